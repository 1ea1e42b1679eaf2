package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.util.Arrays;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.directory.DirContext;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/** This class implements a dialog to allow giving connection data to a LDAP server.
  * A list of well known servers can be selected, led by the appropriate connect- and naming- attributes.
 **/
public class LdapConnDlg extends JDialog
                         implements ActionListener, ComponentListener,
                                    KeyListener, WindowListener,
                                    JComboBox.KeySelectionManager
{
public LdapConnDlg(Frame parentFrame, Component compCenteringObj, IEntprAdmin claPortalAdmin,
                   String[] pszPoAdmInstP, boolean bApplicat, String szTitle,
                   boolean bSchemaAcc, PNode[] ppndLdapParamNode, DirContext[] pDirContxt, int[] pnRetValue)
{
  this( parentFrame, compCenteringObj, claPortalAdmin,
        pszPoAdmInstP, bApplicat, szTitle, bSchemaAcc, ppndLdapParamNode, pDirContxt, 0, pnRetValue );

  return;
}

public LdapConnDlg(Frame parentFrame, Component compCenteringObj, IEntprAdmin claPortalAdmin,
                   String[] pszPoAdmInstP, boolean bApplicat, String szTitle,
                   boolean bSchemaAcc, PNode[] ppndLdapParamNode, DirContext[] pDirContxt,
                   int nCtrlModeFlag, int[] pnRetValue)
{
  super( parentFrame );

  fParentFrame = parentFrame;
  compCentering = compCenteringObj;
  claPoAdm = claPortalAdmin;
  resPoAdm = claPortalAdmin.m_res();
  pszPAInstPath = pszPoAdmInstP;
  bApplication = bApplicat;
  bSchemaAccess = bSchemaAcc;
  ppndLdapNode = ppndLdapParamNode;
  pCtxt = pDirContxt;
  nModeFlag = nCtrlModeFlag;
  pnRetVal = pnRetValue;

  setTitle( szTitle );

  getContentPane().setLayout(new GridBagLayout());
  setSize( 510, 321 );
  setVisible( false );
  setModal( true );

  bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
  JLblTextInfo.setText( resPoAdm.getString( "\u3001" ) );
  getContentPane().add(JLblTextInfo, new GridBagConstraintsHOBc( 0, 0, 10, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(10, 18, 6, 18), 30, 5));
  JLblTextInfo.setForeground(java.awt.Color.black);
  JLblTextInfo.setFont(new java.awt.Font("Dialog", 0, 12));

  JLblSrvAddr.setText( resPoAdm.getString( "\u3002" ) );
  getContentPane().add(JLblSrvAddr, new GridBagConstraintsHOBc( 0, 1, 4, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(0, 18, 2, 4), 30, 5));
  JLblSrvAddr.setForeground(java.awt.Color.black);
  JLblSrvAddr.setFont(new java.awt.Font("Dialog", 0, 12));

  JTFldSrvAddr.setRequestFocusEnabled(true);
  getContentPane().add(JTFldSrvAddr, new GridBagConstraintsHOBc( 4, 1, 6, 1, 100.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 2, 18), 50, 2));
  JTFldSrvAddr.setBackground(java.awt.Color.white);
  JTFldSrvAddr.setForeground(java.awt.Color.black);
  JTFldSrvAddr.setFont(new java.awt.Font("SansSerif", 0, 12));

  JLblSrvPort.setText( resPoAdm.getString( "\u3003" ) );
  getContentPane().add(JLblSrvPort, new GridBagConstraintsHOBc( 0, 2, 4, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(0, 18, 2, 4), 30, 5));
  JLblSrvPort.setForeground(java.awt.Color.black);
  JLblSrvPort.setFont(new java.awt.Font("Dialog", 0, 12));

  JTFldSrvPort.setRequestFocusEnabled(true);
  getContentPane().add(JTFldSrvPort, new GridBagConstraintsHOBc( 4, 2, 6, 1, 100.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 2, 18), 50, 2));
  JTFldSrvPort.setBackground(java.awt.Color.white);
  JTFldSrvPort.setForeground(java.awt.Color.black);
  JTFldSrvPort.setFont(new java.awt.Font("SansSerif", 0, 12));

  JLblRoot.setText( resPoAdm.getString( "\u3004" ) );
  getContentPane().add(JLblRoot, new GridBagConstraintsHOBc( 0, 3, 4, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(0, 18, 2, 4), 30, 5));
  JLblRoot.setForeground(java.awt.Color.black);
  JLblRoot.setFont(new java.awt.Font("Dialog", 0, 12));

  JTFldRoot.setRequestFocusEnabled(true);
  getContentPane().add(JTFldRoot, new GridBagConstraintsHOBc( 4, 3, 6, 1, 100.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 2, 18), 50, 2));
  JTFldRoot.setBackground(java.awt.Color.white);
  JTFldRoot.setForeground(java.awt.Color.black);
  JTFldRoot.setFont(new java.awt.Font("SansSerif", 0, 12));

  JLblAdmin.setText( resPoAdm.getString( "\u3005" ) );
  getContentPane().add(JLblAdmin, new GridBagConstraintsHOBc( 0, 4, 4, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(0, 18, 2, 4), 30, 5));
  JLblAdmin.setForeground(java.awt.Color.black);
  JLblAdmin.setFont(new java.awt.Font("Dialog", 0, 12));

  JTFldAdmin.setRequestFocusEnabled(true);
  getContentPane().add(JTFldAdmin, new GridBagConstraintsHOBc( 4, 4, 6, 1, 100.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 2, 18), 50, 2));
  JTFldAdmin.setBackground(java.awt.Color.white);
  JTFldAdmin.setForeground(java.awt.Color.black);
  JTFldAdmin.setFont(new java.awt.Font("SansSerif", 0, 12));

  JLblPasswd.setText( resPoAdm.getString( "\u3006" ) );
  getContentPane().add(JLblPasswd, new GridBagConstraintsHOBc( 0, 5, 4, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(0, 18, 2, 4), 30, 5));
  JLblPasswd.setForeground(java.awt.Color.black);
  JLblPasswd.setFont(new java.awt.Font("Dialog", 0, 12));

  JTFldPasswd.setRequestFocusEnabled(true);
  JTFldPasswd.setEchoChar('*');
  getContentPane().add(JTFldPasswd, new GridBagConstraintsHOBc( 4, 5, 6, 1, 100.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 2, 18), 50, 2));
  JTFldPasswd.setBackground(java.awt.Color.white);
  JTFldPasswd.setForeground(java.awt.Color.black);
  JTFldPasswd.setFont(new java.awt.Font("SansSerif", 0, 12));

  JLblSrvSyst.setText( resPoAdm.getString( "\u3007" ) );
  getContentPane().add(JLblSrvSyst, new GridBagConstraintsHOBc( 0, 6, 4, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(0, 18, 2, 4), 30, 5));
  JLblSrvSyst.setForeground(java.awt.Color.black);
  JLblSrvSyst.setFont(new java.awt.Font("Dialog", 0, 12));

  JPnlSrvSyst.setRequestFocusEnabled(false);
  JPnlSrvSyst.setLayout(new GridBagLayout());
  getContentPane().add(JPnlSrvSyst, new GridBagConstraintsHOBc( 4, 6, 6, 1, 10.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 2, 18), 0, 0));

  // Selection strings for the server system:
  // No extra attributes are stored in the string arrays, the system ID is built from
  // the index number (index + 1).
  pszSrvrSystSelTxts = new String[9];
  pszSrvrSystSelTxts[0] = resPoAdm.getString( "\u3013" );
  pszSrvrSystSelTxts[1] = resPoAdm.getString( "\u3010" );
  pszSrvrSystSelTxts[2] = resPoAdm.getString( "\u3012" );
  pszSrvrSystSelTxts[3] = resPoAdm.getString( "\u3011" );
  pszSrvrSystSelTxts[4] = resPoAdm.getString( "\u3014" );
  pszSrvrSystSelTxts[5] = resPoAdm.getString( "\u3015" );
  pszSrvrSystSelTxts[6] = resPoAdm.getString( "\u3016" );
  pszSrvrSystSelTxts[7] = resPoAdm.getString( "\u3017" );
  pszSrvrSystSelTxts[8] = resPoAdm.getString( "\u3018" );

  JCBxSrvSyst.setMaximumRowCount( 5 );
  JCBxSrvSyst.setEditable( false );
  for( int ni=0; ni < pszSrvrSystSelTxts.length; ni++ )
  { JCBxSrvSyst.addItem( pszSrvrSystSelTxts[ni] );
  }

  // If mode flag bit 1 is set, put a disabled text field (instead of combo box and
  // configure button) to show the server system.
  if( (nModeFlag & 1) != 0 )
  { JCBxSrvSyst.setRequestFocusEnabled( false );
    JTSrvSys.setRequestFocusEnabled( true );
    JPnlSrvSyst.add( JTSrvSys, new GridBagConstraintsHOBc( 0, 0, 6, 1, 10.0, 1.0,
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.BOTH,
                                                           new Insets(0, 0, 0, 0), 0, 1 ));
    JTSrvSys.setBackground(Color.white);
    JTSrvSys.setForeground(Color.black);
    JTSrvSys.setFont(new java.awt.Font("SansSerif", 0, 12));
    JTSrvSys.setEnabled( false );
  }
  else
  { JTSrvSys.setRequestFocusEnabled( false );
    JCBxSrvSyst.setRequestFocusEnabled( true );
    JPnlSrvSyst.add(JCBxSrvSyst, new GridBagConstraintsHOBc( 0, 0, 5, 1, 10.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets(0, 0, 0, 8), 0, 0));
    JCBxSrvSyst.setBackground(Color.white);
    JCBxSrvSyst.setForeground(Color.black);
    JCBxSrvSyst.setFont(new java.awt.Font("SansSerif", 0, 12));

    pszAttrConfBtnTxt[0] = resPoAdm.getString( "\u300d" );
    pszAttrConfBtnTxt[1] = resPoAdm.getString( "\u300c" ); // For generic systems
    JBtnConfig.setText( pszAttrConfBtnTxt[0] );
    JBtnConfig.setActionCommand("Configure");
    JBtnConfig.setBorder(bevelBorder1);
    JPnlSrvSyst.add(JBtnConfig, new GridBagConstraintsHOBc( 5, 0, 1, 1, 1.5, 1.0,
                    GridBagConstraints.EAST, GridBagConstraints.BOTH,
                    new Insets(0, 0, 0, 0), 20, 0));
    JBtnConfig.setForeground(java.awt.Color.black);
    JBtnConfig.setFont(new java.awt.Font("Dialog", 1, 12));
  }

  // Selection texts for the combo box to select the LDAP schema product:
  pszProductSelTxts = new String[3];
  pszProductSelTxts[0] = resPoAdm.getString( "\u3030" );
  pszProductSelTxts[1] = resPoAdm.getString( "\u3031" );
  pszProductSelTxts[2] = resPoAdm.getString( "\u3032" );

  JLblProduct.setText( resPoAdm.getString( "\u3008" ) );
  getContentPane().add(JLblProduct, new GridBagConstraintsHOBc( 0, 7, 4, 1, 1.0, 1.0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  new Insets(0, 18, 2, 4), 30, 5));
  JLblProduct.setForeground(java.awt.Color.black);
  JLblProduct.setFont(new java.awt.Font("Dialog", 0, 12));

  JCBxProduct.setRequestFocusEnabled( true );
  JCBxProduct.setMaximumRowCount( pszProductSelTxts.length );
  JCBxProduct.setEditable( false );
  JCBxProduct.addItem( pszProductSelTxts[0] );
  JCBxProduct.addItem( pszProductSelTxts[1] );
  JCBxProduct.addItem( pszProductSelTxts[2] );
  getContentPane().add(JCBxProduct, new GridBagConstraintsHOBc( 4, 7, 6, 1, 100.0, 1.0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  new Insets(0, 0, 2, 18), 0, 0));
  JCBxProduct.setBackground(java.awt.Color.white);
  JCBxProduct.setForeground(java.awt.Color.black);
  JCBxProduct.setFont(new java.awt.Font("SansSerif", 0, 12));

  JPnlBtns.setRequestFocusEnabled(false);
  JPnlBtns.setLayout(new GridBagLayout());
  getContentPane().add(JPnlBtns, new GridBagConstraintsHOBc( 0, 8, 10, 2, 10.0, 0.0,
                  GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                  new Insets(10, 24, 12, 24), 0, 0));
  JBtnOk.setRequestFocusEnabled(true);
  JBtnOk.setText( resPoAdm.getString( "\u0100" ) );
  JBtnOk.setActionCommand("OK");
  JBtnOk.setBorder(bevelBorder1);
  JPnlBtns.add(JBtnOk, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0,
                  GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                  new Insets(0, 6, 0, 6), 0, 10));
  JBtnOk.setForeground(java.awt.Color.black);
  JBtnOk.setFont(new java.awt.Font("Dialog", 1, 12));

  JBtnCncl.setRequestFocusEnabled(true);
  JBtnCncl.setText( resPoAdm.getString( "\u0101" ) );
  JBtnCncl.setActionCommand("Cancel");
  JBtnCncl.setBorder(bevelBorder1);
  JPnlBtns.add(JBtnCncl, new GridBagConstraintsHOBc( 1, 0, 1, 1, 1.0, 1.0,
                  GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                  new Insets(0, 6, 0, 6), 0, 10));
  JBtnCncl.setForeground(java.awt.Color.black);
  JBtnCncl.setFont(new java.awt.Font("Dialog", 1, 12));

  JBtnHelp.setRequestFocusEnabled(true);
  JBtnHelp.setText( resPoAdm.getString( "\u0102" ) );
  JBtnHelp.setActionCommand("Help");
  JBtnHelp.setBorder(bevelBorder1);
  JPnlBtns.add(JBtnHelp, new GridBagConstraintsHOBc( 2, 0, 1, 1, 1.0, 1.0,
                  GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                  new Insets(0, 6, 0, 6), 0, 10));
  JBtnHelp.setForeground(java.awt.Color.black);
  JBtnHelp.setFont(new java.awt.Font("Dialog", 1, 12));

  // Extract entries, if present, from the LDAP server parameter node:
  extractLdapNodeInfo( ppndLdapNode[0] );

  // Set the GUI elements to the parameters extracted from the PNode:
  JTFldSrvAddr.setText( pszSrvInfo[0] );
  JTFldSrvPort.setText( pszSrvInfo[1] );
  JTFldRoot.setText( pszSrvInfo[2] );
  JTFldAdmin.setText( pszSrvInfo[3] );
  JTFldPasswd.setText( pszSrvInfo[4] );
  int ni = 0;
  for( ; ni < pszSrvrSystSelTxts.length; ni++ )
  { if( ni != 6 && pszSrvInfo[5].equalsIgnoreCase( pszSrvrSystSelTxts[ni] ))
      break;
  }
  if( ni >= pszSrvrSystSelTxts.length )
  { // Generic or not found: select the generic system, and keep the extracted key attributes for it:
    ni = 6;
    JBtnConfig.setText( pszAttrConfBtnTxt[1] );
    pszGenerKeyAttr = new String[ Arrays.LDAPCOD_SYSGENGEN.length ];
    pszGenerKeyAttr[0] = pszKeyAttribs[0];
    pszGenerKeyAttr[1] = pszKeyAttribs[1];
    pszGenerKeyAttr[2] = pszKeyAttribs[2];
    pszGenerKeyAttr[3] = pszKeyAttribs[3];
    pszGenerKeyAttr[4] = pszKeyAttribs[4];
    pszGenerKeyAttr[5] = pszKeyAttribs[5];
    pszGenerKeyAttr[6] = pszKeyAttribs[6];
  }
  JCBxSrvSyst.setSelectedIndex( ni );
  pszSrvInfo[5] = pszSrvrSystSelTxts[ni];
  JTSrvSys.setText( pszSrvInfo[5] );

  // Check, if the extra ObjectClass string can be found in the selection list:
  for( ni = 0; ni < Arrays.LDAPEXTR_SCHEMAOC.length; ni++ )
  { if( pszSrvOptions[2] != null && pszSrvOptions[2].equalsIgnoreCase(
                                                   Arrays.LDAPEXTR_SCHEMAOC[ni] ))
    { break;  }
  }
  if( ni >= Arrays.LDAPEXTR_SCHEMAOC.length ) // Not found
    ni = 0;
  JCBxProduct.setSelectedIndex( ni );

  // Return value was passed as instanced integer array:
  if( pnRetVal[0] < 0 )
    pnRetVal[0] = 0;

  // The result boolean array and its status are initialized:
  pbLdapCtxCheckOk = new boolean[1];
  pszErrMsg = new String[1];

  addWindowListener( this );
  // Register this class as action listener for the controls' events:
  JCBxSrvSyst.addActionListener( this );
  JCBxProduct.addActionListener( this );
  JBtnOk.addActionListener( this );
  JBtnCncl.addActionListener( this );
  JBtnConfig.addActionListener( this );
  JBtnHelp.addActionListener( this );

  // Register this class as key listener for text fields and buttons, and
  // a special selection manager for letter keys in combo boxes:
  JBtnOk.addKeyListener( this );
  JBtnCncl.addKeyListener( this );
  JBtnConfig.addKeyListener( this );
  JBtnHelp.addKeyListener( this );
  JTFldSrvAddr.addKeyListener( this );
  JTFldSrvPort.addKeyListener( this );
  JTFldRoot.addKeyListener( this );
  JTFldAdmin.addKeyListener( this );
  JTFldPasswd.addKeyListener( this );
  JCBxSrvSyst.addKeyListener( this );
  JCBxProduct.addKeyListener( this );
  JCBxSrvSyst.setKeySelectionManager( this );
  JCBxProduct.setKeySelectionManager( this );

  addComponentListener( this );
  return;
}

