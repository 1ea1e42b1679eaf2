/*
 * Builds a Swing dialog for remote maintenance of one EA Server, whose address comes from the
 * passed PNode and is shown in the title. It offers three tasks: showing installed patch
 * information, editing the certificate and shield files of a server directory, and updating the
 * license key. Each button goes through actionPerformed to a method that fetches files with
 * IEntprAdmin, hands them to another dialog and, where something changed, writes them back through
 * the same interface. The certificate task is split in two: m_update_certificate unzips a server
 * directory into dsg_v_remote_cert_files, disables the dialog and opens SecuMgr, and SecuMgr later
 * calls m_cb_secumgr by reflection to rebuild, upload and re-enable. Exceptions are logged with a
 * numeric code and shown in an error box, after which the task stops.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.admin.patch.Patch_info;
import hob.hlc.util.CmdLine;
import hob.hlc.util.FileHOB;
import hob.hlc.util.GridBagConstraintsHOB;
import hob.hlc.util.Zip;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.HelperExcep;
import hob.jpkey.JTrelBase;
import hob.jpkey.Jd_prod_key;
import hob.ssl.semg.SecuMgr;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The dialog is its own action and key listener, so every button click arrives in actionPerformed
 * and every F1 release on a registered control arrives in keyReleased.
 */
