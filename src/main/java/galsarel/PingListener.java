package galsarel;

import java.util.ArrayList;
import java.util.Random;

import net.sellelio.simplemotd.Core;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

/**
 * The MOTD list is static, so Core fills and saves the same list this listener reads.
 */
public class PingListener implements Listener 
{
	//instance of the core class
	Core plugin;
	
	//create array list of motds, then create a constructor to get the core class instance
	public static ArrayList<String> motds = new ArrayList<String>();
	public PingListener(Core plugin)
	{
		this.plugin = plugin;
	}

	
	//this is the listener event for listening for a server list ping
	@EventHandler
	public void onServerListPing(ServerListPingEvent event)
	{
		//define a new random object
		Random random = new Random();
		
		//since Windows and Linux servers use different breakers for lines
		String breakLine = System.getProperty("line.separator");
		
		//first, set the current MOTD
		event.setMotd(ChatColor.translateAlternateColorCodes('&', plugin.motd).replace("%n", breakLine));
		
		
		//if the config has random MOTDs enabled, use the motds ArrayList instead
		if (plugin.getConfig().getBoolean("motd.random") == true)
		{
			// In random mode a new entry is drawn on every ping and kept as the current MOTD. The
			// list must hold at least one entry, since nextInt(0) throws.
			plugin.motd = motds.get(random.nextInt(motds.size()));
			event.setMotd(ChatColor.translateAlternateColorCodes('&', plugin.motd).replace("%n", breakLine));
		}
		else
		{
			event.setMotd(ChatColor.translateAlternateColorCodes('&', plugin.motd).replace("%n", breakLine));
		}

	}
}
