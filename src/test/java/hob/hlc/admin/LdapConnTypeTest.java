package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.*;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.sdk.Entry;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.PNode;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextArea;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The direct LDAP connection (ctype 3): a startup file names the example directory, the program
 * logs on to it and works on it through hob.hlc.LDAPSet.
 */
class LdapConnTypeTest
{
	/**
	 * Alice is the only user whose memberships and attributes the tests change; the checks read
	 * her entry straight from the directory.
	 */
	static final String ALICE = "cn=Alice Adams,ou=users,dc=example,dc=com";
	static InMemoryDirectoryServer ds;
	static EntprAdmin a;

	@BeforeAll
	static void start() throws Exception
	{
		ds = LdapTest.directory();
		PNode p = new PNode("startup", null);
		// ctype 3 is the direct LDAP connection; the keys after it give host, port, base, server
		// type and the key attributes for users, groups and membership.
		p.writeInt("ctype", 3, -1);
		p.writeString("hostip1", "127.0.0.1", null);
		// The directory listens on a port chosen when it starts, so the port is read from it and
		// never fixed.
		p.writeInt("port", ds.getListenPort(), -1);
		p.writeString("ldaproot", "dc=example,dc=com", null);
		p.writeInt("srvtype", 1, -1);
		p.writeString("ldapkeyuser", "inetOrgPerson", null);
		p.writeString("ldapkeygroup", "groupOfUniqueNames", null);
		p.writeString("ldapkeymembership", "uniqueMember", null);
		p.writeString("ldapuserprefix", "cn", null);
		a = logon(p);
	}

	@AfterAll
	static void stop()
	{
		ds.shutDown(true);
	}

	/**
	 * Starts the program as Gui.start does, on a folder with the settings of an earlier run: the logon
	 * dialog asks; a wrong password is refused with the directory's answer, then the program retries.
	 */
	private static EntprAdmin logon(PNode startup) throws Exception
	{
		// The second argument writes an empty PAsettings file into the program's home, as an
		// earlier run would have left it.
		Gui.start(startup, () -> Files.write(new File(Gui.home, "pasetting.hxml").toPath(), new PNode("PAsettings", null).toByteArray()));
		// The bind name is given without the base. A wrong password must bring a message with LDAP
		// result code 49 before the retry is made.
		Gui.logon("cn=Alice Adams,ou=users", "wrong");
		JDlgShowMsg m = Gui.window(JDlgShowMsg.class);
		assertTrue(Gui.onEdt(() -> Gui.all(m, JTextArea.class, t -> true).get(0).getText()).contains("error code 49"));
		Gui.click(Gui.button(m, "OK"));
		Gui.logon("cn=Alice Adams,ou=users", "alicepw");
		Gui.mainWindow();
		// Row 0 of the tree is the configured base, which shows the logon reached the right root.
		assertEquals("dc=example,dc=com", Gui.onEdt(() -> Gui.admin.JTrTree.getPathForRow(0).getLastPathComponent().toString()));
		return Gui.admin;
	}

	/** Opens the properties of an entry of the tree node's list. */
	private static JdItem properties(String node, String name) throws Exception
	{
		Gui.selectInTree(node);
		Gui.selectInList(a.JLstNodeContent, name);
		Gui.click(a.JBtnEdit);
		return Gui.window(JdItem.class);
	}

	/** The showing table of a window. */
	private static JTable table(Window w) throws Exception
	{
		// Polls until a table is showing; tables on hidden tabs are skipped.
		return Gui.waitFor(() -> {
			List<JTable> l = Gui.all(w, JTable.class, x -> x.isShowing());
			return l.isEmpty() ? null : l.get(0);
		});
	}

	/** Selects the first row whose first column starts with the text. */
	private static void selectRow(JTable t, String text) throws Exception
	{
		Gui.waitFor(() -> {
			for (int i = 0; i < t.getRowCount(); i++)
				if (String.valueOf(t.getValueAt(i, 0)).startsWith(text))
				{
					// The row is selected inside the wait, as soon as it exists.
					t.setRowSelectionInterval(i, i);
					return true;
				}
			return false;
		});
	}

