/*
 * Registers a long list of entity classes with Forge's mod entity registry, drawn mostly from this
 * mod's projectiles package and also from its mob-projectile, lightning, lightsaber and superhero
 * packages. Registration runs through one static method that makes one registerModEntity call per
 * class. Each call binds a class to a string name and an explicit numeric id under the mod object
 * Main.modInstance. It also sets how far away, and how often, the server sends that entity's
 * updates to clients. The only shared state is that mod instance, read again on every call, and
 * since every id is written out by hand, the order of the calls decides nothing about which id a
 * class gets.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.entities.projectiles.EntityAbsoluteZeroCannon;
import com.ralnonia.legends.entities.projectiles.EntityAcidSpray;
import com.ralnonia.legends.entities.projectiles.EntityAcidWeb;
import com.ralnonia.legends.entities.projectiles.EntityArmVortex;
import com.ralnonia.legends.entities.projectiles.EntityArrowBoxingGlove;
import com.ralnonia.superheroes.entities.EntityArrowCryonic;
import com.ralnonia.superheroes.entities.EntityArrowExplosive;
import com.ralnonia.superheroes.entities.EntityArrowFire;
import com.ralnonia.superheroes.entities.EntityArrowGrapple;
import com.ralnonia.superheroes.entities.EntityArrowGreen;
import com.ralnonia.superheroes.entities.EntityArrowKryptonite;
import com.ralnonia.legends.entities.projectiles.EntityArrowSlowness;
import com.ralnonia.superheroes.entities.EntityArrowTearGas;
import com.ralnonia.legends.entities.projectiles.EntityAshBreath;
import com.ralnonia.legends.entities.projectiles.EntityAtomicBreath;
import com.ralnonia.legends.entities.projectiles.EntityAuraPulse;
import com.ralnonia.legends.entities.projectiles.EntityBatAttack;
import com.ralnonia.legends.entities.projectiles.EntityBatSlam;
import com.ralnonia.legends.entities.projectiles.EntityBatarang;
import com.ralnonia.legends.entities.projectiles.EntityBifrost;
import com.ralnonia.legends.entities.projectiles.EntityBillyClub;
import com.ralnonia.legends.entities.projectiles.EntityBioOrganicEnergyBlast;
import com.ralnonia.legends.entities.projectiles.EntityBlazingBolt;
import com.ralnonia.legends.entities.projectiles.EntityBlindingBat;
import com.ralnonia.legends.entities.projectiles.EntityBlindingWeb;
import com.ralnonia.legends.entities.projectiles.EntityBlizzard;
import com.ralnonia.legends.entities.projectiles.EntityBloodBlast;
import com.ralnonia.legends.entities.projectiles.EntityBloodBreath;
import com.ralnonia.legends.entities.projectiles.EntityBloodFlames;
import com.ralnonia.legends.entities.projectiles.EntityBloodRaze;
import com.ralnonia.legends.entities.projectiles.EntityBloodSphere;
import com.ralnonia.legends.entities.projectiles.EntityBloodSpike;
import com.ralnonia.legends.entities.projectiles.EntityBloodVortex;
import com.ralnonia.legends.entities.projectiles.EntityBloodWave;
import com.ralnonia.legends.entities.projectiles.EntityBloodWhip;
import com.ralnonia.legends.entities.projectiles.EntityBraceletBash;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.entities.projectiles.EntityCanaryCry;
import com.ralnonia.legends.entities.projectiles.EntityCapCivilWarShield;
import com.ralnonia.legends.entities.projectiles.EntityCapShield;
import com.ralnonia.legends.entities.projectiles.EntityCapWinterSoldierShield;
import com.ralnonia.legends.entities.projectiles.EntityChainLightning;
import com.ralnonia.legends.entities.projectiles.EntityChuckyKnife;
import com.ralnonia.legends.entities.projectiles.EntityConcussiveWebBlast;
import com.ralnonia.legends.entities.projectiles.EntityCreeperDagger;
import com.ralnonia.legends.entities.projectiles.EntityCreeperShuriken;
import com.ralnonia.legends.entities.projectiles.EntityCreeperSpear;
import com.ralnonia.legends.entities.projectiles.EntityDarkInferno;
import com.ralnonia.legends.entities.projectiles.EntityDemonicMegiddo;
import com.ralnonia.legends.entities.projectiles.EntityDraculaTeleport;
import com.ralnonia.legends.entities.projectiles.EntityElectricBatarang;
import com.ralnonia.legends.entities.projectiles.EntityElectricJolt;
import com.ralnonia.legends.entities.projectiles.EntityElectricJudgement;
import com.ralnonia.legends.entities.projectiles.EntityElectricWeb;
import com.ralnonia.legends.entities.projectiles.EntityElectroBall;
import com.ralnonia.legends.entities.projectiles.EntityElectroBallProjectile;
import com.ralnonia.legends.entities.projectiles.EntityElectroBlast;
import com.ralnonia.legends.entities.projectiles.EntityEnergyDagger;
import com.ralnonia.legends.entities.projectiles.EntityEnergyPulse;
import com.ralnonia.legends.entities.projectiles.EntityExWife;
import com.ralnonia.legends.entities.projectiles.EntityExplosiveBatarang;
import com.ralnonia.legends.entities.projectiles.EntityExplosiveGel;
import com.ralnonia.legends.entities.projectiles.EntityExplosiveRRDisc;
import com.ralnonia.legends.entities.projectiles.EntityFearBomb;
import com.ralnonia.legends.entities.projectiles.EntityFearGas;
import com.ralnonia.legends.entities.projectiles.EntityFireBlast;
import com.ralnonia.legends.entities.projectiles.EntityFireBomb;
import com.ralnonia.legends.entities.projectiles.EntityFireBreath;
import com.ralnonia.legends.entities.projectiles.EntityFireStorm;
import com.ralnonia.legends.entities.projectiles.EntityFireVortex;
import com.ralnonia.legends.entities.projectiles.EntityFireball;
import com.ralnonia.legends.entities.projectiles.EntityFlameWeb;
import com.ralnonia.legends.entities.projectiles.EntityFlamethrower;
import com.ralnonia.legends.entities.projectiles.EntityFlare;
import com.ralnonia.legends.entities.projectiles.EntityFlechetteSmoke;
import com.ralnonia.legends.entities.projectiles.EntityFlechetteTranquilizer;
import com.ralnonia.legends.entities.projectiles.EntityForceBarrier;
import com.ralnonia.legends.entities.projectiles.EntityForceBubble;
import com.ralnonia.legends.entities.projectiles.EntityForceBurst;
import com.ralnonia.legends.entities.projectiles.EntityForceDestruction;
import com.ralnonia.legends.entities.projectiles.EntityForceDrain;
import com.ralnonia.legends.entities.projectiles.EntityForceLightning;
import com.ralnonia.legends.entities.projectiles.EntityForceOrb;
import com.ralnonia.legends.entities.projectiles.EntityForcePush2;
import com.ralnonia.legends.entities.projectiles.EntityForceRepulse;
import com.ralnonia.legends.entities.projectiles.EntityForceSphere;
import com.ralnonia.legends.entities.projectiles.EntityForceStorm;
import com.ralnonia.legends.entities.projectiles.EntityForceTempest;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBeam;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBreath;
import com.ralnonia.legends.entities.projectiles.EntityFreezeGrenade;
import com.ralnonia.legends.entities.projectiles.EntityGasPellet;
import com.ralnonia.legends.entities.projectiles.EntityGodBlast;
import com.ralnonia.legends.entities.projectiles.EntityGodBlastCosmic;
import com.ralnonia.legends.entities.projectiles.EntityGrapplingHook;
import com.ralnonia.legends.entities.projectiles.EntityGrenade;
import com.ralnonia.legends.entities.projectiles.EntityHeatArray;
import com.ralnonia.legends.entities.projectiles.EntityHeatVision;
import com.ralnonia.legends.entities.projectiles.EntityHeatWave;
import com.ralnonia.legends.entities.projectiles.EntityHeatedBatarang;
import com.ralnonia.legends.entities.projectiles.EntityHellfire;
import com.ralnonia.legends.entities.projectiles.EntityHelmetBarrage;
import com.ralnonia.legends.entities.projectiles.EntityHowlOfTerror;
import com.ralnonia.legends.entities.projectiles.EntityHulkSmash;
import com.ralnonia.legends.entities.projectiles.EntityIceBlast;
import com.ralnonia.legends.entities.projectiles.EntityIceGrenade;
import com.ralnonia.legends.entities.projectiles.EntityIceShard;
import com.ralnonia.legends.entities.projectiles.EntityIceTomb;
import com.ralnonia.legends.entities.projectiles.EntityIceWall;
import com.ralnonia.legends.entities.projectiles.EntityIceWeb;
import com.ralnonia.legends.entities.projectiles.EntityIceball;
import com.ralnonia.legends.entities.projectiles.EntityImpactWeb;
import com.ralnonia.legends.entities.projectiles.EntityIncendiaryFlames;
import com.ralnonia.legends.entities.projectiles.EntityInterlockingRockets;
import com.ralnonia.legends.entities.projectiles.EntityInvisibleLargeBullet;
import com.ralnonia.legends.entities.projectiles.EntityJokerAcid;
import com.ralnonia.legends.entities.projectiles.EntityJokerCard;
import com.ralnonia.legends.entities.projectiles.EntityJokerFlag;
import com.ralnonia.legends.entities.projectiles.EntityJokerGrenade;
import com.ralnonia.legends.entities.projectiles.EntityJokerTeeth;
import com.ralnonia.legends.entities.projectiles.EntityLargeBullet;
import com.ralnonia.legends.entities.projectiles.EntityLaser;
import com.ralnonia.legends.entities.projectiles.EntityLaserBlast;
import com.ralnonia.legends.entities.projectiles.EntityLassoOfTruth;
import com.ralnonia.legends.entities.projectiles.EntityLightningBlast;
import com.ralnonia.legends.entities.projectiles.EntityLightningBurst;
import com.ralnonia.legends.entities.projectiles.EntityLightningGrenade;
import com.ralnonia.legends.entities.projectiles.EntityLightningStream;
import com.ralnonia.legends.entities.projectiles.EntityLightningStrike;
import com.ralnonia.legends.entities.projectiles.EntityLightningThrow;
import com.ralnonia.legends.entities.projectiles.EntityMachete;
import com.ralnonia.legends.entities.projectiles.EntityMegaVenomBlast;
import com.ralnonia.legends.entities.projectiles.EntityMicroMissiles;
import com.ralnonia.legends.entities.projectiles.EntityMicroProjectile;
import com.ralnonia.legends.entities.projectiles.EntityMindTrick;
import com.ralnonia.legends.entities.projectiles.EntityMissile;
import com.ralnonia.legends.entities.projectiles.EntityMjolnir;
import com.ralnonia.legends.entities.projectiles.EntityMunitionRing;
import com.ralnonia.legends.entities.projectiles.EntityNuclearPulse;
import com.ralnonia.legends.entities.projectiles.EntityOvercharge;
import com.ralnonia.legends.entities.projectiles.EntityParticleAcceleratorWave;
import com.ralnonia.legends.entities.projectiles.EntityPiercingBullet;
import com.ralnonia.legends.entities.projectiles.EntityPyroKing;
import com.ralnonia.legends.entities.projectiles.EntityRRDisc;
import com.ralnonia.legends.entities.projectiles.EntityRShuriken;
import com.ralnonia.legends.entities.projectiles.EntityRepulsor;
import com.ralnonia.legends.entities.projectiles.EntityRepulsor2;
import com.ralnonia.legends.entities.projectiles.EntityRingOfFire;
import com.ralnonia.legends.entities.projectiles.EntityRocket;
import com.ralnonia.legends.entities.projectiles.EntityRubble;
import com.ralnonia.legends.entities.projectiles.EntityScorchedEarth;
import com.ralnonia.legends.entities.projectiles.EntityShockerBlast;
import com.ralnonia.legends.entities.projectiles.EntityShockerShockwave;
import com.ralnonia.legends.entities.projectiles.EntityShockwave;
import com.ralnonia.legends.entities.projectiles.EntitySmokePellet;
import com.ralnonia.legends.entities.projectiles.EntitySolarBeam;
import com.ralnonia.legends.entities.projectiles.EntitySolarFlare;
import com.ralnonia.legends.entities.projectiles.EntitySonicBatarang;
import com.ralnonia.legends.entities.projectiles.EntitySonicBlast;
import com.ralnonia.legends.entities.projectiles.EntitySpeedForcePortal;
import com.ralnonia.legends.entities.projectiles.EntitySpiderExplosive;
import com.ralnonia.legends.entities.projectiles.EntityStinger;
import com.ralnonia.legends.entities.projectiles.EntityStormStriker;
import com.ralnonia.legends.entities.projectiles.EntityStormbreaker;
import com.ralnonia.legends.entities.projectiles.EntitySuperBreath;
import com.ralnonia.legends.entities.projectiles.EntitySymbioteShard;
import com.ralnonia.legends.entities.projectiles.EntitySymbioteWave;
import com.ralnonia.legends.entities.projectiles.EntitySymbioteWebShoot;
import com.ralnonia.legends.entities.projectiles.EntityTeleportation;
import com.ralnonia.legends.entities.projectiles.EntityThrowingBird;
import com.ralnonia.legends.entities.projectiles.EntityThunderClap;
import com.ralnonia.legends.entities.projectiles.EntityThunderPound;
import com.ralnonia.legends.entities.projectiles.EntityThunderWave;
import com.ralnonia.legends.entities.projectiles.EntityTornado;
import com.ralnonia.legends.entities.projectiles.EntityTriLaser;
import com.ralnonia.legends.entities.projectiles.EntityTurtleChains;
import com.ralnonia.legends.entities.projectiles.EntityTwinMaserCannons;
import com.ralnonia.legends.entities.projectiles.EntityTwinMaserCannonsProjectile;
import com.ralnonia.legends.entities.projectiles.EntityUnibeam;
import com.ralnonia.legends.entities.projectiles.EntityWebBarrage;
import com.ralnonia.legends.entities.projectiles.EntityWebBomb;
import com.ralnonia.legends.entities.projectiles.EntityWebBullet;
import com.ralnonia.legends.entities.projectiles.EntityWebCocoon;
import com.ralnonia.legends.entities.projectiles.EntityWebGrenade;
import com.ralnonia.legends.entities.projectiles.EntityWebNet;
import com.ralnonia.legends.entities.projectiles.EntityWebRecoil;
import com.ralnonia.legends.entities.projectiles.EntityWebShoot;
import com.ralnonia.legends.entities.projectiles.EntityWhipcordLauncher;
import com.ralnonia.legends.entities.projectiles.EntityWhistlingBirds;
import com.ralnonia.legends.entities.projectiles.EntityWingDing;
import com.ralnonia.legends.entities.projectiles.EntityWristDart;
import com.ralnonia.legends.entities.projectiles.EntityZeroBeam;
import com.ralnonia.legends.entities.projectiles.mobs.EntityAcidSpit;
import com.ralnonia.legends.entities.projectiles.mobs.EntityBloodDrainMob;
import com.ralnonia.legends.entities.projectiles.mobs.EntityHeatVisionMob;
import com.ralnonia.legends.entities.projectiles.mobs.EntityLargeFireball;
import com.ralnonia.legends.entities.projectiles.mobs.EntityMobFireBlast;
import com.ralnonia.legends.entities.projectiles.mobs.EntityMobSoulFireBlast;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.lightning.EntityLightning;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaber;
import com.ralnonia.starwars.entities.projectiles.EntityLightsaberDouble;
import com.ralnonia.superheroes.entities.EntityPhantomZonePortal;
import com.ralnonia.superheroes.entities.EntitySymbioteMeteor;

import cpw.mods.fml.common.registry.EntityRegistry;

/**
 * This class registers all the entities for Legends
 * All entities are registered with a distinct id.
 *
 */
