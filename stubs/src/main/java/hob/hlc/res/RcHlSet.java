// Stand-in for the maker's hob.hlc.res.RcHlSet (not available): the server connection's texts; the program reads none of them.
package hob.hlc.res;

import hob.tools.HashtableResourceBundle;

public class RcHlSet extends HashtableResourceBundle
{
	protected final void getContents()
	{
	}
}
