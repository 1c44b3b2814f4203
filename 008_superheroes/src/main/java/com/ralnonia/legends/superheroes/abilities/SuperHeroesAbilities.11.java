package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.AcceleratedDecoyAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ArachnidExplosivesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.DecoyStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SymbioteBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SymbioteBombAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SymbioteYankAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebTorpedoAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerBeamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WillPowerBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderMan2099SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.AcceleratedAttackAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.AstralKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbioteDartsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbioteGrabAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbiotePunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbioteSnareAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbioteStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbioteTempestAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SymbiotesRageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TalonStrikesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TendrilSpikesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TendrilStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TentacleArmsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TentacleShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AcceleratedVisionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.CamouflageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.JetBootsTechAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.Spider2099ANADCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.Spider2099CapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpinneretsANADAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SymbioteSpiderCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SymbioteSpiderManWheelAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SymbioteSpideyTransformAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.TimeParadoxAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WillPowerConstructsAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.SymbioticDashAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.AcceleratedPulsarAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.AreaOfEngagementAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.BullyMaguireAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.SymbioteSurgeAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every ability of this mod as an entry in the MobEffect registry. EFFECTS must stay
 * declared above all the fields below it, because static fields are initialised in textual order
 * and each of them calls EFFECTS.register. No ability is built here. Each supplier runs only when
 * the register fires, so calling get() on a field before then fails. Register names must be unique
 * in this register, since register throws on a duplicate. They must also be valid lowercase
 * resource paths, or building the resource location throws.
 */
public class SuperHeroesAbilities {

    //This is a deferred register which allows us to register effects
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");



    //  /* Spider-Man 2099 */

