package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.AcidBathAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BurstShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CaneSprayAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ChargedHeatBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GammaBombardmentAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GammaThunderclapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RadioactiveLockdownAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RubbleSmashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SuperScreamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SuppressionShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VenomousLaserAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BearHugAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BearLungeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ClawStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FiskFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FurySwipesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.HulkSmashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ImpactPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ManHandleAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MetasomaSlamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MetasomaStrangleAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PincerGashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PowerslamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PreyPiercerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RampageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ScorpionsPreyAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpeedingBulletAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SuperUppercutAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SuperspeedAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TectonicFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.VenomousStingAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AdamantiumClawsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HulkTransformationAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KingpinAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KryptonianSensesGirlAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.PredatorInstinctAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.RagedFrenzyAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SolarDrainAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonGuardsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonObliteratorCaneAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SunchargeAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.HulkLeapAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.SolarEnduranceAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.DisintegratorRayAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GammaNukeAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.RecklessnessAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.VenomousToxinAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.WorldBreakerAbility;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the superhero ability effects into a shared deferred register,
 * with one registry object per ability.
 */
public class SuperHeroesAbilities {


    /**
     * Nothing declared here reaches the game registry until this register is attached to the mod
     * event bus. Until that registration runs, the suppliers below are never called, and calling
     * get() on any of these fields fails. The namespace passed here must also match the prefix
     * written into every ability id string below.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * Every field below calls EFFECTS.register in its own initializer, so EFFECTS has to stay
     * declared above them. If it moved lower, Java would reject these lines as an illegal forward
     * reference to a static field.
     */
    public static final RegistryObject<LegendsAssignableAbility> METAS0MA_SLAM = EFFECTS.register("metasoma_slam",
            () -> new MetasomaSlamAbility("legends_superheroes:metasoma_slam", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    /**
     * Each entry repeats its name twice: once as the register key and once inside the
     * "legends_superheroes:" id handed to the constructor. Nothing derives one from the other, so
     * a rename has to change both. Keys must be unique within this register, since
     * DeferredRegister throws on a duplicate name. Keys must also be valid resource-location
     * paths, so use lowercase letters, digits and underscores as here.
     */
    public static final RegistryObject<LegendsAssignableAbility> METAS0MA_STRANGLE = EFFECTS.register("metasoma_strangle",
            () -> new MetasomaStrangleAbility("legends_superheroes:metasoma_strangle", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> VENOMOUS_STING = EFFECTS.register("venomous_sting",
            () -> new VenomousStingAbility("legends_superheroes:venomous_sting",  MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    /**
     * Ultimate entries are built in two shapes. This one and DISINTEGRATOR_RAY pass a trailing 0,
     * while WORLD_BREAKER, GAMMA_NUKE and RECKLESSNESS call a constructor with no trailing number.
     * A new entry has to follow whichever constructor its own class declares.
     */
    public static final RegistryObject<LegendsAssignableAbility> VENOMOUS_TOXIN = EFFECTS.register("venomous_toxin",
            () -> new VenomousToxinAbility("legends_superheroes:venomous_toxin", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    /**
     * Utility entries are split the same way. This one, SUMMON_OBLITERATOR_CANE, KINGPIN,
     * RAGED_FRENZY, HULK_TRANSFORMATION, KRYPTONIAN_SENSES_GIRL and ADAMANTIUM_CLAWS omit the
     * trailing number. SOLAR_DRAIN and SUNCHARGE pass 0 instead.
     */
    public static final RegistryObject<LegendsAssignableAbility> PREDATOR_INSTINCT = EFFECTS.register("predator_instinct",
            () -> new PredatorInstinctAbility("legends_superheroes:predator_instinct", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> SCORPIONS_PREY = EFFECTS.register("scorpions_prey",
            () -> new ScorpionsPreyAbility("legends_superheroes:scorpions_prey", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    /**
     * The category passed here, not the package the class is imported from, is what gets handed to
     * the ability. This entry passes MANA even though its class comes from the stamina package.
     */
    public static final RegistryObject<LegendsAssignableAbility> PREY_PIERCER = EFFECTS.register("prey_piercer",
            () -> new PreyPiercerAbility("legends_superheroes:prey_piercer", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    /**
     * Spacing before "=" differs from the other fields but has no effect on registration.
     */
    public static final RegistryObject<LegendsAssignableAbility> PINCER_GASH= EFFECTS.register("pincer_gash",
            () -> new PincerGashAbility("legends_superheroes:pincer_gash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> ACID_BATH = EFFECTS.register("acid_bath",
            () -> new AcidBathAbility("legends_superheroes:acid_bath", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> VENOMOUS_LASER = EFFECTS.register("venomous_laser",
            () -> new VenomousLaserAbility("legends_superheroes:venomous_laser", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> BEAR_LUNGE = EFFECTS.register("bear_lunge",
            () -> new BearLungeAbility("legends_superheroes:bear_lunge", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> BEAR_HUG = EFFECTS.register("bear_hug",
            () -> new BearHugAbility("legends_superheroes:bear_hug", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> SUMMON_OBLITERATOR_CANE = EFFECTS.register("summon_obliterator_cane",
            () -> new SummonObliteratorCaneAbility("legends_superheroes:summon_obliterator_cane", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * This is the only MANA entry whose class is imported from the utility package. Its trailing
     * 50 matches GAMMA_THUNDERCLAP, the highest MANA value in this file.
     */
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_GUARDS = EFFECTS.register("summon_guards",
            () -> new SummonGuardsAbility("legends_superheroes:summon_guards", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));

    /**
     * Across the STAMINA and MANA entries the trailing number ranges from 15 to 60. RAMPAGE holds
     * the top value and CLAW_STRIKE, FISK_FURY and BURST_SHOT the bottom one. Values come in
     * multiples of 5: 15, 20, 25, 30, 35, 40, 50 and 60.
     */
    public static final RegistryObject<LegendsAssignableAbility> POWERSLAM = EFFECTS.register("powerslam",
            () -> new PowerslamAbility("legends_superheroes:powerslam", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> MAN_HANDLE = EFFECTS.register("man_handle",
            () -> new ManHandleAbility("legends_superheroes:man_handle", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));

    public static final RegistryObject<LegendsAssignableAbility> DISINTEGRATOR_RAY = EFFECTS.register("disintegrator_ray",
            () -> new DisintegratorRayAbility("legends_superheroes:disintegrator_ray", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> CANE_SPRAY = EFFECTS.register("cane_spray",
            () -> new CaneSprayAbility("legends_superheroes:cane_spray", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> BURST_SHOT = EFFECTS.register("burst_shot",
            () -> new BurstShotAbility("legends_superheroes:burst_shot", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> SUPPRESSION_SHOT = EFFECTS.register("suppression_shot",
            () -> new SuppressionShotAbility("legends_superheroes:suppression_shot", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> FISK_FURY = EFFECTS.register("fisk_fury",
            () -> new FiskFuryAbility("legends_superheroes:fisk_fury", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> KINGPIN = EFFECTS.register("kingpin",
            () -> new KingpinAbility("legends_superheroes:kingpin", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> GAMMA_THUNDERCLAP = EFFECTS.register("gamma_thunderclap",
            () -> new GammaThunderclapAbility("legends_superheroes:gamma_thunderclap", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> IMPACT_PUNCH = EFFECTS.register("impact_punch",
            () -> new ImpactPunchAbility("legends_superheroes:impact_punch", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> RAGED_FRENZY = EFFECTS.register("raged_frenzy",
            () -> new RagedFrenzyAbility("legends_superheroes:raged_frenzy", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * This is one of only two CLASS-category entries, and it is TOGGLEABLE. The other CLASS entry,
     * SOLAR_ENDURANCE, is TIMED, so the category does not fix the type.
     */
    public static final RegistryObject<LegendsAssignableAbility> HULK_LEAP = EFFECTS.register("hulk_leap",
            () -> new HulkLeapAbility("legends_superheroes:hulk_leap", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TOGGLEABLE, 0));

    public static final RegistryObject<LegendsAssignableAbility> HULK_SMASH = EFFECTS.register("hulk_smash",
            () -> new HulkSmashAbility("legends_superheroes:hulk_smash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> GAMMA_BOMBARDMENT = EFFECTS.register("gamma_bombardment",
            () -> new GammaBombardmentAbility("legends_superheroes:gamma_bombardment", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> RADIOACTIVE_LOCKDOWN = EFFECTS.register("radioactive_lockdown",
            () -> new RadioactiveLockdownAbility("legends_superheroes:radioactive_lockdown", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> TECTONIC_FURY = EFFECTS.register("tectonic_fury",
            () -> new TectonicFuryAbility("legends_superheroes:tectonic_fury", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> RAMPAGE = EFFECTS.register("rampage",
            () -> new RampageAbility("legends_superheroes:rampage", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 60));

    public static final RegistryObject<LegendsAssignableAbility> WORLD_BREAKER = EFFECTS.register("world_breaker",
            () -> new WorldBreakerAbility("legends_superheroes:world_breaker", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> RUBBLE_SMASH = EFFECTS.register("rubble_smash",
            () -> new RubbleSmashAbility("legends_superheroes:rubble_smash", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 35));

    public static final RegistryObject<LegendsAssignableAbility> GAMMA_NUKE = EFFECTS.register("gamma_nuke",
            () -> new GammaNukeAbility("legends_superheroes:gamma_nuke", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    /**
     * Only three entries here are TOGGLEABLE: this one, HULK_LEAP and KRYPTONIAN_SENSES_GIRL.
     * Every other entry is TIMED.
     */
    public static final RegistryObject<LegendsAssignableAbility> HULK_TRANSFORMATION = EFFECTS.register("hulk_transformation",
            () -> new HulkTransformationAbility("legends_superheroes:hulk_transformation", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    public static final RegistryObject<LegendsAssignableAbility> SUPER_UPPERCUT = EFFECTS.register("super_uppercut",
            () -> new SuperUppercutAbility("legends_superheroes:super_uppercut", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> KRYPTONIAN_SENSES_GIRL = EFFECTS.register("kryptonian_senses_girl",
            () -> new KryptonianSensesGirlAbility("legends_superheroes:kryptonian_senses_girl", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * This CLASS entry passes a trailing 0 like HULK_LEAP, so both CLASS constructors take the
     * extra number.
     */
    public static final RegistryObject<LegendsAssignableAbility> SOLAR_ENDURANCE = EFFECTS.register("solar_endurance",
            () -> new SolarEnduranceAbility("legends_superheroes:solar_endurance", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SUPER_SCREAM = EFFECTS.register("super_scream",
            () -> new SuperScreamAbility("legends_superheroes:super_scream", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> RECKLESSNESS = EFFECTS.register("recklessness",
            () -> new RecklessnessAbility("legends_superheroes:recklessness", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    /**
     * This entry and SUNCHARGE are the only UTILITY entries that pass a trailing number, and in
     * both cases it is 0.
     */
    public static final RegistryObject<LegendsAssignableAbility> SOLAR_DRAIN = EFFECTS.register("solar_drain",
            () -> new SolarDrainAbility("legends_superheroes:solar_drain", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SUNCHARGE = EFFECTS.register("suncharge",
            () -> new SunchargeAbility("legends_superheroes:suncharge", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SUPERSPEED = EFFECTS.register("superspeed",
            () -> new SuperspeedAbility("legends_superheroes:superspeed", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 35));

    public static final RegistryObject<LegendsAssignableAbility> SPEEDING_BULLET = EFFECTS.register("speeding_bullet",
            () -> new SpeedingBulletAbility("legends_superheroes:speeding_bullet", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> CHARGED_HEAT_BLAST = EFFECTS.register("charged_heat_blast",
            () -> new ChargedHeatBlastAbility("legends_superheroes:charged_heat_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> CLAW_STRIKE = EFFECTS.register("claw_strike",
            () -> new ClawStrikeAbility("legends_superheroes:claw_strike", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> ADAMANTIUM_CLAWS = EFFECTS.register("adamantium_claws",
            () -> new AdamantiumClawsAbility("legends_superheroes:adamantium_claws", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * A new ability needs three things: a field placed after EFFECTS, a register key that is
     * unused in this file, and an id string built from that same key.
     */
    public static final RegistryObject<LegendsAssignableAbility> FURY_SWIPES = EFFECTS.register("fury_swipes",
            () -> new FurySwipesAbility("legends_superheroes:fury_swipes", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
}
