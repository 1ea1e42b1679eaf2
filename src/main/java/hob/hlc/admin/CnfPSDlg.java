/*
 * Edits the settings of one server through a tabbed Swing dialog; the settings live in the PNode
 * handed to the constructor. The constructor copies values from that node into fields and controls
 * and builds the tab pages, several of them only when claPortAd.is_rdvpn21() is false. It then
 * wires the dialog as listener for its own controls and fills the adapter, plugin, trace and
 * certificate pages. The listener methods show, hide or enable dependent controls and open helper
 * dialogs for browsing and sub-settings. On OK, getFields validates every page, offers defaults
 * for empty fields, writes the results back into the same node and the dialog hides; Cancel or
 * closing the window stores -1 in the caller's decision array. Stored passwords and shared secrets
 * go through HlSet.AUrps2 when loaded and HlSet.AUrps1 when saved.
 */
package hob.hlc.admin;
import hob.hlc.util.Arrays;
import hob.hlc.util.TableSorter;
import hob.hlc.util.TblMdlEdit;
import hob.hlc.util.TblMdlServObj;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.MissingResourceException;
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
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumnModel;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import hob.hlc.utilc.JDlgShowMsg;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import hob.hlc.HlSet;
import hob.hlc.utilc.HelperExcep;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import javax.swing.JOptionPane;
import hob.hlc.util.JDlgBrwTree;
import java.util.Hashtable;
import hob.tools.HobContext;
import java.util.Enumeration;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.text.JTextComponent;
import hob.hlc.HlSetsvc;
import hob.hlc.util.PluginPNodeComparator;
import java.util.Vector;

/**
 * The dialog registers itself as listener for its own controls. Every control handled in
 * actionPerformed is also handled in keyPressed, so a change to one handler has to be copied to
 * the other. bFirst stays true while the dialog is being set up, which keeps itemStateChanged from
 * showing warnings during that time.
 */
/////////////////////////////////////////////////////////////////////////////
// class CnfPSDlg: This is the dialog user enters property settings.
/////////////////////////////////////////////////////////////////////////////
/**
 * Dialog to set the local configuration values of Enterprise Access
 *  This dialog is shown in case the user whants to configure the modules
 * of the EA Services. 
 */
