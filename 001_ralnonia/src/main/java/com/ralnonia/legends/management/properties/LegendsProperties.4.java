package com.ralnonia.legends.management.properties;

/**
 * Each constant is one typed value with a default. T is the value's type. The parent is
 * parameterized on LegendsProperties<?>, so one registry type holds Integer, Float, String and
 * Boolean properties alike. Java runs these static initializers once, in the order written, when
 * the class first loads, so moving a declaration changes when its constructor runs.
 */
public class LegendsProperties<T> extends LegendsDataRegistry<LegendsProperties<?>> {

	//Red Robin
	public static final LegendsProperties<Integer> RANK_REDROBIN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * RANK_ entries start at 1 and SKILLPTS_ entries start at 0. Both carry the RESET_ON_DEATH
	 * exemption, while ability counters such as LIGHTNING_CATCH_TYPE pass none. When setExemption
	 * is chained, the field type cannot steer the diamond through the call, so the argument
	 * literal alone decides T. The literal must already match the field's type: 1 for Integer, ""
	 * for String, false for Boolean.
	 */
	public static final LegendsProperties<Integer> SKILLPTS_REDROBIN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Batman
	public static final LegendsProperties<Integer> RANK_BATMAN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_BATMAN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Flash
	public static final LegendsProperties<Integer> RANK_FLASH = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_FLASH = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Flash (Garrick)
	public static final LegendsProperties<Integer> RANK_FLASHGARRICK = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_FLASHGARRICK = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Flash (West)
	public static final LegendsProperties<Integer> RANK_FLASHWEST = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_FLASHWEST = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Reverse Flash
	public static final LegendsProperties<Integer> RANK_REVERSEFLASH = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_REVERSEFLASH = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Kid Flash
	public static final LegendsProperties<Integer> RANK_KIDFLASH = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_KIDFLASH = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	//Zoom
	public static final LegendsProperties<Integer> RANK_ZOOM = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ZOOM = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	/**
	 * From here the ability values default to 0 and set no exemption. That marks them apart from
	 * the rank and skill-point pairs around them.
	 */
	public static final LegendsProperties<Integer> LIGHTNING_CATCH_TYPE = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> IS_CATCHING_LIGHTNING = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> COMBAT_MASTERY = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> PISTOL_MAGAZINE = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> PISTOL_RELOAD = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> BRACELET_BASH = new LegendsProperties<>(0);
	//Wonder Woman
	public static final LegendsProperties<Integer> RANK_WONDERWOMAN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_WONDERWOMAN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	/**
	 * The default is the empty string rather than null. Unlike the ALTS_ strings, this entry
	 * carries no exemption.
	 */
	public static final LegendsProperties<String> DISGUISE = new LegendsProperties<>("");	
	public static final LegendsProperties<Integer> ENERGY_NEGATION = new LegendsProperties<>(0);
	
	//Turtle
	public static final LegendsProperties<Integer> RANK_TURTLE = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_TURTLE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> PULSE_WAVE = new LegendsProperties<>(0);	
	public static final LegendsProperties<Integer> TURTLE_CHAINS = new LegendsProperties<>(0);
	
	//Captain Cold
	public static final LegendsProperties<Integer> COLD_GUN_COOLDOWN = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> COLD_GUN_BEAM = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> BLIZZARD = new LegendsProperties<>(0);
	
	/**
	 * Captain Cold's rank pair is declared after his ability values, not before them as in the
	 * earlier blocks. Nothing in this class depends on which comes first.
	 */
	public static final LegendsProperties<Integer> RANK_CAPTAINCOLD = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_CAPTAINCOLD = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Heat Wave
	public static final LegendsProperties<Integer> FIRE_STORM = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_HEATWAVE = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_HEATWAVE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	//Black Flash
	public static final LegendsProperties<Boolean> IS_BLACK_FLASH = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Green Arrow
	public static final LegendsProperties<Integer> RANK_GREENARROW = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_GREENARROW = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	//Black Canary
	public static final LegendsProperties<Integer> CANARY_CRY = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> CANARY_SCREAM = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> BLEEDING_CRY = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> DISRUPTION = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_BLACKCANARY = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_BLACKCANARY = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Joker
	public static final LegendsProperties<Integer> JOKER_PISTOL_MAGAZINE = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> JOKER_PISTOL_RELOAD = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> JOKER_PISTOL_FLAG = new LegendsProperties<>(0);
	
	/**
	 * Scarecrow's rank and skill points are declared inside the Joker block. JOY_BUZZER and
	 * Joker's own pair follow them.
	 */
	public static final LegendsProperties<Integer> RANK_SCARECROW = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_SCARECROW = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> JOY_BUZZER = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_JOKER = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_JOKER = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Shazam
	public static final LegendsProperties<Integer> LIGHTNING_BLAST = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> THUNDER_WAVE = new LegendsProperties<>(0);
	/**
	 * The 0F suffix is required. With no chained call, the diamond takes T from the Float field,
	 * and an int literal 0 cannot be boxed to Float, so the line would not compile.
	 */
	public static final LegendsProperties<Float> THUNDER_WAVE_ORB = new LegendsProperties<>(0F);
	public static final LegendsProperties<Integer> ELECTRO_BALL = new LegendsProperties<>(0);
	/**
	 * The same rule applies here: the default literal must be a float for this Float field.
	 */
	public static final LegendsProperties<Float> ELECTRO_BALL_ORB = new LegendsProperties<>(0F);
	
