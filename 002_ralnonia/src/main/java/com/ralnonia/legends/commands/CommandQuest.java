/*
 * Lets any sender list its own quests. "active" and "completed" each fetch the matching list for
 * the sender's player from QuestHelper and hand it back to QuestHelper to show to that same
 * player. A missing or unknown first argument throws the usage exception.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.quests.QuestHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class CommandQuest extends CommandBase {

	public List func_71514_a() {
		return Arrays.asList("quest");
	}

	public String func_71517_b() {
		return "quests";
	}

	public int func_82362_a() {
		return 0;
	}

	/**
	 * Always true, so no operator status is needed, unlike the admin quest command.
	 */
	public boolean func_71519_b(ICommandSender sender) {
		return true;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.quests.usage";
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

			if (func.equals("active")) {

				// The list is fetched first and passed in, so the display step works only on what
				// getActiveQuests returned for this player.
				QuestHelper.displayActiveQuests(player, QuestHelper.getActiveQuests(player));

			} else if (func.equals("completed")) {

				QuestHelper.displayCompletedQuests(player, QuestHelper.getCompletedQuests(player));

			} else {
				throw new WrongUsageException("commands.quests.usage", new Object[0]);
			}

		} else {
			throw new WrongUsageException("commands.quests.usage", new Object[0]);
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
