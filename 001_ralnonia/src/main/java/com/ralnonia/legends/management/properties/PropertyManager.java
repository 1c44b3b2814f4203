/*
 * Keeps a player's unlocked powers in step between client and server. Each notifying method sends
 * a packet across the network and then applies the same change to the local
 * LegendsPlayerProperties.
 */
package com.ralnonia.legends.management.properties;

import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PlayerJoinPacket;
import com.ralnonia.legends.packets.ResetUnlockedPowersPacket;
import com.ralnonia.legends.packets.SetUnlockedPowersPacket;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class PropertyManager {

	public static void updatePlayerWithServerInfo(EntityPlayer player) {

		// Runs only when field_72995_K is false; the player is then cast to EntityPlayerMP for
		// sendTo.
		if (!player.field_70170_p.field_72995_K) {

			PlayerJoinPacket msg = new PlayerJoinPacket(player);

			PacketsHandler.NETWORK.sendTo(msg, (EntityPlayerMP) player);

		}

	}

	public static void setUnlockedPowersWithoutNotify(EntityPlayer player,
			List<LegacyPower> list) {
		// Stores the caller's list itself, so later edits to that list change the player's powers.
		LegendsPlayerProperties.getData(player).powersUnlocked = list;
	}

	public static void setUnlockedPowers(EntityPlayer player,
			List<LegacyPower> list) {

		// With field_72995_K true the packet goes to the server, otherwise to every player in the
		// dimension field_71093_bK.
		if (player.field_70170_p.field_72995_K) {
			PacketsHandler.NETWORK.sendToServer(new SetUnlockedPowersPacket(
					player, list));
		} else {
			PacketsHandler.NETWORK.sendToDimension(new SetUnlockedPowersPacket(
					player, list), player.field_71093_bK);
		}
		setUnlockedPowersWithoutNotify(player, list);
	}

	public static void resetUnlockedPowersWithoutNotify(EntityPlayer player,
			 List<LegacyPower> list) {
		// Clears the existing list in place, so any list shared with it through copy or
		// setUnlockedPowersWithoutNotify empties too.
		LegendsPlayerProperties.getData(player).powersUnlocked.clear();
	}
	
	public static void resetUnlockedPowers(EntityPlayer player,
			 List<LegacyPower> list) {

		if (player.field_70170_p.field_72995_K) {
			PacketsHandler.NETWORK.sendToServer(new ResetUnlockedPowersPacket(
					player, list));
		} else {
			PacketsHandler.NETWORK.sendToDimension(new ResetUnlockedPowersPacket(
					player, list), player.field_71093_bK);
		}
		resetUnlockedPowersWithoutNotify(player, list);
	}

}
