package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.HlSetsvc;
import hob.hlc.util.Arrays;
import hob.hlc.util.PluginPNodeComparator;
import hob.hlc.util.TableSorter;
import hob.hlc.util.TblMdlEdit;
import hob.hlc.util.TblMdlServObj;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class CnfPSDlg extends JDialog
							implements ActionListener, FocusListener, ItemListener, KeyListener, MouseListener, WindowListener {

	Frame fParentFrame;
	EntprAdmin claPortAd;
	PNode pNdHLPortServ;

	private static int iCountAdapters = 5;
	/**
	 * Each row holds a combo box in column 0, two strings shown in the in-use message in columns 1
	 * and 2, and the saved selection in column 3.
	 */
	private Object[][] ppoAdapters = new Object[iCountAdapters][5];
	private TblMdlEdit modelTbl;
	TblMdlServObj dsg_tm_serv_obj;
	private TableSorter sorter;
	private JTable JTAdapters;
	private PNode pnAdapters;
	private PNode dsg_pn_srv_obj;

	private Color cTextDefBack;
	private static int IDX_COL_NAME = 0;
	private static int IDX_COL_VALUE = 1;

	private  String szRemNormalPort;
	private  String szRemSecPort;
	private ResourceBundle res;

	JTabbedPane JTabP = new JTabbedPane();
	
	JRadioButton JRdPS = new JRadioButton();
	JTextField JTxtNormalPort = new JTextField();
	JButton JBtnPSPortDef = new JButton();
	JLabel JLAdapNormalConn;
	JComboBox JCBAdapNormalConn = new JComboBox();
	JLabel JLAdapSecConn;
	JComboBox JCBAdapSecConn = new JComboBox();
	
	JTextField JTxtSecPort = new JTextField();
	JButton JBtnPSPortSSLDef = new JButton();

	JPanel dsg_p_cert_auth_onebyone = new JPanel();
	JComboBox dsg_cb_cert_auth_mode = new JComboBox();
	JLabel dsg_jl_cert_auth_attr_in_subjectdn = new JLabel();
	JLabel dsg_jl_cert_auth_attr_to_search = new JLabel();
	JTextField dsg_jt_cert_auth_start_at = new JTextField();
	JTextField dsg_jt_cert_auth_attr_in_subjectdn = new JTextField();
	JTextField dsg_jt_cert_auth_attr_to_search = new JTextField();
	JCheckBox dsg_ch_process_pw = new JCheckBox();
	JPanel JPnlLDAP = new JPanel();

	/**
	 * Missing settings fall back to mode 0, an empty start value, "cn" for both attribute names
	 * and no password check; m_write_cert_auth uses the same defaults.
	 */
	private void m_setup_cert_auth(){
		int in_mode = pNdHLPortServ.readInt("ldap_ssl_auth_mode", 0);
		dsg_cb_cert_auth_mode.setSelectedIndex(in_mode);
		dsg_jt_cert_auth_start_at.setText(pNdHLPortServ.readString("ldap_ssl_auth_start",""));
		dsg_jt_cert_auth_attr_in_subjectdn.setText(pNdHLPortServ.readString("ldap_ssl_auth_attrname_in_subject_dn","cn"));
		dsg_jt_cert_auth_attr_to_search.setText(pNdHLPortServ.readString("ldap_ssl_auth_attrname_for_search", "cn"));
		dsg_ch_process_pw.setSelected(pNdHLPortServ.readBool("ldap_ssl_auth_check_pw",false));
	}
	
	private void m_write_cert_auth(){
		pNdHLPortServ.writeInt("ldap_ssl_auth_mode",dsg_cb_cert_auth_mode.getSelectedIndex(), 0);
		pNdHLPortServ.writeString("ldap_ssl_auth_start",dsg_jt_cert_auth_start_at.getText(), "");
		pNdHLPortServ.writeString("ldap_ssl_auth_attrname_in_subject_dn",dsg_jt_cert_auth_attr_in_subjectdn.getText(), "cn");
		pNdHLPortServ.writeString("ldap_ssl_auth_attrname_for_search", dsg_jt_cert_auth_attr_to_search.getText(), "cn");
		pNdHLPortServ.writeBool("ldap_ssl_auth_check_pw",dsg_ch_process_pw.isSelected(), false);
	}
	
	/**
	 * Index 0 of the mode box is the one-by-one mode; the search attribute also needs the JRdPS
	 * button to be off.
	 */
	private void m_react_cert_auth_mode(){
		boolean bo_one_by_one = (dsg_cb_cert_auth_mode.getSelectedIndex()==0);
		dsg_p_cert_auth_onebyone.setEnabled(bo_one_by_one);
		dsg_jl_cert_auth_attr_in_subjectdn.setEnabled(bo_one_by_one);
		dsg_jt_cert_auth_attr_in_subjectdn.setEnabled(bo_one_by_one);
		bo_one_by_one = (bo_one_by_one && !JRdPS.isSelected());
		dsg_jl_cert_auth_attr_to_search.setEnabled(bo_one_by_one);
		dsg_jt_cert_auth_attr_to_search.setEnabled(bo_one_by_one);
	}

	private void m_setup_server_objects(){
		if (dsg_pn_srv_obj==null){return;}
		Vector<PNode> dsl_v_plugin = new Vector<PNode>();
		Enumeration dsl_en_serv_plugins = dsg_pn_srv_obj.enumNodes();
		while (dsl_en_serv_plugins.hasMoreElements()){
			PNode dsl_pn_tmp = dsg_pn_srv_obj.getNode((String)dsl_en_serv_plugins.nextElement());
			if (dsl_pn_tmp==null){continue;}
			dsl_v_plugin.add(dsl_pn_tmp);
		}
		PNode[]  rpn_plugins = new PNode[dsl_v_plugin.size()];
		dsl_v_plugin.toArray(rpn_plugins);
		// Plugins are sorted before rows are built, so the table order comes from the comparator
		// and not from node enumeration.
		java.util.Arrays.sort(rpn_plugins, new PluginPNodeComparator());
		// Rows for plugins without a name are skipped but keep their place, so those rows of the
		// array stay null.
		Object[][] orr = new Object [rpn_plugins.length][3];
		for (int i=0;i<rpn_plugins.length;i++){
			PNode dsl_pn_tmp = rpn_plugins[i];
			String str_name = dsl_pn_tmp.readString("name","");
			if (str_name.length()<1){
				Log.ds_log.m_log(null, 1000, "Server Object: No classname found.", 11876, null);
				continue;
			}
			Boolean bo = dsl_pn_tmp.readBool("run",true);
			String str_params = dsl_pn_tmp.readString("params","");
			orr[i][0]= str_name;
			orr[i][1]= bo;
			orr[i][2]= str_params;
		}
		
		dsg_tm_serv_obj.setupData(orr);
	}
	
	private void setupAdapters()
	{
		int i;
		Object pObj[] = new Object[2];
		Enumeration enNds;

		// erst ein sauberes TabellenModel
		for (i = modelTbl.getRowCount()-1; i > -1; i--)
			modelTbl.removeRow(i);
		if (pnAdapters == null)
			return;

		// die Comboboxen fuer Adapter neu fuellen:
		for (i = 0; i < iCountAdapters; i++)
		{
			// merk den aktuell selektierten Eintrag
			ppoAdapters[i][3] = ((JComboBox)ppoAdapters[i][0]).getSelectedItem();
			// loesch alle:
			if (((JComboBox)ppoAdapters[i][0]).getItemCount() > 0)
				((JComboBox)ppoAdapters[i][0]).removeAllItems();
			((JComboBox)ppoAdapters[i][0]).addItem(res.getString("\u012e"));
		}
		// The old selection of each adapter combo box was saved in column 3 before the lists were
		// cleared; it is restored after the refill below.
		enNds = pnAdapters.enumAttrs();
		while (enNds.hasMoreElements())
		{
			pObj[0] = enNds.nextElement();
			if (pObj[0] == null)
				continue;
			// Attributes whose value reads as null are skipped, so each table row and every combo
			// box get the same set of adapter names.
			pObj[1] = pnAdapters.readString((String)pObj[0], null);
			if (pObj[1] == null)
				continue;

			modelTbl.addRow(pObj);

			for (i = 0; i < iCountAdapters; i++)
				((JComboBox)ppoAdapters[i][0]).addItem(pObj[0]);
		}

		// The table is sorted here, but the combo boxes keep the order the attributes were
		// enumerated in.
		sorter.sortByColumn(0, true); // alphabetisch ordnen

		for (i = 0; i < iCountAdapters; i++)
		{
			// urspruengliche Auswahl wiederherstellen:
			if (ppoAdapters[i][3] != null)
				((JComboBox)ppoAdapters[i][0]).setSelectedItem(ppoAdapters[i][3]);
		}
	}

	private void onAddDelEditAdapters(int iMode)
	{
		if (modelTbl.getRowCount() < 0 || JTAdapters.getColumnCount() < 1)
		{
			Log.ds_log.m_log(null, 1000, "TableModel corrupted", 11874, null);
			return;
		}
		String sName = "";
		String sValue = "";

		int iSelRow = JTAdapters.getSelectedRow();
		// Every mode other than add needs a selected row; with none selected, a message is shown
		// and nothing changes.
		if (iMode != 0)
		{
			if (iSelRow == -1)
		 	{
			JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration", res.getString("\ub660"),
											 1, null, null);
				return;
			}
		}
		// Edit and delete are refused while a combo box in use has the selected adapter chosen;
		// add mode (0) skips this check.
		if (iMode == 1 || iMode == 2)
		{
			sName = (String)JTAdapters.getModel().getValueAt(iSelRow, IDX_COL_NAME);
			sValue = (String)JTAdapters.getModel().getValueAt(iSelRow, IDX_COL_VALUE);

			for (int i = 0; i < iCountAdapters; i++)
			{
				// Wenn ein Adapter geloescht werden soll, der ueber eine CB verwendet wird, das Loeschen verbieten!
				if (isAdapterInUse(sName, (JComboBox)ppoAdapters[i][0], (String)ppoAdapters[i][1], (String)ppoAdapters[i][2], i))
					return;
			}
		}

		if (iMode == 2) // loeschen
		{
			pnAdapters.delAttr(sName);
			setupAdapters();
			return;
		}
		// private Kopie fuer den Dialog; der Klon dient zum Erkennen von Aenderungen
		PNode pNdTrans = new PNode();
		pNdTrans.writeString("name", sName, "");
		pNdTrans.writeString("value", sValue, "");
		PNode pNdClone = (PNode)pNdTrans.clone();

		try
		{
		JDAdapter jdAdapter = new JDAdapter(fParentFrame, claPortAd, pNdTrans, pnAdapters, iMode); 
			jdAdapter.setModal(true);
			jdAdapter.setVisible(true);
		}
		catch (Exception e)
		{
			Log.ds_log.m_log(null, 1000, "Exception", 11332, e);
			JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration", e.getMessage(),
											4, null, null);
			return;
		}
		// Comparing the encoded forms of the copy and its clone tells whether the dialog changed
		// anything; if not, the adapter node stays untouched.
		if (pNdClone.encode().equals(pNdTrans.encode()))
			return; // nichts geaendert

		// In edit mode the old name is removed first, so a renamed adapter does not remain under
		// its old name as well.
		if (iMode == 1) // es sollte editiert werden - loesche den alten Eintrag
			pnAdapters.delAttr(sName);
		pnAdapters.writeString(pNdTrans.readString("name", ""),
											pNdTrans.readString("value", ""), "");
		setupAdapters();
	}	

	/**
	 * Returns true, after telling the user, only when the given combo box has this adapter
	 * selected and is enabled and visible; the caller stops at the first match.
	 */
	private boolean isAdapterInUse(String sAdapName, JComboBox jcbToCheck, String sUsingComp, String sTabName, int idxAdap)
	{
		String sSel;
		String[] psArgs = new String[3];

		sSel = (String)jcbToCheck.getSelectedItem();
		if (sSel == null || !sSel.equals(sAdapName))
			return false;
		if (!jcbToCheck.isEnabled() || !jcbToCheck.isVisible())
			return false;
		// ohne LDAP-Registerlasche zaehlt Adapter 2 nicht als verwendet
		if (JTabP.indexOfComponent(JPnlLDAP) == -1 && idxAdap == 2)
			return false;
		psArgs[0] = sAdapName;
		psArgs[1] = sUsingComp;
		psArgs[2] = sTabName;
		JDlgShowMsg.swingMsgBox(fParentFrame, true, "HOB EA Administration",
	      										MessageFormat.format(res.getString("\ub6b1"), (Object[])psArgs),
															  4, null, null);
		return true;
	}	

	/**
	 * Connects once over the secure port to the configured host and disconnects again; returns
	 * true only when the connect call gives back a node.
	 */
	private boolean doTestConnect()
	{
		HlSet[] pclaHLset = new HlSet[1];
		PNode pNdStartupTmp = new PNode();
		pNdStartupTmp.bXML = true;
		pNdStartupTmp.writeInt("ctype", 1, 0);
		pNdStartupTmp.writeString("hostip1", pNdHLPortServ.readString("ishostip", "localhost"), "localhost"); // Lokalhost
		// The port read falls back to 13271 here, while the default given to writeInt is 13270.
		pNdStartupTmp.writeInt("port", pNdHLPortServ.readInt("sslport", 13271), 13270); // port
		pNdStartupTmp.writeBool("autologon", true, false);
		pNdStartupTmp.writeBool("secure", true, false);
		pNdStartupTmp.writeInt("failsave", 0, 0);
		pNdStartupTmp.writeInt("conncnfps", 32, 0);

		try
		{
			// These static settings on HlSetsvc are changed for the whole process and are not
			// reset afterwards.
			HlSetsvc.iModeReport = 5;
			HlSetsvc.iState = 11;
			PNode pNdRet = HlSetsvc.hConnect(null, null, null, pNdStartupTmp, pclaHLset);
			HlSetsvc.hDisconnect(pclaHLset[0]);
			return (pNdRet != null);
		}
		catch (Exception exc)
		{
			Log.ds_log.m_log(null, 1000, "Exception", 11320, exc);
			String sMsg = res.getString("\ub51b") +
											exc +
											res.getString("\ub51c");
			JDlgShowMsg.swingMsgBox(fParentFrame, true, res.getString("\u011b"),
						sMsg, 4, null, null);

			// The connect may have failed before pclaHLset[0] was set, so the disconnect here has
			// its own catch.
			try{HlSetsvc.hDisconnect(pclaHLset[0]);} catch (Exception e) {Log.ds_log.m_log(null, 1000, "Exception", 11331, e);}
		}
		return false;
	}	

	/**
	 * Turning the secure connection off saves the port text and clears the field; turning it on
	 * puts the saved text back.
	 */
	private void reactJChkSecConn(boolean bIsSelected)
	{
		if (bIsSelected)
		{
			JTxtSecPort.setBackground(cTextDefBack);
			JTxtSecPort.setText(szRemSecPort);
			JTxtSecPort.requestFocus();
		}
		else
		{
			szRemSecPort = JTxtSecPort.getText();
			JTxtSecPort.setBackground(Color.lightGray);
			JTxtSecPort.setText("");
		}
		JTxtSecPort.setEnabled(bIsSelected);
		JBtnPSPortSSLDef.setEnabled(bIsSelected);
		JLAdapSecConn.setEnabled(bIsSelected);
		JCBAdapSecConn.setEnabled(bIsSelected);
	}

	/**
	 * Works the same way as reactJChkSecConn, but for the normal port, its default button and its
	 * adapter box.
	 */
	private void reactJChkNormalConn(boolean bIsSelected)
	{
		if (bIsSelected)
		{
			JTxtNormalPort.setBackground(cTextDefBack);
			JTxtNormalPort.setText(szRemNormalPort);
			JTxtNormalPort.requestFocus();
		}
		else
		{
			szRemNormalPort = JTxtNormalPort.getText();
			JTxtNormalPort.setBackground(Color.lightGray);
			JTxtNormalPort.setText("");
		}
		JTxtNormalPort.setEnabled(bIsSelected);
		JBtnPSPortDef.setEnabled(bIsSelected);
		JLAdapNormalConn.setEnabled(bIsSelected);
		JCBAdapNormalConn.setEnabled(bIsSelected);
	}

}
