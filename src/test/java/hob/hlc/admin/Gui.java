package hob.hlc.admin;

import hob.tools.PNode;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import java.util.function.Supplier;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Starts the program as its main() does, in this test JVM (one JVM per test class), with a
 * settings and server data folder of its own, and finds and drives its windows.
 */
final class Gui
{
	/**
	 * Folder of the latest start; replaced on every start, and srvData, idOf and the import and
	 * patch helpers all read or write under it.
	 */
	static File home;
	/**
	 * Set only by mainWindow; menuItem, selectInTree and list use it and fail with a
	 * NullPointerException before it is set.
	 */
	static EntprAdmin admin;

	/** Work on the new folder before the program starts (home and hob.home are set by then). */
	interface Prepare
	{
		void run() throws Exception;
	}

	/** Starts the program on a fresh folder, answers the first-login dialog and waits for the tree. */
	static EntprAdmin start() throws Exception
	{
		return start((PNode) null);
	}

	/** As start(), with the startup file written from startup (if not null). */
	static EntprAdmin start(PNode startup) throws Exception
	{
		start(startup, null);
		// The first-login dialog is modal, so click queues the press and this thread goes on to
		// wait for the main window.
		click(button(window(JDlgFirstOpen.class), "OK"));
		return mainWindow();
	}

	/** Starts the program as its main() does on a fresh folder that prepare fills, with the startup file from startup (each if not null); answers no dialog. */
	static void start(PNode startup, Prepare prepare) throws Exception
	{
		if (startup != null)
		{
			File st = File.createTempFile("startup", ".hxml");
			Files.write(st.toPath(), startup.toByteArray());
			// Never cleared: a later start with a null startup keeps the file of an earlier one in
			// this JVM.
			System.setProperty("hob.startup", st.getPath());
		}
		home = Files.createTempDirectory("entpradmin").toFile();
		// Set before prepare and before main runs, so both see the new folder.
		System.setProperty("hob.home", home.getPath());
		if (prepare != null)
			prepare.run();
		// Only queued on the event thread; the program starts after this returns, so every window
		// has to be waited for.
		SwingUtilities.invokeLater(() -> EntprAdmin.main(new String[0]));
	}

