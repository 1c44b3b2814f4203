/*
 * Mixin accessor exposing SoundManager's private SoundEngine, which can then be cast to
 * SoundEngineAccessor to reach its channel map.
 */
package com.ralnonia.legends.superheroes.mixin.client;

import net.minecraft.client.sounds.SoundEngine;
import net.minecraft.client.sounds.SoundManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SoundManager.class)
public interface SoundManagerAccessor {
   @Accessor("soundEngine")
   SoundEngine getSoundEngine();
}
