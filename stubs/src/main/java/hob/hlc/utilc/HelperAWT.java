// SKELETON
package hob.hlc.utilc;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class HelperAWT
{
	public static void centerCompToComp(Window p0, Component p1) {}
	public static void centerCompToScreen(JDialog p0) {}
	public static String[] compressStringArray(String[] p0) { return null; }
	public static String fileDialog(Frame p0, int p1, String[] p2) { return null; }
	public static boolean fulfilsPasswordReqirements(String p0) { return false; }
	public static PNode getFileAsPnode(String p0) { return null; }
	public static byte[] getFileContent(String p0, Object p1, boolean p2, boolean p3, int p4) throws Exception { return null; }
	public static int getFirstSeparator(String p0, char p1, char p2) { return 0; }
	public static String getProjectsName(PNode p0, boolean p1) throws Exception { return null; }
	public static String getStrVersion(int p0) throws Exception { return null; }
	public static String[] getTokens(String p0, char p1, char p2, boolean p3) { return null; }
	public static boolean isIPValidAndInRange(String p0, long p1, long p2) { return false; }
	public static void quicksort(String[] p0, int p1, int p2) {}
	public static void setCompToMinSize(java.awt.event.ComponentEvent p0, JDialog p1, Dimension p2) {}
	public static void writeFile(String p0, byte[] p1, int p2, int p3, boolean p4, int p5) throws Exception {}
}
