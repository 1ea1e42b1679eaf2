package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.IEntprAdmin;
import hob.hlc.objects.DnFilters;
import hob.hlc.util.Item;
import hob.hlc.util.KeepAlive;
import hob.hlc.util.MonClient;
import hob.hlc.util.PATrNd;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.ResourceBundle;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class EntprAdmin extends JApplet implements IEntprAdmin,ActionListener,FocusListener,KeyListener
                                                  ,MouseListener,WindowListener,FilenameFilter
                                                  ,ListSelectionListener
                                                  ,TreeExpansionListener, TreeSelectionListener{
  private JFrame myFrame;                   // Our own window
  private boolean[] expRows; 
  private boolean bConnected=false;                       // yes when connected
  private boolean bLDAPDirect;              // TRUE if the LDAP server is accessed directly
  private boolean bLDAPviaPS;               // TRUE if the LDAP server is accessed via Prox. Serv.
  private boolean bApplication=false;       // Started as application or applet.
  boolean bIAmSuperAdmin;
  private HlSet claHlSet;                   // HL-Set to communcate with PS
  private HlSet claHlSetPSCnf;
  int iCoType;                              // Communication type, 0=HL 3=LDAP
  private DnFilters dsg_dnfilters = null;   // the DN filters


  
  private MonClient claMonClient;           // class to communicate with PS for Metering

  private PNode pNdConnect;
  private PNode pNdConnSave;      // saved connect parameters

  private ResourceBundle res;
  private PNode dsl_pn_info_easerver;
  private String szHOBPortal;
  private String szMsg;
  private String szPASett;        // the file with the settings to save
  private String szUserName;      // user name when connecting
  private int[] pnUsrDecsnMsg;    // holds the response to some message boxes
  private String[] pszButtonTxts; // define button texts on message boxes.
  
  
  private JFMetering jfmAkt=null; // Asks for metered data.

  JButton JBtnCnf=new JButton();
  JLabel dsg_jl_sel_product = new JLabel("Select product");
  JTree JTrTree=null;

  //Implement KeyListener
  @Override
  public void keyTyped(KeyEvent event) {  }
  
  
  // ############################################################################
  // # For filtering                                                            #
  // ############################################################################
  void m_add_new_filterstring(String str_new_filterstring) {
    try {
      TreePath dsl_tp = JTrTree.getSelectionPath();
      String str_dn;

      // Without a selected tree node there is no DN to attach the filter to, so the call does
      // nothing.
      if (dsl_tp==null) { return; }
      str_dn = ((Item)((PATrNd)dsl_tp.getLastPathComponent()).getUserObject()).szID;
      dsg_dnfilters.m_add_filter_to_dnfilter(str_dn
                                            ,0
                                            ,str_new_filterstring);

      // The node is refreshed so that the added filter shows at once.
      updateTreeNode(dsl_tp,true);
    }
    catch (Exception dsl_e) {
      Log.ds_log.m_log(null, 900, dsl_e.getMessage(), "10529", dsl_e);
      JOptionPane.showMessageDialog(myFrame ,"10529: " + dsl_e.getMessage()
                                   ,"HOB EA Administration",JOptionPane.WARNING_MESSAGE);
    }
  }

  private void exitApplication(boolean bForceExit) {
    if (!bForceExit){      
      pszButtonTxts[0] = res.getString("\ub002");
      pszButtonTxts[1] = res.getString("\ub003");
      messageBox1(res.getString("\ub52c"), 3, pszButtonTxts, pnUsrDecsnMsg);
      // Answers 0 and 2 cancel the exit; settings are saved before disconnecting so they survive
      // even if the disconnect throws.
      if (pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 2) return;
    }      
    // Save the Proxy Server settings            
    savePNodeL(preparePNdToSave(this.getSysUserSettings()), this.szPASett);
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
    JBtnCnf.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    doConfigure(dsg_jl_sel_product.getText(), null);
    JBtnCnf.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

  }

  protected void saveRows() {
    // The expansion state is stored per visible row index, so expandRows only restores it
    // correctly if the tree rows have not been reordered in the meantime; rows past the old count
    // are left as they are.
    expRows = new boolean[JTrTree.getRowCount()];
    for (int i = 0; i < expRows.length; i++) {
      expRows[i] = JTrTree.isExpanded(i);
    }

  }

  protected void expandRows() {
    for (int i = 0; i < expRows.length; i++) {
      if (expRows[i])
        JTrTree.expandRow(i);
    }

  }

  private void onAdsMMCExt() {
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
    if (iLDAPServerType == 2) { // MS AD
      String str_to_execute = szHOBPortal + "HOB_AD_Util.exe -1";
      File dsl_file = new File(szHOBPortal + "HOB_AD_Util.exe");
      // If the utility is not in the portal directory it is downloaded, with up to 5 tries, and
      // then run from CHM.m_OurHome instead.
      if (!dsl_file.exists()) {    
        Log.ds_log.m_log(null, 800, "File '" + szHOBPortal + "HOB_AD_Util.exe"
                                 + "' does not exist. Start a down load.", "10167", null);
        String str_zip_name = "hob_schema_ext";
        if (CHM.loadNative(getClass()                      // class
                          ,str_zip_name
                          ,5) == -1) {                   // no_of_tries
          throw new Exception("Down load of file '"
                             + str_zip_name + "' failed.");
        }
        str_to_execute = CHM.m_OurHome
                       + File.separator
                       +"HOB_AD_Util.exe -1";
      }
      Log.ds_log.m_log(null, 800, "Execute: " + str_to_execute, "10169", null);
    
      // The working directory is always CHM.m_OurHome, even when the executable path points into
      // the portal directory.
      Runtime.getRuntime().exec(str_to_execute
                               ,null // environment
                               ,new File(CHM.m_OurHome));
    }    
    else {
      // The saved startup settings are passed on only when they describe an LDAP connection (ctype
      // 3) to the same server type; otherwise the dialog starts from an empty node.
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
    pszButtonTxts[0] = res.getString("\ub002");
    pszButtonTxts[1] = res.getString("\ub003");
    messageBox1(res.getString("\ub532"), 3, pszButtonTxts, pnUsrDecsnMsg);
    if (pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 2) return;
    // Save the Proxy Server settings            
    savePNodeL(preparePNdToSave(this.getSysUserSettings()), this.szPASett);      
    this.disconnectFromServer(false);   
    disconnectedSetEnable();
    if (jfmAkt != null && jfmAkt.isVisible()) jfmAkt.setVisible(false);
  }
  
  
  
  private void m_on_cnf_logfile(){
  	boolean[] pbTrans = {false};
  	// A null IP means the special connect was cancelled or failed.
  	String szIP = specConnect(12, pbTrans);
  	if (szIP == null) return;
  	try {  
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
  	boolean[] pbTrans = {false};
  	String szIP = specConnect(10, pbTrans);
  	if (szIP == null) return;
  	dsl_pn_info_easerver = this.m_get_info_easerver();
  	// Without the server information the remote management dialog cannot be filled, so it is not
  	// opened.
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
  	PNode pNdConnPSCnf = null;
    PNode pNdCom = null;
  	  	  	 	
  // ======================================================================
  // Connect to Proxy Server is necessary
  // ======================================================================
  if (!this.bConnected || this.bConnected && this.bLDAPviaPS
    || this.bConnected && this.bLDAPDirect
    || this.bConnected && iCoType == 0){
  	boolean[] pbTrans = {false};	
    PNode[] ppNdTrans = new PNode[1];
    // Connect the way with the proxy server
    int iRet = connectPSTemp(ppNdTrans, this.bConnected, 2, pbTrans);    
    // A return of 0 means no configuration connection; the frame is resized by one pixel, which
    // makes Swing lay it out again, and the method stops.
    if ( iRet == 0){      
      this.setVisible(true);
      this.myFrame.setSize(this.myFrame.getSize().width +1, this.myFrame.getSize().height);
      return;
    }
    
    if ( ppNdTrans[0] != null)
    // insert the response data into the local connect node
    pNdConnPSCnf = (PNode)ppNdTrans[0].clone();
  }    
  // ======================================================================
  // we are connected by any way.
  // now retrieve the current settings from the connected PS
  // ======================================================================
  else if (this.bConnected){
  	String str_conf_ip;
		String str_conn_ip;
    // Configuring the proxy server over an existing connection requires super-admin rights; others
    // get an information box and nothing is sent.
    if (!this.bIAmSuperAdmin) { // must be SuperUser to configure PS
      this.messageBox1(res.getString("\ub564"), JOptionPane.INFORMATION_MESSAGE, null, null);
      return;
    }
    pNdCom = new PNode();
    pNdCom.writeInt("cmd", 91, -1);
    pNdCom.writeString("user", this.szUserName, null);          
    pNdConnPSCnf = this.sendHLGeneric(pNdCom, null, true);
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
  	this.onDisconnCnf(true);
  	return;
  }
  // ======================================================================
  // check whether we have received the ProxyServer configuration
  // ======================================================================
  if (pNdConnPSCnf.readInt("conncnfps", 0) == 1){
  	// Was there an error connecting to PS for configure it ?
  	szMsg = pNdConnPSCnf.readString("UTF8", null);    
    // An error text in "UTF8" means the connection itself failed, even though the flag is set.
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
	  // Two copies are kept on purpose: pNodeHLServ is what gets sent back to undo a failed
	  // reload, and dsl_pn_before is only used to detect whether the dialog changed anything.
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
    // A value of -1 marks metering as off before the dialog runs; later the interval-changed
    // notice is only added when metering was on both before and after and the interval differs,
    // for example 900 before and 600 after.
    int iMetIntervalOld = pNdConnPSCnf.readInt("metstatus", 0)==0 ?
                          -1 : pNdConnPSCnf.readInt("metintervall", 900);

  	// Now start a pinger to the proxy server
	  // so that it will not disconnect us due to inactivity.
	  KeepAlive claKeepAlive = null;
	  try {	  	
  	  // The server timeout is halved so a keep-alive goes out at least twice per timeout period; a
  	  // timeout of 300 gives 150, and a timeout of 0 or 1 would give 0, so the interval is clamped
  	  // to at least 1.
  	  int iSendInterval = pNdConnPSCnf.readInt("timeout", 300) / 2;
  	  if (iSendInterval < 1) iSendInterval = 1;
  	  claKeepAlive = new KeepAlive( claHlSetPSCnf != null ? claHlSetPSCnf : claHlSet
  	  	                          , iSendInterval );  	  	                           
  	}catch (Exception dsl_e) {
  		Log.ds_log.m_log(null, 800, "Ignored Exception", 10024, dsl_e);  		
  	}
  	
	
  	// prepare to receive the user decision about the next step
  	int[] pnUserDecision = {0};
  	try {
    	CnfPSDlg dlgCnfPS = new CnfPSDlg( myFrame, this, this.bApplication
    	                                  ,pNdConnPSCnf, pnUserDecision);
      dlgCnfPS.setModal(true);
      dlgCnfPS.setVisible(true);
    }
    catch (Exception dsl_e) {
    	// The same stop sequence as after a normal close, so that a failed dialog does not leave
    	// the pinger running against a connection that is about to be closed.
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
    // The keep-alive thread must be stopped on every path after the dialog closes; it is woken
    // first so that it notices bStopThread without waiting out its full send interval.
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
    // The copy taken before the dialog is compared with the edited node; if nothing differs,
    // nothing is sent to the server and the configuration connection is closed.
    if ( pNdConnPSCnf.m_is_equal(dsl_pn_before)){
    	this.onDisconnCnf(true);
      return;
    }
    // there was a change	
	  // ask the user how to destribute
	  String[] psButton = { res.getString("\ub007")
                          ,res.getString("\ub008")
                          ,res.getString("\u0101")};
	  this.messageBox1(res.getString("\ub534"), 3, psButton, pnUsrDecsnMsg);	  
	  // Answer 0 or 3 cancels; only answer 1 (update now) and the remaining answer go on to send
	  // the new settings, and the later branch on answer 1 decides whether the server reloads them
	  // at once.
	  if (pnUsrDecsnMsg[0] == 0 || pnUsrDecsnMsg[0] == 3){	  	
	  	this.onDisconnCnf(true);
	  	return;
	  }
	  // save the new parameters
	  PNode[] pNarTemp = new PNode[1];
	  // The edited settings are copied once, so the checks below compare against exactly what was
	  // sent with cmd 92, even if pNdConnPSCnf is read again afterwards.
	  pNarTemp[0] = (PNode)pNdConnPSCnf.clone();
	  // Put the new settings
	  pNdCom = new PNode();
	  pNdCom.writeInt("cmd", 92, -1);	    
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
    	try {
          // recreate HlState and read the new settings just saved
          if (claHlSetPSCnf != null) claHlSetPSCnf.reload(null);
          else claHlSet.reload(null);
      }
      catch (Exception exc) {
        // If the reload fails, the untouched copy taken before the dialog is sent back and
        // reloaded, to put the server back to its previous settings before disconnecting.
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
	    
	            
      // The checks below run only when the session being edited is the proxy server this client is
      // connected to; a change to LDAP routing, the LDAP server, security mode or port would cut
      // off the current connection, so the client disconnects instead of updating its local
      // values.
      if (   this.bConnected 
          && pNdConnect.readString("ishostip", "localhost").equalsIgnoreCase(
          	 pNdConnPSCnf.readString("ishostip", "localhost"))){
        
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
	                  
	        if (!pNarTemp[0].readBool("nonsecure", true)){	          	            
	          this.messageBox1( res.getString("\ub554"), JOptionPane.INFORMATION_MESSAGE, null, null);         
	          // Goodby war sagen and not do any update
            this.disconnectFromServer(false);   
            this.disconnectedSetEnable();	          
	          this.onDisconnCnf(true);            
	          return;
	        }
	        		            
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
        // Only HL connection types 0 and 1 update local settings and show the result; type 3
        // (LDAP) takes no action here.
        if ( this.iCoType == 0 || this.iCoType == 1 ){        	
	        // HL connection	        
  				this.szMsg = (this.updateSett() > 0) ? res.getString("\ub557")
                       : res.getString("\ub5a3");		          
          // if the metering interval changed then add a message
          boolean bMetIntChanged = false;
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
    this.onDisconnCnf(true);		
	}  
  // ======================================================================
  // No configuration received
  // ======================================================================
  else{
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
    // Saved connect parameters are preferred; otherwise the startup node is read, and an empty
    // node is used if there is none, so "secure" can always be written.
    if (pNdConnSave != null)
        pnToPass = (PNode)pNdConnSave.clone();
    else {
        pnToPass = this.m_get_startup(true);
        if (pnToPass == null) {
            pnToPass = new PNode();
        }
    }    
    pnToPass.writeBool("secure", pbTrans[0], false);
    this.startLogSat( myFrame, this.bApplication, false, "hob.hlc.log.LogSat"
                      , claHlSetPSCnf != null ? claHlSetPSCnf : claHlSet, 
                      '0'	, null, szHOBPortal, szIP, pnToPass);
    this.onDisconnCnf(false);
  }
  
  private void onMeteringPS() {
    boolean[] pbTrans = {false};
    String szIP = specConnect(4, pbTrans);
  	if (szIP == null) return;  
    // An existing metering window is shown again rather than opening a second one.
    if (jfmAkt != null && jfmAkt.isValid()) {
      // there is activated a metering Frame.
      jfmAkt.setVisible(true);
      return;
    }
    try{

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
    pszButtonTxts[0] = res.getString("\ub002");
    pszButtonTxts[1] = res.getString("\ub003");
    this.messageBox1( res.getString("\ub680"), 3, pszButtonTxts, pnUsrDecsnMsg);
    // Only answer 1 (confirm) goes on; closing the box or any other button leaves the server
    // running.
    if (pnUsrDecsnMsg[0] != 1) return;
    boolean[] pbTrans = {false};
    String szIP = specConnect(8, pbTrans);
  	if (szIP == null) return;        
    // The monitoring client is created on first use and reused afterwards; if its connect fails it
    // is torn down again, so the next call starts from null.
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
      pNdConnect = null; 
      this.disconnectedSetEnable();
    }                        
    this.onDisconnCnf(false);
  }

} // End class
