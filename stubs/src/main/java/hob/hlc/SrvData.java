// Stand-in helper for the maker's directory server (not available): the data folder the in-process server stand-in (HlSet, HlSetsvc, MonClient, HlSetUtil) works on.
package hob.hlc;

import hob.tools.CHM;
import hob.tools.PNode;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.zip.*;

/**
 * One server's data, kept in a folder: {@code tree.hxml} (the node tree: child "nodes" with one
 * child per ID holding "name" and "parent", attribute "next" for the next ID number, child
 * "logonforms"), {@code nodes/<ID>/} (each node's files, e.g. hlserver.hxml), {@code config.hxml}
 * (server configuration), {@code monitor.hxml}, {@code files/} (the file area of cmd 100/101) and
 * {@code server.log} (TAB-separated log lines under a header line). IDs start with the type letter.
 */
public class SrvData
{
	/** Header line of server.log; the lines below it hold these columns. */
	public static final String LOG_HEADER = "Time\tSeverity\tUser\tAction\tObject\tID";
	/** Default administrator and the password the first-login dialog (JDlgFirstOpen) tells the user. */
	static final String ADMIN = "administrator", ADMIN_PW = "adminpw";
	/** The same password in the program's own stored form, as EntprAdmin writes it into 0user.hxml (kept as is, never decoded). */
	static final String ADMIN_PW_STORED = "9n98DkI/ghgGf6yWRua=";
	/** Keys of hlserver.hxml that belong to the node itself, not to its product settings (cmd 10). */
	static final String[] OWN_STR = {"dn", "description", "password", "adminfor", "managedby", "uid"}, OWN_BOOL = {"issuperadmin", "asadmin", "ssl_authen"}, OWN_NODES = {"member", "memberof"};

	/** Set by MonClient.stopEAServer: the server serves and accepts nothing until the program starts again. */
	static boolean bStopped;
	static final long START = System.currentTimeMillis();
	private static final Map<String, SrvData> OPEN = new HashMap<>();

	/** A node of the tree. */
	static class Nd
	{
		String id, name;
		Nd up;
		List<Nd> kids = new ArrayList<>();
		char type() { return id.charAt(0); }
	}

	final File dir;
	Nd root;
	final Map<String, Nd> ids = new LinkedHashMap<>();
	int next;
	PNode forms, monitor;
	/** Open HlSet sessions, and MonClient listeners that get new log lines ("hot" log), each with the "id" of its log. */
	final List<HlSet> sessions = new ArrayList<>();
	final Map<ReceivingDataListener, String> hot = new LinkedHashMap<>();
	int maxSessions;

	private SrvData(File dir)
	{
		this.dir = dir;
	}

	/** The server whose data folder the startup node names ("basepath"), else system property hob.srvdata, else {@code <home>/srvdata}. */
	public static synchronized SrvData get(PNode startup) throws Exception
	{
		String p = startup == null ? null : startup.readString("basepath", null);
		if (p == null || p.length() == 0 || p.equals(".") || p.endsWith("portal.db"))
			p = System.getProperty("hob.srvdata");
		if (p == null)
			p = new File(CHM.m_OurHome, "srvdata").getPath();
		File f = new File(p).getCanonicalFile();
		SrvData s = OPEN.get(f.getPath());
		if (s == null)
		{
			s = new SrvData(f);
			s.load();
			OPEN.put(f.getPath(), s);
		}
		return s;
	}

	/** The open server whose monitor id is aid (the one that answered cmd 93), else the first open one. */
	static synchronized SrvData byAid(String aid)
	{
		for (SrvData s : OPEN.values())
			if (aid != null && aid.equals(s.monitor.readString("aid", null)))
				return s;
		return OPEN.isEmpty() ? null : OPEN.values().iterator().next();
	}

	/** The server an HlSet is connected to; throws 7104 when it is closed or the server was stopped. */
	static SrvData of(HlSet h) throws Exception
	{
		if (h == null || h.srv == null || h.bClosed || bStopped)
			throw new Exception("7104: The connection to the server is lost.");
		return h.srv;
	}

	// ---------------------------------------------------------------- load / create / save

