// Stand-in for the maker's hob.hlc.objects.HOBXStream (not available): an XStream that hands every call on to com.thoughtworks.xstream.XStream.
package hob.hlc.objects;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XppDriver;

/**
 * XStream on the given XML driver; all work is done by XStream itself.
 */
public class HOBXStream extends XStream
{
	public HOBXStream(XppDriver ds_driver)
	{
		super(ds_driver);
	}
}
