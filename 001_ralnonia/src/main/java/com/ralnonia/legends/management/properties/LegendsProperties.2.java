package com.ralnonia.legends.management.properties;

/**
 * Typed key whose value type T is fixed by each constant's declaration, and whose constructor
 * argument is the value the key starts from. The registry's type argument is LegendsProperties<?>,
 * so one registry holds Integer, Boolean and String keys side by side. The constants are built in
 * declaration order when this class initializes, so moving, adding or removing one changes the
 * order in which they are created. Changing a constant's T changes the type every caller reads and
 * writes for it.
 */
public class LegendsProperties<T> extends LegendsDataRegistry<LegendsProperties<?>> {

	//region Static Property Instances

	//region Personal Abilities
	public static final LegendsProperties<Integer> FORCE_SIGHT_DISTANCE = new LegendsProperties<>(Integer.valueOf(0));
	/**
	 * Same as the Integer.valueOf(0) form above. The literal 0 is autoboxed to an Integer, so the
	 * two spellings give the same starting value.
	 */
	public static final LegendsProperties<Integer> CRYSTAL_CORRUPTION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> CRYSTAL_PURIFICATION = new LegendsProperties<Integer>(0);
	//endregion

	//region Self Abilities

	//region Misc Abilities
	//region Animation Stage Vars
	//(r/l) 0 = nothing, 1 = charging, 2 = ready
	public static final LegendsProperties<Integer> AIMING_RIGHT = new LegendsProperties<Integer>(0);
	//0 = nothing, 1 = push, 2 = pull
	public static final LegendsProperties<Integer> AIMING_RIGHT_TYPE = new LegendsProperties<Integer>(0);
	/**
	 * Left-hand stage on the same (r/l) scale as AIMING_RIGHT: 0 nothing, 1 charging, 2 ready.
	 */
	public static final LegendsProperties<Integer> AIMING_LEFT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> AIMING_LEFT_TYPE = new LegendsProperties<Integer>(0);
	//region Misc Timer Vars
	public static final LegendsProperties<Integer> LIGHTSABER_IGNITE_COOLDOWN = new LegendsProperties<Integer>(0);
	//endregion
	//endregion

	//region Other Timer Vars
	public static final LegendsProperties<Integer> LEVITATION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SLOW_MOTION = new LegendsProperties<Integer>(0);
	//endregion

	public static final LegendsProperties<Boolean> FORCE_LIFT = new LegendsProperties<Boolean>(false); //ABILITY 1
	public static final LegendsProperties<Boolean> DUAL_WIELDING = new LegendsProperties<Boolean>(false);

	//region Hold Booleans
	public static final LegendsProperties<Boolean> ABILITY_1_HOLD = new LegendsProperties<Boolean>(false);  //Death juggle and aiming
	public static final LegendsProperties<Boolean> ABILITY_2_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_3_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_4_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_5_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_EQUIP_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_UTILITY_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_SPECIAL_HOLD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Boolean> ABILITY_CLASS_HOLD = new LegendsProperties<Boolean>(false);
	//endregion
	//endregion

	//region Effects
	public static final LegendsProperties<Integer> FORCE_DEFLECTION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LEAP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LEAP_AMPLIFIER = new LegendsProperties<Integer>(0);
	//endregion

	//region Alignment

	//region Aiming Vars
	public static final LegendsProperties<Boolean> FORCE_CHOKE = new LegendsProperties<Boolean>(false);

	//(b) 0 = nothing, 1 = charging, 2 = ready
	public static final LegendsProperties<Integer> AIMING_BOTH = new LegendsProperties<Integer>(0);
	//0 = nothing, 1 = throw, 2 = heal, 3 = drain, 4 = lift
	public static final LegendsProperties<Integer> AIMING_BOTH_TYPE = new LegendsProperties<Integer>(0);
	//endregion

	//region Timer Vars
	public static final LegendsProperties<Integer> FORCE_THROW = new LegendsProperties<Integer>(0);
	/**
	 * Targets are kept as Integer values, not object references, like the other *_TARGET keys.
	 * They start at 0, so code reading them must tell 0 apart from a real value on its own terms.
	 */
	public static final LegendsProperties<Integer> LIFT_TARGET = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> CHOKE_TARGET = new LegendsProperties<Integer>(0);
	//endregion

	//region Other Timer Vars
	public static final LegendsProperties<Integer> FORCE_LIGHTNING = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_DRAIN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BATTLE_MIND = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_VALOR = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_SHIELD = new LegendsProperties<Integer>(0);
	//endregion

