// Stand-in for the maker's hob.hlc.LDAPSet (not available): an HlSet that works directly on an LDAP directory through JNDI.
package hob.hlc;

import hob.tools.HobContext;
import hob.tools.PNode;
import hob.tools.Startup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Node IDs are DNs. Type letters come from objectClass: the user class (Startup.ldapkeyuser) 'u',
 * the group class (ldapkeygroup) 'g', organization 'o', organizationalUnit 'd', domain/dcObject 'm',
 * anything else 'c'. Without a base DN (ldaproot) the root is the placeholder "..." holding the
 * directory's naming contexts.
 */
public class LDAPSet extends HlSet
{
	private InitialLdapContext ctx;
	private String szRoot = "";
	private String szUserClass = "person";
	private String szGroupClass = "groupofuniquenames";
	private String szUserPrefix = "cn";
	private int iSrvType = 2;

	public LDAPSet()
	{
	}

	/**
	 * Binds to hostip1 (hostip2 as fallback) with Startup.user and Startup.password. A user DN given
	 * without the base DN gets it appended. The password comes in the AUrps1 form
	 * for that user (JDLDAPUser); it is turned back with AUrps2, or used as given if that fails.
	 */
	@Override
	public void connect(Startup st) throws Exception
	{
		disconnect();
		szRoot = st.ldaproot == null ? "" : st.ldaproot.trim();
		szUserClass = empty(st.ldapkeyuser) ? "person" : st.ldapkeyuser;
		szGroupClass = empty(st.ldapkeygroup) ? "groupofuniquenames" : st.ldapkeygroup;
		szUserPrefix = empty(st.ldapuserprefix) ? "cn" : st.ldapuserprefix;
		iSrvType = st.srvtype;
		String user = st.user == null ? "" : st.user.trim();
		String pw = st.password == null ? "" : st.password;
		char[][] out = new char[1][];
		if (pw.length() > 0 && HlSet.AUrps2(pw.toCharArray(), user.toCharArray(), out) && out[0] != null)
			pw = new String(out[0]);
		if (user.indexOf('=') > 0 && szRoot.length() > 0 && !new LdapName(user).startsWith(new LdapName(szRoot)))
			user = user + "," + szRoot;

		Hashtable<String, Object> env = new Hashtable<>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		String url = "";
		for (String h : new String[] { st.hostip1, st.hostip2 })
		{
			if (empty(h))
				continue;
			h = h.trim();
			if (h.indexOf(':') != -1 && !h.startsWith("["))
				h = "[" + h + "]";
			url += (url.isEmpty() ? "" : " ") + "ldap://" + h + ":" + (st.port > 0 ? st.port : st.secure ? 636 : 389);
		}
		if (url.isEmpty())
			throw new Exception("No LDAP server address given.");
		env.put(Context.PROVIDER_URL, url);
		env.put(Context.REFERRAL, "ignore");
		env.put("java.naming.ldap.derefAliases", "never");
		if (user.length() > 0)
		{
			env.put(Context.SECURITY_AUTHENTICATION, "simple");
			env.put(Context.SECURITY_PRINCIPAL, user);
			env.put(Context.SECURITY_CREDENTIALS, pw);
		}
		if (!st.secure)
		{
			ctx = new InitialLdapContext(env, null);
			return;
		}
		// ldaps: the socket factory reads the feature while the connection is made
		env.put(Context.SECURITY_PROTOCOL, "ssl");
		env.put("java.naming.ldap.factory.socket", "hob.hlc.LDAPSSLSocketFactory");
		Object o = HobContext.getFeature("ldap_conn_ssl");
		HobContext.setFeature("ldap_conn_ssl", true);
		try
		{
			ctx = new InitialLdapContext(env, null);
		}
		finally
		{
			HobContext.setFeature("ldap_conn_ssl", Boolean.TRUE.equals(o));
		}
	}

	@Override
	public void disconnect() throws Exception
	{
		if (ctx != null)
			ctx.close();
		ctx = null;
	}

	private void connected() throws Exception
	{
		if (ctx == null)
			throw new Exception("7104: Not connected to the LDAP server.");
	}

	@Override
	public byte[] hlGeneric(PNode cmd, byte[] data) throws Exception
	{
		connected();
		int iCmd = cmd.readInt("cmd", -1);
		try
		{
			switch (iCmd)
			{
				case 3:
					return list(cmd).toByteArray();
				case 5:
					return memberships(cmd.readString("dnn", "")).toByteArray();
				case 8:
					return attributes(cmd.readString("dnn", "")).toByteArray();
				case 34:
					return search(cmd).toByteArray();
				case 38:
					return modify(cmd).toByteArray();
				default:
					throw new Exception("Command " + iCmd + " is not available on a direct LDAP connection.");
			}
		}
		catch (NamingException e)
		{
			throw new Exception(e.toString(), e);
		}
	}

