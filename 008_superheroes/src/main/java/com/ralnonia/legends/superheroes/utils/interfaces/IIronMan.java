package com.ralnonia.legends.superheroes.utils.interfaces;

import java.awt.Color;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * An Iron Man armour: the colour of its repulsor and unibeam effects and the effect shown when its
 * flight breaks the sound barrier. A mark may override either.
 */
public interface IIronMan {
    /** The arc-reactor blue of the repulsor and unibeam effects. */
    default Color getEffectColor(LivingEntity entity) {
        return new Color(120, 200, 255);
    }

    default ResourceLocation getSonicBoomEffect(Player player) {
        return ResourceLocation.fromNamespaceAndPath("legends_superheroes", "iron_man_sonic_boom");
    }

    /** The effects shown at the boots and palms while flying, and the smoke of slow and fast flight. */
    default ResourceLocation getBootTrailEffect(LivingEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("legends_superheroes", "iron_man_boot_trail");
    }

    default ResourceLocation getHandFlightEffect(LivingEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("legends_superheroes", "iron_man_hand_flight");
    }

    default ResourceLocation getBootSmokeEffect(LivingEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("legends_superheroes", "iron_man_boot_smoke");
    }

    default ResourceLocation getFastFlightSmokeEffect(LivingEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("legends_superheroes", "iron_man_fast_flight_smoke");
    }
}
