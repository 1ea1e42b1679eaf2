/*
 * Static helpers that turn the children of PNode trees into ordered name and type lists for an
 * admin display, plus lookups for product names and type labels. Children are sorted into buckets
 * by the first letter of an id value read from each child's subnode. Each bucket is sorted
 * alphabetically, and the buckets are joined in a fixed order of types. prepareList appends the
 * groups, users and objects of the selected item to an already sorted list, giving parallel name
 * and type arrays, and fillList puts those arrays into a JList. Every getNode lookup on a child
 * name first passes the name through doubleBackSlashes with ','.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.util.Item;
import hob.hlc.util.PATrNd;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

/**
 * Helper methods for PA nodes.
 */
public class HelperPA{

	// --------------------------------------------------------------------------
	// Sort nodes by type (o,d,c,g,z,v), then alphabetically within each type
	//
	//  @param	  pNdToSort	   PNode with all directly inserted children of a PA node
	//  @return	  Vector with vectors, consisting of strings for each child
	// --------------------------------------------------------------------------
	public static Vector<Vector<String>> sortTypePlusAlpha(PNode pNdToSort) { 
		// Returns null for a null node or one with no children. Otherwise each child is classified
		// by the first letter of the value under key "#" in its subnode. Children whose value
		// starts with any letter other than o, d, c, g, z or v are left out of the result.
		if (pNdToSort != null && pNdToSort.getNodeCount() > 0) {
			int ioA = 0;
			int idA = 0;
			int icA = 0;
			int igA = 0;
			int izA = 0;
			int ivA = 0;
			int io = 0;
			int id = 0;
			int ic = 0;
			int ig = 0;
			int iz = 0;
			int iv = 0;	
			// Each bucket is sized to the full child count, so any spread of children fits without
			// resizing; unfilled slots stay null.
			String reserved [] = new String[pNdToSort.getNodeCount()];
			String o [] = new String[pNdToSort.getNodeCount()];
			String d [] = new String[pNdToSort.getNodeCount()];
			String c [] = new String[pNdToSort.getNodeCount()];
		    String g [] = new String[pNdToSort.getNodeCount()];
			String z [] = new String[pNdToSort.getNodeCount()];
			String v [] = new String[pNdToSort.getNodeCount()];

			Enumeration<?> eN = pNdToSort.enumNodes();
			String szID = null;
			String szChName = null;
			
			while (eN.hasMoreElements()) {
				szChName = (String) eN.nextElement();
				if (szChName == null) {
					Log.ds_log.m_log(null, 900, "szChName is null", new Integer(145001), null);
					continue;
				}
				// A null child name or a null id is logged with its own code and the child is
				// skipped, so one bad entry does not stop the rest.
				szID = pNdToSort.getNode(HelperPA.doubleBackSlashes(szChName, ',')).readString("#", null);
				if (szID == null) {
					Log.ds_log.m_log(null, 900, "szID is null", new Integer(145002), null);
					continue;
				}
				if (szID.startsWith("o")) {	  
					o[io] = szChName;
					io++;
				} else if (szID.startsWith("d")) {
					d[id] = szChName;
					id++;
				} else if (szID.startsWith("c")) {
					c[ic] = szChName;
					ic++;
				} else if (szID.startsWith("g")) {
					g[ig] = szChName;
					ig++;
				} else if (szID.startsWith("z")) {
					z[iz] = szChName;
					iz++;
				} else if (szID.startsWith("v")) {
					v[iv] = szChName;
					iv++;
				}
			}

			// The length of the compressed array becomes the count used by the merge loops below.
			// When compressStringArray returns null, the count stays 0 and that type adds nothing.
			String[] oshort = HelperAWT.compressStringArray(o);
			if (oshort != null) {
				ioA = oshort.length;
				HelperAWT.quicksort(oshort, 0, oshort.length - 1);
			}

			String[] dshort = HelperAWT.compressStringArray(d);
			if (dshort != null) {
				idA = dshort.length;
				HelperAWT.quicksort(dshort, 0, dshort.length - 1);
			}

			String[] cshort = HelperAWT.compressStringArray(c);		 
			if (cshort != null) {
				icA = cshort.length;
				HelperAWT.quicksort(cshort, 0, cshort.length - 1);
			}

			String[] gshort = HelperAWT.compressStringArray(g);
			if (gshort != null) {
				igA = gshort.length;
				HelperAWT.quicksort(gshort, 0, gshort.length - 1);
			}

			String[] zshort = HelperAWT.compressStringArray(z);
			if (zshort != null) {
				izA = zshort.length;
				HelperAWT.quicksort (zshort, 0, zshort.length - 1);
			}

			String[] vshort = HelperAWT.compressStringArray(v);
			if (vshort != null) {
				ivA = vshort.length;
				HelperAWT.quicksort(vshort, 0, vshort.length - 1);
			}

			String[] reservedshort = HelperAWT.compressStringArray(reserved);
			if (reservedshort != null) {
				HelperAWT.quicksort(reservedshort, 0, reservedshort.length - 1);
			}	   

			// Each result entry is a two-element Vector holding the child name and its one-letter
			// type, in the order orgs, deps, containers, groups, checks, verifies.
			Vector<Vector<String>> vRet = new Vector<Vector<String>>();
			Vector<String> vTmp = null;
			
			int ioff = 0;

			// org
			int ifrom = 0;
			int ibehind = ioA;
			
			for (int e = ifrom;e < ibehind;e++) {
				if (oshort != null) {
					vTmp = new Vector<String>(2);
					vTmp.addElement(oshort[e]);
					vTmp.addElement("o");
					vRet.addElement(vTmp);
				}
			}
			
			// dep
			ifrom = ibehind;
			// ifrom and ibehind run over positions in the combined result, while ioff holds the
			// number of entries from earlier types, so e - ioff indexes from 0 into the current
			// type's array. Example: with 2 orgs and 3 deps, the dep loop runs e from 2 to 4 with
			// ioff 2, reading dshort[0] to dshort[2].
			ioff  = ioA;
			ibehind = ifrom + idA;
			for (int e = ifrom;e < ibehind;e++) {
				if (dshort != null) {
					vTmp = new Vector<String>(2);
					vTmp.addElement(dshort[e - ioff]);
					vTmp.addElement("d");
					vRet.addElement(vTmp);
				}
			}
			
			// cont
			ifrom = ibehind;
			// ioff keeps adding the earlier counts and here becomes ioA + idA, so it stays equal
			// to ifrom.
			ioff  += idA;	   
			ibehind = ifrom + icA;
			for (int e = ifrom;e < ibehind;e++) {
				if (cshort != null) {
					vTmp = new Vector<String>(2);
					vTmp.addElement(cshort[e - ioff]);
					vTmp.addElement("c");
					vRet.addElement(vTmp);
				}
			}
			
			// gro
			ifrom = ibehind;
			ioff  += icA;		
			ibehind = ifrom + igA;
			for (int e = ifrom;e < ibehind;e++) {
				if (gshort != null) {
					vTmp = new Vector<String>(2);
					vTmp.addElement(gshort[e - ioff]);
					vTmp.addElement("g");
					vRet.addElement(vTmp);
				}
			}
			// check
			ifrom = ibehind;
			ioff  += igA;	
			ibehind = ifrom + izA;
			for (int e = ifrom;e < ibehind;e++) {
				if (zshort != null) {
					vTmp = new Vector<String>(2);
					vTmp.addElement(zshort[e - ioff]);
					vTmp.addElement("z");
					vRet.addElement(vTmp);
				}
			}

			// veri
			ifrom = ibehind;
			ioff  += izA;	
			ibehind = ifrom + ivA;
			for (int e = ifrom;e < ibehind;e++) {
				if (vshort != null) {
					vTmp = new Vector<String>(2);
					vTmp.addElement(vshort[e - ioff]);
					vTmp.addElement("v");
					vRet.addElement(vTmp);
				}
			}
			return vRet;
		}
		return null;
	}
	
	
	// --------------------------------------------------------------------------
	// Prepare String lists 
	//
	//  @param	  paSel	   Selected PA node
	//  @param	  tPa	   Tree path of the selected node
	//  @param	  vSorted	   Vector with sorted children (Items or vectors of name and type)
	//  @return	  two dimensional array, array[0] = String[] itemsName, array[1] = String[] itemsType
	// --------------------------------------------------------------------------
	public static String[][] prepareList(PATrNd paSel, TreePath tPa,  Vector vSorted){		   
		// A null selection yields null instead of a pair of arrays.
		if (paSel == null) {
			return (String[][]) null;
		}
		String[] itemsName = null;
		String[] itemsType = null;
		int iVecSize = 0;
		if (vSorted != null) {
			iVecSize = vSorted.size();
		}
		
		int ig = 0;
		int iu = 0;
		int ib = 0;
		int igA = 0;
		int iuA = 0;
		int ibA = 0;

		String[] gshort = null;
		String[] ushort = null;
		String[] bshort = null;

		// If the selected item has no such node, nothing below runs and both arrays in the
		// returned pair are null, even when vSorted holds entries.
		PNode pNdUsOb = paSel.getItem().getPNdUO();
		if (pNdUsOb != null) {
			String[] g = new String[pNdUsOb.getNodeCount()];
			String[] u = new String[pNdUsOb.getNodeCount()];
			String[] b = new String[pNdUsOb.getNodeCount()];
			Enumeration en = pNdUsOb.enumNodes();
			String szNmUsOb  = null;
			String szTyUsOb  = null;
			while (en.hasMoreElements()) {
				szNmUsOb = (String) en.nextElement();
				if (szNmUsOb != null) {
					// Entries are classified by the first character of their "ctype" value.
					// Entries with a null or empty ctype, or with a first letter other than u, b
					// or g, are left out.
					szTyUsOb = pNdUsOb.getNode(HelperPA.doubleBackSlashes(szNmUsOb, ',')).readString("ctype", null);
					if (szTyUsOb != null && szTyUsOb.length() > 0) {
						if (szTyUsOb.substring(0, 1).equals("u")) {
							u[iu] = szNmUsOb;
							iu++;
							continue;
						}
						if (szTyUsOb.substring(0, 1).equals("b")) {
							b[ib] = szNmUsOb;
							ib++;
							continue;
						}
						if (szTyUsOb.substring(0, 1).equals("g")) {
							g[ig] = szNmUsOb;
							ig++;
						}
					}
				}
			}
			ushort = HelperAWT.compressStringArray(u);
			if (ushort != null) {
				iuA = ushort.length;
				HelperAWT.quicksort(ushort, 0, ushort.length - 1);
			}
			gshort = HelperAWT.compressStringArray(g);
			if (gshort != null) {
				igA = gshort.length;
				HelperAWT.quicksort(gshort, 0, gshort.length - 1);
			}

			bshort = HelperAWT.compressStringArray(b);
			if (bshort != null) {
				ibA = bshort.length;
				HelperAWT.quicksort(bshort, 0, bshort.length - 1);
			}

			// Both arrays have one slot for each sorted child, user, object and group. Example: 3
			// sorted children, 2 groups, 1 user and 1 object give length 7, with the groups at 3
			// and 4, the user at 5 and the object at 6.
			itemsName = new String[iVecSize + iuA + ibA + igA];
			itemsType = new String[iVecSize + iuA + ibA + igA];
			// sorted children first, then groups, users and objects
			for (int i = 0; i < iVecSize; i++) {
				if (vSorted != null) {
					// Entries may be Items or the two-element name and type Vectors built by
					// sortTypePlusAlpha; anything that is not an Item is cast as such a Vector.
					if (vSorted.elementAt(i) instanceof Item) {
						itemsName[i] = ((Item)vSorted.elementAt(i)).szName;
						itemsType[i] = ((Item)vSorted.elementAt(i)).szType;
					}else {
						itemsName[i] = (String)((Vector)vSorted.elementAt(i)).elementAt(0);
						itemsType[i] = (String)((Vector)vSorted.elementAt(i)).elementAt(1);
					}
				}
			}
			// Each offset adds up the sizes of the earlier blocks in the order sorted children,
			// groups, users, objects, which gives the layout in the example above.
			for (int i = 0; i < igA; i++) {
				if (gshort != null) {
					itemsName[i + iVecSize] = gshort[i];
					itemsType[i + iVecSize] = "g";
				}
			}
			for (int i = 0; i < iuA; i++) {
				if (ushort != null) {
					itemsName[i + iVecSize + igA] = ushort[i];
					itemsType[i + iVecSize + igA] = "u";
				}
			}
			for (int i = 0; i < ibA; i++) {
				if (bshort != null) {
					itemsName[i + iVecSize + igA + iuA] = bshort[i];
					itemsType[i + iVecSize + igA + iuA] = "b";
				}
			}
		}
		
		// Row 0 holds the names and row 1 the matching type letters at the same index.
		String[][] ppszRet = new String[2][];
		ppszRet[0] = itemsName;
		ppszRet[1] = itemsType;
		
		return ppszRet;
	}
	
	
	/**
	 * Sets on jList a list model built from the parallel name and type arrays, a custom renderer
	 * and the given selection mode, then registers the list for tooltips. It also writes a caption
	 * made from resource text and the node's path into the label and the text field, each only
	 * when it is non-null. Nothing changes when the selected item has no getPNdUO node; itemsName
	 * and itemsType are meant to be the two rows returned by prepareList.
	 */
	public static void fillList(PATrNd paSel, TreePath tPa, String[] itemsName, String[] itemsType,
	 JList jList, JLabel jLbl, JTextField jTxt, IEntprAdmin dsp_ea, int iSelMode) {
		ResourceBundle res = dsp_ea.m_res();

		// sorted users and objects
		PNode pNdUsOb = paSel.getItem().getPNdUO();
		if (pNdUsOb != null) {
			lstMoPA lstMo = new lstMoPA(dsp_ea, itemsName, itemsType);
			jList.setModel(lstMo);
			jList.setSelectionMode(iSelMode);
			lstRePA lstRe = new lstRePA();
			jList.setCellRenderer(lstRe);
			// Registering with the shared ToolTipManager is what lets the list show tooltips.
			ToolTipManager.sharedInstance().registerComponent(jList);
			
			// When no path text can be built, the node's own string form is used instead, so the
			// caption never shows null.
			String szPath = dsp_ea.getCoTxtPATr(paSel, tPa, 1, true, true);
			if (szPath == null) {
				szPath = paSel.toString();
			}
			if (jLbl != null) {
				jLbl.setText(res.getString("\u1002") + " \"" + szPath + "\"");
			}
			if (jTxt != null) {
				jTxt.setText(res.getString("\u1002") + " \"" + szPath + "\"");
			}
		}
	}
	