	public static final LegendsProperties<Integer> RANK_SHAZAM = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_SHAZAM = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	//Black Adam
	public static final LegendsProperties<Integer> DUAL_SHOCK = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> THUNDER_CLAP = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_BLACKADAM = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_BLACKADAM = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	/**
	 * These two Black Flash entries are Integers, while IS_BLACK_FLASH above is a Boolean. All
	 * three carry the RESET_ON_DEATH exemption.
	 */
	public static final LegendsProperties<Integer> WAS_BLACK_FLASH = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> BLACK_FLASH_TYPE = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	/**
	 * This is a Boolean with default false, and it is exempt like the rank pairs.
	 */
	public static final LegendsProperties<Boolean> DURABILITY_DISPLAY = new LegendsProperties<>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Alternates
	public static final LegendsProperties<String> ALTS_SUPERMAN = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * Every ALTS_ entry is a String defaulting to "" with the RESET_ON_DEATH exemption. ALTS_THOR
	 * follows the same pattern but is declared in the Thor block further down.
	 */
	public static final LegendsProperties<String> ALTS_BATMAN = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_WONDERWOMAN = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_FLASH = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_GREENARROW = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_SHAZAM = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_SUPERGIRL = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_KIDFLASH = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_FLASHWEST = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_FLASHGARRICK = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_JOKER = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_REVERSEFLASH = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ZOOM = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ROBINGRAYSON = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ROBINTODD = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ROBINDRAKE = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ROBINBROWN = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ROBINWAYNE = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_NIGHTWING = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_REDHOOD = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_REDROBIN = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_CAPTAINCOLD = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_HEATWAVE = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_TURTLE = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_BLACKFLASH = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_GENERALZOD = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_BLACKADAM = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_SCARECROW = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_BLACKCANARY = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	
	/**
	 * This value has no exemption and defaults to 0, the same as the ability counters.
	 */
	public static final LegendsProperties<Integer> SYNC_EXPLOSION_PARTICLES = new LegendsProperties<>(0);
	
	//Thor
	public static final LegendsProperties<Integer> RANK_THOR = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_THOR = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> FLIGHT_TAKEOFF = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> STORM_STRIKER = new LegendsProperties<>(0);
	
	/**
	 * 0f and 0F are the same float literal. Either satisfies the Float field.
	 */
	public static final LegendsProperties<Float> ANIMATION_MAX_TICK = new LegendsProperties<>(0f);
	/**
	 * This is the only Float property whose default is not zero.
	 */
	public static final LegendsProperties<Float> ANIMATION_TICK_INCREMENT = new LegendsProperties<>(1f);
	
	
	public static final LegendsProperties<Integer> GOD_BLAST = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> OVERCHARGE = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> ELECTRO_FIST = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> LIGHTNING_VORTEX = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> WARRIORS_MADNESS = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> BIFROST = new LegendsProperties<>(0);
	
	/**
	 * This has the same type, default and exemption as the ALTS_ list above; only its position
	 * differs.
	 */
	public static final LegendsProperties<String> ALTS_THOR = new LegendsProperties<>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	//Iron Man
	public static final LegendsProperties<Integer> REPULSOR = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> HAND_CANNON = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> UNIBEAM = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> DODGE = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> POWER_DIVE = new LegendsProperties<>(0);
	
	/**
	 * The plain Iron Man pair sits alongside one pair per mark. Each pair is an independent
	 * property with its own default.
	 */
	public static final LegendsProperties<Integer> RANK_IRONMAN = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONMAN = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	/**
	 * The marks are declared in the order MARK3, MARK1, MARK2, MARK4, and their static
	 * initializers run in that sequence.
	 */
	public static final LegendsProperties<Integer> RANK_IRONMAN_MARK3 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK3 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	/**
	 * This ability value has no exemption and defaults to 0.
	 */
	public static final LegendsProperties<Integer> UNIBEAM_WEAK_SPECIAL = new LegendsProperties<>(0);
	
	public static final LegendsProperties<Integer> RANK_IRONMAN_MARK1 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK1 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> RANK_IRONMAN_MARK2 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK2 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	public static final LegendsProperties<Integer> RANK_IRONMAN_MARK4 = new LegendsProperties<>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONMAN_MARK4 = new LegendsProperties<>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	
	/**
	 * This ability value has no exemption and defaults to 0, like the other Iron Man abilities
	 * above.
	 */
	public static final LegendsProperties<Integer> STRIKER_MISSILE = new LegendsProperties<>(0);
}
