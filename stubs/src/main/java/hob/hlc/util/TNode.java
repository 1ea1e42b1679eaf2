// Stand-in for the maker's hob.hlc.util.TNode (not available): tree node that mirrors a PNode and its child nodes.
package hob.hlc.util;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

import hob.tools.PNode;

public class TNode extends DefaultMutableTreeNode
{
	public TNode(PNode pNd)
	{
		super(pNd == null ? null : pNd.getName());
		if (pNd == null)
			return;
		Enumeration<?> en = pNd.enumNodes();
		while (en != null && en.hasMoreElements())
		{
			PNode pNdChild = pNd.getExistingChild((String) en.nextElement());
			if (pNdChild != null)
				add(new TNode(pNdChild));
		}
	}
}
