package hob.hlc.admin2;

import hob.hlc.admin.JDLdapAttr;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * A JDialog to show and edit the properties of an LDAP item.
 */
public class JdItem extends JDialog
    implements ActionListener, KeyListener {

  /**
   * A property dialog for one LDAP item. It keeps the data as edited and a snapshot taken when the
   * data is set.
   */
  private ResourceBundle dsg_res_pa = null;
  JTabbedPane              dsg_tabbed_pane;
  Jp_properties            dsg_p_properties;
  Jp_member                dsg_p_member;
  FocusTraversalPolicy     dsg_focuspolicy;
  protected Frame          dsg_parent;
  protected EntprAdmin     dsg_entad;
  protected String         str_id;                  // == DN of current item
  // which is displayed or
  // edited;
  private String           str_ea_my_dn;                 // == DN of the
  // logged-in user
  public String            str_curr_product             = "";
  PNode                    dsg_pn_ldap_details;
  public boolean           bo_changes                   = false;
  public boolean           bo_ok_was_pressed            = false;
  public boolean           bo_close_connection          = false;
  private boolean          bo_ldap;
  private boolean          bo_edit;
  private int              in_type;
  private int              in_ldap_srv_type;


  /**
   * The edited data. m_on_ok replaces it with the values collected from the properties panel.
   */
  private Item_data        dsg_data                 = new Item_data();
  /**
   * The snapshot made by m_set_data with the copy constructor, so later edits to dsg_data do not
   * change it.
   */
  private Item_data        dsg_data_in              = new Item_data();

  JButton                  dsg_jb_ok;
  JButton                  dsg_jb_cancel;

  /**
   * Creates the dialog.
   */

  public JdItem (JFrame dsl_parent, EntprAdmin dsl_entad, String strl_title,
      String strl_id, String strl_curr_product, int inp_ldap_srv_type)
      throws Exception {
    // NON modal
    super (dsl_parent, strl_title);
    dsg_entad = dsl_entad;
    bo_changes = false;
    bo_ok_was_pressed = false;
    bo_close_connection = false;
    str_id = strl_id;

    str_curr_product = strl_curr_product;
    in_ldap_srv_type = inp_ldap_srv_type;

    dsg_res_pa = dsl_entad.m_res ();
  }


  /**
   * Create tabbedpane and Buttonrow.
   */
  public void m_make_gui ()
  {
    dsg_tabbed_pane = new JTabbedPane ();

    dsg_p_properties = new Jp_properties (this);
    dsg_tabbed_pane.addTab (m_get_res ("\u1012"), dsg_p_properties); // properties

    dsg_p_member = new Jp_member (this);    
    // The member tab is only added for types 1 and 2. The panel is still created, because m_prove
    // may select it.
    if (m_get_type() == 1 || m_get_type() == 2)
      dsg_tabbed_pane.addTab (m_get_res ("\u1202"), dsg_p_member);//"member"

      add (dsg_tabbed_pane, BorderLayout.CENTER);

      add (m_create_button_row (), BorderLayout.SOUTH);

      // set initial focus and tab order and key listener
      // set new FocusTraversalPolicy for TabbedPane
      dsg_focuspolicy = getFocusTraversalPolicy ();
      // Keeps the parent policy for traversal, and only overrides the default component so that
      // the account field gets focus first.
      setFocusTraversalPolicy (new FocusTraversalPolicy (){
        public Component getDefaultComponent (Container container)
        {
          return ( (Jp_properties)dsg_tabbed_pane.getComponent (0)).dsg_jt_account;
        }


        public Component getFirstComponent (Container container)
        {
          return dsg_focuspolicy.getFirstComponent (container);
        }


        public Component getLastComponent (Container container)
        {
          return dsg_focuspolicy.getLastComponent (container);
        }


        public Component getComponentBefore (Container container,
            Component component)
        {
          return dsg_focuspolicy.getComponentBefore (container,
              component);
        }


        public Component getComponentAfter (Container container,
            Component component)
        {
          return dsg_focuspolicy.getComponentAfter (container, component);
        }
      }
      ); // -- end new FocusTraversalPolicy ----------

      // The key listener is added only to the direct children of the properties panel, so Enter
      // confirms only from there.
      Component adsl_comps[] = ( (Jp_properties)dsg_tabbed_pane.getComponent (0)).getComponents (); // comp
      // 0
      // is
      // JPanel

      for (int i = 0; i < adsl_comps.length; i++) // loop all compnents on PW
        // panel
      adsl_comps[i].addKeyListener (this);
    }


  /**
   * Create button row.
   */
  protected JPanel m_create_button_row ()
  {
    dsg_jb_ok = new JButton (m_get_res ("\u0100")); // ok
    dsg_jb_ok.setVerticalTextPosition (SwingConstants.BOTTOM);
    dsg_jb_ok.setHorizontalTextPosition (SwingConstants.CENTER);
    dsg_jb_ok.addActionListener (this);

    dsg_jb_cancel = new JButton (m_get_res ("\u0101")); // cancel
    dsg_jb_cancel.setVerticalTextPosition (SwingConstants.BOTTOM);
    dsg_jb_cancel.setHorizontalTextPosition (SwingConstants.CENTER);
    dsg_jb_cancel.addActionListener (this);

    JPanel pane = new JPanel ();

    pane.add (dsg_jb_ok);
    pane.add (dsg_jb_cancel);

    return pane;
  }


  /**
   * Returns the resource bundle string of a given key
   * 
   * @param str_ref
   *          Reference key
   * @return Key
   */
  public String m_get_res (String str_ref)
  {
    return CHM.getResourceString (dsg_res_pa, str_ref);
  }

  public boolean m_is_ldap ()
  {
    return bo_ldap;
  }


  public void m_set_ldap (boolean bo_ldap)
  {
    this.bo_ldap = bo_ldap;
  }


  public boolean m_is_edit ()
  {
    return bo_edit;
  }


  public void m_set_edit (boolean bo_edit)
  {
    this.bo_edit = bo_edit;
  }

  /**
   * returns the item type
   * @return int value
   */
  public int m_get_type ()
  {
    return in_type;
  }


  /**
   * sets the item type
   */
  public void m_set_type (int in_type)
  {
    this.in_type = in_type;
  }


  /**
   * Implementation of the ActionListener interface.
   */
  public void actionPerformed (ActionEvent event)
  {
    Object object = event.getSource ();

    if (object == dsg_jb_ok) // in button row
      m_on_ok ();
    else if (object == dsg_jb_cancel)
      m_on_cancel ();
  }


  /**
   * Pressing Enter confirms the dialog.
   */
  public void keyPressed (KeyEvent event)
  {
    if (event.getKeyCode () == KeyEvent.VK_ENTER)
      m_on_ok ();
  }


  public void keyTyped (KeyEvent e)
  {}


  public void keyReleased (KeyEvent e)
  {}


  /**
   * Sets the LDAP details of the item.
   */
  public void m_set_ldap_details (PNode dsl_pn_attributes)
      throws Exception
  {
    dsg_pn_ldap_details = dsl_pn_attributes;
  }


  /**
   * Function to set the item data
   */
  public void m_set_data (Item_data dsl_data)
  {
    // The passed object is kept as the live data. A copy of it becomes the start snapshot used for
    // change detection.
    dsg_data = dsl_data;
    dsg_data_in = new Item_data(dsl_data);
  }


  /**
   * Function to get the item data
   */
  public Item_data m_get_data (boolean bo_on_ok)
  {
    // With true, the values currently shown in the panel are collected first. With false, the last
    // stored data is returned.
    if (bo_on_ok)
      dsg_data = dsg_p_properties.m_collect_curr_data (dsg_data);

    return dsg_data;
  }


  /**
   * Function to get the item data as it was at start
   */
  public Item_data m_get_data_at_start ()
  {
    return dsg_data_in;
  }


  /**
   * Returns false when the user cancels at a duplicate prompt. Throws with a message for the user
   * when a required value is missing.
   */
  private boolean m_prove () throws Exception
  {
    if (m_is_ldap ()) // LDAP object
    {
      // The same empty-account check is repeated in case 1, so the first one already decides for
      // every type.
      if (dsg_data.m_get_account().length() == 0) {
        dsg_tabbed_pane.setSelectedComponent (dsg_p_properties);
        dsg_p_properties.dsg_jt_account.requestFocus ();
        dsg_p_properties.dsg_jt_account.selectAll ();

        throw new Exception (MessageFormat
            .format (m_get_res ("\u1209"),
                new String[] {dsg_p_properties.dsg_jl_account.getText ()}
        ));
      }
      switch (m_get_type()) {
        case 1:
          String strl_user = dsg_data.m_get_account();

          if (strl_user.length() == 0) {
            dsg_tabbed_pane.setSelectedComponent (dsg_p_properties);
            dsg_p_properties.dsg_jt_account.requestFocus ();
            dsg_p_properties.dsg_jt_account.selectAll ();

            throw new Exception (MessageFormat.format (m_get_res ("\u1209"),
              new String[] {dsg_p_properties.dsg_jl_account.getText ()}
        ));
          }
          // While adding, the subtree from the first dc component of the selected DN is searched
          // for the account name.
          if (!bo_edit) // for adding we proove at double names
            {
            // search node with name == user name
            String strl_dn = dsg_entad.m_get_selected_dn();
            
            // determine the searchpoint: remove prefix "cn=user,ou=orgunit,o=" from
            // DN, may we find dc or DC as text:  
            String strl_regex = strl_dn.contains("dc=") ? "dc=" : "DC=";
            
              // search, it must be the first occurrence of "DC=":
            int inl_first_dc = strl_dn.indexOf(strl_regex);
            
            // remove it:  
            String strl_search_point = inl_first_dc < 0 ? strl_dn : strl_dn.substring (inl_first_dc);

            PNode pNdCom = new PNode();
            pNdCom.writeString("rcn", strl_search_point, ""); // search point

            pNdCom.writeString("rnn", strl_user, ""); // regexp
            pNdCom.writeBool("rid", true, true); // recursive, incl.
            // subbrances

            pNdCom.writeInt("cmd", 34, -1); // "Find it"

            PNode pNdRet = dsg_entad.sendHLGeneric (pNdCom, null, true);
            // With no reply, the duplicate check is skipped and adding goes ahead.
            if (pNdRet == null)
              return true;

            int[] inrl_user = new int[1];
            if (pNdRet.getAttrCount() > 0) // it exists !!!
              {
              JDlgShowMsg.swingMsgBox(dsg_parent, true, dsg_res_pa.getString ("\u1000"),
                MessageFormat.format (dsg_res_pa.getString ("\u10b7"),
                    new String[] {"\"" + strl_user + "\"", "\"" +strl_search_point+ "\""} ),
                2, new String[]{"Yes", "No"}, inrl_user);

              // Answer 2 is the second button, No, so the add is stopped. Any other answer goes
              // ahead despite the duplicate.
              if (inrl_user[0] == 2) 
                return false;  // user wants stop
            }
            return true;
          }
          // when editing, the member check below applies as well

        case 2:
          // null members ensruning
          if (in_ldap_srv_type == 1) {
            if (dsg_data.m_get_member ().size() == 0) {
              dsg_tabbed_pane.setSelectedComponent (dsg_p_member);
              throw new Exception (
                "The group to be created must contain at least one member.");
            }
          }
        break;
      }

    } // -- end LDAP implementation prooving ------------ // -- end Account prooving

    return true;
  } // -- end m_prove -----------------------------


  private void m_on_ok ()
  {
    // The panel values are collected before validation, because m_prove reads dsg_data.
    dsg_data = dsg_p_properties.m_collect_curr_data (dsg_data);

    try {
      boolean bo_go_on = m_prove();
      if (!bo_go_on)
        return;// user wants stop
    } catch (Exception dsl_e) {
      Log.ds_log.m_log (null, 1000, "Exception",
          new Integer (301321), null);
      JOptionPane.showMessageDialog (null, dsl_e.getMessage (),
          "HOB Administration", JOptionPane.ERROR_MESSAGE);
      return;
    }

    // Check to set password (means "create password")
    if (dsg_p_properties.dsg_ck_set_pw.isSelected() && dsg_data.m_get_password().length() == 0) //set, but empty
      {
      // Only warns when the edited DN matches the logged-in DN, ignoring case. If m_set_ea_my_dn
      // was never called, this never matches.
      if (dsg_entad.szMyDn.equalsIgnoreCase(str_ea_my_dn)) // current user
        {
        int in_ret = JOptionPane.showConfirmDialog (null,
            "You are about to change your own password.\n" +
            "There might arise problems with configurations, which are currently edited but not yet saved. " +
            "Save this configurations first, before changing your password.\n\n" +
            "Do you want to go?",
            dsg_res_pa.getString ("\u1000"), JOptionPane.OK_CANCEL_OPTION,
            JOptionPane.QUESTION_MESSAGE);

        if (in_ret != JOptionPane.OK_OPTION)
            return;
      }
      String str_pw = m_password(); // dialog with 2 password fields
      // An empty result means the user cancelled, so the dialog stays open and bo_ok_was_pressed
      // stays false.
      if (str_pw.length() == 0) // empty, means prove was fault or user
        // escaped
        return;

      dsg_data.m_set_password (str_pw);
    }

    // The dialog is only hidden, not disposed, so the caller can still read bo_ok_was_pressed and
    // the data afterwards.
    bo_ok_was_pressed = true;
    setVisible (false);
  } // -- end m_on_ok --------------


  private void m_on_cancel ()
  {
    setVisible (false);
  }


  /**
   * Asks for the password twice, until both entries match and are not empty, or the user cancels.
   * Returns an empty string on cancel.
   */
  private String m_password ()
  {
    final JPasswordField[] dsr_pw_fields = new JPasswordField[2];
    dsr_pw_fields[0] = new JPasswordField ();
    dsr_pw_fields[0].setEchoChar ('*');
    dsr_pw_fields[1] = new JPasswordField ();
    dsr_pw_fields[1].setEchoChar ('*');


    String str_pw1 = "";
    String str_pw2 = "";

    final JPasswordField[] dsrl_pw_fields = dsr_pw_fields;

    // The first password field gets the focus when the dialog is shown

    dsr_pw_fields[0].addAncestorListener (new AncestorListener (){
      public void ancestorAdded (AncestorEvent event)
      {
        dsrl_pw_fields[0].requestFocus ();
      }


      public void ancestorRemoved (AncestorEvent event)
      {}


      public void ancestorMoved (AncestorEvent event)
      {}
    });

    int in_ret;
    do {
      str_pw1 = "";
      str_pw2 = "";
      // Both fields are cleared at the start of every try, so a rejected entry is not shown again.
      dsr_pw_fields[0].setText ("");
      dsr_pw_fields[1].setText ("");

      // Request passw once
      in_ret = JOptionPane.showConfirmDialog (null, dsr_pw_fields,
          "Enter password", JOptionPane.OK_CANCEL_OPTION,
          JOptionPane.PLAIN_MESSAGE);

      if (in_ret != JOptionPane.OK_OPTION) {

        return "";
      }

      char[] chr_pw = dsr_pw_fields[0].getPassword ();
      str_pw1 = new String (chr_pw);
      chr_pw = dsr_pw_fields[1].getPassword ();
      str_pw2 = new String (chr_pw);

      if (str_pw1.equals (str_pw2) && str_pw1.length () != 0) {
        return str_pw1;
      }

      // After a mismatch or empty entry, OK tries again and Cancel ends the loop with an empty
      // result.
      in_ret = JOptionPane.showConfirmDialog (null, m_get_res ("\u120e"),
          "Error", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);

    } while (in_ret == JOptionPane.OK_OPTION);

    return "";
  } // -- end m_password ----------


  /**
   * creates and shows the dialog of LDAP details. the properties must be set
   * before
   */
  public Boolean m_show_ldap_details () throws Exception
  {
    PNode dsl_pn_cmd = new PNode();
    dsl_pn_cmd.writeString("dnn", str_id, null);
    dsl_pn_cmd.writeInt("cmd", 8, -1);
    
    dsg_pn_ldap_details = dsg_entad.sendHLGeneric(dsl_pn_cmd, null, true);

    if (dsg_pn_ldap_details == null)
      throw new Exception("Could not refresh dsg_pn_ldap_details");

    JDLdapAttr dlgPrpLdap = new JDLdapAttr(dsg_parent, dsg_entad, str_id,
        dsg_pn_ldap_details, dsg_res_pa);
    dlgPrpLdap.setModal(true);
    // The attribute dialog is modal, so this call blocks until it is closed, and its invalidated
    // state is read afterwards.
    dlgPrpLdap.setVisible(true);

    return dlgPrpLdap.m_invalidated();
  }


  public void m_set_ea_my_dn (String strl_ea_my_dn)
  {
    str_ea_my_dn = strl_ea_my_dn;
  }


} // -- end JdItem ------------------------------------------------
