package com.ralnonia.legends.management.properties;

/**
 * Each constant is one typed property holding the default value passed to its constructor, and T
 * fixes the value type. For Byte and Float the literal must already have that boxed type:
 * CREEPER_HAT needs the (byte) cast, because a plain 0 is an int and does not box to Byte. Static
 * fields are built in declaration order when the class loads, so moving or inserting a declaration
 * changes the order in which instances are created.
 */
public class LegendsProperties<T> extends LegendsDataRegistry<LegendsProperties<?>>{

	/** MARK: Daredevil */
	public static final LegendsProperties<String> ALTS_DAREDEVIL = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);


	/** MARK: SPIDERMAN */
	public static final LegendsProperties<Integer> FLYING_ANIMATION_TYPE = new LegendsProperties<Integer>(0);
	/**
	 * Every character here gets the same three properties: RANK_ starting at 1, SKILLPTS_ starting
	 * at 0 and ALTS_ starting at "". All three always carry the RESET_ON_DEATH exemption, so a new
	 * character should copy the whole set.
	 */
	public static final LegendsProperties<Integer> RANK_IRONSPIDER = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_IRONSPIDER =  new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_IRONSPIDER = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> IRONSPIDER_MODEL = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------


	/** MARK: IRONMAN */
	public static final LegendsProperties<Integer> EXWIFE = new LegendsProperties<Integer>(0);
	/**
	 * The setExemption result is what gets stored, so it must stay assignable to the field's own
	 * LegendsProperties<T> type for the chain to compile.
	 */
	public static final LegendsProperties<Integer> ARC_REACTOR_TYPE = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> RANK_WARMACHINE_MARK1 = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_WARMACHINE_MARK1 = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_WARMACHINE_MARK1 = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> IRONMAN_ARMOR_LIST = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	public static final LegendsProperties<Integer> TIMER_TOKENS_REMOVED_DISPLAY = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * TOKENS_REMOVED and TIMER_TOKENS_REMOVED_DISPLAY are both exempted, so the count and its
	 * display share the same exemption setting.
	 */
	public static final LegendsProperties<Integer> TOKENS_REMOVED = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * These four Integer properties are independent instances with no exemption, and nothing in
	 * this class links their values.
	 */
	public static final LegendsProperties<Integer> MICRO_MUNITION_RING = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ANTITANK_MISSILE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ANTITANK_MISSILE_LEFT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ANTITANK_MISSILE_BOTH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> RING_OF_EMBODIMENT = new LegendsProperties<Boolean>(false)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------



	public static final LegendsProperties<Integer> EXHAUSTION = new LegendsProperties<Integer>(0);

// ----------

	/** MARK: MICHAEL MYERS*/
	public static final LegendsProperties<Integer> RANK_MICHAELMYERS = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_MICHAELMYERS = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_MICHAELMYERS = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> BACKHAND = new LegendsProperties<Integer>(0);


// ----------

	/** MARK: JASON VOORHEES */
	public static final LegendsProperties<Integer> RANK_JASONVOORHEES = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_JASONVOORHEES = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_JASONVOORHEES = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> CRIPPLE = new LegendsProperties<Integer>(0);


// ----------

	/** MARK: LEATHERFACE */
	public static final LegendsProperties<Integer> OBSESSION_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPINNING_SAW = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> GUT_SLICE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RANK_LEATHERFACE = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_LEATHERFACE = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_LEATHERFACE = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> THEME_TIMER = new LegendsProperties<Integer>(0);


// ----------

	/** MARK: CHUCKY*/
	public static final LegendsProperties<Integer> RANK_CHUCKY = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_CHUCKY = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_CHUCKY = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: FREDDY KRUEGER*/
	public static final LegendsProperties<Integer> NIGHTMARE_PUSH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> NIGHTMARE_PULL = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> PULL_IN_DREAMWORLD_TICKS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> PUPPET_STRING = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FREDDY_VULNURABLE_TIMER = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> DREAMWORLD_TIMER = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> NIGHTMARE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RANK_FREDDYKRUEGER = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_FREDDYKRUEGER = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_FREDDYKRUEGER = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);


// ----------

	/** MARK: LEGACY */
	public static final LegendsProperties<Integer> SKILLPTS_LEGACY = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * Unlike TIMER_SKILLPOINTS_REMOVED_DISPLAY just below, this display timer has no exemption, so
	 * the two are not treated alike.
	 */
	public static final LegendsProperties<Integer> TIMER_SKILLPOINTS_DISPLAY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TIMER_SKILLPOINTS_REMOVED_DISPLAY = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> CLAW_TIMER = new LegendsProperties<Integer>(0);
	/**
	 * This is a different property from LEGACY_CUSTOMIZATION_ABILITY further down; the names
	 * differ only in word order.
	 */
	public static final LegendsProperties<String> LEGACY_ABILITY_CUSTOMIZATION = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> ABILITY_CUSTOMIZATION_DUR = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * The cooldown and its maximum are separate properties that both start at 0. This class does
	 * not keep the cooldown at or below the maximum.
	 */
	public static final LegendsProperties<Integer> ABILITY_CUSTOMIZATION_COOLDOWN = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> ABILITY_CUSTOMIZATION_COOLDOWN_MAX = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/**
	 * This is separate from LEGACY_ABILITY_CUSTOMIZATION above, with the same String type, default
	 * and exemption.
	 */
	public static final LegendsProperties<String> LEGACY_CUSTOMIZATION_ABILITY =  new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * This is the only ability-customization property without the RESET_ON_DEATH exemption.
	 */
	public static final LegendsProperties<Boolean> ABILITY_CUSTOMIZATION_HOLD = new LegendsProperties<Boolean>(false);

