// Stand-in for the maker's hob.hlc.DefaultBrowser (not available; it opened the system browser): shows an HTML page in a small Swing window.
package hob.hlc;

import java.awt.Dimension;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.event.HyperlinkEvent;

/**
 * Opens a non-modal window that shows the page: a file path, a file: URL or a resource URL
 * (jar:, ...). Links in the page are followed in the same window. A page that cannot be read
 * shows a message with its name instead.
 */
public class DefaultBrowser
{
	public DefaultBrowser(String str_page)
	{
		JEditorPane dsl_pane = new JEditorPane();
		dsl_pane.setEditable(false);
		dsl_pane.setContentType("text/html");
		dsl_pane.addHyperlinkListener(dsl_ev -> {
			if (dsl_ev.getEventType() == HyperlinkEvent.EventType.ACTIVATED && dsl_ev.getURL() != null)
				m_show(dsl_pane, dsl_ev.getURL(), dsl_ev.getURL().toString());
		});
		JFrame dsl_frame = new JFrame(str_page);
		dsl_frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// like the system browser, usable while the modal dialog whose help it shows is open
		dsl_frame.setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
		JScrollPane dsl_sp = new JScrollPane(dsl_pane);
		dsl_sp.setPreferredSize(new Dimension(700, 500));
		dsl_frame.getContentPane().add(dsl_sp);
		m_show(dsl_pane, m_to_url(str_page), str_page);
		dsl_frame.pack();
		dsl_frame.setLocationByPlatform(true);
		dsl_frame.setVisible(true);
	}

	/** A text with a scheme ("file:", "jar:", ...) is taken as URL, anything else as file path. */
	private static URL m_to_url(String str_page)
	{
		try {
			if (str_page == null)
				return null;
			if (str_page.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*"))	// two letters at least: no drive letter
				return new URL(str_page);
			return new File(str_page).toURI().toURL();
		}
		catch (Exception dsl_e) {
			return null;
		}
	}

	private static void m_show(JEditorPane dsl_pane, URL dsl_url, String str_name)
	{
		try {
			if (dsl_url == null)
				throw new Exception("no valid address");
			// setPage loads HTML in the background and drops read errors, so the page is opened once here.
			try (InputStream dsl_in = dsl_url.openStream()) {
				dsl_in.read();
			}
			dsl_pane.setPage(dsl_url);
		}
		catch (Exception dsl_e) {
			dsl_pane.setContentType("text/plain");
			dsl_pane.setText("The page '" + str_name + "' cannot be shown: " + dsl_e.getMessage());
		}
	}
}
