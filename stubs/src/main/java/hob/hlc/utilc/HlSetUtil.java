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

public class HlSetUtil
{
	public HlSetUtil(hob.hlc.HlSet p0) throws Exception {}
	public String getDN(String p0) throws Exception { return null; }
	public String[] m_actions_after_install(String p0) throws Exception { return null; }
	public String[] m_actions_before_install(String p0) throws Exception { return null; }
	public String m_extract(String p0) throws Exception { return null; }
	public String[] m_file_transfer(String p0, ProgressMonitor p1) throws Exception { return null; }
	public String[] m_install_copy(String p0, String p1, int p2) throws Exception { return null; }
	public void setReferenceEA(Object p0) throws Exception {}
}
