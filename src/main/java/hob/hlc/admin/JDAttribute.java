/*
 * Shows one attribute held in a PNode in a dialog where its value can be viewed, loaded from a
 * file, exported to a file or saved back into the same node. The constructor reads the node's
 * "name", "value", "binary" and "dn" entries and sets up labels, title and editability for the
 * given mode. Button clicks, Enter on a button and the radio switch then lead to onGet, onExport,
 * onSave, onHelp or hiding the dialog. The value area shows either UTF-8 text or hex pairs each
 * followed by a blank, and two static helpers convert between bytes and that layout.
 */
package hob.hlc.admin;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.InsetsUIResource;

/**
 * The dialog is its own listener for button clicks, Enter and Escape on buttons, radio switches
 * and the window close box.
 */
public class JDAttribute extends JDialog
					  implements ActionListener, ItemListener, KeyListener, WindowListener
{
	 /**
	  * Passed as owner to the file dialogs, message boxes and the confirmation question.
	  */
	 private Frame fParent;
	 /**
	  * Compared against the JDLdapAttr mode constants to choose labels, titles, editability and
	  * the help page.
	  */
	 private int iMode = 0;

	 /**
	  * Read in the constructor and written by onSave, so the same node carries both the input and
	  * the result.
	  */
	 private PNode pNdTrans;
	 private ResourceBundle res;

	 public JDAttribute(Frame parent, PNode pNdTrans, ResourceBundle res, int iMode) throws Exception
	 {
		  super(parent);

		  fParent = parent;
		  this.pNdTrans = pNdTrans;
		  this.res = res;
		  this.iMode = iMode;

		  MissingResourceException mResExcp = null;
		  if(this.res == null)
		  {
				try
				{
					 // Without a bundle from the caller the default one is loaded; if that fails
					 // the error is logged and rethrown as a plain Exception, so no dialog is
					 // built.
					 this.res = CHM.getResourceBundle("hob.hlc.admin.res.RcPA", null);
				}
				catch(MissingResourceException mResE)
				{
					 mResExcp = mResE;
					 Log.ds_log.m_log(null, 1000, "Exception",
										   54001, mResExcp);
					 throw new Exception("54001: No resources.");
				}
				// The rest of the constructor reads its texts through the parameter res, not the
				// field, so the parameter must get the loaded bundle too or the getString calls
				// below would dereference null.
				res = this.res;
		  }

//
//** Swing-Cmps **//
//
		  getContentPane().setLayout(new GridBagLayout());
		  // Content size only; addNotify later enlarges the window by its insets.
		  setSize( 800, 600);
		  setVisible(false);

// Attribute-Name
		  getContentPane().add(JLName, new GridBagConstraintsHOBc( 0, 0, 1, 1,   0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(20, 20, 0, 0), 40, 10) );
		  JLName.setForeground(Color.black);
		  JLName.setFont(new Font("Dialog", Font.PLAIN, 12));
		  // In edit and add-value modes the name is fixed and only the value can change.
		  if(  this.iMode == JDLdapAttr.MODE_EDIT ||
				 this.iMode == JDLdapAttr.MODE_ADDVAL    )
				JTName.setEditable(false);
		  getContentPane().add(JTName, new GridBagConstraintsHOBc( 1, 0, 3, 1,   0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(20,  0, 0, 20), 266, 10) );

// Attribute-Value
		  getContentPane().add(JLValue, new GridBagConstraintsHOBc( 0, 1, 1, 1,   0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 20, 0,  0), 40, 10) );
		  JLValue.setForeground(Color.black);
		  JLValue.setFont(new Font("Dialog", Font.PLAIN, 12));

			JScP.setOpaque(true);

		  // Weights of 100 on both axes give the scroll pane all extra space when the dialog is
		  // resized, while the name row and button row keep their height.
		  getContentPane().add(JScP, new GridBagConstraintsHOBc( 1, 1, 3, 5, 100, 100,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(10,  0, 20, 20), 266, 162) );
		  JTAValue.setLineWrap(false);
		  JScP.getViewport().add(JTAValue);
		  getContentPane().add(JRAscii, new GridBagConstraintsHOBc( 0, 2, 1, 1,   1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets( 0, 30, 0, 0), 0, 0) );
		  JRAscii.setFont(new Font("Dialog", Font.PLAIN, 12));
		  getContentPane().add(JRHex, new GridBagConstraintsHOBc( 0, 3, 1, 1,   1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets( 0, 30, 0, 0), 0, 0) );
		  JRHex.setFont(new Font("Dialog", Font.PLAIN, 12));

// Buttons
		  JPBtn.setLayout(new GridBagLayout());
		  getContentPane().add(JPBtn, new GridBagConstraintsHOBc( 0, 6, 4, 1,   0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets( 0, 20,10, 20), 0, 0) );
		  JPBtn.add(JBGet,     new GridBagConstraintsHOBc( 0, 0, 1, 1,   1, 0,
 				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
 				new Insets( 0,  0,  0, 10), 40, 0) );
		  JBGet.setFont(new Font("Dialog", Font.PLAIN, 12));
		  JPBtn.add(JBExport,     new GridBagConstraintsHOBc( 1, 0, 1, 1,   1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets( 0,  10, 0, 10), 40, 0) );
		  JBExport.setFont(new Font("Dialog", Font.PLAIN, 12));
		  JPBtn.add(JBSave,     new GridBagConstraintsHOBc( 2, 0, 1, 1,   1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets( 0, 10, 0, 10), 40, 0) );
		  JBSave.setFont(new Font("Dialog", Font.PLAIN, 12));
		  JPBtn.add(JBCnc, new GridBagConstraintsHOBc( 3, 0, 1, 1,   1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets( 0, 10, 0, 10), 40, 0) );
		  JBCnc.setFont(new Font("Dialog", Font.PLAIN, 12));
		  JPBtn.add(JBHlp,     new GridBagConstraintsHOBc( 4, 0, 1, 1,   1, 0,
 				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
 				new Insets( 0,  10, 0,  2), 40, 0) );
		  JBHlp.setFont(new Font("Dialog", Font.PLAIN, 12));

		  // Add and add-value modes use one title key, all other modes another; the known-hosts
		  // branch below sets the title again.
		  setTitle(res.getString((this.iMode == JDLdapAttr.MODE_ADD || this.iMode == JDLdapAttr.MODE_ADDVAL)
		                         ? "\u1680"
										 : "\u1681") );

		  JLName.setText(res.getString("\u1605") + ":");
		  JLValue.setText(res.getString("\u1606") + ":");

		  JBGet.setText(   res.getString("\u168a"));
		  JBExport.setText(res.getString("\u168b"));
		  JBSave.setText(  res.getString("\u324a"));
		  JBCnc.setText(   res.getString("\u010e"));
		  JBHlp.setText(   res.getString("\u0102"));

		  JRAscii.setText(res.getString("\u1686"));
		  JRHex.setText(  res.getString("\u1687"));

// Border-Settings for all buttons
		  Border bevelBorder1 = BorderFactory.createBevelBorder(BevelBorder.RAISED);
		  // The look and feel's default button margin is kept inside the raised bevel so button
		  // texts keep their usual padding; the cast expects an InsetsUIResource under that key.
		  Object oMarg = UIManager.get("Button.margin");
		  CompoundBorder cb = new CompoundBorder(bevelBorder1, new EmptyBorder((InsetsUIResource)oMarg));
		  JBGet.setBorder(   cb);
		  JBExport.setBorder(cb);
		  JBSave.setBorder(  cb);
		  JBCnc.setBorder(   cb);
		  JBHlp.setBorder(   cb);

		  // Grouping makes the two radio buttons exclusive, so exactly one of text and hex display
		  // is selected.
		  ButtonGroup group = new ButtonGroup();
		  group.add(JRAscii);
		  group.add(JRHex);

//
//** data **//
//
		  JTName.setText(pNdTrans.readString("name", ""));
		  if(!JTName.getText().equals(""))
			JTAValue.requestFocus();

//
//** SSH-known-Hosts-Mode **//
//
		  if( this.iMode >= JDLdapAttr.MODE_SSH_KNOWN_HOSTS_CREATE )
		  {
				// Modes numbered at or above MODE_SSH_KNOWN_HOSTS_CREATE share these labels and a
				// read-only name, and their titles embed the node's "dn" through MessageFormat.
				JLName.setText( res.getString("\u1688") );
				JLValue.setText(res.getString("\u1689"));

				JTName.setEditable(false);

				Object[] pArgs = {pNdTrans.readString("dn", "")};
				if( this.iMode == JDLdapAttr.MODE_SSH_KNOWN_HOSTS_EDIT )
					 setTitle( MessageFormat.format(res.getString("\u1683"), pArgs) );
				else if( this.iMode == JDLdapAttr.MODE_SSH_KNOWN_HOSTS_VIEW )
				{
					 setTitle( MessageFormat.format(res.getString("\u1684"), pArgs) );
					 // View mode disables editing, loading and saving, and export stays available.
					 JTAValue.setEnabled(false);
					 JBGet.setEnabled(   false);
					 JBSave.setEnabled(  false);
				}
				else
					 setTitle( MessageFormat.format(res.getString("\u1682"), pArgs) );

				JTAValue.requestFocus();
		  }

//
//** data ascii/hex- switch **//
//
		  boolean bValueIsBinary = pNdTrans.readBool("binary", false);
		  // A binary value starts in hex with the text option disabled, so it cannot be switched
		  // to text; a text value starts in text mode. The stored string is encoded as UTF-8
		  // because fillTextArea takes bytes.
		  JRAscii.setSelected(  !bValueIsBinary);
		  JRAscii.setEnabled(   !bValueIsBinary);
		  JRHex.setSelected(     bValueIsBinary);
		  fillTextArea(pNdTrans.readString("value", "").getBytes("UTF8"), bValueIsBinary);

//
//** Events **//
//
		  addWindowListener(this);

		  JBGet.addActionListener(this);
		  JBExport.addActionListener(this);
		  JBSave.addActionListener(this);
		  JBCnc.addActionListener(this);
		  JBHlp.addActionListener(this);

		  JBGet.addKeyListener(this);
		  JBExport.addKeyListener(this);
		  JBSave.addKeyListener(this);
		  JBCnc.addKeyListener(this);
		  JBHlp.addKeyListener(this);

		  // Item listeners are added only after the initial selection above, so that selection
		  // does not fire itemStateChanged and convert the freshly loaded value a second time.
		  JRAscii.addItemListener(this);
		  JRHex.addItemListener(  this);

		  HelperAWT.centerCompToScreen(this);
	 }

