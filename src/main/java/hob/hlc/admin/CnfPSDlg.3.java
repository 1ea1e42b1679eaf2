package hob.hlc.admin;
import hob.hlc.utilc.JDlgShowMsg;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * The dialog registers itself as listener for its own controls. Every control handled in
 * actionPerformed is also handled in keyPressed, so a change to one handler has to be copied to
 * the other. bFirst stays true while the dialog is being set up, which keeps itemStateChanged from
 * showing warnings during that time.
 */
public class CnfPSDlg extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, MouseListener, WindowListener {

Frame fParentFrame;
private boolean bFirst = true;
private ResourceBundle res;

JTabbedPane JTabP = new JTabbedPane();

JRadioButton JRdPS = new JRadioButton();
JLabel JLblContext = new JLabel();
JTextField JTxtContext = new JTextField();
JButton JBtnBrowse = new JButton();
JLabel ds_jl_group_of_created_user = new JLabel();
JTextField ds_jt_group_of_created_user = new JTextField();
JButton ds_jb_group_of_created_user = new JButton();				// browse for the group of created users
JCheckBox JCkToolUserCreation = new JCheckBox();					// user creation through the tool allowed ?
JCheckBox JCkRadiusSimu = new JCheckBox();
JLabel JLRadiusSimuSharedSecret = new JLabel();						// label: shared secret
JPasswordField JPwRadiusSimuSharedSecret = new JPasswordField();
JLabel JLRadiusSimuSharedSecretConf = new JLabel();					// label: confirmation
JPasswordField JPwRadiusSimuSharedSecretConf = new JPasswordField();
JCheckBox jck_cluster = new JCheckBox();
JLabel jl_cluster_shared_secret = new JLabel();						// label: shared secret of cluster
JPasswordField jpw_cluster_shared_secret = new JPasswordField();
JLabel jl_cluster_shared_secret_conf = new JLabel();
JPasswordField jpw_cluster_shared_secret_conf = new JPasswordField();
JLabel jl_cluster_ip = new JLabel();								// label: IP address of cluster server
JTextField jt_cluster_ip = new JTextField();
JLabel jl_cluster_port = new JLabel();
JTextField jt_cluster_port = new JTextField();
JButton jb_cluster_port = new JButton();

JRadioButton JRdExtAuthNo = new JRadioButton();						// no external authentication
JRadioButton JRdExtRacf = new JRadioButton();						// the external authentication is via RACF
JRadioButton JRdExtRadius = new JRadioButton();						// the external authentication is via RADIUS
JLabel JLExtAuthIP = new JLabel();
JTextField JTExtAuthIP = new JTextField();
JLabel JLAdapExtAuthIP;
JComboBox JCBAdapExtAuthIP = new JComboBox();
JLabel JLExtAuthIPBkp = new JLabel();
JTextField JTExtAuthIPBkp = new JTextField();
JLabel JLExtAuthPort = new JLabel();
JTextField JTExtAuthPort = new JTextField();
JLabel JLExtAuthPort_bkp = new JLabel();
JTextField JTExtAuthPort_bkp = new JTextField();
JButton JBExtAuthDefPort_bkp = new JButton();
JLabel JLExtAuthRadDefTimeout = new JLabel();
JTextField JTExtAuthRadDefTimeout = new JTextField();
JCheckBox JChkRacfSSL = new JCheckBox();
JButton JBExtAuthDefIP = new JButton();
JButton JBExtAuthDefIPBkp = new JButton();
JButton JBExtAuthDefPort = new JButton();

JButton JBExtAuthRadDefTimeout = new JButton();
JLabel JLRadiusExpireTime = new JLabel();
JTextField JTRadiusExpireTime = new JTextField();
JButton JBExtAuthDefExpireTime = new JButton();
JLabel JLRadiusExpireTimeUnit = new JLabel();
JLabel JLRadiusSharedSecret = new JLabel();							// label: shared secret
JPasswordField JPwRadiusSharedSecret = new JPasswordField();
JLabel JLRadiusSharedSecretConf = new JLabel();						// label: confirmation
JPasswordField JPwRadiusSharedSecretConf = new JPasswordField();
JLabel JLRadiusSharedSecret_bkp = new JLabel();						// label: shared secret
JPasswordField JPwRadiusSharedSecret_bkp = new JPasswordField();
JLabel JLRadiusSharedSecretConf_bkp = new JLabel();					// label: confirmation
JPasswordField JPwRadiusSharedSecretConf_bkp = new JPasswordField();

JCheckBox JChkRadiusWithPT = new JCheckBox();				// authenticate with a pass ticket


JLabel JLRadiusSimuPort = new JLabel();
JTextField JTRadiusSimuPort = new JTextField();
JButton JBRadiusSimuPort = new JButton();
JLabel JLAdapRadiusSimu;
JComboBox JCBAdapRadiusSimu = new JComboBox();

JLabel JLEncToRadius = new JLabel();
JComboBox JCBEncToRadius = new JComboBox();

JLabel JLSpaceContext = new JLabel("");
JLabel JLSpaceCreateUser = new JLabel("");

JLabel JLSpaceExtAuthIP = new JLabel(" ");
JLabel JLSpaceExtAuthPort = new JLabel(" ");
JLabel JLSpaceExtAuthFree0 = new JLabel(" ");
JLabel JLSpaceExtAuthFree1 = new JLabel(" ");

JCheckBox JChkNormalConn = new JCheckBox();						// the PassTicket Server listens for normal (non-SSL) connections
JCheckBox JChkSecConn = new JCheckBox();						// the PassTicket Server listens for SSL connections

JCheckBox JCkMuCast = new JCheckBox();							// use Multicast
JLabel JLMuCastGrp = new JLabel();
JTextField JTMuCastGrp = new JTextField();


/**
	reacts on item state changes: shows, hides or enables the dependent controls and, when an external
	authentication is selected after the dialog has been set up, displays a warning.
*/
public void itemStateChanged(ItemEvent e_ie) {
// Each branch returns after handling its source, so one event triggers at most one reaction. The
// order of the checks only matters if a control is listed twice.
Object o = e_ie.getSource();

	if (o == JChkNormalConn) {
		reactJChkNormalConn(JChkNormalConn.isSelected());
		return;
	}

	if (o == JChkSecConn) {
		reactJChkSecConn(JChkSecConn.isSelected());
		return;
	}

	if (o == JCkMuCast) {
		JLMuCastGrp.setVisible(JCkMuCast.isSelected());
		JTMuCastGrp.setVisible(JCkMuCast.isSelected());
		JBMuCastGrp.setVisible(JCkMuCast.isSelected());

		return;
	}

	if (o == JCkMet) {
		JTxtMetInt.setVisible(JCkMet.isSelected());
		JLblMetInt.setVisible(JCkMet.isSelected());
		JLblMetInt1.setVisible(JCkMet.isSelected());

		JCkLic.setVisible(JCkMet.isSelected());
		return;
	}

	if (o == dsg_cb_cert_auth_mode) {		// authentication mode changed ?
		m_react_cert_auth_mode();
		return;
	}

	// When the EA server radio button is off, the LDAP tab is added. When it is on, the tab is
	// removed. The spacer labels take the place of the hidden context and group rows so that the
	// layout does not shift.
	if (o == JRdPS) {
		boolean bo_to_ea_server = JRdPS.isSelected();

		JLblContext.setVisible(bo_to_ea_server);
		JTxtContext.setVisible(bo_to_ea_server);
		JBtnBrowse.setVisible(bo_to_ea_server);

		ds_jl_group_of_created_user.setVisible(bo_to_ea_server);
		ds_jt_group_of_created_user.setVisible(bo_to_ea_server);
		ds_jb_group_of_created_user.setVisible(bo_to_ea_server);

		JCkToolUserCreation.setVisible(bo_to_ea_server);
		JLSpaceContext.setVisible(!bo_to_ea_server);
		JLSpaceCreateUser.setVisible(!bo_to_ea_server);

		if (bo_to_ea_server == false) {
		    JTabP.add(res.getString("\u1175"), JPnlLDAP);
		} else {
		    JTabP.remove(JPnlLDAP);
		}
		// This runs after the LDAP tab has been added or removed, so the certificate mode controls
		// are shown or hidden against the tab set that now applies.
		m_react_cert_auth_mode();
		return;
	}

	if (o == JCkRadiusSimu) {
		boolean bo_is_selected = JCkRadiusSimu.isSelected();

		JLRadiusSimuSharedSecret.setVisible(bo_is_selected);			// react: shared secret
		JPwRadiusSimuSharedSecret.setVisible(bo_is_selected);
		JLRadiusSimuSharedSecretConf.setVisible(bo_is_selected);
		JPwRadiusSimuSharedSecretConf.setVisible(bo_is_selected);
		JLRadiusSimuPort.setVisible(bo_is_selected);
		JTRadiusSimuPort.setVisible(bo_is_selected);
		JBRadiusSimuPort.setVisible(bo_is_selected);
		JLAdapRadiusSimu.setVisible(bo_is_selected);
		JCBAdapRadiusSimu.setVisible(bo_is_selected);
		return;
	}

	if (o == dsg_cb_trace_on) {
		m_on_trace_on_off(dsg_cb_trace_on.isSelected());
		return;
	}

	if (o == jck_cluster) {
		boolean bo_is_selected = jck_cluster.isSelected();

		jl_cluster_shared_secret.setVisible(bo_is_selected);
		jpw_cluster_shared_secret.setVisible(bo_is_selected);
		jl_cluster_shared_secret_conf.setVisible(bo_is_selected);
		jpw_cluster_shared_secret_conf.setVisible(bo_is_selected);
		jl_cluster_ip.setVisible(bo_is_selected);
		jt_cluster_ip.setVisible(bo_is_selected);
		jl_cluster_port.setVisible(bo_is_selected);
		jt_cluster_port.setVisible(bo_is_selected);
		jb_cluster_port.setVisible(bo_is_selected);

		return;
	}

	// This only enables or disables the expire time controls. Whether they are visible is decided
	// by the external authentication radio buttons below, so the two settings are independent.
	if (o == JChkRadiusWithPT) {
		boolean bo_enable = JChkRadiusWithPT.isSelected();

		JLRadiusExpireTime.setEnabled(bo_enable);
		JTRadiusExpireTime.setEnabled(bo_enable);
		JLRadiusExpireTimeUnit.setEnabled(bo_enable);
		JBExtAuthDefExpireTime.setEnabled(bo_enable);
		return;
	}

	// All three radio buttons come here, so both the button being deselected and the one being
	// selected run the same code. The state is read from the buttons themselves, not from the
	// event, and the result is the same whichever event arrives last.
	if (o == JRdExtAuthNo || o == JRdExtRacf || o == JRdExtRadius) {
		boolean bo_no_ext_auth = JRdExtAuthNo.isSelected();
		// When no external authentication is chosen, spacer labels fill the rows of the hidden IP,
		// port and free fields so that the layout stays stable.
		JLSpaceExtAuthIP.setVisible(bo_no_ext_auth);
		JLSpaceExtAuthPort.setVisible(bo_no_ext_auth);
		JLSpaceExtAuthFree0.setVisible(bo_no_ext_auth);
		JLSpaceExtAuthFree1.setVisible(bo_no_ext_auth);

		JLExtAuthIP.setVisible(!bo_no_ext_auth);
		JTExtAuthIP.setVisible(!bo_no_ext_auth);
		JBExtAuthDefIP.setVisible(!bo_no_ext_auth);
		JLAdapExtAuthIP.setVisible(!bo_no_ext_auth);
		JCBAdapExtAuthIP.setVisible(!bo_no_ext_auth);

		JLExtAuthIPBkp.setVisible(!bo_no_ext_auth);
		JTExtAuthIPBkp.setVisible(!bo_no_ext_auth);
		JBExtAuthDefIPBkp.setVisible(!bo_no_ext_auth);

		JLExtAuthPort.setVisible(!bo_no_ext_auth);
		JTExtAuthPort.setVisible(!bo_no_ext_auth);
		JBExtAuthDefPort.setVisible(!bo_no_ext_auth);

		JLExtAuthPort_bkp.setVisible(!bo_no_ext_auth);
		JTExtAuthPort_bkp.setVisible(!bo_no_ext_auth);
		JBExtAuthDefPort_bkp.setVisible(!bo_no_ext_auth);

		JLExtAuthRadDefTimeout.setVisible(!bo_no_ext_auth);
		JTExtAuthRadDefTimeout.setVisible(!bo_no_ext_auth);
		JBExtAuthRadDefTimeout.setVisible(!bo_no_ext_auth);
																// no RADIUS and no RACF means no authentication

		boolean bo_ext_auth_racf = JRdExtRacf.isSelected();
		boolean bo_ext_auth_radius = JRdExtRadius.isSelected();

		// The expire time, shared secrets, encryption and pass ticket controls apply only to
		// RADIUS. The SSL checkbox applies only to RACF.
		JLRadiusExpireTime.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JTRadiusExpireTime.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JBExtAuthDefExpireTime.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JLRadiusExpireTimeUnit.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);

		JLRadiusSharedSecret.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JPwRadiusSharedSecret.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JLRadiusSharedSecretConf.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JPwRadiusSharedSecretConf.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JLRadiusSharedSecret_bkp.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JPwRadiusSharedSecret_bkp.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JLRadiusSharedSecretConf_bkp.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JPwRadiusSharedSecretConf_bkp.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JLEncToRadius.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);
		JCBEncToRadius.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);

		JChkRadiusWithPT.setVisible(!bo_no_ext_auth && bo_ext_auth_radius);

        JChkRacfSSL.setVisible(!bo_no_ext_auth && bo_ext_auth_racf);

		// The warning appears only after setup, once bFirst has been cleared. This means loading a
		// stored RACF or RADIUS setting does not show it. Argument {0} is the method name and {1}
		// is the current context text.
		if ((bo_ext_auth_racf == true || bo_ext_auth_radius == true) && !bFirst) {
			String[] ps_args = {bo_ext_auth_racf == true ? "IBM-RACF" : "RADIUS",
								JTxtContext.getText()};

			// The cast to Object[] passes ps_args as the argument array itself, not as one single
			// argument.
			JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"),
									MessageFormat.format(res.getString("\ub5e3"), (Object[])ps_args),
									1, null, null);
		}
		return;
	}

	// A change of selection also fires a DESELECTED event for the old item. Only SELECTED is
	// handled, so setupKeyAttribs runs once per change.
	if (o == JCBLdapSys) {
		if (e_ie.getStateChange() == ItemEvent.SELECTED) {
			int n = JCBLdapSys.getSelectedIndex();

			// The combo index starts at 0, while setupKeyAttribs and the check below use a count
			// that starts at 1. For example, index 6 becomes 7 and selects the other button text.
			n++;

			setupKeyAttribs(n);

			if (n == 7) {
				JBtnLdapSys.setText(res.getString("\u300c"));
				return;
			} else {
		        JBtnLdapSys.setText(res.getString("\u300d"));
		    }
	    }

		return;
	}
}


