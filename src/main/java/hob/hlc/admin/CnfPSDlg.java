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

/**
 * Dialog to set the local configuration values of Enterprise Access
 *  This dialog is shown in case the user whants to configure the modules
 * of the EA Services. 
 */
public class CnfPSDlg extends JDialog implements ActionListener, FocusListener,
		ItemListener, KeyListener, MouseListener, WindowListener {

	JPanel JPnlAll = new JPanel();

	JPanel JPnlButtons = new JPanel();

	JButton JBtnOK = new JButton();

	JButton JBtnCancel = new JButton();

	JButton JBtnHelp = new JButton();

	JTabbedPane JTabP = new JTabbedPane();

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
	
	JPanel jpnl_cluster = new JPanel();

	/**
	 * checkbox for enabling/disabling the cluster configuration
	 */
	JCheckBox jck_cluster = new JCheckBox();
    
    /**
     * label for the cluster shared secret
     */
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

    JPanel JPnlExtAuth = new JPanel();

    JPanel JPnlBoExtAuth = new JPanel();

	JRadioButton JRdExtAuthNo = new JRadioButton();

	JRadioButton JRdExtRacf = new JRadioButton();

	JRadioButton JRdExtRadius = new JRadioButton();

	JLabel JLExtAuthIP = new JLabel();

	JTextField JTExtAuthIP = new JTextField();

	JLabel JLAdapExtAuthIP = null;

	JComboBox JCBAdapExtAuthIP = new JComboBox();

	JLabel JLExtAuthIPBkp = new JLabel();

	JTextField JTExtAuthIPBkp = new JTextField();

	JLabel JLExtAuthPort = new JLabel();

	JTextField JTExtAuthPort = new JTextField();
	
	JLabel JLExtAuthPort_bkp = new JLabel();

	JTextField JTExtAuthPort_bkp = new JTextField();

    JLabel JLExtAuthRadDefTimeout = new JLabel();

    JTextField JTExtAuthRadDefTimeout = new JTextField();
	
	JButton JBExtAuthDefPort_bkp = new JButton();

    JCheckBox JChkRacfSSL = new JCheckBox();

	JButton JBExtAuthDefIP = new JButton();
    
	// variable for the double click on the table ///
	private boolean bDoubleClicked = false;

	boolean frameSizeAdjusted = false;

	Frame fParentFrame;
	
	EntprAdmin claPortAd;
	
	boolean bApplication;
	
	PNode pNdHLPortServ;

	int[] pnUsrDecsn;
	
	private String str_cluster = "Cluster";
	
    private static int iCountAdapters=5;

    private Object ppoAdapters[][] = new Object[iCountAdapters][5];

    private TblMdlEdit modelTbl;

    TblMdlServObj dsg_tm_serv_obj;
    
    private TableSorter sorter;
    
    private JScrollPane JScAdapters;
    
    private JTable JTAdapters;

    private JTable dsg_tbl_srv_obj;

    private PNode pnAdapters;

    private PNode dsg_pn_srv_obj;

    private boolean bFirst = true;

    private boolean bCreateUserInLdap;
    
    private boolean bReplacePwInLdap;

    private Color cTextDefBack;

    private int iLdapSrvTyp;

    private ResourceBundle resSOM;
    
    private static int IDX_COL_NAME = 0;
    
    private static int IDX_COL_VALUE = 1;

    private String szRemNormalPort;
    private String szRemSecPort;
    private String szLdapIP;
    private String szLdapIPBak;
    private String szLdapPort;
    private String szLdapRoot;
    private String sLDAPSearchUser;
    private String sLDAPSearchUserPw;
    private String sLDAPSearchUserStart;
    private String sLDAPSearchAttr;
    
    private int iLDAPCreateUserPort;
    private String sLDAPCreateIn;
    
    private String sLDAPCreateMemberof;

	private String[] pszKeyAttribs = new String[Arrays.LDAPCOD_SYSGENGEN.length];
	private String[] pszGenerKeyAttr = new String[Arrays.LDAPCOD_SYSGENGEN.length];

    String szMsg;
    String[] pszButtonTxts;
    int[] pnUsrDecsnMsg;

    private ResourceBundle res;

/**
 * Creates the dialog and initializes all fields
 */
	public CnfPSDlg(Frame fPrntFrame, EntprAdmin clPortAd, boolean bApplication, PNode pNodeHLSrv, int[] pnUserDecision) throws Exception {
		super(fPrntFrame);
		fParentFrame = fPrntFrame;
		claPortAd = clPortAd;
		this.bApplication = bApplication;
		pNdHLPortServ = pNodeHLSrv;
		pnUsrDecsn = pnUserDecision;
		
		// The dialog cannot be built without the admin object, because every border, resource
		// bundle and version check below is read from it. The failure is logged first and then
		// thrown, so the caller gets no half-built dialog.
		if (claPortAd == null) {
			Log.ds_log.m_log(null, 1000, "claPortAd == null", 11001, null);
			throw new Exception("Error 11001.");
		}
		
		// The server node is the only source for every value shown, so a null node aborts
		// construction before any field is read.
		if (pNdHLPortServ == null) throw new Exception("Error 11000.");

		// Every res.getString call below depends on this bundle, so it has to be assigned before
		// any label or tab title is created.
		res = claPortAd.m_res();
		// A missing RcSOM bundle is logged and turned into a checked exception with its own error
		// number, so the caller never sees a bare MissingResourceException.
		try {
			resSOM = CHM.getResourceBundle("hob.hlc.som.res.RcSOM", null);
		} catch (MissingResourceException mResExcp) {
			Log.ds_log.m_log(null, 1000, "MissingResourceException", 11246, mResExcp);
			throw new Exception("Error 11246: No resources (hob.hlc.som.res.RcSOM) found.");
		}

		// Ports are read as ints with fallbacks (13270 for plain, 13271 for SSL, 389 for LDAP) and
		// kept as strings, because they are later written into text fields.
		szRemNormalPort = String.valueOf(pNdHLPortServ.readInt("port", 13270));
		szRemSecPort = String.valueOf(pNdHLPortServ.readInt("sslport", 13271));
		szLdapIP = pNdHLPortServ.readString("hostip1", "");
		szLdapIPBak = pNdHLPortServ.readString("hostip2", "");
		szLdapPort = String.valueOf(pNdHLPortServ.readInt("ldapport", 389));
		szLdapRoot = pNdHLPortServ.readString("ldaproot", "");

		// The server type falls back to 2 when absent. Only type 7 loads the generic key
		// attributes below.
		iLdapSrvTyp = pNdHLPortServ.readInt("srvtype", 2);

		// Type 7 fills seven slots, indexes 0 to 6, so Arrays.LDAPCOD_SYSGENGEN must have at least
		// seven entries or this block throws ArrayIndexOutOfBoundsException.
		if (iLdapSrvTyp == 7) {
			if (pszGenerKeyAttr == null) pszGenerKeyAttr = new String[Arrays.LDAPCOD_SYSGENGEN.length];

			pszGenerKeyAttr[0] = pNdHLPortServ.readString("ldapkeyuser", "person");
			pszGenerKeyAttr[1] = pNdHLPortServ.readString("ldapkeygroup", "groupofuniquenames");
			pszGenerKeyAttr[2] = pNdHLPortServ.readString("ldapkeymembership", "uniquemember");
			pszGenerKeyAttr[3] = pNdHLPortServ.readString("ldapkeymember", "");
			pszGenerKeyAttr[4] = pNdHLPortServ.readString("ldapuserprefix", "");
			// This boolean is stored as the string "Y" or "N" so it can sit in the same String
			// array as the other attributes.
			pszGenerKeyAttr[5] = (pNdHLPortServ.readBool("ldapinsertoc", true) ? "Y" : "N");
			pszGenerKeyAttr[6] = pNdHLPortServ.readString("ldapgroupmemberattr", "");
        }

		sLDAPSearchUser = pNdHLPortServ.readString("ldapsearchuser", "");
		sLDAPSearchUserPw = pNdHLPortServ.readString("ldapsearchuserpw", "");
		sLDAPSearchUserStart = pNdHLPortServ.readString("ldapsearchuserstart", "");
		sLDAPSearchAttr = pNdHLPortServ.readString("ldapsearchattr", "");
		
		// The port used for user creation falls back to 636 independently of the LDAP port read
		// above.
		iLDAPCreateUserPort = pNdHLPortServ.readInt("ldap_create_port", 636);
		sLDAPCreateIn = pNdHLPortServ.readString("ldap_create_in", "cn=users");
		sLDAPCreateMemberof = pNdHLPortServ.readString("ldap_create_memberof", "");
		
		bCreateUserInLdap = pNdHLPortServ.readBool("createuser", false);
		bReplacePwInLdap = pNdHLPortServ.readBool("replace_pw", false);
		
		// These controls get their values before the layout code runs. The visibility of the
		// dependent multicast and metering fields is taken from these checkboxes further down.
		JCkMuCast.setSelected(pNdHLPortServ.readBool("searchps", false));
		// If the node has no multicast group, the field is prefilled with 228.72.79.66.
		JTMuCastGrp.setText(pNdHLPortServ.readString("mucastgrp", "228.72.79.66"));

		JCkMet.setSelected(pNdHLPortServ.readInt("metstatus", 0) > 0);
		// The interval is stored in seconds and shown in minutes using integer division. For
		// example, 900 shows as "15", and 90 shows as "1" because the remainder is dropped.
		JTxtMetInt.setText(String.valueOf(pNdHLPortServ.readInt("metintervall", 900) / 60));

		// These hold five button texts and one decision slot for the message dialogs this class
		// shows later.
		pszButtonTxts = new String[5];
		pnUsrDecsnMsg = new int[1];
		
		getContentPane().setLayout(new GridBagLayout());
		setSize(550,520);
		setVisible(false);

		// The two product modes identify the server differently. One mode needs a non-empty
		// "version" string and the other needs a positive "psversion". Both throw before any
		// layout is done, so the dialog never opens for a server it cannot identify.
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
            
			// An empty argument is passed to the format pattern, and the numeric version is
			// appended after it along with the host.
			setTitle(MessageFormat.format(res.getString("\u1170"),
											   (Object[]) new String[] {""})
					+ HelperAWT.getStrVersion(iVersPS)+", "+pNdHLPortServ.readString("ishostip", "localhost"));
		}

		getContentPane().add(JPnlAll, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		JPnlAll.setLayout(new GridBagLayout());
		JTabP.setOpaque(true);
		JPnlAll.add(JTabP, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, 10, 1, new Insets(0, 0, 0, 0), 0, 0));
		JPnlButtons.setLayout(new GridBagLayout());
		// Only the tab pane row gets vertical weight, so the button row keeps its height when the
		// dialog is resized. The ipady value of 20 adds height to the button row.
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

		// PS is the default database choice. The button group that makes the radios exclusive is
		// created only when the database tab is built.
		JRdPS.setSelected(true);
		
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
		    // The context field starts disabled and is only changed through the browse button or
		    // later setup code.
		    JTxtContext.setEnabled(false);

		    JPnlDatabase.add(JBtnBrowse, new GridBagConstraintsHOBc(2, 4, 1, 1, 1.0, 0.1, 10, 2, new Insets(0, 5, 0, 20),
											  15, 0));
		    JBtnBrowse.setBorder(claPortAd.bevelBorder1);
		    JBtnBrowse.setFont(fb);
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
		    // The radio group exists only in this branch, so in the other mode the two database
		    // radios are not grouped.
		    group = new ButtonGroup();
		    group.add(JRdPS);
		    group.add(JRdLdap);
		}
		
		// The three external-auth radios are grouped in every mode, even when their tab is not
		// added.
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
		// This captures the default text background of a port field before anything recolors it,
		// so it can be restored later.
		cTextDefBack = JTxtNormalPort.getBackground();
		JPnlConnection.add(JBtnPSPortDef, new GridBagConstraintsHOBc(2, 1, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				20, 0, 20), 0, 0));
		JBtnPSPortDef.setBorder(claPortAd.bevelBorder1);
		JBtnPSPortDef.setFont(f);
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
		// The multicast and metering panels exist only outside rdvpn21 mode. Their inner fields
		// start visible or hidden according to the checkbox states set above.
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
		// The group label, field and default button follow the multicast checkbox, so enabling
		// multicast search shows them.
		JLMuCastGrp.setVisible(JCkMuCast.isSelected());
		JPnlMuCast.add(JTMuCastGrp, new GridBagConstraintsHOBc(1, 1, 1, 1, 5.0, 1.0, 10, 2, new Insets(0,
				20, 6, 5), 0, 0));
		JTMuCastGrp.setVisible(JCkMuCast.isSelected());
		JPnlMuCast.add(JBMuCastGrp, new GridBagConstraintsHOBc(2, 1, 1, 1, 1.0, 1.0, 10, 2, new Insets(0,
				0, 6, 20), 0, 0));
		JBMuCastGrp.setBorder(claPortAd.bevelBorder1);
		JBMuCastGrp.setFont(f);
		JBMuCastGrp.setVisible(JCkMuCast.isSelected());
		// This spacer shares row 1 with the group fields. It keeps the panel height when those
		// fields are hidden.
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
			// The interval label, field and unit label follow the metering checkbox state read
			// from "metstatus".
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
			// These spacers overlap the interval and licence rows, so the panel does not collapse
			// when those rows are hidden.
			JPnlMet.add(JLSpaceMet, new GridBagConstraintsHOBc(0, 1, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
					20, 0, 20), 0, 7));
			JPnlMet.add(JLSpaceLic, new GridBagConstraintsHOBc(0, 2, 3, 1, 1.0, 1.0, 10, 2, new Insets(0,
					20, 0, 20), 0, 7));
		}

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
			
		// Outside rdvpn21 mode an SSL checkbox is placed at row 4. In rdvpn21 mode the user ID
		// becomes read-only and an old-password row is added at row 2.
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
		
		JPnlLDAP.setLayout(new GridBagLayout());
		JTabP.add(res.getString("\u1175"), JPnlLDAP);
		// The LDAP tab is added but starts hidden. It is only shown when LDAP is chosen as the
		// database.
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

		// The external-auth and RADIUS simulation panels are always fully built, even when their
		// tabs are not added. Other code can therefore read their fields in every mode without
		// null checks.
		if(!claPortAd.is_rdvpn21()){
		JTabP.add(res.getString("\u11b3"), JPnlExtAuth);
		}
		JPnlExtAuth.setLayout(new GridBagLayout());

        JPnlBoExtAuth.setLayout(new GridBagLayout());
        JPnlBoExtAuth.setBorder(new TitledBorder(new LineBorder(Color.gray), res.getString("\u11B7"), 0, 0, fa, Color.black));
        JPnlExtAuth.add(JPnlBoExtAuth, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0, 11, 1, new Insets(10, 20, 5, 20), 0, 0));

		JPnlBoExtAuth.add(JRdExtAuthNo, new GridBagConstraintsHOBc(0, 0, 4, 1, 1.0, 1.0, 10, 2, new Insets(0, 15, 0, 20), 0, 0));
		JRdExtAuthNo.setSelected(true);
		JRdExtAuthNo.setFont(f);

		JPnlBoExtAuth.add(JRdExtRacf, new GridBagConstraintsHOBc(0, 1, 4, 1, 1.0, 1.0, 10, 2, new Insets(0, 15, 0, 20), 0, 0));
		JRdExtRacf.setFont(f);

        JPnlBoExtAuth.add(JRdExtRadius, new GridBagConstraintsHOBc(0, 2, 4, 1, 1.0, 1.0, 10, 2, new Insets(0, 15, 0, 20), 0, 0));
        JRdExtRadius.setFont(f);
        		
        JPnlBoExtAuth.add(JLExtAuthIP, new GridBagConstraintsHOBc(0, 3, 1, 1, 1.0, 1.0, 10, 2, new Insets(30, 20, 0, 20), 0, 0));
		// Every server, port, timeout and secret control starts hidden. Only the choice of
		// external auth method makes the matching subset visible.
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
		
        // This spacer occupies row 4 beside the backup-IP row and keeps the spacing when the IP
        // rows are hidden.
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
		// RACF SSL defaults to selected when the node has no "racfssl" entry. The checkbox starts
		// disabled and hidden.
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
        // The encoding choices are added in this order, so index 0 is UTF-8 and index 1 is ISO
        // 8859-1.
        JCBEncToRadius.addItem("UTF-8");
        JCBEncToRadius.addItem("ISO 8859-1");
        
		JPnlBoExtAuth.add(JChkRadiusWithPT, new GridBagConstraintsHOBc(0, 16, 4, 1, 1.0, 1.0, 10, 2, new Insets(0, 20, 0, 20), 0, 0));
		JChkRadiusWithPT.setFont(fa);
    	JChkRadiusWithPT.setVisible(false);
    	// This option is preselected whenever the node holds no other value for it.
    	JChkRadiusWithPT.setSelected(true);
    	
		JPnlBoExtAuth.add(JLSpaceExtAuthFree1, new GridBagConstraintsHOBc(0, 16, 4, 1, 1.0, 1.0, 11, 2, new Insets(0, 20, 5, 20), 0, 5));
    	
		// This empty label takes the spare vertical weight of 10.0 and pushes the auth controls to
		// the top of the panel. The same pattern is used on the simulation, cluster and cert-auth
		// panels.
		JPnlBoExtAuth.add(new JLabel(), new GridBagConstraintsHOBc(0, 17, 3, 1, 1.0, 10.0, 11, 3, new Insets(20, 20, 0, 20), 0, 0));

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
		// The cluster tab title is a fixed string, not a resource, so it is not localized.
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
		
		// The adapter table is displayed through a TableSorter, so view row indexes may differ
		// from model rows once a header is clicked. Convert view indexes before indexing modelTbl.
		modelTbl = new TblMdlEdit();
		modelTbl.addColumn(res.getString("\u10c5"));
		modelTbl.addColumn(res.getString("\u320b"));
		sorter = new TableSorter(modelTbl);
		JTAdapters = new JTable(sorter);

		sorter.addMouseListenerToHeaderInTable(JTAdapters);
        
		// Auto-resize is off, so each of the two columns gets a fixed half of the 450-pixel
		// viewport, 225 pixels each.
		int iWidth = 450;
        JTAdapters.setPreferredScrollableViewportSize(new Dimension(iWidth, 300));
        JTAdapters.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        JTAdapters.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JTAdapters.getTableHeader().setReorderingAllowed(false);
        TableColumnModel columnModel = JTAdapters.getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(iWidth/2);
        columnModel.getColumn(1).setPreferredWidth(iWidth/2);

        // Edits are made on the result of clone(), or on a new empty "adapters" node when none
        // exists, not on the server node's own child.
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
		
		JTabP.add(res.getString("\u11cc"), dsg_pnl_srv_obj);
		dsg_pnl_srv_obj.setLayout(new GridBagLayout());
		
		dsg_tm_serv_obj = new TblMdlServObj();
		// Only columns 1 and 2 of the plugin table are editable, so column 0 stays read-only.
		dsg_tm_serv_obj.m_set_cols_editable(new int[]{1, 2});
		dsg_tm_serv_obj.m_set_col_names(new String [] {res.getString("\u10c5"), res.getString("\u10ce"),
				res.getString("\u10cf")});
		dsg_tbl_srv_obj = new JTable(dsg_tm_serv_obj);

		// The plugin table has three columns and no sorter. Each column gets 450 / 3 = 150 pixels.
		iWidth = 450;
		dsg_tbl_srv_obj.setPreferredScrollableViewportSize(new Dimension(iWidth, 300));
		dsg_tbl_srv_obj.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		dsg_tbl_srv_obj.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		dsg_tbl_srv_obj.getTableHeader().setReorderingAllowed(false);
		TableColumnModel dsl_col_mdl_srv_obj = dsg_tbl_srv_obj.getColumnModel();
		dsl_col_mdl_srv_obj.getColumn(0).setPreferredWidth(iWidth/dsg_tm_serv_obj.getColumnCount());
		dsl_col_mdl_srv_obj.getColumn(1).setPreferredWidth(iWidth/dsg_tm_serv_obj.getColumnCount());
		dsl_col_mdl_srv_obj.getColumn(2).setPreferredWidth(iWidth/dsg_tm_serv_obj.getColumnCount());
		
		// As with adapters, a missing "server_plugins" child is replaced by a new empty named
		// node, so later code always has a node to work on.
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
		
		// This puts the trace IP and port fields into the state matching the checkbox before the
		// panel is shown.
		m_on_trace_on_off(dsg_cb_trace_on.isSelected());
		
		dsg_pnl_tracing.add(dsg_pnl_trace_sett, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 0, 11,
												   1, new Insets(20, 0, 0, 20), 0, 0));
		
		dsg_pnl_tracing.add(new JLabel(res.getString("\u10b6")), new GridBagConstraintsHOBc(0, 1, 2, 1, 1.0, 0, 11,
										   2, new Insets(20, 20, 0, 20), 0, 0));
		
		
		// The read-only field shows the host and the trace path joined by " -- ". When no path is
		// stored, it ends with the separator.
		String str_folder = pNdHLPortServ.readString("ishostip", "localhost")+" -- "+pNdHLPortServ.readString("trace_file_path","");
		
		JTextField dsl_text_folder = new JTextField(str_folder);
		dsl_text_folder.setEditable(false);
		dsg_pnl_tracing.add(dsl_text_folder, new GridBagConstraintsHOBc(0, 2, 2, 1, 1.0, 1.0, 11,
										   2, new Insets(0, 20, 20, 20), 0, 0));
		
		// The cert-auth panel is built in every mode but added as a tab only outside rdvpn21 mode.
		if(!claPortAd.is_rdvpn21()){
			JTabP.add(res.getString("\u11e4"), dsg_p_cert_auth);
		}
		dsg_p_cert_auth.setLayout(new GridBagLayout());
		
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
	
		// In rdvpn21 mode the database tab is never added, so the plugin tab is selected instead.
		// Selecting JPnlDatabase in that mode would fail because it is not in the tab pane.
		if(claPortAd.is_rdvpn21()){
			JTabP.setSelectedComponent(dsg_pnl_srv_obj);
		} else {
			JTabP.setSelectedComponent(JPnlDatabase);
			JTabP.setSelectedIndex(0);
		}
		
		HelperAWT.centerCompToScreen(this);
		
		// setupComp runs after all components are placed. The label texts copied into ppoAdapters
		// just below are read after it, so they are fixed at that point and do not follow later
		// text changes.
		setupComp();

		// Each adapter row holds the combo box in slot 0, the caption in slot 1, the tab title in
		// slot 2 and the node key in slot 4. Slot 3 is not set here. The number of rows must equal
		// iCountAdapters (5).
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

		// The LDAP user checkboxes are static and replaced on every construction, before listeners
		// are registered, so each dialog works with fresh instances.
		JDLDAPUser.JCkCreateUserInLdap = new JCheckBox();
		JDLDAPUser.JCkReplacePwInLdap = new JCheckBox();
		registerListeners();
		
		// Fields are filled after the listeners are registered. bFirst is still true here, so
		// listener code can tell these initial fills apart from user changes.
		fillFields();

		JCkAuthSSL.addActionListener(this);

		// bFirst is cleared before the adapter, plugin, tracing and cert-auth setup, so those
		// steps run as regular changes.
		bFirst = false;
		setupAdapters();
        
        m_setup_server_objects();
        
        m_setup_tracing();
        
        m_setup_cert_auth();
		
		// Saved adapter choices are applied only after setupAdapters has filled the combos. A
		// missing key leaves the combo at whatever selection setup gave it.
		for(int i=0; i<iCountAdapters; i++) {
			String sSel = pNdHLPortServ.readString((String)ppoAdapters[i][4], null);
		    if (sSel != null) ((JComboBox)ppoAdapters[i][0]).setSelectedItem(sSel); 
		    
		}
		
		// The cert-auth mode reaction runs last, after every combo holds its final selection, so
		// field states match the loaded mode.
		m_react_cert_auth_mode();
	}
	
}
