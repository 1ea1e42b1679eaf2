// Stand-in for the maker's hob.hlc.log.res.RcLogFile (not available): the names of the log levels shown by the log viewer.
package hob.hlc.log.res;

import hob.tools.HashtableResourceBundle;

public class RcLogFile extends HashtableResourceBundle
{
	protected final void getContents()
	{
		put("\u9210", "Error");
		put("\u9211", "Warning");
		put("\u9212", "Message");
		put("\u9213", "Info");
	}
}
