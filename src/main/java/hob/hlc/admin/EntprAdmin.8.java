package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.IEntprAdmin;
import hob.hlc.objects.Id_dn;
import hob.hlc.util.VectorUtils;
import hob.tools.PNode;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.FilenameFilter;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;

public class EntprAdmin extends JApplet
        implements IEntprAdmin, ActionListener, FocusListener, KeyListener,
        MouseListener, WindowListener, FilenameFilter, ListSelectionListener, TreeExpansionListener,
        TreeSelectionListener {

    private boolean bo_editable_ldap; // Means the server is LDAP.

    int iCustomerID = 0;

    private int in_ldap_srv_type;
    private PNode pNdConnect;
    private ResourceBundle res;
    private String szAdminFor;
    private String szFillUpContext;
    ImageIcon addIcon = null;
    ImageIcon editIcon = null;
    ImageIcon delIcon = null;
    ImageIcon configureIcon = null;
    ImageIcon cutIcon = null;
    ImageIcon copyIcon = null;
    ImageIcon copySettIcon = null;
    ImageIcon pasteIcon = null;
    ImageIcon searchIcon = null;

    JSeparator JSeparator14 = new JSeparator();
    JSeparator JSeparator15 = new JSeparator();
    JSeparator JSeparator16 = new JSeparator();
    JSeparator JSeparator17 = new JSeparator();

    static ImageIcon imageIconContainer;
    static ImageIcon imageIconDomain;
    static ImageIcon imageIconGroup;
    static ImageIcon imageIconUser;
    static ImageIcon imageIconObject;
    static ImageIcon imageIconDepartment;

    JPopupMenu JPMnBtns = null;
    JMenu dsg_pjm_add = new JMenu();
    JMenuItem dsg_pjmi_add_user = new JMenuItem();
    JMenuItem dsg_pjmi_add_group = new JMenuItem();
    JMenuItem dsg_pjmi_add_ou = new JMenuItem();
    JMenuItem dsg_pjmi_add_container = new JMenuItem();
    JMenuItem dsg_pjmi_add_domain = new JMenuItem();
    JMenuItem dsg_pjmi_add_hobgw = new JMenuItem();
    JMenuItem JPMnItEdit = new JMenuItem();
    JMenuItem JPMnItDel = new JMenuItem();
    JMenu JPMnCnf = new JMenu();
    JMenuItem JPMnItLog = new JMenuItem();
    JMenuItem JPMnItCut = new JMenuItem();
    JMenu JPMnCopy = new JMenu();
    JMenuItem JPMnItCopyObj = new JMenuItem();
    JMenuItem JPMnItCopySett = new JMenuItem();
    JMenuItem JPMnItPaste = new JMenuItem();
    JMenuItem JPMnItSearch = new JMenuItem();

    private void m_save_to_portaldb(
            Item_data dsl_end, Vector<Id_dn> dsl_memb_prior, String str_key_members, String str_key_member_in, int inl_type, PNode dsl_pn_to_save, String str_id, String str_ea_my_dn, String str_name, boolean bo_save_only_memb)
            throws Exception {

        Vector<Id_dn> dsl_memb_after = dsl_end.m_get_member();
        Vector<Id_dn> dsl_v_to_add = new Vector<Id_dn>();
        Vector<Id_dn> dsl_v_to_delete = new Vector<Id_dn>();
        // Computes which members were added and which were removed since the edit began; only
        // those two differences are written, not the whole member list.
        boolean bo_diff_memb = VectorUtils.m_differences_in_vectors_id_dn(dsl_memb_prior, dsl_memb_after, dsl_v_to_add, dsl_v_to_delete);
        if (bo_diff_memb == true) {
            String str_memb_my = str_key_members;
            String str_memb_other = str_key_member_in;
            // Type 1 is stored on the opposite side of the relation, so the two keys swap: its own
            // list uses the "member in" key and the partner uses the "members" key.
            if (inl_type == 1) {
                str_memb_my = str_key_member_in;
                str_memb_other = str_key_members;
            }
            // Every change is written on both ends, on this node and on the partner entry, so the
            // two sides stay mirrored. The partner is saved at once, inside the loop. If a later
            // id fails, earlier partners have already been written while this node has not.
            for (int i = 0; i < dsl_v_to_add.size(); i++) {
                dsl_pn_to_save.getNode(str_memb_my).writeString(dsl_v_to_add.get(i).str_id, dsl_v_to_add.get(i).str_dn, "");

                String[] strr_id = new String[1];
                strr_id[0] = dsl_v_to_add.get(i).str_id;
                // Looks up a single id at a time. A null in slot 0 means the partner entry does
                // not exist, and the save stops there with an exception.
                PNode[] dsl_pn_to_change = getPNodeArByDirName(strr_id);
                if (dsl_pn_to_change[0] == null) {
                    throw new Exception("10276: Could not change membership relations (Add) of " + strr_id[0]);
                }
                dsl_pn_to_change[0].getNode(str_memb_other).writeString(str_id, str_ea_my_dn, "");

                saveAsArray("hlserver.hxml", strr_id[0], dsl_pn_to_change[0]);
            }
            for (int i = 0; i < dsl_v_to_delete.size(); i++) {
                dsl_pn_to_save.getNode(str_memb_my).delAttr(dsl_v_to_delete.get(i).str_id);

                String[] strr_id = new String[1];
                strr_id[0] = dsl_v_to_delete.get(i).str_id;
                PNode[] dsl_pn_to_change = getPNodeArByDirName(strr_id);
                if (dsl_pn_to_change[0] == null) {
                    throw new Exception("10277: Could not change membership relations (Delete) of " + strr_id[0]);
                }
                dsl_pn_to_change[0].getNode(str_memb_other).delAttr(str_id);

                saveAsArray("hlserver.hxml", strr_id[0], dsl_pn_to_change[0]);
            }
            // An empty member node is removed so that no empty tag stays in the saved data. This
            // check runs only when the membership changed.
            if (dsl_pn_to_save.getNode(str_memb_my).getAttrCount() == 0) {
                dsl_pn_to_save.delNode(str_memb_my);
            }
        }

        // When bo_save_only_memb is set, only the membership edits above are kept, and the rest of
        // this node's fields are left untouched.
        if (bo_save_only_memb == false) {
            dsl_pn_to_save.writeString("description", dsl_end.m_get_ea_description(), null);
            if (inl_type == 1) {
                // The admin flag is written from the item first and then forced to true for a
                // super admin, so this order matters.
                dsl_pn_to_save.writeBool("issuperadmin", dsl_end.m_is_ea_superadmin(), false);
                dsl_pn_to_save.writeBool("asadmin", dsl_end.m_is_ea_adminrights(), false);
                if (dsl_end.m_is_ea_superadmin() == true) { // A super admin also gets the admin flag.
                    dsl_pn_to_save.writeBool("asadmin", true, false);
                }
                dsl_pn_to_save.writeString("adminfor", dsl_end.m_get_ea_adminfor(), "");
                dsl_pn_to_save.writeBool("ssl_authen", dsl_end.m_is_ea_authssl(), false);
                String str_pw = dsl_end.m_get_password();
                // An empty password is written as it is, without encryption. Any other password is
                // replaced by the result of HlSet.AUrps1, which uses str_name as its second input.
                // Renaming the entry therefore calls for new password data.
                if(str_pw.length() >0){
                    char[][] chrr = new char[1][];
                    chrr[0] = null;
                    if (HlSet.AUrps1(str_pw.toCharArray(), str_name.toCharArray(), chrr) == false) {
                    throw new Exception("10280: Could not encrypt the password.");
                    }
                    str_pw = new String(chrr[0]);
                }
                dsl_pn_to_save.writeString("password", str_pw, "");
            } else if (inl_type == 6) {
                dsl_pn_to_save.writeString("managedby", dsl_end.m_get_ea_managedby(), "");
            }
        }

        // This node is written last, after all partner entries have been saved.
        saveAsArray("hlserver.hxml", str_id, dsl_pn_to_save);

    }

    /**
     * Sends a single attribute write to the LDAP server through command 38. A null reply counts as
     * a communication failure and raises an exception.
     */
    private void m_ldap_set_attribute(String str_attr_name, String str_val, String str_dn_item) throws Exception {

        PNode pNdCom = new PNode();
        pNdCom.writeInt("cmd", 38, -1); // Modify LDAP attribute.

        pNdCom.writeString("objectclass", "hoboc", ""); // Object class that has any attribute.
        pNdCom.writeString("name", str_attr_name, ""); // The attr name e.g. description.
        pNdCom.writeString("value", str_val, ""); // The attr value.

        pNdCom.writeString("id", str_dn_item, ""); // The entry that gets modified.

        if (sendHLGeneric(pNdCom, null, true) == null) {
            throw new Exception("10527: Communication to LDAP failed.");
        }
    }

    /**
     * Adds or removes one value of a multi-valued attribute such as member. in_type picks the
     * entry to modify. For type 1 the other entry is modified and gets str_dn_item as its value.
     * For type 2 str_dn_item itself is modified. Any other type is rejected before anything is
     * sent.
     */
    private void m_ldap_add_del_member(String str_attr_name, String str_dn_item, String str_dn_to_add_del, int in_type, boolean bo_add) throws Exception {

        PNode pNdCom = new PNode();
        pNdCom.writeInt("cmd", 38, -1); // Modify LDAP attribute.

        pNdCom.writeString("objectclass", "hoboc", ""); // Object class that has any attribute.
        pNdCom.writeString("name", str_attr_name, ""); // The attr name e.g. member.
        if (bo_add == true) {
            pNdCom.writeInt("writemode", 1, 0); // 1==add.
        } else {
            pNdCom.writeInt("writemode", 2, 0); // 2==delete.
        }
        switch (in_type) {
            case 1:
                pNdCom.writeString("id", str_dn_to_add_del, "");
                pNdCom.writeString("value", str_dn_item, "");
                break;
            case 2:
                pNdCom.writeString("id", str_dn_item, "");
                pNdCom.writeString("value", str_dn_to_add_del, "");
                break;
            default:
                throw new Exception("10568: Invalid item type: " + in_type);
        }

        if (sendHLGeneric(pNdCom, null, true) == null) {
            throw new Exception("10567: Communication to LDAP failed.");
        }

    }

    /**
     * Builds the member list from the three layouts a member node may arrive in. A null value in
     * any layout raises an exception. An in_mode outside 0 to 2 returns an empty vector.
     */
    private static Vector<Id_dn> m_fill_v_member(PNode dsl_pn_member, int in_mode)
            throws Exception {

        Vector<Id_dn> dsl_v = new Vector<Id_dn>();
        switch (in_mode) {
            case 0: { // Indexed values: <value><0>...</0></value>
                PNode dsl_pn_values = dsl_pn_member.getNode("value");
                // Indexes are read from 0 up to the attribute count, so they must be contiguous.
                // The dn is also used as the id because this layout carries no separate id.
                for (int i = 0; i < dsl_pn_values.getAttrCount(); i++) {
                    String str_dn = dsl_pn_values.readString(String.valueOf(i), null);
                    if (str_dn == null) {
                        throw new Exception("10667: Invalid data received.");
                    }
                    dsl_v.add(new Id_dn(str_dn, str_dn));
                }
                break;
            }
            case 1: { // Members as PNode attributes: id -> dn.
                for (Enumeration<?> dsl_enum = dsl_pn_member.enumAttrs(); dsl_enum.hasMoreElements();) {
                    String str_id = (String) dsl_enum.nextElement();
                    String str_dn = dsl_pn_member.readString(str_id, null);
                    if (str_dn == null) {
                        throw new Exception("10668: Invalid data received.");
                    }
                    dsl_v.add(new Id_dn(str_id, str_dn));
                }
                break;
            }
            case 2:	// Members as PNode nodes with <id> and <dn> children.
            {
                for (Enumeration<String> dsl_enum = dsl_pn_member.enumNodes(); dsl_enum.hasMoreElements();) {
                    String str_tag_name = dsl_enum.nextElement();
                    PNode dsl_pn_item = dsl_pn_member.getNode(str_tag_name);
                    String str_id = dsl_pn_item.readString("id", null);
                    String str_dn = dsl_pn_item.readString("dn", null);
                    if (str_id == null || str_dn == null) {
                        throw new Exception("10669: Invalid data received.");
                    }
                    dsl_v.add(new Id_dn(str_id, str_dn));
                }
                break;
            }
        }
        return dsl_v;
    }

    /**
     * Returns -1 and shows a message when the connection has no "adminfor" value, and returns 1
     * otherwise. szFillUpContext becomes everything after the first comma, for example "ou=a,o=b"
     * gives "o=b", or null when there is no comma.
     */
    private int getFillUpCoTxt() {
        szAdminFor = pNdConnect.readString("adminfor", "");
        if (szAdminFor.equals("")) {
            messageBox1(res.getString("\ub535"), 4,
                    null, null);
            return -1;
        }
        // We've got the name of context: now find out the short name of context
        szFillUpContext = (szAdminFor.indexOf(",") != -1)
                ? szAdminFor.substring(szAdminFor.indexOf(",") + 1) : null;
        return 1;
    }

    /**
     * Rebuilds the popup menu for connection type iConType. The items are fields that are reused
     * between calls, so each one must be reset here or cleared before being added again.
     */
    void setupPopup(int iConType) {
        JPMnBtns = new JPopupMenu();

        // Types 0 and 1, and any editable LDAP server, get the full edit menu. All other types get
        // the reduced edit label and reduced menu.
        if (iConType != 0
                && iConType != 1
                && !bo_editable_ldap) {
            JPMnItEdit.setText(res.getString("\u103c"));
        } else {
            JPMnItEdit.setText(res.getString("\u1029"));
        }

        dsg_pjm_add.setText(res.getString("\u1010"));
        dsg_pjm_add.setIcon(addIcon);

        dsg_pjmi_add_user.setText(res.getString((iCustomerID == 1) ? "\u01a8" : "\u01a3"));
        dsg_pjmi_add_user.setIcon(imageIconUser);
        dsg_pjm_add.add(dsg_pjmi_add_user);

        dsg_pjmi_add_group.setText(res.getString("\u01a2"));
        dsg_pjmi_add_group.setIcon(imageIconGroup);
        dsg_pjm_add.add(dsg_pjmi_add_group);

        dsg_pjmi_add_ou.setText(res.getString("\u01a5"));
        dsg_pjmi_add_ou.setIcon(imageIconDepartment);
        // The organizational-unit entry is offered only on an editable LDAP server. Removing it
        // here also clears it from an earlier call.
        if (bo_editable_ldap) {
            dsg_pjm_add.add(dsg_pjmi_add_ou);
        } else {
            dsg_pjm_add.remove(dsg_pjmi_add_ou);
        }

        dsg_pjmi_add_container.setText(res.getString("\u01a1"));
        dsg_pjmi_add_container.setIcon(imageIconContainer);
        dsg_pjm_add.add(dsg_pjmi_add_container);
        // Re-enabled on every call because the same item may have been disabled by an earlier
        // call. On an editable LDAP server it stays enabled only for server type 2.
        dsg_pjmi_add_container.setEnabled(true);
        if (bo_editable_ldap && in_ldap_srv_type != 2) {
            dsg_pjmi_add_container.setEnabled(false);
        }
        dsg_pjmi_add_domain.setText(res.getString("\u01a9"));
        dsg_pjmi_add_domain.setIcon(imageIconDomain);
        // The domain entry is added only when is_rdvpn21() is true, and it is enabled only for
        // server types 8 and 9.
        if (is_rdvpn21()) {
            dsg_pjm_add.add(dsg_pjmi_add_domain);
        }
        dsg_pjmi_add_domain.setEnabled(in_ldap_srv_type == 8 || in_ldap_srv_type == 9);

        dsg_pjmi_add_hobgw.setText("HOB Gateway");
        dsg_pjmi_add_hobgw.setIcon(imageIconObject);
        dsg_pjm_add.add(dsg_pjmi_add_hobgw);

        JPMnItEdit.setIcon(editIcon);

        JPMnItDel.setText(res.getString("\u102a"));
        JPMnItDel.setIcon(delIcon);

        JPMnCnf.setText(res.getString("\u102b"));
        JPMnCnf.setIcon(configureIcon);

        JPMnItLog.setText(res.getString("\u103a"));

        JPMnItCut.setText(res.getString("\u1034"));
        JPMnItCut.setIcon(cutIcon);

        JPMnCopy.setText(res.getString("\u1035"));
        JPMnCopy.setIcon(copyIcon);

        JPMnItCopyObj.setText(res.getString("\u1036"));
        JPMnItCopyObj.setIcon(copyIcon);

        JPMnItCopySett.setText(res.getString("\u1037"));
        JPMnItCopySett.setIcon(copySettIcon);

        JPMnItPaste.setText(res.getString("\u1038"));
        JPMnItPaste.setIcon(pasteIcon);

        JPMnItSearch.setText(res.getString("\u1039"));
        JPMnItSearch.setIcon(searchIcon);

// Now add relevant items --- first, the beginning of list
        if (iConType != 0
                && iConType != 1
                && !bo_editable_ldap) {
            if (iConType == 3) {
                JPMnBtns.add(JPMnItEdit);

                JPMnBtns.add(JPMnCnf); // Settings
                JPMnBtns.add(JSeparator17); // Separator

                JPMnBtns.add(JPMnCopy); // 'Copy'
                // The Copy submenu is cleared first so that it holds only "copy settings" even
                // after an earlier full menu had added the object copy.
                JPMnCopy.removeAll();
                JPMnCopy.add(JPMnItCopySett);
                JPMnBtns.add(JPMnItPaste);

                JPMnBtns.add(JSeparator14);
                JPMnBtns.add(JPMnItSearch);
            }
        } else {
            JPMnBtns.add(dsg_pjm_add);
            JPMnBtns.add(JPMnItEdit);
            JPMnBtns.add(JPMnItDel);

            JPMnBtns.add(JSeparator15); // Separator

            JPMnBtns.add(JPMnCnf); // Settings

            JPMnBtns.add(JSeparator16); // Separator

            JPMnBtns.add(JPMnItLog);

            JPMnBtns.add(JSeparator17); // Separator

            JPMnBtns.add(JPMnItCut);
            JPMnBtns.add(JPMnCopy); // 'Copy'
            // This branch adds to JPMnCopy without clearing it first, so repeated calls can list
            // the copy items more than once.
            JPMnCopy.add(JPMnItCopyObj);
            JPMnCopy.add(JPMnItCopySett);
            JPMnBtns.add(JPMnItPaste);

            JPMnBtns.add(JSeparator14);
            JPMnBtns.add(JPMnItSearch);
        }
    }
}
