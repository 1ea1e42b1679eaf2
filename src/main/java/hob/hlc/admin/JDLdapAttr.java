/*
 * A dialog that lists an item's attributes as rows of name, value and a hidden binary flag, read
 * from a PNode tree, and lets the user add, edit or delete one value at a time. Button clicks,
 * Enter on a button and a double-click on the table all lead to onAddDelEdit. It builds a request
 * PNode, sends it through claEntAd.sendHLGeneric, then reloads the rows with updateTable and
 * setData and sorts them again. The item ID sID is shared state: it is the target of every
 * request, and a response carrying a different name replaces it and sets the flag returned by
 * m_invalidated.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.util.TableSorter;
import hob.hlc.util.TblMdlEdit;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.table.TableColumnModel;

/**
 * Displays the attribute-name/value-pairs in a table-view and allows to delete,
 * modify and add pairs.
 */
public class JDLdapAttr extends JDialog implements ActionListener, KeyListener,
		MouseListener, WindowListener {
	/**
	 * Set while a double-click edit is running, including while the modal attribute dialog is
	 * open, so that another double-click release cannot start a second edit.
	 */
	private boolean bDoubleClicked = false;

	/**
	 * Holds the rows in load order; the table shows them only through sorter, so view row indexes
	 * differ from model indexes.
	 */
	private TblMdlEdit modelTbl;

	private IEntprAdmin claEntAd;

	Frame fParent;

	/**
	 * Column indexes are read through table.getModel(), which is the sorter. The binary column at
	 * index 2 stays in the model after it is removed from the view.
	 */
	private static int IDX_COL_NAME = 0;

	private static int IDX_COL_VALUE = 1;

	private static int IDX_COL_BINARY = 2;

	/**
	 * Modes for onAddDelEdit. ADD and EDIT are also passed on to JDAttribute, which is the only
	 * place the choice between them reaches.
	 */
	public static int MODE_ADD = 0;

	public static int MODE_EDIT = 1;

	public static int MODE_ADDVAL = 2;

	public static int MODE_DEL = 3;

	public static int MODE_SSH_KNOWN_HOSTS_CREATE = 10;

	public static int MODE_SSH_KNOWN_HOSTS_EDIT = 11;

	public static int MODE_SSH_KNOWN_HOSTS_VIEW = 12;

	private JScrollPane scrollPane;

	private JTable table;

	/**
	 * The tree given to the constructor fills the first rows; every reload uses the server's
	 * response instead.
	 */
	private PNode pNdAttr;

	private ResourceBundle res;

	/**
	 * Sent as "id" in each change request and as "dnn" in each reload, and shown in the title; it
	 * is replaced by the name of a successful response.
	 */
	private String sID;

	private TableSorter sorter;
	
	/**
	 * Starts false, becomes true once a response names an ID other than the current one, and is
	 * never reset.
	 */
	private Boolean bo_invalidate_id;
	
	/**
	 * Creates an initialized dialog.
	 * <P>
	 * The given parameters must not be <code>null</code> except <VAR>res</VAR>.
	 * This must only be <code>null</code> if the resource file is found in the
	 * class-path.
	 * 
	 * @param parent
	 *            the parent
	 * @param claEntAd
	 *            the EntprAdmin used to send requests
	 * @param sID
	 *            the item's ID
	 * @param pNdTransfer
	 *            the PNode-structure holding the attribute-name/value-pairs.
	 * @param res
	 *            the resources
	 * @exception Exception
	 *                if any argument is <code>null</code> or if the resource
	 *                file is not found.
	 */
	public JDLdapAttr(Frame parent, IEntprAdmin claEntAd, String sID, PNode pNdTransfer, ResourceBundle res)
			throws Exception {
		super(parent);
		this.fParent = parent;
		this.claEntAd = claEntAd;
		this.sID = sID;
		this.pNdAttr = pNdTransfer;
		this.res = res;
		this.bo_invalidate_id = false;
		// A fallback owner, so the message boxes and confirmation dialogs shown later always have
		// a non-null Frame.
		if (this.fParent == null) {
			this.fParent = new Frame();
		}
		if (pNdAttr == null) {
			Log.ds_log.m_log(null, 1000, "pNdAttr == null", 53000, null);
			throw new Exception("53000: No PNode holding attributes.");
		}
		if (claEntAd == null) {
			Log.ds_log.m_log(null, 1000, "claEntAd == null", 53002,
					null);
			throw new Exception("53002: No instance of EntprAdmin passed.");
		}
		if (sID == null) {
			Log.ds_log.m_log(null, 1000, "sID == null", 53003, null);
			throw new Exception("53003: No item's ID specified.");
		}
		// The bundle is loaded from the class path only when the caller passed none. A missing
		// bundle is logged and turned into Exception 53001.
		if (this.res == null) {
			try {
				this.res = CHM.getResourceBundle("hob.hlc.admin.res.RcPA", null);
			} catch (MissingResourceException mResExcp) {
				Log.ds_log.m_log(null, 1000, "MissingResourceException",
						53001, mResExcp);
				throw new Exception("53001: No resources.");
			}
		}
		modelTbl = new TblMdlEdit();
		modelTbl.addColumn(this.res.getString("\u1605"));
		modelTbl.addColumn(this.res.getString("\u1606"));
		modelTbl.addColumn("binary");
		// The rows are filled before the sorter wraps the model, so the sort on the next lines
		// covers them.
		setData(pNdAttr);
		this.sorter = new TableSorter(this.modelTbl);
		this.table = new JTable(sorter);
		this.sorter.addMouseListenerToHeaderInTable(this.table);
		this.table.setPreferredScrollableViewportSize(new Dimension(400, 300));
		// With auto-resize off, the preferred widths of 170 and 700 are kept and the table scrolls
		// sideways instead of squeezing the value column.
		this.table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.table.getTableHeader().setReorderingAllowed(false);
		final TableColumnModel columnModel = this.table.getColumnModel();
		columnModel.getColumn(0).setPreferredWidth(170);
		columnModel.getColumn(1).setPreferredWidth(700);
		// Removes only the view column; the model still holds the Boolean at IDX_COL_BINARY that
		// onAddDelEdit reads.
		columnModel.removeColumn(columnModel.getColumn(2));
		this.sorter.sortByColumn(0, true);
		this.scrollPane = new JScrollPane(this.table);
		// JPBtn keeps JPanel's default FlowLayout, so the buttons appear left to right in the
		// order they are added.
		this.getContentPane().add(this.JPBtn, BorderLayout.SOUTH);
		this.JPBtn.add(this.JBAdd, BorderLayout.CENTER);
		this.JPBtn.add(this.JBDel, BorderLayout.CENTER);
		this.JPBtn.add(this.JBEdit, BorderLayout.CENTER);
		this.JPBtn.add(this.JBClose, BorderLayout.CENTER);
		this.JPBtn.add(this.JBHelp, BorderLayout.CENTER);
		this.getContentPane().add(this.scrollPane, BorderLayout.CENTER);
		this.setSize(650, 480);
		// The dialog stays hidden; showing it is up to the caller, and the setVisible override
		// then moves it.
		this.setVisible(false);
		// The dialog is the single listener for all its components and tells them apart by event
		// source.
		this.addWindowListener(this);
		this.JBAdd.addActionListener(this);
		this.JBAdd.addKeyListener(this);
		this.JBDel.addActionListener(this);
		this.JBDel.addKeyListener(this);
		this.JBEdit.addActionListener(this);
		this.JBEdit.addKeyListener(this);
		this.JBHelp.addActionListener(this);
		this.JBHelp.addKeyListener(this);
		this.JBClose.addActionListener(this);
		this.JBClose.addKeyListener(this);
		this.scrollPane.addKeyListener(this);
		this.table.addKeyListener(this);
		this.table.addMouseListener(this);
		HelperAWT.centerCompToScreen(this);
		this.setTitle(this.res.getString("\u1600") + this.sID + "'");
		this.JBAdd.setText(this.res.getString("\u1010"));
		this.JBDel.setText(this.res.getString("\u1011"));
		this.JBEdit.setText(this.res.getString("\u1027"));
		this.JBHelp.setText(this.res.getString("\u0102"));
		this.JBClose.setText(this.res.getString("\u010e"));
		// font-style and border
		this.JBClose.setFont(new Font("Dialog", Font.PLAIN, 12));
		Border bevelBorder = BorderFactory
				.createBevelBorder(BevelBorder.RAISED);
		// All five buttons share one border: a raised bevel around padding equal to the
		// look-and-feel's "Button.margin" insets.
		Object oMarg = UIManager.get("Button.margin");
		CompoundBorder cb = new CompoundBorder(bevelBorder,
				new EmptyBorder((InsetsUIResource) oMarg));
		this.JBAdd.setBorder(cb);
		this.JBDel.setBorder(cb);
		this.JBEdit.setBorder(cb);
		this.JBHelp.setBorder(cb);
		this.JBClose.setBorder(cb);

		Font f = new Font("Dialog", Font.PLAIN, 12);		
		JBAdd.setFont(f);
		JBDel.setFont(f);
		JBEdit.setFont(f);
		JBHelp.setFont(f);
		JBClose.setFont(f);
		
		// Close starts with the focus, so pressing Enter right after the dialog opens closes it.
		this.JBClose.requestFocus();
	}

	/**
	 * Each time the dialog is shown it is placed at screen position (50, 50), which replaces the
	 * centring done in the constructor.
	 */
	public void setVisible(boolean b) {
		if (b) {
			this.setLocation(50, 50);
		}
		super.setVisible(b);
	}

	/**
	 * The 650x480 set in the constructor is treated as the content size. On the first addNotify
	 * the window insets are added once, guarded by frameSizeAdjusted. For example, insets of left
	 * 8, right 8, top 30 and bottom 8 give 666x518.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();
		super.addNotify();
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;
		// Adjust size of frame according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top
				+ insets.bottom + size.height);
	}

	boolean frameSizeAdjusted = false;

	JPanel JPBtn = new JPanel();

	JButton JBAdd = new JButton();

	JButton JBDel = new JButton();

	JButton JBEdit = new JButton();

	JButton JBHelp = new JButton();

	JButton JBClose = new JButton();

	/*** --- The Window-Listener for closing via the upper right X --- ***/
	public void windowClosing(WindowEvent event) {
		// Closing through the title bar goes through closeDlg like the Close button, so the dialog
		// is only hidden.
		Object object = event.getSource();
		if (object == this)
			closeDlg();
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

	/***************** --- The Mouse-Listener --- ***********/
	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}

	/*****
	 * Edits the selected attribute when <code>table</code> is double-clicked.
	 */
	public void mouseReleased(MouseEvent eMouse) {
		Object object = eMouse.getSource();
		// A double-click is seen as a release whose click count is 2. Only the table's own
		// releases count, not those of the header.
		if (object == this.table && eMouse.getClickCount() == 2) {
			if (!this.bDoubleClicked) {
				this.bDoubleClicked = true;
				
				onAddDelEdit(JDLdapAttr.MODE_EDIT);
				this.bDoubleClicked = false;
			}
		}
	}

	/**
	 * <P>
	 * <UL>
	 * <LI/><CODE>ENTER</CODE> On \"close\", \"add\", \"delete\", \"edit\" or
	 * \"help\" performs the requested action.
	 * <LI/><CODE>ENTER</CODE> On \"table\" or \"scroll-pane\" sets the focus
	 * on \"close\".
	 * <P>
	 */
	public void keyPressed(KeyEvent event) {
		Object object = event.getSource();
		// Consuming Enter in the listener stops the component from handling the same key itself,
		// for example the table moving to the next row.
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			if (object == this.JBAdd) {
				event.consume();
				onAddDelEdit(JDLdapAttr.MODE_ADD);
			} else if (object == this.JBDel) {
				event.consume();
				onAddDelEdit(JDLdapAttr.MODE_DEL);
			} else if (object == this.JBEdit) {
				event.consume();
				onAddDelEdit(JDLdapAttr.MODE_EDIT);
			} else if (object == this.JBHelp) {
				event.consume();
				onHelp();
			} else if (object == this.JBClose) {
				event.consume();
				closeDlg();
			} else if (object == this.table) {
				event.consume();
				this.JBClose.requestFocus();
			} else if (object == this.scrollPane) {
				event.consume();
				this.JBClose.requestFocus();
			}
		}
	}

	public void keyReleased(KeyEvent event) {
		// Escape closes the dialog when released on any listened component. Space releases are
		// left unconsumed because a focused JButton fires its action on the Space release.
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
			closeDlg();
		if (event.getKeyCode() != KeyEvent.VK_SPACE)
			event.consume();
	}

	public void keyTyped(KeyEvent event) {
	}

	/**** --- The Action-Listener --- *******/
	public void actionPerformed(ActionEvent event) {
		// Uses the same routing as Enter in keyPressed. Only buttons register this listener, so
		// the table and scroll pane never reach it.
		Object object = event.getSource();
		if (object == this.JBAdd) {
			onAddDelEdit(JDLdapAttr.MODE_ADD);
		} else if (object == this.JBDel) {
			onAddDelEdit(JDLdapAttr.MODE_DEL);
		} else if (object == this.JBEdit) {
			onAddDelEdit(JDLdapAttr.MODE_EDIT);
		} else if (object == this.JBHelp) {
			onHelp();
		} else if (object == this.JBClose) {
			closeDlg();
		}
	}

	/**
	 * Sends a request to add, delete or edit an attribute-value, depending on
	 * the given mode.
	 * <P>
	 * <UL>
	 * <LI/> For <CODE>MODE_ADD</CODE> and <CODE>MODE_EDIT</CODE> an attribute
	 * dialog is shown; nothing is sent if its values were left unchanged.
	 * <LI/> For <CODE>MODE_DEL</CODE> the deletion has to be confirmed.
	 * <LI/> After a successful request the item's ID is taken from the
	 * response and the table is reloaded.
	 * </UL>
	 * <P>
	 * 
	 * @param iMode
	 *            the mode.
	 */
	private void onAddDelEdit(int iMode) {
		// A table with no rows does nothing, not even an add; it only writes log entry 53011.
		if ((modelTbl.getRowCount() > 0) && (table.getColumnCount() > 0)) {
			String sName = "";
			String sValue = "";
			boolean bValueIsBinary = false;
			// This is a view index, and table.getModel() returns the sorter, so getValueAt with it
			// reads the row as displayed after sorting.
			int iSelRow = table.getSelectedRow();
			if (iMode == JDLdapAttr.MODE_ADD) {
				// Adding with a row selected copies that row's name and binary flag as a starting
				// point, with an empty value. With no selection all three start empty.
				if (iSelRow != -1) {
					sName = (String) table.getModel().getValueAt(iSelRow,
							IDX_COL_NAME);
					
					bValueIsBinary = (Boolean) table.getModel().getValueAt(
							iSelRow, IDX_COL_BINARY);
				}
			} else {
				// Edit and delete need a selection; without one a message box is shown and nothing
				// is sent.
				if (iSelRow == -1) {
					JDlgShowMsg.swingMsgBox(fParent, true,
							"HOB EA Administration", res
									.getString("\ub660"),
							1, null, null);
					return;
				}
			}
			PNode pNdTrans = new PNode();
			if (iMode == JDLdapAttr.MODE_DEL) {
		// The selected attribute name fills {0} of the confirmation text. Any answer but Yes,
		// including closing the dialog, cancels the delete.
		String[] pArgs =  { (String) table.getModel().getValueAt(iSelRow,
						IDX_COL_NAME)};
				int iResponse = JOptionPane.showConfirmDialog(fParent,
						MessageFormat.format(res
								.getString("\ub700"), 
								(Object[]) pArgs),
						this.getTitle(), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE);
				if (iResponse != JOptionPane.YES_OPTION) {
					return;
				}
			} else {
				if (iMode == JDLdapAttr.MODE_EDIT) {
					sName = (String) table.getModel().getValueAt(iSelRow,
							IDX_COL_NAME);
					sValue = (String) table.getModel().getValueAt(iSelRow,
							IDX_COL_VALUE);
					bValueIsBinary = (Boolean) table.getModel().getValueAt(
							iSelRow, IDX_COL_BINARY);
				}
				pNdTrans.writeString("name", sName, "");
				pNdTrans.writeString("value", sValue, "");
				pNdTrans.writeBool("binary", bValueIsBinary, false);
				// The copy is taken before the attribute dialog opens. If both encodings match
				// afterwards, the user cancelled or changed nothing, and no request is sent.
				PNode pNdClone = (PNode) pNdTrans.clone();
				JDAttribute jDAttribute;
				try {
					jDAttribute = new JDAttribute(fParent, pNdTrans, res,
							iMode == JDLdapAttr.MODE_ADD ? JDLdapAttr.MODE_ADD
									: JDLdapAttr.MODE_EDIT);
					// Setting modal before setVisible makes setVisible block until the attribute
					// dialog is closed, so pNdTrans is read only after editing ends.
					jDAttribute.setModal(true);
					jDAttribute.setVisible(true);
				} catch (Exception e) {
					// A failure to build or show the attribute dialog is logged as 53007, shown to
					// the user, and ends the operation.
					Log.ds_log.m_log(null, 1000, "Exception", 53007,
							e);
					JDlgShowMsg.swingMsgBox(fParent, true,
							"HOB EA Administration", e.getMessage(),
							4, null, null);
					return;
				}
				if (pNdClone.encode().equals(pNdTrans.encode())) {
					return;
				}
			}
			// Every request carries cmd 38, the current sID and objectclass "hoboc". Add writes
			// writemode 1, edit 3 and delete 2.
			PNode pNdCom = new PNode();
			pNdCom.writeInt("cmd", 38, -1);
			pNdCom.writeString("id", sID, "");
			pNdCom.writeString("objectclass", "hoboc", "");
			if (iMode == JDLdapAttr.MODE_ADD) {
				// write-mode
				pNdCom.writeInt("writemode", 1, 0);
				// attr name
				pNdCom.writeString("name", pNdTrans.readString("name", ""), "");
				// binary property
				bValueIsBinary = pNdTrans.readBool("binary", false);
				pNdCom.writeBool("binary", bValueIsBinary, false);
				// The binary flag comes from the edited node, so a binary value is sent as a byte
				// array and a text value as a string.
				if (bValueIsBinary) {
					// value
					pNdCom.writeArray("value", pNdTrans.readArray("value"),
							null, false);
				} else {
					pNdCom.writeString("value",
							pNdTrans.readString("value", ""), "");
				}
			} else if (iMode == JDLdapAttr.MODE_EDIT) {
				// write-mode
				pNdCom.writeInt("writemode", 3, 0);
				// attr name
				pNdCom.writeString("name", sName, "");
				// binary property
				bValueIsBinary = pNdTrans.readBool("binary", false);
				pNdCom.writeBool("binary", bValueIsBinary, false);
				if (bValueIsBinary) {
					// value
					pNdCom.writeArray("value", pNdTrans.readArray("value"),
							null, false);
					// old value
					try {
						// The old binary value is taken from the table cell, and the ISO-8859-1
						// encoding restores the original bytes, because setData decoded each byte
						// into one character. For example, byte 0xE9 was shown as 'é' and encodes
						// back to 0xE9.
						pNdCom.writeArray("oldvalue", sValue.getBytes("8859_1"),
								null, false);
					} catch (Exception e) {
						Log.ds_log.m_log(null, 1000, "Exception",
								53008, e);
						JDlgShowMsg.swingMsgBox(fParent, true,
								"HOB EA Administration", e.getMessage(),
								4, null, null);
						return;
					}
				} else {
					pNdCom.writeString("value",
							pNdTrans.readString("value", ""), "");
					// For text, the old value is the selected cell as displayed, so the request
					// identifies the exact value being replaced.
					pNdCom.writeString("oldvalue", (String) table.getModel()
							.getValueAt(iSelRow, IDX_COL_VALUE), "");
				}
			} else if (iMode == JDLdapAttr.MODE_DEL) {
				// write-mode
				pNdCom.writeInt("writemode", 2, 0);
				// attr name
				pNdCom.writeString("name", (String) table.getModel().getValueAt(
						iSelRow, IDX_COL_NAME), null);
				// binary property
				bValueIsBinary = ((Boolean) table.getModel().getValueAt(
						iSelRow, IDX_COL_BINARY)).booleanValue();
				pNdCom.writeBool("binary", bValueIsBinary, false);
				// Deleting identifies the value in the same way as editing: binary cells are
				// re-encoded to bytes and text cells are sent as shown.
				if (bValueIsBinary) {
					// value
					try {
						pNdCom.writeArray("value",
								((String) table.getModel().getValueAt(iSelRow,
										IDX_COL_VALUE)).getBytes("8859_1"),
								null, false);
					} catch (Exception e) {
						Log.ds_log.m_log(null, 1000, "Exception",
								53009, e);
						JDlgShowMsg.swingMsgBox(fParent, true,
								"HOB EA Administration", e.getMessage(),
								4, null, null);
						return;
					}
				} else {
					// value
					pNdCom.writeString("value", (String) table.getModel()
							.getValueAt(iSelRow, IDX_COL_VALUE), "");
				}
			}
			// A null response ends the method with the table and title unchanged.
			PNode ds_pnode = claEntAd.sendHLGeneric(pNdCom, null, true);
			if (ds_pnode == null)
				return;
			// The response's name becomes the new sID. If it differs, the invalidation flag is
			// set; if it is null, the old ID is kept.
			String str_DN = ds_pnode.getName();
			if (str_DN != null) {
				if (!str_DN.equals(sID))
					bo_invalidate_id = true;
				this.sID = str_DN;
			}
			// The table is reloaded from the server instead of being patched locally, so it shows
			// the values as they were actually stored.
			updateTable(this.sID);
			setTitle(this.res.getString("\u1600") + sID + "'");
		} else {
			Log.ds_log.m_log(null, 1000,
					"table-model corrupted", 53011, null);
		}
	}

	/**
	 * Opens the help-page for this tool.
	 */
	private void onHelp() {
		// The page "Attrib.html" is opened with the dialog's bundle.
		CHM.showDoc(this.res, "Attrib.html");
	}

	/**
	 * The dialog is only hidden, not disposed, so its state, including m_invalidated, can still be
	 * read afterwards. A failure is logged as 53010.
	 */
	private void closeDlg() {
		try {
			setVisible(false);
		} catch (Exception exc) {
			Log.ds_log.m_log(null, 1000, "Exception", 53010, exc);
		}
	}

	/**
	 * Clears the model from the last row down so that removals do not shift the rows not yet
	 * removed. It then adds one row for each value in a child named "0", "1" and so on under each
	 * attribute's "value" node, so an attribute with three values gives three rows with the same
	 * name.
	 */
	private void setData(PNode pNdAttr) {
		for (int i = this.modelTbl.getRowCount() - 1; i > -1; i--) {
			this.modelTbl.removeRow(i);
		}
		Object[] pObj = new Object[3];
		Enumeration<?> enNds = pNdAttr.enumNodes();
		boolean bBinary = false;
		while (enNds.hasMoreElements()) {
			pObj[0] = enNds.nextElement();
			if (pObj[0] == null)
				continue;
			PNode pnSingleAttr = pNdAttr.getNode((String) pObj[0]);
			// The binary flag is read once per attribute and stored in every row of that
			// attribute.
			bBinary = pnSingleAttr.readBool("binary", false);
			PNode pnValues = pnSingleAttr.getNode("value");
			for (int i = 0; i < pnValues.getAttrCount(); i++) {
				if (bBinary) {
					byte[] pby = pnValues.readArray(String.valueOf(i));
					try {
						// ISO-8859-1 maps each byte to exactly one character, which is what lets
						// onAddDelEdit turn the cell back into the same bytes. If decoding fails,
						// the value is shown as "*****".
						pObj[1] = new String(pby, "8859_1");
					} catch (Exception e) {
						Log.ds_log.m_log(null, 1000, "Exception",
								53011, e);
						pObj[1] = "*****";
					}
				} else {
					pObj[1] = pnValues.readString(String.valueOf(i), null);
				}
				pObj[2] = bBinary;
				// Text values that cannot be read come back as null and get no row.
				if (pObj[1] != null) {
					modelTbl.addRow(pObj);
				}
			}
		}
	}

	private void updateTable(String sID) {
		PNode pNdCom = new PNode();
		pNdCom.writeString("dnn", sID, null);
		// cmd 8 asks for the properties of the item named under "dnn". If the request fails, a
		// message is shown and the previous rows stay.
		pNdCom.writeInt("cmd", 8, -1);
		PNode pNdProps = claEntAd.sendHLGeneric(pNdCom, null, true);
		if (pNdProps == null) {
			JDlgShowMsg.swingMsgBox(fParent, true, "HOB EA Administration",
					res.getString("\ub695"),
					1, null, null); 
			return;
		}
		setData(pNdProps);
		// setData adds rows in node order, so the name sort is applied again.
		this.sorter.sortByColumn(IDX_COL_NAME, true);
	}

	/**
	 * True if any request sent from this dialog returned an item name different from the ID in use
	 * at the time.
	 */
	public Boolean m_invalidated(){
		return this.bo_invalidate_id;
	}
}