/**
	when the trace ON/OFF changes, the IP address and port are enabled or masked
*/
private void m_on_trace_on_off(boolean bo_enable) {
	// Only the enabled state changes. The trace IP and port keep their values while trace is off.
	dsl_lb_trace_ip.setEnabled(bo_enable);
	dsg_trace_ip.setEnabled(bo_enable);
	dsl_lb_trace_port.setEnabled(bo_enable);
	dsg_trace_port.setEnabled(bo_enable);
}


/**
	selects the contents
*/
public void focusGained(FocusEvent e_fe) {
// When a password field gains focus, all of its text is selected. Typing then replaces the hidden
// content and does not append to it.
Component e_c = e_fe.getComponent();

	if (e_c instanceof JPasswordField) {
		((JPasswordField)e_c).selectAll();
	}
}


/**
	unselects the contents
*/
public void focusLost(FocusEvent e_fe) {
// Setting both ends of the selection to 0 clears it, so a field that loses focus shows no
// highlight it has kept.
Component e_c = e_fe.getComponent();

	if (e_c instanceof JPasswordField) {
		((JPasswordField)e_c).setSelectionStart(0);
		((JPasswordField)e_c).setSelectionEnd(0);
	}
}


/**
	reacts on action events of buttons and check boxes
*/
public void actionPerformed(ActionEvent e_ae) {
Object o = e_ae.getSource();

	if (o == JBtnOK) {
		onOK();
		return;
	}

	if (o == JBtnCancel) {
		onCancel();
		return;
	}

	if (o == JBtnHelp) {
		onHelp();
		return;
	}

	if (o == JBtnBrowse) {		// browse for the context
		onBrowse(false);
		return;
	}

	if (o == ds_jb_group_of_created_user) {		// browse for the group of created users
		onBrowse(true);
		return;
	}

													// PS Port auf Default (13270 immer) setzen
	if (o == JBtnPSPortDef) {
		JTxtNormalPort.setText(String.valueOf(13270));
		return;
	}

													// PS Port auf Default (13271 immer) setzen
	if (o == JBtnPSPortSSLDef) {
		JTxtSecPort.setText(String.valueOf(13271));
		return;
	}

													// Timeout auf Default (300s => 5min) setzen
	if (o == JBtnTimeoutDef) {
		JTxtTimeout.setText(String.valueOf(300));
		return;
	}

													// Multicast-Gruppe auf Default setzen
	if (o == JBMuCastGrp) {
		JTMuCastGrp.setText("228.72.79.66");
		return;
	}

	if (o == JBtnLdapPortDef) {
		// The LDAP default port follows the SSL checkbox at the time of the click: 636 with SSL,
		// 389 without.
		JTxtLdapPort.setText(String.valueOf(jckLDAP_SSL.isSelected() == true ? 636 : 389));
		return;
	}

	if (o == jbBrwLdapRoot) {
		onBrwNamingContext();
		return;
	}

	if (o == JBtnLdapSys) {
		onLdapSys();
		return;
	}

	if (o == JBtnLdapAdv) {
		onLdapAdv();
		return;
	}

													// External Authentication: reset IP address
	if (o == JBExtAuthDefIP) {
		JTExtAuthIP.setText("127.0.0.1");
		return;
	}
													// External Authentication: reset backup IP address
	if (o == JBExtAuthDefIPBkp) {
		JTExtAuthIPBkp.setText("127.0.0.1");
		return;
	}
													// External Authentication: reset port (RACF or RADIUS)
	if (o == JBExtAuthDefPort) {
		// The default is chosen from the RACF radio button at the time of the click. Any other
		// choice gives 1812. Changing the radio button afterwards does not update the port field.
		JTExtAuthPort.setText(String.valueOf(JRdExtRacf.isSelected() ? 13273 : 1812));
		return;
	}
													// External Authentication: reset backup port (RACF or RADIUS)
	if (o == JBExtAuthDefPort_bkp) {
		JTExtAuthPort_bkp.setText(String.valueOf(JRdExtRacf.isSelected() ? 13273 : 1812));
		return;
	}

	if (o == JBExtAuthRadDefTimeout) {
		JTExtAuthRadDefTimeout.setText(String.valueOf(15));
		return;
	}
													// reset expire time of a pass ticket
	if (o == JBExtAuthDefExpireTime) {
		JTRadiusExpireTime.setText(String.valueOf(480));
		return;
	}
													// RADIUS Simulation: reset listening port
	if (o == JBRadiusSimuPort) {
		JTRadiusSimuPort.setText(String.valueOf(13273));
		return;
	}
													// Cluster: reset cluster sync port
	if (o == jb_cluster_port) {
		jt_cluster_port.setText(String.valueOf(13270));
		return;
	}

	if (o == JBAddAdap) {								// add adapter
		// The code passed to onAddDelEditAdapters is 0 to add, 1 to modify and 2 to delete.
		onAddDelEditAdapters(0);
		return;
	}

	if (o == JBDelAdap) {								// delete adapter
		onAddDelEditAdapters(2);
		return;
	}

	if (o == JBEditAdap) {								// modify adapter
		onAddDelEditAdapters(1);
		return;
	}

	if (o == dsg_btn_srv_plugin_up) {				// promote plugin server (lower prio value)
		// false moves the plugin server up (lower priority value) and true moves it down.
		m_change_priority_srv_plugin(false);
		return;
	}

	if (o == dsg_btn_srv_plugin_down) {			// demote plugin server (higher prio value)
		m_change_priority_srv_plugin(true);
		return;
	}

	if (o == dsg_auth_pw) {						// change the authentication password
		m_change_auth_pw();
		return;
	}


	// Nothing is checked when the box is cleared. The checks run only when it is being turned on.
	if (o == JCkAuthSSL) {
		if (JCkAuthSSL.isSelected() == true) {		// user wants to activate eaClientServer authentication with SSL ?
			// If the PS server node has no "secure" entry, this counts as not secure. The box is
			// then cleared again and the rest is skipped.
			if (pNdHLPortServ.readBool("secure", false) == false) {		// the PS server doesn't accept secure connection ?
				JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"), "SSL connections to EA server are not yet enabled. The checkbox will be de-activated.",
										2, null, null);
				JCkAuthSSL.setSelected(false);
				return;
			}


			// This one-element array receives the index of the button the user pressed in the
			// message box.
			int[] pi_usr_d = new int[1];

			JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"), res.getString("\ub6f0"),
									3, new String[] {res.getString("\ub002"), res.getString("\ub003")}, pi_usr_d);

			// The test connection runs only for answers other than 0 and 2. Either result is
			// reported to the user, and the checkbox stays selected in both cases.
			if (pi_usr_d[0] != 0 && pi_usr_d[0] != 2) {  // check for certificate with a simple login ?
				if (doTestConnect() == true) {
					JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"), res.getString("\ub6f1"),
											1, null, null);
				} else {
					JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"), res.getString("\ub6f2"),
											1, null, null);
				}
			}
		}
	return;
	}
}


