/*
 * Changes a player's unlocked powers and sends matching packets. Each plain method sends a packet
 * first: sendToServer when player.field_70170_p.field_72995_K is true, otherwise sendToDimension
 * for dimension field_71093_bK. It then applies the same change locally through its WithoutNotify
 * twin, so the sender's data is updated without waiting for a reply.
 */
package com.ralnonia.legends.management.properties;

import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PlayerJoinPacket;
import com.ralnonia.legends.packets.ResetUnlockedPowersPacket;
import com.ralnonia.legends.packets.SetUnlockedPowersPacket;
import com.ralnonia.legends.packets.SyncMovementsPacket;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Applies changes to a player's unlocked powers and sends them over the network.
 */
public class PropertyManager {

    public static void updatePlayerWithServerInfo(EntityPlayer player) {
        if (!player.field_70170_p.field_72995_K) {
            // Runs only when field_72995_K is false; the cast throws ClassCastException if player
            // is not an EntityPlayerMP.
            PacketsHandler.NETWORK.sendTo(new PlayerJoinPacket(player), (EntityPlayerMP) player);
        }
    }

    public static void setUnlockedPowersWithoutNotify(EntityPlayer player, List<LegacyPower> value) {
    	// Stores the caller's list itself rather than a copy, so later edits to that list change
    	// the player's data too.
    	LegendsPlayerProperties.getData(player).powersUnlocked = value;
    }

    public static void setUnlockedPowers(EntityPlayer player, List<LegacyPower> value) {
    	if(player.field_70170_p.field_72995_K) PacketsHandler.NETWORK.sendToServer(new SetUnlockedPowersPacket(player, value));
        else PacketsHandler.NETWORK.sendToDimension(new SetUnlockedPowersPacket(player, value), player.field_71093_bK);
    	setUnlockedPowersWithoutNotify(player, value);
    }
    
    public static void resetUnlockedPowersWithoutNotify(EntityPlayer player, List<LegacyPower> value) {
    	// Empties the stored list in place, which also empties the caller's list if
    	// setUnlockedPowers stored it by reference.
    	LegendsPlayerProperties.getData(player).powersUnlocked.clear();
    }
    
    public static void resetUnlockedPowers(EntityPlayer player, List<LegacyPower> value) {
    	if(player.field_70170_p.field_72995_K) PacketsHandler.NETWORK.sendToServer(new ResetUnlockedPowersPacket(player, value));
        else PacketsHandler.NETWORK.sendToDimension(new ResetUnlockedPowersPacket(player, value), player.field_71093_bK);
    	resetUnlockedPowersWithoutNotify(player, value);
    }
    
    public static void syncMovements(EntityPlayer player){
    	// Always goes to the server, whatever field_72995_K is, and changes no local state; the
    	// three values are read at the moment of the call.
    	PacketsHandler.NETWORK.sendToServer(new SyncMovementsPacket(player, player.field_71075_bZ.field_75100_b, player.field_70122_E, player.field_70701_bs));
    }
}
