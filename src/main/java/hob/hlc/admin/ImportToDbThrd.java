/*
 * Imports a list of user entries into a node tree on a worker thread, and reports progress through
 * the inherited progress-bar machinery. The constructor takes the parsed buffer, where each row of
 * plane 0 holds a user path, a group path and a password, together with destination nodes: index 0
 * for users and index 1 for groups. run walks the rows in order. For each row it probes the user
 * path with a 'z' createnode call through returnNodePathCheck, creates any missing containers with
 * createPathElement, and then creates the user or verifies the existing user's password with
 * checkPasswdMatching. It can also build the group path and write the membership on both the user
 * and the group node. Errors and the final counters go as text lines to the import dialog, and
 * ProcessingStopped posts the closing updates to the Swing event thread.
 */
package hob.hlc.admin;

import hob.hlc.HlSet;
import hob.hlc.IEntprAdmin;
import hob.hlc.util.ProgBarProcessed;
import hob.hlc.utilc.Helper;
import hob.tools.PNode;

import java.awt.Frame;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

/**
 * Worker whose run method does the whole import, while the inherited flags bPauseFlag and
 * bCancelFlag let the progress dialog pause or stop it between rows. The inherited fields nPBMin,
 * nPBMax, nValue and nRetVal describe progress and result, and the Runnables below push them to
 * the event thread.
 */
public class ImportToDbThrd extends ProgBarProcessed
{
   // resource
   private final ResourceBundle res;
   Frame fParentFrame;
   /**
    * Admin interface used to load nodes by directory ID with getPNodeArByDirName and to save them
    * back with writePNodeArrayToFile during the membership step; run stops with -10 when it is
    * null.
    */
   protected IEntprAdmin claPoAdm;
   /**
    * Target of every createnode call: the 'z' probes that describe a path, and the 'v', 'u', 'c'
    * and 'g' calls that create or look up elements.
    */
   protected HlSet claHlSetC;
   /**
    * Dialog that receives every output line through addSingleLineToTextArea: created-path notices,
    * error lines and the final summary.
    */
   protected ImportUsrLstDlg claImpULD;
   /**
    * Index 0 holds the default container for user paths without the '§' marker, and index 1 holds
    * the one for group paths; run requires at least two elements. A null element makes run skip
    * the rows that need it, without a message or a count.
    */
   protected PNode[] ppndUGDest;

   /**
    * Only plane 0 is read. Each row needs at least three fields: field 0 is the user name or path,
    * field 1 is the optional group path, and field 2 is the password stored under "userPassword".
    */
   protected String[][][] pppszImpDB;
   /**
    * Must be positive and equal to pppszImpDB[0].length, or run stops at once with -12.
    */
   protected int nImpDataLen;
   /**
    * Built once in the constructor and reposted with SwingUtilities.invokeLater whenever nValue or
    * the final state changes.
    */
   protected Runnable rUpdate;
   protected Runnable rFinish;
   protected Runnable rIntrpt;


   /**
    * Stores the passed references as they are, with no copies. Sets the progress range to the row
    * count, so the nValue=nj+1 that run sets reaches nPBMax exactly on the last row. When the
    * buffer or its plane 0 is null, nPBMin and nPBMax keep the values the superclass gave them,
    * and run later stops with -11 or -12 before touching any row.
    */
   public ImportToDbThrd(
      Frame fPrntFrame,
      IEntprAdmin claPortalAdmin,
      HlSet claHlSetPassed,
      ImportUsrLstDlg claImpoUsLstDlg,
      PNode[] ppndUsrGrpDest,
      String[][][] pppszImpDataBuf,
      int nImportDataLen
   )
   {
      // resource
      res=claPortalAdmin.m_res();
      fParentFrame=fPrntFrame;
      claPoAdm=claPortalAdmin;
      claHlSetC=claHlSetPassed;
      claImpULD=claImpoUsLstDlg;
      ppndUGDest=ppndUsrGrpDest;

      pppszImpDB=pppszImpDataBuf;
      nImpDataLen=nImportDataLen;

      // Both null checks are needed before reading the length; this guards only the progress
      // range, and run repeats the stricter checks itself.
      if ((pppszImpDB!=null)&&(pppszImpDB[0]!=null))
      {
         nPBMin=0;
         nPBMax=pppszImpDB[0].length;
      }
      nValue=nPBMin;
      // -1 stays the result until ProcessingStopped records a precondition code or the success
      // value 1.
      nRetVal=-1;
      // Each Runnable is constructed with this instance, so when it later runs on the event thread
      // it works on this worker's current progress fields.
      rUpdate=new ProgBarProcessed.runUpd(this);
      rFinish=new ProgBarProcessed.runFin(this);
      rIntrpt=new ProgBarProcessed.runInt(this);
   }


   /**
    * Counters feed the summary lines at the end of run. Only nAddedUsers and nMemberships are set
    * back to zero at the start of run; the other four start at zero only from these initializers.
    */
   private int nAddedUsers=0;
   private int nMemberships=0;
   private int nCreatedContnrs=0;
   private int nCreatedGroups=0;
   private int nPwdMisMatches=0;
   private int nErrorSkipped=0;

   /**
    * Shared line buffer, created at the start of run and reused by showImpErrorMessage and the
    * summary. It is reset with setLength(0) before each line, so showImpErrorMessage can only be
    * called after run has created it.
    */
   private StringBuffer sbDispl;

   public String getProgressBarDlgTitle()
   {
      // Looks up the progress dialog title by key and returns a fresh String copy of it.
      String szTitle=new String(res.getString("\u25c0"));
      return (szTitle);
   }


   public String[] getProgressBarDlgText()
   {
      // The progress dialog takes its text as an array of lines; here it holds exactly one line
      // from the bundle.
      String[] pszDlgText=new String[1];
      pszDlgText[0]=new String(res.getString("\u25c2"));
      return (pszDlgText);
   }


   public String getProgressBarCnclBtnText()
   {
      // Fetches the bundle again through m_res() instead of the cached res field; the key is read
      // the same way as the other dialog texts.
      String szBtnText=new String(claPoAdm.m_res().getString("\u25c4"));
      return (szBtnText);
   }


   public String[] getCancelReaskDlgText()
   {
      // Three lines for the cancel confirmation dialog, in the fixed order of the three keys.
      String[] pszDlgText=new String[3];
      pszDlgText[0]=new String(res.getString("\u25c8"));
      pszDlgText[1]=new String(res.getString("\u25c9"));
      pszDlgText[2]=new String(res.getString("\u25ca"));
      return (pszDlgText);
   }


   /**
    * Ignores both parameters. It waits through the inherited suspendActionForTime and then clears
    * the pause flag, so the bPauseFlag loop in run picks up again at the row where it paused. It
    * always returns 0.
    */
   public int doPrBarInterruptImpl(Frame fPrntFram, int nIntrptValue)
   {
      suspendActionForTime(145);
      setPauseTheProc(false);
      return (0);
   }


