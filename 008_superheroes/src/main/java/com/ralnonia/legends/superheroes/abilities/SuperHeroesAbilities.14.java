package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.FlaresAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LasersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.MicroMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.MicroMunitionMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.MiniMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RepulsorBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SmartMicroGunsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SonicCannonsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.UnibeamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.UnibeamBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.IronManMCUSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.IronManSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ArmorOverdriveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GhostProtocolAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PowerThrustAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ArmorCapabilitiesIMAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ArmorCapabilitiesIMStealthAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ChangeEnergyOutputAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.EMPPulseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeExplosionArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeNormalArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeTrickArrowsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HomingMicroMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.IronManTransformationAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.IronmanBladesStealthAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.JarvisLockOnAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.JarvisSystemsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.RepulsorShieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScannerSweepAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SecondaryWeaponSystemsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SecondaryWeaponSystemsStealthAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SentryModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonHawkeyeBowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ToggleFaceplateAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.ThrustersAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.PulseCannonAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the registry handles for the superhero abilities. Each field is a RegistryObject, so
 * callers keep the handle and resolve the ability with get() after registration, rather than
 * holding an instance created when this class loads.
 */
public class SuperHeroesAbilities {
    /**
     * Every ability in this class is a MobEffect and is added to the mob effect registry under the
     * "legends_superheroes" namespace. Entries exist only once this register has been attached to
     * the mod event bus. Until the registry event fires, none of the suppliers below have run, and
     * calling get() on any of these fields throws.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * The string handed to each ability constructor repeats the namespace of EFFECTS and the name
     * given to register, as "legends_superheroes:" followed by the same path. Nothing in this
     * class ties the two together, so renaming an entry means changing both strings, or the
     * ability will carry an id that differs from the one it is registered under.
     */
    public static final RegistryObject<LegendsAssignableAbility> UNIBEAM = EFFECTS.register("unibeam",
            () -> new UnibeamAbility("legends_superheroes:unibeam", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> ARMOR_OVERDRIVE = EFFECTS.register("armor_overdrive",
            () -> new ArmorOverdriveAbility("legends_superheroes:armor_overdrive", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    /**
     * Entries are added to EFFECTS in field declaration order, because static initialisers run top
     * to bottom; each supplier still runs only when the registry event fires.
     */
    public static final RegistryObject<LegendsAssignableAbility> THRUSTERS = EFFECTS.register("thrusters",
            () -> new ThrustersAbility("legends_superheroes:thrusters", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> REPULSOR_BLAST = EFFECTS.register("repulsor_blast",
            () -> new RepulsorBlastAbility("legends_superheroes:repulsor_blast",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> UNIBEAM_BLAST = EFFECTS.register("unibeam_blast",
            () -> new UnibeamBlastAbility("legends_superheroes:unibeam_blast",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> ARMOR_CAPABILITIES_IM = EFFECTS.register("armor_capabilities_im",
            () -> new ArmorCapabilitiesIMAbility("legends_superheroes:armor_capabilities_im",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> POWER_THRUST = EFFECTS.register("power_thrust",
            () -> new PowerThrustAbility("legends_superheroes:power_thrust", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> PULSE_CANNON = EFFECTS.register("pulse_cannon",
            () -> new PulseCannonAbility("legends_superheroes:pulse_cannon", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    /**
     * Some constructors here take a trailing number and some don't. The value is passed straight
     * through to the ability class; the registration itself never reads it.
     */
    public static final RegistryObject<LegendsAssignableAbility> SECONDARY_WEAPON_SYSTEMS = EFFECTS.register("secondary_weapon_systems",
            () -> new SecondaryWeaponSystemsAbility("legends_superheroes:secondary_weapon_systems",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SMART_MICRO_GUNS = EFFECTS.register("smart_micro_guns",
            () -> new SmartMicroGunsAbility("legends_superheroes:smart_micro_guns",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> REPULSOR_SHIELD = EFFECTS.register("repulsor_shield",
            () -> new RepulsorShieldAbility("legends_superheroes:repulsor_shield",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SCANNER_SWEEP = EFFECTS.register("scanner_sweep",
            () -> new ScannerSweepAbility("legends_superheroes:scanner_sweep", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> EMP_PULSE = EFFECTS.register("emp_pulse",
            () -> new EMPPulseAbility("legends_superheroes:emp_pulse", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> CHANGE_ENERGY_OUTPUT = EFFECTS.register("change_energy_output",
            () -> new ChangeEnergyOutputAbility("legends_superheroes:change_energy_output", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> JARVIS_SYSTEMS = EFFECTS.register("jarvis_systems",
            () -> new JarvisSystemsAbility("legends_superheroes:jarvis_systems", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> MINI_MISSILES = EFFECTS.register("mini_missiles",
            () -> new MiniMissilesAbility("legends_superheroes:mini_missiles", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> MICRO_MISSILES = EFFECTS.register("micro_missiles",
            () -> new MicroMissilesAbility("legends_superheroes:micro_missiles", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> HOMING_MICRO_MISSILES = EFFECTS.register("homing_micro_missiles",
            () -> new HomingMicroMissilesAbility("legends_superheroes:homing_micro_missiles", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.HOLD));
    public static final RegistryObject<LegendsAssignableAbility> FLARES = EFFECTS.register("flares",
            () -> new FlaresAbility("legends_superheroes:flares", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> LASERS = EFFECTS.register("lasers",
            () -> new LasersAbility("legends_superheroes:lasers", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SENTRY_MODE = EFFECTS.register("sentry_mode",
            () -> new SentryModeAbility("legends_superheroes:sentry_mode", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> MISSILE_MUNITION = EFFECTS.register("missile_munition",
            () -> new MicroMunitionMissilesAbility("legends_superheroes:missile_munition", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> JARVIS_LOCK_ON = EFFECTS.register("jarvis_lock_on",
            () -> new JarvisLockOnAbility("legends_superheroes:jarvis_lock_on", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> TOGGLE_FACEPLATE = EFFECTS.register("toggle_faceplate",
            () -> new ToggleFaceplateAbility("legends_superheroes:toggle_faceplate", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_TRANSFORMATION = EFFECTS.register("ironman_transformation",
            () -> new IronManTransformationAbility("legends_superheroes:ironman_transformation", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * Social abilities take only their id; no effect category, ability category, type or number is
     * passed here. The lines that follow are registered as independent entries, each with its own
     * id, so one line can be changed or removed without touching the other registrations in the
     * set.
     */
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_SOCIAL = EFFECTS.register("ironman_social",
            () -> new IronManSocialAbility("legends_superheroes:ironman_social"));
    /**
     * The sound field is read inside the lambda, so it is looked up when the supplier runs during
     * registration, not when this class is initialised.
     */
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE1 = EFFECTS.register("ironman_line1",
            () -> new SoundClipAbility("legends_superheroes:ironman_line1", SuperHeroesSounds.IRONMAN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE2 = EFFECTS.register("ironman_line2",
            () -> new SoundClipAbility("legends_superheroes:ironman_line2", SuperHeroesSounds.IRONMAN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE3 = EFFECTS.register("ironman_line3",
            () -> new SoundClipAbility("legends_superheroes:ironman_line3", SuperHeroesSounds.IRONMAN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE4 = EFFECTS.register("ironman_line4",
            () -> new SoundClipAbility("legends_superheroes:ironman_line4", SuperHeroesSounds.IRONMAN_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE5 = EFFECTS.register("ironman_line5",
            () -> new SoundClipAbility("legends_superheroes:ironman_line5", SuperHeroesSounds.IRONMAN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE6 = EFFECTS.register("ironman_line6",
            () -> new SoundClipAbility("legends_superheroes:ironman_line6", SuperHeroesSounds.IRONMAN_LINE6));
    /**
     * Unlike lines one to six, the seventh line of each set is an ExtendedSoundClipAbility.
     * Copying a neighbouring entry to add a line carries over whichever of the two classes that
     * entry uses.
     */
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_LINE7 = EFFECTS.register("ironman_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:ironman_line7", SuperHeroesSounds.IRONMAN_LINE7));

    /**
     * This second social set uses its own ids under an "ironman_mcu_" prefix. Registry names must
     * be unique within the namespace, and Forge rejects a duplicate name passed to register.
     */
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_SOCIAL = EFFECTS.register("ironman_mcu_social",
            () -> new IronManMCUSocialAbility("legends_superheroes:ironman_mcu_social"));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE1 = EFFECTS.register("ironman_mcu_line1",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line1", SuperHeroesSounds.IRONMAN_MCU_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE2 = EFFECTS.register("ironman_mcu_line2",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line2", SuperHeroesSounds.IRONMAN_MCU_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE3 = EFFECTS.register("ironman_mcu_line3",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line3", SuperHeroesSounds.IRONMAN_MCU_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE4 = EFFECTS.register("ironman_mcu_line4",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line4", SuperHeroesSounds.IRONMAN_MCU_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE5 = EFFECTS.register("ironman_mcu_line5",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line5", SuperHeroesSounds.IRONMAN_MCU_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE6 = EFFECTS.register("ironman_mcu_line6",
            () -> new SoundClipAbility("legends_superheroes:ironman_mcu_line6", SuperHeroesSounds.IRONMAN_MCU_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_MCU_LINE7 = EFFECTS.register("ironman_mcu_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:ironman_mcu_line7", SuperHeroesSounds.IRONMAN_MCU_LINE7));

    /**
     * The stealth variants are registered as separate abilities with their own names and classes,
     * apart from the base entries above, so each needs its own id kept in step with its register
     * call.
     */
    public static final RegistryObject<LegendsAssignableAbility> SECONDARY_WEAPON_SYSTEMS_STEALTH = EFFECTS.register("secondary_weapon_systems_stealth",
            () -> new SecondaryWeaponSystemsStealthAbility("legends_superheroes:secondary_weapon_systems_stealth",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SONIC_CANNONS = EFFECTS.register("sonic_cannons",
            () -> new SonicCannonsAbility("legends_superheroes:sonic_cannons", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> GHOST_PROTOCOL = EFFECTS.register("ghost_protocol",
            () -> new GhostProtocolAbility("legends_superheroes:ghost_protocol", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> ARMOR_CAPABILITIES_IM_STEALTH = EFFECTS.register("armor_capabilities_im_stealth",
            () -> new ArmorCapabilitiesIMStealthAbility("legends_superheroes:armor_capabilities_im_stealth",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> IRONMAN_STEALTH_BLADES = EFFECTS.register("ironman_stealth_blades",
            () -> new IronmanBladesStealthAbility("legends_superheroes:ironman_stealth_blades",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * The Hawkeye abilities share the same register and namespace as the Iron Man entries, so
     * their names also have to stay unique across this whole class.
     */
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_HAWKEYE_BOW = EFFECTS.register("summon_hawkeye_bow",
            () -> new SummonHawkeyeBowAbility("legends_superheroes:summon_hawkeye_bow", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_TRICK_ARROWS = EFFECTS.register("hawkeye_trick_arrows",
            () -> new HawkeyeTrickArrowsAbility("legends_superheroes:hawkeye_trick_arrows", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_NORMAL_ARROW = EFFECTS.register("hawkeye_normal_arrow",
            () -> new HawkeyeNormalArrowAbility("legends_superheroes:hawkeye_normal_arrow", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_EXPLOSION_ARROW = EFFECTS.register("hawkeye_explosion_arrow",
            () -> new HawkeyeExplosionArrowAbility("legends_superheroes:hawkeye_explosion_arrow", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
}
