// Stand-in for the maker's hob.hlc.util.FileHOB (not available): one file held in memory, its name and content.
package hob.hlc.util;

/**
 * A file in memory, e.g. one entry of an unzipped archive.
 */
public class FileHOB
{
	private final String str_name;
	private final byte[] byr_content;

	public FileHOB(String str_name, byte[] byr_content)
	{
		this.str_name = str_name;
		this.byr_content = byr_content;
	}

	/** Name of the file (path inside the archive, "/" separated). */
	public String getName()
	{
		return str_name;
	}

	public byte[] getContent()
	{
		return byr_content;
	}
}
