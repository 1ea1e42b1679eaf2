/*
 * A dialog that searches a directory below a start point taken from a transfer node and lets the
 * user pick one hit. The constructor reads "start" from the node and builds the form. onSearch
 * sends the filter and subtree flag through claPortAd as a command node, and updateList turns the
 * reply into a list grouped by a one-letter type code. Choosing an entry with Goto, Enter or a
 * double-click writes two of its strings into the caller's pszGoto array and hides the dialog. The
 * caller reads pszGoto afterwards, so it must pass an array of at least two elements.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

/**
 * One instance serves as the window, action, key and mouse listener for its own components, so
 * each handler works out which control fired by comparing the event source.
 */
public class JDlgSearch extends JDialog implements ActionListener, KeyListener, MouseListener, WindowListener {
  Frame fParentFrame;
  IEntprAdmin claPortAd;
  PNode pNdTrans;
  /**
   * Output array owned by the caller: slot 0 and slot 1 receive elements 0 and 2 of the chosen
   * list entry, and they are left as they were if the dialog closes without a choice.
   */
  String [] pszGoto;
  /**
   * Comes from the "start" attribute of the transfer node; it is used both in the title and as the
   * "rcn" value of every search command.
   */
  private String szDNStartSearch;
  private String szMsg;
  /**
   * Only slot 0 is ever filled before a message box is shown; the same array is reused for every
   * box this dialog opens.
   */
  private String [] pszButtonTxts;
  /**
   * Passed along to swingMsgBox; nothing in this class reads it afterwards.
   */
  private int [] pnUsrDecsnMsg;
  
  private ResourceBundle res;

  /**
   * Each of the three early returns leaves the dialog without layout, listeners or texts. A null
   * claPortAd or transfer node is only logged, while a missing start point also shows an error box
   * owned by the parent frame.
   */
  public JDlgSearch(Frame parent, IEntprAdmin claPortAd, PNode pNdTransfer, String [] pszGT) {
    super(parent);
    if(claPortAd==null) {
      Log.ds_log.m_log(null, 1000,
          "claPortAd == null", new Integer(25000), null);
      return;
    }
    if(pNdTransfer==null) {
      Log.ds_log.m_log(null, 1000,
          "pNdTrans == null", new Integer(25001), null);
      return;
    }
    
    fParentFrame = parent;
    this.claPortAd = claPortAd;
    pNdTrans = pNdTransfer;
    pszGoto = pszGT;
    res = claPortAd.m_res();
    pszButtonTxts = new String[5];
    pnUsrDecsnMsg = new int[1];
    
    szDNStartSearch = pNdTrans.readString("start", null);
    if(szDNStartSearch==null) {
      szMsg = "Invalid start looking point.";
      pszButtonTxts[0] =  res.getString("\u0100");
      JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB Error Message",  szMsg, 
          4, pszButtonTxts, pnUsrDecsnMsg);
      return;
    }
    
    // The fixed size set here is the content size; addNotify later adds the window insets to it.
    getContentPane().setLayout( new GridBagLayout() );
    setSize(405,347);
    setVisible(false);

    getContentPane().add(JLblFilter, new GridBagConstraintsHOBc (
        0, 0, 1, 1, 1.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
        new Insets(22, 10, 0, 10), 0, 15));
    JLblFilter.setForeground(Color.black);
    JLblFilter.setFont(new Font("Dialog", Font.PLAIN, 12));
    JLblFilter.setBounds(10,10,385,30);

    JTxtFilter.setColumns(50);
    JTxtFilter.setAlignmentX(1.0F);
    getContentPane().add(JTxtFilter, new GridBagConstraintsHOBc (
        0, 1, 1, 1, 1.0, 0.0, 
        GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, 
        new Insets(0, 10, 0, 10), 0, 0));
    JTxtFilter.setBounds(10,40,385,19);

    getContentPane().add(JChkSub, new GridBagConstraintsHOBc (
        0, 3, 1, 1, 1.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
        new Insets(10,10,20,10), 0, 0));
    JChkSub.setFont(new Font("Dialog", Font.PLAIN, 12));
    JChkSub.setBounds(10,69,385,23);

