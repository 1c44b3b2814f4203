/*
 * Serves one LegendsEquipment, bound to the player given to the constructor, through CAPABILITY;
 * it is made when the LazyOptional is first resolved, whether by getCapability's callers or by
 * serializeNBT and deserializeNBT.
 */
package com.ralnonia.legends.data.equipment;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Gives each player one lazily created LegendsEquipment and saves it as a CompoundTag.
 */
public class LegendsEquipmentProvider implements ICapabilitySerializable<CompoundTag> {

    public static final Capability<ILegendsEquipment> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});
    private final LazyOptional<ILegendsEquipment> instance;

    public LegendsEquipmentProvider(Player player) {
        // The lambda captures player, so the equipment is tied to the player this provider was
        // made for.
        this.instance = LazyOptional.of(() -> new LegendsEquipment(player));
    }

    @Override
    public CompoundTag serializeNBT() {
        // orElseThrow resolves the optional; the IllegalArgumentException is thrown only if it
        // resolves empty.
        return this.instance.orElseThrow(() -> new IllegalArgumentException("LegendsEquipment must not be empty")).serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        this.instance.orElseThrow(() -> new IllegalArgumentException("LegendsEquipment must not be empty!")).deserializeNBT(nbt);
    }

    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction side) {
        // Other capabilities get an empty optional; side is not read.
        return cap == CAPABILITY ? this.instance.cast() : LazyOptional.empty();
    }
}
