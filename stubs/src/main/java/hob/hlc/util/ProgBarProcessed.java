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

public abstract class ProgBarProcessed
{
	public ProgBarProcessed() {}
	public boolean bCancelFlag;
	public boolean bPauseFlag;
	public int nIntVal;
	public int nPBMax;
	public int nPBMin;
	public int nRetVal;
	public int nValue;
	public void setPauseTheProc(boolean p0) {}
	public void suspendActionForTime(int p0) {}
	public static class runUpd implements Runnable { public runUpd(ProgBarProcessed p) {} public void run() {} }
	public static class runInt implements Runnable { public runInt(ProgBarProcessed p) {} public void run() {} }
	public static class runFin implements Runnable { public runFin(ProgBarProcessed p) {} public void run() {} }
}
