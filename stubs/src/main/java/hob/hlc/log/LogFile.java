// SKELETON
package hob.hlc.log;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class LogFile
{
	public static Vector resolveCodeOfMDF(Vector p0, PNode p1, PNode p2) { return null; }
}
