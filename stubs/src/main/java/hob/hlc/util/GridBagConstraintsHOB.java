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

public class GridBagConstraintsHOB extends java.awt.GridBagConstraints
{
	public GridBagConstraintsHOB(int p0, int p1, int p2, int p3, double p4, double p5, int p6, int p7, Insets p8, int p9, int p10) {}
}
