/*
 * Builds a fixed registry of named abilities, each an Ability object holding an integer id and a
 * name string. Every constructor call appends the new instance to one shared static list, so
 * loading the class fills that list with the 267 constants below, in declaration order. Callers
 * turn a stored id back into its instance with getEffect, which scans that list, and get display
 * text from getTranslatedName, which builds a translation key from the name. Because the constants
 * register themselves during static initialization, the list must exist before the first constant
 * is constructed.
 */
package com.ralnonia.legends.abilities;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.util.StatCollector;

/**
 * Ability does not override equals or hashCode, so two instances compare equal only when they are
 * the same object. Code that needs to match abilities should use these shared constants or compare
 * ids, not build fresh instances.
 */
public class Ability {

	/**
	 * Holds every Ability ever constructed, in construction order, including any created by other
	 * code after class load. Java runs static initializers top to bottom, so this field must stay
	 * above all the constants. If it were moved below them, the first constructor would call add
	 * on a null field and class initialization would fail.
	 */
	public static List<Ability> abilities = Lists.newArrayList();
	
	/**
	 * Ids start at 0 here and rise by one with no gaps down to hypnosisCooldown at 266. For these
	 * built-in entries each id therefore equals the entry's index in the list. getEffect does not
	 * rely on that; it compares ids, so the order matters only for how long a lookup takes.
	 */
	public static final Ability healthBoost = new Ability(0, "healthBoost");
	public static final Ability strength = new Ability(1, "strength");
	public static final Ability speed = new Ability(2, "speed");
	/**
	 * The field name and the registered name need not match. This entry is reached in code as
	 * jump, but its translation key is built from "jumpBoost", giving "ability.jumpBoost".
	 */
	public static final Ability jump = new Ability(3, "jumpBoost");

	public static final Ability acrobatics = new Ability(4, "acrobatics");
	public static final Ability fortitude = new Ability(5, "fortitude");
	public static final Ability mentalDefense = new Ability(6, "mentalDefense");

	public static final Ability regeneration = new Ability(7, "regeneration");
	public static final Ability fireResistance = new Ability(8, "fireResistance");
	public static final Ability waterBreathing = new Ability(9, "waterBreathing");
	/**
	 * flight1 takes id 10, while flight2 to flight4 sit far below at 60 to 62. Since lookup is by
	 * id alone, related names need not have neighbouring ids.
	 */
	public static final Ability flight1 = new Ability(10, "flight1");
	public static final Ability enhancedVision = new Ability(11, "enhancedVision");
	public static final Ability vacuumAdaptation = new Ability(12, "vacuumAdaptation");
	public static final Ability invisibility = new Ability(13, "invisibility");
	public static final Ability radiationImmunity = new Ability(14, "radiationImmunity");
	public static final Ability terror = new Ability(15, "terror");
	public static final Ability magic = new Ability(16, "magic");
	public static final Ability suffocationImmunity = new Ability(17, "suffocationImmunity");
	public static final Ability bulletProof = new Ability(18, "bulletProof");
	public static final Ability brute = new Ability(19, "brute");
	public static final Ability wounding = new Ability(20, "wounding");
	public static final Ability bleedingImmunity = new Ability(21, "bleedingImmunity");
	public static final Ability fallDamageImmunity = new Ability(22, "fallDamageImmunity");
	public static final Ability composure = new Ability(23, "composure");
	public static final Ability iceResistance = new Ability(24, "iceResistance");
	public static final Ability kineticEnergyAbsorption = new Ability(25, "kineticEnergyAbsorption");
	public static final Ability wallClimbing = new Ability(26, "wallClimbing");
	
