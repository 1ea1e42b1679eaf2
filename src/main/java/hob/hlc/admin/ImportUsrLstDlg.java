package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.IEntprAdmin;
import hob.hlc.util.JDlgBrwTree;
import hob.hlc.util.UniPrBarDlg;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.Helper;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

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
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Keymap;
import javax.swing.text.PlainDocument;

/**
 * Reads textfile containing users and groups and streams it to the active
 * Portal DataBase. Default format: Separator can be tabulator, 'Tab', or
 * semicolon, ';', (first data element/token is user name, second is group
 * name). A leading '//' in a row denotes a comment. More details are
 * in the initialisation text of this 'extra'. Users and groups can also be
 * read from an LDAP server.
 */

public class ImportUsrLstDlg extends JDialog implements ActionListener, ComponentListener, ItemListener, KeyListener, WindowListener {
  private ResourceBundle res;
   boolean fComponentsAdjusted = false;      // Set once the one-time adjustments in addNotify() are done

  /** Constructor */
  public ImportUsrLstDlg(Frame fPrntFrame, IEntprAdmin claPortalAdmin, HlSet claHlSetPassed,
                         boolean[] expRows) {
    super(fPrntFrame);
    fParentFrame = fPrntFrame;
    claPoAdm = claPortalAdmin;
    claHlSetC = claHlSetPassed;
    res = claPortalAdmin.m_res();

    getContentPane().setLayout(new GridBagLayout());
    setSize(540,350);
    setVisible(false);
    setModal(true); 
    setTitle(res.getString("\u2500"));
    JRB_ImpFile.setText(res.getString("\u2505"));
    JRB_ImpFile.setActionCommand("import_from_file");
    getContentPane().add(JRB_ImpFile, new GridBagConstraintsHOBc(0, 0, 5, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 18, 0, 18), 0, 0));
    JRB_ImpFile.setForeground(Color.black);
    JRB_ImpFile.setFont(new Font("Dialog", Font.BOLD, 12));
    JRB_ImpFile.setBounds(18, 10, 187, 25);
    // Radio button group
    BtnGrpImpType.add(JRB_ImpFile);
    BtnGrpImpType.add(JRB_ImpLdap);
    JRB_ImpLdap.setText(res.getString("\u2506"));
    JRB_ImpLdap.setActionCommand("import_from_LDAP");
    getContentPane().add(JRB_ImpLdap, new GridBagConstraintsHOBc(0, 1, 5, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 18, 10, 18), 0, 0));
    JRB_ImpLdap.setForeground(Color.black);
    JRB_ImpLdap.setFont(new Font("Dialog", Font.BOLD, 12));
    JRB_ImpLdap.setBounds(18, 41, 187, 25);

    titledBorderPnl = new TitledBorder(res.getString("\u251a"));
    titledBorderPnl.setTitleFont(new Font("Dialog", Font.PLAIN, 12));
    titledBorderPnl.setTitleColor(Color.black);
    titledBorderPnl.setBorder(claPoAdm.etchedBorder1());
    JPnlMsg.setBorder(titledBorderPnl);
    JPnlMsg.setLayout(new GridBagLayout());
    getContentPane().add(JPnlMsg, new GridBagConstraintsHOBc(0, 2, 5, 2, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 18, 0, 18), 0, 0));
    JPnlMsg.setBounds(18, 74, 404, 197);
    JLblDummy.setText(" ");
    JLblDummy.setOpaque(false);
    JPnlMsg.add(JLblDummy, new GridBagConstraintsHOBc(0, 0, 4, 1, 100.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 10, 0), 0, 0));
    JLblDummy.setForeground(Color.black);
    JLblDummy.setFont(new Font("Dialog", Font.PLAIN, 12));
    JLblDummy.setBounds(16, 27, 230, 15);
    JBtnCopy.setIcon(claPoAdm.m_get_image_icon_copy());
    JBtnCopy.setBorder(claPoAdm.bevelBorder1());
    JPnlMsg.add(JBtnCopy, new GridBagConstraintsHOBc(4, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 10, 10, 4), 0, 0));
    JBtnCopy.setBounds(256, 22, 25, 25);
    JBtnCopy.setActionCommand("BtnCopy");
    JBtnCopy.setToolTipText(res.getString("\u2510"));
    JBtnClear.setIcon(claPoAdm.imageIconClear());
    JBtnClear.setBorder(claPoAdm.bevelBorder1());
    JPnlMsg.add(JBtnClear, new GridBagConstraintsHOBc(5, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 4, 10, 10), 0, 0));
    JBtnClear.setBounds(325, 22, 25, 25);
    JBtnClear.setActionCommand("BtnClear");
    JBtnClear.setToolTipText(res.getString("\u2511"));
    PlainDocument doc = new PlainDocument();
    TextAreaOut = new JTextArea(doc);
    TextAreaOut.setFont(new Font("SansSerif", Font.PLAIN, 12));
    TextAreaOut.setForeground(Color.black);
    TextAreaOut.setBackground(Color.white);
    TextAreaOut.setSelectedTextColor(Color.white);
    TextAreaOut.setSelectionColor(new Color(0, 0, 128));
    TextAreaOut.setEditable(false);
    JScrollPaneTA = new JScrollPane(TextAreaOut);
    JScrollPaneTA.setBorder(claPoAdm.etchedBorder1());
    JPnlMsg.add(JScrollPaneTA, new GridBagConstraintsHOBc(0, 1, 6, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 8, 10), 0, 0));
    JScrollPaneTA.setBounds(16, 57, 372, 126);

    JBtnOk.setText(res.getString("\u2513"));
    JBtnOk.setActionCommand("Import");
    JBtnOk.setBorder(claPoAdm.bevelBorder1());
    getContentPane().add(JBtnOk, new GridBagConstraintsHOBc(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(12, 18, 12, 10), 56, 12));
    JBtnOk.setFont(new Font("Dialog", Font.BOLD, 12));
    JBtnOk.setBounds(61, 271, 126, 25);
    JBtnCncl.setText(res.getString("\u2514"));
    JBtnCncl.setActionCommand("Close");
    JBtnCncl.setBorder(claPoAdm.bevelBorder1());
    getContentPane().add(JBtnCncl, new GridBagConstraintsHOBc(2, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(12, 10, 12, 10), 56, 12));
    JBtnCncl.setFont(new Font("Dialog", Font.BOLD, 12));
    JBtnCncl.setBounds(207, 271, 126, 25);
    JBtnHelp.setText(res.getString("\u0102"));
    JBtnHelp.setActionCommand("Close");
    JBtnHelp.setBorder(claPoAdm.bevelBorder1());
    getContentPane().add(JBtnHelp, new GridBagConstraintsHOBc(3, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 10, 12, 18), 56, 12));
    JBtnHelp.setFont(new Font("Dialog", Font.BOLD, 12));
    JBtnHelp.setBounds(353, 271, 126, 25);
    JRB_ImpFile.setSelected(true);
    // 1 means file and 2 means LDAP. writeInitializationText and the radio handlers depend on
    // these values.
    nImpType = 1;    // Import from text file is the default
    sbDispl = new StringBuffer();    // Buffer for display strings
    writeInitializationText();

    bTextAreaCleared = false;
    mapKM = TextAreaOut.getKeymap();
    copyKS = KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK, false);
    tabulKS = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0, false);
    CpyAction lCpyAction = new CpyAction();
    mapKM.addActionForKeyStroke(copyKS, lCpyAction);
    // Both keystrokes are bound to the same action, which tells them apart by the typed character.
    mapKM.addActionForKeyStroke(tabulKS, lCpyAction);

    // Add listeners. Necessary, e.g., to get keyboard actions on all controls
    addWindowListener(this);
    JBtnOk.addActionListener(this);
    JBtnCncl.addActionListener(this);
    JBtnHelp.addActionListener(this);
    JBtnCopy.addActionListener(this);
    JBtnClear.addActionListener(this);
    JRB_ImpFile.addItemListener(this);
    JRB_ImpLdap.addItemListener(this);
    JBtnOk.addKeyListener(this);
    JBtnCncl.addKeyListener(this);
    JBtnHelp.addKeyListener(this);
    JBtnCopy.addKeyListener(this);
    JBtnClear.addKeyListener(this);
    JRB_ImpFile.addKeyListener(this);
    JRB_ImpLdap.addKeyListener(this);
    addComponentListener(this);
  }