	//region Hold Booleans
	public static final LegendsProperties<Boolean> FORCE_CRUSH = new LegendsProperties<Boolean>(false); //ABILITY 2
	//endregion
	//endregion

	//region Dark Side

	//region Aiming Vars
	public static final LegendsProperties<Integer> CRUSH_TARGET = new LegendsProperties<Integer>(0);
	//ENTITYLIVINGBASE
	public static final LegendsProperties<Integer> FORCE_CRUSH_TARGET = new LegendsProperties<Integer>(0);
	//endregion

	//region Timer Vars
	public static final LegendsProperties<Integer> FORCE_RAGE = new LegendsProperties<Integer>(0);
	//endregion

	//region Hold Booleans
	public static final LegendsProperties<Boolean> FORCE_SPHERE = new LegendsProperties<Boolean>(false); //ABILITY 3
	public static final LegendsProperties<Boolean> FORCE_BARRIER = new LegendsProperties<Boolean>(false); //ABILITY 4
	public static final LegendsProperties<Boolean> CORRUPT_CRYSTAL = new LegendsProperties<Boolean>(false); //ABILITY 5
	//endregion
	//endregion

	//region Light Side

	//region Other Vars
	public static final LegendsProperties<Boolean> CLEANSE_CRYSTAL = new LegendsProperties<Boolean>(false);
	//endregion

	//region Aiming Vars
	public static final LegendsProperties<Boolean> LIGHTNING_LIFT = new LegendsProperties<Boolean>(false);
	//endregion

	//region Timer Vars
	public static final LegendsProperties<Integer> LIGHTNING_TARGET = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_THROW = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_BOMB = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BATTLE_PRECOGNITION = new LegendsProperties<Integer>(0); //ABILITY 2
	//endregion

	//region Hold Booleans
	public static final LegendsProperties<Boolean> REVITALIZE = new LegendsProperties<Boolean>(false); //ABILITY 3
	/**
	 * REVITALIZE above is a Boolean, but its target is an Integer. The two are separate keys of
	 * different types and are read and written separately.
	 */
	public static final LegendsProperties<Integer> REVITALIZE_TARGET = new LegendsProperties<Integer>(0);
	/**
	 * Integer, although it sits among the hold booleans. Callers must treat it as a number, not a
	 * toggle.
	 */
	public static final LegendsProperties<Integer> CLOAK = new LegendsProperties<Integer>(0); //ABILITY 4
	public static final LegendsProperties<Boolean> FORCE_ABSORB = new LegendsProperties<Boolean>(false); //ABILITY 5
	//endregion
	//endregion
	//endregion

	//region Jedi

	//region Timer Vars
	public static final LegendsProperties<Integer> FORCE_MAELSTROM = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> FORCE_STORM = new LegendsProperties<Integer>(0);
	//endregion

	//region Hold Booleans
	public static final LegendsProperties<Boolean> PHASING = new LegendsProperties<Boolean>(false);

	//region Phasing Timer Vars
	public static final LegendsProperties<Integer> PHASING_DAMAGE_IMMUNITY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> PHASING_COOLDOWN = new LegendsProperties<Integer>(0);
	//endregion
	//endregion
	//endregion

	//region Sith

	//region Timer Vars
	public static final LegendsProperties<Integer> ELECTRIC_JUDGEMENT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> VADER_MAELSTROM = new LegendsProperties<Integer>(0);
	//endregion
	//endregion
	//endregion

	public static final LegendsProperties<Integer> COMBAT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> WHISTLING_BIRDS = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> TOGGLE_GUNS = new LegendsProperties<Boolean>(false);

	public static final LegendsProperties<Boolean> INFRARED_VISION = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> SOLAR_DRAINAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> TELESCOPIC_VISION = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> X_RAY = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> RECKLESSNESS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> VIBRATING = new LegendsProperties<Boolean>(false);

