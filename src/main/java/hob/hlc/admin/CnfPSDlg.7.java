package hob.hlc.admin;

import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.HobContext;
import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class CnfPSDlg extends JDialog
  implements ActionListener, FocusListener, ItemListener, KeyListener, MouseListener, WindowListener
{
  Frame  fParentFrame;
  EntprAdmin claPortAd;

  private static int iCountAdapters = 5;

  private Object ppoAdapters[][] = new Object[iCountAdapters][5];
  private JScrollPane JScAdapters;
  private JTable JTAdapters;

  String szMsg;
  String[] pszButtonTxts;
  int[] pnUsrDecsnMsg;
  private ResourceBundle res;

  JButton           JBtnOK          = new JButton();
  JButton           JBtnCancel      = new JButton();
  JButton           JBtnHelp        = new JButton();

  JTabbedPane       JTabP           = new JTabbedPane();

  JRadioButton      JRdPS           = new JRadioButton();
  JRadioButton      JRdLdap         = new JRadioButton();
  JComboBox         JCBInhMeth      = new JComboBox();
  JTextField        JTxtContext     = new JTextField();
  JButton           JBtnBrowse      = new JButton();
  JButton           ds_jb_group_of_created_user = new JButton();
  JCheckBox         JCkToolUserCreation = new JCheckBox();
  JCheckBox         JCkRadiusSimu   = new JCheckBox();
  JPasswordField    JPwRadiusSimuSharedSecret  = new JPasswordField();
  JPasswordField    JPwRadiusSimuSharedSecretConf  = new JPasswordField();

  JCheckBox         jck_cluster                = new JCheckBox();
  JPasswordField    jpw_cluster_shared_secret  = new JPasswordField();
  JPasswordField    jpw_cluster_shared_secret_conf  = new JPasswordField();

  JButton           jb_cluster_port      = new JButton();

  // 'external authentication' tab
  JRadioButton      JRdExtAuthNo     = new JRadioButton();
  JRadioButton      JRdExtRacf       = new JRadioButton();
  JRadioButton      JRdExtRadius     = new JRadioButton();
  JTextField        JTExtAuthIP      = new JTextField();
  JTextField        JTExtAuthIPBkp   = new JTextField();
  JTextField        JTExtAuthPort    = new JTextField();
  JTextField        JTExtAuthPort_bkp= new JTextField();

  JButton           JBExtAuthDefPort_bkp = new JButton();


  JTextField        JTExtAuthRadDefTimeout = new JTextField();
  JButton           JBExtAuthDefIP   = new JButton();
  JButton           JBExtAuthDefIPBkp= new JButton();
  JButton           JBExtAuthDefPort = new JButton();
  JButton           JBExtAuthRadDefTimeout = new JButton();

  JTextField        JTRadiusExpireTime = new JTextField();
  JButton           JBExtAuthDefExpireTime = new JButton();

  JPasswordField    JPwRadiusSharedSecret     = new JPasswordField();
  JPasswordField    JPwRadiusSharedSecretConf = new JPasswordField();

  JPasswordField    JPwRadiusSharedSecret_bkp     = new JPasswordField();
  JPasswordField    JPwRadiusSharedSecretConf_bkp = new JPasswordField();


  JCheckBox         JChkRadiusWithPT    = new JCheckBox();
  JButton           JBRadiusSimuPort    = new JButton();

  // 'connection' tab
  JCheckBox         JChkNormalConn      = new JCheckBox();

  JTextField        JTxtNormalPort      = new JTextField();
  JButton           JBtnPSPortDef       = new JButton();
  JComboBox         JCBAdapNormalConn   = new JComboBox();
  JCheckBox         JChkSecConn         = new JCheckBox();
  JTextField        JTxtSecPort         = new JTextField();
  JButton           JBtnPSPortSSLDef    = new JButton();
  JTextField        JTxtTimeout         = new JTextField();
  JButton           JBtnTimeoutDef      = new JButton();
  JCheckBox         JCkMuCast           = new JCheckBox();
  JTextField        JTMuCastGrp         = new JTextField();
  JButton           JBMuCastGrp         = new JButton();
  JCheckBox         JCkMet              = new JCheckBox();
  JTextField        JTxtMetInt          = new JTextField();
  JCheckBox         JCkLic              = new JCheckBox();

  JCheckBox         dsg_cb_trace_on     = new JCheckBox();
  JComboBox         dsg_cb_cert_auth_mode= new JComboBox();
  JCheckBox         dsg_ch_process_pw    = new JCheckBox();

  //'server objects' tab
  JButton            JBAddAdap      = new JButton();
  JButton            JBDelAdap      = new JButton();
  JButton            JBEditAdap     = new JButton();
  JButton            dsg_btn_srv_plugin_up = new JButton();
  JButton            dsg_btn_srv_plugin_down = new JButton();

  JTextField         JTxtAuthUserID    = new JTextField();
  JPasswordField     dsg_txt_old_pw    = new JPasswordField();
  JPasswordField     JPWAuthPwd        = new JPasswordField();
  JPasswordField     JPWAuthCnfPwd     = new JPasswordField();

  JButton            dsg_auth_pw       = new JButton();


  // 'ldap' tab
  JTextField        JTxtLdapSrv         = new JTextField();
  JTextField        JTxtLdapSrvBak      = new JTextField();
  JButton           JBtnLdapPortDef     = new JButton();
  JButton           jbBrwLdapRoot       = new JButton();
  JComboBox         JCBLdapSys          = new JComboBox();
  JButton           JBtnLdapSys         = new JButton();
  JTextField        JTLdapGrpDN         = new JTextField();
  JButton           JBtnLdapAdv         = new JButton();

  // returns true (after showing a message) if the field does not hold an integer in range
  boolean isTxtFldInt(JTextComponent txtComp, String szLbl, int iMini,
                      int iMaxi, int iTabIndex, String szAddMsg)
  {
    boolean bInvalidEntry = false;
    // A maximum of exactly 981 turns off the upper bound. The message then shows that resource
    // text instead of a number, and the check below compares against the same text.
    String szMax = (iMaxi == 981)
                   ? res.getString("\u010B")
                   : String.valueOf(iMaxi);


    try {
      // The text is parsed for each bound. An empty or non-numeric field throws
      // NumberFormatException and counts as invalid, as does a value outside [iMini, iMaxi].
      if (Integer.parseInt(txtComp.getText()) < iMini)
        bInvalidEntry = true;
      if (!szMax.equals(res.getString("\u010B")) &&
           Integer.parseInt(txtComp.getText()) > iMaxi)
        bInvalidEntry = true;
    } catch (NumberFormatException excNF) {
      bInvalidEntry = true;
    }
    // The tab is selected before focus is requested, because a component on a hidden tab cannot
    // take focus. The text is selected so the user can type over it.
    if (bInvalidEntry) {
      // requestFocus
      JTabP.setSelectedIndex(iTabIndex);
      txtComp.requestFocus();
      txtComp.selectAll();
      szMsg = res.getString("\uB52D") + szLbl
              + res.getString("\uB52E") + String.valueOf(iMini)
              + res.getString("\uB52F") + szMax;
      if (szAddMsg != null)
        szMsg += szAddMsg;
      claPortAd.messageBox1(szMsg, 1, null, null);
      return true;
    }
    return false;
  };


  /**
   * One listener object, the dialog itself, serves every control. The handlers have to tell events
   * apart by their source.
   */
  void registerListeners()
  {
    // Each adapter row keeps its combo box in column 0 of ppoAdapters, so all iCountAdapters rows
    // must be filled before this runs.
    for (int i=0; i<iCountAdapters; i++)
      ((JComboBox)ppoAdapters[i][0]).addKeyListener(this);

    addWindowListener(this);
    JScAdapters.addKeyListener(this);
    JTAdapters.addKeyListener(this);
    JTAdapters.addMouseListener(this);

    JBtnOK.addActionListener(this);
    JBtnCancel.addActionListener(this);
    JBtnHelp.addActionListener(this);
    JBExtAuthDefIP.addActionListener(this);
    JBExtAuthDefIPBkp.addActionListener(this);
    JBExtAuthDefPort.addActionListener(this);
    JBExtAuthDefPort_bkp.addActionListener(this);
    JBExtAuthRadDefTimeout.addActionListener(this);
    JBRadiusSimuPort.addActionListener(this);
    jb_cluster_port.addActionListener(this);
    JBExtAuthDefExpireTime.addActionListener(this);

    JBtnBrowse.addActionListener(this);
    ds_jb_group_of_created_user.addActionListener(this);
    JBtnPSPortDef.addActionListener(this);
    JBtnPSPortSSLDef.addActionListener(this);
    JBtnTimeoutDef.addActionListener(this);
    JBMuCastGrp.addActionListener(this);
    JBtnLdapPortDef.addActionListener(this);
    jbBrwLdapRoot.addActionListener(this);
    JBtnLdapSys.addActionListener(this);
    JBtnLdapAdv.addActionListener(this);
    JCBInhMeth.addActionListener(this);

    JBAddAdap.addActionListener(this);
    JBDelAdap.addActionListener(this);
    JBEditAdap.addActionListener(this);
    dsg_btn_srv_plugin_up.addActionListener(this);
    dsg_btn_srv_plugin_down.addActionListener(this);

    dsg_auth_pw.addActionListener(this);

    JTabP.addKeyListener(this);
    JRdPS.addKeyListener(this);
    JRdLdap.addKeyListener(this);
    JCBInhMeth.addKeyListener(this);
    JCkToolUserCreation.addKeyListener(this);

    jck_cluster.addKeyListener(this);

    JCkRadiusSimu.addKeyListener(this);
    JRdExtAuthNo.addKeyListener(this);
    JRdExtRacf.addKeyListener(this);
    JRdExtRadius.addKeyListener(this);

    JTExtAuthIP.addKeyListener(this);
    JTExtAuthIPBkp.addKeyListener(this);
    JTExtAuthPort.addKeyListener(this);
    JTExtAuthPort_bkp.addKeyListener(this);
    JTExtAuthRadDefTimeout.addKeyListener(this);
    JTRadiusExpireTime.addKeyListener(this);

    JPwRadiusSharedSecret.addKeyListener(this);
    JPwRadiusSharedSecretConf.addKeyListener(this);
    JPwRadiusSharedSecret_bkp.addKeyListener(this);
    JPwRadiusSharedSecretConf_bkp.addKeyListener(this);

    JChkRadiusWithPT.addKeyListener(this);

    JPwRadiusSimuSharedSecret.addKeyListener(this);
    JPwRadiusSimuSharedSecretConf.addKeyListener(this);

    jpw_cluster_shared_secret.addKeyListener(this);
    jpw_cluster_shared_secret_conf.addKeyListener(this);
    
    JTxtContext.addKeyListener(this);
    JCBAdapNormalConn.addKeyListener(this);
    JChkSecConn.addKeyListener(this);
    JTxtSecPort.addKeyListener(this);
    JTxtNormalPort.addKeyListener(this);
    JTxtTimeout.addKeyListener(this);
    JCkMuCast.addKeyListener(this);
    JTMuCastGrp.addKeyListener(this);
    JBMuCastGrp.addKeyListener(this);
    JCkMet.addKeyListener(this);
    JTxtMetInt.addKeyListener(this);
    JCkLic.addKeyListener(this);

    JTxtAuthUserID.addKeyListener(this);
    JPWAuthPwd.addKeyListener(this);
    JPWAuthCnfPwd.addKeyListener(this);

    dsg_txt_old_pw.addKeyListener(this);

    JTxtLdapSrv.addKeyListener(this);
    JTxtLdapSrvBak.addKeyListener(this);

    JCBLdapSys.addKeyListener(this);
    JTLdapGrpDN.addKeyListener(this);

    JBtnOK.addKeyListener(this);
    JBtnCancel.addKeyListener(this);
    JBtnHelp.addKeyListener(this);

    JBtnBrowse.addKeyListener(this);
    ds_jb_group_of_created_user.addKeyListener(this);
    JBtnPSPortDef.addKeyListener(this);
    JBtnPSPortSSLDef.addKeyListener(this);
    JBtnTimeoutDef.addKeyListener(this);
    JBMuCastGrp.addKeyListener(this);
    JBtnLdapPortDef.addKeyListener(this);
    jbBrwLdapRoot.addKeyListener(this);
    JBtnLdapSys.addKeyListener(this);
    JBtnLdapAdv.addKeyListener(this);

    JBExtAuthDefIP.addKeyListener(this);
    JBExtAuthDefIPBkp.addKeyListener(this);
    JBExtAuthDefPort.addKeyListener(this);
    JBExtAuthDefPort_bkp.addKeyListener(this);
    JBExtAuthRadDefTimeout.addKeyListener(this);
    JBExtAuthDefExpireTime.addKeyListener(this);
    JBRadiusSimuPort.addKeyListener(this);
    jb_cluster_port.addKeyListener(this);

    JBAddAdap.addKeyListener(this);
    JBDelAdap.addKeyListener(this);
    JBEditAdap.addKeyListener(this);
    dsg_cb_cert_auth_mode.addKeyListener(this);
    dsg_ch_process_pw.addKeyListener(this);
    dsg_btn_srv_plugin_up.addKeyListener(this);
    dsg_btn_srv_plugin_down.addKeyListener(this);
    

    // Focus events are wired only on the password and shared-secret fields.
    JPWAuthPwd.addFocusListener(this);
    JPWAuthCnfPwd.addFocusListener(this);
    dsg_txt_old_pw.addFocusListener(this);

    JPwRadiusSimuSharedSecret.addFocusListener(this);
    JPwRadiusSimuSharedSecretConf.addFocusListener(this);
    JPwRadiusSharedSecret.addFocusListener(this);
    JPwRadiusSharedSecretConf.addFocusListener(this);
    JPwRadiusSharedSecret_bkp.addFocusListener(this);
    JPwRadiusSharedSecretConf_bkp.addFocusListener(this);
    jpw_cluster_shared_secret.addFocusListener(this);
    jpw_cluster_shared_secret_conf.addFocusListener(this);

    jck_cluster.addItemListener(this);
    JCkRadiusSimu.addItemListener(this);

    JRdPS.addItemListener(this);
    JRdLdap.addItemListener(this);

    JRdExtAuthNo.addItemListener(this);
    JRdExtRacf.addItemListener(this);
    JRdExtRadius.addItemListener(this);

    JChkRadiusWithPT.addItemListener(this);
    JChkNormalConn.addItemListener(this);
    JChkSecConn.addItemListener(this);
    JCkMuCast.addItemListener(this);
    JCkMet.addItemListener(this);
    JCkLic.addItemListener(this);
    JCBLdapSys.addItemListener(this);
    dsg_cb_trace_on.addItemListener(this);    
    dsg_cb_cert_auth_mode.addItemListener(this);
    dsg_ch_process_pw.addItemListener(this);
  };


  private void onBrwNamingContext()
  {
    String        sIP  = JTxtLdapSrv.getText();
    String        sPort;
    PNode         pNdContxt;

    if (sIP.equals("")) {
      JTabP.setSelectedComponent(JPnlLDAP);
      JTxtLdapSrv.requestFocus();
      szMsg = res.getString("\uB500")
              + res.getString("\u119E")
              + res.getString("\uB501");
      claPortAd.messageBox1(szMsg, 1, null, null);
      return;
    }
    sPort = JTxtLdapPort.getText();
    if (sPort.equals("")) {
      JTabP.setSelectedComponent(JPnlLDAP);
      JTxtLdapPort.requestFocus();
      szMsg = res.getString("\uB502")
              + res.getString("\u11A0")
              + res.getString("\uB503")
              + String.valueOf(389) + res.getString("\uB504");
      pszButtonTxts[0] = res.getString("\uB000");
      pszButtonTxts[1] = res.getString("\u0105");
      pszButtonTxts[2] = res.getString("\u0101");
      claPortAd.messageBox1(szMsg, 3,
                             pszButtonTxts, pnUsrDecsnMsg);
      // Only the choice with index 2 fills in the default port 389 and goes on. Any other answer,
      // including closing the box, stops the browse.
      if (pnUsrDecsnMsg[0] != 2)
        return;
      JTxtLdapPort.setText(String.valueOf(389));
      sPort = JTxtLdapPort.getText();
    }
    // The port is checked against 0..65535 whether it was typed in or just defaulted to 389.
    if (isTxtFldInt(JTxtLdapPort, res.getString("\u11A0"),
             0, 65535, JTabP.indexOfComponent(JPnlLDAP), null))
      return;

    pNdContxt = null;
    try {
      pNdContxt = getNamingContext(sIP, sPort, jckLDAP_SSL.isSelected());
    } catch (Exception e) {
      Log.ds_log.m_log(null, 1000, "Exception", 11335, e);
      JDlgShowMsg.swingMsgBox(fParentFrame, true,
                            res.getString("\u011C")
                          , "Exception occurred:\n" + e
                          , 1, null, null); 
    }
    // After an exception a message has already been shown, so a null context just ends the browse
    // quietly.
    if (pNdContxt == null)
      return;
    // An empty node means the server listed no naming contexts other than the root, so there is
    // nothing to choose from.
    if (pNdContxt.getAttrCount() < 1){
      JDlgShowMsg.swingMsgBox(fParentFrame, true,
                           res.getString("\u011C")
                         , res.getString("\uB679")
                         , 1, null, null);
      return;
    }
    // The modal dialog writes the chosen root into element 0. Null means it was cancelled, and the
    // root field then keeps its old value.
    String[] pszUsrDecsn = new String[1];
    pszUsrDecsn[0] = null;
    try {
      JDlgSelRoot jDlgSelRoot = new JDlgSelRoot(
                                       fParentFrame,
                                       res,
                                       pNdContxt,
                                       4,
                                       pszUsrDecsn);
      // setModal(true) makes setVisible block until the dialog closes, so the array below already
      // holds the user's choice.
      jDlgSelRoot.setModal(true);
      jDlgSelRoot.setVisible(true);
    } catch (Exception exc) {
      Log.ds_log.m_log(null, 1000, "Exception", 11334, exc);
      return;
    }
    if (pszUsrDecsn[0] == null)
      return;
    JTxtLdapRoot.setText(pszUsrDecsn[0]);
  }; //onBrwNamingContext()


  private static PNode getNamingContext(final String sIP,
                                        final String sPort,
                                        boolean bSSL)
            throws Exception
  {
    PNode pNRet = null;
    Hashtable env = new Hashtable();
    javax.naming.ldap.InitialLdapContext ctx = null;

    // set up environment using established connection properties
    env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
            "com.sun.jndi.ldap.LdapCtxFactory");

    boolean bo_was_ssl = false; //Default Zustand SSL-Connection
    // The process-wide "ldap_conn_ssl" feature is read before it may be changed, so it can be put
    // back once the context is created or the connection fails. A caller asking for SSL must not
    // leave the flag switched on for later connections that did not ask for it.
    Object dsl_o = HobContext.getFeature("ldap_conn_ssl"); //Aktueller Zustand SSL-Connection
    if(dsl_o != null)
      bo_was_ssl = ((Boolean)dsl_o).booleanValue();

    try {
      if (bSSL){
        env.put(javax.naming.Context.SECURITY_PROTOCOL, "ssl");
        HobContext.setFeature("ldap_conn_ssl", bSSL);
      }    
      
      // The socket factory is set whether or not SSL was requested. The SSL choice reaches it only
      // through the protocol entry and the shared feature flag.
      env.put("java.naming.ldap.factory.socket", "hob.hlc.LDAPSSLSocketFactory");     
      env.put(javax.naming.Context.SECURITY_AUTHENTICATION, "simple");
      env.put(javax.naming.Context.REFERRAL, "throw");
      env.put("java.naming.ldap.derefAliases", "never");
      String sIPL = sIP;
      if (   sIP.indexOf(':') != -1
          && sIP.charAt(0) != '['
          && !sIP.endsWith("]"))
        sIPL = "[" + sIP + "]"; // add brackets for IPv6 format if needed
      env.put(javax.naming.Context.PROVIDER_URL,
                      "ldap://" + sIPL + ":" + sPort);
      // use this connection to browse namespaces
      ctx = new javax.naming.ldap.InitialLdapContext(env, null);
      
      // Restore the flag right after the context is built, not at the end. The flag only needs to
      // hold while the socket is opened, and the attribute read below can still throw.
      if(!bo_was_ssl)
        HobContext.setFeature("ldap_conn_ssl", false);

      Attributes resultAttr;
      
      {
        // The empty name addresses the root DSE. Only "namingcontexts" is requested, so the
        // directory returns just the list of suffixes.
        resultAttr = ctx.getAttributes("", new String[] {
                                            "namingcontexts"});
      }
      
      // With no attributes the result stays null. The caller treats null as "nothing to show" and
      // returns without a message.
      if (resultAttr != null) {
        pNRet = new PNode();
        Attribute attr = resultAttr.get("namingcontexts");
        int iCount  = 0;
        for (NamingEnumeration vals = attr.getAll();
                               vals.hasMoreElements(); ) {
          String szName = (String)vals.nextElement();
          // An empty naming context names the root itself and is skipped. Kept entries are
          // numbered without gaps from "0", in the order the server returns them.
          if (!szName.equals("")) { //not the root itself
            pNRet.writeString(String.valueOf(iCount), szName, "");
            iCount += 1;
          }
        }
      }
    } catch (Exception e) {
      Log.ds_log.m_log(null, 1000, "Exception", 11333, e);
      
      // On failure the flag is restored here too, because the normal restore above is skipped when
      // the constructor throws.
      if(!bo_was_ssl)
        HobContext.setFeature("ldap_conn_ssl", false);

      // The cause is logged above and rethrown as a plain Exception carrying only its text. The
      // caller only needs the message for its dialog.
      throw new Exception(e.toString());
    }
    return pNRet;
  };






  /**
   * Copies the table rows back onto the matching server plugin nodes by name. The row order
   * becomes the priority, starting at 1. All nodes are then put back under "server_plugins".
   */
  private void m_write_server_objects()
  {
    String             in_title_curr;
    boolean            in_run_curr;
    String             in_params;

    //make sure the last value is not stuck in the cell editor
    if(dsg_tbl_srv_obj.isEditing())
      dsg_tbl_srv_obj.getCellEditor().stopCellEditing();

    for (int i=0; i < dsg_tm_serv_obj.getRowCount(); i++){
      in_title_curr  = (String) dsg_tm_serv_obj.getValueAt(i, 0);
      in_run_curr    = ((Boolean) dsg_tm_serv_obj.getValueAt(i, 1)).booleanValue();
      in_params      = (String) dsg_tm_serv_obj.getValueAt(i, 2);

      //searching for in_title_curr
      Enumeration      dsl_en_serv_obj = dsg_pn_srv_obj.enumNodes();
      PNode            dsl_pn_tmp;
      String           str_name = "";

      while (dsl_en_serv_obj.hasMoreElements()) {
        dsl_pn_tmp = (PNode) dsg_pn_srv_obj.getNode((String) dsl_en_serv_obj.nextElement());
        if(dsl_pn_tmp == null)
          continue;
        str_name = dsl_pn_tmp.readString("name", "");
        // Matching is by the "name" entry. Nodes whose name appears in no row are not changed, and
        // every node with a matching name gets that row's values.
        if(!str_name.equals(in_title_curr))
          continue;

        dsl_pn_tmp.writeBool("run", in_run_curr, true);
        dsl_pn_tmp.writeString("params", in_params, "");
        // The priority is 1-based, taken from the row position, so moving rows up or down in the
        // table changes the order here.
        dsl_pn_tmp.writeInt("priority", i + 1, -1);
      }
    }
    //replace the server objects subnode
    pNdHLPortServ.delNode("server_plugins");
    pNdHLPortServ.addNode(dsg_pn_srv_obj);
  }




  /**
   * Bit 0x0400 of "dotrace" turns the TCP trace on or off. The other bits read from the node are
   * kept as they were.
   */
  private void m_write_tracing()
  {
    int                    inl_dotrace = 0;
    inl_dotrace = pNdHLPortServ.readInt("dotrace", 0);

    if(dsg_cb_trace_on.isSelected()){
      inl_dotrace |= 0x0400;
      String str_temp = "";

      String str_ip = dsg_trace_ip.getText();
      if(str_ip.length() > 0){
        str_temp = "host=" + str_ip;
      }

      String str_port = dsg_trace_port.getText();
      if(str_port.length() > 0){
        if(str_temp.length() > 0)
          str_temp += " ";
        str_temp += "port" + "=" + str_port;
      }
      pNdHLPortServ.writeString("tcptrace", str_temp, "");

    }else
      inl_dotrace &= ~0x0400;    

    pNdHLPortServ.writeInt("dotrace", inl_dotrace, 0);          
  }



  /**
   * Loads the dialog from "dotrace" and "tcptrace". The checkbox is only ever set here, never
   * cleared.
   */
  private void m_setup_tracing()
  {
    int                    in_dotrace = pNdHLPortServ.readInt("dotrace", 0);
    if((in_dotrace & 0x0400) == 0x0400)
      dsg_cb_trace_on.setSelected(true);

    String str_temp = pNdHLPortServ.readString("tcptrace", "");

    // The filter is split on spaces into key=value tokens, the same form m_write_tracing builds. A
    // missing key leaves its field unchanged.
    String[]    strr_tokens = CHM.tokenize(str_temp, " ");

    String     str_host_filter = CHM.m_read_key_value("host", strr_tokens);
    if(str_host_filter != null)
      dsg_trace_ip.setText(str_host_filter);

    String     str_port_filter  = CHM.m_read_key_value("port", strr_tokens);
    if(str_port_filter != null)
      dsg_trace_port.setText(str_port_filter);    
  }
}
