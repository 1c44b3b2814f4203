package com.ralnonia.legends.management.properties;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Typed property keys. Each constant's declared type fixes T, and the value it is built with must
 * match that type. The class also holds the registry that maps names to these keys and back.
 */
public class LegendsProperties<T> extends LegendsDataRegistry<LegendsProperties<?>> {
    /**
     * Declared above the constants on purpose. Static fields initialize top to bottom, so REG and
     * ACCESSORS already exist while the constants below are being built. Moving them below the
     * constants would leave them null during that phase.
     */
    public static final LegendsRegistryArith<LegendsProperties<?>> REG = new LegendsRegistryArith<LegendsProperties<?>>("legends", null);
    private static final Map<Class, BiFunction> ACCESSORS = new HashMap<>();

    //Static Methods
    public static void register(String name, LegendsProperties legendsProperty){
        REG.putObject(name, legendsProperty);
    }

    /**
     * Returns the raw type. Callers cast the result back to the LegendsProperties<T> they expect.
     * Because of erasure, a wrong type is not caught at the cast and only fails later, when the
     * value is used as T.
     */
    public static LegendsProperties getDataFromName(String name) {return REG.getObject(name);}

    /**
     * Reverse of getDataFromName. The answer depends on the property having gone through register
     * first.
     */
    public static String getNameForData(LegendsProperties legendsProperty){
        return REG.getNameForObject(legendsProperty);
    }

