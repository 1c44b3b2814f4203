/*
 * Builds the catalogue of legacies, powers and suits in two stages. First, every object is
 * constructed once as a public static field when the class initializes. Later, mainRegistry passes
 * those same references to a new LegacyManager. Legacy registrations and most suit registrations
 * sit behind LegendsPacks flags, so a disabled pack leaves its objects built but unregistered.
 * Both power lists are registered with no flag check. The static manager field is the state that
 * every register method writes to, so none of them can run before mainRegistry assigns it.
 */
package com.ralnonia.legends.legacy;

import com.ralnonia.horror.legacy.LegacyVampire;
import com.ralnonia.horror.legacy.suits.LegacyVampireApparelV1;
import com.ralnonia.battlebourn.legacy.suits.LegacyVrykirArmorV1;
import com.ralnonia.legends.legacy.suits.LegacyDrakyulaApparel;
import com.ralnonia.legends.legacy.suits.LegacyRedDeathApparel;
import com.ralnonia.superheroes.legacy.suits.LegacyKryptonianV1;
import com.ralnonia.superheroes.legacy.suits.LegacyKryptonianV2;
import com.ralnonia.superheroes.legacy.suits.LegacyKryptonianV3;
import com.ralnonia.superheroes.legacy.suits.LegacySpeedsterV1;
import com.ralnonia.superheroes.legacy.suits.LegacySpeedsterV2;
import com.ralnonia.superheroes.legacy.suits.LegacySpeedsterV3;
import com.ralnonia.superheroes.legacy.suits.LegacySpeedsterV4;
import com.ralnonia.superheroes.legacy.suits.LegacyStarkV1;
import com.ralnonia.superheroes.legacy.suits.LegacyStarkV2;
import com.ralnonia.superheroes.legacy.suits.LegacyWeaponXV1;
import com.ralnonia.superheroes.legacy.suits.LegacyWeaponXV2;
import com.ralnonia.superheroes.legacy.suits.LegacyWeaponXV3;
import com.ralnonia.superheroes.legacy.suits.LegacyWebCrawlerV1;
import com.ralnonia.superheroes.legacy.suits.LegacyWebCrawlerV2;
import com.ralnonia.superheroes.legacy.suits.LegacyWebCrawlerV3;
import com.ralnonia.superheroes.legacy.suits.LegacyWebCrawlerV4;
import com.ralnonia.horror.legacy.suits.LegacyVampireApparelV2;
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
import com.ralnonia.battlebourn.legacy.LegacyDrakyula;
import com.ralnonia.battlebourn.legacy.LegacyVrykir;
import com.ralnonia.horror.legacy.LegacyVrykirLord;
import com.ralnonia.horror.legacy.LegacyWerewolf;
import com.ralnonia.horror.legacy.suits.LegacyChildSneakers;
import com.ralnonia.horror.legacy.suits.LegacyFreddysGlove;
import com.ralnonia.horror.legacy.suits.LegacyHalloweenMask;
import com.ralnonia.horror.legacy.suits.LegacyHockeyMask;
import com.ralnonia.legends.legacy.powers.LegacyPowerBackhand;
import com.ralnonia.legends.legacy.powers.LegacyPowerCalefaction;
import com.ralnonia.legends.legacy.powers.LegacyPowerElectrogenesis;
import com.ralnonia.legends.legacy.powers.LegacyPowerNeckSnap;
import com.ralnonia.legends.legacy.powers.LegacyPowerOrganicWebs;
import com.ralnonia.legends.legacy.powers.LegacyPowerPackHunter;
import com.ralnonia.legends.legacy.powers.LegacyPowerRejuvenation;
import com.ralnonia.legends.legacy.powers.LegacyPowerResourcefulness;
import com.ralnonia.legends.legacy.powers.LegacyPowerRoadkill;
import com.ralnonia.legends.legacy.powers.LegacyPowerRoundhouseKick;
import com.ralnonia.legends.legacy.powers.LegacyPowerRubble;
import com.ralnonia.legends.legacy.powers.LegacyPowerWerewolfMorph;
import com.ralnonia.legends.legacy.powers.LegacyPowerBatAttack;
import com.ralnonia.legends.legacy.powers.LegacyPowerBatSlam;
import com.ralnonia.legends.legacy.powers.LegacyPowerBatSwarming;
import com.ralnonia.legends.legacy.powers.LegacyPowerBeastialStrength1;
import com.ralnonia.legends.legacy.powers.LegacyPowerBeastialStrength2;
import com.ralnonia.legends.legacy.powers.LegacyPowerBlindingWeb;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodAura;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodDrain;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodFlames;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodPropulsion;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodSense;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodSphere;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodStrangle;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodSwords;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodbending;
import com.ralnonia.legends.legacy.powers.LegacyPowerBrutality;
import com.ralnonia.legends.legacy.powers.LegacyPowerBuryTheBeast;
import com.ralnonia.legends.legacy.powers.LegacyPowerCallOfTheNight;
import com.ralnonia.legends.legacy.powers.LegacyPowerClassHunterLearned;
import com.ralnonia.legends.legacy.powers.LegacyPowerCombat;
import com.ralnonia.legends.legacy.powers.LegacyPowerConcussiveRoar;
import com.ralnonia.legends.legacy.powers.LegacyPowerDaywalker;
import com.ralnonia.legends.legacy.powers.LegacyPowerDiveBomb;
import com.ralnonia.legends.legacy.powers.LegacyPowerDragonsClaw;
import com.ralnonia.legends.legacy.powers.LegacyPowerDrakonianForm;
import com.ralnonia.legends.legacy.powers.LegacyPowerDrakyulaCape;
import com.ralnonia.legends.legacy.powers.LegacyPowerFirePillar;
import com.ralnonia.legends.legacy.powers.LegacyPowerFlameWeb;
import com.ralnonia.legends.legacy.powers.LegacyPowerFulfill;
import com.ralnonia.legends.legacy.powers.LegacyPowerFurySwipes;
import com.ralnonia.legends.legacy.powers.LegacyPowerGravestone;
import com.ralnonia.legends.legacy.powers.LegacyPowerHeadbutt;
import com.ralnonia.legends.legacy.powers.LegacyPowerHowlOfTerror;
import com.ralnonia.legends.legacy.powers.LegacyPowerHuntingSeason;
import com.ralnonia.legends.legacy.powers.LegacyPowerIceWeb;
import com.ralnonia.legends.legacy.powers.LegacyPowerIngenuity;
import com.ralnonia.legends.legacy.powers.LegacyPowerJarvisUpgrade1;
import com.ralnonia.legends.legacy.powers.LegacyPowerKingOfTheVrykir;
import com.ralnonia.legends.legacy.powers.LegacyPowerKryptonianCombatant;
import com.ralnonia.legends.legacy.powers.LegacyPowerKryptoniteImmunity;
import com.ralnonia.legends.legacy.powers.LegacyPowerMentalDefense;
import com.ralnonia.legends.legacy.powers.LegacyPowerPoisonFangs;
import com.ralnonia.legends.legacy.powers.LegacyPowerRampage;
import com.ralnonia.legends.legacy.powers.LegacyPowerRecover;
import com.ralnonia.legends.legacy.powers.LegacyPowerScattershot;
import com.ralnonia.legends.legacy.powers.LegacyPowerShades;
import com.ralnonia.legends.legacy.powers.LegacyPowerShadowstrider;
import com.ralnonia.legends.legacy.powers.LegacyPowerShapeshift;
import com.ralnonia.legends.legacy.powers.LegacyPowerShock;
import com.ralnonia.legends.legacy.powers.LegacyPowerSlash;
import com.ralnonia.legends.legacy.powers.LegacyPowerSpeedForceConduit;
import com.ralnonia.legends.legacy.powers.LegacyPowerSpeedUpgrade1;
import com.ralnonia.legends.legacy.powers.LegacyPowerSpeedUpgrade2;
import com.ralnonia.legends.legacy.powers.LegacyPowerSpreadTheBeastblood;
import com.ralnonia.legends.legacy.powers.LegacyPowerSweepKick;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioteFang;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbiotesRage;
import com.ralnonia.legends.legacy.powers.LegacyPowerTerror;
import com.ralnonia.legends.legacy.powers.LegacyPowerTheSpeedForce;
import com.ralnonia.legends.legacy.powers.LegacyPowerToughHide;
import com.ralnonia.legends.legacy.powers.LegacyPowerUppercut;
import com.ralnonia.legends.legacy.powers.LegacyPowerVampiresWrath;
import com.ralnonia.legends.legacy.powers.LegacyPowerVampirization;
import com.ralnonia.legends.legacy.powers.LegacyPowerVenomPunch;
import com.ralnonia.legends.legacy.powers.LegacyPowerVenomousBite;
import com.ralnonia.legends.legacy.powers.LegacyPowerVortexTrap;
import com.ralnonia.legends.legacy.powers.LegacyPowerVrykirBite;
import com.ralnonia.legends.legacy.powers.LegacyPowerWeaponWheel;
import com.ralnonia.legends.legacy.powers.LegacyPowerWebBomb;
import com.ralnonia.legends.legacy.suits.LegacyCloakGray;
import com.ralnonia.legends.legacy.suits.LegacyHuntersHat;
import com.ralnonia.starwars.legacy.LegacyRedDeath;
import com.ralnonia.starwars.legacy.powers.LegacyPowerDisableTech;
import com.ralnonia.starwars.legacy.powers.LegacyPowerDuelist;
import com.ralnonia.starwars.legacy.powers.LegacyPowerExecutionerCrystal;
import com.ralnonia.starwars.legacy.powers.LegacyPowerMauler;
import com.ralnonia.starwars.legacy.powers.LegacyPowerPassionateStrike;
import com.ralnonia.starwars.legacy.powers.LegacyPowerRebuke;
import com.ralnonia.starwars.legacy.powers.LegacyPowerVengefulSlice;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.horror.legacy.LegacyVrykirBlooded;
import com.ralnonia.legends.legacy.powers.LegacyPowerAcidWeb;
import com.ralnonia.legends.legacy.powers.LegacyPowerAmbush;
import com.ralnonia.legends.legacy.powers.LegacyPowerBatHorde;
import com.ralnonia.legends.legacy.powers.LegacyPowerBatStorm;
import com.ralnonia.legends.legacy.powers.LegacyPowerBlindingBat;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodBreath;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodFountain;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodSpikes;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodWave;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodWhip;
import com.ralnonia.legends.legacy.powers.LegacyPowerConcussiveBlast;
import com.ralnonia.legends.legacy.powers.LegacyPowerFaint;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireStrike;
import com.ralnonia.legends.legacy.powers.LegacyPowerIceBlast;
import com.ralnonia.legends.legacy.powers.LegacyPowerLunarAffinity;
import com.ralnonia.legends.legacy.powers.LegacyPowerPyrokineticInvisibility;
import com.ralnonia.legends.legacy.powers.LegacyPowerScorchedEarth;
import com.ralnonia.legends.legacy.powers.LegacyPowerShadowBlitz;
import com.ralnonia.legends.legacy.powers.LegacyPowerShadowForm;
import com.ralnonia.legends.legacy.powers.LegacyPowerSpeedTransfer;
import com.ralnonia.legends.legacy.powers.LegacyPowerStingers;
import com.ralnonia.legends.legacy.powers.LegacyPowerSuperFlare;
import com.ralnonia.legends.legacy.powers.LegacyPowerTeleport;
import com.ralnonia.legends.legacy.powers.LegacyPowerThunderClap;
import com.ralnonia.legends.legacy.powers.LegacyPowerToss;
import com.ralnonia.legends.legacy.powers.LegacyPowerWebBullet;
import com.ralnonia.legends.legacy.powers.LegacyPowerWolflingualism;
import com.ralnonia.legends.legacy.suits.LegacyCloakBlack;
import com.ralnonia.starwars.legacy.powers.LegacyPowerEmperorsEntrance;
import com.ralnonia.horror.legacy.suits.LegacyCannibalMask;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodBlast;
import com.ralnonia.legends.legacy.powers.LegacyPowerDischarge;
import com.ralnonia.legends.legacy.powers.LegacyPowerLightningInjection;
import com.ralnonia.legends.legacy.powers.LegacyPowerSelectDisguise;
import com.ralnonia.legends.legacy.powers.LegacyPowerSkinSelection;
import com.ralnonia.legends.legacy.powers.LegacyPowerSlice;
import com.ralnonia.legends.legacy.powers.LegacyPowerSpecialWebs;
import com.ralnonia.legends.legacy.powers.LegacyPowerTactileMindControl;
import com.ralnonia.legends.legacy.powers.LegacyPowerTimeRemnant;
import com.ralnonia.legends.legacy.suits.LegacyCloakRed;
import com.ralnonia.starwars.legacy.powers.LegacyPowerSaberRush;
import com.ralnonia.starwars.legacy.powers.LegacyPowerShatterpoint;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodRaze;
import com.ralnonia.legends.legacy.powers.LegacyPowerCanineBite;
import com.ralnonia.legends.legacy.powers.LegacyPowerElectroBlast;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireAura;
import com.ralnonia.legends.legacy.powers.LegacyPowerKickBackflip;
import com.ralnonia.legends.legacy.powers.LegacyPowerLift;
import com.ralnonia.legends.legacy.powers.LegacyPowerMoonlightMadness;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodVortex;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodClaws;
import com.ralnonia.legends.legacy.powers.LegacyPowerInvisibleVibrations;
import com.ralnonia.legends.legacy.powers.LegacyPowerParalysis;
import com.ralnonia.legends.legacy.powers.LegacyPowerStab;
import com.ralnonia.legends.legacy.powers.LegacyPowerClassHunter;
import com.ralnonia.legends.legacy.powers.LegacyPowerLightningGauntlet;
import com.ralnonia.legends.legacy.powers.LegacyPowerNighInvulnurability;
import com.ralnonia.legends.legacy.powers.LegacyPowerEnablePlayerTurn;
import com.ralnonia.legends.legacy.powers.LegacyPowerAcceleratedDecoy;
import com.ralnonia.legends.legacy.powers.LegacyPowerAcidicSnack;
import com.ralnonia.legends.legacy.powers.LegacyPowerArcReactor;
import com.ralnonia.legends.legacy.powers.LegacyPowerArcReactorType;
import com.ralnonia.legends.legacy.powers.LegacyPowerAreaOfEngagement;
import com.ralnonia.legends.legacy.powers.LegacyPowerArmageddon;
import com.ralnonia.legends.legacy.powers.LegacyPowerBattleCry;
import com.ralnonia.legends.legacy.powers.LegacyPowerBloodCauldron;
import com.ralnonia.legends.legacy.powers.LegacyPowerCallOfTheWild;
import com.ralnonia.legends.legacy.powers.LegacyPowerClassAssassin;
import com.ralnonia.legends.legacy.powers.LegacyPowerClassController;
import com.ralnonia.legends.legacy.powers.LegacyPowerClassForce;
import com.ralnonia.legends.legacy.powers.LegacyPowerClassHealer;
import com.ralnonia.legends.legacy.powers.LegacyPowerClassTank;
import com.ralnonia.legends.legacy.powers.LegacyPowerClassWarrior;
import com.ralnonia.legends.legacy.powers.LegacyPowerClawsAndFangs;
import com.ralnonia.legends.legacy.powers.LegacyPowerDraconicForm;
import com.ralnonia.legends.legacy.powers.LegacyPowerFangs2;
import com.ralnonia.legends.legacy.powers.LegacyPowerFatality;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireArmor;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireColor;
import com.ralnonia.legends.legacy.powers.LegacyPowerFireMimicry;
import com.ralnonia.legends.legacy.powers.LegacyPowerFootClaws;
import com.ralnonia.legends.legacy.powers.LegacyPowerHellFire;
import com.ralnonia.legends.legacy.powers.LegacyPowerImpaler;
import com.ralnonia.legends.legacy.powers.LegacyPowerJarvisUpgrade2;
import com.ralnonia.legends.legacy.powers.LegacyPowerLightningShieldNormal;
import com.ralnonia.legends.legacy.powers.LegacyPowerLightningStorm;
import com.ralnonia.legends.legacy.powers.LegacyPowerLivingWeapon;
import com.ralnonia.legends.legacy.powers.LegacyPowerMarkOfKaine;
import com.ralnonia.legends.legacy.powers.LegacyPowerMechanic;
import com.ralnonia.legends.legacy.powers.LegacyPowerMegaVenomBlast;
import com.ralnonia.legends.legacy.powers.LegacyPowerPlague;
import com.ralnonia.legends.legacy.powers.LegacyPowerPunt;
import com.ralnonia.legends.legacy.powers.LegacyPowerPyroKing;
import com.ralnonia.legends.legacy.powers.LegacyPowerReaper;
import com.ralnonia.legends.legacy.powers.LegacyPowerSpiderSenseToggle;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioteColor;
import com.ralnonia.legends.legacy.powers.LegacyPowerSymbioteWave;
import com.ralnonia.legends.legacy.powers.LegacyPowerTelekineticFlight;
import com.ralnonia.legends.legacy.powers.LegacyPowerTongue;
import com.ralnonia.legends.legacy.powers.LegacyPowerToothAndNail;
import com.ralnonia.legends.legacy.powers.LegacyPowerTriggerScent;
import com.ralnonia.legends.legacy.powers.LegacyPowerTriumph;
import com.ralnonia.legends.legacy.powers.LegacyPowerVampiricEyes;
import com.ralnonia.legends.legacy.powers.LegacyPowerVrykirLordBite;
import com.ralnonia.legends.legacy.powers.LegacyPowerVrykirianForm;
import com.ralnonia.legends.legacy.powers.LegacyPowerWerewolfColor;
import com.ralnonia.legends.legacy.powers.LegacyPowerWingAttack;
import com.ralnonia.starwars.legacy.powers.LegacyPowerDefensiveRush;
import com.ralnonia.starwars.legacy.powers.LegacyPowerElectricJudgement;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForcePerception;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceReality;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceScream;
import com.ralnonia.starwars.legacy.powers.LegacyPowerForceTempest;
import com.ralnonia.starwars.legacy.powers.LegacyPowerFrenzy;
import com.ralnonia.starwars.legacy.powers.LegacyPowerMindTrick;
import com.ralnonia.starwars.legacy.powers.LegacyPowerRetribution;
import com.ralnonia.starwars.legacy.powers.LegacyPowerSpinAttack;

