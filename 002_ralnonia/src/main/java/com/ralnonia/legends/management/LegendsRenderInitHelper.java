/*
 * Registers the client-side renderers for the mod's items, blocks and entities with Forge and FML.
 * initItemRenders gives two items their own item renderers. initBlockRenders binds a tile entity
 * renderer to each block tile entity class and, for most of those blocks, also registers an item
 * renderer built around a renderer and a sample tile entity. initEntityRenders maps entity classes
 * to renderers after running initProjectileRenders and initMobRenders. The class keeps no state
 * and every call builds new renderer objects, but it reads static block and item fields and uses
 * client-only registries, so it must run on the client after blocks and items exist.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorCase;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorSteve;
import com.ralnonia.legends.blocks.tileentities.TileEntityCable;
import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.blocks.tileentities.TileEntityGenerator;
import com.ralnonia.legends.blocks.tileentities.TileEntityIce;
import com.ralnonia.legends.blocks.tileentities.TileEntityMicroscope;
import com.ralnonia.legends.blocks.tileentities.TileEntityMonitor;
import com.ralnonia.legends.blocks.tileentities.TileEntitySAU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySAUOff;
import com.ralnonia.legends.blocks.tileentities.TileEntitySRU;
import com.ralnonia.legends.blocks.tileentities.TileEntitySRUOff;
import com.ralnonia.legends.client.models.blocks.ModelArmorCase;
import com.ralnonia.legends.client.models.blocks.ModelArmorStand;
import com.ralnonia.legends.client.models.blocks.ModelPunchingBag;
import com.ralnonia.legends.client.renders.blocks.ItemRenderCable;
import com.ralnonia.legends.client.renders.blocks.ItemRenderGalacticMap;
import com.ralnonia.legends.client.renders.blocks.ItemRenderGenerator;
import com.ralnonia.legends.client.renders.blocks.ItemRenderMicroscope;
import com.ralnonia.legends.client.renders.blocks.ItemRenderMonitor;
import com.ralnonia.legends.client.renders.blocks.ItemRenderSRU;
import com.ralnonia.legends.client.renders.blocks.RenderPunchingBag;
import com.ralnonia.legends.client.renders.blocks.TileEntityRenderCable;
import com.ralnonia.legends.client.renders.blocks.TileEntityRenderGalacticMap;
import com.ralnonia.legends.client.renders.blocks.TileEntityRenderGenerator;
import com.ralnonia.legends.client.renders.blocks.TileEntityRenderIce;
import com.ralnonia.legends.client.renders.blocks.TileEntityRenderMicroscope;
import com.ralnonia.legends.client.renders.blocks.TileEntityRenderMonitor;
import com.ralnonia.legends.client.renders.blocks.TileEntityRenderSRU;
import com.ralnonia.legends.client.renders.entities.RenderArmageddonOrb;
import com.ralnonia.legends.client.renders.entities.RenderForcefield;
import com.ralnonia.legends.client.renders.entities.RenderPigmanInvasionPortal;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderAbsoluteZeroCannon;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderAcidWeb;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderArmVortex;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderArrowBoxingGlove;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderArrowCryonic;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderArrowExplosive;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderArrowFire;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderArrowGrapple;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderArrowGreen;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderArrowKryptonite;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderArrowTearGas;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderAtomicBreath;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderAuraPulse;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderBatarang;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderBifrost;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderBillyClub;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderBioOrganicEnergyBlast;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderBlindingWeb;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderBloodRaze;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderBloodSphere;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderBullet;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderCanaryCry;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderCapCivilWarShield;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderCapShield;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderCapWinterSoldierShield;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderChainLightning;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderChuckyKnife;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderConcussiveWebBlast;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderCreeperDagger;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderCreeperShuriken;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderCreeperSpear;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderDarkInferno;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderDemonicMegiddo;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderDraculaTeleport;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderElectricBatarang;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderElectricJolt;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderElectricJudgement;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderElectricWeb;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderElectroBall;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderElectroBallProjectile;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderElectroBlast;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderEnergyDagger;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderEnergyPulse;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderExWife;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderExplosiveBatarang;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderFearBomb;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderFireStorm;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderFireball;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceBarrier;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceBubble;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceBurst;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceDestruction;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceDrain;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceLightning;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceOrb;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceRepulse;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceSphere;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceStorm;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderForceTempest;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderFreezeBeam;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderFreezeBreath;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderFreezeGrenade;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderGasPellet;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderGodBlast;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderGrapplingHook;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderGrapplingHookPull;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderGrenade;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderHeatArray;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderHeatVision;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderHeatedBatarang;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderIceGrenade;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderIceShard;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderIceTomb;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderIceWallBeam;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderIceWeb;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderImpactWeb;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderInterlockingRockets;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderInvisibleProjectile;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderJokerCard;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderJokerGrenade;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLargeFireball;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLaser;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLaserBlast;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLassoOfTruth;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLightningBlast;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLightningBurst;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLightningGrenade;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLightningShield;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLightningStreamPOV;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLightningStrike;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderLightningThrow;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderMachete;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderMegaVenomBlast;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderMicroProjectile;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderMissile;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderMjolnir;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderNuclearPulse;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderOvercharge;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderRRDisc;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderRShuriken;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderRepulsor;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderRepulsor2;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderRocket;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderRubble;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderShockerBlast;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderShockerShockwave;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderShockwave;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderSmokePellet;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderSolarBeam;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderSolarFlare;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderSonicBatarang;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderSonicBlast;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderSpeedForcePortal;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderSpiderExplosive;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderStingers;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderStormStriker;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderStormbreaker;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderSuperBreath;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderSymbioteShard;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderSymbioteWebShoot;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderThrowingBird;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderThunderPound;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderThunderWave;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderTriLaser;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderTwinMaserCannons;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderUnibeam;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWebBarrage;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWebBomb;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWebBullet;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWebCocoon;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWebGrenade;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWebNet;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWebRecoil;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWebShoot;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWebShootPull;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWhipcordLauncher;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWingDing;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderWristDart;
import com.ralnonia.legends.client.renders.entities.projectiles.RenderZeroBeam;
import com.ralnonia.legends.client.renders.items.RenderItemScanner;
import com.ralnonia.legends.client.renders.items.RenderItemTeleporter;
import com.ralnonia.legends.client.renders.mobs.RenderDrowned;
import com.ralnonia.legends.client.renders.mobs.RenderHerobrine;
import com.ralnonia.legends.client.renders.mobs.RenderHusk;
import com.ralnonia.legends.client.renders.mobs.RenderIceBlock;
import com.ralnonia.legends.client.renders.mobs.RenderPigmanBrute;
import com.ralnonia.legends.client.renders.mobs.RenderPigmanKeeper;
import com.ralnonia.legends.client.renders.mobs.RenderRunner;
import com.ralnonia.legends.client.renders.mobs.RenderSpitter;
import com.ralnonia.legends.client.renders.mobs.RenderStray;
import com.ralnonia.legends.client.renders.mobs.RenderVampireBat;
import com.ralnonia.legends.client.renders.mobs.RenderZombieGiant;
import com.ralnonia.legends.client.renders.stands.RenderArmorCase;
import com.ralnonia.legends.client.renders.stands.RenderArmorStand;
import com.ralnonia.legends.client.renders.stands.RenderEntityArmorCase;
import com.ralnonia.legends.client.renders.stands.RenderEntityArmorStand;
import com.ralnonia.legends.client.renders.stands.RenderEntityArmorSteve;
import com.ralnonia.legends.client.renders.stands.RenderItemArmorCase;
import com.ralnonia.legends.client.renders.stands.RenderItemArmorStand;
import com.ralnonia.legends.client.renders.stands.RenderItemArmorSteve;
import com.ralnonia.legends.client.renders.stands.RenderSteveStand;
import com.ralnonia.legends.entities.EntityArmageddon;
import com.ralnonia.legends.entities.EntityForcefield;
import com.ralnonia.legends.entities.EntityIceBlock;
import com.ralnonia.legends.entities.EntityLegendsLightningBolt;
import com.ralnonia.legends.entities.EntityPigmanInvasionPortal;
import com.ralnonia.legends.entities.mobs.EntityArmorCase;
import com.ralnonia.legends.entities.mobs.EntityArmorStand;
import com.ralnonia.legends.entities.mobs.EntityDrowned;
import com.ralnonia.legends.entities.mobs.EntityHerobrine;
import com.ralnonia.legends.entities.mobs.EntityHusk;
import com.ralnonia.legends.entities.mobs.EntityPigmanBrute;
import com.ralnonia.legends.entities.mobs.EntityPigmanKeeper;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.entities.mobs.EntityRunner;
import com.ralnonia.legends.entities.mobs.EntitySpitter;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.entities.mobs.EntityStray;
import com.ralnonia.legends.entities.mobs.EntityVampireBat;
import com.ralnonia.legends.entities.mobs.EntityZombieGiant;
import com.ralnonia.legends.entities.projectiles.EntityAbsoluteZeroCannon;
import com.ralnonia.legends.entities.projectiles.EntityAcidWeb;
import com.ralnonia.legends.entities.projectiles.EntityArmVortex;
import com.ralnonia.legends.entities.projectiles.EntityAshBreath;
import com.ralnonia.legends.entities.projectiles.EntityAtomicBreath;
import com.ralnonia.legends.entities.projectiles.EntityAuraPulse;
import com.ralnonia.legends.entities.projectiles.EntityBatarang;
import com.ralnonia.legends.entities.projectiles.EntityBifrost;
import com.ralnonia.legends.entities.projectiles.EntityBillyClub;
import com.ralnonia.legends.entities.projectiles.EntityBioOrganicEnergyBlast;
import com.ralnonia.legends.entities.projectiles.EntityBlazingBolt;
import com.ralnonia.legends.entities.projectiles.EntityBlindingWeb;
import com.ralnonia.legends.entities.projectiles.EntityBloodRaze;
import com.ralnonia.legends.entities.projectiles.EntityBloodSphere;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.entities.projectiles.EntityCanaryCry;
import com.ralnonia.legends.entities.projectiles.EntityCapCivilWarShield;
import com.ralnonia.legends.entities.projectiles.EntityCapShield;
import com.ralnonia.legends.entities.projectiles.EntityCapWinterSoldierShield;
import com.ralnonia.legends.entities.projectiles.EntityChainLightning;
import com.ralnonia.legends.entities.projectiles.EntityChuckyKnife;
import com.ralnonia.legends.entities.projectiles.EntityConcussiveFireBlast;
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
import com.ralnonia.legends.entities.projectiles.EntityFearBomb;
import com.ralnonia.legends.entities.projectiles.EntityFearGas;
import com.ralnonia.legends.entities.projectiles.EntityFireBlast;
import com.ralnonia.legends.entities.projectiles.EntityFireBomb;
import com.ralnonia.legends.entities.projectiles.EntityFireBreath;
import com.ralnonia.legends.entities.projectiles.EntityFireStorm;
import com.ralnonia.legends.entities.projectiles.EntityFireVortex;
import com.ralnonia.legends.entities.projectiles.EntityFireball;
import com.ralnonia.legends.entities.projectiles.EntityFlare;
import com.ralnonia.legends.entities.projectiles.EntityForceBarrier;
import com.ralnonia.legends.entities.projectiles.EntityForceBubble;
import com.ralnonia.legends.entities.projectiles.EntityForceBurst;
import com.ralnonia.legends.entities.projectiles.EntityForceDestruction;
import com.ralnonia.legends.entities.projectiles.EntityForceDrain;
import com.ralnonia.legends.entities.projectiles.EntityForceLightning;
import com.ralnonia.legends.entities.projectiles.EntityForceOrb;
import com.ralnonia.legends.entities.projectiles.EntityForceRepulse;
import com.ralnonia.legends.entities.projectiles.EntityForceSphere;
import com.ralnonia.legends.entities.projectiles.EntityForceStorm;
import com.ralnonia.legends.entities.projectiles.EntityForceTempest;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBeam;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBreath;
import com.ralnonia.legends.entities.projectiles.EntityFreezeGrenade;
import com.ralnonia.legends.entities.projectiles.EntityGasPellet;
import com.ralnonia.legends.entities.projectiles.EntityGodBlast;
import com.ralnonia.legends.entities.projectiles.EntityGrapplingHook;
import com.ralnonia.legends.entities.projectiles.EntityGrapplingHookPull;
import com.ralnonia.legends.entities.projectiles.EntityGrenade;
import com.ralnonia.legends.entities.projectiles.EntityHeatArray;
import com.ralnonia.legends.entities.projectiles.EntityHeatVision;
import com.ralnonia.legends.entities.projectiles.EntityHeatWave;
import com.ralnonia.legends.entities.projectiles.EntityHeatedBatarang;
import com.ralnonia.legends.entities.projectiles.EntityIceGrenade;
import com.ralnonia.legends.entities.projectiles.EntityIceShard;
import com.ralnonia.legends.entities.projectiles.EntityIceTomb;
import com.ralnonia.legends.entities.projectiles.EntityIceWall;
import com.ralnonia.legends.entities.projectiles.EntityIceWeb;
import com.ralnonia.legends.entities.projectiles.EntityIceball;
import com.ralnonia.legends.entities.projectiles.EntityImpactWeb;
import com.ralnonia.legends.entities.projectiles.EntityInterlockingRockets;
import com.ralnonia.legends.entities.projectiles.EntityJokerAcid;
import com.ralnonia.legends.entities.projectiles.EntityJokerCard;
import com.ralnonia.legends.entities.projectiles.EntityJokerGrenade;
import com.ralnonia.legends.entities.projectiles.EntityLaser;
import com.ralnonia.legends.entities.projectiles.EntityLaserBlast;
import com.ralnonia.legends.entities.projectiles.EntityLassoOfTruth;
import com.ralnonia.legends.entities.projectiles.EntityLightningBlast;
import com.ralnonia.legends.entities.projectiles.EntityLightningBurst;
import com.ralnonia.legends.entities.projectiles.EntityLightningGrenade;
import com.ralnonia.legends.entities.projectiles.EntityLightningShield;
import com.ralnonia.legends.entities.projectiles.EntityLightningStream;
import com.ralnonia.legends.entities.projectiles.EntityLightningStrike;
import com.ralnonia.legends.entities.projectiles.EntityLightningThrow;
import com.ralnonia.legends.entities.projectiles.EntityMachete;
import com.ralnonia.legends.entities.projectiles.EntityMegaVenomBlast;
import com.ralnonia.legends.entities.projectiles.EntityMicroProjectile;
import com.ralnonia.legends.entities.projectiles.EntityMissile;
import com.ralnonia.legends.entities.projectiles.EntityMjolnir;
import com.ralnonia.legends.entities.projectiles.EntityNuclearPulse;
import com.ralnonia.legends.entities.projectiles.EntityOvercharge;
import com.ralnonia.legends.entities.projectiles.EntityRRDisc;
import com.ralnonia.legends.entities.projectiles.EntityRShuriken;
import com.ralnonia.legends.entities.projectiles.EntityRepulsor;
import com.ralnonia.legends.entities.projectiles.EntityRepulsor2;
import com.ralnonia.legends.entities.projectiles.EntityRingOfFire;
import com.ralnonia.legends.entities.projectiles.EntityRocket;
import com.ralnonia.legends.entities.projectiles.EntityRubble;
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
import com.ralnonia.legends.entities.projectiles.EntitySymbioteWebShoot;
import com.ralnonia.legends.entities.projectiles.EntityTeleportation;
import com.ralnonia.legends.entities.projectiles.EntityThrowingBird;
import com.ralnonia.legends.entities.projectiles.EntityThunderPound;
import com.ralnonia.legends.entities.projectiles.EntityThunderWave;
import com.ralnonia.legends.entities.projectiles.EntityTriLaser;
import com.ralnonia.legends.entities.projectiles.EntityTwinMaserCannons;
import com.ralnonia.legends.entities.projectiles.EntityUnibeam;
import com.ralnonia.legends.entities.projectiles.EntityWebBarrage;
import com.ralnonia.legends.entities.projectiles.EntityWebBomb;
import com.ralnonia.legends.entities.projectiles.EntityWebBullet;
import com.ralnonia.legends.entities.projectiles.EntityWebCocoon;
import com.ralnonia.legends.entities.projectiles.EntityWebGrenade;
import com.ralnonia.legends.entities.projectiles.EntityWebNet;
import com.ralnonia.legends.entities.projectiles.EntityWebRecoil;
import com.ralnonia.legends.entities.projectiles.EntityWebShoot;
import com.ralnonia.legends.entities.projectiles.EntityWebShootPull;
import com.ralnonia.legends.entities.projectiles.EntityWhipcordLauncher;
import com.ralnonia.legends.entities.projectiles.EntityWhistlingBirds;
import com.ralnonia.legends.entities.projectiles.EntityWingDing;
import com.ralnonia.legends.entities.projectiles.EntityWristDart;
import com.ralnonia.legends.entities.projectiles.EntityZeroBeam;
import com.ralnonia.legends.entities.projectiles.mobs.EntityLargeFireball;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.lightning.EntityLightning;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;
import com.ralnonia.superheroes.client.renders.blocks.ItemRenderSAU;
import com.ralnonia.superheroes.client.renders.blocks.TileEntityRenderSAU;
import com.ralnonia.superheroes.client.renders.blocks.TileEntityRenderSAUOff;
import com.ralnonia.legends.entities.projectiles.EntityArrowBoxingGlove;
import com.ralnonia.superheroes.entities.EntityArrowCryonic;
import com.ralnonia.superheroes.entities.EntityArrowExplosive;
import com.ralnonia.superheroes.entities.EntityArrowFire;
import com.ralnonia.superheroes.entities.EntityArrowGrapple;
import com.ralnonia.superheroes.entities.EntityArrowGreen;
import com.ralnonia.superheroes.entities.EntityArrowKryptonite;
import com.ralnonia.superheroes.entities.EntityArrowTearGas;
import com.ralnonia.superheroes.entities.EntitySymbioteMeteor;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

/**
 * Has no fields and only public static methods, so callers never create an instance. The
 * registries it feeds are keyed by item or by class. Calling a method again builds a second set of
 * renderers for the same keys, and that set takes the place of the first rather than being added
 * beside it. Nothing here keeps a reference to a renderer after handing it over, so the registries
 * own every object created below.
 */
