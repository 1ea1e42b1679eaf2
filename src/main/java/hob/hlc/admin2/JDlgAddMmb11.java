/*
 * Builds a Swing dialog in which the user picks one or more entries from a server-backed tree and,
 * except when iType is 17, from a list that shows the content of the selected tree node. The
 * picked entries are written back to the caller through ppszToInsert[0], htPath_ID and
 * pnUsrDecs[0]. The constructor builds the tree root, lays out a tree-only or a split tree/list
 * view depending on iType, wires the listeners and loads row 0. Tree selection and expansion
 * events call updateTreeNode, which has claPortAd prepare the node and then refills the list
 * through HelperPA. On Select, getInfoSelNode gathers each chosen entry's context, name, type and
 * id, and onSel filters them by the types allowed for iType. The flags bExpand and bAlreadyUpdated
 * are shared by the handlers so that selections and expansions made by the code itself do not
 * trigger nested reloads.
 */
package hob.hlc.admin2;

import hob.hlc.IEntprAdmin;
import hob.hlc.admin.HelperPA;
import hob.hlc.admin.lstMoPA;
import hob.hlc.admin.trRePA;
import hob.hlc.util.Item;
import hob.hlc.util.PATrNd;
import hob.hlc.utilc.GridBagConstraintsHOBc;
import hob.hlc.utilc.HelperAWT;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class JDlgAddMmb11 extends JDialog implements ActionListener, FocusListener, KeyListener, MouseListener,
        WindowListener, ListSelectionListener, TreeExpansionListener, TreeSelectionListener {

    Frame fParentFrame;
    /**
     * Caller-owned decision array. Only element 0 is used. onSel reads it to choose a message
     * variant and writes 1 on a successful select; onCancel writes -2.
     */
    int[] pnUsrDecs;
    /**
     * Caller-owned result array. onSel replaces element 0 with one string per selected entry. A
     * slot stays null when its entry was rejected or lacked data.
     */
    String[][] ppszToInsert;
    int iType;
    /**
     * Caller-owned map that onSel fills. Each inserted string (either the name, or name plus comma
     * plus context) is mapped to the entry's id.
     */
    Hashtable<String, String> htPath_ID;
    IEntprAdmin claPortAd;
    boolean bApplication;
    /**
     * Guards mouseReleased so that a second double-click cannot re-enter doubleClickOrEnterInList
     * while an earlier call is still running.
     */
    boolean bDoubleClicked;
    /**
     * When true, types 1 and 17 accept only entries whose ctype is "g". Other entries produce a
     * message instead of being inserted.
     */
    private boolean bCheckType;
    /**
     * Time of the last key press in the list. If more than 1500 ms pass before the next key, the
     * type-ahead prefix in sSearchKeys starts over.
     */
    private long lLastTime_KeyToList = System.currentTimeMillis();
    private String sSearchKeys = "";
    /**
     * While true, updateTreeNode skips nodeStructureChanged. This stops a reload made during a
     * selection or collapse event from rebuilding the node under that event.
     */
    private boolean bAlreadyUpdated;
    /**
     * While true, the tree selection handler does not reload the node. It is set around selections
     * and expansions that the code makes itself.
     */
    private boolean bExpand = false;
    /**
     * Renderer whose selection background also records which side last had focus: colSelTree for
     * the tree, lightGray for the list. isTreeNodeSelected reads this color back.
     */
    private DefaultTreeCellRenderer clatrRe;
    String[] pszButtonTxts;
    int[] pnUsrDecsnMsg;
    /**
     * A value of 1 makes the tree single-selection. Any other value allows discontiguous
     * multi-selection.
     */
    int iSelTypeTree;
    private ResourceBundle res;

    public JDlgAddMmb11(Frame fPrntFrame, IEntprAdmin claPortAdmin, boolean bApplicat, int iTyp,
            String[][] ppszToInsert, Hashtable<String, String> htPath_ID, int iSelTypTree, boolean bCheckType,
            int[] pnUserDecision) throws Exception {
        super(fPrntFrame);
        fParentFrame = fPrntFrame;
        claPortAd = claPortAdmin;
        bApplication = bApplicat;
        pnUsrDecs = pnUserDecision;
        this.ppszToInsert = ppszToInsert;
        iType = iTyp;
        this.htPath_ID = htPath_ID;
        this.bCheckType = bCheckType;
        iSelTypeTree = iSelTypTree;
        // All texts, messages and help lookups below are taken from this bundle.
        res = claPortAdmin.m_res();
        pszButtonTxts = new String[5];
        pnUsrDecsnMsg = new int[1];

        try {
            // Building the model may contact the server and throws on an invalid reply. The
            // exception is logged and rethrown, so no dialog is created from a bad root.
            JTrL = new JTree(defTrMd());
        }
        catch (Exception e) {
            Log.ds_log.m_log(null, 1000, "Exception", 14337, e);
            throw e;
        }

        // Registration is needed for Swing to show the tooltips that the custom renderer supplies.
        ToolTipManager.sharedInstance().registerComponent(JTrL);
        clatrRe = new trRePA(claPortAd);
        JTrL.setCellRenderer(clatrRe);
        clatrRe.setBackgroundSelectionColor(claPortAd.colSelTree());
        if (iSelTypeTree == 1)
            JTrL.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        else
            JTrL.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        // Type 17 shows only the tree in a 400x400 window. Every other type uses a 620x300 split
        // pane with the tree on the left and the node-content list on the right. The setBounds
        // calls only set initial bounds; the GridBagLayout recomputes them when the dialog is laid
        // out.
        if (iType == 17) {
            getContentPane().setLayout(new GridBagLayout());
            this.setSize(new Dimension(400, 400));
            this.setVisible(false);
            getContentPane().add(JLblTree, new GridBagConstraintsHOBc(0, 0, 1, 1, 1, 0, 10, 2,
                    new Insets(10, 6, 10, 6), 0, 0));
            JLblTree.setForeground(Color.black);
            JLblTree.setFont(new Font("Dialog", 0, 12));
            JLblTree.setBounds(6, 10, 363, 15);
            JScrPTree.setOpaque(true);
            getContentPane().add(JScrPTree, new GridBagConstraintsHOBc(0, 1, 1, 1, 1, 1, 10, 1,
                    new Insets(0, 6, 6, 6), 0, 0));
            JScrPTree.setBounds(6, 35, 363, 196);
            JScrPTree.getViewport().add(JTrL);
            JTrL.setBounds(0, 0, 360, 193);
            JPnlBtn.setLayout(new GridBagLayout());
            getContentPane().add(JPnlBtn, new GridBagConstraintsHOBc(0, 2, 1, 1, 0, 0, 10, 2,
                    new Insets(8, 10, 8, 10), 0, 8));
            JPnlBtn.setBounds(10, 245, 355, 47);
            JPnlBtn.add(JBtnSel, new GridBagConstraintsHOBc(0, 0, 1, 1, 1, 0, 10, 2,
                    new Insets(0, 4, 0, 4), 0, 14));
            JBtnSel.setBounds(4, 4, 110, 39);

            JPnlBtn.add(JBtnCnc, new GridBagConstraintsHOBc(1, 0, 1, 1, 1, 0, 10, 2,
                    new Insets(0, 4, 0, 4), 0, 14));
            JBtnCnc.setBounds(122, 4, 110, 39);

            JBtnHlp.setMnemonic('H');
            JPnlBtn.add(JBtnHlp, new GridBagConstraintsHOBc(2, 0, 1, 1, 1, 0, 10, 2,
                    new Insets(0, 4, 0, 4), 0, 14));
            JBtnHlp.setBounds(240, 4, 110, 39);
        }
        else {
            getContentPane().setLayout(new GridBagLayout());
            this.setSize(new Dimension(620, 300));
            this.setVisible(false);
            JSplitPane1.setLeftComponent(JPnlL);
            JSplitPane1.setRightComponent(JPnlR);
            JSplitPane1.setDividerLocation(300);
            JPnlBtn.setLayout(new GridBagLayout());
            getContentPane().add(JPnlBtn, new GridBagConstraintsHOBc(0, 2, 1, 1, 0, 0, 10, 2,
                    new Insets(8, 10, 8, 10), 0, 8));
            JPnlBtn.setBounds(10, 245, 540, 47);
            JPnlBtn.add(JBtnSel, new GridBagConstraintsHOBc(0, 0, 1, 1, 1, 0, 10, 2,
                    new Insets(0, 4, 0, 4), 0, 14));
            JBtnSel.setBounds(4, 4, 172, 39);
            JPnlBtn.add(JBtnCnc, new GridBagConstraintsHOBc(1, 0, 1, 1, 1, 0, 10, 2,
                    new Insets(0, 4, 0, 4), 0, 14));
            JBtnCnc.setBounds(184, 4, 172, 39);
            JBtnHlp.setMnemonic('H');
            JPnlBtn.add(JBtnHlp, new GridBagConstraintsHOBc(2, 0, 1, 1, 1, 0, 10, 2,
                    new Insets(0, 4, 0, 4), 0, 14));
            JBtnHlp.setBounds(364, 4, 172, 39);
            JPnlR.setLayout(new GridBagLayout());
            JPnlR.add(JLblList, new GridBagConstraintsHOBc(0, 0, 1, 1, 1, 0, 10, 2,
                    new Insets(4, 6, 4, 6), 0, 0));
            JLblList.setForeground(Color.black);
            JLblList.setFont(new Font("Dialog", 0, 12));
            JLblList.setBounds(6, 4, 43, 15);
            JScrPLst.setOpaque(true);
            JPnlR.add(JScrPLst, new GridBagConstraintsHOBc(0, 1, 1, 1, 1, 1, 10, 1,
                    new Insets(0, 6, 6, 6), 0, 0));
            JScrPLst.setBounds(6, 23, 43, 22);
            JScrPLst.getViewport().add(JLstNodeContent);
            JLstNodeContent.setBounds(0, 0, 40, 19);
            JPnlL.setLayout(new GridBagLayout());
            JPnlL.add(JLblTree, new GridBagConstraintsHOBc(0, 0, 1, 1, 1, 0, 10, 2,
                    new Insets(4, 6, 4, 6), 0, 0));
            JLblTree.setForeground(Color.black);
            JLblTree.setFont(new Font("Dialog", 0, 12));
            JLblTree.setBounds(6, 4, 48, 15);
            JScrPTree.setOpaque(true);
            JPnlL.add(JScrPTree, new GridBagConstraintsHOBc(0, 1, 1, 1, 1, 1, 10, 1,
                    new Insets(0, 6, 6, 6), 0, 0));
            JScrPTree.setBounds(6, 23, 48, 22);
            JScrPTree.getViewport().add(JTrL);
            JTrL.setBounds(0, 0, 58, 54);
            JSplitPane1.setDividerSize(4);
            getContentPane().add(JSplitPane1, new GridBagConstraintsHOBc(0, 1, 1, 1, 1, 1, 10, 1,
                    new Insets(0, 4, 0, 4), 0, 0));
            JSplitPane1.setBounds(4, 51, 552, 186);
        }
        // Listeners are attached before row 0 is selected, so the selection made below already
        // reaches valueChanged.
        registerListeners();
        setupComp();
        // Selecting row 0 picks the root. The root's content is then loaded explicitly through
        // updateTreeNode instead of relying on the selection event, which reloads only under its
        // own conditions.
        JTrL.setSelectionRow(0);
        TreePath tPa = JTrL.getSelectionPath();
        if (tPa != null)
            updateTreeNode(tPa, true);
    }

    // Enlarges the dialog once by its insets and centers it on the screen
    @Override
    public void addNotify() {
        // The size is read before super.addNotify because the insets are known only once the
        // native peer exists. The dialog then grows by those insets, so the content keeps the size
        // requested in the constructor. For example, 400x400 with insets of 30 at the top and 4 on
        // the other sides becomes 408x434. frameSizeAdjusted makes sure this happens only once,
        // even if addNotify runs again.
        Dimension size = getSize();
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        HelperAWT.centerCompToScreen(this);
    }

    //Component initialization
    boolean frameSizeAdjusted = false;
    JPanel JPnlBtn = new JPanel();
    JButton JBtnSel = new JButton();
    JButton JBtnCnc = new JButton();
    JButton JBtnHlp = new JButton();
    JPanel JPnlR = new JPanel();
    JLabel JLblList = new JLabel();
    JScrollPane JScrPLst = new JScrollPane();
    JList JLstNodeContent = new JList();
    JPanel JPnlL = new JPanel();
    JLabel JLblTree = new JLabel();
    JScrollPane JScrPTree = new JScrollPane();
    JTree JTrL = new JTree();
    JSplitPane JSplitPane1 = new JSplitPane();

    /**
     * Builds a one-node model whose root Item holds the name, a one-letter type and the id without
     * its first character. When claPortAd has no root name, a PNode with cmd 3 is sent to the
     * server. The reply must have exactly one child: the child's name is the root name, and its
     * "#" string is the id, whose first letter must be o, m, d, c, z or v. For example, an id of
     * "m42" gives type "m" and id "42". Otherwise the root comes from claPortAd, and again the
     * first character of its id is dropped.
     */
    private DefaultTreeModel defTrMd() throws Exception {
        Item root = null;
        if (claPortAd.szRootName() == null) {
            PNode pNdCom = new PNode();
            PNode pNdRet = null;
            pNdCom.writeInt("cmd", 3, -1);
            pNdRet = claPortAd.sendHLGeneric(pNdCom, null, true);
            if (pNdRet == null)
                throw new Exception("14100: Invalid server reply.");
            if (pNdRet.getNodeCount() != 1)
                throw new Exception("14101: " + "Invalid database");
            String szRootName = "";
            String szRootType = "";
            String szRootID = "";
            Enumeration<?> eN = pNdRet.enumNodes();
            // Because the count was checked to be exactly 1, this loop body runs once.
            while (eN.hasMoreElements()) {
                szRootName = (String) eN.nextElement();
                if (szRootName == null)
                    throw new Exception("14102: " + "Invalid root name");
                szRootID = pNdRet.getNode(szRootName).readString("#", null);
                if (szRootID == null)
                    throw new Exception("14103: " + "Invalid root ID");
                if (szRootID.startsWith("o"))
                    szRootType = "o";
                else if (szRootID.startsWith("m"))
                    szRootType = "m";
                else if (szRootID.startsWith("d"))
                    szRootType = "d";
                else if (szRootID.startsWith("c"))
                    szRootType = "c";
                else if (szRootID.startsWith("z"))
                    szRootType = "z";
                else if (szRootID.startsWith("v"))
                    szRootType = "v";
                else
                    throw new Exception("14104: " + "Invalid root type");
            }
            root = new Item(null, szRootName, szRootType, szRootID.substring(1));
        }
        else
            root = new Item(null, claPortAd.szRootName(), claPortAd.szRootType(), claPortAd.szRootID().substring(1));
        PATrNd rootNode = new PATrNd(root);
        return new DefaultTreeModel(rootNode);
    }

    /**
     * Tree and button listeners are always attached. The list gets its listeners only for types 1,
     * 2 and 16, so for any other type the list reacts to neither keys, mouse nor focus.
     */
    void registerListeners() {
        this.addWindowListener(this);
        JBtnSel.addActionListener(this);
        JBtnCnc.addActionListener(this);
        JBtnHlp.addActionListener(this);
        JBtnSel.addKeyListener(this);
        JBtnCnc.addKeyListener(this);
        JBtnHlp.addKeyListener(this);
        JTrL.addMouseListener(this);
        JTrL.addTreeExpansionListener(this);
        JTrL.addTreeSelectionListener(this);
        JTrL.addKeyListener(this);
        JTrL.addFocusListener(this);
        if (iType == 2 || iType == 16 || iType == 1) {
            JLstNodeContent.addListSelectionListener(this);
            JLstNodeContent.addMouseListener(this);
            JLstNodeContent.addKeyListener(this);
            JLstNodeContent.addFocusListener(this);
        }
    }

    @Override
    public void windowActivated(WindowEvent event) {
    }

    @Override
    public void windowClosed(WindowEvent event) {
    }

    @Override
    public void windowDeactivated(WindowEvent event) {
    }

    @Override
    public void windowDeiconified(WindowEvent event) {
    }

    @Override
    public void windowIconified(WindowEvent event) {
    }

    @Override
    public void windowOpened(WindowEvent event) {
    }

    @Override
    public void windowClosing(WindowEvent event) {
        // Closing the window by its frame control counts as a cancel, so pnUsrDecs[0] becomes -2.
        Object object = event.getSource();
        if (object == this)
            onCancel();
    }

    @Override
    public void focusGained(FocusEvent e) {
        // Switches the renderer's selection color to record which side is active. Focus on the
        // tree restores colSelTree and clears the list selection. Focus on the list greys the tree
        // selection and, if nothing is selected, preselects the first entry, so Select then works
        // on list entries.
        Object object = e.getSource();
        if (object == JTrL) {
            clatrRe.setBackgroundSelectionColor(claPortAd.colSelTree());
            JLstNodeContent.clearSelection();
        }
        else if (object == JLstNodeContent) {
            clatrRe.setBackgroundSelectionColor(java.awt.Color.lightGray);
            JTrL.repaint();
            if (JLstNodeContent.getSelectedIndices() == null || JLstNodeContent.getSelectedIndices().length <= 0)
                if (JLstNodeContent.getModel().getSize() > 0)
                    JLstNodeContent.setSelectedIndex(0);
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
    }

    @Override
    public void valueChanged(TreeSelectionEvent event) {
        // For types 1 and 6, a tree selection of more than one path does not reload anything, so
        // the list keeps the content of the earlier node.
        if (iType == 1 || iType == 6) {
            TreePath[] paths = JTrL.getSelectionPaths();
            if (paths != null)
                if (paths.length > 1)
                    return;
        }
        // Set so that updateTreeNode does not fire nodeStructureChanged while this selection event
        // is still being handled.
        bAlreadyUpdated = true;
        // The node is reloaded only when the event's path is a different object from the current
        // lead selection path and no expansion is running, since expansion already loads the node
        // itself.
        if (event.getPath() != JTrL.getLeadSelectionPath()) {
            TreePath tPaNew = event.getPath();
            if (tPaNew != null && !bExpand)
                updateTreeNode(tPaNew, true);
        }
        bAlreadyUpdated = false;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
    }

    @Override
    public void treeCollapsed(TreeExpansionEvent event) {
        // Selects the collapsed node so that the list follows it. bAlreadyUpdated suppresses a
        // structure change during the selection event this causes.
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        bAlreadyUpdated = true;
        TreePath tPaNew = event.getPath();
        if (tPaNew != null)
            JTrL.setSelectionPath(tPaNew);
        bAlreadyUpdated = false;
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    @Override
    public void treeExpanded(TreeExpansionEvent event) {
        // Expanding the node that is already selected needs no reload; the path objects are
        // compared by identity.
        if (event.getPath() == JTrL.getSelectionPath())
            return;
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // bExpand keeps the selection event raised inside updateTreeNode from loading the node a
        // second time. bAlreadyUpdated is false so that nodeStructureChanged shows the newly
        // fetched children.
        bExpand = true;
        bAlreadyUpdated = false;
        TreePath tPaNew = event.getPath();
        if (tPaNew != null)
            updateTreeNode(tPaNew, true);
        bAlreadyUpdated = false;
        bExpand = false;
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    @Override
    public void mouseClicked(MouseEvent eMouse) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent eMouse) {
        Object object = eMouse.getSource();
        if (object == JLstNodeContent) {
            // Only a double click in the list counts here. locationToIndex may return -1, for
            // example on an empty list, and doubleClickOrEnterInList ignores that case.
            if (eMouse.getClickCount() == 2 && !bDoubleClicked) {
                bDoubleClicked = true;
                JList theList = (JList) eMouse.getSource();
                int iIndex = theList.locationToIndex(eMouse.getPoint());
                doubleClickOrEnterInList(theList, iIndex);
                bDoubleClicked = false;
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        Object object = event.getSource();
        if (object == JBtnSel)
            onSel();
        else if (object == JBtnCnc)
            onCancel();
        else if (object == JBtnHlp)
            onHelp();
    }

    @Override
    public void keyPressed(KeyEvent event) {
        Object object = event.getSource();
        int nKeyCode = event.getKeyCode();

        // Type-ahead for the list. Keys pressed within 1500 ms of each other build up a prefix:
        // "a" then "d" searches "ad", while a longer pause starts over with the new key. List
        // elements are Object arrays with the name at index 0 and the type at index 2. Only
        // entries of type "u" match, and the first match is selected and scrolled into view.
        // Shift, Alt and Control are skipped so they do not reset the timer.
        if (object == JLstNodeContent) {
            long lNow = System.currentTimeMillis();
            if (lNow - lLastTime_KeyToList > 1500)
                sSearchKeys = "";
            if (nKeyCode == KeyEvent.VK_SHIFT || nKeyCode == KeyEvent.VK_ALT || nKeyCode == KeyEvent.VK_CONTROL)
                return;
            sSearchKeys += event.getKeyChar();
            int iToSel = -1;
            for (int i = 0; i < JLstNodeContent.getModel().getSize(); i++) {
                Object obj = JLstNodeContent.getModel().getElementAt(i);
                Object[] array = ((Object[]) obj);
                String szItemName = (String) array[0];
                String szItemType = (String) array[2];
                if (szItemName != null && szItemName.startsWith(sSearchKeys))
                    if (szItemType != null && szItemType.equals("u")) {
                        // Greys the tree selection so that isTreeNodeSelected treats the list as
                        // the active source.
                        clatrRe.setBackgroundSelectionColor(java.awt.Color.lightGray);
                        JTrL.repaint();
                        JLstNodeContent.setSelectedIndex(i);
                        iToSel = i;
                        break;
                    }
            }
            if (iToSel != -1)
                JLstNodeContent.ensureIndexIsVisible(iToSel);
            lLastTime_KeyToList = lNow;
        }
        // Enter on a focused button triggers that button's action directly.
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            if (object == JBtnSel) {
                onSel();
                event.consume(); // do not send this event to list (eat it)
            }
            else if (object == JBtnCnc) {
                onCancel();
                event.consume(); // do not send this event to list (eat it)
            }
            else if (object == JBtnHlp) {
                onHelp();
                event.consume(); // do not send this event to list (eat it)
            }
        }
    }

    @Override
    public void keyReleased(KeyEvent event) {
        int nKeyCode = event.getKeyCode();
        // Escape cancels from any component that has this key listener: the buttons, the tree, and
        // the list where it is registered.
        if (nKeyCode == KeyEvent.VK_ESCAPE) {
            onCancel();
            event.consume(); // not send this event to list (eat it)
        }
        else if (nKeyCode == KeyEvent.VK_ENTER) {
            // Enter in the list acts like a double click on the selected entry. With no selection,
            // nothing happens apart from consuming the key.
            if (event.getSource() == JLstNodeContent) {
                int iIdx = JLstNodeContent.getSelectedIndex();
                if (iIdx >= 0)
                    doubleClickOrEnterInList(JLstNodeContent, iIdx);
                event.consume(); // not send this event to list (eat it)
            }
        }
    }

    @Override
    public void keyTyped(KeyEvent event) {
    }

    /**
     * Only hides the dialog; it is not disposed. A failure is reported through claPortAd with code
     * 14338.
     */
    void closeDlg() {
        try {
            setVisible(false);
        }
        catch (Exception exc) {
            claPortAd.ExceptionOccured(14338, exc);
        }
    }

    void onSel() {
        // getInfoSelNode returns a PNode with children named "0" to "n-1", each holding name,
        // ctype, context and id. If it returns null or an empty node, nothing is written and the
        // dialog stays open.
        PNode pNdSel = getInfoSelNode();

        if (pNdSel != null && pNdSel.getNodeCount() > 0) {
            String[] szToInsert = new String[pNdSel.getNodeCount()];
            // For types 1 and 17, every entry is accepted unless bCheckType is set, in which case
            // only groups are. A rejected entry shows a message. When it was the only selected
            // entry, the method returns and the dialog stays open; otherwise its slot stays null
            // and the remaining entries go on.
            if (iType == 1 || iType == 17) {
                for (int i = 0; i < pNdSel.getNodeCount(); i++) {
                    String szName = pNdSel.getNode(String.valueOf(i)).readString("name", null);
                    String szType = pNdSel.getNode(String.valueOf(i)).readString("ctype", null);
                    String szCoTxt = pNdSel.getNode(String.valueOf(i)).readString("context", null);
                    String szID = pNdSel.getNode(String.valueOf(i)).readString("id", null);
                    if (szName == null || szType == null || szID == null) {
                        claPortAd.internalError(14020, res.getString("\ua000"));
                        continue;
                    }
                    if (bCheckType && !szType.equals("g")) {
                        // only allowed groups but this is no group
                        String[] szButtonTxts = new String[5];
                        szButtonTxts[0] = res.getString("\ub511") + szName
                                + res.getString(pnUsrDecs[0] == 1 ? "\ub687" : "\ub512");
                        claPortAd.messageBox1(szButtonTxts[0], 4, null, null);
                        if (pNdSel.getNodeCount() == 1)
                            return;
                    }
                    else {
                        // The inserted text is the name, or the name and the context joined by a
                        // comma; name "x" with context "y" gives "x,y". The same text becomes the
                        // key under which the id is stored.
                        szToInsert[i] = (szCoTxt == null ? szName : szName + "," + szCoTxt);
                        htPath_ID.put(szToInsert[i], szID);
                    }
                }
                if (szToInsert.length > 0)
                    ppszToInsert[0] = szToInsert;
            }
            // Types 2 and 16 accept only entries of type "u". The message wording depends on
            // iType, and on whether pnUsrDecs[0] was already 1 on entry.
            if (iType == 2 || iType == 16) {
                for (int i = 0; i < pNdSel.getNodeCount(); i++) {
                    String szName = pNdSel.getNode(String.valueOf(i)).readString("name", null);
                    String szType = pNdSel.getNode(String.valueOf(i)).readString("ctype", null);
                    String szCoTxt = pNdSel.getNode(String.valueOf(i)).readString("context", null);
                    String szID = pNdSel.getNode(String.valueOf(i)).readString("id", null);
                    if (szName == null || szType == null || szID == null) {
                        claPortAd.internalError(14021, res.getString("\ua000"));
                        continue;
                    }
                    if (!szType.equals("u")) {
                        // only users allowed but this is no user
                        String szMsg = res.getString("\ub514") + szName + res.getString("\ub515");
                        if (iType == 16)
                            szMsg += res.getString("\ub517");
                        else
                            szMsg += res.getString("\ub516");
                        if (pnUsrDecs[0] == 1) {
                            szMsg = res.getString("\ub683") + szName + res.getString("\ub684");
                            szMsg += res.getString(iType == 16 ? "\ub686" : "\ub685");
                        }
                        claPortAd.messageBox1(szMsg, 4, null, null);
                        if (pNdSel.getNodeCount() == 1)
                            return;
                    }
                    else {
                        szToInsert[i] = (szCoTxt == null ? szName : szName + "," + szCoTxt);
                        htPath_ID.put(szToInsert[i], szID);
                    }
                }
                if (szToInsert.length > 0)
                    ppszToInsert[0] = szToInsert;
            }
            // Any other iType skips both branches, so the dialog closes with decision 1 and
            // ppszToInsert left unchanged.
            if (pnUsrDecs != null)
                pnUsrDecs[0] = 1;
            closeDlg();
            return;
        }
    }

    void onCancel() {
        // A value of -2 tells the caller the dialog was cancelled, whether by the button, Escape
        // or closing the window.
        if (pnUsrDecs != null)
            pnUsrDecs[0] = -2;
        closeDlg();
    }

    void onHelp() {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Picks the help page by iType. Types without their own page get the default page.
        String szHelp = "PropUser_Add.html";
        if (iType == 2)
            szHelp = "PropGroup_Add.html";
        if (iType == 16)
            szHelp = "PropManager_Add.html";
        if (iType == 17)
            szHelp = "DlgSelectItemContext.html";
        CHM.showDoc(res, szHelp);
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    void doubleClickOrEnterInList(JList theList, int index) {
        // A negative index, as locationToIndex gives for an empty list, is ignored.
        if (index < 0)
            return;
        lstMoPA modelmodel = (lstMoPA) theList.getModel();
        String szTypeSelected = modelmodel.getType(JLstNodeContent.getModel().getElementAt(index));
        String szSelectedItem = modelmodel.getName(JLstNodeContent.getModel().getElementAt(index));
        // Entries of type u, b or g are leaf selections, so they finish the dialog through onSel,
        // which uses the list's current selection. Any other entry is treated as a folder to open
        // in the tree.
        if ( // type user/building/group
        szTypeSelected.equals("u") || szTypeSelected.equals("b") || szTypeSelected.equals("g")) {
            onSel();
            return;
        }
        // for one or more folders go to it
        // first look if one or more folder is visible in tree
        // if not expand to show it
        // otherwise select it
        TreePath tPa = JTrL.getSelectionPath();
        if (tPa == null)
            return;
        // Depth of a direct child of the selected tree node. With [root, A] selected, iOrder is 3,
        // so list entry B matches the row "[root, A, B]".
        int iOrder = tPa.getPathCount() + 1;
        PATrNd paTr = (PATrNd) tPa.getLastPathComponent();
        if (paTr == null)
            claPortAd.internalError(14058, res.getString("\ua000")); //$NON-NLS-1$
        else {
            boolean bDabei = false;
            int iCountNodes_thisAndChilds = JTrL.getRowCount();
            TreePath[] treePaths_thisAndChilds = null;
            if (iCountNodes_thisAndChilds > 0) {
                treePaths_thisAndChilds = new TreePath[iCountNodes_thisAndChilds];
                for (int ii = 0; ii < iCountNodes_thisAndChilds; ii++) {
                    treePaths_thisAndChilds[ii] = JTrL.getPathForRow(ii);
                    // The match relies on TreePath.toString, which lists the path as "[a, b, c]",
                    // so a row whose text ends with the name followed by "]" ends in that name.
                    if (treePaths_thisAndChilds[ii].toString().endsWith(szSelectedItem + "]") &&
                            treePaths_thisAndChilds[ii].getPathCount() == iOrder) {
                        bDabei = true;
                        break;
                    }
                }
            }
            if (treePaths_thisAndChilds == null)
                treePaths_thisAndChilds = new TreePath[0];
            // When the child row is not visible, the row of the selected node is found by its text
            // and expanded, which adds its children as rows.
            if (!bDabei)
                for (int ii = 0; ii < iCountNodes_thisAndChilds; ii++) {
                    treePaths_thisAndChilds[ii] = JTrL.getPathForRow(ii);
                    if (treePaths_thisAndChilds[ii].toString().endsWith(paTr.toString() + "]")) {
                        bExpand = true;
                        JTrL.expandPath(treePaths_thisAndChilds[ii]);
                        JTrL.validate();
                        bExpand = false;
                        break;
                    }
                }
            // we must check all again (now there can be one more)
            iCountNodes_thisAndChilds = JTrL.getRowCount();
            if (iCountNodes_thisAndChilds > 0) {
                treePaths_thisAndChilds = new TreePath[iCountNodes_thisAndChilds];
                for (int ii = 0; ii < iCountNodes_thisAndChilds; ii++)
                    treePaths_thisAndChilds[ii] = JTrL.getPathForRow(ii);
            }
            int iToExpand = -1;
            // Keeps the last visible row that ends in the entry's name at the child depth. That
            // row is expanded and selected.
            for (int ii = 0; ii < iCountNodes_thisAndChilds; ii++)
                if (treePaths_thisAndChilds[ii].toString().endsWith(szSelectedItem + "]"))
                    if (treePaths_thisAndChilds[ii].getPathCount() == iOrder)
                        iToExpand = ii;
            if (iToExpand >= 0) {
                bExpand = true;
                JTrL.expandPath(treePaths_thisAndChilds[iToExpand]);
                JTrL.setSelectionPath(treePaths_thisAndChilds[iToExpand]);
                bExpand = false;
                // When the row was visible before, its content is loaded here explicitly to fill
                // the list.
                if (bDabei) // (otherwise it's done yes)
                    updateTreeNode(treePaths_thisAndChilds[iToExpand], true);
            }
            // Returning focus to the tree switches the active side back to the tree through
            // focusGained.
            JTrL.requestFocus();
        }
    }

    /**
     * Sets the button texts from the bundle with mnemonics S, A and H. Type 17 gets a different
     * tree label followed by a colon, and types 2 and 16 also label the list.
     */
    void setupComp() {
        JBtnSel.setText(res.getString("\u0100"));
        JBtnSel.setBorder(claPortAd.bevelBorder1());
        JBtnSel.setMnemonic('S');
        JBtnCnc.setText(res.getString("\u0101"));
        JBtnCnc.setMnemonic('A');
        JBtnCnc.setBorder(claPortAd.bevelBorder1());
        JBtnHlp.setText(res.getString("\u0102"));
        JBtnHlp.setMnemonic('H');
        JBtnHlp.setBorder(claPortAd.bevelBorder1());
        setTitle(res.getString("\u10b0"));
        JLblTree.setText(res.getString("\u10b1"));
        if (iType == 17) {
            JLblTree.setText(res.getString("\u10b2") + ":");
        }
        else if (iType == 2 || iType == 16)
            JLblList.setText(res.getString("\u10b3"));
    }

    /**
     * claPortAd.prepareTreeNode fills the two-element pvSorted array and returns the tree node to
     * show. A null node is logged with code 14257, and nothing else happens.
     */
    private void updateTreeNode(TreePath tPa, boolean bProcessUO) {
        Vector[] pvSorted = new Vector[2];
        PATrNd paTr = claPortAd.prepareTreeNode(tPa, bProcessUO, pvSorted);
        if (paTr == null) {
            Log.ds_log.m_log(null, 1000, "paTr == null", 14257, null);
            return;
        }
        // nodeStructureChanged makes the tree show the children that were just prepared. It is
        // skipped while a selection or collapse event is being handled.
        if (!bAlreadyUpdated)
            ((DefaultTreeModel) JTrL.getModel()).nodeStructureChanged(paTr);
        // If we are at the root node and no node
        // is selected, the default tree behavior is NOT to send ValueChanged-
        // event to this component, but instead the first entry in list at the
        // base-level is selected and the ValueChanged is sent.
        if (JTrL.getSelectionPath() == null) {
            bExpand = true;
        }
        // Selecting and scrolling to the path keeps the tree in step with the node whose content
        // the list shows. bExpand is cleared afterwards, even when it was not set here.
        JTrL.setSelectionPath(tPa);
        JTrL.scrollPathToVisible(tPa);
        bExpand = false;
        // The list is filled only when bProcessUO is true and the dialog has a list, that is, for
        // any type other than 17. HelperPA.prepareList turns pvSorted[0] into two arrays that
        // fillList puts into the list and its label.
        if (bProcessUO && iType != 17) {
            String[][] ppszTrans = HelperPA.prepareList(paTr, tPa, pvSorted[0]);
            if (ppszTrans == null) {
                Log.ds_log.m_log(null, 1000, "ppszTrans == null", 14070, null);
                return;
            }
            HelperPA.fillList(paTr, tPa, ppszTrans[0], ppszTrans[1], JLstNodeContent, JLblList, null, claPortAd,
                    2);
        }
    }

    /**
     * When the tree is the active side, every selected path is described by getPathInfoLeft. A
     * single path without a name or type makes the whole result null.
     */
    private PNode getInfoSelNode() {
        String[] pszTrNd = new String[4];
        PNode pNdRet = new PNode();

        int iNo = 0;
        // Which side is read depends on isTreeNodeSelected, which uses the renderer color set on
        // focus and type-ahead, not on actual keyboard focus.
        if (isTreeNodeSelected()) { // get one(!) or more (multiselect) tree nodes and fill content into pNdRet
            TreePath[] pTPa = JTrL.getSelectionPaths();
            if (pTPa == null)
                return null;
            for (iNo = 0; iNo < pTPa.length; iNo++) {
                int iRet = getPathInfoLeft(pTPa[iNo], 1, false, pszTrNd, null, null);
                if (iRet <= 0 || pszTrNd[1] == null || pszTrNd[2] == null)
                    return null;
                pNdRet.getNode(String.valueOf(iNo)).writeString("context", pszTrNd[0], null);
                pNdRet.getNode(String.valueOf(iNo)).writeString("name", pszTrNd[1], null);
                pNdRet.getNode(String.valueOf(iNo)).writeString("ctype", pszTrNd[2], null);
                pNdRet.getNode(String.valueOf(iNo)).writeString("id", pszTrNd[3], null);
            }
            return pNdRet;
        }
        else { // multiselect list nodes (just the names, context last available in tree)
            // For list entries, the name and type come from the list model, while the context and
            // id are resolved against the currently selected tree node. With no list selection, a
            // message is shown and null is returned.
            int[] iSelList = JLstNodeContent.getSelectedIndices();
            if (iSelList == null || iSelList.length <= 0) {
                String[] szButtonTxts = new String[5];
                szButtonTxts[0] = res.getString("\ub507");
                claPortAd.messageBox1(szButtonTxts[0], 4, null, null);
            }
            else {
                for (int i = 0; i < iSelList.length; i++) {
                    lstMoPA modelmodel = (lstMoPA) JLstNodeContent.getModel();
                    String szName = modelmodel.getName(JLstNodeContent.getModel().getElementAt(iSelList[i]));
                    String szType = modelmodel.getType(JLstNodeContent.getModel().getElementAt(iSelList[i]));
                    if (szName == null || szType == null) {
                        claPortAd.internalError(14045, res.getString("\ua000"));
                        return null;
                    }
                    // Cleared on every pass so that an id found for one entry is not kept for the
                    // next when no match is found.
                    pszTrNd[3] = null;
                    int iRet = getPathInfo(1, true, pszTrNd, szName, szType);
                    if (iRet <= 0 || pszTrNd[1] == null || pszTrNd[2] == null)
                        return null;
                    // When no context text is derived, the selected tree node's own text is used
                    // as the context.
                    if (pszTrNd[0] == null)
                        pszTrNd[0] = JTrL.getSelectionPath().getLastPathComponent().toString();
                    pszTrNd[1] = szName;
                    pszTrNd[2] = szType;
                    pNdRet.getNode(String.valueOf(iNo)).writeString("context", pszTrNd[0], null);
                    pNdRet.getNode(String.valueOf(iNo)).writeString("name", pszTrNd[1], null);
                    pNdRet.getNode(String.valueOf(iNo)).writeString("ctype", pszTrNd[2], null);
                    pNdRet.getNode(String.valueOf(iNo)).writeString("id", pszTrNd[3], null);
                    iNo++;
                }
                return pNdRet;
            }
        }
        return null;
    }

    /**
     * Describes the selected tree node in the four slots of pszTrNd: [0] is the context from
     * claPortAd.getCoTxtPATr, [1] the node text, [2] its type and [3] an id. Without a list name,
     * the id is the node's own. For list entries of type u, b or g, the id is read from the child
     * named after the entry in the node's user-object PNode. For other types, it is taken from the
     * child tree node with the same name; if none matches, [3] keeps its earlier value. Returns 1
     * on success and -1 when there is no array, no selection or no node.
     */
    private int getPathInfo(int iDownUp, boolean bAll, String[] pszTrNd, String szNameInList, String szTypeInList) {
        if (pszTrNd == null) {
            claPortAd.internalError(14046, res.getString("\ua000")); //$NON-NLS-1$
            return -1;
        }
        TreePath tPa = JTrL.getSelectionPath();
        if (tPa == null)
            return -1;
        PATrNd paTr = (PATrNd) tPa.getLastPathComponent();
        if (paTr == null) {
            claPortAd.internalError(14035, res.getString("\ua000")); //$NON-NLS-1$
            return -1;
        }
        pszTrNd[0] = claPortAd.getCoTxtPATr(paTr, tPa, iDownUp, bAll, false);
        pszTrNd[1] = paTr.toString();
        pszTrNd[2] = ((Item) paTr.getUserObject()).getType();
        if (szNameInList == null)
            pszTrNd[3] = ((Item) paTr.getUserObject()).getID();
        else {
            if (szTypeInList.equals("u") || szTypeInList.equals("b") || szTypeInList.equals("g")) {
                pszTrNd[3] = ((Item) paTr.getUserObject()).getPNdUO().getNode(szNameInList).readString("id", null);
            }
            else {
                Enumeration<?> enChilds = paTr.children();
                PATrNd paTest;
                String szNameTest;
                while (enChilds.hasMoreElements()) {
                    paTest = (PATrNd) enChilds.nextElement();
                    szNameTest = ((Item) paTest.getUserObject()).getName();
                    if (szNameInList.equals(szNameTest)) {
                        pszTrNd[3] = ((Item) paTest.getUserObject()).getID();
                        return 1;
                    }
                }
            }
        }
        return 1;
    }

    /**
     * Like getPathInfo, but for a given path instead of the current selection. Here only types u
     * and b read the id from the user-object PNode, and type g is looked up among the child tree
     * nodes. In this class it is called only with szNameInList null, so the id is always the
     * node's own.
     */
    private int getPathInfoLeft(TreePath tPa, int iDownUp, boolean bAll, String[] pszTrNd, String szNameInList,
            String szTypeInList) {
        if (pszTrNd == null) {
            claPortAd.internalError(14046, res.getString("\ua000")); //$NON-NLS-1$
            return -1;
        }
        PATrNd paTr = (PATrNd) tPa.getLastPathComponent();
        if (paTr == null) {
            claPortAd.internalError(14235, res.getString("\ua000")); //$NON-NLS-1$
            return -1;
        }
        pszTrNd[0] = claPortAd.getCoTxtPATr(paTr, tPa, iDownUp, bAll, false);
        pszTrNd[1] = paTr.toString();
        pszTrNd[2] = ((Item) paTr.getUserObject()).getType();
        if (szNameInList == null)
            pszTrNd[3] = ((Item) paTr.getUserObject()).getID();
        else {
            if (szTypeInList.equals("u") || szTypeInList.equals("b")) {
                pszTrNd[3] = ((Item) paTr.getUserObject()).getPNdUO().getNode(szNameInList).readString("id", null);
            }
            else {
                Enumeration<?> enChilds = paTr.children();
                PATrNd paTest;
                String szNameTest;
                while (enChilds.hasMoreElements()) {
                    paTest = (PATrNd) enChilds.nextElement();
                    szNameTest = ((Item) paTest.getUserObject()).getName();
                    if (szNameInList.equals(szNameTest)) {
                        pszTrNd[3] = ((Item) paTest.getUserObject()).getID();
                        return 1;
                    }
                }
            }
        }
        return 1;
    }

    /**
     * Colors are compared by reference. The tree counts as selected when the renderer uses
     * colSelTree, or when it is lightGray and the list has no selection. It counts as not selected
     * when it is lightGray with a list selection, or when it has any other color.
     */
    private boolean isTreeNodeSelected() {
        if (clatrRe.getBackgroundSelectionColor() != claPortAd.colSelTree())
            if (clatrRe.getBackgroundSelectionColor() != java.awt.Color.lightGray || (JLstNodeContent
                    .getSelectedIndices() != null && JLstNodeContent.getSelectedIndices().length > 0))
                return false;
        return true;
    }
}
