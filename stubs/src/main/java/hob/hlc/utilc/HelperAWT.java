// Stand-in for the maker's hob.hlc.utilc.HelperAWT (not available): static window, string and file helpers.
package hob.hlc.utilc;

import hob.tools.PNode;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

public class HelperAWT
{
	/** Centres the window over the component (on the screen when it is null). */
	public static void centerCompToComp(Window w, Component c)
	{
		w.setLocationRelativeTo(c);
	}

	public static void centerCompToScreen(JDialog d)
	{
		d.setLocationRelativeTo(null);
	}

	/** A copy without null and empty entries; null for null. */
	public static String[] compressStringArray(String[] a)
	{
		if (a == null)
			return null;
		ArrayList<String> l = new ArrayList<>();
		for (String s : a)
		{
			if (s != null && !s.isEmpty())
				l.add(s);
		}
		return l.toArray(new String[0]);
	}

	/** Sorts a[lo..hi] (inclusive) in place, ignoring case. */
	public static void quicksort(String[] a, int lo, int hi)
	{
		if (lo < hi)
			Arrays.sort(a, lo, hi + 1, String.CASE_INSENSITIVE_ORDER);
	}

	/** Open (mode 0) or save (mode 1) file chooser titled trans[0]; the chosen path or null. */
	public static String fileDialog(Frame owner, int mode, String[] trans)
	{
		JFileChooser fc = new JFileChooser();
		if (trans != null && trans.length > 0 && trans[0] != null)
			fc.setDialogTitle(trans[0]);
		int r = mode == 1 ? fc.showSaveDialog(owner) : fc.showOpenDialog(owner);
		return r == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile().getPath() : null;
	}

	/** At least six characters, one of them upper case and one a digit. */
	public static boolean fulfilsPasswordReqirements(String pw)
	{
		return pw != null && pw.length() >= 6 && pw.chars().anyMatch(Character::isUpperCase)
			&& pw.chars().anyMatch(Character::isDigit);
	}

	/** The file parsed as a PNode; null if it is missing, unreadable or empty. */
	public static PNode getFileAsPnode(String path)
	{
		try
		{
			byte[] b = Files.readAllBytes(new File(path).toPath());
			PNode p = new PNode(b);
			return (p.getAttrCount() == 0 && p.getNodeCount() == 0) ? null : p;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/** The whole file; throws if it cannot be read. */
	public static byte[] getFileContent(String path, Object unused, boolean b1, boolean b2, int mode) throws Exception
	{
		return Files.readAllBytes(new File(path).toPath());
	}

	/** Writes len bytes from off to path; mkdirs = create missing parent folders. */
	public static void writeFile(String path, byte[] data, int off, int len, boolean mkdirs, int mode) throws Exception
	{
		File f = new File(path);
		if (mkdirs && f.getParentFile() != null)
			f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f))
		{
			out.write(data, off, len);
		}
	}

	/** Index of the first sep not escaped by esc; -1 if none. */
	public static int getFirstSeparator(String s, char sep, char esc)
	{
		for (int i = 0; i < s.length(); i++)
		{
			if (s.charAt(i) == esc)
				i++;
			else if (s.charAt(i) == sep)
				return i;
		}
		return -1;
	}

	/** Splits at each sep not escaped by esc and trims the parts; removeEsc drops the escape chars. null for null. */
	public static String[] getTokens(String s, char sep, char esc, boolean removeEsc)
	{
		if (s == null)
			return null;
		ArrayList<String> l = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == esc && i + 1 < s.length())
			{
				if (!removeEsc)
					sb.append(c);
				sb.append(s.charAt(++i));
			}
			else if (c == sep)
			{
				l.add(sb.toString().trim());
				sb.setLength(0);
			}
			else
				sb.append(c);
		}
		l.add(sb.toString().trim());
		return l.toArray(new String[0]);
	}

	/** The product's "name" (localised = "name_de" when the default language is German and it is set); null if none. */
	public static String getProjectsName(PNode product, boolean localised) throws Exception
	{
		String de = product.readString("name_de", "");
		if (localised && Locale.getDefault().getLanguage().equals("de") && !de.isEmpty())
			return de;
		return product.readString("name", null);
	}

	/** Version number as text: 330 gives "3.30" (hundreds = major, rest = minor). */
	public static String getStrVersion(int v) throws Exception
	{
		return (v / 100) + "." + String.format("%02d", v % 100);
	}

	/** A dotted IPv4 address whose 12-digit form (aaabbbcccddd) lies in [min, max]. */
	public static boolean isIPValidAndInRange(String ip, long min, long max)
	{
		String[] p = ip == null ? new String[0] : ip.trim().split("\\.", -1);
		if (p.length != 4)
			return false;
		long n = 0;
		for (String s : p)
		{
			if (!s.matches("\\d{1,3}") || Integer.parseInt(s) > 255)
				return false;
			n = n * 1000 + Integer.parseInt(s);
		}
		return n >= min && n <= max;
	}

	/** Called from componentResized: grows the dialog back to the minimum size. */
	public static void setCompToMinSize(java.awt.event.ComponentEvent ev, JDialog d, Dimension min)
	{
		Dimension s = d.getSize();
		if (s.width < min.width || s.height < min.height)
			d.setSize(Math.max(s.width, min.width), Math.max(s.height, min.height));
	}
}