	// --------------------------------------------------------------------------
	// Doubles every backslash in the string, except one directly followed by
	// the escaped character.
	// --------------------------------------------------------------------------
	public static String doubleBackSlashes (String sOrg,char cEscapedChar) {
		// A string without a backslash is returned as given. Otherwise a backslash directly
		// followed by the escaped character stays single and other backslashes are doubled.
		// Example: with ',' the input a\,b stays a\,b, while a\b becomes a\\b.
		if (sOrg.indexOf('\\') == -1) {
			return sOrg;
		} else {
			StringBuffer sbNew = new StringBuffer();
			char c = '\\';
			for (int i = 0, iLen = sOrg.length(); i < iLen; i++) {
				c = sOrg.charAt(i);
				sbNew.append(c);
				if (c == '\\') { // append another '\\'
					if (i < iLen - 2 && sOrg.charAt(i + 1) == (cEscapedChar)) {
						// then do not append another '\\'
					} else {
						sbNew.append(c);
					}
				}
			}
			return sbNew.toString();
		}
	}

	// --------------------------------------------------------------------------
	// Rewrite all group subnodes as string entries, for evaluation later
	// --------------------------------------------------------------------------
	public static PNode switchGroups(PNode pnToChange) {
		// The node passed in is changed in place and also returned. Each child whose "#" value
		// starts with g is deleted and replaced by a string entry under the same name, written
		// with the id and with the id followed by a space. Children with a null name are skipped
		// silently; those with a null id are logged and skipped.
		String sID = null;
		String sSub = null;
		Enumeration enSubnodes = pnToChange.enumNodes();
		while(enSubnodes.hasMoreElements()) {
			sSub = (String) enSubnodes.nextElement();
			if (sSub == null) {
				continue;
			}
			sID = pnToChange.getNode(HelperPA.doubleBackSlashes(sSub, ',')).readString("#", null);
			if (sID == null) {
				Log.ds_log.m_log(null, 900, "szID is null", new Integer(145003), null);
				continue;
			} else if (sID.startsWith("g")) {
				pnToChange.delNode(sSub);
				pnToChange.writeString(sSub, sID, sID + " ");
			}
		}
		return pnToChange;
	}
	
