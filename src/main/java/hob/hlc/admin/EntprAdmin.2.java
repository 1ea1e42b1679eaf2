package hob.hlc.admin;
import hob.hlc.IEntprAdmin;
import hob.hlc.util.TNode;
import hob.hlc.utilc.HelperAWT;
import hob.tools.PNode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.FilenameFilter;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;

/**
 * Applet front end that keeps its menus, popup menus, toolbar buttons and side buttons in step
 * with the connection state. It handles their events itself through the listener interfaces it
 * implements.
 */
public class EntprAdmin extends JApplet implements IEntprAdmin,
                    ActionListener,
                    FocusListener,
                    KeyListener,
                    MouseListener,
                    WindowListener,
                    FilenameFilter,
                    ListSelectionListener,
                    TreeExpansionListener,
                    TreeSelectionListener {


    private JFrame myFrame;

   /**
    * Set on the first addNotify so the size correction there is applied only once.
    */
   private boolean bFrameSizeAdjusted = false;

    private boolean bConnected = false;

    private Color colSelTree;

    /**
     * List index saved when focus moves to the tree and restored when the list gets focus back; -1
     * means nothing is saved.
     */
    private int iRemSelInList = -1;

    /**
     * While true, the filter combo's action listener returns at once, so code can fill or change
     * the combo without adding filter strings.
     */
    private boolean bog_do_not_react_to_changes_in_dsg_cb_list_filter = false;

    private PNode  dsg_pn_products;

    private PNode pNdConnSave;

    private PNode pNdUserH;

    private ResourceBundle res;

         JButton JBtnAdd         = new JButton();
         JButton JBtnEdit        = new JButton();
         JButton JBtnDel         = new JButton();
         JButton JBtnCnf         = new JButton();

         JButton dsg_jb_sel_product = new JButton();
         JLabel dsg_jl_sel_product  = new JLabel("Select product");
         JTextField JTxtList  = new JTextField();
         JLabel dsg_lbl_list_filter = new JLabel();
     JComboBox dsg_cb_list_filter = new JComboBox();

         JScrollPane JScrPTree = new JScrollPane();
         JList JLstNodeContent = null;
         JTree JTrTree         = null;

         JButton TbBtnConn    = new JButton();
         JButton TbBtnDiscon  = new JButton();
         JButton TbBtnAdd     = new JButton();
         JButton TbBtnEdit    = new JButton();
         JButton TbBtnDel     = new JButton();
         JButton TbBtnCnf     = new JButton();
         JButton TbBtnCut     = new JButton();
         JButton TbBtnCopyObj = new JButton();
         JButton TbBtnCopySett= new JButton();
         JButton TbBtnPaste   = new JButton();
         JButton TbBtnSearch  = new JButton();
         JButton TbBtnAbout   = new JButton();
         JButton TbBtnHelp    = new JButton();

    JButton dsc_button_wsp = new JButton();
    JMenuItem JMnItConn = new JMenuItem();
    JMenuItem JMnItDiscon = new JMenuItem();
    JMenuItem JMnItExit = new JMenuItem();
    JMenu dsg_jm_add  = new JMenu();
    JMenuItem dsg_jmi_add_user       = new JMenuItem();
    JMenuItem dsg_jmi_add_group      = new JMenuItem();
    JMenuItem dsg_jmi_add_ou         = new JMenuItem();
    JMenuItem dsg_jmi_add_container  = new JMenuItem();
    JMenuItem dsg_jmi_add_domain     = new JMenuItem();
    JMenuItem dsg_jmi_add_hobgw      = new JMenuItem();
    JMenuItem JMnItEdit = new JMenuItem();
    JMenuItem JMnItDel  = new JMenuItem();
    JMenu JMnCnf = new JMenu();
    JMenuItem JMnItLogView = new JMenuItem();
    JMenuItem JMnItRefr = new JMenuItem();
    JMenuItem  JMnItCut = new JMenuItem();
    JMenu JMnCopy  = new JMenu();
    JMenuItem JMnItCopyObj = new JMenuItem();
    JMenuItem JMnItCopySett = new JMenuItem();
    JMenuItem JMnItPaste = new JMenuItem();
    JMenuItem JMnItSearch = new JMenuItem();
    JMenuItem JMnItViewLogPS = new JMenuItem();
    JMenuItem JMnItCnfPS = new JMenuItem();
    JMenuItem JMnItMeterPS = new JMenuItem();
    JMenuItem JMnItCnfLog = new JMenuItem();
    JMenuItem JMnItRemManage = new JMenuItem();
    JMenuItem JMnItStopPS = new JMenuItem();
    JMenuItem JMnItCnfStup = new JMenuItem();
    JMenuItem JMnItImport = new JMenuItem();
    JMenuItem JMnItNewName = new JMenuItem();
    JMenuItem JMnItAdsMMCExt = new JMenuItem();

    JMenu JMnInjHOBOc = new JMenu();
    JMenuItem JMnItInjHOBOcADS = new JMenuItem();
    JMenuItem JMnItInjHOBOcIPlanet = new JMenuItem();
    JMenuItem JMnItInjHOBOcNovell = new JMenuItem();
    JMenuItem JMnItSecuManVPN = new JMenuItem();
    JMenuItem JMnItSecuManSSL = new JMenuItem();
    JMenuItem JMnItHlp = new JMenuItem();
    JMenuItem JMnItAbout = new JMenuItem();
    JPopupMenu dsg_pop_conf_by_btn = new JPopupMenu();
    JPopupMenu dsg_pop_add = new JPopupMenu();
    JPopupMenu JPMnBtns = null;
    JMenu dsg_pjm_add  = new JMenu();
    JMenuItem dsg_pjmi_add_user       = new JMenuItem();
    JMenuItem dsg_pjmi_add_group      = new JMenuItem();
    JMenuItem dsg_pjmi_add_ou         = new JMenuItem();
    JMenuItem dsg_pjmi_add_container  = new JMenuItem();
    JMenuItem dsg_pjmi_add_domain     = new JMenuItem();

    JMenuItem JPMnItEdit = new JMenuItem();
    JMenuItem JPMnItDel  = new JMenuItem();
    JMenu JPMnCnf = new JMenu();
    JMenuItem JPMnItLog = new JMenuItem();
    JMenuItem JPMnItCut = new JMenuItem();
    JMenu JPMnCopy  = new JMenu();
    JMenuItem JPMnItCopyObj = new JMenuItem();
    JMenuItem JPMnItCopySett = new JMenuItem();
    JMenuItem JPMnItPaste = new JMenuItem();
    JMenuItem JPMnItSearch = new JMenuItem();
       JLabel JLblLock = new JLabel();


    public
void addNotify() {
               // Read before super.addNotify so the size is the one set before the window
               // decorations are known.
               Dimension size = getSize();
               super.addNotify();

               // addNotify runs again each time the component is re-added; without this guard
               // every call would enlarge the applet once more by its insets and menu bar.
               if (bFrameSizeAdjusted)
                            return;

            bFrameSizeAdjusted = true;

               JMenuBar menuBar = getRootPane().getJMenuBar();
               int menuBarHeight = 0;
               if (menuBar != null)
                        menuBarHeight = menuBar.getPreferredSize().height;
               Insets insets = getInsets();
               // Grows the size so the original area stays free for content. For example, a
               // 400x300 size with 4-pixel insets on every side and a 20-pixel menu bar becomes
               // 408x328.
               setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight);
    }

