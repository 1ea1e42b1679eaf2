package hob.hlc.admin2;

import hob.hlc.util.JDlgBrwTree;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
Panel to view and edit the properties of an item.
*/
public class Jp_properties extends JPanel implements ActionListener, ItemListener {
  public JdItem dsg_jditem;
  public PNode dsg_pn_copysettings;
  
  public JLabel dsg_jl_account;
  public JLabel dsg_jl_adminfor;
  public JLabel dsg_jl_managedby;

  public JTextField dsg_jt_account;
  public JTextField dsg_jt_copysettings;
  public JTextField dsg_jt_adminfor;
  public JTextField dsg_jt_managedby;
  
  private JCheckBox dsg_ck_ea_superadmin;
  private JCheckBox dsg_ck_ea_adminrights;
  private JCheckBox dsg_ck_ea_authssl;

  public JCheckBox dsg_ck_set_pw;
  public JCheckBox dsg_ck_do_config;
  public JCheckBox dsg_ck_copysettings;  
  
  private JTextArea dsg_txt_desc = new JTextArea(); // the description text
  private JButton dsg_jb_ldap_details;
  private JButton dsg_jb_copysettings;
  private JButton dsg_jb_adminfor;
  private JButton dsg_jb_managedby;
  
  private int CALLED_ADMINFOR = 0;
  private int CALLED_MANAGEDBY = 1;
  
  private Boolean bo_invalidated = false;   // result of the last LDAP details dialog
  
  /**
  Constructor
  @param dsl_jditem Object holding all information on the item to be edited.
  */
  public Jp_properties(JdItem dsl_jditem) {
    super();
    dsg_jditem = dsl_jditem;
    dsg_pn_copysettings = null;
    m_make_gui();
  }
  
  /**
  Collects all data of the form currently presented.
  @param dsl_in Item_data object to be filled with the item data from this form.
  @return The Item_data object holding the data from this form.
  */
  public Item_data m_collect_curr_data( Item_data dsl_in) {
    dsl_in.m_set_account( dsg_jt_account.getText());
    dsl_in.m_set_set_pw( dsg_ck_set_pw.isSelected());
    dsl_in.m_set_do_config( dsg_ck_do_config.isSelected());
    dsl_in.m_set_copysettings( dsg_ck_copysettings.isSelected());
    // LDAP items carry only account, password, config and copy-settings flags; description and the
    // type-specific fields below are stored for native items alone.
    if (!dsg_jditem.m_is_ldap()) {
      // for native items, enter this section:
      dsl_in.m_set_ea_description( dsg_txt_desc.getText());

      // Type 1 and type 6 have extra fields; for any other type only the description is collected
      // here, matching the fields m_make_gui builds.
      switch (dsg_jditem.m_get_type()) {
        case 1: {   
          dsl_in.m_set_ea_superadmin( dsg_ck_ea_superadmin.isSelected());
          dsl_in.m_set_ea_adminrights( dsg_ck_ea_adminrights.isSelected());
          // The admin-for text is stored only when admin rights are set without super admin; a
          // super admin's admin-for value is left as it was in the target object.
          if (dsg_ck_ea_adminrights.isSelected()  &&  dsg_ck_ea_superadmin.isSelected() == false) {
            dsl_in.m_set_ea_adminfor( dsg_jt_adminfor.getText());
          } 
          
          dsl_in.m_set_ea_authssl( dsg_ck_ea_authssl.isSelected());
          break;
        }
        case 6: {
          dsl_in.m_set_ea_managedby( dsg_jt_managedby.getText());
          break;
        }
      } // end switch type
    } // end if native item
    return dsl_in;
  }
  
  /**
  Localizes a String in the current Item against its resource file.
  @param str_refres Key for the wanted resource.
  @return The localized String.
  */
  private String m_get_res(String str_refres) {
    return dsg_jditem.m_get_res( str_refres);
  }
  