// ----------

	/** MARK: VAMPIRE*/

	public static final LegendsProperties<Integer> HYPNOSIS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VAMPIRIZATION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VAMPIRE_INFECTION = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SLASH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BAT_SWARMING = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VAMPIRE_EYES = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * The cooldown is its own property, apart from BAT_SWARMING, and neither is exempted.
	 */
	public static final LegendsProperties<Integer> BAT_SWARMING_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DIVE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DIVING_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> POUNCE_COOLDOWN = new LegendsProperties<Integer>(0);
	/**
	 * This is distinct from RANK_DRACULA_CASTLEVANIA, and each keeps its own rank, skill points
	 * and alts.
	 */
	public static final LegendsProperties<Integer> RANK_DRACULA = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_DRACULA = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_DRACULA = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: Black Panther*/

	public static final LegendsProperties<Integer> WAKANDA_FOREVER = new LegendsProperties<Integer>(0);
	/**
	 * SHADES and FREDDY_SHADES are separate Boolean flags, and setting one leaves the other
	 * unchanged.
	 */
	public static final LegendsProperties<Boolean> SHADES = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> FREDDY_SHADES = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	public static final LegendsProperties<Integer> CARRY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> CARRY_TARGET = new LegendsProperties<Integer>(0);

// ----------

	/** MARK: GILLMAN */
	public static final LegendsProperties<Integer> RANK_GILLMAN = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_GILLMAN = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_GILLMAN = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> HARVEST_ORGAN = new LegendsProperties<Integer>(0);


// ----------

	/** MARK: CREEPER*/
	public static final LegendsProperties<Integer> RANK_THECREEPER = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_THECREEPER = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_THECREEPER = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: WOLF MAN*/
	public static final LegendsProperties<Integer> RANK_WOLFMAN = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_WOLFMAN = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_WOLFMAN = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	public static final LegendsProperties<Integer> ARACHNID_EXPLOSIVE = new LegendsProperties<Integer>(0);

//	---------

	public static final LegendsProperties<Integer> LEVITATION_ANIMATION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LEVITATION_ANIMATION_TYPE = new LegendsProperties<Integer>(0);

// ----------

	public static final LegendsProperties<Integer> DARK_INFERNO = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HELLFIRE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SOUL_STEAL = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DEMONIC_MEGIDDO = new LegendsProperties<Integer>(0);
	/**
	 * This is the only Float property here. The 0F suffix is required, because a plain 0 is an int
	 * and would not convert to Float.
	 */
	public static final LegendsProperties<Float> DEMONIC_MEGIDDO_ORB = new LegendsProperties<Float>(0F);
	/**
	 * This Boolean starts false and is exempted like the per-character rank data.
	 */
	public static final LegendsProperties<Boolean> CAPE_MODE = new LegendsProperties<Boolean>(false)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: DRACULA */
	public static final LegendsProperties<Integer> DRACULA_TELEPORT = new LegendsProperties<Integer>(0);

// ----------

	/** MARK: THEME_STINGER */
	public static final LegendsProperties<Integer> THEME_STINGER_INDEX = new LegendsProperties<Integer>(1)
	.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: THEME_CREEPER */
	public static final LegendsProperties<Byte> CREEPER_HAT = new LegendsProperties<Byte>((byte) 0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

//	----------
	/** MARK: CASTLEVANIA */
	public static final LegendsProperties<Integer> RANK_DRACULA_CASTLEVANIA = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * This is a separate set from the RANK_DRACULA trio under the vampire section, so changing one
	 * does not affect the other.
	 */
	public static final LegendsProperties<Integer> SKILLPTS_DRACULA_CASTLEVANIA = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_DRACULA_CASTLEVANIA = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

// ----------

	/** MARK: STAR WARS*/
	public static final LegendsProperties<Integer> FORCE_LIFT_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_PUSH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> MIND_TRICK = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HIGH_GROUND = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DEFENSIVE_RUSH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RANK_OBIWAN = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_OBIWAN = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_OBIWAN = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	public static final LegendsProperties<Integer> FORCE_CRUSH_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_CHOKE_TIMER = new LegendsProperties<Integer>(0);
	/**
	 * This is independent of FORCE_PUSH above, each with its own Integer value starting at 0.
	 */
	public static final LegendsProperties<Integer> FORCE_PUSH_2 = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RANK_ANAKIN = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ANAKIN = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_ANAKIN = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	public static final LegendsProperties<Integer> PASSIONATE_STRIKE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> RANK_LUKE = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_LUKE = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_LUKE = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SABER_RUSH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VENGEFUL_SLICE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> RANK_DARTHVADER = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_DARTHVADER = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_DARTHVADER = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

//  ----------
	/** MARK: MANDALORIAN*/
	public static final LegendsProperties<Integer> RANK_MANDO = new LegendsProperties<Integer>(1)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_MANDO = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<String> ALTS_MANDO = new LegendsProperties<String>("")
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/**
	 * FORCE_DASH and its cooldown are separate properties with no exemption, and nothing here ties
	 * one to the other.
	 */
	public static final LegendsProperties<Integer> FORCE_DASH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_DASH_COOLDOWN = new LegendsProperties<Integer>(0);
}
