package hob.hlc.admin;
import hob.hlc.IEntprAdmin;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.FilenameFilter;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Applet-based admin front end that acts as the single listener for its own buttons, menus, list
 * and tree. Each handler tells controls apart by comparing the event source's identity with its
 * fields.
 */
public class EntprAdmin extends JApplet implements IEntprAdmin, ActionListener,
												FocusListener,KeyListener,
												MouseListener,WindowListener,
												FilenameFilter,ListSelectionListener,
												TreeExpansionListener,TreeSelectionListener
{

	private JFrame myFrame;

	/**
	 * Raised while a list double-click is being handled, so that further double-clicks arriving
	 * meanwhile are ignored.
	 */
	private boolean bDoubleClicked;
	private JMenuItem dsg_jmi_popup_btn_add_user,dsg_jmi_popup_btn_add_group,dsg_jmi_popup_btn_add_container,dsg_jmi_popup_btn_add_ou;
	private JMenuItem dsg_jmi_popup_btn_add_domain,dsg_jmi_popup_btn_add_hobgw;
	private ResourceBundle res;
	/**
	 * Product menu items. actionPerformed only recognises them in its final loop, after every
	 * named control has failed to match.
	 */
	private Vector<JMenuItem> dsg_v_jmi = new Vector<>();

	JButton JBtnAdd = new JButton();
	JButton JBtnEdit = new JButton();
	JButton JBtnDel = new JButton();
	JButton JBtnCnf = new JButton();
	JButton dsg_jb_sel_product = new JButton();
	JLabel dsg_jl_sel_product = new JLabel("Select product");
	JScrollPane JScrPTree = new JScrollPane();
	JList JLstNodeContent = null;
	JTree JTrTree = null;

	JButton TbBtnConn = new JButton();
	JButton TbBtnDiscon = new JButton();
	JButton TbBtnAdd = new JButton();
	JButton TbBtnEdit = new JButton();
	JButton TbBtnDel = new JButton();
	JButton TbBtnCnf = new JButton();
	JButton TbBtnCut = new JButton();
	JButton TbBtnCopyObj = new JButton();
	JButton TbBtnCopySett = new JButton();
	JButton TbBtnPaste = new JButton();
	JButton TbBtnSearch = new JButton();
	JButton TbBtnAbout = new JButton();
	JButton TbBtnHelp = new JButton();
	JButton dsc_button_wsp = new JButton();

	JMenuItem JMnItConn = new JMenuItem();
	JMenuItem JMnItDiscon = new JMenuItem();
	JMenuItem JMnItExit = new JMenuItem();
	JMenuItem dsg_jmi_add_user = new JMenuItem();
	JMenuItem dsg_jmi_add_group = new JMenuItem();
	JMenuItem dsg_jmi_add_ou = new JMenuItem();
	JMenuItem dsg_jmi_add_container = new JMenuItem();
	JMenuItem dsg_jmi_add_domain = new JMenuItem();
	JMenuItem dsg_jmi_add_hobgw = new JMenuItem();
	JMenuItem JMnItEdit = new JMenuItem();
	JMenuItem JMnItDel = new JMenuItem();
	JMenuItem JMnItLogView = new JMenuItem();
	JMenuItem JMnItRefr = new JMenuItem();
	JMenuItem JMnItCut = new JMenuItem();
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
	JMenuItem JMnItInjHOBOcADS = new JMenuItem();
	JMenuItem JMnItInjHOBOcIPlanet = new JMenuItem();
	JMenuItem JMnItInjHOBOcNovell = new JMenuItem();
	JMenuItem JMnItSecuManVPN = new JMenuItem();
	JMenuItem JMnItSecuManSSL = new JMenuItem();
	JMenuItem JMnItHlp = new JMenuItem();
	JMenuItem JMnItAbout = new JMenuItem();

	JPopupMenu JPMnBtns = null;
	JMenuItem dsg_pjmi_add_user = new JMenuItem();
	JMenuItem dsg_pjmi_add_group = new JMenuItem();
	JMenuItem dsg_pjmi_add_ou = new JMenuItem();
	JMenuItem dsg_pjmi_add_container = new JMenuItem();
	JMenuItem dsg_pjmi_add_domain = new JMenuItem();
	JMenuItem dsg_pjmi_add_hobgw = new JMenuItem();
	JMenuItem JPMnItEdit = new JMenuItem();
	JMenuItem JPMnItDel = new JMenuItem();
	JMenuItem JPMnItLog = new JMenuItem();
	JMenuItem JPMnItCut = new JMenuItem();
	JMenuItem JPMnItCopyObj = new JMenuItem();
	JMenuItem JPMnItCopySett = new JMenuItem();
	JMenuItem JPMnItPaste = new JMenuItem();
	JMenuItem JPMnItSearch = new JMenuItem();

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();


        if(source==JBtnAdd)
        {
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onAdd();
        }
        else if(source==JBtnDel)
        {
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            onDel();
        }
        else if(source==JBtnEdit)
        {
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onEdit();
        }
        else if(source==JBtnCnf)
        {
			onConfig();
        }

        else if(source==dsg_jb_sel_product)
        {
			m_show_popup();
        }

		else if (source==JMnItConn)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onConnect();
		}
		else if (source==JMnItDiscon)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDisconnect();
		}
		else if (source==JMnItExit)
		{
			onExit();
		}
		else if (source==JMnItViewLogPS)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onLogViewPS();
		}
		else if (source==JMnItCnfPS)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onCnfPS();
		}
		else if (source==JMnItMeterPS)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onMeteringPS();
		}
		else if (source==JMnItCnfLog)
		{
			m_on_cnf_logfile();
		}
		else if (source==JMnItRemManage)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			m_on_rem_manage();
		}


		else if(source==JMnItStopPS)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onStopPS();
		}
		else if(source==JMnItCnfStup)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onStartSOM();
		}
		else if	(source==JMnItEdit)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onEdit();
		}
		else if(source==JMnItDel)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDel();
		}
		else if(source==JMnItLogView)
		{
			onLogView();
		}
		else if(source==JMnItRefr)
		{
			onRefresh();
		}
		else if (source==JMnItCut)
		{
			onCut();
		}
		else if (source==JMnItCopyObj)
		{
			onCopy(0);
		}
		else if (source==JMnItCopySett)
		{
			onCopy(1);
		}
		else if (source==JMnItPaste)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onPaste();
		}
		else if (source==JMnItSearch)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onSearch();
		}

		else if	(source==JMnItImport)
		{
			onImport();
		}
		else if	(source==JMnItAdsMMCExt)
		{
			onAdsMMCExt();
		}
		else if (source==JMnItInjHOBOcADS)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// Failures are caught here and reported, so the default cursor is still restored at
			// the end. Each schema variant logs under its own code (10521, 10522, 10523) so the
			// log shows which one failed.
			try{
					onInjHOBOc(2);
			}catch(Exception dsl_e) {
				Log.ds_log.m_log(null,1000, dsl_e.getMessage(),10521,dsl_e);
				JDlgShowMsg.swingMsgBox(myFrame,true,res.getString("\u1000"),"Schema extension failed.\nDetails: " + dsl_e,4,null,null);
			}
		}
		else if (source==JMnItInjHOBOcIPlanet)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			try{
					onInjHOBOc(3);
			}catch(Exception dsl_e) {
				Log.ds_log.m_log(null,1000, dsl_e.getMessage(),10522,dsl_e);
				JDlgShowMsg.swingMsgBox(myFrame,true,res.getString("\u1000"),"Schema extension failed.\nDetails: " + dsl_e,4,null,null);
			}
		}
		else if (source==JMnItInjHOBOcNovell)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			try{
					onInjHOBOc(4);
			}catch(Exception dsl_e) {
				Log.ds_log.m_log(null,1000, dsl_e.getMessage(),10523,dsl_e);
				JDlgShowMsg.swingMsgBox(myFrame,true,res.getString("\u1000"),"Schema extension failed.\nDetails: " + dsl_e,4,null,null);
			}
		}

		else if	(source==JMnItSecuManVPN)
		{
			onSecuMan(37);
		}
		else if	(source==JMnItSecuManSSL)
		{
			onSecuMan(21);
		}
		else if	(source==JMnItNewName)
		{
			onRenameRoot();
		}

		// Help
		else if (source==JMnItHlp)
		{
			onHelp();
		}
		else if (source==JMnItAbout)
		{
			onAbout();
		}


		else if	(source==JPMnItEdit)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onEdit();
		}
		else if(source==JPMnItDel)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDel();
		}
		else if(source==JPMnItLog)
		{
			onLogView();
		}
		else if (source==JPMnItCut)
		{
			onCut();
		}
		else if (source==JPMnItCopyObj)
		{
			onCopy(0);
		}
		else if (source==JPMnItCopySett)
		{
			onCopy(1);
		}
		else if (source==JPMnItPaste)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onPaste();
		}
		else if (source==JPMnItSearch)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onSearch();
		}


		else if (source==TbBtnConn)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onConnect();
		}
		else if (source==TbBtnDiscon)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDisconnect();
		}
		else if (source==TbBtnAdd)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			m_show_popup_add(false);
		}
		else if (source==TbBtnEdit)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onEdit();
		}
		else if (source==TbBtnDel)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDel();
		}
		else if (source==TbBtnCnf)
		{
			onConfig();
		}
		else if (source==TbBtnCut)
		{
			onCut();
		}
		else if (source==TbBtnCopyObj)
		{
			onCopy(0);
		}
		else if (source==TbBtnCopySett)
		{
			onCopy(1);
		}
		else if (source==TbBtnPaste)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onPaste();
		}
		else if (source==TbBtnSearch)
		{
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onSearch();
		}
		else if (source==TbBtnAbout)
		{
			onAbout();
		}
		else if (source==TbBtnHelp)
		{
			onHelp();
		}

		else if	(source==dsg_jmi_popup_btn_add_user ||
				source==dsg_jmi_add_user ||
				source==dsg_pjmi_add_user)
		{
			m_on_add(1);
		}
		else if	(source==dsg_jmi_popup_btn_add_group ||
				source==dsg_jmi_add_group ||
				source==dsg_pjmi_add_group)
		{
			m_on_add(2);
		}
		else if	(source==dsg_jmi_popup_btn_add_container ||
				source==dsg_jmi_add_container ||
				source==dsg_pjmi_add_container)
		{
			m_on_add(3);
		}
		else if	(source==dsg_jmi_popup_btn_add_domain ||
				source==dsg_jmi_add_domain ||
				source==dsg_pjmi_add_domain)
		{
			m_on_add(9);
		}
		else if	(source==dsg_jmi_popup_btn_add_ou ||
				source==dsg_jmi_add_ou ||
				source==dsg_pjmi_add_ou)
		{
			m_on_add(4);
		}
		else if	(source==dsg_jmi_popup_btn_add_hobgw ||
				source==dsg_jmi_add_hobgw ||
				source==dsg_pjmi_add_hobgw)
		{
			m_on_add(6);
		}

        else if	(source==dsc_button_wsp)
        {
            m_open_wsp();
        }
		else
		{
			// check product invocation
			for(int i = 0; i < dsg_v_jmi.size(); i++)
			{
				JMenuItem dsl_jmi = dsg_v_jmi.get(i);
				if(source == dsl_jmi)
				{
					dsg_jl_sel_product.setText(dsl_jmi.getText());
					onConfig();
					break;
				}
			}
		}
        // Runs after every branch, including those that never set the wait cursor. The cursor
        // therefore always ends up as the default once the action returns.
        myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}


	public void mouseClicked(MouseEvent e){}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}

	public void mousePressed(MouseEvent eMouse)
	{
        Object source = eMouse.getSource();

		// A right-click on an item outside the current selection selects just that item. A
		// right-click inside the selection keeps a multi-selection intact, so the popup acts on
		// all selected items.
		if(source==JLstNodeContent && SwingUtilities.isRightMouseButton(eMouse) && eMouse.getClickCount()==1)
		{
			int iIndex=JLstNodeContent.locationToIndex(eMouse.getPoint());
			// locationToIndex gives -1 for an empty list. The event is then left unconsumed.
			if(iIndex < 0)
			{
				return;
			}
            int piSel[] = JLstNodeContent.getSelectedIndices();

            boolean bInSel = false;
            for(int i = 0;i < piSel.length;i++)
            {
                if(iIndex==piSel[i])
                {
                    bInSel = true;
                    break;
                }
            }
            if(bInSel==false)
            {
                JLstNodeContent.setSelectedIndex(iIndex);
            }
			eMouse.consume();
			JLstNodeContent.requestFocus();
			return;
		}
		else if (source==JTrTree)
		{
			JTrTree.requestFocus();
		}
	}
    public void mouseReleased(MouseEvent eMouse)
    {
		Object source = eMouse.getSource();

        // prevent double/more clicks
        if(source==JLstNodeContent && SwingUtilities.isLeftMouseButton(eMouse) && eMouse.getClickCount()==2)
        {
            // The flag is cleared only after the handler returns. Double-clicks that arrive while
            // it is still true are dropped.
            if(bDoubleClicked==false)
            {
                bDoubleClicked=true;

                JList theList = (JList) eMouse.getSource();
				myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                doubleClickOrEnterInList(theList,theList.locationToIndex(eMouse.getPoint()));
				myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

                bDoubleClicked=false;
            }
        }
        else if (source==JLstNodeContent)
        {
            if(SwingUtilities.isRightMouseButton(eMouse))
                showJPMnBtns(eMouse);
        }
		else if (source==JTrTree && SwingUtilities.isRightMouseButton(eMouse))
        {
            showJPMnBtns(eMouse);
        }

    }

    void showJPMnBtns(MouseEvent e)
    {
        // Button 3 is accepted as well as isPopupTrigger. On some platforms the trigger flag is
        // set on press rather than release, and this method is called from mouseReleased.
        if (e.isPopupTrigger()||e.getButton()==3)
        {
            Object source = e.getSource();
            if(source==JLstNodeContent)
            {
                // The 15 px offset opens the menu just below the pointer.
                JPMnBtns.show(JLstNodeContent,e.getX(),e.getY()+15);
            }
            else if (source==JTrTree)
            {
                TreePath tp=JTrTree.getPathForLocation(e.getX(), e.getY());
                // The clicked row is selected first, so the popup's actions apply to it. A click
                // on empty space gives a null path.
                JTrTree.setSelectionPath(tp);
                // The point is in tree coordinates but the menu is shown on the content pane.
                // Subtracting the viewport's scroll offset corrects for scrolling; for example, a
                // click at y=500 with the view scrolled by 300 shows the menu at y=200.
                JPMnBtns.show(getContentPane(),e.getX() + 80,e.getY() - JScrPTree.getViewport().getViewPosition().y);
            }
        }
    }

	private void m_show_popup()
	{
		// A popup has zero height before it is first shown. Its size is set from the preferred
		// size so that the negative y offset places it above the button.
		if (dsg_pop_conf_by_btn.getHeight() <= 0)
		{
			dsg_pop_conf_by_btn.setSize(dsg_pop_conf_by_btn.getPreferredSize());
		}
		dsg_pop_conf_by_btn.show(dsg_jb_sel_product,0,-dsg_pop_conf_by_btn.getHeight());
	}

	private void m_show_popup_add(boolean bo_button_add)
	{
		if (dsg_pop_add.getHeight() <= 0)
		{
			dsg_pop_add.setSize(dsg_pop_add.getPreferredSize());
		}

		if (bo_button_add == true)
		{
			// The add button opens the menu above itself, from its horizontal middle. The toolbar
			// button opens it to its right at the same height.
			dsg_pop_add.show(JBtnAdd,JBtnAdd.getWidth()/2,-dsg_pop_add.getHeight());
		}
		else
		{
			dsg_pop_add.show(TbBtnAdd,TbBtnAdd.getWidth(),0);
		}
	}

	public void treeCollapsed(TreeExpansionEvent event)
	{
		myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// The flag stays raised while the collapsed node is selected, and is cleared right
		// afterwards.
		bAlreadyUpdated = true;
		TreePath tPaNew= event.getPath();
		if(tPaNew!=null) JTrTree.setSelectionPath(tPaNew);
		bAlreadyUpdated = false;
		myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	public void treeExpanded(TreeExpansionEvent event){

		// This is an identity comparison. Expanding the path object that is already selected skips
		// the reload.
		if(event.getPath()==JTrTree.getSelectionPath()) return;

		myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		// While bExpand is true, the tree-selection handler does not call updateTreeNode, so the
		// node is loaded only once, here.
		bExpand = true;
		bAlreadyUpdated = false;
		TreePath tPaNew= event.getPath();
		if(tPaNew!=null) {
			updateTreeNode(tPaNew,true);
		}
		bAlreadyUpdated = false;
		bExpand = false;
		myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// iForceLstSelIndex is set by type-ahead in keyPressed. The next list selection event
		// restores that index and then resets it to -1, so the override applies only once.
		if(iForceLstSelIndex!=-1)
		{
			JLstNodeContent.requestFocus();
			JTrTree.repaint();
			JLstNodeContent.setSelectedIndex(iForceLstSelIndex);
			iForceLstSelIndex = -1;
		}
	}

	public void valueChanged(TreeSelectionEvent event)
	{
		// An emptied selection is replaced by the last selected row, so the tree never stays
		// without a selection once a row has been recorded.
		int iSelected = JTrTree.getSelectionCount();
		if(iSelected > 0)
		{
			int piSel[] = JTrTree.getSelectionRows();
			if(piSel!=null && piSel.length > 0)
			{
				iLastSelectedTreeRow = piSel[0];
			}
		}
		else
		{
			JTrTree.setSelectionRow(iLastSelectedTreeRow);
		}

		myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		bAlreadyUpdated = true;
		// After a deletion, one selection event is consumed without reloading the node.
		if(bThisItemIsDeleted)
		{
			bThisItemIsDeleted = false;
		}
		else if(event.getPath()!=tpLastUpdated) {
			TreePath tPaNew= event.getPath();
			if(tPaNew!=null && bExpand==false) {
				updateTreeNode(tPaNew,true);
				tpLastUpdated = tPaNew;
			
			}
		}
		bAlreadyUpdated = false;
		myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void keyPressed(KeyEvent event)
	{

		Object source = event.getSource();
		int nKeyCode = event.getKeyCode();

		if (source==JLstNodeContent)
		{
			// Type-ahead: keys typed within 1500 ms of the previous key build up one prefix. For
			// example, "a" then "d" 400 ms later searches "ad"; a "d" typed 2 s later starts over
			// with "d".
			long lNow = System.currentTimeMillis();
			if(lNow - lLastTime_KeyToList > 1500)
			{
				sSearchKeys = "";
			}

			// Lone modifier keys and Alt combinations return before the timestamp is updated, so
			// they neither extend nor restart the search.
			if(nKeyCode==KeyEvent.VK_SHIFT || nKeyCode==KeyEvent.VK_ALT || nKeyCode==KeyEvent.VK_CONTROL)
			{
				return;
			}
			if(event.isAltDown()==true)
			{
				return;
			}

			sSearchKeys+=event.getKeyChar();
			int i;
			iForceLstSelIndex = -1;

		   	for(i=0;i<JLstNodeContent.getModel().getSize();i++)
			{
				Object obj = JLstNodeContent.getModel().getElementAt(i);
				// Every list element must be an Object[] with at least three entries: the name at
				// index 0 and the type at index 2. Only items whose type is "u" can match.
				Object objArr[]=(Object[])(Object[])obj;
				String szItemName = (String)objArr[0];
				String szItemType = (String)objArr[2];

				// Lowercasing with Locale.ENGLISH keeps matching independent of the default
				// locale, for example for the Turkish dotless i.
				if(szItemName!=null &&
					szItemName.toLowerCase(Locale.ENGLISH).startsWith(sSearchKeys.toLowerCase(Locale.ENGLISH)) &&
					szItemType!=null &&
					szItemType.equals("u"))
				{
					clatrRe.setBackgroundSelectionColor(Color.lightGray);
					JTrTree.repaint();
					JLstNodeContent.setSelectedIndex(i);
					iForceLstSelIndex = i;
					break;
				}
			}
			// When nothing matches, the index is still -1 and the current list selection is left
			// unchanged.
			JLstNodeContent.ensureIndexIsVisible(iForceLstSelIndex);
			lLastTime_KeyToList = lNow;

		}

 		// Enter is checked even after the type-ahead step above. For the list, it opens the
 		// selected item only if one exists.
 		if(event.getKeyCode()==KeyEvent.VK_ENTER)
		{
			if(source==JBtnAdd)
			{
				event.consume();
				myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				onAdd();
				myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			else if(source==JBtnDel)
			{
				event.consume();
				myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				onDel();
				myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			else if(source==JBtnEdit)
			{
				event.consume();
				myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				onEdit();
				myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			else if(source==JBtnCnf)
			{
				event.consume();
				onConfig();
			}
        	else if(source==dsg_jb_sel_product)
        	{
				event.consume();
				m_show_popup();
        	}


			else if (source==JLstNodeContent)
			{
				int iIdx = JLstNodeContent.getSelectedIndex();
				if(iIdx>=0)
				{
					event.consume();
					myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
					doubleClickOrEnterInList(JLstNodeContent, iIdx);
					myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
			}
		}
	}

	public void keyReleased(KeyEvent event){
		Object source = event.getSource();
		int nKeyCode = event.getKeyCode();
		// Escape is consumed for every source. For the three popups the method simply returns, so
		// pressing Escape there triggers no action.
		if(nKeyCode==KeyEvent.VK_ESCAPE) {
			event.consume();
			if(source==JPMnBtns) {
				return;
			}
			else if(source==dsg_pop_conf_by_btn) {
				return;
			}
			else if(source==dsg_pop_add)
			{
				return;
			}
		}
		else if(nKeyCode==KeyEvent.VK_F1)
		{
			onHelp();
		}
		else if(nKeyCode==KeyEvent.VK_DELETE)
		{
			event.consume();
			myFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			onDel();
			myFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		else if(nKeyCode==KeyEvent.VK_INSERT)
		{
			event.consume();
			onAdd();
		}
	}

}
