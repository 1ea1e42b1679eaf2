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

public class JDlgBrwTree extends javax.swing.JDialog
{
	public JDlgBrwTree(Frame p0, hob.hlc.HlSet p1, PNode p2, Hashtable p3, boolean p4, int[] p5, int p6, hob.hlc.IEntprAdmin p7) throws Exception {}
	public static int iCM_COPYSETTINGS;
	public static int iCM_GROUP_OF_CREATED_USER;
	public static int iCM_ImportUser;
	public static int iCM_LDAP_ADMIN_SEARCHUSER;
	public static int iCM_MEMBER;
	public static int iCM_SelectMaxGroups;
	public static int iCM_SelectMaxUsers;
}
