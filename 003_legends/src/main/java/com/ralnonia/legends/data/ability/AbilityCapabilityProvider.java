/*
 * Attaches one lazily built AbilityCapability to a living entity, exposes it under the shared
 * CAPABILITY token, and forwards saving and loading to it.
 */
package com.ralnonia.legends.data.ability;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class AbilityCapabilityProvider implements ICapabilitySerializable<CompoundTag> {
    /**
     * getCapability compares against this token by identity, and AbilityCapability.getCap and
     * LegendsDataManager look the capability up with it.
     */
    public static final Capability<IAbilityCapability> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});
    private final LazyOptional<IAbilityCapability> instance;

    public AbilityCapabilityProvider(LivingEntity living) {
        // The capability, and with it its data registration, is created when the optional is first
        // resolved, not when the provider is built.
        this.instance = LazyOptional.of(() -> new AbilityCapability(living));
    }

    @Override
    public CompoundTag serializeNBT() {
        // Saving builds the capability if nothing has requested it earlier.
        return this.instance
                .orElseThrow(() -> new IllegalArgumentException("AbilityCapability must not be empty"))
                .serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        this.instance
                .orElseThrow(() -> new IllegalArgumentException("AbilityCapability must not be empty!"))
                .deserializeNBT(nbt);
    }

    @Override
    public @Nonnull <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction side) {
        // Any other capability gets an empty optional, and side is never consulted.
        return cap == CAPABILITY ? this.instance.cast() : LazyOptional.empty();
    }
}
