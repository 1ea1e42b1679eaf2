// Stand-in for the maker's hob.hlc.util.JDlgBrwTree (not available): modal dialog that browses the server tree (hlGeneric cmd 3) and hands back the chosen entries.
package hob.hlc.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import hob.hlc.HlSet;
import hob.hlc.IEntprAdmin;
import hob.tools.PNode;

public class JDlgBrwTree extends JDialog
{
	// Modes (bit flags) of the callers.
	public static final int iCM_MEMBER = 1;
	public static final int iCM_COPYSETTINGS = 2;
	public static final int iCM_GROUP_OF_CREATED_USER = 4;
	public static final int iCM_LDAP_ADMIN_SEARCHUSER = 8;
	public static final int iCM_ImportUser = 16;
	public static final int iCM_SelectMaxUsers = 32;
	public static final int iCM_SelectMaxGroups = 64;

	/** Types whose entries have entries below them. */
	private static final String szCONTAINERS = "modczv";

	private final HlSet dsg_hlset;
	private final PNode dsg_pn_trans;
	private final int[] dsg_decision;
	/** Type letters that may be chosen ("" = all). */
	private final String dsg_allowsel;
	private final DefaultTreeModel dsg_model;
	private final JTree dsg_tree;
	private final JButton dsg_jb_ok;

	/**
	 * trans: "allowsel" (type letters that may be chosen), "multisel" (default true, honoured in
	 * mode iCM_MEMBER); the choice comes back in it as children "0", "1", ... with "dn", "id",
	 * "name", "ctype". decision[0]: 0 = chosen, -1 = cancelled, 2 = the tree could not be read
	 * (then this throws).
	 */
	public JDlgBrwTree(Frame owner, HlSet hlset, PNode trans, Hashtable ht, boolean bApplication, int[] decision, int iMode, IEntprAdmin admin) throws Exception
	{
		super(owner, m_res(admin, "\u10b0", "Select Item"));
		dsg_hlset = hlset;
		dsg_pn_trans = trans;
		dsg_decision = decision;
		dsg_decision[0] = -1;
		dsg_allowsel = trans.readString("allowsel", "");

		PNode pnRoot;
		try
		{
			pnRoot = m_list(null);
		}
		catch (Exception e)
		{
			dsg_decision[0] = 2;
			throw e;
		}
		PNode pnOwn = pnRoot.getExistingChild("own");
		PATrNd paRoot = pnOwn == null ? null : m_make_node(pnOwn);
		if (paRoot == null)
		{
			dsg_decision[0] = 2;
			throw new Exception("JDlgBrwTree: the server sent no root entry.");
		}
		dsg_model = new DefaultTreeModel(paRoot, true);
		// The start query names only the root ("own"); its entries come with the listing of its DN.
		m_add_entries(paRoot, m_list(m_dn(paRoot)));

		dsg_jb_ok = new JButton(m_res(admin, "\u0100", "OK"));
		dsg_jb_ok.setEnabled(false);
		dsg_jb_ok.addActionListener(e -> m_on_ok());
		dsg_tree = new JTree(dsg_model);
		dsg_tree.getSelectionModel().setSelectionMode(
				(iMode & iCM_MEMBER) != 0 && trans.readBool("multisel", true)
				? TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION : TreeSelectionModel.SINGLE_TREE_SELECTION);
		dsg_tree.addTreeWillExpandListener(new TreeWillExpandListener()
		{
			public void treeWillExpand(TreeExpansionEvent e)
			{
				m_load((PATrNd) e.getPath().getLastPathComponent());
			}

			public void treeWillCollapse(TreeExpansionEvent e)
			{
			}
		});
		if (admin != null)
		{
			dsg_tree.setCellRenderer(new DefaultTreeCellRenderer()
			{
				public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean exp, boolean leaf, int row, boolean focus)
				{
					super.getTreeCellRendererComponent(tree, value, sel, exp, leaf, row, focus);
					String szType = ((PATrNd) value).getItem().getType();
					if (szType.length() > 0 && admin.getIconForType(szType) != null)
						setIcon(admin.getIconForType(szType));
					return this;
				}
			});
		}
		dsg_tree.addTreeSelectionListener(e -> dsg_jb_ok.setEnabled(m_selection_allowed()));

		JButton jbCancel = new JButton(m_res(admin, "\u0101", "Cancel"));
		jbCancel.addActionListener(e -> dispose());
		JPanel jpBtn = new JPanel();
		jpBtn.add(dsg_jb_ok);
		jpBtn.add(jbCancel);
		getContentPane().add(new JScrollPane(dsg_tree), BorderLayout.CENTER);
		getContentPane().add(jpBtn, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(dsg_jb_ok);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(420, 480);
		setLocationRelativeTo(owner);
		dsg_tree.expandRow(0);
	}