	/**
	 * The weakness entries from 27 to 39 are registered exactly like the abilities above them. The
	 * class keeps no flag or category, so only the id and name set them apart for callers.
	 */
	public static final Ability heatWeakness = new Ability(27, "heatWeakness");
	public static final Ability coldWeakness = new Ability(28, "coldWeakness");
	public static final Ability waterWeakness = new Ability(29, "waterWeakness");
	public static final Ability airWeakness = new Ability(30, "airWeakness");
	public static final Ability electricWeakness = new Ability(31, "electricWeakness");
	public static final Ability soundWeakness = new Ability(32, "soundWeakness");
	public static final Ability psychicWeakness = new Ability(33, "psychicWeakness");
	public static final Ability magicWeakness = new Ability(34, "magicWeakness");
	public static final Ability forceWeakness = new Ability(35, "forceWeakness");
	public static final Ability nightmareWeakness = new Ability(36, "nightmareWeakness");
	public static final Ability willpowerWeakness = new Ability(37, "willpowerWeakness");
	public static final Ability gammaEmissions = new Ability(38, "gammaEmissions");
	public static final Ability empWeakness = new Ability(39, "empWeakness");
	
	public static final Ability intangibility = new Ability(40, "intangibility");
	public static final Ability asgardian = new Ability(41, "asgardian");
	public static final Ability recovery = new Ability(42, "recovery");
	
	public static final Ability sinistry = new Ability(43, "sinistry");
	public static final Ability dreamDemon = new Ability(44, "dreamDemon");
	public static final Ability dreamWarrior = new Ability(45, "dreamWarrior");

	public static final Ability forceDefense = new Ability(46, "forceDefense");
	public static final Ability crystalBonding = new Ability(47, "crystalBonding");
	
	public static final Ability lightningAura = new Ability(48, "lightningAura");
	public static final Ability heatVision = new Ability(49, "heatVision");
	public static final Ability slowMotion = new Ability(50, "slowMotion");
	public static final Ability solarDrainage = new Ability(51, "solarDrainage");
	public static final Ability telescopicVision = new Ability(52, "telescopicVision");
	
	public static final Ability rolling = new Ability(53, "rolling");
	public static final Ability healing = new Ability(54, "healing");
	public static final Ability ramming = new Ability(55, "ramming");
	public static final Ability lunging = new Ability(56, "lunging");
	public static final Ability climbing = new Ability(57, "climbing");
	public static final Ability doubleJump = new Ability(58, "doubleJump");
	public static final Ability intrepid = new Ability(59, "intrepid");
	
	
	/**
	 * getEffect(61) returns flight3 after checking the 61 entries before it, because the scan runs
	 * in list order and ids 0 to 60 come first.
	 */
	public static final Ability flight2 = new Ability(60, "flight2");
	public static final Ability flight3 = new Ability(61, "flight3");
	public static final Ability flight4 = new Ability(62, "flight4");
	
	public static final Ability wallPunch = new Ability(63, "wallPunch");
	public static final Ability xRay = new Ability(64, "xRay");
	public static final Ability frozen = new Ability(65, "frozen");
	public static final Ability recklessness = new Ability(66, "recklessness");
	
	public static final Ability giant = new Ability(67, "giant");
	public static final Ability sizeChanged = new Ability(68, "sizeChanged");
	public static final Ability stepAssist = new Ability(69, "stepAssist");
	
	public static final Ability combat = new Ability(70, "combat");
	public static final Ability block = new Ability(71, "block");
	public static final Ability crawling = new Ability(72, "crawling");
	public static final Ability lying = new Ability(73, "lying");
	public static final Ability dash = new Ability(74, "dash");
	public static final Ability leap = new Ability(75, "leap");
	public static final Ability toss = new Ability(76, "toss");
	public static final Ability stealth = new Ability(77, "stealth");
	
	public static final Ability wallBreak = new Ability(78, "wallBreak");
	
	public static final Ability choke = new Ability(79, "choke");
	public static final Ability boogyman = new Ability(80, "boogyman");
	public static final Ability stunned = new Ability(81, "stunned");
	
	public static final Ability stalking = new Ability(82, "stalking");
	public static final Ability massacre = new Ability(83, "massacre");
	public static final Ability butcher = new Ability(84, "butcher");
	public static final Ability fury = new Ability(85, "fury");
	public static final Ability bite = new Ability(86, "bite");
	
	/**
	 * The cooldown entries are ordinary registrations with their own ids (87 to 90). This class
	 * stores no duration or timer, so any cooldown value must be kept by the code that uses these
	 * ids.
	 */
	public static final Ability rollingCooldown = new Ability(87, "rollingCooldown");
	public static final Ability rammingCooldown = new Ability(88, "rammingCooldown");
	public static final Ability lungingCooldown = new Ability(89, "lungingCooldown");
	public static final Ability healingCooldown = new Ability(90, "healingCooldown");

