// SKELETON
package hob.tools.logging;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class Log
{
	public static hob.tools.logging.Log ds_log;
	public void m_log(Object p0, int p1, String p2, Object p3, Throwable p4) {}
}
