/*
 * Reports the client's web-swing state: whether assisted swinging is on, plus the entity id, rope
 * length and adjustment for the web line. handle records the assisted preference for the sender.
 * It hands the length and adjustment to acceptOwnerRopeLength only when the id resolves to an
 * active swing WebLine shot by that player and the player is alive.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.utils.movement.WebSwingSafety;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public record ServerPacketSwingState(boolean assisted, int lineId, float length, float adjustment) {
    public ServerPacketSwingState(FriendlyByteBuf buf) {
        this(buf.readBoolean(), buf.m_130242_(), buf.readFloat(), buf.readFloat());
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(this.assisted);
        buf.m_130130_(this.lineId);
        buf.writeFloat(this.length);
        buf.writeFloat(this.adjustment);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null) return;
            // The preference is stored before the line checks, so it is updated even when the line
            // id is stale or belongs to another player.
            WebSwingSafety.preference(player, this.assisted);
            Entity entity = player.m_9236_().m_6815_(this.lineId);
            if (entity instanceof WebLine line
                    && line.shootingEntity == player && player.m_6084_() && line.isActiveSwingLine()) {
                line.acceptOwnerRopeLength(this.length, this.adjustment);
            }
        });
        context.get().setPacketHandled(true);
    }
}
