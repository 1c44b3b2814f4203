/*
 * Serializable capability provider that hands each player one lazily created SuperHeroesPlayer and
 * routes NBT saving and loading through it. getCapability answers only for CAPABILITY and returns
 * empty for any other capability.
 */
package com.ralnonia.legends.superheroes.data.player;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class SuperHeroesPlayerProvider implements ICapabilitySerializable<CompoundTag> {

    /**
     * The capability handle is obtained from a CapabilityToken, whose anonymous subclass carries
     * the ISuperHeroesPlayer type.
     */
    public static final Capability<ISuperHeroesPlayer> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

    private final LazyOptional<ISuperHeroesPlayer> instance;

    public SuperHeroesPlayerProvider(final Player player) {
        // The supplier runs once on first resolution, so every caller of getCapability shares the
        // same SuperHeroesPlayer for this player.
        this.instance = LazyOptional.of(() -> new SuperHeroesPlayer(player));
    }

    @Override
    public CompoundTag serializeNBT() {
        return instance.orElseThrow(() -> new IllegalArgumentException("SuperHeroesPlayer must not be empty")).serializeNBT();
    }

    @Override
    public void deserializeNBT(final CompoundTag nbt) {
        instance.orElseThrow(() -> new IllegalArgumentException("SuperHeroesPlayer must not be empty!")).deserializeNBT(nbt);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull final Capability<T> cap, final Direction side) {
        // The side argument is ignored, so the same instance is returned for any side, including
        // null.
        return cap == CAPABILITY ? instance.cast() : LazyOptional.empty();
    }
}
