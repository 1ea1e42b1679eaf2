/*
 * Adds attribute and object-class definitions to an LDAP server's schema from an hxml resource
 * file packaged with the program. The constructor copies connection settings from a start-up node
 * into a private node, then runs the whole flow before returning. A modal connection dialog opens
 * a DirContext, the chosen server system selects the resource file, the file's tree is checked,
 * and attributes are created under the schema's AttributeDefinition context before object classes
 * under ClassDefinition. Error text builds up in a shared one-element Vector array through
 * writeInputFileErrToVect and is shown in one box by showErrorMessage, while a six-slot int array
 * counts progress.
 */
package hob.hlc.admin;

import hob.hlc.IEntprAdmin;
import hob.hlc.utilc.HelperAWT;
import hob.hlc.utilc.JDlgShowMsg;
import hob.tools.CHM;
import hob.tools.PNode;
import hob.tools.logging.Log;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Label;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

/**
 * The only entry point is the constructor; the protected helpers rely on res, nLdapSrvSyst and the
 * frame fields being set, so they only work on an instance that has been constructed.
 */
public class HobSchemaExt
{

    /**
     * Used as the owner of every message box and, when running as an application, as the anchor
     * for centring the wait window.
     */
    protected Frame 		fParentFrame;
    /**
     * Supplies the resource bundle, the portal instance string, the component and the application
     * flag that the dialogs use.
     */
    protected IEntprAdmin 	claPoAdm;
    /**
     * A one-element array, so the connection dialog receives a holder it can fill; slot 0 carries
     * the keys written by copyLdapConnPara and doInjection.
     */
    private PNode[]			ppndLdapConnNode;
    /**
     * Set only by getInjectionFileNameFromSrvType and added to every error trailer; it is still
     * the int default 0 for errors raised before that call.
     */
    private int				nLdapSrvSyst;
    /**
     * Values 1 to 9 override the "srvtype" key of the start-up node; any other value lets that key
     * decide.
     */
    private int				iLDAPServerType;
    private ResourceBundle	res;

    public HobSchemaExt(Frame fPrntFrame, IEntprAdmin claPortalAdmin, PNode pndStrtUp, int iLDAPSrvrType)
        throws  Exception
    {
    	fParentFrame = fPrntFrame;
    	claPoAdm = claPortalAdmin;
    	iLDAPServerType = iLDAPSrvrType;
    	ppndLdapConnNode = new PNode[1];
    	ppndLdapConnNode[0] = null;
		// The bundle must be in place before copyLdapConnPara runs, because that method turns the
		// server type into resource text.
		res = claPortalAdmin.m_res();

    	copyLdapConnPara(pndStrtUp);
    	doInjection();
    }

    /**
     * Maps start-up node keys onto the key names the connection dialog reads; an empty or missing
     * value is not written, so that key stays absent rather than empty.
     */
    private void copyLdapConnPara(PNode ppndInputPara)
    {
    	String	szParaValue;
    	int		nSel;
    	
    	if (ppndLdapConnNode[0] == null) {
    		ppndLdapConnNode[0] = new PNode();
    	}
        // "hostip2" is used only when "hostip1" is empty, so a set first address always wins.
        szParaValue = ppndInputPara.readString("hostip1", "");
        if ((szParaValue == null) || (szParaValue.length() == 0)) {
            szParaValue = ppndInputPara.readString("hostip2", "");
        }

        if ((szParaValue != null) && (szParaValue.length() > 0)) {
            ppndLdapConnNode[0].writeString("ldapsrvadr", szParaValue, "");
        }

        szParaValue = ppndInputPara.readString("port", "");
        if ((szParaValue != null) && (szParaValue.length() > 0)) {
            ppndLdapConnNode[0].writeString("ldapsrvport", szParaValue, "");
        }

        szParaValue = ppndInputPara.readString("ldaproot", "");
        if ((szParaValue != null) && (szParaValue.length() > 0)) {
            ppndLdapConnNode[0].writeString("ldaproot", szParaValue, "");
        }

        // Example: a constructor type of 0 with no "srvtype" key gives nSel 2 through the readInt
        // fallback; a constructor type of 4 ignores "srvtype" entirely.
        if ((iLDAPServerType > 0) && (iLDAPServerType <= 9)) {
        	nSel = iLDAPServerType;
        }
        else {
        	nSel = ppndInputPara.readInt("srvtype", 2);
        }

        // Stores the server system as localized text, not as a number;
        // getInjectionFileNameFromSrvType later compares that text case-insensitively against the
        // same resource keys to get the type back. Type 7 and out-of-range values fall to the
        // default, which gives the same text as type 6.
        switch (nSel) {
	        case 2:
	        	szParaValue = res.getString("\u3010");
	            break;
	        case 3:
	        	szParaValue = res.getString("\u3012");
	            break;
	        case 4:
	        	szParaValue = res.getString("\u3011");
	            break;
	        case 5:
	        	szParaValue = res.getString("\u3014");
	            break;
	        case 6:
	        	szParaValue = res.getString("\u3016");
	            break;
	        case 8:
	            szParaValue = res.getString("\u3017");
	        	break;
	        case 9:
	        	szParaValue = res.getString("\u3018");
	        	break;
	        case 1:
	        	szParaValue = res.getString("\u3013");
	            break;
	        default:
	        	szParaValue = res.getString("\u3016");
	            break;
	    }
        // Written on every call, unlike the optional keys around it, so the dialog always has a
        // server system.
        ppndLdapConnNode[0].writeString("ldapsrvsyst", szParaValue, "");

        // The second argument of each readString is the fallback the start-up node offers; a
        // non-empty result is copied under the same key name.
        szParaValue = ppndInputPara.readString("ldapkeyuser", "person");
        if ((szParaValue != null) && (szParaValue.length() > 0)) {
            ppndLdapConnNode[0].writeString("ldapkeyuser", szParaValue, "");
        }
        
        szParaValue = ppndInputPara.readString("ldapkeygroup", "groupofuniquenames");
        if ((szParaValue != null) && (szParaValue.length() > 0)) {
            ppndLdapConnNode[0].writeString("ldapkeygroup", szParaValue, "");
        }

        szParaValue = ppndInputPara.readString("ldapkeymembership", "uniquemember");
        if ((szParaValue != null) && (szParaValue.length() > 0)) {
            ppndLdapConnNode[0].writeString("ldapkeymembership", szParaValue, "");
        }

        szParaValue = ppndInputPara.readString("ldapkeymember", "");
        if ((szParaValue != null) && (szParaValue.length() > 0)) {
            ppndLdapConnNode[0].writeString("ldapkeymember", szParaValue, "");
        }

        szParaValue = ppndInputPara.readString("ldapkeyuserprefix", "");
        if ((szParaValue != null) && (szParaValue.length() > 0)) {
            ppndLdapConnNode[0].writeString("ldapkeyuserprefix", szParaValue, "");
        }

        // This key also passes "Y" as the third writeString argument, where the other keys pass an
        // empty string.
        szParaValue = ppndInputPara.readString("ldapkeyinserthoboc", "Y");
        if ((szParaValue != null) && (szParaValue.length() > 0)) {
            ppndLdapConnNode[0].writeString("ldapkeyinserthoboc", szParaValue, "Y");
        }

    }

