/*
 * Tells the client to start the Skullbreaker head squish on an entity for a given duration,
 * through SuperHeroesClientUtil.startSkullbreakerHeadSquish on the main thread.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSkullbreakerHeadSquish {

    private final int entityId;
    private final int duration;

    public ClientPacketSkullbreakerHeadSquish(int entityId, int duration) {
        this.entityId = entityId;
        this.duration = duration;
    }

    public static void encode(ClientPacketSkullbreakerHeadSquish msg, FriendlyByteBuf buf) {
        // Unlike the other entity packets in this package, the entity id here goes through
        // m_130130_, so decode must read it with m_130242_ and not readInt.
        buf.m_130130_(msg.entityId);
        buf.m_130130_(msg.duration);
    }

    public static ClientPacketSkullbreakerHeadSquish decode(FriendlyByteBuf buf) {
        return new ClientPacketSkullbreakerHeadSquish(buf.m_130242_(), buf.m_130242_());
    }

    public static void handle(ClientPacketSkullbreakerHeadSquish msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> SuperHeroesClientUtil.startSkullbreakerHeadSquish(msg.entityId, msg.duration));
        ctx.get().setPacketHandled(true);
    }
}
