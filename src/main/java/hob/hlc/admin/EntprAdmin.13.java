package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.HlSetsvc;
import hob.hlc.IEntprAdmin;
import hob.hlc.util.MonClient;
import hob.hlc.util.UniPrBarDlg;
import hob.hlc.utilc.Helper;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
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
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class EntprAdmin extends JApplet implements IEntprAdmin, ActionListener, FocusListener,
                                                   KeyListener, MouseListener, WindowListener,
                                                   FilenameFilter, ListSelectionListener,
                                                   TreeExpansionListener, TreeSelectionListener 
{
   private JFrame         myFrame;
   private boolean        bLDAPDirect = false;
   private boolean        bLDAPviaPS = false;
   private boolean        bThisItemIsDeleted;
   private boolean        bApplication = false;
   private boolean        bo_editable_ldap;
   private Color          colSelTree;
   private DefaultTreeCellRenderer clatrRe;
   private HlSet          claHlSet;
   private HlSet          claHlSetPSCnf;
   int                    iCustomerID = 0;
   private MonClient      claMonClient;
   private PNode          pNdConnSave;
   private PNode          pNdUserH;
   private ResourceBundle res;
   private String[]       Args;
   private String         szMsg;
   private String         szResNdName;
   private DelItem11      claDelItem;
   private UniPrBarDlg    claUProgrBarDlg;
   private int[]          pnUsrDecsnMsg;
   private String[]       pszButtonTxts;
   public ImageIcon       imageIconInfo;
   JScrollPane            JScrPTree = new JScrollPane();
   JSplitPane             JSplitPane1 = new JSplitPane();
   JList                  JLstNodeContent = null;
   JTree                  JTrTree = null;


   
   private PNode         getInfoSelNode() 
   {
      String[]                pszTrNd = new String[4];
      PNode                   pNdRet = new PNode();
      
      int                     iNo = 0;
   
      if (isTreeNodeSelected()) 
      {
         // A tree selection yields at most one entry, always under key "0"; without a name or type
         // nothing is returned, so callers see null, not an empty node.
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
         // List mode: one numbered child ("0", "1", ...) per selected list entry, in selection
         // order; the first entry that cannot be resolved aborts the whole result with null.
         int[] iSelList;
         iSelList = JLstNodeContent.getSelectedIndices();
         if (iSelList == null || iSelList.length <= 0) 
         {
            // An empty list selection is reported to the user here, so callers only need to test
            // for null.
            messageBox1(res.getString("\ub507"), 4, null, null);
            return null;
         }
         for (int i = 0; i < iSelList.length; i++) // for all selected elements of the list
         {
            String szName;
            String szType;
            lstMoPA modelmodel = (lstMoPA) JLstNodeContent.getModel();
            szName = modelmodel.getName(JLstNodeContent.getModel().getElementAt(iSelList[i]));
            szType = modelmodel.getType(JLstNodeContent.getModel().getElementAt(iSelList[i]));
            if (szName == null || szType == null) 
            {
               internalError(10145, res.getString("\ua000"));
               return null;
            }
            // The same four-slot array is reused for every entry, so a context set for an earlier
            // entry stays when a later lookup leaves slot 0 null.
            if (getPathInfo(1, true, pszTrNd, szName, szType) <= 0
                  || pszTrNd[1] == null || pszTrNd[2] == null) 
            {
               return null;
            }
            // A null context falls back to the tree node shown around the list; this needs a
            // current tree selection, otherwise getSelectionPath() returns null and the chained
            // call throws.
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
      // Deleting is allowed without any LDAP link, or with LDAP when the LDAP data is editable;
      // every other case only shows the message in the else branch.
      if (bLDAPDirect == false && bLDAPviaPS == false || bo_editable_ldap == true) 
      {
         PNode  pNdSel = getInfoSelNode();
         if (pNdSel == null || pNdSel.getNodeCount() <= 0)
            return;
            
         boolean bShowConfirmDialog = true;
         // Keeps the result of the last delete() only; the tree refresh below checks it, so an
         // earlier failure followed by a success still counts as deleted.
         int iRet  = -1;
         for (int i = 0; i < pNdSel.getNodeCount(); i++) 
         {
            String sTypeLabel = getTypeLabel(pNdSel.getNode(String.valueOf(i)).readString("ctype", null), 0, '0');
            // For customer 1 this one type label is replaced by another resource text, in the
            // confirmation message only; the stored ctype is left as it is.
            if (sTypeLabel.equalsIgnoreCase(res.getString("\u01a3")) && iCustomerID == 1)
               sTypeLabel = res.getString("\u01a8");
            
            if (pNdSel.getNodeCount() == 1) 
            {
               // delete unique node
               szMsg = res.getString("\ub50d") + sTypeLabel
                     + res.getString("\ub50e") + pNdSel.getNode(String.valueOf(i)).readString("name", null)
                     + res.getString("\ub50f");
            
               pszButtonTxts[0] = res.getString("\ub002");
               pszButtonTxts[1] = res.getString("\ub003");
         
               messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg); 
               // Single item: answers 0 and 2 cancel the delete and drop the list selection; any
               // other answer goes on to delete().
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
                  szMsg = res.getString("\ub50d") + sTypeLabel
                        + res.getString("\ub50e") + pNdSel.getNode(String.valueOf(i)).readString("name", null)
                        + res.getString("\ub50f");
                  
                  pszButtonTxts[0] = res.getString("\ub002");
                  pszButtonTxts[1] = res.getString("\ub003");
                  pszButtonTxts[2] = res.getString("\ub004");
                  pszButtonTxts[3] = res.getString("\u0101");
         
                  messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg); 
                  // Multi-item answers: 0 or 4 cancel everything left, 2 skips only this item, 3
                  // hands the rest to the progress dialog, and any other answer deletes just this
                  // item and asks again for the next.
                  if (pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 4)
                  {
                     JLstNodeContent.clearSelection();
                     return;
                  }
                  if (pnUsrDecsnMsg[0] == 2) // skip this node only
                  {
                     // The list index i matches the node index only while the selection order
                     // equals the list order, which getSelectedIndices() gives in ascending order.
                     JLstNodeContent.removeSelectionInterval(i,i);
                     continue;
                  }
                  if (pnUsrDecsnMsg[0] == 3) // delete the remaining nodes from here on with a progress dialog
                  {
                     bShowConfirmDialog = false; // we´ll not show now the dialog again 
                     int[] pnUserDecsn = {0};
                     try
                     {
                        // The worker gets start index i, so the items before i that were already
                        // handled here are not deleted twice.
                        claDelItem = new DelItem11(myFrame, this, pNdSel, i);
                        claUProgrBarDlg = new UniPrBarDlg(myFrame, claDelItem, this, bApplication, pnUserDecsn);
                        // The dialog is modal, so setVisible(true) blocks until the worker
                        // finishes and the break below runs only after that.
                        claUProgrBarDlg.setModal(true);
                        claUProgrBarDlg.startProgBarProcess();
                        claUProgrBarDlg.setVisible(true);
                     }
                     catch (Exception dsl_e)
                     {
                        Log.ds_log.m_log(null,1000,"Exception",10407,dsl_e);
                     }
                     // Leaving the loop skips the delete() below for item i because the worker
                     // deletes it; iRet then still holds the result of an earlier item, or -1.
                     break;
                  }
               }
            }
            
            String[] pszRet = new String[1];
            String szToDelete = pNdSel.getNode(String.valueOf(i)).readString("ctype", null);

            iRet = delete(false, pNdSel.getNode(String.valueOf(i)).readString("context", null),
                        pNdSel.getNode(String.valueOf(i)).readString("name", null),
                        szToDelete, pszRet);
         }
         
         TreePath tPa = null;
         // When a selected tree node itself was deleted, its parent is refreshed, because the
         // deleted node's path is no longer valid.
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
      // The null check runs first, so charAt(0) below never sees a null type; an empty type string
      // would still throw, and that is handled in the catch.
      if( szName == null || szType == null) 
      {
         // bMore marks batch mode: errors are not shown at once but returned in pszRet[0], so
         // pszRet must be a non-null array of at least one element in that mode.
         if( ! bMore)
            internalError(10154, res.getString("\ua000"));
         
         return -10154;
      }
      try 
      {
         // A missing context is sent as an empty string, not as null.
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
      
      pNdSel = getInfoSelNode();
      if (pNdSel == null)
         return;
         
      // Editing works on one item only; a multi-selection is refused instead of editing just the
      // first entry.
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
      if(szFiNm == null || szID == null || pNdToSave == null)
      {
         internalError(10058, res.getString("\ua103"));
         return -2;
      }
      // putfiles takes parallel name and content arrays, so the single file is wrapped as
      // one-element arrays.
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
      int             iRet       = -111;

      pNdUserH = getSysUserSettings();
        
      iRet = connectToServer();
      // A negative result retries at once with no limit and no delay; only 0 ends the loop as
      // failure, and a positive result leaves it as success.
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
     
      connectedSetEnable();
      // The tree is rebuilt after every connect so it shows the model of the new session;
      // listeners, renderer and focus handling have to be attached again to the new instance.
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
      
      // The wait cursor is set here and is not reset in this method.
      myFrame.setCursor( new  Cursor( Cursor.WAIT_CURSOR) );
      
      // The saved "lasttree" path is tried first; with no settings, no path, or a path that cannot
      // be expanded, the first row is selected and loaded instead.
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
      JSplitPane1.repaint();
   }
   

  
   /** bei Fehler, zB Verbindungsabbruch !
    * @param pNdCmd Befehl
    * @return PNode Ergebniss. 
    */
   @Override
   public PNode sendHLGeneric(PNode pNdCmd, PNode pNdData, boolean bShowMsg)
   {
      // Every command is marked "xml" before it is sent, so the caller's PNode is changed.
      pNdCmd.writeBool("xml", true, false);
      byte[] pByte = null;
      
      try 
      {
         // The PS configuration connection takes precedence over the main connection whenever it
         // exists.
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
         Log.ds_log.m_log(null,1000,exc.getMessage(),10413,null);
         
         if (bShowMsg)
            JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", exc.toString(), 4, null, null);
         else
         {
            Log.ds_log.m_log(null,800, "pNdCmd "
                   +((pNdCmd.bXML)  ? pNdCmd.encodeXML() : pNdCmd.encode()), 10442,null);
         }    
         // A message containing "7104" disconnects the client and switches the UI to its
         // disconnected state; other errors leave the connection open.
         if (exc.getMessage() != null && exc.getMessage().indexOf("7104") != -1) 
         {
            disconnectFromServer(false);
            disconnectedSetEnable();
         }
         return null;
      }
      // An empty but non-null reply gives an empty PNode, so null always means failure.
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
         if (exc.getMessage() != null && exc.getMessage().indexOf("7104") != -1) 
         {
            disconnectFromServer(false);
            disconnectedSetEnable();
         }
         // The cause is wrapped, so callers get a new Exception whose message is the original
         // exception's toString().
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
      boolean bLeave = false;
      
      // The command is resent until it succeeds, the user cancels, or an error other than 7062
      // occurs; the return value is 1 in every case.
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
                PNode pNdNamePW = new PNode();
                int[] pnUsrDecsnDlg = new int[]{-1};
                try 
                {
                    JDlgNamePw jDlgNamePw = new JDlgNamePw(myFrame, res, imageIconInfo, 
                                                             iCustomerID, szResNdName, pNdNamePW, pnUsrDecsnDlg);
                    // This check runs before the modal dialog is shown, so it sees only what the
                    // constructor stored.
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
                
                // Even on cancel the fields below are written and continue is reached, but bLeave
                // ends the loop before any resend.
                if (pnUsrDecsnDlg[0] == 0) 
                {   //cancel
                    bLeave = true;
                }
                szResNdName = pNdNamePW.readString("name", null);
                // The name and password are written into the caller's command, which keeps them
                // after this method returns.
                pNdCom.writeString("dnn", pNdNamePW.readString("name", null), null);
                pNdCom.writeString("dpw", pNdNamePW.readString("password", null), null);
                pNdCom.writeBool("new", true, false);
                continue;
            }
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
	  // Tree mode is detected from the renderer's selection colour: the active tree colour, or
	  // light grey when no list entry is selected. The test uses reference comparison, so it needs
	  // the very same Color instances.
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
      
      pNdCom = new PNode();
      // Command 93 asks the server for monitor info; it is sent without a message box so that a
      // failure only returns false.
      pNdCom.writeInt("cmd", 93, -1);
      pNdMonInfo = sendHLGeneric(pNdCom, null, false);
      if (pNdMonInfo == null)
         return false;
      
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
      
      int iPort = pNdMonInfo.readInt("own_port", -1);
      // SSL, or a missing own port, switches to "sslport"; if neither port exists, no connection
      // is tried.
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
         pNdMonInfo.writeString("own_ip", szCtrIP, "");
         pNdMonInfo.writeInt("own_port", iPort, -1);
         PNode pn_startup = null;
         // A saved connection is cloned so that changes made for the monitor do not alter the
         // stored settings.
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
      String str_startup_fullpath = getStartupFilePath();
      PNode  pn_ret = HelperAWT.getFileAsPnode(str_startup_fullpath);

      if (pn_ret == null)
      {
         // Outside Java Web Start a missing startup file is an error; under Web Start the file is
         // loaded from the classpath.
         if (CHM.bJWS == false)
         {
            JDlgShowMsg.swingMsgBox(myFrame, true, "HOB EA Administration", 
                                    MessageFormat.format(res.getString("\ub692"), (Object[]) new String[] {str_startup_fullpath}),
                                    2, null, null);
            return null;
         }
         else
         {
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
      
      if (bo_for_monclient == true)
      {
         // For the monitor client ctype is forced to 1 and autologon is turned off.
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
      HlSet[]  pclaHLset = new HlSet[1];
      PNode    pNdConnTmp = null;
      PNode    pNdStartup = m_get_startup(true);

      if (pNdStartup == null) return 0;
      
      pbSSL[0] = pNdStartup.readBool("secure", false);
      
      // This runs at most once: a null connection or a null HlSet returns 0, so the loop never
      // repeats.
      while (pNdConnTmp == null)
      {
         pNdStartup.writeInt("conncnfps", iMode, 0);
         try 
         {
            // These static HlSetsvc fields are shared by all callers and are set before every
            // connect attempt.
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
      // bConn false replaces the main connection, and true sets the PS configuration connection
      // that sendHLGeneric then prefers.
      if( bConn == false)
         claHlSet = pclaHLset[0];
      else
         claHlSetPSCnf = pclaHLset[0];
         
      if (ppNdTrans != null)
         ppNdTrans[0] = pNdConnTmp;
      return 1;
   }
   
}
