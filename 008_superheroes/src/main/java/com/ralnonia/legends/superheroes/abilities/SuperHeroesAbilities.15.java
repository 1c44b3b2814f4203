package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BlazingShieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.BulletStormAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ChargingStarAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CrescentSlashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.DevilsChainAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.DevilsLatchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.DevilsThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.HypersonicArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ShurikenBlitzAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.SpecializedArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VeilOfShadowsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.VibraniumEnergySawAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WidowPunchAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WidowmakerAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WidowsBiteAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WidowsBiteShockwaveAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ClusterArrowsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CovertTakedownAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.DevilRoundhouseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.EscapeArtistAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.QuickDrawAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RelentlessAssaultAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RighteousCrossAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.RisingFlagAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShieldBashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShieldSliceAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.ShieldStrikeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SonicPursuitAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SplinterKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SuperSoldierSlamAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SweepingBladeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.VigilanteJusticeAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AdrenalineAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ArcherVisionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.EquipBatonsAndPistolsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeBurstArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeGrappleArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeImplosionArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyePulseArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.HawkeyeTaserArrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonBillyClubsAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SummonCapShieldAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WidowsLineAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.FreedomChargeAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.LetTheDevilOutAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.NightstormArrowAbility;
import com.ralnonia.legends.superheroes.abilities.ultimate.RedLedgerAbility;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred registry for the superhero mob effects and the ability objects
 * registered in it.
 */
public class SuperHeroesAbilities {
    
