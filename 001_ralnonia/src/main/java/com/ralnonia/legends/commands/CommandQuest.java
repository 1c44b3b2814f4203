/*
 * Lets any sender show their own active or completed quests, or record a numbered choice through
 * NPCHelper. Each subcommand acts on the sender as a player and takes data from QuestHelper.
 * Active and completed pass the fetched list straight to the matching QuestHelper display method.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.npc.NPCHelper;
import com.ralnonia.legends.quests.QuestHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class CommandQuest extends CommandBase {

	@Override
	public List func_71514_a(){
		return Arrays.asList("quest");
	}

	@Override
	public String func_71517_b() {
		return "quests";
	}

	@Override
	public int func_82362_a() {
		return 0;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// Always true, so no sender is blocked, whatever the level 0 above says.
		return true;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.quests.usage";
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

			if(subcommand.equals("active")) {
				// The list is fetched and displayed for the sender in one step; no argument after
				// the subcommand is read.
				QuestHelper.displayActiveQuests(player, QuestHelper.getActiveQuests(player));
			}
			
			else if(subcommand.equals("completed")) {							
				QuestHelper.displayCompletedQuests(player, QuestHelper.getCompletedQuests(player));
			}
			
			else if(subcommand.equals("response")) {
				// Without a number, "response" does nothing. Non-numeric text shows
				// the usage message.
				if(args.length >= 2) {
					int amount;
					try {
						amount = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						throw new WrongUsageException("commands.quests.usage", new Object[0]);
					}
					
					// For "/quests response 2" the choice recorded is 2; zero and negative numbers
					// pass through unchanged.
					NPCHelper.setPlayerChoice(player, amount);
					
					// func_71053_j is called on the player only after the choice has been stored.
					player.func_71053_j();
				}
			}
			else {
				throw new WrongUsageException("commands.quests.usage", new Object[0]);
			}
		} else {
			throw new WrongUsageException("commands.quests.usage", new Object[0]);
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
		// Only index 0, the subcommand position, qualifies here.
		return index == 0;
	}

}
