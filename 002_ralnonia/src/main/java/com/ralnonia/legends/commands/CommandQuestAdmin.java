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

/**
 * Operator command for resetting another online player's quests and listing the internal quest
 * names.
 */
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

	public boolean func_71519_b(ICommandSender p_71519_1_) {
		// Allowed only for senders whose profile is on the server's operator list.
		boolean op = p_71519_1_ instanceof EntityPlayer ? MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayer) p_71519_1_).func_146103_bH()) : super.func_71519_b(p_71519_1_);
		return op;

	}

	@Override
	public String func_71518_a(ICommandSender p_71518_1_) {
		return "commands.questsadmin.usage";
	}

	@Override
	public void func_71515_b(ICommandSender p_71515_1_, String[] p_71515_2_) {
		p_71515_1_.func_130014_f_();
		String func_71518_a = this.func_71518_a(p_71515_1_);

		if (p_71515_2_.length > 0) {
			String func = p_71515_2_[0];
			String arg = "";
			if (p_71515_2_.length > 1) {
				arg = p_71515_2_[1];
			}

			EntityPlayerMP player = func_71521_c(p_71515_1_);

			if (func.equals("remove") || func.equals("reset")) {

				if (p_71515_2_.length >= 3) {
					EntityPlayerMP otherPlayer = this.func_82359_c(player, p_71515_2_[1]);
					// An unknown quest name gives null. That case only sends an error message and
					// throws no exception.
					Quest quest = QuestManager.getQuestFromName(p_71515_2_[2]);
					if (quest != null)
						QuestHelper.cancelQuest(otherPlayer, quest);
					else
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Error: Invalid quest name."));
				} else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/quests-admin remove <player> <quest>"));
				}

			} else if (func.equals("clearAll") || func.equals("resetAll")) {

				if (p_71515_2_.length >= 2) {
					EntityPlayerMP otherPlayer = this.func_82359_c(player, p_71515_2_[1]);
					// Resets every quest of the target. No confirmation is sent to the sender.
					QuestHelper.resetAllQuests(otherPlayer);
				} else {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "/quests-admin resetAll <player>"));
				}

			} else if (func.equals("internalList") || func.equals("listInternal")) {

				// Lists every quest from QuestManager to the sender and ignores any player
				// argument.
				QuestHelper.displayInternalQuestNames(player, QuestManager.getAllQuests());

			} else {
				// Subcommand names are case-sensitive, so "resetall" is a usage error.
				throw new WrongUsageException("commands.questsadmin.usage", new Object[0]);
			}

		} else {
			throw new WrongUsageException("commands.questsadmin.usage", new Object[0]);
		}

	}

	@Override
	public List func_71516_a(ICommandSender p_71516_1_, String[] p_71516_2_) {
		return func_71530_a(p_71516_2_, MinecraftServer.func_71276_C().func_71213_z());
	}

	@Override
	public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_) {
		return p_82358_2_ == 1;
	}

}
