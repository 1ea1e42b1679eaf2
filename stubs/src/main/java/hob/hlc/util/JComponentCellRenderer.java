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

public class JComponentCellRenderer implements javax.swing.table.TableCellRenderer
{
	public JComponentCellRenderer() {}
	public Component getTableCellRendererComponent(JTable t, Object v, boolean s, boolean f, int r, int c) { return null; }
}
