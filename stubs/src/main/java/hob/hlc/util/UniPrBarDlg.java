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

public class UniPrBarDlg extends javax.swing.JDialog
{
	public UniPrBarDlg(Frame p0, hob.hlc.util.ProgBarProcessed p1, Container p2, boolean p3, int[] p4) throws Exception {}
	public void startProgBarProcess() throws Exception {}
}
