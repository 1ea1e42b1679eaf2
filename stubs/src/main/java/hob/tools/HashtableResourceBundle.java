// SKELETON
package hob.tools;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public abstract class HashtableResourceBundle extends java.util.ResourceBundle
{
	public HashtableResourceBundle() {}
	abstract protected void getContents();
	public void put(String p0, String p1) {}
	public void put(String p0, String[] p1) {}
	protected Object handleGetObject(String k) { return null; }
	public Enumeration<String> getKeys() { return null; }
}
