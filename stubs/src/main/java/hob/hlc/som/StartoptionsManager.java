// SKELETON
package hob.hlc.som;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class StartoptionsManager
{
	public static boolean bos_rdvpn;
}
