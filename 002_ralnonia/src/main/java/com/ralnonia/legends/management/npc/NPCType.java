/*
 * Alignment of an NPC, which NPCHelper maps to a chat colour.
 */
package com.ralnonia.legends.management.npc;

public enum NPCType 
{
	light,
	dark,
	neutral;
}
