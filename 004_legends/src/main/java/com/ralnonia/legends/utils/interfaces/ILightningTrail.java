package com.ralnonia.legends.utils.interfaces;

import com.ralnonia.legends.abilities.passives.SpeedAbility;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Interface for entities that leave a lightning trail while moving.
 */
public interface ILightningTrail {

    /**
     * Returns the color of the trail.
     *
     * @return the trail color
     */
    Color getEffectColor();

    /**
     * May return null, so callers must check before playing it.
     */
    @Nullable
    SoundEvent getTransitionSound();

    /**
     * Returns the looping aura sound, or null for none.
     */
    @Nullable
    @OnlyIn(Dist.CLIENT)
    SoundInstance getLoopingSound(Player player);

    /**
     * Determines whether the trail is currently active.
     *
     * @param living the entity to check
     * @return true if the trail should be shown
     */
    boolean isActive(LivingEntity living);

    /**
     * Returns whether the visible aura may be active. Defaults to {@link #isActive(LivingEntity)}.
     */
    default boolean isAuraActive(LivingEntity player) {
        // Overriding only isActive also changes the aura unless this method is overridden too.
        return isActive(player);
    }

    /**
     * Scales the trail linearly with the available Speed level, from 0 at level 1 to 1 at level 12.
     */
    default float getTrailIntensity(LivingEntity entity) {
        // Level 6 gives 5 / 11 ≈ 0.45. Levels at or below 1 and above 12 are held to the 0 and 1
        // bounds given here.
        return Mth.m_14036_((SpeedAbility.availableLevel(entity) - 1) / 11.0F, 0.0F, 1.0F);
    }

    /**
     * Width multiplier for the trail geometry; defaults to 1.0.
     */
    default float getTrailWidthScale(LivingEntity entity) {
        return 1.0F;
    }

    /**
     * Optional start position for a trail strand; null uses the default position.
     */
    default Vec3 getTrailPosition(LivingEntity entity, Vec3 vanillaStartPosition, int strand) {
        // Returning null for every strand keeps the default start position for all of them.
        return null;
    }
}
