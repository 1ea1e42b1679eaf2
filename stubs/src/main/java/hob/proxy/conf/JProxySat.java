// SKELETON
package hob.proxy.conf;

import java.awt.*;
import java.io.*;
import java.util.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.tree.*;
import hob.tools.*;
import hob.hlc.*;

public class JProxySat extends hob.hlc.Sat
{

}
