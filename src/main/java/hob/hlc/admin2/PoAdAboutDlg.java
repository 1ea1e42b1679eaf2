package hob.hlc.admin2;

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
     * Kept so addNotify can center the dialog on this frame once the window's insets are known.
     */
    Frame fParentFrame;

    public PoAdAboutDlg(Frame fParFrame, IEntprAdmin claPortAdm, String str_version,
            ImageIcon trl_lgIcon, ImageIcon hob_smIcon ) {

        super( fParFrame );
        fParentFrame = fParFrame;

        // A missing key makes getString throw, so construction fails before any component is
        // placed.
        ResourceBundle res = claPortAdm.m_res();

        // The title joins two bundle strings; the second one is also the text of the name label
        // below.
        setTitle( res.getString("\u10fb") + res.getString( "\u1000" ) );
        setResizable( true );
        // Because the dialog is modal, setVisible(true) blocks the caller until closeDlg hides it
        // again.
        setModal(true);

        // With no layout manager, every component needs its own setBounds, and the coordinates are
        // relative to the content pane.
        getContentPane().setLayout(null);
        getContentPane().setForeground(Color.black);

        // This sets the intended content size; addNotify reads it before the peer exists and then
        // adds the window insets.
        setSize( 400, 230 );
        // This calls the override below, which asks for focus on the button; field initializers
        // have already run, so JBtnOK exists here.
        setVisible(false);

        // The lowered border frames the text labels and the separator, and the raised border is
        // used only by the OK button.
        bevelBorderRsd = new BevelBorder(BevelBorder.RAISED);
        bevelBorderLwd = new BevelBorder(BevelBorder.LOWERED);

        JLLogo.setRequestFocusEnabled(false);
        JLLogo.setHorizontalAlignment(SwingConstants.CENTER);
        JLLogo.setIconTextGap(0);
        JLLogo.setIcon(trl_lgIcon);
        getContentPane().add(JLLogo);
        JLLogo.setBounds(24,22,100,100);

        JLName.setRequestFocusEnabled(false);
        JLName.setHorizontalAlignment(SwingConstants.CENTER);
        JLName.setText(res.getString("\u1000"));
        JLName.setBorder(bevelBorderLwd);
        getContentPane().add(JLName);
        JLName.setForeground(Color.black);
        JLName.setFont(new Font("Dialog", Font.BOLD, 14));
        JLName.setBounds(148,22,228,32);

        JLVersTxt.setRequestFocusEnabled(false);
        JLVersTxt.setHorizontalAlignment(SwingConstants.CENTER);
        JLVersTxt.setText(res.getString("\u10fd"));
        JLVersTxt.setBorder(bevelBorderLwd);
        getContentPane().add(JLVersTxt);
        JLVersTxt.setForeground(Color.black);
        JLVersTxt.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLVersTxt.setBounds(148,63,108,26);

        JLVers.setRequestFocusEnabled(false);
        JLVers.setHorizontalAlignment(SwingConstants.CENTER);
        JLVers.setText(str_version);
        JLVers.setBorder(bevelBorderLwd);
        getContentPane().add(JLVers);
        JLVers.setForeground(Color.black);
        JLVers.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLVers.setBounds(268,63,108,26);

        JBtnOK.setText(res.getString("\u0100"));
        JBtnOK.setBorder(bevelBorderRsd);
        getContentPane().add(JBtnOK);
        JBtnOK.setForeground(Color.black);
        JBtnOK.setFont(new Font("Dialog", Font.BOLD, 14));
        JBtnOK.setBounds(140,138,120,27);

        JLabelLine.setRequestFocusEnabled(false);
        JLabelLine.setBorder(bevelBorderLwd);
        getContentPane().add(JLabelLine);
        JLabelLine.setForeground(Color.black);
        JLabelLine.setBounds(24,179,352,4);

        JLblCpyRgt.setRequestFocusEnabled(false);
        JLblCpyRgt.setHorizontalAlignment(SwingConstants.CENTER);
        JLblCpyRgt.setText(res.getString("\u10fe"));
        getContentPane().add(JLblCpyRgt);
        JLblCpyRgt.setForeground(Color.black);
        JLblCpyRgt.setFont(new Font("Dialog", Font.PLAIN, 11));
        JLblCpyRgt.setBounds(30,188,320,18);

        JLblRgtsRes.setRequestFocusEnabled(false);
        JLblRgtsRes.setHorizontalAlignment(SwingConstants.CENTER);
        JLblRgtsRes.setText(res.getString("\u10ff"));
        getContentPane().add(JLblRgtsRes);
        JLblRgtsRes.setForeground(Color.black);
        JLblRgtsRes.setFont(new Font("Dialog", Font.PLAIN, 11));
        JLblRgtsRes.setBounds(115,206,150,18);

        JLblHobLogo.setRequestFocusEnabled(false);
        JLblHobLogo.setHorizontalAlignment(SwingConstants.CENTER);
        JLblHobLogo.setIconTextGap(0);
        JLblHobLogo.setIcon(hob_smIcon);
        getContentPane().add(JLblHobLogo);
        JLblHobLogo.setBounds(322,204,36,19);

        addWindowListener(this);
        JBtnOK.addActionListener(this);
        // Key handling is attached only to the button, so Enter and Escape work only while it
        // holds focus.
        JBtnOK.addKeyListener(this);

    }

    /**
     * Makes sure the inset adjustment runs only once, so the window does not grow again each time
     * the peer is recreated.
     */
    boolean frameSizeAdjusted = false;

    JLabel JLLogo = new JLabel();
    JLabel JLName = new JLabel();
    JLabel JLVersTxt = new JLabel();
    JLabel JLVers = new JLabel();
    JButton JBtnOK = new JButton();
    JLabel JLabelLine = new JLabel();
    JLabel JLblCpyRgt = new JLabel();
    JLabel JLblRgtsRes = new JLabel();
    JLabel JLblHobLogo = new JLabel();
    BevelBorder bevelBorderRsd;
    BevelBorder bevelBorderLwd;


    public void setVisible(boolean bVisi){

       // Focus is requested before the window is shown so that the key handlers on the button
       // receive keys; addNotify repeats the request after the peer exists.
       JBtnOK.requestFocus();
       super.setVisible(bVisi);
    }


    public void addNotify() {

       // The size must be read before super.addNotify, because insets are known only afterwards.
       // For example, 400x230 with a top inset of 30 and 4 on the other sides becomes 408x264.
       Dimension dimSize = getSize();
       super.addNotify();

       JBtnOK.requestFocus();

       if( frameSizeAdjusted )
       return;

       frameSizeAdjusted = true;

       Insets insets = getInsets();

       // enlarge by the window insets so the content area keeps the preset size
       setSize(
       insets.left + insets.right + dimSize.width,
       insets.top + insets.bottom + dimSize.height
       );


       HelperAWT.centerCompToComp(this, fParentFrame);

       // Resizing is turned off once the final size is set, which overrides the setResizable(true)
       // call in the constructor.
       setResizable(false);

    } //end of addNotify();


    public void windowClosing(WindowEvent event){

        Object object = event.getSource();
        // Only close requests for this dialog itself are handled.
        if( object == this )
        closeDlg();

    } //end of windowClosing();

    public void windowActivated(WindowEvent event){}

    public void windowClosed(WindowEvent event){

    } //end of windowClosed();

    public void windowDeactivated(WindowEvent event){}

    public void windowDeiconified(WindowEvent event){}

    public void windowIconified(WindowEvent event){}

    public void windowOpened(WindowEvent event){}



    public void actionPerformed(ActionEvent event){

     if(event.getSource() == JBtnOK)
        closeDlg();

    } //actionPerformed();

    public void keyPressed(KeyEvent event){

       if (event.getKeyCode() == KeyEvent.VK_ENTER)
            if (event.getSource() == JBtnOK){
               // The Enter press is consumed so that no later listener acts on it once the dialog
               // is closing.
               event.consume();
               closeDlg();
            }

    } //end of keyPressed();

    public void keyTyped(KeyEvent event){}

    public void keyReleased(KeyEvent event){

       // Escape is acted on when the key is released and the source is not checked, because the
       // only component that registers this listener is the button.
       if (event.getKeyCode() == KeyEvent.VK_ESCAPE){

        event.consume();
        closeDlg();

       }

    } //end of keyReleased();

    /**
     * Hides the dialog without disposing it, so the same instance can be shown again; the flag in
     * addNotify keeps its size from growing on reuse.
     */
    void closeDlg(){

       try{

           setVisible (false);

       }catch(Exception exc){

             // Any failure while hiding is written to the shared log with fixed numeric arguments
             // instead of being passed on to the caller.
             Log.ds_log.m_log( null, 1000, "Exception", new Integer(13001), exc  );

       }

    } //end of closeDlg()


}
