package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.HlSetsvc;
import hob.hlc.IEntprAdmin;
import hob.hlc.Sat;
import hob.hlc.objects.Id_dn;
import hob.hlc.util.Item;
import hob.hlc.util.PATrNd;
import hob.hlc.util.VectorUtils;
import hob.hlc.utilc.HelperExcep;
import hob.hlc.utilc.JDlgShowMsg;
import hob.proxy.conf.JProxySat;
import hob.proxy.conf_uc.SatConfUC;
import hob.tools.AHM;
import hob.tools.PNode;
import hob.tools.logging.Log;
import hob.wsp.Compact_sat;
import hob.wsp.WSPSat;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.FilenameFilter;
import java.lang.reflect.Constructor;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class EntprAdmin extends JApplet implements IEntprAdmin,
  ActionListener, FocusListener, KeyListener, MouseListener,
  WindowListener, FilenameFilter,
  ListSelectionListener, TreeExpansionListener,
  TreeSelectionListener {

  private JFrame myFrame;
  private boolean bLDAPDirect;
  private boolean bLDAPviaPS;
  private boolean bApplication = false;
  boolean bIAmSuperAdmin;
  private boolean bo_editable_ldap; // is editing ldap attributes implemented ?

  private HlSet claHlSet;
  int iCoType;
  private int in_ldap_srv_type;

  private PNode pNdConnect;
  private PNode pNdConnSave;

  private ResourceBundle res;
  private String szHOBPortal;
  private String szMsg;

  protected String szMyDn;
  private String szRootName; // root of the tree
  private int[] pnSelIcon;
  private String[] pszButtonTxts;

  JLabel dsg_jl_sel_product = new JLabel("Select product");

  // Lists
  JList JLstNodeContent = null;

  // Trees
  JTree JTrTree = null;
  JLabel JLblLock = new JLabel();
  // ---------------------------------------------------------------------------

  /*
   * Exception handling
   */
  @Override
  public int ExceptionOccured(int iErrNr, Exception exc) {
    // Exception occurred

	  if (exc != null) {
      // Every error beeps and shows a modal dialog. The return value is always 1.
      Log.ds_log.m_log(null, 1000, "Exception", iErrNr, exc);

    }

    Toolkit.getDefaultToolkit().beep();
    String sMsg = res.getString("\ub52a") +
                         String.valueOf(iErrNr) +
                         res.getString("\ub52b");
    if (exc != null) {
      sMsg += HelperExcep.m_get_exception_msg(exc);

    }
    JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", sMsg,
    		4, null, null);

    return 1;
  } // ExceptionOccured

  /**
   * Returns 1 on success. It returns -8 for a malformed class, -6 for a class that is not found
   * and -7 for any other failure. Only the first char of cType is used, and szID is lower-cased
   * with the ENGLISH locale so the result does not depend on the user's locale.
   */
  private int callSat(String szClassName, HlSet claHlSetConf,
    char[] cType, String szID, String szItemDN) {

    Hashtable<String, Object> htTrans = new Hashtable<String, Object>();
    if (szMyDn != null)
      htTrans.put("dn_of_ea_admin", szMyDn);
    if (szItemDN != null)
      htTrans.put("dn", szItemDN);
    htTrans.put("actpoll", "N");
    htTrans.put("isportad", "by_portad");
    if (szHOBPortal != null)
      htTrans.put("installdir", szHOBPortal);
    htTrans.put("launcher", Integer.valueOf(0));
    htTrans.put("resource", res);
    htTrans.put("adminclass", this);
    // ctype 3 marks LDAP access, used both for direct LDAP and for LDAP via PS.
    if (bLDAPDirect || bLDAPviaPS) {
      htTrans.put("ctype", Integer.valueOf(3));
    }
    Constructor<?> ctor = null;
    try {
      Class<?> mcdC = Class.forName(szClassName, false,
      Thread.currentThread().getContextClassLoader());
      Sat sat = (Sat) mcdC.newInstance();
      // If basepath not filled in, fill it with the PortalDB location.
      if (pNdConnSave != null) {
        String sBasepath = pNdConnSave.readString ("basepath", ".");
        if ((pNdConnSave.readInt ("ctype", 0) == 0) &&
            (sBasepath.equals ("."))) {
            String sTmp = szHOBPortal + "portal.db";
            Log.ds_log.m_log(null, 800, "basepath set to " + sTmp,
                10265, null);
            pNdConnSave.writeString ("basepath", sTmp, ".");
        }
      }
      // Batch mode ('b') is accepted only by these satellite classes. Any other class gets a
      // message and is never configured.
      if (cType[0] == 'b' &&
          ! (sat instanceof WSPSat) &&
          ! (sat instanceof Compact_sat) &&
          ! (sat instanceof SatConfUC) &&
          ! (sat instanceof JProxySat)) {
        messageBox1(res.getString("\ub575"), 1, null, null);
      } else {
        int iRet = sat.cfg(myFrame, szID.toLowerCase(Locale.ENGLISH),
          cType[0], claHlSetConf,
          pNdConnSave, htTrans);
        // 0x4d2 (1234) is the return value that means batch collection did not start.
        if (iRet == 0x4d2) // Batch collection not started
          messageBox1(res.getString("\ub570"), 1, null, null);
      } // ENDIF cType[0] == 'b' && Satellite is not a JProxy
      moveSplitPane();
      mcdC = null;
      ctor = null;
      sat = null;
      return 1;
    } catch (ClassFormatError eCF) {
      Log.ds_log.m_log(null, 1000, "ClassFormatError", 10268, eCF);
      messageBox1(res.getString("\ub50b") +
         szClassName + res.getString("\ub50c"),
        1, null, null);
      return -8;
    } catch (ClassNotFoundException claNotFExc) {
      Log.ds_log.m_log(null, 1000, "ClassNotFoundException", 10269,
        claNotFExc);
      szMsg = res.getString("\ub53b") + dsg_jl_sel_product.getText() + ":" +
          "\n" + res.getString("\ub53a") + "\n" + claNotFExc;
      messageBox1(szMsg, 1, null, null);
      return -6;
    } catch (Exception exc) {
      ExceptionOccured(10070, exc);
      Log.ds_log.m_log(null, 1000, "Exception", 10070,
        exc);
      return -7;
    }
  }

  void disconnectFromServer(boolean bExit) {
    JLblLock.setIcon(null);
    bIAmSuperAdmin = false;
    pNdConnect = null;
    try {
      // The disconnect runs even when claHlSet is already null. When bExit is true (shutting down)
      // a failure is only logged, with no dialog.
      HlSetsvc.hDisconnect(claHlSet);
    } catch (Exception exc) {
        Log.ds_log.m_log(null, 1000, "Exception", 10271,
                         exc);
      if (!bExit) {
        szMsg = res.getString("\ub523") + exc.toString() +
                 res.getString("\ub524");
        messageBox1(szMsg, 4, null, null);
      }
    }
    if (claHlSet != null) {
      claHlSet = null;
    }
  }

  ///// Interface IEntprAdmin
  @Override
  public void messageBox1(String szMsg, int pnIcon, String[] pszButtonTxts,
      int[] pnUserDec) {
    String szTitle = (res == null) ? "HOB Message" :
      res.getString("\u1000");
    // pnSelIcon must already be allocated, because only its first slot is written.
    this.pnSelIcon[0] = pnIcon;
	if (pnUserDec != null) {
      // -100 is set before the dialog opens, so closing it without a choice leaves that value for
      // the caller to see.
      pnUserDec[0] = -100;
    }
    try {
        JDlgShowMsg jDlgShowMsg= new JDlgShowMsg(myFrame, bApplication, szTitle, szMsg, true, pszButtonTxts, pnIcon, pnUserDec);
        jDlgShowMsg.setModal(true);
        jDlgShowMsg.setVisible(true);
    } catch (Exception exc) {
      Log.ds_log.m_log(null, 1000, "Exception", 10272, exc);
    }
    // The caller's button-text array is cleared after use, so it has to be filled again before
    // each call.
    if (pszButtonTxts!= null) {
      for (int i = 0; i < pszButtonTxts.length; i++)  {
        pszButtonTxts[i] = null;
      }
    }
    moveSplitPane();
  }

  void doubleClickOrEnterInList (JList  theList, int index) {
    if (index < 0)
      return;
    lstMoPA mdlList = (lstMoPA) theList.getModel();
    // szTypeSelected is 'u' for user, 'g' for group or
    // 'b' for organizational unit
    String szTypeSelected = mdlList.getType(JLstNodeContent.getModel().
    		getElementAt(index));
    String szSelectedItem = mdlList.getName(JLstNodeContent.getModel().
    		getElementAt(index));

    TreePath tPa = JTrTree.getSelectionPath();
    if (tPa == null) // Nothing is selected
      return;
    PATrNd paTr = (PATrNd) tPa.getLastPathComponent();
    if (paTr == null) {
      internalError(10157, res.getString("\ua000"));
      return;
    }
    if (szTypeSelected.equals("u") || szTypeSelected.equals("b") ||
        szTypeSelected.equals("g")) { // Dialog Properties
      // (char) 44 is ',', so the commas in the selected name are escaped before it is used as a
      // node key.
      String szDir = ( (Item) paTr.getUserObject()).getPNdUO().getNode(HelperPA.
          doubleBackSlashes(szSelectedItem, (char) 44)).
          readString("id", null);
      if (szDir != null && szDir.length() > 0) {
          doConfigure(dsg_jl_sel_product.getText(), null);
      } else {
        internalError(10066, res.getString("\ua000"));
      } // ENDIF User DN from PNode is set
    } else { // Expand the tree on that path
      String szExp = tPa.toString();
      // TreePath.toString gives "[a, b]". Removing the brackets and appending ",item" builds the
      // path string that expandAPath takes.
      szExp = szExp.substring(1, szExp.length()-1); // remove the brackets
      szExp += "," + szSelectedItem;
      // For the "..." root the path is passed as separate elements rather than one comma-joined
      // string.
      if (szRootName != null && szRootName.equals("...")) {
        Object[] obr = tPa.getPath();
        String[] strr_path_items = new String[obr.length +1];
        for (int i=0; i<obr.length; i++) {
          strr_path_items[i] = obr[i].toString();
        } //FOR all TreePaths
        strr_path_items[obr.length] = szSelectedItem;
        expandAPath(null, strr_path_items);
      } else {
        expandAPath(szExp);
      }
      JTrTree.requestFocus();
    }
  }

  /**
   * Returns the first value of the named attribute, matched case-insensitively. Binary values are
   * decoded as UTF-8. Returns null when the attribute is missing or cannot be decoded, and "" when
   * a text value is absent.
   */
  private static String m_read_attr(PNode dsl_pn_all, String str_attr_name) {
    String str_found_node; PNode dsl_pn_attr; PNode dsl_pn_values;
    String str_val; boolean bo_binary;
    Enumeration<String> dsl_en_nodes = dsl_pn_all.enumNodes();
		bo_binary = false;
    dsl_pn_attr = null;
    dsl_pn_values = null;
		str_found_node = "";
    while (dsl_en_nodes.hasMoreElements()) {
			str_found_node = (String)dsl_en_nodes.nextElement();
      if (str_found_node == null) {
        Log.ds_log.m_log(null, 800,
							"str_found_node is null", 10273, null);
        continue;
      } // ENDIF found attribute is empty (theoretically cannot be)
      if (str_found_node.equalsIgnoreCase(str_attr_name)) { // found
        dsl_pn_attr = dsl_pn_all.getNode(str_found_node);
				bo_binary = dsl_pn_attr.readBool("binary", false);
        dsl_pn_values = dsl_pn_attr.getNode("value");
        // only the first value
        for (int i = 0, in_max = 1;
             i < in_max; i++) {
					if (bo_binary) {
  					byte[] pby = dsl_pn_values.readArray(String.valueOf(i)); // null default value is ok
	      			try {
								str_val = new String(pby, "UTF8");
      					return str_val;
							}
							catch (Exception ds_e) {
								Log.ds_log.m_log(null, 800,
											"Cannot convert binary LDAP value (" + ds_e.getMessage() + ")", 10438, null);
								return null;
							}
					}
					else {
            str_val = dsl_pn_values.readString(String.valueOf(i), "");
            return str_val;
					}
        } // Values after marker 'value'
      } // ENDIF attribute found
    } // WHILE there are attributes in LDAP server
			Log.ds_log.m_log(null, 800,
						  "Attribute '" + str_attr_name + "' not found.", 10274, null);
    return null;
  }

  private int m_edit_properties(String szID, String szName, String szType) throws Exception {
    Item_data dsl_in = new Item_data();
    String str_edit;
    String str_title;
    String str_account;
    String str_fullname;
    PNode dsl_pn_to_edit;
    String str_ea_my_dn;
    int in_type = getNodeTypeFromString(szType);
    str_edit = res.getString("\u1027");
    // Only types 1 through 6 get a type-specific title such as "Edit <type>". Any other value
    // keeps the generic edit text.
    if ((in_type >= 1) && (in_type < 7)) {
      str_edit = MessageFormat.format(res.getString("\u120f"),
                                      (Object[]) new String[] {getTypeLabel(null, in_type, '0')});
    }
    str_title = str_edit + ": " + szID;
    JdItem dsl_jditem = new JdItem(myFrame, this, str_title, szID, dsg_jl_sel_product.getText(), in_ldap_srv_type);
    dsl_jditem.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
    dsl_jditem.setModal(true);
    dsl_jditem.m_set_edit(true);
    dsl_jditem.setSize(800, 550);
    dsl_jditem.m_set_ldap(iCoType == 3);
    str_account = "";
    str_fullname = "";
    String str_key_members = "";
    String str_key_member_in = "";
    dsl_pn_to_edit = new PNode();
    str_ea_my_dn = "";
    if (iCoType == 3) {
      PNode pNdCom = new PNode();
      pNdCom.writeString("dnn", szID, null);
      pNdCom.writeInt("cmd", 8, -1);
      PNode pNdProps = sendHLGeneric(pNdCom, null, true);
      if (pNdProps == null)
        return -1; // Error from sendHLGeneric already handled
      pNdProps.setName(szName);
      str_key_members = pNdConnect.readString("ldapkeymembership", "uniquemember");
      str_key_member_in = pNdConnect.readString("ldapkeymember", "");
      // While attribute editing is unavailable, LDAP properties are only shown read-only and the
      // method returns 0 without applying any change.
      if (! bo_editable_ldap) { // is editing ldap attributes implemented ?
        JDLdapAttr dlgPrpLdap = new JDLdapAttr(myFrame, this, szID, pNdProps, res);
        dlgPrpLdap.setModal(true);
        dlgPrpLdap.setVisible(true);
        return 0;
      } // ENDIF editing attributes not implemented
      // The account attribute depends on the server type: type 2 (the AD branch below) uses
      // sAMAccountName, any other type uses uid. The full name comes from "ou" for type 4 and from
      // "cn" for the rest.
      str_account = m_read_attr(pNdProps, (in_ldap_srv_type== 2) ? "sAMAccountName" : "uid");
      if (str_account == null)
        str_account = "";
      str_fullname = m_read_attr(pNdProps, (in_type == 4) ? "ou" : "cn");
      if (str_fullname == null)
        str_fullname = "";
      dsl_jditem.m_set_ldap_details(pNdProps);

      Vector<Id_dn> dsl_v_member = new Vector<Id_dn>();
      if (in_type == 1) { // user
        if (in_ldap_srv_type == 2) { // AD
          // An AD user's groups are read from the attribute named in the connection settings.
          // Without that name membership can't be found, so an exception is thrown.
          if (str_key_member_in.length() == 0)
            throw new Exception("The name of the attribute for membership is not set.");
          PNode pn = pNdProps.getExistingChild(str_key_member_in);
          if (pn != null)
            dsl_v_member = m_fill_v_member(pn, 0);
        } else {
          PNode dsl_pn_memb_cmd = new PNode();
          dsl_pn_memb_cmd.writeInt("cmd", 5, -1);
          dsl_pn_memb_cmd.writeString("dnn", szID, null);
          PNode dsl_pn_memb = sendHLGeneric(dsl_pn_memb_cmd, null, true);
          if (dsl_pn_memb == null) {
            return -11; // error from sendHLGeneric already handled
          } // ENDIF Error from sendHLGeneric
          // The membership reply is parsed in one of two layouts, and the mode passed to
          // m_fill_v_member depends on whether it arrived as XML.
          if (dsl_pn_memb.bXML) {
            dsl_v_member = m_fill_v_member(dsl_pn_memb, 2);
          } else {
            dsl_v_member = m_fill_v_member(dsl_pn_memb, 1);
          }
        }
      } else if (in_type == 2) { // group
        PNode pn = pNdProps.getExistingChild(str_key_members);
        if (pn != null)
          dsl_v_member = m_fill_v_member(pn, 0);
      } // ENDIF user
      dsl_in.m_set_member(dsl_v_member);
    } else { // data is read from the portal database
      str_account = szName;
      // For the portal database the type is worked out from szID instead of szType, which replaces
      // the value computed above.
      in_type = getNodeTypeFromString(szID);
      dsl_pn_to_edit = getPNdFromFile(szID);
      if (dsl_pn_to_edit == null) {
        return -1;
      }
      str_ea_my_dn = dsl_pn_to_edit.readString("dn", "");
      dsl_jditem.setTitle(str_edit + ": " + szID + "=" + str_ea_my_dn);
      dsl_jditem.m_set_ea_my_dn(str_ea_my_dn);

      if (in_type == 1) { // user
        dsl_in.m_set_ea_superadmin(dsl_pn_to_edit.readBool("issuperadmin", false));
        dsl_in.m_set_ea_adminrights(dsl_pn_to_edit.readBool("asadmin", false));
        dsl_in.m_set_ea_adminfor(dsl_pn_to_edit.readString("adminfor", ""));
        dsl_in.m_set_ea_authssl(dsl_pn_to_edit.readBool("ssl_authen", false));
        dsl_in.m_set_password(dsl_pn_to_edit.readString("password", ""));
      } else if (in_type == 6) {
        dsl_in.m_set_ea_managedby(dsl_pn_to_edit.readString("managedby", ""));
      } // ENDIF node type
      str_key_members = "member";
      str_key_member_in = "memberof";
      Vector<Id_dn> dsl_v_member = new Vector<Id_dn>();
      if (in_type == 1) {
        PNode dsl_pn = dsl_pn_to_edit.getExistingChild(str_key_member_in);
        if (dsl_pn != null)
          dsl_v_member = m_fill_v_member(dsl_pn, 1);
      } else if (in_type == 2) {
        PNode dsl_pn = dsl_pn_to_edit.getExistingChild(str_key_members);
        if (dsl_pn != null)
          dsl_v_member = m_fill_v_member(dsl_pn,1);
      }
      dsl_in.m_set_member(dsl_v_member);
      dsl_in.m_set_ea_id(szID);
      dsl_in.m_set_ea_description(dsl_pn_to_edit.readString("description", ""));
    } // ENDIF LDAP otherwise
    dsl_in.m_set_account(str_account);
    dsl_in.m_set_full_name(str_fullname);
    dsl_jditem.m_set_data(dsl_in);
    dsl_jditem.m_set_type(in_type);
    dsl_jditem.m_make_gui(); // show the based gui elements
    AHM.centerComponent(dsl_jditem);
    dsl_jditem.setVisible(true);
    // The dialog is modal, so these flags are read only after it closes. A cancel with no refresh
    // request ends the edit without saving anything.
    if ((! dsl_jditem.bo_ok_was_pressed) && (! dsl_jditem.dsg_p_properties.get_invalidated()))
      return 0;
    Item_data dsl_start = dsl_jditem.m_get_data_at_start();
    Item_data dsl_end = dsl_jditem.m_get_data(true);
    // If the data is unchanged but the user asked for a refresh, the method still goes on, so the
    // tree can be updated in LDAP mode.
    boolean bo_changes = (! dsl_end.m_is_equall(dsl_start));
    if (bo_changes == false) {
      if (! dsl_jditem.dsg_p_properties.get_invalidated()) {
        Log.ds_log.m_log(null, 500,
                   "No changes", 10275, null);
        return 0;
      }
    }
    if (iCoType == 3) {
      // The parent path is refreshed when a tree node is selected, so the edited node is reloaded
      // as a child. Otherwise the selection path itself is refreshed.
      if (dsl_jditem.dsg_p_properties.get_invalidated()) {
        TreePath tPa = null;
        if (isTreeNodeSelected()) {
             tPa = JTrTree.getSelectionPath().getParentPath();
        } else {
             tPa = JTrTree.getSelectionPath();
        }
        if (tPa != null) {
           updateTreeNode(tPa, true);
        }
      } //ENDIF user requested updating of properties

      // Both passwords are compared with equals; only a changed value is written to the
      // userPassword attribute, so an untouched password field causes no LDAP write.
      String str_pw_old = dsl_start.m_get_password();
      String str_pw_new = dsl_end.m_get_password();
      if (! str_pw_old.equals(str_pw_new))
        m_ldap_set_attribute("userPassword", str_pw_new, szID);
      Vector<Id_dn> dsl_prior = dsl_start.m_get_member();
      Vector<Id_dn> dsl_after = dsl_end.m_get_member();
      Vector<Id_dn> dsl_v_to_add = new Vector<Id_dn>();
      Vector<Id_dn> dsl_v_to_delete = new Vector<Id_dn>();
      // The add and delete lists are filled by comparing the members before and after the dialog.
      // Adds run before deletes, and each entry is sent to the server as its own call.
      boolean bo_diff_memb = VectorUtils.m_differences_in_vectors_id_dn(dsl_prior, dsl_after, dsl_v_to_add, dsl_v_to_delete);
      if (bo_diff_memb) {
        for (int i = 0; i < dsl_v_to_add.size(); i++) {
          // In LDAP mode the change goes through the group membership key (str_key_members,
          // default "uniquemember") even when the edited item is a user.
          m_ldap_add_del_member(str_key_members, szID, dsl_v_to_add.get(i).str_dn, in_type, true);
        }
        for (int i = 0; i < dsl_v_to_delete.size(); i++) {
          m_ldap_add_del_member(str_key_members, szID, dsl_v_to_delete.get(i).str_dn, in_type, false);
        }
      } // ENDIF members modified
    } else {
    	// Without a direct LDAP connection the whole edited record is written back to the portal
    	// database. The starting member list is passed so the stored membership can be reconciled.
    	m_save_to_portaldb(dsl_end, dsl_start.m_get_member(), str_key_members,
                          str_key_member_in, in_type, dsl_pn_to_edit, szID, str_ea_my_dn, szName,
                          false);
      if (dsl_jditem.bo_close_connection) { // not needed with the LDAP direct
        disconnectFromServer(false);
        disconnectedSetEnable();
      }
    }
    return 1;
  } // m_edit_properties

}
