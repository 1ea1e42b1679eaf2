package hob.hlc.admin;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Modal settings dialog that is its own listener for actions, focus, item changes, keys, mouse and
 * window events; the text of its widgets comes from resource bundles in setupComp.
 */
public class CnfPSDlg extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, MouseListener, WindowListener
{
//{begin: allgemeine inits

	EntprAdmin claPortAd;

	/**
	 * Array through which the caller reads the user's decision; closing the window stores -1 in
	 * element 0. It may be null, so every write must check it first.
	 */
	int pnUsrDecsn[];


	/**
	 * Set by the first call to addNotify so that the insets are added to the size only once, even
	 * if the native peer is created again.
	 */
	boolean frameSizeAdjusted = false;

    private ResourceBundle resSOM, res;
//}end allgemeine inits

//{begin: auslegen
	JScrollPane JScrPAll = new JScrollPane();
	JPanel JPnlAll = new JPanel();
	JPanel JPnlButtons = new JPanel();
	JButton JBtnOK = new JButton();
	JButton JBtnCancel = new JButton();
	JButton JBtnHelp = new JButton();
	JTabbedPane JTabP = new JTabbedPane();

// Panel Database	
	JPanel JPnlDatabase = new JPanel();
	JPanel JPnlUsedDatabase = new JPanel();
	JRadioButton JRdPS = new JRadioButton();
	JRadioButton JRdLdap = new JRadioButton();
	JLabel JLblInhMeth = new JLabel();
	JComboBox JCBInhMeth = new JComboBox();
	JLabel JLblContext = new JLabel();
	JTextField JTxtContext = new JTextField();
	JButton JBtnBrowse = new JButton();
	
	JLabel ds_jl_group_of_created_user = new JLabel();
	JTextField ds_jt_group_of_created_user = new JTextField();
	JButton ds_jb_group_of_created_user = new JButton();
	JCheckBox JCkToolUserCreation = new JCheckBox();
	
	JCheckBox JCkRadiusSimu = new JCheckBox();
	JPanel JPnlRadiusSimu = new JPanel();

	JLabel JLRadiusSimuSharedSecret = new JLabel();
	JPasswordField JPwRadiusSimuSharedSecret = new JPasswordField();
	JLabel JLRadiusSimuSharedSecretConf = new JLabel();
	JPasswordField JPwRadiusSimuSharedSecretConf = new JPasswordField();
	
	// cluster
	JPanel jpnl_cluster = new JPanel();
	JCheckBox jck_cluster = new JCheckBox();
	
	JLabel jl_cluster_shared_secret = new JLabel();
	JPasswordField jpw_cluster_shared_secret = new JPasswordField();
	JLabel jl_cluster_shared_secret_conf = new JLabel();
	JPasswordField jpw_cluster_shared_secret_conf = new JPasswordField();
	
	JLabel jl_cluster_ip = new JLabel();
	JTextField jt_cluster_ip = new JTextField();
	JLabel jl_cluster_port = new JLabel();
	JTextField jt_cluster_port = new JTextField();
	JButton jb_cluster_port = new JButton();
	
	JPanel JPnlExtAuth = new JPanel();
	JPanel JPnlBoExtAuth = new JPanel();
	JRadioButton JRdExtAuthNo = new JRadioButton();
	JRadioButton JRdExtRacf = new JRadioButton();
	JRadioButton JRdExtRadius = new JRadioButton();

	JLabel JLExtAuthIP = new JLabel();
	JTextField JTExtAuthIP = new JTextField();
	/**
	 * Left null here; the labels for the adapter combo boxes are not created together with the
	 * other widgets.
	 */
	JLabel JLAdapExtAuthIP = null;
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
	
	JLabel JLRadiusExpireTime= new JLabel();	
	JTextField JTRadiusExpireTime= new JTextField();
	JButton JBExtAuthDefExpireTime = new JButton();
	JLabel JLRadiusExpireTimeUnit= new JLabel();	
	
	
	JLabel JLRadiusSharedSecret = new JLabel();	
	JPasswordField JPwRadiusSharedSecret = new JPasswordField();
	JLabel JLRadiusSharedSecretConf = new JLabel();
	JPasswordField JPwRadiusSharedSecretConf = new JPasswordField();
	
	
	JLabel JLRadiusSharedSecret_bkp = new JLabel();	
	JPasswordField JPwRadiusSharedSecret_bkp = new JPasswordField();
	JLabel JLRadiusSharedSecretConf_bkp = new JLabel();
	JPasswordField JPwRadiusSharedSecretConf_bkp = new JPasswordField();
	
