/*
 * Runs on its own thread to open an LDAP directory context from the given environment and check
 * the root entry, reporting back only through the caller's one-element arrays. pCtx[0] receives
 * the context, pszErrMsg[0] an error text built from resource strings, and ppszRoot[0] the
 * discovered roots. If the root in ppszRoot[0][0] resolves, up to ten of its children are listed
 * and counted. Otherwise getRoots reads the server's naming contexts, and the context is closed.
 * pbLdapCtxCheckOk[0] is set true at the end of run, after success and after every error branch.
 */
package hob.hlc.admin;

import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class CheckLdapThrd extends Thread
{
	private DirContext[]pCtx;
	private Hashtable<?, ?>htLdapEnv;
	private String[][]ppszRoot;
	private int nSrvSys;
	private boolean bSchemaAccess;
	private boolean[] pbLdapCtxCheckOk;
	private ResourceBundle resEMsRes;
	private String[] pszErrMsg;
	private NamingEnumeration<?>neList;
	private int ni, nCnt;
	private String szRoot;  
	private Object objTest;
    private String szTest;
	
	public CheckLdapThrd(Hashtable<?, ?> htLdapEnvmnt, String[][] ppszRootText, int nSrvSystem, DirContext[] pdctxPtr, boolean bSchemaAcc, boolean[] pbCheckOkPtr, ResourceBundle resPaResBdl, String[] pszErrMsgPtr)	{
		htLdapEnv=htLdapEnvmnt;
		ppszRoot=ppszRootText;
		nSrvSys=nSrvSystem;
		bSchemaAccess=bSchemaAcc;
		pbLdapCtxCheckOk=pbCheckOkPtr;
		pCtx=pdctxPtr;
		resEMsRes=resPaResBdl;
		pszErrMsg=pszErrMsgPtr;
	}
	
	@Override
	public void run()
	{
		// Starting high keeps the empty-list check after the loop quiet when no listing happens,
		// for example on the root-discovery path or an early break: nCnt stays 1024, and 1024 <= 0
		// is false.
		nCnt=1024;
		// single pass; break leaves the block on the first error
		do{
			if(pCtx==null)
			{
				pszErrMsg[0]=new String(resEMsRes.getString("\u3046"));
				pszErrMsg[0]+=resEMsRes.getString("\u304b");
				break;
			}
			try
			{
				pCtx[0]=new InitialDirContext(htLdapEnv);
			}
			catch(NamingException namExc1)
			{
				pszErrMsg[0]=new String(resEMsRes.getString("\u3046"));
				pszErrMsg[0]+=resEMsRes.getString("\u3045");
				pszErrMsg[0]+=namExc1.toString();
				break;
			}
			if(ppszRoot==null)
			{
				pszErrMsg[0]=new String(resEMsRes.getString("\u3047"));
				pszErrMsg[0]+=resEMsRes.getString("\u304b");
				break;
			}
			{
				// A null first row gives a null root, which sends control to root discovery below.
				szRoot=ppszRoot[0]==null?null:ppszRoot[0][0];
				if(szRoot!=null&&szRoot.length()>0)
				{
					try 
					{
						// A root that fails lookup, or looks up to null, is cleared so that the
						// naming contexts are read instead of reporting an error.
						objTest=pCtx[0].lookup(szRoot);
						if(objTest==null)
							szRoot=null;
					}
					catch(NamingException namExc1)
					{
						szRoot=null;
					}
				}
				String[]pszAvailRoots=null;
				if(szRoot!=null&&szRoot.length()>0)
				{
					neList=null;
					if(pCtx[0]!=null)
					{
						try
						{
							neList=pCtx[0].list(szRoot);
						}
						catch(NamingException namExc2)
						{
							pszErrMsg[0]=new String(resEMsRes.getString("\u3047"));
							pszErrMsg[0]+=resEMsRes.getString("\u3045");
							pszErrMsg[0]+=namExc2.toString();
							break;
						}
					}
					szTest=null;
					// with schema access no entries are counted; otherwise up to ten are checked
					if(bSchemaAccess)
					{
				    	ni=0;
				    	nCnt=10;
					}
					else
					{
						ni=10;
						nCnt=0;
					}
					if(neList==null)
					{
						pszErrMsg[0]=new String(resEMsRes.getString("\u3048"));
						break;
					}
					try
					{
						// ni is the remaining budget and nCnt the count of entries whose string
						// form is non-empty. Example: five entries with one empty name give nCnt =
						// 4.
						while(ni>0&&neList.hasMore())
						{
							ni--;
							objTest=neList.next();
							if(objTest==null){
								continue;
							}
							szTest=objTest.toString();
							if(szTest.length()>0)
								nCnt++;
						}
					} 
					catch (NamingException namExc3)
					{
						// On server system type 2, a NamingException while enumerating is ignored
						// and the count reached so far stands.
						if(nSrvSys!=2)
						{
							pszErrMsg[0]=new String(resEMsRes.getString("\u3049"));
							pszErrMsg[0]+=resEMsRes.getString("\u3045");
							pszErrMsg[0]+=namExc3.toString();
							break;
						}
					} 
					catch (NoSuchElementException nseExc)
					{
						pszErrMsg[0]=new String(resEMsRes.getString("\u3049"));
						pszErrMsg[0]+=resEMsRes.getString("\u304a")+nseExc.toString();
						break;
					}
				}
				else
				{
					try 
					{
						pszAvailRoots=getRoots();
					}
					catch(Throwable thrwExcp)
					{
						pszErrMsg[0]=new String(resEMsRes.getString("\u304c"));
						pszErrMsg[0]+=resEMsRes.getString("\u3043")+thrwExcp.toString();
						break;
					}
					if(pszAvailRoots==null)
					{
						pszErrMsg[0]=new String(resEMsRes.getString("\u304d"));
						break;
					}
					// The discovered roots replace the first row, and the context is closed and
					// dropped. The caller then sees no context, only the root list.
					ppszRoot[0]=pszAvailRoots;
					try
					{
						pCtx[0].close();
					}
					catch(NamingException namExc4)
					{
					}
					pCtx[0]=null;
				}
			}
		}while(false);
		// This check also runs after a break. With nCnt still 0 from the listing setup, it can
		// replace the message set by that break.
		if(!bSchemaAccess&&nCnt<=0){
			pszErrMsg[0]=new String(resEMsRes.getString("\u3048"));
		}
		
		// The flag is raised last so that a caller polling it sees the context, message and roots
		// already written.
		pbLdapCtxCheckOk[0]=true;
	}
	
	/**
	 * Reads the namingcontexts attribute of the root entry (empty name) and returns its values as
	 * an array, or null when none are found. Errors on single values or search results are
	 * swallowed. A missing attribute makes getAll throw, and the outer catch turns that into null.
	 */
	private String[] getRoots() throws Exception{
		  int nRoots =  0;
		  String[ ]pszFoundRoots = null;
		  String [] pszAttrIds = new String[1];
		  pszAttrIds[0] =  new String("namingcontexts");
		  Attributes resultAttr = pCtx[0].getAttributes("", pszAttrIds);
		  // The same id array is reused to limit the one-level search below to objectclass.
		  pszAttrIds[0] = new String("objectclass");
		  if (resultAttr != null) {
		      Vector<String> vcRootsList = new Vector<String>();
		      Attribute attr1 = resultAttr.get("namingcontexts");
		      try {
		    	  NamingEnumeration<?> vals = attr1.getAll();
		    	  while (vals.hasMoreElements()) {
		    		  try{
		    			  String szName = (String)vals.nextElement();
		    			  if(szName.equals("")){
		    				  // empty naming context: collect the organization entries one level below
		    				  SearchControls constraints = new SearchControls();
		    				  constraints.setSearchScope(SearchControls.ONELEVEL_SCOPE);
		    				  constraints.setReturningAttributes(pszAttrIds);
		    				  NamingEnumeration<?> results = pCtx[0].search("", "(objectclass=*)", constraints);
		    				  if( results != null ) {
				      		      try{
				      		    	  while (results.hasMore()) {
				      		    		  SearchResult srRslt = (SearchResult)results.next();
				      		    		  // Search result names are relative to the empty base, so
				      		    		  // they are stored as found.
				      		    		  szName = srRslt.getName();
				      		    		  Attributes resultAttr2 = srRslt.getAttributes();
				      		    		  Attribute attr2 = resultAttr2.get("objectclass");
				      		    		  if(attr2 != null){
				      		    			  try{
				      		    				  NamingEnumeration<?> namenuAttr2  = attr2.getAll();
				      		    				  while (namenuAttr2.hasMoreElements()) {
				      		    					  String szTest = (String)namenuAttr2.nextElement();
				      		    					  if(szTest.equalsIgnoreCase("organization")){
				      		    						  vcRootsList.addElement(szName);
				      		    						  nRoots++;
				      		    					  }
				      		    				  }
				      		    			  }catch(Exception e){
				      		    			  }
				      		    		  } 
				      		    	  }
				      		      }catch(Exception e){
				      		      }
				      		  }
		    			  }
		    			  else{
		    				  vcRootsList.addElement(szName);
		    				  nRoots++;
		    			  }
		    		  }catch(Exception e){
		    		  }
		    	  }
		      }catch(Exception e){
		  	  }
		      if(nRoots > 0){
		    	  pszFoundRoots = new String[nRoots];
		    	  // Uses the shared field ni as the index; run no longer needs it on this path.
		    	  for(ni = 0; ni <  nRoots; ni++) {
		    		  pszFoundRoots[ni] =vcRootsList.elementAt(ni);
		    	  }
		      }
		  }
		  return pszFoundRoots;
	}
}
