/*
 * Reads and changes each player's progress on registered quests. A stage is stored as the
 * amplifier of the effect for the quest's reference ability, and an inactive ability reads as
 * stage 0. On top of that sit accept, cancel, complete, advance, category lookup, active and
 * completed lists, and chat listings.
 */
package com.ralnonia.legends.quests;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class QuestHelper 
{
	//Returns the category of the quest inputed
    public static QuestCategory getQuestType(Quest quest)
    {
        // The first list that holds the quest wins. A quest found in no list falls back to all.
        if(QuestManager.getLightQuests().contains(quest))
            return QuestCategory.light;
        else if(QuestManager.getDarkQuests().contains(quest))
            return QuestCategory.dark;
        else if(QuestManager.getHeroQuests().contains(quest))
            return QuestCategory.hero;
        else if(QuestManager.getVillainQuests().contains(quest))
            return QuestCategory.villain;
        else if(QuestManager.getJediQuests().contains(quest))
            return QuestCategory.jedi;
        else if(QuestManager.getSithQuests().contains(quest))
            return QuestCategory.sith;
        else
        	return QuestCategory.all;
    }
    
    public static void setQuestStage(EntityPlayer player, Quest quest, int stage)
    {
        // The effect lasts 1000000 ticks and uses the stage as its amplifier. A null quest is
        // ignored.
        if(quest != null)
            AbilityHelper.addEffectAndSync(player, quest.getReference(player), 1000000, stage);
    }
    
    public static void acceptQuest(EntityPlayer player, Quest quest)
    {
        // For example, a prompt index of 2 gives stage 3, which is the first stage getActiveQuests
        // counts.
        setQuestStage(player, quest, quest.getPromptIndex() + 1);
    }
    
    public static void cancelQuest(EntityPlayer player, Quest quest)
    {
        setQuestStage(player, quest, 0);
    }
    
    public static void completedQuest(EntityPlayer player, Quest quest)
    {
        setQuestStage(player, quest, quest.getStages());
    }
    
    public static int getQuestStage(EntityPlayer player, Quest quest)
    {
        // A stage set to 0 and an inactive ability both read as 0.
        if(AbilityHelper.isAbilityActive(player, quest.getReference(player)))
            return AbilityHelper.getEffect(player, quest.getReference(player).id).amplifier;
        return 0;
    }
    
    public static boolean hasCompletedQuest(EntityPlayer player, Quest quest)
    {
        // Completion means the stored amplifier reaches getStages. With 5 stages, only an
        // amplifier of 5 or more counts.
        return AbilityHelper.isAbilityActive(player, quest.getReference(player)) && AbilityHelper.getEffect(player, quest.getReference(player).id).amplifier >= quest.getStages();
    }
    
    public static boolean hasCompletedQuest(EntityPlayer player, String name)
    {
        return AbilityHelper.isAbilityActive(player, QuestManager.getQuestFromName(name).getReference(player)) && AbilityHelper.getEffect(player, QuestManager.getQuestFromName(name).getReference(player).id).amplifier >= QuestManager.getQuestFromName(name).getStages();
    }
    
    public static List<Quest> getActiveQuests(EntityPlayer player)
    {
        List<Quest> list = Lists.newArrayList();
        // With a prompt index of 2 and 5 stages, stages 3 and 4 are active, while stage 5 counts
        // as completed.
        for(Quest quest : QuestManager.getAllQuests())
            if(getQuestStage(player, quest) >= quest.getPromptIndex() + 1 && !hasCompletedQuest(player, quest))
                list.add(quest);
        return list;
    }
    
    public static List<Quest> getCompletedQuests(EntityPlayer player)
    {
        List<Quest> list = Lists.newArrayList();
        for(Quest quest : QuestManager.getAllQuests())
            if(hasCompletedQuest(player, quest))
                list.add(quest);
        return list;
    }
    
    public static void resetAllQuests(EntityPlayer player)
    {
        for(Quest quest : QuestManager.getAllQuests())
            cancelQuest(player, quest);
    }
    
    public static boolean isQuestActive(EntityPlayer player, Quest quest)
    {
        // Unlike getActiveQuests, this also returns true for a completed quest.
        return getQuestStage(player, quest) > quest.getPromptIndex() ? true : false;
    }
    
    public static void setToNextStage(EntityPlayer player, Quest quest)
    {
        // Advancing stops at getStages. With 5 stages, stage 4 moves to 5 and stage 5 stays at 5.
        if(getQuestStage(player, quest) < quest.getStages())
            setQuestStage(player, quest, getQuestStage(player, quest) + 1);
    }
    
    public static void displayActiveQuests(EntityPlayer player, List<Quest> actives)
    {
        // Sends a header line, then one line per quest, or "- None" when the list is empty.
        LegendsEventHelper.sendMsg(player, "ACTIVE QUESTS");
        if(actives.isEmpty()) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- None"));
        } else {
            for(int i = 0; i < actives.size() ; i++)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- " + actives.get(i).getDisplayName()));
        }
    }
    
    public static void displayCompletedQuests(EntityPlayer player, List<Quest> completed)
    {
        LegendsEventHelper.sendMsg(player, "COMPLETED QUESTS");
        if(completed.isEmpty()) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- None"));
        } else {
            for(int i = 0; i < completed.size() ; i++)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- " + completed.get(i).getDisplayName()));
        }
    }
    
    /**
     * Lists internal names from getName rather than display names.
     */
    public static void displayInternalQuestNames(EntityPlayer player, List<Quest> quests)
    {
        LegendsEventHelper.sendMsg(player, "QUEST NAMES");
        if(quests.isEmpty()) {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- None"));
        } else {
            for(int i = 0; i < quests.size() ; i++)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- " + quests.get(i).getName()));
        }
    }
}
