package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.function.Supplier;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The directory jobs of the Edit menu: delete, cut/copy/paste, find item, rename root. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EditOpsTest
{
	static EntprAdmin a;

	@BeforeAll
	static void start() throws Exception
	{
		a = Gui.start();
	}

	/** Creates items through the server stand-in and shows the tree node again. */
	private static void create(String ctx, char type, String... names) throws Exception
	{
		for (String n : names)
			a.claHlSet().createnode(ctx, n, type, null);
		Gui.selectInTree(ctx.split(",")[0]);
		Gui.click(Gui.menuItem("Refresh"));
		// For any type other than 'u', 'g' and 'b' the condition holds at once, so there is no
		// wait on the list.
		Gui.waitFor(() -> Gui.list().containsAll(List.of(names)) || type != 'u' && type != 'g' && type != 'b');
	}

	/** Clicks into the bounds b of c with the mouse (button mask m, Ctrl held with ctrl), as a user does. */
	private static void mouse(Component c, Supplier<Rectangle> b, int m, boolean ctrl) throws Exception
	{
		// The point lies 10 px in from the left, or at half the width when the cell is narrower,
		// and at half the height. For example, a cell of 200x18 at (0,36) gives (10,45) before
		// conversion to screen coordinates.
		Point p = Gui.waitFor(() -> {
			Rectangle r = c.isShowing() ? b.get() : null;
			if (r == null)
				return null;
			Point q = new Point(r.x + Math.min(10, r.width / 2), r.y + r.height / 2);
			SwingUtilities.convertPointToScreen(q, c);
			return q;
		});
		// Robot sends real input events, so the tests need a display.
		Robot r = new Robot();
		r.delay(600); // no double click with the click before
		r.mouseMove(p.x, p.y);
		if (ctrl)
			r.keyPress(KeyEvent.VK_CONTROL);
		r.mousePress(m);
		r.mouseRelease(m);
		if (ctrl)
			r.keyRelease(KeyEvent.VK_CONTROL);
		r.waitForIdle();
	}

	private static Rectangle cell(String name)
	{
		int i = Gui.list().indexOf(name);
		// Null while the name is not listed, so mouse keeps waiting for it.
		return i < 0 ? null : a.JLstNodeContent.getCellBounds(i, i);
	}

	/** Clicks these list entries (Ctrl for the further ones): list mode. */
	private static void selectInList(String... names) throws Exception
	{
		for (int i = 0; i < names.length; i++)
		{
			String n = names[i];
			mouse(a.JLstNodeContent, () -> cell(n), InputEvent.BUTTON1_DOWN_MASK, i > 0);
		}
		// Waits until the list has the focus and every clicked entry is selected; the Ctrl-clicks
		// add to the selection.
		Gui.waitFor(() -> a.JLstNodeContent.isFocusOwner() && a.JLstNodeContent.getSelectedIndices().length == names.length);
	}

	private static void key(int code) throws Exception
	{
		Robot r = new Robot();
		r.keyPress(code);
		r.delay(400); // as a user lets go: the dialog the press opens has the focus by then
		r.keyRelease(code);
		r.waitForIdle();
	}

	/** The text of the showing message box (JDlgShowMsg or option pane) with that title, after pressing its button. */
	private static String answer(String title, String button) throws Exception
	{
		JDialog d = Gui.dialog(title);
		// The texts of all text components are joined in component order.
		String t = Gui.onEdt(() -> Gui.all(d, javax.swing.text.JTextComponent.class, c -> true).stream().map(c -> c.getText()).reduce("", String::concat));
		Gui.click(Gui.button(d, button));
		Gui.waitFor(() -> !d.isShowing());
		return t;
	}

	/** ID of the node name in ctx, "" if there is none. */
	private static String id(String ctx, String name) throws Exception
	{
		return a.claHlSet().createnode(ctx, name, 'v', null);
	}

	/** A file of the node name in ctx on the server, null if there is none. */
	private static byte[] file(String ctx, String name, String f)
	{
		try
		{
			// Element 2 of the first result list is read as the file content. Any exception counts
			// as no file.
			List<?> v = a.claHlSet().getfiles(id(ctx, name), new String[] {f}, new int[] {0})[0];
			return v.isEmpty() ? null : (byte[]) v.get(2);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	@Test
	@Order(1)
	void deleteOneUserByButtonAndKey() throws Exception
	{
		create("root", 'u', "del1");
		selectInList("del1");
		Gui.click(a.JBtnDel);
		assertTrue(answer("HOB EA Administration", "No").contains("\"del1\"?"));
		assertNotEquals("", id("root", "del1"));
		selectInList("del1");
		Gui.click(Gui.menuItem("Delete item"));
		answer("HOB EA Administration", "Yes");
		Gui.waitFor(() -> !Gui.list().contains("del1"));
		assertEquals("", id("root", "del1"));
		create("root", 'c', "dc1");
		create("dc1,root", 'u', "du1");
		Gui.selectInTree("dc1");
		key(KeyEvent.VK_DELETE);
		answer("HOB EA Administration", "Yes");
		// After a container is deleted, the selection goes back to root and the tree has only the
		// root row.
		Gui.waitFor(() -> a.JTrTree.getSelectionPath().getLastPathComponent().toString().equals("root") && a.JTrTree.getRowCount() == 1);
		assertEquals("", id("root", "dc1"));
	}

	@Test
	@Order(2)
	void deleteSeveralFromThePopupWithAll() throws Exception
	{
		create("root", 'u', "del2", "del3", "del4");
		selectInList("del2", "del3", "del4");
		mouse(a.JLstNodeContent, () -> cell("del3"), InputEvent.BUTTON3_DOWN_MASK, false);
		AbstractButton del = Gui.button(a.JPMnBtns, "Delete item");
		mouse(del, () -> new Rectangle(del.getSize()), InputEvent.BUTTON1_DOWN_MASK, false);
		// del3 is removed after the selection and before the answer, so one deletion of the job
		// fails.
		a.claHlSet().deleteNode("root", "del3", 'u'); // gone meanwhile: the job reports it and goes on
		answer("HOB EA Administration", "All");
		Gui.dialog("Progress");
		// DelItem11 shows codes below -10000 (delete() gives -10122) as this text
		assertEquals("Internal error 10122", answer("HOB EA Administration", "OK"));
		Gui.waitFor(() -> !Gui.list().contains("del2") && !Gui.list().contains("del3") && !Gui.list().contains("del4"));
		assertEquals("", id("root", "del3"));
	}

	@Test
	@Order(3)
	void cutOneUserAndPasteItIntoAContainer() throws Exception
	{
		create("root", 'c', "c1");
		create("root", 'u', "mv1");
		selectInList("mv1");
		Gui.click(Gui.menuItem("Cut"));
		Gui.selectInTree("c1");
		Gui.click(Gui.menuItem("Paste"));
		Gui.waitFor(() -> Gui.list().contains("mv1"));
		assertNotEquals("", id("c1,root", "mv1"));
		assertEquals("", id("root", "mv1"));
	}

	@Test
	@Order(4)
	void copySeveralUsersThenOneUnderANewNameWhenItExists() throws Exception
	{
		create("root", 'u', "cp1", "cp2");
		selectInList("cp1", "cp2");
		Gui.click(Gui.menuItem("Item"));
		Gui.selectInTree("c1");
		Gui.click(Gui.menuItem("Paste"));
		Gui.dialog("Progress");
		Gui.waitFor(() -> Gui.list().containsAll(List.of("cp1", "cp2")));
		// A copy leaves the source in root.
		assertNotEquals("", id("root", "cp1"));
		Gui.selectInTree("root");
		selectInList("cp1");
		Gui.click(Gui.menuItem("Item"));
		Gui.selectInTree("c1");
		Gui.click(Gui.menuItem("Paste"));
		newName("cp1", "cp3");
		Gui.waitFor(() -> Gui.list().contains("cp3"));
		// hlserver.hxml of the copy holds the password entered in the dialog, encrypted with the
		// new name.
		hob.tools.PNode h = new hob.tools.PNode(file("c1,root", "cp3", "hlserver.hxml"));
		assertEquals(hob.hlc.HlSet.m_encrypt_password("pw3", "cp3"), h.readString("password", null));
		// several items whose names exist: each asks, OK copies under the new name, Cancel skips to the next;
		// another refusal shows the server's message
		create("root", 'u', "cp5", "cp6");
		Gui.selectInTree("root");
		selectInList("cp1", "cp2", "cp5", "cp6");
		Gui.click(Gui.menuItem("Item"));
		// cp6 is removed after it was copied and before the paste, so the server refuses that
		// item.
		a.claHlSet().deleteNode("root", "cp6", 'u');
		Gui.selectInTree("c1");
		Gui.click(Gui.menuItem("Paste"));
		newName("cp1", "cp4");
		Gui.click(Gui.button(asksFor("cp2"), "Cancel"));
		assertTrue(answer("HOB EA Administration", "OK").contains("7006: Object not found: cp6"));
		Gui.waitFor(() -> Gui.list().containsAll(List.of("cp4", "cp5")));
		assertEquals(6, Gui.list().size()); // mv1, cp1-cp5: nothing for the skipped cp2
	}

	/** The showing "already exists" dialog for name. */
	private static JDialog asksFor(String name) throws Exception
	{
		return Gui.waitFor(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w instanceof JDlgNamePw && w.isShowing() && ((JDlgNamePw) w).JLbl1.getText().startsWith("\"" + name + "\""))
					return (JDialog) w;
			return null;
		});
	}

	/** Answers the "already exists" dialog for name with the new name nn and its password. */
	private static void newName(String name, String nn) throws Exception
	{
		JDialog d = asksFor(name);
		Gui.onEdt(() -> {
			List<javax.swing.JTextField> f = Gui.all(d, javax.swing.JTextField.class, t -> true);
			f.get(0).setText(nn);
			// The three fields are the new name, the password and its confirmation.
			f.get(1).setText("pw3");
			f.get(2).setText("pw3");
			return null;
		});
		Gui.click(Gui.button(d, "OK"));
		Gui.waitFor(() -> !d.isShowing());
	}

	@Test
	@Order(5)
	void copySettingsOfOneUserToAnother() throws Exception
	{
		create("root", 'u', "set1", "set2");
		a.claHlSet().putfiles(id("root", "set1"), new String[] {"prod.hxml"}, new byte[][] {"x".getBytes()});
		selectInList("set1");
		Gui.click(Gui.menuItem("all HOB product configurations"));
		selectInList("set2");
		Gui.click(Gui.menuItem("Paste"));
		assertTrue(answer("HOB EA Administration", "Yes").contains("will be overwritten"));
		// waitFor ends once file returns non-null, that is, when the copied file exists for set2.
		Gui.waitFor(() -> file("root", "set2", "prod.hxml"));
	}

	@Test
	@Order(6)
	void cutOfAContainerAndPasteIntoAGroupAreRefused() throws Exception
	{
		Gui.selectInTree("c1");
		Gui.click(Gui.menuItem("Cut"));
		assertTrue(answer("HOB EA Administration", "OK").startsWith("\"c1\" cannot be copied/cut."));
		create("root", 'g', "grp1");
		selectInList("cp1");
		Gui.click(Gui.menuItem("Item"));
		selectInList("grp1");
		Gui.click(Gui.menuItem("Paste"));
		assertTrue(answer("HOB EA Administration", "OK").startsWith("Operation prohibited"));
	}

	@Test
	@Order(7)
	void findItemsAndGoToThem() throws Exception
	{
		create("c1,root", 'u', "find1");
		JDlgSearch s = find("zzz");
		assertEquals("No matches.", answer("Message", "OK"));
		Gui.click(s.JBtnClose);
		s = find("C1");
		goTo(s);
		Gui.waitFor(() -> a.JTrTree.getSelectionPath().getLastPathComponent().toString().equals("c1"));
		goTo(find("find"));
		Gui.waitFor(() -> a.JTrTree.getSelectionPath().getLastPathComponent().toString().equals("c1")
			&& "find1".equals(Gui.list().get(a.JLstNodeContent.getSelectedIndex())));
	}

	/** Find item... from the root in the tree, and a search for the filter. */
	private static JDlgSearch find(String filter) throws Exception
	{
		Gui.selectInTree("root");
		Gui.click(Gui.menuItem("Find item..."));
		JDlgSearch s = (JDlgSearch) Gui.dialog("Start looking in \"root\"");
		Gui.onEdt(() -> { s.JTxtFilter.setText(filter); return null; });
		Gui.click(s.JBtnSearch);
		return s;
	}

	/** Goto with the only result. */
	private static void goTo(JDlgSearch s) throws Exception
	{
		Gui.waitFor(() -> s.JLst.getModel().getSize() == 1);
		Gui.onEdt(() -> { s.JLst.setSelectedIndex(0); return null; });
		Gui.click(s.JBtnGoto);
		Gui.waitFor(() -> !s.isShowing());
	}

	/**
	 * Order 99 makes this run last, since renaming the root changes the context of every node the
	 * other methods use.
	 */
	@Test
	@Order(99)
	void renameTheRoot() throws Exception
	{
		Gui.click(Gui.menuItem("Rename root item..."));
		answer("HOB EA Administration", "Yes");
		JDlgNewRoot d = (JDlgNewRoot) Gui.dialog("Rename Root Element");
		// The comma separates the parts of a context such as "alice,root", so it is refused in a
		// name.
		Gui.onEdt(() -> { d.JTxtNew.setText("a,b"); return null; });
		Gui.click(d.JBtnOK);
		assertTrue(answer("HOB EA Administration", "OK").startsWith("Characters"));
		Gui.onEdt(() -> { d.JTxtNew.setText("Org2"); return null; });
		Gui.click(d.JBtnOK);
		assertEquals("Root element successfully renamed.", answer("HOB EA Administration", "OK"));
		// The tree shows the new root in lower case, while the server still finds it as "Org2".
		// Nodes below it, such as mv1 under c1, keep their place.
		assertEquals("org2", Gui.onEdt(() -> a.JTrTree.getPathForRow(0).getLastPathComponent().toString()));
		assertNotEquals("", id("", "Org2"));
		assertNotEquals("", id("c1,Org2", "mv1"));
	}
}
