package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HeatTwirlAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HeatVisionSolarAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.KrypSonicPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.KryptonianChargeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.KryptonianMultiStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LocomotiveChargeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MeteorDropAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PowerDiveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SolarDurabilityAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdamantiumClawsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdamantiumSentinelPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdamantiumSkeletonPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdvancedHudPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AmazonianResiliencePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.BearFatPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.BeyondInterfacePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.BolaSnareEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.CounterEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.DemetersSpiritAbility;
import com.ralnonia.legends.superheroes.abilities.passives.EnergySystemPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GammaDepletionAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GammaPoisonPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GammaRagePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GhostDebuffPassive;
import com.ralnonia.legends.superheroes.abilities.passives.HestiasGiftMarkAbility;
import com.ralnonia.legends.superheroes.abilities.passives.HumanTaserEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.InsulatedSuitPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.JarvisPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.KingpinAmpedAbility;
import com.ralnonia.legends.superheroes.abilities.passives.LanternAllyForcefieldAbility;
import com.ralnonia.legends.superheroes.abilities.passives.LethalImprovisationPassive;
import com.ralnonia.legends.superheroes.abilities.passives.NovaPrimePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ProwlerGauntletsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.PursuitBuffAbility;
import com.ralnonia.legends.superheroes.abilities.passives.PymGrowEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.PymShrinkEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.RadarSensePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.RallyAbility;
import com.ralnonia.legends.superheroes.abilities.passives.RegenerativeHealingFactorAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ScentTrackerDebuffAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ScorpionSenseEffect;
import com.ralnonia.legends.superheroes.abilities.passives.ScorpionToxinEffect;
import com.ralnonia.legends.superheroes.abilities.passives.SonicPursuitDebuffAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedforceRadianceEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TacticalFlightAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TransparentMembranePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TruthEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.VibrateShockerEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.VibrationalFieldPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerBatteryAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WolverineClawEmpowermentAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WorldmindPassiveAbility;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every mob effect this module adds: always-on passives first, then abilities a player can
 * assign. Each entry is a static field, so loading the class queues all of them in EFFECTS at
 * once. Forge rejects registrations made after the effect registry event has fired, so a new
 * ability belongs here as another static field rather than being registered lazily from elsewhere.
 */
public class SuperHeroesAbilities {

    /**
     * The namespace given here prefixes every registry name below, so "truth_effect" is stored as
     * legends_superheroes:truth_effect. The suppliers run only after this register is attached to
     * the mod event bus and the registry event fires. Calling get() on any field before that
     * throws.
     */
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * Registry names must be lowercase and unique within this register; a repeated name makes
     * register throw IllegalArgumentException during class initialisation. Renaming an entry
     * changes its saved ID, so effects already stored on entities in existing worlds stop
     * resolving. Each supplier has to build a fresh instance, because Forge registers whatever
     * object the supplier returns and a MobEffect cannot be registered twice. Here the first
     * constructor argument is written as the full namespaced ID.
     */
    public static final RegistryObject<LegendsPassiveAbility> TRUTH_EFFECT =
            EFFECTS.register("truth_effect",
                    () -> new TruthEffectAbility(
                            "legends_superheroes:truth_effect",
                            MobEffectCategory.HARMFUL
                    ));

    public static final RegistryObject<LegendsPassiveAbility> AMAZONIAN_RESILIENCE =
            EFFECTS.register("amazonian_resilience",
                    () -> new AmazonianResiliencePassiveAbility(
                            "legends_superheroes:amazonian_resilience",
                            MobEffectCategory.BENEFICIAL
                    ));

    public static final RegistryObject<LegendsPassiveAbility> DEMETERS_SPIRIT =
            EFFECTS.register("demeters_spirit",
                    () -> new DemetersSpiritAbility(
                            "legends_superheroes:demeters_spirit",
                            MobEffectCategory.BENEFICIAL
                    ));

    public static final RegistryObject<LegendsPassiveAbility> HESTIAS_GIFT_MARK =
            EFFECTS.register("hestias_gift_mark",
                    () -> new HestiasGiftMarkAbility(
                            "legends_superheroes:hestias_gift_mark",
                            MobEffectCategory.HARMFUL
                    ));

    public static final RegistryObject<LegendsPassiveAbility> WILLPOWER_BATTERY =
            EFFECTS.register("willpower_battery",
                    () -> new WillpowerBatteryAbility(
                            "legends_superheroes:willpower_battery",
                            MobEffectCategory.BENEFICIAL
                    ));

