package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.IEntprAdmin;
import hob.hlc.objects.DnFilters;
import hob.hlc.objects.Id_dn;
import hob.hlc.util.Item;
import hob.hlc.util.PATrNd;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.AHM;
import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.FilenameFilter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JApplet;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class EntprAdmin extends JApplet
		implements IEntprAdmin, ActionListener, FocusListener, KeyListener, MouseListener, WindowListener,
		FilenameFilter, ListSelectionListener, TreeExpansionListener, TreeSelectionListener {

	private JFrame myFrame;
	private boolean bAlreadyUpdated;
	private boolean bExpand = false;
	private boolean bLDAPDirect;
	private boolean bLDAPviaPS;
	private boolean bo_editable_ldap;
	private HlSet claHlSet;
	int iCustomerID = 0;
	int iCoType;
	private Vector<?> dsv_naming_contexts;
	private int in_ldap_srv_type;
	private DnFilters dsg_dnfilters = null;
	private boolean bog_do_not_react_to_changes_in_dsg_cb_list_filter = false;
	private ResourceBundle res;
	private String szFillUpContext;
	private String szMsg;
	private String szRootName;
	private Vector<product> dsg_v_products_type_menu_item = new Vector<product>(); 
	

	JLabel dsg_jl_sel_product = new JLabel("Select product");
		
	JTextField JTxtList = new JTextField();

	JComboBox dsg_cb_list_filter = new JComboBox<>();

	JList JLstNodeContent = null;
	JTree JTrTree = null;

	
	public PNode getNodeContent(String szPath, boolean bo_xml) {
		PNode pNdCom;

		if (szPath == null) {
			internalError(10131, res.getString("\ua000"));
			return null;
		}

		pNdCom = new PNode();
		// "." selects the tree without the root node name, so it is sent as an empty DN.
		if (szPath.equals("."))
			szPath = ""; // "." ==> "without root node name"
		pNdCom.writeString("dnn", szPath, " " + szPath);
		pNdCom.writeString("searchfilter",  m_get_searchfilter(szPath), "");
		pNdCom.writeInt("cmd", 3, -1);
		pNdCom.writeBool("xml", bo_xml, false);
		return sendHLGeneric(pNdCom, null, true);
	}

		
	private String m_get_searchfilter(String str_dn) {
		String str_ret = "";
		// Combo refills fire change events; the flag tells the listener to ignore them until the
		// list is rebuilt.
		bog_do_not_react_to_changes_in_dsg_cb_list_filter = true;
		dsg_cb_list_filter.removeAllItems();
		ArrayList<String> dsl_lst_filters = dsg_dnfilters.m_get_filters_for_dn(str_dn);
		if (dsl_lst_filters.size() > 0) {
			for (int i=0; i<dsl_lst_filters.size(); i++) {
				dsg_cb_list_filter.addItem(dsl_lst_filters.get(i));
			}
			// The first filter registered for the DN becomes the search filter; an empty or null
			// first entry leaves the result "", so no filter is sent.
			String str_spec_searchfilter = dsl_lst_filters.get(0);
			if (str_spec_searchfilter != null && str_spec_searchfilter.length() > 0) {
				str_ret = str_spec_searchfilter;
			}
		}
		bog_do_not_react_to_changes_in_dsg_cb_list_filter = false;
		return str_ret;
	}
	
	
	@Override
	public String getCoTxtPATr(PATrNd paTr, TreePath tPa, int iMode, boolean bAll, boolean bForHeader) {
 		String szContxt = null;
		int i;

		// Below the root the context is built from the tree path; at the root only the fill-up
		// context, optionally prefixed by the root node, is used.
		if (paTr.getLevel() != 0) {
			szContxt = "";
			// Mode 0 joins path components root first; other modes join leaf first, and without
			// bAll the leaf itself is skipped (count - 2). Example: path A/B/C gives "A,B,C" in
			// mode 0, "C,B,A" with bAll, "B,A" without.
			if (iMode == 0) {
				for (i = 0; i < tPa.getPathCount(); i++)
					szContxt += tPa.getPathComponent(i) + ",";
			} else {
				if (bAll) {
					for (i = (tPa.getPathCount() - 1); i > -1; i--)
						szContxt += tPa.getPathComponent(i) + ",";
				} else {
					for (i = (tPa.getPathCount() - 2); i > -1; i--)
						szContxt += tPa.getPathComponent(i) + ",";
				}
			}
			if (szContxt.endsWith(","))
				szContxt = szContxt.substring(0, (szContxt.length() - 1));
			// Header text never includes the fill-up context; at the root level a header gets
			// null.
			if (bForHeader)
				return szContxt; // --->
			if (szFillUpContext != null)
				szContxt += "," + szFillUpContext;
		} else {
			if (szFillUpContext != null)
				szContxt = szFillUpContext;
			if (bAll) {
				if (szContxt != null)
					szContxt = paTr + "," + szContxt;
			}
			if (bForHeader)
				szContxt = null;
		}
		return szContxt;
	}

	@Override
	public void updateTreeNode(TreePath tPa, boolean bProcessUO) {
		PATrNd paTr;
		String[][] ppszTrans;
 		Vector[] pvSorted = new Vector[2];

		paTr = prepareTreeNode(tPa, bProcessUO, pvSorted);
		if (paTr == null) {
			Log.ds_log.m_log(null, 800, "paTr == null", 10440, null);
			return; // --->
		}
		
		boolean bo_response_is_xml = false;
		// A second sorted vector marks an XML response; its items are listed after those of the
		// first vector.
		if (pvSorted[1] != null )
			bo_response_is_xml = true;

		// The root placeholder "..." caches the first sorted vector as the naming contexts, and
		// only once, because the field stays non-null afterwards.
		if (szRootName != null && szRootName.equals("...") && ((Item)paTr.getUserObject()).szName.equals("...") &&
					dsv_naming_contexts == null)
			dsv_naming_contexts = pvSorted[0];
		
		// Update complete node:
		if (!bAlreadyUpdated)
			((DefaultTreeModel) (JTrTree.getModel())).nodeStructureChanged(paTr);
		// With nothing selected yet, bExpand is raised so the selection events from
		// setSelectionPath can tell that the node should expand; it is cleared right after.
		if (JTrTree.getSelectionPath() == null)
			bExpand = true;
		JTrTree.setSelectionPath(tPa);
		JTrTree.scrollPathToVisible(tPa);
		bExpand = false;

		if (bProcessUO) {
			// Update list:
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			ppszTrans = null;
			if (bo_response_is_xml) {
				int in_size = 0;
				int in_offset = 0;
				if (pvSorted[0] != null) {
					in_size+=pvSorted[0].size();
					// Items from the second vector start at this offset. Example: 3 items in the
					// first and 2 in the second give rows 0-2 and 3-4 of a 5-column array.
					in_offset = pvSorted[0].size();
				}
				if (pvSorted[1] != null)
					in_size+=pvSorted[1].size();
				ppszTrans = new String[2][in_size];
				if (pvSorted[0] != null) {
					for (int i=0; i <  pvSorted[0].size(); i++) {
						Item dsl_item = (Item)pvSorted[0].elementAt(i);
						ppszTrans[0][i] = dsl_item.szName;
						ppszTrans[1][i] = dsl_item.szType;
					}
				}
				if (pvSorted[1] != null) {
					for (int i=0; i <  pvSorted[1].size(); i++) {
						Item dsl_item = (Item)pvSorted[1].elementAt(i);
						ppszTrans[0][i + in_offset] = dsl_item.szName;
						ppszTrans[1][i + in_offset] = dsl_item.szType;
					}
				}				
			}
			else {
				ppszTrans = HelperPA.prepareList(paTr, tPa, pvSorted[0]);
				if (ppszTrans == null) {
					Log.ds_log.m_log(null, 1000, "ppszTrans == null", 10297, null);
					// The wait cursor set above is not reset on this return.
					return; // --->
				}
			}
			HelperPA.fillList(paTr, tPa, ppszTrans[0], ppszTrans[1], JLstNodeContent, null, JTxtList, this, 2);
			myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	
	
	private void m_on_add(int in_type) {
		PNode[] dsl_pn_created;
		String szCoTxt;
		String szItemType;

		PNode pNdSel = getInfoSelNode();

		// Exactly one selected item is needed as the parent of the new node; no selection returns
		// silently, several show a message.
		if (pNdSel != null && pNdSel.getNodeCount() > 0) {
			if (pNdSel.getNodeCount() > 1) {
				messageBox1(res.getString("\ub591"), 1, null, null);
				return; // --->
			} else {
				szCoTxt = pNdSel.getNode("0").readString("context", null);
				String szItemName = pNdSel.getNode("0").readString("name", null);
				szItemType = pNdSel.getNode("0").readString("ctype", null);
				if (szItemName != null && szItemType != null) {
					// Types u, b and g cannot contain children, so nothing may be added below
					// them.
					if (szItemType.equals("u") || szItemType.equals("b") || szItemType.equals("g")) {
						messageBox1(res.getString((iCustomerID == 1) ? "\ub682" : "\ub510"),
								1, null, null);
						return; // >>>
					}
					// The new node's context is the selected item's name followed by its own
					// context, in the same leaf-first order as a DN.
					szCoTxt = (szCoTxt != null ? szItemName + "," + szCoTxt : szItemName);
				} else {
					internalError(10152, res.getString("\ua000"));
					return; // >>>
				}
			}
		} else
			return; // ---> 

		// Get data from user:
		char ch_type;
		try {
			ch_type = m_convert_type(in_type);
		} catch (Exception dsl_e1) {
			Log.ds_log.m_log(null, 1000, "Exception", 10298, dsl_e1);
			JOptionPane.showMessageDialog(myFrame, dsl_e1.getMessage(), "HOB EA Administration",
					JOptionPane.ERROR_MESSAGE);
			return; // --->
		}
		
		Item_data in = new Item_data();
		String str_title = MessageFormat.format(res.getString("\u1208"), (Object[]) new String[] {
				getTypeLabel(null, in_type, '0'), getTypeLabel(szItemType, 0, '0'), szCoTxt });
		String str_account = "";
		String str_fullname = "";
		
		JdItem dsl_jditem = null;
		try {
			dsl_jditem = new JdItem(myFrame, this, str_title, "", dsg_jl_sel_product.getText(), in_ldap_srv_type);
			dsl_jditem.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

			dsl_jditem.setModal(true); 
			dsl_jditem.m_set_edit(false);
			dsl_jditem.setSize(800, 550);
			dsl_jditem.m_set_ldap(iCoType == 3);
			in.m_set_full_name(str_fullname);
			in.m_set_account	  (str_account);
			dsl_jditem.m_set_data(in);
			dsl_jditem.m_set_type(in_type);
			dsl_jditem.m_make_gui();
			AHM.centerComponent(dsl_jditem);
			dsl_jditem.setVisible(true);
			// -- Waiting --		
			
		} catch (Exception dsl_e) {
			Log.ds_log.m_log(null, 1000, "Exception", 10299, dsl_e);
			JOptionPane.showMessageDialog(myFrame, dsl_e.getMessage(), "HOB EA Administration",
					JOptionPane.ERROR_MESSAGE);
			return; // --->
		}
		// The modal dialog blocks in setVisible until it is closed; cancelling leaves without any
		// server call.
		if (!dsl_jditem.bo_ok_was_pressed) {
			return; // --->
		}
		Item_data dsl_end = dsl_jditem.m_get_data(true);
		String str_created_id_or_dn = "";
		String str_nodename  = "";
		
		try {
			HashMap<String, String> ds_map = new HashMap<String, String>();
			switch(in_type) {
				case 1:
					// - Prepare the HashMap:
					// Pass structural EA data to server:
					if (dsl_end.m_get_account().length() > 0)
						ds_map.put("uid", dsl_end.m_get_account());
					if (dsl_end.m_get_password().length() > 0)
						ds_map.put("userPassword", dsl_end.m_get_password());

					Vector<Id_dn> dsl_v_members = dsl_end.m_get_member();
					for (int i=0; i<dsl_v_members.size(); i++)
						ds_map.put(dsl_v_members.get(i).str_dn, "memberof");
					break;
				case 2:
					// - Prepare the HashMap:
					// Pass structural EA data to server:
					dsl_v_members = dsl_end.m_get_member();
					for (int i=0; i<dsl_v_members.size(); i++)
						ds_map.put(dsl_v_members.get(i).str_dn, "member");
					break;
			}
			
			if (iCoType == 3) // LDAP server
				str_nodename  = dsl_end.m_get_full_name();
			else
				str_nodename  = dsl_end.m_get_account();
			// - Send to server:
			str_created_id_or_dn = claHlSet.createnode(szCoTxt, str_nodename, ch_type, ds_map);

		} catch (Exception dsl_e) {
			Log.ds_log.m_log(null, 1000, "Exception (" + dsl_e.getMessage() + ')', 10401, null);
			// Server error text containing 7062 gets its own message naming the node.
			if (dsl_e.getMessage().indexOf("7062") != -1) {
				szMsg = res.getString("\ub505") + str_nodename +
					res.getString("\ub506");
				JOptionPane.showMessageDialog(myFrame, szMsg,
					"HOB EA Administration", JOptionPane.ERROR_MESSAGE);
				return; // --->
			}
			JOptionPane.showMessageDialog(myFrame, MessageFormat.format(res.getString("\ub706"), new String[] {
				str_nodename	
			}) + "\n" + dsl_e.getMessage(), "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
			return; // --->
		}
		if (str_created_id_or_dn == null || str_created_id_or_dn.length() <= 0) {
			internalError(10010, res.getString("\ua000"));
			return; // ---> 
		}

		// Pass structural EA data to server:
		String[] strr_id_created = {str_created_id_or_dn};
		// Extra EA attributes are written only for non-LDAP servers, into the stored node fetched
		// back by the new ID.
		if (iCoType != 3) {  // not LDAP
			dsl_pn_created = getPNodeArByDirName(strr_id_created);

			if (dsl_pn_created[0] == null) 
				return; // --->
			
			dsl_pn_created[0].writeString("description",   dsl_end.m_get_ea_description(),  null);
			if (in_type == 1) {
				dsl_pn_created[0].writeBool	("issuperadmin",	    dsl_end.m_is_ea_superadmin(), 	false);
				dsl_pn_created[0].writeBool	("asadmin", 		    dsl_end.m_is_ea_adminrights(),  false);
				// The superadmin flag overrides the admin-rights choice, so asadmin is written
				// again as true.
				if (dsl_end.m_is_ea_superadmin() == true) // a superadmin always has admin rights
					dsl_pn_created[0].writeBool	("asadmin",         true,                           false);
				dsl_pn_created[0].writeString("adminfor",   dsl_end.m_get_ea_adminfor(),    "");
				dsl_pn_created[0].writeBool	("ssl_authen",	   	dsl_end.m_is_ea_authssl(),   	false);
				if (dsl_end.m_is_ea_adminrights() == true) {
					// With admin rights, every product of type 0 is enabled under "projects".
					Iterator<product> iterator = dsg_v_products_type_menu_item.iterator();
					while (iterator.hasNext()) {
						product dsl_product_curr = iterator.next();
						if (dsl_product_curr.m_get_type() == 0)
							dsl_pn_created[0].getNode("projects").writeBool(dsl_product_curr.m_get_tag_name(), true, false);
					}
				}
					
				String str_pw = dsl_end.m_get_password();
				if (str_pw.length() > 0) {	
					char[][] chrr = new char[1][];
					chrr[0] = null;
					// The password is encrypted with the node name as a second input and is stored
					// only if that succeeds; renaming the node would therefore change the stored
					// value.
					if (HlSet.AUrps1(str_pw.toCharArray(), str_nodename.toCharArray(), chrr) == false) {
						JOptionPane.showMessageDialog(myFrame, "Could not encrypt the password.",
							"HOB EA Administration", JOptionPane.ERROR_MESSAGE);
						return; // --->
					}
					str_pw = new String(chrr[0]);
					dsl_pn_created[0].writeString("password",  str_pw, "");
				}
			} 
			else
				if (in_type == 6) 
					dsl_pn_created[0].writeString("managedby", dsl_end.m_get_ea_managedby(), "");
			saveAsArray("hlserver.hxml", str_created_id_or_dn, dsl_pn_created[0]);
		}

		// The tree refresh runs before relations are saved, so the new node can be fetched again
		// by its ID.
		doUpdate();

		// Write relations to server, if needed:
		if ((in_type == 1 || in_type == 2) && iCoType != 3 
				&& dsl_end.m_get_member().size() > 0) {

			dsl_pn_created = getPNodeArByDirName(strr_id_created);
			if (dsl_pn_created[0] == null) 
				return; // --->

			String str_ea_dn_created = dsl_pn_created[0].readString("dn", "");
			String str_key_members	 = "member";
			String str_key_member_in = "memberof";
			try {
				m_save_to_portaldb(dsl_end, 
					new Vector<Id_dn>(), str_key_members, str_key_member_in,
					in_type, dsl_pn_created[0], str_created_id_or_dn, 
					str_ea_dn_created, str_nodename, true);
			} catch(Exception dsl_e) {
				Log.ds_log.m_log(null, 1000, "Exception", 10403, dsl_e);
				JOptionPane.showMessageDialog(myFrame, dsl_e.getMessage(), "HOB EA Administration",
					JOptionPane.ERROR_MESSAGE);
				return; // --->
			}

		}
		
		if (dsl_end.m_is_copysettings() == true) {
			if (dsl_jditem.dsg_p_properties.dsg_pn_copysettings != null)   {
			
				PNode dsl_pn_copy_src = dsl_jditem.dsg_p_properties.dsg_pn_copysettings;
				PNode dsl_pn_com	  = new PNode();
				dsl_pn_com.writeString("rcn",    dsl_pn_copy_src.getNode(String.valueOf(0)).readString("context", null),  null);
				dsl_pn_com.writeString("rnn",    dsl_pn_copy_src.getNode(String.valueOf(0)).readString("name",    null),  null);
				dsl_pn_com.writeString("rid",    dsl_pn_copy_src.getNode(String.valueOf(0)).readString("id",      null),  null);
				dsl_pn_com.writeString("dcn",    szCoTxt, 								   								   	 null);
				
				if (iCoType == 3) { // LDAP
					// e.g. "cn=neuerbenutzer"
					int in_pos_equal = str_created_id_or_dn.indexOf("="); 
					if (in_pos_equal == -1) {
						JOptionPane.showMessageDialog(myFrame, "No prefix found in " + str_created_id_or_dn,
							"HOB EA Administration", JOptionPane.ERROR_MESSAGE);
						return; // --->
					}
					String str_prefix = str_created_id_or_dn.substring(0, in_pos_equal + 1); 
					dsl_pn_com.writeString("dnn",    str_prefix + str_nodename, 		   								   	 null); 
				} else
					dsl_pn_com.writeString("dnn",    str_nodename, 											   	 null);
				dsl_pn_com.writeString("did",    str_created_id_or_dn, 	   								   	 null);
				// Command 10 pastes the settings of the chosen source node onto the newly created
				// one.
				dsl_pn_com.writeInt   ("cmd",    10,  -1);
				doPaste(dsl_pn_com);
			}
		}


		if (dsl_end.m_is_do_config() == true) {
			PNode dsl_pn_tmp = new PNode();
			dsl_pn_tmp.getNode("0").writeString("context", szCoTxt, 				   			null);
			dsl_pn_tmp.getNode("0").writeString("name",    str_nodename, 				   			null);
			dsl_pn_tmp.getNode("0").writeString("ctype",   new String(new char[] {ch_type}),  		null);
			dsl_pn_tmp.getNode("0").writeString("id",      str_created_id_or_dn, 					null);
			
			doConfigure(dsg_jl_sel_product.getText(), dsl_pn_tmp);
		}
	}

	
	protected void onAdd() {		
		// Directly attached or proxied LDAP directories allow adding only when marked editable.
		if ((bLDAPDirect || bLDAPviaPS) && !bo_editable_ldap) {
			JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", res.getString("\ub701"),
					2, null, null);
			return; // >>>
		}

		m_show_popup_add(true);
	}

	
	public int doUpdate() {
		TreePath tPa;

		// Returns 1 also when no tree node is selected; -1 only when the selection path is
		// missing.
		if (isTreeNodeSelected()) {
			tPa = JTrTree.getSelectionPath();
			if (tPa == null) {
				return -1;
			}
			updateTreeNode(tPa, true);
		}

		return 1;
	}

	
	/**
	 * Fills pszTrNd with context, node name, type and ID, so it needs at least four slots. It
	 * returns 1 on success and a negative value on failure.
	 */
	private int getPathInfo(int iDownUp, boolean bAll, String[] pszTrNd, String szNameInList,
		String szTypeInList) {

		if (pszTrNd == null) {
			internalError(10146, res.getString("\ua000"));
			return -1;
		}
		TreePath tPa = JTrTree.getSelectionPath();
		if (tPa == null) {
			JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", res.getString("\u10b2") + ".", 4, null, null);
			return -1;
		}
		PATrNd paTr = (PATrNd)tPa.getLastPathComponent();
		if (paTr == null) {
			internalError(10135, res.getString("\ua000"));
			return -2;
		}
		pszTrNd[0] = getCoTxtPATr(paTr, tPa, iDownUp, bAll, false);
		pszTrNd[1] = paTr.toString();
		pszTrNd[2] = ((Item)paTr.getUserObject()).getType();
		if (szNameInList == null)
			pszTrNd[3] = ((Item)paTr.getUserObject()).getID();
		else {
			// Items of type u, b and g are looked up in the node's own data after commas in the
			// name are escaped; other items are matched against the child tree nodes by name, and
			// no match leaves pszTrNd[3] unchanged.
			if (szTypeInList.equals("u") || szTypeInList.equals("b") || szTypeInList.equals("g")) {
				szNameInList = HelperPA.doubleBackSlashes(szNameInList, ',');
				pszTrNd[3] = ((Item)paTr.getUserObject()).getPNdUO().getNode(szNameInList).readString("id", null);
			} else {
				Enumeration<TreeNode> enChilds = paTr.children();
				while(enChilds.hasMoreElements()) {
					PATrNd paTest = (PATrNd) enChilds.nextElement();
					if (szNameInList.equals(((Item)paTest.getUserObject()).getName())) {
						pszTrNd[3] = ((Item)paTest.getUserObject()).getID();
						break;
					}
				}
			}
		}
		return 1; // o.k.
	}


}
