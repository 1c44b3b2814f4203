/*
 * Builds DamageSource objects for superhero weapons and powers by choosing a damage type key per
 * attack and, for most attacks, grounding the hit target as a side effect. Each public weapon
 * method picks a ResourceKey from SuperHeroesDamageTypes, usually a projectile, area or plain
 * variant, and passes it to handleDamage. handleDamage builds the source through one of the
 * private source overloads and may then add the GROUNDED effect from LegendsAbilities. The static
 * is* methods test an existing source against tags in SuperHeroesDamageTags. The class keeps no
 * state, so its methods can be called in any order.
 */
package com.ralnonia.legends.superheroes.data.core;

import com.ralnonia.legends.abilities.LegendsAbilities;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * All members are static. Every public factory takes the same six arguments (level, target entity,
 * attacker, grounded duration, isProjectile, isAOE), except jokerInTheBox, which takes a level and
 * two entities.
 */
public class SuperHeroesDamageSource {

    /**
     * Entity-less variant: the level's registry chain, with Registries.f_268580_ as the selector,
     * turns resourceKey into the value the DamageSource constructor takes. The resulting source
     * names no attacker. handleDamage and novaForce use it when attacker is null.
     */
    private static DamageSource source(Level level, ResourceKey<DamageType> resourceKey) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(resourceKey));
    }

    /**
     * One-entity variant: the same entity is passed as both direct and indirect entity of an
     * AttributedDamageSource. This suits a hit where the attacker itself is the thing that struck.
     */
    private static DamageSource source(Level level, ResourceKey<DamageType> resourceKey, Entity entity) {
        return new AttributedDamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(resourceKey), entity, entity);
    }

    /**
     * Two-entity variant: it keeps the direct and indirect entities apart, in the order given, for
     * cases where the thing that struck differs from the entity responsible for it. Only
     * jokerInTheBox calls it.
     */
    private static DamageSource source(Level level, ResourceKey<DamageType> resourceKey, Entity directEntity, Entity indirectEntity) {
        return new AttributedDamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(resourceKey), directEntity, indirectEntity);
    }

    /**
     * Precedence used by the three-way weapon methods: isProjectile is tested first, so it wins
     * when both flags are true. Worked through here: (true, true) and (true, false) both give
     * ADAMANTIUM_CLAWS_PROJECTILE, (false, true) gives ADAMANTIUM_CLAWS_AOE, and (false, false)
     * gives ADAMANTIUM_CLAWS. Adding a new variant means inserting its check in this order.
     */
    public static DamageSource adamantiumClaws(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.ADAMANTIUM_CLAWS_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.ADAMANTIUM_CLAWS_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.ADAMANTIUM_CLAWS, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * Same precedence as adamantiumClaws: a call with isProjectile true gets MJOLNIR_PROJECTILE
     * whatever isAOE holds. Grounding is decided separately inside handleDamage.
     */
    public static DamageSource mjolnir(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.MJOLNIR_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.MJOLNIR_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.MJOLNIR, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource capShield(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.CAP_SHIELD_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.CAP_SHIELD_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.CAP_SHIELD, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * The GAMMA keys follow the same projectile, then area, then plain order. For example,
     * isProjectile false and isAOE true select GAMMA_AOE.
     */
    public static DamageSource gamma(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.GAMMA_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.GAMMA_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.GAMMA, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource obliteratorCane(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.OBLITERATOR_CANE_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.OBLITERATOR_CANE_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.OBLITERATOR_CANE, entity, attacker, grounded, isProjectile, isAOE);
    }

    /**
     * Single-key method: FREEDOM is used whatever isProjectile and isAOE hold. The target can
     * still be grounded, because the call goes through handleDamage.
     */
    public static DamageSource freedom(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.FREEDOM, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource superiority(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.SUPERIORITY, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource billyClub(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.BILLY_CLUB_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.BILLY_CLUB_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.BILLY_CLUB, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource stormbreaker(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.STORMBREAKER_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.STORMBREAKER_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.STORMBREAKER, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * Single-key method like freedom: BIFROST is passed on unchanged, and only grounded and the
     * target decide whether the GROUNDED effect is added.
     */
    public static DamageSource bifrost(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.BIFROST, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource amazonianBracelets(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.AMAZONIAN_BRACELETS, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * BATARANG_AOE is reached only when isProjectile is false and isAOE is true. Every other flag
     * combination lands on BATARANG.
     */
    public static DamageSource batarang(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.BATARANG, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.BATARANG_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.BATARANG, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource jokerVenom(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.JOKER_VENOM, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * When indirectEntity is null, the one-entity overload makes directEntity both direct and
     * indirect. Otherwise both entities are kept as given. This method bypasses handleDamage, so
     * it never applies the GROUNDED effect.
     */
    public static DamageSource jokerInTheBox(Level level, Entity directEntity, Entity indirectEntity) {
        return indirectEntity != null ? source(level, SuperHeroesDamageTypes.JOKER_IN_THE_BOX, directEntity, indirectEntity) : source(level, SuperHeroesDamageTypes.JOKER_IN_THE_BOX, directEntity);
    }
    public static DamageSource crescentDart(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.CRESCENT_DART, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource ivory(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.IVORY_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.IVORY_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.IVORY, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * PUMPKIN_BOMB_AOE is selected only for isProjectile false with isAOE true. Any other
     * combination of the two flags gives PUMPKIN_BOMB.
     */
    public static DamageSource pumpkinBomb(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.PUMPKIN_BOMB, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.PUMPKIN_BOMB_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.PUMPKIN_BOMB, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource web(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.WEB_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.WEB_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.WEB, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * Symbiote attacks use three distinct keys. For example, (false, false) gives SYMBIOTE, and
     * the area key is used only when isProjectile is false.
     */
    public static DamageSource symbiote(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.SYMBIOTE_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.SYMBIOTE_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.SYMBIOTE, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource dance(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.DANCE, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource willpower(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.WILLPOWER_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.WILLPOWER_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.WILLPOWER, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource tiara(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.TIARA, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * Speed force and negative speed force below keep separate key sets. A caller must pick the
     * method, since no flag here switches between them.
     */
    public static DamageSource speedforce(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.SPEED_FORCE_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.SPEED_FORCE_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.SPEED_FORCE, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource negativeSpeedforce(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource poseidonTrident(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.POSEIDON_TRIDENT, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource phasing(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.PHASING_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.PHASING_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.PHASING, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * The VIBRATION keys chosen here are the ones isVibration later tests by tag. Which of the
     * three variants fall under that tag depends on the tag's contents.
     */
    public static DamageSource vibration(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.VIBRATION_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.VIBRATION_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.VIBRATION, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource lassoOfTruth(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.LASSO_OF_TRUTH_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.LASSO_OF_TRUTH_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.LASSO_OF_TRUTH, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource arachnidExplosive(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.ARACHNID_EXPLOSIVE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.ARACHNID_EXPLOSIVE_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.ARACHNID_EXPLOSIVE, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource widowBomb(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.WIDOW_BOMB, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * REPULSOR_AOE is used only when isProjectile is false and isAOE is true. Otherwise the key is
     * REPULSOR.
     */
    public static DamageSource repulsor(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.REPULSOR, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.REPULSOR_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.REPULSOR, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource unibeam(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.UNIBEAM, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.UNIBEAM_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.UNIBEAM, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource hawkeyeArrow(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.HAWKEYE_ARROW, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.HAWKEYE_ARROW_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.HAWKEYE_ARROW, entity, attacker, grounded, isProjectile, isAOE);
    }
    /**
     * Scorpion tail and scorpion toxin are separate families that follow the same projectile-first
     * order. For example, (true, true) gives SCORPION_TAIL_PROJECTILE.
     */
    public static DamageSource scorpionTail(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.SCORPION_TAIL_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.SCORPION_TAIL_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.SCORPION_TAIL, entity, attacker, grounded, isProjectile, isAOE);
    }
    public static DamageSource scorpionToxin(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.SCORPION_TOXIN_PROJECTILE, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.SCORPION_TOXIN_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.SCORPION_TOXIN, entity, attacker, grounded, isProjectile, isAOE);
    }

    /**
     * KHONSHU_AOE is chosen only for isProjectile false with isAOE true. Every other combination
     * gives KHONSHU.
     */
    public static DamageSource khonshu(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        if(isProjectile) return handleDamage(level, SuperHeroesDamageTypes.KHONSHU, entity, attacker, grounded, isProjectile, isAOE);
        if(isAOE) return handleDamage(level, SuperHeroesDamageTypes.KHONSHU_AOE, entity, attacker, grounded, isProjectile, isAOE);
        return handleDamage(level, SuperHeroesDamageTypes.KHONSHU, entity, attacker, grounded, isProjectile, isAOE);
    }

    /**
     * The key starts at NOVA_FORCE and is overwritten at most once. The else-if keeps the
     * projectile-over-area precedence the early-return methods use.
     */
    public static DamageSource novaForce(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        ResourceKey<DamageType> resourceKey = SuperHeroesDamageTypes.NOVA_FORCE;
        if(isProjectile) resourceKey = SuperHeroesDamageTypes.NOVA_FORCE_PROJECTILE;
        else if(isAOE) resourceKey = SuperHeroesDamageTypes.NOVA_FORCE_AOE;
        // The source is built directly instead of through handleDamage, so this method adds no
        // GROUNDED effect whatever grounded holds. A null attacker gives an entity-less source.
        return attacker != null ? source(level, resourceKey, attacker) : source(level, resourceKey);
    }

    /**
     * Chooses the key with the same variable-based steps as novaForce, but then goes through
     * handleDamage. That means a positive grounded value can still ground a living target here.
     */
    public static DamageSource scarabWeaponry(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        ResourceKey<DamageType> resourceKey = SuperHeroesDamageTypes.SCARAB_WEAPONRY;
        if(isProjectile) resourceKey = SuperHeroesDamageTypes.SCARAB_WEAPONRY_PROJECTILE;
        else if(isAOE) resourceKey = SuperHeroesDamageTypes.SCARAB_WEAPONRY_AOE;
        return handleDamage(level, resourceKey, entity, attacker, grounded, isProjectile, isAOE);
    }

    /**
     * Single-key method: METRO_TRAIN is used for every flag combination. isMetroTrain later
     * recognises these sources by tag.
     */
    public static DamageSource metroTrain(Level level, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        return handleDamage(level, SuperHeroesDamageTypes.METRO_TRAIN, entity, attacker, grounded, isProjectile, isAOE);
    }

    /**
     * Shared tail of most factories. It builds the source first, then may add GROUNDED to the
     * target, and returns the source either way. The effect is applied when the source is built,
     * not when any damage lands. A caller that builds a source only to inspect it would still
     * ground the target, and two calls would add the effect twice. Example: grounded 60 with a
     * living target on a server-side level gives the source plus the effect; grounded 0 or
     * negative gives the source only.
     */
    private static DamageSource handleDamage(Level level, ResourceKey<DamageType> resourceKey, Entity entity, Entity attacker, int grounded, boolean isProjectile, boolean isAOE) {
        // Only attacker goes into the source, as both direct and indirect entity. The target
        // entity is never stored in it. A null attacker gives an entity-less source, so no entity
        // is credited with the hit.
        DamageSource source = attacker != null ? source(level, resourceKey, attacker) : source(level, resourceKey);
        // On the server, a positive duration also grounds the living target
        if(grounded > 0 && entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().f_46443_) {
            // grounded is forwarded unchanged as the third argument, together with the constant 1.
            LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), grounded, 1);
        }
        return source;
    }

    /**
     * Tests the source against SuperHeroesDamageTags.VIBRATION. The answer depends on that tag,
     * not on whether one of the vibration methods above built the source.
     */
    public static boolean isVibration(DamageSource source) {
        return source.m_269533_(SuperHeroesDamageTags.VIBRATION);
    }

    /**
     * Tag test against SuperHeroesDamageTags.METRO_TRAIN. It accepts any DamageSource, including
     * ones built outside this class.
     */
    public static boolean isMetroTrain(DamageSource source) {
        return source.m_269533_(SuperHeroesDamageTags.METRO_TRAIN);
    }

    /**
     * Tag test against SuperHeroesDamageTags.NOVA_FORCE. Sources from novaForce carry no
     * grounding, so this test is the usual way to tell them apart.
     */
    public static boolean isNovaForce(DamageSource source) {
        return source.m_269533_(SuperHeroesDamageTags.NOVA_FORCE);
    }

    /**
     * Tag test against SuperHeroesDamageTags.SCARAB_WEAPONRY. Which of the three scarab keys fall
     * under the tag is set by the tag, not by this method.
     */
    public static boolean isScarabWeaponry(DamageSource source) {
        return source.m_269533_(SuperHeroesDamageTags.SCARAB_WEAPONRY);
    }

    /**
     * Tag test against SuperHeroesDamageTags.JOKER_IN_THE_BOX. It applies to sources from
     * jokerInTheBox whether they were built with one entity or two.
     */
    public static boolean isJokerInTheBox(DamageSource source) {
        return source.m_269533_(SuperHeroesDamageTags.JOKER_IN_THE_BOX);
    }
}
