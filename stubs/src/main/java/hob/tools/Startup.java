// SKELETON
package hob.tools;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class Startup
{
	public Startup() {}
	public boolean disable_paged_search;
	public String hostip1;
	public String hostip2;
	public String ldapkeygroup;
	public String ldapkeymember;
	public String ldapkeyuser;
	public String ldaproot;
	public String ldapuserprefix;
	public String password;
	public int port;
	public boolean secure;
	public int srvtype;
	public String user;
}