	JCheckBox JChkRadiusWithPT = new JCheckBox();
	JLabel JLRadiusSimuPort = new JLabel();
	JTextField JTRadiusSimuPort = new JTextField();
	JButton JBRadiusSimuPort = new JButton();
	JLabel JLAdapRadiusSimu = null;
	JComboBox JCBAdapRadiusSimu = new JComboBox();
	JLabel JLEncToRadius = new JLabel();
	JComboBox JCBEncToRadius = new JComboBox();
	/**
	 * Spacer labels: the empty ones and the ones holding a single blank both take up a cell in the
	 * layout without showing any text.
	 */
	JLabel JLSpaceContext = new JLabel("");
	JLabel JLSpaceCreateUser = new JLabel("");
	JLabel JLSpaceExtAuthIP = new JLabel(" ");
	JLabel JLSpaceExtAuthPort = new JLabel(" ");
	JLabel JLSpaceExtAuthFree0 = new JLabel(" ");
	JLabel JLSpaceExtAuthFree1 = new JLabel(" ");
	
	JLabel JLblUsePort = new JLabel();
	
	JPanel JPnlConnection = new JPanel();
	JCheckBox JChkNormalConn = new JCheckBox();
	JTextField JTxtNormalPort = new JTextField();
	JButton JBtnPSPortDef = new JButton();
	// adapters for normal and SSL connections
	JLabel JLAdapNormalConn = null;
	JComboBox JCBAdapNormalConn = new JComboBox();
	JLabel JLAdapSecConn = null;
	JComboBox JCBAdapSecConn = new JComboBox();	
	JCheckBox JChkSecConn = new JCheckBox();
	JTextField JTxtSecPort = new JTextField();
	JButton JBtnPSPortSSLDef = new JButton();
	JLabel JLblTimeout = new JLabel();
	JTextField JTxtTimeout = new JTextField();
	JButton JBtnTimeoutDef = new JButton();
	JPanel JPnlMuCast = new JPanel();
	JCheckBox JCkMuCast = new JCheckBox();
	JLabel JLMuCastGrp = new JLabel();
	JTextField JTMuCastGrp = new JTextField();
	JButton JBMuCastGrp = new JButton();
	JPanel JPnlMet = new JPanel();
	JCheckBox JCkMet = new JCheckBox();
	JLabel JLblMetInt = new JLabel();
	JTextField JTxtMetInt = new JTextField();
	JLabel JLblMetInt1 = new JLabel();
	JCheckBox JCkLic = new JCheckBox();
	JLabel JLSpaceMuCast = new JLabel(" ");
	JLabel JLSpaceMet = new JLabel(" ");
	JLabel JLSpaceLic = new JLabel(" ");
// end panel Database

// Panel Service	
	JPanel dsg_pnl_srv_obj = new JPanel();

	// trace-panel
	JPanel dsg_pnl_tracing = new JPanel();
	JCheckBox dsg_cb_trace_on = new JCheckBox();
	JLabel dsl_lb_trace_ip = new JLabel();
	JTextField dsg_trace_ip = new JTextField();
	JLabel dsl_lb_trace_port = new JLabel();
	JTextField dsg_trace_port = new JTextField();
	
	JPanel dsg_pnl_trace_sett = new JPanel();
	
	JPanel dsg_p_cert_auth = new JPanel();
	JPanel dsg_p_cert_auth_onebyone = new JPanel();
	JComboBox dsg_cb_cert_auth_mode = new JComboBox();
	JLabel dsg_jl_cert_auth_attr_in_subjectdn = new JLabel();
	JLabel dsg_jl_cert_auth_attr_to_search = new JLabel();
	JTextField dsg_jt_cert_auth_start_at = new JTextField();
	JTextField dsg_jt_cert_auth_attr_in_subjectdn = new JTextField();
	JTextField dsg_jt_cert_auth_attr_to_search = new JTextField();
	JCheckBox dsg_ch_process_pw = new JCheckBox();
	
