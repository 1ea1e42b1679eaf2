// Stand-in for the maker's hob.tools.CHM (not available): static helpers for the home folder, local files, class-path resources, bundles and help pages.
package hob.tools;

import hob.tools.logging.Log;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class CHM
{
	/** Running under Java Web Start: never in this stand-in. */
	public static boolean bJWS = false;
	/** Settings folder (no trailing separator): system property hob.home, default user.home/.entpradmin. */
	public static String m_OurHome = System.getProperty("hob.home",
		System.getProperty("user.home") + File.separator + ".entpradmin");
	/** Startup file: system property hob.startup (a full path, or a name under hob/props/ on the class path); null if unset. */
	public static String m_StartupFile = System.getProperty("hob.startup");
	/** 0 = Windows, 1 = other. */
	public static int osType = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("windows") ? 0 : 1;
	/** Set only when connected through an RD-VPN: never here. */
	public static Object vRD_VPN = null;

	static
	{
		new File(m_OurHome).mkdirs();
	}

	/** Reads len bytes (-1 = to the end) from offset off of a local file; null if it cannot be read. */
	public static byte[] getLFile(String path, int off, int len)
	{
		try
		{
			byte[] all = Files.readAllBytes(new File(path).toPath());
			int n = len < 0 ? all.length - off : Math.min(len, all.length - off);
			byte[] r = new byte[Math.max(n, 0)];
			System.arraycopy(all, off, r, 0, r.length);
			return r;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/** Writes len bytes (-1 = to the end) from offset off of data to a local file; false on failure. */
	public static boolean saveLFile(byte[] data, String path, int off, int len)
	{
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(path))
		{
			out.write(data, off, len < 0 ? data.length - off : len);
			return true;
		}
		catch (Exception e)
		{
			Log.ds_log.m_log(null, 900, "saveLFile " + path, 0, e);
			return false;
		}
	}

	private static ClassLoader loader(Class c)
	{
		ClassLoader cl = c == null ? null : c.getClassLoader();
		return cl != null ? cl : CHM.class.getClassLoader();
	}

	private static String resName(String name)
	{
		return name.startsWith("/") ? name.substring(1) : name;
	}

	/** A class-path resource (with or without a leading '/'); null if missing. */
	public static InputStream getResourceAsStream(Class c, String name) throws IOException
	{
		return loader(c).getResourceAsStream(resName(name));
	}

	/** A class-path resource read into bytes; null if missing. */
	public static byte[] getResourceAsByte(Class c, String name)
	{
		try (InputStream in = getResourceAsStream(c, name))
		{
			return in == null ? null : in.readAllBytes();
		}
		catch (IOException e)
		{
			return null;
		}
	}

	/** The bundle for the default locale, else the English one. */
	public static ResourceBundle getResourceBundle(String base)
	{
		try
		{
			return ResourceBundle.getBundle(base, Locale.getDefault(), CHM.class.getClassLoader());
		}
		catch (MissingResourceException e)
		{
			return ResourceBundle.getBundle(base, Locale.ENGLISH, CHM.class.getClassLoader());
		}
	}

	public static ResourceBundle getResourceBundle(String base, Object unused)
	{
		return getResourceBundle(base);
	}

	/** The bundle's text for key, or the key itself when missing. */
	public static String getResourceString(ResourceBundle res, String key)
	{
		try
		{
			return res.getString(key);
		}
		catch (Exception e)
		{
			return key;
		}
	}

	/** Replaces {0}, {1}, ... by the arguments. */
	public static String msgFormat(String text, String[] args)
	{
		for (int i = 0; args != null && i < args.length; i++)
			text = text.replace("{" + i + "}", String.valueOf(args[i]));
		return text;
	}

	public static String[] tokenize(String s, String delims)
	{
		ArrayList<String> l = new ArrayList<>();
		for (StringTokenizer st = new StringTokenizer(s, delims); st.hasMoreTokens();)
			l.add(st.nextToken());
		return l.toArray(new String[0]);
	}

	/** The value of the first token "key=value"; null if none. */
	public static String m_read_key_value(String key, String[] tokens)
	{
		for (String t : tokens)
		{
			if (t.startsWith(key + "="))
				return t.substring(key.length() + 1);
		}
		return null;
	}

	/** Shows the help page HELPBASE + name from the class path in the browser. */
	public static void showDoc(ResourceBundle res, String name)
	{
		String path = getResourceString(res, "HELPBASE") + name;
		URL url = CHM.class.getClassLoader().getResource(resName(path));
		if (url == null)
			Log.ds_log.m_log(null, 900, "Help page not found: " + path, 0, null);
		new hob.hlc.DefaultBrowser(url != null ? url.toString() : path);
	}

	/** Native packages cannot be downloaded by this stand-in. */
	public static int loadNative(Class c, String name, int tries) throws Exception
	{
		Log.ds_log.m_log(null, 900, "loadNative " + name + ": no download source", 0, null);
		return -1;
	}
}
