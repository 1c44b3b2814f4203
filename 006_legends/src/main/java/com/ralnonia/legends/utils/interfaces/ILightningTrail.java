/*
 * Describes what an implementation supplies for a lightning trail drawn behind a living entity: a
 * color, an optional transition sound, an optional client-only looping sound for a player, and
 * when the trail is active. The width scale defaults to 1 and the per-index position override
 * defaults to null.
 */
package com.ralnonia.legends.utils.interfaces;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface ILightningTrail {
    Color getEffectColor();
    @Nullable SoundEvent getTransitionSound();

    @OnlyIn(Dist.CLIENT) @Nullable SoundInstance getLoopingSound(Player player);
    boolean isActive(LivingEntity entity);
    default float getTrailWidthScale(LivingEntity entity){ return 1; }

    default Vec3 getTrailPosition(LivingEntity e, Vec3 orig, int index){ return null; }
}