boolean fComponentsAdjusted = false;
protected Frame fParentFrame;
protected Component compCentering;
protected IEntprAdmin claPoAdm;
protected ResourceBundle resPoAdm;
protected String[] pszPAInstPath;
protected boolean bApplication;

/** Indicates, if this LDAP connection dialog is used from the schema access file page, or to read
  * an LDAP access enabled file. In the latter case, the combo box for the product is hidden.
 **/
protected boolean bSchemaAccess;

protected PNode[] ppndLdapNode;

/** There are few arguments, which do not always need to be given or used, so an integer
  * allows to pass mode flags to the constructor (bit 1: server system as text field only).
 **/
protected int nModeFlag = 0;

protected int[] pnRetVal;

/** String array to show in combo box, and hold info, which system type is selected:
**/
protected String[] pszSrvrSystSelTxts;
/** The array holding the LDAP string attributes, as retrieved from the configuration node:
 **/
private String[] pszSrvInfo = new String[7];
/** An array of String to give the administrative mapping of the LDAP attributes:
 **/
private String[] pszKeyAttribs = new String[Arrays.LDAPCOD_SYSGENGEN.length];
private String[] pszSrvOptions = new String[3];
private String[] pszAttrConfBtnTxt = new String[2]; // Texts for "configure key attr." button
// An optional string array holding the key attributes for the "generic" server.
// Only used, to memorize in the dialog some GUI filled attribute mapping for "generic" server:
private String[] pszGenerKeyAttr = null;

