/*
 * Drives the running administration program through its Utilities menu. It imports users from
 * tab-separated text files and works the remote management dialog to install a patch zip, replace
 * SSL certificate files and enter a licence key. One program instance, started once in start(),
 * serves every test through the shared field a and the helpers in Gui. Each test checks the
 * dialogs' messages and, where data changes, the files under the program's srvdata folder. Helper
 * methods wait on each dialog before clicking, and click later on the event thread, so that modal
 * dialogs do not block the test thread.
 */
package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.*;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;
import hob.hlc.admin.patch.Action;
import hob.hlc.admin.patch.Patch_info;
import hob.hlc.util.JDlgBrwTree;
import hob.hlc.util.UniPrBarDlg;
import hob.jpkey.Jd_prod_key;
import hob.ssl.semg.SecuMgr;
import hob.tools.PNode;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Utilities: import of users from a text file, and remote management of the EA server (software, certificates, licence). */
class ImportRemoteTest
{
	static EntprAdmin a;

	@BeforeAll
	static void start() throws Exception
	{
		// The startup node gives ctype 0 and host localhost; Gui.start writes it to a temp file
		// and passes its path through the hob.startup property.
		PNode p = new PNode("startup", null);
		p.writeInt("ctype", 0, -1);
		p.writeString("hostip1", "localhost", null);
		a = Gui.start(p);
	}

	/** Chooses the entry name in the showing "Select Item" tree and presses OK; waits until it has closed. */
	static void pick(String name) throws Exception
	{
		// When several rows carry the name, the last match stays selected, because the loop does
		// not stop at the first.
		JDlgBrwTree d = Gui.window(JDlgBrwTree.class);
		JTree t = Gui.all(d.getContentPane(), JTree.class, x -> true).get(0);
		Gui.onEdt(() -> {
			for (int i = 0; i < t.getRowCount(); i++)
				if (t.getPathForRow(i).getLastPathComponent().toString().equals(name))
					t.setSelectionRow(i);
			return null;
		});
		Gui.click(Gui.button(d, "OK"));
		Gui.waitFor(() -> !d.isShowing());
	}

	/** Runs Utilities / Import... on the text file; returns the import dialog's messages. */
	static String runImport(String content, String userDest, String groupDest) throws Exception
	{
		// The file goes inside the program's home folder, so it is removed with that folder's
		// contents.
		File f = File.createTempFile("users", ".txt", Gui.home);
		Files.write(f.toPath(), content.getBytes("UTF-8"));
		Gui.click(Gui.menuItem("Import..."));
		ImportUsrLstDlg d = Gui.window(ImportUsrLstDlg.class);
		Gui.click(Gui.button(d, "Import"));
		ImportFileUsrDlg fd = Gui.window(ImportFileUsrDlg.class);
		Gui.onEdt(() -> { fd.JTFldFilename.setText(f.getPath()); return null; });
		Gui.click(Gui.button(fd, "OK"));
		// Up to two tree dialogs follow; the first is answered with the user destination and the
		// second with the group destination, and a null skips that dialog.
		if (userDest != null)
			pick(userDest);
		if (groupDest != null)
			pick(groupDest);
		// Polls the dialog's output until the final summary line appears, then keeps that text as
		// the result.
		String s = Gui.waitFor(() -> d.TextAreaOut.getText().contains("added to database") ? d.TextAreaOut.getText() : null);
		// The progress dialog must be gone, and a short pause follows, before Close is pressed on
		// the import dialog.
		Gui.waitFor(() -> Arrays.stream(Window.getWindows()).noneMatch(w -> w instanceof UniPrBarDlg && w.isShowing()));
		Thread.sleep(300);
		Gui.click(Gui.button(d, "Close"));
		Gui.waitFor(() -> !d.isShowing());
		return s;
	}

	/** The values of a child node of a PNode (e.g. the DNs of "memberof"). */
	static Set<String> values(PNode p)
	{
		// A TreeSet keeps the values sorted and unique, and a null node gives an empty set.
		Set<String> r = new TreeSet<>();
		for (Enumeration<?> e = p == null ? Collections.emptyEnumeration() : p.enumAttrs(); e.hasMoreElements();)
			r.add(p.readString((String) e.nextElement(), null));
		return r;
	}

	/** Selects the tree row with that name; returns the names the list then shows. */
	static String list(String row) throws Exception
	{
		Gui.onEdt(() -> {
			for (int i = 0; i < a.JTrTree.getRowCount(); i++)
				if (a.JTrTree.getPathForRow(i).getLastPathComponent().toString().equals(row))
					a.JTrTree.setSelectionRow(i);
			return null;
		});
		// The right-hand list is refilled after the selection changes; the pause lets that happen
		// before it is read.
		Thread.sleep(500);
		return Gui.onEdt(() -> {
			String r = "";
			for (int i = 0; i < a.JLstNodeContent.getModel().getSize(); i++)
				r += ((Object[]) a.JLstNodeContent.getModel().getElementAt(i))[0] + " ";
			return r.trim();
		});
	}

