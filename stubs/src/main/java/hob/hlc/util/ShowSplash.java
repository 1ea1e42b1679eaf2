// Stand-in for the maker's hob.hlc.util.ShowSplash (not available): the start-up splash window.
package hob.hlc.util;

import javax.swing.JWindow;

public class ShowSplash extends JWindow
{
	public void disposeSplash()
	{
		setVisible(false);
		dispose();
	}
}
