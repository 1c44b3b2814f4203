/*
 * Level tiers a quest reports through getLevel.
 */
package com.ralnonia.legends.quests;

public enum QuestLevel
{
	universal,
    entry,
    lvl1,
    lvl2,
    lvl3,
    lvl4,
    lvl5;
}
