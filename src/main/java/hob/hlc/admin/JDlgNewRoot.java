/*
 * Shows a modal-style dialog that displays a root node's current name, lets the user type a new
 * one, and writes it back into the caller's PNode under the key "name". The constructor builds the
 * layout, registers this object as window, action and key listener, centers the dialog and then
 * loads the texts. Button clicks, Enter on a focused button, Escape and the window close box all
 * end in the OK or cancel handlers. The result reaches the caller through the PNode and through
 * element 0 of the optional decision array: 1 for OK, 0 for cancel or close, and -2 when no node
 * was given.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import javax.swing.JDialog;

public class JDlgNewRoot extends JDialog implements ActionListener, KeyListener, WindowListener
{
	Frame fParentFrame;
	/** Reference to the admin port. */
	IEntprAdmin claPortAd;
	/** Old Node Name (input parameter) */
	hob.tools.PNode pNdName;
	/** User decision (input/output parameter) */
	int pnUsrDecsn[];

	private ResourceBundle res;

	/**
	 * Constructor for the class.
	 * @param fPrntFrame						input of the parent frame
	 * @param claPortAd						input of the admin port
	 * @param pNdInput							node holding the name of the root
	 * @param pnUserDecision					user decision (may be null)
	 */
	public JDlgNewRoot(Frame fPrntFrame, IEntprAdmin claPortAd, PNode pNdInput, int pnUserDecision[])
	{
		super(fPrntFrame);
		this.fParentFrame = fPrntFrame;
		this.claPortAd = claPortAd;
		this.pNdName = pNdInput;
		this.pnUsrDecsn = pnUserDecision;
		// All dialog and message texts come from this bundle, so it must be set before setupComp
		// and getFields run.
		this.res = claPortAd.m_res();
		// A missing node is logged and reported as -2 in the decision array, but construction
		// still continues.
		if (pNdName == null)
		{
			// fatal error
			Log.ds_log.m_log(null, 1000, "pNdName == null", new Integer(52070), null);
			if (pnUsrDecsn != null)
			{
				pnUsrDecsn[0] = -2;
			}
		}

		getContentPane().setLayout(new GridBagLayout());
		// This 367 x 155 size becomes the inner area, because addNotify later enlarges the window
		// by the decoration insets.
		setSize(367, 155);
		setVisible(false);
		JPnlInp.setLayout(new GridBagLayout());
		getContentPane()
				.add(JPnlInp,
						new hob.hlc.utilc.GridBagConstraintsHOBc(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
								GridBagConstraints.BOTH, new Insets(20, 20, 0, 20), 0, 0));
		JPnlInp.setBounds(20, 30, 327, 54);
		JPnlInp.add(JLblOld, new hob.hlc.utilc.GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 0, 0));
		JLblOld.setForeground(Color.black);
		JLblOld.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLblOld.setBounds(0, 0, 155, 15);
		JPnlInp.add(JLblOldName, new hob.hlc.utilc.GridBagConstraintsHOBc(1, 0, 2, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 0, 0));
		JLblOldName.setForeground(Color.black);
		JLblOldName.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLblOldName.setBounds(155, 0, 172, 15);
		JPnlInp.add(JLblNew, new hob.hlc.utilc.GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
		JLblNew.setForeground(Color.black);
		JLblNew.setFont(new Font("Dialog", Font.PLAIN, 12));
		JLblNew.setBounds(0, 29, 155, 15);
		JPnlInp.add(JTxtNew, new hob.hlc.utilc.GridBagConstraintsHOBc(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 100, 0));
		JTxtNew.setBounds(155, 25, 172, 19);
		// With the row count fixed at 1, GridLayout ignores the column argument and derives the
		// columns from the children, so the three buttons get three equal cells with 20 px gaps.
		JBtnPnl.setLayout(new GridLayout(1, 1, 20, 0));
		getContentPane()
				.add(JBtnPnl,
						new hob.hlc.utilc.GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTH,
								GridBagConstraints.HORIZONTAL, new Insets(20, 20, 10, 20), 0, 12));
		JBtnPnl.setBounds(20, 104, 327, 31);
		JBtnPnl.add(JBtnOK);
		JBtnOK.setBounds(0, 0, 95, 31);
		JBtnPnl.add(JBtnCnc);
		JBtnCnc.setBounds(115, 0, 95, 31);
		JBtnPnl.add(JBtnHlp);
		JBtnHlp.setBounds(230, 0, 95, 31);

		registerListeners();

		// Centering uses the size set above, so it has to follow setSize.
		hob.hlc.utilc.HelperAWT.centerCompToScreen(this);

		setupComp();
	}

	public void setVisible(boolean b)
	{
		super.setVisible(b);
	}

	/**
	 * Captures the requested size before the peer exists, because only after super.addNotify() are
	 * the real insets known.
	 */
	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();
		// addNotify can run again when the dialog is re-shown after dispose; this flag keeps the
		// insets from being added a second time.
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		// For example, insets of top 30 and left, right and bottom 4 turn 367 x 155 into 375 x
		// 189.
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
	}

	// some vars to set standard size of the dlg:
	boolean frameSizeAdjusted = false;
	/**
	 * These initializers run right after the super call and before the rest of the constructor
	 * body, so the components already exist when the constructor lays them out.
	 */
	javax.swing.JPanel JPnlInp = new javax.swing.JPanel();
	javax.swing.JLabel JLblOld = new javax.swing.JLabel();
	javax.swing.JLabel JLblOldName = new javax.swing.JLabel();
	javax.swing.JLabel JLblNew = new javax.swing.JLabel();
	javax.swing.JTextField JTxtNew = new javax.swing.JTextField();
	javax.swing.JPanel JBtnPnl = new javax.swing.JPanel();
	javax.swing.JButton JBtnOK = new javax.swing.JButton();
	javax.swing.JButton JBtnCnc = new javax.swing.JButton();
	javax.swing.JButton JBtnHlp = new javax.swing.JButton();

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
	 */
	public void windowActivated(WindowEvent event)
	{
	}

	/** (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
	 */
	public void windowClosed(WindowEvent event)
	{
	}

	/** (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
	 */
	public void windowDeactivated(WindowEvent event)
	{
	}

	/** (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
	 */
	public void windowDeiconified(WindowEvent event)
	{
	}

	/** (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
	 */
	public void windowIconified(WindowEvent event)
	{
	}

	/** (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
	 */
	public void windowOpened(WindowEvent event)
	{
	}

	/** (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
	 */
	public void windowClosing(WindowEvent event)
	{
		// Closing the window counts as cancel and stores decision 0.
		Object object = event.getSource();
		if (object == JDlgNewRoot.this)
		{
			if (pnUsrDecsn != null)
			{
				pnUsrDecsn[0] = 0;
			}
			closeDlg();
		}
	}

	/** (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent event)
	{
		Object object = event.getSource();
		// Only button key presses are forwarded; presses in the text field are not handled here.
		if ((object == JBtnOK) || (object == JBtnCnc) || (object == JBtnHlp))
		{
			JDlgNewRoot_keyPressed(event);
		}
	}

	/** (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent event)
	{
		// Key releases are forwarded from every registered component, the text field included, so
		// Escape works while typing.
		JDlgNewRoot_keyReleased(event);
	}

	/** (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent event)
	{
	}

	/** (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object object = event.getSource();
		if (object == JBtnOK)
			JBtnOK_actionPerformed(event);
		else if (object == JBtnCnc)
			JBtnCnc_actionPerformed(event);
		else if (object == JBtnHlp)
			JBtnHlp_actionPerformed(event);
	}

	void JDlgNewRoot_keyPressed(KeyEvent event)
	{
		Object object = event.getSource();
		ActionEvent actEvt;
		int nKeyCode;

		nKeyCode = event.getKeyCode();
		if (
		// it was a ENTER key
		(nKeyCode == KeyEvent.VK_ENTER) &&
		// one of the buttons was focused
				((object == JBtnOK) || (object == JBtnCnc) || (object == JBtnHlp)))
		{
			// Builds a synthetic action event so that Enter on a focused button runs the same
			// handler as a mouse click.
			actEvt = new ActionEvent(event.getSource(), ActionEvent.ACTION_PERFORMED, event.toString());
			if (object == JBtnOK)
				JBtnOK_actionPerformed(actEvt);
			else if (object == JBtnCnc)
				JBtnCnc_actionPerformed(actEvt);
			else if (object == JBtnHlp)
				JBtnHlp_actionPerformed(actEvt);
			// Consuming the event keeps the button's own key handling from acting on the same
			// Enter press.
			event.consume();
		}
	}

	void JDlgNewRoot_keyReleased(KeyEvent event)
	{
		int nKeyCode;

		nKeyCode = event.getKeyCode();
		// Escape cancels from any listened component. Releasing Enter moves focus to OK, so the
		// next Enter press goes through keyPressed, which only reacts to buttons, and confirms the
		// dialog.
		if (nKeyCode == KeyEvent.VK_ESCAPE)
		{
			ActionEvent actEvt = new ActionEvent(event.getSource(), ActionEvent.ACTION_PERFORMED, event.toString());
			JBtnCnc_actionPerformed(actEvt);
			event.consume();
		}
		else if (nKeyCode == KeyEvent.VK_ENTER)
			// (restore "default button")
			JBtnOK.requestFocus();
	}

	/** helper method: registerListeners
	 * register window, action and key listeners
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
		// The text field gets only a key listener, no action listener, so Enter inside it never
		// confirms directly.
		JTxtNew.addKeyListener(this);
	}

	/** helper method: set text etc. of controls
	 *
	 */
	void setupComp()
	{
		setTitle(res.getString("\u1400"));
		JBtnOK.setText(res.getString("\u0100"));
		JBtnCnc.setText(res.getString("\u0101"));
		JBtnHlp.setText(res.getString("\u0102"));
		JBtnOK.setBorder(claPortAd.bevelBorder1());
		JBtnCnc.setBorder(claPortAd.bevelBorder1());
		JBtnHlp.setBorder(claPortAd.bevelBorder1());
		// Shows "unknown" when the node has no "name" entry.
		JLblOldName.setText(pNdName.readString("name", "unknown"));
		JLblOld.setText(res.getString("\u1401"));
		JLblNew.setText(res.getString("\u1402"));
	}

	void JBtnOK_actionPerformed(ActionEvent event)
	{
		// A result of 0 means validation failed and a message was shown; the dialog stays open and
		// the decision is left unchanged.
		if (getFields() == 0)
		{
			return;
		}
		if (pnUsrDecsn != null)
		{
			pnUsrDecsn[0] = 1;
		}
		closeDlg();
	}

	void JBtnCnc_actionPerformed(ActionEvent event)
	{
		if (pnUsrDecsn != null)
		{
			pnUsrDecsn[0] = 0;
		}
		closeDlg();
	}

	void JBtnHlp_actionPerformed(ActionEvent event)
	{
		// The wait cursor covers the time spent in CHM.showDoc and is reset once that call
		// returns.
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		CHM.showDoc(res, "RenameRoot.html");
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	private void closeDlg()
	{
		// Any exception from hiding or disposing is logged instead of being passed up into the
		// event handler.
		try
		{
			setVisible(false);
			dispose();
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(52437), exc);
		}
	}

	/** helper method: getFields
	 * @return							1 if the new name is valid and was stored, otherwise 0
	 */
	private int getFields()
	{
		String sName;

		sName = JTxtNew.getText();
		// An empty name is rejected, with a message built from three bundle entries and a single
		// button.
		if (sName.equals(""))
		{
			JTxtNew.requestFocus();
			String szMsg = res.getString("\ub500") + res.getString("\u1289")
					+ res.getString("\ub501");
			String[] pszButtonTxts =
			{ res.getString("\u0100") };
			int pnUsrDecsnMsg[] = new int[1];
			claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);
			return 0;
		}
		// no comma, semicolon or backslash in the name
		if (sName.indexOf(",") != -1 || sName.indexOf(";") != -1 || sName.indexOf("\\") != -1)
		{
			JTxtNew.requestFocus();
			JTxtNew.selectAll();
			String[] pszButtonTxts =
			{ res.getString("\u0100") };
			int pnUsrDecsnMsg[] = new int[1];
			claPortAd.messageBox1(res.getString("\ub50a"), 4,
					pszButtonTxts, pnUsrDecsnMsg);
			// Focus is requested again once the message box has returned.
			JTxtNew.requestFocus();
			return 0;
		}
		// A space or '=' does not reject the name outright: the user answers a two-button message.
		// Results 0 and 2 keep the dialog open, and any other result falls through and stores the
		// name.
		if (sName.indexOf(" ") != -1 || sName.indexOf("=") != -1)
		{
			JTxtNew.requestFocus();
			JTxtNew.selectAll();
			int piRet[] = new int[1];
			claPortAd.messageBox1(res.getString("\ub690"), 3,
					new String[]
					{ res.getString("\ub002"), res.getString("\ub003") }, piRet);
			if (piRet[0] == 0 || piRet[0] == 2)
				return 0;
		}
		// Writing into the caller's node is the only way the new name leaves the dialog; the OK
		// handler then sets decision 1.
		pNdName.writeString("name", sName, null);
		return 1;
	}
}
