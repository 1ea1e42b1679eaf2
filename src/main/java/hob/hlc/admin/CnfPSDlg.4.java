package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.util.Arrays;
import hob.hlc.util.TblMdlServObj;
import hob.hlc.utilc.HelperExcep;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/////////////////////////////////////////////////////////////////////////////
// class CnfPSDlg: This is the dialog user enters property settings.
/////////////////////////////////////////////////////////////////////////////
public class CnfPSDlg extends JDialog
                      implements ActionListener, FocusListener, ItemListener,
                              KeyListener, MouseListener, WindowListener {

  void onOK() { // Parameter checking and closing.
    // A null from getFields() means a field check failed; the dialog stays open so the user can
    // correct it.
    if(getFields()==null) return;
    closeCnfPSDlg();
  } // END onOK()

  /** Clicking the cancel button.
    Marks the user's decision as cancelled (-1) and closes the dialog.
  */
  void onCancel() {
    // pnUsrDecsn is the caller's one-element result slot; -1 tells it the user cancelled.
    if(pnUsrDecsn != null) pnUsrDecsn[0] = -1;
    closeCnfPSDlg();
  }

  // Title of the cluster tab.
  private String str_cluster = "Cluster";

// Escape cancels, Enter moves the focus to OK, Down toggles the authentication radio buttons:
@Override
public void keyReleased(KeyEvent kv)
 { Object oF = kv.getSource();
   int kcd = kv.getKeyCode();

   if(kcd==KeyEvent.VK_ESCAPE)
    { kv.consume();
      onCancel();
      return;
    }
   else
      if(kcd==KeyEvent.VK_ENTER)
       { kv.consume();
         // Enter only moves focus to OK and does not confirm, so a stray Enter in a text field
         // cannot close the dialog.
         JBtnOK.requestFocus();
         return;
       }

   // Down only swaps between the PS and LDAP radio buttons and only when the focused one is
   // selected; otherwise the key is left to normal handling.
   if(kcd == KeyEvent.VK_DOWN)
    { if(oF==JRdPS && JRdPS.isSelected())
       { kv.consume();
         JRdPS.setSelected(false);
         JRdLdap.setSelected(true);
         JRdLdap.requestFocus();
         return;
       }
      if(oF==JRdLdap && JRdLdap.isSelected())
       { kv.consume();
         JRdLdap.setSelected(false);
         JRdPS.setSelected(true);
         JRdPS.requestFocus();
         return;
       }
    }
 } // END public void keyReleased(KeyEvent kv)

@Override public void keyTyped(KeyEvent kev)
 { }

private boolean bCreateUserInLdap;
private boolean bReplacePwInLdap;
private ResourceBundle resSOM;
private String sLDAPSearchUser, sLDAPSearchUserPw;
private String sLDAPSearchUserStart, sLDAPSearchAttr;
private int iLDAPCreateUserPort;
private String sLDAPCreateIn, sLDAPCreateMemberof;
private  String[] pszKeyAttribs = new String[Arrays.LDAPCOD_SYSGENGEN.length];
// Key attributes of the generic LDAP server type:
private String pszGenerKeyAttr[]  = new String[Arrays.LDAPCOD_SYSGENGEN.length];

private boolean bDoubleClicked = false;

@Override
public void mousePressed(MouseEvent mev) { }

@Override
public void mouseEntered(MouseEvent mev) { }

@Override
public void mouseExited(MouseEvent mev) { }

@Override
public void mouseClicked(MouseEvent mev) { }

TblMdlServObj dsg_tm_serv_obj;
private JTable dsg_tbl_srv_obj;

/** mouseReleased(.) handles double-clicking network adapters.
*/
@Override
public void mouseReleased(MouseEvent eMouse)
 { Object src = eMouse.getSource();
   // The guard flag blocks a second edit from starting while onAddDelEditAdapters(1) is still
   // running, e.g. from a nested event loop of a modal dialog.
   if( (src==JTAdapters) & (eMouse.getClickCount()==2) &&
       !bDoubleClicked)
    { bDoubleClicked = true;
      onAddDelEditAdapters(1);
      // The flag is reset only on normal return; an exception from the edit would leave
      // double-click editing disabled.
      bDoubleClicked = false;
      return;
    }
 } // END public void mouseReleased( MouseEvent eMouse)

/** cnfps' online help for the selected tab.
*/
private void onHelp()
 { setCursor(new Cursor(Cursor.WAIT_CURSOR));
   String szHelpFile = null;

   String sTitle = JTabP.getTitleAt(JTabP.getSelectedIndex());
   // Tab titles are matched against localized resource strings case-insensitively; the cluster and
   // trace titles are compared with fixed texts instead.
   if( sTitle.equalsIgnoreCase(res.getString("\u1171")) )
      szHelpFile = "ExtrasPSPropertiesTab.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u1173")) )
      szHelpFile = "ExtrasPSConnectTab.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u1174")) )
      szHelpFile = "ExtrasPSAuthentTab.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u1175")) )
      szHelpFile = "ExtrasPSLDAPTab.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u11b3")) )
      szHelpFile = "ExtrasPSExtAuth.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u11b4")) )
      szHelpFile = "ExtrasPSRadiusSrv.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u11cb")) )
      szHelpFile = "ExtrasPSNetAdapt.html";
   else if( sTitle.equalsIgnoreCase(str_cluster) )
      szHelpFile = "ExtrasPSCluster.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u11cc")) )
      szHelpFile = "ExtrasPSPluginTab.html";
   else if( sTitle.equalsIgnoreCase("Trace") )
      szHelpFile = "ExtrasPSTraceTab.html";
   else if( sTitle.equalsIgnoreCase(res.getString("\u11e4")) )
      szHelpFile = "ExtrasPSCertAuth.html";

   // Tabs with no matching title open no help, but the cursor is still reset.
   if(szHelpFile != null) CHM.showDoc(res, szHelpFile);
   setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
 } // END onHelp()

