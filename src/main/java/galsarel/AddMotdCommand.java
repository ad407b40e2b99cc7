/*
 * Lets a sender holding simplemotd.addmotd append one random MOTD to the shared PingListener.motds
 * list. Other senders, and calls with no arguments, get a red message instead.
 */
package galsarel;

import net.sellelio.simplemotd.Core;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /addmotd, adding an MOTD to the random list.
 */
public class AddMotdCommand implements CommandExecutor
{
	Core plugin;
	
	public AddMotdCommand(Core plugin)
	{
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) 
	{
		if(!sender.hasPermission("simplemotd.addmotd"))
		{
			sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command!");
		}
		else if(args.length == 0)
		{
			sender.sendMessage(ChatColor.RED + "Correct usage: /addmotd <motd>");
		}
		else
		{
			String motd = String.join(" ", args);
			PingListener.motds.add(motd);
			// The list keeps the raw & codes and only this echo is translated, so /addmotd &aTwo
			// stores "&aTwo" and shows "Two" in green.
			sender.sendMessage(ChatColor.DARK_AQUA + "Added the MOTD: " + ChatColor.translateAlternateColorCodes('&', motd));
		}
		return true;
	}
}