    /**
     * Runs the steps in a fixed order: connection dialog, result check, file name choice, resource
     * load, tree check, schema context, attribute and class creation, and then one summary or
     * error box. Each failure after the dialog writes its messages, shows them and returns early.
     */
    private void doInjection()
    {
        // Rebuilds the holder when the field is missing, so the dialog always gets a non-null slot
        // 0.
        if (ppndLdapConnNode == null) {
        	ppndLdapConnNode = new PNode[1];
        	ppndLdapConnNode[0] = null;
        }

        if (ppndLdapConnNode[0] == null) {
        	ppndLdapConnNode[0] = new PNode();
        }
        // Falls back to port 389 when copyLdapConnPara found no port.
        String szTitle = ppndLdapConnNode[0].readString("ldapsrvport", "");
        if ((szTitle == null) || (szTitle.length() <= 0)) {
            ppndLdapConnNode[0].writeString("ldapsrvport",
            	String.valueOf(389), "");
        }
        // A timeout that is present but empty is replaced with "30".
        szTitle = ppndLdapConnNode[0].readString("ldapopttimeout", "30");
        if ((szTitle == null) || (szTitle.length() <= 0)) {
            ppndLdapConnNode[0].writeString("ldapopttimeout", "30", "");
        }
        // These one-element arrays act as out-parameters: the message list, the dialog result
        // code, the DirContext the dialog opens and the portal instance string the dialog may set.
        Vector[]	pvcMessgs = {
        		new Vector(5)};
        // Starts at -1, so a dialog that leaves it unchanged hits the silent return of the switch
        // below.
        int[]	pnMultiUse = {-1};
        DirContext[]pCtxt = {null};
        String[]	pszPoAdmInstP = {claPoAdm.szHOBPortal()};
        szTitle = new String(res.getString("\u3102"));
        try {
        	LdapConnDlg dlgLdapConn = new LdapConnDlg(
            		fParentFrame,
            		claPoAdm.m_get_component(),
            		claPoAdm,
            		pszPoAdmInstP,
            		claPoAdm.bApplication(),
            		szTitle,
            		true,
            		ppndLdapConnNode, pCtxt,
					1,
					pnMultiUse);
            // Because the dialog is modal, setVisible returns only after it closes, so the arrays
            // hold its results on the next line.
            dlgLdapConn.setModal(true);
            dlgLdapConn.setVisible(true);
        }
        catch(Exception excpt) {
        	// -5 is not among the silent codes and is not positive, so an exception here ends in
        	// the -60 connection message.
        	pnMultiUse[0] = (-5);
        }
        // The instance string returned by the dialog is kept only when the admin object had none.
        if ((claPoAdm.szHOBPortal() == null) && (pszPoAdmInstP[0] != null)) {
        	claPoAdm.m_set_szHOBPortal(pszPoAdmInstP[0]);
        }

        // results -4 to -1 from the connection dialog end without a message
        switch (pnMultiUse[0]) {
	        case (-4):
	        case (-3):
	        case (-2):
	        case (-1):
	            return;
	
	        default:
	    		break;
        }
        // Requires a positive result code, the parameter node and an open context. The -5 case
        // from the catch above and a result of 0 both end here.
        if ((ppndLdapConnNode[0] == null) || (pCtxt[0] == null)
            || (pnMultiUse[0] <= 0)) {
        	writeInputFileErrToVect(pvcMessgs, -60, null);
        	showErrorMessage(pvcMessgs);
    		return;
        }

        // The stored server-system text and the "ldapextraschemeoc" value together choose the
        // resource file name.
        szTitle = ppndLdapConnNode[0].readString("ldapsrvsyst", "");
        String	szInjectionData = ppndLdapConnNode[0].readString("ldapextraschemeoc", "");
        String	szInjctFileName = getInjectionFileNameFromSrvType(szTitle, szInjectionData);
        // Only two server systems produce a file name; for the others the user gets the -50
        // message and the connection is closed.
        if ((szInjctFileName == null) || (szInjctFileName.length() <= 0)) {
            writeInputFileErrToVect(pvcMessgs, -50, null);
            showErrorMessage(pvcMessgs);
            closeLDAPconnection(pCtxt);
        	return;
        }

        // Example: a file name of "V3.3.abc.hxml" gives the resource path
        // "/hob/props/V3.3.abc.hxml".
        szInjectionData = new String((String)("/hob/props"));
        szInjectionData += ("/" + szInjctFileName);
        szTitle = new String(res.getString("\u3102"));
        // A small wait window stays up while the file is loaded and the schema is changed; every
        // later exit disposes it before the error box appears.
        Frame frmAddWin = new Frame(szTitle);
        frmAddWin.setBackground(Color.lightGray);
        frmAddWin.setSize(350, 100);
        szTitle = new String("    " + res.getString("\u1093"));
        Label text = new Label(szTitle);
        frmAddWin.add(text);
        Frame framPA = null;
        // The wait window is centred on the parent frame only in application mode; otherwise a
        // null anchor is passed.
        if (claPoAdm.bApplication()) {
        	framPA = fParentFrame;
        }
        HelperAWT.centerCompToComp(frmAddWin, framPA);
        frmAddWin.setVisible(true);
        frmAddWin.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
        // The class of the node array is the anchor for the resource lookup; a null result means
        // the file was not found and leads to -68 with the path in the text.
        byte[]	pbyInjctData = CHM.getResourceAsByte(ppndLdapConnNode.getClass(), szInjectionData);
 	if (pbyInjctData == null) {
 		frmAddWin.dispose();
        	writeInputFileErrToVect(pvcMessgs, -68, szInjectionData);
        	showErrorMessage(pvcMessgs);
        	closeLDAPconnection(pCtxt);
 		return;
 	}

        // The bytes are parsed into a node tree; checkInjectionDataValidity then requires the
        // object-class section the file name calls for before the server is touched.
        PNode pndInjectData = new PNode(pbyInjctData);
        if (!checkInjectionDataValidity(pndInjectData, pvcMessgs, szInjctFileName)) {
        	frmAddWin.dispose();
        	showErrorMessage(pvcMessgs);
        	closeLDAPconnection(pCtxt);
        	return;
        }
        // A NamingException is swallowed on purpose, so a schema that cannot be read takes the -70
        // path below.
        DirContext	ctxSchema = null;
        try {
			ctxSchema = pCtxt[0].getSchema("");
		}
		catch (NamingException e) {
		}
        if (ctxSchema == null) {
        	frmAddWin.dispose();
        	writeInputFileErrToVect(pvcMessgs, -70, szInjectionData);
        	showErrorMessage(pvcMessgs);
        	closeLDAPconnection(pCtxt);
        	return;
        }        
        // Slots: [0] attribute passes, [1] object-class passes, [2] attribute nodes seen, [3]
        // attributes created, [4] class nodes seen, [5] classes created or found to exist already.
        pnMultiUse = new int[6]; 

        for (int nj = 0; nj < pnMultiUse.length; ++nj) {
            pnMultiUse[nj] = 0;   
        }
        processSchemaExtendHxmlContent(pCtxt[0], ctxSchema,
        	pndInjectData, szInjectionData, pnMultiUse, pvcMessgs);

        frmAddWin.dispose();
       	int ni = pvcMessgs[0].size();
        // The success box needs an empty message list and at least one class counted in [5]. Any
        // message, including a single failed attribute creation, shows the error box instead.
        if ((ni == 0) && (pnMultiUse[5] > 0)) {
	    	szTitle = res.getString("\u3100");
	       	String szMessage = res.getString("\u3105");
	       	pszPoAdmInstP[0] = res.getString("\u0100");
	       	JDlgShowMsg.swingMsgBox(fParentFrame, claPoAdm.bApplication(), szTitle,
	       		szMessage, 1,
	       		pszPoAdmInstP, null);
        }
        else {
        	showErrorMessage(pvcMessgs);
        }
        // Closed after both the success and the error box, because the processing steps leave the
        // context open.
        closeLDAPconnection(pCtxt);
    }