  /**
  Assembling the form from its fields and labels. Called from construction time.
  Contents, labels and settings differ depending on the item type.
  */
  private void m_make_gui() {
    setLayout( new GridBagLayout());
    JLabel dsl_jl_descr;
    boolean bol_is_ldap = dsg_jditem.m_is_ldap();

    dsg_jl_account = new JLabel( m_get_res("\u10c5") + ':');
    dsg_jt_account = new JTextField();
    
    if (dsg_jditem.m_get_type() == 1) {
      dsg_jl_account.setText( m_get_res("\u2603") + ':');
    }
    
    add( dsg_jl_account,
         new GridBagConstraintsHOBc(0, 0, 1, 1, 0.0, 0.0, 17, 0, new Insets(20, 10, 0, 5), 0, 0) );
         
    // The account field is editable only when creating an item; in edit mode the name is fixed.
    dsg_jt_account.setEditable( !dsg_jditem.m_is_edit());
    dsg_jt_account.setText( dsg_jditem.m_get_data( false).m_get_account());
    dsg_jt_account.setColumns( 30);
    add( dsg_jt_account,
         new GridBagConstraintsHOBc(1, 0, 3, 1, 1.0, 0.0, 17, 2, new Insets(20, 0, 0, 10), 0, 0));
    
    String str_pwd = dsg_jditem.m_get_data(false).m_get_password();
    Boolean bo_change = false;
    // A non-empty stored password selects the resource for changing it, while null or "" selects
    // the one for setting it.
    if (str_pwd != null && !(str_pwd.equals(""))) {
      bo_change = true;
    } else {
      bo_change = false;
    }
    dsg_ck_set_pw = new JCheckBox( m_get_res( bo_change ? "\u1211" : "\u1203"));
    // The set-password box is placed on the form only for type 1, yet it is always created because
    // m_collect_curr_data reads it for every type. When not editing it starts selected.
    if (dsg_jditem.m_get_type() == 1) {
      if (dsg_jditem.m_is_edit()) {
        dsg_ck_set_pw.setEnabled( true);
      } else {
        dsg_ck_set_pw.setEnabled( true);
        dsg_ck_set_pw.setSelected( true);
      }
      add( dsg_ck_set_pw,
           new GridBagConstraintsHOBc(0, 2, 4, 1, 1.0, 0.0, 17, 2, new Insets(20, 5, 0, 10), 0, 0));
    }
    // The do-config box is always built, because m_collect_curr_data reads it even when it is not
    // added to the panel.
    dsg_ck_do_config = new JCheckBox(MessageFormat.format( m_get_res( "\u120c"), (Object[]) new String[] { dsg_jditem.str_curr_product}));

    String str_copy_lbl = m_get_res("AC");
    dsg_ck_copysettings  = new JCheckBox( str_copy_lbl);
    dsg_ck_copysettings.addItemListener( this); // enables the browse button
    // These widgets exist only when not in edit mode, so dsg_jt_copysettings and
    // dsg_jb_copysettings stay null when editing.
    if (!dsg_jditem.m_is_edit()) {
      // copysettings only for insert mode:
      add( dsg_ck_copysettings,
           new GridBagConstraintsHOBc(0, 3, 1, 1, 0.0, 0.0, 17, 0, new Insets(20, 5, 0, 10), 0, 0));
    
      dsg_jt_copysettings = new JTextField();  
      dsg_jt_copysettings.setText( dsg_jditem.m_get_data( false).m_get_ea_adminfor());
      dsg_jt_copysettings.setEditable( false);
      add( dsg_jt_copysettings,
           new GridBagConstraintsHOBc(1, 3, 2, 1, 1.0, 0.0, 13, 2, new Insets(20, 0, 0, 0), 0, 0));
      dsg_jb_copysettings = new JButton( "...");
      dsg_jb_copysettings.setEnabled( false);
      dsg_jb_copysettings.addActionListener( this);
      add( dsg_jb_copysettings,
           new GridBagConstraintsHOBc(3, 3, 1, 1, 0.0, 0.0, 13, 0, new Insets(20, 0, 0, 10), 0, 0));

      // The do-config option is hidden when the current product equals this resource string.
      if (!dsg_jditem.str_curr_product.equals( m_get_res("\u1015"))) {
           add( dsg_ck_do_config,
                new GridBagConstraintsHOBc(0, 4, 4, 1, 1.0, 0.0, 17, 2, new Insets(20, 5, 0, 10), 0, 0));
      }
    }
    
    if (bol_is_ldap) { // LDAP item:
      int in_row_ldap = 5;
      dsg_jb_ldap_details = new JButton( m_get_res( "\u1204"));
      
      // The details button is created and listened to in every LDAP case but only added to the
      // panel in edit mode.
      if (dsg_jditem.m_is_edit()) {
        add( dsg_jb_ldap_details,
             new GridBagConstraintsHOBc( 0, in_row_ldap, 1, 1, 0.0, 0.0, 13, 0, new Insets( 20, 10, 0, 10), 0, 0));
      }
      dsg_jb_ldap_details.addActionListener( this);
      in_row_ldap++;
    } else {
      // -------------------- not LDAP, but native item:
      int in_row_portaldb = 5;
      
      switch (dsg_jditem.m_get_type()) {
        case 1: { 
          dsg_ck_ea_superadmin = new JCheckBox (m_get_res( "\u1079"));
          add( dsg_ck_ea_superadmin,
               new GridBagConstraintsHOBc( 0, in_row_portaldb, 4, 1, 1.0, 0.0, 17, 2, new Insets( 20, 5, 0, 10), 0, 0));
          dsg_ck_ea_superadmin.addItemListener( this);
          // Super admin and admin rights can only be changed by a user who is a super admin.
          dsg_ck_ea_superadmin.setEnabled( dsg_jditem.dsg_entad.bIAmSuperAdmin); //  only super can do superadm
          in_row_portaldb++;
          
          dsg_ck_ea_adminrights = new JCheckBox (m_get_res( "\u1078"));
          add( dsg_ck_ea_adminrights,
               new GridBagConstraintsHOBc(0, in_row_portaldb, 1, 1, 0.0, 0.0, 17, 0, new Insets(20, 5, 0, 10), 0, 0));
          dsg_ck_ea_adminrights.addItemListener( this);
          dsg_ck_ea_adminrights.setEnabled( dsg_jditem.dsg_entad.bIAmSuperAdmin); //  only super gets this checkbox
          
          dsg_jl_adminfor = new JLabel(m_get_res( "\u1082"));
          // Admin-for label, field and button start hidden; itemStateChanged shows them when admin
          // rights are ticked. They are not made visible here, even when the loaded item already
          // has admin rights.
          dsg_jl_adminfor.setVisible( false);
          dsg_jl_adminfor.setEnabled( dsg_jditem.dsg_entad.bIAmSuperAdmin);
          add( dsg_jl_adminfor,
               new GridBagConstraintsHOBc( 1, in_row_portaldb, 1, 1, 0.0, 0.0, 17, 0, new Insets( 20, 5, 0, 10), 0, 0));
            
            dsg_jt_adminfor = new JTextField();  
            dsg_jt_adminfor.setText( dsg_jditem.m_get_data( false).m_get_ea_adminfor());
            dsg_jt_adminfor.setVisible( false);
            dsg_jt_adminfor.setEditable( false);
            dsg_jt_adminfor.setEnabled( dsg_jditem.dsg_entad.bIAmSuperAdmin);
            add( dsg_jt_adminfor,
                 new GridBagConstraintsHOBc( 2, in_row_portaldb, 1, 1, 1.0, 0.0, 13, 2, new Insets( 20, 0, 0, 0), 0, 0));
            dsg_jb_adminfor = new JButton( "...");
            dsg_jb_adminfor.setVisible( false); // shown only if adminrights are given
            dsg_jb_adminfor.addActionListener( this);
            dsg_jb_adminfor.setEnabled( dsg_jditem.dsg_entad.bIAmSuperAdmin);
            add( dsg_jb_adminfor,
                 new GridBagConstraintsHOBc( 3, in_row_portaldb, 1, 1, 0.0, 0.0, 13, 0, new Insets( 20, 0, 0, 10), 0, 0));
            in_row_portaldb++;
            
            // initialising according to current item:
            dsg_ck_ea_adminrights.setSelected( dsg_jditem.m_get_data( false).m_is_ea_adminrights());
            dsg_ck_ea_superadmin.setSelected( dsg_jditem.m_get_data( false).m_is_ea_superadmin());
            
            dsg_ck_ea_authssl = new JCheckBox( m_get_res( "\u1085"));
            add( dsg_ck_ea_authssl,
                 new GridBagConstraintsHOBc( 0, in_row_portaldb, 4, 1, 1.0, 0.0, 17, 2, new Insets( 20, 5, 0, 10), 0, 0));
            
            dsg_ck_ea_authssl.setSelected( dsg_jditem.m_get_data( false).m_is_ea_authssl());
            
          in_row_portaldb++;
          
          // For customer ID 1 the admin controls and the password box are hidden; their selection
          // states are still read when collecting data.
          if (dsg_jditem.dsg_entad.iCustomerID == 1) {
            dsg_ck_ea_superadmin.setVisible( false);
            dsg_ck_ea_adminrights.setVisible( false);
            dsg_jl_adminfor.setVisible( false);
            dsg_jt_adminfor.setVisible( false);
            dsg_jb_adminfor.setVisible( false);
            dsg_ck_set_pw.setVisible( false);
          }
          break;
        }
        // Case 6 is the last branch, so it needs no break.
        case 6: {    
            dsg_jl_managedby = new JLabel( m_get_res( "\u1084"));
            add( dsg_jl_managedby,
                   new GridBagConstraintsHOBc(0, in_row_portaldb, 1, 1, 0.0, 0.0, 17, 0, new Insets( 20, 5, 0, 10), 0, 0));
            dsg_jt_managedby = new JTextField();
            dsg_jt_managedby.setText( dsg_jditem.m_get_data( false).m_get_ea_managedby());
            dsg_jt_managedby.setEnabled( false);
            add( dsg_jt_managedby,
                 new GridBagConstraintsHOBc(1, in_row_portaldb, 2, 1, 1.0, 0.0, 17, 2, new Insets( 20, 5, 0, 0), 0, 0));

            dsg_jb_managedby = new JButton( "...");
            dsg_jb_managedby.addActionListener( this);
            add( dsg_jb_managedby,
                 new GridBagConstraintsHOBc(3, in_row_portaldb, 1, 1, 0.0, 0.0, 13, 0, new Insets( 20, 0, 0, 10), 0, 0));
            in_row_portaldb++;

        } // end: LST, Lists
      } // end: switch type

      // all types: descriptions, id

      // add descriptions:
      dsl_jl_descr = new JLabel( m_get_res( "\u1077"));
      
      add( dsl_jl_descr,
           new GridBagConstraintsHOBc(0, in_row_portaldb, 1, 1, 0.0, 0.0, 18, 0, new Insets( 40, 10, 0, 5), 0, 0));
              
      JScrollPane dsl_scrpn = new JScrollPane();
      dsl_scrpn.setOpaque( true);
      add( dsl_scrpn,
           new GridBagConstraintsHOBc(1, in_row_portaldb, 3, 1, 1.0, 0.5, 17, 1, new Insets( 40, 5, 0, 10), 0, 0));

      dsg_txt_desc.setEditable( true);
      dsg_txt_desc.setWrapStyleWord( true);
      dsg_txt_desc.setLineWrap( true);
      dsg_txt_desc.setRows( 3);
      dsg_txt_desc.setText( dsg_jditem.m_get_data( false).m_get_ea_description());
    
      dsl_scrpn.getViewport().add( dsg_txt_desc);
      dsg_txt_desc.setBackground( Color.white);
      in_row_portaldb++;
        
      // id
      add( new JLabel( "ID:"),
           new GridBagConstraintsHOBc( 0, in_row_portaldb, 1, 1, 0.0, 0.0, 17, 0, new Insets( 40, 10, 0, 5), 0, 0));
    
      add( new JLabel( dsg_jditem.m_get_data( false).m_get_ea_id()),
           new GridBagConstraintsHOBc( 1, in_row_portaldb, 3, 1, 1.0, 0.0, 17, 2, new Insets( 40, 5, 0, 10), 0, 0));
      in_row_portaldb++;
    
    } // end: not LDAP, native item
  } // end: m_make_gui - draw all contents

