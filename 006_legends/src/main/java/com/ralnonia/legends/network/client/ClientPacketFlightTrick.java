/*
 * Starts a synced air trick on a player seen by clients. The entity id, a trick type number and a
 * direction are sent, then handed to FlightAbility.startSyncedAirTrick. trickType is not checked
 * or mapped here; it is passed on exactly as received.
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

public class ClientPacketFlightTrick {
    private final int entityId;
    private final int trickType;
    private final int direction;

    public ClientPacketFlightTrick(int entityId, int trickType, int direction) {
        this.entityId = entityId;
        this.trickType = trickType;
        // Direction collapses to -1 or 1: a negative value gives -1, and zero or positive gives 1.
        // This is what lets toBytes send it as one boolean.
        this.direction = direction < 0 ? -1 : 1;
    }

    public ClientPacketFlightTrick(FriendlyByteBuf buffer) {
        this.entityId = buffer.m_130242_();
        this.trickType = buffer.m_130242_();
        // Order must match toBytes: the id, then the trick type, then the direction flag.
        this.direction = buffer.readBoolean() ? 1 : -1;
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(entityId);
        buffer.m_130130_(trickType);
        buffer.writeBoolean(direction > 0);
    }

    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        Minecraft minecraft = Minecraft.m_91087_();
        // A missing level, an unknown id or a non-player entity ends the handler with no effect.
        if (minecraft.f_91073_ == null) return;
        Entity entity = minecraft.f_91073_.m_6815_(entityId);
        if (entity instanceof Player player) {
            FlightAbility.startSyncedAirTrick(player, trickType, direction);
        }
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(this::handleClient);
        context.get().setPacketHandled(true);
    }
}
