/*
 * Exposes one lazily built TentacleSwingCapability per player through Forge's capability system
 * and forwards NBT save and load to it. The instance is created when the LazyOptional is first
 * resolved, and both NBT methods and every matching getCapability call share that same object.
 */
package com.ralnonia.legends.superheroes.data.player.tentacleswing;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

@SuppressWarnings("all")
//Provider for TentacleSwingCapability
//Allows to manage serialization/deserialization of values
public class TentacleSwingProvider implements ICapabilitySerializable<CompoundTag> {

    public static final Capability<ITentacleSwing> CAPABILITY = CapabilityManager.get(new CapabilityToken<ITentacleSwing>(){});

    private final LazyOptional<ITentacleSwing> instance;

    public TentacleSwingProvider(Player player) {
        // The supplier runs at most once, when something first resolves the optional, so the
        // capability is not built until it is used.
        instance = LazyOptional.of(() -> new TentacleSwingCapability(player));
    }

    @Override
    public CompoundTag serializeNBT() {
        return instance.orElseThrow(() -> new IllegalArgumentException("TentacleSwingCapability must not be empty")).serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        instance.orElseThrow(() -> new IllegalArgumentException("TentacleSwingCapability must not be empty!")).deserializeNBT(nbt);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull final Capability<T> cap, final Direction side) {
        // Matches by identity against CAPABILITY and ignores the side; any other capability gets
        // an empty optional.
        return cap == CAPABILITY ? instance.cast() : LazyOptional.empty();
    }

}
