/*
 * Background progress-bar task that sends one cut or copy request per child node of pNdCutCopy to
 * the admin interface. It posts progress and finish runnables to the Swing event thread. run walks
 * the children by index, waits while bPauseFlag is set, and stops when bCancelFlag is set. A
 * failed send pauses the task and posts rIntrpt; doPrBarInterruptImpl then shows a dialog, may
 * adjust the shared index nj, and unpauses. Where the reply requires credentials, the same request
 * is resent with a new name and password.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.util.ProgBarProcessed;
import hob.tools.PNode;

import java.awt.Frame;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

public class CutCopy extends ProgBarProcessed{

	Frame fParentFrame;
	protected IEntprAdmin claPoAdm;
	protected PNode pNdCutCopy;
	protected Runnable rUpdate;
	protected Runnable rFinish;
	protected Runnable rIntrpt;
	private String szMsg;
	private String szResNdName;
	private boolean bInterruptNodeExist=false;
	private PNode pNdCom;
	private final boolean boc_cut;
	private final int iCustomerID;
	/**
	 * A field rather than a loop local so that doPrBarInterruptImpl can step past a node with
	 * nj++.
	 */
	int nj;
	private ResourceBundle res;

	public CutCopy(Frame fPrntFrame, IEntprAdmin claPortalAdmin, PNode pNdCutCopy, boolean bop_cut, int iCustomerID){
		fParentFrame = fPrntFrame;
		claPoAdm = claPortalAdmin;
		this.pNdCutCopy = pNdCutCopy;
		this.boc_cut = bop_cut;
		this.iCustomerID = iCustomerID;
		res = claPortalAdmin.m_res();
		// With no children the progress range keeps the base class defaults, and run ends with
		// -12.
		if( pNdCutCopy != null && pNdCutCopy.getNodeCount()>0){
			nPBMin = 0;
			nPBMax = pNdCutCopy.getNodeCount();
		}
		nValue = nPBMin;
		nRetVal = -1;
		rUpdate = new runUpd(this);
		rFinish = new runFin(this);
		rIntrpt = new runInt(this);
	}

	public String getProgressBarDlgTitle(){
		String szTitle = new String(res.getString("\u1380"));
		return szTitle;
	}

	public String[] getProgressBarDlgText(){
		String[] pszDlgText = new String[1];
		pszDlgText[0] = new String(res.getString("\u1381"));
		return pszDlgText;
	}

	public String getProgressBarCnclBtnText(){
		String szBtnText = new String(res.getString("\u1382"));
		return szBtnText;
	}

	public String[] getCancelReaskDlgText(){
		String[] pszDlgText = new String[3];
		pszDlgText[0] = new String(res.getString("\u1383"));
		pszDlgText[1] = new String(res.getString("\u1384"));
		pszDlgText[2] = new String(res.getString("\u1385"));
		return pszDlgText;
	}

	/**
	 * Stores the result code (1 done, -10 no admin interface, -12 nothing to process). A
	 * non-negative code fills the bar. The update is posted, then the task waits, then the finish
	 * is posted.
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
		if (pNdCutCopy != null && pNdCutCopy.getNodeCount()>0){
			pNdCom = null;
				for(nj=0 ; nj < pNdCutCopy.getNodeCount() && !bCancelFlag ; nj++)
			{
					// nj-- cancels the loop increment so the same index is tried again after the
					// wait.
					if(bPauseFlag){
						nj--;
						suspendActionForTime(241);
					}else{
						// Progress is one-based: the third child (nj = 2) shows 3 of nPBMax.
						nValue = nj+1;
						SwingUtilities.invokeLater(rUpdate);
						if(!bInterruptNodeExist){
							// set data
							pNdCom = new PNode();
							// Children are keyed by their decimal index "0", "1", and so on. The
							// destination container comes from the admin's paste node, and the
							// destination name defaults to the source name.
							pNdCom.writeString("rcn", pNdCutCopy.getNode(String.valueOf(nj)).readString("rcn", null), null);
							szResNdName = pNdCutCopy.getNode(String.valueOf(nj)).readString("rnn", null);
							pNdCom.writeString("rnn", szResNdName, null);
							pNdCom.writeString("rid", pNdCutCopy.getNode(String.valueOf(nj)).readString("rid", null), null);
							pNdCom.writeString("dcn", claPoAdm.pNdPaste().readString("dcn", null), null);
							pNdCom.writeString("dnn", szResNdName, null);
							if(boc_cut){ //true : is cut, false: is copy
								pNdCom.writeInt("cmd", 1, 123);
							}
							else{
								pNdCom.writeInt("cmd", 0, 123);
							}
						}else{
							// resend the node completed by the name/password dialog
							bInterruptNodeExist = false;
						}
						try{
							claPoAdm.m_send_hlgeneric_excp(pNdCom, null);
						}
						catch( Exception exc){
							setPauseTheProc(true);
							// A message containing 7062 keeps pNdCom and steps nj back, so the
							// same request is resent after the credentials dialog. Any other error
							// keeps its message for the message box, and the loop moves on.
							if(exc.getMessage().indexOf("7062") != -1){
								nIntVal = -7062;
								bInterruptNodeExist = true;
								nj--;
							}
							else{
								szMsg = exc.getMessage();
								nIntVal = -1;
							}
							SwingUtilities.invokeLater(rIntrpt);
						}
					}
			}
			// A cancelled run only resets the flag; no finish runnable is posted from here.
			if (!bCancelFlag){
				ProcessingStopped(1);
			}
			else{
				bCancelFlag = false;
			}
			return;
		}else{
			ProcessingStopped(-12);
			return;
		}
	}

	/**
	 * For -7062, asks for a name and password and writes them into the pending request as dnn and
	 * dpw with new = true. A decision of -2, a decision of 0, or a dialog exception instead clears
	 * the resend flag and advances nj past the node. Other errors show szMsg in a one-button box.
	 * The method always ends by unpausing run.
	 */
	public int doPrBarInterruptImpl( Frame fPrntFram, int nIntrptValue){
		if(nIntVal == -7062){
			PNode pNdNamePW = new PNode();
			int[] pnUsrDecsnDlg = new int[1];
			pnUsrDecsnDlg[0] = -1;
			//Show Dialog
			try
			{
				JDlgNamePw jDlgNamePw = new JDlgNamePw(fParentFrame, res, claPoAdm.m_get_image_icon_info(), iCustomerID, szResNdName, pNdNamePW, pnUsrDecsnDlg); 
				if(pnUsrDecsnDlg[0] == -2){
					bInterruptNodeExist = false;
					nj++;
				}
				jDlgNamePw.setModal(true);
				jDlgNamePw.setVisible(true);
			}
			catch(Exception excp){
				claPoAdm.ExceptionOccured(10118, excp);
				bInterruptNodeExist = false;
				nj++;
			}
			//set Type
			if(pnUsrDecsnDlg[0] == 0 ){
				bInterruptNodeExist = false;
				nj++;
			}
			//set Data
			pNdCom.writeString("dnn", pNdNamePW.readString("name", null), null);
			pNdCom.writeString("dpw",pNdNamePW.readString("password", null), null);
			pNdCom.writeBool("new", true, false);
		}else{
			String[] pszButtonTxts;
			pszButtonTxts = new String[1];
			pszButtonTxts[0] = res.getString("\u0100");
			int[] imrl_result = new int[1];
			claPoAdm.messageBox1(szMsg, 4, pszButtonTxts, imrl_result);
			bInterruptNodeExist = false;                    
		}
		suspendActionForTime(145);
		setPauseTheProc(false); 
		return 0;
	}
}
