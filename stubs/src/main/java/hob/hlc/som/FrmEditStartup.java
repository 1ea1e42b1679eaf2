// Stand-in for the maker's hob.hlc.som.FrmEditStartup (not available): the startup-options editor; edits the attributes of the startup file.
package hob.hlc.som;

import hob.hlc.HlSet;
import hob.hlc.admin.EntprAdmin;
import hob.hlc.utilc.HelperAWT;
import hob.tools.PNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Opens the startup file (a PNode file) and shows its attributes in a table: name, type (String,
 * int, boolean) and value. Values and, for new rows, names can be edited; rows can be added and
 * removed. "Save" writes the attributes back into the node (keeping its child nodes) and the node
 * back to the file. Only the owner frame and the file path are used of the arguments.
 */
public class FrmEditStartup extends JFrame
{
	private final String szPath;
	private final PNode pNdStartup;
	private final DefaultTableModel model = new DefaultTableModel(new Object[] { "Name", "Type", "Value" }, 0)
	{
		@Override
		public boolean isCellEditable(int iRow, int iCol)
		{
			return iCol == 2 || (iCol == 0 && "".equals(getValueAt(iRow, 0)));
		}
	};

	public FrmEditStartup(JFrame fOwner, EntprAdmin claAdmin, boolean bAppl, String szIP, HlSet[] pclaHlSet,
		String szHOBPortal, Object o6, int iMode, Object o8, Object o9, Object o10, String szStartupPath)
	{
		super("Startup options" + (StartoptionsManager.bos_rdvpn ? " (RD VPN)" : "") + ": " + szStartupPath);
		szPath = szStartupPath;
		PNode pNd = HelperAWT.getFileAsPnode(szStartupPath);
		pNdStartup = (pNd == null) ? new PNode() : pNd;
		for (Enumeration<?> en = pNdStartup.enumAttrs(); en.hasMoreElements();)
		{
			String szName = (String) en.nextElement();
			int iInt = pNdStartup.readInt(szName, Integer.MIN_VALUE);
			boolean bBool = pNdStartup.readBool(szName, false);
			String szValue = pNdStartup.readString(szName, "");
			String szType = (iInt != Integer.MIN_VALUE && szValue.equals(String.valueOf(iInt))) ? "int"
				: (szValue.equals(String.valueOf(bBool))) ? "boolean" : "String";
			model.addRow(new Object[] { szName, szType, szValue });
		}

		JTable tbl = new JTable(model);
		JButton btnAdd = new JButton("Add");
		JButton btnRemove = new JButton("Remove");
		JButton btnSave = new JButton("Save");
		JButton btnClose = new JButton("Close");
		btnAdd.addActionListener(e -> model.addRow(new Object[] { "", "String", "" }));
		btnRemove.addActionListener(e -> {
			if (tbl.getSelectedRow() >= 0)
				model.removeRow(tbl.getSelectedRow());
		});
		btnSave.addActionListener(e -> {
			if (tbl.isEditing())
				tbl.getCellEditor().stopCellEditing();
			onSave();
		});
		btnClose.addActionListener(e -> dispose());
		JPanel pnlBtn = new JPanel(new FlowLayout());
		pnlBtn.add(btnAdd);
		pnlBtn.add(btnRemove);
		pnlBtn.add(btnSave);
		pnlBtn.add(btnClose);
		getContentPane().add(new JScrollPane(tbl), BorderLayout.CENTER);
		getContentPane().add(pnlBtn, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(560, 400);
		setLocationRelativeTo(fOwner);
	}

	private void onSave()
	{
		try
		{
			PNode pNd = (PNode) pNdStartup.clone();
			for (Enumeration<?> en = pNdStartup.enumAttrs(); en.hasMoreElements();)
				pNd.delAttr((String) en.nextElement());
			for (int i = 0; i < model.getRowCount(); i++)
			{
				String szName = ((String) model.getValueAt(i, 0)).trim();
				String szValue = String.valueOf(model.getValueAt(i, 2)).trim();
				if (szName.isEmpty())
					continue;
				// the default given differs from the value, so the attribute is always kept
				if (model.getValueAt(i, 1).equals("int"))
				{
					int iValue = Integer.parseInt(szValue);
					pNd.writeInt(szName, iValue, ~iValue);
				}
				else if (model.getValueAt(i, 1).equals("boolean"))
				{
					boolean bValue = Boolean.parseBoolean(szValue);
					pNd.writeBool(szName, bValue, !bValue);
				}
				else
					pNd.writeString(szName, szValue, null);
			}
			Files.write(Paths.get(szPath), pNd.toByteArray());
			JOptionPane.showMessageDialog(this, "Saved: " + szPath, getTitle(), JOptionPane.INFORMATION_MESSAGE);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this, "Saving failed: " + e, getTitle(), JOptionPane.ERROR_MESSAGE);
		}
	}
}
