package com.ralnonia.superheroes.handlers;

import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityBodyDouble;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.entities.projectiles.EntityBifrost;
import com.ralnonia.legends.entities.projectiles.EntityBioOrganicEnergyBlast;
import com.ralnonia.legends.entities.projectiles.EntityBraceletBash;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.entities.projectiles.EntityCanaryCry;
import com.ralnonia.legends.entities.projectiles.EntityElectroBall;
import com.ralnonia.legends.entities.projectiles.EntityElectroBallProjectile;
import com.ralnonia.legends.entities.projectiles.EntityElectroBlast;
import com.ralnonia.legends.entities.projectiles.EntityExWife;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBeam;
import com.ralnonia.legends.entities.projectiles.EntityFreezeBreath;
import com.ralnonia.legends.entities.projectiles.EntityGodBlast;
import com.ralnonia.legends.entities.projectiles.EntityHeatArray;
import com.ralnonia.legends.entities.projectiles.EntityHeatVision;
import com.ralnonia.legends.entities.projectiles.EntityHelmetBarrage;
import com.ralnonia.legends.entities.projectiles.EntityHulkSmash;
import com.ralnonia.legends.entities.projectiles.EntityLaser;
import com.ralnonia.legends.entities.projectiles.EntityLightningStrike;
import com.ralnonia.legends.entities.projectiles.EntityLightningThrow;
import com.ralnonia.legends.entities.projectiles.EntityMegaVenomBlast;
import com.ralnonia.legends.entities.projectiles.EntityMissile;
import com.ralnonia.legends.entities.projectiles.EntityMunitionRing;
import com.ralnonia.legends.entities.projectiles.EntityOvercharge;
import com.ralnonia.legends.entities.projectiles.EntityRocket;
import com.ralnonia.legends.entities.projectiles.EntityRubble;
import com.ralnonia.legends.entities.projectiles.EntityShockwave;
import com.ralnonia.legends.entities.projectiles.EntitySolarBeam;
import com.ralnonia.legends.entities.projectiles.EntitySolarFlare;
import com.ralnonia.legends.entities.projectiles.EntitySonicBatarang;
import com.ralnonia.legends.entities.projectiles.EntitySpeedForcePortal;
import com.ralnonia.legends.entities.projectiles.EntitySpiderExplosive;
import com.ralnonia.legends.entities.projectiles.EntityStinger;
import com.ralnonia.legends.entities.projectiles.EntityStormStriker;
import com.ralnonia.legends.entities.projectiles.EntitySuperBreath;
import com.ralnonia.legends.entities.projectiles.EntitySymbioteWave;
import com.ralnonia.legends.entities.projectiles.EntityThrowingBird;
import com.ralnonia.legends.entities.projectiles.EntityThunderClap;
import com.ralnonia.legends.entities.projectiles.EntityThunderPound;
import com.ralnonia.legends.entities.projectiles.EntityThunderWave;
import com.ralnonia.legends.entities.projectiles.EntityTriLaser;
import com.ralnonia.legends.entities.projectiles.EntityTurtleChains;
import com.ralnonia.legends.entities.projectiles.EntityWebBarrage;
import com.ralnonia.legends.entities.projectiles.EntityWebBullet;
import com.ralnonia.legends.entities.projectiles.EntityWebShoot;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.characters.IronSpider;
import com.ralnonia.superheroes.characters.WarMachineMark1;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubNunchucks;
import com.ralnonia.superheroes.items.weapons.ItemCapCivilWarShield;
import com.ralnonia.superheroes.items.weapons.ItemCapShield;
import com.ralnonia.superheroes.items.weapons.ItemCapWinterSoldierShield;
import com.ralnonia.superheroes.items.weapons.ItemColdGun;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowBow;
import com.ralnonia.superheroes.items.weapons.ItemKatanas;
import com.ralnonia.superheroes.items.weapons.ItemPistols;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Common-side update handler for the superheroes pack. Every active ability is driven from
 * LegendsProperties counters and flags on the player.
 */
public class SuperheroesCommonEventHandler
{
	/**
	 * Runs on each living update. Inside the player block, every positive counter opens its own
	 * branch, and exact values or ranges of that counter choose the tick when a sound, projectile
	 * or hit happens. The branches are independent ifs, so several abilities can act in the same
	 * update, in the order written. The block at the end applies to every living entity, players
	 * included.
	 */
	@SubscribeEvent
	public void onAbilities(LivingEvent.LivingUpdateEvent event)
	{
		// This is read once up front. Only the explosion branches (Hulk Smash, Tectonic Fury,
		// World Breaker) consult it, to honour nonDestructiveMode.
		GameRules gameRules = event.entity.field_70170_p.func_82736_K();

		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entity;

			// While IDENTITY is above zero, armour is repaired by 1 on every twentieth tick of
			// LegendsHelper.getTicks, for example ticks 0, 20 and 40.
			if (LegendsProperties.IDENTITY.get(player) > 0 && LegendsHelper.getTicks(player) % 20 == 0)
			{
				DamageHelper.repairArmor(player, 1);
			}

			// && binds tighter than ||, so this test has three alternatives: radiation immunity is
			// not active; or the player is a speedster who is not vibrating; or the player is a
			// Kryptonian outside the Kingdom Come suit without an active legacy that has learned
			// kryptoniteImmunity. Any one of them is enough to expose the player to the gamma and
			// kryptonite checks below.
			if (!StatHelper.isAbilityActive(player, Stat.radiationImmunity) || PlayerHelper.isSpeedster(player) && !PlayerHelper.isVibrating(player)
				|| LegendsHelper.isKryptonian(player) && !SuitCheckerHelper.isWearingSupermanKingdomCome(player)
				&& (!LegacyHelper.isActive(player) || !LegacyHelper.hasLearnedPower(player, LegacyRegistry.kryptoniteImmunity)))
			{
				// No radiation damage is dealt while field_75098_d is set or while field_72995_K
				// is true.
				if (!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K)
				{
					// The gamma and kryptonite blocks belong to the superheroes pack, so nothing
					// here runs unless LegendsPacks.superheroes is set.
					if (LegendsPacks.superheroes)
					{
						// Gamma hurts only non-Kryptonians, 1 point per update while the block is
						// held in field_71071_by.
						if (player.field_71071_by.func_70431_c(new ItemStack(RegisterBlocksSuperHeroes.gamma)) && !LegendsHelper.isKryptonian(player))
						{
							player.func_70097_a(LegendsDamageSource.causeRadioactiveDamage(player, null, 0, false), 1f);
						}

						// Kryptonite affects everyone who reaches this point, Kryptonians
						// included.
						if (player.field_71071_by.func_70431_c(new ItemStack(RegisterBlocksSuperHeroes.kryptonite)))
						{
							// The poisoning value is seeded at 1 when it is 0. Nothing in this
							// handler raises it further, so damage waits until it passes 600.
							if (LegendsProperties.KRYPTONITE_POISONING.get(player) == 0)
							{
								LegendsProperties.KRYPTONITE_POISONING.set(player, 1);
							}

							if (LegendsProperties.KRYPTONITE_POISONING.get(player) > 600)
							{
								player.func_70097_a(LegendsDamageSource.causeRadioactiveDamage(player, null, 0, false), 1f);
							}
						}
					}
				}
			}

			// The beam fires only while HEAT_VISION is 11 to 49. At 10 or below, and at 50 or
			// above, nothing is spawned.
			if (LegendsProperties.HEAT_VISION.get(player) > 10 && LegendsProperties.HEAT_VISION.get(player) < 50)
			{
				// The beam is built on both sides but only added to the world when field_72995_K
				// is false, and only on every fifth tick.
				EntityHeatVision entity = new EntityHeatVision(player.field_70170_p, player);
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 5 == 0)
					{
						// 1.600000023841858 is the float 1.6F widened to double. The same offset
						// recurs for the other beams spawned below.
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.600000023841858, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			// A freeze breath and its sound are produced on every update while FREEZE_BREATH is
			// positive, with no tick spacing.
			if (LegendsProperties.FREEZE_BREATH.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					// The pitch is 1.6 divided by a factor from 0.8 to 1.2, so it falls between
					// about 1.33 and 2.0 and changes on every call.
					player.field_70170_p.func_72956_a(player, "sum:freezebreath", 3F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72838_d(new EntityFreezeBreath(player.field_70170_p, player));
				}
			}
			
			// The sound plays only at exactly 25. The breath itself runs below that, from 11 to
			// 24.
			if (LegendsProperties.SUPER_BREATH.get(player) == (int)25)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72956_a(player, "sum:superbreath", 2F, 1.0F);
				}
			}
			
