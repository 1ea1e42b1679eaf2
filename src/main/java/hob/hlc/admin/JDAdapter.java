/*
 * Shows a dialog to add or edit one adapter entry made of a name and an address, both held as
 * strings in the node pNdTrans. The constructor checks its three inputs, fills both text fields
 * from the "name" and "value" entries of pNdTrans, and lays out the form and its three buttons.
 * Button clicks, Enter and Escape lead to onOK, onCancel, onHelp or closeDlg. onOK calls
 * getFields, which checks the input and writes it back into pNdTrans only if every check passes.
 * In mode 0 it also rejects a name that already exists as an attribute of pnAdapters.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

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
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDAdapter
   extends JDialog
   implements
      ActionListener,
      KeyListener,
      WindowListener {

private Frame fParentFrame;
/**
 * Fills the two fields on open and receives the accepted name and address; getFields is the only
 * place that writes to it.
 */
private PNode pNdTrans;
/**
 * Its attribute names are the existing adapter names, read only by the duplicate check in
 * getFields.
 */
private PNode pnAdapters;
/**
 * 0 picks the first title resource and turns on the duplicate-name check; any other value picks
 * the other title and skips the check, so an edited entry can keep its own name.
 */
private int iMode;
private ResourceBundle res;

public JDAdapter(Frame fPrntFrame, IEntprAdmin claPortAd,
PNode pNdTrans, PNode pnAdapters,
int iMode) throws Exception {
   // The null checks come after super because Java needs the super call first; each one throws a
   // plain Exception naming the missing argument.
   super(fPrntFrame);
   fParentFrame = fPrntFrame;
   this.pNdTrans = pNdTrans;
   this.pnAdapters = pnAdapters;
   this.iMode = iMode;
   Exception exc;

   if (claPortAd == null) {
      exc = new Exception("JDAdapter: claPortAd is null.");
      throw exc;
   }//if (claPortAd == null)
   if (pNdTrans == null) {
      exc = new Exception("JDAdapter: pNdTrans is null.");
      throw exc;
   }//if (pNdTrans == null)
   if (pnAdapters == null) {
      exc = new Exception("JDAdapter: pnAdapters is null.");
      throw exc;
   }//if (pnAdapters == null)

   // Allgemein
   res = claPortAd.m_res();
   // An empty name adds no suffix to the title, while "eth0" gives the title text followed by "
   // (eth0)".
   String sName = pNdTrans.readString("name", "");

   getContentPane().setLayout(new GridBagLayout());
   // This is the content size; addNotify later grows the window by the frame insets.
   setSize(367, 155);
   setTitle(res.getString(iMode == 0 ? "\u106c" : "\u106d") +
      (sName.equals("") ? "" : " (" + sName + ")"));
   setVisible(false);

   JPnlInp.setLayout(new GridBagLayout());
   getContentPane().add(JPnlInp, new GridBagConstraintsHOBc(0, 0, 1, 1,
      0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
      new Insets(20, 20, 0, 20), 0, 0));

   JPnlInp.add(JLName, new GridBagConstraintsHOBc(0, 0, 1, 1,
      1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
      new Insets(0, 0, 10, 0), 0, 0));
   JLName.setFont(new Font("Dialog", Font.PLAIN, 12));
   JLName.setText(res.getString("\u10c5") + ":");

   JPnlInp.add(JTName, new GridBagConstraintsHOBc(1, 0, 2, 1,
      1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
      new Insets(0, 0, 10, 0), 0, 0));
   JTName.setFont(new Font("Dialog", Font.PLAIN, 12));
   JTName.setText(sName);

   JPnlInp.add(JLIP, new GridBagConstraintsHOBc(0, 1, 1, 1,
      1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
      new Insets(0, 0, 5, 0), 0, 0));
   JLIP.setFont(new Font("Dialog", Font.PLAIN, 12));
   JLIP.setText(res.getString("\u151c"));

   JPnlInp.add(JTIP, new GridBagConstraintsHOBc(1, 1, 2, 1,
      1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
      new Insets(0, 0, 10, 0), 100, 0));
   JTIP.setText(pNdTrans.readString("value", ""));

   // A GridLayout with a nonzero row count works out its columns from the number of components, so
   // the three buttons sit in one row with 20-pixel gaps; the layout manager replaces the
   // setBounds values below.
   JBtnPnl.setLayout(new GridLayout(1, 1, 20, 0));
   getContentPane().add(JBtnPnl, new GridBagConstraintsHOBc(0, 1, 1, 1,
      1.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL,
      new Insets(20, 20, 10, 20), 0, 12));

   JBtnPnl.add(JBtnOK);
   JBtnOK.setBounds(0, 0, 95, 31);
   JBtnOK.setText(res.getString("\u0100"));
   JBtnOK.setBorder(claPortAd.bevelBorder1());

   JBtnPnl.add(JBtnCnc);
   JBtnCnc.setBounds(115, 0, 95, 31);
   JBtnCnc.setText(res.getString("\u0101"));
   JBtnCnc.setBorder(claPortAd.bevelBorder1());

   JBtnPnl.add(JBtnHlp);
   JBtnHlp.setBounds(230, 0, 95, 31);
   JBtnHlp.setText(res.getString("\u0102"));
   JBtnHlp.setBorder(claPortAd.bevelBorder1());

   addWindowListener(this);
   JBtnOK.addActionListener(this);
   JBtnCnc.addActionListener(this);
   JBtnHlp.addActionListener(this);

   // Key listeners on the buttons and on both text fields let Enter and Escape work wherever the
   // focus is.
   JBtnOK.addKeyListener(this);
   JBtnCnc.addKeyListener(this);
   JBtnHlp.addKeyListener(this);
   
   JTIP.addKeyListener(this);
   JTName.addKeyListener(this);

   //center screen
   HelperAWT.centerCompToScreen(this);

}//public JDAdapter
 // ---------------------------------------------------------------
 boolean frameSizeAdjusted = false;