    /**
     * Built with a single colon, unlike the empty strings of the slot names below. A test for
     * "unset" that compares against the empty string will not match this one.
     */
    public static final LegendsProperties<String> LEGACY = new LegendsProperties<>(":")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    /**
     * Each ability slot is a block of four: a name string, then duration, cooldown and maximum
     * cooldown counters. All four start empty or zero and all four are marked RESET_ON_DEATH. A
     * new slot should keep the same shape and the same exemption so it behaves like its
     * neighbours.
     */
    public static final LegendsProperties<String> LEGACY_ABILITY_1 = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_1_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_1_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_1_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_2 = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_2_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_2_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_2_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_3 = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_3_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_3_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_3_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_4 = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_4_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_4_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_4_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_5 = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_5_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_5_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_5_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_EQUIP = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_EQUIP_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_EQUIP_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_EQUIP_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_UTILITY = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_UTILITY_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_UTILITY_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_UTILITY_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_SPECIAL = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_SPECIAL_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_SPECIAL_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_SPECIAL_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<String> LEGACY_ABILITY_CLASS = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_CLASS_DUR = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_CLASS_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> ABILITY_CLASS_COOLDOWN_MAX = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> TOKENS = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> GUILD = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> GUILD_INVITATION = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> GUILD_LEADER = new LegendsProperties<>(false)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALIGNMENT = new LegendsProperties<>("")
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> DREAMWORLD_METER = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> REPAIR_TOKEN_COOLDOWN = new LegendsProperties<>(0)
            .setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * From here on, only the lines that end in setExemption carry RESET_ON_DEATH. The rest are
     * built without any exemption, so check the end of each line when adding or moving one.
     */
    public static final LegendsProperties<Integer> SINISTRY_LVL = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> CURRENT_TARGET_ID = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TOKENS_ADDED = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TIMER_TOKENS_DISPLAY = new LegendsProperties<>(0);
    /**
     * Float properties need the F suffix. With the diamond, T is taken from the field type, so a
     * plain 0 or 0.0 would not box to Float and would not compile. Example: new
     * LegendsProperties<>(0.0F) is accepted, new LegendsProperties<>(0.0) is rejected.
     */
    public static final LegendsProperties<Float> MORPH_TIMER = new LegendsProperties<>(0.0F);
    public static final LegendsProperties<String> MORPH_TAG = new LegendsProperties<>("");
    public static final LegendsProperties<Integer> SOUL_COUNT = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> TICKS_SINCE_PUNCHING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> CURRENT_BOSS_ID = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * Built with two colon-separated numbers, 0 and 1, rather than an empty string.
     */
    public static final LegendsProperties<String> FIGHTING_INFO = new LegendsProperties<>("0:1").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ROLE_TYPE = new LegendsProperties<>("");
    /**
     * Built with the word none, not an empty string. A check for the empty string will not match
     * this one.
     */
    public static final LegendsProperties<String> ACTION = new LegendsProperties<>("none");
    /**
     * Starts at 1.0F rather than 0, and TRANSPARENCY below does the same. Code that treats zero as
     * the untouched state of a Float property will read these two wrongly.
     */
    public static final LegendsProperties<Float> SCALE = new LegendsProperties<>(1.0F);
    public static final LegendsProperties<Integer> INTERLOPER_TICKS = new LegendsProperties<>(0);
    public static final LegendsProperties<Float> ANIMATION_TICK_COUNTER = new LegendsProperties<>(0F);
    public static final LegendsProperties<Integer> CREDITS = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> BLASTER_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLASTER_OVERHEAT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> CRYSTAL_BONDING = new LegendsProperties<>(0);
    public static final LegendsProperties<Float> TRANSPARENCY = new LegendsProperties<>(1.0F);
    public static final LegendsProperties<Float> SYMBIOTE_ARM_LENGTH = new LegendsProperties<>(0F);
    public static final LegendsProperties<Float> TRANSFORM_TICKS = new LegendsProperties<>(0F);
    public static final LegendsProperties<Boolean> SPEED_CAPPED = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> IS_MASK_OFF = new LegendsProperties<>(false);
    public static final LegendsProperties<Boolean> HIDE_GUI = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * Built with the four-letter text "null", not a null reference. A null check will never match
     * this value; compare against the string instead.
     */
    public static final LegendsProperties<String> CURRENT_ARROW_NAME = new LegendsProperties<>("null");
    public static final LegendsProperties<Float> ESSENCE_HARVESTING = new LegendsProperties<>(0F).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> ASGARDIAN_FORGING = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * A separate key from SPEEDSTER_TRAIL_COLOR further down. This one is marked RESET_ON_DEATH
     * and that one is not, so writing one leaves the other unchanged.
     */
    public static final LegendsProperties<Integer> LEGACY_SPEEDSTER_TRAIL_COLOR = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> EYE_TYPE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> FLIGHT_TYPE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> BEAM_COLOR = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> LEGACY_CLAW_NUMBER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> OBSESSION_NAME = new LegendsProperties<>("");
    public static final LegendsProperties<Integer> SPEEDSTER_TRAIL_COLOR = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MARK_CALLED = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> IS_MORPHED = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * One of the few string properties built with a non-empty word, black, like ACTION and
     * CURRENT_ARROW_NAME.
     */
    public static final LegendsProperties<String> SYMBIOTE_TYPE = new LegendsProperties<>("black").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Boolean> KEY_MODE = new LegendsProperties<>(false);
    public static final LegendsProperties<Integer> PANTHER_DAMAGE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> MARK5_DAMAGE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> WALL_CLIMBING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> LUNGING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> LUNGING_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> VAMPIRE_BITE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_LUST = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> BLOOD_VISION = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> VAMPIRES_WRATH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOOD_AMOUNT = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> VAMPIRE_FANGS = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> CEILING_CLIMBING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FLYING_ANIMATION = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> TOSS = new LegendsProperties<>(false);
    public static final LegendsProperties<Boolean> WALL_BREAK = new LegendsProperties<>(false);
    public static final LegendsProperties<Integer> CHOKE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BOOGYMAN = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> COMPOSURE = new LegendsProperties<>(false);
    public static final LegendsProperties<Integer> SCARED = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TERROR = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TERROR_RANGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> PICKUP = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> PICKUP_TARGET = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BLOCK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> INVINCIBLE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RAMMING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RAMMING_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FURY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BITE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BUTCHER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MASSACRE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> INTERACT_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DADDY_LONG_ARMS = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> DRUG = new LegendsProperties<>(false);
    public static final LegendsProperties<Boolean> PRIME_TIME = new LegendsProperties<>(false);
    public static final LegendsProperties<Integer> ROLLING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ROLLING_COOLDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> WEREWOLF_BITE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> POUNCE = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> TRANSFORMED = new LegendsProperties<>(false);
    public static final LegendsProperties<Integer> MOONLIGHT_MADNESS = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BRUTE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> BRUTE_STRENGTH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DEVONIAN_BEAST = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> WOUNDING = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> WOUNDING_STRENGTH = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SITH_EYES = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> FORCE_POTENTIAL = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_ENERGY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FORCE_SIGHT = new LegendsProperties<>(0);

}