	/**
	 * Compares the server-system text case-insensitively against five resource strings in a fixed
	 * order and records the matching type 1 to 5 in nLdapSrvSyst. Only types 3 and 4 build a file
	 * name, "V3.3." or "V3.4." plus the object-class value plus ".hxml". Example: type 3 with the
	 * value "abc" gives "V3.3.abc.hxml". An empty value still gives "V3.3..hxml", which later
	 * fails the tree check with -95.
	 */
	private String getInjectionFileNameFromSrvType(String szSelectedSrvSys, String szSelectedObjectClass)
	{
		String	szCmpSrvSyst;
		String	szInjectionFilename = null;

        // 7 stays when no resource string matches, which covers types 6, 8 and 9 and the default.
        nLdapSrvSyst = 7;

        szCmpSrvSyst = res.getString("\u3013");
        if (szCmpSrvSyst.equalsIgnoreCase(szSelectedSrvSys)) {
        	nLdapSrvSyst = 1;
        }
        else {
 	        szCmpSrvSyst = res.getString("\u3010");
			if (szCmpSrvSyst.equalsIgnoreCase(szSelectedSrvSys)) {
				nLdapSrvSyst = 2;
			}
			else {
		        szCmpSrvSyst = res.getString("\u3012");
				if (szCmpSrvSyst.equalsIgnoreCase(szSelectedSrvSys)) {
    			    szInjectionFilename = "V3.3.";
        			szInjectionFilename = szInjectionFilename.concat(szSelectedObjectClass);
        			szInjectionFilename = szInjectionFilename.concat(".hxml");
		        	nLdapSrvSyst = 3;
				}
				else {
					szCmpSrvSyst = res.getString("\u3011");
					if (szCmpSrvSyst.equalsIgnoreCase(szSelectedSrvSys)) {
		    			szInjectionFilename = "V3.4.";
	    				szInjectionFilename = szInjectionFilename.concat(szSelectedObjectClass);
		    			szInjectionFilename = szInjectionFilename.concat(".hxml");
			        	nLdapSrvSyst = 4;
					}
					else {
			            szCmpSrvSyst = res.getString("\u3014");
	    				if (szCmpSrvSyst.equalsIgnoreCase(szSelectedSrvSys)) {
				        	nLdapSrvSyst = 5;
	    				}
	    			}
				}
			}
		}
        
        // Null for every type except 3 and 4, which the caller reports as -50.
        return(szInjectionFilename);
	}

	/**
	 * Requires an OBJECTCLASSES node. The file name is then tested for three fragments in turn,
	 * and the first one found picks the object-class child that must exist, must have a MAY child
	 * and must carry an exact NUMERICOID. A name with none of the fragments gives -95, and only
	 * the first failing check sets the code.
	 */
	private boolean checkInjectionDataValidity(PNode pndInjectData, Vector[] pvcMessgs, String szInjctFileName)
	{
        String	szTest;
        int		nErrVal = 0;
        
        // Without OBJECTCLASSES, no fragment test runs and -82 is recorded.
        if (pndInjectData.getExistingChild("OBJECTCLASSES") == null) {
        	nErrVal = -82;
        }
        else {
            if (szInjctFileName.indexOf("hoboc") != (-1)) {
            if (pndInjectData.getNode("OBJECTCLASSES").getExistingChild("HOBOC") == null) {
            	nErrVal = -83;
            }
            else {
        	if (pndInjectData.getNode("OBJECTCLASSES").getNode("HOBOC").getExistingChild("MAY") == null) {
            	nErrVal = -84;
			}
        	else {
        	    // The OID is compared exactly with compareTo, so any difference in the text,
        	    // including extra spaces, gives -85.
        	    szTest = pndInjectData.getNode("OBJECTCLASSES").getNode("HOBOC").readString("NUMERICOID", null);
	            if (szTest.compareTo("1.3.6.1.4.1.6275.1") != 0) {
        		nErrVal = -85;
				}
			}
        }
        }
        else
            if (szInjctFileName.indexOf("hobcom") != (-1)) {
            if (pndInjectData.getNode("OBJECTCLASSES").getExistingChild("HOBCOM") == null) {
            	nErrVal = -86;
            }
            else {
        	if (pndInjectData.getNode("OBJECTCLASSES").getNode("HOBCOM").getExistingChild("MAY") == null) {
            	nErrVal = -87;
			}
        	else {
        	    szTest = pndInjectData.getNode("OBJECTCLASSES").getNode("HOBCOM").readString("NUMERICOID", null);
	            if (szTest.compareTo("1.3.6.1.4.1.1636.1") != 0) {
        		nErrVal = -88;
				}
			}
        }
        }
        else
            if (szInjctFileName.indexOf("hobphone") != (-1)) {
            if (pndInjectData.getNode("OBJECTCLASSES").getExistingChild("HOBPHONE") == null) {
            	nErrVal = -89;
            }
            else {
        	if (pndInjectData.getNode("OBJECTCLASSES").getNode("HOBPHONE").getExistingChild("MAY") == null) {
            	nErrVal = -90;
			}
        	else {
        	    szTest = pndInjectData.getNode("OBJECTCLASSES").getNode("HOBPHONE").readString("NUMERICOID", null);
	            if (szTest.compareTo("1.3.6.1.4.1.1636.200") != 0) {
        		nErrVal = -91;
				}
			}
        }
        }
	    else {
    		nErrVal = -95;
    	    }
        }
		// A failed check records the code with the file name, so the message names the file that
		// was rejected.
		if (nErrVal < 0) {
        	writeInputFileErrToVect(pvcMessgs, nErrVal,
        		szInjctFileName);
			return(false);
		}
		return (true);
	}

    // counts all child nodes below pndTest recursively
    private void countSameLevelNodes(PNode pndTest, int[] pnCount)
    {
        // Adds to pnCount[0] instead of resetting it, so the caller sets the start value. Example:
        // a node with children A and B, where A has child C, adds 3. Names that enumerate but have
        // no existing child are skipped, along with everything below them.
        String	szObjNdName;
        PNode	pndNextObj;
        Enumeration	enumObjects = pndTest.enumNodes();
        if (enumObjects == null) {
        	return;
        }
        while (enumObjects.hasMoreElements()) {
        	szObjNdName = (String)enumObjects.nextElement();
    	    if (szObjNdName == null) {
    	    	continue;
    		  }
            if (pndTest.getExistingChild(szObjNdName) == null) {
            	continue;
            }
            pndNextObj = pndTest.getNode(szObjNdName);
            if (pndNextObj == null) {
            	continue;
            }
            if (pnCount != null) {
            	++pnCount[0];
        	    }
            // Recursion goes as deep as the node tree, and every level adds into the same counter.
            countSameLevelNodes(pndNextObj, pnCount);
	    }
	}

