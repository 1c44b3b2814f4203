package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ConcussionBoltAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CondensedAirBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.DealersExecutionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GauntletDartsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.IncendiaryAfterimageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.JetBurnAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PerfectThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PinDownAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PneumaticGauntletsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ResonanceLockAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RicochetShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SubsonicBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VibrationalBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VortexSpinAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.DaredevilSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.DeadeyeFocusAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ElbowStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.EvasionShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GauntletChokeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GauntletSliceAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.InattentiveScattershotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ObjectionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PhaseCrashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PrecisionStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ProwlerAmbushAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShockerLeapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShockwaveSalvoAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SweepPummelAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TripleDeckAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.VibroSmashersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WhiplashBarrageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AdrenalOverdriveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.CleansingFluidAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KineticOverloadAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ProwlerTechnologyAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonBullseyeWeaponsAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.JetDashAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.VibrationalShieldAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.KillshotProtocolAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.PneumaticStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.SonicDetonationAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.VibrationalShockwaveAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the static registry handles for this mod's abilities. Every field is typed
 * LegendsAssignableAbility while the register holds MobEffect. So each constructor below must
 * yield a LegendsAssignableAbility that is also a MobEffect, or the register call does not
 * compile.
 */
public class SuperHeroesAbilities {
    /**
     * Every entry lives in the "legends_superheroes" namespace, which must match the prefix in
     * each id string below. The register only collects suppliers here. No ability object is built
     * until Forge fires the MobEffect registry event, and calling get() on any field below before
     * then fails.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * Each entry repeats its id twice: the short name given to register and the full string given
     * to the constructor. For example, "sweep_pummel" must pair with
     * "legends_superheroes:sweep_pummel". The register only checks the short name, so a mismatch
     * in the constructor string is not caught here. Reusing a short name makes register throw
     * during static initialisation of this class.
     */
    public static final RegistryObject<LegendsAssignableAbility> SWEEP_PUMMEL = EFFECTS.register("sweep_pummel", () ->
            new SweepPummelAbility("legends_superheroes:sweep_pummel", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> OBJECTION = EFFECTS.register("objection", () ->
            new ObjectionAbility("legends_superheroes:objection", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    /**
     * The social ability takes only its id. Its effect category, ability category and type are not
     * chosen here.
     */
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_SOCIAL = EFFECTS.register("daredevil_social", () ->
            new DaredevilSocialAbility("legends_superheroes:daredevil_social"));
    /**
     * The voice-line entries each wrap the SuperHeroesSounds field with the same number. Adding a
     * line needs both a new sound field and a new unique id in both places.
     */
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE1 = EFFECTS.register("daredevil_line1", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line1", SuperHeroesSounds.DAREDEVIL_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE2 = EFFECTS.register("daredevil_line2", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line2", SuperHeroesSounds.DAREDEVIL_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE3 = EFFECTS.register("daredevil_line3", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line3", SuperHeroesSounds.DAREDEVIL_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE4 = EFFECTS.register("daredevil_line4", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line4", SuperHeroesSounds.DAREDEVIL_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE5 = EFFECTS.register("daredevil_line5", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line5", SuperHeroesSounds.DAREDEVIL_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE6 = EFFECTS.register("daredevil_line6", () ->
            new SoundClipAbility("legends_superheroes:daredevil_line6", SuperHeroesSounds.DAREDEVIL_LINE6));
    /**
     * Only this line uses ExtendedSoundClipAbility. Lines 1 to 6 stay on SoundClipAbility.
     */
    public static final RegistryObject<LegendsAssignableAbility> DAREDEVIL_LINE7 = EFFECTS.register("daredevil_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:daredevil_line7", SuperHeroesSounds.DAREDEVIL_LINE7));

    /**
     * This constructor takes no trailing number, like summon_bullseye_weapons, kinetic_overload,
     * sonic_detonation, pneumatic_strike and prowler_technology. Most other entries pass one
     * explicitly. Switching an entry between the two constructor forms changes which overload
     * runs, so it is not a cosmetic edit.
     */
    public static final RegistryObject<LegendsAssignableAbility> ADRENAL_OVERDRIVE = EFFECTS.register("adrenal_overdrive", () ->
            new AdrenalOverdriveAbility("legends_superheroes:adrenal_overdrive", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * Every entry passes MobEffectCategory.NEUTRAL. The actual grouping of abilities is carried by
     * AbilityCategory (STAMINA, MANA, UTILITY, ULTIMATE, CLASS), so changing the MobEffectCategory
     * does not move an ability between those groups.
     */
    public static final RegistryObject<LegendsAssignableAbility> PHASE_CRASH = EFFECTS.register("phase_crash", () ->
            new PhaseCrashAbility("legends_superheroes:phase_crash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> INCENDIARY_AFTERIMAGE = EFFECTS.register("incendiary_afterimage", () ->
            new IncendiaryAfterimageAbility("legends_superheroes:incendiary_afterimage", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> VORTEX_SPIN = EFFECTS.register("vortex_spin", () ->
            new VortexSpinAbility("legends_superheroes:vortex_spin", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SONIC_DETONATION = EFFECTS.register("sonic_detonation", () ->
            new SonicDetonationAbility("legends_superheroes:sonic_detonation", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> WHIPLASH_BARRAGE = EFFECTS.register("whiplash_barrage", () ->
            new WhiplashBarrageAbility("legends_superheroes:whiplash_barrage", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_BULLSEYE_WEAPONS = EFFECTS.register("summon_bullseye_weapons", () ->
            new SummonBullseyeWeaponsAbility("legends_superheroes:summon_bullseye_weapons", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> DEADEYE_FOCUS = EFFECTS.register("deadeye_focus", () ->
            new DeadeyeFocusAbility("legends_superheroes:deadeye_focus", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> DEALERS_EXECUTION = EFFECTS.register("dealers_execution", () ->
            new DealersExecutionAbility("legends_superheroes:dealers_execution", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> PERFECT_THROW = EFFECTS.register("perfect_throw", () ->
            new PerfectThrowAbility("legends_superheroes:perfect_throw", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> RICOCHET_SHOT = EFFECTS.register("ricochet_shot", () ->
            new RicochetShotAbility("legends_superheroes:ricochet_shot", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> EVASION_SHOT = EFFECTS.register("evasion_shot", () ->
            new EvasionShotAbility("legends_superheroes:evasion_shot", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> TRIPLE_DECK = EFFECTS.register("triple_deck", () ->
            new TripleDeckAbility("legends_superheroes:triple_deck", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> ELBOW_STRIKE = EFFECTS.register("elbow_strike", () ->
            new ElbowStrikeAbility("legends_superheroes:elbow_strike", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> PRECISION_STRIKE = EFFECTS.register("precision_strike", () ->
            new PrecisionStrikeAbility("legends_superheroes:precision_strike", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> PIN_DOWN = EFFECTS.register("pin_down", () ->
            new PinDownAbility("legends_superheroes:pin_down", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    /**
     * Zero is passed explicitly here, as for vibrational_shield, vibrational_shockwave,
     * cleansing_fluid and jet_dash. Other ultimates such as sonic_detonation and pneumatic_strike
     * use the form with no number, so the two forms are not interchangeable within a category.
     */
    public static final RegistryObject<LegendsAssignableAbility> KILLSHOT_PROTOCOL = EFFECTS.register("killshot_protocol", () ->
            new KillshotProtocolAbility("legends_superheroes:killshot_protocol", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> VIBRATIONAL_BLAST = EFFECTS.register("vibrational_blast", () ->
            new VibrationalBlastAbility("legends_superheroes:vibrational_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> CONCUSSION_BOLT = EFFECTS.register("concussion_bolt", () ->
            new ConcussionBoltAbility("legends_superheroes:concussion_bolt", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SHOCKER_LEAP = EFFECTS.register("shocker_leap", () ->
            new ShockerLeapAbility("legends_superheroes:shocker_leap", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    /**
     * CLASS is used only here and for jet_dash, and both pass 0.
     */
    public static final RegistryObject<LegendsAssignableAbility> VIBRATIONAL_SHIELD = EFFECTS.register("vibrational_shield", () ->
            new VibrationalShieldAbility("legends_superheroes:vibrational_shield", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SUBSONIC_BLAST = EFFECTS.register("subsonic_blast", () ->
            new SubsonicBlastAbility("legends_superheroes:subsonic_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> RESONANCE_LOCK = EFFECTS.register("resonance_lock", () ->
            new ResonanceLockAbility("legends_superheroes:resonance_lock", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> VIBRATIONAL_SHOCKWAVE = EFFECTS.register("vibrational_shockwave", () ->
            new VibrationalShockwaveAbility("legends_superheroes:vibrational_shockwave", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> KINETIC_OVERLOAD = EFFECTS.register("kinetic_overload", () ->
            new KineticOverloadAbility("legends_superheroes:kinetic_overload", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> SHOCKWAVE_SALVO = EFFECTS.register("shockwave_salvo", () ->
            new ShockwaveSalvoAbility("legends_superheroes:shockwave_salvo", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> VIBRO_SMASHERS = EFFECTS.register("vibro_smashers", () ->
            new VibroSmashersAbility("legends_superheroes:vibro_smashers", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> GAUNTLET_SLICE = EFFECTS.register("gauntlet_slice", () ->
            new GauntletSliceAbility("legends_superheroes:gauntlet_slice", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> PNEUMATIC_GAUNTLETS = EFFECTS.register("pneumatic_gauntlets", () ->
            new PneumaticGauntletsAbility("legends_superheroes:pneumatic_gauntlets", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> GAUNTLET_DARTS = EFFECTS.register("gauntlet_darts", () ->
            new GauntletDartsAbility("legends_superheroes:gauntlet_darts", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> GAUNTLET_CHOKE = EFFECTS.register("gauntlet_choke", () ->
            new GauntletChokeAbility("legends_superheroes:gauntlet_choke", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> CONDENSED_AIR_BLAST = EFFECTS.register("condensed_air_blast", () ->
            new CondensedAirBlastAbility("legends_superheroes:condensed_air_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> PROWLER_AMBUSH = EFFECTS.register("prowler_ambush", () ->
            new ProwlerAmbushAbility("legends_superheroes:prowler_ambush", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> INATTENTIVE_SCATTERSHOT = EFFECTS.register("inattentive_scattershot", () ->
            new InattentiveScattershotAbility("legends_superheroes:inattentive_scattershot", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 35));
    /**
     * This is the only TOGGLEABLE entry in this file; every other entry is TIMED. It also uses the
     * constructor without a trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> PROWLER_TECHNOLOGY = EFFECTS.register("prowler_technology", () ->
            new ProwlerTechnologyAbility("legends_superheroes:prowler_technology", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> CLEANSING_FLUID = EFFECTS.register("cleansing_fluid", () ->
            new CleansingFluidAbility("legends_superheroes:cleansing_fluid", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> PNEUMATIC_STRIKE = EFFECTS.register("pneumatic_strike", () ->
            new PneumaticStrikeAbility("legends_superheroes:pneumatic_strike", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> JET_DASH = EFFECTS.register("jet_dash", () ->
            new JetDashAbility("legends_superheroes:jet_dash", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> JET_BURN = EFFECTS.register("jet_burn", () ->
            new JetBurnAbility("legends_superheroes:jet_burn", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
}