	/** cmd 3: "own" plus one child {name = RDN, id = type + DN} per entry one level below "dnn". */
	private PNode list(PNode cmd) throws NamingException
	{
		String dn = cmd.readString("dnn", "");
		if (dn.isEmpty())
			dn = szRoot;
		if (dn.equals("..."))
			dn = "";
		else if (dn.endsWith(",..."))
			dn = dn.substring(0, dn.length() - 4);
		PNode ret = new PNode();
		ret.bXML = true;
		PNode own = ret.getNode("own");
		int n = 0;
		if (dn.isEmpty())
		{
			own.writeString("name", "...", null);
			own.writeString("id", "c", null);
			for (String nc : namingContexts())
				addItem(ret, n++, nc, typeOf(nc) + nc);
			return ret;
		}
		char t = typeOf(dn);
		if (dn.equals(szRoot) && "ugb".indexOf(t) != -1)
			t = 'c';
		own.writeString("name", dn.equals(szRoot) ? dn : firstRdn(dn), null);
		own.writeString("id", t + dn, null);
		String flt = cmd.readString("searchfilter", "");
		for (SearchResult sr : find(dn, flt.isEmpty() ? "(objectClass=*)" : flt, null, false))
		{
			String child = sr.getNameInNamespace();
			addItem(ret, n++, firstRdn(child), typeOf(sr.getAttributes().get("objectClass")) + child);
		}
		return ret;
	}

	private static void addItem(PNode ret, int n, String name, String id)
	{
		PNode p = ret.getNode(String.valueOf(n));
		p.writeString("name", name, null);
		p.writeString("id", id, null);
	}

	/** cmd 5: the groups that list the user as member, as children {id, dn}. */
	private PNode memberships(String dn) throws NamingException
	{
		PNode ret = new PNode();
		ret.bXML = true;
		int n = 0;
		for (String g : groupsOf(dn))
		{
			PNode p = ret.getNode(String.valueOf(n++));
			p.writeString("id", g, null);
			p.writeString("dn", g, null);
		}
		return ret;
	}

	/** cmd 8: one child per attribute with "binary" and the values under "value" ("0", "1", ...). */
	private PNode attributes(String dn) throws NamingException
	{
		PNode ret = new PNode();
		NamingEnumeration<? extends Attribute> en = ctx.getAttributes(new LdapName(dn)).getAll();
		while (en.hasMore())
		{
			Attribute a = en.next();
			PNode pa = ret.getNode(a.getID());
			PNode pv = pa.getNode("value");
			for (int i = 0; i < a.size(); i++)
			{
				Object v = a.get(i);
				if (v instanceof byte[])
				{
					pa.writeBool("binary", true, false);
					pv.writeArray(String.valueOf(i), (byte[]) v, null, false);
				}
				else
					pv.writeString(String.valueOf(i), String.valueOf(v), null);
			}
		}
		return ret;
	}

	/**
	 * cmd 34: entries below "rcn" (one level, or the subtree when "rid") that match "rnn": an LDAP
	 * filter when it starts with "(", otherwise a name pattern (with * wildcards) for the usual
	 * naming attributes. Reply: "xml"=true and attributes "0", "1", ... = type + DN.
	 */
	private PNode search(PNode cmd) throws NamingException
	{
		String pat = cmd.readString("rnn", "").trim();
		String flt = pat.startsWith("(") ? pat : "(|(cn=P)(ou=P)(o=P)(dc=P)(uid=P))".replace("P", escape(pat.isEmpty() ? "*" : pat));
		String start = cmd.readString("rcn", "");
		List<String> bases = new ArrayList<>();
		if (start.isEmpty() || start.equals("..."))
			bases.addAll(szRoot.isEmpty() ? namingContexts() : List.of(szRoot));
		else
			bases.add(start.endsWith(",...") ? start.substring(0, start.length() - 4) : start);
		PNode ret = new PNode();
		ret.writeBool("xml", true, false);
		int n = 0;
		for (String b : bases)
		{
			for (SearchResult sr : find(b, flt, null, cmd.readBool("rid", true)))
				ret.writeString(String.valueOf(n++), typeOf(sr.getAttributes().get("objectClass")) + sr.getNameInNamespace(), null);
		}
		return ret;
	}

