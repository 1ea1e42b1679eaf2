/*
 * Displays a log, received as raw bytes, in a Swing table window where the user can filter and
 * sort it, fit column widths and export rows as CSV, and it saves the column widths. The
 * constructor loads resources and icons and builds the window. It reads the header bytes, where a
 * version-2 identifier loads two XML code maps and takes the column titles from them. It creates
 * one filter entry per column and starts a worker thread. Incoming blocks go into a queue under
 * psSync, and the worker splits them into lines. On the event thread, parseLineForTabs turns each
 * line into a row, records its filter keys, appends it to vTblAll and shows it if it passes the
 * active filters in vFltAct. closeFrm saves the widths, can disconnect the client, stops the
 * worker and may end the JVM.
 */
package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.ReceivingDataListener;
import hob.hlc.Sat;
import hob.hlc.log.LogFile;
import hob.hlc.log.LogSat;
import hob.hlc.log.SatCnfLog;
import hob.hlc.util.Arrays;
import hob.hlc.util.JComponentCellRenderer;
import hob.hlc.util.JComponentTable;
import hob.hlc.util.TblMdlNoEdit;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HlSetUtil;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The frame is its own listener for buttons, menu items, keys and window events. It is passed as
 * the receiver to getLogFile and to the configuration dialog, so transfer progress and data come
 * back through dataReceived, setMaximum, setProgress and exceptionOccured.
 */
public class JFrmLogView extends JFrame implements ReceivingDataListener, ActionListener,KeyListener, WindowListener
{
  /**
   * bActive is set in the constructor and cleared in closeFrm. bFilterAct is set in onSelFilter
   * when any filter other than the first is ON.
   */
  public boolean bActive, bFilterAct;

  private boolean bPreventSystemExit;
  private boolean bDisconnMonClient;
  /**
   * Incremented once per cell of the header line. parseLineForTabs trims or pads each data row to
   * this count and records filter keys only for cells below it.
   */
  private int iColHeaders = 0;
  /**
   * Stays 1 unless the header starts with LOG_IDENT_V2. In that case data rows are also passed
   * through LogFile.resolveCodeOfMDF with the two code maps.
   */
  private int iLogVersion = 1;

  /**
   * Scratch holder for the most recently decoded icon image in the constructor's loading loop.
   */
  private Image m_image;

  /**
   * One label instance per severity, shared by every row. The second cell of each row refers to
   * one of them, so getTypeOfLabel can compare by identity, while isRowToAdd and onSave read their
   * text.
   */
  protected JLabel JLblError,JLblWarn,JLblMsg,JLblInfo,JLblUnknown;
  protected JTextArea JTaTest;
  /**
   * Used only as a lock object. The queued blocks themselves are reached through the static
   * addLast and removeFirst calls on LiLstLogData.
   */
  protected LiLstLogData psSync;
  public LogSat claLogSat;
  /**
   * In version 2, pnLogCode is loaded from the log's own MDF file and pnLogCodeLogFile from the
   * general one. The first supplies the column titles, and both resolve codes in data rows. Both
   * start as empty nodes.
   */
  private PNode         pnLogCode = new PNode();
  private PNode         pnLogCodeLogFile = new PNode();
  /**
   * Exists only while a large transfer runs: setMaximum creates it, and setProgress, dataReceived
   * and exceptionOccured close it and set it back to null.
   */
  private ProgressMonitor pmLoad;
  protected ResourceBundle res, resLogView;
  /**
   * szLogHeader is the CSV header line written first by onSave. szMarkTime and szMarkMsg hold the
   * first two cells of the row that was selected before filtering, so doFiltering can select that
   * row again.
   */
  private String szMsg, szLogHeader,
                 szMarkTime, szMarkMsg,
                 szCtrIP,szName;

  final String sComma = ",", sEOL = "\n";

  /**
   * Localized severity names from resLogView. They become the label texts and the filter keys
   * recorded for the severity column.
   */
  protected String szError, szWarn, szMssage, szInfo;
  public boolean bAppl;
  /**
   * When not empty, closeFrm stores the widths and the hot/start/end settings under a subnode of
   * this name below the log's ID node. Otherwise only the widths go directly under the ID node.
   */
  private String sOurNodeNameInMonsett = "";

  protected TblMdlNoEdit model;
  /**
   * vTblAll holds every parsed row with more than two cells, in arrival order, and doFiltering
   * rebuilds the table from it. Each vFilters entry is [title, column index as string, Vector of
   * [key, "Y"/"N"], ON flag "Y"/"N"]; for headers Time, Severity, Text the second entry starts as
   * ["Severity", "1", [], "N"].
   */
  public Vector vTblAll, vFilters;
  /**
   * Active filters as [column index string, Vector of selected key strings]. addToFltAct replaces
   * any earlier entry for the same column, so each column has at most one entry.
   */
  private Vector vFltAct;
  protected JComponentTable JTblLog;
  /**
   * Together with bPreventSystemExit == false, this makes closeFrm call System.exit(0).
   */
  private boolean bWaitingForClose;

  String[] pszButtonTxts;
  int [] pnSelIcon, pnUsrDecsnMsg;

  private WorkThread claWorkThread;

  /**
   * The order matters: the constructor maps indexes 0 to 6 to iconError, iconWarn, iconMsg,
   * iconInfo, imgNotAct, imgAct and imgFrmIcon, in that sequence.
   */
  public static final String[] pszIconFiles  =
    { "HCred.png",        "HCobject.png",
      "HCgreen.png",      "HCblue.png"     ,
      "HCcbxoff.png",     "HCcbxon.png",
      "HClogvie.png"
    };

  /**
   * Throws if either resource bundle is missing, if a version-2 MDF file cannot be read, or if the
   * header yields no columns. pbyHeader must be at least LOG_IDENT_V2.length bytes long, because
   * that many bytes are copied from it before any check.
   */
  public JFrmLogView( LogSat claLogSat, boolean bApplication, String szName, String szIP, String szHobInst, boolean bWaitForClose,
                      byte[] pbyHeader, boolean bDisconnMonClient, boolean bPreventSystemExit, String sOurNodeNameInMonsett) throws Exception
  {
    this.claLogSat = claLogSat;

    bAppl = bApplication;
    this.szName = szName;
    this.szCtrIP = szIP;
    this.bWaitingForClose = bWaitForClose;
    this.bDisconnMonClient = bDisconnMonClient;

    this.bPreventSystemExit = bPreventSystemExit;

    this.sOurNodeNameInMonsett = sOurNodeNameInMonsett;

    bActive = true;

    vTblAll = new Vector();
    vFilters = new Vector();
    vFltAct = new Vector();
    pszButtonTxts = new String[5];
    pnSelIcon    = new int[1];
    pnUsrDecsnMsg = new int[1];

    String sResToLoad =  "hob.hlc.admin.res.RcLog";

    try
    {
      // res supplies all window texts and resLogView supplies the severity names. sResToLoad is
      // reassigned between the two calls so that the error message names the bundle that failed.
      res = CHM.getResourceBundle( sResToLoad);
      sResToLoad = "hob.hlc.log.res.RcLogFile";
      resLogView = CHM.getResourceBundle( sResToLoad, null);
    }
    catch ( MissingResourceException mrExc)
    {
      Log.ds_log.m_log( null, 1000, "Exception", new Integer( 71129), mrExc);

      szMsg = "No resources (" + sResToLoad + ") found.\nCannot display log file.";
      // Without the texts the window cannot be labelled, so construction stops here and the caller
      // gets the exception.
      throw new Exception( szMsg); //if we fail reading the resource, there is no use in continuing
    }

    for ( int iconNumber = 0; iconNumber < pszIconFiles.length; ++iconNumber)
    {
      try
      {
        // A missing image is reported on stderr and skipped, which leaves the matching icon field
        // null.
        InputStream in = CHM.getResourceAsStream( this.getClass(), "hob/img/" + pszIconFiles[iconNumber]);
        if (in == null)
        {
          System.err.println( "Image not found: " + pszIconFiles[iconNumber]);
          continue;
        }
        // The stream's available count sizes the buffer, which is filled by one read, and the
        // toolkit then decodes the bytes into an image.
        byte[] buffer = new byte[in.available()];
        in.read( buffer);
        m_image = Toolkit.getDefaultToolkit().createImage( buffer);
        if( m_image == null)
          continue;
      }
      catch( IOException e)
      {
        Log.ds_log.m_log( null, 1000, "Unable to read image: " + pszIconFiles[iconNumber], new Integer( 71128), e);
        continue;
      }

      // Assigns the decoded image to its field by position in pszIconFiles.
      if ( iconNumber == 0)
        iconError = new ImageIcon( m_image);
      else
        if ( iconNumber == 1)
          iconWarn = new ImageIcon( m_image);
        else
          if ( iconNumber == 2)
            iconMsg = new ImageIcon( m_image);
          else
            if ( iconNumber == 3)
              iconInfo = new ImageIcon( m_image);
            else
              if ( iconNumber == 4)
                imgNotAct = m_image;
              else
                if ( iconNumber == 5)
                  imgAct = m_image;
                else
                  if ( iconNumber == 6)
                    imgFrmIcon = m_image;
    }

    bevelBorder1 = new BevelBorder( BevelBorder.RAISED);

    // Cells are JComponents where needed, namely the severity JLabel in column 1. Registering the
    // component renderer for JComponent lets those cells paint their icon and text.
    model = new TblMdlNoEdit();
    JTblLog = new JComponentTable( model);

    JComponentCellRenderer cellRenderer = new JComponentCellRenderer();

    JTblLog.setDefaultRenderer( JComponent.class, cellRenderer);

    // With auto-resize off, the preferred widths taken from saved settings or from the header
    // lengths are kept. With reordering off, view column indexes equal model indexes, which the
    // saved widths and the filters rely on.
    JTblLog.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
    JTblLog.getTableHeader().setReorderingAllowed( false);

    getContentPane().setLayout(new GridBagLayout());
    // This size excludes decorations; addNotify later enlarges it by the insets and the menu bar
    // height.
    setSize(678, 486);
    setIconImage( imgFrmIcon);
    // The window stays hidden until the caller shows it. Showing it goes through the overridden
    // setVisible, which places it at (50, 50).
    setVisible(false);
    JScrPLogT.setOpaque(true);

    // anchor 10 = CENTER, fill 1 = BOTH
    getContentPane().add( JScrPLogT, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0,
      10, 1, new Insets( 0, 0, 0, 0), 0, 0));
    JScrPLogT.setBounds(0, 0, 678, 429);
    JScrPLogT.getViewport().add(JTblLog);
    JTblLog.setBounds(0, 0, 675, 0);
    JPnlBtn.setLayout(new GridLayout(1, 2, 30, 0));