   /**
    * Records the end code in nRetVal: -10, -11 or -12 from the precondition checks in run, or 1
    * after a run that was not cancelled. Only a code of zero or above pushes nValue to nPBMax, so
    * for a precondition failure the posted update still shows the old position. Update and finish
    * are queued with invokeLater in that order, so the event thread runs rUpdate before rFinish.
    */
   private void ProcessingStopped(int value)
   {
      nRetVal=value;
      // close progress bar window by setting value to maximum
      if (nRetVal>=0)
      {
         nValue=nPBMax;
      }
      SwingUtilities.invokeLater(rUpdate);
      // close progress bar window
      suspendActionForTime(131);
      SwingUtilities.invokeLater(rFinish);
   }


   /**
    * Runs the import on this worker thread. After the precondition checks, each row passes through
    * a user stage and then an optional group stage, and any failure in either stage moves straight
    * on to the next row with continue main_loop. The user stage takes one of two shapes: a plain
    * name placed in the default user container, or a comma-separated path whose missing containers
    * are created first. The summary lines are written after the loop, and only a run that was not
    * cancelled calls ProcessingStopped(1).
    */
   public void run()
   {
      // Scratch buffer used to build comma-joined contexts and notice lines; each use starts with
      // setLength(0), so text left over from an earlier row never leaks into the next.
      StringBuffer sbTemp=new StringBuffer(64);
      int ni, nj, nk, nl;
      String szCreateRet, szGroupCreateID, szUserCreateID;
      String[] pszSingleEntr;
      String[] pszCheckPath, pszTreePath, pszID;
      String szUserName, szSaveUsNam;
      String szContxt, szFixedCont;
      boolean bIsAbsPath=false;
      // One-slot array passed to getPNodeArByDirName and writePNodeArrayToFile; its slot is
      // reassigned before every call to hold a user ID, a group ID or a file path.
      pszID=new String[1];
      // Waits once through the inherited suspendActionForTime before any checks or dialog output.
      suspendActionForTime(127);
      // Each precondition has its own end code so the caller can tell them apart through nRetVal:
      // -10 for missing collaborators, -11 for destinations or buffer, -12 for the row data.
      if (claPoAdm==null||claHlSetC==null||claImpULD==null)
      {
         ProcessingStopped(-10);
         return;
      }
      if (ppndUGDest==null||ppndUGDest.length<2||pppszImpDB==null)
      {
         ProcessingStopped(-11);
         return;
      }
      // Example: a plane 0 of 5 rows with nImpDataLen 4 fails the length match and stops with -12
      // before any row is read.
      if ((pppszImpDB[0]==null)||(pppszImpDB[0].length<=0)||(nImpDataLen<=0)||
          (pppszImpDB[0].length!=nImpDataLen))
      {
         ProcessingStopped(-12);
         return;
      }
      sbDispl=new StringBuffer();
      nAddedUsers=0;
      nMemberships=0;
      // Out slot for returnNodePathCheck. It is cleared right after each read, so a failed check
      // on a later row can never leave the previous row's tokens in place.
      String[][] ppszPathPtr=new String[1][];
      ppszPathPtr[0]=null;
      // A single error counter shared by every row; showImpErrorMessage uses it to limit how many
      // error lines it prints.
      int[] pnErrCount=new int[1];
      pnErrCount[0]=0;
      // Out slot for createPathElement; it receives the exception, if any, that is passed on to
      // showImpErrorMessage.
      Exception[] pexcRet=new Exception[1];
      pexcRet[0]=null;
      // The bCancelFlag test in the loop condition is checked before each row, so a cancel takes
      // effect between rows, never in the middle of one.
      main_loop:
      for (nj=0; (nj<nImpDataLen)&&(!bCancelFlag); nj++)
      {
         if (bPauseFlag) // suspend the processing and wait for resume of the calling Thread
         {
            // The decrement cancels out the loop's nj++, so the same row is tried again after the
            // pause. Example: pausing at nj=3 gives 2, the increment brings it back to 3, and row
            // 3 is processed once bPauseFlag is false.
            nj--;
            suspendActionForTime(241); // allow the invoking thread to run
         }
         else // main processing starts here
         {
            // nValue counts from 1, so row 0 shows 1 and the last row shows nImpDataLen, which is
            // nPBMax.
            nValue=nj+1;
            SwingUtilities.invokeLater(rUpdate);
            pszSingleEntr=pppszImpDB[0][nj];
            // Fields 1 and 2 are read later without a length check, so this test on the field
            // count is what lets those reads go ahead; a blank field 0 leaves no user to create.
            if ((pszSingleEntr.length < 3)||
                (pszSingleEntr[0]==null)||
                (pszSingleEntr[0].length() <= 0))
            {
               // invalid import file entry
               showImpErrorMessage(-15, pszSingleEntr, nj, null, pnErrCount);
               nErrorSkipped++;
               continue main_loop;
            }
            // Per-row state is reset here so IDs and paths from the previous row cannot carry over
            // into this one.
            szCreateRet="0";
            szGroupCreateID=null;
            szUserCreateID=null;
            pszCheckPath=null;
            // first tokenize by commas
            pszTreePath=Helper.tokenizeString(pszSingleEntr[0], false, ',');
            // A null from the tokenizer is reported as -16 and skipped; the single-token and
            // multi-token branches below both rely on a non-null token array.
            if (pszTreePath==null)
            {
               // invalid import file entry
               showImpErrorMessage(-16, pszSingleEntr, nj, null, pnErrCount);
               nErrorSkipped++;
               continue main_loop;
            }
            // check whether this entry contains no explicit context
            if (pszTreePath.length <= 1) // user given by plain name
            {
               // Rows that need a missing default container are skipped without a message and
               // without raising nErrorSkipped.
               if (ppndUGDest[0]==null)
               {
                  continue main_loop;
               }
               // get the container/organization dest DN
               szContxt=ppndUGDest[0].readString("dn", null);
               // create in this context user with given password
               szUserName=pszSingleEntr[0];
               szSaveUsNam=new String(szUserName);
               // check for node path available
               ni=returnNodePathCheck(szContxt, szUserName, ppszPathPtr);
               if (ni<0)
               {
                  nErrorSkipped++;
                  showImpErrorMessage(ni, pszSingleEntr, nj, null, pnErrCount);
                  continue main_loop;
               }
               pszCheckPath=ppszPathPtr[0];
               ppszPathPtr[0]=null;
               // Token 0 of the probe result is the flag string. In this branch it is only a
               // placeholder, because the createnode call below replaces it.
               szCreateRet=pszCheckPath[0];
               // create user as variable
               try
               {
                  // Two-step user creation. The result of the 'v' call decides the next step: null
                  // or empty leads to a 'u' call and counts as an added user, while a non-empty
                  // value is taken as the ID of an existing user whose password must match. Both
                  // calls send the row's password in a one-entry map under "userPassword".
                  HashMap ds_map=new HashMap(1);
                  ds_map.put("userPassword", pszSingleEntr[2]);
                  szCreateRet =
                     claHlSetC.createnode(
                     szContxt
                     , szUserName
                     , 'v'
                     , ds_map
                     );
               }
               catch (Exception excp)
               {
                  szCreateRet=null;
                  nErrorSkipped++;
                  showImpErrorMessage(
                     -105
                     , pszSingleEntr
                     , nj
                     , excp
                     , pnErrCount
                     );
                  continue main_loop;
               }
               // nAddedUsers counts every 'u' call that returns without an exception. Its result
               // becomes szCreateRet, and the group stage needs that value to be non-empty.
               if (szCreateRet==null||szCreateRet.length() <= 0)
               {
                  try
                  {
                     HashMap ds_map=new HashMap(1);
                     ds_map.put("userPassword", pszSingleEntr[2]);
                     szCreateRet =
                        claHlSetC.createnode(
                        szContxt
                        , szUserName
                        , 'u'
                        , ds_map
                        );
                  }
                  catch (Exception excp)
                  {
                     nErrorSkipped++;
                     showImpErrorMessage(
                        -115
                        , pszSingleEntr
                        , nj
                        , excp
                        , pnErrCount
                        );
                     continue main_loop;
                  }
                  nAddedUsers++;
               }
               else
               {
                  // the user already exists: the passwords have to match
                  szCreateRet=checkPasswdMatching(szCreateRet,
                                                  szUserName, pszSingleEntr[2]);
                  if (szCreateRet==null)
                  {
                     nPwdMisMatches++;
                     showImpErrorMessage(
                        -110
                        , pszSingleEntr
                        , nj
                        , null
                        , pnErrCount
                        );
                     continue main_loop;
                  }
               }
            }
            else   // user given by explicit context
            {
               // does the path start with the universal path marker?
               szUserName=pszTreePath[0];
               // An empty first token also takes the relative branch, and the blank name is caught
               // later by the probe. bIsAbsPath is set in both branches, so the value left by the
               // previous row or by the group stage never leaks in.
               if (szUserName.length() <= 0||
                   szUserName.charAt(0) != '\u00a7')
               {
                  if (ppndUGDest[0]==null)
                  {
                     continue main_loop;
                  }
                  bIsAbsPath=false;
                  // get forced container
                  szFixedCont=ppndUGDest[0].readString("dn", null);
                  // first entry in the tokens is the user name
                  szUserName=pszTreePath[0];
               }
               else // this is the absolute "Universal" path
               {
                  bIsAbsPath=true;
                  // no fixed container
                  szFixedCont=null;
                  try
                  {
                     // Strips the '§' marker, so "§user1" becomes the name "user1", and the
                     // context is built only from the remaining tokens.
                     szUserName =
                        pszTreePath[0].substring(1);
                  }
                  catch (StringIndexOutOfBoundsException sioobExc)
                  {
                     showImpErrorMessage(
                        -18, pszSingleEntr, nj, sioobExc, pnErrCount);
                     nErrorSkipped++;
                     continue main_loop;
                  }
               }
               // concatenate the remaining tokens, empty tokens are rejected
               sbTemp.setLength(0);
               // Tokens 1 and onward are joined innermost first, in the order written. Example:
               // "user1,dept,sales" in relative form gives "dept,sales" here, and then
               // "dept,sales,<default DN>" below. The loop stops at the first null or empty token.
               for (ni=1;
                    (ni<pszTreePath.length)&&
                    (pszTreePath[ni]!=null)&&
                    (pszTreePath[ni].length() > 0);
                    ni++)
               {
                  if (ni>1)
                  {
                     sbTemp.append(',');
                  }
                  sbTemp.append(pszTreePath[ni]);
               }
               // Stopping before the end means an empty or null token inside the path. Example:
               // "user1,,sales" stops at ni=1 and is reported as -20.
               if (ni<pszTreePath.length) // error
               {
                  showImpErrorMessage(-20, pszSingleEntr, nj, null, pnErrCount);
                  nErrorSkipped++;
                  continue main_loop;
               }
               // check absolute/relative
               if (!bIsAbsPath)
               {
                  sbTemp.append(',');
                  sbTemp.append(szFixedCont);
               }
               szContxt=new String(sbTemp.toString());
               // check for node path available
               ni=returnNodePathCheck(szContxt, szUserName, ppszPathPtr);
               if (ni<0)
               {
                  nErrorSkipped++;
                  showImpErrorMessage(ni, pszSingleEntr, nj, null, pnErrCount);
                  continue main_loop;
               }
               pszCheckPath=ppszPathPtr[0];
               ppszPathPtr[0]=null;
               szCreateRet=pszCheckPath[0];
               // The flag string needs at least one character for each path token after the user
               // name. Example: four tokens need at least three flags, and a shorter string is
               // reported as -50.
               if (szCreateRet.length() < (pszTreePath.length-1))
               {
                  // ill target context
                  nErrorSkipped++;
                  showImpErrorMessage(
                     -50
                     , pszSingleEntr
                     , nj
                     , null
                     , pnErrCount
                     );
                  continue main_loop;
               }
               //
               // back scan to find the highest container marked as '0',
               // and create all the properly named containers including
               // this one from that point
               //
               try
               {
                  // Scans back over trailing '1' flags. ni stops just after the rightmost '0', so
                  // flag ni-1 is '0' and token ni is the outermost element to create. Example:
                  // "011" scans 3, 2, 1 and stops at ni=1; "111" ends at ni=0, which means nothing
                  // needs creating.
                  for (ni=szCreateRet.length();
                       (ni>0)&&
                       (szCreateRet.charAt(ni-1)=='1');
                       ni--);
               }
               catch (StringIndexOutOfBoundsException ssoibExc)
               {
                  nErrorSkipped++;
                  // marks the scan as failed
                  ni=(szCreateRet.length()<<4)+1;
                  showImpErrorMessage(-55, pszSingleEntr, nj, ssoibExc,
                                      pnErrCount);
               }
               if (ni<=szCreateRet.length()+1)
               {
                  // A relative path allows ni up to the token count minus one, while an absolute
                  // path allows one less, since no default container sits above its tokens.
                  if (
                     ((ni<pszTreePath.length)&&(!bIsAbsPath))||
                     ((ni<(pszTreePath.length-1))&&(bIsAbsPath))
                  )
                  {
                     pszCheckPath=null;
                     // The creation loop below reuses szUserName for container names, so the
                     // user's own name is kept here; after the loop, szUserName only shows whether
                     // the loop succeeded.
                     szSaveUsNam=new String(szUserName);
                     // Worked example, relative, tokens [user1,a,b,c] with flags "001": ni=2, so
                     // the base context is "c,<default DN>". Then "b" is created, giving
                     // "b,c,<default DN>", and then "a", giving "a,b,c,<default DN>". The user is
                     // created last under that context.
                     if (ni>0) // there are elements to be created
                     {
                        // from position ni+1 to position "length-1"
                        // concatenate tokens separated by commas
                        sbTemp.setLength(0);
                        // Tokens above ni are taken as already present and become the base
                        // context, joined in the same innermost-first order as before.
                        for (nk=ni+1; nk<pszTreePath.length; nk++)
                        {
                           if (pszTreePath[nk]!=null &&
                               pszTreePath[nk].length() > 0)
                           {
                              if (nk>(ni+1))
                              {
                                 sbTemp.append(',');
                              }
                              sbTemp.append(pszTreePath[nk]);
                           }
                        }
                        if (!bIsAbsPath)
                        {
                           if (sbTemp.length()>0)
                           {
                              sbTemp.append(',');
                           }
                           sbTemp.append(szFixedCont);
                        }
                        szContxt=new String(sbTemp.toString());
                        // compose the holder for the "create all"
                        pszCheckPath=new String[1]; // to receive the "first created"
                        // Creates the containers from the outermost missing one inward, and puts
                        // each new name in front of the context. This order matters: every
                        // container is created under a parent that already exists or was made one
                        // step earlier.
                        for (; ni>0; ni--)
                        {
                           pszCheckPath[0]=null;
                           szUserName=pszTreePath[ni];
                           nl=createPathElement(
                              szContxt
                              , szUserName
                              , 'c'
                              , pszCheckPath
                              , pexcRet
                              );
                           // A failed container creation nulls szUserName. After the loop this
                           // makes the user step skip the row, counting it in nErrorSkipped with
                           // no second message.
                           if (nl<0)
                           {
                              // error: the user is not created
                              szUserName=null;
                              showImpErrorMessage(
                                 nl, pszSingleEntr, nj
                                 , pexcRet[0], pnErrCount
                                 );
                              break;
                           } // error exit
                           // Each created element's return value replaces szCreateRet, and the
                           // user creation below replaces it again.
                           szCreateRet=pszCheckPath[0];
                           nCreatedContnrs++;
                           // set new context (push right to left)
                           sbTemp.setLength(0);
                           sbTemp.append(szUserName);
                           sbTemp.append(',');
                           sbTemp.append(szContxt);
                           szContxt=sbTemp.toString();
                        }
                        // message now
                        if ((szContxt!=null)&&(szContxt.length()>0))
                        {
                           sbTemp.setLength(0);
                           sbTemp.append(res.getString("\u25d0"));
                           sbTemp.append(szContxt);
                           sbTemp.append(res.getString("\u25d1"));
                           sbTemp.append(' ');
                           claImpULD.addSingleLineToTextArea(
                              sbTemp.toString());
                        }
                     }
                     pszCheckPath=null;
                     // create user as variable
                     if (
                        (szUserName!=null)&&
                        (szUserName.length()>0)
                     )
                     {
                        try
                        {
                           HashMap ds_map=new HashMap(1);
                           ds_map.put("userPassword", pszSingleEntr[2]);
                           // The same 'v'-then-'u' sequence as in the plain-name branch, using the
                           // saved user name and the context built above. Its errors use the codes
                           // -90, -100 and -95 so the messages can tell the two branches apart.
                           szCreateRet =
                              claHlSetC.createnode(
                              szContxt
                              , szSaveUsNam
                              , 'v'
                              , ds_map
                              );
                        }
                        catch (Exception excp)
                        {
                           szCreateRet=null;
                           nErrorSkipped++;
                           showImpErrorMessage(-90, pszSingleEntr, nj, excp, pnErrCount);
                           continue main_loop;
                        }
                        if (szCreateRet==null||szCreateRet.length() <= 0)
                        {
                           try
                           {
                              HashMap ds_map=new HashMap(1);
                              ds_map.put("userPassword", pszSingleEntr[2]);
                              szCreateRet =
                                 claHlSetC.createnode(
                                 szContxt
                                 , szSaveUsNam
                                 , 'u'
                                 , ds_map
                                 );
                           }
                           catch (Exception excp)
                           {
                              nErrorSkipped++;
                              showImpErrorMessage(
                                 -100
                                 , pszSingleEntr
                                 , nj
                                 , excp
                                 , pnErrCount
                                 );
                              continue main_loop;
                           }
                           nAddedUsers++;
                        }
                        else
                        {
                           // the user already exists: the passwords have to match
                           szCreateRet=checkPasswdMatching(szCreateRet,
                              szSaveUsNam, pszSingleEntr[2]);
                           if (szCreateRet==null)
                           {
                              nPwdMisMatches++;
                              showImpErrorMessage(
                                 -95
                                 , pszSingleEntr
                                 , nj
                                 , null
                                 , pnErrCount
                                 );
                              continue main_loop;
                           }
                        }
                     }
                     else
                     {
                        // This is reached only after a container creation failed; that failure was
                        // already reported, so the row is counted here and skipped with no second
                        // message.
                        nErrorSkipped++;
                        continue main_loop;
                     }
                  }
                  else
                  {
                     // check on first nonexistent element did not pass
                     nErrorSkipped++;
                     // The code shows the path type: -61 for an absolute path and -60 for a
                     // relative one. Either way ni is too large, meaning the first missing element
                     // lies outside the path tokens.
                     showImpErrorMessage(bIsAbsPath ? -61 : -60, pszSingleEntr, nj, null,
                                         pnErrCount);
                     continue main_loop;
                  }
               }
               else
               {
                  // the back scan has failed
                  continue main_loop;
               }
            }
            // The group stage runs only when the user stage produced an ID. szUserCreateID keeps
            // that ID because szCreateRet is reused from here on.
            if ((szCreateRet!=null)&&(szCreateRet.length()>0))
            {
               szUserCreateID=new String(szCreateRet);
               // process the group given in the second field
               if ((pszSingleEntr[1]!=null)&&(pszSingleEntr[1].length() > 0))
               {
                  szCreateRet=pszSingleEntr[1];
                  // The group path has its own '§' marker test. bIsAbsPath and szFixedCont are set
                  // again, so from here on they describe the group path and no longer the user
                  // path.
                  if (szCreateRet.charAt(0)=='\u00a7')
                  {
                     bIsAbsPath=true;
                     // no fixed container
                     szFixedCont=null;
                     try
                     {
                        szCreateRet =
                           pszSingleEntr[1].substring(1);
                     }
                     catch (StringIndexOutOfBoundsException sioobExc)
                     {
                        showImpErrorMessage(
                           -150, pszSingleEntr, nj, sioobExc, pnErrCount);
                        continue main_loop;
                     }
                  }
                  else
                  {
                     // With no default group container, relative group paths are skipped without a
                     // message.
                     if (ppndUGDest[1]==null)
                     {
                        continue main_loop;
                     }
                     bIsAbsPath=false;
                     // get forced container
                     szFixedCont=ppndUGDest[1].readString("dn", null);
                  }
                  // tokenize to find backward the topmost container lying
                  // already in the path
                  pszTreePath=Helper.tokenizeString(
                     szCreateRet, false, ',');
                  if (pszTreePath==null||pszTreePath.length <= 0)
                  {
                     showImpErrorMessage(-160, pszSingleEntr, nj, null, pnErrCount);
                     continue;
                  }
                  // concatenate the tokens, empty tokens are rejected
                  szCreateRet="0";
                  sbTemp.setLength(0);
                  // The same empty-token test as for user paths. On failure -165 is reported and
                  // the row ends without a membership, and nErrorSkipped is not raised.
                  for (ni=0;
                       (ni<pszTreePath.length)&&
                       (pszTreePath[ni]!=null)&&
                       (pszTreePath[ni].length()>0);
                       ni++)
                  {
                     if (ni>0)
                     {
                        sbTemp.append(',');
                     }
                     sbTemp.append(pszTreePath[ni]);
                  }
                  if (ni<pszTreePath.length)
                  {
                     showImpErrorMessage(
                        -165, pszSingleEntr, nj, null, pnErrCount);
                  }
                  else
                  {
                     // check absolute/relative
                     if (!bIsAbsPath)
                     {
                        sbTemp.append(',');
                        sbTemp.append(szFixedCont);
                     }
                     szContxt=new String(sbTemp.toString());
                     // pass over the given DN with zero user to run the checks
                     try
                     {
                        // Probes the full group context, the group name included, together with
                        // the saved user name. An exception turns into a null result and is
                        // reported as -170.
                        szCreateRet =
                           claHlSetC.createnode(
                           szContxt
                           , szSaveUsNam
                           , 'z'
                           , null
                           );
                     }
                     catch (Exception excp)
                     {
                        szCreateRet=null;
                     }
                     if ((szCreateRet!=null)&&(szCreateRet.length() > 0))
                     {
                        // Token 0 of the result is the flag string, and the first character of
                        // token 1 is tested below for 'g', 'o' or 'c'.
                        pszCheckPath=Helper.tokenizeString(
                           szCreateRet, false, ',');
                        if ((pszCheckPath!=null)&&
                            (pszCheckPath.length > 0)&&
                            (pszCheckPath[0]!=null))
                        {
                           szCreateRet=pszCheckPath[0];
                           // At least two flags and a typed second token are needed, or the row
                           // stops with -180.
                           if ((szCreateRet.length()<=1) ||
                               (pszCheckPath.length<=1))
                           {
                              showImpErrorMessage(
                                 -180
                                 , pszSingleEntr
                                 , nj
                                 , null
                                 , pnErrCount
                                 );
                              continue main_loop;
                           }
                           if (!bIsAbsPath)
                           {
                              // A relative group path needs more flags than tokens, so that one
                              // flag also covers the default container. Example: "grp,teams" has
                              // two tokens and needs three or more flags, or it is reported as
                              // -185.
                              if (szCreateRet.length()<=pszTreePath.length)
                              {
                                 showImpErrorMessage(
                                    -185
                                    , pszSingleEntr
                                    , nj
                                    , null
                                    , pnErrCount
                                    );
                                 continue main_loop;
                              }
                           }
                           else if (szCreateRet.length()<pszTreePath.length )
                           {
                              showImpErrorMessage(
                                 -190
                                 , pszSingleEntr
                                 , nj
                                 , null
                                 , pnErrCount
                                 );
                              continue main_loop;
                           }
                           // find the first existing element
                           for (ni=0;
                                (ni<pszTreePath.length)&&szCreateRet.charAt(ni)!='1';
                                ni++);
                           if (!bIsAbsPath)
                           {
                              // When a relative scan reaches the token count, the flag at that
                              // index, which covers the default container, must be '1'. Example:
                              // "grp,teams" with flags "001" ends at ni=2 and passes, because flag
                              // 2 is '1'.
                              if (szCreateRet.charAt(ni)!='1')
                              {
                                 showImpErrorMessage(
                                    -205
                                    , pszSingleEntr
                                    , nj
                                    , null
                                    , pnErrCount
                                    );
                                 continue main_loop;
                              }
                           }
                           else
                           {
                              // An absolute path has no default container, so at least one of its
                              // own tokens must already exist, or the row stops with -210.
                              if (ni>=pszTreePath.length)
                              {
                                 showImpErrorMessage(
                                    -210
                                    , pszSingleEntr
                                    , nj
                                    , null
                                    , pnErrCount
                                    );
                                 continue main_loop;
                              }
                           }
                           // an existing element at position 0 has to be a group
                           if (ni==0)
                           {
                              if ((pszCheckPath[1]==null
                                   )||(pszCheckPath[1].length()<=0))
                              {
                                 showImpErrorMessage(
                                    -217
                                    , pszSingleEntr
                                    , nj
                                    , null
                                    , pnErrCount
                                    );
                                 continue main_loop;
                              }
                              if (pszCheckPath[1].charAt(0)!='g')
                              {
                                 showImpErrorMessage(
                                    -200
                                    , pszSingleEntr
                                    , nj
                                    , null
                                    , pnErrCount
                                    );
                                 continue main_loop;
                              }
                           }
                           else if (ni>0)
                           {
                              // the existing element above the missing ones has
                              // to be a container or an organization
                              if (pszCheckPath.length<2)
                              {
                                 showImpErrorMessage(
                                    -219
                                    , pszSingleEntr
                                    , nj
                                    , null
                                    , pnErrCount
                                    );
                                 continue main_loop;
                              }
                              if ((pszCheckPath[1]==null
                                   )||(pszCheckPath[1].length()<=0))
                              {
                                 showImpErrorMessage(
                                    -218
                                    , pszSingleEntr
                                    , nj
                                    , null
                                    , pnErrCount
                                    );
                                 continue main_loop;
                              }
                              if ((pszCheckPath[1].charAt(0)!='o')&&
                                  (pszCheckPath[1].charAt(0)!='c'))
                              {
                                 showImpErrorMessage(
                                    -202
                                    , pszSingleEntr
                                    , nj
                                    , null
                                    , pnErrCount
                                    );
                                 continue main_loop;
                              }
                           }

                           // szCreateRet is cleared so that, after the creation loop, it holds
                           // only a group ID created there.
                           szCreateRet=null;
                           if ((pszCheckPath.length > 1) &&
                               (pszCheckPath[1] != null))
                           {
                              // An existing group's ID from the probe is used directly as the
                              // membership target.
                              if (pszCheckPath[1].charAt(0) == 'g')
                              {
                                 // the group already exists
                                 szGroupCreateID = pszCheckPath[1];
                              }
                              pszCheckPath = null;
                              // Worked example, relative "grp,sub,teams" with flags "0011": ni=2,
                              // so the base context is "teams,<default DN>". Then the container
                              // "sub" is created, and then the group "grp" under
                              // "sub,teams,<default DN>".
                              if (ni > 0) // there are elements to be created
                              {
                                 // from position ni to position "length-1"
                                 // concatenate tokens separated by commas
                                 sbTemp.setLength(0);
                                 for (nk = ni; nk < pszTreePath.length; nk++)
                                 {
                                    if (pszTreePath[nk] != null &&
                                        pszTreePath[nk].length() > 0)
                                    {
                                       if (nk > ni)
                                       {
                                          sbTemp.append(',');
                                       }
                                       sbTemp.append(pszTreePath[nk]);
                                    }
                                 }
                                 if (!bIsAbsPath)
                                 {
                                    if (sbTemp.length() > 0)
                                    {
                                       sbTemp.append(',');
                                    }
                                    sbTemp.append(szFixedCont);
                                 }
                                 szContxt = new String(sbTemp.toString());
                                 // compose the holder for the "create all"
                                 pszCheckPath=new String[1]; // to receive the "first created"
                                 // Creates from token ni-1 down to token 0. Only the last step,
                                 // where ni is 1, creates a 'g' element; every earlier step
                                 // creates a container and clears szCreateRet.
                                 for (; ni>0; ni--)
                                 {
                                    pszCheckPath[0]=null;
                                    szUserName=pszTreePath[ni-1];
                                    // The group is always the last element created, so its ID is
                                    // the one still in szCreateRet when the loop ends.
                                    if (ni==1)
                                    {
                                       // create group object here
                                       nl = createPathElement(
                                          szContxt
                                          , szUserName
                                          , 'g'
                                          , pszCheckPath
                                          , pexcRet
                                          );
                                       if (nl<0)
                                       {
                                          // error: no membership will be set
                                          szUserName=null;
                                          showImpErrorMessage(
                                             nl, pszSingleEntr, nj, pexcRet[0], pnErrCount);
                                          break;
                                       }
                                       // keep this ID string and don't shadow it by creating
                                       // containers that cover this
                                       szCreateRet=pszCheckPath[0];
                                       nCreatedGroups++;
                                    }
                                    else
                                    {
                                       // create here container
                                       nl=createPathElement(
                                          szContxt
                                          , szUserName
                                          , 'c'
                                          , pszCheckPath
                                          , pexcRet
                                          );
                                       if (nl<0)
                                       {
                                          // error: no membership will be set
                                          szUserName=null;
                                          showImpErrorMessage(
                                             nl, pszSingleEntr, nj, pexcRet[0], pnErrCount);
                                          break;
                                       } // error exit
                                       szCreateRet=null;
                                       nCreatedContnrs++;
                                    }
                                    // set new context (push right to left)
                                    sbTemp.setLength(0);
                                    sbTemp.append(szUserName);
                                    sbTemp.append(',');
                                    sbTemp.append(szContxt);
                                    szContxt=sbTemp.toString();
                                 }
                                 // message now
                                 if (
                                    (szCreateRet!=null)&&
                                    (szCreateRet.length()>0)&&
                                    (szContxt!=null)&&(szContxt.length()>0)
                                 )
                                 {
                                    szGroupCreateID=szCreateRet;
                                    sbTemp.setLength(0);
                                    sbTemp.append(res.getString("\u25d2"));
                                    sbTemp.append(szContxt);
                                    sbTemp.append(res.getString("\u25d3"));
                                    sbTemp.append(' ');
                                    claImpULD.addSingleLineToTextArea(sbTemp.toString());
                                 }
                              }
                              // now membership
                              if (
                                 !(
                                 (szUserName==null)||
                                 (szUserName.length()<=0))
                              )
                              {
                                 // Reloads the user's node by its ID. getPNodeArByDirName takes
                                 // the one-slot pszID array, which is reassigned for the group
                                 // lookup right after.
                                 pszID[0]=szUserCreateID;
                                 PNode[] ppndUsrMbmshp=
                                    (claPoAdm.getPNodeArByDirName(pszID));
                                 if ((ppndUsrMbmshp==null)||(ppndUsrMbmshp[0]==null))
                                 {
                                    // user we're trying to add as a member
                                    // does not exist
                                    showImpErrorMessage(-250, pszSingleEntr, nj, null, pnErrCount);
                                 }
                                 else
                                 {
                                    pszID[0]=szGroupCreateID;
                                    PNode[] ppndGrpMbmshp=
                                       (claPoAdm.getPNodeArByDirName(pszID));
                                    if ((ppndGrpMbmshp==null)||(ppndGrpMbmshp[0]==null))
                                    {
                                       showImpErrorMessage(-260, pszSingleEntr, nj, null, pnErrCount);
                                    }
                                    else
                                    {
                                       // szUserName and szCreateRet are reused to hold the user's
                                       // and the group's DNs; a missing DN on either side stops
                                       // the membership with -270.
                                       szUserName=ppndUsrMbmshp[0].readString("dn", null);
                                       szCreateRet=ppndGrpMbmshp[0].readString("dn", null);
                                       if ((szUserName==null)||(szCreateRet==null))
                                       {
                                          showImpErrorMessage(-270, pszSingleEntr, nj, null, pnErrCount);
                                       }
                                       else
                                       {
                                          // actually membership here
                                          ppndUsrMbmshp[0].getNode("memberof").writeString(
                                             szGroupCreateID,
                                             szCreateRet,
                                             null);
                                          // rewrite both user and group objects
                                          pszID[0]=new StringBuilder()
                                             .append("\\")
                                             .append(szUserCreateID)
                                             .append("\\")
                                             .append("hlserver.hxml")
                                             .toString();
                                          if (
                                             claPoAdm.writePNodeArrayToFile(
                                                ppndUsrMbmshp,
                                                pszID
                                             ) >= 0
                                             )
                                          {
                                             // Calls writeString on the group's "member" node with
                                             // the user ID and the user DN, then saves the group
                                             // node to its own "\<group ID>\hlserver.hxml" path.
                                             ppndGrpMbmshp[0].getNode("member").writeString(
                                                szUserCreateID,
                                                szUserName,
                                                null);
                                             pszID[0]=new StringBuilder()
                                                .append("\\")
                                                .append(szGroupCreateID)
                                                .append("\\")
                                                .append("hlserver.hxml")
                                                .toString();
                                             if (
                                                claPoAdm.writePNodeArrayToFile(
                                                   ppndGrpMbmshp,
                                                   pszID
                                                ) >= 0
                                                )
                                             {
                                                // A membership is counted only when both saves
                                                // succeed.
                                                nMemberships++;
                                             }
                                             else
                                             {
                                                // cancel the membership for user
                                                ppndUsrMbmshp[0].getNode("memberof").writeString(
                                                   szGroupCreateID,
                                                   "",
                                                   "");
                                                // rewrite the user object
                                                pszID[0]=new StringBuilder()
                                                   .append("\\")
                                                   .append(szUserCreateID)
                                                   .append("\\")
                                                   .append("hlserver.hxml")
                                                   .toString();
                                                claPoAdm.writePNodeArrayToFile(
                                                   ppndUsrMbmshp,
                                                   pszID
                                                );
                                             }
                                          }
                                       }
                                    } // valid membership attempt
                                 }
                              }
                           }
                           else
                           {
                              // Reached when the probe result has no non-null second token; the
                              // row ends without a membership.
                              showImpErrorMessage(-215, pszSingleEntr, nj, null, pnErrCount);
                           }
                        }
                        else
                        {
                           // Reached when the probe result cannot be tokenized into a flag string.
                           showImpErrorMessage(-175, pszSingleEntr, nj, null, pnErrCount);
                        }
                     }
                     else
                     {
                        // embracing query failed
                        showImpErrorMessage(-170, pszSingleEntr, nj, null, pnErrCount);
                     }
                  }
               }
            }
         }
      }
      // end each-inputline cycle
      // display
      sbDispl.setLength(0);
      sbDispl.append(nAddedUsers);
      if (nAddedUsers!=1)
      {
         sbDispl.append(res.getString("\u25e0"));
      }
      else
      {
         sbDispl.append(res.getString("\u25e1"));
      }
      sbDispl.append(nMemberships);
      if (nMemberships!=1)
      {
         sbDispl.append(res.getString("\u25e2"));
      }
      else
      {
         sbDispl.append(res.getString("\u25e3"));
      }
      sbDispl.append(' ');
      claImpULD.addSingleLineToTextArea(sbDispl.toString());
      // When both counts are non-zero, containers and groups share one line, and the container
      // texts come from different keys than in the separate-line case below. The group keys are
      // the same in both cases.
      if ((nCreatedContnrs>0)&&(nCreatedGroups>0))
      {
         sbDispl.setLength(0);
         sbDispl.append(nCreatedContnrs);
         if (nCreatedContnrs!=1)
         {
            sbDispl.append(res.getString("\u25e4"));
         }
         else
         {
            sbDispl.append(res.getString("\u25e5"));
         }
         sbDispl.append(nCreatedGroups);
         if (nCreatedGroups!=1)
         {
            sbDispl.append(res.getString("\u25e6"));
         }
         else
         {
            sbDispl.append(res.getString("\u25e7"));
         }
         sbDispl.append(' ');
         claImpULD.addSingleLineToTextArea(sbDispl.toString());
      }
      else
      {
         if (nCreatedContnrs>0)
         {
            sbDispl.setLength(0);
            sbDispl.append(nCreatedContnrs);
            if (nCreatedContnrs!=1)
            {
               sbDispl.append(res.getString("\u25e8"));
            }
            else
            {
               sbDispl.append(res.getString("\u25e9"));
            }
            sbDispl.append(' ');
            claImpULD.addSingleLineToTextArea(sbDispl.toString());
         }
         if (nCreatedGroups>0)
         {
            sbDispl.setLength(0);
            sbDispl.append(nCreatedGroups);
            if (nCreatedGroups!=1)
            {
               sbDispl.append(res.getString("\u25e6"));
            }
            else
            {
               sbDispl.append(res.getString("\u25e7"));
            }
            sbDispl.append(' ');
            claImpULD.addSingleLineToTextArea(sbDispl.toString());
         }
      }
      // Password mismatches and skipped rows each get a line only when their count is above zero.
      if (nPwdMisMatches>0)
      {
         sbDispl.setLength(0);
         sbDispl.append(nPwdMisMatches);
         if (nPwdMisMatches!=1)
         {
            sbDispl.append(res.getString("\u25ea"));
         }
         else
         {
            sbDispl.append(res.getString("\u25eb"));
         }
         sbDispl.append(' ');
         claImpULD.addSingleLineToTextArea(sbDispl.toString());
      }
      if (nErrorSkipped>0)
      {
         sbDispl.setLength(0);
         sbDispl.append(nErrorSkipped);
         if (nErrorSkipped!=1)
         {
            sbDispl.append(res.getString("\u25ec"));
         }
         else
         {
            sbDispl.append(res.getString("\u25ed"));
         }
         sbDispl.append(' ');
         claImpULD.addSingleLineToTextArea(sbDispl.toString());
      }
      // Only a run that was not cancelled appends a blank line and calls ProcessingStopped(1). On
      // cancel, the flag is cleared so that the next run starts uncancelled, and no finish update
      // is posted from here.
      if (!bCancelFlag)
      {
         claImpULD.addSingleLineToTextArea(" ");
         ProcessingStopped(1);
      }
      else
      {
         bCancelFlag=false;
      }
   }


