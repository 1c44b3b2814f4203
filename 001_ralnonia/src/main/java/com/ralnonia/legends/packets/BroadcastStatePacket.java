package com.ralnonia.legends.packets;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Carries one player's state, to the client of a player who starts tracking them (see PlayerStatePacket).
 */
public class BroadcastStatePacket extends PlayerStatePacket<BroadcastStatePacket> {

    public BroadcastStatePacket() {
    }

    public BroadcastStatePacket(EntityPlayer player) {
        super(player);
    }
}