	/** 
	 * Determines the tag name of the product with specified display name<br>.
	 *
	 * @param  dsl_v_products current vector of products<br>
	 * @param  strl_display_name display name of wanted product<br>
	 * 
	 * @return tag name of product<br>
	 * @exception Exception product with specified display name not found<br>
	 */
	public static String m_resolve_products_tag_name(
	  Vector<?> dsl_v_products, String strl_display_name)
	  throws Exception {
		// iterate through products
		product dsl_product_curr;
		// Elements are cast to product, so the vector must hold only product instances up to the
		// match. Matching ignores case, the first match wins, and an Exception with code 145004 is
		// thrown if nothing matches.
		Iterator<?> iterator=dsl_v_products.iterator();
		while(iterator.hasNext()) {
			dsl_product_curr=(product)iterator.next();
			if(dsl_product_curr.m_get_display_name().equalsIgnoreCase(strl_display_name)) {
				return dsl_product_curr.m_get_tag_name();
			}
		}

		// product name not found
		throw new Exception("145004: The display name '"+strl_display_name+
		  "' could not be resolved to a tag name.");
	}

	/**
	 * Works like m_resolve_products_tag_name but returns the class name of the first product whose
	 * display name matches, ignoring case. If none matches, it throws an Exception with code
	 * 145005.
	 */
	public static String m_resolve_products_class_name(Vector dsl_v_products, String strl_display_name) throws Exception {
		// iterate through products
		product dsl_product_curr;
		Iterator iterator=dsl_v_products.iterator();
		while(iterator.hasNext()) {
			dsl_product_curr=(product)iterator.next();
			if(dsl_product_curr.m_get_display_name().equalsIgnoreCase(strl_display_name)) {
				return dsl_product_curr.m_get_classname();
			}
		}

		// product name not found
		throw new Exception("145005: The display name "+strl_display_name+
		  " could not be resolved to a class name.");
	}