   /**
    * Returns szUsrId when the existing user's stored "password" matches the given password, or
    * when both are empty; any other outcome returns null. For a non-empty password the comparison
    * string is derived with HlSet.AUrps1 from the password and the user name. Cases: both empty
    * gives the ID; stored empty with a given non-empty password gives null; stored non-empty with
    * an empty given password gives null; otherwise the two strings must be equal. A failed lookup
    * or a false from AUrps1 also gives null.
    */
   private String checkPasswdMatching(
      String szUsrId,
      String szUsrNm,
      String szPwd)

   {
      String[] pszUserId;
      String szNodePw, szNewPw;
      char[][] ppchPwOutput;

      ppchPwOutput=new char[1][];
      if ((szUsrId==null)||(szUsrNm==null))
      {
         return (null);
      }
      pszUserId=new String[1];
      pszUserId[0]=szUsrId;
      PNode[] ppndUserNode=(claPoAdm.getPNodeArByDirName(pszUserId));
      if ((ppndUserNode==null)||(ppndUserNode[0]==null))
      {
         return (null);
      }
      else
      {
         szNewPw=null;
         if ((szPwd!=null)&&(szPwd.length()>0))
         {
            char[] pchInput=szPwd.toCharArray();
            char[] pchUserNm=szUsrNm.toCharArray();
            ppchPwOutput[0]=null;
            if (!(HlSet.AUrps1(pchInput, pchUserNm, ppchPwOutput)))
            {
               return (null);
            }
            szNewPw=new String(ppchPwOutput[0]);
         }
         szNodePw=ppndUserNode[0].readString("password", null);
         if ((szNodePw==null)||(szNodePw.length()<=0))
         {
            if ((szNewPw==null)||(szNewPw.length()<=0))
            {
               return (szUsrId);
            }
            else
            {
               return (null);
            }
         }
         // compare
         if ((szNewPw==null)||(szNewPw.length()<=0))
         {
            return (null);
         }
         else
         {
            if (szNodePw.compareTo(szNewPw)==0)
            {
               return (szUsrId);
            }
            else
            {
               return (null);
            }
         }
      }
   }


