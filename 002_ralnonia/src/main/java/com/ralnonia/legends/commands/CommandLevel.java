/*
 * Implements a chat command named "xplevel", with three other names, that changes another player's
 * level through the subcommands add/give, remove/take and clear. The executing method takes the
 * sender as an EntityPlayerMP and resolves the target from the second argument. It then calls the
 * target's func_82242_a with a signed amount and sends the sender a gold confirmation line. Too
 * few arguments produce a red syntax line instead of an exception.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandLevel extends CommandBase {

	public List func_71514_a() {
		return Arrays.asList("sp", "xpl", "experiencelevel");
	}

	public String func_71517_b() {
		return "xplevel";
	}

	public int func_82362_a() {
		return 3;
	}

	public boolean func_71519_b(ICommandSender sender) {
		// Allows a player sender only if their profile is on the server's operator list; any other
		// sender gets the default permission check.
		boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH()) : super.func_71519_b(sender);
		return op;

	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.level.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		sender.func_130014_f_();
		String func_71518_a = this.func_71518_a(sender);

		// With no arguments at all, or with an unknown first word, the usage key is thrown as a
		// WrongUsageException rather than sent as a chat line.
		if (args.length > 0) {
			String func = args[0];
			String arg = "";
			if (args.length > 1) {
				arg = args[1];
			}

			EntityPlayerMP player = func_71521_c(sender);

			if (func.equals("add") || func.equals("give")) {

				// Both a target name and an amount are needed. For example, args {give, X, 3}
				// passes 3 and reports "Added 3 levels to X.". An amount of 1, 0 or any negative
				// number gets the singular " level ", because only amounts above 1 pick the
				// plural.
				if (args.length >= 3) {
					EntityPlayerMP otherPlayer = this.func_82359_c(player, args[1]);
					// A non-numeric amount gives the usage message before any level changes.
					int amount;
					try {
						amount = Integer.parseInt(args[2]);
					} catch (NumberFormatException e) {
						throw new WrongUsageException("commands.level.usage", new Object[0]);
					}
					otherPlayer.func_82242_a(amount);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Added " + amount + (amount > 1 ? " levels " : " level ") + "to " + otherPlayer.getDisplayName() + "."));
				} else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/level add <player> <amount>"));
				}

			} else if (func.equals("remove") || func.equals("take")) {

				if (args.length >= 3) {
					EntityPlayerMP otherPlayer = this.func_82359_c(player, args[1]);
					int amount;
					try {
						amount = Integer.parseInt(args[2]);
					} catch (NumberFormatException e) {
						throw new WrongUsageException("commands.level.usage", new Object[0]);
					}
					// The same parsed amount is negated here, so args {take, X, 2} passes -2,
					// while a negative amount typed by the user becomes positive.
					otherPlayer.func_82242_a(-amount);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Removed " + amount + (amount > 1 ? " levels " : " level ") + "from " + otherPlayer.getDisplayName() + "."));
				} else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/level remove <player> <amount>"));
				}

			}  else if (func.equals("clear")) {

				if (args.length >= 2) {
					EntityPlayerMP otherPlayer = this.func_82359_c(player, args[1]);
					// Passes the negation of the target's current field_71068_ca, so a target
					// holding 7 gets -7, which the message reports as a reset.
					otherPlayer.func_82242_a(-otherPlayer.field_71068_ca);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold + "Reset " + otherPlayer.getDisplayName() + "'s level."));
				} else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/level clear <player>"));
				}

			} else {
				throw new WrongUsageException("commands.level.usage", new Object[0]);
			}

		} else {
			throw new WrongUsageException("commands.level.usage", new Object[0]);
		}

	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		// True only for argument index 1, the slot every subcommand reads the target name from.
		return index == 1;
	}

}
