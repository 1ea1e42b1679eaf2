// Stand-in for the maker's hob.hlc.utilc.Helper (not available): string helpers and the MonClient connect data.
package hob.hlc.utilc;

import hob.tools.PNode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

public class Helper
{
	/** Joins the strings with sep; reverse = last element first (the inverse of tokenizeString). */
	public static String concatStringArray(String[] parts, boolean reverse, char sep)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++)
		{
			if (i > 0)
				sb.append(sep);
			sb.append(parts[reverse ? parts.length - 1 - i : i]);
		}
		return sb.toString();
	}

	/**
	 * Splits at each sep not escaped by a backslash (escapes are kept), trims the parts;
	 * reverse = last part first (a leaf-first DN becomes a root-first path). null for null.
	 */
	public static String[] tokenizeString(String s, boolean reverse, char sep)
	{
		if (s == null)
			return null;
		ArrayList<String> l = new ArrayList<>();
		int start = 0;
		for (int i = 0; i < s.length(); i++)
		{
			if (s.charAt(i) == '\\')
				i++;
			else if (s.charAt(i) == sep)
			{
				l.add(s.substring(start, i).trim());
				start = i + 1;
			}
		}
		l.add(s.substring(start).trim());
		if (reverse)
			Collections.reverse(l);
		return l.toArray(new String[0]);
	}

	/**
	 * Connect data for MonClient.connect: the startup node's attributes (may be null) overlaid with
	 * the monitor info's (own_ip, own_port, aid, sslport, ...; copied as
	 * text, so read them with readString/readInt/readBool).
	 */
	public static PNode m_create_monclient_data(PNode monInfo, PNode startup) throws Exception
	{
		if (monInfo == null)
			throw new Exception("m_create_monclient_data: no monitor info");
		PNode r = startup == null ? new PNode() : (PNode) startup.clone();
		r.setName("monclient");
		for (Enumeration<String> e = monInfo.enumAttrs(); e.hasMoreElements();)
		{
			String k = e.nextElement();
			r.delAttr(k);
			if (monInfo.readArray(k) != null)
				r.writeArray(k, monInfo.readArray(k), null, false);
			else
				r.writeString(k, monInfo.readString(k, null), null);
		}
		return r;
	}
}
