// SKELETON
package hob.hlc.som;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class FrmEditStartup extends javax.swing.JFrame
{
	public FrmEditStartup(JFrame p0, hob.hlc.admin.EntprAdmin p1, boolean p2, String p3, hob.hlc.HlSet[] p4, String p5, Object p6, int p7, Object p8, Object p9, Object p10, String p11) throws Exception {}
}