/**
 * Holds only static members. The first call to mainRegistry, or the first read of any field,
 * starts class initialization. That runs every field initializer below in declaration order before
 * any method body executes.
 */
public class LegacyRegistry {

    /**
     * Null until mainRegistry assigns it. Every register method dereferences it, so calling
     * registerLegacies, registerPowers, registerForcePowers or registerSuits first throws a
     * NullPointerException. Each mainRegistry call puts a new LegacyManager here, so registrations
     * made on an earlier manager are no longer reachable through this field.
     */
    public static LegacyManager manager;
    //horror
    public static LegendsLegacy vampire = new LegacyVampire();
    //starwars
    public static LegendsLegacy jedi_guardian = new LegacyJediGuardian();
    /**
     * The jedi legacies are constructed here whatever LegendsPacks.starwars says. Only their
     * createLegacy calls in registerLegacies are gated, and all three are filed under
     * LegacyCategory.jedi.
     */
    public static LegendsLegacy jedi_consular = new LegacyJediConsular();
    public static LegendsLegacy jedi_sentinel = new LegacyJediSentinel();
    public static LegendsLegacy sith_warrior = new LegacySithWarrior();
    public static LegendsLegacy sith_inquisitor = new LegacySithInquisitor();
    public static LegendsLegacy sith_assassin = new LegacySithAssassin();
    //superheroes
    public static LegendsLegacy fireWielder = new LegacyFireWielder();
    /**
     * The superhero legacies do not share one category. registerLegacies files fireWielder,
     * kryptonian, speedster, webcrawler and weaponX under metahuman, symbiote under its own
     * symbiote category, and stark under generic. Their suits all go under superheroes.
     */
    public static LegendsLegacy kryptonian = new LegacyKryptonian();
    public static LegendsLegacy speedster = new LegacySpeedster();
    public static LegendsLegacy symbiote = new LegacySymbiote();
    public static LegendsLegacy webcrawler = new LegacyWebCrawler();
    public static LegendsLegacy weaponX = new LegacyWeaponX();
    public static LegendsLegacy stark = new LegacyStark();