// enlarges the dialog once by its insets so the content keeps the requested size
    public void addNotify()
	 {
		  // The size is read before super.addNotify because the insets are only known once the
		  // native peer exists.
		  Dimension size = getSize();

		  super.addNotify();

		  // The flag limits the growth to the first call. Example: 800x600 with insets left 8,
		  // right 8, top 31, bottom 8 becomes 816x639.
		  if(frameSizeAdjusted)
				return;
		  frameSizeAdjusted = true;

		  Insets insets = getInsets();

		  setSize(insets.left+insets.right+size.width, insets.top+insets.bottom+size.height);
	 }

	 /**
	  * Set by addNotify after its first size adjustment.
	  */
	 boolean frameSizeAdjusted = false;




	 JLabel JLName = new JLabel();
	 JTextField JTName = new JTextField();
	 JLabel JLValue = new JLabel();
	 JScrollPane JScP = new JScrollPane();
	 JTextArea JTAValue = new JTextArea();
	 JRadioButton JRAscii = new JRadioButton();
	 JRadioButton JRHex = new JRadioButton();
	 JPanel JPBtn = new JPanel();
	 JButton JBGet = new JButton();
	 JButton JBExport = new JButton();
	 JButton JBSave = new JButton();
	 JButton JBCnc = new JButton();
	 JButton JBHlp = new JButton();

	 /**
	  * Closing the window hides the dialog instead of disposing it, as Cancel and Escape also do.
	  */
	 public void windowClosing(WindowEvent event)
	 {
		  if(event.getSource() == this)
				setVisible(false);
	 }

	 public void windowActivated(WindowEvent event){}
	 public void windowClosed(WindowEvent event){}
	 public void windowDeactivated(WindowEvent event){}
	 public void windowDeiconified(WindowEvent event){}
	 public void windowIconified(WindowEvent event){}
	 public void windowOpened(WindowEvent event){}

