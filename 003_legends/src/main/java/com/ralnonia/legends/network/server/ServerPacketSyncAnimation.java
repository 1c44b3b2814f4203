/*
 * Sends animation timing from the client to the server, which stores it on the sending player's
 * Legends capability. The packet carries four floats and a resume flag, written by toBytes and
 * read by the buffer constructor in the same order. On the server thread the values are handed to
 * setAnimationTicks in a single call.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketSyncAnimation {
    private float minFrame;
    private float maxFrame;
    private float interval;
    private float suspendedTick;
    /**
     * Sent as the last field on the wire, after the four floats.
     */
    private boolean resumeAnimation;


    public ServerPacketSyncAnimation(float minFrame, float maxFrame, float interval, float suspendedTick, boolean isResuming) {
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;
        this.interval = interval;
        this.suspendedTick = suspendedTick;
        this.resumeAnimation = isResuming;
    }

    public ServerPacketSyncAnimation(FriendlyByteBuf buffer) {
        // The order here must match toBytes exactly: minFrame, maxFrame, interval, suspendedTick,
        // then the boolean.
        this.minFrame = buffer.readFloat();
        this.maxFrame = buffer.readFloat();
        this.interval = buffer.readFloat();
        this.suspendedTick = buffer.readFloat();
        this.resumeAnimation = buffer.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeFloat(this.minFrame);
        buffer.writeFloat(this.maxFrame);
        buffer.writeFloat(this.interval);
        buffer.writeFloat(this.suspendedTick);
        buffer.writeBoolean(this.resumeAnimation);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Player player = ctx.get().getSender();
            if (player != null) {
                // If the player has no Legends capability, ifPresent does nothing and the values
                // are dropped.
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> ((ILegendsPlayer)capability).setAnimationTicks(this.minFrame, this.maxFrame, this.interval, this.suspendedTick, this.resumeAnimation));
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
