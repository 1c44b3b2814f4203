/*
 * Capability provider that lazily builds one LegendsPlayer for the given player, exposes it only
 * under CAPABILITY, and hands NBT saving and loading straight to it.
 */
package com.ralnonia.legends.data.player;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class LegendsPlayerProvider implements ICapabilitySerializable<CompoundTag> {

    /**
     * Resolved by CapabilityManager from the token's ILegendsPlayer type, and compared by identity
     * in getCapability.
     */
    public static final Capability<ILegendsPlayer> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});
    private final LazyOptional<ILegendsPlayer> instance;

    public LegendsPlayerProvider(Player player) {
        // The supplier runs on first resolution, whether that comes from a capability lookup or
        // from NBT, so creation waits until then.
        this.instance = LazyOptional.of(() -> {
            return new LegendsPlayer(player);
        });
    }

    @Override
    public CompoundTag serializeNBT() {
        return this.instance.orElseThrow(() -> new IllegalArgumentException("LegendsPlayer must not be empty")).serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        this.instance.orElseThrow(() -> new IllegalArgumentException("LegendsPlayer must not be empty!")).deserializeNBT(nbt);
    }

    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, Direction side) {
        // The side argument is ignored, and any other capability yields an empty optional.
        return cap == CAPABILITY ? this.instance.cast() : LazyOptional.empty();
    }
}