/**
 * One-time adjustment on first peer creation: grow by the insets and shift the components, which
 * keeps the sizes set in the constructor as the content size.
 */
public void addNotify() {
  // The size is read before super.addNotify(), because the insets are only known after it.
  Dimension dimSize = getSize();
  super.addNotify();
  if (fComponentsAdjusted)
       return;
  JRB_ImpFile.requestFocus();

/* Center on the parent frame when running as application, else on the desktop. */
  Frame framPA = null;
 if (claPoAdm.bApplication()) framPA = fParentFrame;
  HelperAWT.centerCompToComp(this, framPA);
  Insets ins = getInsets();
  setSize(ins.left + ins.right + dimSize.width, ins.top + ins.bottom + dimSize.height);
  Component[] components = getContentPane().getComponents();  // Shift all components by the insets
  for (int ni = 0; ni < components.length; ni++) {
    Point pt = components[ni].getLocation();
    pt.translate(ins.left, ins.top);
    components[ni].setLocation(pt);
  }
  fComponentsAdjusted = true;
 }

public void  setVisible(boolean bVisi) {
 if ( bVisi) {       // bVisi == true: Component visible, false: Component Invisible.
  // Centering on the parent happens on every show and overrides the position from addNotify.
  Rectangle bounds = getParent().getBounds();    // Center on parent
  Dimension dimSize = getSize();
  setLocation(bounds.x + (bounds.width - dimSize.width) / 2, bounds.y
              + (bounds.height - dimSize.height) / 2);
 }
 super.setVisible(bVisi);
}

  public void windowClosing(WindowEvent event) {
    Object object = event.getSource();
    if (object == this) ImportUsrLstDlg_WindowClosing(event);
  }

//------------------- Render all other WindowListener events inactive ---------------
public void windowActivated(WindowEvent event) { }
public void windowClosed(WindowEvent event) { }
public void windowDeactivated(WindowEvent event) { }
public void windowDeiconified(WindowEvent event) { }
public void windowIconified(WindowEvent event) { }
public void windowOpened(WindowEvent event) { }
//---------------------------------Window_xx Listener events end here ---------------------

  /**
   * Shuts down dialog when the window is closing.
   *
   * @param event WindowEvent.
   */
  void ImportUsrLstDlg_WindowClosing(WindowEvent event) {
    ImportUsrLstDlg_ShutDown();  
  }

  /**
   * Closes this dialog.
   */
  private void ImportUsrLstDlg_ShutDown() {
    setVisible(false);
    dispose();
  }

  /**
   * Protected class variables
   */
  protected Frame fParentFrame;
  protected IEntprAdmin claPoAdm;
  protected HlSet claHlSetC;
  protected int nImpType = 0;
  protected StringBuffer sbDispl;
  protected boolean bTextAreaCleared;


  ButtonGroup BtnGrpImpType = new ButtonGroup();
  JRadioButton JRB_ImpFile = new JRadioButton();
  JRadioButton JRB_ImpLdap = new JRadioButton();
  JPanel JPnlMsg = new JPanel();
  JLabel JLblDummy = new JLabel();
  JButton JBtnCopy = new JButton();
  JButton JBtnClear = new JButton();
  JTextArea TextAreaOut;
  JScrollPane JScrollPaneTA;
     Keymap mapKM;
     KeyStroke copyKS, tabulKS;
  JButton JBtnOk = new JButton();
  JButton JBtnCncl = new JButton();
  JButton JBtnHelp = new JButton();
  TitledBorder titledBorderPnl = null;
  
