/*
 * Builds one ResourceKey on the damage type registry per damage type, each through key(). The
 * constants only name the types; their damage values and behaviour come from the data files under
 * the same paths. Each key is a plain identifier, so code that deals damage or checks its type
 * must look it up against the loaded registry.
 */
package com.ralnonia.legends.superheroes.data.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/**
 * Keys for the add-on's damage types, in the legends_superheroes namespace; the types themselves
 * are data under the same paths (SuperheroesDamageTypesProvider writes them). Each path is the
 * lower-case form of its field name. Most come as a base type with _projectile and _aoe variants.
 */
public class SuperHeroesDamageTypes {
    /**
     * Families run in alphabetical order, and inside a family the order is always base, then
     * _projectile, then _aoe, each one present only where that variant exists.
     */
    public static final ResourceKey<DamageType> ADAMANTIUM_CLAWS = key("adamantium_claws");
    public static final ResourceKey<DamageType> ADAMANTIUM_CLAWS_PROJECTILE = key("adamantium_claws_projectile");
    public static final ResourceKey<DamageType> ADAMANTIUM_CLAWS_AOE = key("adamantium_claws_aoe");
    /**
     * AMAZONIAN_BRACELETS has only its base type and no tag family in SuperHeroesDamageTags.
     */
    public static final ResourceKey<DamageType> AMAZONIAN_BRACELETS = key("amazonian_bracelets");
    /**
     * ARACHNID_EXPLOSIVE has an area variant but no projectile variant.
     */
    public static final ResourceKey<DamageType> ARACHNID_EXPLOSIVE = key("arachnid_explosive");
    public static final ResourceKey<DamageType> ARACHNID_EXPLOSIVE_AOE = key("arachnid_explosive_aoe");
    public static final ResourceKey<DamageType> BATARANG = key("batarang");
    public static final ResourceKey<DamageType> BATARANG_AOE = key("batarang_aoe");
    /**
     * BIFROST is a single type with no variants.
     */
    public static final ResourceKey<DamageType> BIFROST = key("bifrost");
    public static final ResourceKey<DamageType> BILLY_CLUB = key("billy_club");
    public static final ResourceKey<DamageType> BILLY_CLUB_PROJECTILE = key("billy_club_projectile");
    public static final ResourceKey<DamageType> BILLY_CLUB_AOE = key("billy_club_aoe");
    public static final ResourceKey<DamageType> CAP_SHIELD = key("cap_shield");
    public static final ResourceKey<DamageType> CAP_SHIELD_PROJECTILE = key("cap_shield_projectile");
    public static final ResourceKey<DamageType> CAP_SHIELD_AOE = key("cap_shield_aoe");
    /**
     * CRESCENT_DART, DANCE and FREEDOM are single types; none of them has a tag in
     * SuperHeroesDamageTags.
     */
    public static final ResourceKey<DamageType> CRESCENT_DART = key("crescent_dart");
    public static final ResourceKey<DamageType> DANCE = key("dance");
    public static final ResourceKey<DamageType> FREEDOM = key("freedom");
    public static final ResourceKey<DamageType> GAMMA = key("gamma");
    public static final ResourceKey<DamageType> GAMMA_PROJECTILE = key("gamma_projectile");
    public static final ResourceKey<DamageType> GAMMA_AOE = key("gamma_aoe");
    /**
     * HAWKEYE_ARROW has a base and an area variant only; its tag covers the two.
     */
    public static final ResourceKey<DamageType> HAWKEYE_ARROW = key("hawkeye_arrow");
    public static final ResourceKey<DamageType> HAWKEYE_ARROW_AOE = key("hawkeye_arrow_aoe");
    public static final ResourceKey<DamageType> IVORY = key("ivory");
    public static final ResourceKey<DamageType> IVORY_PROJECTILE = key("ivory_projectile");
    public static final ResourceKey<DamageType> IVORY_AOE = key("ivory_aoe");
    /**
     * JOKER_IN_THE_BOX is a single type with its own tag; JOKER_VENOM, the next key, has no tag.
     */
    public static final ResourceKey<DamageType> JOKER_IN_THE_BOX = key("joker_in_the_box");
    public static final ResourceKey<DamageType> JOKER_VENOM = key("joker_venom");
    /**
     * KHONSHU comes with an area variant only.
     */
    public static final ResourceKey<DamageType> KHONSHU = key("khonshu");
    public static final ResourceKey<DamageType> KHONSHU_AOE = key("khonshu_aoe");
    public static final ResourceKey<DamageType> LASSO_OF_TRUTH = key("lasso_of_truth");
    public static final ResourceKey<DamageType> LASSO_OF_TRUTH_PROJECTILE = key("lasso_of_truth_projectile");
    public static final ResourceKey<DamageType> LASSO_OF_TRUTH_AOE = key("lasso_of_truth_aoe");
    /**
     * METRO_TRAIN has neither a projectile nor an area variant.
     */
    public static final ResourceKey<DamageType> METRO_TRAIN = key("metro_train");
    public static final ResourceKey<DamageType> MJOLNIR = key("mjolnir");
    public static final ResourceKey<DamageType> MJOLNIR_PROJECTILE = key("mjolnir_projectile");
    public static final ResourceKey<DamageType> MJOLNIR_AOE = key("mjolnir_aoe");
    public static final ResourceKey<DamageType> NEGATIVE_SPEED_FORCE = key("negative_speed_force");
    public static final ResourceKey<DamageType> NEGATIVE_SPEED_FORCE_PROJECTILE = key("negative_speed_force_projectile");
    public static final ResourceKey<DamageType> NEGATIVE_SPEED_FORCE_AOE = key("negative_speed_force_aoe");
    public static final ResourceKey<DamageType> NOVA_FORCE = key("nova_force");
    public static final ResourceKey<DamageType> NOVA_FORCE_PROJECTILE = key("nova_force_projectile");
    public static final ResourceKey<DamageType> NOVA_FORCE_AOE = key("nova_force_aoe");
    public static final ResourceKey<DamageType> OBLITERATOR_CANE = key("obliterator_cane");
    public static final ResourceKey<DamageType> OBLITERATOR_CANE_PROJECTILE = key("obliterator_cane_projectile");
    public static final ResourceKey<DamageType> OBLITERATOR_CANE_AOE = key("obliterator_cane_aoe");
    public static final ResourceKey<DamageType> PHASING = key("phasing");
    public static final ResourceKey<DamageType> PHASING_PROJECTILE = key("phasing_projectile");
    public static final ResourceKey<DamageType> PHASING_AOE = key("phasing_aoe");
    /**
     * POSEIDON_TRIDENT is a single type with no tag.
     */
    public static final ResourceKey<DamageType> POSEIDON_TRIDENT = key("poseidon_trident");
    /**
     * PUMPKIN_BOMB, REPULSOR and UNIBEAM each have a base and an area variant, but no projectile
     * variant.
     */
    public static final ResourceKey<DamageType> PUMPKIN_BOMB = key("pumpkin_bomb");
    public static final ResourceKey<DamageType> PUMPKIN_BOMB_AOE = key("pumpkin_bomb_aoe");
    public static final ResourceKey<DamageType> REPULSOR = key("repulsor");
    public static final ResourceKey<DamageType> REPULSOR_AOE = key("repulsor_aoe");
    public static final ResourceKey<DamageType> SCARAB_WEAPONRY = key("scarab_weaponry");
    public static final ResourceKey<DamageType> SCARAB_WEAPONRY_PROJECTILE = key("scarab_weaponry_projectile");
    public static final ResourceKey<DamageType> SCARAB_WEAPONRY_AOE = key("scarab_weaponry_aoe");
    public static final ResourceKey<DamageType> SCORPION_TAIL = key("scorpion_tail");
    public static final ResourceKey<DamageType> SCORPION_TAIL_PROJECTILE = key("scorpion_tail_projectile");
    public static final ResourceKey<DamageType> SCORPION_TAIL_AOE = key("scorpion_tail_aoe");
    public static final ResourceKey<DamageType> SCORPION_TOXIN = key("scorpion_toxin");
    public static final ResourceKey<DamageType> SCORPION_TOXIN_PROJECTILE = key("scorpion_toxin_projectile");
    public static final ResourceKey<DamageType> SCORPION_TOXIN_AOE = key("scorpion_toxin_aoe");
    public static final ResourceKey<DamageType> SPEED_FORCE = key("speed_force");
    public static final ResourceKey<DamageType> SPEED_FORCE_PROJECTILE = key("speed_force_projectile");
    public static final ResourceKey<DamageType> SPEED_FORCE_AOE = key("speed_force_aoe");
    public static final ResourceKey<DamageType> STORMBREAKER = key("stormbreaker");
    public static final ResourceKey<DamageType> STORMBREAKER_PROJECTILE = key("stormbreaker_projectile");
    public static final ResourceKey<DamageType> STORMBREAKER_AOE = key("stormbreaker_aoe");
    /**
     * SUPERIORITY is a single type with no tag.
     */
    public static final ResourceKey<DamageType> SUPERIORITY = key("superiority");
    public static final ResourceKey<DamageType> SYMBIOTE = key("symbiote");
    public static final ResourceKey<DamageType> SYMBIOTE_PROJECTILE = key("symbiote_projectile");
    public static final ResourceKey<DamageType> SYMBIOTE_AOE = key("symbiote_aoe");
    /**
     * TIARA is a single type with no tag.
     */
    public static final ResourceKey<DamageType> TIARA = key("tiara");
    public static final ResourceKey<DamageType> UNIBEAM = key("unibeam");
    public static final ResourceKey<DamageType> UNIBEAM_AOE = key("unibeam_aoe");
    public static final ResourceKey<DamageType> VIBRATION = key("vibration");
    public static final ResourceKey<DamageType> VIBRATION_PROJECTILE = key("vibration_projectile");
    public static final ResourceKey<DamageType> VIBRATION_AOE = key("vibration_aoe");
    public static final ResourceKey<DamageType> WEB = key("web");
    public static final ResourceKey<DamageType> WEB_PROJECTILE = key("web_projectile");
    public static final ResourceKey<DamageType> WEB_AOE = key("web_aoe");
    /**
     * WIDOW_BOMB is a single type with no tag.
     */
    public static final ResourceKey<DamageType> WIDOW_BOMB = key("widow_bomb");
    public static final ResourceKey<DamageType> WILLPOWER = key("willpower");
    public static final ResourceKey<DamageType> WILLPOWER_PROJECTILE = key("willpower_projectile");
    public static final ResourceKey<DamageType> WILLPOWER_AOE = key("willpower_aoe");

    private static ResourceKey<DamageType> key(String path) {
        // Changing a path here changes which data entry the key names; the code using the key and
        // the data file must be changed together, or the lookup will not find that type.
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("legends_superheroes", path));
    }
}
