// Stand-in for the maker's hob.hlc.util.PluginPNodeComparator (not available): orders server-plugin PNodes.
package hob.hlc.util;

import hob.tools.PNode;
import java.util.Comparator;

/**
 * Orders the nodes of "server_plugins" by their "priority" (1 first; nodes without one last),
 * then by "name".
 */
public class PluginPNodeComparator implements Comparator<PNode>
{
	public PluginPNodeComparator()
	{
	}

	@Override
	public int compare(PNode dsl_a, PNode dsl_b)
	{
		int in_ret = Integer.compare(m_priority(dsl_a), m_priority(dsl_b));
		if (in_ret != 0)
			return in_ret;
		return dsl_a.readString("name", "").compareTo(dsl_b.readString("name", ""));
	}

	private static int m_priority(PNode dsl_pn)
	{
		int in_prio = dsl_pn.readInt("priority", -1);
		return (in_prio < 0) ? Integer.MAX_VALUE : in_prio;
	}
}