  // 
  // ############## events handling
  // 
 
  /**
  When the checkboxes get clicked they enable/disable or show/hide their related fields.
  */
  public void itemStateChanged( ItemEvent dsl_event) {
    Object dsl_object;

    dsl_object = dsl_event.getSource();
    if (dsl_object == dsg_ck_ea_superadmin) {
      // A super admin implies all rights, so admin rights and the admin-for browse are disabled
      // while super admin is ticked.
      dsg_ck_ea_adminrights.setEnabled( ! dsg_ck_ea_superadmin.isSelected());
      dsg_jl_adminfor.setEnabled( ! dsg_ck_ea_superadmin.isSelected());
      dsg_jb_adminfor.setEnabled( ! dsg_ck_ea_superadmin.isSelected());
    } else if (dsl_object == dsg_ck_ea_adminrights) {
      dsg_jl_adminfor.setVisible( dsg_ck_ea_adminrights.isSelected());
      dsg_jt_adminfor.setVisible( dsg_ck_ea_adminrights.isSelected());
      dsg_jb_adminfor.setVisible( dsg_ck_ea_adminrights.isSelected());
    } else if (dsl_object == dsg_ck_copysettings) {
      dsg_jb_copysettings.setEnabled( dsg_ck_copysettings.isSelected());
    }
  }
  
