/*
 * Sends one player's flight roll angle to clients. The roll reaches the player with the matching
 * entity id through FlightAbility.setNetworkFlightRoll. The id goes through m_130130_/m_130242_
 * and the roll as a float, in the same order on both sides.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.abilities.passives.FlightAbility;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketFlightRoll {
    private final int entityId;
    private final float roll;

    public ClientPacketFlightRoll(int entityId, float roll) {
        this.entityId = entityId;
        this.roll = roll;
    }

    public ClientPacketFlightRoll(FriendlyByteBuf buffer) {
        this.entityId = buffer.m_130242_();
        this.roll = buffer.readFloat();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(entityId);
        buffer.writeFloat(roll);
    }

    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        Minecraft minecraft = Minecraft.m_91087_();
        // With no client level there is no entity to resolve, so the packet is dropped.
        if (minecraft.f_91073_ == null) return;
        Entity entity = minecraft.f_91073_.m_6815_(entityId);
        // An id that resolves to nothing, or to an entity that is not a player, is ignored without
        // any error.
        if (entity instanceof Player player) {
            FlightAbility.setNetworkFlightRoll(player, roll);
        }
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(this::handleClient);
        context.get().setPacketHandled(true);
    }
}
