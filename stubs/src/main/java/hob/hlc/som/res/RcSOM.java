// Stand-in for the maker's hob.hlc.som.res.RcSOM (not available): the texts of the start-options manager that the program reads.
package hob.hlc.som.res;

import hob.tools.HashtableResourceBundle;

public class RcSOM extends HashtableResourceBundle
{
	protected final void getContents()
	{
		put("\u11f4", "LDAP group DN:");
		put("\u12a8", "Special attribute for the user search");
		put("\u2702", "Search starts at:");
		put("\u2703", "Search attribute");
		put("\u9524", "The password could not be encoded.");
		put("\u9542", "The stored password could not be decoded. Please enter it again.");
	}
}
