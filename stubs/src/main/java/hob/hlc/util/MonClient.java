// Stand-in for the maker's hob.hlc.util.MonClient (not available): the monitor connection to the in-process server stand-in (log file, metering, stop).
package hob.hlc.util;

import hob.hlc.ReceivingDataListener;
import hob.hlc.SrvData;
import hob.tools.PNode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Replies go to a ReceivingDataListener: setMaximum(size), setProgress(size), then
 * dataReceived(data). Log data are the server's log lines (TAB-separated, LF between lines,
 * columns SrvData.LOG_HEADER; the header line comes first only when the request has
 * "withheader"=true); with "hot"=true later lines follow one by one through hotLogFile.
 * Metering data are TAB-separated lines under a header line.
 */
public class MonClient
{
	private SrvData srv;
	private ReceivingDataListener rdl;
	private final List<ReceivingDataListener> hot = new ArrayList<>();

	public MonClient(Object unused)
	{
	}

	/** Connects to the server that answered cmd 93 (its "aid" is in the node). */
	public void connect(PNode pn) throws Exception
	{
		srv = SrvData.forMonitor(pn);
	}

	public void disconnect() throws Exception
	{
		if (srv != null)
			disconnectHot();
		hot.clear();
		srv = null;
	}

	/** The server's log for the period of req ("start", "end", "hot", optional "id" and "withheader"); it takes the place of this connection's earlier "hot" log. */
	public void getLogFile(PNode req, ReceivingDataListener l) throws Exception
	{
		byte[] b = live().logData(req);
		disconnectHot();
		send(l, b);
		if (req.readBool("hot", false))
		{
			srv.hot(l, req);
			hot.add(l);
		}
	}

	private void disconnectHot()
	{
		for (ReceivingDataListener l : hot)
			srv.hot(l, null);
		hot.clear();
	}

	public void getMeteringFiles(PNode period, ReceivingDataListener l)
	{
		metering(1, period, l);
	}

	public void getMeteringActual(PNode pn, ReceivingDataListener l)
	{
		metering(0, pn, l);
	}

	public void getMeteringLicences(PNode pn, ReceivingDataListener l)
	{
		metering(2, pn, l);
	}

	/** Licence step: always refused, nothing is stored. */
	public PNode putBoughtLic(PNode pn) throws Exception
	{
		return refuse("licences");
	}

	/** Licence step: always refused, nothing is stored. */
	public PNode putBoughtCurr(PNode pn) throws Exception
	{
		return refuse("concurrent users");
	}

	public void setReceivingDataListener(ReceivingDataListener l)
	{
		rdl = l;
	}

	/** Stops the server: its sessions close and it accepts no connection until the program starts again. */
	public void stopEAServer() throws Exception
	{
		live();
		SrvData.stop();
		if (rdl != null)
			rdl.connectionClosed();
		hot.clear();
		srv = null;
	}

	private SrvData live() throws Exception
	{
		if (srv == null)
			throw new Exception("7104: The monitor connection is not open.");
		return srv;
	}

	private void metering(int kind, PNode pn, ReceivingDataListener l)
	{
		ReceivingDataListener t = l != null ? l : rdl;
		if (t == null)
			return;
		try
		{
			send(t, live().metering(kind, pn == null ? new PNode() : pn).getBytes(StandardCharsets.UTF_8));
		}
		catch (Exception e)
		{
			t.exceptionOccured(e);
		}
	}

	private static void send(ReceivingDataListener l, byte[] b)
	{
		l.setMaximum(b.length);
		l.setProgress(b.length);
		l.dataReceived(b);
	}

	private PNode refuse(String what) throws Exception
	{
		live().note(1, "refused bought " + what);
		PNode r = new PNode("boughtlic", null);
		r.writeString("result", "refused", null);
		r.writeString("message", "This server accepts no bought " + what + ": licence steps are refused.", null);
		return r;
	}
}