    /**
     * This field must stay above every register call. Static initializers run in textual order, so
     * a register call placed earlier would see EFFECTS as null and fail class initialization with
     * a NullPointerException. Nothing below exists until EFFECTS is registered on the mod event
     * bus. Until then, get() on any of these RegistryObjects throws.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
            "legends_superheroes");
    
    /**
     * The registry is typed MobEffect, yet each handle is typed LegendsAssignableAbility. That
     * compiles only while LegendsAssignableAbility is a MobEffect subtype. The supplier is lazy,
     * so the ability constructor runs during the registry event, not at class load. The registered
     * path must match the path in the id string passed to the constructor. Both must be unique
     * within "legends_superheroes", because a duplicate name makes DeferredRegister throw. Both
     * must also be lowercase, since ResourceLocation rejects upper-case characters.
     */
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_PULSE_ARROW = EFFECTS.register("hawkeye_pulse_arrow",
            () -> new HawkeyePulseArrowAbility("legends_superheroes:hawkeye_pulse_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_BURST_ARROW = EFFECTS.register("hawkeye_burst_arrow",
            () -> new HawkeyeBurstArrowAbility("legends_superheroes:hawkeye_burst_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_IMPLOSION_ARROW = EFFECTS.register("hawkeye_implosion_arrow",
            () -> new HawkeyeImplosionArrowAbility("legends_superheroes:hawkeye_implosion_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_TASER_ARROW = EFFECTS.register("hawkeye_taser_arrow",
            () -> new HawkeyeTaserArrowAbility("legends_superheroes:hawkeye_taser_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    public static final RegistryObject<LegendsAssignableAbility> HAWKEYE_GRAPPLE_ARROW = EFFECTS.register("hawkeye_grapple_arrow",
            () -> new HawkeyeGrappleArrowAbility("legends_superheroes:hawkeye_grapple_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));
    
    /**
     * STAMINA and MANA entries take a trailing int, which ranges from 15 to 40 in this file.
     * UTILITY entries never pass one. Keep the category and the constructor form consistent when
     * moving an ability between categories.
     */
    public static final RegistryObject<LegendsAssignableAbility> CLUSTER_ARROWS = EFFECTS.register("cluster_arrows",
            () -> new ClusterArrowsAbility("legends_superheroes:cluster_arrows",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    
    /**
     * The field is HYPERSONIC_ARROW, but the registry path is "hawkeye_hypersonic_arrow". Lookups
     * by id must use the longer path, and renaming either side alone breaks the pairing with the
     * constructor id.
     */
    public static final RegistryObject<LegendsAssignableAbility> HYPERSONIC_ARROW = EFFECTS.register("hawkeye_hypersonic_arrow",
            () -> new HypersonicArrowAbility("legends_superheroes:hawkeye_hypersonic_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));
    
    public static final RegistryObject<LegendsAssignableAbility> SPECIALIZED_ARROW = EFFECTS.register("specialized_arrow",
            () -> new SpecializedArrowAbility("legends_superheroes:specialized_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));
    
    /**
     * This ULTIMATE entry passes 0 as the trailing int. FREEDOM_CHARGE and LET_THE_DEVIL_OUT
     * instead use the four-argument constructor, so ultimates in this file come in both forms.
     */
    public static final RegistryObject<LegendsAssignableAbility> NIGHTSTORM_ARROW = EFFECTS.register("nightstorm_arrow",
            () -> new NightstormArrowAbility("legends_superheroes:nightstorm_arrow",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));
    
    public static final RegistryObject<LegendsAssignableAbility> QUICKDRAW = EFFECTS.register("quickdraw",
            () -> new QuickDrawAbility("legends_superheroes:quickdraw",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));
    
    /**
     * UTILITY entries all use the four-argument constructor with no trailing int.
     */
    public static final RegistryObject<LegendsAssignableAbility> ARCHER_VISION = EFFECTS.register("archer_vision",
            () -> new ArcherVisionAbility("legends_superheroes:archer_vision",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> SWEEPING_BLADE = EFFECTS.register("sweeping_blade",
            () -> new SweepingBladeAbility("legends_superheroes:sweeping_blade",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    
    public static final RegistryObject<LegendsAssignableAbility> CRESCENT_SLASH = EFFECTS.register("crescent_slash",
            () -> new CrescentSlashAbility("legends_superheroes:crescent_slash",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> RELENTLESS_ASSAULT = EFFECTS.register("relentless_assault",
            () -> new RelentlessAssaultAbility("legends_superheroes:relentless_assault",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> SHURIKEN_BLITZ = EFFECTS.register("shuriken_blitz",
            () -> new ShurikenBlitzAbility("legends_superheroes:shuriken_blitz",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    /**
     * WIDOWS_BITE and WIDOWS_BITE_SHOCKWAVE are separate registry entries with separate ids and
     * classes, each passing its own trailing int (25 and 40).
     */
    public static final RegistryObject<LegendsAssignableAbility> WIDOWS_BITE = EFFECTS.register("widows_bite",
            () -> new WidowsBiteAbility("legends_superheroes:widows_bite",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));

    public static final RegistryObject<LegendsAssignableAbility> WIDOWS_BITE_SHOCKWAVE = EFFECTS.register("widows_bite_shockwave",
            () -> new WidowsBiteShockwaveAbility("legends_superheroes:widows_bite_shockwave",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> WIDOW_PUNCH = EFFECTS.register("widow_punch",
            () -> new WidowPunchAbility("legends_superheroes:widow_punch",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> COVERT_TAKEDOWN = EFFECTS.register("covert_takedown",
            () -> new CovertTakedownAbility("legends_superheroes:covert_takedown",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> SPLINTER_KICK = EFFECTS.register("splinter_kick",
            () -> new SplinterKickAbility("legends_superheroes:splinter_kick",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> ESCAPE_ARTIST = EFFECTS.register("escape_artist",
            () -> new EscapeArtistAbility("legends_superheroes:escape_artist",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> WIDOWS_LINE = EFFECTS.register("widows_line",
            () -> new WidowsLineAbility("legends_superheroes:widows_line",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    public static final RegistryObject<LegendsAssignableAbility> VEIL_OF_SHADOWS = EFFECTS.register("veil_of_shadows",
            () -> new VeilOfShadowsAbility("legends_superheroes:veil_of_shadows",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> WIDOWMAKER = EFFECTS.register("widowmaker",
            () -> new WidowmakerAbility("legends_superheroes:widowmaker",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    /**
     * This ULTIMATE entry passes 0, the same as NIGHTSTORM_ARROW.
     */
    public static final RegistryObject<LegendsAssignableAbility> RED_LEDGER = EFFECTS.register("red_ledger",
            () -> new RedLedgerAbility("legends_superheroes:red_ledger",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED, 0));

    public static final RegistryObject<LegendsAssignableAbility> BULLET_STORM = EFFECTS.register("bullet_storm",
            () -> new BulletStormAbility("legends_superheroes:bullet_storm",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 25));

    /**
     * The registry path "black_widow_equip" does not follow the class name
     * EquipBatonsAndPistolsAbility. Code that finds this effect by id must use
     * "black_widow_equip".
     */
    public static final RegistryObject<LegendsAssignableAbility> BLACK_WIDOW_EQUIP = EFFECTS.register("black_widow_equip",
            () -> new EquipBatonsAndPistolsAbility("legends_superheroes:black_widow_equip",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    // Captain America Abilities
    public static final RegistryObject<LegendsAssignableAbility> SUMMON_CAP_SHIELD = EFFECTS.register("summon_cap_shield",
            () -> new SummonCapShieldAbility("legends_superheroes:summon_cap_shield",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * Every entry in this file uses MobEffectCategory.NEUTRAL and AbilityType.TIMED. Only the
     * AbilityCategory and the trailing int vary between entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> SHIELD_STRIKE = EFFECTS.register("shield_strike",
            () -> new ShieldStrikeAbility("legends_superheroes:shield_strike",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> SHIELD_SLICE = EFFECTS.register("shield_slice",
            () -> new ShieldSliceAbility("legends_superheroes:shield_slice",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> CHARGING_STAR = EFFECTS.register("charging_star",
            () -> new ChargingStarAbility("legends_superheroes:charging_star",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> RISING_FLAG = EFFECTS.register("rising_flag",
            () -> new RisingFlagAbility("legends_superheroes:rising_flag",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    /**
     * This entry is MANA with 40. The neighbouring shield entries are STAMINA with 20 to 40, so
     * the category here is set per ability, not per group of entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> VIBRANIUM_ENERGY_SAW = EFFECTS.register("vibranium_energy_saw",
            () -> new VibraniumEnergySawAbility("legends_superheroes:vibranium_energy_saw",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 40));

    public static final RegistryObject<LegendsAssignableAbility> SUPER_SOLDIER_SLAM = EFFECTS.register("super_soldier_slam",
            () -> new SuperSoldierSlamAbility("legends_superheroes:super_soldier_slam",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> BLAZING_SHIELD = EFFECTS.register("blazing_shield",
            () -> new BlazingShieldAbility("legends_superheroes:blazing_shield",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> ADRENALINE = EFFECTS.register("adrenaline",
            () -> new AdrenalineAbility("legends_superheroes:adrenaline",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * This ULTIMATE entry uses the four-argument form, unlike NIGHTSTORM_ARROW and RED_LEDGER,
     * which pass 0.
     */
    public static final RegistryObject<LegendsAssignableAbility> FREEDOM_CHARGE = EFFECTS.register("freedom_charge",
            () -> new FreedomChargeAbility("legends_superheroes:freedom_charge",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    // Daredevil Abilities
    public static final RegistryObject<LegendsAssignableAbility> SHIELD_BASH = EFFECTS.register("shield_bash",
            () -> new ShieldBashAbility("legends_superheroes:shield_bash",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));

    /**
     * The STAMINA trailing int here is 25, the same as VIGILANTE_JUSTICE.
     */
    public static final RegistryObject<LegendsAssignableAbility> RIGHTEOUS_CROSS = EFFECTS.register("righteous_cross",
            () -> new RighteousCrossAbility("legends_superheroes:righteous_cross",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));

    public static final RegistryObject<LegendsAssignableAbility> SUMMON_BILLY_CLUBS = EFFECTS.register("summon_billy_clubs",
            () -> new SummonBillyClubsAbility("legends_superheroes:summon_billy_clubs",
                    MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED));

    /**
     * DEVILS_THROW and DEVIL_ROUNDHOUSE pass 15, the smallest trailing int in this file.
     * HYPERSONIC_ARROW, WIDOWS_BITE_SHOCKWAVE, RELENTLESS_ASSAULT, CHARGING_STAR,
     * VIBRANIUM_ENERGY_SAW and SONIC_PURSUIT pass 40, the largest.
     */
    public static final RegistryObject<LegendsAssignableAbility> DEVILS_THROW = EFFECTS.register("devils_throw",
            () -> new DevilsThrowAbility("legends_superheroes:devils_throw",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> DEVILS_CHAIN = EFFECTS.register("devils_chain",
            () -> new DevilsChainAbility("legends_superheroes:devils_chain",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 30));

    public static final RegistryObject<LegendsAssignableAbility> DEVILS_LATCH = EFFECTS.register("devils_latch",
            () -> new DevilsLatchAbility("legends_superheroes:devils_latch",
                    MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 20));

    public static final RegistryObject<LegendsAssignableAbility> SONIC_PURSUIT = EFFECTS.register("sonic_pursuit",
            () -> new SonicPursuitAbility("legends_superheroes:sonic_pursuit",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 40));

    /**
     * This ULTIMATE entry also uses the four-argument form, with no trailing int.
     */
    public static final RegistryObject<LegendsAssignableAbility> LET_THE_DEVIL_OUT = EFFECTS.register("let_the_devil_out",
            () -> new LetTheDevilOutAbility("legends_superheroes:let_the_devil_out",
                    MobEffectCategory.NEUTRAL, AbilityCategory.ULTIMATE, AbilityType.TIMED));

    /**
     * The STAMINA trailing int here is 15, the smallest among STAMINA entries.
     */
    public static final RegistryObject<LegendsAssignableAbility> DEVIL_ROUNDHOUSE = EFFECTS.register("devil_roundhouse",
            () -> new DevilRoundhouseAbility("legends_superheroes:devil_roundhouse",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 15));

    public static final RegistryObject<LegendsAssignableAbility> VIGILANTE_JUSTICE = EFFECTS.register("vigilante_justice",
            () -> new VigilanteJusticeAbility("legends_superheroes:vigilante_justice",
                    MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 25));

}
