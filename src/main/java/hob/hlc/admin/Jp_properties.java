/*
 * Builds a Swing form for one item owned by a JdItem and reads the user's edits back into an
 * Item_data. The constructor lays out the rows once, choosing them by m_is_ldap, m_is_edit and
 * m_get_type, and prefills them from m_get_data(false). Listeners then show or enable dependent
 * rows. Browse buttons open modal pickers whose results land in text fields. Callers later pass an
 * Item_data to m_collect_curr_data, which copies back only the values whose widgets the current
 * mode built, and they can read get_invalidated after the LDAP details dialog has run.
 */
package hob.hlc.admin;

import hob.hlc.util.JDlgBrwTree;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.GridBagConstraints;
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
 * Acts as its own ItemListener and ActionListener, so each handler tells its sources apart by
 * comparing the event source with the stored widget fields.
 */
public class Jp_properties extends JPanel 
implements ActionListener, ItemListener{

	/**
	 * Supplies the mode flags, resource strings, stored data and the dsg_entad context used
	 * everywhere in the panel; it is set once, before m_make_gui runs.
	 */
	public JdItem	   dsg_jditem;
	
	public JLabel   dsg_jl_account,
					dsg_jl_fullname,
					dsg_jl_adminfor,
					dsg_jl_managedby;
	/**
	 * Is non-null only after a copy-settings browse whose dialog reported 0; a failed or cancelled
	 * browse sets it back to null.
	 */
	public PNode	dsg_pn_copysettings;

	public JTextField dsg_jt_account,
					  dsg_jt_fullname,
					  dsg_jt_copysettings,
					  dsg_jt_adminfor,
					  dsg_jt_managedby;
					  
	private JCheckBox dsg_ck_ea_superadmin,
					  dsg_ck_ea_adminrights,
					  dsg_ck_ea_authssl;
					  
	public JCheckBox   dsg_ck_set_pw,
					   dsg_ck_do_config,
					   dsg_ck_copysettings;
					  
	/**
	 * Is created at declaration, unlike the other widgets, and holds the description text for
	 * non-LDAP items.
	 */
	private JTextArea  dsg_txt_desc = new JTextArea();
	
	private JButton dsg_jb_ldap_details, 
					dsg_jb_copysettings,
					dsg_jb_adminfor, 
					dsg_jb_managedby;
	
	/**
	 * Selector values for m_on_browse that decide which dialog mode is opened and which text field
	 * receives the pick.
	 */
	private int         CALLED_ADMINFOR = 0,
						CALLED_MANAGEDBY = 1;
						
	/**
	 * Holds the result of the most recent LDAP details click; each click overwrites it, so a later
	 * false result replaces an earlier true one.
	 */
	private Boolean 	bo_invalidated = false; 
	
	/**
	 * The JdItem must be stored before m_make_gui, because every layout decision and every
	 * prefilled value is read from it.
	 */
	public Jp_properties( JdItem dsl_jditem ){
		
		dsg_jditem = dsl_jditem;
		
		dsg_pn_copysettings = null;

		m_make_gui();
	}
	
	/**
	 * Fills the caller's object in place and returns the same reference. The account text is
	 * always copied, even when that field was never added to the panel; it then holds whatever
	 * text it has, for example an empty string for an LDAP item whose type is not 1.
	 */
	public Item_data m_collect_curr_data( Item_data dsl_in ){
		
		dsl_in.m_set_account( dsg_jt_account.getText() );
		// The full-name field is shown and filled only in LDAP mode, so only then is its value
		// copied.
		if( dsg_jditem.m_is_ldap() )
			dsl_in.m_set_full_name( dsg_jt_fullname.getText() );

		dsl_in.m_set_set_pw( dsg_ck_set_pw.isSelected() );
		dsl_in.m_set_do_config( dsg_ck_do_config.isSelected() );
		dsl_in.m_set_copysettings( dsg_ck_copysettings.isSelected() );
		
		// The description, admin and managed-by values exist only in non-LDAP mode; in LDAP mode
		// those widgets are never created, so reading them there would fail.
		if( !dsg_jditem.m_is_ldap() ){
			
			dsl_in.m_set_ea_description( dsg_txt_desc.getText() );
										   
			// The type selects which widget set m_make_gui built; any type other than 1 or 6
			// contributes only the description.
			switch( dsg_jditem.m_get_type() ){
				
				case 1:
					
					dsl_in.m_set_ea_superadmin( dsg_ck_ea_superadmin.isSelected() );
					dsl_in.m_set_ea_adminrights( dsg_ck_ea_adminrights.isSelected() );
					
					// The admin-for text is copied only when admin rights are ticked and super
					// admin is not. With both ticked, the stored admin-for value is left as it was
					// in dsl_in.
					if( dsg_ck_ea_adminrights.isSelected() && !dsg_ck_ea_superadmin.isSelected() )
						dsl_in.m_set_ea_adminfor( dsg_jt_adminfor.getText() );

					dsl_in.m_set_ea_authssl( dsg_ck_ea_authssl.isSelected() );
					
					break;
					
				case 6:
					
					dsl_in.m_set_ea_managedby( dsg_jt_managedby.getText() );
					
					break;
			}
		}
		
		return dsl_in;
	}

	/**
	 * Resolves a resource key through the JdItem; every visible label in the panel comes through
	 * here.
	 */
	private String m_get_res( String str_ref ){
		
		return dsg_jditem.m_get_res( str_ref );
	}
	
	/**
	 * Lays out a GridBagLayout grid with row 0 for the account, 1 for the full name, 2 for the
	 * password box, 3 for copy settings and 4 for the config box. Type-specific rows start at 5.
	 * Example: a non-LDAP type 1 item uses rows 5 to 7 for its checkboxes, then 8 for the
	 * description and 9 for the ID; type 6 ends with the description at 6 and the ID at 7.
	 */
	private void m_make_gui(){
	
		setLayout( new GridBagLayout() );
		
		Insets      insets_buttons 	= new Insets( 20, 5, 0, 10 );
		Insets      insets_buttons2 = new Insets( 20, 10, 0, 10),
					insets_descr	= new Insets( 40, 10, 0, 5);
		
		dsg_jl_account  	= new JLabel( m_get_res( "\u1200" )+':' );
		
		dsg_jt_account	 	= new JTextField();
		
		
		// The account row is shown for every non-LDAP item and for LDAP items of type 1; the label
		// and field objects are created in all cases.
		if(!dsg_jditem.m_is_ldap() || (dsg_jditem.m_is_ldap() && dsg_jditem.m_get_type() == 1) ){
			add( dsg_jl_account, 
					new GridBagConstraintsHOBc( 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 20, 10, 0, 5 ), 0, 0 ) );
		
			// In edit mode the account cannot be changed; only a new item accepts a typed account.
			dsg_jt_account.setEditable( !dsg_jditem.m_is_edit() );
			
			dsg_jt_account.setText( dsg_jditem.m_get_data(false).m_get_account() );
			
			dsg_jt_account.setColumns( 30 );
			add( dsg_jt_account, 
					new GridBagConstraintsHOBc( 1, 0, 3, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets_buttons, 0, 0 ) );
		}

		dsg_jt_fullname		= new JTextField();
		dsg_jl_fullname     = new JLabel( m_get_res( "\u1201" )+':' );
		if( dsg_jditem.m_is_ldap() ){
			add( dsg_jl_fullname, 
					new GridBagConstraintsHOBc( 0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 20, 10, 0, 5 ), 0, 0 ) );
						
			dsg_jt_fullname.setText( dsg_jditem.m_get_data(false).m_get_full_name() );
			
			dsg_jt_fullname.setEditable( !dsg_jditem.m_is_edit() );
			
			dsg_jt_fullname.setColumns( 30 );
			add( dsg_jt_fullname, 
					new GridBagConstraintsHOBc( 1, 1, 3, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets_buttons, 0, 0 ) );
		}
		
		String str_pwd = dsg_jditem.m_get_data(false).m_get_password();
		Boolean bo_change = false;
		if( str_pwd != null && !str_pwd.equals( "" ) )
			bo_change = true;
		
		dsg_ck_set_pw 	= new JCheckBox( 
				bo_change ? m_get_res("\u1211"):m_get_res( "\u1203" ));
		
		// The password box is placed only for type 1. For a new item it starts ticked; in edit
		// mode it stays unticked, and it is enabled either way.
		if( dsg_jditem.m_get_type() == 1 ){
		
			if( dsg_jditem.m_is_edit() ){
				
				dsg_ck_set_pw.setEnabled( true );
			}
			else{
				dsg_ck_set_pw.setEnabled( true );
				
				dsg_ck_set_pw.setSelected( true );
			}
		
			add( dsg_ck_set_pw, new GridBagConstraintsHOBc( 0, 2, 4, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets_buttons, 0, 0 ) );
		}
		
		dsg_ck_do_config = new JCheckBox( MessageFormat.format( m_get_res( "\u120c" ), dsg_jditem.str_curr_product ));
		
		dsg_ck_copysettings = new JCheckBox( m_get_res( "\u10c4" ));
		
		// Registers the listener before the box is placed so that ticking it reveals the
		// copy-source field and its browse button.
		dsg_ck_copysettings.addItemListener( this );
		
		// The copy-settings row, including its text field and button, exists only for new items;
		// in edit mode dsg_jt_copysettings and dsg_jb_copysettings stay null.
		if( !dsg_jditem.m_is_edit() ){
			add( dsg_ck_copysettings, new GridBagConstraintsHOBc( 0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets_buttons, 0, 0 ) );

			dsg_jt_copysettings = new JTextField();
			dsg_jt_copysettings.setText( dsg_jditem.m_get_data(false).m_get_ea_adminfor() );
			// Hidden until the copy-settings box is ticked, and read-only so the value can be set
			// only through the browse dialog.
			dsg_jt_copysettings.setVisible( false );
			dsg_jt_copysettings.setEditable( false );
			add( dsg_jt_copysettings, new GridBagConstraintsHOBc( 1, 3, 2, 1, 1.0, 0, 
					GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 20, 0, 0, 0 ), 0, 0 ) );

			dsg_jb_copysettings	= new JButton( "..." );
			dsg_jb_copysettings.setVisible( false );
			dsg_jb_copysettings.addActionListener( this );
			add( dsg_jb_copysettings, new GridBagConstraintsHOBc( 3, 3, 1, 1, 0, 0, 
					GridBagConstraints.EAST,  GridBagConstraints.NONE, new Insets( 20, 0, 0, 10 ), 0, 0 ) );
			
			if( !dsg_jditem.str_curr_product.equals( m_get_res( "\u1015" ) ) ){
				add( dsg_ck_do_config, new GridBagConstraintsHOBc( 0, 4, 4, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets_buttons, 0, 0 ) );
			}
		}
		
		if(dsg_jditem.m_is_ldap()){
			
			int in_row_ldap = 5;
			
			dsg_jb_ldap_details	= new JButton( m_get_res( "\u1204" ));
													
			// The details button is placed only in edit mode; its listener is attached in every
			// case.
			if(dsg_jditem.m_is_edit())
				add( dsg_jb_ldap_details, new GridBagConstraintsHOBc( 0, in_row_ldap, 1, 1, 0, 0,
						GridBagConstraints.EAST,  GridBagConstraints.NONE, insets_buttons2, 0, 0 ) );
			
			dsg_jb_ldap_details.addActionListener( this );
			in_row_ldap++;
		}
		else{

			int  in_row_portaldb   = 5;

			switch(dsg_jditem.m_get_type()){
			
				case 1:
				
						dsg_ck_ea_superadmin = new JCheckBox( m_get_res( "\u1079" ));
						add( dsg_ck_ea_superadmin, 
								new GridBagConstraintsHOBc( 0, in_row_portaldb, 4, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets_buttons, 0, 0 ) );
					
						// Listeners are attached before the stored states are applied below, so
						// those setSelected calls run itemStateChanged and set the dependent rows'
						// visibility and enabled state.
						dsg_ck_ea_superadmin.addItemListener( this );
						
						dsg_ck_ea_superadmin.setEnabled( dsg_jditem.dsg_entad.bIAmSuperAdmin );
						
						in_row_portaldb++;
						
						dsg_ck_ea_adminrights = new JCheckBox( m_get_res( "\u1078" ));
						add( dsg_ck_ea_adminrights, 
								new GridBagConstraintsHOBc( 0, in_row_portaldb, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets_buttons, 0, 0 ) );
								
						dsg_ck_ea_adminrights.addItemListener( this );
						
						dsg_ck_ea_adminrights.setEnabled( dsg_jditem.dsg_entad.bIAmSuperAdmin );

						dsg_jl_adminfor = new JLabel( m_get_res( "\u1082" ));
						
						dsg_jl_adminfor.setVisible( false );
						
						dsg_jl_adminfor.setEnabled( dsg_jditem.dsg_entad.bIAmSuperAdmin );
						
						add( dsg_jl_adminfor, new GridBagConstraintsHOBc( 1, in_row_portaldb, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets_buttons, 0, 0 ) );
						
						dsg_jt_adminfor = new JTextField();
						
						dsg_jt_adminfor.setText( dsg_jditem.m_get_data(false).m_get_ea_adminfor() );
						
						dsg_jt_adminfor.setVisible( false );
						
						dsg_jt_adminfor.setEditable( false );
						
						dsg_jt_adminfor.setEnabled( dsg_jditem.dsg_entad.bIAmSuperAdmin );
						
						add( dsg_jt_adminfor, 
								new GridBagConstraintsHOBc( 2, in_row_portaldb, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets( 20, 0, 0, 0 ), 0, 0 ) );

						dsg_jb_adminfor	= new JButton( "..." );
						
						dsg_jb_adminfor.setVisible( false );
						
						dsg_jb_adminfor.addActionListener( this );
						
						dsg_jb_adminfor.setEnabled( dsg_jditem.dsg_entad.bIAmSuperAdmin );
					
						add( dsg_jb_adminfor, 
							new GridBagConstraintsHOBc( 3, in_row_portaldb, 1, 1, 0, 0, GridBagConstraints.EAST,  GridBagConstraints.NONE, new Insets( 20, 0, 0, 10 ), 0, 0 ) );

						in_row_portaldb++;
				
						// Ticking admin rights here fires the listener, which makes the admin-for
						// label, field and button visible.
						dsg_ck_ea_adminrights.setSelected( dsg_jditem.m_get_data(false).m_is_ea_adminrights() );

						// Must follow the admin-rights step. A stored super-admin flag fires the
						// listener, which disables admin rights and the admin-for label and
						// button, overriding the enabled state set from bIAmSuperAdmin.
						dsg_ck_ea_superadmin.setSelected( dsg_jditem.m_get_data(false).m_is_ea_superadmin() );
						
						dsg_ck_ea_authssl = new JCheckBox( m_get_res( "\u1085" ));
						add( dsg_ck_ea_authssl, 
								new GridBagConstraintsHOBc( 0, in_row_portaldb, 4, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets_buttons, 0, 0 ) );
						
						dsg_ck_ea_authssl.setSelected( dsg_jditem.m_get_data(false).m_is_ea_authssl() );
						
						in_row_portaldb++;
						
						// For customer ID 1 this hides the admin and password controls after the
						// listeners have run, so it overrides any visibility they set.
						if( dsg_jditem.dsg_entad.iCustomerID == 1 ){
							
							dsg_ck_ea_superadmin.setVisible( false );
							
							dsg_ck_ea_adminrights.setVisible( false );
							
							dsg_jl_adminfor.setVisible( false );
							
							dsg_jt_adminfor.setVisible( false );
							
							dsg_jb_adminfor.setVisible( false );
							
							dsg_ck_set_pw.setVisible( false );
						}
						
					break;
					
				case 6:
					
					dsg_jl_managedby = new JLabel( m_get_res( "\u1084" ) );
						
					add( dsg_jl_managedby, new GridBagConstraintsHOBc( 0, in_row_portaldb, 1, 1, 0, 0, 
									GridBagConstraints.WEST, GridBagConstraints.NONE, insets_buttons, 0, 0 ) );
					
					dsg_jt_managedby = new JTextField();
					
					dsg_jt_managedby.setText( dsg_jditem.m_get_data(false).m_get_ea_managedby() );
					
					dsg_jt_managedby.setEnabled( false );
					
					add( dsg_jt_managedby, new GridBagConstraintsHOBc( 1, in_row_portaldb, 2, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 20, 5, 0, 0 ), 0, 0 ) );
				
					dsg_jb_managedby = new JButton( "..." );
		
					dsg_jb_managedby.addActionListener( this );
					
					add( dsg_jb_managedby, new GridBagConstraintsHOBc( 3, in_row_portaldb, 1, 1, 0, 0, GridBagConstraints.EAST,  GridBagConstraints.NONE, new Insets( 20, 0, 0, 10 ), 0, 0 ) );
				
					in_row_portaldb++;
			}
			
			// The description and ID rows follow on the next free row, wherever the type branch
			// left in_row_portaldb.
			JLabel dsl_jl_descr = new JLabel(m_get_res("\u1077"));
						
			add( dsl_jl_descr, new GridBagConstraintsHOBc( 0, in_row_portaldb, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, insets_descr, 0, 0 ) );
						
			JScrollPane dsl_scrpn = new JScrollPane();
					
			dsl_scrpn.setOpaque( true );
				
			// Weight 0.5 in y with BOTH fill lets the description area absorb extra vertical
			// space.
			add( dsl_scrpn, new GridBagConstraintsHOBc( 1, in_row_portaldb, 3, 1, 1.0, 0.5, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 40, 5, 0, 10 ), 0, 0 ) );
				
			dsg_txt_desc.setEditable( true );
			dsg_txt_desc.setWrapStyleWord( true );
			dsg_txt_desc.setLineWrap( true );
			dsg_txt_desc.setRows( 3 );
			dsg_txt_desc.setText(dsg_jditem.m_get_data(false).m_get_ea_description());
				
			dsl_scrpn.getViewport().add( dsg_txt_desc );
				
			dsg_txt_desc.setBackground( Color.white );
			
			in_row_portaldb++;
			
			JLabel dsl_jl_id = new JLabel("ID:");
						
			add( dsl_jl_id, new GridBagConstraintsHOBc( 0, in_row_portaldb, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets_descr, 0, 0 ) );
			
			// The ID is shown read-only as a label, and m_collect_curr_data never copies it back.
			JLabel dsl_jl_id_value = new JLabel(dsg_jditem.m_get_data(false).m_get_ea_id());
								
			add( dsl_jl_id_value, new GridBagConstraintsHOBc( 1, in_row_portaldb, 3, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 40, 5, 0, 10 ), 0, 0 ) );
				
			in_row_portaldb++;			
		}
	}

	/**
	 * Super admin toggles only the enabled state of its dependent controls, and admin rights
	 * toggles only their visibility. The admin-for text field's enabled state is never changed
	 * here.
	 */
	public void itemStateChanged( ItemEvent dsl_event ){
			
		Object dsl_object = dsl_event.getSource();
			
		if( dsl_object == dsg_ck_ea_superadmin ){
			
			dsg_ck_ea_adminrights.setEnabled( !dsg_ck_ea_superadmin.isSelected() );
			
			dsg_jl_adminfor.setEnabled( !dsg_ck_ea_superadmin.isSelected() );
			
			dsg_jb_adminfor.setEnabled( !dsg_ck_ea_superadmin.isSelected() );
		}
		else if( dsl_object == dsg_ck_ea_adminrights ){
			
			dsg_jl_adminfor.setVisible( dsg_ck_ea_adminrights.isSelected() );
			dsg_jt_adminfor.setVisible( dsg_ck_ea_adminrights.isSelected() );
			dsg_jb_adminfor.setVisible( dsg_ck_ea_adminrights.isSelected() );	
		}
		else if( dsl_object == dsg_ck_copysettings ){
			
			// Only reachable when the copy-settings box was placed, which also means its field and
			// button were created.
			dsg_jt_copysettings.setVisible( dsg_ck_copysettings.isSelected() );
			dsg_jb_copysettings.setVisible( dsg_ck_copysettings.isSelected() );	
		}
	}
	
	public void actionPerformed( ActionEvent dsl_event ){
		
		Object dsl_object = dsl_event.getSource();
		
		if( dsl_object == dsg_jb_ldap_details ){
			
			// The return value is kept so callers can query it through get_invalidated.
			bo_invalidated = m_show_ldap_details();
		}
		else if( dsl_object == dsg_jb_adminfor ){
			
			m_on_browse( CALLED_ADMINFOR );
		}
		else if( dsl_object == dsg_jb_managedby ){
			
			m_on_browse( CALLED_MANAGEDBY );
		}
		else if( dsl_object == dsg_jb_copysettings ){
			
			m_on_browse_copysettings();
		}
	}
	
	/**
	 * Any exception from the JdItem call is logged and reported as false, so a failure never marks
	 * the panel invalidated.
	 */
	private Boolean m_show_ldap_details(){
		
		Boolean bol_invalidated = false;
		
		try{
			bol_invalidated = dsg_jditem.m_show_ldap_details();
		}
		catch ( Exception dsl_e ){
			
			Log.ds_log.m_log( null, 1000, "Exception", new Integer( 807337 ), dsl_e );
		}
		
		return bol_invalidated;
	}
	
	/**
	 * Opens a modal member dialog that writes its results into one-element arrays, then copies
	 * only the first selected entry into the target field.
	 */
	private void m_on_browse(int iCalledBy){
		
		JDlgAddMmb11 dsl_amdlg		 = null;
		
        // One-slot out parameter; the dialog is expected to place the chosen entries in slot 0.
        String[][] ppszToInsert	 = new String[1][];
	    		   ppszToInsert[0] = null;
			
        // Out parameter for the user's decision, read after the modal dialog closes.
        int [] 	   pnUsrDecsn	 = new int[]{0};
        
        Hashtable dsl_ht = new Hashtable();
		
		try{
			if( iCalledBy == CALLED_ADMINFOR ){
		
				dsl_amdlg  = new JDlgAddMmb11( null, dsg_jditem.dsg_entad, true, 1, ppszToInsert, 
						                       dsl_ht, 1, false, pnUsrDecsn );
			}
			else if( iCalledBy == CALLED_MANAGEDBY ){
		
				dsl_amdlg  = new JDlgAddMmb11( null, dsg_jditem.dsg_entad, true, 16, ppszToInsert, 
						                       dsl_ht, 1, false, pnUsrDecsn );
			}
			
			// setVisible on a modal dialog blocks until it closes, so both arrays are filled by
			// the time the code below runs.
			dsl_amdlg.setModal(true);
			dsl_amdlg.setVisible(true);
		}
		catch( Exception exc ){
		
			dsg_jditem.dsg_entad.ExceptionOccured( 807329, exc );
			return;
		}
		// -1 and -2 mean the dialog was cancelled
		if( ((pnUsrDecsn[0] == -1) ||
			 (pnUsrDecsn[0] == -2))){
			
			return;
		}
		
		// An empty or missing selection leaves the target field unchanged.
		if( ppszToInsert[0] == null ||  ppszToInsert[0].length <= 0 )
			return;
		
		if(iCalledBy == CALLED_ADMINFOR)
			dsg_jt_adminfor.setText( ppszToInsert[0][0] );
		else if(iCalledBy == CALLED_MANAGEDBY)
			dsg_jt_managedby.setText( ppszToInsert[0][0] );
	}
	
	/**
	 * Builds a PNode request for the browse dialog, runs it modally, and on success copies the
	 * chosen node's dn into the copy-settings field.
	 */
	private void m_on_browse_copysettings(){
		
		dsg_pn_copysettings = new PNode();
		
		// The allowsel value depends on the item type, and for other types also on iCoType, which
		// switches one letter between d and c. Example: iCoType 3 gives "odgum", any other value
		// "ocgum".
		if( dsg_jditem.m_get_type() == 6 ){
			
			dsg_pn_copysettings.writeString( "allowsel", "b", null );
		}
		else{
			
			dsg_pn_copysettings.writeString( "allowsel", 
					"o"+(dsg_jditem.dsg_entad.iCoType == 3 ? "d":"c" )+"g"+"u"+"m", null );

		}
		
		Hashtable dsl_ht = new Hashtable();
		dsl_ht.put( "isportad", "by_portad" );
		
		// Starts at -1 so that only an explicit 0 written by the dialog counts as acceptance.
		int[] inr_usrdcs = new int[]{ -1 };
		
		try{
			JDlgBrwTree dsl_jdlgbrwtree = 
										new JDlgBrwTree( 
												null, 
												dsg_jditem.dsg_entad.claHlSet() , 
												dsg_pn_copysettings, 
												dsl_ht, 
												true, 
												inr_usrdcs,
												JDlgBrwTree.iCM_COPYSETTINGS, dsg_jditem.dsg_entad );
			dsl_jdlgbrwtree.setModal( true );
			dsl_jdlgbrwtree.setVisible( true );
		}
		catch( Exception dsl_e ){
			
			Log.ds_log.m_log( null, 1000, "Exception", new Integer( 807328 ), dsl_e );
			
			JOptionPane.showMessageDialog( null, 
					dsl_e.getMessage(), 
					"Example Administration", 
					JOptionPane.ERROR_MESSAGE );

			dsg_pn_copysettings = null;
			
			return;
		}
		
		// On acceptance the first child node, keyed "0", holds the chosen entry, and its dn
		// attribute becomes the field text.
		if( inr_usrdcs[0] == 0 ){
			
			dsg_jt_copysettings.setText( dsg_pn_copysettings.getNode( String.valueOf( 0 ) ).readString( "dn", null ));
			return;
		}
		
		// On any other decision the field keeps its previous text and the node is dropped.
		dsg_pn_copysettings = null;
		
		return;
	}
	
	
	/**
	 * Reports the last LDAP details result; it is false until that button has been used.
	 */
	public Boolean get_invalidated(){
		
		return bo_invalidated;
	}
}