	/** Waits for the main window and the rows of its tree; sets and gives admin. */
	static EntprAdmin mainWindow() throws Exception
	{
		// The main window is the showing JFrame whose content pane holds an EntprAdmin as first
		// component.
		admin = waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof JFrame && f.isShowing() && ((JFrame) f).getContentPane().getComponentCount() > 0
					&& ((JFrame) f).getContentPane().getComponent(0) instanceof EntprAdmin)
					return (EntprAdmin) ((JFrame) f).getContentPane().getComponent(0);
			return null;
		});
		// The tree may exist before it has rows or is shown; null keeps waitFor polling until both
		// hold.
		waitFor(() -> admin.JTrTree != null && admin.JTrTree.getRowCount() > 0 && admin.JTrTree.isShowing() ? admin : null);
		return admin;
	}

	/** Answers the logon dialog with the user and the password; waits until it has closed. */
	static void logon(String user, String pw) throws Exception
	{
		JDialog d = dialog("Logon");
		onEdt(() -> {
			// JPasswordField extends JTextField, so the filter leaves out the password field and
			// the first match is the user field.
			all(d, JTextField.class, t -> !(t instanceof JPasswordField)).get(0).setText(user);
			all(d, JPasswordField.class, t -> true).get(0).setText(pw);
			return null;
		});
		click(button(d, "OK"));
		// waitFor takes Boolean results too: false means not yet.
		waitFor(() -> !d.isShowing());
	}

	/** Polls until the supplier gives a non-null value (20 s at most). */
	static <T> T waitFor(Supplier<T> s) throws Exception
	{
		// 200 polls of 100 ms: about 20 s, plus the time each check takes on the event thread.
		for (int i = 0; i < 200; i++)
		{
			T t = onEdt(s::get);
			// Boolean.FALSE counts like null, so a condition lambda can be polled; it then returns
			// Boolean.TRUE.
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	/**
	 * Runs the callable on the event thread, waits, and rethrows its Exception on the calling
	 * thread. Never call it from the event thread, where invokeAndWait throws.
	 */
	static <T> T onEdt(Callable<T> c) throws Exception
	{
		// One-element arrays carry the result and the exception out of the lambda, which cannot
		// assign locals.
		Object[] r = new Object[1];
		Exception[] e = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			// Only Exceptions are kept; an Error from the callable comes out of invokeAndWait
			// wrapped in an InvocationTargetException.
			try { r[0] = c.call(); } catch (Exception x) { e[0] = x; }
		});
		if (e[0] != null)
			throw e[0];
		@SuppressWarnings("unchecked") T t = (T) r[0];
		return t;
	}

	/** The showing dialog whose title contains the text. */
	static JDialog dialog(String title) throws Exception
	{
		return waitFor(() -> {
			// Title match is by contains, and the first matching window in Window.getWindows order
			// wins.
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getTitle() != null && ((JDialog) w).getTitle().contains(title))
					return (JDialog) w;
			return null;
		});
	}

	/** The showing window of that class. */
	static <T extends Window> T window(Class<T> c) throws Exception
	{
		return waitFor(() -> {
			for (Window w : Window.getWindows())
				if (c.isInstance(w) && w.isShowing())
					return c.cast(w);
			return null;
		});
	}

	/**
	 * Depth-first search below root, in component order; root itself is never tested.
	 */
	static <T extends Component> List<T> all(Container root, Class<T> c, Predicate<T> p)
	{
		List<T> l = new ArrayList<>();
		// A JMenu keeps its items in its popup menu, which getComponents does not return, so
		// getMenuComponents is used.
		for (Component k : root instanceof javax.swing.JMenu ? ((javax.swing.JMenu) root).getMenuComponents() : root.getComponents())
		{
			if (c.isInstance(k) && p.test(c.cast(k)))
				l.add(c.cast(k));
			if (k instanceof Container)
				l.addAll(all((Container) k, c, p));
		}
		return l;
	}

	static AbstractButton button(Container root, String text) throws Exception
	{
		return waitFor(() -> {
			// Only showing buttons with exactly that text count; a hidden button of the same text
			// is skipped.
			List<AbstractButton> l = all(root, AbstractButton.class, b -> text.equals(b.getText()) && b.isShowing());
			return l.isEmpty() ? null : l.get(0);
		});
	}

	/** The main window's menu item with that text, in any menu. */
	static JMenuItem menuItem(String text) throws Exception
	{
		return waitFor(() -> {
			// No isShowing check here: menu items are found while their menus are closed.
			List<JMenuItem> l = all(admin.JMnBar, JMenuItem.class, m -> text.equals(m.getText()));
			return l.isEmpty() ? null : l.get(0);
		});
	}

	/** Clicks later on the event thread, so that a modal dialog it opens does not block the test. */
	static void click(AbstractButton b)
	{
		// Returns before the action has run; the caller must wait for its effect.
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Selects the main window's tree row with that name and gives the tree the focus, as a click on it does. */
	static void selectInTree(String name) throws Exception
	{
		waitFor(() -> {
			for (int i = 0; i < admin.JTrTree.getRowCount(); i++)
				if (admin.JTrTree.getPathForRow(i).getLastPathComponent().toString().equals(name))
				{
					// Selects only when needed, so repeated polls do not set the selection again.
					if (!admin.JTrTree.isRowSelected(i))
						admin.JTrTree.setSelectionRow(i);
					if (admin.JTrTree.isFocusOwner())
						return true;
					// Focus arrives later, so this poll reports false and a later one sees the
					// focus owner.
					admin.JTrTree.requestFocus();
					return false;
				}
			return false;
		});
	}

	/** The names a list of the program (lstMoPA) shows (call on the event thread). */
	static List<String> names(JList<?> jl)
	{
		List<String> l = new ArrayList<>();
		// The list's model must be a lstMoPA, or this cast throws ClassCastException.
		lstMoPA m = (lstMoPA) jl.getModel();
		for (int i = 0; i < m.getSize(); i++)
			l.add(m.getName(m.getElementAt(i)));
		return l;
	}

	/** The names the main window's list on the right shows (call on the event thread). */
	static List<String> list()
	{
		return names(admin.JLstNodeContent);
	}

	/** Selects the entry of a list of the program (main window or JDlgAddMmb11) with that name, after giving the list the focus. */
	static void selectInList(JList<?> jl, String name) throws Exception
	{
		onEdt(() -> { jl.requestFocus(); return null; });
		// The name is looked up by index, so the list must hold it and have the focus before
		// selecting.
		waitFor(() -> jl.isFocusOwner() && names(jl).contains(name));
		// indexOf takes the first row with that name; names are unique in these tests.
		onEdt(() -> { jl.setSelectedIndex(names(jl).indexOf(name)); return null; });
	}

	/** Chooses the files in the showing file chooser. */
	static void choose(File... f) throws Exception
	{
		JFileChooser fc = waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && !all(w, JFileChooser.class, x -> true).isEmpty())
					return all(w, JFileChooser.class, x -> true).get(0);
			return null;
		});
		// approveSelection acts as the chooser's approve button does, closing it with these files.
		onEdt(() -> { fc.setSelectedFiles(f); fc.approveSelection(); return null; });
	}

	/** A file of the server stand-in's data folder. */
	static PNode srvData(String path)
	{
		try
		{
			return new PNode(Files.readAllBytes(new File(home, "srvdata/" + path).toPath()));
		}
		catch (IOException e)
		{
			// Unchecked, so srvData can be used inside lambdas and assertions.
			throw new UncheckedIOException(e);
		}
	}

	/** The ID the server stand-in gave the node with that name (names are unique in these tests). */
	static String idOf(String name)
	{
		// The "nodes" child of tree.hxml has one child per node, named by its ID, with the node's
		// "name" attribute.
		PNode t = srvData("tree.hxml").getNode("nodes");
		for (Enumeration<?> e = t.enumNodes(); e.hasMoreElements();)
		{
			String id = (String) e.nextElement();
			if (name.equals(t.getNode(id).readString("name", null)))
				return id;
		}
		// With no matching name, hl builds "nodes/null/..." and srvData throws
		// UncheckedIOException.
		return null;
	}

	/** The node's hlserver.hxml as the server stand-in holds it. */
	static PNode hl(String name)
	{
		return srvData("nodes/" + idOf(name) + "/hlserver.hxml");
	}
}
