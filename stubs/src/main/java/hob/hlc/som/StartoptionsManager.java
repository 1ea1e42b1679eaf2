// Stand-in for the maker's hob.hlc.som.StartoptionsManager (not available): the start-options manager's process-wide mode.
package hob.hlc.som;

public class StartoptionsManager
{
	/** The RD VPN variant is running (set by EntprAdmin before FrmEditStartup is built). */
	public static boolean bos_rdvpn;
}