/** String array to show the additional object classes, with one configuration per list entry:
 **/
protected String[] pszProductSelTxts;

/** An array of boolean, to allow the connection checking thread
  * to deliver results to this thread, by reference semantics:
 **/
protected boolean[] pbLdapCtxCheckOk;
/** Table with information required to build the LDAP context:
 **/
protected Hashtable htLdapEnv;
/** The array to hold the LDAP context, as passed to the constructor.
 **/
protected DirContext[] pCtxt;
/** Array of String, to allow to communicate textual errors from the checking thread
  * back to the instantiating thread, by reference semantics:
 **/
protected String[] pszErrMsg;
/** Connection test thread:
 **/
protected CheckLdapThrd claChkLdapThr;

JLabel JLblTextInfo = new JLabel();
JLabel JLblSrvAddr = new JLabel();
JTextField JTFldSrvAddr = new JTextField();
JLabel JLblSrvPort = new JLabel();
JTextField JTFldSrvPort = new JTextField();
JLabel JLblRoot = new JLabel();
JTextField JTFldRoot = new JTextField();
JLabel JLblAdmin = new JLabel();
JTextField JTFldAdmin = new JTextField();
JLabel JLblPasswd = new JLabel();
JPasswordField JTFldPasswd = new JPasswordField();
JLabel JLblSrvSyst = new JLabel();
JPanel JPnlSrvSyst = new JPanel();
JComboBox JCBxSrvSyst = new JComboBox();
JTextField JTSrvSys = new JTextField();
JButton JBtnConfig = new JButton();
JLabel JLblProduct = new JLabel();
JComboBox JCBxProduct = new JComboBox();
JPanel JPnlBtns  = new JPanel();
JButton JBtnOk = new JButton();
JButton JBtnCncl = new JButton();
JButton JBtnHelp = new JButton();
BevelBorder bevelBorder1;

