// Stand-in for the maker's hob.hlc.util.Item (not available): user object of a tree node (name, type letter, ID and the PNode of its loaded entries).
package hob.hlc.util;

import hob.tools.PNode;

public class Item
{
	public String szID;
	public String szName;
	public String szType;
	private PNode pNdUO;

	/** The first argument, if it is a PNode, is taken as the loaded entries. */
	public Item(Object objUO, String szName, String szType, String szID)
	{
		if (objUO instanceof PNode)
			pNdUO = (PNode) objUO;
		this.szName = szName;
		this.szType = szType;
		this.szID = szID;
	}

	public String getID() { return szID; }
	public String getName() { return szName; }
	public String getType() { return szType; }
	public PNode getPNdUO() { return pNdUO; }
	public void setPNdUO(PNode pNd) { pNdUO = pNd; }

	/** The tree shows the name, and tree paths are joined from it. */
	public String toString() { return szName; }
}