	/** The directory's entry (null if there is none). */
	private static Entry entry(String dn)
	{
		try
		{
			return ds.getEntry(dn);
		}
		catch (com.unboundid.ldap.sdk.LDAPException e)
		{
			// A failed lookup is rethrown unchecked so the method can be used inside the wait
			// lambdas.
			throw new IllegalStateException(e);
		}
	}

	private static String description()
	{
		return entry(ALICE).getAttributeValue("description");
	}

	/** JDLdapAttr and JDAttribute: add a value loaded from a file, export and edit it, delete it. */
	@Test
	void attributesOfAUser() throws Exception
	{
		JdItem d = properties("ou=users", "cn=Alice Adams");
		Gui.click(Gui.button(d, "LDAP details..."));
		JDLdapAttr la = Gui.window(JDLdapAttr.class);
		JTable t = table(la);
		// The export target sits beside the input file.
		File in = File.createTempFile("value", ".txt"), out = new File(in.getPath() + ".out");
		Files.write(in.toPath(), "from a file".getBytes("UTF-8"));
		Gui.click(la.JBAdd);
		JDAttribute at = Gui.window(JDAttribute.class);
		Gui.onEdt(() -> { at.JTName.setText("description"); return null; });
		Gui.click(at.JBGet);
		Gui.choose(in);
		Gui.waitFor(() -> at.JTAValue.getText().equals("from a file"));
		Gui.click(at.JBSave);
		Gui.waitFor(() -> "from a file".equals(description()));

		selectRow(t, "description");
		Gui.click(la.JBEdit);
		JDAttribute ed = (JDAttribute) Gui.dialog("Edit attribute");
		Gui.click(ed.JBExport);
		Gui.choose(out);
		// 11 is the UTF-8 byte length of "from a file", so the wait ends once the whole value is
		// written.
		Gui.waitFor(() -> out.length() == 11);
		assertEquals("from a file", new String(Files.readAllBytes(out.toPath()), "UTF-8"));
		Gui.onEdt(() -> { ed.JTAValue.setText("edited"); return null; });
		Gui.click(ed.JBSave);
		Gui.waitFor(() -> "edited".equals(description()));

		selectRow(t, "description");
		Gui.click(la.JBDel);
		// The delete confirmation's title also starts with "Attributes of", so the attribute
		// dialog itself is excluded.
		JDialog yes = Gui.waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && !(w instanceof JDLdapAttr) && ((JDialog) w).getTitle().startsWith("Attributes of"))
					return (JDialog) w;
			return null;
		});
		Gui.click(Gui.button(yes, "Yes"));
		Gui.waitFor(() -> description() == null);
		Gui.click(la.JBClose);
		Gui.click(Gui.button(d, "Cancel"));
		Gui.waitFor(() -> !d.isShowing());
	}

	/** A user's groups come from the directory (cmd 5); adding and removing one changes the groups' uniqueMember, which the group's members then show. */
	@Test
	void membershipsOfAUser() throws Exception
	{
		JdItem d = properties("ou=users", "cn=Alice Adams");
		// Tab 1 holds the memberships.
		Gui.onEdt(() -> { d.dsg_tabbed_pane.setSelectedIndex(1); return null; });
		JTable mt = table(d);
		assertEquals("cn=admins,ou=groups,dc=example,dc=com", Gui.onEdt(() -> mt.getValueAt(0, 0)));
		Gui.click(Gui.button(d, "Add membership..."));
		LdapTest.browse("ou=groups", "cn=staff");
		selectRow(mt, "cn=admins");
		Gui.click(Gui.button(d, "Delete membership"));
		Gui.click(Gui.button(d, "OK"));
		Gui.waitFor(() -> !d.isShowing());
		// admins must end with no uniqueMember attribute at all, so Alice was its only member.
		Gui.waitFor(() -> entry("cn=staff,ou=groups,dc=example,dc=com").hasAttributeValue("uniqueMember", ALICE)
			&& !entry("cn=admins,ou=groups,dc=example,dc=com").hasAttribute("uniqueMember"));

		JdItem g = properties("ou=groups", "cn=staff");
		Gui.onEdt(() -> { g.dsg_tabbed_pane.setSelectedIndex(1); return null; });
		JTable gt = table(g);
		// Three rows once Alice has joined staff.
		Gui.waitFor(() -> gt.getRowCount() == 3);
		selectRow(gt, "cn=Alice Adams");
		Gui.click(Gui.button(g, "Cancel"));
		Gui.waitFor(() -> !g.isShowing());
	}

	/** A user added with a group lands in the directory and in the group; deleting him removes both. */
	@Test
	void addAndDeleteAUser() throws Exception
	{
		Gui.selectInTree("ou=users");
		Gui.click(a.JBtnAdd);
		Gui.waitFor(() -> a.dsg_pop_add.isShowing());
		Gui.click(Gui.button(a.dsg_pop_add, "User"));
		JdItem d = Gui.window(JdItem.class);
		// The add popup is hidden by hand once the user dialog is open.
		Gui.onEdt(() -> { a.dsg_pop_add.setVisible(false); return null; });
		Gui.onEdt(() -> {
			d.dsg_p_properties.dsg_jt_account.setText("dave");
			d.dsg_p_properties.dsg_jt_fullname.setText("Dave Doe");
			d.dsg_tabbed_pane.setSelectedIndex(1);
			return null;
		});
		Gui.click(Gui.button(d, "Add membership..."));
		LdapTest.browse("ou=groups", "cn=admins");
		Gui.click(Gui.button(d, "OK"));
		JDialog pd = Gui.dialog("Enter Password");
		// Every password field gets the same text, so any confirmation field matches.
		Gui.onEdt(() -> { Gui.all(pd, JPasswordField.class, x -> true).forEach(f -> f.setText("Dave1pw")); return null; });
		Gui.click(Gui.button(pd, "OK"));
		String dave = "cn=Dave Doe,ou=users,dc=example,dc=com";
		Gui.waitFor(() -> Gui.list().contains("cn=Dave Doe"));
		Entry e = entry(dave);
		assertEquals("dave", e.getAttributeValue("uid"));
		// The password is stored in the entry as typed.
		assertEquals("Dave1pw", e.getAttributeValue("userPassword"));
		assertTrue(entry("cn=admins,ou=groups,dc=example,dc=com").hasAttributeValue("uniqueMember", dave));

		Gui.selectInList(a.JLstNodeContent, "cn=Dave Doe");
		Gui.click(a.JBtnDel);
		Gui.click(Gui.button(Gui.window(JDlgShowMsg.class), "Yes"));
		Gui.waitFor(() -> !Gui.list().contains("cn=Dave Doe"));
		assertNull(entry(dave));
		assertFalse(entry("cn=admins,ou=groups,dc=example,dc=com").hasAttributeValue("uniqueMember", dave));
	}

	/** Edit > Add > Organization Unit on the directory's root: the OU lands in the directory and in the tree below the root. */
	@Test
	void addAnOrganisationalUnit() throws Exception
	{
		Gui.selectInTree("dc=example,dc=com");
		Gui.click(Gui.menuItem("Organization Unit"));
		JdItem d = Gui.window(JdItem.class);
		Gui.onEdt(() -> { d.dsg_p_properties.dsg_jt_fullname.setText("sales"); return null; });
		Gui.click(Gui.button(d, "OK"));
		Gui.waitFor(() -> !d.isShowing());
		Gui.waitFor(() -> entry("ou=sales,dc=example,dc=com") != null);
		assertTrue(entry("ou=sales,dc=example,dc=com").hasObjectClass("organizationalUnit"));
		Gui.waitFor(() -> {
			for (int i = 0; i < a.JTrTree.getRowCount(); i++)
				if (a.JTrTree.getPathForRow(i).getLastPathComponent().toString().equals("ou=sales"))
					return a.JTrTree.getPathForRow(i).getParentPath().getLastPathComponent().toString().equals("dc=example,dc=com");
			return false;
		});
	}
}
