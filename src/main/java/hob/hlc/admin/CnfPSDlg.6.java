package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.util.Arrays;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.PNode;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class CnfPSDlg extends JDialog implements ActionListener, FocusListener, ItemListener,
        KeyListener, MouseListener, WindowListener
{
    Frame fParentFrame;
    EntprAdmin claPortAd;

    PNode pNdHLPortServ;

    private String str_cluster = "Cluster";
    private static int iCountAdapters = 5;
    private Object ppoAdapters[][] = new Object[iCountAdapters][5];
    private PNode pnAdapters;

    private boolean bCreateUserInLdap;
    private boolean bReplacePwInLdap;
    private String sLDAPSearchUser;
    private String sLDAPSearchUserPw;
    private String sLDAPSearchUserStart;
    private String sLDAPSearchAttr;
    private int iLDAPCreateUserPort;
    private String sLDAPCreateIn;
    private String sLDAPCreateMemberof;
    private String pszKeyAttribs[] = new String[Arrays.LDAPCOD_SYSGENGEN.length]; // LDAP key
                                                                                  // attributes
    private String pszGenerKeyAttr[] = new String[Arrays.LDAPCOD_SYSGENGEN.length]; // LDAP key
                                                                                    // attributes

    String szMsg;
    String pszButtonTxts[];
    int pnUsrDecsnMsg[];

    private ResourceBundle res;

    JTabbedPane JTabP = new JTabbedPane();

    JPanel JPnlDatabase = new JPanel();
    JRadioButton JRdPS = new JRadioButton();
    JRadioButton JRdLdap = new JRadioButton();
    JComboBox JCBInhMeth = new JComboBox<>();
    JTextField JTxtContext = new JTextField();
    JTextField ds_jt_group_of_created_user = new JTextField();
    JCheckBox JCkToolUserCreation = new JCheckBox();

    JCheckBox JCkRadiusSimu = new JCheckBox();
    JPanel JPnlRadiusSimu = new JPanel();
    JLabel JLRadiusSimuSharedSecret = new JLabel();
    JPasswordField JPwRadiusSimuSharedSecret = new JPasswordField();
    JLabel JLRadiusSimuSharedSecretConf = new JLabel();
    JPasswordField JPwRadiusSimuSharedSecretConf = new JPasswordField();

    JPanel jpnl_cluster = new JPanel();
    JCheckBox jck_cluster = new JCheckBox();
    JLabel jl_cluster_shared_secret = new JLabel();
    JPasswordField jpw_cluster_shared_secret = new JPasswordField();
    JLabel jl_cluster_shared_secret_conf = new JLabel();
    JPasswordField jpw_cluster_shared_secret_conf = new JPasswordField();
    JTextField jt_cluster_ip = new JTextField();
    JLabel jl_cluster_port = new JLabel();
    JTextField jt_cluster_port = new JTextField();

    JPanel JPnlExtAuth = new JPanel();
    JRadioButton JRdExtRacf = new JRadioButton();
    JRadioButton JRdExtRadius = new JRadioButton();
    JTextField JTExtAuthIP = new JTextField();
    JLabel JLExtAuthIPBkp = new JLabel();
    JTextField JTExtAuthIPBkp = new JTextField();
    JTextField JTExtAuthPort = new JTextField();
    JTextField JTExtAuthPort_bkp = new JTextField();
    JLabel JLExtAuthRadDefTimeout = new JLabel();
    JTextField JTExtAuthRadDefTimeout = new JTextField();
    JLabel JLRadiusExpireTime = new JLabel();
    JTextField JTRadiusExpireTime = new JTextField();
    JLabel JLRadiusSharedSecret = new JLabel();
    JPasswordField JPwRadiusSharedSecret = new JPasswordField();
    JLabel JLRadiusSharedSecretConf = new JLabel();
    JPasswordField JPwRadiusSharedSecretConf = new JPasswordField();
    JLabel JLRadiusSharedSecret_bkp = new JLabel();
    JPasswordField JPwRadiusSharedSecret_bkp = new JPasswordField();
    JLabel JLRadiusSharedSecretConf_bkp = new JLabel();
    JPasswordField JPwRadiusSharedSecretConf_bkp = new JPasswordField();
    JCheckBox JChkRadiusWithPT = new JCheckBox();
    JTextField JTRadiusSimuPort = new JTextField();
    JComboBox JCBEncToRadius = new JComboBox<>();

    JPanel JPnlConnection = new JPanel();
    JCheckBox JChkNormalConn = new JCheckBox();
    JTextField JTxtNormalPort = new JTextField();
    JCheckBox JChkSecConn = new JCheckBox();
    JTextField JTxtSecPort = new JTextField();
    JTextField JTxtTimeout = new JTextField();
    JCheckBox JCkMuCast = new JCheckBox();
    JLabel JLMuCastGrp = new JLabel();
    JTextField JTMuCastGrp = new JTextField();
    JCheckBox JCkMet = new JCheckBox();
    JTextField JTxtMetInt = new JTextField();
    JCheckBox JCkLic = new JCheckBox();

    JPanel dsg_pnl_tracing = new JPanel();
    JCheckBox dsg_cb_trace_on = new JCheckBox();
    JTextField dsg_trace_ip = new JTextField();
    JTextField dsg_trace_port = new JTextField();

    /**
     * Validates every tab of the dialog in a fixed order and, only if all checks pass, writes the
     * values into pNdHLPortServ and returns it. Any failed check or refused default returns null.
     * In that case the node has not been touched, because every write comes after the last check.
     * Empty fields are either offered a default through a three-button box or reported as
     * mandatory.
     */
    private PNode getFields()
    {
        // When the context is empty, the user is offered "users,firm" as a default. The same
        // pattern repeats below: the tab is switched and the field is focused before the box, so
        // the user sees what is meant. Only answer 2 in pnUsrDecsnMsg[0] accepts the default and
        // continues. Any other answer aborts the save.
        if (JTxtContext.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlDatabase);
            JTxtContext.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u1193")
                    + res.getString("\ub503") + "users,firm" + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            // messageBox1 returns the button choice in pnUsrDecsnMsg[0]. Both pszButtonTxts and
            // pnUsrDecsnMsg must already be allocated with room for three texts and one result.
            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTxtContext.setText("users,firm");
        }

        // Host and port are required for either external authentication type. The backup host is
        // optional.
        if (JRdExtRacf.isSelected() || JRdExtRadius.isSelected())
        {
            if (JTExtAuthIP.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);

                JTExtAuthIP.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + res.getString("\u11ab")
                        + res.getString("\ub503") + "127.0.0.1" + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTExtAuthIP.setText("127.0.0.1");
            }

            if (JTExtAuthPort.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);

                JTExtAuthPort.requestFocus();

                // The default port depends on the type: 13273 for RACF and 1812 for RADIUS. The
                // same choice is made again for the backup port.
                int iDefPort = JRdExtRacf.isSelected() ? 13273 : 1812;

                // Building string to inform the user

                szMsg = res.getString("\ub502") + res.getString("\u11ac")
                        + res.getString("\ub503") + String.valueOf(iDefPort) + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTExtAuthPort.setText(String.valueOf(iDefPort));
            }

            // isTxtFldInt returns true when the field is not a valid integer in the given range.
            // True means abort.
            if (isTxtFldInt(JTExtAuthPort, res.getString("\u11ac"), 1, 65535,
                    JTabP.indexOfComponent(JPnlExtAuth), null))
            {
                return null;
            }

            // A backup port is asked for only when a backup host has been entered. With no backup
            // host, an empty backup port is accepted and is never written.
            if (JTExtAuthPort_bkp.getText().equals("") && !JTExtAuthIPBkp.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);

                JTExtAuthPort_bkp.requestFocus();

                int iDefPort = JRdExtRacf.isSelected() ? 13273 : 1812;

                // Building string to inform the user

                szMsg = res.getString("\ub502") + JLExtAuthIPBkp.getText()
                        + res.getString("\ub503") + String.valueOf(iDefPort) + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTExtAuthPort_bkp.setText(String.valueOf(iDefPort));
                // This range check runs only right after the default has been filled in. A backup
                // port typed in by the user is not range-checked here.
                if (isTxtFldInt(JTExtAuthPort_bkp, res.getString("\u11ac"), 1, 981,
                        JTabP.indexOfComponent(JPnlExtAuth), null))
                {
                    return null;
                }

            }
        }

        // The RADIUS timeout accepts 1 to 981 and defaults to 15.
        if (JRdExtRadius.isSelected())
        {
            if (JTExtAuthRadDefTimeout.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);

                JTExtAuthRadDefTimeout.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + JLExtAuthRadDefTimeout.getText()
                        + res.getString("\ub503") + String.valueOf(15) + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTExtAuthRadDefTimeout.setText(String.valueOf(15));
            }

            // The RADIUS timeout must be an integer from 1 to 981 before it is parsed for writing.
            if (isTxtFldInt(JTExtAuthRadDefTimeout, JLExtAuthRadDefTimeout.getText(), 1, 981,
                    JTabP.indexOfComponent(JPnlExtAuth), null))
            {
                return null;
            }

            // The expire time is checked only when the pass-through option is on, and it is
            // written only then. The range is 1 to 10000, and the default is 480.
            if (JChkRadiusWithPT.isSelected())
            {
                if (JTRadiusExpireTime.getText().equals(""))
                {
                    JTabP.setSelectedComponent(JPnlExtAuth);

                    JTRadiusExpireTime.requestFocus();

                    // Building string to inform the user

                    szMsg = res.getString("\ub502") + JLRadiusExpireTime.getText()
                            + res.getString("\ub503") + String.valueOf(480) + res.getString("\ub504");
                    pszButtonTxts[0] = res.getString("\ub000");
                    pszButtonTxts[1] = res.getString("\u0105");
                    pszButtonTxts[2] = res.getString("\u0101");

                    claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                    if (pnUsrDecsnMsg[0] != 2)
                    {
                        return null;
                    }

                    JTRadiusExpireTime.setText(String.valueOf(480));
                }

                if (isTxtFldInt(JTRadiusExpireTime, JLRadiusExpireTime.getText(), 1, 10000,
                        JTabP.indexOfComponent(JPnlExtAuth), null))
                {
                    return null;
                }
            }
        }

        // Radius shared secret

        String sRadiusSharedSecret = new String(JPwRadiusSharedSecret.getPassword());
        String sRadiusSharedSecretConf = new String(JPwRadiusSharedSecretConf.getPassword());
        String sRadiusSharedSecret_bkp = new String(JPwRadiusSharedSecret_bkp.getPassword());
        String sRadiusSharedSecretConf_bkp = new String(JPwRadiusSharedSecretConf_bkp.getPassword());

        if (JRdExtRadius.isSelected())
        {
            // An empty secret is a hard error with no offered default: the message names the field
            // and the save stops.
            if (sRadiusSharedSecret.equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);
                JPwRadiusSharedSecret.requestFocus();
                szMsg = res.getString("\ub500") + JLRadiusSharedSecret.getText()
                        + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            if (sRadiusSharedSecretConf.equals(""))
            {
                JTabP.setSelectedComponent(JPnlExtAuth);
                JPwRadiusSharedSecretConf.requestFocus();
                szMsg = res.getString("\ub500") + JLRadiusSharedSecretConf.getText()
                        + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            // On a mismatch, both fields are cleared so the user has to retype both.
            if (!sRadiusSharedSecret.equals(sRadiusSharedSecretConf))
            {
                JPwRadiusSharedSecret.setText("");
                JPwRadiusSharedSecretConf.setText("");
                JTabP.setSelectedComponent(JPnlExtAuth);
                JPwRadiusSharedSecret.requestFocus();
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        res.getString("\ub513"), 1, null, null);
                return null;
            }

            // AUrps1 hands back its result in slot 0 of this one-element array. The slot is preset
            // to null and is read only after a true return.
            char ppchShaSec[][] = new char[1][];
            ppchShaSec[0] = null;

            // The RADIUS secret is passed through AUrps1 with "HOB_RADIUS" as the second argument.
            // The result, not the typed text, is what gets stored under "radiusshared".
            if (!HlSet.AUrps1(sRadiusSharedSecret.toCharArray(), "HOB_RADIUS".toCharArray(),
                    ppchShaSec))
            {
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        "Cannot encrypt shared secret for Radius.",
                        1, null, null);
                return null;
            }

            // From here on, sRadiusSharedSecret holds the transformed value.
            sRadiusSharedSecret = new String(ppchShaSec[0]);

            // The backup secret pair is required and checked only when a backup host is set, which
            // matches the condition under which "radiusshared_bkp" is written.
            if (!JTExtAuthIPBkp.getText().equals(""))
            {

                if (sRadiusSharedSecret_bkp.equals(""))
                {
                    JTabP.setSelectedComponent(JPnlExtAuth);
                    JPwRadiusSharedSecret_bkp.requestFocus();
                    szMsg = res.getString("\ub500") + JLRadiusSharedSecret_bkp.getText()
                            + res.getString("\ub501");
                    JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                            1, null, null);
                    return null;
                }

                if (sRadiusSharedSecretConf_bkp.equals(""))
                {
                    JTabP.setSelectedComponent(JPnlExtAuth);
                    JPwRadiusSharedSecretConf_bkp.requestFocus();
                    szMsg = res.getString("\ub500") + JLRadiusSharedSecretConf_bkp.getText()
                            + res.getString("\ub501");
                    JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                            1, null, null);
                    return null;
                }

                if (!sRadiusSharedSecret_bkp.equals(sRadiusSharedSecretConf_bkp))
                {
                    JPwRadiusSharedSecret_bkp.setText("");
                    JPwRadiusSharedSecretConf_bkp.setText("");
                    JTabP.setSelectedComponent(JPnlExtAuth);
                    JPwRadiusSharedSecret_bkp.requestFocus();
                    JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                            res.getString("\ub513"), 1, null, null);
                    return null;
                }

                // A fresh holder is used so that a stale slot 0 from the primary call cannot be
                // read back.
                ppchShaSec = new char[1][];
                ppchShaSec[0] = null;

                if (!HlSet.AUrps1(sRadiusSharedSecret_bkp.toCharArray(), "HOB_RADIUS".toCharArray(),
                        ppchShaSec))
                {
                    JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                            "Cannot encrypt shared secret (backup) for Radius.",
                            1, null, null);
                    return null;
                }

                sRadiusSharedSecret_bkp = new String(ppchShaSec[0]);

            }
        }

        // SYNC SHARED SECRET

        String str_cluster_shared_secret = new String(jpw_cluster_shared_secret.getPassword());
        String str_cluster_shared_secret_conf = new String(
                jpw_cluster_shared_secret_conf.getPassword());

        // With cluster sync enabled, the secret is checked, transformed with "HOB_SYNC", and
        // defaulted: the host to "localhost" and the port to 13270.
        if (jck_cluster.isSelected())
        {
            if (str_cluster_shared_secret.equals(""))
            {
                JTabP.setSelectedComponent(jpnl_cluster);
                jpw_cluster_shared_secret.requestFocus();
                szMsg = res.getString("\ub500") + jl_cluster_shared_secret.getText()
                        + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            if (str_cluster_shared_secret_conf.equals(""))
            {
                JTabP.setSelectedComponent(jpnl_cluster);
                jpw_cluster_shared_secret_conf.requestFocus();
                szMsg = res.getString("\ub500") + jl_cluster_shared_secret_conf.getText()
                        + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            if (!str_cluster_shared_secret.equals(str_cluster_shared_secret_conf))
            {
                jpw_cluster_shared_secret.setText("");
                jpw_cluster_shared_secret_conf.setText("");
                JTabP.setSelectedComponent(jpnl_cluster);
                jpw_cluster_shared_secret.requestFocus();
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        res.getString("\ub513"), 1, null, null);
                return null;
            }

            char ppchShaSec[][] = new char[1][];
            ppchShaSec[0] = null;

            if (!HlSet.AUrps1(str_cluster_shared_secret.toCharArray(), "HOB_SYNC".toCharArray(),
                    ppchShaSec))
            {
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        "11291:Cannot encrypt shared secret for " + str_cluster + ".",
                        1, null, null);
                return null;
            }

            // The transformed sync secret is what gets stored under "sync_shared".
            str_cluster_shared_secret = new String(ppchShaSec[0]);

            if (jt_cluster_ip.getText().equals(""))
            {
                JTabP.setSelectedComponent(jpnl_cluster);

                jt_cluster_ip.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + res.getString("\u11ac")
                        + res.getString("\ub503") + String.valueOf("localhost") + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                jt_cluster_ip.setText(String.valueOf("localhost"));
            }

            if (jt_cluster_port.getText().equals(""))
            {
                JTabP.setSelectedComponent(jpnl_cluster);

                jt_cluster_port.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + res.getString("\u11ac")
                        + res.getString("\ub503") + String.valueOf(13270) + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                jt_cluster_port.setText(String.valueOf(13270));
            }

            if (isTxtFldInt(jt_cluster_port, jl_cluster_port.getText(), 1, 65535,
                    JTabP.indexOfComponent(jpnl_cluster), null))
            {
                return null;
            }

            // Cluster sync is refused unless metainfo is enabled on the connection tab. The save
            // stops with a message that names both options.
            if (!JCkMet.isSelected())
            {
                JTabP.setSelectedComponent(JPnlConnection);
                JCkMet.requestFocus();

                szMsg = MessageFormat.format(res.getString("\ub6f3"),
                        (Object[]) new String[]
                        { res.getString("\u118d"), res.getString("\u1173") });
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }
        }

        String sRadiusSimuSharedSecret = new String(JPwRadiusSimuSharedSecret.getPassword());
        String sRadiusSimuSharedSecretConf = new String(JPwRadiusSimuSharedSecretConf.getPassword());

        // The RADIUS simulation secret follows the same empty, confirm, and transform rules as the
        // external RADIUS secret, and also uses "HOB_RADIUS".
        if (JCkRadiusSimu.isSelected())
        {
            if (sRadiusSimuSharedSecret.equals(""))
            {
                JTabP.setSelectedComponent(JPnlRadiusSimu);
                JPwRadiusSimuSharedSecret.requestFocus();
                szMsg = res.getString("\ub500") + JLRadiusSimuSharedSecret.getText()
                        + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            if (sRadiusSimuSharedSecretConf.equals(""))
            {
                JTabP.setSelectedComponent(JPnlRadiusSimu);
                JPwRadiusSimuSharedSecretConf.requestFocus();
                szMsg = res.getString("\ub500")
                        + JLRadiusSimuSharedSecretConf.getText() + res.getString("\ub501");
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"), szMsg,
                        1, null, null);
                return null;
            }

            if (!sRadiusSimuSharedSecret.equals(sRadiusSimuSharedSecretConf))
            {
                JPwRadiusSimuSharedSecret.setText("");
                JPwRadiusSimuSharedSecretConf.setText("");
                JTabP.setSelectedComponent(JPnlRadiusSimu);
                JPwRadiusSimuSharedSecret.requestFocus();
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        res.getString("\ub513"), 1, null, null);
                return null;
            }

            char ppchShaSec[][] = new char[1][];
            ppchShaSec[0] = null;

            if (!HlSet.AUrps1(sRadiusSimuSharedSecret.toCharArray(), "HOB_RADIUS".toCharArray(),
                    ppchShaSec))
            {
                JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                        "Cannot encrypt shared secret for Radius Server.",
                        1, null, null);
                return null;
            }

            sRadiusSimuSharedSecret = new String(ppchShaSec[0]);

        }

        // Writing down the Radius server port

        if (JCkRadiusSimu.isSelected() && JTRadiusSimuPort.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlRadiusSimu);

            JTRadiusSimuPort.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u11ac")
                    + res.getString("\ub503") + String.valueOf(1812) + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTRadiusSimuPort.setText(String.valueOf(1812));
        }

        if (JCkRadiusSimu.isSelected()
                && isTxtFldInt(JTRadiusSimuPort, res.getString("\u11ac"), 1, 65535,
                        JTabP.indexOfComponent(JPnlRadiusSimu), null))
        {
            return null;
        }

        // Checking connection mode

        if (!JChkNormalConn.isSelected() && !JChkSecConn.isSelected())
        {
            claPortAd.messageBox1(res.getString("\ub573"), 4,
                    null, null);
            return null;
        }

        // Writing down the port number for non-SSL connection

        if (JChkNormalConn.isSelected() && JTxtNormalPort.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlConnection);
            // Index 1 is selected right after the component. The later call decides which tab ends
            // up shown.
            JTabP.setSelectedIndex(1);
            JTxtNormalPort.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u1195")
                    + res.getString("\ub503") + String.valueOf(13270) + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTxtNormalPort.setText(String.valueOf(13270));
        }

        // The plain port must be an integer from 1 to 65535. It is checked only when the plain
        // listener is on.
        if (JChkNormalConn.isSelected()
                && isTxtFldInt(JTxtNormalPort, res.getString("\u1195"), 1, 65535,
                        JTabP.indexOfComponent(JPnlConnection), null))
        {
            return null;
        }

        // Writing down the port number for SSL connection

        if (JChkSecConn.isSelected() && JTxtSecPort.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlConnection);
            JTxtSecPort.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u1195")
                    + res.getString("\ub503") + String.valueOf(13271) + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTxtSecPort.setText(String.valueOf(13271));
        }

        if (JChkSecConn.isSelected()
                && isTxtFldInt(JTxtSecPort, res.getString("\u1195"), 1, 65535,
                        JTabP.indexOfComponent(JPnlConnection), null))
        {
            return null;
        }

        // Checking correctness of the port numbers

        if (JChkNormalConn.isSelected() && JChkSecConn.isSelected()
                && JTxtSecPort.getText().equals(JTxtNormalPort.getText()))
        {
            JTabP.setSelectedComponent(JPnlConnection);
            JTxtSecPort.requestFocus();

            // Informing the user

            claPortAd.messageBox1(res.getString("\ub574"), 4,
                    null, null);
            return null;
        }

        // Writing down the Timeout value

        if (JTxtTimeout.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlConnection);
            JTxtTimeout.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u1196")
                    + res.getString("\ub503") + String.valueOf(300) + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTxtTimeout.setText(String.valueOf(300));
        }

        if (isTxtFldInt(JTxtTimeout, res.getString("\u1196"), 0, 981,
                JTabP.indexOfComponent(JPnlConnection), res.getString("\ub530")))
        {
            return null;
        }

        // Writing down the multicast group

        if (JCkMuCast.isSelected())
        {
            if (JTMuCastGrp.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlConnection);
                JTMuCastGrp.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + JLMuCastGrp.getText()
                        + res.getString("\ub503") + "228.72.79.66" + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTMuCastGrp.setText("228.72.79.66");
            }

            // An address outside that range, or one that is not a valid IP, is selected so it can
            // be retyped, and the save stops.
            if (!HelperAWT.isIPValidAndInRange(JTMuCastGrp.getText(), 224001000000L,
                    239255255255L))
            {
                JTabP.setSelectedComponent(JPnlConnection);
                JTMuCastGrp.requestFocus();
                JTMuCastGrp.selectAll();

                // Building string to inform the user

                szMsg = res.getString("\ub653") + JLMuCastGrp.getText()
                        + res.getString("\ub654");
                claPortAd.messageBox1(szMsg, 1, null, null);
                return null;
            }
        }

        // Writing down the Metainfo interval

        if (JCkMet.isSelected())
        {
            if (JTxtMetInt.getText().equals(""))
            {
                JTabP.setSelectedComponent(JPnlConnection);
                JTxtMetInt.requestFocus();

                // Building string to inform the user

                szMsg = res.getString("\ub502") + res.getString("\u11ae")
                        + res.getString("\ub503") + String.valueOf(15) + res.getString("\ub504");
                pszButtonTxts[0] = res.getString("\ub000");
                pszButtonTxts[1] = res.getString("\u0105");
                pszButtonTxts[2] = res.getString("\u0101");

                claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

                if (pnUsrDecsnMsg[0] != 2)
                {
                    return null;
                }

                JTxtMetInt.setText(String.valueOf(15));
            }

            if (isTxtFldInt(JTxtMetInt, res.getString("\u11ae"), 1, 981,
                    JTabP.indexOfComponent(JPnlConnection), null))
            {
                return null;
            }
        }

        String szUserID = null;
        String szPWNew1 = null;

        // The config user ID and password are collected only when is_rdvpn21() is false. Otherwise
        // both stay null and are written as null below.
        if (!claPortAd.is_rdvpn21())
        {
            // WRITING DOWN THE AUTHENTICATION USER ID

            szUserID = JTxtAuthUserID.getText();

            if (szUserID.equals(""))
            {
                JTabP.setSelectedComponent(JPnlAuthor);
                JTxtAuthUserID.requestFocus();

                // Informing user

                szMsg = res.getString("\ub500") + JLblAuthUserID.getText()
                        + res.getString("\ub501");
                claPortAd.messageBox1(szMsg, 3, null, null);
                return null;
            }

            // CHECKING THE AUTHENTICATION PASSWORD

            szPWNew1 = new String(JPWAuthPwd.getPassword());
            String szPWNew2 = new String(JPWAuthCnfPwd.getPassword());

            // The password and its confirmation must match exactly. On a mismatch, both fields are
            // cleared.
            if (!szPWNew1.equals(szPWNew2))
            {
                JTabP.setSelectedComponent(JPnlAuthor);
                JPWAuthPwd.requestFocus();

                // Informing user

                claPortAd.messageBox1(res.getString("\ub513"), 4,
                        null, null);

                JPWAuthPwd.setText("");
                JPWAuthCnfPwd.setText("");

                return null;
            }

            // The literal "adminpw" is rejected as a password before the general requirement check
            // runs.
            if (szPWNew1.equals("adminpw"))
            {
                JTabP.setSelectedComponent(JPnlAuthor);
                JPWAuthPwd.requestFocus();
                JPWAuthPwd.selectAll();
                claPortAd.messageBox1(res.getString("\ub6b4"), 4,
                        null, null);
                return null;
            }

            if (!HelperAWT.fulfilsPasswordReqirements(szPWNew1))
            {
                JTabP.setSelectedComponent(JPnlAuthor);
                JPWAuthPwd.requestFocus();
                JPWAuthPwd.selectAll();
                claPortAd.messageBox1(res.getString("\ub6b3"), 4,
                        null, null);
                return null;
            }

            char ppchPwd[][] = new char[1][];
            ppchPwd[0] = null;

            // The password is transformed with the user ID as the second argument. Changing the ID
            // later therefore needs the password to be entered again. The stored "configpwd" is
            // the transformed value.
            if (!HlSet.AUrps1(szPWNew1.toCharArray(), szUserID.toCharArray(), ppchPwd))
            {
                claPortAd.internalError(11004, res.getString("\ua140"));
                return null;
            }

            szPWNew1 = new String(ppchPwd[0]);
        }

        // LDAP combined with RACF or RADIUS needs an LDAP search user set through the advanced
        // dialog.
        if (JRdLdap.isSelected() && (JRdExtRacf.isSelected() || JRdExtRadius.isSelected())
                && sLDAPSearchUser.equals(""))
        {
            JTabP.setSelectedComponent(JPnlLDAP);
            JBtnLdapAdv.requestFocus();
            szMsg = "An administrator's logon must be specified at button '" + JBtnLdapAdv.getText()
                    + "'";
            claPortAd.messageBox1(szMsg, 1, null, null);
            return null;
        }

        if (JRdLdap.isSelected() && JTxtLdapSrv.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlLDAP);
            JTxtLdapSrv.requestFocus();
            szMsg = res.getString("\ub500") + res.getString("\u119e")
                    + res.getString("\ub501");
            claPortAd.messageBox1(szMsg, 1, null, null);
            return null;
        }

        // Writing down the LDAP port number

        if (JRdLdap.isSelected() && JTxtLdapPort.getText().equals(""))
        {
            JTabP.setSelectedComponent(JPnlLDAP);
            JTxtLdapPort.requestFocus();

            // Building string to inform the user

            szMsg = res.getString("\ub502") + res.getString("\u11a0")
                    + res.getString("\ub503") + String.valueOf(389) + res.getString("\ub504");
            pszButtonTxts[0] = res.getString("\ub000");
            pszButtonTxts[1] = res.getString("\u0105");
            pszButtonTxts[2] = res.getString("\u0101");

            claPortAd.messageBox1(szMsg, 3, pszButtonTxts, pnUsrDecsnMsg);

            if (pnUsrDecsnMsg[0] != 2)
            {
                return null;
            }

            JTxtLdapPort.setText(String.valueOf(389));
        }

        if (JRdLdap.isSelected()
                && isTxtFldInt(JTxtLdapPort, res.getString("\u11a0"), 1, 65535,
                        JTabP.indexOfComponent(JPnlLDAP), null))
        {
            return null;
        }

        // Both flags are copied from the LDAP user dialog before the cross-check below and before
        // they are written.
        bCreateUserInLdap = JDLDAPUser.JCkCreateUserInLdap.isSelected();
        bReplacePwInLdap = JDLDAPUser.JCkReplacePwInLdap.isSelected();

        // Creating users or replacing passwords in LDAP is allowed only when all of these hold:
        // external authentication is on, the server type is 2, and the search user and the search
        // user password are both non-empty.
        if (JRdLdap.isSelected()
                && (bReplacePwInLdap || bCreateUserInLdap)
                && ((!JRdExtRacf.isSelected() && !JRdExtRadius.isSelected())
                || JCBLdapSys.getSelectedIndex() + 1 != 2 || sLDAPSearchUser
                .equals("") || sLDAPSearchUserPw.equals("")))
        {
            JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u1000"),
                    MessageFormat.format(res.getString("\ub6c2"),
                            (Object[]) new String[]
                            { res.getString("\u3010"), JBtnLdapAdv.getText() }),
                    4, null, null);

            return null;
        }

        // Checking the tracing port
        if (dsg_cb_trace_on.isSelected())
        {
            if (dsg_trace_ip.getText().length() == 0)
            {
                if (isTxtFldInt(dsg_trace_port, res.getString("\u11d3"), 1, 65535,
                        JTabP.indexOfComponent(dsg_pnl_tracing), null))
                {
                    return null;
                }
            }
        }

        // WRITING DOWN THE LDAP AVAILABILITY

        pNdHLPortServ.writeBool("ldap", JRdLdap.isSelected(), false);

        // WRITING DOWN THE GROUP FIELDS INHERITANCE

        pNdHLPortServ.writeInt("inherit", JCBInhMeth.getSelectedIndex(), 3);

        // WRITING DOWN THE USERS_CREATION_BY_TOOL AND GROUP OF CREATED USER

        pNdHLPortServ.writeBool("user_creation_by_tool", JCkToolUserCreation.isSelected(), false);
        pNdHLPortServ.writeString("group_of_created_user", ds_jt_group_of_created_user.getText(), "");

        // WRITING DOWN THE LDAP USER CREATION AND PASSWORD REPLACEMENT

        pNdHLPortServ.writeBool("createuser", bCreateUserInLdap, false);
        // Creating users in LDAP forces password replacement on as well, so "replace_pw" is stored
        // as true whenever "createuser" is true, whatever the replace checkbox shows.
        pNdHLPortServ.writeBool("replace_pw", bCreateUserInLdap ? true : bReplacePwInLdap, false);

        // WRITING DOWN THE CONTEXT

        if (JRdPS.isSelected())
        {
            // The context is written only for the PS database choice. With LDAP selected, the
            // stored context stays as it was.
            pNdHLPortServ.writeString("context", JTxtContext.getText(), "users,firm");
        }

        // RADIUS SERVER

        pNdHLPortServ.writeBool("radiussimu", JCkRadiusSimu.isSelected(), false);

        if (JCkRadiusSimu.isSelected())
        {
            pNdHLPortServ.writeString("radius_simu_shared", sRadiusSimuSharedSecret, "");
            // Parsing is safe here because the same field passed isTxtFldInt while the same
            // checkbox was on.
            pNdHLPortServ.writeInt("radius_simu_port", Integer.parseInt(JTRadiusSimuPort.getText()), 1812);
        }

        // CLUSTER

        pNdHLPortServ.writeBool("syncsrv", jck_cluster.isSelected(), false);

        if (jck_cluster.isSelected())
        {
            pNdHLPortServ.writeString("sync_shared", str_cluster_shared_secret, "");

            pNdHLPortServ.writeString("sync_ip", jt_cluster_ip.getText(), "localhost");
            pNdHLPortServ.writeInt("sync_port", Integer.parseInt(jt_cluster_port.getText()), 13270);
        }

        // WRITING ALL EXTERNAL VALUES

        pNdHLPortServ.writeBool("racf", JRdExtRacf.isSelected(), false);
        pNdHLPortServ.writeBool("radius", JRdExtRadius.isSelected(), false);

        if (JRdExtRacf.isSelected() || JRdExtRadius.isSelected())
        {
            pNdHLPortServ.writeString("racfip", JTExtAuthIP.getText(), "127.0.0.1");

            pNdHLPortServ.writeString("ext_auth_ip_bkp", JTExtAuthIPBkp.getText(), "");

            // Primary and backup ports are parsed only under the same conditions that validated or
            // filled them.
            pNdHLPortServ.writeInt("racfport", Integer.parseInt(JTExtAuthPort.getText()), 13273);

            if (JTExtAuthIPBkp.getText().length() > 0)
            {
                // The backup port is stored only when a backup host exists, under the key
                // "ext_auth__port_bkp" (with two underscores).
                pNdHLPortServ.writeInt("ext_auth__port_bkp", Integer.parseInt(JTExtAuthPort_bkp.getText()), 13273);
            }

        }

        // WRITING DOWN RADIUS PARAMS

        if (JRdExtRadius.isSelected())
        {
            if (JChkRadiusWithPT.isSelected())
            {
                pNdHLPortServ.writeInt("radiushashexpiretime",
                        Integer.parseInt(JTRadiusExpireTime.getText()), 480);
            }

            pNdHLPortServ.writeString("radiusshared", sRadiusSharedSecret, "");

            // WRITING DOWN RADIUS BKP SHARED (IF ANY)
            if (JTExtAuthIPBkp.getText().length() > 0)
            {
                pNdHLPortServ.writeString("radiusshared_bkp", sRadiusSharedSecret_bkp, "");

            }

            pNdHLPortServ.writeInt("extauthradtimeout",
                    Integer.parseInt(JTExtAuthRadDefTimeout.getText()), 15);
            pNdHLPortServ.writeBool("radius_with_pt", JChkRadiusWithPT.isSelected(), true);
            pNdHLPortServ.writeInt("radius_settings", JCBEncToRadius.getSelectedIndex(), 0);
        }

        // WRITING DOWN THE CREDENTIALS FOR THE LDAP QUERIES

        pNdHLPortServ.writeString("ldapsearchuser", sLDAPSearchUser, "");
        pNdHLPortServ.writeString("ldapsearchuserpw", sLDAPSearchUserPw, "");
        pNdHLPortServ.writeString("ldap_create_in", sLDAPCreateIn, "cn=users");
        pNdHLPortServ.writeString("ldap_create_memberof", sLDAPCreateMemberof, "");
        pNdHLPortServ.writeInt("ldap_create_port", iLDAPCreateUserPort, 636);
        pNdHLPortServ.writeString("ldapsearchuserstart", sLDAPSearchUserStart, "");
        pNdHLPortServ.writeString("ldapsearchattr", sLDAPSearchAttr, "");

        // WRITING DOWN THE NON-SECURE CONNECTION AVAILABILITY

        pNdHLPortServ.writeBool("nonsecure", JChkNormalConn.isSelected(), true);

        // WRITING DOWN THE NON-SECURE CONNECTION PORT NUMBER

        pNdHLPortServ.writeInt("port", JChkNormalConn.isSelected() ? Integer
                .parseInt(JTxtNormalPort.getText()) : 13270, 13270);

        // WRITING DOWN THE SECURE CONNECTION AVAILABILITY

        pNdHLPortServ.writeBool("secure", JChkSecConn.isSelected(), false);

        // WRITING DOWN THE SECURE CONNECTION PORT NUMBER

        pNdHLPortServ.writeInt("sslport", JChkSecConn.isSelected() ? Integer
                .parseInt(JTxtSecPort.getText()) : 13271, 13271);

        // WRITING DOWN THE TIMEOUT VALUE

        pNdHLPortServ.writeInt("timeout", Integer.parseInt(JTxtTimeout.getText()), 300);

        // WRITING DOWN MULTICAST GROUP IP ADDRESS (IF ANY)

        if (JCkMuCast.isSelected())
        {

            // DISCOVERY IS ENABLED

            pNdHLPortServ.writeBool("searchps", true, false);

            // WRITING DOWN CURRENT MULTICAST GROUP

            pNdHLPortServ.writeString("mucastgrp", JTMuCastGrp.getText(), "228.72.79.66");
        } else
        {

            // DISCOVERY IS DISABLED

            pNdHLPortServ.writeBool("searchps", false, false);
        }

        // WRITE METAINFO PARAMS

        if (JCkMet.isSelected())
        {
            // The interval is entered in minutes and stored in seconds: an entry of 15 becomes
            // 900, which equals the stored default.
            pNdHLPortServ.writeInt("metintervall",
                    Integer.parseInt(JTxtMetInt.getText()) * 60, 900);
            // The metainfo status is 3 with the licence option ticked and 2 without it. A status
            // of 0 stands for metainfo being off.
            pNdHLPortServ.writeInt("metstatus", JCkLic.isSelected() ? 3 : 2, 0);
        } else
        {
            pNdHLPortServ.writeInt("metstatus", 0, 0);
        }

        // WRITING DOWN THE AUTHENTICATION MODE

        pNdHLPortServ.writeBool("ssl_authen", JCkAuthSSL.isSelected(), false);

        // WRITING DOWN THE AUTHENTICATION USER ID

        pNdHLPortServ.writeString("configid", szUserID, null);

        // WRITING DOWN THE AUTHENTICATION PASSWORD

        pNdHLPortServ.writeString("configpwd", szPWNew1, null);

        // WRITING DOWN THE HOST ADDRESSES (ONLY LDAP)

        if (JRdLdap.isSelected())
        {
            pNdHLPortServ.writeString("hostip1", JTxtLdapSrv.getText(), "");
            pNdHLPortServ.writeString("hostip2", JTxtLdapSrvBak.getText(), "");

            // WRITING DOWN THE LDAP PORT NUMBER

            pNdHLPortServ.writeInt("ldapport", Integer.parseInt(JTxtLdapPort.getText()), 389);

            // WRITING DOWN THE LDAP ROOT

            pNdHLPortServ.writeString("ldaproot", JTxtLdapRoot.getText(), "");

            // WRITE LDAP SERVER TYPE

            pNdHLPortServ.writeInt("srvtype", JCBLdapSys.getSelectedIndex() + 1, 2);

            pNdHLPortServ.writeBool("secure_to_ldap", jckLDAP_SSL.isSelected(), false);

            pNdHLPortServ.writeString("ldapgroupDN", JTLdapGrpDN.getText(), "");

            // Server type 7 (combo index 6) takes its key attributes from the generic array. Every
            // other type takes them from pszKeyAttribs. Both arrays are read at indexes 0 to 6, so
            // their length must be at least 7.
            if (JCBLdapSys.getSelectedIndex() + 1 == 7)
            {
                if (pszGenerKeyAttr != null)
                {
                    pNdHLPortServ.writeString("ldapkeyuser", pszGenerKeyAttr[0], "person");
                    pNdHLPortServ.writeString("ldapkeygroup", pszGenerKeyAttr[1], "groupofuniquenames");
                    pNdHLPortServ.writeString("ldapkeymembership", pszGenerKeyAttr[2], "uniquemember");

                    pNdHLPortServ.writeString("ldapkeymember", pszGenerKeyAttr[3], "");
                    pNdHLPortServ.writeString("ldapuserprefix", pszGenerKeyAttr[4], "");
                    // Only "Y" or "y" in slot 5 turns the flag on. A null slot or any other text
                    // stores false.
                    pNdHLPortServ.writeBool("ldapinsertoc", pszGenerKeyAttr[5] != null
                            && pszGenerKeyAttr[5].equalsIgnoreCase("Y"), true);
                    pNdHLPortServ.writeString("ldapgroupmemberattr", pszGenerKeyAttr[6], "");

                }
            } else if (pszKeyAttribs != null)
            {
                pNdHLPortServ.writeString("ldapkeyuser", pszKeyAttribs[0], "person");
                pNdHLPortServ.writeString("ldapkeygroup", pszKeyAttribs[1], "groupofuniquenames");
                pNdHLPortServ.writeString("ldapkeymembership", pszKeyAttribs[2], "uniquemember");

                pNdHLPortServ.writeString("ldapkeymember", pszKeyAttribs[3], "");
                pNdHLPortServ.writeString("ldapuserprefix", pszKeyAttribs[4], "");
                // Same rule as the generic branch: only a case-insensitive "Y" stores true, and
                // null stores false.
                pNdHLPortServ.writeBool("ldapinsertoc", pszKeyAttribs[5] != null
                        && pszKeyAttribs[5].equalsIgnoreCase("Y"), true);
                pNdHLPortServ.writeString("ldapgroupmemberattr", pszKeyAttribs[6], "");

            }

        }

        // WRITE ADAPTERS

        pNdHLPortServ.delNode("adapters");

        // An adapters node with no attributes is left out entirely.
        if (pnAdapters.getAttrCount() > 0)
        {
            pNdHLPortServ.addNode(pnAdapters);
        }

        // WRITE SERVEROBJECTS

        m_write_server_objects();

        // WRITE TRACING PARAMS

        m_write_tracing();

        // WRITE CERTIFICATE AUTHENTICATION PARAMS

        m_write_cert_auth();

        // Each adapter row stores its selected entry under the key held in column 4 of that row.
        // Combo index 0 is treated as "no selection" and is written as an empty string, so column
        // 0 of each row must hold a JComboBox.
        for (int i = 0; i < iCountAdapters; i++)
        {
            String sIPAdap = "";

            // A selected index of 0 or of -1 both leave sIPAdap empty.
            if ( ((JComboBox)ppoAdapters[i][0]).getSelectedIndex() > 0)
            {
                sIPAdap = (String) ( (JComboBox) ppoAdapters[i][0]).getSelectedItem();
            }

            pNdHLPortServ.writeString((String)ppoAdapters[i][4], sIPAdap, "");
        }

        // The same pNdHLPortServ instance is filled in and returned, not a copy.
        return pNdHLPortServ;
    }
}
