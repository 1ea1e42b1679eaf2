// Stand-in for the maker's hob.hlc.HlSet (not available): a session with the directory server, here served in-process on the SrvData folder.
package hob.hlc;

import hob.hlc.SrvData.Nd;
import hob.tools.PNode;
import java.io.File;
import java.nio.file.Files;
import java.util.*;

/**
 * A connection to the server, made by HlSetsvc.hConnect. Errors are exceptions whose message
 * carries the code the program reacts to: 7062 = the name exists already, 7104 = connection lost.
 * hob.hlc.LDAPSet extends it for the LDAP connection type.
 */
public class HlSet
{
	private static ResourceBundle res;
	SrvData srv;
	boolean bClosed;
	/** Logged-on user: name, DN, super administrator. */
	String szUser, szDn, szHost;
	boolean bSuper;

	public HlSet()
	{
	}

	/** Stored form of pw (salted with user) in out[0]; the same input always gives the same form. */
	public static boolean AUrps1(char[] pw, char[] user, char[][] out)
	{
		if (pw == null || user == null || out == null || out.length < 1)
			return false;
		String s = SrvData.AUrps1(new String(pw), new String(user));
		out[0] = s == null ? null : s.toCharArray();
		return s != null;
	}

	/** Turns a stored password (AUrps1 form) back into clear text; false if it is none. */
	public static boolean AUrps2(char[] pw, char[] user, char[][] out)
	{
		if (pw == null || user == null || out == null || out.length < 1)
			return false;
		String s = SrvData.AUrps2(new String(pw), new String(user));
		out[0] = s == null ? null : s.toCharArray();
		return s != null;
	}

	/** The password form the server compares (the same as AUrps1). */
	public static String m_encrypt_password(String pw, String user) throws Exception
	{
		char[][] out = new char[1][];
		if (pw == null || user == null || !AUrps1(pw.toCharArray(), user.toCharArray(), out))
			throw new Exception("7030: The password cannot be converted.");
		return new String(out[0]);
	}

	public static void setRes(ResourceBundle r)
	{
		res = r;
	}

	/** Connects with the given start data; this server keeps no LDAP directory, so the base has nothing to do. */
	public void connect(hob.tools.Startup st) throws Exception
	{
	}

	public void disconnect() throws Exception
	{
		bClosed = true;
		if (srv != null)
			synchronized (srv)
			{
				srv.sessions.remove(this);
			}
	}

	/** Creates the node name in context ctx (types u g c d o b m, returns its ID), or checks: v = ID of an existing node or "", z = path check. */
	public String createnode(String ctx, String name, char type, HashMap map) throws Exception
	{
		SrvData s = SrvData.of(this);
		synchronized (s)
		{
			if (type == 'v')
			{
				Nd n = s.find(ctx, name);
				return n == null ? "" : n.id;
			}
			if (type == 'z')
				return pathCheck(s, ctx);
			if ("ugcdobm".indexOf(type) < 0 || name == null || name.trim().length() == 0 || name.indexOf(',') >= 0)
				throw new Exception("7004: Invalid object type or name: " + type + " '" + name + "'");
			Nd p = s.need(s.byDn(ctx), ctx);
			if (SrvData.child(p, name) != null)
				throw new Exception("7062: The name '" + name + "' exists already in " + ctx + ".");
			Nd n = s.newNd(type, name.trim(), p);
			PNode h = new PNode("hlserver", null);
			h.writeString("dn", s.dn(n), null);
			Object pw = map == null ? null : map.get("userPassword");
			if (type == 'u' && pw != null && pw.toString().length() > 0)
				h.writeString("password", SrvData.AUrps1(pw.toString(), n.name), null);
			s.putHl(n.id, h);
			s.saveTree();
			s.log(szUser, 2, "create " + type, n);
			return n.id;
		}
	}