public class LegendsRenderInitHelper {
	
	/**
	 * Gives custom IItemRenderer objects to the scanner and teleporter items. Both fields are read
	 * from RegisterItems when this runs, so item creation must come before this call. No other
	 * item is given a renderer in this method, so any other item keeps whatever drawing it gets
	 * elsewhere.
	 */
	public static void initItemRenders() {
		// The renderer is keyed by the item object itself, so it covers every stack of the scanner
		// whatever its damage value or NBT. Telling stacks apart is left to RenderItemScanner.
		MinecraftForgeClient.registerItemRenderer(RegisterItems.scanner, new RenderItemScanner());
		// Same pattern as the scanner: one new RenderItemTeleporter, keyed by the teleporter item
		// and owned by the Forge table from now on.
		MinecraftForgeClient.registerItemRenderer(RegisterItems.teleporter, new RenderItemTeleporter());
	}

	/**
	 * Registers block drawing in pairs. A TileEntitySpecialRenderer bound to a tile entity class
	 * draws the placed block in the world, and an item renderer keyed to the block's item form
	 * draws it in hand or in an inventory. For the monitor, microscope and galactic map, one
	 * renderer object serves both halves. The other blocks give their item renderer a separate
	 * renderer instance, or none at all. Every block comes from a static field of RegisterBlocks
	 * read at call time, so the blocks must already be created.
	 */
	public static void initBlockRenders() {
		// Kept in a local so that the same object can be bound to TileEntityMonitor on the next
		// line and then passed to ItemRenderMonitor. The world view and the held item therefore
		// draw through one renderer instance.
		TileEntitySpecialRenderer rendermonitor = new TileEntityRenderMonitor();
		// Binding is keyed by class, so every TileEntityMonitor and any subclass without its own
		// binding is drawn by rendermonitor.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMonitor.class, rendermonitor);
		// Item.func_150898_a looks up the item form of the monitor block, and the item renderer is
		// keyed by that item. The new TileEntityMonitor given to ItemRenderMonitor is never placed
		// in a world by this code; it is handed over only together with the shared renderer.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.monitor), new ItemRenderMonitor(rendermonitor, new TileEntityMonitor()));
		// The microscope follows the same shared-instance pattern as the monitor: one renderer in
		// a local, bound to the tile entity class and then reused by the item renderer.
		TileEntitySpecialRenderer rendermicro = new TileEntityRenderMicroscope();
		// rendermicro is bound here before ItemRenderMicroscope receives it. The item registry and
		// the tile entity registry are separate, so swapping these two lines would leave the same
		// result.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMicroscope.class, rendermicro);
		// ItemRenderMicroscope gets the bound rendermicro object plus a new TileEntityMicroscope
		// that no world holds, so world and hand drawing of the microscope share one renderer.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.microscope), new ItemRenderMicroscope(rendermicro, new TileEntityMicroscope()));
		// The armor stand, armor case and armor Steve blocks take item renderers with no
		// arguments. Unlike the monitor and microscope, their item renderers get no renderer
		// object from here. Each item renderer is registered before the matching tile entity
		// binding, but the two go to separate registries, so that order does not matter.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.armorStand), new RenderItemArmorStand());
		// TileEntityArmorStand is drawn by RenderEntityArmorStand, which lives in the stands
		// render package. That is a different class from RenderArmorStand, which initEntityRenders
		// registers for the EntityArmorStand entity.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityArmorStand.class, new RenderEntityArmorStand());
		// Armor case item in hand: RenderItemArmorCase, created with no arguments like the other
		// stand item renderers.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.armorCase), new RenderItemArmorCase());
		// TileEntityArmorCase is bound to RenderEntityArmorCase. The EntityArmorCase mob is drawn
		// separately by RenderArmorCase, so changing one look leaves the other as it is.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityArmorCase.class, new RenderEntityArmorCase());
		// Armor Steve item uses RenderItemArmorSteve with no arguments, the third of the three
		// stand blocks handled this way.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.armorSteve), new RenderItemArmorSteve());
		// TileEntityArmorSteve is bound to RenderEntityArmorSteve. The EntitySteveStand entity
		// gets RenderSteveStand with a vanilla biped model in initEntityRenders instead.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityArmorSteve.class, new RenderEntityArmorSteve());
		// The galactic map is the third block whose renderer object is shared. It is kept in a
		// local so the binding and the item renderer get the same instance.
		TileEntitySpecialRenderer rendergalactic = new TileEntityRenderGalacticMap();
		// Bound before the item renderer is built. Both calls receive the one rendergalactic
		// object created on the line above.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGalacticMap.class, rendergalactic);
		// ItemRenderGalacticMap gets the shared rendergalactic and a new TileEntityGalacticMap
		// that is not placed in any world here.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.galacticMap), new ItemRenderGalacticMap(rendergalactic, new TileEntityGalacticMap()));
		// The generator and generatorOff blocks both map to ItemRenderGenerator with a
		// TileEntityGenerator, so in hand the two states are drawn by the same kind of renderer
		// and sample tile entity. Each item renderer builds its own TileEntityRenderGenerator
		// rather than reusing the one bound further down.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.generator), new ItemRenderGenerator(new TileEntityRenderGenerator(), new TileEntityGenerator()));
		// Same construction as the line above, keyed by the generatorOff item. Two item renderers
		// and two renderer instances exist for the generator family, plus the one bound next.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.generatorOff), new ItemRenderGenerator(new TileEntityRenderGenerator(), new TileEntityGenerator()));
		// Only TileEntityGenerator is bound in the generator family. A placed generatorOff block
		// is drawn by this renderer only if its tile entity is a TileEntityGenerator or a subclass
		// without its own binding.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGenerator.class, new TileEntityRenderGenerator());
		// The cable item renderer receives its own new TileEntityRenderCable and a sample
		// TileEntityCable. The instance bound on the next line is a different object of the same
		// class.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.cable), new ItemRenderCable(new TileEntityRenderCable(), new TileEntityCable()));
		// TileEntityCable in the world is drawn by this separate TileEntityRenderCable. Fields set
		// on one instance of the renderer are not seen by the other.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCable.class, new TileEntityRenderCable());
		// SRU and SRU_OFF both get ItemRenderSRU with TileEntityRenderSRU and TileEntitySRU, so
		// the on and off items look alike in hand unless ItemRenderSRU itself tells the two items
		// apart.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.SRU), new ItemRenderSRU(new TileEntityRenderSRU(), new TileEntitySRU()));
		// The off item uses the same wrapper class, renderer class and sample tile entity type as
		// the on item, not TileEntitySRUOff.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.SRU_OFF), new ItemRenderSRU(new TileEntityRenderSRU(), new TileEntitySRU()));
		// TileEntitySRU and TileEntitySRUOff are each bound to their own TileEntityRenderSRU
		// instance. Both tile entity classes therefore draw through one renderer type, and a
		// change to TileEntityRenderSRU affects both states in the world and in hand.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySRU.class, new TileEntityRenderSRU());
		// Binds the off tile entity class separately. Binding is by exact class, so
		// TileEntitySRUOff needs its own entry unless a registry lookup falls back to a
		// superclass.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySRUOff.class, new TileEntityRenderSRU());
		// The ice tile entity gets a world renderer, but this method registers no item renderer
		// for any ice block.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityIce.class, new TileEntityRenderIce());
		// The SAU renderer classes are imported from the com.ralnonia.superheroes package, while
		// the SAU tile entity classes come from this mod's blocks package. Unlike the SRU, the off
		// state has its own renderer class, TileEntityRenderSAUOff.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySAU.class, new TileEntityRenderSAU());
		// As with the generator and cable, the item renderer gets a new TileEntityRenderSAU and
		// TileEntitySAU rather than the instance bound on the line above.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.SAU), new ItemRenderSAU(new TileEntityRenderSAU(), new TileEntitySAU()));
		// The off tile entity class is bound to TileEntityRenderSAUOff, so placed SAU blocks in
		// the two states can look different.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySAUOff.class, new TileEntityRenderSAUOff());
		// SAU_OFF reuses the ItemRenderSAU wrapper but passes the off renderer and an off tile
		// entity. The same wrapper draws both items, and only the renderer and sample tile entity
		// handed in differ.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocks.SAU_OFF), new ItemRenderSAU(new TileEntityRenderSAUOff(), new TileEntitySAUOff()));
	}

