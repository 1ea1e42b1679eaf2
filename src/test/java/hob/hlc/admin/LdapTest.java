package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.*;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.cert.ManageCertificates;
import hob.hlc.util.JDlgBrwTree;
import hob.tools.PNode;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The LDAP jobs of the directory-server program against an in-memory directory loaded with the example LDIF. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LdapTest
{
	static InMemoryDirectoryServer ds;
	static EntprAdmin a;

	@BeforeAll
	static void start() throws Exception
	{
		ds = directory();
		PNode p = new PNode("startup", null);
		p.writeString("hostip1", "localhost", null);
		a = Gui.start(p);
		// settings as a former session left them on exit (the LDAP import saves its connection data only into an existing file)
		Files.write(new File(Gui.home, "pasetting.hxml").toPath(), new PNode("PAsettings", null).toByteArray());
	}

	@AfterAll
	static void stop()
	{
		ds.shutDown(true);
	}

	/**
	 * The example directory on 127.0.0.1 (free ports, LDAP and LDAPS "ssl" with a certificate this JVM trusts) with a
	 * second base o=other; bind DN cn=Directory Manager / secret.
	 */
	static InMemoryDirectoryServer directory() throws Exception
	{
		File k = File.createTempFile("ldap", ".p12");
		k.delete();
		assertEquals(ResultCode.SUCCESS, ManageCertificates.main((java.io.InputStream) null, null, null, "generate-self-signed-certificate", "--keystore", k.getPath(),
			"--keystore-password", "secret", "--keystore-type", "PKCS12", "--alias", "server", "--subject-dn", "CN=127.0.0.1",
			"--subject-alternative-name-ip-address", "127.0.0.1"));
		System.setProperty("javax.net.ssl.trustStore", k.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", "secret");
		SSLUtil ssl = new SSLUtil(new KeyStoreKeyManager(k, "secret".toCharArray(), "PKCS12", null), null);
		InMemoryDirectoryServerConfig c = new InMemoryDirectoryServerConfig("dc=example,dc=com", "o=other");
		c.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("x", InetAddress.getByName("127.0.0.1"), 0, null),
			InMemoryListenerConfig.createLDAPSConfig("ssl", InetAddress.getByName("127.0.0.1"), 0, ssl.createSSLServerSocketFactory(), null));
		c.addAdditionalBindCredentials("cn=Directory Manager", "secret");
		InMemoryDirectoryServer s = new InMemoryDirectoryServer(c);
		s.importFromLDIF(false, new File("stubs/src/main/resources/ldap/example.ldif"));
		s.add("dn: o=other", "objectClass: organization", "o: other");
		s.startListening();
		return s;
	}

	/** Fills the LDAP connection dialog (iSys: index of the server system, -1 = keep). */
	private static void fill(LdapConnDlg d, int iPort, String base, String pw, int iSys) throws Exception
	{
		Gui.onEdt(() -> {
			d.JTFldSrvAddr.setText("127.0.0.1");
			d.JTFldSrvPort.setText(String.valueOf(iPort));
			d.JTFldRoot.setText(base);
			d.JTFldAdmin.setText("cn=Directory Manager");
			d.JTFldPasswd.setText(pw);
			if (iSys >= 0)
				d.JCBxSrvSyst.setSelectedIndex(iSys);
			return null;
		});
	}

	/** Text of the showing message box with that title; closes it with its first button. */
	private static String message(String title) throws Exception
	{
		JDialog m = Gui.dialog(title);
		String s = Gui.onEdt(() -> Gui.all(m, JTextArea.class, t -> true).get(0).getText());
		Gui.click(Gui.all(m, JButton.class, b -> true).get(0));
		Gui.waitFor(() -> !m.isShowing());
		return s;
	}

	/** Picks the rows with these texts one after the other in the showing browse dialog (opening them), then OK. */
	static void browse(String... path) throws Exception
	{
		JDlgBrwTree b = Gui.window(JDlgBrwTree.class);
		JTree t = Gui.all(b, JTree.class, x -> true).get(0);
		for (String row : path)
			Gui.waitFor(() -> {
				for (int i = 0; i < t.getRowCount(); i++)
					if (t.getPathForRow(i).getLastPathComponent().toString().equals(row))
					{
						t.setSelectionRow(i);
						t.expandRow(i);
						return true;
					}
				return false;
			});
		Gui.click(Gui.button(b, "OK"));
		Gui.waitFor(() -> !b.isShowing());
	}

	/** A private field of a dialog. */
	private static Object field(Object o, String name)
	{
		try
		{
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The entries below a DN of the server stand-in: name -> ID (cmd 3). */
	private static Map<String, String> children(String dn) throws Exception
	{
		PNode c = new PNode();
		c.writeInt("cmd", 3, -1);
		c.writeString("dnn", dn, null);
		c.writeBool("xml", true, false);
		PNode r = new PNode(a.claHlSet().hlGeneric(c, null));
		Map<String, String> m = new HashMap<>();
		for (java.util.Enumeration<?> e = r.enumNodes(); e.hasMoreElements();)
		{
			String tag = (String) e.nextElement();
			PNode n = r.getNode(tag);
			if (!tag.equals("own"))
				m.put(n.readString("name", ""), n.readString("id", "").substring(1));
		}
		return m;
	}

	private static ImportUsrLstDlg openImportFromLdap() throws Exception
	{
		Gui.click(Gui.menuItem("Import..."));
		ImportUsrLstDlg imp = Gui.window(ImportUsrLstDlg.class);
		Gui.onEdt(() -> { imp.JRB_ImpLdap.setSelected(true); return null; });
		Gui.click(imp.JBtnOk);
		return imp;
	}

	@Test
	@Order(1)
	void importUsersAndGroupsFromLdap() throws Exception
	{
		ImportUsrLstDlg imp = openImportFromLdap();
		LdapConnDlg d = Gui.window(LdapConnDlg.class);
		// generic system, its key attributes set in the attribute dialog; no base: the directory's bases are offered
		fill(d, ds.getListenPort(), "", "secret", 6);
		Gui.click(d.JBtnConfig);
		LdapAttrDlg ad = Gui.window(LdapAttrDlg.class);
		assertTrue(Gui.onEdt(() -> ((JTextField) field(ad, "JTFldUsrAttr")).isEditable()));
		Gui.onEdt(() -> {
			String[] f = {"JTFldUsrAttr", "inetOrgPerson", "JTFldGrpAttr", "groupOfUniqueNames", "JTFldMember", "uniqueMember", "JTPrefix", "cn"};
			for (int i = 0; i < f.length; i += 2)
				((JTextField) field(ad, f[i])).setText(f[i + 1]);
			return null;
		});
		Gui.click((JButton) field(ad, "JBtnOk"));
		Gui.click(d.JBtnOk);
		JDlgSelRoot sr = Gui.window(JDlgSelRoot.class);
		Gui.onEdt(() -> { sr.JLst.setSelectedValue("dc=example,dc=com", false); return null; });
		Gui.click(sr.JBtnOK);
		Gui.waitFor(() -> d.JTFldRoot.getText().equals("dc=example,dc=com"));
		Gui.click(d.JBtnOk);
		browse("root");
		browse("root");
		String out = Gui.waitFor(() -> imp.TextAreaOut.getText().contains("added to database") ? imp.TextAreaOut.getText() : null);
		assertTrue(out.contains("3 users and 3 memberships added"), out);
		Gui.click(Gui.button(imp, "Close"));

		assertEquals(java.util.Set.of("Alice Adams", "Bob Brown", "Carol Clark"), children("users,root").keySet());
		String staff = children("groups,root").get("staff");
		PNode members = Gui.onEdt(() -> a.getPNodeArByDirName(new String[] {staff})[0]).getNode("member");
		assertEquals(2, members.getAttrCount());
		PNode inf = new PNode(Files.readAllBytes(new File(Gui.home, "pasetting.hxml").toPath())).getExistingChild("ldapinf");
		assertEquals("dc=example,dc=com", inf.readString("ldaproot", null));
		assertNull(inf.readString("ldapadmpwd", null));
	}

	/**
	 * The connection check reports a refused port and a wrong password, and keeps the dialog open; the saved connection data
	 * fill it; with the saved encryption option on, it connects over SSL.
	 */
	@Test
	@Order(2)
	void wrongPortOrPasswordIsReported() throws Exception
	{
		ImportUsrLstDlg imp = openImportFromLdap();
		LdapConnDlg d = Gui.window(LdapConnDlg.class);
		assertEquals("dc=example,dc=com", Gui.onEdt(() -> d.JTFldRoot.getText()));
		int free;
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
		{
			free = s.getLocalPort();
		}
		fill(d, free, "dc=example,dc=com", "secret", -1);
		Gui.click(d.JBtnOk);
		assertTrue(message("LDAP connection failure").contains("Connection refused"));
		fill(d, ds.getListenPort(), "dc=example,dc=com", "wrong", -1);
		Gui.click(d.JBtnOk);
		assertTrue(message("LDAP connection failure").contains("error code 49"));
		// the generic system's key attributes come back from the saved data
		assertEquals("inetOrgPerson", Gui.onEdt(() -> d.ppndLdapNode[0].readString("ldapkeyuser", null)));
		assertTrue(Gui.onEdt(() -> d.isShowing()));
		Gui.click(d.JBtnCncl);
		Gui.click(Gui.button(imp, "Close"));
		Gui.waitFor(() -> !imp.isShowing());
		// with the stored encryption option on, the connection runs over SSL: the LDAPS port is reached
		File f = new File(Gui.home, "pasetting.hxml");
		PNode set = new PNode(Files.readAllBytes(f.toPath()));
		set.getNode("ldapinf").writeString("ldapoptencrypt", "On", null);
		Files.write(f.toPath(), set.toByteArray());
		ImportUsrLstDlg imp2 = openImportFromLdap();
		LdapConnDlg d2 = Gui.window(LdapConnDlg.class);
		fill(d2, ds.getListenPort("ssl"), "dc=example,dc=com", "secret", -1);
		Gui.click(d2.JBtnOk);
		JDlgBrwTree b = Gui.window(JDlgBrwTree.class);
		Gui.click(Gui.button(b, "Cancel"));
		Gui.click(Gui.button(imp2, "Close"));
		Gui.waitFor(() -> !imp2.isShowing());
	}

	@Test
	@Order(3)
	void schemaExtensionForSun() throws Exception
	{
		assertNull(ds.getSchema().getObjectClass("hoboc"));
		Gui.click(Gui.menuItem(" SUN Java System Directory Server "));
		LdapConnDlg d = Gui.window(LdapConnDlg.class);
		fill(d, ds.getListenPort(), "dc=example,dc=com", "secret", -1);
		Gui.click(d.JBtnOk);
		assertEquals("HOB LDAP object classes successfully added.", message("Scheme Extension"));
		assertEquals("hobocdata", ds.getSchema().getObjectClass("hoboc").getOptionalAttributes()[0]);
		assertNotNull(ds.getSchema().getAttributeType("hobocdata"));
	}

	/** Configure: the base is chosen from the directory's naming contexts, the search start in the directory tree (hob.hlc.LDAPSet). */
	@Test
	@Order(4)
	void namingContextsAndSearchStartAreBrowsed() throws Exception
	{
		Gui.click(Gui.menuItem("Configure..."));
		CnfPSDlg c = Gui.window(CnfPSDlg.class);
		Gui.onEdt(() -> {
			c.JRdLdap.doClick();
			c.JTabP.setSelectedComponent(c.JPnlLDAP);
			c.JTxtLdapSrv.setText("127.0.0.1");
			c.JTxtLdapPort.setText(String.valueOf(ds.getListenPort()));
			return null;
		});
		Gui.click(c.jbBrwLdapRoot);
		JDlgSelRoot sr = Gui.window(JDlgSelRoot.class);
		Gui.onEdt(() -> { sr.JLst.setSelectedValue("dc=example,dc=com", false); return null; });
		Gui.click(sr.JBtnOK);
		Gui.waitFor(() -> c.JTxtLdapRoot.getText().equals("dc=example,dc=com"));
		Gui.click(c.JBtnLdapAdv);
		JDLDAPUser u = Gui.window(JDLDAPUser.class);
		Gui.onEdt(() -> {
			((JTextField) field(u, "JTUserDN_NoBase")).setText("cn=Alice Adams,ou=users");
			((JPasswordField) field(u, "JPwd")).setText("alicepw");
			return null;
		});
		Gui.click((JButton) field(u, "JBBrwSearchAt"));
		browse("ou=users");
		Gui.waitFor(() -> ((JTextField) field(u, "JTSearchAt")).getText().equals("ou=users"));
		Gui.click((JButton) field(u, "JBCnc"));
		Gui.click(c.JBtnCancel);
	}
}