	/**
	 * Processes the optional ATTRIBUTES section first and the required OBJECTCLASSES section
	 * second, so new classes can refer to attributes created in the same run. Results come back
	 * only through the counters and the message list.
	 */
	private void processSchemaExtendHxmlContent(DirContext ctxLDAP,
			DirContext ctxSchema, PNode pndInjectData, String szInjectDataFile, int[] pnSuccessFailCnt,
			Vector[] pvcMessgs)
	{
		PNode		pndTopObjCla;

		// ctxSchema is not checked here; both processing methods reject a null schema context
		// themselves.
		if ((pndInjectData != null) &&
        	(ctxLDAP != null) &&
        	(pnSuccessFailCnt != null) &&
        	(pvcMessgs != null)) {
        	int[]	pnCount = new int[1];

        	// A missing or empty ATTRIBUTES section is not an error, and processing goes straight
        	// on to the classes.
        	pndTopObjCla = pndInjectData.getExistingChild("ATTRIBUTES");
            if (pndTopObjCla != null) {
            	pnCount[0] = 0;
                countSameLevelNodes(pndTopObjCla, pnCount);
                if (pnCount[0] > 0) {
                	Log.ds_log.m_log(null, 800, "Number of ATTRIBUTES = " +
                		pnCount[0], 463700, null);
                	// A false result means a setup failure inside the attribute pass, and the
                	// classes are then not processed at all.
                	boolean bRetStatus = processLdapAttributesPNode(pndTopObjCla,
  									ctxLDAP, ctxSchema, pnSuccessFailCnt, pvcMessgs, szInjectDataFile);
                	if (!bRetStatus) {
                		return;
                	}
                }
            }

            pndTopObjCla = pndInjectData.getExistingChild("OBJECTCLASSES");
            if (pndTopObjCla == null) {
        		writeInputFileErrToVect(pvcMessgs, -71, szInjectDataFile);
        		return;
            }

            // Starting at -1 means at least two nodes must sit below OBJECTCLASSES. One class with
            // a MAY child counts 2 and gives 1; a single class with no children gives 0 and the
            // -72 message.
            pnCount[0] = -1;
            countSameLevelNodes(pndTopObjCla, pnCount);
            if (pnCount[0] > 0) {
				processLdapObjectClassesPNode(pndTopObjCla,
					ctxLDAP, ctxSchema, pnSuccessFailCnt, pvcMessgs, szInjectDataFile);

				// Nothing counted in [5] means no class was created or already present, so the
				// counters are logged to help trace why and -130 is recorded.
				if (pnSuccessFailCnt[5] <= 0) {
					Log.ds_log.m_log(null, 800, "Nothing added !",
                		463701, null);
					Log.ds_log.m_log(null, 800, "Attributes SuccessFailCounter: [0] = " + pnSuccessFailCnt[0] + ", [2] = " + pnSuccessFailCnt[2] + ", [3] = " + pnSuccessFailCnt[3],
                		463702, null);
					Log.ds_log.m_log(null, 800, "ObjectClasses SuccessFailCounter: [1] = " + pnSuccessFailCnt[1] + ", [4] = " + pnSuccessFailCnt[4] + ", [5] = " + pnSuccessFailCnt[5],
                		463703, null);
              		writeInputFileErrToVect(pvcMessgs, -130, szInjectDataFile);
				}
            }
            else {
        		writeInputFileErrToVect(pvcMessgs, -72, szInjectDataFile);
            }
        }
        else {
            // Without a message list, a null argument is reported nowhere.
            if (pvcMessgs != null) {
        		writeInputFileErrToVect(pvcMessgs, -217, szInjectDataFile);
            }
            return;
        }
		return;
	}