	/**
	 * Registers every entity renderer. The projectile and mob handlers are registered first, then
	 * the stand entities, the ice block, the Armageddon orb and the pigman invasion portal. Because
	 * this method already calls initProjectileRenders, calling both from outside registers each
	 * projectile handler a second time. Each entity class appears only once across these methods,
	 * so reordering the calls does not change which renderer a class gets.
	 */
	public static void initEntityRenders()
	 {
		 initProjectileRenders();
	     initMobRenders();
		 // The four stand-like entities are drawn by renderers that take a model plus the
		 // arguments 0.3F and 0.0F. All four pass the same numbers, so a change to one call leaves
		 // the others unchanged. Each call builds a new model instance, so no two of these
		 // renderers share model fields.
		 RenderingRegistry.registerEntityRenderingHandler(EntityArmorStand.class, new RenderArmorStand(new ModelArmorStand(), 0.3F, 0.0F));
		 RenderingRegistry.registerEntityRenderingHandler(EntityArmorCase.class, new RenderArmorCase(new ModelArmorCase(), 0.3F, 0.0F));
		 // EntitySteveStand is drawn with the vanilla ModelBiped, the humanoid model used for
		 // players and zombies, rather than with a model class from this mod.
		 RenderingRegistry.registerEntityRenderingHandler(EntitySteveStand.class, new RenderSteveStand(new ModelBiped(), 0.3F, 0.0F));
		 // RenderPunchingBag and ModelPunchingBag are imported from the blocks render and blocks
		 // model packages, but they are registered here for the EntityPunchingBag entity class.
		 RenderingRegistry.registerEntityRenderingHandler(EntityPunchingBag.class, new RenderPunchingBag(new ModelPunchingBag(), 0.3F, 0.0F));
		 // RenderIceBlock lives in the mobs render package. Registration looks only at the entity
		 // class key, so the package a renderer comes from has no effect.
		 RenderingRegistry.registerEntityRenderingHandler(EntityIceBlock.class, new RenderIceBlock());
		 // The Armageddon orb and the pigman invasion portal live in the entities package, not
		 // projectiles or mobs. Their renderers take no arguments.
		 RenderingRegistry.registerEntityRenderingHandler(EntityArmageddon.class, new RenderArmageddonOrb());
		 RenderingRegistry.registerEntityRenderingHandler(EntityPigmanInvasionPortal.class, new RenderPigmanInvasionPortal());
	 }

