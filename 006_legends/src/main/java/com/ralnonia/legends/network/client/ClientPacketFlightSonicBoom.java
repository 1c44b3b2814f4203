/*
 * A record whose only field is an entity id. When it arrives, the client plays the flight sonic
 * boom effect through PhotonEffectHelper on that entity, but only if the id resolves to a player
 * in the loaded level.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketFlightSonicBoom(int entityId) {

    public ClientPacketFlightSonicBoom(FriendlyByteBuf buffer) {
        this(buffer.m_130242_());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(this.entityId);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The lookup and the effect run inside the queued task, not on the network thread. The
        // packet itself is still marked handled at once.
        context.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if (level != null) {
                Entity entity = level.m_6815_(this.entityId);
                if (entity instanceof Player player) PhotonEffectHelper.playFlightSonicBoom(player);
            }
        });
        context.get().setPacketHandled(true);
    }
}