    // anchor 10 = CENTER, fill 2 = HORIZONTAL
    getContentPane().add( JPnlBtn, new GridBagConstraintsHOBc( 0, 1, 1, 1, 0.0, 0.0,
      10, 2, new Insets(10, 100, 10, 100), 0, 12));
    JPnlBtn.setBounds(10, 439, 658, 37);
    JPnlBtn.add(JBClear);
    JPnlBtn.add(JBtnClose);
    JBtnClose.setBounds(222, 0, 212, 37);
    this.setJMenuBar(JMnBar);
    JMnBar.add(JMnFile);
    JMnFile.add(JMnItSave);
    JMnFile.add(JSeparator1);
    JMnFile.add(JMnItExit);
    JMnBar.add(JMnView);
    JMnView.add(JMnItViewSetFlt);
    JMnView.add(JSeparator2);
    JMnView.add(JMnItViewClear);
    JMnBar.add(JMnOptions);
    JMnOptions.add(JMnItCnfLog);
    JMnBar.add(JMnHlp);
    JMnHlp.add(JMnItHlpTopics);

    // Must run after JTblLog exists, because the table gets a key listener. setupComp needs both
    // bundles and the icons, and it creates the severity labels that parseLineForTabs puts into
    // rows.
    registerListeners();
    setupComp();

    //the leading bytes of the header identify the log file format
    int iLenIdentifier = Arrays.LOG_IDENT_V2.length;
    byte[] pbyLogIdent = new byte[iLenIdentifier];
    // The leading identifier bytes are compared with the version-2 marker. The JDK Arrays is
    // written out in full because hob.hlc.util.Arrays is imported under the same simple name.
    System.arraycopy( pbyHeader, 0, pbyLogIdent, 0, iLenIdentifier);
    if ( java.util.Arrays.equals( pbyLogIdent, Arrays.LOG_IDENT_V2))
    { //now we assume that we get a log file in version 2
      iLogVersion = 2;
      Log.ds_log.m_log( null, 800, "Log file version: " + iLogVersion, new Integer( 71070), null);

      //extracting the mdf-file-name and loading it
      String sFullPathLogCode = new String( pbyHeader, iLenIdentifier, pbyHeader.length - iLenIdentifier);
      // The header bytes after the identifier name the MDF file. For example, a remainder of "abc"
      // with default language "en" gives "/hob/hlc/log/mdf/abc_en.xml".
      sFullPathLogCode = "/hob/hlc/log/mdf/" + sFullPathLogCode + "_" + Locale.getDefault().getLanguage() + ".xml";
      Log.ds_log.m_log( null, 800, "MDF-LogCode: " + sFullPathLogCode, new Integer( 71073), null);

      // The code map is required in version 2, so a missing resource ends construction.
      byte[] byLogCode = CHM.getResourceAsByte( this.getClass(), sFullPathLogCode);
      if ( byLogCode == null)
        throw new Exception( "71071: Error reading file: " + sFullPathLogCode);
      pnLogCode = new PNode( byLogCode);

      //the general MDF-Codes
      sFullPathLogCode = "/hob/hlc/log/mdf/LogFile_" + Locale.getDefault().getLanguage() + ".xml";
      Log.ds_log.m_log( null, 800, "MDF-LogFile: " + sFullPathLogCode, new Integer( 71074), null);

      byLogCode = CHM.getResourceAsByte( this.getClass(), sFullPathLogCode);
      if ( byLogCode == null)
        throw new Exception( "71072: Error reading file: " + sFullPathLogCode);
      pnLogCodeLogFile = new PNode( byLogCode);

      // The titles are stored separated by ';'. They are converted to tabs so the same tab parser
      // handles version 1 and version 2 headers; for example "A;B;C" gives three columns.
      String sColumnHeaders_v2 = pnLogCode.readString( "title","");
      sColumnHeaders_v2 = sColumnHeaders_v2.replace( ';', '\t');
      pbyHeader = sColumnHeaders_v2.getBytes();
    }

    //parse the line of headers!
    szLogHeader = "";
    // Header mode counts each cell into iColHeaders. szLogHeader was reset just before because the
    // loop below appends to it.
    Vector Vec_Temp = parseLineForTabs( pbyHeader, true);

    if (Vec_Temp == null || Vec_Temp.size() == 0) {
      throw new Exception("No column headers specified.");
    }

    Vector vFil = new Vector();

    // For each header cell this adds a table column, extends the CSV header and creates a filter
    // entry. With headers "A" and "B", szLogHeader becomes "A,B\n" and vFilters gets
    // ["A","0",[],"N"] and ["B","1",[],"N"].
    for (int i = 0; i < Vec_Temp.size(); i++) {
      String sz = (String) Vec_Temp.elementAt(i);
      model.addColumn(sz);
      szLogHeader += sz + (i == Vec_Temp.size() - 1 ? sEOL : sComma);
      vFil.addElement(sz.trim());
      vFil.addElement( String.valueOf( i));
      vFil.addElement(new Vector());
      vFil.addElement("N");
      vFilters.addElement(vFil);
      vFil = new Vector();
    }

    // Without saved widths each column gets 10 pixels per header character; for example "Severity"
    // gives 80.
    if (claLogSat.szHeadWidth == null) {
      for (int i = 0; i < JTblLog.getColumnCount(); i++) {
        String szTemp = (String) Vec_Temp.elementAt(i);
        JTblLog.getColumnModel().getColumn(i).setPreferredWidth(szTemp.length() * 10);
      }
    }
    // Saved widths are a tab-separated list written by closeFrm. parseLine ignores them when their
    // count differs from the column count.
    if (claLogSat.szHeadWidth != null) {
      parseLine(claLogSat.szHeadWidth, 0); //0: maintenance of widths
    }

    // Each column gets its own THRenderer instance. setColumnOrdering reaches the same instance
    // through getHeaderRenderer and changes it directly.
    TableColumnModel cm = JTblLog.getTableHeader().getColumnModel();
    for (int i = 0; i < cm.getColumnCount(); i++) {
      cm.getColumn(i).setHeaderRenderer( new THRenderer( JTblLog));
    }

    // The orderer registers itself on the header and the model when constructed, so no reference
    // to it is kept.
    new TableOrderer( JTblLog);