Frame fParentFrame;
EntprAdmin claPortAd;
int[] pnUsrDecsn;

JButton JBtnOK = new JButton();
JTabbedPane JTabP = new JTabbedPane();
JRadioButton JRdPS = new JRadioButton();
JRadioButton JRdLdap = new JRadioButton();
JRadioButton JRdExtRacf = new JRadioButton();
JRadioButton JRdExtRadius = new JRadioButton();
JPanel JPnlAuthor = new JPanel();
JTextField JTxtAuthUserID = new JTextField();
JLabel dsg_lbl_old_pw = new JLabel();
JPasswordField dsg_txt_old_pw = new JPasswordField();
JLabel JLblAuthPwd = new JLabel();
JPasswordField JPWAuthPwd = new JPasswordField();
JLabel JLblAuthCnfPwd = new JLabel();
JPasswordField JPWAuthCnfPwd = new JPasswordField();
JPanel JPnlLDAP = new JPanel();
JTextField JTxtLdapSrv      = new JTextField();
JTextField JTxtLdapSrvBak   = new JTextField();
JTextField JTxtLdapPort     = new JTextField();
JTextField JTxtLdapRoot     = new JTextField();
JComboBox JCBLdapSys = new JComboBox<>();
JCheckBox jckLDAP_SSL = new JCheckBox();

private ResourceBundle res;

String szMsg; // general string message

