package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ElectricalDischargeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Batman2004SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Batman2022SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Batman66SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Batman89SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.BatmanBVSSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.BatmanDCAUSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.BatmanDarkKnightSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BeyondBatarangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BeyondCryonicBatarangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BeyondElectricBatarangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BeyondExplosiveBatarangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.NocturnalTakedownAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.UtilityBeltBeyondAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds one static RegistryObject per ability. Loading the class queues every supplier on EFFECTS,
 * which is why the fields must stay static and final.
 */
public class SuperHeroesAbilities {

    /**
     * Abilities are registered as mob effects. Each register call returns a RegistryObject of
     * LegendsAssignableAbility from a MobEffect register, so that type must extend MobEffect or
     * these lines do not compile. The suppliers only run once EFFECTS has been attached to the mod
     * event bus and the registry event fires. Calling get() on any field before then fails.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    // SOUND

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE4 = EFFECTS.register("batman_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_line4", SuperHeroesSounds.BATMAN_LINE4));
    /**
     * Every constructor is given the full id, the namespace above plus a colon plus the registry
     * name. Both strings are typed out separately, so editing one leaves the other as it was. Keep
     * them matching when adding or renaming an entry.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE5 = EFFECTS.register("batman_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_line5", SuperHeroesSounds.BATMAN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE6 = EFFECTS.register("batman_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_line6", SuperHeroesSounds.BATMAN_LINE6));
    /**
     * The choice between SoundClipAbility and ExtendedSoundClipAbility is made clip by clip rather
     * than by position. In most sets only line 7 uses the extended class. Check each set before
     * copying its pattern.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE7 = EFFECTS.register("batman_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_line7", SuperHeroesSounds.BATMAN_LINE7));
    /**
     * Social abilities receive only their id and no sound event. This one sits between line 7 and
     * line 8 of the unprefixed set, while the other sets open with theirs.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DCAU_SOCIAL = EFFECTS.register("batman_dcau_social", () ->
            new BatmanDCAUSocialAbility("legends_superheroes:batman_dcau_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE8 = EFFECTS.register("batman_line8", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_line8", SuperHeroesSounds.BATMAN_LINE8));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE9 = EFFECTS.register("batman_line9", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_line9", SuperHeroesSounds.BATMAN_LINE9));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_LINE10 = EFFECTS.register("batman_line10", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_line10", SuperHeroesSounds.BATMAN_LINE10));

    /**
     * From here each set follows the same layout: one social ability, then lines 1 to 7, with the
     * set's tag inside both the field name and the registry name.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_SOCIAL = EFFECTS.register("batman_66_social", () ->
            new Batman66SocialAbility("legends_superheroes:batman_66_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE1 = EFFECTS.register("batman_66_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line1", SuperHeroesSounds.BATMAN_66_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE2 = EFFECTS.register("batman_66_line2", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line2", SuperHeroesSounds.BATMAN_66_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE3 = EFFECTS.register("batman_66_line3", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line3", SuperHeroesSounds.BATMAN_66_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE4 = EFFECTS.register("batman_66_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line4", SuperHeroesSounds.BATMAN_66_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE5 = EFFECTS.register("batman_66_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line5", SuperHeroesSounds.BATMAN_66_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE6 = EFFECTS.register("batman_66_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_66_line6", SuperHeroesSounds.BATMAN_66_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_66_LINE7 = EFFECTS.register("batman_66_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_66_line7", SuperHeroesSounds.BATMAN_66_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_SOCIAL = EFFECTS.register("batman_89_social", () ->
            new Batman89SocialAbility("legends_superheroes:batman_89_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE1 = EFFECTS.register("batman_89_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line1", SuperHeroesSounds.BATMAN_89_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE2 = EFFECTS.register("batman_89_line2", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line2", SuperHeroesSounds.BATMAN_89_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE3 = EFFECTS.register("batman_89_line3", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line3", SuperHeroesSounds.BATMAN_89_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE4 = EFFECTS.register("batman_89_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line4", SuperHeroesSounds.BATMAN_89_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE5 = EFFECTS.register("batman_89_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line5", SuperHeroesSounds.BATMAN_89_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE6 = EFFECTS.register("batman_89_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_89_line6", SuperHeroesSounds.BATMAN_89_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_89_LINE7 = EFFECTS.register("batman_89_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_89_line7", SuperHeroesSounds.BATMAN_89_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_SOCIAL = EFFECTS.register("batman_2004_social", () ->
            new Batman2004SocialAbility("legends_superheroes:batman_2004_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE1 = EFFECTS.register("batman_2004_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line1", SuperHeroesSounds.BATMAN_2004_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE2 = EFFECTS.register("batman_2004_line2", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line2", SuperHeroesSounds.BATMAN_2004_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE3 = EFFECTS.register("batman_2004_line3", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line3", SuperHeroesSounds.BATMAN_2004_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE4 = EFFECTS.register("batman_2004_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line4", SuperHeroesSounds.BATMAN_2004_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE5 = EFFECTS.register("batman_2004_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line5", SuperHeroesSounds.BATMAN_2004_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE6 = EFFECTS.register("batman_2004_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_2004_line6", SuperHeroesSounds.BATMAN_2004_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2004_LINE7 = EFFECTS.register("batman_2004_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_2004_line7", SuperHeroesSounds.BATMAN_2004_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_SOCIAL = EFFECTS.register("batman_dk_social", () ->
            new BatmanDarkKnightSocialAbility("legends_superheroes:batman_dk_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE1 = EFFECTS.register("batman_dk_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_dk_line1", SuperHeroesSounds.BATMAN_DK_LINE1));
    /**
     * The DK set uses the extended clip class for lines 2, 3 and 7, more than the other sets do.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE2 = EFFECTS.register("batman_dk_line2", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_dk_line2", SuperHeroesSounds.BATMAN_DK_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE3 = EFFECTS.register("batman_dk_line3", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_dk_line3", SuperHeroesSounds.BATMAN_DK_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE4 = EFFECTS.register("batman_dk_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_dk_line4", SuperHeroesSounds.BATMAN_DK_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE5 = EFFECTS.register("batman_dk_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_dk_line5", SuperHeroesSounds.BATMAN_DK_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE6 = EFFECTS.register("batman_dk_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_dk_line6", SuperHeroesSounds.BATMAN_DK_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_DK_LINE7 = EFFECTS.register("batman_dk_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_dk_line7", SuperHeroesSounds.BATMAN_DK_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_SOCIAL = EFFECTS.register("batman_bvs_social", () ->
            new BatmanBVSSocialAbility("legends_superheroes:batman_bvs_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE1 = EFFECTS.register("batman_bvs_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line1", SuperHeroesSounds.BATMAN_BVS_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE2 = EFFECTS.register("batman_bvs_line2", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line2", SuperHeroesSounds.BATMAN_BVS_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE3 = EFFECTS.register("batman_bvs_line3", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line3", SuperHeroesSounds.BATMAN_BVS_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE4 = EFFECTS.register("batman_bvs_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line4", SuperHeroesSounds.BATMAN_BVS_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE5 = EFFECTS.register("batman_bvs_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line5", SuperHeroesSounds.BATMAN_BVS_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE6 = EFFECTS.register("batman_bvs_line6", () ->
            new SoundClipAbility("legends_superheroes:batman_bvs_line6", SuperHeroesSounds.BATMAN_BVS_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_BVS_LINE7 = EFFECTS.register("batman_bvs_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_bvs_line7", SuperHeroesSounds.BATMAN_BVS_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_SOCIAL = EFFECTS.register("batman_2022_social", () ->
            new Batman2022SocialAbility("legends_superheroes:batman_2022_social"));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE1 = EFFECTS.register("batman_2022_line1", () ->
            new SoundClipAbility("legends_superheroes:batman_2022_line1", SuperHeroesSounds.BATMAN_2022_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE2 = EFFECTS.register("batman_2022_line2", () ->
            new SoundClipAbility("legends_superheroes:batman_2022_line2", SuperHeroesSounds.BATMAN_2022_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE3 = EFFECTS.register("batman_2022_line3", () ->
            new SoundClipAbility("legends_superheroes:batman_2022_line3", SuperHeroesSounds.BATMAN_2022_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE4 = EFFECTS.register("batman_2022_line4", () ->
            new SoundClipAbility("legends_superheroes:batman_2022_line4", SuperHeroesSounds.BATMAN_2022_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE5 = EFFECTS.register("batman_2022_line5", () ->
            new SoundClipAbility("legends_superheroes:batman_2022_line5", SuperHeroesSounds.BATMAN_2022_LINE5));
    /**
     * The 2022 set uses the extended clip class for both line 6 and line 7.
     */
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE6 = EFFECTS.register("batman_2022_line6", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_2022_line6", SuperHeroesSounds.BATMAN_2022_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> BATMAN_2022_LINE7 = EFFECTS.register("batman_2022_line7", () ->
            new ExtendedSoundClipAbility("legends_superheroes:batman_2022_line7", SuperHeroesSounds.BATMAN_2022_LINE7));