	/**
	 * For each attribute node, collects its own name/value pairs plus the parameters stored on the
	 * ATTRIBUTES node itself. It looks up AttributeDefinition/<NAME> and creates the entry only
	 * when the lookup finds nothing. Failures for one attribute add messages and move on to the
	 * next. false is returned only for bad arguments, too few counter slots or an enumeration that
	 * cannot be read.
	 */
	private boolean processLdapAttributesPNode(PNode pndLdapAttribs, DirContext ctxLDAP,
			DirContext ctxSchema, int[] pnSuccessFailCnt, Vector[] pvcMessgs, String szInjDataFile)
	{
		int				nj, ni, nNmbOfAttrNodes, nAttrAttr, nAttrParaCnt, nNmbOfFixParam;
		String[][]		ppszFixParamAttrs, ppszAttrParam;
		String			szAttrElemt, szAttrValue, szAttribName, szSchemaName, szAttrNodeName;
		Enumeration		enumAttribsNodes, enumAttrParam, enumAttrFixParam;
		PNode			pndOneLdapAttr;
		Attributes		attrbs, attrsAttrAD;
		NamingEnumeration	namenuAttr;
		Attribute		attriu;
		DirContext		ctxNewAddAttr, ctxNewAttr;

		// Counted before the argument checks, so a rejected call still shows up in slot 0.
		if (pnSuccessFailCnt != null) {
			if (pnSuccessFailCnt.length > 0) {
				++pnSuccessFailCnt[0];
			}
		}

        if ((pndLdapAttribs == null) || (ctxSchema == null) ||
        	(pnSuccessFailCnt == null) || (pvcMessgs == null)) {
        	if (pvcMessgs != null) {
        		writeInputFileErrToVect(pvcMessgs, -218, szInjDataFile);
        	}
			return (false);
		}
		// Slots 2 and 3 are written below, so fewer than four slots are refused.
		if (pnSuccessFailCnt.length < 4) {
    		writeInputFileErrToVect(pvcMessgs, -219, szInjDataFile);
			return (false);
		}
		nNmbOfAttrNodes = pndLdapAttribs.getNodeCount();
		if (nNmbOfAttrNodes <= 0) {
			Log.ds_log.m_log(null, 800, "No attributes found to add to the schema ! File = " + szInjDataFile, 463704, null);
			return (true);
		}
		// parameters stored directly on the ATTRIBUTES node are added to every attribute
		ppszFixParamAttrs = null;
		// Example: two parameters on the ATTRIBUTES node fill two rows of ppszFixParamAttrs; they
		// are later added to every attribute's parameter set.
		nNmbOfFixParam = pndLdapAttribs.getAttrCount();
		if (nNmbOfFixParam > 0) {
			ni = 0;
			// The labelled block lets a null enumeration skip the allocation; ni then stays 0, and
			// the count is reset below so the fixed array is never read while it is null.
			enumAttrFixParam: {
				enumAttrFixParam = pndLdapAttribs.enumAttrs();
				if (enumAttrFixParam == null) {
				    break enumAttrFixParam;
				}
				ppszFixParamAttrs = new String[nNmbOfFixParam][2];
				for (ni = 0; ni < nNmbOfFixParam; ++ni) {
					ppszFixParamAttrs[ni][0] = null;
					ppszFixParamAttrs[ni][1] = null;
				}
				ni = 0;
				while (enumAttrFixParam.hasMoreElements()) {
 	   				szAttrElemt = (String)enumAttrFixParam.nextElement();
    				if (szAttrElemt == null) {
    					continue;
    			  	}
					szAttrValue = pndLdapAttribs.readString(szAttrElemt, null);
					if (szAttrValue != null) {
						ppszFixParamAttrs[ni][0] = szAttrElemt;
						ppszFixParamAttrs[ni][1] = szAttrValue;
						if (++ni >= nNmbOfFixParam) {
						    break;
						}
					}
				}
			}
			if (ni <= 0) {
				nNmbOfFixParam = 0;
			}
		}
        enumAttribsNodes = pndLdapAttribs.enumNodes();
        if (enumAttribsNodes == null) {
				writeInputFileErrToVect(pvcMessgs, -109, szInjDataFile);
        		
				return (false);
		}
        while (enumAttribsNodes.hasMoreElements()) {
			// Counted before the node name is checked, so null names are included in slot 2.
			++pnSuccessFailCnt[2];
			ppszAttrParam = null;
			szAttribName = null;
			nAttrParaCnt = 0;

			szSchemaName = null;
			szAttrNodeName = (String)enumAttribsNodes.nextElement();
    	    if (szAttrNodeName != null) {
    	    	Log.ds_log.m_log(null, 800, "Attribute Node found: " +
                	szAttrNodeName, 463705, null);
	            pndOneLdapAttr = pndLdapAttribs.getNode(szAttrNodeName);
				nAttrAttr = pndOneLdapAttr.getAttrCount();
				if (nAttrAttr > 0) {
					// Sized for the node's own attributes plus the fixed parameters; example: 3
					// own and 2 fixed give 5 rows.
					nAttrParaCnt = (nAttrAttr + nNmbOfFixParam);
					ppszAttrParam = new String[nAttrParaCnt][2];
					ni = 0;
					enumAttrParam = pndOneLdapAttr.enumAttrs();
					if (enumAttrParam != null) {
						while (enumAttrParam.hasMoreElements()) {
			   				szAttrElemt = (String)enumAttrParam.nextElement();
							if (szAttrElemt == null) {
								continue;
			  			  	}
							if (ni >= nAttrParaCnt) {
									break;
								}
								szAttrValue = pndOneLdapAttr.readString(szAttrElemt, null);
								if (szAttrValue == null) {
									continue;
							  	}
							  	ppszAttrParam[ni][0] = szAttrElemt;
							  	ppszAttrParam[ni++][1] = szAttrValue;

							  	// a second NAME makes the attribute invalid
							  	if (!(szAttrElemt.equalsIgnoreCase("NAME"))) {
									continue;
							  	}
								// On a second NAME the name is cleared and reading stops, so the
								// check after the loop skips this attribute.
								if (szAttribName != null) {
									szAttribName = null;
								    break;
								}
								szAttribName = szAttrValue;
					  		}
					  		// This continue moves to the next attribute node, so an attribute
					  		// without exactly one NAME is dropped with no message and no log
					  		// entry.
					  		if ((szAttribName == null) || ((ni + nNmbOfFixParam) > nAttrParaCnt)) {
					  			continue;
					  		}
					  		// Fixed parameters are appended after the node's own pairs, starting
					  		// at the first free row.
					  		if (nNmbOfFixParam > 0) {
				    			for (nj = 0; nj < nNmbOfFixParam; nj++) {
					  				ppszAttrParam[ni][0] = ppszFixParamAttrs[nj][0];
					  				ppszAttrParam[ni][1] = ppszFixParamAttrs[nj][1];
					  				if (++ni >= nAttrParaCnt) {
					  					break;
					  				}
				    			}
				  			}
						}
					}
				}

        	    // An attribute node that has no attributes, or whose attributes could not be
        	    // enumerated, leaves the name null and is skipped here.
        	    if (szAttribName != null) {
		Log.ds_log.m_log(null, 800, "Attribute found to be added: " +
					szAttribName, 463706, null);
                boolean	bAttribExists = false;
		  		szSchemaName = new String((String)("AttributeDefinition/"));
		  		szSchemaName += szAttribName;
		  		// An existing entry counts only if its attribute set contains at least one
		  		// attribute with a non-empty ID. A NamingException during the lookup is treated as
		  		// "not found", so creation is still attempted.
		  		try {
						ctxNewAddAttr = (DirContext)ctxSchema.lookup(szSchemaName);
						if (ctxNewAddAttr != null) {
							attrbs = ctxNewAddAttr.getAttributes("");
		                    namenuAttr = attrbs.getAll();
		   					while (namenuAttr.hasMore()) { 
	             				attriu = (Attribute)namenuAttr.next();
	                            String szAttribute = attriu.getID();
								if ((szAttribute != null) && (szAttribute.length() > 0)) {
		                            bAttribExists = true;
		                        }
		               		}
						}
						if (!bAttribExists) {
		                	Log.ds_log.m_log(null, 800, "Schema attribute entry not found: " +
		                		szSchemaName, 463707, null);
						}
				}
				catch (NamingException nmgExcp) {
					Log.ds_log.m_log(null, 1000,
						"NamingException on search for attribute: " + nmgExcp.toString(),
                		463708, nmgExcp);
                	Log.ds_log.m_log(null, 800, "Schema attribute entry not found: " +
                		szSchemaName, 463709, null);
				}

				ctxNewAttr = null;
		    if (!bAttribExists) {
			if (ppszAttrParam != null) {
		    // The case-insensitive set lets put replace an earlier ID, so a fixed parameter
		    // overrides an own parameter of the same name. Example: own SYNTAX and fixed SYNTAX
		    // end with the fixed value.
		    attrsAttrAD = new BasicAttributes(true);
		    for (ni = 0; ni < nAttrParaCnt; ni++) {
				if (ppszAttrParam[ni] == null) {
					continue;
				}
		        if ((ppszAttrParam[ni][0] == null) || (ppszAttrParam[ni][1] == null)) {
					continue;
				}
				attrsAttrAD.put(ppszAttrParam[ni][0], ppszAttrParam[ni][1]);
		    }
		    if (attrsAttrAD.size() > 0) {
		        try {
                	ctxNewAttr = ctxSchema.createSubcontext(szSchemaName, attrsAttrAD);
	            }
	            catch (NamingException namExc) {
					// A failed create records the exception text here, and the null check below
					// then adds -123 as well, so one failure gives two message groups.
					writeInputFileErrToVect(pvcMessgs, -122, namExc.toString());
                	Log.ds_log.m_log(null, 800,
   				    	"ctxSchema.createSubcontext (attrs): " + namExc.toString(),
                		463710, namExc);
	            }
	        }

            if (ctxNewAttr == null) {
				writeInputFileErrToVect(pvcMessgs, -123, szAttribName);
            	Log.ds_log.m_log(null, 800, "Error -123 creating " + szAttribName + " !",
                		463711, null);
            	continue;
	        }

        	// Only attributes created in this run count in slot 3; existing ones are just logged.
        	++pnSuccessFailCnt[3];
        	Log.ds_log.m_log(null, 800, "ttrib " + szAttribName + " created successfully",
                		463712, null);
			continue;
       	}
       	}
       	else {
       		Log.ds_log.m_log(null, 800, "Attribute already exists: " +
       			szAttribName, 463713, null);
       	}
	        }
		}
		return (true);
	}

