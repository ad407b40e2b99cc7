// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	public File dataFolder;
	Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Logger getLogger()
	{
		return Logger.getLogger(getClass().getName());
	}

	public Command getCommand(String name)
	{
		// Any name gets a command here; Bukkit returns null for names absent from plugin.yml.
		return commands.computeIfAbsent(name, key -> new Command());
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void reloadConfig()
	{
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveConfig()
	{
		config.save();
	}
}
