// Stand-in for the maker's hob.hlc.util.JFileChooserHOB (not available): builds a set-up JFileChooser.
package hob.hlc.util;

import java.io.File;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class JFileChooserHOB
{
	/**
	 * Returns a chooser with the title and start folder. Each group of extensions (e.g. {{"zip"}})
	 * becomes one file filter; its description is taken from dsl_descriptions (a String[] of the
	 * same length) if given, else it lists the extensions. bo_open chooses an open or save dialog,
	 * bo_multi allows several files, bo_dirs_only lets only folders be chosen.
	 * Returns null if the chooser cannot be made (e.g. without a display).
	 */
	public static JFileChooser m_setup_jfilechooser(String str_title, File dsl_dir, String[][] strrr_ext,
			Object dsl_descriptions, boolean bo_open, boolean bo_multi, boolean bo_dirs_only)
	{
		try {
			JFileChooser dsl_fc = new JFileChooser(dsl_dir);
			dsl_fc.setDialogTitle(str_title);
			dsl_fc.setDialogType(bo_open ? JFileChooser.OPEN_DIALOG : JFileChooser.SAVE_DIALOG);
			dsl_fc.setMultiSelectionEnabled(bo_multi);
			dsl_fc.setFileSelectionMode(bo_dirs_only ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
			if (strrr_ext != null && !bo_dirs_only) {
				String[] strr_desc = (dsl_descriptions instanceof String[]) ? (String[]) dsl_descriptions : null;
				FileNameExtensionFilter dsl_first = null;
				for (int i = 0; i < strrr_ext.length; i++) {
					if (strrr_ext[i] == null || strrr_ext[i].length == 0)
						continue;
					String str_desc = (strr_desc != null && i < strr_desc.length && strr_desc[i] != null)
							? strr_desc[i] : "*." + String.join(", *.", strrr_ext[i]);
					FileNameExtensionFilter dsl_filter = new FileNameExtensionFilter(str_desc, strrr_ext[i]);
					dsl_fc.addChoosableFileFilter(dsl_filter);
					if (dsl_first == null)
						dsl_first = dsl_filter;
				}
				if (dsl_first != null)
					dsl_fc.setFileFilter(dsl_first);
			}
			return dsl_fc;
		}
		catch (RuntimeException dsl_e) {
			return null;
		}
	}
}
