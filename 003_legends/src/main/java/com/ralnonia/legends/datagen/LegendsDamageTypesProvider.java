/*
 * Builds the mod's damage types during data generation. makeProviders passes bootstrap to a
 * RegistrySetBuilder under Registries.f_268580_. When the builder runs that callback, bootstrap
 * registers each key from LegendsDamageTypes through one of two register overloads. Every type
 * gets DamageScaling.NEVER, and what varies is the exhaustion (0.1F or 0F) and the DamageEffects
 * value. Most elements come as a base type plus _PROJECTILE and _AOE variants: the variants reuse
 * the base key's string as their message id, while base and standalone types use their own key's
 * string.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.core.LegendsDamageTypes;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;

/**
 * Has no instance state; everything goes through static methods, and the only link to the rest of
 * data generation is the builder handed to makeProviders.
 */
public class LegendsDamageTypesProvider {

    /**
     * bootstrap is passed as a method reference and is not called here, so no damage type exists
     * until the builder invokes it.
     */
    public static void makeProviders(RegistrySetBuilder builder) {
        builder.m_254916_(Registries.f_268580_, LegendsDamageTypesProvider::bootstrap);
    }

    public static void bootstrap(BootstapContext<DamageType> context) {
        // Exhaustion is the food exhaustion a hit adds to the player who takes it. The physical
        // groups (bludgeoning, piercing, slashing), freeze, bleeding, bullet and the three
        // creature attacks use 0.1F, and every other group uses 0F.
        register(context, LegendsDamageTypes.BLUDGEONING, 0.1F, DamageEffects.HURT);
        // Example: BLUDGEONING_PROJECTILE is stored under its own key, but its message id is the
        // string from BLUDGEONING's key, so a kill by it shows the same death message as plain
        // bludgeoning. The AOE line below works the same way.
        register(context, LegendsDamageTypes.BLUDGEONING_PROJECTILE, 0.1F, DamageEffects.HURT, LegendsDamageTypes.BLUDGEONING.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.BLUDGEONING_AOE, 0.1F, DamageEffects.HURT, LegendsDamageTypes.BLUDGEONING.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.PIERCING, 0.1F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.PIERCING_PROJECTILE, 0.1F, DamageEffects.HURT, LegendsDamageTypes.PIERCING.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.PIERCING_AOE, 0.1F, DamageEffects.HURT, LegendsDamageTypes.PIERCING.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SLASHING, 0.1F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.SLASHING_PROJECTILE, 0.1F, DamageEffects.HURT, LegendsDamageTypes.SLASHING.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SLASHING_AOE, 0.1F, DamageEffects.HURT, LegendsDamageTypes.SLASHING.m_135782_().m_135815_());
        // Freeze keeps the 0.1F exhaustion but uses DamageEffects.FREEZING, which changes the
        // effect played on a hit from the normal hurt one.
        register(context, LegendsDamageTypes.FREEZE, 0.1F, DamageEffects.FREEZING);
        register(context, LegendsDamageTypes.FREEZE_PROJECTILE, 0.1F, DamageEffects.FREEZING, LegendsDamageTypes.FREEZE.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.FREEZE_AOE, 0.1F, DamageEffects.FREEZING, LegendsDamageTypes.FREEZE.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.AIR, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.AIR_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.AIR.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.AIR_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.AIR.m_135782_().m_135815_());
        // Laser, plasma, solar and fire are the 0F groups that use DamageEffects.BURNING; every
        // other 0F group uses HURT.
        register(context, LegendsDamageTypes.LASER, 0F, DamageEffects.BURNING);
        register(context, LegendsDamageTypes.LASER_PROJECTILE, 0F, DamageEffects.BURNING, LegendsDamageTypes.LASER.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.LASER_AOE, 0F, DamageEffects.BURNING, LegendsDamageTypes.LASER.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.PLASMA, 0F, DamageEffects.BURNING);
        register(context, LegendsDamageTypes.PLASMA_PROJECTILE, 0F, DamageEffects.BURNING, LegendsDamageTypes.PLASMA.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.PLASMA_AOE, 0F, DamageEffects.BURNING, LegendsDamageTypes.PLASMA.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.COSMIC, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.COSMIC_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.COSMIC.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.COSMIC_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.COSMIC.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SOLAR, 0F, DamageEffects.BURNING);
        register(context, LegendsDamageTypes.SOLAR_PROJECTILE, 0F, DamageEffects.BURNING, LegendsDamageTypes.SOLAR.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SOLAR_AOE, 0F, DamageEffects.BURNING, LegendsDamageTypes.SOLAR.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SONIC, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.SONIC_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.SONIC.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SONIC_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.SONIC.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SHOCK, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.SHOCK_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.SHOCK.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SHOCK_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.SHOCK.m_135782_().m_135815_());
        // BLEEDING and BULLET have no projectile or AOE variants, like the creature attacks below,
        // so each uses the four-argument overload and its own key's string as message id.
        register(context, LegendsDamageTypes.BLEEDING, 0.1F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.BULLET, 0.1F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.ACID, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.ACID_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.ACID.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.ACID_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.ACID.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.FIRE, 0F, DamageEffects.BURNING);
        // FIRE registers its AOE variant before its projectile one, unlike the other groups;
        // neither call reads the other's entry, since each stands alone under its own key.
        register(context, LegendsDamageTypes.FIRE_AOE, 0F, DamageEffects.BURNING, LegendsDamageTypes.FIRE.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.FIRE_PROJECTILE, 0F, DamageEffects.BURNING, LegendsDamageTypes.FIRE.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SPATIAL, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.SPATIAL_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.SPATIAL.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SPATIAL_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.SPATIAL.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SUFFOCATION, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.SUFFOCATION_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.SUFFOCATION.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SUFFOCATION_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.SUFFOCATION.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.NECROTIC, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.NECROTIC_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.NECROTIC.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.NECROTIC_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.NECROTIC.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.LIGHT, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.LIGHT_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.LIGHT.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.LIGHT_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.LIGHT.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.PSYCHIC, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.PSYCHIC_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.PSYCHIC.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.PSYCHIC_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.PSYCHIC.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.WATER, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.WATER_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.WATER.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.WATER_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.WATER.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SHADOW, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.SHADOW_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.SHADOW.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.SHADOW_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.SHADOW.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.GRAVITY, 0F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.GRAVITY_PROJECTILE, 0F, DamageEffects.HURT, LegendsDamageTypes.GRAVITY.m_135782_().m_135815_());
        register(context, LegendsDamageTypes.GRAVITY_AOE, 0F, DamageEffects.HURT, LegendsDamageTypes.GRAVITY.m_135782_().m_135815_());

        // Creature attacks share the 0.1F, HURT settings of the physical base types and have no
        // variants.
        register(context, LegendsDamageTypes.SHARK_ATTACK, 0.1F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.ORCA_ATTACK, 0.1F, DamageEffects.HURT);
        register(context, LegendsDamageTypes.MEGALODON_ATTACK, 0.1F, DamageEffects.HURT);

    }


    /**
     * Overload for variants. name becomes the message id in place of the key's own string, which
     * lets several keys share one death message, while the key still decides where the entry is
     * stored. DamageScaling.NEVER stops the damage from scaling with game difficulty.
     */
    private static void register(BootstapContext<DamageType> context, ResourceKey<DamageType> key, float exhaustion, DamageEffects effects, String name) {
        context.m_255272_(key, new DamageType(name, DamageScaling.NEVER, exhaustion, effects));
    }

    /**
     * Overload for base and standalone types. The message id comes from the key itself through
     * m_135782_().m_135815_(), so PIERCING gets whatever string its own key yields there.
     * Otherwise it behaves like the five-argument overload.
     */
    private static void register(BootstapContext<DamageType> context, ResourceKey<DamageType> key, float exhaustion, DamageEffects effects) {
        context.m_255272_(key, new DamageType(key.m_135782_().m_135815_(), DamageScaling.NEVER, exhaustion, effects));
    }
}
