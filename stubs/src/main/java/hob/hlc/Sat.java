// Stand-in for the maker's hob.hlc.Sat (not available): base of the configuration modules ("satellites") loaded by class name.
package hob.hlc;

import hob.tools.PNode;
import java.awt.Frame;
import java.util.Hashtable;

/**
 * A configuration module. Subclasses are loaded with Class.forName(name).newInstance(), so each
 * needs a public no-argument constructor.
 */
public abstract class Sat
{
	/**
	 * Runs the module for one item: owner window, item id, item type letter, the server
	 * connection, the startup settings (or null) and further settings such as "dn", "appli",
	 * "installdir", "hostip1", "ctype". Returns a result code.
	 */
	@SuppressWarnings("rawtypes")
	public abstract int cfg(Frame dsl_owner, String str_id, Character dsl_type, HlSet dsl_hlset,
			PNode dsl_pn_startup, Hashtable dsl_ht_settings) throws Exception;
}