    //traits
    public static LegacyPowerEyeSize eyeSize = new LegacyPowerEyeSize();
    /**
     * Power fields are typed by their concrete class rather than a shared base type. Code reading
     * a field such as LegacyRegistry.flightStyle can therefore use members specific to that class
     * without a cast. Together with eyeSize, these trait fields are the first eight addPower calls
     * in registerPowers, in this same order.
     */
    public static LegacyPowerFlightStyle flightStyle = new LegacyPowerFlightStyle();
    public static LegacyPowerHeatVisionColor heatVisionColor = new LegacyPowerHeatVisionColor();
    public static LegacyPowerSpeedsterTrail speedsterTrail = new LegacyPowerSpeedsterTrail();
    public static LegacyPowerSymbioticAwarenessToggle symbioticAwareness = new LegacyPowerSymbioticAwarenessToggle();
    public static LegacyPowerFangs fangs = new LegacyPowerFangs();
    /**
     * clawNumber and clawType are separate objects from adamantiumClaws, upgradedClaws and
     * wallClimbingClaws. Those three are separate power classes registered later in the same list.
     */
    public static LegacyPowerClawNumber clawNumber = new LegacyPowerClawNumber();
    public static LegacyPowerClawType clawType = new LegacyPowerClawType();

    /**
     * Registered immediately after the eight trait fields, in the same order as they are declared
     * here.
     */
    public static LegacyPowerMorphSymbiote symbioteMorph = new LegacyPowerMorphSymbiote();
    public static LegacyPowerVampireBite vampireBite = new LegacyPowerVampireBite();
    public static LegacyPowerBloodVision bloodVision = new LegacyPowerBloodVision();
    public static LegacyPowerBlock block = new LegacyPowerBlock();
    public static LegacyPowerSymbioteShield symbioteShield = new LegacyPowerSymbioteShield();

    /**
     * From roll through morphVampireBeast, the addPower sequence in registerPowers follows this
     * declaration order, with pounce as the one field added at a different point.
     */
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
    /**
     * Each morph power is its own class and object. morphWolf, morphBat, morphMist,
     * morphVampireBeast and symbioteMorph go through registerPowers, while werewolfMorph, declared
     * far below, is added in registerForcePowers.
     */
    public static LegacyPowerMorphWolf morphWolf = new LegacyPowerMorphWolf();
    public static LegacyPowerMorphBat morphBat = new LegacyPowerMorphBat();
    public static LegacyPowerFireEmbodiment fireEmbodiment = new LegacyPowerFireEmbodiment();
    public static LegacyPowerRecklessness recklessness = new LegacyPowerRecklessness();
    public static LegacyPowerBerserkRage berserkRage = new LegacyPowerBerserkRage();
    public static LegacyPowerDemonicFury demonicFury = new LegacyPowerDemonicFury();
    public static LegacyPowerRingOfFire ringOfFire = new LegacyPowerRingOfFire();
    /**
     * A different object from heightenedPerceptionForce, which holds the starwars-package
     * LegacyPowerHeightenedPerceptionForce. This one is added in registerPowers and the other in
     * registerForcePowers.
     */
    public static LegacyPowerHeightenedPerception heightenedPerception = new LegacyPowerHeightenedPerception();
    public static LegacyPowerWebPull webPull = new LegacyPowerWebPull();
    public static LegacyPowerWebRecoil webRecoil = new LegacyPowerWebRecoil();
    /**
     * The Normal suffix exists only on the field name. This holds the legends-package
     * LegacyPowerBattleProcognition. The plainer field name battleProcognition holds the
     * starwars-package LegacyPowerBattleProcognitionForce, so code choosing a variant by field
     * name must use this one for the non-Force class.
     */
    public static LegacyPowerBattleProcognition battleProcognitionNormal = new LegacyPowerBattleProcognition();
    public static LegacyPowerSymbioteBite symbioteBite = new LegacyPowerSymbioteBite();
    public static LegacyPowerArmBlades armBlades = new LegacyPowerArmBlades();
    public static LegacyPowerTentacleChoke tentacleChoke = new LegacyPowerTentacleChoke();
    public static LegacyPowerVibrating vibrating = new LegacyPowerVibrating();
    public static LegacyPowerSonicPunch sonicPunch = new LegacyPowerSonicPunch();
    public static LegacyPowerEntanglement entanglement = new LegacyPowerEntanglement();
    /**
     * flight, flight2, flight3 and flight4 are four separate classes with four separate objects,
     * each added by its own addPower call. A further variant would need both a new field and its
     * own call.
     */
    public static LegacyPowerFlight flight = new LegacyPowerFlight();
    public static LegacyPowerHeatVision heatVision = new LegacyPowerHeatVision();
    public static LegacyPowerSuperBreath superBreath = new LegacyPowerSuperBreath();
    public static LegacyPowerBlazingBolt blazingBolt = new LegacyPowerBlazingBolt();
    public static LegacyPowerFlight2 flight2 = new LegacyPowerFlight2();
    /**
     * Declared between flight2 and combat3 but added earlier in registerPowers, right after
     * ringOfFire. Registration order is set only by the sequence of addPower calls, not by where a
     * field is declared.
     */
    public static LegacyPowerPounce pounce = new LegacyPowerPounce();
    /**
     * Separate from combat, which holds LegacyPowerCombat further down and is added in
     * registerForcePowers rather than in this first list.
     */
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
    public static LegacyPowerMorphMist morphMist = new LegacyPowerMorphMist();
    public static LegacyPowerPyrokineticFlight pyrokineticFlight = new LegacyPowerPyrokineticFlight();
    public static LegacyPowerWebNet webNet = new LegacyPowerWebNet();
    public static LegacyPowerWebGrenade webGrenade = new LegacyPowerWebGrenade();
    public static LegacyPowerFireBomb fireBomb = new LegacyPowerFireBomb();
    public static LegacyPowerFreezeBreath freezeBreath = new LegacyPowerFreezeBreath();
    public static LegacyPowerWebCocoon webCocoon = new LegacyPowerWebCocoon();
    /**
     * phasing and intangibility are two classes added back to back. phase, declared with the Force
     * powers, is a third separate class added in registerForcePowers.
     */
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
    /**
     * healing and advancedHealing are distinct objects from forceHealing and advancedForceHealing,
     * the starwars-package classes added in registerForcePowers.
     */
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
     * The fields from combatStance to phase are the Force set. Like every power, they reach the
     * manager even when LegendsPacks.starwars is off, because neither power list checks a flag.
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
    /**
     * The field is named levitation but holds LegacyPowerForceLevitation, and registerForcePowers
     * refers to it by this field name.
     */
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
    /**
     * This is the starwars-package LegacyPowerLightningShield. lightningShieldNormal further down
     * is a different legends-package class, added in registerPowers instead.
     */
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
    /**
     * Distinct from plague, the legends-package LegacyPowerPlague that registerPowers adds.
     */
    public static LegacyPowerForcePlague forcePlague = new LegacyPowerForcePlague();
    public static LegacyPowerForceDefend forceDefend = new LegacyPowerForceDefend();
    public static LegacyPowerRevitalize revitalize = new LegacyPowerRevitalize();
    public static LegacyPowerForceCloak forceCloak = new LegacyPowerForceCloak();
    public static LegacyPowerForceHorror forceHorror = new LegacyPowerForceHorror();
    public static LegacyPowerForceInsanity forceInsanity = new LegacyPowerForceInsanity();
    /**
     * Holds the Force variant. battleProcognitionNormal holds the legends-package class with the
     * similar name.
     */
    public static LegacyPowerBattleProcognitionForce battleProcognition = new LegacyPowerBattleProcognitionForce();
    public static LegacyPowerForceAbsorb forceAbsorb = new LegacyPowerForceAbsorb();
    public static LegacyPowerCrucitorn crucitorn = new LegacyPowerCrucitorn();
    public static LegacyPowerForceMaelstrom forceMaelstrom = new LegacyPowerForceMaelstrom();
    public static LegacyPowerForceStorm forceStorm = new LegacyPowerForceStorm();
    public static LegacyPowerChainLightning chainLightning = new LegacyPowerChainLightning();
    /**
     * The last field of the run that registerForcePowers adds in declaration order. Every call
     * after it in that method uses fields declared from backhand onward.
     */
    public static LegacyPowerPhase phase = new LegacyPowerPhase();
    //suits
    public static LegacySuit defaultSuit = new LegacyDefaultSuit();

