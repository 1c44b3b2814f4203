/*
 * Syncs an entity's perception motion rate and velocity to the client. The entity constructor
 * captures the entity's id, its PerceptionField.motionRate and its current velocity. The client
 * handler stores the new rate in the entity's persistent data and then adjusts velocity. Living
 * entities keep their own client velocity, rescaled by PerceptionRules.velocityRatio from the old
 * rate to the new one, and players are also passed through PerceptionField.limitPlayerMotion.
 * Other entities take the sent velocity as it is.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.utils.perception.PerceptionField;
import com.ralnonia.legends.utils.perception.PerceptionRules;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketPerceptionMotion(int id, double rate, Vec3 motion) {

    public ClientPacketPerceptionMotion(Entity entity) {
        this(entity.m_19879_(), PerceptionField.motionRate(entity), entity.m_20184_());
    }

    public ClientPacketPerceptionMotion(FriendlyByteBuf buffer) {
        this(buffer.m_130242_(), buffer.readDouble(),
                new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()));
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
            ClientLevel world = Minecraft.m_91087_().f_91073_;
            if (world == null)
                return;
            Entity entity = world.m_6815_(this.id);
            if (entity == null)
                return;
            // Cache the previous rate so we can scale the velocity by the ratio
            double prevRate = PerceptionField.motionRate(entity);
            // A rate of 1.0 or more removes the stored entry instead of writing it, so 1.2 clears
            // it while 0.5 is stored as 0.5.
            if (this.rate >= 1.0D) {
                entity.getPersistentData().m_128473_("legends:perception_motion_rate");
            } else {
                entity.getPersistentData().m_128347_("legends:perception_motion_rate", this.rate);
            }
            if (entity instanceof LivingEntity) {
                // Living entities keep their own velocity, scaled by the rate change
                Vec3 scaled = entity.m_20184_()
                        .m_82490_(PerceptionRules.velocityRatio(prevRate, this.rate));
                if (entity instanceof Player player) {
                    entity.m_20256_(PerceptionField.limitPlayerMotion(player, scaled));
                } else {
                    entity.m_20256_(scaled);
                }
            } else {
                // Non-living entities ignore the rate change and take the velocity captured when
                // the packet was built.
                entity.m_20256_(this.motion);
            }
        });
        context.get().setPacketHandled(true);
    }
}
