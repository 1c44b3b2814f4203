/*
 * Runs the operator-only command "skills", alias "skill", which switches a player's
 * ASGARDIAN_FORGING flag in LegendsProperties. For player senders, func_71519_b passes only when
 * the server's op list check succeeds. func_71515_b supports just the asgardianforging subcommand,
 * and anything else throws the usage exception.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandSkills  extends CommandBase
{
	
	public List func_71514_a() 
	{
		return Arrays.asList(new String[]{"skill"});
	}
	
	public String func_71517_b() 
	{
		return "skills";
	}

	public int func_82362_a() 
	{
		return 3;
	}

	public boolean func_71519_b(ICommandSender sender) 
	{
		if (!(sender instanceof EntityPlayer))
		{
			// A sender that is not a player falls back to CommandBase's own check, which uses
			// level 3 from func_82362_a.
			return super.func_71519_b(sender);
		}
		boolean op = MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer)sender).func_146103_bH());
		return op;
	}

	public String func_71518_a(ICommandSender sender) 
	{
		return "commands.skills.usage";
	}
	
	public void func_71515_b(ICommandSender sender, String[] args) 
	{
		sender.func_130014_f_();
		func_71518_a(sender);
		if (args.length > 0)
		{
			String func = args[0];
			String arg = "";
			if(args.length > 1)
			{
				arg = args[1];
			}
			EntityPlayerMP player = func_71521_c(sender);
			if(func.equals("asgardianforging")) 
			{
				// The subcommand, a player name and a value are all needed. With fewer, the sender
				// only sees the syntax line.
				if(args.length >= 3) 
				{
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					// parseBoolean returns true only for "true" in any letter case. For example,
					// "yes" or "1" sets the flag to false.
					boolean enabled = Boolean.parseBoolean(args[2]);
					LegendsProperties.ASGARDIAN_FORGING.set(otherPlayer, enabled);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + 
							"Set " + otherPlayer.getDisplayName() + "'s Asgardian Forging to " + enabled + "."));
				}
				else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + 
							"/skills asgardianforging <player> <true|false>"));
				}
			}
			else
			{
				throw new WrongUsageException("commands.skills.usage", new Object[0]);
			}
		}
		else
		{
			throw new WrongUsageException("commands.skills.usage", new Object[0]);
		}
	}

	public List func_71516_a(ICommandSender sender, String[] args) 
	{
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	public boolean func_82358_a(String[] args, int index) 
	{
		// Only index 1, the target player's name, is flagged, and it matches the player completion
		// in func_71516_a.
		return index == 1;
	}
	
}