			if (LegendsProperties.SUPER_BREATH.get(player) > 10 && LegendsProperties.SUPER_BREATH.get(player) < 25)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					// Inside that window, one breath spawns every third tick of
					// LegendsHelper.getTicks.
					if (LegendsHelper.getTicks(player) % 3 == 0)
					{
						player.field_70170_p.func_72838_d(new EntitySuperBreath(player.field_70170_p, player));
					}
				}
			}
			
			// SUPER_FLARE has three phases. From 30 to 109, beams fire every second tick. Below
			// 110, a solar flare spawns every tenth tick. At exactly 80, an area blast and a
			// shockwave fire.
			if (LegendsProperties.SUPER_FLARE.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.SUPER_FLARE.get(player) < 110 && LegendsProperties.SUPER_FLARE.get(player) > 29)
					{
						if (LegendsHelper.getTicks(player) % 2 == 0)
						{
							EntityHeatVision entity = new EntityHeatVision(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.600000023841858, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}

					if (LegendsProperties.SUPER_FLARE.get(player) < 110)
					{
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							EntitySolarFlare entity = new EntitySolarFlare(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}

					// This runs for a single value, so the 25-block area hit lands only once per
					// flare.
					if (LegendsProperties.SUPER_FLARE.get(player) == (int)80)
					{
						// Setting SOLAR_DRAINAGE to 200 turns on the flame ring further down,
						// which draws while the value is 180 or more.
						if (LegendsProperties.SOLAR_DRAINAGE.get(player) != (int)200)
						{
							LegendsProperties.SOLAR_DRAINAGE.set(player, 200);
						}

						// The area is the player's bounding box grown by 25 in every direction.
						// The player is excluded.
						List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(25.0, 25.0, 25.0));
						for (int i = 0; i < entities.size(); i++)
						{
							Entity entity = (Entity)entities.get(i);
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;

								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									// Guildmates and allies are never hit. This filter exists only
									// on the player branch, so every non-player in range can be
									// hit. The same split recurs in most area branches below.
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, playerTarget))
										{
											// Players take the 88F value with the player flag
											// true. Non-players below take 100F with it false.
											DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeSolarFlareDamage(target, player, 10, false), DamageHelper.getProperDamage(target, player, 88F, true, false));
											playerTarget.func_70015_d(10);
											LegendsEffects.addSlowness(playerTarget, 100, 100);
											PowersHandler.staggeredSync(playerTarget, 10);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeSolarFlareDamage(target, player, 10, false), DamageHelper.getProperDamage(target, player, 100F, false, false));
										target.func_70015_d(10);
										LegendsEffects.addSlowness(target, 100, 100);
									}
								}
							}
						}

						// The shockwave is built on both sides but only added to the world when
						// field_72995_K is false.
						EntityShockwave entity1 = new EntityShockwave(player.field_70170_p, player);
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "sum:thunderclap", 0.5F, 1.0F);
							entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity1);
						}
					}
				}
			}

			// The flame ring shows while SOLAR_DRAINAGE is 180 or more. The solar flare sets it to
			// 200.
			if (LegendsProperties.SOLAR_DRAINAGE.get(player) > 0)
			{
				if (LegendsProperties.SOLAR_DRAINAGE.get(player) >= (int)180)
				{
					// getSide reports the side of the installation, not of the thread. On an
					// integrated server, the server thread also passes the isClient check below.
					Side side = FMLCommonHandler.instance().getSide();
					double radius = 3;
					double guidingAngle = 128;

					// Steps t through one full turn in increments of 2π/128. Floating-point
					// rounding at the end decides whether the last step at 2π is included, so each
					// update draws 128 or 129 particles.
					for (double t = 0; t <= 2 * Math.PI; t += 2 * Math.PI / guidingAngle)
					{
						// X and Z trace a circle of radius 1.5 around the player, which is 3
						// halved.
						double myX = radius * ((Math.cos(t)) / 2);
						// This value does not depend on t. With radius 3 it is -(e^-0.3 · sin 3 +
						// 1) ≈ -(0.741 · 0.141 + 1) ≈ -1.10, so every particle in the ring gets
						// the same last-but-one argument.
						double myY = -(Math.exp(-1 * (0.1 * radius)) * Math.sin(radius) + 1);
						double myZ = radius * ((Math.sin(t)) / 2);

						// Particles are only spawned on a client-side installation.
						if (side.isClient())
						{
							LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 2F), player.field_70161_v, myX, myY, myZ);
						}
					}
				}
			}
			
			// HEAT_ARRAY phases: a sound at exactly 79, beams from 30 to 64 on every second tick,
			// and on every positive value either a lift or a hold, as described below.
			if (LegendsProperties.HEAT_ARRAY.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.HEAT_ARRAY.get(player) == (int)79)
					{
						// All five conditions must hold to silence the heat array. The UUID test
						// restricts it to one account, and both LEGACY_VERIFY flags must also be
						// set. Every other player hears the sound at 79.
						if (SuitCheckerHelper.isWearingSupermanJusticeLords(player) && PlayerHelper.hasSecretSkin(player) && player.func_110124_au().equals(UUID.fromString("123e4567-e89b-42d3-a456-426614174000")) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player))
						{
							//NO SOUND
						}
						else
						{
							player.field_70170_p.func_72956_a(player, "sum:heat_array", 2F, 1.0F);
						}
					}
				}

				// Above 85, func_70024_g adds 0.12 on its middle axis. From 1 to 85, field_70181_x
				// is held at 0. Unlike the spawns around it, both paths run on client and server.
				if (LegendsProperties.HEAT_ARRAY.get(player) > 85)
				{
					player.func_70024_g(0, 0.12D, 0);
				}
				else
				{
					player.field_70181_x = 0;
				}
				
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.HEAT_ARRAY.get(player) < 65 && LegendsProperties.HEAT_ARRAY.get(player) > 29)
					{
						if (LegendsHelper.getTicks(player) % 2 == 0)
						{
							EntityHeatArray entity = new EntityHeatArray(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.600000023841858, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}
				}
			}
			
			// Every fifth tick the player swings. The bird and its sound are produced only when
			// field_72995_K is false.
			if (LegendsProperties.ROBINS_RECKONING.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					PlayerHelper.swingFist(player);

					int random = (int)(1 + (Math.random() * 3));
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72838_d(new EntityThrowingBird(player.field_70170_p, player, 2F, false, true));
						player.field_70170_p.func_72956_a(player, "sum:batarang", 2F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					}
				}
			}

			// While BRASH_UNDERTAKING is positive, the player is kept in combat and swinging on
			// every update, and everything within 2 blocks is hit.
			if (LegendsProperties.BRASH_UNDERTAKING.get(player) > 0)
			{
				PowersHandler.combat(player, 0);
				PlayerHelper.swingFist(player);

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									// Players take the 10F hit only on even ticks, but the nausea,
									// stagger and slowness below are reapplied every update.
									// Non-players take the hit on every update.
									if (LegendsHelper.getTicks(player) % 2 == 0)
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), 10F);
									}

									LegendsEffects.addNausea(target, 100, 2);
									TimedAbility.stagger.start(playerTarget, 5);
									LegendsEffects.addSlowness(playerTarget, 100, 8);

									// When a player is caught, the caster is grounded, not the
									// target.
									PlayerHelper.setGrounded(player, 1);
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (LegendsHelper.canAOEHit(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 5), 10F);
								LegendsEffects.addNausea(target, 100, 2);
								LegendsEffects.addSlowness(target, 100, 8);
							}
						}
					}
				}
			}

			// This is a one-shot flag, cleared on the first update where field_82175_bq is true.
			if (LegendsProperties.ELECTRIC_BIRD.get(player) && player.field_82175_bq)
			{
				LegendsProperties.ELECTRIC_BIRD.set(player, false);
			}

			// The null test must stay first so that func_77973_b is never called on an empty hand.
			if (LegendsProperties.GUNSLINGER.get(player) > 0 && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemPistols)
			{
				if (LegendsHelper.getTicks(player) % 3 == 0)
				{
					// Both pistol volleys fire every third tick.
					PowersHandler.pistolFirePiercingUnlimited(player, true);
					PowersHandler.pistolFirePiercingUnlimited2(player, true);
				}
			}

			// The batarang is thrown once, at exactly 95.
			if (LegendsProperties.SONIC_BATARANG.get(player) > 0)
			{
				if (LegendsProperties.SONIC_BATARANG.get(player) == (int)95)
				{
					PlayerHelper.swingFist(player);

					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72838_d(new EntitySonicBatarang(player.field_70170_p, player, 2F));
						player.field_70170_p.func_72956_a(player, "sum:batarang", 2F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					}
				}
			}

			if (LegendsProperties.BAT_SWARM.get(player) > 0)
			{
				if (LegendsProperties.BAT_SWARM.get(player) == (int)140)
				{
				}

				// Below 140, the user takes bleeding damage on every update, with no attacker
				// entity. The player is both the victim and the reference passed to
				// getProperDamage.
				if (LegendsProperties.BAT_SWARM.get(player) < (int)140)
				{
					DamageHelper.attack(player, null, LegendsDamageSource.causeBleedingDamage(player, null, 5, false), DamageHelper.getProperDamage(player, player, 7F, true, false));
				}
			}

			// The counter value itself is the angle, so the push direction changes each time the
			// counter moves. With the speed force, the push is halved: 1.0 instead of 2.0.
			if (LegendsProperties.VORTEX_TRAP.get(player) > 0)
			{
				if (LegendsProperties.VORTEX_TRAP.get(player) < 35)
				{
					float angle = (float)LegendsProperties.VORTEX_TRAP.get(player);
					player.field_70159_w -= MathHelper.func_76126_a(angle) * (LegendsProperties.THE_SPEED_FORCE.get(player) > 0 ? 1.0 : 2.0);
					player.field_70179_y += MathHelper.func_76134_b(angle) * (LegendsProperties.THE_SPEED_FORCE.get(player) > 0 ? 1.0 : 2.0);
				}

				// Area damage only applies without the speed force. With it, the portal branch
				// further down uses VORTEX_TRAP instead.
				if (LegendsProperties.THE_SPEED_FORCE.get(player) <= 0)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeSuffocateDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 2F, true, false));
											LegendsEffects.addSlowness(target, 40, 10);
											LegendsEffects.addNausea(target, 100, 10);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeSuffocateDamage(target, player, 5), DamageHelper.getProperDamage(target, player, 2F, true, false));
										LegendsEffects.addSlowness(target, 40, 10);
										LegendsEffects.addNausea(target, 100, 10);
									}
								}
							}
						}
					}
				}
			}
			
			// Every living thing within 2 blocks that can be touched takes 2 sonic damage on every
			// update, with no tick spacing.
			if (LegendsProperties.SPEEDSTER_SEISMOKINESIS.get(player) > 0)
			{
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							int damage = 2;

							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeSonicDamage(target, player, 5, false), damage);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeSonicDamage(target, player, 5, false), damage);
								}
							}
						}
					}
				}
			}

			if (LegendsProperties.THE_SPEED_FORCE.get(player) > 0)
			{
				// The portal opens at VORTEX_TRAP 30, only for speed-force users. It shares that
				// counter with the vortex push above.
				if (LegendsProperties.VORTEX_TRAP.get(player) == (int)30)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:speedforce_portal_open", 1F, 1.0F);

						// Each placement below puts the portal one block up and 8 blocks off the
						// player on X, Z or both.
						EntitySpeedForcePortal entity = new EntitySpeedForcePortal(player.field_70170_p, player, false);

						if (entity.field_70170_p.field_73012_v.nextInt(6) == 0)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u+1, player.field_70161_v+8, player.field_70177_z, player.field_70125_A);
						}
						else if (entity.field_70170_p.field_73012_v.nextInt(6) == 1)
						{
							entity.func_70080_a(player.field_70165_t-8, player.field_70163_u+1, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (entity.field_70170_p.field_73012_v.nextInt(6) == 2)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u+1, player.field_70161_v-8, player.field_70177_z, player.field_70125_A);
						}
						else if (entity.field_70170_p.field_73012_v.nextInt(6) == 3)
						{
							entity.func_70080_a(player.field_70165_t+8, player.field_70163_u+1, player.field_70161_v+8, player.field_70177_z, player.field_70125_A);
						}
						else if (entity.field_70170_p.field_73012_v.nextInt(6) == 4)
						{
							entity.func_70080_a(player.field_70165_t-8, player.field_70163_u+1, player.field_70161_v-8, player.field_70177_z, player.field_70125_A);
						}
						else if (entity.field_70170_p.field_73012_v.nextInt(6) == 5)
						{
							entity.func_70080_a(player.field_70165_t+8, player.field_70163_u+1, player.field_70161_v-8, player.field_70177_z, player.field_70125_A);
						}
						else
						{
							entity.func_70080_a(player.field_70165_t+8, player.field_70163_u+1, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}

						player.field_70170_p.func_72838_d(entity);
					}
				}

				// The player is sent only when THE_SPEED_FORCE is exactly 1, they are in a
				// speed-force zone, they are not in the Black Flash suit and SPEED_FORCE_TRAP is
				// not positive.
				if (!SuitCheckerHelper.isWearingBlackFlash(player) && LegendsProperties.THE_SPEED_FORCE.get(player) == 1 && LegendsZones.isInSpeedForce(player))
				{
					if (LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0)
					{
						PowersHandler.sendToSpeedForce(player);
						if (PlayerHelper.isSpeedster(player))
						{
							if (!StatHelper.isAbilityActive(player, Stat.speedForceBuff))
							{
								StatHelper.addEffectAndSync(player, Stat.speedForceBuff, 600, 0);
							}
						}
					}
				}
			}
			
			// Windup: below 7, and only under full charge, the player gets the same kind of angle
			// push as the vortex. At exactly 10, the throw counter is set to 5, the value the next
			// block fires on.
			if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) > 0)
			{
				if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 7 && PlayerHelper.getSpeedsterChargeAmount(player) < 100)
				{
					float angle = (float)LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player);
					player.field_70159_w -= MathHelper.func_76126_a(angle) * 1.0;
					player.field_70179_y += MathHelper.func_76134_b(angle) * 1.0;
				}

				if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) == (int)10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW.get(player) != (int)5)
						{
							LegendsProperties.SPEEDSTER_LIGHTNING_THROW.set(player, 5);
						}
					}
				}
			}

			// This block runs for every positive throw value. The projectile only spawns at 5, but
			// the direct hit below applies on every such update.
			if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW.get(player) > 0)
			{
				// Damage is 95 normally and 100 at full charge. It is read before the charge is
				// cleared further down, so the tick that clears the charge still deals 100.
				int damage = 95;
				if (PlayerHelper.getSpeedsterChargeAmount(player) >= 100)
				{
					damage = 100;
				}

				int grounding = 5;
				// The lookup reaches 50 blocks, but hits farther than 20 blocks are cut to 1
				// damage.
				EntityLivingBase target = LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW.get(player) == (int)5)
				{
					EntityLightningThrow entity = new EntityLightningThrow(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}

				if (!player.field_70170_p.field_72995_K)
				{
					if (target instanceof EntityLivingBase && player.func_70685_l(target))
					{
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								// A target in the Zoom CW suit who is swinging catches the
								// lightning instead of taking it.
								if (SuitCheckerHelper.isWearingZoomCW(target) && target.field_82175_bq)
								{
									PowersHandler.lightningCatch(playerTarget, player);
								}
								else
								{
									if (player.func_70032_d(target) <= 20f)
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, grounding, true), DamageHelper.getProperDamage(target, player, damage, true, false));
										PowersHandler.staggeredSync(playerTarget, 5);
									}
									else
									{
										damage = 1;
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, grounding, true), DamageHelper.getProperDamage(target, player, damage, true, false));
										PowersHandler.staggeredSync(playerTarget, 5);
									}
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							// Non-players that share the caster's alignment are skipped.
							// Non-players hit from farther than 20 blocks get no stagger.
							if (!LegendsHelper.hasSameAlignment(player, target))
							{
								if (player.func_70032_d(target) <= 20f)
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, grounding, true), DamageHelper.getProperDamage(target, player, damage, false, false));
									PowersHandler.staggeredSync(target, 5);
								}
								else
								{
									damage = 1;
									DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, grounding, true), DamageHelper.getProperDamage(target, player, damage, false, false));
								}
							}
						}
					}

					// Clearing SPEEDSTER_CHARGE here ends the full-charge bonus after the first
					// update that uses it.
					if (!player.field_70170_p.field_72995_K)
					{
						if (PlayerHelper.getSpeedsterChargeAmount(player) >= 100)
						{
							LegendsProperties.SPEEDSTER_CHARGE.set(player, 0);
						}
					}
				}
			}

			// Lightning fires on every value from 1 to 50. The sound plays at 50 and the charge is
			// cleared at 10.
			if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0)
			{
				if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) == (int)50)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:reverseflash_takeoff1", 1F, 1.0F);
					}
				}

				if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) < 51)
				{
					// A legacy class that implements ILightning takes precedence over the
					// character. If neither implements it, no lightning fires. Full charge adds 2
					// to the damage.
					if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning)
					{
						PowersHandler.lightning(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player) + (PlayerHelper.getSpeedsterChargeAmount(player) >= 100 ? 2 : 0), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
					}
					else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning)
					{
						PowersHandler.lightning(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player) + (PlayerHelper.getSpeedsterChargeAmount(player) >= 100 ? 2 : 0), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
					}
				}

				if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) == (int)10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (PlayerHelper.getSpeedsterChargeAmount(player) >= 100)
						{
							LegendsProperties.SPEEDSTER_CHARGE.set(player, 0);
						}
					}
				}
			}
			
			// Below 10 the player gets an angle push. On every positive value, a crush hit lands
			// within 5 blocks, but only when field_72995_K is false.
			if (LegendsProperties.NECK_SNAP.get(player) > 0)
			{
				if (LegendsProperties.NECK_SNAP.get(player) < 10)
				{
					float angle = (float)LegendsProperties.NECK_SNAP.get(player);
					player.field_70159_w -= MathHelper.func_76126_a(angle) * 2.0;
					player.field_70179_y += MathHelper.func_76134_b(angle) * 2.0;
				}

				if (!player.field_70170_p.field_72995_K)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 5), 10F);
											LegendsEffects.addSlowness(target, 40, 100);
											PowersHandler.staggeredSync(target, 5);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 5), 10F);
										LegendsEffects.addSlowness(target, 40, 100);
										PowersHandler.staggeredSync(target, 5);
									}
								}
							}
						}
					}
				}
			}
			
			// The user is slowed on every update. Everything else happens once, at exactly 1.
			if (LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0)
			{
				LegendsEffects.addSlowness(player, 25, 100);

				if (LegendsProperties.SNAPPY_SHOCKWAVE.get(player) == 1)
				{
					PlayerHelper.swingFist(player);
					
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2F, 1.0F);
					}

					// The destruction box runs from -20, 0, -20 to 20, 10, 20 relative to the
					// player.
					PowersHandler.shockWaveDestruction(player, -20, 0, -20, 20, 10, 20);

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										// Players take 80F through getProperDamage. Non-players
										// take a flat 80F.
										DamageHelper.attack(target, player, LegendsDamageSource.causeSonicDamage(playerTarget, player, 5, false), DamageHelper.getProperDamage(target, player, 80F, true, false));
										DamageHelper.knockback(target, player, 2D);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeSonicDamage((EntityLivingBase)target, player, 5, false), 80F);
									DamageHelper.knockback(target, player, 2D);
								}
							}
						}
					}

					EntityShockwave entity1 = new EntityShockwave(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity1);
					}
				}
			}

			// A helmet spawns on every update while the counter is positive. Its position is the
			// new entity's own coordinates, lowered by 0.4.
			if (LegendsProperties.HELMET_BARRAGE.get(player) > 0)
			{
				EntityHelmetBarrage entity = new EntityHelmetBarrage(player.field_70170_p, player);

				if (!player.field_70170_p.field_72995_K)
				{
					entity.func_70080_a(entity.field_70165_t, entity.field_70163_u - 0.4F, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
			}

			// Vibration starts at 295, invisibility for 10 is applied at 285, and vibration stops
			// below 10. All of this happens only when field_72995_K is false.
			if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) == (int)295)
					{
						if (!PlayerHelper.isVibrating(player))
						{
							PlayerHelper.setVibrating(player, true);
						}
					}
					else if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) == (int)285)
					{
						PowersHandler.invisiblity(player, 10);
					}

					if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) < 10)
					{
						if (PlayerHelper.isVibrating(player))
						{
							PlayerHelper.setVibrating(player, false);
						}
					}
				}
			}
			
			// This uses the same ILightning precedence as the gauntlet, but without the charge
			// bonus. The user is slowed on every update.
			if (LegendsProperties.ELECTRO_BLAST.get(player) > 0)
			{
				if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning)
				{
					PowersHandler.electroBlast(player, ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningDamage(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningGrounding(player), ((ILightning)LegacyHelper.getLegacyClass(player)).getLightningSlowness(player));
				}
				else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning)
				{
					PowersHandler.electroBlast(player, ((ILightning)LegendsHelper.getCharacter(player)).getLightningDamage(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningGrounding(player), ((ILightning)LegendsHelper.getCharacter(player)).getLightningSlowness(player));
				}

				LegendsEffects.addSlowness(player, 10, 100);
			}

			// Same clear-on-swing rule as ELECTRIC_BIRD.
			if (LegendsProperties.FATAL_TOUCH.get(player) && player.field_82175_bq)
			{
				LegendsProperties.FATAL_TOUCH.set(player, false);
			}

			// Trapped speedsters, except in the Black Flash suit, take 5 damage from themselves
			// every twentieth tick.
			if (LegendsProperties.SPEED_FORCE_TRAP.get(player) > 0)
			{
				if (PlayerHelper.isSpeedster(player) && !SuitCheckerHelper.isWearingBlackFlash(player))
				{
					if (LegendsHelper.getTicks(player) % 20 == 0)
					{
						DamageHelper.attack(player, player, LegendsDamageSource.causeInterdimentionalDamage(player, player, 5, false), 5F);
					}
				}
			}

			// At exactly 1, a trapped player in a speed-force zone is sent again, unless wearing
			// the Black Flash suit.
			if (LegendsProperties.SPEED_FORCE_TRAP.get(player) == (int)1 && LegendsZones.isInSpeedForce(player))
			{
				if (!SuitCheckerHelper.isWearingBlackFlash(player))
				{
					PowersHandler.sendToSpeedForce(player);
				}
			}

			// The push applies only while field_70122_E is true. Contact damage within 1 block
			// lands on every update, with the kick sound and slowness every fifth tick.
			if (LegendsProperties.SLIDING_SWEEP.get(player) > 0)
			{
				if (player.field_70122_E)
				{
					// 0.017453292 is π/180, which turns the degree value of field_70177_z into
					// radians. Every other push along field_70177_z in this method uses the same
					// factor.
					float angle = player.field_70177_z * 0.017453292F;

					player.field_70159_w -= (double)(MathHelper.func_76126_a(angle) * 0.2);
					player.field_70179_y += (double)(MathHelper.func_76134_b(angle) * 0.2);
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0, 1.0, 1.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity))
					{
						if (entity instanceof EntityPlayer) {
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
								if (LegendsHelper.getTicks(player) % 5 == 0)
								{
									LegendsHelper.playKickSound(player, 1F, 1F);
								}
								
								DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)entity, player, 5, false), 10F);
								if (LegendsHelper.getTicks(player) % 5 == 0)
								{
								    LegendsEffects.addSlowness(playerTarget, 40, 100);
								}
							}
						}
						else if (entity instanceof EntityLivingBase) {
							if (LegendsHelper.getTicks(player) % 5 == 0)
							{
								LegendsHelper.playKickSound(player, 1F, 1F);
							}
							
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity, player, 5, false), 10F);
							if (LegendsHelper.getTicks(player) % 5 == 0)
							{
								LegendsEffects.addSlowness((EntityLivingBase)entity, 40, 100);
							}
						}
					}
				}
			}

			// The user is slowed on every update. The bash and the shockwave spawn once, at 1.
			if (LegendsProperties.BRACELET_BASH.get(player) > 0)
			{
				LegendsEffects.addSlowness(player, 40, 100);

				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.BRACELET_BASH.get(player) == 1)
					{
						PlayerHelper.swingBothFists(player, 1);
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "sum:bracelethit", 5F, 1.0F);
						}

						EntityBraceletBash entity = new EntityBraceletBash(player.field_70170_p, player);
						if (!player.field_70170_p.field_72995_K)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}

						EntityShockwave entity1 = new EntityShockwave(player.field_70170_p, player);
						if (!player.field_70170_p.field_72995_K)
						{
							entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity1);
						}
					}
				}
			}

			// Chains spawn every fifth tick, only while field_82175_bq is true and field_72995_K
			// is false.
			if (LegendsProperties.TURTLE_CHAINS.get(player) > 0)
			{
				EntityTurtleChains entity = new EntityTurtleChains(player.field_70170_p, player);

				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 5 == 0)
					{
						if (player.field_82175_bq) {
							player.field_70170_p.func_72956_a(player, "sum:turtle_chains", 1F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.600000023841858, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}
				}
			}

			// This runs only when field_72995_K is false. Every touchable living thing within 10
			// takes 5F kinetic damage on every update, without canAOEHit.
			if (LegendsProperties.PULSE_WAVE.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							if (PlayerHelper.canBeTouched(player, (EntityLivingBase)entity))
							{
								if (entity instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)entity;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										// Players with kineticEnergyAbsorption active skip the
										// slowness but still take the damage.
										if (!StatHelper.isAbilityActive(playerTarget, Stat.kineticEnergyAbsorption))
										{
											LegendsEffects.addSlowness(playerTarget, 100, 100);
										}
										DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeKineticDamage((EntityPlayer)entity, player, 0, false), 5F);
									}
								}
								else if (entity instanceof EntityLivingBase)
								{
									DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeKineticDamage((EntityLivingBase)entity, player, 0, false), 5F);
									LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 100);
								}
							}
						}
					}

					// The sound and a shockwave 4 blocks up come every tenth tick.
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						player.field_70170_p.func_72956_a(player, "sum:pulse_wave", 1F, 1.0F);

						EntityShockwave entity1 = new EntityShockwave(player.field_70170_p, player);
						if (!player.field_70170_p.field_72995_K)
						{
							entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 4D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity1);
						}
					}
				}
			}

			// The beam fires every second tick, and only while the held ItemColdGun is in use.
			if (LegendsProperties.COLD_GUN_BEAM.get(player) > 0)
			{
				if (player.func_71045_bC() != null && player.func_71039_bw() && player.func_71045_bC().func_77973_b() instanceof ItemColdGun)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						player.field_70170_p.func_72956_a(player, "sum:coldgun", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						player.field_70170_p.func_72838_d(new EntityFreezeBeam(player.field_70170_p, player));
					}
				}
			}

			if (LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player) > 0)
			{
				// This only acts while an ItemGreenArrowBow is in hand.
				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemGreenArrowBow)
				{
					player.func_71008_a(player.func_71045_bC(), player.func_71045_bC().func_77973_b().func_77626_a(player.func_71045_bC()));
				}
			}

			if (LegendsProperties.CANARY_CRY.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						// The three flags after the 3F strength tell the cries apart. DISRUPTION
						// sets the last flag, BLEEDING_CRY the middle one, and CANARY_SCREAM the
						// first one, with strength 1F.
						EntityCanaryCry entity = new EntityCanaryCry(player.field_70170_p, player, 3F, false, false, false);
						entity.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}

			// The launch and sound happen at 9. The target within 3 blocks is hit on every
			// positive value, with an extra pop at 9. At 1, Spider-Man suits land with a 50%
			// chance.
			if (LegendsProperties.KICK_BACKFLIP.get(player) > 0)
			{
				if (LegendsProperties.KICK_BACKFLIP.get(player) == (int)9)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:kickbackflip", 0.5F, 1.0F);
					}
					player.func_70024_g(0, 0.8F, 0);
				}

				Entity entity = LegendsHelper.getTarget(player, 3D);
				// getTarget's result is assigned straight to EntityLivingBase in the lightning
				// throw branch, so this instanceof test only rejects null.
				if (entity instanceof EntityLivingBase)
				{
					if (entity instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)entity;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
						{
							DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false), 10F);

							if (LegendsProperties.KICK_BACKFLIP.get(player) == (int)9)
							{
								LegendsHelper.playKickSound(player, 1F, 1F);
								playerTarget.func_70024_g(0, 0.3F, 0);
							}
						}
					}
					else if (!(entity instanceof EntityPlayer))
					{
						DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 10F);

						if (LegendsProperties.KICK_BACKFLIP.get(player) == (int)9)
						{
							LegendsHelper.playKickSound(player, 1F, 1F);
							entity.func_70024_g(0, 0.3F, 0);
						}
					}
				}

				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.KICK_BACKFLIP.get(player) == (int)1)
					{
						if (SuitCheckerHelper.isWearingSpiderMan(player) && player.field_70170_p.field_73012_v.nextInt(2) == 0)
						{
							PowersHandler.spiderManLanding(player, 1);
						}
					}
				}
			}

			// Disruption cry, every second tick, from the branch where field_72995_K is false.
			if (LegendsProperties.DISRUPTION.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						EntityCanaryCry entity = new EntityCanaryCry(player.field_70170_p, player, 3F, false, false, true);
						entity.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}

			if (LegendsProperties.BLEEDING_CRY.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						EntityCanaryCry entity = new EntityCanaryCry(player.field_70170_p, player, 3F, false, true, false);
						entity.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}

			if (LegendsProperties.CANARY_SCREAM.get(player) > 0)
			{
				// This sound has no field_72995_K guard, so it is requested on both sides at 120.
				if (LegendsProperties.CANARY_SCREAM.get(player) == 120)
				{
					player.field_70170_p.func_72956_a(player, "sum:canaryscream", 1.0F, 1.0F);
				}

				if (LegendsProperties.CANARY_SCREAM.get(player) < 120)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsHelper.getTicks(player) % 2 == 0)
						{
							EntityCanaryCry entity = new EntityCanaryCry(player.field_70170_p, player, 1F, true, false, false);
							entity.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}
				}
			}

			// Everything within 10 blocks gets 8F and fear toxin on every update while the counter
			// is positive.
			if (LegendsProperties.FEAR_UNBOUND.get(player) > 0)
			{
				PowersHandler.combat(player, 0);

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack((EntityPlayer)target, player, LegendsDamageSource.causeSuffocateDamage(target, player, 5), 8F);
										StatHelper.addEffect(target, Stat.fearToxin, 20, 1);
										
										// COMPOSURE is read from the caster, not the target. A
										// composed caster applies fear toxin without the slowness.
										if (!LegendsProperties.COMPOSURE.get(player)) {
										    LegendsEffects.addSlowness(target, 100, 5);
										}
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeSuffocateDamage(target, player, 5), 8F);
									StatHelper.addEffect(target, Stat.fearToxin, 20, 1);
									
									if (!LegendsProperties.COMPOSURE.get(player)) {
										LegendsEffects.addSlowness(target, 100, 5);
									}
								}
							}
						}
					}
				}
			}

			// Player targets are frozen on field_70159_w and field_70179_y, with field_70181_x
			// lowered by 10, on every update, and the caster is slowed. The 1F hit lands only on
			// even ticks. Non-players are also slowed themselves.
			if (LegendsProperties.JOY_BUZZER.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 2D);
				if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
				{
					{
						if (entity instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
								if (LegendsHelper.getTicks(player) % 2 == 0)
								{
									DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeElectricDamage((EntityPlayer)entity, player, 5, false), 1F);
									PowersHandler.staggeredSync(playerTarget, 5);
								}

								playerTarget.field_70159_w = 0;
								playerTarget.field_70179_y = 0;

								playerTarget.field_70181_x -= 10;

								LegendsEffects.addSlowness(player, 10, 100);
							}
						}
						else if (!(entity instanceof EntityPlayer))
						{
							if  (LegendsHelper.getTicks(player) % 2 == 0)
							{
								DamageHelper.attack(entity, player, LegendsDamageSource.causeElectricDamage(entity, player, 5, false), 1F);
							}

							LegendsEffects.addSlowness((EntityLivingBase)entity, 40, 100);
							entity.field_70159_w = 0;
							entity.field_70179_y = 0;
							entity.field_70181_x -= 10;

							LegendsEffects.addSlowness(player, 10, 100);
						}
					}
				}
			}
			
			if (LegendsProperties.THUNDER_WAVE.get(player) > 0)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					// From 30 up, a crackle plays every ninth tick and a wave spawns every tenth.
					// The one-time area hit is at 20.
					if (LegendsProperties.THUNDER_WAVE.get(player) >= 30)
					{
						if (LegendsHelper.getTicks(player) % 9 == 0)
						{
							player.field_70170_p.func_72956_a(player, "sum:electricity_long", 0.9F, 0.99F);
						}

						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							EntityThunderWave entity = new EntityThunderWave(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}

					if (LegendsProperties.THUNDER_WAVE.get(player) == (int)20)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2F, 1.0F);
						}

						List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
						for (int i = 0; i < entities.size(); i++)
						{
							Entity entity = (Entity)entities.get(i);
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player,playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											// The Dracula Castlevania suit raises the magic damage
											// from 10F to 25F.
											DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeElectricDamage(target, player, 10, false), DamageHelper.getProperMagicDamage(target, player, SuitCheckerHelper.isWearingDraculaCastlevania(player) ? 25F : 10F, true));
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage(target, player, 10, false), DamageHelper.getProperMagicDamage(target, player, SuitCheckerHelper.isWearingDraculaCastlevania(player) ? 25F : 10F, false));
									}
								}
							}
						}
					}
				}
			}
			
			// The user is slowed on every update. From 70 up, a crackle plays every ninth tick and
			// a ball forms every tenth. The throw happens at 50.
			if (LegendsProperties.ELECTRO_BALL.get(player) > 0)
			{
				LegendsHelper.getTarget(player, 50D);
				LegendsEffects.addSlowness(player, 20, 100);

				if (!player.field_70170_p.field_72995_K) {
					if (LegendsProperties.ELECTRO_BALL.get(player) >= 70)
					{
						if (LegendsHelper.getTicks(player) % 9 == 0)
						{
							player.field_70170_p.func_72956_a(player, "sum:electricity_long", 0.9F, 0.99F);
						}

						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							EntityElectroBall entity = new EntityElectroBall(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
					}

					if (LegendsProperties.ELECTRO_BALL.get(player) == (int)50)
					{
						PlayerHelper.swingFist(player);
						player.field_70170_p.func_72956_a(player, "sum:woosh", 1F, 1.0F);
						EntityElectroBallProjectile entity = new EntityElectroBallProjectile(player.field_70170_p, player);
						entity.func_70080_a(player.field_70165_t, player.field_70163_u+2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);

						// Clearing the counter right after the release ends this ability. From
						// here the block never sees a value below 50.
						LegendsProperties.ELECTRO_BALL.set(player, 0);
					}
				}
			}
			
			// At 5, the player swings and SWING_FISTS is set to 20. The clap, sound and shockwave
			// come at 1.
			if (LegendsProperties.THUNDER_CLAP.get(player) > 0)
			{
				if (LegendsProperties.THUNDER_CLAP.get(player) == (int)5)
				{
					PlayerHelper.swingFist(player);
					if (LegendsProperties.SWING_FISTS.get(player) != 20) {
						LegendsProperties.SWING_FISTS.setWithoutNotify(player, 20);
					}
				}

				if (LegendsProperties.THUNDER_CLAP.get(player) == (int)1)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:thunderclap", 2F, 1.0F);
					}

					EntityThunderClap entity = new EntityThunderClap(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}

					EntityShockwave entity1 = new EntityShockwave(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity1);
					}
				}
			}
			
			// Every tenth tick, a 9-damage lightning throw is launched 1.5 blocks up.
			if (LegendsProperties.LIGHTNING_BARRAGE.get(player) > 0)
			{
				int damage = 9;
				LegendsHelper.getTarget(player, 50D);

				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					PlayerHelper.swingFist(player);

					EntityLightningThrow entity = new EntityLightningThrow(player.field_70170_p, player, damage);
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 5F, 1.0F);
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			// Everything within 2 blocks takes 1F blunt damage on every update.
			if (LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0)
			{
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 1F);
										// Two rolls combine here. nextInt(10) < 2 is a 20% chance,
										// and it only counts when field_70173_aa is a multiple of
										// 20. Together that slows the target on about one update
										// in a hundred.
										if (player.field_70170_p.field_73012_v.nextInt(10) < 2 && player.field_70173_aa % 20 == 0)
										{
											// The Thor Infinity War Lightning suit raises the
											// slowness level from 5 to 10.
											LegendsEffects.addSlowness(target, 100, SuitCheckerHelper.isWearingThorInfinityWarLightning(player) ? 10 : 5);
										}
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 1F);
									if (player.field_70170_p.field_73012_v.nextInt(10) < 2 && player.field_70173_aa % 20 == 0)
									{
										LegendsEffects.addSlowness(target, 100, SuitCheckerHelper.isWearingThorInfinityWarLightning(player) ? 10 : 5);
									}
								}
							}
						}
					}
				}
			}

			if (LegendsProperties.STORM_STRIKER.get(player) > 0)
			{
				LegendsHelper.getTarget(player, 25D);
				LegendsEffects.addSlowness(player, 20, 100);

				// Above 15: if underBlockCheckerFlight is true, the player gets -3 on the middle
				// axis of func_70024_g. Otherwise the player gets 0.1.
				if (LegendsProperties.STORM_STRIKER.get(player) > 15)
				{
					if (LegendsMathHelper.underBlockCheckerFlight(player))
					{
						player.func_70024_g(0, -3D, 0);
					}
					else
					{
						player.func_70024_g(0, 0.1F, 0);
					}
				}

				// Strike effects need underBlockCheckerFlight to be false. The sound plays at 15,
				// and a storm striker with zero yaw and pitch spawns on every update below 14.
				if (!player.field_70170_p.field_72995_K && LegendsMathHelper.underBlockCheckerFlight(player) == false)
				{
					if (LegendsProperties.STORM_STRIKER.get(player) == (int)15)
					{
						PlayerHelper.swingFist(player);
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 4F, 1.0F);
						player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
					}

					if (LegendsProperties.STORM_STRIKER.get(player) < 14)
					{
						EntityStormStriker entity = new EntityStormStriker(player.field_70170_p, player);
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1D, player.field_70161_v, 0, 0);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			if (LegendsProperties.THUNDER_POUND.get(player) > 0)
			{
				EntityLivingBase target = LegendsHelper.getTarget(player, 25D);
				LegendsEffects.addSlowness(player, 10, 100);

				if (LegendsProperties.THUNDER_POUND.get(player) > 27)
				{
					player.func_70024_g(0, 0.22F, 0);
				}

				// At 28 there is a 1-in-10 chance of a lightning strike. The strike is spawned on
				// both sides; only its sound is limited to when field_72995_K is false.
				if (LegendsProperties.THUNDER_POUND.get(player) == (int)28 && player.field_70170_p.field_73012_v.nextInt(10) == 0)
				{
					EntityLightningStrike entity = new EntityLightningStrike(player.field_70170_p, player);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1D, player.field_70161_v, 0, 0);
					player.field_70170_p.func_72838_d(entity);
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2F, 1.0F);
					}
				}

				if (!player.field_70170_p.field_72995_K && LegendsMathHelper.underBlockCheckerFlight(player) == false)
				{
					// The list is gathered before the value checks and reused on every update at
					// or below 15.
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
					if (LegendsProperties.THUNDER_POUND.get(player) == (int)15)
					{
						// SYNC_EXPLOSION_PARTICLES is raised to 1 on impact. Power Dive, Tectonic
						// Fury, Rubble and Body Slam set the same flag.
						if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
						{
							LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
						}

						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
							player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 2F, 1.0F);
							player.field_70170_p.func_72956_a(player, "sum:hammerhit", 0.5F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						}

						// Five thunder pounds spawn at the same spot and angle.
						for (int i = 0; i < 5; i++)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								EntityThunderPound lightning = new EntityThunderPound(player.field_70170_p, player, null);
								lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
								player.field_70170_p.func_72838_d(lightning);
							}
						}
					}

					if (LegendsProperties.THUNDER_POUND.get(player) <= 15)
					{
						// Blocked pound at 15: the target is a player using any of the three Cap
						// shields whose own 10-block target is this player. They answer with a
						// weak shockwave, and the area damage below still applies.
						if (LegendsProperties.THUNDER_POUND.get(player) == (int)15 && target != null && target instanceof EntityPlayer && ((EntityPlayer)target).func_71045_bC() != null && (((EntityPlayer)target).func_71045_bC().func_77973_b() instanceof ItemCapShield || ((EntityPlayer)target).func_71045_bC().func_77973_b() instanceof ItemCapWinterSoldierShield || ((EntityPlayer)target).func_71045_bC().func_77973_b() instanceof ItemCapCivilWarShield) && ((EntityPlayer)target).func_71039_bw() && LegendsHelper.getTarget((EntityPlayer)target, 10D) != null && LegendsHelper.getTarget((EntityPlayer)target, 10D) == player)
						{
							PowersHandler.shockWaveWeak((EntityPlayer)target, 10);
							player.field_70170_p.func_72956_a(player, "sum:shieldhit1", 0.5F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						}

						for (int i = 0; i < entities.size(); i++)
						{
							Entity entity = (Entity)entities.get(i);
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target0 = (EntityLivingBase)entity;

								if (target0 instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target0;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										// The Thor Cosmic King suit raises the hit from 10F to
										// 15F. These hits repeat on every update at or below 15,
										// without canAOEHit.
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target0, player, 5, false), SuitCheckerHelper.isWearingThorCosmicKing(player) ? 15F : 10F);
										DamageHelper.knockback(playerTarget, player, 0.5D);
									}
								}
								else if (!(target0 instanceof EntityPlayer))
								{
									DamageHelper.attack(target0, player, LegendsDamageSource.causeLightningDamage(target0, player, 5, false), SuitCheckerHelper.isWearingThorCosmicKing(player) ? 15F : 10F);
									DamageHelper.knockback(target0, player, 0.5D);
								}
							}
						}
					}
				}
			}
			
			// field_70181_x is zeroed on every update while active. The large blast fires at 20.
			// Below 20, smaller blasts come every fifth tick and an electro blast on every update.
			// The flash applies from 20 down, and the damage only below 5.
			if (LegendsProperties.GOD_BLAST.get(player) > 0)
			{
				player.field_70181_x = 0D;
				EntityLivingBase target = LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.GOD_BLAST.get(player) <= 20)
				{
					if (LegendsProperties.GOD_BLAST.get(player) == (int)20)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							EntityGodBlast entity = new EntityGodBlast(player.field_70170_p, player);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
							player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 5F, 1.0F);
							player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "random.explode", 2F, 0.5F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F);
						}
					}

					if (LegendsProperties.GOD_BLAST.get(player) < 20)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							if (LegendsHelper.getTicks(player) % 5 == 0)
							{
								EntityGodBlast entity = new EntityGodBlast(player.field_70170_p, player);
								entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
								player.field_70170_p.func_72838_d(entity);
								player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 5F, 1.0F);
							}
						}

						if (!player.field_70170_p.field_72995_K)
						{
							EntityElectroBlast lightning = new EntityElectroBlast(player.field_70170_p, player);
							lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(lightning);
						}
					}
					
					if (target instanceof EntityLivingBase && player.func_70685_l(target))
					{
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								LegendsEffects.addFlash(target, 40, 1);
								if (LegendsProperties.GOD_BLAST.get(player) < 5)
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeGodBlastDamage(target, player, 10), DamageHelper.getProperDamage(target, player, 99F, true, false));
									TimedAbility.stagger.start(target, 5);
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (!LegendsHelper.hasSameAlignment(player, target))
							{
								LegendsEffects.addFlash(target, 40, 1);
								if (LegendsProperties.GOD_BLAST.get(player) < 5)
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeGodBlastDamage(target, player, 10), DamageHelper.getProperDamage(target, player, 99F, false, false));
									LegendsEffects.addSlowness(target, 100, 100);
								}
							}
						}
					}
				}
			}

			// From 61 to 80 the player gets a 0.1 lift; otherwise field_70181_x is held at 0.
			// Above 20, a bolt lands every twentieth tick. From 20 down, the beam and its hit
			// apply.
			if (LegendsProperties.GOD_OF_THUNDER.get(player) > 0)
			{
				EntityLivingBase target = LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.GOD_OF_THUNDER.get(player) <= 80 && LegendsProperties.GOD_OF_THUNDER.get(player) > 60)
				{
					player.func_70024_g(0, 0.1D, 0);
				}
				else
				{
					player.field_70181_x = 0D;
				}

				if (LegendsProperties.GOD_OF_THUNDER.get(player) > 20)
				{
					if (LegendsHelper.getTicks(player) % 20 == 0)
					{
						// The random offsets put x in [field_70165_t, field_70165_t + 3) and z in
						// [field_70161_v - 3, field_70161_v). The (int) cast truncates toward
						// zero, so for negative coordinates the chosen block is one nearer zero
						// than flooring would give.
						int x = (int)(player.field_70165_t + (Math.random() * 3));
						int y = (int)player.field_70163_u;
						int z = (int)(-3D + player.field_70161_v + (Math.random() * 3));
						player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, (double)x, (double)y, (double)z));
					}
				}

				if (LegendsProperties.GOD_OF_THUNDER.get(player) <= 20)
				{
					if (LegendsProperties.GOD_OF_THUNDER.get(player) == (int)20)
					{
						PlayerHelper.setAnimationTicks(player, 0F, 9F, 4F);
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 5F, 1.0F);
							player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "random.explode", 2F, 0.5F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F);
						}
					}

					if (LegendsProperties.GOD_OF_THUNDER.get(player) < 20)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								EntityElectroBlast lightning = new EntityElectroBlast(player.field_70170_p, player);
								lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
								player.field_70170_p.func_72838_d(lightning);
							}
						}
					}

					if (target instanceof EntityLivingBase && player.func_70685_l(target))
					{
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, 10, true), DamageHelper.getProperDamage(target, player, 94F, true, false));
								PowersHandler.staggeredSync(playerTarget, 5);
							}
							else if (SuitCheckerHelper.isWearingIronMan(target) && GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								// Same-guild targets that are not allied and wear an Iron Man suit
								// still take a 1F guildAttack with zero grounding.
								DamageHelper.guildAttack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, 0, true), DamageHelper.getProperDamage(target, player, 1F, true, false));
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (!LegendsHelper.hasSameAlignment(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, 10, true), DamageHelper.getProperDamage(target, player, 94F, false, false));
								LegendsEffects.addSlowness(target, 100, 100);
							}
						}
					}
				}
			}

			// The player is pushed 0.2 along field_70177_z on every update. The sound and the 2F
			// hits with an overcharge arc come every tenth tick.
			if (LegendsProperties.LIGHTNING_VORTEX.get(player) > 0)
			{
				float f3 = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= (double)(MathHelper.func_76126_a(f3) * 0.2);
				player.field_70179_y += (double)(MathHelper.func_76134_b(f3) * 0.2);

				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
					}
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;

								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 2F);
									if (!player.field_70170_p.field_72995_K)
									{
										EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, target);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 2F);
								if (!player.field_70170_p.field_72995_K)
								{
									EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, target);
									lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
									player.field_70170_p.func_72838_d(lightning);
								}
							}
						}
					}
				}
			}

			// Two untargeted overcharges spawn every fifth tick. Every tenth tick, each living
			// thing within 10 that passes the filters takes 5F, slowness and a targeted
			// overcharge.
			if (LegendsProperties.WARRIORS_MADNESS.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					for (int i = 0; i < 2; i++) {
						if (!player.field_70170_p.field_72995_K)
						{
							EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, null);
							lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(lightning);
						}
					}
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
								player.field_70170_p.func_72956_a(player, "sum:lightning_aura", 0.2F, 0.99F);
							}

							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;

								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget) && LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 5F);
									LegendsEffects.addSlowness(playerTarget, 20, 10);
									
									if (!player.field_70170_p.field_72995_K)
									{
										EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, target);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 5F);
									LegendsEffects.addSlowness(target, 20, 10);
									
									if (!player.field_70170_p.field_72995_K)
									{
										EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, target);
										lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
										player.field_70170_p.func_72838_d(lightning);
									}
								}
							}
						}
					}
				}
			}

			// func_70066_B is called on every positive value. The bridge spawns at 180 and again
			// at 10, but only the spawn at 10 comes with the 20F area hit.
			if (LegendsProperties.BIFROST.get(player) > 0)
			{
				player.func_70066_B();
				if (LegendsProperties.BIFROST.get(player) == (int)180 || LegendsProperties.BIFROST.get(player) == (int)10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
						player.field_70170_p.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "random.explode", 2F, 0.5F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F);

						EntityBifrost bifrost = new EntityBifrost(player.field_70170_p, player);
						bifrost.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(bifrost);
					}
				}

				if (LegendsProperties.BIFROST.get(player) == (int)10)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;

								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 20F);
									PowersHandler.staggeredSync(playerTarget, 2);
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeLightningDamage(target, player, 5, false), 20F);
							}
						}
					}
				}
			}
			
			// The Stormbreaker throw happens at exactly 5.
			if (LegendsProperties.WEAPON_OF_A_KING.get(player) > 0)
			{
				if (LegendsProperties.WEAPON_OF_A_KING.get(player) == (int)5)
				{
					PowersHandler.hammerThrow(player, "stormbreaker", 1F, true);
				}
			}
			
			// The charge sound plays at 39. The fire window is 22 to 31, with the firing sound at
			// 31.
			if (LegendsProperties.REPULSOR.get(player) > 0)
			{
				if (LegendsProperties.REPULSOR.get(player) == (int)39)
				{
					LegendsHelper.playRepulsorChargeSoundEffect(player, 1F, 1F);
				}

				if (LegendsProperties.REPULSOR.get(player) <= (int)31 && LegendsProperties.REPULSOR.get(player) > (int)21)
				{
					if (LegendsProperties.REPULSOR.get(player) == (int)31)
					{
						LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
					}

					// With overcharge, both repulsors fire plus a unibeam at 20. The pair is 10
					// below Mark 6 (unless War Machine) and 20 otherwise. Without overcharge, one
					// repulsor fires on the same test, at 5 or 10.
					if (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0)
					{
						if (PlayerHelper.getIronManMark(player) < 6 && !SuitCheckerHelper.isWearingWarMachine(player))
						{
							PowersHandler.repulsor(player, 10, true, false);
							PowersHandler.secondaryRepulsor(player, 10, true, false);
						}
						else
						{
							PowersHandler.repulsor(player, 20, true, false);
							PowersHandler.secondaryRepulsor(player, 20, true, false);
						}
						PowersHandler.unibeam(player, 20, true);
					}
					else
					{
						if (PlayerHelper.getIronManMark(player) < 6 && !SuitCheckerHelper.isWearingWarMachine(player))
						{
							PowersHandler.repulsor(player, 5, true, false);
						}
						else
						{
							PowersHandler.repulsor(player, 10, true, false);
						}
					}

					// 5 energy is drawn on each update in the window, from the armour in slot 2
					// when present. Across the ten values 22 to 31 that comes to 50.
					if (player.func_82169_q(2) != null)
					{
						IronMan.consumeEnergy(player, player.func_82169_q(2), 5);
					}
				}
			}
			
			if (LegendsProperties.REPULSOR_BEAM.get(player) > 0)
			{
				LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.REPULSOR_BEAM.get(player) == (int)39)
				{
					LegendsHelper.playRepulsorChargeSoundEffect(player, 2F, 1F);
				}

				if (LegendsProperties.REPULSOR_BEAM.get(player) <= (int)31 && LegendsProperties.REPULSOR_BEAM.get(player) > (int)21)
				{
					if (LegendsProperties.REPULSOR_BEAM.get(player) == (int)31)
					{
						LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
					}

					// The beam fires only on even ticks, but energy is still drawn on every update
					// in the window.
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						if (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0)
						{
							PowersHandler.secondaryRepulsor(player, 10, true, false);
							PowersHandler.unibeam(player, 20, true);
						}
						else
						{
							if (PlayerHelper.getIronManMark(player) < 6 && !SuitCheckerHelper.isWearingWarMachine(player))
							{
								PowersHandler.secondaryRepulsor(player, 10, true, false);
							}
							else
							{
								PowersHandler.secondaryRepulsor(player, 12, true, false);
							}
						}
					}

					if (player.func_82169_q(2) != null)
					{
						IronMan.consumeEnergy(player, player.func_82169_q(2), 5);
					}
				}
			}
			
			if (LegendsProperties.UNIBEAM.get(player) > 0)
			{
				// At 99 the user is slowed and the charge sound plays, on both sides.
				if (LegendsProperties.UNIBEAM.get(player) == (int)99)
				{
					LegendsEffects.addSlowness(player, 100, 100);
					LegendsHelper.playUnibeamChargeSoundEffect(player, 4F, 1F);
				}
				
				if (!player.field_70170_p.field_72995_K)
				{

					if (LegendsProperties.UNIBEAM.get(player) == (int)75)
					{
						player.field_70170_p.func_72956_a(player, "sum:repulsor_beam", 4F, 1.0F);

						if (player.func_82169_q(2) != null)
						{
							if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronMan)
							{
								// Characters with index 2 or 5 pay 500 energy at 75; all others
								// pay 250. War Machine Mark 1 pays through its own consumeEnergy.
								if (((IronMan)LegendsHelper.getCharacter(player)).getIndex() == 2 || ((IronMan)LegendsHelper.getCharacter(player)).getIndex() == 5)
								{
									IronMan.consumeEnergy(player, player.func_82169_q(2), 500);
								}
								else
								{
									IronMan.consumeEnergy(player, player.func_82169_q(2), 250);
								}
							}
							else if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WarMachineMark1)
							{
								WarMachineMark1.consumeEnergy(player, player.func_82169_q(2), 250);
							}
							else
							{
								IronMan.consumeEnergy(player, player.func_82169_q(2), 250);
							}
						}
					}

					// The fire window is 21 to 75. With overcharge: a secondary repulsor every
					// update (20 from Mark 6, else 10) plus a 5 unibeam every fifth tick. Without
					// it: Marks 6 to 16 fire 4 every fifth tick, War Machine below Mark 6 fires 3
					// every fourth tick, others below Mark 6 fire 3 every fifth tick, and Marks 17
					// and up fire 5 every fifth tick.
					if (LegendsProperties.UNIBEAM.get(player) <= (int)75 && LegendsProperties.UNIBEAM.get(player) > (int)20)
					{
						if (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0)
						{
							if (PlayerHelper.getIronManMark(player) >= 6)
							{
								PowersHandler.secondaryRepulsor(player, 20, true, false);
							}
							else
							{
								PowersHandler.secondaryRepulsor(player, 10, true, false);
							}

							if (LegendsHelper.getTicks(player) % 5 == 0)
							{
								PowersHandler.unibeam(player, 5, true);
							}
						}
						else
						{
							if (PlayerHelper.getIronManMark(player) < 17 && PlayerHelper.getIronManMark(player) < 18)
							{
								if (PlayerHelper.getIronManMark(player) >= 6)
								{
									if (LegendsHelper.getTicks(player) % 5 == 0)
									{
										PowersHandler.unibeam(player, 4, true);
									}
								}
								else
								{
									if (SuitCheckerHelper.isWearingWarMachine(player))
									{
										if (LegendsHelper.getTicks(player) % 4 == 0)
										{
											PowersHandler.unibeam(player, 3, true);
										}
									}
									else
									{
										if (LegendsHelper.getTicks(player) % 5 == 0)
										{
											PowersHandler.unibeam(player, 3, true);
										}
									}
								}
							}
							else
							{
								if (LegendsHelper.getTicks(player) % 5 == 0)
								{
									PowersHandler.unibeam(player, 5, true);
								}
							}
						}
					}

					// The power-down sound plays at 10.
					if (LegendsProperties.UNIBEAM.get(player) == (int)10)
					{
						player.field_70170_p.func_72956_a(player, "sum:unibeam_powerdown", 2F, 1.0F);
					}
				}
			}
			
			// When underBlockCheckerFlight is true, the player gets -2 on the middle axis whatever
			// the value. Otherwise: above 50 a 0.2 lift, from 50 down the -2 dive, and the impact
			// at exactly 45.
			if (LegendsProperties.POWER_DIVE.get(player) > 0)
			{
				if (LegendsMathHelper.underBlockCheckerFlight(player))
				{
					player.func_70024_g(0, -2D, 0);
					LegendsEffects.addSlowness(player, 40, 100);
				}
				else
				{
					if (LegendsProperties.POWER_DIVE.get(player) > 50)
					{
						player.func_70024_g(0, 0.2D, 0);
						LegendsEffects.addSlowness(player, 40, 100);
					}
					else
					{
						player.func_70024_g(0, -2D, 0);
						if (LegendsProperties.POWER_DIVE.get(player) == (int)45)
						{
							LegendsEffects.addSlowness(player, 40, 100);

							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
							}

							if (!player.field_70170_p.field_72995_K)
							{
								if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
								{
									LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
								}
							}

							List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
							for (int i = 0; i < entities.size(); i++)
							{
								Entity entity = (Entity)entities.get(i);
								if (entity instanceof EntityLivingBase)
								{
									EntityLivingBase target = (EntityLivingBase)entity;
									if (target instanceof EntityPlayer)
									{
										EntityPlayer playerTarget = (EntityPlayer)target;
										if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
										{
											DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
											DamageHelper.knockback(playerTarget, player, 0.25D);
										}
									}
									else if (!(target instanceof EntityPlayer))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
										DamageHelper.knockback(target, player, 0.25D);
									}
								}
							}
						}
					}
				}
			}
			
			// Shots come at 80 and 40 (main repulsor 20), at 60 (secondary 20) and at 20
			// (secondary 30, third flag true).
			if (LegendsProperties.HAND_CANNON.get(player) > 0)
			{
				LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.HAND_CANNON.get(player) == (int)99)
				{
					LegendsHelper.playRepulsorChargeSoundEffect(player, 1F, 1F);
				}

				if (LegendsProperties.HAND_CANNON.get(player) == (int)80 || LegendsProperties.HAND_CANNON.get(player) == (int)40)
				{
					LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
					PowersHandler.repulsor(player, 20, false, true);
				}
				else if (LegendsProperties.HAND_CANNON.get(player) == (int)60)
				{
					LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
					PowersHandler.secondaryRepulsor(player, 20, false, true);
				}
				else if (LegendsProperties.HAND_CANNON.get(player) == (int)20)
				{
					LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
					PowersHandler.secondaryRepulsor(player, 30, true, true);
				}

			}
			
			// This has the same shape as UNIBEAM, but with a fixed 250 energy at 75 and a 14
			// unibeam every fifth tick from 21 to 75.
			if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) > 0)
			{
				if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) == (int)99 && !player.field_70170_p.field_72995_K)
				{
					LegendsEffects.addSlowness(player, 100, 100);
					LegendsHelper.playUnibeamChargeSoundEffect(player, 4F, 1F);
				}

				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) == (int)75)
					{
						player.field_70170_p.func_72956_a(player, "sum:repulsor_beam", 4F, 1.0F);

						if (player.func_82169_q(2) != null)
						{
							IronMan.consumeEnergy(player, player.func_82169_q(2), 250);
						}
					}

					if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) <= (int)75 && LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) > (int)20)
					{
						if (LegendsHelper.getTicks(player) % 5 == 0)
						{
							PowersHandler.unibeam(player, 14, true);
						}
					}

					if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) == (int)10)
					{
						player.field_70170_p.func_72956_a(player, "sum:unibeam_powerdown", 2F, 1.0F);
					}
				}
			}
			
			if (LegendsProperties.ROCKET_FLIGHT.get(player) > 0)
			{
				// This is the distance moved since the previous position on X and Z, doubled and
				// capped at 1. Moving 0.3 gives 0.6, and moving 0.5 or more gives 1.
				double d = player.field_70165_t - player.field_70169_q;
				double d1 = player.field_70161_v - player.field_70166_s;

				double d2 = Math.sqrt(d * d + d1 * d1) * 2D;
				d2 = Math.min(d2, 1D);

				// d1 is reused as the trail scale. It is d2 times field_70701_bs, or d2 itself
				// when field_70701_bs is 0.
				d1 = d2 * (player.field_70701_bs == 0F ? 1F : player.field_70701_bs);

				for (int i = 0; i < 4; i++) {
					// There are four trail points. Only i = 3 passes i > 2, so exactly one of them
					// gets that flag.
					Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, -0.5D * d1, false);
					if (player.field_70170_p.field_72995_K) {
						LegendsHelper.doFlightTrail(LegendsParticleType.FLAME, player.field_70170_p, coords.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.5F), coords.field_72449_c);
					}
				}

				// This runs when the player can move, and also while slowed even if cantMove is
				// true. It is skipped while field_75100_b is set.
				if (!PlayerHelper.cantMove(player) || LegendsEffects.hasSlowness(player))
				{
					if (!player.field_71075_bZ.field_75100_b)
					{
						// The 0.1 lift is applied only when field_72995_K is true and no menu is
						// open. The 0.1 push along field_70177_z applies on both sides.
						if (player.field_70170_p.field_72995_K && LegendsHelper.isNotInMenu())
						{
							player.func_70024_g(0, 0.1F, 0);
						}
						float f3 = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= (double)(MathHelper.func_76126_a(f3) * 0.1);
						player.field_70179_y += (double)(MathHelper.func_76134_b(f3) * 0.1);
					}
				}
			}
			
			// While shoulderGuns is active, two bullets fire every second tick, from the branch
			// where field_72995_K is false.
			if (StatHelper.isAbilityActive(player, Stat.shoulderGuns))
			{
				// field_70177_z · 4 / 360 converts degrees into quarter turns. For example, 90
				// becomes 1.0, and adding 0.5 gives 1.5. The & 3 keeps only the two low bits, so
				// the index is always 0 to 3 for any angle, negative ones included (-1 & 3 is 3).
				int i = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						int damage = 5;
						// Indices 0 and 2 split the pair of bullets by ±0.2 on X. Indices 1 and 3
						// split it on Z.
						if (i != 1 && i != 3)
						{
							EntityBullet entity = new EntityBullet(player.field_70170_p, player, 10, false);
							entity.func_70080_a(player.field_70165_t + 0.2F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);

							entity = new EntityBullet(player.field_70170_p, player, 10, false);
							entity.func_70080_a(player.field_70165_t - 0.2F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
						else
						{
							EntityBullet entity = new EntityBullet(player.field_70170_p, player, 10, false);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.2F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);

							entity = new EntityBullet(player.field_70170_p, player, 10, false);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.2F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
						}
						
						// One shot sound plays per pair of bullets.
						player.field_70170_p.func_72956_a(player, "sum:machinegunshot", 1F, 1F);
					}
				}
			}
			
			// The sound plays at 39 and the launch happens at 15. This rocket keeps its
			// constructor position.
			if (LegendsProperties.ANTITANK_MISSILE.get(player) > 0)
			{
				if (LegendsProperties.ANTITANK_MISSILE.get(player) == (int)39)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile", 2F, 1.0F);
					}
				}
				if (LegendsProperties.ANTITANK_MISSILE.get(player) == (int)15)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityRocket entity = new EntityRocket(player.field_70170_p, player, 10);

						player.field_70170_p.func_72838_d(entity);

						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile_fire", 2F, 1.0F);
					}
				}
			}
			
			if (LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) > 0)
			{
				if (LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) == (int)39)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile", 2F, 1.0F);
					}
				}
				if (LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) == (int)15)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityRocket entity = new EntityRocket(player.field_70170_p, player, 10);

						// getDirectionLooking values 0, 1, 2 and 3 shift the rocket by +X, +Z, -X
						// and -Z respectively, by 0.3. Any other value leaves the constructor
						// position.
						if (LegendsHelper.getDirectionLooking(player) == 0)
						{
							entity.func_70080_a(player.field_70165_t + 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 1)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.3F, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 2)
						{
							entity.func_70080_a(player.field_70165_t - 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 3)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.3F, player.field_70177_z, player.field_70125_A);
						}

						player.field_70170_p.func_72838_d(entity);

						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile_fire", 2F, 1.0F);
					}
				}
			}
			
			// Two 12-damage rockets launch at 15. The first is shifted by facing; the second stays
			// at its constructor position.
			if (LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) > 0)
			{
				if (LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) == (int)39)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile", 2F, 1.0F);
					}
				}
				if (LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) == (int)15)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityRocket entity = new EntityRocket(player.field_70170_p, player, 12);

						if (LegendsHelper.getDirectionLooking(player) == 0)
						{
							entity.func_70080_a(player.field_70165_t + 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 1)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.3F, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 2)
						{
							entity.func_70080_a(player.field_70165_t - 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 3)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.3F, player.field_70177_z, player.field_70125_A);
						}

						player.field_70170_p.func_72838_d(entity);

						EntityRocket entity2 = new EntityRocket(player.field_70170_p, player, 12);

						player.field_70170_p.func_72838_d(entity2);

						player.field_70170_p.func_72956_a(player, "sum:anti_tank_missile_fire", 2F, 1.0F);
					}
				}
			}
            
			if (LegendsProperties.STRIKER_MISSILE.get(player) > 0)
			{
				if (LegendsProperties.STRIKER_MISSILE.get(player) == (int)30)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:emptyclip", 2F, 1.0F);
					}
				}
				if (LegendsProperties.STRIKER_MISSILE.get(player) == (int)10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityMissile entity = new EntityMissile(player.field_70170_p, player, 90);

						player.field_70170_p.func_72838_d(entity);

						player.field_70170_p.func_72956_a(player, "sum:missile", 2F, 1.0F);
						player.field_70170_p.func_72956_a(player, "fireworks.launch", 2F, 1.0F);
					}
				}
			}

			// The laser fires every second tick while LASER is 21 to 79, only when field_72995_K
			// is false.
			if (LegendsProperties.LASER.get(player) > (int)20 && LegendsProperties.LASER.get(player) < (int)80)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						EntityLaser entity = new EntityLaser(player.field_70170_p, player, 2F);

						player.field_70170_p.func_72838_d(entity);
					}
				}
			}


			if (LegendsProperties.IRONMAN_LASER.get(player) > (int)20 && LegendsProperties.IRONMAN_LASER.get(player) < (int)80)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						EntityLaser entity = new EntityLaser(player.field_70170_p, player, 2F);

						player.field_70170_p.func_72838_d(entity);
					}
				}

				// The Iron Man laser also hits everything within 10 for 1F on every update in its
				// window, on both sides, without canAOEHit.
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;

							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLaserDamage(target, player, 5, false), 1F);
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							DamageHelper.attack(target, player, LegendsDamageSource.causeLaserDamage(target, player, 5, false), 1F);
						}
					}
				}
			}
			
			// Three rings launch at 25: one centred and two 0.4 to either side, along the axis
			// chosen by the quarter index.
			if (LegendsProperties.MICRO_MUNITION_RING.get(player) > 0)
			{
				int i = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;

				if (LegendsProperties.MICRO_MUNITION_RING.get(player) == (int)25)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityMunitionRing entity1 = new EntityMunitionRing(player.field_70170_p, player, 20);
						entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity1);

						if (i != 1 && i != 3)
						{
							EntityMunitionRing entity2 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity2.func_70080_a(player.field_70165_t + 0.4F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity2);

							EntityMunitionRing entity3 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity3.func_70080_a(player.field_70165_t - 0.4F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity3);
						}
						else
						{
							EntityMunitionRing entity2 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.4F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity2);

							EntityMunitionRing entity3 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity3.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.4F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity3);
						}

						player.field_70170_p.func_72956_a(player, "sum:micromissilering", 2F, 1.0F);
					}
				}
			}

			if (LegendsProperties.ARSENAL_BARRAGE.get(player) > 0)
			{
				EntityLivingBase target = LegendsHelper.getTarget(player, 50D);

				int i = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsProperties.ARSENAL_BARRAGE.get(player) == (int)99)
					{
						LegendsHelper.playRepulsorChargeSoundEffect(player, 1F, 1F);
					}

					if (LegendsProperties.ARSENAL_BARRAGE.get(player) == (int)90)
					{
						if (target instanceof EntityLivingBase && player.func_70685_l(target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									TimedAbility.stagger.start(target, 5);
									LegendsEffects.addSlowness(target, 100, 100);
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								LegendsEffects.addSlowness(target, 100, 100);
							}
						}

						EntityMunitionRing entity1 = new EntityMunitionRing(player.field_70170_p, player, 20);
						entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity1);

						if (i != 1 && i != 3)
						{
							EntityMunitionRing entity2 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity2.func_70080_a(player.field_70165_t + 0.4F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity2);

							EntityMunitionRing entity3 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity3.func_70080_a(player.field_70165_t - 0.4F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity3);
						}
						else
						{
							EntityMunitionRing entity2 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.4F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity2);

							EntityMunitionRing entity3 = new EntityMunitionRing(player.field_70170_p, player, 20);
							entity3.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.4F, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity3);
						}

						player.field_70170_p.func_72956_a(player, "sum:micromissilering", 2F, 1.0F);
					}
					
					// This test also matches 90 and 10. On the salvo tick a repulsor fires as
					// well, and on the power-down tick one fires alongside the sound.
					if (LegendsProperties.ARSENAL_BARRAGE.get(player) % 10 == 0)
					{
						LegendsHelper.playRepulsorSoundEffect(player, 2F, 1F);
						PowersHandler.secondaryRepulsor(player, 10, false, true);
					}

					if (LegendsProperties.ARSENAL_BARRAGE.get(player) == (int)10)
					{
						player.field_70170_p.func_72956_a(player, "sum:unibeam_powerdown", 1F, 1.0F);
					}
				}
			}

			// The tri-laser fires every fourth tick while TRI_LASER is 11 to 59.
			if (LegendsProperties.TRI_LASER.get(player) > (int)10 && LegendsProperties.TRI_LASER.get(player) < (int)60)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 4 == 0)
					{
						EntityTriLaser entity = new EntityTriLaser(player.field_70170_p, player, 3F);

						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			// Micro projectiles fire on every counter value divisible by 10.
			if (LegendsProperties.MICRO_PROJECTILES.get(player) > 0)
			{
				if (LegendsProperties.MICRO_PROJECTILES.get(player) % 10 == 0)
				{
					PowersHandler.microProjectiles(player);
				}
			}
            
			// This is driven by the remaining duration of the centralUnibeam effect rather than by
			// a property. Its sounds have no field_72995_K guard.
			if (StatHelper.isAbilityActive(player, Stat.centralUnibeam))
			{
				if (StatHelper.getEffect(player, Stat.centralUnibeam).duration == (int)99)
				{
					LegendsEffects.addSlowness(player, 100, 100);
					LegendsHelper.playUnibeamChargeSoundEffect(player, 4F, 1F);
				}

				if (StatHelper.getEffect(player, Stat.centralUnibeam).duration == (int)75)
				{
					player.field_70170_p.func_72956_a(player, "sum:repulsor_beam", 4F, 1.0F);
				}

				if (StatHelper.getEffect(player, Stat.centralUnibeam).duration <= (int)75 && StatHelper.getEffect(player, Stat.centralUnibeam).duration > (int)20)
				{
					if (LegendsHelper.getTicks(player) % 5 == 0)
					{
						PowersHandler.unibeam(player, 16, true);
					}
				}

				if (StatHelper.getEffect(player, Stat.centralUnibeam).duration == (int)10)
				{
					player.field_70170_p.func_72956_a(player, "sum:unibeam_powerdown", 2F, 1.0F);
				}
			}
			
			if (LegendsProperties.UPPERCUT.get(player) && player.field_82175_bq)
			{
				LegendsProperties.UPPERCUT.set(player, false);
			}

			// The shield throw happens at exactly 95.
			if (LegendsProperties.SUPER_SOLDIER.get(player) > 0)
			{
				if (LegendsProperties.SUPER_SOLDIER.get(player) == (int)95)
				{
					PowersHandler.shieldThrow(player, 20F, true);
				}
			}

			// At 5, an explosion of strength 5 with World Breaker, else 2, fires unless
			// nonDestructiveMode is on or the player is in a Legends zone. The smash entity gets
			// 20F with World Breaker, else 10F.
			if (LegendsProperties.HULK_SMASH.get(player) > 0)
			{
				if (LegendsProperties.HULK_SMASH.get(player) == (int)5)
				{
					PlayerHelper.swingFist(player);
					if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
					{
						player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, LegendsProperties.WORLD_BREAKER.get(player) > 0 ? 5F : 2F, true);
					}
					EntityHulkSmash entity = new EntityHulkSmash(player.field_70170_p, player, LegendsProperties.WORLD_BREAKER.get(player) > 0 ? 20F : 10F);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}

					player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					player.field_70170_p.func_72956_a(player, "legends:rumble", 2F, 1.0F);
				}
			}
			
			if (LegendsProperties.TECTONIC_FURY.get(player) > 0)
			{
				// Values 1 to 10 also satisfy the < 80 test below. On those tenth ticks two
				// explosions fire at the player, of strength 2 and 0.5.
				if (LegendsProperties.TECTONIC_FURY.get(player) <= (int)10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
							{
								player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 2F, true);
							}
						}
					}
				}

				// Below 80, hits do not stagger players; from 80 up they do. Either way, hits land
				// only every tenth tick, and each target's field_70181_x is lowered by 10.
				if (LegendsProperties.TECTONIC_FURY.get(player) < (int)80)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
							{
								player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.5F, true);
							}
						}
					}

					// The box is grown by 10 horizontally and only 5 vertically.
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 5.0, 10.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;

								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 2F);
										LegendsEffects.addSlowness(target, 40, 100);
										target.field_70181_x -= 10;
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 2F);
									LegendsEffects.addSlowness(target, 40, 100);
									target.field_70181_x -= 10;
								}
							}
						}
					}
				}
				else
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 5.0, 10.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;

								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 2F);
										PowersHandler.staggeredSync(playerTarget, 5);
										LegendsEffects.addSlowness(target, 40, 100);
										target.field_70181_x -= 10;
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 2F);
									LegendsEffects.addSlowness(target, 40, 100);
									target.field_70181_x -= 10;
								}
							}
						}
					}
				}

				if (LegendsHelper.getTicks(player) % 10 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
						player.field_70170_p.func_72956_a(player, "legends:rumble", 0.2F, 1.0F);
						if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
						{
							LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
						}
					}
				}
			}
			
			// The particle flag and explosion sound come at 35; the rubble throw comes at 20.
			if (LegendsProperties.RUBBLE.get(player) > 0)
			{
				if (LegendsProperties.RUBBLE.get(player) == (int)35)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
					}
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
						{
							LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
						}
					}
				}

				if (LegendsProperties.RUBBLE.get(player) == (int)20)
				{
					PlayerHelper.swingFist(player);
					EntityRubble entity = new EntityRubble(player.field_70170_p, player, 10);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			// This needs field_70122_E and func_70051_ag to be true and SIZE_CHANGED to be false.
			// Every tenth tick it blasts under the player and at each target hit, behind the same
			// nonDestructiveMode and zone checks.
			if (LegendsProperties.WORLD_BREAKER.get(player) > 0 && !LegendsProperties.SIZE_CHANGED.get(player))
			{
				if (player.field_70122_E && player.func_70051_ag())
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
						{
							player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.5F, true);
						}

						List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10.0, 10.0, 10.0));
						for (int i = 0; i < entities.size(); i++)
						{
							Entity entity = (Entity)entities.get(i);
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;
								if (PlayerHelper.canBeTouched(player, target))
								{
									if (target instanceof EntityPlayer)
									{
										EntityPlayer playerTarget = (EntityPlayer)target;
										if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
										{
											if (LegendsHelper.canAOEHit(player, target))
											{
												DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeCrushDamage(target, player, 0), DamageHelper.getProperDamage(target, player, 1F, true, false));

												if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
												{
													player.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 2F, true);
												}
											}
										}
									}
									else if (!(target instanceof EntityPlayer))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeCrushDamage(target, player, 0), DamageHelper.getProperDamage(target, player, 1F, false, false));

											if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
											{
												player.field_70170_p.func_72876_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 2F, true);
											}
										}
									}
								}
							}
						}

						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
						}
					}
				}
			}
			
			if (LegendsProperties.WEB_BARRAGE.get(player) > 0)
			{
				// The % 10 test comes first, so multiples of 10 get the centred 10F web. Only 5,
				// 15, 25 and similar values reach the 2F web offset by facing.
				if (LegendsProperties.WEB_BARRAGE.get(player) % 10 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						LegendsHelper.playWebShootSound(player, 0.5F, 1.0F);

						player.field_70170_p.func_72838_d(new EntityWebBarrage(player.field_70170_p, player, 10F));
					}
				}
				else if (LegendsProperties.WEB_BARRAGE.get(player) % 5 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						LegendsHelper.playWebShootSound(player, 0.5F, 1.0F);

						EntityWebBarrage entity = new EntityWebBarrage(player.field_70170_p, player, 2F);
						if (LegendsHelper.getDirectionLooking(player) == 0)
						{
							entity.func_70080_a(player.field_70165_t + 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 1)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.3F, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 2)
						{
							entity.func_70080_a(player.field_70165_t - 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						}
						else if (LegendsHelper.getDirectionLooking(player) == 3)
						{
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.3F, player.field_70177_z, player.field_70125_A);
						}

						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			if (LegendsProperties.WEB_BULLET.get(player) > 0)
			{
				// Every multiple of 5 fires a web bullet. The even ones, which are multiples of
				// 10, also swing both fists and shift the bullet by facing. The odd ones leave it
				// at its constructor position.
				if (LegendsProperties.WEB_BULLET.get(player) % 5 == 0)
				{
					PlayerHelper.swingFist(player);
					
					if (!player.field_70170_p.field_72995_K)
					{
						LegendsHelper.playWebShootSound(player, 0.5F, 1.0F);

						EntityWebBullet entity = new EntityWebBullet(player.field_70170_p, player, 2F);

						if (LegendsProperties.WEB_BULLET.get(player) % 2 == 0)
						{
							PlayerHelper.swingBothFists(player, 1);

							if (LegendsHelper.getDirectionLooking(player) == 0)
							{
								entity.func_70080_a(player.field_70165_t + 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 1)
							{
								entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.3F, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 2)
							{
								entity.func_70080_a(player.field_70165_t - 0.3F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 3)
							{
								entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.3F, player.field_70177_z, player.field_70125_A);
							}
						}

						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			// This is passive while swinging in combat and neither slowed nor held.
			// EntityLightningTrail is excluded. Players take a scaled 1F; non-players take the
			// strength amplifier.
			if (SuitCheckerHelper.isWearingIronSpider(player) && player.field_82175_bq && PlayerHelper.isUsingCombat(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player))
			{
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 1.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase && !(entity instanceof EntityLightningTrail))
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeCombatDamage(target, player, 0), DamageHelper.getProperDamage(target, player, 1F, true, false));
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeCombatDamage(target, player, 0), DamageHelper.getProperDamage(target, player, StatusAbility.strength.getAmplifier(player), false, false));
								}
							}
						}
					}
				}
			}
			
			// Fires once, at exactly 1.
			if (LegendsProperties.ARACHNID_EXPLOSIVE.get(player) > 0 && LegendsProperties.ARACHNID_EXPLOSIVE.get(player) == 1)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72956_a(player, "sum:micromissilering", 2F, 1.0F);
					player.field_70170_p.func_72838_d(new EntitySpiderExplosive(player.field_70170_p, player, 2F));
				}
			}

			// The player is pushed 0.2 along field_70177_z on every update and lifted by 0.15
			// while field_70125_A is negative. Contact hits within 3 blocks come every tenth tick.
			if (LegendsProperties.HUMAN_BULLET.get(player) > 0)
			{
				float f3 = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= (double)(MathHelper.func_76126_a(f3) * 0.2);
				player.field_70179_y += (double)(MathHelper.func_76134_b(f3) * 0.2);
				
				if (player.field_70125_A < 0) {
					player.func_70024_g(0, 0.15F, 0);
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(3.0, 3.0, 3.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (LegendsHelper.getTicks(player) % 10 == 0)
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;

								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
									PowersHandler.staggeredSync(playerTarget, 5);
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
							}
						}
					}
				}
			}
			
			if (LegendsProperties.STINGERS.get(player) > (int)10)
			{
				PowersHandler.stingers(player);
			}

			if (LegendsProperties.STING_RAY.get(player) > (int)10)
			{
				// Outside the two Wasp suits, one stinger fires every second tick. Inside them,
				// two fire every fifth tick, the second shifted 0.4 by facing.
				if (!SuitCheckerHelper.isWearingWasp2015(player) && !SuitCheckerHelper.isWearingWasp2018(player))
				{
					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsHelper.getTicks(player) % 2 == 0)
						{
							EntityStinger entity = new EntityStinger(player.field_70170_p, player, 2F, false);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
							player.field_70170_p.func_72956_a(player, "sum:stinger", 2F, 1.0F);
						}
					}
				}
				else
				{
					// Size 0.04 or less gives -1.55, size up to 0.3 gives -1.1, and anything
					// larger gives 0.
					float yOffset = PlayerHelper.getSize(player) <= 0.3F ?
							PlayerHelper.getSize(player) <= 0.04F ? -1.55F : -1.1F
									: 0F;

					if (!player.field_70170_p.field_72995_K)
					{
						if (LegendsHelper.getTicks(player) % 5 == 0)
						{
							EntityStinger entity = new EntityStinger(player.field_70170_p, player, 2F, false);
							entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D + yOffset, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(entity);
							player.field_70170_p.func_72956_a(player, "sum:stinger", 2F, 1.0F);

							EntityStinger entity2 = new EntityStinger(player.field_70170_p, player, 2F, false);

							if (LegendsHelper.getDirectionLooking(player) == 0)
							{
								entity2.func_70080_a(player.field_70165_t + 0.4F, player.field_70163_u + 1.5D + yOffset, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 1)
							{
								entity2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D + yOffset, player.field_70161_v + 0.4F, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 2)
							{
								entity2.func_70080_a(player.field_70165_t - 0.4F, player.field_70163_u + 1.5D + yOffset, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							}
							else if (LegendsHelper.getDirectionLooking(player) == 3)
							{
								entity2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D + yOffset, player.field_70161_v - 0.4F, player.field_70177_z, player.field_70125_A);
							}

							player.field_70170_p.func_72838_d(entity2);
						}
					}
				}
			}
			
			// Everything here is skipped while cantMove is true. The 0.1 push is also skipped when
			// func_70090_H is true, but func_70066_B and the contact hits still run.
			if (LegendsProperties.FLIGHT_OF_THE_WASP.get(player) > 0)
			{
				if (!PlayerHelper.cantMove(player))
				{
					float f3 = player.field_70177_z * 0.017453292F;
					if (!player.func_70090_H()) {
						double speed = 0.1D;
						player.field_70159_w -= (double)(MathHelper.func_76126_a(f3) * speed);
						player.field_70179_y += (double)(MathHelper.func_76134_b(f3) * speed);
					}

					player.func_70066_B();

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 1F);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 0, false), 1F);
									}
								}
							}
						}
					}
				}
			}
			
			// Ant-Man at size 6 or more hits within 2 blocks while swinging: players take a flat
			// 2F, non-players the strength amplifier.
			if (PlayerHelper.getSize(player) >= 6.0F && SuitCheckerHelper.isWearingAntMan(player))
			{
				if (player.field_82175_bq)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 0), 2F);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 0), StatusAbility.strength.getAmplifier(player));
									}
								}
							}
						}
					}
				}
			}

			if (LegendsProperties.GIANT.get(player) > 0)
			{
				if (player.field_82175_bq)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.5, 2.5, 2.5));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 0), 5F);
											// Wasp suits also stagger player targets.
											if (SuitCheckerHelper.isWearingWasp(player))
											{
												TimedAbility.stagger.start(target, 5);
											}
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 0), StatusAbility.strength.getAmplifier(player) + 5);
									}
								}
							}
						}
					}
				}
			}

			// Contact hits land on every update, with the kick sound every second tick. There is a
			// 0.5 hop at 9 and a 0.1 push along field_70177_z on every update.
			if (LegendsProperties.FLYING_SPIN_KICK.get(player) > 0)
			{
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (target instanceof EntityPlayer) {
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.getTicks(player) % 2 == 0)
								{
									LegendsHelper.playKickSound(player, 0.7F, 1F);
								}
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
							}
						}
						else if (!(target instanceof EntityPlayer)) {
							if (LegendsHelper.getTicks(player) % 2 == 0)
							{
								LegendsHelper.playKickSound(player, 0.7F, 1F);
							}

							DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
						}
					}
				}

				if (LegendsProperties.FLYING_SPIN_KICK.get(player) == (int)9)
				{
					player.func_70024_g(0, 0.5D, 0);
				}

				float f3 = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= (double)(MathHelper.func_76126_a(f3) * 0.1);
				player.field_70179_y += (double)(MathHelper.func_76134_b(f3) * 0.1);
			}
			
			// Combat is forced and claws are extended when TOGGLE_CLAWS is off. Hits land within 2
			// blocks on every update.
			if (LegendsProperties.PANTHERS_PREY.get(player) > 0)
			{
				PowersHandler.combat(player, 0);
				if (!LegendsProperties.TOGGLE_CLAWS.get(player)) {
					PowersHandler.claws(player, true);
				}

				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1.0F);
				}

				PlayerHelper.swingFist(player);
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity))
					{
						if (entity instanceof EntityPlayer) {
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.canAOEHit(player, entity))
								{
									DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBleedingDamage((EntityPlayer)entity, player, 10, false), 5F);
									PowersHandler.staggeredSync((EntityPlayer)entity, 5);
									LegendsEffects.addSlowness((EntityPlayer)entity, 40, 100);
								}
							}
						}
						else if (!(entity instanceof EntityPlayer)) {
							if (LegendsHelper.canAOEHit(player, entity))
							{
								DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBleedingDamage((EntityLivingBase)entity, player, 10, false), StatusAbility.strength.getAmplifier(player) + 5);
								LegendsEffects.addSlowness((EntityLivingBase)entity, 40, 100);
							}
						}
					}
				}
			}
			
			// One-block reach on every update, without canBeTouched or canAOEHit.
			if (LegendsProperties.FURY_SWIPES.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 3 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1.0F);
					}
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0, 1.0, 1.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 2F);
								LegendsEffects.addBleeding(target, 40, 1);
								LegendsEffects.addSlowness(target, 40, 5);
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 2F);
							LegendsEffects.addBleeding(target, 40, 1);
							LegendsEffects.addSlowness(target, 40, 5);
						}
					}
				}
			}

			// The retract sound plays at 9. The target within 3 blocks takes 6F and bleeding on
			// every positive value.
			if (LegendsProperties.SLICE.get(player) > 0)
			{
				if (LegendsProperties.SLICE.get(player) == (int)9)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:clawsretract", 2F, 1.0F);
					}
				}

				Entity entity = LegendsHelper.getTarget(player, 3D);
				if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
							DamageHelper.attack(playerTarget, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 6F);
							LegendsEffects.addBleeding((EntityPlayer)entity, 40, 1);
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 6F);
						LegendsEffects.addBleeding((EntityLivingBase)entity, 40, 1);
					}
				}
			}

			// Same shape as PANTHERS_PREY, with the claws sound every fifth tick played on both
			// sides.
			if (LegendsProperties.BERSERK_RAGE.get(player) > 0)
			{
				PowersHandler.combat(player, 0);
				if (!LegendsProperties.TOGGLE_CLAWS.get(player)) {
					PowersHandler.claws(player, true);
				}

				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1.0F);
				}

				PlayerHelper.swingFist(player);
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase)entity))
					{
						if (entity instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.canAOEHit(player, entity))
								{
									DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBleedingDamage((EntityPlayer)entity, player, 10, false), 5F);
									PowersHandler.staggeredSync((EntityPlayer)entity, 5);
									LegendsEffects.addSlowness((EntityPlayer)entity, 40, 100);
								}
							}
						}
						else if (!(entity instanceof EntityPlayer))
						{
							if (LegendsHelper.canAOEHit(player, entity))
							{
								DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBleedingDamage((EntityLivingBase)entity, player, 10, false), StatusAbility.strength.getAmplifier(player) + 5);
								LegendsEffects.addSlowness((EntityLivingBase)entity, 40, 100);
							}
						}
					}
				}
			}
            
			// The same flame ring as solar drainage, shown while HEATED_RAGE is above 150.
			if (LegendsProperties.HEATED_RAGE.get(player) > 150)
			{
				Side side = FMLCommonHandler.instance().getSide();
				double radius = 3;
				double guidingAngle = 128;

				for (double t = 0; t <= 2 * Math.PI; t += 2 * Math.PI / guidingAngle)
				{
					double myX = radius * ((Math.cos(t)) / 2);
					double myY = -(Math.exp(-1 * (0.1 * radius)) * Math.sin(radius) + 1);
					double myZ = radius * ((Math.sin(t)) / 2);

					if (side.isClient())
					{
						LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 2F), player.field_70161_v, myX, myY, myZ);
					}
				}
			}
			
			// The launch happens at 59. Below 50 the slam can trigger.
			if (LegendsProperties.BODY_SLAM.get(player) > 0)
			{
				if (LegendsProperties.BODY_SLAM.get(player) == (int)59)
				{
					player.func_70024_g(0, 2D, 0);
				}

				if (LegendsProperties.BODY_SLAM.get(player) < (int)50)
				{
					// The slam triggers when any of the three isBlockUnderneath checks (depth 1, 2
					// or 3) is false.
					if (!LegendsMathHelper.isBlockUnderneath(player, 1) || !LegendsMathHelper.isBlockUnderneath(player, 2) || !LegendsMathHelper.isBlockUnderneath(player, 3))
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
						}

						if (LegendsProperties.SYNC_EXPLOSION_PARTICLES.get(player) != 1)
						{
							LegendsProperties.SYNC_EXPLOSION_PARTICLES.set(player, 1);
						}

						List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
						for (int i = 0; i < entities.size(); i++)
						{
							Entity entity = (Entity)entities.get(i);
							if (entity instanceof EntityLivingBase)
							{
								EntityLivingBase target = (EntityLivingBase)entity;

								if (PlayerHelper.canBeTouched(player, target))
								{
									if (target instanceof EntityPlayer)
									{
										EntityPlayer playerTarget = (EntityPlayer)target;
										if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
										{
											if (LegendsHelper.canAOEHit(player, target))
											{
												DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 20F);
												PowersHandler.staggeredSync(target, 5);
											}
										}
									}
									else if (!(target instanceof EntityPlayer))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 20F);
										}
									}
								}
							}
						}

						// Clearing the counter makes the slam land only once.
						LegendsProperties.BODY_SLAM.set(player, 0);
					}
				}
			}
			
			// Particles appear on every update. Living things within 5 blocks take 1F radioactive
			// damage and slowness, and their field_70181_x is lowered by 1 on every update.
			if (LegendsProperties.GAMMA_CLOUD.get(player) > 0)
			{
				LegendsHelper.doGammaCloudParticles(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v);

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0, 5.0, 5.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeRadioactiveDamage(target, player, 2, false), 1F);
										LegendsEffects.addSlowness(target, 40, 10);
										target.field_70181_x -= 1;
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeRadioactiveDamage(target, player, 2, false), 1F);
									LegendsEffects.addSlowness(target, 40, 10);
									target.field_70181_x -= 1;
								}
							}
						}
					}
				}
			}
			
			// This only acts with ItemKatanas in hand.
			if (LegendsProperties.KATANA_BLITZ.get(player) > 0)
			{
				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemKatanas)
				{
					PlayerHelper.swingFist(player);
					if (LegendsHelper.getTicks(player) % 5 == 0)
					{
						LegendsHelper.playSwordUnsheatheSound(player, 1F, 1F);
					}

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 2, false), 1F);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 2, false), 1F);
									}
								}
							}
						}
					}
				}
			}

			if (LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0)
			{
				// The counter is cleared when the hand is empty or holds anything other than
				// ItemPistols.
				if (player.func_71045_bC() == null || player.func_71045_bC() != null && !(player.func_71045_bC().func_77973_b() instanceof ItemPistols))
				{
					LegendsProperties.TWIRLING_MARKSMAN.set(player, 0);
				}

				if (LegendsProperties.TWIRLING_MARKSMAN.get(player) == (int)9)
				{
					player.func_70024_g(0, 0.5D, 0);
				}

				float f3 = player.field_70177_z * 0.017453292F;
				player.field_70159_w += (double)(MathHelper.func_76134_b(f3) * 0.1);
				player.field_70179_y -= (double)(MathHelper.func_76126_a(f3) * 0.1);

				if (LegendsHelper.getTicks(player) % 3 == 0)
				{
					PowersHandler.pistolFireUnlimited(player, true);
					PowersHandler.pistolFireUnlimited2(player, true);
				}
			}

			// katanaBlitz and combat are called with 0 on every update, then everything within 1
			// block is hit.
			if (LegendsProperties.POWER_WITHIN.get(player) > 0)
			{
				PowersHandler.katanaBlitz(player, 0);
				PowersHandler.combat(player, 0);
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0, 1.0, 1.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBrutalityDamage(target, player, 10), 1F);
										PowersHandler.staggeredSync(playerTarget, 5);
										LegendsEffects.addSlowness(target, 100, 100);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBrutalityDamage(target, player, 10), 1F);
									LegendsEffects.addSlowness(target, 100, 100);
								}
							}
						}
					}
				}
			}

			// A beam is built on every update above 10 but spawned only on even ticks when
			// field_72995_K is false.
			if (LegendsProperties.SOLAR_BEAM.get(player) > 10)
			{
				EntitySolarBeam entity = new EntitySolarBeam(player.field_70170_p, player, 2F, false);
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}
			
			if (LegendsProperties.DISRUPTOR.get(player)) 
			{
				if (player.field_82175_bq)
				{
					LegendsProperties.DISRUPTOR.set(player, false);
				}
			}
			
			if (LegendsProperties.CANNONBALL.get(player) > 0)
			{
				float f3 = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= (double)(MathHelper.func_76126_a(f3) * 0.2);
				player.field_70179_y += (double)(MathHelper.func_76134_b(f3) * 0.2);

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;

						if (PlayerHelper.canBeTouched(player, target))
						{
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
								}
							}
						}
					}
				}
			}

			// Same as SOLAR_BEAM, with 10F and the flag set.
			if (LegendsProperties.SOLAR_BLAST.get(player) > 10)
			{
				EntitySolarBeam entity = new EntitySolarBeam(player.field_70170_p, player, 10F, true);
				if (!player.field_70170_p.field_72995_K)
				{
					if (LegendsHelper.getTicks(player) % 2 == 0)
					{
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}

			// Player targets are held: field_70159_w and field_70179_y are zeroed and
			// field_70181_x is lowered by 10. Non-players only lose the first two.
			if (LegendsProperties.VENOMOUS_BITE.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 2D);
				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
						{
							DamageHelper.attack(playerTarget, player, LegendsDamageSource.causePoisonDamage(playerTarget, player, 0, false), 1F);
							LegendsEffects.addSlowness(player, 20, 50);
							LegendsEffects.addSlowness(playerTarget, 80, 100);
							PowersHandler.staggeredSync(playerTarget, 6);

							playerTarget.field_70159_w = 0;
							playerTarget.field_70179_y = 0;
							playerTarget.field_70181_x -= 10;
						}
					}
					else if (!(target instanceof EntityPlayer) && !(target instanceof EntityVampire))
					{
						// Vampires are not bitten.
						DamageHelper.attack(target, player, LegendsDamageSource.causePoisonDamage(target, player, 0, false), 1F);
						target.field_70159_w = 0;
						target.field_70179_y = 0;

						LegendsEffects.addSlowness(player, 20, 50);
						LegendsEffects.addSlowness(target, 80, 100);
					}
				}
			}

			// The decoy spawns once, at exactly 198, only when field_72995_K is false.
			if (LegendsProperties.ACCELERATED_DECOY.get(player) == 198)
			{
				if (!player.field_70170_p.field_72995_K)
				{
					EntityBodyDouble entity = new EntityBodyDouble(player.field_70170_p, player);
					// Placed one block up with zero angles.
					entity.func_70012_b(player.field_70165_t, player.field_70163_u + 1D, player.field_70161_v, 0, 0);
					entity.setOwner(player);
					entity.setType(0);
					entity.setTargetToTrack(entity, null);
					entity.getOwner().func_130011_c(null);

					// Slots 1 to 4 of the player are copied onto the decoy when they are not null.
					if (player.func_71124_b(1) != null)
					{
						entity.func_70062_b(1, player.func_71124_b(1));
					}
					if (player.func_71124_b(2) != null)
					{
						entity.func_70062_b(2, player.func_71124_b(2));
					}
					if (player.func_71124_b(3) != null)
					{
						entity.func_70062_b(3, player.func_71124_b(3));
					}
					if (player.func_71124_b(4) != null)
					{
						entity.func_70062_b(4, player.func_71124_b(4));
					}

					player.field_70170_p.func_72838_d(entity);
				}
			}

			// Passive: swinging ItemBillyClubNunchucks hits everything within 3 blocks for 1F on
			// every update, with the swing sound every fourth tick.
			if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemBillyClubNunchucks && player.field_82175_bq)
			{
				if (LegendsHelper.getTicks(player) % 4 == 0)
				{
					player.field_70170_p.func_72956_a(player, "sum:swing", 2F, 1.5F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				}
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(3.0, 3.0, 3.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 1F);
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (LegendsHelper.canAOEHit(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 1F);
							}
						}
					}
				}
			}

			if (LegendsProperties.BATON_BASH.get(player) > 0)
			{
				PowersHandler.combat(player, 0);
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;
						// The swing fires every fifth tick for each living entity passing
						// canAOEHit, before the guild filter.
						if (LegendsHelper.getTicks(player) % 5 == 0 && LegendsHelper.canAOEHit(player, entity))
						{
							PlayerHelper.swingFist(player);
						}
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 4F);
									PowersHandler.staggeredSync(target, 5);
									LegendsEffects.addSlowness(target, 10, 100);
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (LegendsHelper.canAOEHit(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), StatusAbility.strength.getAmplifier(player) + 4F);
								LegendsEffects.addSlowness(target, 10, 100);
							}
						}
					}
				}
			}

			// Instant-kill mode only applies while the character is IronSpider.
			if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronSpider)
			{
				if (LegendsProperties.INSTANT_KILL_MODE.get(player) > 0)
				{
					PowersHandler.combat(player, 0);
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), 5F);
										PowersHandler.staggeredSync(target, 5);
										LegendsEffects.addSlowness(target, 100, 100);
									}
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causePiercingDamage(target, player, 5, false), StatusAbility.strength.getAmplifier(player) + 5F);
									LegendsEffects.addSlowness(target, 100, 100);
								}
							}
						}
					}
				}
			}
			
			// 9 is the only whole number between 8 and 10, so the empty sound plays only at 9.
			// Every other value plays the firing loop every third tick. Bullets fire every fourth
			// tick either way.
			if (LegendsProperties.MINIGUN.get(player) > 0)
			{
				if (LegendsProperties.MINIGUN.get(player) < 10 && LegendsProperties.MINIGUN.get(player) > 8)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:minigun_empty", 0.3F, 1.0F);
					}
				}
				else
				{
					if (LegendsHelper.getTicks(player) % 3 == 0)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							player.field_70170_p.func_72956_a(player, "legends:minigun", 0.3F, 0.93F);
						}
					}
				}

				if (LegendsHelper.getTicks(player) % 4 == 0)
				{
					PowersHandler.bullet(player, 2, false);
				}
			}
			
			// Two bullets fire on every update, split ±0.2 on Z whatever the facing. The sound
			// plays every fifth tick.
			if (LegendsProperties.GAUNTLET_RIFLES.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 5 == 0)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:gauntlet_rifle", 0.5F, 1.0F);
					}
				}

				if (!player.field_70170_p.field_72995_K)
				{
					EntityBullet entity = new EntityBullet(player.field_70170_p, player, 2, false);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v + 0.2F, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);

					entity = new EntityBullet(player.field_70170_p, player, 2, false);
					entity.func_70080_a(player.field_70165_t, player.field_70163_u + 1.4F, player.field_70161_v - 0.2F, player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(entity);
				}
			}

			// The helmet sound plays at 39, the clip sound at 30, and the launch happens at 10.
			if (LegendsProperties.EXWIFE.get(player) > 0)
			{
				if (LegendsProperties.EXWIFE.get(player) == (int)39)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:ironman_helmet_open", 2F, 1.0F);
					}
				}

				if (LegendsProperties.EXWIFE.get(player) == (int)30)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:emptyclip", 2F, 1.0F);
					}
				}

				if (LegendsProperties.EXWIFE.get(player) == (int)10)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						EntityExWife entity = new EntityExWife(player.field_70170_p, player, 90);

						player.field_70170_p.func_72838_d(entity);

						player.field_70170_p.func_72956_a(player, "sum:missile", 2F, 1.0F);
					}
				}
			}
			
			if (LegendsProperties.MJOLNIRS_MIGHT.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 50D);

				if (LegendsProperties.MJOLNIRS_MIGHT.get(player) == (int)35)
				{
					// The strike on the player at 35 is spawned on both sides; only its sound is
					// limited.
					EntityLightningStrike entity1 = new EntityLightningStrike(player.field_70170_p, player);
					entity1.func_70080_a(player.field_70165_t, player.field_70163_u + 1D, player.field_70161_v, 0, 0);
					player.field_70170_p.func_72838_d(entity1);
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
					}
				}

				if (LegendsProperties.MJOLNIRS_MIGHT.get(player) == (int)20)
				{
					PlayerHelper.swingFist(player);
				}

				// From 10 down, every update strikes the target and deals 90F.
				if (LegendsProperties.MJOLNIRS_MIGHT.get(player) <= (int)10)
				{
					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
					{
						if (entity instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								EntityLightningStrike entity1 = new EntityLightningStrike(player.field_70170_p, player);
								entity1.func_70080_a(playerTarget.field_70165_t, playerTarget.field_70163_u + 1D, playerTarget.field_70161_v, 0, 0);
								player.field_70170_p.func_72838_d(entity1);
								if (!player.field_70170_p.field_72995_K)
								{
									player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
								}

								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeLightningDamage(playerTarget, player, 5, false), 90F);
								PowersHandler.staggeredSync((EntityPlayer)playerTarget, 5);
								LegendsEffects.addSlowness((EntityPlayer)playerTarget, 20, 100);
							}
						}
						else if (!(entity instanceof EntityPlayer))
						{
							EntityLightningStrike entity1 = new EntityLightningStrike(player.field_70170_p, player);
							entity1.func_70080_a(entity.field_70165_t, entity.field_70163_u + 1D, entity.field_70161_v, 0, 0);
							player.field_70170_p.func_72838_d(entity1);
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 1F, 1.0F);
							}

							DamageHelper.attack(entity, player, LegendsDamageSource.causeLightningDamage(entity, player, 5, false), 90F);
							LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);

							entity.field_70159_w = 0;
							entity.field_70179_y = 0;

							entity.field_70181_x -= 10;
						}
					}
				}
			}
			
			// This only acts at exactly 15 with an ItemShield in hand. Non-players take the
			// strength amplifier plus 10.
			if (LegendsProperties.SHIELD_BASH.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 2D);

				if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemShield && LegendsProperties.SHIELD_BASH.get(player) == (int)15)
				{
					if (entity instanceof EntityLivingBase)
					{
						{
							if (entity instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)entity;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 0, false), 10F);
									LegendsEffects.addSlowness(playerTarget, 20, 10);
									LegendsEffects.addNausea(playerTarget, 100, 5);
									LegendsHelper.playShieldBlockSound(player, 1F, 1F);
								}
							}
							else if (!(entity instanceof EntityPlayer))
							{
								DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity, player, 0, false), StatusAbility.strength.getAmplifier(player) + 10);
								LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 10);
								LegendsEffects.addNausea((EntityLivingBase)entity, 100, 5);
								LegendsHelper.playShieldBlockSound(player, 1F, 1F);
							}
						}
					}
				}
			}

			// The hop happens at 49. Area hits within 2 blocks land on every value above 45. The
			// 80F shield blow comes at exactly 35 with an ItemShield.
			if (LegendsProperties.WAR_BREAKER.get(player) > 0)
			{
				if (LegendsProperties.WAR_BREAKER.get(player) == (int)49)
				{
					player.func_70024_g(0, 0.5D, 0);
				}

				if (LegendsProperties.WAR_BREAKER.get(player) > (int)45)
				{
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;
							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
									PowersHandler.staggeredSync(playerTarget, 5);
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
								LegendsEffects.addSlowness(target, 100, 100);
							}
						}
					}
				}

				if (LegendsProperties.WAR_BREAKER.get(player) <= (int)45)
				{
					Entity entity = LegendsHelper.getTarget(player, 5D);
					if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemShield && LegendsProperties.WAR_BREAKER.get(player) == (int)35)
					{
						if (entity instanceof EntityLivingBase)
						{
							{
								if (entity instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)entity;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 0, false), 80F);
										LegendsEffects.addSlowness(playerTarget, 20, 10);
										LegendsEffects.addNausea(playerTarget, 100, 5);
										LegendsHelper.playShieldBlockSound(player, 1F, 1F);
									}
								}
								else if (!(entity instanceof EntityPlayer))
								{
									DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity, player, 0, false), StatusAbility.strength.getAmplifier(player) + 80);
									LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 10);
									LegendsEffects.addNausea((EntityLivingBase)entity, 100, 5);
									LegendsHelper.playShieldBlockSound(player, 1F, 1F);
								}
							}
						}
					}
				}
			}

			// From 20 down, the target within 2 blocks is poisoned and held on every update.
			if (LegendsProperties.SPIDER_STINGERS.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 2D);
				if (LegendsProperties.SPIDER_STINGERS.get(player) <= (int)20)
				{
					if (entity instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity;
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causePoisonDamage(playerTarget, player, 0, false), 1F);
								LegendsEffects.addSlowness(player, 20, 50);
								LegendsEffects.addSlowness(playerTarget, 100, 100);
								PowersHandler.staggeredSync(playerTarget, 5);

								playerTarget.field_70159_w = 0;
								playerTarget.field_70179_y = 0;

								playerTarget.field_70181_x -= 10;
							}
						}
						else if (!(entity instanceof EntityPlayer))
						{
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causePoisonDamage((EntityLivingBase)entity, player, 0, false), 1F);
							entity.field_70159_w = 0;
							entity.field_70179_y = 0;
							LegendsEffects.addSlowness(player, 20, 50);
							LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 100);
						}
					}
				}
			}

			// The target within 3 blocks is held on every update. From 15 up it also takes 90F
			// burn damage with smoke.
			if (LegendsProperties.MARK_OF_KAINE.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 3D);
				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
							LegendsEffects.addSlowness(player, 20, 50);
							LegendsEffects.addSlowness(playerTarget, 100, 100);
							PowersHandler.staggeredSync(playerTarget, 5);
							playerTarget.field_70159_w = 0;
							playerTarget.field_70179_y = 0;
							playerTarget.field_70181_x -= 10;

							if (LegendsProperties.MARK_OF_KAINE.get(player) >= (int)15)
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBurnDamage(playerTarget, player, 0, false), 90F);
								LegendsHelper.doWhiteSmokeTrail(player.field_70170_p, entity.field_70165_t, entity.field_70163_u + 1.5D, entity.field_70161_v);

								if (!player.field_70170_p.field_72995_K)
								{
									player.field_70170_p.func_72956_a(player, "random.fizz", 2F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
								}
							}
						}
					}
					else if (!(entity instanceof EntityPlayer))
					{
						entity.field_70159_w = 0;
						entity.field_70179_y = 0;

						LegendsEffects.addSlowness(player, 20, 50);
						LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 100);

						if (LegendsProperties.MARK_OF_KAINE.get(player) >= (int)15)
						{
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBurnDamage((EntityLivingBase)entity, player, 0, false), 90F);
							LegendsHelper.doWhiteSmokeTrail(player.field_70170_p, entity.field_70165_t, entity.field_70163_u + 1.5D, entity.field_70161_v);

							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72956_a(player, "random.fizz", 2F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
							}
						}
					}
				}
			}

			// Everything here happens once, at 68. The area is 8 blocks.
			if (LegendsProperties.MEGA_VENOM_BLAST.get(player) > 0)
			{
				if (LegendsProperties.MEGA_VENOM_BLAST.get(player) == (int)68)
				{
					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "legends:electricity", 2F, 1.0F);
					}

					EntityMegaVenomBlast entity = new EntityMegaVenomBlast(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}

					if (!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72956_a(player, "sum:thunderclap", 1F, 1.0F);
					}

					PowersHandler.shockWaveDestruction(player, -20, 0, -20, 20, 10, 20);

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(8.0, 8.0, 8.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity1 = (Entity)entities.get(i);
						if (entity1 instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity1;

							if (target instanceof EntityPlayer)
							{
								EntityPlayer playerTarget = (EntityPlayer)target;
								if (!GuildHelper.isInSameGuild(player, playerTarget) && LegendsHelper.canAOEHit(player, target) && !GuildHelper.isAllied(player, playerTarget))
								{
									DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeElectricDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, 80F, true, false));
									PowersHandler.staggeredSync(playerTarget, 2);

									DamageHelper.knockback(target, player, 2D);
								}
							}
							else if (!(target instanceof EntityPlayer))
							{
								if (LegendsHelper.canAOEHit(player, target))
								{
									DamageHelper.attack(target, player, LegendsDamageSource.causeElectricDamage((EntityLivingBase)target, player, 5, false), 80F);
									DamageHelper.knockback(target, player, 2D);
								}
							}
						}
					}
				}
			}

			// triggerScent runs on every value above 190.
			if (LegendsProperties.TRIGGER_SCENT.get(player) > (int)190)
			{
				PowersHandler.triggerScent(player);
			}

			// At exactly 10 the stored target is cleared, but only when hasTriggerScentTarget
			// reports one.
			if (LegendsProperties.TRIGGER_SCENT.get(player) == (int)10)
			{
				if (PlayerHelper.hasTriggerScentTarget(player))
				{
					LegendsProperties.TRIGGER_SCENT_TARGET.set(player, "");
				}
			}

			// The player is pushed 0.1 along field_70177_z. Hits land within 2 blocks on every
			// update.
			if (LegendsProperties.TOOTH_AND_NAIL.get(player) > 0)
			{
				float f3 = player.field_70177_z * 0.017453292F;
				player.field_70159_w -= (double)(MathHelper.func_76126_a(f3) * 0.1);
				player.field_70179_y += (double)(MathHelper.func_76134_b(f3) * 0.1);

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity1 = (Entity)entities.get(i);
					if (entity1 instanceof EntityLivingBase)
					{
						EntityLivingBase target = (EntityLivingBase)entity1;

						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && LegendsHelper.canAOEHit(player, target) && !GuildHelper.isAllied(player, playerTarget) && LegendsHelper.canAOEHit(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), DamageHelper.getProperDamage(target, player, 2F, true, false));
								PowersHandler.staggeredSync(playerTarget, 5);
								DamageHelper.knockback(target, player, 0.5D);
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							if (LegendsHelper.canAOEHit(player, target))
							{
								DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)target, player, 5, false), 2F);
								DamageHelper.knockback(target, player, 0.5D);
							}
						}
					}
				}
			}

			// func_70606_j(20) is called on every update. The push has the opposite signs of the
			// forward pushes: 2 when field_70122_E is true, 0.3 otherwise.
			if (LegendsProperties.REVERSE_TIME.get(player) > 0)
			{
				player.func_70606_j(20.0F);

				float f3 = player.field_70177_z * 0.017453292F;
				player.field_70159_w += (double)(MathHelper.func_76126_a(f3) * (player.field_70122_E ? 2D : 0.3D));
				player.field_70179_y -= (double)(MathHelper.func_76134_b(f3) * (player.field_70122_E ? 2D : 0.3D));
			}

			// From 10 down, the target within 3 blocks is bitten on every update.
			if (LegendsProperties.SYMBIOTE_BITE.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 3D);
				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (LegendsProperties.SYMBIOTE_BITE.get(player) <= (int)10)
					{
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBleedingDamage(playerTarget, player, 2, false), 10F);
								player.func_71024_bL().func_75122_a(1, 1F);
								LegendsEffects.addSlowness(player, 10, 50);
								LegendsEffects.addSlowness(playerTarget, 40, 100);
								// The Lee Price and 2099 Venom suits also poison.
								if (SuitCheckerHelper.isWearingVenomLeePrice(player) || SuitCheckerHelper.isWearingVenom2099(player))
								{
									LegendsEffects.addPoison(playerTarget, 40, 1);
								}
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 2, false), 10F);
							player.func_71024_bL().func_75122_a(1, 1F);
							LegendsEffects.addSlowness(player, 10, 50);
							LegendsEffects.addSlowness((EntityLivingBase)target, 40, 100);
							if (SuitCheckerHelper.isWearingVenomLeePrice(player) || SuitCheckerHelper.isWearingVenom2099(player))
							{
								LegendsEffects.addPoison((EntityLivingBase)target, 40, 1);
							}
						}
					}
				}
			}

			if (LegendsProperties.ARM_RECOIL.get(player) > 0)
			{
				int range = 20;
				float damage = 2;

				Entity target = LegendsHelper.getTarget(player, range);
				// getTarget's result is typed as EntityLivingBase, so the casts in this branch
				// cannot fail on a non-null value. The target must also be touchable and liftable,
				// and nothing happens while field_72995_K is true.
				if (!player.field_70170_p.field_72995_K && target != null && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
				{
					EntityLivingBase entity = (EntityLivingBase)target;

					if (entity instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)entity;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
						{
							DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)entity, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)entity, player, damage, true, true));
							DamageHelper.knockback(target, player, 0.5D);
						}
					}
					else
					{
						DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)entity, player, damage, false, true));
						DamageHelper.knockback(target, player, 0.5D);
					}
				}
			}

			if (LegendsProperties.ARM_GRAB.get(player) > 0)
			{
				Entity target = LegendsHelper.getTarget(player, 20D);
				if (!player.field_70170_p.field_72995_K && target != null && (target instanceof EntityLivingBase) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target))
				{
					// Non-players are pulled by the gap between a point 0.25 ahead (0.5 ·
					// knockback) and the player's own offset point. Players go through
					// DamageHelper.pull with -1.2 instead.
					float knockback = 0.5F;
					Vec3 src = VectorHelper.getOffsetCoords(player, 0, 0, 0);
					VectorHelper.getOffsetCoords(player, 0, 0, 50);

					if (target != null && (target instanceof EntityLivingBase) && PlayerHelper.canBeTouched(player, (EntityLivingBase)target) && LegendsHelper.canLiftTarget((EntityLivingBase)target) && !player.field_70170_p.field_72995_K)
					{
						EntityLivingBase entity = (EntityLivingBase)target;

						if (entity instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)entity;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack((EntityPlayer)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)entity, player, 5, false), DamageHelper.getProperDamage((EntityPlayer)entity, player, 5F, true, true));
								VectorHelper.getOffsetCoords(player, 0, 0, 0.5F * knockback);
								DamageHelper.pull(target, player, -1.2D);
							}
						}
						else
						{
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity, player, 5, false), DamageHelper.getProperDamage((EntityLivingBase)entity, player, 5F, false, true));

							Vec3 vec3 = VectorHelper.getOffsetCoords(player, 0, 0, 0.5F * knockback);

							entity.field_70159_w -= (vec3.field_72450_a - src.field_72450_a);
							entity.field_70179_y -= (vec3.field_72449_c - src.field_72449_c);
							entity.field_70181_x -= (vec3.field_72448_b - src.field_72448_b);
						}
					}
				}
			}

			// The target within 5 blocks is choked and held on every update.
			if (LegendsProperties.TENTACLE_CHOKE.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 5D);
				if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
							DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeChokeDamage(playerTarget, player, 5), 1F);
							PowersHandler.staggeredSync(playerTarget, 5);

							LegendsEffects.addSlowness(playerTarget, 20, 100);
							LegendsEffects.addSlowness(player, 10, 50);

							playerTarget.field_70159_w = 0;
							playerTarget.field_70179_y = 0;
							playerTarget.field_70181_x -= 10;
						}
					}
					else if (!(entity instanceof EntityPlayer))
					{
						DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeChokeDamage((EntityLivingBase)entity, player, 5), 1F);
						LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
						LegendsEffects.addSlowness(player, 10, 50);

						entity.field_70159_w = 0;
						entity.field_70179_y = 0;
						entity.field_70181_x -= 10;
					}
				}
			}

			// Symbiotes get flightLegacy level 2, except in the Lee Price and 2099 Venom suits.
			if (LegendsProperties.SYMBIOTE_FLIGHT.get(player) > 0)
			{
				if (MorphHelper.isSymbiote(player) && !SuitCheckerHelper.isWearingVenomLeePrice(player) && !SuitCheckerHelper.isWearingVenom2099(player))
				{
					LegendsAbilities.flightLegacy(player, 2);
				}
			}

			// This needs a symbiote morph or the symbiote Spider-Man suit. Hits land within 4
			// blocks on every update.
			if (LegendsProperties.ENGAGEMENT.get(player) > 0)
			{
				if (MorphHelper.isSymbiote(player) || SuitCheckerHelper.isWearingSymbioteSpiderMan(player))
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						player.field_70170_p.func_72956_a(player, "sum:tentaclewiggle", 2F, 1.0F);
					}

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack((EntityPlayer)target, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)target, player, 5, false), 8F);
											PowersHandler.staggeredSync((EntityPlayer)target, 5);
											LegendsEffects.addSlowness((EntityPlayer)target, 5, 100);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 8F);
										LegendsEffects.addSlowness((EntityLivingBase)target, 100, 100);
									}
								}
							}
						}
					}
				}
			}

			// This needs a symbiote morph. The target within 5 blocks is hit and held on every
			// update.
			if (LegendsProperties.ENTANGLEMENT.get(player) > 0)
			{
				if (MorphHelper.isSymbiote(player))
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						player.field_70170_p.func_72956_a(player, "sum:tentaclewiggle", 2F, 1.0F);
					}

					Entity entity = LegendsHelper.getTarget(player, 5D);
					if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
					{
						EntityLivingBase target = (EntityLivingBase)entity;
						if (target instanceof EntityPlayer)
						{
							EntityPlayer playerTarget = (EntityPlayer)target;
							if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(playerTarget, player, 5, false), 9F);
								PowersHandler.staggeredSync(playerTarget, 5);

								LegendsEffects.addSlowness((EntityPlayer)entity, 5, 100);

								playerTarget.field_70159_w = 0;
								playerTarget.field_70179_y = 0;
								playerTarget.field_70181_x -= 10;
							}
						}
						else if (!(target instanceof EntityPlayer))
						{
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBluntForceDamage((EntityLivingBase)entity, player, 5, false), 9F);
							entity.field_70159_w = 0;
							entity.field_70179_y = 0;
							entity.field_70181_x -= 10;
							LegendsEffects.addSlowness((EntityLivingBase)entity, 100, 100);

							LegendsEffects.addSlowness((EntityLivingBase)entity, 5, 100);
						}
					}
				}
			}

			// The push is 0.1 when field_70122_E is false and 0.2 when it is true.
			if (LegendsProperties.SYMBIOTE_FANG.get(player) > 0)
			{
				if (MorphHelper.isSymbiote(player))
				{
					float f3 = player.field_70177_z * 0.017453292F;
					player.field_70159_w -= (double)(MathHelper.func_76126_a(f3) * (!player.field_70122_E ? 0.1D : 0.2D));
					player.field_70179_y += (double)(MathHelper.func_76134_b(f3) * (!player.field_70122_E ? 0.1D : 0.2D));

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							if (PlayerHelper.canBeTouched(player, target))
							{
								if (target instanceof EntityPlayer)
								{
									EntityPlayer playerTarget = (EntityPlayer)target;
									if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack((EntityPlayer)target, player, LegendsDamageSource.causeBleedingDamage(target, player, 5, false), 5F);
										}
									}
								}
								else if (!(target instanceof EntityPlayer))
								{
									if (LegendsHelper.canAOEHit(player, target))
									{
										DamageHelper.attack(target, player, LegendsDamageSource.causeBleedingDamage(target, player, 5, false), 5F);
									}
								}
							}
						}
					}
				}
			}

			if (LegendsProperties.LIVING_WEAPON.get(player) > 0)
			{
				if (MorphHelper.isSymbiote(player))
				{
					if (LegendsHelper.getTicks(player) % 10 == 0)
					{
						player.field_70170_p.func_72956_a(player, "sum:tentaclewiggle", 2F, 1.0F);
					}

					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
					for (int i = 0; i < entities.size(); i++)
					{
						Entity entity = (Entity)entities.get(i);
						if (entity instanceof EntityLivingBase)
						{
							EntityLivingBase target = (EntityLivingBase)entity;

							// The area hit lands only at 35.
							if (LegendsProperties.LIVING_WEAPON.get(player) == (int)35)
							{
								if (PlayerHelper.canBeTouched(player, target))
								{
									if (target instanceof EntityPlayer)
									{
										EntityPlayer playerTarget = (EntityPlayer)target;
										if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
										{
											if (LegendsHelper.canAOEHit(player, target))
											{
												DamageHelper.attack((EntityPlayer)target, player, LegendsDamageSource.causeBluntForceDamage((EntityPlayer)target, player, 5, false), 10F);
												PowersHandler.staggeredSync((EntityPlayer)target, 5);
												LegendsEffects.addSlowness((EntityPlayer)target, 5, 100);
											}
										}
									}
									else if (!(target instanceof EntityPlayer))
									{
										if (LegendsHelper.canAOEHit(player, target))
										{
											DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 10F);
											LegendsEffects.addSlowness((EntityLivingBase)target, 100, 100);
										}
									}
								}
							}
						}
					}
				}
			}

			// The wave spawns once, at 10.
			if (LegendsProperties.SYMBIOTE_WAVE.get(player) > 0)
			{
				if (LegendsProperties.SYMBIOTE_WAVE.get(player) == (int)10 && !player.field_70170_p.field_72995_K)
				{
					EntitySymbioteWave entity = new EntitySymbioteWave(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}

					player.field_70170_p.func_72956_a(player, "sum:symbiotehit", 2F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
				}
			}

			// The target within 3 blocks takes 45F, slowness and poison on every update.
			if (LegendsProperties.ACIDIC_SNACK.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 3D);
				if (entity instanceof EntityLivingBase)
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
						{
							DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBleedingDamage(playerTarget, player, 5, false), 45F);
							PowersHandler.staggeredSync(playerTarget, 5);

							LegendsEffects.addSlowness(player, 10, 50);
							LegendsEffects.addSlowness(playerTarget, 40, 100);
							LegendsEffects.addPoison(playerTarget, 60, 0);
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causeBleedingDamage((EntityLivingBase)entity, player, 5, false), 45F);

						LegendsEffects.addSlowness(player, 10, 50);
						LegendsEffects.addSlowness((EntityLivingBase)entity, 40, 100);
						LegendsEffects.addPoison((EntityLivingBase)entity, 60, 0);
					}
				}
			}

			// One blast spawns on every update from 21 to 55.
			if (LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) > 0)
			{
				if (LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) <= (int)55 && LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) > (int)20 && !player.field_70170_p.field_72995_K)
				{
					EntityBioOrganicEnergyBlast entity = new EntityBioOrganicEnergyBlast(player.field_70170_p, player);
					if (!player.field_70170_p.field_72995_K)
					{
						entity.func_70080_a(player.field_70165_t, player.field_70163_u + 2D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
						player.field_70170_p.func_72838_d(entity);
					}
				}
			}

			// stepAssist is set to 2 and ten particles spawn on every update.
			if (LegendsProperties.LIQUID_FORM.get(player) > 0)
			{
				if (LegendsHelper.getTicks(player) % 12 == 0)
				{
					player.field_70170_p.func_72956_a(player, "sum:tentaclewiggle", 0.1F, 0.8F);
				}

				LegendsAbilities.stepAssist(player, 2);
				for (int i = 0; i < 10; ++i)
				{
					float spread = 0.3F;
					// motX and motZ fall in [-1, 1) and motY from 0.5 up to field_70131_O + 0.5.
					// With spread 0.3, X and Z stay below 0.3 in size, and Y is also halved.
					double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
					double motY = player.field_70170_p.field_73012_v.nextFloat() * player.field_70131_O + 0.5F;
					double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;

					Side side = FMLCommonHandler.instance().getSide();
					if (side.isClient())
					{
						// The colour is chosen by the symbiote type string. The purple branch also
						// catches Venom 2099 when no earlier colour matched.
						if (MorphHelper.getSymbioteType(player).equals("green"))
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_GREEN, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
						else if (MorphHelper.getSymbioteType(player).equals("orange"))
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_ORANGE, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
						else if (MorphHelper.getSymbioteType(player).equals("red"))
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_RED, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
						else if (MorphHelper.getSymbioteType(player).equals("white"))
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_WHITE, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
						else if (MorphHelper.getSymbioteType(player).equals("purple") || SuitCheckerHelper.isWearingVenom2099(player))
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE_PURPLE, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
						else
						{
							LegendsParticles.spawnParticle(LegendsParticleType.SYMBIOTE, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
						}
					}
				}

				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1.0, 1.0, 1.0));
				for (int i = 0; i < entities.size(); i++)
				{
					Entity entity = (Entity)entities.get(i);
					// EntityStand is excluded. Everything else within 1 block that passes
					// canAOEHit is slowed the same way, player or not.
					if (entity instanceof EntityLivingBase && !(entity instanceof EntityStand))
					{
						if (LegendsHelper.canAOEHit(player, entity))
						{
							if (entity instanceof EntityPlayer)
							{
								LegendsEffects.addSlowness((EntityLivingBase)entity, 80, 5);
							}
							else
							{
								LegendsEffects.addSlowness((EntityLivingBase)entity, 80, 5);
							}
						}
					}
				}
			}

			// Skipped while held, slowed or when func_70090_H is true. A small push applies on
			// every update, with a hop at 19, a web shot at 15, and hits within 4 blocks from 15
			// down.
			if (LegendsProperties.SPIDER_SLINGSHOT.get(player) > 0)
			{
				if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player))
				{
					if (!player.func_70090_H())
					{
						float f3 = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= (double)(MathHelper.func_76126_a(f3) * 0.05D);
						player.field_70179_y += (double)(MathHelper.func_76134_b(f3) * 0.05D);
						if (LegendsProperties.SPIDER_SLINGSHOT.get(player) == (int)19)
						{
							player.func_70024_g(0, 1D, 0);
						}
						if (LegendsProperties.SPIDER_SLINGSHOT.get(player) == (int)15)
						{
							PowersHandler.webShooters(player);
							if (!player.field_70170_p.field_72995_K)
							{
								player.field_70170_p.func_72838_d(new EntityWebShoot(player.field_70170_p, player, 2F, 1));
							}
						}

						if (LegendsProperties.SPIDER_SLINGSHOT.get(player) <= (int)15)
						{
							List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(4.0, 4.0, 4.0));
							for (int i = 0; i < entities.size(); i++)
							{
								Entity entity = (Entity)entities.get(i);
								if (entity instanceof EntityLivingBase)
								{
									EntityLivingBase target = (EntityLivingBase)entity;

									if (PlayerHelper.canBeTouched(player, target))
									{
										if (target instanceof EntityPlayer)
										{
											EntityPlayer playerTarget = (EntityPlayer)target;
											if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget))
											{
												if (LegendsHelper.canAOEHit(player, target))
												{
													DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 5F);
													LegendsEffects.addSlowness(playerTarget, 40, 100);
												}
											}
										}
										else if (!(target instanceof EntityPlayer))
										{
											if (LegendsHelper.canAOEHit(player, target))
											{
												DamageHelper.attack(target, player, LegendsDamageSource.causeBluntForceDamage(target, player, 5, false), 5F);
												LegendsEffects.addSlowness(target, 40, 100);
											}
										}
									}
								}
							}
						}
					}
				}
			}

			// func_70691_i(1) is called on every update. Armour is repaired when field_70173_aa is
			// a multiple of 10.
			if (LegendsProperties.BULLY_MCGUIRE.get(player) > 0)
			{
				player.func_70691_i(1F);
				DamageHelper.repairArmorOvertime(player, 1, player.field_70173_aa % 10 == 0, false);
			}
			
			// stepAssist is set to 2. Martian Manhunter suits that are not invisible also draw
			// particles.
			if (LegendsProperties.CONSTRICT.get(player) > 0)
			{
				LegendsAbilities.stepAssist(player, 2);
				if (SuitCheckerHelper.isWearingMartianManhunter(player) && !PlayerHelper.isInvisible(player))
				{
					for (int i = 0; i < 10; ++i)
					{
						float spread = 0.1F;
						double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
						double motY = player.field_70170_p.field_73012_v.nextFloat() * player.field_70131_O;
						double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;

						Side side = FMLCommonHandler.instance().getSide();
						if (side.isClient())
						{
							// Minecraft is a client-only class, so this line must stay behind the
							// isClient check above. The lower -1.5 offset is used when
							// field_71439_g of the Minecraft instance is the entity in
							// field_70154_o.
							if (Minecraft.func_71410_x().field_71439_g == player.field_70154_o)
							{
								LegendsParticles.spawnParticle(LegendsRenderHelper.getProperMartianParticle(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, -1.5F) + (PlayerHelper.isRotated(player) ? 1.4F : 0.2F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
							}
							else
							{
								LegendsParticles.spawnParticle(LegendsRenderHelper.getProperMartianParticle(player), player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0F) + (PlayerHelper.isRotated(player) ? 1.4F : 0.2F), player.field_70161_v, (motX * spread), (motY * spread) / 2D, (motZ * spread));
							}
						}
					}
				}

				// At exactly 1, func_70078_a is called with null. On every other positive value,
				// the living entity in field_70154_o is choked, staggered and held.
				if (LegendsProperties.CONSTRICT.get(player) == 1)
				{
					player.func_70078_a((Entity)null);
				}
				else
				{
					if (player.field_70154_o != null && player.field_70154_o instanceof EntityLivingBase)
					{
						DamageHelper.attack((EntityLivingBase)player.field_70154_o, player, LegendsDamageSource.causeSuffocateDamage((EntityLivingBase)player.field_70154_o, player, 5), 1F);
						PowersHandler.staggeredSync((EntityLivingBase)player.field_70154_o, 3);
						LegendsEffects.addSlowness((EntityLivingBase)player.field_70154_o, 20, 10);
						((EntityLivingBase)player.field_70154_o).field_70159_w = 0;
						((EntityLivingBase)player.field_70154_o).field_70179_y = 0;
						((EntityLivingBase)player.field_70154_o).field_70181_x -= 10;
					}
				}
			}
			
			// Martians skip the psychic damage, blindness, nausea and VISUAL_OVERWHELM, but are
			// still staggered, slowed and held.
			if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0)
			{
				Entity entity = LegendsHelper.getTarget(player, 2D);
				if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase)entity))
				{
					EntityLivingBase target = (EntityLivingBase)entity;
					if (target instanceof EntityPlayer)
					{
						EntityPlayer playerTarget = (EntityPlayer)target;
						if (!GuildHelper.isInSameGuild(player, playerTarget) && !GuildHelper.isAllied(player, playerTarget)) {
							if (!LegendsHelper.isMartian(playerTarget))
							{
								DamageHelper.attack(playerTarget, player, LegendsDamageSource.causePsychicDamage(playerTarget, player, 5, false), 23F);
								LegendsEffects.addBlindness(playerTarget, 40, 10);
								LegendsEffects.addAbsoluteNausea(playerTarget, 200, 10);
								// VISUAL_OVERWHELM is set to 100 only when it has run out, so
								// repeated hits do not extend it.
								if (LegendsProperties.VISUAL_OVERWHELM.get(playerTarget) <= 0)
								{
									LegendsProperties.VISUAL_OVERWHELM.set(playerTarget, 100);
								}
							}

							PowersHandler.staggeredSync(playerTarget, 5);

							LegendsEffects.addSlowness(playerTarget, 20, 100);
							LegendsEffects.addSlowness(player, 10, 50);

							playerTarget.field_70159_w = 0;
							playerTarget.field_70179_y = 0;
							playerTarget.field_70181_x -= 10;
						}
					}
					else if (!(target instanceof EntityPlayer))
					{
						if (!LegendsHelper.isMartian((EntityLivingBase)entity))
						{
							DamageHelper.attack((EntityLivingBase)entity, player, LegendsDamageSource.causePsychicDamage((EntityLivingBase)entity, player, 5, false), 23F);
							LegendsEffects.addBlindness((EntityLivingBase)entity, 40, 10);
							LegendsEffects.addAbsoluteNausea((EntityLivingBase)entity, 200, 10);
						}

						LegendsEffects.addSlowness((EntityLivingBase)entity, 20, 100);
						LegendsEffects.addSlowness(player, 10, 50);

						entity.field_70159_w = 0;
						entity.field_70179_y = 0;
						entity.field_70181_x -= 10;
					}
				}
			}
		}

		// This runs for every living entity, players included, after the player block.
		if (event.entity instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase)event.entity;

			// webCocoon keeps the entity slowed for as long as the effect is present.
			if (event.entity instanceof EntityLivingBase && ((EntityLivingBase)event.entity).func_70644_a(LegendsEffects.webCocoon)) {
				LegendsEffects.addSlowness(entity, 10, 100);
			}

			// Fear toxin slows the entity unless its own COMPOSURE is set. The Fear Unbound branch
			// checks the caster's COMPOSURE instead.
			if (StatHelper.isAbilityActive(entity, Stat.fearToxin)) {
				if (!LegendsProperties.COMPOSURE.get(entity)) {
					LegendsEffects.addSlowness(entity, 10, 2);
				}
			}
		}
	}
}
