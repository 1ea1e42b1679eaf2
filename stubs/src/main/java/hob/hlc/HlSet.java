// SKELETON
package hob.hlc;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class HlSet
{
	public static boolean AUrps1(char[] p0, char[] p1, char[][] p2) { return false; }
	public static boolean AUrps2(char[] p0, char[] p1, char[][] p2) { return false; }
	public void connect(hob.tools.Startup p0) throws Exception {}
	public String createnode(String p0, String p1, char p2, HashMap p3) throws Exception { return null; }
	public void deleteNode(String p0, String p1, char p2) throws Exception {}
	public void disconnect() throws Exception {}
	public Vector<?>[] getfiles(String p0, String[] p1, int[] p2) throws Exception { return null; }
	public byte[] hlGeneric(PNode p0, byte[] p1) throws Exception { return null; }
	public static String m_encrypt_password(String p0, String p1) throws Exception { return null; }
	public void putfiles(String p0, String[] p1, byte[][] p2) throws Exception {}
	public void reload(Object p0) throws Exception {}
	public static void setRes(ResourceBundle p0) {}
}
