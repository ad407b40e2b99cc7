package net.sellelio.simplemotd;

import galsarel.AddMotdCommand;
import galsarel.ListMotdsCommand;
import galsarel.ReloadMotdCommand;
import galsarel.SetMotdCommand;
import galsarel.PingListener;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin 
{
	//create a String called motd, representing the current motd that's being broadcast
	public String motd;

	//create a new random object
	Random random = new Random();
	
	
	@Override
	public void onEnable()
	{

		//first, registers the listener class, and then commands
		registerListeners();
		registerCommands();
		
		//then, loads each MOTD from the list in the config.yml
		loadMotds();
		
		//creates default values in the config if they do not exist so that a config is created upon first run
		getConfig().addDefault("motd.static","&6This is the default config%n&eThis is on another line!");
		getConfig().addDefault("motd.random",false);
		// copyDefaults followed by saveConfig writes any missing keys to config.yml, so the file
		// exists after the first run.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		//if random is off, pick the static motd, otherwise select a random one from the list
		if(getConfig().getBoolean("motd.random") == false)
		{
			// The MOTD is chosen again here because loadMotds ran before the defaults were added.
			motd = getConfig().getString("motd.static");
		}
		else
		{	
			// Random mode needs a non-empty motd.list, since nextInt(0) throws.
			motd = PingListener.motds.get(random.nextInt(PingListener.motds.size()));
		}
	}

	public void onDisable()
	{
		//on disable, save the list of MOTDs
		getLogger().info("Saving the list of MOTDS");
		// The in-memory list is written back so that entries added while the server ran survive a
		// restart.
		getConfig().set("motd.list",PingListener.motds);
		saveConfig();
		
		//logs that the MOTDs have been saved to the config and that the plugin disabled
		getLogger().info("List of MOTDs saved!");
		getLogger().info("Plugin has been disabled!");
	}

	//registers the custom commands
	public void registerCommands() 
	{
		getCommand("reloadmotd").setExecutor(new ReloadMotdCommand(this));
		getCommand("addmotd").setExecutor(new AddMotdCommand(this));
		getCommand("listmotds").setExecutor(new ListMotdsCommand(this));
		getCommand("setmotd").setExecutor(new SetMotdCommand(this));
	}

	//registers PingListener which listens for a server ping
	public void registerListeners() 
	{
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PingListener(this), this);
	}
	
	
	//adds each MOTD from the config list that isn't loaded yet, then picks the current motd
	public void loadMotds()
	{
		// The contains check stops a reload from adding entries twice, and it also merges
		// duplicate lines in the config list into one.
		for( String motds : getConfig().getStringList("motd.list"))
		{
			if(!PingListener.motds.contains(motds))
			{
				getLogger().info("Loaded the MOTD: " + motds);
				PingListener.motds.add(motds);
			}
		}
		if(getConfig().getBoolean("motd.random") == false)
		{
			motd = getConfig().getString("motd.static");
		}
		else
		{
			motd = PingListener.motds.get(random.nextInt(PingListener.motds.size()));
		}
	}
}
