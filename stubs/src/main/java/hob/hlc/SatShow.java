// Common base of the plain stand-ins for the maker's configuration modules (Sat classes of other products, not available): shows what the module was given.
package hob.hlc;

import hob.tools.PNode;

import java.awt.Frame;
import java.util.Hashtable;

import javax.swing.JOptionPane;

/**
 * The configuration module itself is not part of this build: cfg() shows in a modal dialog the
 * module's class, the item id, the type letter and the item DN ("dn" of the settings), and
 * returns 0, the code of a finished configuration.
 */
public abstract class SatShow extends Sat
{
	@SuppressWarnings("rawtypes")
	@Override
	public int cfg(Frame fOwner, String szID, Character cType, HlSet claHlSet, PNode pNdStartup, Hashtable htTrans)
	{
		Object oDN = (htTrans == null) ? null : htTrans.get("dn");
		JOptionPane.showMessageDialog(fOwner,
			"Configuration module: " + getClass().getName()
				+ "\nItem id: " + szID
				+ "\nType: " + cType
				+ "\nDN: " + oDN
				+ "\n\nThis configuration module is not part of this build.",
			getClass().getSimpleName(), JOptionPane.INFORMATION_MESSAGE);
		return 0;
	}
}
