// Stand-in for the maker's hob.tools.logging.Log (not available): writes log lines to System.err.
package hob.tools.logging;

public class Log
{
	public static hob.tools.logging.Log ds_log = new Log();
	/** Lowest level written: system property hob.loglevel, default 800. */
	private final int iLevel = Integer.getInteger("hob.loglevel", 800);

	/** Writes "level msgNo: msg" (and the stack trace of t) when level reaches the threshold. */
	public void m_log(Object ctx, int level, String msg, Object msgNo, Throwable t)
	{
		if (level < iLevel)
			return;
		synchronized (System.err)
		{
			System.err.println("[" + level + "] " + msgNo + ": " + msg);
			if (t != null)
				t.printStackTrace();
		}
	}
}