private  JTable JTAdapters;
/** Changes the authentication password on the server.
*/
private void m_change_auth_pw()
 { // Local:
   char[] chr_pw;
   String str_old_pw;
   String str_new_pw;
   String str_cnf_pw;
   String str_user_dn;

   // Error testing:
   chr_pw = dsg_txt_old_pw.getPassword();
   str_old_pw = new String(chr_pw);
   chr_pw = JPWAuthPwd.getPassword();
   str_new_pw = new String(chr_pw);
   chr_pw = JPWAuthCnfPwd.getPassword();
   str_cnf_pw = new String(chr_pw);

   // Checks run in order old, new, confirmation, match, difference; the first failure selects the
   // authentication tab, focuses the offending field and stops.
   if (str_old_pw.length() < 1)
    { JTabP.setSelectedComponent(JPnlAuthor);
      dsg_txt_old_pw.requestFocus();
      szMsg=res.getString("\ub500")+dsg_lbl_old_pw.getText()+
            res.getString("\ub501");
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg, 1, null,null);
      return;
    }
   if (str_new_pw.length() < 1)
    { JTabP.setSelectedComponent(JPnlAuthor);
      JPWAuthPwd.requestFocus();
      szMsg=res.getString("\ub500")+
            JLblAuthPwd.getText()+
            res.getString("\ub501");
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg, 1, null,null);
      return;
    }
   if (str_cnf_pw.length() < 1)
    { JTabP.setSelectedComponent(JPnlAuthor);
      JPWAuthCnfPwd.requestFocus();
      szMsg=res.getString("\ub500")+
            JLblAuthCnfPwd.getText()+
            res.getString("\ub501");
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg, 1, null,null);
      return;
    }
   if (!str_cnf_pw.equals(str_new_pw))
    { JTabP.setSelectedComponent(JPnlAuthor);
      JPWAuthPwd.requestFocus();
      szMsg="New password and its confirmation does not match." ;
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg, 1, null,null);
      return;
    }
   // Rejects a new password equal to the old one after confirmation matched.
   if (str_old_pw.equals(str_new_pw))
    { JTabP.setSelectedComponent(JPnlAuthor);
      dsg_txt_old_pw.requestFocus();
      szMsg= "Old and new password must be different.";
      JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg, 1, null,null);
      return;
    }
   str_user_dn = JTxtAuthUserID.getText();
   String str_new_pw_enc = "";
   String str_old_pw_enc;

   // Encrypting:
   try {str_new_pw_enc = HlSet.m_encrypt_password( str_new_pw, str_user_dn ); }
   catch (Exception dsl_e1)
    { Log.ds_log.m_log(null, 1000, "Exception",
                         11736, dsl_e1);
      JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
                "Encrypting the new password failed.\n"+dsl_e1.getMessage() ,
                1, null,null);
      return;
    }

   // Both passwords are encrypted with the same user DN as key input; any failure aborts before
   // the fields are cleared or anything is sent.
   try {str_old_pw_enc = HlSet.m_encrypt_password( str_old_pw, str_user_dn ); }
   catch (Exception dsl_e1)
    { Log.ds_log.m_log(null, 1000, "Exception",
                         11737, dsl_e1);
      JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
                "Encrypting the old password failed.\n"+dsl_e1.getMessage() ,
                1, null,null);
      return;
    }

   // Assembling and sending PNode cmd to the server:
   dsg_txt_old_pw.setText("");
   JPWAuthPwd.setText("");
   JPWAuthCnfPwd.setText("");
   PNode dsl_pn = new PNode();
   dsl_pn.writeInt("cmd", 110, -1);
   dsl_pn.writeString("dn", str_user_dn , null);
   dsl_pn.writeString("password", str_old_pw_enc, "");
   dsl_pn.writeString("newpassword", str_new_pw_enc, "");
   try {claPortAd.m_send_hlgeneric_excp(dsl_pn, null );
       }
   catch (Exception dsl_e)
    { Log.ds_log.m_log(null, 1000, "Exception",
                         11836, dsl_e);

      JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
                "Setting the password failed.\n"+dsl_e.getMessage() ,
                1, null,null);
      return;
    }
   JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",res.getString("\u11f8") ,
                           1, null, null);

   // The server password is changed first; the startup file is rewritten only after the command
   // succeeded, so a failure there leaves only the file stale, not the server account.
   m_change_pw_wspagent(str_new_pw);
 } // END private void m_change_auth_pw()




/** Writes out on file WspAssistStartup.xml stored on EA Server (additionally).
*/
private void m_change_pw_wspagent(final String str_new_pw)
 { // Local:
   String str_filename = "WspAssistStartup.xml";
   byte[] byr = null;

   // Executing (first read + know user name):
   try { byr = claPortAd.m_get_file_from_easerver("easerver", str_filename, 1, false);
         // A null read result ends silently with no message: no file means nothing to update.
         if(byr == null) return;
       }
   catch (Exception dsl_e)
    { Log.ds_log.m_log(null, 1000,
                        "Exception", "11840", dsl_e);
      JOptionPane.showMessageDialog(fParentFrame,
                       "11840: Reading file '" + str_filename +
                          "' from EA Server failed.\n" +
                          HelperExcep.m_get_exception_msg(dsl_e),
                       "HOB EA Administration",
                       JOptionPane.ERROR_MESSAGE);
      return;
    }
   PNode dsl_pn = new PNode(byr);

   // Encrypting new pw:
   String str_user = dsl_pn.readString("user", "");
   String str_pw_enc = "";
   // The new password is encrypted against the user name read from the file, not the DN typed in
   // the dialog, so the two may yield different ciphertexts.
   try { str_pw_enc = HlSet.m_encrypt_password( str_new_pw, str_user); }
   catch (Exception dsl_e1)
    { Log.ds_log.m_log(null, 1000,
                        "Exception", "11838", dsl_e1);
      JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
                  "11838: Encrypting the new password failed.\n"+dsl_e1.getMessage(),
                  1, null,null);
      return;
    }
   // Only the password entry is replaced; every other entry read from the file is written back
   // unchanged.
   dsl_pn.writeString("password", str_pw_enc, "");

   // Uploading:
   try {claPortAd.m_put_file_to_easerver(dsl_pn.toByteArray(),
                 "easerver", str_filename, 1, false, 2, false);
       } catch (Exception dsl_e)
    { Log.ds_log.m_log(null, 1000,
                        "Exception", "11839", dsl_e);
      JOptionPane.showMessageDialog(fParentFrame,
                       "11839: Saving file '" + str_filename +
                          "' to EA Server failed.\n" +
                          HelperExcep.m_get_exception_msg(dsl_e),
                       "HOB EA Administration",
                       JOptionPane.ERROR_MESSAGE);
    }
 } // END private void m_change_pw_wspagent()

