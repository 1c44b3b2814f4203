/*
 * Serves one PlayerAttributes per provider through the PLAYER_ATTRIBUTES capability; getOrCreate
 * builds it on first need, and the LazyOptional, serializeNBT and deserializeNBT all go through
 * getOrCreate, so they share the same object.
 */
package com.ralnonia.legends.data.attributes;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Gives each player one lazily created PlayerAttributes and saves it as a CompoundTag.
 */
public class PlayerAttributeProvider implements ICapabilitySerializable<CompoundTag> {

    public static final Capability<PlayerAttributes> PLAYER_ATTRIBUTES = CapabilityManager.get(new CapabilityToken<>() {});

    private PlayerAttributes attributes;
    /**
     * The supplier calls getOrCreate only when the optional is first resolved.
     */
    private final LazyOptional<PlayerAttributes> instance = LazyOptional.of(this::getOrCreate);

    private PlayerAttributes getOrCreate() {
        if (this.attributes == null) {
            this.attributes = new PlayerAttributes();
        }
        return this.attributes;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        // Going through getOrCreate means a provider never asked for the capability still saves a
        // fresh PlayerAttributes rather than failing on null.
        getOrCreate().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        getOrCreate().loadNBTData(nbt);
    }

    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction side) {
        // Any other capability gets an empty optional; side is not read.
        return cap == PLAYER_ATTRIBUTES ? this.instance.cast() : LazyOptional.empty();
    }
}
