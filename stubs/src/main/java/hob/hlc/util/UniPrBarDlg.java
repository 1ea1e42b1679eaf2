// Stand-in for the maker's hob.hlc.util.UniPrBarDlg (not available): progress dialog that runs a ProgBarProcessed job in a thread and lets the user cancel it.
package hob.hlc.util;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class UniPrBarDlg extends JDialog
{
	private final Frame fOwner;
	private final ProgBarProcessed job;
	/** [0]: the job's nRetVal when it finished, -1 when the user cancelled it. */
	private final int[] pnDecision;
	private final JProgressBar jPrBar;
	private final JButton jBtnCncl;
	private boolean bClosed;

	public UniPrBarDlg(Frame fOwner, ProgBarProcessed job, Container parent, boolean bApplication, int[] pnDecision)
	{
		super(fOwner, job.getProgressBarDlgTitle());
		this.fOwner = fOwner;
		this.job = job;
		this.pnDecision = pnDecision;
		job.dsg_dlg = this;

		String[] pszText = job.getProgressBarDlgText();
		JPanel jPnl = new JPanel(new GridLayout(0, 1, 5, 5));
		jPnl.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		for (int i = 0; pszText != null && i < pszText.length; i++)
			jPnl.add(new JLabel(pszText[i]));
		jPrBar = new JProgressBar(job.nPBMin, job.nPBMax);
		jPrBar.setValue(job.nValue);
		jPrBar.setStringPainted(true);
		jPnl.add(jPrBar);
		jBtnCncl = new JButton(job.getProgressBarCnclBtnText());
		jBtnCncl.addActionListener(e -> m_on_cancel());
		JPanel jPnlBtn = new JPanel();
		jPnlBtn.add(jBtnCncl);
		getContentPane().add(jPnl, BorderLayout.CENTER);
		getContentPane().add(jPnlBtn, BorderLayout.SOUTH);

		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				m_on_cancel();
			}
		});
		pack();
		setSize(Math.max(getWidth(), 360), getHeight());
		setLocationRelativeTo(parent != null ? parent : fOwner);
	}

	/** Starts the job in its own thread; the dialog closes when the job has ended. */
	public void startProgBarProcess()
	{
		Thread thrd = new Thread(() -> {
			try
			{
				job.run();
			}
			finally
			{
				// A cancelled job ends without posting runFin.
				SwingUtilities.invokeLater(() -> m_close(-1));
			}
		}, "UniPrBarDlg");
		thrd.setDaemon(true);
		thrd.start();
	}

	/** Not shown again once the job has finished (it may end before the caller shows it). */
	public void setVisible(boolean bVisible)
	{
		if (bVisible && bClosed)
			return;
		super.setVisible(bVisible);
	}

	/** The job waits while the user is asked; Yes stops it, No lets it go on. */
	private void m_on_cancel()
	{
		if (bClosed || job.bCancelFlag)
			return;
		boolean bWasPaused = job.bPauseFlag;
		job.setPauseTheProc(true);
		String[] pszAsk = job.getCancelReaskDlgText();
		int iAnswer = JOptionPane.showOptionDialog(this, pszAsk[0], getTitle(), JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, new Object[] { pszAsk[1], pszAsk[2] }, pszAsk[2]);
		if (iAnswer == 0 && !bClosed)
		{
			job.bCancelFlag = true;
			jBtnCncl.setEnabled(false);
		}
		job.setPauseTheProc(bWasPaused);
	}

	void m_update()
	{
		jPrBar.setMinimum(job.nPBMin);
		jPrBar.setMaximum(job.nPBMax);
		jPrBar.setValue(job.nValue);
	}

	Frame m_owner()
	{
		return fOwner;
	}

	/** Closes the dialog once, with the given result. */
	void m_close(int iResult)
	{
		if (bClosed)
			return;
		bClosed = true;
		if (pnDecision != null && pnDecision.length > 0)
			pnDecision[0] = iResult;
		dispose();
	}
}
