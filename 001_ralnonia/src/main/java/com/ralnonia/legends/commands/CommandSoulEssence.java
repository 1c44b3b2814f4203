/*
 * Gives operators control over each player's soul essence amount and essence harvesting flag.
 * Every subcommand names a target in args[1] and resolves it with func_82359_c before acting.
 * add/give, remove/take and set parse an integer from args[2] and call one AltarHelper method.
 * clear resets the amount, and see/check reads it. harvesting/harvest writes ESSENCE_HARVESTING
 * and reports the state read back through PlayerHelper. Every result or hint goes to the sender as
 * chat.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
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

public class CommandSoulEssence extends CommandBase {

	@Override
	public List func_71514_a(){
		return Arrays.asList("soul", "essence", "soulwell");
	}

	@Override
	public String func_71517_b() {
		return "soulessence";
	}

	@Override
	public int func_82362_a() {
		return 3;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// A player passes only when the server-side check on its profile succeeds; other senders
		// use the inherited check.
		boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH()) : super.func_71519_b(sender);
		return op;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.soulessence.usage";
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
			
			if(subcommand.equals("add") || subcommand.equals("give")) {
				// Fewer than three arguments, e.g. "/essence add Steve", sends a red hint and
				// returns without resolving any player.
				if(args.length < 3) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence add <player> <amount>"));
					return;
				}
				
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				// Integer.parseInt accepts a sign and leading zeros, so "-5" is passed on as -5
				// and "007" is reported as 7. Non-numeric text gives the usage message.
				int amount;
				try {
					amount = Integer.parseInt(args[2]);
				} catch (NumberFormatException e) {
					throw new WrongUsageException("commands.soulessence.usage", new Object[0]);
				}
				// The amount goes to AltarHelper unchecked, so zero and negative values are passed
				// exactly as given.
				AltarHelper.addSoulEssence(otherPlayer, amount);
				
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Added " + amount + " essense to " + otherPlayer.getDisplayName() + "'s Soul Well."));
			}
			
			else if(subcommand.equals("remove") || subcommand.equals("take")) {
				if(args.length < 3) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence remove <player> <amount>"));
					return;
				}
				
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				int amount;
				try {
					amount = Integer.parseInt(args[2]);
				} catch (NumberFormatException e) {
					throw new WrongUsageException("commands.soulessence.usage", new Object[0]);
				}
				// removeSouls gets the parsed amount as is; the message repeats that number, not
				// the resulting total.
				AltarHelper.removeSouls(otherPlayer, amount);
				
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Removed " + amount + " essense from " + otherPlayer.getDisplayName() + "'s Soul Well."));
			}
			
			else if(subcommand.equals("set")) {
				if(args.length < 3) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence set <player> <amount>"));
					return;
				}
				
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				int amount;
				try {
					amount = Integer.parseInt(args[2]);
				} catch (NumberFormatException e) {
					throw new WrongUsageException("commands.soulessence.usage", new Object[0]);
				}
				// This passes the amount as the new total, so "set Steve 40" reports 40 whatever
				// the previous value was.
				AltarHelper.setSouls(otherPlayer, amount);
				
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Set " + otherPlayer.getDisplayName() + "'s Soul Well to " + (amount) + "."));
			}
			
			else if(subcommand.equals("clear")) {
				// clear and see need only the player name, so two arguments are enough.
				if(args.length < 2) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence clear <player>"));
					return;
				}
				
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				// resetSouls takes no amount, and the message does not show the resulting value.
				AltarHelper.resetSouls(otherPlayer);
				
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Cleared " + otherPlayer.getDisplayName() + "'s Soul Well."));
			}
			
			else if(subcommand.equals("see") || subcommand.equals("check")) {
				if(args.length < 2) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence see <player>"));
					return;
				}
				
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				// see only reads: AltarHelper.getSoulAmount is called inside the message, and
				// nothing is changed.
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + otherPlayer.getDisplayName() + "'s Soul Well: " + (AltarHelper.getSoulAmount(otherPlayer))));
			}
			
			else if(subcommand.equals("harvesting") || subcommand.equals("harvest")) {
				if(args.length < 3) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/essence see <player>"));
					return;
				}
				
				EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
				// parseBoolean gives true only for "true" in any casing; "yes", "1" or "on" all
				// give false, which stores 0f below.
				boolean harvesting = Boolean.parseBoolean(args[2]);
				
				// harvesting is stored as the float 1f or 0f, not as a boolean.
				LegendsProperties.ESSENCE_HARVESTING.set(otherPlayer, harvesting ? 1f : 0f);
				// The reported state is read back through PlayerHelper.canCollectSouls after the
				// write, not taken from harvesting itself.
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Set " + otherPlayer.getDisplayName() + "'s Essence Harvesting to " + (PlayerHelper.canCollectSouls(otherPlayer)) + "."));
			}		
			
			else {
				// Unrecognised or wrongly cased subcommands, e.g. "Add", throw the usage
				// exception.
				throw new WrongUsageException("commands.soulessence.usage", new Object[0]);
			}
		} else {
			throw new WrongUsageException("commands.soulessence.usage", new Object[0]);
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
		// Index 1 is args[1], the target name in every subcommand.
		return index == 1;
	}

}
