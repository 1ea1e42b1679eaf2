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

public class Helper
{
	public static String concatStringArray(String[] p0, boolean p1, char p2) { return null; }
	public static PNode m_create_monclient_data(PNode p0, PNode p1) throws Exception { return null; }
	public static String[] tokenizeString(String p0, boolean p1, char p2) { return null; }
}
