// Stand-in for the maker's hob.hlc.util.KeepAlive (not available): thread that pings an HlSet connection so the server keeps it open.
package hob.hlc.util;

import hob.hlc.HlSet;
import hob.tools.PNode;
import hob.tools.logging.Log;

/**
 * Started by its constructor. Every in_interval seconds it sends the cheap command 102 (service
 * info) over the HlSet and drops the reply. To end it set bStopThread and call wakeUp(); a
 * woken thread sends nothing before it checks bStopThread again.
 */
public class KeepAlive extends Thread
{
	public volatile boolean bStopThread = false;

	private final HlSet dsg_hlset;
	private final long ilg_interval_ms;
	private boolean bog_woken = false;

	public KeepAlive(HlSet dsl_hlset, int in_interval_s) throws Exception
	{
		super("KeepAlive");
		if (dsl_hlset == null)
			throw new Exception("KeepAlive: no connection given.");
		dsg_hlset = dsl_hlset;
		ilg_interval_ms = Math.max(1, in_interval_s) * 1000L;
		setDaemon(true);
		start();
	}

	/** Wakes the sleeping thread so that it checks bStopThread at once. */
	public synchronized void wakeUp()
	{
		bog_woken = true;
		notifyAll();
	}

	@Override
	public void run()
	{
		while (!bStopThread) {
			synchronized (this) {
				try {
					if (!bog_woken)
						wait(ilg_interval_ms);
				}
				catch (InterruptedException dsl_e) {
					return;
				}
				if (bog_woken) {
					bog_woken = false;
					continue;
				}
			}
			if (bStopThread)
				break;
			try {
				PNode dsl_pn = new PNode();
				dsl_pn.writeInt("cmd", 102, -1);
				dsg_hlset.hlGeneric(dsl_pn, null);
			}
			catch (Exception dsl_e) {
				if (Log.ds_log != null)
					Log.ds_log.m_log(null, 800, "KeepAlive: ping failed", 10026, dsl_e);
			}
		}
	}
}