   /**
    * Probes a context and name with a 'z' createnode call and checks the typed tokens of the
    * result. Token 0 is the flag string; the middle tokens must start with 'c' and the last must
    * start with 'o'. Example: "01,cX,oY" passes and returns 1, with its tokens stored in
    * ppszCheckPath[0]. Each failure returns its own negative code and leaves the out slot
    * untouched. A result with only the flag token passes the type loop, since the loop has nothing
    * to check.
    */
   private int returnNodePathCheck(
      String szContxt
      , String szUserName
      , String[][] ppszCheckPath
   )
   {
      String szCreateRet;
      int nRetVal=0;

      if (szContxt==null || szUserName==null)
      {
         nRetVal=-23;
         return (nRetVal);
      }
      if (ppszCheckPath==null)
      {
         nRetVal=-24;
         return (nRetVal);
      }
      try
      {
         szCreateRet =
            claHlSetC.createnode(
            szContxt
            , szUserName
            , 'z'
            , null
            );
      }
      catch (Exception excp)
      {
         nRetVal=-26;
         return (nRetVal);
      }
      if (szCreateRet==null || szCreateRet.length() <= 0)
      {
         nRetVal=-30;
         return (nRetVal);
      }

      String[] pszCheckPath=Helper.tokenizeString(szCreateRet, false, ',');
      if (pszCheckPath==null || pszCheckPath.length <= 0 || pszCheckPath[0]==null)
      {
         nRetVal=-31;
         return (nRetVal);
      }
      // intermediate path elements must be containers, the last one an organization
      for (int ni=1; ni<pszCheckPath.length; ni++)
      {
         if (ni<(pszCheckPath.length-1))
         {
            if (pszCheckPath[ni].charAt(0)!='c')
            {
               nRetVal=-35;
               return (nRetVal);
            }
         }
         else if (pszCheckPath[ni].charAt(0)!='o')
         {
            nRetVal=-36;
            return (nRetVal);
         }
      }
      // A flag string of a single character is rejected with -40, even when every type check above
      // passed.
      if (pszCheckPath[0].length()<=1)
      {
         nRetVal=-40;
         return (nRetVal);
      }
      ppszCheckPath[0]=pszCheckPath;
      nRetVal=1;
      return (nRetVal);
   }


