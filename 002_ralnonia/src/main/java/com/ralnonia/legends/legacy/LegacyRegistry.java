package com.ralnonia.legends.legacy;

import com.ralnonia.horror.legacy.LegacyVampire;
import com.ralnonia.horror.legacy.suits.LegacyVampireApparelV1;
import com.ralnonia.legends.legacy.powers.LegacyPowerAOE;
import com.ralnonia.legends.legacy.powers.LegacyPowerAdamantiumClaws;
import com.ralnonia.legends.legacy.powers.LegacyPowerAdvancedHealing;
import com.ralnonia.legends.legacy.powers.LegacyPowerArmBlades;
import com.ralnonia.legends.legacy.powers.LegacyPowerArmGrab;
import com.ralnonia.legends.legacy.powers.LegacyPowerArmRecoil;
import com.ralnonia.legends.legacy.powers.LegacyPowerArmVortex;
import com.ralnonia.legends.legacy.powers.LegacyPowerAshBreath;
import com.ralnonia.legends.legacy.powers.LegacyPowerAssist;
import com.ralnonia.legends.legacy.powers.LegacyPowerBattleProcognition;
import com.ralnonia.legends.legacy.powers.LegacyPowerBerserkRage;
import com.ralnonia.legends.legacy.powers.LegacyPowerBlazingBolt;
import com.ralnonia.legends.legacy.powers.LegacyPowerBlock;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodLust;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodVision;
import com.ralnonia.legends.legacy.powers.LegacyPowerCamouflage;
import com.ralnonia.legends.legacy.powers.LegacyPowerChestburster;
import com.ralnonia.legends.legacy.powers.LegacyPowerClawNumber;
import com.ralnonia.legends.legacy.powers.LegacyPowerClawType;
import com.ralnonia.legends.legacy.powers.LegacyPowerCombat3;
import com.ralnonia.legends.legacy.powers.LegacyPowerConcussiveFireBlast;
import com.ralnonia.legends.legacy.powers.LegacyPowerDash;
import com.ralnonia.legends.legacy.powers.LegacyPowerDemonicFury;
import com.ralnonia.legends.legacy.powers.LegacyPowerElectricWeb;
import com.ralnonia.legends.legacy.powers.LegacyPowerEntanglement;
import com.ralnonia.legends.legacy.powers.LegacyPowerEyeSize;
import com.ralnonia.legends.legacy.powers.LegacyPowerFangs;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireBarrage;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireBomb;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireBreath;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireEmbodiment;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireTornado;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireVortex;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireball;
import com.ralnonia.legends.legacy.powers.LegacyPowerFlamethrower;
import com.ralnonia.legends.legacy.powers.LegacyPowerFlight;
import com.ralnonia.legends.legacy.powers.LegacyPowerFlight2;
import com.ralnonia.legends.legacy.powers.LegacyPowerFlight3;
import com.ralnonia.legends.legacy.powers.LegacyPowerFlight4;
import com.ralnonia.legends.legacy.powers.LegacyPowerFlightStyle;
import com.ralnonia.legends.legacy.powers.LegacyPowerFreezeBreath;
import com.ralnonia.legends.legacy.powers.LegacyPowerGroundPound;
import com.ralnonia.legends.legacy.powers.LegacyPowerHealing;
import com.ralnonia.legends.legacy.powers.LegacyPowerHeatVision;
import com.ralnonia.legends.legacy.powers.LegacyPowerHeatVisionColor;
import com.ralnonia.legends.legacy.powers.LegacyPowerHeatWave;
import com.ralnonia.legends.legacy.powers.LegacyPowerHeightenedPerception;
import com.ralnonia.legends.legacy.powers.LegacyPowerHypnosis;
import com.ralnonia.legends.legacy.powers.LegacyPowerHypnosisMastery;
import com.ralnonia.legends.legacy.powers.LegacyPowerInfiniteMassPunch;
import com.ralnonia.legends.legacy.powers.LegacyPowerIntangibility;
import com.ralnonia.legends.legacy.powers.LegacyPowerLeap;
import com.ralnonia.legends.legacy.powers.LegacyPowerLightningThrow;
import com.ralnonia.legends.legacy.powers.LegacyPowerMorphBat;
import com.ralnonia.legends.legacy.powers.LegacyPowerMorphMist;
import com.ralnonia.legends.legacy.powers.LegacyPowerMorphSymbiote;
import com.ralnonia.legends.legacy.powers.LegacyPowerMorphVampireBeast;
import com.ralnonia.legends.legacy.powers.LegacyPowerMorphWolf;
import com.ralnonia.legends.legacy.powers.LegacyPowerPhasing;
import com.ralnonia.legends.legacy.powers.LegacyPowerPounce;
import com.ralnonia.legends.legacy.powers.LegacyPowerPyrokineticFlight;
import com.ralnonia.legends.legacy.powers.LegacyPowerPyrokineticRecovery;
import com.ralnonia.legends.legacy.powers.LegacyPowerRecklessness;
import com.ralnonia.legends.legacy.powers.LegacyPowerRingOfFire;
import com.ralnonia.legends.legacy.powers.LegacyPowerRoll;
import com.ralnonia.legends.legacy.powers.LegacyPowerScentTracker;
import com.ralnonia.legends.legacy.powers.LegacyPowerSmokeAura;
import com.ralnonia.legends.legacy.powers.LegacyPowerSnappyShockwave;
import com.ralnonia.legends.legacy.powers.LegacyPowerSolarFlare;
import com.ralnonia.legends.legacy.powers.LegacyPowerSonicPunch;
import com.ralnonia.legends.legacy.powers.LegacyPowerSpeedsterInvisbility;
import com.ralnonia.legends.legacy.powers.LegacyPowerSpeedsterTrail;
import com.ralnonia.legends.legacy.powers.LegacyPowerSuperBreath;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioteBite;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioteFlight;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioteHeatResistance;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioteShard;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioteShield;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioteSoundResistance;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioteWebSling;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioticAwarenessToggle;
import com.ralnonia.legends.legacy.powers.LegacyPowerTeleportation;
import com.ralnonia.legends.legacy.powers.LegacyPowerTelescopicVision;
import com.ralnonia.legends.legacy.powers.LegacyPowerTentacleChoke;
import com.ralnonia.legends.legacy.powers.LegacyPowerTransvection;
import com.ralnonia.legends.legacy.powers.LegacyPowerUpgradedClaws;
import com.ralnonia.legends.legacy.powers.LegacyPowerVampireBite;
import com.ralnonia.legends.legacy.powers.LegacyPowerVibrating;
import com.ralnonia.legends.legacy.powers.LegacyPowerWallClimbing;
import com.ralnonia.legends.legacy.powers.LegacyPowerWallClimbingClaws;
import com.ralnonia.legends.legacy.powers.LegacyPowerWallRunning;
import com.ralnonia.legends.legacy.powers.LegacyPowerWaterRunning;
import com.ralnonia.legends.legacy.powers.LegacyPowerWebBarrage;
import com.ralnonia.legends.legacy.powers.LegacyPowerWebCocoon;
import com.ralnonia.legends.legacy.powers.LegacyPowerWebGrenade;
import com.ralnonia.legends.legacy.powers.LegacyPowerWebNet;
import com.ralnonia.legends.legacy.powers.LegacyPowerWebPull;
import com.ralnonia.legends.legacy.powers.LegacyPowerWebRecoil;
import com.ralnonia.legends.legacy.powers.LegacyPowerWebShooters;
import com.ralnonia.legends.legacy.powers.LegacyPowerXRayVision;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.starwars.legacy.LegacyJediConsular;
import com.ralnonia.starwars.legacy.LegacyJediGuardian;
import com.ralnonia.starwars.legacy.LegacyJediSentinel;
import com.ralnonia.starwars.legacy.LegacySithAssassin;
import com.ralnonia.starwars.legacy.LegacySithInquisitor;
import com.ralnonia.starwars.legacy.LegacySithWarrior;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV1;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV2;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV3;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV4;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV5;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV6;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV7;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV8;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV9;
import com.ralnonia.starwars.legacy.outfits.LegacyJediArmorV1;
import com.ralnonia.starwars.legacy.outfits.LegacyJediArmorV2;
import com.ralnonia.starwars.legacy.outfits.LegacyJediArmorV3;
import com.ralnonia.starwars.legacy.outfits.LegacySithApparelV1;
import com.ralnonia.starwars.legacy.outfits.LegacySithArmorV1;
import com.ralnonia.starwars.legacy.outfits.LegacySithArmorV2;
import com.ralnonia.starwars.legacy.outfits.LegacyTempleGuardV1;
import com.ralnonia.starwars.legacy.powers.LegacyPowerAdvancedForceHealing;
import com.ralnonia.starwars.legacy.powers.LegacyPowerBattleMind;
import com.ralnonia.starwars.legacy.powers.LegacyPowerBattleProcognitionForce;
import com.ralnonia.starwars.legacy.powers.LegacyPowerBreathControl;
import com.ralnonia.starwars.legacy.powers.LegacyPowerChainLightning;
import com.ralnonia.starwars.legacy.powers.LegacyPowerCombatStance;
import com.ralnonia.starwars.legacy.powers.LegacyPowerCrucitorn;
import com.ralnonia.starwars.legacy.powers.LegacyPowerCrystalCorruption;
import com.ralnonia.starwars.legacy.powers.LegacyPowerCrystalHarvesting;
import com.ralnonia.starwars.legacy.powers.LegacyPowerCrystalPurification;
import com.ralnonia.starwars.legacy.powers.LegacyPowerDeadlySight;
import com.ralnonia.starwars.legacy.powers.LegacyPowerDualWielding;
import com.ralnonia.starwars.legacy.powers.LegacyPowerFightingStyle;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceAbsorb;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceAffliction;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceBarrier;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceBurst;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceChoke;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceCloak;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceConfusion;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceCrush;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceDefend;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceDeflection;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceDestruction;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceDrain;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceFear;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceFlash;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceHealing;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceHorror;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceInsanity;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceJump;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceLeap;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceLevitation;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceLift;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceLightning;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceMaelstrom;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceOrb;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForcePlague;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForcePull;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForcePush;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceRage;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceRepulse;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceSight;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceSlow;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceSpeed;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceSphere;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceStasis;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceStasisField;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceStorm;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceStun;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceValor;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceWave;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceWound;
import com.ralnonia.starwars.legacy.powers.LegacyPowerHeightenedPerceptionForce;
import com.ralnonia.starwars.legacy.powers.LegacyPowerLightningBomb;
import com.ralnonia.starwars.legacy.powers.LegacyPowerLightningBurst;
import com.ralnonia.starwars.legacy.powers.LegacyPowerLightningGrenade;
import com.ralnonia.starwars.legacy.powers.LegacyPowerLightningShield;
import com.ralnonia.starwars.legacy.powers.LegacyPowerMalacia;
import com.ralnonia.starwars.legacy.powers.LegacyPowerPhase;
import com.ralnonia.starwars.legacy.powers.LegacyPowerRevitalize;
import com.ralnonia.starwars.legacy.powers.LegacyPowerSaberThrow;
import com.ralnonia.starwars.legacy.powers.LegacyPowerSithEyes;
import com.ralnonia.starwars.legacy.powers.LegacyPowerTelepathy;
import com.ralnonia.superheroes.legacy.LegacyFireWielder;
import com.ralnonia.superheroes.legacy.LegacyKryptonian;
import com.ralnonia.superheroes.legacy.LegacySpeedster;
import com.ralnonia.superheroes.legacy.LegacyStark;
import com.ralnonia.superheroes.legacy.LegacySymbiote;
import com.ralnonia.superheroes.legacy.LegacyWeaponX;
import com.ralnonia.superheroes.legacy.LegacyWebCrawler;

