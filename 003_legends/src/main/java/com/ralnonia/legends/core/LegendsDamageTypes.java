/*
 * Names the mod's damage types as registry keys, each made by ResourceKey.m_135785_ from
 * Registries.f_268580_ and a legendsmod ResourceLocation. Most elements come in threes: a base key
 * plus _projectile and _aoe variants, and a few keys stand alone. The keys carry no damage
 * settings, so each is usable only once a damage type entry with the same path is present in the
 * loaded registry. Tags that group these types are declared separately in LegendsDamageTags, with
 * their own paths.
 */
package com.ralnonia.legends.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class LegendsDamageTypes {

    /**
     * These are the bludgeoning, piercing and slashing triples. LegendsDamageTags groups them
     * under bludgeoning_tag, piercing_tag and slashing_tag, and data decides which of these keys
     * each of those tags actually contains.
     */
    public static final ResourceKey<DamageType> BLUDGEONING = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "bludgeoning"));
    /**
     * A variant's path is the base path plus _projectile or _aoe, and each variant is a separate
     * damage type. Each one needs its own data entry, and a tag meant to cover a whole element has
     * to list all three paths, for example bludgeoning, bludgeoning_projectile and
     * bludgeoning_aoe.
     */
    public static final ResourceKey<DamageType> BLUDGEONING_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "bludgeoning_projectile"));
    public static final ResourceKey<DamageType> BLUDGEONING_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "bludgeoning_aoe"));
    public static final ResourceKey<DamageType> PIERCING = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "piercing"));
    public static final ResourceKey<DamageType> PIERCING_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "piercing_projectile"));
    public static final ResourceKey<DamageType> PIERCING_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "piercing_aoe"));
    public static final ResourceKey<DamageType> SLASHING = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "slashing"));
    public static final ResourceKey<DamageType> SLASHING_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "slashing_projectile"));
    public static final ResourceKey<DamageType> SLASHING_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "slashing_aoe"));

    /**
     * Air triple, grouped in LegendsDamageTags under air_tag.
     */
    public static final ResourceKey<DamageType> AIR = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "air"));
    public static final ResourceKey<DamageType> AIR_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "air_projectile"));
    public static final ResourceKey<DamageType> AIR_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "air_aoe"));

    /**
     * Freeze triple. LegendsDamageTags declares no freeze tag, so matching freeze hits relies on
     * these keys directly or on some other tag.
     */
    public static final ResourceKey<DamageType> FREEZE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "freeze"));
    public static final ResourceKey<DamageType> FREEZE_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "freeze_projectile"));
    public static final ResourceKey<DamageType> FREEZE_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "freeze_aoe"));

    /**
     * Laser triple, grouped under laser_tag.
     */
    public static final ResourceKey<DamageType> LASER = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "laser"));
    public static final ResourceKey<DamageType> LASER_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "laser_projectile"));
    public static final ResourceKey<DamageType> LASER_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "laser_aoe"));

    /**
     * Plasma triple, grouped under plasma_tag.
     */
    public static final ResourceKey<DamageType> PLASMA = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "plasma"));
    public static final ResourceKey<DamageType> PLASMA_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "plasma_projectile"));
    public static final ResourceKey<DamageType> PLASMA_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "plasma_aoe"));

    /**
     * Cosmic triple, grouped under cosmic_tag.
     */
    public static final ResourceKey<DamageType> COSMIC = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "cosmic"));
    public static final ResourceKey<DamageType> COSMIC_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "cosmic_projectile"));
    public static final ResourceKey<DamageType> COSMIC_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "cosmic_aoe"));

    /**
     * Solar triple, grouped under solar_tag.
     */
    public static final ResourceKey<DamageType> SOLAR = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "solar"));
    public static final ResourceKey<DamageType> SOLAR_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "solar_projectile"));
    public static final ResourceKey<DamageType> SOLAR_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "solar_aoe"));

    /**
     * Sonic triple, grouped under sonic_tag.
     */
    public static final ResourceKey<DamageType> SONIC = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "sonic"));
    public static final ResourceKey<DamageType> SONIC_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "sonic_projectile"));
    public static final ResourceKey<DamageType> SONIC_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "sonic_aoe"));

    /**
     * Shock triple, grouped under shock_tag.
     */
    public static final ResourceKey<DamageType> SHOCK = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "shock"));
    public static final ResourceKey<DamageType> SHOCK_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "shock_projectile"));
    public static final ResourceKey<DamageType> SHOCK_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "shock_aoe"));

    /**
     * Bleeding and bullet are single keys with no _projectile or _aoe variant. Neither has a
     * same-named tag in LegendsDamageTags.
     */
    public static final ResourceKey<DamageType> BLEEDING = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "bleeding"));
    public static final ResourceKey<DamageType> BULLET = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "bullet"));

    /**
     * Acid triple, grouped under acid_tag.
     */
    public static final ResourceKey<DamageType> ACID = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "acid"));
    public static final ResourceKey<DamageType> ACID_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "acid_projectile"));
    public static final ResourceKey<DamageType> ACID_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "acid_aoe"));

    /**
     * Fire triple, under the legendsmod namespace, so its ids differ from any fire damage type in
     * the game's own namespace. LegendsDamageTags declares no fire tag.
     */
    public static final ResourceKey<DamageType> FIRE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "fire"));
    public static final ResourceKey<DamageType> FIRE_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "fire_projectile"));
    public static final ResourceKey<DamageType> FIRE_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "fire_aoe"));

    /**
     * Spatial triple, grouped under spatial_tag.
     */
    public static final ResourceKey<DamageType> SPATIAL = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "spatial"));
    public static final ResourceKey<DamageType> SPATIAL_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "spatial_projectile"));
    public static final ResourceKey<DamageType> SPATIAL_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "spatial_aoe"));

    /**
     * Suffocation triple under legendsmod, grouped under suffocation_tag, with ids distinct from
     * any suffocation type in the game's own namespace.
     */
    public static final ResourceKey<DamageType> SUFFOCATION = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "suffocation"));
    public static final ResourceKey<DamageType> SUFFOCATION_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "suffocation_projectile"));
    public static final ResourceKey<DamageType> SUFFOCATION_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "suffocation_aoe"));

    /**
     * Necrotic triple, grouped under necrotic_tag.
     */
    public static final ResourceKey<DamageType> NECROTIC = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "necrotic"));
    public static final ResourceKey<DamageType> NECROTIC_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "necrotic_projectile"));
    public static final ResourceKey<DamageType> NECROTIC_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "necrotic_aoe"));

    /**
     * Light triple, grouped under light_tag.
     */
    public static final ResourceKey<DamageType> LIGHT = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "light"));
    public static final ResourceKey<DamageType> LIGHT_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "light_projectile"));
    public static final ResourceKey<DamageType> LIGHT_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "light_aoe"));

    /**
     * Psychic triple, grouped under psychic_tag.
     */
    public static final ResourceKey<DamageType> PSYCHIC = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "psychic"));
    public static final ResourceKey<DamageType> PSYCHIC_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "psychic_projectile"));
    public static final ResourceKey<DamageType> PSYCHIC_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "psychic_aoe"));

    /**
     * Water triple, grouped under water_tag.
     */
    public static final ResourceKey<DamageType> WATER = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "water"));
    public static final ResourceKey<DamageType> WATER_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "water_projectile"));
    public static final ResourceKey<DamageType> WATER_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "water_aoe"));

    /**
     * Shadow triple, grouped under shadow_tag.
     */
    public static final ResourceKey<DamageType> SHADOW = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "shadow"));
    public static final ResourceKey<DamageType> SHADOW_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "shadow_projectile"));
    public static final ResourceKey<DamageType> SHADOW_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "shadow_aoe"));

    /**
     * Gravity triple, grouped under gravity_tag, the last element that comes in threes.
     */
    public static final ResourceKey<DamageType> GRAVITY = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "gravity"));
    public static final ResourceKey<DamageType> GRAVITY_PROJECTILE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "gravity_projectile"));
    public static final ResourceKey<DamageType> GRAVITY_AOE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "gravity_aoe"));


    /**
     * Three single keys named after creatures rather than an element. None has a variant or a tag
     * in LegendsDamageTags, and like every key here they do nothing until a matching damage type
     * entry exists in the loaded data.
     */
    public static final ResourceKey<DamageType> SHARK_ATTACK = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "shark_attack"));
    public static final ResourceKey<DamageType> ORCA_ATTACK = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "orca_attack"));
    public static final ResourceKey<DamageType> MEGALODON_ATTACK = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legendsmod", "megalodon_attack"));

    /**
     * Instances carry no state because every member is a static key, so callers use the constants
     * directly and never need an instance.
     */
    public LegendsDamageTypes() {
    }

}
