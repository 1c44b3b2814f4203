package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.living.trail.EntityTrailProvider;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server → client: "create a trail point at this entity with the given params".
 * The client computes the strand positions itself and calls addTrailPoint
 * directly on the client-side capability.
 *
 * Packed: 4 + 4 + 4 + 4 = 16 bytes per trail update.
 */
public class ClientPacketUpdateTrail {

    private final int entityId;
    private final int ttl;
    private final int argbColor;
    private final float thickness;

    public ClientPacketUpdateTrail(int entityId, int ttl, int argbColor, float thickness) {
        this.entityId   = entityId;
        this.ttl        = ttl;
        this.argbColor  = argbColor;
        this.thickness  = thickness;
    }

    public ClientPacketUpdateTrail(FriendlyByteBuf buf) {
        // Read order must match toBytes: id, ttl, colour, then thickness.
        this.entityId  = buf.readInt();
        this.ttl       = buf.readInt();
        this.argbColor = buf.readInt();
        this.thickness = buf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeInt(ttl);
        buf.writeInt(argbColor);
        buf.writeFloat(thickness);
    }

    public static void handle(ClientPacketUpdateTrail msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            // The level can be null when no world is loaded, so the packet is ignored.
            if (level == null) return;

            Entity entity = level.m_6815_(msg.entityId);
            // The entity may not be tracked on this client, in which case no points are added.
            if (entity == null) return;

            entity.getCapability(EntityTrailProvider.CAPABILITY).ifPresent(cap -> {
                // One point per strand: all 8 strands, same node age, unique position.
                for (int s = 0; s < 8; s++) {
                    // The strand index s selects both the position and the strand the point is
                    // stored under, so one packet adds exactly 8 points.
                    Vec3 pos = EntityHelper.makeStrandPosition(entity, s);
                    cap.addTrailPoint(pos, msg.ttl, msg.argbColor, msg.thickness, s);
                }
            });
        });
        ctx.get().setPacketHandled(true);
    }
}