/**
 * The size is read before super.addNotify because the insets are only known once the native peer
 * exists. For example, a width of 367 with insets of 4 on the left and 4 on the right becomes 375.
 * The flag makes the growth happen once, even if addNotify runs again.
 */
public void addNotify() {
   // Record the size of the window prior to calling parents addNotify.
   Dimension size = getSize();

   super.addNotify();

   if (frameSizeAdjusted)
      return;
   frameSizeAdjusted = true;

   // Adjust size of frame according to the insets
   Insets insets = getInsets();
   setSize(insets.left + insets.right + size.width,
      insets.top + insets.bottom + size.height);
}//public void addNotify()

JPanel JPnlInp = new JPanel();
JLabel JLName = new JLabel();
JTextField JTName = new JTextField();
JLabel JLIP = new JLabel();
JTextField JTIP = new JTextField();
JPanel JBtnPnl = new JPanel();
JButton JBtnOK = new JButton();
JButton JBtnCnc = new JButton();
JButton JBtnHlp = new JButton();

/**
* Window Events, the window is closed/destroyed on windowClosing.
*/
public void windowActivated(WindowEvent evt) { }
public void windowClosed(WindowEvent evt) { }
public void windowDeactivated(WindowEvent evt) { }
public void windowDeiconified(WindowEvent evt) { }
public void windowIconified(WindowEvent evt) { }
public void windowOpened(WindowEvent evt) { }
public void windowClosing(WindowEvent evt) {
   Object object = evt.getSource();
   if (object == this) {
      closeDlg();
   }
}//public void windowClosing(WindowEvent evt)

/**
 * Enter on Cancel cancels and Enter on Help shows help; Enter on OK or in either text field acts
 * as OK.
 */
public void keyPressed(KeyEvent evt) {
   Object object = evt.getSource();
   if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
      if (object == JBtnCnc) {
         evt.consume();
         onCancel();
      } else if (object == JBtnHlp) {
         evt.consume();
         onHelp();
      } else {
         evt.consume();
         onOK();
      }
   }
}//public void keyPressed(KeyEvent evt)
public void keyReleased(KeyEvent evt) {
   // Escape closes the dialog without writing anything, the same as Cancel.
   if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) closeDlg();
   evt.consume();
}//public void keyReleased(KeyEvent evt) 
public void keyTyped(KeyEvent evt) { }