  /**
  Handle clicks on buttons launching additional dialogs: ldap details, browse users/groups (from a various of trigger points), copy settings from user/group/list per button.
  */
  public void actionPerformed( ActionEvent dsl_event) {
    Object dsl_object;

    dsl_object = dsl_event.getSource();
    if (dsl_object == dsg_jb_ldap_details) {
      // Keeps the outcome of the latest dialog only; get_invalidated reports it.
      bo_invalidated = m_show_ldap_details();
    } else if (dsl_object == dsg_jb_adminfor) {
      m_on_browse( CALLED_ADMINFOR);
    } else if (dsl_object == dsg_jb_managedby) {
      m_on_browse( CALLED_MANAGEDBY);
    } else if (dsl_object == dsg_jb_copysettings) {
      m_on_browse_copysettings();
    }
  }
  
  /**
  Launch the Dialog to change settings regarding ldap.
  @return Whether the settings were invalidated by the dialog; false if the dialog failed.
  */
  private Boolean m_show_ldap_details() {
    // Defaults to false, so a failing dialog reports the settings as not invalidated.
    Boolean bol_invalidated = false;
    try {
      bol_invalidated = dsg_jditem.m_show_ldap_details();
    } catch (Exception dsl_e) {
      Log.ds_log.m_log( null, 1000, "Exception", new Integer(807337), dsl_e);
    }
    return bol_invalidated;
  }
  
