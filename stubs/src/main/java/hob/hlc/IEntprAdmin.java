// Stand-in for the maker's hob.hlc.IEntprAdmin (not available): the interface of the admin applet that its dialogs call.
package hob.hlc;

import hob.hlc.util.PATrNd;
import hob.tools.PNode;

import java.awt.Color;
import java.awt.Component;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.Icon;
import javax.swing.border.Border;
import javax.swing.tree.TreePath;

public interface IEntprAdmin
{
	int ExceptionOccured(int p0, Exception p1);
	boolean bApplication();
	boolean bSearchSubtree();
	Border bevelBorder1();
	HlSet claHlSet();
	Color colSelTree();
	int delete(boolean p0, String p1, String p2, String p3, String[] p4);
	File dsg_lastdir_fc_remomanag_software();
	PNode dsl_pn_info_easerver();
	Border etchedBorder1();
	boolean expandAPath(String p0);
	String getCoTxtPATr(PATrNd p0, TreePath p1, int p2, boolean p3, boolean p4);
	Icon getIconForType(String p0);
	PNode[] getPNodeArByDirName(String[] p0);
	PNode getSysUserSettings();
	Icon imageIconClear();
	int internalError(int p0, String p1);
	Component m_get_component();
	byte[] m_get_file_from_easerver(String p0, String p1, int p2, boolean p3) throws Exception;
	Icon m_get_image_icon_copy();
	Icon m_get_image_icon_info();
	void m_put_file_to_easerver(byte[] p0, String p1, String p2, int p3, boolean p4, int p5) throws Exception;
	ResourceBundle m_res();
	void m_set_bSearchSubtree(boolean p0);
	void m_set_lastdir_fc_remomanag_software(File p0);
	void m_set_szHOBPortal(String p0);
	void m_set_szImpFileDlgPath(String p0);
	void m_set_szSearchFlt(String p0);
	void messageBox1(String p0, int p1, String[] p2, int[] p3);
	void onDisconnCnf(boolean p0);
	PNode pNdPaste();
	PATrNd prepareTreeNode(TreePath p0, boolean p1, Vector[] p2);
	ResourceBundle resHlSet();
	ResourceBundle resSOM();
	boolean savePNodeL(PNode p0, String p1);
	PNode sendHLGeneric(PNode p0, PNode p1, boolean p2);
	PNode m_send_hlgeneric_excp(PNode p0, PNode p1) throws Exception;
	String szHOBPortal();
	String szImpFileDlgPath();
	String szPASett();
	String szRootID();
	String szRootName();
	String szRootType();
	String szSearchFlt();
	TreePath tPaBefore();
	void updateTreeNode(TreePath p0, boolean p1);
	int writePNodeArrayToFile(PNode[] p0, String[] p1);
}
