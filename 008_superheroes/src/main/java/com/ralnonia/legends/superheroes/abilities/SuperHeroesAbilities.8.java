package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ConcussiveBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.FlashBangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ImpactWebAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.IvoryBoomerangThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RandomBSGoAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.RisingWebAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ScarabDartThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SpiderBotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VengeanceBurstAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebBlastAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebBlizzardAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebBombAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAltAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShotAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebbedFistAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebbedWreckingBallAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.MoonKnightSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ArachnidAssaultAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CrescentKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LunarEclipseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LunarStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.LunarWhirlwindAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MultiFuryAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpiderKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SpiderUppercutAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.TruncheonOnslaughtAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.WebPinAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.EquipKhonshuWeaponsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KhonshuArmamentAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.KhonshuPrayerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.MKTruncheonModeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpiderCapabilitiesAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpiderSenseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ThrowAnkhAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebArsenalAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebArsenalWOSAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebGadgetsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebShieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebWingsAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.SpatialDisintegrationAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.WebBlossomAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static holder whose fields are the handles other code uses to reach each ability once
 * registration has run. Because EFFECTS registers MobEffect, this only compiles while every
 * ability class constructed here is a MobEffect through LegendsAssignableAbility.
 */
public class SuperHeroesAbilities {