public class JdRemManagement extends JDialog implements ActionListener,
        KeyListener {

    private Frame fParentFrame;

    private IEntprAdmin dsg_ea_admin;

    private SecuMgr dsg_secumgr;

    /**
     * Reset to false at the start of each certificate update and set to true only after
     * m_cb_secumgr has uploaded the rebuilt archive.
     */
    private boolean bo_easerv_cert_changed = false;

    /**
     * Files unzipped from the certificate directory last read or written; m_cb_secumgr uses them
     * as the base of the archive it writes back, and returns early while this is null.
     */
    Vector<FileHOB> dsg_v_remote_cert_files = null;

    /**
     * Rebuilt on each certificate update from the file names ending in .cfg or .cdb, with the
     * extension cut off and duplicates dropped.
     */
    Vector<String> dsg_v_secunits = null;
    // This vector stores a list of SecuUnit IDs.

    private JPanel dsg_pnl_update = new JPanel();

    private JPanel dsg_pnl_software = new JPanel();
    private JPanel dsg_pnl_certificate = new JPanel();

    private JPanel dsg_pnl_licensekey = new JPanel();
    /**
     * Both radio buttons share one ButtonGroup and pick the certificate directory; the choice is
     * read in m_update_certificate and again in m_cb_secumgr.
     */
    private JRadioButton dsg_rd_sslsettings = new JRadioButton();
    private JRadioButton dsg_rd_sslpublic = new JRadioButton();

    private JButton dsg_jb_update_software = new JButton();
    private JButton dsg_jb_update_certificate = new JButton();
    private JButton dsg_jb_update_licensekey = new JButton();

    private JButton ds_jb_close = new JButton();
    private JButton ds_jb_help = new JButton();

    /**
     * Read from the key ishostip with an empty default and used only in the window title.
     */
    private String str_srv_address;

    /**
     * Taken from the admin object; every label and message key below is looked up in it.
     */
    private ResourceBundle res;

    /**
     * dsl_ea_admin must be non-null because m_res() is called on it at once; the three task panels
     * are stacked in rows 0 to 2 of dsg_pnl_update, with the close and help row below it.
     */
    public JdRemManagement(Frame dsl_parent, IEntprAdmin dsl_ea_admin,
            PNode dsl_pn_info) {
        super(dsl_parent);

        fParentFrame = dsl_parent;
        dsg_ea_admin = dsl_ea_admin;
        res = dsl_ea_admin.m_res();

        // This is the size of the content; addNotify later grows the window by its insets so the
        // content keeps these 500 by 400 pixels.
        setSize(500, 400);
        str_srv_address = dsl_pn_info.readString("ishostip", "");
        setTitle(res.getString("\u1023") + ": " + str_srv_address);

        dsg_pnl_update.setLayout(new GridBagLayout());

        dsg_pnl_software.setLayout(new GridBagLayout());
        dsg_pnl_software.setBorder(new TitledBorder(new LineBorder(Color.gray),
                "Software", 0, 0, null, Color.black));
        dsg_jb_update_software.setText(res.getString("\u11d4"));
        dsg_pnl_software
                .add(dsg_jb_update_software, new GridBagConstraintsHOB(0, 0, 1,
                        1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE,
                        new Insets(20, 10, 30, 10), 10, 0));
        dsg_pnl_update.add(dsg_pnl_software, new GridBagConstraintsHOB(0, 0, 1,
                1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                new Insets(10, 20, 0, 20), 0, 0));

        dsg_pnl_certificate.setLayout(new GridBagLayout());
        dsg_pnl_certificate.setBorder(new TitledBorder(
                new LineBorder(Color.gray), res.getString("\u11d7"), 0, 0, null,
                Color.black));
        dsg_jb_update_certificate.setText(res.getString("\u11d5"));
        dsg_pnl_certificate.add(dsg_jb_update_certificate,
                new GridBagConstraintsHOB(0, 0, 2, 1, 0.1, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                        new Insets(20, 10, 10, 10), 10, 0));
        dsg_rd_sslsettings.setText(res.getString("\u10a0"));
        // Preselecting one button, together with the ButtonGroup below, keeps exactly one
        // directory chosen at all times.
        dsg_rd_sslsettings.setSelected(true);
        dsg_pnl_certificate.add(dsg_rd_sslsettings,
                new GridBagConstraintsHOB(1, 1, 1, 1, 1.0, 0.0,
                        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                        new Insets(5, 20, 0, 10), 0, 0));
        dsg_rd_sslpublic.setText(res.getString("\u10a1"));
        dsg_pnl_certificate.add(dsg_rd_sslpublic,
                new GridBagConstraintsHOB(1, 2, 1, 1, 1.0, 0.0,
                        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                        new Insets(5, 20, 10, 10), 0, 0));
        dsg_pnl_update.add(dsg_pnl_certificate, new GridBagConstraintsHOB(0, 1,
                1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.BOTH, new Insets(10, 20, 0, 20), 0, 0));
        // Without the group both radio buttons could be selected at once; m_update_certificate
        // only checks dsg_rd_sslpublic.
        ButtonGroup group = new ButtonGroup();
        group.add(dsg_rd_sslsettings);
        group.add(dsg_rd_sslpublic);

        dsg_pnl_licensekey.setLayout(new GridBagLayout());
        dsg_pnl_licensekey.setBorder(new TitledBorder(
                new LineBorder(Color.gray), res.getString("\u11d8"), 0, 0, null,
                Color.black));
        dsg_jb_update_licensekey.setText(res.getString("\u11d6"));
        dsg_pnl_licensekey.add(dsg_jb_update_licensekey,
                new GridBagConstraintsHOB(0, 0, 1, 1, 0.1, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                        new Insets(20, 10, 30, 10), 10, 0));
        dsg_pnl_update.add(dsg_pnl_licensekey, new GridBagConstraintsHOB(0, 2,
                1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.BOTH, new Insets(10, 20, 10, 20), 0, 0));

        getContentPane().setLayout(new GridBagLayout());
        getContentPane().add(dsg_pnl_update,
                new GridBagConstraintsHOB(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                        new Insets(10, 10, 10, 10), 0, 0));

        JPanel ds_jp_buttons = new JPanel();

        ds_jp_buttons.setLayout(new GridBagLayout());
        // This replaces the JButton created at the field, so its listeners must be added after
        // this line, as they are below.
        ds_jb_close = new JButton(res.getString("\u010e"));
        ds_jp_buttons.add(ds_jb_close, new GridBagConstraintsHOB(0, 0, 1, 1,
                1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0, 10), 0, 0));
        ds_jb_help = new JButton(res.getString("\u0102"));
        ds_jp_buttons.add(ds_jb_help, new GridBagConstraintsHOB(1, 0, 1, 1,
                1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 0, 0), 0, 0));
        getContentPane().add(ds_jp_buttons, new GridBagConstraintsHOB(0, 1, 1,
                1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 10, 10, 10), 0, 0));

        // Add listener
        dsg_jb_update_software.addActionListener(this);
        // The update buttons and the close and help buttons all report to actionPerformed, which
        // tells them apart by identity.
        dsg_jb_update_certificate.addActionListener(this);
        dsg_jb_update_licensekey.addActionListener(this);
        ds_jb_close.addActionListener(this);
        ds_jb_help.addActionListener(this);

        // Key listeners sit on every focusable control so that F1 opens the help whichever of them
        // has the focus.
        dsg_jb_update_software.addKeyListener(this);
        dsg_jb_update_certificate.addKeyListener(this);
        dsg_jb_update_licensekey.addKeyListener(this);
        ds_jb_close.addKeyListener(this);
        ds_jb_help.addKeyListener(this);
        dsg_rd_sslsettings.addKeyListener(this);
        dsg_rd_sslpublic.addKeyListener(this);

        // Enable buttons
        m_set_enabled_all(true);
    }

    /**
     * Every showing moves the dialog to 50,50 first.
     */
    @Override
    public void setVisible(boolean b) {
        // On the first showing, super.setVisible creates the peer and thus runs addNotify, which
        // centers the dialog on the parent and overrides 50,50; later showings keep 50,50 because
        // the peer already exists.
        if (b) {
            setLocation(50, 50);
        }
        super.setVisible(b);
    }

    /**
     * Grows the window once by its insets, which are known only after the peer is created.
     */
    @Override
    public void addNotify() {
        // The size is read before super.addNotify, while it still holds the 500 by 400 content
        // size set in the constructor.
        Dimension size = getSize();
        super.addNotify();
        // Without this flag every new peer would add the insets again and the window would grow
        // each time.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;

        // With insets of 8 left, 8 right, 30 top and 8 bottom, 500 by 400 becomes 516 by 438.
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top
                + insets.bottom + size.height);

        HelperAWT.centerCompToComp(this, fParentFrame);
    }

    /**
     * Set by addNotify after its first run; it is declared here but initialized before the
     * constructor body runs, as all field initializers are.
     */
    boolean frameSizeAdjusted = false;

    /**
     * Events from any other source fall through all branches and are ignored.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        Object object = event.getSource();
        if (object == dsg_jb_update_software)
            m_update_software();
        else if (object == dsg_jb_update_certificate)
            m_update_certificate();
        else if (object == dsg_jb_update_licensekey)
            m_update_licensekey();
        else if (object == ds_jb_close)
            m_do_close();
        else if (object == ds_jb_help)
            m_open_help();
    }

    private void m_do_close() {
        // The admin object is told first, then the dialog is only hidden, not disposed, so its
        // fields and peer remain.
        dsg_ea_admin.onDisconnCnf(false);
        setVisible(false);
    }

    private void m_open_help() {
        CHM.showDoc(res, "RemoteManagement.html");
    }

    /*
     * Enable or disable all buttons
     */

    public void m_set_enabled_all(boolean bo_enabled) {
        // The dialog itself is switched too; called with false before SecuMgr opens and with true
        // on start failure and in the finally of m_cb_secumgr.
        setEnabled(bo_enabled);
        dsg_jb_update_software.setEnabled(bo_enabled);
        dsg_jb_update_certificate.setEnabled(bo_enabled);
        dsg_jb_update_licensekey.setEnabled(bo_enabled);
        ds_jb_close.setEnabled(bo_enabled);
        ds_jb_help.setEnabled(bo_enabled);

        dsg_rd_sslsettings.setEnabled(bo_enabled);
        dsg_rd_sslpublic.setEnabled(bo_enabled);
    }

    /*************************************************************************
     * Read files rel85.gif and ver87.gif from www/lib and display the
     * installed patch information.
     *************************************************************************/

    private void m_update_software() {
        // Get release file rel85.gif from EA Server
        String str_filename = "rel85.gif";
        // Holds the release file; it is parsed only after the version file has also been read
        // successfully.
        byte[] byr_content_rel = null;
        try {
            // A null result ends the task silently, with no message from this method.
            byr_content_rel = dsg_ea_admin.m_get_file_from_easerver("www/lib",
                    str_filename, 1, false);
            if (byr_content_rel == null) {
                return;
            }
        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(
                    654235), dsl_e);
            JOptionPane.showMessageDialog(fParentFrame, "654235: "
                    + "Reading file '" + str_filename + "' from EA Server "
                    + "failed.\n" + HelperExcep.m_get_exception_msg(dsl_e),
                    "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Get version file ver87.gif from EA Server
        str_filename = "ver87.gif";
        byte[] byr_content_ver = null;
        // The -1 is never shown, because every failure below returns before the Patch_info is
        // filled.
        int in_servicepack_ver = -1;
        try {
            byr_content_ver = dsg_ea_admin.m_get_file_from_easerver("www/lib",
                    str_filename, 1, false);
            if (byr_content_ver == null) {
                return;
            }

            // The whole version file is decoded with the platform default charset and passed as
            // one string to the key lookup for ServicePack.
            String str_val = CmdLine.m_read_key_value("ServicePack", "=",
                    new String[] { new String(byr_content_ver) }, true, this
                            .getClass().getName());

            String str_servicepack_ver = "";
            // Only digits are kept: a value of SP 3a yields 3, and 2.1 yields 21.
            for (int i = 0; i < str_val.length(); i++) {
                char dsl_char = str_val.charAt(i);
                if (Character.isDigit(dsl_char)) {
                    str_servicepack_ver = str_servicepack_ver + dsl_char;
                }
            }

            // If no digit was found, parseInt of the empty string throws, as does a digit string
            // too large for an int, and the catch below reports it.
            in_servicepack_ver = Integer.parseInt(str_servicepack_ver);

        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(
                    654236), dsl_e);
            JOptionPane.showMessageDialog(fParentFrame, "654236: "
                    + "Reading file '" + str_filename + "' from EA Server "
                    + "failed.\n" + HelperExcep.m_get_exception_msg(dsl_e),
                    "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Product id, name and version come from the release file; only the service pack number
        // comes from the version file.
        JTrelBase dsl_jtrel = new JTrelBase(byr_content_rel);

        Patch_info dsl_pi_installed = new Patch_info();
        dsl_pi_installed.setProduct_id(dsl_jtrel.getProductID());
        dsl_pi_installed.setProduct_name(dsl_jtrel.getProductName());
        dsl_pi_installed.setServicepack(in_servicepack_ver);
        dsl_pi_installed.setVersion(dsl_jtrel.getVersion());

        // Display information connected to installed patch.

        try {
            // JdPatchInfo receives the admin object as well, so it can reach the server itself.
            JdPatchInfo dsl_jd_patch_info = new JdPatchInfo(fParentFrame,
                    dsg_ea_admin, dsl_pi_installed);
            // Modal, so setVisible below blocks until the patch dialog is closed.
            dsl_jd_patch_info.setModal(true);
            dsl_jd_patch_info.setVisible(true);
        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(
                    654836), dsl_e);
            JOptionPane.showMessageDialog(fParentFrame, "654836: "
                    + "Cannot launch dialog 'JdPatchInfo'\n"
                    + HelperExcep.m_get_exception_msg(dsl_e),
                    "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
        }
    }

    /*************************************************************************
     * Read the directory sslsettings or sslpublic from the EA Server, collect
     * the SecuUnit IDs of its shield and certificate files and start the
     * SecuMgr.
     *************************************************************************/

    private void m_update_certificate() {
        // Cleared first so it stays false unless this round ends with a successful write in
        // m_cb_secumgr.
        bo_easerv_cert_changed = false;
        String str_dir = "sslsettings"; // default directory
        // m_cb_secumgr builds the same path from the same radio button, so read and write always
        // target one directory.
        if (dsg_rd_sslpublic.isSelected()) {
            str_dir = "www" + File.separator + "lib" + File.separator
                    + "sslpublic";
        }

        byte[] byr_content = null;
        try {
            // A null file name with these arguments fetches the whole directory as a zip archive,
            // which is unzipped below; m_cb_secumgr writes with the same arguments.
            byr_content = dsg_ea_admin.m_get_file_from_easerver(str_dir, null,
                    2, true);
            // A null result ends the task silently, before the dialog is disabled.
            if (byr_content == null)
                return;
        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(
                    654237), dsl_e);
            JOptionPane.showMessageDialog(fParentFrame, "654587: "
                    + "Reading directory '" + str_dir + "' from EA Server "
                    + "failed.\n" + HelperExcep.m_get_exception_msg(dsl_e),
                    "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
            return;
        }

        try {
            // Cleared first so a failed unzip leaves null behind, which makes any later callback
            // return without writing.
            dsg_v_remote_cert_files = null;
            dsg_v_remote_cert_files = Zip.m_unzip_from_array(byr_content);

        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(
                    654238), dsl_e);
            JOptionPane.showMessageDialog(fParentFrame, "654682: "
                    + "Unzip failed for '" + str_dir + "'.\n"
                    + HelperExcep.m_get_exception_msg(dsl_e),
                    "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Evaluate the list of extracted files from the directory to
        // identify unique SecuUnit IDs.
        // Check the file extensions .cfg or .cdb

        dsg_v_secunits = new Vector<String>();
        // For example, unit1.cfg, unit1.cdb and readme.txt give the single ID unit1; readme.txt is
        // skipped.
        for (int i = 0; i < dsg_v_remote_cert_files.size(); i++) {
            FileHOB dsl_file = dsg_v_remote_cert_files.elementAt(i);
            String str_filename = dsl_file.getName();

            // lastIndexOf cuts only the last extension, so a.b.cfg gives the ID a.b.
            int in_pos = 0;
            if (str_filename.endsWith(".cfg")) {
                in_pos = str_filename.lastIndexOf(".");
            } else if (str_filename.endsWith(".cdb")) {
                in_pos = str_filename.lastIndexOf(".");
            } else {
                // We store only shield and certificate files and ignore others.
                continue;
            }

            String str_fn = str_filename.substring(0, in_pos);
            // Vector.contains compares with equals, so each ID appears once however many files
            // share it.
            if (!dsg_v_secunits.contains(str_fn)) {
                dsg_v_secunits.add(str_fn);
            }
        }

        // Start SecuMgr
        try {
            // The dialog and all its controls are disabled before SecuMgr opens. On success nothing
            // in this method enables them again, so that has to happen once SecuMgr is
            // done.
            m_set_enabled_all(false);
            // SecuMgr gets this dialog as its owner.
            dsg_secumgr = new SecuMgr(149, dsg_ea_admin.szHOBPortal(), this);
            dsg_secumgr.setVisible(true);

            // getMethod must match m_cb_secumgr exactly: three byte[][] parameters and an int;
            // renaming it or changing its parameters makes this throw, and the catch below
            // re-enables the dialog.
            dsg_secumgr.InitRemoteDataAccess(this, Class.forName(
                    "hob.hlc.admin.JdRemManagement").getMethod(
                    "m_cb_secumgr",
                    new Class[] { (new byte[][] {}).getClass(),
                            (new byte[][] {}).getClass(),
                            (new byte[][] {}).getClass(), int.class })

            );

        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(
                    654239), dsl_e);
            JOptionPane.showMessageDialog(fParentFrame, "654310: "
                    + res.getString("\u11df") + "\n"
                    + HelperExcep.m_get_exception_msg(dsl_e),
                    "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
            // On success only m_cb_secumgr re-enables the controls, so after a failed start they
            // must be enabled here.
            m_set_enabled_all(true);
            return;
        }
    }

    /*************************************************************************
     * Callback of the SecuMgr started by m_update_certificate (found there by
     * reflection and invoked on this dialog). On save the directory read from
     * the EA Server is written back as one zip archive, the way it was read:
     * the files read before, with the changed ones replaced or added and the
     * deleted ones left out. Then the dialog is enabled again.
     *
     * @param byrr_names   names of the changed files, UTF-8
     * @param byrr_content contents of the changed files, same order
     * @param byrr_deleted names of the deleted files, UTF-8, or null
     * @param in_action    0 = save, anything else = cancel
     *************************************************************************/

    public void m_cb_secumgr(byte[][] byrr_names, byte[][] byrr_content,
            byte[][] byrr_deleted, int in_action) {
        try {
            // Cancel, or a missing base from a failed unzip, writes nothing; the finally block
            // still re-enables the dialog.
            if (in_action != 0 || dsg_v_remote_cert_files == null) {
                return;
            }
            // The radio buttons are disabled while SecuMgr runs, so this is the
            // directory m_update_certificate read.
            String str_dir = "sslsettings";
            if (dsg_rd_sslpublic.isSelected()) {
                str_dir = "www" + File.separator + "lib" + File.separator
                        + "sslpublic";
            }
            // File name -> content; a LinkedHashMap keeps the order of the
            // files read from the server.
            LinkedHashMap<String, byte[]> dsl_files = new LinkedHashMap<String, byte[]>();
            // The files read from the server form the base; a name that occurs twice keeps its
            // later content.
            for (int i = 0; i < dsg_v_remote_cert_files.size(); i++) {
                FileHOB dsl_file = dsg_v_remote_cert_files.elementAt(i);
                dsl_files.put(dsl_file.getName(), dsl_file.getContent());
            }
            // Deletions are applied before changes, so a name in both lists ends up in the archive
            // with its new content.
            for (int i = 0; byrr_deleted != null && i < byrr_deleted.length; i++) {
                dsl_files.remove(new String(byrr_deleted[i], StandardCharsets.UTF_8));
            }
            // put on an existing name keeps its place in the order, and new names go to the end;
            // byrr_content must have at least as many entries as byrr_names, or the index throws
            // and the catch reports it.
            for (int i = 0; byrr_names != null && i < byrr_names.length; i++) {
                dsl_files.put(new String(byrr_names[i], StandardCharsets.UTF_8),
                        byrr_content[i]);
            }
            // Server files a.cfg and b.cdb, with b.cdb deleted and a.cfg and c.cfg changed, give
            // an archive of a.cfg with its new content, then c.cfg.
            ByteArrayOutputStream dsl_bout = new ByteArrayOutputStream();
            ZipOutputStream dsl_zout = new ZipOutputStream(dsl_bout);
            for (Map.Entry<String, byte[]> dsl_entry : dsl_files.entrySet()) {
                dsl_zout.putNextEntry(new ZipEntry(dsl_entry.getKey()));
                dsl_zout.write(dsl_entry.getValue());
                dsl_zout.closeEntry();
            }
            // The stream must be closed before toByteArray so the zip's central directory is
            // written.
            dsl_zout.close();
            // Written with the same directory and arguments as the read in m_update_certificate,
            // so the whole directory is replaced by this archive.
            dsg_ea_admin.m_put_file_to_easerver(dsl_bout.toByteArray(),
                    str_dir, null, 2, true, 1);
            // The files now on the server are the base of the next change.
            dsg_v_remote_cert_files = Zip.m_unzip_from_array(dsl_bout.toByteArray());
            // Set only after both the upload and the re-unzip have succeeded.
            bo_easerv_cert_changed = true;
        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(
                    654240), dsl_e);
            JOptionPane.showMessageDialog(fParentFrame, "654340: "
                    + "Writing certificate files to EA Server failed.\n"
                    + HelperExcep.m_get_exception_msg(dsl_e),
                    "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
        } finally {
            // Runs on every path, including cancel and the early return, so the dialog never stays
            // disabled after SecuMgr calls back.
            m_set_enabled_all(true);
        }
    }

    /*************************************************************************
     * Read file rel87.gif from www/lib, update license key, and write file to
     * EA Server.
     *************************************************************************/

    private void m_update_licensekey() {
        // Get release file rel87.gif from EA Server
        String str_filename = "rel87.gif";
        // rel87.gif is read from the same www/lib folder as the software files, with the same
        // arguments.
        byte[] byr_content = null;
        try {
            byr_content = dsg_ea_admin.m_get_file_from_easerver("www/lib",
                    str_filename, 1, false);
            // A null result ends the task silently.
            if (byr_content == null) {
                return;
            }
        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(
                    654232), dsl_e);
            JOptionPane.showMessageDialog(fParentFrame, "654787: "
                    + "Reading file '" + str_filename + "' from EA Server "
                    + "failed.\n" + HelperExcep.m_get_exception_msg(dsl_e),
                    "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Save file as local file
        String str_save_path = CHM.m_OurHome + File.separator + "tmp"
                + File.separator + str_filename;
        // Jd_prod_key works on a file path, so the bytes are first written under the tmp folder of
        // CHM.m_OurHome.
        try {
            HelperAWT.writeFile(str_save_path, byr_content, 0,
                    byr_content.length, true, 0);
        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(
                    654233), dsl_e);
            JOptionPane.showMessageDialog(fParentFrame, "654687: "
                    + "Saving failed for file '" + str_save_path + "'.\n"
                    + HelperExcep.m_get_exception_msg(dsl_e),
                    "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Modal, so setVisible blocks until the key dialog closes and the checks below see the
        // user's result.
        Jd_prod_key jd_prod_key = new Jd_prod_key(str_save_path);
        jd_prod_key.setModal(true);
        jd_prod_key.setVisible(true);

        // Neither cancel nor a result without all_ok uploads anything.
        if (jd_prod_key.m_is_cancel_pressed()) {
            return;
        } else if (!jd_prod_key.all_ok) {
            return;
        }

        // Write file back to server
        try {
            // The file is read again from disk because Jd_prod_key changes it there, not in
            // byr_content.
            byr_content = HelperAWT.getFileContent(str_save_path, null, false,
                    true, 0);
            // Written back under the same name and folder it was read from.
            dsg_ea_admin.m_put_file_to_easerver(byr_content, "www/lib",
                    str_filename, 1, false, 1);
        } catch (Exception dsl_e) {
            Log.ds_log.m_log(null, 1000, "Exception", new Integer(
                    654234), dsl_e);
            JOptionPane.showMessageDialog(fParentFrame, "654887: "
                    + "Writing file to EA Server failed.\n"
                    + HelperExcep.m_get_exception_msg(dsl_e),
                    "HOB EA Administration", JOptionPane.ERROR_MESSAGE);
            return;
        }
    }

    /************************************************
     * Open the help on F1
     ************************************************/

    @Override
    public void keyPressed(KeyEvent dsl_e) {
    }

    @Override
    public void keyReleased(KeyEvent dsl_e) {
        // Reacts on release of F1 only, and only for the controls given this listener in the
        // constructor.
        if (dsl_e.getKeyCode() == KeyEvent.VK_F1) {
            m_open_help();
        }
    }

    /**
     * keyPressed and keyTyped stay empty; the KeyListener interface requires them.
     */
    @Override
    public void keyTyped(KeyEvent dsl_e) {
    }

}
