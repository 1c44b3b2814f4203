/*
 * Tells clients to start a synced side flip on the player with the given entity id, using
 * FlightAbility.startSyncedSideFlip. The direction is stored only as -1 or 1, so it can travel as
 * a single boolean.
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

public class ClientPacketFlightSideFlip {
    private final int entityId;
    private final int direction;

    public ClientPacketFlightSideFlip(int entityId, int direction) {
        this.entityId = entityId;
        // Any negative value becomes -1, and everything else, zero included, becomes 1. For
        // example, -5 gives -1 and 0 gives 1.
        this.direction = direction < 0 ? -1 : 1;
    }

    public ClientPacketFlightSideFlip(FriendlyByteBuf buffer) {
        this.entityId = buffer.m_130242_();
        // True decodes to 1 and false to -1, the inverse of the direction > 0 test in toBytes, so
        // the normalized value round-trips unchanged.
        this.direction = buffer.readBoolean() ? 1 : -1;
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130130_(entityId);
        buffer.writeBoolean(direction > 0);
    }

    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        Minecraft minecraft = Minecraft.m_91087_();
        // An unloaded level, an unknown id or a non-player entity all make the handler do nothing.
        if (minecraft.f_91073_ == null) return;
        Entity entity = minecraft.f_91073_.m_6815_(entityId);
        if (entity instanceof Player player) {
            FlightAbility.startSyncedSideFlip(player, direction);
        }
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(this::handleClient);
        context.get().setPacketHandled(true);
    }
}
