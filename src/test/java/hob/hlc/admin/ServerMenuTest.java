package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.*;

import hob.hlc.som.FrmEditStartup;
import hob.hlc.utilc.JDlgShowMsg;
import hob.ssl.semg.SecuMgr;
import hob.tools.PNode;
import java.awt.Window;
import java.io.File;
import javax.swing.*;
import org.junit.jupiter.api.*;

/**
 * The EA Server menu (configure, licence administration, terminate) and the Utilities menu's
 * startup options and security managers, run from the window against the server stand-in. The
 * methods share one program start and run in order: the startup file switches to a remote
 * connection in the middle, and terminating the server comes last.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServerMenuTest
{
	/**
	 * Every method of this class reuses this one start, which is why their order matters.
	 */
	@BeforeAll
	static void start() throws Exception
	{
		// CHM reads hob.startup when it loads, so the startup file is in place before the start
		PNode p = new PNode("startup", null);
		// Only ctype and hostip1 are written here; the startup options test later sets every other
		// value to 1.
		p.writeInt("ctype", 0, -1);
		p.writeString("hostip1", "localhost", null);
		Gui.start(p);
	}

	/** Answers the showing message box (JDlgShowMsg) with that button; returns its text. */
	private static String answer(String button) throws Exception
	{
		JDlgShowMsg m = Gui.window(JDlgShowMsg.class);
		// The text is read before the click, because the box is hidden afterwards.
		String s = Gui.onEdt(() -> Gui.all(m, JTextArea.class, t -> true).get(0).getText());
		Gui.click(Gui.button(m, button));
		// Waiting until it hides keeps the next step from acting on this same box again.
		Gui.waitFor(() -> !m.isShowing());
		return s;
	}

	/** The first showing component of that class in any window. */
	private static <T extends java.awt.Component> T find(Class<T> c) throws Exception
	{
		return Gui.waitFor(() -> {
			// Message boxes are skipped, so a dialog looked up here is never taken from a
			// JDlgShowMsg; answer handles those.
			for (Window w : Window.getWindows())
				if (w.isShowing() && !(w instanceof JDlgShowMsg) && !Gui.all(w, c, x -> x.isShowing()).isEmpty())
					return Gui.all(w, c, x -> x.isShowing()).get(0);
			return null;
		});
	}

	/** Answers the showing JOptionPane with that button; returns its message. */
	private static String option(String button) throws Exception
	{
		JOptionPane p = find(JOptionPane.class);
		Gui.click(Gui.button(p, button));
		Gui.waitFor(() -> !p.isShowing());
		return String.valueOf(p.getMessage());
	}

	/** A new CnfPSDlg opened from the menu (earlier ones stay hidden, not disposed). */
	private static CnfPSDlg openCnf() throws Exception
	{
		Gui.click(Gui.menuItem("Configure..."));
		return Gui.window(CnfPSDlg.class);
	}

	private static String text(JTextField t) throws Exception
	{
		return Gui.onEdt(() -> t instanceof JPasswordField ? new String(((JPasswordField) t).getPassword()) : t.getText());
	}

	private static void set(JTextField t, String s) throws Exception
	{
		Gui.onEdt(() -> { t.setText(s); return null; });
	}

	/** The adapter table's rows as "name=IP" (on the event thread). */
	private static String adapters(CnfPSDlg d)
	{
		// The adapter table is the one whose first column is "Name" and which has exactly two
		// columns.
		JTable t = Gui.all(d, JTable.class, x -> "Name".equals(x.getColumnName(0)) && x.getColumnCount() == 2).get(0);
		String s = "";
		for (int i = 0; i < t.getRowCount(); i++)
			s += t.getValueAt(i, 0) + "=" + t.getValueAt(i, 1) + " ";
		return s.trim();
	}

	@Test
	@Order(1)
	void configureStoresNowOrAfterRestartAndTheNextOpenShowsIt() throws Exception
	{
		// a stored setting of the LDAP user dialog, which is not opened here, is kept
		PNode c = Gui.srvData("config.hxml");
		// replace_pw is written straight into the stored file, then checked after "Now", to show
		// that saving keeps keys this dialog never shows.
		c.writeBool("replace_pw", true, false);
		java.nio.file.Files.write(new File(Gui.home, "srvdata/config.hxml").toPath(), c.toByteArray());
		CnfPSDlg d = openCnf();
		assertEquals("13270", text(d.JTxtNormalPort));
		set(d.JTxtTimeout, "600");
		set(d.JTxtAuthUserID, "cn=cfgadmin,root");
		set(d.JPWAuthPwd, "Secret1");
		set(d.JPWAuthCnfPwd, "Secret1");
		Gui.click(d.JBAddAdap);
		JDAdapter a = Gui.window(JDAdapter.class);
		set(a.JTName, "lan1");
		set(a.JTIP, "10.0.0.5");
		Gui.click(a.JBtnOK);
		Gui.waitFor(() -> "lan1=10.0.0.5".equals(adapters(d)));
		Gui.click(d.JBtnOK);
		// "Now" is followed by a second box, and its text is the confirmation checked next.
		answer("Now");
		assertEquals("New settings are in effect.", answer("OK"));
		assertTrue(Gui.srvData("config.hxml").readBool("replace_pw", false));

		// The next open reads the stored values again, so d2 shows what d saved.
		CnfPSDlg d2 = openCnf();
		assertEquals("600", text(d2.JTxtTimeout));
		assertEquals("cn=cfgadmin,root", text(d2.JTxtAuthUserID));
		assertEquals("Secret1", text(d2.JPWAuthPwd));
		assertEquals("lan1=10.0.0.5", Gui.onEdt(() -> adapters(d2)));
		set(d2.JTxtTimeout, "700");
		// The adapter table holds only lan1 here, so the one-row table is it and row 0 is selected
		// for Edit.
		Gui.onEdt(() -> { Gui.all(d2, JTable.class, x -> x.getRowCount() == 1).get(0).setRowSelectionInterval(0, 0); return null; });
		Gui.click(d2.JBEditAdap);
		JDAdapter a2 = Gui.window(JDAdapter.class);
		set(a2.JTIP, "10.0.0.7");
		Gui.click(a2.JBtnOK);
		Gui.waitFor(() -> "lan1=10.0.0.7".equals(adapters(d2)));
		Gui.click(d2.JBtnOK);
		// "After Restart" only saves the file, yet d3 still shows 700, so the next open reads the
		// saved file.
		answer("After Restart");
		assertEquals("File successfully saved.", answer("OK"));

		CnfPSDlg d3 = openCnf();
		assertEquals("700", text(d3.JTxtTimeout));
		assertEquals("lan1=10.0.0.7", Gui.onEdt(() -> adapters(d3)));
		set(d3.JTxtTimeout, "800");
		Gui.click(d3.JBtnOK);
		// Cancel at the "Now / After Restart" question discards 800; d4 shows the 700 stored
		// before.
		answer("Cancel");
		CnfPSDlg d4 = openCnf();
		assertEquals("700", text(d4.JTxtTimeout));
		Gui.click(d4.JBtnCancel);
	}

	@Test
	@Order(2)
	void configureRefusesTheDefaultPasswordAndKeepsAnAdapterInUse() throws Exception
	{
		CnfPSDlg d = openCnf();
		set(d.JPWAuthPwd, "adminpw");
		set(d.JPWAuthCnfPwd, "adminpw");
		Gui.click(d.JBtnOK);
		assertTrue(answer("OK").startsWith("The default password is still active"));
		assertTrue(Gui.onEdt(d::isShowing));
		// the adapter chosen for the usual connections can't be deleted, and no second one of its name added
		Gui.onEdt(() -> { d.JCBAdapNormalConn.setSelectedItem("lan1"); return null; });
		Gui.onEdt(() -> { Gui.all(d, JTable.class, x -> x.getRowCount() == 1).get(0).setRowSelectionInterval(0, 0); return null; });
		Gui.click(d.JBDelAdap);
		assertTrue(answer("OK").contains("\"lan1\" is currently selected"));
		Gui.click(d.JBAddAdap);
		JDAdapter a = Gui.window(JDAdapter.class);
		set(a.JTName, "LAN1");
		set(a.JTIP, "10.0.0.6");
		Gui.click(a.JBtnOK);
		assertTrue(answer("OK").contains("already exists"));
		Gui.click(a.JBtnCnc);
		assertEquals("lan1=10.0.0.7", Gui.onEdt(() -> adapters(d)));
		Gui.click(d.JBtnCancel);
		// The cancelled dialog stored nothing, so the password from the first test is still in
		// place.
		assertEquals("Secret1", text(openCnf().JPWAuthPwd));
		Gui.click(Gui.window(CnfPSDlg.class).JBtnCancel);
	}

	@Test
	@Order(3)
	void licenceAdministrationShowsTheCountsAndSaysTheImportIsRefused() throws Exception
	{
		Gui.click(Gui.menuItem("License administration..."));
		JFMetering f = Gui.window(JFMetering.class);
		JTable t = Gui.onEdt(() -> Gui.all(f, JTable.class, x -> true).get(0));
		// currently connected: the main session and the metering connection, one user (the administrator)
		Gui.waitFor(() -> t.getRowCount() == 1 && "2".equals(t.getValueAt(0, 1)) && "1".equals(t.getValueAt(0, 2)));
		JComboBox<?> cb = Gui.onEdt(() -> Gui.all(f, JComboBox.class, x -> true).get(0));
		Gui.onEdt(() -> { cb.setSelectedIndex(1); return null; });
		Gui.waitFor(() -> t.getRowCount() == 1 && "Logons".equals(t.getColumnName(1)));
		Gui.onEdt(() -> { cb.setSelectedIndex(2); return null; });
		Gui.waitFor(() -> t.getRowCount() == 2 && "Named users".equals(t.getValueAt(0, 0)) && "0".equals(t.getValueAt(0, 1)));
		// createTempFile gives an empty file to import, and the import of it is refused.
		File lic = File.createTempFile("lic", ".dat");
		Gui.click(Gui.button(f, "Import..."));
		option("User licenses");
		JFileChooser fc = find(JFileChooser.class);
		Gui.onEdt(() -> { fc.setSelectedFile(lic); fc.approveSelection(); return null; });
		assertTrue(option("OK").contains("refused"));
		Gui.onEdt(() -> { f.dispose(); return null; });
	}

	@Test
	@Order(4)
	void startupOptionsAreUsedByTheNextConnections() throws Exception
	{
		Gui.click(Gui.menuItem("Startup options..."));
		FrmEditStartup f = Gui.window(FrmEditStartup.class);
		Gui.onEdt(() -> {
			JTable t = Gui.all(f, JTable.class, x -> true).get(0);
			for (int i = 0; i < t.getRowCount(); i++)
				t.setValueAt("hostip1".equals(t.getValueAt(i, 0)) ? "127.0.0.1" : "1", i, 2);
			return null;
		});
		Gui.click(Gui.button(f, "Save"));
		option("OK");
		Gui.onEdt(() -> { f.dispose(); return null; });
		// the temporary connection of Configure reads the file again
		CnfPSDlg d = openCnf();
		assertTrue(d.getTitle().endsWith(", 127.0.0.1"), d.getTitle());
		Gui.click(d.JBtnCancel);
		// after a reconnect the main connection is remote (ctype 1): Configure asks it (cmd 91)
		Gui.click(Gui.menuItem("Disconnect"));
		answer("Yes");
		// An empty tree shows the disconnect is done before Connect is clicked.
		Gui.waitFor(() -> Gui.admin.JTrTree.getRowCount() == 0);
		Gui.click(Gui.menuItem("Connect..."));
		Gui.waitFor(() -> Gui.admin.JTrTree.getRowCount() > 0);
		CnfPSDlg d2 = openCnf();
		assertTrue(d2.getTitle().endsWith(", 127.0.0.1"), d2.getTitle());
		// 700 is the timeout stored with "After Restart" in the first test, now read through the
		// remote connection.
		assertEquals("700", text(d2.JTxtTimeout));
		Gui.click(d2.JBtnCancel);
	}

	@Test
	@Order(5)
	void securityManagersOpen() throws Exception
	{
		for (String s : new String[] {"VPN Security Manager", "SSL Security Manager"})
		{
			Gui.click(Gui.menuItem(s));
			SecuMgr m = Gui.window(SecuMgr.class);
			Gui.click(Gui.button(m, "Close"));
			Gui.waitFor(() -> !m.isShowing());
		}
	}

	@Test
	@Order(6)
	void terminateStopsTheServerAndTheNextConnectIsRefused() throws Exception
	{
		Gui.click(Gui.menuItem("Terminate EA Server"));
		answer("Yes");
		// This runs last: after it, no connection to the server is possible.
		Gui.waitFor(() -> Gui.admin.JTrTree.getRowCount() == 0);
		Gui.click(Gui.menuItem("Connect..."));
		// The connect fails with a message box, and Cancel answers it.
		String s = answer("Cancel");
		assertTrue(s.contains("Connection refused"), s);
	}
}
