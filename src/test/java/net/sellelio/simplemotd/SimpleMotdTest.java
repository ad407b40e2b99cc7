/*
 * Runs the plugin end to end on the stub server. Each run starts Bukkit.main afresh with the given
 * permissions, feeds console lines through System.in, and compares everything printed. Between
 * runs only config.yml on disk carries over, so the second run in each test checks what was saved.
 * While edit is set, config.yml is rewritten on every input read, after startup loading, to act as
 * a hand edit.
 */
package net.sellelio.simplemotd;

import static org.junit.Assert.assertEquals;

import galsarel.PingListener;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class SimpleMotdTest
{
	File config = new File("plugins/SimpleMOTD/config.yml");
	//what config.yml is edited to while the server runs, before the lines are typed
	String edit;

	//types the lines at a new start of the server, as in a new JVM, and returns what it printed, colour codes as ~
	String run(String typed, String... permissions) throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// motds is static and would keep entries from the previous run in this JVM, so it is
		// cleared to start as a new JVM would.
		PingListener.motds.clear();
		System.setIn(new FilterInputStream(new ByteArrayInputStream(typed.getBytes()))
		{
			public int read(byte[] bytes, int offset, int length) throws IOException
			{
				if(edit != null)
				{
					Files.write(config.toPath(), edit.getBytes());
				}
				return super.read(bytes, offset, length);
			}
		});
		System.setOut(new PrintStream(printed));
		Bukkit.main(permissions);
		System.setOut(console);
		return printed.toString().replace('\u00a7', '~');
	}

	@Test
	public void setMotdIsShownOnPingAndKeptAfterRestart() throws Exception
	{
		config.delete();
		assertEquals("~6This is the default config\n~eThis is on another line!\n~3~lYou have set the MOTD to the following:\n"
			+ "~6Hello \n~bworld\n~6Hello \n~bworld\n~cCorrect usage: /setmotd <motd>\n",
			run("ping\n/setmotd &6Hello %n&bworld\nping\n/setmotd\n", "simplemotd.setmotd"));
		String denied = "~cYou do not have permission to execute this command!\n";
		// This run has no permissions, so all four commands are refused, yet the MOTD set in the
		// first run still shows after the restart.
		assertEquals("~6Hello \n~bworld\n" + denied + denied + denied + denied, run("ping\n/setmotd a\n/addmotd a\n/listmotds\n/reloadmotd\n"));
	}

	@Test
	public void reloadedAndAddedMotdsAreDrawnListedAndKept() throws Exception
	{
		config.delete();
		edit = "motd:\n  random: true\n  list: [One]\n";
		assertEquals("~3The MOTD config has been reloaded!\nOne\n~3Added the MOTD: ~aTwo\n~cCorrect usage: /addmotd <motd>\n"
			+ "~cMOTD is not set to static mode! You must use /addmotd <motd> to add a random MOTD to a list.\n",
			run("/reloadmotd\nping\n/addmotd &aTwo\n/addmotd\n/setmotd Three\n", "simplemotd.reloadmotd", "simplemotd.addmotd", "simplemotd.setmotd"));
		edit = null;
		// With edit cleared, the file from the previous run is read unchanged, so both MOTDs
		// survive and &a shows as ~a.
		assertEquals("One\n~aTwo\n", run("/listmotds\n", "simplemotd.listmotds"));
	}
}
