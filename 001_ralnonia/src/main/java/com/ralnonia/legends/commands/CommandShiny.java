/*
 * Lets an operator turn the shiny state of their own suit on or off through LegendsHelper. The
 * single subcommand, set, takes true or false, acts only on the sender and confirms the change in
 * aqua.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandShiny extends CommandBase {

	@Override
	public List func_71514_a(){
		return Arrays.asList("shinycharacter", "lsc");
	}

	@Override
	public String func_71517_b() {
		return "shiny";
	}

	@Override
	public int func_82362_a() {
		return 3;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// A player passes only when the server-side check on its profile succeeds; other senders
		// fall back to the inherited check.
		boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH()) : super.func_71519_b(sender);
		return op;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.shiny.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {	
		sender.func_130014_f_();
		func_71518_a(sender);

		if (args.length > 0) {					
			String subcommand = args[0];
			String arg = "";
			if(args.length>1) {
				arg = args[1];
			}

			EntityPlayerMP player = func_71521_c(sender);
			
			if(subcommand.equals("set")) {
				// A missing value gets a red hint in chat and returns, without throwing.
				if(args.length < 2) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/shiny set <true|false>"));
					return;
				}

				// Only "true" or "false", in any letter case, is accepted; anything else is a usage error.
				if(!args[1].equalsIgnoreCase("true") && !args[1].equalsIgnoreCase("false")) {
					throw new WrongUsageException("commands.shiny.usage", new Object[0]);
				}
				// After the check above, only true or false in some casing reaches here.
				// parseBoolean ignores case, so "TRUE" gives true and "False" gives false.
				boolean shiny = Boolean.parseBoolean(args[1]);
				
				if(shiny) {
					LegendsHelper.setShinyArmor(player);		
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "Set current suit as shiny."));
				} else {
					LegendsHelper.removeShinyArmor(player);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "Removed shiny from suit."));
				}
			}
			else {
				// Any subcommand other than the exact "set" throws the usage exception, as does an
				// empty argument list.
				throw new WrongUsageException("commands.shiny.usage", new Object[0]);
			}
		} else {
			throw new WrongUsageException("commands.shiny.usage", new Object[0]);
		}
	}

	/**
	 * Adds the strings available in this command to the given list of tab completion options.
	 */
	public List func_71516_a(ICommandSender sender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	/**
	 * Return whether the specified command parameter index is a username parameter.
	 */
	public boolean func_82358_a(String[] args, int index) {
		// Only index 0 qualifies.
		return index == 0;
	}

}
