/*
 * Defines the mod's custom damage types for data generation. makeProviders hands bootstrap to a
 * RegistrySetBuilder under Registries.f_268580_. When the builder invokes bootstrap, it calls one
 * of two register overloads per damage-type key, and each builds a DamageType and passes it with
 * the key to context.m_255272_. Every entry shown uses exhaustion 0.1F, DamageEffects.HURT and
 * DamageScaling.NEVER, so entries differ only in their key and message id. Variant keys, such as
 * the projectile and area versions, take their base key's message id instead of their own.
 */
package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageTypes;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;

/**
 * Holds no state: every member is static and works only on the builder or context passed in, so
 * the class can be used from any data-generation setup without construction.
 */
public class SuperheroesDamageTypesProvider {
    /**
     * Only attaches bootstrap; no DamageType is created until the builder invokes it, so calling
     * this alone builds nothing. SuperheroesDataGenerators calls it on the one builder that both
     * its datapack entries provider and its damage tag lookup use.
     */
    public static void makeProviders(RegistrySetBuilder builder)
    {
        // Pairs the registry key with a method reference rather than a finished list, so the
        // entries are produced lazily, with a context typed to DamageType, whenever the builder
        // builds that registry.
        builder.m_254916_(Registries.f_268580_, SuperheroesDamageTypesProvider::bootstrap);
    }
    /**
     * Registers each of the mod's damage types with one call per key. Base keys go through the
     * four-argument register, which takes the message id from the key itself. Variant keys go
     * through the five-argument register with the base key's m_135782_().m_135815_() string, so a
     * variant and its base share a message id while remaining separate registry entries. Every key
     * used here must be defined in SuperHeroesDamageTypes.
     */
    public static void bootstrap(BootstapContext<DamageType> context)
    {
        // Worked example of a base entry: MJOLNIR's message id is MJOLNIR's own
        // m_135782_().m_135815_() string, and its exhaustion is 0.1F with HURT effects.
        register(context, SuperHeroesDamageTypes.MJOLNIR, 0.1F, DamageEffects.HURT);
        // Worked example of a variant: MJOLNIR_PROJECTILE is registered under its own key but is
        // given MJOLNIR's string as msgId, so it reports the same message id as MJOLNIR.
        // MJOLNIR_AOE on the next line follows the same pattern.
        register(context, SuperHeroesDamageTypes.MJOLNIR_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.MJOLNIR.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.MJOLNIR_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.MJOLNIR.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.CAP_SHIELD, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.CAP_SHIELD_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.CAP_SHIELD.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.CAP_SHIELD_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.CAP_SHIELD.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.GAMMA, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.GAMMA_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.GAMMA.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.GAMMA_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.GAMMA.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.STORMBREAKER, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.STORMBREAKER_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.STORMBREAKER.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.STORMBREAKER_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.STORMBREAKER.m_135782_().m_135815_());
        // BIFROST has no projectile or area variant, so it is the only entry that uses its message
        // id.
        register(context, SuperHeroesDamageTypes.BIFROST, 0.1F, DamageEffects.HURT);
        // BATARANG has only an area variant and no projectile one. Which variants exist differs
        // from base to base, so adding a variant means defining its key and adding a five-argument
        // line that points at its base.
        register(context, SuperHeroesDamageTypes.BATARANG, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.BATARANG_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.BATARANG.m_135782_().m_135815_());
        // JOKER_VENOM and JOKER_IN_THE_BOX are separate base entries, each with its own message
        // id; neither is a variant of the other.
        register(context, SuperHeroesDamageTypes.JOKER_VENOM, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.JOKER_IN_THE_BOX, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.CRESCENT_DART, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.IVORY, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.IVORY_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.IVORY.m_135782_().m_135815_());
        // IVORY lists its area variant before its projectile one. Both still take IVORY's string
        // as msgId, so the order within a group does not change which message id each entry gets.
        register(context, SuperHeroesDamageTypes.IVORY_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.IVORY.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.PUMPKIN_BOMB, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.PUMPKIN_BOMB_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.PUMPKIN_BOMB.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.WIDOW_BOMB, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.WEB, 0.1F, DamageEffects.HURT);
        // WEB_AOE and WEB_PROJECTILE both point back to WEB. If WEB's key were renamed, all three
        // message ids would change together, because the variants read the base key's string at
        // the time this method runs.
        register(context, SuperHeroesDamageTypes.WEB_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.WEB.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.WEB_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.WEB.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.SYMBIOTE, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.SYMBIOTE_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.SYMBIOTE.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.SYMBIOTE_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.SYMBIOTE.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.DANCE, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.WILLPOWER, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.WILLPOWER_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.WILLPOWER.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.WILLPOWER_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.WILLPOWER.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.TIARA, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.SPEED_FORCE, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.SPEED_FORCE_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.SPEED_FORCE.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.SPEED_FORCE_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.SPEED_FORCE.m_135782_().m_135815_());
        // NEGATIVE_SPEED_FORCE has its own key, so its variants below point at it and not at
        // SPEED_FORCE. Each group shares a message id only within itself.
        register(context, SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.NEGATIVE_SPEED_FORCE.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.POSEIDON_TRIDENT, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.PHASING, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.PHASING_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.PHASING.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.PHASING_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.PHASING.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.LASSO_OF_TRUTH, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.LASSO_OF_TRUTH_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.LASSO_OF_TRUTH.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.LASSO_OF_TRUTH_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.LASSO_OF_TRUTH.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.SCORPION_TAIL, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.SCORPION_TAIL_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.SCORPION_TAIL.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.SCORPION_TAIL_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.SCORPION_TAIL.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.SCORPION_TOXIN, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.SCORPION_TOXIN_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.SCORPION_TOXIN.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.SCORPION_TOXIN_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.SCORPION_TOXIN.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.AMAZONIAN_BRACELETS, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.ARACHNID_EXPLOSIVE, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.ARACHNID_EXPLOSIVE_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.ARACHNID_EXPLOSIVE.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.REPULSOR, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.REPULSOR_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.REPULSOR.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.UNIBEAM, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.UNIBEAM_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.UNIBEAM.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.HAWKEYE_ARROW, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.HAWKEYE_ARROW_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.HAWKEYE_ARROW.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.KHONSHU, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.KHONSHU_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.KHONSHU.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.BILLY_CLUB, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.BILLY_CLUB_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.BILLY_CLUB.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.BILLY_CLUB_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.BILLY_CLUB.m_135782_().m_135815_());
        // FREEDOM, SUPERIORITY and the other entries with no variants use only the four-argument
        // overload.
        register(context, SuperHeroesDamageTypes.FREEDOM, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.SUPERIORITY, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.VIBRATION, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.VIBRATION_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.VIBRATION.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.VIBRATION_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.VIBRATION.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.ADAMANTIUM_CLAWS, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.ADAMANTIUM_CLAWS_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.ADAMANTIUM_CLAWS.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.ADAMANTIUM_CLAWS_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.ADAMANTIUM_CLAWS.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.OBLITERATOR_CANE, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.OBLITERATOR_CANE_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.OBLITERATOR_CANE.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.OBLITERATOR_CANE_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.OBLITERATOR_CANE.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.NOVA_FORCE, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.NOVA_FORCE_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.NOVA_FORCE.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.NOVA_FORCE_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.NOVA_FORCE.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.SCARAB_WEAPONRY, 0.1F, DamageEffects.HURT);
        register(context, SuperHeroesDamageTypes.SCARAB_WEAPONRY_PROJECTILE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.SCARAB_WEAPONRY.m_135782_().m_135815_());
        register(context, SuperHeroesDamageTypes.SCARAB_WEAPONRY_AOE, 0.1F, DamageEffects.HURT, SuperHeroesDamageTypes.SCARAB_WEAPONRY.m_135782_().m_135815_());
        // METRO_TRAIN is the final entry and has no variants. New damage types are added to this
        // method, and their keys must be defined in SuperHeroesDamageTypes first.
        register(context, SuperHeroesDamageTypes.METRO_TRAIN, 0.1F, DamageEffects.HURT);
    }

    /**
     * Overload for variants. The caller supplies msgId, normally the base key's string, so an
     * entry's key and its message id can differ. The exhaustion and damageEffects arguments go
     * straight into the DamageType.
     */
    private static void register(BootstapContext<DamageType> context, ResourceKey<DamageType> resourceKey, float exhaustion, DamageEffects damageEffects, String msgId)
    {
        // Scaling is fixed to DamageScaling.NEVER in both overloads, so callers cannot choose a
        // different scaling.
        context.m_255272_(resourceKey, new DamageType(msgId, DamageScaling.NEVER, exhaustion, damageEffects));
    }

    /**
     * Overload for base entries. It works like the five-argument form, except that msgId is
     * derived from resourceKey itself, so the key and the message id always match.
     */
    private static void register(BootstapContext<DamageType> context, ResourceKey<DamageType> resourceKey, float exhaustion, DamageEffects damageEffects)
    {
        // For example, a key whose m_135782_().m_135815_() string is "x" produces a DamageType
        // whose message id is also "x", with the given exhaustion and effects.
        context.m_255272_(resourceKey, new DamageType(resourceKey.m_135782_().m_135815_(), DamageScaling.NEVER, exhaustion, damageEffects));
    }
}