	//region Speed Level
	public static final LegendsProperties<Integer> SPEEDSTER_LIGHTNING_THROW = new LegendsProperties<Integer>(0);
	/**
	 * setExemption is chained onto the constructor, and its result is what the field stores, so it
	 * has to give back a LegendsProperties<Integer>. This key is exempt from
	 * LegendsSaveTypes.RESET_ON_DEATH, unlike most keys in this class.
	 */
	public static final LegendsProperties<Integer> LIGHTNING_TRAIL_TYPE = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/**
	 * SPEED_LEVEL and MAX_SPEED_LEVEL carry the same RESET_ON_DEATH exemption. Keep them matched
	 * so a level and its cap are handled alike. If only one were exempt, the level could end up
	 * out of step with its cap.
	 */
	public static final LegendsProperties<Integer> SPEED_LEVEL = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> MAX_SPEED_LEVEL = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);

	/**
	 * WALL_RUNNING sits in the Speed Level region but has no exemption, unlike the three level
	 * keys above it.
	 */
	public static final LegendsProperties<Boolean> WALL_RUNNING = new LegendsProperties<Boolean>(false);
	//endregion

	public static final LegendsProperties<Integer> SWING_FISTS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> INFINITE_MASS_PUNCH = new LegendsProperties<Integer>(0);

	//region Ionomancer
	public static final LegendsProperties<Integer> INVISIBLE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> VIBRATING_HAND = new LegendsProperties<Boolean>(false);
	//endregion

	//region Buzzer
	public static final LegendsProperties<Boolean> FATAL_TOUCH = new LegendsProperties<Boolean>(false);
	/**
	 * The only key in the Buzzer region with the RESET_ON_DEATH exemption. FATAL_TOUCH above has
	 * none.
	 */
	public static final LegendsProperties<Integer> SPEED_FORCE_TRAP = new LegendsProperties<Integer>(0)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	//endregion

	//region Batman
	public static final LegendsProperties<Boolean> NIGHT_VISION = new LegendsProperties<Boolean>(false);

	public static final LegendsProperties<Integer> DETECTIVE_MODE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DETECTIVE_MODE_RANGE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> GLIDING = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> ROBINS_RECKONING = new LegendsProperties<Integer>(0); //ABILITY 1
	public static final LegendsProperties<Boolean> CRAWLING = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> BRASH_UNDERTAKING = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> ADRENALINE = new LegendsProperties<Integer>(0);

	//region Joker
	public static final LegendsProperties<Integer> IDENTITY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> ELECTRIC_BIRD = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> GUNSLINGER = new LegendsProperties<Integer>(0);
	//endregion
	//endregion

	//region Dr. Strange
	public static final LegendsProperties<Integer> TIMER_GROUNDED_SYNCED = new LegendsProperties<Integer>(0);
	//endregion

	public static final LegendsProperties<Integer> SCATTERSHOT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HULK_SMASH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> WORLD_BREAKER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> SIZE_CHANGED = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> HEATED_RAGE = new LegendsProperties<Integer>(0);
	/**
	 * The diamond form infers Integer from the field type. It is the same as writing
	 * LegendsProperties<Integer> explicitly, as most constants here do.
	 */
	public static final LegendsProperties<Integer> GAMMA_TRACKING = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> FEAR_TOXIN = new LegendsProperties<>(0);
	public static final LegendsProperties<Integer> FEAR_UNBOUND = new LegendsProperties<>(0);

	public static final LegendsProperties<Integer> FORCEFIELD = new LegendsProperties<Integer>(0); //ABILITY 3
	public static final LegendsProperties<Integer> SHELL_DEFENSE = new LegendsProperties<Integer>(0); //ABILITY 4
	public static final LegendsProperties<Integer> INTREPID = new LegendsProperties<Integer>(0); //ABILITY 5

	public static final LegendsProperties<Integer> SHOCK = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> SHAZAM = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> CHARGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> LIGHTNING_BARRAGE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> MJOLNIR_FLIGHT = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> ASGARDIAN_BUTCHER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> HAMMER_THROW = new LegendsProperties<Boolean>(false);

	public static final LegendsProperties<Integer> DURABILITY_TAKEN = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> BOW_BASH = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DOUBLE_ARROWS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> YOU_HAVE_FAILED_THIS_CITY = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> MASK_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> KICK_BACKFLIP = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> UPPERCUT = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> BATON_BASH = new LegendsProperties<Integer>(0);

	//region Captain America
	public static final LegendsProperties<Boolean> SHIELD_THROW = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> SHIELD_SLICE = new LegendsProperties<Integer>(0);
	//endregion

	public static final LegendsProperties<Integer> UNBREAKABLE_WILL = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Boolean> TOGGLE_CLAWS = new LegendsProperties<Boolean>(false);

	public static final LegendsProperties<Integer> KATANA_BLITZ = new LegendsProperties<Integer>(0); //ABILITY 1
	public static final LegendsProperties<Integer> POWER_WITHIN = new LegendsProperties<Integer>(0); //ABILITY 2
	public static final LegendsProperties<Integer> SOLAR_BEAM = new LegendsProperties<>(0);

	public static final LegendsProperties<Boolean> DISRUPTOR = new LegendsProperties<Boolean>(false); //ABILITY 4
	public static final LegendsProperties<Integer> CANNONBALL = new LegendsProperties<Integer>(0); //ABILITY 5

	//region Ant Man
	//region Ant Man Vars (s/c) ints for stages, booleans for toggles
	public static final LegendsProperties<Boolean> DISABLE_ABILITY_BAR = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> ANTMAN_STAGE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> GIANT = new LegendsProperties<Integer>(0);

	//region Iron Man
	//region Iron Man Boolean Vars
	public static final LegendsProperties<Boolean> TOGGLE_HELMET = new LegendsProperties<Boolean>(false);
	//endregion

	//region Iron Man Int Vars
	public static final LegendsProperties<Integer> HELMET_STAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> STINGERS = new LegendsProperties<Integer>(0);
	//endregion
	//endregion
	//endregion

	//region Black Panther
	public static final LegendsProperties<Integer> PANTHER_STAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> PANTHERS_PREY = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> KINETIC_BURST = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> KINETIC_ENERGY_STORED = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> INSTANT_KILL_MODE = new LegendsProperties<Integer>(0);
	//endregion

	//region Iron Man

	public static final LegendsProperties<Integer> FLAMETHROWER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> DUAL_FLAMETHROWERS = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> ROCKET_FLIGHT = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> REPULSOR_BEAM = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> HEALING = new LegendsProperties<Integer>(0);
	//endregion

	//region Iron Man Mark 5
	public static final LegendsProperties<Integer> MARK5_STAGE = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> ARSENAL_BARRAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> MICRO_PROJECTILES = new LegendsProperties<Integer>(0);
	//endregion

	//region Iron Man Mark 7
	public static final LegendsProperties<Integer> MARK7_POD = new LegendsProperties<Integer>(0);
	//endregion

	public static final LegendsProperties<Integer> LIMITED_CLOAK = new LegendsProperties<Integer>(0);

	//region Arena
	public static final LegendsProperties<String> CURRENT_ARENA = new LegendsProperties<String>("");
	public static final LegendsProperties<Integer> CURRENT_ARENA_STAGE = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> IS_ARENA_HOST = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> LOBBY_TIMER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Integer> MISSION_TIMER = new LegendsProperties<Integer>(0);
	//endregion

	//region Legacy
	//top cooldown values
	public static final LegendsProperties<Integer> BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * Both initiation keys carry the same RESET_ON_DEATH exemption as the cooldown above them in
	 * this region.
	 */
	public static final LegendsProperties<Integer> QUEST_JEDI_INITIATION = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	public static final LegendsProperties<Integer> QUEST_SITH_INITIATION = new LegendsProperties<Integer>(0).setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	//endregion

	public static final LegendsProperties<Integer> WING_ATTACK = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> JEEPERS_CREEPERS = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> FEAR_SCENT = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> REMEMBER_ME = new LegendsProperties<Integer>(0);

	public static final LegendsProperties<Integer> PUPPETEER = new LegendsProperties<Integer>(0);
	public static final LegendsProperties<Boolean> TRANSVECTION = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> MIST_FORM = new LegendsProperties<Integer>(0);

	//endregion Property Instances

	//region User Info
	public static final LegendsProperties<Boolean> IS_LEGACY_ACTIVE = new LegendsProperties<Boolean>(false)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * The only key in this class created with true instead of false or 0. It also carries the
	 * RESET_ON_DEATH exemption.
	 */
	public static final LegendsProperties<Boolean> IS_STEALTH_ALLOWED = new LegendsProperties<Boolean>(true)
			.setExemption(LegendsSaveTypes.RESET_ON_DEATH);
	/**
	 * IS_PATRON and CLEARANCE have no exemption, unlike the two User Info keys above them.
	 */
	public static final LegendsProperties<Boolean> IS_PATRON = new LegendsProperties<Boolean>(false);
	public static final LegendsProperties<Integer> CLEARANCE = new LegendsProperties<Integer>(0);
	//endregion User Info

	//region Extra Ability Bar Booleans
	public static final LegendsProperties<Boolean> STEALTH = new LegendsProperties<Boolean>(false);
	//endregion Extra Ability Bar Booleans

}
