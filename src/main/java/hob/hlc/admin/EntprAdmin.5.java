package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.HlSetsvc;
import hob.hlc.IEntprAdmin;
import hob.hlc.som.FrmEditStartup;
import hob.hlc.som.StartoptionsManager;
import hob.hlc.util.MonClient;
import hob.hlc.util.ShowSplash;
import hob.hlc.utilc.JDlgShowMsg;
import hob.ssl.semg.SecuMgr;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.FilenameFilter;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class EntprAdmin extends JApplet implements IEntprAdmin, 
                                                   ActionListener, 
                                                   FocusListener,
                                                   KeyListener,
                                                   MouseListener, 
                                                   WindowListener,
                                                   FilenameFilter,
                                                   ListSelectionListener,
                                                   TreeExpansionListener,
                                                   TreeSelectionListener
{
    private JFrame myFrame;
    private boolean[] expRows;
    private static boolean bos_rdvpn = false;
    private boolean bConnected = false;
    // LDAP configuration:
    private boolean bLDAPDirect;
    private boolean bLDAPviaPS;
    private boolean bApplication = false;
    boolean bIAmSuperAdmin;
    private boolean bo_editable_ldap;
    private HlSet claHlSet;
    // The ID of the customer:
    int iCustomerID = 0;           
    // The connection type:
    // 0 -  connected to localhost
    // 1 -  connected to a remote server
    // 3 -  connected to LDAP
    int iCoType;
    private static JFrame frm;
    private int in_ldap_srv_type;
    private MonClient claMonClient;
    private PNode pNdConnect;
    private PNode dsg_pn_products;
    private PNode pNdConnSave;
    private PNode pNdUserH;
    private ResourceBundle res;
    private String[] Args;
    private String szFillUpContext;
    private String szHOBPortal;
    private String szMsg;
    protected String szMyDn;
    private String szPAVersion;
    private String szUserName;
    private String szActualPro;
    private String szHomeFolder;
    private static ShowSplash claShowSplash;
    private TreePath tPaBefore;
    private int[] pnUsrDecsnMsg;
    private String[] pszButtonTxts;
    private String strg_edition;
    ImageIcon secureIcon;
    ImageIcon trl_lgIcon;
    ImageIcon hob_smIcon;
    public ImageIcon imageIconInfo;
    public BevelBorder bevelBorder1;
    JLabel dsg_jl_sel_product = new JLabel("Select product");
    JTree JTrTree = null;
    JLabel JLblLock = new JLabel();

    // Gets all infos of the service (Easerver):
    private PNode m_get_info_easerver ()
    {
        PNode  dsl_pnode;
        PNode  dsl_pn_ret;
        // The send/receive exchanges PNodes only:
        dsl_pnode=new PNode();
        // Command 102 asks for service info. 100 reads a file and 101 writes one. These codes must
        // match the server.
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
        PNode  dsl_pnode;
        PNode  dsl_pn_ret;
        byte [] byr_content;
        // The send/receive exchanges PNodes only:
        dsl_pnode=new PNode();
        dsl_pnode.writeInt("cmd", 100, -1);
        dsl_pnode.writeString("dir", str_dir, null);
        dsl_pnode.writeString("file", str_file, null);
        // The default values passed to the write calls are most likely left out of the node when
        // they match.
        dsl_pnode.writeBool("zip_on", bo_do_zip, true);
        dsl_pnode.writeInt("filemode", in_filemode, 0);
        dsl_pn_ret=sendHLGeneric(dsl_pnode, null, true);
        if (dsl_pn_ret == null) {
            //unable to exchange data, Message already displayed
            return(null);
        } else {
            // A reply without "content" is an error. A failed exchange instead returns null,
            // because a message is already shown.
            byr_content=dsl_pn_ret.readArray("content");
            if(byr_content==null)
                throw new Exception("10030: EA Admin: File content is null");
        }
        return(byr_content);
    }

    @Override
    public void m_put_file_to_easerver(byte [] byr_content, String str_dir, String str_file, int in_filemode, boolean bo_is_zipped, int in_backup_mode) throws Exception
    {
        // Without bo_msg this overload always shows the success dialog.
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
        dsl_pnode.writeInt("cmd", 101, -1);
        dsl_pnode.writeArray("content", byr_content, null, false);
        dsl_pnode.writeString("dir", str_dir, null);
        dsl_pnode.writeString("file", str_file, null);
        dsl_pnode.writeBool("zip_on", bo_is_zipped, true);
        // The backup mode defaults to 1.
        dsl_pnode.writeInt("create_backup", in_backup_mode, 1);
        dsl_pnode.writeInt("filemode", in_filemode, 0);
        // This call throws on failure instead of returning null, so dsl_pn_ret is used without a
        // null check.
        dsl_pn_ret=m_send_hlgeneric_excp(dsl_pnode, null);
        // A missing "p_ret" reads as 0, which counts as success.
        int in_ret = dsl_pn_ret.readInt("p_ret", 0);
        if (in_ret != 0) {
            // A non-zero server return is thrown with its code appended, so no success message is
            // shown.
            throw new Exception(res.getString("\u11e2") + ": " + in_ret);
        }
        if(bo_msg) {
            str_msg = res.getString("\u11e1");
            str_backup_folder = dsl_pn_ret.readString("backups", "");
            // The backup folder and the extra server message are added only when the server
            // returns them non-empty.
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
        if (claMonClient != null)
        {
            try
            {
                claMonClient.disconnect();
                // The client is cleared only after a clean disconnect. After an exception the old
                // reference stays.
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
            // The rdvpn mode must be copied to the static StartoptionsManager field before the
            // editor is built.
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
            // A connected session exits with false and an unconnected one with true. If exiting
            // throws, the process ends anyway.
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
        PNode pNdSel = this.getInfoSelNode();
        // Only a single selected entry is handled. With more than one, an info message is shown.
        // With none, nothing happens.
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
                // Types "b" and "u" use the log viewer. For other types, the config log opens only
                // after confirmation: button 0 and close value 2 cancel.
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
                    // The DN is the entry name plus its context, when there is one, joined by a
                    // comma.
                    String szItemDN = pNdSel.getNode("0").readString("name", null);
                    if (pNdSel.getNode("0").readString("context", null) != null)
                        szItemDN = szItemDN + "," + pNdSel.getNode("0").readString("context", null);
                    char[] pcType = new char[1];
                    // callSat takes the type as a one-character array, the first letter of the
                    // ctype.
                    szType.getChars(0, 1, pcType, 0);
                    callSat("hob.hlc.log.SatCnfLog", claHlSet, pcType, szID, szItemDN);
                }
                return;
            }
            internalError(10170, res.getString("\ua000"));
        }
    }

    void onRefresh()
    {
        TreePath tPaRefresh = JTrTree.getSelectionPath();
        if (tPaRefresh != null)
            updateTreeNode(tPaRefresh, true);
    }

    int updateSett()
    {

        this.saveRows();
        szActualPro = dsg_jl_sel_product.getText();
        // The same context and start-info steps run as in connectToServer. Any failure disconnects
        // and returns -1.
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
        // The rows saved before the reload are expanded again.
        this.expandRows();
        return 1;
    }

    void onImport()
    {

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
        // The saved expansion state is discarded once the import dialog closes.
        expRows = null;
    }

    private void onHelp()
    {
        myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        CHM.showDoc(res, "HOBEntprAdmin.html");
        myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void onSecuMan(int iFlags)
    {
        try
        {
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

        if (szDir == null || szDir.length() <= 0)
        {
            internalError(10050, res.getString("\ua000"));
            return -1;
        }
        // Only the first character counts. Unknown letters map to 8, the same as "v".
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


    /**
     * This is the reverse of getNodeTypeFromString, plus 9 for "m". Codes outside 1..9 throw.
     */
    private static char m_convert_type(int in_type) throws Exception {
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
        // Any one of the three inputs can pick the label. They are checked in a fixed order, so
        // for conflicting inputs the first match wins (for example "o" before "u"). If none is
        // set, it is an internal error.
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
        // Without a "projects" child, an empty node is returned instead of the whole file.
        if(dsl_pn_ret.getExistingChild("projects")==null) {
            Log.ds_log.m_log(null, 800, "no subnode projects found.", 10252, null);
            return(new PNode());
        }else {
            return(dsl_pn_ret.getNode("projects"));
        }
    }

    /**
     * Returns 1 when connected. It returns 0 or -1 on failure, with -1 only after the user picks a
     * button other than the first or the dialog's close value 2. Callers tell the two apart.
     */
    int connectToServer() {
        int in_ret;
        // Products come from the class path. If they are missing, an empty node is used and the
        // edition defaults to "blue".
        dsg_pn_products = m_read_products();
        strg_edition = dsg_pn_products.readString("edition", "blue");
        
        
        try {
            // The pause keeps the splash screen up for at least one second before the main frame
            // is shown.
            Thread.sleep(1000);
        } catch (Exception e) {
            Log.ds_log.m_log(null, 800, "Ignored exception",
                             10253, e);
        }
        if (claShowSplash != null) {
            claShowSplash.disposeSplash();
            claShowSplash = null;
        }
        frm.setVisible(true);

        HlSet[] pclaHLset = new HlSet[1];
        // The connect dialog runs only when no connection node exists yet. With an existing
        // pNdConnect this method reuses it and the current claHlSet.
        if (pNdConnect == null) {
            
            // On a first start (no user history) and outside rdvpn 2.1, a default "administrator"
            // entry is written to both "0user.hxml" and "1user.hxml" in the home folder.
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
                pnTemp.writeString("password", "9n98DkI/ghgGf6yWRua=", "");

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
                // These static HlSetsvc fields are read by hConnect, so they must be set before it
                // is called.
                HlSetsvc.iModeReport = 3;
                
                HlSetsvc.iState = 15;
                HlSetsvc.bos_rdvpn = bos_rdvpn;
                
                // An applet passes itself and no arguments. An application passes its frame and
                // the command-line Args. hConnect fills pclaHLset[0] with the session.
                if (bApplication == false) {
					pNdConnect = HlSetsvc.hConnect(new Frame(), this, null, null, pclaHLset);
                } else {
					pNdConnect = HlSetsvc.hConnect(myFrame, null, Args, null, pclaHLset);
                }
            } catch(Exception exc) {
                String szTmp = exc.toString();
                if(szTmp==null) {
                    Log.ds_log.m_log(null, 1000,
                                    "szTmp == null", 10342, null);
                    messageBox1(
                        "10342: szTmp == null\n" + exc,
                        4, null, null);
                    return(0);
                }
                // A missing class is reported as is and returns 0. Any other exception lets the
                // user choose between 0 and -1.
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
            if (pNdConnect == null)
            {  //Message already displayed
                return 0;
            }
            // A connection node without an HlSet counts as failed; every later server call needs
            // claHlSet.
            claHlSet = pclaHLset[0];
            if (claHlSet == null)
            {
                this.internalError(10069, res.getString("\ua000"));
                return 0;
            }
        }
        // Without the user's own DN the session cannot go on, so it is closed again.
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
        bIAmSuperAdmin = pNdConnect.readBool("issuperadmin", false);
        szUserName = pNdConnect.readString("user", "guest");
        bLDAPviaPS = pNdConnect.readBool("ldap", false);
        // ctype 3 marks a direct LDAP connection. The "ldap" flag marks LDAP reached through the
        // server. Either one sets iCoType to 3 below.
        bLDAPDirect = pNdConnect.readInt("ctype", 0) == 3;
        String szConnectedTo = ": '" + szUserName + "'";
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
        // The lock icon is shown only for remote or LDAP connections. A secure local connection
        // shows no lock.
        if (pNdConnect.readBool("secure", false) && ( (iCoType == 1) || (iCoType == 3)))
        {
            JLblLock.setIcon(secureIcon);
            JLblLock.setHorizontalTextPosition(JLabel.LEFT);
        }
        // -----------------------------------------------------------------------------
        if (iCoType == 0 && pNdConnect.readBool("splittdatabase", false)) 
        {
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
        // A normal admin needs a fill-up context. A superadmin works without one, so
        // szFillUpContext is cleared.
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
        in_ret = setStartInfos();
        if(in_ret < 0)
        {
            Log.ds_log.m_log(null, 1000, "setStartInfos() failed with error " + in_ret, 10786, null);
            disconnectFromServer(false);
            disconnectedSetEnable();
            return 0;
        }
        in_ldap_srv_type = pNdConnect.readInt("srvtype", 2);
        bo_editable_ldap = false;
        // The LDAP tree counts as editable only for server types 1, 2, 4, 8 and 9, and only when
        // the session uses LDAP directly or through the server. A missing "srvtype" reads as 2,
        // which is editable.
        if((bLDAPviaPS || bLDAPDirect) &&
            (in_ldap_srv_type==2
              || in_ldap_srv_type==1
              || in_ldap_srv_type==8
              || in_ldap_srv_type==9
              || in_ldap_srv_type==4))
            bo_editable_ldap = true;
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
        if(bLDAPviaPS || bLDAPDirect)
            return(true);
        else
            return(false);
    }

}