/**
 * Holds one shared instance of every legacy, power and suit as a public static field, and hands
 * them all to a single LegacyManager in mainRegistry. Every instance is created when the class is
 * first loaded, before any pack flag is read, so a disabled pack still constructs its objects; the
 * flags only decide what reaches the manager. A new entry needs both a field here and a call in
 * the matching register method, because a field with no call is never registered by this class.
 */
public class LegacyRegistry {

    /**
     * Null until mainRegistry runs, since Java leaves an unassigned static reference null. Every
     * register method uses it without a check, so calling one of them first throws
     * NullPointerException. Each call to mainRegistry replaces it with a new manager, and the
     * earlier one is no longer reachable through this field.
     */
    public static LegacyManager manager;
    //horror
    public static LegendsLegacy vampire = new LegacyVampire();
    //starwars
    public static LegendsLegacy jedi_guardian = new LegacyJediGuardian();
    public static LegendsLegacy jedi_consular = new LegacyJediConsular();
    public static LegendsLegacy jedi_sentinel = new LegacyJediSentinel();
    public static LegendsLegacy sith_warrior = new LegacySithWarrior();
    public static LegendsLegacy sith_inquisitor = new LegacySithInquisitor();
    public static LegendsLegacy sith_assassin = new LegacySithAssassin();
    //superheroes
    public static LegendsLegacy fireWielder = new LegacyFireWielder();
    public static LegendsLegacy kryptonian = new LegacyKryptonian();
    public static LegendsLegacy speedster = new LegacySpeedster();
    public static LegendsLegacy symbiote = new LegacySymbiote();
    public static LegendsLegacy webcrawler = new LegacyWebCrawler();
    public static LegendsLegacy wolverine = new LegacyWeaponX();
    public static LegendsLegacy stark = new LegacyStark();

