package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.HlSetsvc;
import hob.hlc.IEntprAdmin;
import hob.hlc.ReceivingDataListener;
import hob.hlc.util.Item;
import hob.hlc.util.MonClient;
import hob.hlc.util.PATrNd;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FilenameFilter;
import java.net.URI;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class EntprAdmin extends JApplet implements IEntprAdmin, ActionListener, FocusListener, KeyListener, MouseListener, WindowListener, FilenameFilter, ListSelectionListener, TreeExpansionListener, TreeSelectionListener
{
	private JFrame			 	  myFrame;

	private static boolean			bos_rdvpn = false;
	private boolean  				bConnected = false;
	private boolean 				bLDAPDirect;
	private boolean  				bLDAPviaPS;

	
	private boolean 				bApplication = false;
	
	boolean		 					bIAmSuperAdmin;
	private String 					szSearchFlt;
	private boolean  				bSearchSubtree = true;
	private Color  					colSelTree;	

	private HlSet						claHlSet;				
	private HlSet						claHlSetPSCnf;	

	int iCoType; 					
	private MonClient 				claMonClient;
	
	private PNode 					pNdConnect;
	private PNode 					pNdPaste;			
	private PNode 					pNdConnSave;

	private PNode 					pnPASett_MetLic; 		

	private ResourceBundle 			res;
	private ResourceBundle 			resSOM;
	private ResourceBundle 			resHlSet;

	private PNode				dsl_pn_info_easerver;

	private File				dsg_lastdir_fc_remomanag_software;	// Private path for openFileChooser.
	private String 					szAdminFor;

	private String 					szFillUpContext; 	
	private String 					szHOBPortal;

	private String 					szImpFileDlgPath;

	private String 					szPASett;		
	
	private String 					szRootID;
	private String 					szRootName;
	private String 					szRootType;			
	
	private TreePath 				tPaBefore; 	
	
	private int pnUsrDecsnMsg[];
	private String pszButtonTxts[];
	
	private String strg_edition;

	ImageIcon 						imageIconCopy; 
	ImageIcon 						imageIconClear;

	public ImageIcon 				imageIconInfo;
	public ImageIcon 				imageIconQues;
	public ImageIcon 				imageIconErro;

	static ImageIcon 				imageIconOrganisation; 
	static ImageIcon 				imageIconContainer; 
	static ImageIcon 				imageIconDomain; 
	static ImageIcon 				imageIconGroup; 
	static ImageIcon 				imageIconUser; 	
	static ImageIcon 				imageIconObject; 
	static ImageIcon 				imageIconDepartment; 
	static ImageIcon 				imageIconCheck;
	
	static ImageIcon 				imageIconVerify;
	
	public EtchedBorder 			etchedBorder1;  
	public BevelBorder 				bevelBorder1;
	
	@Override
	public void onDisconnCnf(boolean bConf)
	{
		// The disconnect command is sent only when a live connection exists and the caller
		// confirmed; the PS configuration set and, when not connected, the main set are released
		// either way.
		if(bConnected && bConf) {			
			PNode pNdCom = new PNode();		
			pNdCom.writeInt("cmd", 0x61, -1);
			sendHLGeneric(pNdCom, null, false);
		}		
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
		// claHlSet is released only when no session is active, so a live connection keeps using
		// it.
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
		PNode[] ppNdTrans = new PNode[1];
		// connectPSTemp writes the received node into slot 0; a return value of 0 means no
		// connection was made.
		int iRet = connectPSTemp(ppNdTrans, bConnected, iMode, pbTrans);
		if(iRet == 0) {		
			setVisible(true);
		
			// Growing the frame width by one pixel forces a relayout after the applet is made
			// visible again.
			myFrame.setSize(myFrame.getSize().width+1 ,	myFrame.getSize().height);
			return null;
		}
		return ppNdTrans[0];
	}

	private String specConnect(int iMode, boolean[] pbTrans)
	{
			
		String szIP = null;
		// A temporary connection is opened when not connected, when connected through LDAP either
		// via the PS or directly, or when iCoType is 0. Only a plain existing connection reuses
		// pNdConnect, and that path is limited to super admins.
		if(!bConnected || (bConnected && bLDAPviaPS) || iCoType == 0 || (bConnected && bLDAPDirect)) {
		
		PNode pnRet = connTmpPS(iMode, pbTrans);
			if(pnRet == null) {
				onDisconnCnf(false); 
				return null;
			}			
			// The server echoes the requested mode minus one in "conncnfps"; any other value is
			// treated as a refused connection and the temporary connection state is released.
			if(pnRet.readInt("conncnfps", 0) != iMode-1) 
			{		
			
				messageBox1(res.getString("\ub5d1"), 1, null, null);
				onDisconnCnf(false); 
				return null;
			}
			szIP = pnRet.readString("ishostip", "localhost");			
		}	
		else {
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
	PATrNd paTr = (PATrNd)tPa.getLastPathComponent();
	if(paTr == null)
	{
		internalError(10135, res.getString("\ua000"));
		return null;
	}		

	// A null path is accepted only for the root, whose label then serves as the path. A path equal
	// to szFillUpContext is prefixed with the node label, e.g. label "ou=a" and context "dc=x"
	// give "ou=a,dc=x".
	String szPath = getCoTxtPATr(paTr, tPa, 1, true, false);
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
		if(szPath.equals(szFillUpContext))
		{
			szPath = paTr.toString()+ ","+szPath;
		}
	}	
	
	PNode pNdNew1 = getNodeContent(szPath, true);
	
	if (pNdNew1==null)
	{ 
		Log.ds_log.m_log(null, 800, "pNdNew1 is null", 10427,null);
		internalError(10032, "\nConnection to Server was possibly interrupted.");
		return null;
	}
	// XML replies are already split into child items (index 0) and further items stored as the
	// user object (index 1); other replies are handled below as a PNode keyed by the first name
	// component.
	if(pNdNew1.bXML)
	{
		Vector<Item> [] dsl_v_sorted = HelperPA.m_get_sorted_items(pNdNew1);
		pvSorted[0] = dsl_v_sorted[0];
		pvSorted[1] = dsl_v_sorted[1];
		// Inserts only names not already present among the children, at the index they have in the
		// sorted list, so existing nodes keep their identity and expansion state.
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
		// Second pass removes existing children whose label matches no name in the sorted child
		// list, so the tree mirrors the server reply. Removals are collected first and applied
		// afterwards because removing while enumerating children would disturb the enumeration.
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
		if(bProcessUO)
		{
			PNode pn = new PNode();
			for(int i=0;i<dsl_v_sorted[1].size();i++)
			{
				Item dsl_item = (Item)dsl_v_sorted[1].elementAt(i);
				// Commas in names are escaped before use as node keys, so a name containing a
				// comma stays a single key.
				String szNm = HelperPA.doubleBackSlashes(dsl_item.szName, ',');
					pn.getNode(szNm).writeString("ctype",dsl_item.szType,"z");					
					pn.getNode(szNm).writeString("id",dsl_item.szID,null);
			}
			paTr.getItem().setPNdUO(pn);
		}
		return paTr;
		}	
		String szTmp = paTr.toString();
	// Only the first RDN of the label is used as the key, stopping at the first comma not escaped
	// by a backslash.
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
						// The "#" attribute holds a one-character type code followed by the ID, so
						// the first character is dropped, e.g. "uXYZ" gives ID "XYZ".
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
	
	boolean bDel = true;
	PATrNd paToTest = null;
	Vector<PATrNd> vToDel = new Vector<PATrNd>();
	Enumeration<?> enChilds = paTr.children();
	while(enChilds.hasMoreElements())
	{
		bDel = true;
		paToTest = (PATrNd)enChilds.nextElement();
		// For non-XML replies a child is kept only if its label equals one of the child node names
		// of pNdNew.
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
			
	// Each attribute value is split the same way: character 0 becomes "ctype", the rest becomes
	// "id". Empty values would make substring fail.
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
	
	public boolean is_rdvpn21()
	{
		return bos_rdvpn;
	}

	@Override
	public synchronized boolean accept(File dir, String strName)
	{
		// Directories are always accepted so the chooser can be navigated; plain files must end in
		// ".hxml".
		File fTest = new File(dir.toString() + File.separator + strName);
		if (fTest.isDirectory())
			return true;
		else
			return strName.endsWith(".hxml");
	}

	
	private void m_start_log_sat(String szType, String szID, PNode pNdSel)
	{
		
		// A negative return from startLogSat means no logging configuration was started; the user
		// is then asked whether to create one for the item.
		if(startLogSat(myFrame, bApplication, false,"hob.hlc.log.LogSat", claHlSet, szType.charAt(0), szID, szHOBPortal, null, pNdConnSave) < 0)
		{	
			// The item DN is built from the name of the first selected entry plus its context,
			// when one is present.
			String szItemDN = pNdSel.getNode("0").readString("name", null);
			if(pNdSel.getNode("0").readString("context", null) != null) szItemDN += ","+pNdSel.getNode("0").readString("context", null);	
			
			
			pszButtonTxts[0] = res.getString("\ub002");
			pszButtonTxts[1] = res.getString("\ub003");

		    JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", MessageFormat.format(res.getString("\ub681"), szItemDN), 3, pszButtonTxts, pnUsrDecsnMsg);

		    // Choices 0 and 2 cancel; any other choice opens the log configuration dialog.
		    if(pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 2) return;
			char[] pcType = new char[1];
			szType.getChars(0, 1, pcType, 0);
			callSat("hob.hlc.log.SatCnfLog", claHlSet, pcType, szID, szItemDN);		
		}
	}
	
	private String getStartupFilePath()
	{
		if (CHM.m_StartupFile==null)
		{
			Log.ds_log.m_log(null, 900, "Exception", 10436,null);
			return "./";
		}
		
		// A startup file name containing a separator is taken as a full path; otherwise it is
		// resolved inside the hob/props resource directory.
		if (CHM.m_StartupFile.indexOf(File.separator)!=-1)
			return CHM.m_StartupFile;

		URI dsl_uri;
		try {
			// Any failure here, including a missing resource, falls back to the current directory.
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
	 * Maps the one-character object type codes used in the tree to their icons; unknown codes give
	 * null.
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
		String strl_class_name = "hob.rdvpn.configuration.SatBlue";
		HlSet dsl_class_hlset_conf = claHlSet;
		char[] cType = new char[1];
		cType[0] = 'b';
		String strl_sz_id = "cn=WebSecureProxy,ou=servers,dc=internal,dc=root";
		String strl_sz_item_dn = "cn=WebSecureProxy,ou=servers,dc=internal,dc=root";		

		// The edition selects the configuration dialog class; any other edition keeps the blue
		// one.
		if(strg_edition.equals("red")) strl_class_name="hob.rdvpn.configuration.SatRed";
		if(strg_edition.equals("green")) strl_class_name="hob.rdvpn.configuration.SatGreen";
		if(strg_edition.equals("blue")) strl_class_name="hob.rdvpn.configuration.SatBlue";

		callSat(strl_class_name, dsl_class_hlset_conf, cType, strl_sz_id, strl_sz_item_dn);
		
		// Always returns -1, regardless of what callSat did.
		return -1;		
	}

 

}
