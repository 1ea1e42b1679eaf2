// SKELETON
package hob.jpkey;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class JTrelBase
{
	public JTrelBase(byte[] p0) {}
	public int getProductID() { return 0; }
	public String getProductName() { return null; }
	public String getVersion() { return null; }
}
