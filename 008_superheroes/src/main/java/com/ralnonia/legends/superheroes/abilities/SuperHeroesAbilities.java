package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicJudgementAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AdrenalineEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ArachnobaticsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.AuraTearEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.BeetleScarabPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.CeilingWebbedAbility;
import com.ralnonia.legends.superheroes.abilities.passives.CoalCrushAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ConcussedEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.CosmicAwarenessPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.CosmicBestowedEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.DivineShieldAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ElectroBlastGlovesPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.EnergyAbsorptionPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.FractureEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GliderChargeAbility;
import com.ralnonia.legends.superheroes.abilities.passives.GoblinDreadMarkAbility;
import com.ralnonia.legends.superheroes.abilities.passives.HeraldOfThunderPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.HomelanderTakeOffAbility;
import com.ralnonia.legends.superheroes.abilities.passives.HulkWallScalingPassive;
import com.ralnonia.legends.superheroes.abilities.passives.InsanitysRetributionAbility;
import com.ralnonia.legends.superheroes.abilities.passives.JetFlightAbility;
import com.ralnonia.legends.superheroes.abilities.passives.KhonshusAvatarAbility;
import com.ralnonia.legends.superheroes.abilities.passives.KryptonitePoisoningAbility;
import com.ralnonia.legends.superheroes.abilities.passives.LanternAuraPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.LivingParadoxAbility;
import com.ralnonia.legends.superheroes.abilities.passives.MarineTelepathyPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.MarkOfKhonshuAbility;
import com.ralnonia.legends.superheroes.abilities.passives.MeleeProjectilePassive;
import com.ralnonia.legends.superheroes.abilities.passives.MoonEmpowermentAbility;
import com.ralnonia.legends.superheroes.abilities.passives.OrganicWebbingPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.OverclockPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.PowerCosmicPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.PsychedelicEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SeizureEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SilverSurferFlightAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SolarBuffAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SolarDrainageAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedBlitzedTagEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterAuraPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterWallRunningPassive;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderSensePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.abilities.passives.SurgeTagEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SymbioteAdaptationAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SymbioteRageMeterAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SymbioteRetaliationAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TalonsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ThorforcePassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TinnitusEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.TsunamiRecoveryEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.VibrateEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WebbedUpAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WitheringAwayEffectAbility;
import com.ralnonia.legends.superheroes.abilities.passives.WomanOfTomorrowAbility;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry of superhero passive ability effects, each registered under its own key
 * in the effects register.
 */
public class SuperHeroesAbilities {

    /**
     * Nothing is created when this class loads. Each supplier below runs only once this register
     * is attached to the mod event bus and Forge fires registration, and a RegistryObject's get()
     * fails before that point. Every key is a path under the "legends_superheroes" namespace, so
     * it must be a valid lowercase resource path. Registering the same key twice throws when the
     * class initialises.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * Each entry follows one pattern: the register key, then a constructor whose first argument
     * repeats that key with the "legends_superheroes:" prefix, then the vanilla effect category.
     * When adding an entry, keep the key and the constructor string in step. The field type can be
     * the narrower LegendsPassiveAbility because register keeps the supplier's subtype, so callers
     * get the ability class without casting.
     */
    public static final RegistryObject<LegendsPassiveAbility> SOLAR_DRAINAGE = EFFECTS.register("solar_drainage",
            () -> new SolarDrainageAbility("legends_superheroes:solar_drainage", MobEffectCategory.HARMFUL));

    public static final RegistryObject<LegendsPassiveAbility> KRYPTONITE_POISONING = EFFECTS.register("kryptonite_poisoning",
            () -> new KryptonitePoisoningAbility("legends_superheroes:kryptonite_poisoning", MobEffectCategory.HARMFUL));
    /**
     * COAL_CRUSH is one of the three NEUTRAL entries. Its category comes only from this argument.
     */
    public static final RegistryObject<LegendsPassiveAbility> COAL_CRUSH = EFFECTS.register("coal_crush",
            () -> new CoalCrushAbility("legends_superheroes:coal_crush", MobEffectCategory.NEUTRAL));

