/*
 * Wraps a single WebSwingCapability per player so Forge can find it under CAPABILITY and save or
 * load it as a CompoundTag. WebSwingEvent attaches one of these to players.
 */
package com.ralnonia.legends.superheroes.data.player.webswing;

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
//Provider for WebSwingCapability
//Allows to manage serialization/deserialization of values
public class WebSwingProvider implements ICapabilitySerializable<CompoundTag> {

    public static final Capability<IWebSwing> CAPABILITY = CapabilityManager.get(new CapabilityToken<IWebSwing>(){});

    private final LazyOptional<IWebSwing> instance;

    public WebSwingProvider(Player player) {
        // Builds nothing yet; LazyOptional creates the capability on first resolve and then
        // returns that same object.
        instance = LazyOptional.of(() -> new WebSwingCapability(player));
    }

    @Override
    public CompoundTag serializeNBT() {
        // orElseThrow only throws if the optional holds nothing, such as after it is invalidated;
        // otherwise the capability writes its own tag.
        return instance.orElseThrow(() -> new IllegalArgumentException("WebSwingCapability must not be empty")).serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        instance.orElseThrow(() -> new IllegalArgumentException("WebSwingCapability must not be empty!")).deserializeNBT(nbt);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull final Capability<T> cap, final Direction side) {
        return cap == CAPABILITY ? instance.cast() : LazyOptional.empty();
    }

}
