/*
 * Sends each entry of the shared PingListener.motds list, with & codes translated, to a sender
 * holding simplemotd.listmotds; anyone else gets a red refusal.
 */
package galsarel;

import net.sellelio.simplemotd.Core;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /listmotds, showing the random list.
 */
public class ListMotdsCommand implements CommandExecutor
{
	Core plugin;
	
	public ListMotdsCommand(Core plugin)
	{
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) 
	{
		if(sender.hasPermission("simplemotd.listmotds"))
		{
			// An empty list sends nothing, so the sender gets no reply at all.
			for(String motd : PingListener.motds)
			{
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', motd));
			}
		}
		else
		{
			sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command!");
		}
		return true;
	}
}