    // The lock must exist before any data can arrive through dataReceived or hotLogFile, and the
    // worker must be running to empty the queue.
    psSync = new LiLstLogData(); //lock for the queue of received log data
    claWorkThread = new WorkThread(); //the thread that fills the table
    claWorkThread.start();
  }

  /**
   * Each time the window is shown, it is first moved to (50, 50).
   */
  public void setVisible( boolean b)
  {
    if ( b) {
      this.setLocation( 50, 50);
    }
    super.setVisible( b);
  }

  /**
   * The size set in the constructor is treated as the content size. The first call adds the insets
   * and the menu bar height, and frameSizeAdjusted stops later calls from growing the window
   * again.
   */
  public void addNotify()
  {
    // Record the size of the window prior to calling parents addNotify.
    Dimension size = getSize();

    super.addNotify();

    if ( frameSizeAdjusted)
      return;

    frameSizeAdjusted = true;

    // Adjust size of frame according to the insets and menu bar
    Insets insets = getInsets();
    JMenuBar menuBar = getRootPane().getJMenuBar();
    int menuBarHeight = 0;
    if (menuBar != null)
    {
      menuBarHeight = menuBar.getPreferredSize().height;
    }
    // For example, with insets of 30 at the top and 4 on the other sides and a 20-pixel menu bar,
    // 678 by 486 becomes 686 by 540.
    setSize( insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
  }

  boolean frameSizeAdjusted = false;

  JScrollPane JScrPLogT = new JScrollPane();
  JPanel JPnlBtn = new JPanel();
  JButton JBtnClose = new JButton();
  JButton JBClear = new JButton();
  JMenuBar JMnBar = new JMenuBar();
  JMenu JMnFile = new JMenu();
  JMenuItem JMnItOpen = new JMenuItem();
  JMenuItem JMnItSave = new JMenuItem();
  JSeparator JSeparator1 = new JSeparator();
  JMenuItem JMnItExit = new JMenuItem();
  JMenu JMnView = new JMenu();
  JMenuItem JMnItViewSetFlt = new JMenuItem();
  JSeparator JSeparator2 = new JSeparator();
  JMenuItem JMnItViewClear = new JMenuItem();
  JMenu JMnOptions = new JMenu();
  JMenuItem JMnItCnfLog = new JMenuItem();
  JMenu JMnHlp = new JMenu();
  JMenuItem JMnItHlpTopics = new JMenuItem();
  public BevelBorder bevelBorder1;
  ImageIcon iconError,iconMsg,iconWarn,iconInfo;
  public Image imgAct,imgNotAct;
  Image imgFrmIcon;

  /**
   * Every control reports to this frame; actionPerformed and keyPressed then tell the sources
   * apart by identity.
   */
  void registerListeners()
  {
    addWindowListener( this);
    JBtnClose.addActionListener( this);
    JBClear.addActionListener( this);
    JMnItOpen.addActionListener( this);
    JMnItSave.addActionListener( this);
    JMnItExit.addActionListener( this);
    JMnItViewSetFlt.addActionListener( this);
    JMnItViewClear.addActionListener( this);
    JMnItCnfLog.addActionListener( this);
    JMnItHlpTopics.addActionListener( this);
    JBtnClose.addKeyListener( this);
    JBClear.addKeyListener( this);
    JTblLog.addKeyListener( this);
  }

  /**
   * Closing through the window decoration saves the column widths, just like the Close button.
   */
  public void windowClosing( WindowEvent event)
  {
    Object object = event.getSource();
    if ( object == this)
      closeFrm( true);
  }

  public void windowActivated( WindowEvent event){}

  public void windowClosed( WindowEvent event){}

  public void windowDeactivated( WindowEvent event){}

  public void windowDeiconified( WindowEvent event){}

  public void windowIconified( WindowEvent event){}

  public void windowOpened( WindowEvent event){}

  /**
   * Enter on Close or Clear acts like a click, and consuming the event keeps it from being handled
   * again.
   */
  public void keyPressed( KeyEvent event)
  {
    if( event.getKeyCode() == KeyEvent.VK_ENTER)
    {
      Object object = event.getSource();
      if ( object == this.JBtnClose)
      {
        closeFrm( true);
        event.consume();
      }
      else
        if ( object == this.JBClear)
        {
          onClear();
          event.consume();
        }
    }
  }

  public void keyTyped( KeyEvent event){}

  /**
   * Releasing Enter on any of the three listened components moves the focus to Close, including
   * after Enter was used on Clear.
   */
  public void keyReleased( KeyEvent event)
  {
    if( event.getKeyCode() == KeyEvent.VK_ENTER)
    {   //move the focus to the Close button
      JBtnClose.requestFocus();
      event.consume();
    }
  }

  /**
   * Dispatches on the identity of the source. The Exit item and the Close button both close with
   * saving, and Clear and the View clear item both run onClear.
   */
  public void actionPerformed( ActionEvent event)
  {
    Object object = event.getSource();
    if ( object == this.JBtnClose)
      closeFrm( true);
    else
      if ( object == this.JBClear)
        onClear();
      else
        if ( object == this.JMnItSave)
          onSave();
        else
          if ( object == this.JMnItExit)
            closeFrm( true);
          else
            if ( object == this.JMnItViewSetFlt)
              onSelFilter();
            else
              if ( object == this.JMnItViewClear)
                onClear();
              else
                if ( object == this.JMnItCnfLog)
                {
                  // Without a settings object only a message is shown. Otherwise the DN is looked
                  // up unless the ID is "PS" in any case, and the configuration dialog is opened;
                  // its result is not used here.
                  if ( claLogSat.claHlSet == null)
                  {
                    JDlgShowMsg.swingMsgBox( this, bAppl, res.getString( "\u2000"), res.getString( "\uc044"), 1, null, null);
                  }
                  else
                  {
                    try
                    {
                      HlSetUtil claHlSetUtil = new HlSetUtil( claLogSat.claHlSet);

                      String sDN = null;
                      if ( !claLogSat.szID.equalsIgnoreCase( "PS"))
                        sDN = claHlSetUtil.getDN( claLogSat.szID);

                      callSat( claLogSat.claHlSet, claLogSat.cType, claLogSat.szID, sDN);
                    }
                    catch ( Exception e)
                    {
                      Log.ds_log.m_log( null, 1000, "Exception", new Integer( 71127), e);
                    }
                  }
                }
                else
                  if ( object == this.JMnItHlpTopics)
                  {
                    // The wait cursor covers the time showDoc needs before the help page opens.
                    setCursor( new Cursor( Cursor.WAIT_CURSOR));
                    CHM.showDoc( res, "DlgLog.html");
                    setCursor( new Cursor( Cursor.DEFAULT_CURSOR));
                  }
  }

  /**
   * Puts "dn" into the transfer table only when a DN is given. Returns the result of cfg, or -1
   * after logging an exception thrown while creating or running the dialog.
   */
  private int callSat( HlSet claHlSetConf, Character cType, String szID, String szItemDN)
  {
    Hashtable htTrans = new Hashtable();
    if ( szItemDN != null)
      htTrans.put( "dn", szItemDN);

    try
    {
      Sat sat = new SatCnfLog();

      return sat.cfg( this, szID, cType, claHlSetConf, null, htTrans);
    }
    catch( Exception e)
    {
      Log.ds_log.m_log( null, 1000, "Exception", new Integer( 71126), e);
      return -1;
    }
  }

  /**
   * Shows the modal filter dialog, then turns OFF any filter that has no selected key and
   * remembers the selected row. Then it acts on the decision: -1 cancels, 2 clears all filters, 3
   * clears the table and reloads the log, and any other value drops the OFF filters and filters
   * again.
   */
  void onSelFilter()
  {
    int iUsrDecsn[] = { -1}, iFlt;

    try
    {
      // The dialog gets this frame and may change vFilters and vFltAct. Its decision comes back in
      // iUsrDecsn[0].
      JDlgSelFlt jDlg = new JDlgSelFlt( JFrmLogView.this, iUsrDecsn);
      jDlg.setModal( true);
      jDlg.setVisible( true);
    }
    catch ( Exception exc)
    {
      Log.ds_log.m_log( null, 1000, "Exception", new Integer( 71125), exc);
      return;
    }

    String szTmp;

    // A filter marked ON whose keys are all "N" is set OFF. For example
    // ["B","1",[["x","N"],["y","N"]],"Y"] ends with "N" in place of "Y".
    for ( int i = 0; i < vFilters.size(); i++)
    {
      szTmp = (String)((Vector)vFilters.elementAt( i)).elementAt( 3);
      if ( !szTmp.equals( "N"))
      {
        boolean bYFound = false;
        for ( int iKey = 0; iKey < ((Vector)((Vector)vFilters.elementAt( i)).elementAt( 2)).size(); iKey++) //as much elements in the vector like there are keys in it
        {
          szTmp = (String)((Vector)((Vector)((Vector)vFilters.elementAt( i)).elementAt( 2)).elementAt( iKey)).elementAt( 1);
          if ( szTmp.equals( "Y"))
            bYFound = true;
        }
        if ( !bYFound)
          ((Vector)vFilters.elementAt( i)).setElementAt( "N", 3);
      }
    }

    // Index 0 is skipped because the first column never gets filter keys; parseLineForTabs
    // excludes it.
    for ( iFlt = 0; iFlt < vFilters.size(); iFlt++)
    {
      if ( iFlt == 0)
        ;
      else
      {
        if ( ((String)((Vector)vFilters.elementAt( iFlt)).elementAt( 3)).equals( "Y"))
          bFilterAct = true;
      }
    }

    //remember the selected row to select it again after filtering
    int iSel = JTblLog.getSelectedRow();
    // Cell 1 holds a JLabel, so its toString is stored. doFiltering compares against the same
    // toString of the shared label instances.
    if ( iSel >= 0 && iSel < model.getRowCount())
    {
      szMarkTime = JTblLog.getValueAt( iSel, 0).toString();
      szMarkMsg = JTblLog.getValueAt( iSel, 1).toString();
    }
    else
    {
      szMarkTime = null;
      szMarkMsg = null;
    }

    // A cancel returns after the flag clean-up and after the selection was remembered, without
    // filtering the table again.
    if ( iUsrDecsn[0] == -1) //cancel
      return;
    else
      if ( iUsrDecsn[0] == 2) //reset
      {
        //when resetting, we always reset the filters, even if they were "OFF"
        setCursor( new Cursor( Cursor.WAIT_CURSOR));
        // Clearing every column also resets all selected keys and ON flags. doFiltering(0) then
        // shows all of vTblAll.
        for ( iFlt = 0; iFlt < vFilters.size(); iFlt++)
        {
          delFromFltAct( iFlt);
        }
        doFiltering( 0);
        setCursor( new Cursor( Cursor.DEFAULT_CURSOR));
        return;
      }
      else
      { //delete every filter that is set OFF from the "actual" list and clean it
        setCursor( new Cursor( Cursor.WAIT_CURSOR));
        // Only filters switched OFF are removed from vFltAct. Filters that are still ON keep their
        // entries for doFiltering(1).
        for ( iFlt = 0; iFlt < vFilters.size(); iFlt++)
        {
          if ( ((String)((Vector)vFilters.elementAt( iFlt)).elementAt( 3)).equals( "N")) //means OFF
          {
            delFromFltAct( iFlt);
          }
        }
      }

    // The table and vTblAll are emptied and the log is requested again from the monitor client.
    // Arriving rows are then filtered one by one as they are added.
    if ( iUsrDecsn[0] == 3) //all
    {
      while ( model.getRowCount() > 0)
        model.removeRow( 0);
      vTblAll.removeAllElements();

      //request the log file again to refill the table
      try
      {
        claLogSat.claMonClient.getLogFile( claLogSat.pNdGetLF, this);
      }
      catch ( Exception exc)
      {
        Log.ds_log.m_log( null, 1000, "Exception", new Integer( 71124), exc);
      }

      setCursor( new Cursor( Cursor.DEFAULT_CURSOR));
      return;
    }

    // Rebuilds the visible rows from vTblAll, keeping only those that pass every active filter.
    doFiltering( 1);

    setCursor( new Cursor( Cursor.DEFAULT_CURSOR));
  }

  /**
   * Removes the rows from both the table and vTblAll. The filter keys collected in vFilters stay
   * as they are.
   */
  private void onClear()
  {
    while ( model.getRowCount() > 0)
        model.removeRow( 0);

    vTblAll.removeAllElements();
  }

  /**
   * With bSave, the current column widths are stored in the user settings node and written to the
   * settings file. Then the client may be disconnected, the worker is told to stop, the window is
   * hidden and the JVM may exit.
   */
  private void closeFrm( boolean bSave)
  {
    int i;
    if ( bSave)
    {
      if ( JTblLog.getColumnCount() < 1)
        ;
      else
      {
        // Widths are joined by tabs: columns of 120, 80 and 300 pixels give "120\t80\t300". After
        // the loop, i points at the last column, so the final width is written without a tab.
        claLogSat.szHeadWidth = "";
        for ( i = 0; i < JTblLog.getColumnCount() - 1; i++)
        {
          claLogSat.szHeadWidth += String.valueOf( JTblLog.getColumnModel().getColumn( i).getWidth()) + "\011";
        }
        claLogSat.szHeadWidth += String.valueOf( JTblLog.getColumnModel().getColumn( i).getWidth());

        if ( claLogSat.pNdUserHome == null)
          claLogSat.pNdUserHome = new PNode();

        // The hot, start and end settings are copied from pNdGetLF with defaults false, "0" and
        // "0", so a later session can request the same range.
        if ( this.sOurNodeNameInMonsett.length() != 0)
        {
          claLogSat.pNdUserHome.getNode( claLogSat.szID).getNode( this.sOurNodeNameInMonsett).writeString( "headwidth", claLogSat.szHeadWidth, null);
          claLogSat.pNdUserHome.getNode( claLogSat.szID).getNode( this.sOurNodeNameInMonsett).writeBool( "hot", claLogSat.pNdGetLF.readBool( "hot", false), false);
          claLogSat.pNdUserHome.getNode( claLogSat.szID).getNode( this.sOurNodeNameInMonsett).writeString( "start", claLogSat.pNdGetLF.readString( "start", "0"), "0");
          claLogSat.pNdUserHome.getNode( claLogSat.szID).getNode( this.sOurNodeNameInMonsett).writeString( "end", claLogSat.pNdGetLF.readString( "end", "0"), "0");
        }
        else
          claLogSat.pNdUserHome.getNode( claLogSat.szID).writeString( "headwidth", claLogSat.szHeadWidth, null);

        // Writes the whole user settings tree, not only this log's entries, to the file named by
        // szMonSett.
        CHM.saveLFile( claLogSat.pNdUserHome.toByteArray(), claLogSat.szMonSett, 0, -1);
      }
    }

    // The client is disconnected only when the caller asked for it. The field is set to null
    // afterwards, and a failure to disconnect is only logged.
    if ( bDisconnMonClient)
    {
      try
      {
        if ( claLogSat.claMonClient != null)
        {
          claLogSat.claMonClient.disconnect(); //can throw Exc
          claLogSat.claMonClient = null;
        }
      }
      catch ( Exception exc)
      {
        Log.ds_log.m_log( null, 1000, "Exception", new Integer( 71123), exc);
      }
    }
    // The flag is set before notifyAll under the worker's lock. A waiting worker wakes and
    // returns, and parseData stops at its next byte.
    if ( claWorkThread != null)
    {
      claWorkThread.bLeaveLoop = true;
      synchronized ( claWorkThread)
      {
        claWorkThread.notifyAll();
      }
    }

    try
    {
      // The exit decision is repeated in the catch block, so an exception while hiding the window
      // does not keep the JVM running.
      bActive = false;
      setVisible( false);

      if ( bWaitingForClose && !bPreventSystemExit)
        System.exit( 0);
    }
    catch ( Exception exc)
    {
      if ( bWaitingForClose && !bPreventSystemExit)
        System.exit( 0);
    }
  }

  /**
   * Window texts come from res and severity names from resLogView, both looked up by fixed keys.
   * The shared severity labels are created here because they need the icons loaded earlier.
   */
  void setupComp()
  {
    setTitle( res.getString( "\u2000") + ": " + szName + "  " + szCtrIP);
    JBtnClose.setText( res.getString( "\u0503"));
    JBtnClose.setBorder(bevelBorder1);
    JBClear.setText( res.getString( "\u2022"));
    JBClear.setBorder(bevelBorder1);
    JMnFile.setText( res.getString( "\u2010"));
    JMnItOpen.setText( res.getString( "\u2011"));
    JMnItSave.setText( res.getString( "\u2012"));
    JMnItExit.setText( res.getString( "\u2013"));
    JMnView.setText( res.getString( "\u2020"));
    JMnItViewSetFlt.setText( res.getString( "\u2021"));
    JMnItViewClear.setText( res.getString( "\u2022"));
    JMnOptions.setText( res.getString( "\u2026"));
    JMnItCnfLog.setText( res.getString( "\u2027"));
    JMnHlp.setText( res.getString( "\u2030"));
    JMnItHlpTopics.setText( res.getString( "\u2031"));

    szError  = resLogView.getString( "\u9210");
    szWarn   = resLogView.getString( "\u9211");
    szMssage = resLogView.getString( "\u9212");
    szInfo   = resLogView.getString( "\u9213");

    JLblError = new JLabel( szError, iconError,  JLabel.LEFT);
    JLblWarn = new JLabel( szWarn, iconWarn,  JLabel.LEFT);
    JLblMsg = new JLabel( szMssage,iconMsg,  JLabel.LEFT);
    JLblInfo = new JLabel( szInfo,iconInfo,  JLabel.LEFT);
    // Rows with a severity digit outside 0 to 3 point to this label; it shows the text "unknown"
    // with the error icon.
    JLblUnknown = new JLabel( "unknown", iconError, JLabel.LEFT);

    JTaTest = new JTextArea();
    JTaTest.setLineWrap( true);
    JTaTest.setWrapStyleWord( true);
  }

  /**
   * Only mode 0 does anything: it splits the string at tabs and sets each column's preferred
   * width. "120\t80\t300" with three columns sets 120, 80 and 300; a count mismatch is logged and
   * nothing changes.
   */
  void parseLine( String szLin, int iMode)
  {
    if( szLin == null)
      return;

    String szWidth = null;
    int iReadPos = 0;

    if ( iMode == 0)
    {
      Vector Vec_Temp = new Vector();

      // Each pass takes the text up to the next tab and moves the read position just past it.
      while ( szLin.indexOf( "\011", iReadPos) != -1)
      {
        szWidth = szLin.substring( iReadPos, szLin.indexOf( "\011", iReadPos));

        if ( szWidth != null)
          Vec_Temp.addElement( szWidth);
        iReadPos = szLin.indexOf( "\011", iReadPos);
        iReadPos++;
      }

      // The text after the last tab is always added as the final part, so a string without tabs
      // gives one part.
      if ( szLin.substring( iReadPos) != null)
        Vec_Temp.addElement( szLin.substring( iReadPos));
      if ( JTblLog.getColumnCount() != Vec_Temp.size())
      {
        Log.ds_log.m_log( null, 800, "Header counts are not equal. " + JTblLog.getColumnCount()
              + " <-> " + Vec_Temp.size(), new Integer( 71075), null);
        return;
      }
      for ( int i = 0; i < JTblLog.getColumnCount(); i++)
      {
        String szColWidth = (String) Vec_Temp.elementAt( i);
        // A part that is not a decimal integer makes Integer.parseInt throw NumberFormatException,
        // which reaches the caller.
        JTblLog.getColumnModel().getColumn( i).setPreferredWidth( Integer.parseInt( szColWidth));
      }
      return;
    }
  }

  //queue the received data and notify the WorkThread
  private void putDataToLinkedList( byte[] pbyLogData)
  {
    // Producer side of the queue, called from the receive callbacks. A failure is logged and the
    // block is dropped.
    try
    {
      synchronized ( psSync)
      {
        LiLstLogData.addLast( new LiLstLogData( pbyLogData));
      }

      // bWait is cleared under the thread's lock, so a thread that found the queue empty just
      // before this block was added does not go on to wait for it.
      if ( claWorkThread != null)
      {
        synchronized ( claWorkThread)
        {
          claWorkThread.bWait = false;
          claWorkThread.notifyAll();
        }
      }
    }
    catch ( Throwable t)
    {
      Log.ds_log.m_log( null, 1000, "Exception", new Integer( 71122), t);
    }
  }

  //if the log is to be shown line by line, when arriving at client
  public void hotLogFile( byte[] pbyToParse, boolean bProgBar)
  {
    // Null is ignored; any other block is queued exactly like data from dataReceived. No progress
    // monitor is involved.
    if ( pbyToParse == null)
      return;

    putDataToLinkedList( pbyToParse);
  }

  /**
   * Nothing is written if the dialog is cancelled, because getFile then returns null. The string
   * is written in the platform's default charset.
   */
  private void saveLocal( String szSave)
  {
    FileDialog saveFDlg = new FileDialog( this);
    saveFDlg.setMode( FileDialog.SAVE);
    saveFDlg.setVisible( true);
    String szSaveDir = saveFDlg.getDirectory();
    String szSaveFileName = saveFDlg.getFile();

    if ( szSaveFileName == null || szSaveDir == null)
      return;

    // The check is case-sensitive: "log" becomes "log.csv", and "log.CSV" becomes "log.CSV.csv".
    if ( !szSaveFileName.endsWith( ".csv"))
      szSaveFileName += ".csv";

    String szFullPath = szSaveDir + szSaveFileName;

    CHM.saveLFile( szSave.getBytes(), szFullPath, 0, -1);
  }

  /**
   * Only composes the message text in szMsg from three resource parts, the name and the IP;
   * nothing is shown here.
   */
  public void connectionClosed()
  {
    szMsg = res.getString( "\uc022") + szName + res.getString( "\uc023") + szCtrIP + res.getString( "\uc024");
  }

  /**
   * Finds the filter entry whose index string equals iCol and shows the key dialog on a copy of
   * its key list. Returns null on cancel or when no entry matches, since the decision then stays
   * -1; otherwise it returns the edited list.
   */
  public Vector editFilter( int iCol)
  {
    Vector vToEdit = null;
    int[] piUsrDecsn = new int[1];
    piUsrDecsn[0] = -1;
    int iFlt;
    iFlt = 0;

    String szTmp;

    while ( iFlt < vFilters.size())
    {
      szTmp = (String)((Vector)vFilters.elementAt( iFlt)).elementAt( 1);
      String szColToEdit = String.valueOf( iCol);
      if ( !szColToEdit.equals( szTmp))
        ++iFlt;
      else
      {
        // Vector.clone copies only the outer list. The [key, "Y"/"N"] entries inside are the same
        // objects as in vFilters.
        vToEdit = (Vector) ((Vector) ((Vector)vFilters.elementAt(iFlt)).elementAt( 2)).clone();
        String szColTitle = (String)((Vector)vFilters.elementAt( iFlt)).elementAt( 0);
        JDlgSelFltKey jDlg = new JDlgSelFltKey( JFrmLogView.this, vToEdit, szColTitle, piUsrDecsn);
        jDlg.setModal( true);
        jDlg.setVisible( true);
        break;
      }
    }

    if ( piUsrDecsn[0] == -1) //cancel
      return null;

    // Reset switches the column's filter OFF, while the edited key list is still stored below.
    if( piUsrDecsn[0] == 2) //reset
    { //in case of "Reset" the filter is set OFF
      ((Vector)vFilters.elementAt( iFlt)).setElementAt( "N", 3);
    }
    ((Vector) vFilters.elementAt( iFlt)).setElementAt(vToEdit, 2); //always store the vector, even when "clear all" was selected

    return vToEdit;
  }

  /**
   * Builds [column index string, keys marked "Y"] and stores it in vFltAct. For iCol 1 and keys
   * [["Error","Y"],["Info","N"]] the entry is ["1", ["Error"]].
   */
  public void addToFltAct ( int iCol, Vector vToEdit)
  {
    int iAct, iKey;
    Vector vHead = new Vector();
    vHead.addElement( String.valueOf( iCol));

    Vector vSearch = new Vector();
    for (iKey = 0; iKey < vToEdit.size(); iKey++)
    {
      String szKeyName = (String) ((Vector)(vToEdit).elementAt( iKey)).elementAt( 0);
      String szYN = (String) ((Vector)(vToEdit).elementAt( iKey)).elementAt( 1);
      if ( szYN.equals("Y"))
        vSearch.addElement(szKeyName);
    }
    vHead.addElement( vSearch);

    boolean bReplace = false;
    // After the break, iAct is the index of the existing entry for this column, so it can be
    // replaced.
    for ( iAct = 0; iAct < vFltAct.size(); iAct++) //do we have a filter for this column in the vector?
    {
      String szCol = (String)((Vector)vFltAct.elementAt( iAct)).elementAt( 0);
      String szColToDel = String.valueOf( iCol);
      if ( szColToDel.equals( szCol))
      {
        bReplace = true;
        break; //go out to have the indexer (iAct) right
      }
    }

    // An existing entry is removed and the new one appended, so a replaced filter moves to the end
    // of vFltAct.
    if ( bReplace)
    {
      vFltAct.removeElementAt( iAct);
      vFltAct.addElement( vHead);
    }
    else
      vFltAct.addElement( vHead);
  }

  //delete a filter from the "actual"-vector
  private void delFromFltAct( int iCol)
  {
    // Removes the column's active entry, sets every key of the column back to "N" and switches its
    // filter OFF. iCol must be a valid vFilters index.
    for ( int iAct = 0; iAct < vFltAct.size(); iAct++) //do we have a filter from this column in the vector?
    {
      String szCol = (String)((Vector)vFltAct.elementAt( iAct)).elementAt( 0);
      String szColToDel = String.valueOf( iCol);
      if ( szColToDel.equals( szCol))
      {
        vFltAct.removeElementAt( iAct);
      }
    }
    for ( int i = 0; i < ((Vector)((Vector)vFilters.elementAt( iCol)).elementAt( 2)).size(); i++)
    {
      if ( ((String)((Vector)((Vector)((Vector)vFilters.elementAt( iCol)).elementAt( 2)).elementAt( i)).elementAt( 1)).equals( "Y"))
      {
        ((Vector)((Vector)((Vector)vFilters.elementAt( iCol)).elementAt( 2)).elementAt( i)).setElementAt( "N", 1);
      }
    }
    if ( ((String)((Vector)vFilters.elementAt( iCol)).elementAt( 3)).equals( "Y"))
    {
      ((Vector)vFilters.elementAt( iCol)).setElementAt( "N", 3);
    }
  }

  /**
   * Mode 0 takes every row of vTblAll and any other mode takes only rows that pass isRowToAdd. The
   * kept row vectors become the table data, and the remembered row is selected again if it is
   * still among them.
   */
  private void doFiltering( int iMode)
  {
    JScrPLogT.getVerticalScrollBar().setValue(0);
    int iToSel = 0;
    Vector vTmp = null;
    Vector vNew = new Vector();
    boolean bSelFound = false;

    // Scrolling to the top comes first, so the view does not stay at an offset beyond a shorter
    // result.
    for ( Enumeration enumRows = vTblAll.elements(); enumRows.hasMoreElements();)
    {
      vTmp = (Vector) enumRows.nextElement();

      if ( iMode != 0)
      {
        if ( !isRowToAdd(vTmp))
          continue;
      }

      vNew.addElement( vTmp);
      // iToSel counts the kept rows before the first one whose time and severity text both match;
      // if the match is the third kept row, iToSel is 2.
      if ( szMarkTime != null && szMarkMsg != null && !bSelFound) //keep the selection during filter actions
      {
        if ( !((String)vTmp.elementAt(0)).equals( szMarkTime) ||
             !vTmp.elementAt(1).toString().equals( szMarkMsg))
          iToSel ++;
        else
          bSelFound = true;
      }
    }

    // The marks are cleared only after they were found and used; otherwise they stay for the next
    // filter action.
    if ( vNew.size() > 0)
    {
      model.setDataVector( vNew);
      if ( szMarkTime != null && szMarkMsg != null && bSelFound) //keep the selection during filter actions
      {
        JTblLog.setRowSelectionInterval( iToSel, iToSel);
        szMarkTime = null;
        szMarkMsg = null;
      }
    }
    else // no Rows found
    {
      // With no matching rows the table is emptied and the user is told, while vTblAll keeps all
      // rows.
      while ( model.getRowCount() > 0)
        model.removeRow( 0);
      JDlgShowMsg.swingMsgBox( this, bAppl, res.getString( "\u2000"), res.getString( "\uc042"), 1, null, null);
    }
  }

  /**
   * A row passes when, for every active filter, its cell in that column equals at least one of the
   * filter's keys. With no active filters, 0 == 0 and every row passes.
   */
  private boolean isRowToAdd( Vector vec)
  {
    int iMatch = 0;
    String szCol = null;
    int iCol = 0;
    String szKey = null;
    String szCompare = null;
    for ( int iAct = 0; iAct < vFltAct.size(); iAct++)
    {
      szCol = (String)((Vector)vFltAct.elementAt( iAct)).elementAt( 0);
      iCol = Integer.parseInt( szCol);
      for ( int iKey = 0; iKey < ((Vector)((Vector)vFltAct.elementAt( iAct)).elementAt( 1)).size(); iKey++)
      {
        szKey = (String)((Vector)((Vector)vFltAct.elementAt( iAct)).elementAt( 1)).elementAt( iKey);
        // Column 1 holds a JLabel, so its text is compared; the other cells are compared as
        // strings.
        szCompare = ( iCol == 1) ?
                       ((JLabel)vec.elementAt( iCol)).getText() :
                       (String)vec.elementAt( iCol);
        if ( szCompare != null)
        {
          if ( szCompare.equals( szKey))
          {
            iMatch++;
            break;
          }
        }
      }
    }
    // For example, with filters ["1",["Error","Warning"]] and ["3",["x"]], a Warning row whose
    // column 3 is "x" gets iMatch 2 and passes.
    return ( iMatch == vFltAct.size());
  }

  /**
   * Exports the rows in the table's current order, which already reflects filtering and sorting.
   * The header line comes first, and the user chooses between all rows and the selected rows.
   */
  private void onSave()
    { int iRows = model.getRowCount(), iCols = JTblLog.getColumnCount();

      if ( iRows <= 0 || iCols <= 0)
        return;
      int pnUsrDec[] = { 0};
      JDlgSetSel jDlgSetSel = new JDlgSetSel( JFrmLogView.this, pnUsrDec);

      // The selection dialog receives the decision array when it is built and may set -1 there
      // before it is shown, in which case nothing is exported.
      if ( pnUsrDec[0] == -1)
        return;
      else
      {
        jDlgSetSel.setModal( true);
        jDlgSetSel.setVisible( true);
      }
      if ( pnUsrDec[0] == -1)
        return; //user pushed "cancel" or close the frame
      setCursor( new Cursor( Cursor.WAIT_CURSOR));

      StringBuffer sbAll = new StringBuffer();
      StringBuffer sbLine = null;
      sbAll.append( szLogHeader);
      int[] piSel = null;

      // Decision 0 exports every row index from 0 to iRows - 1; any other decision uses the
      // table's selected rows.
      if ( pnUsrDec[0] == 0) //all
      {
        piSel = new int[iRows];
        for ( int iPos = 0; iPos < piSel.length; iPos++)
          piSel[iPos] = iPos;
      }
      else //only selected
        piSel = JTblLog.getSelectedRows();

      if ( piSel.length == 0)
      {
        setCursor( new Cursor( Cursor.DEFAULT_CURSOR));
        return;
      }

      int iIdxLastCol = iCols - 1;
      for ( int iRow = 0; iRow < piSel.length; iRow++)
      {
        sbLine = new StringBuffer();
        for ( int iCol = 0; iCol < iCols; iCol ++)
        {
          try
          {
            // The severity cell is written as its label text. A cell that cannot be read as a
            // string is logged and left empty, and the separator is still added.
            String szTmp = (String)(( iCol == 1) ?
                                       ((JLabel)model.getValueAt( piSel[iRow], iCol)).getText() :
                                       model.getValueAt( piSel[iRow], iCol));
            // A value containing a comma is quoted, so a,b is written as "a,b" and stays one CSV
            // field.
            sbLine.append( ( szTmp.indexOf( sComma) == -1) ? szTmp :
                                 "\"" + szTmp + "\""); //a value containing a comma is put into quotes
          }
          catch ( Exception e)
          {
            Log.ds_log.m_log( null, 1000, "Exception", new Integer( 71121), e);
            sbLine.append( "");
          }
          sbLine.append( ( iCol != iIdxLastCol) ? sComma : sEOL);
        }
        sbAll.append( sbLine.toString());
      }
      setCursor( new Cursor( Cursor.DEFAULT_CURSOR));
      saveLocal( sbAll.toString());
    }

  /**
   * Draws header cells centred, with the colours, font and border of the table header. It returns
   * itself, so setColumnOrdering can cast the renderer's component to a JLabel and change it.
   */
  class THRenderer extends DefaultTableCellRenderer {
    public THRenderer( JTable table) {
      JTableHeader header = table.getTableHeader();
      setHorizontalAlignment( CENTER);
      setForeground( header.getForeground());
      setBackground( header.getBackground());
      setFont( header.getFont());
      setBorder( UIManager.getBorder("TableHeader.cellBorder"));
    }

    public Component getTableCellRendererComponent(
        JTable table, Object value, boolean isSelected,
        boolean hasFocus, int row, int column) {
      setText( (value ==null) ? "" : value.toString());
      return this;
    }
  }

   //---------------------------------------------------------------------------------------------------------------

  public class TableOrderer implements MouseListener, MouseMotionListener, Comparator, TableModelListener {
    JTable jt;
    /**
     * iPressedCol is the model index under the last header press, or -1. iLastSortedCol is the
     * model index of the sorted column, or -1 for none.
     */
    protected int iPressedCol = -1, iLastSortedCol = -1;
    protected boolean bLastColAsc = true;

    /**
     * Alt-clicking a header, with press and release on the same column and no drag, sorts the
     * model rows by that column; alt-clicking the same column again reverses the order. A double
     * click fits the column width. An event with first row -1, which is the header-row value used
     * for structure changes, forgets the sort column.
     */
    public TableOrderer( JTable jt) {
      this.jt = jt;
      jt.getModel().addTableModelListener( this);
      jt.getTableHeader().addMouseListener( this);
      jt.getTableHeader().addMouseMotionListener( this);
    }

    /**
     * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
     */
    public void tableChanged( TableModelEvent e) {
      // setDataVector and column changes send this kind of event, so a rebuilt table is no longer
      // treated as sorted. fireTableDataChanged sends first row 0 and keeps the sort state.
      if( e.getFirstRow() == -1)
        iLastSortedCol = -1;
    }

    /**
    * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
    */
    public void mouseMoved( MouseEvent e) {
    }

    /**
    * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
    */
    public void mouseDragged( MouseEvent e) {
      // A drag, such as resizing a column, clears the pressed column, so the following release
      // does not sort.
      if ( iPressedCol != -1)
      {
        iPressedCol = -1;
      }
    }

    //a double click on the header fits the column width to its content
    public void mouseClicked( MouseEvent evt)
    {
      // Only double clicks on a header with at least one row fit the width.
      if ( evt.getClickCount() != 2 )
        return;
      if ( JTblLog == null)
        return;
      TableColumnModel tcm = JTblLog.getColumnModel();
      // The x position gives a view column, which is converted to the model index used for values
      // and widths.
      int iVC = tcm.getColumnIndexAtX( evt.getX( ) );
      if ( iVC == -1)
        return;
      int iMC = JTblLog.convertColumnIndexToModel( iVC );
      if ( iMC < 0 || iMC >= JTblLog.getColumnCount())
        return;
      String sColNam = JTblLog.getColumnName( iMC);
      int iNmbOfRows = JTblLog.getRowCount();
      if ( iNmbOfRows <= 0)
        return;

      FontMetrics fometT = JTblLog.getFontMetrics( JTblLog.getFont());
      FontMetrics fometB = JTblLog.getFontMetrics( JTblLog.getFont().deriveFont( Font.BOLD));
      // Two widths of 'M' are added as a gap; with a widest cell of 150 pixels, a header of 90 and
      // an 'M' of 10, the column becomes 170 wide.
      int iThmbAdd = fometT.charWidth( 'M') * 2; //some break between columns

      int iRow, iMaxColWidth;
      // The extra last slot holds the header title, measured in bold, so a column is never
      // narrower than its title plus the gap.
      int [] piColSize = new int[iNmbOfRows + 1];
      for ( iRow = 0; iRow < iNmbOfRows; iRow++)
      {
        piColSize[iRow] = 0;
        Object objTestObt = JTblLog.getValueAt( iRow, iMC);
        if ( objTestObt != null)
        {
          if ( objTestObt instanceof String)
          {
            String sTestTxt = (String)objTestObt;
            if ( sTestTxt.length() > 0)
              piColSize[iRow] = fometT.stringWidth( sTestTxt);
          }
          else
          {
            if ( objTestObt instanceof JLabel)
            {
              String sTestTxt = ((JLabel)objTestObt).getText();
              if ( sTestTxt != null && sTestTxt.length() > 0)
                piColSize[iRow] = fometT.stringWidth( sTestTxt) + 20; //text and icon
            }
          }
        }
      }
      // After the loop, iRow equals the row count, which is the index of that extra slot.
      piColSize[iRow] = fometB.stringWidth( sColNam);
      iMaxColWidth = 0;
      for ( iRow = 0; iRow < piColSize.length; iRow++)
        iMaxColWidth = Math.max( iMaxColWidth, piColSize[iRow]);
      iMaxColWidth += iThmbAdd;

      JTblLog.getColumnModel().getColumn( iMC).setPreferredWidth( iMaxColWidth);
      // The full-data change event repaints the table and, since its first row is 0, keeps the
      // current sort column.
      model.fireTableDataChanged();
    }

    public void mouseEntered( MouseEvent e) {
    }
    public void mouseExited( MouseEvent e) {
    }

    /**
     * Stores the model index of the pressed header column so mouseReleased can require the same
     * column.
     */
    public void mousePressed( MouseEvent e)
    {
      if ( e.getSource() instanceof JTableHeader)
      {
        TableColumnModel tcm = ((JTableHeader)e.getSource()).getColumnModel();
        iPressedCol = tcm.getColumnIndexAtX( e.getX());
        if ( iPressedCol < 0)
          iPressedCol = -1;
        else
          iPressedCol = tcm.getColumn( iPressedCol).getModelIndex();
      }
    }

    //sorting is done only when Alt is held while clicking the header
    public void mouseReleased( MouseEvent e)
    {
      if ( e.getSource() instanceof JTableHeader)
      {
        TableColumnModel tcm = ((JTableHeader)e.getSource()).getColumnModel();
        int iColX = tcm.getColumnIndexAtX( e.getX());

        if ( iColX == -1)
          return;
        int iCol = tcm.getColumn( iColX).getModelIndex();
        // A release over another column, or after a drag has cleared iPressedCol, does nothing.
        if ( iCol != iPressedCol)
          return;
        else
        {
          if ( !e.isAltDown())
            return;
          TableColumn tc = tcm.getColumn( iColX);
          setColumnOrdering( tc);
        }
      }
    }

    /**
     * A new column starts ascending and the previously sorted header loses its icon; the same
     * column toggles direction. The new column is recorded and the rows are sorted, with the
     * frame's wait cursor shown meanwhile.
     */
    public void setColumnOrdering( TableColumn tc)
    {
      if ( tc.getModelIndex() != iLastSortedCol) {
        if ( iLastSortedCol != -1) {
          TableColumnModel tcm = jt.getColumnModel();
          for ( int i = 0; i < tcm.getColumnCount(); i++) {
            if ( tcm.getColumn( i).getModelIndex() == iLastSortedCol) {
              JLabel paintedRenderer = ( JLabel)tcm.getColumn( i).getHeaderRenderer().getTableCellRendererComponent(
                jt, jt.getColumnModel().getColumn( i).getHeaderValue(), false, false, -1 , i);
              paintedRenderer.setIcon( null);
            }
          }
        }
        bLastColAsc = true;
      }
      else
        bLastColAsc = !bLastColAsc;

      tc.getHeaderRenderer().getTableCellRendererComponent(
          jt, tc.getHeaderValue(), false, true, -1, tc.getModelIndex());
      // compare reads iLastSortedCol and bLastColAsc, so both must be set before orderByColumn
      // runs.
      iLastSortedCol = tc.getModelIndex();

      setCursor( new Cursor( Cursor.WAIT_CURSOR));
      orderByColumn();
      setCursor( new Cursor( Cursor.DEFAULT_CURSOR));
    }

    /**
     * Sorts the model's data vector in place. vTblAll holds the same row objects but keeps its own
     * arrival order.
     */
    public void orderByColumn() {
      if ( iLastSortedCol == -1) //-1: no particular column ordered
        return;
      DefaultTableModel dtm = (DefaultTableModel)jt.getModel();
      Collections.sort( dtm.getDataVector(), this);
      //the elements of the data vector were changed directly, so fire the change now
      dtm.fireTableDataChanged();
    }

    /**
     * Null cells sort first when ascending and last when descending. Severity labels are ordered
     * by type and all other cells by their toString text; the reformatted time text sorts in time
     * order.
     */
    public int compare( Object o1, Object o2) { //works on the DataVector of the table
      if (( (Vector)o1).elementAt( iLastSortedCol) == null)
        if (( (Vector)o2).elementAt( iLastSortedCol) == null)
          return 0;
        else
          return bLastColAsc ? -1 : 1;
      else
        if (( (Vector)o2).elementAt( iLastSortedCol) == null)
          return bLastColAsc ? 1 : -1;

      Object obj1 = ((Vector)o1).elementAt( iLastSortedCol);
      Object obj2 = ((Vector)o2).elementAt( iLastSortedCol);

      // Severity follows error, warning, message, info, then any other value, as numbered by
      // getTypeOfLabel.
      if ( obj1 instanceof JLabel) //severity column: order by label type
      {
        int iType1 = getTypeOfLabel( obj1);
        int iType2 = getTypeOfLabel( obj2);
        int iRet = 0;
        if ( iType1 > iType2)
          iRet = 1;
        else
          if ( iType1 < iType2)
            iRet = -1;
        return bLastColAsc ? iRet : -iRet;
      }
      int iCmp = ( obj1.toString()).compareTo( obj2.toString());
      return bLastColAsc ? iCmp : -iCmp;
    }

    /**
     * Compares by identity with the shared labels, so JLblUnknown and any other object get 4.
     */
    private int getTypeOfLabel( Object o)
    {
      if ( o == JLblError)
        return 0;
      if ( o == JLblWarn)
        return 1;
      if ( o == JLblMsg)
        return 2;
      if ( o == JLblInfo)
        return 3;
      return 4;
    }
  }

   //--------------------------------------------------------------------------------------------------------

  protected Vector parseLineForTabs( byte[] pbyToParse, boolean bLineOfColumnHeaders)
  {
    // Splits one line at tab bytes into cells. Header mode only collects the texts and counts them
    // into iColHeaders. Data mode reformats cell 0, turns cell 1 into a severity label and records
    // cells 1 and up as filter keys. The result is then cut or padded to iColHeaders, and in
    // version 2 the codes are resolved. Data lines are parsed on the event thread.
    int iOff = 0;
    Vector vRet = new Vector();
    String sz = null;
    int iLenLine = pbyToParse.length;
    int iLenToCopy =0, iItemInVector = 0, i;
    boolean bExist = false; //whether the key is already in the vector of filter keys
    int iTmp = -1;
    StringBuffer   sb=null;

    for ( int iByte = 0; iByte < iLenLine; iByte++)
    {
      // The last byte ends the last cell and is part of it, so a line needs no trailing tab.
      if ( pbyToParse[iByte] == 9 /* tab */ || iByte == iLenLine - 1) //last element has to be cut too
      {
        // For "a\tb", the tab at index 1 gives a length of 1 for "a", and the last byte at index 2
        // gives 2 - 2 + 1 = 1 for "b".
        iLenToCopy = ( iByte == iLenLine - 1 ) ? iByte - iOff + 1 : iByte - iOff;
        if ( !bLineOfColumnHeaders)
        { //we have a normal line
          bExist = false; //the default is: not existing
          if ( iItemInVector == 0) //the first item is the date
          {
            sz = new String( pbyToParse, iOff, iLenToCopy);

            // Exactly 14 characters are regrouped as 4-2-2 / 2:2:2, so "12345678901234" becomes
            // "1234-56-78 / 90:12:34"; other lengths are kept as they are.
            if ( sz.length() == 14) //yyyyMMddHHmmss -> yyyy-MM-dd / HH:mm:ss
            {  sb=new StringBuffer();
               sb.append( sz.substring(0,4));
               sb.append('-');
               sb.append( sz.substring(4,6));
               sb.append('-');
               sb.append( sz.substring(6,8));
               sb.append(" / ");
               sb.append( sz.substring(8,10));
               sb.append(':');
               sb.append( sz.substring(10,12));
               sb.append(':');
               sb.append( sz.substring(12,14));

               sz = sb.toString();
            }
            vRet.addElement( sz);
          }
          else
            if ( iItemInVector == 1) //the 2nd item is the severity, shown with an icon
            {
              iTmp = -1;
              // Only the low four bits of the cell's first byte are used, so the characters '0' to
              // '3' select error, warning, message and info. For an empty cell the byte read is
              // the following tab, 9, which gives the unknown label.
              iTmp = pbyToParse[iOff] & 0x0F;
              if ( iTmp < 0 || iTmp > 9)
                iTmp = -1;
              switch ( iTmp)
              {
                case 0: {
                          sz = szError;
                          vRet.addElement( JLblError);
                          break;
                        }
                case 1: {
                          sz = szWarn;
                          vRet.addElement( JLblWarn);
                          break;
                        }
                case 2: {
                          sz = szMssage;
                          vRet.addElement( JLblMsg);
                          break;
                        }
                case 3: {
                          sz = szInfo;
                          vRet.addElement( JLblInfo);
                          break;
                        }
                // The unknown label is added, but the filter key recorded for it is the error
                // text.
                default: {
                  sz = szError;
                  vRet.addElement( JLblUnknown);
                }
              }
            }
          else
          {
            sz = new String( pbyToParse, iOff, iLenToCopy);
            vRet.addElement( sz);
          }
          // Cell 0 never becomes a filter key, which is why onSelFilter skips index 0.
          if ( iItemInVector != 0) //the date is not part of the filter
          {
            // A cell at or beyond the header count ends the parsing of this line; the trimming
            // below then limits the row to iColHeaders cells.
            if ( iItemInVector >= iColHeaders) //no more elements in the vector than number of headers
              break;
            for ( i = 0; i < ((Vector)((Vector)vFilters.elementAt( iItemInVector)).elementAt( 2)).size(); i++)
            {
              if ( ((String)((Vector)((Vector)((Vector)vFilters.elementAt( iItemInVector)).elementAt( 2)).elementAt( i)).elementAt( 0)).equals( sz))
              {
                bExist = true;
                break;
              }
            }
            // A value not seen before in this column is added as a new key, not selected, so the
            // filter dialogs can offer every value that has arrived.
            if ( !bExist)
            {
              Vector vKeyEntry = new Vector();
              vKeyEntry.addElement( sz);
              vKeyEntry.addElement( "N");
              ((Vector)((Vector)vFilters.elementAt(iItemInVector)).elementAt( 2)).addElement( vKeyEntry);
            }
          } //END of "working with keys"
        }
        else
        { //in case of line of headers
          sz = new String( pbyToParse, iOff, iLenToCopy);
          vRet.addElement( sz);
          // The header line is parsed once, so after the constructor this holds the column count.
          iColHeaders ++; //how many columns with headers we have
        }
        iOff = iByte + 1;
        iItemInVector ++;//counting vector elements in line
      }
    }
    // Extra cells are dropped with one log entry per line, and missing cells are filled with empty
    // strings, so every row has exactly iColHeaders cells.
    boolean bMsgShown = false;
    //if the length of line doesn't match the number of headers, we remove / add as much elements as needed until the number matches
    while ( vRet.size() > iColHeaders)
    {
      vRet.removeElementAt( iColHeaders);
      if ( !bMsgShown)
      {
        Log.ds_log.m_log( null, 800, "line shortened: " + vRet.elementAt( 0), new Integer( 71076), null);
        bMsgShown = true;
      }
    }
    while ( vRet.size() < iColHeaders)
    {
      vRet.addElement( "");
    }

    //only when we are not parsing the headers of the table
    if ( iLogVersion == 2 && !bLineOfColumnHeaders)
      vRet = LogFile.resolveCodeOfMDF( vRet, pnLogCodeLogFile, pnLogCode);

    return vRet;
  }

  /**
   * Any open transfer progress is closed first. A non-empty block is queued for the worker, and a
   * null or empty block only brings up a message.
   */
  public void dataReceived( byte[] bData)
  {
    if ( pmLoad != null)
    {
      pmLoad.close();
      pmLoad = null;
    }

    if ( bData != null && bData.length > 0)
    {
      putDataToLinkedList( bData);
    }
    else
    {
      JDlgShowMsg.swingMsgBox( this, true, claLogSat.szMsgTtl, claLogSat.res.getString( "\uc030"),
                               4, null, null);
    }
  }

  /**
   * A progress monitor is shown only for more than 10000 bytes and only if none is open; for
   * 250000 bytes the title ends in "(250kB)" by integer division.
   */
  public void setMaximum( int iLen)
  {
    if ( iLen > 10000 && pmLoad == null)
    {
      pmLoad = new ProgressMonitor( this, res.getString( "\u0520" ) + "(" +
                                    iLen/1000 + "kB)", null, 0, iLen);
      pmLoad.setMillisToDecideToPopup( 5); //popup immediately
      pmLoad.setMillisToPopup( 5);
      pmLoad.setProgress( 0);
    }
  }

  /**
   * Returns false once the user has cancelled the monitor, and true when none is shown. Reaching
   * the maximum closes the monitor.
   */
  public boolean setProgress( int i)
  {
    if ( pmLoad != null)
    {
      pmLoad.setProgress( i);
      boolean bRet = !pmLoad.isCanceled();
      if ( i == pmLoad.getMaximum())
      {
        pmLoad.close();
        pmLoad = null;
      }
      return bRet;
    }
    else
      return true;
  }

  /**
   * Closes any open progress, prints the stack trace and shows the exception text in an error
   * dialog.
   */
  public void exceptionOccured( Exception e)
  {
    if ( pmLoad != null)
    {
      pmLoad.close();
      pmLoad = null;
    }
    e.printStackTrace();
    JOptionPane.showMessageDialog( this, "Error while receiving data.\n" + e, res.getString( "\u2000"), JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Consumer of the queue that psSync guards. It takes one block at a time, waits on its own
   * monitor when the queue is empty and returns when closeFrm sets bLeaveLoop.
   */
  class WorkThread extends Thread
  {
    /**
     * bWait is set under psSync just before looking at the queue, and producers clear it under
     * this thread's lock. bLeaveLoop is set by closeFrm.
     */
    boolean bWait=false, bLeaveLoop = false;

    public void run()
    {
      LiLstLogData llLogData = null;
      try
      {
        while ( true)
        {
          synchronized ( psSync)
          {
            bWait = true; //cleared by a block that is added after this look at the queue
            // A null result means the queue is empty.
            llLogData = LiLstLogData.removeFirst();
          }
          if ( llLogData == null)
          {
            try
            {
              synchronized ( this)
              {
                // The wait is skipped when a producer has cleared bWait since the queue was
                // checked, or when a close is already requested.
                if ( bWait && !bLeaveLoop)
                  wait();
                bWait = false;
                // A close request that comes while data is being parsed stops parseData, and the
                // thread then returns here without waiting.
                if ( bLeaveLoop)
                  return;
              }
            }
            catch ( InterruptedException e)
            {
              Log.ds_log.m_log( null, 1000, "Exception", new Integer( 71120), e);
            }
          }
          else
          {
            // The block is parsed outside both locks, so producers can keep queueing meanwhile.
            parseData( llLogData.pbyData);
          }
        }
      }
      catch ( Throwable t)
      {
        Log.ds_log.m_log( null, 1000, "Exception", new Integer( 71119), t);
      }
    }

    /**
     * Cuts a block into lines at line feed bytes and hands each line to the event thread for
     * parsing and display. Then, in hot mode, it queues the trimming of the oldest rows. Stops
     * early when a close is requested or the user cancels the progress. The result is always true.
     */
    private boolean parseData( byte[] pbParse)
    {
      if ( pbParse == null)
        return true;
      int iLength = pbParse.length;
      ProgressMonitor pmPrepData = null;

      // A preparation monitor is shown only for blocks over 10000 bytes.
      if ( iLength > 10000)
      {
        pmPrepData = new ProgressMonitor( JFrmLogView.this, res.getString( "\u0522"), " ", 0, iLength);
        pmPrepData.setProgress( 0);
        pmPrepData.setMillisToDecideToPopup( 5); //popup immediately
        pmPrepData.setMillisToPopup( 5);
      }
      int iOff = 0, iByte;
      long lLastOA = 0;

      byte[] pbyLine = null;
      String sLength = String.valueOf( iLength);

      double dLevel = 0.1, d10percent = 0.1;

      for ( iByte = 0; iByte < iLength; iByte++)
      {
        if ( bLeaveLoop)
          break;

        if ( pmPrepData != null)
        {
          if ( pmPrepData.isCanceled())
            break;

          // The note is updated about every tenth of the block; for 100000 bytes that is after
          // bytes 10001, 20001 and so on.
          if ( ( (double)iByte / (double)iLength) > dLevel)
          {
            pmPrepData.setProgress( iByte);
            pmPrepData.setNote( String.valueOf( iByte) + "/" + sLength + " bytes");
            dLevel += d10percent;
          }
        }
        // The last byte of the block ends the last line and is included in it, so a block without
        // a final line feed still yields its last line.
        if ( pbParse[iByte] == 10 || iByte == iLength - 1)
        {
          if ( iByte == iLength - 1)
          {
            pbyLine = new byte[iByte - iOff + 1];
            System.arraycopy( pbParse, iOff, pbyLine, 0, iByte - iOff + 1);
          }
          else
          {
            // A line feed at an index not more than one past the previous accepted line feed
            // (lLastOA, starting at 0) is skipped as an empty line; with the previous one at 40, a
            // line feed at 41 only moves the start.
            if ( iByte <= lLastOA + 1) //skip a line feed directly following the previous one
            {
              iOff = iByte + 1;
              continue;
            }
            pbyLine = new byte[iByte - iOff];
            System.arraycopy( pbParse, iOff, pbyLine, 0, iByte - iOff);
            lLastOA = iByte;
          }

          // The line is parsed and added on the event thread, where the filter actions change the
          // table, vTblAll and the filter keys too. Only rows with more than two cells are kept in
          // vTblAll for filtering; while a filter is active, only the rows it passes are shown.
          final byte[] pbyRow = pbyLine;
          SwingUtilities.invokeLater( new Runnable( ) {
          public void run( ) {
            Vector vTabs = parseLineForTabs( pbyRow, false);
            // Rows with two cells or fewer are kept neither in vTblAll nor as filter candidates.
            if ( vTabs != null && vTabs.size() > 2)
              vTblAll.addElement( vTabs);
            if ( vFltAct.size() == 0 || ( vTabs != null && vTabs.size() > 2 && isRowToAdd( vTabs)))
              model.addRow( vTabs);
          }});
          iOff = iByte + 1;
        }
      }

      if ( pmPrepData != null)
        pmPrepData.close();
      pmPrepData = null;

      //hot mode: keep the table from growing without limit
      if ( claLogSat.pNdGetLF.readBool( "hot", false))
      SwingUtilities.invokeLater( new Runnable( ) {
      public void run( ) {
        // Runs after the rows of this block because it is queued behind them on the event thread.
        int iSize = vTblAll.size();
        int iCount;

        // In hot mode, once more than 30000 rows have been collected, the oldest 3000 are removed
        // from vTblAll, and from the model where they are shown; for example 30001 rows become
        // 27001.
        if ( iSize > 30000)
        {
          iCount = 3000;
          Log.ds_log.m_log( null, 800, "Delete first " + iCount + " rows...", new Integer( 71078), null);
          while ( iCount > 0)
          {
            // indexOf finds the same row in the table data; it gives -1 when the row is hidden by
            // a filter, and then only vTblAll loses it.
            int iRow = model.getDataVector().indexOf( vTblAll.elementAt( 0));
            vTblAll.removeElementAt( 0); //remove the oldest rows
            if ( iRow >= 0)
              model.removeRow( iRow);
            iCount --;
          }
          Log.ds_log.m_log( null, 800, "deleting finished...........", new Integer( 71079), null);
        }
      }});
      return true;
    }
  }
}
