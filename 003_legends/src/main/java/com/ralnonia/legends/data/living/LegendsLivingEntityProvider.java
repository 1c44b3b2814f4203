/*
 * Forge capability provider that attaches one lazily built LegendsLivingEntity to a living entity.
 * It exposes that object under CAPABILITY and routes NBT save and load to it.
 */
package com.ralnonia.legends.data.living;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class LegendsLivingEntityProvider implements ICapabilitySerializable<CompoundTag> {
    /**
     * Looked up through the token. Both the event handlers and getCap fetch the data through this
     * key.
     */
    public static final Capability<ILegendsLiving> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
    });

    private final LazyOptional<ILegendsLiving> instance;

    public LegendsLivingEntityProvider(LivingEntity entity) {
        // The LegendsLivingEntity is created on first resolution and then reused for the life of
        // the provider.
        this.instance = LazyOptional.of(() -> new LegendsLivingEntity(entity));
    }

    @Override
    public CompoundTag serializeNBT() {
        // Throws only if the LazyOptional cannot yield a value, for example after it has been
        // invalidated.
        return instance.orElseThrow(() -> new IllegalArgumentException("LegendsLivingEntity must not be empty")).serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        instance.orElseThrow(() -> new IllegalArgumentException("LegendsLivingEntity must not be empty!")).deserializeNBT(nbt);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction side) {
        // The side is ignored. Any other capability gets an empty optional.
        return cap == CAPABILITY ? instance.cast() : LazyOptional.empty();
    }
}