/////////////////////////////////////////////////////////////////
//----------------- Override of JDialog::actionPerformed ------------------
//----------- Handles all action events of buttons ----------------
/////////////////////////////////////////////////////////////////
  public void actionPerformed(ActionEvent event) {
    Object object = event.getSource();
    if (object == JBtnOk) JBtnOk_actionPerformed(event);
    else if (object == JBtnCncl) JBtnCncl_actionPerformed(event);
    else if (object == JBtnHelp) JBtnHelp_actionPerformed(event);
    else if (object == JBtnCopy) copyToClipoard();
    else if (object == JBtnClear) { clearTextArea(); bTextAreaCleared = true; }
  }

  String[] pszButtonTxts;
  /**
   * JBtnOk_actionPerformed
   *
   * @param event ActionEvent
   */

  void JBtnOk_actionPerformed(ActionEvent event) {
    int[] pnUserDecsn = new int[1];
    String[] pszSelFile = new String[1];
        pszSelFile[0] = null;
    int[] pnSelType = new int[1];
        pnSelType[0] = 0;
    String[][][] pppszRetDataBuf = new String[1][][];
        pppszRetDataBuf[0] = (String[][]) null;
    int[] pnRetReadLen = new int[1];
        pnRetReadLen[0] = -1;

//------------------- Variables for the import process start here -------------------------------
    int[] pnSepPathCtrl = new int[4];  // [0], [1]: counts of selected and other separator, [2], [3]: user and group line counts
    PNode[] pndDest;  // Destination user and group nodes
    int nRetVal;
//------------------- Variables for the import process end here -------------------------------

//--------------- Pre processing, getting textfile name and/or LDAP srv connection info and reading its content - start here -----
    if (nImpType == 1) {   // Importing from textfile
  ImportFileUsrDlg claImpFileDlg;
 do {
      try {
        claImpFileDlg = new ImportFileUsrDlg(fParentFrame, this, claPoAdm, pszSelFile, pnSelType);
        claImpFileDlg.setModal(true);
        claImpFileDlg.setVisible(true);
      } catch (Exception excpt) {
        claPoAdm.ExceptionOccured(22001, excpt);
        pnSelType[0] = -1;
      }
      if (pszSelFile[0] == null) return;     // If no selection of file or type, abort
      if (pnSelType[0] <= 0) return;
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      pppszRetDataBuf[0] = (String[][]) null;
      pnRetReadLen[0] = -1;
      // The counters are reset to -1 before every read, so a failed read can never pass the counts
      // of an earlier attempt to checkSeparatorPlausibility.
      pnSepPathCtrl[0] = -1;
      pnSepPathCtrl[1] = -1;
      pnSepPathCtrl[2] = -1;
      pnSepPathCtrl[3] = -1;
      nRetVal = readTextFileContent(pszSelFile[0], pnSelType[0], pnSepPathCtrl, pppszRetDataBuf, pnRetReadLen);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      if (nRetVal < 0) {
        addSingleLineToTextArea(" ");
        // Codes -10 to -19 mean bad arguments, -20 to -29 a file object or reader that could not
        // be made. Other negative codes, such as the empty or oversized file and no usable lines,
        // were already reported in the text area by readTextFileContent.
        if (nRetVal <= -10 && nRetVal > -20) {
          Exception exc = new Exception(res.getString("\u2540"));
          claPoAdm.ExceptionOccured(22010, exc);
        } else if (nRetVal <= -20 && nRetVal > -30) {
          Exception exc = new Exception(res.getString("\u2541"));
          claPoAdm.ExceptionOccured(22020, exc);
        }
        return;
      }
      // A return of 1 asks for another file, which repeats the loop; 0 continues with the data
      // already read, negative aborts.
      nRetVal = checkSeparatorPlausibility(pszSelFile[0], pnSelType[0], pnSepPathCtrl);
      if (nRetVal < 0) {
        String[] pszTemp = new String[2];
        pszTemp[0] = new String(res.getString("\u254d"));
        pszTemp[1] = " ";
        addMultiLineToTextArea(pszTemp);
        return;
      }
      if (nRetVal != 0) addSingleLineToTextArea(res.getString("\u2524"));   // Select the file again
    } while (nRetVal != 0);
    } else {    //---------------- Importing from LDAP directory starts here
      PNode[] ppndLdapConnNode = new PNode[1];
          ppndLdapConnNode[0] = null;
      DirContext[] pCtxt = new DirContext[1];     // Connection context of the LDAP server
      PNode pndSysUserSets = claPoAdm.getSysUserSettings();
      if (pndSysUserSets != null) ppndLdapConnNode[0] = pndSysUserSets.getNode("ldapinf");
      if (ppndLdapConnNode[0] == null) ppndLdapConnNode[0] = new PNode();
      String szTitle = ppndLdapConnNode[0].readString("ldapsrvport", "");
      if (szTitle == null) {   // Now use default server port = 389
        ppndLdapConnNode[0].writeString("ldapsrvport", String.valueOf(389), ""); }
      else if (szTitle.length() <= 0) {
        ppndLdapConnNode[0].writeString("ldapsrvport", String.valueOf(389), ""); }
      szTitle = ppndLdapConnNode[0].readString("ldapopttimeout", "30");
      if (szTitle == null) {
        ppndLdapConnNode[0].writeString("ldapopttimeout", "30", ""); }
      else if (szTitle.length() <= 0) {
        ppndLdapConnNode[0].writeString("ldapopttimeout", "30", ""); }
      String[] pszPoAdmInstP = new String[1];
          pszPoAdmInstP[0] = claPoAdm.szHOBPortal();
      szTitle = new String(res.getString("\u2560"));
      pnUserDecsn[0] = -1;
      pCtxt[0] = null;
    try {
     LdapConnDlg dlgLdapConn = new LdapConnDlg(fParentFrame, this, claPoAdm, pszPoAdmInstP,
                 claPoAdm.bApplication(), szTitle, false, ppndLdapConnNode, pCtxt, pnUserDecsn);
     dlgLdapConn.setModal(true);
     dlgLdapConn.setVisible(true);
    } catch (Exception excpt) {
        excpt.printStackTrace();
        claPoAdm.ExceptionOccured(22009, excpt);
        pnUserDecsn[0] = -5;
    }
    // The connect dialog may have set the portal instance, which is kept when none was set before.
    if (claPoAdm.szHOBPortal() == null && pszPoAdmInstP[0] != null) claPoAdm.m_set_szHOBPortal(pszPoAdmInstP[0]);
    // Any missing node, missing context or non-positive decision is a silent cancel.
    if (ppndLdapConnNode[0] == null || pCtxt[0] == null || pnUserDecsn[0] <= 0) return;  // Regarded as abort, return without error info
    pndSysUserSets = claPoAdm.getSysUserSettings();  // Copy the successful connect info to the permanent user settings
    if (pndSysUserSets != null) {
     // A clone is saved so the admin name and password deleted from it stay in the working node
     // for this import.
     PNode pndSaveLdapConn = (PNode) ppndLdapConnNode[0].clone();  // Dissociate from tmp node
     pndSaveLdapConn.delAttr("ldapadmin");
     pndSaveLdapConn.delAttr("ldapadmpwd");      // Admin credentials are not saved
     pndSaveLdapConn.setName("ldapinf");
     pndSysUserSets.addNode(pndSaveLdapConn);
 claPoAdm.savePNodeL(pndSysUserSets, claPoAdm.szPASett());
      pndSaveLdapConn = null;
    }
    setCursor(new Cursor(Cursor.WAIT_CURSOR));
      pppszRetDataBuf[0] = (String[][]) null;
      pnRetReadLen[0] = -1;
      pnSepPathCtrl[0] = -1;
      pnSepPathCtrl[1] = -1;
      pnSepPathCtrl[2] = -1;
      pnSepPathCtrl[3] = -1;
      nRetVal = getLdapDabaContent(pCtxt[0], ppndLdapConnNode[0], pnSepPathCtrl, pppszRetDataBuf, pnRetReadLen);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      try {
        // The context is closed even after a failed read; a failing close is ignored.
        pCtxt[0].close();
      } catch (Throwable thrSearchExcp) {
        pCtxt[0] = null;
      }
      if (nRetVal < 0) {
        String[] pszTemp = new String[3];
        pszTemp[0] = new String(res.getString("\u2561"));
        if (nRetVal == -110 || nRetVal == -111) pszTemp[1] = new String(res.getString("\u2562"));  // No users found
        else pszTemp[1] = new String(res.getString("\u2563"));
        pszTemp[2] = " ";
        pnUserDecsn[0] = 0;
        pszButtonTxts = new String[1];
        pszButtonTxts[0] = res.getString("\u0100");
        JDlgShowMsg.swingMsgBox(fParentFrame, claPoAdm.bApplication(), res.getString("\u3040"),
            pszTemp[0]+"\n"+pszTemp[1], 4, pszButtonTxts, pnUserDecsn);
        addSingleLineToTextArea(" ");
        return;
      }
      pnSelType[0] = 0;   // LDAP content is available in pppszRetDataBuf[0]
    }
//------------ Pre processing, getting textfile name and/or LDAP srv connection info and reading its content - end here -----
    if (pnRetReadLen[0] <= 0) {
      addSingleLineToTextArea(" ");
      return;
    }
//------- Selection of destination user and group containers ----------------------------
    PNode pndUserDst;
    PNode pNdTrans = new PNode();
    pnUserDecsn[0] = 0;
    // A destination for users is only selected when at least one counted user name was read.
    // Otherwise pndUserDst stays null, as is pndGroupDst for groups.
    if (pnSepPathCtrl[2] > 0) {   // There are lines with user names
      try {
      Hashtable ht = new Hashtable();
      ht.put("isportad", "by_portad");
      pNdTrans.writeString("allowsel", "odcm", null);
      JDlgBrwTree claJDlgBrwTree = new JDlgBrwTree(fParentFrame, claHlSetC, pNdTrans, null, false,
                        pnUserDecsn, (JDlgBrwTree.iCM_ImportUser | JDlgBrwTree.iCM_SelectMaxUsers), claPoAdm);
      // A decision of 2 after the constructor marks a failed tree dialog, and the import is
      // abandoned.
      if (pnUserDecsn[0] == 2) { Log.ds_log.m_log(null, 800, "Error in Constructor of JDlgBrwTree", 1, null); return; }
      claJDlgBrwTree.setModal(true);
      claJDlgBrwTree.setVisible(true);
      } catch (Exception excp) {
        claPoAdm.ExceptionOccured(22005, excp);
        addSingleLineToTextArea(" ");
        return;
      }
      if (pnUserDecsn[0] < 0) {
       String[] pszTemp = new String[2];
       pszTemp[0] = new String(res.getString("\u254d"));
       pszTemp[1] = " ";
       addMultiLineToTextArea(pszTemp);
       return;
      }
 pndUserDst = pNdTrans.getNode("0");
 // The selected node is reshaped into the form the import expects: its name taken from "name", its
 // id stored under "#".
 pndUserDst.setName(pndUserDst.readString("name",""));  // Node name is taken from attribute 'name'
 pndUserDst.delAttr("name");
 pndUserDst.delAttr("ctype");
 pndUserDst.writeString("#", pndUserDst.readString("id",""), "");    // Attribute 'id' is stored as '#'
 pndUserDst.delAttr("id");
    } else {
      pndUserDst = null;
    }
    pNdTrans = new PNode();
    pnUserDecsn[0] = 0;
    PNode pndGroupDst;
    if (pnSepPathCtrl[3] > 0) {   // There are lines with group names
      try {
      Hashtable ht = new Hashtable();
      ht.put("isportad", "by_portad");
      pNdTrans.writeString("allowsel", "odcm", null);
 JDlgBrwTree claJDlgBrwTree = new JDlgBrwTree(fParentFrame, claHlSetC, pNdTrans, null, false,
                pnUserDecsn, (JDlgBrwTree.iCM_ImportUser | JDlgBrwTree.iCM_SelectMaxGroups), claPoAdm);
      if (pnUserDecsn[0] == 2) { Log.ds_log.m_log(null, 800, "Error in Constructor of JDlgBrwTree", 2, null); return; }
      claJDlgBrwTree.setModal(true);
      claJDlgBrwTree.setVisible(true);
      } catch (Exception excp) {
        claPoAdm.ExceptionOccured(22005, excp);
        addSingleLineToTextArea(" ");
        return;
      }
      if (pnUserDecsn[0] < 0) {
       String[] pszTemp = new String[2];
       pszTemp[0] = new String(res.getString("\u254d"));
       pszTemp[1] = " ";
       addMultiLineToTextArea(pszTemp);
       return;
      }
 pndGroupDst = pNdTrans.getNode("0");
 pndGroupDst.setName(pndGroupDst.readString("name",""));  // Node name is taken from attribute 'name'
 pndGroupDst.delAttr("name");
 pndGroupDst.delAttr("ctype");
 pndGroupDst.writeString("#", pndGroupDst.readString("id",""), "");    // Attribute 'id' is stored as '#'
 pndGroupDst.delAttr("id");
    } else {
      pndGroupDst = null;
    }
//------- Import thread with progress bar dialog -------
    pndDest = new PNode[2];
    pndDest[0] = pndUserDst;
    pndDest[1] = pndGroupDst;
    pnUserDecsn[0] = 0;
    try {
      ImportToDbThrd claImpToDbT = new ImportToDbThrd(fParentFrame, claPoAdm, claHlSetC, this, pndDest,
                                                             pppszRetDataBuf, pnRetReadLen[0]);
      UniPrBarDlg claUProgrBarDlg = new UniPrBarDlg(fParentFrame, claImpToDbT, this,
                                                          claPoAdm.bApplication(), pnUserDecsn);
      claUProgrBarDlg.setModal(true);
      // The import thread is started before the modal progress dialog is shown, because setVisible
      // blocks until the dialog closes.
      claUProgrBarDlg.startProgBarProcess();     // Here begins the action ...
      claUProgrBarDlg.setVisible(true);          // ...this call enables user interaction.
    } catch (Exception excep) {
      // Any exception while creating or running the progress dialog is reported as an error code
      // of -10000.
      pnUserDecsn[0] = -10000;
    }
    pndDest = null;
//----------- Refresh the portal tree ------
    refreshPortalTree(pndUserDst);
//------ Result messages -----------------------------
    if (pnUserDecsn[0]==-1 || pnUserDecsn[0]==-2 || pnUserDecsn[0]==-3) {   // User aborted
      String[] pszTemp = new String[2];
      pszTemp[0] = new String(res.getString("\u254d"));
      pszTemp[1] = " ";
      addMultiLineToTextArea(pszTemp);
    } else if (pnUserDecsn[0] < 0) {
      Exception exc = new Exception("ImportUsrLstDlg thread processing returned "+
                                     String.valueOf(pnUserDecsn[0])+" from importing list.");
      claPoAdm.ExceptionOccured(22006, exc);
      String[] pszTemp = new String[2];
            pszTemp[0] = new String(res.getString("\u254e") + String.valueOf(pnUserDecsn[0]));
            pszTemp[1] = " ";
      addMultiLineToTextArea(pszTemp);
    }
  }

 /**
   * Callback for JBtnCncl.
   *
   * @param event ActionEvent.
   */
  void JBtnCncl_actionPerformed(ActionEvent event) {
    ImportUsrLstDlg_ShutDown();
  } 

 /**
   * Callback for JBtnHelp.
   *
   * @param event ActionEvent.
   */
  void JBtnHelp_actionPerformed(ActionEvent event) {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
 String szHelpFile = "ExtrasImport.html";
    CHM.showDoc(res, szHelpFile);
  setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * getLdapDabaContent. Reads users and their group memberships from the LDAP server.
   *
   * @param Ctxt DirContext connected to the LDAP server
   * @param pndLdapConnNode PNode with the LDAP connection and search settings
   * @param pnSepRPCount int[] [0] is set to the number of rows, [1] to 0, [2] and [3] to the
   *             user and group counts.
   * @param pppszDataBuf String[][][] receives the rows: user, group, null
   * @param pnReadLen int[], ret arg indicating the nbr of rows when successful
   * @return int return code, 0 on success, values < 0 on error
   */
private int getLdapDabaContent(DirContext Ctxt, PNode pndLdapConnNode,
               int[] pnSepRPCount, String[][][] pppszDataBuf, int[] pnReadLen) {
 // The user search keeps every entry name, and the group search builds one pair of group name and
 // member value for each member. Each user is compared with all remaining pairs part by part,
 // ignoring case, after the root is appended to the user name.
 NamingEnumeration naenumAnswer = null;

//------- Check context and connection node ------------
 if (Ctxt == null) return(-100); if (pndLdapConnNode == null) return(-101);
 if (pppszDataBuf == null || pnReadLen == null) return(-102);  // Targets for found Ldap content

//------- Context and parameters OK. Reset out counts ---
 if (pnSepRPCount != null)
  for (int ni=0; ni <pnSepRPCount.length; ni++) pnSepRPCount[ni] = 0;
//------- Find users, then groups with membership info -----
 int nUserCnt=0, nGroupCnt=0;
 Vector vcUserList = new Vector(50, 10);
 String szRoot = pndLdapConnNode.readString("ldaproot", "");
 String szKAttrMembship = pndLdapConnNode.readString("ldapkeymember", "");
 String[] pszAttrIDs;
 // The member attribute is only requested when it is configured; uid and cn are always requested.
 if (szKAttrMembship != null && szKAttrMembship.length() > 0) {
  pszAttrIDs = new String[3];
  pszAttrIDs[2] = new String(szKAttrMembship);
 } else pszAttrIDs = new String[2];
 pszAttrIDs[0] = "uid";
 pszAttrIDs[1] = "cn";
  SearchControls ctls = new SearchControls();
    ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
    ctls.setReturningAttributes(pszAttrIDs);
   String szKeyAttribUs = pndLdapConnNode.readString("ldapkeyuser", "");
   String szFilter = new String("(objectclass="+szKeyAttribUs+")");
   try {
    naenumAnswer = Ctxt.search(szRoot, szFilter, ctls);
   } catch (Throwable thrSearchExcp) { naenumAnswer = null; }
   nUserCnt = -1;
   if (naenumAnswer != null) {
     try {
      while (naenumAnswer.hasMore()) {
     SearchResult sr = (SearchResult)naenumAnswer.next ();
    String szResult = sr.getName();
           if (szResult != null && szResult.length() > 0)
      vcUserList.addElement(szResult);
         }
     } catch (Throwable e) { addSingleLineToTextArea(e.toString()); }
     vcUserList.trimToSize();
     nUserCnt = vcUserList.size();
     // A search that returned no usable names gives -111. A failed search gives -110 from the
     // final else. The caller shows the "no users" message for both codes.
     if (nUserCnt <= 0) return (-111);   // No user entry found
//------- Find groups and their members --------
     Vector vcGroupList = new Vector(50, 10);
      String szKAttrMembOfGrp = pndLdapConnNode.readString("ldapkeymembership", "");
      pszAttrIDs = new String[2];
      pszAttrIDs[0] = new String(szKAttrMembOfGrp);
      pszAttrIDs[1] = "cn";
      ctls = new SearchControls();
        ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        ctls.setReturningAttributes(pszAttrIDs);
      String szKeyAttribGr = pndLdapConnNode.readString("ldapkeygroup", "");
      szFilter = new String("(&(objectclass=" + szKeyAttribGr + ")("+szKAttrMembOfGrp+"=*))");
      try {
       naenumAnswer = Ctxt.search(szRoot, szFilter, ctls);
      } catch (Throwable thrSearchExcp) { naenumAnswer = null; }
      if (naenumAnswer != null) {
       try {
        while (naenumAnswer.hasMore()) {
     SearchResult sr = (SearchResult)naenumAnswer.next ();
     String szResult = sr.getName();
     Attributes attr1 = sr.getAttributes ();
     NamingEnumeration ae = attr1.getAll ();
     while (ae.hasMore ()) {
      Attribute attr2 = (Attribute) ae.next ();
      String szTestAttr = attr2.getID();
      if (szTestAttr.compareTo(szKAttrMembOfGrp) == 0) {
       NamingEnumeration aen;
       for (aen = attr2.getAll(); aen.hasMore();) {
        String[] pszMembshInfo = new String[2];  // Pair of group name and member name
        pszMembshInfo[0] = szResult;
        pszMembshInfo[1] = (String) aen.next();
        vcGroupList.addElement(pszMembshInfo);
       }
      }
        }
        }
       } catch (Throwable e) { addSingleLineToTextArea(e.toString()); }
       vcGroupList.trimToSize();
       nGroupCnt = vcGroupList.size();
      }
      String[] pszMembshInfo = null;
      // The original group count is kept in nIdx and restored after the loop, because matched
      // pairs are removed from vcGroupList while it runs.
      int nIdx = nGroupCnt;
      StringBuffer sbTest = new StringBuffer();
      Vector vcPrepare = new Vector(50, 10);
//------- Marks the groups matched for the current user, these are removed from vcGroupList
  int[] pnGrpVcChk = null;
  boolean bNewVcChk = true;
//------ Find group membership info for each user ---------------------------
//       (inserting groupless users from vcUserList as well)
   for (int ni=0; ni < nUserCnt; ni++) {
    String szResult;
    String[] pszUser;
        try {
     szResult = (String) vcUserList.elementAt(ni);
        pszUser  = Helper.tokenizeString(szResult, false, ',');
   } catch (ArrayIndexOutOfBoundsException aioobExc1) {szResult=null; pszUser=null; }
        boolean bUserOk = false;
    if (bNewVcChk) {
    if (nGroupCnt > 0) {
      pnGrpVcChk = new int[nGroupCnt];
         for (int nj=0; nj < nGroupCnt; nj++) pnGrpVcChk[nj] = -1; } // Negative number means: group not matched
    else pnGrpVcChk = null;
          bNewVcChk = false;
    }
         boolean bCmpOk = false;
         sbTest.setLength(0);
         if (pszUser != null && pszUser.length > 0) {
       String[] pszCmp1;
      if (nGroupCnt > 0) {
       sbTest.append(szResult).append(',').append(szRoot);
        pszCmp1  = Helper.tokenizeString(sbTest.toString(), false, ',');
      } else pszCmp1 = null;
    String[] pszCmp2 = null;
    for (int nj=0; nj < nGroupCnt; nj++) {
           bCmpOk = false;
           try {
      pszMembshInfo = (String[]) vcGroupList.elementAt(nj);
         pszCmp2 = Helper.tokenizeString(pszMembshInfo[1], false, ',');
       } catch (ArrayIndexOutOfBoundsException aioobeExc2) {pszMembshInfo=null; pszCmp2=null; }
       if (pszCmp1!=null && pszCmp2!=null && pszCmp2.length > 0 && pszCmp1.length==pszCmp2.length) {
       bCmpOk = true;
       for (int nk=0; nk < pszCmp1.length; nk++)
         if (!pszCmp1[nk].equalsIgnoreCase(pszCmp2[nk])) {
          bCmpOk = false; break;
         }
       if (bCmpOk) {
        // Marks the pair at its current index for removal. After a match, the group array and the
        // pair removal are built anew for the next user.
        pnGrpVcChk[nj] = nj;
        pszCmp2 = Helper.tokenizeString(pszMembshInfo[0], false, ',');   // Group name of the matching member entry
        bNewVcChk = true;
       }
         }
      if (bCmpOk) {
      String[][] ppszSnglEntry = new String[2][];
      ppszSnglEntry[0] = pszUser;
      ppszSnglEntry[1] = pszCmp2;
      // A user in several groups gets one row for each matching pair.
      vcPrepare.addElement(ppszSnglEntry);
    ppszSnglEntry = null;
       bUserOk = true;
      }
     }
     // When the last compared pair did not match, pszCmp2 is cleared so a groupless user does not
     // take that pair's group.
     if (!bCmpOk) pszCmp2 = null;
     if (!bUserOk) {         // User without group
      String[][] ppszSnglEntry = new String[2][];
      ppszSnglEntry[0] = pszUser;
      ppszSnglEntry[1] = pszCmp2;
      vcPrepare.addElement(ppszSnglEntry);
        }
  if (bNewVcChk && pnGrpVcChk != null) {     // Remove the matched groups from the group list
   // Pairs are removed from the highest index down, so the removals do not shift indexes still to
   // be removed.
   for (int nk=nGroupCnt; nk > 0; nk--)
    if (pnGrpVcChk[nk-1] >= 0) {
     try {
      vcGroupList.removeElementAt(pnGrpVcChk[nk-1]);
     } catch (ArrayIndexOutOfBoundsException e) {
     } catch (Exception e) { }
    }
  pnGrpVcChk = null;
  nGroupCnt = vcGroupList.size();
  }
   }
   }
        vcPrepare.trimToSize();
        int nImpoLen = vcPrepare.size();
        vcUserList.removeAllElements();
        vcGroupList.removeAllElements();
        nGroupCnt = nIdx;
//------------ Build the rows: user, group, null. Only the values after '=' of each name part are kept.
        String[][] ppszImpoData = new String[nImpoLen][3];
        for (int ni=0; ni < nImpoLen; ni++) {
 String[][] ppszSnglEntry;
 try {
    ppszSnglEntry = (String[][]) vcPrepare.elementAt(ni);
 } catch (ArrayIndexOutOfBoundsException aioobeExc3) {ppszSnglEntry = (String[][]) null;}
          if (ppszSnglEntry != null && ppszSnglEntry.length >= 2)
    for (int nj=0; nj < 2; nj++) {
     sbTest.setLength(0);
     if (ppszSnglEntry[nj] != null && ppszSnglEntry[nj].length > 0) {
            for (int nk=0; nk < ppszSnglEntry[nj].length; nk++) {
      if (nk > 0) sbTest.append(',');
      // Only the value after '=' of each name part is kept, e.g. "uid=jd,ou=x" becomes "jd,x". A
      // part with no '=' or with nothing after it is kept whole.
      nIdx = ppszSnglEntry[nj][nk].indexOf('=');
      if (nIdx < 0) sbTest.append(ppszSnglEntry[nj][nk]);
      else if (nIdx+1>= ppszSnglEntry[nj][nk].length()) sbTest.append(ppszSnglEntry[nj][nk]);
      else sbTest.append(ppszSnglEntry[nj][nk].substring(nIdx+1));
     }
          ppszImpoData[ni][nj]=sbTest.toString();
     } else ppszImpoData[ni][nj]=null;
    }
          else {
    ppszImpoData[ni][0]=null;
    ppszImpoData[ni][1]=null;
          }
          ppszImpoData[ni][2] = null;
        }
//------------ Check if any row has a group ----
       if (nGroupCnt > 0) {
        int ni=0, nk=0;
        for (; ni < nImpoLen; ni++)
     if (ppszImpoData[ni][1] != null && ppszImpoData[ni][1].length() > 0) { nk++; break; }
        if (nk <= 0) nGroupCnt = 0;
       }
//------------ Return Array and length to calling entity
        pppszDataBuf[0] = ppszImpoData;
        pnReadLen[0] = nImpoLen;
        // Slot [0] receives the row count and [1] is set to 0, so checkSeparatorPlausibility,
        // which is skipped for LDAP anyway, would see no conflict.
        if (pnSepRPCount != null) {
          if (pnSepRPCount.length >= 2) {
       pnSepRPCount[0] = nImpoLen;
       pnSepRPCount[1] = 0;
          }
          if (pnSepRPCount.length >= 4) {
       pnSepRPCount[2] = nUserCnt;
       pnSepRPCount[3] = nGroupCnt;
          }
        }
        vcPrepare.removeAllElements();
   return 0;
    } else return (-110);
}


/**
   * readTextFileContent, reads user and group entries from a text file.
   *
   * @param szFilename  File name, comprises path info
   * @param nFileType   Integer 1 or 2 for selected separator type (Tab or ';')
   * @param pnSepRPCount  int[] contains counts of relevant separators for the parsing entity,
   *             [0] and [1] are counts for selected and other char, [2] and [3] are nbrs of relevant
   *             lines.
   * @param pppszDataBuf String[][][] receives the rows: user, group and third entry
   * @param pnReadLen int[], return arg indicating the nbr of rows when successful
   * @return int return code, 0 on success, values < 0 on error
   */
  private int readTextFileContent(String szFilename, int nFileType, int[] pnSepRPCount,
                                                      String[][][] pppszDataBuf, int[] pnReadLen) {
 int ni, nStartPos, nEndPos, nTestPos;
    if (szFilename == null) return (-10);
 if (pppszDataBuf == null || pnReadLen == null) return (-11);
    int nSelSepCount = 0, nOthSepCount = 0;
 if (pnSepRPCount != null && pnSepRPCount.length >= 4) {
  pnSepRPCount[2] = 0;
      pnSepRPCount[3] = 0;
    }
    String szSepChar, szOtherSepChar;
    if (nFileType == 1) { szSepChar = "\t"; szOtherSepChar = ";"; }
    else if (nFileType == 2) { szSepChar = ";"; szOtherSepChar = "\t"; }
    else return (-12);
    pnReadLen[0] = 0;
    BufferedReader brdImp = null;
    Vector vcLineCont = null;
    sbDispl.setLength(0);
 sbDispl.append(res.getString("\u2543"));
    sbDispl.append(szFilename);
    addSingleLineToTextArea(sbDispl.toString());
    int nLineNotConv;
//------------ Open file and read info from it -----------
    try {
     File flImp = new File(szFilename);
     if (flImp == null) return (-20);
     long lFileLen = flImp.length ();  
     if (lFileLen <= 0) {
      String[] pszUsrDisplay = new String[1];
         pszUsrDisplay[0] = new String(res.getString("\u2544"));
         addSingleLineToTextArea(pszUsrDisplay[0]);
         return(-1);
     } else if (lFileLen > 0x3FFFFFFFFFL) {
      String[] pszUsrDisplay = new String[1];
         pszUsrDisplay[0] = new String(res.getString("\u2545"));
         addSingleLineToTextArea(pszUsrDisplay[0]);
         return(-2);
     }
     FileReader firdImp = new FileReader(flImp);
     if (firdImp == null) return (-21);
     brdImp = new BufferedReader (firdImp);
     // One row of capacity per 128 bytes of file, e.g. a 6400-byte file starts with 50, and never
     // fewer than 4.
     ni = Math.max((int)(lFileLen >>> 7), 4); // Initial vector capacity, at least 4
     vcLineCont = new Vector(ni);
     nLineNotConv = 0;    // Number of lines that are not converted
/*
   Empty lines and lines starting with '//' are skipped. A user or group name starting
   with '\u00a7' is not counted, a name consisting of it only is dropped.
*/
     String szLine;
     int nImpNmb = 0;
     String[] pszEntry, pszUsrDisplay = new String[10];     // User names collected for display
  String szTstLine;
      int nUsrDisplLen = 0;
      while ((szLine = brdImp.readLine()) != null) {
       nImpNmb++;
       if (szLine.length() > 0) {
        szTstLine = szLine.trim();
     if (szTstLine.length() == 0) { nLineNotConv++; continue; }
     if (szTstLine.length() >= 2) if (szTstLine.substring(0, 2).equals("//")) { nLineNotConv++; continue; }
     // The other separator is counted on every non-comment line, also on lines later dropped, so
     // checkSeparatorPlausibility sees the whole file.
     for (ni=0; ;) {     // Count the other separator
      nTestPos = szLine.indexOf(szOtherSepChar, ni);
      if (nTestPos >= 0) { nOthSepCount++; ni = nTestPos+1; } else break;
     }
     // Up to three fields are cut at the selected separator. Two separators in a row give a null
     // field, e.g. "a;;b" gives a, null, b. A fourth field and beyond is ignored.
     pszEntry = new String[3]; nStartPos=0; nEndPos = 0;
     for (ni=0; ni < 3; ni++) {     // Parse out the three entries of the line
      nTestPos = nEndPos;
      // A line that ends right after a separator leaves the remaining fields null.
      if (nTestPos >= szLine.length()) { pszEntry[ni] = null; break; }
           nEndPos = szLine.indexOf(szSepChar, nTestPos);
     if (nEndPos == nTestPos) { pszEntry[ni] = null; nEndPos += 1; nSelSepCount++; }
     else if (nEndPos != -1) {
      if (szLine.substring(nStartPos, nEndPos).equals("")) pszEntry[ni] = null;
      else pszEntry[ni] = new String(szLine.substring(nStartPos, nEndPos));
      nEndPos += 1; nSelSepCount++;
     } else {
      nEndPos = szLine.length();                       // Parse out last token
      if (nEndPos > nStartPos)
       pszEntry[ni] = new String(szLine.substring(nStartPos, nEndPos));
      else pszEntry[ni] = null;
     }
     nStartPos = nEndPos;
      }
      if (pszEntry[0] != null) {              //   --- Only with valid user name:-----------------
       pszEntry[0] = pszEntry[0].trim();
       if (pszEntry[0].length() <= 0) pszEntry[0] = null;
       else {
        // A name starting with the section sign is kept but not counted in [2] or [3], so it alone
        // cannot request a destination container. A name made of only that sign is dropped, which
        // drops the whole line for a user.
        if (pszEntry[0].charAt(0) == '\u00a7') { if (pszEntry[0].length()==1) pszEntry[0]=null; }
        else if (pnSepRPCount != null) if (pnSepRPCount.length >= 4) pnSepRPCount[2]++;
       }
      }
     if (pszEntry[1] != null) {
      pszEntry[1] = pszEntry[1].trim();
      if (pszEntry[1].length() <= 0) pszEntry[1] = null;
      if (pszEntry[1] != null) {
       if (pszEntry[1].charAt(0) != '\u00a7') if (pnSepRPCount != null)
        if (pnSepRPCount.length >= 4) pnSepRPCount[3]++;
      }
     }
     // A line is only used with a user name; a group alone is counted as not converted.
     if (pszEntry[0] == null) { nLineNotConv++; continue; }
          vcLineCont.addElement(pszEntry);    //-------- Okay, use line
           // The display list skips names already shown in the current batch, ignoring case. Each
           // name adds its length plus 2 for the separator, and the batch is written once it
           // reaches 10 names or more than 56 characters.
           for (ni=0; ni < nUsrDisplLen; ni++)       //-- Avoid doubles in display string array
            if (pszEntry[0].equalsIgnoreCase(pszUsrDisplay[ni])) break;
           if (ni >= nUsrDisplLen) {
            pszUsrDisplay[nUsrDisplLen] = new String(pszEntry[0]);
            nUsrDisplLen++;
      ni=0; nTestPos=0;
      for (; ni < nUsrDisplLen; ni++) nTestPos += pszUsrDisplay[ni].length()+2;
            if (nUsrDisplLen >= pszUsrDisplay.length || nTestPos > 56) {
             sbDispl.setLength(0);
             sbDispl.append(nImpNmb);
          sbDispl.append(res.getString("\u2546"));
          for (ni=0; ni < nUsrDisplLen; ni++) {
            sbDispl.append(pszUsrDisplay[ni]);
            if (ni < nUsrDisplLen-1) sbDispl.append(", ");
          }
          sbDispl.append(' ');
          addSingleLineToTextArea(sbDispl.toString());   //------Display this one
          nUsrDisplLen = 0;
            }
           }
       } else nLineNotConv++;   // Empty line
      }
        vcLineCont.trimToSize();
        brdImp.close();
        if (nUsrDisplLen > 0) {
         sbDispl.setLength(0);
         sbDispl.append(nImpNmb);
         sbDispl.append(res.getString("\u2546"));
         for (ni=0; ni < nUsrDisplLen; ni++) {
          sbDispl.append(pszUsrDisplay[ni]);
          if (ni < nUsrDisplLen-1) sbDispl.append("; ");
         }
      addSingleLineToTextArea(sbDispl.toString());   //------Finish display
      nUsrDisplLen = 0;
        }
        if (vcLineCont.isEmpty()) {
         sbDispl.setLength(0);
         sbDispl.append(res.getString("\u2547"));
         sbDispl.append(nLineNotConv);
         sbDispl.append(res.getString("\u2548"));
         addSingleLineToTextArea(sbDispl.toString());
         addSingleLineToTextArea(" ");
         return(-3);  // File read OK, but no contents useable.
     }
    } catch (Throwable thrExc) {
        if (vcLineCont != null) vcLineCont.removeAllElements();
     if (brdImp != null) try { brdImp.close(); } catch (IOException e) { }
     Exception exc = new Exception(thrExc.toString());
     claPoAdm.ExceptionOccured(22008, exc);
     // Each exception type maps to its own code from -30 to -34. Anything else returns -50. All of
     // these are below -29, so the caller only adds a blank line for them.
     if (thrExc instanceof NullPointerException) return (-30);
     if (thrExc instanceof FileNotFoundException) return (-31);
     if (thrExc instanceof IOException) return (-32);
     if (thrExc instanceof SecurityException) return (-33);
     if (thrExc instanceof StringIndexOutOfBoundsException) return (-34);
     return (-50);
    }
//---- Display result status
    int nImpNmb = vcLineCont.size();
         sbDispl.setLength(0);
         sbDispl.append(res.getString("\u2549"));
         sbDispl.append(nImpNmb);
         sbDispl.append(res.getString("\u254a"));
         sbDispl.append(nLineNotConv);
         sbDispl.append('.');
         addSingleLineToTextArea(sbDispl.toString());
//------- Copy vector content to array
    String[][] ppszImpData = new String[nImpNmb][];
    try {
      for (ni=0; ni < nImpNmb; ni++)
        ppszImpData[ni] = (String[]) vcLineCont.elementAt(ni);
    } catch (ArrayIndexOutOfBoundsException aioobExc) {
      claPoAdm.ExceptionOccured(22009, aioobExc);
      return(-40);
    }
        pppszDataBuf[0] = ppszImpData;
        pnReadLen[0] = nImpNmb;
//------------ Return separator counts
        if (pnSepRPCount != null) {
          if (pnSepRPCount.length >= 2) {
       pnSepRPCount[0] = nSelSepCount;
       pnSepRPCount[1] = nOthSepCount;
          }
        }
        vcLineCont.removeAllElements();
   return 0;
  }


/**
   * checkSeparatorPlausibility Diagnose diffs in sep counts
   *
   * @param szFilename  File name, comprises path info
   * @param nFileType   Integer 1 or 2 for selected separator type (Tab or ';')
   * @param pnSepCount  int[] contains counts of relevant separators for the parsing entity,
   *             [0] and [1] are counts for selected and other char
   * @return int return code: 0: ok or the user chose the first option, 1: the user chose the
   * second option, -1: user aborts, -10: invalid file name or type.
   */
private int checkSeparatorPlausibility(String szFilename, int nFileType, int[] pnSepCount) {
 if (szFilename == null || szFilename.length() <= 0) return (-10);
 if (nFileType < 1 || nFileType > 2) return (-10);
 if (pnSepCount != null) if (pnSepCount.length >= 2) {
  // Only checked once either count exceeds 3, so a file with a few lines never raises the prompt.
  if (pnSepCount[0] > 3 || pnSepCount[1] > 3) {    // Small counts are not checked
   // Warns when the selected separator count is at most 1.25 times the other count, e.g. 10 tabs
   // against 8 semicolons: 10 <= 8*5/4 = 10, so the user is asked. Integer division rounds down,
   // so 9 other separators give 11.
   if (pnSepCount[0] <= pnSepCount[1]*5/4) {
 sbDispl.setLength(0);
    sbDispl.append(res.getString("\u2521"));
    sbDispl.append(szFilename);
    sbDispl.append(res.getString("\u2522"));
 if (nFileType == 1) sbDispl.append(res.getString("\u2581"));
 else if (nFileType == 2) sbDispl.append(res.getString("\u2582"));
    sbDispl.append(res.getString("\u2523"));
 pszButtonTxts = new String[3];
    pszButtonTxts[0] = res.getString("\u0103");
    pszButtonTxts[1] = res.getString("\u0104");
    pszButtonTxts[2] = res.getString("\u0101");
 int[] pnUserDecsn = new int[1]; pnUserDecsn[0] = 0;
    claPoAdm.messageBox1(sbDispl.toString(), 3, pszButtonTxts, pnUserDecsn);
    // The dialog returns 1, 2 or 3 for the three buttons. 1 continues as chosen, 2 means select
    // the file again, 3 or anything out of range counts as an abort.
    if (pnUserDecsn[0] <= 0 || pnUserDecsn[0] >= 3) return (-1);
    if (pnUserDecsn[0] == 2) return (1);
   }
  }
 }
 return (0);
}


/**
   * RefreshPortalTree Expands the path of the destination node or refreshes the tree.
   *
   * @param pndUpdateDst  node to be updated, iff != null
   */
private void refreshPortalTree(PNode pndUpdateDst) {
 String[] pszToGo;

 String szPathToExpand = null;
 pszToGo = null;

 if (pndUpdateDst != null) {
  szPathToExpand = pndUpdateDst.readString("dn", null);
  if (szPathToExpand != null)
   pszToGo  = Helper.tokenizeString(szPathToExpand, true, ',');
  if (pszToGo != null && pszToGo.length > 0) {
   szPathToExpand = Helper.concatStringArray(pszToGo, false, ',');
  } else szPathToExpand = null;
 }
 if (szPathToExpand == null)
   claPoAdm.updateTreeNode(claPoAdm.tPaBefore(), true);
 else
  claPoAdm.expandAPath(szPathToExpand);
}


/////////////////////////////////////////////////////////////////
//----------------- Override of Panel::itemStateChanged -------------
//---------- Handles all item events of radio buttons -------------
/////////////////////////////////////////////////////////////////
public void itemStateChanged(ItemEvent event) {
 Object object = event.getSource();
 if (object == JRB_ImpFile) JRB_ImpFile_ItemStateChanged(event);
 if (object == JRB_ImpLdap) JRB_ImpLdap_ItemStateChanged(event);
}

void JRB_ImpFile_ItemStateChanged(ItemEvent event) {
  if (event.getStateChange() == ItemEvent.SELECTED) {
    if (nImpType != 1) {
      clearTextArea();
      nImpType = 1;
      writeInitializationText();
      bTextAreaCleared = false;
    } else if (bTextAreaCleared) {
      writeInitializationText();
      bTextAreaCleared = false;
    }
  }
}

void JRB_ImpLdap_ItemStateChanged(ItemEvent event) {
  if (event.getStateChange() == ItemEvent.SELECTED) {
    if (nImpType != 2) {
      clearTextArea();
      nImpType = 2;
      writeInitializationText();
      bTextAreaCleared = false;
    } else if (bTextAreaCleared) {
      writeInitializationText();
      bTextAreaCleared = false;
    }
  }
}

  /**
   * void addSingleLineToTextArea(String szTextLine), 
   * appends a line and scrolls the text area to its end.
   *
   * @param szTextLine String
   */
 void addSingleLineToTextArea(String szTextLine) {
  if (szTextLine == null) return;
  JViewport vpScrlpViewport = JScrollPaneTA.getViewport();
  Rectangle rectScrlPane = JScrollPaneTA.getBounds(null);
  String szText = new String(szTextLine + "\n");
  TextAreaOut.append(szText);
  Point ptViewPos = vpScrlpViewport.getViewPosition();
  Rectangle rectPanel = TextAreaOut.getBounds(null);
  // Scrolls to the bottom. The target is 0 while the text is shorter than the pane.
  int nYPos = Math.max(0, rectPanel.height - rectScrlPane.height);
  ptViewPos.setLocation(ptViewPos.x, nYPos);
  vpScrlpViewport.setViewPosition(ptViewPos);
 }

  /**
   *  void addMultiLineToTextArea(String[] pszTextLine)
   *
   * @param pszTextLine String[]  Container of display strings to be fed into TextAreaOut.
   */
 void addMultiLineToTextArea(String[] pszTextLine) {
  if (pszTextLine == null) return;
  JViewport vpScrlpViewport = JScrollPaneTA.getViewport();
  Rectangle rectScrlPane = JScrollPaneTA.getBounds(null);
  for (int ni = 0; ni < pszTextLine.length; ni++) {
   String szText = new String(pszTextLine[ni] + "\n");
   TextAreaOut.append(szText);
  }
  Point ptViewPos = vpScrlpViewport.getViewPosition();
  Rectangle rectPanel = TextAreaOut.getBounds(null);
  int nYPos = Math.max(0, rectPanel.height - rectScrlPane.height);
  ptViewPos.setLocation(ptViewPos.x, nYPos);
  vpScrlpViewport.setViewPosition(ptViewPos);
 }

 /**
   * private void clearTextArea()
   */
  private void clearTextArea() {
    int ni=0;
    // The area is made editable only while its document is emptied. The fallback
    // select-all-and-cut also needs it editable.
    TextAreaOut.setEditable(true);
    Document doc = TextAreaOut.getDocument();
    ni = TextAreaOut.getLineCount();
    if (ni <= 0) return;
     try {
      ni = doc.getLength();
      doc.remove(0, ni);
      } catch(BadLocationException exc){
        TextAreaOut.selectAll();
        TextAreaOut.cut();
   }
   TextAreaOut.revalidate();
   TextAreaOut.setEditable(false);
JScrollPaneTA.repaint(); JScrollPaneTA.revalidate();
  }

  private void copyToClipoard() {
   int nCPos = TextAreaOut.getCaretPosition();   // Save caret for user convenience
   int nSrt = 0, nEnd = 0;
   nSrt = TextAreaOut.getSelectionStart();
   nEnd = TextAreaOut.getSelectionEnd();
   // Without a selection everything is copied. The caret is only restored in that case, so an
   // existing selection stays.
   if(nSrt == nEnd) TextAreaOut.selectAll();   // No selection: copy all
   else nCPos = -1;
   TextAreaOut.copy();
   if(nCPos >= 0) TextAreaOut.setCaretPosition(nCPos);
  }
  /**
   * void writeInitializationText()  Write text to JTextArea JPnlMsg.
   */
  private void writeInitializationText() {
   if(nImpType == 1) {
     String[] pszImpMsg = res.getStringArray("\u2520");
     addMultiLineToTextArea(pszImpMsg);
   }
   else if(nImpType == 2) {
     String[] pszImpMsg = res.getStringArray("\u2530");
     addMultiLineToTextArea(pszImpMsg);
   }
  }

    /** Copies on Ctrl+C, moves the focus to JBtnOk on Tab. */
    class CpyAction extends AbstractAction {
      public void actionPerformed(ActionEvent evt) {
    Object objSrc = evt.getSource();
    if (objSrc instanceof JTextArea) {
       JTextArea ta = (JTextArea)objSrc;
       String szActCmd = evt.getActionCommand();
    if (szActCmd != null && szActCmd.length() > 0) {
     // The action command holds the typed character. A tab moves the focus to JBtnOk instead of
     // inserting into the read-only area.
     int nKey = szActCmd.charAt(0) & 0xFFFF;
         if (nKey == KeyEvent.VK_TAB) JBtnOk.requestFocus();
         else ta.copy();
    }
       }
      }
    }

////////////////////////////////////////////////////////////////////
//----------------- Interface KeyListener: Override of panel ------------------
//---------- Handles all keyboard events, incl. modifier keys --------------------
/////////////////////////////////////////////////////////////////
public void keyPressed(KeyEvent event) { ImportUsrLstDlg_keyPressed(event); }

public void keyReleased(KeyEvent event) { ImportUsrLstDlg_keyReleased(event); }

public void keyTyped(KeyEvent event) { }

  /**
   * ImportUsrLstDlg_keyPressed  Keys are pressed - Simply treat Enter and Esc only.
   *
   * @param event  KeyEvent
   */
  private void ImportUsrLstDlg_keyPressed(KeyEvent event) {
  Object object = event.getSource();
  int nKeyCode = event.getKeyCode();
  if (nKeyCode == KeyEvent.VK_ESCAPE) {
   ActionEvent actEvt = new ActionEvent(event.getSource(),
             ActionEvent.ACTION_PERFORMED, event.toString());
   JBtnCncl_actionPerformed(actEvt);
   event.consume();
  } else if (nKeyCode == KeyEvent.VK_ENTER) {
   if (object == JBtnOk || object == JBtnCncl || object == JBtnHelp
                        || object == JBtnCopy || object == JBtnClear) {
    ActionEvent actEvt = new ActionEvent(event.getSource(),
               ActionEvent.ACTION_PERFORMED, event.toString());
    if (object == JBtnOk) JBtnOk_actionPerformed(actEvt);
    else if (object == JBtnCncl) JBtnCncl_actionPerformed(actEvt);
    else if (object == JBtnHelp) JBtnHelp_actionPerformed(actEvt);
    else if (object == JBtnCopy) copyToClipoard();
    else if (object == JBtnClear) { clearTextArea(); bTextAreaCleared = true; }
    event.consume();
   }
  }
}

  /**
   * ImportUsrLstDlg_keyReleased  Enter selects radio buttons, arrow keys move the focus.
   *
   * @param event  KeyEvent
   */
  private void ImportUsrLstDlg_keyReleased(KeyEvent event) {
  Object object = event.getSource();
  int nKeyCode = event.getKeyCode();
  if (nKeyCode == KeyEvent.VK_ENTER) {
    if (object == JRB_ImpFile) {
      // Enter reselects the radio button after the text was cleared, so its initialisation text is
      // written again.
      if (!JRB_ImpFile.isSelected() || bTextAreaCleared)
          JRB_ImpFile.setSelected(true);
    } else if (object == JRB_ImpLdap) {
      if (!JRB_ImpLdap.isSelected() || bTextAreaCleared)
          JRB_ImpLdap.setSelected(true);
    } else if (object != JBtnOk && object != JBtnCncl && object != JBtnHelp
                                && object != JBtnCopy && object != JBtnClear) {
        JBtnOk.requestFocus();
    }
   event.consume();
  } else if (object == JBtnOk) {
    if (nKeyCode == KeyEvent.VK_RIGHT) JBtnCncl.requestFocus();
    else if (nKeyCode == KeyEvent.VK_UP) JRB_ImpLdap.requestFocus();
  } else if (object == JBtnCncl) {
    if (nKeyCode == KeyEvent.VK_LEFT) JBtnOk.requestFocus();
    else if (nKeyCode == KeyEvent.VK_UP) JBtnClear.requestFocus();
    if (nKeyCode == KeyEvent.VK_RIGHT) JBtnHelp.requestFocus();
  } else if (object == JBtnHelp) {
    if (nKeyCode == KeyEvent.VK_LEFT) JBtnCncl.requestFocus();
  } else if (object == JBtnCopy) {
    if (nKeyCode == KeyEvent.VK_DOWN) JBtnOk.requestFocus();
    else if (nKeyCode == KeyEvent.VK_RIGHT) JBtnClear.requestFocus();
    else if (nKeyCode == KeyEvent.VK_UP) JRB_ImpLdap.requestFocus();
    if (nKeyCode == KeyEvent.VK_LEFT) JRB_ImpLdap.requestFocus();
  } else if (object == JBtnClear) {
    if (nKeyCode == KeyEvent.VK_UP) JRB_ImpLdap.requestFocus();
    else if (nKeyCode == KeyEvent.VK_LEFT) JBtnCopy.requestFocus();
    else if (nKeyCode == KeyEvent.VK_DOWN) JBtnCncl.requestFocus();
  } else if (object == JRB_ImpFile) {     // Radiobuttons for file or LDAP user list import
    if (nKeyCode == KeyEvent.VK_DOWN) JRB_ImpLdap.requestFocus();
  } else if (object == JRB_ImpLdap) {
    if (nKeyCode == KeyEvent.VK_UP) JRB_ImpFile.requestFocus();
     else if (nKeyCode == KeyEvent.VK_RIGHT) JBtnCopy.requestFocus();
     else if (nKeyCode == KeyEvent.VK_DOWN) JBtnOk.requestFocus();
  }
}

///////////////////////////////////////////////////////////
//----------------- Override of Panel::componentResized listeners -------
//------------ Handles resize events to keep minimal size -------------------
/////////////////////////////////////////////////////////////////
public void componentResized(ComponentEvent event) {
 // The dialog is never allowed to become smaller than 360 x 270.
 Dimension dimMinSize = new Dimension(360, 270);
 HelperAWT.setCompToMinSize(event, this, dimMinSize);
}
public void componentHidden(ComponentEvent event) { }
public void componentMoved(ComponentEvent event) { }
public void componentShown(ComponentEvent event) { }
}
