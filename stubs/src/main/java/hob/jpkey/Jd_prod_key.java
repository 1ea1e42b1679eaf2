// Stand-in for the maker's hob.jpkey.Jd_prod_key (not available): the product-key dialog; a licence check that accepts no key.
package hob.jpkey;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for a product key for the licence file at the given path. No key is accepted: "OK"
 * tells the user so and closes the dialog, all_ok stays false and the file is left unchanged.
 * "Cancel" or closing the window sets m_is_cancel_pressed().
 */
public class Jd_prod_key extends JDialog
{
	public boolean all_ok;
	private boolean bCancel = true;

	public Jd_prod_key(String szLicenceFile)
	{
		setTitle("Product key");
		JTextField tfKey = new JTextField(30);
		JButton btnOk = new JButton("OK");
		JButton btnCancel = new JButton("Cancel");
		btnOk.addActionListener(e -> {
			JOptionPane.showMessageDialog(this, "The product key was not accepted.\n"
				+ "This build takes no product keys; the licence file stays unchanged.", getTitle(),
				JOptionPane.WARNING_MESSAGE);
			bCancel = false;
			dispose();
		});
		btnCancel.addActionListener(e -> dispose());
		JPanel pnlKey = new JPanel(new FlowLayout());
		pnlKey.add(new JLabel("Product key:"));
		pnlKey.add(tfKey);
		JPanel pnlBtn = new JPanel(new FlowLayout());
		pnlBtn.add(btnOk);
		pnlBtn.add(btnCancel);
		getContentPane().add(new JLabel(" Licence file: " + szLicenceFile), BorderLayout.NORTH);
		getContentPane().add(pnlKey, BorderLayout.CENTER);
		getContentPane().add(pnlBtn, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(null);
	}

	/** True unless the dialog was ended with "OK". */
	public boolean m_is_cancel_pressed()
	{
		return bCancel;
	}
}