    /**
     * Maps projectile, power-effect and thrown-weapon entity classes to renderers. Blank lines
     * mark groups of related powers. Nineteen of these classes use RenderInvisibleProjectile, each
     * with its own instance, so moving one to a visible renderer changes only that class. Entity
     * classes come from several packages here, including the lightning subpackage, the superheroes
     * package and the projectiles mobs subpackage.
     */
    public static void initProjectileRenders() {
    	// EntityBullet gets RenderBullet, the first entry in the method. Order inside this method
    	// changes nothing as long as no class is registered twice.
    	RenderingRegistry.registerEntityRenderingHandler(EntityBullet.class, new RenderBullet());
    	// EntityLightning is imported from the lightning subpackage of this management package,
    	// not the projectiles package. It is registered here with an invisible renderer, as is
    	// EntityTeleportation on the next line.
    	RenderingRegistry.registerEntityRenderingHandler(EntityLightning.class, new RenderInvisibleProjectile());
    	RenderingRegistry.registerEntityRenderingHandler(EntityTeleportation.class, new RenderInvisibleProjectile());
    	
    	// Breath, vision and solar powers each have their own renderer class with a matching name,
    	// built with no arguments.
    	RenderingRegistry.registerEntityRenderingHandler(EntityHeatVision.class, new RenderHeatVision());
    	RenderingRegistry.registerEntityRenderingHandler(EntityFreezeBreath.class, new RenderFreezeBreath());
    	RenderingRegistry.registerEntityRenderingHandler(EntitySuperBreath.class, new RenderSuperBreath());
    	RenderingRegistry.registerEntityRenderingHandler(EntitySolarFlare.class, new RenderSolarFlare());
    	RenderingRegistry.registerEntityRenderingHandler(EntityShockwave.class, new RenderShockwave());
    	
    	// Thrown blades: the machete and the knife each get a dedicated renderer.
    	RenderingRegistry.registerEntityRenderingHandler(EntityMachete.class, new RenderMachete());
        RenderingRegistry.registerEntityRenderingHandler(EntityChuckyKnife.class, new RenderChuckyKnife());


        // Web projectiles each have their own renderer class. EntityWebShoot and
        // EntityWebShootPull are separate classes with separate renderers, so changing the look of
        // one leaves the other alone. Other web entities are registered further down, in the
        // alphabetical block near the end.
        RenderingRegistry.registerEntityRenderingHandler(EntityWebShoot.class, new RenderWebShoot());
        RenderingRegistry.registerEntityRenderingHandler(EntityWebShootPull.class, new RenderWebShootPull());
        RenderingRegistry.registerEntityRenderingHandler(EntityWebRecoil.class, new RenderWebRecoil());
        RenderingRegistry.registerEntityRenderingHandler(EntityWebNet.class, new RenderWebNet());
        RenderingRegistry.registerEntityRenderingHandler(EntityWebGrenade.class, new RenderWebGrenade());
        RenderingRegistry.registerEntityRenderingHandler(EntityElectricWeb.class, new RenderElectricWeb());
        RenderingRegistry.registerEntityRenderingHandler(EntityWebBarrage.class, new RenderWebBarrage());

        // Force powers that release energy. The shield and sphere-style force entities follow as
        // their own group after the blank line.
        RenderingRegistry.registerEntityRenderingHandler(EntityForceLightning.class, new RenderForceLightning());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceDrain.class, new RenderForceDrain());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceBurst.class, new RenderForceBurst());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceRepulse.class, new RenderForceRepulse());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceDestruction.class, new RenderForceDestruction());

        // Lightning and force defences. EntityChainLightning closes the group even though its name
        // does not match the rest.
        RenderingRegistry.registerEntityRenderingHandler(EntityLightningShield.class, new RenderLightningShield());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceSphere.class, new RenderForceSphere());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceBarrier.class, new RenderForceBarrier());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceOrb.class, new RenderForceOrb());
        RenderingRegistry.registerEntityRenderingHandler(EntityLightningGrenade.class, new RenderLightningGrenade());
        RenderingRegistry.registerEntityRenderingHandler(EntityLightningBurst.class, new RenderLightningBurst());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceBubble.class, new RenderForceBubble());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceStorm.class, new RenderForceStorm());
        RenderingRegistry.registerEntityRenderingHandler(EntityChainLightning.class, new RenderChainLightning());

        // Atomic breath and nuclear pulse each get their own renderer class.
        RenderingRegistry.registerEntityRenderingHandler(EntityAtomicBreath.class, new RenderAtomicBreath());
        RenderingRegistry.registerEntityRenderingHandler(EntityNuclearPulse.class, new RenderNuclearPulse());

        // EntityLightningStream is drawn by RenderLightningStreamPOV, while EntityLightningTrail,
        // also from the lightning subpackage, gets an invisible renderer. The two classes are
        // keyed separately, so the stream's look and the trail's never affect each other.
        RenderingRegistry.registerEntityRenderingHandler(EntityLightningStream.class, new RenderLightningStreamPOV());
        RenderingRegistry.registerEntityRenderingHandler(EntityLightningTrail.class, new RenderInvisibleProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityArmVortex.class, new RenderArmVortex());

        // Thrown gadgets and grapples. EntityExplosiveGel is the only class in this group that
        // uses RenderInvisibleProjectile.
        RenderingRegistry.registerEntityRenderingHandler(EntityThrowingBird.class, new RenderThrowingBird());
        RenderingRegistry.registerEntityRenderingHandler(EntityBatarang.class, new RenderBatarang());
        RenderingRegistry.registerEntityRenderingHandler(EntityExplosiveBatarang.class, new RenderExplosiveBatarang());
        RenderingRegistry.registerEntityRenderingHandler(EntityHeatedBatarang.class, new RenderHeatedBatarang());
        RenderingRegistry.registerEntityRenderingHandler(EntityElectricBatarang.class, new RenderElectricBatarang());
        RenderingRegistry.registerEntityRenderingHandler(EntitySmokePellet.class, new RenderSmokePellet());
        RenderingRegistry.registerEntityRenderingHandler(EntityGasPellet.class, new RenderGasPellet());
        RenderingRegistry.registerEntityRenderingHandler(EntityFreezeGrenade.class, new RenderFreezeGrenade());
        RenderingRegistry.registerEntityRenderingHandler(EntityRShuriken.class, new RenderRShuriken());
        RenderingRegistry.registerEntityRenderingHandler(EntityWingDing.class, new RenderWingDing());
        RenderingRegistry.registerEntityRenderingHandler(EntityWristDart.class, new RenderWristDart());
        RenderingRegistry.registerEntityRenderingHandler(EntityRRDisc.class, new RenderRRDisc());
        RenderingRegistry.registerEntityRenderingHandler(EntitySonicBatarang.class, new RenderSonicBatarang());
        // EntityExplosiveGel shares the RenderInvisibleProjectile type with other invisible
        // entries. Each registration builds its own instance, so the instances are not shared.
        RenderingRegistry.registerEntityRenderingHandler(EntityExplosiveGel.class, new RenderInvisibleProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityGrapplingHook.class, new RenderGrapplingHook());
        RenderingRegistry.registerEntityRenderingHandler(EntityGrapplingHookPull.class, new RenderGrapplingHookPull());
        RenderingRegistry.registerEntityRenderingHandler(EntityGrenade.class, new RenderGrenade());

        // The card and grenade get visible renderers, while EntityJokerAcid is invisible.
        RenderingRegistry.registerEntityRenderingHandler(EntityJokerCard.class, new RenderJokerCard());
        RenderingRegistry.registerEntityRenderingHandler(EntityJokerGrenade.class, new RenderJokerGrenade());
        RenderingRegistry.registerEntityRenderingHandler(EntityJokerAcid.class, new RenderInvisibleProjectile());

        RenderingRegistry.registerEntityRenderingHandler(EntityFreezeBeam.class, new RenderFreezeBeam());
        // EntityIceball uses the vanilla RenderSnowball, which draws the icon of the item passed
        // in as a flat sprite facing the camera. To change the iceball's look, pass a different
        // item here; there is no mod renderer class to edit.
        RenderingRegistry.registerEntityRenderingHandler(EntityIceball.class, new RenderSnowball(Items.field_151126_ay));
        // EntityIceWall is drawn by a class named RenderIceWallBeam. The entity and renderer names
        // differ, so the pairing is fixed only by this line.
        RenderingRegistry.registerEntityRenderingHandler(EntityIceWall.class, new RenderIceWallBeam());
        RenderingRegistry.registerEntityRenderingHandler(EntityIceShard.class, new RenderIceShard());
        RenderingRegistry.registerEntityRenderingHandler(EntityIceGrenade.class, new RenderIceGrenade());
        RenderingRegistry.registerEntityRenderingHandler(EntityZeroBeam.class, new RenderZeroBeam());

        // The five fire effects in this group all use RenderInvisibleProjectile, so none of them
        // draws a renderer of its own kind. Any visible fire effect would have to come from code
        // other than these renderers.
        RenderingRegistry.registerEntityRenderingHandler(EntityFireBlast.class, new RenderInvisibleProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityFireBomb.class, new RenderInvisibleProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityConcussiveFireBlast.class, new RenderInvisibleProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityRingOfFire.class, new RenderInvisibleProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityHeatWave.class, new RenderInvisibleProjectile());

        // EntityForcefield is imported from the entities package, not the projectiles package, but
        // its renderer is registered in this method.
        RenderingRegistry.registerEntityRenderingHandler(EntityForcefield.class, new RenderForcefield());

        // EntityLegendsLightningBolt comes from the entities package and gets an invisible
        // renderer, like EntityLightning near the top.
        RenderingRegistry.registerEntityRenderingHandler(EntityLegendsLightningBolt.class, new RenderInvisibleProjectile());

        RenderingRegistry.registerEntityRenderingHandler(EntitySolarBeam.class, new RenderSolarBeam());

        // Only the classic shield is registered in this spot. The civil war and winter soldier
        // shields get their own renderers in the alphabetical block near the end.
        RenderingRegistry.registerEntityRenderingHandler(EntityCapShield.class, new RenderCapShield());

        // Thrown hammer and axe entities, then the god blast, each with a renderer class of
        // matching name.
        RenderingRegistry.registerEntityRenderingHandler(EntityMjolnir.class, new RenderMjolnir());
        RenderingRegistry.registerEntityRenderingHandler(EntityStormbreaker.class, new RenderStormbreaker());
        RenderingRegistry.registerEntityRenderingHandler(EntityGodBlast.class, new RenderGodBlast());

        // Energy weapons and armour weapons. EntityStinger maps to RenderStingers, and EntityFlare
        // is the only invisible entry in this group.
        RenderingRegistry.registerEntityRenderingHandler(EntityEnergyDagger.class, new RenderEnergyDagger());
        RenderingRegistry.registerEntityRenderingHandler(EntityEnergyPulse.class, new RenderEnergyPulse());
        RenderingRegistry.registerEntityRenderingHandler(EntityStinger.class, new RenderStingers());
        RenderingRegistry.registerEntityRenderingHandler(EntityRocket.class, new RenderRocket());
        RenderingRegistry.registerEntityRenderingHandler(EntityRepulsor.class, new RenderRepulsor());
        RenderingRegistry.registerEntityRenderingHandler(EntityRepulsor2.class, new RenderRepulsor2());
        RenderingRegistry.registerEntityRenderingHandler(EntityUnibeam.class, new RenderUnibeam());
        // EntityFlare has no renderer class of its own and uses RenderInvisibleProjectile.
        RenderingRegistry.registerEntityRenderingHandler(EntityFlare.class, new RenderInvisibleProjectile());

        // Laser and missile projectiles, each with a dedicated renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityLaser.class, new RenderLaser());
        RenderingRegistry.registerEntityRenderingHandler(EntityTriLaser.class, new RenderTriLaser());
        RenderingRegistry.registerEntityRenderingHandler(EntityMissile.class, new RenderMissile());
        RenderingRegistry.registerEntityRenderingHandler(EntityMicroProjectile.class, new RenderMicroProjectile());

        // Four breath and fire entities share the invisible renderer type, and EntityFireStorm
        // closes the group with its own renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityAshBreath.class, new RenderInvisibleProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityFireBreath.class, new RenderInvisibleProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityBlazingBolt.class, new RenderInvisibleProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityFireVortex.class, new RenderInvisibleProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityFireStorm.class, new RenderFireStorm());

        // Symbiote entities. EntitySymbioteMeteor is imported from the superheroes entities
        // package and is drawn invisibly, unlike the shard, cocoon and web shoot.
        RenderingRegistry.registerEntityRenderingHandler(EntitySymbioteShard.class, new RenderSymbioteShard());
        RenderingRegistry.registerEntityRenderingHandler(EntityWebCocoon.class, new RenderWebCocoon());
        RenderingRegistry.registerEntityRenderingHandler(EntitySymbioteWebShoot.class, new RenderSymbioteWebShoot());
        RenderingRegistry.registerEntityRenderingHandler(EntitySymbioteMeteor.class, new RenderInvisibleProjectile());

    	// EntityFearGas uses the invisible renderer, while EntityFearBomb further down has its own
    	// visible renderer.
    	RenderingRegistry.registerEntityRenderingHandler(EntityFearGas.class, new RenderInvisibleProjectile());

        // Creeper weapons, then the arrows. The arrow entity classes are imported from the
        // superheroes entities package, except EntityArrowBoxingGlove, which comes from this mod's
        // projectiles package. All their renderers come from this mod's projectile render package.
        RenderingRegistry.registerEntityRenderingHandler(EntityCreeperDagger.class, new RenderCreeperDagger());
        RenderingRegistry.registerEntityRenderingHandler(EntityCreeperSpear.class, new RenderCreeperSpear());
        RenderingRegistry.registerEntityRenderingHandler(EntityCreeperShuriken.class, new RenderCreeperShuriken());
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowGreen.class, new RenderArrowGreen());
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowExplosive.class, new RenderArrowExplosive());
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowTearGas.class, new RenderArrowTearGas());
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowGrapple.class, new RenderArrowGrapple());
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowFire.class, new RenderArrowFire());
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCryonic.class, new RenderArrowCryonic());
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowBoxingGlove.class, new RenderArrowBoxingGlove());
        // EntityCanaryCry sits among the arrows but is not one of them. Its place here affects
        // nothing, since each class is keyed on its own.
        RenderingRegistry.registerEntityRenderingHandler(EntityCanaryCry.class, new RenderCanaryCry());
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowKryptonite.class, new RenderArrowKryptonite());

        // Electric judgement and laser blast each have their own renderer class.
        RenderingRegistry.registerEntityRenderingHandler(EntityElectricJudgement.class, new RenderElectricJudgement());
        RenderingRegistry.registerEntityRenderingHandler(EntityLaserBlast.class, new RenderLaserBlast());

        // The whipcord launcher is visible, while EntityWhistlingBirds uses the invisible
        // renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityWhipcordLauncher.class, new RenderWhipcordLauncher());
        // Last of the nineteen RenderInvisibleProjectile registrations in this method.
        RenderingRegistry.registerEntityRenderingHandler(EntityWhistlingBirds.class, new RenderInvisibleProjectile());

        // From here to the end of the method, entries are in alphabetical order by entity class
        // name, from AbsoluteZeroCannon to WebBullet. A new entry in this block can keep that
        // order, which makes duplicates easy to spot.
        RenderingRegistry.registerEntityRenderingHandler(EntityAbsoluteZeroCannon.class, new RenderAbsoluteZeroCannon());
        RenderingRegistry.registerEntityRenderingHandler(EntityAcidWeb.class, new RenderAcidWeb());
        RenderingRegistry.registerEntityRenderingHandler(EntityAuraPulse.class, new RenderAuraPulse());
        RenderingRegistry.registerEntityRenderingHandler(EntityBifrost.class, new RenderBifrost());
        RenderingRegistry.registerEntityRenderingHandler(EntityBillyClub.class, new RenderBillyClub());
        RenderingRegistry.registerEntityRenderingHandler(EntityBioOrganicEnergyBlast.class, new RenderBioOrganicEnergyBlast());
        RenderingRegistry.registerEntityRenderingHandler(EntityBlindingWeb.class, new RenderBlindingWeb());
        RenderingRegistry.registerEntityRenderingHandler(EntityBloodRaze.class, new RenderBloodRaze());
        RenderingRegistry.registerEntityRenderingHandler(EntityBloodSphere.class, new RenderBloodSphere());
        RenderingRegistry.registerEntityRenderingHandler(EntityCapCivilWarShield.class, new RenderCapCivilWarShield());
        RenderingRegistry.registerEntityRenderingHandler(EntityCapWinterSoldierShield.class, new RenderCapWinterSoldierShield());
        RenderingRegistry.registerEntityRenderingHandler(EntityConcussiveWebBlast.class, new RenderConcussiveWebBlast());
        RenderingRegistry.registerEntityRenderingHandler(EntityDarkInferno.class, new RenderDarkInferno());
        RenderingRegistry.registerEntityRenderingHandler(EntityDemonicMegiddo.class, new RenderDemonicMegiddo());
        RenderingRegistry.registerEntityRenderingHandler(EntityDraculaTeleport.class, new RenderDraculaTeleport());
        RenderingRegistry.registerEntityRenderingHandler(EntityElectricJolt.class, new RenderElectricJolt());
        RenderingRegistry.registerEntityRenderingHandler(EntityElectroBall.class, new RenderElectroBall());
        RenderingRegistry.registerEntityRenderingHandler(EntityElectroBallProjectile.class, new RenderElectroBallProjectile());
        RenderingRegistry.registerEntityRenderingHandler(EntityElectroBlast.class, new RenderElectroBlast());
        RenderingRegistry.registerEntityRenderingHandler(EntityExWife.class, new RenderExWife());
        RenderingRegistry.registerEntityRenderingHandler(EntityFearBomb.class, new RenderFearBomb());
        RenderingRegistry.registerEntityRenderingHandler(EntityFireball.class, new RenderFireball());
        RenderingRegistry.registerEntityRenderingHandler(EntityForceTempest.class, new RenderForceTempest());
        RenderingRegistry.registerEntityRenderingHandler(EntityHeatArray.class, new RenderHeatArray());
        RenderingRegistry.registerEntityRenderingHandler(EntityIceTomb.class, new RenderIceTomb());
        RenderingRegistry.registerEntityRenderingHandler(EntityIceWeb.class, new RenderIceWeb());
        RenderingRegistry.registerEntityRenderingHandler(EntityImpactWeb.class, new RenderImpactWeb());
        RenderingRegistry.registerEntityRenderingHandler(EntityInterlockingRockets.class, new RenderInterlockingRockets());
        // EntityLargeFireball is imported from the projectiles mobs subpackage, not the main
        // projectiles package. It is a separate class from EntityFireball, registered two entries
        // up.
        RenderingRegistry.registerEntityRenderingHandler(EntityLargeFireball.class, new RenderLargeFireball());
        RenderingRegistry.registerEntityRenderingHandler(EntityLassoOfTruth.class, new RenderLassoOfTruth());
        RenderingRegistry.registerEntityRenderingHandler(EntityLightningBlast.class, new RenderLightningBlast());
        RenderingRegistry.registerEntityRenderingHandler(EntityLightningStrike.class, new RenderLightningStrike());
        RenderingRegistry.registerEntityRenderingHandler(EntityLightningThrow.class, new RenderLightningThrow());
        RenderingRegistry.registerEntityRenderingHandler(EntityMegaVenomBlast.class, new RenderMegaVenomBlast());
        RenderingRegistry.registerEntityRenderingHandler(EntityOvercharge.class, new RenderOvercharge());
        RenderingRegistry.registerEntityRenderingHandler(EntityRubble.class, new RenderRubble());
        RenderingRegistry.registerEntityRenderingHandler(EntityShockerBlast.class, new RenderShockerBlast());
        RenderingRegistry.registerEntityRenderingHandler(EntityShockerShockwave.class, new RenderShockerShockwave());
        RenderingRegistry.registerEntityRenderingHandler(EntitySonicBlast.class, new RenderSonicBlast());
        RenderingRegistry.registerEntityRenderingHandler(EntitySpeedForcePortal.class, new RenderSpeedForcePortal());
        RenderingRegistry.registerEntityRenderingHandler(EntitySpiderExplosive.class, new RenderSpiderExplosive());
        RenderingRegistry.registerEntityRenderingHandler(EntityStormStriker.class, new RenderStormStriker());
        RenderingRegistry.registerEntityRenderingHandler(EntityThunderPound.class, new RenderThunderPound());
        RenderingRegistry.registerEntityRenderingHandler(EntityThunderWave.class, new RenderThunderWave());
        RenderingRegistry.registerEntityRenderingHandler(EntityTwinMaserCannons.class, new RenderTwinMaserCannons());
        RenderingRegistry.registerEntityRenderingHandler(EntityWebBomb.class, new RenderWebBomb());
        // Last projectile registration. Once this line runs, every projectile class named in this
        // method has a renderer, whether it was called directly or through initEntityRenders.
        RenderingRegistry.registerEntityRenderingHandler(EntityWebBullet.class, new RenderWebBullet());
    }

    /**
     * Registers renderers for ten mob classes from the mobs package, in alphabetical order, each
     * with a no-argument renderer of matching name. The method is public and is also called by
     * initEntityRenders. The stand-like mobs from the same package are not registered here;
     * initEntityRenders handles them.
     */
    public static void initMobRenders() {
		// RenderDrowned is built with no model argument, so any model choice lives inside the
		// renderer class.
		RenderingRegistry.registerEntityRenderingHandler(EntityDrowned.class, new RenderDrowned());
		RenderingRegistry.registerEntityRenderingHandler(EntityHerobrine.class, new RenderHerobrine());
		RenderingRegistry.registerEntityRenderingHandler(EntityHusk.class, new RenderHusk());
		// The two pigman mobs have separate renderers, and the pigman invasion portal entity is
		// registered in initEntityRenders instead.
		RenderingRegistry.registerEntityRenderingHandler(EntityPigmanBrute.class, new RenderPigmanBrute());
		RenderingRegistry.registerEntityRenderingHandler(EntityPigmanKeeper.class, new RenderPigmanKeeper());
		RenderingRegistry.registerEntityRenderingHandler(EntityRunner.class, new RenderRunner());
		RenderingRegistry.registerEntityRenderingHandler(EntitySpitter.class, new RenderSpitter());
		RenderingRegistry.registerEntityRenderingHandler(EntityStray.class, new RenderStray());
		RenderingRegistry.registerEntityRenderingHandler(EntityVampireBat.class, new RenderVampireBat());
		// EntityZombieGiant is the last mob registration. Nothing in this class reads the
		// registries back, so it gives no sign if a mob class was left out.
		RenderingRegistry.registerEntityRenderingHandler(EntityZombieGiant.class, new RenderZombieGiant());
	}
}
