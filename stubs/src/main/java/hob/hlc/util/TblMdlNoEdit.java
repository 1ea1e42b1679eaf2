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

public class TblMdlNoEdit extends javax.swing.table.DefaultTableModel
{
	public TblMdlNoEdit() {}
	public void setDataVector(Vector p0) {}
}
