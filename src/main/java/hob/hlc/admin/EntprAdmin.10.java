package hob.hlc.admin;
import hob.hlc.IEntprAdmin;
import hob.hlc.util.Arrays;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class EntprAdmin extends JApplet implements ActionListener,
					FocusListener,
					KeyListener,
					MouseListener,
					WindowListener,
					FilenameFilter,
					ListSelectionListener,
					TreeExpansionListener,
					TreeSelectionListener,
					IEntprAdmin	{

	private JFrame myFrame;
	private boolean bExpand = false;
	private boolean bo_editable_ldap;
	private Image imPortal;
	Image imMeter;
	int iCustomerID = 0;
	private ResourceBundle res;
	private String szPASett;
	private String szRootName;
	private String szHomeFolder;		// Folder where pasetting.hxml is located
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
	ImageIcon helpIcon;
	ImageIcon secureIcon;
	ImageIcon chkbxdonIcon;
	ImageIcon chkbxdofIcon;
	ImageIcon chkbxonIcon;
	ImageIcon chkbxoffIcon;
	ImageIcon chkbxselIcon;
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
  JPanel JPnlBtn = new JPanel();
  JPanel JPnlCnf = new JPanel();
  JButton JBtnAdd = new JButton();
  JButton JBtnEdit = new JButton();
  JButton JBtnDel = new JButton();
  JButton JBtnCnf = new JButton();

  JButton dsg_jb_sel_product = new JButton();
  JLabel dsg_jl_sel_product = new JLabel( "Select product" );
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
	// *********************************************************************************************************
	// *** Function: setupToolBar																			 ***
	// *********************************************************************************************************
	private void setupToolBar( int iConType )
	{
		// The bar is cleared first so that repeated calls for another connection type do not add
		// the buttons twice.
		JToolBar1.removeAll();
		// Types 0 and 1, or an editable LDAP, get the full toolbar. Type 3 gets a reduced set
		// without add, delete, cut and copy. Any other type leaves the toolbar empty.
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
		// Both panels are emptied before they are rebuilt, for the same reason as in setupToolBar.
		JPnlBtn.removeAll();
		JPnlCnf.removeAll();

		if ( iConType == 0 ||
		iConType == 1 ||
		bo_editable_ldap == true )
		{
			JPnlBtn.add( JBtnAdd, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 50, 14 ) );
			JPnlBtn.add( JBtnEdit, new GridBagConstraintsHOBc( 1, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 50, 14 ) );
			// The edit button's text and tooltip change with the mode, so they are set again here
			// on every call.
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
				// Grid column 1 is kept for the edit button even when add and delete are absent,
				// so it stays in the same cell as in the full layout.
				JPnlBtn.add( JBtnEdit, new GridBagConstraintsHOBc( 1, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 50, 14 ) );
				JBtnEdit.setText( res.getString( "\u1014" ));
				TbBtnEdit.setToolTipText( res.getString( "\u104e" ));

				JPnlCnf.add( JBtnCnf, new GridBagConstraintsHOBc( 0, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 50, 14 ) );
				JPnlCnf.add( dsg_jb_sel_product, new GridBagConstraintsHOBc( 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 5, 14 ) );
				JPnlCnf.add( dsg_jl_sel_product, new GridBagConstraintsHOBc( 2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 10, 14 ) );
			}
		}

		dsg_jl_sel_product.setHorizontalAlignment(JLabel.CENTER);

		{
			Border border1 = new LineBorder( Color.LIGHT_GRAY, 2 );
			dsg_jl_sel_product.setBorder( border1 );
		}

		JPnlBtn.repaint();
		JPnlCnf.repaint();
		repaint();
	} // setupBtn

  class Listener implements java.awt.event.ActionListener {
        @Override
		public void actionPerformed( ActionEvent e ) {
			if( e.getSource() instanceof JList )
			{
				// The delete runs only while the tree has focus, so the action does not fire from
				// other components. The wait cursor is shown around it.
				if (JTrTree.hasFocus() == true)
				{
					myFrame.setCursor( new Cursor( Cursor.WAIT_CURSOR ));
					onDel();
					myFrame.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
				}
			}
		} // actionPerformed
	} // class Listener

	class Listener1 implements java.awt.event.ActionListener	{
        @Override
		public void actionPerformed( ActionEvent e ) {
			if( e.getSource() instanceof JList )
			{
				// The add runs only when the event source is a list and the tree has focus.
				if (JTrTree.hasFocus() == true)
					onAdd();
			}
		} // actionPerformed
	} // class Listener1

	@Override
	public PNode getSysUserSettings() {
		String sz_FS = File.separator;
		szHomeFolder = CHM.m_OurHome;			// Get "CHM.m_OurHome"
		if (szHomeFolder == null)
		{
			internalError( 10090, res.getString( "\ua000" ));
			return null;
		}

		// Appending the separator lets the file name be concatenated directly.
		if( !szHomeFolder.endsWith( sz_FS ))
			szHomeFolder += sz_FS;

		szPASett = szHomeFolder + "pasetting.hxml";

		File fTmp = new File( szPASett );
		// A missing settings file is logged and returns null rather than raising an error; callers
		// must handle null.
		if (!fTmp.exists())
		{
			Log.ds_log.m_log(null, 500, "File does not exist: " +szPASett, 10282, null );
			return null;
		}

		// The offset 0 and length -1 are passed to request the whole file.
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
		// Both arguments are required; a null reports internal error 10093 and nothing is written.
		if (( szPath == null ) || ( pNdSave == null ))
		{
			internalError( 10093, res.getString( "\ua000" ));
			return false;
		}

		// An empty encoding is treated as nothing to save and returns false without a message.
		if( pNdSave.encode().equals("") )
			return false;

		if( !CHM.saveLFile( pNdSave.toByteArray(), szPath, 0, -1 ))
		{
			// A failed write shows a message that includes the target path and returns false.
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

		// The icon's position in Arrays.pszIconFiles decides which field receives the image, so
		// reordering that array reassigns icons.
		for( int iconNumber = 0; iconNumber < Arrays.pszIconFiles.length; iconNumber++ ) {
			// Icons 39 and 40 are not loaded here
			if( (iconNumber == 39) ||
				(iconNumber == 40))
				continue;

			Image m_image = null;
			sFile = "hob/img/" + Arrays.pszIconFiles[ iconNumber ];

			try {
				in = CHM.getResourceAsStream( getClass(), sFile );

				// A missing resource is logged and skipped, and the matching field keeps its
				// previous value, which may be null.
				if ( in == null ) {
					Log.ds_log.m_log(null, 900, "Image not found: " +sFile+ "; ("+iconNumber+")" , 10284, null);
					continue;
				}

				// The buffer size comes from available(), and a single read fills it, so the whole
				// image is assumed to be available at once.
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
				// Icon 44 replaces the user icon only when iCustomerID is 1. It overrides icon 23
				// because it is loaded later in the loop.
				if (iCustomerID == 1)
					imageIconUser = new ImageIcon(m_image);
			}
		} // End for ( iconNumber < Arrays.pszIconFiles.length ...

		return;
	} // loadIcons

@Override
 public boolean expandAPath(String szPathToExpand) {
      return expandAPath(szPathToExpand, null);
 }
  
 /**
  * Expands the tree level by level along a comma-separated path, or along tokens that are already
  * split. Returns false on a null path, a tokenizing failure, an empty tree or a bad root-token
  * count.
  */
 protected boolean expandAPath(String szPathToExpand, String[] strr_path) {
  Log.ds_log.m_log(null, 400, "expandAPath " + szPathToExpand, 10682, null);
  TreePath[] treePaths_thisAndChilds = null;

  String[] str_path_tokens = null;
  
  if (strr_path == null) {
   if (szPathToExpand == null) {
    Log.ds_log.m_log(null, 800, "szPathToExpand == null", 10439, null);
    return false;
   }
   str_path_tokens = HelperAWT.getTokens(szPathToExpand, ',', '\\', false);
   if (str_path_tokens == null) {
    Log.ds_log.m_log(null, 900, "str_path_tokens == null", 10286, null);
    return false;
   }
   
   // When the root name contains commas, the tokenizer splits it into several tokens; this block
   // folds them back into one first token so the path can match the tree. Example: root "a,b" and
   // path "a,b,c,d" give tokens [a,b,c,d], a root count of 2, and the result [a,b, c, d] with
   // length 4-2+1 = 3.
   if (szRootName.indexOf(",") != -1) {
    // The root name itself contains commas, so its tokens are merged into the first one
    int in_count_tokens_in_root = 1;
    for (int iChar = 0; iChar < szRootName.length(); iChar++)
     if (szRootName.charAt(iChar) == ',')
      in_count_tokens_in_root++;

    String[] pszTemp = (String[]) str_path_tokens.clone();
    // The array shrinks by the number of extra root tokens; if the path is shorter than the root
    // alone, it is clamped to the root token only.
    int iTemp = pszTemp.length - in_count_tokens_in_root + 1;
    if (iTemp <= 0)
     iTemp = 1;

    str_path_tokens = new String[iTemp];
    str_path_tokens[0] = szRootName;

    int iPathTok = 1;
    for (; iPathTok < pszTemp.length && iPathTok < str_path_tokens.length; iPathTok++) {
     // This guards the source index so that a path whose tokens run out early makes the method
     // fail instead of reading past the copied array.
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
  // Each pass extends the prefix one token deeper and searches the currently visible rows again,
  // because expanding the previous level adds new rows to the tree.
  for (; iii < str_path_tokens.length; iii++) {

   // Tokens are joined with ", " to match how TreePath.toString renders its elements inside square
   // brackets.
   if (iii == 0)
    szPath = str_path_tokens[0];
   else
    szPath += ", " + str_path_tokens[iii];

   // The row count is read again on every level because the previous expansion changes it; an
   // empty tree ends the search with false.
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
    // Both sides are lower-cased with a fixed locale, so matching ignores case and does not depend
    // on the default locale.
    szTreePathNode = treePaths_thisAndChilds[ii].toString().toLowerCase(Locale.ENGLISH);
    bo_is_this_the_expanded_node = 
     // check whether this row is the node to expand
     (szTreePathNode.endsWith((szPath + "]").toLowerCase(Locale.ENGLISH)));

    if (!bo_is_this_the_expanded_node)
     continue;

    // bExpand is raised only around the update and the expansion, so listeners can tell this
    // programmatic expansion from one made by the user.
    bExpand = true;
    // The second argument is true only for the last token, which is the target node itself.
    updateTreeNode(treePaths_thisAndChilds[ii], (iii == str_path_tokens.length - 1) );
       JTrTree.expandPath(treePaths_thisAndChilds[ii]);
    bExpand = false;

    // The expansion has taken place.
    bo_expansion_took_place = true;

    // Break the for loop as there is no need to search any longer.
    break;
   } // End for (ii < iCountNodes_thisAndChilds...)
  } // End for (iii < str_path_tokens.length...)

  // The flag reports whether the last level that was searched found a match; a level with no match
  // does not stop the outer loop, so deeper levels are still tried.
  Log.ds_log.m_log(null, 400, "bo_expansion_took_place " + bo_expansion_took_place, 10487, null);

  // Return whether the expansion has taken place.
  return bo_expansion_took_place;
    } // expandAPath

} // class
