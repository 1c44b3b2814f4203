/*
 * Static helpers for horror content: a console logger with a fixed prefix, two fixed refusal
 * messages, and a chat sender for blood force messages.
 */
package com.ralnonia.horror.management;

import com.ralnonia.legends.management.LegendsChatFormat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class HorrorHelper
{
	/**
	 * Outputs a message to the console. For diagnostic purposes.
	 * 
	 * @param string The message.
	 */
	public static void log(String string)
	{
		System.out.println("[" + "Legends: Horror" + "] " + string);
	}
	
	public static String getWeakMessage()
	{
		return "You don't have enough energy to perform this task.";
	}
	
	public static String getOverridenMessage()
	{
		return "You can't perform this task right now.";
	}
	
	public static void sendBloodForceMessage(EntityPlayer player, String msg)
	{
		// The message is only sent when the player's world has field_72995_K false, and it is
		// prefixed with LegendsChatFormat.red.
		if (!player.field_70170_p.field_72995_K)
		{
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + msg));
		}
	}
}
