package com.ralnonia.legends.quests;

import com.ralnonia.legends.handlers.LegendsHandlersRegistry;

/**
 * Sets up the quest system: the handler that runs quests on player updates. The quests themselves
 * are created by the packs (StarWarsQuestRegistry).
 */
public class QuestRegistry {

	public static void mainRegistry() {
		LegendsHandlersRegistry.registerEventHandler(new QuestsEventHandler());
	}
}
