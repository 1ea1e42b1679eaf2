// Stand-in for the maker's hob.ssl.semg.SecuMgr (not available): the security manager; edits the set of certificate files (*.cfg, *.cdb) of a folder, locally or through a remote-data callback.
package hob.ssl.semg;

import hob.hlc.admin.JdRemManagement;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A modeless window that lists the certificate files (*.cfg, *.cdb) of the folder it is given.
 * "Add..." takes files from disk (a file of the same name is replaced), "Remove" drops listed
 * files. "Save" applies these changes: without remote data access to the folder itself; after
 * InitRemoteDataAccess(target, method), which lists the remote files the target read, by calling
 * method on target with
 * (byte[][] names, byte[][] contents, byte[][] removed, int action):
 * <ul>
 * <li>names[i]: UTF-8 name (no path) of a file added or replaced in this window,</li>
 * <li>contents[i]: the content of that file,</li>
 * <li>removed[j]: UTF-8 name of a file of the folder that the user removed,</li>
 * <li>action: 0 = save (apply the changes), -1 = the window was closed without saving; then
 * all three arrays are empty and nothing is to be written.</li>
 * </ul>
 * The callback is called exactly once, when the window closes, so the caller can enable its own
 * dialog again.
 */
public class SecuMgr extends JDialog
{
	private final File dirCert;
	private final DefaultListModel<String> lmFiles = new DefaultListModel<String>();
	private final List<String> vOrig = new ArrayList<String>();
	private final Map<String, byte[]> mapChanged = new LinkedHashMap<String, byte[]>();
	private final List<String> vRemoved = new ArrayList<String>();
	private Object oCbTarget;
	private Method mCb;

	public SecuMgr(int iFlags, String szFolder)
	{
		this(iFlags, szFolder, null);
	}

	public SecuMgr(int iFlags, String szFolder, JdRemManagement dlgOwner)
	{
		super(dlgOwner, "Security manager", false);
		dirCert = new File(szFolder == null ? "." : szFolder);
		String[] pszNames = dirCert.list((d, n) -> n.endsWith(".cfg") || n.endsWith(".cdb"));
		if (pszNames != null)
		{
			Arrays.sort(pszNames);
			for (String sz : pszNames)
			{
				lmFiles.addElement(sz);
				vOrig.add(sz);
			}
		}
		JList<String> lst = new JList<String>(lmFiles);
		JButton btnAdd = new JButton("Add...");
		JButton btnRemove = new JButton("Remove");
		JButton btnSave = new JButton("Save");
		JButton btnClose = new JButton("Close");
		btnAdd.addActionListener(e -> onAdd());
		btnRemove.addActionListener(e -> {
			for (String sz : lst.getSelectedValuesList())
			{
				lmFiles.removeElement(sz);
				mapChanged.remove(sz);
				if (vOrig.contains(sz) && !vRemoved.contains(sz))
					vRemoved.add(sz);
			}
		});
		btnSave.addActionListener(e -> onSave());
		btnClose.addActionListener(e -> onClose(-1));
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				onClose(-1);
			}
		});
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		JPanel pnlBtn = new JPanel(new FlowLayout());
		pnlBtn.add(btnAdd);
		pnlBtn.add(btnRemove);
		pnlBtn.add(btnSave);
		pnlBtn.add(btnClose);
		getContentPane().add(new JLabel("Flags: " + iFlags + " (0x" + Integer.toHexString(iFlags) + ")   Folder: "
			+ dirCert.getPath()), BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(lst), BorderLayout.CENTER);
		getContentPane().add(pnlBtn, BorderLayout.SOUTH);
		setSize(520, 360);
		setLocationRelativeTo(dlgOwner);
	}

	/** From now on "Save" and closing hand the changes to mCallback (see the class comment). */
	public void InitRemoteDataAccess(Object oTarget, Method mCallback)
	{
		oCbTarget = oTarget;
		mCb = mCallback;
		setTitle("Security manager (remote)");
		// The folder edited now is the remote one: its files are those the target read from the
		// server (its field dsg_v_remote_cert_files, FileHOB entries), not those of the local folder.
		try
		{
			java.lang.reflect.Field fld = oTarget.getClass().getDeclaredField("dsg_v_remote_cert_files");
			fld.setAccessible(true);
			lmFiles.clear();
			vOrig.clear();
			for (Object o : (java.util.Vector<?>) fld.get(oTarget))
			{
				String sz = ((hob.hlc.util.FileHOB) o).getName();
				if (sz.endsWith(".cfg") || sz.endsWith(".cdb"))
					vOrig.add(sz);
			}
			vOrig.sort(null);
			for (String sz : vOrig)
				lmFiles.addElement(sz);
		}
		catch (ReflectiveOperationException | RuntimeException e)
		{
			JOptionPane.showMessageDialog(this, "The remote certificate files cannot be listed: " + e, getTitle(), JOptionPane.ERROR_MESSAGE);
		}
	}

	private void onAdd()
	{
		JFileChooser fc = new JFileChooser(dirCert);
		fc.setMultiSelectionEnabled(true);
		if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		try
		{
			for (File f : fc.getSelectedFiles())
			{
				mapChanged.put(f.getName(), Files.readAllBytes(f.toPath()));
				vRemoved.remove(f.getName());
				if (!lmFiles.contains(f.getName()))
					lmFiles.addElement(f.getName());
			}
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this, "Reading the file failed: " + e, getTitle(), JOptionPane.ERROR_MESSAGE);
		}
	}

	private void onSave()
	{
		if (mCb != null)
		{
			onClose(0);
			return;
		}
		try
		{
			for (Map.Entry<String, byte[]> en : mapChanged.entrySet())
				Files.write(new File(dirCert, en.getKey()).toPath(), en.getValue());
			for (String sz : vRemoved)
				Files.deleteIfExists(new File(dirCert, sz).toPath());
			dispose();
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this, "Saving failed: " + e, getTitle(), JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Closes the window; with remote data access the callback gets the changes (iAction 0) or nothing (-1). */
	private void onClose(int iAction)
	{
		dispose();
		if (mCb == null)
			return;
		byte[][] pbyNames = new byte[iAction < 0 ? 0 : mapChanged.size()][];
		byte[][] pbyContents = new byte[pbyNames.length][];
		byte[][] pbyRemoved = new byte[iAction < 0 ? 0 : vRemoved.size()][];
		int i = 0;
		for (Map.Entry<String, byte[]> en : mapChanged.entrySet())
		{
			if (i == pbyNames.length)
				break;
			pbyNames[i] = en.getKey().getBytes(StandardCharsets.UTF_8);
			pbyContents[i++] = en.getValue();
		}
		for (i = 0; i < pbyRemoved.length; i++)
			pbyRemoved[i] = vRemoved.get(i).getBytes(StandardCharsets.UTF_8);
		Method m = mCb;
		mCb = null;
		try
		{
			m.invoke(oCbTarget, pbyNames, pbyContents, pbyRemoved, iAction);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(getOwner(), "Handing the certificate files back failed: " + e, getTitle(),
				JOptionPane.ERROR_MESSAGE);
		}
	}
}
