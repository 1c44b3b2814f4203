/*
 * Gives a trail's color, an optional transition sound, an optional client-only looping sound per
 * player, and whether it is active for a carrier. SoundClientHelper checks for a null transition
 * sound before playing it.
 */
package com.ralnonia.legends.utils.interfaces;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface ILightningTrail {

    Color getEffectColor();

    @Nullable
    SoundEvent getTransitionSound();

    @Nullable
    @OnlyIn(Dist.CLIENT)
    SoundInstance getLoopingSound(Player player);

    boolean isActive(LivingEntity carrier);
}
