// Stand-in for the maker's hob.hlc.utilc.GridBagConstraintsHOBc (not available): GridBagConstraints built from all eleven values.
package hob.hlc.utilc;

import java.awt.Insets;

public class GridBagConstraintsHOBc extends java.awt.GridBagConstraints
{
	public GridBagConstraintsHOBc(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty,
		int anchor, int fill, Insets insets, int ipadx, int ipady)
	{
		super(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, insets, ipadx, ipady);
	}
}
