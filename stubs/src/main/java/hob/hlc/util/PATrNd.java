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

public class PATrNd extends javax.swing.tree.DefaultMutableTreeNode
{
	public PATrNd(hob.hlc.util.Item p0) {}
	public hob.hlc.util.Item getItem() { return null; }
}
