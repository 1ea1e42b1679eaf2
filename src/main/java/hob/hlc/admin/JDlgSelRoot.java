/*
 * Shows the attributes of a PNode in a selection dialog and hands the chosen entry back through
 * slot 0 of a caller-supplied String array. The constructor builds the layout, picks a list or a
 * three-column table by iMode, registers listeners, sets the texts and then fills the view by
 * walking the attributes of pNdRoots. In the list modes 0, 2, 3 and 4, OK, Enter on OK or a
 * double-click stores the selected string, while Cancel, Escape and closing the window store null.
 * In table mode 1 only null is ever written there. Each exit goes through closeDlg, which hides
 * the dialog.
 */
package hob.hlc.admin;

import hob.hlc.util.JComponentCellRenderer;
import hob.hlc.util.JComponentTable;
import hob.hlc.util.TblMdlNoEdit;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;

public class JDlgSelRoot extends JDialog implements ActionListener, KeyListener, MouseListener, WindowListener
{
    /**
     * Owner frame, also used as the parent of the help message box in onHelp.
     */
    Frame   fParentFrame;
    ResourceBundle res;
    /**
     * Source of the entries: its attribute names in mode 0, or their string values in the other
     * modes, fill the view.
     */
    PNode   pNdRoots;
    /**
     * Display mode: 1 uses the table JTblConn, while 0, 2, 3 and 4 use the list JLst; it also
     * picks the title, labels, buttons and help page in setupComp and onHelp.
     */
    int     iMode;
    /**
     * Caller's result array; when non-null, slot 0 receives the selected string or null, and every
     * write checks the array for null first.
     */
    String  pszUsrDecsn[];
    String  pszButtonTxts[];
    int     pnUsrDecsnMsg[];
    /**
     * List model for modes 0, 2, 3 and 4; it stays null in mode 1.
     */
    private DefaultListModel        model;
    /**
     * Table model and table exist only in mode 1 and stay null otherwise, so code touching them
     * has to check iMode first.
     */
    private DefaultTableModel       modelTbl;
    protected JComponentTable       JTblConn;