	public static final Ability dreamWorld = new Ability(91, "dreamWorld");
	/**
	 * Ids 91 to 96 mix cooldown and non-cooldown names. Nothing here links a cooldown entry to the
	 * ability it is named after, so that pairing exists only in the calling code.
	 */
	public static final Ability dreamWorldPullCooldown = new Ability(92, "dreamWorldPullCooldown");
	public static final Ability invincible = new Ability(93, "invincible");
	public static final Ability dreamWorldEnterCooldown = new Ability(94, "dreamWorldEnterCooldown");
	public static final Ability stayAwake = new Ability(95, "stayAwake");
	public static final Ability daddyLongArms = new Ability(96, "daddyLongArms");
	
	public static final Ability drug = new Ability(97, "drug");
	public static final Ability overdose = new Ability(98, "overdose");
	
	public static final Ability primeTime = new Ability(99, "primeTime");
	public static final Ability primeTimeBitch = new Ability(100, "primeTimeBitch");
	
	public static final Ability forcePotential = new Ability(101, "forcePotential");
	public static final Ability battleMind = new Ability(102, "battleMind");
	public static final Ability sithEyes = new Ability(103, "sithEyes");
	public static final Ability forceSight = new Ability(104, "forceSight");
	
	public static final Ability forceEnergy = new Ability(105, "forceEnergy");
	public static final Ability forceLift = new Ability(106, "forceLift");
	public static final Ability forceJump = new Ability(107, "forceJump");
	public static final Ability meditating = new Ability(108, "meditating");
	public static final Ability crystalCorruption = new Ability(109, "crystalCorruption");
	public static final Ability crystalPurification = new Ability(110, "crystalPurification");
	public static final Ability crystalHarvesting = new Ability(111, "crystalHarvesting");
	public static final Ability aimingRightArm = new Ability(112, "aimingRightArm");
	public static final Ability aimingLeftArm = new Ability(113, "aimingLeftArm");
	public static final Ability levitation = new Ability(114, "levitation");
	public static final Ability dualWielding = new Ability(115, "dualWielding");
	public static final Ability forceThrow = new Ability(116, "forceThrow");
	public static final Ability forceDeflection = new Ability(117, "forceDeflection");
	public static final Ability forceChoke = new Ability(118, "forceChoke");
	public static final Ability lightningShield = new Ability(119, "lightningShield");
	public static final Ability forceBurst = new Ability(120, "forceBurst");
	public static final Ability forceCrush = new Ability(121, "forceCrush");
	public static final Ability forceValor = new Ability(122, "forceValor");
	public static final Ability forceRage = new Ability(123, "forceRage");
	public static final Ability forceHealMastery = new Ability(124, "forceHealMastery");
	public static final Ability lightningLift = new Ability(125, "lightningLift");
	public static final Ability cloak = new Ability(126, "cloak");
	public static final Ability battlePrecognition = new Ability(127, "battlePrecognition");
	public static final Ability doubleDamage = new Ability(128, "doubleDamage");
	public static final Ability forceMaelstrom = new Ability(129, "forceMaelstrom");
	public static final Ability forceStorm = new Ability(130, "forceStorm");
	
	public static final Ability phasing = new Ability(131, "phasing");
	public static final Ability disruptor = new Ability(132, "disruptor");
	public static final Ability intangible = new Ability(133, "intangible");
	public static final Ability vibrating = new Ability(134, "vibrating");
	public static final Ability trail = new Ability(135, "trail");
	public static final Ability lightningThrow = new Ability(136, "lightningThrow");
	