    //traits
    public static LegacyPowerEyeSize eyeSize = new LegacyPowerEyeSize();
    /**
     * These eight trait fields, with eyeSize just above, are the first eight powers added in
     * registerPowers, ahead of every other power.
     */
    public static LegacyPowerFlightStyle flightStyle = new LegacyPowerFlightStyle();
    public static LegacyPowerHeatVisionColor heatVisionColor = new LegacyPowerHeatVisionColor();
    public static LegacyPowerSpeedsterTrail speedsterTrail = new LegacyPowerSpeedsterTrail();
    public static LegacyPowerSymbioticAwarenessToggle symbioticAwareness = new LegacyPowerSymbioticAwarenessToggle();
    public static LegacyPowerFangs fangs = new LegacyPowerFangs();
    public static LegacyPowerClawNumber clawNumber = new LegacyPowerClawNumber();
    public static LegacyPowerClawType clawType = new LegacyPowerClawType();

    /**
     * Every field from here up to the Force block is added in registerPowers with no pack check,
     * unlike the legacies, which are gated by pack.
     */
    public static LegacyPowerMorphSymbiote symbioteMorph = new LegacyPowerMorphSymbiote();
    public static LegacyPowerVampireBite vampireBite = new LegacyPowerVampireBite();
    public static LegacyPowerBloodVision bloodVision = new LegacyPowerBloodVision();
    public static LegacyPowerBlock block = new LegacyPowerBlock();
    public static LegacyPowerSymbioteShield symbioteShield = new LegacyPowerSymbioteShield();