	/**
		Returns label of type.
		
		@param	  fParentFrame	 Frame for message dialogs
		@param	  szType  		 Type
		@param	  iType			 Type in (old) integer format
		@param	  cType			 Type in (old) char format
		@param	  resPA			 ResourceBundle with Strings matching locale
		@return					 Type label
		@exception	MessageDialog:	No resources found.
		@exception	MessageDialog:	Type malformed.
	*/

	public static String getTypeLabel(Frame fParentFrame, String szType, int iType, char cType, ResourceBundle resPA) {
		int [] pnUsrDecsnMsg = new int[1];
		String [] pszButtonTxts = new String[5];
		ResourceBundle res = null;
		// A supplied bundle is used as it is. Otherwise the package's own bundle is loaded, and if
		// that bundle is missing an error dialog is shown and null is returned.
		if (resPA != null) {
			res = resPA;

		} else {
			try {
				res = CHM.getResourceBundle("hob.hlc.admin.res.RcPA");
			} catch (MissingResourceException mrExc) {
				Log.ds_log.m_log(null, 900, mrExc.getMessage(), new Integer(145006),mrExc);
				res = null;
				String szMsg = "No resources hob.hlc.admin.res.RcPA found.\nCannot detect type label.";
				pszButtonTxts[0] = "OK";
				JDlgShowMsg.swingMsgBox(fParentFrame,true, "Acme Error Message", szMsg, 4, pszButtonTxts, pnUsrDecsnMsg);
				return null;
			}
		}
		// The type counts as given when at least one of the three forms is set: a non-empty
		// szType, an iType from 1 to 9, or a cType other than '0'. If none is set, an error dialog
		// is shown and null is returned.
		if (!(szType == null || szType.length() <= 0) || (iType > 0 && iType <= 9) || cType != '0') {

			// The branches are tested in the order o, d, c, m, g, u, b, z, v, and each accepts the
			// string, integer or char form, so the first branch that any form matches decides.
			// Example: szType "g" with iType 5 returns the o-branch label, because iType 5 matches
			// there first. A set type that fits no branch, such as szType "x" with iType 0 and
			// cType '0', returns null without a dialog.
			if (szType != null && szType.equals("o") || iType == 5 || cType == 'o') {
				return res.getString("\u01a0");
			} else if (szType != null && szType.equals("d") || iType == 4 || cType == 'd') {
				return res.getString("\u01a5");
			} else if (szType != null && szType.equals("c") || iType == 3 || cType == 'c') {
				return res.getString("\u01a1");
			} else if (szType != null && szType.equals("m") || iType == 9 || cType == 'm') {
				return res.getString("\u01a9");
			} else if (szType != null && szType.equals("g") || iType == 2 || cType == 'g') {
				return res.getString("\u01a2");
			} else if (szType != null && szType.equals("u") || iType == 1 || cType == 'u') {
				return res.getString("\u01a3");
			} else if (szType != null && szType.equals("b") || iType == 6 || cType == 'b') {
				return res.getString("\u01a4");
			} else if (szType != null && szType.equals("z") || iType == 7 || cType == 'z') {
				return res.getString("\u01a6");
			} else if (szType != null && szType.equals("v") || iType == 8 || cType == 'v') {
				return res.getString("\u01a7");
			} else {
				return null;
			}
		} else {
			String szMsg = res.getString("\ua000") + " 99000";
			pszButtonTxts[0] = "OK";
			JDlgShowMsg.swingMsgBox(fParentFrame, true, "Acme Error Message", szMsg, 4, pszButtonTxts, pnUsrDecsnMsg);
			return null;
		}
	}

