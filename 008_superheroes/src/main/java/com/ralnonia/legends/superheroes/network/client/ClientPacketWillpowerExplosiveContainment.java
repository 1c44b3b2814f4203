/*
 * Toggles an explosive-containment flag for an entity id on the client. encode writes an int then
 * a boolean, and decode reads them in that order because arguments are evaluated left to right.
 * handle goes through DistExecutor so that SuperHeroesClientEvents is called only on the client
 * dist.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.events.SuperHeroesClientEvents;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketWillpowerExplosiveContainment {
    private final int entityId;
    /**
     * Passed through unchanged. False switches the state off for that entity.
     */
    private final boolean active;

    public ClientPacketWillpowerExplosiveContainment(int entityId, boolean active) {
        this.entityId = entityId;
        this.active = active;
    }

    public static void encode(ClientPacketWillpowerExplosiveContainment message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.entityId);
        buffer.writeBoolean(message.active);
    }

    public static ClientPacketWillpowerExplosiveContainment decode(FriendlyByteBuf buffer) {
        return new ClientPacketWillpowerExplosiveContainment(buffer.readInt(), buffer.readBoolean());
    }

    public static void handle(ClientPacketWillpowerExplosiveContainment message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The nested supplier-of-runnable form is what unsafeRunWhenOn expects. The inner call
        // runs only when the current dist is CLIENT.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(
                Dist.CLIENT,
                () -> () -> SuperHeroesClientEvents.setWillpowerExplosiveContainment(
                        message.entityId,
                        message.active
                )
        ));
        context.setPacketHandled(true);
    }
}