	/**
	 * ctx = e0,e1,...,ek (leaf first): "f0f1...fk" (fi = '1' if ei,...,ek exists) followed by the IDs
	 * of the existing elements, leaf-most first.
	 */
	private static String pathCheck(SrvData s, String ctx)
	{
		String[] e = ctx == null ? new String[0] : ctx.split(",");
		StringBuilder f = new StringBuilder(), ids = new StringBuilder();
		for (int i = 0; i < e.length; i++)
		{
			Nd n = s.byDn(String.join(",", Arrays.copyOfRange(e, i, e.length)));
			f.append(n == null ? '0' : '1');
			if (n != null)
				ids.append(',').append(n.id);
		}
		return f.toString() + ids;
	}

	/** Deletes the node name in context ctx ("" = root level) with its subtree and files, and the member entries that named them. */
	public void deleteNode(String ctx, String name, char type) throws Exception
	{
		SrvData s = SrvData.of(this);
		synchronized (s)
		{
			Nd n = s.need(s.find(ctx, name), name + (ctx == null || ctx.length() == 0 ? "" : "," + ctx));
			if (n == s.root)
				throw new Exception("7005: The root cannot be deleted.");
			if (type != n.type())
				throw new Exception("7004: '" + name + "' is not of type " + type + ".");
			List<Nd> l = new ArrayList<>();
			s.subtree(n, l);
			s.log(szUser, 2, "delete " + type, n);
			n.up.kids.remove(n);
			for (Nd x : l)
			{
				s.ids.remove(x.id);
				for (File f : SrvData.list(new File(new File(s.dir, "nodes"), x.id)))
					f.delete();
				new File(new File(s.dir, "nodes"), x.id).delete();
			}
			for (Nd x : s.ids.values())
			{
				PNode h = s.hl(x.id), h0 = (PNode) h.clone();
				for (String c : SrvData.OWN_NODES)
					for (Nd d : l)
						if (h.getExistingChild(c) != null)
						{
							h.getExistingChild(c).delAttr(d.id);
							if (h.getExistingChild(c).getAttrCount() == 0)
								h.delNode(c);
						}
				if (!h.m_is_equal(h0))
					s.putHl(x.id, h);
			}
			s.saveTree();
		}
	}

	/** Files of a node: dir = its ID and plain names, or dir = null and names "\ID\file". One Vector per file: {name, size, content}, empty if missing. */
	public Vector<?>[] getfiles(String dir, String[] files, int[] modes) throws Exception
	{
		SrvData s = SrvData.of(this);
		Vector<?>[] r = new Vector<?>[files.length];
		synchronized (s)
		{
			for (int i = 0; i < files.length; i++)
			{
				String[] p = split(s, dir, files[i]);
				Vector<Object> v = new Vector<>();
				File f = s.nodeFile(p[0], p[1]);
				if (f.isFile())
				{
					byte[] b = Files.readAllBytes(f.toPath());
					v.add(p[1]);
					v.add(b.length);
					v.add(b);
				}
				r[i] = v;
			}
		}
		return r;
	}

	public void putfiles(String dir, String[] files, byte[][] contents) throws Exception
	{
		SrvData s = SrvData.of(this);
		synchronized (s)
		{
			for (int i = 0; i < files.length; i++)
			{
				String[] p = split(s, dir, files[i]);
				File f = s.nodeFile(p[0], p[1]);
				f.getParentFile().mkdirs();
				Files.write(f.toPath(), contents[i]);
				s.log(szUser, 2, "change " + p[1], s.ids.get(p[0]));
			}
		}
	}

	/** {ID, file name} of a file of getfiles/putfiles; the node must exist. */
	private static String[] split(SrvData s, String dir, String file) throws Exception
	{
		String f = file.replace('/', '\\');
		if (dir == null)
		{
			f = f.startsWith("\\") ? f.substring(1) : f;
			int i = f.indexOf('\\');
			if (i < 0)
				throw new Exception("7011: Invalid file name: " + file);
			dir = f.substring(0, i);
			f = f.substring(i + 1);
		}
		Nd n = s.need(s.byId(dir), "ID " + dir);
		return new String[] {n.id, f.replace('\\', File.separatorChar)};
	}

	/** Takes on the configuration and data as they are stored now. */
	public void reload(Object o) throws Exception
	{
		SrvData s = SrvData.of(this);
		s.load();
		s.log(szUser, 3, "reload", null);
	}

