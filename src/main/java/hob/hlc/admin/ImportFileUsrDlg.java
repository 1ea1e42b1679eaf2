/*
 * Shows a modal dialog that asks for an import file and a data format, then hands both back
 * through one-element arrays the caller passed in. The constructor builds the layout, selects the
 * first format (type 1) and prepares a reusable AWT file chooser that opens in the directory the
 * admin object remembered last time. OK, Cancel, Help and Browse route through actionPerformed.
 * Keyboard listeners mirror those actions and add arrow-key focus moves. Every way of closing goes
 * through ImportFileUsrDlg_ShutDown. On success the arrays get the absolute path and type; on
 * cancel or window close they get null and 0.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Acts as its own listener for every control and for the window, so each handler first checks the
 * event source to decide which control fired.
 */
public class ImportFileUsrDlg extends JDialog implements ActionListener
                                                      , ItemListener
                                                      , KeyListener
                                                      , WindowListener {
  //
  // Private members
  //
  private final  ResourceBundle              res;

  //
  // Public methods
  //
  public ImportFileUsrDlg(Frame fPrntFrame, Component compCenteringObj,
                          IEntprAdmin claPortalAdmin, String[] pszSelFilename,
                          int[] pnSelType) {
    // Instance field initializers run right after this call, so all Swing components and the
    // nDataType default already exist when the body below configures them.
    super(fPrntFrame);

    //
    // Read in the external textstring database
    //
    res = claPortalAdmin.m_res();

    //
    // Save the Parameter(s).
    //
    fParentFrame   = fPrntFrame;
    // The two arrays are the dialog's only output channel; each is written only at index 0, and a
    // null or empty array is skipped rather than written.
    compCentering  = compCenteringObj;
    claPoAdm       = claPortalAdmin;
    pszRetFname    = pszSelFilename;
    pnRetType      = pnSelType;

    // GridBagConstraints decide where components end up once the container is laid out; the
    // setBounds calls below only give starting positions.
    getContentPane().setLayout(new GridBagLayout());
    setSize(450,210);
    // The override below repositions the dialog only when shown, so hiding here does no centering.
    setVisible(false);
    setModal(true);
    setResizable(false);
    setTitle(res.getString("\u2570"));
    JPanel1.setLayout(new GridBagLayout());
    getContentPane().add(JPanel1,new GridBagConstraintsHOBc(0, 0, 5, 2, 1.000000, 1.000000, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    JPanel1.setBounds(0,0,449,155);
    JLblFileTxt.setText(res.getString("\u2578"));
    JPanel1.add(JLblFileTxt,new GridBagConstraintsHOBc(0, 0, 8, 1, 1.000000, 1.000000, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 18, 6, 18), 0, 4));
    JLblFileTxt.setForeground(Color.black);
    JLblFileTxt.setFont(new java.awt.Font("Dialog", 0, 12));
    JLblFileTxt.setBounds(18,10,413,19);
    // Pre-fills the field only when the caller passed a non-empty name at index 0; otherwise the
    // field stays blank.
    if (pszRetFname!=null && pszRetFname[0]!=null && pszRetFname[0].length()>0) { // Preset filename.
        JTFldFilename.setText(pszRetFname[0]);
    }
    JPanel1.add(JTFldFilename,new GridBagConstraintsHOBc(0, 1, 7, 1, 1.000000, 10.000000, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 18, 6, 4), 0, 2));
    JTFldFilename.setBackground(Color.white);
    JTFldFilename.setForeground(Color.black);
    JTFldFilename.setFont(new java.awt.Font("SansSerif", 0, 12));
    JTFldFilename.setBounds(18,35,380,21);
    JBtnBrowse.setText("...");
    JBtnBrowse.setBorder(claPoAdm.bevelBorder1());
    JBtnBrowse.setToolTipText(res.getString("\u2579"));
    JPanel1.add(JBtnBrowse,new GridBagConstraintsHOBc(7, 1, 1, 1, 0.000000, 10.000000, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 2, 0, 18), 10, 2));
    JBtnBrowse.setForeground(Color.black);
    JBtnBrowse.setFont(new java.awt.Font("Dialog", 1, 12));
    JBtnBrowse.setBounds(408,35,23,21);
    JLblDataFmt.setText(res.getString("\u2580"));
    JPanel1.add(JLblDataFmt,new GridBagConstraintsHOBc(0, 2, 8, 1, 1.000000, 1.000000, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 18, 6, 18), 0, 2));
    JLblDataFmt.setForeground(Color.black);
    JLblDataFmt.setFont(new java.awt.Font("Dialog", 0, 12));
    JLblDataFmt.setBounds(18,72,413,17);
    JRB_TabSep.setText(res.getString("\u2581"));
    JPanel1.add(JRB_TabSep,new GridBagConstraintsHOBc(0, 3, 8, 1, 1.000000, 1.000000, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 18, 0, 18), 0, 2));
    JRB_TabSep.setForeground(Color.black);
    JRB_TabSep.setFont(new java.awt.Font("Dialog", 0, 12));
    JRB_TabSep.setBounds(18,95,413,27);
    BtnGrpSepType.add(JRB_TabSep);
    JRB_ComSep.setText(res.getString("\u2582"));
    JPanel1.add(JRB_ComSep,new GridBagConstraintsHOBc(0, 4, 8, 1, 1.000000, 100.000000, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 18, 0, 18), 0, 2));
    JRB_ComSep.setForeground(Color.black);
    JRB_ComSep.setFont(new java.awt.Font("Dialog", 0, 12));
    JRB_ComSep.setBounds(18,122,413,27);
    BtnGrpSepType.add(JRB_ComSep);
    JBtnOk.setText(res.getString("\u2588"));
    JBtnOk.setBorder(claPoAdm.bevelBorder1());
    getContentPane().add(JBtnOk,new GridBagConstraintsHOBc(1, 2, 1, 1, 1.000000, 0.000000, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(12, 18, 12, 10), 50, 12));
    JBtnOk.setForeground(Color.black);
    JBtnOk.setFont(new java.awt.Font("Dialog", 1, 12));
    JBtnOk.setBounds(70,167,90,31);
    JBtnCncl.setText(res.getString("\u2589"));
    JBtnCncl.setBorder(claPoAdm.bevelBorder1());
    getContentPane().add(JBtnCncl,new GridBagConstraintsHOBc(2, 2, 1, 1, 1.000000, 0.000000, GridBagConstraints.SOUTH, GridBagConstraints.NONE, new Insets(12, 10, 12, 10), 50, 12));
    JBtnCncl.setForeground(Color.black);
    JBtnCncl.setFont(new java.awt.Font("Dialog", 1, 12));
    JBtnCncl.setBounds(180,167,90,31);
    JBtnHelp.setText(res.getString("\u0102"));
    JBtnHelp.setBorder(claPoAdm.bevelBorder1());
    getContentPane().add(JBtnHelp,new GridBagConstraintsHOBc(3, 2, 1, 1, 1.000000, 0.000000, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(12, 10, 12, 18), 50, 12));
    JBtnHelp.setForeground(Color.black);
    JBtnHelp.setFont(new java.awt.Font("Dialog", 1, 12));
    JBtnHelp.setBounds(290,167,90,31);

    //
    //Set Defaults.
    //
    JRB_TabSep.setSelected(true);
    // The radio button is selected before its item listener is attached below, so no event fires;
    // nDataType must therefore be set by hand to match, changing from its field default of 0 to 1.
    nDataType = 1;

    //
    // Initialise the Filedialog
    //
    searchFileDlg = new FileDialog(fParentFrame);
    searchFileDlg.setMode(FileDialog.LOAD);
    searchFileDlg.setTitle(res.getString("\u2586"));

    //
    // Set the Directory form where you searched last time in that Dialog.
    //
    String szImpFileDlgPath = claPortalAdmin.szImpFileDlgPath();
    // A null or empty stored path leaves the chooser's default directory in place.
    if (szImpFileDlgPath!=null && szImpFileDlgPath.length()>0) {
      searchFileDlg.setDirectory(szImpFileDlgPath);
    }

    //
    // Add all the Listener to the Window & Buttons
    //
    addWindowListener(this);
    JBtnOk.addActionListener(this);
    JBtnCncl.addActionListener(this);
    JBtnHelp.addActionListener(this);
    JBtnBrowse.addActionListener(this);
    JRB_TabSep.addItemListener(this);
    JRB_ComSep.addItemListener(this);
    // Key listeners go on every focusable control, so Escape cancels and the arrow keys move focus
    // wherever focus currently is.
    JBtnOk.addKeyListener(this);
    JBtnCncl.addKeyListener(this);
    JBtnHelp.addKeyListener(this);
    JBtnBrowse.addKeyListener(this);
    JTFldFilename.addKeyListener(this);
    JRB_TabSep.addKeyListener(this);
    JRB_ComSep.addKeyListener(this);
  }

  //
  // Members
  //
  boolean           fComponentsAdjusted = false;
  protected Frame             fParentFrame;
  protected Component         compCentering;
  protected IEntprAdmin       claPoAdm;
  protected String[]          pszRetFname;
  protected int[]             pnRetType;
  /**
   * 1 when the first radio button is selected, 2 for the second; 0 is only written to the caller's
   * array on cancel or close.
   */
  protected int               nDataType = 0;
  /**
   * Absolute path of the last file accepted by Browse or OK.
   */
  protected String            szBrowsLocat;
  FileDialog                  searchFileDlg;

  /**
   * Runs when the native peer is created, the point where real window insets become known. The
   * fComponentsAdjusted flag stops the resize and shift from running a second time if the peer is
   * made again.
   */
  public void addNotify() {
    // Record the size of the window prior to calling parents addNotify.
    Dimension dimSize = getSize();

    // The size is read before this call because the insets below are added to the intended client
    // size, not to a size that may already include them.
    super.addNotify();

    if (fComponentsAdjusted) {
      return;
    }

    //
    // Set first Focus
    //
    JTFldFilename.requestFocus();

    //
    // Center the window
    //
    HelperAWT.centerCompToComp(this, compCentering);

    // Adjust components according to the insets
    Insets ins = getInsets();
    // Example: insets left 4, right 4, top 30, bottom 4 turn 450x210 into 458x244.
    setSize(ins.left + ins.right + dimSize.width, ins.top + ins.bottom + dimSize.height);
    Component components[] = getContentPane().getComponents();
    // Shifts each top-level content component by the insets, e.g. a component at (70,167) moves to
    // (74,197) with the insets above.
    for (int nii=0; nii < components.length; nii++) {
      Point pt = components[nii].getLocation();
      pt.translate(ins.left, ins.top);
      components[nii].setLocation(pt);
    }
    fComponentsAdjusted = true;
  }

  /**
   * Re-centers over the owner frame each time the dialog is shown. Example: parent at (100,50)
   * sized 800x600 and dialog 450x210 gives (100+350/2, 50+390/2) = (275,245). This overrides the
   * centering done in addNotify.
   */
  public void setVisible(boolean bVisi) {
    if (bVisi) {
      Rectangle rBounds = getParent().getBounds();
      Dimension dimSize = getSize();
      setLocation(rBounds.x + (rBounds.width - dimSize.width) / 2, rBounds.y + (rBounds.height - dimSize.height) / 2);
    }
    super.setVisible(bVisi);
  }

  /**
   * Fields declared here are initialized before the constructor body runs, which is why the
   * constructor can use them.
   */
  JPanel JPanel1 = new JPanel();
  JLabel JLblFileTxt = new JLabel();
  JTextField JTFldFilename = new JTextField();
  JButton JBtnBrowse = new JButton();
  JLabel JLblDataFmt = new JLabel();
  ButtonGroup BtnGrpSepType = new ButtonGroup();
  JRadioButton JRB_TabSep = new JRadioButton();
  JRadioButton JRB_ComSep = new JRadioButton();
  JButton JBtnOk = new JButton();
  JButton JBtnCncl = new JButton();
  JButton JBtnHelp = new JButton();

  /**
   * Closing from the title bar clears the return values exactly like Cancel.
   */
  public void windowClosing(WindowEvent event) {
    Object object = event.getSource();
    if (object == this)
      ImportFileUsrDlg_WindowClosing(event);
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
   * Same result as Cancel: type 0 and a null name tell the caller nothing was chosen.
   */
  void ImportFileUsrDlg_WindowClosing(WindowEvent event) {
    if (pnRetType!=null && pnRetType.length>0) {
      pnRetType[0] = 0;
    }
    if (pszRetFname!=null && pszRetFname.length>0) {
      pszRetFname[0] = null;
    }
    ImportFileUsrDlg_ShutDown();
  }

  /**
   * Shared exit path for OK, Cancel, window close and Escape; once disposed, the caller's modal
   * wait ends.
   */
  private void ImportFileUsrDlg_ShutDown() {
    setVisible(false);
    dispose();
  }

  /**
   * Only the four buttons send action events; the radio buttons are handled through
   * itemStateChanged.
   */
  public void actionPerformed(ActionEvent event) {
    Object object = event.getSource();
    if (object == JBtnOk)
      JBtnOk_actionPerformed(event);
    else if (object == JBtnCncl)
      JBtnCncl_actionPerformed(event);
    else if (object == JBtnHelp)
      JBtnHelp_actionPerformed(event);
    else if (object == JBtnBrowse)
      JBtnBrowse_actionPerformed(event);
  }

  /**
   * Returns values only for an existing regular file; any other input shows a message and leaves
   * the dialog open with focus back in the field.
   */
  void JBtnOk_actionPerformed(ActionEvent event) {
    File fiBrwLoc = null;
    String[] pszButtonTxts = new String[1];
    int[] pnUsrDecsnMsg = new int[1];

    //
    // 1. Test whether the Textfield holds a name. Test for a file
    //    with that Name on disk.
    // 2. when Yes, return (REAL) Filename and the selected data type.
    // 3. when No, show a message and keep the dialog open.
    //
    String szBrowFil = JTFldFilename.getText();
    // An empty field goes straight to the last message branch without touching the file system.
    if (szBrowFil!=null && szBrowFil.length()>0) {
      fiBrwLoc = new File(szBrowFil);
      // isFile is false for directories and for paths that do not exist, so both get the second
      // message.
      if (fiBrwLoc.isFile()==true) {
        if (fiBrwLoc.exists()==true) {
          // Replaces a relative entry such as "data.txt" with its full path, so the caller gets
          // the same absolute name that the field now shows.
          szBrowsLocat = new String(fiBrwLoc.getAbsolutePath());
          JTFldFilename.setText(szBrowsLocat);
          // The type returned is whatever the radio listeners last stored, 1 unless the second
          // button was chosen.
          if (pnRetType!=null && pnRetType.length>0) {
            pnRetType[0] = nDataType;
          }
          if (pszRetFname!=null && pszRetFname.length>0) {
            pszRetFname[0] = new String(szBrowsLocat);
          }
          ImportFileUsrDlg_ShutDown();
        } else {
          pszButtonTxts[0] = res.getString("\u0100");
          // One-button message whose label comes from the resource bundle; the result written into
          // pnUsrDecsnMsg is not read afterwards.
          claPoAdm.messageBox1(res.getString("\u2590"), 4, pszButtonTxts, pnUsrDecsnMsg);
          JTFldFilename.requestFocus();
        }
      } else {
        pszButtonTxts[0] = res.getString("\u0100");
        claPoAdm.messageBox1(res.getString("\u2591"), 4, pszButtonTxts, pnUsrDecsnMsg);
        JTFldFilename.requestFocus();
      }
    } else {
      pszButtonTxts[0] = res.getString("\u0100");
      claPoAdm.messageBox1(res.getString("\u2592"), 4, pszButtonTxts, pnUsrDecsnMsg);
      JTFldFilename.requestFocus();
    }
  }

  /**
   * Signals cancellation by writing type 0 and a null name, then closes; Escape and window close
   * reuse this same result.
   */
  void JBtnCncl_actionPerformed(ActionEvent event) {
    if (pnRetType!=null && pnRetType.length>0) {
      pnRetType[0] = 0;
    }
    if (pszRetFname!=null && pszRetFname.length>0) {
      pszRetFname[0] = null;
    }
    ImportFileUsrDlg_ShutDown();
  }

  /**
   * The wait cursor stays on until CHM.showDoc returns, so how long it shows depends on that call.
   */
  void JBtnHelp_actionPerformed(ActionEvent event) {
    //
    // Set Cursor to WAIT_CURSOR
    //
    setCursor (new Cursor (Cursor.WAIT_CURSOR));

    //
    // Call Help from the Apps
    //
    String szHelpFile = "ExtrasImportFile.html";
    // The page name is fixed; only the resource bundle passed along varies.
    CHM.showDoc(res, szHelpFile);

    //
    // Set Cursor back to DEFAULT_CURSOR
    //
    setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
  }

  /**
   * Fills the text field from the file chooser but does not close the dialog; the user must still
   * confirm with OK, which checks the file again.
   */
  void JBtnBrowse_actionPerformed(ActionEvent event) {
    // The AWT FileDialog is modal, so this call blocks until the user picks a file or cancels.
    this.searchFileDlg.setVisible(true);
    String szBFDDir = searchFileDlg.getDirectory();
    String szBFDFil = searchFileDlg.getFile();
    File fiBrwLoc = null;
    // getFile returns null when the chooser is cancelled, and then nothing changes.
    if (szBFDFil!=null) {
      //
      // Only when a Filename is specified, test it.
      //
      fiBrwLoc = new File(szBFDDir, szBFDFil);
      // Only a real regular file is accepted; the directory is then stored in the admin object so
      // the next dialog's chooser starts there.
      if (fiBrwLoc.isFile()==true) {
        szBrowsLocat = new String(fiBrwLoc.getAbsolutePath());
        JTFldFilename.setText(szBrowsLocat);
        JBtnOk.requestFocus();

        //
        // Remember the last Directory place for that File dialog.
        //
        claPoAdm.m_set_szImpFileDlgPath(szBFDDir);
      } else {
        // A selection that is not a regular file clears the field, so a stale path cannot be
        // confirmed with OK.
        String[] pszButtonTxts = new String[1];
        pszButtonTxts[0] = res.getString("\u0100");
        int[] pnUsrDecsnMsg = new int[1];
        claPoAdm.messageBox1(res.getString("\u2593"), 4, pszButtonTxts, pnUsrDecsnMsg);
        JTFldFilename.setText("");
        JTFldFilename.requestFocus();
      }
    }
  }

  /**
   * Both handlers act only on SELECTED events; the DESELECTED event the button group sends for the
   * other button is ignored.
   */
  public void itemStateChanged(ItemEvent event) {
    Object object = event.getSource();
    if (object == JRB_TabSep)
      JRB_TabSep_ItemStateChanged(event);
    else if (object == JRB_ComSep)
      JRB_ComSep_ItemStateChanged(event);
  }

  /**
   * Type 1 matches the default set in the constructor.
   */
  void JRB_TabSep_ItemStateChanged(ItemEvent event) {
    if (event.getStateChange()==ItemEvent.SELECTED) {
      nDataType = 1;
    }
  }

  /**
   * Type 2 is the only other value this dialog ever returns apart from 0.
   */
  void JRB_ComSep_ItemStateChanged(ItemEvent event) {
    if (event.getStateChange()==ItemEvent.SELECTED) {
      nDataType = 2;
    }
  }

  public void keyPressed(KeyEvent event) {
    JButton_keyPressed(event);
  }

  public void keyReleased(KeyEvent event) {
    JButton_keyReleased(event);
  }

  public void keyTyped(KeyEvent event) {
  }

  /**
   * Escape cancels from any control. Enter runs the action of the focused button through a
   * synthetic ActionEvent, and Enter in the text field moves focus to OK instead of submitting.
   */
  private void JButton_keyPressed(KeyEvent event) {
    Object object = event.getSource();
    int nKeyCode = event.getKeyCode();
    // Escape runs no Enter check after it because the dialog is already disposed by then;
    // consuming stops further handling of the key.
    if (nKeyCode==KeyEvent.VK_ESCAPE) {
      //
      // Close the Dialog.without any values.
      //
      ActionEvent actEvt = new ActionEvent(event.getSource(), ActionEvent.ACTION_PERFORMED, event.toString());
      JBtnCncl_actionPerformed(actEvt);
      event.consume();
    }
    // Enter on a radio button does nothing here; it is handled on key release below.
    if (nKeyCode==KeyEvent.VK_ENTER) {
      if (object == JBtnOk) {
        ActionEvent actEvt = new ActionEvent(event.getSource(), ActionEvent.ACTION_PERFORMED, event.toString());
        JBtnOk_actionPerformed(actEvt);
      } else if (object == JBtnCncl) {
        ActionEvent actEvt = new ActionEvent(event.getSource(), ActionEvent.ACTION_PERFORMED, event.toString());
        JBtnCncl_actionPerformed(actEvt);
      } else if (object == JBtnHelp) {
        ActionEvent actEvt = new ActionEvent(event.getSource(), ActionEvent.ACTION_PERFORMED, event.toString());
        JBtnHelp_actionPerformed(actEvt);
      } else if (object == JBtnBrowse) {
        ActionEvent actEvt = new ActionEvent(event.getSource(), ActionEvent.ACTION_PERFORMED, event.toString());
        JBtnBrowse_actionPerformed(actEvt);
      } else if  (object == JTFldFilename) {
        //
        // Go to the Ok Button
        //
        JBtnOk.requestFocus();
      }
      // Consumed for every Enter, including on controls this branch does not act on.
      event.consume();
    }
  }

  /**
   * Arrow navigation runs on key release and follows a fixed map of the layout: field and Browse
   * on top, the two radios below, then OK, Cancel and Help in a row. Keys with no entry for the
   * focused control are ignored.
   */
  private void JButton_keyReleased(KeyEvent event) {
    Object object = event.getSource();
    int nKeyCode = event.getKeyCode();
    // Enter on a radio button selects it, which fires itemStateChanged and updates nDataType.
    if (nKeyCode==KeyEvent.VK_ENTER) {
      if (object == JRB_TabSep) {
        JRB_TabSep.setSelected(true);
      } else if (object == JRB_ComSep) {
        JRB_ComSep.setSelected(true);
      }
      event.consume();
    } else if (object == JTFldFilename) {
      if (nKeyCode==KeyEvent.VK_DOWN) {
        JRB_TabSep.requestFocus();
      } else if (nKeyCode==KeyEvent.VK_RIGHT) {
        JBtnBrowse.requestFocus();
      }
    } else if (object == JBtnBrowse) {
      if (nKeyCode==KeyEvent.VK_LEFT) {
        JTFldFilename.requestFocus();
      } else if (nKeyCode==KeyEvent.VK_DOWN) {
        JBtnOk.requestFocus();
      }
    } else if (object == JRB_TabSep) {
      if (nKeyCode==KeyEvent.VK_UP) {
        JTFldFilename.requestFocus();
      } else if (nKeyCode==KeyEvent.VK_DOWN) {
        JRB_ComSep.requestFocus();
      }
    } else if (object == JRB_ComSep) {
      if (nKeyCode==KeyEvent.VK_UP) {
        JRB_TabSep.requestFocus();
      } else if (nKeyCode==KeyEvent.VK_DOWN) {
        JBtnOk.requestFocus();
      }
    } else if (object == JBtnOk) {
      if (nKeyCode==KeyEvent.VK_UP) {
        JRB_ComSep.requestFocus();
      } else if (nKeyCode==KeyEvent.VK_RIGHT) {
        JBtnCncl.requestFocus();
      } 
    } else if (object == JBtnCncl) {
      if (nKeyCode==KeyEvent.VK_UP) {
        JTFldFilename.requestFocus();
      } else if (nKeyCode==KeyEvent.VK_LEFT) {
        JBtnOk.requestFocus();
      } else if (nKeyCode==KeyEvent.VK_RIGHT) {
        JBtnHelp.requestFocus();
      } 
    } else if (object == JBtnHelp) {
      if (nKeyCode==KeyEvent.VK_LEFT) {
        JBtnCncl.requestFocus();
      } 
    }
  }
}
