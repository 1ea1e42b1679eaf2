// Stand-in for the maker's hob.hlc.util.VectorUtils (not available): compares member lists (vectors of Id_dn).
package hob.hlc.util;

import hob.hlc.objects.Id_dn;
import java.util.Objects;
import java.util.Vector;

public class VectorUtils
{
	/**
	 * Fills dsl_v_to_add with the entries of dsl_after missing in dsl_prior, and dsl_v_to_delete
	 * with the entries of dsl_prior missing in dsl_after. True if there is any difference.
	 * A null vector counts as empty.
	 */
	public static boolean m_differences_in_vectors_id_dn(Vector<Id_dn> dsl_prior, Vector<Id_dn> dsl_after,
			Vector<Id_dn> dsl_v_to_add, Vector<Id_dn> dsl_v_to_delete) throws Exception
	{
		Vector<Id_dn> dsl_prior_n = (dsl_prior == null) ? new Vector<Id_dn>() : dsl_prior;
		Vector<Id_dn> dsl_after_n = (dsl_after == null) ? new Vector<Id_dn>() : dsl_after;
		for (Id_dn dsl_e : dsl_after_n)
			if (m_index_of(dsl_prior_n, dsl_e) < 0)
				dsl_v_to_add.add(dsl_e);
		for (Id_dn dsl_e : dsl_prior_n)
			if (m_index_of(dsl_after_n, dsl_e) < 0)
				dsl_v_to_delete.add(dsl_e);
		return dsl_v_to_add.size() > 0 || dsl_v_to_delete.size() > 0;
	}

	/**
	 * True if both vectors hold the same entries; with bo_order also in the same order.
	 * A null vector counts as empty.
	 */
	public static boolean m_is_equal_id_dn(Vector<Id_dn> dsl_v1, Vector<Id_dn> dsl_v2, boolean bo_order)
	{
		Vector<Id_dn> dsl_a = (dsl_v1 == null) ? new Vector<Id_dn>() : dsl_v1;
		Vector<Id_dn> dsl_b = (dsl_v2 == null) ? new Vector<Id_dn>() : dsl_v2;
		if (dsl_a.size() != dsl_b.size())
			return false;
		for (int i = 0; i < dsl_a.size(); i++) {
			if (bo_order ? !m_same(dsl_a.get(i), dsl_b.get(i)) : m_index_of(dsl_b, dsl_a.get(i)) < 0)
				return false;
			if (!bo_order && m_index_of(dsl_a, dsl_b.get(i)) < 0)
				return false;
		}
		return true;
	}

	private static int m_index_of(Vector<Id_dn> dsl_v, Id_dn dsl_e)
	{
		for (int i = 0; i < dsl_v.size(); i++)
			if (m_same(dsl_v.get(i), dsl_e))
				return i;
		return -1;
	}

	/** Two entries are the same node when their ids are equal; without ids the DNs decide. */
	private static boolean m_same(Id_dn dsl_a, Id_dn dsl_b)
	{
		if (dsl_a == null || dsl_b == null)
			return dsl_a == dsl_b;
		if (dsl_a.str_id != null || dsl_b.str_id != null)
			return Objects.equals(dsl_a.str_id, dsl_b.str_id);
		return dsl_a.str_dn == null ? dsl_b.str_dn == null : dsl_a.str_dn.equalsIgnoreCase(dsl_b.str_dn);
	}
}