public void actionPerformed(ActionEvent ev) {
   Object object = ev.getSource();
   if (object == JBtnOK) {
      onOK();
   } else if (object == JBtnCnc) {
      onCancel();
   } else if (object == JBtnHlp) {
      onHelp();
   }
}//public void actionPerformed(ActionEvent ev)

/**
* <br>
* Die Änderungen des Dialoges werden bestätigt.
*/
void onOK() {
   // If the input is rejected the dialog stays open, with a message shown and the focus on the
   // field at fault.
   if (getFields() == 0) return;
   closeDlg();
}//void onOK()

/**
* <br>
* Die Änderungen des Dialoges werden verworfen.
*/
void onCancel() {
   closeDlg();
}//void onCancel()

/**
* <br>
* Hilfe anzeigen.
*/
void onHelp() {
   CHM.showDoc(res, "DlgNetAdapt.html");
}//void onHelp()

/**
* Schließt den Dialog.
*/
private void closeDlg() {
   // An exception while hiding or disposing is logged and not thrown, so the event handler that
   // called this returns normally.
   try {
      setVisible(false);
      dispose();
   } catch (Exception exc) {
      Log.ds_log.m_log(null, 1000, "Exception",
         0, exc);
   }
}//private void closeDlg()

/**
* Prüft die Eingaben und schreibt Name und Adresse in den Knoten.
* @return 1 = Eingaben übernommen, 0 = Eingaben ungültig
*/
private int getFields() {
   // name, adress
   Enumeration enNds;
   String szMsg;

   // The checks run in this order: empty name, reserved name, empty address, duplicate name. The
   // first check that fails shows a message and returns 0, and nothing is written.
   String sNameNew = JTName.getText();
   if (sNameNew.equals("")) {
      JTName.requestFocus();
      // The label text already ends with the ":" added in the constructor, and it sits between two
      // resource strings.
      szMsg = res.getString("\ub500") + 
         JLName.getText() + res.getString("\ub501");
      JDlgShowMsg.swingMsgBox(fParentFrame, true,
         "HOB EA Administration", szMsg, 1,
         null, null);
      return 0;
   }//if (sNameNew.equals(""))
   // The names are compared without regard to case, so "ANY" or "Beliebig" is also rejected.
   if (sNameNew.equalsIgnoreCase("any") ||
      sNameNew.equalsIgnoreCase("beliebig")) {
      JDlgShowMsg.swingMsgBox(fParentFrame, true,
         "HOB EA Administration",
         "Invalid name for an adapter: " + sNameNew,
         1,
         null, null);
      return 0;
   }//if (sNameNew.equalsIgnoreCase("any") || ...

   String sIPNew = JTIP.getText();
   if (sIPNew.equals("")) {
      JTIP.requestFocus();
      szMsg = res.getString("\ub500") +
         JLIP.getText() + res.getString("\ub501");
      JDlgShowMsg.swingMsgBox(fParentFrame, true,
         "HOB EA Administration", szMsg, 1,
         null, null);
      return 0;
   }//if (sIPNew.equals(""))

   // The name is compared without regard to case, so in mode 0 "Eth0" clashes with an existing
   // "eth0"; null attribute names are skipped.
   enNds = pnAdapters.enumAttrs();
   while (enNds.hasMoreElements()) {
      String sAttrName = (String) enNds.nextElement();
      if (sAttrName == null) continue;

      if (iMode == 0) {
         if (sAttrName.equalsIgnoreCase(sNameNew)) {
            JTName.requestFocus();
            JTName.selectAll();

            // The new name fills the placeholder of the formatted duplicate-name message.
            String[] psArgs = { sNameNew };
            JDlgShowMsg.swingMsgBox(fParentFrame, true,
               "HOB EA Administration", 
               MessageFormat.format(res.getString("\ub6b2"), (Object[]) psArgs),
               4, null, null);
            return 0;
         }//if (sAttrName.equalsIgnoreCase(sNameNew))
      }//if (iMode == 0)
   }//while (enNds.hasMoreElements())
   
   // Both values are written only after every check has passed, so pNdTrans never holds half of an
   // update.
   pNdTrans.writeString("name", sNameNew, "");
   pNdTrans.writeString("value", sIPNew, "");
   return 1;
}//private int getFields()


}//public class JDAdapter
