/*
 * Builds a modal Swing dialog that shows seven settings held in row 0 of a caller-supplied string
 * array, lets the user edit them when the configurable flag is set, and writes them back on OK.
 * The caller passes arrays that act as out-parameters: onOK fills the attribute row, and
 * pnRetVal[0] receives a code from whichever close path runs. Button clicks arrive through
 * actionPerformed, Enter and Escape through keyPressed, and the close box through windowClosing;
 * each path ends in LdapAttrDlg_ShutDown. addNotify adds the frame insets to the preset size once,
 * and componentResized keeps a minimum size.
 */
package hob.hlc.admin;

import hob.hlc.util.Arrays;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class LdapAttrDlg extends JDialog implements ActionListener, ComponentListener, KeyListener, WindowListener {

	/**
	 * Set once addNotify has grown the dialog by its insets and shifted the children, so a later
	 * addNotify does not add the insets a second time.
	 */
	boolean fComponentsAdjusted = false;

	protected Frame                                    fParentFrame;
	protected Component                                compCentering;
	protected ResourceBundle                           resPoAdm;
	protected String []                                pszPAInstPath;
	protected boolean                                  bApplication;
	protected int                                      nSrvSys;
	protected boolean                                  bConfable;
	/**
	 * Row 0 of ppszAttribs holds the values by index: 0 user attribute, 1 group attribute, 2
	 * member, 3 membership, 4 prefix, 5 the checkbox as "Y" or "N", 6 the value shown in jtMv.
	 */
	protected String[][]                               ppszAttribs, ppszOpts;
	/**
	 * One-element result cell shared with the caller: 1 after OK, -1 after the close box, -2 after
	 * the Cancel button, -3 after Enter on Cancel, -4 after Escape.
	 */
	protected int[]                                    pnRetVal;

	public LdapAttrDlg(Frame fParent, Component compCenteringObj,
			ResourceBundle resPortAdmin, String []pszPoAdmInstP,
			boolean bApplicat, int nSrvSystem, boolean bConfigurable,
			String ppszAttributes[][], String [][]ppszOptions, int []pnRetValue)
	{

		super(fParent);

		fParentFrame = fParent;
		compCentering = compCenteringObj;
		resPoAdm = resPortAdmin;
		pszPAInstPath = pszPoAdmInstP;
		bApplication = bApplicat;
		nSrvSys = nSrvSystem;
		bConfable = bConfigurable;
		ppszAttribs = ppszAttributes;
		ppszOpts = ppszOptions;
		pnRetVal = pnRetValue;


		//Fuer korrekte Funktion des Programms ist folgende Resource unbedingt notwendig
		if (resPoAdm == null)
		{
			// Without the bundle no texts can be loaded, so the constructor stops here and the
			// dialog gets no layout, children or listeners.
			Log.ds_log.m_log(null, 800, "Resource resPoAdm is null !", new Integer(808079),null);
			return;
		}

		setTitle(resPoAdm.getString("\u3080"));
		getContentPane().setLayout( new GridBagLayout());
		setSize(560, 275);
		setVisible(false);
		// Modal, so a caller that shows the dialog regains control only after a close path hides
		// it, and can then read pnRetVal and ppszAttribs.
		setModal(true);


		// A null or short attribute row is replaced by a fresh array sized from
		// Arrays.LDAPCOD_SYSGENGEN; the fields then start empty, and onOK writes into this
		// replacement rather than into the caller's array.
		if (ppszAttribs == null || ppszAttribs[0] == null || ppszAttribs[0].length < 7)
			ppszAttribs = new String [1] [Arrays.LDAPCOD_SYSGENGEN.length];

		// Same normalisation for the options array, which needs at least one column in row 0.
		if (ppszOpts == null || ppszOpts[0] == null || ppszOpts[0].length < 1)
			ppszOpts = new String [1] [1];


		final Color colLitGray = new Color( 216, 216, 216);
		bevelBorder1 = new BevelBorder(0);
		final Font f = new Font("Dialog", Font.PLAIN, 12);

		getContentPane().add(JLblAttrInfo, new GridBagConstraintsHOBc(0,0,10,1,1.0,1.0,GridBagConstraintsHOBc.NORTHWEST,GridBagConstraintsHOBc.HORIZONTAL,new Insets(10,18,6,18),30,5));
		JLblAttrInfo.setForeground( Color.black );
		JLblAttrInfo.setFont(f);

		JLblUsrAttr.setText(resPoAdm.getString("\u3090"));
		getContentPane().add(JLblUsrAttr, new GridBagConstraintsHOBc(0,1,5,1,1.0,1.0,GridBagConstraintsHOBc.NORTHWEST,0,new Insets(0,18,2,4),25,5));
		JLblUsrAttr.setForeground( Color.black );
		JLblUsrAttr.setFont(f);

		JTFldUsrAttr.setRequestFocusEnabled(true);
		JTFldUsrAttr.setEditable(bConfable);
		// Each field is filled from its fixed index in row 0 and is editable only when bConfable
		// is set; a null entry shows as empty text.
		JTFldUsrAttr.setText(ppszAttribs[0] [0]);
		getContentPane().add(JTFldUsrAttr, new GridBagConstraintsHOBc(5,1,5,1,100.0,1.0,GridBagConstraintsHOBc.NORTHWEST,GridBagConstraintsHOBc.HORIZONTAL,new Insets(0,0,2,18),50,2));
		JTFldUsrAttr.setForeground( Color.black );
		JTFldUsrAttr.setFont(f);


		JLblGrpAttr.setText(resPoAdm.getString("\u3091"));
		getContentPane().add(JLblGrpAttr, new GridBagConstraintsHOBc(0,2,5,1,1.0,1.0,GridBagConstraintsHOBc.NORTHWEST,0,new Insets(0,18,2,4),25,5));
		JLblGrpAttr.setForeground( Color.black );
		JLblGrpAttr.setFont(f);

		JTFldGrpAttr.setRequestFocusEnabled(true);
		JTFldGrpAttr.setEditable(bConfable);
		JTFldGrpAttr.setText(ppszAttribs[0] [1]);
		getContentPane().add(JTFldGrpAttr, new GridBagConstraintsHOBc(5,2,5,1,100.0,1.0,GridBagConstraintsHOBc.NORTHWEST,GridBagConstraintsHOBc.HORIZONTAL,new Insets(0,0,2,18),50,2));
		JTFldGrpAttr.setForeground( Color.black );
		JTFldGrpAttr.setFont(f);


		JLblMember.setText(resPoAdm.getString("\u3092"));
		getContentPane().add(JLblMember, new GridBagConstraintsHOBc(0,3,5,1,1.0,1.0,GridBagConstraintsHOBc.NORTHWEST,0,new Insets(0,18,2,4),25,5));
		JLblMember.setForeground( Color.black );
		JLblMember.setFont(f);

		JTFldMember.setRequestFocusEnabled(true);
		JTFldMember.setEditable(bConfable);
		JTFldMember.setText(ppszAttribs[0] [2]);
		getContentPane().add(JTFldMember, new GridBagConstraintsHOBc(5,3,5,1,100.0,1.0,GridBagConstraintsHOBc.NORTHWEST,GridBagConstraintsHOBc.HORIZONTAL,new Insets(0,0,2,18),50,2));
		JTFldMember.setForeground( Color.black );
		JTFldMember.setFont(f);

		final JLabel jlMv = new JLabel();
		jlMv.setText(resPoAdm.getString("\u3093"));
		// Indented ten pixels more than the other labels (left inset 28 instead of 18); its value
		// lives at index 6, so the index order differs from the row order.
		getContentPane().add(jlMv, new GridBagConstraintsHOBc(0,4,5,1,1.0,1.0,GridBagConstraintsHOBc.NORTHWEST,0,new Insets(0,28,2,4),25,5));
		jlMv.setForeground( Color.black );
		jlMv.setFont(f);

		jtMv.setRequestFocusEnabled(true);
		jtMv.setEditable(bConfable);
		jtMv.setText(ppszAttribs[0] [6]);
		getContentPane().add(jtMv, new GridBagConstraintsHOBc(5,4,5,1,100.0,1.0,GridBagConstraintsHOBc.NORTHWEST,GridBagConstraintsHOBc.HORIZONTAL,new Insets(0,0,2,18),50,2));
		jtMv.setForeground( Color.black );
		jtMv.setFont(f);


		JLblMbmship.setText(resPoAdm.getString("\u3094"));
		getContentPane().add(JLblMbmship, new GridBagConstraintsHOBc(0,5,5,1,1.0,1.0,GridBagConstraintsHOBc.NORTHWEST,0,new Insets(0,18,2,4),25,5));
		JLblMbmship.setForeground( Color.black );
		JLblMbmship.setFont(f);

		JTFldMbmship.setRequestFocusEnabled(true);
		JTFldMbmship.setEditable(bConfable);
		JTFldMbmship.setText(ppszAttribs[0] [3]);
		getContentPane().add(JTFldMbmship, new GridBagConstraintsHOBc(5,5,5,1,100.0,1.0,GridBagConstraintsHOBc.NORTHWEST,GridBagConstraintsHOBc.HORIZONTAL,new Insets(0,0,2,18),50,2));
		JTFldMbmship.setForeground( Color.black );
		JTFldMbmship.setFont(f);

		JLblPrefix.setText(resPoAdm.getString("\u3098"));
		getContentPane().add(JLblPrefix, new GridBagConstraintsHOBc(0,6,5,1,1.0,1.0,GridBagConstraintsHOBc.NORTHWEST,0,new Insets(0,18,2,4),25,5));
		JLblPrefix.setForeground( Color.black );
		JLblPrefix.setFont(f);

		JTPrefix.setRequestFocusEnabled(true);
		JTPrefix.setEditable(bConfable);
		JTPrefix.setText(ppszAttribs[0] [4]);
		getContentPane().add(JTPrefix, new GridBagConstraintsHOBc(5,6,5,1,100.0,1.0,GridBagConstraintsHOBc.NORTHWEST,GridBagConstraintsHOBc.HORIZONTAL,new Insets(0,0,2,18),50,2));
		JTPrefix.setForeground( Color.black );
		JTPrefix.setFont(f);

		chkInsertOC.setText(resPoAdm.getString("\u3099"));
		getContentPane().add(chkInsertOC, new GridBagConstraintsHOBc(0,7,5,1,1.0,1.0,GridBagConstraintsHOBc.NORTHWEST,0,new Insets(0,18,2,4),25,5));
		chkInsertOC.setForeground( Color.black );
		chkInsertOC.setFont(f);
		chkInsertOC.setRequestFocusEnabled(true);
		chkInsertOC.setEnabled(bConfable);
		// Only "Y" in either letter case ticks the box; null, "N" or anything else leaves it
		// clear, matching the "Y" or "N" that onOK writes back.
		chkInsertOC.setSelected(ppszAttribs[0] [5] != null && ppszAttribs[0] [5].equalsIgnoreCase("Y"));


		JPnlBtns.setRequestFocusEnabled(false);
		JPnlBtns.setLayout(new GridBagLayout());
		// The button panel sits below row 7 and spans all ten columns; weighty 0 gives it none of
		// the extra height, which goes to the field rows.
		getContentPane().add(JPnlBtns, new GridBagConstraintsHOBc(0,8,10,2,10.0,0.0,GridBagConstraintsHOBc.NORTH,GridBagConstraintsHOBc.HORIZONTAL,new Insets(10,20,12,20),0,0));


		JBtnOk.setRequestFocusEnabled(true);
		JBtnOk.setText(resPoAdm.getString("\u0100"));
		JBtnOk.setBorder(bevelBorder1);
		JPnlBtns.add(JBtnOk, new GridBagConstraintsHOBc(0,0,1,1,1.0,1.0,GridBagConstraintsHOBc.CENTER,GridBagConstraintsHOBc.BOTH,new Insets(0,6,0,10),0,10));
		JBtnOk.setForeground( Color.black );
		JBtnOk.setFont(f);

		JBtnCncl.setRequestFocusEnabled(true);
		JBtnCncl.setText(resPoAdm.getString("\u0101"));
		JBtnCncl.setBorder(bevelBorder1);
		JPnlBtns.add(JBtnCncl, new GridBagConstraintsHOBc(1,0,1,1,1.0,1.0,GridBagConstraintsHOBc.CENTER,GridBagConstraintsHOBc.BOTH,new Insets(0,10,0,10),0,10));
		JBtnCncl.setForeground( Color.black );
		JBtnCncl.setFont(f);

		JBtnHelp.setRequestFocusEnabled(true);
		JBtnHelp.setText(resPoAdm.getString("\u0102"));
		JBtnHelp.setBorder(bevelBorder1);
		JPnlBtns.add(JBtnHelp, new GridBagConstraintsHOBc(2,0,1,1,1.0,1.0,GridBagConstraintsHOBc.CENTER,GridBagConstraintsHOBc.BOTH,new Insets(0,10,0,6),0,10));
		JBtnHelp.setForeground( Color.black );
		JBtnHelp.setFont(f);


		// Background shows editability: white for editable fields, colLitGray for read-only ones,
		// each with its own info text.
		if (bConfable)
		{
			JLblAttrInfo.setText(resPoAdm.getString("\u3081"));
			JTFldUsrAttr.setBackground(Color.white);
			JTFldGrpAttr.setBackground(Color.white);
			JTFldMember.setBackground(Color.white);
			jtMv.setBackground(Color.white);
			JTFldMbmship.setBackground(Color.white);
			JTPrefix.setBackground(Color.white);
		}
		else
		{
			JLblAttrInfo.setText(resPoAdm.getString("\u3082"));
			JTFldUsrAttr.setBackground(colLitGray);
			JTFldGrpAttr.setBackground(colLitGray);
			JTFldMember.setBackground(colLitGray);
			jtMv.setBackground(colLitGray);
			JTFldMbmship.setBackground(colLitGray);
			JTPrefix.setBackground(colLitGray);
		}


		// A negative value is raised to 0 so that onCancel, which writes -2 only over a
		// non-negative value, can still record a Cancel click; pnRetVal must be non-null here.
		if(pnRetVal[0] < 0) pnRetVal[0] = 0;

		// Add Listener
		addWindowListener(this);
		JBtnOk.addActionListener(this);
		JBtnCncl.addActionListener(this);
		JBtnHelp.addActionListener(this);
		// Key listeners sit on the buttons, fields and checkbox because key events go to the
		// focused component, not to the dialog.
		JBtnOk.addKeyListener(this);
		JBtnCncl.addKeyListener(this);
		JBtnHelp.addKeyListener(this);
		JTFldUsrAttr.addKeyListener(this);
		JTFldGrpAttr.addKeyListener(this);
		JTFldMember.addKeyListener(this);
		jtMv.addKeyListener(this);
		JTFldMbmship.addKeyListener(this);
		JTPrefix.addKeyListener(this);
		chkInsertOC.addKeyListener(this);
		addComponentListener(this);
	}

	@Override
	public void addNotify()
	{
		// The size is read before super.addNotify, which creates the native peer and makes
		// getInsets meaningful.
		Dimension dimSize = getSize();
		super.addNotify();

		if (fComponentsAdjusted)
			return;

		// Adjust size of Dialog.
		JTFldUsrAttr.requestFocus();
		HelperAWT.centerCompToComp(this,compCentering);
		Insets ins = getInsets();
		// Grows the dialog so the preset 560 by 275 becomes the inner area; with insets of 4 left,
		// right and bottom and 23 on top the window becomes 568 by 302.
		setSize( ins.left+ins.right+dimSize.width, ins.top+ins.bottom+dimSize.height);

		Component[] components = getContentPane().getComponents();
		// Shifts each content-pane child by the same left and top insets.
		for (int ni = 0; ni < components.length; ni++)
		{
			Point pt = components[ni].getLocation();
			pt.translate(ins.left, ins.top);
			components[ni].setLocation(pt);
		}
		fComponentsAdjusted = true;
	}

	private JLabel JLblAttrInfo = new JLabel();
	private JLabel JLblUsrAttr = new JLabel();
	private JTextField JTFldUsrAttr = new JTextField();
	private JLabel JLblGrpAttr = new JLabel();
	private JTextField JTFldGrpAttr = new JTextField();
	private JLabel JLblMember = new JLabel();
	private JTextField JTFldMember = new JTextField();
	private JTextField jtMv = new JTextField();
	private JLabel JLblMbmship = new JLabel();
	private JTextField JTFldMbmship = new JTextField();
	private JLabel JLblPrefix = new JLabel();
	private JTextField JTPrefix = new JTextField();
	private JPanel JPnlBtns = new JPanel();
	private JButton JBtnOk = new JButton();
	private JButton JBtnCncl = new JButton();
	private JButton JBtnHelp = new JButton();
	private BevelBorder bevelBorder1;
	private JCheckBox chkInsertOC =
	new JCheckBox();

	public void windowClosing(WindowEvent event) {
		Object object = event.getSource();
		if (object == this) {
			// -1 marks a close-box exit; nothing is copied back into the attribute row.
			if (pnRetVal != null) pnRetVal[0] = -1;
			LdapAttrDlg_ShutDown();
		}
	}

	public void windowActivated(WindowEvent event) {
	}

	public void windowClosed(WindowEvent event) {
	}

	public void windowDeactivated(WindowEvent event) {
	}

	public void windowDeiconified(WindowEvent event) {
	}

	public void windowIconified(WindowEvent event) {
	}

	public void windowOpened(WindowEvent event) {
	}

	/**
	 * Common end of every close path: OK, Cancel, Escape, Enter on Cancel and the close box all
	 * arrive here.
	 */
	private void LdapAttrDlg_ShutDown() {
		setVisible(false); // hide the dialog
		dispose(); // free the system resources
	}

	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();

		// Dispatches by identity of the source; events from any other source are ignored.
		if (object == JBtnOk) {
			onOK();
		} else if (object == JBtnCncl) {
			onCancel();
		} else if (object == JBtnHelp) {
			onHelp();
		}
	}

	private void onOK() {
		// Copies every field back into row 0 by its fixed index, so the row must have at least
		// seven columns.
		ppszAttribs[0] [0] = JTFldUsrAttr.getText();
		ppszAttribs[0] [1] = JTFldGrpAttr.getText();
		ppszAttribs[0] [2] = JTFldMember.getText();
		ppszAttribs[0] [3] = JTFldMbmship.getText();
		ppszAttribs[0] [4] = JTPrefix.getText();
		ppszAttribs[0] [5] = chkInsertOC.isSelected()? "Y" : "N";
		ppszAttribs[0] [6] = jtMv.getText();

		// 1 is written only after the copy, so a caller seeing 1 finds all seven values set.
		if (pnRetVal != null) pnRetVal[0] = 1;

		LdapAttrDlg_ShutDown();
	} // onOK()


	private void onCancel() {

		// Only a non-negative code becomes -2, so a negative code set just before by keyPressed
		// survives; for example Escape sets -4, this test fails, and -4 stays.
		if (pnRetVal != null && pnRetVal[0] >= 0)
			pnRetVal[0] = -2;

		LdapAttrDlg_ShutDown();
	} // onCancel()

	private void onHelp()
	{
		// The wait cursor covers the CHM.showDoc call with the bundle and the page name; the
		// default cursor returns once it comes back.
		setCursor( new Cursor(Cursor.WAIT_CURSOR));
		CHM.showDoc(resPoAdm,"ExtrasLDAPAttribs.html");
		setCursor( new Cursor(Cursor.DEFAULT_CURSOR));

	} // onHelp()


	public void keyPressed(KeyEvent event) {

		Object object = event.getSource();
		int nKeyCode = event.getKeyCode();

		if( nKeyCode == KeyEvent.VK_ESCAPE)
		{
			// Escape from any listened component sets -4 before onCancel, which then keeps it
			// because it is negative; consuming the event stops further handling.
			pnRetVal[0] = -4;
			onCancel();
			event.consume();
		}
		else if( nKeyCode == KeyEvent.VK_ENTER)
		{
			// Enter acts on the focused button; on Cancel it records -3 first, which onCancel then
			// keeps.
			if( object == JBtnOk) onOK();
			else if( object == JBtnCncl)
			{
				pnRetVal[0] = -3;
				onCancel();
			}
			else if( object == JBtnHelp) onHelp();
			else // por defecto Default-Button
			{
				// Enter in a field or the checkbox does not confirm; it moves focus to OK, so a
				// second Enter is needed to accept.
				JBtnOk.requestFocus();
			}
			event.consume();

		} // else if( nKeyCode
	}

	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
	}


	public void componentResized( ComponentEvent event )
	{
		Object object = event.getSource();

		if( object == this)
		{
			// The minimum of 500 by 265, a little below the initial 560 by 275, is passed to
			// HelperAWT.setCompToMinSize on each resize of the dialog itself.
			Dimension dimMinSize = new Dimension( 500, 265);
			HelperAWT.setCompToMinSize(event, this, dimMinSize);
		}

	} // componentResized()

	public void componentHidden(ComponentEvent e) { ; }
	public void componentMoved(ComponentEvent e) { ; }
	public void componentShown(ComponentEvent e) { ; }

} // class LdapAttrDlg