public class LegendsEntityRegistry
{

    /**
     * Calls EntityRegistry.registerModEntity once per class, with the arguments always in the
     * order class, name, id, mod object, tracking range in blocks, update interval in ticks, and
     * whether velocity is sent. It has to run while the mod is loading, before any of these
     * entities is spawned. Client and server have to register the same classes under the same ids,
     * because the id is how Forge matches a spawned mod entity to its class on the other side. The
     * ids used run 300, 301 and then 316 to 524, with 358 and 402 not taken.
     */
    public static void mainRegistry()
    {
        // Bullet is registered under the bare name "Bullet", with no "legends." prefix, unlike
        // most entries. Its id 316 comes ahead of 300 and 301 in the file. The ids do not need to
        // appear in rising order; they only need to differ from each other, because the explicit
        // id, not the position of the call, is what Forge stores.
        EntityRegistry.registerModEntity(EntityBullet.class, "Bullet", 316, Main.modInstance, 100, 100, true);
        // Both lightsaber classes come from the starwars projectiles package rather than this
        // mod's legends packages, yet they share the same mod object and the same 100-block,
        // 100-tick settings. Their ids 300 and 301 are the lowest in this method, and 302 through
        // 315 are not used anywhere in it.
        EntityRegistry.registerModEntity(EntityLightsaber.class, "legends.Lightsaber", 300, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLightsaberDouble.class, "legends.LightsaberDouble", 301, Main.modInstance, 100, 100, true);
        // EntityLightning comes from the management.lightning package and is registered as
        // "legends.LightningAura", so its registry name does not match its class name. Anything
        // that refers to this entity by its registered name has to use the string written here.
        // After this line the ids rise by one per call, from 317 up to 357.
        EntityRegistry.registerModEntity(EntityLightning.class, "legends.LightningAura", 317, Main.modInstance, 100, 100, true);
        // The teleport entity takes 318. With a tracking range of 100, players farther than 100
        // blocks from it receive no updates for it. An update interval of 100 ticks is one
        // position update every 5 seconds at 20 ticks per second, and the true flag adds motion to
        // those updates.
        EntityRegistry.registerModEntity(EntityTeleportation.class, "legends.Teleport", 318, Main.modInstance, 100, 100, true);
        // EntityHeatVision is registered as "legends.LaserVision", another case where the
        // registered name and the class name differ. EntityHeatVisionMob, from the mobs package,
        // is a separate class with its own id, 498, further down.
        EntityRegistry.registerModEntity(EntityHeatVision.class, "legends.LaserVision", 319, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFreezeBreath.class, "legends.FreezeBreath", 320, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntitySuperBreath.class, "legends.SuperBreath", 321, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntitySolarFlare.class, "legends.SolarFlare", 322, Main.modInstance, 100, 100, true);
        // EntityShockwave is registered as "legends.SonicPunch", so the registered name and the
        // class name differ here as well. The two shocker-named classes later on, at 426 and 427,
        // are separate registrations and do not reuse this one.
        EntityRegistry.registerModEntity(EntityShockwave.class, "legends.SonicPunch", 323, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityMachete.class, "legends.Machete", 324, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityChuckyKnife.class, "legends.ChuckyKnife", 325, Main.modInstance, 100, 100, true);
        // The calls from here to 338 are mostly force-named classes, plus two lightning classes at
        // 334 and 335, all in one unbroken run of ids. EntityForcePush2 and EntityForceTempest are
        // registered much later, at 490 and 493, so the force-named ids are not all in one block.
        EntityRegistry.registerModEntity(EntityForceLightning.class, "legends.ForceLightning", 326, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityForceDrain.class, "legends.ForceDrain", 327, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityForceBurst.class, "legends.ForceBurst", 328, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityForceRepulse.class, "legends.ForceRepulse", 329, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityForceDestruction.class, "legends.ForceDestruction", 330, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityForceSphere.class, "legends.ForceSphere", 331, Main.modInstance, 100, 100, true);
        // ForceBarrier at 332 and ForceOrb at 333 share the standard settings of 100 blocks, 100
        // ticks and velocity updates on. Those settings hold for every entry in the method except
        // the four entries from 339 to 342.
        EntityRegistry.registerModEntity(EntityForceBarrier.class, "legends.ForceBarrier", 332, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityForceOrb.class, "legends.ForceOrb", 333, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLightningGrenade.class, "legends.LightningGrenade", 334, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLightningBurst.class, "legends.LightningBurst", 335, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityForceBubble.class, "legends.ForceBubble", 336, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityForceStorm.class, "legends.ForceStorm", 337, Main.modInstance, 100, 100, true);
        // ChainLightning at 338 is the last of the legends-prefixed run before the four entries
        // that use a far larger tracking range. The entries after those four return to the
        // standard values.
        EntityRegistry.registerModEntity(EntityChainLightning.class, "legends.ChainLightning", 338, Main.modInstance, 100, 100, true);
        // This entry and the three after it, ids 339 to 342, use a tracking range of 1000 blocks,
        // ten times the 100 used everywhere else. Clients up to 1000 blocks away keep getting
        // them. Their update interval stays at 100 ticks. Their names also carry no "legends."
        // prefix.
        EntityRegistry.registerModEntity(EntityAtomicBreath.class, "AtomicBreath", 339, Main.modInstance, 1000, 100, true);
        EntityRegistry.registerModEntity(EntityNuclearPulse.class, "NuclearPulse", 340, Main.modInstance, 1000, 100, true);
        // LightningStream at 341 is the third of the four far-tracked entries. It uses the same
        // 1000-block range and the same 100-tick update interval as the other three, so only the
        // range sets this group apart.
        EntityRegistry.registerModEntity(EntityLightningStream.class, "LightningStream", 341, Main.modInstance, 1000, 100, true);
        // LightningTrail comes from the same management.lightning package as EntityLightning at
        // 317. It is the last of the 1000-block entries. The blank lines after it do not affect
        // the ids, which simply continue from 343.
        EntityRegistry.registerModEntity(EntityLightningTrail.class, "LightningTrail", 342, Main.modInstance, 1000, 100, true);


        // ArmVortex at 343 goes back to the standard 100-block range and the "legends." name
        // prefix. From here the ids keep rising by one per line up to 357.
        EntityRegistry.registerModEntity(EntityArmVortex.class, "legends.ArmVortex", 343, Main.modInstance, 100, 100, true);
        // Four batarang variants take the consecutive ids 344 to 347. SonicBatarang is registered
        // separately at 355, so not every batarang-named class falls in this run.
        EntityRegistry.registerModEntity(EntityBatarang.class, "legends.Batarang", 344, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityExplosiveBatarang.class, "legends.ExplosiveBatarang", 345, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityHeatedBatarang.class, "legends.HeatedBatarang", 346, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityElectricBatarang.class, "legends.ElectricBatarang", 347, Main.modInstance, 100, 100, true);
        // SmokePellet at 348 and GasPellet at 349 are separate classes with separate ids. They
        // share a name pattern but not a registration.
        EntityRegistry.registerModEntity(EntitySmokePellet.class, "legends.SmokePellet", 348, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityGasPellet.class, "legends.GasPellet", 349, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityThrowingBird.class, "legends.ThrowingBird", 350, Main.modInstance, 100, 100, true);
        // RShuriken at 351 and RRDisc at 352 come from the projectiles package. The explosive
        // RRDisc variant is a different class, registered as the very last entry with id 524, so
        // the two discs sit far apart in id order.
        EntityRegistry.registerModEntity(EntityRShuriken.class, "legends.RShuriken", 351, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityRRDisc.class, "legends.RRDisc", 352, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityWingDing.class, "legends.WingDing", 353, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityWristDart.class, "legends.WristDart", 354, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntitySonicBatarang.class, "legends.SonicBatarang", 355, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityExplosiveGel.class, "legends.ExplosiveGel", 356, Main.modInstance, 100, 100, true);
        // GrapplingHook at 357 is the last id of the run that started at 317. The next call skips
        // 358.
        EntityRegistry.registerModEntity(EntityGrapplingHook.class, "legends.GrapplingHook", 357, Main.modInstance, 100, 100, true);
        // Id 358 is not used by any call in this method, so Grenade takes 359. A new registration
        // could take 358 without colliding with any id here, since the registry only compares ids,
        // not their position in the file.
        EntityRegistry.registerModEntity(EntityGrenade.class, "legends.Grenade", 359, Main.modInstance, 100, 100, true);

        // JokerCard, JokerGrenade and JokerAcid take 360 to 362. JokerFlag and JokerTeeth are
        // registered much later, at 456 and 457, so the Joker-named ids are split into two groups.
        EntityRegistry.registerModEntity(EntityJokerCard.class, "legends.JokerCard", 360, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityJokerGrenade.class, "legends.JokerGrenade", 361, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityJokerAcid.class, "legends.JokerAcid", 362, Main.modInstance, 100, 100, true);
        // The freeze and ice entities from 363 to 368 are consecutive. IceTomb, IceBlast and
        // Blizzard were registered later at 448 to 450, and FreezeGrenade at 431. Finding all
        // ice-related ids means searching the whole method, not this run alone.
        EntityRegistry.registerModEntity(EntityFreezeBeam.class, "legends.FreezeBeam", 363, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityIceball.class, "legends.Iceball", 364, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityIceWall.class, "legends.IceWall", 365, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityIceGrenade.class, "legends.IceGrenade", 366, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityZeroBeam.class, "legends.ZeroBeam", 367, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityIceShard.class, "legends.IceShard", 368, Main.modInstance, 100, 100, true);
        // Flamethrower through RingOfFire take 369 to 373. This is the last stretch of classes
        // from the projectiles package before the two same-package classes at 374 and 375.
        EntityRegistry.registerModEntity(EntityFlamethrower.class, "legends.Flamethrower", 369, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFireBlast.class, "legends.FireBlast", 370, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityHeatWave.class, "legends.HeatWave", 371, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFireBomb.class, "legends.FireBomb", 372, Main.modInstance, 100, 100, true);
        // RingOfFire at 373 is followed by two classes that resolve to this file's own package.
        // The ids do not change pattern at that switch; they stay consecutive.
        EntityRegistry.registerModEntity(EntityRingOfFire.class, "legends.RingOfFire", 373, Main.modInstance, 100, 100, true);
        // EntityForcefield, EntityLegendsLightningBolt and a few later classes are not imported,
        // so they resolve to classes in this same package, com.ralnonia.legends.entities, rather than
        // the projectiles package.
        EntityRegistry.registerModEntity(EntityForcefield.class, "legends.Forcefield", 374, Main.modInstance, 100, 100, true);
        // LegendsLightningBolt takes 375. The id sequence runs straight through the package
        // change, so an id tells you nothing about which package its class lives in.
        EntityRegistry.registerModEntity(EntityLegendsLightningBolt.class, "legends.LegendsLightningBolt", 375, Main.modInstance, 100, 100, true);
        // SolarBeam at 376 and SolarFlare at 322 are separate registrations, even though their
        // names look related.
        EntityRegistry.registerModEntity(EntitySolarBeam.class, "legends.SolarBeam", 376, Main.modInstance, 100, 100, true);
        // CapShield takes 377. The other two shield classes, CapWinterSoldierShield and
        // CapCivilWarShield, are registered later at 492 and 515.
        EntityRegistry.registerModEntity(EntityCapShield.class, "legends.CapShield", 377, Main.modInstance, 100, 100, true);
        // Mjolnir, Stormbreaker and GodBlast take 378 to 380. The cosmic GodBlast variant is a
        // separate class at 521.
        EntityRegistry.registerModEntity(EntityMjolnir.class, "legends.Mjolnir", 378, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityStormbreaker.class, "legends.Stormbreaker", 379, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityGodBlast.class, "legends.GodBlast", 380, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityEnergyDagger.class, "legends.EnergyDagger", 381, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityEnergyPulse.class, "legends.EnergyPulse", 382, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityStinger.class, "legends.Stinger", 383, Main.modInstance, 100, 100, true);
        // Rocket at 384 is followed by two repulsor classes at 385 and 386. They differ only by
        // the trailing 2 in class and name, and each needs its own id.
        EntityRegistry.registerModEntity(EntityRocket.class, "legends.Rocket", 384, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityRepulsor.class, "legends.Repulsor", 385, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityRepulsor2.class, "legends.Repulsor2", 386, Main.modInstance, 100, 100, true);
        // Unibeam at 387 shares the standard range and interval with its neighbours. No entry in
        // this stretch departs from the 100/100/true settings.
        EntityRegistry.registerModEntity(EntityUnibeam.class, "legends.Unibeam", 387, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFlare.class, "legends.Flare", 388, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLaser.class, "legends.Laser", 389, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityTriLaser.class, "legends.TriLaser", 390, Main.modInstance, 100, 100, true);
        // Missile at 391 and MicroProjectile at 392 are distinct from MicroMissiles, which is
        // registered at 433. The similar names refer to different classes with different ids.
        EntityRegistry.registerModEntity(EntityMissile.class, "legends.Missile", 391, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityMicroProjectile.class, "legends.MicroProjectile", 392, Main.modInstance, 100, 100, true);
        // AshBreath and FireBreath take 393 and 394. The other breath classes sit at 228, 229, 339
        // and 509, spread across the method.
        EntityRegistry.registerModEntity(EntityAshBreath.class, "legends.AshBreath", 393, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFireBreath.class, "legends.FireBreath", 394, Main.modInstance, 100, 100, true);
        // EntityBlazingBolt is registered under the plural "legends.BlazingBolts". The registered
        // name and the class name differ by a trailing letter.
        EntityRegistry.registerModEntity(EntityBlazingBolt.class, "legends.BlazingBolts", 395, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFireVortex.class, "legends.FireVortex", 396, Main.modInstance, 100, 100, true);
        // EntityFireStorm is registered as "legends.FireTornado". EntityTornado is a different
        // class, registered at 523 under its own name, so the two "tornado" strings belong to
        // separate entity types.
        EntityRegistry.registerModEntity(EntityFireStorm.class, "legends.FireTornado", 397, Main.modInstance, 100, 100, true);
        // SymbioteShard and SymbioteWebShoot take 398 and 399. SymbioteMeteor at 408 comes from
        // the superheroes package, and SymbioteWave is at 500.
        EntityRegistry.registerModEntity(EntitySymbioteShard.class, "legends.SymbioteShard", 398, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntitySymbioteWebShoot.class, "legends.SymbioteWebShoot", 399, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityWebCocoon.class, "legends.WebCocoon", 400, Main.modInstance, 100, 100, true);
        // WebShoot at 401 is the last id before the second gap. The web-named classes are spread
        // over 399 to 407 and again over 473 to 480.
        EntityRegistry.registerModEntity(EntityWebShoot.class, "legends.WebShoot", 401, Main.modInstance, 100, 100, true);
        // Id 402 is not used by any call in this method, so WebRecoil takes 403. From here every
        // line raises the id by one, without another gap, up to 524.
        EntityRegistry.registerModEntity(EntityWebRecoil.class, "legends.WebRecoil", 403, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityWebNet.class, "legends.WebNet", 404, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityWebGrenade.class, "legends.WebGrenade", 405, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityElectricWeb.class, "legends.ElectricWeb", 406, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityWebBarrage.class, "legends.WebBarrage", 407, Main.modInstance, 100, 100, true);
        // EntitySymbioteMeteor is imported from the superheroes entities package, not the legends
        // projectiles package. It is still registered under this mod's instance with a "legends."
        // name.
        EntityRegistry.registerModEntity(EntitySymbioteMeteor.class, "legends.SymbioteMeteor", 408, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFearGas.class, "legends.FearGas", 409, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityCreeperDagger.class, "legends.CreeperDagger", 410, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityCreeperSpear.class, "legends.CreeperSpear", 411, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityCreeperShuriken.class, "legends.CreeperShuriken", 412, Main.modInstance, 100, 100, true);
        // The arrow classes at 413 to 418 and at 421 are imported from the superheroes entities
        // package. ArrowBoxingGlove at 419 and ArrowSlowness at 463 come from the legends
        // projectiles package. Arrow ids and packages are both mixed, so the import list is the
        // place to check which class each one means.
        EntityRegistry.registerModEntity(EntityArrowGreen.class, "legends.ArrowGreen", 413, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityArrowExplosive.class, "legends.ArrowExplosive", 414, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityArrowTearGas.class, "legends.ArrowTearGas", 415, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityArrowGrapple.class, "legends.ArrowGrapple", 416, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityArrowFire.class, "legends.ArrowFire", 417, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityArrowCryonic.class, "legends.ArrowCryonic", 418, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityArrowBoxingGlove.class, "legends.ArrowBoxingGlove", 419, Main.modInstance, 100, 100, true);
        // CanaryCry at 420 sits between two arrow ids, 419 and 421. Id order does not group
        // entities by kind.
        EntityRegistry.registerModEntity(EntityCanaryCry.class, "legends.CanaryCry", 420, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityArrowKryptonite.class, "legends.ArrowKryptonite", 421, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityElectricJudgement.class, "legends.ElectricJudgement", 422, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLaserBlast.class, "legends.LaserBlast", 423, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityWhipcordLauncher.class, "legends.WhipcordLauncher", 424, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityWhistlingBirds.class, "legends.WhistlingBirds", 425, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityShockerBlast.class, "legends.ShockerBlast", 426, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityShockerShockwave.class, "legends.ShockerShockwave", 427, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLightningBlast.class, "legends.LightningBlast", 428, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityScorchedEarth.class, "legends.ScorchedEarth", 429, Main.modInstance, 100, 100, true);
        // EntityArmageddon has no import, so like the classes at 374 and 375 it resolves to this
        // file's own package. It is registered under a different name, "legends.ArmageddonOrb".
        EntityRegistry.registerModEntity(EntityArmageddon.class, "legends.ArmageddonOrb", 430, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFreezeGrenade.class, "legends.FreezeGrenade", 431, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityExWife.class, "legends.ExWife", 432, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityMicroMissiles.class, "legends.MicroMissiles", 433, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLargeBullet.class, "legends.LargeBullet", 434, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityInterlockingRockets.class, "legends.InterlockingRockets", 435, Main.modInstance, 100, 100, true);
        // TwinMaserCannons and TwinMaserCannonsProjectile are two classes with consecutive ids,
        // 436 and 437. The same split appears for ElectroBall at 459 and 460, so each of the pair
        // needs its own registration.
        EntityRegistry.registerModEntity(EntityTwinMaserCannons.class, "legends.TwinMaserCannons", 436, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityTwinMaserCannonsProjectile.class, "legends.TwinMaserCannonsProjectile", 437, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityInvisibleLargeBullet.class, "legends.InvisibleLargeBullet", 438, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityAbsoluteZeroCannon.class, "legends.AbsoluteZeroCannon", 439, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityElectricJolt.class, "legends.ElectricJolt", 440, Main.modInstance, 100, 100, true);
        // SpeedForcePortal takes 441. The other portal-named classes, PhantomZonePortal from the
        // superheroes package and PigmanInvasionPortal, are at 497 and 514.
        EntityRegistry.registerModEntity(EntitySpeedForcePortal.class, "legends.SpeedForcePortal", 441, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntitySonicBlast.class, "legends.SonicBlast", 442, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityHelmetBarrage.class, "legends.HelmetBarrage", 443, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityElectroBlast.class, "legends.ElectroBlast", 444, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBraceletBash.class, "legends.BraceletBash", 445, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLightningThrow.class, "legends.LightningThrow", 446, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityTurtleChains.class, "legends.TurtleChains", 447, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityIceTomb.class, "legends.IceTomb", 448, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityIceBlast.class, "legends.IceBlast", 449, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBlizzard.class, "legends.Blizzard", 450, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityIncendiaryFlames.class, "legends.IncendiaryFlames", 451, Main.modInstance, 100, 100, true);
        // PyroKing at 452 is the last fire-named class in this stretch. Flechette, fear and Joker
        // classes follow it, at 453 through 457.
        EntityRegistry.registerModEntity(EntityPyroKing.class, "legends.PyroKing", 452, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFlechetteTranquilizer.class, "legends.FlechetteTranquilizer", 453, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFlechetteSmoke.class, "legends.FlechetteSmoke", 454, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFearBomb.class, "legends.FearBomb", 455, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityJokerFlag.class, "legends.JokerFlag", 456, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityJokerTeeth.class, "legends.JokerTeeth", 457, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityThunderWave.class, "legends.ThunderWave", 458, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityElectroBall.class, "legends.ElectroBall", 459, Main.modInstance, 100, 100, true);
        // The parentheses around the class literal have no effect. The argument is the same Class
        // object as in every other call.
        EntityRegistry.registerModEntity((EntityElectroBallProjectile.class), "legends.ElectroBallProjectile", 460, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityThunderClap.class, "legends.ThunderClap", 461, Main.modInstance, 100, 100, true);
        // EntityAcidSpit comes from the projectiles.mobs subpackage. The other classes from that
        // subpackage are registered at 464, 498, 501, 516 and 517, mixed in among the player
        // projectiles with the same settings.
        EntityRegistry.registerModEntity(EntityAcidSpit.class, "legends.AcidSpit", 462, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityArrowSlowness.class, "legends.ArrowSlowness", 463, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityMobFireBlast.class, "legends.MobFireBlast", 464, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityAuraPulse.class, "legends.AuraPulse", 465, Main.modInstance, 100, 100, true);
        // StormStriker, ThunderPound, Overcharge and Bifrost take 466 to 469. ThunderWave and
        // ThunderClap are at 458 and 461, so the thunder-named classes do not form one block.
        EntityRegistry.registerModEntity(EntityStormStriker.class, "legends.StormStriker", 466, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityThunderPound.class, "legends.ThunderPound", 467, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityOvercharge.class, "legends.Overcharge", 468, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBifrost.class, "legends.Bifrost", 469, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityHulkSmash.class, "legends.HulkSmash", 470, Main.modInstance, 100, 100, true);
        // Rubble at 471 follows HulkSmash at 470. AcidSpray at 472 belongs to the projectiles
        // package, not the mobs subpackage that holds AcidSpit at 462.
        EntityRegistry.registerModEntity(EntityRubble.class, "legends.Rubble", 471, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityAcidSpray.class, "legends.AcidSpray", 472, Main.modInstance, 100, 100, true);
        // The web variants from ImpactWeb to WebBullet take 473 to 480 in one run. Together with
        // the earlier run, the web-named ids are in two groups.
        EntityRegistry.registerModEntity(EntityImpactWeb.class, "legends.ImpactWeb", 473, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityWebBomb.class, "legends.WebBomb", 474, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityConcussiveWebBlast.class, "legends.ConcussiveWebBlast", 475, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityFlameWeb.class, "legends.FlameWeb", 476, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityAcidWeb.class, "legends.AcidWeb", 477, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityIceWeb.class, "legends.IceWeb", 478, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBlindingWeb.class, "legends.BlindingWeb", 479, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityWebBullet.class, "legends.WebBullet", 480, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLassoOfTruth.class, "legends.LassoOfTruth", 481, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBillyClub.class, "legends.BillyClub", 482, Main.modInstance, 100, 100, true);
        // EntityMunitionRing is registered as "legends.MicroMunitionRing". The extra word in the
        // registered name does not appear in the class name.
        EntityRegistry.registerModEntity(EntityMunitionRing.class, "legends.MicroMunitionRing", 483, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntitySpiderExplosive.class, "legends.SpiderExplosive", 484, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityDarkInferno.class, "legends.DarkInferno", 485, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityHellfire.class, "legends.Hellfire", 486, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityDemonicMegiddo.class, "legends.DemonicMegiddo", 487, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityDraculaTeleport.class, "legends.DraculaTeleport", 488, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityMindTrick.class, "legends.MindTrick", 489, Main.modInstance, 100, 100, true);
        // ForcePush2 at 490 is the only push-named class registered here. No class without the
        // trailing 2 appears in this method.
        EntityRegistry.registerModEntity(EntityForcePush2.class, "legends.ForcePush2", 490, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLightningStrike.class, "legends.LightningStrike", 491, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityCapWinterSoldierShield.class, "legends.CapWinterSoldierShield", 492, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityForceTempest.class, "legends.ForceTempest", 493, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityParticleAcceleratorWave.class, "legends.ParticleAcceleratorWave", 494, Main.modInstance, 100, 100, true);
        // EntityLightningArms has no import, so it resolves to this file's own package, like the
        // forcefield, lightning bolt and Armageddon classes.
        EntityRegistry.registerModEntity(EntityLightningArms.class, "legends.LightningArms", 495, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityMegaVenomBlast.class, "legends.MegaVenomBlast", 496, Main.modInstance, 100, 100, true);
        // EntityPhantomZonePortal is imported from the superheroes entities package, like
        // SymbioteMeteor and most of the arrows. It is still registered under the "legends."
        // prefix.
        EntityRegistry.registerModEntity(EntityPhantomZonePortal.class, "legends.PhantomZonePortal", 497, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityHeatVisionMob.class, "legends.HeatVisionMob", 498, Main.modInstance, 100, 100, true);
        // EntityFireball at 499 comes from the projectiles package, while EntityLargeFireball at
        // 501 comes from the mobs subpackage. Similar names here mean different packages.
        EntityRegistry.registerModEntity(EntityFireball.class, "legends.Fireball", 499, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntitySymbioteWave.class, "legends.SymbioteWave", 500, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityLargeFireball.class, "legends.LargeFireball", 501, Main.modInstance, 100, 100, true);
        // BloodBlast through BloodRaze take 502 to 510 in one unbroken run. BloodDrainMob, from
        // the mobs subpackage, is separate at 517.
        EntityRegistry.registerModEntity(EntityBloodBlast.class, "legends.BloodBlast", 502, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBloodSphere.class, "legends.BloodSphere", 503, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBloodWave.class, "legends.BloodWave", 504, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBloodSpike.class, "legends.BloodSpike", 505, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBloodVortex.class, "legends.BloodVortex", 506, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBloodWhip.class, "legends.BloodWhip", 507, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBloodFlames.class, "legends.BloodFlames", 508, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBloodBreath.class, "legends.BloodBreath", 509, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBloodRaze.class, "legends.BloodRaze", 510, Main.modInstance, 100, 100, true);
        // BatAttack, BlindingBat and BatSlam take 511 to 513. The batarang classes at 344 to 347
        // and 355 are unrelated registrations.
        EntityRegistry.registerModEntity(EntityBatAttack.class, "legends.BatAttack", 511, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBlindingBat.class, "legends.BlindingBat", 512, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBatSlam.class, "legends.BatSlam", 513, Main.modInstance, 100, 100, true);
        // EntityPigmanInvasionPortal has no import, so it resolves to this file's own package. It
        // takes id 514.
        EntityRegistry.registerModEntity(EntityPigmanInvasionPortal.class, "legends.PigmanInvasionPortal", 514, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityCapCivilWarShield.class, "legends.CapCivilWarShield", 515, Main.modInstance, 100, 100, true);
        // EntityMobSoulFireBlast is registered as "legends.MobFireSoulBlast". The words in the
        // registered name come in a different order than in the class name.
        EntityRegistry.registerModEntity(EntityMobSoulFireBlast.class, "legends.MobFireSoulBlast", 516, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBloodDrainMob.class, "legends.BloodDrainMob", 517, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityBioOrganicEnergyBlast.class, "legends.BioOrganicEnergyBlast", 518, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityHowlOfTerror.class, "legends.HowlOfTerror", 519, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityHeatArray.class, "legends.HeatArray", 520, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityGodBlastCosmic.class, "legends.GodBlastCosmic", 521, Main.modInstance, 100, 100, true);
        EntityRegistry.registerModEntity(EntityPiercingBullet.class, "legends.PiercingBullet", 522, Main.modInstance, 100, 100, true);
        // EntityTornado's registered name keeps the "Entity" prefix, as "legends.EntityTornado",
        // unlike the other entries whose names drop it.
        EntityRegistry.registerModEntity(EntityTornado.class, "legends.EntityTornado", 523, Main.modInstance, 100, 100, true);
        // ExplosiveRRDisc at 524 is the highest id in this method. Ids from 525 upward, as well as
        // 302 to 315, 358 and 402, are not taken by any call here.
        EntityRegistry.registerModEntity(EntityExplosiveRRDisc.class, "legends.ExplosiveRRDisc", 524, Main.modInstance, 100, 100, true);
    }

}
