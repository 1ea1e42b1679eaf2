// Stand-in for the maker's hob.jpkey.JTrelBase (not available): reads product id, name and version from the release data (www/lib/rel85.gif).
package hob.jpkey;

import java.nio.charset.StandardCharsets;

/**
 * The release data are text lines "key=value"; read are "id" (an integer), "name" and
 * "version". Other lines are ignored; a missing or invalid id gives 0, a missing text null.
 */
public class JTrelBase
{
	private int iProductID;
	private String szProductName;
	private String szVersion;

	public JTrelBase(byte[] pbyRelease)
	{
		if (pbyRelease == null)
			return;
		for (String szLine : new String(pbyRelease, StandardCharsets.UTF_8).split("\r?\n"))
		{
			int iEq = szLine.indexOf('=');
			if (iEq < 0)
				continue;
			String szKey = szLine.substring(0, iEq).trim();
			String szValue = szLine.substring(iEq + 1).trim();
			if (szKey.equalsIgnoreCase("id"))
			{
				try
				{
					iProductID = Integer.parseInt(szValue);
				}
				catch (NumberFormatException e)
				{
					iProductID = 0;
				}
			}
			else if (szKey.equalsIgnoreCase("name"))
				szProductName = szValue;
			else if (szKey.equalsIgnoreCase("version"))
				szVersion = szValue;
		}
	}

	public int getProductID()
	{
		return iProductID;
	}

	public String getProductName()
	{
		return szProductName;
	}

	public String getVersion()
	{
		return szVersion;
	}
}