	@Test
	void importUsersFromTextFile() throws Exception
	{
		// Each line holds user, group and password separated by tabs, and the password may be left
		// out; with "root" as the destination, "alice,staff" makes container staff under root.
		String s = runImport("// staff\nalice,staff\tusers\tpw1\nbob,staff\tusers\n", "root", "root");
		assertTrue(s.contains("Container \"staff,root\" created") && s.contains("Group \"users,root\" created"), s);
		assertTrue(s.contains("2 users and 2 memberships added to database."), s);
		assertEquals("alice bob", list("staff"));
		assertTrue(list("root").contains("users"));
		// The membership is written on both sides: memberof on the user and member on the group,
		// as full names ending in root.
		assertEquals(Set.of("users,root"), values(Gui.hl("alice").getExistingChild("memberof")));
		assertEquals(Set.of("alice,staff,root", "bob,staff,root"), values(Gui.hl("users").getExistingChild("member")));
	}

	/** The server's answers to the 'v' and 'z' checks make the import refuse these lines, each reported with its reason. */
	@Test
	void importReportsTheLinesItRefuses() throws Exception
	{
		// Six lines are given; of these, only two users and one membership get through, and each
		// refused line gets its own error number.
		String s = runImport("erin,dept\t\tpw\nerin,dept\tteam\tother\nerin,dept\tteam\tpw\nfrank\nfrank,dept\tdept\n\u00a7gina,x,nowhere\n", "root", "root");
		assertTrue(s.contains("Error -95: Password for user \"erin,dept\" with group \"team\""), s);
		assertTrue(s.contains("Error -40: User name \"frank\""), s);
		assertTrue(s.contains("Error -200: Group membership of user \"frank,dept\" in group \"dept\""), s);
		assertTrue(s.contains("Error -61: Absolute path for user"), s);
		assertTrue(s.contains("2 users and 1 membership added"), s);
	}

	/** A patch zip: Patch_info.xml (as JdPatchInfo reads it) with one action, and the files to install. */
	static File patch(int sp, String version, Map<String, String> files) throws Exception
	{
		Patch_info pi = new Patch_info();
		pi.setProduct_id(1);
		pi.setProduct_name("Directory server");
		pi.setVersion(version);
		pi.setServicepack(sp);
		Action ac = new Action();
		for (String[] kv : new String[][] {{"name", "copy files"}, {"command", "1"}})
		{
			// Action's name and command fields are set by reflection, with the command stored as
			// Integer 1.
			java.lang.reflect.Field fl = Action.class.getDeclaredField(kv[0]);
			fl.setAccessible(true);
			fl.set(ac, kv[0].equals("name") ? kv[1] : (Object) Integer.valueOf(kv[1]));
		}
		pi.m_get_lst_actions().add(ac);
		// The same name coder as the program's reader keeps underscores in element names, so
		// JdPatchInfo can read the XML back.
		XStream x = new XStream(new XppDriver(new XmlFriendlyNameCoder("--", "_")));
		x.alias("Patch_info", Patch_info.class);
		x.alias("Action", Action.class);
		File z = File.createTempFile("patch", ".zip", Gui.home);
		try (ZipOutputStream zo = new ZipOutputStream(new FileOutputStream(z)))
		{
			// Patch_info.xml is written as the zip's first entry; each file that follows is stored
			// under its relative path inside the server's files folder.
			zo.putNextEntry(new ZipEntry("Patch_info.xml"));
			zo.write(x.toXML(pi).getBytes("UTF-8"));
			for (Map.Entry<String, String> e : files.entrySet())
			{
				zo.putNextEntry(new ZipEntry(e.getKey()));
				zo.write(e.getValue().getBytes("UTF-8"));
			}
		}
		return z;
	}

	static String srvFile(String path) throws Exception
	{
		return new String(Files.readAllBytes(new File(Gui.home, "srvdata/files/" + path).toPath()), "UTF-8");
	}