/** This method is called before the dialog is made visible. The stored size is the one
  * without insets, so here the real size is corrected, and the components are moved.
 **/
public void addNotify()
{ Dimension dimSize = getSize();

  super.addNotify();
  if( fComponentsAdjusted )
    return;
  // Shift focus into first text field:
  JTFldSrvAddr.requestFocus();
  fComponentsAdjusted = true;
  // Extend size, and move components, to take care of wide insets:
  Insets ins = getInsets();
  setSize( ins.left + ins.right + dimSize.width, ins.top + ins.bottom + dimSize.height );
  // Center this dialog within the given component:
  if( compCentering != null )
    HelperAWT.centerCompToComp( this, compCentering );

  Component[] components = getContentPane().getComponents();
  for( int ni=0; ni < components.length; ni++ )
  { Point pt = components[ni].getLocation();
    pt.translate( ins.left, ins.top );
    components[ni].setLocation( pt );
  }

  // The product selection depends on the schema access:
  if( !bSchemaAccess )
  { JLblProduct.setVisible( false );
    JLblProduct.setEnabled( false );
    JCBxProduct.setVisible( false );
    JCBxProduct.setEnabled( false );
  }

  return;
}
/** Local method to extract the parameters from the passed PNode, which may be null:
 **/
void extractLdapNodeInfo( PNode pndInputNode )
{
  int ni;
  for( ni = 0; ni < pszSrvInfo.length; ni++ )
    pszSrvInfo[ni] = "";
  // pszGenerKeyAttr is not reset here.
  for( ni = 0; ni < pszKeyAttribs.length; ni++ )
    pszKeyAttribs[ni] = null;

  // Check the passed programmable node parameter:
  if( pndInputNode == null )
    return;

  // Base entries (addr., port, root, admin, pwd.), the chosen
  // LDAP system identification and the security authentication:
  pszSrvInfo[0] = pndInputNode.readString("ldapsrvadr", "");
  pszSrvInfo[1] = pndInputNode.readString("ldapsrvport", "");
  pszSrvInfo[2] = pndInputNode.readString("ldaproot", "");
  pszSrvInfo[3] = pndInputNode.readString("ldapadmin", "");
  pszSrvInfo[4] = pndInputNode.readString("ldapadmpwd", "");
  pszSrvInfo[5] = pndInputNode.readString("ldapsrvsyst", "");
  pszSrvInfo[6] = pndInputNode.readString("ldapsecuaut", "");

  // Extract the administrative mapping of the LDAP attributes:
  pszKeyAttribs[0] = pndInputNode.readString("ldapkeyuser", "");
  pszKeyAttribs[1] = pndInputNode.readString("ldapkeygroup", "");
  pszKeyAttribs[2] = pndInputNode.readString("ldapkeymembership", "");
  pszKeyAttribs[3] = pndInputNode.readString("ldapkeymember", "");
  pszKeyAttribs[4] = pndInputNode.readString("ldapkeyuserprefix", "");
  pszKeyAttribs[5] = pndInputNode.readString("ldapkeyinserthoboc", "Y");

  // Extract encryption, timeout and extra objectclass entries:
  pszSrvOptions[0] = pndInputNode.readString("ldapoptencrypt", "Off");
  pszSrvOptions[1] = pndInputNode.readString("ldapopttimeout", "30");
  pszSrvOptions[2] = pndInputNode.readString("ldapextraschemeoc", "");

  // Normalize keys: Either null or not empty:
  for( ni = 0; ni < pszKeyAttribs.length; ni++ )
  { if( pszKeyAttribs[ni] != null )
    { pszKeyAttribs[ni] = pszKeyAttribs[ni].trim();
      if( pszKeyAttribs[ni].length() <= 0 )
        pszKeyAttribs[ni] = null;
    }
  }

  return;
}

/** Implements interface WindowListener to catch the event that will close this dialog.
 **/
public void windowClosing( WindowEvent event )
{ Object object = event.getSource();
  if( object == this )
    LdapConnDlg_windowClosing( event );
}
public void windowActivated( WindowEvent event ) { }
public void windowClosed( WindowEvent event ) { }
public void windowDeactivated( WindowEvent event ) { }
public void windowDeiconified( WindowEvent event ) { }
public void windowIconified( WindowEvent event ) { }
public void windowOpened( WindowEvent event ) { }

void LdapConnDlg_windowClosing( WindowEvent event )
{ // Use -1 for cancelling this dialog by standard close command:
  if( pnRetVal != null )
    pnRetVal[0] = -1;
  LdapConnDlg_ShutDown();
  return;
}
private void LdapConnDlg_ShutDown()
{ setVisible( false );
  dispose();
  return;
}
/** Implements interface ActionListener to delegate action events received on this page
  * to the corresponding object methods:
 **/
public void actionPerformed( ActionEvent event )
{ Object object = event.getSource();

  // Buttons on this page:
  if( object == JBtnOk )
  { JBtnOk_actionPerformed( event );
  }
  else if( object == JBtnCncl )
  { JBtnCncl_actionPerformed( event );
  }
  else if( object == JBtnConfig )
  { JBtnConfig_actionPerformed( event );
  }
  else if( object == JBtnHelp )
  { JBtnHelp_actionPerformed( event );
  }

  // Combo box for the server system:
  else if( object == JCBxSrvSyst )
  { JCBxSrvSyst_actionPerformed( event );
  }

  return;
}
/** Ok button event handler, to check and save all values from this dialog.
 **/
