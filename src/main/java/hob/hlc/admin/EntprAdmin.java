package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.HlSetsvc;
import hob.hlc.IEntprAdmin;
import hob.hlc.ReceivingDataListener;
import hob.hlc.Sat;
import hob.hlc.objects.DnFilters;
import hob.hlc.objects.HOBXStream;
import hob.hlc.objects.Id_dn;
import hob.hlc.objects.xstream_api35;
import hob.hlc.som.FrmEditStartup;
import hob.hlc.som.StartoptionsManager;
import hob.hlc.util.Arrays;
import hob.hlc.util.Item;
import hob.hlc.util.KeepAlive;
import hob.hlc.util.MonClient;
import hob.hlc.util.PATrNd;
import hob.hlc.util.ShowSplash;
import hob.hlc.util.TNode;
import hob.hlc.util.UniPrBarDlg;
import hob.hlc.util.VectorUtils;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.Helper;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.HelperExcep;
import hob.hlc.utilc.JDlgShowMsg;
import hob.proxy.conf.JProxySat;
import hob.proxy.conf_uc.SatConfUC;
import hob.ssl.semg.SecuMgr;
import hob.tools.AHM;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;
import hob.wsp.Compact_sat;
import hob.wsp.WSPSat;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;



// --- Main Class ------------------------------------------------------------
//

/**
 * Enterprise administration applet.
 * Enables an enterprise administrator to create, query, edit and delete users and network files,
 * to define products in an enterprise and to assign users and network files to these products.
 */

public class EntprAdmin extends JApplet implements IEntprAdmin, ActionListener,
                                                   FocusListener, KeyListener, MouseListener, WindowListener,
                                                   FilenameFilter, ListSelectionListener, TreeExpansionListener,
                                                   TreeSelectionListener 
{ 
   /**
    * Sits at the right end of the top panel. connectToServer puts secureIcon on it for secure
    * remote or LDAP sessions, and disconnectFromServer clears the icon again.
    */
   JLabel  JLblLock = new JLabel();
   // Our own window
   private JFrame myFrame;
   /**
    * Frame handed in by main; when running as an application init uses it as myFrame, otherwise a
    * new JFrame is created for titles, cursors and window events.
    */
   private JFrame superFrame;

   /**
    * Expansion flag per visible tree row, captured by saveRows and replayed by expandRows around a
    * settings reload; onImport passes it to the import dialog and sets it back to null afterwards.
    */
   private boolean[] expRows;
   /**
    * Static flag returned by is_rdvpn21 and copied into HlSetsvc and StartoptionsManager before
    * they are used; when true, the first-open dialog is skipped and several PS and utility menu
    * entries are left out or replaced.
    */
   private static boolean bos_rdvpn = false;
   /**
    * Guards addNotify so the growth by insets and menu bar height is applied on the first call
    * only.
    */
   private boolean bFrameSizeAdjusted = false;
   /**
    * Raised around selection changes made by code; while it is true, updateTreeNode does not call
    * nodeStructureChanged, so the model is not rebuilt in the middle of the selection event that
    * caused the update.
    */
   private boolean bAlreadyUpdated;
   // yes when connected
   private boolean bConnected = false;
   /**
    * Raised while code expands or selects a path itself; the tree selection listener skips loading
    * node content while it is true, so a node is not fetched twice for one expansion.
    */
   private boolean bExpand = false;
   // TRUE if the LDAP server is accessed directly
   // LDAP configuration:
   private boolean bLDAPDirect; 
   // TRUE if the LDAP server is accessed via Prox. Serv.
   private boolean bLDAPviaPS; 
   /**
    * Re-entrancy guard for mouseReleased: a second double-click event that arrives while the first
    * one is still being handled is dropped.
    */
   private boolean bDoubleClicked;
   /**
    * Set by onDel after the selected tree node itself was deleted; the next tree selection event
    * consumes the flag and skips its update, because onDel refreshes the parent node itself.
    */
   private boolean bThisItemIsDeleted;
   /**
    * Set by getTargetNode when the paste target is a user or object in the list, so onPaste
    * refreshes the selected tree node even while the list has focus.
    */
   private boolean bUpdate;
   // Started as application or applet.
   private boolean bApplication = false;
   /**
    * Copied from the connect reply's issuperadmin flag. It gates PS configuration and root
    * renaming, and decides whether an admin context (szFillUpContext) is derived from adminfor.
    */
   boolean bIAmSuperAdmin; 
   /**
    * True after onCut, false after onCopy; onPaste sends command 1 for a single cut item and hands
    * it to CutCopy for several items.
    */
   private boolean bCut;
   /**
    * Search option shared with the search dialog through bSearchSubtree() and
    * m_set_bSearchSubtree.
    */
   private boolean bSearchSubtree = true;
   // Some GUI elements are only editable, if the LDAP server allows it
   // is editing ldap attributes implemented ?
   // Means the server is LDAP.
   private boolean bo_editable_ldap;
   /**
    * Selection color the renderer uses while the tree has focus. isTreeNodeSelected compares the
    * renderer's current color with this exact object to decide whether actions target the tree
    * node or the list items.
    */
   private Color colSelTree;
   /**
    * Tree cell renderer whose background selection color doubles as the focus marker: colSelTree
    * while the tree is active, Color.lightGray while the list is. It is recreated whenever a new
    * tree is built.
    */
   private DefaultTreeCellRenderer clatrRe;
   // HL-Set to communcate with PS
   private HlSet claHlSet;
   /**
    * Second session that connectPSTemp opens while the admin is already connected. As long as it
    * is non-null, sendHLGeneric and m_send_hlgeneric_excp send every command through it instead of
    * claHlSet, until onDisconnCnf closes it and sets it back to null.
    */
   private HlSet claHlSetPSCnf;
   private Image imPortal;
   Image imMeter;
   // The ID of the customer:
   // CustomerID, 0 == Enterprise, 1 == Business
   int iCustomerID=0;
   // Communication type, 0=HL 3=LDAP
   // The connection type:
   // 0 -  connected to localhost
   // 1 -  connected to a remote server
   // 3 -  connected to LDAP
   // Actual status datas:
   // Tree containment
   int iCoType;
   /**
    * List index that the list selection listener re-applies once after type-ahead or a search hit,
    * then resets to -1; -1 means no request is pending.
    */
   private int iForceLstSelIndex = -1; 
   /**
    * Row of the last non-empty tree selection; when a selection event leaves the tree with nothing
    * selected, the selection is put back on this row.
    */
   private int iLastSelectedTreeRow;
   /**
    * List selection saved when the tree gains focus and restored when the list regains focus; -1
    * means nothing is saved.
    */
   private int iRemSelInList=-1;
   /**
    * Frame created by main; connectToServer makes it visible once the splash screen has been
    * disposed.
    */
   private static JFrame frm;
   /**
    * Top-level items remembered from the first update of the placeholder root named "...", taken
    * from the sorted containers returned for it.
    */
   private Vector<?>    dsv_naming_contexts;
   /**
    * Time of the last type-ahead key in the list; keyPressed starts a new search prefix when more
    * than 1500 ms have passed since then.
    */
   private long lLastTime_KeyToList = System.currentTimeMillis();
   // Type of the LDAP server
   private int in_ldap_srv_type;
   // the DN filters
   private DnFilters dsg_dnfilters = null;
   /**
    * Raised while m_get_searchfilter refills the filter combo box, so the combo's listener does
    * not treat the refill as a filter chosen by the user.
    */
   private boolean bog_do_not_react_to_changes_in_dsg_cb_list_filter = false;
   /**
    * Entries of the add popup shown by the Add buttons; m_setup_add_menu creates them anew on
    * every connect, and actionPerformed treats each one like its menu bar and right-click
    * equivalent.
    */
   private JMenuItem dsg_jmi_popup_btn_add_user,dsg_jmi_popup_btn_add_group, dsg_jmi_popup_btn_add_container,
                     dsg_jmi_popup_btn_add_ou,dsg_jmi_popup_btn_add_domain, dsg_jmi_popup_btn_add_hobgw;
   // class to communicate with PS for Metering
   private MonClient claMonClient;
   // PNode with the connection settings
   private PNode     pNdConnect,pNdCutCopy,pNdPaste;
   // PNode with the products {PNode products{ prod1{..}, prod2{..}, ...}}; class level for several methods!
   private PNode dsg_pn_products;
   /**
    * Placeholder root from which the empty tree is built before the first connect.
    */
   private PNode rootNode;
   // saved connect parameters
   private PNode pNdConnSave;
   /**
    * Settings read from pasetting.hxml at connect time, or null when the file is missing, which
    * also triggers the first-open dialog. Its lasttree and lastpro values restore the last tree
    * path and product after connecting.
    */
   private PNode pNdUserH; 
   /**
    * Settings read once during setup; preparePNdToSave copies its path and license values into
    * every settings node that is saved, so those values survive each save.
    */
   private PNode pnPASett_MetLic;
   // Resource bundle, so far, no change of the language while runtime supported
   private ResourceBundle res;
   private ResourceBundle resSOM;
   private ResourceBundle resHlSet;
   /**
    * Server information returned by command 102; m_on_rem_manage fetches it before opening the
    * remote management dialog, which reads it back through dsl_pn_info_easerver().
    */
   private PNode dsl_pn_info_easerver;
   // Private path for openFileChooser.
   private File   dsg_lastdir_fc_remomanag_software;
   /**
    * Command-line arguments from main, passed to HlSetsvc.hConnect when running as an application.
    */
   private String[] Args;
   /**
    * Context the admin is limited to, read from the connect reply's adminfor attribute by
    * getFillUpCoTxt when the admin is not a superadmin.
    */
   private String szAdminFor;
   /**
    * Part of szAdminFor after its first comma, or null; getCoTxtPATr appends it to every context
    * built from the tree, so paths sent to the server stay complete above the visible root. It is
    * null for superadmins.
    */
   private String szFillUpContext;
   /**
    * Install directory, used as a direct prefix for helper executables and for the portal.db path,
    * and passed on to Sats as installdir.
    */
   private String szHOBPortal;
   private String szImpFileDlgPath;
   private String szMsg;
   protected String szMyDn;
   // the file with the settings to save
   private String szPASett;
   private String szPAVersion;
   /**
    * ID of the tree root as the server sent it; its first character is the type letter, which
    * setStartInfos turns into szRootType and defTrMd strips off.
    */
   private String szRootID;
   // root of the tree
   private String szRootName;
   /**
    * One-letter root type taken from the first character of szRootID (o, m, d, c, z or v).
    */
   private String szRootType;
   private String szSearchFlt;
   // user name when connecting
   private String szUserName;
   /**
    * Product label text captured by updateSett, so setStartInfos can put it back on the label
    * after the menus are rebuilt.
    */
   private String szActualPro;
   // Folder where pasetting.hxml is located
   private String szHomeFolder;
   /**
    * Name of the single item being pasted; doPaste hands it to the name/password dialog and
    * replaces it with the name entered there.
    */
   private String szResNdName;
   /**
    * Type-ahead prefix typed into the list; cleared after a pause longer than 1500 ms.
    */
   private String sSearchKeys = "";


   /**
    * Splash screen shared across instances; connectToServer disposes it and sets it to null before
    * any connect dialog is shown.
    */
   private static ShowSplash claShowSplash;
   private TreePath tPaBefore;
   /**
    * Last path the tree selection listener loaded; a selection event for the same TreePath object
    * again does not reload it.
    */
   private TreePath tpLastUpdated = null;
   /**
    * Batch-delete task and its progress dialog, created by onDel when the user chooses to delete
    * all remaining items at once.
    */
   private DelItem11 claDelItem;
   private UniPrBarDlg claUProgrBarDlg;

   /**
    * One-element holder that messageBox1 updates with the icon code of the last message shown.
    */
   private int[] pnSelIcon;
   // holds the response to some message boxes
   private int[] pnUsrDecsnMsg;
   // define button texts on message boxes.
   private String pszButtonTxts[];

   // Asks for metered data.
   private JFMetering jfmAkt = null;

   /**
    * Every product menu item built by m_setup_config_menu, in all three menu trees;
    * actionPerformed scans it to recognise a product choice.
    */
   private Vector<JMenuItem> dsg_v_jmi = new Vector<JMenuItem>();
   /**
    * Visible products sorted by m_is_lower during m_setup_config_menu; HelperPA resolves the
    * label's display name against it to a class name or tag name.
    */
   private Vector<product> dsg_v_products = new Vector<product>();
   /**
    * Products of type 0 (plain menu items); when a new portal user gets admin rights, m_on_add
    * enables each one's tag under projects.
    */
   private Vector<product> dsg_v_products_type_menu_item = new Vector<product>();
   /**
    * Edition read from the products file (default "blue"); m_open_wsp picks the configuration Sat
    * class by it.
    */
   private String strg_edition;


   ImageIcon connectIcon;
   ImageIcon disconnectIcon;
   ImageIcon addIcon;
   ImageIcon editIcon;
   ImageIcon delIcon;
   ImageIcon configureIcon;
   ImageIcon cutIcon;
   ImageIcon copyIcon;
   ImageIcon copySettIcon;
   ImageIcon pasteIcon;
   ImageIcon searchIcon;
   ImageIcon aboutIcon;
   ImageIcon iconIntro;
   ImageIcon helpIcon; // questionmark
   ImageIcon secureIcon; // the lock
   ImageIcon chkbxdonIcon; // check box disabled on
   ImageIcon chkbxdofIcon; // check box disabled off
   ImageIcon chkbxonIcon; // check box enabled on
   ImageIcon chkbxoffIcon; // check box enabled off
   ImageIcon chkbxselIcon; // check box selected state, for table
   ImageIcon trl_lgIcon;
   ImageIcon hob_smIcon;
   ImageIcon imageIconCopy;
   ImageIcon imageIconClear;
   ImageIcon imageIconSplash;
   public ImageIcon imageIconInfo;
   public ImageIcon imageIconQues;
   public ImageIcon imageIconErro;
   /**
    * Type icons are static and filled by loadIcons; getIconForType returns them by type letter.
    */
   static ImageIcon imageIconOrganisation;
   /*
    * Build the used components
    */
   static ImageIcon imageIconContainer;
   static ImageIcon imageIconDomain;
   static ImageIcon imageIconGroup;
   static ImageIcon imageIconUser;
   static ImageIcon imageIconObject;
   static ImageIcon imageIconDepartment;
   static ImageIcon imageIconCheck;
   static ImageIcon imageIconVerify;
   public static ImageIcon imageIconMoveUp;
   public static ImageIcon imageIconMoveDown;
   public Image imageRDVPN;
   public EtchedBorder etchedBorder1;
   public BevelBorder bevelBorder1;



   /* ******************************************
      Loads the named Sat class and lets it do its configuration.
      Returns the Sat's return code, or a negative code on failure.
      ******************************************* */
   public static int startLogSat(Frame fParentFrame,
                                 boolean bAppl,
                                 boolean bPoll, // ActivePolling yes or no
                                 String szClassName, // needed for "Class.forName()"!
                                 HlSet claHlSet,
                                 char cType,
                                 String szID,
                                 String szHOBPortal,
                                 String szIP, 
                                 PNode pNdStartup)
   {
      // Builds the parameter table handed to Sat.cfg: actpoll and appli become "Y" or "N", while
      // installdir and hostip1 are only added when given, so a missing value is absent from the
      // table rather than null.
      Hashtable<String, String> htTrans = new Hashtable<String, String>();
      htTrans.put("actpoll", bPoll ? "Y" : "N");
      if (szHOBPortal != null)
         htTrans.put("installdir", szHOBPortal);
      if (szIP != null)
         htTrans.put("hostip1", szIP);
      htTrans.put("appli", bAppl ? "Y" : "N");
      try
      {
         // Loads the class by name and creates it with its no-argument constructor; whatever cfg
         // returns is passed back to the caller unchanged.
         Class<?> mcdC = Class.forName(szClassName); // use Sat
         Character cTemp = new Character(cType);
         Sat sat = (Sat)mcdC.newInstance();
         int Retcode =  sat.cfg(fParentFrame, szID, cTemp, claHlSet, pNdStartup, htTrans);
         return Retcode;
      } // try
      catch (ClassFormatError eCF)
      {
         Log.ds_log.m_log(null,1000,"ClassFormatError",10000,eCF);
         // Negative codes distinguish load failures: -108 for a bad class file, -106 for a class
         // that is not found, -107 for any other exception. m_start_log_sat treats any negative
         // result as failure.
         return -108;
      }
      catch (ClassNotFoundException claNotFExc)
      {
         Log.ds_log.m_log(null,1000,"ClassNotFoundException",10502,claNotFExc);
         return -106;
      }
      catch (Exception exc)
      {
         Log.ds_log.m_log(null,1000,"Exception",10503,exc);
         return -107;
      }
   } // startLogSat
   
   /* =============================================================================================
      ====================================  ENT.INITIALIZE  =======================================
      ============================================================================================= */
   public void init()
   {
      // Borders and icons are created first because setupComp, the dialogs and the add menus use
      // them.
      etchedBorder1 = new EtchedBorder(EtchedBorder.LOWERED,new Color(255, 255, 255),new Color(101, 101, 101));
      bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
      loadIcons();
      szPAVersion = ResourceBundle.getBundle("hob.hlc.admin.version").getString("version");

      // As an applet a separate JFrame carries the title, cursor and window events; as an
      // application the frame from main is reused.
      if(!bApplication) myFrame = new JFrame();
      else              myFrame = superFrame;
   
      // Starts from an empty placeholder root; the real root replaces it once a connect succeeds.
      setupMainWindow(new PNode("root", null));
   } // init


   /** <p>Builds the main window, loads the resources and connects.</p>
    *  <p>The setup is retried up to six times; if no connect succeeds,
    *  an error is shown and the program exits.</p>
    */
   private void setupMainWindow(PNode arg_root)
   {
      // Each pass rebuilds the whole window and tries to connect; iLoop counts down from 6, so at
      // most six passes run before giving up.
      int iLoop = 6;  // try 6 times
      boolean boSetupDone = false;

      while (iLoop > 0)
      {
         iLoop--;
         // Look-and-feel defaults are set before the components below are built, so labels, check
         // boxes and titled borders pick them up.
         UIManager.put("Label.foreground",         new ColorUIResource(Color.black));
         UIManager.put("Label.font",               new FontUIResource("Dialog", Font.PLAIN, 12));
         UIManager.put("CheckBox.font",            new FontUIResource("Dialog", Font.PLAIN, 12));

         UIManager.put("TitledBorder.titleColor",  new ColorUIResource(Color.black));
         UIManager.put("TitledBorder.font",        new FontUIResource("Dialog", Font.PLAIN, 12));
   
         Log.ds_log.m_log(null,800, "LookAndFeel: " + UIManager.getLookAndFeel().toString(), 10515,null);
   
         // Five button-text slots and one-element result holders shared by all messageBox1 calls;
         // messageBox1 clears the button texts after each use.
         pszButtonTxts  = new String[5];
         pnSelIcon      = new int[1];
         pnUsrDecsnMsg  = new int[1];
   
         // Import resources for the application
         // Standard resource
         String strl_res_to_load = "";
   
         try
         {
            // strl_res_to_load is updated before each load, so the error message names the bundle
            // that was missing.
            strl_res_to_load = "hob.hlc.admin.res.RcPA";
            res = CHM.getResourceBundle(strl_res_to_load, null);
   
            strl_res_to_load = "hob.hlc.som.res.RcSOM";
            resSOM = CHM.getResourceBundle(strl_res_to_load, null);
   
            strl_res_to_load = "hob.hlc.res.RcHlSet";
            resHlSet = CHM.getResourceBundle(strl_res_to_load, null);
         }
         catch (MissingResourceException dsl_e)
         {
            szMsg = "No resources (" + strl_res_to_load + ") found. Execution will be stopped.";
            Log.ds_log.m_log(null,1000, szMsg, 10246,dsl_e);
            messageBox1("Error 10246: " + szMsg, 4, null, null);
            // Without its resources the program cannot show any text, so it ends right after the
            // message.
            System.exit(0);
         }           
   
         colSelTree = new Color(204,204,255);
         // The menu bar goes on the frame when running as an application and on the applet's root
         // pane otherwise.
         if(bApplication) myFrame.setJMenuBar(JMnBar);
         else             this.setJMenuBar(JMnBar);
   
         myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
         rootNode = arg_root;
         // List and tree are recreated on every pass; the tree shows the placeholder root, hidden,
         // until onConnect replaces it.
         JLstNodeContent = new JList();
         ListModel model = new DefaultListModel();
         JLstNodeContent.setModel(model);
         JLstNodeContent.setFixedCellHeight(16);
         // The renderer exists from the start because focus handling and isTreeNodeSelected read
         // its color; onConnect installs it on the tree.
         clatrRe = new trRePA(this);
         JTrTree = new JTree(new TNode(rootNode));
         JTrTree.addMouseListener(this);
         JTrTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
         JTrTree.setRootVisible(false);
         JTrTree.setRowHeight(18);
         this.getContentPane().setLayout(new GridBagLayout());
         // Initial applet size 820x720; main sizes its frame to match plus the menu bar.
         this.setSize(820, 720);
         this.setVisible(false);
   
         JSplitPane1.setLeftComponent(JPnlL);
         JSplitPane1.setRightComponent(JPnlR);
         JSplitPane1.setDividerLocation(320);
   
   // *** The right panel ***
         JPnlR.setLayout(new GridBagLayout());
         JTxtList.setEditable(false);
         // Right panel grid: row 0 is the title across both columns, row 1 the filter label and
         // combo box, row 2 the list, which takes all remaining space.
         JPnlR.add(JTxtList, new GridBagConstraintsHOBc(0, 0, 2, 1, 1.0, 0.0,
                                                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                     new Insets(4, 6, 4, 6), 0, 0));
         JTxtList.setFont(new Font("Dialog", Font.BOLD, 12));
         JPnlR.add(dsg_lbl_list_filter, new GridBagConstraintsHOBc(0, 1, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                                new Insets(4, 6, 4, 6), 0, 0));
         dsg_lbl_list_filter.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
         JPnlR.add(dsg_cb_list_filter, new GridBagConstraintsHOBc(1, 1, 1, 1, 1.0, 0.0,
                                                               GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                               new Insets(4, 6, 4, 6), 0, 0));
         dsg_cb_list_filter.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
         // The combo box is editable, so typed filter strings arrive through its action events as
         // well as picked ones.
         dsg_cb_list_filter.setEditable(true);
         dsg_cb_list_filter.setToolTipText(res.getString("\u105c"));

         JPnlR.add(JScrPLst, new GridBagConstraintsHOBc(0, 2, 2, 1, 1.0, 1.0,
                                                     GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                     new Insets(0, 6, 6, 6), 0, 0));
         JScrPLst.getViewport().add(JLstNodeContent);
   
   // *** The left panel ***
         JPnlL.setLayout(new GridBagLayout());
         JTxtTree.setEditable(false);
         // Left panel grid: title row above the scrolling tree, which takes all remaining space.
         JPnlL.add(JTxtTree, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0, 0.0,
                                                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                     new Insets(4, 6, 4, 6), 0, 0));
         JTxtTree.setFont(new Font("Dialog", Font.BOLD, 12));
         JPnlL.add(JScrPTree, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0, 1.0,
                                                      GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                      new Insets(0, 6, 6, 6), 0, 0));
         JTrTree.setRootVisible(false);
         JScrPTree.getViewport().add(JTrTree);
         JSplitPane1.setDividerSize(4);
         // Content pane grid: row 0 is the top panel across three columns, row 1 the split pane,
         // row 2 the button panel, a hidden spacer and the configuration panel.
         this.getContentPane().add(JSplitPane1, new GridBagConstraintsHOBc(0, 1, 3, 1, 1.0, 1.0,
                                                               GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                               new Insets(0,4,0,4), 0, 0));
   
   // *** The bottom panel ***
         JPnlBtn.setLayout(new GridBagLayout());
         this.getContentPane().add(JPnlBtn, new GridBagConstraintsHOBc(0, 2, 1, 1, 1.0, 0.0,
                                                           GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                           new Insets(4, 4, 4, 4), 0, 6));
         JPnlBtn.setBorder(new BevelBorder(BevelBorder.LOWERED));
   
         this.getContentPane().add(JLBtnSpace, new GridBagConstraintsHOBc(1, 2, 1, 1, 1.0, 0.0,
                                                                        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                                        new Insets(4, 4, 4, 4), 20, 6));
         // The spacer stays hidden; it only reserves the middle cell of the bottom row.
         JLBtnSpace.setVisible(false);
   
         JPnlCnf.setLayout(new GridBagLayout());
         this.getContentPane().add(JPnlCnf, new GridBagConstraintsHOBc(2, 2, 1, 1, 1.0, 0.0,
                                                            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                            new Insets(4, 4, 4, 4), 0, 6));
         JPnlCnf.setBorder(new BevelBorder(BevelBorder.LOWERED));
   
   // *** The top panel ***

         setupComp();
      
         JPTop.setLayout(new GridBagLayout());
         this.getContentPane().add(JPTop, new GridBagConstraintsHOBc(0, 0, 3, 1, 1.0, 0.0,
                                                      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                      new Insets(0, 0, 0, 0), 0, 0));
         JToolBar1.setFloatable(false);
         JPTop.add(JToolBar1, new GridBagConstraintsHOBc(0, 0, 1, 1, 10.0, 0.0,
                                                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                      new Insets(0, 0, 0, 0), 0, 0));
         // Toolbar, menus, buttons and popup are first built with connection type 1, giving the
         // full layout before a real type is known.
         setupToolBar(1);
         JPTop.add(JLblLock, new GridBagConstraintsHOBc(1, 0, 1, 1, 0.1, 0.0,
                                                     GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                                     new Insets(0, 0, 0, 8), 0, 0));
   
         setupMenu(1);
         setupBtn(1);
         setupPopup(1);
         // Starts in the disconnected state; onConnect switches to the connected state on success.
         disconnectedSetEnable();

         // Settings are loaded once here; an empty node is used when the file is missing, so
         // preparePNdToSave can always read from it.
         pnPASett_MetLic = getSysUserSettings();
         if(pnPASett_MetLic == null) pnPASett_MetLic = new PNode();

         
         myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
         // onConnect returns 1 when a session is up and 0 when the user gave up; only success
         // registers the listeners and ends the loop.
         int iRet = onConnect();
         myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   
         if(iRet >= 0)
         {
            // Listeners are added exactly once, since the loop breaks right after the first
            // successful connect.
            registerListeners();
            boSetupDone = true;
            break;
         }
      } // while

      if(!boSetupDone)
      {
         // Reached only when all six passes failed to connect.
         messageBox1(res.getString("\ub620"), 4, null, null);
         System.exit(0);
      }        
   } // setupMainWindow

   
   /* **********************************************************
     *****************  ENT.DEFTRMD  *******************
     ********************************************************** */
   private DefaultTreeModel defTrMd()
   {
      // The root item takes szRootID without its first character, the type letter; for example an
      // ID "o17" with szRootType "o" gives the item ID "17".
      Item root = new Item(null, szRootName, szRootType, szRootID.substring(1));
      PATrNd rootNode = new PATrNd(root);
      return new DefaultTreeModel(rootNode);
   } // deftrmd



   JPanel JPnlBtn = new JPanel();
   JLabel JLBtnSpace = new JLabel("        ");
   JPanel JPTop  = new JPanel();
   JPanel JPnlCnf = new JPanel();
   JButton JBtnAdd = new JButton();
   JButton JBtnEdit = new JButton();
   JButton JBtnDel = new JButton();
   JButton JBtnCnf = new JButton();
   /**
    * Product chooser button and label: the label shows the display name of the current product,
    * which onConfig, double-click and preparePNdToSave read back.
    */
   JButton dsg_jb_sel_product = new JButton();
   JLabel  dsg_jl_sel_product = new JLabel("Select product");
   JPanel JPnlR = new JPanel();
   JTextField JTxtList = new JTextField();
   JLabel dsg_lbl_list_filter = new JLabel();
   JComboBox  dsg_cb_list_filter = new JComboBox();
   JScrollPane JScrPLst = new JScrollPane();
   JPanel JPnlL = new JPanel();
   JTextField JTxtTree = new JTextField();
   JScrollPane JScrPTree = new JScrollPane();
   JSplitPane JSplitPane1  = new JSplitPane();
   // Lists
   JList JLstNodeContent = null;
   // Trees
   JTree JTrTree = null;
   JToolBar JToolBar1 = new JToolBar();
   JButton TbBtnConn = new JButton();
   JButton TbBtnDiscon = new JButton();
   JButton TbBtnAdd = new JButton();
   JButton TbBtnEdit = new JButton();
   JButton TbBtnDel = new JButton();
   JButton TbBtnCnf = new JButton();
   JButton TbBtnCut = new JButton();
   JButton TbBtnCopyObj = new JButton();
   JButton TbBtnCopySett = new JButton();
   JButton TbBtnPaste = new JButton();
   JButton TbBtnSearch = new JButton();
   JButton TbBtnAbout = new JButton();
   JButton TbBtnHelp = new JButton();
  /**
   * Opens the configuration Sat chosen by edition through m_open_wsp.
   */
  JButton dsc_button_wsp = new JButton();

// Menu
   JMenuBar JMnBar = new JMenuBar();
   JMenu JMnFile   = new JMenu();
   JMenuItem JMnItConn = new JMenuItem();
   JMenuItem JMnItDiscon = new JMenuItem();
   JMenuItem JMnItExit = new JMenuItem();

   JMenu JMnEdit   = new JMenu();
   JMenu dsg_jm_add = new JMenu();
      JMenuItem dsg_jmi_add_user = new JMenuItem();
      JMenuItem dsg_jmi_add_group = new JMenuItem();
      JMenuItem dsg_jmi_add_ou = new JMenuItem();
      JMenuItem dsg_jmi_add_container = new JMenuItem();
      JMenuItem dsg_jmi_add_domain = new JMenuItem();
      JMenuItem dsg_jmi_add_hobgw = new JMenuItem();
   JMenuItem JMnItEdit = new JMenuItem();
   JMenuItem JMnItDel = new JMenuItem();
   JMenu JMnCnf    = new JMenu();
      JMenuItem JMnItLogView = new JMenuItem();
      JMenuItem JMnItRefr = new JMenuItem();
      JMenuItem JMnItCut = new JMenuItem();

      JMenu JMnCopy   = new JMenu();
         JMenuItem JMnItCopyObj = new JMenuItem();
         JMenuItem JMnItCopySett = new JMenuItem();

      JMenuItem JMnItPaste = new JMenuItem();
      JMenuItem JMnItSearch = new JMenuItem();
      JMenu JMnPS     = new JMenu();
      JMenuItem JMnItViewLogPS = new JMenuItem();
      JMenuItem JMnItCnfPS = new JMenuItem();
      JMenuItem JMnItMeterPS = new JMenuItem();
      JMenuItem JMnItCnfLog = new JMenuItem();
      JMenuItem JMnItRemManage = new JMenuItem();
      JMenuItem JMnItStopPS = new JMenuItem();
   JMenu JMnUtil   = new JMenu();
      JMenuItem JMnItCnfStup = new JMenuItem();
      JMenuItem JMnItImport = new JMenuItem();
      JMenuItem JMnItNewName = new JMenuItem(); 
      JMenuItem JMnItAdsMMCExt = new JMenuItem();
      JMenu JMnInjHOBOc = new JMenu();
        JMenuItem JMnItInjHOBOcADS = new JMenuItem();
        JMenuItem JMnItInjHOBOcIPlanet = new JMenuItem();
        JMenuItem JMnItInjHOBOcNovell = new JMenuItem();
      JMenuItem JMnItSecuManVPN = new JMenuItem();
      JMenuItem JMnItSecuManSSL = new JMenuItem();

   JMenu JMnHlp    = new JMenu();
      JMenuItem JMnItHlp = new JMenuItem();
      JMenuItem JMnItAbout = new JMenuItem();

   JSeparator JSeparator1 = new JSeparator();
   JSeparator JSeparator2 = new JSeparator();
   JSeparator JSeparator3 = new JSeparator();
   JSeparator JSeparator4 = new JSeparator();
   JSeparator JSeparator5 = new JSeparator();
   JSeparator JSeparator6 = new JSeparator();
   JSeparator JSeparator7 = new JSeparator();
   JSeparator JSeparator8 = new JSeparator();
   JSeparator JSeparator9 = new JSeparator();
   JSeparator JSeparator10 = new JSeparator();
   JSeparator JSeparator11 = new JSeparator();
   JSeparator JSeparator12 = new JSeparator();
   JSeparator JSeparator14 = new JSeparator();
   JSeparator JSeparator15 = new JSeparator();
   JSeparator JSeparator16 = new JSeparator();
   JSeparator JSeparator17 = new JSeparator();
   JSeparator JSeparator18 = new JSeparator();
   JSeparator JSeparator19 = new JSeparator();

   /**
    * Popup shown above the product button; m_setup_config_menu replaces it on every connect.
    */
   JPopupMenu dsg_pop_conf_by_btn = new JPopupMenu();
   /**
    * Popup of add entries; m_setup_add_menu replaces it on every connect.
    */
   JPopupMenu dsg_pop_add = new JPopupMenu();
   /**
    * Right-click menu for tree and list, created by setupPopup; setupMainWindow builds it before
    * registerListeners attaches a key listener to it.
    */
   JPopupMenu JPMnBtns = null;
      JMenu dsg_pjm_add = new JMenu();
   JMenuItem dsg_pjmi_add_user = new JMenuItem();
   JMenuItem dsg_pjmi_add_group = new JMenuItem();
   JMenuItem dsg_pjmi_add_ou = new JMenuItem();
   JMenuItem dsg_pjmi_add_container = new JMenuItem();
   JMenuItem dsg_pjmi_add_domain = new JMenuItem();
   JMenuItem dsg_pjmi_add_hobgw = new JMenuItem();
   JMenuItem JPMnItEdit = new JMenuItem();
   JMenuItem JPMnItDel = new JMenuItem();
   JMenu JPMnCnf    = new JMenu();

    JMenuItem JPMnItLog = new JMenuItem();
    JMenuItem JPMnItCut = new JMenuItem();
    JMenu JPMnCopy  = new JMenu();
    JMenuItem JPMnItCopyObj = new JMenuItem();
    JMenuItem JPMnItCopySett = new JMenuItem();
    JMenuItem JPMnItPaste = new JMenuItem();
    JMenuItem JPMnItSearch = new JMenuItem();


    public
void addNotify() {
               // The size is read before super.addNotify creates the peer; on the first call only,
               // it grows by the insets and the menu bar height so the content keeps the requested
               // area.
               Dimension size = getSize();
               super.addNotify();

               if (bFrameSizeAdjusted)
                            return;

            bFrameSizeAdjusted = true;

               JMenuBar menuBar = getRootPane().getJMenuBar();
               int menuBarHeight = 0;
               if (menuBar != null)
                        menuBarHeight = menuBar.getPreferredSize().height;
               Insets insets = getInsets();
               setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
    }

private
void disconnectedSetEnable() {
            // pNdConnSave is dropped, so later log and monitor actions fall back to the startup
            // file.
            bConnected = false;

            pNdConnSave = null;

         myFrame.setTitle(res.getString("\u1000"));

         // The tree is replaced by one on an empty root with only a mouse listener; selection,
         // expansion and focus listeners come with the tree that onConnect builds on the next
         // connect.
         JScrPTree.remove(JTrTree);

                        PNode pNodeEmpty = new PNode("root", null);
                        JTrTree = new JTree(new TNode(pNodeEmpty));
         JTrTree.addMouseListener(this);
         JTrTree.setRootVisible(false);

         JTrTree.setRowHeight(18);

         JScrPTree.getViewport().add(JTrTree);
         JScrPTree.validate();
         if (JLstNodeContent != null) {
            DefaultListModel mod = (DefaultListModel)JLstNodeContent.getModel();
            mod.removeAllElements();
         }

         // Only the connect entries are enabled. The edit, clipboard, search, import, rename and
         // product controls in menu, popup, toolbar and button panel are disabled. The PS menu
         // entries are left as they are, since their handlers can open their own temporary
         // connections.
         JMnItConn.setEnabled(true);
         TbBtnConn.setEnabled(true);
         JMnItDiscon.setEnabled(false);
         dsg_jm_add.setEnabled(false);
         JMnItEdit.setEnabled(false);
         JMnItDel.setEnabled(false);
         JMnCnf.setEnabled(false);
         JMnItLogView.setEnabled(false);
         JMnItRefr.setEnabled(false);
         JMnItCut.setEnabled(false);
         JMnCopy.setEnabled(false);
         JMnItCopyObj.setEnabled(false);
         JMnItCopySett.setEnabled(false);
         JMnItPaste.setEnabled(false);
         JMnItSearch.setEnabled(false);
         JMnItImport.setEnabled(false);
         JMnItNewName.setEnabled(false);

         dsg_pjm_add.setEnabled(false);
         JPMnItEdit.setEnabled(false);
         JPMnItDel.setEnabled(false);
         JPMnCnf.setEnabled(false);
         JPMnItLog.setEnabled(false);
         JPMnItCut.setEnabled(false);
         JPMnCopy.setEnabled(false);
         JPMnItCopyObj.setEnabled(false);
         JPMnItCopySett.setEnabled(false);
         JPMnItPaste.setEnabled(false);
         JPMnItSearch.setEnabled(false);

         dsc_button_wsp.setEnabled(false);
         TbBtnDiscon.setEnabled(false);
         TbBtnAdd.setEnabled(false);
         TbBtnEdit.setEnabled(false);
         TbBtnDel.setEnabled(false);
         TbBtnCnf.setEnabled(false);
         TbBtnCut.setEnabled(false);
         TbBtnCopyObj.setEnabled(false);
         TbBtnCopySett.setEnabled(false);
         TbBtnPaste.setEnabled(false);
         TbBtnSearch.setEnabled(false);
         JBtnAdd.setEnabled(false);
         JBtnEdit.setEnabled(false);
         JBtnDel.setEnabled(false);
         JBtnCnf.setEnabled(false);
         dsg_jb_sel_product.setEnabled(false);
         dsg_jl_sel_product.setEnabled(false);
         // Resets the list title and filter label texts.
         JTxtList.setText(res.getString("\u1002"));
         dsg_lbl_list_filter.setText( res.getString("\u1008"));
    }



