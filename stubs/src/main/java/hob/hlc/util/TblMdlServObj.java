// Stand-in for the maker's hob.hlc.util.TblMdlServObj (not available): table model of the server plugins, with chosen editable columns and rows that move up and down.
package hob.hlc.util;

import javax.swing.table.AbstractTableModel;

public class TblMdlServObj extends AbstractTableModel
{
	private String[] pszColNames = new String[0];
	private int[] piEditable = new int[0];
	private Object[][] ppoData = new Object[0][];

	public TblMdlServObj()
	{
	}

	public void m_set_col_names(String[] pszNames)
	{
		pszColNames = pszNames.clone();
		fireTableStructureChanged();
	}

	public void m_set_cols_editable(int[] piCols)
	{
		piEditable = piCols.clone();
	}

	public void setupData(Object[][] ppoRows)
	{
		ppoData = new Object[ppoRows.length][];
		for (int i = 0; i < ppoRows.length; i++)
			ppoData[i] = ppoRows[i] == null ? new Object[pszColNames.length] : ppoRows[i].clone();
		fireTableDataChanged();
	}

	public boolean m_one_row_up(int iRow)
	{
		if (iRow < 1 || iRow >= ppoData.length)
			return false;
		m_swap(iRow - 1, iRow);
		return true;
	}

	public boolean m_one_row_down(int iRow)
	{
		if (iRow < 0 || iRow >= ppoData.length - 1)
			return false;
		m_swap(iRow, iRow + 1);
		return true;
	}

	private void m_swap(int i1, int i2)
	{
		Object[] poTmp = ppoData[i1];
		ppoData[i1] = ppoData[i2];
		ppoData[i2] = poTmp;
		fireTableRowsUpdated(i1, i2);
	}

	public int getRowCount() { return ppoData.length; }
	public int getColumnCount() { return pszColNames.length; }
	public String getColumnName(int iCol) { return pszColNames[iCol]; }

	public Object getValueAt(int iRow, int iCol)
	{
		return iCol < ppoData[iRow].length ? ppoData[iRow][iCol] : null;
	}

	/** The class of the column's first value, so that a Boolean column shows check boxes. */
	public Class<?> getColumnClass(int iCol)
	{
		for (int i = 0; i < ppoData.length; i++)
			if (getValueAt(i, iCol) != null)
				return getValueAt(i, iCol).getClass();
		return Object.class;
	}

	public boolean isCellEditable(int iRow, int iCol)
	{
		for (int iEd : piEditable)
			if (iEd == iCol)
				return true;
		return false;
	}

	public void setValueAt(Object obj, int iRow, int iCol)
	{
		if (iCol < ppoData[iRow].length)
		{
			ppoData[iRow][iCol] = obj;
			fireTableCellUpdated(iRow, iCol);
		}
	}
}
