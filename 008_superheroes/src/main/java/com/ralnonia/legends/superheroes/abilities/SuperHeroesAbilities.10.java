package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ElectroBlastGlovesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GliderRaidAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.GobwebCannonAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HomingMissilesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RocketBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebYankAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.GreenGoblinSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SymbioteSpidermanRaimiSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SymbioteSpidermanSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GhostBombThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GliderAssistAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GliderTurretsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GoblinKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GoblinNAweAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GoblinSlamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.KnockOutGasAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PsychdelicBombThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PumpkinBombThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RazorBatsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RazorBatsHomingAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpiralSkewerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ToyFrogThrownAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WhipcordGrappleAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.BagOfTricksAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpinneretsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonGliderAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonGoblinTridentAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.GoblinsDreadAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GoblinFlightAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.GoblinsReignOfTerrorAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the superhero abilities and their sound clips, among them the
 * Symbiote Spider-Man, Goblin and related abilities.
 */
public class SuperHeroesAbilities {

    // region Registers
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");
    /**
     * Each supplier runs only when the deferred register fires its registry event, so no ability
     * object exists before then, and calling get() on any of these fields earlier fails. The id
     * string passed to every constructor is this mod's namespace followed by the registered path,
     * and the two have to be changed together.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_SOCIAL = EFFECTS.register("symbiote_spiderman_social", () -> new SymbioteSpidermanSocialAbility("legends_superheroes:symbiote_spiderman_social"));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE1 = EFFECTS.register("symbiote_spiderman_line1", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line1", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE2 = EFFECTS.register("symbiote_spiderman_line2", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line2", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE3 = EFFECTS.register("symbiote_spiderman_line3", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line3", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE4 = EFFECTS.register("symbiote_spiderman_line4", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line4", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE5 = EFFECTS.register("symbiote_spiderman_line5", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line5", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE6 = EFFECTS.register("symbiote_spiderman_line6", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_line6", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE6));
    /**
     * Line seven takes the extended clip class while lines one to six take the plain one. They are
     * separate types, so keep this split when adding or reordering lines.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_LINE7 = EFFECTS.register("symbiote_spiderman_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:symbiote_spiderman_line7", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE7));

    /**
     * This set mirrors the one above entry for entry under its own paths: a social entry, six
     * plain clips and an extended seventh.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_SOCIAL = EFFECTS.register("symbiote_spiderman_raimi_social", () -> new SymbioteSpidermanRaimiSocialAbility("legends_superheroes:symbiote_spiderman_raimi_social"));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE1 = EFFECTS.register("symbiote_spiderman_raimi_line1", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line1", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE2 = EFFECTS.register("symbiote_spiderman_raimi_line2", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line2", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE3 = EFFECTS.register("symbiote_spiderman_raimi_line3", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line3", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE4 = EFFECTS.register("symbiote_spiderman_raimi_line4", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line4", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE5 = EFFECTS.register("symbiote_spiderman_raimi_line5", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line5", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE6 = EFFECTS.register("symbiote_spiderman_raimi_line6", () -> new SoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line6", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_RAIMI_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_RAIMI_LINE7 = EFFECTS.register("symbiote_spiderman_raimi_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:symbiote_spiderman_raimi_line7", SuperHeroesSounds.SYMBIOTE_SPIDERMAN_LINE7));

    /**
     * Only bag of tricks, glider turrets and spinnerets are registered as toggleable. Every other
     * assignable entry with a type is timed, and every entry uses the neutral effect category.
     */
    public static final RegistryObject<LegendsAssignableAbility> BAG_OF_TRICKS = EFFECTS.register("bag_of_tricks", () -> new BagOfTricksAbility("legends_superheroes:bag_of_tricks", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The trailing integer is set per ability and ranges from 0 to 50 across this class. Bag of
     * tricks, spinnerets, both summons and the ultimate have constructors that take no such
     * argument at all.
     */
    public static final RegistryObject<LegendsAssignableAbility> PUMPKIN_BOMB_THROW = EFFECTS.register("pumpkin_bomb_throw", () -> new PumpkinBombThrowAbility("legends_superheroes:pumpkin_bomb_throw", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> WHIPCORD_GRAPPLE = EFFECTS.register("whipcord_grapple", () -> new WhipcordGrappleAbility("legends_superheroes:whipcord_grapple", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    /**
     * This is the only passive ability in the class. It is typed as the passive base rather than
     * the assignable one, and its constructor takes only the effect category, with no ability
     * category, type or trailing number.
     */
    public static final RegistryObject<LegendsPassiveAbility> GOBLIN_FLIGHT = EFFECTS.register("goblin_flight", () -> new GoblinFlightAbility("legends_superheroes:goblin_flight", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsAssignableAbility> ELECTRO_BLAST_GLOVES = EFFECTS.register("electro_blast_gloves", () -> new ElectroBlastGlovesAbility("legends_superheroes:electro_blast_gloves", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    /**
     * Goblins dread is the only entry in the class category, just as reign of terror is the only
     * ultimate.
     */
    public static final RegistryObject<LegendsAssignableAbility> GOBLINS_DREAD = EFFECTS.register("goblins_dread", () -> new GoblinsDreadAbility("legends_superheroes:goblins_dread", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> RAZOR_BATS = EFFECTS.register("razor_bats", () -> new RazorBatsAbility("legends_superheroes:razor_bats", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_GLIDER = EFFECTS.register("summon_glider", () -> new SummonGliderAbility("legends_superheroes:summon_glider", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    /**
     * The registered path is the singular "glider_turret" while the field name is plural. Lookups
     * by name and the constructor's id both use the path, so renaming the field changes nothing
     * outside Java, but editing the path gives the ability a new identity.
     */
    public static final RegistryObject<LegendsAssignableAbility> GLIDER_TURRETS = EFFECTS.register("glider_turret", () -> new GliderTurretsAbility("legends_superheroes:glider_turret", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 10));
    public static final RegistryObject<LegendsAssignableAbility> GOBWEB_CANNON = EFFECTS.register("gobweb_cannon", () -> new GobwebCannonAbility("legends_superheroes:gobweb_cannon", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> GOBLIN_SLAM = EFFECTS.register("goblin_slam", () -> new GoblinSlamAbility("legends_superheroes:goblin_slam", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> GOBLIN_N_AWE = EFFECTS.register("goblin_n_awe", () -> new GoblinNAweAbility("legends_superheroes:goblin_n_awe", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> SPIRAL_SKEWER = EFFECTS.register("spiral_skewer", () -> new SpiralSkewerAbility("legends_superheroes:spiral_skewer", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> GOBLIN_KICK = EFFECTS.register("goblin_kick", () -> new GoblinKickAbility("legends_superheroes:goblin_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> ROCKET_BLAST = EFFECTS.register("rocket_blast", () -> new RocketBlastAbility("legends_superheroes:rocket_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> HOMING_MISSILES = EFFECTS.register("homing_missiles", () -> new HomingMissilesAbility("legends_superheroes:homing_missiles", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> GLIDER_ASSIST = EFFECTS.register("glider_assist", () -> new GliderAssistAbility("legends_superheroes:glider_assist", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> GLIDER_RAID = EFFECTS.register("glider_raid", () -> new GliderRaidAbility("legends_superheroes:glider_raid", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * The field says GOBLIN_ while the class says Goblins; the path "goblin_reign_of_terror" is
     * what identifies it.
     */
    public static final RegistryObject<LegendsAssignableAbility> GOBLIN_REIGN_OF_TERROR = EFFECTS.register("goblin_reign_of_terror", () -> new GoblinsReignOfTerrorAbility("legends_superheroes:goblin_reign_of_terror", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_GOBLIN_TRIDENT = EFFECTS.register("summon_goblin_trident", () -> new SummonGoblinTridentAbility("legends_superheroes:summon_goblin_trident", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> TOY_FROG_THROWN = EFFECTS.register("toy_frog_thrown", () -> new ToyFrogThrownAbility("legends_superheroes:toy_frog_thrown", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> RAZOR_BATS_HOMING = EFFECTS.register("razor_bats_homing", () -> new RazorBatsHomingAbility("legends_superheroes:razor_bats_homing", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    /**
     * The registry path and id are spelled "psychedelic" while the class name is spelled
     * differently. Only the path string identifies the ability.
     */
    public static final RegistryObject<LegendsAssignableAbility> PSYCHEDELIC_BOMB_THROW = EFFECTS.register("psychedelic_bomb_throw", () -> new PsychdelicBombThrowAbility("legends_superheroes:psychedelic_bomb_throw", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> GHOST_BOMB_THROW = EFFECTS.register("ghost_bomb_throw", () -> new GhostBombThrowAbility("legends_superheroes:ghost_bomb_throw", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> KNOCK_OUT_GAS = EFFECTS.register("knock_out_gas", () -> new KnockOutGasAbility("legends_superheroes:knock_out_gas", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * The goblin social entry and its lines follow the same pattern of one social entry plus seven
     * clip entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> GOBLIN_SOCIAL = EFFECTS.register("goblin_social", () -> new GreenGoblinSocialAbility("legends_superheroes:goblin_social"));
    /**
     * The fields carry a GG prefix, but the registry paths and ids read goblin_lineN. Use the path
     * string wherever the name itself matters.
     */
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE1 = EFFECTS.register("goblin_line1", () -> new SoundClipAbility("legends_superheroes:goblin_line1", SuperHeroesSounds.GOBLIN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE2 = EFFECTS.register("goblin_line2", () -> new SoundClipAbility("legends_superheroes:goblin_line2", SuperHeroesSounds.GOBLIN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE3 = EFFECTS.register("goblin_line3", () -> new SoundClipAbility("legends_superheroes:goblin_line3", SuperHeroesSounds.GOBLIN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE4 = EFFECTS.register("goblin_line4", () -> new SoundClipAbility("legends_superheroes:goblin_line4", SuperHeroesSounds.GOBLIN_LINE4));
    /**
     * Goblin lines five and seven take the extended clip class, and the other goblin lines take
     * the plain one.
     */
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE5 = EFFECTS.register("goblin_line5", () -> new ExtendedSoundClipAbility("legends_superheroes:goblin_line5", SuperHeroesSounds.GOBLIN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE6 = EFFECTS.register("goblin_line6", () -> new SoundClipAbility("legends_superheroes:goblin_line6", SuperHeroesSounds.GOBLIN_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> GG_LINE7 = EFFECTS.register("goblin_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:goblin_line7", SuperHeroesSounds.GOBLIN_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> SPINNERETS = EFFECTS.register("spinnerets", () -> new SpinneretsAbility("legends_superheroes:spinnerets", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * Registered paths must stay unique within the namespace and keep to the lowercase characters
     * a resource location allows. A duplicate or invalid path fails registration of the whole
     * register, not just the one entry.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_YANK = EFFECTS.register("web_yank", () -> new WebYankAbility("legends_superheroes:web_yank", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    // endregion Registers
}
