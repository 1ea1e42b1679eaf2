// Stand-in for the maker's hob.hlc.LDAPSSLSocketFactory (not available): the socket factory that JNDI LDAP connections name; SSL while the HobContext feature "ldap_conn_ssl" is on.
package hob.hlc;

import hob.tools.HobContext;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * JNDI ("java.naming.ldap.factory.socket") calls the static {@link #getDefault()} once for each
 * connection it opens. The caller switches the process-wide feature "ldap_conn_ssl" on just for the
 * time the connection is made (CnfPSDlg.getNamingContext), so that feature picks SSL or plain
 * sockets. SSL sockets come from the JDK's default SSLSocketFactory, with the JDK's default trust
 * (javax.net.ssl.trustStore).
 */
public class LDAPSSLSocketFactory extends SocketFactory
{
	private final SocketFactory sf;

	private LDAPSSLSocketFactory(SocketFactory sf)
	{
		this.sf = sf;
	}

	public static SocketFactory getDefault()
	{
		Object o = null;
		try
		{
			o = HobContext.getFeature("ldap_conn_ssl");
		}
		catch (Exception e)
		{
			// feature unknown: plain sockets
		}
		return new LDAPSSLSocketFactory(Boolean.TRUE.equals(o) ? SSLSocketFactory.getDefault() : SocketFactory.getDefault());
	}

	@Override
	public Socket createSocket() throws IOException
	{
		return sf.createSocket();
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException
	{
		return sf.createSocket(host, port);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
	{
		return sf.createSocket(host, port, localHost, localPort);
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException
	{
		return sf.createSocket(host, port);
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
	{
		return sf.createSocket(address, port, localAddress, localPort);
	}
}
