/*
 * Provides a chat command, legends-effects with alias le, whose only subcommand, clear, wipes a
 * named player's mod effects and timers; player senders must be ops to run it. The handler
 * resolves the sender as a player and the target from args[1]. It then empties the target's stored
 * activeEffects, removes nine LegendsEffects potions from the target by id, and resets several
 * LegendsProperties values before messaging the target.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;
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

public class CommandClearLegendsEffects extends CommandBase {
	
	@Override
	public List func_71514_a() {
		return Arrays.asList(new String[] { "le" });
	}

	@Override
	public String func_71517_b() {
		return "legends-effects";
	}

	@Override
	public int func_82362_a() {
		return 3;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// A player sender must be an op; other senders use the default permission check.
		if (!(sender instanceof EntityPlayer)) {
			return super.func_71519_b(sender);
		}
		boolean op = MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH());
		return op;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.legends-cleareffects.usage";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		sender.func_130014_f_();
		this.func_71518_a(sender);
		
		// No arguments, or a first argument other than clear, ends in a WrongUsageException
		// carrying the commands.legends-cleareffects.usage key.
		if (args.length > 0) {
			String subCommand = args[0];
			String arg = "";
			if (args.length > 1) {
				arg = args[1];
			}
			// The sender is resolved as a player up front; the clear branch uses it both to look
			// up the target and to receive the short usage reply when no name is given.
			EntityPlayerMP player = func_71521_c(sender);
			
			if (subCommand.equals("clear")) {
				if (args.length >= 2) {
					// args[1] is looked up relative to the sender; any arguments after it are
					// ignored.
					EntityPlayerMP otherPlayer = func_82359_c(player, args[1]);
					// The stored effect collection is emptied first, and then each listed potion
					// effect is removed from the entity by its field_76415_H id.
					LegendsEntityProperties.getData(otherPlayer).activeEffects.clear();
					otherPlayer.func_82170_o(LegendsEffects.slowness.field_76415_H);
					otherPlayer.func_82170_o(LegendsEffects.smokeScreen.field_76415_H);
					otherPlayer.func_82170_o(LegendsEffects.emp.field_76415_H);
					otherPlayer.func_82170_o(LegendsEffects.blindingLight.field_76415_H);
					otherPlayer.func_82170_o(LegendsEffects.hypnosis.field_76415_H);
					otherPlayer.func_82170_o(LegendsEffects.webCocoon.field_76415_H);
					otherPlayer.func_82170_o(LegendsEffects.werewolfVenom.field_76415_H);
					otherPlayer.func_82170_o(LegendsEffects.perception.field_76415_H);
					otherPlayer.func_82170_o(LegendsEffects.caffeineBoost.field_76415_H);
					
					// Grounding is reset through PlayerHelper, and its synced timer property is
					// also set to 0 directly.
					PlayerHelper.setGrounded(otherPlayer, 0);
					LegendsProperties.TIMER_GROUNDED_SYNCED.set(otherPlayer, 0);
					// REMOVE_EFFECTS is set to 5, not 0 like the other values reset in this block.
					LegendsProperties.REMOVE_EFFECTS.set(otherPlayer, 5);
					LegendsProperties.RING_COOLDOWN.set(otherPlayer, 0);
					LegendsProperties.SLEEP_COOLDOWN.set(otherPlayer, 0);
					LegendsProperties.LEGACY_FLAME.set(otherPlayer, 0);
					LegendsProperties.EXTENDED_DEATH.set(otherPlayer, 0);
					
					// The confirmation goes to the target player, not to the sender.
					otherPlayer.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Cleared " + otherPlayer.getDisplayName() + "'s effects."));
				}
				else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+ "/legends-effects clear <player>"));
				}
			}
			else {
				throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
			}
			return;
		}
		else {
			throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
		}
	}
	
	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}
	
	/**
	 * Returns true only for index 1, the argument position that clear reads as a player name.
	 */
	public boolean func_82358_a(String[] args, int index) {
		return index == 1;
	}
}
