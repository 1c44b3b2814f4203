package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BifrostAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicJudgementAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThorLightningBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThorLightningStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThorStormStrikerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThorStormbreakerStormStrikerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WarriorsFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SupermanDCEUSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SupermanSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.ThorMCU2SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.ThorMCUSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.ThorSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.HammerSparkAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.HammerSpinAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LightningVortexAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MightyTornadoAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThunderstruckAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ClarkKentAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KryptonianSensesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonMjolnirAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonStormbreakerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ThorChainmailTransformAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ThorTransformAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.ThorBlockAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodBlastAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GodOfThunderAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.HeatArrayAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.SuperFlareAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.WeaponOfAKingAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred effect register and the registry entries for the superhero
 * abilities, including their sound-clip abilities.
 */
public class SuperHeroesAbilities {
    /**
     * Nothing in this class is built when the class loads. Each supplier below runs only after
     * this register has been attached to the mod event bus and the effect registry event fires,
     * and calling get() on any field before then throws. The namespace given here prefixes every
     * path, so "heat_array" becomes the effect id "legends_superheroes:heat_array". Paths must be
     * unique within it and limited to the lowercase characters resource locations allow, and
     * registering a duplicate path fails.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");



    /**
     * Each constructor also receives the full id as a string, repeating this namespace and the
     * register path, so keep the two in step when adding or renaming an entry. Renaming a path
     * changes the effect's id, and anything stored under the old id no longer resolves to this
     * effect. Every entry in this class passes MobEffectCategory.NEUTRAL.
     */
    public static final RegistryObject<LegendsAssignableAbility> KRYPTONIAN_SENSES = EFFECTS.register("kryptonian_senses",
            () -> new KryptonianSensesAbility("legends_superheroes:kryptonian_senses", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The ultimate entries here and further down take no trailing number and are all TIMED.
     */
    public static final RegistryObject<LegendsAssignableAbility> HEAT_ARRAY = EFFECTS.register("heat_array",
            () -> new HeatArrayAbility("legends_superheroes:heat_array", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SUPER_FLARE = EFFECTS.register("super_flare",
            () -> new SuperFlareAbility("legends_superheroes:super_flare", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * CLARK_KENT is an ARMOR, TOGGLEABLE entry, the same pairing used by the two Thor transform
     * entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> CLARK_KENT = EFFECTS.register("clark_kent",
            () -> new ClarkKentAbility("legends_superheroes:clark_kent", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));

    /**
     * Social entries take only the id, so any category or type they carry comes from their own
     * classes. This file does not link a social entry to any of the line entries that follow it.
     */
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_SOCIAL = EFFECTS.register("superman_social",
            () -> new SupermanSocialAbility("legends_superheroes:superman_social"));
    /**
     * The sound field is read only when this supplier runs, not when this class loads, so
     * SuperHeroesSounds must hold its value by the time effects are registered. Lines 4 and 7 of
     * this set use ExtendedSoundClipAbility instead of SoundClipAbility. Moving a clip between the
     * two is a change of class name here, and the difference in behaviour lives in those classes.
     */
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE1 = EFFECTS.register("superman_line1",
            () -> new SoundClipAbility("legends_superheroes:superman_line1", SuperHeroesSounds.SUPERMAN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE2 = EFFECTS.register("superman_line2",
            () -> new SoundClipAbility("legends_superheroes:superman_line2", SuperHeroesSounds.SUPERMAN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE3 = EFFECTS.register("superman_line3",
            () -> new SoundClipAbility("legends_superheroes:superman_line3", SuperHeroesSounds.SUPERMAN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE4 = EFFECTS.register("superman_line4",
            () -> new ExtendedSoundClipAbility("legends_superheroes:superman_line4", SuperHeroesSounds.SUPERMAN_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE5 = EFFECTS.register("superman_line5",
            () -> new SoundClipAbility("legends_superheroes:superman_line5", SuperHeroesSounds.SUPERMAN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE6 = EFFECTS.register("superman_line6",
            () -> new SoundClipAbility("legends_superheroes:superman_line6", SuperHeroesSounds.SUPERMAN_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_LINE7 = EFFECTS.register("superman_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:superman_line7", SuperHeroesSounds.SUPERMAN_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_SOCIAL = EFFECTS.register("superman_dceu_social",
            () -> new SupermanDCEUSocialAbility("legends_superheroes:superman_dceu_social"));
    /**
     * The DCEU set uses the same pattern as the set above, except that only line 7 uses the
     * extended clip class.
     */
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE1 = EFFECTS.register("superman_dceu_line1",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line1", SuperHeroesSounds.SUPERMAN_DCEU_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE2 = EFFECTS.register("superman_dceu_line2",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line2", SuperHeroesSounds.SUPERMAN_DCEU_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE3 = EFFECTS.register("superman_dceu_line3",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line3", SuperHeroesSounds.SUPERMAN_DCEU_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE4 = EFFECTS.register("superman_dceu_line4",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line4", SuperHeroesSounds.SUPERMAN_DCEU_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE5 = EFFECTS.register("superman_dceu_line5",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line5", SuperHeroesSounds.SUPERMAN_DCEU_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE6 = EFFECTS.register("superman_dceu_line6",
            () -> new SoundClipAbility("legends_superheroes:superman_dceu_line6", SuperHeroesSounds.SUPERMAN_DCEU_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> SUPERMAN_DCEU_LINE7 = EFFECTS.register("superman_dceu_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:superman_dceu_line7", SuperHeroesSounds.SUPERMAN_DCEU_LINE7));

    /**
     * From here on, the class, mana and stamina entries take a trailing int that the utility,
     * armor and ultimate entries do not. THOR_BLOCK and HAMMER_SPIN pass 0 for it. Each ability
     * class reads this value itself, so check that class before changing a number here.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_BLOCK = EFFECTS.register("thor_block",
            () -> new ThorBlockAbility("legends_superheroes:thor_block", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    /**
     * THOR_LIGHTNING_BLAST, THUNDERSTRUCK and WARRIORS_FURY are the only entries with a trailing
     * number that are TOGGLEABLE rather than TIMED.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_LIGHTNING_BLAST = EFFECTS.register("thor_lightning_blast",
            () -> new ThorLightningBlastAbility("legends_superheroes:thor_lightning_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> HAMMER_SPIN = EFFECTS.register("hammer_spin",
            () -> new HammerSpinAbility("legends_superheroes:hammer_spin", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BIFROST = EFFECTS.register("bifrost",
            () -> new BifrostAbility("legends_superheroes:bifrost", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 45));
    public static final RegistryObject<LegendsAssignableAbility> HAMMER_SPARK = EFFECTS.register("hammer_spark",
            () -> new HammerSparkAbility("legends_superheroes:hammer_spark", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> LIGHTNING_VORTEX = EFFECTS.register("lightning_vortex",
            () -> new LightningVortexAbility("legends_superheroes:lightning_vortex", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LIGHTNING_STRIKE = EFFECTS.register("thor_lightning_strike",
            () -> new ThorLightningStrikeAbility("legends_superheroes:thor_lightning_strike", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> THOR_STORM_STRIKER = EFFECTS.register("thor_storm_striker",
            () -> new ThorStormStrikerAbility("legends_superheroes:thor_storm_striker", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> THOR_STORMBREAKER_STORM_STRIKER = EFFECTS.register("thor_stormbreaker_storm_striker",
            () -> new ThorStormbreakerStormStrikerAbility("legends_superheroes:thor_stormbreaker_storm_striker", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> MIGHTY_TORNADO = EFFECTS.register("mighty_tornado",
            () -> new MightyTornadoAbility("legends_superheroes:mighty_tornado", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> THUNDERSTRUCK = EFFECTS.register("thunderstruck",
            () -> new ThunderstruckAbility("legends_superheroes:thunderstruck", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> WARRIORS_FURY = EFFECTS.register("warriors_fury",
            () -> new WarriorsFuryAbility("legends_superheroes:warriors_fury", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_MJOLNIR = EFFECTS.register("summon_mjolnir",
            () -> new SummonMjolnirAbility("legends_superheroes:summon_mjolnir", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_STORMBREAKER = EFFECTS.register("summon_stormbreaker",
            () -> new SummonStormbreakerAbility("legends_superheroes:summon_stormbreaker", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> GOD_OF_THUNDER = EFFECTS.register("god_of_thunder",
            () -> new GodOfThunderAbility("legends_superheroes:god_of_thunder", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> GOD_BLAST = EFFECTS.register("god_blast",
            () -> new GodBlastAbility("legends_superheroes:god_blast", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> WEAPON_OF_A_KING = EFFECTS.register("weapon_of_a_king",
            () -> new WeaponOfAKingAbility("legends_superheroes:weapon_of_a_king", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    /**
     * The Thor lines follow the same sound pattern as the Superman sets. Each field's supplier
     * reads its SuperHeroesSounds field only when registration runs.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_SOCIAL = EFFECTS.register("thor_social",
            () -> new ThorSocialAbility("legends_superheroes:thor_social"));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE1 = EFFECTS.register("thor_line1",
            () -> new SoundClipAbility("legends_superheroes:thor_line1", SuperHeroesSounds.THOR_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE2 = EFFECTS.register("thor_line2",
            () -> new SoundClipAbility("legends_superheroes:thor_line2", SuperHeroesSounds.THOR_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE3 = EFFECTS.register("thor_line3",
            () -> new SoundClipAbility("legends_superheroes:thor_line3", SuperHeroesSounds.THOR_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE4 = EFFECTS.register("thor_line4",
            () -> new SoundClipAbility("legends_superheroes:thor_line4", SuperHeroesSounds.THOR_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE5 = EFFECTS.register("thor_line5",
            () -> new SoundClipAbility("legends_superheroes:thor_line5", SuperHeroesSounds.THOR_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE6 = EFFECTS.register("thor_line6",
            () -> new SoundClipAbility("legends_superheroes:thor_line6", SuperHeroesSounds.THOR_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE7 = EFFECTS.register("thor_line7",
            () -> new SoundClipAbility("legends_superheroes:thor_line7", SuperHeroesSounds.THOR_LINE7));
    /**
     * THOR_MCU_SOCIAL and THOR_MCU2_SOCIAL sit between THOR_LINE7 and THOR_LINE8, but field order
     * does not tie them to any clip, because no entry in this file names another.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_MCU_SOCIAL = EFFECTS.register("thor_mcu_social",
            () -> new ThorMCUSocialAbility("legends_superheroes:thor_mcu_social"));
    public static final RegistryObject<LegendsAssignableAbility> THOR_MCU2_SOCIAL = EFFECTS.register("thor_mcu2_social",
            () -> new ThorMCU2SocialAbility("legends_superheroes:thor_mcu2_social"));

    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE8 = EFFECTS.register("thor_line8",
            () -> new SoundClipAbility("legends_superheroes:thor_line8", SuperHeroesSounds.THOR_LINE8));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE9 = EFFECTS.register("thor_line9",
            () -> new SoundClipAbility("legends_superheroes:thor_line9", SuperHeroesSounds.THOR_LINE9));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE10 = EFFECTS.register("thor_line10",
            () -> new SoundClipAbility("legends_superheroes:thor_line10", SuperHeroesSounds.THOR_LINE10));
    /**
     * THOR_LINE11, THOR_LINE14 and THOR_LINE15 use ExtendedSoundClipAbility, while the rest of the
     * Thor lines use the plain clip class.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE11 = EFFECTS.register("thor_line11",
            () -> new ExtendedSoundClipAbility("legends_superheroes:thor_line11", SuperHeroesSounds.THOR_LINE11));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE12 = EFFECTS.register("thor_line12",
            () -> new SoundClipAbility("legends_superheroes:thor_line12", SuperHeroesSounds.THOR_LINE12));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE13 = EFFECTS.register("thor_line13",
            () -> new SoundClipAbility("legends_superheroes:thor_line13", SuperHeroesSounds.THOR_LINE13));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE14 = EFFECTS.register("thor_line14",
            () -> new ExtendedSoundClipAbility("legends_superheroes:thor_line14", SuperHeroesSounds.THOR_LINE14));
    public static final RegistryObject<LegendsAssignableAbility> THOR_LINE15 = EFFECTS.register("thor_line15",
            () -> new ExtendedSoundClipAbility("legends_superheroes:thor_line15", SuperHeroesSounds.THOR_LINE15));

    /**
     * Both transform entries are ARMOR and TOGGLEABLE, matching CLARK_KENT, and they take no
     * trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> THOR_TRANSFORM = EFFECTS.register("thor_transform",
            () -> new ThorTransformAbility("legends_superheroes:thor_transform", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> THOR_CHAINMAIL_TRANSFORM = EFFECTS.register("thor_chainmail_transform",
            () -> new ThorChainmailTransformAbility("legends_superheroes:thor_chainmail_transform", MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));

    /**
     * COSMIC_JUDGEMENT is listed after the armor entries but is a MANA, TIMED ability like
     * BIFROST, with the same trailing value of 45.
     */
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_JUDGEMENT = EFFECTS.register("cosmic_judgement",
            () -> new CosmicJudgementAbility("legends_superheroes:cosmic_judgement", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 45));

}
