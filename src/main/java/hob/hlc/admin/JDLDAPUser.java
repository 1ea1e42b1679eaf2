/*
 * Shows a modal dialog where an administrator enters an LDAP logon DN and password, a user search
 * start and attribute, and user-sync options. Initial values are read from the PNode passed in,
 * and edited values are written back to it. The constructor builds the widgets in initComponents,
 * fills them from the PNode and the resource bundles, then registers this object as the one
 * listener for buttons, keys, checkboxes and window close. toggleUserSync keeps the search and
 * sync fields enabled or disabled in line with the two checkboxes. OK validates and stores the
 * fields, Cancel only stores p_ret -1, and both then hide the dialog; the browse buttons open an
 * LDAP connection and a tree picker to fill one DN field.
 */
package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.IEntprAdmin;
import hob.hlc.util.JDlgBrwTree;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.Startup;
import hob.tools.logging.Log;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JDialog;

/**
* Dialog for the LDAP admin logon, the user search and the user sync options.
*/
public class JDLDAPUser extends JDialog
   implements ActionListener, ItemListener, KeyListener , WindowListener {

   /**
    * Must be non-null, since the constructor throws otherwise. It supplies the three resource
    * bundles and is passed on to the LDAP browse tree.
    */
   private IEntprAdmin                claEntprAdmin;

   /**
    * Owner of this dialog and of every message box and browse tree it opens.
    */
   private java.awt.Frame             parent;

   /**
    * Settings node shared with the caller. It is read to fill the fields and to build browse
    * connections, and written by onOK and onCancel. Must be non-null.
    */
   private PNode                      pnTrans;
   /**
    * Base suffix read from key "base". It is shown in the four base labels beside the DN fields
    * and stripped from DNs picked while browsing. The browse code treats its first character as a
    * separator and passes sBase.substring(1) as the LDAP root.
    */
   private String                     sBase;

   /**
    * Main bundle for the title, labels, button texts, messages and the help call; all three
    * bundles are taken from claEntprAdmin once, in the constructor.
    */
   private final ResourceBundle res;
   /**
    * Used for the search labels and for the message shown when HlSet.AUrps1 rejects the logon.
    */
   private final ResourceBundle resSOM;
   /**
    * Handed to HlSet.setRes before each browse connection.
    */
   private final ResourceBundle resHlSet;

   private javax.swing.JButton JBBrwCreateIn;
   private javax.swing.JButton JBBrwGroup;
   private javax.swing.JButton JBBrwSearchAt;
   private javax.swing.JButton JBCnc;
   private javax.swing.JButton JBHlp;
   private javax.swing.JButton JBOk;
   private javax.swing.JButton JBPortDefault;
   /**
    * Static, so each new dialog replaces the shared reference with its own checkbox in
    * initComponents. Outside readers see the boxes of the most recently built dialog.
    */
   public static javax.swing.JCheckBox JCkCreateUserInLdap;
   public static javax.swing.JCheckBox JCkReplacePwInLdap;
   private javax.swing.JLabel JLBase_CreateIn;
   private javax.swing.JLabel JLBase_DN;
   private javax.swing.JLabel JLBase_Grp;
   private javax.swing.JLabel JLBase_SearchAt;
   private javax.swing.JLabel JLCreateIn;
   private javax.swing.JLabel JLGroup;
   private javax.swing.JLabel JLLineUserSync;
   private javax.swing.JLabel JLPort;
   private javax.swing.JLabel JLPwd;
   private javax.swing.JLabel JLSearchAt;
   private javax.swing.JLabel JLSearchAttr;
   private javax.swing.JLabel JLSpecSearchAttr;
   private javax.swing.JLabel JLUserDN_NoBase;
   private javax.swing.JPanel JPAdminLogon;
   private javax.swing.JPanel JPBtn;
   private javax.swing.JPanel JPOptions;
   private javax.swing.JPanel JPUserSearch;
   private javax.swing.JPanel JPUserSync;
   private javax.swing.JPasswordField JPwd;
   private javax.swing.JTextField JTCreateIn;
   private javax.swing.JTextField JTGroup;
   private javax.swing.JTextField JTPort;
   private javax.swing.JTextField JTSearchAt;
   private javax.swing.JTextField JTSearchAttr;
   private javax.swing.JTextField JTUserDN_NoBase;


   /**
    * Throws if claEntprAdmin or pnTrans is null, before any widget is built. The order of steps
    * matters. Widgets must exist before the enabling logic runs. The reset for the flag-off case
    * runs before listeners exist, so it fires no events. Saved checkbox states are applied after
    * registerListeners, so their item events drive toggleUserSync.
    */
   public JDLDAPUser(Frame parent, IEntprAdmin claEntprAdmin, int iMode, PNode pnTrans)
      throws Exception {
      super(parent, true);

      this.parent       = parent;
      this.claEntprAdmin = claEntprAdmin;
      if (this.claEntprAdmin == null){
          throw new Exception("801001: claEntprAdmin is null");
      }
      this.pnTrans      = pnTrans;
      if (this.pnTrans == null){
          throw new Exception("801002: pnTrans is null");
      }

      res = claEntprAdmin.m_res();
      resSOM = claEntprAdmin.resSOM();
      resHlSet = claEntprAdmin.resHlSet();

      // Creates every component with placeholder texts; everything below only relabels, fills and
      // enables them.
      initComponents();

      // Set when bit 8 or bit 4 of iMode is set. For example, iMode 12 or 4 gives true and iMode 2
      // gives false.
      boolean bExtAuthIsOn = ((iMode & 8) == 8) || ((iMode & 4) == 4);

      // With the flag off, both sync checkboxes are forced off and greyed out, so only the user
      // search fields stay usable. toggleUserSync is called directly because no item listener is
      // registered yet.
      if (!bExtAuthIsOn) {
         JCkCreateUserInLdap.setSelected(false);
         JCkReplacePwInLdap.setSelected(false);
         toggleUserSync();

         // toggleUserSync has already enabled these with both boxes off; the explicit calls keep
         // the search controls usable in this mode.
         JLSearchAt.setEnabled(true);
         JTSearchAt.setEnabled(true);
         JLBase_SearchAt.setEnabled(true);
         JBBrwSearchAt.setEnabled(true);

         JCkCreateUserInLdap.setEnabled(false);
         JCkReplacePwInLdap.setEnabled(false);
      }

      registerListeners();

      // The localized title and border texts replace the English placeholders set in
      // initComponents.
      setTitle(MessageFormat.format(res.getString("\u11b5"),new String[] {"Administrator/"+res.getString("\u300f")}));

      JPAdminLogon.setBorder(new javax.swing.border.TitledBorder(
                      new javax.swing.border.TitledBorder(
                      new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)),
                      MessageFormat.format(res.getString("\u3000"),
                                           new String[] {
                                              "Administrator", res.getString("\u300f")}
                                           ))));
      // An empty or missing "dn" falls back to a default administrator DN, which the base label
      // beside the field completes.
      String sDN_NoBase = pnTrans.readString("dn", "");
      if (sDN_NoBase.equals("")) {
         sDN_NoBase = "cn=administrator,cn=users";
      }
      JTUserDN_NoBase.setText(sDN_NoBase);

      JLPwd.setText(res.getString("\u3006"));
      // Fills in the stored password in clear text; onOK writes the edited value back under the
      // same key.
      JPwd.setText(pnTrans.readString("password", ""));

      JPOptions.setBorder(new javax.swing.border.TitledBorder(
                      new javax.swing.border.TitledBorder(
                      new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)),
                      res.getString("\u012f"))));

      JPUserSearch.setBorder(new javax.swing.border.TitledBorder(
                          new javax.swing.border.TitledBorder(
                          new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)),
                          res.getString("\u1179"))));
      JLSearchAt.setText(resSOM.getString("\u2702"));
      JTSearchAt.setText(pnTrans.readString("ldapsearchuserstart", ""));
      JLSpecSearchAttr.setText(resSOM.getString("\u12a8"));
      JLSearchAttr.setText(resSOM.getString("\u2703")+":");
      JTSearchAttr.setText(pnTrans.readString("ldapsearchattr", ""));

      JPUserSync.setBorder(new javax.swing.border.TitledBorder(
                          new javax.swing.border.TitledBorder(
                          new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)),
                          res.getString("\u117a"))));
      JLLineUserSync.setText(res.getString("\ub6c4"));
      JCkCreateUserInLdap.setText(res.getString("\u1194"));
      JLCreateIn.setText(res.getString("\u11ba" )+ ":");
      // Create-in defaults to "cn=users" and the port to 636. These are the same defaults onOK
      // passes when writing and the Default button restores.
      JTCreateIn.setText (pnTrans.readString("ldap_create_in", "cn=users"));
      JCkReplacePwInLdap.setText(" " + res.getString("\u11bc"));
      JLGroup.setText( res.getString("\u11bb")+ ":");
      JTGroup.setText(pnTrans.readString("ldap_create_memberof", ""));
      JTPort.setText(String.valueOf(pnTrans.readInt ("ldap_create_port", 636)));
      JBPortDefault.setText(res.getString("\u0105"));

      // The same base text is shown next to every DN field, so each field holds only the part in
      // front of the base.
      sBase = pnTrans.readString("base", "");
      JLBase_DN.setText(sBase);
      JLBase_SearchAt.setText(sBase);
      JLBase_Grp.setText(sBase);
      JLBase_CreateIn.setText(sBase);

      JBOk.setText(res.getString("\u1180"));
      JBCnc.setText(res.getString("\u1181"));
      JBHlp.setText(res.getString("\u1182"));

      // Applied after registerListeners. setSelected fires itemStateChanged only when the state
      // actually changes. A stored true therefore runs toggleUserSync, while both false keeps the
      // disabled defaults from initComponents, which already match. replace_pw is set first; a
      // stored createuser of true forces it on in any case.
      if (bExtAuthIsOn) {
         JCkReplacePwInLdap.setSelected(pnTrans.readBool("replace_pw",false));
         JCkCreateUserInLdap.setSelected(pnTrans.readBool("createuser", false));
      }
      // pack works out the height; the width is then fixed at 750 before the dialog is centred.
      pack();
      Dimension dim = getSize();
      setSize(750, dim.height);
      hob.hlc.utilc.HelperAWT.centerCompToScreen(this);
   }


   /**
    * Builds three stacked sections on GridBagLayouts: admin logon, options and buttons. Sync
    * fields start disabled and search fields enabled, which matches both checkboxes unchecked. The
    * dialog is therefore consistent before toggleUserSync first runs.
    */
   private void initComponents() {

      this.JPAdminLogon = new javax.swing.JPanel();
      this.JLUserDN_NoBase = new javax.swing.JLabel();
      this.JTUserDN_NoBase = new javax.swing.JTextField();
      this.JLBase_DN = new javax.swing.JLabel();
      this.JLPwd = new javax.swing.JLabel();
      this.JPwd = new javax.swing.JPasswordField();
      this.JPOptions = new javax.swing.JPanel();
      this.JPUserSearch = new javax.swing.JPanel();
      this.JLSearchAt = new javax.swing.JLabel();
      this.JTSearchAt = new javax.swing.JTextField();
      this.JLBase_SearchAt = new javax.swing.JLabel();
      this.JBBrwSearchAt = new javax.swing.JButton();
      this.JPUserSync = new javax.swing.JPanel();
      this.JLLineUserSync = new javax.swing.JLabel();
      this.JCkCreateUserInLdap = new javax.swing.JCheckBox();
      this.JLGroup = new javax.swing.JLabel();
      this.JTGroup = new javax.swing.JTextField();
      this.JLBase_Grp = new javax.swing.JLabel();
      this.JBBrwGroup = new javax.swing.JButton();
      this.JCkReplacePwInLdap = new javax.swing.JCheckBox();
      this.JLCreateIn = new javax.swing.JLabel();
      this.JTCreateIn = new javax.swing.JTextField();
      this.JLBase_CreateIn = new javax.swing.JLabel();
      this.JBBrwCreateIn = new javax.swing.JButton();
      this.JLPort = new javax.swing.JLabel();
      this.JTPort = new javax.swing.JTextField();
      this.JBPortDefault = new javax.swing.JButton();
      this.JLSpecSearchAttr = new javax.swing.JLabel();
      this.JLSearchAttr = new javax.swing.JLabel();
      this.JTSearchAttr = new javax.swing.JTextField();
      this.JPBtn = new javax.swing.JPanel();
      this.JBOk = new javax.swing.JButton();
      this.JBCnc = new javax.swing.JButton();
      this.JBHlp = new javax.swing.JButton();

      this.getContentPane().setLayout(new java.awt.GridBagLayout());

      // The window frame's close does nothing by itself; windowClosing sends it to onCancel so
      // that p_ret gets written.
      this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
      this.setModal(true);
      this.JPAdminLogon.setLayout(new java.awt.GridBagLayout());

      this.JPAdminLogon.setBorder(new javax.swing.border.TitledBorder(
                          new javax.swing.border.TitledBorder(
                          new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)),
                          "Admin logon")));
      this.JLUserDN_NoBase.setText("DN:");
      java.awt.GridBagConstraints gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridy= 0;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(0, 10, 0, 0);
      this.JPAdminLogon.add(this.JLUserDN_NoBase, gridBagConstraints);

      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 1;
      gridBagConstraints.gridy= 0;
      gridBagConstraints.gridwidth= 2;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(0, 5, 0, 0);
      this.JPAdminLogon.add(this.JTUserDN_NoBase, gridBagConstraints);

      this.JLBase_DN.setText("Base_DN");
      gridBagConstraints= new java.awt.GridBagConstraints();
      // Column 3 holds the base label, so the DN field in columns 1 and 2 reads as the prefix in
      // front of the base.
      gridBagConstraints.gridx= 3;
      gridBagConstraints.gridy= 0;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(0, 0, 0, 10);
      this.JPAdminLogon.add(this.JLBase_DN, gridBagConstraints);

      this.JLPwd.setText("Password:");
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridy= 1;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(10, 10, 0, 0);
      this.JPAdminLogon.add(this.JLPwd, gridBagConstraints);

      this.JPwd.setFont(new java.awt.Font("Courier", 0, 11));
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 1;
      gridBagConstraints.gridy= 1;
      gridBagConstraints.gridwidth= 2;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(10, 5, 0, 0);
      this.JPAdminLogon.add(this.JPwd, gridBagConstraints);

      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridy= 0;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.insets= new java.awt.Insets(10, 10, 0, 10);
      this.getContentPane().add(this.JPAdminLogon, gridBagConstraints);

      this.JPOptions.setLayout(new java.awt.GridBagLayout());

      this.JPOptions.setBorder(new javax.swing.border.TitledBorder(
                           new javax.swing.border.TitledBorder(
                           new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)),
                           "Options")));
      this.JPUserSearch.setLayout(new java.awt.GridBagLayout());

      this.JPUserSearch.setBorder(new javax.swing.border.TitledBorder(
                              new javax.swing.border.TitledBorder(
                              new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0))),
                              "User Search"));
      this.JLSearchAt.setText("Search at:");
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridy= 0;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(0, 10, 0, 0);
      this.JPUserSearch.add(this.JLSearchAt, gridBagConstraints);

      this.JTSearchAt.setPreferredSize(new java.awt.Dimension(300, 20));
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 1;
      gridBagConstraints.gridy= 0;
      gridBagConstraints.gridwidth= 2;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(0, 5, 0, 0);
      this.JPUserSearch.add(this.JTSearchAt, gridBagConstraints);

      this.JLBase_SearchAt.setText("Base_CS");
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 3;
      gridBagConstraints.gridy= 0;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(0, 0, 0, 20);
      this.JPUserSearch.add(this.JLBase_SearchAt, gridBagConstraints);

      this.JBBrwSearchAt.setFont(new java.awt.Font("Arial", 0, 11));
      this.JBBrwSearchAt.setText("...");
      this.JBBrwSearchAt.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 4;
      gridBagConstraints.gridy= 0;
      gridBagConstraints.ipadx= 10;
      gridBagConstraints.insets= new java.awt.Insets(0, 0, 0, 10);
      this.JPUserSearch.add(this.JBBrwSearchAt, gridBagConstraints);

      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridy= 0;
      gridBagConstraints.gridwidth= 2;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(0, 10, 0, 10);
      this.JPOptions.add(this.JPUserSearch, gridBagConstraints);

      this.JPUserSync.setLayout(new java.awt.GridBagLayout());

      this.JPUserSync.setBorder(new javax.swing.border.TitledBorder(
                         new javax.swing.border.TitledBorder(
                         new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0)),
                         "User Sync")));
      this.JLLineUserSync.setText("JLLineUserSync");
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridy= 0;
      gridBagConstraints.gridwidth= 5;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.ipady= 10;
      gridBagConstraints.insets= new java.awt.Insets(0, 10, 5, 10);
      this.JPUserSync.add(this.JLLineUserSync, gridBagConstraints);

      this.JCkCreateUserInLdap.setText("JCkCreateUserInLdap ****");
      this.JCkCreateUserInLdap.setMargin(new java.awt.Insets(2, 0, 2, 2));
      // gridy is left RELATIVE in this panel. A component at gridx 0 lands below whatever already
      // fills its columns, so each group starting at column 0 opens a new row. The group's later
      // columns then share that row.
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridwidth= 5;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.insets= new java.awt.Insets(0, 10, 0, 10);
      this.JPUserSync.add(this.JCkCreateUserInLdap, gridBagConstraints);

      this.JLGroup.setText("Group:");
      this.JLGroup.setEnabled(false);
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(0, 25, 0, 0);
      this.JPUserSync.add(this.JLGroup, gridBagConstraints);

      this.JTGroup.setEnabled(false);
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 1;
      gridBagConstraints.gridwidth= 2;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.weightx= 0.5;
      gridBagConstraints.insets= new java.awt.Insets(0, 5, 0, 0);
      this.JPUserSync.add(this.JTGroup, gridBagConstraints);

      this.JLBase_Grp.setText("Base_Grp");
      this.JLBase_Grp.setEnabled(false);
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 3;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(0, 0, 0, 20);
      this.JPUserSync.add(this.JLBase_Grp, gridBagConstraints);

      this.JBBrwGroup.setFont(new java.awt.Font("Arial", 0, 11));
      this.JBBrwGroup.setText("...");
      this.JBBrwGroup.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
      this.JBBrwGroup.setEnabled(false);
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 4;
      gridBagConstraints.ipadx= 10;
      gridBagConstraints.insets= new java.awt.Insets(0, 0, 0, 10);
      this.JPUserSync.add(this.JBBrwGroup, gridBagConstraints);

      this.JCkReplacePwInLdap.setText("JCkReplacePwInLdap ****");
      this.JCkReplacePwInLdap.setMargin(new java.awt.Insets(2, 0, 2, 2));
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridwidth= 5;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(10, 10, 0, 10);
      this.JPUserSync.add(this.JCkReplacePwInLdap, gridBagConstraints);

      this.JLCreateIn.setText("Create in:");
      this.JLCreateIn.setEnabled(false);
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(10, 10, 0, 0);
      this.JPUserSync.add(this.JLCreateIn, gridBagConstraints);

      this.JTCreateIn.setEnabled(false);
      this.JTCreateIn.setPreferredSize(new java.awt.Dimension(300, 20));
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 1;
      gridBagConstraints.gridwidth= 2;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.weightx= 0.5;
      gridBagConstraints.insets= new java.awt.Insets(10, 5, 0, 0);
      this.JPUserSync.add(this.JTCreateIn, gridBagConstraints);

      this.JLBase_CreateIn.setText("Base_CS");
      this.JLBase_CreateIn.setEnabled(false);
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 3;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(10, 0, 0, 20);
      this.JPUserSync.add(this.JLBase_CreateIn, gridBagConstraints);

      this.JBBrwCreateIn.setFont(new java.awt.Font("Arial", 0, 11));
      this.JBBrwCreateIn.setText("...");
      this.JBBrwCreateIn.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
      this.JBBrwCreateIn.setEnabled(false);
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 4;
      gridBagConstraints.ipadx= 10;
      gridBagConstraints.insets= new java.awt.Insets(10, 0, 0, 10);
      this.JPUserSync.add(this.JBBrwCreateIn, gridBagConstraints);

      this.JLPort.setText("SSL-Port:");
      this.JLPort.setEnabled(false);
      this.JLPort.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(10, 10, 10, 0);
      this.JPUserSync.add(this.JLPort, gridBagConstraints);

      this.JTPort.setEnabled(false);
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 1;
      gridBagConstraints.gridwidth= 2;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.weightx= 0.5;
      gridBagConstraints.insets= new java.awt.Insets(10, 5, 10, 0);
      this.JPUserSync.add(this.JTPort, gridBagConstraints);

      this.JBPortDefault.setFont(new java.awt.Font("Arial", 0, 11));
      this.JBPortDefault.setText("Default");
      this.JBPortDefault.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
      this.JBPortDefault.setEnabled(false);
      gridBagConstraints= new java.awt.GridBagConstraints();
      // The Default button spans columns 3 and 4, taking the place of the base label and browse
      // button on the port row.
      gridBagConstraints.gridx= 3;
      gridBagConstraints.gridwidth= 2;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.insets= new java.awt.Insets(10, 20, 10, 10);
      this.JPUserSync.add(this.JBPortDefault, gridBagConstraints);

      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridwidth= 2;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(10, 10, 3, 10);
      this.JPOptions.add(this.JPUserSync, gridBagConstraints);

      this.JLSpecSearchAttr.setText("JLSpecSearchAttr");
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      // REMAINDER ends the row with this component, so the hint label and, below, the attribute
      // field each close their row in JPOptions.
      gridBagConstraints.gridwidth= java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(20, 10, 5, 10);
      this.JPOptions.add(this.JLSpecSearchAttr, gridBagConstraints);

      this.JLSearchAttr.setText("SearchAttr:");
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
      gridBagConstraints.insets= new java.awt.Insets(0, 10, 0, 0);
      this.JPOptions.add(this.JLSearchAttr, gridBagConstraints);

      this.JTSearchAttr.setPreferredSize(new java.awt.Dimension(300, 20));
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 1;
      gridBagConstraints.gridwidth= java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(0, 5, 0, 10);
      this.JPOptions.add(this.JTSearchAttr, gridBagConstraints);

      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridy= 1;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.insets= new java.awt.Insets(10, 10, 0, 10);
      this.getContentPane().add(this.JPOptions, gridBagConstraints);

      this.JPBtn.setLayout(new java.awt.GridBagLayout());

      this.JBOk.setText("Ok");
      this.JBOk.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.ipady= 10;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(4, 20, 2, 10);
      this.JPBtn.add(this.JBOk, gridBagConstraints);

      this.JBCnc.setText("Cancel");
      this.JBCnc.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.ipady= 10;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(4, 10, 2, 10);
      this.JPBtn.add(this.JBCnc, gridBagConstraints);

      this.JBHlp.setText("Help");
      this.JBHlp.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.ipady= 10;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(4, 10, 2, 20);
      this.JPBtn.add(this.JBHlp, gridBagConstraints);

      gridBagConstraints= new java.awt.GridBagConstraints();
      gridBagConstraints.gridx= 0;
      gridBagConstraints.gridy= 2;
      gridBagConstraints.fill= java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.ipady= 20;
      gridBagConstraints.weightx= 1.0;
      gridBagConstraints.insets= new java.awt.Insets(5, 10, 0, 10);
      this.getContentPane().add(this.JPBtn, gridBagConstraints);

      // This pack gives only a first size; the constructor packs again after the localized texts
      // are set.
      this.pack();
   }


   /**
    * Only windowClosing acts; the other window callbacks are required by WindowListener and are
    * left empty.
    */
   public void windowActivated(WindowEvent event) {
   }


   public void windowClosed(WindowEvent event) {
   }


   public void windowDeactivated(WindowEvent event) {
   }


   public void windowDeiconified(WindowEvent event) {
   }


   public void windowIconified(WindowEvent event) {
   }


   public void windowOpened(WindowEvent event) {
   }


   public void windowClosing(WindowEvent event) {
      // Only a close request for this dialog itself leads to onCancel.
      if (event.getSource() == this) {
         onCancel();
      }
   }


   public void keyPressed(KeyEvent event) {
   }


   /**
    * Escape in any component that has this key listener cancels the dialog; the event is consumed
    * so no other handler acts on it.
    */
   public void keyReleased(KeyEvent event) {
      int nKeyCode = event.getKeyCode();

      if (nKeyCode == KeyEvent.VK_ESCAPE) {
         event.consume();
         onCancel();
      }
   }


   public void keyTyped(KeyEvent event) {
   }


   /**
    * A change to either checkbox recomputes every enable state. When toggleUserSync calls
    * setSelected(true) on the replace box, this handler fires again, and the nested call computes
    * the same result.
    */
   public void itemStateChanged(ItemEvent event) {
      Object object = event.getSource();

      if (object == JCkCreateUserInLdap)
         toggleUserSync();
      if (object == JCkReplacePwInLdap)
        toggleUserSync();
   }

   /**
    * Derives the enable state from both checkboxes. For example, with create on, replace is forced
    * on and locked, and the group, create-in and port controls are enabled while search-at is
    * disabled. With create off and replace on, group is disabled, replace is editable, and
    * create-in and port are enabled. With both off, only search-at is enabled.
    */
   private void toggleUserSync(){
        boolean bCreateUser                          = JCkCreateUserInLdap.isSelected();
         JLGroup.setEnabled(bCreateUser);
         JTGroup.setEnabled(bCreateUser);
         JLBase_Grp.setEnabled(bCreateUser);
         JBBrwGroup.setEnabled(bCreateUser);
         if (bCreateUser) JCkReplacePwInLdap.setSelected(true);
         JCkReplacePwInLdap.setEnabled(!bCreateUser);

         boolean bUserManipulation                    = bCreateUser || JCkReplacePwInLdap.isSelected();
         JLCreateIn.setEnabled(bUserManipulation);
         JTCreateIn.setEnabled(bUserManipulation);
         JLBase_CreateIn.setEnabled(bUserManipulation);
         JBBrwCreateIn.setEnabled(bUserManipulation);
         JLPort.setEnabled(bUserManipulation);
         JTPort.setEnabled(bUserManipulation);
         JBPortDefault.setEnabled(bUserManipulation);

         JLSearchAt.setEnabled(!bUserManipulation);
         JTSearchAt.setEnabled(!bUserManipulation);
         JLBase_SearchAt.setEnabled(!bUserManipulation);
         JBBrwSearchAt.setEnabled(!bUserManipulation);
}


   /**
    * Dispatches by source. The browse codes are 1 for search at, 4 for create in and 2 for group,
    * matching the field update at the end of onBrowseLDAPSet.
    */
   public void actionPerformed(ActionEvent event) {
      Object object = event.getSource();

      if (object == JBOk) {
         onOK();
      } else if (object == JBCnc) {
         onCancel();
      } else if (object == JBHlp) {
         CHM.showDoc(res,"DlgLDAPAdminMng.html");
      } else if (object == JBPortDefault) {
         // Restores 636, the same default used when ldap_create_port is read and written.
         JTPort.setText(String.valueOf(636));
      } else if (object == JBBrwSearchAt){
         onBrowseLDAPSet( 1 );
      } else if (object == JBBrwCreateIn){
         onBrowseLDAPSet( 4 );
      } else if (object == JBBrwGroup){
         onBrowseLDAPSet( 2 );
      }
   }


   /**
    * Called once from the constructor, after the initial enable state is set. This dialog is the
    * only listener it registers for actions, keys, item changes and window events.
    */
   private void registerListeners() {
      this.addWindowListener(this);
      JBOk.addActionListener(this);
      JBCnc.addActionListener(this);
      JBHlp.addActionListener(this);
      JBPortDefault.addActionListener(this);
      JBBrwSearchAt.addActionListener(this);
      JBBrwCreateIn.addActionListener(this);
      JBBrwGroup.addActionListener(this);

      JTUserDN_NoBase.addKeyListener(this);
      JPwd.addKeyListener(this);
      JTSearchAt.addKeyListener(this);
      JTSearchAt.addKeyListener(this);
      JTGroup.addKeyListener(this);
      JTPort.addKeyListener(this);
      JTSearchAttr.addKeyListener(this);
      JBOk.addKeyListener(this);
      JBCnc.addKeyListener(this);
      JBHlp.addKeyListener(this);
      JBPortDefault.addKeyListener(this);
      JBBrwSearchAt.addKeyListener(this);
      JBBrwCreateIn.addKeyListener(this);
      JBBrwGroup.addKeyListener(this);
      JCkCreateUserInLdap.addItemListener(this);
      JCkReplacePwInLdap.addItemListener(this);
   }


   /**
    * Checks run in a fixed order and stop at the first problem, which focuses the field and shows
    * a message. The order is: DN empty or ending with a comma, search attribute ending with "=",
    * then either the search-at field or the group and port fields, depending on the checkboxes.
    * Nothing is written to pnTrans until every check passes, and the dialog stays open on failure.
    */
   private void onOK() {
      boolean bCreateUserInLdap   = JCkCreateUserInLdap.isSelected();
      boolean bReplacePwInLdap    = JCkReplacePwInLdap.isSelected();

      String sDN = JTUserDN_NoBase.getText();
      // The message names the field by the current text of its label.
      if (sDN.equals("")){
         JTUserDN_NoBase.requestFocus();
         JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), MessageFormat.format(res.getString("\ub6c1"),new String[] {JLUserDN_NoBase.getText()}), 4, null,null);
         return;
      }
      if (sDN.endsWith(",")){
         JTUserDN_NoBase.requestFocus();
         // Selects the trailing comma so the user sees what is rejected; for "cn=admin," only the
         // last character is selected.
         JTUserDN_NoBase.select(sDN.length()-1,sDN.length());
         JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), MessageFormat.format(res.getString("\ub6c3"),new String[] {JLUserDN_NoBase.getText()}), 4, null,null);
         return;
      }

      // The char array from getPassword is zeroed right after it is copied into sPw, before any
      // later return.
      char []pPwd = JPwd.getPassword();
      String sPw = new String(pPwd);
      for (int i=0; i<pPwd.length; i++) {
         pPwd[i]= 0;
      }

      // Checked in both modes because the attribute is saved in both.
      if (JTSearchAttr.getText().endsWith("=")) {
         JTSearchAttr.requestFocus();
         JTSearchAttr.selectAll();
         JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), "Entry of \""+JLSearchAttr.getText()+"\" must not end with \"=\".", 4, null,null);
         return;
      }

      // Without sync, only the search start is stored. With sync, only the create fields are
      // stored, so the other group's values in pnTrans stay as they were.
      if (!bCreateUserInLdap && !bReplacePwInLdap) {
         String sSearchAt = JTSearchAt.getText();
         if (sSearchAt.endsWith(",")) {
            JTSearchAt.requestFocus();
            JTSearchAt.select(sSearchAt.length()-1,sSearchAt.length());
            JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), MessageFormat.format(res.getString("\ub6c3"),new String[] {JLSearchAt.getText()}), 4, null,null);
            return;
         }
         pnTrans.writeString("ldapsearchuserstart", sSearchAt, "");
      } else {
         // Creating users or replacing passwords needs the target container, group and port
         String sCreateIn                 = JTCreateIn.getText();
         String sLDAPCreateMemberof       = JTGroup.getText();
         if (sLDAPCreateMemberof.endsWith(",")) {
            JTGroup.requestFocus();
            JTGroup.select(sLDAPCreateMemberof.length()-1,sLDAPCreateMemberof.length());
            JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), MessageFormat.format(res.getString("\ub6c3"),new String[] {JLGroup.getText()}), 4, null,null);
            return;
         }
         String sPort = JTPort.getText();
         // An empty port is reported without moving focus.
         if (sPort.equals("")) {
            JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), MessageFormat.format(res.getString("\ub6c1"),new String[] {JLPort.getText()}), 4, null,null);
            return;
         }
         // Any text Integer.valueOf accepts passes, so "636" stores 636. Text such as "63a"
         // throws; it is logged, focused and reported, and nothing is saved.
         Integer I = 636;
         try{
             I = Integer.valueOf(sPort);
         } catch (Exception e){
             Log.ds_log.m_log(null, 1000, "Exception", 801003, e);
             JTPort.requestFocus();
             JTPort.selectAll();
             JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), e.toString(), 4, null,null);
             return;
         }
         pnTrans.writeString("ldap_create_in", sCreateIn, "cn=users");
         pnTrans.writeString("ldap_create_memberof", sLDAPCreateMemberof, "");
         pnTrans.writeInt   ("ldap_create_port", I, 636);
      }

      // The fields common to both modes are written last, after all checks. onOK never writes
      // p_ret, so only onCancel sets it.
      pnTrans.writeString("ldapsearchattr", JTSearchAttr.getText(), "");
      pnTrans.writeString("dn",             sDN, "");
      pnTrans.writeString("password",       sPw, "");
      pnTrans.writeBool("createuser",       bCreateUserInLdap, false);
      pnTrans.writeBool("replace_pw",       bReplacePwInLdap, false);
      // Hiding the modal dialog returns control to the code that showed it.
      this.setVisible(false);
   }


   /**
    * Marks cancellation with p_ret -1 and hides the dialog without writing any field. It is
    * reached from the Cancel button, Escape and closing the window.
    */
   private void onCancel() {
      pnTrans.writeInt("p_ret", -1, 0);
      setVisible(false);
   }


   /**
    * Connects to the LDAP server and lets the user pick a DN for the field given by iBrwFor
    * (1 = search at, 2 = group, 4 = create in).
    */
   private void onBrowseLDAPSet( int iBrwFor ){
      HlSet claLDAPSet = null;
      try{
         // LDAPSet is loaded by name and cast to HlSet. Any Throwable here, including a failed
         // load or cast, is logged and shown, and the browse is abandoned.
         claLDAPSet = (HlSet)(Class.forName("hob.hlc.LDAPSet").newInstance());
      } catch( Throwable t ){
         Log.ds_log.m_log(null, 1000, "Exception", 801004, t);
         JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), t.toString(), 4, null,null);
         return;
      }

      // The settings for this one-off connection go into a fresh Startup, built from the dialog
      // fields and pnTrans.
      HlSet.setRes( resHlSet );
      Startup stpOnTheFly = new Startup();
      stpOnTheFly.user                      = JTUserDN_NoBase.getText();
      // An empty password is not accepted.
      char [] pPwd = JPwd.getPassword();
      // Uses the same message key as the empty-DN check and focuses the password field; no
      // connection is tried.
      if( pPwd.length == 0 ){
         JPwd.requestFocus();
         JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), MessageFormat.format(res.getString("\ub6c1"),new String[] { JLPwd.getText() }), 4, null,null);
         return;
      }
      String sPwClear                       = new String( pPwd );
      char [][] ppchPwd                     = new char[1][];
      ppchPwd[0]                            = null;
      // HlSet.AUrps1 gets the clear password and the user DN. On true, ppchPwd[0] becomes the
      // connection password; on false, a message from resSOM is shown and no connection is tried.
      if( !HlSet.AUrps1( sPwClear.toCharArray(), stpOnTheFly.user.toCharArray(), ppchPwd ) ){
         JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), resSOM.getString("\u9524"), 4, null,null);
         return;
      }
      stpOnTheFly.password                  = new String( ppchPwd[0] );
      // The first character of sBase is dropped for the LDAP root; with an empty base, ldaproot is
      // not set here.
      if( sBase.length() > 0 ) stpOnTheFly.ldaproot    = sBase.substring(1);
      stpOnTheFly.hostip1                   = pnTrans.readString("hostip1", "");
      stpOnTheFly.hostip2                   = pnTrans.readString("hostip2", "");
      // Host, server type and key names come from pnTrans with defaults, because this dialog has
      // no fields for them.
      stpOnTheFly.srvtype                   = pnTrans.readInt("srvtype",2);
      stpOnTheFly.ldapkeyuser               = pnTrans.readString("ldapkeyuser", "person");
      stpOnTheFly.ldapkeygroup              = pnTrans.readString("ldapkeygroup", "groupofuniquenames");
      stpOnTheFly.ldapuserprefix            = pnTrans.readString("ldapuserprefix", "");
      stpOnTheFly.ldapkeymember             = pnTrans.readString("ldapkeymember", "");
      // Paged search is left enabled for the browse connection.
      stpOnTheFly.disable_paged_search = false;

      // Search-at browsing uses the stored port (default 389) and the stored secure flag.
      // Create-in and group browsing use the port typed in this dialog and always set secure. An
      // empty or non-numeric port stops before connecting.
      if( iBrwFor == 1 ){
         stpOnTheFly.port                   = pnTrans.readInt("port",389);
         stpOnTheFly.secure                 = pnTrans.readBool("secure_to_ldap", false);
      }else{
         if( JTPort.getText().equals("") ){
            JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), "Please enter a port number at \""+JLPort.getText()+"\".", 4, null,null);
            return;
         }
         try{
             stpOnTheFly.port                   = Integer.parseInt(JTPort.getText());
         } catch(Exception eInt ){
             Log.ds_log.m_log(null, 1000, "Exception", 801005, eInt);
             JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), eInt.toString(), 4, null,null);
             return;
         }
         stpOnTheFly.secure                 = true;
      }

      // A connect failure returns before the try-finally below, so disconnect runs only after a
      // successful connect.
      try{
         claLDAPSet.connect( stpOnTheFly );
      } catch( Exception ds_econn ){
         Log.ds_log.m_log(null, 900, "Connect error (" + ds_econn.getMessage() + ")", 801006, null);
         JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), ds_econn.toString(), 4, null,null);
         return;
      }
      try{
         Hashtable<String,String> ht = new Hashtable<String,String>(); 
         ht.put( "isportad", "by_portad" );
         PNode pNd = new PNode();
         // Group browsing passes a shorter allowsel string than the other two modes; selecting
         // several entries is switched off.
         pNd.writeString( "allowsel", iBrwFor == 2 ? "gzv" : "odcgzvm", null );
         pNd.writeBool( "multisel", false, true );

         int []piRet={0};
         // The tree dialog gets the open connection, pNd for its options and result, and piRet for
         // its status.
         JDlgBrwTree claJDlgBrwTree = new JDlgBrwTree( parent, claLDAPSet, pNd, null, false, piRet, JDlgBrwTree.iCM_LDAP_ADMIN_SEARCHUSER , claEntprAdmin);
         // A piRet of 2 right after construction means the tree dialog failed to build. After the
         // modal tree closes, -1 means nothing was chosen and no field changes.
         if( piRet[0] == 2 ){
            Log.ds_log.m_log(null, 1000, "Error in Constructor of JDlgBrwTree", 801009, null);
            return;
         }
         claJDlgBrwTree.setModal(true);
         claJDlgBrwTree.setVisible(true);
         if( piRet[0] == -1 ) return;
         // With single selection, the chosen entry is child "0" of pNd, and its DN is read from
         // "id".
         PNode pnSel             = pNd.getNode( "0" );
         String sDnSel           = pnSel.readString( "id", "" );
         if( sDnSel.length() == 0 ){
            JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), "JDLdapUser-Error: sDnSel.length() == 0", 4, null,null);
            return;
         }

         // Strips the base from the chosen DN so the field holds only the part the base label
         // completes, matching case-insensitively. With sBase ",dc=ex,dc=com" and chosen
         // "cn=users,dc=ex,dc=com", lastIndexOf gives 8, so "cn=users" is shown. Choosing
         // "dc=ex,dc=com" itself shows an empty field. A DN that does not contain the base is
         // reported and nothing is set.
         String sToDisplay     = "";
         if( sBase.length() > 0 ){
            if( sDnSel.equalsIgnoreCase( sBase.substring(1) ) ) sToDisplay="";
            else{
               int iFound        = sDnSel.toLowerCase(Locale.ENGLISH).lastIndexOf( sBase.toLowerCase(Locale.ENGLISH) );
               if( iFound == -1 ){
                  JDlgShowMsg.swingMsgBox(this.parent, true, res.getString("\u1000"), "Base \""+sBase+"\" not found in selected DN \""+sDnSel+"\"", 4, null,null);
                  return;
               }

               sToDisplay = sDnSel.substring( 0, iFound );
            } 
         }else{
            // Without a base, the text is cut at its last dot. A DN with no dot is shown whole,
            // and one whose last dot is its first character shows empty.
            int iFound        = sDnSel.toLowerCase(Locale.ENGLISH).lastIndexOf(".");
            if( iFound == -1 ) sToDisplay = sDnSel;   
            else if( iFound > 0 )  sToDisplay = sDnSel.substring( 0, iFound-1 );
            else sToDisplay="";
         }

         // The browse code picks which field gets the result, matching the codes sent by
         // actionPerformed.
         if( iBrwFor == 1 ) JTSearchAt.setText( sToDisplay );
         else if( iBrwFor == 4 ) JTCreateIn.setText( sToDisplay );
         else if( iBrwFor == 2 ) JTGroup.setText( sToDisplay );
      } catch( Exception eBrw ){
         // Other browse errors are only logged, with no message to the user.
         Log.ds_log.m_log(null, 1000, "Exception", 801007, eBrw);
      } finally{
         // Runs on each exit after a successful connect, including the early returns above, so the
         // connection is closed; a disconnect error is only logged.
         try{
             claLDAPSet.disconnect();
         } catch (Exception eFin){
             Log.ds_log.m_log(null, 1000, "Exception", 801008, eFin);
         }
      }
   }

}
