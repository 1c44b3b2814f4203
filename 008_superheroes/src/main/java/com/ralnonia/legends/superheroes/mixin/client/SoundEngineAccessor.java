/*
 * Mixin accessor that exposes SoundEngine's private map from sound instances to their channel
 * handles; remap is left on, so the field name goes through the mixin mappings.
 */
package com.ralnonia.legends.superheroes.mixin.client;

import java.util.Map;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.ChannelAccess;
import net.minecraft.client.sounds.SoundEngine;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SoundEngine.class)
public interface SoundEngineAccessor {
   @Accessor("instanceToChannel")
   Map<SoundInstance, ChannelAccess.ChannelHandle> getInstanceToChannel();
}
