/*
 * Provides the /symbiote command, aliased as /symbiotes, whose set subcommand assigns a symbiote
 * type tag to a named player. For player senders, permission comes from the server's
 * config-manager lookup on the player's func_146103_bH value; other senders use the CommandBase
 * default. The tag must appear in MorphHelper.getSymbioteTypes() before
 * PlayerHelper.setSymbioteType is called. Every reply goes to the sender, not the target.
 */
package com.ralnonia.superheroes.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandSymbiote extends CommandBase {

	public CommandSymbiote() {
	}

	@Override
	public List func_71514_a() {
		return Arrays.asList("symbiotes");
	}

	@Override
	public String func_71517_b() {
		return "symbiote";
	}

	@Override
	public int func_82362_a() {
		return 3;
	}

	@Override
	public boolean func_71519_b(ICommandSender icommandsender) {
		// A non-player sender gets the default permission check.
		boolean op = icommandsender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab()
				.func_152596_g(((EntityPlayer) icommandsender).func_146103_bH()) : super.func_71519_b(icommandsender);
		return op;
	}

	@Override
	public String func_71518_a(ICommandSender icommandsender) {
		return "commands.symbiote.usage";
	}

	@Override
	public void func_71515_b(ICommandSender icommandsender, String[] astring) {
		icommandsender.func_130014_f_();
		String s = this.func_71518_a(icommandsender);
		if (astring.length > 0) {
			String func = astring[0];
			String arg = "";
			if (astring.length > 1) {
				arg = astring[1];
			}
			// The sender is read as a player before the subcommand is checked, so all replies
			// below go to that player.
			EntityPlayerMP player = func_71521_c(icommandsender);
			if (func.equals("set")) {
				if (astring.length >= 3) {
					// astring[1] names the target, who can differ from the sender; only the sender
					// receives the confirmation.
					EntityPlayerMP otherPlayer = func_82359_c(player, astring[1]);
					String tag = astring[2];
					// Tags are checked by exact membership in the returned collection, so case and
					// spelling must match a registered type.
					if (MorphHelper.getSymbioteTypes().contains(tag)) {
						PlayerHelper.setSymbioteType(otherPlayer, tag);
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.gold + LegendsChatFormat.bold
								+ "Set " + otherPlayer.getDisplayName() + "'s symbiote."));
					} else {
						player.func_145747_a(new ChatComponentText(
								LegendsChatFormat.red + LegendsChatFormat.bold + "Invalid symbiote tag."));
					}
				} else {
					// With fewer than three arguments, such as /symbiote set somePlayer, this hint
					// is sent instead of an exception.
					player.func_145747_a(new ChatComponentText(
							LegendsChatFormat.red + LegendsChatFormat.bold + "/symbiote set <player> <tag>"));
				}
			}
			// Any non-empty argument list returns here, so an unknown first word such as "get"
			// finishes without a message; only an empty list throws below.
			return;
		}
		throw new WrongUsageException(s);

	}

	@Override
	public List func_71516_a(ICommandSender iCommandSender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	public boolean func_82358_a(String[] args, int i) {
		// True only for index 1, which is the player-name position in set <player> <tag>.
		return i == 1;
	}
}
