// Stand-in for the maker's hob.hlc.util.PATrNd (not available): node of the admin tree, holding an Item.
package hob.hlc.util;

import javax.swing.tree.DefaultMutableTreeNode;

public class PATrNd extends DefaultMutableTreeNode
{
	public PATrNd(Item item)
	{
		super(item);
	}

	public Item getItem()
	{
		return (Item) getUserObject();
	}
}
