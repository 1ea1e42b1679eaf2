package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.IEntprAdmin;
import hob.hlc.util.UniPrBarDlg;
import hob.hlc.utilc.Helper;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.FilenameFilter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class EntprAdmin extends JApplet implements IEntprAdmin, ActionListener,
						   FocusListener, KeyListener,
						   MouseListener, WindowListener, FilenameFilter, ListSelectionListener,
						   TreeExpansionListener, TreeSelectionListener
{
    private JFrame		myFrame;
    private boolean		bUpdate;
    private boolean         bApplication = false;
    boolean                 bIAmSuperAdmin;
    private boolean			bCut;
    
    private DefaultTreeCellRenderer clatrRe;
    
    private HlSet			claHlSet;
	
    int iCustomerID = 0;
    private int iForceLstSelIndex = -1;
    private PNode		pNdConnect;
    
    private PNode			pNdCutCopy;
    private PNode			pNdPaste;
    private PNode             pnPASett_MetLic;
    private ResourceBundle	res;
    private String			szMsg;
    private String			szRootName;
    private String			szResNdName;
    private UniPrBarDlg     claUProgrBarDlg;
    private int[]             pnUsrDecsnMsg;
    private String[]          pszButtonTxts;
    private Vector<product>   dsg_v_products   = new Vector<product>();
    JLabel  dsg_jl_sel_product = new JLabel("Select product");

    JScrollPane JScrPTree = new JScrollPane();
    JList JLstNodeContent = null;
    JTree JTrTree=null;

    private void doConfigure(String szProName, PNode pnTrans)
    {
        // resolve product's class name
        String szClassName = null;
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

        // An explicit pnTrans takes the place of the current list selection, and exactly one entry
        // is required.
        PNode   pNdSel = (pnTrans == null) ? getInfoSelNode() : pnTrans;
        if (pNdSel == null)
            return;
        if (pNdSel.getNodeCount() > 1) {
            messageBox1( res.getString("\ub591"), 1, null, null );
            return; }
        String  szItemID = pNdSel.getNode("0").readString("id", null);
        String szItemType   = pNdSel.getNode("0").readString("ctype", null);
        if ( (szItemID != null) && (szItemType != null) )
        {
            String  szItemDN = pNdSel.getNode("0").readString("name", null);
            if ( pNdSel.getNode("0").readString("context", null) != null )
                szItemDN += ","+ pNdSel.getNode("0").readString("context", null);

            // the first character of the item type is passed to the configuration
            char[]  pcType = new char[1];
            // Copies only the first character of the type; an empty type string would throw here.
            szItemType.getChars(0,1,pcType,0);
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

    /**
     * Mode 1 allows exactly one selected entry. A return of null means nothing was buffered, and
     * the caller keeps its previous cut state.
     */
    private PNode getItemsToCutCopy(int iMode)
    {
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
        // The index ii refers to the displayed selection, so rejected entries are deselected in
        // the list by that index. Accepted entries are renumbered from 0 through iRealCounter, so
        // the result has no gaps.
        for (int ii = 0; ii < pNdSel.getNodeCount(); ii++)
        {
            String    szType = pNdSel.getNode(String.valueOf(ii)).readString("ctype", null);
            String    szName = pNdSel.getNode(String.valueOf(ii)).readString("name", null);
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
                        pNdSelItems.getNode(String.valueOf(iRealCounter)).writeString("rcn",
                                                                                      pNdSel.getNode(String.valueOf(ii)).readString("context", null),null);
                        pNdSelItems.getNode(String.valueOf(iRealCounter)).writeString("rnn", szName,null);
                        pNdSelItems.getNode(String.valueOf(iRealCounter)).writeString("ctype", szType,null);
                        pNdSelItems.getNode(String.valueOf(iRealCounter)).writeString("rid",
                                                                                      pNdSel.getNode(String.valueOf(ii)).readString("id", null),null);
                        // The mode is written on the result node only when at least one item is
                        // accepted. If every entry is rejected, the result is an empty node with
                        // no "copymode", and a later paste reads -1 and stops in getTargetNode.
                        pNdSelItems.writeInt("copymode", iMode, -1);
                        iRealCounter++;
                    }
        }
        return pNdSelItems;
    }

    private void onCut()
    {
        myFrame.setCursor (new Cursor (Cursor.WAIT_CURSOR));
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
        pNdCutCopy =  getItemsToCutCopy(iMode);
        if (pNdCutCopy == null)   {
            myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
            return; }
        bCut = false;
        myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
    }

    private void onPaste()
    {
        if (pNdCutCopy == null) {
            messageBox1( res.getString("\ub585"), 1, null, null );
            myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
            return; }
        pNdPaste = getTargetNode(pNdCutCopy.readInt("copymode", -1));
        if (pNdPaste == null)    {
            myFrame.setCursor (new Cursor (Cursor.DEFAULT_CURSOR));
            return; }
        // Mode 1 asks for an explicit yes before pasting; answers 0 and 2 both cancel the paste
        // without touching the cut/copy buffer.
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
        // Several buffered items are pasted through CutCopy under a modal progress dialog, and
        // only mode 0 allows more than one item; any other mode is logged and nothing is pasted.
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
            PNode	  pNdCom = new PNode();
            pNdCom.writeString("rcn", pNdCutCopy.getNode(String.valueOf(0)).readString("rcn", null),null);
            szResNdName = pNdCutCopy.getNode(String.valueOf(0)).readString("rnn", null);
            pNdCom.writeString("rnn", szResNdName,null);
            pNdCom.writeString("rid", pNdCutCopy.getNode(String.valueOf(0)).readString("rid", null),null);
            pNdCom.writeString("dcn", pNdPaste.readString("dcn", null),null);
            pNdCom.writeString("dnn", szResNdName,null);
            // A cut always sends command 1, whatever the copy mode. An uncut mode 0 sends command
            // 0, and mode 1 sends command 10 with the target's name and id.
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
                String	szResType = pNdCutCopy.getNode(String.valueOf(0)).readString("ctype", null);
                String	szDstType = pNdPaste.readString("ctype", null);
                if ( (szResType == null) || (szDstType == null) )  {
                    internalError(10002, res.getString("\ua000"));
                    return; }
                // In mode 1 the source and target must both be of type "b" or both be of another
                // type; a mixed pair is refused with a message.
                if ( szResType.equals("b") == false )
                    if (szDstType.equals("b") == true) {
                        messageBox1(res.getString("\ub5a1"), 1, null, null );
                        return; }
                if ( szResType.equals("b") == true )
                    if (szDstType.equals("b") == false) {
                        messageBox1(res.getString("\ub5a0"), 1, null, null );
                        return; }
                pNdCom.writeString("dnn", pNdPaste.readString("dnn", null),null);
                pNdCom.writeString("did", pNdPaste.readString("did", null),null);
                
                pNdCom.writeInt("cmd", 10, -1);
                doPaste(pNdCom);
            }
        }
        // After a search has marked an item, the renderer's selection colour is light grey. The
        // tree node is then refreshed only when getTargetNode set bUpdate; in every other case it
        // is refreshed whenever a path is selected.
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
        PNode   pNdSel = getInfoSelNode();
        if ( (pNdSel == null) || (pNdSel.getNodeCount() <= 0) )   {
            return; }
        if (pNdSel.getNodeCount() > 1) {
            messageBox1( res.getString("\ub591"), 1, null, null );
            return; }
        String szCoTxt  = pNdSel.getNode("0").readString("context", null);
        // The context "." and the name "." stand for the root, so the search start DN uses nothing
        // for them.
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
	
        // A root name of "..." means no naming context was configured, so a search has no base to
        // start from.
        if ( (szRootName != null) && (szRootName.equals("...")) ) {
            messageBox1("A base root (naming context) must be specified in startup file to enable searching. Change your startup file and reconnect.",
                        4, null, null );
            return; }
	
        PNode pNdTransfer = new PNode();
        pNdTransfer.writeString( "start", szDN ,null);
        pNdTransfer.writeInt( "cmd", -10, -10);
        String[] pszGoto = new String[2];
        JDlgSearch jDlgSearch
            = new JDlgSearch(myFrame, this, pNdTransfer, pszGoto);
        jDlgSearch.setModal(true);
        jDlgSearch.setVisible(true);
	
        if ((pszGoto[0] == null) || (pszGoto[1] == null))
            return;
	
        String[]   pszToGo = Helper.tokenizeString (pszGoto[0], true, ',');
        if (pszToGo == null || pszToGo.length <= 0)
            {
                Log.ds_log.m_log(null, 1000, "pszToGo == null", 10292,
                                 null);
                return; }
        String szDNToGoTo = "";
        // Joins the tokens back together with commas, so the result has no trailing comma.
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
                // Only the last comma matters: the text after it becomes the item name looked up
                // in the list, the text before it becomes the container path to expand. Example:
                // "cn=a,o=b,c=d" gives path "cn=a,o=b" and name "c=d".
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
                // The matched index is kept in iForceLstSelIndex so that the list selection can be
                // forced back to it after the tree expansion has repopulated the list.
                iForceLstSelIndex = -1;
                for (int i=0; i<JLstNodeContent.getModel().getSize(); i++)
                    {
                        Object	obj = (JLstNodeContent.getModel().getElementAt(i));
                        // Each list element is an Object[] with the name at index 0 and the type
                        // at index 2.
                        Object[]        array = (Object[]) (Object[])obj;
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
        if ( expandAPath(szDNToGoTo) == false ) {
            szMsg = res.getString("\ub5b2") +
                HelperPA.getTypeLabel(myFrame, pszGoto[1], 0, '0', res) +
                " \"" + szDNToGoTo + "\".";
            messageBox1( szMsg, 1, null, null );
            return;	}
    }

    private PNode     preparePNdToSave(PNode pNdPA)
    {
        // With no node given, a fresh "PAsettings" node is created. The stored values come from
        // pnPASett_MetLic, falling back to the same defaults that are passed for writing.
        if (pNdPA == null)
            pNdPA = new PNode("PAsettings", null);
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
        // The last product and the tree path are saved only while a connection node exists.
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
                    // TreePath.toString() wraps the path in brackets, and they are removed before
                    // the path is stored as "lasttree".
                    if ( (szPath != null) && (szPath.charAt(0)=='[') )	{
                        szPath = szPath.substring(1);
                        if ( (szPath != null) && (szPath.endsWith("]")) )
                            szPath = szPath.substring(0, szPath.length()-1); }
                }
            pNdPA.writeString("lasttree", szPath, null);
        }
        return pNdPA;
    }

    /**
     * Mode 0 targets a container. If a user or "b" item is selected, its container is taken from
     * the tree path and bUpdate is set so that the tree node is refreshed after the paste. Mode 1
     * targets the selected item itself.
     */
    private PNode getTargetNode(int iMode)
    {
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
            // Builds the destination DN by putting the name before the context. Example: name
            // "ou=x" with context "o=y" gives "ou=x,o=y"; with no context it is just the name.
            szCoTxt = (szCoTxt == null) ? szName : szName + "," + szCoTxt;
            pNdRet.writeString("dcn", szCoTxt,null);
        }
        else if (iMode == 1)
        {
            pNdRet.writeString("dnn", szName,null);
            pNdRet.writeString("ctype", szType,null);
            pNdRet.writeString("dcn", szCoTxt,null);
            pNdRet.writeString("did", szID,null);
        }
        return pNdRet;
    }

    private void     onRenameRoot()
    {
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
        // Answers 0 and 2 cancel the rename; pnUsrDecsnMsg and pszButtonTxts must already be
        // allocated with at least two slots.
        if ( (pnUsrDecsnMsg[0] == 0) ||
             (pnUsrDecsnMsg[0] == 2) )
            return;

        String       szOldName = new String(szRootName);
        PNode        pNdName = new PNode();
        pNdName.writeString( "name", szOldName, "unknown");

        int[]	pnUsrDecsnDlg = new int[1];
        pnUsrDecsnDlg[0] = -1;

        try             {
            JDlgNewRoot  jDlgNewRoot = new JDlgNewRoot(myFrame, this, pNdName,
                                                       pnUsrDecsnDlg);
            // The constructor reports -2 when the dialog cannot be used, and then it is never
            // shown.
            if (pnUsrDecsnDlg[0] == -2)
                return;
            jDlgNewRoot.setModal(true);
            jDlgNewRoot.setVisible(true);
        }
        catch (Exception excp)
            { Log.ds_log.m_log(null, 1000, "Exception", 10128, excp);return; }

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

        // The new root is stored in lower case with the English locale, so the result does not
        // depend on the default locale. The tree is then rebuilt from defTrMd() with the same
        // listeners, renderer and single selection as before, because the old nodes still carry
        // the old root name.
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

        // A new renderer also resets any light grey search highlight back to the renderer's own
        // colours.
        clatrRe = new trRePA(this);

        JTrTree.setCellRenderer(clatrRe);
        JTrTree.addFocusListener(this);
        JScrPTree.getViewport().add(JTrTree);
        JScrPTree.validate();
        expandAPath(szRootName);
        messageBox1(res.getString("\ub559"), 1, null, null );
    }
}
