/*
 * Turns a player's terror status on or off through PlayerHelper.setTerrorStatus, chosen by four
 * accepted words for each state, and replies to the sender in red. A missing or unrecognised first
 * argument throws WrongUsageException with the usage key from func_71518_a. Completion suggestions
 * are built from the running server's func_71213_z list.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandTerror extends CommandBase
{
	public List func_71514_a ()
	{
		return Arrays.asList ("tr", "terrorradius");
	}

	@Override
	public String func_71517_b ()
	{
		return "terror";
	}

	@Override
	public int func_82362_a ()
	{
		return 0;
	}

	@Override
	public boolean func_71519_b (ICommandSender sender)
	{
		return true;
	}

	@Override
	public String func_71518_a (ICommandSender sender)
	{
		return "commands.terror.usage";
	}

	@Override
	public void func_71515_b (ICommandSender sender, String[] args)
	{
		sender.func_130014_f_ ();
		String usage = this.func_71518_a (sender);
		if (args.length > 0)
		{
			String func = args[0];
			String arg = "";
			if (args.length > 1)
				arg = args[1];
			EntityPlayerMP player = func_71521_c (sender);
			// Matching uses equals, so it is exact and case-sensitive: "On" or "ON" falls through
			// to the usage error.
			if (func.equals ("on") || func.equals ("true") || func.equals ("active") || func.equals ("enabled"))
			{
				PlayerHelper.setTerrorStatus (player, true);
				sender.func_145747_a (new ChatComponentText (LegendsChatFormat.red + "You've revealed your terrifying presence."));
			}
			else if (func.equals ("off") || func.equals ("false") || func.equals ("deactivated")
					|| func.equals ("disabled"))
			{
				PlayerHelper.setTerrorStatus (player, false);
				sender.func_145747_a (new ChatComponentText (LegendsChatFormat.red + "You've masqueraded your presence."));
			}
			else
			{
				throw new WrongUsageException (usage, new Object[] {});
			}
		}
		else
		{
			throw new WrongUsageException (usage, new Object[] {});
		}
	}

	@Override
	public List func_71516_a (ICommandSender sender, String[] args)
	{
		// The suggestion list comes from func_71213_z on the running server and is passed,
		// together with the typed args, to func_71530_a.
		return func_71530_a (args, MinecraftServer.func_71276_C ().func_71213_z ());
	}

	@Override
	public boolean func_82358_a (String[] args, int index)
	{
		// func_82358_a returns true only for index 0; every other position returns false.
		return index == 0;
	}

}
