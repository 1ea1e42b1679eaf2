/*
 * The tests drive the running admin window with Swing events, then read the stored directory
 * entries to check what each dialog wrote. The methods share state in order: alice from the first
 * method is picked as a member in the second, as manager in the third, edited in the fourth and
 * reused as the duplicate name in the fifth. The group staff from the second method loses that
 * membership in the fourth. One main window is started before all methods, and after each method
 * every showing JDialog is disposed.
 */
package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.*;

import hob.hlc.HlSet;
import hob.hlc.util.JDlgBrwTree;
import hob.tools.PNode;

import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The directory jobs from the main window: adding users, groups, containers and gateway objects
 * with their properties and members, editing them, and the messages for names the program refuses.
 * The methods build on one another (one program start per class).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AddEditTest
{
	/**
	 * Static because the one start in start() must serve every method; it holds the main window
	 * whose buttons, menus, tree and list the steps use.
	 */
	static EntprAdmin a;

	@BeforeAll
	static void start() throws Exception
	{
		a = Gui.start();
	}

	/** A dialog a failed method left open would block the next ones. */
	@AfterEach
	void closeLeftDialogs() throws Exception
	{
		// Only showing JDialogs are disposed, so the main frame stays open for the next method.
		Gui.onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog)
					w.dispose();
			// The helper takes a value-returning lambda (other calls read text through it), so a
			// plain action returns null.
			return null;
		});
	}

	/** Opens the Add button's menu and picks the entry, as a mouse click does (the menu closes); returns the item dialog. */
	private static JdItem addFromButton(String kind) throws Exception
	{
		Gui.click(a.JBtnAdd);
		Gui.waitFor(() -> a.dsg_pop_add.isShowing());
		Gui.click(Gui.button(a.dsg_pop_add, kind));
		// Clearing the selection path closes the popup as a real mouse click would, so it does not
		// stay open above the item dialog.
		Gui.onEdt(() -> { MenuSelectionManager.defaultManager().clearSelectedPath(); return null; });
		return Gui.window(JdItem.class);
	}

	/** The text of all labels and text fields of a window, joined. */
	private static String texts(Window w)
	{
		StringBuilder sb = new StringBuilder();
		// Each label or text component adds its text followed by '|', so the assertion messages in
		// the last method show the box's pieces apart.
		for (javax.swing.JComponent k : Gui.all(w, javax.swing.JComponent.class, x -> x instanceof javax.swing.JLabel || x instanceof JTextComponent))
			sb.append(k instanceof javax.swing.JLabel ? ((javax.swing.JLabel) k).getText() : ((JTextComponent) k).getText()).append('|');
		return sb.toString();
	}

	/** Answers the program's two-field password prompt. */
	private static void enterPassword(String pw) throws Exception
	{
		JDialog d = Gui.dialog("Enter Password");
		// Both password fields get the same text, so the prompt's two entries match.
		Gui.onEdt(() -> { Gui.all(d, JPasswordField.class, x -> true).forEach(f -> f.setText(pw)); return null; });
		Gui.click(Gui.button(d, "OK"));
	}

	@Test
	@Order(1)
	void addUserFromTheAddButton() throws Exception
	{
		// Selecting root first makes it the parent of the new item, which the dialog title then
		// names.
		Gui.selectInTree("root");
		JdItem d = addFromButton("User");
		assertEquals("Add a User to the Organization \"root\"", d.getTitle());
		Gui.onEdt(() -> {
			d.dsg_p_properties.dsg_jt_account.setText("alice");
			// The first text area is the description, as the stored "description" checked below
			// shows.
			Gui.all(d, javax.swing.JTextArea.class, x -> true).get(0).setText("first user");
			return null;
		});
		Gui.click(Gui.button(d, "OK"));
		enterPassword("secret");

		Gui.waitFor(() -> Gui.list().contains("alice"));
		PNode h = Gui.hl("alice");
		assertEquals("alice,root", h.readString("dn", null));
		assertEquals("first user", h.readString("description", null));
		// The password is stored encrypted with the account name as second input, so the expected
		// value is built from "secret" and "alice".
		assertEquals(HlSet.m_encrypt_password("secret", "alice"), h.readString("password", null));
	}

	@Test
	@Order(2)
	void addGroupFromTheMenuWithAMemberPickedInTheBrowser() throws Exception
	{
		Gui.selectInTree("root");
		Gui.click(Gui.menuItem("Group"));
		JdItem d = Gui.window(JdItem.class);
		// Tab 1 is the page that holds the membership button.
		Gui.onEdt(() -> { d.dsg_p_properties.dsg_jt_account.setText("staff"); d.dsg_tabbed_pane.setSelectedIndex(1); return null; });
		Gui.click(Gui.button(d, "Add membership..."));
		JDlgBrwTree b = Gui.window(JDlgBrwTree.class);
		JTree t = Gui.all(b, JTree.class, x -> true).get(0);
		Gui.onEdt(() -> {
			// Rows are matched by their last path component, so only the row shown as "alice" is
			// selected.
			for (int i = 0; i < t.getRowCount(); i++)
				if (t.getPathForRow(i).getLastPathComponent().toString().equals("alice"))
					t.setSelectionRow(i);
			return null;
		});
		Gui.click(Gui.button(b, "OK"));
		// The browser must be closed before OK, so the picked member is already in the item
		// dialog.
		Gui.waitFor(() -> !b.isShowing());
		Gui.click(Gui.button(d, "OK"));

		Gui.waitFor(() -> Gui.list().contains("staff"));
		String alice = Gui.idOf("alice"), staff = Gui.idOf("staff");
		// Both sides are written: the group's "member" maps alice's ID to her dn, and alice's
		// "memberof" maps the group's ID to its dn.
		assertEquals("alice,root", Gui.hl("staff").getNode("member").readString(alice, null));
		assertEquals("staff,root", Gui.hl("alice").getNode("memberof").readString(staff, null));
	}

	@Test
	@Order(3)
	void addContainerFromThePopupAndAGatewayObjectManagedByAUser() throws Exception
	{
		Gui.selectInTree("root");
		Gui.onEdt(() -> {
			java.awt.Rectangle r = a.JTrTree.getRowBounds(0);
			// A right-button release over row 0 (root), marked as popup trigger, opens the tree's
			// popup menu.
			a.JTrTree.dispatchEvent(new MouseEvent(a.JTrTree, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), MouseEvent.BUTTON3_DOWN_MASK,
				r.x + 5, r.y + 5, 1, true, MouseEvent.BUTTON3));
			return null;
		});
		Gui.waitFor(() -> a.JPMnBtns.isShowing());
		Gui.click(a.dsg_pjmi_add_container);
		Gui.onEdt(() -> { MenuSelectionManager.defaultManager().clearSelectedPath(); return null; });
		JdItem d = Gui.window(JdItem.class);
		Gui.onEdt(() -> { d.dsg_p_properties.dsg_jt_account.setText("box"); return null; });
		Gui.click(Gui.button(d, "OK"));
		// Row 0 is expanded on every poll, since the new container shows as row 1 only once the
		// tree holds it.
		Gui.waitFor(() -> { a.JTrTree.expandRow(0); return a.JTrTree.getRowCount() > 1 && a.JTrTree.getPathForRow(1).getLastPathComponent().toString().equals("box"); });
		assertEquals("box,root", Gui.hl("box").readString("dn", null));

		Gui.selectInTree("box");
		JdItem g = addFromButton("HOB Gateway");
		Gui.onEdt(() -> { g.dsg_p_properties.dsg_jt_account.setText("gw1"); return null; });
		Gui.click(Gui.button(g, "..."));
		// "..." opens the member picker; the picked entry's dn lands in the managed-by field.
		JDlgAddMmb11 m = Gui.window(JDlgAddMmb11.class);
		Gui.selectInList(m.JLstNodeContent, "alice");
		Gui.click(m.JBtnSel);
		Gui.waitFor(() -> !m.isShowing());
		assertEquals("alice,root", Gui.onEdt(() -> g.dsg_p_properties.dsg_jt_managedby.getText()));
		Gui.click(Gui.button(g, "OK"));

		Gui.waitFor(() -> Gui.list().contains("gw1"));
		// The gateway was added under box, so its dn is "gw1,box,root".
		assertEquals("gw1,box,root", Gui.hl("gw1").readString("dn", null));
		assertEquals("alice,root", Gui.hl("gw1").readString("managedby", null));
	}

	@Test
	@Order(4)
	void editUserPropertiesAndDropItsMembership() throws Exception
	{
		Gui.selectInTree("root");
		Gui.selectInList(a.JLstNodeContent, "alice");
		Gui.click(a.JBtnEdit);
		JdItem d = Gui.window(JdItem.class);
		// The edit title shows the item's ID, then "=", then its dn.
		assertEquals("Edit User: " + Gui.idOf("alice") + "=alice,root", d.getTitle());
		JTextComponent desc = Gui.all(d, javax.swing.JTextArea.class, x -> true).get(0);
		assertEquals("first user", Gui.onEdt(desc::getText));
		javax.swing.JTable mt = Gui.all(d, javax.swing.JTable.class, x -> true).get(0);
		Gui.onEdt(() -> {
			desc.setText("changed");
			d.dsg_tabbed_pane.setSelectedIndex(1);
			mt.setRowSelectionInterval(0, 0);
			return null;
		});
		// Row 0 is the staff membership added in the second method.
		assertEquals("staff,root", Gui.onEdt(() -> mt.getValueAt(0, 0)));
		Gui.click(Gui.button(d, "Delete membership"));
		Gui.waitFor(() -> mt.getRowCount() == 0);
		// a cancelled password prompt keeps the dialog open and sets no password
		Gui.onEdt(() -> { d.dsg_p_properties.dsg_ck_set_pw.setSelected(true); return null; });
		Gui.click(Gui.button(d, "OK"));
		JDialog pw = Gui.dialog("Enter Password");
		Gui.click(Gui.button(pw, "Cancel"));
		// After Cancel the item dialog stays open, so OK can be pressed again with the checkbox
		// cleared.
		Gui.waitFor(() -> !pw.isShowing() && d.isShowing());
		Gui.onEdt(() -> { d.dsg_p_properties.dsg_ck_set_pw.setSelected(false); return null; });
		Gui.click(Gui.button(d, "OK"));

		Gui.waitFor(() -> "changed".equals(Gui.hl("alice").readString("description", null)));
		// Dropping the only membership removes the whole "memberof" child, and the group's entry
		// for alice goes too.
		assertNull(Gui.hl("alice").getExistingChild("memberof"));
		assertNull(Gui.hl("staff").getNode("member").readString(Gui.idOf("alice"), null));
		// the password was not touched: it stays as it was stored
		assertEquals(HlSet.m_encrypt_password("secret", "alice"), Gui.hl("alice").readString("password", null));
	}

	@Test
	@Order(5)
	void emptyAndDuplicateNamesAreShownAsMessages() throws Exception
	{
		Gui.selectInTree("root");
		JdItem d = addFromButton("User");
		// OK with an empty account name is refused before any server call.
		Gui.click(Gui.button(d, "OK"));
		JDialog msg = Gui.dialog("HOB Administration");
		assertTrue(texts(msg).contains("must not be empty"), texts(msg));
		Gui.click(Gui.button(msg, "OK"));
		Gui.waitFor(() -> !msg.isShowing() && d.isShowing());

		// "ALICE" differs from the stored alice only in case; clearing the password checkbox keeps
		// the password prompt from coming first.
		Gui.onEdt(() -> { d.dsg_p_properties.dsg_jt_account.setText("ALICE"); d.dsg_p_properties.dsg_ck_set_pw.setSelected(false); return null; });
		Gui.click(Gui.button(d, "OK"));
		JDialog dup = Gui.dialog("HOB EA Administration");
		assertTrue(texts(dup).contains("\"ALICE\" already exists"), texts(dup));
		Gui.click(Gui.button(dup, "OK"));
		// Exactly one name equal to alice ignoring case shows that nothing was added.
		assertEquals(1, Gui.onEdt(Gui::list).stream().filter(n -> n.equalsIgnoreCase("alice")).count());
	}
}
