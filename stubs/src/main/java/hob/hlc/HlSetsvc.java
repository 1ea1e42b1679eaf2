// Stand-in for the maker's hob.hlc.HlSetsvc (not available): logs on to the in-process server stand-in (ctype 3: to an LDAP directory) and opens or closes HlSet sessions.
package hob.hlc;

import hob.hlc.SrvData.Nd;
import hob.tools.CHM;
import hob.tools.PNode;
import java.awt.*;
import java.io.File;
import javax.swing.*;

public class HlSetsvc
{
	/** Set by the program before each connect (3 or 5, 15 or 11, rdvpn variant); this stand-in has no use for them. */
	public static boolean bos_rdvpn;
	public static int iModeReport;
	public static int iState;

	/**
	 * Logs on and answers the connect node (server.md B.1). startup null = the main connection (the
	 * startup file CHM.m_StartupFile is read); "conncnfps" = mode of a temporary connection, answered
	 * with mode - 1 when the user may do that (mode 2: the reply is the server configuration). The
	 * user and password are those the program stored in 0user.hxml (ctype 0) or 1user.hxml, else they
	 * are asked for in a logon dialog; a wrong one there is thrown, for the program to show (and retry).
	 */
	public static PNode hConnect(Frame parent, Object applet, String[] args, PNode startup, HlSet[] out) throws Exception
	{
		if (SrvData.bStopped)
			throw new Exception("Connection refused: the server has been stopped.");
		PNode st = startup != null ? startup : readStartup();
		int ctype = st.readInt("ctype", 0), mode = st.readInt("conncnfps", 0);
		if (ctype == 3)
			return ldap(parent, st, out);
		SrvData s = SrvData.get(st);
		PNode u = SrvData.readPn(new File(CHM.m_OurHome, (ctype == 0 ? "0" : "1") + "user.hxml"));
		String user = u.readString("user", null), msg = null;
		Nd n = s.logon(user, u.readString("password", null), true);
		if (n == null)
		{
			if (user != null)
			{
				msg = "Logon failed for user '" + user + "'.";
				s.log(user, 1, "logon refused", null);
			}
			if (st.readBool("autologon", false) || GraphicsEnvironment.isHeadless())
				throw new Exception(msg != null ? msg : "Logon failed: no user is stored.");
			String[] c = dialog(parent, user, msg);
			if (c == null)
				throw new Exception("Logon cancelled.");
			user = c[0];
			n = s.logon(user, c[1], false);
			if (n == null)
			{
				s.log(user, 1, "logon refused", null);
				throw new Exception("Logon failed for user '" + user + "': wrong user name or password");
			}
		}
		PNode h = s.hl(n.id);
		boolean bSuper = h.readBool("issuperadmin", false), bAdmin = bSuper || h.readBool("asadmin", false);
		String host = st.readString("hostip1", "");
		host = host.length() == 0 ? "localhost" : host;
		HlSet hs = new HlSet();
		hs.srv = s;
		hs.szUser = n.name;
		hs.szDn = s.dn(n);
		hs.bSuper = bSuper;
		hs.szHost = host;
		synchronized (s)
		{
			s.sessions.add(hs);
			s.maxSessions = Math.max(s.maxSessions, s.sessions.size());
		}
		s.log(n.name, 3, "logon" + (mode > 0 ? " (mode " + mode + ")" : ""), n);
		out[0] = hs;
		PNode r = mode == 2 ? s.storedConfig() : new PNode("connect", null);
		if (mode > 0)
		{
			// 4 = log view / metering and 32 = SSL test may be done by any administrator, the rest only by a super administrator
			r.writeInt("conncnfps", (mode == 4 || mode == 32 ? bAdmin : bSuper) ? mode - 1 : 0, 0);
			r.writeString("ishostip", host, null);
		}
		if (mode == 2)
			return r;
		r.writeString("dn", hs.szDn, null);
		r.writeBool("isadmin", bAdmin, false);
		r.writeBool("issuperadmin", bSuper, false);
		r.writeString("adminfor", h.readString("adminfor", ""), "");
		r.writeString("user", n.name, null);
		r.writeInt("ctype", ctype, -1);
		r.writeBool("ldap", false, true);
		r.writeString("ishostip", host, null);
		r.writeBool("secure", st.readBool("secure", false), false);
		r.writeInt("srvtype", st.readInt("srvtype", 2), -1);
		r.writeString("ldaproot", st.readString("ldaproot", ""), null);
		r.writeString("basepath", s.dir.getPath(), null);
		return r;
	}

	public static void hDisconnect(HlSet h) throws Exception
	{
		if (h != null)
			h.disconnect();
	}

