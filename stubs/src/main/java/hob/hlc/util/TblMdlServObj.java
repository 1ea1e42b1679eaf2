// SKELETON
package hob.hlc.util;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class TblMdlServObj extends javax.swing.table.AbstractTableModel
{
	public TblMdlServObj() throws Exception {}
	public boolean m_one_row_down(int p0) { return false; }
	public boolean m_one_row_up(int p0) { return false; }
	public void m_set_col_names(String[] p0) throws Exception {}
	public void m_set_cols_editable(int[] p0) throws Exception {}
	public void setupData(Object[][] p0) {}
	public int getRowCount() { return 0; }
	public int getColumnCount() { return 0; }
	public Object getValueAt(int r, int c) { return null; }
}
