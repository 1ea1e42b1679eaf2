// Stand-in for the maker's hob.hlc.util.Zip (not available): zips and unzips between files, folders and byte arrays.
package hob.hlc.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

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

	/** Unzips the zip held in the array into the folder (created if needed). */
	public static void m_unzip_array(byte[] byr_zip, String str_dir) throws Exception
	{
		m_unzip_to_dir(new ByteArrayInputStream(byr_zip), str_dir, false);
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

	/**
	 * Zips a file, or a folder with everything below it, into an array. Entry names are relative
	 * to the folder ("sub/name.cfg"); a single file is stored under its own name.
	 */
	public static byte[] m_zip_to_array(String str_path) throws Exception
	{
		File dsl_root = new File(str_path);
		if (!dsl_root.exists())
			throw new IOException("Zip: '" + str_path + "' does not exist.");
		ByteArrayOutputStream dsl_bout = new ByteArrayOutputStream();
		try (ZipOutputStream dsl_zout = new ZipOutputStream(dsl_bout)) {
			if (dsl_root.isDirectory())
				m_zip_dir(dsl_zout, dsl_root, "");
			else
				m_zip_file(dsl_zout, dsl_root, dsl_root.getName());
		}
		return dsl_bout.toByteArray();
	}

	private static void m_zip_dir(ZipOutputStream dsl_zout, File dsl_dir, String str_prefix) throws IOException
	{
		File[] dsrl_files = dsl_dir.listFiles();
		if (dsrl_files == null)
			return;
		java.util.Arrays.sort(dsrl_files);
		for (File dsl_file : dsrl_files) {
			if (dsl_file.isDirectory()) {
				dsl_zout.putNextEntry(new ZipEntry(str_prefix + dsl_file.getName() + "/"));
				dsl_zout.closeEntry();
				m_zip_dir(dsl_zout, dsl_file, str_prefix + dsl_file.getName() + "/");
			}
			else {
				m_zip_file(dsl_zout, dsl_file, str_prefix + dsl_file.getName());
			}
		}
	}

	private static void m_zip_file(ZipOutputStream dsl_zout, File dsl_file, String str_name) throws IOException
	{
		dsl_zout.putNextEntry(new ZipEntry(str_name));
		dsl_zout.write(Files.readAllBytes(dsl_file.toPath()));
		dsl_zout.closeEntry();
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