    public static final RegistryObject<LegendsPassiveAbility> TINNITUS = EFFECTS.register("tinnitus",
            () -> new TinnitusEffectAbility("legends_superheroes:tinnitus", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> CONCUSSED = EFFECTS.register("concussed",
            () -> new ConcussedEffectAbility("legends_superheroes:concussed", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> HOMELANDER_TAKE_OFF = EFFECTS.register("homelander_take_off",
            () -> new HomelanderTakeOffAbility("legends_superheroes:homelander_take_off", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> DIVINE_SHIELD = EFFECTS.register("divine_shield",
            () -> new DivineShieldAbility("legends_superheroes:divine_shield", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> MARK_OF_KHONSHU = EFFECTS.register("mark_of_khonshu",
            () -> new MarkOfKhonshuAbility("legends_superheroes:mark_of_khonshu", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> MOON_EMPOWERMENT = EFFECTS.register("moon_empowerment",
            () -> new MoonEmpowermentAbility("legends_superheroes:moon_empowerment", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> KHONSHUS_AVATAR = EFFECTS.register("khonshus_avatar",
            () -> new KhonshusAvatarAbility("legends_superheroes:khonshus_avatar", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> INSANITYS_RETRIBUTION = EFFECTS.register("insanitys_retribution",
            () -> new InsanitysRetributionAbility("legends_superheroes:insanitys_retribution", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> GOBLIN_DREAD_MARK = EFFECTS.register("goblin_dread_mark",

            () -> new GoblinDreadMarkAbility("legends_superheroes:goblin_dread_mark", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> GLIDER_CHARGE = EFFECTS.register("glider_charge",
            () -> new GliderChargeAbility("legends_superheroes:glider_charge", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> CEILING_WEBBED = EFFECTS.register("ceiling_webbed",
            () -> new CeilingWebbedAbility("legends_superheroes:ceiling_webbed", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> WEBBED_UP = EFFECTS.register("webbed_up",
            () -> new WebbedUpAbility("legends_superheroes:webbed_up", MobEffectCategory.HARMFUL));
    /**
     * The key is "spider_sense" without the "_passive" suffix in the field name. The key, not the
     * field name, is the registry name used by data, commands and other code.
     */
    public static final RegistryObject<LegendsPassiveAbility> SPIDER_SENSE_PASSIVE = EFFECTS.register("spider_sense",
            () -> new SpiderSensePassiveAbility("legends_superheroes:spider_sense", MobEffectCategory.BENEFICIAL));
    /**
     * SPIDER_WALL_CRAWLING, HULK_WALL_SCALING and SPEEDSTER_WALL_RUNNING are separate registry
     * entries backed by separate classes. Removing one leaves the others registered.
     */
    public static final RegistryObject<LegendsPassiveAbility> SPIDER_WALL_CRAWLING = EFFECTS.register("spider_wall_crawling",
            () -> new SpiderWallCrawlingPassive("legends_superheroes:spider_wall_crawling", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> HULK_WALL_SCALING = EFFECTS.register("hulk_wall_scaling",
            () -> new HulkWallScalingPassive("legends_superheroes:hulk_wall_scaling", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ORGANIC_WEBBING_PASSIVE = EFFECTS.register("organic_webbing_passive",
            () -> new OrganicWebbingPassiveAbility("legends_superheroes:organic_webbing_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ARACHNOBATICS = EFFECTS.register("arachnobatics",
            () -> new ArachnobaticsPassiveAbility("legends_superheroes:arachnobatics", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> SYMBIOTE_RETALIATION = EFFECTS.register("symbiote_retaliation",
            () -> new SymbioteRetaliationAbility("legends_superheroes:symbiote_retaliation", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SYMBIOTE_ADAPTATION = EFFECTS.register("symbiote_adaptation",
            () -> new SymbioteAdaptationAbility("legends_superheroes:symbiote_adaptation", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SYMBIOTE_RAGE_METER = EFFECTS.register("symbiote_rage_meter",
            () -> new SymbioteRageMeterAbility("legends_superheroes:symbiote_rage_meter", MobEffectCategory.BENEFICIAL));
    /**
     * The key "tag_effect" has no hero prefix, yet the class is SurgeTagEffectAbility. Look up
     * this effect by the key, not by the class name.
     */
    public static final RegistryObject<LegendsPassiveAbility> TAG_EFFECT = EFFECTS.register("tag_effect",
            () -> new SurgeTagEffectAbility("legends_superheroes:tag_effect", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ADRENALINE_EFFECT = EFFECTS.register("adrenaline_effect",
            () -> new AdrenalineEffectAbility("legends_superheroes:adrenaline_effect", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> MELEE_PROJECTILE = EFFECTS.register("melee_projectile",
            () -> new MeleeProjectilePassive("melee_projectile", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> PSYCHEDELIC_EFFECT = EFFECTS.register("psychedelic_effect",
            () -> new PsychedelicEffectAbility("legends_superheroes:psychedelic_effect", MobEffectCategory.HARMFUL));
    /**
     * The registry name is "blast_gloves", which is shorter than the field name
     * ELECTRO_BLAST_GLOVES_PASSIVE. Renaming either the key or the constructor string changes the
     * effect's identity.
     */
    public static final RegistryObject<LegendsPassiveAbility> ELECTRO_BLAST_GLOVES_PASSIVE = EFFECTS.register("blast_gloves",
            () -> new ElectroBlastGlovesPassiveAbility("legends_superheroes:blast_gloves", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SOLAR_BUFF = EFFECTS.register("solar_buff",
            () -> new SolarBuffAbility("legends_superheroes:solar_buff", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WOMAN_OF_TOMORROW = EFFECTS.register("woman_of_tomorrow",
            () -> new WomanOfTomorrowAbility("legends_superheroes:woman_of_tomorrow", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> TALONS_PASSIVE = EFFECTS.register("talons_passive",
            () -> new TalonsPassiveAbility("legends_superheroes:talons_passive", MobEffectCategory.BENEFICIAL));
    /**
     * The key carries an "_effect" suffix that the field name SEIZURE lacks.
     */
    public static final RegistryObject<LegendsPassiveAbility> SEIZURE = EFFECTS.register("seizure_effect",
            () -> new SeizureEffectAbility("legends_superheroes:seizure_effect", MobEffectCategory.HARMFUL));
    /**
     * Registered as "brain_fracture" while the class is FractureEffectAbility. Any other
     * fracture-style effect would need its own key.
     */
    public static final RegistryObject<LegendsPassiveAbility> BRAIN_FRACTURE = EFFECTS.register("brain_fracture",
            () -> new FractureEffectAbility("legends_superheroes:brain_fracture", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> TSUNAMI_RECOVERY = EFFECTS.register("tsunami_recovery",
            () -> new TsunamiRecoveryEffectAbility("legends_superheroes:tsunami_recovery", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> MARINE_TELEPATHY = EFFECTS.register("marine_telepathy",
            () -> new MarineTelepathyPassiveAbility("legends_superheroes:marine_telepathy", MobEffectCategory.BENEFICIAL));
    /**
     * SPEED_BLITZED_EFFECT and TAG_EFFECT use different tag classes and different keys, so the two
     * effects coexist independently on an entity.
     */
    public static final RegistryObject<LegendsPassiveAbility> SPEED_BLITZED_EFFECT = EFFECTS.register("speed_blitzed_effect",
            () -> new SpeedBlitzedTagEffectAbility("legends_superheroes:speed_blitzed_effect", MobEffectCategory.BENEFICIAL));

    public static final RegistryObject<LegendsPassiveAbility> OVERCLOCK_PASSIVE = EFFECTS.register("overclock_passive",
            () -> new OverclockPassiveAbility("legends_superheroes:overclock_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SPEEDSTER_AURA_PASSIVE = EFFECTS.register("speedster_aura_passive",
            () -> new SpeedsterAuraPassiveAbility("legends_superheroes:speedster_aura_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> SPEEDSTER_WALL_RUNNING = EFFECTS.register("speedster_wall_running",
            () -> new SpeedsterWallRunningPassive("legends_superheroes:speedster_wall_running", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> VIBRATE_EFFECT = EFFECTS.register("vibrate_effect",
            () -> new VibrateEffectAbility("legends_superheroes:vibrate_effect", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> AURA_TEAR_EFFECT = EFFECTS.register("aura_tear_effect",
            () -> new AuraTearEffectAbility("legends_superheroes:aura_tear_effect", MobEffectCategory.HARMFUL));
    public static final RegistryObject<LegendsPassiveAbility> WITHERING_AWAY_EFFECT = EFFECTS.register("withering_away_effect",
            () -> new WitheringAwayEffectAbility("legends_superheroes:withering_away_effect", MobEffectCategory.HARMFUL));

    public static final RegistryObject<LegendsPassiveAbility> LIVING_PARADOX = EFFECTS.register("living_paradox",
            () -> new LivingParadoxAbility("legends_superheroes:living_paradox", MobEffectCategory.BENEFICIAL));
    /**
     * The key is "lantern_aura" without the "_passive" suffix in the field name.
     */
    public static final RegistryObject<LegendsPassiveAbility> LANTERN_AURA_PASSIVE = EFFECTS.register("lantern_aura",
            () -> new LanternAuraPassiveAbility("legends_superheroes:lantern_aura", MobEffectCategory.BENEFICIAL));
    /**
     * JET_FLIGHT and SILVER_SURFER_FLIGHT use NEUTRAL, which places them in neither the beneficial
     * nor the harmful vanilla category.
     */
    public static final RegistryObject<LegendsPassiveAbility> JET_FLIGHT = EFFECTS.register("jet_flight",
            () -> new JetFlightAbility("legends_superheroes:jet_flight", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> SILVER_SURFER_FLIGHT = EFFECTS.register("silver_surfer_flight",
            () -> new SilverSurferFlightAbility("legends_superheroes:silver_surfer_flight", MobEffectCategory.NEUTRAL));
    public static final RegistryObject<LegendsPassiveAbility> POWER_COSMIC = EFFECTS.register("power_cosmic",
            () -> new PowerCosmicPassiveAbility("legends_superheroes:power_cosmic", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> HERALD_OF_THUNDER = EFFECTS.register("herald_of_thunder",
            () -> new HeraldOfThunderPassiveAbility("legends_superheroes:herald_of_thunder", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> THORFORCE = EFFECTS.register("thorforce",
            () -> new ThorforcePassiveAbility("legends_superheroes:thorforce", MobEffectCategory.BENEFICIAL));
    /**
     * The effect class is nested inside CosmicJudgementAbility, yet it is registered here under
     * this mod's namespace like every other entry. Code elsewhere that refers to cosmic thunder
     * should go through this field.
     */
    public static final RegistryObject<LegendsPassiveAbility> COSMIC_THUNDER = EFFECTS.register("cosmic_thunder",
            () -> new CosmicJudgementAbility.CosmicThunderEffect("legends_superheroes:cosmic_thunder", MobEffectCategory.HARMFUL));

    public static final RegistryObject<LegendsPassiveAbility> COSMIC_AWARENESS = EFFECTS.register("cosmic_awareness",
            () -> new CosmicAwarenessPassiveAbility("legends_superheroes:cosmic_awareness", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> ENERGY_ABSORPTION = EFFECTS.register("energy_absorption",
            () -> new EnergyAbsorptionPassiveAbility("legends_superheroes:energy_absorption", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> COSMIC_BESTOWED = EFFECTS.register("cosmic_bestowed",
            () -> new CosmicBestowedEffectAbility("legends_superheroes:cosmic_bestowed", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> BEETLE_SCARAB_PASSIVE = EFFECTS.register("beetle_scarab_passive",
            () -> new BeetleScarabPassiveAbility("legends_superheroes:beetle_scarab_passive", MobEffectCategory.BENEFICIAL));
    public static final RegistryObject<LegendsPassiveAbility> WILLPOWER_PASSIVE = EFFECTS.register("willpower_passive",
            () -> new WillpowerPassiveAbility("legends_superheroes:willpower_passive", MobEffectCategory.BENEFICIAL));
}
