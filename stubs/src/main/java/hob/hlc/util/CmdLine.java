// Stand-in for the maker's hob.hlc.util.CmdLine (not available): reads "key=value" settings from text lines.
package hob.hlc.util;

public class CmdLine
{
	/**
	 * Looks through the texts (each may hold several lines) for the first line "key<sep>value"
	 * (blanks around key and separator allowed) and returns the value, trimmed. With bo_ignore_case
	 * the key is compared without case. Throws if no line holds the key; str_caller names the
	 * caller in that message.
	 */
	public static String m_read_key_value(String str_key, String str_sep, String[] strr_lines,
			boolean bo_ignore_case, String str_caller) throws Exception
	{
		if (strr_lines != null) {
			for (String str_text : strr_lines) {
				if (str_text == null)
					continue;
				for (String str_line : str_text.split("\r\n|\r|\n")) {
					int in_sep = str_line.indexOf(str_sep);
					if (in_sep < 0)
						continue;
					String str_k = str_line.substring(0, in_sep).trim();
					if (bo_ignore_case ? str_k.equalsIgnoreCase(str_key) : str_k.equals(str_key))
						return str_line.substring(in_sep + str_sep.length()).trim();
				}
			}
		}
		throw new Exception(str_caller + ": no value for '" + str_key + "' found.");
	}
}
