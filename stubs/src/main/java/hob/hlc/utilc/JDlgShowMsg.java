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

public class JDlgShowMsg extends javax.swing.JDialog
{
	public JDlgShowMsg(JFrame p0, boolean p1, String p2, String p3, boolean p4, String[] p5, int p6, int[] p7) throws Exception {}
	public static void swingMsgBox(Frame p0, boolean p1, String p2, String p3, int p4, String[] p5, int[] p6) {}
}
