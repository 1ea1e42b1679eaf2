// Stand-in for the maker's hob.hlc.util.Arrays (not available): constant tables of icon names, LDAP key attributes and the log header mark.
package hob.hlc.util;

public class Arrays
{
	/*
	 * Key attributes of an LDAP server type, all tables indexed alike:
	 * [0] user object class, [1] group object class, [2] member attribute of a group,
	 * [3] membership attribute of a user, [4] user name prefix, [5] insert the HOB object
	 * classes ("Y"/"N"), [6] value used for a member (null = the DN).
	 */
	public static final String[] LDAPCOD_SYSGENGEN  = { "person", "groupOfUniqueNames", "uniqueMember", null, "cn", "Y", null };
	public static final String[] LDAPCOD_SYSGENIBM  = { "inetOrgPerson", "groupOfUniqueNames", "uniqueMember", null, "cn", "Y", null };
	public static final String[] LDAPCOD_SYSGENMSA  = { "user", "group", "member", "memberOf", "cn", "Y", null };
	public static final String[] LDAPCOD_SYSGENNSC  = { "inetOrgPerson", "groupOfUniqueNames", "uniqueMember", "isMemberOf", "uid", "Y", null };
	public static final String[] LDAPCOD_SYSGENNOV  = { "inetOrgPerson", "groupOfNames", "member", "groupMembership", "cn", "Y", null };
	public static final String[] LDAPCOD_SYSGENSIE  = { "inetOrgPerson", "groupOfNames", "member", null, "cn", "Y", null };
	public static final String[] LDAPCOD_SYSGENOPEN = { "inetOrgPerson", "groupOfNames", "member", null, "uid", "Y", null };
	public static final String[] LDAPCOD_SYS_OPENDS = { "inetOrgPerson", "groupOfUniqueNames", "uniqueMember", "isMemberOf", "uid", "Y", null };
	public static final String[] LDAPCOD_SYS_OPENDJ = { "inetOrgPerson", "groupOfUniqueNames", "uniqueMember", "isMemberOf", "uid", "Y", null };

	/** Extra schema object classes, in the order of the product choice (EA, HOBCOM, HOBPhone). */
	public static final String[] LDAPEXTR_SCHEMAOC = { "hoboc", "hobcom", "hobphone" };

	/** Leading bytes of a version 2 log file; the name of its MDF file follows them. */
	public static final byte[] LOG_IDENT_V2 = { (byte) 0xFF, 'L', 'O', 'G', '2' };

	/** Icon files under "hob/img/"; the index decides which icon it is (39 and 40 are not loaded). */
	public static final String[] pszIconFiles = {
		"connect.png", "disconnect.png", "add.png", "edit.png", "delete.png",		// 0-4
		"configure.png", "about.png", "help.png", "info.png", "rdvpn.png",		// 5-9
		"question.png", "error.png", "checkbox_disabled_on.png", "checkbox_disabled_off.png", "checkbox_on.png",	// 10-14
		"checkbox_off.png", "checkbox_selected.png", "trial_logo.png", "logo_small.png", "container.png",	// 15-19
		"group.png", "organisation.png", "department.png", "user.png", "object.png",	// 20-24
		"intro.png", "portal.png", "copy_text.png", "clear.png", "splash.png",		// 25-29
		"cut.png", "copy_settings.png", "paste.png", "domain.png", "check.png",		// 30-34
		"verify.png", "search.png", "copy.png", "secure.png", "unused39.png",		// 35-39
		"unused40.png", "meter.png", "move_up.png", "move_down.png", "configuration.png"	// 40-44
	};
}