void JBtnOk_actionPerformed( ActionEvent event )
{ int ni, nSel;
  int[] pnUserDecsn = new int[1];

  // The LDAP query is done in a second thread, so show the wait cursor meanwhile:
  setCursor( new Cursor( Cursor.WAIT_CURSOR ));

  // First reset the results, to make them detectable, if the connection attempt fails:
  htLdapEnv = null;
  pCtxt[0] = null;

  pszSrvInfo[0] = JTFldSrvAddr.getText();
  pszSrvInfo[1] = JTFldSrvPort.getText();
  pszSrvInfo[2] = JTFldRoot.getText();
  pszSrvInfo[3] = JTFldAdmin.getText();
  char[] pchPwd = JTFldPasswd.getPassword();
  if( pchPwd != null )
  { pszSrvInfo[4] = new String( pchPwd );
    // Clear this array of chars!
    for( ni = 0; ni < pchPwd.length; ni++ )
      pchPwd[ni] = '*';
  }
  else
    pszSrvInfo[4] = "";
  pchPwd = null;

  // Without a valid selection, the last entry of the server system list is used:
  nSel = JCBxSrvSyst.getSelectedIndex();
  if( nSel < 0 || nSel >= pszSrvrSystSelTxts.length )
    nSel = pszSrvrSystSelTxts.length -1;
  pszSrvInfo[5] = pszSrvrSystSelTxts[nSel];

  // Check values for empty strings, sets them to "", if not present:
  for( ni = 0; ni < pszSrvInfo.length; ni++ )
  { if( pszSrvInfo[ni] == null )
      pszSrvInfo[ni] = "";
  }

  // The system ID is the selection index increased by 1; it is returned to the caller:
  nSel ++;
  if( pnRetVal != null && nSel > 0 )
    pnRetVal[0] = nSel;

  // Build the key attribute array from the system ID:
  switch( nSel )
  { case 1:
      pszKeyAttribs = Arrays.LDAPCOD_SYSGENIBM;
      break;

    case 2:
      pszKeyAttribs = Arrays.LDAPCOD_SYSGENMSA;
      break;

    case 3:
      pszKeyAttribs = Arrays.LDAPCOD_SYSGENNSC;
      break;

    case 4:
      pszKeyAttribs = Arrays.LDAPCOD_SYSGENNOV;
      break;

    case 5:
      pszKeyAttribs = Arrays.LDAPCOD_SYSGENSIE;
      break;

    case 6:
      pszKeyAttribs = Arrays.LDAPCOD_SYSGENOPEN;
      break;

    case 7:                                  // Generic access
      if( pszGenerKeyAttr == null )
        pszKeyAttribs = Arrays.LDAPCOD_SYSGENGEN;
      else
        pszKeyAttribs = pszGenerKeyAttr;
      break;

    case 8:                                  // OpenDS
      pszKeyAttribs = Arrays.LDAPCOD_SYS_OPENDS;
      break;

    case 9:                                  // OpenDJ
      pszKeyAttribs = Arrays.LDAPCOD_SYS_OPENDJ;
      break;

    default:
      break;
  }
  // If there is no entry e.g. for users, ask for confirmation, if that should be used:
  if( pszKeyAttribs[0] == null
      || ( pszKeyAttribs[1] == null
           && pszKeyAttribs[2] == null
           && pszKeyAttribs[3] == null ))
  { setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
    String szMessage = resPoAdm.getString( "\u300e" );
    String[] pszButtonTxts = new String[2];
    pszButtonTxts[0] = resPoAdm.getString( "\u0103" );
    pszButtonTxts[1] = resPoAdm.getString( "\u0104" );
    pnUserDecsn[0] = 0;
    JDlgShowMsg.swingMsgBox( fParentFrame, bApplication, resPoAdm.getString( "\u1000" ),
                             szMessage, 3, pszButtonTxts, pnUserDecsn );
    if( pnUserDecsn[0] != 1 )
      return;
    setCursor( new Cursor( Cursor.WAIT_CURSOR ));
  }

  // Extract the selected object class name:
  ni = JCBxProduct.getSelectedIndex();
  if( ni < 0 || ni >= Arrays.LDAPEXTR_SCHEMAOC.length )
    ni = 0;
  final String szObjectClass = Arrays.LDAPEXTR_SCHEMAOC[ni];

  // Write setting to the node entries:
  if( ppndLdapNode[0] == null )
    ppndLdapNode[0] = new PNode();
  ppndLdapNode[0].writeString( "ldapsrvadr", pszSrvInfo[0], "");
  ppndLdapNode[0].writeString( "ldapsrvport", pszSrvInfo[1], "");
  ppndLdapNode[0].writeString( "ldaproot", pszSrvInfo[2], "");
  ppndLdapNode[0].writeString( "ldapadmin", pszSrvInfo[3], "");
  ppndLdapNode[0].writeString( "ldapadmpwd", pszSrvInfo[4], "");
  ppndLdapNode[0].writeString( "ldapsrvsyst", pszSrvInfo[5], "");
  ppndLdapNode[0].writeString( "ldapsecuaut", pszSrvInfo[6], "");

  if( pszKeyAttribs[0] != null )
    ppndLdapNode[0].writeString( "ldapkeyuser", pszKeyAttribs[0], "");
  if( pszKeyAttribs[1] != null )
    ppndLdapNode[0].writeString( "ldapkeygroup", pszKeyAttribs[1], "");
  // Those entries are always written, even if empty:
  if( pszKeyAttribs[2] != null )
    ppndLdapNode[0].writeString( "ldapkeymembership", pszKeyAttribs[2], "");
  else
    ppndLdapNode[0].writeString( "ldapkeymembership", "", "");
  if( pszKeyAttribs[3] != null )
    ppndLdapNode[0].writeString( "ldapkeymember", pszKeyAttribs[3], "");
  else
    ppndLdapNode[0].writeString( "ldapkeymember", "", "");
  if( pszKeyAttribs[4] != null )
    ppndLdapNode[0].writeString( "ldapkeyuserprefix", pszKeyAttribs[4], "");
  else
    ppndLdapNode[0].writeString( "ldapkeyuserprefix", "", "");
  if( pszKeyAttribs[5] != null )
    ppndLdapNode[0].writeString( "ldapkeyinserthoboc", pszKeyAttribs[5], "Y");
  else
    ppndLdapNode[0].writeString( "ldapkeyinserthoboc", "Y", "Y");

  // Write entries for encryption and timeout:
  ppndLdapNode[0].writeString( "ldapoptencrypt", pszSrvOptions[0], "");
  ppndLdapNode[0].writeString( "ldapopttimeout", pszSrvOptions[1], "");

  // Write entry for the extra object class:
  ppndLdapNode[0].writeString( "ldapextraschemeoc", szObjectClass, "");

  // Build the environment hash table for the LDAP initial context:
  htLdapEnv = new Hashtable();
  StringBuffer sbUrl = new StringBuffer();
  sbUrl.append( "ldap://" );
  sbUrl.append( pszSrvInfo[0] );
  if( pszSrvInfo[1] != null )
  { pszSrvInfo[1] = pszSrvInfo[1].trim();
    if( pszSrvInfo[1].length() > 0 )
      sbUrl.append( ':' ).append( pszSrvInfo[1] );
  }
  try
  { htLdapEnv.put( Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory" );
    htLdapEnv.put( Context.PROVIDER_URL, sbUrl.toString() );

    // Principal and credentials are only given, if an administrator is entered:
    if( pszSrvInfo[3] != null
        && pszSrvInfo[3].length() > 0 )
    { htLdapEnv.put( Context.SECURITY_PRINCIPAL, pszSrvInfo[3] );
      if( pszSrvInfo[4] != null
          && pszSrvInfo[4].length() > 0 )
      { htLdapEnv.put( Context.SECURITY_CREDENTIALS, pszSrvInfo[4] );
      }
    }
    htLdapEnv.put( Context.SECURITY_AUTHENTICATION, "simple" );
    // With the encryption option on, the connection and the bind run over SSL:
    if( pszSrvOptions[0] != null && pszSrvOptions[0].length() > 0
        && !pszSrvOptions[0].equalsIgnoreCase( "Off" ))
    { htLdapEnv.put( Context.SECURITY_PROTOCOL, "ssl" );
    }

    // Netscape schema access:
    if( bSchemaAccess && nSel == 3 )
    { htLdapEnv.put( "com.sun.naming.netscape.schemaBugs", "true" );
    }

    // System ID 1 wants LDAP version 3:
    if( nSel == 1 )
    { htLdapEnv.put( "java.naming.ldap.version", "3" );
    }
  }
  catch( NullPointerException npExc )
  { htLdapEnv = null;
  }

  pCtxt[0] = null;
  // The connection is checked in a separate thread, which delivers its results
  // by the passed arrays:
  final String[][] ppszRootTxt = new String[1][1]; // Used as constant arg. reference
  ppszRootTxt[0][0] = pszSrvInfo[2];
  pbLdapCtxCheckOk[0] = false;
  pszErrMsg[0] = null;
  long nTimeOutMilliSec;
  long nSingleMilliSec  = 250L;

  try
  { claChkLdapThr = new CheckLdapThrd( htLdapEnv, ppszRootTxt, nSel,
                                       pCtxt, bSchemaAccess, pbLdapCtxCheckOk,
                                       resPoAdm, pszErrMsg );
    claChkLdapThr.start();
  }
  catch( Throwable e )
  { // Starting the thread failed.
    setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
    StringBuffer sbMsg = new StringBuffer();
    sbMsg.append( resPoAdm.getString( "\u3041" ));
    if( e instanceof IllegalThreadStateException )
    { sbMsg.append( resPoAdm.getString( "\u3042" ));
    }
    else
    { sbMsg.append( resPoAdm.getString( "\u3043" ));
    }
    if( e.getMessage() != null )
      sbMsg.append( e.getMessage() );
    else
      sbMsg.append( e.toString() );
    pnUserDecsn[0] = 0;
    String[] pszButtonTxts = new String[1];
    pszButtonTxts[0] = resPoAdm.getString( "\u0100" );
    JDlgShowMsg.swingMsgBox( fParentFrame, bApplication,
                             resPoAdm.getString( "\u3040" ),
                             sbMsg.toString(), 4, pszButtonTxts, pnUserDecsn );
    return;
  }
  // Time-out in seconds, default 30:
  try
  { nTimeOutMilliSec = Long.parseLong( pszSrvOptions[1] );
  }
  catch( NumberFormatException nfExcp )
  { try
    { nTimeOutMilliSec = Long.parseLong( "30" ); // Fall back default value
    }
    catch( NumberFormatException nfExcp2 )
    { nTimeOutMilliSec = 30L;
    }
  }
  nTimeOutMilliSec *= 1000L;
  // Poll for the result of the checking thread:
  while( nTimeOutMilliSec > 0L && !pbLdapCtxCheckOk[0] )
  { try
    { Thread.sleep( nSingleMilliSec );
    }
    catch( InterruptedException intrptExc ) { }
    nTimeOutMilliSec -= nSingleMilliSec;
  }
  try
  { claChkLdapThr = null;
  }
  catch( Throwable e ) { }

  setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));

  // No result within the time-out:
  if( !pbLdapCtxCheckOk[0] )
  { pszErrMsg[0] = new String( resPoAdm.getString( "\u3044" ));
  }

  // Without context and error message, the root entries found are offered:
  if( pCtxt[0] == null && pszErrMsg[0] == null )
  { if( ppszRootTxt[0] != null && ppszRootTxt[0].length > 0 )
    { if( ppszRootTxt[0].length > 1 )
      { // Show the list and let the user select the correct one;
        // all entries are put into a property node for the selection dialog:
        PNode pndRootSelect = new PNode();
        for( ni = 0; ni < ppszRootTxt[0].length; ni++ )
          pndRootSelect.writeString( ppszRootTxt[0][ni], "true", "" );
        String[] pszButtonTxts = new String[1];
        pszButtonTxts[0] = pszSrvInfo[2];
        try
        { final JDlgSelRoot dlgSelectRoot = new JDlgSelRoot( fParentFrame, resPoAdm, pndRootSelect,
                                                             0, pszButtonTxts );
          dlgSelectRoot.setModal( true );
          dlgSelectRoot.setVisible( true );
        }
        catch( Exception excpt ) { }
        ppszRootTxt[0][0] = pszButtonTxts[0];
        pndRootSelect = null;
      }
      else
      { pszErrMsg[0] = new String( resPoAdm.getString( "\u304e" ));
        pnUserDecsn[0] = 0;
        String[] pszButtonTxts = new String[1];
        pszButtonTxts[0] = resPoAdm.getString( "\u0100" );
        JDlgShowMsg.swingMsgBox( fParentFrame, bApplication,
                                 resPoAdm.getString( "\u3040" ),
                                 pszErrMsg[0], 2,
                                 pszButtonTxts, pnUserDecsn );
      }
      pszSrvInfo[2] = ppszRootTxt[0][0];
      JTFldRoot.setText( pszSrvInfo[2] );
      ppndLdapNode[0].writeString( "ldaproot", pszSrvInfo[2], "");
      return;
    }
    pszErrMsg[0] = new String( resPoAdm.getString( "\u304f" ));
  }

  if( pszErrMsg[0] != null )
  { pnUserDecsn[0] = 0;
    String[] pszButtonTxts = new String[1];
    pszButtonTxts[0] = resPoAdm.getString( "\u0100" );
    JDlgShowMsg.swingMsgBox( fParentFrame, bApplication,
                             resPoAdm.getString( "\u3040" ),
                             pszErrMsg[0], 4,
                             pszButtonTxts, pnUserDecsn );
    return;
  }

  // Close dialog and return:
  LdapConnDlg_ShutDown();
  return;
}
/** Cancel button event handler,
 **/