    /**
     * Suit fields use the LegacySuit base type, unlike the power fields. Members specific to a
     * class such as LegacyVampireApparelV1 therefore need a cast when read through this field.
     */
    public static LegacySuit vampireApparelV1 = new LegacyVampireApparelV1();
    /**
     * Of the nine force apparel suits, registerSuits sends V1 to V6 through add3SlotSuit and V7 to
     * V9 through addSuit, all under LegacyCategory.force_user. No legacy in registerLegacies is
     * given that category.
     */
    public static LegacySuit forceApparelV1 = new LegacyForceApparelV1();
    public static LegacySuit forceApparelV2 = new LegacyForceApparelV2();
    public static LegacySuit forceApparelV3 = new LegacyForceApparelV3();
    public static LegacySuit forceApparelV4 = new LegacyForceApparelV4();
    public static LegacySuit forceApparelV5 = new LegacyForceApparelV5();
    public static LegacySuit forceApparelV6 = new LegacyForceApparelV6();
    public static LegacySuit forceApparelV7 = new LegacyForceApparelV7();
    public static LegacySuit forceApparelV8 = new LegacyForceApparelV8();
    public static LegacySuit forceApparelV9 = new LegacyForceApparelV9();

    /**
     * Only jediArmorV3 is registered as a three-slot suit. V1, V2 and jediTempleGuardV1 go through
     * addSuit, and all four are filed under jedi.
     */
    public static LegacySuit jediArmorV1 = new LegacyJediArmorV1();
    public static LegacySuit jediArmorV2 = new LegacyJediArmorV2();
    public static LegacySuit jediArmorV3 = new LegacyJediArmorV3();
    public static LegacySuit jediTempleGuardV1 = new LegacyTempleGuardV1();

    /**
     * sithApparelV1 is the one three-slot sith suit. The two sith armors use addSuit, and
     * redDeathApparel joins them under the sith category.
     */
    public static LegacySuit sithApparelV1 = new LegacySithApparelV1();
    public static LegacySuit sithArmorV1 = new LegacySithArmorV1();
    public static LegacySuit sithArmorV2 = new LegacySithArmorV2();

