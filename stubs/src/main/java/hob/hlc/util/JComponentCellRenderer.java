// Stand-in for the maker's hob.hlc.util.JComponentCellRenderer (not available): renders a cell value that is itself a Swing component.
package hob.hlc.util;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class JComponentCellRenderer implements TableCellRenderer
{
	private final DefaultTableCellRenderer dsg_plain = new DefaultTableCellRenderer();

	public JComponentCellRenderer()
	{
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean bSelected, boolean bFocus, int iRow, int iCol)
	{
		if (!(value instanceof JComponent))
			return dsg_plain.getTableCellRendererComponent(table, value, bSelected, bFocus, iRow, iCol);
		JComponent comp = (JComponent) value;
		comp.setOpaque(true);
		comp.setBackground(bSelected ? table.getSelectionBackground() : table.getBackground());
		comp.setForeground(bSelected ? table.getSelectionForeground() : table.getForeground());
		return comp;
	}
}
