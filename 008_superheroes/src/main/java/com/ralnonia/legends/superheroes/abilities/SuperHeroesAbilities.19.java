package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BeetlePlasmaCannonsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BeetleScarabSwarmAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BeetleSonicCannonsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BeetleStapleGunAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicBurstAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.KhaiBarrageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.KhaiDrillAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.PulverizingLightAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ViltrumissileAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BeetlePincherAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BoardBashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BoardImprisonmentAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CosmicPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CosmicWhirlpoolAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.GeyserAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.InvinciblePunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MandibleFlurryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MeteorKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.PerfectLandingAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ScarabBladesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ScarabMacesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SurferRiseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WarpdashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AlienCloakAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AntiGravityForceFieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.BleedShiftAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.CosmicBestowalAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.CosmicIntangibilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.CosmicUtilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.InfiltratorModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.InterdimensionalTeleportationAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScarabCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScarabScanAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ScarabSightAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ViltrumiteRageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.VoiceLexiconAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.CosmicBlockAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.HumanRocketAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.ScarabShieldAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.EventHorizonAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.MeetingOfTheMindsAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.ScarabObliteratorAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.SuperNovaAbility;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Deferred registry of superhero ability effects, with each ability registered under its
// identifier, and the method that hands that registry to the event bus.
public class SuperHeroesAbilities {

