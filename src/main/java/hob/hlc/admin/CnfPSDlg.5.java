package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.util.Arrays;
import hob.hlc.util.JDlgBrwTree;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class CnfPSDlg extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, MouseListener, WindowListener {
	Frame fParentFrame;
	EntprAdmin claPortAd;
	boolean bApplication;
	PNode pNdHLPortServ;
	int[] pnUsrDecsn;
	private String str_cluster = "Cluster";
	private String szRemNormalPort;
	private String szRemSecPort;
	private String szLdapIP;
	private String szLdapIPBak;
	private String szLdapPort;

	private String szLdapRoot;
	private ResourceBundle res;
	JTabbedPane JTabP = new JTabbedPane();

	JRadioButton JRdPS = new JRadioButton();
	JRadioButton JRdLdap = new JRadioButton();
	JComboBox JCBInhMeth = new JComboBox<String>();
	JTextField JTxtContext = new JTextField();
	JTextField ds_jt_group_of_created_user = new JTextField();
	JCheckBox JCkToolUserCreation = new JCheckBox();

	JCheckBox JCkRadiusSimu = new JCheckBox();
	JPasswordField JPwRadiusSimuSharedSecret = new JPasswordField();
	
	JPasswordField JPwRadiusSimuSharedSecretConf = new JPasswordField();

	JCheckBox jck_cluster = new JCheckBox();
	JPasswordField jpw_cluster_shared_secret = new JPasswordField();
	JPasswordField jpw_cluster_shared_secret_conf = new JPasswordField();
	JTextField jt_cluster_ip = new JTextField();
	JTextField jt_cluster_port = new JTextField();

	JRadioButton JRdExtRacf = new JRadioButton();
	JRadioButton JRdExtRadius = new JRadioButton();

	JLabel JLExtAuthIP = new JLabel();
	JTextField JTExtAuthIP = new JTextField();

	JLabel JLAdapExtAuthIP;
	JComboBox JCBAdapExtAuthIP = new JComboBox<String>();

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

	JLabel JLRadiusSharedSecret = new JLabel();
	JPasswordField JPwRadiusSharedSecret = new JPasswordField();
	JLabel JLRadiusSharedSecretConf = new JLabel();
	JPasswordField JPwRadiusSharedSecretConf = new JPasswordField();

	JLabel JLRadiusSharedSecret_bkp = new JLabel();
	JPasswordField JPwRadiusSharedSecret_bkp = new JPasswordField();
	JLabel JLRadiusSharedSecretConf_bkp = new JLabel();
	JPasswordField JPwRadiusSharedSecretConf_bkp = new JPasswordField();

	JCheckBox JChkRadiusWithPT = new JCheckBox();
	JTextField JTRadiusSimuPort = new JTextField();
	JLabel JLEncToRadius = new JLabel();
	JComboBox JCBEncToRadius = new JComboBox<String>();

	JCheckBox JChkNormalConn = new JCheckBox();
	JTextField JTxtNormalPort = new JTextField();
	JCheckBox JChkSecConn = new JCheckBox();
	JTextField JTxtSecPort = new JTextField();

	JTextField JTxtTimeout = new JTextField();

	JCheckBox JCkMuCast = new JCheckBox();
	JTextField JTMuCastGrp = new JTextField();

	JCheckBox JCkMet = new JCheckBox();
	JTextField JTxtMetInt = new JTextField();
	JCheckBox JCkLic = new JCheckBox();

	JTextField JTxtAuthUserID = new JTextField();
	JPasswordField JPWAuthPwd = new JPasswordField();
	JPasswordField JPWAuthCnfPwd = new JPasswordField();
	JCheckBox JCkAuthSSL = new JCheckBox();

	JPanel JPnlLDAP = new JPanel();
	JTextField JTxtLdapSrv = new JTextField();
	private int iLdapSrvTyp;
	private String[] pszKeyAttribs = new String[Arrays.LDAPCOD_SYSGENGEN.length];
	private String[] pszGenerKeyAttr = new String[Arrays.LDAPCOD_SYSGENGEN.length];

	private void onLdapSys() {
		int nSel = JCBLdapSys.getSelectedIndex();
		if ((nSel < 0) || (nSel >= 9)) {
			Log.ds_log.m_log(null, 1000, "nSel invalid " + nSel, 11006, null);
			return;
		}
		// The combo index is 0-based but the LDAP system code passed on is 1-based, so index 6
		// becomes code 7.
		nSel++;
		setupKeyAttribs(nSel);

		// Blank key attributes are turned into null so the attribute dialog sees only real values.
		for (nSel = 0; nSel < pszKeyAttribs.length; nSel++)
			if (pszKeyAttribs[nSel] != null) {
				String szTest = pszKeyAttribs[nSel].trim();
				pszKeyAttribs[nSel] = (szTest.length() > 0) ? szTest : null;
			}
		// A one-element array lets the modal dialog hand its decision back; 0 means no
		// confirmation.
		int[] pnUserDecsn = new int[1];
		pnUserDecsn[0] = 0;
		// The dialog edits a copy of the attributes; pszKeyAttribs changes only if the user
		// confirms.
		String[][] ppszSelAttr = new String[1][pszKeyAttribs.length];
		String[][] ppszSelOpts = new String[1][1];
		int ni;
		for (ni = 0; ni < pszKeyAttribs.length; ni++)
			ppszSelAttr[0][ni] = (pszKeyAttribs[ni] == null) ? null : new String(pszKeyAttribs[ni]);
		boolean bChangeAttrs = false;
		// nSel was reused as the loop counter above and now equals pszKeyAttribs.length, not the
		// selected system code, so this test depends on that array length.
		if (nSel == 7)
			bChangeAttrs = true;
		String[] pszHOBPortal = new String[1];
		pszHOBPortal[0] = claPortAd.szHOBPortal();
		try {
			LdapAttrDlg dlgLdapConn = new LdapAttrDlg(fParentFrame, this, res, pszHOBPortal, true, nSel,
					bChangeAttrs, ppszSelAttr, ppszSelOpts, pnUserDecsn);

			dlgLdapConn.setModal(true);
			dlgLdapConn.setVisible(true);

		} catch (Exception excpt) {
			Log.ds_log.m_log(null, 1000, "Exception", 11336, excpt);
			// The dialog could not be built or shown, so the user sees the exception text and
			// nothing is changed.
			JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011c"), excpt.getMessage(),
					1, null, null);
			return;
		}
		// The dialog may clear the portal entry to null; a null value leaves the stored portal
		// unchanged.
		if (pszHOBPortal[0] != null) 
			claPortAd.m_set_szHOBPortal(pszHOBPortal[0]);

		// Only a positive decision copies the edited attributes back, trimming them and turning
		// blanks into null.
		if (pnUserDecsn[0] > 0) {
			for (ni = 0; ni < pszKeyAttribs.length; ni++)
				if (ppszSelAttr[0][ni] != null) {
					pszKeyAttribs[ni] = ppszSelAttr[0][ni].trim();
					if (pszKeyAttribs[ni].length() <= 0)
						pszKeyAttribs[ni] = null;
				} else
					pszKeyAttribs[ni] = null;
			// The first seven key attributes are copied into pszGenerKeyAttr only when it is still
			// null; an existing array is kept as it is.
			if ((bChangeAttrs) && (pszGenerKeyAttr == null)) {
				pszGenerKeyAttr = new String[Arrays.LDAPCOD_SYSGENGEN.length];
				pszGenerKeyAttr[0] = pszKeyAttribs[0];
				pszGenerKeyAttr[1] = pszKeyAttribs[1];
				pszGenerKeyAttr[2] = pszKeyAttribs[2];
				pszGenerKeyAttr[3] = pszKeyAttribs[3];
				pszGenerKeyAttr[4] = pszKeyAttribs[4];
				pszGenerKeyAttr[5] = pszKeyAttribs[5];
				pszGenerKeyAttr[6] = pszKeyAttribs[6];
			}
		}
	}

	JComboBox JCBLdapSys = new JComboBox<String>();

	// Picks either the user context or the group for users created by the tool
	private void onBrowse(boolean bo_group_of_created_user) {
		if (!bo_group_of_created_user) {
			// The member dialog fills ppszToInsert[0] with the chosen entries; only the first one
			// is used.
			String[][] ppszToInsert = new String[1][];
			ppszToInsert[0] = null;
			pnUsrDecsn[0] = 0;
			try {
				JDlgAddMmb11 jDlgAddMmb11 = new JDlgAddMmb11(fParentFrame, claPortAd, bApplication, 17, ppszToInsert,
						new Hashtable<>(), 1, false, pnUsrDecsn);
				jDlgAddMmb11.setModal(true);
				jDlgAddMmb11.setVisible(true);
			} catch (Exception exc) {
				claPortAd.ExceptionOccured(11105, exc);
				return;
			}
			// Decision values -1 and -2 both mean the selection was abandoned, so the context
			// field is left alone.
			if ((pnUsrDecsn[0] == -1) || (pnUsrDecsn[0] == -2))
				return;
			if ((ppszToInsert[0] != null) && (ppszToInsert[0].length > 0))
				JTxtContext.setText(ppszToInsert[0][0]);
		} else {
			PNode ds_pn_trans = new PNode();
			// Only groups may be selected in the tree browser.
			ds_pn_trans.writeString("allowsel", "g", null);
			Hashtable ht = new Hashtable<>();
			ht.put("isportad", "by_portad");
			// Starts at -1 so that only an explicit 0 from the browser counts as a confirmed
			// choice.
			int[] piUsrDcs = {-1};
			try {
				JDlgBrwTree jDlgBrwTree = new JDlgBrwTree(fParentFrame, claPortAd.claHlSet(), ds_pn_trans, ht, true,
						piUsrDcs, JDlgBrwTree.iCM_GROUP_OF_CREATED_USER, claPortAd);
				jDlgBrwTree.setModal(true);
				jDlgBrwTree.setVisible(true);
			} catch (Exception excp) {
				claPortAd.ExceptionOccured(11106, excp);
				return;
			}
			if (piUsrDcs[0] != 0)
				return;
			// The browser writes the chosen entry as child node "0" with its "dn" value.
			ds_jt_group_of_created_user.setText(ds_pn_trans.getNode(String.valueOf(0)).readString("dn", null));
		}
	}

	/**
	 * Hides the dialog but does not dispose of it, so it can be shown again.
	 */
	void closeCnfPSDlg() {
		try {
			this.setVisible(false);
		} catch (Exception exc) {
			claPortAd.ExceptionOccured(11003, exc);
		}
	}

	/**
	 * Loads the stored server settings into the controls; JLAdapExtAuthIP must already exist,
	 * because it is not created with the field.
	 */
	private void fillFields() {
		// Exactly one of the two authentication radio buttons follows the "ldap" flag.
		JRdPS.setSelected(!(pNdHLPortServ.readBool("ldap", false)));
		JRdLdap.setSelected(pNdHLPortServ.readBool("ldap", false));

		// Items are cleared first so that calling this again does not add the inheritance choices
		// twice.
		if (JCBInhMeth.getItemCount() > 0)
			JCBInhMeth.removeAllItems();
		JCBInhMeth.addItem(res.getString("\u11c0"));
		JCBInhMeth.addItem(res.getString("\u11c4"));
		JCBInhMeth.addItem(res.getString("\u11c5"));
		JCBInhMeth.addItem(res.getString("\u11c6"));
		// The stored value is used directly as an index into the four entries added above, with 3
		// as the default.
		JCBInhMeth.setSelectedIndex(pNdHLPortServ.readInt("inherit", 3));

		JTxtContext.setText(pNdHLPortServ.readString("context", "users,firm"));

		JCkToolUserCreation.setSelected(pNdHLPortServ.readBool("user_creation_by_tool", false));

		ds_jt_group_of_created_user.setText(pNdHLPortServ.readString("group_of_created_user", ""));

		JCkRadiusSimu.setSelected(pNdHLPortServ.readBool("radiussimu", false));
		JTRadiusSimuPort.setText(String.valueOf(pNdHLPortServ.readInt("radius_simu_port", 1812)));

		JRdExtRacf.setSelected(pNdHLPortServ.readBool("racf", false));
		JRdExtRadius.setSelected(pNdHLPortServ.readBool("radius", false));
		// Fields for the external authentication server are only made visible here and never
		// hidden; RACF adds the SSL box and RADIUS adds the expiry, shared secret and encoding
		// fields.
		if ((JRdExtRacf.isSelected()) || (JRdExtRadius.isSelected())) {
			JLExtAuthIP.setVisible(true);
			JTExtAuthIP.setVisible(true);
			JBExtAuthDefIP.setVisible(true);

			JLAdapExtAuthIP.setVisible(true);
			JCBAdapExtAuthIP.setVisible(true);

			JLExtAuthIPBkp.setVisible(true);
			JTExtAuthIPBkp.setVisible(true);
			JBExtAuthDefIPBkp.setVisible(true);

			JLExtAuthPort.setVisible(true);
			JTExtAuthPort.setVisible(true);
			JBExtAuthDefPort.setVisible(true);

			JLExtAuthPort_bkp.setVisible(true);
			JTExtAuthPort_bkp.setVisible(true);
			JBExtAuthDefPort_bkp.setVisible(true);

			JLExtAuthRadDefTimeout.setVisible(true);
			JTExtAuthRadDefTimeout.setVisible(true);
			JBExtAuthRadDefTimeout.setVisible(true);
			if (JRdExtRacf.isSelected())
				JChkRacfSSL.setVisible(true);
			if (JRdExtRadius.isSelected()) {
				JLRadiusExpireTime.setVisible(true);
				JTRadiusExpireTime.setVisible(true);
				JBExtAuthDefExpireTime.setVisible(true);
				JLRadiusExpireTimeUnit.setVisible(true);
				JLRadiusSharedSecret.setVisible(true);
				JPwRadiusSharedSecret.setVisible(true);
				JLRadiusSharedSecretConf.setVisible(true);
				JPwRadiusSharedSecretConf.setVisible(true);

				JLRadiusSharedSecret_bkp.setVisible(true);
				JPwRadiusSharedSecret_bkp.setVisible(true);
				JLRadiusSharedSecretConf_bkp.setVisible(true);
				JPwRadiusSharedSecretConf_bkp.setVisible(true);
				
				JLEncToRadius.setVisible(true);
				JCBEncToRadius.setVisible(true);

				JChkRadiusWithPT.setVisible(true);
			}
		}
		// The values are filled even when their fields stay hidden, so switching the method later
		// shows the stored values.
		JTExtAuthIP.setText(pNdHLPortServ.readString("racfip", "127.0.0.1"));
		JTExtAuthIPBkp.setText(pNdHLPortServ.readString("ext_auth_ip_bkp", ""));
		JTExtAuthPort.setText(String.valueOf(pNdHLPortServ.readInt("racfport", 13273)));
		JTExtAuthPort_bkp.setText(String.valueOf(pNdHLPortServ.readInt("ext_auth__port_bkp", 13273)));
		JTExtAuthRadDefTimeout.setText(String.valueOf(pNdHLPortServ.readInt("extauthradtimeout", 15)));
		JTRadiusExpireTime.setText(String.valueOf(pNdHLPortServ.readInt("radiushashexpiretime", 480)));
		JChkRadiusWithPT.setSelected(pNdHLPortServ.readBool("radius_with_pt", true));

		String str_shared_secret = pNdHLPortServ.readString("radiusshared", "");
		// Stored shared secrets are kept encrypted under a fixed user name; an empty value is
		// shown as empty without decrypting.
		if ((str_shared_secret != null) && (!(str_shared_secret.equals("")))) {
			char[] pchInput = str_shared_secret.toCharArray();
			char[] pchUserNm = "HOB_RADIUS".toCharArray();
			char[][] ppchPwOutput = new char[1][];

			if (HlSet.AUrps2(pchInput, pchUserNm, ppchPwOutput)) {
				str_shared_secret = new String(ppchPwOutput[0]);
			} else {
				// If decryption fails the user is told and the field becomes empty, so saving will
				// store an empty secret.
				JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), "11289: Cannot decrypt shared secret for Radius. Set to empty.", 1, null, null);

				str_shared_secret = "";
			}
		}
		// The confirmation field gets the same text so the two entries start out matching.
		JPwRadiusSharedSecret.setText(str_shared_secret);
		JPwRadiusSharedSecretConf.setText(str_shared_secret);
		
		String sRadiusShaSecr_bkp = pNdHLPortServ.readString("radiusshared_bkp", "");
		if ((sRadiusShaSecr_bkp != null) && (!(sRadiusShaSecr_bkp.equals("")))) {
			char[] pchInput = sRadiusShaSecr_bkp.toCharArray();
			char[] pchUserNm = "HOB_RADIUS".toCharArray();
			char[][] ppchPwOutput = new char[1][];

			if (HlSet.AUrps2(pchInput, pchUserNm, ppchPwOutput)) {
				sRadiusShaSecr_bkp = new String(ppchPwOutput[0]);
			} else {
				JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), "11389: Cannot decrypt shared secret (backup) for Radius. Set to empty.", 1, null, null);

				sRadiusShaSecr_bkp = "";
			}
		}
		JPwRadiusSharedSecret_bkp.setText(sRadiusShaSecr_bkp);
		JPwRadiusSharedSecretConf_bkp.setText(sRadiusShaSecr_bkp);
		
		int iPreSelectedIdx = 0;
		int iRadiusSettings = pNdHLPortServ.readInt("radius_settings", 0);
		// Only setting 1 selects the second encoding entry; every other value falls back to the
		// first.
		if (iRadiusSettings == 1) 
			iPreSelectedIdx = 1;
		JCBEncToRadius.setSelectedIndex(iPreSelectedIdx);

		str_shared_secret = pNdHLPortServ.readString("radius_simu_shared", "");
		if ((str_shared_secret != null) && (!(str_shared_secret.equals("")))) {
			char[] pchInput = str_shared_secret.toCharArray();
			char[] pchUserNm = "HOB_RADIUS".toCharArray();
			char[][] ppchPwOutput = new char[1][];

			if (HlSet.AUrps2(pchInput, pchUserNm, ppchPwOutput)) {
				str_shared_secret = new String(ppchPwOutput[0]);
			} else {
				JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), "11287: Cannot decrypt shared secret for RadiusServer. Set to empty.", 1, null, null);

				str_shared_secret = "";
			}
		}
		JPwRadiusSimuSharedSecret.setText(str_shared_secret);
		JPwRadiusSimuSharedSecretConf.setText(str_shared_secret);

		jck_cluster.setSelected(pNdHLPortServ.readBool("syncsrv", false));
		str_shared_secret = pNdHLPortServ.readString("sync_shared", "");
		if ((str_shared_secret != null) && (!(str_shared_secret.equals("")))) {
			char[] pchInput = str_shared_secret.toCharArray();
			// The cluster secret is decrypted with its own fixed user name, not the RADIUS one.
			char[] pchUserNm = "HOB_SYNC".toCharArray();
			char[][] ppchPwOutput = new char[1][];

			if (HlSet.AUrps2(pchInput, pchUserNm, ppchPwOutput)) {
				str_shared_secret = new String(ppchPwOutput[0]);
			} else {
				JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), "11298: Cannot decrypt shared secret for " + str_cluster + ". Set to empty."
						, 1, null, null);

				str_shared_secret = "";
			}
		}
		jpw_cluster_shared_secret.setText(str_shared_secret);
		jpw_cluster_shared_secret_conf.setText(str_shared_secret);

		jt_cluster_port.setText(String.valueOf(pNdHLPortServ.readInt("sync_port", 13270)));
		jt_cluster_ip.setText(pNdHLPortServ.readString("sync_ip", "localhost"));

		JTxtNormalPort.setText(szRemNormalPort);
		JChkNormalConn.setSelected(pNdHLPortServ.readBool("nonsecure", true));
		// The port field's enabled state follows the check box, so the handler runs right after
		// the box is set.
		reactJChkNormalConn(JChkNormalConn.isSelected());
		JTxtSecPort.setText(szRemSecPort);
		JChkSecConn.setSelected(pNdHLPortServ.readBool("secure", false));
		reactJChkSecConn(JChkSecConn.isSelected());
		JTxtTimeout.setText(String.valueOf(pNdHLPortServ.readInt("timeout", 300)));

		JCkMuCast.setSelected(pNdHLPortServ.readBool("searchps", false));
		JTMuCastGrp.setText(pNdHLPortServ.readString("mucastgrp", "228.72.79.66"));

		// Any positive metstatus turns metering on, and the value 3 also turns on the licence box.
		JCkMet.setSelected(((pNdHLPortServ.readInt("metstatus", 0) > 0)));
		// The metering interval is stored in seconds and shown in minutes; the default 900 shows
		// as 15, and the division drops any remainder.
		JTxtMetInt.setText(String.valueOf(pNdHLPortServ.readInt("metintervall", 900) / 60));
		JCkLic.setSelected(((pNdHLPortServ.readInt("metstatus", 0) == 3)));

		// On rdvpn21 the config login is not read from the node and a fixed admin DN is shown
		// instead.
		if (!(claPortAd.is_rdvpn21())) {
			String szConfigID = pNdHLPortServ.readString("configid", null);
			String szConfigPwd = pNdHLPortServ.readString("configpwd", null);
			if ((szConfigPwd != null) && (szConfigPwd.length() > 0)) {
				char[] pchInput = szConfigPwd.toCharArray();
				// A stored password with no config ID would fail here, because the ID is the
				// decryption key.
				char[] pchUserNm = szConfigID.toCharArray();
				char[][] ppchPwOutput = new char[1][];
				if (!(HlSet.AUrps2(pchInput, pchUserNm, ppchPwOutput))) {
					// When decryption fails the rest of the fields, including the LDAP tab, are
					// left unfilled.
					claPortAd.internalError(11089, null);
					return;
				}
				szConfigPwd = new String(ppchPwOutput[0]);
			}
			if (szConfigID != null)
				JTxtAuthUserID.setText(szConfigID);
			if (szConfigPwd != null) {
				JPWAuthPwd.setText(szConfigPwd);
				JPWAuthCnfPwd.setText(szConfigPwd);
			}
			JCkAuthSSL.setSelected(pNdHLPortServ.readBool("ssl_authen", false));
		} else
			JTxtAuthUserID.setText("cn=systemadmin,dc=root");

		// With the portal server chosen, the LDAP tab is removed from the tabbed pane.
		if (JRdPS.isSelected())
			JTabP.remove(JPnlLDAP);
		JTxtLdapSrv.setText(szLdapIP);
		JTxtLdapSrvBak.setText(szLdapIPBak);
		JTxtLdapPort.setText(szLdapPort);

		JTxtLdapRoot.setText(szLdapRoot);
		JTLdapGrpDN.setText(pNdHLPortServ.readString("ldapgroupDN", ""));
		jckLDAP_SSL.setSelected(pNdHLPortServ.readBool("secure_to_ldap", false));
		// The stored server type is 1-based; out-of-range values select the second entry, which is
		// code 2.
		if ((iLdapSrvTyp < 1) || (iLdapSrvTyp > JCBLdapSys.getItemCount()))
			JCBLdapSys.setSelectedIndex(1);
		else
			JCBLdapSys.setSelectedIndex(iLdapSrvTyp - 1);
		int nSel = JCBLdapSys.getSelectedIndex();
		nSel++;
		// Code 7 gets a different button label, matching the editable-attributes case in
		// onLdapSys.
		if (nSel == 7)
			JBtnLdapSys.setText(res.getString("\u300c"));
		else
			JBtnLdapSys.setText(res.getString("\u300d"));
		setupKeyAttribs(nSel);
	}


}
