/*
 * Builds the quest manager and registers the Jedi and Sith initiation quests under their
 * categories. The quest objects exist from class load, but registerQuests needs mainRegistry to
 * create the manager first.
 */
package com.ralnonia.starwars.quests;

import com.ralnonia.legends.quests.Quest;
import com.ralnonia.legends.quests.QuestCategory;
import com.ralnonia.legends.quests.QuestManager;

public class StarWarsQuestRegistry {

	public static QuestManager manager;

	public static Quest jediInitiation = new QuestJediInitiation();
	public static Quest sithInitiation = new QuestSithInitiation();

	public static void mainRegistry() {

		manager = new QuestManager();
		registerQuests();
	}

	public static void registerQuests() {

		manager.createQuest(jediInitiation, QuestCategory.jedi);
		manager.createQuest(sithInitiation, QuestCategory.sith);
	}
}