	/**
	 * For each class node, collects its attributes and requires exactly one NAME. A class whose
	 * ClassDefinition/<NAME> lookup succeeds is counted as done. Otherwise a definition is built
	 * from its own attributes, the names under SUP, MUST and MAY, and then created. Per-class
	 * problems add messages and continue, and after the loop the result is always true.
	 */
	private boolean processLdapObjectClassesPNode(PNode pndLdapObjClass,
		DirContext ctxLDAP, DirContext ctxSchema, int[] pnSuccessFailCnt, Vector[] pvcMessgs, String szInjDataFile)
	{
		int				nj, ni, nNmbOfObjClaNodes, nObjClAttrCnt;
		String			szAttrElemt, szAttrValue, szObjClassName, szSchemaName, szObjClaNdName;
		String[][]		ppszObjClassVal;
		Enumeration		enumObjClassNodes, enumObjClassVal;
		PNode			pndOneLdapObjCla, pndMayMustSup;
		Attributes		attrsOCAts;
		boolean			bObjClassExists = false;
		String[]		pszMayParams = null, pszMustParams, pszSupParams;
		DirContext		ctxObjClaSchema;
		Attribute		attrMayAttr, attrMustAttr;

		if (pnSuccessFailCnt != null) {
			if (pnSuccessFailCnt.length > 0) {
				++pnSuccessFailCnt[1];
			}
		}

        if ((pndLdapObjClass == null) || (ctxSchema == null) ||
        	(pnSuccessFailCnt == null) || (pvcMessgs == null)) {
        	if (pvcMessgs != null) {
        		writeInputFileErrToVect(pvcMessgs, -220, szInjDataFile);
        	}
			return (false);
		}
		// Slots 4 and 5 are written, so at least six slots are required.
		if (pnSuccessFailCnt.length < 6) {
    		writeInputFileErrToVect(pvcMessgs, -221, szInjDataFile);
			return (false);
		}
		// Unlike the attribute pass, an empty section here is an error (-98) and returns false.
		nNmbOfObjClaNodes = pndLdapObjClass.getNodeCount();
		if (nNmbOfObjClaNodes <= 0) {
			Log.ds_log.m_log(null, 800, "No objectclasses found to add to the schema ! File = " + szInjDataFile, 463715, null);
    		writeInputFileErrToVect(pvcMessgs, -98, szInjDataFile);
			return (false);
		}
        enumObjClassNodes = pndLdapObjClass.enumNodes();
        if (enumObjClassNodes == null) {
				writeInputFileErrToVect(pvcMessgs, -99, szInjDataFile);
				return (false);
		}
        while (enumObjClassNodes.hasMoreElements()) {
			ppszObjClassVal = null;
			szObjClassName = null;
			bObjClassExists = false;
			ctxObjClaSchema = null;

			// Counted before any check, so skipped and failed nodes are included in slot 4.
			++pnSuccessFailCnt[4];
			szObjClaNdName = (String)enumObjClassNodes.nextElement();
    	    if (szObjClaNdName == null) {
    	    	continue;
    		  	}
    	    Log.ds_log.m_log(null, 800, "Objectclass Node found: " +
                szObjClaNdName, 463716, null);
            if (pndLdapObjClass.getExistingChild(szObjClaNdName) == null) {
            		continue;
            }
            pndOneLdapObjCla = pndLdapObjClass.getNode(szObjClaNdName);
            if (pndOneLdapObjCla == null) {
					continue;
				}
			// A class node without attributes of its own cannot carry a NAME and is reported as
			// -102.
			nObjClAttrCnt = pndOneLdapObjCla.getAttrCount();
			if (nObjClAttrCnt <= 0) {
	    		writeInputFileErrToVect(pvcMessgs, -102, szInjDataFile);
				continue;
			}
			ppszObjClassVal = new String[nObjClAttrCnt][2];
			ni = 0;
			enumObjClassVal = pndOneLdapObjCla.enumAttrs();
			if (enumObjClassVal == null) {
				writeInputFileErrToVect(pvcMessgs, -103, szInjDataFile);
				continue;
			}
			while (enumObjClassVal.hasMoreElements()) {
			    szAttrElemt = (String)enumObjClassVal.nextElement();
				if (szAttrElemt == null) {
					continue;
				}
				if (ni >= nObjClAttrCnt) {
					break;
				}
			    szAttrValue = pndOneLdapObjCla.readString(szAttrElemt, null);
				if (szAttrValue == null) {
					continue;
                }
			    ppszObjClassVal[ni][0] = szAttrElemt;
			    ppszObjClassVal[ni++][1] = szAttrValue;

			  	// a second NAME makes the object class invalid
			  	if (!(szAttrElemt.equalsIgnoreCase("NAME"))) {
					continue;
			  	}
				if (szObjClassName != null) {
					szObjClassName = null;
					break;
				}
				szObjClassName = szAttrValue;
			}
			// Zero or more than one NAME gives -104, and the class is skipped.
			if (szObjClassName == null) {
		   		writeInputFileErrToVect(pvcMessgs, -104, szInjDataFile);
			    continue;
			}
		ctxObjClaSchema = null;
		szSchemaName = new String((String)("ClassDefinition/"));
		szSchemaName += szObjClassName;
		if (ctxSchema != null) {
		try {
				// Any non-null lookup result counts as present. A NamingException is logged and
				// treated as absent, so creation is tried.
				ctxObjClaSchema = (DirContext)ctxSchema.lookup(szSchemaName);
				if (ctxObjClaSchema != null) {
					bObjClassExists = true;
                	Log.ds_log.m_log(null, 800, "ObjectClass already exists: " +
                		szObjClassName, 463717, null);
				}
				else {
                	Log.ds_log.m_log(null, 800, "Schema objectclass entry not found: " +
                		szSchemaName, 463718, null);
				}
			}
			catch (NamingException nmgExcp) {
				Log.ds_log.m_log(null, 1000,
					"NamingException on search for objectclass: " + nmgExcp.toString(),
                	463719, nmgExcp);
               	Log.ds_log.m_log(null, 800, "Schema objectclass entry not found: " + szSchemaName,
                	463720, null);
			}
        }
        // A class already in the schema counts in slot 5 just like a created one, so rerunning the
        // same file still leads to the success box.
        if (bObjClassExists) {
        	++pnSuccessFailCnt[5];
        	continue;
        }

        	// MAY, MUST and SUP entries whose value starts with 'N' or 'n' are skipped
        	pszMayParams = null;
        	// The attribute keys are collected, not their values; the values only decide whether a
        	// key is kept. The array has one slot per attribute, and excluded keys leave null
        	// slots. Example: MAY with keys a="y" and b="no" gives {"a", null}.
        	if (pndOneLdapObjCla.getExistingChild("MAY") != null) {
        		pndMayMustSup = pndOneLdapObjCla.getNode("MAY");
        		if (pndMayMustSup != null) {
					nj = 0;
					ni = pndMayMustSup.getAttrCount();
					if (ni > 0) {
						pszMayParams = new String[ni];
						enumObjClassVal = pndMayMustSup.enumAttrs();
						if (enumObjClassVal != null) {
							while (enumObjClassVal.hasMoreElements()) {
			   					szAttrElemt = (String)enumObjClassVal.nextElement();
    			  				if (szAttrElemt == null) {
    			  					continue;
		  			  			}
		   						szAttrValue = pndMayMustSup.readString(szAttrElemt, null);
								if (szAttrValue == null) {
									continue;
                        		}
                        		if (szAttrValue.length() <= 0) {
                        			continue;
                        		}
                        		if ((szAttrValue.charAt(0) == 'N') || (szAttrValue.charAt(0) == 'n')) {
                        			continue;
                        		}
                        		pszMayParams[nj] = szAttrElemt;
								if (++nj >= ni) {
									break;
								}
							}
						}
					}
        		}
        	}
        	// Same collection rules as for MAY. A MUST node with no kept key reports -105, but the
        	// class is still created without MUST.
        	pszMustParams = null;
        	if (pndOneLdapObjCla.getExistingChild("MUST") != null) {
	        	pndMayMustSup = pndOneLdapObjCla.getNode("MUST");
	        	if (pndMayMustSup != null) {
					nj = 0;
					ni = pndMayMustSup.getAttrCount();
					if (ni > 0) {
						pszMustParams = new String[ni];
						enumObjClassVal = pndMayMustSup.enumAttrs();
						if (enumObjClassVal != null) {
							while (enumObjClassVal.hasMoreElements()) {
			   					szAttrElemt = (String)enumObjClassVal.nextElement();
	        				    if (szAttrElemt == null) {
    	        					continue;
		  		        	    }
		   						szAttrValue = pndMayMustSup.readString(szAttrElemt, null);
								if (szAttrValue == null) {
									continue;
                        		}
                        		if (szAttrValue.length() <= 0) {
                        			continue;
                        		}
                        		if ((szAttrValue.charAt(0) == 'N') || (szAttrValue.charAt(0) == 'n')) {
                        			continue;
                        		}
                        		pszMustParams[nj] = szAttrElemt;
								if (++nj >= ni) {
									break;
								}
							}
						}
					}
					if ((pszMustParams == null) || (nj <= 0)) {
		   	    		szSchemaName = new String(szInjDataFile);
		   	    		szSchemaName += ", ";
		   	    		szSchemaName += szObjClassName;
		   	    		szSchemaName += ", MUST";
	    				writeInputFileErrToVect(pvcMessgs, -105, szSchemaName);
					}
	        	}
        	}
			// A SUP node with no kept key reports -106, and creation continues without SUP.
			pszSupParams = null;
			if (pndOneLdapObjCla.getExistingChild("SUP") != null) {
	        	pndMayMustSup = pndOneLdapObjCla.getNode("SUP");
	        	if (pndMayMustSup != null) {
					nj = 0;
					ni = pndMayMustSup.getAttrCount();
					if (ni > 0) {
						pszSupParams = new String[ni];
						enumObjClassVal = pndMayMustSup.enumAttrs();
						if (enumObjClassVal != null) {
							while (enumObjClassVal.hasMoreElements()) {
			   					szAttrElemt = (String)enumObjClassVal.nextElement();
    							if (szAttrElemt == null) {
    								continue;
		  						}
		   						szAttrValue = pndMayMustSup.readString(szAttrElemt, null);
								if (szAttrValue == null) {
									continue;
                        		}
                        		if (szAttrValue.length() <= 0) {
                        			continue;
                        		}
                        		if ((szAttrValue.charAt(0) == 'N') || (szAttrValue.charAt(0) == 'n')) {
                        			continue;
                        		}
								pszSupParams[nj] = szAttrElemt;
								if (++nj >= ni) {
									break;
								}
							}
						}
					}
					if ((pszSupParams == null) || (nj <= 0)) {
		   	    		szSchemaName = new String(szInjDataFile);
		   	    		szSchemaName += ", ";
		   	    		szSchemaName += szObjClassName;
		   	    		szSchemaName += ", SUP";
						writeInputFileErrToVect(pvcMessgs, -106, szSchemaName);
					}
				}
			}
			ctxObjClaSchema = null;
			
			if (ppszObjClassVal.length <= 0) {
	   	    	szSchemaName = new String(szInjDataFile);
	   	    	szSchemaName += ", ";
	   	    	szSchemaName += szObjClassName;
				writeInputFileErrToVect(pvcMessgs, -107, szSchemaName);
				continue;
			}
			// Only a missing MAY node, or one without attributes, stops the class here. A MAY node
			// whose keys were all excluded passes this check, and its empty MAY attribute is then
			// simply not added.
			if ((pszMayParams == null) || (pszMayParams.length <= 0)) {
	   	    	szSchemaName = new String(szInjDataFile);
	   	    	szSchemaName += ", ";
	   	    	szSchemaName += szObjClassName;
				writeInputFileErrToVect(pvcMessgs, -108, szSchemaName);
				continue;
			}
			
			attrMustAttr = null;
			if (pszMustParams != null) {
				attrMustAttr = new BasicAttribute("MUST");
				for (ni = 0; ni < pszMustParams.length; ni++) {
					if (pszMustParams[ni] == null) {
						continue;
					}
					attrMustAttr.add(pszMustParams[ni]);
				}
			}
			
			attrMayAttr = new BasicAttribute("MAY");
			for (ni = 0; ni < pszMayParams.length; ni++) {
				if (pszMayParams[ni] == null) {
					continue;
				}
				attrMayAttr.add(pszMayParams[ni]);
			}

			// Own attributes go in first, so SUP, MUST and MAY put later replace any own attribute
			// of the same name, matched without regard to case.
			attrsOCAts = new BasicAttributes(true);
			for (ni = 0; ni < ppszObjClassVal.length; ni++) {
				if (ppszObjClassVal[ni] == null) {
					continue;
				}
				if ((ppszObjClassVal[ni][0] == null) || (ppszObjClassVal[ni][1] == null)) {
					continue;
				}
				attrsOCAts.put(ppszObjClassVal[ni][0], ppszObjClassVal[ni][1]);
			}
			if (pszSupParams != null) {
				for (ni = 0; ni < pszSupParams.length; ni++) {
					if (pszSupParams[ni] == null) {
						continue;
					}
					// Each put replaces the previous SUP, so only the last kept SUP name remains.
					// Example: kept names a and b leave SUP = b.
					attrsOCAts.put("SUP", pszSupParams[ni]);
				}
			}

			if ((pszMustParams != null) && (attrMustAttr != null)) {
				if (attrMustAttr.size() > 0) {
					attrsOCAts.put(attrMustAttr);
				}
			}
			if (attrMayAttr.size() > 0) {
				attrsOCAts.put(attrMayAttr);
			}
			
			if (attrsOCAts.size() > 0) {
        	try {
			szSchemaName = new String((String)("ClassDefinition/"));
			szSchemaName += szObjClassName;
                    ctxObjClaSchema = ctxSchema.createSubcontext(szSchemaName, attrsOCAts);
                }
                	catch (NamingException namExc) {
					// The exception text is recorded here, and the null check below adds -126 for
					// the same class.
					writeInputFileErrToVect(pvcMessgs, -125, namExc.toString());
				}
               	}

				if (ctxObjClaSchema == null) {
	   	    		szSchemaName = new String(szInjDataFile);
	   	    		szSchemaName += ", ";
	   	    		szSchemaName += szObjClassName;
					writeInputFileErrToVect(pvcMessgs, -126, szSchemaName);
            		Log.ds_log.m_log(null, 800, "Error creating Objectclass: " + szObjClassName + " !",
                		463721, null);
					continue;
               	}

		        ++pnSuccessFailCnt[5];
		       	Log.ds_log.m_log(null, 800, "Objectclass " + szObjClassName +
        		" created successfully", 463722, null);
				continue;
		}
		return (true);
	}
	
