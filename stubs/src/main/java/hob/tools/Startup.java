// Stand-in for the maker's hob.tools.Startup (not available): the connect parameters handed to HlSet.connect.
package hob.tools;

public class Startup
{
	public Startup() {}
	public boolean disable_paged_search;
	public String hostip1;
	public String hostip2;
	public String ldapkeygroup;
	public String ldapkeymember;
	public String ldapkeyuser;
	public String ldaproot;
	public String ldapuserprefix;
	public String password;
	public int port;
	public boolean secure;
	public int srvtype;
	public String user;
}
