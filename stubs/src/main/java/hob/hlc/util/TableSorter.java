// Stand-in for the maker's hob.hlc.util.TableSorter (not available): a table model that shows another model's rows sorted by one column.
package hob.hlc.util;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class TableSorter extends AbstractTableModel
{
	private final TableModel model;
	/** View row -> model row. */
	private Integer[] piRows = new Integer[0];

	public TableSorter(TblMdlEdit model)
	{
		this.model = model;
		m_reset();
		// A changed model shows in model order again; callers sort once more after filling it.
		model.addTableModelListener(e -> {
			m_reset();
			if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
				fireTableStructureChanged();
			else
				fireTableDataChanged();
		});
	}

	private void m_reset()
	{
		piRows = new Integer[model.getRowCount()];
		for (int i = 0; i < piRows.length; i++)
			piRows[i] = i;
	}

	/** Sorts by the given model column; stable, Strings without regard to case. */
	public void sortByColumn(int iCol, boolean bAscending)
	{
		if (piRows.length != model.getRowCount())
			m_reset();
		Comparator<Integer> cmp = (a, b) -> m_compare(model.getValueAt(a, iCol), model.getValueAt(b, iCol));
		java.util.Arrays.sort(piRows, bAscending ? cmp : cmp.reversed());
		fireTableDataChanged();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static int m_compare(Object o1, Object o2)
	{
		if (o1 == null || o2 == null)
			return (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
		if (o1 instanceof String && o2 instanceof String)
			return String.CASE_INSENSITIVE_ORDER.compare((String) o1, (String) o2);
		if (o1 instanceof Comparable && o1.getClass() == o2.getClass())
			return ((Comparable) o1).compareTo(o2);
		return o1.toString().compareTo(o2.toString());
	}

	/** A click on a column header sorts by that column, ascending; with Shift descending. */
	public void addMouseListenerToHeaderInTable(JTable table)
	{
		table.getTableHeader().addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				int iView = table.getColumnModel().getColumnIndexAtX(e.getX());
				int iCol = table.convertColumnIndexToModel(iView);
				if (e.getClickCount() == 1 && iCol != -1)
					sortByColumn(iCol, !e.isShiftDown());
			}
		});
	}

	public int getRowCount() { return piRows.length; }
	public int getColumnCount() { return model.getColumnCount(); }
	public String getColumnName(int iCol) { return model.getColumnName(iCol); }
	public Class<?> getColumnClass(int iCol) { return model.getColumnClass(iCol); }
	public Object getValueAt(int iRow, int iCol) { return model.getValueAt(piRows[iRow], iCol); }
	public boolean isCellEditable(int iRow, int iCol) { return model.isCellEditable(piRows[iRow], iCol); }
	public void setValueAt(Object obj, int iRow, int iCol) { model.setValueAt(obj, piRows[iRow], iCol); }
}