   /**
    * Checks the context and name, then calls createnode with the given type and no attribute map.
    * The error codes come in two families: -7x when the type is 'c' and -8x for any other type, so
    * callers and showImpErrorMessage can tell containers from groups. pexcPass[0] is cleared
    * first, so the caller only ever sees an exception from this call. The method returns 1
    * whenever createnode returns without an exception, whatever value it returned, and that value
    * goes into pszCreaRet[0] when the holder is given.
    */
   private int createPathElement(
      String szContxt
      , String szUserName
      , char chElmnType
      , String[] pszCreaRet
      , Exception[] pexcPass
   )
   {

      int nRetVal=0;

      pexcPass[0]=null;
      // fault check
      if (szContxt==null||szContxt.length() <= 0)
      {
         if (chElmnType=='c')
         {
            nRetVal=-70;
         }
         else
         {
            nRetVal=-80;
         }
         return (nRetVal);
      }
      if (szUserName==null||szUserName.length() <= 0)
      {
         if (chElmnType=='c')
         {
            nRetVal=-71;
         }
         else
         {
            nRetVal=-81;
         }
         return (nRetVal);
      }
      String szCreateRet;
      try
      {
         szCreateRet =
            claHlSetC.createnode(
            szContxt
            , szUserName
            , chElmnType
            , null
            );
      }
      catch (Exception excp)
      {
         pexcPass[0]=excp;
         if (chElmnType=='c')
         {
            nRetVal=-74;
         }
         else
         {
            nRetVal=-84;
         }
         return (nRetVal);
      }
      if (pszCreaRet!=null)
      {
         pszCreaRet[0]=szCreateRet;
      }
      nRetVal=1;
      return (nRetVal);
   }


