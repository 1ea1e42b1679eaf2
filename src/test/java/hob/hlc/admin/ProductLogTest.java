package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.*;

import hob.hlc.HlSet;
import hob.tools.CHM;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Configuring an item with a product, the WSP button, help and about, and the log viewer. */
class ProductLogTest
{
	static EntprAdmin a;
	static HlSet hs;

	/** The program, a user and a group, and the startup file of the temporary server connections. */
	@BeforeAll
	static void start() throws Exception
	{
		a = Gui.start();
		Field f = EntprAdmin.class.getDeclaredField("claHlSet");
		f.setAccessible(true);
		hs = (HlSet) f.get(a);
		hs.createnode("root", "jdoe", 'u', null);
		hs.createnode("root", "staff", 'g', null);
		Gui.onEdt(() -> { a.onRefresh(); return null; });
		Gui.waitFor(() -> a.JLstNodeContent.getModel().getSize() >= 3);
		CHM.m_StartupFile = "startup.hxml"; // hob/props/startup.hxml, as -Dhob.startup=startup.hxml sets it
	}

	/** Selects the list rows with these names. */
	private static void select(String... names) throws Exception
	{
		Gui.onEdt(() -> {
			a.JLstNodeContent.clearSelection();
			for (int i = 0; i < a.JLstNodeContent.getModel().getSize(); i++)
				for (String n : names)
					if (((Object[]) a.JLstNodeContent.getModel().getElementAt(i))[0].equals(n))
						a.JLstNodeContent.addSelectionInterval(i, i);
			return null;
		});
	}

