/*
 * Shows a dialog that adds or edits one directory item: a properties tab for every item and a
 * member tab for types 1 and 2. The caller builds the dialog, sets the type, LDAP, edit and DN
 * values and the data, then calls m_make_gui, which reads the type when it builds the tabs. OK, or
 * Enter in a properties field, runs m_on_ok: it collects the panel fields into dsg_data, checks
 * them in m_prove, may ask for a password, then sets bo_ok_was_pressed and hides the dialog.
 * dsg_data_in keeps the starting state, so m_prove can see when a superadmin right has been
 * removed.
 */
package hob.hlc.admin;

import hob.hlc.util.Helpersrv;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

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

/**
 * The dialog is its own listener for its three buttons and for key presses in the properties
 * panel, so actionPerformed and keyPressed decide what to do from the event source or the key
 * code.
 */
public class JdItem extends JDialog
		implements ActionListener, KeyListener {

	/**
	 * Taken from EntprAdmin in the constructor; every label and message comes from it, either
	 * through m_get_res or through getString directly.
	 */
	private ResourceBundle		        dsg_res_pa = null;

	JTabbedPane 					dsg_tabbed_pane;
	Jp_properties 					dsg_p_properties;
	Jp_member 						dsg_p_member;
	/**
	 * Holds the dialog's default policy from before it was replaced; the replacement hands every
	 * traversal step except the default component on to it.
	 */
	FocusTraversalPolicy			dsg_focuspolicy; 

	protected Frame								dsg_parent;
	protected EntprAdmin						dsg_entad;
	protected String							str_id;
	/**
	 * DN set through m_set_ea_my_dn; it is compared case-insensitively with the signed-in admin's
	 * szMyDn to detect when admins edit their own entry.
	 */
	private String								str_ea_my_dn;
	public String								str_curr_product = "";
	PNode 										dsg_pn_ldap_details;
	public boolean								bo_changes = false;
	public boolean								bo_ok_was_pressed = false;
	/**
	 * Set only when admins confirm removing their own superadmin right; the caller reads it after
	 * the dialog hides.
	 */
	public boolean								bo_close_connection = false;
	private	boolean								bo_ldap;
	private	boolean								bo_edit;
	private	int	 								in_type;	// item type: 1 user, 2 group, 6 managed object, ...
	/**
	 * With value 1, a group being added must contain at least one member.
	 */
	private	int	 								in_ldap_srv_type;
	/**
	 * Current data; m_on_ok and m_get_data(true) replace it with whatever m_collect_curr_data
	 * returns.
	 */
	private Item_data							dsg_data 	= new Item_data();
	/**
	 * A separate Item_data built in m_set_data from the data passed in; m_prove compares against
	 * it to detect a superadmin right being removed.
	 */
	private Item_data							dsg_data_in = new Item_data();
	
	JButton 									dsg_jb_ok;
	JButton 									dsg_jb_cancel;
	JButton 									dsg_jb_help;

	
	/**
	 * Stores context only and builds no components; type, LDAP and edit keep their defaults of 0
	 * and false until the setters run.
	 */
	public JdItem (JFrame dsl_parent, EntprAdmin dsl_entad, String strl_title, 
			String strl_id, String strl_curr_product, int inp_ldap_srv_type) throws Exception {
		super (dsl_parent, strl_title );
	
		this.dsg_entad 				= dsl_entad;
		this.bo_changes 			= false;
		this.bo_ok_was_pressed 		= false;	
		this.bo_close_connection 	= false; 
		this.str_id 				= strl_id;
		this.str_curr_product 		= strl_curr_product;
		this.in_ldap_srv_type 		= inp_ldap_srv_type;
		
		dsg_res_pa = dsl_entad.m_res();
	}
	

	public void m_make_gui () {

		dsg_tabbed_pane 	= new JTabbedPane();
		dsg_p_properties 	= new Jp_properties (this);
		// The properties panel is always tab 0; the focus policy and the key listener loop below
		// both depend on getComponent(0) being this panel.
		dsg_tabbed_pane.addTab (m_get_res("\u1012"), dsg_p_properties);

		// Built for every type but added as tab 1 only for types 1 and 2, so in m_on_help a
		// selected index of 1 always means the member tab.
		dsg_p_member 		= new Jp_member (this);
		if ((m_get_type() == 1)
			|| (m_get_type() == 2))  {
			dsg_tabbed_pane.addTab (m_get_res("\u1202"), dsg_p_member);
		}
		
		add (dsg_tabbed_pane, "Center");
		add (m_create_button_row(), "South");
		
		dsg_focuspolicy = getFocusTraversalPolicy();
		// initial focus: full name for LDAP items other than users, account otherwise
		setFocusTraversalPolicy (new java.awt.FocusTraversalPolicy() {
		    public Component getDefaultComponent (Container container) {
	    		// For example, an LDAP group (type 2) opens on the full name field, while an LDAP
	    		// user or any non-LDAP item opens on the account field.
	    		if (m_is_ldap() && (m_get_type() != 1)) {
	    			return ((Jp_properties) dsg_tabbed_pane.getComponent(0)).dsg_jt_fullname;
	    		} else {
	    			return ((Jp_properties) dsg_tabbed_pane.getComponent(0)).dsg_jt_account;
	    		}
	    	}
	    	public Component getFirstComponent (Container container) {
	    	    return dsg_focuspolicy.getFirstComponent(container);
	    	}
	    	public Component getLastComponent (Container container) {
	    	    return dsg_focuspolicy.getLastComponent(container);
	    	}
	    	public Component getComponentBefore (Container container, Component component) {
	    	    return dsg_focuspolicy.getComponentBefore(container, component);
	    	}
	    	public Component getComponentAfter (Container container, Component component) {
	    	    return dsg_focuspolicy.getComponentAfter(container, component);
	    	}
		});
		
		// getComponents returns only direct children, so Enter triggers OK only in fields placed
		// directly on the properties panel, not in nested panels or on the member tab.
		Component[] adsl_comps = (((Jp_properties) dsg_tabbed_pane.getComponent(0)).getComponents());
		for (int i=0; i < adsl_comps.length; i++) {
			adsl_comps[i].addKeyListener(this);
		}
	}

	
	/**
	 * actionPerformed compares the event source with the button fields set here, so this must run
	 * before any button event arrives.
	 */
	protected JPanel  m_create_button_row ()  {
		
		dsg_jb_ok = new JButton (m_get_res("\u0100"));
		dsg_jb_ok.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		dsg_jb_ok.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);		
		dsg_jb_ok.addActionListener (this);
		
		dsg_jb_cancel = new JButton (m_get_res("\u0101"));
		dsg_jb_cancel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		dsg_jb_cancel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);		
		dsg_jb_cancel.addActionListener (this);
		
		dsg_jb_help = new JButton (m_get_res("\u0102"));
		dsg_jb_help.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		dsg_jb_help.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);		
		dsg_jb_help.addActionListener (this);
		
		JPanel pane = new JPanel();
		pane.add (dsg_jb_ok);
		pane.add (dsg_jb_cancel);
		pane.add (dsg_jb_help);
		
		return pane;
	}
	
	
	public String m_get_res (String str_ref) {
		return (CHM.getResourceString (dsg_res_pa, str_ref));
	}

	
	public boolean m_is_ldap() {

		return this.bo_ldap;
	}

	
	public void m_set_ldap (boolean bo_ldap) {

		this.bo_ldap = bo_ldap;
	}


	public boolean m_is_edit() {

		return this.bo_edit;
	}

	
	public void m_set_edit (boolean bo_edit) {

		this.bo_edit = bo_edit;
	}

	
	public int m_get_type() {		
		return this.in_type;
	}

	
	public void m_set_type (int in_type) {	
		this.in_type = in_type;
	}


	/**
	 * Compares by identity with the three button fields; any other source is ignored.
	 */
	public void actionPerformed (ActionEvent event) {
		
		Object object = event.getSource();
		
		if (object == dsg_jb_ok) {
			m_on_ok();
		} 
		
		else if (object == dsg_jb_cancel) {
			m_on_cancel();
		} 
		
		else if (object == dsg_jb_help) {
			m_on_help();
		}
	}

	
    /**
     * Enter in any component that has this listener acts like the OK button; all other keys are
     * ignored.
     */
    public void keyPressed (KeyEvent event) {
    	
        if( event.getKeyCode() == KeyEvent.VK_ENTER ) {
        	m_on_ok();
        }
 	}

    
    public void keyTyped (KeyEvent e) {}
    
    
    public void keyReleased (KeyEvent e) {}


	/**
	 * m_show_ldap_details replaces this value with attributes it fetches itself.
	 */
	public void m_set_ldap_details (PNode dsl_pn_attributes) throws Exception {
		
		this.dsg_pn_ldap_details = dsl_pn_attributes;
	}

	
	/**
	 * The caller's object becomes the working data, and a second Item_data built from it keeps the
	 * starting state for m_get_data_at_start.
	 */
	public void m_set_data (Item_data dsl_data) {
		
		dsg_data = dsl_data;
		dsg_data_in = new Item_data (dsl_data);
    }
	
	
	/**
	 * With true, the properties panel fields are read again and the result is stored; with false,
	 * the last collected state is returned without touching the panel.
	 */
	public Item_data m_get_data (boolean bo_on_ok) {
		
		if (bo_on_ok) {
			dsg_data = dsg_p_properties.m_collect_curr_data (dsg_data);
		}
		return dsg_data;
	}
	
	
	public Item_data m_get_data_at_start () {
		
		return dsg_data_in;
    }
	
	
	/**
	 * Returns false when a message was shown or a confirmation was declined, which leaves the
	 * dialog open; it throws when m_on_ok should display the exception's message. Non-LDAP checks
	 * run first. In edit mode only the superadmin checks follow, and the LDAP checks apply only
	 * when adding.
	 */
	private boolean m_prove () throws Exception {
		
		if (! m_is_ldap()) {
			String str_account = dsg_p_properties.dsg_jt_account.getText(); 
			// An empty account is refused; the message pattern is filled in with the account
			// label's text.
			if (str_account.length() == 0) {
				JOptionPane.showMessageDialog (null,
					MessageFormat.format (m_get_res("\u1209"), 
					(Object[]) new String[] {dsg_p_properties.dsg_jl_account.getText()}),
					"HOB Administration", JOptionPane.ERROR_MESSAGE);	
				return false;
			}

			// On a bad node name, the account field is focused and selected so the user can
			// correct it, and only the message is passed on for m_on_ok to show.
			try {
				Helpersrv.m_check_nodename (str_account);
			}
			catch (Exception dsl_e) {
				Log.ds_log.m_log (null, 1000, "Exception", new Integer(301320), dsl_e);
				dsg_tabbed_pane.setSelectedComponent (dsg_p_properties);
				dsg_p_properties.dsg_jt_account.requestFocus(); 
				dsg_p_properties.dsg_jt_account.selectAll();
				throw new Exception (dsl_e.getMessage());
			}

			// Admin rights without superadmin need a non-empty admin-for value; for example,
			// rights true, superadmin false and admin-for "" is refused.
			if (m_get_data(true).m_is_ea_adminrights() && !m_get_data(true).m_is_ea_superadmin()
				&& m_get_data(true).m_get_ea_adminfor().length() == 0) {
				dsg_tabbed_pane.setSelectedComponent (dsg_p_properties);
				String str_msg = dsg_res_pa.getString("\ub567") + 
					dsg_p_properties.dsg_jt_account.getText() + dsg_res_pa.getString("\ub568");
				JOptionPane.showMessageDialog (null, str_msg, 
					"HOB Administration", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			// Type 6 items must name who manages them before they can be saved.
			if ((in_type == 6) && 
					(dsg_p_properties.dsg_jt_managedby.getText().equals(""))) {
				dsg_tabbed_pane.setSelectedComponent (dsg_p_properties);
				String str_msg = dsg_res_pa.getString("\ub655") + 
					dsg_p_properties.dsg_jt_account.getText() + dsg_res_pa.getString("\ub656");
				JOptionPane.showMessageDialog (null, str_msg, 
					"HOB Administration", JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		
		// Returning here means the full name and per-type checks below run only when an item is
		// being added.
		if (m_is_edit()) {
			if (! m_is_ldap()) {
			
				// Admins removing their own superadmin right must confirm, and OK sets
				// bo_close_connection. The general confirmation below also fires in this case, so
				// removing one's own right asks twice.
				if (m_get_data_at_start().m_is_ea_superadmin() && 
					! m_get_data(true).m_is_ea_superadmin() && 
					dsg_entad.szMyDn.equalsIgnoreCase (str_ea_my_dn)) {
					dsg_tabbed_pane.setSelectedComponent (dsg_p_properties);
					int in_ret = JOptionPane.showConfirmDialog (null,
							dsg_res_pa.getString("\ub571"), "HOB EA Administration",  
							JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
					if (in_ret != JOptionPane.OK_OPTION) {
						return false;
					}
					bo_close_connection = true;
				}

				if (m_get_data_at_start().m_is_ea_superadmin() && !m_get_data(true).m_is_ea_superadmin()) {
					dsg_tabbed_pane.setSelectedComponent (dsg_p_properties);
					String str_msg = dsg_res_pa.getString("\ub561") +
						dsg_entad.getTypeLabel (null, in_type, '0') + dsg_res_pa.getString("\ub562") +
						str_ea_my_dn + dsg_res_pa.getString("\ub563");
					int in_ret = JOptionPane.showConfirmDialog (null,
							str_msg, "HOB EA Administration",  
							JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
					if (in_ret != JOptionPane.OK_OPTION) {
						return false;
					}
				}
			}
			return true;
		}

		// When adding an LDAP item, an empty full name falls back to the account: full name "" and
		// account "abc" makes the full name "abc" and updates the field. If both are empty, an
		// exception is thrown.
		if (m_is_ldap()) {
			if (dsg_data.m_get_full_name().length() == 0) {
				if (dsg_data.m_get_account().length() == 0) {
					dsg_tabbed_pane.setSelectedComponent (dsg_p_properties);
					dsg_p_properties.dsg_jt_fullname.requestFocus(); 
					dsg_p_properties.dsg_jt_fullname.selectAll();
					throw new Exception (
						MessageFormat.format (m_get_res("\u1209"), 
						(Object[]) new String[] {dsg_p_properties.dsg_jl_fullname.getText()}));
				}
				dsg_data.m_set_full_name (dsg_data.m_get_account());
				dsg_tabbed_pane.setSelectedComponent (dsg_p_properties);
				dsg_p_properties.dsg_jt_fullname.setText (dsg_data.m_get_full_name());
			}

			// Type 1 still needs an account, because a non-empty full name skips the check above.
			// Type 2 on server type 1 needs a member. Other types have no further check.
			switch (in_type) {

				case 1:
				{
					if (dsg_data.m_get_account().length() == 0) {
						dsg_tabbed_pane.setSelectedComponent (dsg_p_properties);
						dsg_p_properties.dsg_jt_account.requestFocus(); 
						dsg_p_properties.dsg_jt_account.selectAll();
						throw new Exception (
							MessageFormat.format (m_get_res("\u1209"),
							(Object[]) new String[] {dsg_p_properties.dsg_jl_account.getText()}));
					}
					break;
				}

				case 2:
				{
					if ((in_ldap_srv_type == 1) && (dsg_data.m_get_member().size() == 0)) {
						dsg_tabbed_pane.setSelectedComponent (dsg_p_member);
						throw new Exception ("The group to be created must contain at least one member.");
					}
					break;
				}
			}
		}	
		return true;
	}

	
	/**
	 * The steps run in order: collect, validate, warn about the user's own password, ask for the
	 * password. Any early return leaves the dialog visible with bo_ok_was_pressed false.
	 */
	private void m_on_ok() {
		
		dsg_data = dsg_p_properties.m_collect_curr_data (dsg_data);
		try {
			boolean bo_go_on = m_prove();
			if (! bo_go_on) {
				return;
			}
		}
		catch (Exception dsl_e) {
			// Logs without attaching the exception, then shows its message as an error.
			Log.ds_log.m_log (null, 1000, "Exception", new Integer(301321), null);
			JOptionPane.showMessageDialog (null, 
				dsl_e.getMessage(), "HOB Administration", JOptionPane.ERROR_MESSAGE);
	        return;
		}
		
		if (dsg_p_properties.dsg_ck_set_pw.isSelected()) {

			// Same own-entry test as in m_prove, applied here to changing the user's own password.
			if (dsg_entad.szMyDn.equalsIgnoreCase (str_ea_my_dn)) {
				int in_ret = JOptionPane.showConfirmDialog (null,
						"You are about to change your own password.\n" +
						"There might arise problems with configurations, which are currently edited " + 
						"but not yet saved. Save this configurations first, before changing your password." +
						"\n\nDo you want to go?",
						dsg_res_pa.getString("\u1000"), 
						JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
				if (in_ret != JOptionPane.OK_OPTION) {
					return;
				}
			}

			// Null means the user cancelled, so the whole OK is abandoned and the dialog stays
			// open.
			String str_pw = m_password();
			if (str_pw == null) {
				return;
			}
			dsg_data.m_set_password (str_pw);
		}
		bo_ok_was_pressed = true;
		// Hides instead of disposing, so the caller can still read the data and flags afterwards.
		setVisible (false);
	}
	

	private void m_on_cancel() {
		// Only hides the dialog; bo_ok_was_pressed stays false, which is how the caller knows it
		// was cancelled.
		setVisible (false);
	}

	
	private void m_on_help() {

		// The help page name is built from the type, the selected tab and these flags. An LDAP
		// user being added, on the member tab, gives "ItemUserMembLDAPAdd.html"; an edited
		// non-LDAP group on the properties tab gives "ItemGroup.html".
		String str_ldap = bo_ldap ? "LDAP" : "";
		String str_add = bo_edit ? "" : "Add";
		
		switch (in_type) {
		
			case 1:
			{
				if (dsg_tabbed_pane.getSelectedIndex() == 1) {
					CHM.showDoc (dsg_res_pa, "ItemUserMemb" + str_ldap + str_add + ".html");
				} else {
					CHM.showDoc (dsg_res_pa, "ItemUser" + str_ldap + str_add + ".html");
				}
				break;				
			}
			case 2:
			{
				if (dsg_tabbed_pane.getSelectedIndex() == 1) {
					CHM.showDoc (dsg_res_pa, "ItemGroupMemb" + str_ldap + str_add + ".html");
				} else {
					CHM.showDoc (dsg_res_pa, "ItemGroup" + str_ldap + str_add + ".html");
				}
				break;								
			}
			// Types 6 and other have no member tab, so their page names ignore the selected tab.
			case 6:
			{
				CHM.showDoc (dsg_res_pa, "ItemObject" + str_ldap + str_add + ".html");
				break;								
			}
			default:
			{
				CHM.showDoc (dsg_res_pa, "ItemOther" + str_ldap + str_add + ".html");
			}
		}   // END CASE
	}


	/**
	 * Asks for the new password twice until both entries match. Cancel at either prompt returns
	 * null, and so does declining to keep an empty password. A caller can therefore tell a cancel
	 * from an accepted empty password, which returns "".
	 */
	private String  m_password ()  {

		String						str_pw1, str_pw2, str_title_pwd;
		char						[] chr_pw;	
		JPasswordField				[] dsr_pw_fields = new JPasswordField[2];	
		
	
		// Both fields are passed as the message array, so one confirm dialog shows them together.
		dsr_pw_fields[0] = new JPasswordField();
		dsr_pw_fields[0].setEchoChar ('*');
		dsr_pw_fields[1] = new JPasswordField();
		dsr_pw_fields[1].setEchoChar ('*');
		str_title_pwd = m_get_res("\u101a");
		
		while (true) {
			
			str_pw1 = "";
			str_pw2 = "";	
			
			// Cleared at the start of each round, so a mismatched pair is not shown again on
			// retry.
			dsr_pw_fields[0].setText ("");
			dsr_pw_fields[1].setText ("");
			if (JOptionPane.showConfirmDialog (null, dsr_pw_fields, 
					str_title_pwd, JOptionPane.OK_CANCEL_OPTION, 
					JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
			    return (null); 
			}
			
			chr_pw = dsr_pw_fields[0].getPassword();
			str_pw1 = new String (chr_pw);
			
			chr_pw = dsr_pw_fields[1].getPassword();
			str_pw2 = new String (chr_pw);
			
			if (((str_pw1.equals (str_pw2))) == false) {
				// On a mismatch, OK starts another round and Cancel returns null.
				if (JOptionPane.showConfirmDialog (null, 
						m_get_res("\u120e"), m_get_res("\u101b"), 
						JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE) != 
						JOptionPane.OK_OPTION) {
					return (null); 
				}
			} else {
				break;
			}
		}

		// A matching empty password must still be confirmed explicitly before "" is returned.
		if (str_pw1.equals ("")) {
			if (JOptionPane.showConfirmDialog (null, 
					m_get_res("\u1210"), m_get_res("\u101a"), 
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE) != 
					JOptionPane.OK_OPTION) {
			    return (null);  
			}
		}
	
		return (str_pw1);
	}
 

	public Boolean m_show_ldap_details() throws Exception {

         // Asks the server for fresh attributes of the item, passing str_id under "dnn" and
         // command code 8; a null reply throws.
         PNode dsl_pn_cmd = new PNode();
         dsl_pn_cmd.writeString("dnn", this.str_id, null);
         dsl_pn_cmd.writeInt("cmd", 8, -1);
         dsg_pn_ldap_details = dsg_entad.sendHLGeneric (dsl_pn_cmd, null, true);
         if (dsg_pn_ldap_details == null) {
        	 throw new Exception ("Could not refresh dsg_pn_ldap_details");
         }
         
         JDLdapAttr dlgPrpLdap = new JDLdapAttr(dsg_parent, dsg_entad, str_id, dsg_pn_ldap_details, dsg_res_pa);
         // Modal, so setVisible blocks until the attribute dialog closes and its m_invalidated
         // result can be returned.
         dlgPrpLdap.setModal(true);
		 dlgPrpLdap.setVisible(true);

		 return dlgPrpLdap.m_invalidated();
	}


	/**
	 * The own-entry checks in m_prove and m_on_ok compare against this value, so it must be set
	 * before OK is pressed.
	 */
	public void m_set_ea_my_dn (String strl_ea_my_dn) {
		this.str_ea_my_dn = strl_ea_my_dn;
	}
}
