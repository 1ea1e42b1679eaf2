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

public class Jd_prod_key extends javax.swing.JDialog
{
	public Jd_prod_key(String p0) {}
	public boolean all_ok;
	public boolean m_is_cancel_pressed() { return false; }
}