	/** The message of the showing message box whose title holds that text; its button is pressed. */
	private static String answer(String title, String button) throws Exception
	{
		JOptionPane o = Gui.waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getTitle().contains(title))
					for (JOptionPane p : Gui.all(w, JOptionPane.class, x -> true))
						return p;
			return null;
		});
		JDialog d = (JDialog) SwingUtilities.getWindowAncestor(o);
		String m = o.getMessage() instanceof JTextArea ? ((JTextArea) o.getMessage()).getText() : String.valueOf(o.getMessage());
		Gui.click(Gui.button(d, button));
		Gui.waitFor(() -> !d.isShowing());
		return m;
	}

	/** The shown rows of the log viewer, cells joined by "|". */
	private static List<String> rows(JFrmLogView v)
	{
		List<String> l = new ArrayList<>();
		for (Object r : new ArrayList<>(v.model.getDataVector()))
		{
			StringBuilder b = new StringBuilder();
			for (Object c : (Vector<?>) r)
				b.append(c instanceof JLabel ? ((JLabel) c).getText() : c).append('|');
			l.add(b.toString());
		}
		return l;
	}

	/** Opens the period dialog from the menu item, ticks "update automatically" if hot, and gives the viewer. */
	private static JFrmLogView openLog(AbstractButton item, boolean hot) throws Exception
	{
		Gui.click(item);
		JDialog p = Gui.window(JDPeriodLog.class);
		if (hot)
		{
			AbstractButton b = Gui.button(p, " update automatically");
			Gui.onEdt(() -> { b.doClick(); return null; });
		}
		Gui.click(Gui.button(p, "OK"));
		JFrmLogView v = Gui.window(JFrmLogView.class);
		Gui.waitFor(() -> v.model.getRowCount() > 0);
		return v;
	}

	private static boolean viewerShowing() throws Exception
	{
		return Gui.onEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JFrmLogView && w.isShowing()));
	}

	private static void close(JFrmLogView v) throws Exception
	{
		Gui.click(Gui.button(v, "Close"));
		Gui.waitFor(() -> !v.isShowing());
	}

	@Test
	void configureItemWithProduct() throws Exception
	{
		select("jdoe");
		Gui.click(Gui.menuItem("Web Secure Proxy configuration"));
		String u = "\nType: u\nDN: jdoe,root\n";
		assertTrue(answer("WSPSat", "OK").contains(u));
		// the product selector above the Configure button, for the group
		select("staff");
		Gui.click(a.dsg_jb_sel_product);
		Gui.waitFor(() -> a.dsg_pop_conf_by_btn.isShowing());
		// a click on an item of the popup closes it first (as BasicMenuItemUI does)
		Gui.onEdt(() -> { MenuSelectionManager.defaultManager().clearSelectedPath(); return null; });
		Gui.click(Gui.all(a.dsg_pop_conf_by_btn, JMenuItem.class, m -> m.getText().equals("Proxy configuration")).get(0));
		assertTrue(answer("JProxySat", "OK").contains("\nType: g\nDN: staff,root\n"));
		assertEquals("Proxy configuration", a.dsg_jl_sel_product.getText());
		// Enter (as a double click) on a user opens the chosen product's configuration
		select("jdoe");
		SwingUtilities.invokeLater(() -> a.JLstNodeContent.dispatchEvent(new KeyEvent(a.JLstNodeContent, KeyEvent.KEY_PRESSED,
			System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
		assertTrue(answer("JProxySat", "OK").contains(u));
		// the WSP button: the blue edition's module, in batch mode
		Gui.click(a.dsc_button_wsp);
		assertTrue(answer("SatBlue", "OK").contains("\nType: b\nDN: cn=WebSecureProxy,ou=servers,dc=internal,dc=root\n"));
	}

	/**
	 * An item's log shows the lines about that item, also those that come while it is open; Save
	 * as writes the shown lines; the viewer's Options configure the item's log.
	 */
	@Test
	void viewItemLogAndSaveIt() throws Exception
	{
		select("jdoe");
		JFrmLogView v = openLog(a.JMnItLogView, true);
		assertEquals(List.of("create u|jdoe,root|u0003|"), rows(v).stream().map(r -> r.split("\\|", 4)[3]).toList());
		Gui.click(v.JMnItSave);
		JDialog d = Gui.dialog("Log file");
		Gui.click(Gui.button(d, "OK"));
		FileDialog fd = Gui.window(FileDialog.class);
		Gui.onEdt(() -> { fd.setDirectory(Gui.home.getPath() + File.separator); fd.setFile("jdoe"); fd.setVisible(false); return null; });
		File saved = new File(Gui.home, "jdoe.csv");
		Gui.waitFor(() -> saved.length() > 0);
		assertEquals(List.of("Time,Severity,User,Action,Object,ID", rows(v).get(0).split("\\|")[0] + ",Message,administrator,create u,\"jdoe,root\",u0003"),
			Files.readAllLines(saved.toPath()));
		hs.putfiles("g0004", new String[] {"note.txt"}, new byte[][] {{1}});
		hs.putfiles("u0003", new String[] {"note.txt"}, new byte[][] {{1}});
		Gui.waitFor(() -> rows(v).size() == 2);
		assertTrue(rows(v).get(1).endsWith("|change note.txt|jdoe,root|u0003|"), rows(v).get(1));
		// Options > Configure log file...: the logging module for this item
		Gui.click(v.JMnItCnfLog);
		assertTrue(answer("SatCnfLog", "OK").contains("Item id: u0003\nType: u\nDN: jdoe,root\n"));
		close(v);
	}

	/** The server's log with "update automatically": a change the server serves shows at once; a filter on the action. */
	@Test
	void viewServerLogLiveAndFiltered() throws Exception
	{
		JFrmLogView v = openLog(a.JMnItViewLogPS, true);
		int n = v.model.getRowCount();
		hs.createnode("root", "live", 'u', null);
		Gui.waitFor(() -> v.model.getRowCount() == n + 1);
		assertTrue(rows(v).get(n).matches(".*\\|create u\\|live,root\\|u\\d{4}\\|"), rows(v).get(n));
		// View > Filters...: filter on column "Action", key "create u"
		long cu = rows(v).stream().filter(r -> r.contains("|create u|")).count();
		Gui.click(v.JMnItViewSetFlt);
		JDlgSelFlt f = Gui.window(JDlgSelFlt.class);
		Gui.click(Gui.button(f, "Show unfiltered log file"));
		Gui.waitFor(() -> f.JLst.isEnabled());
		Gui.onEdt(() -> {
			f.JLst.setSelectedIndex(3);
			Rectangle r = f.JLst.getCellBounds(3, 3);
			// the first click selects the row, the second turns its filter on
			for (int i = 0; i < 2; i++)
				f.JLst.dispatchEvent(new MouseEvent(f.JLst, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
			return null;
		});
		Gui.click(Gui.button(f, "Configure..."));
		JDlgSelFltKey k = Gui.window(JDlgSelFltKey.class);
		assertEquals("Configuration for Column \"Action\"", k.getTitle());
		Gui.onEdt(() -> { k.JLstNotSel.setSelectedValue("create u", false); return null; });
		Gui.click(Gui.button(k, ">>"));
		Gui.click(Gui.button(k, "OK"));
		Gui.waitFor(() -> !k.isShowing());
		Gui.click(Gui.button(f, "OK"));
		Gui.waitFor(() -> rows(v).size() == cu);
		assertTrue(rows(v).stream().allMatch(r -> r.contains("|create u|")), rows(v).toString());
		// lines that come while the filter is on are shown only if they pass it
		hs.createnode("root", "livegroup", 'g', null);
		hs.createnode("root", "live1", 'u', null);
		Gui.waitFor(() -> rows(v).size() == cu + 1 && rows(v).get((int) cu).contains("|create u|live1,root|"));
		assertTrue(rows(v).stream().allMatch(r -> r.contains("|create u|")), rows(v).toString());
		// past 30000 lines the oldest 3000 are dropped; the shown lines stay those that pass the filter
		StringBuilder bulk = new StringBuilder();
		for (int i = 0; i < 30001; i++)
			bulk.append(i == 0 ? "" : "\n").append(20261218000000L + i).append("\t2\tadministrator\t").append(i % 2 == 0 ? "create u" : "change x").append("\tbulk,root\tu9");
		int all = v.vTblAll.size() + 30001 - 3000;
		v.hotLogFile(bulk.toString().getBytes(), false);
		Gui.waitFor(() -> v.vTblAll.size() == all && ((Vector<?>) v.vTblAll.lastElement()).elementAt(0).equals("2026-12-18 / 03:00:00"));
		List<Object> pass = Gui.onEdt(() -> ((List<?>) v.vTblAll).stream().filter(r -> ((Vector<?>) r).elementAt(3).equals("create u")).map(r -> (Object) r).toList());
		List<Object> shown = Gui.onEdt(() -> new ArrayList<Object>(v.model.getDataVector()));
		assertTrue(pass.equals(shown), shown.size() + " lines shown, " + pass.size() + " pass the filter");
		// the filter dialog's first entry sets the period again: the log is fetched anew, still filtered and live
		Gui.click(v.JMnItViewSetFlt);
		JDlgSelFlt f2 = Gui.window(JDlgSelFlt.class);
		Gui.onEdt(() -> { f2.JLst.setSelectedIndex(0); return null; });
		Gui.click(Gui.button(f2, "Configure..."));
		Gui.click(Gui.button(Gui.window(JDPeriodLog.class), "OK"));
		Gui.click(Gui.button(f2, "OK"));
		Gui.waitFor(() -> rows(v).size() == cu + 1);
		hs.createnode("root", "live2", 'u', null);
		Gui.waitFor(() -> rows(v).size() == cu + 2 && rows(v).get((int) cu + 1).contains("|create u|live2,root|"));
		Thread.sleep(300);
		assertEquals(cu + 2, rows(v).size());
		close(v);
	}

	/** EA Server > Configure log file...: the logging module for the server ("PS"). */
	@Test
	void configureServerLog() throws Exception
	{
		Gui.click(a.JMnItCnfLog);
		assertTrue(answer("SatCnfLog", "OK").contains("Item id: ps\nType: 0\nDN: null\n"));
	}

	/** The browser window showing that help page; it is closed. */
	private static String helpShown(String page) throws Exception
	{
		JFrame b = Gui.waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f.getTitle().endsWith("/" + page))
					return (JFrame) f;
			return null;
		});
		JEditorPane p = Gui.all(b.getContentPane(), JEditorPane.class, x -> true).get(0);
		String t = Gui.waitFor(() -> p.getText().contains("<h1>") ? p.getText().replaceAll("(?s).*<h1>\\s*|\\s*</h1>.*", "") : null);
		Gui.onEdt(() -> { b.dispose(); return null; });
		return t;
	}

	/** Help > Help, a dialog's Help button (the log period), and Help > About. */
	@Test
	void helpAndAbout() throws Exception
	{
		Gui.click(a.JMnItHlp);
		assertEquals("Directory Administration", helpShown("HOBEntprAdmin.html"));
		select("jdoe");
		Gui.click(a.JMnItLogView);
		JDialog p = Gui.window(JDPeriodLog.class);
		Gui.click(Gui.button(p, "Help"));
		assertEquals("Log period", helpShown("PSLog.html"));
		Gui.click(Gui.button(p, "Cancel"));
		Gui.waitFor(() -> !p.isShowing());
		// cancelled: no viewer
		Gui.click(a.JMnItAbout);
		PoAdAboutDlg d = Gui.window(PoAdAboutDlg.class);
		assertEquals("About HOB EA Administration", d.getTitle());
		assertTrue(d.JLVers.getText().matches("  \\d[\\w.-]*"), d.JLVers.getText()); // the pom's version
		Gui.click(Gui.button(d, "OK"));
		Gui.waitFor(() -> !d.isShowing());
		assertFalse(viewerShowing());
	}

	/**
	 * Rules these jobs rest on: a group writes no log, so its logging is configured instead; a
	 * period must start before it ends; a period without lines opens no viewer; Configure needs a
	 * product and one item.
	 */
	@Test
	void rulesOfLogAndConfigure() throws Exception
	{
		select("staff");
		Gui.click(a.JMnItLogView);
		assertTrue(answer("HOB EA Administration", "Yes").contains("does not write a log file"));
		assertTrue(answer("SatCnfLog", "OK").contains("\nType: g\nDN: staff,root\n"));

		// (the viewer keeps this period for the administrator's log, which no other test opens)
		select("administrator");
		Gui.click(a.JMnItLogView);
		JDialog p = Gui.window(JDPeriodLog.class);
		Gui.click(Gui.button(p, " Top of log file"));
		Gui.click(Gui.button(p, " Bottom of log file"));
		Gui.onEdt(() -> {
			JSpinner d = Gui.all(p, JSpinner.class, x -> true).get(2); // the start date
			d.setValue(new Date(((Date) d.getValue()).getTime() + 86400000L));
			return null;
		});
		Gui.click(Gui.button(p, "OK"));
		assertEquals("The begin value has to be minor than end value.", answer("Configure time slot", "OK"));
		Gui.click(Gui.button(p, " Bottom of log file"));
		Gui.click(Gui.button(p, "OK"));
		assertTrue(answer("Monitor Message", "OK").startsWith("No entries found."));
		Gui.waitFor(() -> !p.isShowing());
		assertFalse(viewerShowing());

		Gui.onEdt(() -> { a.dsg_jl_sel_product.setText("Select a product"); return null; });
		Gui.click(a.JBtnCnf);
		assertEquals("Select a product.", answer("Directory Administration", "OK"));
		select("jdoe", "staff");
		Gui.click(Gui.menuItem("Web Secure Proxy configuration"));
		assertEquals("Only one item allowed.", answer("HOB EA Administration", "OK"));
	}
}