	JPanel JPnlAdapters = new JPanel();
	JButton JBAddAdap = new JButton();
	JButton JBDelAdap = new JButton();
	JButton JBEditAdap = new JButton();
	JButton dsg_btn_srv_plugin_up = new JButton();
	JButton dsg_btn_srv_plugin_down = new JButton();
// end panel Service

// Panel Security	
	JPanel JPnlAuthor = new JPanel();
	JLabel JLblAuthorHdr0 = new JLabel();
	JLabel JLblAuthUserID = new JLabel();
	JTextField JTxtAuthUserID = new JTextField();
	
	JLabel dsg_lbl_old_pw = new JLabel();
	JPasswordField dsg_txt_old_pw = new JPasswordField();
		
	JLabel JLblAuthPwd = new JLabel();
	JPasswordField JPWAuthPwd = new JPasswordField();
	JLabel JLblAuthCnfPwd = new JLabel();
	JPasswordField JPWAuthCnfPwd = new JPasswordField();
	JCheckBox JCkAuthSSL = new JCheckBox();
	JLabel JLAuthSpace = new JLabel(); 
	JButton dsg_auth_pw = new JButton();
// end panel Security

// Panel LDAP data	
	JPanel JPnlLDAP = new JPanel();
	JLabel JLblLdapSrv= new JLabel();
	JTextField JTxtLdapSrv= new JTextField();
	JLabel JLAdapLdapSrv = null;
	JComboBox JCBAdapLdapSrv = new JComboBox();
	JLabel JLblLdapSrvBak = new JLabel();
	JTextField JTxtLdapSrvBak = new JTextField();
	JLabel JLblLdapPort = new JLabel();
	JTextField JTxtLdapPort = new JTextField();
	JButton JBtnLdapPortDef = new JButton();
	JLabel JLblLdapRoot = new JLabel();
	JTextField JTxtLdapRoot = new JTextField();
	JButton jbBrwLdapRoot = new JButton();
	JLabel JLblLdapSystem = new JLabel();
	JComboBox JCBLdapSys = new JComboBox();
	JButton JBtnLdapSys = new JButton();
	
	
	JLabel JLLdapGrpDN = new JLabel();
	JTextField JTLdapGrpDN= new JTextField();
	JCheckBox jckLDAP_SSL = new JCheckBox();	
	JButton JBtnLdapAdv = new JButton();
	
// end panel LDAP data

// end auslegen
	
//{begin: allgemeine Knöppe inits

	ButtonGroup group = null;
	/**
	 * Groups for the radio buttons; both stay null until they are built, so code using them must
	 * run after that.
	 */
	ButtonGroup bgExtAuth = null;
	
//}end allgemeine Knöppe inits

	// centers the dialog over its parent when it is shown
	public void setVisible(boolean bVisi) {
		// Centering needs the parent's bounds and this dialog's final size; with a parent of width
		// 1000 at x 0 and a dialog of width 400, x becomes 300. A negative result places the
		// dialog left of or above the parent.
		if (bVisi) {
			Rectangle bounds = getParent().getBounds();
			Dimension dimSize = getSize();
			setLocation(bounds.x + (bounds.width - dimSize.width) / 2, bounds.y + (bounds.height - dimSize.height) / 2);
		}
		// Focus goes to the OK button on every call, also when the dialog is being hidden.
		JBtnOK.requestFocus();
		super.setVisible(bVisi);
	}

