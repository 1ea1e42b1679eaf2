/*
 * Shows a dialog where a user picks a time range for a log. The range has a start and an end, and
 * each is a date spinner plus a time spinner with a check box that leaves that side open. A third
 * check box is stored as "hot". The constructor loads the resource bundle, builds the layout in
 * initComponents and configures the six spinners. Then setValues copies "start", "end", "hot" and
 * a 14-character server time from the PNode into the widgets. On OK, getValues checks the range
 * and writes the three keys back as yyyyMMddHHmmss strings, or "0" for an open side. The
 * one-element int array reports the outcome: -1 for missing resources, 0 for cancel or window
 * close, 1 for a successful OK.
 */
package hob.hlc.admin;

import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

/**
 * The dialog is its own listener for buttons, check boxes, keys and window events, so every
 * handler below tells widgets apart by comparing the event source with these fields.
 */
public class JDPeriodLog extends JDialog implements ActionListener,
		ItemListener, KeyListener, WindowListener {

	/**
	 * Used only in the constructor, to get the default locale's MEDIUM date pattern for the date
	 * spinners.
	 */
	private SimpleDateFormat simpleDateFormat = null;

	/**
	 * Null only when loading failed, and in that case the constructor returns before any component
	 * or listener exists.
	 */
	private ResourceBundle res;

	private Frame fParentFrame;

	/**
	 * Shared settings node: setValues reads the keys start, end and hot from it, and getValues
	 * writes them back.
	 */
	private PNode pNdTrans;

	/**
	 * Owned by the caller; only element 0 is written, and only when the array is not null, so the
	 * decision is still there after the dialog is hidden.
	 */
	private int[] pnUsrDecsn; //	/*-1*/ SwingMsgBox! 0-cancel 1-Ok

	private String szMsg;

	private String sIP;

	private JButton JBCancel;

	private JButton JBHelp;

	private JButton JBOk;

	private JCheckBox JCkFromStart;

	private JCheckBox JCkHot;

	private JCheckBox JCkToEnd;

	private JLabel JLDateEnd;

	private JLabel JLDateStart;

	private JLabel JLSrvDate;

	private JPanel JPButtons;

	private JPanel JPEnd;

	private JPanel JPSrvTime;

	private JPanel JPStart;

	private JSpinner JSEndDate;

	private JSpinner JSEndTime;

	private JSpinner JSSrvDate;

	private JSpinner JSSrvTime;

	private JSpinner JSStartDate;

	private JSpinner JSStartTime;

	/**
	 * Throws, through setValues, when szSrvTime is not exactly 14 characters; pNdTransfer may be
	 * null.
	 */
	public JDPeriodLog(Frame fPrntFrame, boolean modal, String szName,
			String szIP, PNode pNdTransfer,
			String szSrvTime //	current Date and Time
			, int[] pnUserDecision //	/*-1*/ SwingMsgBox! 0-cancel	1-OK
	) throws Exception {
		super(fPrntFrame, modal);

		fParentFrame = fPrntFrame;
		sIP = szIP;
		pNdTrans = pNdTransfer;
		pnUsrDecsn = pnUserDecision;

		// Get RessourceBundle
		try {
			// Without the bundle no label can be built, so the dialog reports the problem and
			// gives up.
			res = CHM.getResourceBundle("hob.hlc.admin.res.RcLog");
		} catch (MissingResourceException mrExc) {
			Log.ds_log.m_log(null, 1000, "Exception",
					new Integer(165317), mrExc);

			res = null;
			szMsg = "No resources (hob.hlc.admin.res.RcLog) found." + "\n"
					+ "Execution not possible.";

			JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB Error Message",
					szMsg, 4, null,
					null);
			// Returning here leaves every widget field null and writes nothing to the node; -1
			// lets the caller tell this case apart from a cancel.
			if (pnUsrDecsn != null)
				pnUsrDecsn[0] = -1;
			return;
		}

		initComponents();
		// A non-empty name goes before the address with a separator string from the bundle; a null
		// or empty name leaves just the address after the prefix.
		if (szName != null && !szName.equals(""))
			setTitle(res.getString("\u1000") + ": " + szName + res.getString("\uc023") + sIP);
		else
			setTitle(res.getString("\u1000") + ": " + sIP);
		
		//	Init Spin. (JSpinner)
		simpleDateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM);
		// The MEDIUM date and time patterns make the spinners show date and time in the default
		// locale's format.
		String sDatePattern = simpleDateFormat.toPattern();
		String sTimePattern = ((SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.MEDIUM)).toPattern();
		
		//	Default 
		Calendar calStartValue = Calendar.getInstance();
		// Calendar months are zero-based, so 8 here is the ninth month; setValues overwrites this
		// value before the constructor returns.
		calStartValue.set(1998, 8, 12, 22, 54, 55); //	12.09.1998 22:54:55
		Date dateInit = calStartValue.getTime();		
		// Date spinners step by day and time spinners by hour; both spinners in a pair hold the
		// same full Date, and readDateTime later takes the date from one and the time of day from
		// the other.
		initJSpinner(JSSrvDate, sDatePattern, dateInit, Calendar.DAY_OF_MONTH);	
		initJSpinner(JSSrvTime, sTimePattern, dateInit, Calendar.HOUR_OF_DAY);
		
		initJSpinner(JSStartDate, sDatePattern, dateInit, Calendar.DAY_OF_MONTH);	
		initJSpinner(JSStartTime, sTimePattern, dateInit, Calendar.HOUR_OF_DAY);
		
		initJSpinner(JSEndDate, sDatePattern, dateInit, Calendar.DAY_OF_MONTH);	
		initJSpinner(JSEndTime, sTimePattern, dateInit, Calendar.HOUR_OF_DAY);
		
		// Packed again because the new date editors change the spinners' preferred sizes.
		pack();

		// Replaces the literal titles from initComponents with localized ones in one plain font;
		// this also drops the bold title font the end panel was given there.
		JPSrvTime.setBorder(new javax.swing.border.TitledBorder(
				new javax.swing.border.BevelBorder(
						javax.swing.border.BevelBorder.RAISED), res
						.getString("\u1010"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Microsoft Sans Serif", 0, 11)));
		JPStart.setBorder(new javax.swing.border.TitledBorder(
				new javax.swing.border.BevelBorder(
						javax.swing.border.BevelBorder.RAISED), res
						.getString("\u1011"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Microsoft Sans Serif", 0, 11)));
		JPEnd.setBorder(new javax.swing.border.TitledBorder(
				new javax.swing.border.BevelBorder(
						javax.swing.border.BevelBorder.RAISED), res
						.getString("\u1012"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Microsoft Sans Serif", 0, 11)));
		JLSrvDate.setFont(new java.awt.Font("Microsoft Sans Serif", 0, 11));
		JLDateStart.setFont(new java.awt.Font("Microsoft Sans Serif", 0, 11));
		JLDateEnd.setFont(new java.awt.Font("Microsoft Sans Serif", 0, 11));
		JCkFromStart.setFont(new java.awt.Font("Microsoft Sans Serif", 0, 11));
		JCkToEnd.setFont(new java.awt.Font("Microsoft Sans Serif", 0, 11));
		JCkHot.setFont(new java.awt.Font("Microsoft Sans Serif", 0, 11));

        //  Center Dialog
        HelperAWT.centerCompToScreen(this);
        
		// With no node given, reads fall back to their defaults and values from OK go into a node
		// only this dialog holds.
		if (pNdTrans == null)
			pNdTrans = new PNode();
		// Must run last: it needs the models set by initJSpinner, and the check box changes it
		// makes fire itemStateChanged through listeners added in initComponents, which disables
		// the matching spinners.
		setValues(szSrvTime);
	}

//-----------------------------------------------------------
	
	// Anfang Methoden
 private void initComponents() {
		// Every widget is created before any is configured, because later steps refer to several
		// of them at once.
		JPSrvTime = new JPanel();
		JLSrvDate = new JLabel();
		JSSrvDate = new JSpinner();
		JSSrvTime = new JSpinner();
		JPStart = new JPanel();
		JCkFromStart = new JCheckBox();
		JLDateStart = new JLabel();
		JSStartDate = new JSpinner();
		JSStartTime = new JSpinner();
		JPEnd = new JPanel();
		JCkToEnd = new JCheckBox();
		JLDateEnd = new JLabel();
		JSEndDate = new JSpinner();
		JSEndTime = new JSpinner();
		JPButtons = new JPanel();
		JBOk = new JButton();
		JBCancel = new JButton();
		JBHelp = new JButton();
		JCkHot = new JCheckBox();

		// Content pane rows by gridy: 0 server time, 1 start, 2 end, 3 the hot check box, 4
		// buttons.
		getContentPane().setLayout(new GridBagLayout());

		JPSrvTime.setLayout(new GridBagLayout());

		JPSrvTime.setBorder(new TitledBorder(new BevelBorder(
				BevelBorder.RAISED), "SrvTime****"));
		// The panel, its label and both spinners are disabled, so the server time can be seen but
		// not edited.
		JPSrvTime.setEnabled(false);
		JLSrvDate.setText(res.getString("\u1021"));
		JLSrvDate.setEnabled(false);
		JPSrvTime.add(JLSrvDate, new GridBagConstraintsHOBc(0, 1, 1, 1,
				1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 0), 30, 0));

		JSSrvDate.setEnabled(false);
		JPSrvTime.add(JSSrvDate, new GridBagConstraintsHOBc(1, 1, 1, 1,
				1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 30), 5, 0));

		JSSrvTime.setEnabled(false);
		JPSrvTime.add(JSSrvTime, new GridBagConstraintsHOBc(2, 1, 1, 1,
				1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 5, 0));
		getContentPane().add(JPSrvTime, new GridBagConstraintsHOBc(0, 0, 1,
				1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 0, 0));
		JPStart.setLayout(new GridBagLayout());
		JPStart.setBorder(new TitledBorder(new BevelBorder(
				BevelBorder.RAISED), "StartDate"));
		JCkFromStart.setText(res.getString("\u1030"));
		JCkFromStart.setMargin(new Insets(2, 0, 2, 2));
		JCkFromStart.addItemListener(this);
		// The check box spans all three columns of row 0, above the label and two spinners in row
		// 1.
		JPStart.add(JCkFromStart, new GridBagConstraintsHOBc(0, 0, 3,
				1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 10, 0, 0), 0, 0));
		JLDateStart.setText(res.getString("\u1021"));
		JPStart.add(JLDateStart, new GridBagConstraintsHOBc(0, 1, 1, 1,
				1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 0), 30, 0));
		JPStart.add(JSStartDate, new GridBagConstraintsHOBc(1, 1, 1, 1,
				1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 30), 5, 0));
		JPStart.add(JSStartTime, new GridBagConstraintsHOBc(2, 1, 1, 1,
				1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 5, 0));
		getContentPane().add(JPStart, new GridBagConstraintsHOBc(0, 1, 1,
				1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 0, 0));
		JPEnd.setLayout(new GridBagLayout());
		JPEnd.setBorder(new TitledBorder(new BevelBorder(
				BevelBorder.RAISED), "EndTime***", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new java.awt.Font(
						"Microsoft Sans Serif", Font.BOLD, 11)));
		JCkToEnd.setText(res.getString("\u1031"));
		JCkToEnd.setMargin(new Insets(2, 0, 2, 2));
		JCkToEnd.addItemListener(this);
		JPEnd.add(JCkToEnd, new GridBagConstraintsHOBc(0, 0, 3, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 10, 0, 0), 0, 0));
		JLDateEnd.setText(res.getString("\u1021"));
		JPEnd.add(JLDateEnd, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 0), 30, 0));
		JPEnd.add(JSEndDate, new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 30), 5, 0));
		JPEnd.add(JSEndTime, new GridBagConstraintsHOBc(2, 1, 1, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 5, 0));
		getContentPane().add(JPEnd, new GridBagConstraintsHOBc(0, 2, 1, 1,
				1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 0, 0));
		// Toggling this box in itemStateChanged also forces the open-end box on.
		JCkHot.setText(res.getString("\u1032"));
		JCkHot.addItemListener(this);
		getContentPane().add(JCkHot, new GridBagConstraintsHOBc(0, 3, 3,
				1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(20, 0, 20, 0), 0, 0));
		JPButtons.setLayout(new GridBagLayout());
		JBOk.setText(res.getString("\u0500"));
		JBOk.addActionListener(this);
		JBOk.setBorder(new BevelBorder(BevelBorder.RAISED));
		JPButtons.add(JBOk, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 20, 0, 10), 0, 0));
		JBCancel.setText(res.getString("\u0502"));
		JBCancel.addActionListener(this);
		JBCancel.setBorder(new BevelBorder(BevelBorder.RAISED));
		JPButtons.add(JBCancel, new GridBagConstraintsHOBc(1, 0, 1, 1,
				1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 10, 0, 10), 0, 0));
		JBHelp.setText(res.getString("\u0501"));
		JBHelp.addActionListener(this);
		JBHelp.setBorder(new BevelBorder(BevelBorder.RAISED));
		JPButtons.add(JBHelp, new GridBagConstraintsHOBc(2, 0, 1, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 10, 0, 20), 0, 0));
		getContentPane().add(JPButtons, new GridBagConstraintsHOBc(0, 4,
				3, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 10, 0), 0, 0));
		// Key listeners go only to the buttons and check boxes, so the Enter and Escape handling
		// does not apply while a spinner has focus.
		JBOk.addKeyListener(this);
		JBCancel.addKeyListener(this);
		JBHelp.addKeyListener(this);

		JCkFromStart.addKeyListener(this);
		JCkToEnd.addKeyListener(this);
		JCkHot.addKeyListener(this);

		// Routes the title-bar close through windowClosing, so it counts as a cancel.
		addWindowListener(this);

		pack();
	}
	
	 /**
	  * When getValues returns -1 or -2, the dialog stays open and neither the node nor the
	  * decision changes.
	  */
	 private void onOK() {
		if (getValues() <= 0)
			return;
		if (pnUsrDecsn != null)
			pnUsrDecsn[0] = 1;
		closeDlg();
	}

	/**
	 * Returns null for an editor that is not a JSpinner.DefaultEditor and prints a note to
	 * standard error, so callers must check the result.
	 */
	public JFormattedTextField getTextField(JSpinner obSpinner) {
		 JFormattedTextField jTF = null;
		 JComponent editor = obSpinner.getEditor();
		 if (editor instanceof JSpinner.DefaultEditor) {
			 jTF = ((JSpinner.DefaultEditor) editor).getTextField();
		 } else {
			 System.err.println("Unexpected editor type: "
				 + obSpinner.getEditor().getClass()
				 + " isn't a descendant of DefaultEditor");
		 }
		 return jTF;
	}

	/**
	 * Null bounds leave the date unlimited either way; iCalendarField chooses which field the
	 * spinner arrows step.
	 */
	private void initJSpinner(JSpinner jSp
							 , String sTimePattern
							 , Date dateInit
							 , int iCalendarField) {
	
		SpinnerDateModel modelTime;	
		// The no-argument model starts at the current time and steps by day.
		if (dateInit == null) {
			modelTime = new javax.swing.SpinnerDateModel();
		} else {
			modelTime = new javax.swing.SpinnerDateModel(  dateInit
														 , null
														 , null
														 , iCalendarField);
		}
		jSp.setModel(modelTime);
	
		// The editor is set after the model because JSpinner.DateEditor accepts only a spinner
		// whose model is a SpinnerDateModel.
		jSp.setEditor(new JSpinner.DateEditor( jSp
											  ,sTimePattern));
	
		JFormattedTextField ftf = getTextField(jSp);
		// Right-aligns the text and trims the editor border only when a text field was found.
		if (ftf != null) {
			ftf.setHorizontalAlignment(SwingConstants.RIGHT);
			ftf.setBorder(BorderFactory.createEmptyBorder( 1
														  ,1 ,1 ,3));
		}    				
		jSp.setBorder(
			BorderFactory.createLineBorder(Color.BLACK, 1));   
		jSp.setFont(new java.awt.Font("Courier", 0, 13));	
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		Object object = actionEvent.getSource();

		if (object == JBOk) {
			onOK();
		} else if (object == JBCancel) {
			onCancel();
		} else if (object == JBHelp) {
			onHelp();
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent itemEvent) {
		Object object = itemEvent.getSource();

		// Checking an open-side box disables that side's label and spinners; unchecking enables
		// them again.
		if (object == JCkFromStart)
			setFromStartEnable(JCkFromStart.isSelected());
		else if (object == JCkToEnd)
			setToEndEnable(JCkToEnd.isSelected());
		else if (object == JCkHot) {
			// A checked hot box disables the open-end box. Any toggle, on or off, leaves the
			// open-end box checked, because an unchecked one is selected here, and that selection
			// fires this method again and disables the end spinners.
			JCkToEnd.setEnabled(!JCkHot.isSelected());
			if (!JCkToEnd.isSelected())
				JCkToEnd.setSelected(true);
		}
	}

	private void setFromStartEnable(boolean bFromBegin) {
		// True means the start is open, so its inputs are disabled.
		JLDateStart.setEnabled(!bFromBegin);
		JSStartDate.setEnabled(!bFromBegin);
		JSStartTime.setEnabled(!bFromBegin);
	}

	private void setToEndEnable(boolean bToEnd) {
		JLDateEnd.setEnabled(!bToEnd);
		JSEndDate.setEnabled(!bToEnd);
		JSEndTime.setEnabled(!bToEnd);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent keyEvent) {

		Object object = keyEvent.getSource();
		int	nKeyCode;

		nKeyCode = keyEvent.getKeyCode();
		// Enter on a button runs that button's action; on a check box the press is consumed with
		// no action.
		if (nKeyCode == KeyEvent.VK_ENTER) {
			if (object == JBOk)
				onOK();
			else if (object == JBCancel)
				onCancel();
			else if (object == JBHelp)
				onHelp();
			keyEvent.consume();
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent keyEvent) {
		int nKeyCode;

		nKeyCode = keyEvent.getKeyCode();
		// Escape from any listened widget cancels. When Enter is released, focus moves to OK, so
		// Enter on a check box only gets OK ready.
		if (nKeyCode == KeyEvent.VK_ESCAPE) {
			onCancel();
			keyEvent.consume();
		} else if (nKeyCode == KeyEvent.VK_ENTER) {
			JBOk.requestFocus();
			keyEvent.consume();
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent keyEvent) {}

	private void closeDlg() {
		try {
			// Hides the dialog without disposing it; an exception is logged and not rethrown.
			setVisible(false);
		} catch (Exception exc) {
			Log.ds_log.m_log(null, 1000, "Exception", new Integer(165367),
							 exc);
		}
	}

	private void onHelp() {
		// Passes the bundle and a fixed page name to the help viewer.
		CHM.showDoc(res, "PSLog.html");
	}

	private void onCancel() {
		// Cancel leaves the node as it was and reports 0.
		if (pnUsrDecsn != null)
			pnUsrDecsn[0] = 0;
		closeDlg();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
	 */
	public void windowActivated(WindowEvent windowEvent) {}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
	 */
	public void windowClosed(WindowEvent windowEvent) {}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
	 */
	public void windowClosing(WindowEvent windowEvent) {
		// The listener is only registered on this dialog, so closing the window always counts as a
		// cancel.
		if (windowEvent.getSource() == this)
			onCancel();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
	 */
	public void windowDeactivated(WindowEvent windowEvent) {}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
	 */
	public void windowDeiconified(WindowEvent windowEvent) {}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
	 */
	public void windowIconified(WindowEvent windowEvent) {}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
	 */
	public void windowOpened(WindowEvent windowEvent) {}

	private void setValues(String sSrvTime) throws Exception {

		// The server time must be exactly 14 characters because it is the fallback for any open
		// side; the exception leaves the constructor unfinished.
		if ((sSrvTime == null) || (sSrvTime.length() != 14)) {
			throw new Exception(res.getString("\uc010"));
		}

		// Hot is applied first: if the stored value is true, the handler checks the open-end box
		// even when a stored end exists. The end spinners then show that end but are disabled, and
		// OK writes "0" for it.
		JCkHot.setSelected(pNdTrans.readBool("hot", false));

		String sStartTime = pNdTrans.readString("start", "0");
		String sEndTime = pNdTrans.readString("end", "0");

		// "0" marks an open start: the spinners show the server time, and checking the box
		// disables them.
		if (sStartTime.equals("0")) {
			sStartTime = sSrvTime;
			JCkFromStart.setSelected(true);
		}

		if (sEndTime.equals("0")) {	
			sEndTime = sSrvTime;
			JCkToEnd.setSelected(true);
		}
		// Each pair gets the same Date; the date and time editors show its two halves.
		Date dTemp = stringToDate(sSrvTime);	
		((SpinnerDateModel) JSSrvDate.getModel()).setValue(dTemp);			
		((SpinnerDateModel) JSSrvTime.getModel()).setValue(dTemp);
			
		dTemp = stringToDate(sStartTime);	
		((SpinnerDateModel) JSStartDate.getModel()).setValue(dTemp);			
		((SpinnerDateModel) JSStartTime.getModel()).setValue(dTemp);
		
		dTemp = stringToDate(sEndTime);	
		((SpinnerDateModel) JSEndDate.getModel()).setValue(dTemp);			
		((SpinnerDateModel) JSEndTime.getModel()).setValue(dTemp); 
	}

	/**
	 * Returns 1 after writing the node, -1 when the start is not before the end, and -2 if a
	 * closed side has no calendar.
	 */
	private int getValues() {

		Calendar calStart = null;
		String	 sStart = "0";
		String	 sEnd = "0";

		if (!JCkFromStart.isSelected()) {
			calStart = readDateTime(JSStartDate, JSStartTime);			
			sStart	 = calendarToString(calStart); 
		}

		Calendar calEnd = null;		
		if (!JCkToEnd.isSelected()) {	
			calEnd = readDateTime(JSEndDate, JSEndTime);
			sEnd   = calendarToString(calEnd); 
		}
							
		// Open sides have no time to compare, so the order check runs only when both sides are
		// closed.
		if (!JCkFromStart.isSelected() && !JCkToEnd.isSelected()) {		
			if (calStart == null || calEnd == null) {
				return -2;
			}
			// Equal times are rejected too: a start and end of the same second give equal millis,
			// and >= returns -1 after the message.
			if (calStart.getTimeInMillis() >= calEnd.getTimeInMillis()) {		
				JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
										 res.getString("\uc016"), 1, null, null);
				return -1;
			}
		}
		// Nothing is written until validation passes, so a rejected OK leaves the node unchanged.
		pNdTrans.writeString("start", sStart, "0");
		pNdTrans.writeString("end", sEnd, "0");
		pNdTrans.writeBool("hot", JCkHot.isSelected(), false);
		return 1;
	}
	
	/**
	 * Combines the date of the date spinner with the time of day of the time spinner.
	 */
	private Calendar readDateTime(JSpinner jSpDate, JSpinner jSpTime) {
		//	Date
		Date dDate = ((SpinnerDateModel) jSpDate.getModel()).getDate();
		// Starts from the date spinner's full value and then sets its hour, minute and second from
		// the time spinner. Every other field, including milliseconds, comes from the date
		// spinner.
		Calendar cal = Calendar.getInstance();
		cal.setTime(dDate);
		//	Time
		Date dTime = ((SpinnerDateModel) jSpTime.getModel()).getDate();	
		Calendar calTime = Calendar.getInstance();
		calTime.setTime(dTime);
		//	Set Hour, Min, Sec
		cal.set(Calendar.HOUR_OF_DAY, calTime.get(Calendar.HOUR_OF_DAY)); 
		cal.set(Calendar.MINUTE, calTime.get(Calendar.MINUTE));
		cal.set(Calendar.SECOND, calTime.get(Calendar.SECOND));
		return cal;
	}

	/**
	 * Formats the calendar as yyyyMMddHHmmss.
	 */
	private String calendarToString(Calendar cal) {
		
		String sTmp;
		// The year is not zero-padded, so only four-digit years produce the 14 characters that
		// stringToDate and setValues require.
		String sRet = String.valueOf(cal.get(Calendar.YEAR));
						
		// Calendar months are zero-based, so index 0 becomes "01"; each later field is padded the
		// same way, and day 5 becomes "05".
		int iTmp = 1 + cal.get(Calendar.MONTH);
		sTmp = String.valueOf(iTmp);
		if (iTmp < 10) {
			sTmp = "0" + sTmp;
		}
		sRet += sTmp;
				
		iTmp = cal.get(Calendar.DAY_OF_MONTH);
		sTmp = String.valueOf(iTmp);
		if (iTmp < 10) {
			sTmp = "0" + sTmp;
		}
		sRet += sTmp;
				
		iTmp = cal.get(Calendar.HOUR_OF_DAY);
		sTmp = String.valueOf(iTmp);
		if (iTmp < 10) {
			sTmp = "0" + sTmp;
		}
		sRet += sTmp;
				
		iTmp = cal.get(Calendar.MINUTE);		
		sTmp = String.valueOf(iTmp);
		if (iTmp < 10) {
			sTmp = "0" + sTmp;
		}
		sRet += sTmp;

		iTmp = cal.get(Calendar.SECOND);	
		sTmp = String.valueOf(iTmp);
		if (iTmp < 10) {
			sTmp = "0" + sTmp;
		}
		sRet += sTmp;
		return sRet;
	}
	
	/**
	 * Parses a yyyyMMddHHmmss string; shows an error message if it is malformed.
	 */
	private Date stringToDate(String sDateTime)	{
		
		// The calendar starts at the current time and is lenient by default, so an out-of-range
		// field such as month 13 rolls into the next year instead of failing.
		Calendar ctoSet = Calendar.getInstance();
			
		// Positions 0-4 are the year, then two digits each for month, day, hour, minute and
		// second.
		if ((sDateTime != null) && (sDateTime.length() == 14)) {
			try {
				ctoSet.set(Calendar.YEAR, Integer.parseInt(sDateTime.substring(0, 4)));
				ctoSet.set(Calendar.MONTH, Integer.parseInt(sDateTime.substring(4, 6)) -1);			
				ctoSet.set(Calendar.DATE, Integer.parseInt(sDateTime.substring(6, 8)));
				ctoSet.set(Calendar.HOUR_OF_DAY, Integer.parseInt(sDateTime.substring(8, 10)));			
				ctoSet.set(Calendar.MINUTE, Integer.parseInt(sDateTime.substring(10, 12)));
				ctoSet.set(Calendar.SECOND, Integer.parseInt(sDateTime.substring(12, 14)));
			} catch (Exception e) {
				Log.ds_log.m_log(null, 1000, "Exception", new Integer(165337), e);
				JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
										res.getString("\uc010"), 5, null, null);
				// A non-numeric part is logged and shown, and the current time is returned in its
				// place.
				return Calendar.getInstance().getTime();
			}
		} else {
			// For a wrong length the message is shown, but the method still falls through and
			// returns ctoSet, which still holds the current time.
			JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
					res.getString("\uc010"), 5, null, null);
		}
		return ctoSet.getTime();
	}
}
