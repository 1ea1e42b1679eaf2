// SKELETON
package hob.ssl.semg;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class SecuMgr extends javax.swing.JDialog
{
	public SecuMgr(int p0, String p1) throws Exception {}
	public SecuMgr(int p0, String p1, hob.hlc.admin.JdRemManagement p2) throws Exception {}
	public void InitRemoteDataAccess(hob.hlc.admin.JdRemManagement p0, java.lang.reflect.Method p1) throws Exception {}
}
