/*
 * Dialog that collects a name and, unless the customer id passed in is 1, a password with
 * confirmation, validates them and writes both into the supplied PNode. The caller learns the
 * outcome through element 0 of the int array it passes: 1 after a successful OK, 0 after Cancel,
 * Escape or the close box, and -2 when the PNode is null at construction. The constructor stores
 * its arguments, lays out the controls, registers listeners, centers the window and fills all
 * texts from the resource bundle in setupComp. OK clicks and Enter on OK go through onOK, which
 * closes only when getFields accepts the input.
 */
package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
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
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

public class JDlgNamePw extends JDialog implements ActionListener, KeyListener, WindowListener
{
  Frame fParentFrame;
  private Icon dsg_icon_info;
  String szName;
  PNode pNdNamePw;
  /**
   * Single-slot result shared with the caller; only index 0 is written, and every write is skipped
   * when the array is null.
   */
  int [] pnUsrDecsn;
  private ResourceBundle res;

  public JDlgNamePw(Frame fPrntFrame, ResourceBundle res, Icon dsl_icon, int inl_customer_id, String szName,
    PNode pNdInput, int [] pnUserDecision)
  {
    super(fPrntFrame);

    fParentFrame = fPrntFrame;
    dsg_icon_info = dsl_icon;
    this.szName = szName;
    pNdNamePw = pNdInput;
    pnUsrDecsn = pnUserDecision;
    this.res = res;

    // A missing node is logged with code 51070 and reported as -2, but construction still
    // continues.
    if (pNdNamePw == null)
    {
      Log.ds_log.m_log(null, 1000, "pNdNamePw is null", new Integer(51070), null);
      if (pnUsrDecsn != null)
        pnUsrDecsn[0] = -2;
    }

    //{{INIT_CONTROLS
    getContentPane().setLayout(new GridBagLayout());
    setSize(537,293);
    setVisible(false);
    JLbl1.setIconTextGap(20);
    getContentPane().add(JLbl1, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 20, 20), 0, 0));
    JLbl1.setForeground(Color.red);
    JLbl1.setFont(new Font("Dialog", 1, 14));
    JLbl1.setBounds(20,16,497,32);
    getContentPane().add(JLbl2, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 20), 0, 0));
    JLbl2.setForeground(Color.black);
    JLbl2.setFont(new Font("Dialog", 0, 12));
    JLbl2.setBounds(20,68,497,15);
    getContentPane().add(JLbl3, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 20), 0, 0));
    JLbl3.setForeground(Color.black);
    JLbl3.setFont(new Font("Dialog", 0, 12));
    JLbl3.setBounds(20,93,497,15);
    getContentPane().add(JLbl4, new GridBagConstraintsHOBc(0, 3, 1, 1, 1.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 20), 0, 0));
    JLbl4.setForeground(Color.black);
    JLbl4.setFont(new Font("Dialog", 0, 12));
    JLbl4.setBounds(20,118,497,15);
    JPnlInp.setLayout(new GridBagLayout());
    getContentPane().add(JPnlInp, new GridBagConstraintsHOBc(0, 4, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 20, 0, 20), 0, 0));
    JPnlInp.setBounds(20,153,497,72);
    JPnlInp.add(JLblName, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 0, 0));
    JLblName.setForeground(Color.black);
    JLblName.setFont(new Font("Dialog", 0, 12));
    JLblName.setBounds(0,2,199,15);
    JPnlInp.add(JTxtName, new GridBagConstraintsHOBc(1, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 200, 0));
    JTxtName.setBounds(199,0,297,19);
    // With customer id 1 the password rows are not added. JPw and JPwConf still exist with
    // listeners but stay empty, so getFields treats the password as absent and stores an empty
    // one.
    if (inl_customer_id != 1)
    {
      JPnlInp.add(JLblPW, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 0.0
             ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 5, 0), 0, 0));
      JLblPW.setForeground(Color.black);
      JLblPW.setFont(new Font("Dialog", 0, 12));
      JLblPW.setBounds(0,31,199,15);
      JPnlInp.add(JPw, new GridBagConstraintsHOBc(1, 1, 1, 1, 0.0, 0.0
             ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 5, 0), 200, 0));
      JPw.setBounds(199,29,297,19);
      JPnlInp.add(JLblConfPW, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 0.0
             ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      JLblConfPW.setForeground(Color.black);
      JLblConfPW.setFont(new Font("Dialog", 0, 12));
      JLblConfPW.setBounds(0,55,199,15);
      JPnlInp.add(JPwConf, new GridBagConstraintsHOBc(1, 2, 1, 1, 1.0, 0.0
             ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 200, 0));
      JPwConf.setBounds(199,53,297,19);
    }
    // One row of three equal cells separated by 20 pixels: with a nonzero row count, GridLayout
    // derives the column count from the number of buttons added.
    JBtnPnl.setLayout(new GridLayout(1, 1, 20, 0));
    getContentPane().add(JBtnPnl, new GridBagConstraintsHOBc(0, 5, 1, 1, 1.0, 0.0
           ,GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(20, 20, 10, 20), 0, 12));
    JBtnPnl.setBounds(20,245,497,31);
    JBtnPnl.add(JBtnOK);
    JBtnOK.setBounds(0,0,152,31);
    JBtnPnl.add(JBtnCnc);
    JBtnCnc.setBounds(172,0,152,31);
    JBtnPnl.add(JBtnHlp);
    JBtnHlp.setBounds(344,0,152,31);
    //}}

    //{{REGISTER_LISTENERS
    registerListeners();
    //}}

    HelperAWT.centerCompToScreen(this);

    setupComp();
  }

  public void addNotify()
  {
    // Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize();

    super.addNotify();

    // Insets are known only after the peer exists, which is why the size is recorded before
    // super.addNotify. The flag limits the growth to a single time.
    if(frameSizeAdjusted)
      return;
    frameSizeAdjusted = true;

    // Adjust size of frame according to the insets
    Insets insets = getInsets();
    setSize(insets.left + insets.right + size.width,
      insets.top + insets.bottom + size.height);
  }

  boolean frameSizeAdjusted = false;

  //{{DECLARE_CONTROLS
  javax.swing.JLabel JLbl1 = new javax.swing.JLabel();
  javax.swing.JLabel JLbl2 = new javax.swing.JLabel();
  javax.swing.JLabel JLbl3 = new javax.swing.JLabel();
  javax.swing.JLabel JLbl4 = new javax.swing.JLabel();
  javax.swing.JPanel JPnlInp = new javax.swing.JPanel();
  javax.swing.JLabel JLblName = new javax.swing.JLabel();
  javax.swing.JTextField JTxtName = new javax.swing.JTextField();
  javax.swing.JLabel JLblPW = new javax.swing.JLabel();
  javax.swing.JPasswordField JPw = new javax.swing.JPasswordField();
  javax.swing.JLabel JLblConfPW = new javax.swing.JLabel();
  javax.swing.JPasswordField JPwConf = new javax.swing.JPasswordField();
  javax.swing.JPanel JBtnPnl = new javax.swing.JPanel();
  javax.swing.JButton JBtnOK = new javax.swing.JButton();
  javax.swing.JButton JBtnCnc = new javax.swing.JButton();
  javax.swing.JButton JBtnHlp = new javax.swing.JButton();
  //}}

  public void windowActivated(java.awt.event.WindowEvent event)
  {
  }

  public void windowClosed(java.awt.event.WindowEvent event)
  {
  }

  public void windowDeactivated(java.awt.event.WindowEvent event)
  {
  }

  public void windowDeiconified(java.awt.event.WindowEvent event)
  {
  }

  public void windowIconified(java.awt.event.WindowEvent event)
  {
  }

  public void windowOpened(java.awt.event.WindowEvent event)
  {
  }

  /**
   * Closing the window counts as a cancel and disposes the dialog.
   */
  public void windowClosing(java.awt.event.WindowEvent event)
  {
    Object object = event.getSource();
    if (object == this)
    {
      if (pnUsrDecsn != null)
        pnUsrDecsn[0] = 0;
      closeDlg();
    }
  }

  public void keyPressed(KeyEvent event)
  {
    Object object = event.getSource();

    // Enter acts on the button that has focus, and the event is consumed. In the text fields Enter
    // does nothing here, which leaves keyReleased to move focus to OK.
    if(event.getKeyCode() == KeyEvent.VK_ENTER)
    {
      event.consume();
      if (object == JBtnOK)
        onOK();
      else if (object == JBtnCnc)
        onCancel();
      else if (object == JBtnHlp)
        onHelp();
    }
  }

  public void keyReleased(KeyEvent event)
  {
    int nKeyCode = event.getKeyCode();

    // Escape released over any listened component cancels. Enter released moves focus to OK, so
    // after typing in a field the user presses Enter twice: the first release focuses OK, and the
    // next press there calls onOK.
    if (nKeyCode == event.VK_ESCAPE)
    {
      event.consume();
      onCancel();
    }
    else if (nKeyCode == event.VK_ENTER)
    {
      event.consume();
      JBtnOK.requestFocus();
    }
  }

  public void keyTyped(KeyEvent event)
  {
  }

  public void actionPerformed(java.awt.event.ActionEvent event)
  {
    Object object = event.getSource();
    if (object == JBtnOK)
      onOK();
    else if (object == JBtnCnc)
      onCancel();
    else if (object == JBtnHlp)
      onHelp();
  }

  /**
   * Key listeners cover every field and button, so Escape and Enter work wherever the focus sits.
   */
  void registerListeners()
  {
    addWindowListener(this);
    JBtnOK.addActionListener(this);
    JBtnCnc.addActionListener(this);
    JBtnHlp.addActionListener(this);
    JBtnOK.addKeyListener(this);
    JBtnCnc.addKeyListener(this);
    JBtnHlp.addKeyListener(this);
    JTxtName.addKeyListener(this);
    JPw.addKeyListener(this);
    JPwConf.addKeyListener(this);
  }

  void setupComp()
  {
    setTitle(res.getString("\u1280"));
    JBtnOK.setText(res.getString("\u0100"));
    JBtnCnc.setText(res.getString("\u0101"));
    JBtnHlp.setText(res.getString("\u0102"));

    BevelBorder dsl_bevel_border = new BevelBorder(BevelBorder.RAISED);
    JBtnOK.setBorder(dsl_bevel_border);
    JBtnCnc.setBorder(dsl_bevel_border);
    JBtnHlp.setBorder(dsl_bevel_border);

    JLbl1.setText("\"" + szName + "\" " + res.getString("\u1285"));
    JLbl2.setText(res.getString("\u1286"));
    JLbl3.setText(res.getString("\u1287"));
    // The pattern from res receives the cancel button's text and the name as arguments 0 and 1.
    JLbl4.setText(MessageFormat.format(res.getString("\u1288"),
                new String [] {res.getString("\u0101"), szName}));
    JLblName.setText(res.getString("\u1289"));
    JLblPW.setText(res.getString("\u128a"));
    JLblConfPW.setText(res.getString("\u128b"));
    JPw.setEchoChar('*');
    JPwConf.setEchoChar('*');

    JLbl1.setIcon(dsg_icon_info);
  }


  void onOK()
  {
    // A rejected input returns 0 and leaves the dialog open with the result slot unchanged.
    if(getFields() == 0)
      return;

    if (pnUsrDecsn != null)
      pnUsrDecsn[0] = 1;

    closeDlg();
  }

  void onCancel()
  {
    if (pnUsrDecsn != null)
      pnUsrDecsn[0] = 0;

    closeDlg();
  }

  void onHelp()
  {
    // The wait cursor covers the help call and is restored after it returns.
    setCursor(new Cursor(Cursor.WAIT_CURSOR));

    CHM.showDoc(res, "PasteProps.html");

    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  private void closeDlg()
  {
    // Hides and then disposes; any exception is logged with code 51337 instead of reaching the
    // event caller.
    try
    {
        setVisible(false);
        dispose();
    }
    catch (Exception exc)
    {
        Log.ds_log.m_log(null, 1000, "Exception", new Integer(51337), exc);
    }
  }

/*!****************************************************************************
 *
 * Get the name and password parameters from the dialog input 
 * controls into the PNode
 */
  private int getFields()
  {
    // Get the name from the dialog
    String sName = JTxtName.getText();

    // Check name syntax
    if (sName.equals(""))
    {
	  // An empty name is refused with a message built from three resource texts. The name is not
	  // trimmed, so a single space passes this check and reaches the space check below.
	  JTxtName.requestFocus();
	  String szMsg = res.getString("\ub500") +
					 res.getString("\u1289") + res.getString("\ub501");
	  JOptionPane.showMessageDialog(this, szMsg,
	                 "Example EA Administration", JOptionPane.ERROR_MESSAGE);
	  return 0;
    }
    else if (sName.indexOf(",") != -1 || sName.indexOf(";") != -1 || sName.indexOf("\\") != -1)
    {
	  // A comma, semicolon or backslash anywhere in the name is refused outright, e.g. "a,b".
	  JTxtName.requestFocus();
	  JTxtName.selectAll();
	  JOptionPane.showMessageDialog(this, res.getString("\ub50a"),
	                 "Example EA Administration", JOptionPane.ERROR_MESSAGE);
	  return 0;
    }
    else if (sName.indexOf(" ") != -1 || sName.indexOf("=") != -1)
    {
      // A space or '=' only asks for confirmation: Yes continues, while No, Cancel or closing the
      // prompt returns 0. For example, "a b" prompts.
      JTxtName.requestFocus();
      JTxtName.selectAll();
      int in_ret = JOptionPane.showConfirmDialog(this, res.getString("\ub690"),
                  "Example EA Administration",
                  JOptionPane.YES_NO_CANCEL_OPTION,
                  JOptionPane.QUESTION_MESSAGE);
      if (in_ret != JOptionPane.YES_OPTION)
        return 0;
    }

    // Password, if there is one
    String szPWNew1 = new String(JPw.getPassword());
    // Empty fields become null. The pair is an error when exactly one is filled or when both
    // differ: "x" with "" fails, "x" with "y" fails, and two empty fields mean no password.
    boolean bErrorPW = false;

    if (szPWNew1.equals(""))
	    szPWNew1 = null;

    String szPWNew2 = new String(JPwConf.getPassword());
    if (szPWNew2.equals(""))
	    szPWNew2 = null;

    if (szPWNew1 != null && szPWNew2 != null && !szPWNew1.equals(szPWNew2))
      bErrorPW = true;
    if (szPWNew1 != null && szPWNew2 == null)
      bErrorPW = true;
    if (szPWNew1 == null && szPWNew2 != null)
      bErrorPW = true;

    if (bErrorPW)
    {
      JPw.requestFocus();
      JPw.selectAll();
      JOptionPane.showMessageDialog(this, res.getString("\ub513"),
                           "Example EA Administration", JOptionPane.ERROR_MESSAGE);
      // Both fields are cleared so the user retypes the pair from scratch.
      JPw.setText("");
      JPwConf.setText("");

      return 0;
    }

    if (szPWNew1 != null)
    {
        // The one-element array is the out-parameter for HlSet.AUrps1, which also receives the
        // name's characters. A false return shows error 51001 and keeps the dialog open.
        char [][] ppchPwd = new char [1][];

        ppchPwd[0] = null;
        if (HlSet.AUrps1(szPWNew1.toCharArray(), JTxtName.getText().toCharArray(), ppchPwd) != true)
        {
            JOptionPane.showMessageDialog(this, "Error 51001: " + res.getString("\ua140"),
                                          "Example EA Administration", JOptionPane.ERROR_MESSAGE);
            return 0;
        }
        // The stored password is the value left in the array, not the typed text.
        szPWNew1 = new String(ppchPwd[0]);
    }

    // The name is read again from the field. The password is written as the converted value, or as
    // an empty string when none was entered.
    pNdNamePw.writeString("name", JTxtName.getText(), null);
	if (szPWNew1 != null)
        pNdNamePw.writeString("password", szPWNew1, "");
	else
		pNdNamePw.writeString("password", "", "");

    // 1 tells onOK to record acceptance and close.
    return 1;
  }
}
