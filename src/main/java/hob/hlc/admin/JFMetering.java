package hob.hlc.admin;

import hob.hlc.ReceivingDataListener;
import hob.tools.PNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * License administration window, opened by EntprAdmin.onMeteringPS. It asks the metering server
 * (through the admin's MonClient) for the current users, the periodic history or the licenses and
 * shows the TAB-separated lines it receives as a table, the first line being the column headers.
 * A file with bought licenses chosen by the user is handed to the server unchanged; the window
 * shows the server's answer and makes or accepts no key itself. The folder of that file is kept
 * as "pathconcurrent" in the admin's settings (pasetting.hxml), the licence id it asks for as
 * "met_lic_id".
 */
public class JFMetering extends JFrame implements ReceivingDataListener, ActionListener
{
	/**
	 * Non-lenient parsing uses the same pattern, so any text the period fields show can be read
	 * back.
	 */
	private static final String SZ_DATE_FORMAT = "yyyy-MM-dd";

	private EntprAdmin dsg_ea;
	private ResourceBundle res;
	private PNode dsg_pn_sett;
	private JComboBox<String> dsg_cb_view;
	private JTextField dsg_tf_from = new JTextField(10);
	private JTextField dsg_tf_to = new JTextField(10);
	private JButton dsg_bt_refresh;
	private JButton dsg_bt_import;
	private JButton dsg_bt_close;
	/**
	 * Cells are never editable: the table only shows lines the server sent.
	 */
	private DefaultTableModel dsg_model = new DefaultTableModel()
	{
		public boolean isCellEditable(int ip_row, int ip_col)
		{
			return false;
		}
	};
	private JLabel dsg_lb_status = new JLabel(" ");
	private JProgressBar dsg_progress = new JProgressBar();

	/**
	 * Registers this window as the admin's receiver of server data and sends the first request at
	 * once. dispose clears the receiver again.
	 */
	public JFMetering(EntprAdmin dsp_ea) throws Exception
	{
		dsg_ea = dsp_ea;
		res = dsp_ea.m_res();
		dsg_pn_sett = dsp_ea.pnPASett_MetLic();
		setTitle(res.getString("\u103b"));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		dsg_cb_view = new JComboBox<String>(new String[] {res.getString("\u3249"),
			res.getString("\u3212"), res.getString("\u3245")});
		SimpleDateFormat dsl_format = new SimpleDateFormat(SZ_DATE_FORMAT);
		// 30 * 24 * 3600 * 1000 = 2 592 000 000 ms, which is more than Integer.MAX_VALUE (2 147
		// 483 647). The 30L keeps the product in long; in int arithmetic it would wrap to a
		// negative value.
		long ill_now = System.currentTimeMillis();
		// The periodic history covers the last 30 days until the user enters another period.
		dsg_tf_from.setText(dsl_format.format(new Date(ill_now - 30L * 24 * 3600 * 1000)));
		dsg_tf_to.setText(dsl_format.format(new Date(ill_now)));
		dsg_bt_refresh = new JButton(res.getString("\u3237"));
		dsg_bt_import = new JButton(res.getString("\u1031"));
		dsg_bt_close = new JButton(res.getString("\u3239"));

		JPanel dsl_top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		dsl_top.add(dsg_cb_view);
		dsl_top.add(new JLabel(res.getString("\u3211")));
		dsl_top.add(dsg_tf_from);
		dsl_top.add(new JLabel(res.getString("\u3213")));
		dsl_top.add(dsg_tf_to);
		dsl_top.add(dsg_bt_refresh);
		JPanel dsl_bottom = new JPanel(new BorderLayout());
		JPanel dsl_buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		dsl_buttons.add(dsg_bt_import);
		dsl_buttons.add(dsg_bt_close);
		dsl_bottom.add(dsg_lb_status, BorderLayout.NORTH);
		dsl_bottom.add(dsg_progress, BorderLayout.CENTER);
		dsl_bottom.add(dsl_buttons, BorderLayout.SOUTH);
		getContentPane().add(dsl_top, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(new JTable(dsg_model)), BorderLayout.CENTER);
		getContentPane().add(dsl_bottom, BorderLayout.SOUTH);
		dsg_cb_view.addActionListener(this);
		dsg_bt_refresh.addActionListener(this);
		dsg_bt_import.addActionListener(this);
		dsg_bt_close.addActionListener(this);

		dsg_ea.setReceivingDataListener(this);
		setSize(700, 450);
		setLocationRelativeTo(dsp_ea.m_get_component());
		m_request();
	}

	/**
	 * Close and import have their own branches. Any other source, the combo box or the refresh
	 * button, sends a new request.
	 */
	public void actionPerformed(ActionEvent dsp_e)
	{
		Object dsl_src = dsp_e.getSource();
		if (dsl_src == dsg_bt_close)
		{
			dispose();
		}
		else if (dsl_src == dsg_bt_import)
		{
			m_import();
		}
		else
		{
			m_request();
		}
	}

	/**
	 * The receiver is cleared before the frame goes, so the admin no longer holds this closed
	 * window.
	 */
	public void dispose()
	{
		dsg_ea.setReceivingDataListener(null);
		super.dispose();
	}

	/** Asks the server for the view chosen in the combo box; the data arrives in dataReceived. */
	private void m_request()
	{
		// The index must follow the order of the combo box entries: 0 goes to getMeteringActual, 1
		// to getMeteringFiles (the only view with a period), 2 to getMeteringLicences.
		int il_view = dsg_cb_view.getSelectedIndex();
		dsg_tf_from.setEnabled(il_view == 1);
		dsg_tf_to.setEnabled(il_view == 1);
		PNode dsl_pn = new PNode();
		if (il_view == 1)
		{
			SimpleDateFormat dsl_format = new SimpleDateFormat(SZ_DATE_FORMAT);
			// Non-lenient, so an out-of-range value such as month 13 throws instead of rolling
			// into the next year. Parsing and formatting again pads single digits to two.
			// DateFormat.parse(String) ignores text after a valid date, so that text is dropped.
			dsl_format.setLenient(false);
			try
			{
				dsl_pn.writeString("from", dsl_format.format(dsl_format.parse(dsg_tf_from.getText().trim())), null);
				dsl_pn.writeString("to", dsl_format.format(dsl_format.parse(dsg_tf_to.getText().trim())), null);
			}
			catch (Exception dsl_exc)
			{
				// The return comes before setRowCount(0), so a bad period sends nothing and leaves
				// the old rows in the table.
				m_message(MessageFormat.format(res.getString("\ub633"), SZ_DATE_FORMAT), JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		dsg_model.setRowCount(0);
		dsg_lb_status.setText(res.getString("\u3246"));
		if (il_view == 0)
			dsg_ea.getMeteringActual(dsl_pn, this);
		else if (il_view == 1)
			dsg_ea.getMeteringFiles(dsl_pn, this);
		else
		{
			// The licence id kept in the settings; 3 when none is stored.
			dsl_pn.writeInt("met_lic_id", dsg_pn_sett.readInt("met_lic_id", 3), -1);
			dsg_ea.getMeteringLicences(dsl_pn, this);
		}
	}

	/**
	 * Hands a bought-licence file chosen by the user to the server, as user licences or as
	 * concurrent users, and shows the server's answer.
	 */
	private void m_import()
	{
		// Choice 0 goes to putBoughtLic, 1 to putBoughtCurr. Closing the dialog gives -1 and sends
		// nothing.
		String[] szl_kinds = {res.getString("\u323f"), res.getString("\u323e")};
		int il_kind = JOptionPane.showOptionDialog(this, res.getString("\u3245"), res.getString("\u103b"),
			JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, szl_kinds, szl_kinds[0]);
		if (il_kind < 0)
			return;
		JFileChooser dsl_fc = new JFileChooser(dsg_pn_sett.readString("pathconcurrent", ""));
		if (dsl_fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		File dsl_file = dsl_fc.getSelectedFile();
		// The folder is stored before the file is read, so it is kept even when the import then
		// fails.
		dsg_pn_sett.writeString("pathconcurrent", dsl_file.getParent(), "");
		try
		{
			PNode dsl_pn = new PNode("boughtlic", null);
			dsl_pn.writeString("filename", dsl_file.getName(), null);
			// The whole file is read into memory and sent as it is.
			dsl_pn.writeArray("data", Files.readAllBytes(dsl_file.toPath()), null, false);
			PNode dsl_answer = il_kind == 0 ? dsg_ea.putBoughtLic(dsl_pn) : dsg_ea.putBoughtCurr(dsl_pn);
			if (dsl_answer == null)
			{
				m_message(res.getString("\u11e2"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			// The answer's attributes are shown as they come, one "name: value" per line.
			StringBuilder dsl_text = new StringBuilder();
			for (Enumeration<String> dsl_en = dsl_answer.enumAttrs(); dsl_en.hasMoreElements(); )
			{
				String szl_key = dsl_en.nextElement();
				dsl_text.append(szl_key).append(": ").append(dsl_answer.readString(szl_key, "")).append('\n');
			}
			m_message(dsl_text.toString(), JOptionPane.INFORMATION_MESSAGE);
		}
		catch (Exception dsl_exc)
		{
			m_message(res.getString("\u11e2") + ":\n" + dsl_exc.getMessage(), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * ERROR_MESSAGE gets its own title key; every other type uses the window title key.
	 */
	private void m_message(String szp_text, int ip_type)
	{
		JOptionPane.showMessageDialog(this, szp_text, res.getString(ip_type == JOptionPane.ERROR_MESSAGE
			? "\u011c" : "\u103b"), ip_type);
	}

	/** The metering data: TAB-separated lines, the first one holding the column names. */
	public void dataReceived(byte[] byp_data)
	{
		// The data may come from the receiving thread: it is split there, and the table is changed
		// only on the event thread. Null gives no lines, so the table is emptied and the "no data"
		// status is shown. \r?\n splits both CRLF and LF line ends.
		final String[] szl_lines = byp_data == null ? new String[0]
			: new String(byp_data, StandardCharsets.UTF_8).split("\r?\n");
		SwingUtilities.invokeLater(() ->
		{
			dsg_progress.setValue(0);
			Vector<Vector<String>> dsl_rows = new Vector<Vector<String>>();
			Vector<String> dsl_head = new Vector<String>();
			for (int il_i = 0; il_i < szl_lines.length; il_i++)
			{
				// Blank lines are skipped, so a leading empty line does not become the header.
				if (szl_lines[il_i].length() == 0)
					continue;
				// Limit -1 keeps trailing empty fields: "a\t\t" gives three cells, not one.
				Vector<String> dsl_row = new Vector<String>(java.util.Arrays.asList(szl_lines[il_i].split("\t", -1)));
				if (dsl_head.isEmpty())
					dsl_head = dsl_row;
				else
					dsl_rows.add(dsl_row);
			}
			dsg_model.setDataVector(dsl_rows, dsl_head);
			// With no rows, view 0 gets its own status text and the other views share one.
			// Otherwise the status shows the row count.
			dsg_lb_status.setText(dsl_rows.isEmpty() ? res.getString(dsg_cb_view.getSelectedIndex() == 0 ? "\ub634" : "\u3241")
				: MessageFormat.format(res.getString("\u3240"), String.valueOf(dsl_rows.size())));
		});
	}

	/** Metering data comes whole; data handed on this way is shown like it. */
	public void hotLogFile(byte[] byp_data, boolean bp_progress)
	{
		dataReceived(byp_data);
	}

	/**
	 * Called before data arrives; the maximum is set on the event thread.
	 */
	public void setMaximum(int ip_len)
	{
		SwingUtilities.invokeLater(() ->
		{
			dsg_lb_status.setText(res.getString("\ub647"));
			dsg_progress.setMaximum(ip_len);
		});
	}

	public boolean setProgress(int ip_pos)
	{
		SwingUtilities.invokeLater(() -> dsg_progress.setValue(ip_pos));
		// The window offers no cancel: receiving always goes on.
		return true;
	}

	public void exceptionOccured(Exception dsp_exc)
	{
		SwingUtilities.invokeLater(() ->
		{
			dsg_lb_status.setText(res.getString("\ub641"));
			m_message(res.getString("\ub641") + "\n" + dsp_exc, JOptionPane.ERROR_MESSAGE);
		});
	}

	public void connectionClosed()
	{
		SwingUtilities.invokeLater(() ->
		{
			// Without the connection no further request can be made.
			dsg_progress.setValue(0);
			dsg_bt_refresh.setEnabled(false);
			dsg_bt_import.setEnabled(false);
		});
	}
}
