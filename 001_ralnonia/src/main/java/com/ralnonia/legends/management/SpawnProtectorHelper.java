/*
 * Parses text typed for a spawn protector and applies it to that unit: /help lists the commands,
 * /radius sets the unit's radius from an integer, and /pvp changes the unit's PVP setting. Each
 * command answers the player in chat.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.blocks.tileentities.TileEntitySpawnProtector;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class SpawnProtectorHelper 
{
	public static void executeCommand(EntityPlayer player, TileEntitySpawnProtector unit, String text)
	{
		// Splitting on single spaces turns a double space into an empty argument, so "/radius  5"
		// gives args[1] as "" and fails to parse.
		String[] args = text.split(" ");
		
		if (args != null && args.length > 0 && args[0] != null)
		{
			if (args[0].equals("/help"))
			{
				// Help lines are sent only when the world's field_72995_K is false; the /radius
				// and /pvp replies have no such check.
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + LegendsChatFormat.bold + "Commands"));
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "/radius #"));
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "/pvp <true|false>"));
				}
			}
			else if (args[0].equals("/radius"))
			{
				if (args.length > 1 && args[1] != null)
				{
					int radius;

					try
					{
						radius = Integer.parseInt(args[1]);
					}
					catch (NumberFormatException e)
					{
						// Non-numeric input returns with no reply and leaves the radius unchanged.
						return;
					}

					unit.setRadius(radius);
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "Radius set to: " 
								+ args[1]));
				}
			}
			else if (args[0].equals("/pvp"))
			{
				if (args.length > 1 && args[1] != null)
				{
					if (args[1].equals("true"))
					{
						unit.setPVP(false);
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "PVP enabled."));
					}
					else if (args[1].equals("false"))
					{
						unit.setPVP(true);
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + "PVP disabled.")); 
					}
				}
			}
		}
	}
}
