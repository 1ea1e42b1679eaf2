// Stand-in for the maker's hob.tools.AHM (not available): applet helper methods.
package hob.tools;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

public class AHM
{
	/** Centres the component on the screen. */
	public static void centerComponent(Component c) throws Exception
	{
		Dimension scr = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension d = c.getSize();
		c.setLocation(Math.max(0, (scr.width - d.width) / 2), Math.max(0, (scr.height - d.height) / 2));
	}
}