void JBtnCncl_actionPerformed( ActionEvent event )
{
  // Return -2 as value, to mark dialog handling user cancelling:
  if( pnRetVal != null && pnRetVal[0] >= 0 )
    pnRetVal[0] = -2;
  LdapConnDlg_ShutDown();

  return;
}
/** Edit LDAP server attributes/access behaviour configuration button event handler.
 **/
void JBtnConfig_actionPerformed( ActionEvent event )
{ int[]    pnUserDecsn = new int[1];

  // Hand over copies of the current values to the attribute dialog:
  pnUserDecsn[0] = 0;
  int ni;
  final String[][] ppszSelAttr = new String[1][pszKeyAttribs.length];
  final String[][] ppszSelOpts = new String[1][1];
  for( ni = 0; ni < pszKeyAttribs.length; ni++ )
  { if( pszKeyAttribs[ni] == null )
      ppszSelAttr[0][ni] = null;
    else
      ppszSelAttr[0][ni] = new String(pszKeyAttribs[ni]);
  }
  ppszSelOpts[0][0] = pszSrvOptions[1];

  // System ID from the selection; the attributes may only be changed for the generic system (7):
  ni = JCBxSrvSyst.getSelectedIndex();
  if( ni < 0 || ni >= pszSrvrSystSelTxts.length )
    ni = pszSrvrSystSelTxts.length -1;
  ni ++;
  boolean bChangeAttrs = false;
  if( ni == 7 )
    bChangeAttrs = true;

  try
  { final LdapAttrDlg dlgLdapConn = new LdapAttrDlg( fParentFrame, this, resPoAdm,
                                               pszPAInstPath, bApplication,
                                               ni, bChangeAttrs,
                                               ppszSelAttr, ppszSelOpts, pnUserDecsn );
    dlgLdapConn.setModal( true );
    dlgLdapConn.setVisible( true );
  }
  catch( Exception excpt )
  { excpt.printStackTrace();
    pnUserDecsn[0] = -22029;
  }
  if( pnUserDecsn[0] > 0 )
  { pszKeyAttribs = new String[ pszKeyAttribs.length ];
    for( ni = 0; ni < pszKeyAttribs.length; ni++ )
    { if( ppszSelAttr[0][ni] != null )
      { pszKeyAttribs[ni] = ppszSelAttr[0][ni].trim();
        if( pszKeyAttribs[ni].length() <= 0 )
          pszKeyAttribs[ni] = null;
      }
      else
        pszKeyAttribs[ni] = null;
    }
    // If the attributes were edited, fill the separate array:
    if( bChangeAttrs )
    { if( pszGenerKeyAttr == null )
        pszGenerKeyAttr = new String[ Arrays.LDAPCOD_SYSGENGEN.length ];
      pszGenerKeyAttr[0] = pszKeyAttribs[0];
      pszGenerKeyAttr[1] = pszKeyAttribs[1];
      pszGenerKeyAttr[2] = pszKeyAttribs[2];
      pszGenerKeyAttr[3] = pszKeyAttribs[3];
      pszGenerKeyAttr[4] = pszKeyAttribs[4];
      pszGenerKeyAttr[5] = pszKeyAttribs[5];
      pszGenerKeyAttr[6] = pszKeyAttribs[6];
    }
    if( ppszSelOpts[0] != null && ppszSelOpts[0][0] != null && ppszSelOpts[0][0].length() > 0 )
      pszSrvOptions[1] = ppszSelOpts[0][0];
    else
      pszSrvOptions[1] = new String("30");
  }

  return;
}
/** help button event handler,
 **/