	/** (Re)reads the tree and the configuration from the folder; creates the first-use data if there is none. */
	synchronized void load() throws Exception
	{
		File ft = new File(dir, "tree.hxml");
		if (!ft.exists())
		{
			create();
			return;
		}
		PNode t = new PNode(Files.readAllBytes(ft.toPath()));
		next = t.readInt("next", 1);
		forms = t.getNode("logonforms");
		ids.clear();
		root = null;
		PNode ns = t.getNode("nodes");
		for (Enumeration<?> e = ns.enumNodes(); e.hasMoreElements();)
		{
			Nd n = new Nd();
			n.id = (String) e.nextElement();
			n.name = ns.getNode(n.id).readString("name", n.id);
			ids.put(n.id, n);
		}
		for (Nd n : ids.values())
		{
			n.up = ids.get(ns.getNode(n.id).readString("parent", ""));
			if (n.up == null)
				root = n;
			else
				n.up.kids.add(n);
		}
		monitor = readPn(new File(dir, "monitor.hxml"));
	}

	/** First use: one root organisation, one super administrator, the configuration, the monitor info and the file area. */
	private void create() throws Exception
	{
		dir.mkdirs();
		next = 1;
		ids.clear();
		forms = new PNode("logonforms", null);
		root = newNd('o', "root", null);
		PNode h = new PNode("hlserver", null);
		h.writeString("dn", root.name, null);
		h.writeString("description", "Root organisation", null);
		putHl(root.id, h);
		Nd a = newNd('u', ADMIN, root);
		String pw = AUrps1(ADMIN_PW, ADMIN);
		h = new PNode("hlserver", null);
		h.writeString("dn", dn(a), null);
		h.writeString("description", "Super administrator", null);
		h.writeString("password", pw, null);
		h.writeBool("issuperadmin", true, false);
		h.writeBool("asadmin", true, false);
		putHl(a.id, h);
		// The program's stored form of the default password logs on as long as that password is unchanged.
		PNode f = forms.getNode("0");
		f.writeString("stored", ADMIN_PW_STORED, null);
		f.writeString("id", a.id, null);
		f.writeString("password", pw, null);
		PNode config = new PNode("config", null);
		config.writeInt("psversion", 1, 0);
		int[] iv = {13270, 13271, 300, 389, 2, 636, 0, 900};
		String[] ik = {"port", "sslport", "timeout", "ldapport", "srvtype", "ldap_create_port", "metstatus", "metintervall"};
		for (int i = 0; i < ik.length; i++)
			config.writeInt(ik[i], iv[i], -1);
		String[][] sk = {{"ldapkeyuser", "person"}, {"ldapkeygroup", "groupofuniquenames"}, {"ldapkeymembership", "uniquemember"},
			{"ldap_create_in", "cn=users"}, {"mucastgrp", "228.72.79.66"}, {"ldaproot", ""}, {"hostip1", "localhost"}};
		for (String[] kv : sk)
			config.writeString(kv[0], kv[1], null);
		config.writeBool("secure", false, true);
		config.writeBool("nonsecure", true, false);
		config.writeBool("ldap", false, true);
		config.writeBool("ldapinsertoc", true, false);
		writePn(new File(dir, "config.hxml"), config);
		monitor = new PNode("monitor", null);
		monitor.writeString("aid", UUID.randomUUID().toString(), null);
		monitor.writeInt("own_port", 13272, -1);
		monitor.writeInt("sslport", 13273, -1);
		writePn(new File(dir, "monitor.hxml"), monitor);
		putFile("www/lib", "rel85.gif", "id=1\nname=Directory server\nversion=2.3.0\n".getBytes(StandardCharsets.UTF_8));
		// Service packs count from 1 (the patch check takes 0 for "not set"); rel87.gif holds the licence key, none here.
		putFile("www/lib", "ver87.gif", "ServicePack=1\n".getBytes(StandardCharsets.UTF_8));
		putFile("www/lib", "rel87.gif", "key=\n".getBytes(StandardCharsets.UTF_8));
		PNode w = new PNode("WspAssistStartup", null);
		w.writeString("user", dn(a), null);
		w.writeString("password", AUrps1(ADMIN_PW, dn(a)), null);
		putFile("easerver", "WspAssistStartup.xml", w.toByteArray());
		area("sslsettings", null).mkdirs();
		area("www/lib/sslpublic", null).mkdirs();
		Files.write(new File(dir, "server.log").toPath(), (LOG_HEADER + "\n").getBytes(StandardCharsets.UTF_8));
		saveTree();
		log(null, 2, "create server data", root);
	}

