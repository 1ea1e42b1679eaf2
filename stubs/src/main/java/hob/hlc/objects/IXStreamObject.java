// Stand-in for the maker's hob.hlc.objects.IXStreamObject (not available): marker for classes read with XStream.
package hob.hlc.objects;

/**
 * Marks a class whose objects are written to and read from XML with XStream.
 */
public interface IXStreamObject
{
}
