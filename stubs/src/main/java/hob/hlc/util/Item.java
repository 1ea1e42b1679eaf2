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

public class Item
{
	public Item(Object p0, String p1, String p2, String p3) {}
	public String szID;
	public String szName;
	public String szType;
	public String getID() { return null; }
	public String getName() { return null; }
	public PNode getPNdUO() { return null; }
	public String getType() { return null; }
	public void setPNdUO(PNode p0) {}
}
