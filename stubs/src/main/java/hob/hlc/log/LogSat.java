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

public class LogSat extends hob.hlc.Sat
{
	public Character cType;
	public hob.hlc.HlSet claHlSet;
	public hob.hlc.util.MonClient claMonClient;
	public PNode pNdGetLF;
	public PNode pNdUserHome;
	public ResourceBundle res;
	public String szHeadWidth;
	public String szID;
	public String szMonSett;
	public String szMsgTtl;
	public int getTimeRange(PNode p0) { return 0; }
}