    // GridLayout ignores the column count when the row count is nonzero, so the four buttons form
    // one row of equal cells with 10-pixel gaps.
    JPnlBtn.setLayout(new GridLayout(1,1,10,0));
    getContentPane().add(JPnlBtn, new GridBagConstraintsHOBc (
        0, 5, 1, 1, 1.0, 0.0, 
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 
        new Insets(0, 10, 0, 10), 0, 12));
    JPnlBtn.setBounds(10,112,385,31);
    JPnlBtn.add(JBtnSearch);
    JBtnSearch.setBounds(0,0,88,31);
    JBtnGoto.setEnabled(false);
    JPnlBtn.add(JBtnGoto);
    JBtnGoto.setBounds(98,0,88,31);
    JPnlBtn.add(JBtnClose);
    JBtnClose.setBounds(196,0,88,31);
    JPnlBtn.add(JBtnHlp);
    JBtnHlp.setBounds(294,0,88,31);

    getContentPane().add(JLblResult, new GridBagConstraintsHOBc (
        0, 6, 1, 1, 1.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
        new Insets(15, 10, 0, 20), 0, 0));
    JLblResult.setForeground(Color.black);
    JLblResult.setFont(new Font("Dialog", Font.PLAIN, 12));
    JLblResult.setBounds(10,158,375,15);

    JScrPLst.setOpaque(true);
    // Its weighty of 10 against 0 for every other row gives all spare vertical space to the result
    // list.
    getContentPane().add(JScrPLst, new GridBagConstraintsHOBc (
        0, 7, 1, 1, 1.0, 10.0, 
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
        new Insets(5, 10, 10, 10), 0, 0));
    JScrPLst.setBounds(10,178,385,159);

    JScrPLst.getViewport().add(JLst);
    JLst.setBounds(0,0,382,156);