	/** The text of the showing message box with that title, which is then closed with OK. */
	static String message(String title) throws Exception
	{
		// Finds a showing dialog whose title equals the given one exactly and that holds a
		// JOptionPane.
		JOptionPane o = Gui.waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && title.equals(((JDialog) w).getTitle()) && !Gui.all((JDialog) w, JOptionPane.class, y -> true).isEmpty())
					return Gui.all((JDialog) w, JOptionPane.class, y -> true).get(0);
			return null;
		});
		JDialog d = (JDialog) SwingUtilities.getWindowAncestor(o);
		// String.valueOf copes with a message that is not a String.
		String t = String.valueOf(o.getMessage());
		Gui.click(Gui.button(d, "OK"));
		Gui.waitFor(() -> !d.isShowing());
		return t;
	}

	/** Utilities / Remote Management..., then the button; returns the remote management dialog. */
	static JdRemManagement remote(String button) throws Exception
	{
		Gui.click(Gui.menuItem("Remote Management..."));
		JdRemManagement rm = Gui.window(JdRemManagement.class);
		Gui.click(Gui.button(rm, button));
		return rm;
	}

	@Test
	void remoteManagementInstallsAPatch() throws Exception
	{
		JdRemManagement rm = remote("Update software");
		JdPatchInfo pd = Gui.window(JdPatchInfo.class);
		String shown = Gui.onEdt(() -> { String t = ""; for (JLabel l : Gui.all(pd, JLabel.class, y -> true)) t += l.getText() + "|"; return t; });
		// The dialog first shows the installed product before any patch is chosen: version 2.3.0,
		// service pack 1.
		assertTrue(shown.contains("Directory server|Version:|2.3.0|Service Pack:|1|"), shown);
		Gui.click(Gui.button(pd, "..."));
		Gui.choose(patch(2, "2.3.1", Map.of("www/lib/new.txt", "patched")));
		// Install is pressed only once it is enabled, which happens after the chosen zip has been
		// read.
		Gui.click(Gui.waitFor(() -> Gui.all(pd, AbstractButton.class, b -> "Install".equals(b.getText()) && b.isEnabled()).stream().findFirst().orElse(null)));
		assertTrue(message("HOB EA Administration").startsWith("Software update was successful."));
		assertEquals("patched", srvFile("www/lib/new.txt"));
		// Besides copying the zip's file, the update rewrites the version files with the new
		// service pack 2 and version 2.3.1.
		assertEquals("ServicePack=2", srvFile("www/lib/ver87.gif").trim());
		assertTrue(srvFile("www/lib/rel85.gif").contains("version=2.3.1"));
		Gui.click(Gui.button(pd, "Close"));
		Gui.click(Gui.button(rm, "Close"));
	}

	/** SecuMgr gets the server's certificate files; what it saves replaces the server folder (filemode 2), removed files included. */
	@Test
	void certificateUpdateReplacesTheServerFolder() throws Exception
	{
		// The local certificate files hold their own names as content, which is enough for the
		// upload.
		File l = Files.createDirectories(new File(Gui.home, "certs").toPath()).toFile();
		for (String n : new String[] {"a.cfg", "a.cdb", "b.cfg"})
			Files.write(new File(l, n).toPath(), n.getBytes());
		for (String[] step : new String[][] {{"a.cfg", "a.cdb"}, {"b.cfg"}})
		{
			JdRemManagement rm = remote("Update SSL certificates");
			SecuMgr sm = Gui.window(SecuMgr.class);
			JList<?> lst = Gui.all(sm.getContentPane(), JList.class, x -> true).get(0);
			// On the second pass the list holds what the first pass saved; index 0 is a.cdb, which
			// is removed before b.cfg is added.
			if (step.length == 1)
			{
				assertEquals("[a.cdb, a.cfg]", Gui.onEdt(() -> String.valueOf(Collections.list(((DefaultListModel<?>) lst.getModel()).elements()))));
				Gui.onEdt(() -> { lst.setSelectedIndex(0); return null; });
				Gui.click(Gui.button(sm, "Remove"));
			}
			Gui.click(Gui.button(sm, "Add..."));
			File[] fs = new File[step.length];
			for (int i = 0; i < fs.length; i++)
				fs[i] = new File(l, step[i]);
			Gui.choose(fs);
			Gui.click(Gui.button(sm, "Save"));
			// Only the first line of the message is compared.
			assertEquals("Data was successfully sent to EA Server.", message("HOB EA Administration").split("\n")[0]);
			// The remote dialog is disabled while SecuMgr runs; it must be enabled again before
			// Close is pressed.
			Gui.waitFor(() -> rm.isEnabled());
			Gui.click(Gui.button(rm, "Close"));
		}
		// a.cdb was removed in SecuMgr and is now gone from the server folder, so the save
		// replaced the folder's contents instead of adding to them.
		assertEquals(Set.of("a.cfg", "b.cfg"), Set.of(new File(Gui.home, "srvdata/files/sslsettings").list()));
	}

	/** The licence key step reaches the product key dialog, which takes no key: the server's licence file stays as it was. */
	@Test
	void licenceKeyIsRefused() throws Exception
	{
		// The licence file's content is recorded first, so it can be compared after the refused
		// key.
		String before = srvFile("www/lib/rel87.gif");
		JdRemManagement rm = remote("Update license");
		Jd_prod_key k = Gui.window(Jd_prod_key.class);
		Gui.onEdt(() -> { Gui.all(k.getContentPane(), JTextField.class, x -> true).get(0).setText("ABCD-1234"); return null; });
		Gui.click(Gui.button(k, "OK"));
		assertTrue(message("Product key").contains("not accepted"));
		Gui.waitFor(() -> !k.isShowing());
		assertEquals(before, srvFile("www/lib/rel87.gif"));
		Gui.click(Gui.button(rm, "Close"));
	}
}