	/**
	 * cmd 38: "writemode" 0 sets, 1 adds, 2 deletes a value, 3 replaces "oldvalue" by "value".
	 * Changing the entry's RDN value renames it. Reply: a PNode named by the DN after the change.
	 */
	private PNode modify(PNode cmd) throws NamingException
	{
		String dn = cmd.readString("id", "");
		String name = cmd.readString("name", "");
		boolean bin = cmd.readBool("binary", false);
		Object val = bin ? cmd.readArray("value") : cmd.readString("value", "");
		Object old = bin ? cmd.readArray("oldvalue") : cmd.readString("oldvalue", "");
		int mode = cmd.readInt("writemode", 0);
		LdapName ln = new LdapName(dn);
		Rdn rdn = ln.getRdn(ln.size() - 1);
		if (!bin && rdn.getType().equalsIgnoreCase(name) && (mode == 0 || (mode == 3 && rdn.getValue().equals(old)))
			&& !rdn.getValue().equals(val))
		{
			LdapName nn = (LdapName) ln.getPrefix(ln.size() - 1);
			nn.add(new Rdn(rdn.getType(), val));
			ctx.rename(ln, nn);
			relink(ln.toString(), nn.toString());
			ln = nn;
			if (mode == 3)
				return new PNode(ln.toString(), null);
		}
		ModificationItem[] mods;
		if (mode == 3)
			mods = new ModificationItem[] { new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(name, old)),
				new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute(name, val)) };
		else
			mods = new ModificationItem[] { new ModificationItem(mode == 1 ? DirContext.ADD_ATTRIBUTE
				: mode == 2 ? DirContext.REMOVE_ATTRIBUTE : DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(name, val)) };
		ctx.modifyAttributes(ln, mods);
		return new PNode(ln.toString(), null);
	}

	/**
	 * Creates the entry "prefix=name" below szCtx and returns its DN (type 'v': the DN of an
	 * existing entry, or ""). map: "uid", "userPassword", and group DN -> "memberof" (user) or
	 * member DN -> "member" (group).
	 */
	@Override
	public String createnode(String szCtx, String szName, char type, HashMap map) throws Exception
	{
		connected();
		String prefix = prefix(type);
		LdapName dn = new LdapName(szCtx == null ? "" : szCtx);
		dn.add(new Rdn(prefix, szName));
		try
		{
			if (type == 'v')
				return exists(dn) ? dn.toString() : "";
			BasicAttributes as = new BasicAttributes(true);
			BasicAttribute oc = new BasicAttribute("objectClass", "top");
			as.put(oc);
			as.put(prefix, szName);
			Map<?, ?> m = map == null ? Map.of() : map;
			switch (type)
			{
				case 'u':
					List<String> ocs = List.of("person", "organizationalPerson", "inetOrgPerson");
					ocs.forEach(oc::add);
					if (ocs.stream().noneMatch(szUserClass::equalsIgnoreCase))
						oc.add(szUserClass);
					as.put("cn", szName);
					as.put("sn", szName);
					if (m.get("uid") != null && !prefix.equalsIgnoreCase("uid"))
						as.put("uid", m.get("uid"));
					if (m.get("userPassword") != null)
						as.put("userPassword", m.get("userPassword"));
					break;
				case 'g':
					oc.add(szGroupClass);
					BasicAttribute mem = new BasicAttribute(memberAttr());
					m.forEach((k, v) -> { if ("member".equals(v)) mem.add(String.valueOf(k)); });
					if (mem.size() > 0)
						as.put(mem);
					break;
				case 'd':
					oc.add("organizationalUnit");
					break;
				case 'o':
					oc.add("organization");
					break;
				case 'm':
					oc.add("domain");
					break;
				case 'c':
					oc.add(iSrvType == 2 ? "container" : "organizationalRole");
					break;
				default:
					throw new Exception("Type '" + type + "' cannot be created on a direct LDAP connection.");
			}
			ctx.createSubcontext(dn, as).close();
			if (type == 'u')
			{
				for (Map.Entry<?, ?> e : m.entrySet())
				{
					if ("memberof".equals(e.getValue()))
						ctx.modifyAttributes(new LdapName(String.valueOf(e.getKey())), new ModificationItem[] {
							new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute(memberAttr(), dn.toString())) });
				}
			}
			return dn.toString();
		}
		catch (NameAlreadyBoundException e)
		{
			throw new Exception("7062: " + dn + " already exists.", e);
		}
		catch (NamingException e)
		{
			throw new Exception(e.toString(), e);
		}
	}

	/** Deletes the entry szName (an RDN, or a value of the type's naming attribute) below szCtx with its subtree, and its group memberships. */
	@Override
	public void deleteNode(String szCtx, String szName, char type) throws Exception
	{
		connected();
		try
		{
			LdapName dn = new LdapName(szCtx == null ? "" : szCtx);
			if (szName.indexOf('=') > 0)
				dn.add(szName);
			else
				dn.add(new Rdn(prefix(type), szName));
			relink(dn.toString(), null);
			deleteTree(dn);
		}
		catch (NamingException e)
		{
			throw new Exception(e.toString(), e);
		}
	}

	/** Replaces (newDn null: removes) oldDn in the member lists of the groups that hold it. */
	private void relink(String oldDn, String newDn) throws NamingException
	{
		for (String g : groupsOf(oldDn))
		{
			for (String a : new String[] { "member", "uniqueMember" })
			{
				try
				{
					ModificationItem del = new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(a, oldDn));
					ctx.modifyAttributes(new LdapName(g), newDn == null ? new ModificationItem[] { del }
						: new ModificationItem[] { del, new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute(a, newDn)) });
				}
				catch (NamingException e)
				{
					// the group holds it under the other attribute
				}
			}
		}
	}

	private boolean exists(LdapName dn) throws NamingException
	{
		try
		{
			ctx.getAttributes(dn, new String[] { "1.1" });
			return true;
		}
		catch (NameNotFoundException e)
		{
			return false;
		}
	}

	private void deleteTree(LdapName dn) throws NamingException
	{
		for (SearchResult sr : find(dn.toString(), "(objectClass=*)", new String[] { "1.1" }, false))
			deleteTree(new LdapName(sr.getNameInNamespace()));
		ctx.destroySubcontext(dn);
	}

	/** Entries one level below base (or the whole subtree with base) matching flt. */
	private List<SearchResult> find(String base, String flt, String[] attrs, boolean subtree) throws NamingException
	{
		SearchControls sc = new SearchControls();
		sc.setSearchScope(subtree ? SearchControls.SUBTREE_SCOPE : SearchControls.ONELEVEL_SCOPE);
		sc.setReturningAttributes(attrs == null ? new String[] { "objectClass" } : attrs);
		List<SearchResult> l = new ArrayList<>();
		NamingEnumeration<SearchResult> en = ctx.search(new LdapName(base), flt, sc);
		try
		{
			while (en.hasMore())
				l.add(en.next());
		}
		finally
		{
			en.close();
		}
		return l;
	}

	private List<String> groupsOf(String dn) throws NamingException
	{
		List<String> l = new ArrayList<>();
		SearchControls sc = new SearchControls();
		sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
		sc.setReturningAttributes(new String[] { "1.1" });
		for (String b : szRoot.isEmpty() ? namingContexts() : List.of(szRoot))
		{
			NamingEnumeration<SearchResult> en = ctx.search(new LdapName(b), "(|(member={0})(uniqueMember={0}))", new Object[] { dn }, sc);
			while (en.hasMore())
				l.add(en.next().getNameInNamespace());
			en.close();
		}
		return l;
	}

	private List<String> namingContexts() throws NamingException
	{
		List<String> l = new ArrayList<>();
		Attribute a = ctx.getAttributes("", new String[] { "namingContexts" }).get("namingContexts");
		for (int i = 0; a != null && i < a.size(); i++)
		{
			if (!String.valueOf(a.get(i)).isEmpty())
				l.add(String.valueOf(a.get(i)));
		}
		return l;
	}

	private char typeOf(String dn) throws NamingException
	{
		return typeOf(ctx.getAttributes(new LdapName(dn), new String[] { "objectClass" }).get("objectClass"));
	}

	private char typeOf(Attribute oc) throws NamingException
	{
		boolean org = false, ou = false, dom = false;
		for (int i = 0; oc != null && i < oc.size(); i++)
		{
			String v = String.valueOf(oc.get(i));
			if (v.equalsIgnoreCase(szUserClass))
				return 'u';
			if (v.equalsIgnoreCase(szGroupClass))
				return 'g';
			org |= v.equalsIgnoreCase("organization");
			ou |= v.equalsIgnoreCase("organizationalUnit");
			dom |= v.equalsIgnoreCase("domain") || v.equalsIgnoreCase("dcObject");
		}
		return org ? 'o' : ou ? 'd' : dom ? 'm' : 'c';
	}

	private String prefix(char type)
	{
		return type == 'u' ? szUserPrefix : type == 'd' ? "ou" : type == 'o' ? "o" : type == 'm' ? "dc" : "cn";
	}

	/** The group class's member attribute: member for groupOfNames and AD groups, else uniqueMember. */
	private String memberAttr()
	{
		String g = szGroupClass.toLowerCase(Locale.ENGLISH);
		return g.equals("groupofnames") || g.equals("group") ? "member" : "uniqueMember";
	}

	private static String firstRdn(String dn) throws NamingException
	{
		LdapName ln = new LdapName(dn);
		return ln.isEmpty() ? dn : ln.getRdn(ln.size() - 1).toString();
	}

	/** Escapes a name pattern for a filter value; * stays a wildcard. */
	private static String escape(String s)
	{
		return s.replace("\\", "\\5c").replace("(", "\\28").replace(")", "\\29").replace("\0", "\\00");
	}

	private static boolean empty(String s)
	{
		return s == null || s.trim().isEmpty();
	}
}
