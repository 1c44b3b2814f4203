/*
 * Sends a player-data capability snapshot to clients as an entity id followed by a compound tag.
 * On the client main thread, the id is resolved in the current level and the tag is applied
 * through deserializeNBT when the entity carries the capability.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncSuperHeroesPlayer {
    public int entityId;
    private final CompoundTag data;

    public ClientPacketSyncSuperHeroesPlayer(final int entityId, final CompoundTag data) {
        this.entityId = entityId;
        this.data = data;
    }

    public ClientPacketSyncSuperHeroesPlayer(final FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        this.data = buf.m_130260_();
    }

    public void toBytes(final FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
        // The tag goes after the int, which is the order the buffer constructor reads.
        buf.m_130079_(this.data);
    }

    public void handle(final Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            final Minecraft mc = Minecraft.m_91087_();
            Entity entity = mc.f_91073_.m_6815_(this.entityId);
            // The check accepts any living entity, not only players. Entities without this
            // capability are skipped by ifPresent.
            if (entity instanceof LivingEntity living) {
                living.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    final ISuperHeroesPlayer cap = capability;
                    // The client copy is overwritten from the tag rather than merged.
                    cap.deserializeNBT(this.data);
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