	/** Serves one command (server.md B.3); the reply is a serialized PNode. */
	public byte[] hlGeneric(PNode cmd, byte[] data) throws Exception
	{
		SrvData s = SrvData.of(this);
		int c = cmd.readInt("cmd", -1);
		PNode r = new PNode("reply", null);
		r.bXML = true;
		synchronized (s)
		{
			switch (c)
			{
				case 0:
				case 1:
					copyMove(s, cmd, c == 1);
					break;
				case 2:
				{
					String o = s.dn(s.root), n = cmd.readString("dnn", "").trim();
					if (!s.root.name.equalsIgnoreCase(cmd.readString("rnn", "")) || n.length() == 0)
						throw new Exception("7006: Object not found or invalid new name: '" + cmd.readString("rnn", "") + "' -> '" + n + "'");
					s.root.name = n;
					s.renamed(s.root, o);
					s.log(szUser, 2, "rename root " + o, s.root);
					break;
				}
				case 3:
					list(s, cmd, r);
					break;
				case 5:
				case 8:
				case 38:
					throw new Exception("7100: This server keeps no LDAP directory (command " + c + ").");
				case 10:
					copySettings(s, cmd);
					break;
				case 34:
					search(s, cmd, r);
					break;
				case 91:
					r = s.storedConfig();
					r.bXML = true;
					r.writeInt("conncnfps", bSuper ? 1 : 0, 0);
					r.writeString("ishostip", szHost, null);
					break;
				case 92:
				{
					PNode p = new PNode(data);
					if (!bSuper)
						throw new Exception("7008: Only a super administrator may change the server configuration.");
					if (p.readInt("psversion", 0) <= 0 && p.readString("version", "").length() == 0)
						throw new Exception("7009: Invalid server configuration (no psversion).");
					for (String k : new String[] {"UTF8", "conncnfps", "pw"})
						p.delAttr(k);
					SrvData.writePn(new File(s.dir, "config.hxml"), p);
					s.log(szUser, 2, "change configuration", null);
					break;
				}
				case 93:
					r = (PNode) s.monitor.clone();
					r.bXML = true;
					break;
				case 97:
					break;
				case 100:
					getFile(s, cmd, r);
					break;
				case 101:
					putFile(s, cmd, r);
					break;
				case 102:
					r.writeString("ishostip", szHost, null);
					r.writeString("inst_path", new File(s.dir, "files").getPath(), null);
					r.writeString("datapath", s.dir.getPath(), null);
					r.writeString("started", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new Date(SrvData.START)), null);
					r.writeInt("sessions", s.sessions.size(), -1);
					r.writeInt("users", s.count(false), -1);
					r.writeInt("objects", s.ids.size(), -1);
					break;
				case 110:
					changeAuthPw(s, cmd);
					break;
				default:
					throw new Exception("7101: Unknown command " + c + ".");
			}
		}
		return r.toByteArray();
	}

	/** cmd 0 (copy, new IDs, no memberships) and cmd 1 (move) of node rid/rnn to dcn under the name dnn; "dpw" = new password form. */
	private void copyMove(SrvData s, PNode cmd, boolean bMove) throws Exception
	{
		Nd n = s.byId(cmd.readString("rid", null));
		if (n == null)
			n = s.need(s.find(cmd.readString("rcn", ""), cmd.readString("rnn", null)), cmd.readString("rnn", ""));
		Nd d = s.need(s.byDn(cmd.readString("dcn", null)), cmd.readString("dcn", ""));
		String name = cmd.readString("dnn", n.name).trim();
		Nd ex = SrvData.child(d, name);
		if (ex != null && (ex != n || !bMove))
			throw new Exception("7062: The name '" + name + "' exists already in " + s.dn(d) + ".");
		if (n == s.root || s.isUnder(d, n))
			throw new Exception("7007: '" + n.name + "' cannot be placed into itself.");
		Nd t;
		String o = s.dn(n);
		if (bMove)
		{
			n.up.kids.remove(n);
			n.up = d;
			d.kids.add(n);
			n.name = name;
			s.renamed(n, o);
			t = n;
		}
		else
			t = copy(s, n, d, name);
		if (cmd.attrExists("dpw") && t.type() == 'u')
		{
			PNode h = s.hl(t.id);
			h.writeString("password", cmd.readString("dpw", ""), "");
			s.putHl(t.id, h);
		}
		s.saveTree();
		s.log(szUser, 2, (bMove ? "move " : "copy ") + o, t);
	}

	private Nd copy(SrvData s, Nd n, Nd d, String name) throws Exception
	{
		Nd t = s.newNd(n.type(), name, d);
		File src = new File(new File(s.dir, "nodes"), n.id);
		for (File f : SrvData.list(src))
		{
			File g = s.nodeFile(t.id, src.toPath().relativize(f.toPath()).toString());
			g.getParentFile().mkdirs();
			Files.copy(f.toPath(), g.toPath());
		}
		PNode h = s.hl(t.id);
		h.writeString("dn", s.dn(t), null);
		for (String c : SrvData.OWN_NODES)
			h.delNode(c);
		s.putHl(t.id, h);
		for (Nd k : new ArrayList<>(n.kids))
			copy(s, k, t, k.name);
		return t;
	}

	/** cmd 10: the product settings (all files, and hlserver.hxml but for the node's own keys) of rid go to did. */
	private void copySettings(SrvData s, PNode cmd) throws Exception
	{
		Nd n = s.byId(cmd.readString("rid", null));
		if (n == null)
			n = s.need(s.find(cmd.readString("rcn", ""), cmd.readString("rnn", null)), cmd.readString("rnn", ""));
		Nd t = s.byId(cmd.readString("did", null));
		if (t == null)
			t = s.need(s.find(cmd.readString("dcn", ""), cmd.readString("dnn", null)), cmd.readString("dnn", ""));
		File src = new File(new File(s.dir, "nodes"), n.id);
		for (File f : SrvData.list(src))
		{
			String rel = src.toPath().relativize(f.toPath()).toString();
			if (rel.equals("hlserver.hxml"))
				continue;
			File g = s.nodeFile(t.id, rel);
			g.getParentFile().mkdirs();
			Files.copy(f.toPath(), g.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		}
		PNode h = (PNode) s.hl(n.id).clone(), o = s.hl(t.id);
		for (String k : SrvData.OWN_STR)
		{
			h.delAttr(k);
			h.writeString(k, o.readString(k, null), null);
		}
		for (String k : SrvData.OWN_BOOL)
		{
			h.delAttr(k);
			if (o.attrExists(k))
				h.writeBool(k, o.readBool(k, false), !o.readBool(k, false));
		}
		for (String k : SrvData.OWN_NODES)
		{
			h.delNode(k);
			if (o.getExistingChild(k) != null)
				h.addNode((PNode) o.getExistingChild(k).clone());
		}
		s.putHl(t.id, h);
		s.log(szUser, 2, "copy settings of " + s.dn(n), t);
	}

	/** cmd 3: "own" = the node dnn (the root if dnn is left out, nothing for ""), one child {name, id = type + ID} per entry below it ("" = the root). */
	private static void list(SrvData s, PNode cmd, PNode r) throws Exception
	{
		String d = cmd.readString("dnn", null);
		Nd n = d == null ? s.root : d.length() == 0 ? null : s.need(s.byDn(d), d);
		r.getNode("own").writeString("name", n == null ? "" : n.name, null);
		r.getNode("own").writeString("id", n == null ? "" : n.type() + n.id, null);
		int i = 0;
		for (Nd k : n == null ? Collections.singletonList(s.root) : d == null ? new ArrayList<Nd>() : n.kids)
		{
			PNode e = r.getNode("e" + i++);
			e.writeString("name", k.name, null);
			e.writeString("id", k.type() + k.id, null);
		}
	}

	/** cmd 34: names matching rnn ("*", "?" wildcards; without them a part of the name) below rcn, the whole subtree unless rid = false. */
	private static void search(SrvData s, PNode cmd, PNode r) throws Exception
	{
		String st = cmd.readString("rcn", ""), p = cmd.readString("rnn", "").toLowerCase();
		List<Nd> l = new ArrayList<>();
		if (st.length() == 0)
			s.subtree(s.root, l);
		else if (cmd.readBool("rid", true))
			s.subtree(s.need(s.byDn(st), st), l);
		else
			l.addAll(s.need(s.byDn(st), st).kids);
		if (st.length() > 0 && cmd.readBool("rid", true))
			l.remove(0);
		String re = p.indexOf('*') < 0 && p.indexOf('?') < 0 ? ".*\\Q" + p + "\\E.*" : ("\\Q" + p + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
		int i = 0;
		for (Nd n : l)
			if (n.name.toLowerCase().matches(re))
				r.writeString(String.valueOf(i++), n.type() + s.dn(n), null);
		if (i > 0)
			r.writeBool("xml", true, false);
	}

	/** cmd 100: "content" = the file dir/file, or the zipped directory when file is null (or zip_on). */
	private static void getFile(SrvData s, PNode cmd, PNode r) throws Exception
	{
		String d = cmd.readString("dir", null), f = cmd.readString("file", null);
		File t = s.area(d, f);
		if (!t.exists())
			throw new Exception("7010: File not found on the server: " + d + (f == null ? "" : "/" + f));
		r.writeArray("content", f == null || cmd.readBool("zip_on", true) ? SrvData.zip(t) : Files.readAllBytes(t.toPath()), null, false);
	}

	/** cmd 101: stores "content" as dir/file (unzipped into dir when zip_on; filemode 2 = the zip replaces the folder's files), after a backup of what it replaces (create_backup != 0). */
	private void putFile(SrvData s, PNode cmd, PNode r) throws Exception
	{
		String d = cmd.readString("dir", null), f = cmd.readString("file", null), stamp = SrvData.now(), b = "";
		byte[] c = cmd.readArray("content");
		if (c == null)
			throw new Exception("7012: No content.");
		Map<String, byte[]> m = new LinkedHashMap<>();
		if (cmd.readBool("zip_on", true))
			for (Map.Entry<String, byte[]> e : SrvData.unzip(c).entrySet())
				m.put(f == null ? e.getKey() : f, e.getValue());
		else if (f != null)
			m.put(f, c);
		for (Map.Entry<String, byte[]> e : m.entrySet())
		{
			File t = s.area(d, e.getKey());
			if (t.isFile() && cmd.readInt("create_backup", 1) != 0)
				b = s.backup(t, stamp);
			s.putFile(d, e.getKey(), e.getValue());
		}
		// filemode 2: the zip is the whole folder, so the files it no longer holds go (after their backup).
		boolean bDir = f == null && cmd.readInt("filemode", 0) == 2;
		File fd = s.area(d, null);
		for (File t : bDir ? SrvData.list(fd) : new ArrayList<File>())
			if (!m.containsKey(fd.toPath().relativize(t.toPath()).toString().replace('\\', '/')))
			{
				if (cmd.readInt("create_backup", 1) != 0)
					b = s.backup(t, stamp);
				t.delete();
			}
		r.writeInt("p_ret", m.isEmpty() && !bDir ? 1 : 0, 0);
		r.writeString("backups", b, "");
		s.log(szUser, 2, "put file " + d + (f == null ? "" : "/" + f), null);
	}

	/** cmd 110: the authentication password of the configuration (configid / configpwd) changes when the old one matches. */
	private void changeAuthPw(SrvData s, PNode cmd) throws Exception
	{
		PNode cf = s.storedConfig();
		String id = cf.readString("configid", ""), pw = cf.readString("configpwd", "");
		if (id.length() == 0 || !id.equalsIgnoreCase(cmd.readString("dn", "")))
			throw new Exception("7013: No authentication account '" + cmd.readString("dn", "") + "' on this server.");
		if (pw.length() > 0 && !pw.equals(cmd.readString("password", "")))
			throw new Exception("7014: The old password is wrong.");
		if (cmd.readString("newpassword", "").length() == 0)
			throw new Exception("7015: No new password.");
		cf.writeString("configpwd", cmd.readString("newpassword", ""), null);
		SrvData.writePn(new File(s.dir, "config.hxml"), cf);
		s.log(szUser, 2, "change authentication password of " + id, null);
	}
}
