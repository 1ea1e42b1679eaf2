/*
 * Lets the user move filter keys between a "not selected" list and a "selected" list, then writes
 * the choice back and reports how the dialog ended. The constructor fills the two list models from
 * rows of the caller's vector, where each row is a Vector holding a key name and a "Y"/"N" flag.
 * The buttons, double-clicks and the Enter and Escape keys all route into the onSel, onDesel,
 * onOK, onCancel and onHelp handlers. On OK the flags are rewritten in the caller's own row
 * vectors. Every exit stores a code in the first slot of the caller's int array and hides the
 * dialog, and the caller then reads both.
 */
package hob.hlc.admin;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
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
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Diese Klasse wird vom LogViewer aufgerufen und
 * wird unter einem Button angezeigt, der im rechten Dialog
 * alle Keys enthält.
 */
public class JDlgSelFltKey extends JDialog implements ActionListener,
                                                      KeyListener,
                                                      MouseListener,
                                                      WindowListener {

	/**
	 * 
	 * @param fPrntFrame ParentFrame
	 * @param vToEdit    zu editierende Keys (Ueberschrift ist Name des Filters)
	 * @param szColName  Name der Spalte
	 * @param pnUserDecision Rueckgabe des closeValues
	 */
    public JDlgSelFltKey(JFrmLogView fPrntFrame,
            Vector vToEdit,
            String szColName,
			int[] pnUserDecision) {
		
        // Field initializers run after this super call, so the lists, buttons and models already
        // exist below; the parent frame and column name must be stored before setupComp reads
        // them.
        super(fPrntFrame);
        fParentFrame = fPrntFrame;
        vEdit        = vToEdit;
        this.szColName = szColName;
        pnUsrDecsn   = pnUserDecision;

        getContentPane().setLayout(new GridBagLayout());
        // Base size without window decorations; addNotify later adds the insets once.
        setSize(518, 325);
        setVisible(false);

        // Grid columns: 0 holds the unselected label and list, 2 the move buttons, 3 the selected
        // label and list; row 3 holds the button bar across all five columns.
        getContentPane().add(JLblNotSel, new GridBagConstraintsHOBc(0, 0, 1, 1,
                1.000000, 0.000000, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 20, 10, 0), 0, 0));
        JLblNotSel.setForeground(Color.black);
        JLblNotSel.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLblNotSel.setBounds(20, 10, 205, 15);

        getContentPane().add(JLblSel, new GridBagConstraintsHOBc(3, 0, 1, 1,
                1.000000, 0.000000, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 10, 20), 0, 0));
        JLblSel.setForeground(Color.black);
        JLblSel.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLblSel.setBounds(294, 10, 205, 15);

        JScrPNotSel.setOpaque(true);
        getContentPane().add(JScrPNotSel, new GridBagConstraintsHOBc(0, 1, 2, 1,
                0.000000, 1.000000, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 20, 0, 0), 200, 0));
        JScrPNotSel.setBounds(20, 35, 205, 215);
        JScrPNotSel.getViewport().add(JLstNotSel);
        JLstNotSel.setBounds(0, 0, 202, 212);

        JPnlSelDe.setLayout(new GridLayout(2, 1, 0, 50));
        getContentPane().add(JPnlSelDe, new GridBagConstraintsHOBc(2, 1, 1, 1,
                0.000000, 0.000000, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(50, 10, 50, 10), 30, 0));
        JPnlSelDe.setBounds(235, 85, 49, 115);
        JBtnSel.setText(">>");
        JPnlSelDe.add(JBtnSel);
        JBtnSel.setBounds(0, 0, 49, 32);
        JBtnDesel.setText("<<");
        JPnlSelDe.add(JBtnDesel);
        JBtnDesel.setBounds(0, 82, 49, 32);

        JScrPSel.setOpaque(true);
        getContentPane().add(JScrPSel, new GridBagConstraintsHOBc(3, 1, 2, 1,
                0.000000, 0.000000, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 20), 200, 0));
        JScrPSel.setBounds(294, 35, 205, 215);
        JScrPSel.getViewport().add(JLstSel);
        JLstSel.setBounds(0, 0, 202, 212);

        JBtnPnl.setLayout(new GridLayout(1, 1, 10, 0));
        getContentPane().add(JBtnPnl, new GridBagConstraintsHOBc(0, 3, 5, 1,
                1.000000, 0.000000, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(20, 20, 20, 20), 0, 10));
        JBtnPnl.setBounds(20, 270, 479, 35);
        JBtnPnl.add(JBtnOK);
        JBtnOK.setBounds(0, 0, 153, 35);
        JBtnPnl.add(JBtnCnc);
        JBtnCnc.setBounds(163, 0, 153, 35);
        JBtnPnl.add(JBtnHlp);
        JBtnHlp.setBounds(326, 0, 153, 35);

        // The centred position does not last, because the overridden setVisible(true) moves the
        // dialog to (50, 50).
        HelperAWT.centerCompToScreen(this);
        registerListeners();
        setupComp();

        // The models are attached before filling, so the lists show the entries as soon as they
        // are added.
        JLstNotSel.setModel(MdNotSel);
        JLstSel.setModel(MdSel);
        JLstNotSel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JLstSel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // A flag of exactly "Y" puts the key on the selected side; any other string, including
        // "N", puts it on the unselected side. For example, rows [A,Y] and [B,N] give selected [A]
        // and unselected [B].
        for (int i=0; i<vEdit.size(); i++) {

        	/*
        	 * in jeder Vektorzeile steht der Name des Keys und
        	 * YorN...
        	 */
        	String szKeyName = (String)((Vector)vEdit.elementAt(i)).elementAt(0);
        	String szYN = (String)((Vector)vEdit.elementAt(i)).elementAt(1);
        	if (szYN.equals("Y")) {
        		MdSel.addElement(szKeyName);
        	}			
            else {
            	MdNotSel.addElement(szKeyName);
            }				
		}
	}
    
    @Override
    public void setVisible(boolean b) {
        // Every time the dialog is shown it is placed at (50, 50) on the screen.
        if (b) {
            setLocation(50, 50);
        }
        super.setVisible(b);
    }

    // Vergroessert den Dialog einmalig um die Insets
    @Override
    public void addNotify() {
        // The size is read before super.addNotify because insets are only known once the native
        // window exists. With insets of 30 at the top and 4 on each other side, 518x325 becomes
        // 526x359.
        Dimension dsize = getSize();
        super.addNotify();
        // The flag keeps a second addNotify from growing the dialog again.
        if (frameSizeAdjusted) {
            return;
        }
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + dsize.width, insets.top + insets.bottom + dsize.height);
    }

    private Vector vEdit;
    private String szColName;
    /**
     * Dieser Parameter wird via "close values" zurück an
     * den aufrufenden Dialog gereicht. Da plain java die
     * Referenz-Übergabe nicht direkt kennt, mußt hier ein
     * Arrays verwendet werden...
     */
    int[] pnUsrDecsn;
    /*
     * Eine Referenz auf die Parent-Frame brauchen wir
     * immer wieder....
     */
    JFrmLogView fParentFrame;
    /**
     * Set by addNotify after it has grown the dialog by the insets.
     */
    boolean frameSizeAdjusted = false;
    javax.swing.JScrollPane JScrPNotSel = new javax.swing.JScrollPane();
    javax.swing.JList JLstNotSel = new javax.swing.JList();
    javax.swing.JScrollPane JScrPSel = new javax.swing.JScrollPane();
    javax.swing.JList JLstSel = new javax.swing.JList();
    javax.swing.JPanel JBtnPnl = new javax.swing.JPanel();
    javax.swing.JButton JBtnOK = new javax.swing.JButton();
    javax.swing.JButton JBtnCnc = new javax.swing.JButton();
    javax.swing.JButton JBtnHlp = new javax.swing.JButton();
    javax.swing.JPanel JPnlSelDe = new javax.swing.JPanel();
    javax.swing.JButton JBtnSel = new javax.swing.JButton();
    javax.swing.JButton JBtnDesel = new javax.swing.JButton();
    javax.swing.JLabel JLblNotSel = new javax.swing.JLabel();
    javax.swing.JLabel JLblSel = new javax.swing.JLabel();
    /**
     * onOK only checks which key names are present in MdSel, so the order of entries does not
     * matter.
     */
    DefaultListModel MdSel    = new DefaultListModel();
    DefaultListModel MdNotSel = new DefaultListModel();

	public void windowClosing(WindowEvent e) {
		Object komp = e.getSource();
		if (komp==this) {
			// Closing the window gives the same -1 code as Escape, without the empty-selection
			// check that onCancel makes.
			pnUsrDecsn[0] = -1;
			closeDlg();
		}
	}
	
	public void windowActivated      (WindowEvent e) {}
	public void windowClosed         (WindowEvent e) {}
	public void windowDeactivated    (WindowEvent e) {}
	public void windowDeiconified    (WindowEvent e) {}
	public void windowIconified      (WindowEvent e) {}
	public void windowOpened         (WindowEvent e) {}

	/**
	 * Enter on a focused OK, Cancel or Help button runs that button's handler. On any other
	 * component that has this listener, Enter is consumed and nothing happens.
	 */
	public void keyPressed(KeyEvent e) {
		Object komp = e.getSource();
		int nKeyCode = e.getKeyCode();		
		if (nKeyCode==KeyEvent.VK_ENTER) {
			if (komp==JBtnOK) {
				onOK();
			}
			else if (komp==JBtnCnc) {
				onCancel();
			}
			else if (komp==JBtnHlp) {
				onHelp();
			}
			e.consume();	
		}
	}

	/**
	 * This listener sits on the lists, scroll panes and buttons, so Escape cancels wherever the
	 * focus is. Enter only moves the focus to OK.
	 */
	public void keyReleased(KeyEvent e) {
		int nKeyCode = e.getKeyCode();		
		if (nKeyCode==KeyEvent.VK_ESCAPE) {
			pnUsrDecsn[0] = -1;
			closeDlg();
		}
		else if (nKeyCode==KeyEvent.VK_ENTER) {
			JBtnOK.requestFocus();
		}
		// Every key release except Space is consumed, not only Escape and Enter.
		if (nKeyCode!=KeyEvent.VK_SPACE)
			e.consume();		
	}

	public void keyTyped(KeyEvent e) {}
	
	public void mouseClicked (MouseEvent e) {}
	
	public void mouseEntered (MouseEvent e) {}
	
	public void mouseExited  (MouseEvent e) {}
	  	
	public void mousePressed (MouseEvent eMouse) {}

	/**
	 * A left double-click moves the list's selected entries. The scroll panes also send mouse
	 * events here, but only the two lists as source trigger a move.
	 */
	public void mouseReleased(MouseEvent eMouse) {
		Object komp = eMouse.getSource();
		if (komp==JLstNotSel) {
			if (SwingUtilities.isLeftMouseButton(eMouse)) {
				if (eMouse.getClickCount()>=2) {
				    onSel();					
				}
			}
		}
		else if (komp==JLstSel) {
			if (SwingUtilities.isLeftMouseButton(eMouse)) {
				if (eMouse.getClickCount()>=2) {
				    onDesel();					
				}
			}
		}		
	}

	 /**
	  * The same handler serves all five buttons; the source decides which action runs.
	  */
	 public void actionPerformed(ActionEvent e) {
		 Object komp = e.getSource();
		 if (komp==JBtnSel) {
		     onSel();
		 }
		 else if (komp==JBtnDesel) {
			 onDesel();
		 }
		 else if (komp==JBtnOK) {
			 onOK();
		 }
		 else if (komp==JBtnCnc) {
			 onCancel();
		 }
		 else if (komp==JBtnHlp) {
		     onHelp();
		 }

	 }
	 
	/**
	 * registriert alle Listener
	 */
	void registerListeners() {
		// Key listeners go on every focusable component so that Enter and Escape work wherever the
		// focus is.
		addWindowListener(this);
		JBtnSel.addActionListener(this);
		JBtnDesel.addActionListener(this);
		JBtnOK.addActionListener(this);
		JBtnCnc.addActionListener(this);
		JBtnHlp.addActionListener(this);
		JScrPNotSel.addKeyListener(this);
		JScrPSel.addKeyListener(this);
		JLstNotSel.addKeyListener(this);
		JLstSel.addKeyListener(this);
		JBtnSel.addKeyListener(this);
		JBtnDesel.addKeyListener(this);
		JBtnOK.addKeyListener(this);
		JBtnCnc.addKeyListener(this);
		JBtnHlp.addKeyListener(this);
		JScrPNotSel.addMouseListener(this);
		JScrPSel.addMouseListener(this);
		JLstNotSel.addMouseListener(this);
		JLstSel.addMouseListener(this);
	}

	/**
	 * setzt den Initialtext, bzw. den
	 * schon modifizierten text.
	 */
	void setupComp() {
		// The title is the resource text followed by the column name and a closing quote
		// character.
		setTitle(fParentFrame.res.getString("\u4000")+szColName+"\"");
		JBtnOK.setText(fParentFrame.res.getString("\u0500"));
		JBtnCnc.setText(fParentFrame.res.getString("\u0502"));
		JBtnHlp.setText(fParentFrame.res.getString("\u0501"));
		JBtnOK.setBorder(fParentFrame.bevelBorder1);
		JBtnCnc.setBorder(fParentFrame.bevelBorder1);
		JBtnHlp.setBorder(fParentFrame.bevelBorder1);
		JBtnDesel.setBorder(fParentFrame.bevelBorder1);
		JBtnSel.setBorder(fParentFrame.bevelBorder1);
		JLblNotSel.setText(fParentFrame.res.getString("\u4010"));
		JLblSel.setText(fParentFrame.res.getString("\u4011"));
	}

	/**
	 * Only hides the dialog, so its models and state stay in place and the caller can read them
	 * afterwards. Any exception while hiding is logged, not thrown.
	 */
	private void closeDlg() {
		try {
		    this.setVisible(false);				
		} catch (Exception exc) {
			Log.ds_log.m_log(null,
					1000,
					"Exception",
					803337,
					exc);			
		}		
	}
	
	 /**
	  * setzt einen Key auf "selektiert"
	  */
	 void onSel() {
		 // Each selected value is moved by removing its first equal entry and appending it to the
		 // other model. Selecting A and C in [A, B, C] leaves [B] and adds A and C to the end of
		 // the selected list. Empty strings stay where they are.
		 Object[] poSel = JLstNotSel.getSelectedValues();
		 if ((poSel!=null) && (poSel.length>0)) {
			 for (int ii=0; ii<poSel.length; ii++) {
				 String s = new String(poSel[ii].toString());
				 if (s.length()>0) {
					 MdNotSel.removeElement(s);
					 MdSel.addElement(s);
				 }
			 }
			 JLstNotSel.revalidate();
			 JLstSel.revalidate();
		 }	 	 
	 }

	 /**
	  * setzte einen Key auf "nicht selektiert"
	  */
	 void onDesel() {
		 // Mirror of onSel: moves the selected entries from the selected list back to the
		 // unselected list, appending them in selection order.
		 Object[] poSel = JLstSel.getSelectedValues();
		 if ((poSel!=null) && (poSel.length>0)) {
			 for (int ii=0; ii<poSel.length; ii++) {
				 String s = new String(poSel[ii].toString());				 
				 if (s.length()>0) {
					 MdSel.removeElement(s);
					 MdNotSel.addElement(s);
				 }
			 }
			 JLstNotSel.revalidate();
			 JLstSel.revalidate();
		 }			 
	 }	 
	 
	 void onOK() {
			
			// Only rows already in vEdit are updated. Each row's flag becomes "Y" if its key is
			// now in the selected model, otherwise "N".
			for (int i=0; i<vEdit.size(); i++) {

				/*
				 * in jeder Vektorzeile steht der Name des Keys und
				 * YorN...
				 */
				String szKeyName = (String)((Vector)vEdit.elementAt(i)).elementAt(0);
				if (MdSel.contains(szKeyName)) {
					((Vector)vEdit.elementAt(i)).setElementAt("Y", 1);
				}			
				else {
					((Vector)vEdit.elementAt(i)).setElementAt("N", 1);
				}	
			}
		 // The result code is 1 for OK, but it is overwritten with 2 when no key at all is
		 // selected. So OK with zero selected keys returns 2.
		 if (pnUsrDecsn!=null) {
			 pnUsrDecsn[0] = 1;
		 }
		 if ((MdSel.size()<=0) && (pnUsrDecsn!=null)) {
			 pnUsrDecsn[0] = 2;
		 }
		 closeDlg();		 
	 }
	 
	 /**
	  * Cancel leaves vEdit unchanged and normally returns -1. It still returns 2 if the selected
	  * list is empty at that moment.
	  */
	 void onCancel() {
		 if (pnUsrDecsn!=null) {
			 pnUsrDecsn[0] = -1;
		 }
		 if ((MdSel.size()<=0) && (pnUsrDecsn!=null)) {
			 pnUsrDecsn[0] = 2;
		 }
		 closeDlg();		 
	 }
	 
	 /**
	  * The wait cursor covers the call that opens the help page, and the default cursor is
	  * restored once showDoc returns.
	  */
	 void onHelp() {
		 fParentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	     CHM.showDoc(fParentFrame.res, "DlgLogFilterConf.html");	
	     fParentFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 		 
	 }
	 
}
