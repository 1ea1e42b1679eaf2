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

public class HlSetsvc
{
	public static boolean bos_rdvpn;
	public static int iModeReport;
	public static int iState;
	public static PNode hConnect(Frame p0, hob.hlc.admin.EntprAdmin p1, String[] p2, PNode p3, hob.hlc.HlSet[] p4) throws Exception { return null; }
	public static void hDisconnect(hob.hlc.HlSet p0) throws Exception {}
}
