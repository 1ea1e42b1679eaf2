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

public class AHM
{
	public static void centerComponent(java.awt.Component p0) throws Exception {}
}
