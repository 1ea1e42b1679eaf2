// Stand-in for the maker's hob.hlc.objects.Id_dn (not available): a pair of node id and DN, e.g. one group member.
package hob.hlc.objects;

/**
 * Id and DN of one node, as held in member lists.
 */
public class Id_dn
{
	public String str_id;
	public String str_dn;

	public Id_dn(String str_id, String str_dn)
	{
		this.str_id = str_id;
		this.str_dn = str_dn;
	}

	@Override
	public String toString()
	{
		return str_id + " = " + str_dn;
	}
}
