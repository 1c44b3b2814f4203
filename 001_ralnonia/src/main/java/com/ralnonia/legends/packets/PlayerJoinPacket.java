package com.ralnonia.legends.packets;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Carries the joining player's own state, to that player's client (see PlayerStatePacket).
 */
public class PlayerJoinPacket extends PlayerStatePacket<PlayerJoinPacket> {

    public PlayerJoinPacket() {
    }

    public PlayerJoinPacket(EntityPlayer player) {
        super(player);
    }
}