    public static LegacyPowerRoll roll = new LegacyPowerRoll();
    public static LegacyPowerAssist assist = new LegacyPowerAssist();
    public static LegacyPowerDash dash = new LegacyPowerDash();
    public static LegacyPowerAdamantiumClaws adamantiumClaws = new LegacyPowerAdamantiumClaws();
    public static LegacyPowerGroundPound groundPound = new LegacyPowerGroundPound();
    public static LegacyPowerTelescopicVision telescopicVision = new LegacyPowerTelescopicVision();
    public static LegacyPowerFireball fireball = new LegacyPowerFireball();
    public static LegacyPowerSmokeAura smokeAura = new LegacyPowerSmokeAura();
    public static LegacyPowerLeap leap = new LegacyPowerLeap();
    public static LegacyPowerScentTracker scentTracker = new LegacyPowerScentTracker();
    public static LegacyPowerConcussiveFireBlast concussiveFireBlast = new LegacyPowerConcussiveFireBlast();
    public static LegacyPowerFireBarrage fireBarrage = new LegacyPowerFireBarrage();
    public static LegacyPowerAshBreath ashBreath = new LegacyPowerAshBreath();
    public static LegacyPowerArmVortex armVortex = new LegacyPowerArmVortex();
    public static LegacyPowerFlamethrower flameThrower = new LegacyPowerFlamethrower();
    public static LegacyPowerArmRecoil armRecoil = new LegacyPowerArmRecoil();
    public static LegacyPowerArmGrab armGrab = new LegacyPowerArmGrab();
    public static LegacyPowerBloodLust bloodLust = new LegacyPowerBloodLust();
    public static LegacyPowerWallClimbing wallClimbing = new LegacyPowerWallClimbing();
    public static LegacyPowerWallRunning wallRunning = new LegacyPowerWallRunning();
    public static LegacyPowerWaterRunning waterRunning = new LegacyPowerWaterRunning();
    public static LegacyPowerUpgradedClaws upgradedClaws = new LegacyPowerUpgradedClaws();
    public static LegacyPowerWallClimbingClaws wallClimbingClaws = new LegacyPowerWallClimbingClaws();
    public static LegacyPowerMorphWolf morphWolf = new LegacyPowerMorphWolf();
    public static LegacyPowerMorphBat morphBat = new LegacyPowerMorphBat();
    public static LegacyPowerFireEmbodiment fireEmbodiment = new LegacyPowerFireEmbodiment();
    public static LegacyPowerRecklessness recklessness = new LegacyPowerRecklessness();
    public static LegacyPowerBerserkRage berserkRage = new LegacyPowerBerserkRage();
    public static LegacyPowerDemonicFury demonicFury = new LegacyPowerDemonicFury();
    public static LegacyPowerRingOfFire ringOfFire = new LegacyPowerRingOfFire();
    public static LegacyPowerHeightenedPerception heightenedPerception = new LegacyPowerHeightenedPerception();
    public static LegacyPowerWebPull webPull = new LegacyPowerWebPull();
    public static LegacyPowerWebRecoil webRecoil = new LegacyPowerWebRecoil();
    /**
     * Not the same as battleProcognition further down. This field holds the class from the legends
     * powers package, while battleProcognition holds the Force variant from the starwars package.
     * Both are registered, one in each power method.
     */
    public static LegacyPowerBattleProcognition battleProcognitionNormal = new LegacyPowerBattleProcognition();
    public static LegacyPowerSymbioteBite symbioteBite = new LegacyPowerSymbioteBite();
    public static LegacyPowerArmBlades armBlades = new LegacyPowerArmBlades();
    public static LegacyPowerTentacleChoke tentacleChoke = new LegacyPowerTentacleChoke();
    public static LegacyPowerVibrating vibrating = new LegacyPowerVibrating();
    public static LegacyPowerSonicPunch sonicPunch = new LegacyPowerSonicPunch();
    public static LegacyPowerEntanglement entanglement = new LegacyPowerEntanglement();
    public static LegacyPowerFlight flight = new LegacyPowerFlight();
    public static LegacyPowerHeatVision heatVision = new LegacyPowerHeatVision();
    public static LegacyPowerSuperBreath superBreath = new LegacyPowerSuperBreath();
    public static LegacyPowerBlazingBolt blazingBolt = new LegacyPowerBlazingBolt();
    /**
     * flight, flight2, flight3 and flight4 are separate classes and separate instances, and each
     * is registered on its own. Removing one leaves the others registered.
     */
    public static LegacyPowerFlight2 flight2 = new LegacyPowerFlight2();
    /**
     * Declared here but added to the manager earlier, right after ringOfFire. Registration order
     * follows the register method, not the field order.
     */
    public static LegacyPowerPounce pounce = new LegacyPowerPounce();
    public static LegacyPowerCombat3 combat3 = new LegacyPowerCombat3();
    public static LegacyPowerHeatWave heatWave = new LegacyPowerHeatWave();
    public static LegacyPowerFireBreath fireBreath = new LegacyPowerFireBreath();
    public static LegacyPowerHypnosis hypnosis = new LegacyPowerHypnosis();
    public static LegacyPowerTransvection transvection = new LegacyPowerTransvection();
    public static LegacyPowerSnappyShockwave snappyShockwave = new LegacyPowerSnappyShockwave();
    public static LegacyPowerSymbioteShard symbioteShard = new LegacyPowerSymbioteShard();
    public static LegacyPowerWebShooters webShooters = new LegacyPowerWebShooters();
    public static LegacyPowerSymbioteWebSling symbioteWebSling = new LegacyPowerSymbioteWebSling();
    public static LegacyPowerSymbioteHeatResistance symbioteHeatResistance = new LegacyPowerSymbioteHeatResistance();
    public static LegacyPowerFlight3 flight3 = new LegacyPowerFlight3();
    public static LegacyPowerMorphMist morphMyst = new LegacyPowerMorphMist();
    public static LegacyPowerPyrokineticFlight pyrokineticFlight = new LegacyPowerPyrokineticFlight();
    public static LegacyPowerWebNet webNet = new LegacyPowerWebNet();
    public static LegacyPowerWebGrenade webGrenade = new LegacyPowerWebGrenade();
    public static LegacyPowerFireBomb fireBomb = new LegacyPowerFireBomb();
    public static LegacyPowerFreezeBreath freezeBreath = new LegacyPowerFreezeBreath();
    public static LegacyPowerWebCocoon webCocoon = new LegacyPowerWebCocoon();
    public static LegacyPowerPhasing phasing = new LegacyPowerPhasing();
    public static LegacyPowerIntangibility intangibility = new LegacyPowerIntangibility();
    public static LegacyPowerHypnosisMastery hypnosisMastery = new LegacyPowerHypnosisMastery();
    public static LegacyPowerWebBarrage webBarrage = new LegacyPowerWebBarrage();
    public static LegacyPowerAOE aoe = new LegacyPowerAOE();
    public static LegacyPowerFireVortex fireVortex = new LegacyPowerFireVortex();
    public static LegacyPowerSpeedsterInvisbility speedsterInvisibility = new LegacyPowerSpeedsterInvisbility();
    public static LegacyPowerChestburster chestburster = new LegacyPowerChestburster();
    public static LegacyPowerElectricWeb electricWeb = new LegacyPowerElectricWeb();
    public static LegacyPowerCamouflage camouflage = new LegacyPowerCamouflage();
    public static LegacyPowerSymbioteFlight symbioteFlight = new LegacyPowerSymbioteFlight();
    public static LegacyPowerSymbioteSoundResistance symbioteSoundResistance = new LegacyPowerSymbioteSoundResistance();
    public static LegacyPowerHealing healing = new LegacyPowerHealing();
    public static LegacyPowerAdvancedHealing advancedHealing = new LegacyPowerAdvancedHealing();
    public static LegacyPowerPyrokineticRecovery pyrokineticRecovery = new LegacyPowerPyrokineticRecovery();
    public static LegacyPowerFlight4 flight4 = new LegacyPowerFlight4();
    public static LegacyPowerTeleportation teleportation = new LegacyPowerTeleportation();
    public static LegacyPowerXRayVision xRayVision = new LegacyPowerXRayVision();
    public static LegacyPowerLightningThrow lightningThrow = new LegacyPowerLightningThrow();
    public static LegacyPowerInfiniteMassPunch infiniteMassPunch = new LegacyPowerInfiniteMassPunch();
    public static LegacyPowerSolarFlare solarFlare = new LegacyPowerSolarFlare();
    public static LegacyPowerFireTornado fireTornado = new LegacyPowerFireTornado();
    public static LegacyPowerMorphVampireBeast morphVampireBeast = new LegacyPowerMorphVampireBeast();
    //starwars force powers
    public static LegacyPowerCombatStance combatStance = new LegacyPowerCombatStance();
    /**
     * These powers come from starwars packages but are registered in registerForcePowers whether
     * or not LegendsPacks.starwars is set.
     */
    public static LegacyPowerFightingStyle fightingStyle = new LegacyPowerFightingStyle();
    public static LegacyPowerSithEyes sithEyes = new LegacyPowerSithEyes();
    public static LegacyPowerForceSight forceSight = new LegacyPowerForceSight();
    public static LegacyPowerTelepathy telepathy = new LegacyPowerTelepathy();
    public static LegacyPowerForceSpeed forceSpeed = new LegacyPowerForceSpeed();
    public static LegacyPowerForceJump forceJump = new LegacyPowerForceJump();
    public static LegacyPowerCrystalHarvesting crystalHarvesting = new LegacyPowerCrystalHarvesting();
    public static LegacyPowerCrystalCorruption crystalCorruption = new LegacyPowerCrystalCorruption();
    public static LegacyPowerCrystalPurification crystalPurification = new LegacyPowerCrystalPurification();
    public static LegacyPowerForcePush forcePush = new LegacyPowerForcePush();
    public static LegacyPowerForcePull forcePull = new LegacyPowerForcePull();
    public static LegacyPowerForceConfusion forceConfusion = new LegacyPowerForceConfusion();
    public static LegacyPowerForceFear forceFear = new LegacyPowerForceFear();
    public static LegacyPowerForceWound forceWound = new LegacyPowerForceWound();
    public static LegacyPowerForceLevitation levitation = new LegacyPowerForceLevitation();
    public static LegacyPowerBreathControl breathControl = new LegacyPowerBreathControl();
    public static LegacyPowerForceHealing forceHealing = new LegacyPowerForceHealing();
    public static LegacyPowerSaberThrow saberThrow = new LegacyPowerSaberThrow();
    public static LegacyPowerHeightenedPerceptionForce heightenedPerceptionForce = new LegacyPowerHeightenedPerceptionForce();
    public static LegacyPowerForceLift forceLift = new LegacyPowerForceLift();
    public static LegacyPowerDualWielding dualWielding = new LegacyPowerDualWielding();
    public static LegacyPowerForceDeflection forceDeflection = new LegacyPowerForceDeflection();
    public static LegacyPowerForceLeap forceLeap = new LegacyPowerForceLeap();
    public static LegacyPowerForceChoke forceChoke = new LegacyPowerForceChoke();
    public static LegacyPowerForceStun forceStun = new LegacyPowerForceStun();
    public static LegacyPowerForceSlow forceSlow = new LegacyPowerForceSlow();
    public static LegacyPowerForceLightning forceLightning = new LegacyPowerForceLightning();
    public static LegacyPowerForceDrain forceDrain = new LegacyPowerForceDrain();
    public static LegacyPowerForceWave forceWave = new LegacyPowerForceWave();
    public static LegacyPowerForceBurst forceBurst = new LegacyPowerForceBurst();
    public static LegacyPowerForceRepulse forceRepulse = new LegacyPowerForceRepulse();
    public static LegacyPowerForceDestruction forceDestruction = new LegacyPowerForceDestruction();
    public static LegacyPowerLightningShield lightningShield = new LegacyPowerLightningShield();
    public static LegacyPowerForceCrush forceCrush = new LegacyPowerForceCrush();
    public static LegacyPowerForceStasis forceStasis = new LegacyPowerForceStasis();
    public static LegacyPowerForceAffliction forceAffliction = new LegacyPowerForceAffliction();
    public static LegacyPowerBattleMind battleMind = new LegacyPowerBattleMind();
    public static LegacyPowerForceValor forceValor = new LegacyPowerForceValor();
    public static LegacyPowerMalacia malacia = new LegacyPowerMalacia();
    public static LegacyPowerForceRage forceRage = new LegacyPowerForceRage();
    public static LegacyPowerDeadlySight deadlySight = new LegacyPowerDeadlySight();
    public static LegacyPowerForceSphere forceSphere = new LegacyPowerForceSphere();
    public static LegacyPowerForceBarrier forceBarrier = new LegacyPowerForceBarrier();
    public static LegacyPowerForceOrb forceOrb = new LegacyPowerForceOrb();
    public static LegacyPowerAdvancedForceHealing advancedForceHealing = new LegacyPowerAdvancedForceHealing();
    public static LegacyPowerForceFlash forceFlash = new LegacyPowerForceFlash();
    public static LegacyPowerLightningGrenade lightningGrenade = new LegacyPowerLightningGrenade();
    public static LegacyPowerLightningBomb lightningBomb = new LegacyPowerLightningBomb();
    public static LegacyPowerLightningBurst lightningBurst = new LegacyPowerLightningBurst();
    public static LegacyPowerForceStasisField forceStasisField = new LegacyPowerForceStasisField();
    public static LegacyPowerForcePlague forcePlague = new LegacyPowerForcePlague();
    public static LegacyPowerForceDefend forceDefend = new LegacyPowerForceDefend();
    public static LegacyPowerRevitalize revitalize = new LegacyPowerRevitalize();
    public static LegacyPowerForceCloak forceCloak = new LegacyPowerForceCloak();
    public static LegacyPowerForceHorror forceHorror = new LegacyPowerForceHorror();
    public static LegacyPowerForceInsanity forceInsanity = new LegacyPowerForceInsanity();
    /**
     * Holds the Force variant. The legends-package class is in battleProcognitionNormal, so check
     * which field is meant when referring to either one.
     */
    public static LegacyPowerBattleProcognitionForce battleProcognition = new LegacyPowerBattleProcognitionForce();
    public static LegacyPowerForceAbsorb forceAbsorb = new LegacyPowerForceAbsorb();
    public static LegacyPowerCrucitorn crucitorn = new LegacyPowerCrucitorn();
    public static LegacyPowerForceMaelstrom forceMaelstrom = new LegacyPowerForceMaelstrom();
    public static LegacyPowerForceStorm forceStorm = new LegacyPowerForceStorm();
    public static LegacyPowerChainLightning chainLightning = new LegacyPowerChainLightning();
    public static LegacyPowerPhase forcePhase = new LegacyPowerPhase();
    //suits
    public static LegacySuit defaultSuit = new LegacyDefaultSuit();

