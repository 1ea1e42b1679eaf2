/*
 * Background progress-bar task that deletes the child nodes of pNdDel through the admin interface,
 * starting at iStartIndex. run posts progress to the Swing event thread, waits while paused, and
 * stops on cancel. A negative result from delete pauses the task and posts rIntrpt;
 * doPrBarInterruptImpl shows the error and unpauses, and the loop goes on with the next node. The
 * failed node is not retried.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.util.ProgBarProcessed;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.PNode;

import java.awt.Frame;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

public class DelItem11 extends ProgBarProcessed{

	Frame fParentFrame;
	protected IEntprAdmin claPoAdm;
	protected PNode pNdDel;
	protected Runnable rUpdate;
	protected Runnable rFinish;
	protected Runnable rIntrpt;
	private String szMsg;
	private int iRet;
	/**
	 * Index of the first child to delete; the progress bar still spans 0 to the full child count.
	 */
	private int iStartIndex;
	private ResourceBundle res;

	public DelItem11(Frame fPrntFrame, IEntprAdmin claPortalAdmin, PNode pNdToDel, int iStart){
		fParentFrame = fPrntFrame;
		claPoAdm = claPortalAdmin;
		pNdDel = pNdToDel;
		iStartIndex = iStart;
		res = claPortalAdmin.m_res();
		if( pNdDel != null && pNdDel.getNodeCount()>0){
			nPBMin = 0;
			nPBMax = pNdDel.getNodeCount();
		}
		nValue = nPBMin;
		nRetVal = -1;
		rUpdate = new runUpd(this);
		rFinish = new runFin(this);
		rIntrpt = new runInt(this);
	}

	public String getProgressBarDlgTitle(){
		String szTitle = new String(res.getString("\u1300"));
		return szTitle;
	}

	public String[] getProgressBarDlgText(){
		String[] pszDlgText = new String[1];
		pszDlgText[0] = new String (res.getString("\u1301"));
		return pszDlgText;
	}

	public String getProgressBarCnclBtnText(){
		String szBtnText = new String(res.getString("\u1302"));
		return szBtnText;
	}

	public String[] getCancelReaskDlgText(){
		String[] pszDlgText = new String[3];
		pszDlgText[0] = new String(res.getString("\u1303"));
		pszDlgText[1] = new String(res.getString("\u1304"));
		pszDlgText[2] = new String(res.getString("\u1305"));
		return pszDlgText;
	}

	/**
	 * Stores the result code (1 done, -10 no admin interface, -12 nothing to process). A
	 * non-negative code fills the bar before the update and then the finish are posted.
	 */
	private void ProcessingStopped(int value){
		nRetVal = value;
		if (nRetVal >= 0) {
			nValue = nPBMax;
		}
		SwingUtilities.invokeLater(rUpdate);
		suspendActionForTime(131);
		SwingUtilities.invokeLater(rFinish);
	}

	public void run(){
		suspendActionForTime(127);
		if (null == claPoAdm){
			ProcessingStopped(-10);
			return;
		}
		if (pNdDel != null && pNdDel.getNodeCount()>0)
		{
			for(int nj=iStartIndex; nj < pNdDel.getNodeCount() && !bCancelFlag; nj++){
				if(bPauseFlag){
					nj--;
					suspendActionForTime(241);
				}else{
					// With iStartIndex 3 of 5 children, the bar starts at 4 and not at 1.
					nValue = nj+1;
					SwingUtilities.invokeLater(rUpdate);
					String[] pszRet = new String[1];
					// Each child supplies context, name and ctype; pszRet[0] receives the error
					// text used when iRet is negative.
					iRet = claPoAdm.delete(true, pNdDel.getNode(String.valueOf(nj)).readString("context", null), pNdDel.getNode(String.valueOf(nj)).readString("name", null), pNdDel.getNode(String.valueOf(nj)).readString("ctype", null), pszRet);
					if ( iRet < 0 ) {
						setPauseTheProc(true);
						nIntVal = iRet;
						szMsg = pszRet[0];
						SwingUtilities.invokeLater(rIntrpt);
					}
				}
			}
			if (!bCancelFlag){
				ProcessingStopped(1);
			}
			else
				bCancelFlag = false;
			return;
		}else{
			ProcessingStopped(-12);
			return;
		}
	}

	public int doPrBarInterruptImpl( Frame fPrntFram, int nIntrptValue){
		// Codes below -10000 replace the returned text with a resource prefix plus the absolute
		// code, e.g. -10005 gives the prefix followed by 10005.
		if (iRet < -10000){
			szMsg = res.getString("\ub529") + String.valueOf(iRet * -1);
		}
		JDlgShowMsg.swingMsgBox( fParentFrame, true, res.getString("\u1000"), szMsg, 4, null, null );
		suspendActionForTime(145);
		setPauseTheProc(false);
		return 0;
	}
}
