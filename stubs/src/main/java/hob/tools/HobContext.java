// Stand-in for the maker's hob.tools.HobContext (not available): process-wide feature flags.
package hob.tools;

import java.util.concurrent.ConcurrentHashMap;

public class HobContext
{
	private static final ConcurrentHashMap<String, Object> features = new ConcurrentHashMap<>();

	/** The feature's value (a Boolean), or null if never set. */
	public static Object getFeature(String name) throws Exception
	{
		return features.get(name);
	}

	public static void setFeature(String name, boolean value) throws Exception
	{
		features.put(name, value);
	}
}