    /**
     * Suit fields are typed as LegacySuit, so only LegacySuit members are reachable through them
     * without a cast. Pack suits are constructed even when their pack is off; only registerSuits
     * checks the flags.
     */
    public static LegacySuit vampireApparelV1 = new LegacyVampireApparelV1();
    public static LegacySuit forceApparelV1 = new LegacyForceApparelV1();
    public static LegacySuit forceApparelV2 = new LegacyForceApparelV2();
    public static LegacySuit forceApparelV3 = new LegacyForceApparelV3();
    public static LegacySuit forceApparelV4 = new LegacyForceApparelV4();
    public static LegacySuit forceApparelV5 = new LegacyForceApparelV5();
    public static LegacySuit forceApparelV6 = new LegacyForceApparelV6();
    public static LegacySuit forceApparelV7 = new LegacyForceApparelV7();
    public static LegacySuit forceApparelV8 = new LegacyForceApparelV8();
    public static LegacySuit forceApparelV9 = new LegacyForceApparelV9();

    public static LegacySuit jediArmorV1 = new LegacyJediArmorV1();
    public static LegacySuit jediArmorV2 = new LegacyJediArmorV2();
    public static LegacySuit jediArmorV3 = new LegacyJediArmorV3();
    public static LegacySuit jediTempleGuardV1 = new LegacyTempleGuardV1();

