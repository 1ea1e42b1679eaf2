// SKELETON
package hob.proxy.conf_uc;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class SatConfUC extends hob.hlc.Sat
{

}
