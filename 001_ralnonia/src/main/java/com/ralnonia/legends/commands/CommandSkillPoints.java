/*
 * Runs a chat command, named "skillpoints" in the code below, that shows, maxes, clears, sets or
 * adds skill points for the player named in its second argument. The handler at 50 switches on the
 * first argument. One group of subcommands writes a fixed value into every per-character
 * LegendsProperties entry. Another group changes a single pool through LegacyHelper. Each
 * subcommand that succeeds sends a chat reply to the player taken from the sender. The permission
 * override at 38 and the completion override at 294 both work from the running server instance.
 * Bad or missing subcommand input either ends in a WrongUsageException carrying the usage key or
 * in a red usage line in chat.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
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

public class CommandSkillPoints extends CommandBase {

	/**
	 * Returns a fixed list holding "sp" and "csp". Arrays.asList gives a list of fixed size, so a
	 * caller that tries to add or remove entries gets an exception rather than a changed list.
	 */
	@Override
	public List func_71514_a() {
		return Arrays.asList(new String[]{"sp", "csp"});
	}
	
	/**
	 * The literal "skillpoints" matches the command word printed in the red usage lines sent by
	 * the handler at 50. Changing it without changing those strings would leave players seeing a
	 * command name that no longer exists.
	 */
	@Override
	public String func_71517_b() {
		return "skillpoints";
	}
	
	/**
	 * Returns the constant 3. The override at 38 does not read it itself. For a sender that is not
	 * an EntityPlayer, that override defers to the superclass, whose use of this value is not
	 * shown here.
	 */
	@Override
	public int func_82362_a() {
		return 3;
	}
	
	/**
	 * For an EntityPlayer, the answer comes only from a lookup of that player's profile on the
	 * server's configuration object. The superclass check is never consulted for such a sender.
	 * The result is stored in a variable and returned unchanged.
	 */
	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// A sender that is not an EntityPlayer gets the default permission check.
		boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g((((EntityPlayer)sender).func_146103_bH())) : super.func_71519_b(sender);
        return op;
	}
	
	/**
	 * Always returns the same key, whatever the sender. The handler passes this key to every
	 * WrongUsageException it throws, so every thrown usage failure carries the same text.
	 */
	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.skillpoints.usage";
	}

	/**
	 * Dispatches on args[0], using plain case-sensitive equals checks, with each subcommand
	 * accepting one or two spellings. Every branch looks up the target player from args[1] before
	 * doing anything else. Failures are reported in two ways: an unknown subcommand, an empty
	 * argument list, or an amount that will not parse throws WrongUsageException, while a known
	 * subcommand that is missing its player or amount only sends a red usage line.
	 */
	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		sender.func_130014_f_();
		// The usage key is fetched once, up front, so that the three throw sites below all reuse
		// the same value.
		String usage = func_71518_a(sender);
		if(args.length > 0) {
			String func = args[0];
			String arg = "";
			// arg is filled from args[1] when one is given, but the branches below read args[1]
			// directly rather than using this variable.
			if(args.length > 1) arg = args[1];
			// Every reply below is sent to this player, the sender's own player, not to the
			// target. Running "get alex" therefore shows alex's totals to whoever typed the
			// command.
			EntityPlayerMP player = func_71521_c(sender);
			// With only one argument, for example a bare "get", this branch does nothing at all:
			// no reply is sent and nothing is thrown.
			if(func.equals("get") || func.equals("check") || func.equals("see")) {
				if(args.length >= 2) {
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					player.func_145747_a(new ChatComponentText(otherPlayer.getDisplayName() + "'s current skill point count: " + PlayerHelper.getCharacterSkillPoints(otherPlayer)));
					// Picks the label in a fixed order. If LegacyHelper reports the target as
					// active, the legacy class name is shown. Otherwise the current character's
					// name is shown, and if there is none, the word "default". getCharacter is
					// called twice: once for the null check and once for the name.
					player.func_145747_a(new ChatComponentText("Playing as " + (LegacyHelper.isActive(otherPlayer) ? LegacyHelper.getLegacyClass(otherPlayer).getDisplayName() : (LegendsHelper.getCharacter(otherPlayer) != null ? LegendsHelper.getCharacter(otherPlayer).getDisplayName() : "default"))));
				}
			}
			else if(func.equals("max")) {
				// Sets each listed per-character skill point property on the target to 400, one
				// call after another, with no loop and no shared table. A new character property
				// has to be added by hand both here and to the matching list in the reset branch
				// at 157.
				if(args.length >= 2) {
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					LegendsProperties.SKILLPTS_SUPERMAN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_SUPERGIRL.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_GENERALZOD.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_ROBINGRAYSON.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_ROBINTODD.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_ROBINDRAKE.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_ROBINBROWN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_ROBINWAYNE.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_NIGHTWING.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_REDHOOD.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_REDROBIN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_BATMAN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_FLASH.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_FLASHGARRICK.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_FLASHWEST.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_REVERSEFLASH.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_KIDFLASH.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_ZOOM.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_WONDERWOMAN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_TURTLE.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_CAPTAINCOLD.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_HEATWAVE.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_GREENARROW.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_BLACKCANARY.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_SCARECROW.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_JOKER.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_SHAZAM.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_BLACKADAM.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_THOR.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_CAPTAINAMERICA.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_HULK.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_SPIDERMAN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_ANTMAN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_WASP.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_BLACKPANTHER.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_WOLVERINE.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_REDHULK.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_ABOMINATION.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_DEADPOOL.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_VISION.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_SPIDERMAN2099.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_DAREDEVIL.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONSPIDER.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_VENOM.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_MARTIANMANHUNTER.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_WARMACHINE_MARK1.set(otherPlayer, 400);
					// The plain IRONMAN property is the only entry guarded by a condition. It is
					// raised to 400 only when isStarkLegacy holds for the target; otherwise it
					// keeps its current value. The numbered armour entries below are written
					// either way.
					if(LegacyHelper.isStarkLegacy(otherPlayer)) LegendsProperties.SKILLPTS_IRONMAN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK3.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK1.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK2.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK4.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK5.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK6.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK7.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK8.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK9.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK10.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK11.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK12.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK13.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK14.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK15.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK16.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK17.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK18.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK19.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK20.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_IRONMAN_MARK21.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_MICHAELMYERS.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_JASONVOORHEES.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_LEATHERFACE.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_CHUCKY.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_FREDDYKRUEGER.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_DRACULA.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_GILLMAN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_THECREEPER.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_WOLFMAN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_DRACULA_CASTLEVANIA.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_OBIWAN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_ANAKIN.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_LUKE.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_DARTHVADER.set(otherPlayer, 400);
					LegendsProperties.SKILLPTS_MANDO.set(otherPlayer, 400);
					// The confirmation is sent only after the last property write. If any set call
					// throws partway through, the target is left partly maxed and no message is
					// sent.
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Maxed all " + otherPlayer.getDisplayName() + "'s character skill points."));
				}
				else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "/skillpoints max <player>"));
			}
			else if(func.equals("reset") || func.equals("obliterate")) {
				// Mirrors the max branch entry for entry, writing 0 in place of 400. That includes
				// the same isStarkLegacy guard on IRONMAN at 205, so for a target where that check
				// fails, IRONMAN keeps its value through a reset.
				if(args.length >= 2) {
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					LegendsProperties.SKILLPTS_SUPERMAN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_SUPERGIRL.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_GENERALZOD.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_ROBINGRAYSON.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_ROBINTODD.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_ROBINDRAKE.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_ROBINBROWN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_ROBINWAYNE.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_NIGHTWING.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_REDHOOD.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_REDROBIN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_BATMAN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_FLASH.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_FLASHGARRICK.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_FLASHWEST.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_REVERSEFLASH.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_KIDFLASH.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_ZOOM.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_WONDERWOMAN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_TURTLE.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_CAPTAINCOLD.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_HEATWAVE.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_GREENARROW.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_BLACKCANARY.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_SCARECROW.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_JOKER.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_SHAZAM.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_BLACKADAM.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_THOR.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_CAPTAINAMERICA.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_HULK.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_SPIDERMAN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_ANTMAN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_WASP.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_BLACKPANTHER.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_WOLVERINE.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_REDHULK.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_ABOMINATION.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_DEADPOOL.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_VISION.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_SPIDERMAN2099.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_DAREDEVIL.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONSPIDER.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_VENOM.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_MARTIANMANHUNTER.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_WARMACHINE_MARK1.set(otherPlayer, 0);
					if(LegacyHelper.isStarkLegacy(otherPlayer)) LegendsProperties.SKILLPTS_IRONMAN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK3.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK1.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK2.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK4.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK5.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK6.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK7.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK8.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK9.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK10.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK11.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK12.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK13.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK14.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK15.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK16.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK17.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK18.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK19.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK20.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_IRONMAN_MARK21.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_MICHAELMYERS.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_JASONVOORHEES.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_LEATHERFACE.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_CHUCKY.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_FREDDYKRUEGER.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_DRACULA.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_GILLMAN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_THECREEPER.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_WOLFMAN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_DRACULA_CASTLEVANIA.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_OBIWAN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_ANAKIN.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_LUKE.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_DARTHVADER.set(otherPlayer, 0);
					LegendsProperties.SKILLPTS_MANDO.set(otherPlayer, 0);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Reset all " + otherPlayer.getDisplayName() + "'s character skill points."));
				}
				else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "/skillpoints reset <player>"));
			}
			else if(func.equals("set-legacy") || func.equals("legacy-set")) {
				// Needs three arguments. With only a player, for example "set-legacy alex", the
				// red usage line is sent and the target is not looked up.
				if(args.length >= 3) {
					// The target is looked up before the amount is parsed. Any failure from that
					// lookup therefore happens ahead of the number check.
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					// Text that is not a base-10 int gives the usage message before any points
					// change. A leading minus is accepted, so an amount like -5
					// reaches setSkillPoints as -5.
					int amount;
					try {
						amount = Integer.parseInt(args[2]);
					} catch (NumberFormatException e) {
						throw new WrongUsageException(usage, new Object[0]);
					}
					// The parsed value goes straight to LegacyHelper with no range check in this
					// file. "set-legacy alex 50" passes 50 as it stands, and the reply then echoes
					// 50.
					LegacyHelper.setSkillPoints(otherPlayer, amount);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Set " + otherPlayer.getDisplayName() + "'s skill points to " + amount + "."));
				}
				else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "/skillpoints set-legacy <player> <amount>"));
			}
			else if(func.equals("reset-legacy") || func.equals("legacy-reset")) {
				// Only a player is needed here. The legacy pool is set to 0 by the same
				// setSkillPoints call that set-legacy uses, so both branches change the same
				// stored value.
				if(args.length >= 2) {
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					LegacyHelper.setSkillPoints(otherPlayer, 0);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Reset " + otherPlayer.getDisplayName() + "'s skill points."));
				}
				else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "/skillpoints reset-legacy <player> <amount>"));
			}
			else if(func.equals("add-legacy") || func.equals("legacy-add")) {
				// Same argument count, lookup order and parse handling as set-legacy. The
				// difference is that the amount goes to addSkillPoints instead of replacing the
				// total. Passing -20 sends -20 to addSkillPoints, which this file does not bound.
				if(args.length >= 3) {
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					int amount;
					try {
						amount = Integer.parseInt(args[2]);
					} catch (NumberFormatException e) {
						// The NumberFormatException is turned into the usage exception, so
						// malformed input such as "ten" or "5.5" never reaches addSkillPoints.
						throw new WrongUsageException(usage, new Object[0]);
					}
					LegacyHelper.addSkillPoints(otherPlayer, amount);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Added " + amount + " skill points to " + otherPlayer.getDisplayName() + "."));
				}
				else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "/skillpoints add-legacy <player> <amount>"));
			}
			else {
				// Reached for any first argument that matches none of the spellings above,
				// including a difference in case such as "GET".
				throw new WrongUsageException(usage, new Object[0]);
			}
		}
		else {
			// Reached when the command is run with no arguments at all, before any player lookup
			// happens.
			throw new WrongUsageException(usage, new Object[0]);
		}
	}

	/**
	 * Builds its suggestions by passing the typed args and an array taken from the running server
	 * to the inherited func_71530_a helper. The sender is not consulted.
	 */
	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}
	
	/**
	 * Only index 1 is flagged, which is the position where every subcommand above reads its target
	 * player. Subcommand words at index 0 and amounts at index 2 are never flagged.
	 */
	@Override
	public boolean func_82358_a(String[] args, int index) {
		return index == 1;
	}
	
}
