/*
 * Pushes animation timing for a player to the client: a frame range, an interval, a suspended tick
 * and whether to resume. The values travel as an int followed by four floats and a boolean, in the
 * same order in toBytes and the buffer constructor. On handling, the entity id is resolved and,
 * for an AbstractClientPlayer holding the LegendsPlayerProvider capability, all five values reach
 * setAnimationTicks in a single call.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncAnimation {
    public int entityId;
    private float minFrame;
    private float maxFrame;
    private float interval;
    private float suspendedTick;
    private boolean resumeAnimation;

    /**
     * Parameters map to fields by position: min and max become the frame range, length becomes
     * interval, tick becomes suspendedTick and resume becomes resumeAnimation.
     */
    public ClientPacketSyncAnimation(int entityId, float min, float max, float length, float tick, boolean resume) {
        this.entityId = entityId;
        this.minFrame = min;
        this.maxFrame = max;
        this.interval = length;
        this.suspendedTick = tick;
        this.resumeAnimation = resume;
    }

    public ClientPacketSyncAnimation(FriendlyByteBuf buffer) {
        this.entityId = buffer.readInt();
        this.minFrame = buffer.readFloat();
        this.maxFrame = buffer.readFloat();
        this.interval = buffer.readFloat();
        this.suspendedTick = buffer.readFloat();
        this.resumeAnimation = buffer.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(entityId);
        buffer.writeFloat(minFrame);
        buffer.writeFloat(maxFrame);
        buffer.writeFloat(interval);
        buffer.writeFloat(suspendedTick);
        buffer.writeBoolean(resumeAnimation);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.entityId);
            // Only client-side players are updated; any other entity type, or an id with no
            // entity, leaves everything unchanged.
            if (entity instanceof AbstractClientPlayer player) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    cap.setAnimationTicks(this.minFrame, this.maxFrame, this.interval, this.suspendedTick, this.resumeAnimation);
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }


}
