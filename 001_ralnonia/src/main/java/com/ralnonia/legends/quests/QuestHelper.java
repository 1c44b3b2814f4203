/*
 * Static helpers over each quest's per-player stage, an Integer read and written through the
 * LegendsProperties that Quest.getReference returns. Stage 0 means cancelled or not started,
 * getPromptIndex() + 1 is the first stage after accepting, and any value at or above getStages
 * counts as completed. The list and reset methods walk QuestManager.getAllQuests. The display
 * methods print a header through LegendsEventHelper.sendMsg, then one chat line per quest or a
 * single "- None".
 */
package com.ralnonia.legends.quests;

import com.google.common.collect.Lists;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class QuestHelper {

	/**
	 * The lists are checked in this order and the first one holding the quest wins; a quest in
	 * none of them gets QuestCategory.all.
	 */
	public static QuestCategory getQuestType(Quest currentQuest) {
		if(QuestManager.getLightQuests().contains(currentQuest))
			return QuestCategory.light;
		else if(QuestManager.getDarkQuests().contains(currentQuest))
			return QuestCategory.dark;
		else if(QuestManager.getHeroQuests().contains(currentQuest))
			return QuestCategory.hero;
		else if(QuestManager.getVillainQuests().contains(currentQuest))
			return QuestCategory.villain;
		else if(QuestManager.getJediQuests().contains(currentQuest))
			return QuestCategory.jedi;
		else if(QuestManager.getSithQuests().contains(currentQuest))
			return QuestCategory.sith;
		else 
			return QuestCategory.all;
	}
	
	public static void setQuestStage(EntityPlayer player, Quest currentQuest, int questStage) {
		// A null quest is ignored.
		if(currentQuest != null)
			currentQuest.getReference(player).set(player, questStage);
	}
	
	public static void acceptQuest(EntityPlayer player, Quest currentQuest) {
		// Skips past the prompt stage: with getPromptIndex 2, accepting sets stage 3.
		setQuestStage(player, currentQuest, currentQuest.getPromptIndex() + 1);
	}
	
	public static void cancelQuest(EntityPlayer player, Quest currentQuest) {
		setQuestStage(player,  currentQuest, 0);
	}
	
	public static void completedQuest(EntityPlayer player, Quest currentQuest) {
		setQuestStage(player, currentQuest, currentQuest.getStages());
	}
	
	public static int getQuestStage(EntityPlayer player, Quest currentQuest) {
		// The stored value is cast to Integer and unboxed, so it must be a non-null Integer.
		return (Integer) currentQuest.getReference(player).get(player);
	}
	
	public static boolean hasCompletedQuest(EntityPlayer player, Quest currentQuest) {
		return ((Integer)currentQuest.getReference(player).get(player)) >= currentQuest.getStages();
	}
	
	public static boolean hasCompletedQuest(EntityPlayer player, String questName) {
		// Looks the name up through QuestManager.getQuestFromName twice, once for the stage and
		// once for getStages.
		return ((Integer)QuestManager.getQuestFromName(questName).getReference(player).get(player)) >= QuestManager.getQuestFromName(questName).getStages();
	}

	public static List<Quest> getActiveQuests(EntityPlayer player) {
		// Active means accepted but not finished: with getPromptIndex 2 and getStages 5, stages 3
		// and 4 qualify, while 5 or more does not.
		List<Quest> list = Lists.newArrayList();
		for(Quest quest : QuestManager.getAllQuests()) 
			if(getQuestStage(player,  quest) >= quest.getPromptIndex() + 1 && !hasCompletedQuest(player, quest))
				list.add(quest);
		return list;
	}
	
	public static List<Quest> getCompletedQuests(EntityPlayer player) {
		List<Quest> list = Lists.newArrayList();
		for(Quest quest : QuestManager.getAllQuests()) 
			if(hasCompletedQuest(player, quest))
				list.add(quest);
		return list;
	}

	public static void resetAllQuests(EntityPlayer player) {
		for(Quest quest : QuestManager.getAllQuests()) 
			cancelQuest(player, quest);
	}
	
	public static boolean isQuestActive(EntityPlayer player, Quest quest) {
		// Same threshold as getActiveQuests for whole numbers, but with no completion check, so a
		// completed quest also gives true.
		return getQuestStage(player, quest) > quest.getPromptIndex();
	}
	
	public static void setToNextStage(EntityPlayer player, Quest currentQuest) {
		// Stops at getStages, so repeated calls never push the stage past completion; with
		// getStages 5, stage 5 stays unchanged.
		if(getQuestStage(player, currentQuest) < currentQuest.getStages())
			QuestHelper.setQuestStage(player, currentQuest, getQuestStage(player, currentQuest) + 1);
	}
	
	public static void displayActiveQuests(EntityPlayer player, List<Quest> quests) {
		LegendsEventHelper.sendMsg(player, "ACTIVE QUESTS");
		// An empty list prints just "- None" after the header. displayCompletedQuests follows the
		// same pattern with getDisplayName, and displayInternalQuestNames does so with getName.
		if(quests.isEmpty()) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- None"));
			return;
		}
		else
			for(int i = 0; i < quests.size(); i++) 
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- " + quests.get(i).getDisplayName()));
	}
	
	public static void displayCompletedQuests(EntityPlayer player, List<Quest> quests) {
		LegendsEventHelper.sendMsg(player, "COMPLETED QUESTS");
		if(quests.isEmpty()) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- None"));
			return;
		}
		else
			for(int i = 0; i < quests.size(); i++) 
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- " + quests.get(i).getDisplayName()));
	}
	
	public static void displayInternalQuestNames(EntityPlayer player, List<Quest> quests) {
		LegendsEventHelper.sendMsg(player, "QUEST NAMES");
		if(quests.isEmpty()) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- None"));
			return;
		}
		else
			for(int i = 0; i < quests.size(); i++) 
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- " + quests.get(i).getName()));
	}

}
