package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.AuraTearAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BraceletsOfSubmissionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LassoPullAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.LightningGauntletAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RepulsorBeamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SpeedForceStrikesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WhirlwindAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.FlashSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.ReverseFlashSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.WWSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.AmazonianBashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FlyingKneeKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LassoWhipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SoaringPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpeedBlitzAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpeedMirageAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SwordOfAresAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SwordOfAthenaAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TiaraThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.VortexTrapAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AthenasPowerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.InvisibilityVibrationsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.NegativeSpeedForcePortalAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.NegativeSpeedForceUtilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.PhaseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpeedForcePortalAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpeedForceUtilityAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.VibrateAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WWWeaponsAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.VibeStepAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.AmazonianCataclysmAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.LightningThrowAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.RemnantArmyAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry holder for this mod's abilities. Each ability is a MobEffect, so every entry goes
 * through the vanilla mob-effect registry rather than a custom one. The declared field type
 * compiles only because LegendsAssignableAbility is a MobEffect subclass.
 */
public class SuperHeroesAbilities {
    /**
     * This must stay the first static field. Static initializers run in textual order, so any
     * register call placed above it would find EFFECTS still null and fail class loading. Nothing
     * below exists in the game until this register is attached to the mod event bus and the
     * registry event fires. Calling get() on an entry before then throws.
     */
    public static final DeferredRegister<MobEffect> EFFECTS
            = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * Each supplier builds a fresh instance when Forge asks for it, so it must not hand back a
     * shared or cached object. The first register argument is the registry path under
     * "legends_superheroes". The string given to the constructor repeats it with the namespace,
     * and the two must be kept identical by hand. A name used twice in this register is rejected
     * with an exception at registration time. The trailing number differs per ability, from 0 to
     * 60 in this file. It is passed straight through, and nothing here reads it.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPEED_FORCE_STRIKES =
            EFFECTS.register("speed_force_strikes", () -> new SpeedForceStrikesAbility("legends_superheroes:speed_force_strikes",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> SPEED_BLITZ =
            EFFECTS.register("speed_blitz", () -> new SpeedBlitzAbility("legends_superheroes:speed_blitz",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> WHIRLWIND =
            EFFECTS.register("whirlwind", () -> new WhirlwindAbility("legends_superheroes:whirlwind",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> VORTEX_TRAP =
            EFFECTS.register("vortex_trap", () -> new VortexTrapAbility("legends_superheroes:vortex_trap",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 60));
    public static final RegistryObject<LegendsAssignableAbility> PHASE =
            EFFECTS.register("phase", () -> new PhaseAbility("legends_superheroes:phase",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 0));
    /**
     * This uses the constructor without the trailing number, as do VIBE_STEP and WW_WEAPONS. Keep
     * it that way unless the class gains the longer form.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPEED_FORCE_UTILITY =
            EFFECTS.register("speedforce_utility", () -> new SpeedForceUtilityAbility("legends_superheroes:speedforce_utility",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The only CLASS-category ability registered here.
     */
    public static final RegistryObject<LegendsAssignableAbility> VIBE_STEP =
            EFFECTS.register("vibe_step", () -> new VibeStepAbility("legends_superheroes:vibe_step",
                    MobEffectCategory.NEUTRAL, AbilityCategory.CLASS, AbilityType.TIMED));
    /**
     * The ULTIMATE entries (lightning_throw, remnant_army, amazonian_cataclysm) all pass 0 as the
     * trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> LIGHTNING_THROW =
            EFFECTS.register("lightning_throw", () -> new LightningThrowAbility("legends_superheroes:lightning_throw",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> VIBRATE =
            EFFECTS.register("vibrate", () -> new VibrateAbility("legends_superheroes:vibrate",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE, 0));
    public static final RegistryObject<LegendsAssignableAbility> INVISIBILITY_VIBRATIONS =
            EFFECTS.register("invisibility_vibrations", () -> new InvisibilityVibrationsAbility("legends_superheroes:invisibility_vibrations",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * The field name writes SPEEDFORCE as one word, while SPEED_FORCE_UTILITY splits it. Only the
     * string id is known to the game, so renaming a field is safe, but changing an id string is
     * not.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPEEDFORCE_PORTAL =
            EFFECTS.register("speedforce_portal", () -> new SpeedForcePortalAbility("legends_superheroes:speedforce_portal",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> NEGATIVE_SPEEDFORCE_PORTAL =
            EFFECTS.register("negative_speedforce_portal", () -> new NegativeSpeedForcePortalAbility("legends_superheroes:negative_speedforce_portal",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Social abilities take only their id and no category, type or number.
     */
    public static final RegistryObject<LegendsAssignableAbility> FLASH_SOCIAL =
            EFFECTS.register("flash_social", () -> new FlashSocialAbility("legends_superheroes:flash_social"));
    /**
     * Each line entry wraps one sound from SuperHeroesSounds. Its id, field and sound suffix share
     * the same index.
     */
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE1 =
            EFFECTS.register("flash_line1", () -> new SoundClipAbility("legends_superheroes:flash_line1",
                    SuperHeroesSounds.FLASH_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE2 =
            EFFECTS.register("flash_line2", () -> new SoundClipAbility("legends_superheroes:flash_line2",
                    SuperHeroesSounds.FLASH_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE3 =
            EFFECTS.register("flash_line3", () -> new SoundClipAbility("legends_superheroes:flash_line3",
                    SuperHeroesSounds.FLASH_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE4 =
            EFFECTS.register("flash_line4", () -> new SoundClipAbility("legends_superheroes:flash_line4",
                    SuperHeroesSounds.FLASH_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE5 =
            EFFECTS.register("flash_line5", () -> new SoundClipAbility("legends_superheroes:flash_line5",
                    SuperHeroesSounds.FLASH_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE6 =
            EFFECTS.register("flash_line6", () -> new SoundClipAbility("legends_superheroes:flash_line6",
                    SuperHeroesSounds.FLASH_LINE6));
    /**
     * The seventh line uses ExtendedSoundClipAbility instead of SoundClipAbility. The same split
     * appears for the other characters' lines, so check the class, not the index, when adding
     * lines.
     */
    public static final RegistryObject<LegendsAssignableAbility> FLASH_LINE7 =
            EFFECTS.register("flash_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:flash_line7",
                    SuperHeroesSounds.FLASH_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> LIGHTNING_GAUNTLET =
            EFFECTS.register("lightning_gauntlet", () -> new LightningGauntletAbility("legends_superheroes:lightning_gauntlet",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SPEED_MIRAGE =
            EFFECTS.register("speed_mirage", () -> new SpeedMirageAbility("legends_superheroes:speed_mirage",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> REMNANT_ARMY =
            EFFECTS.register("remnant_army", () -> new RemnantArmyAbility("legends_superheroes:remnant_army",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> AURA_TEAR =
            EFFECTS.register("aura_tear", () -> new AuraTearAbility("legends_superheroes:aura_tear",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * Its id is "negative_speedforce_utility" while the field says SPEED_FORCE. Match the id
     * string, not the field name, when looking it up.
     */
    public static final RegistryObject<LegendsAssignableAbility> NEGATIVE_SPEED_FORCE_UTILITY =
            EFFECTS.register("negative_speedforce_utility", () -> new NegativeSpeedForceUtilityAbility("legends_superheroes:negative_speedforce_utility",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_SOCIAL =
            EFFECTS.register("reverse_flash_social", () -> new ReverseFlashSocialAbility("legends_superheroes:reverse_flash_social"));
    /**
     * The registry ids for these say "voice" while the fields and sounds say "LINE". For example,
     * REVERSE_FLASH_LINE3 is registered as "reverse_flash_voice3". Lookups by id must use the
     * "voice" form.
     */
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE1 =
            EFFECTS.register("reverse_flash_voice1", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice1",
                    SuperHeroesSounds.REVERSE_FLASH_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE2 =
            EFFECTS.register("reverse_flash_voice2", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice2",
                    SuperHeroesSounds.REVERSE_FLASH_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE3 =
            EFFECTS.register("reverse_flash_voice3", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice3",
                    SuperHeroesSounds.REVERSE_FLASH_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE4 =
            EFFECTS.register("reverse_flash_voice4", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice4",
                    SuperHeroesSounds.REVERSE_FLASH_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE5 =
            EFFECTS.register("reverse_flash_voice5", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice5",
                    SuperHeroesSounds.REVERSE_FLASH_LINE5));
    /**
     * Unlike the other line groups, both the sixth and seventh entries here are
     * ExtendedSoundClipAbility, and an eighth plain SoundClipAbility follows.
     */
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE6 =
            EFFECTS.register("reverse_flash_voice6", () -> new ExtendedSoundClipAbility("legends_superheroes:reverse_flash_voice6",
                    SuperHeroesSounds.REVERSE_FLASH_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE7 =
            EFFECTS.register("reverse_flash_voice7", () -> new ExtendedSoundClipAbility("legends_superheroes:reverse_flash_voice7",
                    SuperHeroesSounds.REVERSE_FLASH_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> REVERSE_FLASH_LINE8 =
            EFFECTS.register("reverse_flash_voice8", () -> new SoundClipAbility("legends_superheroes:reverse_flash_voice8",
                    SuperHeroesSounds.REVERSE_FLASH_LINE8));
    public static final RegistryObject<LegendsAssignableAbility> TIARA_THROW =
            EFFECTS.register("tiara_throw", () -> new TiaraThrowAbility("legends_superheroes:tiara_throw",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> SOARING_PUNCH =
            EFFECTS.register("soaring_punch", () -> new SoaringPunchAbility("legends_superheroes:soaring_punch",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> FLYING_KNEE_KICK =
            EFFECTS.register("flying_knee_kick", () -> new FlyingKneeKickAbility("legends_superheroes:flying_knee_kick",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    /**
     * Registered as TIMED but through the shorter constructor, with no trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> WW_WEAPONS =
            EFFECTS.register("ww_weapons", () -> new WWWeaponsAbility("legends_superheroes:ww_weapons",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> AMAZONIAN_BASH =
            EFFECTS.register("amazonian_bash", () -> new AmazonianBashAbility("legends_superheroes:amazonian_bash",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SWORD_OF_ARES =
            EFFECTS.register("sword_of_ares", () -> new SwordOfAresAbility("legends_superheroes:sword_of_ares",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> SWORD_OF_ATHENA =
            EFFECTS.register("sword_of_athena", () -> new SwordOfAthenaAbility("legends_superheroes:sword_of_athena",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> BRACELETS_OF_SUBMISSION =
            EFFECTS.register("bracelets_of_submission", () -> new BraceletsOfSubmissionAbility("legends_superheroes:bracelets_of_submission",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 50));
    public static final RegistryObject<LegendsAssignableAbility> AMAZONIAN_CATACLYSM =
            EFFECTS.register("amazonian_cataclysm", () -> new AmazonianCataclysmAbility("legends_superheroes:amazonian_cataclysm",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> LASSO_PULL =
            EFFECTS.register("lasso_pull", () -> new LassoPullAbility("legends_superheroes:lasso_pull",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 35));
    /**
     * This class comes from the stamina package but is registered with AbilityCategory.MANA. The
     * category argument here, not the package, is what is passed to the ability.
     */
    public static final RegistryObject<LegendsAssignableAbility> LASSO_WHIP =
            EFFECTS.register("lasso_whip", () -> new LassoWhipAbility("legends_superheroes:lasso_whip",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    /**
     * The only entry using MobEffectCategory.BENEFICIAL; every other ability here is NEUTRAL.
     */
    public static final RegistryObject<LegendsAssignableAbility> ATHENAS_POWER =
            EFFECTS.register("athenas_power", () -> new AthenasPowerAbility("legends_superheroes:athenas_power",
                    MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> WW_SOCIAL =
            EFFECTS.register("ww_social", () -> new WWSocialAbility("legends_superheroes:ww_social"));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE1 =
            EFFECTS.register("ww_line1", () -> new SoundClipAbility("legends_superheroes:ww_line1",
                    SuperHeroesSounds.WW_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE2 =
            EFFECTS.register("ww_line2", () -> new SoundClipAbility("legends_superheroes:ww_line2",
                    SuperHeroesSounds.WW_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE3 =
            EFFECTS.register("ww_line3", () -> new SoundClipAbility("legends_superheroes:ww_line3",
                    SuperHeroesSounds.WW_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE4 =
            EFFECTS.register("ww_line4", () -> new SoundClipAbility("legends_superheroes:ww_line4",
                    SuperHeroesSounds.WW_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE5 =
            EFFECTS.register("ww_line5", () -> new SoundClipAbility("legends_superheroes:ww_line5",
                    SuperHeroesSounds.WW_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE6 =
            EFFECTS.register("ww_line6", () -> new SoundClipAbility("legends_superheroes:ww_line6",
                    SuperHeroesSounds.WW_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> WW_LINE7 =
            EFFECTS.register("ww_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:ww_line7",
                    SuperHeroesSounds.WW_LINE7));
    /**
     * New abilities can be added anywhere after EFFECTS. Each needs a unique path, a matching
     * namespaced id string, and the constructor form that its class accepts.
     */
    public static final RegistryObject<LegendsAssignableAbility> REPULSOR_BEAM =
            EFFECTS.register("repulsor_beam", () -> new RepulsorBeamAbility("legends_superheroes:repulsor_beam",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
}
