// Stand-in for the maker's hob.tools.HashtableResourceBundle (not available): a ResourceBundle whose subclass fills a Hashtable in getContents().
package hob.tools;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class HashtableResourceBundle extends java.util.ResourceBundle
{
	private Hashtable<String, Object> table;

	public HashtableResourceBundle() {}

	/** Fills the table through put(); called once, on first use. */
	abstract protected void getContents();

	public void put(String key, String value)
	{
		table.put(key, value);
	}

	public void put(String key, String[] value)
	{
		table.put(key, value);
	}

	private synchronized Hashtable<String, Object> contents()
	{
		if (table == null)
		{
			table = new Hashtable<>();
			getContents();
		}
		return table;
	}

	protected Object handleGetObject(String k)
	{
		return contents().get(k);
	}

	public Enumeration<String> getKeys()
	{
		return contents().keys();
	}
}
