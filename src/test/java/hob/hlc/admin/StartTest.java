/*
 * Starts the program through Gui, then checks that the tree's first row reads "root" and that
 * 0user.hxml exists in Gui.home.
 */
package hob.hlc.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.Test;

class StartTest
{
	@Test
	void startConnectsAndShowsTheRootOrganisation() throws Exception
	{
		EntprAdmin a = Gui.start();
		// The tree is read through Gui.onEdt, on the Swing event thread.
		assertEquals("root", Gui.onEdt(() -> a.JTrTree.getPathForRow(0).getLastPathComponent().toString()));
		assertTrue(new File(Gui.home, "0user.hxml").exists());
	}
}
