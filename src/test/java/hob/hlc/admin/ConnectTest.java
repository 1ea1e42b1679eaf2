package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hob.hlc.HlSet;
import hob.hlc.HlSetsvc;
import hob.tools.PNode;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The start with a saved pasetting.hxml and no stored user, connect, disconnect, exit, and browsing the tree and the list. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConnectTest
{
	static EntprAdmin a;
	static JFrame frame;
	/** The program's message after a wrong password in the logon dialog at the start. */
	static String wrongPwMsg;

	/**
	 * Starts the program as Gui.start does, but on a folder that holds server data with a few
	 * nodes and a pasetting.hxml of an earlier run (product, tree path) and no stored user: the
	 * logon dialog asks; a wrong password first, then the right one after the program's retry.
	 */
	@BeforeAll
	static void start() throws Exception
	{
		// folder runs before the program starts, so the program finds that data in its folder.
		Gui.start(null, ConnectTest::folder);
		Gui.logon("administrator", "wrong");
		JDialog m = Gui.dialog("HOB EA Administration");
		wrongPwMsg = message(m);
		Gui.click(Gui.button(m, "OK"));
		Gui.logon("administrator", "adminpw");
		a = Gui.mainWindow();
		frame = (JFrame) SwingUtilities.getWindowAncestor(a);
		Gui.waitFor(() -> a.JMnItDiscon.isEnabled() && a.JTrTree.getSelectionPath() != null);
	}

	/** Server data with a few nodes and the pasetting.hxml of an earlier run in the new folder. */
	static void folder() throws Exception
	{
		File fu = new File(Gui.home, "0user.hxml");
		PNode p = new PNode();
		p.writeString("user", "administrator", "");
		p.writeString("password", "9n16JzU/bqvYm5sKSun=", "");		// as EntprAdmin.connectToServer stores it
		Files.write(fu.toPath(), p.toByteArray());
		p = new PNode();
		p.writeBool("autologon", true, false);
		HlSet[] h = new HlSet[1];
		HlSetsvc.hConnect(null, null, null, p, h);
		// alice is placed under East, the stored lasttree, so the start shows her in the list.
		h[0].createnode("root", "Sales", 'c', null);
		h[0].createnode("Sales,root", "East", 'd', null);
		h[0].createnode("East,Sales,root", "alice", 'u', null);
		h[0].createnode("Sales,root", "bob", 'u', null);
		h[0].createnode("Sales,root", "staff", 'g', null);
		HlSetsvc.hDisconnect(h[0]);
		// Without the user file there is no stored user, and the logon dialog asks.
		Files.delete(fu.toPath());
		p = new PNode("PAsettings", null);
		p.writeString("lastpro", "wspsat", null);
		// The parts of lasttree are separated by ", ", as in TreePath.toString without the
		// brackets; the later asserts compare against that form.
		p.writeString("lasttree", "root, Sales, East", null);
		Files.write(new File(Gui.home, "pasetting.hxml").toPath(), p.toByteArray());
	}

	/** The text of a message box. */
	static String message(JDialog d)
	{
		return Gui.all(d, JTextComponent.class, t -> true).get(0).getText();
	}

	/** The tree selection and the list rows ("type:name"), read on the event thread. */
	static String shown()
	{
		List<String> l = new ArrayList<>();
		lstMoPA m = (lstMoPA) a.JLstNodeContent.getModel();
		for (int i = 0; i < m.getSize(); i++)
			l.add(m.getType(m.getElementAt(i)) + ":" + m.getName(m.getElementAt(i)));
		return a.JTrTree.getSelectionPath() + " " + l;
	}

	/** Waits until the window shows that selection and list. */
	static void expect(String s) throws Exception
	{
		try
		{
			// On timeout waitFor throws AssertionError. The catch compares once more, so the
			// failure shows the expected and the actual text.
			Gui.waitFor(() -> shown().equals(s));
		}
		catch (AssertionError e)
		{
			assertEquals(s, Gui.onEdt(ConnectTest::shown));
		}
	}

	/** Selects the tree row with that path, as a click on it does. */
	static void selectRow(String path) throws Exception
	{
		Gui.onEdt(() -> {
			for (int i = 0; i < a.JTrTree.getRowCount(); i++)
				if (a.JTrTree.getPathForRow(i).toString().equals(path))
					a.JTrTree.setSelectionRow(i);
			return null;
		});
		Gui.waitFor(() -> path.equals(String.valueOf(a.JTrTree.getSelectionPath())));
	}

	/** Selects the list row of that name and gives its index. */
	static int selectItem(String name) throws Exception
	{
		// With no match the earlier selection stays, so the index returned may be that one, or -1.
		return Gui.onEdt(() -> {
			for (int i = 0; i < a.JLstNodeContent.getModel().getSize(); i++)
				if (name.equals(((Object[]) a.JLstNodeContent.getModel().getElementAt(i))[0]))
					a.JLstNodeContent.setSelectedIndex(i);
			return a.JLstNodeContent.getSelectedIndex();
		});
	}

	/** A menu item, answered Yes. */
	static void confirmed(String menu) throws Exception
	{
		Gui.click(Gui.menuItem(menu));
		Gui.click(Gui.button(Gui.dialog("HOB EA Administration"), "Yes"));
	}

	static PNode settings() throws Exception
	{
		return new PNode(Files.readAllBytes(new File(Gui.home, "pasetting.hxml").toPath()));
	}

	@Test
	@Order(1)
	void startShowsAWrongPasswordAndReopensTheLastProductAndTreePath() throws Exception
	{
		assertTrue(wrongPwMsg.startsWith("Attempt to connect to database failed.") && wrongPwMsg.contains("Logon failed for user 'administrator'"), wrongPwMsg);
		expect("[root, Sales, East] [u:alice]");
		assertEquals("Web Secure Proxy configuration", a.dsg_jl_sel_product.getText());
		assertEquals("HOB EA Administration: 'administrator' locally connected to database", Gui.onEdt(() -> frame.getTitle()));
	}

	@Test
	@Order(2)
	void browseTreeAndListByClickDoubleClickEnterAndRefresh() throws Exception
	{
		// another administrator adds a user: Refresh shows it
		a.claHlSet().createnode("East,Sales,root", "carol", 'u', null);
		Gui.click(Gui.menuItem("Refresh"));
		expect("[root, Sales, East] [u:alice, u:carol]");
		selectRow("[root, Sales]");
		expect("[root, Sales] [d:East, g:staff, u:bob]");
		int i = selectItem("East");
		Gui.onEdt(() -> {
			Rectangle r = a.JLstNodeContent.getCellBounds(i, i);
			// A release with click count 2 opens the entry, as a double click does.
			a.JLstNodeContent.dispatchEvent(new MouseEvent(a.JLstNodeContent, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
				InputEvent.BUTTON1_DOWN_MASK, r.x + 5, r.y + 5, 2, false, MouseEvent.BUTTON1));
			return null;
		});
		expect("[root, Sales, East] [u:alice, u:carol]");
		selectRow("[root, Sales]");
		selectItem("East");
		Gui.onEdt(() -> {
			a.JLstNodeContent.dispatchEvent(new KeyEvent(a.JLstNodeContent, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
			return null;
		});
		expect("[root, Sales, East] [u:alice, u:carol]");
	}

	@Test
	@Order(3)
	void disconnectSavesTheSettingsAndConnectReopensTheTreePath() throws Exception
	{
		selectRow("[root, Sales]");
		HlSet old = a.claHlSet();
		confirmed("Disconnect");
		Gui.waitFor(() -> a.JMnItConn.isEnabled() && !a.JMnItDiscon.isEnabled());
		assertEquals("root, Sales", settings().readString("lasttree", null));
		assertEquals("wspsat", settings().readString("lastpro", null));
		// The HlSet taken before the disconnect must refuse further calls.
		assertThrows(Exception.class, () -> old.hlGeneric(new PNode(), null), "session closed");
		Gui.click(Gui.menuItem("Connect..."));
		Gui.logon("administrator", "adminpw");
		Gui.waitFor(() -> a.JMnItDiscon.isEnabled());
		expect("[root, Sales] [d:East, g:staff, u:bob]");
	}

	@Test
	@Order(4)
	void exitSavesTheSettingsAndEnds() throws Exception
	{
		selectRow("[root, Sales, East]");
		int[] status = {-1};
		// checkExit records the status and throws, so System.exit does not end the test JVM;
		// checkPermission allows everything else. Since Java 18, setSecurityManager works only
		// when the JVM is started with java.security.manager=allow. The finally block removes the
		// manager again.
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkPermission(Permission p) {}

			@Override
			public void checkExit(int s)
			{
				status[0] = s;
				throw new SecurityException("exit " + s);
			}
		});
		try
		{
			confirmed("Exit");
			Gui.waitFor(() -> status[0] == 0);
		}
		finally
		{
			System.setSecurityManager(null);
		}
		assertEquals("root, Sales, East", settings().readString("lasttree", null));
		assertFalse(Gui.onEdt(() -> frame.isShowing()));
	}
}