    /**
     * This must stay above every entry. Static fields initialize from top to bottom, so an entry
     * declared earlier would call register on a still-null field and fail class initialization.
     * The namespace given here is the prefix that every entry's identifier string repeats by hand.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");


    /**
     * Each supplier runs only when the effect registry event fires, so no ability object exists
     * while this class loads. Calling get() on any of these holders before that event fails
     * instead of returning a value. The first constructor argument is the namespace plus the
     * registered name, and in every entry here the two match. A rename therefore has to change
     * both the register call and the string. Registered names must be unique within this register
     * and use only lowercase resource-location characters.
     */
    public static final RegistryObject<LegendsAssignableAbility> HUMAN_ROCKET = EFFECTS.register("human_rocket", () -> new HumanRocketAbility("legends_superheroes:human_rocket", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SUPER_NOVA = EFFECTS.register("super_nova", () -> new SuperNovaAbility("legends_superheroes:super_nova", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    /**
     * This ultimate and EVENT_HORIZON are built without the trailing number. SUPER_NOVA and
     * SCARAB_OBLITERATOR pass that number as 0. Each ability class fixes which of the two
     * constructor shapes it accepts, so an entry cannot switch shapes without a matching change in
     * its class.
     */
    public static final RegistryObject<LegendsAssignableAbility> MEETING_OF_THE_MINDS = EFFECTS.register("meeting_of_the_minds", () -> new MeetingOfTheMindsAbility("legends_superheroes:meeting_of_the_minds", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> VILTRUMITE_RAGE = EFFECTS.register("viltrumite_rage", () -> new ViltrumiteRageAbility("legends_superheroes:viltrumite_rage", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    /**
     * Every stamina and mana entry passes a trailing number, and here it ranges from 15 to 60.
     * Class entries and the ultimates that take the number pass 0. Utility entries never pass one.
     */
    public static final RegistryObject<LegendsAssignableAbility> METEOR_KICK = EFFECTS.register("meteor_kick", () -> new MeteorKickAbility("legends_superheroes:meteor_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> VILTRUMISSILE = EFFECTS.register("viltrumissile", () -> new ViltrumissileAbility("legends_superheroes:viltrumissile", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> INVINCIBLE_PUNCH = EFFECTS.register("invincible_punch", () -> new InvinciblePunchAbility("legends_superheroes:invincible_punch", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> GEYSER = EFFECTS.register("geyser", () -> new GeyserAbility("legends_superheroes:geyser", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> PERFECT_LANDING = EFFECTS.register("perfect_landing", () -> new PerfectLandingAbility("legends_superheroes:perfect_landing", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    /**
     * This is the first of six toggleable entries; all the others are timed. The two beetle
     * cannons are the only toggleable entries that also take a trailing number, 15 here and 20 for
     * the plasma cannons. The remaining four, SCARAB_CAPABILITIES, COSMIC_UTILITY,
     * COSMIC_INTANGIBILITY and SURFER_SWORD, are utility abilities built without one.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEETLE_SONIC_CANNONS = EFFECTS.register("beetle_sonic_cannons", () -> new BeetleSonicCannonsAbility("legends_superheroes:beetle_sonic_cannons", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> BEETLE_PLASMA_CANNONS = EFFECTS.register("beetle_plasma_cannons", () -> new BeetlePlasmaCannonsAbility("legends_superheroes:beetle_plasma_cannons", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 20));
    public static final RegistryObject<LegendsAssignableAbility> MANDIBLE_FLURRY = EFFECTS.register("mandible_flurry", () -> new MandibleFlurryAbility("legends_superheroes:mandible_flurry", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> BEETLE_PINCHER = EFFECTS.register("beetle_pincher", () -> new BeetlePincherAbility("legends_superheroes:beetle_pincher", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_BLADES = EFFECTS.register("scarab_blades", () -> new ScarabBladesAbility("legends_superheroes:scarab_blades", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_MACES = EFFECTS.register("scarab_maces", () -> new ScarabMacesAbility("legends_superheroes:scarab_maces", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> BEETLE_STAPLE_GUN = EFFECTS.register("beetle_staple_gun", () -> new BeetleStapleGunAbility("legends_superheroes:beetle_staple_gun", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> BEETLE_SCARAB_SWARM = EFFECTS.register("beetle_scarab_swarm", () -> new BeetleScarabSwarmAbility("legends_superheroes:beetle_scarab_swarm", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> KHAI_DRILL = EFFECTS.register("khai_drill", () -> new KhaiDrillAbility("legends_superheroes:khai_drill", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> KHAI_BARRAGE = EFFECTS.register("khai_barrage", () -> new KhaiBarrageAbility("legends_superheroes:khai_barrage", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * This is a utility entry with the toggleable type, so it uses the constructor shape without
     * the trailing number, like the other utility entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_CAPABILITIES = EFFECTS.register("scarab_capabilities", () -> new ScarabCapabilitiesAbility("legends_superheroes:scarab_capabilities", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_SIGHT = EFFECTS.register("scarab_sight", () -> new ScarabSightAbility("legends_superheroes:scarab_sight", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_SCAN = EFFECTS.register("scarab_scan", () -> new ScarabScanAbility("legends_superheroes:scarab_scan", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> ALIEN_CLOAK = EFFECTS.register("alien_cloak", () -> new AlienCloakAbility("legends_superheroes:alien_cloak", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> BLEED_SHIFT = EFFECTS.register("bleed_shift", () -> new BleedShiftAbility("legends_superheroes:bleed_shift", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> INFILTRATOR_MODE = EFFECTS.register("infiltrator_mode", () -> new InfiltratorModeAbility("legends_superheroes:infiltrator_mode", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_OBLITERATOR = EFFECTS.register("scarab_obliterator", () -> new ScarabObliteratorAbility("legends_superheroes:scarab_obliterator", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    /**
     * Each class ability, such as HUMAN_ROCKET, SCARAB_SHIELD and COSMIC_BLOCK, is timed and
     * passes 0 as its trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_SHIELD = EFFECTS.register("scarab_shield", () -> new ScarabShieldAbility("legends_superheroes:scarab_shield", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> VOICE_LEXICON = EFFECTS.register("voice_lexicon", () -> new VoiceLexiconAbility("legends_superheroes:voice_lexicon", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_BLOCK = EFFECTS.register("cosmic_block", () -> new CosmicBlockAbility("legends_superheroes:cosmic_block", MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BOARD_BASH = EFFECTS.register("board_bash", () -> new BoardBashAbility("legends_superheroes:board_bash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> BOARD_IMPRISONMENT = EFFECTS.register("board_imprisonment", () -> new BoardImprisonmentAbility("legends_superheroes:board_imprisonment", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_BLAST = EFFECTS.register("cosmic_blast", () -> new CosmicBlastAbility("legends_superheroes:cosmic_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_PUNCH = EFFECTS.register("cosmic_punch", () -> new CosmicPunchAbility("legends_superheroes:cosmic_punch", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> WARPDASH = EFFECTS.register("warpdash", () -> new WarpdashAbility("legends_superheroes:warpdash", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_WHIRLPOOL = EFFECTS.register("cosmic_whirlpool", () -> new CosmicWhirlpoolAbility("legends_superheroes:cosmic_whirlpool", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    /**
     * PULVERIZING_LIGHT passes 50 and COSMIC_BURST passes 60. These are the only trailing numbers
     * above 40 among the mana and stamina entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> PULVERIZING_LIGHT = EFFECTS.register("pulverizing_light", () -> new PulverizingLightAbility("legends_superheroes:pulverizing_light", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_UTILITY = EFFECTS.register("cosmic_utility", () -> new CosmicUtilityAbility("legends_superheroes:cosmic_utility", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_BESTOWAL = EFFECTS.register("cosmic_bestowal", () -> new CosmicBestowalAbility("legends_superheroes:cosmic_bestowal", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> INTERDIMENSIONAL_TELEPORTATION = EFFECTS.register("interdimensional_teleportation", () -> new InterdimensionalTeleportationAbility("legends_superheroes:interdimensional_teleportation", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    /**
     * This is the only entry registered in the beneficial effect category; every other entry uses
     * the neutral one. Changing the category here changes how the game classifies this effect,
     * without touching the ability category or type.
     */
    public static final RegistryObject<LegendsAssignableAbility> ANTI_GRAVITY_FORCE_FIELD = EFFECTS.register("anti_gravity_force_field", () -> new AntiGravityForceFieldAbility("legends_superheroes:anti_gravity_force_field", MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_INTANGIBILITY = EFFECTS.register("cosmic_intangibility", () -> new CosmicIntangibilityAbility("legends_superheroes:cosmic_intangibility", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> SURFER_SWORD = EFFECTS.register("surfer_sword", () -> new SurferSwordAbility("legends_superheroes:surfer_sword", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> EVENT_HORIZON = EFFECTS.register("event_horizon", () -> new EventHorizonAbility("legends_superheroes:event_horizon", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_BURST = EFFECTS.register("cosmic_burst", () -> new CosmicBurstAbility("legends_superheroes:cosmic_burst", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 60));
    public static final RegistryObject<LegendsAssignableAbility> SURFER_RISE = EFFECTS.register("surfer_rise", () -> new SurferRiseAbility("legends_superheroes:surfer_rise", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> COSMIC_STRIKE = EFFECTS.register("cosmic_strike", () -> new CosmicStrikeAbility("legends_superheroes:cosmic_strike", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));


    /**
     * Call this once, with the mod event bus, while the mod is being constructed and before the
     * registry events fire. The call also loads this class, and loading the class is what queues
     * every entry above. Forge rejects entries added to EFFECTS after the registry event has
     * fired. This is why every entry is a static final field rather than something registered
     * later.
     */
    public static void register(IEventBus eventBus){
        // Hands the queued suppliers to Forge. Without this call none of the abilities are ever
        // created, and every holder above stays empty.
        EFFECTS.register(eventBus);
    }

}
