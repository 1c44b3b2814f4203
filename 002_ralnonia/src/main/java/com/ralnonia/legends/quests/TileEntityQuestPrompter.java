/*
 * Abstract NPC tile entity; each subclass supplies the quest it offers.
 */
package com.ralnonia.legends.quests;

import com.ralnonia.legends.blocks.tileentities.TileEntityNPC;

public abstract class TileEntityQuestPrompter extends TileEntityNPC {

    public abstract Quest getQuest();

}
