// SKELETON
package hob.hlc.util;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import javax.swing.table.*;
import hob.tools.*;
import hob.hlc.*;

public class JComponentTable extends javax.swing.JTable
{
	public JComponentTable(DefaultTableModel p0) {}
}