private
void connectedSetEnable() {

            // Mirror of disconnectedSetEnable, which additionally enables the PS menu entries.
            bConnected = true;
        JMnItConn.setEnabled(false);
        TbBtnConn.setEnabled(false);
        JMnItDiscon.setEnabled(true);
        dsg_jm_add.setEnabled(true);
        JMnItEdit.setEnabled(true);
        JMnItDel.setEnabled(true);
        JMnCnf.setEnabled(true);
        JMnItLogView.setEnabled(true);
        JMnItRefr.setEnabled(true);
        JMnItCut.setEnabled(true);
        JMnCopy.setEnabled(true);
        JMnItCopyObj.setEnabled(true);
        JMnItCopySett.setEnabled(true);
        JMnItPaste.setEnabled(true);
        JMnItSearch.setEnabled(true);
        JMnItViewLogPS.setEnabled(true);
        JMnItCnfPS.setEnabled(true);
        JMnItMeterPS.setEnabled(true);
        JMnItCnfLog.setEnabled(true);
        JMnItRemManage.setEnabled(true);
        JMnItStopPS.setEnabled(true);
        JMnItImport.setEnabled(true);
        JMnItNewName.setEnabled(true);

        dsg_pjm_add.setEnabled(true);
        JPMnItEdit.setEnabled(true);
        JPMnItDel.setEnabled(true);
        JPMnCnf.setEnabled(true);
        JPMnItLog.setEnabled(true);
        JPMnItCut.setEnabled(true);
        JPMnCopy.setEnabled(true);
        JPMnItCopyObj.setEnabled(true);
        JPMnItCopySett.setEnabled(true);
        JPMnItPaste.setEnabled(true);
        JPMnItSearch.setEnabled(true);

        dsc_button_wsp.setEnabled(true);
        TbBtnDiscon.setEnabled(true);
        TbBtnAdd.setEnabled(true);
        TbBtnEdit.setEnabled(true);
        TbBtnDel.setEnabled(true);
        TbBtnCnf.setEnabled(true);
        TbBtnCut.setEnabled(true);
        TbBtnCopyObj.setEnabled(true);
        TbBtnCopySett.setEnabled(true);
        TbBtnPaste.setEnabled(true);
        TbBtnSearch.setEnabled(true);

        JBtnAdd.setEnabled(true);
        JBtnEdit.setEnabled(true);
        JBtnDel.setEnabled(true);
        JBtnCnf.setEnabled(true);
        dsg_jb_sel_product.setEnabled(true);
        dsg_jl_sel_product.setEnabled(true);
        // When the saved settings name a last product that still exists in the products node, the
        // label shows that product's display name again; lookup errors only print a stack trace.
        if (pNdUserH != null){
          String szLastPro = pNdUserH.readString("lastpro", null);
          if (szLastPro != null) {
             PNode pn_project_at_start = dsg_pn_products.getExistingChild(szLastPro);
             if (pn_project_at_start != null) {
                try {
                    dsg_jl_sel_product.setText(HelperAWT.getProjectsName(dsg_pn_products.getNode(szLastPro),true));
                } catch (Exception dsl_e) {
                    dsl_e.printStackTrace();
                }
             }
          }
     }
    }

