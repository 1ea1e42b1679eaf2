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

public class CHM
{
	public static boolean bJWS;
	public static String m_OurHome;
	public static String m_StartupFile;
	public static int osType;
	public static Object vRD_VPN;
	public static byte[] getLFile(String p0, int p1, int p2) { return null; }
	public static byte[] getResourceAsByte(Class p0, String p1) { return null; }
	public static InputStream getResourceAsStream(Class p0, String p1) throws java.io.IOException { return null; }
	public static ResourceBundle getResourceBundle(String p0) { return null; }
	public static ResourceBundle getResourceBundle(String p0, Object p1) { return null; }
	public static String getResourceString(ResourceBundle p0, String p1) { return null; }
	public static int loadNative(Class p0, String p1, int p2) throws Exception { return 0; }
	public static String m_read_key_value(String p0, String[] p1) { return null; }
	public static String msgFormat(String p0, String[] p1) { return null; }
	public static boolean saveLFile(byte[] p0, String p1, int p2, int p3) { return false; }
	public static void showDoc(ResourceBundle p0, String p1) {}
	public static String[] tokenize(String p0, String p1) { return null; }
}
