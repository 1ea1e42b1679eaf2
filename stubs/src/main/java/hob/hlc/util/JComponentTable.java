// Stand-in for the maker's hob.hlc.util.JComponentTable (not available): a JTable whose cells may hold Swing components.
package hob.hlc.util;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class JComponentTable extends JTable
{
	public JComponentTable(DefaultTableModel model)
	{
		super(model);
	}

	/** A cell holding a component uses the renderer set for JComponent.class. */
	public TableCellRenderer getCellRenderer(int iRow, int iCol)
	{
		if (getValueAt(iRow, iCol) instanceof JComponent)
			return getDefaultRenderer(JComponent.class);
		return super.getCellRenderer(iRow, iCol);
	}
}
