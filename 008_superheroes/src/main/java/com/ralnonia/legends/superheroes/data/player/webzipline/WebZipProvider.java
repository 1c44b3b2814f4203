/*
 * Gives Forge a lazily built WebZipCapability for a player under CAPABILITY and routes CompoundTag
 * save and load through it.
 */
package com.ralnonia.legends.superheroes.data.player.webzipline;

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
//Provider for WebZipCapability
//Allows to manage serialization/deserialization of values
public class WebZipProvider implements ICapabilitySerializable<CompoundTag> {

    public static final Capability<IWebZip> CAPABILITY = CapabilityManager.get(new CapabilityToken<IWebZip>(){});

    private final LazyOptional<IWebZip> instance;

    public WebZipProvider(Player player) {
        // The supplier runs once on first resolve; every later lookup returns the same capability.
        instance = LazyOptional.of(() -> new WebZipCapability(player));
    }

    @Override
    public CompoundTag serializeNBT() {
        // Throws IllegalArgumentException only when the optional is empty, for instance after
        // invalidation; otherwise returns the capability's own tag.
        return instance.orElseThrow(() -> new IllegalArgumentException("WebSwingCapability must not be empty")).serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        instance.orElseThrow(() -> new IllegalArgumentException("WebSwingCapability must not be empty!")).deserializeNBT(nbt);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull final Capability<T> cap, final Direction side) {
        // The side argument is ignored, so all sides see the same capability, and unknown
        // capability keys get an empty optional.
        return cap == CAPABILITY ? instance.cast() : LazyOptional.empty();
    }

}
