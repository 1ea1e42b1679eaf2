package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.IEntprAdmin;
import hob.hlc.objects.DnFilters;
import hob.hlc.objects.HOBXStream;
import hob.hlc.objects.xstream_api35;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;

// --- Main Class ------------------------------------------------------------
//

/**
 * Enterprise administration applet.
 * Enables an enterprise administrator to create, query, edit and delete users and network files,
 * to define products in an enterprise and to assign users and network files to these products.
 */
public class EntprAdmin extends JApplet
	implements IEntprAdmin, ActionListener, FocusListener, KeyListener,
		MouseListener, WindowListener, FilenameFilter, ListSelectionListener, TreeExpansionListener, TreeSelectionListener
{

private JFrame myFrame;
private boolean bo_editable_ldap;	// Some GUI elements are only editable, if the LDAP server allows it
private HlSet	claHlSet;

int iCustomerID = 0;								// CustomerID, 0 == Enterprise, 1 == Business
// Actual status datas:
int iCoType;										// Tree containment
private int in_ldap_srv_type;						// Type of the LDAP server

private DnFilters dsg_dnfilters = null;
private JMenuItem dsg_jmi_popup_btn_add_user;
private JMenuItem dsg_jmi_popup_btn_add_group;
private JMenuItem dsg_jmi_popup_btn_add_container;
private JMenuItem dsg_jmi_popup_btn_add_ou;
private JMenuItem dsg_jmi_popup_btn_add_domain;
private JMenuItem dsg_jmi_popup_btn_add_hobgw;
private PNode	pNdConnect;		// PNode with the connection settings
private PNode	dsg_pn_products;			// PNode with the products {PNode products{ prod1{..}, prod2{..}, ...}}; class level for several methods!

private ResourceBundle res;			// Resource bundle, so far, no change of the language while runtime supported
private String	szAdminFor;
private String	szFillUpContext;
private String	szMsg;
private String	szRootID;
private String	szRootName;
private String	szRootType;
private String	szActualPro;

private Vector<JMenuItem> dsg_v_jmi = new Vector<JMenuItem>();
private Vector<product> dsg_v_products = new Vector<product>();
private Vector<product> dsg_v_products_type_menu_item = new Vector<product>();

/*
 * Build the used components
 */
static ImageIcon imageIconContainer;
static ImageIcon imageIconDomain;
static ImageIcon imageIconGroup;
static ImageIcon imageIconUser;
static ImageIcon imageIconObject;
static ImageIcon imageIconDepartment;

JLabel dsg_jl_sel_product = new JLabel("Select product");
JMenu JMnCnf = new JMenu();
JPopupMenu dsg_pop_conf_by_btn = new JPopupMenu();
JPopupMenu dsg_pop_add = new JPopupMenu();
JMenu JPMnCnf = new JMenu();

// --- getPNodeArByDirName --------------------------------------------------
//
// Return (!) null in case of an error!
//
@Override
public PNode[] getPNodeArByDirName(String[] szDir)
{
	if ((szDir == null) || (szDir.length <= 0))
		return(null);
	PNode[] ppNdRet = new PNode[szDir.length];
	String[] sFiles = new String[szDir.length];
	int[] iMet = new int[szDir.length];
	String szFNames = "";
	for (int ii=0; ii<szDir.length; ii++)
	{
		// Each entry becomes "\<dir>\hlserver.hxml" (char 92 is a backslash). The result array
		// keeps the same order as szDir, so index j of the server's answer maps back to szDir[j].
		sFiles[ii] = (new StringBuilder()).append((char) 92).append(szDir[ii]).append((char) 92).append("hlserver.hxml").toString();
		iMet[ii] = 0;
		szFNames += "  "+sFiles[ii];
	}
	// The message names only the first file, even when several are requested.
	szMsg = res.getString("\ub51f")+sFiles[0]+res.getString("\ub520");
	try {
		Vector<?>[] VecR = claHlSet.getfiles(null, sFiles, iMet);
		if (VecR != null)
		{
			int i = VecR.length;
			byte[][] by_Vec = new byte[i][];
			int j, k;
			for (j=0; j<i; j++)
			{
				// A null list for one file leaves that slot of the returned array null instead of
				// failing the whole call. Callers must therefore check each element, not just the
				// array.
				if (VecR[j] == null)
					continue;
				k = 0;
				while (k < VecR[j].size())
				{
					// Each file's result list holds groups of three entries; the first two of each
					// group are skipped and the third is read as the raw file content. When a list
					// holds several groups, each later group overwrites ppNdRet[j], so only the
					// last group's PNode is returned.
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
	PNode pNdRet = null;
	if (szID == null)
	{
		internalError(10081, res.getString("\ua000"));	// Internal error.
		return(null);
	}

	String[] sFiles = {"hlserver.hxml"};
	int[] iMet = {0};
	szMsg = res.getString("\ub51f")+sFiles[0]+res.getString("\ub520");

	Vector<?>[] VecR = null;
	try {
		VecR = claHlSet.getfiles(szID, sFiles, iMet);
	}
	catch (Exception exc) { ExceptionOccured(10040, exc); return(null); }
	// Exactly one result list is expected, because exactly one file name was requested.
	if ((VecR == null) || (VecR.length != 1))
	{
		internalError(10046, szMsg);		// Internal error.
		return(null);
	}
	byte[] by_Vec;
	int k = 0;
	while (k < VecR[0].size())
	{
		// The result uses the same three-entry grouping as in getPNodeArByDirName. If the list is
		// empty, the loop never runs and null is returned without an error dialog.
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
	// Return codes: -1 means empty or null input, -2 means a length mismatch, -3 means the upload
	// failed, and 1 means success.
	if ((pNodeArray == null) || (pNodeArray.length <= 0) || (filesToSave == null) || (filesToSave.length <= 0))
		return(-1);
	// The nodes and file names are paired by index, so a length mismatch is rejected before
	// anything is serialized or sent.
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
		byby_Vec_Save[ii] = pNodeArray[ii].toByteArray();
		szFNames += "  "+filesToSave[ii];
	}
	try {
		claHlSet.putfiles(null, filesToSave, byby_Vec_Save);
	}
	catch (Exception exc) { szMsg = res.getString("\ub521")+szFNames+res.getString("\ub522")+exc.getMessage(); messageBox1(szMsg, 4, null, null); return(-3); } 

	return(1);
}

/**
 * Loads the DN filters, asks the ADConnector (cmd 3) for the root entry, and sets szRootName,
 * szRootID and szRootType. It returns 1 on success, and a negative code that names the failing
 * step otherwise. The products node must already be loaded.
 */
private int setStartInfos()
{
	if (dsg_pn_products == null) {
		internalError(10075, res.getString("\ua000"));	// Internal error.
		return -1;
	}
	// Clear the old menus:
	if (JMnCnf.getItemCount() > 0)
		JMnCnf.removeAll();
	if (JPMnCnf.getItemCount() > 0)
		JPMnCnf.removeAll();

	if (szActualPro != null)
	{
		dsg_jl_sel_product.setText(szActualPro);
	}

	// Read the DN filters, use defaults if none are available:
	try { dsg_dnfilters = m_read_dnfilters(); }
	catch (Exception dsl_e) { Log.ds_log.m_log(null, 800, "No file, which contains DnFilters, is available -> ignored.", "10722", dsl_e); }
	// Falls back to an empty filter set when no file can be read or parsed, so that later
	// filtering never sees a null.
	if (dsg_dnfilters == null)
		dsg_dnfilters = new DnFilters();	// There migth be wrong products, but then there would be NO products!

	// PNode.bXML setting: ADConnector returns two forms of PNodes!
	PNode pNdCom = new PNode();
	// With a fill-up context, the search starts at szAdminFor. Otherwise it starts at the
	// configured LDAP root.
	if (szFillUpContext != null) {
		pNdCom.writeString("dnn", szAdminFor, "");	// Department or group, and the ADConnector would read a XML subset!
		pNdCom.writeString("searchfilter", m_get_searchfilter(szAdminFor), "");
	}
	else {
		pNdCom.writeString("searchfilter", m_get_searchfilter(pNdConnect.readString("ldaproot", "")), "");
	}
	if (iCoType == 3)	// A group was selected
	{
		pNdCom.writeBool("new", true, false);
	}
	pNdCom.writeInt("cmd", 3, -1);

	PNode pNdRet = null;
	pNdRet = sendHLGeneric(pNdCom, null, true);
	if (pNdRet == null) {
		return -6;
	}

	String szNdNam;
	// The connector answers in one of two forms. An XML answer carries the root under "own" with
	// "name" and "id". The older form has one child per entry, named by the entry, with its id
	// stored under "#".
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
		// The root type is the first character of the id. Any prefix outside o, m, d, c, z and v
		// ends the program through fatalError.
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
		eN = pNdRet.enumNodes();	// more then one elements?
		// At organisation level, exactly one root node is required. For other tree types, the loop
		// below keeps the last enumerated entry as the root.
		if ((iCoType == 0) || (iCoType == 1))	// Show the organisation + org units; ignore users + groups at start -> have only one own org node
		{
			if (pNdRet.getNodeCount() != 1)
			{
		    	Log.ds_log.m_log(null,  1000,  "pNdRet.getNodeCount() " + pNdRet.getNodeCount(),  10258, null);
		    	messageBox1(res.getString("\ub594"), 4, null, null);
				return -5;
			}
		}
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

/**
 * Reads the file from the home directory first, then falls back to the copy bundled on the
 * classpath. It returns null only if both are missing; a parse failure propagates as an exception.
 */
public DnFilters m_read_dnfilters() throws Exception {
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
	String str_xml = new String(byr, "UTF8");
	HOBXStream ds_xs_dnfilters = xstream_api35.m_get_xstream(DnFilters.class);
	DnFilters ds_dnfilters = (DnFilters) ds_xs_dnfilters.fromXML(str_xml);

	return(ds_dnfilters);
}

private void m_setup_add_menu() throws Exception {
	dsg_pop_add = new JPopupMenu();

	// The label key depends on the customer type: 1 is Business, anything else uses the Enterprise
	// text.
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
	// The container item stays enabled unless the LDAP server is editable and its type is not 2.
	if (bo_editable_ldap && (in_ldap_srv_type != 2))
		dsg_jmi_popup_btn_add_container.setEnabled(false);

	dsg_jmi_popup_btn_add_domain = new JMenuItem(res.getString("\u01a9"), imageIconDomain);
	dsg_jmi_popup_btn_add_domain.addActionListener(this);
	// The domain item is only added to the menu for rdvpn 2.1. It is enabled only for server types
	// 8 and 9.
	if (is_rdvpn21())
		dsg_pop_add.add(dsg_jmi_popup_btn_add_domain);
	dsg_jmi_popup_btn_add_domain.setEnabled((in_ldap_srv_type == 8) || (in_ldap_srv_type == 9));

	dsg_jmi_popup_btn_add_hobgw = new JMenuItem("HOB Gateway", imageIconObject);
	dsg_jmi_popup_btn_add_hobgw.addActionListener(this);
	dsg_pop_add.add(dsg_jmi_popup_btn_add_hobgw);
}

/**
 * Builds three parallel copies of the product menu: the button popup, the mouse popup (JPMnCnf)
 * and the menu bar menu (JMnCnf). Products with type 0 become items and type 1 become submenus.
 * Other types are sorted but never shown.
 */
private void m_setup_config_menu() throws Exception
{
	dsg_pop_conf_by_btn = new JPopupMenu();

	// Insert the products and calculate the max level:
	dsg_v_products.clear();
	Enumeration<String> dsl_en_prods = dsg_pn_products.enumNodes();
	int in_max_level = 0;
	while (dsl_en_prods.hasMoreElements()) {
		String str_tag_name = dsl_en_prods.nextElement();
		PNode pn_product = dsg_pn_products.getNode(str_tag_name);
		String str_real_name = HelperAWT.getProjectsName(pn_product, true);
		if (str_real_name == null) {
			// A product without a resolvable name aborts the whole menu build.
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
		// The nesting depth is the number of elements in the id context. For example, a context of
		// "3-7" yields level 2, assuming the vector splits on "-".
		int in_level = dsl_product.m_get_vector_id_context().size();
		if (in_level > in_max_level) {
			in_max_level = in_level;
		}
		// This is an insertion sort: the product goes before the first entry it is lower than.
		// Equal entries keep the order in which they were read.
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
	Hashtable<String, JMenu> ht_jmenus_popup_by_mouse = new Hashtable<String, JMenu>();	
	Hashtable<String, JMenu> ht_jmenus = new Hashtable<String, JMenu>();

	dsg_v_products_type_menu_item.clear();

	// Building strictly by level guarantees that a submenu is registered in the tables before any
	// deeper product looks up its parent.
	for (int in_level_curr = 0; in_level_curr <= in_max_level; in_level_curr++) {
		for (product dsl_product_curr : dsg_v_products) {
			int in_my_level = dsl_product_curr.m_get_vector_id_context().size();
			if (in_my_level != in_level_curr) {
				continue;
			}
			if (dsl_product_curr.m_get_type() == 0)	{
				// A type menu_item
				dsg_v_products_type_menu_item.add(dsl_product_curr);

				JMenuItem dsl_jmi_popup_by_btn = new JMenuItem(dsl_product_curr.m_get_display_name());
				dsl_jmi_popup_by_btn.addActionListener(this);
				dsg_v_jmi.add(dsl_jmi_popup_by_btn);
				JMenuItem dsl_jmi_popup_by_mouse = new JMenuItem(dsl_product_curr.m_get_display_name());
				dsl_jmi_popup_by_mouse.addActionListener(this);
				dsg_v_jmi.add(dsl_jmi_popup_by_mouse);
				JMenuItem dsl_jmi = new JMenuItem(dsl_product_curr.m_get_display_name());
				dsl_jmi.addActionListener(this);
				dsg_v_jmi.add(dsl_jmi);

				if (in_level_curr == 0) {
					dsg_pop_conf_by_btn.add(dsl_jmi_popup_by_btn);
					JMnCnf.add(dsl_jmi);
					JPMnCnf.add(dsl_jmi_popup_by_mouse);
				} else {
					// Add this JMenuItem to the correct JMenu;
					String str_parent = dsl_product_curr.m_get_id_context();
					// A parent is looked up by its key, which is its own context plus "-" plus its
					// id. A missing parent only drops this entry from that one menu copy.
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
				// Builds the key under which children find this submenu. For example, id 7 with
				// context "3" gives "3-7", and a top-level id 3 gives "3".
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
	Toolkit.getDefaultToolkit().beep();
	
	String		sMsg;

	// The error number is embedded between two resource texts so the user can report it.
	sMsg = res.getString("\ub527")+String.valueOf(iErrNr)+res.getString("\ub528");
	if (szShortMsg != null)
	{
		sMsg += szShortMsg;
		szShortMsg = null;
	}

	JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", sMsg, 4, null, null);
	// Terminates the JVM after the modal dialog. The return statement below is never reached.
	System.exit(0);
	return(1);
}

@Override
public int internalError(int iErrNr, String szShortMsg)
{
	Toolkit.getDefaultToolkit().beep();
	
	String		sMsg;

	// Same as fatalError but non-terminating: the caller decides how to continue, usually by
	// returning an error code.
	sMsg = res.getString("\ub529")+String.valueOf(iErrNr)+res.getString("\u0202");
	if (szShortMsg != null)
	{
		sMsg += szShortMsg;
		szShortMsg = null;
	}

	JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", sMsg, 4, null, null);
	return(1);
}

} // class EntprAdmin
