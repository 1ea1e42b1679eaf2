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

public class TableSorter extends javax.swing.table.AbstractTableModel
{
	public TableSorter(hob.hlc.util.TblMdlEdit p0) {}
	public void addMouseListenerToHeaderInTable(JTable p0) {}
	public void sortByColumn(int p0, boolean p1) {}
	public int getRowCount() { return 0; }
	public int getColumnCount() { return 0; }
	public Object getValueAt(int r, int c) { return null; }
}
