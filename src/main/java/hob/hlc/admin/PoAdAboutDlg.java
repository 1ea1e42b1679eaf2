/*
 * Builds and shows a modal about box with a product logo, product name, the caller's version
 * string, the running Java version, an OK button, a rule and two lines of text from the resource
 * bundle, all placed by absolute coordinates in a 400 by 230 area. When the window becomes
 * displayable, addNotify grows it once by the window insets, centers it over the parent frame and
 * locks its size. The dialog is its own window, action and key listener. The title-bar close, an
 * OK click, Enter on the button and Escape released on the button all end in closeDlg, which hides
 * it.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.utilc.HelperAWT;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class PoAdAboutDlg extends JDialog implements ActionListener, KeyListener, WindowListener {

   /**
    * Kept for addNotify, which centers the dialog over this frame once the window insets are
    * known.
    */
   Frame fParentFrame;

   // Construct the dialog
   public PoAdAboutDlg(Frame fParFrame,
                        IEntprAdmin claPortAdm,
                        String str_version,
                        ImageIcon trl_lgIcon,
                        ImageIcon hob_smIcon) {
      super(fParFrame);
      this.fParentFrame = fParFrame;

      // Nearly every visible string comes from this bundle; getString throws
      // MissingResourceException for an absent key, which would abort construction.
      ResourceBundle res = claPortAdm.m_res();
      setTitle(res.getString("\u10fb") + res.getString("\u1000"));
      setResizable( true );
      // Being modal, setVisible(true) blocks the caller until closeDlg hides the dialog; resizing
      // is switched off again in addNotify.
      setModal( true );
      //set layout
      getContentPane().setLayout( null );
      getContentPane().setForeground( Color.black );
      // This is the content size; addNotify later adds the frame insets, so the decorated window
      // ends up larger.
      setSize( 400, 230 );
      // Goes through the override below, which already requests focus for JBtnOK; the field is set
      // because field initializers run before this body.
      this.setVisible(false);
      // Both borders must exist before the labels below call setBorder with them, or those labels
      // would get a null border.
      bevelBorderRsd = new BevelBorder(BevelBorder.RAISED);
      bevelBorderLwd = new BevelBorder(BevelBorder.LOWERED);

      // product logo
      JLLogo.setRequestFocusEnabled(false);
      JLLogo.setHorizontalAlignment(SwingConstants.CENTER);
      JLLogo.setIconTextGap(0);
      JLLogo.setIcon(trl_lgIcon);
      getContentPane().add(JLLogo);
      // The logo fills x 24 to 124 on the left; the text column starts at 148.
      JLLogo.setBounds(24, 22, 100, 100);

      JLName.setRequestFocusEnabled(false);
      JLName.setHorizontalAlignment(SwingConstants.LEFT);
      JLName.setText("  " + res.getString("\u1000"));
      JLName.setBorder(bevelBorderLwd);
      JLName.setForeground(Color.black);
      JLName.setFont(new Font("Dialog", Font.BOLD, 14));
      getContentPane().add(JLName);
      // The name spans x 148 to 376, leaving the same 24-pixel right margin as the logo's left
      // margin in the 400-wide area.
      JLName.setBounds(148, 20, 228, 32);

      JLVersTxt.setRequestFocusEnabled(false);
      JLVersTxt.setHorizontalAlignment(SwingConstants.LEFT);
      JLVersTxt.setText("  " + res.getString("\u10fd"));
      JLVersTxt.setBorder(bevelBorderLwd);
      JLVersTxt.setForeground(Color.black);
      JLVersTxt.setFont(new Font("Dialog", Font.PLAIN, 12));
      getContentPane().add(JLVersTxt);
      // Caption and value share one row: 148 + 108 = 256, a 12-pixel gap, then the value from 268
      // to 376.
      JLVersTxt.setBounds(148, 63, 108, 24);

      JLVers.setRequestFocusEnabled(false);
      JLVers.setHorizontalAlignment(SwingConstants.LEFT);
      // Shows the version handed in by the caller rather than a bundle string.
      JLVers.setText("  " + str_version);
      JLVers.setBorder(bevelBorderLwd);
      JLVers.setForeground(Color.black);
      JLVers.setFont(new Font("Dialog", Font.PLAIN, 12));
      getContentPane().add(JLVers);
      JLVers.setBounds(268, 63, 108, 24);

      JLabel dsl_java = new JLabel();
      dsl_java.setRequestFocusEnabled(false);
      dsl_java.setHorizontalAlignment(SwingConstants.LEFT);
      dsl_java.setText("  Java Version:");
      dsl_java.setBorder(bevelBorderLwd);
      dsl_java.setForeground(Color.black);
      dsl_java.setFont(new Font("Dialog", Font.PLAIN, 12));
      getContentPane().add(dsl_java);
      dsl_java.setBounds(148, 95, 108, 24);

      JLabel dsl_javav = new JLabel();
      dsl_javav.setRequestFocusEnabled(false);
      dsl_javav.setHorizontalAlignment(SwingConstants.LEFT);
      // Reports the version of the JVM running the dialog, independent of str_version.
      dsl_javav.setText("  " + System.getProperty("java.version"));
      dsl_javav.setBorder(bevelBorderLwd);
      dsl_javav.setForeground(Color.black);
      dsl_javav.setFont(new Font("Dialog", Font.PLAIN, 12));
      getContentPane().add(dsl_javav);
      dsl_javav.setBounds(268, 95, 108, 24);

      JBtnOK.setText(res.getString("\u0100"));
      JBtnOK.setBorder(bevelBorderRsd);
      JBtnOK.setForeground(Color.black);
      JBtnOK.setFont(new Font("Dialog", Font.BOLD, 14));
      getContentPane().add(JBtnOK);
      // Centered horizontally: (400 - 120) / 2 = 140.
      JBtnOK.setBounds(140, 142, 120, 27);

      // separation line
      JLabelLine.setRequestFocusEnabled(false);
      JLabelLine.setBorder(bevelBorderLwd);
      JLabelLine.setForeground(Color.black);
      // A 4-pixel-high label whose lowered border draws the rule across the same 24 to 376 span as
      // the columns above.
      JLabelLine.setBounds(24, 180, 352, 4);
      getContentPane().add(JLabelLine);

      // copyright text
      JLblCpyRgt.setRequestFocusEnabled(false);
      JLblCpyRgt.setHorizontalAlignment(SwingConstants.CENTER);
      JLblCpyRgt.setText(res.getString("\u10fe"));
      JLblCpyRgt.setForeground(Color.black);
      JLblCpyRgt.setFont(new Font("Dialog", Font.PLAIN, 11));
      getContentPane().add(JLblCpyRgt);
      JLblCpyRgt.setBounds(30, 190, 320, 18);

      // rights reserved text
      JLblRgtsRes.setRequestFocusEnabled(false);
      JLblRgtsRes.setHorizontalAlignment(SwingConstants.CENTER);
      JLblRgtsRes.setText(res.getString("\u10ff"));
      JLblRgtsRes.setForeground(Color.black);
      JLblRgtsRes.setFont(new Font("Dialog", Font.PLAIN, 11));
      getContentPane().add(JLblRgtsRes);
      JLblRgtsRes.setBounds(115, 208, 150, 18);

      // company logo
      JLblHobLogo.setRequestFocusEnabled(false);
      JLblHobLogo.setHorizontalAlignment(SwingConstants.CENTER);
      JLblHobLogo.setIconTextGap(0);
      JLblHobLogo.setIcon(hob_smIcon);
      getContentPane().add(JLblHobLogo);
      JLblHobLogo.setBounds(322, 204, 36, 19);

      //add listener
      addWindowListener( this );
      // Only the OK button gets action and key listeners, so Enter and Escape reach this class
      // only while it has focus, which setVisible and addNotify request.
      JBtnOK.addActionListener( this );
      JBtnOK.addKeyListener( this );
   } // constructor

   /**
    * Set after the first inset adjustment, so a later addNotify, for example after dispose and
    * show, does not grow the window again.
    */
   boolean frameSizeAdjusted = false;

   /**
    * Declared after the constructor, but these initializers run right after the super call and
    * before its body, so the constructor sees them non-null.
    */
   JLabel JLLogo = new JLabel();
   JLabel JLName  = new JLabel();
   JLabel JLVersTxt  = new JLabel();
   JLabel JLVers  = new JLabel();
   JButton JBtnOK = new JButton();
   JLabel JLabelLine  = new JLabel();
   JLabel JLblCpyRgt  = new JLabel();
   JLabel JLblRgtsRes  = new JLabel();
   JLabel JLblHobLogo  = new JLabel();

   BevelBorder bevelBorderRsd;
   BevelBorder bevelBorderLwd;

   /**
    * Requests focus for OK on every call, hiding included, before delegating; for this modal
    * dialog super.setVisible(true) returns only after it is hidden.
    */
   public void setVisible(boolean bVisi) {
      JBtnOK.requestFocus();
      super.setVisible(bVisi);
   }

   @Override
   public void addNotify() {
      // Record the size of the window prior to calling parents addNotify.
      Dimension dimSize = getSize();

      super.addNotify();

      JBtnOK.requestFocus();

      if (frameSizeAdjusted)
         return;
      frameSizeAdjusted = true;
      // Adjust size of frame according to the insets
      Insets insets = getInsets();
      setSize(insets.left + insets.right + dimSize.width,
              insets.top + insets.bottom + dimSize.height);

      // Centering must follow setSize so it uses the final window size.
      HelperAWT.centerCompToComp(this, fParentFrame);
      setResizable(false);


   }

   public void windowClosing( WindowEvent evt ) {
      Object object = evt.getSource();

      // Closing from the title bar takes the same path as the OK button.
      if( object == this ){
         closeDlg();
      }
   }

   public void windowActivated( WindowEvent evt ) {}
   public void windowClosed( WindowEvent evt ) {}
   public void windowDeactivated( WindowEvent evt ) {}
   public void windowDeiconified( WindowEvent evt ) {}
   public void windowIconified( WindowEvent evt ) {}
   public void windowOpened(WindowEvent evt) {}

   public void actionPerformed( ActionEvent evt ) {
      Object owner = evt.getSource();

      // A mouse click or the platform's button activation both arrive here.
      if( owner == JBtnOK ){
         closeDlg();
      }
   }

   public void keyPressed( KeyEvent evt ) {
      int keyno = evt.getKeyCode();

      if( keyno == KeyEvent.VK_ENTER
            && evt.getSource() == JBtnOK ){

         // Consuming Enter keeps it from being handled further once the dialog is closing.
         evt.consume();
         closeDlg();
      }
   }
   // Invoked when a key has been typed.
   // This event occurs when a key press is followed by a key release.
   public void keyTyped(KeyEvent evt){
   }

   public void keyReleased( KeyEvent evt ) {
      int keyno = evt.getKeyCode();
      switch(keyno){
         // Escape is handled on release, and only while JBtnOK holds the focus.
         case KeyEvent.VK_ESCAPE:
            evt.consume();
            closeDlg();
            break;
      }
   }

   /**
    * Hides without disposing, so the same instance can be shown again; an exception while hiding
    * is logged and swallowed instead of escaping the event handler.
    */
   void closeDlg(){
      try{
         // hide window
         setVisible( false );
      }catch(Exception exc){
         Log.ds_log.m_log(null, 1000, "Exception",
                     new Integer(13001), exc);
      }
   }
}  // class
