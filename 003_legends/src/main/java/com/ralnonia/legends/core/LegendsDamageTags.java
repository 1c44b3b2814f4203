/*
 * Declares named tag keys over damage types in the legendsmod namespace. Every key is built the
 * same way, by TagKey.m_203882_ with Registries.f_268580_ and a ResourceLocation. A key holds only
 * the identifier. Which damage types belong to each tag is set by the tag data loaded with the
 * game's data, so other code can test a damage source against these constants instead of listing
 * the types itself.
 */
package com.ralnonia.legends.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

public class LegendsDamageTags {
    /**
     * AOE, PHYSICAL, PROJECTILE, ENERGY and BYPASSES_DAMAGE_REDUCTION use plain paths, while the
     * element tags below add a _tag suffix. The tag data must match the path string, not the field
     * name, so renaming a path leaves its data unmatched.
     */
    public static final TagKey<DamageType> AOE = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "aoe"));
    public static final TagKey<DamageType> PHYSICAL = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "physical"));
    public static final TagKey<DamageType> PROJECTILE = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "projectile"));
    /**
     * Its path bludgeoning_tag differs from the bludgeoning damage type path in
     * LegendsDamageTypes, so the two ids are not interchangeable. A lookup built from one name
     * won't find the other, and the same holds for each suffixed tag below.
     */
    public static final TagKey<DamageType> BLUDGEONING = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "bludgeoning_tag"));
    public static final TagKey<DamageType> PIERCING = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "piercing_tag"));
    public static final TagKey<DamageType> SLASHING = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "slashing_tag"));
    public static final TagKey<DamageType> AIR = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "air_tag"));
    public static final TagKey<DamageType> LASER = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "laser_tag"));
    public static final TagKey<DamageType> PLASMA = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "plasma_tag"));
    public static final TagKey<DamageType> COSMIC = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "cosmic_tag"));
    public static final TagKey<DamageType> ENERGY = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "energy"));
    public static final TagKey<DamageType> SONIC = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "sonic_tag"));
    public static final TagKey<DamageType> SHOCK = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "shock_tag"));
    public static final TagKey<DamageType> ACID = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "acid_tag"));
    public static final TagKey<DamageType> SPATIAL = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "spatial_tag"));
    public static final TagKey<DamageType> SUFFOCATION = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "suffocation_tag"));
    public static final TagKey<DamageType> NECROTIC = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "necrotic_tag"));
    public static final TagKey<DamageType> LIGHT = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "light_tag"));
    public static final TagKey<DamageType> PSYCHIC = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "psychic_tag"));
    public static final TagKey<DamageType> WATER = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "water_tag"));
    public static final TagKey<DamageType> SOLAR = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "solar_tag"));
    public static final TagKey<DamageType> SHADOW = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "shadow_tag"));
    public static final TagKey<DamageType> GRAVITY = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "gravity_tag"));
    /**
     * Its path is bypasses_damage_reduction with no suffix, and like the other unsuffixed keys it
     * has no same-named entry in LegendsDamageTypes.
     */
    public static final TagKey<DamageType> BYPASSES_DAMAGE_REDUCTION = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legendsmod", "bypasses_damage_reduction"));


}
