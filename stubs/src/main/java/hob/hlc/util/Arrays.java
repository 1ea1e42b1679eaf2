// SKELETON
package hob.hlc.util;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class Arrays
{
	public static String[] LDAPCOD_SYSGENGEN;
	public static String[] LDAPCOD_SYSGENIBM;
	public static String[] LDAPCOD_SYSGENMSA;
	public static String[] LDAPCOD_SYSGENNOV;
	public static String[] LDAPCOD_SYSGENNSC;
	public static String[] LDAPCOD_SYSGENOPEN;
	public static String[] LDAPCOD_SYSGENSIE;
	public static String[] LDAPCOD_SYS_OPENDJ;
	public static String[] LDAPCOD_SYS_OPENDS;
	public static String[] LDAPEXTR_SCHEMAOC;
	public static byte[] LOG_IDENT_V2;
	public static String[] pszIconFiles;
}