//Events
//
// KeyListener
//
	 public void keyPressed(KeyEvent event)
	 {
		  Object object = event.getSource();

		  // Enter on a focused button runs the same action as a click on it, and the event is
		  // consumed so it is not handled further.
		  if(event.getKeyCode() == KeyEvent.VK_ENTER)
		  {
				if(object == JBGet)
				{
					 event.consume();
					 onGet();
				}

				else if(object == JBExport)
				{
					 event.consume();
					 onExport();
				}

				else if(object == JBSave)
				{
					 event.consume();
					 onSave();
				}

				else if(object == JBCnc)
				{
					 event.consume();
					 setVisible(false);
				}

				else if(object == JBHlp)
				{
					 event.consume();
					 onHelp();
				}
		  }
	 }

	 public void keyReleased(KeyEvent event)
	 {
		  if(event.getKeyCode() == KeyEvent.VK_ESCAPE)
				setVisible(false);

		  // Every key release on the buttons except Space is consumed. Escape also hides the dialog.
		  if(event.getKeyCode() != KeyEvent.VK_SPACE)
				event.consume();
	 }

	 public void keyTyped(KeyEvent event)
	 {}

//
//ActionListener
//
	 @Override
	 public void actionPerformed(ActionEvent event)
	 {
		  // Cancel only hides the dialog; nothing is written to the node.
		  Object object = event.getSource();

		  if(object == JBGet)
		  {
				onGet();
		  }

		  else if(object == JBExport)
		  {
				onExport();
		  }

		  else if(object == JBSave)
		  {
				onSave();
		  }

		  else if(object == JBCnc)
		  {
				setVisible(false);
		  }

		  else if(object == JBHlp)
		  {
				onHelp();
		  }
	 }