  /**
  Open a Dialog to select existing items (user, group, list) for use in several fields (adminfor, managedby, ...).
  @param iCalledBy Unique ID so that the caller can be identified and acted individual to the results of this Dialog.
  */
  private void m_on_browse (int iCalledBy) {
    // One-element arrays act as out-parameters filled in by the modal dialog.
    String [][] ppszToInsert = new String [1][];
    ppszToInsert[0] = null;

    int pnUsrDecsn[] = new int[1];
    pnUsrDecsn[0] = 0;
   
    Hashtable<String, String> ht = new Hashtable<>();
    JDlgAddMmb11 jDlgAddMmb11;

    try {
      // The mode value passed is 1 for admin-for and 16 for managed-by.
      jDlgAddMmb11 = new JDlgAddMmb11( null, dsg_jditem.dsg_entad , true, (iCalledBy == CALLED_ADMINFOR ? 1 : 16),
                     ppszToInsert, ht, 1, false,
                     pnUsrDecsn);
                         // call dialog modally
      jDlgAddMmb11.setModal(true);
      jDlgAddMmb11.setVisible(true);
    } catch (Exception exc) {
      // error generated during creation of dialog
      dsg_jditem.dsg_entad.ExceptionOccured( 807329, exc);
      return;
    }

    // -1 and -2 mean the dialog was closed or cancelled; the field keeps its text.
    if ((pnUsrDecsn[0]  == -1) || (pnUsrDecsn[0] == -2)) {
      // the user had closed the dialog by the cross or cancel button:
      return;
    }
    
    // Only the first selected entry is used; further selections are ignored.
    if (ppszToInsert[0] != null && ppszToInsert[0].length > 0) {
      if (iCalledBy == CALLED_ADMINFOR) {
        dsg_jt_adminfor.setText( ppszToInsert[0][0]);
      } else if (iCalledBy == CALLED_MANAGEDBY) {
        dsg_jt_managedby.setText( ppszToInsert[0][0]);
      }
    } 
  }
  
