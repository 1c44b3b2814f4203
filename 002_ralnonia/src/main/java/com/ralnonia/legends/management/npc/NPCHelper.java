/*
 * Sends chat text to a player, optionally prefixed with an NPC name and a colour code picked from
 * the NPCType. Text longer than the given limit is cut once into two chat lines, and the second
 * line carries the colour but not the name.
 */
package com.ralnonia.legends.management.npc;

import com.ralnonia.legends.management.LegendsChatFormat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class NPCHelper
{
	
	public static void sendMessage(EntityPlayer player, String msg)
	{
		// Sends only when the player's world is not client-side.
		if(!player.field_70170_p.field_72995_K)
		{
			player.func_145747_a(new ChatComponentText(msg));
		}
	}
	
	public static void sendMessageFrom(String npcName, NPCType type, EntityPlayer player, String msg, int limit)
	{
		String format = "";
		if(type == NPCType.light)
			format = LegendsChatFormat.blue;
		else if(type == NPCType.dark)
			format = LegendsChatFormat.red;
		else if(type == NPCType.neutral)
			format = LegendsChatFormat.gray;
		
		if(!player.field_70170_p.field_72995_K)
		{
			// The message is split once at limit. For example, with limit 10, the message "Hello
			// there friend" gives "Name: Hello ther" and then "e friend". Any text past the first
			// limit stays on the second line, however long it is.
			if(msg.length() > limit)
			{
				player.func_145747_a(new ChatComponentText(format + npcName + ": " + msg.substring(0, limit)));
				player.func_145747_a(new ChatComponentText(format + msg.substring(limit, msg.length())));
			}
			else
			{
				player.func_145747_a(new ChatComponentText(format + npcName + ": " + msg));
			}
		}
	}
	
	/**
	 * Same as sendMessageFrom, but with no side check. Only light and dark get a colour here;
	 * neutral and any other type get no prefix.
	 */
	public static void sendClientMessageFrom(String npcName, NPCType type, EntityPlayer player, String msg, int limit)
	{
		String format = "";
		if(type == NPCType.light)
			format = LegendsChatFormat.blue;
		else if(type == NPCType.dark)
			format = LegendsChatFormat.red;
		
		if(msg.length() > limit)
		{
			player.func_145747_a(new ChatComponentText(format + npcName + ": " + msg.substring(0, limit)));
			player.func_145747_a(new ChatComponentText(format + msg.substring(limit, msg.length())));
		}
		else
		{
			player.func_145747_a(new ChatComponentText(format + npcName + ": " + msg));
		}
	}
	
}
