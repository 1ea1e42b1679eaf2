/*
 * Modal message dialog that shows a bold heading with an icon, a read-only word-wrapped text area
 * and a single OK button, all filled from constructor arguments. GridBagLayout places them in
 * three rows, and only the middle row, the scroll pane, stretches. The dialog is only hidden here,
 * never disposed. It hides on the window close box, an OK click, Enter pressed on the button, or
 * Escape or Enter released over the button or the text area. addNotify enlarges the window once by
 * its insets, so the requested size becomes the content size.
 */
package hob.hlc.admin;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.border.BevelBorder;

public class JDlgFirstOpen extends JDialog implements ActionListener, KeyListener, WindowListener
{
  public JDlgFirstOpen(Frame parent, ImageIcon imageIconInfo, BevelBorder bevelBorder, String szTitle, String szText,
    String szLabel)
  {
    super(parent);

    setModal(true);

    //{{INIT_CONTROLS
    getContentPane().setLayout(new GridBagLayout());
    setSize(500,280);
    setVisible(false);
    // Under GridBagLayout the constraints decide placement when the container is validated, so the
    // setBounds calls in this block are replaced by the layout.
    getContentPane().add(JLblFirstLog, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 15, 0, 15), 0, 0));
    JLblFirstLog.setForeground(Color.black);
    JLblFirstLog.setFont(new Font("Dialog", 1, 12));
    JLblFirstLog.setBounds(15,15,470,15);
    getContentPane().add(JScrollPane1, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0
           ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 15, 0, 15), 0, 0));
    JScrollPane1.setBounds(15,45,470,178);
    JTxtA.setWrapStyleWord(true);
    JTxtA.setEditable(false);
    JTxtA.setLineWrap(true);
    JScrollPane1.getViewport().add(JTxtA);
    JTxtA.setBackground(Color.lightGray);
    JTxtA.setBounds(0,0,467,175);
    getContentPane().add(JBtnOK, new GridBagConstraintsHOBc(0, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 50, 12));
    JBtnOK.setBounds(199,233,101,37);
    //}}

    //{{REGISTER_LISTENERS
    addWindowListener(this);
    JBtnOK.addActionListener(this);
	JBtnOK.addKeyListener(this);
	JTxtA.addKeyListener(this);
    //}}

    setTitle(szTitle);
    JLblFirstLog.setText(szLabel);
    JLblFirstLog.setIcon(imageIconInfo);
    JTxtA.setText(szText);
    JBtnOK.setText("OK");
    JBtnOK.setBorder(bevelBorder);
    JBtnOK.requestFocus();
  }

  public void setVisible(boolean b)
  {
    super.setVisible(b);
    // Centering runs after every visibility change, including the hidden call in the constructor.
    // Because the dialog is modal, a call with true returns only once the dialog has been hidden
    // again.
    HelperAWT.centerCompToScreen(this);
  }

  public void addNotify()
  {
    // Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize();

    super.addNotify();

    // The guard limits the inset growth to the first peer creation; without it, a later addNotify
    // would enlarge the window again.
    if(frameSizeAdjusted)
      return;
    frameSizeAdjusted = true;

    // Adjust size of frame according to the insets
    Insets insets = getInsets();
    // Example: with insets left 4, right 4, top 30 and bottom 4, a 500x280 size becomes 508x314.
    setSize(insets.left + insets.right + size.width,
      insets.top + insets.bottom + size.height);
  }

  boolean frameSizeAdjusted = false;

  //{{DECLARE_CONTROLS
  javax.swing.JLabel JLblFirstLog = new javax.swing.JLabel();
  javax.swing.JScrollPane JScrollPane1 = new javax.swing.JScrollPane();
  javax.swing.JTextArea JTxtA = new javax.swing.JTextArea();
  javax.swing.JButton JBtnOK = new javax.swing.JButton();
  //}}

  public void windowClosing(java.awt.event.WindowEvent event)
  {
    Object object = event.getSource();
    if (object == this)
      setVisible(false);
  }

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

  public void keyPressed(KeyEvent event)
  {
    // Enter pressed while the OK button has focus hides the dialog without waiting for the key
    // release.
    if ( event.getKeyCode() == KeyEvent.VK_ENTER && event.getSource() == JBtnOK)
      setVisible(false);
  }

  public void keyReleased(KeyEvent event)
  {
    int nKeyCode = event.getKeyCode();

    if (nKeyCode == event.VK_ESCAPE || nKeyCode == event.VK_ENTER)
      setVisible(false);
  }

  public void keyTyped(KeyEvent event)
  {
  }

  public void actionPerformed(java.awt.event.ActionEvent event)
  {
    if (event.getSource() == JBtnOK)
      setVisible(false);
  }
}
