// Stand-in for the maker's hob.hlc.log.LogSat (not available): the log viewer's driver (period dialog, log fetched through MonClient, shown in JFrmLogView).
package hob.hlc.log;

import hob.hlc.HlSet;
import hob.hlc.ReceivingDataListener;
import hob.hlc.Sat;
import hob.hlc.admin.JDPeriodLog;
import hob.hlc.admin.JFrmLogView;
import hob.hlc.util.MonClient;
import hob.hlc.utilc.Helper;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Frame;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.function.BooleanSupplier;

/**
 * Shows the log of the server ("PS") or of an item. cfg() connects a MonClient through the
 * server's monitor info (cmd 93), asks for the period (JDPeriodLog), requests the log with the
 * PNode pNdGetLF ("id", "start", "end", "hot"; the first request also "withheader"=true) and
 * waits until the first answer has come: its first line is the column header (or LOG_IDENT_V2 +
 * MDF name), the rest goes to the JFrmLogView. cfg() returns 0 when the viewer is closed or the
 * period has no line ("No entries found."); -1 when no log could be shown (EntprAdmin then offers
 * to configure the item's log). The viewer keeps the column widths and
 * the last period per item in CHM.m_OurHome/monsett.hxml.
 */
public class LogSat extends Sat
{
	private static final String NODE_SETT = "logview";

	public Character cType;
	public HlSet claHlSet;
	public MonClient claMonClient;
	public PNode pNdGetLF;
	public PNode pNdUserHome;
	public ResourceBundle res;
	public String szHeadWidth;
	public String szID;
	public String szMonSett;
	public String szMsgTtl;

	private Frame frmOwner;
	private String szIP;
	private JFrmLogView frmLog;
	private volatile boolean bAnswer;
	private byte[] pbyFirst;
	private volatile Exception excAnswer;
	private final Vector<byte[]> vPending = new Vector<byte[]>();

	@SuppressWarnings("rawtypes")
	@Override
	public int cfg(Frame fOwner, String szID, Character cType, HlSet claHlSet, PNode pNdStartup, Hashtable htTrans)
	{
		frmOwner = fOwner;
		this.szID = (szID == null) ? "PS" : szID;
		this.cType = cType;
		this.claHlSet = claHlSet;
		res = CHM.getResourceBundle("hob.hlc.admin.res.RcLog");
		szMsgTtl = res.getString("\u0510");
		szIP = (String) htTrans.get("hostip1");
		if (szIP == null)
			szIP = (pNdStartup == null) ? "localhost" : pNdStartup.readString("hostip1", "localhost");

		szMonSett = new File(CHM.m_OurHome, "monsett.hxml").getPath();
		byte[] pbySett = CHM.getLFile(szMonSett, 0, -1);
		pNdUserHome = (pbySett == null) ? new PNode() : new PNode(pbySett);
		PNode pNdSett = pNdUserHome.getNode(this.szID).getNode(NODE_SETT);
		szHeadWidth = pNdSett.readString("headwidth", null);
		pNdGetLF = new PNode();
		pNdGetLF.writeString("id", this.szID, null);
		pNdGetLF.writeString("start", pNdSett.readString("start", "0"), "0");
		pNdGetLF.writeString("end", pNdSett.readString("end", "0"), "0");
		pNdGetLF.writeBool("hot", pNdSett.readBool("hot", false), false);

		try
		{
			if (claHlSet == null)
				throw new Exception(res.getString("\uc040"));
			PNode pNdCmd = new PNode();
			pNdCmd.writeInt("cmd", 93, -1);
			PNode pNdMon = new PNode(claHlSet.hlGeneric(pNdCmd, null));
			int iPort = pNdMon.readInt("own_port", -1);
			if (iPort == -1 || (pNdStartup != null && pNdStartup.readBool("secure", false)))
				iPort = pNdMon.readInt("sslport", -1);
			pNdMon.writeString("own_ip", szIP, "");
			pNdMon.writeInt("own_port", iPort, -1);
			claMonClient = new MonClient(null);
			claMonClient.connect(Helper.m_create_monclient_data(pNdMon, pNdStartup));
		}
		catch (Exception e)
		{
			Log.ds_log.m_log(null, 1000, "Exception", 71201, e);
			JDlgShowMsg.swingMsgBox(fOwner, true, szMsgTtl, res.getString("\uc041") + szIP + "\n" + e.getMessage(), 4, null, null);
			disconnect();
			return -1;
		}

		if (getTimeRange(pNdGetLF) != 1)
		{
			disconnect();
			return 0;
		}

		try
		{
			// only this first request asks for the header line, the viewer's own requests do not
			PNode pNdReq = (PNode) pNdGetLF.clone();
			pNdReq.writeBool("withheader", true, false);
			claMonClient.getLogFile(pNdReq, new Receiver());
			waitFor(() -> bAnswer || excAnswer != null);
			if (excAnswer != null)
				throw excAnswer;
			byte[] pbyData = (pbyFirst == null) ? new byte[0] : pbyFirst;
			// the first line is the header, the rest are the log lines
			int iEnd = 0;
			while (iEnd < pbyData.length && pbyData[iEnd] != '\n')
				iEnd++;
			int iLast = pbyData.length; // without the line end of the last line
			while (iLast > iEnd + 1 && (pbyData[iLast - 1] == '\n' || pbyData[iLast - 1] == '\r'))
				iLast--;
			if (iEnd + 1 >= iLast)
			{
				// no log line in the period; without even a header there is no log
				JDlgShowMsg.swingMsgBox(fOwner, true, szMsgTtl, res.getString("\uc030"), 4, null, null);
				disconnect();
				return (pbyData.length == 0) ? -1 : 0;
			}
			int iHead = (iEnd > 0 && pbyData[iEnd - 1] == '\r') ? iEnd - 1 : iEnd;
			JFrmLogView frm = new JFrmLogView(this, "Y".equals(htTrans.get("appli")), this.szID, szIP,
				(String) htTrans.get("installdir"), false, Arrays.copyOf(pbyData, iHead), true, true, NODE_SETT);
			frm.setVisible(true);
			synchronized (this)
			{
				frmLog = frm;
				frm.dataReceived(Arrays.copyOfRange(pbyData, iEnd + 1, iLast));
				for (byte[] pby : vPending)
					frm.hotLogFile(pby, false);
				vPending.clear();
			}
			waitFor(() -> !frm.bActive);
			frm.dispose();
			return 0;
		}
		catch (Exception e)
		{
			Log.ds_log.m_log(null, 1000, "Exception", 71202, e);
			JDlgShowMsg.swingMsgBox(fOwner, true, szMsgTtl, res.getString("\uc030") + "\n" + e.getMessage(), 4, null, null);
			disconnect();
			return -1;
		}
	}

