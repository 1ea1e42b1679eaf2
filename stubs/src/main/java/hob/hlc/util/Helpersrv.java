// Stand-in for the maker's hob.hlc.util.Helpersrv (not available): checks of node names and patch actions.
package hob.hlc.util;

import hob.hlc.admin.patch.Action;

public class Helpersrv
{
	/** Characters a node name may not hold: they separate names in DNs and paths. */
	private static final String STR_BAD_CHARS = ",=+<>#;\"\\/";

	/**
	 * Throws if the name cannot name a node: empty, blanks at either end, a control character or
	 * one of , = + < > # ; " \ /
	 */
	public static void m_check_nodename(String str_name) throws Exception
	{
		if (str_name == null || str_name.length() == 0)
			throw new Exception("The name is empty.");
		if (!str_name.equals(str_name.trim()))
			throw new Exception("The name '" + str_name + "' begins or ends with a blank.");
		for (int i = 0; i < str_name.length(); i++) {
			char ch = str_name.charAt(i);
			if (Character.isISOControl(ch) || STR_BAD_CHARS.indexOf(ch) >= 0)
				throw new Exception("The name '" + str_name + "' holds the character '" + ch
						+ "', which is not allowed (not allowed: " + STR_BAD_CHARS + ").");
		}
	}

	/**
	 * Returns what is wrong with the patch action, or "" if it is valid: it needs a name and a
	 * command of 0 (no restart) or 1 (restart).
	 */
	public static String m_validate_action(Action dsl_action)
	{
		if (dsl_action == null)
			return "Empty action.";
		String str_name = dsl_action.getName();
		if (str_name == null || str_name.trim().length() == 0)
			return "Action without a name.";
		int in_cmd = dsl_action.getCommand();
		if (in_cmd != 0 && in_cmd != 1)
			return "Action '" + str_name + "': invalid command " + in_cmd + " (0 or 1 allowed).";
		return "";
	}
}