    /**
     * Legacies, powers and suits of the later packs, read under these names by the rest of the
     * program; registered with the others below.
     */
    public static LegendsLegacy werewolf = new LegacyWerewolf();
    /**
     * Comes from the horror package, as werewolf and vrykirBlooded do, and all three are gated by
     * LegendsPacks.horror.
     */
    public static LegendsLegacy vrykirLord = new LegacyVrykirLord();
    public static LegendsLegacy drakyula = new LegacyDrakyula();
    public static LegendsLegacy vrykir = new LegacyVrykir();
    /**
     * From the starwars package like the jedi and sith legacies, and filed under
     * LegacyCategory.sith together with the sith trio.
     */
    public static LegendsLegacy red_death = new LegacyRedDeath();
    /**
     * The horror one-slot pieces get their slot at registration. halloweenMask, hockeyMask and
     * cannibalMask take ArmorType.HELMET, freddysGlove takes CHESTPLATE, and childSneakers takes
     * BOOTS.
     */
    public static LegacySuit halloweenMask = new LegacyHalloweenMask();
    public static LegacySuit hockeyMask = new LegacyHockeyMask();
    public static LegacySuit freddysGlove = new LegacyFreddysGlove();
    public static LegacySuit childSneakers = new LegacyChildSneakers();
    public static LegacySuit huntersHat = new LegacyHuntersHat();
    public static LegacySuit cloakGray = new LegacyCloakGray();
    /**
     * Comes from the battlebourn package and is added as a three-slot suit under battlebourn.
     * drakyulaApparel, from the legends package, shares that gate and category but goes through
     * addSuit.
     */
    public static LegacySuit vrykirArmorV1 = new LegacyVrykirArmorV1();
    public static LegacySuit drakyulaApparel = new LegacyDrakyulaApparel();
    /**
     * Lives in the legends package, yet registerSuits adds it only when LegendsPacks.starwars is
     * on, filed under sith.
     */
    public static LegacySuit redDeathApparel = new LegacyRedDeathApparel();
    /**
     * Every superhero suit is filed under LegacyCategory.superheroes, a category no legacy in
     * registerLegacies uses.
     */
    public static LegacySuit kryptonianV1 = new LegacyKryptonianV1();
    public static LegacySuit kryptonianV2 = new LegacyKryptonianV2();
    public static LegacySuit kryptonianV3 = new LegacyKryptonianV3();
    public static LegacySuit speedsterV1 = new LegacySpeedsterV1();
    public static LegacySuit speedsterV2 = new LegacySpeedsterV2();
    public static LegacySuit speedsterV3 = new LegacySpeedsterV3();
    public static LegacySuit speedsterV4 = new LegacySpeedsterV4();
    public static LegacySuit starkV1 = new LegacyStarkV1();
    public static LegacySuit starkV2 = new LegacyStarkV2();
    public static LegacySuit weaponXV1 = new LegacyWeaponXV1();
    public static LegacySuit weaponXV2 = new LegacyWeaponXV2();
    public static LegacySuit weaponXV3 = new LegacyWeaponXV3();
    public static LegacySuit webCrawlerV1 = new LegacyWebCrawlerV1();
    public static LegacySuit webCrawlerV2 = new LegacyWebCrawlerV2();
    public static LegacySuit webCrawlerV3 = new LegacyWebCrawlerV3();
    public static LegacySuit webCrawlerV4 = new LegacyWebCrawlerV4();
    /**
     * Added with the plain addSuit, while vampireApparelV1 goes through add3SlotSuit.
     */
    public static LegacySuit vampireApparelV2 = new LegacyVampireApparelV2();
    /**
     * Every power field from here down to disablePlayerTurn is added in registerForcePowers,
     * though many are not Force powers. The legacy and suit fields mixed into this run are
     * registered by registerLegacies and registerSuits instead.
     */
    public static LegacyPowerBackhand backhand = new LegacyPowerBackhand();
    public static LegacyPowerBatAttack batAttack = new LegacyPowerBatAttack();
    public static LegacyPowerBatSlam batSlam = new LegacyPowerBatSlam();
    public static LegacyPowerBatSwarming batSwarming = new LegacyPowerBatSwarming();
    public static LegacyPowerBeastialStrength1 beastialStrength1 = new LegacyPowerBeastialStrength1();
    public static LegacyPowerBeastialStrength2 beastialStrength2 = new LegacyPowerBeastialStrength2();
    public static LegacyPowerBlindingWeb blindingWeb = new LegacyPowerBlindingWeb();
    public static LegacyPowerBloodAura bloodAura = new LegacyPowerBloodAura();
    public static LegacyPowerBloodDrain bloodDrain = new LegacyPowerBloodDrain();
    public static LegacyPowerBloodFlames bloodFlames = new LegacyPowerBloodFlames();
    public static LegacyPowerBloodPropulsion bloodPropulsion = new LegacyPowerBloodPropulsion();
    public static LegacyPowerBloodSense bloodSense = new LegacyPowerBloodSense();
    public static LegacyPowerBloodSphere bloodSphere = new LegacyPowerBloodSphere();
    public static LegacyPowerBloodStrangle bloodStrangle = new LegacyPowerBloodStrangle();
    public static LegacyPowerBloodSwords bloodSwords = new LegacyPowerBloodSwords();
    public static LegacyPowerBloodbending bloodbending = new LegacyPowerBloodbending();
    public static LegacyPowerBrutality brutality = new LegacyPowerBrutality();
    public static LegacyPowerBuryTheBeast buryTheBeast = new LegacyPowerBuryTheBeast();
    public static LegacyPowerCallOfTheNight callOfTheNight = new LegacyPowerCallOfTheNight();
    /**
     * A separate class from class_Hunter further down. Both are added in registerForcePowers,
     * class_Hunter well before this one.
     */
    public static LegacyPowerClassHunterLearned class_HunterLearned = new LegacyPowerClassHunterLearned();
    public static LegacyPowerCombat combat = new LegacyPowerCombat();
    public static LegacyPowerDaywalker daywalker = new LegacyPowerDaywalker();
    public static LegacyPowerDiveBomb diveBomb = new LegacyPowerDiveBomb();
    public static LegacyPowerDragonsClaw dragonsClaw = new LegacyPowerDragonsClaw();
    public static LegacyPowerDrakonianForm drakonianForm = new LegacyPowerDrakonianForm();
    public static LegacyPowerDrakyulaCape drakyulaCape = new LegacyPowerDrakyulaCape();
    public static LegacyPowerFirePillar firePillar = new LegacyPowerFirePillar();
    public static LegacyPowerFlameWeb flameWeb = new LegacyPowerFlameWeb();
    public static LegacyPowerFulfill fulFill = new LegacyPowerFulfill();
    public static LegacyPowerFurySwipes furySwipes = new LegacyPowerFurySwipes();
    public static LegacyPowerGravestone gravestone = new LegacyPowerGravestone();
    public static LegacyPowerHeadbutt headbutt = new LegacyPowerHeadbutt();
    public static LegacyPowerHowlOfTerror howlOfTerror = new LegacyPowerHowlOfTerror();
    public static LegacyPowerHuntingSeason huntingSeason = new LegacyPowerHuntingSeason();
    public static LegacyPowerIceWeb iceWeb = new LegacyPowerIceWeb();
    public static LegacyPowerIngenuity ingenuity = new LegacyPowerIngenuity();
    /**
     * jarvisUpgrade1 is added in registerForcePowers, while jarvisUpgrade2 is added in
     * registerPowers, so the two upgrades sit in different lists.
     */
    public static LegacyPowerJarvisUpgrade1 jarvisUpgrade1 = new LegacyPowerJarvisUpgrade1();
    public static LegacyPowerKingOfTheVrykir kingOfTheVrykir = new LegacyPowerKingOfTheVrykir();
    public static LegacyPowerKryptonianCombatant kryptonianCombatant = new LegacyPowerKryptonianCombatant();
    public static LegacyPowerKryptoniteImmunity kryptoniteImmunity = new LegacyPowerKryptoniteImmunity();
    public static LegacyPowerMentalDefense mentalDefense = new LegacyPowerMentalDefense();
    public static LegacyPowerPoisonFangs poisonFangs = new LegacyPowerPoisonFangs();
    public static LegacyPowerRampage rampage = new LegacyPowerRampage();
    public static LegacyPowerRecover recover = new LegacyPowerRecover();
    public static LegacyPowerConcussiveRoar concussiveRoar = new LegacyPowerConcussiveRoar();
    public static LegacyPowerScattershot scattershot = new LegacyPowerScattershot();
    public static LegacyPowerShades shades = new LegacyPowerShades();
    public static LegacyPowerShadowstrider shadowstrider = new LegacyPowerShadowstrider();
    public static LegacyPowerShapeshift shapeshift = new LegacyPowerShapeshift();
    public static LegacyPowerShock shock = new LegacyPowerShock();
    public static LegacyPowerSlash slash = new LegacyPowerSlash();
    public static LegacyPowerTheSpeedForce speedForce = new LegacyPowerTheSpeedForce();
    public static LegacyPowerSpeedForceConduit speedForceConduit = new LegacyPowerSpeedForceConduit();
    public static LegacyPowerSpeedUpgrade1 speedUpgrade1 = new LegacyPowerSpeedUpgrade1();
    public static LegacyPowerSpeedUpgrade2 speedUpgrade2 = new LegacyPowerSpeedUpgrade2();
    public static LegacyPowerSpreadTheBeastblood spreadTheBeastblood = new LegacyPowerSpreadTheBeastblood();
    public static LegacyPowerSweepKick sweepKick = new LegacyPowerSweepKick();
    public static LegacyPowerSymbioteFang symbioteFang = new LegacyPowerSymbioteFang();
    public static LegacyPowerSymbiotesRage symbiotesRage = new LegacyPowerSymbiotesRage();
    public static LegacyPowerTerror terror = new LegacyPowerTerror();
    public static LegacyPowerToughHide toughHide = new LegacyPowerToughHide();
    public static LegacyPowerUppercut uppercut = new LegacyPowerUppercut();
    public static LegacyPowerVampiresWrath vampiresWrath = new LegacyPowerVampiresWrath();
    public static LegacyPowerVampirization vampirization = new LegacyPowerVampirization();
    public static LegacyPowerVenomPunch venomPunch = new LegacyPowerVenomPunch();
    public static LegacyPowerVenomousBite venomousBite = new LegacyPowerVenomousBite();
    public static LegacyPowerVortexTrap vortexTrap = new LegacyPowerVortexTrap();
    public static LegacyPowerVrykirBite vrykirBite = new LegacyPowerVrykirBite();
    public static LegacyPowerWeaponWheel weaponWheel = new LegacyPowerWeaponWheel();
    public static LegacyPowerWebBomb webBomb = new LegacyPowerWebBomb();
    /**
     * These seven come from the starwars powers package but sit among legends-package fields.
     * registerForcePowers adds them as one consecutive run right after webBomb.
     */
    public static LegacyPowerDisableTech disableTech = new LegacyPowerDisableTech();
    public static LegacyPowerDuelist duelist = new LegacyPowerDuelist();
    public static LegacyPowerExecutionerCrystal executionerCrystal = new LegacyPowerExecutionerCrystal();
    public static LegacyPowerMauler mauler = new LegacyPowerMauler();
    public static LegacyPowerPassionateStrike passionateStrike = new LegacyPowerPassionateStrike();
    public static LegacyPowerRebuke rebuke = new LegacyPowerRebuke();
    public static LegacyPowerVengefulSlice vengefulSlice = new LegacyPowerVengefulSlice();
    public static LegacyPowerCalefaction calefaction = new LegacyPowerCalefaction();
    public static LegacyPowerElectrogenesis electrogenesis = new LegacyPowerElectrogenesis();
    public static LegacyPowerNeckSnap neckSnap = new LegacyPowerNeckSnap();
    public static LegacyPowerOrganicWebs organicWebs = new LegacyPowerOrganicWebs();
    public static LegacyPowerPackHunter packHunter = new LegacyPowerPackHunter();
    public static LegacyPowerRejuvenation rejuvenation = new LegacyPowerRejuvenation();
    public static LegacyPowerResourcefulness resourcefulness = new LegacyPowerResourcefulness();
    public static LegacyPowerRoadkill roadkill = new LegacyPowerRoadkill();
    public static LegacyPowerRoundhouseKick roundhouseKick = new LegacyPowerRoundhouseKick();
    public static LegacyPowerRubble rubble = new LegacyPowerRubble();
    public static LegacyPowerWerewolfMorph werewolfMorph = new LegacyPowerWerewolfMorph();
    public static LegacyPowerAcidWeb acidWeb = new LegacyPowerAcidWeb();
    public static LegacyPowerAmbush ambush = new LegacyPowerAmbush();
    public static LegacyPowerBatHorde batHorde = new LegacyPowerBatHorde();
    public static LegacyPowerBatStorm batStorm = new LegacyPowerBatStorm();
    public static LegacyPowerBlindingBat blindingBat = new LegacyPowerBlindingBat();
    public static LegacyPowerBloodBreath bloodBreath = new LegacyPowerBloodBreath();
    public static LegacyPowerBloodFountain bloodFountain = new LegacyPowerBloodFountain();
    public static LegacyPowerBloodSpikes bloodSpikes = new LegacyPowerBloodSpikes();
    public static LegacyPowerBloodWave bloodWave = new LegacyPowerBloodWave();
    public static LegacyPowerBloodWhip bloodWhip = new LegacyPowerBloodWhip();
    /**
     * A suit field declared among the powers. It is registered by registerSuits, not by either
     * power list.
     */
    public static LegacySuit cloakBlack = new LegacyCloakBlack();
    public static LegacyPowerConcussiveBlast concussiveBlast = new LegacyPowerConcussiveBlast();
    /**
     * From the starwars package, but added among the legends powers in registerForcePowers,
     * between concussiveBlast and faint.
     */
    public static LegacyPowerEmperorsEntrance emperorsEntrance = new LegacyPowerEmperorsEntrance();
    public static LegacyPowerFaint faint = new LegacyPowerFaint();
    public static LegacyPowerFireStrike fireStrike = new LegacyPowerFireStrike();
    public static LegacyPowerIceBlast iceBlast = new LegacyPowerIceBlast();
    public static LegacyPowerLunarAffinity lunarAffinity = new LegacyPowerLunarAffinity();
    public static LegacyPowerPyrokineticInvisibility pyrokineticInvisibility = new LegacyPowerPyrokineticInvisibility();
    public static LegacyPowerScorchedEarth scorchedEarth = new LegacyPowerScorchedEarth();
    public static LegacyPowerShadowBlitz shadowBlitz = new LegacyPowerShadowBlitz();
    public static LegacyPowerShadowForm shadowForm = new LegacyPowerShadowForm();
    public static LegacyPowerSpeedTransfer speedTransfer = new LegacyPowerSpeedTransfer();
    public static LegacyPowerStingers stingers = new LegacyPowerStingers();
    public static LegacyPowerSuperFlare superFlare = new LegacyPowerSuperFlare();
    public static LegacyPowerTeleport teleport = new LegacyPowerTeleport();
    public static LegacyPowerThunderClap thunderClap = new LegacyPowerThunderClap();
    public static LegacyPowerToss toss = new LegacyPowerToss();
    /**
     * A legacy field declared among the powers. registerLegacies creates it in the second horror
     * block, after werewolf and vrykirLord.
     */
    public static LegendsLegacy vrykirBlooded = new LegacyVrykirBlooded();
    public static LegacyPowerWebBullet webBullet = new LegacyPowerWebBullet();
    public static LegacyPowerWolflingualism wolflingualism = new LegacyPowerWolflingualism();
    public static LegacyPowerBloodBlast bloodBlast = new LegacyPowerBloodBlast();
    /**
     * Added as the last entry of the horror one-slot block, on ArmorType.HELMET.
     */
    public static LegacySuit cannibalMask = new LegacyCannibalMask();
    /**
     * Its add1SlotSuit call is the final statement of registerSuits, so it is the last suit the
     * manager receives.
     */
    public static LegacySuit cloakRed = new LegacyCloakRed();
    public static LegacyPowerDischarge discharge = new LegacyPowerDischarge();
    public static LegacyPowerLightningInjection lightningInjection = new LegacyPowerLightningInjection();
    /**
     * Like shatterpoint, a starwars-package power that registerForcePowers adds inside the
     * discharge-to-timeRemnant run rather than with the other Force powers.
     */
    public static LegacyPowerSaberRush saberRush = new LegacyPowerSaberRush();
    public static LegacyPowerSelectDisguise selectDisguise = new LegacyPowerSelectDisguise();
    public static LegacyPowerShatterpoint shatterpoint = new LegacyPowerShatterpoint();
    public static LegacyPowerSkinSelection skinSelection = new LegacyPowerSkinSelection();
    public static LegacyPowerSlice slice = new LegacyPowerSlice();
    public static LegacyPowerSpecialWebs specialWebs = new LegacyPowerSpecialWebs();
    public static LegacyPowerTactileMindControl tactileMindControl = new LegacyPowerTactileMindControl();
    public static LegacyPowerTimeRemnant timeRemnant = new LegacyPowerTimeRemnant();
    public static LegacyPowerBloodRaze bloodRaze = new LegacyPowerBloodRaze();
    public static LegacyPowerCanineBite canineBite = new LegacyPowerCanineBite();
    public static LegacyPowerElectroBlast electroBlast = new LegacyPowerElectroBlast();
    public static LegacyPowerFireAura fireAura = new LegacyPowerFireAura();
    public static LegacyPowerKickBackflip kickBackflip = new LegacyPowerKickBackflip();
    public static LegacyPowerLift lift = new LegacyPowerLift();
    public static LegacyPowerMoonlightMadness moonlightMadness = new LegacyPowerMoonlightMadness();
    public static LegacyPowerBloodVortex bloodVortex = new LegacyPowerBloodVortex();
    public static LegacyPowerBloodClaws bloodClaws = new LegacyPowerBloodClaws();
    public static LegacyPowerInvisibleVibrations invisibleVibrations = new LegacyPowerInvisibleVibrations();
    public static LegacyPowerParalysis paralysis = new LegacyPowerParalysis();
    public static LegacyPowerStab stab = new LegacyPowerStab();
    public static LegacyPowerClassHunter class_Hunter = new LegacyPowerClassHunter();
    public static LegacyPowerLightningGauntlet lightningGuantlet = new LegacyPowerLightningGauntlet();
    public static LegacyPowerNighInvulnurability nighInvulnerability = new LegacyPowerNighInvulnurability();
    /**
     * The field is named disablePlayerTurn while its class is LegacyPowerEnablePlayerTurn. What
     * the power does is set by that class, not by this field name, and registerForcePowers uses
     * only this field name for it.
     */
    public static LegacyPowerEnablePlayerTurn disablePlayerTurn = new LegacyPowerEnablePlayerTurn();
    /**
     * Unlike the power fields just above, which all go to registerForcePowers, this field and
     * those down to wingAttack are added in registerPowers.
     */
    public static LegacyPowerAcceleratedDecoy acceleratedDecoy = new LegacyPowerAcceleratedDecoy();
    public static LegacyPowerAcidicSnack acidicSnack = new LegacyPowerAcidicSnack();
    public static LegacyPowerArcReactor arcReactor = new LegacyPowerArcReactor();
    public static LegacyPowerArcReactorType arcReactorType = new LegacyPowerArcReactorType();
    public static LegacyPowerAreaOfEngagement areaOfEngagement = new LegacyPowerAreaOfEngagement();
    public static LegacyPowerArmageddon armageddon = new LegacyPowerArmageddon();
    public static LegacyPowerBattleCry battleCry = new LegacyPowerBattleCry();
    public static LegacyPowerBloodCauldron bloodCauldron = new LegacyPowerBloodCauldron();
    public static LegacyPowerCallOfTheWild callOfTheWild = new LegacyPowerCallOfTheWild();
    /**
     * The six class powers starting with classAssassin are added consecutively in registerPowers.
     * class_Hunter and class_HunterLearned are added in registerForcePowers instead.
     */
    public static LegacyPowerClassAssassin classAssassin = new LegacyPowerClassAssassin();
    public static LegacyPowerClassController classController = new LegacyPowerClassController();
    public static LegacyPowerClassForce classForce = new LegacyPowerClassForce();
    public static LegacyPowerClassHealer classHealer = new LegacyPowerClassHealer();
    public static LegacyPowerClassTank classTank = new LegacyPowerClassTank();
    public static LegacyPowerClassWarrior classWarrior = new LegacyPowerClassWarrior();
    public static LegacyPowerClawsAndFangs clawsAndFangs = new LegacyPowerClawsAndFangs();
    public static LegacyPowerDraconicForm draconicForm = new LegacyPowerDraconicForm();
    /**
     * A separate class from fangs, the trait near the top. fangs is among the first eight calls in
     * registerPowers, and fangs2 comes much later in the same list.
     */
    public static LegacyPowerFangs2 fangs2 = new LegacyPowerFangs2();
    public static LegacyPowerFatality fatality = new LegacyPowerFatality();
    public static LegacyPowerFireArmor fireArmor = new LegacyPowerFireArmor();
    public static LegacyPowerFireColor fireColor = new LegacyPowerFireColor();
    public static LegacyPowerFireMimicry fireMimicry = new LegacyPowerFireMimicry();
    public static LegacyPowerFootClaws footClaws = new LegacyPowerFootClaws();
    public static LegacyPowerHellFire hellFire = new LegacyPowerHellFire();
    public static LegacyPowerImpaler impaler = new LegacyPowerImpaler();
    public static LegacyPowerJarvisUpgrade2 jarvisUpgrade2 = new LegacyPowerJarvisUpgrade2();
    /**
     * Shares its name with the starwars-package lightningShield but is a distinct legends-package
     * class, added in registerPowers.
     */
    public static LegacyPowerLightningShieldNormal lightningShieldNormal = new LegacyPowerLightningShieldNormal();
    public static LegacyPowerLightningStorm lightningStorm = new LegacyPowerLightningStorm();
    public static LegacyPowerLivingWeapon livingWeapon = new LegacyPowerLivingWeapon();
    public static LegacyPowerMarkOfKaine markOfKaine = new LegacyPowerMarkOfKaine();
    public static LegacyPowerMechanic mechanic = new LegacyPowerMechanic();
    public static LegacyPowerMegaVenomBlast megaVenomBlast = new LegacyPowerMegaVenomBlast();
    public static LegacyPowerPlague plague = new LegacyPowerPlague();
    public static LegacyPowerPunt punt = new LegacyPowerPunt();
    public static LegacyPowerPyroKing pyroKing = new LegacyPowerPyroKing();
    public static LegacyPowerReaper reaper = new LegacyPowerReaper();
    public static LegacyPowerSpiderSenseToggle spiderSenseToggle = new LegacyPowerSpiderSenseToggle();
    public static LegacyPowerSymbioteColor symbioteColor = new LegacyPowerSymbioteColor();
    public static LegacyPowerSymbioteWave symbioteWave = new LegacyPowerSymbioteWave();
    public static LegacyPowerTelekineticFlight telekineticFlight = new LegacyPowerTelekineticFlight();
    public static LegacyPowerTongue tongue = new LegacyPowerTongue();
    public static LegacyPowerToothAndNail toothAndNail = new LegacyPowerToothAndNail();
    public static LegacyPowerTriggerScent triggerScent = new LegacyPowerTriggerScent();
    public static LegacyPowerTriumph triumph = new LegacyPowerTriumph();
    public static LegacyPowerVampiricEyes vampiricEyes = new LegacyPowerVampiricEyes();
    public static LegacyPowerVrykirLordBite vrykirLordBite = new LegacyPowerVrykirLordBite();
    public static LegacyPowerVrykirianForm vrykirianForm = new LegacyPowerVrykirianForm();
    public static LegacyPowerWerewolfColor werewolfColor = new LegacyPowerWerewolfColor();
    public static LegacyPowerWingAttack wingAttack = new LegacyPowerWingAttack();
    /**
     * defensiveRush through spinAttack are all starwars-package powers. They form the final run of
     * registerForcePowers, after werewolfMorph.
     */
    public static LegacyPowerDefensiveRush defensiveRush = new LegacyPowerDefensiveRush();
    public static LegacyPowerElectricJudgement electricJudgement = new LegacyPowerElectricJudgement();
    public static LegacyPowerForcePerception forcePerception = new LegacyPowerForcePerception();
    public static LegacyPowerForceReality forceReality = new LegacyPowerForceReality();
    public static LegacyPowerForceScream forceScream = new LegacyPowerForceScream();
    public static LegacyPowerForceTempest forceTempest = new LegacyPowerForceTempest();
    public static LegacyPowerFrenzy frenzy = new LegacyPowerFrenzy();
    public static LegacyPowerMindTrick mindTrick = new LegacyPowerMindTrick();
    public static LegacyPowerRetribution retribution = new LegacyPowerRetribution();
    public static LegacyPowerSpinAttack spinAttack = new LegacyPowerSpinAttack();