private
void registerListeners() {

               // Called once from setupMainWindow; every menu item, toolbar button and panel
               // button reports to actionPerformed on this object.
               myFrame.addWindowListener(this);

               JMnItConn.addActionListener(this);
               JMnItDiscon.addActionListener(this);
               JMnItViewLogPS.addActionListener(this);
               JMnItCnfPS.addActionListener(this);
               JMnItMeterPS.addActionListener(this);
               JMnItCnfLog.addActionListener(this);
               JMnItRemManage.addActionListener(this);
               JMnItStopPS.addActionListener(this);
               JMnItCnfStup.addActionListener(this);

               JMnItExit.addActionListener(this);

                        dsg_jmi_add_user.addActionListener(this);
                        dsg_jmi_add_group.addActionListener(this);
                        dsg_jmi_add_ou.addActionListener(this);
                        dsg_jmi_add_container.addActionListener(this);
                        dsg_jmi_add_domain.addActionListener(this);

                        dsg_jmi_add_hobgw.addActionListener(this);

               JMnItEdit.addActionListener(this);
               JMnItDel.addActionListener(this);

               JMnCnf.addActionListener(this);

               JMnItLogView.addActionListener(this);
               JMnItRefr.addActionListener(this);
               JMnItCut.addActionListener(this);

               JMnItCopyObj.addActionListener(this);
               JMnItCopySett.addActionListener(this);

               JMnItPaste.addActionListener(this);

               JMnItSearch.addActionListener(this);

               JMnItImport.addActionListener(this);
               JMnItNewName.addActionListener(this);
               JMnItAdsMMCExt.addActionListener(this);


               JMnInjHOBOc.addActionListener(this);
               JMnItInjHOBOcADS.addActionListener(this);
               JMnItInjHOBOcIPlanet.addActionListener(this);
               JMnItInjHOBOcNovell.addActionListener(this);

               JMnItSecuManVPN.addActionListener(this);
               JMnItSecuManSSL.addActionListener(this);

               JMnItHlp.addActionListener(this);
               JMnItAbout.addActionListener(this);

                        dsg_pjmi_add_user.addActionListener(this);
                        dsg_pjmi_add_group.addActionListener(this);
                        dsg_pjmi_add_ou.addActionListener(this);
                        dsg_pjmi_add_container.addActionListener(this);
                        dsg_pjmi_add_domain.addActionListener(this);
                        dsg_pjmi_add_hobgw.addActionListener(this);

               JPMnItEdit.addActionListener(this);
               JPMnItDel.addActionListener(this);
               JPMnCnf.addActionListener(this);
               JPMnItLog.addActionListener(this);

               JPMnItCut.addActionListener(this);
               JPMnItCopyObj.addActionListener(this);
               JPMnItCopySett.addActionListener(this);
               JPMnItPaste.addActionListener(this);
               JPMnItSearch.addActionListener(this);


        TbBtnConn.addActionListener(this);
        TbBtnDiscon.addActionListener(this);
        TbBtnAdd.addActionListener(this);
        TbBtnEdit.addActionListener(this);
        TbBtnDel.addActionListener(this);
        TbBtnCnf.addActionListener(this);
        TbBtnCut.addActionListener(this);
        TbBtnCopyObj.addActionListener(this);
        TbBtnCopySett.addActionListener(this);
        TbBtnPaste.addActionListener(this);
        TbBtnSearch.addActionListener(this);
        TbBtnAbout.addActionListener(this);
        TbBtnHelp.addActionListener(this);

               JBtnAdd.addActionListener(this);
               JBtnDel.addActionListener(this);
               JBtnEdit.addActionListener(this);
               JBtnCnf.addActionListener(this);
               dsg_jb_sel_product.addActionListener(this);

               dsc_button_wsp.addActionListener(this);

               // The combo box has its own listener. It ignores events while m_get_searchfilter
               // refills the box, and it ignores the comboBoxEdited event that an editable combo
               // box fires after typing, reacting only to the selection event that follows.
               dsg_cb_list_filter.addActionListener( new ActionListener() {

                        public
void actionPerformed(ActionEvent dsl_event) {
            if(bog_do_not_react_to_changes_in_dsg_cb_list_filter) {
                    return;
                }
            if(dsl_event.getSource() == dsg_cb_list_filter) {
                    if(dsl_event.getActionCommand().equals("comboBoxEdited")) {
                        return;
                    }

                    // Whatever item is selected, typed or picked, becomes the new filter string
                    // for the selected tree node.
                    String str_new_filterstring = (String)dsg_cb_list_filter.getSelectedItem();
                    if(str_new_filterstring != null) {
                            m_add_new_filterstring(str_new_filterstring);
                    }
            }

        }
    } );




               JBtnAdd.addKeyListener(this);
               JBtnDel.addKeyListener(this);
               JBtnEdit.addKeyListener(this);
               JBtnCnf.addKeyListener(this);
               dsg_jb_sel_product.addKeyListener(this);

               // Key listeners on tree, list and buttons drive type-ahead, Enter, Delete, Insert,
               // Escape and F1 in keyPressed and keyReleased.
               JTrTree.addKeyListener(this);
               JLstNodeContent.addKeyListener(this);
               JPMnBtns.addKeyListener(this);
               dsg_pop_conf_by_btn.addKeyListener(this);
               dsg_pop_add.addKeyListener(this);

               JTrTree.addFocusListener(this);
               JTrTree.addTreeSelectionListener(this);
               JLstNodeContent.addListSelectionListener(this);
               JLstNodeContent.addMouseListener(this);
               JLstNodeContent.addFocusListener(this);

               // Delete and Insert are also bound as window-wide keyboard actions on the list; the
               // inner listeners act only while the tree has focus.
               Listener listener = new Listener();
               JLstNodeContent.registerKeyboardAction(listener,
                        KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

               Listener1 listener1 = new Listener1();
               JLstNodeContent.registerKeyboardAction(listener1,
                        KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);


    }

        public
void windowActivated(WindowEvent event) {
        }

        public
void windowClosed(WindowEvent event) {
        }

        public
void windowDeactivated(WindowEvent event) {
        }

        public
void windowDeiconified(WindowEvent event) {
        }

        public
void windowIconified(WindowEvent event) {
        }

        public
void windowOpened(WindowEvent event) {
        }

        public
void windowClosing(WindowEvent event) {
               // Closing either the frame or the applet's window goes through onExit, which asks
               // for confirmation when connected.
               Object src = event.getSource();
               if ((src == myFrame) || (src == this))
                        onExit();
        }


        public
void focusGained(FocusEvent e){
            // Tree focus switches the renderer to colSelTree, saves the list selection in
            // iRemSelInList and clears it, so later actions target the tree node.
            Object src = e.getSource();
            if (src == JTrTree){
                clatrRe.setBackgroundSelectionColor(colSelTree);
                iRemSelInList = JLstNodeContent.getSelectedIndex();
                JLstNodeContent.clearSelection();
            } else if (src == JLstNodeContent){
                // List focus turns the tree's selection light gray, selects row 0 if nothing is
                // selected, and restores a saved selection; for example, saved row 3 first selects
                // 0 and then 3.
                clatrRe.setBackgroundSelectionColor(Color.lightGray);
                JTrTree.repaint();
                if ((JLstNodeContent.getSelectedIndices()==null || JLstNodeContent.getSelectedIndices().length<=0)
                        && JLstNodeContent.getModel().getSize()>0) {
                    JLstNodeContent.setSelectedIndex(0);
                }

                if (iRemSelInList!=-1) {
                        JLstNodeContent.setSelectedIndex(iRemSelInList);
                        iRemSelInList=-1;
                }
            }
        }


        public
void focusLost(FocusEvent e){
        }

	public void actionPerformed(ActionEvent e)
	{
		// Dispatches on the identity of the event source. Many branches set the wait cursor first,
		// and the single reset at the end restores the default cursor for every branch.
		Object source = e.getSource();


        if(source==JBtnAdd)
        {
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onAdd();
        }
        else if(source==JBtnDel)
        {
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            onDel();
        }
        else if(source==JBtnEdit)
        {
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onEdit();
        }
        else if(source==JBtnCnf)
        {
			onConfig();
        }

        else if(source==dsg_jb_sel_product)
        {
			m_show_popup();
        }

		else if (source==JMnItConn)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onConnect();
		}
		else if (source==JMnItDiscon)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDisconnect();
		}
		else if (source==JMnItExit)
		{
			onExit();
		}
		else if (source==JMnItViewLogPS)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onLogViewPS();
		}
		else if (source==JMnItCnfPS)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onCnfPS();
		}
		else if (source==JMnItMeterPS)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onMeteringPS();
		}
		else if (source==JMnItCnfLog)
		{
			m_on_cnf_logfile();
		}
		else if (source==JMnItRemManage)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			m_on_rem_manage();
		}


		else if(source==JMnItStopPS)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onStopPS();
		}
		else if(source==JMnItCnfStup)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onStartSOM();
		}
		else if	(source==JMnItEdit)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onEdit();
		}
		else if(source==JMnItDel)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDel();
		}
		else if(source==JMnItLogView)
		{
			onLogView();
		}
		else if(source==JMnItRefr)
		{
			onRefresh();
		}
		else if (source==JMnItCut)
		{
			onCut();
		}
		else if (source==JMnItCopyObj)
		{
			onCopy(0);
		}
		else if (source==JMnItCopySett)
		{
			onCopy(1);
		}
		else if (source==JMnItPaste)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onPaste();
		}
		else if (source==JMnItSearch)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onSearch();
		}

		else if	(source==JMnItImport)
		{
			onImport();
		}
		else if	(source==JMnItAdsMMCExt)
		{
			onAdsMMCExt();
		}
		else if (source==JMnItInjHOBOcADS)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			try{
					// The number picks the schema extension target; onInjHOBOc runs a helper
					// executable for 2 and opens a dialog for the others. Any failure is logged
					// and shown here.
					onInjHOBOc(2);
			}catch(Exception dsl_e) {
				Log.ds_log.m_log(null,1000, dsl_e.getMessage(),10521,dsl_e);
				JDlgShowMsg.swingMsgBox(myFrame,true,res.getString("\u1000"),"Schema extension failed.\nDetails: " + dsl_e,4,null,null);
			}
		}
		else if (source==JMnItInjHOBOcIPlanet)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			try{
					onInjHOBOc(3);
			}catch(Exception dsl_e) {
				Log.ds_log.m_log(null,1000, dsl_e.getMessage(),10522,dsl_e);
				JDlgShowMsg.swingMsgBox(myFrame,true,res.getString("\u1000"),"Schema extension failed.\nDetails: " + dsl_e,4,null,null);
			}
		}
		else if (source==JMnItInjHOBOcNovell)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			try{
					onInjHOBOc(4);
			}catch(Exception dsl_e) {
				Log.ds_log.m_log(null,1000, dsl_e.getMessage(),10523,dsl_e);
				JDlgShowMsg.swingMsgBox(myFrame,true,res.getString("\u1000"),"Schema extension failed.\nDetails: " + dsl_e,4,null,null);
			}
		}

		else if	(source==JMnItSecuManVPN)
		{
			// The number is passed unchanged to SecuMgr as its flags.
			onSecuMan(37);
		}
		else if	(source==JMnItSecuManSSL)
		{
			onSecuMan(21);
		}
		else if	(source==JMnItNewName)
		{
			onRenameRoot();
		}

		// Help
		else if (source==JMnItHlp)
		{
			onHelp();
		}
		else if (source==JMnItAbout)
		{
			onAbout();
		}


		else if	(source==JPMnItEdit)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onEdit();
		}
		else if(source==JPMnItDel)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDel();
		}
		else if(source==JPMnItLog)
		{
			onLogView();
		}
		else if (source==JPMnItCut)
		{
			onCut();
		}
		else if (source==JPMnItCopyObj)
		{
			onCopy(0);
		}
		else if (source==JPMnItCopySett)
		{
			onCopy(1);
		}
		else if (source==JPMnItPaste)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onPaste();
		}
		else if (source==JPMnItSearch)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onSearch();
		}


		else if (source==TbBtnConn)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onConnect();
		}
		else if (source==TbBtnDiscon)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDisconnect();
		}
		else if (source==TbBtnAdd)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// The toolbar Add shows the add popup directly, without the read-only LDAP check that
			// onAdd performs for the panel button.
			m_show_popup_add(false);
		}
		else if (source==TbBtnEdit)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onEdit();
		}
		else if (source==TbBtnDel)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDel();
		}
		else if (source==TbBtnCnf)
		{
			onConfig();
		}
		else if (source==TbBtnCut)
		{
			onCut();
		}
		else if (source==TbBtnCopyObj)
		{
			onCopy(0);
		}
		else if (source==TbBtnCopySett)
		{
			onCopy(1);
		}
		else if (source==TbBtnPaste)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onPaste();
		}
		else if (source==TbBtnSearch)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onSearch();
		}
		else if (source==TbBtnAbout)
		{
			onAbout();
		}
		else if (source==TbBtnHelp)
		{
			onHelp();
		}

		else if	(source==dsg_jmi_popup_btn_add_user ||
				source==dsg_jmi_add_user ||
				source==dsg_pjmi_add_user)
		{
			// Type codes passed to m_on_add: 1 user, 2 group, 3 container, 9 domain, 4 department,
			// 6 gateway object; m_convert_type turns them into the letters u, g, c, m, d and b.
			m_on_add(1);
		}
		else if	(source==dsg_jmi_popup_btn_add_group ||
				source==dsg_jmi_add_group ||
				source==dsg_pjmi_add_group)
		{
			m_on_add(2);
		}
		else if	(source==dsg_jmi_popup_btn_add_container ||
				source==dsg_jmi_add_container ||
				source==dsg_pjmi_add_container)
		{
			m_on_add(3);
		}
		else if	(source==dsg_jmi_popup_btn_add_domain ||
				source==dsg_jmi_add_domain ||
				source==dsg_pjmi_add_domain)
		{
			m_on_add(9);
		}
		else if	(source==dsg_jmi_popup_btn_add_ou ||
				source==dsg_jmi_add_ou ||
				source==dsg_pjmi_add_ou)
		{
			m_on_add(4);
		}
		else if	(source==dsg_jmi_popup_btn_add_hobgw ||
				source==dsg_jmi_add_hobgw ||
				source==dsg_pjmi_add_hobgw)
		{
			m_on_add(6);
		}

        else if	(source==dsc_button_wsp)
        {
            m_open_wsp();
        }
		else
		{
			// check product invocation
			for(int i = 0; i < dsg_v_jmi.size(); i++)
			{
				// Product items are created at runtime, so they are found by scanning dsg_v_jmi;
				// the label takes the item's text and onConfig resolves that display name to a
				// class.
				JMenuItem dsl_jmi = dsg_v_jmi.get(i);
				if(source == dsl_jmi)
				{
					dsg_jl_sel_product.setText(dsl_jmi.getText());
					onConfig();
					break;
				}
			}
		}
        // Restores the default cursor for all branches above.
        myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}


	public void mouseClicked(MouseEvent e){}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}

	public void mousePressed(MouseEvent eMouse)
	{
        Object source = eMouse.getSource();

		// A right press on the list keeps a multi-selection when it hits an already selected row
		// and otherwise selects just that row, so the popup later acts on what is under the
		// pointer.
		if(source==JLstNodeContent && SwingUtilities.isRightMouseButton(eMouse) && eMouse.getClickCount()==1)
		{
			int iIndex=JLstNodeContent.locationToIndex(eMouse.getPoint());
			if(iIndex < 0)
			{
				return;
			}
            int piSel[] = JLstNodeContent.getSelectedIndices();

            boolean bInSel = false;
            for(int i = 0;i < piSel.length;i++)
            {
                if(iIndex==piSel[i])
                {
                    bInSel = true;
                    break;
                }
            }
            if(bInSel==false)
            {
                JLstNodeContent.setSelectedIndex(iIndex);
            }
			eMouse.consume();
			JLstNodeContent.requestFocus();
			return;
		}
		else if (source==JTrTree)
		{
			// A press on the tree moves focus there, which switches the renderer to tree mode in
			// focusGained.
			JTrTree.requestFocus();
		}
	}
    public void mouseReleased(MouseEvent eMouse)
    {
		Object source = eMouse.getSource();

        // prevent double/more clicks
        if(source==JLstNodeContent && SwingUtilities.isLeftMouseButton(eMouse) && eMouse.getClickCount()==2)
        {
            // The handler runs with the wait cursor and the flag set; the flag is cleared when it
            // returns.
            if(bDoubleClicked==false)
            {
                bDoubleClicked=true;

                JList theList = (JList) eMouse.getSource();
				myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                doubleClickOrEnterInList(theList,theList.locationToIndex(eMouse.getPoint()));
				myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

                bDoubleClicked=false;
            }
        }
        else if (source==JLstNodeContent)
        {
            // Right-click popups are shown on release for the list and for the tree.
            if(SwingUtilities.isRightMouseButton(eMouse))
                showJPMnBtns(eMouse);
        }
		else if (source==JTrTree && SwingUtilities.isRightMouseButton(eMouse))
        {
            showJPMnBtns(eMouse);
        }

    }

    void showJPMnBtns(MouseEvent e)
    {
        // Accepts either the platform popup trigger or mouse button 3.
        if (e.isPopupTrigger()||e.getButton()==3)
        {
            Object source = e.getSource();
            if(source==JLstNodeContent)
            {
                JPMnBtns.show(JLstNodeContent,e.getX(),e.getY()+15);
            }
            else if (source==JTrTree)
            {
                // On the tree, the row under the pointer is selected first so the popup acts on
                // it; the popup is placed on the content pane, 80 pixels to the right and
                // corrected by the tree's vertical scroll offset.
                TreePath tp=JTrTree.getPathForLocation(e.getX(), e.getY());
                JTrTree.setSelectionPath(tp);
                JPMnBtns.show(getContentPane(),e.getX() + 80,e.getY() - JScrPTree.getViewport().getViewPosition().y);
            }
        }
    }

	private void m_show_popup()
	{
		// A popup that was never shown has zero height, so it is sized to its preferred size
		// first; show then places it just above the button, using that height as a negative
		// offset.
		if (dsg_pop_conf_by_btn.getHeight() <= 0)
		{
			dsg_pop_conf_by_btn.setSize(dsg_pop_conf_by_btn.getPreferredSize());
		}
		dsg_pop_conf_by_btn.show(dsg_jb_sel_product,0,-dsg_pop_conf_by_btn.getHeight());
	}

	private void m_show_popup_add(boolean bo_button_add)
	{
		if (dsg_pop_add.getHeight() <= 0)
		{
			dsg_pop_add.setSize(dsg_pop_add.getPreferredSize());
		}

		// The panel button opens the popup above itself, starting at its middle; the toolbar
		// button opens it to its right at top level.
		if (bo_button_add == true)
		{
			dsg_pop_add.show(JBtnAdd,JBtnAdd.getWidth()/2,-dsg_pop_add.getHeight());
		}
		else
		{
			dsg_pop_add.show(TbBtnAdd,TbBtnAdd.getWidth(),0);
		}
	}

	public void treeCollapsed(TreeExpansionEvent event)
	{
		myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// The collapsed node is selected while bAlreadyUpdated is set, so the resulting selection
		// event does not rebuild the model's structure.
		bAlreadyUpdated = true;
		TreePath tPaNew= event.getPath();
		if(tPaNew!=null) JTrTree.setSelectionPath(tPaNew);
		bAlreadyUpdated = false;
		myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	public void treeExpanded(TreeExpansionEvent event){

		// Expanding the path that is already selected does nothing, since its content was loaded
		// when it was selected.
		if(event.getPath()==JTrTree.getSelectionPath()) return;

		myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// bExpand keeps the selection listener from loading the node a second time while
		// updateTreeNode selects it.
		bExpand = true;
		bAlreadyUpdated = false;
		TreePath tPaNew= event.getPath();
		if(tPaNew!=null) {
			updateTreeNode(tPaNew,true);
		}
		bAlreadyUpdated = false;
		bExpand = false;
		myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// Type-ahead and search set iForceLstSelIndex; the next list selection event focuses the
		// list, repaints the tree and re-applies that index once, then clears the request.
		if(iForceLstSelIndex!=-1)
		{
			JLstNodeContent.requestFocus();
			JTrTree.repaint();
			JLstNodeContent.setSelectedIndex(iForceLstSelIndex);
			iForceLstSelIndex = -1;
		}
	}

	public void valueChanged(TreeSelectionEvent event)
	{
		// A selection event that leaves nothing selected, for example after the selected node was
		// removed, puts the selection back on the last known row.
		int iSelected = JTrTree.getSelectionCount();
		if(iSelected > 0)
		{
			int piSel[] = JTrTree.getSelectionRows();
			if(piSel!=null && piSel.length > 0)
			{
				iLastSelectedTreeRow = piSel[0];
			}
		}
		else
		{
			JTrTree.setSelectionRow(iLastSelectedTreeRow);
		}

		myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// bAlreadyUpdated keeps updateTreeNode from calling nodeStructureChanged while this event
		// is being processed.
		bAlreadyUpdated = true;
		if(bThisItemIsDeleted)
		{
			bThisItemIsDeleted = false;
		}
		else if(event.getPath()!=tpLastUpdated) {
			TreePath tPaNew= event.getPath();
			if(tPaNew!=null && bExpand==false) {
				updateTreeNode(tPaNew,true);
				tpLastUpdated = tPaNew;
			
			}
		}
		bAlreadyUpdated = false;
		myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void keyPressed(KeyEvent event)
	{

		Object source = event.getSource();
		int nKeyCode = event.getKeyCode();

		if (source==JLstNodeContent)
		{
			long lNow = System.currentTimeMillis();
			// Keys more than 1500 ms apart start a new prefix: typing s and then m quickly
			// searches "sm", while a pause followed by t searches "t".
			if(lNow - lLastTime_KeyToList > 1500)
			{
				sSearchKeys = "";
			}

			// Modifier keys and Alt combinations do not extend the search prefix.
			if(nKeyCode==KeyEvent.VK_SHIFT || nKeyCode==KeyEvent.VK_ALT || nKeyCode==KeyEvent.VK_CONTROL)
			{
				return;
			}
			if(event.isAltDown()==true)
			{
				return;
			}

			sSearchKeys+=event.getKeyChar();
			int i;
			iForceLstSelIndex = -1;

		   	for(i=0;i<JLstNodeContent.getModel().getSize();i++)
			{
				Object obj = JLstNodeContent.getModel().getElementAt(i);
				// Each list element is an Object array with the name at index 0 and the type
				// letter at index 2; only user entries ("u") are matched, by case-insensitive
				// prefix.
				Object objArr[]=(Object[])obj;
				String szItemName = (String)objArr[0];
				String szItemType = (String)objArr[2];

				if(szItemName!=null &&
					szItemName.toLowerCase(Locale.ENGLISH).startsWith(sSearchKeys.toLowerCase(Locale.ENGLISH)) &&
					szItemType!=null &&
					szItemType.equals("u"))
				{
					clatrRe.setBackgroundSelectionColor(Color.lightGray);
					JTrTree.repaint();
					JLstNodeContent.setSelectedIndex(i);
					iForceLstSelIndex = i;
					break;
				}
			}
			JLstNodeContent.ensureIndexIsVisible(iForceLstSelIndex);
			lLastTime_KeyToList = lNow;

		}

 		// Enter on a focused button runs its action and is consumed, so the button does not also
 		// react on its own; Enter on a selected list row acts like a double-click.
 		if(event.getKeyCode()==KeyEvent.VK_ENTER)
		{
			if(source==JBtnAdd)
			{
				event.consume();
				myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				onAdd();
				myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			else if(source==JBtnDel)
			{
				event.consume();
				myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				onDel();
				myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			else if(source==JBtnEdit)
			{
				event.consume();
				myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				onEdit();
				myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			else if(source==JBtnCnf)
			{
				event.consume();
				onConfig();
			}
        	else if(source==dsg_jb_sel_product)
        	{
				event.consume();
				m_show_popup();
        	}


			else if (source==JLstNodeContent)
			{
				int iIdx = JLstNodeContent.getSelectedIndex();
				if(iIdx>=0)
				{
					event.consume();
					myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
					doubleClickOrEnterInList(JLstNodeContent, iIdx);
					myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
			}
		}
	}

	public void keyReleased(KeyEvent event){
		Object source = event.getSource();
		int nKeyCode = event.getKeyCode();
		// Escape on any of the three popups is consumed and nothing else happens.
		if(nKeyCode==KeyEvent.VK_ESCAPE) {
			event.consume();
			if(source==JPMnBtns) {
				return;
			}
			else if(source==dsg_pop_conf_by_btn) {
				return;
			}
			else if(source==dsg_pop_add)
			{
				return;
			}
		}
		else if(nKeyCode==KeyEvent.VK_F1)
		{
			onHelp();
		}
		else if(nKeyCode==KeyEvent.VK_DELETE)
		{
			// Delete and Insert act from every component that has this key listener, including the
			// tree and the panel buttons.
			event.consume();
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDel();
			myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		else if(nKeyCode==KeyEvent.VK_INSERT)
		{
			event.consume();
			onAdd();
		}
	}

  //Implement KeyListener
  @Override
  public void keyTyped(KeyEvent event) {  }
  
  
  // ############################################################################
  // # For filtering                                                            #
  // ############################################################################
  void m_add_new_filterstring(String str_new_filterstring) {
    try {
      // Adds the filter at index 0 under the DN held in the selected node's item ID and then
      // reloads that node; without a selection nothing happens.
      TreePath dsl_tp = JTrTree.getSelectionPath();
      String str_dn;

      if (dsl_tp==null) { return; }
      str_dn = ((Item)((PATrNd)dsl_tp.getLastPathComponent()).getUserObject()).szID;
      dsg_dnfilters.m_add_filter_to_dnfilter(str_dn
                                            ,0
                                            ,str_new_filterstring);

      // Reloading runs getNodeContent, whose m_get_searchfilter call refills the combo box from
      // the updated filters and sends the first filter for this DN.
      updateTreeNode(dsl_tp,true);
    }
    catch (Exception dsl_e) {
      // Any failure is logged and shown as a warning; the filter list may already have changed at
      // that point.
      Log.ds_log.m_log(null, 900, dsl_e.getMessage(), "10529", dsl_e);
      JOptionPane.showMessageDialog(myFrame ,"10529: " + dsl_e.getMessage()
                                   ,"HOB EA Administration",JOptionPane.WARNING_MESSAGE);
    }
  }

  private void exitApplication(boolean bForceExit) {
    // Unless forced, the user is asked first; the results 0 and 2 cancel the exit.
    if (!bForceExit){      
      pszButtonTxts[0] = res.getString("\ub002");
      pszButtonTxts[1] = res.getString("\ub003");
      messageBox1(res.getString("\ub52c"), 3, pszButtonTxts, pnUsrDecsnMsg);
      if (pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 2) return;
    }      
    // Save the Proxy Server settings            
    savePNodeL(preparePNdToSave(this.getSysUserSettings()), this.szPASett);
    // The settings were saved above while the connection was still up, so the last product and
    // tree path are included. Passing true to disconnectFromServer suppresses the error box, and
    // any exception ends the process anyway.
    try {      
      this.disconnectFromServer(true);         
      if (bApplication){
        myFrame.setVisible(false);
        myFrame.dispose();
        System.exit(0);
      }
      else {
        this.destroy();
      }              
    }
    catch (Exception ds_e) {
      System.exit(0);
    }
  }

  private void onConfig() {
    // Configures the selected item with the product currently shown in the label; only the button
    // shows the wait cursor.
    JBtnCnf.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    doConfigure(dsg_jl_sel_product.getText(), null);
    JBtnCnf.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

  }

  protected void saveRows() {
    // Stores one flag per row index; expandRows later expands the same indexes in ascending order.
    expRows = new boolean[JTrTree.getRowCount()];
    for (int i = 0; i < expRows.length; i++) {
      expRows[i] = JTrTree.isExpanded(i);
    }

  }

  protected void expandRows() {
    // Requires a preceding saveRows call, since expRows is otherwise null; expanding a row can
    // shift the rows after it.
    for (int i = 0; i < expRows.length; i++) {
      if (expRows[i])
        JTrTree.expandRow(i);
    }

  }

  private void onAdsMMCExt() {
    // Runs the helper executable from the install directory with argument -2; szHOBPortal is
    // concatenated directly, so it must end with a separator.
    String sToExecute = szHOBPortal + "HOB_AD_Util.exe -2";
    try {
      Runtime.getRuntime().exec(sToExecute);
    }
    catch (Exception dsl_e) {
      Log.ds_log.m_log(null, 1000, dsl_e.getMessage(), 10520, null);
      JDlgShowMsg.swingMsgBox(myFrame ,true
                     ,res.getString("\u1000")
                     ,res.getString("\u1000")
                     + " cannot launch the process: "
                     + sToExecute + "\n" + dsl_e
                     ,4, null, null);
    }
  }

  private void onInjHOBOc(int iLDAPServerType) throws Exception {    
    // Type 2 runs the helper executable with -1. If the file is missing from the install
    // directory, CHM.loadNative fetches the package (up to 5 tries) and the copy under
    // CHM.m_OurHome is run instead.
    if (iLDAPServerType == 2) { // MS AD
      String str_to_execute = szHOBPortal + "HOB_AD_Util.exe -1";
      File dsl_file = new File(szHOBPortal + "HOB_AD_Util.exe");
      if (!dsl_file.exists()) {    
        Log.ds_log.m_log(null, 800, "File '" + szHOBPortal + "HOB_AD_Util.exe"
                                 + "' does not exist. Start a down load.", "10167", null);
        String str_zip_name = "hob_schema_ext";
        if (CHM.loadNative(getClass()                      // class
                          ,str_zip_name
                          ,5) == -1) {                   // no_of_tries
          // The exception reaches actionPerformed, which logs it and shows the schema extension
          // failure.
          throw new Exception("Down load of file '"
                             + str_zip_name + "' failed.");
        }
        str_to_execute = CHM.m_OurHome
                       + File.separator
                       +"HOB_AD_Util.exe -1";
      }
      Log.ds_log.m_log(null, 800, "Execute: " + str_to_execute, "10169", null);
    
      // The process runs with CHM.m_OurHome as its working directory.
      Runtime.getRuntime().exec(str_to_execute
                               ,null // environment
                               ,new File(CHM.m_OurHome));
    }    
    else {
      // Other types reuse the startup file only if it describes an LDAP connection (ctype 3) of
      // the requested server type (srvtype, default 2); otherwise the dialog starts from an empty
      // node. For example, type 3 with srvtype 3 reuses the file, but srvtype 4 does not.
      PNode pNdStartup = HelperAWT.getFileAsPnode(this.getStartupFilePath());
      if ( pNdStartup == null 
        || pNdStartup.readInt("ctype", 0) != 3
        || iLDAPServerType != pNdStartup.readInt("srvtype", 2)){
        // not matching connection details
        pNdStartup = new PNode();
      }
      // give it to the dialog
      new HobSchemaExt(myFrame, this, pNdStartup, iLDAPServerType);
    }
  }

  void onDisconnect() {
    // Asks first; the results 0 and 2 keep the connection.
    pszButtonTxts[0] = res.getString("\ub002");
    pszButtonTxts[1] = res.getString("\ub003");
    messageBox1(res.getString("\ub532"), 3, pszButtonTxts, pnUsrDecsnMsg);
    if (pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 2) return;
    // Save the Proxy Server settings            
    savePNodeL(preparePNdToSave(this.getSysUserSettings()), this.szPASett);      
    // Settings were saved while still connected; then the session is closed, the window switches
    // to the disconnected state, and an open metering window is hidden.
    this.disconnectFromServer(false);   
    disconnectedSetEnable();
    if (jfmAkt != null && jfmAkt.isVisible()) jfmAkt.setVisible(false);
  }
  
  
  
  private void m_on_cnf_logfile(){
  	// specConnect with mode 12 either opens a temporary PS connection or, for a superadmin on a
  	// remote HL session, reuses the current one; null means no connection, and the user has
  	// already been told.
  	boolean[] pbTrans = {false};
  	String szIP = specConnect(12, pbTrans);
  	if (szIP == null) return;
  	try {  
      // The log configuration Sat works on the temporary session when one was opened, otherwise on
      // the main session.
      callSat("hob.hlc.log.SatCnfLog"  // class name
              	 ,  claHlSetPSCnf != null ? claHlSetPSCnf : claHlSet		// actual HlSet
              	 , new char[] { '0' }					      // Array of the interface types
              	 ,"PS"											      // id of the sender
              	 ,null);                          // DN of the item
  	}catch (Exception dsl_e) {    
      Log.ds_log.m_log(null, 1000, dsl_e.getMessage(), 10023, dsl_e);        
    }
  }
  
  private void m_on_rem_manage(){
  	// Mode 10 connects as for other PS actions; the server info from command 102 is fetched first,
  	// and the management dialog opens non-modal.
  	boolean[] pbTrans = {false};
  	String szIP = specConnect(10, pbTrans);
  	if (szIP == null) return;
  	dsl_pn_info_easerver = this.m_get_info_easerver();
  	if (dsl_pn_info_easerver == null) return;
  	JdRemManagement dsl_jd_rem_management = 
      new JdRemManagement(myFrame, this, dsl_pn_info_easerver);
  	dsl_jd_rem_management.setModal(false);
		dsl_jd_rem_management.setVisible(true);
  }
  
  // ############################################################################
  // # Standard procedure to connect to the Proxy Server configure it
  // # and do updates if necessary.
  // ############################################################################
  private void onCnfPS(){
  	// Three phases: obtain the PS configuration node, let the user edit it in CnfPSDlg while a
  	// KeepAlive pings the session, and send it with command 92 if it changed and the user agrees.
  	// When applied, the code then checks that the admin's own connection still matches the new
  	// settings.
  	PNode pNdConnPSCnf = null;
    PNode pNdCom = null;
  	  	  	 	
  // ======================================================================
  // Connect to Proxy Server is necessary
  // ======================================================================
  if (!this.bConnected || this.bConnected && this.bLDAPviaPS
    || this.bConnected && this.bLDAPDirect
    || this.bConnected && iCoType == 0){
  	// Not connected, connected via LDAP, or connected to localhost: a temporary session in mode 2
  	// is opened and its reply is the configuration. When already connected, that session becomes
  	// claHlSetPSCnf.
  	boolean[] pbTrans = {false};	
    PNode[] ppNdTrans = new PNode[1];
    // Connect the way with the proxy server
    int iRet = connectPSTemp(ppNdTrans, this.bConnected, 2, pbTrans);    
    // If no connection was made, the frame grows by one pixel to force a new layout and nothing
    // else happens.
    if ( iRet == 0){      
      this.setVisible(true);
      this.myFrame.setSize(this.myFrame.getSize().width +1, this.myFrame.getSize().height);
      return;
    }
    
    // The connect reply is cloned so the edits below do not change the object the session
    // returned.
    if ( ppNdTrans[0] != null)
    // insert the response data into the local connect node
    pNdConnPSCnf = (PNode)ppNdTrans[0].clone();
  }    
  // ======================================================================
  // we are connected by any way.
  // now retrieve the current settings from the connected PS
  // ======================================================================
  else if (this.bConnected){
  	// A remote HL session without LDAP reads the configuration over the existing session with
  	// command 91, which requires superadmin.
  	String str_conf_ip;
		String str_conn_ip;
    if (!this.bIAmSuperAdmin) { // must be SuperUser to configure PS
      this.messageBox1(res.getString("\ub564"), JOptionPane.INFORMATION_MESSAGE, null, null);
      return;
    }
    pNdCom = new PNode();
    pNdCom.writeInt("cmd", 91, -1);
    pNdCom.writeString("user", this.szUserName, null);          
    pNdConnPSCnf = this.sendHLGeneric(pNdCom, null, true);
    if (pNdConnPSCnf == null){
      this.onDisconnCnf(true);
      return;
    }
    // The local host IP address must be set here.
    str_conf_ip = pNdConnPSCnf.readString("ishostip", "localhost");
    str_conn_ip = pNdConnect.readString("ishostip", "localhost");
    if (pNdConnPSCnf.attrExists("ishostip")==false  
      || str_conf_ip.equals("localhost")
      || !str_conn_ip.equals(str_conf_ip)) { 
      pNdConnPSCnf.writeString("ishostip"
                              ,pNdConnect.readString("ishostip", "localhost")
                              ,"localhost");
    }
  }
  // ======================================================================
  // Trouble!! Give up;
  // ======================================================================
  if (pNdConnPSCnf == null){
  	// Reached when no configuration could be obtained; the session is closed.
  	this.onDisconnCnf(true);
  	return;
  }
  // ======================================================================
  // check whether we have received the ProxyServer configuration
  // ======================================================================
  if (pNdConnPSCnf.readInt("conncnfps", 0) == 1){
  	// Was there an error connecting to PS for configure it ?
  	szMsg = pNdConnPSCnf.readString("UTF8", null);    
    if (szMsg != null){
    	// tell it to the user
      messageBox1( "\""+szMsg+"\" "+res.getString("\ub5e1"),
                   JOptionPane.INFORMATION_MESSAGE, null, null);
      this.onDisconnCnf(true);
      return;
    }
    // the connect for configuration was successfull.
    // Save the old parameters. This is needed to compare the
    // parameters before update and disconnect.
    PNode dsl_pn_before = null;
  	PNode pNodeHLServ = null;  	
  	// delete the obsolete attributes
  	pNdConnPSCnf.delAttr("UTF8"); // the error when connecting for configure
  	pNdConnPSCnf.delAttr("conncnfps");
  	pNdConnPSCnf.delAttr("pw"); 
    // clone local array for later compare
    pNodeHLServ = (PNode)pNdConnPSCnf.clone();
	  dsl_pn_before = (PNode)pNdConnPSCnf.clone();
	  
	  
  	// Save the connect parameters to compare with the new ones.
  	Integer iRemPortNo =  pNdConnPSCnf.readInt("port", 13270); 
  	Integer iRemSSLPortNo =  pNdConnPSCnf.readInt("sslport", 13271);     
		boolean bRemLDAPviaPS = pNdConnPSCnf.readBool("ldap", false);
  	String szRemLdapIP = pNdConnPSCnf.readString("hostip1", "");
  	String szRemLdapPort = String.valueOf(pNdConnPSCnf.readInt("ldapport", 389));
    String szRemLdapRoot = pNdConnPSCnf.readString("ldaproot", "");
    String szRemLdapSrvTyp = String.valueOf(pNdConnPSCnf.readInt("srvtype", 2));
    String szRemLdapKy_User = pNdConnPSCnf.readString("ldapkeyuser", "person");
    String szRemLdapKy_Grp = pNdConnPSCnf.readString("ldapkeygroup", "groupofuniquenames");
    String szRemLdapKy_Mmbship = pNdConnPSCnf.readString("ldapkeymembership", "uniquemember");
    String szRemLdapKy_Mmb = pNdConnPSCnf.readString("ldapkeymember", "");
    // -1 marks metering as off, so a later interval change is only reported when metering was on
    // before.
    int iMetIntervalOld = pNdConnPSCnf.readInt("metstatus", 0)==0 ?
                          -1 : pNdConnPSCnf.readInt("metintervall", 900);

  	// Now start a pinger to the proxy server
	  // so that it will not disconnect us due to inactivity.
	  KeepAlive claKeepAlive = null;
	  try {	  	
  	  // Pings at half the timeout value, at least 1: a timeout of 300 gives 150, and a timeout of
  	  // 1 gives 0, which is raised to 1. A failure to start the pinger is ignored.
  	  int iSendInterval = pNdConnPSCnf.readInt("timeout", 300) / 2;
  	  if (iSendInterval < 1) iSendInterval = 1;
  	  claKeepAlive = new KeepAlive( claHlSetPSCnf != null ? claHlSetPSCnf : claHlSet
  	  	                          , iSendInterval );  	  	                           
  	}catch (Exception dsl_e) {
  		Log.ds_log.m_log(null, 800, "Ignored Exception", 10024, dsl_e);  		
  	}
  	
	
  	// prepare to receive the user decision about the next step
  	int[] pnUserDecision = {0};
  	// CnfPSDlg edits pNdConnPSCnf in place and writes the user's decision into pnUserDecision; -1
  	// ends without changes.
  	try {
    	CnfPSDlg dlgCnfPS = new CnfPSDlg( myFrame, this, this.bApplication
    	                                  ,pNdConnPSCnf, pnUserDecision);
      dlgCnfPS.setModal(true);
      dlgCnfPS.setVisible(true);
    }
    catch (Exception dsl_e) {
    	// The pinger is stopped by waking it and setting its stop flag, and the session is closed
    	// before the error is shown.
    	if ( claKeepAlive != null){      	  
      	  if (claKeepAlive.isAlive()){
      	    claKeepAlive.wakeUp();
            claKeepAlive.bStopThread = true;
      	  }
      	  claKeepAlive = null;
      }
      this.onDisconnCnf(true);
      Log.ds_log.m_log(null, 1000, "Ignored Exception", 10025, dsl_e);
      ExceptionOccured(10025, dsl_e);
      return;
    }
    // The pinger is stopped the same way after the dialog closes.
    if ( claKeepAlive != null){      	  
      if (claKeepAlive.isAlive()){
      	claKeepAlive.wakeUp();
        claKeepAlive.bStopThread = true;
      }
      claKeepAlive = null;
    }
    this.moveSplitPane();
  	// Nothing changed - Quit it
	  if (  pnUserDecision[0] == -1  ){
        this.onDisconnCnf(true);      
        return;
    }    
    // If the settings equal those from before the dialog, the session is closed without sending
    // anything.
    if ( pNdConnPSCnf.m_is_equal(dsl_pn_before)){
    	this.onDisconnCnf(true);
      return;
    }
    // there was a change	
	  // ask the user how to destribute
	  String[] psButton = { res.getString("\ub007")
                          ,res.getString("\ub008")
                          ,res.getString("\u0101")};
	  // Three-button choice: 0 and 3 cancel, 1 sends the settings and applies them at once, 2 only
	  // sends them and ends with a note.
	  this.messageBox1(res.getString("\ub534"), 3, psButton, pnUsrDecsnMsg);	  
	  if (pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 3){	  	
	  	this.onDisconnCnf(true);
	  	return;
	  }
	  // save the new parameters
	  PNode[] pNarTemp = new PNode[1];
	  // The sent copy is kept, and the consistency checks below read from it.
	  pNarTemp[0] = (PNode)pNdConnPSCnf.clone();
	  // Put the new settings
	  pNdCom = new PNode();
	  pNdCom.writeInt("cmd", 92, -1);	    
    // Command 92 carries the whole configuration as data, over the side session when one exists.
    try {
        if (claHlSetPSCnf != null)
          claHlSetPSCnf.hlGeneric(pNdCom, pNarTemp[0].toByteArray());
        else claHlSet.hlGeneric(pNdCom, pNarTemp[0].toByteArray());
    } 
    catch (Exception dsl_e) {
        Log.ds_log.m_log(null, 1000, "Exception", 10026, dsl_e);
        this.messageBox1(dsl_e.toString(), 4, null, null);
        this.onDisconnCnf(true);
        return;
    }
    // save soon the settings if user wants
    if ( pnUsrDecsnMsg[0] == 1){
    	// Reloading makes the server use the new settings; if that fails, the old configuration is
    	// sent back and reloaded, and the session is closed.
    	try {
          // recreate HlState and read the new settings just saved
          if (claHlSetPSCnf != null) claHlSetPSCnf.reload(null);
          else claHlSet.reload(null);
      }
      catch (Exception exc) {
        this.messageBox1(res.getString("\ub533")+exc, 4, null, null);
          // try to undo the modifications
          pNdCom = new PNode();
          pNdCom.writeInt("cmd", 92, -1);
          try {
            if (claHlSetPSCnf != null){
              claHlSetPSCnf.hlGeneric(pNdCom, pNodeHLServ.toByteArray());
              claHlSetPSCnf.reload(null);
            }
            else {
              claHlSet.hlGeneric(pNdCom, pNodeHLServ.toByteArray());
              claHlSet.reload(null);
            }            
          }
          catch (Exception excp) {
            Log.ds_log.m_log(null, 1000, "Exception", 10027, excp);
            this.messageBox1(excp.toString(), 4, null, null);
          }
          this.onDisconnCnf(true);
          return;
      }
	    // update the activated menu entries       
      this.bLDAPviaPS = pNdConnPSCnf.readBool("ldap", false);
	    
	            
      // bLDAPviaPS was just taken from the new settings. The checks apply only when the configured
      // PS is the one the admin is connected to (same ishostip, ignoring case); each mismatch
      // below tells the user and disconnects instead of updating.
      if (   this.bConnected 
          && pNdConnect.readString("ishostip", "localhost").equalsIgnoreCase(
          	 pNdConnPSCnf.readString("ishostip", "localhost"))){
        
	      // A change between direct and via-PS LDAP access invalidates the current session.
	      if ( this.bLDAPviaPS != bRemLDAPviaPS ){
          if (this.bLDAPviaPS)
          this.messageBox1( res.getString("\ub5a4"), JOptionPane.INFORMATION_MESSAGE, null, null);
          else this.messageBox1( res.getString("\ub5b0"),  JOptionPane.INFORMATION_MESSAGE, null, null);
	                  
	        // Goodby war sagen and not do any update
	        this.disconnectFromServer(false);          
          this.disconnectedSetEnable();	        
	        this.onDisconnCnf(true);	        
	        return;
	      }
	            
	      // still using the same LDAP server
	      if ( !szRemLdapIP.equals(pNarTemp[0].readString("hostip1", ""))
	           || !szRemLdapPort.equals(String.valueOf(pNarTemp[0].readInt("ldapport", 389)))
             || !szRemLdapRoot.equals(pNarTemp[0].readString("ldaproot", ""))
             || !szRemLdapSrvTyp.equals(String.valueOf(pNarTemp[0].readInt("srvtype", 2)))
             || !szRemLdapKy_User.equals(pNarTemp[0].readString("ldapkeyuser", "person"))
             || !szRemLdapKy_Grp.equals(pNarTemp[0].readString("ldapkeygroup", "groupofuniquenames"))
             || !szRemLdapKy_Mmbship.equals(pNarTemp[0].readString("ldapkeymembership", "uniquemember"))
             || !szRemLdapKy_Mmb.equals(pNarTemp[0].readString("ldapkeymember", "")) ){           
             
            // A different LDAP host, port, root, server type or key attribute invalidates the
            // current tree.
            this.messageBox1( res.getString("\ub5b1"), 
                              JOptionPane.INFORMATION_MESSAGE, null, null);	                  
	          // Goodby war sagen and not do any update
	          this.disconnectFromServer(false);
            this.disconnectedSetEnable();	          
	          this.onDisconnCnf(true);
	          return;
	      }
	                	        	      
	      // diese Verbindung geht ueber SSL
	      if (this.pNdConnect.readBool("secure", false)){
                        
	        // A secure session requires the new settings to still allow secure connections.
	        if (!pNarTemp[0].readBool("secure", false)){	          
	          this.messageBox1( res.getString("\ub554"),
                              JOptionPane.INFORMATION_MESSAGE, null, null);         
	          // Goodby war sagen and not do any update
            this.disconnectFromServer(false);   
            this.disconnectedSetEnable();	          
	          this.onDisconnCnf(true);            
	          return;
	        }
                               
	        int iNewPortNo = pNarTemp[0].readInt("sslport", 13271);
	        
	        // A changed SSL port disconnects, with the new port added to the message when secure
	        // access is on; for example, 13271 changed to 13300 names 13300.
	        if ( iRemSSLPortNo.intValue() != iNewPortNo ){                      
                  
	          this.szMsg = res.getString("\ub580");
	                  
	          if (pNarTemp[0].readBool("secure", false)){
	          	this.szMsg += ( res.getString("\ub581")
	                            + String.valueOf(iNewPortNo)
	                            + res.getString("\ub582") );
	          }
	          this.messageBox1( this.szMsg,
                              JOptionPane.INFORMATION_MESSAGE, null, null);         
	          // Goodby war sagen and not do any update
	          this.disconnectFromServer(false);  
            this.disconnectedSetEnable();	          
	          this.onDisconnCnf(true);
	          return;
	        }
	      }
	      // nicht mit SSL verbunden
	      // do not test if trans.attrExists(nonsecure) because this still may exist
	      // from previous calls.
	      else{
	                  
	        // A non-secure session requires the new settings to still allow non-secure connections
	        // (default true).
	        if (!pNarTemp[0].readBool("nonsecure", true)){	          	            
	          this.messageBox1( res.getString("\ub554"), JOptionPane.INFORMATION_MESSAGE, null, null);         
	          // Goodby war sagen and not do any update
            this.disconnectFromServer(false);   
            this.disconnectedSetEnable();	          
	          this.onDisconnCnf(true);            
	          return;
	        }
	        		            
	        // The non-secure port is compared the same way as the SSL port above.
	        int iNewPortNo = pNarTemp[0].readInt("port", 13270);
	        if ( iRemPortNo.intValue() != iNewPortNo){          	          	    
	        	this.szMsg = res.getString("\ub554");
	          if (pNarTemp[0].readBool("nonsecure", true)){
	          	this.szMsg += (res.getString("\ub555")
	                            + String.valueOf(iNewPortNo)
	                            + res.getString("\ub556"));
	          }
	          this.messageBox1( this.szMsg,
                              JOptionPane.INFORMATION_MESSAGE, null, null);            
              
	          // Goodby war sagen and not do any update
	          this.disconnectFromServer(false);            
	          this.disconnectedSetEnable();	          
	          this.onDisconnCnf(true);
	          return;
	        }
	      }
	                	
	                	
	      // update the local values
  			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));  
        // Only HL connections (types 0 and 1) reload the tree through updateSett, which returns 1
        // on success; the message says whether the reload worked.
        if ( this.iCoType == 0 || this.iCoType == 1 ){        	
	        // HL connection	        
  				this.szMsg = (this.updateSett() > 0) ? res.getString("\ub557")
                       : res.getString("\ub5a3");		          
          // if the metering interval changed then add a message
          boolean bMetIntChanged = false;
          // An interval change is only reported when metering was on and is still on: old -1 means
          // it was off; for example, 900 changed to 600 adds the note.
          if (   pNdConnPSCnf.readInt("metstatus", 0) !=0 
              && iMetIntervalOld != -1
              && iMetIntervalOld != pNdConnPSCnf.readInt("metintervall", 900))
              bMetIntChanged = true;
          
           if (bMetIntChanged)
           this.szMsg += res.getString("\ub649");
                  
           this.messageBox1( this.szMsg, JOptionPane.INFORMATION_MESSAGE, null, null);     	  
           
        }
        else if ( this.iCoType == 3 ){
        	// LDAP connection        	
        }
 				myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); 	  
      }      
    }
    else{
    	// The user does not want to update the proxy server now.    	
      this.messageBox1(res.getString("\ub5d3"), JOptionPane.INFORMATION_MESSAGE, null, null);
      this.onDisconnCnf(true);
      return;
    }	    
    // Every path that reaches here closes the temporary or side session.
    this.onDisconnCnf(true);		
	}  
  // ======================================================================
  // No configuration received
  // ======================================================================
  else{
  	// Without a configuration the closing command is skipped and only the sessions are released.
  	this.messageBox1(res.getString("\u11a3"), 4, null, null);
  	this.onDisconnCnf(false);
  }
  }
      
  private void onLogViewPS() {    
    boolean[] pbTrans = {false};
    String szIP = specConnect(4, pbTrans);
    if (szIP == null) return;
    // clone from remembered or get it and wait for the server.     
    PNode pnToPass = null;
    // The saved connect copy, without password, is preferred so the viewer connects like the
    // admin; otherwise the startup file is used, adapted for a monitor client.
    if (pNdConnSave != null)
        pnToPass = (PNode)pNdConnSave.clone();
    else {
        pnToPass = this.m_get_startup(true);
        if (pnToPass == null) {
            pnToPass = new PNode();
        }
    }    
    // The secure flag comes from specConnect, that is, from the startup file or the current
    // connection.
    pnToPass.writeBool("secure", pbTrans[0], false);
    this.startLogSat( myFrame, this.bApplication, false, "hob.hlc.log.LogSat"
                      , claHlSetPSCnf != null ? claHlSetPSCnf : claHlSet, 
                      '0'	, null, szHOBPortal, szIP, pnToPass);
    // The temporary session is released once startLogSat returns.
    this.onDisconnCnf(false);
  }
  
  private void onMeteringPS() {
    boolean[] pbTrans = {false};
    String szIP = specConnect(4, pbTrans);
  	if (szIP == null) return;  
    // An existing valid metering frame is shown again instead of opening a new one.
    if (jfmAkt != null && jfmAkt.isValid()) {
      // there is activated a metering Frame.
      jfmAkt.setVisible(true);
      return;
    }
    try{

      // The MonClient is created once and kept; if its connect fails it is dropped again, so the
      // next attempt starts fresh.
      if (claMonClient == null) {
        claMonClient = new MonClient(null);
        // without the monclient we cannot continue
        if (!this.connectByMonClient(szIP, pbTrans[0])) {
          disconnectClaMonClient();
          this.onDisconnCnf(false);
          return;
        }
      }
      // do metering wanted for
      jfmAkt = new JFMetering(this);      
      jfmAkt.setVisible(true);
    }
    catch (Exception exc) {
      Log.ds_log.m_log(null, 1000, "Exception", 10028, exc);
      disconnectClaMonClient();
      this.onDisconnCnf(false);
    }
  }
  
  private void onStopPS(){    
    // Only the result 1 continues; any other choice leaves the server running.
    pszButtonTxts[0] = res.getString("\ub002");
    pszButtonTxts[1] = res.getString("\ub003");
    this.messageBox1( res.getString("\ub680"), 3, pszButtonTxts, pnUsrDecsnMsg);
    if (pnUsrDecsnMsg[0] != 1) return;
    boolean[] pbTrans = {false};
    // Mode 8 connects as for other PS actions.
    String szIP = specConnect(8, pbTrans);
  	if (szIP == null) return;        
    if (claMonClient == null) {
      claMonClient = new MonClient(null);
      // without the monclient we cannot continue
      if (!this.connectByMonClient(szIP, pbTrans[0])) {
        disconnectClaMonClient();
        this.onDisconnCnf(false);
        return;
      }
    }
    try {
      // Errors are logged and shown, but the state update below runs anyway.
      claMonClient.stopEAServer();
    }
    catch (Exception dsl_e) {
      Log.ds_log.m_log(null, 1000, "Exception", 10348, dsl_e);
      ExceptionOccured(10348, dsl_e);
    }
    // the connection to the server is closed now
    // if it has been the only possibility to connect to.
    if ( 
        (!this.bConnected 
      || (this.bConnected && !this.bLDAPviaPS))
      && (!this.bConnected 
         || (this.bConnected && !this.bLDAPDirect))){                     
      // When the admin's own session was neither LDAP via PS nor direct LDAP, it went through the
      // stopped server, so the window switches to the disconnected state.
      pNdConnect = null; 
      this.disconnectedSetEnable();
    }                        
    this.onDisconnCnf(false);
  }

    // Gets all infos of the service (Easerver):
    private PNode m_get_info_easerver ()
    {
        // Command 102 returns the server information; null means sendHLGeneric has already shown
        // the error.
        PNode  dsl_pnode;
        PNode  dsl_pn_ret;
        // The send/receive exchanges PNodes only:
        dsl_pnode=new PNode();
        dsl_pnode.writeInt("cmd", 102, -1);
        dsl_pn_ret=sendHLGeneric(dsl_pnode, null, true);
        if (dsl_pn_ret == null) {
            //unable to exchange data, Message already displayed
            return(null);
        }
        return(dsl_pn_ret);
    }

    @Override
    public byte[] m_get_file_from_easerver(String str_dir, String str_file, int in_filemode, boolean bo_do_zip) throws Exception
    {
        // Command 100 requests a file by directory and name, passing zip_on and filemode as given.
        // A null reply returns null after a message, while a reply without content throws.
        PNode  dsl_pnode;
        PNode  dsl_pn_ret;
        byte [] byr_content;
        // The send/receive exchanges PNodes only:
        dsl_pnode=new PNode();
        dsl_pnode.writeInt("cmd", 100, -1);
        dsl_pnode.writeString("dir", str_dir, null);
        dsl_pnode.writeString("file", str_file, null);
        dsl_pnode.writeBool("zip_on", bo_do_zip, true);
        dsl_pnode.writeInt("filemode", in_filemode, 0);
        dsl_pn_ret=sendHLGeneric(dsl_pnode, null, true);
        if (dsl_pn_ret == null) {
            //unable to exchange data, Message already displayed
            return(null);
        } else {
            byr_content=dsl_pn_ret.readArray("content");
            if(byr_content==null)
                throw new Exception("10030: EA Admin: File content is null");
        }
        return(byr_content);
    }

    @Override
    public void m_put_file_to_easerver(byte [] byr_content, String str_dir, String str_file, int in_filemode, boolean bo_is_zipped, int in_backup_mode) throws Exception
    {
        // The interface variant always confirms success with a message box.
        this.m_put_file_to_easerver(byr_content, str_dir, str_file, in_filemode, bo_is_zipped, in_backup_mode, true);
    }

    public void m_put_file_to_easerver(byte [] byr_content, String str_dir, String str_file, int in_filemode, boolean bo_is_zipped, int in_backup_mode, boolean bo_msg) throws Exception
    {
        PNode  dsl_pnode;
        PNode  dsl_pn_ret;
        String str_msg;
        String str_backup_folder;
        String str_additional_msg;
        // The send/receive exchanges PNodes only:
        dsl_pnode=new PNode();
        // Command 101 sends the content together with directory, file name, zip flag, backup mode
        // and file mode.
        dsl_pnode.writeInt("cmd", 101, -1);
        dsl_pnode.writeArray("content", byr_content, null, false);
        dsl_pnode.writeString("dir", str_dir, null);
        dsl_pnode.writeString("file", str_file, null);
        dsl_pnode.writeBool("zip_on", bo_is_zipped, true);
        dsl_pnode.writeInt("create_backup", in_backup_mode, 1);
        dsl_pnode.writeInt("filemode", in_filemode, 0);
        // The throwing variant passes communication errors on to the caller instead of only
        // showing them.
        dsl_pn_ret=m_send_hlgeneric_excp(dsl_pnode, null);
        // A non-zero p_ret from the server becomes an exception carrying that code.
        int in_ret = dsl_pn_ret.readInt("p_ret", 0);
        if (in_ret != 0) {
            throw new Exception(res.getString("\u11e2") + ": " + in_ret);
        }
        // The confirmation lists the backup folder and any extra server text when the reply
        // contains them.
        if(bo_msg) {
            str_msg = res.getString("\u11e1");
            str_backup_folder = dsl_pn_ret.readString("backups", "");
            if(str_backup_folder.length()>0) {
                str_msg = str_msg + "\n" + CHM.msgFormat(res.getString("\u11e3"), new String[]{str_backup_folder});
            }
            str_additional_msg = dsl_pn_ret.readString("msg_add", "");
            if(str_additional_msg.length()>0) {
                str_msg = str_msg + "\n" + str_additional_msg;
            }
            JOptionPane.showMessageDialog(null, str_msg, "HOB EA Administration", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    protected void disconnectClaMonClient()
    {
        // The field is cleared only after a successful disconnect; if disconnect fails, the client
        // stays set and the error is shown.
        if (claMonClient != null)
        {
            try
            {
                claMonClient.disconnect();
                claMonClient = null;
            }
            catch (Exception exc)
            {
                this.ExceptionOccured(10031, exc);
            }
        }
    }

    private void onStartSOM()
    {
        try
        {
            // The editor gets the current HlSet by default. When connected, it keeps the HlSet and
            // gets the server address only for a remote HL session (ctype 1, no LDAP) of a
            // superadmin; otherwise it gets no HlSet.
            HlSet[] pclaHLset = new HlSet[1];
            pclaHLset[0] = claHlSet;
            String  szIP_PS = null;
            if (pNdConnect != null)
            {
                // Only an unsecured superadmin session without LDAP keeps the HlSet
                if (pNdConnect.readInt("ctype", 0) == 1
                        && !pNdConnect.readBool("ldap", false)
                        && pNdConnect.readBool("issuperadmin", false))
                    szIP_PS = pNdConnect.readString("ishostip", "localhost");
                else
                    pclaHLset = null;  // No HOBPortal session
            }
            // The flag is copied before the editor is created, so the editor sees it from the
            // start.
            StartoptionsManager.bos_rdvpn = bos_rdvpn;
            String sMyStartupFullPath = getStartupFilePath();
            FrmEditStartup frmEditStartup = new FrmEditStartup(myFrame, 
                                                               this,
                                                               bApplication,
                                                               szIP_PS,
                                                               pclaHLset,
                                                               szHOBPortal,
                                                               null,
                                                               2,
                                                               null,
                                                               null,
                                                               null,
                                                               sMyStartupFullPath);

            frmEditStartup.setVisible(true);
        }
        catch (Exception excFrm)
        {
            Log.ds_log.m_log(null, 1000, "Exception", 10033, excFrm);
        }
        moveSplitPane();
    }

    //Aufruf => EXIT:
    void onExit()
    {
        try
        {
            // Connected admins are asked before leaving; otherwise the exit is forced.
            if (bConnected)
                exitApplication(false);
            else
                exitApplication(true);
        }
        catch (Exception exc)
        {
            Log.ds_log.m_log(null, 1000, "Exception", 10034, exc);
            System.exit(0);
        }
    }

    void onLogView()
    {
        // Exactly one item must be selected. Users and objects (u, b) open the log viewer, while
        // other types are offered the log configuration instead.
        PNode pNdSel = this.getInfoSelNode();
        if (pNdSel != null && pNdSel.getNodeCount() > 0)
        {
            if (pNdSel.getNodeCount() > 1)
            {
                messageBox1(res.getString("\ub591"),
                                                JOptionPane.INFORMATION_MESSAGE,
                                                null, null);
                return;
            }
            String szType = pNdSel.getNode(String.valueOf(0)).readString("ctype", null);
            String szID = pNdSel.getNode(String.valueOf(0)).readString("id", null);
            if (szType != null && szID != null)
            {
                if (szType.equals("b") || szType.equals("u"))
                {
                    m_start_log_sat(szType, szID, pNdSel);
                    return;
                }
                JDlgShowMsg.swingMsgBox(this.myFrame, true, "HOB EA Administration",
                                                res.getString("\ub593"),
                                                3,
                                                new String[]
                                                {res.getString("\ub002"),
                                                res.getString("\ub003")},
                                                pnUsrDecsnMsg);
                if (pnUsrDecsnMsg[0] != 0
                                                        && pnUsrDecsnMsg[0] != 2)
                {
                    // The DN is the item name followed by its context, for example "cn=x" and
                    // "ou=a" give "cn=x,ou=a".
                    String szItemDN = pNdSel.getNode("0").readString("name", null);
                    if (pNdSel.getNode("0").readString("context", null) != null)
                        szItemDN = szItemDN + "," + pNdSel.getNode("0").readString("context", null);
                    char[] pcType = new char[1];
                    szType.getChars(0, 1, pcType, 0);
                    callSat("hob.hlc.log.SatCnfLog", claHlSet, pcType, szID, szItemDN);
                }
                return;
            }
            // Reached when the selection lacks a type or an ID.
            internalError(10170, res.getString("\ua000"));
        }
    }

    void onRefresh()
    {
        // Reloads the selected tree node and its list; without a selection nothing happens.
        TreePath tPaRefresh = JTrTree.getSelectionPath();
        if (tPaRefresh != null)
            updateTreeNode(tPaRefresh, true);
    }

    int updateSett()
    {

        // Reloads after the PS configuration changed: saves expansion and product, recomputes the
        // admin context, re-reads the root through setStartInfos, and expands the saved rows
        // again. Returns 1, or -1 after disconnecting on failure.
        this.saveRows();
        szActualPro = dsg_jl_sel_product.getText();
        if (bIAmSuperAdmin == false)
        {
            if (getFillUpCoTxt() < 0)
            {
                disconnectFromServer(false);
                disconnectedSetEnable();
                return -1;
            }
        }
        else   // Superadmin-mode:
            szFillUpContext = null;
        int iRet = setStartInfos();
        if (iRet < 0)
        {
            Log.ds_log.m_log(null, 1000, "setStartInfos() failed with error " + iRet, 10785, null);
            disconnectFromServer(false);
            disconnectedSetEnable();
            return -1;
        }
        this.expandRows();
        return 1;
    }

    void onImport()
    {

        // The path and expansion state are saved for the import dialog, which receives expRows;
        // the state is cleared afterwards.
        tPaBefore = JTrTree.getSelectionPath();
        this.saveRows();
        try
        {
            ImportUsrLstDlg claImpListDlg = new ImportUsrLstDlg(myFrame, this, claHlSet, expRows);
            claImpListDlg.setModal(true);
            claImpListDlg.setVisible(true);
            this.moveSplitPane();
        }
        catch (Exception exc)
        {
            Log.ds_log.m_log(null, 1000, "Exception", 10035, exc);
        }
        expRows = null;
    }

    private void onHelp()
    {
        // Opens the help document through CHM with the wait cursor shown.
        myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        CHM.showDoc(res, "HOBEntprAdmin.html");
        myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void onSecuMan(int iFlags)
    {
        try
        {
            // Any failure to open the security manager is only logged.
            SecuMgr claSecuMgr = new SecuMgr(iFlags,
                                            this.szHOBPortal);
            claSecuMgr.setVisible(true);
        }
        catch (Exception dsl_e)
        {
            Log.ds_log.m_log(null, 1000, "Exception", 10036, dsl_e);
        }
        return;
    }

    private void onAbout()
    {
        try
        {
            // The about dialog shows the version string and the two logo icons.
            PoAdAboutDlg claPoAdAboutDlg = new PoAdAboutDlg(this.myFrame,
                                            this,
                                            szPAVersion,
                                            trl_lgIcon,
                                            hob_smIcon);
            claPoAdAboutDlg.setModal(true);
            claPoAdAboutDlg.setVisible(true);
        }
        catch (Exception dsl_e)
        {
            Log.ds_log.m_log(null, 1000, "Exception", 10038, dsl_e);
        }
        return;
    }

    private int getNodeTypeFromString(String szDir)
    {
        String szTodo;

        // Maps the first character of a type or ID string to the numeric type used by dialogs and
        // getTypeLabel; for example "g123" gives 2. Letters not listed, such as "m", give 8, the
        // same as "v". An empty string reports an internal error and returns -1.
        if (szDir == null || szDir.length() <= 0)
        {
            internalError(10050, res.getString("\ua000"));
            return -1;
        }
        szTodo = szDir.substring(0, 1);
        if (szTodo.equals("o"))       // organisation
            return 5;
        if (szTodo.equals("d"))       // directory
            return 4;
        if (szTodo.equals("c"))       // container
            return 3;
        if (szTodo.equals("g"))       // group
            return 2;
        if (szTodo.equals("u"))       // user
            return 1;
        if (szTodo.equals("b"))       // b=hoobject
            return 6;
        if (szTodo.equals("z"))       // z=zeiger
            return 7;
        if (szTodo.equals("v"))       // v=virtuelles
            return 8;

        return 8;
    }


    private static char m_convert_type(int in_type) throws Exception {
        // Inverse mapping for codes 1 to 9, including 9 for "m"; any other code throws.
        switch(in_type) {
            case 1:
                return('u');
            case 2:
                return('g');
            case 3:
                return('c');
            case 4:
                return('d');
            case 5:
                return('o');
            case 6:
                return('b');
            case 7:
                return('z');
            case 8:
                return('v');
            case 9:
                return('m');
        }
        throw new Exception("10037: Invalid type to convert: "+in_type);
    }


    public String getTypeLabel(String szType, int iType, char cType)
    {
        // Any one of the three inputs may name the type: a letter string, a number 1 to 9, or a
        // char other than '0'. The first match in the order o, d, c, m, g, u, b, z, v wins; for
        // example (null, 2, '0') gives the group label. If all three are empty, an internal error
        // is shown and null returned.
        if ((szType != null && szType.length() > 0)
                || (iType > 0 && iType <= 9)
                || cType != '0')
        {
            if ((szType != null && szType.equals("o"))
                                || (iType == 5) || (cType == 'o'))
                return res.getString("\u01a0");
            if ((szType != null && szType.equals("d"))
                                || (iType == 4) || (cType == 'd'))
                return res.getString("\u01a5");
            if ((szType != null && szType.equals("c"))
                                || (iType == 3) || (cType == 'c'))
                return res.getString("\u01a1");
            if ((szType != null && szType.equals("m"))
                                || (iType == 9) || (cType == 'm'))
                return res.getString("\u01a9");
            if ((szType != null && szType.equals("g"))
                                || (iType == 2) || (cType == 'g'))
                return res.getString("\u01a2");
            if ((szType != null && szType.equals("u"))
                                || (iType == 1) || (cType == 'u'))
                return res.getString((iCustomerID == 1 ? "\u01a8" : "\u01a3"));
            if ((szType != null && szType.equals("b"))
                                || (iType == 6) || (cType == 'b'))
                return res.getString("\u01a4");
            if ((szType != null && szType.equals("z"))
                                || (iType == 7) || (cType == 'z'))
                return res.getString("\u01a6");
            if ((szType != null && szType.equals("v"))
                                || (iType == 8) || (cType == 'v'))
                return res.getString("\u01a7");
            return null;
        }
        internalError(10051, res.getString("\ua000"));
        return null;
    }

    /**
     * Reads the products node from "/hob/props/products.xml".
     */
    private PNode m_read_products() {
        /* read product file from the class path */
        String str_to_load;
        byte[] byr;
        PNode  dsl_pn_ret;
        // Read from the class path; a missing file or a missing projects node gives an empty node,
        // so callers see no products rather than null.
        str_to_load = "/hob/props/products.xml";
        Log.ds_log.m_log(null, 800, "Path products: "+str_to_load,
                 10250, null);
        byr = CHM.getResourceAsByte(this.getClass(), str_to_load);
        if(byr==null) {
            Log.ds_log.m_log(null, 800,
                     "Cannot load file: "+str_to_load,
                     10251, null);
            return(new PNode());
        }
        //convert to pnode:
        dsl_pn_ret = new PNode(byr);
        if(dsl_pn_ret.getExistingChild("projects")==null) {
            Log.ds_log.m_log(null, 800, "no subnode projects found.", 10252, null);
            return(new PNode());
        }else {
            return(dsl_pn_ret.getNode("projects"));
        }
    }

    int connectToServer() {
        int in_ret;
        // Products are read first, because setStartInfos and the product menus need them; the
        // edition defaults to "blue".
        dsg_pn_products = m_read_products();
        strg_edition = dsg_pn_products.readString("edition", "blue");
        
        
        try {
            // Waits one second before the splash is removed and the application frame is shown.
            Thread.sleep(1000);
        } catch (Exception e) {
            Log.ds_log.m_log(null, 800, "Ignored exception",
                             10253, e);
        }
        if (claShowSplash != null) {
            claShowSplash.disposeSplash();
            claShowSplash = null;
        }
        if (frm != null)
            frm.setVisible(true);

        HlSet[] pclaHLset = new HlSet[1];
        // A session is only opened when pNdConnect is null; otherwise the existing connect data is
        // evaluated again.
        if (pNdConnect == null) {
            
            // On a first start without saved settings a welcome dialog is shown, and a default
            // user node is written to two files in the home folder, with the prefixes "0" and "1".
            if(pNdUserH == null && !is_rdvpn21()) {
                try {
                    JDlgFirstOpen jDlgFirstOpen = new JDlgFirstOpen(
                        myFrame,
                        imageIconInfo,
                        bevelBorder1,
                        res.getString("\u1000"),
                        res.getString("\u106f"),
                        res.getString("\u106e"));
                    jDlgFirstOpen.setModal(true);
                    jDlgFirstOpen.setVisible(true);

                } catch (Exception exc)
                {
                    Log.ds_log.m_log(null, 800, "Exception", 10101, exc);
                }
                // Save the default user
                PNode pnTemp = new PNode();
                pnTemp.writeString("user", "administrator", "");
                pnTemp.writeString("password", "9n16JzU/bqvYm5sKSun=", "");

                CHM.saveLFile(pnTemp.toByteArray(),
                    szHomeFolder+
                    "0"+
                    "user.hxml", 0, -1);
                CHM.saveLFile(pnTemp.toByteArray(),
                    szHomeFolder+
                    "1"+
                    "user.hxml", 0, -1);
            }

            try {
                // HlSetsvc is configured through static fields before each connect; connectPSTemp
                // sets the same values.
                HlSetsvc.iModeReport = 3;
                
                HlSetsvc.iState = 15;
                HlSetsvc.bos_rdvpn = bos_rdvpn;
                
                // The applet passes a new Frame and itself; the application passes its own frame
                // and the command-line arguments.
                if (bApplication == false) {
					pNdConnect = HlSetsvc.hConnect(new Frame(), this, null, null, pclaHLset);
                } else {
					pNdConnect = HlSetsvc.hConnect(myFrame, null, Args, null, pclaHLset);
                }
            } catch(Exception exc) {
                // Return values steer onConnect: 0 stops the attempts, -1 tries again. A missing
                // class definition always stops; other errors let the user choose.
                String szTmp = exc.toString();
                if(szTmp==null) {
                    Log.ds_log.m_log(null, 1000,
                                    "szTmp == null", 10342, null);
                    messageBox1(
                        "10342: szTmp == null\n" + exc,
                        4, null, null);
                    return(0);
                }
                if (szTmp.indexOf("NoClassDefFoundError") != -1) {
                    messageBox1(szTmp, 4,
                        null, null);
                    return(0);
                } else {

                    Log.ds_log.m_log(null, 1000, "Ignored exception",
                                     10254, exc);
                    szMsg = res.getString("\ub51b")
                        + szTmp
                        + res.getString("\ub51c");
                                    pszButtonTxts[0] = res.getString("\u0100");
                                    pszButtonTxts[1] = res.getString("\u0101");
                    messageBox1(szMsg, 4,
                        pszButtonTxts, pnUsrDecsnMsg);
                    if (pnUsrDecsnMsg[0] != 0 &&
                        pnUsrDecsnMsg[0] != 2) {
                        return(-1);
                    } else {
                        return(0);
                    }
                }
            }
            // A null connect node means hConnect has already told the user.
            if (pNdConnect == null)
            {  //Message already displayed
                return 0;
            }
            claHlSet = pclaHLset[0];
            if (claHlSet == null)
            {
                this.internalError(10069, res.getString("\ua000"));
                return 0;
            }
        }
        // The admin's DN is required for everything that follows, such as the DN passed to Sats.
        szMyDn = pNdConnect.readString("dn", null);
        if (szMyDn == null)
        {
            this.internalError(10071, res.getString("\ua000"));
            disconnectFromServer(false);
            return 0;
        }
        // Only administrators may continue
        if (pNdConnect.readBool("isadmin", false) == false)
        {
                // A non-admin login is disconnected; any choice other than 0 and 2 returns -1,
                // which lets onConnect ask for another login.
                pszButtonTxts[0]=res.getString("\ub006");
                pszButtonTxts[1]=res.getString("\u0101");
                this.messageBox1(res.getString("\ub537"), 
                    JOptionPane.INFORMATION_MESSAGE, 
                    pszButtonTxts, pnUsrDecsnMsg);
                disconnectFromServer(false);
                if (pnUsrDecsnMsg[0] != 0 &&
                                    pnUsrDecsnMsg[0] != 2)
                {
                    return -1;
                }
                return 0;
        }
        // Admin rights, user name and LDAP mode come from the connect reply; ctype 3 means direct
        // LDAP.
        bIAmSuperAdmin = pNdConnect.readBool("issuperadmin", false);
        szUserName = pNdConnect.readString("user", "guest");
        bLDAPviaPS = pNdConnect.readBool("ldap", false);
        bLDAPDirect = pNdConnect.readInt("ctype", 0) == 3;
        String szConnectedTo = ": '" + szUserName + "'";
        // Both LDAP modes give iCoType 3, ctype 0 gives 0 (local), and ctype 1 gives 1 (remote);
        // the title shows the user and, for remote and LDAP connections, the host.
        if (bLDAPDirect || bLDAPviaPS)
        {
                    szConnectedTo = szConnectedTo + res.getString("\u1003") + 
                        pNdConnect.readString("ishostip", "localhost");
                    iCoType = 3;
        }
        else
        //Local Connection to server
        if (pNdConnect.readInt("ctype", 0) == 0)
        {   //local host
            szConnectedTo = szConnectedTo + res.getString("\u1004");
            iCoType = 0;
        }
            else if (pNdConnect.readInt("ctype", 0) == 1)
            {   //Connection to server
                szConnectedTo = szConnectedTo + res.getString("\u1003") + 
                    pNdConnect.readString("ishostip", "localhost");
		iCoType = 1;
            }
        myFrame.setTitle(res.getString("\u1000") + szConnectedTo);
        // The lock icon is only shown for secure remote or LDAP sessions.
        if (pNdConnect.readBool("secure", false) && ( (iCoType == 1) || (iCoType == 3)))
        {
            JLblLock.setIcon(secureIcon);
            JLblLock.setHorizontalTextPosition(JLabel.LEFT);
        }
        // -----------------------------------------------------------------------------
        if (iCoType == 0 && pNdConnect.readBool("splittdatabase", false)) 
        {
            // A local connection to a split database is refused and disconnected.
            JDlgShowMsg.swingMsgBox(this.myFrame, true, "HOB EA Administration",
                                            res.getString("\ub678"),
                                            4,
                                            null, null);
            disconnectFromServer(false);
            disconnectedSetEnable();
            return 0;
        }
        // -----------------------------------------------------------------------------
        String  szConnServer  = null;
        if(pNdConnect.attrExists("ishostip"))
            szConnServer = pNdConnect.readString("ishostip", "localhost");
        
        // Copy of the connection data without password and projects
        pNdConnSave = (PNode)pNdConnect.clone();
        pNdConnSave.writeBool("sysuser", false, true);
        pNdConnSave.writeString("pw", null, null);
        if(pNdConnSave.getExistingChild("projects")!=null)
            pNdConnSave.delNode("projects");
        if(pNdConnSave.attrExists("#"))
            pNdConnSave.delAttr("#");
        // A host given as prefix/host (not an LDAP URL) keeps only the part after the first slash
        // as hostip1 and hostip2; for example "x/hostA" becomes "hostA".
        if(szConnServer != null && szConnServer.length() > 0 &&
                                       !szConnServer.startsWith("ldap://") &&
                                       !szConnServer.startsWith("ldaps://"))
        {
            int iTemp = szConnServer.indexOf("/");
            if(iTemp != -1)
            {
                pNdConnSave.writeString("hostip1",
                                                szConnServer.substring(iTemp+1),
                                                null);
                pNdConnSave.writeString("hostip2",
                                                szConnServer.substring(iTemp+1),
                                                null);
            }
        }
        // Non-superadmins need an adminfor context; without one the connect is undone.
        if (bIAmSuperAdmin == false)
        {
            if (getFillUpCoTxt() < 0)
            {
                disconnectFromServer(false);
                disconnectedSetEnable();
                return 0;
            }
        }
        else   // Superadmin-mode:
            szFillUpContext = null;
        // Reads the root of the tree; any failure disconnects and returns 0.
        in_ret = setStartInfos();
        if(in_ret < 0)
        {
            Log.ds_log.m_log(null, 1000, "setStartInfos() failed with error " + in_ret, 10786, null);
            disconnectFromServer(false);
            disconnectedSetEnable();
            return 0;
        }
        // LDAP editing is enabled only for LDAP connections with server type 1, 2, 4, 8 or 9
        // (srvtype default 2); the editing menus are then built as for HL connections.
        in_ldap_srv_type = pNdConnect.readInt("srvtype", 2);
        bo_editable_ldap = false;
        if((bLDAPviaPS || bLDAPDirect) &&
            (in_ldap_srv_type==2
              || in_ldap_srv_type==1
              || in_ldap_srv_type==8
              || in_ldap_srv_type==9
              || in_ldap_srv_type==4))
            bo_editable_ldap = true;
        // Toolbar, popup, product menus, add menu, menu bar and buttons are rebuilt for the
        // connection type; errors while building the product or add menus are only logged.
        setupToolBar(iCoType);
        setupPopup(iCoType);
        try {
            m_setup_config_menu();
            m_setup_add_menu();
        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 900, "Exception",
                             10254, dsl_e);
        }
        setupMenu(iCoType);
        setupBtn(iCoType);
        // Grow the frame by one pixel to force a new layout
        myFrame.setSize(myFrame.getSize().width + 1,
                        myFrame.getSize().height);
        return 1;
    }

    public boolean m_connected_to_ldap() {
        // True for both direct LDAP and LDAP via the PS.
        if(bLDAPviaPS || bLDAPDirect)
            return(true);
        else
            return(false);
    }

// --- getPNodeArByDirName --------------------------------------------------
//
// Return (!) null in case of an error!
//
@Override
public PNode[] getPNodeArByDirName(String[] szDir)
{
	// Returns null for an empty request, or on any read error.
	if ((szDir == null) || (szDir.length <= 0))
		return(null);
	PNode[] ppNdRet = new PNode[szDir.length];
	String[] sFiles = new String[szDir.length];
	int[] iMet = new int[szDir.length];
	String szFNames = "";
	// Each entry becomes a path of the form "\<dir>\hlserver.hxml".
	for (int ii=0; ii<szDir.length; ii++)
	{
		// Each entry becomes "\<dir>\hlserver.hxml". The result array keeps the same order as
		// szDir, so index j of the server's answer maps back to szDir[j].
		sFiles[ii] = (new StringBuilder()).append('\\').append(szDir[ii]).append('\\').append("hlserver.hxml").toString();
		iMet[ii] = 0;
		szFNames += "  "+sFiles[ii];
	}
	// The error message names only the first requested file.
	szMsg = res.getString("\ub51f")+sFiles[0]+res.getString("\ub520");
	try {
		// getfiles returns one Vector per requested file, in request order.
		Vector<?>[] VecR = claHlSet.getfiles(null, sFiles, iMet);
		if (VecR != null)
		{
			int i = VecR.length;
			byte[][] by_Vec = new byte[i][];
			int j, k;
			for (j=0; j<i; j++)
			{
				// A missing Vector leaves that result entry null; callers check the entries.
				if (VecR[j] == null)
					continue;
				k = 0;
				// For a vector [a, b, content], k runs 0 to 3 and the loop ends after one node;
				// with several triples the entry keeps the content of the last one.
				while (k < VecR[j].size())
				{
					k++; k++;		// skip two entries, the third one holds the file content
					by_Vec[j] = (byte[]) VecR[j].elementAt(k++);
					if (by_Vec[j] == null)
					{
						internalError(10044, szMsg);	// Internal error.
						return(null);
					}
					ppNdRet[j] = new PNode(by_Vec[j]);
				}
			}
		}
		else
		{
			internalError(10020, szMsg);	// Internal error.
			return(null);
		}
	}
	catch (Exception dsl_e) { Log.ds_log.m_log(null,  1000,  "Exception",  10255,  dsl_e); return(null); }

	return(ppNdRet);
}

// --- getPNdFromFile -------------------------------------------------------
//
// Get a PNode by szDirName.hxml file
//
private PNode getPNdFromFile(String szID)
{
	// Reads hlserver.hxml from the directory named by szID; exactly one result Vector is expected.
	PNode pNdRet = null;
	if (szID == null)
	{
		internalError(10081, res.getString("\ua000"));	// Internal error.
		return(null);
	}

	// The message text names the requested file for the internal-error boxes below.
	String[] sFiles = {"hlserver.hxml"};
	int[] iMet = {0};
	szMsg = res.getString("\ub51f")+sFiles[0]+res.getString("\ub520");

	Vector<?>[] VecR = null;
	try {
		VecR = claHlSet.getfiles(szID, sFiles, iMet);
	}
	catch (Exception exc) { ExceptionOccured(10040, exc); return(null); }
	// Anything other than exactly one result Vector is an internal error.
	if ((VecR == null) || (VecR.length != 1))
	{
		internalError(10046, szMsg);		// Internal error.
		return(null);
	}
	byte[] by_Vec;
	int k = 0;
	while (k < VecR[0].size())
	{
		k++; k++;		// skip two entries, the third one holds the file content
		by_Vec = (byte[]) VecR[0].elementAt(k++);
		if (by_Vec == null)
		{
			internalError(10084, szMsg);		// Internal error.
			return(null);
		}
		pNdRet = new PNode(by_Vec);
	}
	return(pNdRet);
}

// --- writePNodeArrayToFile ------------------------------------------------
//
@Override
public int writePNodeArrayToFile(PNode[] pNodeArray, String[] filesToSave)
{
	// Returns -1 for empty input, -2 when the counts differ, -3 when writing fails, and 1 on
	// success.
	if ((pNodeArray == null) || (pNodeArray.length <= 0) || (filesToSave == null) || (filesToSave.length <= 0))
		return(-1);
	if (filesToSave.length != pNodeArray.length)
	{
		internalError(10058, res.getString("\ua103"));	// Internal error.
		return(-2);
	}
	byte[][] byby_Vec_Save = new byte[pNodeArray.length][];
	String szFNames = "";
	int ii;
	for (ii=0; ii<pNodeArray.length; ii++)
	{
		// Every node is serialized before anything is sent, so all files go out in one putfiles
		// call.
		byby_Vec_Save[ii] = pNodeArray[ii].toByteArray();
		szFNames += "  "+filesToSave[ii];
	}
	try {
		// The directory argument is null, so each file name must carry its own path.
		claHlSet.putfiles(null, filesToSave, byby_Vec_Save);
	}
	catch (Exception exc) { szMsg = res.getString("\ub521")+szFNames+res.getString("\ub522")+exc.getMessage(); messageBox1(szMsg, 4, null, null); return(-3); } 

	return(1);
}

private int setStartInfos()
{
	// Products must have been read by connectToServer first.
	if (dsg_pn_products == null) {
		internalError(10075, res.getString("\ua000"));	// Internal error.
		return -1;
	}
	// Clear the old menus:
	if (JMnCnf.getItemCount() > 0)
		JMnCnf.removeAll();
	if (JPMnCnf.getItemCount() > 0)
		JPMnCnf.removeAll();

	// Puts back the product label saved by updateSett.
	if (szActualPro != null)
	{
		dsg_jl_sel_product.setText(szActualPro);
	}

	// Read the DN filters, use defaults if none are available:
	try { dsg_dnfilters = m_read_dnfilters(); }
	catch (Exception dsl_e) { Log.ds_log.m_log(null, 800, "No file, which contains DnFilters, is available -> ignored.", "10722", dsl_e); }
	// Without a filter file an empty DnFilters is used, so m_get_searchfilter always has an object
	// to query.
	if (dsg_dnfilters == null)
		dsg_dnfilters = new DnFilters();	// There migth be wrong products, but then there would be NO products!

	// PNode.bXML setting: ADConnector returns two forms of PNodes!
	PNode pNdCom = new PNode();
	// Command 3 asks for the content of the start node: restricted admins send their adminfor
	// context as dnn and its filter, while superadmins send only the filter for ldaproot.
	if (szFillUpContext != null) {
		pNdCom.writeString("dnn", szAdminFor, "");	// Department or group, and the ADConnector would read a XML subset!
		pNdCom.writeString("searchfilter", m_get_searchfilter(szAdminFor), "");
	}
	else {
		pNdCom.writeString("searchfilter", m_get_searchfilter(pNdConnect.readString("ldaproot", "")), "");
	}
	// LDAP connections add the new flag to the request.
	if (iCoType == 3)	// A group was selected
	{
		pNdCom.writeBool("new", true, false);
	}
	pNdCom.writeInt("cmd", 3, -1);

	PNode pNdRet = null;
	// A null reply has already been reported by sendHLGeneric.
	pNdRet = sendHLGeneric(pNdCom, null, true);
	if (pNdRet == null) {
		return -6;
	}

	String szNdNam;
	// An XML reply carries the root in own/name and own/id; the ID's first letter sets szRootType.
	// Any other letter is a fatal error, which ends the program.
	if (pNdRet.bXML)
	{
		PNode dsl_pn_own = pNdRet.getNode("own");
		if (dsl_pn_own == null) {
			return -11;
		}
		szRootName = dsl_pn_own.readString("name", null);
		if (szRootName == null)
		{
			fatalError(10141, res.getString("\ua000"));	// Fatal error occurred in the program logic.
			return -12;
		}
		szRootID = dsl_pn_own.readString("id", null);
		if (szRootID == null)
		{
			fatalError(10142, res.getString("\ua000"));	// Fatal error occurred in the program logic.
			return -13;
		}
		if (szRootID.startsWith("o"))
			szRootType = "o";
		else if (szRootID.startsWith("m"))
			szRootType = "m";
		else if (szRootID.startsWith("d"))
			szRootType = "d";
		else if (szRootID.startsWith("c"))
			szRootType = "c";
		else if (szRootID.startsWith("z"))
			szRootType = "z";
		else if (szRootID.startsWith("v"))
			szRootType = "v";
		else
		{
			fatalError(10144, res.getString("\ua000"));	// Fatal error occurred in the program logic.
			return -14;
		}
	}
	else
	{
		// Failover, if an old() ADConnector does not send PNodes but strings
		Enumeration<String> eN = null;
		// Older replies list nodes by name, with the ID in each node's "#" attribute.
		eN = pNdRet.enumNodes();	// more then one elements?
		// HL connections require exactly one node; with several (LDAP), the last one enumerated
		// becomes the root.
		if ((iCoType == 0) || (iCoType == 1))	// Show the organisation + org units; ignore users + groups at start -> have only one own org node
		{
			if (pNdRet.getNodeCount() != 1)
			{
		    	Log.ds_log.m_log(null,  1000,  "pNdRet.getNodeCount() " + pNdRet.getNodeCount(),  10258, null);
		    	messageBox1(res.getString("\ub594"), 4, null, null);
				return -5;
			}
		}
		// Negative codes from -2 to -14 identify which check failed.
		while (eN.hasMoreElements())
		{
			szNdNam = eN.nextElement();
			if (szNdNam == null)
			{
				fatalError(10141, res.getString("\ua000"));	// Fatal error occurred in the program logic.
				return -2;
			}
			szRootName = szNdNam;
			szRootID = pNdRet.getNode(szNdNam).readString("#", null);
			if (szRootID == null)
			{
				fatalError(10142, res.getString("\ua000"));	// Fatal error occurred in the program logic.
				return -3;
			}
			if (szRootID.startsWith("o"))
				szRootType = "o";
			else if (szRootID.startsWith("m"))
				szRootType = "m";
			else if (szRootID.startsWith("d"))
				szRootType = "d";
			else if (szRootID.startsWith("c"))
				szRootType = "c";
			else if (szRootID.startsWith("z"))
				szRootType = "z";
			else if (szRootID.startsWith("v"))
				szRootType = "v";
			else
			{
				fatalError(10143, res.getString("\ua000"));	// Fatal error occurred in the program logic.
				return -4;
			}
		}
	}
	
	return 1;
}

public DnFilters m_read_dnfilters() throws Exception {
	// Looks in the home folder first, then in the class path; returns null when neither has the
	// file.
	String strl_path = CHM.m_OurHome + File.separator + "DNfilters.txt";
	Log.ds_log.m_log(null, 800, "Reading file: "+strl_path, "10729", null);
	byte[] byr = CHM.getLFile(strl_path, 0, -1);
	if (byr == null)		// File not existing:
	{
		Log.ds_log.m_log(null, 800, "File not found: " + strl_path, "10720", null);
		strl_path = "/hob/props/DNfilters.txt";
		Log.ds_log.m_log(null, 800, "Try to load file "+strl_path, "10721", null);
		byr = CHM.getResourceAsByte(getClass(), strl_path);
		if (byr == null) {
			return null;
		}
	}
	// The file is read as UTF-8 XML and mapped to DnFilters through xstream.
	String str_xml = new String(byr, "UTF8");
	HOBXStream ds_xs_dnfilters = xstream_api35.m_get_xstream(DnFilters.class);
	DnFilters ds_dnfilters = (DnFilters) ds_xs_dnfilters.fromXML(str_xml);

	return(ds_dnfilters);
}

private void m_setup_add_menu() throws Exception {
	// Rebuilt on every connect so the entries follow bo_editable_ldap and in_ldap_srv_type: the
	// department entry only when LDAP editing is possible, and the container entry disabled for
	// editable LDAP other than type 2.
	dsg_pop_add = new JPopupMenu();

	dsg_jmi_popup_btn_add_user = new JMenuItem(res.getString(iCustomerID==1 ? "\u01a8" : "\u01a3"), imageIconUser);
	dsg_jmi_popup_btn_add_user.addActionListener(this);
	dsg_pop_add.add(dsg_jmi_popup_btn_add_user);

	dsg_jmi_popup_btn_add_group = new JMenuItem(res.getString("\u01a2"), imageIconGroup);
	dsg_jmi_popup_btn_add_group.addActionListener(this);
	dsg_pop_add.add(dsg_jmi_popup_btn_add_group);

	dsg_jmi_popup_btn_add_ou = new JMenuItem(res.getString("\u01a5"), imageIconDepartment);
	dsg_jmi_popup_btn_add_ou.addActionListener(this);
	if (bo_editable_ldap)
		dsg_pop_add.add(dsg_jmi_popup_btn_add_ou);
	else
		dsg_pop_add.remove(dsg_jmi_popup_btn_add_ou);

	dsg_jmi_popup_btn_add_container = new JMenuItem(res.getString("\u01a1"), imageIconContainer);
	dsg_jmi_popup_btn_add_container.addActionListener(this);
	dsg_pop_add.add(dsg_jmi_popup_btn_add_container);
	dsg_jmi_popup_btn_add_container.setEnabled(true);
	if (bo_editable_ldap && (in_ldap_srv_type != 2))
		dsg_jmi_popup_btn_add_container.setEnabled(false);

	dsg_jmi_popup_btn_add_domain = new JMenuItem(res.getString("\u01a9"), imageIconDomain);
	dsg_jmi_popup_btn_add_domain.addActionListener(this);
	// The domain entry is only listed when is_rdvpn21 is true, and only enabled for server types 8
	// and 9.
	if (is_rdvpn21())
		dsg_pop_add.add(dsg_jmi_popup_btn_add_domain);
	dsg_jmi_popup_btn_add_domain.setEnabled((in_ldap_srv_type == 8) || (in_ldap_srv_type == 9));

	// The gateway entry is always added and always creates type 6.
	dsg_jmi_popup_btn_add_hobgw = new JMenuItem("HOB Gateway", imageIconObject);
	dsg_jmi_popup_btn_add_hobgw.addActionListener(this);
	dsg_pop_add.add(dsg_jmi_popup_btn_add_hobgw);
}

private void m_setup_config_menu() throws Exception
{
	// Products are inserted in order: each new product goes before the first existing one it is
	// lower than according to m_is_lower, which keeps the list sorted; invisible ones are skipped.
	// A product's level is the size of its id_context vector.
	dsg_pop_conf_by_btn = new JPopupMenu();

	// Insert the products and calculate the max level:
	dsg_v_products.clear();
	// A product whose display name cannot be resolved aborts the whole menu build with an
	// exception.
	Enumeration<String> dsl_en_prods = dsg_pn_products.enumNodes();
	int in_max_level = 0;
	while (dsl_en_prods.hasMoreElements()) {
		String str_tag_name = dsl_en_prods.nextElement();
		PNode pn_product = dsg_pn_products.getNode(str_tag_name);
		String str_real_name = HelperAWT.getProjectsName(pn_product, true);
		if (str_real_name == null) {
			throw new Exception("10334: str_real_name == null");
		}
		String str_name = pn_product.readString("name", "");
		String str_name_de = pn_product.readString("name_de", "");
		int in_id = pn_product.readInt("id", -1);
		String str_id_context = pn_product.readString("id_context", "");
		int in_type = pn_product.readInt("type", 0);
		int in_position = pn_product.readInt("position", 0);
		String str_classname = pn_product.readString("classname", "");
		boolean bo_visible = pn_product.readBool("visible", true);
		product dsl_product = new product(str_tag_name, in_id, str_id_context, str_real_name, str_name,
				str_name_de, in_type, str_classname, in_position, bo_visible);
		// Ignore not visible products
		if (!dsl_product.m_is_visible()) {
			Log.ds_log.m_log(null, 800, "Product " + str_real_name + " shall be ignored", 10437, null);
			continue;
		}
		// in_max_level ends as the deepest level seen; with products at levels 0 and 1, two passes
		// run below.
		int in_level = dsl_product.m_get_vector_id_context().size();
		if (in_level > in_max_level) {
			in_max_level = in_level;
		}
		// Example: for [A, B, C] and a new X that is lower than B but not lower than A, the
		// position becomes 1, giving [A, X, B, C].
		int in_insert_pos = 0;
		for (product dsl_product_curr : dsg_v_products) {
			if (dsl_product.m_is_lower(dsl_product_curr)) {
				break;
			}
			in_insert_pos++;
		}
		dsg_v_products.insertElementAt(dsl_product, in_insert_pos);
	}
	//
	// Build the menus level by level, so that each parent menu exists before its entries are added:
	//
	Hashtable<String, JMenu> ht_jmenus_popup_by_btn = new Hashtable<String, JMenu>();
	// Three parallel trees are built: the product button popup, the settings submenu of the
	// right-click popup, and the menu bar's settings menu. Each needs its own items because a
	// Swing component has only one parent.
	Hashtable<String, JMenu> ht_jmenus_popup_by_mouse = new Hashtable<String, JMenu>();	
	Hashtable<String, JMenu> ht_jmenus = new Hashtable<String, JMenu>();

	dsg_v_products_type_menu_item.clear();

	// Levels are visited in ascending order, so an entry finds its parent submenu, which was
	// registered on an earlier pass.
	for (int in_level_curr = 0; in_level_curr <= in_max_level; in_level_curr++) {
		for (product dsl_product_curr : dsg_v_products) {
			int in_my_level = dsl_product_curr.m_get_vector_id_context().size();
			if (in_my_level != in_level_curr) {
				continue;
			}
			// Type 0 is a leaf item; all three copies go into dsg_v_jmi so actionPerformed
			// recognises any of them.
			if (dsl_product_curr.m_get_type() == 0)	{
				// A type menu_item
				dsg_v_products_type_menu_item.add(dsl_product_curr);

				// Every copy uses the product's display name, which onConfig later resolves back
				// to a class.
				JMenuItem dsl_jmi_popup_by_btn = new JMenuItem(dsl_product_curr.m_get_display_name());
				dsl_jmi_popup_by_btn.addActionListener(this);
				dsg_v_jmi.add(dsl_jmi_popup_by_btn);
				JMenuItem dsl_jmi_popup_by_mouse = new JMenuItem(dsl_product_curr.m_get_display_name());
				dsl_jmi_popup_by_mouse.addActionListener(this);
				dsg_v_jmi.add(dsl_jmi_popup_by_mouse);
				JMenuItem dsl_jmi = new JMenuItem(dsl_product_curr.m_get_display_name());
				dsl_jmi.addActionListener(this);
				dsg_v_jmi.add(dsl_jmi);

				// Level 0 entries go directly into the three top-level menus.
				if (in_level_curr == 0) {
					dsg_pop_conf_by_btn.add(dsl_jmi_popup_by_btn);
					JMnCnf.add(dsl_jmi);
					JPMnCnf.add(dsl_jmi_popup_by_mouse);
				} else {
					// Add this JMenuItem to the correct JMenu;
					String str_parent = dsl_product_curr.m_get_id_context();
					// The parent is looked up by the product's id_context; a missing parent logs
					// the problem and leaves the entry out of that tree only.
					JMenu jm_parent_by_btn = ht_jmenus_popup_by_btn.get(str_parent);
					if (jm_parent_by_btn == null) {
						Log.ds_log.m_log(null, 400, "Key for parent JMenu (by button) could not be found: " + str_parent
								+ "; Product ignored: " + dsl_product_curr.m_get_display_name(), 10259, null);
					} else {
						jm_parent_by_btn.add(dsl_jmi_popup_by_btn);
					}
					JMenu jm_parent_by_mouse = ht_jmenus_popup_by_mouse.get(str_parent);
					if (jm_parent_by_mouse == null) {
						Log.ds_log.m_log(null, 400, "Key for parent JMenu (by mouse) could not be found: "
								+str_parent+ "; Product ignored: "+dsl_product_curr.m_get_display_name(), 10260, null);
					} else {
						jm_parent_by_mouse.add(dsl_jmi_popup_by_mouse);
					}
					JMenu jm_parent = ht_jmenus.get(str_parent);
					if (jm_parent == null) {
						Log.ds_log.m_log(null, 400, "Key for parent JMenu could not be found: " +str_parent+
								"; Product ignored: "+dsl_product_curr.m_get_display_name(), 10261, null);
					} else {
						jm_parent.add(dsl_jmi);
					}
				}
			} else if (dsl_product_curr.m_get_type() == 1) {
				// A type menu
				JMenu dsl_jm_popup_by_btn = new JMenu(dsl_product_curr.m_get_display_name());
				// Type 1 is a submenu; it is added like a leaf and then registered so deeper
				// entries can attach to it. Other types are ignored.
				JMenu dsl_jm_popup_by_mouse = new JMenu(dsl_product_curr.m_get_display_name());
				JMenu dsl_jm = new JMenu(dsl_product_curr.m_get_display_name());
				if (in_level_curr == 0) {
					dsg_pop_conf_by_btn.add(dsl_jm_popup_by_btn);
					JMnCnf.add(dsl_jm);
					JPMnCnf.add(dsl_jm_popup_by_mouse);
				}
				else {
					// Add this JMenu to the correct parent JMenu;
					String str_parent = dsl_product_curr.m_get_id_context();
					JMenu jm_parent_by_btn = ht_jmenus_popup_by_btn.get(str_parent);
					if (jm_parent_by_btn == null) {
						Log.ds_log.m_log(null, 400, "Key for parent JMenu (by button) could not be found: "
								+str_parent+"; Product ignored: "+dsl_product_curr.m_get_display_name(), 10262, null);
					} else {
						jm_parent_by_btn.add(dsl_jm_popup_by_btn);
					}
					JMenu jm_parent_by_mouse = ht_jmenus_popup_by_mouse.get(str_parent);
					if (jm_parent_by_mouse == null)	{
						Log.ds_log.m_log(null, 400, "Key for parent JMenu (by mouse) could not be found: "
								+str_parent+"; Product ignored: " +dsl_product_curr.m_get_display_name(), 10263, null);
					} else {
						jm_parent_by_mouse.add(dsl_jm_popup_by_mouse);
					}
					JMenu jm_parent = ht_jmenus.get(str_parent);
					if (jm_parent == null) {
						Log.ds_log.m_log(null, 400, "Key for parent JMenu could not be found: " +str_parent+
								"; Product ignored: "+dsl_product_curr.m_get_display_name(), 10264, null);
					} else {
						jm_parent.add(dsl_jm);
					}
				}
				// A submenu is registered under its ID, prefixed by its own id_context and a dash
				// when it has one: ID 7 with context "2" gives "2-7", which children with
				// id_context "2-7" look up.
				String str_dn = String.valueOf(dsl_product_curr.m_get_id());
				String str_context = dsl_product_curr.m_get_id_context();
				if (str_context.length() != 0) {
					str_dn = str_context + "-" + str_dn;
				}
				ht_jmenus_popup_by_btn.put(str_dn, dsl_jm_popup_by_btn);
				ht_jmenus_popup_by_mouse.put(str_dn, dsl_jm_popup_by_mouse);
				ht_jmenus.put(str_dn, dsl_jm);
			}
		}
	}
}

/**
 * fatalError
 * 
 * Shows the message and then exits the program.
 */
protected int fatalError(int iErrNr, String szShortMsg)
{
	// Beeps, shows the error number and optional text, then ends the program.
	Toolkit.getDefaultToolkit().beep();
	
	String		sMsg;

	// The message wraps the error number between two resource texts and appends the short text
	// when given.
	sMsg = res.getString("\ub527")+String.valueOf(iErrNr)+res.getString("\ub528");
	if (szShortMsg != null)
	{
		sMsg += szShortMsg;
		szShortMsg = null;
	}

	JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", sMsg, 4, null, null);
	System.exit(0);
	return(1);
}

@Override
public int internalError(int iErrNr, String szShortMsg)
{
	// Same message layout as fatalError, but the program keeps running; it always returns 1.
	Toolkit.getDefaultToolkit().beep();
	
	String		sMsg;

	sMsg = res.getString("\ub529")+String.valueOf(iErrNr)+res.getString("\u0202");
	if (szShortMsg != null)
	{
		sMsg += szShortMsg;
		szShortMsg = null;
	}

	JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", sMsg, 4, null, null);
	return(1);
}

  // ---------------------------------------------------------------------------

  /*
   * Exception handling
   */
  @Override
  public int ExceptionOccured(int iErrNr, Exception exc) {
    // Exception occurred

	  if (exc != null) {
      // Logged only when an exception is given; the box shows the error number and, if present,
      // the exception text.
      Log.ds_log.m_log(null, 1000, "Exception", iErrNr, exc);

    }

    // Always returns 1 after the box is closed.
    Toolkit.getDefaultToolkit().beep();
    String sMsg = res.getString("\ub52a") +
                         String.valueOf(iErrNr) +
                         res.getString("\ub52b");
    if (exc != null) {
      sMsg += HelperExcep.m_get_exception_msg(exc);

    }
    JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", sMsg,
    		4, null, null);

    return 1;
  } // ExceptionOccured

  private int callSat(String szClassName, HlSet claHlSetConf,
    char[] cType, String szID, String szItemDN) {

    // Parameters for the Sat: admin DN, item DN, fixed flags, install directory, the resource
    // bundle and this object, so the Sat can call back through IEntprAdmin.
    Hashtable<String, Object> htTrans = new Hashtable<String, Object>();
    if (szMyDn != null)
      htTrans.put("dn_of_ea_admin", szMyDn);
    if (szItemDN != null)
      htTrans.put("dn", szItemDN);
    htTrans.put("actpoll", "N");
    htTrans.put("isportad", "by_portad");
    if (szHOBPortal != null)
      htTrans.put("installdir", szHOBPortal);
    htTrans.put("launcher", Integer.valueOf(0));
    htTrans.put("resource", res);
    htTrans.put("adminclass", this);
    // LDAP sessions of both kinds report ctype 3 to the Sat.
    if (bLDAPDirect || bLDAPviaPS) {
      htTrans.put("ctype", Integer.valueOf(3));
    }
    Constructor<?> ctor = null;
    try {
      // The class is loaded through the context class loader without initializing it first.
      Class<?> mcdC = Class.forName(szClassName, false,
      Thread.currentThread().getContextClassLoader());
      Sat sat = (Sat) mcdC.newInstance();
      // If basepath not filled in, fill it with the PortalDB location.
      if (pNdConnSave != null) {
        // For local connections without a basepath, pNdConnSave itself is given the portal.db path
        // in the install directory, so later Sats see it too.
        String sBasepath = pNdConnSave.readString ("basepath", ".");
        if ((pNdConnSave.readInt ("ctype", 0) == 0) &&
            (sBasepath.equals ("."))) {
            String sTmp = szHOBPortal + "portal.db";
            Log.ds_log.m_log(null, 800, "basepath set to " + sTmp,
                10265, null);
            pNdConnSave.writeString ("basepath", sTmp, ".");
        }
      }
      // Objects (type b) are only configured by the four Sat kinds listed; any other class shows a
      // message instead of running cfg.
      if (cType[0] == 'b' &&
          ! (sat instanceof WSPSat) &&
          ! (sat instanceof Compact_sat) &&
          ! (sat instanceof SatConfUC) &&
          ! (sat instanceof JProxySat)) {
        messageBox1(res.getString("\ub575"), 1, null, null);
      } else {
        // The item ID is lower-cased before it is handed to the Sat.
        int iRet = sat.cfg(myFrame, szID.toLowerCase(Locale.ENGLISH),
          cType[0], claHlSetConf,
          pNdConnSave, htTrans);
        // One specific return code shows a message; all other codes are ignored.
        if (iRet == 0x4d2) // Batch collection not started
          messageBox1(res.getString("\ub570"), 1, null, null);
      } // ENDIF cType[0] == 'b' && Satellite is not a JProxy
      moveSplitPane();
      mcdC = null;
      ctor = null;
      sat = null;
      return 1;
    } catch (ClassFormatError eCF) {
      // Failures return -8 for a bad class file, -6 for a missing class, and -7 for other
      // exceptions, each after a message.
      Log.ds_log.m_log(null, 1000, "ClassFormatError", 10268, eCF);
      messageBox1(res.getString("\ub50b") +
         szClassName + res.getString("\ub50c"),
        1, null, null);
      return -8;
    } catch (ClassNotFoundException claNotFExc) {
      Log.ds_log.m_log(null, 1000, "ClassNotFoundException", 10269,
        claNotFExc);
      szMsg = res.getString("\ub53b") + dsg_jl_sel_product.getText() + ":" +
          "\n" + res.getString("\ub53a") + "\n" + claNotFExc;
      messageBox1(szMsg, 1, null, null);
      return -6;
    } catch (Exception exc) {
      ExceptionOccured(10070, exc);
      Log.ds_log.m_log(null, 1000, "Exception", 10070,
        exc);
      return -7;
    }
  }

  void disconnectFromServer(boolean bExit) {
    // Admin flags and connect data are cleared before the disconnect, so the state is disconnected
    // even if hDisconnect throws.
    JLblLock.setIcon(null);
    bIAmSuperAdmin = false;
    pNdConnect = null;
    try {
      HlSetsvc.hDisconnect(claHlSet);
    } catch (Exception exc) {
        Log.ds_log.m_log(null, 1000, "Exception", 10271,
                         exc);
      if (!bExit) {
        szMsg = res.getString("\ub523") + exc.toString() +
                 res.getString("\ub524");
        messageBox1(szMsg, 4, null, null);
      }
    }
    // The session object is dropped in every case; the error box is skipped while exiting.
    if (claHlSet != null) {
      claHlSet = null;
    }
  }

  ///// Interface IEntprAdmin
  @Override
  public void messageBox1(String szMsg, int pnIcon, String[] pszButtonTxts,
      int[] pnUserDec) {
    // A fallback title is used before the resources are loaded, as in setupMainWindow's
    // missing-bundle error.
    String szTitle = (res == null) ? "HOB Message" :
      res.getString("\u1000");
    this.pnSelIcon[0] = pnIcon;
	// The result is preset to -100 before the dialog opens.
	if (pnUserDec != null) {
      pnUserDec[0] = -100;
    }
    // A failure to show the dialog is only logged.
    try {
        JDlgShowMsg jDlgShowMsg= new JDlgShowMsg(myFrame, bApplication, szTitle, szMsg, true, pszButtonTxts, pnIcon, pnUserDec);
        jDlgShowMsg.setModal(true);
        jDlgShowMsg.setVisible(true);
    } catch (Exception exc) {
      Log.ds_log.m_log(null, 1000, "Exception", 10272, exc);
    }
    // The caller's button texts are cleared after use, so callers fill the shared pszButtonTxts
    // again before each call.
    if (pszButtonTxts!= null) {
      for (int i = 0; i < pszButtonTxts.length; i++)  {
        pszButtonTxts[i] = null;
      }
    }
    moveSplitPane();
  }

  void doubleClickOrEnterInList (JList  theList, int index) {
    if (index < 0)
      return;
    // The model is a lstMoPA, which gives type and name for a list element.
    lstMoPA mdlList = (lstMoPA) theList.getModel();
    // szTypeSelected is 'u' for user, 'g' for group or
    // 'b' for organizational unit
    String szTypeSelected = mdlList.getType(JLstNodeContent.getModel().
    		getElementAt(index));
    String szSelectedItem = mdlList.getName(JLstNodeContent.getModel().
    		getElementAt(index));

    // Needs a selected tree node, whose stored item data identify the list entry.
    TreePath tPa = JTrTree.getSelectionPath();
    if (tPa == null) // Nothing is selected
      return;
    PATrNd paTr = (PATrNd) tPa.getLastPathComponent();
    if (paTr == null) {
      internalError(10157, res.getString("\ua000"));
      return;
    }
    // Users, objects and groups open the configuration with the current product when their ID can
    // be found in the tree node's item data.
    if (szTypeSelected.equals("u") || szTypeSelected.equals("b") ||
        szTypeSelected.equals("g")) { // Dialog Properties
      // The commas in the selected name are escaped before it is used as a node key.
      String szDir = ( (Item) paTr.getUserObject()).getPNdUO().getNode(HelperPA.
          doubleBackSlashes(szSelectedItem, ',')).
          readString("id", null);
      if (szDir != null && szDir.length() > 0) {
          doConfigure(dsg_jl_sel_product.getText(), null);
      } else {
        internalError(10066, res.getString("\ua000"));
      } // ENDIF User DN from PNode is set
    } else { // Expand the tree on that path
      // Containers are opened instead: the tree path text without brackets plus the item name
      // forms the path; for example "[r, s]" and "t" give "r, s,t".
      String szExp = tPa.toString();
      szExp = szExp.substring(1, szExp.length()-1); // remove the brackets
      szExp += "," + szSelectedItem;
      // Under the placeholder root "...", the path items are passed as an array, so expandAPath
      // does not have to split them.
      if (szRootName != null && szRootName.equals("...")) {
        Object[] obr = tPa.getPath();
        String[] strr_path_items = new String[obr.length +1];
        for (int i=0; i<obr.length; i++) {
          strr_path_items[i] = obr[i].toString();
        } //FOR all TreePaths
        strr_path_items[obr.length] = szSelectedItem;
        expandAPath(null, strr_path_items);
      } else {
        expandAPath(szExp);
      }
      JTrTree.requestFocus();
    }
  }

  private static String m_read_attr(PNode dsl_pn_all, String str_attr_name) {
    String str_found_node; PNode dsl_pn_attr; PNode dsl_pn_values;
    String str_val; boolean bo_binary;
    // Finds the attribute node by case-insensitive name and returns its first value from the value
    // subnode; binary values are decoded as UTF-8. Returns null when the attribute is absent or
    // cannot be decoded.
    Enumeration<String> dsl_en_nodes = dsl_pn_all.enumNodes();
		bo_binary = false;
    dsl_pn_attr = null;
    dsl_pn_values = null;
		str_found_node = "";
    while (dsl_en_nodes.hasMoreElements()) {
			str_found_node = (String)dsl_en_nodes.nextElement();
      if (str_found_node == null) {
        Log.ds_log.m_log(null, 800,
							"str_found_node is null", 10273, null);
        continue;
      } // ENDIF found attribute is empty (theoretically cannot be)
      // Only the first matching node counts; its first value is returned at once.
      if (str_found_node.equalsIgnoreCase(str_attr_name)) { // found
        dsl_pn_attr = dsl_pn_all.getNode(str_found_node);
				bo_binary = dsl_pn_attr.readBool("binary", false);
        dsl_pn_values = dsl_pn_attr.getNode("value");
        // only the first value
        for (int i = 0, in_max = 1;
             i < in_max; i++) {
					// Binary attributes store a byte array under index "0".
					if (bo_binary) {
  					byte[] pby = dsl_pn_values.readArray(String.valueOf(i)); // null default value is ok
	      			try {
								str_val = new String(pby, "UTF8");
      					return str_val;
							}
							catch (Exception ds_e) {
								Log.ds_log.m_log(null, 800,
											"Cannot convert binary LDAP value (" + ds_e.getMessage() + ")", 10438, null);
								return null;
							}
					}
					else {
            str_val = dsl_pn_values.readString(String.valueOf(i), "");
            return str_val;
					}
        } // Values after marker 'value'
      } // ENDIF attribute found
    } // WHILE there are attributes in LDAP server
			Log.ds_log.m_log(null, 800,
						  "Attribute '" + str_attr_name + "' not found.", 10274, null);
    return null;
  }

  private int m_edit_properties(String szID, String szName, String szType) throws Exception {
    // Gathers the item's data from LDAP or the portal database, shows JdItem, then writes back
    // only what changed.
    Item_data dsl_in = new Item_data();
    String str_edit;
    String str_title;
    String str_account;
    String str_fullname;
    PNode dsl_pn_to_edit;
    String str_ea_my_dn;
    // The type is first taken from szType; for the portal database it is taken again from the ID
    // below.
    int in_type = getNodeTypeFromString(szType);
    str_edit = res.getString("\u1027");
    // The title names the type for types 1 to 6; other types keep the generic edit text.
    if ((in_type >= 1) && (in_type < 7)) {
      str_edit = MessageFormat.format(res.getString("\u120f"),
                                      (Object[]) new String[] {getTypeLabel(null, in_type, '0')});
    }
    str_title = str_edit + ": " + szID;
    JdItem dsl_jditem = new JdItem(myFrame, this, str_title, szID, dsg_jl_sel_product.getText(), in_ldap_srv_type);
    dsl_jditem.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
    dsl_jditem.setModal(true);
    dsl_jditem.m_set_edit(true);
    dsl_jditem.setSize(800, 550);
    dsl_jditem.m_set_ldap(iCoType == 3);
    str_account = "";
    str_fullname = "";
    String str_key_members = "";
    String str_key_member_in = "";
    dsl_pn_to_edit = new PNode();
    str_ea_my_dn = "";
    // LDAP: command 8 returns the entry's attributes.
    if (iCoType == 3) {
      PNode pNdCom = new PNode();
      pNdCom.writeString("dnn", szID, null);
      pNdCom.writeInt("cmd", 8, -1);
      PNode pNdProps = sendHLGeneric(pNdCom, null, true);
      if (pNdProps == null)
        return -1; // Error from sendHLGeneric already handled
      pNdProps.setName(szName);
      str_key_members = pNdConnect.readString("ldapkeymembership", "uniquemember");
      str_key_member_in = pNdConnect.readString("ldapkeymember", "");
      // Without editing support, a read-only attribute dialog is shown and 0 returned.
      if (! bo_editable_ldap) { // is editing ldap attributes implemented ?
        JDLdapAttr dlgPrpLdap = new JDLdapAttr(myFrame, this, szID, pNdProps, res);
        dlgPrpLdap.setModal(true);
        dlgPrpLdap.setVisible(true);
        return 0;
      } // ENDIF editing attributes not implemented
      // The account comes from sAMAccountName on server type 2, otherwise from uid; missing values
      // become empty strings.
      str_account = m_read_attr(pNdProps, (in_ldap_srv_type== 2) ? "sAMAccountName" : "uid");
      if (str_account == null)
        str_account = "";
      // The full name comes from ou for departments and from cn otherwise.
      str_fullname = m_read_attr(pNdProps, (in_type == 4) ? "ou" : "cn");
      if (str_fullname == null)
        str_fullname = "";
      dsl_jditem.m_set_ldap_details(pNdProps);

      Vector<Id_dn> dsl_v_member = new Vector<Id_dn>();
      // User memberships: on server type 2 they are read from the user's own member-of attribute;
      // otherwise command 5 asks the server, and the reply format picks the parse mode (2 for XML,
      // 1 otherwise).
      if (in_type == 1) { // user
        if (in_ldap_srv_type == 2) { // AD
          if (str_key_member_in.length() == 0)
            throw new Exception("The name of the attribute for membership is not set.");
          PNode pn = pNdProps.getExistingChild(str_key_member_in);
          if (pn != null)
            dsl_v_member = m_fill_v_member(pn, 0);
        } else {
          PNode dsl_pn_memb_cmd = new PNode();
          dsl_pn_memb_cmd.writeInt("cmd", 5, -1);
          dsl_pn_memb_cmd.writeString("dnn", szID, null);
          PNode dsl_pn_memb = sendHLGeneric(dsl_pn_memb_cmd, null, true);
          if (dsl_pn_memb == null) {
            return -11; // error from sendHLGeneric already handled
          } // ENDIF Error from sendHLGeneric
          if (dsl_pn_memb.bXML) {
            dsl_v_member = m_fill_v_member(dsl_pn_memb, 2);
          } else {
            dsl_v_member = m_fill_v_member(dsl_pn_memb, 1);
          }
        }
      } else if (in_type == 2) { // group
        // Group members come from the membership attribute named in the connect data.
        PNode pn = pNdProps.getExistingChild(str_key_members);
        if (pn != null)
          dsl_v_member = m_fill_v_member(pn, 0);
      } // ENDIF user
      dsl_in.m_set_member(dsl_v_member);
    } else { // data is read from the portal database
      // Portal database: the data come from hlserver.hxml in the item's directory.
      str_account = szName;
      in_type = getNodeTypeFromString(szID);
      dsl_pn_to_edit = getPNdFromFile(szID);
      if (dsl_pn_to_edit == null) {
        return -1;
      }
      str_ea_my_dn = dsl_pn_to_edit.readString("dn", "");
      dsl_jditem.setTitle(str_edit + ": " + szID + "=" + str_ea_my_dn);
      dsl_jditem.m_set_ea_my_dn(str_ea_my_dn);

      // Users carry admin flags, admin context, SSL authentication and the stored password;
      // objects carry managedby.
      if (in_type == 1) { // user
        dsl_in.m_set_ea_superadmin(dsl_pn_to_edit.readBool("issuperadmin", false));
        dsl_in.m_set_ea_adminrights(dsl_pn_to_edit.readBool("asadmin", false));
        dsl_in.m_set_ea_adminfor(dsl_pn_to_edit.readString("adminfor", ""));
        dsl_in.m_set_ea_authssl(dsl_pn_to_edit.readBool("ssl_authen", false));
        dsl_in.m_set_password(dsl_pn_to_edit.readString("password", ""));
      } else if (in_type == 6) {
        dsl_in.m_set_ea_managedby(dsl_pn_to_edit.readString("managedby", ""));
      } // ENDIF node type
      // The portal database always uses member on groups and memberof on users.
      str_key_members = "member";
      str_key_member_in = "memberof";
      Vector<Id_dn> dsl_v_member = new Vector<Id_dn>();
      if (in_type == 1) {
        PNode dsl_pn = dsl_pn_to_edit.getExistingChild(str_key_member_in);
        if (dsl_pn != null)
          dsl_v_member = m_fill_v_member(dsl_pn, 1);
      } else if (in_type == 2) {
        PNode dsl_pn = dsl_pn_to_edit.getExistingChild(str_key_members);
        if (dsl_pn != null)
          dsl_v_member = m_fill_v_member(dsl_pn,1);
      }
      dsl_in.m_set_member(dsl_v_member);
      dsl_in.m_set_ea_id(szID);
      dsl_in.m_set_ea_description(dsl_pn_to_edit.readString("description", ""));
    } // ENDIF LDAP otherwise
    dsl_in.m_set_account(str_account);
    dsl_in.m_set_full_name(str_fullname);
    dsl_jditem.m_set_data(dsl_in);
    dsl_jditem.m_set_type(in_type);
    dsl_jditem.m_make_gui(); // show the based gui elements
    AHM.centerComponent(dsl_jditem);
    dsl_jditem.setVisible(true);
    // Neither OK nor a properties invalidation means there is nothing to do.
    if ((! dsl_jditem.bo_ok_was_pressed) && (! dsl_jditem.dsg_p_properties.get_invalidated()))
      return 0;
    Item_data dsl_start = dsl_jditem.m_get_data_at_start();
    Item_data dsl_end = dsl_jditem.m_get_data(true);
    // Changes are found by comparing the data at start with the data at close.
    boolean bo_changes = (! dsl_end.m_is_equall(dsl_start));
    if (bo_changes == false) {
      if (! dsl_jditem.dsg_p_properties.get_invalidated()) {
        Log.ds_log.m_log(null, 500,
                   "No changes", 10275, null);
        return 0;
      }
    }
    // LDAP: an invalidated properties view refreshes the parent of a tree node, or the node itself
    // when the list is active.
    if (iCoType == 3) {
      if (dsl_jditem.dsg_p_properties.get_invalidated()) {
        TreePath tPa = null;
        if (isTreeNodeSelected()) {
             tPa = JTrTree.getSelectionPath().getParentPath();
        } else {
             tPa = JTrTree.getSelectionPath();
        }
        if (tPa != null) {
           updateTreeNode(tPa, true);
        }
      } //ENDIF user requested updating of properties

      // A changed password is written with command 38 to userPassword.
      String str_pw_old = dsl_start.m_get_password();
      String str_pw_new = dsl_end.m_get_password();
      if (! str_pw_old.equals(str_pw_new))
        m_ldap_set_attribute("userPassword", str_pw_new, szID);
      // Membership differences become single add and delete requests.
      Vector<Id_dn> dsl_prior = dsl_start.m_get_member();
      Vector<Id_dn> dsl_after = dsl_end.m_get_member();
      Vector<Id_dn> dsl_v_to_add = new Vector<Id_dn>();
      Vector<Id_dn> dsl_v_to_delete = new Vector<Id_dn>();
      boolean bo_diff_memb = VectorUtils.m_differences_in_vectors_id_dn(dsl_prior, dsl_after, dsl_v_to_add, dsl_v_to_delete);
      if (bo_diff_memb) {
        for (int i = 0; i < dsl_v_to_add.size(); i++) {
          m_ldap_add_del_member(str_key_members, szID, dsl_v_to_add.get(i).str_dn, in_type, true);
        }
        for (int i = 0; i < dsl_v_to_delete.size(); i++) {
          m_ldap_add_del_member(str_key_members, szID, dsl_v_to_delete.get(i).str_dn, in_type, false);
        }
      } // ENDIF members modified
    } else {
    	// Portal database: the start membership is passed as the old state, and all attributes are
    	// saved.
    	m_save_to_portaldb(dsl_end, dsl_start.m_get_member(), str_key_members,
                          str_key_member_in, in_type, dsl_pn_to_edit, szID, str_ea_my_dn, szName,
                          false);
      // The dialog can ask to close the connection afterwards.
      if (dsl_jditem.bo_close_connection) { // not needed with the LDAP direct
        disconnectFromServer(false);
        disconnectedSetEnable();
      }
    }
    return 1;
  } // m_edit_properties

    private void m_save_to_portaldb(
            Item_data dsl_end, Vector<Id_dn> dsl_memb_prior, String str_key_members, String str_key_member_in, int inl_type, PNode dsl_pn_to_save, String str_id, String str_ea_my_dn, String str_name, boolean bo_save_only_memb)
            throws Exception {

        // Membership is kept on both sides: the edited item lists the other under memb_my, and
        // each other item lists this one under memb_other, both keyed by ID with the DN as value.
        Vector<Id_dn> dsl_memb_after = dsl_end.m_get_member();
        Vector<Id_dn> dsl_v_to_add = new Vector<Id_dn>();
        Vector<Id_dn> dsl_v_to_delete = new Vector<Id_dn>();
        boolean bo_diff_memb = VectorUtils.m_differences_in_vectors_id_dn(dsl_memb_prior, dsl_memb_after, dsl_v_to_add, dsl_v_to_delete);
        // Nothing about membership is written when the lists are equal.
        if (bo_diff_memb == true) {
            String str_memb_my = str_key_members;
            String str_memb_other = str_key_member_in;
            // For users the lists swap roles: the user keeps memberof and the group keeps member;
            // for example, adding user u1 to g5 writes memberof/g5 on u1 and member/u1 on g5.
            if (inl_type == 1) {
                str_memb_my = str_key_member_in;
                str_memb_other = str_key_members;
            }
            for (int i = 0; i < dsl_v_to_add.size(); i++) {
                // The edited node is only changed in memory here; it is saved once at the end.
                dsl_pn_to_save.getNode(str_memb_my).writeString(dsl_v_to_add.get(i).str_id, dsl_v_to_add.get(i).str_dn, "");

                String[] strr_id = new String[1];
                strr_id[0] = dsl_v_to_add.get(i).str_id;
                PNode[] dsl_pn_to_change = getPNodeArByDirName(strr_id);
                // Each other item is read, changed and saved immediately; a missing item aborts
                // with an exception after the earlier ones were already saved.
                if (dsl_pn_to_change == null || dsl_pn_to_change[0] == null) {
                    throw new Exception("10276: Could not change membership relations (Add) of " + strr_id[0]);
                }
                dsl_pn_to_change[0].getNode(str_memb_other).writeString(str_id, str_ea_my_dn, "");

                saveAsArray("hlserver.hxml", strr_id[0], dsl_pn_to_change[0]);
            }
            for (int i = 0; i < dsl_v_to_delete.size(); i++) {
                // Removals mirror the additions on both sides.
                dsl_pn_to_save.getNode(str_memb_my).delAttr(dsl_v_to_delete.get(i).str_id);

                String[] strr_id = new String[1];
                strr_id[0] = dsl_v_to_delete.get(i).str_id;
                PNode[] dsl_pn_to_change = getPNodeArByDirName(strr_id);
                if (dsl_pn_to_change == null || dsl_pn_to_change[0] == null) {
                    throw new Exception("10277: Could not change membership relations (Delete) of " + strr_id[0]);
                }
                dsl_pn_to_change[0].getNode(str_memb_other).delAttr(str_id);

                saveAsArray("hlserver.hxml", strr_id[0], dsl_pn_to_change[0]);
            }
            // An empty membership list node is removed entirely.
            if (dsl_pn_to_save.getNode(str_memb_my).getAttrCount() == 0) {
                dsl_pn_to_save.delNode(str_memb_my);
            }
        }

        // With bo_save_only_memb the item's other attributes are left as they are.
        if (bo_save_only_memb == false) {
            dsl_pn_to_save.writeString("description", dsl_end.m_get_ea_description(), null);
            if (inl_type == 1) {
                dsl_pn_to_save.writeBool("issuperadmin", dsl_end.m_is_ea_superadmin(), false);
                dsl_pn_to_save.writeBool("asadmin", dsl_end.m_is_ea_adminrights(), false);
                // A superadmin always gets the admin flag as well.
                if (dsl_end.m_is_ea_superadmin() == true) { // A super admin also gets the admin flag.
                    dsl_pn_to_save.writeBool("asadmin", true, false);
                }
                dsl_pn_to_save.writeString("adminfor", dsl_end.m_get_ea_adminfor(), "");
                dsl_pn_to_save.writeBool("ssl_authen", dsl_end.m_is_ea_authssl(), false);
                String str_pw = dsl_end.m_get_password();
                // A non-empty password is encrypted with the item name through HlSet.AUrps1 before
                // it is stored; an empty one is stored as empty.
                if(str_pw.length() >0){
                    char[][] chrr = new char[1][];
                    chrr[0] = null;
                    if (HlSet.AUrps1(str_pw.toCharArray(), str_name.toCharArray(), chrr) == false) {
                    throw new Exception("10280: Could not encrypt the password.");
                    }
                    str_pw = new String(chrr[0]);
                }
                dsl_pn_to_save.writeString("password", str_pw, "");
            } else if (inl_type == 6) {
                dsl_pn_to_save.writeString("managedby", dsl_end.m_get_ea_managedby(), "");
            }
        }

        // The edited item is saved last.
        saveAsArray("hlserver.hxml", str_id, dsl_pn_to_save);

    }

    private void m_ldap_set_attribute(String str_attr_name, String str_val, String str_dn_item) throws Exception {

        // Builds a command 38 request that sets the given attribute of the entry named by
        // str_dn_item.
        PNode pNdCom = new PNode();
        pNdCom.writeInt("cmd", 38, -1); // Modify LDAP attribute.

        pNdCom.writeString("objectclass", "hoboc", ""); // Object class that has any attribute.
        pNdCom.writeString("name", str_attr_name, ""); // The attr name e.g. description.
        pNdCom.writeString("value", str_val, ""); // The attr value.

        pNdCom.writeString("id", str_dn_item, ""); // The entry that gets modified.

        // A null reply has been shown already and becomes an exception for the caller.
        if (sendHLGeneric(pNdCom, null, true) == null) {
            throw new Exception("10527: Communication to LDAP failed.");
        }
    }

    private void m_ldap_add_del_member(String str_attr_name, String str_dn_item, String str_dn_to_add_del, int in_type, boolean bo_add) throws Exception {

        // Command 38 with writemode 1 adds a value, writemode 2 deletes one.
        PNode pNdCom = new PNode();
        pNdCom.writeInt("cmd", 38, -1); // Modify LDAP attribute.

        pNdCom.writeString("objectclass", "hoboc", ""); // Object class that has any attribute.
        pNdCom.writeString("name", str_attr_name, ""); // The attr name e.g. member.
        if (bo_add == true) {
            pNdCom.writeInt("writemode", 1, 0); // 1==add.
        } else {
            pNdCom.writeInt("writemode", 2, 0); // 2==delete.
        }
        // The membership attribute is changed on the group: for a user (type 1) the group DN is
        // the entry and the user DN the value; for a group (type 2) it is the other way round.
        switch (in_type) {
            case 1:
                pNdCom.writeString("id", str_dn_to_add_del, "");
                pNdCom.writeString("value", str_dn_item, "");
                break;
            case 2:
                pNdCom.writeString("id", str_dn_item, "");
                pNdCom.writeString("value", str_dn_to_add_del, "");
                break;
            default:
                throw new Exception("10568: Invalid item type: " + in_type);
        }

        if (sendHLGeneric(pNdCom, null, true) == null) {
            throw new Exception("10567: Communication to LDAP failed.");
        }

    }

    private static Vector<Id_dn> m_fill_v_member(PNode dsl_pn_member, int in_mode)
            throws Exception {

        // An unknown mode returns an empty vector.
        Vector<Id_dn> dsl_v = new Vector<Id_dn>();
        switch (in_mode) {
            // Mode 0 uses each DN as both ID and DN.
            case 0: { // Indexed values: <value><0>...</0></value>
                PNode dsl_pn_values = dsl_pn_member.getNode("value");
                for (int i = 0; i < dsl_pn_values.getAttrCount(); i++) {
                    String str_dn = dsl_pn_values.readString(String.valueOf(i), null);
                    if (str_dn == null) {
                        throw new Exception("10667: Invalid data received.");
                    }
                    dsl_v.add(new Id_dn(str_dn, str_dn));
                }
                break;
            }
            // Mode 1 reads each attribute name as ID and its value as DN.
            case 1: { // Members as PNode attributes: id -> dn.
                for (Enumeration<?> dsl_enum = dsl_pn_member.enumAttrs(); dsl_enum.hasMoreElements();) {
                    String str_id = (String) dsl_enum.nextElement();
                    String str_dn = dsl_pn_member.readString(str_id, null);
                    if (str_dn == null) {
                        throw new Exception("10668: Invalid data received.");
                    }
                    dsl_v.add(new Id_dn(str_id, str_dn));
                }
                break;
            }
            // Mode 2 requires both id and dn in each child; a missing one throws.
            case 2:	// Members as PNode nodes with <id> and <dn> children.
            {
                for (Enumeration<String> dsl_enum = dsl_pn_member.enumNodes(); dsl_enum.hasMoreElements();) {
                    String str_tag_name = dsl_enum.nextElement();
                    PNode dsl_pn_item = dsl_pn_member.getNode(str_tag_name);
                    String str_id = dsl_pn_item.readString("id", null);
                    String str_dn = dsl_pn_item.readString("dn", null);
                    if (str_id == null || str_dn == null) {
                        throw new Exception("10669: Invalid data received.");
                    }
                    dsl_v.add(new Id_dn(str_id, str_dn));
                }
                break;
            }
        }
        return dsl_v;
    }

    private int getFillUpCoTxt() {
        // adminfor must be set for a non-superadmin; without it a message is shown and -1
        // returned.
        szAdminFor = pNdConnect.readString("adminfor", "");
        if (szAdminFor.equals("")) {
            messageBox1(res.getString("\ub535"), 4,
                    null, null);
            return -1;
        }
        // We've got the name of context: now find out the short name of context
        szFillUpContext = (szAdminFor.indexOf(",") != -1)
                ? szAdminFor.substring(szAdminFor.indexOf(",") + 1) : null;
        // szFillUpContext is everything after the first comma, for example "ou=a,o=b" gives "o=b",
        // and null when there is no comma.
        return 1;
    }

    void setupPopup(int iConType) {
        // A new popup is created on each call, but the same item objects are reused and moved into
        // it.
        JPMnBtns = new JPopupMenu();

        // Read-only LDAP gets a different text for the edit entry.
        if (iConType != 0
                && iConType != 1
                && !bo_editable_ldap) {
            JPMnItEdit.setText(res.getString("\u103c"));
        } else {
            JPMnItEdit.setText(res.getString("\u1029"));
        }

        dsg_pjm_add.setText(res.getString("\u1010"));
        dsg_pjm_add.setIcon(addIcon);

        // The user entry's text depends on iCustomerID.
        dsg_pjmi_add_user.setText(res.getString((iCustomerID == 1) ? "\u01a8" : "\u01a3"));
        dsg_pjmi_add_user.setIcon(imageIconUser);
        dsg_pjm_add.add(dsg_pjmi_add_user);

        dsg_pjmi_add_group.setText(res.getString("\u01a2"));
        dsg_pjmi_add_group.setIcon(imageIconGroup);
        dsg_pjm_add.add(dsg_pjmi_add_group);

        dsg_pjmi_add_ou.setText(res.getString("\u01a5"));
        dsg_pjmi_add_ou.setIcon(imageIconDepartment);
        // The department entry only exists for editable LDAP.
        if (bo_editable_ldap) {
            dsg_pjm_add.add(dsg_pjmi_add_ou);
        } else {
            dsg_pjm_add.remove(dsg_pjmi_add_ou);
        }

        dsg_pjmi_add_container.setText(res.getString("\u01a1"));
        dsg_pjmi_add_container.setIcon(imageIconContainer);
        dsg_pjm_add.add(dsg_pjmi_add_container);
        dsg_pjmi_add_container.setEnabled(true);
        // Containers are disabled for editable LDAP other than server type 2.
        if (bo_editable_ldap && in_ldap_srv_type != 2) {
            dsg_pjmi_add_container.setEnabled(false);
        }
        dsg_pjmi_add_domain.setText(res.getString("\u01a9"));
        dsg_pjmi_add_domain.setIcon(imageIconDomain);
        // The domain entry is only listed when is_rdvpn21 is true, and only enabled for server
        // types 8 and 9.
        if (is_rdvpn21()) {
            dsg_pjm_add.add(dsg_pjmi_add_domain);
        }
        dsg_pjmi_add_domain.setEnabled(in_ldap_srv_type == 8 || in_ldap_srv_type == 9);

        dsg_pjmi_add_hobgw.setText("HOB Gateway");
        dsg_pjmi_add_hobgw.setIcon(imageIconObject);
        dsg_pjm_add.add(dsg_pjmi_add_hobgw);

        JPMnItEdit.setIcon(editIcon);

        JPMnItDel.setText(res.getString("\u102a"));
        JPMnItDel.setIcon(delIcon);

        JPMnCnf.setText(res.getString("\u102b"));
        JPMnCnf.setIcon(configureIcon);

        JPMnItLog.setText(res.getString("\u103a"));

        JPMnItCut.setText(res.getString("\u1034"));
        JPMnItCut.setIcon(cutIcon);

        JPMnCopy.setText(res.getString("\u1035"));
        JPMnCopy.setIcon(copyIcon);

        JPMnItCopyObj.setText(res.getString("\u1036"));
        JPMnItCopyObj.setIcon(copyIcon);

        JPMnItCopySett.setText(res.getString("\u1037"));
        JPMnItCopySett.setIcon(copySettIcon);

        JPMnItPaste.setText(res.getString("\u1038"));
        JPMnItPaste.setIcon(pasteIcon);

        JPMnItSearch.setText(res.getString("\u1039"));
        JPMnItSearch.setIcon(searchIcon);

// Now add relevant items --- first, the beginning of list
        if (iConType != 0
                && iConType != 1
                && !bo_editable_ldap) {
            // Read-only LDAP gets a reduced popup whose copy submenu holds only copy-settings;
            // other types that are not HL and not editable get an empty popup.
            if (iConType == 3) {
                JPMnBtns.add(JPMnItEdit);

                JPMnBtns.add(JPMnCnf); // Settings
                JPMnBtns.add(JSeparator17); // Separator

                JPMnBtns.add(JPMnCopy); // 'Copy'
                JPMnCopy.removeAll();
                JPMnCopy.add(JPMnItCopySett);
                JPMnBtns.add(JPMnItPaste);

                JPMnBtns.add(JSeparator14);
                JPMnBtns.add(JPMnItSearch);
            }
        } else {
            // HL and editable LDAP get the full popup; adding items that are already in a menu
            // moves them, so each appears once.
            JPMnBtns.add(dsg_pjm_add);
            JPMnBtns.add(JPMnItEdit);
            JPMnBtns.add(JPMnItDel);

            JPMnBtns.add(JSeparator15); // Separator

            JPMnBtns.add(JPMnCnf); // Settings

            JPMnBtns.add(JSeparator16); // Separator

            JPMnBtns.add(JPMnItLog);

            JPMnBtns.add(JSeparator17); // Separator

            JPMnBtns.add(JPMnItCut);
            JPMnBtns.add(JPMnCopy); // 'Copy'
            JPMnCopy.add(JPMnItCopyObj);
            JPMnCopy.add(JPMnItCopySett);
            JPMnBtns.add(JPMnItPaste);

            JPMnBtns.add(JSeparator14);
            JPMnBtns.add(JPMnItSearch);
        }
    }

	void setupMenu(int iConType) {
		// The menu bar is emptied and rebuilt; the menus themselves are not emptied, so items
		// added again are moved to the end rather than doubled.
		JMnBar.removeAll();
		JMnBar.add(JMnFile);
		JMnFile.add(JMnItConn);
		JMnFile.add(JMnItDiscon);
		JMnFile.add(JSeparator1);
		JMnFile.add(JMnItExit);
		// HL and editable LDAP get the full Edit, PS and Utilities menus; with is_rdvpn21 set, the
		// PS menu keeps only its configuration entry.
		if (iConType == 0 || iConType == 1 || bo_editable_ldap) {
			JMnBar.add(JMnEdit);
			JMnEdit.add(dsg_jm_add);
			dsg_jm_add.add(dsg_jmi_add_user);
			dsg_jm_add.add(dsg_jmi_add_group);
			if (bo_editable_ldap)
				dsg_jm_add.add(dsg_jmi_add_ou);
			else
				dsg_jm_add.remove(dsg_jmi_add_ou);
			dsg_jm_add.add(dsg_jmi_add_container);
			dsg_jmi_add_container.setEnabled(true);
			if (bo_editable_ldap && in_ldap_srv_type != 2)
				dsg_jmi_add_container.setEnabled(false);
			if (is_rdvpn21()) {
				dsg_jm_add.add(dsg_jmi_add_domain);
			}
			dsg_jmi_add_domain.setEnabled(in_ldap_srv_type == 8 || in_ldap_srv_type == 9);
			dsg_jm_add.add(dsg_jmi_add_hobgw);
			JMnEdit.add(JMnItEdit);
			JMnItEdit.setText(res.getString("\u1029"));
			JMnEdit.add(JMnItDel);
			JMnEdit.add(JSeparator6);
			JMnEdit.add(JMnCnf);
			JMnEdit.add(JSeparator7);
			JMnEdit.add(JMnItLogView);
			JMnEdit.add(JSeparator8);
			JMnEdit.add(JMnItRefr);
			JMnEdit.add(JSeparator9);
			JMnEdit.add(JMnItCut);
			JMnEdit.add(JMnCopy);
			JMnCopy.add(JMnItCopyObj);
			JMnCopy.add(JMnItCopySett);
			JMnEdit.add(JMnItPaste);
			JMnEdit.add(JSeparator10);
			JMnEdit.add(JMnItSearch);

			JMnBar.add(JMnPS);
			if (!is_rdvpn21()) {
				JMnPS.add(JMnItViewLogPS);
				JMnPS.add(JMnItCnfLog);
				JMnPS.add(JSeparator18);
				JMnPS.add(JMnItCnfPS);
				JMnPS.add(JMnItMeterPS);
				JMnPS.add(JSeparator11);
				JMnPS.add(JMnItStopPS);
			} else {
				JMnPS.add(JMnItCnfPS);
			}
			JMnBar.add(JMnUtil);
			JMnUtil.add(JMnItCnfStup);
			if (!is_rdvpn21()) {
				JMnUtil.add(JSeparator3);
				JMnUtil.add(JMnItImport);
				JMnUtil.add(JSeparator4);
				JMnUtil.add(JMnItNewName);
			}
			JMnUtil.add(JSeparator4);
		} else if (iConType == 3) {
			JMnEdit.remove(dsg_jm_add);
			JMnEdit.remove(JMnItDel);
			JMnEdit.remove(JSeparator7);
			JMnEdit.remove(JMnItLogView);
			JMnEdit.remove(JMnItCut);
			JMnCopy.remove(JMnItCopyObj);
			if (!is_rdvpn21()) {
				JMnUtil.remove(JSeparator3);
				JMnUtil.remove(JMnItImport);
				JMnUtil.remove(JMnItNewName);
			}
			JMnUtil.remove(JSeparator4);

			JMnBar.add(JMnEdit);
			JMnEdit.add(JMnItEdit);
			JMnItEdit.setText(res.getString("\u103c"));

			JMnEdit.add(JSeparator6);
			JMnEdit.add(JMnCnf);
			JMnEdit.add(JSeparator8);
			JMnEdit.add(JMnItRefr);
			JMnEdit.add(JSeparator9);
			JMnEdit.add(JMnCopy);

			JMnCopy.removeAll();
			JMnCopy.add(JMnItCopySett);
			JMnEdit.add(JMnItPaste);
			JMnEdit.add(JSeparator10);
			JMnEdit.add(JMnItSearch);

			JMnBar.add(JMnPS);
			if (!is_rdvpn21()) {
				JMnPS.add(JMnItViewLogPS);
				JMnPS.add(JMnItCnfLog);
				JMnPS.add(JSeparator18);
				JMnPS.add(JMnItCnfPS);
				JMnPS.add(JMnItMeterPS);
				JMnPS.add(JSeparator11);
				JMnPS.add(JMnItStopPS);
			} else {
				JMnPS.add(JMnItCnfPS);
			}

			JMnBar.add(JMnUtil);
			JMnUtil.add(JMnItCnfStup);
			JMnUtil.add(JSeparator5);
			dsg_jmi_add_container.setEnabled(false);
			dsg_jmi_add_domain.setEnabled(false);
		} // else if ( iConType == 3 )
		// osType 0 adds an extra utility entry, which is disabled when CHM.bJWS is set.
		if (CHM.osType == 0)
		{
			JMnUtil.add(JMnItAdsMMCExt);
			if (CHM.bJWS)
			{
				JMnItAdsMMCExt.setEnabled(false);
			}
		}
		// The schema extension submenu is always added; its server type 2 entry only appears for
		// osType 0.
		JMnUtil.add(JMnInjHOBOc);
		if (CHM.osType == 0)
			JMnInjHOBOc.add(JMnItInjHOBOcADS);
		JMnInjHOBOc.add(JMnItInjHOBOcIPlanet);
		JMnInjHOBOc.add(JMnItInjHOBOcNovell);
		JMnUtil.add(JSeparator12);
		if (!is_rdvpn21()) {
			JMnUtil.add(JMnItSecuManVPN);
		}
		JMnUtil.add(JMnItSecuManSSL);
		JMnUtil.add(JSeparator19);
		JMnUtil.add(JMnItRemManage);

		JMnBar.add(JMnHlp);
		JMnHlp.add(JMnItHlp);
		JMnHlp.add(JMnItAbout);
	}

	void setupComp() {
		// Sets the texts and icons of all fixed controls once from the resources.
		myFrame.setTitle(res.getString("\u1000"));
		if (imPortal != null)
			myFrame.setIconImage(imPortal);

		JTxtTree.setText(res.getString("\u1001"));
		JTxtList.setText(res.getString("\u1002"));
		dsg_lbl_list_filter.setText(res.getString("\u1008"));

		// The Add button's " >" marks that it opens a popup.
		JBtnAdd.setText(res.getString("\u1010") + " >");
		JBtnAdd.setBorder(bevelBorder1);
		JBtnEdit.setText(res.getString("\u1012"));
		JBtnEdit.setBorder(bevelBorder1);
		JBtnDel.setText(res.getString("\u1011"));
		JBtnDel.setBorder(bevelBorder1);
		JBtnCnf.setText(res.getString("\u1013"));
		JBtnCnf.setBorder(bevelBorder1);

		dsg_jb_sel_product.setText(">");
		dsg_jb_sel_product.setBorder(bevelBorder1);
		dsg_jl_sel_product.setText(res.getString("\u1015"));

		// JMenuBar
		JMnFile.setText(res.getString("\u1020"));
		JMnItConn.setText(res.getString("\u1021"));
		JMnItConn.setIcon(connectIcon);
		JMnItDiscon.setText(res.getString("\u1022"));
		JMnItDiscon.setIcon(disconnectIcon);
		JMnItExit.setText(res.getString("\u1026"));
		JMnEdit.setText(res.getString("\u1027"));
		dsg_jm_add.setText(res.getString("\u1010"));
		dsg_jm_add.setIcon(addIcon);
		dsg_jmi_add_user.setText(res.getString(iCustomerID == 1 ? "\u01a8" : "\u01a3"));
		dsg_jmi_add_user.setIcon(imageIconUser);
		dsg_jmi_add_group.setText(res.getString("\u01a2"));
		dsg_jmi_add_group.setIcon(imageIconGroup);
		dsg_jmi_add_ou.setText(res.getString("\u01a5"));
		dsg_jmi_add_ou.setIcon(imageIconDepartment);
		dsg_jmi_add_container.setText(res.getString("\u01a1"));
		dsg_jmi_add_container.setIcon(imageIconContainer);
		dsg_jmi_add_domain.setText(res.getString("\u01a9"));
		dsg_jmi_add_domain.setIcon(imageIconDomain);
		dsg_jmi_add_hobgw.setText("HOB Gateway");
		dsg_jmi_add_hobgw.setIcon(imageIconObject);

		JMnItEdit.setText(res.getString("\u1029"));
		JMnItEdit.setIcon(editIcon);
		JMnItDel.setText(res.getString("\u102a"));
		JMnItDel.setIcon(delIcon);

		JMnCnf.setText(res.getString("\u102b"));
		JMnCnf.setIcon(configureIcon);

		JMnItLogView.setText(res.getString("\u103a"));

		JMnItRefr.setText(res.getString("\u102c"));

		JMnItCut.setText(res.getString("\u1034"));
		JMnItCut.setIcon(cutIcon);
		JMnCopy.setText(res.getString("\u1035"));
		JMnCopy.setIcon(copySettIcon);

		JMnItCopyObj.setText(res.getString("\u1036"));
		JMnItCopyObj.setIcon(copyIcon);
		JMnItCopySett.setText(res.getString("\u1037"));
		JMnItCopySett.setIcon(copySettIcon);
		JMnItPaste.setText(res.getString("\u1038"));
		JMnItPaste.setIcon(pasteIcon);

		JMnItSearch.setText(res.getString("\u1039"));
		JMnItSearch.setIcon(searchIcon);

		JMnPS.setText(res.getString(is_rdvpn21() ? "\u2307" : "\u103d"));
		JMnItViewLogPS.setText(res.getString("\u103a"));

		JMnItCnfPS.setText(res.getString("\u1024"));

		JMnItMeterPS.setText(res.getString("\u103b") + "...");
		JMnItCnfLog.setText(res.getString("\u2302") + "...");
		JMnItRemManage.setText(res.getString("\u1023") + "...");
		JMnItStopPS.setText(res.getString("\u103e"));

		JMnUtil.setText(res.getString("\u1030"));
		JMnItCnfStup.setText(res.getString("\u1025"));
		JMnItImport.setText(res.getString("\u1031"));
		JMnItNewName.setText(res.getString("\u1032"));
		JMnItAdsMMCExt.setText(res.getString("\u2300"));
		JMnInjHOBOc.setText(res.getString("\u1033"));
		JMnItInjHOBOcADS.setText(res.getString("\u3010"));
		JMnItInjHOBOcIPlanet.setText(res.getString("\u3012"));
		JMnItInjHOBOcNovell.setText(res.getString("\u3011"));
		JMnItSecuManVPN.setText("VPN Security Manager");
		JMnItSecuManSSL.setText("SSL Security Manager");
		JMnHlp.setText(res.getString("\u102d"));
		JMnItHlp.setText(res.getString("\u102e"));
		JMnItHlp.setIcon(helpIcon);
		JMnItAbout.setText(res.getString("\u102f"));
		JMnItAbout.setIcon(aboutIcon);

		// ToolBar button
		TbBtnConn.setToolTipText(res.getString("\u1040"));
		TbBtnConn.setIcon(connectIcon);

		TbBtnDiscon.setToolTipText(res.getString("\u1041"));
		TbBtnDiscon.setIcon(disconnectIcon);

		TbBtnAdd.setToolTipText(res.getString("\u1042"));
		TbBtnAdd.setIcon(addIcon);

		TbBtnEdit.setToolTipText(res.getString("\u1043"));
		TbBtnEdit.setIcon(editIcon);

		TbBtnDel.setToolTipText(res.getString("\u1044"));
		TbBtnDel.setIcon(delIcon);

		TbBtnCnf.setToolTipText(res.getString("\u1045"));
		TbBtnCnf.setIcon(configureIcon);

		TbBtnCut.setToolTipText(res.getString("\u1046"));
		TbBtnCut.setIcon(cutIcon);

		TbBtnCopyObj.setToolTipText(res.getString("\u1048"));
		TbBtnCopyObj.setIcon(copyIcon);
		TbBtnCopySett.setToolTipText(res.getString("\u1049"));
		TbBtnCopySett.setIcon(copySettIcon);

		TbBtnPaste.setToolTipText(res.getString("\u104a"));
		TbBtnPaste.setIcon(pasteIcon);

		TbBtnSearch.setToolTipText(res.getString("\u104b"));
		TbBtnSearch.setIcon(searchIcon);

		TbBtnAbout.setToolTipText(res.getString("\u104d"));
		TbBtnAbout.setIcon(aboutIcon);

		TbBtnHelp.setToolTipText(res.getString("\u104c"));
		TbBtnHelp.setIcon(helpIcon);

		dsc_button_wsp.setToolTipText(res.getString("\u104f"));
		dsc_button_wsp.setText("WSP");

		// mnemonics are taken by position from a single resource string
		try {
			// A resource string that is too short throws part-way through; mnemonics set up to
			// that point stay, and the rest are skipped and logged.
			JBtnAdd.setMnemonic(res.getString("\u105f").charAt(0));
			JBtnEdit.setMnemonic(res.getString("\u105f").charAt(1));
			JBtnDel.setMnemonic(res.getString("\u105f").charAt(2));
			JBtnCnf.setMnemonic(res.getString("\u105f").charAt(3));
			JMnFile.setMnemonic(res.getString("\u105f").charAt(4));
			JMnItConn.setMnemonic(res.getString("\u105f").charAt(5));
			JMnItDiscon.setMnemonic(res.getString("\u105f").charAt(6));
			JMnItExit.setMnemonic(res.getString("\u105f").charAt(7));
			JMnEdit.setMnemonic(res.getString("\u105f").charAt(8));
			JMnItEdit.setMnemonic(res.getString("\u105f").charAt(1));
			JMnItDel.setMnemonic(res.getString("\u105f").charAt(2));
			JMnItLogView.setMnemonic(res.getString("\u105f").charAt(9));
			JMnItRefr.setMnemonic(res.getString("\u105f").charAt(10));
			JMnItCut.setMnemonic(res.getString("\u105f").charAt(11));

			JMnItCopyObj.setMnemonic(res.getString("\u105f").charAt(12));
			JMnItCopySett.setMnemonic(res.getString("\u105f").charAt(13));
			JMnItPaste.setMnemonic(res.getString("\u105f").charAt(14));

			JMnItSearch.setMnemonic(res.getString("\u105f").charAt(15));

			JMnPS.setMnemonic('R');
			JMnItViewLogPS.setMnemonic(res.getString("\u105f").charAt(17));

			JMnItCnfPS.setMnemonic(res.getString("\u105f").charAt(18));

			JMnItMeterPS.setMnemonic('S');
			JMnItStopPS.setMnemonic('R');
			JMnUtil.setMnemonic(res.getString("\u105f").charAt(16));

			JMnItCnfStup.setMnemonic(res.getString("\u105f").charAt(20));

			JMnItImport.setMnemonic(res.getString("\u105f").charAt(21));

			JMnItNewName.setMnemonic(res.getString("\u105f").charAt(22));

			JMnInjHOBOc.setMnemonic(res.getString("\u105f").charAt(23));
			JMnHlp.setMnemonic(res.getString("\u105f").charAt(24));
			JMnItHlp.setMnemonic(res.getString("\u105f").charAt(25));

			JMnItAbout.setMnemonic(res.getString("\u105f").charAt(26));

		} // try
		catch (Exception exc) {
			Log.ds_log.m_log(null, 400, "Mnemonic not found", 10281, exc);
		}

	}

	// *********************************************************************************************************
	// *** Function: setupToolBar																			 ***
	// *********************************************************************************************************
	private void setupToolBar( int iConType )
	{
		// HL and editable LDAP get the full toolbar; read-only LDAP leaves out add, delete, cut
		// and copy-object; other types get an empty toolbar.
		JToolBar1.removeAll();
		if ( iConType == 0 ||
		iConType == 1 ||
		bo_editable_ldap == true )
		{
			JToolBar1.add( TbBtnConn );
			TbBtnConn.setBounds( 2, 2, 35, 11 );
			JToolBar1.add( TbBtnDiscon );
			TbBtnDiscon.setBounds( 37, 2, 35, 11 );
			JToolBar1.addSeparator();
			JToolBar1.add( TbBtnAdd );
			TbBtnAdd.setBounds( 72, 2, 35, 11 );
			JToolBar1.add( TbBtnEdit );
			TbBtnEdit.setBounds( 107, 2, 35, 11 );
			JToolBar1.add( TbBtnDel );
			TbBtnDel.setBounds( 142, 2, 35, 11 );
			JToolBar1.addSeparator();
			JToolBar1.add( TbBtnCnf );
			TbBtnCnf.setBounds( 177, 2, 35, 11 );
			JToolBar1.addSeparator();
			JToolBar1.add( TbBtnCut );
			TbBtnCut.setBounds( 212, 2, 35, 11 );
			JToolBar1.add( TbBtnCopyObj );
			TbBtnCopyObj.setBounds( 247, 2, 35, 11 );
			JToolBar1.add( TbBtnCopySett );
			TbBtnCopySett.setBounds( 282, 2, 35, 11 );
			JToolBar1.add( TbBtnPaste );
			TbBtnPaste.setBounds( 317, 2, 35, 11 );
			JToolBar1.addSeparator();
			JToolBar1.add( TbBtnSearch );
			TbBtnSearch.setBounds( 352, 2, 35, 11 );
			JToolBar1.addSeparator();
			JToolBar1.add( TbBtnHelp );
			TbBtnHelp.setBounds( 387, 2, 35, 11 );
			JToolBar1.add( TbBtnAbout );
			TbBtnAbout.setBounds( 422, 2, 35, 11 );
			JToolBar1.add( dsc_button_wsp );
			dsc_button_wsp.setBounds( 464, 2, 35, 11 );
		}
		else
		{
			if ( iConType == 3 )
			{
				JToolBar1.add( TbBtnConn );
				TbBtnConn.setBounds( 2, 2, 35, 11 );
				JToolBar1.add( TbBtnDiscon );
				TbBtnDiscon.setBounds( 37, 2, 35, 11 );
				JToolBar1.addSeparator();
				JToolBar1.add( TbBtnEdit );
				TbBtnEdit.setBounds( 107, 2, 35, 11 );
				JToolBar1.addSeparator();
				JToolBar1.add( TbBtnCnf );
				TbBtnCnf.setBounds( 177, 2, 35, 11 );
				JToolBar1.addSeparator();
				JToolBar1.add( TbBtnCopySett );
				TbBtnCopySett.setBounds( 177, 2, 35, 11 );
				JToolBar1.add( TbBtnPaste );
				TbBtnPaste.setBounds( 177, 2, 35, 11 );
				JToolBar1.addSeparator();
				JToolBar1.add( TbBtnSearch );
				TbBtnSearch.setBounds( 177, 2, 35, 11 );
				JToolBar1.addSeparator();
				JToolBar1.add( TbBtnHelp );
				TbBtnHelp.setBounds( 212, 2, 35, 11 );
				JToolBar1.add( TbBtnAbout );
				TbBtnAbout.setBounds( 247, 2, 35, 11 );
				JToolBar1.add( dsc_button_wsp );
				dsc_button_wsp.setBounds( 464, 2, 35, 11 );
			}
		} // Other ConTypes

		JToolBar1.repaint();
	} // setupToolBar

  // *********************************************************************************************************
	// *** Function: setupBtn																				 ***
	// *********************************************************************************************************
	private void setupBtn( int iConType )
	{
		// Same split as setupToolBar: the full button row, the edit button with view texts for
		// read-only LDAP, or nothing.
		JPnlBtn.removeAll();
		JPnlCnf.removeAll();

		if ( iConType == 0 ||
		iConType == 1 ||
		bo_editable_ldap == true )
		{
			JPnlBtn.add( JBtnAdd, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 50, 14 ) );
			JPnlBtn.add( JBtnEdit, new GridBagConstraintsHOBc( 1, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 50, 14 ) );
			JBtnEdit.setText( res.getString( "\u1012" ));
			TbBtnEdit.setToolTipText( res.getString( "\u1043" ));

			JPnlBtn.add( JBtnDel, new GridBagConstraintsHOBc( 2, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 50, 14 ) );
			JPnlCnf.add( JBtnCnf, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 50, 14 ) );
			JPnlCnf.add( dsg_jb_sel_product, new GridBagConstraintsHOBc( 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 5, 14 ) );
			JPnlCnf.add( dsg_jl_sel_product, new GridBagConstraintsHOBc( 2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 10, 14 ) );
		}
		else
		{
			if ( iConType == 3 )
			{
				JPnlBtn.add( JBtnEdit, new GridBagConstraintsHOBc( 1, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 50, 14 ) );
				JBtnEdit.setText( res.getString( "\u1014" ));
				TbBtnEdit.setToolTipText( res.getString( "\u104e" ));

				JPnlCnf.add( JBtnCnf, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 50, 14 ) );
				JPnlCnf.add( dsg_jb_sel_product, new GridBagConstraintsHOBc( 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 5, 14 ) );
				JPnlCnf.add( dsg_jl_sel_product, new GridBagConstraintsHOBc( 2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 10, 14 ) );
			}
		}

		// The product label is centered and framed for every connection type.
		dsg_jl_sel_product.setHorizontalAlignment(JLabel.CENTER);

		{
			Border border1 = new LineBorder( Color.LIGHT_GRAY, 2 );
			dsg_jl_sel_product.setBorder( border1 );
		}

		JPnlBtn.repaint();
		JPnlCnf.repaint();
		repaint();
	} // setupBtn

  /**
   * Keyboard action bound to Delete on the list; it deletes only while the tree has focus, so the
   * tree node is the target.
   */
  class Listener implements java.awt.event.ActionListener {
        @Override
		public void actionPerformed( ActionEvent e ) {
			if( e.getSource() instanceof JList )
			{
				if (JTrTree.hasFocus() == true)
				{
					myFrame.setCursor( new Cursor( Cursor.WAIT_CURSOR ));
					onDel();
					myFrame.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
				}
			}
		} // actionPerformed
	} // class Listener

	/**
	 * Keyboard action bound to Insert on the list; it opens the add popup only while the tree has
	 * focus.
	 */
	class Listener1 implements java.awt.event.ActionListener	{
        @Override
		public void actionPerformed( ActionEvent e ) {
			if( e.getSource() instanceof JList )
			{
				if (JTrTree.hasFocus() == true)
					onAdd();
			}
		} // actionPerformed
	} // class Listener1

	@Override
	public PNode getSysUserSettings() {
		// Also sets szHomeFolder, with a trailing separator, and szPASett as side effects;
		// exitApplication and onDisconnect use them as the save path. Returns null when the file
		// is missing or unreadable.
		String sz_FS = File.separator;
		szHomeFolder = CHM.m_OurHome;			// Get "CHM.m_OurHome"
		if (szHomeFolder == null)
		{
			internalError( 10090, res.getString( "\ua000" ));
			return null;
		}

		if( !szHomeFolder.endsWith( sz_FS ))
			szHomeFolder += sz_FS;

		szPASett = szHomeFolder + "pasetting.hxml";

		File fTmp = new File( szPASett );
		if (!fTmp.exists())
		{
			Log.ds_log.m_log(null, 500, "File does not exist: " +szPASett, 10282, null );
			return null;
		}

		byte[] filecontents = CHM.getLFile( szPASett, 0, -1 );
		if( filecontents == null ) {
			Log.ds_log.m_log(null, 900, "10124: filecontent null; " +szPASett, 10283, null);
			return null;
		}
		return new PNode( filecontents );
	} // getSysUserSettings()

	// *********************************************************************************************************
	// *** Function: savePNodeL																				 ***
	// *********************************************************************************************************
	@Override
	public boolean savePNodeL( PNode pNdSave, String szPath )
	{
		// Null arguments report an internal error and return false.
		if (( szPath == null ) || ( pNdSave == null ))
		{
			internalError( 10093, res.getString( "\ua000" ));
			return false;
		}

		// A node that encodes to an empty string is not written.
		if( pNdSave.encode().equals("") )
			return false;

		// A failed write shows a message and returns false.
		if( !CHM.saveLFile( pNdSave.toByteArray(), szPath, 0, -1 ))
		{
			messageBox1( res.getString( "\ub521" ) + szPath + res.getString( "\ub522" ), 4, null, null );
			return false;
		}

		return true;
	} // savePNodeL

  private void loadIcons()
	{
		imPortal = null;
		InputStream	in = null;
		String sFile = "";

		// Each index of Arrays.pszIconFiles maps to a fixed field; a missing or unreadable image
		// is logged and leaves its field null.
		for( int iconNumber = 0; iconNumber < Arrays.pszIconFiles.length; iconNumber++ ) {
			// Icons 39 and 40 are not loaded here
			if( (iconNumber == 39) ||
				(iconNumber == 40))
				continue;

			Image m_image = null;
			sFile = "hob/img/" + Arrays.pszIconFiles[ iconNumber ];

			try {
				in = CHM.getResourceAsStream( getClass(), sFile );

				if ( in == null ) {
					Log.ds_log.m_log(null, 900, "Image not found: " +sFile+ "; ("+iconNumber+")" , 10284, null);
					continue;
				}

				byte[] buffer = new byte[ in.available() ];
				in.read( buffer );

				m_image = Toolkit.getDefaultToolkit().createImage( buffer );
			}
			catch ( IOException e ) {
				Log.ds_log.m_log(null, 900, "Unable to read image: "+sFile, 10285, e);
				continue;
			}

			if (iconNumber == 0) {
				connectIcon = new ImageIcon( m_image );
			} else if (iconNumber == 1) {
				disconnectIcon = new ImageIcon( m_image );
			} else if (iconNumber == 2) {
				addIcon = new ImageIcon( m_image );
			} else if (iconNumber == 3) {
				editIcon = new ImageIcon( m_image );
			} else if (iconNumber == 4) {
				delIcon = new ImageIcon( m_image );
			} else if (iconNumber == 5) {
				configureIcon = new ImageIcon( m_image );
			} else if (iconNumber == 6) {
				aboutIcon = new ImageIcon( m_image );
			} else if (iconNumber == 7) {
				helpIcon = new ImageIcon( m_image );
			} else if (iconNumber == 8) {
				imageIconInfo = new ImageIcon( m_image );
			} else if (iconNumber == 9) {
				imageRDVPN = m_image;
			} else if (iconNumber == 10) {
				imageIconQues = new ImageIcon( m_image );
			} else if (iconNumber == 11) {
				imageIconErro = new ImageIcon( m_image );
			} else if (iconNumber == 12) {
				chkbxdonIcon = new ImageIcon( m_image );
			} else if (iconNumber == 13) {
				chkbxdofIcon = new ImageIcon( m_image );
			} else if (iconNumber == 14) {
				chkbxonIcon = new ImageIcon( m_image );
			} else if (iconNumber == 15) {
				chkbxoffIcon = new ImageIcon( m_image );
			} else if (iconNumber == 16) {
				chkbxselIcon = new ImageIcon( m_image );
			} else if (iconNumber == 17) {
				trl_lgIcon = new ImageIcon( m_image );
			} else if (iconNumber == 18) {
				hob_smIcon = new ImageIcon( m_image );
			} else if (iconNumber == 19) {
				imageIconContainer = new ImageIcon( m_image );
			} else if (iconNumber == 20) {
				imageIconGroup = new ImageIcon( m_image );
			} else if (iconNumber == 21) {
				imageIconOrganisation = new ImageIcon( m_image );
			} else if (iconNumber == 22) {
				imageIconDepartment = new ImageIcon( m_image );
			} else if (iconNumber == 23) {
				imageIconUser = new ImageIcon( m_image );
			} else if (iconNumber == 24) {
				imageIconObject = new ImageIcon( m_image );
			} else if (iconNumber == 25) {
				iconIntro = new ImageIcon( m_image );
			} else if (iconNumber == 26) {
				imPortal = m_image;
			} else if (iconNumber == 27) {
				imageIconCopy = new ImageIcon( m_image );
			} else if (iconNumber == 28) {
				imageIconClear = new ImageIcon( m_image );
			} else if (iconNumber == 29) {
				imageIconSplash = new ImageIcon(m_image);
			} else if (iconNumber == 30) {
				cutIcon = new ImageIcon( m_image );
			} else if (iconNumber == 31) {
				copySettIcon = new ImageIcon( m_image );
			} else if (iconNumber == 32) {
				pasteIcon = new ImageIcon( m_image );
			} else if (iconNumber == 33) {
				imageIconDomain = new ImageIcon(m_image);
			} else if (iconNumber == 34) {
				imageIconCheck = new ImageIcon(m_image);
			} else if (iconNumber == 35) {
				imageIconVerify = new ImageIcon(m_image);
			} else if (iconNumber == 36) {
				searchIcon = new ImageIcon(m_image);
			} else if (iconNumber == 37) {
				copyIcon = new ImageIcon(m_image);
			} else if (iconNumber == 38) {
				secureIcon = new ImageIcon(m_image);
			} else if (iconNumber == 41) {
				imMeter = m_image;
			} else if (iconNumber == 42) {
				imageIconMoveUp = new ImageIcon( m_image );
			} else if (iconNumber == 43) {
				imageIconMoveDown = new ImageIcon( m_image );
			}
			else if (iconNumber == 44) {
				// Index 44 replaces the user icon only when iCustomerID is 1.
				if (iCustomerID == 1)
					imageIconUser = new ImageIcon(m_image);
			}
		} // End for ( iconNumber < Arrays.pszIconFiles.length ...

		return;
	} // loadIcons

@Override
 public boolean expandAPath(String szPathToExpand) {
      // Expands a comma-separated path string; the array form is used under the placeholder root.
      return expandAPath(szPathToExpand, null);
 }
  
 protected boolean expandAPath(String szPathToExpand, String[] strr_path) {
  Log.ds_log.m_log(null, 400, "expandAPath " + szPathToExpand, 10682, null);
  TreePath[] treePaths_thisAndChilds = null;

  String[] str_path_tokens = null;
  
  if (strr_path == null) {
   if (szPathToExpand == null) {
    Log.ds_log.m_log(null, 800, "szPathToExpand == null", 10439, null);
    return false;
   }
   // The path is split at commas, with a backslash escaping a comma that belongs to a name.
   str_path_tokens = HelperAWT.getTokens(szPathToExpand, ',', '\\', false);
   if (str_path_tokens == null) {
    Log.ds_log.m_log(null, 900, "str_path_tokens == null", 10286, null);
    return false;
   }
   
   if (szRootName.indexOf(",") != -1) {
    // The root name itself contains commas, so its tokens are merged into the first one
    int in_count_tokens_in_root = 1;
    for (int iChar = 0; iChar < szRootName.length(); iChar++)
     if (szRootName.charAt(iChar) == ',')
      in_count_tokens_in_root++;

    // If the root name contains commas, its tokens are merged back into one. For root "a,b" and
    // path "a,b,c,d": tokens [a,b,c,d], iTemp 4-2+1=3, result ["a,b","c","d"].
    String[] pszTemp = (String[]) str_path_tokens.clone();
    int iTemp = pszTemp.length - in_count_tokens_in_root + 1;
    if (iTemp <= 0)
     iTemp = 1;

    str_path_tokens = new String[iTemp];
    str_path_tokens[0] = szRootName;

    int iPathTok = 1;
    for (; iPathTok < pszTemp.length && iPathTok < str_path_tokens.length; iPathTok++) {
     if (iPathTok + (in_count_tokens_in_root - 1) >= pszTemp.length ) {
      Log.ds_log.m_log(null, 900, "Problem during path expansion", 10617, null);
      return false;
     }
     str_path_tokens[iPathTok] = pszTemp[iPathTok + (in_count_tokens_in_root - 1)];
    }
   }
  } else
   str_path_tokens = strr_path;

  String szPath = null;
  int iCountNodes_thisAndChilds = 0;

  // Assume expansion has not taken place per default.
  boolean bo_expansion_took_place = false;

  int iii = 0;
  // For each growing prefix, the visible rows are scanned for one whose text ends with that prefix
  // plus "]", ignoring case; that row is loaded and expanded. Only the last token also fills the
  // list; for tokens [r, s], rows ending in "r]" and then in "r, s]" are looked for.
  for (; iii < str_path_tokens.length; iii++) {

   if (iii == 0)
    szPath = str_path_tokens[0];
   else
    szPath += ", " + str_path_tokens[iii];

   // The row count is read again at each step, since expanding adds rows.
   iCountNodes_thisAndChilds = JTrTree.getRowCount();
   if (iCountNodes_thisAndChilds <= 0) {
    Log.ds_log.m_log(null, 800, "iCountNodes_thisAndChilds = 0", 10287, null);
    return false;
   }

   treePaths_thisAndChilds = new TreePath[iCountNodes_thisAndChilds];
   // fill in all nodes

   String szTreePathNode = null;
   int ii = 0;
   boolean bo_is_this_the_expanded_node = false;
   for (; ii < iCountNodes_thisAndChilds; ii++) {
    myFrame.setCursor( new Cursor( Cursor.WAIT_CURSOR ));
    treePaths_thisAndChilds[ii] = JTrTree.getPathForRow(ii);
    szTreePathNode = treePaths_thisAndChilds[ii].toString().toLowerCase(Locale.ENGLISH);
    bo_is_this_the_expanded_node = 
     // check whether this row is the node to expand
     (szTreePathNode.endsWith((szPath + "]").toLowerCase(Locale.ENGLISH)));

    if (!bo_is_this_the_expanded_node)
     continue;

    // bExpand keeps the selection listener from loading the node again while it is updated and
    // expanded.
    bExpand = true;
    updateTreeNode(treePaths_thisAndChilds[ii], (iii == str_path_tokens.length - 1) );
       JTrTree.expandPath(treePaths_thisAndChilds[ii]);
    bExpand = false;

    // The expansion has taken place.
    bo_expansion_took_place = true;

    // Break the for loop as there is no need to search any longer.
    break;
   } // End for (ii < iCountNodes_thisAndChilds...)
  } // End for (iii < str_path_tokens.length...)

  // The result is true once any prefix was found, even if later prefixes were not.
  Log.ds_log.m_log(null, 400, "bo_expansion_took_place " + bo_expansion_took_place, 10487, null);

  // Return whether the expansion has taken place.
  return bo_expansion_took_place;
    } // expandAPath

    private void doConfigure(String szProName, PNode pnTrans)
    {
        // resolve product's class name
        String szClassName = null;
        // The class is resolved by display name; with no product chosen (the label's default
        // text), a prompt is shown instead of an internal error.
        try {  szClassName = HelperPA.m_resolve_products_class_name(dsg_v_products, szProName); }
        catch (Exception dsl_e) {
            if (!szProName.equals(res.getString("\u1015")) )
                Log.ds_log.m_log(null, 800, "Exception", 10288, dsl_e); }

        if (szClassName == null)
        {
            if (szProName.equals(res.getString("\u1015")) )
                JDlgShowMsg.swingMsgBox( myFrame, true, "Directory Administration",
                     res.getString("\u1015") + ".", 4, null, null);
            else
                internalError(10063, res.getString("\ua104")+"("+szProName+")");

            return;
        }

        // m_on_add passes an explicit item; otherwise the current selection is used.
        PNode   pNdSel = (pnTrans == null) ? getInfoSelNode() : pnTrans;
        if (pNdSel == null)
            return;
        // Exactly one item is configured at a time.
        if (pNdSel.getNodeCount() > 1) {
            messageBox1( res.getString("\ub591"), 1, null, null );
            return; }
        String  szItemID = pNdSel.getNode("0").readString("id", null);
        String szItemType   = pNdSel.getNode("0").readString("ctype", null);
        // The DN handed to the Sat is the item name plus its context.
        if ( (szItemID != null) && (szItemType != null) )
        {
            String  szItemDN = pNdSel.getNode("0").readString("name", null);
            if ( pNdSel.getNode("0").readString("context", null) != null )
                szItemDN += ","+ pNdSel.getNode("0").readString("context", null);

            // the first character of the item type is passed to the configuration
            char[]  pcType = new char[1];
            szItemType.getChars(0,1,pcType,0);
            // The log viewer class goes through m_start_log_sat; any other class is called through
            // callSat with the first character of the type.
            if (szClassName.equalsIgnoreCase("hob.hlc.log.LogSat"))
                m_start_log_sat(szItemType, szItemID, pNdSel);
            else
                callSat( szClassName, claHlSet, pcType, szItemID, szItemDN);
            repaint();
        }
        else
        {
            internalError(10064, res.getString("\ua000"));
        }
    }

    private PNode getItemsToCutCopy(int iMode)
    {
        // Builds a clipboard node whose entries 0 to n-1 hold rcn, rnn, ctype and rid, plus a
        // copymode attribute; mode 1 (copy settings) accepts a single item only.
        PNode   pNdSel = getInfoSelNode();
        if (pNdSel==null)
            return null;
        PNode   pNdSelItems = new PNode();
        int     iRealCounter = 0;
        if ( (iMode == 1) && (pNdSel.getNodeCount()>1) )
        {
            messageBox1( res.getString("\ub591"), 1, null, null );
            return null;
        }
        for (int ii = 0; ii < pNdSel.getNodeCount(); ii++)
        {
            String    szType = pNdSel.getNode(String.valueOf(ii)).readString("ctype", null);
            String    szName = pNdSel.getNode(String.valueOf(ii)).readString("name", null);
            // Pointer and virtual entries (z, v) are refused, and in mode 0 only users and objects
            // are accepted; refused items are deselected in the list.
            if (szType != null)
                if ( szType.equals("z") || szType.equals("v") )	{
                    messageBox1(res.getString("\ub5a2"), 1, null, null );
		    JLstNodeContent.removeSelectionInterval(ii, ii);
                }
                else
                    if ( (iMode == 0) && (!szType.equals("u")) && (!szType.equals("b")) )
                    {
                        String[] psArgs = new String[2];
                        psArgs[0] = res.getString((iCustomerID==1) ? "\u01a8" : "\u01a3");
                        psArgs[1] = res.getString("\u01a4");
                        messageBox1( szMsg = "\"" + szName +
                                     MessageFormat.format(res.getString("\ub584"), (Object[])psArgs) , 1, null, null );
                        JLstNodeContent.removeSelectionInterval(ii, ii); }
                    else {
                        // For example, selecting a user, a group and an object in mode 0 yields
                        // entries 0 (user) and 1 (object). If nothing is accepted, copymode is
                        // never written, so onPaste reads -1 and does nothing.
                        pNdSelItems.getNode(String.valueOf(iRealCounter)).writeString("rcn",
                                                                                      pNdSel.getNode(String.valueOf(ii)).readString("context", null),null);
                        pNdSelItems.getNode(String.valueOf(iRealCounter)).writeString("rnn", szName,null);
                        pNdSelItems.getNode(String.valueOf(iRealCounter)).writeString("ctype", szType,null);
                        pNdSelItems.getNode(String.valueOf(iRealCounter)).writeString("rid",
                                                                                      pNdSel.getNode(String.valueOf(ii)).readString("id", null),null);
                        pNdSelItems.writeInt("copymode", iMode, -1);
                        iRealCounter++;
                    }
        }
        return pNdSelItems;
    }

    private void onCut()
    {
        myFrame.setCursor (new Cursor (Cursor.WAIT_CURSOR));
        // The clipboard is replaced by the current selection in mode 0; a null result keeps the
        // old clipboard.
        pNdCutCopy = getItemsToCutCopy(0);
        if (pNdCutCopy == null)   {
            myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
            return; }
        bCut = true;
        myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
    }

    private void onCopy(int iMode)
    {
        myFrame.setCursor (new Cursor (Cursor.WAIT_CURSOR));
        // Mode 0 copies objects, mode 1 copies the settings of a single item.
        pNdCutCopy =  getItemsToCutCopy(iMode);
        if (pNdCutCopy == null)   {
            myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
            return; }
        bCut = false;
        myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
    }

    private void onPaste()
    {
        // Without a clipboard the user is told and nothing happens.
        if (pNdCutCopy == null) {
            messageBox1( res.getString("\ub585"), 1, null, null );
            myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
            return; }
        // The target comes from the current selection; a null result has been reported already.
        pNdPaste = getTargetNode(pNdCutCopy.readInt("copymode", -1));
        if (pNdPaste == null)    {
            myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
            return; }
        // Copying settings is confirmed first; the results 0 and 2 cancel.
        if ( pNdCutCopy.readInt("copymode", -1) == 1)  {
            int[] inr_user_decsn = new int[] { 0 };
            JDlgShowMsg.swingMsgBox( myFrame, true, res.getString("\u1000"),
                                     res.getString("\ub6f4"), 3,
                                     new String[] { res.getString("\ub002"),
                                                    res.getString("\ub003") }, inr_user_decsn);
            if ( (inr_user_decsn[0] == 0) ||
                 (inr_user_decsn[0] == 2))    {
                return; }
        }
        // Several items are only handled in mode 0, by CutCopy under a progress dialog.
        if (pNdCutCopy.getNodeCount() > 1)
        {
            if ( pNdCutCopy.readInt("copymode", -1) != 0)    {
                Log.ds_log.m_log(null, 800, String.valueOf( pNdCutCopy.readInt("copymode", -1) ), 10289, null);
                return; }
            else    {
                int[]       pnUserDecsn = new int[] { 0 };
                try {
                    CutCopy     claCutCopy = new CutCopy( myFrame, this, pNdCutCopy, bCut, iCustomerID);
                    UniPrBarDlg	claUProgrBarDlg = new UniPrBarDlg( myFrame, claCutCopy, this, bApplication,
                                                                      pnUserDecsn);
                    claUProgrBarDlg.setModal(true);
                    claUProgrBarDlg.startProgBarProcess();
                    claUProgrBarDlg.setVisible(true);
                } catch (Exception excep) { Log.ds_log.m_log(null, 800, excep.getMessage(), 10290,
                                                             excep); }
            }
        }
        else
        {
            // A single item: rcn, rnn and rid name the source, dcn the target container, and dnn
            // keeps the same name.
            PNode	  pNdCom = new PNode();
            pNdCom.writeString("rcn", pNdCutCopy.getNode(String.valueOf(0)).readString("rcn", null),null);
            szResNdName = pNdCutCopy.getNode(String.valueOf(0)).readString("rnn", null);
            pNdCom.writeString("rnn", szResNdName,null);
            pNdCom.writeString("rid", pNdCutCopy.getNode(String.valueOf(0)).readString("rid", null),null);
            pNdCom.writeString("dcn", pNdPaste.readString("dcn", null),null);
            pNdCom.writeString("dnn", szResNdName,null);
            // A cut sends command 1, a copied object command 0, and copied settings command 10.
            if (bCut) {
                pNdCom.writeInt("cmd", 1, -1);
                doPaste(pNdCom); }
            else if ( pNdCutCopy.readInt("copymode", -1) == 0)
            {
                pNdCom.writeInt("cmd", 0, -1);
                doPaste(pNdCom);
            }
            else if ( pNdCutCopy.readInt("copymode", -1) != 1)
            {
                Log.ds_log.m_log(null, 800, "Invalid mode " + pNdCutCopy.readInt("copymode", -1), 10291, null);
                return;
            }
            else
            {
                // Copied settings need compatible types: objects only onto objects, and other
                // types only onto other types.
                String	szResType = pNdCutCopy.getNode(String.valueOf(0)).readString("ctype", null);
                String	szDstType = pNdPaste.readString("ctype", null);
                if ( (szResType == null) || (szDstType == null) )  {
                    internalError(10002, res.getString("\ua000"));
                    return; }
                if ( szResType.equals("b") == false )
                    if (szDstType.equals("b") == true) {
                        messageBox1(res.getString("\ub5a1"), 1, null, null );
                        return; }
                if ( szResType.equals("b") == true )
                    if (szDstType.equals("b") == false) {
                        messageBox1(res.getString("\ub5a0"), 1, null, null );
                        return; }
                // Command 10 names the target item itself through dnn and did.
                pNdCom.writeString("dnn", pNdPaste.readString("dnn", null),null);
                pNdCom.writeString("did", pNdPaste.readString("did", null),null);
                
                pNdCom.writeInt("cmd", 10, -1);
                doPaste(pNdCom);
            }
        }
        // Refreshes the selected tree node when the tree is active, and also when the list is
        // active if the target was a list item.
        if ( clatrRe.getBackgroundSelectionColor() != Color.lightGray ) {
            TreePath    tPaTmp = JTrTree.getSelectionPath();
            if (tPaTmp != null)
                updateTreeNode(tPaTmp, true); }
        if ( (clatrRe.getBackgroundSelectionColor()==Color.lightGray) && (bUpdate) )	{
            TreePath    tPaTmp = JTrTree.getSelectionPath();
            if (tPaTmp != null)
                updateTreeNode(tPaTmp, true); }
        moveSplitPane();
    }

    private void onSearch() {
        // Needs exactly one selected container; users, objects and groups cannot be searched from.
        PNode   pNdSel = getInfoSelNode();
        if ( (pNdSel == null) || (pNdSel.getNodeCount() <= 0) )   {
            return; }
        if (pNdSel.getNodeCount() > 1) {
            messageBox1( res.getString("\ub591"), 1, null, null );
            return; }
        // A context of "." means no context, and an item name of "." means an empty name.
        String szCoTxt  = pNdSel.getNode("0").readString("context", null);
        if ( (szCoTxt != null) && szCoTxt.equals(".") )
            szCoTxt = null;
        String szItemName  = pNdSel.getNode("0").readString("name", null);
        if (szItemName == null) {
            internalError(10988, res.getString("\ua000"));
            return; }
        if ( szItemName.equals(".")  )
            szItemName = "";
	
        // now check for valid general type
        String szItemType   = pNdSel.getNode("0").readString("ctype", null);
        if (szItemType == null)	{
            internalError(10088, res.getString("\ua000"));
            return; }
        if ( (szItemType.equals("u")) || (szItemType.equals("b")) || (szItemType.equals("g")) ) {
            messageBox1(res.getString("\ub5b3"), 1, null, null );
            return;	}
        String szDN = (szCoTxt==null) ? szItemName : szItemName + ","+szCoTxt;
	
        // Searching needs a real root; the placeholder "..." is refused.
        if ( (szRootName != null) && (szRootName.equals("...")) ) {
            messageBox1("A base root (naming context) must be specified in startup file to enable searching. Change your startup file and reconnect.",
                        4, null, null );
            return; }
	
        // The start DN and command -10 go to the search dialog.
        PNode pNdTransfer = new PNode();
        pNdTransfer.writeString( "start", szDN ,null);
        pNdTransfer.writeInt( "cmd", -10, -10);
        String[] pszGoto = new String[2];
        JDlgSearch jDlgSearch
            = new JDlgSearch(myFrame, this, pNdTransfer, pszGoto);
        jDlgSearch.setModal(true);
        jDlgSearch.setVisible(true);
	
        // The dialog fills pszGoto with the DN and the type of the chosen hit, or leaves them null
        // when cancelled.
        if ((pszGoto[0] == null) || (pszGoto[1] == null))
            return;
	
        // The DN is split at commas and joined again with plain commas.
        String[]   pszToGo = Helper.tokenizeString (pszGoto[0], true, ',');
        if (pszToGo == null || pszToGo.length <= 0)
            {
                Log.ds_log.m_log(null, 1000, "pszToGo == null", 10292,
                                 null);
                return; }
        String szDNToGoTo = "";
        for (int i=0; i<pszToGo.length; i++)
            szDNToGoTo = (i < pszToGo.length-1) ?
                (szDNToGoTo + pszToGo[i]) + "," :
                (szDNToGoTo + pszToGo[i]);
        // now check what we search for
        if (pszGoto[1] == null)
            {
                Log.ds_log.m_log(null, 1000, "pszToGo == null", 10293, null);return; }
        if ( (pszGoto[1].equals("u")) ||
             (pszGoto[1].equals("b")) ||
             (pszGoto[1].equals("g")) )
            {
                // Leaf hits split off the last part: "cn=x,ou=a,o=b" gives the container
                // "cn=x,ou=a" and the name "o=b", since the last comma is used.
                int iPos = szDNToGoTo.lastIndexOf(",", szDNToGoTo.length()-1);
                if ( (iPos == -1) || (iPos == szDNToGoTo.length()) )
                    {
                        Log.ds_log.m_log(null, 1000,
                                       "(iPos == -1) || (iPos == szDNToGoTo.length()",
                                       10294, null);return; }
                String szName = szDNToGoTo.substring(iPos+1, szDNToGoTo.length() );
                szDNToGoTo = szDNToGoTo.substring(0, iPos);
                // first we open the path where the object we searched for is located
                if ( expandAPath(szDNToGoTo) == false ) {
                    szMsg = res.getString("\ub5b2") +
                        HelperPA.getTypeLabel(myFrame, pszGoto[1],
                                              0, '0', res) +
                        " \"" + szDNToGoTo + "\".";
                    messageBox1( szMsg, 1, null, null );
                    return;	}
                // then select the found item in the list of the opened container
                boolean		bMarked = false;
                // After the container is expanded, the matching list row is selected by name and
                // type, and iForceLstSelIndex keeps it selected.
                iForceLstSelIndex = -1;
                for (int i=0; i<JLstNodeContent.getModel().getSize(); i++)
                    {
                        Object	obj = (JLstNodeContent.getModel().getElementAt(i));
                        Object[]        array = (Object[])obj;
                        String szNameOfItemInList = (String)array[0];
                        String szTypeOfItemInList = (String)array[2];
                        if ( ( (szNameOfItemInList != null) && (szNameOfItemInList.equals(szName)) ) &&
                             ( (szTypeOfItemInList != null) && (szTypeOfItemInList.equals(pszGoto[1])) ) )
                            {
                                clatrRe.setBackgroundSelectionColor(Color.lightGray);
                                JTrTree.repaint();
                                JLstNodeContent.setSelectedIndex(i);
                                bMarked = true;
                                iForceLstSelIndex = i;
                                break;
                            }
                    }
                if ( bMarked == false )	{
                    szMsg = res.getString("\ub5b2") +
                        HelperPA.getTypeLabel(myFrame, pszGoto[1], 0, '0', res) +
                        " \"" + pszGoto[0] + "\".";
                    messageBox1( szMsg ,1, null, null );
                    return; }
                JLstNodeContent.ensureIndexIsVisible(iForceLstSelIndex);
                JLstNodeContent.setSelectedIndex(iForceLstSelIndex);
                return;
		
            }
        // Container hits are just expanded.
        if ( expandAPath(szDNToGoTo) == false ) {
            szMsg = res.getString("\ub5b2") +
                HelperPA.getTypeLabel(myFrame, pszGoto[1], 0, '0', res) +
                " \"" + szDNToGoTo + "\".";
            messageBox1( szMsg, 1, null, null );
            return;	}
    }

    private PNode     preparePNdToSave(PNode pNdPA)
    {
        // A missing settings node is created as "PAsettings".
        if (pNdPA == null)
            pNdPA = new PNode("PAsettings", null);
        // Path and license values come from pnPASett_MetLic, so they survive each save.
        pNdPA.writeString("pathconcurrent",
                             pnPASett_MetLic.readString("pathconcurrent",""), "");
        pNdPA.writeString("pathlicexport",
                             pnPASett_MetLic.readString("pathlicexport",""), "");
        pNdPA.writeInt("metlastemuno",
                          pnPASett_MetLic.readInt("metlastemuno", 0), 0);
        pNdPA.writeInt("met_lic_id",
                          pnPASett_MetLic.readInt("met_lic_id", 3), 3);
        pNdPA.writeString("pathimpexpcert",
                             pnPASett_MetLic.readString("pathimpexpcert",""), "");
        pNdPA.writeString("pathimpexpcert",
                             pnPASett_MetLic.readString("pathimpexpcert",""), "");
        // Only while connected: the last product's tag name and the tree path without brackets are
        // stored.
        if (pNdConnect != null) {
            String str_last_used_displayname = dsg_jl_sel_product.getText();
            if (str_last_used_displayname != null) {
                try {
                    String str_tag_name =
                        HelperPA.m_resolve_products_tag_name(dsg_v_products, str_last_used_displayname);
                    pNdPA.writeString("lastpro", str_tag_name, null);
                }
                catch (Exception dsl_e)
                    {
                        if (!str_last_used_displayname.equals(res.getString("\u1015")) )
                            Log.ds_log.m_log(null, 800, "Exception", 10295, dsl_e);
                    }
            }
            String szPath = null;
            if (JTrTree.getSelectionPath() != null)
                {
                    szPath = JTrTree.getSelectionPath().toString();
                    if ( (szPath != null) && (szPath.charAt(0)=='[') )	{
                        szPath = szPath.substring(1);
                        if ( (szPath != null) && (szPath.endsWith("]")) )
                            szPath = szPath.substring(0, szPath.length()-1); }
                }
            pNdPA.writeString("lasttree", szPath, null);
        }
        return pNdPA;
    }

    private PNode getTargetNode(int iMode)
    {
        // -1 means no valid clipboard mode, so there is no target.
        if (iMode == -1)
            return null;
        bUpdate = false;
        PNode   pNdTarget = getInfoSelNode();
        if (pNdTarget == null)
            return null;
        if (pNdTarget.getNodeCount() > 1) {
            messageBox1( res.getString("\ub591"), 1, null, null );
            return null; }
        String	szType = pNdTarget.getNode(String.valueOf(0)).readString("ctype", null);
        String	szName = pNdTarget.getNode(String.valueOf(0)).readString("name", null);
        String	szCoTxt = pNdTarget.getNode(String.valueOf(0)).readString("context", null);
        String	szID = pNdTarget.getNode(String.valueOf(0)).readString("id", null);
        PNode	pNdRet = new PNode();
        // Mode 0: groups cannot receive pasted items; a user or object target means its container
        // (the tree node) is used, and bUpdate is set.
        if (iMode == 0)
        {
            if ( szType.equals("g") ) {
                messageBox1(res.getString("\ub510"), 1, null, null );
                return null; }
            if ( szType.equals("u") || szType.equals("b") )
                {
                    String[]   pszTrNd = new String[4];
                    int        iRet = getPathInfo(1, false, pszTrNd, null, null);
                    if ( (iRet <= 0) || (pszTrNd[1] == null) || (pszTrNd[2] == null) )
                        return null;
                    szCoTxt = pszTrNd[0];
                    szName  = pszTrNd[1];
                    // the selected tree node is redisplayed after the paste
                    bUpdate = true;
                }
            // dcn is the target name followed by its context.
            szCoTxt = (szCoTxt == null) ? szName : szName + "," + szCoTxt;
            pNdRet.writeString("dcn", szCoTxt,null);
        }
        else if (iMode == 1)
        {
            // Mode 1 names the target item itself.
            pNdRet.writeString("dnn", szName,null);
            pNdRet.writeString("ctype", szType,null);
            pNdRet.writeString("dcn", szCoTxt,null);
            pNdRet.writeString("did", szID,null);
        }
        return pNdRet;
    }

    private void     onRenameRoot()
    {
        // Requires superadmin rights and a live session.
        if ( !bIAmSuperAdmin )    {
            messageBox1(res.getString("\ub564"), 1, null, null );
            return;
        }
        if (claHlSet == null)	{
            messageBox1( res.getString("\ub531"), 1, null, null );
            return;
        }
        pszButtonTxts[0] = res.getString("\ub002");
        pszButtonTxts[1] = res.getString("\ub003");
        messageBox1(res.getString("\ub5e0"), 3, pszButtonTxts, pnUsrDecsnMsg);
        if ( (pnUsrDecsnMsg[0] == 0) ||
             (pnUsrDecsnMsg[0] == 2) )
            return;

        // The current root name is the starting value in the rename dialog.
        String       szOldName = new String(szRootName);
        PNode        pNdName = new PNode();
        pNdName.writeString( "name", szOldName, "unknown");

        int[]	pnUsrDecsnDlg = new int[1];
        pnUsrDecsnDlg[0] = -1;

        try             {
            // The dialog may already store -2 in its constructor, which means it should not be
            // shown.
            JDlgNewRoot  jDlgNewRoot = new JDlgNewRoot(myFrame, this, pNdName,
                                                       pnUsrDecsnDlg);
            if (pnUsrDecsnDlg[0] == -2)
                return;
            jDlgNewRoot.setModal(true);
            jDlgNewRoot.setVisible(true);
        }
        catch (Exception excp)
            { Log.ds_log.m_log(null, 1000, "Exception", 10128, excp);return; }

        // A result of 0 means the rename was cancelled.
        if (pnUsrDecsnDlg[0] == 0)
            return;

        String        szNewName = pNdName.readString("name", null);
        if (szNewName == null)	{
            internalError(10130, res.getString("\ua000"));
            return; }
        // now we have the new root DN
        myFrame.setCursor (new Cursor (Cursor.WAIT_CURSOR));

        // now to rename ...
        PNode     pNdCom = new PNode();
        // Command 2 renames the old root to the new name.
        pNdCom.writeString("rnn", szOldName,null);
        pNdCom.writeString("dnn", szNewName,null);
        pNdCom.writeInt("cmd", 2, -1);
        try {claHlSet.hlGeneric(pNdCom, null);}
        catch (Exception exc) { Log.ds_log.m_log(null, 1000,
                                                 "Exception", 10296, exc);
                                myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                                messageBox1( exc.toString(), 4, null, null );
                                return; }
        myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));

        // The root name is stored lower-cased, and a new tree is built from the new root exactly
        // as in onConnect.
        szRootName = szNewName.toLowerCase(Locale.ENGLISH);
        // rebuild the tree below the renamed root
        JScrPTree.remove( JTrTree );
        JTrTree = new JTree( defTrMd() );
        JTrTree.addMouseListener(this);
        JTrTree.addTreeSelectionListener(this);
        JTrTree.addTreeExpansionListener(this);
        JTrTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        JTrTree.setRowHeight(18);
        ToolTipManager.sharedInstance().registerComponent(JTrTree);

        clatrRe = new trRePA(this);

        JTrTree.setCellRenderer(clatrRe);
        JTrTree.addFocusListener(this);
        JScrPTree.getViewport().add(JTrTree);
        JScrPTree.validate();
        expandAPath(szRootName);
        messageBox1(res.getString("\ub559"), 1, null, null );
    }

	
	public PNode getNodeContent(String szPath, boolean bo_xml) {
		PNode pNdCom;

		// A null path reports an internal error and returns null.
		if (szPath == null) {
			internalError(10131, res.getString("\ua000"));
			return null;
		}

		pNdCom = new PNode();
		// "." stands for the root without its name.
		if (szPath.equals("."))
			szPath = ""; // "." ==> "without root node name"
		pNdCom.writeString("dnn", szPath, " " + szPath);
		// Command 3 with the first filter for this DN and the requested reply format.
		pNdCom.writeString("searchfilter",  m_get_searchfilter(szPath), "");
		pNdCom.writeInt("cmd", 3, -1);
		pNdCom.writeBool("xml", bo_xml, false);
		return sendHLGeneric(pNdCom, null, true);
	}

		
	private String m_get_searchfilter(String str_dn) {
		// Refills the combo box with this DN's filters while its listener is muted, and returns
		// the first filter, or "" when there is none.
		String str_ret = "";
		bog_do_not_react_to_changes_in_dsg_cb_list_filter = true;
		dsg_cb_list_filter.removeAllItems();
		ArrayList<String> dsl_lst_filters = dsg_dnfilters.m_get_filters_for_dn(str_dn);
		if (dsl_lst_filters.size() > 0) {
			for (int i=0; i<dsl_lst_filters.size(); i++) {
				dsg_cb_list_filter.addItem(dsl_lst_filters.get(i));
			}
			String str_spec_searchfilter = dsl_lst_filters.get(0);
			if (str_spec_searchfilter != null && str_spec_searchfilter.length() > 0) {
				str_ret = str_spec_searchfilter;
			}
		}
		bog_do_not_react_to_changes_in_dsg_cb_list_filter = false;
		return str_ret;
	}
	
	
	@Override
	public String getCoTxtPATr(PATrNd paTr, TreePath tPa, int iMode, boolean bAll, boolean bForHeader) {
 		// Builds a comma-joined context from the tree path. Mode 0 lists the root first; other
 		// modes list the leaf first (bAll) or start at the parent. For [r, a, b] in mode 1, bAll
 		// gives "b,a,r" and otherwise "a,r".
 		String szContxt = null;
		int i;

		if (paTr.getLevel() != 0) {
			szContxt = "";
			if (iMode == 0) {
				for (i = 0; i < tPa.getPathCount(); i++)
					szContxt += tPa.getPathComponent(i) + ",";
			} else {
				if (bAll) {
					for (i = (tPa.getPathCount() - 1); i > -1; i--)
						szContxt += tPa.getPathComponent(i) + ",";
				} else {
					for (i = (tPa.getPathCount() - 2); i > -1; i--)
						szContxt += tPa.getPathComponent(i) + ",";
				}
			}
			if (szContxt.endsWith(","))
				szContxt = szContxt.substring(0, (szContxt.length() - 1));
			if (bForHeader)
				return szContxt; // --->
			// Unless the result is meant for a header, szFillUpContext is appended to complete the
			// path.
			if (szFillUpContext != null)
				szContxt += "," + szFillUpContext;
		} else {
			// At the root the result is szFillUpContext, with the root name in front when bAll is
			// set, and null for headers.
			if (szFillUpContext != null)
				szContxt = szFillUpContext;
			if (bAll) {
				if (szContxt != null)
					szContxt = paTr + "," + szContxt;
			}
			if (bForHeader)
				szContxt = null;
		}
		return szContxt;
	}

	@Override
	public void updateTreeNode(TreePath tPa, boolean bProcessUO) {
		// prepareTreeNode updates the node's children and fills pvSorted: slot 0 with containers,
		// slot 1 with leaf items when the reply is XML.
		PATrNd paTr;
		String[][] ppszTrans;
 		Vector[] pvSorted = new Vector[2];

		paTr = prepareTreeNode(tPa, bProcessUO, pvSorted);
		if (paTr == null) {
			Log.ds_log.m_log(null, 800, "paTr == null", 10440, null);
			return; // --->
		}
		
		// A filled slot 1 means the reply was XML.
		boolean bo_response_is_xml = false;
		if (pvSorted[1] != null )
			bo_response_is_xml = true;

		// Under the placeholder root, its first containers are kept as naming contexts.
		if (szRootName != null && szRootName.equals("...") && ((Item)paTr.getUserObject()).szName.equals("...") &&
					dsv_naming_contexts == null)
			dsv_naming_contexts = pvSorted[0];
		
		// Update complete node:
		if (!bAlreadyUpdated)
			((DefaultTreeModel) (JTrTree.getModel())).nodeStructureChanged(paTr);
		// With no selection yet, bExpand is raised so the selection made below does not load the
		// node a second time.
		if (JTrTree.getSelectionPath() == null)
			bExpand = true;
		JTrTree.setSelectionPath(tPa);
		JTrTree.scrollPathToVisible(tPa);
		bExpand = false;

		if (bProcessUO) {
			// Update list:
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// The list shows containers first, then leaves: 2 containers and 3 users give 5 rows,
			// with the users starting at offset 2.
			ppszTrans = null;
			if (bo_response_is_xml) {
				int in_size = 0;
				int in_offset = 0;
				if (pvSorted[0] != null) {
					in_size+=pvSorted[0].size();
					in_offset = pvSorted[0].size();
				}
				if (pvSorted[1] != null)
					in_size+=pvSorted[1].size();
				ppszTrans = new String[2][in_size];
				if (pvSorted[0] != null) {
					for (int i=0; i <  pvSorted[0].size(); i++) {
						Item dsl_item = (Item)pvSorted[0].elementAt(i);
						ppszTrans[0][i] = dsl_item.szName;
						ppszTrans[1][i] = dsl_item.szType;
					}
				}
				if (pvSorted[1] != null) {
					for (int i=0; i <  pvSorted[1].size(); i++) {
						Item dsl_item = (Item)pvSorted[1].elementAt(i);
						ppszTrans[0][i + in_offset] = dsl_item.szName;
						ppszTrans[1][i + in_offset] = dsl_item.szType;
					}
				}				
			}
			else {
				// Replies that are not XML are turned into list rows by HelperPA.
				ppszTrans = HelperPA.prepareList(paTr, tPa, pvSorted[0]);
				if (ppszTrans == null) {
					Log.ds_log.m_log(null, 1000, "ppszTrans == null", 10297, null);
					return; // --->
				}
			}
			// fillList puts the names and types into the list and the title field.
			HelperPA.fillList(paTr, tPa, ppszTrans[0], ppszTrans[1], JLstNodeContent, null, JTxtList, this, 2);
			myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	
	
	private void m_on_add(int in_type) {
		PNode[] dsl_pn_created;
		String szCoTxt;
		String szItemType;

		// The target must be one selected container; users, objects and groups cannot contain new
		// items.
		PNode pNdSel = getInfoSelNode();

		if (pNdSel != null && pNdSel.getNodeCount() > 0) {
			if (pNdSel.getNodeCount() > 1) {
				messageBox1(res.getString("\ub591"), 1, null, null);
				return; // --->
			} else {
				szCoTxt = pNdSel.getNode("0").readString("context", null);
				String szItemName = pNdSel.getNode("0").readString("name", null);
				szItemType = pNdSel.getNode("0").readString("ctype", null);
				if (szItemName != null && szItemType != null) {
					if (szItemType.equals("u") || szItemType.equals("b") || szItemType.equals("g")) {
						messageBox1(res.getString((iCustomerID == 1) ? "\ub682" : "\ub510"),
								1, null, null);
						return; // >>>
					}
					// New items are created inside the selected item, so its name is put in front
					// of the context.
					szCoTxt = (szCoTxt != null ? szItemName + "," + szCoTxt : szItemName);
				} else {
					internalError(10152, res.getString("\ua000"));
					return; // >>>
				}
			}
		} else
			return; // ---> 

		// Get data from user:
		char ch_type;
		try {
			// Type codes outside 1 to 9 are reported and stop the add.
			ch_type = m_convert_type(in_type);
		} catch (Exception dsl_e1) {
			Log.ds_log.m_log(null, 1000, "Exception", 10298, dsl_e1);
			JOptionPane.showMessageDialog(myFrame, dsl_e1.getMessage(), "HOB EA Administration",
					JOptionPane.ERROR_MESSAGE);
			return; // --->
		}
		
		Item_data in = new Item_data();
		// The title names the new type, the parent type and the parent context.
		String str_title = MessageFormat.format(res.getString("\u1208"), (Object[]) new String[] {
				getTypeLabel(null, in_type, '0'), getTypeLabel(szItemType, 0, '0'), szCoTxt });
		String str_account = "";
		String str_fullname = "";
		
		JdItem dsl_jditem = null;
		// JdItem is modal, so setVisible returns only after the user has closed it.
		try {
			dsl_jditem = new JdItem(myFrame, this, str_title, "", dsg_jl_sel_product.getText(), in_ldap_srv_type);
			dsl_jditem.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

			dsl_jditem.setModal(true); 
			dsl_jditem.m_set_edit(false);
			dsl_jditem.setSize(800, 550);
			dsl_jditem.m_set_ldap(iCoType == 3);
			in.m_set_full_name(str_fullname);
			in.m_set_account	  (str_account);
			dsl_jditem.m_set_data(in);
			dsl_jditem.m_set_type(in_type);
			dsl_jditem.m_make_gui();
			AHM.centerComponent(dsl_jditem);
			dsl_jditem.setVisible(true);
			// -- Waiting --		
			
		} catch (Exception dsl_e) {
			Log.ds_log.m_log(null, 1000, "Exception", 10299, dsl_e);
			JOptionPane.showMessageDialog(myFrame, dsl_e.getMessage(), "HOB EA Administration",
					JOptionPane.ERROR_MESSAGE);
			return; // --->
		}
		// Nothing is created unless OK was pressed.
		if (!dsl_jditem.bo_ok_was_pressed) {
			return; // --->
		}
		Item_data dsl_end = dsl_jditem.m_get_data(true);
		String str_created_id_or_dn = "";
		String str_nodename  = "";
		
		try {
			HashMap<String, String> ds_map = new HashMap<String, String>();
			// Attributes passed to createnode: for users, uid and userPassword when non-empty plus
			// each membership DN mapped to "memberof"; for groups, each member DN mapped to
			// "member".
			switch(in_type) {
				case 1:
					// - Prepare the HashMap:
					// Pass structural EA data to server:
					if (dsl_end.m_get_account().length() > 0)
						ds_map.put("uid", dsl_end.m_get_account());
					if (dsl_end.m_get_password().length() > 0)
						ds_map.put("userPassword", dsl_end.m_get_password());

					Vector<Id_dn> dsl_v_members = dsl_end.m_get_member();
					for (int i=0; i<dsl_v_members.size(); i++)
						ds_map.put(dsl_v_members.get(i).str_dn, "memberof");
					break;
				case 2:
					// - Prepare the HashMap:
					// Pass structural EA data to server:
					dsl_v_members = dsl_end.m_get_member();
					for (int i=0; i<dsl_v_members.size(); i++)
						ds_map.put(dsl_v_members.get(i).str_dn, "member");
					break;
			}
			
			// LDAP entries are named by full name, others by account.
			if (iCoType == 3) // LDAP server
				str_nodename  = dsl_end.m_get_full_name();
			else
				str_nodename  = dsl_end.m_get_account();
			// - Send to server:
			str_created_id_or_dn = claHlSet.createnode(szCoTxt, str_nodename, ch_type, ds_map);

		} catch (Exception dsl_e) {
			Log.ds_log.m_log(null, 1000, "Exception (" + dsl_e.getMessage() + ')', 10401, null);
			// An error text containing 7062 gets its own message naming the node; other errors
			// show the generic creation failure.
			if (dsl_e.getMessage().indexOf("7062") != -1) {
				szMsg = res.getString("\ub505") + str_nodename +
					res.getString("\ub506");
				JOptionPane.showMessageDialog(myFrame, szMsg,
					"HOB EA Administration", JOptionPane.ERROR_MESSAGE);
				return; // --->
			}
			JOptionPane.showMessageDialog(myFrame, MessageFormat.format(res.getString("\ub706"), new String[] {
				str_nodename	
			}) + "\n" + dsl_e.getMessage(), "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
			return; // --->
		}
		// An empty result from createnode is an internal error.
		if (str_created_id_or_dn == null || str_created_id_or_dn.length() <= 0) {
			internalError(10010, res.getString("\ua000"));
			return; // ---> 
		}

		// Pass structural EA data to server:
		String[] strr_id_created = {str_created_id_or_dn};
		// Portal database: the new item's hlserver.hxml gets description, admin flags, context,
		// SSL flag and the encrypted password.
		if (iCoType != 3) {  // not LDAP
			dsl_pn_created = getPNodeArByDirName(strr_id_created);

			if (dsl_pn_created == null || dsl_pn_created[0] == null) 
				return; // --->
			
			dsl_pn_created[0].writeString("description",   dsl_end.m_get_ea_description(),  null);
			if (in_type == 1) {
				dsl_pn_created[0].writeBool	("issuperadmin",	    dsl_end.m_is_ea_superadmin(), 	false);
				dsl_pn_created[0].writeBool	("asadmin", 		    dsl_end.m_is_ea_adminrights(),  false);
				if (dsl_end.m_is_ea_superadmin() == true) // a superadmin always has admin rights
					dsl_pn_created[0].writeBool	("asadmin",         true,                           false);
				dsl_pn_created[0].writeString("adminfor",   dsl_end.m_get_ea_adminfor(),    "");
				dsl_pn_created[0].writeBool	("ssl_authen",	   	dsl_end.m_is_ea_authssl(),   	false);
				// A new admin gets every menu-item product enabled under projects.
				if (dsl_end.m_is_ea_adminrights() == true) {
					Iterator<product> iterator = dsg_v_products_type_menu_item.iterator();
					while (iterator.hasNext()) {
						product dsl_product_curr = iterator.next();
						if (dsl_product_curr.m_get_type() == 0)
							dsl_pn_created[0].getNode("projects").writeBool(dsl_product_curr.m_get_tag_name(), true, false);
					}
				}
					
				String str_pw = dsl_end.m_get_password();
				if (str_pw.length() > 0) {	
					char[][] chrr = new char[1][];
					chrr[0] = null;
					if (HlSet.AUrps1(str_pw.toCharArray(), str_nodename.toCharArray(), chrr) == false) {
						JOptionPane.showMessageDialog(myFrame, "Could not encrypt the password.",
							"HOB EA Administration", JOptionPane.ERROR_MESSAGE);
						return; // --->
					}
					str_pw = new String(chrr[0]);
					dsl_pn_created[0].writeString("password",  str_pw, "");
				}
			} 
			else
				if (in_type == 6) 
					dsl_pn_created[0].writeString("managedby", dsl_end.m_get_ea_managedby(), "");
			// The file is written before doUpdate reloads the view.
			saveAsArray("hlserver.hxml", str_created_id_or_dn, dsl_pn_created[0]);
		}

		// doUpdate only reloads when the tree is the active view.
		doUpdate();

		// Write relations to server, if needed:
		if ((in_type == 1 || in_type == 2) && iCoType != 3 
				&& dsl_end.m_get_member().size() > 0) {

			// Memberships are written afterwards with an empty old list, so every member counts as
			// an addition and only membership is saved.
			dsl_pn_created = getPNodeArByDirName(strr_id_created);
			if (dsl_pn_created == null || dsl_pn_created[0] == null) 
				return; // --->

			String str_ea_dn_created = dsl_pn_created[0].readString("dn", "");
			String str_key_members	 = "member";
			String str_key_member_in = "memberof";
			try {
				m_save_to_portaldb(dsl_end, 
					new Vector<Id_dn>(), str_key_members, str_key_member_in,
					in_type, dsl_pn_created[0], str_created_id_or_dn, 
					str_ea_dn_created, str_nodename, true);
			} catch(Exception dsl_e) {
				Log.ds_log.m_log(null, 1000, "Exception", 10403, dsl_e);
				JOptionPane.showMessageDialog(myFrame, dsl_e.getMessage(), "HOB EA Administration",
					JOptionPane.ERROR_MESSAGE);
				return; // --->
			}

		}
		
		// Copying settings from a chosen source is sent as command 10, the same as pasting
		// settings.
		if (dsl_end.m_is_copysettings() == true) {
			if (dsl_jditem.dsg_p_properties.dsg_pn_copysettings != null)   {
			
				PNode dsl_pn_copy_src = dsl_jditem.dsg_p_properties.dsg_pn_copysettings;
				PNode dsl_pn_com	  = new PNode();
				dsl_pn_com.writeString("rcn",    dsl_pn_copy_src.getNode(String.valueOf(0)).readString("context", null),  null);
				dsl_pn_com.writeString("rnn",    dsl_pn_copy_src.getNode(String.valueOf(0)).readString("name",    null),  null);
				dsl_pn_com.writeString("rid",    dsl_pn_copy_src.getNode(String.valueOf(0)).readString("id",      null),  null);
				dsl_pn_com.writeString("dcn",    szCoTxt, 								   								   	 null);
				
				// LDAP needs the DN prefix of the created entry: "uid=x" gives "uid=" in front of
				// the node name.
				if (iCoType == 3) { // LDAP
					// e.g. "cn=neuerbenutzer"
					int in_pos_equal = str_created_id_or_dn.indexOf("="); 
					if (in_pos_equal == -1) {
						JOptionPane.showMessageDialog(myFrame, "No prefix found in " + str_created_id_or_dn,
							"HOB EA Administration", JOptionPane.ERROR_MESSAGE);
						return; // --->
					}
					String str_prefix = str_created_id_or_dn.substring(0, in_pos_equal + 1); 
					dsl_pn_com.writeString("dnn",    str_prefix + str_nodename, 		   								   	 null); 
				} else
					dsl_pn_com.writeString("dnn",    str_nodename, 											   	 null);
				dsl_pn_com.writeString("did",    str_created_id_or_dn, 	   								   	 null);
				dsl_pn_com.writeInt   ("cmd",    10,  -1);
				doPaste(dsl_pn_com);
			}
		}


		// Optionally configures the new item right away, using a selection node built for it.
		if (dsl_end.m_is_do_config() == true) {
			PNode dsl_pn_tmp = new PNode();
			dsl_pn_tmp.getNode("0").writeString("context", szCoTxt, 				   			null);
			dsl_pn_tmp.getNode("0").writeString("name",    str_nodename, 				   			null);
			dsl_pn_tmp.getNode("0").writeString("ctype",   new String(new char[] {ch_type}),  		null);
			dsl_pn_tmp.getNode("0").writeString("id",      str_created_id_or_dn, 					null);
			
			doConfigure(dsg_jl_sel_product.getText(), dsl_pn_tmp);
		}
	}

	
	protected void onAdd() {		
		// Read-only LDAP connections cannot add items.
		if ((bLDAPDirect || bLDAPviaPS) && !bo_editable_ldap) {
			JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", res.getString("\ub701"),
					2, null, null);
			return; // >>>
		}

		// The popup entries call m_on_add with their type codes.
		m_show_popup_add(true);
	}

	
	public int doUpdate() {
		TreePath tPa;

		// Reloads only when the tree is the active view; otherwise it returns 1 without doing
		// anything.
		if (isTreeNodeSelected()) {
			tPa = JTrTree.getSelectionPath();
			if (tPa == null) {
				return -1;
			}
			updateTreeNode(tPa, true);
		}

		return 1;
	}

	
	private int getPathInfo(int iDownUp, boolean bAll, String[] pszTrNd, String szNameInList,
		String szTypeInList) {

		// Fills [0] context, [1] node name, [2] type and [3] ID of the selected tree node, or of
		// the named list item. Returns 1 on success, or -1 or -2 after a message.
		if (pszTrNd == null) {
			internalError(10146, res.getString("\ua000"));
			return -1;
		}
		TreePath tPa = JTrTree.getSelectionPath();
		if (tPa == null) {
			JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", res.getString("\u10b2") + ".", 4, null, null);
			return -1;
		}
		PATrNd paTr = (PATrNd)tPa.getLastPathComponent();
		if (paTr == null) {
			internalError(10135, res.getString("\ua000"));
			return -2;
		}
		// The context is built by getCoTxtPATr with the given direction and bAll flag.
		pszTrNd[0] = getCoTxtPATr(paTr, tPa, iDownUp, bAll, false);
		pszTrNd[1] = paTr.toString();
		pszTrNd[2] = ((Item)paTr.getUserObject()).getType();
		if (szNameInList == null)
			pszTrNd[3] = ((Item)paTr.getUserObject()).getID();
		else {
			// Leaves are looked up in the node's item data by their escaped name; containers among
			// the node's children.
			if (szTypeInList.equals("u") || szTypeInList.equals("b") || szTypeInList.equals("g")) {
				szNameInList = HelperPA.doubleBackSlashes(szNameInList, ',');
				pszTrNd[3] = ((Item)paTr.getUserObject()).getPNdUO().getNode(szNameInList).readString("id", null);
			} else {
				Enumeration<TreeNode> enChilds = paTr.children();
				while(enChilds.hasMoreElements()) {
					PATrNd paTest = (PATrNd) enChilds.nextElement();
					if (szNameInList.equals(((Item)paTest.getUserObject()).getName())) {
						pszTrNd[3] = ((Item)paTest.getUserObject()).getID();
						break;
					}
				}
			}
		}
		return 1; // o.k.
	}


   
   private PNode         getInfoSelNode() 
   {
      // Returns a node with entries "0", "1" and so on, each holding context, name, ctype and id:
      // one entry for the active tree node, or one per selected list row.
      String[]                pszTrNd = new String[4];
      PNode                   pNdRet = new PNode();
      
      int                     iNo = 0;
   
      if (isTreeNodeSelected()) 
      {
         if (getPathInfo(1, false, pszTrNd, null, null) <= 0 || pszTrNd[1] == null || pszTrNd[2] == null) 
         {
            return null;
         }
         pNdRet.getNode(String.valueOf(iNo)).writeString("context", pszTrNd[0], null);
         pNdRet.getNode(String.valueOf(iNo)).writeString("name", pszTrNd[1], null);
         pNdRet.getNode(String.valueOf(iNo)).writeString("ctype", pszTrNd[2], null);
         pNdRet.getNode(String.valueOf(iNo)).writeString("id", pszTrNd[3], null);
      } 
      else 
      {
         int[] iSelList;
         iSelList = JLstNodeContent.getSelectedIndices();
         // With the list active but nothing selected, the user is told and null returned.
         if (iSelList == null || iSelList.length <= 0) 
         {
            messageBox1(res.getString("\ub507"), 4, null, null);
            return null;
         }
         for (int i = 0; i < iSelList.length; i++) // for all selected elements of the list
         {
            String szName;
            String szType;
            lstMoPA modelmodel = (lstMoPA) JLstNodeContent.getModel();
            // Each row's name and type come from the list model.
            szName = modelmodel.getName(JLstNodeContent.getModel().getElementAt(iSelList[i]));
            szType = modelmodel.getType(JLstNodeContent.getModel().getElementAt(iSelList[i]));
            if (szName == null || szType == null) 
            {
               internalError(10145, res.getString("\ua000"));
               return null;
            }
            // bAll makes the context the full path including the tree node.
            if (getPathInfo(1, true, pszTrNd, szName, szType) <= 0
                  || pszTrNd[1] == null || pszTrNd[2] == null) 
            {
               return null;
            }
            // Without a context, the tree node's own name is used.
            if (pszTrNd[0] == null) pszTrNd[0] = JTrTree.getSelectionPath().getLastPathComponent().toString();
            pszTrNd[1] = szName; // when selected more than one item within a list
            pszTrNd[2] = szType;
            pNdRet.getNode(String.valueOf(iNo)).writeString("context", pszTrNd[0], null);
            pNdRet.getNode(String.valueOf(iNo)).writeString("name", pszTrNd[1], null);
            pNdRet.getNode(String.valueOf(iNo)).writeString("ctype", pszTrNd[2], null);
            pNdRet.getNode(String.valueOf(iNo)).writeString("id", pszTrNd[3], null);
            iNo++;
         }
      }
      return pNdRet;
   }

   
  
   /** Reaktion auf Delete
    *   
    */
   void onDel()
   {
      // Deleting is allowed for non-LDAP connections and for editable LDAP.
      if (bLDAPDirect == false && bLDAPviaPS == false || bo_editable_ldap == true) 
      {
         PNode  pNdSel = getInfoSelNode();
         if (pNdSel == null || pNdSel.getNodeCount() <= 0)
            return;
            
         // The confirmation is asked per item until the user chooses to delete all remaining
         // items.
         boolean bShowConfirmDialog = true;
         int iRet  = -1;
         for (int i = 0; i < pNdSel.getNodeCount(); i++) 
         {
            // Users are labelled according to iCustomerID.
            String sTypeLabel = getTypeLabel(pNdSel.getNode(String.valueOf(i)).readString("ctype", null), 0, '0');
            if (sTypeLabel.equalsIgnoreCase(res.getString("\u01a3")) && iCustomerID == 1)
               sTypeLabel = res.getString("\u01a8");
            
            // A single item is confirmed with two buttons; 0 and 2 cancel.
            if (pNdSel.getNodeCount() == 1) 
            {
               // delete unique node
               szMsg = res.getString("\ub50d") + sTypeLabel
                     + res.getString("\ub50e") + pNdSel.getNode(String.valueOf(i)).readString("name", null)
                     + res.getString("\ub50f");
            
               pszButtonTxts[0] = res.getString("\ub002");
               pszButtonTxts[1] = res.getString("\ub003");
         
               messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg); 
               if (pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 2)
               {
                  JLstNodeContent.clearSelection();
                  return;
               }
            }
            else 
            {
               // delete multiple nodes (at least two)
               if (bShowConfirmDialog) 
               {
                  // Several items: four buttons, where 0 and 4 cancel all, 2 skips this item, 3
                  // hands this and all later items to DelItem11 with a progress dialog, and 1
                  // deletes this one.
                  szMsg = res.getString("\ub50d") + sTypeLabel
                        + res.getString("\ub50e") + pNdSel.getNode(String.valueOf(i)).readString("name", null)
                        + res.getString("\ub50f");
                  
                  pszButtonTxts[0] = res.getString("\ub002");
                  pszButtonTxts[1] = res.getString("\ub003");
                  pszButtonTxts[2] = res.getString("\ub004");
                  pszButtonTxts[3] = res.getString("\u0101");
         
                  messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg); 
                  if (pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 4)
                  {
                     JLstNodeContent.clearSelection();
                     return;
                  }
                  if (pnUsrDecsnMsg[0] == 2) // skip this node only
                  {
                     JLstNodeContent.removeSelectionInterval(i,i);
                     continue;
                  }
                  if (pnUsrDecsnMsg[0] == 3) // delete the remaining nodes from here on with a progress dialog
                  {
                     bShowConfirmDialog = false; // we´ll not show now the dialog again 
                     int[] pnUserDecsn = {0};
                     try
                     {
                        claDelItem = new DelItem11(myFrame, this, pNdSel, i);
                        claUProgrBarDlg = new UniPrBarDlg(myFrame, claDelItem, this, bApplication, pnUserDecsn);
                        claUProgrBarDlg.setModal(true);
                        claUProgrBarDlg.startProgBarProcess();
                        claUProgrBarDlg.setVisible(true);
                     }
                     catch (Exception dsl_e)
                     {
                        Log.ds_log.m_log(null,1000,"Exception",10407,dsl_e);
                     }
                     break;
                  }
               }
            }
            
            // Items are deleted one by one; only the last result reaches iRet.
            String[] pszRet = new String[1];
            String szToDelete = pNdSel.getNode(String.valueOf(i)).readString("ctype", null);

            iRet = delete(false, pNdSel.getNode(String.valueOf(i)).readString("context", null),
                        pNdSel.getNode(String.valueOf(i)).readString("name", null),
                        szToDelete, pszRet);
         }
         
         // If the tree node itself was deleted, its parent is reloaded and the next selection
         // event is told to skip; otherwise the selected node is reloaded.
         TreePath tPa = null;
         if (isTreeNodeSelected() && iRet > 0) 
         {
            bThisItemIsDeleted = true;
            tPa = JTrTree.getSelectionPath().getParentPath();
         } 
         else 
         {
            tPa = JTrTree.getSelectionPath();
         }
         if (tPa == null) 
         {
            return;

         }
         updateTreeNode(tPa, true);
         moveSplitPane();
      } 
      else 
      { // LDAP
         JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration",
                                 res.getString("\u120a"), 2, null, null);
      }
   }
   
   
   
   /** deletet ein Objekt im Server 
    * @return 1 okay, sonst <0 
    */
   @Override
   public int      delete(boolean bMore, String szContext, String szName, String szType, String[] pszRet) 
   {
      // With bMore, the message goes to pszRet instead of a box. Returns -10154 for missing data,
      // -10122 for a server error, and 1 on success.
      if( szName == null || szType == null) 
      {
         if( ! bMore)
            internalError(10154, res.getString("\ua000"));
         
         return -10154;
      }
      try 
      {
         // A missing context is sent as an empty one; the type goes out as its first character.
         if (szContext == null) szContext = "";
         claHlSet.deleteNode(szContext, szName, szType.charAt(0));
      } 
      catch (Exception exc) 
      {
        Log.ds_log.m_log(null,1000,"Exception",10408,exc);
        
         szMsg = res.getString("\ub51d") + szName
               + res.getString("\ub51e") + " " + exc.getMessage();
        
        if( ! bMore)
           messageBox1(szMsg, 4, null, null);
        else
           pszRet[0] = szMsg;
     
        return -10122;
      }
      return 1;
   }
   
   
   
   /** Reaktion auf Edit **/
   void onEdit() 
   {
      PNode pNdSel;
      String szItemName;
      String szItemID;
      String szItemType;
      
      // Edits exactly one selected item; errors from m_edit_properties are logged and shown.
      pNdSel = getInfoSelNode();
      if (pNdSel == null)
         return;
         
      if (pNdSel.getNodeCount() > 1) 
      {
         messageBox1(res.getString("\ub591"), 1, null, null);
         return;
      }

      szItemName    = pNdSel.getNode("0").readString("name",  null); // only one node
      szItemID      = pNdSel.getNode("0").readString("id",    null);
      szItemType    = pNdSel.getNode("0").readString("ctype", null);
      if (szItemName == null || szItemID == null || szItemType == null) 
      {
        internalError(10156, res.getString("\ua000"));
        return;
      }
      try         
      {
         m_edit_properties(szItemID, szItemName, szItemType);
      } 
      catch (Exception dsl_e) 
      {
         Log.ds_log.m_log(null,1000,"Exception",10409,dsl_e);
         JOptionPane.showMessageDialog( myFrame, dsl_e.getMessage(), "HOB EA Administration", 0);
      }
   }
   
   
   
   /** schreibt das Objekt in pNdToSave als Datei szFiNm auf den Server, Directory szID.
    * @param szFiNm
    * @param szID
    * @param pNdToSave
    * @return 1 okay, -2: ein Parameter ist null; -3: Save failed.
    */
   int saveAsArray(String szFiNm, String szID, PNode pNdToSave)
   {
      // Returns -2 for a null argument, -3 when writing fails, and 1 on success.
      if(szFiNm == null || szID == null || pNdToSave == null)
      {
         internalError(10058, res.getString("\ua103"));
         return -2;
      }
      byte[][] byby_Vec_Save = new byte[1][];
      byby_Vec_Save[0] = pNdToSave.toByteArray();
      try 
      { 
         claHlSet.putfiles(szID,new String[] { szFiNm }, byby_Vec_Save);
         return 1;
      } 
      catch (Exception exc) 
      {
         Log.ds_log.m_log(null,1000,"Exception",10410,exc);
         
         szMsg = res.getString("\ub521") + szID + "," + szFiNm
               + res.getString("\ub522") + exc.toString();
         messageBox1(szMsg, 4, null, null);
      }
      return -3;
   }
   
   
   
   /** Verbinde Client zum Server 
    * @return 0 bei Fehler, 1 okay
    */
   private int onConnect()
   {
      // Loops on connectToServer: -1 tries again, 0 stops with the window disconnected and returns
      // 0, 1 continues.
      int             iRet       = -111;

      // Reads the saved settings first, since connectToServer checks them for the first-start
      // dialog.
      pNdUserH = getSysUserSettings();
        
      iRet = connectToServer();
      while( iRet <= 0 ) 
      {
         if( iRet != 0 )
            iRet = connectToServer();
         else
         {
            setVisible(true);
            disconnectedSetEnable();
            // forces a repaint of everything
            myFrame.setSize( myFrame.getSize().width + 1, myFrame.getSize().height);
            return 0;
         }
      }
     
      // After connecting, a new tree is built on the real root with all listeners, the renderer
      // and tooltips.
      connectedSetEnable();
      JScrPTree.remove( JTrTree );
      JTrTree = new JTree( defTrMd() );
      JTrTree.addMouseListener(this);
      JTrTree.addTreeSelectionListener(this);
      JTrTree.addTreeExpansionListener(this);
      JTrTree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );    
      
      JTrTree.setRowHeight( 18 );
      ToolTipManager.sharedInstance().registerComponent(JTrTree);

      clatrRe = new trRePA(this);
      JTrTree.setCellRenderer(clatrRe);
      JTrTree.addFocusListener(this);
      JScrPTree.getViewport().add( JTrTree );
      JScrPTree.validate();
      
      myFrame.setCursor( new  Cursor( Cursor.WAIT_CURSOR) );
      
      // Restores the last tree path from the settings; if that is missing or fails, the first row
      // is selected and loaded.
      if (pNdUserH == null || pNdUserH.readString("lasttree", null) == null 
                           || !expandAPath(pNdUserH.readString("lasttree", null))) 
      {
         Log.ds_log.m_log(null, 400, "error occured or no pass specified -> expand tree in first order", 10681, null);
         JTrTree.setSelectionRow(0);
         TreePath tPa = JTrTree.getSelectionPath();
         if (tPa != null) 
         {
            updateTreeNode(tPa, true);
         }
         else 
         {
            Log.ds_log.m_log(null, 400, "tPa == null", 10683, null);
         }
      }
      
      JTrTree.requestFocus();
      return 1;
   }
   
   
   private void   moveSplitPane()
   {
      // Only repaints the split pane.
      JSplitPane1.repaint();
   }
   

  
   /** bei Fehler, zB Verbindungsabbruch !
    * @param pNdCmd Befehl
    * @return PNode Ergebniss. 
    */
   @Override
   public PNode sendHLGeneric(PNode pNdCmd, PNode pNdData, boolean bShowMsg)
   {
      // Every command is sent with the xml flag.
      pNdCmd.writeBool("xml", true, false);
      byte[] pByte = null;
      
      try 
      {
         // The side session, when present, takes every command; data are sent as serialized bytes.
         if (pNdData != null)
            pByte = (claHlSetPSCnf != null) ? claHlSetPSCnf.hlGeneric(pNdCmd, pNdData.toByteArray()) 
                                            : claHlSet.hlGeneric(pNdCmd, pNdData.toByteArray());
         else
            if (claHlSetPSCnf != null)
               pByte = claHlSetPSCnf.hlGeneric(pNdCmd, null);
            else
            {
			   if (claHlSet==null) 
			   {
			      Log.ds_log.m_log(null,1000,"claHlSet == null",10411,null);
				  return null;
			   }				   
			   pByte = claHlSet.hlGeneric(pNdCmd, null);
            }
         
         // A null reply is logged with the command and shown as an internal error.
         if (pByte == null) 
         {
            Log.ds_log.m_log(null,1000,"pNdCmd "
							    +((pNdCmd.bXML)  ? pNdCmd.encodeXML() : pNdCmd.encode()),
								10412,null);
            internalError(10138, res.getString("\ua000"));
            return null;
         }
      } 
      catch (Exception exc) 
      {
         // Errors are shown when bShowMsg is set and otherwise only logged.
         Log.ds_log.m_log(null,1000,exc.getMessage(),10413,null);
         
         if (bShowMsg)
            JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", exc.toString(), 4, null, null);
         else
         {
            Log.ds_log.m_log(null,800, "pNdCmd "
                   +((pNdCmd.bXML)  ? pNdCmd.encodeXML() : pNdCmd.encode()), 10442,null);
         }    
         // An error text containing 7104 switches the window to the disconnected state.
         if (exc.getMessage() != null && exc.getMessage().indexOf("7104") != -1) 
         {
            disconnectFromServer(false);
            disconnectedSetEnable();
         }
         return null;
      }
      // An empty reply becomes an empty node rather than null.
      if (pByte.length == 0)
         return new PNode();
      else        
         return new PNode(pByte);
   }
  
   
   
   /** bei Fehler, zB Verbindungsabbruch !
    * @param dsl_pn_cmd Befehl
    * @exception throws exceptions.
    */
   public PNode m_send_hlgeneric_excp(PNode dsl_pn_cmd, PNode dsl_pn_data) throws Exception
   {
      // Same routing as sendHLGeneric, but every failure is thrown to the caller, wrapped in a new
      // Exception.
      dsl_pn_cmd.writeBool("xml", true, false);
      byte[] byr_send = (dsl_pn_data == null) ? null : dsl_pn_data.toByteArray();
      byte[] byr_recv = null;
      try 
      {
         if (claHlSetPSCnf != null)
            byr_recv = claHlSetPSCnf.hlGeneric(dsl_pn_cmd, byr_send);
         else
         {
            if (claHlSet == null) 
			   {
			     throw new Exception("m_send_hlgeneric_excp: claHlSet == null");
        	   }				   
               
			   byr_recv = claHlSet.hlGeneric(dsl_pn_cmd, byr_send);
         }
         
         if (byr_recv == null) 
         {
            throw new Exception("10413: m_send_hlgeneric_excp: byr_recv == null for "+dsl_pn_cmd.encode());
         }
      } 
      catch (Exception exc) 
      {
         Log.ds_log.m_log(null,1000,exc.getMessage(),10414,exc);
         // An error text containing 7104 also disconnects here before the exception is thrown.
         if (exc.getMessage() != null && exc.getMessage().indexOf("7104") != -1) 
         {
            disconnectFromServer(false);
            disconnectedSetEnable();
         }
         throw new Exception(exc);
      }
      return( new PNode(byr_recv));
   }
   
   
   
   /** paste from clipboard to client an to server 
    * @param pNdCom
    * @return 1
    */
   protected int doPaste(PNode pNdCom)
   {
      // Resends while the server reports an error containing 7062; always returns 1.
      boolean bLeave = false;
      
      while (!bLeave) 
      {
         try 
         {
            claHlSet.hlGeneric(pNdCom, null);
            bLeave = true;
         } 
         catch (Exception exc) 
         {
            Log.ds_log.m_log(null,1000,exc.getMessage(),10415,exc);
                // 7062: Name und Passwort erfragen und erneut senden
            if( exc.getMessage() != null && exc.getMessage().indexOf("7062") != -1 )
            {
                // The dialog asks for a new name and password; a cancel (0) or a dialog that
                // refuses to open (-2) ends the loop without another send.
                PNode pNdNamePW = new PNode();
                int[] pnUsrDecsnDlg = new int[]{-1};
                try 
                {
                    JDlgNamePw jDlgNamePw = new JDlgNamePw(myFrame, res, imageIconInfo, 
                                                             iCustomerID, szResNdName, pNdNamePW, pnUsrDecsnDlg);
                    if (pnUsrDecsnDlg[0] == -2)
                        bLeave = true;
                    
                    jDlgNamePw.setModal(true);
					        jDlgNamePw.setVisible(true);
                } 
                catch (Exception excp) 
                {
                    ExceptionOccured(10416, excp);
                    bLeave = true;
                }
                
                if (pnUsrDecsnDlg[0] == 0) 
                {   //cancel
                    bLeave = true;
                }
                // The new name and password go into dnn and dpw with the new flag before the next
                // attempt.
                szResNdName = pNdNamePW.readString("name", null);
                pNdCom.writeString("dnn", pNdNamePW.readString("name", null), null);
                pNdCom.writeString("dpw", pNdNamePW.readString("password", null), null);
                pNdCom.writeBool("new", true, false);
                continue;
            }
            // Any other error is shown once and ends the loop.
            messageBox1(exc.getMessage(), 4, null, null);
            bLeave = true;
         }
      }
      
      return 1;
   }
   
   

   /** Welche View verwenden wir
    * @return true, wenn im Baum eine View verwendet wird sonst RCB view
    */
   protected boolean isTreeNodeSelected()  
   { 
	  // The tree counts as active when the renderer shows colSelTree, or when it shows light gray
	  // while the list has no selection.
	  return ((clatrRe.getBackgroundSelectionColor() == colSelTree) || (clatrRe.getBackgroundSelectionColor() == Color.lightGray 
              && (JLstNodeContent.getSelectedIndices() == null || JLstNodeContent.getSelectedIndices().length<= 0)));
   }
   
   
   
   /** Anmeldeereignis MonClient
    * @param szCtrIP   IP-Adresse des Rechners von dem aus die Anmeldung durchgeführt wird
    * @param bSSL true, bei SSL Verbindung
    * @return true wenn Verbindungsaufbau erfolgreich
    */
   private boolean      connectByMonClient(String szCtrIP, boolean bSSL)
   {
      PNode    pNdCom; 
      PNode    pNdMonInfo;
      PNode    pNdMonConn = null;
      
      // Command 93 returns the monitor data needed to connect.
      pNdCom = new PNode();
      pNdCom.writeInt("cmd", 93, -1);
      pNdMonInfo = sendHLGeneric(pNdCom, null, false);
      if (pNdMonInfo == null)
         return false;
      
      // An empty address or a reply without aid stops the connect with a message.
      if (szCtrIP == null || szCtrIP.equals("")) 
      {
         messageBox1(res.getString("\ub5c2"), 4, null, null);
         return false;
      }
      if (pNdMonInfo.readString("aid", null) == null) 
      {
         messageBox1(res.getString("\ub5c1"), 4, null, null);
         return false;
      }
      
      // own_port is used unless SSL is asked for or it is missing; then sslport is used. For
      // example, own_port 5000 without SSL gives 5000, while with SSL sslport is taken.
      int iPort = pNdMonInfo.readInt("own_port", -1);
      if (iPort == -1 || bSSL)
      {
         iPort = pNdMonInfo.readInt("sslport", -1);
         if (iPort == -1) 
         {
            JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", "No port specified in monitor.hxml.", 1, null, null);
            return false;
         }
      }
      
      try 
      {
         // The PS address is stored as own_ip, and the chosen port as own_port.
         pNdMonInfo.writeString("own_ip", szCtrIP, "");
         pNdMonInfo.writeInt("own_port", iPort, -1);
         PNode pn_startup = null;
         // Connect data come from the saved copy, or from the startup file adapted for a monitor
         // client.
         if (pNdConnSave != null) pn_startup = (PNode)pNdConnSave.clone();
         else pn_startup = m_get_startup(true);
         pNdMonConn = Helper.m_create_monclient_data(pNdMonInfo, pn_startup);
      } 
      catch (Exception dsl_e) 
      {
         ExceptionOccured(10417, dsl_e);
         return false;
      }
      
      try 
      {
         // Without a MonClient nothing is connected, but the method still reports success.
         if (claMonClient != null)
            claMonClient.connect(pNdMonConn);
         else
            Log.ds_log.m_log(null,1000,"claMonClient == null",10419,null);
      } 
      catch (Exception exc) 
      {
         Log.ds_log.m_log(null,1000,exc.getMessage(),10418,exc);
         return false;
      } 
      return true;
   } 
   
   
   
   /** Baustein um die connect daten aus der startup settings zu kriegen
    * @param bo_for_monclient
    * @return null, falls no startup
    */
   private PNode m_get_startup(boolean bo_for_monclient)
   {
      // Returns null after a message when no startup file can be found.
      String str_startup_fullpath = getStartupFilePath();
      PNode  pn_ret = HelperAWT.getFileAsPnode(str_startup_fullpath);

      if (pn_ret == null)
      {
         if (CHM.bJWS == false)
         {
            JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", 
                                    MessageFormat.format(res.getString("\ub692"), (Object[]) new String[] {str_startup_fullpath}),
                                    2, null, null);
            return null;
         }
         else
         {
            // Under Java Web Start the startup file is read from the class path instead.
            String str_load_path = "/hob/props/"+CHM.m_StartupFile;
            Log.ds_log.m_log(null,800,"Try to load for JavaWebStart from "+str_load_path,10420,null);
            byte[] rby = CHM.getResourceAsByte(this.getClass(),str_load_path);
            if (rby == null)
            {
               JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", 
                                    MessageFormat.format(res.getString("\ub692"), (Object[]) new String[] {str_load_path}),
                                    2, null, null);
               return null;
            }
            pn_ret = new PNode(rby);
         }
      }
      
      // For the monitor client the connect type is forced to 1 and automatic logon is switched
      // off.
      if (bo_for_monclient == true)
      {
         if(pn_ret.readInt("ctype",0) != 1)  pn_ret.writeInt("ctype",1,0);
         pn_ret.writeBool("autologon",false,false);
      }

      return pn_ret;
   }
   
   
   /** Verbindet mit dem PSwrapper und Passwort
    * @param ppNdTrans erhaelt die Transaktiondaten, sonst null
    * @param bConn bConn==false, wenn nur temporaere Verbindung
    * @param iMode Modus, einmalig oder Messagemode
    * @param pbSSL enthaelt hSSL
    * @return 0 ist Fehler oder 1, wenn erfolgreich verbunden
    */
   private int connectPSTemp(PNode[] ppNdTrans, boolean bConn, int iMode, boolean[] pbSSL)
   {
      // Opens a session using the startup file, with the mode written as conncnfps.
      HlSet[]  pclaHLset = new HlSet[1];
      PNode    pNdConnTmp = null;
      PNode    pNdStartup = m_get_startup(true);

      if (pNdStartup == null) return 0;
      
      // The secure flag of the startup file is reported back to the caller.
      pbSSL[0] = pNdStartup.readBool("secure", false);
      
      // The loop body runs once: it either returns 0 or leaves with a connect node.
      while (pNdConnTmp == null)
      {
         pNdStartup.writeInt("conncnfps", iMode, 0);
         try 
         {
            HlSetsvc.iModeReport = 3;
            HlSetsvc.iState = 15;
            pNdConnTmp = HlSetsvc.hConnect( myFrame, null, Args, pNdStartup, pclaHLset);
         } 
         catch (Exception ds_e) 
         {    
            onDisconnCnf(iMode == 2);
            szMsg = res.getString("\ub51b") + ds_e + res.getString("\ub51c");
            messageBox1(szMsg, 4, null, null);
         }
         // ABBRUCH
         if( pNdConnTmp == null )
            return 0;
    
         if( pclaHLset[0] == null )
         {
            internalError(10014, res.getString("\ua000"));
            return 0;
         }
      }
      // When not connected, the new session becomes the main claHlSet; otherwise it becomes the
      // side session claHlSetPSCnf.
      if( bConn == false)
         claHlSet = pclaHLset[0];
      else
         claHlSetPSCnf = pclaHLset[0];
         
      // The connect reply is handed back when the caller asked for it.
      if (ppNdTrans != null)
         ppNdTrans[0] = pNdConnTmp;
      return 1;
   }

	
	@Override
	public void onDisconnCnf(boolean bConf)
	{
		// With bConf and a live main session, command 0x61 is sent first.
		if(bConnected && bConf) {			
			PNode pNdCom = new PNode();		
			pNdCom.writeInt("cmd", 0x61, -1);
			sendHLGeneric(pNdCom, null, false);
		}		
		// The side session is always closed when it exists.
		if (claHlSetPSCnf != null) {
			try {
				HlSetsvc.hDisconnect(claHlSetPSCnf);
				claHlSetPSCnf = null;
			}
			catch (Exception exc)
			{
				Log.ds_log.m_log(null, 800, exc.getMessage(), 10426,exc);
			}
		}
		// When not connected, the main session was only temporary and is closed too.
		if(!bConnected) {
	    	try {	    		   
	    		HlSetsvc.hDisconnect(claHlSet);
	    		claHlSet=null;
	    	}
	    	catch (Exception exc)
	    	{
				Log.ds_log.m_log(null, 800, exc.getMessage(), 10427,exc);
	    	}    	
		}	
	}
	
	/** Opens a temporary connection to the PS.
	 * @return the received node, or null (after making the applet visible) if no connection was made
	 * */	
	private PNode connTmpPS(int iMode, boolean[] pbTrans)
	{
		// Returns the connect reply, or null after forcing a new layout when no connection was
		// made.
		PNode[] ppNdTrans = new PNode[1];
		int iRet = connectPSTemp(ppNdTrans, bConnected, iMode, pbTrans);
		if(iRet == 0) {		
			setVisible(true);
		
			myFrame.setSize(myFrame.getSize().width+1 ,	myFrame.getSize().height);
			return null;
		}
		return ppNdTrans[0];
	}

	private String specConnect(int iMode, boolean[] pbTrans)
	{
			
		// A temporary PS connection is needed unless connected remotely over HL without LDAP;
		// otherwise superadmins reuse the current address and secure flag.
		String szIP = null;
		if(!bConnected || (bConnected && bLDAPviaPS) || iCoType == 0 || (bConnected && bLDAPDirect)) {
		
		PNode pnRet = connTmpPS(iMode, pbTrans);
			if(pnRet == null) {
				onDisconnCnf(false); 
				return null;
			}			
			// The reply must carry conncnfps equal to iMode-1, for example 3 for mode 4; otherwise
			// the connection is closed.
			if(pnRet.readInt("conncnfps", 0) != iMode-1) 
			{		
			
				messageBox1(res.getString("\ub5d1"), 1, null, null);
				onDisconnCnf(false); 
				return null;
			}
			// The PS address comes from the reply's ishostip.
			szIP = pnRet.readString("ishostip", "localhost");			
		}	
		else {
				// The remaining case is a remote HL session, where only a superadmin may continue.
				if(bConnected) {
					if(!bIAmSuperAdmin) {
						messageBox1(res.getString("\ub564"), 1, null, null);	
						return null;
					}		
					else
					{
						szIP = pNdConnect.readString("ishostip", "localhost"); 
						pbTrans[0] = pNdConnect.readBool("secure", false);		
					}			
				}
		}
		return szIP;
	}


	protected void getMeteringFiles(PNode pNdPeriod, ReceivingDataListener rdlAkt)
	{
		if(claMonClient != null)
			claMonClient.getMeteringFiles(pNdPeriod, rdlAkt);
	}
	
	protected void getMeteringActual(PNode pnInfo, ReceivingDataListener rdlAkt)
	{
		if(claMonClient != null)
			claMonClient.getMeteringActual(pnInfo, rdlAkt);
	}
	
	protected void getMeteringLicences(PNode pnInfo, ReceivingDataListener rdlAkt)
	{
		if(claMonClient != null) 
			claMonClient.getMeteringLicences(pnInfo, rdlAkt);
	}	
	
	protected PNode putBoughtLic(PNode pn) throws Exception
	{		
		if(claMonClient != null)
			return claMonClient.putBoughtLic(pn);
		return null;
	}

	
	
	protected PNode putBoughtCurr(PNode pn) throws Exception
	{
		if(claMonClient != null)
			return claMonClient.putBoughtCurr(pn);
		return null;
	}
	protected void setReceivingDataListener(ReceivingDataListener rdlAkt)
	{
		if(claMonClient != null)
			claMonClient.setReceivingDataListener(rdlAkt);
	}
	
	@Override
	public PATrNd prepareTreeNode(TreePath tPa, boolean bProcessUO, Vector pvSorted[])
	{
	// Synchronizes the node's children with the server and stores its leaf items in the node's
	// item data; pvSorted receives the sorted items for the list.
	PATrNd paTr = (PATrNd)tPa.getLastPathComponent();
	if(paTr == null)
	{
		internalError(10135, res.getString("\ua000"));
		return null;
	}		

	// The context includes the node itself, ordered from leaf to root.
	String szPath = getCoTxtPATr(paTr, tPa, 1, true, false);
	// A null context occurs only at the root without an admin context, where the root's name is
	// used.
	if(szPath == null)
	{
		if (tPa.getPathCount()!=1)
			return null;
		else
		{
			szPath=paTr.toString();
		}
	}
	else
	{
		// When the context equals only the admin context, the node's name is put in front of it.
		if(szPath.equals(szFillUpContext))
		{
			szPath = paTr.toString()+ ","+szPath;
		}
	}	
	
	// Content is always requested in XML form; a null reply means the connection may be lost.
	PNode pNdNew1 = getNodeContent(szPath, true);
	
	if (pNdNew1==null)
	{ 
		Log.ds_log.m_log(null, 800, "pNdNew1 is null", 10427,null);
		internalError(10032, "\nConnection to Server was possibly interrupted.");
		return null;
	}
	// XML reply: sorted containers in slot 0 become children, inserted at their sorted index when
	// missing; children not in slot 0 are removed; leaves in slot 1 are stored as item data.
	if(pNdNew1.bXML)
	{
		Vector<Item> [] dsl_v_sorted = HelperPA.m_get_sorted_items(pNdNew1);
		pvSorted[0] = dsl_v_sorted[0];
		pvSorted[1] = dsl_v_sorted[1];
		for(int i=0;i<dsl_v_sorted[0].size();i++)
		{
			Item dsl_item = dsl_v_sorted[0].elementAt(i);
				boolean bExist = false;
				Enumeration<TreeNode> enChilds = paTr.children();
				while(enChilds.hasMoreElements())
				{
					PATrNd paTest = (PATrNd)enChilds.nextElement();
					if(dsl_item.szName.equals(((Item)paTest.getUserObject()).getName()))
					{
						bExist = true;
						break;
					}
				}
				if(!bExist)
				{
					paTr.insert(new PATrNd(dsl_item), i);
				}
		}					
		// Children whose names are not among the reply's containers are collected first and
		// removed afterwards, so the enumeration is not disturbed.
		boolean bDel = true;
		PATrNd paToTest = null;
		Vector<PATrNd> vToDel = new Vector<PATrNd>();
		Enumeration<?> enChilds = paTr.children();
		while(enChilds.hasMoreElements())
		{
			bDel = true;
			paToTest = (PATrNd)enChilds.nextElement();
			for(int i=0;i<dsl_v_sorted[0].size();i++)
			{
				Item dsl_item = dsl_v_sorted[0].elementAt(i);
				if(paToTest.toString().equals(dsl_item.szName))
				{
					bDel = false;
					break;
				}
			}
			if(bDel) vToDel.addElement(paToTest);
		} 		
		for(int i=0;i<vToDel.size();i++) paTr.remove(vToDel.elementAt(i));
		// Each leaf is stored by its escaped name with ctype (default "z") and id.
		if(bProcessUO)
		{
			PNode pn = new PNode();
			for(int i=0;i<dsl_v_sorted[1].size();i++)
			{
				Item dsl_item = (Item)dsl_v_sorted[1].elementAt(i);
				String szNm = HelperPA.doubleBackSlashes(dsl_item.szName, ',');
					pn.getNode(szNm).writeString("ctype",dsl_item.szType,"z");					
					pn.getNode(szNm).writeString("id",dsl_item.szID,null);
			}
			paTr.getItem().setPNdUO(pn);
		}
		return paTr;
		}	
		// Non-XML reply: the content sits under the node's first name segment, escaped.
		String szTmp = paTr.toString();
	int iPos = HelperAWT.getFirstSeparator(szTmp, ',', '\\');
	if(iPos>0) szTmp = szTmp.substring(0, iPos);		
	szTmp = HelperPA.doubleBackSlashes(szTmp, ',');
	PNode pNdNew = null;
	if(!pNdNew1.bXML)
	{
		pNdNew = pNdNew1.getNode(szTmp);
		if(pNdNew==null)
		{
			Log.ds_log.m_log(null, 1000, "pNdNew is null", 10428,null);
			return null;
		}
	}
		
	if(pNdNew == null) {
		internalError(10887, res.getString("\ua000"));
		return null;
	}
			
	// Children are built from the sorted (name, type) rows; the ID is the "#" value without its
	// first character.
	if (pNdNew.getNodeCount()>0) 
	{
		pNdNew = HelperPA.switchGroups(pNdNew);
		pvSorted[0] = (Vector)HelperPA.sortTypePlusAlpha(pNdNew);
		if (pvSorted[0] != null)
		{
			for(int i=0;i<pvSorted[0].size();i++)
			{
				String szNm = (String)((Vector)pvSorted[0].elementAt(i)).elementAt(0);						
				if(szNm!= null)		
				{
					boolean bExist = false;
					Enumeration<?> enChilds = paTr.children();
					while(enChilds.hasMoreElements())
					{
						PATrNd paTest = (PATrNd)enChilds.nextElement();
						if(szNm.equals(((Item)paTest.getUserObject()).getName()))
						{
							bExist = true;
							break;
						}
					}
					if(!bExist)
					{
						String szTy = (String)((Vector)pvSorted[0].elementAt(i)).elementAt(1);
						if(szTy==null)
						{
							Log.ds_log.m_log(null, 800, "szTy is null", 10430,null);
							continue;
						}
						String szID = pNdNew.getNode(HelperPA.doubleBackSlashes(szNm, ',')).readString("#",null);
						if(szID==null)
						{
							Log.ds_log.m_log(null, 800, "szID is null", 10431,null);
							continue;
						}
						Item newItem = new Item(null, szNm, szTy, szID.substring(1));						
						paTr.insert(new PATrNd(newItem), i);
					}
				}
				else
				{
					Log.ds_log.m_log(null, 1000, "szNm is null", 10429, null);
				}
			}
		}
	}
	
	// Children that no longer appear as nodes in the reply are removed.
	boolean bDel = true;
	PATrNd paToTest = null;
	Vector<PATrNd> vToDel = new Vector<PATrNd>();
	Enumeration<?> enChilds = paTr.children();
	while(enChilds.hasMoreElements())
	{
		bDel = true;
		paToTest = (PATrNd)enChilds.nextElement();
		Enumeration<String> eNo = pNdNew.enumNodes(); 
		while(eNo.hasMoreElements())
		{
			if(paToTest.toString().equals(eNo.nextElement()))
			{
				bDel = false;
				break;
			}
		}				
		if(bDel) vToDel.addElement(paToTest);
	} 		
	for(int i=0;i<vToDel.size();i++) paTr.remove(vToDel.elementAt(i));				
			
	// Attributes map names to typed IDs: "u42" gives ctype "u" and id "42".
	if(bProcessUO)
	{
		PNode pn = new PNode();
		Enumeration<?> eA = pNdNew.enumAttrs();
		while(eA.hasMoreElements())
		{
			String szNm = (String)eA.nextElement();
			if(szNm == null)
			{
				Log.ds_log.m_log(null, 800, "szNm is null", 10432, null);
				continue;
			}				
			String szID = pNdNew.readString(szNm, null);
			if(szID == null)
			{
				Log.ds_log.m_log(null, 800, "szID is null", 10433, null);
				continue;
			}				
			szNm = HelperPA.doubleBackSlashes(szNm, ',');
			pn.getNode(szNm).writeString("ctype",szID.substring(0,1),"z");					
			pn.getNode(szNm).writeString("id",szID.substring(1),null);
		}	
		paTr.getItem().setPNdUO(pn);
	}
	return paTr;
	}
	
	/**
	 * Returns the static edition flag bos_rdvpn.
	 */
	public boolean is_rdvpn21()
	{
		return bos_rdvpn;
	}

	@Override
	public synchronized boolean accept(File dir, String strName)
	{
		// Accepts directories and files ending in ".hxml".
		File fTest = new File(dir.toString() + File.separator + strName);
		if (fTest.isDirectory())
			return true;
		else
			return strName.endsWith(".hxml");
	}

	
	private void m_start_log_sat(String szType, String szID, PNode pNdSel)
	{
		
		// Opens the log viewer with the admin's saved connect data; on failure, the log
		// configuration of the item is offered instead.
		if(startLogSat(myFrame, bApplication, false,"hob.hlc.log.LogSat", claHlSet, szType.charAt(0), szID, szHOBPortal, null, pNdConnSave) < 0)
		{	
			String szItemDN = pNdSel.getNode("0").readString("name", null);
			if(pNdSel.getNode("0").readString("context", null) != null) szItemDN += ","+pNdSel.getNode("0").readString("context", null);	
			
			
			pszButtonTxts[0] = res.getString("\ub002");
			pszButtonTxts[1] = res.getString("\ub003");

		    // The results 0 and 2 decline the log configuration.
		    JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", MessageFormat.format(res.getString("\ub681"), szItemDN), 3, pszButtonTxts, pnUsrDecsnMsg);

		    if(pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 2) return;
			char[] pcType = new char[1];
			szType.getChars(0, 1, pcType, 0);
			callSat("hob.hlc.log.SatCnfLog", claHlSet, pcType, szID, szItemDN);		
		}
	}
	
	private String getStartupFilePath()
	{
		// Returns "./" when no startup file is known or the lookup fails.
		if (CHM.m_StartupFile==null)
		{
			Log.ds_log.m_log(null, 900, "Exception", 10436,null);
			return "./";
		}
		
		// A name that contains a separator is already a path and is used as given.
		if (CHM.m_StartupFile.indexOf(File.separator)!=-1)
			return CHM.m_StartupFile;

		URI dsl_uri;
		try {
			// Otherwise the name is resolved against the hob/props directory on the class path.
			dsl_uri = getClass().getClassLoader().getResource("./hob/props/").toURI();
		} catch (Exception dsl_e) {
			Log.ds_log.m_log(null, 900, "Exception ", 10435, dsl_e);
			return "./";
		}					
		
		File dsl_file = new File(dsl_uri);

		return dsl_file.getPath()+File.separator+CHM.m_StartupFile;
	}
	
	public Icon m_get_image_icon_error()
	{
		return imageIconErro;
	}	
	
	@Override
	public ResourceBundle m_res()
	{
		return res;
	}
	
	public PNode pnPASett_MetLic()
	{
		return pnPASett_MetLic;
	}

	@Override
	public Icon m_get_image_icon_info()
	{
		return imageIconInfo;
		
	}
	
	public Icon m_get_image_icon_question()
	{
		return imageIconQues; 
	}
	
	public PNode pNdConnect() 	{
		return pNdConnect;
	}
		
	public String szFillUpContext() {
		return szFillUpContext;
	}
	
	@Override
	public PNode pNdPaste() {
		return pNdPaste;
	}
	
	@Override
	public Border bevelBorder1() {
		return bevelBorder1;
	}
	
	@Override
	public String szImpFileDlgPath() {
		return szImpFileDlgPath;
	}
	
	@Override
	public void m_set_szImpFileDlgPath(String szBFDDir) {
		szImpFileDlgPath = szBFDDir;
	}

	@Override
	public Border etchedBorder1() {
		return etchedBorder1;
	}

	@Override
	public Icon m_get_image_icon_copy() {
		return imageIconCopy;
	}

	@Override
	public Icon imageIconClear() 	{
		return imageIconClear;
	}
				
	@Override
	public boolean bApplication() {
		return bApplication;
	}
	
	@Override
	public String szHOBPortal() {
		return szHOBPortal;
	}
	
	@Override
	public void m_set_szHOBPortal(String string) {
		szHOBPortal = string; 
	}
	
	@Override
	public String szPASett() {
		return szPASett;
	}

	@Override
	public TreePath tPaBefore() {
		return tPaBefore;
	}
		
	@Override
	public Color colSelTree() {
		return colSelTree;
	}

	@Override
	public String szRootType() {
		return szRootType;
	}

	@Override
	public String szRootName() {
		return szRootName;
	}

	@Override
	public String szRootID()
	{
		return szRootID;
	}
	
	@Override
	public String szSearchFlt() {
		return szSearchFlt;
	}	
	@Override
	public boolean bSearchSubtree() {
		return bSearchSubtree; 
	}

	@Override
	public void m_set_szSearchFlt(String text) {
		szSearchFlt = text;		
	}

	@Override
	public void m_set_bSearchSubtree(boolean selected) {
		bSearchSubtree = selected;
		
	}
	@Override
	public Component m_get_component()
	{
		return this;
	}
	
	@Override
	public HlSet claHlSet()
	{
		return claHlSet;
	}
	
	
	/**
	 * Maps a type letter to its icon; unknown letters give null.
	 */
	@Override
	public Icon getIconForType(String string)	{
		if(string.equals("m")) return imageIconDomain;
		if(string.equals("o")) return imageIconOrganisation;
		if(string.equals("c")) return imageIconContainer;
		if(string.equals("d")) return imageIconDepartment;
		if(string.equals("u")) return imageIconUser;
		if(string.equals("b")) return imageIconObject;
		if(string.equals("g")) return imageIconGroup;
		if(string.equals("z")) return imageIconCheck;
		if(string.equals("v")) return imageIconVerify;
		return null;
	}

	public String szAdminFor()
	{
		return szAdminFor;
	}
	
	@Override
	public ResourceBundle resSOM()
	{
		return resSOM;
	}
	
	@Override
	public ResourceBundle resHlSet()
	{
		return resHlSet;
	}

	
	@Override
	public PNode dsl_pn_info_easerver()
	{
		return dsl_pn_info_easerver;
	}


	@Override
	public File dsg_lastdir_fc_remomanag_software()
	{
		return dsg_lastdir_fc_remomanag_software;
	}
	
	@Override
	public void m_set_lastdir_fc_remomanag_software(File currentDirectory)
	{
		dsg_lastdir_fc_remomanag_software = currentDirectory;		
	}

	

	private int m_open_wsp()
	{
		// The edition from the products file picks the Sat class, with the blue one as default; ID
		// and DN are fixed, and the type is b.
		String strl_class_name = "hob.rdvpn.configuration.SatBlue";
		HlSet dsl_class_hlset_conf = claHlSet;
		char[] cType = new char[1];
		cType[0] = 'b';
		String strl_sz_id = "cn=WebSecureProxy,ou=servers,dc=internal,dc=root";
		String strl_sz_item_dn = "cn=WebSecureProxy,ou=servers,dc=internal,dc=root";		

		if(strg_edition.equals("red")) strl_class_name="hob.rdvpn.configuration.SatRed";
		if(strg_edition.equals("green")) strl_class_name="hob.rdvpn.configuration.SatGreen";
		if(strg_edition.equals("blue")) strl_class_name="hob.rdvpn.configuration.SatBlue";

		callSat(strl_class_name, dsl_class_hlset_conf, cType, strl_sz_id, strl_sz_item_dn);
		
		// Always returns -1; callSat reports its own errors.
		return -1;		
	}

	/**
	 * Starts the admin as an application: the applet runs in a frame of its own.
	 */
	public static void main(String[] args)
	{
		// Application mode, frame and arguments are set before init, which reads them while
		// connecting.
		EntprAdmin dsl_admin = new EntprAdmin();
		frm = new JFrame("Enterprise Admin");
		dsl_admin.bApplication = true;
		dsl_admin.superFrame = frm;
		dsl_admin.Args = args;
		frm.getContentPane().add(dsl_admin);
		dsl_admin.init();
		// The applet keeps 820x720 for itself; the frame adds its menu bar.
		frm.setSize(820, 720 + frm.getJMenuBar().getPreferredSize().height);
		// The frame is sized to 820x720 plus the menu bar height before it is shown.
		frm.setVisible(true);
		dsl_admin.setVisible(true);
	}

} // EntprAdmin
