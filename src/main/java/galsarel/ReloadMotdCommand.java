/*
 * For a sender holding simplemotd.reloadmotd, rereads config.yml and then calls the plugin's
 * loadMotds before confirming; anyone else gets a red refusal.
 */
package galsarel;

import net.sellelio.simplemotd.Core;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /reloadmotd, reading config.yml again.
 */
public class ReloadMotdCommand implements CommandExecutor
{
	Core plugin;
	
	public ReloadMotdCommand(Core plugin)
	{
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) 
	{
		if(sender.hasPermission("simplemotd.reloadmotd"))
		{
			// reloadConfig replaces the in-memory config with the file's current contents, and
			// loadMotds is called only after that, so the order of these two calls matters.
			plugin.reloadConfig();
			plugin.loadMotds();
			sender.sendMessage(ChatColor.DARK_AQUA + "The MOTD config has been reloaded!");
		}
		else
		{
			sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command!");
		}
		return true;
	}
}