   /**
    * Formats one dialog line for an error code and the row it came from; nEntryNmb is the row's
    * 0-based index. Once the shared counter has gone above 60, calls only increase the counter.
    * Trace: calls made with the count at 0 to 60 print a line, so 61 lines in all. The call that
    * raises the count to 61 also prints the limit notice, and every later call returns early.
    */
   private void showImpErrorMessage(
      int nErrID,
      String[] pszSnglEntry,
      int nEntryNmb,
      Exception excpt,
      int[] pnErrorCnt
   )
   {
      String[] pszCollect=null;
      // we'll only display error messages committed up to 60
      if (pnErrorCnt!=null)
      {
         if (pnErrorCnt[0]> 60)
         {
            pnErrorCnt[0]++;
            return;
         }
      }
      // The buffer is shared with run's summary, which is safe only because this method is never
      // called while a summary line is being built.
      sbDispl.setLength(0);
      // Codes with no case here leave the buffer empty, so only a single space is sent to the
      // dialog for them.
      switch (nErrID)
      {
         case -270:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2650"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2651"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2652"));
            break;
         case -260:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u264b"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2641"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u264c"));
            break;
         case -250:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u264a"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2641"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u264c"));
            break;
         // Group-path codes such as these quote field 1 first and field 0 second, while user-path
         // codes use the reverse order.
         case -219:
         case -218:
         case -217:
         case -215:
         case -175:
         case -165:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u263c"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2639"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u260b"));
            break;
         case -210:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2648"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2639"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2621"));
            break;
         case -205:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2647"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2639"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u261e"));
            break;
         case -202:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u263d"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2639"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u264d"));
            break;
         case -200:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2640"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2641"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2645"));
            break;
         case -190:
         case -185:
            sbDispl.append(res.getString("\u2601"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2643"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2639"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u260b"));
            break;
         case -180:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2640"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2641"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2619"));
            break;
         case -170:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2638"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2639"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2611"));
            break;
         case -160:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u263d"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2639"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2608"));
            break;
         case -150:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2638"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2639"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u261b"));
            break;
         case -115:
         case -100:
            if (excpt!=null)
            {
               pszCollect=new String[2];
            }
            sbDispl.append(res.getString("\u2601"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2632"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2633"));
            if (excpt!=null)
            {
               pszCollect[0]=new String(sbDispl.toString());
               sbDispl.setLength(0);
               sbDispl.append("   ");
               sbDispl.append(res.getString("\u262a"));
               sbDispl.append(excpt.toString());
               pszCollect[1]=new String(sbDispl.toString());
            }
            break;
         case -110:
         case -95:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u262e"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u262f"));
            break;
         case -105:
         case -90:
            if (excpt!=null)
            {
               pszCollect=new String[2];
            }
            sbDispl.append(res.getString("\u2601"))
               .append(nErrID).append(": ")
               .append(res.getString("\u262c"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u262d"));
            if (excpt!=null)
            {
               pszCollect[0]=new String(sbDispl.toString());
               sbDispl.setLength(0);
               sbDispl.append("   ");
               sbDispl.append(res.getString("\u262a"));
               sbDispl.append(excpt.toString());
               pszCollect[1]=new String(sbDispl.toString());
            }
            break;
         case -84:
         case -74:
            if (excpt!=null)
            {
               pszCollect=new String[2];
            }
            sbDispl.append(res.getString("\u2601"))
               .append(nErrID).append(": ");
            // -74 and -84 share the rest of the line; only the lead text differs, so a failed
            // container creation reads differently from a failed group creation.
            if (nErrID==-74)
            {
               sbDispl.append(res.getString("\u2625"));
            }
            else
            {
               sbDispl.append(res.getString("\u2626"));
            }
            sbDispl.append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2627"));
            if (excpt!=null)
            {
               pszCollect[0]=new String(sbDispl.toString());
               sbDispl.setLength(0);
               sbDispl.append("   ");
               sbDispl.append(res.getString("\u262a"));
               sbDispl.append(excpt.toString());
               pszCollect[1]=new String(sbDispl.toString());
            }
            break;
         case -81:
         case -80:
         case -71:
         case -70:
            sbDispl.append(res.getString("\u2601"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2623"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u260b"));
            break;
         case -61:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2620"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2621"));
            break;
         case -60:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u261d"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u261e"));
            break;
         case -55:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2610"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u261b"));
            break;
         case -50:
         case -24:
         case -23:
            sbDispl.append(res.getString("\u2601"))
               .append(nErrID).append(": ")
               .append(res.getString("\u260d"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u260b"));
            break;
         case -40:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2603"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2619"));
            break;
         case -36:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2616"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2617"));
            break;
         case -35:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2613"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2614"));
            break;
         case -31:
         case -30:
         case -26:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2610"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2611"));
            break;
         case -20:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u260a"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u260b"));
            break;
         case -18:
         case -16:
         case -15:
            sbDispl.append(res.getString("\u2600"))
               .append(nErrID).append(": ")
               .append(res.getString("\u2603"))
               .append('"').append(pszSnglEntry[0]).append('"')
               .append(res.getString("\u2604"))
               .append('"').append(pszSnglEntry[1]).append('"')
               .append(res.getString("\u2605"))
               .append(nEntryNmb)
               .append(res.getString("\u2608"));
            break;
         default:
            break;
      }
      // Every line ends with a space, the same as the summary lines that run writes.
      sbDispl.append(' ');
      claImpULD.addSingleLineToTextArea(sbDispl.toString());
      if (pnErrorCnt!=null)
      {
         pnErrorCnt[0]++;
         // Strictly greater than 60, so the notice appears exactly once: on the call that raises
         // the count from 60 to 61.
         if (pnErrorCnt[0] > 60)
         {
            sbDispl.setLength(0);
            sbDispl.append(res.getString("\u2658"));
            sbDispl.append(' ');
            claImpULD.addSingleLineToTextArea(sbDispl.toString());
         }
      }
   }


}
