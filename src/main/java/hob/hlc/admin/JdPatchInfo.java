/*
 * Lets the user pick a patch zip, shows its contents next to the installed product's name,
 * version, service pack and install path, and then installs it. Browse clears the patch panel,
 * runs the file chooser, unzips into a timestamped temp folder, parses Patch_info.xml with
 * XStream, lists and checks each action, and then checks the patch against the installed
 * Patch_info. Only that last check can enable Install, and only when the proxy-connection flag is
 * unset. Install starts a worker thread that drives HlSetUtil through transfer, extract,
 * pre-actions, copy and post-actions while advancing a ProgressMonitor and building a summary
 * message. str_fullpath_zip and str_path_readme carry the chosen patch from Browse to the Install
 * and readme buttons, and each Browse replaces them.
 */
package hob.hlc.admin;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;

import hob.hlc.DefaultBrowser;
import hob.hlc.IEntprAdmin;
import hob.hlc.admin.patch.Action;
import hob.hlc.admin.patch.HelperPatch;
import hob.hlc.admin.patch.Patch_info;
import hob.hlc.objects.HOBXStream;
import hob.hlc.util.FileUtils;
import hob.hlc.util.Helpersrv;
import hob.hlc.util.JFileChooserHOB;
import hob.hlc.util.Zip;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.HelperExcep;
import hob.hlc.utilc.HlSetUtil;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ProgressMonitor;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Handles its own four buttons. actionPerformed tells them apart by comparing the event source
 * with each button field.
 */