//
//ItemListener
//
	 @Override
	 public void itemStateChanged(ItemEvent e)
	 {
		  Object object = e.getSource();



		  // Only the SELECTED event acts, so the DESELECTED event the other button sends at the
		  // same time is ignored. Switching to text parses the hex display back to bytes and
		  // decodes them as UTF-8; switching to hex encodes the current text as UTF-8 and shows
		  // those bytes.
		  if(object == JRAscii && e.getStateChange() == ItemEvent.SELECTED)
		  {
				String sCont = JTAValue.getText();
				fillTextArea(getByteFromHexDisplay(sCont), false);
		  }

		  else if(object == JRHex && e.getStateChange() == ItemEvent.SELECTED)
		  {
				try
				{
					 fillTextArea(JTAValue.getText().getBytes("UTF8"), true);
				}
				catch(Exception eExcp)
				{
					 Log.ds_log.m_log(null, 1000, "Exception",
												 54101, eExcp);
				}
		  }
	 }

	 /**
	  * Reads the layout written by getByteAsHexFormatString, three characters per byte with the
	  * first two as hex digits. Example: "0A FF " has length 6, giving two bytes; "0x0A" decodes
	  * to 10, and "0xFF" to 255, which byteValue turns into -1.
	  */
	 private static byte[] getByteFromHexDisplay(String sHexDisplay)
	 {
		  int iLen = sHexDisplay.length();
		  byte[] pbyRet = new byte[iLen/3];

		  for(int i = 0; i < iLen; i += 3)
		  {
				pbyRet[i/3] = Short.decode("0x" + sHexDisplay.substring(i, i + 2)).byteValue();
		  }

		  return pbyRet;
	 }

// on get button
	 private void onGet()
	 {
		  String[] psTrans = new String[6];
		  psTrans[0] = res.getString("\u011f");
		  String sFullPath = HelperAWT.fileDialog(fParent, 0, psTrans);
		  // A null path ends the method without touching the current value.
		  if(sFullPath == null) return;

		  byte[] pbFile = CHM.getLFile(sFullPath, 0, -1);
		  // A null result from getLFile is reported with code 54046 and leaves the current value
		  // unchanged.
		  if(pbFile == null)
		  {
				JDlgShowMsg.swingMsgBox(fParent,
												true,
												"HOB EA Administration",
												"54046: Cannot load file " + sFullPath,
												1, null, null);
				return;
		  }

		  JTAValue.setText("");
		  // The loaded bytes are shown in whichever mode is selected: as hex pairs in hex mode,
		  // decoded as UTF-8 in text mode.
		  fillTextArea(pbFile, JRHex.isSelected());
	 }

// on export button
	 private void onExport()
	 {
		  String sVal = JTAValue.getText();

		  // An empty value is refused with a message before any file dialog opens.
		  if(sVal.equals(""))
		  {
				JDlgShowMsg.swingMsgBox(fParent,
												true,
												"HOB EA Administration",
												res.getString("\ub661"),
												1, null, null);

				return;
		  }

		  String[] psTrans = new String[6];
		  psTrans[0] = res.getString("\u0120");
		  String sFullPath = HelperAWT.fileDialog(fParent, 1, psTrans);
		  if(sFullPath == null) return;

		  byte[] pbyToSave = null;
		  // Hex mode writes the bytes parsed from the display; text mode encodes the text as ISO
		  // 8859-1, using the platform default charset if that encoding throws.
		  if(JRHex.isSelected())
		  {
				pbyToSave = getByteFromHexDisplay(sVal);
		  }
		  else
		  {
				try
				{
					 pbyToSave = sVal.getBytes("8859_1");
				}
				catch(Exception e)
				{
					 Log.ds_log.m_log(null, 1000, "Exception",
												 54328, e);
					 pbyToSave = sVal.getBytes();
				}
		  }

		  try
		  {
				// A true result ends quietly, false shows error 54019, and an exception is only
				// logged.
				if(CHM.saveLFile(pbyToSave, sFullPath, 0, -1))
					 return;
				else
					 JDlgShowMsg.swingMsgBox(fParent,
													 true,
													 "HOB EA Administration",
													 "Error 54019: Saving to file failed:\n\""
													  + sFullPath
													  + "\".\nFor further informations see console output.",
													 1, null, null);
		  }
		  catch(Exception ex)
		  {
				Log.ds_log.m_log(null, 1000, "Exception",
											54322, ex);
		  }
	 }