    public static final RegistryObject<LegendsPassiveAbility> LANTERN_ALLY_FORCEFIELD =
            EFFECTS.register("lantern_ally_forcefield", () -> new
                            LanternAllyForcefieldAbility(
                            "legends_superheroes:lantern_ally_forcefield", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ENERGY_SYSTEM =
            EFFECTS.register("energy_system", () -> new EnergySystemPassiveAbility(
                    "legends_superheroes:energy_system", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> GHOST_DEBUFF =
            EFFECTS.register("ghost_debuff", () -> new GhostDebuffPassive(
                    "ghost_debuff", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> ADVANCED_HUD =
            EFFECTS.register("advanced_hud", () -> new AdvancedHudPassiveAbility(
                    "legends_superheroes:advanced_hud", MobEffectCategory.BENEFICIAL));
    /**
     * The field name and the registry name differ here ("pym_grow"). Only the registry name is
     * saved in worlds and used by commands, so renaming the field is harmless but changing the
     * string is not.
     */
    public static final RegistryObject<LegendsPassiveAbility> PYM_GROW_EFFECT =
            EFFECTS.register("pym_grow", () -> new PymGrowEffectAbility(
                    "legends_superheroes:pym_grow", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> PYM_SHRINK_EFFECT =
            EFFECTS.register("pym_shrink", () -> new PymShrinkEffectAbility(
                    "legends_superheroes:pym_shrink", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> BEYOND_INTERFACE =
            EFFECTS.register("beyond_interface",
                    () -> new BeyondInterfacePassiveAbility(
                            "legends_superheroes:beyond_interface",
                            MobEffectCategory.BENEFICIAL
                    ));
    public static final RegistryObject<LegendsPassiveAbility> BOLA_SNARE =
            EFFECTS.register("bola_snare", () -> new BolaSnareEffectAbility(
                    "legends_superheroes:bola_snare", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> ADAMANTIUM_SENTINEL =
            EFFECTS.register("adamantium_sentinel", () ->
                    new AdamantiumSentinelPassiveAbility("legends_superheroes:adamantium_sentinel", MobEffectCategory.BENEFICIAL)
            );
    public static final RegistryObject<LegendsPassiveAbility> RALLY =
            EFFECTS.register("rally", () -> new RallyAbility(
                    "legends_superheroes:rally",
                    MobEffectCategory.BENEFICIAL
            ));
    public static final RegistryObject<LegendsPassiveAbility> RADAR_SENSE =
            EFFECTS.register("radar_sense", () -> new RadarSensePassiveAbility(
                    "legends_superheroes:radar_sense", MobEffectCategory.BENEFICIAL
            ));
    public static final RegistryObject<LegendsPassiveAbility> VIBRATE_SHOCKER_EFFECT =
            EFFECTS.register("vibrate_shocker_effect", () -> new VibrateShockerEffectAbility(
                    "legends_superheroes:vibrate_shocker_effect", MobEffectCategory.BENEFICIAL
            ));
    public static final RegistryObject<LegendsPassiveAbility> COUNTER_EFFECT =
            EFFECTS.register("counter_effect", () -> new CounterEffectAbility(
                    "legends_superheroes:counter_effect", MobEffectCategory.BENEFICIAL
            ));
    public static final RegistryObject<LegendsPassiveAbility> ADAMANTIUM_SKELETON =
            EFFECTS.register("adamantium_skeleton", () ->
                    new AdamantiumSkeletonPassiveAbility(
                            "legends_superheroes:adamantium_skeleton",
                            MobEffectCategory.BENEFICIAL
                    )
            );
    public static final RegistryObject<LegendsPassiveAbility> LETHAL_IMPROV = EFFECTS.register("lethal_improv",
            () -> new LethalImprovisationPassive("lethal_improv", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> VIBRATIONAL_FIELD = EFFECTS.register("vibrational_field",
            () -> new VibrationalFieldPassiveAbility("legends_superheroes:vibrational_field", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> INSULATED_SUIT = EFFECTS.register("insulated_suit",
            () -> new InsulatedSuitPassiveAbility("legends_superheroes:insulated_suit", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> PROWLER_GAUNTLETS = EFFECTS.register("prowler_gauntlets",
            () -> new ProwlerGauntletsPassiveAbility("legends_superheroes:prowler_gauntlets", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> PURSUIT_BUFF = EFFECTS.register("pursuit_buff",
            () -> new PursuitBuffAbility("legends_superheroes:pursuit_buff", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> SONIC_PURSUIT_DEBUFF = EFFECTS.register("sonic_pursuit_debuff",
            () -> new SonicPursuitDebuffAbility("legends_superheroes:sonic_pursuit_debuff", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> TRANSPARENT_MEMBRANE = EFFECTS.register("transparent_membrane",
            () ->
                    new TransparentMembranePassiveAbility(
                            "legends_superheroes:transparent_membrane", MobEffectCategory.BENEFICIAL
                    )
    );
    public static final RegistryObject<LegendsPassiveAbility> SCORPION_SENSE = EFFECTS.register("scorpion_sense",
            () -> new ScorpionSenseEffect("legends_superheroes:scorpion_sense", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> SCORPION_TOXIN = EFFECTS.register("scorpion_toxin",
            () -> new ScorpionToxinEffect("legends_superheroes:scorpion_toxin", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> HUMAN_TASER = EFFECTS.register("human_taser",
            () -> new HumanTaserEffectAbility("legends_superheroes:human_taser", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> BEAR_FAT = EFFECTS.register("bear_fat",
            () -> new BearFatPassiveAbility("legends_superheroes:bear_fat", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> GAMMA_RAGE = EFFECTS.register("gamma_rage",
            () -> new GammaRagePassiveAbility("legends_superheroes:gamma_rage", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> GAMMA_POISON = EFFECTS.register("gamma_poison",
            () -> new GammaPoisonPassiveAbility("legends_superheroes:gamma_poison", MobEffectCategory.HARMFUL)
    );
    public static final RegistryObject<LegendsPassiveAbility> GAMMA_DEPLETION = EFFECTS.register("gamma_depletion",
            () -> new GammaDepletionAbility("legends_superheroes:gamma_depletion", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> REGENERATIVE_HEALING_FACTOR = EFFECTS.register("regenerative_healing_factor",
            () -> new RegenerativeHealingFactorAbility("legends_superheroes:regenerative_healing_factor", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ADAMANTIUM_CLAWS_PASSIVE = EFFECTS.register("adamantium_claws_passive",
            () -> new AdamantiumClawsPassiveAbility("legends_superheroes:adamantium_claws_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WOLVERINE_CLAW_EMPOWERMENT = EFFECTS.register("wolverine_claw_empowerment",
            () -> new WolverineClawEmpowermentAbility("legends_superheroes:wolverine_claw_empowerment", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SCENT_TRACKER_DEBUFF = EFFECTS.register("scent_tracker_debuff",
            () -> new ScentTrackerDebuffAbility("legends_superheroes:scent_tracker_debuff", MobEffectCategory.HARMFUL));
    /**
     * The field is JARVIS but the registry name is "jarvis_passive". Code looking the effect up by
     * ID must use the registry name.
     */
    public static final RegistryObject<LegendsPassiveAbility> JARVIS = EFFECTS.register("jarvis_passive",
            () -> new JarvisPassiveAbility("legends_superheroes:jarvis_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> KINGPIN_AMPED = EFFECTS.register(
            "kingpin_amped",
            () -> new KingpinAmpedAbility("legends_superheroes:kingpin_amped", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> TACTICAL_FLIGHT = EFFECTS.register(
            "tactical_flight",
            () -> new TacticalFlightAbility("legends_superheroes:tactical_flight", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> WORLDMIND = EFFECTS.register("worldmind",
            () -> new WorldmindPassiveAbility("legends_superheroes:worldmind", MobEffectCategory.BENEFICIAL)
    );
    public static final RegistryObject<LegendsPassiveAbility> NOVA_PRIME_PASSIVE =
            EFFECTS.register("nova_prime_passive", () -> new NovaPrimePassiveAbility("legends_superheroes:nova_prime_passive", MobEffectCategory.BENEFICIAL)
            );


    public static final RegistryObject<LegendsPassiveAbility> SPEEDFORCE_RADIANCE =
            EFFECTS.register("speedforce_radiance",
                    () -> new SpeedforceRadianceEffectAbility(
                            "legends_superheroes:speedforce_radiance",
                            MobEffectCategory.BENEFICIAL
                    ));


    /**
     * Assignable entries pass three more constructor arguments: an AbilityCategory, whether the
     * ability is TIMED or TOGGLEABLE, and a per-ability integer, here 40. Every assignable entry
     * uses MobEffectCategory.NEUTRAL. The field is typed LegendsAssignableAbility rather than the
     * passive type, so callers reach the assignable API without casting.
     */
    public static final RegistryObject<LegendsAssignableAbility> POWER_DIVE =
            EFFECTS.register("power_dive",
                    () -> new PowerDiveAbility(
                            "legends_superheroes:power_dive",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.STAMINA,
                            AbilityType.TIMED,
                            40
                    ));
    public static final RegistryObject<LegendsAssignableAbility> METEOR_DROP =
            EFFECTS.register("meteor_drop",
                    () -> new MeteorDropAbility(
                            "legends_superheroes:meteor_drop",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.STAMINA,
                            AbilityType.TIMED,
                            50
                    ));

    /**
     * This is the only entry whose integer argument is 0, and the only one in the UTILITY
     * category.
     */
    public static final RegistryObject<LegendsAssignableAbility> SOLAR_DURABILITY =
            EFFECTS.register("solar_durability",
                    () -> new SolarDurabilityAbility(
                            "legends_superheroes:solar_durability",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.UTILITY,
                            AbilityType.TOGGLEABLE,
                            0
                    ));

    /**
     * The cast is needed because addAttributeModifier is inherited from MobEffect and returns
     * MobEffect. Without it the supplier would not yield a LegendsAssignableAbility and the field
     * type would not compile. The modifier is attached once, at construction, so it applies
     * whenever this effect is active on an entity and is removed when the effect ends. The UUID
     * string must stay fixed: the modifier is found again and removed by that UUID, and modifiers
     * already saved on entities keep the old one, so changing it would leave them stuck. With
     * vanilla scaling the amount is multiplied by amplifier + 1, so amplifier 0 adds 1.0 and
     * amplifier 2 adds 3.0, unless the subclass overrides getAttributeModifierValue.
     */
    public static final RegistryObject<LegendsAssignableAbility> KRYP_MULTI_STRIKE =
            EFFECTS.register("kryp_multi_strike",
                    () -> (KryptonianMultiStrikeAbility)
                            new KryptonianMultiStrikeAbility(
                                    "legends_superheroes:kryp_multi_strike",
                                    MobEffectCategory.NEUTRAL,
                                    AbilityCategory.STAMINA,
                                    AbilityType.TOGGLEABLE,
                                    15
                            ).addAttributeModifier(
                                    Attributes.f_22283_,
                                    "b0fc504b-7455-482d-bf17-6310e72528c3",
                                    1.0,
                                    AttributeModifier.Operation.ADDITION
                            )
            );

    public static final RegistryObject<LegendsAssignableAbility> KRYP_SONIC_PUNCH =
            EFFECTS.register("kryp_sonic_punch",
                    () -> new KrypSonicPunchAbility(
                            "legends_superheroes:kryp_sonic_punch",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.STAMINA,
                            AbilityType.TIMED,
                            40
                    ));
    public static final RegistryObject<LegendsAssignableAbility> LOCOMOTIVE_CHARGE =
            EFFECTS.register("locomotive_charge",
                    () -> new LocomotiveChargeAbility(
                            "legends_superheroes:locomotive_charge",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.STAMINA,
                            AbilityType.TIMED,
                            30
                    ));

    public static final RegistryObject<LegendsAssignableAbility> KRYPTONIAN_CHARGE =
            EFFECTS.register("kryptonian_charge",
                    () -> new KryptonianChargeAbility(
                            "legends_superheroes:kryptonian_charge",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.STAMINA,
                            AbilityType.TIMED,
                            50
                    ));

    public static final RegistryObject<LegendsAssignableAbility> HEAT_VISION_SOLAR =
            EFFECTS.register("heat_vision_solar",
                    () -> new HeatVisionSolarAbility(
                            "legends_superheroes:heat_vision_solar",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.MANA,
                            AbilityType.TOGGLEABLE,
                            15
                    ));

    public static final RegistryObject<LegendsAssignableAbility> HEAT_TWIRL =
            EFFECTS.register("heat_twirl",
                    () -> new HeatTwirlAbility(
                            "legends_superheroes:heat_twirl",
                            MobEffectCategory.NEUTRAL,
                            AbilityCategory.MANA,
                            AbilityType.TIMED,
                            40
                    ));

}
