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

public class TblMdlEdit extends javax.swing.table.DefaultTableModel
{
	public TblMdlEdit() {}
}