/**
	reacts on the Enter key pressed on a button
*/
public void keyPressed(KeyEvent e_ke) {
Object o = e_ke.getSource();

	// Only Enter is handled here. All other keys are left to the default processing.
	if (e_ke.getKeyCode() != KeyEvent.VK_ENTER) {		// not interesting for us ?
		return;
	}

	if (o == JBtnOK) {
		// Consuming the event stops other listeners and the default key handling from acting on
		// the same Enter press a second time.
		e_ke.consume();		// Enter-press handled by this routine
		onOK();
		return;
	}

	if (o == JBtnCancel) {
		e_ke.consume();		// Enter-press handled by this routine
		onCancel();
		return;
	}

	if (o == JBtnHelp) {
		e_ke.consume();		// Enter-press handled by this routine
		onHelp();
		return;
	}

	if (o == JBtnBrowse) {		// browse for the context
		e_ke.consume();		// Enter-press handled by this routine
		onBrowse(false);
		return;
	}

	if (o == ds_jb_group_of_created_user) {		// browse for the group of created users
		e_ke.consume();		// Enter-press handled by this routine
		onBrowse(true);
		return;
	}

													// PS Port auf Default (13270 immer) setzen
	if (o == JBtnPSPortDef) {
		e_ke.consume();		// Enter-press handled by this routine
		JTxtNormalPort.setText(String.valueOf(13270));
		return;
	}

													// PS Port auf Default (13271 immer) setzen
	if (o == JBtnPSPortSSLDef) {
		e_ke.consume();		// Enter-press handled by this routine
		JTxtSecPort.setText(String.valueOf(13271));
		return;
	}

													// Timeout auf Default (300s => 5min) setzen
	if (o == JBtnTimeoutDef) {
		e_ke.consume();		// Enter-press handled by this routine
		JTxtTimeout.setText(String.valueOf(300));
		return;
	}

													// Multicast-Gruppe auf Default setzen
	if (o == JBMuCastGrp) {
		e_ke.consume();		// Enter-press handled by this routine
		JTMuCastGrp.setText("228.72.79.66");
		return;
	}

	if (o == JBtnLdapPortDef) {
		e_ke.consume();		// Enter-press handled by this routine
		JTxtLdapPort.setText(String.valueOf(jckLDAP_SSL.isSelected() == true ? 636 : 389));
		return;
	}

	if (o == jbBrwLdapRoot) {
		e_ke.consume();		// Enter-press handled by this routine
		onBrwNamingContext();
		return;
	}

	if (o == JBtnLdapSys) {
		e_ke.consume();		// Enter-press handled by this routine
		onLdapSys();
		return;
	}

	if (o == JBtnLdapAdv) {
		e_ke.consume();		// Enter-press handled by this routine
		onLdapAdv();
		return;
	}

													// External Authentication: reset IP address
	if (o == JBExtAuthDefIP) {
		e_ke.consume();		// Enter-press handled by this routine
		JTExtAuthIP.setText("127.0.0.1");
		return;
	}
													// External Authentication: reset backup IP address
	if (o == JBExtAuthDefIPBkp) {
		e_ke.consume();		// Enter-press handled by this routine
		JTExtAuthIPBkp.setText("127.0.0.1");
		return;
	}
													// External Authentication: reset port (RACF or RADIUS)
	if (o == JBExtAuthDefPort) {
		e_ke.consume();		// Enter-press handled by this routine
		JTExtAuthPort.setText(String.valueOf(JRdExtRacf.isSelected() ? 13273 : 1812));
		return;
	}
													// External Authentication: reset backup port (RACF or RADIUS)
	if (o == JBExtAuthDefPort_bkp) {
		e_ke.consume();		// Enter-press handled by this routine
		JTExtAuthPort_bkp.setText(String.valueOf(JRdExtRacf.isSelected() ? 13273 : 1812));
		return;
	}

	if (o == JBExtAuthRadDefTimeout) {
		e_ke.consume();		// Enter-press handled by this routine
		JTExtAuthRadDefTimeout.setText(String.valueOf(15));
		return;
	}
													// reset expire time of a pass ticket
	if (o == JBExtAuthDefExpireTime) {
		e_ke.consume();		// Enter-press handled by this routine
		JTRadiusExpireTime.setText(String.valueOf(480));
		return;
	}
													// RADIUS Simulation: reset listening port
	if (o == JBRadiusSimuPort) {
		e_ke.consume();		// Enter-press handled by this routine
		JTRadiusSimuPort.setText(String.valueOf(13273));
		return;
	}
													// Cluster: reset cluster sync port
	if (o == jb_cluster_port) {
		e_ke.consume();		// Enter-press handled by this routine
		jt_cluster_port.setText(String.valueOf(13270));
		return;
	}

	if (o == JBAddAdap) {								// add adapter
		e_ke.consume();		// Enter-press handled by this routine
		onAddDelEditAdapters(0);
		return;
	}

	if (o == JBDelAdap) {								// delete adapter
		e_ke.consume();		// Enter-press handled by this routine
		onAddDelEditAdapters(2);
		return;
	}

	if (o == JBEditAdap) {								// modify adapter
		e_ke.consume();		// Enter-press handled by this routine
		onAddDelEditAdapters(1);
		return;
	}


	// This branch exists only in keyPressed. In actionPerformed, a change of this control is
	// handled through itemStateChanged.
	if (o == dsg_cb_cert_auth_mode) {		// authentication mode changed ?
		e_ke.consume();		// Enter-press handled by this routine
		m_react_cert_auth_mode();
		return;
	}

	if (o == dsg_btn_srv_plugin_up) {				// promote plugin server (lower prio value)
		e_ke.consume();		// Enter-press handled by this routine
		m_change_priority_srv_plugin(false);
		return;
	}

	if (o == dsg_btn_srv_plugin_down) {			// demote plugin server (higher prio value)
		e_ke.consume();		// Enter-press handled by this routine
		m_change_priority_srv_plugin(true);
		return;
	}

	if (o == dsg_auth_pw) {						// change the authentication password
		e_ke.consume();		// Enter-press handled by this routine
		m_change_auth_pw();
		return;
	}
}

}