    /**
     * TIMED abilities take a trailing int: 40 here, 0 for each Beyond throw and 25 for the
     * discharge below. The AbilityCategory an instance gets is whatever is passed here, not the
     * package its class sits in. This stamina-package takedown passes STAMINA, while the
     * stamina-package throws pass UTILITY.
     */
    public static final RegistryObject<LegendsAssignableAbility> NOCTURNAL_TAKEDOWN = EFFECTS.register("nocturnal_takedown", () ->
            new NocturnalTakedownAbility("legends_superheroes:nocturnal_takedown", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    /**
     * The registry name is "beyond_batarang", not the field name. Fields can be renamed freely.
     * Changing the path changes the entry's id, and anything still referring to the old name no
     * longer resolves.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_BATARANG_THROW = EFFECTS.register("beyond_batarang", () ->
            new BeyondBatarangThrowAbility("legends_superheroes:beyond_batarang", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * The TOGGLEABLE constructor takes no trailing int, unlike the TIMED ones around it.
     */
    public static final RegistryObject<LegendsAssignableAbility> UTILITY_BELT_BEYOND = EFFECTS.register("utility_belt_beyond", () ->
            new UtilityBeltBeyondAbility("legends_superheroes:utility_belt_beyond", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The three Beyond batarang variants mirror the plain throw: same category, type and trailing
     * 0, each with its own registry name and class.
     */
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_EXPLOSIVE_BATARANG_THROW = EFFECTS.register("beyond_explosive_batarang", () ->
            new BeyondExplosiveBatarangThrowAbility("legends_superheroes:beyond_explosive_batarang", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_ELECTRIC_BATARANG_THROW = EFFECTS.register("beyond_electric_batarang", () ->
            new BeyondElectricBatarangThrowAbility("legends_superheroes:beyond_electric_batarang", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> BEYOND_CRYONIC_BATARANG_THROW = EFFECTS.register("beyond_cryonic_batarang", () ->
            new BeyondCryonicBatarangThrowAbility("legends_superheroes:beyond_cryonic_batarang", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * This is the only MANA-category ability registered here. Its class comes from the mana
     * package.
     */
    public static final RegistryObject<LegendsAssignableAbility> ELECTRICAL_DISCHARGE = EFFECTS.register("electrical_discharge", () ->
            new ElectricalDischargeAbility("legends_superheroes:electrical_discharge", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));

}
