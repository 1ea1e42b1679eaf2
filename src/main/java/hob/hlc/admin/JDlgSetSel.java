/*
 * Asks the user to pick one of two radio options and writes the answer into slot 0 of a
 * caller-supplied int array: 0 for the first button, 1 for the second, and -1 on Cancel, Escape or
 * closing the window. The constructor lays out a label, the radio pair and a row of three buttons,
 * then registers listeners and reads every text and border from the JFrmLogView parent. Each exit
 * path stores its value before hiding the dialog, which is not disposed here.
 */
package hob.hlc.admin;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class JDlgSetSel extends JDialog implements ActionListener, KeyListener, WindowListener
{

    /**
     * Parent frame whose res bundle and bevelBorder1 supply all texts and borders, so it must be
     * non-null with res loaded before construction.
     */
    JFrmLogView fParentFrame;
    /**
     * Result array; every exit writes slot 0 without a null check, so the caller must pass an
     * array with at least one element.
     */
    int         pnUsrDecsn[];

    public  JDlgSetSel( JFrmLogView fPrntFrame,
                        int             pnUserDecision[]
                      )
    {
        super (fPrntFrame);

        fParentFrame = fPrntFrame;

        pnUsrDecsn= pnUserDecision;

        getContentPane().setLayout(new GridBagLayout());
        this.setSize(471, 198);
        this.setVisible(false);

        // With one row set, GridLayout derives the column count from the three buttons added below
        // and spaces them 10 pixels apart.
        JBtnPnl.setLayout(new GridLayout(1, 1, 10, 0));
        getContentPane().add(JBtnPnl,  new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 0.0
               ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 20, 0, 20), 0, 10));
        // The layout managers recompute positions and sizes, so these setBounds values are
        // overwritten at the first layout.
        JBtnPnl.setBounds(20, 158, 431, 25);
        JBtnPnl.add(JBtnOK);
        JBtnOK.setBounds(0, 0, 143, 25);
        JBtnPnl.add(JBtnCnc);
        JBtnCnc.setBounds(143, 0, 143, 25);
        JBtnPnl.add(JBtnHlp);
        JBtnHlp.setBounds(286, 0, 143, 25);
        getContentPane().add(JLabel1,  new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 20), 0, 0));
        JLabel1.setForeground(Color.black);
        JLabel1.setFont(new java.awt.Font("Dialog", 0, 12));
        JLabel1.setBounds(20, 14, 431, 15);
        JPnlRdGroup.setLayout(new GridBagLayout());
        getContentPane().add(JPnlRdGroup,  new GridBagConstraintsHOBc(0, 1, 1, 1, 0.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 20, 0, 40), 0, 0));
        JPnlRdGroup.setBounds(60, 39, 371, 99);
        // The first option starts selected, so OK without any change stores 0.
        JRdAll.setSelected(true);
        JPnlRdGroup.add(JRdAll, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 1.0
               ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
        JRdAll.setFont(new java.awt.Font("Dialog", 0, 12));

        JRdAll.setBounds(5, 5, 366, 23);
        // Placed in grid row 2, with row 1 left empty.
        JPnlRdGroup.add(JRdSel, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 1.0
               ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        JRdSel.setFont(new java.awt.Font("Dialog", 0, 12));

        JRdSel.setBounds(5, 71, 361, 23);
        // The group keeps the two radio buttons mutually exclusive.
        group = new ButtonGroup();
        group.add(JRdAll);
        group.add(JRdSel);

        // This centering is overridden by setVisible, which moves the dialog to 50,50 each time it
        // is shown.
        HelperAWT.centerCompToScreen (this);

        registerListeners ();
        setupComp ();
    }

    /**
     * Every show places the dialog at screen position 50,50 before showing it; hiding leaves the
     * location alone.
     */
    public void setVisible(boolean b)
    {
        if( b )
            setLocation (50, 50);
        super.setVisible (b);
    }

    /**
     * On the first peer creation only, grows the preset 471x198 by the window insets so that the
     * decorations don't eat into the content area.
     */
    public void addNotify()
    {
        Dimension size = getSize();

        super.addNotify();

        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;

        // Adjust size of frame according to the insets
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    }

    boolean frameSizeAdjusted = false;

    // Dialog components
    JPanel             JBtnPnl = new JPanel();
    JButton            JBtnOK = new JButton();
    JButton            JBtnCnc = new JButton();
    JButton            JBtnHlp = new JButton();
    JLabel             JLabel1 = new JLabel();
    JPanel             JPnlRdGroup = new JPanel();
    JRadioButton       JRdAll = new JRadioButton();
    JRadioButton       JRdSel = new JRadioButton();

    ButtonGroup        group = null;

    /** Listener for the JDialog to check if someone has pressed the close button */
    public void windowClosing( WindowEvent event )
    {
        Object object = event.getSource();
        // Closing the window through its title bar is treated like Cancel.
        if( object == this )
        {
            pnUsrDecsn[0] = -1;
            setVisible(false);
        }
    }

    public void windowActivated( WindowEvent event ){}
    public void windowClosed( WindowEvent event ){}
    public void windowDeactivated( WindowEvent event ){}
    public void windowDeiconified( WindowEvent event ){}
    public void windowIconified( WindowEvent event ){}
    public void windowOpened( WindowEvent event ){}

    public void keyPressed(KeyEvent event)
    {
        Object object = event.getSource();
        int nKeyCode = event.getKeyCode();

        // Enter on a focused button runs that button's handler and is consumed; the radio buttons
        // react only on key release.
        if( nKeyCode == KeyEvent.VK_ENTER ) 
        {
            if( object == JBtnOK )
                onOK();
            else if( object == JBtnCnc )
                onCancel();
            else if( object == JBtnHlp )
                onHelp();
            event.consume();
        }
    }

    public void keyReleased(KeyEvent event)
    {
        Object object = event.getSource();
        int nKeyCode = event.getKeyCode();

        // Escape stores -1 in slot 0 and hides the dialog, the same as Cancel.
        if( nKeyCode == KeyEvent.VK_ESCAPE )     // ESCAPE
        {
            pnUsrDecsn[0] = -1;
            setVisible(false);
        }
        else if( nKeyCode == KeyEvent.VK_ENTER ) // ENTER
        {
            JBtnOK.requestFocus();
        }
        else if( nKeyCode == KeyEvent.VK_DOWN )  // Arrow down toggles the radio buttons
        {
            // Down from the first option selects the second, and Down from the second wraps back
            // to the first; focus follows the selection.
            if( object == JRdAll &&
                JRdAll.isSelected() 
              )
            {
                JRdAll.setSelected( false );
                JRdSel.setSelected( true );
                JRdSel.requestFocus();
            }
            else if( object == JRdSel &&
                     JRdSel.isSelected() 
             )
            {
                JRdSel.setSelected( false );
                JRdAll.setSelected( true );
                JRdAll.requestFocus();
            }
        }
        // Every key release except Space is consumed, including keys not handled above.
        if( nKeyCode != KeyEvent.VK_SPACE )
            event.consume();
    }

    public void keyTyped(KeyEvent event){}

    public void actionPerformed(ActionEvent event)
    {
        Object object = event.getSource();

        if( object == JBtnOK )
            onOK();
        else if( object == JBtnCnc )
            onCancel();
        else if( object == JBtnHlp )
            onHelp();
    }

    /**
     * Reads fParentFrame.res, so it has to run after the constructor has stored the parent.
     */
    void setupComp()
    {
       setTitle (fParentFrame.res.getString("\u2000"));

       JBtnOK.setText(fParentFrame.res.getString("\u0500"));
       JBtnCnc.setText(fParentFrame.res.getString("\u0502"));
       JBtnHlp.setText(fParentFrame.res.getString("\u0501"));
       JBtnOK.setBorder  (fParentFrame.bevelBorder1);
       JBtnCnc.setBorder (fParentFrame.bevelBorder1);
       JBtnHlp.setBorder (fParentFrame.bevelBorder1);

       JRdAll.setText(fParentFrame.res.getString("\u3010"));
       JRdSel.setText(fParentFrame.res.getString("\u3012"));
       JLabel1.setText( fParentFrame.res.getString("\u3020"));
    }

    /**
     * The radio buttons get only key listeners, for Escape, Enter and Down; their clicks are
     * handled by the group alone.
     */
    void registerListeners ()
    {
        addWindowListener (this);
        JBtnOK.addActionListener (this);
        JBtnCnc.addActionListener (this);
        JBtnHlp.addActionListener (this);

        JRdAll.addKeyListener (this);
        JRdSel.addKeyListener (this);

        JBtnOK.addKeyListener (this);
        JBtnCnc.addKeyListener (this);
        JBtnHlp.addKeyListener (this);
    }

    /**
     * Stores 0 for the first option and 1 for the second; with neither selected, slot 0 is left
     * unchanged.
     */
    void onOK ()
    {
       if( JRdAll.isSelected() )
           pnUsrDecsn[0] = 0;
       else if( JRdSel.isSelected() )
           pnUsrDecsn[0] = 1;

       setVisible(false);
    }

    void onCancel ()
    {
       pnUsrDecsn[0] = -1;
       setVisible(false);
    }

    /**
     * Shows the wait cursor on the parent while the help page opens, then resets it to the default
     * cursor.
     */
    void onHelp ()
    {
        fParentFrame.setCursor( new Cursor( java.awt.Cursor.WAIT_CURSOR ) );

        CHM.showDoc( fParentFrame.res, "DlgSaveAs.html");

        fParentFrame.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
    }
}