    public static LegacySuit sithApparelV1 = new LegacySithApparelV1();
    public static LegacySuit sithArmorV1 = new LegacySithArmorV1();
    public static LegacySuit sithArmorV2 = new LegacySithArmorV2();


    /**
     * Entry point for the whole registry. It runs the handler registry, creates a new manager,
     * then registers legacies, powers, Force powers and suits. The LegendsPacks flags are read
     * during these calls, not at class load, so they must already hold their final values. A later
     * change is not picked up unless this runs again, and running it again builds a fresh manager
     * and registers everything into that one.
     */
    public static void mainRegistry() {
        // Runs before the manager is created, so on the first call manager is still null at this
        // point.
        LegendsLegacyHandlersRegistry.mainRegistry();
        // Must come before the four register calls below, which all use manager. If it were moved
        // after them, the first createLegacy would throw NullPointerException.
        manager = new LegacyManager();

        registerLegacies();
        registerPowers();
        registerForcePowers();
        registerSuits();
    }

    /**
     * Adds each legacy under one LegacyCategory, grouped by pack. A pack whose flag is false adds
     * none of its legacies, and with every flag false nothing is added here. The three checks are
     * independent, so any combination of packs works.
     */
    public static void registerLegacies() {
        // The horror flag is read again in registerSuits for the vampire suit. The legacy and its
        // suit are registered together only if the flag has the same value at both reads.
        if (LegendsPacks.horror) {
            manager.createLegacy(vampire, LegacyCategory.altar);
        }
        if (LegendsPacks.starwars) {
            // Guardian, consular and sentinel go under jedi, and the three sith legacies go under
            // sith. force_user is never used for a legacy here, only for suits.
            manager.createLegacy(jedi_guardian, LegacyCategory.jedi);
            manager.createLegacy(jedi_consular, LegacyCategory.jedi);
            manager.createLegacy(jedi_sentinel, LegacyCategory.jedi);
            manager.createLegacy(sith_warrior, LegacyCategory.sith);
            manager.createLegacy(sith_inquisitor, LegacyCategory.sith);
            manager.createLegacy(sith_assassin, LegacyCategory.sith);
        }
        // Five of these seven legacies share metahuman. symbiote and stark each get a category of
        // their own.
        if (LegendsPacks.superheroes) {
            manager.createLegacy(fireWielder, LegacyCategory.metahuman);
            manager.createLegacy(kryptonian, LegacyCategory.metahuman);
            manager.createLegacy(speedster, LegacyCategory.metahuman);
            manager.createLegacy(symbiote, LegacyCategory.symbiote);
            manager.createLegacy(webcrawler, LegacyCategory.metahuman);
            manager.createLegacy(wolverine, LegacyCategory.metahuman);
            // stark is the only legacy registered under generic.
            manager.createLegacy(stark, LegacyCategory.generic);
        }
    }