	public static final Ability wallRunning = new Ability(137, "wallRunning");
	public static final Ability vibratingHand = new Ability(138, "vibratingHand");
	public static final Ability speedForce = new Ability(139, "speedForce");
	/**
	 * Ids from 178 onward follow the same rule as the rest: each new constant takes the next
	 * integer after the previous entry. A new entry should take 267, the next free id after
	 * hypnosisCooldown. Reusing an id would make getEffect return only the earlier entry.
	 */
	public static final Ability speedForceType = new Ability(140, "speedForceType");
	public static final Ability swingFists = new Ability(141, "swingFists");
	public static final Ability infiniteMassPunch = new Ability(142, "infiniteMassPunch");
	public static final Ability fatalTouch = new Ability(143, "fatalTouch");
	public static final Ability speedForceTrap = new Ability(144, "speedForceTrap");
	public static final Ability detectiveMode = new Ability(145, "detectiveMode");
	public static final Ability nightVision = new Ability(146, "nightVision");
	public static final Ability adrenaline = new Ability(147, "adrenaline");
	public static final Ability identity = new Ability(148, "identity");
	public static final Ability swinging = new Ability(149, "swinging");
	public static final Ability gliding = new Ability(150, "gliding");
	public static final Ability electricBird = new Ability(151, "electricBird");
	public static final Ability shellDefense = new Ability(152, "shellDefense");
	public static final Ability lightningMode = new Ability(153, "lightningMode");
	public static final Ability extinguish = new Ability(154, "extinguish");
	public static final Ability worldBreaker = new Ability(155, "worldBreaker");
	
	public static final Ability lassoGrab = new Ability(156, "lassoGrab");
	
	public static final Ability berserkRage = new Ability(157, "berserkRage");
	public static final Ability toggleClaws = new Ability(158, "toggleClaws");
	public static final Ability pounce = new Ability(159, "pounce");
	public static final Ability powerWithin = new Ability(160, "powerWithin");
	public static final Ability toggleGuns = new Ability(161, "toggleGuns");
	public static final Ability scared = new Ability(162, "scared");
	public static final Ability katanaBlitz = new Ability(163, "katanaBlitz");
	public static final Ability projectileImmunity = new Ability(164, "projectileImmunity");
	public static final Ability cannonBall = new Ability(165, "cannonBall");
	public static final Ability hulkSmash = new Ability(166, "hulkSmash");
	public static final Ability scatterShot = new Ability(167, "scatterShot");
	public static final Ability heatedRage = new Ability(168, "heatedRage");
	public static final Ability gammaTracking = new Ability(169, "gammaTracking");
	public static final Ability bold = new Ability(170, "bold");
	public static final Ability shieldThrow = new Ability(171, "shieldThrow");
	public static final Ability shieldSlice = new Ability(172, "shieldSlice");
	/**
	 * Ids 213 to 225 continue the sequence without gaps. Each is just an id and name pair; any
	 * vampire-specific behaviour lives with the callers.
	 */
	public static final Ability uppercut = new Ability(173, "uppercut");
	public static final Ability hammerThrow = new Ability(174, "hammerThrow");
	public static final Ability mjolnirFlight = new Ability(175, "mjolnirFlight");
	public static final Ability asgardianButcher = new Ability(176, "asgardianButcher");
	public static final Ability kineticEnergy = new Ability(177, "kineticEnergy");
	
	
	public static final Ability pantherStage = new Ability(178, "pantherStage");
	public static final Ability panthersPrey = new Ability(179, "panthersPrey");
	public static final Ability pantherDamage = new Ability(180, "pantherDamage");
	public static final Ability helmetStage = new Ability(181, "helmetStage");
	public static final Ability antManStage = new Ability(182, "antManStage");
	public static final Ability toggleHelmet = new Ability(183, "toggleHelmet");
	public static final Ability rocketFlight = new Ability(184, "rocketFlight");
	public static final Ability tracking = new Ability(185, "tracking");
	public static final Ability poweredCooldown = new Ability(186, "poweredCooldown");
	public static final Ability shoulderGuns = new Ability(187, "shoulderGuns");
	public static final Ability ironManTransmission = new Ability(188, "ironManTransmisson");
	public static final Ability mark5Stage = new Ability(189, "mark5Stage");
	public static final Ability mark5Damage = new Ability(190, "mark5Damage");
	public static final Ability arsenalBarrage = new Ability(191, "arsenalBarrage");
	public static final Ability podOut = new Ability(192, "podOut");
	public static final Ability microProjectiles = new Ability(193, "microProjectiles");
	public static final Ability markAlt = new Ability(194, "markAlt");
	public static final Ability limitedCloak = new Ability(195, "limitedCloak");
	public static final Ability centralUnibeam = new Ability(196, "centralUnibeam");
	public static final Ability mark7Pod = new Ability(197, "mark7Pod");
	public static final Ability legacySpeedster = new Ability(198, "legacySpeedster");
	
	
	public static final Ability boneClaw = new Ability(199, "boneClaw");
	public static final Ability smokeAura = new Ability(200, "smokeAura");
	public static final Ability fireEmbodiment = new Ability(201, "fireEmbodiment");
	