	private static String m_res(IEntprAdmin admin, String szKey, String szDefault)
	{
		ResourceBundle res = admin == null ? null : admin.m_res();
		try
		{
			return res == null ? szDefault : res.getString(szKey);
		}
		catch (MissingResourceException e)
		{
			return szDefault;
		}
	}

	/** cmd 3: lists the entries below the DN (null = the root). */
	private PNode m_list(String szDn) throws Exception
	{
		PNode pnCmd = new PNode();
		if (szDn != null)
			pnCmd.writeString("dnn", szDn, null);
		pnCmd.writeInt("cmd", 3, -1);
		pnCmd.writeBool("xml", true, false);
		byte[] pbyRet = dsg_hlset.hlGeneric(pnCmd, null);
		return new PNode(pbyRet == null ? new byte[0] : pbyRet);
	}

	/** A node for a reply entry {"name", "id" = type letter + ID}; null if it lacks one. */
	private static PATrNd m_make_node(PNode pnEntry)
	{
		String szName = pnEntry.readString("name", null);
		String szId = pnEntry.readString("id", null);
		if (szName == null || szId == null || szId.length() == 0)
			return null;
		String szType = szId.substring(0, 1);
		PATrNd paNd = new PATrNd(new Item(null, szName, szType, szId.substring(1)));
		paNd.setAllowsChildren(szCONTAINERS.indexOf(szType) >= 0);
		return paNd;
	}

	/** Adds the entries of a cmd 3 reply below the node: containers first, each part by name. */
	private void m_add_entries(PATrNd paParent, PNode pnReply)
	{
		paParent.getItem().setPNdUO(pnReply);
		List<PATrNd> lst = new ArrayList<PATrNd>();
		Enumeration<?> en = pnReply.enumNodes();
		while (en != null && en.hasMoreElements())
		{
			String szTag = (String) en.nextElement();
			PNode pnEntry = szTag.equalsIgnoreCase("own") ? null : pnReply.getExistingChild(szTag);
			PATrNd paNd = pnEntry == null ? null : m_make_node(pnEntry);
			if (paNd != null)
				lst.add(paNd);
		}
		lst.sort((a, b) -> a.getAllowsChildren() != b.getAllowsChildren() ? (a.getAllowsChildren() ? -1 : 1)
				: String.CASE_INSENSITIVE_ORDER.compare(a.getItem().getName(), b.getItem().getName()));
		for (PATrNd paNd : lst)
			paParent.add(paNd);
	}

	/** Reads the entries below a container the first time it is opened. */
	private void m_load(PATrNd paNd)
	{
		if (paNd.getItem().getPNdUO() != null)
			return;
		try
		{
			m_add_entries(paNd, m_list(m_dn(paNd)));
			dsg_model.nodeStructureChanged(paNd);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this, String.valueOf(e.getMessage()), getTitle(), JOptionPane.ERROR_MESSAGE);
		}
	}

	/** DN of a node: its name, then the names up to the root, separated by commas. */
	private static String m_dn(PATrNd paNd)
	{
		StringBuilder sb = new StringBuilder(paNd.getItem().getName());
		for (PATrNd pa = (PATrNd) paNd.getParent(); pa != null; pa = (PATrNd) pa.getParent())
			sb.append(',').append(pa.getItem().getName());
		return sb.toString();
	}

	private boolean m_selection_allowed()
	{
		TreePath[] paths = dsg_tree.getSelectionPaths();
		if (paths == null || paths.length == 0)
			return false;
		for (TreePath path : paths)
		{
			String szType = ((PATrNd) path.getLastPathComponent()).getItem().getType();
			if (dsg_allowsel.length() > 0 && dsg_allowsel.indexOf(szType) < 0)
				return false;
		}
		return true;
	}

	private void m_on_ok()
	{
		if (!m_selection_allowed())
			return;
		TreePath[] paths = dsg_tree.getSelectionPaths();
		for (int i = 0; i < paths.length; i++)
		{
			PATrNd paNd = (PATrNd) paths[i].getLastPathComponent();
			PNode pnSel = dsg_pn_trans.getNode(String.valueOf(i));
			pnSel.writeString("dn", m_dn(paNd), null);
			pnSel.writeString("id", paNd.getItem().getID(), null);
			pnSel.writeString("name", paNd.getItem().getName(), null);
			pnSel.writeString("ctype", paNd.getItem().getType(), null);
		}
		dsg_decision[0] = 0;
		dispose();
	}
}
