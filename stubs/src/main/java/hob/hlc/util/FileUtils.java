// Stand-in for the maker's hob.hlc.util.FileUtils (not available): file-system helpers.
package hob.hlc.util;

import java.io.File;

public class FileUtils
{
	/**
	 * Deletes the directory with everything in it. True when it is gone afterwards
	 * (also when it did not exist).
	 */
	public static boolean m_delete_dir(String str_dir) throws Exception
	{
		File dsl_dir = new File(str_dir);
		m_delete(dsl_dir);
		return !dsl_dir.exists();
	}

	private static void m_delete(File dsl_file)
	{
		File[] dsrl_children = dsl_file.isDirectory() ? dsl_file.listFiles() : null;
		if (dsrl_children != null)
			for (File dsl_child : dsrl_children)
				m_delete(dsl_child);
		dsl_file.delete();
	}
}
