// Stand-in for the maker's hob.hlc.utilc.HlSetUtil (not available): DN lookup and the remote patch installation over one HlSet session.
package hob.hlc.utilc;

import hob.hlc.HlSet;
import hob.hlc.SrvData;
import hob.tools.PNode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.ProgressMonitor;

/**
 * Works through the server's commands: getfiles for a node's DN, cmd 100/101 on the server's file
 * area for the patch steps (upload to patches/, extract there, copy into place with backup, update
 * the release and service pack files from the patch's Patch_info.xml).
 */
public class HlSetUtil
{
	private final HlSet hs;
	private Object ea;

	public HlSetUtil(HlSet h) throws Exception
	{
		if (h == null)
			throw new Exception("7104: No connection to the server.");
		hs = h;
	}

	/** DN of the node with that ID (from its hlserver.hxml). */
	public String getDN(String id) throws Exception
	{
		Vector<?>[] v = hs.getfiles(id, new String[] {"hlserver.hxml"}, new int[] {0});
		if (v == null || v[0].size() < 3)
			throw new Exception("7006: Object not found: " + id);
		return new PNode((byte[]) v[0].get(2)).readString("dn", null);
	}

	public void setReferenceEA(Object o) throws Exception
	{
		ea = o;
	}

	/** Uploads the local zip to patches/<timestamp>.zip; returns {that path, timestamp}. */
	public String[] m_file_transfer(String local, ProgressMonitor pm) throws Exception
	{
		String ts = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		put("patches", ts + ".zip", Files.readAllBytes(Paths.get(local)), false, 0);
		if (pm != null)
			pm.setProgress(50);
		return new String[] {"patches/" + ts + ".zip", ts};
	}

	/** Extracts the uploaded zip into the folder of the same name; returns that folder. */
	public String m_extract(String remote) throws Exception
	{
		int i = remote.lastIndexOf('/');
		String folder = remote.endsWith(".zip") ? remote.substring(0, remote.length() - 4) : remote + ".d";
		put(folder, null, get(remote.substring(0, Math.max(i, 0)), remote.substring(i + 1), false), true, 0);
		return folder;
	}

	/** The actions the patch names (its Patch_info.xml must be there); [0] = message, "" if none. */
	public String[] m_actions_before_install(String folder) throws Exception
	{
		List<String> names = new ArrayList<>();
		for (String[] a : actions(folder))
			names.add(a[1]);
		return new String[] {names.isEmpty() ? "" : "Patch actions: " + String.join(", ", names)};
	}

	/** Copies the extracted files (all but Patch_info.xml and the readme) into place, then sets version and service pack; [0] = backup folder or "". */
	public String[] m_install_copy(String folder, String ts, int backup) throws Exception
	{
		Map<String, byte[]> m = SrvData.unzip(get(folder, null, true));
		m.keySet().removeIf(k -> k.equals("Patch_info.xml") || k.toLowerCase().startsWith("readme"));
		String b = "";
		if (!m.isEmpty())
			b = put("", null, SrvData.zip(m), true, backup).readString("backups", "");
		String info = new String(get(folder, "Patch_info.xml", false), StandardCharsets.UTF_8);
		String sp = tag(info, "servicepack"), ver = tag(info, "version");
		if (sp != null)
			put("www/lib", "ver87.gif", ("ServicePack=" + sp + "\n").getBytes(StandardCharsets.UTF_8), false, backup);
		if (ver != null)
		{
			String rel = new String(get("www/lib", "rel85.gif", false), StandardCharsets.UTF_8);
			put("www/lib", "rel85.gif", rel.replaceAll("(?mi)^(version=).*$", "$1" + Matcher.quoteReplacement(ver)).getBytes(StandardCharsets.UTF_8), false, backup);
		}
		return new String[] {b};
	}

	/** [0] = what is left to do: a restart when an action of the patch requires one. */
	public String[] m_actions_after_install(String folder) throws Exception
	{
		for (String[] a : actions(folder))
			if (a[0].equals("1"))
				return new String[] {"Restart the EA server to complete the installation."};
		return new String[] {""};
	}

	/** {command, name} of each Action in the folder's Patch_info.xml. */
	private List<String[]> actions(String folder) throws Exception
	{
		String info = new String(get(folder, "Patch_info.xml", false), StandardCharsets.UTF_8);
		List<String[]> l = new ArrayList<>();
		Matcher m = Pattern.compile("<Action>(.*?)</Action>", Pattern.DOTALL).matcher(info);
		while (m.find())
			l.add(new String[] {String.valueOf(tag(m.group(1), "command")), String.valueOf(tag(m.group(1), "name"))});
		return l;
	}

	private static String tag(String xml, String t)
	{
		Matcher m = Pattern.compile("<" + t + ">\\s*(.*?)\\s*</" + t + ">", Pattern.DOTALL).matcher(xml);
		return m.find() ? m.group(1) : null;
	}

	private byte[] get(String dir, String file, boolean zip) throws Exception
	{
		PNode c = new PNode();
		c.writeInt("cmd", 100, -1);
		c.writeString("dir", dir, null);
		c.writeString("file", file, null);
		c.writeBool("zip_on", zip, true);
		return new PNode(hs.hlGeneric(c, null)).readArray("content");
	}

	private PNode put(String dir, String file, byte[] content, boolean zip, int backup) throws Exception
	{
		PNode c = new PNode();
		c.writeInt("cmd", 101, -1);
		c.writeArray("content", content, null, false);
		c.writeString("dir", dir, null);
		c.writeString("file", file, null);
		c.writeBool("zip_on", zip, true);
		c.writeInt("create_backup", backup, 1);
		PNode r = new PNode(hs.hlGeneric(c, null));
		if (r.readInt("p_ret", 0) != 0)
			throw new Exception("7016: Storing " + dir + "/" + (file == null ? "" : file) + " on the server failed: " + r.readInt("p_ret", 0));
		return r;
	}
}