private
void disconnectedSetEnable() {
            bConnected = false;

            // The saved connection node is dropped, so nothing from the old session is reused
            // after a reconnect.
            pNdConnSave = null;

         myFrame.setTitle(res.getString("\u1000"));

         // The tree is replaced, not emptied. The new JTree gets only the mouse listener, row
         // height and hidden-root setting that are set again here.
         JScrPTree.remove(JTrTree);

                        // A lone hidden root makes the tree look empty while keeping a valid
                        // model.
                        PNode pNodeEmpty = new PNode("root", null);
                        JTrTree = new JTree(new TNode(pNodeEmpty));
         JTrTree.addMouseListener(this);
         JTrTree.setRootVisible(false);

         JTrTree.setRowHeight(18);

         JScrPTree.getViewport().add(JTrTree);
         JScrPTree.validate();
         // The list may not exist yet. Its model must be a DefaultListModel or the cast throws.
         if (JLstNodeContent != null) {
            DefaultListModel mod = (DefaultListModel)JLstNodeContent.getModel();
            mod.removeAllElements();
         }

         // Disconnect does not touch JMnItViewLogPS, JMnItCnfPS, JMnItMeterPS, JMnItCnfLog,
         // JMnItRemManage or JMnItStopPS. Those keep whatever state they had.
         JMnItConn.setEnabled(true);
         TbBtnConn.setEnabled(true);
         JMnItDiscon.setEnabled(false);
         dsg_jm_add.setEnabled(false);
         JMnItEdit.setEnabled(false);
         JMnItDel.setEnabled(false);
         JMnCnf.setEnabled(false);
         JMnItLogView.setEnabled(false);
         JMnItRefr.setEnabled(false);
         JMnItCut.setEnabled(false);
         JMnCopy.setEnabled(false);
         JMnItCopyObj.setEnabled(false);
         JMnItCopySett.setEnabled(false);
         JMnItPaste.setEnabled(false);
         JMnItSearch.setEnabled(false);
         JMnItImport.setEnabled(false);
         JMnItNewName.setEnabled(false);

         dsg_pjm_add.setEnabled(false);
         JPMnItEdit.setEnabled(false);
         JPMnItDel.setEnabled(false);
         JPMnCnf.setEnabled(false);
         JPMnItLog.setEnabled(false);
         JPMnItCut.setEnabled(false);
         JPMnCopy.setEnabled(false);
         JPMnItCopyObj.setEnabled(false);
         JPMnItCopySett.setEnabled(false);
         JPMnItPaste.setEnabled(false);
         JPMnItSearch.setEnabled(false);

         dsc_button_wsp.setEnabled(false);
         TbBtnDiscon.setEnabled(false);
         TbBtnAdd.setEnabled(false);
         TbBtnEdit.setEnabled(false);
         TbBtnDel.setEnabled(false);
         TbBtnCnf.setEnabled(false);
         TbBtnCut.setEnabled(false);
         TbBtnCopyObj.setEnabled(false);
         TbBtnCopySett.setEnabled(false);
         TbBtnPaste.setEnabled(false);
         TbBtnSearch.setEnabled(false);
         JBtnAdd.setEnabled(false);
         JBtnEdit.setEnabled(false);
         JBtnDel.setEnabled(false);
         JBtnCnf.setEnabled(false);
         dsg_jb_sel_product.setEnabled(false);
         dsg_jl_sel_product.setEnabled(false);
         JTxtList.setText(res.getString("\u1002"));
         dsg_lbl_list_filter.setText( res.getString("\u1008"));
    }