	public static final Ability symbioticAwareness = new Ability(202, "symbioticAwareness");
	public static final Ability ignoreSymbiote = new Ability(203, "ignoreSymbiote");
	public static final Ability soundAttack = new Ability(204, "soundAttack");
	public static final Ability symbioteStage = new Ability(205, "symbioteStage");
	public static final Ability entanglement = new Ability(206, "entanglement");
	public static final Ability engagement = new Ability(207, "engagement");
	public static final Ability symbioteFlight = new Ability(208, "symbioteFlight");
	public static final Ability symbioteBite = new Ability(209, "symbioteBite");
	public static final Ability firedWeb = new Ability(210, "firedWeb");
	public static final Ability cocooned = new Ability(211, "cocooned");
	
	public static final Ability webShooting = new Ability(212, "webShooting");
	
	// Vampirism
	public static final Ability vampireFangs = new Ability(213, "vampireFangs");
	
	public static final Ability vampireBite = new Ability(214, "vampireBite");
	
	public static final Ability bloodAmount = new Ability(215, "bloodAmount");
	public static final Ability bloodVision = new Ability(216, "bloodVision");
	public static final Ability bloodLust = new Ability(217, "bloodLust");
	
	public static final Ability mistForm = new Ability(218, "mistForm");
	public static final Ability transvection = new Ability(219, "transvection");
	public static final Ability hypnosisControl = new Ability(220, "hypnosisControl");
	public static final Ability hypnosisStrength = new Ability(221, "hypnosisStrength");
	public static final Ability demonicFury = new Ability(222, "demonicFury");
	public static final Ability vampireInfection = new Ability(223, "vampireInfection");

	public static final Ability pickup = new Ability(224, "pickup");
	public static final Ability isInSunlight = new Ability(225, "isInSunlight");
	
	public static final Ability spiderSense = new Ability(226, "spiderSense");
	public static final Ability spiderSenseAlert = new Ability(227, "spiderSenseAlert");
	public static final Ability spiderSenseAction = new Ability(228, "spiderSenseAction");
	public static final Ability hideSpiderSenseVisual = new Ability(229, "hideSpiderSenseVisual");

	public static final Ability instantKillMode = new Ability(230, "instantKillMode");
	public static final Ability hypnosis = new Ability(231, "hypnosis");
	
	/**
	 * This entry takes id 232 like any other. Nothing in this class treats it specially; lookups
	 * and translation handle it the same way as every other entry.
	 */
	public static final Ability voidAbilities = new Ability(232, "voidAbilities");
	public static final Ability hideArcReactor = new Ability(233, "hideArcReactor");
	public static final Ability customAnimation = new Ability(234, "customAnimation");
	
	public static final Ability questJediInitiation = new Ability(235, "questJediInitiation");
	public static final Ability questSithInitiation = new Ability(236, "questSithInitiation");
	
	public static final Ability sunlightWeakness = new Ability(237, "sunlightWeakness");
	
	public static final Ability dweller = new Ability(238, "dweller");
	public static final Ability dwellerBoost = new Ability(239, "dwellerBoost");
	public static final Ability devonianBeast = new Ability(240, "devonianBeast");
	
	public static final Ability transformed = new Ability(241, "transformed");
	public static final Ability werewolfBite = new Ability(242, "werewolfBite");
	public static final Ability moonlightMadness = new Ability(243, "moonlightMadness");
	
	public static final Ability fearToxin = new Ability(244, "fearToxin");
	public static final Ability fearUnbound = new Ability(245, "fearUnbound");
	
