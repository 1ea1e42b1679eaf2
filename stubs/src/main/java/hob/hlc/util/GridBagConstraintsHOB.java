// Stand-in for the maker's hob.hlc.util.GridBagConstraintsHOB (not available): GridBagConstraints built from all eleven values.
package hob.hlc.util;

import java.awt.Insets;

public class GridBagConstraintsHOB extends java.awt.GridBagConstraints
{
	public GridBagConstraintsHOB(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty,
		int anchor, int fill, Insets insets, int ipadx, int ipady)
	{
		super(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, insets, ipadx, ipady);
	}
}
