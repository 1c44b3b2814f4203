package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.data.player.webswing.IWebSwing;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Mirrors an entity's web-swing capability to clients as an id and an NBT tag, written in that
 * order. On the main thread, the id is resolved in the client level. If the entity is living and
 * has the capability, the tag is loaded into it.
 */
public class ClientPacketSyncWebSwing {
    public int entityId;
    private final CompoundTag data;

    public ClientPacketSyncWebSwing(int entityId, CompoundTag data) {
        this.entityId = entityId;
        this.data = data;
    }

    public ClientPacketSyncWebSwing(final FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        this.data = buf.m_130260_();
    }

    public void toBytes(final FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
        // Written after the id, matching the order of the buffer constructor.
        buf.m_130079_(this.data);
    }

    public void handle(final Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            final Minecraft mc = Minecraft.m_91087_();
            // An unknown or unloaded id yields null. The instanceof check then rejects it, and the
            // update is dropped.
            Entity target = mc.f_91073_.m_6815_(this.entityId);
            if (target instanceof LivingEntity living) {
                living.getCapability(WebSwingProvider.CAPABILITY).ifPresent((capability) -> {
                    final IWebSwing cap = capability;
                    // The capability replaces its state from the tag and does not merge it.
                    cap.deserializeNBT(this.data);
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