	/**
	 * The slot is cleared even when close throws, so a second call does nothing.
	 */
	protected void closeLDAPconnection(DirContext[] pDirContxt)
	{
        if (pDirContxt[0] != null) {
    	    try {
            	pDirContxt[0].close();
            	pDirContxt[0] = null;
			}
		    catch (Throwable thrSearchExcp) {
  		    	pDirContxt[0] = null;
			}
       }
	}

    /**
     * Turns an error number into one or more resource text lines appended to pvcMessgs[0]. Some
     * cases put szTextVar inside the first line. Every call ends with a trailer line holding the
     * number and nLdapSrvSyst. Numbers without a case, such as -217 to -221, get one generic line
     * plus the trailer. Example: -68 adds four lines and the trailer, five in all.
     */
    protected void writeInputFileErrToVect(Vector[] pvcMessgs, int nErrNmb, String szTextVar)
    {
    	String szResText;


    	switch (nErrNmb) {
        case (-130):
        	szResText = res.getString("\u3126");
        	szResText += szTextVar;
        	szResText += res.getString("\u3128");
	    	pvcMessgs[0].addElement(szResText);
            break;

        // -126 and -123 share the last two resource keys, and they differ only in the opening
        // text.
        case (-126):
        	szResText = res.getString("\u3126");
        	szResText += szTextVar;
        	szResText += res.getString("\u3124");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u311e");
	    	pvcMessgs[0].addElement(szResText);
            break;

        case (-125):
        	szResText = res.getString("\u3125");
        	szResText += szTextVar;
	    	pvcMessgs[0].addElement(szResText);
            break;

        case (-123):
        	szResText = res.getString("\u3123");
        	szResText += szTextVar;
        	szResText += res.getString("\u3124");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u311e");
	    	pvcMessgs[0].addElement(szResText);
            break;

        case (-122):
        	szResText = res.getString("\u3122");
        	szResText += szTextVar;
	    	pvcMessgs[0].addElement(szResText);
            break;

        // These codes share one three-line group built around szTextVar, which the callers set to
        // the file name, sometimes followed by the class name.
        case (-109):
        case (-108):
        case (-107):
        case (-106):
        case (-105):
        case (-104):
        case (-103):
        case (-102):
        	szResText = res.getString("\u3118");
        	szResText += szTextVar;
        	szResText += res.getString("\u3114");
        	szResText += res.getString("\u3119");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3116");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3117");
	    	pvcMessgs[0].addElement(szResText);
            break;

        // This group is the longest, at five lines; with the trailer it makes six, which still
        // fits within the eight lines showErrorMessage displays.
        case (-99):
        case (-98):
        case (-95):
        case (-88):
        case (-87):
        case (-86):
        case (-85):
        case (-84):
        case (-83):
        case (-82):
        	szResText = res.getString("\u3118");
        	szResText += szTextVar;
        	szResText += res.getString("\u3114");
        	szResText += res.getString("\u3120");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3116");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3117");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3121");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u312a");
	    	pvcMessgs[0].addElement(szResText);
            break;

        case (-72):
        case (-71):
        	szResText = res.getString("\u3118");
        	szResText += szTextVar;
        	szResText += res.getString("\u3114");
        	szResText += res.getString("\u311f");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3116");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3117");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u312a");
	    	pvcMessgs[0].addElement(szResText);
            break;

        // -70, -60 and -50 ignore szTextVar, so their callers may pass null.
        case (-70):
        	szResText = res.getString("\u311b");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u311c");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u311d");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u311e");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u312a");
	    	pvcMessgs[0].addElement(szResText);
            break;

        case (-69):
        	szResText = res.getString("\u3118");
        	szResText += szTextVar;
        	szResText += res.getString("\u3114");
        	szResText += res.getString("\u3119");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3116");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3117");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u312a");
	    	pvcMessgs[0].addElement(szResText);
            break;

        case (-68):
        	szResText = res.getString("\u3113");
        	szResText += szTextVar;
        	szResText += res.getString("\u3114");
        	szResText += res.getString("\u3115");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3116");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3117");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u312a");
	    	pvcMessgs[0].addElement(szResText);
            break;

        case (-60):
        	szResText = res.getString("\u3111");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u3112");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u312a");
	    	pvcMessgs[0].addElement(szResText);
            break;

        case (-50):
        	szResText = res.getString("\u312c");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u312d");
	    	pvcMessgs[0].addElement(szResText);
        	szResText = res.getString("\u312a");
	    	pvcMessgs[0].addElement(szResText);
            break;

        default:
        	szResText = res.getString("\u3129");
            pvcMessgs[0].addElement(szResText);
            break;
    	}
    	// Example: -60 raised before the file name step reads as "-60 / 0", because nLdapSrvSyst
    	// has not been set yet.
    	szResText = res.getString("\u312b") + String.valueOf(nErrNmb) + " / " + String.valueOf(nLdapSrvSyst);
   		pvcMessgs[0].addElement(szResText);
        return;
    }

    /**
     * Joins up to eight messages from pvcMessgs[0] with newlines and shows them in one box with a
     * single button label. An empty list shows nothing.
     */
    protected void showErrorMessage(Vector[] pvcMessgs) 
    {
    	String[]	pszTmpHelp;
        String		szTitle;
        String		szMessage;

        // at most the first 8 messages are shown
        int	ni = pvcMessgs[0].size();
        if (ni > 8) {
         	ni = 8;
        }
        // Filled by index, and an out-of-range read leaves a null slot that the joining loop
        // skips.
        pszTmpHelp = new String[ni];
        if (ni > 0) {
            boolean	bStartMsgStr = true;
            for (int nj = 0; nj < ni; nj++) {
				try {
            		szMessage = (String)pvcMessgs[0].elementAt(nj);
            		pszTmpHelp[nj] = szMessage;
            	}
        		catch(ArrayIndexOutOfBoundsException aioobExc) {
            		pszTmpHelp[nj] = null;
            	}
            }
            bStartMsgStr = true;
            szMessage = null;
            // The first non-null message starts the text, and later ones follow after a newline.
            for (int nj = 0; nj < ni; nj++) {
            	if (pszTmpHelp[nj] != null) {
            		if (bStartMsgStr) {
            			szMessage = new String(pszTmpHelp[nj]);
            			bStartMsgStr = false;
            		}
            		else {
            			szMessage += "\n" + pszTmpHelp[nj];
            		}
            	}
            }
            if (szMessage != null) {
            	szTitle = res.getString("\u3110");
	        	// Reused as the button label array; only slot 0 is set, and the other ni - 1 slots
	        	// stay null.
	        	pszTmpHelp = new String[ni];
	        	pszTmpHelp[0] = res.getString("\u0100");
	        	JDlgShowMsg.swingMsgBox(fParentFrame, claPoAdm.bApplication(), szTitle,
        		szMessage, 4,
        		pszTmpHelp, null);
        	}
        }
    }
}