public class CnfPSDlg extends JDialog implements ActionListener, FocusListener,
		ItemListener, KeyListener, MouseListener, WindowListener {

	/**
	 * Root panel placed in the content pane by the constructor; it holds the tab pane on grid row
	 * 0 and the OK/Cancel/Help button row on grid row 1, so it is the only direct child of the
	 * content pane.
	 */
	JPanel JPnlAll = new JPanel();

	JPanel JPnlButtons = new JPanel();

	JButton JBtnOK = new JButton();

	JButton JBtnCancel = new JButton();

	JButton JBtnHelp = new JButton();

	/**
	 * Tab pane for every settings page. Some pages are added only outside is_rdvpn21 mode, and the
	 * LDAP page is removed and re-added as JRdPS changes, so tab positions vary; most code finds a
	 * page's position with indexOfComponent instead of a fixed index.
	 */
	JTabbedPane JTabP = new JTabbedPane();

	JPanel JPnlDatabase = new JPanel();

	JPanel JPnlUsedDatabase = new JPanel();

	/**
	 * Selected when the node's 'ldap' flag is false, with JRdLdap holding the opposite choice. Its
	 * item events show or hide the context and created-user controls, add or remove the LDAP page
	 * and refresh the certificate page, so it drives much of the layout.
	 */
	JRadioButton JRdPS = new JRadioButton();

	JRadioButton JRdLdap = new JRadioButton();

	JLabel JLblInhMeth = new JLabel();

	/**
	 * Gets four entries in fillFields; the selected index is read from and written to the
	 * 'inherit' key, whose default 3 selects the last of the four entries.
	 */
	JComboBox JCBInhMeth = new JComboBox();

	JLabel JLblContext = new JLabel();

	/**
	 * Context text saved under 'context' when JRdPS is selected. It is disabled while the database
	 * page is built, so it changes only through JBtnBrowse; getFields offers "users,firm" when it
	 * is empty and fills that in only on answer 2.
	 */
	JTextField JTxtContext = new JTextField();

	JButton JBtnBrowse = new JButton();

	JLabel ds_jl_group_of_created_user = new JLabel();

	/**
	 * Holds the DN returned by the group browse in onBrowse(true); fillFields loads it and
	 * getFields saves it under 'group_of_created_user' without any format check.
	 */
	JTextField ds_jt_group_of_created_user = new JTextField();

	// browse for the group of created users
	JButton ds_jb_group_of_created_user = new JButton();

	// user creation through the tool allowed ?
	JCheckBox JCkToolUserCreation = new JCheckBox();

	/**
	 * Switches the RADIUS simulation page on. Its item events show or hide the secret,
	 * confirmation, port and adapter controls on that page, and when it is checked getFields
	 * requires both secret fields to be filled and equal before anything is saved.
	 */
	JCheckBox JCkRadiusSimu = new JCheckBox();

	JPanel JPnlRadiusSimu = new JPanel();

	// label: shared secret
	JLabel JLRadiusSimuSharedSecret = new JLabel();

	/**
	 * Plain text of the secret kept encrypted under 'radius_simu_shared'. fillFields decrypts it
	 * with AUrps2 and getFields encrypts it with AUrps1, both using the same fixed key string, and
	 * the confirmation field below must match it.
	 */
	JPasswordField JPwRadiusSimuSharedSecret = new JPasswordField();

	// label: confirmation
	JLabel JLRadiusSimuSharedSecretConf = new JLabel();

	JPasswordField JPwRadiusSimuSharedSecretConf = new JPasswordField();
	
	/**
	 * Cluster page. Its tab title is str_cluster rather than a resource string, and onHelp
	 * compares the selected title against the same field, so a change to the title has to keep
	 * both in step.
	 */
	JPanel jpnl_cluster = new JPanel();

	/**
	 * checkbox for enabling/disabling the cluster configuration
	 */
	JCheckBox jck_cluster = new JCheckBox();
    
    /**
     * label for the cluster shared secret
     */
    // label: shared secret of cluster
    JLabel jl_cluster_shared_secret = new JLabel();
    
    /**
     * text field for the cluster shared secret
     */
    JPasswordField jpw_cluster_shared_secret = new JPasswordField();

    /**
     * label for confirming the cluster shared secret
     */
    JLabel jl_cluster_shared_secret_conf = new JLabel();
    
    /**
     * text field for confirming the cluster shared secret
     */
    JPasswordField jpw_cluster_shared_secret_conf = new JPasswordField();
    
    /**
     * label for configuring the cluster IP
     */
    // label: IP address of cluster server
    JLabel jl_cluster_ip = new JLabel();
    
    /**
     * text field for the cluster IP
     */
    JTextField jt_cluster_ip = new JTextField();
    
    /**
     * label for the cluster port
     */
    JLabel jl_cluster_port = new JLabel();
    
    /**
     * text field for the cluster port
     */
    JTextField jt_cluster_port = new JTextField();
    
    /**
	 * Default button for the cluster port
	 */
    JButton jb_cluster_port = new JButton();

    /**
     * External authentication page. The page and its controls are built in every mode, but the tab
     * is added to JTabP only outside is_rdvpn21 mode; getFields still checks its fields whenever
     * one of the external modes is selected.
     */
    JPanel JPnlExtAuth = new JPanel();

    JPanel JPnlBoExtAuth = new JPanel();

	// no external authentication
	JRadioButton JRdExtAuthNo = new JRadioButton();

	// the external authentication is via RACF
	JRadioButton JRdExtRacf = new JRadioButton();

	// the external authentication is via RADIUS
	JRadioButton JRdExtRadius = new JRadioButton();

	JLabel JLExtAuthIP = new JLabel();

	JTextField JTExtAuthIP = new JTextField();

	/**
	 * Built in the constructor from a resource string and null until then; itemStateChanged and
	 * fillFields call methods on it, so those may only run after the constructor has created it,
	 * which the listener registration order ensures.
	 */
	JLabel JLAdapExtAuthIP = null;

	/**
	 * One of the five adapter combo boxes tracked in ppoAdapters, on row 3; its choice is saved
	 * under 'adap_ext_auth' and it is shown only while an external mode is selected.
	 */
	JComboBox JCBAdapExtAuthIP = new JComboBox();

	JLabel JLExtAuthIPBkp = new JLabel();

	/**
	 * Backup server address. When it is non-empty, getFields also requires and saves a backup port
	 * and, with RADIUS, a backup shared secret; when it is empty, those backup values are neither
	 * checked nor written.
	 */
	JTextField JTExtAuthIPBkp = new JTextField();

	JLabel JLExtAuthPort = new JLabel();

	/**
	 * Primary port saved as 'racfport'. The default button and the empty-field prompt both choose
	 * 13273 when JRdExtRacf is selected and 1812 otherwise, and getFields accepts 1 to 65535.
	 */
	JTextField JTExtAuthPort = new JTextField();
	
	JLabel JLExtAuthPort_bkp = new JLabel();

	/**
	 * Backup port, read from and written to the key 'ext_auth__port_bkp' with default 13273; it is
	 * written only when the backup address is non-empty.
	 */
	JTextField JTExtAuthPort_bkp = new JTextField();

    JLabel JLExtAuthRadDefTimeout = new JLabel();

    /**
     * RADIUS timeout saved as 'extauthradtimeout' with default 15. getFields checks it with the
     * upper bound 981, which isTxtFldInt treats as no maximum, so any value of 1 or more passes.
     */
    JTextField JTExtAuthRadDefTimeout = new JTextField();
	
	JButton JBExtAuthDefPort_bkp = new JButton();

    /**
     * Loaded from 'racfssl' (default true), disabled when the page is built and made visible only
     * while JRdExtRacf is selected.
     */
    JCheckBox JChkRacfSSL = new JCheckBox();

	JButton JBExtAuthDefIP = new JButton();
    
	// variable for the double click on the table ///
	private boolean bDoubleClicked = false;

	/**
	 * Set by addNotify on its first run, so the window insets are added to the dialog size only
	 * once even if addNotify is called again.
	 */
	boolean frameSizeAdjusted = false;

	/**
	 * Owner frame passed to every message box and child dialog this dialog opens, so they stay on
	 * top of the caller's frame.
	 */
	Frame fParentFrame;
	
	/**
	 * Must be non-null, since the constructor throws at once otherwise. It supplies the resource
	 * bundle, borders, message boxes, the is_rdvpn21 mode switch and the file and command transfer
	 * to the server.
	 */
	EntprAdmin claPortAd;
	
	/**
	 * Kept only to be passed on to JDlgAddMmb11 when the user browses for the context.
	 */
	boolean bApplication;
	
	/**
	 * The configuration node edited in place: the constructor and fillFields read from it,
	 * getFields writes into it and returns it, and child nodes for adapters and plugins are
	 * replaced as a whole. Must be non-null.
	 */
	PNode pNdHLPortServ;

	/**
	 * Decision cell supplied by the caller, possibly null. Cancel and window close set element 0
	 * to -1; OK leaves whatever value the caller put there.
	 */
	int[] pnUsrDecsn;
	
	// Title of the cluster tab.
	private String str_cluster = "Cluster";
	
    /**
     * Number of rows in ppoAdapters and the bound of every loop over the adapter combo boxes; a
     * new adapter combo box needs a new row here, or it is never filled, saved or checked for use.
     */
    private static int iCountAdapters=5;

    /**
     * One row per adapter combo box: [0] the JComboBox, [1] the label text of the control that
     * uses it, [2] the title of its tab, [3] the selection remembered by setupAdapters, [4] the
     * node key the choice is saved under.
     */
    private Object ppoAdapters[][] = new Object[iCountAdapters][5];

    /**
     * Two-column name/value model behind JTAdapters; setupAdapters clears and rebuilds it from
     * pnAdapters after every change.
     */
    private TblMdlEdit modelTbl;

    /**
     * Model of the plugin table with the columns name, run flag and parameters; columns 1 and 2
     * are editable, and the row order becomes the priority written by m_write_server_objects.
     */
    TblMdlServObj dsg_tm_serv_obj;
    
    /**
     * Wraps modelTbl for JTAdapters and sorts by name after each rebuild. Row indexes from
     * JTAdapters are resolved through JTAdapters.getModel(), which is this sorter, so they match
     * the rows the user sees.
     */
    private TableSorter sorter;
    
    private JScrollPane JScAdapters;
    
    /**
     * Adapter table with single selection; a double click on it opens the edit dialog through
     * mouseReleased.
     */
    private JTable JTAdapters;

    private JTable dsg_tbl_srv_obj;

    /**
     * Working copy of the 'adapters' child: a clone of it, or a new empty node named 'adapters'.
     * Add, edit and delete change only this copy, and getFields swaps it into pNdHLPortServ when
     * the dialog is confirmed.
     */
    private PNode pnAdapters;

    /**
     * Working copy of the 'server_plugins' child, cloned or created empty like pnAdapters;
     * m_write_server_objects updates its entries from the table and replaces the child in the
     * node.
     */
    private PNode dsg_pn_srv_obj;

    /**
     * Cleared in the constructor right after fillFields, so item events fired while the stored
     * values are loaded show no warnings, while later user changes do.
     */
    private boolean bFirst = true;

    /**
     * Mirrors the static JDLDAPUser.JCkCreateUserInLdap check box, which the constructor creates
     * and seeds from this value; onLdapAdv and getFields read the box back into this field.
     */
    private boolean bCreateUserInLdap;
    
    private boolean bReplacePwInLdap;

    /**
     * Default background of the non-SSL port field, captured before reactJChkNormalConn or
     * reactJChkSecConn can grey a port field, so re-enabling restores the original colour.
     */
    private Color cTextDefBack;

    /**
     * Server type code read from 'srvtype' (default 2). Codes 1 to 9 map to JCBLdapSys index code
     * minus 1, and code 7 is the generic type whose key attributes can be edited and are stored in
     * the node.
     */
    private int iLdapSrvTyp;

    /**
     * Second resource bundle, loaded by name in the constructor; if it cannot be found the
     * constructor logs and throws, so the dialog is never built without it.
     */
    private ResourceBundle resSOM;
    
    private static int IDX_COL_NAME = 0;
    
    private static int IDX_COL_VALUE = 1;

    /**
     * Port text remembered while the non-SSL check box is off: reactJChkNormalConn saves the field
     * into it when unchecked and puts it back when checked, so toggling does not lose a typed
     * port.
     */
    private String szRemNormalPort;
    private String szRemSecPort;
    /**
     * LDAP address values read once in the constructor and copied into the LDAP page by
     * fillFields; getFields saves the fields, not these strings.
     */
    private String szLdapIP;
    private String szLdapIPBak;
    private String szLdapPort;
    private String szLdapRoot;
    /**
     * Search user DN edited in onLdapAdv. sLDAPSearchUserPw below holds its password in the
     * encrypted form used in the node; onLdapAdv decrypts it for the sub-dialog and encrypts the
     * returned one again, using this DN as key both times.
     */
    private String sLDAPSearchUser;
    private String sLDAPSearchUserPw;
    private String sLDAPSearchUserStart;
    private String sLDAPSearchAttr;
    
    /**
     * User creation settings edited only through the JDLDAPUser dialog in onLdapAdv and written
     * back to the node unchanged by getFields.
     */
    private int iLDAPCreateUserPort;
    private String sLDAPCreateIn;
    
    private String sLDAPCreateMemberof;

	// LDAP key
	// attributes
	private String[] pszKeyAttribs = new String[Arrays.LDAPCOD_SYSGENGEN.length];
	// Key attributes of the generic LDAP server type:
	// LDAP key
	// attributes
	private String[] pszGenerKeyAttr = new String[Arrays.LDAPCOD_SYSGENGEN.length];

    // general string message
    String szMsg;
    /**
     * Button texts shared by every three-button default prompt; elements 0 to 2 are set right
     * before each messageBox1 call.
     */
    String[] pszButtonTxts;
    /**
     * Receives the answer of messageBox1; each default prompt goes on only when the answer is 2,
     * which fills in the default, and returns otherwise.
     */
    int[] pnUsrDecsnMsg;

    private ResourceBundle res;

/**
 * Creates the dialog and initializes all fields
 */
	public CnfPSDlg(Frame fPrntFrame, EntprAdmin clPortAd, boolean bApplication, PNode pNodeHLSrv, int[] pnUserDecision) throws Exception {
		// Order matters here: values are read from the node first, then the tabs are built, which
		// creates the adapter labels and tables, then texts are set, listeners registered and
		// fields filled. Moving a step earlier can hit fields that are still null.
		super(fPrntFrame);
		fParentFrame = fPrntFrame;
		claPortAd = clPortAd;
		this.bApplication = bApplication;
		pNdHLPortServ = pNodeHLSrv;
		pnUsrDecsn = pnUserDecision;
		
		// Checked before any other use of claPortAd, because the next steps take resources,
		// borders and the mode switch from it.
		if (claPortAd == null) {
			Log.ds_log.m_log(null, 1000, "claPortAd == null", 11001, null);
			throw new Exception("Error 11001.");
		}
		
		if (pNdHLPortServ == null) throw new Exception("Error 11000.");

		// Main resource bundle; all tab titles, labels and messages below come from it, so it must
		// be set before any layout code.
		res = claPortAd.m_res();
		try {
			resSOM = CHM.getResourceBundle("hob.hlc.som.res.RcSOM", null);
		} catch (MissingResourceException mResExcp) {
			Log.ds_log.m_log(null, 1000, "MissingResourceException", 11246, mResExcp);
			throw new Exception("Error 11246: No resources (hob.hlc.som.res.RcSOM) found.");
		}

		// Ports are kept as strings so reactJChkNormalConn and reactJChkSecConn can restore them;
		// a node without 'port' gives "13270" and one without 'sslport' gives "13271".
		szRemNormalPort = String.valueOf(pNdHLPortServ.readInt("port", 13270));
		szRemSecPort = String.valueOf(pNdHLPortServ.readInt("sslport", 13271));
		szLdapIP = pNdHLPortServ.readString("hostip1", "");
		szLdapIPBak = pNdHLPortServ.readString("hostip2", "");
		szLdapPort = String.valueOf(pNdHLPortServ.readInt("ldapport", 389));
		szLdapRoot = pNdHLPortServ.readString("ldaproot", "");

		iLdapSrvTyp = pNdHLPortServ.readInt("srvtype", 2);

		// Only the generic type 7 keeps its key attributes in the node; for every other type
		// setupKeyAttribs takes them from the fixed Arrays tables, so these keys are read only in
		// this case.
		if (iLdapSrvTyp == 7) {
			if (pszGenerKeyAttr == null) pszGenerKeyAttr = new String[Arrays.LDAPCOD_SYSGENGEN.length];

			pszGenerKeyAttr[0] = pNdHLPortServ.readString("ldapkeyuser", "person");
			pszGenerKeyAttr[1] = pNdHLPortServ.readString("ldapkeygroup", "groupofuniquenames");
			pszGenerKeyAttr[2] = pNdHLPortServ.readString("ldapkeymembership", "uniquemember");
			pszGenerKeyAttr[3] = pNdHLPortServ.readString("ldapkeymember", "");
			pszGenerKeyAttr[4] = pNdHLPortServ.readString("ldapuserprefix", "");
			// Element 5 is stored as "Y" or "N"; getFields turns it back into the boolean
			// 'ldapinsertoc' with equalsIgnoreCase("Y"), so a null element is saved as false.
			pszGenerKeyAttr[5] = (pNdHLPortServ.readBool("ldapinsertoc", true) ? "Y" : "N");
			pszGenerKeyAttr[6] = pNdHLPortServ.readString("ldapgroupmemberattr", "");
        }

		sLDAPSearchUser = pNdHLPortServ.readString("ldapsearchuser", "");
		sLDAPSearchUserPw = pNdHLPortServ.readString("ldapsearchuserpw", "");
		sLDAPSearchUserStart = pNdHLPortServ.readString("ldapsearchuserstart", "");
		sLDAPSearchAttr = pNdHLPortServ.readString("ldapsearchattr", "");
		
		iLDAPCreateUserPort = pNdHLPortServ.readInt("ldap_create_port", 636);
		sLDAPCreateIn = pNdHLPortServ.readString("ldap_create_in", "cn=users");
		sLDAPCreateMemberof = pNdHLPortServ.readString("ldap_create_memberof", "");
		
		bCreateUserInLdap = pNdHLPortServ.readBool("createuser", false);
		bReplacePwInLdap = pNdHLPortServ.readBool("replace_pw", false);
		
		// Set here and again in fillFields from the same keys; both must agree, because the
		// multicast controls take their first visibility from this selection while the page is
		// built.
		JCkMuCast.setSelected(pNdHLPortServ.readBool("searchps", false));
		JTMuCastGrp.setText(pNdHLPortServ.readString("mucastgrp", "228.72.79.66"));

		JCkMet.setSelected(pNdHLPortServ.readInt("metstatus", 0) > 0);
		// The node holds the interval in seconds and the field shows minutes: a stored 900 is
		// shown as 15, and getFields multiplies by 60 when saving.
		JTxtMetInt.setText(String.valueOf(pNdHLPortServ.readInt("metintervall", 900) / 60));

		pszButtonTxts = new String[5];
		pnUsrDecsnMsg = new int[1];
		
		getContentPane().setLayout(new GridBagLayout());
		// Base size before the window peer exists; addNotify later adds the insets once, so the
		// content area keeps this size.
		setSize(550,520);
		setVisible(false);

		// Version check per mode: in is_rdvpn21 mode an empty 'version' string aborts
		// construction, otherwise a 'psversion' of 0 or less does; the value found goes into the
		// title with the host address.
		if (claPortAd.is_rdvpn21()) {
            String strl_version=pNdHLPortServ.readString("version", "");
            if(strl_version.length()==0){
                throw new Exception("11724: Invalid version number for Enterprise Access detected.\n" +
						"Perhaps you try to configure an old EA Server.");
            }
            
			setTitle(res.getString("\u116F") + strl_version + ", " + pNdHLPortServ.readString("ishostip", "localhost"));

        } else {
		    int iVersPS=pNdHLPortServ.readInt("psversion", 0);
		    if(iVersPS<=0){
	            throw new Exception("11725: Invalid version number for EA Server detected: "+iVersPS);
		    }
            
			setTitle(MessageFormat.format(res.getString("\u1170"),
											   (Object[]) new String[] {""})
					+ HelperAWT.getStrVersion(iVersPS)+", "+pNdHLPortServ.readString("ishostip", "localhost"));
		}

		getContentPane().add(JPnlAll, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		JPnlAll.setLayout(new GridBagLayout());
		JTabP.setOpaque(true);
		JPnlAll.add(JTabP, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		JPnlButtons.setLayout(new GridBagLayout());
		JPnlAll.add(JPnlButtons, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 0.0, 10, 2, new Insets(0, 0, 0, 0), 0, 20));
		JBtnOK.setBorder(claPortAd.bevelBorder1);
		
		JPnlButtons.add(JBtnOK, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, 10, 1, new Insets(4, 20, 2, 10), 0, 0));
		JBtnCancel.setBorder(claPortAd.bevelBorder1);
		JPnlButtons.add(JBtnCancel, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0, 1.0, 10, 1, new Insets(4, 10, 2, 10), 0, 0));
		JBtnHelp.setBorder(claPortAd.bevelBorder1);
		JPnlButtons.add(JBtnHelp, new GridBagConstraintsHOBc(2, 0, 1, 1, 1.0, 1.0, 10, 1, new Insets(4, 10, 2, 20), 0, 0));
		Font f = new Font("Dialog", Font.PLAIN, 12);
		Font fb = new Font("Dialog", Font.BOLD, 12);
		Font fa = new Font("Arial", Font.PLAIN, 12); 

		JPnlDatabase.setLayout(new GridBagLayout());

		// JRdPS starts selected; fillFields later sets the stored choice once listeners exist, so
		// the layout then follows.
		JRdPS.setSelected(true);
		
		// The database page and the JRdPS/JRdLdap button group exist only outside is_rdvpn21 mode;
		// in that mode 'group' stays null and the two radio buttons are never placed on a panel.
		if(!claPortAd.is_rdvpn21()){
		    JTabP.add(res.getString("\u1171"), JPnlDatabase);
			
		    JPnlUsedDatabase.setLayout(new GridBagLayout());
			
		    JPnlUsedDatabase.setBorder(new TitledBorder(new LineBorder(Color.gray), res.getString("\u1190"), 0, 0, fa, Color.black));
			
		    JPnlDatabase.add(JPnlUsedDatabase, new GridBagConstraintsHOBc(0, 1, 3, 1, 1.0, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
			
		    JPnlUsedDatabase.add(JRdPS, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
			                                                                                              20, 0, 20), 0, 0));
		    JRdPS.setFont(f);
		    JPnlUsedDatabase.add(JRdLdap, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
			                                                                                              20, 0, 20), 0, 0));
		    JRdLdap.setFont(f);
			
			
		    JPnlDatabase.add(JLblInhMeth, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 1.0, 11, 2, new Insets(10,
				                                                                                              20, 0, 0), 0, 0));
			
			
		    JCBInhMeth.setRequestFocusEnabled(true);
		    JCBInhMeth.setMaximumRowCount(4);
		    JCBInhMeth.setBackground(Color.white);
		    JCBInhMeth.setForeground(Color.black);
		    JCBInhMeth.setFont(new Font("SansSerif", Font.PLAIN, 12));
		    JPnlDatabase.add(JCBInhMeth, new GridBagConstraintsHOBc(1, 2, 2, 1, 1.0, 1.0, 11, 2, new Insets(10,
				                                                                                             20, 0, 20), 0, 0));
			
			
		    JPnlDatabase.add(JLblContext, new GridBagConstraintsHOBc(0, 4, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				                                                                                           20, 0, 0), 0, 0));
		    JPnlDatabase.add(JTxtContext, new GridBagConstraintsHOBc(1, 4, 1, 1, 100.0, 1.0, 10, 2, new Insets(0,
				                                                                                               20, 0, 0), 0, 0));
		    // Disabled so the context is chosen through the browse button rather than typed.
		    JTxtContext.setEnabled(false);

		    JPnlDatabase.add(JBtnBrowse, new GridBagConstraintsHOBc(2, 4, 1, 1, 1.0, 0.1, 10, 2, new Insets(0, 5, 0, 20),
											  15, 0));
		    JBtnBrowse.setBorder(claPortAd.bevelBorder1);
		    JBtnBrowse.setFont(fb);
		    // Spacer in the same grid row as the context controls; itemStateChanged shows it
		    // exactly when those controls are hidden, so the row keeps content either way.
		    JPnlDatabase.add(JLSpaceContext, new GridBagConstraintsHOBc(0, 4, 3, 1, 1.0, 1.0, 11, 2, new Insets(20,
				                                                                                                20, 0, 20), 0, 0));
		    JPnlDatabase.add(ds_jl_group_of_created_user, new GridBagConstraintsHOBc(0, 5, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				                                                                                                           20, 0, 0), 0, 0));
		    JPnlDatabase.add(ds_jt_group_of_created_user, new GridBagConstraintsHOBc(1, 5, 1, 1, 100.0, 1.0, 10, 2, new Insets(0,
				                                                                                                               20, 0, 0), 0, 0));
		    JPnlDatabase.add(ds_jb_group_of_created_user, new GridBagConstraintsHOBc(2, 5, 1, 1, 1.0, 0.1, 10, 2, new Insets(0, 5, 0, 20),
											  15, 0));
		    ds_jb_group_of_created_user.setBorder(claPortAd.bevelBorder1);
		    ds_jb_group_of_created_user.setFont(fb);
		    JCkToolUserCreation.setFont(f);
		    JPnlDatabase.add(JCkToolUserCreation, new GridBagConstraintsHOBc(0, 6, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
				                                                                                                    20, 0, 20), 0, 0));
			
		    JPnlDatabase.add(JLSpaceCreateUser, new GridBagConstraintsHOBc(0, 8, 3, 1, 1.0, 1.0, 11, 2, new Insets(20,
					                                                                                                   20, 0, 20), 0, 0));
		    group = new ButtonGroup();
		    group.add(JRdPS);
		    group.add(JRdLdap);
		}
		
		// The three external authentication options share one button group in every mode, so
		// selecting one deselects the others.
		bgExtAuth = new ButtonGroup();
		bgExtAuth.add(JRdExtAuthNo);
		bgExtAuth.add(JRdExtRacf);
		bgExtAuth.add(JRdExtRadius);

		JPnlConnection.setLayout(new GridBagLayout());
		JTabP.add(res.getString("\u1173"), JPnlConnection);
		JPnlConnection.add(JLblUsePort, new GridBagConstraintsHOBc(0, 0, 3, 1, 1.0, 1.0, 10, 2, new Insets(10,
				20, 0, 20), 0, 0));
		JPnlConnection.add(JChkNormalConn, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JChkNormalConn.setFont(fa);
		JPnlConnection.add(JTxtNormalPort, new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		// Captured here, before any reactJChk* call can change the field, so it holds the
		// look-and-feel default.
		cTextDefBack = JTxtNormalPort.getBackground();
		JPnlConnection.add(JBtnPSPortDef, new GridBagConstraintsHOBc(2, 1, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JBtnPSPortDef.setBorder(claPortAd.bevelBorder1);
		JBtnPSPortDef.setFont(f);
		// Adapter labels are created here from a resource string, which is why their fields start
		// as null; ppoAdapters later copies their texts.
		JLAdapNormalConn = new JLabel(res.getString("\u11b6"));
		JPnlConnection.add(JLAdapNormalConn, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JPnlConnection.add(JCBAdapNormalConn, new GridBagConstraintsHOBc(1, 2, 2, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		
		JCBAdapNormalConn.setRequestFocusEnabled(true);
		JCBAdapNormalConn.setMaximumRowCount(4);
		JCBAdapNormalConn.setBackground(Color.white);
		JCBAdapNormalConn.setForeground(Color.black);
		JCBAdapNormalConn.setFont(new Font("SansSerif", Font.PLAIN, 12));
		JPnlConnection.add(JChkSecConn, new GridBagConstraintsHOBc(0, 3, 1, 1, 1.0, 1.0, 10, 2, new Insets(10,
				20, 0, 20), 0, 0));
		JChkSecConn.setFont(fa);
		JPnlConnection.add(JTxtSecPort, new GridBagConstraintsHOBc(1, 3, 1, 1, 1.0, 1.0, 10, 2, new Insets(10,
				20, 0, 20), 0, 0));
		JPnlConnection.add(JBtnPSPortSSLDef, new GridBagConstraintsHOBc(2, 3, 1, 1, 1.0, 1.0, 10, 2, new Insets(10,
				20, 0, 20), 0, 0));
		JBtnPSPortSSLDef.setBorder(claPortAd.bevelBorder1);
		JBtnPSPortSSLDef.setFont(f);
		JLAdapSecConn = new JLabel(res.getString("\u11b6"));
		JPnlConnection.add(JLAdapSecConn, new GridBagConstraintsHOBc(0, 4, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JPnlConnection.add(JCBAdapSecConn, new GridBagConstraintsHOBc(1, 4, 2, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		
		JCBAdapSecConn.setRequestFocusEnabled(true);
		JCBAdapSecConn.setMaximumRowCount(4);
		JCBAdapSecConn.setBackground(Color.white);
		JCBAdapSecConn.setForeground(Color.black);
		JCBAdapSecConn.setFont(new Font("SansSerif", Font.PLAIN, 12));
		JPnlConnection.add(JLblTimeout, new GridBagConstraintsHOBc(0, 5, 1, 1, 1.0, 5.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JPnlConnection.add(JTxtTimeout, new GridBagConstraintsHOBc(1, 5, 1, 1, 1.0, 5.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JPnlConnection.add(JBtnTimeoutDef, new GridBagConstraintsHOBc(2, 5, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JBtnTimeoutDef.setBorder(claPortAd.bevelBorder1);
		JBtnTimeoutDef.setFont(f);
		// Multicast and meta information panels are built only outside is_rdvpn21 mode, though
		// their controls are still checked by getFields when selected.
		if(!claPortAd.is_rdvpn21()){
		JPnlMuCast.setLayout(new GridBagLayout());		
		JPnlConnection.add(JPnlMuCast, new GridBagConstraintsHOBc(0, 6, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JPnlMuCast.setBorder(new TitledBorder(new LineBorder(Color.gray), res.getString("\u1178"), 0, 0, fa, Color.black));
		
		JPnlMuCast.add(JCkMuCast, new GridBagConstraintsHOBc(0, 0, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JCkMuCast.setFont(fa);
		JPnlMuCast.add(JLMuCastGrp, new GridBagConstraintsHOBc(0, 1, 1, 1, 3.0, 1.0, 10, 2, new Insets(0,
				40, 6, 20), 0, 0));
		// Initial visibility follows the check box value read in the constructor; later changes
		// come through itemStateChanged.
		JLMuCastGrp.setVisible(JCkMuCast.isSelected());
		JPnlMuCast.add(JTMuCastGrp, new GridBagConstraintsHOBc(1, 1, 1, 1, 5.0, 1.0, 10, 2, new Insets(0,
				20, 6, 5), 0, 0));
		JTMuCastGrp.setVisible(JCkMuCast.isSelected());
		JPnlMuCast.add(JBMuCastGrp, new GridBagConstraintsHOBc(2, 1, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				0, 6, 20), 0, 0));
		JBMuCastGrp.setBorder(claPortAd.bevelBorder1);
		JBMuCastGrp.setFont(f);
		JBMuCastGrp.setVisible(JCkMuCast.isSelected());
		JPnlMuCast.add(JLSpaceMuCast, new GridBagConstraintsHOBc(0, 1, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 7));

			JPnlMet.setLayout(new GridBagLayout());
			JPnlConnection.add(JPnlMet, new GridBagConstraintsHOBc(0, 7, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
					20, 0, 20), 0, 0));
			JPnlMet.setBorder(new TitledBorder(new LineBorder(Color.gray), res.getString("\u1176"), 0, 0, fa, Color.black));
			JPnlMet.add(JCkMet, new GridBagConstraintsHOBc(0, 0, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
					20, 0, 20), 0, 0));
			JCkMet.setFont(fa);
			JPnlMet.add(JLblMetInt, new GridBagConstraintsHOBc(0, 1, 1, 1, 4.0, 1.0, 10, 2, new Insets(0,
					40, 6, 20), 0, 0));
			JLblMetInt.setVisible(JCkMet.isSelected());
			JPnlMet.add(JTxtMetInt, new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
					20, 6, 5), 0, 0));
			JTxtMetInt.setVisible(JCkMet.isSelected());
			JPnlMet.add(JLblMetInt1, new GridBagConstraintsHOBc(2, 1, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
					0, 6, 20), 0, 0));
			JLblMetInt1.setVisible(JCkMet.isSelected());
			JPnlMet.add(JCkLic, new GridBagConstraintsHOBc(0, 2, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
					20, 0, 20), 0, 0));
			JCkLic.setFont(fa);
			JPnlMet.add(JLSpaceMet, new GridBagConstraintsHOBc(0, 1, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
					20, 0, 20), 0, 7));
			JPnlMet.add(JLSpaceLic, new GridBagConstraintsHOBc(0, 2, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
					20, 0, 20), 0, 7));
		}

		// Authentication page; rows 2 and 5 are used only in is_rdvpn21 mode for the old password
		// and the change button.
		JPnlAuthor.setLayout(new GridBagLayout());
		JTabP.add(res.getString("\u1174"), JPnlAuthor);
		JPnlAuthor.add(JLblAuthorHdr0, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 1.0, 11, 2, new Insets(20,
				20, 0, 20), 0, 0));
		JPnlAuthor.add(JLblAuthUserID, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0, 11, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JPnlAuthor.add(JTxtAuthUserID, new GridBagConstraintsHOBc(1, 1, 1, 1, 3.0, 1.0, 11, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JPnlAuthor.add(JLblAuthPwd, new GridBagConstraintsHOBc(0, 3, 1, 1, 1.0, 1.0, 11, 2, new Insets(0, 20,
				0, 20), 0, 0));
		JPWAuthPwd.setEchoChar('*');
		JPnlAuthor.add(JPWAuthPwd, new GridBagConstraintsHOBc(1, 3, 1, 1, 3.0, 1.0, 11, 2, new Insets(0, 20,
				0, 20), 0, 0));
		JPnlAuthor.add(JLblAuthCnfPwd, new GridBagConstraintsHOBc(0, 4, 1, 1, 1.0, 1.0, 11, 2, new Insets(0, 20,
				0, 20), 0, 0));
		JPWAuthCnfPwd.setEchoChar('*');
		JPnlAuthor.add(JPWAuthCnfPwd, new GridBagConstraintsHOBc(1, 4, 1, 1, 3.0, 1.0, 11, 2, new Insets(0, 20,
				0, 20), 0, 0));
			
		// Outside is_rdvpn21 mode the SSL check box is shown. In that mode the user ID becomes
		// read-only and an old-password field and a change button appear, used by m_change_auth_pw
		// instead of getFields.
		if(!claPortAd.is_rdvpn21()){
		JPnlAuthor.add(JCkAuthSSL, new GridBagConstraintsHOBc(0, 4, 2, 1, 1.0, 1.0, 11, 2, new Insets(30,
				20, 0, 20), 0, 0));
		JCkAuthSSL.setFont(fa);
		}else{
		    JTxtAuthUserID.setEditable(false);

			JPnlAuthor.add(dsg_lbl_old_pw, 
					new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 1.0, 11, 2, new Insets(0, 
					20, 0, 20), 0, 0));
			
			dsg_txt_old_pw.setEchoChar('*');
			JPnlAuthor.add(dsg_txt_old_pw, 
					new GridBagConstraintsHOBc(1, 2, 1, 1, 3.0, 1.0, 11, 2, new Insets(0, 
					20, 0, 20), 0, 0));

			JPnlAuthor.add(dsg_auth_pw, 
	 				new GridBagConstraintsHOBc(0, 5, 2, 1, 1.0, 1.0, 11, 0, new Insets(20, 
	 				20, 0, 20), 0, 0));
		}
		
		JPnlAuthor.add(JLAuthSpace, new GridBagConstraintsHOBc(0, 6, 2, 1, 1.0, 10.0, 11, 1, new Insets(0,
				20, 0, 20), 0, 0));
		
		// The LDAP page is added in all modes; fillFields removes it when JRdPS is selected and
		// itemStateChanged adds it back when JRdLdap is chosen.
		JPnlLDAP.setLayout(new GridBagLayout());
		JTabP.add(res.getString("\u1175"), JPnlLDAP);
		JPnlLDAP.setVisible(false);
		
		JPnlLDAP.add(JLblLdapSrv, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
		JPnlLDAP.add(JTxtLdapSrv, new GridBagConstraintsHOBc(1, 0, 2, 1, 1.0, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
		JPnlLDAP.add(JLblLdapSrvBak, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
		JPnlLDAP.add(JTxtLdapSrvBak, new GridBagConstraintsHOBc(1, 1, 2, 1, 1.0, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
		JPnlLDAP.add(JLblLdapPort, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 1.0, 11, 2, new Insets(20, 20,
				0, 20), 0, 0));
		JPnlLDAP.add(JTxtLdapPort, new GridBagConstraintsHOBc(1, 2, 1, 1, 5.0, 1.0, 11, 2, new Insets(20, 20,
				0, 0), 0, 0));
		JPnlLDAP.add(JBtnLdapPortDef, new GridBagConstraintsHOBc(2, 2, 1, 1, 1.0, 1.0, 11, 2, new Insets(20,
				5, 0, 20), 0, 0));
		JBtnLdapPortDef.setBorder(claPortAd.bevelBorder1);
		JBtnLdapPortDef.setFont(f);
		JLAdapLdapSrv = new JLabel(res.getString("\u11b6"));
		JPnlLDAP.add(JLAdapLdapSrv, new GridBagConstraintsHOBc(0, 3, 1, 1, 1.0, 1.0, 11, 2, new Insets(20,
				20, 0, 20), 0, 0));
		JPnlLDAP.add(JCBAdapLdapSrv, new GridBagConstraintsHOBc(1, 3, 2, 1, 1.0, 1.0, 11, 2, new Insets(20,
				20, 0, 20), 0, 0));
		
		JCBAdapLdapSrv.setRequestFocusEnabled(true);
		JCBAdapLdapSrv.setMaximumRowCount(4);
		JCBAdapLdapSrv.setBackground(Color.white);
		JCBAdapLdapSrv.setForeground(Color.black);
		JCBAdapLdapSrv.setFont(new Font("SansSerif", Font.PLAIN, 12));
		JPnlLDAP.add(JLblLdapRoot, new GridBagConstraintsHOBc(0, 6, 1, 1, 1.0, 1.0, 11, 2, new Insets(20, 20,
				0, 20), 0, 0));
		JPnlLDAP.add(JTxtLdapRoot, new GridBagConstraintsHOBc(1, 6, 1, 1, 5.0, 1.0, 11, 2, new Insets(20, 20,
				0, 0), 0, 0));
		JPnlLDAP.add(jbBrwLdapRoot, new GridBagConstraintsHOBc(2, 6, 1, 1, 1.0, 1.0, 11, 2, new Insets(20, 5,
				0, 20), 0, 0));
		jbBrwLdapRoot.setBorder(claPortAd.bevelBorder1);
		jbBrwLdapRoot.setFont(f);
		JPnlLDAP.add(JLblLdapSystem, new GridBagConstraintsHOBc(0, 5, 1, 1, 1.0, 1.0, 11, 2, new Insets(20,
				20, 0, 20), 0, 0));
		JPnlLDAP.add(JCBLdapSys, new GridBagConstraintsHOBc(1, 5, 1, 1, 5.0, 1.0, 11, 2, new Insets(20, 20,
				0, 0), 0, 0));
		
		JCBLdapSys.setRequestFocusEnabled(true);
		// Nine server types are listed, matching type codes 1 to 9 and the range accepted by
		// onLdapSys.
		JCBLdapSys.setMaximumRowCount(9);
		JCBLdapSys.setBackground(Color.white);
		JCBLdapSys.setForeground(Color.black);
		JCBLdapSys.setFont(new Font("SansSerif", Font.PLAIN, 12));

		JPnlLDAP.add(JBtnLdapSys, new GridBagConstraintsHOBc(2, 5, 1, 1, 1.0, 1.0, 11, 2, new Insets(20, 5,
				0, 20), 0, 6));
		JBtnLdapSys.setBorder(claPortAd.bevelBorder1);
		JBtnLdapSys.setFont(f);
		
		JPnlLDAP.add(JLLdapGrpDN, new GridBagConstraintsHOBc(0, 7, 1, 1, 1.0, 1.0, 11, 2, new Insets(20, 20,
				0, 20), 0, 0));
		JPnlLDAP.add(JTLdapGrpDN, new GridBagConstraintsHOBc(1, 7, 2, 1, 1.0, 1.0, 11, 2, new Insets(20, 20,
				0, 20), 0, 0));
		JPnlLDAP.add(jckLDAP_SSL, new GridBagConstraintsHOBc(0, 8, 3, 1, 1.0, 1.0, 11, 2, new Insets(20,
				20, 0, 20), 0, 0));
		jckLDAP_SSL.setFont(fa);
		
		JPnlLDAP.add(JBtnLdapAdv, new GridBagConstraintsHOBc(1, 9, 2, 1, 1.0, 1.0, 11, 2, new Insets(20, 20,
				20, 20), 0, 6));
		JBtnLdapAdv.setBorder(claPortAd.bevelBorder1);
		JBtnLdapAdv.setFont(f);

		// External authentication tab only outside is_rdvpn21 mode, while the controls on it are
		// still built below.
		if(!claPortAd.is_rdvpn21()){
		JTabP.add(res.getString("\u11b3"), JPnlExtAuth);
		}
		JPnlExtAuth.setLayout(new GridBagLayout());

        JPnlBoExtAuth.setLayout(new GridBagLayout());
        JPnlBoExtAuth.setBorder(new TitledBorder(new LineBorder(Color.gray), res.getString("\u11B7"), 0, 0, fa, Color.black));
        JPnlExtAuth.add(JPnlBoExtAuth, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, 11, 1, new Insets(10, 20, 5, 20), 0, 0));

		JPnlBoExtAuth.add(JRdExtAuthNo, new GridBagConstraintsHOBc(0, 0, 4, 1, 1.0, 1.0, 10, 2, new Insets(0, 15, 0, 20), 0, 0));
		// No external authentication is the starting choice; fillFields may then select another
		// option from the 'racf' and 'radius' flags.
		JRdExtAuthNo.setSelected(true);
		JRdExtAuthNo.setFont(f);

		JPnlBoExtAuth.add(JRdExtRacf, new GridBagConstraintsHOBc(0, 1, 4, 1, 1.0, 1.0, 10, 2, new Insets(0, 15, 0, 20), 0, 0));
		JRdExtRacf.setFont(f);

        JPnlBoExtAuth.add(JRdExtRadius, new GridBagConstraintsHOBc(0, 2, 4, 1, 1.0, 1.0, 10, 2, new Insets(0, 15, 0, 20), 0, 0));
        JRdExtRadius.setFont(f);
        		
        // Everything from here down starts hidden; fillFields or the radio button branch of
        // itemStateChanged reveals it according to the chosen external mode.
        JPnlBoExtAuth.add(JLExtAuthIP, new GridBagConstraintsHOBc(0, 3, 1, 1, 1.0, 1.0, 10, 2, new Insets(30, 20, 0, 20), 0, 0));
		JLExtAuthIP.setVisible(false);
        JPnlBoExtAuth.add(JTExtAuthIP, new GridBagConstraintsHOBc(1, 3, 2, 1, 1.0, 1.0, 10, 2, new Insets(30, 20, 0, 5), 0, 0));
		JTExtAuthIP.setVisible(false);
		JPnlBoExtAuth.add(JBExtAuthDefIP, new GridBagConstraintsHOBc(3, 3, 1, 1, 0.1, 1.0, 10, 2, new Insets(30, 0, 0, 20), 0, 0));
		JBExtAuthDefIP.setBorder(claPortAd.bevelBorder1);
		JBExtAuthDefIP.setFont(fa);
		JBExtAuthDefIP.setVisible(false);
		
        JPnlBoExtAuth.add(JLExtAuthIPBkp, new GridBagConstraintsHOBc(0, 4, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
		JLExtAuthIPBkp.setVisible(false);
		JPnlBoExtAuth.add(JTExtAuthIPBkp, new GridBagConstraintsHOBc(1, 4, 2, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 5), 0, 0));
		JTExtAuthIPBkp.setVisible(false);
		JPnlBoExtAuth.add(JBExtAuthDefIPBkp, new GridBagConstraintsHOBc(3, 4, 1, 1, 0.1, 1.0, 10, 2, new Insets(0, 0, 0, 20), 0, 0));
		JBExtAuthDefIPBkp.setBorder(claPortAd.bevelBorder1);
		JBExtAuthDefIPBkp.setFont(fa);
		JBExtAuthDefIPBkp.setVisible(false);
		
        JPnlBoExtAuth.add(JLSpaceExtAuthIP, new GridBagConstraintsHOBc(0, 4, 4, 1, 1.0, 1.0, 11, 2, new Insets(0, 20, 0, 20), 0, 5));
		
        JPnlBoExtAuth.add(JLExtAuthPort, new GridBagConstraintsHOBc(0, 5, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
		JLExtAuthPort.setVisible(false);
		JPnlBoExtAuth.add(JTExtAuthPort, new GridBagConstraintsHOBc(1, 5, 2, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 5), 0, 0));
		JTExtAuthPort.setVisible(false);
		JPnlBoExtAuth.add(JBExtAuthDefPort, new GridBagConstraintsHOBc(3, 5, 1, 1, 0.1, 1.0, 10, 2, new Insets(0, 0, 0, 20), 0, 0));		
		JBExtAuthDefPort.setBorder(claPortAd.bevelBorder1);
		JBExtAuthDefPort.setFont(fa);
		JBExtAuthDefPort.setVisible(false);

		JPnlBoExtAuth.add(JLExtAuthPort_bkp, new GridBagConstraintsHOBc(0, 6, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
		JLExtAuthPort_bkp.setVisible(false);
		JPnlBoExtAuth.add(JTExtAuthPort_bkp, new GridBagConstraintsHOBc(1, 6, 2, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 5), 0, 0));
		JTExtAuthPort_bkp.setVisible(false);
		JPnlBoExtAuth.add(JBExtAuthDefPort_bkp, new GridBagConstraintsHOBc(3, 6, 1, 1, 0.1, 1.0, 10, 2, new Insets(0, 0, 0, 20), 0, 0));
		JBExtAuthDefPort_bkp.setBorder(claPortAd.bevelBorder1);
		JBExtAuthDefPort_bkp.setFont(fa);
		JBExtAuthDefPort_bkp.setVisible(false);

		JLAdapExtAuthIP = new JLabel(res.getString("\u11b6"));
		JPnlBoExtAuth.add(JLAdapExtAuthIP, new GridBagConstraintsHOBc(0, 7, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
		JLAdapExtAuthIP.setVisible(false);
		JPnlBoExtAuth.add(JCBAdapExtAuthIP, new GridBagConstraintsHOBc(1, 7, 3, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));		
		JCBAdapExtAuthIP.setRequestFocusEnabled(true);
		JCBAdapExtAuthIP.setMaximumRowCount(4);
		JCBAdapExtAuthIP.setBackground(Color.white);
		JCBAdapExtAuthIP.setForeground(Color.black);
		JCBAdapExtAuthIP.setFont(new Font("SansSerif", Font.PLAIN, 12));
		JCBAdapExtAuthIP.setVisible(false);
		
        JPnlBoExtAuth.add(JLExtAuthRadDefTimeout, new GridBagConstraintsHOBc(0, 8, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
        JLExtAuthRadDefTimeout.setVisible(false);
        JPnlBoExtAuth.add(JTExtAuthRadDefTimeout, new GridBagConstraintsHOBc(1, 8, 2, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 5), 0, 0));
        JTExtAuthRadDefTimeout.setVisible(false);
        JPnlBoExtAuth.add(JBExtAuthRadDefTimeout, new GridBagConstraintsHOBc(3, 8, 1, 1, 0.1, 1.0, 10, 2, new Insets(0, 0, 0, 20), 0, 0));
        JBExtAuthRadDefTimeout.setBorder(claPortAd.bevelBorder1);
        JBExtAuthRadDefTimeout.setFont(fa);  	
    	JBExtAuthRadDefTimeout.setVisible(false);
        
         JPnlBoExtAuth.add(JLSpaceExtAuthPort, new GridBagConstraintsHOBc(0, 9, 4, 1, 1.0, 1.0, 11, 2, new Insets(0, 20, 0, 20), 0, 5));

        JPnlBoExtAuth.add(JLRadiusExpireTime, new GridBagConstraintsHOBc(0, 10, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
        JLRadiusExpireTime.setVisible(false);
        JPnlBoExtAuth.add(JTRadiusExpireTime, new GridBagConstraintsHOBc(1, 10, 1, 1, 15.0, 1.0, 10, 2, new Insets(0, 20, 0, 0), 0, 0));
        JTRadiusExpireTime.setVisible(false);
        JPnlBoExtAuth.add(JLRadiusExpireTimeUnit, new GridBagConstraintsHOBc(2, 10, 1, 1, 1.0, 1.0, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
        JLRadiusExpireTimeUnit.setVisible(false);
        JPnlBoExtAuth.add(JBExtAuthDefExpireTime, new GridBagConstraintsHOBc(3, 10, 1, 1, 0.1, 1.0, 10, 2, new Insets(0, 0, 0, 20), 0, 0));
        JBExtAuthDefExpireTime.setBorder(claPortAd.bevelBorder1);
        JBExtAuthDefExpireTime.setFont(fa);
        JBExtAuthDefExpireTime.setVisible(false);

        JPnlBoExtAuth.add(JLSpaceExtAuthFree0, new GridBagConstraintsHOBc(0, 10, 4, 1, 1.0, 1.0, 11, 2, new Insets(0, 20, 5, 20), 0, 5));

        JPnlBoExtAuth.add(JChkRacfSSL, new GridBagConstraintsHOBc(0, 11, 4, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
		JChkRacfSSL.setFont(fa);
        JChkRacfSSL.setEnabled(false);
		JChkRacfSSL.setVisible(false);
		// Selection comes straight from 'racfssl'; the box is disabled, so the user cannot change
		// it here.
		JChkRacfSSL.setSelected(pNdHLPortServ.readBool("racfssl", true));

        JPnlBoExtAuth.add(JLRadiusSharedSecret, new GridBagConstraintsHOBc(0, 11, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
        JLRadiusSharedSecret.setVisible(false);
        JPnlBoExtAuth.add(JPwRadiusSharedSecret, new GridBagConstraintsHOBc(1, 11, 3, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
        JPwRadiusSharedSecret.setVisible(false);
        JPwRadiusSharedSecret.setEchoChar('*');
        JPnlBoExtAuth.add(JLRadiusSharedSecretConf, new GridBagConstraintsHOBc(0, 12, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
        JLRadiusSharedSecretConf.setVisible(false);
        JPnlBoExtAuth.add(JPwRadiusSharedSecretConf, new GridBagConstraintsHOBc(1, 12, 3, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
        JPwRadiusSharedSecretConf.setVisible(false);
        JPwRadiusSharedSecretConf.setEchoChar('*');
        JPnlBoExtAuth.add(JLRadiusSharedSecret_bkp, new GridBagConstraintsHOBc(0, 13, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
        JLRadiusSharedSecret_bkp.setVisible(false);
        JPnlBoExtAuth.add(JPwRadiusSharedSecret_bkp, new GridBagConstraintsHOBc(1, 13, 3, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
        JPwRadiusSharedSecret_bkp.setVisible(false);
        JPwRadiusSharedSecret_bkp.setEchoChar('*');
        JPnlBoExtAuth.add(JLRadiusSharedSecretConf_bkp, new GridBagConstraintsHOBc(0, 14, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
        JLRadiusSharedSecretConf_bkp.setVisible(false);
        JPnlBoExtAuth.add(JPwRadiusSharedSecretConf_bkp, new GridBagConstraintsHOBc(1, 14, 3, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
        JPwRadiusSharedSecretConf_bkp.setVisible(false);
        JPwRadiusSharedSecretConf_bkp.setEchoChar('*');
        JPnlBoExtAuth.add(JLEncToRadius, new GridBagConstraintsHOBc(0, 15, 1, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 5, 20), 0, 0));
        JLEncToRadius.setVisible(false);
        JPnlBoExtAuth.add(JCBEncToRadius, new GridBagConstraintsHOBc(1, 15, 3, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 5, 20), 0, 0));
        
        JCBEncToRadius.setRequestFocusEnabled(true);
        JCBEncToRadius.setMaximumRowCount(4);
        JCBEncToRadius.setBackground(Color.white);
        JCBEncToRadius.setForeground(Color.black);
        JCBEncToRadius.setFont(new Font("SansSerif", Font.PLAIN, 12));
        JCBEncToRadius.setVisible(false);
        // Entry order maps to 'radius_settings': index 0 for the first entry, index 1 for the
        // second; fillFields and getFields both use the index.
        JCBEncToRadius.addItem("UTF-8");
        JCBEncToRadius.addItem("ISO 8859-1");
        
		JPnlBoExtAuth.add(JChkRadiusWithPT, new GridBagConstraintsHOBc(0, 16, 4, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
		JChkRadiusWithPT.setFont(fa);
    	JChkRadiusWithPT.setVisible(false);
    	// Pass ticket use starts checked; fillFields then applies 'radius_with_pt', whose default
    	// is also true.
    	JChkRadiusWithPT.setSelected(true);
    	
		JPnlBoExtAuth.add(JLSpaceExtAuthFree1, new GridBagConstraintsHOBc(0, 16, 4, 1, 1.0, 1.0, 11, 2, new Insets(0, 20, 5, 20), 0, 5));
    	
		// Empty filler with large vertical weight that pushes the rows above to the top of the
		// panel.
		JPnlBoExtAuth.add(new JLabel(), new GridBagConstraintsHOBc(0, 17, 3, 1, 1.0, 10.0, 11, 3, new Insets(20, 20, 0, 20), 0, 0));

       	// RADIUS simulation tab only outside is_rdvpn21 mode.
       	if(!claPortAd.is_rdvpn21()){
		JTabP.add(res.getString("\u11B4"), JPnlRadiusSimu);
       	}
		JPnlRadiusSimu.setLayout(new GridBagLayout());

		JPnlRadiusSimu.add(JCkRadiusSimu, new GridBagConstraintsHOBc(0, 0, 4, 1, 1.0, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
		JCkRadiusSimu.setFont(f);

        JPnlRadiusSimu.add(JLRadiusSimuSharedSecret, new GridBagConstraintsHOBc(0, 1, 1, 1, 0.3, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
		JLRadiusSimuSharedSecret.setVisible(false);
        JPnlRadiusSimu.add(JPwRadiusSimuSharedSecret, new GridBagConstraintsHOBc(1, 1, 3, 1, 1.0, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
        JPwRadiusSimuSharedSecret.setEchoChar('*');
        JPwRadiusSimuSharedSecret.setVisible(false);
        
        JPnlRadiusSimu.add(JLRadiusSimuSharedSecretConf, new GridBagConstraintsHOBc(0, 2, 1, 1, 0.3, 1.0, 11, 2, new Insets(0, 20, 35, 20), 0, 0));
		JLRadiusSimuSharedSecretConf.setVisible(false);
        JPnlRadiusSimu.add(JPwRadiusSimuSharedSecretConf, new GridBagConstraintsHOBc(1, 2, 3, 1, 1.0, 1.0, 11, 2, new Insets(0, 20, 35, 20), 0, 0));
        JPwRadiusSimuSharedSecretConf.setEchoChar('*');
        JPwRadiusSimuSharedSecretConf.setVisible(false);
		
        JPnlRadiusSimu.add(JLRadiusSimuPort, new GridBagConstraintsHOBc(0, 3, 1, 1, 0.3, 1.0, 11, 2, new Insets(0, 20, 0, 20), 0, 0));
		JLRadiusSimuPort.setVisible(false);
		JPnlRadiusSimu.add(JTRadiusSimuPort, new GridBagConstraintsHOBc(1, 3, 1, 1, 1.0, 1.0, 11, 2, new Insets(0, 20, 0, 5), 0, 0));
		JTRadiusSimuPort.setVisible(false);
		JPnlRadiusSimu.add(JBRadiusSimuPort, new GridBagConstraintsHOBc(2, 3, 1, 1, 0.1, 1.0, 11, 2, new Insets(0, 0, 0, 20), 0, 0));
		JBRadiusSimuPort.setBorder(claPortAd.bevelBorder1);
		JBRadiusSimuPort.setFont(fa);
		JBRadiusSimuPort.setVisible(false);

		JLAdapRadiusSimu = new JLabel(res.getString("\u11b6"));
		JPnlRadiusSimu.add(JLAdapRadiusSimu, new GridBagConstraintsHOBc(0, 4, 1, 1, 1.0, 1.0, 10, 2, new Insets(20, 20, 0, 0), 0, 0));
		JLAdapRadiusSimu.setVisible(false);
		JPnlRadiusSimu.add(JCBAdapRadiusSimu, new GridBagConstraintsHOBc(1, 4, 2, 1, 1.0, 1.0, 10, 2, new Insets(20, 20, 0, 20), 0, 0));		
		JCBAdapRadiusSimu.setRequestFocusEnabled(true);
		JCBAdapRadiusSimu.setMaximumRowCount(4);
		JCBAdapRadiusSimu.setBackground(Color.white);
		JCBAdapRadiusSimu.setForeground(Color.black);
		JCBAdapRadiusSimu.setFont(new Font("SansSerif", Font.PLAIN, 12));
		JCBAdapRadiusSimu.setVisible(false);
		
		JPnlRadiusSimu.add(new JLabel(), new GridBagConstraintsHOBc(0, 5, 3, 1, 1.0, 10.0, 11, 3, new Insets(20, 20, 0, 20), 0, 0));
		if(!claPortAd.is_rdvpn21()){
			JTabP.add(str_cluster, jpnl_cluster);
        	}
		
		jpnl_cluster.setLayout(new GridBagLayout());
		
		jpnl_cluster.add(jck_cluster, new GridBagConstraintsHOBc(0, 0, 4, 1, 1.0, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
		jck_cluster.setFont(f);
		
		jpnl_cluster.add(jl_cluster_shared_secret, new GridBagConstraintsHOBc(0, 1, 1, 1, 0.3, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
		jl_cluster_shared_secret.setVisible(false);
		jpnl_cluster.add(jpw_cluster_shared_secret, new GridBagConstraintsHOBc(1, 1, 3, 1, 1.0, 1.0, 11, 2, new Insets(20, 20, 0, 20), 0, 0));
		jpw_cluster_shared_secret.setEchoChar('*');
		jpw_cluster_shared_secret.setVisible(false);
		jpnl_cluster.add(jl_cluster_shared_secret_conf, new GridBagConstraintsHOBc(0, 2, 1, 1, 0.3, 1.0, 11, 2, new Insets(0, 20, 35, 20), 0, 0));
		jl_cluster_shared_secret_conf.setVisible(false);
		jpnl_cluster.add(jpw_cluster_shared_secret_conf, new GridBagConstraintsHOBc(1, 2, 3, 1, 1.0, 1.0, 11, 2, new Insets(0, 20, 35, 20), 0, 0));
        jpw_cluster_shared_secret_conf.setEchoChar('*');
        jpw_cluster_shared_secret_conf.setVisible(false);
        
        jpnl_cluster.add(jl_cluster_ip, new GridBagConstraintsHOBc(0, 3, 1, 1, 0.3, 1.0, 11, 2, new Insets(0, 20, 0, 20), 0, 0));
		jl_cluster_ip.setVisible(false);
		jpnl_cluster.add(jt_cluster_ip, new GridBagConstraintsHOBc(1, 3, 2, 1, 0.3, 1.0, 11, 2, new Insets(0, 20, 35, 20), 0, 0));
		jt_cluster_ip.setVisible(false);
		
		jpnl_cluster.add(jl_cluster_port, new GridBagConstraintsHOBc(0, 4, 1, 1, 0.3, 1.0, 11, 2, new Insets(0, 20, 0, 20), 0, 0));
		jl_cluster_port.setVisible(false);
		jpnl_cluster.add(jt_cluster_port, new GridBagConstraintsHOBc(1, 4, 1, 1, 1.0, 1.0, 11, 2, new Insets(0, 20, 0, 5), 0, 0));
		jt_cluster_port.setVisible(false);
		jpnl_cluster.add(jb_cluster_port, new GridBagConstraintsHOBc(2, 4, 1, 1, 0.1, 1.0, 11, 2, new Insets(0, 0, 0, 20), 0, 0));
		jb_cluster_port.setBorder(claPortAd.bevelBorder1);
		jb_cluster_port.setFont(fa);
		jb_cluster_port.setVisible(false);
		
		jpnl_cluster.add(new JLabel(), new GridBagConstraintsHOBc(0, 5, 3, 1, 1.0, 10.0, 11, 3, new Insets(20, 20, 0, 20), 0, 0));
		

		if(!claPortAd.is_rdvpn21()){
			JTabP.add(res.getString("\u11cb"), JPnlAdapters);
       	}
		JPnlAdapters.setLayout(new GridBagLayout());
		
		modelTbl = new TblMdlEdit();
		modelTbl.addColumn(res.getString("\u10c5"));
		modelTbl.addColumn(res.getString("\u320b"));
		// Sorter sits between model and table, so clicks on the header re-sort without touching
		// modelTbl.
		sorter = new TableSorter(modelTbl);
		JTAdapters = new JTable(sorter);

		// Header clicks sort the table; setupAdapters sorts by name again after every rebuild.
		sorter.addMouseListenerToHeaderInTable(JTAdapters);
        
		int iWidth = 450;
        JTAdapters.setPreferredScrollableViewportSize(new Dimension(iWidth, 300));
        JTAdapters.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        JTAdapters.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JTAdapters.getTableHeader().setReorderingAllowed(false);
        TableColumnModel columnModel = JTAdapters.getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(iWidth/2);
        columnModel.getColumn(1).setPreferredWidth(iWidth/2);

        // Working on a clone means Cancel leaves the node's adapters untouched; a missing child
        // gives a new empty node with the same name.
        PNode pnAdaptersTmp = pNdHLPortServ.getExistingChild("adapters");

        if (pnAdaptersTmp == null) {
            pnAdapters = new PNode();
            pnAdapters.setName("adapters");
        } else {
            pnAdapters = (PNode)pnAdaptersTmp.clone();
        }

        JScAdapters = new JScrollPane(JTAdapters);
		JPnlAdapters.add(JScAdapters,
    			new GridBagConstraintsHOBc(0, 0, 3, 1, 1.0, 30.0, 11,
										   1, new Insets(20, 20, 0, 20), 0, 0));
		JPnlAdapters.add(JBAddAdap, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0,
									15, 2,
									new Insets(20, 20, 20, 20), 0, 0));
		JBAddAdap.setBorder(claPortAd.bevelBorder1);
		JBAddAdap.setFont(fb);
		JPnlAdapters.add(JBEditAdap, new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0, 1.0,
									15, 2,
									new Insets(20, 20, 20, 20), 0, 0));
		JBEditAdap.setBorder(claPortAd.bevelBorder1);
		JBEditAdap.setFont(fb);
		JPnlAdapters.add(JBDelAdap, new GridBagConstraintsHOBc(2, 1, 1, 1, 1.0, 1.0,
									15, 2,
									new Insets(20, 20, 20, 20), 0, 0));
		JBDelAdap.setBorder(claPortAd.bevelBorder1);
		JBDelAdap.setFont(fb);
		
		// Plugin page added in both modes; in is_rdvpn21 mode it is also the initially selected
		// tab.
		JTabP.add(res.getString("\u11cc"), dsg_pnl_srv_obj);
		dsg_pnl_srv_obj.setLayout(new GridBagLayout());
		
		dsg_tm_serv_obj = new TblMdlServObj();
		// Only the run flag and parameter columns are editable; the name column is the key
		// m_write_server_objects matches on.
		dsg_tm_serv_obj.m_set_cols_editable(new int[]{1, 2});
		dsg_tm_serv_obj.m_set_col_names(new String [] {res.getString("\u10c5"), res.getString("\u10ce"),
				res.getString("\u10cf")});
		dsg_tbl_srv_obj = new JTable(dsg_tm_serv_obj);

		iWidth = 450;
		dsg_tbl_srv_obj.setPreferredScrollableViewportSize(new Dimension(iWidth, 300));
		dsg_tbl_srv_obj.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		dsg_tbl_srv_obj.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		dsg_tbl_srv_obj.getTableHeader().setReorderingAllowed(false);
		TableColumnModel dsl_col_mdl_srv_obj = dsg_tbl_srv_obj.getColumnModel();
		// Each of the three columns gets 450 / 3 = 150 pixels.
		dsl_col_mdl_srv_obj.getColumn(0).setPreferredWidth(iWidth/dsg_tm_serv_obj.getColumnCount());
		dsl_col_mdl_srv_obj.getColumn(1).setPreferredWidth(iWidth/dsg_tm_serv_obj.getColumnCount());
		dsl_col_mdl_srv_obj.getColumn(2).setPreferredWidth(iWidth/dsg_tm_serv_obj.getColumnCount());
		
		// Same clone-or-create pattern as the adapters, for the plugin list.
		PNode dsl_pn_srv_obj = pNdHLPortServ.getExistingChild("server_plugins");
		
		if (dsl_pn_srv_obj == null) {
			dsg_pn_srv_obj = new PNode();
			dsg_pn_srv_obj.setName("server_plugins");
		} else {
			dsg_pn_srv_obj = (PNode)dsl_pn_srv_obj.clone();
		}
		
		JScrollPane dsg_sp_srv_obj = new JScrollPane(dsg_tbl_srv_obj);
		dsg_pnl_srv_obj.add(dsg_sp_srv_obj,
		new GridBagConstraintsHOBc(0, 0, 3, 1, 1.0, 30.0, 11,
							   1, new Insets(20, 20, 0, 20), 0, 0));
		dsg_pnl_srv_obj.add(dsg_btn_srv_plugin_up, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0,
									15, 2,
									new Insets(20, 20, 20, 20), 0, 0));
		dsg_pnl_srv_obj.add(dsg_btn_srv_plugin_down, new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0, 1.0,
									15, 2,
									new Insets(20, 20, 20, 20), 0, 0));
		
		
		JTabP.add("Trace", dsg_pnl_tracing);
		dsg_pnl_tracing.setLayout(new GridBagLayout());
		/**
		 * add trace specification: on/ip/port
		 */
		dsg_pnl_trace_sett.setLayout(new GridBagLayout());
		
		dsg_cb_trace_on = new JCheckBox(res.getString("\u11d1"));

		dsg_pnl_trace_sett.add(dsg_cb_trace_on, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 0, 11,
									   2, new Insets(0,
									   20, 0, 0), 0, 0));
		
		dsl_lb_trace_ip.setText(res.getString("\u11d2")+":");
		dsg_pnl_trace_sett.add(dsl_lb_trace_ip, new GridBagConstraintsHOBc(0, 1, 1, 1, 0, 0, 18,
									   0, new Insets(10, 20, 0, 0), 0, 0));
		dsg_trace_ip = new JTextField();
		dsg_pnl_trace_sett.add(dsg_trace_ip, new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0, 0, 11,
									   2, new Insets(10, 20, 0, 20), 0, 0));		
		
		
		
		dsl_lb_trace_port.setText(res.getString("\u11d3")+":");
		dsg_pnl_trace_sett.add(dsl_lb_trace_port, new GridBagConstraintsHOBc(0, 2, 1, 1, 0, 0, 18,
									   0, new Insets(10, 20, 0, 0), 0, 0));
		dsg_trace_port = new JTextField();
		dsg_pnl_trace_sett.add(dsg_trace_port, new GridBagConstraintsHOBc(1, 2, 1, 1, 1.0, 0, 11,
									   2, new Insets(10, 20, 0, 20), 0, 0));		
		
		// The box is still unchecked here, so the IP and port controls start disabled;
		// m_setup_tracing may check it later, and the item listener then enables them.
		m_on_trace_on_off(dsg_cb_trace_on.isSelected());
		
		dsg_pnl_tracing.add(dsg_pnl_trace_sett, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 0, 11,
												   1, new Insets(20, 0, 0, 20), 0, 0));
		
		dsg_pnl_tracing.add(new JLabel(res.getString("\u10b6")), new GridBagConstraintsHOBc(0, 1, 2, 1, 1.0, 0, 11,
										   2, new Insets(20, 20, 0, 20), 0, 0));
		
		
		// Read-only line showing the host and the trace file path taken from the node.
		String str_folder = pNdHLPortServ.readString("ishostip", "localhost")+" -- "+pNdHLPortServ.readString("trace_file_path","");
		
		JTextField dsl_text_folder = new JTextField(str_folder);
		dsl_text_folder.setEditable(false);
		dsg_pnl_tracing.add(dsl_text_folder, new GridBagConstraintsHOBc(0, 2, 2, 1, 1.0, 1.0, 11,
										   2, new Insets(0, 20, 20, 20), 0, 0));
		
		if(!claPortAd.is_rdvpn21()){
			JTabP.add(res.getString("\u11e4"), dsg_p_cert_auth);
		}
		dsg_p_cert_auth.setLayout(new GridBagLayout());
		
		// Blue note at the top of the certificate page, shown in both modes.
		final JLabel dsl_jl_only_rdvpn = new JLabel(res.getString("\u11f4"));
		dsl_jl_only_rdvpn.setForeground(Color.blue);
		dsg_p_cert_auth.add(dsl_jl_only_rdvpn,
				new GridBagConstraintsHOBc(0, 0, 3, 1, 1.0, 10.0, 11,
									   3, new Insets(20, 20, 0, 20), 0, 0));
		
		dsg_p_cert_auth.add(new JLabel(res.getString("\u11e5")+":"),
				new GridBagConstraintsHOBc(0, 1, 1, 1, 0.0, 1.0,
								   17, 0,
								   new Insets(20, 20, 0, 0), 0, 0));
		
		dsg_p_cert_auth.add(dsg_cb_cert_auth_mode,
				new GridBagConstraintsHOBc(1, 1, 2, 1, 1.0, 1.0, 10,
									   2, new Insets(20, 20, 0, 20), 0, 0));
		// Two modes; index 0 is the one-by-one mode whose attribute fields m_react_cert_auth_mode
		// enables.
		dsg_cb_cert_auth_mode.addItem(res.getString("\u11e6"));
		dsg_cb_cert_auth_mode.addItem(res.getString("\u11e7"));
		dsg_cb_cert_auth_mode.setRequestFocusEnabled(true);
		dsg_cb_cert_auth_mode.setMaximumRowCount(4);
		dsg_cb_cert_auth_mode.setBackground(Color.white);
		dsg_cb_cert_auth_mode.setForeground(Color.black);
		dsg_cb_cert_auth_mode.setFont(new Font("SansSerif", Font.PLAIN, 12));
		
		dsg_p_cert_auth.add(new JLabel(res.getString("\u11e8")+":"),
				new GridBagConstraintsHOBc(0, 2, 1, 1, 0.0, 1.0,
										   17, 0,
										   new Insets(20, 20, 0, 0), 0, 0));
		
		dsg_p_cert_auth.add(dsg_jt_cert_auth_start_at,
				new GridBagConstraintsHOBc(1, 2, 2, 1, 1.0, 1.0,
								  10, 2,
								  new Insets(20, 20, 0, 20), 0, 0));
		
		dsg_p_cert_auth_onebyone.setLayout(new GridBagLayout());
		dsg_p_cert_auth.add(dsg_p_cert_auth_onebyone,
				new GridBagConstraintsHOBc(0, 3, 3, 1, 1.0, 1.0,
								   10, 2,
								   new Insets(0, 20, 0, 20), 0, 0));
		dsg_p_cert_auth_onebyone.setBorder(new TitledBorder(new LineBorder(Color.gray),
		                 res.getString("\u11e6"), 0, 0, fa, Color.black));
		dsg_jl_cert_auth_attr_in_subjectdn = new JLabel(res.getString("\u11e9")+":");
		dsg_p_cert_auth_onebyone.add(dsg_jl_cert_auth_attr_in_subjectdn,
				new GridBagConstraintsHOBc(0, 0, 1, 1, 0.0, 1.0,
								   17, 0,
								   new Insets(20, 20, 0, 0), 0, 0));
		
		dsg_p_cert_auth_onebyone.add(dsg_jt_cert_auth_attr_in_subjectdn,
				new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0, 1.0,
								   10, 2,
								   new Insets(20, 20, 0, 20), 0, 0));
		
		dsg_jl_cert_auth_attr_to_search = new JLabel(res.getString("\u11ea")+":");
		dsg_p_cert_auth_onebyone.add(dsg_jl_cert_auth_attr_to_search,
				new GridBagConstraintsHOBc(0, 1, 1, 1, 0.0, 1.0,
								   17, 0,
								   new Insets(20, 20, 20, 0), 0, 0));
		
		dsg_p_cert_auth_onebyone.add(dsg_jt_cert_auth_attr_to_search,
				new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0, 1.0,
								   10, 2,
								   new Insets(20, 20, 20, 20), 0, 0));
		
		dsg_ch_process_pw.setText(res.getString("\u11f3"));
		dsg_p_cert_auth.add(dsg_ch_process_pw,
				new GridBagConstraintsHOBc(0, 4, 3, 1, 1.0, 0,
								   11, 2,
								   new Insets(40, 20, 0, 20), 0, 0));

		dsg_p_cert_auth.add(new JLabel(),
				new GridBagConstraintsHOBc(0, 5, 3, 1, 1.0, 10.0, 11,
									   3, new Insets(20, 20, 0, 20), 0, 0));
	
		// In is_rdvpn21 mode the database tab does not exist, so the plugin tab is selected
		// instead.
		if(claPortAd.is_rdvpn21()){
			JTabP.setSelectedComponent(dsg_pnl_srv_obj);
		} else {
			JTabP.setSelectedComponent(JPnlDatabase);
			JTabP.setSelectedIndex(0);
		}
		
		HelperAWT.centerCompToScreen(this);
		
		// Must run before ppoAdapters copies label texts below; otherwise the copied texts would
		// be empty.
		setupComp();

		// Adapter rows: 0 non-SSL connection, 1 SSL connection, 2 LDAP server, 3 external
		// authentication, 4 RADIUS simulation. isAdapterInUse treats row 2 specially, so the LDAP
		// combo must stay at index 2.
		ppoAdapters[0][0] = JCBAdapNormalConn;
		ppoAdapters[0][1] = JChkNormalConn.getText();
		ppoAdapters[0][2] = res.getString("\u1173");
		ppoAdapters[0][4] = "adap_nossl";
		ppoAdapters[1][0] = JCBAdapSecConn;
		ppoAdapters[1][1] = JChkSecConn.getText();
		ppoAdapters[1][2] = res.getString("\u1173");
		ppoAdapters[1][4] = "adap_ssl";
		ppoAdapters[2][0] = JCBAdapLdapSrv;
		ppoAdapters[2][1] = JLblLdapSrv.getText();
		ppoAdapters[2][2] = res.getString("\u1175");
		ppoAdapters[2][4] = "adap_ldap";
		ppoAdapters[3][0] = JCBAdapExtAuthIP;
		ppoAdapters[3][1] = JLAdapExtAuthIP.getText();
		ppoAdapters[3][2] = res.getString("\u11b3");
		ppoAdapters[3][4] = "adap_ext_auth";
		ppoAdapters[4][0] = JCBAdapRadiusSimu;
		ppoAdapters[4][1] = JLAdapRadiusSimu.getText();
		ppoAdapters[4][2] = res.getString("\u11b4");
		ppoAdapters[4][4] = "adap_radius_simu";

		// Creates new static check boxes shared with JDLDAPUser and seeds them from the node,
		// replacing any left from an earlier dialog.
		JDLDAPUser.JCkCreateUserInLdap = new JCheckBox();
		JDLDAPUser.JCkReplacePwInLdap = new JCheckBox();
		JDLDAPUser.JCkCreateUserInLdap.setSelected(bCreateUserInLdap);
		JDLDAPUser.JCkReplacePwInLdap.setSelected(bReplacePwInLdap);
		// Listeners go in before fillFields, so the setSelected calls there fire itemStateChanged
		// and lay out dependent controls, while bFirst still suppresses the warning.
		registerListeners();
		
		fillFields();

		// Registered here in addition to the listeners set up by registerListeners;
		// actionPerformed handles this box.
		JCkAuthSSL.addActionListener(this);

		bFirst = false;
		// Fills the five adapter combo boxes from pnAdapters; the stored choices are applied
		// afterwards by the loop below.
		setupAdapters();
        
        m_setup_server_objects();
        
        m_setup_tracing();
        
        m_setup_cert_auth();
		
		// Selects the stored adapter name for each combo; a key missing from the node leaves the
		// placeholder entry, and a name not in the list leaves the selection unchanged.
		for(int i=0; i<iCountAdapters; i++) {
			String sSel = pNdHLPortServ.readString((String)ppoAdapters[i][4], null);
		    if (sSel != null) ((JComboBox)ppoAdapters[i][0]).setSelectedItem(sSel); 
		    
		}
		
		// Run once more at the end so the certificate controls match the final mode and JRdPS
		// state even when no item event fired during setup.
		m_react_cert_auth_mode();
	}
	


//{begin: allgemeine inits
//}end allgemeine inits

//{begin: auslegen
	JScrollPane JScrPAll = new JScrollPane();

// Panel Database	
	// cluster
	JButton JBExtAuthDefIPBkp = new JButton();
	JButton JBExtAuthDefPort = new JButton();
	JButton JBExtAuthRadDefTimeout = new JButton();
	
	/**
	 * Pass ticket expiry controls: visible only with RADIUS, enabled only while JChkRadiusWithPT
	 * is checked, saved as 'radiushashexpiretime' with default 480 and accepted from 1 to 10000.
	 */
	JLabel JLRadiusExpireTime= new JLabel();	
	JTextField JTRadiusExpireTime= new JTextField();
	JButton JBExtAuthDefExpireTime = new JButton();
	JLabel JLRadiusExpireTimeUnit= new JLabel();	
	
	
	// label: shared secret
	JLabel JLRadiusSharedSecret = new JLabel();	
	/**
	 * Primary RADIUS secret; getFields requires it and its confirmation to be non-empty and equal,
	 * encrypts it with AUrps1 and saves it as 'radiusshared'.
	 */
	JPasswordField JPwRadiusSharedSecret = new JPasswordField();
	// label: confirmation
	JLabel JLRadiusSharedSecretConf = new JLabel();
	JPasswordField JPwRadiusSharedSecretConf = new JPasswordField();
	
	
	// label: shared secret
	JLabel JLRadiusSharedSecret_bkp = new JLabel();	
	/**
	 * Backup RADIUS secret; checked and saved as 'radiusshared_bkp' only when a backup address is
	 * given.
	 */
	JPasswordField JPwRadiusSharedSecret_bkp = new JPasswordField();
	// label: confirmation
	JLabel JLRadiusSharedSecretConf_bkp = new JLabel();
	JPasswordField JPwRadiusSharedSecretConf_bkp = new JPasswordField();
	
	// authenticate with a pass ticket
	JCheckBox JChkRadiusWithPT = new JCheckBox();
	/**
	 * Simulation port saved as 'radius_simu_port'; the default button sets 13273 while fillFields
	 * and the empty-field prompt use 1812.
	 */
	JLabel JLRadiusSimuPort = new JLabel();
	JTextField JTRadiusSimuPort = new JTextField();
	JButton JBRadiusSimuPort = new JButton();
	/**
	 * Built in the constructor from a resource string, like the other adapter labels.
	 */
	JLabel JLAdapRadiusSimu = null;
	JComboBox JCBAdapRadiusSimu = new JComboBox();
	JLabel JLEncToRadius = new JLabel();
	/**
	 * Character encoding choice for RADIUS, shown only with the RADIUS option.
	 */
	JComboBox JCBEncToRadius = new JComboBox();
	/**
	 * Spacer labels: each shares a grid cell with controls that come and go and is visible only
	 * while those controls are hidden.
	 */
	JLabel JLSpaceContext = new JLabel("");
	JLabel JLSpaceCreateUser = new JLabel("");
	JLabel JLSpaceExtAuthIP = new JLabel(" ");
	JLabel JLSpaceExtAuthPort = new JLabel(" ");
	JLabel JLSpaceExtAuthFree0 = new JLabel(" ");
	JLabel JLSpaceExtAuthFree1 = new JLabel(" ");
	
	JLabel JLblUsePort = new JLabel();
	
	JPanel JPnlConnection = new JPanel();
	// the PassTicket Server listens for normal (non-SSL) connections
	JCheckBox JChkNormalConn = new JCheckBox();
	/**
	 * Non-SSL port; cleared and greyed while its check box is off, with the text kept in
	 * szRemNormalPort.
	 */
	JTextField JTxtNormalPort = new JTextField();
	JButton JBtnPSPortDef = new JButton();
	// adapters for normal and SSL connections
	JLabel JLAdapNormalConn = null;
	/**
	 * Adapter choice for non-SSL connections, saved under 'adap_nossl' and enabled only with the
	 * non-SSL check box.
	 */
	JComboBox JCBAdapNormalConn = new JComboBox();
	JLabel JLAdapSecConn = null;
	JComboBox JCBAdapSecConn = new JComboBox();	
	// the PassTicket Server listens for SSL connections
	JCheckBox JChkSecConn = new JCheckBox();
	JTextField JTxtSecPort = new JTextField();
	JButton JBtnPSPortSSLDef = new JButton();
	JLabel JLblTimeout = new JLabel();
	/**
	 * Timeout saved as 'timeout', default 300; getFields accepts 0 and up with no upper limit.
	 */
	JTextField JTxtTimeout = new JTextField();
	JButton JBtnTimeoutDef = new JButton();
	JPanel JPnlMuCast = new JPanel();
	// use Multicast
	JCheckBox JCkMuCast = new JCheckBox();
	JLabel JLMuCastGrp = new JLabel();
	/**
	 * Multicast group address; when discovery is on, getFields requires a valid address inside a
	 * fixed range.
	 */
	JTextField JTMuCastGrp = new JTextField();
	JButton JBMuCastGrp = new JButton();
	JPanel JPnlMet = new JPanel();
	/**
	 * On when 'metstatus' is above 0. getFields refuses the cluster option unless this box is
	 * checked.
	 */
	JCheckBox JCkMet = new JCheckBox();
	JLabel JLblMetInt = new JLabel();
	/**
	 * Interval in minutes; converted to and from seconds when loaded and saved.
	 */
	JTextField JTxtMetInt = new JTextField();
	JLabel JLblMetInt1 = new JLabel();
	/**
	 * Marks 'metstatus' 3 instead of 2 when the meta information box is checked; fillFields
	 * selects it when the stored status is exactly 3.
	 */
	JCheckBox JCkLic = new JCheckBox();
	JLabel JLSpaceMuCast = new JLabel(" ");
	JLabel JLSpaceMet = new JLabel(" ");
	JLabel JLSpaceLic = new JLabel(" ");
// end panel Database

// Panel Service	
	JPanel dsg_pnl_srv_obj = new JPanel();

	// trace-panel
	JPanel dsg_pnl_tracing = new JPanel();
	/**
	 * Tracing switch stored as bit 0x0400 of 'dotrace'; it enables the IP and port fields.
	 */
	JCheckBox dsg_cb_trace_on = new JCheckBox();
	JLabel dsl_lb_trace_ip = new JLabel();
	/**
	 * Trace filter values saved inside the 'tcptrace' string as host= and port= tokens.
	 */
	JTextField dsg_trace_ip = new JTextField();
	JLabel dsl_lb_trace_port = new JLabel();
	JTextField dsg_trace_port = new JTextField();
	
	JPanel dsg_pnl_trace_sett = new JPanel();
	
	JPanel dsg_p_cert_auth = new JPanel();
	JPanel dsg_p_cert_auth_onebyone = new JPanel();
	/**
	 * Certificate mode saved by index as 'ldap_ssl_auth_mode'; its item and key events both run
	 * m_react_cert_auth_mode.
	 */
	JComboBox dsg_cb_cert_auth_mode = new JComboBox();
	JLabel dsg_jl_cert_auth_attr_in_subjectdn = new JLabel();
	JLabel dsg_jl_cert_auth_attr_to_search = new JLabel();
	/**
	 * Start point for the certificate search, saved as 'ldap_ssl_auth_start' with an empty
	 * default.
	 */
	JTextField dsg_jt_cert_auth_start_at = new JTextField();
	JTextField dsg_jt_cert_auth_attr_in_subjectdn = new JTextField();
	JTextField dsg_jt_cert_auth_attr_to_search = new JTextField();
	/**
	 * Password check flag for certificate logons, saved as 'ldap_ssl_auth_check_pw'.
	 */
	JCheckBox dsg_ch_process_pw = new JCheckBox();
	
	JPanel JPnlAdapters = new JPanel();
	JButton JBAddAdap = new JButton();
	JButton JBDelAdap = new JButton();
	JButton JBEditAdap = new JButton();
	/**
	 * Move the selected plugin one row up or down; the row order is saved as priority.
	 */
	JButton dsg_btn_srv_plugin_up = new JButton();
	JButton dsg_btn_srv_plugin_down = new JButton();
// end panel Service

// Panel Security	
	JPanel JPnlAuthor = new JPanel();
	JLabel JLblAuthorHdr0 = new JLabel();
	JLabel JLblAuthUserID = new JLabel();
	/**
	 * Authentication user ID; read-only in is_rdvpn21 mode, where it is also the key for
	 * encrypting passwords in m_change_auth_pw.
	 */
	JTextField JTxtAuthUserID = new JTextField();
	
	JLabel dsg_lbl_old_pw = new JLabel();
	/**
	 * Old password, used only in is_rdvpn21 mode by m_change_auth_pw.
	 */
	JPasswordField dsg_txt_old_pw = new JPasswordField();
		
	JLabel JLblAuthPwd = new JLabel();
	/**
	 * New password with its confirmation below; outside is_rdvpn21 mode getFields saves it
	 * encrypted as 'configpwd'.
	 */
	JPasswordField JPWAuthPwd = new JPasswordField();
	JLabel JLblAuthCnfPwd = new JLabel();
	JPasswordField JPWAuthCnfPwd = new JPasswordField();
	/**
	 * SSL authentication flag saved as 'ssl_authen'; checking it runs the server check and
	 * optional test connect in actionPerformed.
	 */
	JCheckBox JCkAuthSSL = new JCheckBox();
	JLabel JLAuthSpace = new JLabel(); 
	/**
	 * Sends the password change to the server; present only in is_rdvpn21 mode.
	 */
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
	/**
	 * LDAP port; its default follows jckLDAP_SSL, 636 when checked and 389 otherwise.
	 */
	JTextField JTxtLdapPort = new JTextField();
	JButton JBtnLdapPortDef = new JButton();
	JLabel JLblLdapRoot = new JLabel();
	/**
	 * Root DN, filled by hand or picked from the naming contexts listed by onBrwNamingContext.
	 */
	JTextField JTxtLdapRoot = new JTextField();
	JButton jbBrwLdapRoot = new JButton();
	JLabel JLblLdapSystem = new JLabel();
	/**
	 * Server type list whose index plus one is the stored 'srvtype' code.
	 */
	JComboBox JCBLdapSys = new JComboBox();
	/**
	 * Its text switches between two resource strings depending on whether type 7 is selected; it
	 * opens onLdapSys.
	 */
	JButton JBtnLdapSys = new JButton();
	
	
	JLabel JLLdapGrpDN = new JLabel();
	/**
	 * Group DN saved as 'ldapgroupDN' when JRdLdap is selected.
	 */
	JTextField JTLdapGrpDN= new JTextField();
	/**
	 * Also decides whether getNamingContext connects with SSL and which default port the LDAP
	 * default button writes.
	 */
	JCheckBox jckLDAP_SSL = new JCheckBox();	
	/**
	 * Opens the JDLDAPUser dialog through onLdapAdv; its text also appears in two getFields
	 * messages.
	 */
	JButton JBtnLdapAdv = new JButton();
	
// end panel LDAP data

// end auslegen
	
//{begin: allgemeine Knöppe inits

	ButtonGroup group = null;
	/**
	 * Group of the three external authentication radio buttons, built in every mode.
	 */
	ButtonGroup bgExtAuth = null;
	
//}end allgemeine Knöppe inits

	// centers the dialog over its parent when it is shown
	public void setVisible(boolean bVisi) {
		// Centering uses the parent's bounds: a dialog 550 wide over a parent at x 100 with width
		// 1000 lands at x 100 + (1000 - 550) / 2 = 325, and the same rule applies vertically.
		if (bVisi) {
			Rectangle bounds = getParent().getBounds();
			Dimension dimSize = getSize();
			setLocation(bounds.x + (bounds.width - dimSize.width) / 2, bounds.y + (bounds.height - dimSize.height) / 2);
		}
		// Focus is requested for both showing and hiding, before the superclass call.
		JBtnOK.requestFocus();
		super.setVisible(bVisi);
	}

	// enlarges the dialog once by its insets
	public void addNotify() {
		// Size read before super.addNotify, while it still holds the value set in the constructor.
		Dimension dimSize = getSize();
		super.addNotify();
		JBtnOK.requestFocus();
		// Later calls return here, so the insets are added only once.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;
		Insets insets = getInsets();
		// Example: 550 x 520 with insets left 4, right 4, top 30 and bottom 4 becomes 558 x 554.
		setSize(insets.left + insets.right + dimSize.width, insets.top + insets.bottom + dimSize.height);
	}
	
//{begin: auf aktuelle Sprache einstellen
private int setupComp()	{	
	
	if(JCBLdapSys.getItemCount() > 0)
			JCBLdapSys.removeAll();
    	
	// Entry order defines the type codes: entry n minus 1 stands for code n, so inserting an entry
	// shifts every stored type.
	JCBLdapSys.addItem(res.getString("\u3013"));    	
	JCBLdapSys.addItem(res.getString("\u3010"));    	
	JCBLdapSys.addItem(res.getString("\u3012"));    	
	JCBLdapSys.addItem(res.getString("\u3011"));    		
	JCBLdapSys.addItem(res.getString("\u3014"));    	
	JCBLdapSys.addItem(res.getString("\u3015"));    	
	JCBLdapSys.addItem(res.getString("\u3016"));    	
	JCBLdapSys.addItem(res.getString("\u3017"));    		
	JCBLdapSys.addItem(res.getString("\u3018"));    		        				                                   			                
		            
	// Every label and button text is set here from the resource bundles; the constructor calls
	// this before ppoAdapters copies some of them.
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
	// The format string receives one resource string as its single argument.
	JCkToolUserCreation.setText(MessageFormat.format(res.getString("\u1186"),new String[] { res.getString("\u11bf") } ));
	JCkRadiusSimu.setText("<html>" + res.getString("\u1188") + "</html>");
	JCkRadiusSimu.setIconTextGap(10);
	JRdExtAuthNo.setText(res.getString("\u11c0")); 
	JRdExtRacf.setText("IBM-RACF"); 
	JRdExtRadius.setText("RADIUS Server"); 
	
	// cluster
	jck_cluster.setText("<html>" + res.getString("\u11d0") + "</html>");
	jck_cluster.setIconTextGap(10);
	
	JLExtAuthIP.setText(res.getString("\u11ab")); 	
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
	// The confirmation labels come from one format string with the secret's name as argument.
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
	
	// Header text and the extra controls differ by mode, matching the two layout branches in the
	// constructor.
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
	
	
	// This label alone is taken from the second resource bundle.
	JLLdapGrpDN.setText(resSOM.getString("\u11f4"));
	jckLDAP_SSL.setText(res.getString("\u118f"));
	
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
   * Only events from this dialog count; closing by the window frame is treated like Cancel.
   */
  public void windowClosing(WindowEvent e) {
  		Object obj = e.getSource();
  		if (obj == this)
   		{//AbortenETC
			// The caller's decision cell may be null, so it is written only when present.
			if (pnUsrDecsn != null) {
				pnUsrDecsn[0] =-1;
			}
			
			closeCnfPSDlg();
		}
  	}
	



/**
	reacts on item state changes: shows, hides or enables the dependent controls and, when an external
	authentication is selected after the dialog has been set up, displays a warning.
*/
public void itemStateChanged(ItemEvent e_ie) {
// Dispatch by source object; each branch returns, so one event updates one group of controls and
// no branch runs for unlisted sources.
Object o = e_ie.getSource();

	if (o == JChkNormalConn) {
		reactJChkNormalConn(JChkNormalConn.isSelected());
		return;
	}

	if (o == JChkSecConn) {
		reactJChkSecConn(JChkSecConn.isSelected());
		return;
	}

	// The three multicast controls follow the check box; no value is cleared when they are hidden.
	if (o == JCkMuCast) {
		JLMuCastGrp.setVisible(JCkMuCast.isSelected());
		JTMuCastGrp.setVisible(JCkMuCast.isSelected());
		JBMuCastGrp.setVisible(JCkMuCast.isSelected());

		return;
	}

	// The license check box is shown and hidden with the interval controls, because its status
	// only applies with meta information on.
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

	// Only JRdPS events act; JRdLdap events match no branch, and JRdPS's own state alone decides
	// the layout.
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

		// Re-adding appends the LDAP tab at the end of JTabP, so its position can differ from the
		// one it had in the constructor.
		if (bo_to_ea_server == false) {
		    JTabP.add(res.getString("\u1175"), JPnlLDAP);
		} else {
		    JTabP.remove(JPnlLDAP);
		}
		// The certificate search attribute field depends on JRdPS, so it is refreshed here.
		m_react_cert_auth_mode();
		return;
	}

	// All nine simulation controls follow the one check box.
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

	// The nine cluster controls follow the check box; hidden values stay in the fields and are
	// saved only while it is checked.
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

	// These controls are enabled or disabled here; whether they are visible is set by the external
	// authentication branch.
	if (o == JChkRadiusWithPT) {
		boolean bo_enable = JChkRadiusWithPT.isSelected();

		JLRadiusExpireTime.setEnabled(bo_enable);
		JTRadiusExpireTime.setEnabled(bo_enable);
		JLRadiusExpireTimeUnit.setEnabled(bo_enable);
		JBExtAuthDefExpireTime.setEnabled(bo_enable);
		return;
	}

	// All three radio buttons come here; the layout is computed from the current selection rather
	// than from which button fired, so every event of one switch gives the same result.
	if (o == JRdExtAuthNo || o == JRdExtRacf || o == JRdExtRadius) {
		boolean bo_no_ext_auth = JRdExtAuthNo.isSelected();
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
		// When no external mode is selected, the three flags reduce to bo_no_ext_auth true and
		// every control below is hidden.
		boolean bo_ext_auth_radius = JRdExtRadius.isSelected();

		// RADIUS-only controls: shown only when RADIUS is the selected mode.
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

        // RACF SSL flag shown only with JRdExtRacf.
        JChkRacfSSL.setVisible(!bo_no_ext_auth && bo_ext_auth_racf);

		// The warning appears only after construction, when bFirst is false, and names the chosen
		// mode together with the current context text.
		if ((bo_ext_auth_racf == true || bo_ext_auth_radius == true) && !bFirst) {
			String[] ps_args = {bo_ext_auth_racf == true ? "IBM-RACF" : "RADIUS",
								JTxtContext.getText()};

			JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"),
									MessageFormat.format(res.getString("\ub5e3"), (Object[])ps_args),
									1, null, null);
		}
		return;
	}

	// Only SELECTED events act; a selection change also fires a DESELECTED event for the old
	// entry, which is ignored.
	if (o == JCBLdapSys) {
		if (e_ie.getStateChange() == ItemEvent.SELECTED) {
			int n = JCBLdapSys.getSelectedIndex();

			// Index to type code: index 6 becomes 7, the generic type, which gets a different
			// button text.
			n++;

			// Loads the key attributes for the new type before the button text is changed.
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
	// The checked state of the check box is passed in, so both the setup call and the item event
	// use the same method.
	dsl_lb_trace_ip.setEnabled(bo_enable);
	dsg_trace_ip.setEnabled(bo_enable);
	dsl_lb_trace_port.setEnabled(bo_enable);
	dsg_trace_port.setEnabled(bo_enable);
}


/**
	selects the contents
*/
public void focusGained(FocusEvent e_fe) {
// Only the password fields are registered for focus events in registerListeners; the type test
// keeps other sources out.
Component e_c = e_fe.getComponent();

	if (e_c instanceof JPasswordField) {
		((JPasswordField)e_c).selectAll();
	}
}


/**
	unselects the contents
*/
public void focusLost(FocusEvent e_fe) {
Component e_c = e_fe.getComponent();

	// Resetting both ends to 0 drops the selection without changing the text.
	if (e_c instanceof JPasswordField) {
		((JPasswordField)e_c).setSelectionStart(0);
		((JPasswordField)e_c).setSelectionEnd(0);
	}
}


/**
	reacts on action events of buttons and check boxes
*/
public void actionPerformed(ActionEvent e_ae) {
// Each branch compares the source by identity with one control field and returns after one action.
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
		// The LDAP default follows the SSL box: 636 when checked, 389 otherwise.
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
		// The default depends on the external mode: 13273 for JRdExtRacf, 1812 in every other
		// case, including when no mode is selected.
		JTExtAuthPort.setText(String.valueOf(JRdExtRacf.isSelected() ? 13273 : 1812));
		return;
	}
													// External Authentication: reset backup port (RACF or RADIUS)
	if (o == JBExtAuthDefPort_bkp) {
		JTExtAuthPort_bkp.setText(String.valueOf(JRdExtRacf.isSelected() ? 13273 : 1812));
		return;
	}

	// RADIUS timeout default of 15, the same value getFields offers for an empty field.
	if (o == JBExtAuthRadDefTimeout) {
		JTExtAuthRadDefTimeout.setText(String.valueOf(15));
		return;
	}
													// reset expire time of a pass ticket
	if (o == JBExtAuthDefExpireTime) {
		// Pass ticket expiry default of 480, matching the fillFields default.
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

	// Mode codes for onAddDelEditAdapters: 0 add, 1 edit, 2 delete.
	if (o == JBAddAdap) {								// add adapter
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

	// Up lowers the row index, which m_write_server_objects turns into a lower priority number.
	if (o == dsg_btn_srv_plugin_up) {				// promote plugin server (lower prio value)
		m_change_priority_srv_plugin(false);
		return;
	}

	if (o == dsg_btn_srv_plugin_down) {			// demote plugin server (higher prio value)
		m_change_priority_srv_plugin(true);
		return;
	}

	// Only reachable in is_rdvpn21 mode, where the button is placed on the author page.
	if (o == dsg_auth_pw) {						// change the authentication password
		m_change_auth_pw();
		return;
	}


	// Only checking the box does work; unchecking needs no test.
	if (o == JCkAuthSSL) {
		if (JCkAuthSSL.isSelected() == true) {		// user wants to activate eaClientServer authentication with SSL ?
			// Without 'secure' in the node the box is cleared again right after the message.
			if (pNdHLPortServ.readBool("secure", false) == false) {		// the PS server doesn't accept secure connection ?
				JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"), "SSL connections to EA server are not yet enabled. The checkbox will be de-activated.",
										2, null, null);
				JCkAuthSSL.setSelected(false);
				return;
			}


			// Receives the user's answer; any value other than 0 and 2 leads to the test
			// connection and a result message.
			int[] pi_usr_d = new int[1];

			JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"), res.getString("\ub6f0"),
									3, new String[] {res.getString("\ub002"), res.getString("\ub003")}, pi_usr_d);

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

	// Only Enter is handled here; keyReleased handles Escape and Down, and also sees this Enter
	// and moves the focus to JBtnOK.
	if (e_ke.getKeyCode() != KeyEvent.VK_ENTER) {		// not interesting for us ?
		return;
	}

	if (o == JBtnOK) {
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


	// The certificate mode combo has no branch in actionPerformed; mouse changes reach
	// m_react_cert_auth_mode through itemStateChanged.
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




  /**
   * getFields returns null after any failed check or declined prompt; the dialog then stays open
   * with the offending field focused.
   */
  void onOK() { // Parameter checking and closing.
    if(getFields()==null) return;
    closeCnfPSDlg();
  } // END onOK()

  /** Clicking the cancel button.
    Marks the user's decision as cancelled (-1) and closes the dialog.
  */
  void onCancel() {
    // Same result as closing the window: the decision cell gets -1, and the node keeps whatever
    // getFields last wrote, which is nothing when OK was never accepted.
    if(pnUsrDecsn != null) pnUsrDecsn[0] = -1;
    closeCnfPSDlg();
  }

// Escape cancels, Enter moves the focus to OK, Down toggles the authentication radio buttons:
@Override
public void keyReleased(KeyEvent kv)
 { Object oF = kv.getSource();
   int kcd = kv.getKeyCode();

   // Escape on any control with this key listener cancels, from any tab.
   if(kcd==KeyEvent.VK_ESCAPE)
    { kv.consume();
      onCancel();
      return;
    }
   else
      if(kcd==KeyEvent.VK_ENTER)
       { kv.consume();
         // Enter does not confirm by itself; it moves the focus to OK, and a second Enter there
         // runs onOK through keyPressed.
         JBtnOK.requestFocus();
         return;
       }

   // Down flips between the two database radio buttons: Down on a selected JRdPS selects JRdLdap
   // and focuses it, and the reverse.
   if(kcd == KeyEvent.VK_DOWN)
    { if(oF==JRdPS && JRdPS.isSelected())
       { kv.consume();
         JRdPS.setSelected(false);
         JRdLdap.setSelected(true);
         JRdLdap.requestFocus();
         return;
       }
      if(oF==JRdLdap && JRdLdap.isSelected())
       { kv.consume();
         JRdLdap.setSelected(false);
         JRdPS.setSelected(true);
         JRdPS.requestFocus();
         return;
       }
    }
 } // END public void keyReleased(KeyEvent kv)

@Override public void keyTyped(KeyEvent kev)
 { }

@Override
public void mousePressed(MouseEvent mev) { }

@Override
public void mouseEntered(MouseEvent mev) { }

@Override
public void mouseExited(MouseEvent mev) { }

@Override
public void mouseClicked(MouseEvent mev) { }

/** mouseReleased(.) handles double-clicking network adapters.
*/
@Override
public void mouseReleased(MouseEvent eMouse)
 { Object src = eMouse.getSource();
   // bDoubleClicked blocks a nested call while the modal edit dialog is open; it is reset once
   // onAddDelEditAdapters returns.
   if( (src==JTAdapters) & (eMouse.getClickCount()==2) &&
       !bDoubleClicked)
    { bDoubleClicked = true;
      onAddDelEditAdapters(1);
      bDoubleClicked = false;
      return;
    }
 } // END public void mouseReleased( MouseEvent eMouse)

/** cnfps' online help for the selected tab.
*/
private void onHelp()
 { setCursor(new Cursor(Cursor.WAIT_CURSOR));
   String szHelpFile = null;

   // The help file is chosen by comparing the selected tab's title with the strings used to title
   // the tabs; the cluster and trace tabs compare with str_cluster and the literal "Trace". A
   // title that matches none opens no help.
   String sTitle = JTabP.getTitleAt(JTabP.getSelectedIndex());
   if( sTitle.equalsIgnoreCase(res.getString("\u1171")) )
      szHelpFile = "ExtrasPSPropertiesTab.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u1173")) )
      szHelpFile = "ExtrasPSConnectTab.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u1174")) )
      szHelpFile = "ExtrasPSAuthentTab.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u1175")) )
      szHelpFile = "ExtrasPSLDAPTab.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u11b3")) )
      szHelpFile = "ExtrasPSExtAuth.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u11b4")) )
      szHelpFile = "ExtrasPSRadiusSrv.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u11cb")) )
      szHelpFile = "ExtrasPSNetAdapt.html";
   else if( sTitle.equalsIgnoreCase(str_cluster) )
      szHelpFile = "ExtrasPSCluster.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u11cc")) )
      szHelpFile = "ExtrasPSPluginTab.html";
   else if( sTitle.equalsIgnoreCase("Trace") )
      szHelpFile = "ExtrasPSTraceTab.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u11e4")) )
      szHelpFile = "ExtrasPSCertAuth.html";

   // The cursor is reset whether or not a file was found.
   if(szHelpFile != null) CHM.showDoc(res, szHelpFile);
   setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
 } // END onHelp()
/** Changes the authentication password on the server.
*/
private void m_change_auth_pw()
 { // Local:
   // Checks in order: old password given, new given, confirmation given, confirmation equal to
   // new, new different from old. The first failure selects the author tab, focuses the field and
   // stops.
   char[] chr_pw;
   String str_old_pw;
   String str_new_pw;
   String str_cnf_pw;
   String str_user_dn;

   // Error testing:
   chr_pw = dsg_txt_old_pw.getPassword();
   str_old_pw = new String(chr_pw);
   chr_pw = JPWAuthPwd.getPassword();
   str_new_pw = new String(chr_pw);
   chr_pw = JPWAuthCnfPwd.getPassword();
   str_cnf_pw = new String(chr_pw);

   if (str_old_pw.length() < 1)
    { JTabP.setSelectedComponent(JPnlAuthor);
      dsg_txt_old_pw.requestFocus();
      szMsg=res.getString("\ub500")+dsg_lbl_old_pw.getText()+
            res.getString("\ub501");
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg, 1, null,null);
      return;
    }
   if (str_new_pw.length() < 1)
    { JTabP.setSelectedComponent(JPnlAuthor);
      JPWAuthPwd.requestFocus();
      szMsg=res.getString("\ub500")+
            JLblAuthPwd.getText()+
            res.getString("\ub501");
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg, 1, null,null);
      return;
    }
   if (str_cnf_pw.length() < 1)
    { JTabP.setSelectedComponent(JPnlAuthor);
      JPWAuthCnfPwd.requestFocus();
      szMsg=res.getString("\ub500")+
            JLblAuthCnfPwd.getText()+
            res.getString("\ub501");
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg, 1, null,null);
      return;
    }
   // Confirmation mismatch keeps the typed values, unlike getFields, which clears them.
   if (!str_cnf_pw.equals(str_new_pw))
    { JTabP.setSelectedComponent(JPnlAuthor);
      JPWAuthPwd.requestFocus();
      szMsg="New password and its confirmation does not match." ;
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg, 1, null,null);
      return;
    }
   if (str_old_pw.equals(str_new_pw))
    { JTabP.setSelectedComponent(JPnlAuthor);
      dsg_txt_old_pw.requestFocus();
      szMsg= "Old and new password must be different.";
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg, 1, null,null);
      return;
    }
   // The user DN from the read-only ID field is the encryption key for both passwords.
   str_user_dn = JTxtAuthUserID.getText();
   String str_new_pw_enc = "";
   String str_old_pw_enc;

   // Encrypting:
   try {str_new_pw_enc = HlSet.m_encrypt_password( str_new_pw, str_user_dn ); }
   catch (Exception dsl_e1)
    { Log.ds_log.m_log(null, 1000, "Exception",
                         11736, dsl_e1);
      JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
                "Encrypting the new password failed.\n"+dsl_e1.getMessage() ,
                1, null,null);
      return;
    }

   // Both passwords are encrypted before anything is sent; a failure in either stops the change.
   try {str_old_pw_enc = HlSet.m_encrypt_password( str_old_pw, str_user_dn ); }
   catch (Exception dsl_e1)
    { Log.ds_log.m_log(null, 1000, "Exception",
                         11737, dsl_e1);
      JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
                "Encrypting the old password failed.\n"+dsl_e1.getMessage() ,
                1, null,null);
      return;
    }

   // Assembling and sending PNode cmd to the server:
   dsg_txt_old_pw.setText("");
   // Fields are cleared before sending, so after a failed send the user has to type them again.
   JPWAuthPwd.setText("");
   JPWAuthCnfPwd.setText("");
   // Command node: cmd 110 with the DN and both encrypted passwords, sent through claPortAd; an
   // exception shows a message and ends the method.
   PNode dsl_pn = new PNode();
   dsl_pn.writeInt("cmd", 110, -1);
   dsl_pn.writeString("dn", str_user_dn , null);
   dsl_pn.writeString("password", str_old_pw_enc, "");
   dsl_pn.writeString("newpassword", str_new_pw_enc, "");
   try {claPortAd.m_send_hlgeneric_excp(dsl_pn, null );
       }
   catch (Exception dsl_e)
    { Log.ds_log.m_log(null, 1000, "Exception",
                         11836, dsl_e);

      JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
                "Setting the password failed.\n"+dsl_e.getMessage() ,
                1, null,null);
      return;
    }
   JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",res.getString("\u11f8") ,
                           1, null, null);

   // After the server accepts the change, the same new password is also written into the agent
   // startup file; a failure there is reported but does not undo the server change.
   m_change_pw_wspagent(str_new_pw);
 } // END private void m_change_auth_pw()




/** Writes out on file WspAssistStartup.xml stored on EA Server (additionally).
*/
private void m_change_pw_wspagent(final String str_new_pw)
 { // Local:
   // Reads the file from the server, encrypts the new password with the 'user' found in that file,
   // writes 'password' and uploads the whole node back.
   String str_filename = "WspAssistStartup.xml";
   byte[] byr = null;

   // Executing (first read + know user name):
   try { byr = claPortAd.m_get_file_from_easerver("easerver", str_filename, 1, false);
         // A null result from the read ends the method silently.
         if(byr == null) return;
       }
   catch (Exception dsl_e)
    { Log.ds_log.m_log(null, 1000,
                        "Exception", "11840", dsl_e);
      JOptionPane.showMessageDialog(fParentFrame,
                       "11840: Reading file '" + str_filename +
                          "' from EA Server failed.\n" +
                          HelperExcep.m_get_exception_msg(dsl_e),
                       "HOB EA Administration",
                       JOptionPane.ERROR_MESSAGE);
      return;
    }
   // The downloaded bytes are parsed as a PNode, so all other settings in the file are uploaded
   // unchanged.
   PNode dsl_pn = new PNode(byr);

   // Encrypting new pw:
   String str_user = dsl_pn.readString("user", "");
   String str_pw_enc = "";
   try { str_pw_enc = HlSet.m_encrypt_password( str_new_pw, str_user); }
   catch (Exception dsl_e1)
    { Log.ds_log.m_log(null, 1000,
                        "Exception", "11838", dsl_e1);
      JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
                  "11838: Encrypting the new password failed.\n"+dsl_e1.getMessage(),
                  1, null,null);
      return;
    }
   dsl_pn.writeString("password", str_pw_enc, "");

   // Uploading:
   try {claPortAd.m_put_file_to_easerver(dsl_pn.toByteArray(),
                 "easerver", str_filename, 1, false, 2, false);
       } catch (Exception dsl_e)
    { Log.ds_log.m_log(null, 1000,
                        "Exception", "11839", dsl_e);
      JOptionPane.showMessageDialog(fParentFrame,
                       "11839: Saving file '" + str_filename +
                          "' to EA Server failed.\n" +
                          HelperExcep.m_get_exception_msg(dsl_e),
                       "HOB EA Administration",
                       JOptionPane.ERROR_MESSAGE);
    }
 } // END private void m_change_pw_wspagent()

//------------------------------------------------------------
/** Selects the key attributes for the LDAP users&groups of the given server type.
*/
private void setupKeyAttribs(int iIdx)
{
  // Maps type codes 1 to 9 to the fixed attribute tables; code 7 uses pszGenerKeyAttr when
  // present. Assignment shares the array rather than copying it, so element writes through
  // pszKeyAttribs change that shared array.
  switch(iIdx)
    { case 1 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENIBM;
               break;
      case 2 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENMSA;
               break;
      case 3 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENNSC;
               break;
      case 4 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENNOV;
               break;
      case 5 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENSIE;
               break;
      case 6 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENOPEN;
               break;
      case 7 : pszKeyAttribs = (pszGenerKeyAttr == null) ?
                               Arrays.LDAPCOD_SYSGENGEN : pszGenerKeyAttr;
               break;
      case 8 : pszKeyAttribs = Arrays.LDAPCOD_SYS_OPENDS;
               break;
      case 9 : pszKeyAttribs = Arrays.LDAPCOD_SYS_OPENDJ;
               break;
      // Any other code is logged and leaves pszKeyAttribs as it was.
      default : Log.ds_log.m_log(null, 800, "case iIdx leads to default: " + iIdx ,
                               11875, null);
             return;
   }
} // END setupKeyAttribs(.)


/* Launches JDLDAPUser dialog.
*/
private void onLdapAdv()
 { // Decrypting the stored search user password:
   // The stored password is encrypted; AUrps2 with the search user DN as key recovers the plain
   // text for the sub-dialog, and a failure shows a message and goes on with an empty password.
   String sOldPw = sLDAPSearchUserPw;
   if(!sOldPw.equals(""))
    { char[] pchInput = sOldPw.toCharArray();
      char[] pchUserNm = sLDAPSearchUser.toCharArray();
      char[][] ppchPwOutput = new char[1][];

      if( HlSet.AUrps2(pchInput, pchUserNm, ppchPwOutput ) )
          sOldPw = new String(ppchPwOutput[0]);
      else
       { JDlgShowMsg.swingMsgBox(fParentFrame,
           true, res.getString("\u1000"), resSOM.getString("\u9542"),
            1, null, null);
         sOldPw = "";
       }
    } // END ..not equal ""

   String sBase = JTxtLdapRoot.getText();

   // Writing out fields collected so far:
   PNode pnTrans = new PNode();
   // The base gets a leading comma: root 'dc=x' is passed as ',dc=x'; an empty root writes no base
   // at all.
   if(sBase.length() > 0) pnTrans.writeString("base", ","+sBase, "");
   pnTrans.writeString("dn", sLDAPSearchUser, "");
   pnTrans.writeString("password", sOldPw, "");
   pnTrans.writeBool("createuser", bCreateUserInLdap, false);
   pnTrans.writeBool("replace_pw", bReplacePwInLdap, false);

   pnTrans.writeString("hostip1", JTxtLdapSrv.getText(), "");
   pnTrans.writeString("hostip2", JTxtLdapSrvBak.getText(), "");

   // The port check here accepts 0 to 65535; an invalid port shows a message and stops before the
   // sub-dialog opens.
   if(isTxtFldInt(JTxtLdapPort, res.getString("\u11a0"), 0, 65535, JTabP.indexOfComponent(JPnlLDAP), null))
      return;
   int iPort = Integer.parseInt( JTxtLdapPort.getText() );

   pnTrans.writeInt("port", iPort, 389);
   pnTrans.writeBool("secure_to_ldap", jckLDAP_SSL.isSelected(), false);
   // Server type is the combo index plus one, e.g. index 1 sends type 2.
   pnTrans.writeInt("srvtype", JCBLdapSys.getSelectedIndex()+1, 2);

   // The generic server type uses its own key attributes:
   if((JCBLdapSys.getSelectedIndex()+1) == 7)
    { if(pszGenerKeyAttr != null) { pnTrans.writeString("ldapkeyuser", pszGenerKeyAttr[0], "person");
                                    pnTrans.writeString("ldapkeygroup", pszGenerKeyAttr[1], "groupofuniquenames");
                                    pnTrans.writeString("ldapkeymember", pszGenerKeyAttr[3], "");
                                    pnTrans.writeString("ldapuserprefix", pszGenerKeyAttr[4], "");
                                  }
    }
   else { if(pszKeyAttribs != null) { pnTrans.writeString("ldapkeyuser", pszKeyAttribs[0], "person");
                                      pnTrans.writeString("ldapkeygroup", pszKeyAttribs[1], "groupofuniquenames");
                                      pnTrans.writeString("ldapkeymember", pszKeyAttribs[3], "");
                                      pnTrans.writeString("ldapuserprefix", pszKeyAttribs[4], "");
                                    }
        }
   // For user creation:
   pnTrans.writeString("ldap_create_in", this.sLDAPCreateIn, "cn=users");
   pnTrans.writeString("ldap_create_memberof", this.sLDAPCreateMemberof, "");
   pnTrans.writeInt("ldap_create_port", iLDAPCreateUserPort, 636);

   pnTrans.writeString("ldapsearchuserstart", sLDAPSearchUserStart, "");
   pnTrans.writeString("ldapsearchattr", sLDAPSearchAttr, "");
   // Mode bits for the sub-dialog: 4 with RADIUS, 8 with JRdExtRacf, 0 with no external mode.
   int iMode = 0;

   if(JRdExtRadius.isSelected()) iMode |= 4;
   if(JRdExtRacf.isSelected()) iMode |= 8;

   // Executing:
   try { new JDLDAPUser(fParentFrame, claPortAd, iMode, pnTrans).setVisible(true); }
   catch (Exception dsl_e)
    { Log.ds_log.m_log(null, 1000, "Exception", 11337, dsl_e);
      return;
    }
   // Reading out (the dialog may have been cancelled):
   if(pnTrans.readInt("p_ret", 0) == -1) return;

   // Values are taken over only when 'p_ret' is not -1; the returned DN is also the key for
   // encrypting the returned password.
   sLDAPSearchUser = pnTrans.readString("dn", "");
   sLDAPSearchUserPw = pnTrans.readString("password", "");
   if(!sLDAPSearchUserPw.equals(""))
    { char[][] ppchPwd = new char[1][];
      ppchPwd[0] = null;

      if( !HlSet.AUrps1(sLDAPSearchUserPw.toCharArray(), sLDAPSearchUser.toCharArray(), ppchPwd) )
       { JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                              resSOM.getString("\u9524"), 1, null, null);
         return;
       }
      sLDAPSearchUserPw = new String(ppchPwd[0]);
    }
   // The check box states come from the static fields shared with JDLDAPUser.
   bCreateUserInLdap = JDLDAPUser.JCkCreateUserInLdap.isSelected();
   bReplacePwInLdap = JDLDAPUser.JCkReplacePwInLdap.isSelected();

   // User creation settings are taken from the transfer node with the same defaults used when they
   // were written.
   sLDAPCreateIn = pnTrans.readString("ldap_create_in", "cn=users");
   sLDAPCreateMemberof = pnTrans.readString("ldap_create_memberof", "");
   iLDAPCreateUserPort = pnTrans.readInt("ldap_create_port", 636);

   sLDAPSearchUserStart = pnTrans.readString("ldapsearchuserstart", "");
   sLDAPSearchAttr = pnTrans.readString("ldapsearchattr", "");
 } // END private void onLdapAdv()

/** Moves the selected server plugin one row up or down.
*/
private void m_change_priority_srv_plugin(boolean bo_down)
 { int in_sel = dsg_tbl_srv_obj.getSelectedRow();
   if(in_sel == -1)
    { JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
                "Please select an item.", 1, null, null);
      return;
    }
   if(!bo_down)
    { if(dsg_tm_serv_obj.m_one_row_up(in_sel))
       { dsg_tbl_srv_obj.setRowSelectionInterval(in_sel - 1, in_sel - 1);
         dsg_tbl_srv_obj.scrollRectToVisible(dsg_tbl_srv_obj.getCellRect(in_sel - 1, 0, true));
       }
      return;
    }
   if(dsg_tm_serv_obj.m_one_row_down(in_sel))
    { dsg_tbl_srv_obj.setRowSelectionInterval(in_sel + 1, in_sel + 1);
      dsg_tbl_srv_obj.scrollRectToVisible(dsg_tbl_srv_obj.getCellRect(in_sel + 1, 0, true));
    }
 } // END private void m_change_priority_srv_plugin(.)


	private void onLdapSys() {
		// Accepts indexes 0 to 8; anything else, including -1 with no selection, is logged and
		// ignored.
		int nSel = JCBLdapSys.getSelectedIndex();
		if ((nSel < 0) || (nSel >= 9)) {
			Log.ds_log.m_log(null, 1000, "nSel invalid " + nSel, 11006, null);
			return;
		}
		// Index to type code; nSel keeps the code for the rest of the method.
		nSel++;
		setupKeyAttribs(nSel);

		// Elements are trimmed in place, and blank ones become null, before the copy for the
		// dialog is built.
		for (int nk = 0; nk < pszKeyAttribs.length; nk++)
			if (pszKeyAttribs[nk] != null) {
				String szTest = pszKeyAttribs[nk].trim();
				pszKeyAttribs[nk] = (szTest.length() > 0) ? szTest : null;
			}
		// The dialog reports through these one-element arrays; a positive decision means its
		// changes are accepted.
		int[] pnUserDecsn = new int[1];
		pnUserDecsn[0] = 0;
		String[][] ppszSelAttr = new String[1][pszKeyAttribs.length];
		String[][] ppszSelOpts = new String[1][1];
		int ni;
		for (ni = 0; ni < pszKeyAttribs.length; ni++)
			ppszSelAttr[0][ni] = (pszKeyAttribs[ni] == null) ? null : new String(pszKeyAttribs[ni]);
		boolean bChangeAttrs = false;
		// nSel still holds the selected system code, so only the generic code 7 allows changing
		// the attributes.
		if (nSel == 7)
			bChangeAttrs = true;
		// One-element array so the dialog can return a changed value; a non-null result is stored
		// back in claPortAd.
		String[] pszHOBPortal = new String[1];
		pszHOBPortal[0] = claPortAd.szHOBPortal();
		try {
			LdapAttrDlg dlgLdapConn = new LdapAttrDlg(fParentFrame, this, res, pszHOBPortal, true, nSel,
					bChangeAttrs, ppszSelAttr, ppszSelOpts, pnUserDecsn);

			// Modal, so the code below runs only after the dialog closes.
			dlgLdapConn.setModal(true);
			dlgLdapConn.setVisible(true);

		} catch (Exception excpt) {
			Log.ds_log.m_log(null, 1000, "Exception", 11336, excpt);
			JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011c"), excpt.getMessage(),
					1, null, null);
			return;
		}
		if (pszHOBPortal[0] != null) 
			claPortAd.m_set_szHOBPortal(pszHOBPortal[0]);

		// A positive decision replaces pszKeyAttribs with a new array built from the returned
		// values, trimmed, with blanks turned to null; the fixed tables are no longer shared after
		// this.
		if (pnUserDecsn[0] > 0) {
			pszKeyAttribs = new String[pszKeyAttribs.length];
			for (ni = 0; ni < pszKeyAttribs.length; ni++)
				if (ppszSelAttr[0][ni] != null) {
					pszKeyAttribs[ni] = ppszSelAttr[0][ni].trim();
					if (pszKeyAttribs[ni].length() <= 0)
						pszKeyAttribs[ni] = null;
				} else
					pszKeyAttribs[ni] = null;
			// The first seven key attributes are copied into pszGenerKeyAttr, which is created
			// when it is still null.
			if (bChangeAttrs) {
				if (pszGenerKeyAttr == null)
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

	// Picks either the user context or the group for users created by the tool
	private void onBrowse(boolean bo_group_of_created_user) {
		// Context browse: JDlgAddMmb11 returns its picks in ppszToInsert; decisions -1 and -2 mean
		// no change, and only the first returned entry is used.
		if (!bo_group_of_created_user) {
			String[][] ppszToInsert = new String[1][];
			ppszToInsert[0] = null;
			int[] pnUsrDecsn = {0};
			try {
				JDlgAddMmb11 jDlgAddMmb11 = new JDlgAddMmb11(fParentFrame, claPortAd, bApplication, 17, ppszToInsert,
						new Hashtable<>(), 1, false, pnUsrDecsn);
				jDlgAddMmb11.setModal(true);
				jDlgAddMmb11.setVisible(true);
			} catch (Exception exc) {
				claPortAd.ExceptionOccured(11105, exc);
				return;
			}
			if ((pnUsrDecsn[0] == -1) || (pnUsrDecsn[0] == -2))
				return;
			if ((ppszToInsert[0] != null) && (ppszToInsert[0].length > 0))
				JTxtContext.setText(ppszToInsert[0][0]);
		} else {
			// Group browse: the tree dialog writes its choice as child node "0" of ds_pn_trans
			// with a 'dn' value; only decision 0 is accepted.
			PNode ds_pn_trans = new PNode();
			ds_pn_trans.writeString("allowsel", "g", null);
			Hashtable ht = new Hashtable<>();
			ht.put("isportad", "by_portad");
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
			// The DN of child "0" replaces the field text.
			ds_jt_group_of_created_user.setText(ds_pn_trans.getNode(String.valueOf(0)).readString("dn", null));
		}
	}

	void closeCnfPSDlg() {
		// Only hides the dialog; the caller reads the results from the node and the decision cell
		// afterwards.
		try {
			this.setVisible(false);
		} catch (Exception exc) {
			claPortAd.ExceptionOccured(11003, exc);
		}
	}

	private void fillFields() {
		// Both radio buttons are set from the single 'ldap' flag, so they always end in opposite
		// states.
		JRdPS.setSelected(!(pNdHLPortServ.readBool("ldap", false)));
		JRdLdap.setSelected(pNdHLPortServ.readBool("ldap", false));

		if (JCBInhMeth.getItemCount() > 0)
			JCBInhMeth.removeAllItems();
		JCBInhMeth.addItem(res.getString("\u11c0"));
		JCBInhMeth.addItem(res.getString("\u11c4"));
		JCBInhMeth.addItem(res.getString("\u11c5"));
		JCBInhMeth.addItem(res.getString("\u11c6"));
		// Default 3 selects the last of the four entries.
		JCBInhMeth.setSelectedIndex(pNdHLPortServ.readInt("inherit", 3));

		JTxtContext.setText(pNdHLPortServ.readString("context", "users,firm"));

		JCkToolUserCreation.setSelected(pNdHLPortServ.readBool("user_creation_by_tool", false));

		ds_jt_group_of_created_user.setText(pNdHLPortServ.readString("group_of_created_user", ""));

		JCkRadiusSimu.setSelected(pNdHLPortServ.readBool("radiussimu", false));
		JTRadiusSimuPort.setText(String.valueOf(pNdHLPortServ.readInt("radius_simu_port", 1812)));

		// Listeners are already registered, so these setSelected calls also run itemStateChanged;
		// the visibility block below sets the same layout again.
		JRdExtRacf.setSelected(pNdHLPortServ.readBool("racf", false));
		JRdExtRadius.setSelected(pNdHLPortServ.readBool("radius", false));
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
		// Values are filled whether or not an external mode is active, so switching mode later
		// shows the saved settings.
		JTExtAuthIP.setText(pNdHLPortServ.readString("racfip", "127.0.0.1"));
		JTExtAuthIPBkp.setText(pNdHLPortServ.readString("ext_auth_ip_bkp", ""));
		JTExtAuthPort.setText(String.valueOf(pNdHLPortServ.readInt("racfport", 13273)));
		JTExtAuthPort_bkp.setText(String.valueOf(pNdHLPortServ.readInt("ext_auth__port_bkp", 13273)));
		JTExtAuthRadDefTimeout.setText(String.valueOf(pNdHLPortServ.readInt("extauthradtimeout", 15)));
		JTRadiusExpireTime.setText(String.valueOf(pNdHLPortServ.readInt("radiushashexpiretime", 480)));
		JChkRadiusWithPT.setSelected(pNdHLPortServ.readBool("radius_with_pt", true));

		// Each stored secret is decrypted with AUrps2 and a fixed key string; on failure a message
		// appears and the fields get an empty string, which getFields then rejects when the
		// feature is on.
		String str_shared_secret = pNdHLPortServ.readString("radiusshared", "");
		if ((str_shared_secret != null) && (!(str_shared_secret.equals("")))) {
			char[] pchInput = str_shared_secret.toCharArray();
			char[] pchUserNm = "HOB_RADIUS".toCharArray();
			char[][] ppchPwOutput = new char[1][];

			if (HlSet.AUrps2(pchInput, pchUserNm, ppchPwOutput)) {
				str_shared_secret = new String(ppchPwOutput[0]);
			} else {
				JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), "11289: Cannot decrypt shared secret for Radius. Set to empty.", 1, null, null);

				str_shared_secret = "";
			}
		}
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
		
		// 'radius_settings' 1 selects the second encoding entry; any other value selects the
		// first.
		int iPreSelectedIdx = 0;
		int iRadiusSettings = pNdHLPortServ.readInt("radius_settings", 0);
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

		// The cluster secret uses a different fixed key string than the RADIUS secrets.
		jck_cluster.setSelected(pNdHLPortServ.readBool("syncsrv", false));
		str_shared_secret = pNdHLPortServ.readString("sync_shared", "");
		if ((str_shared_secret != null) && (!(str_shared_secret.equals("")))) {
			char[] pchInput = str_shared_secret.toCharArray();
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

		// The port text is set before the check box, because reactJChkNormalConn(false) saves the
		// field into szRemNormalPort and clears it; in the opposite order the saved text would be
		// empty.
		JTxtNormalPort.setText(szRemNormalPort);
		JChkNormalConn.setSelected(pNdHLPortServ.readBool("nonsecure", true));
		reactJChkNormalConn(JChkNormalConn.isSelected());
		JTxtSecPort.setText(szRemSecPort);
		JChkSecConn.setSelected(pNdHLPortServ.readBool("secure", false));
		reactJChkSecConn(JChkSecConn.isSelected());
		// Timeout default 300 seconds.
		JTxtTimeout.setText(String.valueOf(pNdHLPortServ.readInt("timeout", 300)));

		JCkMuCast.setSelected(pNdHLPortServ.readBool("searchps", false));
		JTMuCastGrp.setText(pNdHLPortServ.readString("mucastgrp", "228.72.79.66"));

		JCkMet.setSelected(((pNdHLPortServ.readInt("metstatus", 0) > 0)));
		JTxtMetInt.setText(String.valueOf(pNdHLPortServ.readInt("metintervall", 900) / 60));
		JCkLic.setSelected(((pNdHLPortServ.readInt("metstatus", 0) == 3)));

		// Config ID and password exist only outside is_rdvpn21 mode; the password is decrypted
		// with the ID as key, and a failed decrypt reports an internal error and returns from
		// fillFields at once.
		if (!(claPortAd.is_rdvpn21())) {
			String szConfigID = pNdHLPortServ.readString("configid", null);
			String szConfigPwd = pNdHLPortServ.readString("configpwd", null);
			if ((szConfigPwd != null) && (szConfigPwd.length() > 0)) {
				char[] pchInput = szConfigPwd.toCharArray();
				char[] pchUserNm = szConfigID.toCharArray();
				char[][] ppchPwOutput = new char[1][];
				if (!(HlSet.AUrps2(pchInput, pchUserNm, ppchPwOutput))) {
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

		// With JRdPS selected the LDAP tab is removed, although its fields below are still filled.
		if (JRdPS.isSelected())
			JTabP.remove(JPnlLDAP);
		JTxtLdapSrv.setText(szLdapIP);
		JTxtLdapSrvBak.setText(szLdapIPBak);
		JTxtLdapPort.setText(szLdapPort);

		JTxtLdapRoot.setText(szLdapRoot);
		JTLdapGrpDN.setText(pNdHLPortServ.readString("ldapgroupDN", ""));
		jckLDAP_SSL.setSelected(pNdHLPortServ.readBool("secure_to_ldap", false));
		// Type codes outside 1 to the item count fall back to index 1 (code 2): srvtype 9 selects
		// index 8, srvtype 0 selects index 1.
		if ((iLdapSrvTyp < 1) || (iLdapSrvTyp > JCBLdapSys.getItemCount()))
			JCBLdapSys.setSelectedIndex(1);
		else
			JCBLdapSys.setSelectedIndex(iLdapSrvTyp - 1);
		int nSel = JCBLdapSys.getSelectedIndex();
		nSel++;
		if (nSel == 7)
			JBtnLdapSys.setText(res.getString("\u300c"));
		else
			JBtnLdapSys.setText(res.getString("\u300d"));
		// Loads the key attributes for the type just selected.
		setupKeyAttribs(nSel);
	}




    /**
     * All checks run first and any failing one returns null; the node is written only after the
     * last check passes. Empty fields with a default raise a three-button prompt, and only answer
     * 2 fills in the default and goes on.
     */
    private PNode getFields()
    {
        // An empty context is checked in every mode, even though the context field is placed on a
        // page only outside is_rdvpn21 mode.
        if (JTxtContext.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlDatabase);
            JTxtContext.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u1193")
                    + res.getString("\ub503") + "users,firm" + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTxtContext.setText("users,firm");
        }

        // Address and port checks apply to both external modes.
        if (JRdExtRacf.isSelected() || JRdExtRadius.isSelected())
        {
            if (JTExtAuthIP.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);

                JTExtAuthIP.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + res.getString("\u11ab")
                        + res.getString("\ub503") + "127.0.0.1" + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTExtAuthIP.setText("127.0.0.1");
            }

            if (JTExtAuthPort.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);

                JTExtAuthPort.requestFocus();

                // Same mode-dependent default as the default button: 13273 or 1812.
                int iDefPort = JRdExtRacf.isSelected() ? 13273 : 1812;

                // Building string to inform the user

                szMsg = res.getString("\ub502") + res.getString("\u11ac")
                        + res.getString("\ub503") + String.valueOf(iDefPort) + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTExtAuthPort.setText(String.valueOf(iDefPort));
            }

            // The primary port must be 1 to 65535.
            if (isTxtFldInt(JTExtAuthPort, res.getString("\u11ac"), 1, 65535,
                    JTabP.indexOfComponent(JPnlExtAuth), null))
            {
                return null;
            }

            // A backup port is needed only when a backup address is given.
            if (JTExtAuthPort_bkp.getText().equals("") && !JTExtAuthIPBkp.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);

                JTExtAuthPort_bkp.requestFocus();

                int iDefPort = JRdExtRacf.isSelected() ? 13273 : 1812;

                // Building string to inform the user

                szMsg = res.getString("\ub502") + JLExtAuthIPBkp.getText()
                        + res.getString("\ub503") + String.valueOf(iDefPort) + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                // The range check just below runs right after the default has been filled in.
                JTExtAuthPort_bkp.setText(String.valueOf(iDefPort));
                // This range check runs right after the default has been filled in. A backup
                // port typed in by the user is checked below.
                if (isTxtFldInt(JTExtAuthPort_bkp, res.getString("\u11ac"), 1, 981,
                        JTabP.indexOfComponent(JPnlExtAuth), null))
                {
                    return null;
                }

            }

            // A non-empty backup address makes the backup port be checked against 1 to 65535.
            if (!JTExtAuthIPBkp.getText().equals("")
                    && isTxtFldInt(JTExtAuthPort_bkp, res.getString("\u11ac"), 1, 65535,
                            JTabP.indexOfComponent(JPnlExtAuth), null))
            {
                return null;
            }
        }

        if (JRdExtRadius.isSelected())
        {
            if (JTExtAuthRadDefTimeout.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);

                JTExtAuthRadDefTimeout.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + JLExtAuthRadDefTimeout.getText()
                        + res.getString("\ub503") + String.valueOf(15) + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTExtAuthRadDefTimeout.setText(String.valueOf(15));
            }

            // The upper bound 981 means no maximum in isTxtFldInt.
            if (isTxtFldInt(JTExtAuthRadDefTimeout, JLExtAuthRadDefTimeout.getText(), 1, 981,
                    JTabP.indexOfComponent(JPnlExtAuth), null))
            {
                return null;
            }

            // Expiry is checked only when pass tickets are used.
            if (JChkRadiusWithPT.isSelected())
            {
                if (JTRadiusExpireTime.getText().equals(""))
                {
                    JTabP.setSelectedComponent(JPnlExtAuth);

                    JTRadiusExpireTime.requestFocus();

                    // Building string to inform the user

                    szMsg = res.getString("\ub502") + JLRadiusExpireTime.getText()
                            + res.getString("\ub503") + String.valueOf(480) + res.getString("\ub504");
                    pszButtonTxts[0] = res.getString("\ub000");
                    pszButtonTxts[1] = res.getString("\u0105");
                    pszButtonTxts[2] = res.getString("\u0101");

                    claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                    if (pnUsrDecsnMsg[0] != 2)
                    {
                        return null;
                    }

                    JTRadiusExpireTime.setText(String.valueOf(480));
                }

                if (isTxtFldInt(JTRadiusExpireTime, JLRadiusExpireTime.getText(), 1, 10000,
                        JTabP.indexOfComponent(JPnlExtAuth), null))
                {
                    return null;
                }
            }
        }

        // Radius shared secret

        String sRadiusSharedSecret = new String(JPwRadiusSharedSecret.getPassword());
        // The secrets are read before the RADIUS check so the variables exist for the write step;
        // they are validated and replaced by their encrypted form only when RADIUS is selected.
        String sRadiusSharedSecretConf = new String(JPwRadiusSharedSecretConf.getPassword());
        String sRadiusSharedSecret_bkp = new String(JPwRadiusSharedSecret_bkp.getPassword());
        String sRadiusSharedSecretConf_bkp = new String(JPwRadiusSharedSecretConf_bkp.getPassword());

        if (JRdExtRadius.isSelected())
        {
            if (sRadiusSharedSecret.equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);
                JPwRadiusSharedSecret.requestFocus();
                szMsg = res.getString("\ub500") + JLRadiusSharedSecret.getText()
                        + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            if (sRadiusSharedSecretConf.equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);
                JPwRadiusSharedSecretConf.requestFocus();
                szMsg = res.getString("\ub500") + JLRadiusSharedSecretConf.getText()
                        + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            // A mismatch clears both fields so the user types them again.
            if (!sRadiusSharedSecret.equals(sRadiusSharedSecretConf))
            {
                JPwRadiusSharedSecret.setText("");
                JPwRadiusSharedSecretConf.setText("");
                JTabP.setSelectedComponent(JPnlExtAuth);
                JPwRadiusSharedSecret.requestFocus();
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        res.getString("\ub513"), 1, null, null);
                return null;
            }

            // AUrps1 returns the encrypted text in element 0; a false result stops saving.
            char ppchShaSec[][] = new char[1][];
            ppchShaSec[0] = null;

            if (!HlSet.AUrps1(sRadiusSharedSecret.toCharArray(), "HOB_RADIUS".toCharArray(),
                    ppchShaSec))
            {
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        "Cannot encrypt shared secret for Radius.",
                        1, null, null);
                return null;
            }

            sRadiusSharedSecret = new String(ppchShaSec[0]);

            // The backup secret is required only when a backup address is given.
            if (!JTExtAuthIPBkp.getText().equals(""))
            {

                if (sRadiusSharedSecret_bkp.equals(""))
                {
                    JTabP.setSelectedComponent(JPnlExtAuth);
                    JPwRadiusSharedSecret_bkp.requestFocus();
                    szMsg = res.getString("\ub500") + JLRadiusSharedSecret_bkp.getText()
                            + res.getString("\ub501");
                    JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                            1, null, null);
                    return null;
                }

                if (sRadiusSharedSecretConf_bkp.equals(""))
                {
                    JTabP.setSelectedComponent(JPnlExtAuth);
                    JPwRadiusSharedSecretConf_bkp.requestFocus();
                    szMsg = res.getString("\ub500") + JLRadiusSharedSecretConf_bkp.getText()
                            + res.getString("\ub501");
                    JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                            1, null, null);
                    return null;
                }

                if (!sRadiusSharedSecret_bkp.equals(sRadiusSharedSecretConf_bkp))
                {
                    JPwRadiusSharedSecret_bkp.setText("");
                    JPwRadiusSharedSecretConf_bkp.setText("");
                    JTabP.setSelectedComponent(JPnlExtAuth);
                    JPwRadiusSharedSecret_bkp.requestFocus();
                    JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                            res.getString("\ub513"), 1, null, null);
                    return null;
                }

                ppchShaSec = new char[1][];
                ppchShaSec[0] = null;

                if (!HlSet.AUrps1(sRadiusSharedSecret_bkp.toCharArray(), "HOB_RADIUS".toCharArray(),
                        ppchShaSec))
                {
                    JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                            "Cannot encrypt shared secret (backup) for Radius.",
                            1, null, null);
                    return null;
                }

                sRadiusSharedSecret_bkp = new String(ppchShaSec[0]);

            }
        }

        // SYNC SHARED SECRET

        String str_cluster_shared_secret = new String(jpw_cluster_shared_secret.getPassword());
        // Cluster secret, checked and encrypted only while the cluster box is checked.
        String str_cluster_shared_secret_conf = new String(
                jpw_cluster_shared_secret_conf.getPassword());

        if (jck_cluster.isSelected())
        {
            if (str_cluster_shared_secret.equals(""))
            {
                JTabP.setSelectedComponent(jpnl_cluster);
                jpw_cluster_shared_secret.requestFocus();
                szMsg = res.getString("\ub500") + jl_cluster_shared_secret.getText()
                        + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            if (str_cluster_shared_secret_conf.equals(""))
            {
                JTabP.setSelectedComponent(jpnl_cluster);
                jpw_cluster_shared_secret_conf.requestFocus();
                szMsg = res.getString("\ub500") + jl_cluster_shared_secret_conf.getText()
                        + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            if (!str_cluster_shared_secret.equals(str_cluster_shared_secret_conf))
            {
                jpw_cluster_shared_secret.setText("");
                jpw_cluster_shared_secret_conf.setText("");
                JTabP.setSelectedComponent(jpnl_cluster);
                jpw_cluster_shared_secret.requestFocus();
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        res.getString("\ub513"), 1, null, null);
                return null;
            }

            // Cluster secret encrypted with its own fixed key string.
            char ppchShaSec[][] = new char[1][];
            ppchShaSec[0] = null;

            if (!HlSet.AUrps1(str_cluster_shared_secret.toCharArray(), "HOB_SYNC".toCharArray(),
                    ppchShaSec))
            {
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        "11291:Cannot encrypt shared secret for " + str_cluster + ".",
                        1, null, null);
                return null;
            }

            str_cluster_shared_secret = new String(ppchShaSec[0]);

            if (jt_cluster_ip.getText().equals(""))
            {
                JTabP.setSelectedComponent(jpnl_cluster);

                jt_cluster_ip.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + res.getString("\u11ac")
                        + res.getString("\ub503") + String.valueOf("localhost") + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                jt_cluster_ip.setText(String.valueOf("localhost"));
            }

            // Empty cluster port gets the default 13270 on answer 2.
            if (jt_cluster_port.getText().equals(""))
            {
                JTabP.setSelectedComponent(jpnl_cluster);

                jt_cluster_port.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + res.getString("\u11ac")
                        + res.getString("\ub503") + String.valueOf(13270) + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                jt_cluster_port.setText(String.valueOf(13270));
            }

            // Cluster port must be 1 to 65535.
            if (isTxtFldInt(jt_cluster_port, jl_cluster_port.getText(), 1, 65535,
                    JTabP.indexOfComponent(jpnl_cluster), null))
            {
                return null;
            }

            // The cluster option is refused unless the meta information box on the connection page
            // is checked.
            if (!JCkMet.isSelected())
            {
                JTabP.setSelectedComponent(JPnlConnection);
                JCkMet.requestFocus();

                szMsg = MessageFormat.format(res.getString("\ub6f3"),
                        (Object[]) new String[]
                        { res.getString("\u118d"), res.getString("\u1173") });
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }
        }

        String sRadiusSimuSharedSecret = new String(JPwRadiusSimuSharedSecret.getPassword());
        String sRadiusSimuSharedSecretConf = new String(JPwRadiusSimuSharedSecretConf.getPassword());

        // Simulation secret rules match the RADIUS ones: both filled, equal, then encrypted.
        if (JCkRadiusSimu.isSelected())
        {
            if (sRadiusSimuSharedSecret.equals(""))
            {
                JTabP.setSelectedComponent(JPnlRadiusSimu);
                JPwRadiusSimuSharedSecret.requestFocus();
                szMsg = res.getString("\ub500") + JLRadiusSimuSharedSecret.getText()
                        + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            if (sRadiusSimuSharedSecretConf.equals(""))
            {
                JTabP.setSelectedComponent(JPnlRadiusSimu);
                JPwRadiusSimuSharedSecretConf.requestFocus();
                szMsg = res.getString("\ub500")
                        + JLRadiusSimuSharedSecretConf.getText() + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            if (!sRadiusSimuSharedSecret.equals(sRadiusSimuSharedSecretConf))
            {
                JPwRadiusSimuSharedSecret.setText("");
                JPwRadiusSimuSharedSecretConf.setText("");
                JTabP.setSelectedComponent(JPnlRadiusSimu);
                JPwRadiusSimuSharedSecret.requestFocus();
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        res.getString("\ub513"), 1, null, null);
                return null;
            }

            char ppchShaSec[][] = new char[1][];
            ppchShaSec[0] = null;

            if (!HlSet.AUrps1(sRadiusSimuSharedSecret.toCharArray(), "HOB_RADIUS".toCharArray(),
                    ppchShaSec))
            {
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        "Cannot encrypt shared secret for Radius Server.",
                        1, null, null);
                return null;
            }

            sRadiusSimuSharedSecret = new String(ppchShaSec[0]);

        }

        // Writing down the Radius server port

        if (JCkRadiusSimu.isSelected() && JTRadiusSimuPort.getText().equals(""))
        {
            // An empty simulation port gets the default 1812 on answer 2.
            JTabP.setSelectedComponent(JPnlRadiusSimu);

            JTRadiusSimuPort.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u11ac")
                    + res.getString("\ub503") + String.valueOf(1812) + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTRadiusSimuPort.setText(String.valueOf(1812));
        }

        // The simulation port is checked only while the simulation box is on.
        if (JCkRadiusSimu.isSelected()
                && isTxtFldInt(JTRadiusSimuPort, res.getString("\u11ac"), 1, 65535,
                        JTabP.indexOfComponent(JPnlRadiusSimu), null))
        {
            return null;
        }

        // Checking connection mode

        if (!JChkNormalConn.isSelected() && !JChkSecConn.isSelected())
        {
            // At least one of the two connection types must stay enabled.
            claPortAd.messageBox1(res.getString("\ub573"), 4,
                    null, null);
            return null;
        }

        // Writing down the port number for non-SSL connection

        if (JChkNormalConn.isSelected() && JTxtNormalPort.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlConnection);
            // Index 1 is selected after the component, so whichever tab sits at index 1 ends up
            // shown.
            JTabP.setSelectedIndex(1);
            JTxtNormalPort.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u1195")
                    + res.getString("\ub503") + String.valueOf(13270) + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTxtNormalPort.setText(String.valueOf(13270));
        }

        // The non-SSL port is checked only while its box is on; a greyed, empty field is skipped.
        if (JChkNormalConn.isSelected()
                && isTxtFldInt(JTxtNormalPort, res.getString("\u1195"), 1, 65535,
                        JTabP.indexOfComponent(JPnlConnection), null))
        {
            return null;
        }

        // Writing down the port number for SSL connection

        if (JChkSecConn.isSelected() && JTxtSecPort.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlConnection);
            JTxtSecPort.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u1195")
                    + res.getString("\ub503") + String.valueOf(13271) + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTxtSecPort.setText(String.valueOf(13271));
        }

        if (JChkSecConn.isSelected()
                && isTxtFldInt(JTxtSecPort, res.getString("\u1195"), 1, 65535,
                        JTabP.indexOfComponent(JPnlConnection), null))
        {
            return null;
        }

        // Checking correctness of the port numbers

        if (JChkNormalConn.isSelected() && JChkSecConn.isSelected()
                && JTxtSecPort.getText().equals(JTxtNormalPort.getText()))
        {
            // The ports are compared as text, so "13270" and "013270" count as different.
            JTabP.setSelectedComponent(JPnlConnection);
            JTxtSecPort.requestFocus();

            // Informing the user

            claPortAd.messageBox1(res.getString("\ub574"), 4,
                    null, null);
            return null;
        }

        // Writing down the Timeout value

        if (JTxtTimeout.getText().equals(""))
        {
            // An empty timeout gets the default 300 on answer 2.
            JTabP.setSelectedComponent(JPnlConnection);
            JTxtTimeout.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u1196")
                    + res.getString("\ub503") + String.valueOf(300) + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTxtTimeout.setText(String.valueOf(300));
        }

        // The timeout may be 0 and has no upper limit; the extra resource text is appended to the
        // error message.
        if (isTxtFldInt(JTxtTimeout, res.getString("\u1196"), 0, 981,
                JTabP.indexOfComponent(JPnlConnection), res.getString("\ub530")))
        {
            return null;
        }

        // Writing down the multicast group

        if (JCkMuCast.isSelected())
        {
            if (JTMuCastGrp.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlConnection);
                JTMuCastGrp.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + JLMuCastGrp.getText()
                        + res.getString("\ub503") + "228.72.79.66" + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTMuCastGrp.setText("228.72.79.66");
            }

            // The group must be an address that HelperAWT.isIPValidAndInRange accepts for the two
            // bounds passed.
            if (!HelperAWT.isIPValidAndInRange(JTMuCastGrp.getText(), 224001000000L,
                    239255255255L))
            {
                JTabP.setSelectedComponent(JPnlConnection);
                JTMuCastGrp.requestFocus();
                JTMuCastGrp.selectAll();

                // Building string to inform the user

                szMsg = res.getString("\ub653") + JLMuCastGrp.getText()
                        + res.getString("\ub654");
                claPortAd.messageBox1(szMsg, 1, null, null);
                return null;
            }
        }

        // Writing down the Metainfo interval

        if (JCkMet.isSelected())
        {
            // An empty interval gets the default 15 minutes on answer 2.
            if (JTxtMetInt.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlConnection);
                JTxtMetInt.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + res.getString("\u11ae")
                        + res.getString("\ub503") + String.valueOf(15) + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTxtMetInt.setText(String.valueOf(15));
            }

            // The interval accepts 1 and up, with no maximum.
            if (isTxtFldInt(JTxtMetInt, res.getString("\u11ae"), 1, 981,
                    JTabP.indexOfComponent(JPnlConnection), null))
            {
                return null;
            }
        }

        // Stay null in is_rdvpn21 mode and are written as null below.
        String szUserID = null;
        String szPWNew1 = null;

        if (!claPortAd.is_rdvpn21())
        {
            // WRITING DOWN THE AUTHENTICATION USER ID

            szUserID = JTxtAuthUserID.getText();

            // An empty user ID is refused.
            if (szUserID.equals(""))
            {
                JTabP.setSelectedComponent(JPnlAuthor);
                JTxtAuthUserID.requestFocus();

                // Informing user

                szMsg = res.getString("\ub500") + JLblAuthUserID.getText()
                        + res.getString("\ub501");
                claPortAd.messageBox1(szMsg, 3, null, null);
                return null;
            }

            // CHECKING THE AUTHENTICATION PASSWORD

            szPWNew1 = new String(JPWAuthPwd.getPassword());
            String szPWNew2 = new String(JPWAuthCnfPwd.getPassword());

            // A mismatch clears both password fields.
            if (!szPWNew1.equals(szPWNew2))
            {
                JTabP.setSelectedComponent(JPnlAuthor);
                JPWAuthPwd.requestFocus();

                // Informing user

                claPortAd.messageBox1(res.getString("\ub513"), 4,
                        null, null);

                JPWAuthPwd.setText("");
                JPWAuthCnfPwd.setText("");

                return null;
            }

            // The literal "adminpw" is refused as a password.
            if (szPWNew1.equals("adminpw"))
            {
                JTabP.setSelectedComponent(JPnlAuthor);
                JPWAuthPwd.requestFocus();
                JPWAuthPwd.selectAll();
                claPortAd.messageBox1(res.getString("\ub6b4"), 4,
                        null, null);
                return null;
            }

            // HelperAWT decides whether the password meets its requirements.
            if (!HelperAWT.fulfilsPasswordReqirements(szPWNew1))
            {
                JTabP.setSelectedComponent(JPnlAuthor);
                JPWAuthPwd.requestFocus();
                JPWAuthPwd.selectAll();
                claPortAd.messageBox1(res.getString("\ub6b3"), 4,
                        null, null);
                return null;
            }

            char ppchPwd[][] = new char[1][];
            ppchPwd[0] = null;

            // The password is stored encrypted with the user ID as key; failure is reported as an
            // internal error.
            if (!HlSet.AUrps1(szPWNew1.toCharArray(), szUserID.toCharArray(), ppchPwd))
            {
                claPortAd.internalError(11004, res.getString("\ua140"));
                return null;
            }

            szPWNew1 = new String(ppchPwd[0]);
        }

        // LDAP with an external mode needs a search logon set through JBtnLdapAdv.
        if (JRdLdap.isSelected() && (JRdExtRacf.isSelected() || JRdExtRadius.isSelected())
                && sLDAPSearchUser.equals(""))
        {
            JTabP.setSelectedComponent(JPnlLDAP);
            JBtnLdapAdv.requestFocus();
            szMsg = "An administrator's logon must be specified at button '" + JBtnLdapAdv.getText()
                    + "'";
            claPortAd.messageBox1(szMsg, 1, null, null);
            return null;
        }

        // An LDAP server address is required when JRdLdap is selected.
        if (JRdLdap.isSelected() && JTxtLdapSrv.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlLDAP);
            JTxtLdapSrv.requestFocus();
            szMsg = res.getString("\ub500") + res.getString("\u119e")
                    + res.getString("\ub501");
            claPortAd.messageBox1(szMsg, 1, null, null);
            return null;
        }

        // Writing down the LDAP port number

        if (JRdLdap.isSelected() && JTxtLdapPort.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlLDAP);
            JTxtLdapPort.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u11a0")
                    + res.getString("\ub503") + String.valueOf(389) + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTxtLdapPort.setText(String.valueOf(389));
        }

        // The LDAP port must be 1 to 65535 when LDAP is used.
        if (JRdLdap.isSelected()
                && isTxtFldInt(JTxtLdapPort, res.getString("\u11a0"), 1, 65535,
                        JTabP.indexOfComponent(JPnlLDAP), null))
        {
            return null;
        }

        // The static check boxes may have changed in JDLDAPUser, so they are read again here.
        bCreateUserInLdap = JDLDAPUser.JCkCreateUserInLdap.isSelected();
        bReplacePwInLdap = JDLDAPUser.JCkReplacePwInLdap.isSelected();

        // Creating users or replacing passwords in LDAP needs an external mode, server type code 2
        // and a complete search logon; any gap shows the message and stops.
        if (JRdLdap.isSelected()
                && (bReplacePwInLdap || bCreateUserInLdap)
                && ((!JRdExtRacf.isSelected() && !JRdExtRadius.isSelected())
                || JCBLdapSys.getSelectedIndex() + 1 != 2 || sLDAPSearchUser
                .equals("") || sLDAPSearchUserPw.equals("")))
        {
            JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                    MessageFormat.format(res.getString("\ub6c2"),
                            (Object[]) new String[]
                            { res.getString("\u3010"), JBtnLdapAdv.getText() }),
                    4, null, null);

            return null;
        }

        // Checking the tracing port
        if (dsg_cb_trace_on.isSelected())
        {
            // The trace port is checked only when no trace IP is given.
            if (dsg_trace_ip.getText().length() == 0)
            {
                if (isTxtFldInt(dsg_trace_port, res.getString("\u11d3"), 1, 65535,
                        JTabP.indexOfComponent(dsg_pnl_tracing), null))
                {
                    return null;
                }
            }
        }

        // WRITING DOWN THE LDAP AVAILABILITY

        pNdHLPortServ.writeBool("ldap", JRdLdap.isSelected(), false);

        // WRITING DOWN THE GROUP FIELDS INHERITANCE

        pNdHLPortServ.writeInt("inherit", JCBInhMeth.getSelectedIndex(), 3);

        // WRITING DOWN THE USERS_CREATION_BY_TOOL AND GROUP OF CREATED USER

        pNdHLPortServ.writeBool("user_creation_by_tool", JCkToolUserCreation.isSelected(), false);
        // Writing to the node began with the 'ldap' flag just above; no check follows, so any
        // earlier return left the node unchanged.
        pNdHLPortServ.writeString("group_of_created_user", ds_jt_group_of_created_user.getText(), "");

        // WRITING DOWN THE LDAP USER CREATION AND PASSWORD REPLACEMENT

        pNdHLPortServ.writeBool("createuser", bCreateUserInLdap, false);
        // replace_pw is forced to true when createuser is set.
        pNdHLPortServ.writeBool("replace_pw", bCreateUserInLdap ? true : bReplacePwInLdap, false);

        // WRITING DOWN THE CONTEXT

        if (JRdPS.isSelected())
        {
            pNdHLPortServ.writeString("context", JTxtContext.getText(), "users,firm");
        }

        // RADIUS SERVER

        pNdHLPortServ.writeBool("radiussimu", JCkRadiusSimu.isSelected(), false);

        // Simulation secret and port are written only while the option is on; otherwise the old
        // values stay in the node.
        if (JCkRadiusSimu.isSelected())
        {
            pNdHLPortServ.writeString("radius_simu_shared", sRadiusSimuSharedSecret, "");
            // The field passed the range check above, so parseInt receives digits.
            pNdHLPortServ.writeInt("radius_simu_port", Integer.parseInt(JTRadiusSimuPort.getText()), 1812);
        }

        // CLUSTER

        pNdHLPortServ.writeBool("syncsrv", jck_cluster.isSelected(), false);

        // Cluster values are written only while the cluster box is checked.
        if (jck_cluster.isSelected())
        {
            pNdHLPortServ.writeString("sync_shared", str_cluster_shared_secret, "");

            pNdHLPortServ.writeString("sync_ip", jt_cluster_ip.getText(), "localhost");
            pNdHLPortServ.writeInt("sync_port", Integer.parseInt(jt_cluster_port.getText()), 13270);
        }

        // WRITING ALL EXTERNAL VALUES

        pNdHLPortServ.writeBool("racf", JRdExtRacf.isSelected(), false);
        pNdHLPortServ.writeBool("radius", JRdExtRadius.isSelected(), false);

        // Address and port are written only with an external mode.
        if (JRdExtRacf.isSelected() || JRdExtRadius.isSelected())
        {
            pNdHLPortServ.writeString("racfip", JTExtAuthIP.getText(), "127.0.0.1");

            pNdHLPortServ.writeString("ext_auth_ip_bkp", JTExtAuthIPBkp.getText(), "");

            pNdHLPortServ.writeInt("racfport", Integer.parseInt(JTExtAuthPort.getText()), 13273);

            // The backup port is written only with a backup address.
            if (JTExtAuthIPBkp.getText().length() > 0)
            {
                pNdHLPortServ.writeInt("ext_auth__port_bkp", Integer.parseInt(JTExtAuthPort_bkp.getText()), 13273);
            }

        }

        // WRITING DOWN RADIUS PARAMS

        if (JRdExtRadius.isSelected())
        {
            // Expiry is written only with pass tickets on.
            if (JChkRadiusWithPT.isSelected())
            {
                pNdHLPortServ.writeInt("radiushashexpiretime",
                        Integer.parseInt(JTRadiusExpireTime.getText()), 480);
            }

            pNdHLPortServ.writeString("radiusshared", sRadiusSharedSecret, "");

            // WRITING DOWN RADIUS BKP SHARED (IF ANY)
            if (JTExtAuthIPBkp.getText().length() > 0)
            {
                pNdHLPortServ.writeString("radiusshared_bkp", sRadiusSharedSecret_bkp, "");

            }

            pNdHLPortServ.writeInt("extauthradtimeout",
                    Integer.parseInt(JTExtAuthRadDefTimeout.getText()), 15);
            pNdHLPortServ.writeBool("radius_with_pt", JChkRadiusWithPT.isSelected(), true);
            // The encoding combo index is stored as 'radius_settings'.
            pNdHLPortServ.writeInt("radius_settings", JCBEncToRadius.getSelectedIndex(), 0);
        }

        // WRITING DOWN THE CREDENTIALS FOR THE LDAP QUERIES

        pNdHLPortServ.writeString("ldapsearchuser", sLDAPSearchUser, "");
        // The search password is kept in its encrypted form.
        pNdHLPortServ.writeString("ldapsearchuserpw", sLDAPSearchUserPw, "");
        pNdHLPortServ.writeString("ldap_create_in", sLDAPCreateIn, "cn=users");
        pNdHLPortServ.writeString("ldap_create_memberof", sLDAPCreateMemberof, "");
        pNdHLPortServ.writeInt("ldap_create_port", iLDAPCreateUserPort, 636);
        pNdHLPortServ.writeString("ldapsearchuserstart", sLDAPSearchUserStart, "");
        pNdHLPortServ.writeString("ldapsearchattr", sLDAPSearchAttr, "");

        // WRITING DOWN THE NON-SECURE CONNECTION AVAILABILITY

        pNdHLPortServ.writeBool("nonsecure", JChkNormalConn.isSelected(), true);

        // WRITING DOWN THE NON-SECURE CONNECTION PORT NUMBER

        pNdHLPortServ.writeInt("port", JChkNormalConn.isSelected() ? Integer
                .parseInt(JTxtNormalPort.getText()) : 13270, 13270);

        // WRITING DOWN THE SECURE CONNECTION AVAILABILITY

        pNdHLPortServ.writeBool("secure", JChkSecConn.isSelected(), false);

        // WRITING DOWN THE SECURE CONNECTION PORT NUMBER

        pNdHLPortServ.writeInt("sslport", JChkSecConn.isSelected() ? Integer
                .parseInt(JTxtSecPort.getText()) : 13271, 13271);

        // WRITING DOWN THE TIMEOUT VALUE

        pNdHLPortServ.writeInt("timeout", Integer.parseInt(JTxtTimeout.getText()), 300);

        // WRITING DOWN MULTICAST GROUP IP ADDRESS (IF ANY)

        if (JCkMuCast.isSelected())
        {

            // DISCOVERY IS ENABLED

            pNdHLPortServ.writeBool("searchps", true, false);

            // WRITING DOWN CURRENT MULTICAST GROUP

            pNdHLPortServ.writeString("mucastgrp", JTMuCastGrp.getText(), "228.72.79.66");
        } else
        {

            // DISCOVERY IS DISABLED

            pNdHLPortServ.writeBool("searchps", false, false);
        }

        // WRITE METAINFO PARAMS

        if (JCkMet.isSelected())
        {
            // Minutes back to seconds: 15 becomes 900. The status is 3 with the license box, 2
            // without it, and 0 when meta information is off.
            pNdHLPortServ.writeInt("metintervall",
                    Integer.parseInt(JTxtMetInt.getText()) * 60, 900);
            pNdHLPortServ.writeInt("metstatus", JCkLic.isSelected() ? 3 : 2, 0);
        } else
        {
            pNdHLPortServ.writeInt("metstatus", 0, 0);
        }

        // WRITING DOWN THE AUTHENTICATION MODE

        pNdHLPortServ.writeBool("ssl_authen", JCkAuthSSL.isSelected(), false);

        // WRITING DOWN THE AUTHENTICATION USER ID

        pNdHLPortServ.writeString("configid", szUserID, null);

        // WRITING DOWN THE AUTHENTICATION PASSWORD

        pNdHLPortServ.writeString("configpwd", szPWNew1, null);

        // WRITING DOWN THE HOST ADDRESSES (ONLY LDAP)

        if (JRdLdap.isSelected())
        {
            // LDAP values are written only when JRdLdap is selected.
            pNdHLPortServ.writeString("hostip1", JTxtLdapSrv.getText(), "");
            pNdHLPortServ.writeString("hostip2", JTxtLdapSrvBak.getText(), "");

            // WRITING DOWN THE LDAP PORT NUMBER

            pNdHLPortServ.writeInt("ldapport", Integer.parseInt(JTxtLdapPort.getText()), 389);

            // WRITING DOWN THE LDAP ROOT

            pNdHLPortServ.writeString("ldaproot", JTxtLdapRoot.getText(), "");

            // WRITE LDAP SERVER TYPE

            pNdHLPortServ.writeInt("srvtype", JCBLdapSys.getSelectedIndex() + 1, 2);

            pNdHLPortServ.writeBool("secure_to_ldap", jckLDAP_SSL.isSelected(), false);

            pNdHLPortServ.writeString("ldapgroupDN", JTLdapGrpDN.getText(), "");

            // The generic type writes its own attributes; the others write the current table
            // values.
            if (JCBLdapSys.getSelectedIndex() + 1 == 7)
            {
                if (pszGenerKeyAttr != null)
                {
                    pNdHLPortServ.writeString("ldapkeyuser", pszGenerKeyAttr[0], "person");
                    pNdHLPortServ.writeString("ldapkeygroup", pszGenerKeyAttr[1], "groupofuniquenames");
                    pNdHLPortServ.writeString("ldapkeymembership", pszGenerKeyAttr[2], "uniquemember");

                    pNdHLPortServ.writeString("ldapkeymember", pszGenerKeyAttr[3], "");
                    pNdHLPortServ.writeString("ldapuserprefix", pszGenerKeyAttr[4], "");
                    // A null or non-"Y" element 5 is saved as false.
                    pNdHLPortServ.writeBool("ldapinsertoc", pszGenerKeyAttr[5] != null
                            && pszGenerKeyAttr[5].equalsIgnoreCase("Y"), true);
                    pNdHLPortServ.writeString("ldapgroupmemberattr", pszGenerKeyAttr[6], "");

                }
            } else if (pszKeyAttribs != null)
            {
                pNdHLPortServ.writeString("ldapkeyuser", pszKeyAttribs[0], "person");
                pNdHLPortServ.writeString("ldapkeygroup", pszKeyAttribs[1], "groupofuniquenames");
                pNdHLPortServ.writeString("ldapkeymembership", pszKeyAttribs[2], "uniquemember");

                pNdHLPortServ.writeString("ldapkeymember", pszKeyAttribs[3], "");
                pNdHLPortServ.writeString("ldapuserprefix", pszKeyAttribs[4], "");
                pNdHLPortServ.writeBool("ldapinsertoc", pszKeyAttribs[5] != null
                        && pszKeyAttribs[5].equalsIgnoreCase("Y"), true);
                pNdHLPortServ.writeString("ldapgroupmemberattr", pszKeyAttribs[6], "");

            }

        }

        // WRITE ADAPTERS

        pNdHLPortServ.delNode("adapters");

        // The adapters child is dropped and added back only when the working copy holds at least
        // one attribute.
        if (pnAdapters.getAttrCount() > 0)
        {
            pNdHLPortServ.addNode(pnAdapters);
        }

        // WRITE SERVEROBJECTS

        m_write_server_objects();

        // WRITE TRACING PARAMS

        m_write_tracing();

        // WRITE CERTIFICATE AUTHENTICATION PARAMS

        m_write_cert_auth();

        // Each adapter key gets the combo's item text, or an empty string when index 0, the
        // placeholder entry added by setupAdapters, is selected.
        for (int i = 0; i < iCountAdapters; i++)
        {
            String sIPAdap = "";

            if ( ((JComboBox)ppoAdapters[i][0]).getSelectedIndex() > 0)
            {
                sIPAdap = (String) ( (JComboBox) ppoAdapters[i][0]).getSelectedItem();
            }

            pNdHLPortServ.writeString((String)ppoAdapters[i][4], sIPAdap, "");
        }

        // The same node the caller passed in, now updated.
        return pNdHLPortServ;
    }


  // 'external authentication' tab

  // 'connection' tab

  //'server objects' tab

  // 'ldap' tab

  // returns true (after showing a message) if the field does not hold an integer in range
  boolean isTxtFldInt(JTextComponent txtComp, String szLbl, int iMini,
                      int iMaxi, int iTabIndex, String szAddMsg)
  {
    // Returns true for an invalid entry, and callers stop on true. Non-numbers, values below iMini
    // and, unless iMaxi is 981, values above iMaxi are invalid: '70000' fails with 1 to 65535 but
    // passes with 1 to 981.
    boolean bInvalidEntry = false;
    // For 981 the message shows a resource text instead of a number, and the same text skips the
    // upper check.
    String szMax = (iMaxi == 981)
                   ? res.getString("\u010B")
                   : String.valueOf(iMaxi);


    try {
      if (Integer.parseInt(txtComp.getText()) < iMini)
        bInvalidEntry = true;
      // The upper bound is compared only when szMax is not the resource marker.
      if (!szMax.equals(res.getString("\u010B")) &&
           Integer.parseInt(txtComp.getText()) > iMaxi)
        bInvalidEntry = true;
    } catch (NumberFormatException excNF) {
      bInvalidEntry = true;
    }
    if (bInvalidEntry) {
      // requestFocus
      JTabP.setSelectedIndex(iTabIndex);
      // The caller passes the tab position; the tab is selected, the field focused and its text
      // selected before the message.
      txtComp.requestFocus();
      txtComp.selectAll();
      szMsg = res.getString("\uB52D") + szLbl
              + res.getString("\uB52E") + String.valueOf(iMini)
              + res.getString("\uB52F") + szMax;
      if (szAddMsg != null)
        szMsg += szAddMsg;
      claPortAd.messageBox1(szMsg, 1, null, null);
      return true;
    }
    return false;
  };


  void registerListeners()
  {
    // Wiring for every handler in this class; a control missing here gets no reaction, so a new
    // control needs both a registration and a branch in its handler.
    for (int i=0; i<iCountAdapters; i++)
      ((JComboBox)ppoAdapters[i][0]).addKeyListener(this);

    // The window listener provides the close-as-cancel behaviour.
    addWindowListener(this);
    JScAdapters.addKeyListener(this);
    JTAdapters.addKeyListener(this);
    JTAdapters.addMouseListener(this);

    JBtnOK.addActionListener(this);
    JBtnCancel.addActionListener(this);
    JBtnHelp.addActionListener(this);
    JBExtAuthDefIP.addActionListener(this);
    JBExtAuthDefIPBkp.addActionListener(this);
    JBExtAuthDefPort.addActionListener(this);
    JBExtAuthDefPort_bkp.addActionListener(this);
    JBExtAuthRadDefTimeout.addActionListener(this);
    JBRadiusSimuPort.addActionListener(this);
    jb_cluster_port.addActionListener(this);
    JBExtAuthDefExpireTime.addActionListener(this);

    JBtnBrowse.addActionListener(this);
    ds_jb_group_of_created_user.addActionListener(this);
    JBtnPSPortDef.addActionListener(this);
    JBtnPSPortSSLDef.addActionListener(this);
    JBtnTimeoutDef.addActionListener(this);
    JBMuCastGrp.addActionListener(this);
    JBtnLdapPortDef.addActionListener(this);
    jbBrwLdapRoot.addActionListener(this);
    JBtnLdapSys.addActionListener(this);
    JBtnLdapAdv.addActionListener(this);
    JCBInhMeth.addActionListener(this);

    JBAddAdap.addActionListener(this);
    JBDelAdap.addActionListener(this);
    JBEditAdap.addActionListener(this);
    dsg_btn_srv_plugin_up.addActionListener(this);
    dsg_btn_srv_plugin_down.addActionListener(this);

    dsg_auth_pw.addActionListener(this);

    JTabP.addKeyListener(this);
    JRdPS.addKeyListener(this);
    JRdLdap.addKeyListener(this);
    JCBInhMeth.addKeyListener(this);
    JCkToolUserCreation.addKeyListener(this);

    jck_cluster.addKeyListener(this);

    JCkRadiusSimu.addKeyListener(this);
    JRdExtAuthNo.addKeyListener(this);
    JRdExtRacf.addKeyListener(this);
    JRdExtRadius.addKeyListener(this);

    JTExtAuthIP.addKeyListener(this);
    JTExtAuthIPBkp.addKeyListener(this);
    JTExtAuthPort.addKeyListener(this);
    JTExtAuthPort_bkp.addKeyListener(this);
    JTExtAuthRadDefTimeout.addKeyListener(this);
    JTRadiusExpireTime.addKeyListener(this);

    JPwRadiusSharedSecret.addKeyListener(this);
    JPwRadiusSharedSecretConf.addKeyListener(this);
    JPwRadiusSharedSecret_bkp.addKeyListener(this);
    JPwRadiusSharedSecretConf_bkp.addKeyListener(this);

    JChkRadiusWithPT.addKeyListener(this);

    JPwRadiusSimuSharedSecret.addKeyListener(this);
    JPwRadiusSimuSharedSecretConf.addKeyListener(this);

    jpw_cluster_shared_secret.addKeyListener(this);
    jpw_cluster_shared_secret_conf.addKeyListener(this);
    
    JTxtContext.addKeyListener(this);
    JCBAdapNormalConn.addKeyListener(this);
    JChkSecConn.addKeyListener(this);
    JTxtSecPort.addKeyListener(this);
    JTxtNormalPort.addKeyListener(this);
    JTxtTimeout.addKeyListener(this);
    JCkMuCast.addKeyListener(this);
    JTMuCastGrp.addKeyListener(this);
    JBMuCastGrp.addKeyListener(this);
    JCkMet.addKeyListener(this);
    JTxtMetInt.addKeyListener(this);
    JCkLic.addKeyListener(this);

    JTxtAuthUserID.addKeyListener(this);
    JPWAuthPwd.addKeyListener(this);
    JPWAuthCnfPwd.addKeyListener(this);

    dsg_txt_old_pw.addKeyListener(this);

    JTxtLdapSrv.addKeyListener(this);
    JTxtLdapSrvBak.addKeyListener(this);

    JCBLdapSys.addKeyListener(this);
    JTLdapGrpDN.addKeyListener(this);

    JBtnOK.addKeyListener(this);
    JBtnCancel.addKeyListener(this);
    JBtnHelp.addKeyListener(this);

    JBtnBrowse.addKeyListener(this);
    ds_jb_group_of_created_user.addKeyListener(this);
    JBtnPSPortDef.addKeyListener(this);
    JBtnPSPortSSLDef.addKeyListener(this);
    JBtnTimeoutDef.addKeyListener(this);
    JBMuCastGrp.addKeyListener(this);
    JBtnLdapPortDef.addKeyListener(this);
    jbBrwLdapRoot.addKeyListener(this);
    JBtnLdapSys.addKeyListener(this);
    JBtnLdapAdv.addKeyListener(this);

    JBExtAuthDefIP.addKeyListener(this);
    JBExtAuthDefIPBkp.addKeyListener(this);
    JBExtAuthDefPort.addKeyListener(this);
    JBExtAuthDefPort_bkp.addKeyListener(this);
    JBExtAuthRadDefTimeout.addKeyListener(this);
    JBExtAuthDefExpireTime.addKeyListener(this);
    JBRadiusSimuPort.addKeyListener(this);
    jb_cluster_port.addKeyListener(this);

    JBAddAdap.addKeyListener(this);
    JBDelAdap.addKeyListener(this);
    JBEditAdap.addKeyListener(this);
    dsg_cb_cert_auth_mode.addKeyListener(this);
    dsg_ch_process_pw.addKeyListener(this);
    dsg_btn_srv_plugin_up.addKeyListener(this);
    dsg_btn_srv_plugin_down.addKeyListener(this);
    

    // Only the password fields get focus listeners, matching focusGained and focusLost.
    JPWAuthPwd.addFocusListener(this);
    JPWAuthCnfPwd.addFocusListener(this);
    dsg_txt_old_pw.addFocusListener(this);

    JPwRadiusSimuSharedSecret.addFocusListener(this);
    JPwRadiusSimuSharedSecretConf.addFocusListener(this);
    JPwRadiusSharedSecret.addFocusListener(this);
    JPwRadiusSharedSecretConf.addFocusListener(this);
    JPwRadiusSharedSecret_bkp.addFocusListener(this);
    JPwRadiusSharedSecretConf_bkp.addFocusListener(this);
    jpw_cluster_shared_secret.addFocusListener(this);
    jpw_cluster_shared_secret_conf.addFocusListener(this);

    // Item listeners drive the show, hide and enable logic in itemStateChanged.
    jck_cluster.addItemListener(this);
    JCkRadiusSimu.addItemListener(this);

    JRdPS.addItemListener(this);
    JRdLdap.addItemListener(this);

    JRdExtAuthNo.addItemListener(this);
    JRdExtRacf.addItemListener(this);
    JRdExtRadius.addItemListener(this);

    JChkRadiusWithPT.addItemListener(this);
    JChkNormalConn.addItemListener(this);
    JChkSecConn.addItemListener(this);
    JCkMuCast.addItemListener(this);
    JCkMet.addItemListener(this);
    JCkLic.addItemListener(this);
    JCBLdapSys.addItemListener(this);
    dsg_cb_trace_on.addItemListener(this);    
    dsg_cb_cert_auth_mode.addItemListener(this);
    dsg_ch_process_pw.addItemListener(this);
  };


  private void onBrwNamingContext()
  {
    // Needs an address and a port; an empty port gets 389 on answer 2.
    String        sIP  = JTxtLdapSrv.getText();
    String        sPort;
    PNode         pNdContxt;

    if (sIP.equals("")) {
      JTabP.setSelectedComponent(JPnlLDAP);
      JTxtLdapSrv.requestFocus();
      szMsg = res.getString("\uB500")
              + res.getString("\u119E")
              + res.getString("\uB501");
      claPortAd.messageBox1(szMsg, 1, null, null);
      return;
    }
    sPort = JTxtLdapPort.getText();
    if (sPort.equals("")) {
      JTabP.setSelectedComponent(JPnlLDAP);
      JTxtLdapPort.requestFocus();
      szMsg = res.getString("\uB502")
              + res.getString("\u11A0")
              + res.getString("\uB503")
              + String.valueOf(389) + res.getString("\uB504");
      pszButtonTxts[0] = res.getString("\uB000");
      pszButtonTxts[1] = res.getString("\u0105");
      pszButtonTxts[2] = res.getString("\u0101");
      claPortAd.messageBox1(szMsg, 3,
                             pszButtonTxts, pnUsrDecsnMsg);
      if (pnUsrDecsnMsg[0] != 2)
        return;
      JTxtLdapPort.setText(String.valueOf(389));
      sPort = JTxtLdapPort.getText();
    }
    // The port is accepted from 0 to 65535 here.
    if (isTxtFldInt(JTxtLdapPort, res.getString("\u11A0"),
             0, 65535, JTabP.indexOfComponent(JPnlLDAP), null))
      return;

    pNdContxt = null;
    try {
      // Exceptions are shown to the user and leave pNdContxt null, which ends the method.
      pNdContxt = getNamingContext(sIP, sPort, jckLDAP_SSL.isSelected());
    } catch (Exception e) {
      Log.ds_log.m_log(null, 1000, "Exception", 11335, e);
      JDlgShowMsg.swingMsgBox(fParentFrame, true,
                            res.getString("\u011C")
                          , "Exception occurred:\n" + e
                          , 1, null, null); 
    }
    if (pNdContxt == null)
      return;
    // An empty result node means no naming contexts were found.
    if (pNdContxt.getAttrCount() < 1){
      JDlgShowMsg.swingMsgBox(fParentFrame, true,
                           res.getString("\u011C")
                         , res.getString("\uB679")
                         , 1, null, null);
      return;
    }
    // The chosen root comes back in element 0; null means the choice was cancelled.
    String[] pszUsrDecsn = new String[1];
    pszUsrDecsn[0] = null;
    try {
      JDlgSelRoot jDlgSelRoot = new JDlgSelRoot(
                                       fParentFrame,
                                       res,
                                       pNdContxt,
                                       4,
                                       pszUsrDecsn);
      jDlgSelRoot.setModal(true);
      jDlgSelRoot.setVisible(true);
    } catch (Exception exc) {
      Log.ds_log.m_log(null, 1000, "Exception", 11334, exc);
      return;
    }
    if (pszUsrDecsn[0] == null)
      return;
    JTxtLdapRoot.setText(pszUsrDecsn[0]);
  }; //onBrwNamingContext()


  private static PNode getNamingContext(final String sIP,
                                        final String sPort,
                                        boolean bSSL)
            throws Exception
  {
    PNode pNRet = null;
    Hashtable env = new Hashtable();
    javax.naming.ldap.InitialLdapContext ctx = null;

    // set up environment using established connection properties
    env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
            "com.sun.jndi.ldap.LdapCtxFactory");

    // The previous feature value is saved so the flag can be turned back off after the attempt.
    boolean bo_was_ssl = false; //Default Zustand SSL-Connection
    Object dsl_o = HobContext.getFeature("ldap_conn_ssl"); //Aktueller Zustand SSL-Connection
    if(dsl_o != null)
      bo_was_ssl = ((Boolean)dsl_o).booleanValue();

    try {
      // SSL sets the protocol and the process-wide feature before the context is created.
      if (bSSL){
        env.put(javax.naming.Context.SECURITY_PROTOCOL, "ssl");
        HobContext.setFeature("ldap_conn_ssl", bSSL);
      }    
      
      env.put("java.naming.ldap.factory.socket", "hob.hlc.LDAPSSLSocketFactory");     
      env.put(javax.naming.Context.SECURITY_AUTHENTICATION, "simple");
      env.put(javax.naming.Context.REFERRAL, "throw");
      env.put("java.naming.ldap.derefAliases", "never");
      // An address with colons and no brackets is wrapped, so '::1' becomes '[::1]'.
      String sIPL = sIP;
      if (   sIP.indexOf(':') != -1
          && sIP.charAt(0) != '['
          && !sIP.endsWith("]"))
        sIPL = "[" + sIP + "]"; // add brackets for IPv6 format if needed
      env.put(javax.naming.Context.PROVIDER_URL,
                      "ldap://" + sIPL + ":" + sPort);
      // use this connection to browse namespaces
      ctx = new javax.naming.ldap.InitialLdapContext(env, null);
      
      // The feature is reset only when it was off before; a previous true value is left as it was.
      if(!bo_was_ssl)
        HobContext.setFeature("ldap_conn_ssl", false);

      Attributes resultAttr;
      
      {
        // The empty name means the root entry; only this one attribute is requested.
        resultAttr = ctx.getAttributes("", new String[] {
                                            "namingcontexts"});
      }
      
      if (resultAttr != null) {
        pNRet = new PNode();
        Attribute attr = resultAttr.get("namingcontexts");
        int iCount  = 0;
        // Non-empty values are stored under the keys "0", "1" and so on: values '', 'o=a', 'o=b'
        // give 0 → o=a and 1 → o=b.
        for (NamingEnumeration vals = attr.getAll();
                               vals.hasMoreElements(); ) {
          String szName = (String)vals.nextElement();
          if (!szName.equals("")) { //not the root itself
            pNRet.writeString(String.valueOf(iCount), szName, "");
            iCount += 1;
          }
        }
      }
    } catch (Exception e) {
      Log.ds_log.m_log(null, 1000, "Exception", 11333, e);
      
      if(!bo_was_ssl)
        HobContext.setFeature("ldap_conn_ssl", false);

      // Rethrown as a plain Exception with the original text, after the feature has been restored.
      throw new Exception(e.toString());
    }
    return pNRet;
  };






  /**
   * Copies the table rows back into plugin nodes with the same name; row i gets priority i + 1, so
   * the order set with the up/down buttons becomes the priority order.
   */
  private void m_write_server_objects()
  {
    String             in_title_curr;
    boolean            in_run_curr;
    String             in_params;

    //make sure the last value is not stuck in the cell editor
    if(dsg_tbl_srv_obj.isEditing())
      dsg_tbl_srv_obj.getCellEditor().stopCellEditing();

    // Ends a running cell edit first, so the last typed value is in the model.
    for (int i=0; i < dsg_tm_serv_obj.getRowCount(); i++){
      in_title_curr  = (String) dsg_tm_serv_obj.getValueAt(i, 0);
      in_run_curr    = ((Boolean) dsg_tm_serv_obj.getValueAt(i, 1)).booleanValue();
      in_params      = (String) dsg_tm_serv_obj.getValueAt(i, 2);

      //searching for in_title_curr
      Enumeration      dsl_en_serv_obj = dsg_pn_srv_obj.enumNodes();
      PNode            dsl_pn_tmp;
      String           str_name = "";

      // Every plugin node with that name is updated; nodes without a matching row keep their old
      // values.
      while (dsl_en_serv_obj.hasMoreElements()) {
        dsl_pn_tmp = (PNode) dsg_pn_srv_obj.getNode((String) dsl_en_serv_obj.nextElement());
        if(dsl_pn_tmp == null)
          continue;
        str_name = dsl_pn_tmp.readString("name", "");
        if(!str_name.equals(in_title_curr))
          continue;

        dsl_pn_tmp.writeBool("run", in_run_curr, true);
        dsl_pn_tmp.writeString("params", in_params, "");
        dsl_pn_tmp.writeInt("priority", i + 1, -1);
      }
    }
    //replace the server objects subnode
    pNdHLPortServ.delNode("server_plugins");
    // Replaces the whole child with the working copy.
    pNdHLPortServ.addNode(dsg_pn_srv_obj);
  }




  private void m_write_tracing()
  {
    // Only bit 0x0400 of 'dotrace' is changed; the other bits are kept, e.g. a stored 0x0001 with
    // tracing on becomes 0x0401.
    int                    inl_dotrace = 0;
    inl_dotrace = pNdHLPortServ.readInt("dotrace", 0);

    if(dsg_cb_trace_on.isSelected()){
      inl_dotrace |= 0x0400;
      // tcptrace joins host and port with a space, e.g. 'host=h port=9'; with tracing off the old
      // value stays in the node.
      String str_temp = "";

      String str_ip = dsg_trace_ip.getText();
      if(str_ip.length() > 0){
        str_temp = "host=" + str_ip;
      }

      String str_port = dsg_trace_port.getText();
      if(str_port.length() > 0){
        if(str_temp.length() > 0)
          str_temp += " ";
        str_temp += "port" + "=" + str_port;
      }
      pNdHLPortServ.writeString("tcptrace", str_temp, "");

    }else
      inl_dotrace &= ~0x0400;    

    pNdHLPortServ.writeInt("dotrace", inl_dotrace, 0);          
  }



  private void m_setup_tracing()
  {
    // Bit 0x0400 checks the box; checking it fires the item listener, which enables the IP and
    // port fields.
    int                    in_dotrace = pNdHLPortServ.readInt("dotrace", 0);
    if((in_dotrace & 0x0400) == 0x0400)
      dsg_cb_trace_on.setSelected(true);

    String str_temp = pNdHLPortServ.readString("tcptrace", "");

    // Splits on spaces and reads the host and port tokens; a missing token leaves its field as it
    // is.
    String[]    strr_tokens = CHM.tokenize(str_temp, " ");

    String     str_host_filter = CHM.m_read_key_value("host", strr_tokens);
    if(str_host_filter != null)
      dsg_trace_ip.setText(str_host_filter);

    String     str_port_filter  = CHM.m_read_key_value("port", strr_tokens);
    if(str_port_filter != null)
      dsg_trace_port.setText(str_port_filter);    
  }


	private void m_setup_cert_auth(){
		// The stored index is applied directly to the two-entry combo.
		int in_mode = pNdHLPortServ.readInt("ldap_ssl_auth_mode", 0);
		dsg_cb_cert_auth_mode.setSelectedIndex(in_mode);
		dsg_jt_cert_auth_start_at.setText(pNdHLPortServ.readString("ldap_ssl_auth_start",""));
		dsg_jt_cert_auth_attr_in_subjectdn.setText(pNdHLPortServ.readString("ldap_ssl_auth_attrname_in_subject_dn","cn"));
		dsg_jt_cert_auth_attr_to_search.setText(pNdHLPortServ.readString("ldap_ssl_auth_attrname_for_search", "cn"));
		dsg_ch_process_pw.setSelected(pNdHLPortServ.readBool("ldap_ssl_auth_check_pw",false));
	}
	
	private void m_write_cert_auth(){
		// Defaults match those in m_setup_cert_auth.
		pNdHLPortServ.writeInt("ldap_ssl_auth_mode",dsg_cb_cert_auth_mode.getSelectedIndex(), 0);
		pNdHLPortServ.writeString("ldap_ssl_auth_start",dsg_jt_cert_auth_start_at.getText(), "");
		pNdHLPortServ.writeString("ldap_ssl_auth_attrname_in_subject_dn",dsg_jt_cert_auth_attr_in_subjectdn.getText(), "cn");
		pNdHLPortServ.writeString("ldap_ssl_auth_attrname_for_search", dsg_jt_cert_auth_attr_to_search.getText(), "cn");
		pNdHLPortServ.writeBool("ldap_ssl_auth_check_pw",dsg_ch_process_pw.isSelected(), false);
	}
	
	private void m_react_cert_auth_mode(){
		// Index 0 enables the subject DN attribute; the search attribute also needs JRdPS off.
		boolean bo_one_by_one = (dsg_cb_cert_auth_mode.getSelectedIndex()==0);
		dsg_p_cert_auth_onebyone.setEnabled(bo_one_by_one);
		dsg_jl_cert_auth_attr_in_subjectdn.setEnabled(bo_one_by_one);
		dsg_jt_cert_auth_attr_in_subjectdn.setEnabled(bo_one_by_one);
		bo_one_by_one = (bo_one_by_one && !JRdPS.isSelected());
		dsg_jl_cert_auth_attr_to_search.setEnabled(bo_one_by_one);
		dsg_jt_cert_auth_attr_to_search.setEnabled(bo_one_by_one);
	}

	private void m_setup_server_objects(){
		// Nothing to show without the plugin node.
		if (dsg_pn_srv_obj==null){return;}
		Vector<PNode> dsl_v_plugin = new Vector<PNode>();
		Enumeration dsl_en_serv_plugins = dsg_pn_srv_obj.enumNodes();
		while (dsl_en_serv_plugins.hasMoreElements()){
			PNode dsl_pn_tmp = dsg_pn_srv_obj.getNode((String)dsl_en_serv_plugins.nextElement());
			if (dsl_pn_tmp==null){continue;}
			dsl_v_plugin.add(dsl_pn_tmp);
		}
		PNode[]  rpn_plugins = new PNode[dsl_v_plugin.size()];
		dsl_v_plugin.toArray(rpn_plugins);
		// Sorted with PluginPNodeComparator so the table rows follow the stored order.
		java.util.Arrays.sort(rpn_plugins, new PluginPNodeComparator());
		Object[][] orr = new Object [rpn_plugins.length][3];
		for (int i=0;i<rpn_plugins.length;i++){
			PNode dsl_pn_tmp = rpn_plugins[i];
			String str_name = dsl_pn_tmp.readString("name","");
			// A node without a name is logged and its row stays with null cells.
			if (str_name.length()<1){
				Log.ds_log.m_log(null, 1000, "Server Object: No classname found.", 11876, null);
				continue;
			}
			Boolean bo = dsl_pn_tmp.readBool("run",true);
			String str_params = dsl_pn_tmp.readString("params","");
			orr[i][0]= str_name;
			orr[i][1]= bo;
			orr[i][2]= str_params;
		}
		
		// The model receives the sorted rows.
		dsg_tm_serv_obj.setupData(orr);
	}
	
	private void setupAdapters()
	{
		// Rebuilds the table and the five adapter combos from pnAdapters while keeping each
		// combo's current selection.
		int i;
		Object pObj[] = new Object[2];
		Enumeration enNds;

		// erst ein sauberes TabellenModel
		for (i = modelTbl.getRowCount()-1; i > -1; i--)
			modelTbl.removeRow(i);
		// With no adapter node the table stays empty and the combos are left as they were.
		if (pnAdapters == null)
			return;

		// die Comboboxen fuer Adapter neu fuellen:
		for (i = 0; i < iCountAdapters; i++)
		{
			// merk den aktuell selektierten Eintrag
			ppoAdapters[i][3] = ((JComboBox)ppoAdapters[i][0]).getSelectedItem();
			// loesch alle:
			if (((JComboBox)ppoAdapters[i][0]).getItemCount() > 0)
				((JComboBox)ppoAdapters[i][0]).removeAllItems();
			((JComboBox)ppoAdapters[i][0]).addItem(res.getString("\u012e"));
		}
		// Each attribute name becomes a table row and a combo entry after the placeholder.
		enNds = pnAdapters.enumAttrs();
		while (enNds.hasMoreElements())
		{
			pObj[0] = enNds.nextElement();
			if (pObj[0] == null)
				continue;
			pObj[1] = pnAdapters.readString((String)pObj[0], null);
			if (pObj[1] == null)
				continue;

			modelTbl.addRow(pObj);

			for (i = 0; i < iCountAdapters; i++)
				((JComboBox)ppoAdapters[i][0]).addItem(pObj[0]);
		}

		// Sorts the table by name; the combo entries keep node order.
		sorter.sortByColumn(0, true); // alphabetisch ordnen

		// The remembered selections are restored; a removed adapter name leaves the combo's
		// current entry.
		for (i = 0; i < iCountAdapters; i++)
		{
			// urspruengliche Auswahl wiederherstellen:
			if (ppoAdapters[i][3] != null)
				((JComboBox)ppoAdapters[i][0]).setSelectedItem(ppoAdapters[i][3]);
		}
	}

	private void onAddDelEditAdapters(int iMode)
	{
		// Stops when the table has no columns.
		if (modelTbl.getRowCount() < 0 || JTAdapters.getColumnCount() < 1)
		{
			Log.ds_log.m_log(null, 1000, "TableModel corrupted", 11874, null);
			return;
		}
		String sName = "";
		String sValue = "";

		// Edit and delete need a selected row.
		int iSelRow = JTAdapters.getSelectedRow();
		if (iMode != 0)
		{
			if (iSelRow == -1)
		 	{
			JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration", res.getString("\ub660"),
											 1, null, null);
				return;
			}
		}
		// Name and value are read through the sorted view model, so the row index matches what the
		// user sees.
		if (iMode == 1 || iMode == 2)
		{
			sName = (String)JTAdapters.getModel().getValueAt(iSelRow, IDX_COL_NAME);
			sValue = (String)JTAdapters.getModel().getValueAt(iSelRow, IDX_COL_VALUE);

			// Edit and delete both stop when a visible, enabled combo currently uses this adapter.
			for (int i = 0; i < iCountAdapters; i++)
			{
				// Wenn ein Adapter geloescht werden soll, der ueber eine CB verwendet wird, das Loeschen verbieten!
				if (isAdapterInUse(sName, (JComboBox)ppoAdapters[i][0], (String)ppoAdapters[i][1], (String)ppoAdapters[i][2], i))
					return;
			}
		}

		// Delete removes the attribute and rebuilds everything.
		if (iMode == 2) // loeschen
		{
			pnAdapters.delAttr(sName);
			setupAdapters();
			return;
		}
		// private Kopie fuer den Dialog; der Klon dient zum Erkennen von Aenderungen
		PNode pNdTrans = new PNode();
		// The sub-dialog edits this transfer node.
		pNdTrans.writeString("name", sName, "");
		pNdTrans.writeString("value", sValue, "");
		// The clone is compared by encoded form after the dialog; equal encodings mean no change.
		PNode pNdClone = (PNode)pNdTrans.clone();

		try
		{
		// JDAdapter also gets pnAdapters and the mode.
		JDAdapter jdAdapter = new JDAdapter(fParentFrame, claPortAd, pNdTrans, pnAdapters, iMode); 
			jdAdapter.setModal(true);
			jdAdapter.setVisible(true);
		}
		catch (Exception e)
		{
			Log.ds_log.m_log(null, 1000, "Exception", 11332, e);
			JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration", e.getMessage(),
											4, null, null);
			return;
		}
		// Unchanged data ends here without rebuilding.
		if (pNdClone.encode().equals(pNdTrans.encode()))
			return; // nichts geaendert

		// Edit removes the old name first, so a renamed adapter leaves no old entry behind.
		if (iMode == 1) // es sollte editiert werden - loesche den alten Eintrag
			pnAdapters.delAttr(sName);
		// Add and edit both write the final name and value.
		pnAdapters.writeString(pNdTrans.readString("name", ""),
											pNdTrans.readString("value", ""), "");
		setupAdapters();
	}	

	private boolean isAdapterInUse(String sAdapName, JComboBox jcbToCheck, String sUsingComp, String sTabName, int idxAdap)
	{
		String sSel;
		String[] psArgs = new String[3];

		// Used only when it is the combo's current selection.
		sSel = (String)jcbToCheck.getSelectedItem();
		if (sSel == null || !sSel.equals(sAdapName))
			return false;
		// Hidden or disabled combos do not count.
		if (!jcbToCheck.isEnabled() || !jcbToCheck.isVisible())
			return false;
		// ohne LDAP-Registerlasche zaehlt Adapter 2 nicht als verwendet
		if (JTabP.indexOfComponent(JPnlLDAP) == -1 && idxAdap == 2)
			return false;
		// The message names the adapter, the using control and its tab.
		psArgs[0] = sAdapName;
		psArgs[1] = sUsingComp;
		psArgs[2] = sTabName;
		JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
	      										MessageFormat.format(res.getString("\ub6b1"), (Object[])psArgs),
															  4, null, null);
		return true;
	}	

	private boolean doTestConnect()
	{
		// Builds a temporary node for a secure autologon to this server's host and SSL port,
		// connects, disconnects at once, and returns whether connecting gave a node.
		HlSet[] pclaHLset = new HlSet[1];
		PNode pNdStartupTmp = new PNode();
		pNdStartupTmp.bXML = true;
		pNdStartupTmp.writeInt("ctype", 1, 0);
		pNdStartupTmp.writeString("hostip1", pNdHLPortServ.readString("ishostip", "localhost"), "localhost"); // Lokalhost
		// The SSL port falls back to 13271 when the key is missing.
		pNdStartupTmp.writeInt("port", pNdHLPortServ.readInt("sslport", 13271), 13270); // port
		pNdStartupTmp.writeBool("autologon", true, false);
		pNdStartupTmp.writeBool("secure", true, false);
		pNdStartupTmp.writeInt("failsave", 0, 0);
		pNdStartupTmp.writeInt("conncnfps", 32, 0);

		try
		{
			// Sets static fields on HlSetsvc before connecting; this method does not restore them.
			HlSetsvc.iModeReport = 5;
			HlSetsvc.iState = 11;
			PNode pNdRet = HlSetsvc.hConnect(null, null, null, pNdStartupTmp, pclaHLset);
			HlSetsvc.hDisconnect(pclaHLset[0]);
			// A non-null node counts as success.
			return (pNdRet != null);
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", 11320, exc);
			String sMsg = res.getString("\ub51b") +
											exc +
											res.getString("\ub51c");
			JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"),
						sMsg, 4, null, null);

			// Disconnect failures are only logged.
			try{HlSetsvc.hDisconnect(pclaHLset[0]);} catch (Exception e) {Log.ds_log.m_log(null, 1000, "Exception", 11331, e);}
		}
		return false;
	}	

	private void reactJChkSecConn(boolean bIsSelected)
	{
		// Checking restores the remembered port and focuses the field; unchecking saves the text
		// into szRemSecPort, then greys and clears the field. '13271' unchecked gives an empty
		// field; checked again it shows '13271'.
		if (bIsSelected)
		{
			JTxtSecPort.setBackground(cTextDefBack);
			JTxtSecPort.setText(szRemSecPort);
			JTxtSecPort.requestFocus();
		}
		else
		{
			szRemSecPort = JTxtSecPort.getText();
			JTxtSecPort.setBackground(Color.lightGray);
			JTxtSecPort.setText("");
		}
		// The adapter combo and the default button follow the check box.
		JTxtSecPort.setEnabled(bIsSelected);
		JBtnPSPortSSLDef.setEnabled(bIsSelected);
		JLAdapSecConn.setEnabled(bIsSelected);
		JCBAdapSecConn.setEnabled(bIsSelected);
	}

	private void reactJChkNormalConn(boolean bIsSelected)
	{
		// Same rules as reactJChkSecConn, for the non-SSL port and szRemNormalPort.
		if (bIsSelected)
		{
			JTxtNormalPort.setBackground(cTextDefBack);
			JTxtNormalPort.setText(szRemNormalPort);
			JTxtNormalPort.requestFocus();
		}
		else
		{
			szRemNormalPort = JTxtNormalPort.getText();
			JTxtNormalPort.setBackground(Color.lightGray);
			JTxtNormalPort.setText("");
		}
		JTxtNormalPort.setEnabled(bIsSelected);
		JBtnPSPortDef.setEnabled(bIsSelected);
		JLAdapNormalConn.setEnabled(bIsSelected);
		JCBAdapNormalConn.setEnabled(bIsSelected);
	}

}
