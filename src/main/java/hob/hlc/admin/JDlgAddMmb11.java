/*
 * Shows a dialog for picking directory members from a tree and, in every mode except 17, from a
 * list of the selected tree node's contents. The dialog reports its result through three objects
 * the caller passes in: pnUsrDecs[0] (1 on Select, -2 on Cancel), ppszToInsert[0] (the chosen
 * "name" or "name,context" strings) and htPath_ID (each such string mapped to its ID). The
 * constructor builds the tree model from the root, asking the server when the root is not yet
 * known, then lays out the controls and loads row 0 through updateTreeNode. Tree selection and
 * expansion events reload nodes through claPortAd.prepareTreeNode and fill the list through
 * HelperPA. The flags bExpand and bAlreadyUpdated keep these events from re-entering one another.
 * onSel reads the selection from either the tree or the list, depending on which selection colour
 * the renderer currently holds.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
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
import java.awt.GridBagConstraints;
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



/**
 * The dialog is its own listener for every event source, and each handler tells controls apart by
 * comparing the event source with the component fields.
 */
public class JDlgAddMmb11  extends JDialog implements ActionListener,
            FocusListener, KeyListener, MouseListener, WindowListener, ListSelectionListener, TreeExpansionListener, TreeSelectionListener  {

    Frame fParentFrame;
    /**
     * Caller-owned one-element array: onSel writes 1, onCancel writes -2, and onSel also reads an
     * existing value of 1 to choose its message wording.
     */
    int[] pnUsrDecs;
    /**
     * Caller-owned out array: onSel stores the insert strings in slot 0, and a multi-selection
     * leaves slots null for rejected entries.
     */
    String[][] ppszToInsert;
    /**
     * Mode selector: 17 shows the tree only and uses the group check, 1 uses the group check with
     * the list, 2 and 16 accept only type "u", and 1, 2 and 16 register the list listeners.
     */
    int iType;
    /**
     * Caller-owned map that onSel fills with each insert string mapped to the item ID.
     */
    Hashtable<String, String> htPath_ID;
    /**
     * Supplies resources, colours, borders, server calls, tree-node preparation and the
     * message/error boxes used throughout.
     */
    IEntprAdmin claPortAd;
    boolean bApplication;
    /**
     * Stops mouseReleased from handling a second double-click while doubleClickOrEnterInList is
     * still running for the first one.
     */
    boolean bDoubleClicked;
    /**
     * When true, modes 1 and 17 accept only entries of type "g".
     */
    private boolean bCheckType;

    /**
     * Time of the last key typed into the list; a gap over 1500 ms restarts the type-ahead prefix.
     */
    private long lLastTime_KeyToList = System.currentTimeMillis();
    /**
     * Type-ahead prefix that keyPressed builds up and matches against list item names.
     */
    private String sSearchKeys = "";
    /**
     * While true, updateTreeNode skips nodeStructureChanged, so a selection made from an event
     * handler does not rebuild the model again.
     */
    private boolean bAlreadyUpdated;
    /**
     * While true, valueChanged(TreeSelectionEvent) does not reload nodes; it is raised around
     * programmatic expansions and selections.
     */
    private boolean bExpand = false;

    /**
     * Its background selection colour also records which side holds the selection: colSelTree
     * means the tree, and Color.lightGray means the list (see isTreeNodeSelected).
     */
    private DefaultTreeCellRenderer clatrRe;

    String[] pszButtonTxts;
    int[] pnUsrDecsnMsg;

    /**
     * 1 restricts the tree to a single selection; any other value allows discontiguous
     * multi-selection.
     */
    int iSelTypeTree;

    private ResourceBundle res;


    /**
     * Stores the caller's out parameters without copying them, then builds the UI; the constructor
     * throws if the tree model cannot be built.
     */
    public JDlgAddMmb11(Frame fPrntFrame, IEntprAdmin claPortAdmin, boolean bApplicat, int iTyp, String[][] ppszToInsert, Hashtable<String, String> htPath_ID, int iSelTypTree, boolean bCheckType, int[] pnUserDecision) throws Exception  {
        super(fPrntFrame);

        fParentFrame = fPrntFrame;
        claPortAd = claPortAdmin;
        bApplication = bApplicat;
        pnUsrDecs = pnUserDecision;
        this.ppszToInsert = ppszToInsert;
        iType = iTyp;
        this.htPath_ID = htPath_ID;
        this.bCheckType = bCheckType;
        this.iSelTypeTree = iSelTypTree;

        res = claPortAdmin.m_res();

        pszButtonTxts = new String[5];
        pnUsrDecsnMsg = new int[1];

        try {
            // defTrMd may query the server; its exception is logged and rethrown so the caller
            // sees the construction fail.
            JTrL = new JTree(defTrMd());
        }
        catch (Exception e) {
            Log.ds_log.m_log(null, 1000, "Exception", 14337, e);
            throw e;
        }
        // Registering with ToolTipManager is needed for the renderer's tooltips to appear in a
        // JTree.
        ToolTipManager.sharedInstance().registerComponent(JTrL);
        // The renderer starts with the tree colour, which marks the tree as the active selection
        // source.
        clatrRe = new trRePA(claPortAd);
        JTrL.setCellRenderer(clatrRe);
        clatrRe.setBackgroundSelectionColor(claPortAd.colSelTree());
        if (iSelTypeTree == 1)
            JTrL.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        else
            JTrL.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        // Mode 17: a single column with the label, the tree scroll pane and the button row; the
        // setBounds values are replaced by GridBagLayout when the container is laid out.
        if (iType == 17) {
            getContentPane().setLayout(new GridBagLayout());
            setSize(400, 400);
            setVisible(false);

            getContentPane().add(JLblTree, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 6, 10, 6), 0, 0));
            JLblTree.setForeground(Color.black);
            JLblTree.setFont(new Font("Dialog", 0, 12));
            JLblTree.setBounds(6, 10, 363, 15);

            JScrPTree.setOpaque(true);
            // Weight 1.0 in both directions on the tree scroll pane gives it all spare space when
            // the dialog is resized.
            getContentPane().add(JScrPTree, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 6, 6, 6), 0, 0));
            JScrPTree.setBounds(6, 35, 363, 196);
            JScrPTree.getViewport().add(JTrL);
            JTrL.setBounds(0, 0, 360, 193);

            JPnlBtn.setLayout(new GridBagLayout());

            getContentPane().add(JPnlBtn, new GridBagConstraintsHOBc(0, 2, 1, 1, 0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(8, 10, 8, 10), 0, 8));
            JPnlBtn.setBounds(10, 245, 355, 47);

            JPnlBtn.add(JBtnSel, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 14));
            JBtnSel.setBounds(4, 4, 110, 39);
            JPnlBtn.add(JBtnCnc, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 14));
            JBtnCnc.setBounds(122, 4, 110, 39);
            JBtnHlp.setMnemonic(KeyEvent.VK_H);
            JPnlBtn.add(JBtnHlp, new GridBagConstraintsHOBc(2, 0, 1, 1, 1.0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 14));
            JBtnHlp.setBounds(240, 4, 110, 39);


        }
        else {
            // Other modes: a split pane with the tree on the left and the node-content list on the
            // right, with the divider starting 300 px from the left.
            getContentPane().setLayout(new GridBagLayout());
            setSize(620, 300);
            setVisible(false);

            JSplitPane1.setLeftComponent(JPnlL);
            JSplitPane1.setRightComponent(JPnlR);
            JSplitPane1.setDividerLocation(300);

            JPnlBtn.setLayout(new GridBagLayout());

            getContentPane().add(JPnlBtn, new GridBagConstraintsHOBc(0, 2, 1, 1, 0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(8, 10, 8, 10), 0, 8));
            JPnlBtn.setBounds(10, 245, 540, 47);

            JPnlBtn.add(JBtnSel, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 14));
            JBtnSel.setBounds(4, 4, 172, 39);
            JPnlBtn.add(JBtnCnc, new GridBagConstraintsHOBc(1, 0, 1, 1, 1.0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 14));
            JBtnCnc.setBounds(184, 4, 172, 39);
            JBtnHlp.setMnemonic(KeyEvent.VK_H);
            JPnlBtn.add(JBtnHlp, new GridBagConstraintsHOBc(2, 0, 1, 1, 1.0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 14));
            JBtnHlp.setBounds(364, 4, 172, 39);

            JPnlR.setLayout(new GridBagLayout());

            JPnlR.add(JLblList, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(4, 6, 4, 6), 0, 0));
            JLblList.setForeground(Color.black);
            JLblList.setFont(new Font("Dialog", 0, 12));
            JLblList.setBounds(6, 4, 43, 15);

            JScrPLst.setOpaque(true);
            JPnlR.add(JScrPLst, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 6, 6, 6), 0, 0));
            JScrPLst.setBounds(6, 23, 43, 22);
            JScrPLst.getViewport().add(JLstNodeContent);
            JLstNodeContent.setBounds(0, 0, 40, 19);

            JPnlL.setLayout(new GridBagLayout());

            JPnlL.add(JLblTree, new GridBagConstraintsHOBc(0, 0, 1, 1, 1.0D, 0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(4, 6, 4, 6), 0, 0));
            JLblTree.setForeground(Color.black);
            JLblTree.setFont(new Font("Dialog", 0, 12));
            JLblTree.setBounds(6, 4, 48, 15);

            JScrPTree.setOpaque(true);
            JPnlL.add(JScrPTree, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 6, 6, 6), 0, 0));
            JScrPTree.setBounds(6, 23, 48, 22);
            JScrPTree.getViewport().add(JTrL);
            JTrL.setBounds(0, 0, 58, 54);

            JSplitPane1.setDividerSize(4);
            getContentPane().add(JSplitPane1, new GridBagConstraintsHOBc(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 4, 0, 4), 0, 0));
            JSplitPane1.setBounds(4, 51, 552, 186);


        }

        // Listeners are registered before row 0 is selected, so the dialog handles that selection;
        // the root row is then loaded explicitly with its list contents.
        registerListeners();
        setupComp();
        JTrL.setSelectionRow(0);
        TreePath tPa = JTrL.getSelectionPath();
        if (tPa != null)
            updateTreeNode(tPa, true);

    }


    /**
     * Peer creation makes the insets known, so the requested size is read first and enlarged
     * afterwards; for example, 620x300 with insets of top 30 and 4 elsewhere becomes 628x334.
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();

        super.addNotify();

        // Runs only once, because addNotify can be called again if the peer is recreated.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;

        // Adjust size of frame according to the insets and menu bar
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);

        // Centres after resizing so the final size is the one that gets centred.
        HelperAWT.centerCompToScreen(this);
    }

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
    /**
     * This placeholder is replaced in the constructor by a tree built on defTrMd's model, because
     * field initialisers run before the constructor body.
     */
    JTree JTrL = new JTree();
    JSplitPane JSplitPane1 = new JSplitPane();

    /**************************************
     *          Hilfslaeufe               *
     *************************************/

    private DefaultTreeModel defTrMd() throws Exception  {

        // Builds a one-node model whose root Item comes from claPortAd's cached root data or, if
        // that is unknown, from a server query; children are added later by prepareTreeNode.
        Item root = null;

        if (claPortAd.szRootName() == null) { // Root noch nicht bekannt: beim Server abfragen
            PNode         pNdCom         = new PNode();
            PNode         pNdRet         =   null;


            pNdCom.writeInt("cmd", 3, -1);    // um nur den Root-Namen zu haben
            pNdRet = claPortAd.sendHLGeneric(pNdCom, null,  true);

            // The reply must hold exactly one child node; any other shape aborts construction with
            // a coded exception.
            if (pNdRet == null)
                throw new Exception("14100: Invalid server reply.");
            if (pNdRet.getNodeCount() != 1)
                throw new Exception("14101: Invalid database");

            String szRootName  = "";
            String szRootType  = "";
            String szRootID    = "";
            Enumeration<?> eN = pNdRet.enumNodes();

            // Because of the count check, this loop runs once; the child's name is the root name,
            // and its "#" string is the typed ID.
            while (eN.hasMoreElements()) {
                szRootName = (String) eN.nextElement();
                if (szRootName == null)
                    throw new Exception("14102: Invalid root name");

                szRootID = pNdRet.getNode(szRootName).readString("#", null);
                if (szRootID == null)
                    throw new Exception("14103: Invalid root ID");

               // The first character of the ID gives the root type and must be one of o, m, d, c,
               // z or v.
               if (szRootID.startsWith("o"))
                   szRootType = "o";
               else
                if (szRootID.startsWith("m"))
                    szRootType = "m";
               else
                  if (szRootID.startsWith("d"))
                       szRootType = "d";
               else
                 if (szRootID.startsWith("c"))
                     szRootType = "c";
               else
                 if (szRootID.startsWith("z"))
                     szRootType = "z";
               else
                 if (szRootID.startsWith("v"))
                     szRootType = "v";
               else
                    throw new Exception("14104: Invalid root type");

            } // while ...

            // substring(1) drops the type character, so an ID of "o42" gives type "o" and Item ID
            // "42".
            root = new Item(null, szRootName, szRootType, szRootID.substring(1));
        }
        else
            root = new Item(null, claPortAd.szRootName(), claPortAd.szRootType(), claPortAd.szRootID().substring(1));

        PATrNd rootNode = new PATrNd(root);
        return new DefaultTreeModel(rootNode);
    }

    void registerListeners() {
        addWindowListener(this);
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

        // List listeners are registered only in modes that show the list; in mode 17 the list is
        // never laid out.
        if (iType == 2  ||  iType == 16  ||  iType == 1) {
            JLstNodeContent.addListSelectionListener(this);
            JLstNodeContent.addMouseListener(this);
            JLstNodeContent.addKeyListener(this);
            JLstNodeContent.addFocusListener(this);
        }

    }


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

    /**
     * Closing the window counts as Cancel, so pnUsrDecs[0] becomes -2.
     */
    public void windowClosing(WindowEvent event)  {
        Object object = event.getSource();
        if (object == this)
            onCancel();
    }

    /**
     * Focus decides the active side: tree focus restores the tree colour and clears the list
     * selection, which makes isTreeNodeSelected true.
     */
    public void focusGained(FocusEvent e) {
        Object object = e.getSource();
        if (object == JTrL) {
            clatrRe.setBackgroundSelectionColor(claPortAd.colSelTree());
            JLstNodeContent.clearSelection();
        }
        else
            if (object == JLstNodeContent) {
                // List focus greys the tree selection (the repaint shows it) and marks the list as
                // active for onSel.
                clatrRe.setBackgroundSelectionColor(Color.lightGray);
                JTrL.repaint();
                // If nothing is selected yet, the first entry is selected, so Select works
                // immediately; an empty list is left alone.
                if (JLstNodeContent.getSelectedIndices() == null || JLstNodeContent.getSelectedIndices().length <= 0)  // noch nichts ausgewaehlt
                    if (JLstNodeContent.getModel().getSize() > 0)     // Liste nicht leer
                        JLstNodeContent.setSelectedIndex(0);
            }
    }

    public void focusLost(FocusEvent e) {
    }

    public void valueChanged(TreeSelectionEvent event) {

        // In modes 1 and 6, a multi-selection does not reload anything, so the list keeps the
        // contents of the earlier single node.
        if (iType == 1 || iType == 6) { // bei Mehrfachauswahl nichts aktualisieren
            TreePath[] paths = JTrL.getSelectionPaths();
            if (paths != null) {
                if (paths.length > 1)
                    return;
            }
        }
        // Raised so that updateTreeNode, called from inside a selection event, does not also fire
        // nodeStructureChanged.
        bAlreadyUpdated = true;

        // Reference comparison: the node is loaded only when the event path is a different object
        // from the lead path, and never during a programmatic expansion.
        if (event.getPath() != JTrL.getLeadSelectionPath()) {
            TreePath tPaNew = event.getPath();
            if (tPaNew != null) {
                if (!bExpand)
                    updateTreeNode(tPaNew, true);
            }
        }
        bAlreadyUpdated = false;
    }

    public void valueChanged(ListSelectionEvent e) {
    }


    /**
     * Collapsing selects the collapsed node; bAlreadyUpdated keeps the resulting selection event
     * from restructuring the model.
     */
    public void treeCollapsed(TreeExpansionEvent event) {

        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        bAlreadyUpdated = true;
        TreePath tPaNew = event.getPath();
        if (tPaNew != null) {
            JTrL.setSelectionPath(tPaNew);
        }
        bAlreadyUpdated = false;
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void treeExpanded(TreeExpansionEvent event) {

        // Reference check: expanding the already selected path needs no reload.
        if (event.getPath() == JTrL.getSelectionPath()) // bereits selektierter Pfad: nichts zu tun
            return;

        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // bExpand stops the selection set inside updateTreeNode from reloading the node again
        // through valueChanged, while bAlreadyUpdated stays false so nodeStructureChanged shows
        // the new children.
        bExpand = true;
        bAlreadyUpdated = false;

           TreePath tPaNew = event.getPath();
            if (tPaNew != null)
                updateTreeNode(tPaNew, true);

        bAlreadyUpdated = false;
        bExpand = false;
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void mouseClicked(MouseEvent eMouse) {
    }
    public void mousePressed(MouseEvent e) {
    }
    public void mouseEntered(MouseEvent e) {
    }
    public void mouseExited(MouseEvent e) {
    }


    /**
     * Double-clicks in the list are handled on release; the index comes from the click point and
     * may be -1, which doubleClickOrEnterInList ignores.
     */
    public void mouseReleased(MouseEvent eMouse) {
        Object object = eMouse.getSource();
        if (object == JLstNodeContent) {

            if (eMouse.getClickCount() == 2 && !bDoubleClicked) {

                bDoubleClicked = true;

                JList theList = (JList)eMouse.getSource();
                int iIndex = theList.locationToIndex(eMouse.getPoint());

                doubleClickOrEnterInList(theList, iIndex);

                bDoubleClicked = false;
            }
        }
    }


    public void actionPerformed(ActionEvent event)  {
        Object object = event.getSource();
        if (object == JBtnSel)
            onSel();
        else
            if (object == JBtnCnc)
                onCancel();
            else
                if (object == JBtnHlp)
                    onHelp();

    }

    /**
     * Enter on a focused button triggers that button and is consumed; in the list, typed keys
     * build a type-ahead search.
     */
    public void keyPressed(KeyEvent event) {
         Object object = event.getSource();

        int nKeyCode = event.getKeyCode();
        if (object == JLstNodeContent) {

        long lNow = System.currentTimeMillis(); // in Millis
        // Example: "a" then "n" within 1.5 s search for "an"; after a longer pause the next key
        // starts a new prefix.
        if ((lNow - lLastTime_KeyToList) > 1500) // ms
            sSearchKeys = "";
        // Hilfstasten ignorieren:
        if (nKeyCode == KeyEvent.VK_SHIFT || nKeyCode == KeyEvent.VK_ALT || nKeyCode == KeyEvent.VK_CONTROL)
            return;

        sSearchKeys += event.getKeyChar();

        int iToSel = -1;
        // Each list element is read as an Object[] with the name at index 0 and the type at index
        // 2; only type "u" entries can be matched, and the first match wins.
        for (int i = 0; i < JLstNodeContent.getModel().getSize(); i++) {

            Object obj = JLstNodeContent.getModel().getElementAt(i);
            Object[] array = (Object[])obj;
            String szItemName = (String)array[0];
            String szItemType = (String)(array[2]);

            if (szItemName != null && szItemName.startsWith(sSearchKeys)) {
                if (szItemType != null && szItemType.equals("u")) {
                   // Selecting from the keyboard also switches the renderer to grey, so onSel
                   // reads the list rather than the tree.
                   clatrRe.setBackgroundSelectionColor(Color.lightGray);
                   JTrL.repaint();
                   JLstNodeContent.setSelectedIndex(i);
                   iToSel = i;
                   break;
                }
            }
        }
        if (iToSel != -1)
            JLstNodeContent.ensureIndexIsVisible(iToSel);

        lLastTime_KeyToList = lNow;
        }

        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
             if (object == JBtnSel) {
                 onSel(); event.consume();
             }
             else
                if (object == JBtnCnc) {
                   onCancel(); event.consume();
                 }
                else
                 if (object == JBtnHlp) {
                  onHelp(); event.consume();
                }
        }
    }

    /**
     * Escape cancels from any component with this key listener; Enter in the list acts like a
     * double-click on the selected index.
     */
    public void keyReleased(KeyEvent event) {
        int nKeyCode = event.getKeyCode();
        if (nKeyCode == KeyEvent.VK_ESCAPE) {
            onCancel(); event.consume();
        }
        else
            if (nKeyCode == KeyEvent.VK_ENTER)
                if (event.getSource() == JLstNodeContent) {
                    int iIdx = JLstNodeContent.getSelectedIndex();
                    if (iIdx >= 0)
                        doubleClickOrEnterInList(JLstNodeContent, iIdx);
                    event.consume();
                }
    }

    public void keyTyped(KeyEvent event) {
    }

    /************************************************
     *               lokale Routinen
     ***********************************************/

    void closeDlg() {
        // Only hides the dialog; the decision values have already been written, and any exception
        // is reported to claPortAd with code 14338.
        try {
            setVisible(false);
        }
        catch (Exception exc) {
             claPortAd.ExceptionOccured(14338, exc);
        }
    }

    /**
     * An empty or failed selection returns without closing, so the user can try again.
     */
    void onSel() {

        PNode pNdSel = getInfoSelNode();

        if (pNdSel == null || pNdSel.getNodeCount() <= 0)
            return;

        String szName, szType, szCoTxt, szID;

        // One slot per selected entry; a slot stays null when its entry is rejected or its data is
        // incomplete.
        String[] szToInsert = new String[pNdSel.getNodeCount()];
        // Modes 1 and 17 accept any type unless bCheckType is set, in which case only "g" passes.
        if (iType == 1 || iType == 17) {
          for (int i=0; i<pNdSel.getNodeCount(); i++) {
              szName   = pNdSel.getNode(String.valueOf(i)).readString("name", null);
              szType   = pNdSel.getNode(String.valueOf(i)).readString("ctype", null);
              szCoTxt  = pNdSel.getNode(String.valueOf(i)).readString("context", null);
              szID     = pNdSel.getNode(String.valueOf(i)).readString("id", null);
              if (szName == null  ||  szType == null  ||  szID == null)
                  claPortAd.internalError(14020, res.getString("\ua000"));
              else {
                  if (bCheckType && !szType.equals("g")) {
                      String szBreakMsg = res.getString("\ub511") + szName + (pnUsrDecs[0] == 1 ? res.getString("\ub687") : res.getString("\ub512"));
                      claPortAd.messageBox1(szBreakMsg, 4, null, null);
                      // With a single selection, the rejection returns before pnUsrDecs is set, so
                      // the dialog stays open; with several, the remaining entries are still
                      // taken.
                      if (pNdSel.getNodeCount() == 1)
                          return;
                  }
                  else {
                      // The insert key is the name alone, or "name,context" when a context exists,
                      // and that exact string is what htPath_ID is keyed on.
                      szToInsert[i] = (szCoTxt == null) ? szName : szName + "," + szCoTxt;
                      htPath_ID.put(szToInsert[i], szID);
                  }
              }
          } // for ...
          if (szToInsert.length > 0)
                  ppszToInsert[0] = szToInsert;
        }
        // Modes 2 and 16 accept only type "u"; the message suffix depends on the mode, and on
        // whether pnUsrDecs[0] already holds 1.
        if (iType == 2 || iType == 16) {
            for (int i=0; i<pNdSel.getNodeCount(); i++) {
                szName   = pNdSel.getNode(String.valueOf(i)).readString("name", null);
                szType   = pNdSel.getNode(String.valueOf(i)).readString("ctype", null);
                szCoTxt  = pNdSel.getNode(String.valueOf(i)).readString("context", null);
                szID     = pNdSel.getNode(String.valueOf(i)).readString("id", null);
                if (szName == null  ||  szType == null  ||  szID == null)
                    claPortAd.internalError(14021, res.getString("\ua000"));
                else {
                    if (!szType.equals("u")) {
                        String szMsg = res.getString("\ub514") + szName + res.getString("\ub515");
                        if (iType == 16)
                            szMsg += res.getString("\ub517");
                        else
                            szMsg += res.getString("\ub516");
                        if (pnUsrDecs[0] == 1) {
                            szMsg = res.getString("\ub683") + szName + res.getString("\ub684");
                            szMsg = szMsg + (iType == 16 ? res.getString("\ub686") : res.getString("\ub685"));
                        }
                        claPortAd.messageBox1(szMsg, 4, null, null);

                        if (pNdSel.getNodeCount() == 1)
                            return;
                    }
                    else {
                        szToInsert[i] = (szCoTxt == null) ? szName : szName + "," + szCoTxt;
                        htPath_ID.put(szToInsert[i], szID);
                    }
                }
            } // for ... fuer mehrere
            if (szToInsert.length > 0)
                ppszToInsert[0] = szToInsert;
        }

        // Reached by every other mode too, even those that fill nothing, so the caller sees 1
        // whenever onSel gets this far.
        if (pnUsrDecs != null)
            pnUsrDecs[0] = 1;

        closeDlg();

    }

    /**
     * -2 tells the caller the dialog was cancelled; the out array and map are left unchanged.
     */
    void onCancel()  {
        if (pnUsrDecs != null)
            pnUsrDecs[0] = -2;

        closeDlg();
    }

    /**
     * The help page defaults to the user page; modes 2, 16 and 17 each replace it with their own.
     */
    void onHelp()   {

        setCursor(new Cursor(Cursor.WAIT_CURSOR));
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

    /**
     * Types "u", "b" and "g" are final choices and act as Select; any other list entry is treated
     * as a child of the selected tree node and is opened in the tree.
     */
    void doubleClickOrEnterInList(JList theList, int index) {

        if (index < 0)
            return;

        lstMoPA modelmodel = ((lstMoPA)theList.getModel());
        String szTypeSelected = modelmodel.getType(JLstNodeContent.getModel().getElementAt(index));
        String szSelectedItem = modelmodel.getName(JLstNodeContent.getModel().getElementAt(index));

        if (szTypeSelected.equals("u") || szTypeSelected.equals("b") || szTypeSelected.equals("g")) {
            onSel();
            return;
        }


        TreePath tPa = JTrL.getSelectionPath();
        if (tPa == null)
            return;


        // A child row is one level deeper than the selected path: for a selected [Root, Sales] (2
        // components), the target "East" must be a 3-component row whose text ends with "East]".
        int iOrder = tPa.getPathCount() + 1;

        PATrNd paTr = (PATrNd) tPa.getLastPathComponent();
        if (paTr == null) {
            claPortAd.internalError(14058, res.getString("\ua000"));
            return;
        }

        boolean bDabei = false;


        // Only visible rows are scanned, which can include siblings' children, hence the extra
        // depth check.
        int iCountNodes_thisAndChilds = JTrL.getRowCount(); // alle, die grad offen sind, also ggf. auch Geschwister
        TreePath[] treePaths_thisAndChilds = null;
        if (iCountNodes_thisAndChilds > 0) {
            treePaths_thisAndChilds = new TreePath[iCountNodes_thisAndChilds];
            for (int ii=0; ii<iCountNodes_thisAndChilds; ii++) {
                treePaths_thisAndChilds[ii] = JTrL.getPathForRow(ii);

                if (treePaths_thisAndChilds[ii].toString().endsWith(szSelectedItem + "]")
                   &&
                    treePaths_thisAndChilds[ii].getPathCount() == iOrder) {
                    bDabei = true;
                    break;
                }
            }
        }

        if (treePaths_thisAndChilds == null)
            treePaths_thisAndChilds = new TreePath[0];

        // If the child is not visible yet, the selected node's row is expanded under bExpand, so
        // the selection listener does not reload it; validate makes the new rows available to the
        // rescan below.
        if (!bDabei) {
            for (int ii=0; ii<iCountNodes_thisAndChilds; ii++) {
                treePaths_thisAndChilds[ii] = JTrL.getPathForRow(ii);
                if (treePaths_thisAndChilds[ii].toString().endsWith(paTr.toString() + "]")) {
                    bExpand = true;
                    JTrL.expandPath(treePaths_thisAndChilds[ii]);

                    JTrL.validate();    // sofort machen, damit im folgenden Aufruf eventuell mehr Knoten da sind.
                    bExpand = false;
                    break;
                }
            }
        }

        // Row paths are read again because expansion changed the row count and positions.
        iCountNodes_thisAndChilds = JTrL.getRowCount(); // Zeilen nach dem Aufklappen neu einlesen
        if (iCountNodes_thisAndChilds > 0) {
            treePaths_thisAndChilds = new TreePath[iCountNodes_thisAndChilds];
            for (int ii=0; ii<iCountNodes_thisAndChilds; ii++)
                treePaths_thisAndChilds[ii] = JTrL.getPathForRow(ii); // offene Knoten
            }

        int iToExpand = -1; // Uebernimmt die Zeilennummer des zu expandierenden Knotens
        // No break here, so the last matching row is taken.
        for (int ii=0; ii<iCountNodes_thisAndChilds; ii++)
            if (treePaths_thisAndChilds[ii].toString().endsWith(szSelectedItem + "]")
                && treePaths_thisAndChilds[ii].getPathCount() == iOrder)
                iToExpand = ii;


        if (iToExpand >= 0) {
            bExpand = true;
            JTrL.expandPath(treePaths_thisAndChilds[iToExpand]);
            JTrL.setSelectionPath(treePaths_thisAndChilds[iToExpand]);
            bExpand = false;

            // An already visible child raises no expansion event for a collapsed node, so its
            // contents are loaded explicitly.
            if (bDabei)
                updateTreeNode(treePaths_thisAndChilds[iToExpand], true);
        }


        // Returning focus to the tree triggers focusGained, which restores the tree colour and
        // clears the list selection.
        JTrL.requestFocus();

    }

   /******************************************
     *              GUI-Elements               *
     ******************************************/


    void setupComp() {
        // Button texts and mnemonics come from the resource bundle; mode 17 then swaps in its own
        // tree label, and modes 2 and 16 label the list.
        JBtnSel.setText(res.getString("\u0100"));
        JBtnSel.setBorder(claPortAd.bevelBorder1());
        JBtnSel.setMnemonic(KeyEvent.VK_S);
        JBtnCnc.setText(res.getString("\u0101"));
        JBtnCnc.setMnemonic(KeyEvent.VK_A);
        JBtnCnc.setBorder(claPortAd.bevelBorder1());
        JBtnHlp.setText(res.getString("\u0102"));
        JBtnHlp.setMnemonic(KeyEvent.VK_H);
        JBtnHlp.setBorder(claPortAd.bevelBorder1());

        setTitle(res.getString("\u10b0"));
        JLblTree.setText(res.getString("\u10b1"));

        if (iType == 17)
            JLblTree.setText(res.getString("\u10b2") + ":");
        else
            if (iType == 2  || iType == 16)
               JLblList.setText(res.getString("\u10b3"));
   }

   /**
    * prepareTreeNode updates the node for tPa and fills pvSorted; the node is then refreshed,
    * selected and scrolled into view, and, except in mode 17, the list is filled from pvSorted[0].
    */
   private void updateTreeNode(TreePath tPa, boolean bProcessUO) {

       Vector[] pvSorted = new Vector[2];
       PATrNd paTr = claPortAd.prepareTreeNode(tPa, bProcessUO, pvSorted);
       if (paTr == null) {
           Log.ds_log.m_log(null, 1000, "paTr == null", 14257, null);
           return;
       }

       // Skipped when the call comes from inside a selection or collapse handler, which would
       // otherwise rebuild the model during that event.
       if (!bAlreadyUpdated)    // um update auf ein durchs Expand-Event ausgeloestes Update zu verhindern...
           ((DefaultTreeModel)JTrL.getModel()).nodeStructureChanged(paTr);

       // When nothing is selected, the selection set below would reach valueChanged; raising
       // bExpand stops that from calling updateTreeNode again.
       if (JTrL.getSelectionPath() == null)
           bExpand=true;
       JTrL.setSelectionPath(tPa);
       JTrL.scrollPathToVisible(tPa);
       bExpand = false;

       if (bProcessUO && iType != 17) {

           // prepareList returns two parallel string arrays that fillList puts into the list and
           // its label; a null result leaves the list as it was.
           String[][] ppszTrans = HelperPA.prepareList(paTr, tPa, pvSorted[0]);
           if (ppszTrans == null) {
               Log.ds_log.m_log(null, 1000, "ppszTrans == null", 14070, null);
               return;
           }
           HelperPA.fillList(
                   paTr, tPa,
                   ppszTrans[0],
                   ppszTrans[1],
                   JLstNodeContent,
                   JLblList,
                   null,
                   claPortAd,
                   2);
      }

   } // updateTreeNode

    /**
     * Ermittelt den Inhalt der selektierten Zeile (Knoten oder Liste).
     */
    private PNode getInfoSelNode() {



        // Reused for each entry: slot 0 is the context, 1 the name, 2 the type and 3 the ID. The
        // result holds children "0", "1", and so on, with keys "context", "name", "ctype" and
        // "id", which onSel reads by index.
        String[] pszTrNd = new String[4];
        PNode pNdRet = new PNode();
        int iNo = 0;
        if (isTreeNodeSelected()) {

            TreePath[] pTPa =  JTrL.getSelectionPaths();
            if (pTPa == null)
                return null;

            // Each selected tree path is described by getPathInfoLeft; a single failure discards
            // the whole selection.
            for (iNo=0; iNo<pTPa.length;  iNo++) {
                int iRet = getPathInfoLeft(pTPa[iNo], 1, false, pszTrNd, null, null);
                if (iRet > 0) {
                    if (pszTrNd[1] == null || pszTrNd[2] == null)
                        return null;
                }
                else
                    return null;


                pNdRet.getNode(String.valueOf(iNo)).writeString("context", pszTrNd[0], null);
                pNdRet.getNode(String.valueOf(iNo)).writeString("name", pszTrNd[1], null);
                pNdRet.getNode(String.valueOf(iNo)).writeString("ctype", pszTrNd[2], null);
                pNdRet.getNode(String.valueOf(iNo)).writeString("id", pszTrNd[3], null);

            } // for ...

        }
        else {

             // List side: no selection shows a message and returns null, which makes onSel do
             // nothing.
             int[] iSelList = JLstNodeContent.getSelectedIndices();
             if (iSelList == null || iSelList.length <=0) {
                 claPortAd.messageBox1(res.getString("\ub507"), 4, null, null);
                 return null;
             }
             for (int i=0; i<iSelList.length; i++) {
                 lstMoPA modelmodel = ((lstMoPA)JLstNodeContent.getModel());
                 String szName = modelmodel.getName(JLstNodeContent.getModel().getElementAt(iSelList[i]));
                 String szType = modelmodel.getType(JLstNodeContent.getModel().getElementAt(iSelList[i]));
                 if (szName == null  || szType == null) {
                    claPortAd.internalError(14045, res.getString("\ua000"));
                    return null;
                 }

                 // Cleared so that an ID from the previous entry is not reused when getPathInfo
                 // finds no match.
                 pszTrNd[3] = null;
                 int iRet = getPathInfo(1, true, pszTrNd, szName, szType);
                 if (iRet > 0) {
                     if (pszTrNd[1] == null || pszTrNd[2] == null)
                         return null;
                 }
                 else
                     return null;

                 // If claPortAd supplies no context, the name of the tree node that owns the list
                 // is used instead.
                 if (pszTrNd[0] == null)                                        // kein Kontext ermittelt
                     pszTrNd[0] = JTrL.getSelectionPath().getLastPathComponent().toString();   // also das der Liste uebergeordnete Item

                 // Name and type come from the list item, overwriting the tree node's values that
                 // getPathInfo wrote.
                 pszTrNd[1] = szName;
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


    /**
     * Ermittelt die Angaben zum selektierten Baumknoten bzw. zum Listeneintrag.
     *
     * @param iDownUp Richtung fuer die Kontextermittlung
     * @param bAll bei UpDown: false: nur ein String bis zum Ausgangspunkt, bei true: alle
     * @param pszTrNd Rueckgabe [0] = context  [1] = name  [2] = type  [3] = id
     * @param szNameInList aktuell in der Liste ausgewaehltes Item: soweit vorgegeben, kam die Abfrage von der Liste
     * @param szTypeInList Objekttyp von szNameInList
     * @return 1 bei Erfolg, -1 bei Fehler
     */
    private int getPathInfo(int iDownUp, boolean bAll, String[] pszTrNd, String szNameInList, String szTypeInList) {
    // Describes the tree's current selection; with a list name given, only slot 3 is resolved for
    // that list item.
    if (pszTrNd == null) {
        claPortAd.internalError(14046, res.getString("\ua000"));
        return -1;
    }

    TreePath tPa = JTrL.getSelectionPath();
    if (tPa == null)
        return -1;

    // getSelectionPath gives the lead selected path, so with several tree nodes selected, only one
    // of them is described.
    PATrNd paTr = (PATrNd) tPa.getLastPathComponent();
    if (paTr == null) {
        claPortAd.internalError(14035, res.getString("\ua000"));
        return -1;
    }

    pszTrNd[0] = claPortAd.getCoTxtPATr(paTr, tPa, iDownUp, bAll, false);

    pszTrNd[1] = paTr.toString();
    pszTrNd[2] = ((Item) paTr.getUserObject()).getType();

    if (szNameInList == null)
        pszTrNd[3] = ((Item) paTr.getUserObject()).getID();
    else {      // wenn derzeit die User-Liste ausgewaehlt (aktiv) ist
        // List members of type u, g or b take their ID from the node's user-object data by name;
        // other types are found among the tree children by name.
        if (szTypeInList.equals("u")  || szTypeInList.equals("g")  || szTypeInList.equals("b"))
            pszTrNd[3] = ((Item) paTr.getUserObject()).getPNdUO().getNode(szNameInList).readString("id", null);
        else {
            Enumeration<?> enChilds = paTr.children();
            PATrNd paTest;
            String szNameTest;
            // If no child name matches, slot 3 keeps its earlier value and the method still
            // returns 1.
            while (enChilds.hasMoreElements()) {    // passenden Unterknoten suchen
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
  } // getPathInfo (...)

    /**
     * Same as getPathInfo, but for a given path instead of the selection, and with only u and b
     * looked up in the user-object data; onSel's tree side calls it with no list name, so the ID
     * always comes from the path's own Item.
     */
    private int getPathInfoLeft(TreePath tPa, int iDownUp, boolean bAll, String[] pszTrNd, String szNameInList, String szTypeInList) {
        if (pszTrNd == null) {
            claPortAd.internalError(14046, res.getString("\ua000"));
            return -1;
        }

        PATrNd paTr = (PATrNd) tPa.getLastPathComponent();
        if (paTr == null) {
            claPortAd.internalError(14235, res.getString("\ua000"));
            return -1;
        }

        pszTrNd[0] = claPortAd.getCoTxtPATr(paTr, tPa, iDownUp, bAll, false);

        pszTrNd[1] = paTr.toString();
        pszTrNd[2] = ((Item) paTr.getUserObject()).getType();

        if (szNameInList == null)
            pszTrNd[3] = ((Item) paTr.getUserObject()).getID();
        else {      // wenn derzeit die User-Liste ausgewaehlt (aktiv) ist
            if (szTypeInList.equals("u") || szTypeInList.equals("b"))
                pszTrNd[3] = ((Item) paTr.getUserObject()).getPNdUO().getNode(szNameInList).readString("id", null);
            else {
                Enumeration<?> enChilds = paTr.children();
                PATrNd paTest;
                String szNameTest;
                while (enChilds.hasMoreElements()) {    // passenden Unterknoten suchen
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
    } // getPathInfoLeft (...)

    /**
     * Liefert true, wenn die Auswahl im Baum gilt, false, wenn ein Eintrag in der Liste ausgewaehlt ist.
     */
    private boolean isTreeNodeSelected() {

        // Reference comparison against the Color objects handed to the renderer: the tree colour
        // means the tree, and grey with no list selection also falls back to the tree.
        if (clatrRe.getBackgroundSelectionColor() == claPortAd.colSelTree()  ||
            (clatrRe.getBackgroundSelectionColor() == Color.lightGray &&     // Item in Liste ausgewaehlt
            (JLstNodeContent.getSelectedIndices() == null  ||  JLstNodeContent.getSelectedIndices().length <= 0))) {
            return true;
        }

        return false;

    }


} // class JDlgAddMmb11
