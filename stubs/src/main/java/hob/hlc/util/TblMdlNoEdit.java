// Stand-in for the maker's hob.hlc.util.TblMdlNoEdit (not available): a read-only table model whose rows can be replaced at once.
package hob.hlc.util;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class TblMdlNoEdit extends DefaultTableModel
{
	public TblMdlNoEdit()
	{
	}

	public boolean isCellEditable(int iRow, int iCol)
	{
		return false;
	}

	/** Replaces the rows (a Vector of row Vectors) and keeps the columns as they are. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setDataVector(Vector vRows)
	{
		for (Object objRow : vRows)
			((Vector) objRow).setSize(getColumnCount());
		dataVector = vRows;
		fireTableDataChanged();
	}
}
