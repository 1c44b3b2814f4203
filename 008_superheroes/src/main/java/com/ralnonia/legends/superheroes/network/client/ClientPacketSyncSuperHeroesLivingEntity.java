/*
 * Pushes a living entity's capability state to clients as NBT. The entity id is written first,
 * then the compound tag. On the client main thread, the id is looked up in the current level. When
 * the result is a living entity carrying the capability, the tag replaces its state through
 * deserializeNBT.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.data.living.ISuperHeroesLiving;
import com.ralnonia.legends.superheroes.data.living.SuperHeroesLivingEntityProvider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncSuperHeroesLivingEntity {

    public int entityId;
    private final CompoundTag data;

    public ClientPacketSyncSuperHeroesLivingEntity(final int entityId, final CompoundTag data) {
        this.entityId = entityId;
        this.data = data;
    }

    public ClientPacketSyncSuperHeroesLivingEntity(final FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        // Reads the tag only after the int, which matches toBytes. Swapping these reads would
        // corrupt both values.
        this.data = buf.m_130260_();
    }

    public void toBytes(final FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.m_130079_(this.data);
    }

    public void handle(final Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            final Minecraft mc = Minecraft.m_91087_();
            // An id with no matching entity in the client level yields null, which fails the
            // instanceof check, so the update is skipped.
            final Entity entity = mc.f_91073_.m_6815_(this.entityId);
            if (entity instanceof LivingEntity) {
                entity.getCapability(SuperHeroesLivingEntityProvider.CAPABILITY).ifPresent(capability -> {
                    final ISuperHeroesLiving cap = capability;
                    // The whole tag is handed to deserializeNBT, so any state missing from it is
                    // handled by the capability's own loading.
                    cap.deserializeNBT(this.data);
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