    /**
     * Calling this method has already initialized the class, so every static object exists before
     * the body runs. LegendsLegacyHandlersRegistry.mainRegistry runs while manager still holds its
     * previous value, which is null on the first call.
     */
    public static void mainRegistry() {
        LegendsLegacyHandlersRegistry.mainRegistry();
        // Created only after the handler registry call, so that call cannot reach this manager.
        // Each run replaces whatever manager an earlier run left.
        manager = new LegacyManager();

        // All four register calls use the manager just assigned. Legacies go in first and suits
        // last, so when registerSuits runs the manager has already received every createLegacy and
        // addPower call of this run.
        registerLegacies();
        registerPowers();
        registerForcePowers();
        registerSuits();
    }

    /**
     * Reads each LegendsPacks flag at the moment it runs, so changing a flag afterwards does not
     * alter this registration. A disabled pack's legacies still exist as static fields; only their
     * createLegacy calls are skipped. For example, with horror on and every other pack off, the
     * manager gets vampire, then werewolf, vrykirLord and vrykirBlooded: four calls in that order.
     * With every flag on, twenty legacies are created.
     */
    public static void registerLegacies() {
        if (LegendsPacks.horror) {
            manager.createLegacy(vampire, LegacyCategory.horror);
        }
        if (LegendsPacks.starwars) {
            manager.createLegacy(jedi_guardian, LegacyCategory.jedi);
            manager.createLegacy(jedi_consular, LegacyCategory.jedi);
            manager.createLegacy(jedi_sentinel, LegacyCategory.jedi);
            manager.createLegacy(sith_warrior, LegacyCategory.sith);
            manager.createLegacy(sith_inquisitor, LegacyCategory.sith);
            manager.createLegacy(sith_assassin, LegacyCategory.sith);
        }
        // The superheroes block creates seven legacies in declaration order. When the horror pack
        // is also on, they fall between vampire and the second horror block.
        if (LegendsPacks.superheroes) {
            manager.createLegacy(fireWielder, LegacyCategory.metahuman);
            manager.createLegacy(kryptonian, LegacyCategory.metahuman);
            manager.createLegacy(speedster, LegacyCategory.metahuman);
            manager.createLegacy(symbiote, LegacyCategory.symbiote);
            manager.createLegacy(webcrawler, LegacyCategory.metahuman);
            manager.createLegacy(weaponX, LegacyCategory.metahuman);
            manager.createLegacy(stark, LegacyCategory.generic);
        }
        // With every pack on, these three follow the superhero legacies, while vampire, from the
        // first horror block, comes before the starwars ones.
        if (LegendsPacks.horror) {
            manager.createLegacy(werewolf, LegacyCategory.horror);
            manager.createLegacy(vrykirLord, LegacyCategory.horror);
            manager.createLegacy(vrykirBlooded, LegacyCategory.horror);
        }
        // drakyula and vrykir, from the battlebourn package, depend only on
        // LegendsPacks.battlebourn, so turning horror off does not remove them.
        if (LegendsPacks.battlebourn) {
            manager.createLegacy(drakyula, LegacyCategory.battlebourn);
            manager.createLegacy(vrykir, LegacyCategory.battlebourn);
        }
        // A second starwars block, so red_death is created after the battlebourn legacies rather
        // than beside the other sith legacies. With every pack on, it is the twentieth and last
        // createLegacy call.
        if (LegendsPacks.starwars) {
            manager.createLegacy(red_death, LegacyCategory.sith);
        }
    }