    public static final RegistryObject<LegendsAssignableAbility> ACCELERATED_DECOY = EFFECTS.register("accelerated_decoy",
            () -> new AcceleratedDecoyAbility("legends_superheroes:accelerated_decoy",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * The first constructor argument repeats the namespace and register name, as every entry here
     * does, so keep the two in step when renaming. Whether a trailing number is passed varies by
     * entry, and each ability class decides which constructor takes it.
     */
    public static final RegistryObject<LegendsAssignableAbility> ACCELERATED_ATTACK = EFFECTS.register("accelerated_attack",
            () -> new AcceleratedAttackAbility("legends_superheroes:accelerated_attack",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> WEB_TORPEDO = EFFECTS.register("web_torpedo",
            () -> new WebTorpedoAbility("legends_superheroes:web_torpedo",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> TALON_STRIKES = EFFECTS.register("talon_strikes",
            () -> new TalonStrikesAbility("legends_superheroes:talon_strikes",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> ASTRAL_KICK = EFFECTS.register("astral_kick",
            () -> new AstralKickAbility("legends_superheroes:astral_kick",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> DECOY_STRIKE = EFFECTS.register("decoy_strike",
            () -> new DecoyStrikeAbility("legends_superheroes:decoy_strike",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> ACCELERATED_VISION = EFFECTS.register("accelerated_vision",
            () -> new AcceleratedVisionAbility("legends_superheroes:accelerated_vision",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Toggleable abilities here pass no trailing number. WILLPOWER_BEAM is the one toggleable that
     * does.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDER2099_CAPABILITIES = EFFECTS.register("spider2099_capabilities",
            () -> new Spider2099CapabilitiesAbility("legends_superheroes:spider2099_capabilities",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> TIME_PARADOX = EFFECTS.register("time_paradox",
            () -> new TimeParadoxAbility("legends_superheroes:time_paradox",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Ultimate abilities pass no trailing number, unlike most TIMED entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> ACCELERATED_PULSAR = EFFECTS.register("accelerated_pulsar",
            () -> new AcceleratedPulsarAbility("legends_superheroes:accelerated_pulsar",MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * Toggleable, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDER2099_ANAD_CAPABILITIES = EFFECTS.register("spider2099_anad_capabilities",
            () -> new Spider2099ANADCapabilitiesAbility("legends_superheroes:spider2099_anad_capabilities",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * The only entry registered as BENEFICIAL; every other ability here is NEUTRAL. This ability
     * is TIMED but takes no trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> JET_BOOTS = EFFECTS.register("jet_boots",
            () -> new JetBootsTechAbility("legends_superheroes:jet_boots",MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    /**
     * Also TIMED with no trailing number, like JET_BOOTS above.
     */
    public static final RegistryObject<LegendsAssignableAbility> ARACHNID_EXPLOSIVES = EFFECTS.register("arachnid_explosives",
            () -> new ArachnidExplosivesAbility("legends_superheroes:arachnid_explosives",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * Toggleable, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPINNERETS_ANAD = EFFECTS.register("spinnerets_anad",
            () -> new SpinneretsANADAbility("legends_superheroes:spinnerets_anad",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * Takes only its id, so any category and type come from the ability class itself.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_SOCIAL = EFFECTS.register("spiderman2099_social",
            () -> new SpiderMan2099SocialAbility("legends_superheroes:spiderman2099_social"));

    /**
     * Sound-clip entries take only an id and a sound. The number in the register name must match
     * the SuperHeroesSounds field passed, here LINE1.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE1 = EFFECTS.register("spiderman2099_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line1", SuperHeroesSounds.SPIDERMAN2099_LINE1));
    /**
     * Register name and sound field both use 2.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE2 = EFFECTS.register("spiderman2099_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line2", SuperHeroesSounds.SPIDERMAN2099_LINE2));
    /**
     * Register name and sound field both use 3.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE3 = EFFECTS.register("spiderman2099_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line3", SuperHeroesSounds.SPIDERMAN2099_LINE3));
    /**
     * Register name and sound field both use 4.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE4 = EFFECTS.register("spiderman2099_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line4", SuperHeroesSounds.SPIDERMAN2099_LINE4));
    /**
     * Register name and sound field both use 5.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE5 = EFFECTS.register("spiderman2099_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line5", SuperHeroesSounds.SPIDERMAN2099_LINE5));
    /**
     * Register name and sound field both use 6.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE6 = EFFECTS.register("spiderman2099_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman2099_line6", SuperHeroesSounds.SPIDERMAN2099_LINE6));
    /**
     * Unlike clips one to six, the seventh uses ExtendedSoundClipAbility. It still pairs with the
     * sound field of the same number.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN2099_LINE7 = EFFECTS.register("spiderman2099_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman2099_line7", SuperHeroesSounds.SPIDERMAN2099_LINE7));



    //  /* Symbiote Spider-Man */

    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDER_CAPABILITIES = EFFECTS.register("symbiote_spider_capabilities",
            () -> new SymbioteSpiderCapabilitiesAbility("legends_superheroes:symbiote_spider_capabilities",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTES_RAGE = EFFECTS.register("symbiotes_rage",
            () -> new SymbiotesRageAbility("legends_superheroes:symbiotes_rage",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * The only CLASS-category ability here, and its class comes from the clazz package rather than
     * assignable.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTIC_DASH = EFFECTS.register("symbiotic_dash",
            () -> new SymbioticDashAbility("legends_superheroes:symbiotic_dash",MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));


    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_PUNCH = EFFECTS.register("symbiote_punch",
            () -> new SymbiotePunchAbility("legends_superheroes:symbiote_punch",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_GRAB = EFFECTS.register("symbiote_grab",
            () -> new SymbioteGrabAbility("legends_superheroes:symbiote_grab",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * Toggleable, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDERMAN_WHEEL = EFFECTS.register("symbiote_spiderman_wheel",
            () -> new SymbioteSpiderManWheelAbility("legends_superheroes:symbiote_spiderman_wheel",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_STRIKE = EFFECTS.register("symbiote_strike",
            () -> new SymbioteStrikeAbility("legends_superheroes:symbiote_strike",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));
    /**
     * Stored in the registry as "tendril_spikes", whatever the field is called. Anything that
     * finds this entry by id uses that string, so changing it changes which ability those lookups
     * find.
     */
    public static final RegistryObject<LegendsAssignableAbility> TENDRIL_STRIKE = EFFECTS.register("tendril_spikes",
            () -> new TendrilStrikeAbility("legends_superheroes:tendril_spikes",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> TENTACLE_SHOT = EFFECTS.register("tentacle_shot",
            () -> new TentacleShotAbility("legends_superheroes:tentacle_shot",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_YANK = EFFECTS.register("symbiote_yank",
            () -> new SymbioteYankAbility("legends_superheroes:symbiote_yank",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    /**
     * Stored as "tendril_strikes". Here too the field name and the registry name differ, so
     * identify this entry by its registry name rather than by the field.
     */
    public static final RegistryObject<LegendsAssignableAbility> TENDRIL_SPIKES = EFFECTS.register("tendril_strikes",
            () -> new TendrilSpikesAbility("legends_superheroes:tendril_strikes",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SNARE = EFFECTS.register("symbiote_snare",
            () -> new SymbioteSnareAbility("legends_superheroes:symbiote_snare",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_BLAST = EFFECTS.register("symbiote_blast",
            () -> new SymbioteBlastAbility("legends_superheroes:symbiote_blast",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * Ultimate, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> AREA_OF_ENGAGEMENT = EFFECTS.register("area_of_engagement",
            () -> new AreaOfEngagementAbility("legends_superheroes:area_of_engagement",MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_BOMB = EFFECTS.register("symbiote_bomb",
            () -> new SymbioteBombAbility("legends_superheroes:symbiote_bomb",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> TENTACLE_ARMS = EFFECTS.register("tentacle_arms",
            () -> new TentacleArmsAbility("legends_superheroes:tentacle_arms",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> CAMOUFLAGE = EFFECTS.register("camouflage",
            () -> new CamouflageAbility("legends_superheroes:camouflage",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_TEMPEST = EFFECTS.register("symbiote_tempest",
            () -> new SymbioteTempestAbility("legends_superheroes:symbiote_tempest",MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_DARTS = EFFECTS.register("symbiote_darts",
            () -> new SymbioteDartsAbility("legends_superheroes:symbiote_darts",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Ultimate, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SURGE = EFFECTS.register("symbiote_surge",
            () -> new SymbioteSurgeAbility("legends_superheroes:symbiote_surge",MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * The only ARMOR-category ability here. It is toggleable and passes no trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> SYMBIOTE_SPIDEY_TRANSFORM = EFFECTS.register("symbiote_spidey_transform",
            () -> new SymbioteSpideyTransformAbility("legends_superheroes:symbiote_spidey_transform",MobEffectCategory.NEUTRAL, AbilityCategory.ARMOR, AbilityType.TOGGLEABLE));

    /**
     * Ultimate, so no trailing number is passed.
     */
    public static final RegistryObject<LegendsAssignableAbility> BULLY_MAGUIRE = EFFECTS.register("bully_maguire",
            () -> new BullyMaguireAbility("legends_superheroes:bully_maguire",MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));



    //  /* WILLPOWER */


    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_BEAM = EFFECTS.register("willpower_beam",
            () -> new WillPowerBeamAbility("legends_superheroes:willpower_beam",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));

    /**
     * The only HOLD ability here. Its trailing number is 20.
     */
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_BLAST = EFFECTS.register("willpower_blast",
            () -> new WillPowerBlastAbility("legends_superheroes:willpower_blast",MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.HOLD, 20));

    /**
     * Toggleable like WILLPOWER_BEAM, but passes no trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> WILLPOWER_CONSTRUCTS = EFFECTS.register("willpower_constructs",
            () -> new WillPowerConstructsAbility("legends_superheroes:willpower_constructs",MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
}
