package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GravimetricFieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GravimetricPulseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.MegaClapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.NovaForceBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.NovaForceBlasterAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.NovaForceJavelinAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.NovaPrimeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PrimalRageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ViciousRampageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ViltrumitePinballAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WingedRepulseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.OmniManSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BerserkerBarrageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BerserkerLeapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BootstainAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BuzzardsCycloneAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CenturionBlitzAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CenturionRushAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CranialImpactAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CunninCondorAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FeralLeapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.KnifehandSliceAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.NoEscapeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.NovaSlamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.NovaThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SharpFeathersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SkullbreakerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SkyBombsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.UpAndAwayAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.UpwardsScavengerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.VultureSlashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WeaponXAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WingspanLacerationAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ElectroMagneticHarnessAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScentTrackerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ViltrumiteStanceAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WorldmindAccelerationAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.FlightDashAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.PounceAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.AerialPredatorAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.BerserkerRageAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.ConquererAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.LastStopAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registry entries for the superhero abilities and sound clips, each registered into the
// shared EFFECTS deferred register.
public class SuperHeroesAbilities {
    /**
     * The namespace given here must match the "legends_superheroes:" prefix written into every
     * constructor id below. Entries are only built when Forge fires the mob-effect registry event.
     * Calling get() on any of these RegistryObjects before that event throws instead of returning
     * null.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
            "legends_superheroes");

    /**
     * Each entry gives its path twice: once to register and once inside the constructor's id
     * string. Nothing here checks that the two agree, so a rename must change both. Paths must be
     * unique within this register, because a duplicate fails when entries are registered. They
     * must also use only lowercase ResourceLocation characters. The supplier lambda defers
     * construction until the registry event, so no ability object exists while this class is
     * statically initialised.
     */
    public static final RegistryObject<LegendsAssignableAbility> VICIOUS_RAMPAGE = EFFECTS.register("vicious_rampage",
            () -> new ViciousRampageAbility("legends_superheroes:vicious_rampage", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> WEAPON_X = EFFECTS.register("weapon_x",
            () -> new WeaponXAbility("legends_superheroes:weapon_x", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 50));

    /**
     * This is the only HOLD-type entry in this register. Every other ability is TIMED, except the
     * nova force blaster, which is TOGGLEABLE.
     */
    public static final RegistryObject<LegendsAssignableAbility> BERSERKER_LEAP = EFFECTS.register("berserker_leap",
            () -> new BerserkerLeapAbility("legends_superheroes:berserker_leap", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.HOLD, 30));

    /**
     * Both CLASS entries, this one and FLIGHT_DASH, pass 0 as the trailing value. So do the
     * ultimates BERSERKER_RAGE and CONQUERER.
     */
    public static final RegistryObject<LegendsAssignableAbility> POUNCE = EFFECTS.register("pounce",
            () -> new PounceAbility("legends_superheroes:pounce", MobEffectCategory.NEUTRAL,
                    AbilityCategory.CLASS, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> FERAL_LEAP = EFFECTS.register("feral_leap",
            () -> new FeralLeapAbility("legends_superheroes:feral_leap", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> PRIMAL_RAGE = EFFECTS.register("primal_rage",
            () -> new PrimalRageAbility("legends_superheroes:primal_rage", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> BERSERKER_BARRAGE = EFFECTS.register("berserker_barrage",
            () -> new BerserkerBarrageAbility("legends_superheroes:berserker_barrage", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    /**
     * This entry uses the constructor without the trailing int. All UTILITY entries, and the
     * ultimates AERIAL_PREDATOR and LAST_STOP, do the same. Adding a trailing value to one of them
     * needs a matching constructor on that class.
     */
    public static final RegistryObject<LegendsAssignableAbility> SCENT_TRACKER = EFFECTS.register("scent_tracker",
            () -> new ScentTrackerAbility("legends_superheroes:scent_tracker", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * This ultimate passes an explicit 0, while AERIAL_PREDATOR and LAST_STOP omit the value. The
     * two ultimate forms are not interchangeable without matching constructors.
     */
    public static final RegistryObject<LegendsAssignableAbility> BERSERKER_RAGE = EFFECTS.register("berserker_rage",
            () -> new BerserkerRageAbility("legends_superheroes:berserker_rage", MobEffectCategory.NEUTRAL,
                    AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> VULTURE_SLASH = EFFECTS.register("vulture_slash",
            () -> new VultureSlashAbility("legends_superheroes:vulture_slash", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> UPWARDS_SCAVENGER = EFFECTS.register("upwards_scavenger",
            () -> new UpwardsScavengerAbility("legends_superheroes:upwards_scavenger", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> CUNNIN_CONDOR = EFFECTS.register("cunnin_condor",
            () -> new CunninCondorAbility("legends_superheroes:cunnin_condor", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> SHARP_FEATHERS = EFFECTS.register("sharp_feathers",
            () -> new SharpFeathersAbility("legends_superheroes:sharp_feathers", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> SKY_BOMBS = EFFECTS.register("sky_bombs",
            () -> new SkyBombsAbility("legends_superheroes:sky_bombs", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> AERIAL_PREDATOR = EFFECTS.register("aerial_predator",
            () -> new AerialPredatorAbility("legends_superheroes:aerial_predator", MobEffectCategory.NEUTRAL,
                    AbilityCategory.ULTIMATE, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> WINGED_REPULSE = EFFECTS.register("winged_repulse",
            () -> new WingedRepulseAbility("legends_superheroes:winged_repulse", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> BUZZARDS_CYCLONE = EFFECTS.register("buzzards_cyclone",
            () -> new BuzzardsCycloneAbility("legends_superheroes:buzzards_cyclone", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> ELECTRO_MAGNETIC_HARNESS = EFFECTS.register("electro_magnetic_harness",
            () -> new ElectroMagneticHarnessAbility("legends_superheroes:electro_magnetic_harness", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * The id string is written in full and not derived from the register path. Copying this block
     * for a new ability means editing the path, the id and the class together.
     */
    public static final RegistryObject<LegendsAssignableAbility> FLIGHT_DASH = EFFECTS.register("flight_dash",
            () -> new FlightDashAbility("legends_superheroes:flight_dash", MobEffectCategory.NEUTRAL,
                    AbilityCategory.CLASS, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> WINGSPAN_LACERATION = EFFECTS.register("wingspan_laceration",
            () -> new WingspanLacerationAbility("legends_superheroes:wingspan_laceration", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> LAST_STOP = EFFECTS.register("last_stop",
            () -> new LastStopAbility("legends_superheroes:last_stop", MobEffectCategory.NEUTRAL,
                    AbilityCategory.ULTIMATE, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> MEGA_CLAP = EFFECTS.register("mega_clap",
            () -> new MegaClapAbility("legends_superheroes:mega_clap", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> KNIFEHAND_SLICE = EFFECTS.register("knifehand_slice",
            () -> new KnifehandSliceAbility("legends_superheroes:knifehand_slice", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> SKULLBREAKER = EFFECTS.register("skullbreaker",
            () -> new SkullbreakerAbility("legends_superheroes:skullbreaker", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> UP_AND_AWAY = EFFECTS.register("up_and_away",
            () -> new UpAndAwayAbility("legends_superheroes:up_and_away", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> CRANIAL_IMPACT = EFFECTS.register("cranial_impact",
            () -> new CranialImpactAbility("legends_superheroes:cranial_impact", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> BOOTSTAIN = EFFECTS.register("bootstain",
            () -> new BootstainAbility("legends_superheroes:bootstain", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> VILTRUMITE_PINBALL = EFFECTS.register("viltrumite_pinball",
            () -> new ViltrumitePinballAbility("legends_superheroes:viltrumite_pinball", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> CONQUERER = EFFECTS.register("conquerer",
            () -> new ConquererAbility("legends_superheroes:conquerer", MobEffectCategory.NEUTRAL,
                    AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> NO_ESCAPE = EFFECTS.register("no_escape",
            () -> new NoEscapeAbility("legends_superheroes:no_escape", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    /**
     * Only one instance per id is ever created, because the supplier is called once by the
     * register. Code holding this field shares that single object.
     */
    public static final RegistryObject<LegendsAssignableAbility> VILTRUMITE_STANCE = EFFECTS.register("viltrumite_stance",
            () -> new ViltrumiteStanceAbility("legends_superheroes:viltrumite_stance", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED));

    // Omniman social ability and sound clips
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_SOCIAL = EFFECTS.register("omniman_social",
            () -> new OmniManSocialAbility("legends_superheroes:omniman_social"));
    /**
     * Clip entries pass only an id and a sound field. No effect category, ability category, type
     * or trailing number is given, unlike the abilities above. Each clip's path number matches the
     * number of the SuperHeroesSounds field it plays, so keep them in step when adding or
     * reordering lines.
     */
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE1 = EFFECTS.register("omniman_line1",
            () -> new SoundClipAbility("legends_superheroes:omniman_line1", SuperHeroesSounds.OMNIMAN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE2 = EFFECTS.register("omniman_line2",
            () -> new SoundClipAbility("legends_superheroes:omniman_line2", SuperHeroesSounds.OMNIMAN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE3 = EFFECTS.register("omniman_line3",
            () -> new SoundClipAbility("legends_superheroes:omniman_line3", SuperHeroesSounds.OMNIMAN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE4 = EFFECTS.register("omniman_line4",
            () -> new SoundClipAbility("legends_superheroes:omniman_line4", SuperHeroesSounds.OMNIMAN_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE5 = EFFECTS.register("omniman_line5",
            () -> new SoundClipAbility("legends_superheroes:omniman_line5", SuperHeroesSounds.OMNIMAN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE6 = EFFECTS.register("omniman_line6",
            () -> new SoundClipAbility("legends_superheroes:omniman_line6", SuperHeroesSounds.OMNIMAN_LINE6));
    /**
     * The seventh clip is an ExtendedSoundClipAbility, not a SoundClipAbility like lines one to
     * six. Changing it to match the others changes which class handles it.
     */
    public static final RegistryObject<LegendsAssignableAbility> OMNIMAN_LINE7 = EFFECTS.register("omniman_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:omniman_line7", SuperHeroesSounds.OMNIMAN_LINE7));

    // Nova Force abilities
    public static final RegistryObject<LegendsAssignableAbility> NOVA_FORCE_BLASTER = EFFECTS.register("nova_force_blaster",
            () -> new NovaForceBlasterAbility("legends_superheroes:nova_force_blaster", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TOGGLEABLE, 20));

    /**
     * Each field is typed RegistryObject<LegendsAssignableAbility>. The supplier must therefore
     * return a subclass of LegendsAssignableAbility, which is itself a MobEffect for EFFECTS to
     * accept it. Otherwise the register call does not compile.
     */
    public static final RegistryObject<LegendsAssignableAbility> GRAVIMETRIC_PULSE = EFFECTS.register("gravimetric_pulse",
            () -> new GravimetricPulseAbility("legends_superheroes:gravimetric_pulse", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> CENTURION_RUSH = EFFECTS.register("centurion_rush",
            () -> new CenturionRushAbility("legends_superheroes:centurion_rush", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> NOVA_SLAM = EFFECTS.register("nova_slam",
            () -> new NovaSlamAbility("legends_superheroes:nova_slam", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> NOVA_THROW = EFFECTS.register("nova_throw",
            () -> new NovaThrowAbility("legends_superheroes:nova_throw", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> GRAVIMETRIC_FIELD = EFFECTS.register("gravimetric_field",
            () -> new GravimetricFieldAbility("legends_superheroes:gravimetric_field", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 60));

    public static final RegistryObject<LegendsAssignableAbility> NOVA_FORCE_BLAST = EFFECTS.register("nova_force_blast",
            () -> new NovaForceBlastAbility("legends_superheroes:nova_force_blast", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 50));

    public static final RegistryObject<LegendsAssignableAbility> NOVA_FORCE_JAVELIN = EFFECTS.register("nova_force_javelin",
            () -> new NovaForceJavelinAbility("legends_superheroes:nova_force_javelin", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 30));

    /**
     * This entry and GRAVIMETRIC_FIELD carry 60, the largest trailing value in the file. The
     * smallest non-zero values are the 15s on VULTURE_SLASH, CUNNIN_CONDOR and SHARP_FEATHERS.
     */
    public static final RegistryObject<LegendsAssignableAbility> NOVA_PRIME = EFFECTS.register("nova_prime",
            () -> new NovaPrimeAbility("legends_superheroes:nova_prime", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 60));

    public static final RegistryObject<LegendsAssignableAbility> CENTURION_BLITZ = EFFECTS.register("centurion_blitz",
            () -> new CenturionBlitzAbility("legends_superheroes:centurion_blitz", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> WORLDMIND_ACCELERATION = EFFECTS.register("worldmind_acceleration",
            () -> new WorldmindAccelerationAbility("legends_superheroes:worldmind_acceleration", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED));
}