    /**
     * Unlike registerLegacies and registerSuits, this method checks no LegendsPacks flag. All 148
     * addPower calls run every time, so powers tied to a disabled pack still reach the manager.
     * Each call passes the reference held in the static field, so the manager receives the same
     * object that code reading LegacyRegistry fields sees.
     */
    public static void registerPowers() {
        // The eight trait fields are added first, in their declaration order, before any of the
        // other powers.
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
        manager.addPower(pounce);
        manager.addPower(heightenedPerception);
        manager.addPower(webPull);
        manager.addPower(webRecoil);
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
        manager.addPower(morphMist);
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
        // areaOfEngagement is declared among the later powers but added here, between webBarrage
        // and fireVortex.
        manager.addPower(areaOfEngagement);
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
        // morphVampireBeast closed the declaration-ordered first run. What follows is the later
        // run declared from acceleratedDecoy to wingAttack, in that order, minus areaOfEngagement,
        // which was added above.
        manager.addPower(acceleratedDecoy);
        manager.addPower(acidicSnack);
        manager.addPower(arcReactor);
        manager.addPower(arcReactorType);
        manager.addPower(armageddon);
        manager.addPower(battleCry);
        manager.addPower(bloodCauldron);
        manager.addPower(callOfTheWild);
        manager.addPower(classAssassin);
        manager.addPower(classController);
        manager.addPower(classForce);
        manager.addPower(classHealer);
        manager.addPower(classTank);
        manager.addPower(classWarrior);
        manager.addPower(clawsAndFangs);
        manager.addPower(draconicForm);
        manager.addPower(fangs2);
        manager.addPower(fatality);
        manager.addPower(fireArmor);
        manager.addPower(fireColor);
        manager.addPower(fireMimicry);
        manager.addPower(footClaws);
        manager.addPower(hellFire);
        manager.addPower(impaler);
        manager.addPower(jarvisUpgrade2);
        manager.addPower(lightningShieldNormal);
        manager.addPower(lightningStorm);
        manager.addPower(livingWeapon);
        manager.addPower(markOfKaine);
        manager.addPower(mechanic);
        manager.addPower(megaVenomBlast);
        manager.addPower(plague);
        manager.addPower(punt);
        manager.addPower(pyroKing);
        manager.addPower(reaper);
        manager.addPower(spiderSenseToggle);
        manager.addPower(symbioteColor);
        manager.addPower(symbioteWave);
        manager.addPower(telekineticFlight);
        manager.addPower(tongue);
        manager.addPower(toothAndNail);
        manager.addPower(triggerScent);
        manager.addPower(triumph);
        manager.addPower(vampiricEyes);
        manager.addPower(vrykirLordBite);
        manager.addPower(vrykirianForm);
        manager.addPower(werewolfColor);
        manager.addPower(wingAttack);
    }