private
void connectedSetEnable() {

            // Set before the controls are enabled, so bConnected is already true while the product
            // label is restored below.
            bConnected = true;
        JMnItConn.setEnabled(false);
        TbBtnConn.setEnabled(false);
        JMnItDiscon.setEnabled(true);
        dsg_jm_add.setEnabled(true);
        JMnItEdit.setEnabled(true);
        JMnItDel.setEnabled(true);
        JMnCnf.setEnabled(true);
        JMnItLogView.setEnabled(true);
        JMnItRefr.setEnabled(true);
        JMnItCut.setEnabled(true);
        JMnCopy.setEnabled(true);
        JMnItCopyObj.setEnabled(true);
        JMnItCopySett.setEnabled(true);
        JMnItPaste.setEnabled(true);
        JMnItSearch.setEnabled(true);
        JMnItViewLogPS.setEnabled(true);
        JMnItCnfPS.setEnabled(true);
        JMnItMeterPS.setEnabled(true);
        JMnItCnfLog.setEnabled(true);
        JMnItRemManage.setEnabled(true);
        JMnItStopPS.setEnabled(true);
        JMnItImport.setEnabled(true);
        JMnItNewName.setEnabled(true);

        dsg_pjm_add.setEnabled(true);
        JPMnItEdit.setEnabled(true);
        JPMnItDel.setEnabled(true);
        JPMnCnf.setEnabled(true);
        JPMnItLog.setEnabled(true);
        JPMnItCut.setEnabled(true);
        JPMnCopy.setEnabled(true);
        JPMnItCopyObj.setEnabled(true);
        JPMnItCopySett.setEnabled(true);
        JPMnItPaste.setEnabled(true);
        JPMnItSearch.setEnabled(true);

        dsc_button_wsp.setEnabled(true);
        TbBtnDiscon.setEnabled(true);
        TbBtnAdd.setEnabled(true);
        TbBtnEdit.setEnabled(true);
        TbBtnDel.setEnabled(true);
        TbBtnCnf.setEnabled(true);
        TbBtnCut.setEnabled(true);
        TbBtnCopyObj.setEnabled(true);
        TbBtnCopySett.setEnabled(true);
        TbBtnPaste.setEnabled(true);
        TbBtnSearch.setEnabled(true);

        JBtnAdd.setEnabled(true);
        JBtnEdit.setEnabled(true);
        JBtnDel.setEnabled(true);
        JBtnCnf.setEnabled(true);
        dsg_jb_sel_product.setEnabled(true);
        dsg_jl_sel_product.setEnabled(true);
        // Shows the product last used by the user. Nothing changes if there is no user node, no
        // "lastpro" entry or no product child of that name. A failure to read the name is printed
        // and leaves the label as it was.
        if (pNdUserH != null){
          String szLastPro = pNdUserH.readString("lastpro", null);
          if (szLastPro != null) {
             // getExistingChild checks that the product exists before getNode fetches it by the
             // same name.
             PNode pn_project_at_start = dsg_pn_products.getExistingChild(szLastPro);
             if (pn_project_at_start != null) {
                try {
                    dsg_jl_sel_product.setText(HelperAWT.getProjectsName(dsg_pn_products.getNode(szLastPro),true));
                } catch (Exception dsl_e) {
                    dsl_e.printStackTrace();
                }
             }
          }
     }
    }

