package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ArmVortexAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HalCorpsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.IceSpikesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.OasRocketAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PoseidonsCallingAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RagingWaveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.TelepathicSeizureAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.TridentBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.TridentStabAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerExpressAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerGatlingGunAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerHammerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerHandAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillpowerBoxingGlovesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillpowerChainsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillpowerSwordsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.AquamanSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.HalJordanSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LanternDaggersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MindFractureAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.OceanicSupportAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SuperSonicPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TridentFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TurbineSmashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WindVacuumAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternIntangibilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternInvisibilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternScanAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternTeleportationAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternToolCycleAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LanternTransformAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonTridentOfPoseidonAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillpowerBuildAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.LanternForcefieldAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.WaterShieldAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.FlightJetSquadronAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.WrathOfTheSevenSeasAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the registry entries for the superhero abilities and their sound
 * clips, which are created through the effects deferred register.
 */
public class SuperHeroesAbilities {
    /**
     * Nothing below is built until this register is attached to the mod event bus and the mob
     * effect registry fires. Until then each RegistryObject is empty, and calling get() on it
     * throws. Each path must be unique within "legends_superheroes", because registering the same
     * name twice on one DeferredRegister fails.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * Each ability also receives its own full id as a plain string, written out by hand from the
     * namespace above and the path given to register. Both must change together, or the ability
     * will carry an id that differs from the one it is registered under. The register calls each
     * supplier once, at registration time, so a constructor here cannot rely on anything that is
     * set up later.
     */
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_SWORDS = EFFECTS.register("willpower_swords", () -> 
            new WillpowerSwordsAbility("legends_superheroes:willpower_swords", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_HAND = EFFECTS.register("willpower_hand", () -> 
            new WillPowerHandAbility("legends_superheroes:willpower_hand", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_HAMMER = EFFECTS.register("willpower_hammer", () -> 
            new WillPowerHammerAbility("legends_superheroes:willpower_hammer", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_CHAINS = EFFECTS.register("willpower_chains", () -> 
            new WillpowerChainsAbility("legends_superheroes:willpower_chains", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_BOXING_GLOVES = EFFECTS.register("willpower_boxing_gloves", () -> 
            new WillpowerBoxingGlovesAbility("legends_superheroes:willpower_boxing_gloves", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    /**
     * This entry omits the trailing integer and so goes through the shorter constructor.
     * LANTERN_INTANGIBILITY below is also TOGGLEABLE but passes 0, so whether the integer is
     * present is not tied to the ability type.
     */
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_CAPABILITIES = EFFECTS.register("lantern_capabilities", () -> 
            new LanternCapabilitiesAbility("legends_superheroes:lantern_capabilities", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_BUILD = EFFECTS.register("willpower_build", () -> 
            new WillpowerBuildAbility("legends_superheroes:willpower_build", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.HOLD ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_GATLING_GUN = EFFECTS.register("willpower_gatling_gun", () -> 
            new WillPowerGatlingGunAbility("legends_superheroes:willpower_gatling_gun", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_TELEPORTATION = EFFECTS.register("lantern_teleportation", () -> 
            new LanternTeleportationAbility("legends_superheroes:lantern_teleportation", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_INTANGIBILITY = EFFECTS.register("lantern_intangibility", () -> 
            new LanternIntangibilityAbility("legends_superheroes:lantern_intangibility", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_INVISIBILITY = EFFECTS.register("lantern_invisibility", () -> 
            new LanternInvisibilityAbility("legends_superheroes:lantern_invisibility", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_SCAN = EFFECTS.register("lantern_scan", () -> 
            new LanternScanAbility("legends_superheroes:lantern_scan", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED ));
    /**
     * From here on the trailing integer varies per ability, for example 20 here, 25 for the next
     * two and 50 for poseidons_calling. It is nonzero only for MANA and STAMINA entries. Every
     * UTILITY, CLASS and ULTIMATE entry passes 0 or leaves the argument out.
     */
    public static final RegistryObject<LegendsAssignableAbility> OAS_ROCKET = EFFECTS.register("oas_rocket", () -> 
        new OasRocketAbility("legends_superheroes:oas_rocket", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_TOOL_CYCLE = EFFECTS.register("lantern_tool_cycle", () -> 
        new LanternToolCycleAbility("legends_superheroes:lantern_tool_cycle", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_EXPRESS = EFFECTS.register("willpower_express", () -> 
        new WillPowerExpressAbility("legends_superheroes:willpower_express", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_CORPS = EFFECTS.register("hal_corps", () -> 
        new HalCorpsAbility("legends_superheroes:hal_corps", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25 ));
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_DAGGERS = EFFECTS.register("lantern_daggers", () -> 
        new LanternDaggersAbility("legends_superheroes:lantern_daggers", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20 ));
    public static final RegistryObject<LegendsAssignableAbility> TURBINE_SMASH = EFFECTS.register("turbine_smash", () -> 
        new TurbineSmashAbility("legends_superheroes:turbine_smash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20 ));
    public static final RegistryObject<LegendsAssignableAbility> FLIGHT_JET_SQUADRON = EFFECTS.register("flight_jet_squadron", () -> 
        new FlightJetSquadronAbility("legends_superheroes:flight_jet_squadron", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0 ));
    /**
     * Both HOLD abilities differ in their constructor form. This one passes a trailing 0, while
     * WILLPOWER_BUILD passes no integer at all.
     */
    public static final RegistryObject<LegendsAssignableAbility> LANTERN_FORCEFIELD = EFFECTS.register("lantern_forcefield", () -> 
        new LanternForcefieldAbility("legends_superheroes:lantern_forcefield", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.HOLD, 0 ));
    /**
     * The transform is the only entry in the ARMOR category, and it uses the shorter constructor
     * without a trailing integer.
     */
    public static final RegistryObject<LegendsAssignableAbility> GREEN_LANTERN_TRANSFORM = EFFECTS.register("green_lantern_transform", () -> 
        new LanternTransformAbility("legends_superheroes:green_lantern_transform", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE ));
    /**
     * Social abilities take only their id. The voice lines that follow are registered as separate
     * effects in the same namespace, each with its own path.
     */
    public static final RegistryObject<LegendsAssignableAbility> HAL_SOCIAL = EFFECTS.register("hal_social", () -> 
        new HalJordanSocialAbility("legends_superheroes:hal_social" ));
    /**
     * Voice line entries pass only their id and the matching entry from SuperHeroesSounds, with no
     * effect category, ability category or type. The number in the path matches the number in the
     * sound field name, and the two must stay paired when lines are added or reordered.
     */
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE1 = EFFECTS.register("hal_line1", () -> 
        new SoundClipAbility("legends_superheroes:hal_line1", SuperHeroesSounds.HAL_LINE1 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE2 = EFFECTS.register("hal_line2", () -> 
        new SoundClipAbility("legends_superheroes:hal_line2", SuperHeroesSounds.HAL_LINE2 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE3 = EFFECTS.register("hal_line3", () -> 
        new SoundClipAbility("legends_superheroes:hal_line3", SuperHeroesSounds.HAL_LINE3 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE4 = EFFECTS.register("hal_line4", () -> 
        new SoundClipAbility("legends_superheroes:hal_line4", SuperHeroesSounds.HAL_LINE4 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE5 = EFFECTS.register("hal_line5", () -> 
        new SoundClipAbility("legends_superheroes:hal_line5", SuperHeroesSounds.HAL_LINE5 ));
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE6 = EFFECTS.register("hal_line6", () -> 
        new SoundClipAbility("legends_superheroes:hal_line6", SuperHeroesSounds.HAL_LINE6 ));
    /**
     * In each voice set, the seventh line is the only one built as ExtendedSoundClipAbility. Lines
     * one to six use SoundClipAbility, and AQUAMAN_LINE7 follows the same pattern.
     */
    public static final RegistryObject<LegendsAssignableAbility> HAL_LINE7 = EFFECTS.register("hal_line7", () -> 
        new ExtendedSoundClipAbility("legends_superheroes:hal_line7", SuperHeroesSounds.HAL_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_TRIDENT_OF_POSEIDON = EFFECTS.register("summon_trident_of_poseidon", () -> 
        new SummonTridentOfPoseidonAbility("legends_superheroes:summon_trident_of_poseidon", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED ));
    /**
     * This is the only entry registered with MobEffectCategory.BENEFICIAL. Every other ability
     * here is NEUTRAL.
     */
    public static final RegistryObject<LegendsAssignableAbility> WATER_SHIELD = EFFECTS.register("water_shield", () -> 
        new WaterShieldAbility("legends_superheroes:water_shield", MobEffectCategory.BENEFICIAL, AbilityCategory.CLASS, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> TRIDENT_BLAST = EFFECTS.register("trident_blast", () -> 
        new TridentBlastAbility("legends_superheroes:trident_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40 ));
    public static final RegistryObject<LegendsAssignableAbility> POSEIDONS_CALLING = EFFECTS.register("poseidons_calling", () -> 
        new PoseidonsCallingAbility("legends_superheroes:poseidons_calling", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50 ));
    public static final RegistryObject<LegendsAssignableAbility> RAGING_WAVE = EFFECTS.register("raging_wave", () -> 
        new RagingWaveAbility("legends_superheroes:raging_wave", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15 ));
    public static final RegistryObject<LegendsAssignableAbility> TRIDENT_FURY = EFFECTS.register("trident_fury", () -> 
        new TridentFuryAbility("legends_superheroes:trident_fury", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30 ));
    public static final RegistryObject<LegendsAssignableAbility> TRIDENT_STAB = EFFECTS.register("trident_stab", () -> 
        new TridentStabAbility("legends_superheroes:trident_stab", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20 ));
    public static final RegistryObject<LegendsAssignableAbility> ICE_SPIKES = EFFECTS.register("ice_spikes", () -> 
        new IceSpikesAbility("legends_superheroes:ice_spikes", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40 ));
    public static final RegistryObject<LegendsAssignableAbility> MIND_FRACTURE = EFFECTS.register("mind_fracture", () -> 
        new MindFractureAbility("legends_superheroes:mind_fracture", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40 ));
    public static final RegistryObject<LegendsAssignableAbility> TELEPATHIC_SEIZURE = EFFECTS.register("telepathic_seizure", () -> 
        new TelepathicSeizureAbility("legends_superheroes:telepathic_seizure", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40 ));
    /**
     * The field name and the registry path differ here. The effect is registered and identified as
     * "seven_seas", and the id string given to the constructor repeats that path. Any lookup by id
     * must use "seven_seas", not a name derived from the field.
     */
    public static final RegistryObject<LegendsAssignableAbility> WRATH_OF_THE_SEVEN_SEAS = EFFECTS.register("seven_seas", () -> 
        new WrathOfTheSevenSeasAbility("legends_superheroes:seven_seas", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0 ));
    public static final RegistryObject<LegendsAssignableAbility> OCEANIC_SUPPORT = EFFECTS.register("oceanic_support", () -> 
        new OceanicSupportAbility("legends_superheroes:oceanic_support", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_SOCIAL = EFFECTS.register("aquaman_social", () -> 
        new AquamanSocialAbility("legends_superheroes:aquaman_social" ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE1 = EFFECTS.register("aquaman_line1", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line1", SuperHeroesSounds.AQUAMAN_LINE1 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE2 = EFFECTS.register("aquaman_line2", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line2", SuperHeroesSounds.AQUAMAN_LINE2 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE3 = EFFECTS.register("aquaman_line3", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line3", SuperHeroesSounds.AQUAMAN_LINE3 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE4 = EFFECTS.register("aquaman_line4", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line4", SuperHeroesSounds.AQUAMAN_LINE4 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE5 = EFFECTS.register("aquaman_line5", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line5", SuperHeroesSounds.AQUAMAN_LINE5 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE6 = EFFECTS.register("aquaman_line6", () -> 
        new SoundClipAbility("legends_superheroes:aquaman_line6", SuperHeroesSounds.AQUAMAN_LINE6 ));
    public static final RegistryObject<LegendsAssignableAbility> AQUAMAN_LINE7 = EFFECTS.register("aquaman_line7", () -> 
        new ExtendedSoundClipAbility("legends_superheroes:aquaman_line7", SuperHeroesSounds.AQUAMAN_LINE7));
    /**
     * ARM_VORTEX and WIND_VACUUM are the only TOGGLEABLE entries with a nonzero trailing value (15
     * each). The other toggleable entries pass 0 or nothing.
     */
    public static final RegistryObject<LegendsAssignableAbility> ARM_VORTEX = EFFECTS.register("arm_vortex", () -> 
        new ArmVortexAbility("legends_superheroes:arm_vortex", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15 ));
    public static final RegistryObject<LegendsAssignableAbility> WIND_VACUUM = EFFECTS.register("wind_vacuum", () -> 
        new WindVacuumAbility("legends_superheroes:wind_vacuum", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 15 ));
    public static final RegistryObject<LegendsAssignableAbility> SUPERSONIC_PUNCH = EFFECTS.register("supersonic_punch", () -> 
        new SuperSonicPunchAbility("legends_superheroes:supersonic_punch", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40 ));

}
