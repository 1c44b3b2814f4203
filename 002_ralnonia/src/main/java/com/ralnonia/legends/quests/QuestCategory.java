/*
 * Categories a quest can be filed under when registered, with all meaning no category list.
 */
package com.ralnonia.legends.quests;

public enum QuestCategory 
{
	all,
    light,
    dark,
    hero,
    villain,
    jedi,
    sith;
}
