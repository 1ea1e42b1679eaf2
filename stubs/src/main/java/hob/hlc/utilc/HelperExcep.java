// SKELETON
package hob.hlc.utilc;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class HelperExcep
{
	public static String m_get_exception_msg(Exception p0) { return null; }
}
