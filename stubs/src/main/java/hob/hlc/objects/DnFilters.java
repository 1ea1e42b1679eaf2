// Stand-in for the maker's hob.hlc.objects.DnFilters (not available): LDAP search filters per DN, kept as XStream XML in DNfilters.txt.
package hob.hlc.objects;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Search filters used per DN. The list of a DN holds its filters, the one used last first.
 * Objects are read from DNfilters.txt with xstream_api35.m_get_xstream(DnFilters.class).
 */
public class DnFilters implements IXStreamObject
{
	private HashMap<String, ArrayList<String>> dsg_hm_filters = new HashMap<String, ArrayList<String>>();

	public DnFilters()
	{
	}

	/**
	 * Puts the filter at the given position of the DN's list (a position past the end appends).
	 * A filter already in the list is moved there, so every filter is held once.
	 */
	public void m_add_filter_to_dnfilter(String str_dn, int in_pos, String str_filter) throws Exception
	{
		if (str_dn == null || str_filter == null)
			throw new Exception("DnFilters: DN and filter must not be null.");
		if (dsg_hm_filters == null)		// XML without the map element
			dsg_hm_filters = new HashMap<String, ArrayList<String>>();
		ArrayList<String> dsl_lst = dsg_hm_filters.get(str_dn);
		if (dsl_lst == null) {
			dsl_lst = new ArrayList<String>();
			dsg_hm_filters.put(str_dn, dsl_lst);
		}
		dsl_lst.remove(str_filter);
		dsl_lst.add(Math.max(0, Math.min(in_pos, dsl_lst.size())), str_filter);
	}

	/**
	 * Returns a copy of the DN's filters, the first one being the current; empty if there are none.
	 */
	public ArrayList<String> m_get_filters_for_dn(String str_dn)
	{
		ArrayList<String> dsl_lst = (dsg_hm_filters == null) ? null : dsg_hm_filters.get(str_dn);
		return (dsl_lst == null) ? new ArrayList<String>() : new ArrayList<String>(dsl_lst);
	}
}