    /**
     * Holds every ability of this mod as a mob effect under the "legends_superheroes" namespace.
     * Nothing below is built when this class loads. Each supplier runs only when Forge fires the
     * mob effect registry event, and only after EFFECTS has been registered on the mod event bus.
     * Calling get() on any field before that point throws.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * Every entry follows one pattern. The first constructor argument is the namespace plus the
     * same path passed to register, so "mk_weapons" becomes "legends_superheroes:mk_weapons", and
     * the two must be changed together. Registering the same path twice in this register throws,
     * so each path must be unique and a valid lowercase resource location path. Field names can be
     * renamed freely, but changing a path changes the id the ability is registered and looked up
     * under. Each supplier builds a new instance on every call, as Forge expects of registry
     * suppliers.
     */
    public static final RegistryObject<LegendsAssignableAbility> EQUIP_KHONSHU_WEAPONS = EFFECTS.register("mk_weapons", () -> new EquipKhonshuWeaponsAbility("legends_superheroes:mk_weapons", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> MK_TRUNCHEON_MODE = EFFECTS.register("mk_truncheon_mode", () -> new MKTruncheonModeAbility("legends_superheroes:mk_truncheon_mode", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    // Lunar stamina abilities
    public static final RegistryObject<LegendsAssignableAbility> LUNAR_WHIRLWIND = EFFECTS.register("lunar_whirlwind", () -> new LunarWhirlwindAbility("legends_superheroes:lunar_whirlwind", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> LUNAR_STRIKE = EFFECTS.register("lunar_strike", () -> new LunarStrikeAbility("legends_superheroes:lunar_strike", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> LUNAR_ECLIPSE = EFFECTS.register("lunar_eclipse", () -> new LunarEclipseAbility("legends_superheroes:lunar_eclipse", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    /**
     * Throw and gadget entries such as this one pass a trailing 0. The stamina attacks and the
     * larger mana attacks pass values from 15 to 40 instead.
     */
    public static final RegistryObject<LegendsAssignableAbility> SCARAB_DART = EFFECTS.register("scarab_dart", () -> new ScarabDartThrowAbility("legends_superheroes:scarab_dart", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> VENGEANCE_BURST = EFFECTS.register("vengeance_burst", () -> new VengeanceBurstAbility("legends_superheroes:vengeance_burst", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> CRESCENT_KICK = EFFECTS.register("crescent_kick", () -> new CrescentKickAbility("legends_superheroes:crescent_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));
    public static final RegistryObject<LegendsAssignableAbility> IVORY_BOOMERANG = EFFECTS.register("ivory_boomerang", () -> new IvoryBoomerangThrowAbility("legends_superheroes:ivory_boomerang", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> FLASH_BANG = EFFECTS.register("flash_bang", () -> new FlashBangThrowAbility("legends_superheroes:flash_bang", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> RANDOM_BS_GO = EFFECTS.register("random_bs_go", () -> new RandomBSGoAbility("legends_superheroes:random_bs_go", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    /**
     * Ultimate entries call a constructor without the trailing number that the timed stamina, mana
     * and utility entries pass.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPATIAL_DISINTEGRATION = EFFECTS.register("spatial_disintegration", () -> new SpatialDisintegrationAbility("legends_superheroes:spatial_disintegration", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> TRUNCHEON_ONSLAUGHT = EFFECTS.register("truncheon_onslaught", () -> new TruncheonOnslaughtAbility("legends_superheroes:truncheon_onslaught", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    /**
     * The social entry passes only its id. No effect category, ability category or type is given
     * here.
     */
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_SOCIAL = EFFECTS.register("moonknight_social", () -> new MoonKnightSocialAbility("legends_superheroes:moonknight_social"));

    /**
     * Voice line entries take only their id and a sound from SuperHeroesSounds. The sound field is
     * read inside the supplier, so it is touched only when registration runs, not when this class
     * loads.
     */
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE1 = EFFECTS.register("mk_line1", () -> new SoundClipAbility("legends_superheroes:mk_line1", SuperHeroesSounds.MOONKNIGHT_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE2 = EFFECTS.register("mk_line2", () -> new SoundClipAbility("legends_superheroes:mk_line2", SuperHeroesSounds.MOONKNIGHT_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE3 = EFFECTS.register("mk_line3", () -> new SoundClipAbility("legends_superheroes:mk_line3", SuperHeroesSounds.MOONKNIGHT_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE4 = EFFECTS.register("mk_line4", () -> new SoundClipAbility("legends_superheroes:mk_line4", SuperHeroesSounds.MOONKNIGHT_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE5 = EFFECTS.register("mk_line5", () -> new SoundClipAbility("legends_superheroes:mk_line5", SuperHeroesSounds.MOONKNIGHT_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE6 = EFFECTS.register("mk_line6", () -> new SoundClipAbility("legends_superheroes:mk_line6", SuperHeroesSounds.MOONKNIGHT_LINE6));
    /**
     * The seventh line is built with ExtendedSoundClipAbility instead of SoundClipAbility. Keep
     * that class if the entry is moved or copied.
     */
    public static final RegistryObject<LegendsAssignableAbility> MOONKNIGHT_LINE7 = EFFECTS.register("mk_line7", () -> new ExtendedSoundClipAbility("legends_superheroes:mk_line7", SuperHeroesSounds.MOONKNIGHT_LINE7));

    public static final RegistryObject<LegendsAssignableAbility> THROW_ANKH = EFFECTS.register("throw_ankh", () -> new ThrowAnkhAbility("legends_superheroes:throw_ankh", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> KHONSHU_PRAYER = EFFECTS.register("khonshu_prayer", () -> new KhonshuPrayerAbility("legends_superheroes:khonshu_prayer", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    /**
     * Toggleable entries, like the held WEB_SHOOTERS below, also use the constructor without the
     * trailing number.
     */
    public static final RegistryObject<LegendsAssignableAbility> KHONSHU_ARMAMENT = EFFECTS.register("khonshu_armament", () -> new KhonshuArmamentAbility("legends_superheroes:khonshu_armament", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * The only entry registered with AbilityType.HOLD. Its alternate form just below is a separate
     * TIMED ability with its own id.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_SHOOTERS = EFFECTS.register("web_shooters", () -> new WebShootersAbility("legends_superheroes:web_shooters", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.HOLD));
    public static final RegistryObject<LegendsAssignableAbility> WEB_SHOOTERS_ALT = EFFECTS.register("web_shooters_alt", () -> new WebShootersAltAbility("legends_superheroes:web_shooters_alt", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15));
    public static final RegistryObject<LegendsAssignableAbility> SPIDER_UPPERCUT = EFFECTS.register("spider_uppercut", () -> new SpiderUppercutAbility("legends_superheroes:spider_uppercut", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> SPIDER_KICK = EFFECTS.register("spider_kick", () -> new SpiderKickAbility("legends_superheroes:spider_kick", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    public static final RegistryObject<LegendsAssignableAbility> ARACHNID_ASSAULT = EFFECTS.register("arachnid_assault", () -> new ArachnidAssaultAbility("legends_superheroes:arachnid_assault", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> MULTI_FURY = EFFECTS.register("multi_fury", () -> new MultiFuryAbility("legends_superheroes:multi_fury", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> WEB_PIN = EFFECTS.register("web_pin", () -> new WebPinAbility("legends_superheroes:web_pin", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> WEBBED_FIST = EFFECTS.register("webbed_fist", () -> new WebbedFistAbility("legends_superheroes:webbed_fist", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> RISING_WEB = EFFECTS.register("rising_web", () -> new RisingWebAbility("legends_superheroes:rising_web", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    public static final RegistryObject<LegendsAssignableAbility> WEB_BLIZZARD = EFFECTS.register("web_blizzard", () -> new WebBlizzardAbility("legends_superheroes:web_blizzard", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    /**
     * Registered as "wrecking_ball" even though the class is WebbedWreckingBallAbility. The id
     * follows the path string, not the class name.
     */
    public static final RegistryObject<LegendsAssignableAbility> WRECKING_BALL = EFFECTS.register("wrecking_ball", () -> new WebbedWreckingBallAbility("legends_superheroes:wrecking_ball", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> WEB_BLOSSOM = EFFECTS.register("web_blossom", () -> new WebBlossomAbility("legends_superheroes:web_blossom", MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));
    public static final RegistryObject<LegendsAssignableAbility> WEB_GADGETS = EFFECTS.register("web_gadgets", () -> new WebGadgetsAbility("legends_superheroes:web_gadgets", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> WEB_ARSENAL = EFFECTS.register("web_arsenal", () -> new WebArsenalAbility("legends_superheroes:web_arsenal", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    public static final RegistryObject<LegendsAssignableAbility> WEB_ARSENAL_WOS = EFFECTS.register("web_arsenal_wos", () -> new WebArsenalWOSAbility("legends_superheroes:web_arsenal_wos", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));

    /**
     * These four web entries are registered with AbilityCategory.UTILITY. The category comes from
     * the argument passed here, whatever package the class sits in.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_SHOT = EFFECTS.register("web_shot", () -> new WebShotAbility("legends_superheroes:web_shot", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> WEB_BLAST = EFFECTS.register("web_blast", () -> new WebBlastAbility("legends_superheroes:web_blast", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> IMPACT_WEB = EFFECTS.register("impact_web", () -> new ImpactWebAbility("legends_superheroes:impact_web", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> WEB_BOMB = EFFECTS.register("web_bomb", () -> new WebBombAbility("legends_superheroes:web_bomb", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> SPIDER_BOT = EFFECTS.register("spider_bot", () -> new SpiderBotAbility("legends_superheroes:spider_bot", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> SPIDER_CAPABILITIES = EFFECTS.register("spider_capabilities", () -> new SpiderCapabilitiesAbility("legends_superheroes:spider_capabilities", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * The registry path is "spider_sense_ability", not the field name, so anything resolving this
     * ability by id must use that path. Together with WEB_WINGS and WEB_SHIELD, it is one of the
     * only entries given BENEFICIAL rather than NEUTRAL as its effect category.
     */
    public static final RegistryObject<LegendsAssignableAbility> SPIDER_SENSE = EFFECTS.register("spider_sense_ability", () -> new SpiderSenseAbility("legends_superheroes:spider_sense_ability", MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0));
    public static final RegistryObject<LegendsAssignableAbility> WEB_WINGS = EFFECTS.register("web_wings", () -> new WebWingsAbility("legends_superheroes:web_wings", MobEffectCategory.BENEFICIAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * Registered with AbilityCategory.MANA and a BENEFICIAL effect category. Both values are set
     * here and can be changed without touching the class.
     */
    public static final RegistryObject<LegendsAssignableAbility> WEB_SHIELD = EFFECTS.register("web_shield", () -> new WebShieldAbility("legends_superheroes:web_shield", MobEffectCategory.BENEFICIAL, AbilityCategory.MANA, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> CONCUSSIVE_BLAST = EFFECTS.register("concussive_blast", () -> new ConcussiveBlastAbility("legends_superheroes:concussive_blast", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0));

}