private
void registerListeners() {

               // This must run after myFrame, JTrTree, JLstNodeContent and JPMnBtns have been
               // created. All but myFrame start out null, and the calls below would throw on null.
               myFrame.addWindowListener(this);

               JMnItConn.addActionListener(this);
               JMnItDiscon.addActionListener(this);
               JMnItViewLogPS.addActionListener(this);
               JMnItCnfPS.addActionListener(this);
               JMnItMeterPS.addActionListener(this);
               JMnItCnfLog.addActionListener(this);
               JMnItRemManage.addActionListener(this);
               JMnItStopPS.addActionListener(this);
               JMnItCnfStup.addActionListener(this);

               JMnItExit.addActionListener(this);

                        dsg_jmi_add_user.addActionListener(this);
                        dsg_jmi_add_group.addActionListener(this);
                        dsg_jmi_add_ou.addActionListener(this);
                        dsg_jmi_add_container.addActionListener(this);
                        dsg_jmi_add_domain.addActionListener(this);

                        dsg_jmi_add_hobgw.addActionListener(this);

               JMnItEdit.addActionListener(this);
               JMnItDel.addActionListener(this);

               JMnCnf.addActionListener(this);

               JMnItLogView.addActionListener(this);
               JMnItRefr.addActionListener(this);
               JMnItCut.addActionListener(this);

               JMnItCopyObj.addActionListener(this);
               JMnItCopySett.addActionListener(this);

               JMnItPaste.addActionListener(this);

               JMnItSearch.addActionListener(this);

               JMnItImport.addActionListener(this);
               JMnItNewName.addActionListener(this);
               JMnItAdsMMCExt.addActionListener(this);


               JMnInjHOBOc.addActionListener(this);
               JMnItInjHOBOcADS.addActionListener(this);
               JMnItInjHOBOcIPlanet.addActionListener(this);
               JMnItInjHOBOcNovell.addActionListener(this);

               JMnItSecuManVPN.addActionListener(this);
               JMnItSecuManSSL.addActionListener(this);

               JMnItHlp.addActionListener(this);
               JMnItAbout.addActionListener(this);

                        dsg_pjmi_add_user.addActionListener(this);
                        dsg_pjmi_add_group.addActionListener(this);
                        dsg_pjmi_add_ou.addActionListener(this);
                        dsg_pjmi_add_container.addActionListener(this);
                        dsg_pjmi_add_domain.addActionListener(this);
                        dsg_pjmi_add_hobgw.addActionListener(this);

               JPMnItEdit.addActionListener(this);
               JPMnItDel.addActionListener(this);
               JPMnCnf.addActionListener(this);
               JPMnItLog.addActionListener(this);

               JPMnItCut.addActionListener(this);
               JPMnItCopyObj.addActionListener(this);
               JPMnItCopySett.addActionListener(this);
               JPMnItPaste.addActionListener(this);
               JPMnItSearch.addActionListener(this);


        TbBtnConn.addActionListener(this);
        TbBtnDiscon.addActionListener(this);
        TbBtnAdd.addActionListener(this);
        TbBtnEdit.addActionListener(this);
        TbBtnDel.addActionListener(this);
        TbBtnCnf.addActionListener(this);
        TbBtnCut.addActionListener(this);
        TbBtnCopyObj.addActionListener(this);
        TbBtnCopySett.addActionListener(this);
        TbBtnPaste.addActionListener(this);
        TbBtnSearch.addActionListener(this);
        TbBtnAbout.addActionListener(this);
        TbBtnHelp.addActionListener(this);

               JBtnAdd.addActionListener(this);
               JBtnDel.addActionListener(this);
               JBtnEdit.addActionListener(this);
               JBtnCnf.addActionListener(this);
               dsg_jb_sel_product.addActionListener(this);

               dsc_button_wsp.addActionListener(this);

               // Only a final selection adds a filter string. The guard flag and the editor's
               // "comboBoxEdited" event are both ignored.
               dsg_cb_list_filter.addActionListener( new ActionListener() {

                        public
void actionPerformed(ActionEvent dsl_event) {
            if(bog_do_not_react_to_changes_in_dsg_cb_list_filter) {
                    return;
                }
            if(dsl_event.getSource() == dsg_cb_list_filter) {
                    // An edit commit is skipped here. Only the selection action that follows it
                    // adds the string, so the same edit is not added twice.
                    if(dsl_event.getActionCommand().equals("comboBoxEdited")) {
                        return;
                    }

                    String str_new_filterstring = (String)dsg_cb_list_filter.getSelectedItem();
                    // getSelectedItem returns null when nothing is selected, and a null string is
                    // never passed on.
                    if(str_new_filterstring != null) {
                            m_add_new_filterstring(str_new_filterstring);
                    }
            }

        }
    } );




               JBtnAdd.addKeyListener(this);
               JBtnDel.addKeyListener(this);
               JBtnEdit.addKeyListener(this);
               JBtnCnf.addKeyListener(this);
               dsg_jb_sel_product.addKeyListener(this);

               JTrTree.addKeyListener(this);
               JLstNodeContent.addKeyListener(this);
               JPMnBtns.addKeyListener(this);
               dsg_pop_conf_by_btn.addKeyListener(this);
               dsg_pop_add.addKeyListener(this);

               JTrTree.addFocusListener(this);
               JTrTree.addTreeSelectionListener(this);
               JLstNodeContent.addListSelectionListener(this);
               JLstNodeContent.addMouseListener(this);
               JLstNodeContent.addFocusListener(this);

               // Bound with WHEN_IN_FOCUSED_WINDOW, so Delete and Insert trigger these actions
               // wherever the focus is inside the window, not only while the list has focus.
               Listener listener = new Listener();
               JLstNodeContent.registerKeyboardAction(listener,
                        KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

               Listener1 listener1 = new Listener1();
               JLstNodeContent.registerKeyboardAction(listener1,
                        KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);


    }

        public
void windowActivated(WindowEvent event) {
        }

        public
void windowClosed(WindowEvent event) {
        }

        public
void windowDeactivated(WindowEvent event) {
        }

        public
void windowDeiconified(WindowEvent event) {
        }

        public
void windowIconified(WindowEvent event) {
        }

        public
void windowOpened(WindowEvent event) {
        }

        public
void windowClosing(WindowEvent event) {
               // Closing either the frame or the applet itself goes through onExit. Events from
               // other windows are ignored.
               Object src = event.getSource();
               if ((src == myFrame) || (src == this))
                        onExit();
        }


        public
void focusGained(FocusEvent e){
            Object src = e.getSource();
            // On entering the tree, the list selection is saved and cleared, so only one of the
            // two views shows a selection at a time.
            if (src == JTrTree){
                clatrRe.setBackgroundSelectionColor(colSelTree);
                iRemSelInList = JLstNodeContent.getSelectedIndex();
                JLstNodeContent.clearSelection();
            } else if (src == JLstNodeContent){
                clatrRe.setBackgroundSelectionColor(Color.lightGray);
                JTrTree.repaint();
                // On entering a non-empty list that has no selection, the first row is selected. A
                // saved index from a tree visit then takes priority, and it is reset to -1 so it
                // is restored only once.
                if ((JLstNodeContent.getSelectedIndices()==null || JLstNodeContent.getSelectedIndices().length<=0)
                        && JLstNodeContent.getModel().getSize()>0) {
                    JLstNodeContent.setSelectedIndex(0);
                }

                if (iRemSelInList!=-1) {
                        JLstNodeContent.setSelectedIndex(iRemSelInList);
                        iRemSelInList=-1;
                }
            }
        }


        public
void focusLost(FocusEvent e){
        }
}
