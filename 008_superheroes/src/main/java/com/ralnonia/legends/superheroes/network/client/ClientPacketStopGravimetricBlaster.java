/*
 * Tells the client to stop the Nova Force blaster's client-side effect for one entity id. The id
 * travels as a plain int. On the main thread, handle looks up the entity in f_91073_ and, if it is
 * a Player, calls NovaForceBlasterAbility.stopClientSideEffectFor.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.abilities.assignable.mana.NovaForceBlasterAbility;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketStopGravimetricBlaster {
    private final int entityId;

    public ClientPacketStopGravimetricBlaster(int entityId) {
        this.entityId = entityId;
    }

    public static void encode(ClientPacketStopGravimetricBlaster msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.entityId);
    }

    public static ClientPacketStopGravimetricBlaster decode(FriendlyByteBuf buf) {
        return new ClientPacketStopGravimetricBlaster(buf.readInt());
    }

    public static void handle(ClientPacketStopGravimetricBlaster msg,
                              Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Returns when f_91073_ is null; an unknown id, or an entity that is not a Player, is
            // ignored without error.
            if (Minecraft.m_91087_().f_91073_ == null) return;
            Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(msg.entityId);
            if (entity instanceof Player player) {
                NovaForceBlasterAbility.stopClientSideEffectFor(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
