package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.AcidFlowerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BatarangDiscsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BolaThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ChatteringTeethAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.EnhancedFingertipsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ExplodingPieAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.FlashbangAssaultAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.JokerInTheBoxAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.JoyBuzzerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.BatmanBeyondSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Joker2004SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Joker66SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.JokerDarkKnightSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.JokerSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BalloonaticAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CleanSweepAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CrowbarSlamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ExplodingEnvelopeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FlyingGraysonAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.JetBlitzAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShankShankAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpikedSlashesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThrowingBirdElectricThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThrowingBirdExplosiveThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThrowingBirdHeatedThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThrowingBirdThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ThrowingCardsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.YoureOutAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.BeyondCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.FingerMicrophoneAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.JokerWeaponsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LockPickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonBoStaffAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.BeyondDemandAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.JokerVenomAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.RobinsReckoningAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registry fields for the superhero abilities and their sound clips, each created from a factory lambda.
public class SuperHeroesAbilities {
    /**
     * Declared before every other field because their initializers call EFFECTS.register, and Java
     * runs static initializers in textual order; placed lower, EFFECTS would still be null when
     * those calls run. The namespace given here is the same one written by hand at the start of
     * every id string below, so changing it means changing all of them.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * Each supplier runs once, when the MobEffect registry event fires, not when this class loads.
     * Until then every RegistryObject here is empty and calling get() on it fails. The string
     * passed to the constructor repeats the namespace plus the name given to register(), so
     * renaming one means renaming the other. Registry names must be lowercase and may hold only
     * letters, digits, "_", "-", "." and "/".
     */
    public static final RegistryObject<LegendsAssignableAbility> ENHANCED_FINGERTIPS = EFFECTS.register("enhanced_fingertips", () -> new EnhancedFingertipsAbility("legends_superheroes:enhanced_fingertips", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> FLASHBANG_ASSAULT = EFFECTS.register("flashbang_assault", () -> new FlashbangAssaultAbility("legends_superheroes:flashbang_assault", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> SPIKED_SLASHES = EFFECTS.register("spiked_slashes", () -> new SpikedSlashesAbility("legends_superheroes:spiked_slashes", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_CAPABILITIES = EFFECTS.register("beyond_capabilities", () -> new BeyondCapabilitiesAbility("legends_superheroes:beyond_capabilities", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> FINGER_MICROPHONE = EFFECTS.register("finger_microphone", () -> new FingerMicrophoneAbility("legends_superheroes:finger_microphone", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> LOCK_PICK = EFFECTS.register("lock_pick", () -> new LockPickAbility("legends_superheroes:lock_pick", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> JET_BLITZ = EFFECTS.register("jet_blitz", () -> new JetBlitzAbility("legends_superheroes:jet_blitz", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> BATARANG_DISCS = EFFECTS.register("batarang_discs", () -> new BatarangDiscsAbility("legends_superheroes:batarang_discs", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_DEMAND = EFFECTS.register("beyond_demand", () -> new BeyondDemandAbility("legends_superheroes:beyond_demand", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * The registry key is "bola", not the field name. BOLA_THROW is one of several fields whose
     * names differ from their ids, along with THROWING_BIRD_THROW, CLATTERING_TEETH and
     * EXPLODING_PIE. Anything that looks the effect up by id uses the string, so the field can be
     * renamed freely but changing the string changes the id.
     */
    public static final RegistryObject<LegendsAssignableAbility> BOLA_THROW = EFFECTS.register("bola", () -> new BolaThrowAbility("legends_superheroes:bola", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Social abilities pass only their id, so category, type and the remaining settings come from
     * inside the constructor rather than from this file.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_SOCIAL = EFFECTS.register("beyond_social", () -> new BatmanBeyondSocialAbility("legends_superheroes:beyond_social"));
    /**
     * The sound field is read inside the supplier, so its value is taken when effect registration
     * runs, not when this class is initialized. Each clip gets its own entry, and the number in
     * the id matches the suffix of the SuperHeroesSounds field it plays.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE1 = EFFECTS.register("beyond_line1", () -> new SoundClipAbility("legends_superheroes:beyond_line1", SuperHeroesSounds.BEYOND_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE2 = EFFECTS.register("beyond_line2", () -> new SoundClipAbility("legends_superheroes:beyond_line2", SuperHeroesSounds.BEYOND_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE3 = EFFECTS.register("beyond_line3", () -> new SoundClipAbility("legends_superheroes:beyond_line3", SuperHeroesSounds.BEYOND_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE4 = EFFECTS.register("beyond_line4", () -> new SoundClipAbility("legends_superheroes:beyond_line4", SuperHeroesSounds.BEYOND_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE5 = EFFECTS.register("beyond_line5", () -> new SoundClipAbility("legends_superheroes:beyond_line5", SuperHeroesSounds.BEYOND_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE6 = EFFECTS.register("beyond_line6", () -> new SoundClipAbility("legends_superheroes:beyond_line6", SuperHeroesSounds.BEYOND_LINE6));
    /**
     * BEYOND_LINE7 is the only Beyond line built as ExtendedSoundClipAbility. The id does not
     * depend on the class, so the class can be swapped without changing the key.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_LINE7 = EFFECTS.register("beyond_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:beyond_line7", SuperHeroesSounds.BEYOND_LINE7));
    /**
     * Each throwing-bird variant is a separate registry entry with its own id, and all four pass 0
     * as the final argument. Adding another variant needs another register call with a new, unique
     * name.
     */
    public static final RegistryObject<LegendsAssignableAbility> THROWING_BIRD_THROW = EFFECTS.register("throwing_bird", () -> new ThrowingBirdThrowAbility("legends_superheroes:throwing_bird", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> THROWING_BIRD_EXPLOSIVE_THROW = EFFECTS.register("throwing_bird_explosive", () -> new ThrowingBirdExplosiveThrowAbility("legends_superheroes:throwing_bird_explosive", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> THROWING_BIRD_ELECTRIC_THROW = EFFECTS.register("throwing_bird_electric", () -> new ThrowingBirdElectricThrowAbility("legends_superheroes:throwing_bird_electric", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> THROWING_BIRD_HEATED_THROW = EFFECTS.register("throwing_bird_heated", () -> new ThrowingBirdHeatedThrowAbility("legends_superheroes:throwing_bird_heated", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_BO_STAFF = EFFECTS.register("summon_bo_staff", () -> new SummonBoStaffAbility("legends_superheroes:summon_bo_staff", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> CLEAN_SWEEP = EFFECTS.register("clean_sweep", () -> new CleanSweepAbility("legends_superheroes:clean_sweep", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> FLYING_GRAYSON = EFFECTS.register("flying_grayson", () -> new FlyingGraysonAbility("legends_superheroes:flying_grayson", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> ROBINS_RECKONING = EFFECTS.register("robins_reckoning", () -> new RobinsReckoningAbility("legends_superheroes:robins_reckoning", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> BALLOONATIC = EFFECTS.register("balloonatic", () -> new BalloonaticAbility("legends_superheroes:balloonatic", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> EXPLODING_ENVELOPE = EFFECTS.register("exploding_envelope", () -> new ExplodingEnvelopeAbility("legends_superheroes:exploding_envelope", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_IN_THE_BOX = EFFECTS.register("joker_in_the_box", () -> new JokerInTheBoxAbility("legends_superheroes:joker_in_the_box", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> ACID_FLOWER = EFFECTS.register("acid_flower", () -> new AcidFlowerAbility("legends_superheroes:acid_flower", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> JOY_BUZZER = EFFECTS.register("joy_buzzer", () -> new JoyBuzzerAbility("legends_superheroes:joy_buzzer", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TOGGLEABLE, 15));
    public static final RegistryObject<LegendsAssignableAbility> YOURE_OUT = EFFECTS.register("youre_out", () -> new YoureOutAbility("legends_superheroes:youre_out", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    /**
     * The registry key is "teeth", and the constructor string must stay
     * "legends_superheroes:teeth" to match it, whatever the field or class is called.
     */
    public static final RegistryObject<LegendsAssignableAbility> CLATTERING_TEETH = EFFECTS.register("teeth", () -> new ChatteringTeethAbility("legends_superheroes:teeth", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_WEAPONS = EFFECTS.register("joker_weapons", () -> new JokerWeaponsAbility("legends_superheroes:joker_weapons", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> CROWBAR_SLAM = EFFECTS.register("crowbar_slam", () -> new CrowbarSlamAbility("legends_superheroes:crowbar_slam", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 10));
    public static final RegistryObject<LegendsAssignableAbility> SHANK_SHANK = EFFECTS.register("shank_shank", () -> new ShankShankAbility("legends_superheroes:shank_shank", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> THROWING_CARDS = EFFECTS.register("throwing_cards", () -> new ThrowingCardsAbility("legends_superheroes:throwing_cards", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    /**
     * The registry key is "pie", not "exploding_pie"; the constructor string uses the same short
     * form.
     */
    public static final RegistryObject<LegendsAssignableAbility> EXPLODING_PIE = EFFECTS.register("pie", () -> new ExplodingPieAbility("legends_superheroes:pie", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15));
    /**
     * Like BEYOND_DEMAND and ROBINS_RECKONING, this ultimate ability takes no trailing int
     * argument.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_VENOM = EFFECTS.register("joker_venom", () -> new JokerVenomAbility("legends_superheroes:joker_venom", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    /**
     * The four Joker social variants are registered as separate effects, each with its own id, and
     * none of them shares a constructor.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_SOCIAL = EFFECTS.register("joker_social", () -> new JokerSocialAbility("legends_superheroes:joker_social"));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_66_SOCIAL = EFFECTS.register("joker_66_social", () -> new Joker66SocialAbility("legends_superheroes:joker_66_social"));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_2004_SOCIAL = EFFECTS.register("joker_2004_social", () -> new Joker2004SocialAbility("legends_superheroes:joker_2004_social"));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_SOCIAL = EFFECTS.register("joker_dark_knight_social", () -> new JokerDarkKnightSocialAbility("legends_superheroes:joker_dark_knight_social"));
    /**
     * Every name passed to register must be unique within EFFECTS, because Forge rejects a
     * duplicate name when it is registered. Adding a line means giving it both a new id and a
     * matching SuperHeroesSounds field.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE1 = EFFECTS.register("joker_line1", () -> new SoundClipAbility("legends_superheroes:joker_line1", SuperHeroesSounds.JOKER_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE2 = EFFECTS.register("joker_line2", () -> new SoundClipAbility("legends_superheroes:joker_line2", SuperHeroesSounds.JOKER_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE3 = EFFECTS.register("joker_line3", () -> new SoundClipAbility("legends_superheroes:joker_line3", SuperHeroesSounds.JOKER_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE4 = EFFECTS.register("joker_line4", () -> new SoundClipAbility("legends_superheroes:joker_line4", SuperHeroesSounds.JOKER_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE5 = EFFECTS.register("joker_line5", () -> new SoundClipAbility("legends_superheroes:joker_line5", SuperHeroesSounds.JOKER_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE6 = EFFECTS.register("joker_line6", () -> new SoundClipAbility("legends_superheroes:joker_line6", SuperHeroesSounds.JOKER_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE7 = EFFECTS.register("joker_line7", () -> new SoundClipAbility("legends_superheroes:joker_line7", SuperHeroesSounds.JOKER_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE8 = EFFECTS.register("joker_line8", () -> new SoundClipAbility("legends_superheroes:joker_line8", SuperHeroesSounds.JOKER_LINE8));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE9 = EFFECTS.register("joker_line9", () -> new SoundClipAbility("legends_superheroes:joker_line9", SuperHeroesSounds.JOKER_LINE9));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE10 = EFFECTS.register("joker_line10", () -> new SoundClipAbility("legends_superheroes:joker_line10", SuperHeroesSounds.JOKER_LINE10));
    /**
     * JOKER_LINE11 is the only Joker line built as ExtendedSoundClipAbility; the lines on either
     * side of it use SoundClipAbility.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE11 = EFFECTS.register("joker_line11", () -> new ExtendedSoundClipAbility("legends_superheroes:joker_line11", SuperHeroesSounds.JOKER_LINE11));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE12 = EFFECTS.register("joker_line12", () -> new SoundClipAbility("legends_superheroes:joker_line12", SuperHeroesSounds.JOKER_LINE12));
}