	Nd newNd(char type, String name, Nd up)
	{
		Nd n = new Nd();
		n.id = type + String.format("%04d", next++);
		n.name = name;
		n.up = up;
		if (up == null)
			root = n;
		else
			up.kids.add(n);
		ids.put(n.id, n);
		return n;
	}

	void saveTree() throws IOException
	{
		PNode t = new PNode("tree", null);
		t.writeInt("next", next, -1);
		for (Nd n : ids.values())
		{
			PNode c = t.getNode("nodes").getNode(n.id);
			c.writeString("name", n.name, null);
			c.writeString("parent", n.up == null ? "" : n.up.id, null);
		}
		forms.setName("logonforms");
		t.addNode(forms);
		writePn(new File(dir, "tree.hxml"), t);
	}

	/** The configuration as stored (cmd 92 stores it, reload takes it on). */
	PNode storedConfig() throws IOException
	{
		return readPn(new File(dir, "config.hxml"));
	}

	static PNode readPn(File f) throws IOException
	{
		return f.exists() ? new PNode(Files.readAllBytes(f.toPath())) : new PNode();
	}

	static void writePn(File f, PNode p) throws IOException
	{
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), p.toByteArray());
	}

	// ---------------------------------------------------------------- tree

	String dn(Nd n)
	{
		return n.up == null ? n.name : n.name + "," + dn(n.up);
	}

	Nd byDn(String d)
	{
		if (d == null)
			return null;
		for (Nd n : ids.values())
			if (dn(n).equalsIgnoreCase(d.trim()))
				return n;
		return null;
	}

	/** The ID as the client gives it (full, or without its type letter). */
	Nd byId(String id)
	{
		if (id == null || id.length() == 0)
			return null;
		Nd n = ids.get(id);
		return n != null || id.length() < 2 ? n : ids.get(id.substring(1));
	}

	static Nd child(Nd p, String name)
	{
		if (p != null && name != null)
			for (Nd k : p.kids)
				if (k.name.equalsIgnoreCase(name.trim()))
					return k;
		return null;
	}

	/** The node name in context ctx ("" = the root level). */
	Nd find(String ctx, String name)
	{
		if (ctx == null || ctx.length() == 0)
			return root.name.equalsIgnoreCase(name) ? root : null;
		return child(byDn(ctx), name);
	}

	Nd need(Nd n, String what) throws Exception
	{
		if (n == null)
			throw new Exception("7006: Object not found: " + what);
		return n;
	}

	void subtree(Nd n, List<Nd> out)
	{
		out.add(n);
		for (Nd k : n.kids)
			subtree(k, out);
	}

	boolean isUnder(Nd n, Nd anc)
	{
		for (; n != null; n = n.up)
			if (n == anc)
				return true;
		return false;
	}

	/** After a move or rename: each node's "dn", and every stored DN that named the old place (member lists, adminfor, managedby). */
	void renamed(Nd n, String oldDn) throws Exception
	{
		String nd = dn(n);
		List<Nd> l = new ArrayList<>();
		subtree(n, l);
		for (Nd x : ids.values())
		{
			PNode h = hl(x.id), h0 = (PNode) h.clone();
			if (l.contains(x))
				h.writeString("dn", dn(x), null);
			for (String k : new String[] {"adminfor", "managedby"})
				h.writeString(k, move(h.readString(k, null), oldDn, nd), null);
			for (String c : OWN_NODES)
			{
				PNode m = h.getExistingChild(c);
				for (Enumeration<?> e = m == null ? Collections.emptyEnumeration() : m.enumAttrs(); e.hasMoreElements();)
				{
					String k = (String) e.nextElement();
					m.writeString(k, move(m.readString(k, null), oldDn, nd), null);
				}
			}
			if (!h.m_is_equal(h0))
				putHl(x.id, h);
		}
		saveTree();
	}

	static String move(String v, String oldDn, String newDn)
	{
		if (v == null)
			return null;
		if (v.equalsIgnoreCase(oldDn))
			return newDn;
		String t = "," + oldDn;
		return v.length() > t.length() && v.toLowerCase().endsWith(t.toLowerCase()) ? v.substring(0, v.length() - t.length()) + "," + newDn : v;
	}

	// ---------------------------------------------------------------- per-node files and the file area

	File nodeFile(String id, String fname) throws Exception
	{
		if (fname.contains(".."))
			throw new Exception("7011: Invalid file name: " + fname);
		return new File(new File(new File(dir, "nodes"), id), fname);
	}

	PNode hl(String id) throws Exception
	{
		File f = nodeFile(id, "hlserver.hxml");
		return f.exists() ? new PNode(Files.readAllBytes(f.toPath())) : new PNode("hlserver", null);
	}

	void putHl(String id, PNode p) throws Exception
	{
		writePn(nodeFile(id, "hlserver.hxml"), p);
	}

	/** A file (or, f == null, the directory) of the file area; "\" and "/" both separate. */
	File area(String d, String f) throws Exception
	{
		String p = ((d == null ? "" : d) + "/" + (f == null ? "" : f)).replace('\\', '/');
		if (p.contains(".."))
			throw new Exception("7011: Invalid path: " + p);
		return new File(new File(dir, "files"), p);
	}

	void putFile(String d, String f, byte[] b) throws Exception
	{
		File t = area(d, f);
		t.getParentFile().mkdirs();
		Files.write(t.toPath(), b);
	}

	/** A zip of the file, or of all files below the folder (names relative to it). */
	static byte[] zip(File base) throws IOException
	{
		Map<String, byte[]> m = new LinkedHashMap<>();
		for (File f : base.isFile() ? Collections.singletonList(base) : list(base))
			m.put(base.isFile() ? f.getName() : base.toPath().relativize(f.toPath()).toString().replace('\\', '/'), Files.readAllBytes(f.toPath()));
		return zip(m);
	}

	/** All files below a folder. */
	static List<File> list(File d)
	{
		List<File> l = new ArrayList<>();
		File[] fs = d.listFiles();
		if (fs != null)
			for (File f : fs)
				if (f.isDirectory())
					l.addAll(list(f));
				else
					l.add(f);
		return l;
	}

	/** A zip of the entries (name to content). */
	public static byte[] zip(Map<String, byte[]> m) throws IOException
	{
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(bo))
		{
			for (Map.Entry<String, byte[]> e : m.entrySet())
			{
				z.putNextEntry(new ZipEntry(e.getKey()));
				z.write(e.getValue());
				z.closeEntry();
			}
		}
		return bo.toByteArray();
	}

	/** Entries of a zip: name to content. */
	public static Map<String, byte[]> unzip(byte[] b) throws Exception
	{
		Map<String, byte[]> m = new LinkedHashMap<>();
		for (hob.hlc.util.FileHOB f : hob.hlc.util.Zip.m_unzip_from_array(b))
			m.put(f.getName(), f.getContent());
		return m;
	}

	/** Copies t to the backup folder of stamp (keeping its place in the file area); returns that folder. */
	String backup(File t, String stamp) throws Exception
	{
		String b = "backup/" + stamp;
		File fa = new File(dir, "files");
		File c = new File(area(b, null), fa.toPath().relativize(t.toPath()).toString());
		c.getParentFile().mkdirs();
		Files.copy(t.toPath(), c.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		return b;
	}

	static String now()
	{
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	// ---------------------------------------------------------------- passwords, logon, log

	/**
	 * Stored password form: the UTF-8 bytes of the password mixed with the SHA-256 of the salt,
	 * in Base64; the same for the same input, and AUrps2 turns it back for the settings that need
	 * the clear text (shared secrets, LDAP bind). It begins with PW_MARK, and a stored form given
	 * again stays as it is: the program hands an unchanged password back in its stored form
	 * (EntprAdmin.m_save_to_portaldb after a user's properties were edited).
	 */
	static String AUrps1(String pw, String salt)
	{
		if (pw.startsWith(PW_MARK) && AUrps2(pw, salt) != null)
			return pw;
		return PW_MARK + Base64.getEncoder().encodeToString(mix(pw.getBytes(StandardCharsets.UTF_8), salt));
	}

	static final String PW_MARK = "~";

	/** The clear text of an AUrps1 form, or null when it is none. */
	static String AUrps2(String stored, String salt)
	{
		try
		{
			return new String(mix(Base64.getDecoder().decode(stored.startsWith(PW_MARK) ? stored.substring(1) : stored), salt), StandardCharsets.UTF_8);
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}

	private static byte[] mix(byte[] data, String salt)
	{
		try
		{
			byte[] key = java.security.MessageDigest.getInstance("SHA-256").digest(salt.getBytes(StandardCharsets.UTF_8));
			byte[] out = new byte[data.length];
			for (int i = 0; i < data.length; i++)
				out[i] = (byte) (data[i] ^ key[i % key.length]);
			return out;
		}
		catch (java.security.NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The user node that logs on with user (name or DN) and password; pw is the clear text, or with
	 * bStored the program's stored form (accepted when it equals the node's password, or is a stored
	 * form recorded for the node's current password). null if none.
	 */
	synchronized Nd logon(String user, String pw, boolean bStored) throws Exception
	{
		if (user == null || pw == null)
			return null;
		for (Nd n : ids.values())
		{
			if (n.type() != 'u' || !(n.name.equalsIgnoreCase(user.trim()) || dn(n).equalsIgnoreCase(user.trim())))
				continue;
			String p = hl(n.id).readString("password", "");
			if (!bStored && p.equals(AUrps1(pw, n.name)))
				return n;
			if (bStored && p.length() > 0 && p.equals(pw))
				return n;
			for (Enumeration<?> e = forms.enumNodes(); bStored && e.hasMoreElements();)
			{
				PNode f = forms.getNode((String) e.nextElement());
				if (pw.equals(f.readString("stored", null)) && n.id.equals(f.readString("id", null)) && p.equals(f.readString("password", null)))
					return n;
			}
		}
		return null;
	}

	/** Appends a log line (severity 0 error, 1 warning, 2 message, 3 info) and hands it to the "hot" listeners. */
	synchronized void log(String user, int sev, String action, Nd n)
	{
		String l = now() + "\t" + sev + "\t" + (user == null ? "server" : user) + "\t" + action.replace('\t', ' ').replace('\n', ' ')
			+ "\t" + (n == null ? "" : dn(n)) + "\t" + (n == null ? "" : n.id) + "\n";
		byte[] b = l.getBytes(StandardCharsets.UTF_8);
		try (FileOutputStream o = new FileOutputStream(new File(dir, "server.log"), true))
		{
			o.write(b);
		}
		catch (IOException e)
		{
			hob.tools.logging.Log.ds_log.m_log(null, 1000, "server log not written", 7020, e);
		}
		// a block of log data holds no line end after its last line
		for (Map.Entry<ReceivingDataListener, String> e : new ArrayList<>(hot.entrySet()))
			if (about(e.getValue(), n == null ? "" : n.id))
				e.getKey().hotLogFile(Arrays.copyOf(b, b.length - 1), false);
	}

	/** Whether a log line about the node lineId belongs to the log of id (null or "PS" = the server's whole log). */
	boolean about(String id, String lineId)
	{
		Nd n = id == null || id.equals("PS") ? null : byId(id);
		return n == null || n.id.equals(lineId);
	}

	/** The log lines (without the header) whose time lies in [start, end] ("0" = open) and, when id is given, that concern that node. */
	synchronized List<String> logLines(String start, String end, String id) throws IOException
	{
		List<String> r = new ArrayList<>();
		File f = new File(dir, "server.log");
		if (!f.exists())
			return r;
		List<String> all = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
		for (int i = 1; i < all.size(); i++)
		{
			String[] c = all.get(i).split("\t", -1);
			if (c.length < 6 || (start != null && !start.equals("0") && c[0].compareTo(start) < 0)
				|| (end != null && !end.equals("0") && c[0].compareTo(end) > 0)
				|| !about(id, c[5]))
				continue;
			r.add(all.get(i));
		}
		return r;
	}

	// ---------------------------------------------------------------- for MonClient

	/** The server a monitor connection (MonClient.connect) reaches: the one with that "aid", else the data folder of the node. */
	public static SrvData forMonitor(PNode pn) throws Exception
	{
		if (bStopped)
			throw new Exception("Connection refused: the server has been stopped.");
		SrvData s = pn == null ? null : byAid(pn.readString("aid", null));
		return s != null ? s : get(pn);
	}

	/** The log lines of the period req ("start", "end" = yyyyMMddHHmmss or "0", optional "id"), separated by LF; "withheader" = header line first. */
	public synchronized byte[] logData(PNode req) throws IOException
	{
		StringBuilder b = new StringBuilder(req.readBool("withheader", false) ? LOG_HEADER + "\n" : "");
		for (String l : logLines(req.readString("start", "0"), req.readString("end", "0"), req.readString("id", null)))
			b.append(l).append('\n');
		// no line end after the last line: the viewer would keep it in the last cell
		return b.substring(0, Math.max(b.length() - 1, 0)).getBytes(StandardCharsets.UTF_8);
	}

	/** New log lines of the log that req asks for ("id") go to l; req null: no longer. */
	public synchronized void hot(ReceivingDataListener l, PNode req)
	{
		hot.remove(l);
		if (req != null)
			hot.put(l, req.readString("id", "PS"));
	}

	/**
	 * What the server counted, as TAB-separated lines under a header line: kind 0 = now (sessions,
	 * users, administrators, objects), 1 = logons and distinct users per day between req "from" and
	 * "to" (yyyy-MM-dd), 2 = licences (none bought: this server accepts none) against their use.
	 */
	public synchronized String metering(int kind, PNode req) throws Exception
	{
		if (kind == 0)
			return "Time\tSessions\tUsers\tAdministrators\tObjects\n" + now() + "\t" + sessions.size() + "\t" + count(false) + "\t"
				+ count(true) + "\t" + ids.size() + "\n";
		if (kind == 2)
			return "Licence\tBought\tUsed\nNamed users\t0\t" + count(false) + "\nConcurrent sessions\t0\t" + maxSessions + "\n";
		String from = req.readString("from", "0000-00-00").replace("-", ""), to = req.readString("to", "9999-99-99").replace("-", "");
		TreeMap<String, Set<String>> days = new TreeMap<>();
		TreeMap<String, Integer> logons = new TreeMap<>();
		for (String l : logLines("0", "0", null))
		{
			String[] c = l.split("\t", -1);
			String d = c[0].substring(0, 8);
			if (!c[3].startsWith("logon (") && !c[3].equals("logon") || d.compareTo(from) < 0 || d.compareTo(to) > 0)
				continue;
			String k = d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6);
			days.computeIfAbsent(k, x -> new TreeSet<>()).add(c[2]);
			logons.merge(k, 1, Integer::sum);
		}
		StringBuilder b = new StringBuilder("Date\tLogons\tUsers\n");
		for (String k : days.keySet())
			b.append(k).append('\t').append(logons.get(k)).append('\t').append(days.get(k).size()).append('\n');
		return b.toString();
	}

	/** A request of the monitor connection that changes nothing, logged (e.g. a refused licence step). */
	public void note(int sev, String what)
	{
		log(null, sev, what, null);
	}

	/** MonClient.stopEAServer: closes every session and monitor and accepts none until the program starts again. */
	public static void stop()
	{
		List<SrvData> l;
		synchronized (SrvData.class)
		{
			l = new ArrayList<>(OPEN.values());
		}
		for (SrvData s : l)
			synchronized (s)
			{
				s.log(null, 2, "server stopped", null);
				for (HlSet h : s.sessions)
					h.bClosed = true;
				s.sessions.clear();
				for (ReceivingDataListener r : s.hot.keySet())
					r.connectionClosed();
				s.hot.clear();
			}
		bStopped = true;
	}

	int count(boolean bAdmins) throws Exception
	{
		int i = 0;
		for (Nd n : ids.values())
			if (n.type() == 'u' && (!bAdmins || hl(n.id).readBool("asadmin", false) || hl(n.id).readBool("issuperadmin", false)))
				i++;
		return i;
	}
}