public class JdPatchInfo extends JDialog 
                         implements ActionListener {
  Frame dsg_parent;
  /**
   * Source of the resource bundle, the settings for HlSetUtil, the server info node, and the file
   * chooser's remembered directory.
   */
  private IEntprAdmin dsg_ea_admin;
  /**
   * Created once in the constructor. Every server-side install step in the worker thread goes
   * through this object.
   */
  HlSetUtil dsg_hlsetutil;
  /**
   * Shown in the installation panel and passed as the installed side to
   * HelperPatch.m_validate_patch.
   */
  private hob.hlc.admin.patch.Patch_info dsg_pi_installed;
  
  private JPanel dsg_pnl_install = new JPanel();
  private JPanel dsg_pnl_patch = new JPanel();
  private JButton ds_jb_browse  = new JButton();
  private JButton ds_jb_readme  = new JButton();
  private JButton ds_jb_install    = new JButton();
  private JButton ds_jb_cancel = new JButton();
  /**
   * Read-only list that gets one line per patch action, filled on each Browse.
   */
  private JTextArea       jtAreaOutput = new JTextArea();
  /**
   * Not editable, so Browse is the only way to set it. Cancelling a later choice leaves the older
   * path shown.
   */
  private JTextField      dsl_jt_zip_path;
  private JLabel          dsg_jl_description_patch = new JLabel();
  private JLabel          dsg_jl_additional_actions = new JLabel();
  JLabel                  dsg_jl_productname_patch = new JLabel();
  JLabel                  dsg_jl_version_patch = new JLabel();
  JLabel                  dsg_jl_servicepack_patch = new JLabel();

  /**
   * Starts true, but every Browse sets it false before checking the patch. The dialog reads it
   * only to enable Install.
   */
  private boolean        bo_patch_is_suitable = true;
  private boolean        bo_install_was_pressed = false;

  /**
   * Written by each Browse and set to null when the chooser is cancelled. The install thread reads
   * it when it starts the transfer.
   */
  String                  str_fullpath_zip;
  
  /**
   * Non-null only when the last unzip produced a regular file named readme.html. Its temp folder
   * is then kept so the browser can open it.
   */
  private String str_path_readme = null;

  private ResourceBundle res;

  
  public JdPatchInfo( Frame dsl_parent
                    , IEntprAdmin  dsl_ea_admin
                    , Patch_info dsl_pi_installed ) 
             throws Exception {
    super( dsl_parent );
    
    dsg_parent = dsl_parent;
    dsg_ea_admin = dsl_ea_admin;
    dsg_pi_installed = dsl_pi_installed;
    // Every localized label and message below is looked up by key in this bundle.
    res = dsl_ea_admin.m_res();

    dsg_hlsetutil = new HlSetUtil( dsg_ea_admin.claHlSet() );
    
    // The server info node may be null. Both strings then fall back to "", so the border shows no
    // address and the path label is blank.
    PNode dsl_pn_info_easerver = dsl_ea_admin.dsl_pn_info_easerver();

    String str_ip_easerver = ( dsl_pn_info_easerver == null 
                             ? ""
                             : dsl_pn_info_easerver.readString( "ishostip", "" ) );
    String str_instpath_easerver = ( dsl_pn_info_easerver == null 
                                   ? ""
                                   : dsl_pn_info_easerver.readString( "inst_path", "" ) );

    Font dsl_font_plain = new Font( "Arial", Font.PLAIN, 12 );
    
    this.setSize( 700, 550 );
    this.setTitle( res.getString("\u1023") + ": " 
                 + res.getString("\u11d4")  );    
    getContentPane().setLayout( new GridBagLayout() );

    dsg_pnl_install.setLayout( new GridBagLayout() );

    // The IP is appended after a space only when it is non-empty, so a missing node gives just
    // "Installation".
    dsg_pnl_install.setBorder( new TitledBorder( new LineBorder( Color.gray )
                                               , "Installation" 
                                               + ( str_ip_easerver.length() == 0 
                                                   ? ""
                                                   : " " + str_ip_easerver )
                                               , TitledBorder.DEFAULT_JUSTIFICATION
                                               , TitledBorder.DEFAULT_POSITION 
                                               , dsl_font_plain
                                               , Color.black ) );
    
    // Grid row counter for the installation panel. It is reset and reused for the patch panel.
    int in_row = 0;
    
    // Each row puts a label in column 0 with weight 0 and a value in column 1 with weightx 1, so
    // only the values take extra width.
    dsg_pnl_install.add( new JLabel( res.getString( "\u10a2" ) + ":" ), new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                        , GridBagConstraintsHOBc.NORTHWEST, GridBagConstraintsHOBc.NONE
                                        , new Insets( 5, 20, 0, 10 ), 0, 0) );
    dsg_pnl_install.add( new JLabel( dsl_pi_installed.getProduct_name() )
                       , new GridBagConstraintsHOBc( 1, in_row, 1, 1, 1, 0
                                                   , GridBagConstraintsHOBc.NORTH, GridBagConstraintsHOBc.HORIZONTAL
                                                   , new Insets( 5, 20, 0, 10 ), 0, 0) );
    
    in_row++;
    
    dsg_pnl_install.add( new JLabel( "Version:" ), new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                        , GridBagConstraintsHOBc.NORTHWEST, GridBagConstraintsHOBc.NONE
                                        , new Insets( 10, 20, 0, 10 ), 0, 0) );
    dsg_pnl_install.add( new JLabel( dsl_pi_installed.getVersion() ), new GridBagConstraintsHOBc( 1, in_row, 1, 1, 1, 0
                                        , GridBagConstraintsHOBc.NORTH, GridBagConstraintsHOBc.HORIZONTAL
                                        , new Insets( 10, 20, 0, 10 ), 0, 0) );        
    
    in_row++;
    
    dsg_pnl_install.add( new JLabel( "Service Pack:" )
                       , new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                                   , GridBagConstraintsHOBc.NORTHWEST, GridBagConstraintsHOBc.NONE
                                                   , new Insets( 10, 20, 0, 10 ), 0, 0 ) );
    dsg_pnl_install.add( new JLabel( String.valueOf( dsl_pi_installed.getServicepack() ) )
                       , new GridBagConstraintsHOBc( 1, in_row, 1, 1, 1, 0
                                       , GridBagConstraintsHOBc.NORTH, GridBagConstraintsHOBc.HORIZONTAL
                                       , new Insets( 10, 20, 0, 10 ), 0, 0 ) );        
    
    in_row++;
    
    // The last row gets a bottom inset of 20 to pad the end of the panel.
    dsg_pnl_install.add( new JLabel( res.getString( "\u10a3" ) + ":" )
                                 , new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                      , GridBagConstraintsHOBc.NORTHWEST, GridBagConstraintsHOBc.NONE
                                      , new Insets( 10, 20, 20, 10 ), 0, 0 ) );
    dsg_pnl_install.add( new JLabel( str_instpath_easerver )
                                , new GridBagConstraintsHOBc( 1, in_row, 1, 1, 1, 0
                                      , GridBagConstraintsHOBc.NORTH, GridBagConstraintsHOBc.HORIZONTAL
                                      , new Insets( 10, 20, 20, 10 ), 0, 0 ) );
    
    // The two info panels each get weighty 1.0 and share the spare height. The button row below
    // has weight 0 and keeps its preferred size.
    getContentPane().add( dsg_pnl_install, 
        new GridBagConstraintsHOBc( 0, 0, 1, 1, 1.0, 1.0
                                  , GridBagConstraintsHOBc.NORTH, GridBagConstraintsHOBc.BOTH
                                  , new Insets( 20, 20, 0, 20 ), 0, 0 ) );
    
    dsg_pnl_patch.setLayout( new GridBagLayout() );
    
    dsg_pnl_patch.setBorder( new TitledBorder( new LineBorder( Color.gray ), "Patch"
                                         , TitledBorder.DEFAULT_JUSTIFICATION
                                         , TitledBorder.DEFAULT_POSITION 
                                         , dsl_font_plain
                                         , Color.black ) );
    
    in_row = 0;
    
    dsg_pnl_patch.add( new JLabel( res.getString( "\u10a4" ) + ":" ), new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                        , GridBagConstraintsHOBc.NORTHWEST, GridBagConstraintsHOBc.NONE
                                        , new Insets( 5, 20, 0, 10 ), 0, 0) );
    
    // Created here rather than at the field, since it is declared without an initializer.
    dsl_jt_zip_path = new JTextField();
    dsl_jt_zip_path.setEditable(false);

    dsg_pnl_patch.add( dsl_jt_zip_path, new GridBagConstraintsHOBc( 1, in_row, 1, 1, 1, 0
                                        , GridBagConstraintsHOBc.NORTH, GridBagConstraintsHOBc.HORIZONTAL
                                        , new Insets( 5, 20, 0, 10 ), 0, 0) );

    ds_jb_browse.setText( "..." );
    // The browse button sits alone in column 2 with no weight. The path field beside it takes the
    // remaining width.
    dsg_pnl_patch.add( ds_jb_browse, new GridBagConstraintsHOBc( 2, in_row, 1, 1, 0, 0
                                 , GridBagConstraintsHOBc.NORTH, GridBagConstraintsHOBc.NONE
                                 , new Insets( 5, 0, 0, 10 ), 0, 0) );
    in_row++;

    dsg_pnl_patch.add( new JLabel( res.getString( "\u10a2" ) + ":" ), 
                      new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                                , GridBagConstraintsHOBc.NORTHWEST
                                                , GridBagConstraintsHOBc.NONE
                                                , new Insets( 10, 20, 0, 10 ), 0, 0) );
    // Patch value labels span columns 1 and 2, so they line up under both the path field and the
    // browse button.
    dsg_pnl_patch.add( dsg_jl_productname_patch, 
                      new GridBagConstraintsHOBc( 1, in_row, 2, 1, 1, 0
                                                , GridBagConstraintsHOBc.NORTH
                                                , GridBagConstraintsHOBc.HORIZONTAL
                                                , new Insets( 10, 20, 0, 10 ), 0, 0) );
    in_row++;
    
    dsg_pnl_patch.add( new JLabel( "Version:" ), 
                       new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                                 , GridBagConstraintsHOBc.NORTHWEST
                                                 , GridBagConstraintsHOBc.NONE
                                                 , new Insets( 10, 20, 0, 10 ), 0, 0) );
    dsg_pnl_patch.add( dsg_jl_version_patch, 
        new GridBagConstraintsHOBc( 1, in_row, 2, 1, 1, 0
                                  , GridBagConstraintsHOBc.NORTH
                                  , GridBagConstraintsHOBc.HORIZONTAL
                                  , new Insets( 10, 20, 0, 10 ), 0, 0) );
    in_row++;
    
    dsg_pnl_patch.add( new JLabel( "Service Pack:" ), 
                       new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                                 , GridBagConstraintsHOBc.NORTHWEST
                                                 , GridBagConstraintsHOBc.NONE
                                                 , new Insets( 10, 20, 0, 10 ), 0, 0) );
    dsg_pnl_patch.add( dsg_jl_servicepack_patch, 
                       new GridBagConstraintsHOBc( 1, in_row, 2, 1, 1, 0
                                                 , GridBagConstraintsHOBc.NORTH
                                                 , GridBagConstraintsHOBc.HORIZONTAL
                                                 , new Insets( 10, 20, 0, 10 ), 0, 0) );
    in_row++;
    
    dsg_pnl_patch.add( new JLabel( res.getString( "\u1077" ) ), 
                       new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                                 , GridBagConstraintsHOBc.NORTHWEST
                                                 , GridBagConstraintsHOBc.NONE
                                                 , new Insets( 10, 20, 10, 10 ), 0, 0) );
    dsg_pnl_patch.add( dsg_jl_description_patch, 
                       new GridBagConstraintsHOBc( 1, in_row, 2, 1, 1, 0
                                                 , GridBagConstraintsHOBc.NORTH
                                                 , GridBagConstraintsHOBc.HORIZONTAL
                                                 , new Insets( 10, 20, 10, 10 ), 0, 0) );
    in_row++;

    // Its text is read again later to name the section in the action-error message.
    dsg_jl_additional_actions = new JLabel( res.getString( "\u10a5" ) + ":" );

    dsg_pnl_patch.add( dsg_jl_additional_actions, 
                       new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                                 , GridBagConstraintsHOBc.NORTHWEST
                                                 , GridBagConstraintsHOBc.NONE
                                                 , new Insets( 10, 20, 10, 10 ), 0, 0) );
    jtAreaOutput.setEditable(false);

    JScrollPane scrollPane = new JScrollPane( jtAreaOutput
                                            , ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED
                                            , ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );

    // The only patch-panel component with weighty 1.0, so the action list absorbs extra height
    // when the dialog is resized.
    dsg_pnl_patch.add( scrollPane, 
                       new GridBagConstraintsHOBc( 1, in_row, 2, 1, 1, 1.0
                                                 , GridBagConstraintsHOBc.NORTH
                                                 , GridBagConstraintsHOBc.BOTH
                                                 , new Insets( 10, 20, 10, 10 ), 0, 0) );
    in_row++;
    
    ds_jb_readme.setText( "readme.html" );
    // Enabled at the end of a Browse only if a readme.html file was found in the unzipped patch.
    ds_jb_readme.setEnabled( false );
    dsg_pnl_patch.add( ds_jb_readme, 
        new GridBagConstraintsHOBc( 0, in_row, 1, 1, 0, 0
                                  , GridBagConstraintsHOBc.NORTHWEST
                                  , GridBagConstraintsHOBc.NONE
                                  , new Insets( 10, 20, 10, 10 ), 0, 0) );

    getContentPane().add( dsg_pnl_patch, 
        new GridBagConstraintsHOBc( 0, 1, 1, 1, 1.0, 1.0
                                  , GridBagConstraintsHOBc.NORTH
                                  , GridBagConstraintsHOBc.BOTH
                                  , new Insets( 20, 20, 0, 20 ), 0, 0 ) );

    JPanel ds_jp_buttons = new JPanel();

    ds_jp_buttons.setLayout( new GridBagLayout() );
    ds_jb_install.setText( res.getString( "\u0131" ) );
    // Stays disabled until a Browse passes every check. Each reset disables it again.
    ds_jb_install.setEnabled( false );
    ds_jp_buttons.add( ds_jb_install, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1, 0
                      , GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL
                      , new Insets( 10, 0, 0, 20 ), 0, 0) );
    ds_jb_cancel.setText( res.getString( "\u010e" ) );
    ds_jp_buttons.add( ds_jb_cancel, new GridBagConstraintsHOBc( 1, 0, 1, 1, 1, 0
        , GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.HORIZONTAL
        , new Insets( 10, 20, 0, 0 ), 0, 0) );

    getContentPane().add(ds_jp_buttons
                        , new GridBagConstraintsHOBc( 0, 3, 1, 1, 0.0, 0.0
                        , GridBagConstraintsHOBc.CENTER, GridBagConstraintsHOBc.NONE
                        , new Insets( 0, 10, 10, 10), 0, 0)             );


    // Listeners are attached last, after every button has its text and initial state.
    ds_jb_browse.addActionListener(this);
    ds_jb_readme.addActionListener(this);
    ds_jb_install.addActionListener(this);
    ds_jb_cancel.addActionListener(this);
  }
  
  
  /**
   * The location is set before super.setVisible. On the first show, creating the native peer runs
   * addNotify, which then centers the dialog over the parent frame instead.
   */
  public void setVisible(boolean b) {
    if (b)
       setLocation(50,50);
    super.setVisible(b);
  }
  
  
  /**
   * The size is read before super.addNotify because the insets are only known once the peer
   * exists. The border is then added once, for example 700x550 with insets 4/4/30/4 becomes
   * 708x584.
   */
  public void addNotify () {
    Dimension size = getSize ();

    super.addNotify ();

    if (frameSizeAdjusted)
    return;
    frameSizeAdjusted = true;

    Insets insets = getInsets ();
    setSize (insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);

    HelperAWT.centerCompToComp( this, dsg_parent );
  }
  
  
  /**
   * Guards addNotify so the insets are added to the size only on the first call.
   */
  boolean frameSizeAdjusted = false;
  
  
  /**
   * Routes each button's click by comparing the event source with the four button fields.
   */
  public void actionPerformed(ActionEvent event) {
    
    Object object = event.getSource();

    if( object == ds_jb_install ) {
      // Install is disabled before the worker starts so a second click cannot start a parallel
      // run. The worker re-enables it only on failure.
      m_set_install_was_pressed( true );
      ds_jb_install.setEnabled( false );
      try {
        m_do_install();
      }
      catch( Exception dsl_e ) {
        // Catches only what m_do_install throws while starting the worker. Failures inside the
        // worker are logged and reported by the worker itself.
        Log.ds_log.m_log( null, 1000
            , "Exception"
            , 600737, dsl_e );
        
        JOptionPane.showMessageDialog( dsg_parent
                                     , "600387: Installation failed." + "\n" 
                                       + HelperExcep.m_get_exception_msg( dsl_e ) 
                                     , "HOB EA Administration"
                                     , JOptionPane.ERROR_MESSAGE );
        ds_jb_install.setEnabled( true );
        return;
      }
    }
    else if( object == ds_jb_cancel ) {
      this.setVisible(false);
    }
    else if( object == ds_jb_browse ) {
      // The reset runs before the chooser opens, so cancelling leaves no earlier patch
      // installable.
      m_do_reset();
      m_read_display_check_patch();
    }
    else if( object == ds_jb_readme ) {
      m_open_readme();
    }
  }
  
  
  /**
   * Logs the start, then runs the whole update on a named background thread. It returns as soon as
   * the thread is started.
   */
  private void m_do_install() 
       throws Exception {

    Log.ds_log.m_log( null, 800
        , "Software Update started."
        , 600120, null );

    // Captured because inside the anonymous Runnable `this` refers to the Runnable, not the
    // dialog.
    final Component dsl_comp = this; 
    
    // the update runs in its own thread so the progress monitor stays responsive
    Thread dsl_thread = new Thread( null, new Runnable( ) {
    public void run( ) {
      // The title is built from the patch labels filled by the last Browse, for example product, "
      // v", version, "-" and service pack.
      ProgressMonitor dsl_pm = new ProgressMonitor( dsl_comp, "Software Update: " 
                                                    + dsg_jl_productname_patch.getText() 
                                                    + " v" + dsg_jl_version_patch.getText()
                                                    + "-" + dsg_jl_servicepack_patch.getText()
                                                    , "", 0, 100 );
      // Both delays are 1 ms, so the monitor appears almost at once instead of waiting for an
      // estimated duration.
      dsl_pm.setMillisToPopup(1);
      dsl_pm.setMillisToDecideToPopup(1);
  
      try {
        // A failure here is ignored and the install steps still run.
        dsg_hlsetutil.setReferenceEA( null );
      }
      catch( Exception dsl_e ) { }

    try {
      String str_msg = res.getString( "\u11f2" );
      
      Log.ds_log.m_log( null, 800
                      , "Transfer file to EA Server: " + str_fullpath_zip
                      , 600121, null );
      
      // Element 0 is the path of the transferred file, which the later steps use. Element 1 is a
      // timestamp passed on to m_install_copy.
      String[] rstr_file_transfer = dsg_hlsetutil.m_file_transfer( str_fullpath_zip, dsl_pm );
      String str_filepath = rstr_file_transfer[0];
      String str_timestamp = rstr_file_transfer[1];

      String str_send_store = CHM.msgFormat( res.getString( "\u11eb" ), new String[]{ str_filepath } );
      
      Log.ds_log.m_log( null, 800
                      , str_send_store
                      , 600122, null );
      // str_msg collects the text of each step and is shown in the final information dialog.
      str_msg += str_send_store;

      dsl_pm.setProgress( 60 );
      dsl_pm.setNote( res.getString( "\u11ec" ) );

      Log.ds_log.m_log( null, 800
                      , res.getString( "\u11ec" )
                      , 600123, null );
      
      // The returned folder is the input for the pre-actions, the copy and the post-actions.
      String str_extract_folder = dsg_hlsetutil.m_extract( str_filepath );

      Log.ds_log.m_log( null, 500
          , "File '" + str_filepath + "' extracted to folder: " + str_extract_folder
          , 600124, null );

      dsl_pm.setProgress( 70 );
      dsl_pm.setNote( res.getString( "\u11ed" ) );

      Log.ds_log.m_log( null, 800
                      , res.getString( "\u11ed" )
                      , 600125, null );
      
      String[] rstr_ret_before = dsg_hlsetutil.m_actions_before_install( str_extract_folder );
      String str_additional_msg = rstr_ret_before[0];
      // An empty element 0 means the pre-install actions reported nothing to add to the summary.
      if( str_additional_msg.length() > 0 ) {
        Log.ds_log.m_log( null, 800
                        , res.getString( "\u11ed" ) + ": " + str_additional_msg
                        , 600126, null );      
        str_msg += "\n" + str_additional_msg;
      }
      
      dsl_pm.setProgress( 80 );
      dsl_pm.setNote( res.getString( "\u11f0" ) );

      Log.ds_log.m_log( null, 800
          , res.getString( "\u11f0" )
          , 600127, null );

      String[] rstr_ret_copy = dsg_hlsetutil.m_install_copy( str_extract_folder, str_timestamp, 2 );
      String str_backup_folder = rstr_ret_copy[0];
      // An empty element 0 means no backup folder was reported, so no backup line is added.
      if( str_backup_folder.length() > 0 ) {
        str_msg += "\n" + CHM.msgFormat( res.getString( "\u11e3" ), new String[]{ str_backup_folder } );
        Log.ds_log.m_log( null, 800
            , CHM.msgFormat( res.getString( "\u11e3" ), new String[]{ str_backup_folder } )
            , 600128, null );
      }

      dsl_pm.setProgress( 90 );
      dsl_pm.setNote( res.getString( "\u11f1" ) );

      Log.ds_log.m_log( null, 800
          , res.getString( "\u11f1" )
          , 600129, null );

      // Same contract as the pre-install call: element 0 is an optional message, and empty means
      // nothing is appended.
      String[] rstr_ret_after = dsg_hlsetutil.m_actions_after_install( str_extract_folder );
      str_additional_msg = rstr_ret_after[0];
      if( str_additional_msg.length() > 0 ) {
        Log.ds_log.m_log( null, 800
            , res.getString( "\u11f1" ) + ": " + str_additional_msg
            , 600130, null );      
        str_msg += "\n" + str_additional_msg;
      }
      
      dsl_pm.setNote( "Installation completed." );
      dsl_pm.setProgress( 100 );
      // The monitor is closed before the summary dialog so the two are not shown at once.
      dsl_pm.close();

      // Given a null parent, unlike the error dialogs, which use the parent frame.
      JOptionPane.showMessageDialog( null
                                   , str_msg
                                   , "HOB EA Administration"
                                   , JOptionPane.INFORMATION_MESSAGE );
    }
    catch( Exception dsl_e ) {
      Log.ds_log.m_log( null, 1000
          , "Exception"
          , 600666, dsl_e );

      JOptionPane.showMessageDialog( dsg_parent
                                   , "600666: Installation failed." + "\n" 
                                     + HelperExcep.m_get_exception_msg( dsl_e ) 
                                   , "HOB EA Administration"
                                   , JOptionPane.ERROR_MESSAGE );
      // Re-enabled so the user can retry the same zip. After success Install stays disabled until
      // the next successful Browse.
      ds_jb_install.setEnabled( true );
    }
    } }, "JdPatchInfo-1" );
    dsl_thread.start();
    
  }
  
  
  /**
   * Clears the patch labels, the action list and the readme path, and disables both action
   * buttons. The zip path field and the suitability flag are left unchanged.
   */
  private void m_do_reset() {
      str_path_readme = null;
      dsg_jl_productname_patch.setText( "" );
      dsg_jl_version_patch.setText( "" );
      dsg_jl_servicepack_patch.setText( "" );
      dsg_jl_description_patch.setText( "" );
      jtAreaOutput.setText("");
      ds_jb_readme.setEnabled( false );
      ds_jb_install.setEnabled( false );
  }
  
  
  private void m_open_readme() {
    // str_path_readme is null after a reset, or when the patch had no readme.html file.
    if( str_path_readme == null ) {
      JOptionPane.showMessageDialog( dsg_parent
          , "600215: readme.html is not available."
          , "HOB EA Administration"
          , JOptionPane.ERROR_MESSAGE );
      return;
    }
    new DefaultBrowser( str_path_readme );
  }
   
  
  /**
   * Fills the patch panel from a newly chosen zip. Install is left disabled on every early return.
   */
  private void m_read_display_check_patch() {
    // Null means no choice was made or no chooser was available. The reset in actionPerformed has
    // already disabled Install.
    str_fullpath_zip = m_select_zip_file();
    if( str_fullpath_zip == null ) {
      Log.ds_log.m_log( null, 900
          , "str_fullpath_zip == null"
          , 600070, null );
      return;
    }
    dsl_jt_zip_path.setText( str_fullpath_zip );

    // Clears the panel again before it is filled from the newly chosen file.
    m_do_reset();

    // A null result means the unzip, the read or the parse failed, and that method has already
    // shown its own error dialog.
    Patch_info dsl_pi_patch = m_read_patchinfo( str_fullpath_zip );
    if( dsl_pi_patch == null )
      return;
    
    dsg_jl_productname_patch.setText( dsl_pi_patch.getProduct_name() );
    dsg_jl_version_patch.setText( dsl_pi_patch.getVersion() );
    dsg_jl_servicepack_patch.setText( String.valueOf( dsl_pi_patch.getServicepack() ) );

    // Wrapping the description in html tags makes the JLabel render any markup it contains.
    if( dsl_pi_patch.getDescription() != null )
      dsg_jl_description_patch.setText( "<html>" + dsl_pi_patch.getDescription() + "</html>" );
    else
      dsg_jl_description_patch.setText( "" );
    jtAreaOutput.setText("");
   
    List< Action > dsl_lst_actions = dsl_pi_patch.m_get_lst_actions();
    // A patch without an action list returns here, with Install still disabled.
    if( dsl_lst_actions == null ) {
      Log.ds_log.m_log( null, 900
                      , "dsl_lst_actions == null"
                      , 600071, null );
      return;
    }

    String str_err_add_actions = "";
    // Every action is listed and checked. Errors are gathered rather than stopping the loop, so
    // the user sees all problems at once.
    for( int j = 0; j < dsl_lst_actions.size(); j++ ) {
      Action dsl_action = dsl_lst_actions.get( j );
      
      String str_err_aa = Helpersrv.m_validate_action( dsl_action );
      if( str_err_aa.length() > 0 ) {
        str_err_add_actions += "\n" + str_err_aa;
      }
      
      String str_action_name = dsl_action.getName();
      int in_action_command = dsl_action.getCommand();
      String str = "Action " + j + ": " + str_action_name + "; "
                 + "command: ";
      // Only 0 and 1 have a name. For example, the action at index 2 named "x" with command 1
      // prints "Action 2: x; command: DO RESTART (1)", and command 5 prints "Invalid action
      // command 5".
      switch( in_action_command ) {
      case 0: str += "DO NOT RESTART" + " (" + in_action_command + ")";
              break;
      case 1: str += "DO RESTART" + " (" + in_action_command + ")";
              break;
      default: str += "Invalid action command " + in_action_command;
      }
      jtAreaOutput.append( str + "\n" );

    }
    
    // Scrolls back to the top after the appends so the first action is visible.
    jtAreaOutput.setCaretPosition( 0 );
    
    // Any invalid action ends the method after the error dialog. The patch-versus-installed check
    // never runs, and Install stays disabled.
    if( str_err_add_actions.length() > 0 ) {
      JOptionPane.showMessageDialog( dsg_parent
               , CHM.msgFormat( res.getString( "\u11ef" ), new String[]{ dsg_jl_additional_actions.getText() } ) 
                 + str_err_add_actions
               , "HOB EA Administration"
               , JOptionPane.ERROR_MESSAGE );
      return;
    }

    // Set false first so an exception from the check leaves the patch marked unsuitable.
    m_set_patch_is_suitable( false );    
    try  {
      HelperPatch.m_validate_patch( dsl_pi_patch, dsg_pi_installed );
      m_set_patch_is_suitable( true );
    } 
    catch( Exception dsl_e ) {
      Log.ds_log.m_log( null, 1000
                      , "Exception"
                      , 600336, dsl_e );

      JOptionPane.showMessageDialog( dsg_parent, HelperExcep.m_get_exception_msg( dsl_e )
                                   , "HOB EA Administration"
                                   , JOptionPane.ERROR_MESSAGE );
    }

    // Checked after the validation result, so a set CHM.vRD_VPN overrides a passed check and keeps
    // Install disabled.
    if( CHM.vRD_VPN != null ) {
      JOptionPane.showMessageDialog( dsg_parent
          , "600230: You are connected via a WebSecureProxy. A software update is not allowed in this scenario."
          , "HOB EA Administration"
          , JOptionPane.ERROR_MESSAGE );
      m_set_patch_is_suitable( false );
    }

    // Readme and Install are enabled only here, at the end of a Browse that got past the action
    // checks.
    ds_jb_readme.setEnabled( str_path_readme != null );
    ds_jb_install.setEnabled( m_is_patch_suitable() );
  }
  

  public boolean m_is_patch_suitable() {
    return( bo_patch_is_suitable );
  } 

  private void m_set_patch_is_suitable( boolean bo_patch_is_suitable ) {
    this.bo_patch_is_suitable = bo_patch_is_suitable;
  }


  private void m_set_install_was_pressed( boolean bo_install_was_pressed ) {
    this.bo_install_was_pressed = bo_install_was_pressed;
  }
  
  
  /**
   * Returns the chosen zip path, or null when no chooser was built, the user cancelled, or the
   * path is null.
   */
  private String m_select_zip_file() {
    String strl_fullpath_zip;

    // One filter group holding the single extension "zip", in the two-dimensional form
    // m_setup_jfilechooser takes.
    String[][] strrr_extensions = new String[ 1 ][ 1 ];
    strrr_extensions[ 0 ][ 0 ] = "zip";
    
    JFileChooser dsl_fc = JFileChooserHOB.m_setup_jfilechooser( "Select patch file"
                                                        , dsg_ea_admin.dsg_lastdir_fc_remomanag_software()
                                                        , strrr_extensions
                                                        , null
                                                        , true
                                                        , false
                                                        , false );
    
    if( dsl_fc == null ) 
      return( null );
    
    int in_ret = dsl_fc.showOpenDialog( this );
    
    if( in_ret != JFileChooser.APPROVE_OPTION ) {
      Log.ds_log.m_log( null, 900
                      , "Cancel was pressed"
                      , 600072, null );
      return( null );
    }

    File dsl_file = dsl_fc.getSelectedFile();
    strl_fullpath_zip = dsl_file.getPath();
    if( strl_fullpath_zip == null ) {
      JOptionPane.showMessageDialog( dsg_parent, "600100: sFullPath == null"
                                   , "HOB EA Administration"
                                   , JOptionPane.ERROR_MESSAGE );
      return( null );
    }

    // Stores the current directory so the next Browse opens where this one ended.
    dsg_ea_admin.m_set_lastdir_fc_remomanag_software( dsl_fc.getCurrentDirectory() );
    
    // On backslash platforms any forward slashes are turned into backslashes, so later path joins
    // use one separator.
    if( File.separatorChar == '\\' )
      strl_fullpath_zip = strl_fullpath_zip.replace( '/', '\\' );

    return( strl_fullpath_zip );
  }

  /**
   * Unzips the patch into CHM.m_OurHome/tmp/<timestamp>, records the readme path, and deserializes
   * Patch_info.xml. Each failure is logged, shown in a dialog, and returned as null.
   */
  private Patch_info m_read_patchinfo( String str_fullpath_zip ) {
    // The 14-digit second-resolution stamp gives each Browse its own temp folder name.
    String str_timestamp = new SimpleDateFormat( "yyyyMMddHHmmss" ).format( new Date() );
    String str_tmppath = CHM.m_OurHome + File.separator + "tmp"+ File.separator + str_timestamp;
    
    try {
      Zip.m_unzip( str_fullpath_zip, str_tmppath, false );
    } catch (Exception dsl_e ) {
      Log.ds_log.m_log( null, 1000
                      , "Exception"
                      , 600335, dsl_e );
      JOptionPane.showMessageDialog( dsg_parent, "600762: Unzip failed for file '"
                                                 + str_fullpath_zip + "'." + "\n" 
                                                 + HelperExcep.m_get_exception_msg( dsl_e )
                                   , "HOB EA Administration"
                                   , JOptionPane.ERROR_MESSAGE );
      return( null );
    }
    
    // The readme path is kept only for an existing regular file. A missing file or a directory
    // with that name sets it back to null.
    str_path_readme = str_tmppath + File.separator + "readme.html";
    File dsl_test = new File( str_path_readme );
    if( !dsl_test.exists() 
    ||
        dsl_test.isDirectory()
      )
      str_path_readme = null;
    
    byte[] byr_patch_info_xml = null;
    String str_path = str_tmppath + File.separator + "Patch_info.xml";

    try {
      byr_patch_info_xml = HelperAWT.getFileContent( str_path, null, false, true, 0 );
    } catch( Exception dsl_e ) {
      Log.ds_log.m_log( null, 1000
                      , "Exception"
                      , 600334, dsl_e );
      JOptionPane.showMessageDialog( dsg_parent, "600987: Reading file '" + str_path + "' failed."
                                                                     + "\n" 
                                                 + HelperExcep.m_get_exception_msg( dsl_e )
                                   , "HOB EA Administration"
                                   , JOptionPane.ERROR_MESSAGE );
      return( null );
    }
    
    Patch_info          dsl_patch_info;
    boolean bo_del;
    try {
      // With "_" as the escape replacement, underscores in element names such as Patch_info are
      // read as plain underscores rather than doubled ones.
      HOBXStream ds_xstream = new HOBXStream( new XppDriver( new XmlFriendlyNameCoder( "--", "_" ) ) );
      
      ds_xstream.alias("Patch_info", Patch_info.class );
      ds_xstream.alias("Action", Action.class );
      
      // After the default security setup, deserialization is limited to Patch_info, Action and
      // types under hob.hlc.admin.patch.
      XStream.setupDefaultSecurity( ds_xstream );
      ds_xstream.allowTypes( new Class[]{ Patch_info.class, Action.class } );
      ds_xstream.allowTypesByWildcard( new String[]{ "hob.hlc.admin.patch.**" } );
      
      // The bytes are decoded with the platform default charset before parsing.
      dsl_patch_info = (Patch_info)ds_xstream.fromXML( new String( byr_patch_info_xml ) );
      
      // Starts false, so the folder is reported as not deleted unless the delete below succeeds.
      bo_del  = false;
    } catch( Exception dsl_e ) {
      Log.ds_log.m_log( null, 1000
                      , "Exception"
                      , 600333, dsl_e );

      JOptionPane.showMessageDialog( dsg_parent, "600107: Converting file '" + str_path + "'" + " failed."
                                                                     + "\n" 
                                                 + HelperExcep.m_get_exception_msg( dsl_e )
                                   , "HOB EA Administration"
                                   , JOptionPane.ERROR_MESSAGE );
      return( null );
    }

    // The temporary folder is removed only after a successful parse and only when it holds no
    // readme, which the readme button still opens; every earlier failure returns before this
    // point. A failed or throwing delete leaves bo_del false and is only logged, so
    // the parsed Patch_info is still returned.
    try {
      if( str_path_readme == null )
        bo_del = FileUtils.m_delete_dir( str_tmppath );
    }
    catch( Exception dsl_e ) {
    }
    if( bo_del ) {
      Log.ds_log.m_log( null, 800
          , "Directory was deleted: " + str_tmppath
          , 600383, null );
    }
    else {
      Log.ds_log.m_log( null, 800
          , "Directory could not be deleted: " + str_tmppath
          , 600384, null );
    }    
    
    return( dsl_patch_info );
  }
}
