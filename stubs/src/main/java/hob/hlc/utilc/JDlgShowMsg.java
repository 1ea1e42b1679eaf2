// Stand-in for the maker's hob.hlc.utilc.JDlgShowMsg (not available): a message box dialog that reports the chosen button.
package hob.hlc.utilc;

import hob.tools.logging.Log;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Icon codes: 1 information, 2 error, 3 question, 4 warning, other plain. Button texts: null
 * entries are skipped, no texts gives one OK button. Decision (int[0]): the 1-based number of the
 * pressed button, 0 when the box is closed without one.
 */
public class JDlgShowMsg extends javax.swing.JDialog
{
	public JDlgShowMsg(JFrame owner, boolean bApplication, String title, String msg, boolean modal, String[] buttons,
		int icon, int[] decision) throws Exception
	{
		this((Frame) owner, title, msg, modal, buttons, icon, decision);
	}

	private JDlgShowMsg(Frame owner, String title, String msg, boolean modal, String[] buttons, int icon, int[] decision)
	{
		super(owner, title, modal);
		ArrayList<String> l = new ArrayList<>();
		for (int i = 0; buttons != null && i < buttons.length; i++)
		{
			if (buttons[i] != null)
				l.add(buttons[i]);
		}
		if (l.isEmpty())
			l.add(UIManager.getString("OptionPane.okButtonText"));
		Object[] opts = l.toArray();
		int type = icon == 1 ? JOptionPane.INFORMATION_MESSAGE : icon == 2 ? JOptionPane.ERROR_MESSAGE
			: icon == 3 ? JOptionPane.QUESTION_MESSAGE : icon == 4 ? JOptionPane.WARNING_MESSAGE : JOptionPane.PLAIN_MESSAGE;
		JTextArea ta = new JTextArea(msg == null ? "" : msg);
		ta.setEditable(false);
		ta.setOpaque(false);
		ta.setLineWrap(true);
		ta.setWrapStyleWord(true);
		ta.setColumns(Math.min(50, Math.max(10, msg == null ? 10 : msg.length())));
		ta.setSize(ta.getPreferredSize().width, 1);
		JOptionPane pane = new JOptionPane(ta, type, JOptionPane.DEFAULT_OPTION, null, opts, opts[0]);
		if (decision != null)
			decision[0] = 0;
		pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, e ->
		{
			for (int i = 0; i < opts.length; i++)
			{
				if (decision != null && opts[i] == e.getNewValue())
					decision[0] = i + 1;
			}
			dispose();
		});
		setContentPane(pane);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(owner);
	}

	/** Shows the box modally and waits for the user. */
	public static void swingMsgBox(Frame owner, boolean bApplication, String title, String msg, int icon, String[] buttons,
		int[] decision)
	{
		if (GraphicsEnvironment.isHeadless())
		{
			Log.ds_log.m_log(null, 900, "Message (no display): " + title + ": " + msg, 0, null);
			if (decision != null)
				decision[0] = 0;
			return;
		}
		new JDlgShowMsg(owner, title, msg, true, buttons, icon, decision).setVisible(true);
	}
}