//------------------------------------------------------------
/** Selects the key attributes for the LDAP users&groups of the given server type.
*/
private void setupKeyAttribs(int iIdx)
{
  switch(iIdx)
    { case 1 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENIBM;
               break;
      case 2 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENMSA;
               break;
      case 3 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENNSC;
               break;
      case 4 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENNOV;
               break;
      case 5 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENSIE;
               break;
      case 6 : pszKeyAttribs = Arrays.LDAPCOD_SYSGENOPEN;
               break;
      // The generic type falls back to the default generic table while no custom attributes are
      // loaded.
      case 7 : pszKeyAttribs = (pszGenerKeyAttr == null) ?
                               Arrays.LDAPCOD_SYSGENGEN : pszGenerKeyAttr;
               break;
      case 8 : pszKeyAttribs = Arrays.LDAPCOD_SYS_OPENDS;
               break;
      case 9 : pszKeyAttribs = Arrays.LDAPCOD_SYS_OPENDJ;
               break;
      // An unknown index is only logged; pszKeyAttribs keeps its previous value.
      default : Log.ds_log.m_log(null, 800, "case iIdx leads to default: " + iIdx ,
                               11875, null);
             return;
   }
} // END setupKeyAttribs(.)


/* Launches JDLDAPUser dialog.
*/
private void onLdapAdv()
 { // Decrypting the stored search user password:
   String sOldPw = sLDAPSearchUserPw;
   // An empty stored password is passed on as empty without decrypting; a failed decryption is
   // reported and also falls back to empty so the dialog still opens.
   if(!sOldPw.equals(""))
    { char[] pchInput = sOldPw.toCharArray();
      char[] pchUserNm = sLDAPSearchUser.toCharArray();
      char[][] ppchPwOutput = new char[1][];

      if( HlSet.AUrps2(pchInput, pchUserNm, ppchPwOutput ) )
          sOldPw = new String(ppchPwOutput[0]);
      else
       { JDlgShowMsg.swingMsgBox(fParentFrame,
           true, res.getString("\u1000"), resSOM.getString("\u9542"),
            1, null, null);
         sOldPw = "";
       }
    } // END ..not equal ""

   String sBase = JTxtLdapRoot.getText();

   // Writing out fields collected so far:
   PNode pnTrans = new PNode();
   // The base is sent with a leading comma, e.g. "o=corp" becomes ",o=corp", presumably for
   // appending to a relative name; an empty root writes no base entry at all.
   if(sBase.length() > 0) pnTrans.writeString("base", ","+sBase, "");
   pnTrans.writeString("dn", sLDAPSearchUser, "");
   pnTrans.writeString("password", sOldPw, "");
   pnTrans.writeBool("createuser", bCreateUserInLdap, false);
   pnTrans.writeBool("replace_pw", bReplacePwInLdap, false);

   pnTrans.writeString("hostip1", JTxtLdapSrv.getText(), "");
   pnTrans.writeString("hostip2", JTxtLdapSrvBak.getText(), "");

   // A true result means the port text is not an integer in 0..65535, so the dialog is not opened;
   // only after this check is parseInt free of NumberFormatException.
   if(isTxtFldInt(JTxtLdapPort, res.getString("\u11a0"), 0, 65535, JTabP.indexOfComponent(JPnlLDAP), null))
      return;
   int iPort = Integer.parseInt( JTxtLdapPort.getText() );

   pnTrans.writeInt("port", iPort, 389);
   pnTrans.writeBool("secure_to_ldap", jckLDAP_SSL.isSelected(), false);
   // The combo index is zero-based while server types start at 1, so index 0 is sent as type 1;
   // this matches the case numbers in setupKeyAttribs.
   pnTrans.writeInt("srvtype", JCBLdapSys.getSelectedIndex()+1, 2);

   // The generic server type uses its own key attributes:
   if((JCBLdapSys.getSelectedIndex()+1) == 7)
    { if(pszGenerKeyAttr != null) { pnTrans.writeString("ldapkeyuser", pszGenerKeyAttr[0], "person");
                                    pnTrans.writeString("ldapkeygroup", pszGenerKeyAttr[1], "groupofuniquenames");
                                    pnTrans.writeString("ldapkeymember", pszGenerKeyAttr[3], "");
                                    pnTrans.writeString("ldapuserprefix", pszGenerKeyAttr[4], "");
                                  }
    }
   else { if(pszKeyAttribs != null) { pnTrans.writeString("ldapkeyuser", pszKeyAttribs[0], "person");
                                      pnTrans.writeString("ldapkeygroup", pszKeyAttribs[1], "groupofuniquenames");
                                      pnTrans.writeString("ldapkeymember", pszKeyAttribs[3], "");
                                      pnTrans.writeString("ldapuserprefix", pszKeyAttribs[4], "");
                                    }
        }
   // For user creation:
   pnTrans.writeString("ldap_create_in", this.sLDAPCreateIn, "cn=users");
   pnTrans.writeString("ldap_create_memberof", this.sLDAPCreateMemberof, "");
   pnTrans.writeInt("ldap_create_port", iLDAPCreateUserPort, 636);

   pnTrans.writeString("ldapsearchuserstart", sLDAPSearchUserStart, "");
   pnTrans.writeString("ldapsearchattr", sLDAPSearchAttr, "");
   int iMode = 0;

   // Bit 4 marks RADIUS and bit 8 RACF external authentication; both may be set in one mode value.
   if(JRdExtRadius.isSelected()) iMode |= 4;
   if(JRdExtRacf.isSelected()) iMode |= 8;

   // Executing:
   try { new JDLDAPUser(fParentFrame, claPortAd, iMode, pnTrans).setVisible(true); }
   catch (Exception dsl_e)
    { Log.ds_log.m_log(null, 1000, "Exception", 11337, dsl_e);
      return;
    }
   // Reading out (the dialog may have been cancelled):
   if(pnTrans.readInt("p_ret", 0) == -1) return;

   sLDAPSearchUser = pnTrans.readString("dn", "");
   sLDAPSearchUserPw = pnTrans.readString("password", "");
   if(!sLDAPSearchUserPw.equals(""))
    { char[][] ppchPwd = new char[1][];
      ppchPwd[0] = null;

      // The returned password is re-encrypted with the returned DN before it is stored; if that
      // fails, the new DN is kept but the password and all later settings are not updated.
      if( !HlSet.AUrps1(sLDAPSearchUserPw.toCharArray(), sLDAPSearchUser.toCharArray(), ppchPwd) )
       { JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                              resSOM.getString("\u9524"), 1, null, null);
         return;
       }
      sLDAPSearchUserPw = new String(ppchPwd[0]);
    }
   // These flags are read from static checkboxes of JDLDAPUser rather than from pnTrans, so they
   // reflect the last state of that dialog's controls.
   bCreateUserInLdap = JDLDAPUser.JCkCreateUserInLdap.isSelected();
   bReplacePwInLdap = JDLDAPUser.JCkReplacePwInLdap.isSelected();

   sLDAPCreateIn = pnTrans.readString("ldap_create_in", "cn=users");
   sLDAPCreateMemberof = pnTrans.readString("ldap_create_memberof", "");
   iLDAPCreateUserPort = pnTrans.readInt("ldap_create_port", 636);

   sLDAPSearchUserStart = pnTrans.readString("ldapsearchuserstart", "");
   sLDAPSearchAttr = pnTrans.readString("ldapsearchattr", "");
 } // END private void onLdapAdv()

