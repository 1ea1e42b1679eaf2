// Stand-in for the maker's hob.hlc.objects.xstream_api35 (not available): builds an HOBXStream set up to read one class.
package hob.hlc.objects;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;

/**
 * Factory of HOBXStream objects.
 */
public class xstream_api35
{
	/**
	 * Returns an HOBXStream that writes and reads the given class under its simple name as root
	 * element. Only that class, types of hob.hlc.objects and XStream's default types (strings,
	 * numbers, collections, maps) may be created from the XML.
	 */
	public static HOBXStream m_get_xstream(Class<DnFilters> ds_class) throws Exception
	{
		HOBXStream ds_xs = new HOBXStream(new XppDriver(new XmlFriendlyNameCoder("--", "_")));
		XStream.setupDefaultSecurity(ds_xs);
		ds_xs.alias(ds_class.getSimpleName(), ds_class);
		ds_xs.allowTypes(new Class[] { ds_class });
		ds_xs.allowTypesByWildcard(new String[] { "hob.hlc.objects.**" });
		return ds_xs;
	}
}
