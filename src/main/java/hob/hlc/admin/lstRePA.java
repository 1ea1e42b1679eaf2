package hob.hlc.admin;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * List renderer for the node lists. Each value is an element of lstMoPA, an Object[] {name, icon,
 * type}: the cell shows the icon and the name, in the list's selection colours when selected.
 */
public class lstRePA extends JLabel implements ListCellRenderer
{
	/** Border of cells without focus, as wide as the focus border so the text does not move. */
	private static final Border dsg_no_focus = BorderFactory.createEmptyBorder(1, 1, 1, 1);

	public lstRePA()
	{
		// A JLabel paints no background unless opaque, the selection colour needs one.
		setOpaque(true);
	}

	/**
	 * One label serves every cell. So text, icon, tooltip, colours and border are all set on each
	 * call, and the icon is reset to null, or the previous cell's values would stay.
	 */
	public Component getListCellRendererComponent(JList dsp_list, Object dsp_value, int ip_index,
		boolean bp_selected, boolean bp_focus)
	{
		String szName;
		Icon dsl_icon = null;
		if (dsp_value instanceof Object[])
		{
			Object[] dsl_elm = (Object[]) dsp_value;
			szName = dsl_elm.length > 0 && dsl_elm[0] != null ? dsl_elm[0].toString() : "";
			if (dsl_elm.length > 1 && dsl_elm[1] instanceof Icon)
			{
				dsl_icon = (Icon) dsl_elm[1];
			}
		}
		else
		{
			// Values not made by lstMoPA are shown by their text only.
			szName = dsp_value == null ? "" : dsp_value.toString();
		}
		setText(szName);
		setIcon(dsl_icon);
		// The full name as tooltip, for names cut off by a narrow list.
		setToolTipText(szName.length() == 0 ? null : szName);

		if (bp_selected)
		{
			setBackground(dsp_list.getSelectionBackground());
			setForeground(dsp_list.getSelectionForeground());
		}
		else
		{
			setBackground(dsp_list.getBackground());
			setForeground(dsp_list.getForeground());
		}
		setEnabled(dsp_list.isEnabled());
		setFont(dsp_list.getFont());
		Border dsl_focus = UIManager.getBorder("List.focusCellHighlightBorder");
		// A look and feel without a focus border falls back to the empty one of the same width.
		setBorder(bp_focus && dsl_focus != null ? dsl_focus : dsg_no_focus);
		return this;
	}
}