/** Moves the selected server plugin one row up or down.
*/
private void m_change_priority_srv_plugin(boolean bo_down)
 { int in_sel = dsg_tbl_srv_obj.getSelectedRow();
   if(in_sel == -1)
    { JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
                "Please select an item.", 1, null, null);
      return;
    }
   // An up move that fails, e.g. on the first row, leaves selection unchanged; the model reports
   // whether it moved.
   if(!bo_down)
    { if(dsg_tm_serv_obj.m_one_row_up(in_sel))
       { dsg_tbl_srv_obj.setRowSelectionInterval(in_sel - 1, in_sel - 1);
         dsg_tbl_srv_obj.scrollRectToVisible(dsg_tbl_srv_obj.getCellRect(in_sel - 1, 0, true));
       }
      return;
    }
   // After a successful move the selection follows the row so repeated clicks keep moving the same
   // plugin.
   if(dsg_tm_serv_obj.m_one_row_down(in_sel))
    { dsg_tbl_srv_obj.setRowSelectionInterval(in_sel + 1, in_sel + 1);
      dsg_tbl_srv_obj.scrollRectToVisible(dsg_tbl_srv_obj.getCellRect(in_sel + 1, 0, true));
    }
 } // END private void m_change_priority_srv_plugin(.)
} // END public class CnfPSDlg
