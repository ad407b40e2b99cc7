// Stand-in for the Bukkit server, with a console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit
{
	static PluginManager pluginManager;

	public static PluginManager getPluginManager()
	{
		return pluginManager;
	}

	//the arguments are the permissions of the player typing at the console
	public static void main(String[] args) throws Exception
	{
		//a new start begins with no listeners
		pluginManager = new PluginManager();
		// Bukkit itself has no main; this one loads the single plugin named in plugin.yml, enables
		// it, and then feeds it console lines until stop or the end of input.
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.reloadConfig();
		plugin.onEnable();
		Player player = new Player()
		{
			public void sendMessage(String message)
			{
				System.out.println(message);
			}

			public boolean hasPermission(String permission)
			{
				return Arrays.asList(args).contains(permission);
			}
		};
		Scanner console = new Scanner(System.in);
		for(String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop");)
		{
			if(line.equals("ping"))
			{
				ServerListPingEvent event = new ServerListPingEvent();
				pluginManager.callEvent(event);
				System.out.println(event.getMotd());
			}
			else if(line.startsWith("/"))
			{
				String[] words = line.substring(1).split(" ");
				plugin.getCommand(words[0]).execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
