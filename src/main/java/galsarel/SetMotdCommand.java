/*
 * Handles the setmotd command for players with the simplemotd.setmotd permission: it joins the
 * arguments into one MOTD and, only while random mode is off, makes it the live MOTD and stores it
 * under motd.static before saving the config.
 */
package galsarel;

import net.sellelio.simplemotd.Core;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetMotdCommand implements CommandExecutor
{
	Core plugin;
	
	public SetMotdCommand(Core plugin)
	{
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) 
	{
		if(sender instanceof Player)
		{
			Player player = (Player) sender;
					
			if(player.hasPermission("simplemotd.setmotd"))
			{
				if(args.length == 0)
				{
					player.sendMessage(ChatColor.RED + "Correct usage: /setmotd <motd>");
					return true;
				}
				else
				{
					String motd = "";
					
					// Joins the arguments with single spaces, e.g. ["&6Hi", "there"] becomes "&6Hi
					// there".
					for(String part : args)
					{
						if (motd != "")
						{
							motd += " ";
						}
						motd += part;
					}
					
					if(plugin.getConfig().getBoolean("motd.random") == false)
					{
						// PingListener reads plugin.motd on each ping, so the next ping shows this
						// text.
						plugin.motd = motd;
						
						player.sendMessage(ChatColor.DARK_AQUA.toString() + ChatColor.BOLD +"You have set the MOTD to the following:");
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', motd).replace("%n", "\n"));
						
						// Saving motd.static lets onEnable and loadMotds restore it later.
						plugin.getConfig().set("motd.static",motd);
						plugin.saveConfig();
						
					}
					else
					{
						player.sendMessage(ChatColor.RED + "MOTD is not set to static mode! You must use /addmotd <motd> to add a random MOTD to a list.");
					}
					return true;
				}
			}
			else
			{
				player.sendMessage(ChatColor.RED + "You do not have permission to execute this command!");
				return true;
			}			
		}
		// Returning false makes Bukkit show the command's usage.
		return false;
	}

}
