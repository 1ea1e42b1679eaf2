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

public class HobContext
{
	public static Object getFeature(String p0) throws Exception { return null; }
	public static void setFeature(String p0, boolean p1) throws Exception {}
}
