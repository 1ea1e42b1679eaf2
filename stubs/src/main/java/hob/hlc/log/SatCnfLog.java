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

public class SatCnfLog extends hob.hlc.Sat
{
	public SatCnfLog() throws Exception {}
}
