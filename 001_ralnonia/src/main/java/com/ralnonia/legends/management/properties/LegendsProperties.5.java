package com.ralnonia.legends.management.properties;

/**
 * Registry of typed per-player properties. T is the value type and the constructor argument is its
 * default, so each constant fixes both its type and its starting value. The registry itself is
 * keyed on LegendsProperties<?>, so that type is lost there and only the typed constants here keep
 * it. setExemption hands back a LegendsProperties<T>, which lets a constant be built and tagged in
 * one chained expression.
 */
public class LegendsProperties<T> extends LegendsDataRegistry<LegendsProperties<?>>
{
    /**
     * Java builds these constants in textual order when the class initializes. Inserting, removing
     * or moving one changes the order in which instances are constructed. Constants with no
     * setExemption call carry only their default value.
     */
    public static final LegendsProperties<Integer> TWIRL = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TOSS_TARGET = new LegendsProperties<>(0);

    /**
     * Each armour mark gets its own RANK and SKILLPTS pair, so progress on one mark is held apart
     * from every other. Ranks start at 1 and skill points at 0. A new mark should follow the same
     * 1 and 0 defaults and the same RESET_ON_DEATH exemption as its neighbours.
     */
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK5 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK5 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK6 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK6 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> LASER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> IRONMAN_LASER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> IRONMAN_OVERCHARGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TRI_LASER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK7 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK7 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK8 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK8 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK9 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK9 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK10 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK10 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK11 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK11 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK12 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK12 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK13 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK13 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK14 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK14 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK15 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK15 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * This is one flag shared by all marks rather than one per mark, even though it sits among the
     * per-mark pairs.
     */
    public static final LegendsProperties<Boolean> MARK_ALT = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK16 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK16 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK17 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK17 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK18 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK18 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK19 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK19 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK20 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK20 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_IRONMAN_MARK21 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK21 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> ROUNDHOUSE_KICK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SWEEP_KICK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SUPER_SOLDIER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> DROP_KICK = new LegendsProperties<>(0);
    /**
     * From here on, a hero is usually described by a RANK, SKILLPTS and ALTS trio, all tagged
     * RESET_ON_DEATH. RANK defaults to 1, SKILLPTS to 0, and ALTS is a String.
     */
    public static final LegendsProperties<Integer> RANK_CAPTAINAMERICA = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_CAPTAINAMERICA = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * Written with an explicit String type argument. The diamond form used elsewhere would infer
     * the same type from the literal.
     */
    public static final LegendsProperties<String> ALTS_CAPTAINAMERICA = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SONIC_BATARANG = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> TECTONIC_FURY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RUBBLE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_HULK = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_HULK = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_HULK = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SPIDER_SENSE_ALERT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> WEB_BARRAGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_SPIDERMAN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_SPIDERMAN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_SPIDERMAN = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * An Integer kept apart from RANK_HULK and tagged RESET_ON_DEATH, while the ability counters
     * around it carry no exemption.
     */
    public static final LegendsProperties<Integer> LOSE_CONTROL_HULK = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> HUMAN_BULLET = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> PUNT = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MOUNT = new LegendsProperties<>(0);
    /**
     * The timer is tagged RESET_ON_DEATH, but MOUNT above it is not, so the two can be treated
     * differently.
     */
    public static final LegendsProperties<Integer> MOUNT_TIMER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * The default holds three decimal fields: the first two are joined by ':' and the last is set
     * off by '|'. Values stored here should keep the same shape as this default.
     */
    public static final LegendsProperties<String> PREV_POSITION = new LegendsProperties<String>("0.0:0.0|0.0").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> QUANTUM_ZONE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RENDER_SIZE_CHANGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> REGULATOR_MELTDOWN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_ANTMAN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_ANTMAN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_ANTMAN = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_WASP = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_WASP = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_WASP = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> FLIGHT_OF_THE_WASP = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> STING_RAY = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> WEB_BULLET = new LegendsProperties<>(0);
    public static final LegendsProperties<Boolean> STEALTH_MODE = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> HARD_LIGHT_SHIELD = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SPIDER_MAN_LANDING = new LegendsProperties<>(0);
    /**
     * A separate counter from DROP_KICK, and unlike MOUNT_TIMER it carries no exemption.
     */
    public static final LegendsProperties<Integer> DROP_KICK_TIMER = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> BACKFLIP = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FLYING_SPIN_KICK = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_BLACKPANTHER = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_BLACKPANTHER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_BLACKPANTHER = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> BERSERK_RAGE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FURY_SWIPES = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> STAB = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> SLICE = new LegendsProperties<>(0);
    /**
     * Defaults to -1, not 0, so a check against 0 will not detect the initial state of this
     * property.
     */
    public static final LegendsProperties<Integer> SCENT_TRACKING_ENTITY = new LegendsProperties<>(-1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SCENT_TRACKER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_WOLVERINE = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_WOLVERINE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_WOLVERINE = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_REDHULK = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_REDHULK = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_REDHULK = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> RANK_ABOMINATION = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_ABOMINATION = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_ABOMINATION = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> BODY_SLAM = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> GAMMA_CLOUD = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> FLARE_UP = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> TWIRLING_MARKSMAN = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> MAULER = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_DEADPOOL = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_DEADPOOL = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_DEADPOOL = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SLIDING_SWEEP = new LegendsProperties<>(0);

    public static final LegendsProperties<Integer> SOLAR_BLAST = new LegendsProperties<>(0);
    /**
     * The flag is tagged RESET_ON_DEATH, but its timer on the next line is not.
     */
    public static final LegendsProperties<Boolean> SHAPESHIFT = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    /**
     * The only Float property here. Its default must be written as a float literal (0.0f) so that
     * T infers as Float and not Double.
     */
    public static final LegendsProperties<Float> SHAPESHIFT_TIMER = new LegendsProperties<>(0.0f);
    public static final LegendsProperties<Integer> RANK_VISION = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_VISION = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_VISION = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> VENOMOUS_BITE = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> ACCELERATED_DECOY = new LegendsProperties<>(0);
    public static final LegendsProperties<Integer> RANK_SPIDERMAN2099 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_SPIDERMAN2099 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<String> ALTS_SPIDERMAN2099 = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);

    public static final LegendsProperties<Integer> WEB_HAND = new LegendsProperties<>(0);

    /**
     * Daredevil has only the RANK and SKILLPTS pair, with no ALTS entry.
     */
    public static final LegendsProperties<Integer> RANK_DAREDEVIL = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    public static final LegendsProperties<Integer> SKILLPTS_DAREDEVIL = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
    
}