    // setupComp needs res, which the constructor set earlier, and fillFields needs claPortAd.
    // Listeners are attached before the fields are filled.
    registerListeners();
    HelperAWT.centerCompToScreen(this);
    setResizable(false);
    setupComp();
    fillFields();
    JTxtFilter.requestDefaultFocus();
  }

  /**
   * Each time the dialog is shown it moves to (50,50), which replaces the centring done in the
   * constructor.
   */
  @Override
  public void setVisible(boolean visible) {
    if(visible)
      setLocation(50,50);

    super.setVisible(visible);
  }

  /**
   * The size is captured before the native peer exists, because only after super.addNotify are the
   * insets known. For example, 405x347 with insets of 4 left, 4 right, 30 top and 4 bottom becomes
   * 413x381. The flag makes this happen once even if addNotify runs again.
   */
  @Override
  public void addNotify() {
    Dimension size = getSize();
    super.addNotify();
    if (frameSizeAdjusted)
      return;

    frameSizeAdjusted = true;

    Insets insets = getInsets();
    setSize(insets.left + insets.right + size.width,
        insets.top + insets.bottom + size.height);
  }

  /**
   * Guards addNotify so the insets are added to the size only the first time.
   */
  boolean frameSizeAdjusted = false;

  /**
   * Java runs these initializers before the constructor body, so the components already exist when
   * the constructor lays them out, even though they are declared below it.
   */
  JLabel JLblFilter = new JLabel();
  JTextField JTxtFilter = new JTextField();
  JCheckBox JChkSub = new JCheckBox();
  JPanel JPnlBtn = new JPanel();
  JButton JBtnSearch = new JButton();
  JButton JBtnGoto = new JButton();
  JButton JBtnClose = new JButton();
  JButton JBtnHlp = new JButton();
  JLabel JLblResult = new JLabel();
  JScrollPane JScrPLst = new JScrollPane();
  JList JLst = new JList();
  
  /**
   * Closing through the window frame goes through closeDlg, which only hides the dialog.
   */
  public void windowClosing(WindowEvent event) {
    Object object = event.getSource();
    if (object == this)
      closeDlg();
  }

  public void windowActivated(WindowEvent event){}
  public void windowClosed(WindowEvent event) {}
  public void windowDeactivated(WindowEvent event) {}
  public void windowDeiconified(WindowEvent event) {}
  public void windowIconified(WindowEvent event) {}
  public void windowOpened(WindowEvent event) {}
  /**
   * Enter on a focused button runs the same action as clicking it. For any other source, Enter is
   * consumed here and handled on release.
   */
  public void keyPressed(KeyEvent event) {
    Object object = event.getSource();
    if (event.getKeyCode() == KeyEvent.VK_ENTER) {
      if (object == JBtnSearch)
        onSearch();
      else
        if (object == JBtnGoto)
          onGoto();
        else
          if (object == JBtnClose)
            closeDlg();
          else
            if (object == JBtnHlp)
              onHelp();

      event.consume();
    }
  }

  /**
   * Escape closes the dialog from any component that has this key listener. Enter released in the
   * list or its scroll pane moves focus to Goto, and from any other component moves it to Search,
   * so a second Enter then triggers that button through keyPressed.
   */
  public void keyReleased(KeyEvent event) {
    Object object = event.getSource();
    int nKeyCode = event.getKeyCode();
    if (nKeyCode == KeyEvent.VK_ESCAPE)
      closeDlg();
    else
      if (nKeyCode == KeyEvent.VK_ENTER) {
        if (object == JScrPLst || object == JLst)
          JBtnGoto.requestFocus();
        else
          JBtnSearch.requestFocus();
      }

    // The event is consumed for every key release except Space, not only for Escape and Enter.
    if (nKeyCode != KeyEvent.VK_SPACE)
      event.consume();
  }

  public void keyTyped(KeyEvent event) {}

  /**
   * Mouse clicks and keyboard activation of the four buttons arrive here, and each is dispatched
   * to the same handlers that keyPressed uses.
   */
  public void actionPerformed(ActionEvent event) {
    Object object = event.getSource();
    if (object == JBtnSearch)
      onSearch();
    else
      if (object == JBtnGoto)
        onGoto();
      else
        if (object == JBtnClose)
          closeDlg();
        else
          if (object == JBtnHlp)
            onHelp();
  }

  public void mousePressed(MouseEvent e){}
  public void mouseClicked(MouseEvent e){}
  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  /**
   * Only a left double-click on the list counts. It selects the row under the pointer and then
   * acts like onGoto.
   */
  public void mouseReleased(MouseEvent eMouse) {
    int iIndex;
    Object obj;

    Object object = eMouse.getSource();
    if (object == JLst && SwingUtilities.isLeftMouseButton(eMouse) && eMouse.getClickCount()==2) {
      JList theList = (JList) eMouse.getSource();
      // locationToIndex returns -1 when the list is empty. Otherwise it returns the nearest row,
      // so a double-click below the last row picks the last row.
      iIndex = theList.locationToIndex(eMouse.getPoint());
      if(iIndex<0)
        return;
      JLst.setSelectedIndex(iIndex);
      obj = (Object)JLst.getSelectedValue();
      if (obj==null) {
        pszButtonTxts[0] =  res.getString("\u0100");
        JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB Error Message",  res.getString("\ub507"), 
            4, pszButtonTxts, pnUsrDecsnMsg);
        return;
      }
      // List values are Object arrays: element 0 goes to pszGoto[0] and element 2 to pszGoto[1],
      // and element 1 is not used here.
      Object [] oEntry = (Object [])obj;
      pszGoto[0] = (String)oEntry[0];
      pszGoto[1] = (String)oEntry[2];
      closeDlg();
    }
  }

  /**
   * The key listener goes on every focusable control, the scroll pane included, so Escape and
   * Enter behave the same wherever the focus is.
   */
  void registerListeners() {
    addWindowListener(this);
    JBtnSearch.addActionListener(this);
    JBtnGoto.addActionListener(this);
    JBtnClose.addActionListener(this);
    JBtnHlp.addActionListener(this);
    JTxtFilter.addKeyListener(this);
    JChkSub.addKeyListener(this);
    JScrPLst.addKeyListener(this);
    JLst.addKeyListener(this);
    JBtnSearch.addKeyListener(this);
    JBtnGoto.addKeyListener(this);
    JBtnClose.addKeyListener(this);
    JBtnHlp.addKeyListener(this);
    JLst.addMouseListener(this);
  }

  /**
   * The title is a resource text followed by the start point in double quotes.
   */
  void setupComp() {
    setTitle(res.getString("\u1320") + "\"" + szDNStartSearch + "\"");
    
    JBtnSearch.setText(res.getString("\u010d"));
    JBtnSearch.setBorder(claPortAd.bevelBorder1());
    JBtnSearch.setMnemonic('S');

    JBtnGoto.setText(res.getString("\u010f"));
    JBtnGoto.setBorder(claPortAd.bevelBorder1());
    JBtnGoto.setMnemonic('G');
    
    JBtnClose.setText(res.getString("\u010e"));
    JBtnClose.setMnemonic('L');
    JBtnClose.setBorder(claPortAd.bevelBorder1());
    
    JBtnHlp.setText(res.getString("\u0102"));
    JBtnHlp.setMnemonic('H');
    JBtnHlp.setBorder(claPortAd.bevelBorder1());
    
    JLblFilter.setText(res.getString("\u132a"));
    
    JLblResult.setText(res.getString("\u132b"));
    
    JChkSub.setText(res.getString("\u1327"));
  }

  /**
   * Pre-fills both inputs from claPortAd; onSearch passes the filter and subtree flag it used to
   * the matching setters on the same object.
   */
  void fillFields() {
    JTxtFilter.setText(claPortAd.szSearchFlt());
    JChkSub.setSelected(claPortAd.bSearchSubtree());
  }

  /**
   * The Search button stays disabled while sendHLGeneric runs and is enabled again whatever it
   * returns. Goto is enabled again only when the reply has at least one attribute.
   */
  void onSearch() {
    PNode pNdCom, pNdRet;
    
    // An empty filter stops the search. The message joins two resource texts and a closing quote
    // with a period, and focus goes back to the filter field.
    if(JTxtFilter.getText().equals("")) {
      szMsg = res.getString("\ub500")
        + res.getString("\u132a") + "\".";
      pszButtonTxts[0] =  res.getString("\u0100");
      JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB Error Message",  szMsg, 
          4, pszButtonTxts, pnUsrDecsnMsg);
      JTxtFilter.requestFocus();
      return;
    }
    
    claPortAd.m_set_szSearchFlt(JTxtFilter.getText());
    claPortAd.m_set_bSearchSubtree(JChkSub.isSelected());
    
    setResizable(true);
    // The old hits are replaced by an empty model before the request, so a failed or empty search
    // leaves an empty list rather than stale results.
    JLst.setModel(new lstMoPA(claPortAd, new String [0], null));
    JLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JLst.setCellRenderer(new lstRePA());
    JBtnSearch.setEnabled(false);
    JBtnGoto.setEnabled(false);
    
    // Command node: "rcn" carries the start point, "rnn" the filter text, "rid" the subtree flag
    // and "cmd" the command number.
    pNdCom = new PNode();
    pNdCom.writeString("rcn", szDNStartSearch, "");
    pNdCom.writeString("rnn", JTxtFilter.getText(), "");
    pNdCom.writeBool("rid", JChkSub.isSelected(), true);
    
    pNdCom.writeInt("cmd", 34, -1);
    
    pNdRet = claPortAd.sendHLGeneric(pNdCom, null, true);
    JBtnSearch.setEnabled(true);

    // A null reply returns without a message, with Goto still disabled.
    if(pNdRet==null)
      return;
    
    // A reply with no attributes means no hits and brings up an information box instead of the
    // list.
    if(pNdRet.getAttrCount()<=0) {
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"),  
          res.getString("\ub625"), 1, null, null);
      return;
    }
    
    updateList(pNdRet);
    
    // Goto is enabled even though no row is selected yet; onGoto reports the empty selection
    // itself.
    JBtnGoto.setEnabled(true);
  }

  /**
   * Same result handling as a double-click: element 0 and element 2 of the selected array go to
   * the caller, then the dialog hides. With nothing selected, a message is shown and the dialog
   * stays open.
   */
  void onGoto() {
    Object obj = (Object)JLst.getSelectedValue();
    if (obj==null) {
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"),  
          res.getString("\ub507"), 4, null, null);
      return;
    }

    Object [] oEntry = (Object [])obj;
    pszGoto[0] = (String)oEntry[0];
    pszGoto[1] = (String)oEntry[2];
    closeDlg();
  }

  /**
   * The wait cursor is set on the parent frame rather than on this dialog while the help page is
   * opened, then reset to the default.
   */
  void onHelp() {
    fParentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    CHM.showDoc(res, "EditFind.html");
    fParentFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
  

  /**
   * Each attribute of the reply yields a string whose first character is a type code and whose
   * remainder is the display name. Names are sorted within each type, then joined into parallel
   * name and type arrays for the list model.
   */
  protected void updateList(PNode pNdForList) {
    String [] arOrg, arDep, arCont, arGroup, arUser, arObject, arCheck, arVerify, arOrgshort,
      arDepshort, arContshort, arGroupshort, arUsershort, arObjectshort, arCheckshort, arVerifyshort;
    String szTypeDN, szChName;
    int iAmountOrg=0, iAmountDep=0, iAmountContainer=0, iAmountGroup=0, iAmountUser=0, iAmountObject=0, iAmountCheck=0, iAmountVerify=0;
    int iOrgC, iDepC, iContC, iGroupC, iCheckC, iVerifyC, iUserC, iObjectC;
    Enumeration attrs;
    int e;
    String[] itemsName, itemsType;
    
    if(pNdForList==null) {
      Log.ds_log.m_log(null, 1000,
          "pNdForList == null", new Integer(25101), null);
      return;
    }
    if(pNdForList.getAttrCount()<=0) {
      Log.ds_log.m_log(null, 1000,
          "pNdForList.getAttrCount() <= 0", new Integer(25103), null);
      return;
    }
    
    iOrgC=0; iDepC = 0; iContC=0; iGroupC = 0; iCheckC = 0; iVerifyC = 0;  iUserC = 0; iObjectC = 0;
    // Every bucket gets as many slots as the reply has attributes, so all entries fit even if they
    // share one type. Slots not used stay null.
    arOrg = new String[pNdForList.getAttrCount()];
    arDep = new String[pNdForList.getAttrCount()];
    arCont = new String[pNdForList.getAttrCount()];
    arGroup = new String[pNdForList.getAttrCount()];
    arUser = new String[pNdForList.getAttrCount()];
    arObject = new String[pNdForList.getAttrCount()];
    arCheck = new String[pNdForList.getAttrCount()];
    arVerify = new String[pNdForList.getAttrCount()];
    
    String attrName;
    attrs = pNdForList.enumAttrs();
    while(attrs.hasMoreElements()) {
      szTypeDN = "";
      // When the reply's "xml" flag is set, each attribute name is a key whose value holds the
      // coded string. Otherwise the attribute name itself is the coded string.
      if(pNdForList.readBool("xml", false)) {
        attrName = (String)attrs.nextElement();
        szTypeDN = pNdForList.readString(attrName, null);
      } else
        szTypeDN = (String)attrs.nextElement();
      
      if(szTypeDN==null) {
        Log.ds_log.m_log(null, 1000,
            "szTypeDN is null", new Integer(25200), null);
        continue;
      }
      // A string needs at least a type character and one name character, so "u" alone is skipped
      // while "uA" becomes user "A".
      if(szTypeDN.length()<=1) {
        Log.ds_log.m_log(null, 1000,
            "szTypeDN.length() <= 1", new Integer(25201), null);
        continue;
      }
      
      // first character is the entry type, the rest is the name
      szChName = szTypeDN.substring(1);
      // Codes other than o, d, c, g, u, b, z and v fall through every branch, and the entry is
      // dropped without a log message.
      if(szTypeDN.substring(0,1).equals("o")) {
        arOrg[iOrgC] = szChName;
        iOrgC++;
      }
      else {
        if(szTypeDN.substring(0,1).equals("d")) {
          arDep[iDepC] = szChName;
          iDepC++;
        }
        else {
          if(szTypeDN.substring(0,1).equals("c")) {
            arCont[iContC] = szChName;
            iContC++;
          }
          else {
            if(szTypeDN.substring(0,1).equals("g")) {
              arGroup[iGroupC] = szChName;
              iGroupC++;
            }
            else {
              if(szTypeDN.substring(0,1).equals("u")) {
                arUser[iUserC] = szChName;
                iUserC++;
              }
              else {
                if(szTypeDN.substring(0,1).equals("b")) {
                  arObject[iObjectC] = szChName;
                  iObjectC++;
                }
                else {
                  if(szTypeDN.substring(0,1).equals("z")) {
                    arCheck[iCheckC] = szChName;
                    iCheckC++;
                  }
                  else {
                    if(szTypeDN.substring(0,1).equals("v")) {
                      arVerify[iVerifyC] = szChName;
                      iVerifyC++;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    
    // When compressStringArray returns a non-null array, its length becomes that type's count and
    // it is sorted in place over indices 0 to length-1. A null result leaves the count at 0.
    arOrgshort = HelperAWT.compressStringArray(arOrg);
    if(arOrgshort != null) {
      iAmountOrg = arOrgshort.length;
      HelperAWT.quicksort(arOrgshort, 0, arOrgshort.length-1);
    }
    arDepshort = HelperAWT.compressStringArray(arDep);
    if(arDepshort != null) {
      iAmountDep = arDepshort.length;
      HelperAWT.quicksort(arDepshort, 0, arDepshort.length-1);
    }
    arContshort = HelperAWT.compressStringArray(arCont);
    if(arContshort != null) {
      iAmountContainer = arContshort.length;
      HelperAWT.quicksort(arContshort, 0, arContshort.length-1);
    }
    arGroupshort = HelperAWT.compressStringArray(arGroup);
    if(arGroupshort != null) {
      iAmountGroup = arGroupshort.length;
      HelperAWT.quicksort(arGroupshort, 0, arGroupshort.length-1);
    }
    arUsershort = HelperAWT.compressStringArray(arUser);
    if(arUsershort != null) {
      iAmountUser = arUsershort.length;
      HelperAWT.quicksort(arUsershort, 0, arUsershort.length-1);
    }
    arObjectshort = HelperAWT.compressStringArray(arObject);
    if(arObjectshort != null) {
      iAmountObject = arObjectshort.length;
      HelperAWT.quicksort(arObjectshort, 0, arObjectshort.length-1);
    }
    arCheckshort = HelperAWT.compressStringArray(arCheck);
    if(arCheckshort != null) {
      iAmountCheck = arCheckshort.length;
      HelperAWT.quicksort(arCheckshort, 0, arCheckshort.length-1);
    }
    arVerifyshort = HelperAWT.compressStringArray(arVerify);
    if(arVerifyshort != null) {
      iAmountVerify = arVerifyshort.length;
      HelperAWT.quicksort(arVerifyshort, 0, arVerifyshort.length-1);
    }
    
    // Both arrays have the total of the eight counts as their length, so every index matches a
    // name and its type code.
    itemsName = new String[iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck+iAmountVerify+iAmountUser+iAmountObject];
    itemsType = new String[iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck+iAmountVerify+iAmountUser+iAmountObject];
    
    // The order in the list is o, d, c, g, z, v, u, b, which differs from the order the codes are
    // tested above. Each loop starts at the running sum of the earlier counts: with 2 o, 3 g and 1
    // u, indices 0-1 are o, 2-4 are g and 5 is u.
    for(e=0; e<iAmountOrg; e++) {
      itemsName[e] = arOrgshort[e];
      itemsType[e] = "o";
    }
    for(e=iAmountOrg; e<(iAmountOrg+iAmountDep); e++) {
      itemsName[e] = arDepshort[e-iAmountOrg];
      itemsType[e] = "d";
    }
    for(e=(iAmountOrg+iAmountDep); e<(iAmountOrg+iAmountDep+iAmountContainer); e++) {
      itemsName[e] = arContshort[e-(iAmountOrg+iAmountDep)];
      itemsType[e] = "c";
    }
    for(e=(iAmountOrg+iAmountDep+iAmountContainer); e<(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup); e++) {
      itemsName[e] = arGroupshort[e-(iAmountOrg+iAmountDep+iAmountContainer)];
      itemsType[e] = "g";
    }
    for(e=(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup); e<(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck); e++) {
      itemsName[e] = arCheckshort[e-(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup)];
      itemsType[e] = "z";
    }
    for(e=(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck); e<(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck+iAmountVerify); e++) {
      itemsName[e] = arVerifyshort[e-(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck)];
      itemsType[e] = "v";
    }
    // Users and b entries come last, after the z and v groups, so their offsets include the z and
    // v counts.
    for(e=(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck+iAmountVerify); e<(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck+iAmountVerify+iAmountUser); e++) {
      itemsName[e] = arUsershort[e-(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck+iAmountVerify)];
      itemsType[e] = "u";
    }
    for(e=(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck+iAmountVerify+iAmountUser); e<(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck+iAmountVerify+iAmountUser+iAmountObject); e++) {
      itemsName[e] = arObjectshort[e-(iAmountOrg+iAmountDep+iAmountContainer+iAmountGroup+iAmountCheck+iAmountVerify+iAmountUser)];
      itemsType[e] = "b";
    }
    
    // The list model gets the names and the parallel type codes, and the cell renderer is set
    // again because the old one was replaced in onSearch.
    JLst.setModel(new lstMoPA(claPortAd, itemsName, itemsType));
    JLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JLst.setCellRenderer(new lstRePA());
    // A JList shows tooltips only once it is registered with the shared ToolTipManager.
    ToolTipManager.sharedInstance().registerComponent(JLst);
  }
  
  /**
   * The dialog is hidden, not disposed, so the caller can read pszGoto after it closes. Any
   * exception from hiding is logged with code 25205 and not rethrown.
   */
  private void closeDlg() {
    try {
      setVisible(false);
    } catch(Exception exc) {
      Log.ds_log.m_log(null, 1000,
          "Exception", new Integer(25205), exc);
    }
  }

}
