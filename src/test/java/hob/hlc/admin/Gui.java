package hob.hlc.admin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import java.util.function.Supplier;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Starts the program as its main() does, in this test JVM (one JVM per test class), with a
 * settings and server data folder of its own, and finds and drives its windows.
 */
final class Gui
{
	static File home;
	static EntprAdmin admin;

	/** Starts the program on a fresh folder, answers the first-login dialog and waits for the tree. */
	static EntprAdmin start() throws Exception
	{
		home = Files.createTempDirectory("entpradmin").toFile();
		System.setProperty("hob.home", home.getPath());
		SwingUtilities.invokeLater(() -> EntprAdmin.main(new String[0]));
		click(button(window(JDlgFirstOpen.class), "OK"));
		admin = waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof JFrame && f.isShowing() && ((JFrame) f).getContentPane().getComponentCount() > 0
					&& ((JFrame) f).getContentPane().getComponent(0) instanceof EntprAdmin)
					return (EntprAdmin) ((JFrame) f).getContentPane().getComponent(0);
			return null;
		});
		waitFor(() -> admin.JTrTree != null && admin.JTrTree.getRowCount() > 0 && admin.JTrTree.isShowing() ? admin : null);
		return admin;
	}

	/** Polls until the supplier gives a non-null value (20 s at most). */
	static <T> T waitFor(Supplier<T> s) throws Exception
	{
		for (int i = 0; i < 200; i++)
		{
			T t = onEdt(s::get);
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	static <T> T onEdt(Callable<T> c) throws Exception
	{
		Object[] r = new Object[1];
		Exception[] e = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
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

	static <T extends Component> List<T> all(Container root, Class<T> c, Predicate<T> p)
	{
		List<T> l = new ArrayList<>();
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
			List<AbstractButton> l = all(root, AbstractButton.class, b -> text.equals(b.getText()) && b.isShowing());
			return l.isEmpty() ? null : l.get(0);
		});
	}

	/** The main window's menu item with that text, in any menu. */
	static JMenuItem menuItem(String text) throws Exception
	{
		return waitFor(() -> {
			List<JMenuItem> l = all(admin.JMnBar, JMenuItem.class, m -> text.equals(m.getText()));
			return l.isEmpty() ? null : l.get(0);
		});
	}

	/** Clicks later on the event thread, so that a modal dialog it opens does not block the test. */
	static void click(AbstractButton b)
	{
		SwingUtilities.invokeLater(b::doClick);
	}
}