  /**
  Open a Dialog to select existing items (user, group, list) to copy all settings from.
  */
  private void m_on_browse_copysettings() {
    // A new node on every call, so no selection from an earlier browse is carried over.
    dsg_pn_copysettings = new PNode();
    
    // Type 6 items allow a different selection set in the browse tree than all other types; for
    // others the second letter depends on iCoType being 3.
    if (dsg_jditem.m_get_type() == 6) {
      dsg_pn_copysettings.writeString( "allowsel", "b", null);
    } else {
      dsg_pn_copysettings.writeString( "allowsel",  "o" +
                                                   (dsg_jditem.dsg_entad.iCoType == 3 ? "d" : "c") +
                                                    "g" + "u" + "m", null);
    } 
    
    Hashtable<String, String> dsl_ht = new Hashtable<>();      
    dsl_ht.put("isportad", "by_portad");    
    int[] inr_usrdcs = new int[] {-1};
    try {
      JDlgBrwTree dsl_jdlgbrwtree = new JDlgBrwTree( null,
                                                     dsg_jditem.dsg_entad.claHlSet(),
                                                     dsg_pn_copysettings, dsl_ht, true,
                                                     inr_usrdcs, JDlgBrwTree.iCM_COPYSETTINGS, dsg_jditem.dsg_entad);
      dsl_jdlgbrwtree.setModal(true);
      dsl_jdlgbrwtree.setVisible(true);
    } catch (Exception dsl_e) {
      Log.ds_log.m_log( null, 1000, "Exception", new Integer(807328), dsl_e);
      JOptionPane.showMessageDialog(null, dsl_e.getMessage(), "HOB Administration", JOptionPane.ERROR_MESSAGE);
      // Reset to null on error or cancel, so callers can tell that no source for copying was
      // chosen.
      dsg_pn_copysettings = null;
      return;
    } // end catch
    
    // Only a decision value of 0 counts as a confirmed selection; the array starts at -1.
    if (inr_usrdcs[0] != 0) {
      // nothing chosen
      dsg_pn_copysettings = null;
      return;
    }
    
    // Reads the dn of the first chosen entry, which is stored under child key "0".
    dsg_jt_copysettings.setText( dsg_pn_copysettings.getNode(String.valueOf(0)).readString("dn", null));      
  }
  
  /**
  Tells whether the settings got invalidated at the termination of the last LDAP details dialog.
  @return Boolean the invalidated status.
  */
  public Boolean get_invalidated() {
    return bo_invalidated;
  }
  
} // end: class Jp_properties
