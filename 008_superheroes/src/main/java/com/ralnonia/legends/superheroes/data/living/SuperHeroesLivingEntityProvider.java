/*
 * Serializable capability provider that lazily creates one SuperHeroesLivingEntity per living
 * entity and exposes it under a single capability. NBT saving and loading delegate to that
 * instance, and both throw once the optional has been invalidated.
 */
package com.ralnonia.legends.superheroes.data.living;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class SuperHeroesLivingEntityProvider implements ICapabilitySerializable<CompoundTag> {

    /**
     * The anonymous token subclass keeps the generic type so Forge can resolve the capability.
     */
    public static final Capability<ISuperHeroesLiving> CAPABILITY = CapabilityManager.get(new CapabilityToken<ISuperHeroesLiving>() {});

    private final LazyOptional<ISuperHeroesLiving> instance;

    public SuperHeroesLivingEntityProvider(LivingEntity entity) {
        // The supplier runs on first resolution and LazyOptional caches the result, so every
        // lookup shares one instance.
        this.instance = LazyOptional.of(() -> new SuperHeroesLivingEntity(entity));
    }

    @Override
    public CompoundTag serializeNBT() {
        return instance.orElseThrow(() -> new IllegalArgumentException("SuperHeroesLivingEntity must not be empty")).serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        instance.orElseThrow(() -> new IllegalArgumentException("SuperHeroesLivingEntity must not be empty!")).deserializeNBT(nbt);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction side) {
        // Identity check against the one capability; any other capability gets an empty optional.
        return cap == SuperHeroesLivingEntityProvider.CAPABILITY ? this.instance.cast() : LazyOptional.empty();
    }
}
