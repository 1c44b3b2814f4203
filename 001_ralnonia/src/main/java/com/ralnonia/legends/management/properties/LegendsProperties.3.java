package com.ralnonia.legends.management.properties;

/**
 * A typed property key whose starting value is the constructor argument, with T fixed by the
 * field's declared type. The registry base is parameterised on LegendsProperties<?>, so one
 * registry holds Boolean, Integer, Float and String entries side by side. Every entry is static
 * final and is built in declaration order when this class is first initialised, so any bookkeeping
 * the constructor does also happens in that order.
 */
public class LegendsProperties<T> extends LegendsDataRegistry<LegendsProperties<?>> {

	/** Special save conditions */
	public static final LegendsProperties<Boolean> BONE_CLAW = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * setExemption is chained onto the new instance, and its result is what the field holds, so
	 * the exemption is already in place before any other code can read the field.
	 */
	public static final LegendsProperties<Boolean> HIDE_ARC_REACTOR = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> CUSTOM_ANIMATION = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * Not every entry under the special save header carries the RESET_ON_DEATH exemption.
	 * ANIMATION_COOLDOWN through COCOONED are plain, while CUSTOM_ANIMATION before them and
	 * COCOONED_TYPE after them are exempt.
	 */
	public static final LegendsProperties<Integer> ANIMATION_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SYMBIOTE_STAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SYMBIOTE_BITE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ENTANGLEMENT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ENGAGEMENT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SYMBIOTE_FLIGHT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> COCOONED = new LegendsProperties<Integer>(0);
	/**
	 * COCOONED_TYPE is exempt but COCOONED is not, so this pair does not share one save treatment.
	 */
	public static final LegendsProperties<Integer> COCOONED_TYPE = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> IGNORE_SYMBIOTE = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> IS_IN_CHAIR = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> HIDE_SPIDER_SENSE_VISUAL = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> SMOKE_AURA = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> FIRE_EMBODIMENT = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/**
	 * Although these two sit below the special save header, they are plain entries with no
	 * exemption.
	 */
	public static final LegendsProperties<Integer> OBSERVATORY_HANDLINK = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> CORRUPT_CRYSTAL_EXECUTIONER = new LegendsProperties<Boolean>(false);

	/** Vampire Properties */
	//Vampiric Abilities
	public static final LegendsProperties<Integer> RETRIBUTION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOCK_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BRUTALITY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TICK_COUNTER = new LegendsProperties<Integer>(0);
	//Vanilla Vampire Abilities
	public static final LegendsProperties<Boolean> DWELLER_BOOST = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> DRAKYULA_WINGS = new LegendsProperties<Boolean>(false); // If they have Drakyula wings activated.
	
	//Ability Specializations
	public static final LegendsProperties<String> LEGACY_ABILITY_SPECIALIZATION = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * The duration and both cooldown values share the exemption, so COOLDOWN and COOLDOWN_MAX
	 * always get the same save treatment.
	 */
	public static final LegendsProperties<Integer> ABILITY_SPECIALIZATION_DUR = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> ABILITY_SPECIALIZATION_COOLDOWN = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> ABILITY_SPECIALIZATION_COOLDOWN_MAX = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/**
	 * Both String entries start from an empty string rather than null.
	 */
	public static final LegendsProperties<String> LEGACY_SPECIALIZATION_ABILITY = new LegendsProperties<String>("").setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * Unlike the other specialization entries around it, HOLD has no exemption.
	 */
	public static final LegendsProperties<Boolean> ABILITY_SPECIALIZATION_HOLD = new LegendsProperties<Boolean>(false);

	//Blood Abilities
	public static final LegendsProperties<Boolean> BLOOD_STRANGLE = new LegendsProperties<Boolean>(false);
	/**
	 * Each ability flag and its target are separate entries with separate defaults, false and 0.
	 */
	public static final LegendsProperties<Integer> BLOOD_STRANGLE_TARGET = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> BLOODBENDING = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> BLOODBENDING_TARGET = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOOD_THROW = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOOD_CRUSH_TARGET = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> FATALITY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOOD_DRAIN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DRAGONS_CLAW = new LegendsProperties<Integer>(0);

	// Comic Vampire Abilities
	public static final LegendsProperties<Integer> REAPER = new LegendsProperties<Integer>(0);

	//Kull
	public static final LegendsProperties<Integer> ARMAGEDDON = new LegendsProperties<Integer>(0);
	/**
	 * This is Float, while ARMAGEDDON beside it is Integer. Reading each one gives back its own
	 * declared type.
	 */
	public static final LegendsProperties<Float> ARMAGEDDON_ORB = new LegendsProperties<Float>(0F);

	//TVD Abilities
	public static final LegendsProperties<Integer> KING_OF_THE_VRYKIR = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> IMPALER = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> IS_IN_COFFIN = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * This is a Float with the exemption, one of the few non-Integer values that carries it.
	 */
	public static final LegendsProperties<Float> FORCED_ROTATION = new LegendsProperties<Float>(0F).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> MAG_TELEPORT = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> IMORTUS_INVITATION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VRYKIR_BITE = new LegendsProperties<Integer>(0);

	/**
	 * This is the only Boolean here whose starting value is true. A check on it reads true until
	 * something sets it false.
	 */
	public static final LegendsProperties<Boolean> IS_PHASING_ALLOWED = new LegendsProperties<Boolean>(true).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Boolean> TRACKING_OFF = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> LOG_IN = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> DRAKYULA_CAPE = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> REMOVE_EFFECTS = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> VRYKIR_INFECTION = new LegendsProperties<Integer>(0);