void JBtnHelp_actionPerformed( ActionEvent event )
{ // Select the help page depending on the schema access:
  setCursor( new Cursor( Cursor.WAIT_CURSOR ));
  String szHelpFile;
  if( !bSchemaAccess )
    szHelpFile = "ExtrasImportLDAP.html";
  else
    szHelpFile = "ExtrasLDAPSchemeConn.html";

  // Show the help file:
  CHM.showDoc(resPoAdm, szHelpFile);
  setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));

  return;
}
/** called when selection in combo box was changed:
 **/
void JCBxSrvSyst_actionPerformed( ActionEvent event )
{ int nSel = JCBxSrvSyst.getSelectedIndex();

  if( nSel >= 0 && nSel < pszSrvrSystSelTxts.length )
  { // Be careful, as the system IDs have a +1-rule relative to the
    // index in the GUI!:
    switch( ++nSel )
    { case 1:
        pszKeyAttribs = Arrays.LDAPCOD_SYSGENIBM;
        JBtnConfig.setText( pszAttrConfBtnTxt[0] );
        break;

      case 2:
        pszKeyAttribs = Arrays.LDAPCOD_SYSGENMSA;
        JBtnConfig.setText( pszAttrConfBtnTxt[0] );
        break;

      case 3:
        pszKeyAttribs = Arrays.LDAPCOD_SYSGENNSC;
        JBtnConfig.setText( pszAttrConfBtnTxt[0] );
        break;

      case 4:
        pszKeyAttribs = Arrays.LDAPCOD_SYSGENNOV;
        JBtnConfig.setText( pszAttrConfBtnTxt[0] );
        break;

      case 5:
        pszKeyAttribs = Arrays.LDAPCOD_SYSGENSIE;
        JBtnConfig.setText( pszAttrConfBtnTxt[0] );
        break;

      case 6:
        pszKeyAttribs = Arrays.LDAPCOD_SYSGENOPEN;
        JBtnConfig.setText( pszAttrConfBtnTxt[0] );
        break;

      case 7:                                  // Generic system
        if( pszGenerKeyAttr == null )
          pszKeyAttribs = Arrays.LDAPCOD_SYSGENGEN;
        else
          pszKeyAttribs = pszGenerKeyAttr;
        JBtnConfig.setText( pszAttrConfBtnTxt[1] );
        break;

      case 8:                                  // OpenDS
        pszKeyAttribs = Arrays.LDAPCOD_SYS_OPENDS;
        break;
      case 9:                                  // OpenDJ
        pszKeyAttribs = Arrays.LDAPCOD_SYS_OPENDJ;
        break;

      default:
        break;
    }
    // Trim the attribute strings, if necessary:
    for( nSel = 0; nSel < pszKeyAttribs.length; nSel++ )
    { if( pszKeyAttribs[nSel] != null )
      { String szTest = pszKeyAttribs[nSel].trim();
        if( szTest.length() > 0 )
          pszKeyAttribs[nSel] = szTest;
        else
          pszKeyAttribs[nSel] = null;
      }
    }
  }

  return;
}
/** Implements interface KeyListener to allow low level keyboard handling,
  * and catch Escape key press to cancel the dialog:
 **/