    public  JDlgSelRoot(    Frame               fPrntFrame,
                            ResourceBundle      res,
                            PNode               pNdRoots,
                            int                 iMode,
                            String              pszUserDecision[]
       )
    {
        super (fPrntFrame);
        fParentFrame = fPrntFrame;

        this.res = res;
        this.pNdRoots = pNdRoots;
        this.iMode = iMode;
        this.pszUsrDecsn = pszUserDecision;
        
        // Without the bundle no text can be read, so the dialog is logged and left without any
        // components or listeners.
        if( res == null )
        {
            Log.ds_log.m_log (null, 1000, "res == null", new Integer(23030), null);
            return;
        }

        pszButtonTxts = new String[5];

        pnUsrDecsnMsg = new int[1];
        
        getContentPane().setLayout(new GridBagLayout());
        // Intended content size; addNotify later grows it by the window insets.
        this.setSize(520, 220);
        this.setVisible(false);

        getContentPane().add(JLblLst,    new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 0.0
                                               ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 20, 5, 20), 0, 0));
        JLblLst.setForeground(Color.black);
        JLblLst.setFont(new java.awt.Font("Dialog", 0, 12));
        getContentPane().add(JLblList1,    new GridBagConstraintsHOBc(0, 1, 2, 1, 1.0, 0.0
                                               ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 20, 15, 20), 0, 0));
        JLblList1.setForeground(Color.black);
        JLblList1.setFont(new java.awt.Font("Dialog", 0, 12));

        JScrPLst.setOpaque(true);
        getContentPane().add(JScrPLst,  new GridBagConstraintsHOBc(0, 2, 1, 3, 1.0, 1.0
               ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 10, 0), 0, 0));
        JLst.setFont(new java.awt.Font("Dialog", 0, 12));
        // Modes 0, 2, 3 and 4 show the plain list, mode 1 builds the table below, and any other
        // value leaves the scroll pane empty.
        if( iMode == 0 ||
            iMode == 2 ||
            iMode == 3 ||
            iMode == 4
          )
            JScrPLst.getViewport().add(JLst);
        else if( iMode == 1 )
        {
            modelTbl = new TblMdlNoEdit();
            JTblConn   = new JComponentTable(modelTbl);

            // Use this renderer for classes that implement JComponent
            JComponentCellRenderer r = new JComponentCellRenderer();
            JTblConn.setDefaultRenderer(JComponent.class,r);

            // With auto-resize off, the preferred column widths set below are kept and the scroll
            // pane scrolls sideways when the table is wider.
            JTblConn.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
            JTblConn.setColumnSelectionAllowed( false );
            JTblConn.setRowSelectionAllowed( true );
            JTblConn.setCellSelectionEnabled( false );
            JTblConn.getTableHeader().setReorderingAllowed(false);
            JScrPLst.getViewport().add(JTblConn);

            // The three headers come from the bundle; these columns must exist before getColumn(0)
            // to getColumn(2) below.
            modelTbl.addColumn( res.getString("\u10dd") );
            modelTbl.addColumn( res.getString("\u10de") );
            modelTbl.addColumn( res.getString("\u10df") );

            // set the column widths
            JTblConn.getColumnModel().getColumn(0).setPreferredWidth(80);
            JTblConn.getColumnModel().getColumn(1).setPreferredWidth(144);
            JTblConn.getColumnModel().getColumn(2).setPreferredWidth(100);
        }

        JBtnPnl.setLayout(new GridBagLayout());
        getContentPane().add(JBtnPnl,  new GridBagConstraintsHOBc(1, 2, 1, 3, 0.0, 1.0
               ,GridBagConstraints.NORTH, GridBagConstraints.VERTICAL, new Insets(0, 30, 10, 20), 0, 0));
        JBtnPnl.add(JBtnOK,         new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0
                                               ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 50, 12));
        JBtnPnl.add(JBtnCnc,     new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 0.0
                                               ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 50, 12));
        // The Help button is laid out only outside modes 1 and 2, so it can be clicked only in
        // modes 0, 3 and 4.
        if( iMode != 1 && 
            iMode != 2
          )
            JBtnPnl.add(JBtnHlp,      new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 0.0
                                               ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 50, 12));

        // Listeners and texts are set after the components exist; both depend on iMode and, in
        // mode 1, on JTblConn created above.
        registerListeners ();
        setupComp();

        HelperAWT.centerCompToScreen( this );
        
        if( iMode == 0 || iMode == 2 || iMode == 3 || iMode == 4 )
        {
            // Replaces the list's default model so that entries can be added, and single selection
            // keeps getSelectedValue to one string.
            model = new DefaultListModel <> ();

            JLst.setModel(model);           
            JLst.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        }

        //
        // Iteration through the PNode
        //
        String  szRead; 
        String  szAttr;
        Enumeration      eN;

        szRead = null;
        szAttr = null;
        eN = null;

        // Walks every attribute name of pNdRoots and skips null names. Mode 0 lists the name
        // itself, mode 1 parses the value into a table row, and the other modes list the value; a
        // null value adds nothing.
        eN = pNdRoots.enumAttrs();
        while(eN.hasMoreElements())
        {
            szRead = (String) eN.nextElement();
            if( szRead == null )
                continue;
            else if( iMode == 0 )
            {
                model.addElement( szRead );
            }
            else if( iMode == 1 )
            {
                // The label shows a bundle text followed by pNdRoots.getAttrCount().
                JLblList1.setText(res.getString("\u10d9") + 
                                  String.valueOf(pNdRoots.getAttrCount())
                                 );
                szAttr = pNdRoots.readString( szRead, null ); 
                if( szAttr != null )
                {
                    Vector vTmp = new Vector();

                    // Split "<ip> <rest>[ via <route>]" into the table columns
                    int iPos = szAttr.indexOf(" ");
                    if( iPos == -1 ) 
                    {
                        // With no space, the whole value goes into the first column and the other
                        // two columns stay empty.
                        vTmp.addElement( szAttr );  
                    }
                    else
                    {
                        String szIP     = szAttr.substring(0, iPos);
                        String szRemain = szAttr.substring(iPos);
                        iPos = szRemain.indexOf(" via ");
                        if( iPos == -1 ) 
                        {
                            vTmp.addElement( szRemain );  
                            vTmp.addElement( szIP );  
                        }
                        else
                        {
                            vTmp.addElement( szRemain.substring( 0, iPos ) );
                            vTmp.addElement( szIP );  
                            vTmp.addElement( szRemain.substring(iPos) );
                        }
                    }

                    // addRow pads a shorter vector with nulls up to the column count.
                    modelTbl.addRow (vTmp);
                }
            }
            else
            {
                // Modes 2, 3 and 4 list the attribute values rather than their names.
                szAttr = pNdRoots.readString( szRead, null ); 
                if( szAttr != null )
                    model.addElement( szAttr );
            }
        }

        // Preselecting the first entry lets OK return it without a click. An empty list leaves
        // nothing selected, so OK then stores null.
        if( (iMode == 0 || iMode == 2 || iMode == 3 || iMode == 4) && !model.isEmpty() ) 
            JLst.setSelectedIndex(0);
    }

    /**
     * Runs when the native peer is created. The size recorded before super.addNotify is grown by
     * the insets, which are known only afterwards, so the content area keeps the size set in the
     * constructor. frameSizeAdjusted limits this to the first call, since addNotify can run again
     * after the peer is removed.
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

    /**
     * Like the component fields below, this initializer runs before the constructor body, so the
     * labels, list and buttons already exist when the constructor lays them out.
     */
    boolean frameSizeAdjusted = false;

    // Dialog components
    JLabel             JLblLst = new JLabel();
    JLabel             JLblList1 = new JLabel();
    JScrollPane        JScrPLst = new JScrollPane();
    JList              JLst = new JList();
    JPanel             JBtnPnl = new JPanel();
    JButton            JBtnOK = new JButton();
    JButton            JBtnCnc = new JButton();
    JButton            JBtnHlp = new JButton();

    /** Listener for the JDialog to check if someone has pressed the close button */
    public void windowClosing( WindowEvent event )
    {
        Object object = event.getSource();
        // Closing through the title bar counts as Cancel.
        if( object == this )
            onCancel();
    }

    public void windowActivated( WindowEvent event ){}
    public void windowClosed( WindowEvent event ){}
    public void windowDeactivated( WindowEvent event ){}
    public void windowDeiconified( WindowEvent event ){}
    public void windowIconified( WindowEvent event ){}
    public void windowOpened( WindowEvent event ){}

    /**
     * Enter on a focused button acts like a click on it, and consuming the event keeps Enter from
     * reaching other handlers. Enter on the list or table calls nothing here.
     */
    public void keyPressed(KeyEvent event)
    {
        Object object = event.getSource();
        int nKeyCode = event.getKeyCode();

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

    /**
     * Escape from any listened component clears the decision and hides the dialog. Releasing Enter
     * only moves focus to OK, so from the list a second Enter is needed to confirm.
     */
    public void keyReleased(KeyEvent event)
    {
        int nKeyCode = event.getKeyCode();

        if( nKeyCode == KeyEvent.VK_ESCAPE )     // ESCAPE
        {
            if( pszUsrDecsn != null )
                pszUsrDecsn[0] = null;
            closeDlg();
        }
        else if( nKeyCode == KeyEvent.VK_ENTER ) // ENTER
        {
            JBtnOK.requestFocus();
        }
        // Space is let through so that a focused button can still be pressed with it; other keys
        // stop here.
        if( nKeyCode != KeyEvent.VK_SPACE )
            event.consume();
    }

    public void keyTyped(KeyEvent event){}

    /**
     * Mouse clicks and Enter presses on the buttons end in the same three handlers.
     */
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

    public void mousePressed(MouseEvent e ){}
    public void mouseClicked(MouseEvent e ){}
    public void mouseEntered(MouseEvent e ){}
    public void mouseExited(MouseEvent e ){}

    /**
     * A double left-click on a list row picks that row and closes, like selecting it and pressing
     * OK; the table in mode 1 has no mouse listener.
     */
    public void mouseReleased(MouseEvent eMouse) 
    {
        Object object = eMouse.getSource();

        if( object == JLst &&
            SwingUtilities.isLeftMouseButton(eMouse) && eMouse.getClickCount() == 2)
        {
            JList theList = (JList)eMouse.getSource();
            // locationToIndex gives -1 when the list is empty, and a click below the last row maps
            // to the nearest row.
            int iIndex = theList.locationToIndex(eMouse.getPoint());
      
            if(iIndex < 0)
                return;
            
            JLst.setSelectedIndex( iIndex );
            if( pszUsrDecsn != null )
                pszUsrDecsn[0] = (String) JLst.getSelectedValue();
            closeDlg();
        }
    }

    /**
     * Hides the dialog without disposing it, so the dialog object and its filled model remain; any
     * exception is logged rather than thrown.
     */
    private void closeDlg()
    {
        try
        {
            setVisible( false );
        }
        catch( Exception exc )
        {
            Log.ds_log.m_log (null, 1000, "Exception", new Integer(23237), exc);
        }
    }

    /**
     * In mode 1, slot 0 is left as the caller set it. The list modes store the selected string, or
     * null if nothing is selected.
     */
    void onOK()
    {
        if( (iMode == 0 || iMode == 2 || iMode == 3 || iMode == 4 ) && 
            pszUsrDecsn != null
          )
            pszUsrDecsn[0] = (String) JLst.getSelectedValue();
        closeDlg();
    }

    void onCancel()
    {
       if( pszUsrDecsn != null )
           pszUsrDecsn[0] = null;
       closeDlg();
    }

    /**
     * Modes 3 and 4 open their help page, and the other modes show a message box from bundle texts
     * on the parent frame. Since the Help button is laid out only in modes 0, 3 and 4, the message
     * box appears in mode 0.
     */
    void onHelp()
    {
        if( iMode == 3 )
        {
            CHM.showDoc(res, "DlgVPNIPAddress.html");
        }
        else if( iMode == 4 )
        {
            CHM.showDoc(res, "DlgSelectBaseLDAP.html");
        }
        else
            JDlgShowMsg.swingMsgBox( fParentFrame, true, res.getString("\u1000"), res.getString("\ub4ff"), 5, null, null );
    }

    /**
     * Every button gets action and key listeners. Only the list modes listen to the list and
     * scroll pane, including the mouse for double-clicks, while mode 1 adds a key listener to the
     * table.
     */
    void registerListeners ()
    {
        addWindowListener (this);
        JBtnOK.addActionListener (this);
        JBtnCnc.addActionListener (this);
        JBtnHlp.addActionListener (this);

        JBtnOK.addKeyListener (this);
        JBtnCnc.addKeyListener (this);
        JBtnHlp.addKeyListener (this);
        if( iMode == 0 || iMode == 2 || iMode == 3 || iMode == 4 )
        {
            JScrPLst.addKeyListener (this);
            JLst.addKeyListener (this);
            JLst.addMouseListener(this);
        }
        else if( iMode == 1 )
        {
            JTblConn.addKeyListener (this);
        }
    }

    /**
     * Sets the button texts, then the title and labels per mode. Mode 1 gives OK a different text
     * and hides Cancel and the upper label, so the table closes through OK, Escape or the window.
     */
    void setupComp ()
    {
        JBtnOK.setText(res.getString("\u0100"));
        if( iMode == 1 )
        {
            JBtnOK.setText(res.getString("\u010e"));
        }
        JBtnCnc.setText(res.getString("\u0101"));
        JBtnHlp.setText(res.getString("\u0102"));

        JBtnOK.setBorder(new BevelBorder(BevelBorder.RAISED));
        JBtnCnc.setBorder(new BevelBorder(BevelBorder.RAISED));
        JBtnHlp.setBorder(new BevelBorder(BevelBorder.RAISED));
        
        if( iMode == 1 )
        {
            JLblLst.setVisible(false);
            JBtnCnc.setVisible(false);
            setTitle(res.getString("\u10d1"));
            JLblList1.setText(res.getString("\u10d9"));
        }
        else if( iMode == 0 )
        {
            setTitle(res.getString("\u10d0"));
            JLblLst.setText(res.getString("\u10d7"));
            JLblList1.setText(res.getString("\u10d8"));
        }
        else if( iMode == 2 )
        {
            JLblLst.setVisible(false);
            setTitle(res.getString("\u10d2"));
            JLblList1.setText(res.getString("\u10da"));
        }
        else if( iMode == 3 )
        {
            JLblLst.setVisible(false);
            setTitle(res.getString("\u10d3"));
            JLblList1.setText(res.getString("\u10db"));
        }
        else if( iMode == 4 )
        {
            JLblLst.setVisible(false);
            setTitle(res.getString("\u10d4"));
            JLblList1.setText(res.getString("\u10dc"));
        }
    }
}
