/*
 * Gives operators a single subcommand, isPatron, that reports in chat whether a named player is a
 * patron according to PatreonHelper. The reply is gold when the check passes and red when it
 * fails. The name shown comes from the player that LegendsHelper finds for the target's UUID
 * string.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PatreonHelper;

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

	public List func_71514_a() {
		return Arrays.asList("patrons");
	}

	public String func_71517_b() {
		return "patreon";
	}

	public int func_82362_a() {
		return 3;
	}

	/**
	 * Unlike the ternary gate in the other commands here, a sender that is not an EntityPlayer
	 * gets false outright, so only players on the operator list are allowed.
	 */
	public boolean func_71519_b(ICommandSender sender) {
		boolean op = sender instanceof EntityPlayer && MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH());
		return op;

	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.patreon.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		sender.func_130014_f_();
		String func_71518_a = this.func_71518_a(sender);

		if (args.length > 0) {
			String func = args[0];
			String arg = "";
			if (args.length > 1) {
				arg = args[1];
			}

			EntityPlayerMP player = func_71521_c(sender);

			// The subcommand name is matched exactly, so "ispatron" in lower case falls through to
			// the usage exception.
			if (func.equals("isPatron")) {

				// Without a name, the sender gets the red syntax hint rather than an exception.
				if (args.length >= 2) {
					EntityPlayerMP otherPlayer = this.func_82359_c(player, args[1]);

					if (PatreonHelper.isPatron(otherPlayer))
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsHelper.getPlayerFromUUID(otherPlayer.func_110124_au().toString()).getDisplayName() + " is a patron."));
					else
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsHelper.getPlayerFromUUID(otherPlayer.func_110124_au().toString()).getDisplayName() + " is not a patron."));

				} else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/patreon isPatron <name>"));
				}

			} else {
				throw new WrongUsageException("commands.patreon.usage", new Object[0]);
			}

		} else {
			throw new WrongUsageException("commands.patreon.usage", new Object[0]);
		}

	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		return index == 0;
	}

}
