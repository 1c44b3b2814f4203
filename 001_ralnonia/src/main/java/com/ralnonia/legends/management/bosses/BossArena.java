/*
 * Keeps each player's boss-arena state in per-player LegendsProperties values: the arena reference
 * and its stage, the host flag, the lobby and mission timers, and one mission cooldown. An empty
 * reference at stage 0 means no arena. A non-empty reference at stage 0 means the lobby, and
 * removeFromArena returns a player to the empty state. The setters write only when the stored
 * value differs, and resetAllArenas stops every registered boss battle for every player on the
 * server list.
 */
package com.ralnonia.legends.management.bosses;

import com.ralnonia.legends.bossbattles.BossBattle;
import com.ralnonia.legends.bossbattles.BossManager;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class BossArena
{
	/**
	 * Each property is compared first and written only on change, so the reference and the stage
	 * can be updated independently.
	 */
	public static void setArena(EntityPlayer player, String reference, int stage)
	{
		if(!getArena(player).equals(reference))
			LegendsProperties.CURRENT_ARENA.set(player, reference);
		
		if(getArenaStage(player) != stage)
			LegendsProperties.CURRENT_ARENA_STAGE.set(player, stage);
	}
	
	public static String getArena(EntityPlayer player)
	{
		return LegendsProperties.CURRENT_ARENA.get(player);
	}
	
	public static int getArenaStage(EntityPlayer player)
	{
		return LegendsProperties.CURRENT_ARENA_STAGE.get(player);
	}
	
	public static boolean isInArena(EntityPlayer player, String reference)
	{
		return getArena(player) != null && getArena(player).equals(reference);
	}
	
	public static void removeFromArena(EntityPlayer player)
	{
		// Clears the reference, stage, host flag, lobby timer and mission timer, which leaves
		// isInLobby false because the reference is now empty.
		if(!getArena(player).equals(""))
			LegendsProperties.CURRENT_ARENA.set(player, "");
		
		if(getArenaStage(player) != 0)
			LegendsProperties.CURRENT_ARENA_STAGE.set(player, 0);
		
		if(isHost(player))
			setHost(player, false);
		
		setLobbyTime(player, 0);
		
		if(LegendsProperties.MISSION_TIMER.get(player) != 0)
			LegendsProperties.MISSION_TIMER.set(player, 0);
	}
	
	public static boolean isInLobby(EntityPlayer player)
	{
		// Lobby means a non-empty reference at stage 0: a set reference at stage 0 is in the
		// lobby, but the same reference at stage 2 is not.
		return getArena(player) != null && !getArena(player).equals("") && getArenaStage(player) == 0;
	}
	
	public static void setHost(EntityPlayer player, boolean host)
	{
		if(LegendsProperties.IS_ARENA_HOST.get(player) != host)
			LegendsProperties.IS_ARENA_HOST.set(player, host);
	}
	
	public static boolean isHost(EntityPlayer player)
	{
		return LegendsProperties.IS_ARENA_HOST.get(player);
	}
	
	public static void setLobbyTime(EntityPlayer player, int duration)
	{
		// Stores the duration times 20, so getLobbyTime returns the scaled value:
		// setLobbyTime(player, 30) stores 600.
		if(LegendsProperties.LOBBY_TIMER.get(player) != duration * 20)
			LegendsProperties.LOBBY_TIMER.set(player, duration * 20);
	}
	
	public static int getLobbyTime(EntityPlayer player)
	{
		return LegendsProperties.LOBBY_TIMER.get(player);
	}
	
	public static void setMissionTime(EntityPlayer player, int duration)
	{
		// Unlike the lobby timer, the mission timer is stored unscaled.
		if(LegendsProperties.MISSION_TIMER.get(player) != duration)
			LegendsProperties.MISSION_TIMER.set(player, duration);
	}
	
	public static void setMissionCooldown(EntityPlayer player, String reference, int duration)
	{
		// Only the kingpin takedown reference is handled, scaled by 20 like the lobby timer, and
		// any other reference changes nothing.
		if(reference.equals("bossBattleKingpinTakedown") && LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.get(player) != duration * 20)
			LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.set(player, duration * 20);
	}
	
	public static void resetAllArenas()
	{
		List<EntityPlayerMP> allPlayers = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
		
		// The cooldown is zeroed once per battle for each player, and with no players online both
		// loops do nothing.
		for(BossBattle battles:BossManager.getAllBossBattles())
		{
			if(allPlayers != null && !allPlayers.isEmpty())
			{
				for(int idx = 0; idx < allPlayers.size(); ++idx)
				{
					battles.stop(allPlayers.get(idx));
					LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.set(allPlayers.get(idx), 0);
				}
			}
		}
	}
	
	public static void displayBossArenaNames(EntityPlayer player, List<BossBattle> list)
	{
		LegendsEventHelper.sendMsg(player, "ARENA NAMES");
		
		// A single "- None" line follows the header when the list is empty; otherwise there is one
		// line per battle name in list order.
		if(list.isEmpty())
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- None"));
		else
		{
			for(int idx = 0; idx < list.size(); ++idx)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.aqua + LegendsChatFormat.bold + "- " + list.get(idx).getName()));
		}
	}
}