	//DC Vampire Abilities
	public static final LegendsProperties<Integer> BAT_HORDE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BAT_TRAP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOOD_BLAST = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BLOOD_SPHERE = new LegendsProperties<Integer>(0);

	/**
	 * This is the only exempt entry in the DC group.
	 */
	public static final LegendsProperties<Boolean> FRIENDLY_FIRE = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	//TLoK Abilities
	public static final LegendsProperties<Boolean> DRAKYULA_CLAWS = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> TICKS_SINCE_HIT = new LegendsProperties<Integer>(0);

	/**
	 * This starts false, the opposite of IS_PHASING_ALLOWED.
	 */
	public static final LegendsProperties<Boolean> IS_SWITCHING_SUITS_ALLOWED = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	public static final LegendsProperties<Boolean> IS_VERIFIED = new LegendsProperties<Boolean>(false);
	/**
	 * LEGACY_VERIFY is exempt while IS_VERIFIED above it is not, so the two flags can diverge in
	 * how they are saved.
	 */
	public static final LegendsProperties<Boolean> LEGACY_VERIFY = new LegendsProperties<Boolean>(false).setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/** Iron Man */
	public static final LegendsProperties<Integer> MINIGUN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> GAUNTLET_RIFLES = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> RAILGUNS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> INTERLOCKING_ROCKETS = new LegendsProperties<Integer>(0);

	/** Ben 10 */
	public static final LegendsProperties<Boolean> MASER_BLADE = new LegendsProperties<Boolean>(false);

	/** Omniverse */
	public static final LegendsProperties<Integer> SPIRAL_CLAW = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> IS_MOVING = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> TAIL_WHIP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TAIL_WHIP_TICKS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> KIRYU_JET_BOOSTERS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TWIN_MASER_CANNONS = new LegendsProperties<Integer>(0);
	/**
	 * This is Float, while every other *_TICKS entry is Integer. Code that combines it with those
	 * counters has to convert between the two types.
	 */
	public static final LegendsProperties<Float> KIRYU_MOUTH_TICKS = new LegendsProperties<Float>(0F);
	public static final LegendsProperties<Integer> ABSOLUTE_ZERO_CANNON = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ABSOLUTE_ZERO_CANNON_TICKS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ROAR_TICKS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ROARING_COOLDOWN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HEAT_VISION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SUPER_BREATH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SUPER_FLARE = new LegendsProperties<Integer>(0);
	/**
	 * This is Float like ARMAGEDDON_ORB, while SUPER_FLARE is Integer.
	 */
	public static final LegendsProperties<Float> SUPER_FLARE_ORB = new LegendsProperties<Float>(0F);
	public static final LegendsProperties<Integer> BAT_SWARM = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> KRYPTONITE_POISONING = new LegendsProperties<Integer>(0);
	
	/** The Flash Properties **/
	public static final LegendsProperties<Integer> ARM_VORTEX = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPEEDSTER_RUNNING_TICKS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> UPDATE_VIBRATING_SOUND = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPARKS_SOUND = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> SPEEDSTER_LIGHTNING_THROW_WINDUP = new LegendsProperties<Integer>(0);
	
	//Speedster Sound Updates by Name
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_BLACKFLASH = new LegendsProperties<Boolean>(false);
	/**
	 * There is one plain flag per speedster name, and all of them start false. A new name needs
	 * its own entry here.
	 */
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_GARRICK = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_FLASH = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_GODSPEED = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_JESSEQUICK = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_KIDFLASH = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_REVERSEFLASH = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_SAVITAR = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_XS = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> UPDATE_SPEEDSTER_SOUND_ZOOM = new LegendsProperties<Boolean>(false);
	
	//Abilities
	public static final LegendsProperties<Integer> VORTEX_TRAP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPEEDSTER_SEISMOKINESIS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> THE_SPEED_FORCE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_GAUNTLET = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> AURA_TEAR = new LegendsProperties<Integer>(0);
	/**
	 * This is Integer, not Boolean, despite the IS_ prefix. Reads return a number, so compare it
	 * as one.
	 */
	public static final LegendsProperties<Integer> IS_SPEED_FORCE_AURA_GONE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> NECK_SNAP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SNAPPY_SHOCKWAVE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_INJECTION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> INVISIBLE_VIBRATIONS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HELMET_BARRAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SONIC_PUNCH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPEED_FORCE_CONDUIT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ELECTRO_BLAST = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPEED_TRANSFER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TEMPORARY_SPEED_FORCE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SPEED_DRAIN = new LegendsProperties<Integer>(0);

	/**
	 * RPG Ranking System Attributes
	 */

	public static final LegendsProperties<Integer> RANK_SUPERMAN = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * Each RANK_ entry starts at 1 and its SKILLPTS_ partner starts at 0, and both carry the
	 * exemption. A new character pair matches the others only with the same two defaults and the
	 * same exemption on both.
	 */
	public static final LegendsProperties<Integer> SKILLPTS_SUPERMAN = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_SUPERGIRL = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_SUPERGIRL = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_GENERALZOD = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_GENERALZOD = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_ROBINGRAYSON = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ROBINGRAYSON = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_ROBINTODD = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ROBINTODD = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_ROBINDRAKE = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ROBINDRAKE = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_ROBINBROWN = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ROBINBROWN = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_ROBINWAYNE = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_ROBINWAYNE = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_NIGHTWING = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_NIGHTWING = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	public static final LegendsProperties<Integer> RANK_REDHOOD = new LegendsProperties<Integer>(1).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> SKILLPTS_REDHOOD = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);//Dont reset
	
}
