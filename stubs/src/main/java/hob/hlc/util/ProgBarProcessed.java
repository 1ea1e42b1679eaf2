// Stand-in for the maker's hob.hlc.util.ProgBarProcessed (not available): base of a long job that runs under a UniPrBarDlg progress dialog.
package hob.hlc.util;

import java.awt.Frame;

public abstract class ProgBarProcessed implements Runnable
{
	/** Set by the dialog when the user confirms Cancel; the job stops and clears it. */
	public volatile boolean bCancelFlag;
	/** True while the job waits (paused by itself or by the dialog). */
	public volatile boolean bPauseFlag;
	/** Code handed to doPrBarInterruptImpl when the job posts runInt. */
	public volatile int nIntVal;
	public volatile int nPBMax = 100;
	public volatile int nPBMin;
	/** Result of the job, handed back to the caller when it posts runFin. */
	public volatile int nRetVal;
	/** Progress shown when the job posts runUpd. */
	public volatile int nValue;
	/** The dialog that runs this job. */
	volatile UniPrBarDlg dsg_dlg;

	public ProgBarProcessed()
	{
	}

	public void setPauseTheProc(boolean bPause)
	{
		bPauseFlag = bPause;
	}

	/** Lets the job thread sleep for the given milliseconds. */
	public void suspendActionForTime(int iMillis)
	{
		try
		{
			Thread.sleep(iMillis);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	public abstract String getProgressBarDlgTitle();
	public abstract String[] getProgressBarDlgText();
	public abstract String getProgressBarCnclBtnText();
	/** Question, Yes text and No text of the "really cancel?" dialog. */
	public abstract String[] getCancelReaskDlgText();
	/** Called on the event thread when the job posts runInt; the job resumes itself from here. */
	public abstract int doPrBarInterruptImpl(Frame fParent, int iIntVal);

	/** Posted by the job: shows nValue in the dialog. */
	public static class runUpd implements Runnable
	{
		private final ProgBarProcessed job;
		public runUpd(ProgBarProcessed job) { this.job = job; }
		public void run()
		{
			if (job.dsg_dlg != null)
				job.dsg_dlg.m_update();
		}
	}

	/** Posted by the job: lets it handle an interrupt (nIntVal) with the dialog's owner. */
	public static class runInt implements Runnable
	{
		private final ProgBarProcessed job;
		public runInt(ProgBarProcessed job) { this.job = job; }
		public void run()
		{
			job.doPrBarInterruptImpl(job.dsg_dlg == null ? null : job.dsg_dlg.m_owner(), job.nIntVal);
		}
	}

	/** Posted by the job at its end: closes the dialog with nRetVal as the result. */
	public static class runFin implements Runnable
	{
		private final ProgBarProcessed job;
		public runFin(ProgBarProcessed job) { this.job = job; }
		public void run()
		{
			if (job.dsg_dlg != null)
				job.dsg_dlg.m_close(job.nRetVal);
		}
	}
}
