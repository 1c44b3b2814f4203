/*
 * Tells an operator whether a named online player has the IS_VERIFIED flag in LegendsProperties.
 * The only subcommand, isPatron, resolves args[1] to a player, reads that flag and reports the
 * result to the sender in gold or red.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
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

public class CommandPatreon extends CommandBase {
	
	@Override
	public List func_71514_a(){
		return Arrays.asList("patrons");
	}

	@Override
	public String func_71517_b() {
		return "patreon";
	}

	@Override
	public int func_82362_a() {
		return 3;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// A sender that is not a player falls back to the default permission-level check.
		if (!(sender instanceof EntityPlayer)) {
			return super.func_71519_b(sender);
		}
		// A player sender is allowed only when this server-side check on its profile passes; the
		// level 3 from func_82362_a is not consulted on this path.
		boolean op = MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH());
		return op;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.patreon.usage";
	}
	
	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {	
		sender.func_130014_f_();
		func_71518_a(sender);
		
		// No arguments, or any subcommand other than the exact, case-sensitive "isPatron", throws
		// the usage exception.
		if (args.length > 0) {					
			String subcommand = args[0];
			String arg = "";
			if(args.length>1) {
				arg = args[1];
			}

			EntityPlayerMP player = func_71521_c(sender);
			
			if(subcommand.equals("isPatron")) {
				if(args.length >= 2) {					
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					
					if(LegendsProperties.IS_VERIFIED.get(otherPlayer)) {
						// The shown name is looked up again through
						// LegendsHelper.getPlayerFromUUID, using the target's func_110124_au() as
						// text, instead of being taken from otherPlayer.
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsHelper.getPlayerFromUUID(otherPlayer.func_110124_au().toString()).getDisplayName() + " is a patron."));
					} else {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsHelper.getPlayerFromUUID(otherPlayer.func_110124_au().toString()).getDisplayName() + " is not a patron."));
					}
					// The early return keeps the hint below from also being sent after a result.
					return;
				}
				
				// isPatron without a name gets a red hint instead of an exception.
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/patreon isPatron <name>"));
			}
			else {
				throw new WrongUsageException("commands.patreon.usage", new Object[0]);
			}
		} else {
			throw new WrongUsageException("commands.patreon.usage", new Object[0]);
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
		return index == 1;
	}

}
