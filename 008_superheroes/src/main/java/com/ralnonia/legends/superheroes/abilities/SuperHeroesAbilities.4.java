package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.AttachExplosiveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BatarangAOEAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HeatGlareAbsoluteAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HeatVisionAbsoluteAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LobotomizeAbsoluteAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LowLaserEyesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ScatterBombsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.BatmanSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.HomelanderAbsoluteSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.HomelanderSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.AxeKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BatarangElectricThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BatarangExplosiveThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BatarangHeatedThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BatarangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CapeCounterAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CapeWhipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ChestBurstAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.DiabolicalDashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.DirtyTrickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FreezeGrenadeThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GasPelletThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.IAmBetterAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SlidingKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SmokePelletThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SonicScreamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.StraightGrappleAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TurnBasedModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AbsoluteSensesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.DetectiveModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HomelanderCasualAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.OverchargeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.PsionicVisionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpawnGrappleGunAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.UtilityBeltAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.UtilityBeltRobinAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.RushAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.BatSwarmAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.DevourerKingAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.IncinerateAbsoluteAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The deferred register for superhero effects and the ability entries registered into it.
 */
public class SuperHeroesAbilities{

    /**
     * Every entry below goes into this register under the "legends_superheroes" namespace. The
     * suppliers run only when Forge fires the mob effect registry event, so calling get() on any
     * field here before then throws instead of returning an ability. Each supplier builds a new
     * instance, so nothing is constructed when this class loads. Two entries with the same path in
     * this register make the register call itself throw during static initialization.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * The first argument alone sets the registry id. The string passed to the constructor repeats
     * it with the namespace prefix, so keep the two in step when adding or renaming an entry.
     * Changing the path gives the effect a new id, and anything that looks it up under the old id
     * no longer finds it.
     */
    public static final RegistryObject<LegendsAssignableAbility> OVERCHARGE = EFFECTS.register("overcharge", () -> new OverchargeAbility("legends_superheroes:overcharge", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    /**
     * Ultimate entries here (DEVOURER_KING, INCINERATE_ABSOLUTE, BAT_SWARM) use a constructor
     * without the trailing int that the stamina, mana and most utility entries pass. A new
     * ultimate should follow that shape.
     */
    public static final RegistryObject<LegendsAssignableAbility> DEVOURER_KING = EFFECTS.register("devourer_king", ()-> new DevourerKingAbility("legends_superheroes:devourer_king", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * RUSH is the only CLASS-category entry in this register.
     */
    public static final RegistryObject<LegendsAssignableAbility> RUSH = EFFECTS.register("rush", () -> new RushAbility("legends_superheroes:rush",  MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));

    /**
     * Every entry in this register uses MobEffectCategory.NEUTRAL. Grouping by ability type or
     * cost has to go through AbilityCategory and AbilityType, not the vanilla effect category.
     */
    public static final RegistryObject<LegendsAssignableAbility> DIABOLICAL_DASH = EFFECTS.register("diabolical_dash", () -> new DiabolicalDashAbility("legends_superheroes:diabolical_dash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> DIRTY_TRICK = EFFECTS.register("dirty_trick", () -> new DirtyTrickAbility("legends_superheroes:dirty_trick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    /**
     * The id is "legends_superheroes:scream", taken from the path. Neither the field name SCREAM
     * nor the class SonicScreamAbility affects it, so renaming either leaves saved and looked-up
     * ids unchanged.
     */
    public static final RegistryObject<LegendsAssignableAbility> SCREAM = EFFECTS.register("scream", () -> new SonicScreamAbility("legends_superheroes:scream", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> LOW_LASER_EYES = EFFECTS.register("low_laser_eyes", () -> new LowLaserEyesAbility("legends_superheroes:low_laser_eyes", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> I_AM_BETTER = EFFECTS.register("i_am_better", () -> new IAmBetterAbility("legends_superheroes:i_am_better", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    /**
     * Social entries and the voice-line entries pass only their id (plus a sound for the lines),
     * with no MobEffectCategory, AbilityCategory or AbilityType argument.
     */
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_SOCIAL = EFFECTS.register("homelander_social", () -> new HomelanderSocialAbility("legends_superheroes:homelander_social"));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_ABSOLUTE_SOCIAL = EFFECTS.register("homelander_absolute_social", () -> new HomelanderAbsoluteSocialAbility("legends_superheroes:homelander_absolute_social"));
    /**
     * The sound constant is read inside the lambda, so it is read when the effect is registered,
     * not when this class loads. Loading this class alone therefore does not initialize
     * SuperHeroesSounds.
     */
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE1 = EFFECTS.register("homelander_line1", () -> new SoundClipAbility("legends_superheroes:homelander_line1", SuperHeroesSounds.HOMELANDER_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE2 = EFFECTS.register("homelander_line2", () -> new SoundClipAbility("legends_superheroes:homelander_line2", SuperHeroesSounds.HOMELANDER_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE3 = EFFECTS.register("homelander_line3", () -> new SoundClipAbility("legends_superheroes:homelander_line3", SuperHeroesSounds.HOMELANDER_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE4 = EFFECTS.register("homelander_line4", () -> new SoundClipAbility("legends_superheroes:homelander_line4", SuperHeroesSounds.HOMELANDER_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE5 = EFFECTS.register("homelander_line5", () -> new SoundClipAbility("legends_superheroes:homelander_line5", SuperHeroesSounds.HOMELANDER_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE6 = EFFECTS.register("homelander_line6", () -> new SoundClipAbility("legends_superheroes:homelander_line6", SuperHeroesSounds.HOMELANDER_LINE6));
    /**
     * Line 7 is the only voice line built as ExtendedSoundClipAbility. When copying a neighbouring
     * line to add a clip, do not let this one fall back to SoundClipAbility, or a different class
     * will handle this clip.
     */
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE7 = EFFECTS.register("homelander_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:homelander_line7", SuperHeroesSounds.HOMELANDER_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_LINE8 = EFFECTS.register("homelander_line8", () -> new SoundClipAbility("legends_superheroes:homelander_line8", SuperHeroesSounds.HOMELANDER_LINE8));
    /**
     * This toggleable entry is filed under AbilityCategory.ARMOR, not UTILITY. Any code that
     * groups or filters abilities by category treats it as armor.
     */
    public static final RegistryObject<LegendsAssignableAbility> HOMELANDER_CASUAL = EFFECTS.register("homelander_casual", () -> new HomelanderCasualAbility("legends_superheroes:homelander_casual", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> ABSOLUTE_SENSES = EFFECTS.register("absolute_senses", () -> new AbsoluteSensesAbility("legends_superheroes:absolute_senses", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> HEAT_VISION_ABSOLUTE = EFFECTS.register("heat_vision_absolute", () -> new HeatVisionAbsoluteAbility("legends_superheroes:heat_vision_absolute", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> HEAT_GLARE_ABSOLUTE = EFFECTS.register("heat_glare_absolute", () -> new HeatGlareAbsoluteAbility("legends_superheroes:heat_glare_absolute", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> PSIONIC_VISION = EFFECTS.register("psionic_vision", () -> new PsionicVisionAbility("legends_superheroes:psionic_vision", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 0));

    /**
     * Fields are initialized in textual order, so entries reach the register in the order they
     * appear in this file.
     */
    public static final RegistryObject<LegendsAssignableAbility> LOBOTOMIZE_ABSOLUTE = EFFECTS.register("lobotomize_absolute", () -> new LobotomizeAbsoluteAbility("legends_superheroes:lobotomize_absolute", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> INCINERATE_ABSOLUTE = EFFECTS.register("incinerate_absolute", () -> new IncinerateAbsoluteAbility("legends_superheroes:incinerate_absolute", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> TURN_BASED_MODE = EFFECTS.register("turn_based_mode", () -> new TurnBasedModeAbility("legends_superheroes:turn_based_mode", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> CHEST_BURST = EFFECTS.register("chest_burst", () -> new ChestBurstAbility("legends_superheroes:chest_burst", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 20));
    public static final RegistryObject<LegendsAssignableAbility> UTILITY_BELT = EFFECTS.register("utility_belt", () -> new UtilityBeltAbility("legends_superheroes:utility_belt", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> UTILITY_BELT_ROBIN = EFFECTS.register("utility_belt_robin", () -> new UtilityBeltRobinAbility("legends_superheroes:utility_belt_robin", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SPAWN_GRAPPLE_GUN = EFFECTS.register("spawn_grapple_gun", () -> new SpawnGrappleGunAbility("legends_superheroes:spawn_grapple_gun", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SLIDING_KICK = EFFECTS.register("sliding_kick", () -> new SlidingKickAbility("legends_superheroes:sliding_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> STRAIGHT_GRAPPLE = EFFECTS.register("straight_grapple", () -> new StraightGrappleAbility("legends_superheroes:straight_grapple", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 35));
    public static final RegistryObject<LegendsAssignableAbility> SCATTER_BOMBS = EFFECTS.register("scatter_bombs", () -> new ScatterBombsAbility("legends_superheroes:scatter_bombs", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> ATTACH_EXPLOSIVE = EFFECTS.register("attach_explosive", () -> new AttachExplosiveAbility("legends_superheroes:attach_explosive", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> DETECTIVE_MODE = EFFECTS.register("detective_mode", () -> new DetectiveModeAbility("legends_superheroes:detective_mode", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * The field is BATARANG_THROW, but the registry path is only "batarang". Anything referring to
     * this effect by id must use "legends_superheroes:batarang". The same holds for the other
     * throw entries below, whose paths drop the "_throw" suffix.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATARANG_THROW = EFFECTS.register("batarang", () -> new BatarangThrowAbility("legends_superheroes:batarang", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BATARANG_EXPLOSIVE_THROW = EFFECTS.register("batarang_explosive", () -> new BatarangExplosiveThrowAbility("legends_superheroes:batarang_explosive", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BATARANG_ELECTRIC_THROW = EFFECTS.register("batarang_electric", () -> new BatarangElectricThrowAbility("legends_superheroes:batarang_electric", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BATARANG_HEATED_THROW = EFFECTS.register("batarang_heated", () -> new BatarangHeatedThrowAbility("legends_superheroes:batarang_heated", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SMOKE_PELLET_THROW = EFFECTS.register("smoke_pellet", () -> new SmokePelletThrowAbility("legends_superheroes:smoke_pellet", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> GAS_PELLET_THROW = EFFECTS.register("gas_pellet", () -> new GasPelletThrowAbility("legends_superheroes:gas_pellet", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> FREEZE_GRENADE_THROW = EFFECTS.register("freeze_grenade", () -> new FreezeGrenadeThrowAbility("legends_superheroes:freeze_grenade", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> AXE_KICK = EFFECTS.register("axe_kick", () -> new AxeKickAbility("legends_superheroes:axe_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> CAPE_COUNTER = EFFECTS.register("cape_counter", () -> new CapeCounterAbility("legends_superheroes:cape_counter", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> BATARANG_AOE = EFFECTS.register("batarang_aoe", () -> new BatarangAOEAbility("legends_superheroes:batarang_aoe", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    /**
     * This entry registers CapeWhipAbility under the path "cape_cyclone". The id follows the
     * register call, not the class name, so searching by class name will not find the id.
     */
    public static final RegistryObject<LegendsAssignableAbility> CAPE_CYCLONE = EFFECTS.register("cape_cyclone", () -> new CapeWhipAbility("legends_superheroes:cape_cyclone", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> BAT_SWARM = EFFECTS.register("bat_swarm", () -> new BatSwarmAbility("legends_superheroes:bat_swarm", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_SOCIAL = EFFECTS.register("batman_social", () -> new BatmanSocialAbility("legends_superheroes:batman_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE1 = EFFECTS.register("batman_line1", () -> new SoundClipAbility("legends_superheroes:batman_line1", SuperHeroesSounds.BATMAN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE2 = EFFECTS.register("batman_line2", () -> new SoundClipAbility("legends_superheroes:batman_line2", SuperHeroesSounds.BATMAN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE3 = EFFECTS.register("batman_line3", () -> new SoundClipAbility("legends_superheroes:batman_line3", SuperHeroesSounds.BATMAN_LINE3));

}
