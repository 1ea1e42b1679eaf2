package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.IEntprAdmin;
import hob.hlc.Sat;
import hob.hlc.objects.DnFilters;
import hob.hlc.util.Item;
import hob.hlc.util.MonClient;
import hob.hlc.util.PATrNd;
import hob.hlc.util.ShowSplash;
import hob.hlc.util.TNode;
import hob.hlc.util.UniPrBarDlg;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Applet and application entry point for the administration console. In application mode
 * superFrame must be set before init(), because myFrame is taken from it.
 */
public class EntprAdmin extends JApplet implements IEntprAdmin, ActionListener,
                                                   FocusListener, KeyListener, MouseListener, WindowListener,
                                                   FilenameFilter, ListSelectionListener, TreeExpansionListener,
                                                   TreeSelectionListener 
{ 
   JLabel  JLblLock = new JLabel();
   private JFrame myFrame;
   private JFrame superFrame;

   private boolean[] expRows;
   private static boolean bos_rdvpn = false;
   private boolean bFrameSizeAdjusted = false;
   private boolean bAlreadyUpdated;
   private boolean bConnected = false;
   private boolean bExpand = false;
   private boolean bLDAPDirect; 
   private boolean bLDAPviaPS; 
   private boolean bDoubleClicked;
   private boolean bThisItemIsDeleted;
   private boolean bUpdate;
   private boolean bApplication = false;
   boolean bIAmSuperAdmin; 
   private boolean bCut;
   private boolean bSearchSubtree = true;
   private boolean bo_editable_ldap;
   private Color colSelTree;
   private DefaultTreeCellRenderer clatrRe;
   private HlSet claHlSet;
   private HlSet claHlSetPSCnf;
   private Image imPortal;
   Image imMeter;
   int iCustomerID=0;
   int iCoType;
   private int iForceLstSelIndex = -1; 
   private int iLastSelectedTreeRow;
   private int iRemSelInList=-1;
   private static JFrame frm;
   private Vector<?>    dsv_naming_contexts;
   private long lLastTime_KeyToList = System.currentTimeMillis();
   private int in_ldap_srv_type;
   private DnFilters dsg_dnfilters = null;
   private boolean bog_do_not_react_to_changes_in_dsg_cb_list_filter = false;
   private JMenuItem dsg_jmi_popup_btn_add_user,dsg_jmi_popup_btn_add_group, dsg_jmi_popup_btn_add_container,
                     dsg_jmi_popup_btn_add_ou,dsg_jmi_popup_btn_add_domain, dsg_jmi_popup_btn_add_hobgw;
   private MonClient claMonClient;
   private PNode     pNdConnect,pNdCutCopy,pNdPaste;
   private PNode dsg_pn_products;
   private PNode rootNode;
   private PNode pNdConnSave;
   private PNode pNdUserH; 
   private PNode pnPASett_MetLic;
   private ResourceBundle res;
   private ResourceBundle resSOM;
   private ResourceBundle resHlSet;
   private PNode dsl_pn_info_easerver;
   private File   dsg_lastdir_fc_remomanag_software;
   private String[] Args;
   private String szAdminFor;
   private String szFillUpContext;
   private String szHOBPortal;
   private String szImpFileDlgPath;
   private String szMsg;
   protected String szMyDn;
   private String szPASett;
   private String szPAVersion;
   private String szRootID;
   private String szRootName;
   private String szRootType;
   private String szSearchFlt;
   private String szUserName;
   private String szActualPro;
   private String szHomeFolder;
   private String szResNdName;
   private String sSearchKeys = "";


   private static ShowSplash claShowSplash;
   private TreePath tPaBefore;
   private TreePath tpLastUpdated = null;
   private DelItem11 claDelItem;
   private UniPrBarDlg claUProgrBarDlg;

   private int[] pnSelIcon;
   private int[] pnUsrDecsnMsg;
   private String pszButtonTxts[];

   private JFMetering jfmAkt = null;

   private Vector<JMenuItem> dsg_v_jmi = new Vector<JMenuItem>();
   private Vector<product> dsg_v_products = new Vector<product>();
   private Vector<product> dsg_v_products_type_menu_item = new Vector<product>();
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
   static ImageIcon imageIconOrganisation;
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
      // Settings handed to the Sat through cfg(). The optional keys "installdir" and "hostip1" are
      // left out when their value is null, not stored as null, since Hashtable rejects null
      // values.
      Hashtable<String, String> htTrans = new Hashtable<String, String>();
      // Flags are passed as the strings "Y" or "N", not as booleans.
      htTrans.put("actpoll", bPoll ? "Y" : "N");
      if (szHOBPortal != null)
         htTrans.put("installdir", szHOBPortal);
      if (szIP != null)
         htTrans.put("hostip1", szIP);
      htTrans.put("appli", bAppl ? "Y" : "N");
      try
      {
         // The class is loaded by name, so it must be on the classpath and have a public
         // no-argument constructor.
         Class<?> mcdC = Class.forName(szClassName); // use Sat
         // cfg() takes a Character, so the char type code is boxed here.
         Character cTemp = new Character(cType);
         // If the loaded class is not a Sat, the cast throws ClassCastException, which the generic
         // catch turns into -107.
         Sat sat = (Sat)mcdC.newInstance();
         // The Sat's own return code is passed through unchanged, so callers cannot tell a
         // negative Sat code from the loader's failure codes below.
         int Retcode =  sat.cfg(fParentFrame, szID, cTemp, claHlSet, pNdStartup, htTrans);
         return Retcode;
      } // try
      catch (ClassFormatError eCF)
      {
         // ClassFormatError is an Error, not an Exception, so it needs its own catch; other Errors
         // still propagate to the caller.
         Log.ds_log.m_log(null,1000,"ClassFormatError",10000,eCF);
         // The failure codes are -108 for a bad class file, -106 for a class that is not found and
         // -107 for any other exception.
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
      etchedBorder1 = new EtchedBorder(EtchedBorder.LOWERED,new Color(255, 255, 255),new Color(101, 101, 101));
      bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
      loadIcons();

      // In applet mode the window owns a fresh frame. In application mode it reuses superFrame,
      // which stays null if the caller never set it, and the setCursor calls further down then
      // fail.
      if(!bApplication) myFrame = new JFrame();
      else              myFrame = superFrame;
   
      // The tree starts from a placeholder root node, which the connect step replaces.
      setupMainWindow(new PNode("root", null));
   } // init


   /** <p>Builds the main window, loads the resources and connects.</p>
    *  <p>The setup is retried up to six times; if no connect succeeds,
    *  an error is shown and the program exits.</p>
    */
   private void setupMainWindow(PNode arg_root)
   {
      // Up to six setup and connect attempts. Each pass rebuilds the window from scratch before
      // calling onConnect().
      int iLoop = 6;  // try 6 times
      boolean boSetupDone = false;

      while (iLoop > 0)
      {
         iLoop--;
         // The UIManager defaults must be set before the components below are created, because
         // Swing reads them when a component is built.
         UIManager.put("Label.foreground",         new ColorUIResource(Color.black));
         UIManager.put("Label.font",               new FontUIResource("Dialog", Font.PLAIN, 12));
         UIManager.put("CheckBox.font",            new FontUIResource("Dialog", Font.PLAIN, 12));

         UIManager.put("TitledBorder.titleColor",  new ColorUIResource(Color.black));
         UIManager.put("TitledBorder.font",        new FontUIResource("Dialog", Font.PLAIN, 12));
   
         Log.ds_log.m_log(null,800, "LookAndFeel: " + UIManager.getLookAndFeel().toString(), 10515,null);
   
         // These arrays are allocated fresh on each attempt. The two int arrays hold a single
         // element each.
         pszButtonTxts  = new String[5];
         pnSelIcon      = new int[1];
         pnUsrDecsnMsg  = new int[1];
   
         // Import resources for the application
         // Standard resource
         String strl_res_to_load = "";
   
         try
         {
            // The bundles load in a fixed order, and res must succeed first because later steps
            // read strings from it.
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
            // A missing bundle ends the program at once, without using the remaining attempts.
            System.exit(0);
         }           
   
         colSelTree = new Color(204,204,255);
         // An applet carries the menu bar itself, while an application puts it on its frame.
         if(bApplication) myFrame.setJMenuBar(JMnBar);
         else             this.setJMenuBar(JMnBar);
   
         // The wait cursor stays on through building the window and is reset only after
         // onConnect() returns.
         myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
         rootNode = arg_root;
         JLstNodeContent = new JList();
         ListModel model = new DefaultListModel();
         JLstNodeContent.setModel(model);
         JLstNodeContent.setFixedCellHeight(16);
         clatrRe = new trRePA(this);
         // The tree wraps the current root node. Because the root is hidden, only its children
         // show as top-level entries.
         JTrTree = new JTree(new TNode(rootNode));
         JTrTree.addMouseListener(this);
         // Single selection means the list on the right always shows the content of exactly one
         // tree node.
         JTrTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
         JTrTree.setRootVisible(false);
         JTrTree.setRowHeight(18);
         this.getContentPane().setLayout(new GridBagLayout());
         this.setSize(820, 720);
         this.setVisible(false);
   
         JSplitPane1.setLeftComponent(JPnlL);
         JSplitPane1.setRightComponent(JPnlR);
         // The divider sits 320 pixels from the left, and the left panel gets the tree.
         JSplitPane1.setDividerLocation(320);
   
   // *** The right panel ***
         JPnlR.setLayout(new GridBagLayout());
         JTxtList.setEditable(false);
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
         dsg_cb_list_filter.setEditable(true);
         // The tooltip text comes from res, so the resource loading above must already have run.
         dsg_cb_list_filter.setToolTipText(res.getString("\u105c"));

         JPnlR.add(JScrPLst, new GridBagConstraintsHOBc(0, 2, 2, 1, 1.0, 1.0,
                                                     GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                     new Insets(0, 6, 6, 6), 0, 0));
         JScrPLst.getViewport().add(JLstNodeContent);
   
   // *** The left panel ***
         JPnlL.setLayout(new GridBagLayout());
         JTxtTree.setEditable(false);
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
         // The layout is a 3-column grid. Row 0 holds the top toolbar panel, row 1 the split pane
         // spanning all columns, and row 2 the button panel, a spacer and the configuration panel.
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
         // The spacer keeps its cell in the grid while hidden.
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
         // The argument 1 is passed to setupToolBar, setupMenu, setupBtn and setupPopup alike.
         setupToolBar(1);
         JPTop.add(JLblLock, new GridBagConstraintsHOBc(1, 0, 1, 1, 0.1, 0.0,
                                                     GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                                     new Insets(0, 0, 0, 8), 0, 0));
   
         setupMenu(1);
         setupBtn(1);
         setupPopup(1);
         // The controls start in their disconnected state until onConnect() succeeds.
         disconnectedSetEnable();

         pnPASett_MetLic = getSysUserSettings();
         // An empty node stands in when no system user settings are found, so later code can use
         // pnPASett_MetLic without a null check.
         if(pnPASett_MetLic == null) pnPASett_MetLic = new PNode();

         
         myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
         // A non-negative result counts as a successful connect.
         int iRet = onConnect();
         myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   
         if(iRet >= 0)
         {
            // Listeners are registered only after a successful connect, and then the loop ends.
            registerListeners();
            boSetupDone = true;
            break;
         }
      } // while

      // This is reached only when all six attempts returned a negative connect result. An error
      // message is shown and the program exits.
      if(!boSetupDone)
      {
         messageBox1(res.getString("\ub620"), 4, null, null);
         System.exit(0);
      }        
   } // setupMainWindow

   
   /* **********************************************************
     *****************  ENT.DEFTRMD  *******************
     ********************************************************** */
   private DefaultTreeModel defTrMd()
   {
      // The root ID is stored with a leading character that is dropped here. An empty szRootID
      // makes substring throw, and a null one throws NullPointerException.
      Item root = new Item(null, szRootName, szRootType, szRootID.substring(1));
      // This local rootNode shadows the field of the same name, so the field is not changed.
      PATrNd rootNode = new PATrNd(root);
      return new DefaultTreeModel(rootNode);
   } // deftrmd



   /**
    * The fields from here on are created with the object, before init() runs, so setupMainWindow
    * can lay them out directly.
    */
   JPanel JPnlBtn = new JPanel();
   JLabel JLBtnSpace = new JLabel("        ");
   JPanel JPTop  = new JPanel();
   JPanel JPnlCnf = new JPanel();
   JButton JBtnAdd = new JButton();
   JButton JBtnEdit = new JButton();
   JButton JBtnDel = new JButton();
   JButton JBtnCnf = new JButton();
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
   /**
    * The list and the tree stay null until setupMainWindow creates them, so nothing may use them
    * before init().
    */
   JList JLstNodeContent = null;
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

   JPopupMenu dsg_pop_conf_by_btn = new JPopupMenu();
   JPopupMenu dsg_pop_add = new JPopupMenu();
   /**
    * This stays null here and is not created among the fields above.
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

} // EntprAdmin
