package hob.hlc.admin;
import hob.hlc.IEntprAdmin;
import hob.tools.CHM;
import hob.tools.logging.Log;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.FilenameFilter;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;

public class EntprAdmin
		extends JApplet
		implements
			IEntprAdmin,
			ActionListener,
			FocusListener,
			KeyListener,
			MouseListener,
			WindowListener,
			FilenameFilter,
			ListSelectionListener,
			TreeExpansionListener,
			TreeSelectionListener {

	private JFrame myFrame;
	private boolean bo_editable_ldap;
	private Image imPortal;
	int iCustomerID = 0;

	private int in_ldap_srv_type;

	private ResourceBundle res;

	ImageIcon connectIcon;
	ImageIcon disconnectIcon;
	ImageIcon addIcon;
	ImageIcon editIcon;
	ImageIcon delIcon;
	ImageIcon configureIcon;
	ImageIcon cutIcon;
	ImageIcon copyIcon;
	ImageIcon copySettIcon;
	ImageIcon pasteIcon;
	ImageIcon searchIcon;
	ImageIcon aboutIcon;
	ImageIcon helpIcon;

	static ImageIcon imageIconContainer;
	static ImageIcon imageIconDomain;
	static ImageIcon imageIconGroup;
	static ImageIcon imageIconUser;
	static ImageIcon imageIconObject;
	static ImageIcon imageIconDepartment;

	public BevelBorder bevelBorder1;

	JButton JBtnAdd = new JButton();
	JButton JBtnEdit = new JButton();
	JButton JBtnDel = new JButton();
	JButton JBtnCnf = new JButton();

	JButton dsg_jb_sel_product = new JButton();
	JLabel dsg_jl_sel_product = new JLabel("Select product");

	JTextField JTxtList = new JTextField();
	JLabel dsg_lbl_list_filter = new JLabel();

	JTextField JTxtTree = new JTextField();

	JButton TbBtnConn = new JButton();

	JMenuBar JMnBar = new JMenuBar();
	JMenu JMnFile = new JMenu();
	JMenuItem JMnItConn = new JMenuItem();
	JMenuItem JMnItDiscon = new JMenuItem();
	JMenuItem JMnItExit = new JMenuItem();
	JMenu JMnEdit = new JMenu();
	JMenu dsg_jm_add = new JMenu();
	JMenuItem dsg_jmi_add_user = new JMenuItem();
	JMenuItem dsg_jmi_add_group = new JMenuItem();
	JMenuItem dsg_jmi_add_ou = new JMenuItem();
	JMenuItem dsg_jmi_add_container = new JMenuItem();
	JMenuItem dsg_jmi_add_domain = new JMenuItem();
	JMenuItem dsg_jmi_add_hobgw = new JMenuItem();
	JMenuItem JMnItEdit = new JMenuItem();
	JMenuItem JMnItDel = new JMenuItem();
	JMenu JMnCnf = new JMenu();

	JMenuItem JMnItLogView = new JMenuItem();
	JMenuItem JMnItRefr = new JMenuItem();
	JMenuItem JMnItCut = new JMenuItem();
	JMenu JMnCopy = new JMenu();
	JMenuItem JMnItCopyObj = new JMenuItem();
	JMenuItem JMnItCopySett = new JMenuItem();
	JMenuItem JMnItPaste = new JMenuItem();
	JMenuItem JMnItSearch = new JMenuItem();

	JMenu JMnPS = new JMenu();
	JMenuItem JMnItViewLogPS = new JMenuItem();
	JMenuItem JMnItCnfPS = new JMenuItem();
	JMenuItem JMnItMeterPS = new JMenuItem();
	JMenuItem JMnItCnfLog = new JMenuItem();
	JMenuItem JMnItRemManage = new JMenuItem();
	JMenuItem JMnItStopPS = new JMenuItem();

	JMenu JMnUtil = new JMenu();
	JMenuItem JMnItCnfStup = new JMenuItem();
	JMenuItem JMnItImport = new JMenuItem();
	JMenuItem JMnItNewName = new JMenuItem();
	JMenuItem JMnItAdsMMCExt = new JMenuItem();
	JMenu JMnInjHOBOc = new JMenu();
	JMenuItem JMnItInjHOBOcADS = new JMenuItem();
	JMenuItem JMnItInjHOBOcIPlanet = new JMenuItem();
	JMenuItem JMnItInjHOBOcNovell = new JMenuItem();
	JMenuItem JMnItSecuManVPN = new JMenuItem();
	JMenuItem JMnItSecuManSSL = new JMenuItem();
	JMenu JMnHlp = new JMenu();
	JMenuItem JMnItHlp = new JMenuItem();
	JMenuItem JMnItAbout = new JMenuItem();

	JSeparator JSeparator1 = new JSeparator();
	JSeparator JSeparator3 = new JSeparator();
	JSeparator JSeparator4 = new JSeparator();
	JSeparator JSeparator5 = new JSeparator();
	JSeparator JSeparator6 = new JSeparator();
	JSeparator JSeparator7 = new JSeparator();
	JSeparator JSeparator8 = new JSeparator();
	JSeparator JSeparator9 = new JSeparator();
	JSeparator JSeparator10 = new JSeparator();
	JSeparator JSeparator11 = new JSeparator();
	JSeparator JSeparator12 = new JSeparator();
	JSeparator JSeparator18 = new JSeparator();
	JSeparator JSeparator19 = new JSeparator();

	/**
	 * Rebuilds the menu bar for a connection type. Only the bar is cleared here, while the
	 * submenus keep their items between calls. Swing's add() moves a component that already has a
	 * parent, so calling this again reorders items rather than duplicating them. The order of the
	 * add() calls is the order shown on screen.
	 */
	void setupMenu(int iConType) {
		JMnBar.removeAll();
		JMnBar.add(JMnFile);
		JMnFile.add(JMnItConn);
		JMnFile.add(JMnItDiscon);
		JMnFile.add(JSeparator1);
		JMnFile.add(JMnItExit);
		// Types 0 and 1, or any type when LDAP is editable, get the full Edit, PS and Utilities
		// menus.
		if (iConType == 0 || iConType == 1 || bo_editable_ldap) {
			JMnBar.add(JMnEdit);
			JMnEdit.add(dsg_jm_add);
			dsg_jm_add.add(dsg_jmi_add_user);
			dsg_jm_add.add(dsg_jmi_add_group);
			// The OU entry is removed explicitly because an earlier call may have added it to this
			// persistent submenu.
			if (bo_editable_ldap)
				dsg_jm_add.add(dsg_jmi_add_ou);
			else
				dsg_jm_add.remove(dsg_jmi_add_ou);
			dsg_jm_add.add(dsg_jmi_add_container);
			// Re-enabled on every call because the item keeps its state from the previous call. It
			// is then disabled for editable LDAP unless the server type is 2.
			dsg_jmi_add_container.setEnabled(true);
			if (bo_editable_ldap && in_ldap_srv_type != 2)
				dsg_jmi_add_container.setEnabled(false);
			if (is_rdvpn21()) {
				dsg_jm_add.add(dsg_jmi_add_domain);
			}
			// Enabled only for server types 8 and 9, whether or not the item was added above.
			dsg_jmi_add_domain.setEnabled(in_ldap_srv_type == 8 || in_ldap_srv_type == 9);
			dsg_jm_add.add(dsg_jmi_add_hobgw);
			JMnEdit.add(JMnItEdit);
			// The Edit item's text differs between this branch and type 3, so it is reset on each
			// call.
			JMnItEdit.setText(res.getString("\u1029"));
			JMnEdit.add(JMnItDel);
			JMnEdit.add(JSeparator6);
			JMnEdit.add(JMnCnf);
			JMnEdit.add(JSeparator7);
			JMnEdit.add(JMnItLogView);
			JMnEdit.add(JSeparator8);
			JMnEdit.add(JMnItRefr);
			JMnEdit.add(JSeparator9);
			JMnEdit.add(JMnItCut);
			JMnEdit.add(JMnCopy);
			JMnCopy.add(JMnItCopyObj);
			JMnCopy.add(JMnItCopySett);
			JMnEdit.add(JMnItPaste);
			JMnEdit.add(JSeparator10);
			JMnEdit.add(JMnItSearch);

			JMnBar.add(JMnPS);
			// The is_rdvpn21 variant gets only the configure entry in this menu.
			if (!is_rdvpn21()) {
				JMnPS.add(JMnItViewLogPS);
				JMnPS.add(JMnItCnfLog);
				JMnPS.add(JSeparator18);
				JMnPS.add(JMnItCnfPS);
				JMnPS.add(JMnItMeterPS);
				JMnPS.add(JSeparator11);
				JMnPS.add(JMnItStopPS);
			} else {
				JMnPS.add(JMnItCnfPS);
			}
			JMnBar.add(JMnUtil);
			JMnUtil.add(JMnItCnfStup);
			if (!is_rdvpn21()) {
				JMnUtil.add(JSeparator3);
				JMnUtil.add(JMnItImport);
				JMnUtil.add(JSeparator4);
				JMnUtil.add(JMnItNewName);
			}
			JMnUtil.add(JSeparator4);
		} else if (iConType == 3) {
			JMnEdit.remove(dsg_jm_add);
			JMnEdit.remove(JMnItDel);
			JMnEdit.remove(JSeparator7);
			JMnEdit.remove(JMnItLogView);
			JMnEdit.remove(JMnItCut);
			JMnCopy.remove(JMnItCopyObj);
			if (!is_rdvpn21()) {
				JMnUtil.remove(JSeparator3);
				JMnUtil.remove(JMnItImport);
				JMnUtil.remove(JMnItNewName);
			}
			JMnUtil.remove(JSeparator4);

			JMnBar.add(JMnEdit);
			JMnEdit.add(JMnItEdit);
			JMnItEdit.setText(res.getString("\u103c"));

			JMnEdit.add(JSeparator6);
			JMnEdit.add(JMnCnf);
			JMnEdit.add(JSeparator8);
			JMnEdit.add(JMnItRefr);
			JMnEdit.add(JSeparator9);
			JMnEdit.add(JMnCopy);

			// Clears the copy submenu so that it holds only the copy-settings entry.
			JMnCopy.removeAll();
			JMnCopy.add(JMnItCopySett);
			JMnEdit.add(JMnItPaste);
			JMnEdit.add(JSeparator10);
			JMnEdit.add(JMnItSearch);

			JMnBar.add(JMnPS);
			if (!is_rdvpn21()) {
				JMnPS.add(JMnItViewLogPS);
				JMnPS.add(JMnItCnfLog);
				JMnPS.add(JSeparator18);
				JMnPS.add(JMnItCnfPS);
				JMnPS.add(JMnItMeterPS);
				JMnPS.add(JSeparator11);
				JMnPS.add(JMnItStopPS);
			} else {
				JMnPS.add(JMnItCnfPS);
			}

			JMnBar.add(JMnUtil);
			JMnUtil.add(JMnItCnfStup);
			JMnUtil.add(JSeparator5);
			// The add submenu is not attached in this branch, but these items are still disabled
			// in case a later full build re-attaches them. The full build re-enables the container
			// entry itself.
			dsg_jmi_add_container.setEnabled(false);
			dsg_jmi_add_domain.setEnabled(false);
		} // else if ( iConType == 3 )
		// For any other connection type only File, this tail of Utilities and Help are built.
		// Utilities is then filled but not attached to the bar in that case.
		if (CHM.osType == 0)
		{
			JMnUtil.add(JMnItAdsMMCExt);
			// The MMC extension entry is shown for osType 0 but disabled when CHM.bJWS is set.
			if (CHM.bJWS)
			{
				JMnItAdsMMCExt.setEnabled(false);
			}
		}
		JMnUtil.add(JMnInjHOBOc);
		// The ADS entry of this submenu exists only for osType 0, the same as the MMC item.
		if (CHM.osType == 0)
			JMnInjHOBOc.add(JMnItInjHOBOcADS);
		JMnInjHOBOc.add(JMnItInjHOBOcIPlanet);
		JMnInjHOBOc.add(JMnItInjHOBOcNovell);
		JMnUtil.add(JSeparator12);
		if (!is_rdvpn21()) {
			JMnUtil.add(JMnItSecuManVPN);
		}
		JMnUtil.add(JMnItSecuManSSL);
		JMnUtil.add(JSeparator19);
		JMnUtil.add(JMnItRemManage);

		JMnBar.add(JMnHlp);
		JMnHlp.add(JMnItHlp);
		JMnHlp.add(JMnItAbout);
	}

	/**
	 * Sets texts, icons and tooltips from the resource bundle. res, myFrame and the icons must be
	 * set before this runs. A missing key makes getString throw MissingResourceException. Outside
	 * the try block below, that exception leaves this method.
	 */
	void setupComp() {
		myFrame.setTitle(res.getString("\u1000"));
		// If imPortal is null, the frame keeps its default icon.
		if (imPortal != null)
			myFrame.setIconImage(imPortal);

		JTxtTree.setText(res.getString("\u1001"));
		JTxtList.setText(res.getString("\u1002"));
		dsg_lbl_list_filter.setText(res.getString("\u1008"));

		// The " >" suffix marks the button that opens the add choices, like the ">" on the product
		// selector below.
		JBtnAdd.setText(res.getString("\u1010") + " >");
		JBtnAdd.setBorder(bevelBorder1);
		JBtnEdit.setText(res.getString("\u1012"));
		JBtnEdit.setBorder(bevelBorder1);
		JBtnDel.setText(res.getString("\u1011"));
		JBtnDel.setBorder(bevelBorder1);
		JBtnCnf.setText(res.getString("\u1013"));
		JBtnCnf.setBorder(bevelBorder1);

		dsg_jb_sel_product.setText(">");
		dsg_jb_sel_product.setBorder(bevelBorder1);
		dsg_jl_sel_product.setText(res.getString("\u1015"));

		// JMenuBar
		JMnFile.setText(res.getString("\u1020"));
		JMnItConn.setText(res.getString("\u1021"));
		JMnItConn.setIcon(connectIcon);
		JMnItDiscon.setText(res.getString("\u1022"));
		JMnItDiscon.setIcon(disconnectIcon);
		JMnItExit.setText(res.getString("\u1026"));
		JMnEdit.setText(res.getString("\u1027"));
		dsg_jm_add.setText(res.getString("\u1010"));
		dsg_jm_add.setIcon(addIcon);
		// Customer ID 1 uses a different resource key for the add-user label.
		dsg_jmi_add_user.setText(res.getString(iCustomerID == 1 ? "\u01a8" : "\u01a3"));
		dsg_jmi_add_user.setIcon(imageIconUser);
		dsg_jmi_add_group.setText(res.getString("\u01a2"));
		dsg_jmi_add_group.setIcon(imageIconGroup);
		dsg_jmi_add_ou.setText(res.getString("\u01a5"));
		dsg_jmi_add_ou.setIcon(imageIconDepartment);
		dsg_jmi_add_container.setText(res.getString("\u01a1"));
		dsg_jmi_add_container.setIcon(imageIconContainer);
		dsg_jmi_add_domain.setText(res.getString("\u01a9"));
		dsg_jmi_add_domain.setIcon(imageIconDomain);
		// This label and the two security manager labels are fixed and not localised.
		dsg_jmi_add_hobgw.setText("HOB Gateway");
		dsg_jmi_add_hobgw.setIcon(imageIconObject);

		JMnItEdit.setText(res.getString("\u1029"));
		JMnItEdit.setIcon(editIcon);
		JMnItDel.setText(res.getString("\u102a"));
		JMnItDel.setIcon(delIcon);

		JMnCnf.setText(res.getString("\u102b"));
		JMnCnf.setIcon(configureIcon);

		JMnItLogView.setText(res.getString("\u103a"));

		JMnItRefr.setText(res.getString("\u102c"));

		JMnItCut.setText(res.getString("\u1034"));
		JMnItCut.setIcon(cutIcon);
		JMnCopy.setText(res.getString("\u1035"));
		JMnCopy.setIcon(copySettIcon);

		JMnItCopyObj.setText(res.getString("\u1036"));
		JMnItCopyObj.setIcon(copyIcon);
		JMnItCopySett.setText(res.getString("\u1037"));
		JMnItCopySett.setIcon(copySettIcon);
		JMnItPaste.setText(res.getString("\u1038"));
		JMnItPaste.setIcon(pasteIcon);

		JMnItSearch.setText(res.getString("\u1039"));
		JMnItSearch.setIcon(searchIcon);

		// The PS menu title key depends on is_rdvpn21, matching the reduced PS menu built in
		// setupMenu.
		JMnPS.setText(res.getString(is_rdvpn21() ? "\u2307" : "\u103d"));
		JMnItViewLogPS.setText(res.getString("\u103a"));

		JMnItCnfPS.setText(res.getString("\u1024"));

		// The "..." suffix is appended in code and is not part of the resource text.
		JMnItMeterPS.setText(res.getString("\u103b") + "...");
		JMnItCnfLog.setText(res.getString("\u2302") + "...");
		JMnItRemManage.setText(res.getString("\u1023") + "...");
		JMnItStopPS.setText(res.getString("\u103e"));

		JMnUtil.setText(res.getString("\u1030"));
		JMnItCnfStup.setText(res.getString("\u1025"));
		JMnItImport.setText(res.getString("\u1031"));
		JMnItNewName.setText(res.getString("\u1032"));
		JMnItAdsMMCExt.setText(res.getString("\u2300"));
		JMnInjHOBOc.setText(res.getString("\u1033"));
		JMnItInjHOBOcADS.setText(res.getString("\u3010"));
		JMnItInjHOBOcIPlanet.setText(res.getString("\u3012"));
		JMnItInjHOBOcNovell.setText(res.getString("\u3011"));
		JMnItSecuManVPN.setText("VPN Security Manager");
		JMnItSecuManSSL.setText("SSL Security Manager");
		JMnHlp.setText(res.getString("\u102d"));
		JMnItHlp.setText(res.getString("\u102e"));
		JMnItHlp.setIcon(helpIcon);
		JMnItAbout.setText(res.getString("\u102f"));
		JMnItAbout.setIcon(aboutIcon);

		// ToolBar button
		TbBtnConn.setToolTipText(res.getString("\u1040"));
		TbBtnConn.setIcon(connectIcon);

		TbBtnDiscon.setToolTipText(res.getString("\u1041"));
		TbBtnDiscon.setIcon(disconnectIcon);

		TbBtnAdd.setToolTipText(res.getString("\u1042"));
		TbBtnAdd.setIcon(addIcon);

		TbBtnEdit.setToolTipText(res.getString("\u1043"));
		TbBtnEdit.setIcon(editIcon);

		TbBtnDel.setToolTipText(res.getString("\u1044"));
		TbBtnDel.setIcon(delIcon);

		TbBtnCnf.setToolTipText(res.getString("\u1045"));
		TbBtnCnf.setIcon(configureIcon);

		TbBtnCut.setToolTipText(res.getString("\u1046"));
		TbBtnCut.setIcon(cutIcon);

		TbBtnCopyObj.setToolTipText(res.getString("\u1048"));
		TbBtnCopyObj.setIcon(copyIcon);
		TbBtnCopySett.setToolTipText(res.getString("\u1049"));
		TbBtnCopySett.setIcon(copySettIcon);

		TbBtnPaste.setToolTipText(res.getString("\u104a"));
		TbBtnPaste.setIcon(pasteIcon);

		TbBtnSearch.setToolTipText(res.getString("\u104b"));
		TbBtnSearch.setIcon(searchIcon);

		TbBtnAbout.setToolTipText(res.getString("\u104d"));
		TbBtnAbout.setIcon(aboutIcon);

		TbBtnHelp.setToolTipText(res.getString("\u104c"));
		TbBtnHelp.setIcon(helpIcon);

		dsc_button_wsp.setToolTipText(res.getString("\u104f"));
		dsc_button_wsp.setText("WSP");

		// mnemonics are taken by position from a single resource string
		try {
			// Each mnemonic is the character at a fixed index of one resource string, so
			// translations must keep that layout. For example, index 0 is the Add button and index
			// 26 is About, so the string needs at least 27 characters.
			JBtnAdd.setMnemonic(res.getString("\u105f").charAt(0));
			JBtnEdit.setMnemonic(res.getString("\u105f").charAt(1));
			JBtnDel.setMnemonic(res.getString("\u105f").charAt(2));
			JBtnCnf.setMnemonic(res.getString("\u105f").charAt(3));
			JMnFile.setMnemonic(res.getString("\u105f").charAt(4));
			JMnItConn.setMnemonic(res.getString("\u105f").charAt(5));
			JMnItDiscon.setMnemonic(res.getString("\u105f").charAt(6));
			JMnItExit.setMnemonic(res.getString("\u105f").charAt(7));
			JMnEdit.setMnemonic(res.getString("\u105f").charAt(8));
			// The Edit and Delete menu items reuse indices 1 and 2, which are the same characters
			// as the Edit and Delete buttons.
			JMnItEdit.setMnemonic(res.getString("\u105f").charAt(1));
			JMnItDel.setMnemonic(res.getString("\u105f").charAt(2));
			JMnItLogView.setMnemonic(res.getString("\u105f").charAt(9));
			JMnItRefr.setMnemonic(res.getString("\u105f").charAt(10));
			JMnItCut.setMnemonic(res.getString("\u105f").charAt(11));

			JMnItCopyObj.setMnemonic(res.getString("\u105f").charAt(12));
			JMnItCopySett.setMnemonic(res.getString("\u105f").charAt(13));
			JMnItPaste.setMnemonic(res.getString("\u105f").charAt(14));

			JMnItSearch.setMnemonic(res.getString("\u105f").charAt(15));

			// These mnemonics are fixed characters and do not come from the resource string.
			JMnPS.setMnemonic('R');
			JMnItViewLogPS.setMnemonic(res.getString("\u105f").charAt(17));

			JMnItCnfPS.setMnemonic(res.getString("\u105f").charAt(18));

			JMnItMeterPS.setMnemonic('S');
			JMnItStopPS.setMnemonic('R');
			// Utilities takes index 16, which comes before the PS indices 17 and 18 even though it
			// is set after them.
			JMnUtil.setMnemonic(res.getString("\u105f").charAt(16));

			JMnItCnfStup.setMnemonic(res.getString("\u105f").charAt(20));

			JMnItImport.setMnemonic(res.getString("\u105f").charAt(21));

			JMnItNewName.setMnemonic(res.getString("\u105f").charAt(22));

			JMnInjHOBOc.setMnemonic(res.getString("\u105f").charAt(23));
			JMnHlp.setMnemonic(res.getString("\u105f").charAt(24));
			JMnItHlp.setMnemonic(res.getString("\u105f").charAt(25));

			JMnItAbout.setMnemonic(res.getString("\u105f").charAt(26));

		} // try
		catch (Exception exc) {
			Log.ds_log.m_log(null, 400, "Mnemonic not found", 10281, exc);
		}

	}

}// EntprAdmin