	// get alphabetically sorted items
	// 
	// @PARAM PNode with the child nodes to sort
	// 
	// @RETURN Vector[] with sorted domains, orgs, deps, containers, checks and verifies (0)
	//         and sorted groups, users and objects (1)
	// 
	public static Vector<Item>[] m_get_sorted_items(PNode dsl_pnode) {
	  // Returns null for a null node or one with no children. Unlike sortTypePlusAlpha, each
	  // child's display name comes from its "name" key and its type from the first letter of its
	  // "id" key. The child called own, in any case, is skipped, and children with a null name, a
	  // null id or an id starting with another letter are left out.
	  if(dsl_pnode!=null&&dsl_pnode.getNodeCount()>0) {
			Enumeration dsl_nodes = dsl_pnode.enumNodes();
			
			String str_id=null;
			String str_node;
			
			Vector<Item> dsl_v_domain=new Vector<Item>();
			Vector<Item> dsl_v_org=new Vector<Item>();
			Vector<Item> dsl_v_dep=new Vector<Item>();
			Vector<Item> dsl_v_cont=new Vector<Item>();
			Vector<Item> dsl_v_check=new Vector<Item>();
			Vector<Item> dsl_v_verify=new Vector<Item>();
			Vector<Item> dsl_v_group=new Vector<Item>();
			Vector<Item> dsl_v_user=new Vector<Item>();
			Vector<Item> dsl_v_object=new Vector<Item>();
			
			while(dsl_nodes.hasMoreElements())
			{
				str_node = (String)dsl_nodes.nextElement();
				if(str_node==null) {
					Log.ds_log.m_log(null, 900, "str_node is null", new Integer(145007), null);
				}
				else if(str_node.equalsIgnoreCase("own")) {
					// skipped
				}
				else {
					String str_nodename=dsl_pnode.getNode(HelperPA.doubleBackSlashes(str_node, ',')).readString("name", null);   
					if(str_nodename==null)
					Log.ds_log.m_log(null, 900, "str_nodename is null", new Integer(145008), null);
					else {
						str_id=dsl_pnode.getNode(HelperPA.doubleBackSlashes(str_node, ',')).readString("id", null);   
						if(str_id==null)
							Log.ds_log.m_log(null, 900, "szID is null", new Integer(145009), null);
						else {
							if(str_id.startsWith("o")) {	  
								// The Item receives the name, the one-letter type and the id
								// without its first letter, so an id of o42 gives type "o" and
								// "42".
								dsl_v_org.addElement(new Item(null, str_nodename, "o", str_id.substring(1)));
							}
							else if(str_id.startsWith("m")) {	  
								dsl_v_domain.addElement(new Item(null, str_nodename, "m", str_id.substring(1)));
							}
							else if(str_id.startsWith("d")) {
								dsl_v_dep.addElement(new Item(null, str_nodename, "d", str_id.substring(1))); 
							}
							else if(str_id.startsWith("c")) {
								dsl_v_cont.addElement(new Item(null, str_nodename, "c", str_id.substring(1)));
							}
							else if(str_id.startsWith("z")) {
								dsl_v_check.addElement(new Item(null, str_nodename, "z", str_id.substring(1)));
							}
							else if(str_id.startsWith("v")) {
								dsl_v_verify.addElement(new Item(null, str_nodename, "v", str_id.substring(1)));
							}
							else if(str_id.startsWith("g")) {
								dsl_v_group.addElement(new Item(null, str_nodename, "g", str_id.substring(1)));
							}
							else if(str_id.startsWith("u")) {
								dsl_v_user.addElement(new Item(null, str_nodename, "u", str_id.substring(1)));
							}
							else if(str_id.startsWith("b")) {
								dsl_v_object.addElement(new Item(null, str_nodename, "b", str_id.substring(1)));
							}
						}
					}
				}
			}

			
			// sort the alphabetical orders by name
			m_sort_alpha(dsl_v_domain, false);
			// Each bucket is sorted on its own, ignoring case, before the buckets are joined. So
			// names are alphabetical within a type, while the order of the types is fixed by the
			// joins below.
			m_sort_alpha(dsl_v_org, false);
			m_sort_alpha(dsl_v_dep, false);
			m_sort_alpha(dsl_v_cont, false);
			m_sort_alpha(dsl_v_check, false);
			m_sort_alpha(dsl_v_verify, false);
			m_sort_alpha(dsl_v_group, false);
			m_sort_alpha(dsl_v_user, false);
			m_sort_alpha(dsl_v_object, false);
			
			// A raw Vector array is created because Java does not allow creating arrays of a
			// generic type; the annotation silences the resulting warnings.
			@SuppressWarnings({ "rawtypes", "unchecked" })
			Vector<Item>[] ds_ret = new Vector[2];

			// add domains, orgs, deps, containers, checks and verifies to return value
			ds_ret[0] = new Vector<Item>();
			// Index 0 gets domains, orgs, deps, containers, checks and verifies in that order;
			// index 1 gets groups, users and objects.
			for(int i=0;i<dsl_v_domain.size();i++)
				ds_ret[0].add(dsl_v_domain.elementAt(i));
			for(int i=0;i<dsl_v_org.size();i++)
				ds_ret[0].add(dsl_v_org.elementAt(i));
			for(int i=0;i<dsl_v_dep.size();i++)
				ds_ret[0].add(dsl_v_dep.elementAt(i));
			for(int i=0;i<dsl_v_cont.size();i++)
				ds_ret[0].add(dsl_v_cont.elementAt(i));
			for(int i=0;i<dsl_v_check.size();i++)
				ds_ret[0].add(dsl_v_check.elementAt(i));
			for(int i=0;i<dsl_v_verify.size();i++)
				ds_ret[0].add(dsl_v_verify.elementAt(i));
			
			// add groups, users and objects to return value
			ds_ret[1] = new Vector<Item>();
			for(int i=0;i<dsl_v_group.size();i++)
				ds_ret[1].add(dsl_v_group.elementAt(i));
			for(int i=0;i<dsl_v_user.size();i++)
				ds_ret[1].add(dsl_v_user.elementAt(i));
			for(int i=0;i<dsl_v_object.size();i++)
				ds_ret[1].add(dsl_v_object.elementAt(i));
			return ds_ret;
		}
		return null;
	}


