/*
 * On the server thread, looks up the sender's current swing line itself and compares that line's
 * id with the one sent. The client only names which line it means and cannot make the server act
 * on any other line.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.utils.movement.WebWingGlide;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Request to leave the player's current swing line through {@link WebWingGlide}. It carries
 * only the line id, with no speed or direction payload.
 */
public final class ServerPacketWebWingTransition {

    private final int lineId;

    public ServerPacketWebWingTransition(int lineId) { this.lineId = lineId; }

    public ServerPacketWebWingTransition(FriendlyByteBuf buffer) {
        this(buffer.m_130242_());
    }

    public void toBytes(FriendlyByteBuf buffer) { buffer.m_130130_(lineId); }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player == null) return;
            WebLine line = WebLine.findSwingLine(player);
            // If there is no swing line, or its id differs from the one sent (for example, an
            // outdated id), the request is dropped silently.
            if (line != null && line.m_19879_() == lineId) WebWingGlide.leaveSwing(player);
        });
        context.get().setPacketHandled(true);
    }
}