	/**
	 * Shows the period dialog for the log request pNd ("start", "end", "hot"); the server time is
	 * this machine's clock. Returns 1 for OK, 0 for cancel, -1 if the dialog could not be shown.
	 */
	public int getTimeRange(PNode pNd)
	{
		int[] pnUsrDecsn = { 0 };
		try
		{
			String szSrvTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
			JDPeriodLog dlg = new JDPeriodLog(frmLog != null ? frmLog : frmOwner, true, szID, szIP, pNd, szSrvTime, pnUsrDecsn);
			if (pnUsrDecsn[0] != -1)
				dlg.setVisible(true);
			dlg.dispose();
		}
		catch (Exception e)
		{
			Log.ds_log.m_log(null, 1000, "Exception", 71203, e);
			return -1;
		}
		return pnUsrDecsn[0];
	}

	/** Lets the events run (also on the event thread) until cond is true. */
	private static void waitFor(BooleanSupplier cond)
	{
		if (cond.getAsBoolean())
			return;
		SecondaryLoop sl = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
		javax.swing.Timer t = new javax.swing.Timer(100, e -> {
			if (cond.getAsBoolean())
				sl.exit();
		});
		t.start();
		sl.enter();
		t.stop();
	}

	private void disconnect()
	{
		try
		{
			if (claMonClient != null)
				claMonClient.disconnect();
		}
		catch (Exception e)
		{
			Log.ds_log.m_log(null, 1000, "Exception", 71204, e);
		}
		claMonClient = null;
	}

	/** Keeps the first answer for cfg() and hands later data to the viewer (all under the LogSat's lock). */
	private class Receiver implements ReceivingDataListener
	{
		public void dataReceived(byte[] pbyData)
		{
			synchronized (LogSat.this)
			{
				if (frmLog != null)
					frmLog.dataReceived(pbyData);
				else if (!bAnswer)
				{
					pbyFirst = pbyData;
					bAnswer = true;
				}
				else if (pbyData != null)
					vPending.add(pbyData);
			}
		}

		public void hotLogFile(byte[] pbyPart, boolean bProgBar)
		{
			synchronized (LogSat.this)
			{
				if (frmLog != null)
					frmLog.hotLogFile(pbyPart, bProgBar);
				else
					dataReceived(pbyPart);
			}
		}

		public void setMaximum(int iLen)
		{
			synchronized (LogSat.this)
			{
				if (frmLog != null)
					frmLog.setMaximum(iLen);
			}
		}

		public boolean setProgress(int iDone)
		{
			synchronized (LogSat.this)
			{
				return frmLog == null || frmLog.setProgress(iDone);
			}
		}

		public void exceptionOccured(Exception e)
		{
			synchronized (LogSat.this)
			{
				if (frmLog != null)
					frmLog.exceptionOccured(e);
				else
					excAnswer = e;
			}
		}

		public void connectionClosed()
		{
			synchronized (LogSat.this)
			{
				if (frmLog != null)
					frmLog.connectionClosed();
				else if (!bAnswer)
					excAnswer = new Exception(res.getString("\uc022") + szID + res.getString("\uc023") + szIP + res.getString("\uc024"));
			}
		}
	}
}
