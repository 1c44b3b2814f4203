/*
 * Syncs an entity's movement vector and a motion rate taken from PerceptionField to clients. On
 * arrival, the rate is stored in the entity's persistent data under
 * legends:perception_motion_rate. Then the vector is applied to the entity through m_20256_.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.utils.perception.PerceptionField;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketPerceptionMotion(int id, double rate, Vec3 motion) {

    /**
     * Builds the packet from a live entity. It captures the id, PerceptionField.motionRate and the
     * m_20184_ vector at the moment the packet is built.
     */
    public ClientPacketPerceptionMotion(Entity entity) {
        this(entity.m_19879_(), PerceptionField.motionRate(entity), entity.m_20184_());
    }

    public ClientPacketPerceptionMotion(FriendlyByteBuf buffer) {
        // Constructor arguments are evaluated left to right. So the id, the rate, then x, y and z
        // are read in the order toBytes writes them.
        this(buffer.m_130242_(), buffer.readDouble(), new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()));
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(this.id);
        buffer.writeDouble(this.rate);
        buffer.writeDouble(this.motion.f_82479_);
        buffer.writeDouble(this.motion.f_82480_);
        buffer.writeDouble(this.motion.f_82481_);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if (level == null) return;
            Entity entity = level.m_6815_(this.id);
            // An id with no matching entity in the client level is ignored.
            if (entity == null) return;

            // A full rate means no slowdown, so the stored rate is cleared
            if (this.rate >= 1.0) entity.getPersistentData().m_128473_("legends:perception_motion_rate");
            else entity.getPersistentData().m_128347_("legends:perception_motion_rate", this.rate);

            // The vector is applied after the rate update, whether the rate was stored or removed.
            entity.m_20256_(this.motion);
        });
        context.get().setPacketHandled(true);
    }
}
