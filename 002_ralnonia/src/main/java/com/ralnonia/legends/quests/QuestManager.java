/*
 * Holds the registered quests. There is one master list plus one list for each category other than
 * all. The lists are static, so they are shared by every instance, but registering goes through an
 * instance that can refuse it once its initialized flag is set. QuestHelper reads these lists for
 * lookups and category checks.
 */
package com.ralnonia.legends.quests;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

public class QuestManager 
{
	private static List<Quest> quests = Lists.newArrayList();
	private static List<Quest> lightQuests = Lists.newArrayList();
	private static List<Quest> darkQuests = Lists.newArrayList();
	private static List<Quest> heroQuests = Lists.newArrayList();
	private static List<Quest> villainQuests = Lists.newArrayList();
	private static List<Quest> jediQuests = Lists.newArrayList();
	private static List<Quest> sithQuests = Lists.newArrayList();
	/**
	 * This flag belongs to each instance, so each manager object guards its own registrations.
	 */
	private boolean initialized;

    public void createQuest(Quest quest, QuestCategory type)
    {
            Preconditions.checkState(!this.initialized, "Attempted to register Quest (" + quest.getName() + ") after startup!");
            Preconditions.checkNotNull(quest, "quest");
            // Every quest goes into the master list. It also joins at most one category list, and
            // none when its category is all.
            quests.add(quest);
            
            if(type == QuestCategory.light)
                    lightQuests.add(quest);
            if(type == QuestCategory.dark)
                    darkQuests.add(quest);
            if(type == QuestCategory.hero)
                    heroQuests.add(quest);
            if(type == QuestCategory.villain)
                    villainQuests.add(quest);
            if(type == QuestCategory.jedi)
                    jediQuests.add(quest);
            if(type == QuestCategory.sith)
                    sithQuests.add(quest);
    }

    public static List<Quest> getAllQuests()
    {
            // The getters return the lists themselves, so changes made by a caller alter the
            // registry.
            return quests;
    }
    
    public static List<Quest> getLightQuests()
    {
            return lightQuests;
    }
    
    public static List<Quest> getDarkQuests()
    {
            return darkQuests;
    }
    
    public static List<Quest> getHeroQuests()
    {
            return heroQuests;
    }
    
    public static List<Quest> getVillainQuests()
    {
            return villainQuests;
    }
    
    public static List<Quest> getJediQuests()
    {
            return jediQuests;
    }
    
    public static List<Quest> getSithQuests()
    {
            return sithQuests;
    }

    public static Quest getQuestFromName(String name)
    {
	    // A linear search that returns the first quest whose name matches exactly, or null when
	    // none does.
	    for (Quest quest : getAllQuests())
	            if (quest.getName().equals(name))
	                    return quest;
	    return null;
    }

}
