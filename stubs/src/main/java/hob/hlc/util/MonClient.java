// SKELETON
package hob.hlc.util;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class MonClient
{
	public MonClient(Object p0) {}
	public void connect(PNode p0) throws Exception {}
	public void disconnect() throws Exception {}
	public void getLogFile(PNode p0, hob.hlc.admin.JFrmLogView p1) throws Exception {}
	public void getMeteringActual(PNode p0, hob.hlc.ReceivingDataListener p1) {}
	public void getMeteringFiles(PNode p0, hob.hlc.ReceivingDataListener p1) {}
	public void getMeteringLicences(PNode p0, hob.hlc.ReceivingDataListener p1) {}
	public PNode putBoughtCurr(PNode p0) throws Exception { return null; }
	public PNode putBoughtLic(PNode p0) throws Exception { return null; }
	public void setReceivingDataListener(hob.hlc.ReceivingDataListener p0) {}
	public void stopEAServer() throws Exception {}
}
