// Stand-in for the maker's hob.hlc.util.TblMdlEdit (not available): an editable table model.
package hob.hlc.util;

import javax.swing.table.DefaultTableModel;

public class TblMdlEdit extends DefaultTableModel
{
	public TblMdlEdit()
	{
	}
}
