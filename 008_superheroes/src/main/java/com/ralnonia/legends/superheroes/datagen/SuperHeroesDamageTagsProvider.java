/*
 * Declares, for data generation, which of this mod's damage types belong to which damage type
 * tags, under the namespace legends_superheroes. The single method makes two kinds of grouping.
 * First come shared category tags (area, physical, projectile, damage-reduction bypass) and one
 * vanilla tag. Then come one tag per weapon or power that gathers its variants, so a single tag
 * membership test matches any of them. Every entry is a constant key from SuperHeroesDamageTypes
 * or a tag from the two tag holders, and no state is kept between calls.
 */
package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageTags;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageTypes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.tags.DamageTypeTags;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Extends the DamageTypeTagsProvider data provider, so the tags declared here are damage type tags
 * and the entries must be damage type keys.
 */
public class SuperHeroesDamageTagsProvider extends DamageTypeTagsProvider {
    /**
     * pOutput and pProvider are forwarded untouched; existingFileHelper is marked nullable and is
     * forwarded as is.
     */
    public SuperHeroesDamageTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // Fixes the id string legends_superheroes for every tag this provider writes, whatever the
        // tag's own holder class.
        super(pOutput, pProvider, "legends_superheroes", existingFileHelper);
    }

    /**
     * Builds every tag in one pass; pProvider is not read, since each entry is a static key rather
     * than something looked up at run time.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // Area tag: holds every type whose name ends in _AOE plus a few single-form types
        // (SUPERIORITY, WIDOW_BOMB, AMAZONIAN_BRACELETS, BIFROST, JOKER_VENOM, JOKER_IN_THE_BOX,
        // DANCE). For each weapon family that has base, _PROJECTILE and _AOE forms, only the _AOE
        // form goes here, the base form goes to PHYSICAL and the _PROJECTILE form to PROJECTILE; a
        // new family should be split the same way across the three category tags.
        this.m_206424_(LegendsDamageTags.AOE)
                .m_255204_(SuperHeroesDamageTypes.OBLITERATOR_CANE_AOE)
                .m_255204_(SuperHeroesDamageTypes.SUPERIORITY)
                .m_255204_(SuperHeroesDamageTypes.BILLY_CLUB_AOE)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TOXIN_AOE)
                .m_255204_(SuperHeroesDamageTypes.CAP_SHIELD_AOE)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TAIL_AOE)
                .m_255204_(SuperHeroesDamageTypes.KHONSHU_AOE)
                .m_255204_(SuperHeroesDamageTypes.WIDOW_BOMB)
                .m_255204_(SuperHeroesDamageTypes.AMAZONIAN_BRACELETS)
                .m_255204_(SuperHeroesDamageTypes.HAWKEYE_ARROW_AOE)
                .m_255204_(SuperHeroesDamageTypes.BIFROST)
                .m_255204_(SuperHeroesDamageTypes.REPULSOR_AOE)
                .m_255204_(SuperHeroesDamageTypes.JOKER_VENOM)
                .m_255204_(SuperHeroesDamageTypes.JOKER_IN_THE_BOX)
                .m_255204_(SuperHeroesDamageTypes.LASSO_OF_TRUTH_AOE)
                .m_255204_(SuperHeroesDamageTypes.PUMPKIN_BOMB_AOE)
                .m_255204_(SuperHeroesDamageTypes.PHASING_AOE)
                .m_255204_(SuperHeroesDamageTypes.WEB_AOE)
                .m_255204_(SuperHeroesDamageTypes.IVORY_AOE)
                .m_255204_(SuperHeroesDamageTypes.GAMMA_AOE)
                .m_255204_(SuperHeroesDamageTypes.SYMBIOTE_AOE)
                .m_255204_(SuperHeroesDamageTypes.BATARANG_AOE)
                .m_255204_(SuperHeroesDamageTypes.DANCE)
                .m_255204_(SuperHeroesDamageTypes.STORMBREAKER_AOE)
                .m_255204_(SuperHeroesDamageTypes.ADAMANTIUM_CLAWS_AOE)
                .m_255204_(SuperHeroesDamageTypes.WILLPOWER_AOE)
                .m_255204_(SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE_AOE)
                .m_255204_(SuperHeroesDamageTypes.SPEED_FORCE_AOE)
                .m_255204_(SuperHeroesDamageTypes.MJOLNIR_AOE)
                .m_255204_(SuperHeroesDamageTypes.VIBRATION_AOE)
                .m_255204_(SuperHeroesDamageTypes.ARACHNID_EXPLOSIVE_AOE)
                .m_255204_(SuperHeroesDamageTypes.UNIBEAM_AOE)
                .m_255204_(SuperHeroesDamageTypes.NOVA_FORCE_AOE)
                .m_255204_(SuperHeroesDamageTypes.SCARAB_WEAPONRY_AOE)
        ;

        // JOKER_IN_THE_BOX is the only entry this provider adds to a vanilla tag from
        // DamageTypeTags; the same type is also in the area tag above and in its own tag further
        // down.
        this.m_206424_(DamageTypeTags.f_268415_)
                .m_255204_(SuperHeroesDamageTypes.JOKER_IN_THE_BOX);

        // Physical tag: the base form of each three-form family, plus KHONSHU, FREEDOM and
        // METRO_TRAIN, which have no _PROJECTILE form here. For example MJOLNIR lands here while
        // MJOLNIR_PROJECTILE and MJOLNIR_AOE go to PROJECTILE and AOE, and all three meet again in
        // the MJOLNIR tag below.
        this.m_206424_(LegendsDamageTags.PHYSICAL)
                .m_255204_(SuperHeroesDamageTypes.OBLITERATOR_CANE)
                .m_255204_(SuperHeroesDamageTypes.FREEDOM)
                .m_255204_(SuperHeroesDamageTypes.BILLY_CLUB)
                .m_255204_(SuperHeroesDamageTypes.VIBRATION)
                .m_255204_(SuperHeroesDamageTypes.ADAMANTIUM_CLAWS)
                .m_255204_(SuperHeroesDamageTypes.MJOLNIR)
                .m_255204_(SuperHeroesDamageTypes.CAP_SHIELD)
                .m_255204_(SuperHeroesDamageTypes.GAMMA)
                .m_255204_(SuperHeroesDamageTypes.STORMBREAKER)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TAIL)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TOXIN)
                .m_255204_(SuperHeroesDamageTypes.WEB)
                .m_255204_(SuperHeroesDamageTypes.KHONSHU)
                .m_255204_(SuperHeroesDamageTypes.SYMBIOTE)
                .m_255204_(SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE)
                .m_255204_(SuperHeroesDamageTypes.WILLPOWER)
                .m_255204_(SuperHeroesDamageTypes.SPEED_FORCE)
                .m_255204_(SuperHeroesDamageTypes.PHASING)
                .m_255204_(SuperHeroesDamageTypes.IVORY)
                .m_255204_(SuperHeroesDamageTypes.LASSO_OF_TRUTH)
                .m_255204_(SuperHeroesDamageTypes.NOVA_FORCE)
                .m_255204_(SuperHeroesDamageTypes.SCARAB_WEAPONRY)
                .m_255204_(SuperHeroesDamageTypes.METRO_TRAIN)
        ;

        // Projectile tag: every _PROJECTILE form plus thrown or fired types with no such suffix,
        // such as BATARANG, CRESCENT_DART, PUMPKIN_BOMB, TIARA, POSEIDON_TRIDENT, REPULSOR,
        // UNIBEAM, ARACHNID_EXPLOSIVE and HAWKEYE_ARROW. For two-form families the base form
        // counts as the projectile, for instance REPULSOR here and REPULSOR_AOE in the area tag.
        this.m_206424_(LegendsDamageTags.PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.OBLITERATOR_CANE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.BILLY_CLUB_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.CAP_SHIELD_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.ADAMANTIUM_CLAWS_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.BATARANG)
                .m_255204_(SuperHeroesDamageTypes.GAMMA_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.CRESCENT_DART)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TOXIN_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.IVORY_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TAIL_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.PUMPKIN_BOMB)
                .m_255204_(SuperHeroesDamageTypes.VIBRATION_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.WEB_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.PHASING_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.SYMBIOTE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.WILLPOWER_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.SPEED_FORCE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.TIARA)
                .m_255204_(SuperHeroesDamageTypes.LASSO_OF_TRUTH_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.POSEIDON_TRIDENT)
                .m_255204_(SuperHeroesDamageTypes.STORMBREAKER_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.REPULSOR)
                .m_255204_(SuperHeroesDamageTypes.MJOLNIR_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.UNIBEAM)
                .m_255204_(SuperHeroesDamageTypes.ARACHNID_EXPLOSIVE)
                .m_255204_(SuperHeroesDamageTypes.HAWKEYE_ARROW)
                .m_255204_(SuperHeroesDamageTypes.NOVA_FORCE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.SCARAB_WEAPONRY_PROJECTILE)
        ;

        // Bypass tag: STORMBREAKER, PHASING and SCORPION_TOXIN are listed in all three forms, but
        // for the cane only OBLITERATOR_CANE_PROJECTILE is listed. So OBLITERATOR_CANE and
        // OBLITERATOR_CANE_AOE are not members, and a check on this tag treats them differently
        // from the thrown cane.
        this.m_206424_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)
                .m_255204_(SuperHeroesDamageTypes.OBLITERATOR_CANE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.STORMBREAKER_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.STORMBREAKER)
                .m_255204_(SuperHeroesDamageTypes.STORMBREAKER_AOE)
                .m_255204_(SuperHeroesDamageTypes.PHASING_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.PHASING_AOE)
                .m_255204_(SuperHeroesDamageTypes.PHASING)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TOXIN)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TOXIN_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TOXIN_AOE)
        ;

        // From here on each weapon tag gathers that weapon's forms; a type already placed in a
        // category tag above is listed again here, because one damage type may belong to any
        // number of tags.
        this.m_206424_(SuperHeroesDamageTags.WEB)
                .m_255204_(SuperHeroesDamageTypes.WEB_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.WEB_AOE)
                .m_255204_(SuperHeroesDamageTypes.WEB)
        ;

        // Same three-form grouping as WEB; the base VIBRATION type is physical, so this tag spans
        // all three category tags.
        this.m_206424_(SuperHeroesDamageTags.VIBRATION)
                .m_255204_(SuperHeroesDamageTypes.VIBRATION_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.VIBRATION_AOE)
                .m_255204_(SuperHeroesDamageTypes.VIBRATION)
        ;

        // Example of overlap: a hit of type MJOLNIR_AOE is matched both by the area tag and by
        // this tag.
        this.m_206424_(SuperHeroesDamageTags.MJOLNIR)
                .m_255204_(SuperHeroesDamageTypes.MJOLNIR)
                .m_255204_(SuperHeroesDamageTypes.MJOLNIR_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.MJOLNIR_AOE)
        ;

        // STORMBREAKER_PROJECTILE ends up in three tags: PROJECTILE, BYPASSES_DAMAGE_REDUCTION and
        // this one.
        this.m_206424_(SuperHeroesDamageTags.STORMBREAKER)
                .m_255204_(SuperHeroesDamageTypes.STORMBREAKER)
                .m_255204_(SuperHeroesDamageTypes.STORMBREAKER_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.STORMBREAKER_AOE)
        ;

        // Unlike the toxin family below, no scorpion tail form is in the bypass tag.
        this.m_206424_(SuperHeroesDamageTags.SCORPION_TAIL)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TAIL)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TAIL_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TAIL_AOE)
        ;

        // Each form of the toxin is also in the bypass tag, so matching this tag implies matching
        // that one for all three types.
        this.m_206424_(SuperHeroesDamageTags.SCORPION_TOXIN)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TOXIN)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TOXIN_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.SCORPION_TOXIN_AOE)
        ;

        // Only two forms exist for the batarang: BATARANG counts as a projectile and BATARANG_AOE
        // as area damage, and neither is physical.
        this.m_206424_(SuperHeroesDamageTags.BATARANG)
                .m_255204_(SuperHeroesDamageTypes.BATARANG)
                .m_255204_(SuperHeroesDamageTypes.BATARANG_AOE)
        ;

        // A one-entry tag, so code can test for this type by tag like every other weapon; with it,
        // JOKER_IN_THE_BOX sits in three tags in total.
        this.m_206424_(SuperHeroesDamageTags.JOKER_IN_THE_BOX)
                .m_255204_(SuperHeroesDamageTypes.JOKER_IN_THE_BOX)
        ;

        this.m_206424_(SuperHeroesDamageTags.IVORY)
                .m_255204_(SuperHeroesDamageTypes.IVORY)
                .m_255204_(SuperHeroesDamageTypes.IVORY_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.IVORY_AOE)
        ;

        // Same base, _PROJECTILE and _AOE layout as the other three-form families.
        this.m_206424_(SuperHeroesDamageTags.CAP_SHIELD)
                .m_255204_(SuperHeroesDamageTypes.CAP_SHIELD)
                .m_255204_(SuperHeroesDamageTypes.CAP_SHIELD_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.CAP_SHIELD_AOE)
        ;

        this.m_206424_(SuperHeroesDamageTags.GAMMA)
                .m_255204_(SuperHeroesDamageTypes.GAMMA)
                .m_255204_(SuperHeroesDamageTypes.GAMMA_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.GAMMA_AOE)
        ;

        this.m_206424_(SuperHeroesDamageTags.BILLY_CLUB)
                .m_255204_(SuperHeroesDamageTypes.BILLY_CLUB)
                .m_255204_(SuperHeroesDamageTypes.BILLY_CLUB_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.BILLY_CLUB_AOE)
        ;

        // PUMPKIN_BOMB is the projectile form and PUMPKIN_BOMB_AOE the area form; neither is
        // physical.
        this.m_206424_(SuperHeroesDamageTags.PUMPKIN_BOMB)
                .m_255204_(SuperHeroesDamageTypes.PUMPKIN_BOMB)
                .m_255204_(SuperHeroesDamageTypes.PUMPKIN_BOMB_AOE)
        ;

        // Entries here list the projectile form first, but membership does not depend on the order
        // within a chain.
        this.m_206424_(SuperHeroesDamageTags.SYMBIOTE)
                .m_255204_(SuperHeroesDamageTypes.SYMBIOTE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.SYMBIOTE_AOE)
                .m_255204_(SuperHeroesDamageTypes.SYMBIOTE)
        ;

        this.m_206424_(SuperHeroesDamageTags.WILLPOWER)
                .m_255204_(SuperHeroesDamageTypes.WILLPOWER)
                .m_255204_(SuperHeroesDamageTypes.WILLPOWER_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.WILLPOWER_AOE)
        ;

        this.m_206424_(SuperHeroesDamageTags.SPEED_FORCE)
                .m_255204_(SuperHeroesDamageTypes.SPEED_FORCE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.SPEED_FORCE_AOE)
                .m_255204_(SuperHeroesDamageTypes.SPEED_FORCE)
        ;

        this.m_206424_(SuperHeroesDamageTags.NEGATIVE_SPEED_FORCE)
                .m_255204_(SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE_AOE)
                .m_255204_(SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE)
        ;

        // All three phasing forms are also in the bypass tag, like the toxin and Stormbreaker
        // families.
        this.m_206424_(SuperHeroesDamageTags.PHASING)
                .m_255204_(SuperHeroesDamageTypes.PHASING_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.PHASING_AOE)
                .m_255204_(SuperHeroesDamageTypes.PHASING)
        ;

        // A two-form family: ARACHNID_EXPLOSIVE sits in PROJECTILE and ARACHNID_EXPLOSIVE_AOE in
        // the area tag.
        this.m_206424_(SuperHeroesDamageTags.ARACHNID_EXPLOSIVE)
                .m_255204_(SuperHeroesDamageTypes.ARACHNID_EXPLOSIVE_AOE)
                .m_255204_(SuperHeroesDamageTypes.ARACHNID_EXPLOSIVE)
        ;

        this.m_206424_(SuperHeroesDamageTags.LASSO_OF_TRUTH)
                .m_255204_(SuperHeroesDamageTypes.LASSO_OF_TRUTH_AOE)
                .m_255204_(SuperHeroesDamageTypes.LASSO_OF_TRUTH_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.LASSO_OF_TRUTH)
        ;

        this.m_206424_(SuperHeroesDamageTags.ADAMANTIUM_CLAWS)
                .m_255204_(SuperHeroesDamageTypes.ADAMANTIUM_CLAWS)
                .m_255204_(SuperHeroesDamageTypes.ADAMANTIUM_CLAWS_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.ADAMANTIUM_CLAWS_AOE)
        ;

        // REPULSOR, UNIBEAM and HAWKEYE_ARROW follow the same two-form split, with the base form
        // as the projectile and the _AOE form as area damage.
        this.m_206424_(SuperHeroesDamageTags.REPULSOR)
                .m_255204_(SuperHeroesDamageTypes.REPULSOR_AOE)
                .m_255204_(SuperHeroesDamageTypes.REPULSOR)
        ;

        this.m_206424_(SuperHeroesDamageTags.UNIBEAM)
                .m_255204_(SuperHeroesDamageTypes.UNIBEAM_AOE)
                .m_255204_(SuperHeroesDamageTypes.UNIBEAM)
        ;

        this.m_206424_(SuperHeroesDamageTags.HAWKEYE_ARROW)
                .m_255204_(SuperHeroesDamageTypes.HAWKEYE_ARROW_AOE)
                .m_255204_(SuperHeroesDamageTypes.HAWKEYE_ARROW)
        ;

        // KHONSHU is the one two-form family whose base form is physical rather than a projectile.
        this.m_206424_(SuperHeroesDamageTags.KHONSHU)
                .m_255204_(SuperHeroesDamageTypes.KHONSHU_AOE)
                .m_255204_(SuperHeroesDamageTypes.KHONSHU)
        ;

        this.m_206424_(SuperHeroesDamageTags.NOVA_FORCE)
                .m_255204_(SuperHeroesDamageTypes.NOVA_FORCE)
                .m_255204_(SuperHeroesDamageTypes.NOVA_FORCE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.NOVA_FORCE_AOE)
        ;

        this.m_206424_(SuperHeroesDamageTags.SCARAB_WEAPONRY)
                .m_255204_(SuperHeroesDamageTypes.SCARAB_WEAPONRY)
                .m_255204_(SuperHeroesDamageTypes.SCARAB_WEAPONRY_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.SCARAB_WEAPONRY_AOE)
        ;

        // The cane family is the one where membership in the bypass tag differs by form; only the
        // projectile form is listed there.
        this.m_206424_(SuperHeroesDamageTags.OBLITERATOR_CANE)
                .m_255204_(SuperHeroesDamageTypes.OBLITERATOR_CANE)
                .m_255204_(SuperHeroesDamageTypes.OBLITERATOR_CANE_PROJECTILE)
                .m_255204_(SuperHeroesDamageTypes.OBLITERATOR_CANE_AOE)
        ;

        // Like JOKER_IN_THE_BOX, a single-type tag; METRO_TRAIN is otherwise only in the physical
        // tag.
        this.m_206424_(SuperHeroesDamageTags.METRO_TRAIN)
                .m_255204_(SuperHeroesDamageTypes.METRO_TRAIN)
        ;
    }
}
