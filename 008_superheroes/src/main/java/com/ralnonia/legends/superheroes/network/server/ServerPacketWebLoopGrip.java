package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Loop grip state from a player for their swing web line. The server only applies it if
 * the line belongs to that player and is their current swing line.
 */
public record ServerPacketWebLoopGrip(int lineId, boolean active) {

    /**
     * Field order must match toBytes: line id first, then the boolean.
     */
    public ServerPacketWebLoopGrip(FriendlyByteBuf buffer) {
        this(buffer.m_130242_(), buffer.readBoolean());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(lineId);
        buffer.writeBoolean(active);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null) return;
            Entity entity = player.m_9236_().m_6815_(lineId);
            // Ids that resolve to no WebLine, or to a line owned by someone else, are ignored.
            if (entity instanceof WebLine line && line.shootingEntity == player) {
                // The grip stays on only for the owner's current swing line while alive and airborne.
                boolean currentSwingLine = active
                        && player.m_6084_()
                        && !player.m_20096_()
                        && WebLine.findSwingLine(player) == line;
                line.syncLoopGrip(currentSwingLine);
            }
        });
        context.get().setPacketHandled(true);
    }
}
