/*
 * Builds one TagKey on the damage type registry per family, each through tag(). A key holds only
 * the registry and the name, so which damage types a tag matches depends entirely on the tag data
 * written for that name.
 */
package com.ralnonia.legends.superheroes.data.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

/**
 * Tag keys for the add-on's damage type families, in the legends_superheroes namespace: each tag
 * holds a base type and its _projectile and _aoe variants (SuperHeroesDamageTagsProvider fills
 * them). As with the core's tags, each path is the family name followed by _tag.
 */
public class SuperHeroesDamageTags {
    /**
     * Only the families listed here get a tag; single damage types in SuperHeroesDamageTypes, such
     * as BIFROST, DANCE or TIARA, have none. Fields are kept in alphabetical order.
     */
    public static final TagKey<DamageType> ADAMANTIUM_CLAWS = tag("adamantium_claws_tag");
    public static final TagKey<DamageType> ARACHNID_EXPLOSIVE = tag("arachnid_explosive_tag");
    public static final TagKey<DamageType> BATARANG = tag("batarang_tag");
    public static final TagKey<DamageType> BILLY_CLUB = tag("billy_club_tag");
    public static final TagKey<DamageType> CAP_SHIELD = tag("cap_shield_tag");
    public static final TagKey<DamageType> GAMMA = tag("gamma_tag");
    public static final TagKey<DamageType> HAWKEYE_ARROW = tag("hawkeye_arrow_tag");
    public static final TagKey<DamageType> IVORY = tag("ivory_tag");
    public static final TagKey<DamageType> JOKER_IN_THE_BOX = tag("joker_in_the_box_tag");
    public static final TagKey<DamageType> KHONSHU = tag("khonshu_tag");
    public static final TagKey<DamageType> LASSO_OF_TRUTH = tag("lasso_of_truth_tag");
    /**
     * METRO_TRAIN has a tag even though SuperHeroesDamageTypes defines only the base type for it,
     * with no variants.
     */
    public static final TagKey<DamageType> METRO_TRAIN = tag("metro_train_tag");
    public static final TagKey<DamageType> MJOLNIR = tag("mjolnir_tag");
    public static final TagKey<DamageType> NEGATIVE_SPEED_FORCE = tag("negative_speed_force_tag");
    public static final TagKey<DamageType> NOVA_FORCE = tag("nova_force_tag");
    public static final TagKey<DamageType> OBLITERATOR_CANE = tag("obliterator_cane_tag");
    public static final TagKey<DamageType> PHASING = tag("phasing_tag");
    public static final TagKey<DamageType> PUMPKIN_BOMB = tag("pumpkin_bomb_tag");
    public static final TagKey<DamageType> REPULSOR = tag("repulsor_tag");
    public static final TagKey<DamageType> SCARAB_WEAPONRY = tag("scarab_weaponry_tag");
    public static final TagKey<DamageType> SCORPION_TAIL = tag("scorpion_tail_tag");
    public static final TagKey<DamageType> SCORPION_TOXIN = tag("scorpion_toxin_tag");
    public static final TagKey<DamageType> SPEED_FORCE = tag("speed_force_tag");
    public static final TagKey<DamageType> STORMBREAKER = tag("stormbreaker_tag");
    public static final TagKey<DamageType> SYMBIOTE = tag("symbiote_tag");
    public static final TagKey<DamageType> UNIBEAM = tag("unibeam_tag");
    public static final TagKey<DamageType> VIBRATION = tag("vibration_tag");
    public static final TagKey<DamageType> WEB = tag("web_tag");
    public static final TagKey<DamageType> WILLPOWER = tag("willpower_tag");

    /**
     * Keys are compared by registry and name, so two calls with the same path give equal keys, and
     * a path changed here no longer matches the tag data written under the old one.
     */
    private static TagKey<DamageType> tag(String path) {
        return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("legends_superheroes", path));
    }
}