    /**
     * Despite its name, this second list mixes Force powers with legends-package powers. Like
     * registerPowers, it checks no pack flag, and its 217 addPower calls run on every mainRegistry
     * call. A power field with no addPower call in either list is never handed to the manager by
     * this class.
     */
    public static void registerForcePowers() {
        // The calls from combatStance to phase match the declaration order of the Force fields
        // exactly.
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
        manager.addPower(battleProcognition);
        manager.addPower(forceAbsorb);
        manager.addPower(crucitorn);
        manager.addPower(forceMaelstrom);
        manager.addPower(forceStorm);
        manager.addPower(chainLightning);
        manager.addPower(phase);
        // After phase, the list turns to later-declared powers in grouped runs that do not follow
        // declaration order. The runs are: class_Hunter to disablePlayerTurn; bloodClaws to stab,
        // followed by bloodVortex; bloodRaze to moonlightMadness; bloodBlast to timeRemnant;
        // acidWeb to bloodWhip; concussiveBlast to toss; then webBullet and wolflingualism.
        manager.addPower(class_Hunter);
        manager.addPower(lightningGuantlet);
        manager.addPower(nighInvulnerability);
        manager.addPower(disablePlayerTurn);
        manager.addPower(bloodClaws);
        manager.addPower(invisibleVibrations);
        manager.addPower(paralysis);
        manager.addPower(stab);
        manager.addPower(bloodVortex);
        manager.addPower(bloodRaze);
        manager.addPower(canineBite);
        manager.addPower(electroBlast);
        manager.addPower(fireAura);
        manager.addPower(kickBackflip);
        manager.addPower(lift);
        manager.addPower(moonlightMadness);
        manager.addPower(bloodBlast);
        manager.addPower(discharge);
        manager.addPower(lightningInjection);
        manager.addPower(saberRush);
        manager.addPower(selectDisguise);
        manager.addPower(shatterpoint);
        manager.addPower(skinSelection);
        manager.addPower(slice);
        manager.addPower(specialWebs);
        manager.addPower(tactileMindControl);
        manager.addPower(timeRemnant);
        manager.addPower(acidWeb);
        manager.addPower(ambush);
        manager.addPower(batHorde);
        manager.addPower(batStorm);
        manager.addPower(blindingBat);
        manager.addPower(bloodBreath);
        manager.addPower(bloodFountain);
        manager.addPower(bloodSpikes);
        manager.addPower(bloodWave);
        manager.addPower(bloodWhip);
        manager.addPower(concussiveBlast);
        manager.addPower(emperorsEntrance);
        manager.addPower(faint);
        manager.addPower(fireStrike);
        manager.addPower(iceBlast);
        manager.addPower(lunarAffinity);
        manager.addPower(pyrokineticInvisibility);
        manager.addPower(scorchedEarth);
        manager.addPower(shadowBlitz);
        manager.addPower(shadowForm);
        manager.addPower(speedTransfer);
        manager.addPower(stingers);
        manager.addPower(superFlare);
        manager.addPower(teleport);
        manager.addPower(thunderClap);
        manager.addPower(toss);
        manager.addPower(webBullet);
        manager.addPower(wolflingualism);
        // The rest of the list adds every power field declared from backhand to werewolfMorph, in
        // declaration order, and ends with defensiveRush to spinAttack.
        manager.addPower(backhand);
        manager.addPower(batAttack);
        manager.addPower(batSlam);
        manager.addPower(batSwarming);
        manager.addPower(beastialStrength1);
        manager.addPower(beastialStrength2);
        manager.addPower(blindingWeb);
        manager.addPower(bloodAura);
        manager.addPower(bloodDrain);
        manager.addPower(bloodFlames);
        manager.addPower(bloodPropulsion);
        manager.addPower(bloodSense);
        manager.addPower(bloodSphere);
        manager.addPower(bloodStrangle);
        manager.addPower(bloodSwords);
        manager.addPower(bloodbending);
        manager.addPower(brutality);
        manager.addPower(buryTheBeast);
        manager.addPower(callOfTheNight);
        manager.addPower(class_HunterLearned);
        manager.addPower(combat);
        manager.addPower(daywalker);
        manager.addPower(diveBomb);
        manager.addPower(dragonsClaw);
        manager.addPower(drakonianForm);
        manager.addPower(drakyulaCape);
        manager.addPower(firePillar);
        manager.addPower(flameWeb);
        manager.addPower(fulFill);
        manager.addPower(furySwipes);
        manager.addPower(gravestone);
        manager.addPower(headbutt);
        manager.addPower(howlOfTerror);
        manager.addPower(huntingSeason);
        manager.addPower(iceWeb);
        manager.addPower(ingenuity);
        manager.addPower(jarvisUpgrade1);
        manager.addPower(kingOfTheVrykir);
        manager.addPower(kryptonianCombatant);
        manager.addPower(kryptoniteImmunity);
        manager.addPower(mentalDefense);
        manager.addPower(poisonFangs);
        manager.addPower(rampage);
        manager.addPower(recover);
        manager.addPower(concussiveRoar);
        manager.addPower(scattershot);
        manager.addPower(shades);
        manager.addPower(shadowstrider);
        manager.addPower(shapeshift);
        manager.addPower(shock);
        manager.addPower(slash);
        manager.addPower(speedForce);
        manager.addPower(speedForceConduit);
        manager.addPower(speedUpgrade1);
        manager.addPower(speedUpgrade2);
        manager.addPower(spreadTheBeastblood);
        manager.addPower(sweepKick);
        manager.addPower(symbioteFang);
        manager.addPower(symbiotesRage);
        manager.addPower(terror);
        manager.addPower(toughHide);
        manager.addPower(uppercut);
        manager.addPower(vampiresWrath);
        manager.addPower(vampirization);
        manager.addPower(venomPunch);
        manager.addPower(venomousBite);
        manager.addPower(vortexTrap);
        manager.addPower(vrykirBite);
        manager.addPower(weaponWheel);
        manager.addPower(webBomb);
        manager.addPower(disableTech);
        manager.addPower(duelist);
        manager.addPower(executionerCrystal);
        manager.addPower(mauler);
        manager.addPower(passionateStrike);
        manager.addPower(rebuke);
        manager.addPower(vengefulSlice);
        manager.addPower(calefaction);
        manager.addPower(electrogenesis);
        manager.addPower(neckSnap);
        manager.addPower(organicWebs);
        manager.addPower(packHunter);
        manager.addPower(rejuvenation);
        manager.addPower(resourcefulness);
        manager.addPower(roadkill);
        manager.addPower(roundhouseKick);
        manager.addPower(rubble);
        manager.addPower(werewolfMorph);
        manager.addPower(defensiveRush);
        manager.addPower(electricJudgement);
        manager.addPower(forcePerception);
        manager.addPower(forceReality);
        manager.addPower(forceScream);
        manager.addPower(forceTempest);
        manager.addPower(frenzy);
        manager.addPower(mindTrick);
        manager.addPower(retribution);
        manager.addPower(spinAttack);
    }

    /**
     * defaultSuit is added first and unconditionally, under LegacyCategory.all. Three forms are
     * used: addSuit, add3SlotSuit, and add1SlotSuit, which also takes the ArmorType slot; which
     * slots the first two cover is decided by LegacyManager. For example, with every pack off
     * exactly five suits are registered: defaultSuit and the four generic HELMET pieces at the
     * end.
     */
    public static void registerSuits() {
        manager.addSuit(defaultSuit, LegacyCategory.all);
        if (LegendsPacks.horror) {
            // Uses horror, the same category the vampire legacy gets in registerLegacies.
            manager.add3SlotSuit(vampireApparelV1, LegacyCategory.horror);
        }
        // With starwars on, seventeen suits are added here, including redDeathApparel after the
        // two sith armors.
        if (LegendsPacks.starwars) {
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
            manager.add3SlotSuit(jediArmorV3, LegacyCategory.jedi);
            manager.addSuit(jediTempleGuardV1, LegacyCategory.jedi);

            manager.add3SlotSuit(sithApparelV1, LegacyCategory.sith);
            manager.addSuit(sithArmorV1, LegacyCategory.sith);
            manager.addSuit(sithArmorV2, LegacyCategory.sith);
            manager.addSuit(redDeathApparel, LegacyCategory.sith);
        }
        // With horror on, these five one-slot pieces plus vampireApparelV1 and vampireApparelV2
        // make seven horror suits.
        if (LegendsPacks.horror) {
            manager.add1SlotSuit(halloweenMask, LegacyCategory.horror, ArmorType.HELMET);
            manager.add1SlotSuit(hockeyMask, LegacyCategory.horror, ArmorType.HELMET);
            manager.add1SlotSuit(freddysGlove, LegacyCategory.horror, ArmorType.CHESTPLATE);
            manager.add1SlotSuit(childSneakers, LegacyCategory.horror, ArmorType.BOOTS);
            manager.add1SlotSuit(cannibalMask, LegacyCategory.horror, ArmorType.HELMET);
        }
        // battlebourn adds two suits. With it on and every other pack off, registerSuits makes
        // seven calls in all: defaultSuit, these two, and the four generic pieces.
        if (LegendsPacks.battlebourn) {
            manager.add3SlotSuit(vrykirArmorV1, LegacyCategory.battlebourn);
            manager.addSuit(drakyulaApparel, LegacyCategory.battlebourn);
        }
        // Sixteen superhero suits. Five of them are three-slot: kryptonianV2, starkV2 and the
        // three weaponX suits.
        if (LegendsPacks.superheroes) {
            manager.addSuit(kryptonianV1, LegacyCategory.superheroes);
            manager.add3SlotSuit(kryptonianV2, LegacyCategory.superheroes);
            manager.addSuit(kryptonianV3, LegacyCategory.superheroes);
            manager.addSuit(speedsterV1, LegacyCategory.superheroes);
            manager.addSuit(speedsterV2, LegacyCategory.superheroes);
            manager.addSuit(speedsterV3, LegacyCategory.superheroes);
            manager.addSuit(speedsterV4, LegacyCategory.superheroes);
            manager.addSuit(starkV1, LegacyCategory.superheroes);
            manager.add3SlotSuit(starkV2, LegacyCategory.superheroes);
            manager.add3SlotSuit(weaponXV1, LegacyCategory.superheroes);
            manager.add3SlotSuit(weaponXV2, LegacyCategory.superheroes);
            manager.add3SlotSuit(weaponXV3, LegacyCategory.superheroes);
            manager.addSuit(webCrawlerV1, LegacyCategory.superheroes);
            manager.addSuit(webCrawlerV2, LegacyCategory.superheroes);
            manager.addSuit(webCrawlerV3, LegacyCategory.superheroes);
            manager.addSuit(webCrawlerV4, LegacyCategory.superheroes);
        }
        // A horror block separate from the first one, so with both packs on vampireApparelV2
        // reaches the manager after every superhero suit.
        if (LegendsPacks.horror) {
            manager.addSuit(vampireApparelV2, LegacyCategory.horror);
        }
        // These four generic pieces are added after every pack block with no flag check, all on
        // ArmorType.HELMET, so they are registered under any pack setting.
        manager.add1SlotSuit(huntersHat, LegacyCategory.generic, ArmorType.HELMET);
        manager.add1SlotSuit(cloakGray, LegacyCategory.generic, ArmorType.HELMET);
        manager.add1SlotSuit(cloakBlack, LegacyCategory.generic, ArmorType.HELMET);
        manager.add1SlotSuit(cloakRed, LegacyCategory.generic, ArmorType.HELMET);
    }

}