    /**
     * Adds every non-Force power without any LegendsPacks check. These powers therefore reach the
     * manager even when the horror or superheroes pack is off and none of the legacies that use
     * them are registered. The calls run in the order written here, and that is the order the
     * manager receives them.
     */
    public static void registerPowers() {
        // The eight trait powers are added first.
        manager.addPower(eyeSize);
        manager.addPower(flightStyle);
        manager.addPower(heatVisionColor);
        manager.addPower(speedsterTrail);
        manager.addPower(symbioticAwareness);
        manager.addPower(fangs);
        manager.addPower(clawNumber);
        manager.addPower(clawType);

        manager.addPower(symbioteMorph);
        manager.addPower(vampireBite);
        manager.addPower(bloodVision);
        manager.addPower(block);
        manager.addPower(symbioteShield);
        manager.addPower(roll);
        manager.addPower(assist);
        manager.addPower(dash);
        manager.addPower(adamantiumClaws);
        manager.addPower(groundPound);
        manager.addPower(telescopicVision);
        manager.addPower(fireball);
        manager.addPower(smokeAura);
        manager.addPower(leap);
        manager.addPower(scentTracker);
        manager.addPower(concussiveFireBlast);
        manager.addPower(fireBarrage);
        manager.addPower(ashBreath);
        manager.addPower(armVortex);
        manager.addPower(flameThrower);
        manager.addPower(armRecoil);
        manager.addPower(armGrab);
        manager.addPower(bloodLust);
        manager.addPower(wallClimbing);
        manager.addPower(wallRunning);
        manager.addPower(waterRunning);
        manager.addPower(upgradedClaws);
        manager.addPower(wallClimbingClaws);
        manager.addPower(morphWolf);
        manager.addPower(morphBat);
        manager.addPower(fireEmbodiment);
        manager.addPower(recklessness);
        manager.addPower(berserkRage);
        manager.addPower(demonicFury);
        manager.addPower(ringOfFire);
        // Out of field order: pounce is declared after flight2 but is added here.
        manager.addPower(pounce);
        manager.addPower(heightenedPerception);
        manager.addPower(webPull);
        manager.addPower(webRecoil);
        // This is battleProcognitionNormal, not the Force battleProcognition registered in
        // registerForcePowers.
        manager.addPower(battleProcognitionNormal);
        manager.addPower(symbioteBite);
        manager.addPower(armBlades);
        manager.addPower(tentacleChoke);
        manager.addPower(vibrating);
        manager.addPower(sonicPunch);
        manager.addPower(entanglement);
        manager.addPower(flight);
        manager.addPower(heatVision);
        manager.addPower(superBreath);
        manager.addPower(blazingBolt);
        manager.addPower(flight2);
        manager.addPower(combat3);
        manager.addPower(heatWave);
        manager.addPower(fireBreath);
        manager.addPower(hypnosis);
        manager.addPower(transvection);
        manager.addPower(snappyShockwave);
        manager.addPower(symbioteShard);
        manager.addPower(webShooters);
        manager.addPower(symbioteWebSling);
        manager.addPower(symbioteHeatResistance);
        manager.addPower(flight3);
        manager.addPower(morphMyst);
        manager.addPower(pyrokineticFlight);
        manager.addPower(webNet);
        manager.addPower(webGrenade);
        manager.addPower(fireBomb);
        manager.addPower(freezeBreath);
        manager.addPower(webCocoon);
        manager.addPower(phasing);
        manager.addPower(intangibility);
        manager.addPower(hypnosisMastery);
        manager.addPower(webBarrage);
        manager.addPower(aoe);
        manager.addPower(fireVortex);
        manager.addPower(speedsterInvisibility);
        manager.addPower(chestburster);
        manager.addPower(electricWeb);
        manager.addPower(camouflage);
        manager.addPower(symbioteFlight);
        manager.addPower(symbioteSoundResistance);
        manager.addPower(healing);
        manager.addPower(advancedHealing);
        manager.addPower(pyrokineticRecovery);
        manager.addPower(flight4);
        manager.addPower(teleportation);
        manager.addPower(xRayVision);
        manager.addPower(lightningThrow);
        manager.addPower(infiniteMassPunch);
        manager.addPower(solarFlare);
        manager.addPower(fireTornado);
        manager.addPower(morphVampireBeast);
    }