	/** The startup file: CHM.m_StartupFile as a path if it holds a separator, else hob/props/<name> on the class path; empty if none. */
	private static PNode readStartup()
	{
		String f = CHM.m_StartupFile;
		byte[] b = null;
		if (f != null)
			b = f.indexOf(File.separatorChar) >= 0 ? CHM.getLFile(f, 0, -1) : CHM.getResourceAsByte(HlSetsvc.class, "/hob/props/" + f);
		return b == null ? new PNode() : new PNode(b);
	}

	/**
	 * ctype 3: a direct LDAP connection (LDAPSet) to the directory the startup data names, bound as
	 * the user of 1user.hxml when its password is in the AUrps1 form, else as the DN and password
	 * asked for in the logon dialog (a failed bind there is thrown, for the program to show and
	 * retry). Whoever may bind administers what the directory lets him.
	 */
	private static PNode ldap(Frame parent, PNode st, HlSet[] out) throws Exception
	{
		hob.tools.Startup su = new hob.tools.Startup();
		su.hostip1 = st.readString("hostip1", "");
		su.hostip2 = st.readString("hostip2", "");
		su.port = st.readInt("port", 389);
		su.secure = st.readBool("secure", false);
		su.ldaproot = st.readString("ldaproot", "");
		su.srvtype = st.readInt("srvtype", 2);
		su.ldapkeyuser = st.readString("ldapkeyuser", "person");
		su.ldapkeygroup = st.readString("ldapkeygroup", "groupofuniquenames");
		su.ldapkeymember = st.readString("ldapkeymember", "");
		su.ldapuserprefix = st.readString("ldapuserprefix", "");
		PNode u = SrvData.readPn(new File(CHM.m_OurHome, "1user.hxml"));
		String user = u.readString("user", null), pw = u.readString("password", null), msg = null;
		char[][] c = new char[1][];
		if (user == null || pw == null || !HlSet.AUrps2(pw.toCharArray(), user.toCharArray(), c))
			pw = null;
		LDAPSet l = new LDAPSet();
		su.user = user;
		su.password = pw;
		try
		{
			if (pw != null)
				l.connect(su);
		}
		catch (Exception e)
		{
			msg = "Logon failed for '" + user + "': " + e.getMessage();
			su.password = null;
		}
		if (su.password == null)
		{
			if (st.readBool("autologon", false) || GraphicsEnvironment.isHeadless())
				throw new Exception(msg != null ? msg : "Logon failed: no user is stored.");
			String[] d = dialog(parent, user, msg);
			if (d == null)
				throw new Exception("Logon cancelled.");
			su.user = user = d[0];
			// an empty password would make the bind an anonymous one
			if (d[1].isEmpty() || !HlSet.AUrps1(d[1].toCharArray(), user.toCharArray(), c))
				throw new Exception("Logon failed for '" + user + "': no password given");
			su.password = new String(c[0]);
			try
			{
				l.connect(su);
			}
			catch (Exception e)
			{
				throw new Exception("Logon failed for '" + user + "': " + e.getMessage(), e);
			}
		}
		out[0] = l;
		String root = su.ldaproot.trim();
		PNode r = new PNode("connect", null);
		r.writeString("dn", user.indexOf('=') > 0 && root.length() > 0 && !new javax.naming.ldap.LdapName(user).startsWith(
			new javax.naming.ldap.LdapName(root)) ? user + "," + root : user, null);
		r.writeBool("isadmin", true, false);
		r.writeBool("issuperadmin", true, false);
		r.writeString("user", user, null);
		r.writeInt("ctype", 3, -1);
		r.writeString("ishostip", su.hostip1, null);
		r.writeBool("secure", su.secure, false);
		r.writeString("ldaproot", su.ldaproot, null);
		r.writeInt("srvtype", su.srvtype, -1);
		r.writeString("ldapkeymembership", st.readString("ldapkeymembership", "uniquemember"), null);
		r.writeString("ldapkeymember", su.ldapkeymember, null);
		return r;
	}

	/** Asks for user and password; null when cancelled. */
	private static String[] dialog(Frame parent, String user, String msg)
	{
		JTextField tu = new JTextField(user == null ? "" : user, 20);
		JPasswordField tp = new JPasswordField(20);
		JPanel p = new JPanel(new GridLayout(0, 1, 2, 2));
		if (msg != null)
			p.add(new JLabel(msg));
		p.add(new JLabel("User name:"));
		p.add(tu);
		p.add(new JLabel("Password:"));
		p.add(tp);
		int i = JOptionPane.showConfirmDialog(parent, p, "Logon to the EA server", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		return i == JOptionPane.OK_OPTION ? new String[] {tu.getText().trim(), new String(tp.getPassword())} : null;
	}
}