public void keyPressed( KeyEvent event )
{ LdapConnDlg_keyPressed( event );
}
public void keyReleased( KeyEvent event )
{ LdapConnDlg_keyReleased( event );
}
public void keyTyped( KeyEvent event) { }
private void LdapConnDlg_keyPressed(KeyEvent event)
{ Object object = event.getSource();
  int nKeyCode = event.getKeyCode();
  if( nKeyCode == KeyEvent.VK_ESCAPE )
  { pnRetVal[0] = -4; // Special value for keyboard canceling
    ActionEvent actEvt = new ActionEvent( event.getSource(), ActionEvent.ACTION_PERFORMED, event.toString() );
    JBtnCncl_actionPerformed( actEvt );
    event.consume();
  }
  else if( nKeyCode == KeyEvent.VK_ENTER )
  { // Enter on a button activates it, elsewhere it moves the focus to the OK button:
    if( object == JBtnOk || object == JBtnCncl || object == JBtnConfig || object == JBtnHelp )
    { ActionEvent actEvt = new ActionEvent( event.getSource(), ActionEvent.ACTION_PERFORMED, event.toString() );
      if( object == JBtnOk )
      { JBtnOk_actionPerformed( actEvt );
      }
      else if( object == JBtnCncl )
      { pnRetVal[0] = -3; // Special value for keyboard activating cancel button
        JBtnCncl_actionPerformed( actEvt );
      }
      else if( object == JBtnConfig )
      { JBtnConfig_actionPerformed( actEvt );
      }
      else if( object == JBtnHelp )
      { JBtnHelp_actionPerformed( actEvt );
      }
    }
    else
    { JBtnOk.requestFocus();
    }
    event.consume();
  }
  return;
}
/** If directional (Up, Down, Left, Right) key was released in a text field or button, change
  * focus to some neighboured control.
 **/
private void LdapConnDlg_keyReleased(KeyEvent event)
{ Object object = event.getSource();
  int nKeyCode = event.getKeyCode();
  if( nKeyCode == KeyEvent.VK_ENTER )
    return;

  if( object == JTFldSrvAddr )
  { if( nKeyCode == KeyEvent.VK_UP )
    { JBtnOk.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_DOWN )
    { JTFldSrvPort.requestFocus();
    }
  }
  else if( object == JTFldSrvPort )
  { if( nKeyCode == KeyEvent.VK_UP )
    { JTFldSrvAddr.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_DOWN )
    { JTFldRoot.requestFocus();
    }
  }
  else if( object == JTFldRoot )
  { if( nKeyCode == KeyEvent.VK_UP )
    { JTFldSrvPort.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_DOWN )
    { JTFldAdmin.requestFocus();
    }
  }
  else if( object == JTFldAdmin )
  { if( nKeyCode == KeyEvent.VK_UP )
    { JTFldRoot.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_DOWN )
    { JTFldPasswd.requestFocus();
    }
  }
  else if( object == JTFldPasswd )
  { if( nKeyCode == KeyEvent.VK_UP )
    { JTFldAdmin.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_DOWN )
    { JCBxSrvSyst.requestFocus();
    }
  }
  else if( object == JCBxSrvSyst || object == JCBxProduct )
  { // Do nothing
  }
  else if( object == JBtnConfig )
  { if( nKeyCode == KeyEvent.VK_LEFT )
    { JCBxSrvSyst.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_UP )
    { JTFldPasswd.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_DOWN )
    { JBtnHelp.requestFocus();
    }
  }
  else if( object == JBtnOk )
  { if( nKeyCode == KeyEvent.VK_RIGHT )
    { JBtnCncl.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_UP )
    { JCBxProduct.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_DOWN )
    { JTFldSrvAddr.requestFocus();
    }
  }
  else if( object == JBtnCncl )
  { if( nKeyCode == KeyEvent.VK_LEFT )
    { JBtnOk.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_RIGHT )
    { JBtnHelp.requestFocus();
    }
  }
  else if( object == JBtnHelp )
  { if( nKeyCode == KeyEvent.VK_LEFT )
    { JBtnCncl.requestFocus();
    }
    else if( nKeyCode == KeyEvent.VK_UP )
    { JBtnConfig.requestFocus();
    }
  }

  return;
}
/** Implements interface KeySelectionManager to allow start letter keyboard selection
  * of all combo box entries, searching from the entry after the current selection on.
 **/
public int selectionForKey(char aKey, ComboBoxModel aModel)
{
  int nCurrentSelection = -1;
  Object objSelectedItem = aModel.getSelectedItem();
  if( aKey == 27 // Escape
      && !JCBxSrvSyst.isPopupVisible()
      && !JCBxProduct.isPopupVisible() )
  { // Escape without visible pull down cancels the dialog:
    objSelectedItem = null;
    pnRetVal[0] = -4; // Special value for keyboard canceling
    String szV = new String( "Escape pressed in ComboBox; " + aModel.toString() );
    ActionEvent actEvt = new ActionEvent( JCBxSrvSyst, ActionEvent.ACTION_PERFORMED, szV );
    JBtnCncl_actionPerformed( actEvt );
  }

  if( objSelectedItem != null )
  { objSelectedItem = objSelectedItem.toString();
    int nj = aModel.getSize();
    for( int ni = 0; ni < nj; ni++ )
    { if( objSelectedItem.equals( aModel.getElementAt(ni).toString() ))
      { nCurrentSelection = ni;
        break;
      }
    }
  }
  // Search case insensitive:
  String szPattern = ("" + aKey).toLowerCase(Locale.ENGLISH);
  aKey = szPattern.charAt(0);
  int nj = aModel.getSize();
  int ni = nCurrentSelection + 1;

  // Search the list from selection downwards:
  for( ; ni < nj; ni++ )
  { String szV = aModel.getElementAt(ni).toString().toLowerCase(Locale.ENGLISH);
    if( szV.length() > 0 )
    { if( szV.charAt(0) == aKey )
        return( ni );
    }
  }
  // Search the list from top to current selection:
  nj = nCurrentSelection + 1;
  for( ni = 0; ni < nj; ni++ )
  { String szV = aModel.getElementAt(ni).toString().toLowerCase(Locale.ENGLISH);
    if( szV.length() > 0 )
    { if( szV.charAt(0) == aKey )
        return( ni );
    }
  }

  return -1;
}
/** Implements interface ComponentListener to catch the resized event of this dialog and
  * to keep the dialog at a minimum size:
 **/
public void componentResized( ComponentEvent event )
{ Object object = event.getSource();
  // Control sources:
  if( object == this )
  { LdapConnDlg_componentResized( event );
  }
  return;
}
public void componentHidden( ComponentEvent e) { ; }
public void componentMoved( ComponentEvent e) { ; }
public void componentShown( ComponentEvent e) { ; }
void LdapConnDlg_componentResized( ComponentEvent event )
{ Dimension dimMinSize = new Dimension( 480, 315 );
  HelperAWT.setCompToMinSize( event, this, dimMinSize );
  return;
}
}
