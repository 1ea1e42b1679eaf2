// Stand-in for the maker's hob.hlc.utilc.HelperExcep (not available): readable text for an exception.
package hob.hlc.utilc;

public class HelperExcep
{
	/** The exception's message, or its class name when it has none. */
	public static String m_get_exception_msg(Exception e)
	{
		if (e == null)
			return "";
		String s = e.getMessage();
		return (s == null || s.isEmpty()) ? e.getClass().getName() : s;
	}
}