// on save button
	 private void onSave()
	 {
		  String sVal = JTAValue.getText();

		  // An empty value keeps the dialog open with focus on the value field.
		  if(sVal.equals(""))
		  {
				JTAValue.requestFocus();
				JDlgShowMsg.swingMsgBox(fParent,
												true,
												"HOB EA Administration",
												res.getString("\ub661"),
												1, null, null);

				return;
		  }

		  // Only in add mode is the name taken from the field. It is written to the node before
		  // the hex question below, so it stays written even if the user then declines.
		  if(iMode == JDLdapAttr.MODE_ADD)
		  {
				String sNewName = JTName.getText();
				if(sNewName.equals(""))
				{
					 JTName.requestFocus();
					 JDlgShowMsg.swingMsgBox(fParent,
													 true,
													 "HOB EA Administration",
													 res.getString("\ub662"),
													 1, null, null);

					 return;
				}

				pNdTrans.writeString("name", sNewName, "");
		  }

		  if(JRHex.isSelected())
		  {
				byte[] pbyToSave = getByteFromHexDisplay(sVal);

				// The question comes only when the text option is enabled, meaning the value was
				// loaded as text and would now be stored as binary; any answer other than Yes
				// leaves the dialog open.
				if( JRAscii.isEnabled() &&
					 JOptionPane.showConfirmDialog(fParent, res.getString("\ub6b0"),
					                               getTitle(),
															 JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE ) != JOptionPane.YES_OPTION
				  ) return;

				// Hex mode stores the parsed bytes under "value" and sets the binary flag; text
				// mode stores the string and clears the flag.
				pNdTrans.writeBool("binary", true, false);
				pNdTrans.writeArray("value", pbyToSave, null, false);
		  }
		  else
		  {
				pNdTrans.writeBool("binary", false, false);
				pNdTrans.writeString("value", sVal, "");
		  }

		  // The dialog hides only after the node was written; each refusal above returns with it
		  // still shown.
		  setVisible(false);
	 }

// on help button
	 private void onHelp()
	 {
		  // Known-hosts modes and attribute modes open different help pages.
		  CHM.showDoc(res, iMode >= JDLdapAttr.MODE_SSH_KNOWN_HOSTS_CREATE
		                   ? "KnownHostNewEdit.html"
							  : "AttribAddEdit.html"          );
	 }

	 /**
	  * In hex mode the area is read-only, so the text keeps the three-characters-per-byte layout
	  * that getByteFromHexDisplay expects. If UTF-8 decoding throws, the error is logged and the
	  * previous text stays. The caret returns to the start so long values open at their beginning.
	  */
	 private void fillTextArea(byte[] pbText, boolean bInHex)
	 {
		  JTAValue.setEditable(!bInHex);

		  if( !bInHex )
		  {
				try
				{
					 JTAValue.setText(new String(pbText, "UTF8"));
				}
				catch(Exception e)
				{
					 Log.ds_log.m_log(null, 1000, "Exception",
												 54321, e);
				}
		  }
		  else
				JTAValue.setText(getByteAsHexFormatString(pbText, true));

		  JTAValue.setCaretPosition(0);
	 }

	 /**
	  * Turns each byte into two uppercase hex digits, followed by a blank when bSepBlanks is set;
	  * an empty array gives an empty string.
	  */
	 private static String getByteAsHexFormatString(byte[] pbIn, boolean bSepBlanks)
	 {
		  StringBuffer sb = new StringBuffer("");

		  for(int j = 0; j < pbIn.length; j++)
		  {
				int theInt = pbIn[j];
				// Negative bytes are mapped into 128 to 255 so toHexString yields two digits
				// instead of a sign-extended eight. Example: byte -1 gives 255, "ff", then "FF ";
				// byte 10 gives "a", padded to "0A".
				if(theInt <0 )
				{
					 theInt = (theInt & 255) | 128;
				}

				String sChar = Integer.toHexString(theInt);
				if(sChar.length() == 1)
					 sChar = "0"+sChar;

				// Locale.ENGLISH keeps the uppercase digits A to F independent of the default
				// locale.
				sb.append(sChar.toUpperCase(Locale.ENGLISH));
				if(bSepBlanks)
					 sb.append(' ');
		  }

		  return new String(sb);
	 }
}
