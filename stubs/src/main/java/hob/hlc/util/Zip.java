// Stand-in for the maker's hob.hlc.util.Zip (not available): unzips a zip file into a folder, or a zip array into memory.
package hob.hlc.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Zip
{
	/**
	 * Unzips the zip file into the folder (created if needed). With bo_flat every file goes
	 * straight into the folder, without the folders of the archive.
	 */
	public static void m_unzip(String str_zipfile, String str_dir, boolean bo_flat) throws Exception
	{
		try (InputStream dsl_in = new FileInputStream(str_zipfile)) {
			m_unzip_to_dir(dsl_in, str_dir, bo_flat);
		}
	}

	/** Unzips the zip held in the array into memory: one FileHOB per file, folders left out. */
	public static Vector<FileHOB> m_unzip_from_array(byte[] byr_zip) throws Exception
	{
		Vector<FileHOB> dsl_v = new Vector<FileHOB>();
		try (ZipInputStream dsl_zin = new ZipInputStream(new ByteArrayInputStream(byr_zip))) {
			ZipEntry dsl_entry;
			while ((dsl_entry = dsl_zin.getNextEntry()) != null) {
				if (!dsl_entry.isDirectory())
					dsl_v.add(new FileHOB(dsl_entry.getName(), dsl_zin.readAllBytes()));
			}
		}
		return dsl_v;
	}

	private static void m_unzip_to_dir(InputStream dsl_in, String str_dir, boolean bo_flat) throws IOException
	{
		File dsl_dir = new File(str_dir).getCanonicalFile();
		if (!dsl_dir.isDirectory() && !dsl_dir.mkdirs())
			throw new IOException("Zip: cannot create folder '" + str_dir + "'.");
		try (ZipInputStream dsl_zin = new ZipInputStream(dsl_in)) {
			ZipEntry dsl_entry;
			while ((dsl_entry = dsl_zin.getNextEntry()) != null) {
				String str_name = dsl_entry.getName();
				if (bo_flat) {
					if (dsl_entry.isDirectory())
						continue;
					str_name = new File(str_name).getName();
				}
				File dsl_out = new File(dsl_dir, str_name).getCanonicalFile();
				// An entry such as "../x" would end up outside the folder.
				if (!dsl_out.toPath().startsWith(dsl_dir.toPath()))
					throw new IOException("Zip: entry '" + dsl_entry.getName() + "' lies outside the target folder.");
				if (dsl_entry.isDirectory()) {
					dsl_out.mkdirs();
					continue;
				}
				dsl_out.getParentFile().mkdirs();
				try (OutputStream dsl_fout = new FileOutputStream(dsl_out)) {
					dsl_zin.transferTo(dsl_fout);
				}
			}
		}
	}
}