	// enlarges the dialog once by its insets
	public void addNotify() {
		// The size must be read before super.addNotify, because once the peer exists the insets
		// are known and the size counts them. Reading it afterwards would add the border twice.
		Dimension dimSize = getSize();
		super.addNotify();
		JBtnOK.requestFocus();
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;
		Insets insets = getInsets();
		// Grows the size by the window decorations so that the client area keeps the size first
		// set; with insets 4, 4, 30, 4 a 400 by 300 size becomes 408 by 334.
		setSize(insets.left + insets.right + dimSize.width, insets.top + insets.bottom + dimSize.height);
	}
	
//{begin: auf aktuelle Sprache einstellen
private int setupComp()	{	
	
	// removeAll removes child components, not the items of the combo box, so this check does not
	// empty the item list.
	if(JCBLdapSys.getItemCount() > 0)
			JCBLdapSys.removeAll();
    	
	// The order of these items sets their index in the combo box, so any code that maps the
	// selected index to a system depends on this order.
	JCBLdapSys.addItem(res.getString("\u3013"));    	
	JCBLdapSys.addItem(res.getString("\u3010"));    	
	JCBLdapSys.addItem(res.getString("\u3012"));    	
	JCBLdapSys.addItem(res.getString("\u3011"));    		
	JCBLdapSys.addItem(res.getString("\u3014"));    	
	JCBLdapSys.addItem(res.getString("\u3015"));    	
	JCBLdapSys.addItem(res.getString("\u3016"));    	
	JCBLdapSys.addItem(res.getString("\u3017"));    		
	JCBLdapSys.addItem(res.getString("\u3018"));    		        				                                   			                
		            
	JBtnOK.setText(res.getString("\u1180"));
	JBtnCancel.setText(res.getString("\u1181"));
	JBtnHelp.setText(res.getString("\u1182"));
	
	JBAddAdap.setText(res.getString("\u1010"));
	JBDelAdap.setText(res.getString("\u1011"));
	JBEditAdap.setText(res.getString("\u1027"));
	dsg_btn_srv_plugin_up.setText(res.getString("\u1016"));
	dsg_btn_srv_plugin_down.setText(res.getString("\u1017"));

	JRdPS.setText(res.getString("\u118a"));
	JRdLdap.setText(res.getString("\u118b"));

	JLblInhMeth.setText(res.getString("\u1192"));
	JLblContext.setText(res.getString("\u1193"));
	
	JBtnBrowse.setText("...");
	ds_jl_group_of_created_user.setText(res.getString("\u11be"));
	ds_jb_group_of_created_user.setText("...");
	// MessageFormat puts the second resource string into the placeholder of the first; the pattern
	// must contain {0} for it to appear.
	JCkToolUserCreation.setText(MessageFormat.format(res.getString("\u1186"),new String[] { res.getString("\u11bf") } ));
	// Wrapping the text in html lets a long checkbox label break across lines in Swing.
	JCkRadiusSimu.setText("<html>" + res.getString("\u1188") + "</html>");
	JCkRadiusSimu.setIconTextGap(10);
	JRdExtAuthNo.setText(res.getString("\u11c0")); 
	JRdExtRacf.setText("IBM-RACF"); 
	JRdExtRadius.setText("RADIUS Server"); 
	
	// cluster
	jck_cluster.setText("<html>" + res.getString("\u11d0") + "</html>");
	jck_cluster.setIconTextGap(10);
	
	JLExtAuthIP.setText(res.getString("\u11ab")); 	
	// The label for the backup server is built as a prefix resource plus the label for the primary
	// server, so the two always match.
	JLExtAuthIPBkp.setText(res.getString("\u012d")+res.getString("\u11ab")); 	
	JLExtAuthPort.setText(res.getString("\u11ac")); 	
	JLExtAuthPort_bkp.setText(res.getString("\u012d")+res.getString("\u11ac")); 	
	JLExtAuthRadDefTimeout.setText(res.getString("\u1196")); 	
	JBExtAuthDefIP.setText(res.getString("\u011d")); 
	JBExtAuthDefIPBkp.setText(res.getString("\u011d")); 
	JBExtAuthDefPort.setText(res.getString("\u0105")); 
	JBExtAuthDefPort_bkp.setText(res.getString("\u0105")); 
	JBExtAuthRadDefTimeout.setText(res.getString("\u0105")); 
	JChkRacfSSL.setText(res.getString("\u118c")); 					
	JLRadiusExpireTime.setText(res.getString("\u119a"));
	JBExtAuthDefExpireTime.setText(res.getString("\u0105"));
	JLRadiusExpireTimeUnit.setText(res.getString("\u0126"));
	JLRadiusSharedSecret.setText("Shared Secret:");
	// The text "Shared Secret" stays in the same form in every language; only the pattern around
	// it comes from the bundle.
	JLRadiusSharedSecretConf.setText(MessageFormat.format(res.getString("\u012b"),new String[] { "Shared Secret" } ));
	
	JLRadiusSharedSecret_bkp.setText(res.getString("\u012d")+"Shared Secret:");
	JLRadiusSharedSecretConf_bkp.setText(MessageFormat.format(res.getString("\u012b"),new String[] { res.getString("\u012d")+"Shared Secret" } ));
	
	JLEncToRadius.setText(res.getString("\u11bd")); 	

	// cluster	
	jl_cluster_shared_secret.setText("Shared Secret:");
	jl_cluster_shared_secret_conf.setText(MessageFormat.format(res.getString("\u012b"),new String[] { "Shared Secret" } ));
	jl_cluster_ip.setText(res.getString("\u11ab")); 
	jl_cluster_port.setText(res.getString("\u11ac")); 
	jb_cluster_port.setText(res.getString("\u0105")); 
	
	JLRadiusSimuSharedSecret.setText("Shared Secret:");
	JLRadiusSimuSharedSecretConf.setText(MessageFormat.format(res.getString("\u012b"),new String[] { "Shared Secret" } ));
	
	JLRadiusSimuPort.setText(res.getString("\u11ac")); 
	JChkRadiusWithPT.setText(res.getString("\u11b9")); 
	JBRadiusSimuPort.setText(res.getString("\u0105")); 
	JLblUsePort.setText(res.getString("\u1195")); 

	JBtnPSPortDef.setText(res.getString("\u0105"));
	JChkNormalConn.setText(res.getString("\u119d"));
	JBtnPSPortSSLDef.setText(res.getString("\u0105"));
	JChkSecConn.setText(res.getString("\u1197")); 	
	JLblTimeout.setText(res.getString("\u1196")); 
	JBtnTimeoutDef.setText(res.getString("\u0105"));
	
	JCkMuCast.setText(res.getString("\u1189"));
	JLMuCastGrp.setText(res.getString("\u11b2"));
	JBMuCastGrp.setText(res.getString("\u0105"));
	JCkMet.setText(res.getString("\u118d"));
	JLblMetInt.setText(res.getString("\u11ae"));
	JLblMetInt1.setText(res.getString("\u0126"));
	JCkLic.setText(res.getString("\u118e"));
	JLblAuthUserID.setText(res.getString("\u11a8")); 
	JLblAuthPwd.setText(res.getString("\u11a9")); 
	JLblAuthCnfPwd.setText(res.getString("\u11aa")); 
	
	// The security panel has different texts depending on is_rdvpn21: one setup has the SSL
	// checkbox, the other has fields for the old password and for changing it.
	if(!claPortAd.is_rdvpn21()) {
		JLblAuthorHdr0.setText(res.getString("\u11a4")); 	
		JCkAuthSSL.setText(res.getString("\u1085"));
	} else {
		JLblAuthorHdr0.setText("<html>" + res.getString("\u11f5") + "</html>");
		dsg_lbl_old_pw.setText(res.getString("\u11f7"));
		dsg_auth_pw.setText(res.getString("\u11f6"));
	}
	
	JLblLdapSrv.setText(res.getString("\u119e")); 
	JLblLdapSrvBak.setText(res.getString("\u11ad")); 
	JLblLdapPort.setText(res.getString("\u11a0")); 
	JBtnLdapPortDef.setText(res.getString("\u0105"));
	JLblLdapRoot.setText(res.getString("\u119f")); 
	jbBrwLdapRoot.setText("...");
	JLblLdapSystem.setText(res.getString("\u11a1")); 
	JBtnLdapSys.setText(res.getString("\u1183")); 
	
	
	// This one key is read from resSOM, not from res; if it moves to the other bundle, the lookup
	// throws MissingResourceException.
	JLLdapGrpDN.setText(resSOM.getString("\u11f4"));
	jckLDAP_SSL.setText(res.getString("\u118f"));
	
	// Builds a button text with a trailing ellipsis from a pattern that holds "Administrator/"
	// plus a localized word.
	JBtnLdapAdv.setText(MessageFormat.format(res.getString("\u11b5"), new String[] { "Administrator/"+res.getString("\u300f")}) + "..." );
//end components	

	return 1;
}
//}end auf aktuelle Sprache einstellen

	

  public void windowActivated(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e)
  { 
  }
  
  /**
   * Closing through the window frame counts as cancel: -1 is stored for the caller and then the
   * dialog is closed the same way as by its own buttons.
   */
  public void windowClosing(WindowEvent e) {
  		Object obj = e.getSource();
  		// Only reacts to events coming from this dialog itself.
  		if (obj == this)
   		{//AbortenETC
			if (pnUsrDecsn != null) {
				pnUsrDecsn[0] =-1;
			}
			
			closeCnfPSDlg();
		}
  	}
	
}
