// Stand-in for the maker's hob.hlc.log.LogFile (not available): resolves the message codes of a version-2 log line.
package hob.hlc.log;

import hob.tools.PNode;

import java.util.Vector;

public class LogFile
{
	/**
	 * Replaces each text cell of the parsed log line that is a code of the log's own MDF table
	 * (pNdLogCode: attribute code = text) or, failing that, of the general table pNdLogFile by
	 * its text; other cells stay. Returns the same Vector.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Vector resolveCodeOfMDF(Vector vLine, PNode pNdLogFile, PNode pNdLogCode)
	{
		for (int i = 0; i < vLine.size(); i++)
		{
			if (!(vLine.elementAt(i) instanceof String))
				continue;
			String szCode = ((String) vLine.elementAt(i)).trim();
			String szText = pNdLogCode.readString(szCode, pNdLogFile.readString(szCode, null));
			if (szText != null)
				vLine.setElementAt(szText, i);
		}
		return vLine;
	}
}