	public static final Ability limitedFlight = new Ability(246, "limitedFlight");
	public static final Ability bleeding = new Ability(247, "bleeding");
	public static final Ability fearScent = new Ability(248, "fearScent");
	
	public static final Ability jeepersCreepers = new Ability(249, "jeepersCreepers");
	public static final Ability wingAttack = new Ability(250, "wingAttack");
	public static final Ability solarBeam = new Ability(251, "solarBeam");
	
	public static final Ability kickBackflip = new Ability(252, "kickBackflip");
	public static final Ability batonBash = new Ability(253, "batonBash");
	
	public static final Ability radarSense = new Ability(254, "radarSense");
	public static final Ability doubleArrows = new Ability(255, "doubleArrows");
	
	public static final Ability youHaveFailedThisCity = new Ability(256, "youHaveFailedThisCity");
	public static final Ability kryptonitePoisoning = new Ability(257, "kryptonitePoisoning");
	
	/**
	 * abilityCooldown (258) is a single shared entry, unlike the named cooldown entries earlier.
	 * The class does not tie it to any particular ability.
	 */
	public static final Ability abilityCooldown = new Ability(258, "abilityCooldown");
	
	public static final Ability vadersMaelstrom = new Ability(259, "vadersMaelstrom");
	public static final Ability mindTrick = new Ability(260, "mindTrick");
	
	public static final Ability infraredVision = new Ability(261, "infraredVision");
	public static final Ability whistlingBirds = new Ability(262, "whistlingBirds");
	public static final Ability robinsReckoning = new Ability(263, "robinsReckoning");
	public static final Ability brashUndertaking = new Ability(264, "brashUndertaking");
	public static final Ability forcefield = new Ability(265, "forcefield");
	/**
	 * This is the last built-in entry, so after class initialization the list holds 267 items with
	 * ids 0 to 266. getEffect(266) checks every entry before finding this one, the longest
	 * successful scan among the built-in ids.
	 */
	public static final Ability hypnosisCooldown = new Ability(266, "hypnosisCooldown");
	

	
	
	/**
	 * id is public and mutable. getEffect reads it at call time, so changing an instance's id
	 * after load changes which lookups find it. No check keeps ids unique.
	 */
	public int id;
	/**
	 * name is used only to build the translation key in getTranslatedName. It is read at call
	 * time, so reassigning it changes the key from then on.
	 */
	public String name;
	
	/**
	 * The constructor checks nothing: a duplicate id, a duplicate name or a null name is accepted,
	 * and the instance is still added to the list. For a duplicate id, getEffect will keep
	 * returning whichever instance was registered first.
	 */
	public Ability(int id, String name){
		this.id = id;
		this.name = name;
		// The add comes after both fields are set, so any instance that reaches the shared list
		// already carries its id and name. Every construction grows the list by one, even for
		// throwaway instances, and nothing ever removes them.
		abilities.add(this);
	}
	
	/**
	 * Returns the localized text for this ability by passing the key "ability." + name to
	 * StatCollector. For strength the key is "ability.strength". The result depends on the
	 * language data loaded at the time of the call.
	 */
	public String getTranslatedName(){
        // Java string concatenation turns a null name into the text "null", so an Ability built
        // with a null name would look up "ability.null" rather than fail here.
        return StatCollector.func_74838_a("ability."+ this.name);
    }
	
	/**
	 * Maps an id back to its registered instance with a linear scan. A built-in id n costs n + 1
	 * comparisons, so the cost grows with the list size. Callers that store abilities by id, for
	 * example as plain integers, depend on this to get the object back.
	 */
	public static Ability getEffect(int id){
		// The scan uses the list's iterator. Constructing a new Ability while a scan is running,
		// on this thread or another, changes the list during iteration. The usual pattern is to
		// create every Ability before any lookups begin.
		for (Ability ability : abilities){
			// The first match wins: the loop returns as soon as it meets an entry with the same
			// id, so later entries with a duplicate id are never returned.
			if (ability.id == id){
				return ability;
			}
		}
		// Reached only when no registered entry has the id, for example -1 or 267 with only the
		// built-ins loaded. Callers receive null rather than an exception and must check for it
		// before calling getTranslatedName or reading fields.
		return null;
	}
	
}
