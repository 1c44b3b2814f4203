/*
 * Gives senders who pass the operator gate three quest upkeep subcommands. remove/reset drops one
 * quest from a named player, clearAll/resetAll resets all of that player's quests, and
 * internalList shows the sender every quest known to QuestManager. Quest names are looked up
 * through QuestManager.getQuestFromName, and subcommand words are matched case-sensitively.
 */
package com.ralnonia.legends.commands;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.quests.Quest;
import com.ralnonia.legends.quests.QuestHelper;
import com.ralnonia.legends.quests.QuestManager;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandQuestAdmin extends CommandBase {

	public List func_71514_a() {
		return Arrays.asList("quest-admin");
	}

	public String func_71517_b() {
		return "quests-admin";
	}

	public int func_82362_a() {
		return 3;
	}

	public boolean func_71519_b(ICommandSender sender) {
		boolean op = sender instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) sender).func_146103_bH()) : super.func_71519_b(sender);
		return op;

	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.questsadmin.usage";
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

			if (func.equals("remove") || func.equals("reset")) {

				// Needs a target and a quest name, as in args {reset, X, someQuest}. An unknown
				// name gives a red error line and leaves the target untouched. A found quest is
				// cancelled, with no confirmation line sent here.
				if (args.length >= 3) {
					EntityPlayerMP otherPlayer = this.func_82359_c(player, args[1]);
					Quest quest = QuestManager.getQuestFromName(args[2]);
					if (quest != null)
						QuestHelper.cancelQuest(otherPlayer, quest);
					else
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Error: Invalid quest name."));
				} else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/quests-admin remove <player> <quest>"));
				}

			} else if (func.equals("clearAll") || func.equals("resetAll")) {

				if (args.length >= 2) {
					EntityPlayerMP otherPlayer = this.func_82359_c(player, args[1]);
					QuestHelper.resetAllQuests(otherPlayer);
				} else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/quests-admin resetAll <player>"));
				}

			} else if (func.equals("internalList") || func.equals("listInternal")) {

				// internalList needs no further argument and sends the names to the sender only.
				QuestHelper.displayInternalQuestNames(player, QuestManager.getAllQuests());

			} else {
				throw new WrongUsageException("commands.questsadmin.usage", new Object[0]);
			}

		} else {
			throw new WrongUsageException("commands.questsadmin.usage", new Object[0]);
		}

	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		// True only for argument index 1, where remove and clearAll read the target name.
		return index == 1;
	}

}
