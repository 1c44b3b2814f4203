package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BLSwordsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ElectricWebAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.MaximumSpiderAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SpiderTripMineAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebZipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderManHollandSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderManSamRaimiSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderManSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderManSpectacularSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.SpiderManTASMSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BlindingWebAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RecoilStrandAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpiderWebAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WebBulletAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WebCocoonAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WebPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.EnhancedReconnaissanceModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.OrganicWebbingAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpiderCapabilitiesWebWingsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpiderCapabilitiesWebWingsMCUAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the spider ability registrations for the superheroes module. Each entry passes its full id
 * to its constructor, written as "legends_superheroes:" plus the registered name. The id and the
 * registered name are typed separately, so a rename must change both or the ability's own id will
 * no longer match its registry key.
 */
public class SuperHeroesAbilities {

    /**
     * Every entry below is a MobEffect registered under the "legends_superheroes" namespace.
     * Registration is deferred, so each supplier runs only when this register handles its registry
     * event. None of these objects exist until EFFECTS is attached to the mod event bus, and
     * calling get() on any field before then throws. Registering the same name twice here fails
     * with an exception during startup.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
            "legends_superheroes");

    // !!! Spiders

    public static final RegistryObject<LegendsAssignableAbility> ORGANIC_WEBBING = EFFECTS.register("organic_webbing",
            () -> new OrganicWebbingAbility("legends_superheroes:organic_webbing", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * TIMED abilities take a trailing int that the TOGGLEABLE ones never pass. Most timed entries
     * here pass 0. The field type is the ability class rather than MobEffect, so each supplier
     * must return a LegendsAssignableAbility subtype for the generic register call to compile.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_COCOON = EFFECTS.register("web_cocoon",
            () -> new WebCocoonAbility("legends_superheroes:web_cocoon", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 0));

    /**
     * Among the timed entries, only this one, BL_SWORDS and MAXIMUM_SPIDER pass a nonzero trailing
     * value. This one passes 20.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_ZIP_ABILITY = EFFECTS.register("web_zip",
            () -> new WebZipAbility("legends_superheroes:web_zip", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> SPIDER_WEB = EFFECTS.register("spider_web",
            () -> new SpiderWebAbility("legends_superheroes:spider_web", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> WEB_BULLET = EFFECTS.register("web_bullet",
            () -> new WebBulletAbility("legends_superheroes:web_bullet", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> BLINDING_WEB = EFFECTS.register("blinding_web",
            () -> new BlindingWebAbility("legends_superheroes:blinding_web", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> WEB_PUNCH = EFFECTS.register("web_punch",
            () -> new WebPunchAbility("legends_superheroes:web_punch", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> RECOIL_STRAND = EFFECTS.register("recoil_strand",
            () -> new RecoilStrandAbility("legends_superheroes:recoil_strand", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> ELECTRIC_WEB = EFFECTS.register("electric_web",
            () -> new ElectricWebAbility("legends_superheroes:electric_web", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SPIDER_TRIP_MINE = EFFECTS.register("spider_trip_mine",
            () -> new SpiderTripMineAbility("legends_superheroes:spider_trip_mine", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 0));

    /**
     * Toggleable abilities use the four-argument constructor without a trailing int. This one and
     * the MCU variant below share that shape and differ only in key, id and class.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDER_CAPABILITIES_WEBWINGS = EFFECTS.register("spider_capabilities_webwings",
            () -> new SpiderCapabilitiesWebWingsAbility("legends_superheroes:spider_capabilities_webwings", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    public static final RegistryObject<LegendsAssignableAbility> SPIDER_CAPABILITIES_WEBWINGS_MCU = EFFECTS.register("spider_capabilities_webwings_mcu",
            () -> new SpiderCapabilitiesWebWingsMCUAbility("legends_superheroes:spider_capabilities_webwings_mcu", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * This is registered under the short key "erm", not a name derived from the field. The id
     * passed to the constructor repeats that short key, so the two must change together.
     */
    public static final RegistryObject<LegendsAssignableAbility> ENHANCED_RECONNAISSANCE_MODE = EFFECTS.register("erm",
            () -> new EnhancedReconnaissanceModeAbility("legends_superheroes:erm", MobEffectCategory.NEUTRAL,
                    AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    /**
     * 8*5 is a compile-time constant, so the constructor receives 40.
     */
    public static final RegistryObject<LegendsAssignableAbility> BL_SWORDS = EFFECTS.register("bl_swords",
            () -> new BLSwordsAbility("legends_superheroes:bl_swords", MobEffectCategory.NEUTRAL,
                    AbilityCategory.MANA, AbilityType.TIMED, 8*5));

    /**
     * 10*3 is a compile-time constant, so the constructor receives 30.
     */
    public static final RegistryObject<LegendsAssignableAbility> MAXIMUM_SPIDER = EFFECTS.register("maximum_spider",
            () -> new MaximumSpiderAbility("legends_superheroes:maximum_spider", MobEffectCategory.NEUTRAL,
                    AbilityCategory.STAMINA, AbilityType.TIMED, 10*3));

    /**
     * From here on, each variant follows the same layout. It starts with a social ability built
     * from its id alone. Six SoundClipAbility voice lines follow, and line7 comes last as an
     * ExtendedSoundClipAbility. Every variant shown keeps this layout.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SOCIAL = EFFECTS.register("spiderman_social",
            () -> new SpiderManSocialAbility("legends_superheroes:spiderman_social"));

    /**
     * The line number appears in the registry key, the id, the field name and the
     * SuperHeroesSounds constant. Keep all four aligned so each key plays its own clip.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE1 = EFFECTS.register("spiderman_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line1", SuperHeroesSounds.SPIDERMAN_LINE1));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE2 = EFFECTS.register("spiderman_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line2", SuperHeroesSounds.SPIDERMAN_LINE2));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE3 = EFFECTS.register("spiderman_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line3", SuperHeroesSounds.SPIDERMAN_LINE3));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE4 = EFFECTS.register("spiderman_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line4", SuperHeroesSounds.SPIDERMAN_LINE4));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE5 = EFFECTS.register("spiderman_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line5", SuperHeroesSounds.SPIDERMAN_LINE5));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE6 = EFFECTS.register("spiderman_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman_line6", SuperHeroesSounds.SPIDERMAN_LINE6));

    /**
     * In every variant the seventh line uses ExtendedSoundClipAbility, while lines one to six use
     * SoundClipAbility.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_LINE7 = EFFECTS.register("spiderman_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman_line7", SuperHeroesSounds.SPIDERMAN_LINE7));

    /**
     * This variant repeats the base layout with "spiderman_holland_" as the prefix on the key, the
     * id and the sound constant. The samraimi, spectacular and tasm variants below follow the same
     * pattern with their own prefixes.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_SOCIAL = EFFECTS.register("spiderman_holland_social",
            () -> new SpiderManHollandSocialAbility("legends_superheroes:spiderman_holland_social"));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE1 = EFFECTS.register("spiderman_holland_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line1", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE1));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE2 = EFFECTS.register("spiderman_holland_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line2", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE2));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE3 = EFFECTS.register("spiderman_holland_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line3", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE3));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE4 = EFFECTS.register("spiderman_holland_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line4", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE4));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE5 = EFFECTS.register("spiderman_holland_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line5", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE5));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE6 = EFFECTS.register("spiderman_holland_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman_holland_line6", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE6));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_HOLLAND_LINE7 = EFFECTS.register("spiderman_holland_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman_holland_line7", SuperHeroesSounds.SPIDERMAN_HOLLAND_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_SOCIAL = EFFECTS.register("spiderman_samraimi_social",
            () -> new SpiderManSamRaimiSocialAbility("legends_superheroes:spiderman_samraimi_social"));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE1 = EFFECTS.register("spiderman_samraimi_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line1", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE1));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE2 = EFFECTS.register("spiderman_samraimi_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line2", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE2));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE3 = EFFECTS.register("spiderman_samraimi_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line3", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE3));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE4 = EFFECTS.register("spiderman_samraimi_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line4", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE4));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE5 = EFFECTS.register("spiderman_samraimi_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line5", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE5));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE6 = EFFECTS.register("spiderman_samraimi_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman_samraimi_line6", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE6));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SAMRAIMI_LINE7 = EFFECTS.register("spiderman_samraimi_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman_samraimi_line7", SuperHeroesSounds.SPIDERMAN_SAMRAIMI_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_SOCIAL = EFFECTS.register("spiderman_spectacular_social",
            () -> new SpiderManSpectacularSocialAbility("legends_superheroes:spiderman_spectacular_social"));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE1 = EFFECTS.register("spiderman_spectacular_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line1", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE1));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE2 = EFFECTS.register("spiderman_spectacular_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line2", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE2));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE3 = EFFECTS.register("spiderman_spectacular_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line3", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE3));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE4 = EFFECTS.register("spiderman_spectacular_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line4", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE4));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE5 = EFFECTS.register("spiderman_spectacular_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line5", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE5));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE6 = EFFECTS.register("spiderman_spectacular_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman_spectacular_line6", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE6));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_SPECTACULAR_LINE7 = EFFECTS.register("spiderman_spectacular_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman_spectacular_line7", SuperHeroesSounds.SPIDERMAN_SPECTACULAR_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_SOCIAL = EFFECTS.register("spiderman_tasm_social",
            () -> new SpiderManTASMSocialAbility("legends_superheroes:spiderman_tasm_social"));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE1 = EFFECTS.register("spiderman_tasm_line1",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line1", SuperHeroesSounds.SPIDERMAN_TASM_LINE1));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE2 = EFFECTS.register("spiderman_tasm_line2",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line2", SuperHeroesSounds.SPIDERMAN_TASM_LINE2));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE3 = EFFECTS.register("spiderman_tasm_line3",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line3", SuperHeroesSounds.SPIDERMAN_TASM_LINE3));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE4 = EFFECTS.register("spiderman_tasm_line4",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line4", SuperHeroesSounds.SPIDERMAN_TASM_LINE4));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE5 = EFFECTS.register("spiderman_tasm_line5",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line5", SuperHeroesSounds.SPIDERMAN_TASM_LINE5));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE6 = EFFECTS.register("spiderman_tasm_line6",
            () -> new SoundClipAbility("legends_superheroes:spiderman_tasm_line6", SuperHeroesSounds.SPIDERMAN_TASM_LINE6));

    public static final RegistryObject<LegendsAssignableAbility> SPIDERMAN_TASM_LINE7 = EFFECTS.register("spiderman_tasm_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:spiderman_tasm_line7", SuperHeroesSounds.SPIDERMAN_TASM_LINE7));

    // End of Spiders

}