	// sort items by name (bubble sort)
	// 
	// @PARAM Vector with items to sort in place
	// @PARAM true for case sensitive comparison
	// 
	public static void m_sort_alpha(Vector<Item> ds_v, boolean bo_case_sensitive) {
	  // Repeats full passes over the vector until a pass makes no swap, which for n items means up
	  // to n passes and about n squared comparisons. Only strictly greater pairs are swapped, so
	  // items with equal names keep their relative order. Empty and one-element vectors finish
	  // after a single pass with no comparisons.
	  boolean bo_swapped = true;
	  while (bo_swapped) {
		  bo_swapped = false;
		  for (int i = 0; i < ds_v.size()-1; i++) {
			  int in_comp = 0;
			  if(bo_case_sensitive)
			  {
				  in_comp = ds_v.elementAt(i).szName.compareTo(ds_v.elementAt(i+1).szName);
			  }
			  else // not case sensitive
			  {
				  // Lowercasing with Locale.ENGLISH keeps the case-insensitive order the same
				  // whatever the default locale is.
				  in_comp = ds_v.elementAt(i).szName.toLowerCase(Locale.ENGLISH).compareTo(ds_v.elementAt(i + 1).szName.toLowerCase(Locale.ENGLISH));
			  }
			  if (in_comp > 0) {
					  Item temp = ds_v.elementAt(i);
					  ds_v.setElementAt(ds_v.elementAt(i+1),i);
					  ds_v.setElementAt(temp,i+1);
					  bo_swapped = true;
			  }
		  }
	  }
	}	

	
	/**
	 * Holds no state; every method in the class is static.
	 */
	public HelperPA(){	
		// empty constructor
	}

}