    /**
     * Follows the same pattern as registerPowers for the Force powers. It is unconditional, so
     * they are added even when LegendsPacks.starwars is false. mainRegistry calls it after
     * registerPowers.
     */
    public static void registerForcePowers() {
        manager.addPower(combatStance);
        manager.addPower(fightingStyle);
        manager.addPower(sithEyes);
        manager.addPower(forceSight);
        manager.addPower(telepathy);
        manager.addPower(forceSpeed);
        manager.addPower(forceJump);
        manager.addPower(crystalHarvesting);
        manager.addPower(crystalCorruption);
        manager.addPower(crystalPurification);
        manager.addPower(forcePush);
        manager.addPower(forcePull);
        manager.addPower(forceConfusion);
        manager.addPower(forceFear);
        manager.addPower(forceWound);
        manager.addPower(levitation);
        manager.addPower(breathControl);
        manager.addPower(forceHealing);
        manager.addPower(saberThrow);
        manager.addPower(heightenedPerceptionForce);
        manager.addPower(forceLift);
        manager.addPower(dualWielding);
        manager.addPower(forceDeflection);
        manager.addPower(forceLeap);
        manager.addPower(forceChoke);
        manager.addPower(forceStun);
        manager.addPower(forceSlow);
        manager.addPower(forceLightning);
        manager.addPower(forceDrain);
        manager.addPower(forceWave);
        manager.addPower(forceBurst);
        manager.addPower(forceRepulse);
        manager.addPower(forceDestruction);
        manager.addPower(lightningShield);
        manager.addPower(forceCrush);
        manager.addPower(forceStasis);
        manager.addPower(forceAffliction);
        manager.addPower(battleMind);
        manager.addPower(forceValor);
        manager.addPower(malacia);
        manager.addPower(forceRage);
        manager.addPower(deadlySight);
        manager.addPower(forceSphere);
        manager.addPower(forceBarrier);
        manager.addPower(forceOrb);
        manager.addPower(advancedForceHealing);
        manager.addPower(forceFlash);
        manager.addPower(lightningGrenade);
        manager.addPower(lightningBomb);
        manager.addPower(lightningBurst);
        manager.addPower(forceStasisField);
        manager.addPower(forcePlague);
        manager.addPower(forceDefend);
        manager.addPower(revitalize);
        manager.addPower(forceCloak);
        manager.addPower(forceHorror);
        manager.addPower(forceInsanity);
        // This is the starwars Force variant. The legends one was added in registerPowers as
        // battleProcognitionNormal.
        manager.addPower(battleProcognition);
        manager.addPower(forceAbsorb);
        manager.addPower(crucitorn);
        manager.addPower(forceMaelstrom);
        manager.addPower(forceStorm);
        manager.addPower(chainLightning);
        manager.addPower(forcePhase);
    }

    /**
     * Registers each suit under the category it applies to, through either addSuit or
     * add3SlotSuit. The method is chosen per suit, not per category: force_user, jedi and sith
     * each mix both. Moving a suit from one to the other changes which manager method receives it.
     */
    public static void registerSuits() {
        // Outside every pack check, so defaultSuit is registered under LegacyCategory.all even
        // when all packs are off.
        manager.addSuit(defaultSuit, LegacyCategory.all);
        if (LegendsPacks.horror) {
            // Uses altar, the same category the vampire legacy gets in registerLegacies.
            manager.add3SlotSuit(vampireApparelV1, LegacyCategory.altar);
        }
        if (LegendsPacks.starwars) {
            // force_user is a suit-only category in this class. V1 to V6 go through add3SlotSuit
            // and V7 to V9 through addSuit.
            manager.add3SlotSuit(forceApparelV1, LegacyCategory.force_user);
            manager.add3SlotSuit(forceApparelV2, LegacyCategory.force_user);
            manager.add3SlotSuit(forceApparelV3, LegacyCategory.force_user);
            manager.add3SlotSuit(forceApparelV4, LegacyCategory.force_user);
            manager.add3SlotSuit(forceApparelV5, LegacyCategory.force_user);
            manager.add3SlotSuit(forceApparelV6, LegacyCategory.force_user);
            manager.addSuit(forceApparelV7, LegacyCategory.force_user);
            manager.addSuit(forceApparelV8, LegacyCategory.force_user);
            manager.addSuit(forceApparelV9, LegacyCategory.force_user);

            manager.addSuit(jediArmorV1, LegacyCategory.jedi);
            manager.addSuit(jediArmorV2, LegacyCategory.jedi);
            // The only jedi suit added through add3SlotSuit; the other three use addSuit.
            manager.add3SlotSuit(jediArmorV3, LegacyCategory.jedi);
            manager.addSuit(jediTempleGuardV1, LegacyCategory.jedi);

            // Only the apparel takes add3SlotSuit; both sith armors use addSuit.
            manager.add3SlotSuit(sithApparelV1, LegacyCategory.sith);
            manager.addSuit(sithArmorV1, LegacyCategory.sith);
            manager.addSuit(sithArmorV2, LegacyCategory.sith);
        }
    }

}
