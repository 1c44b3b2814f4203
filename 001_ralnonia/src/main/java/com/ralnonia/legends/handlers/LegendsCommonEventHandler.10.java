package com.ralnonia.legends.handlers;

import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.kaiju.management.KaijuGameRules;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.entities.mobs.EntityRunner;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.INightSpawn;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesGameRules;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.world.WorldEvent;

/**
 * Forge event subscribers shared by client and server. They cover interact-driven pickup, mount
 * and carry, break speed, game rule defaults, spawn gating and extra mob drops.
 */
public class LegendsCommonEventHandler {


	@SubscribeEvent
	public void onRolesInteract(EntityInteractEvent event) {
		GameRules gameRules = event.entityPlayer.field_70170_p.func_82736_K();

		if (PlayerHelper.hasESP(event.entityPlayer) && event.entityPlayer.func_71045_bC() == null) {
			// The ESP alert must lie in 30 to 60 inclusive, and the player's hand must be empty.
			if (PlayerHelper.getESPAlert(event.entityPlayer) <= 60 && PlayerHelper.getESPAlert(event.entityPlayer) >= 30) {
				TimedAbility.roll.start(event.entityPlayer, 10);
			}

		}

		if (event.target instanceof EntityLivingBase) {
			final EntityPlayer player = event.entityPlayer;
			final EntityLivingBase target = (EntityLivingBase) event.target;

			// Precedence makes this A || (B && C && D), so a vampire beast qualifies whether or
			// not it is transformed; the TRANSFORMED check applies only to TheCreeper.
			if (MorphHelper.isVampireBeast(player) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof TheCreeper && LegendsProperties.TRANSFORMED.get(player)) {
				if (LegendsProperties.MIST_FORM.get(player) <= 0) {
					// Pickup runs only on the server and only when the player is not grounded. The
					// target must be under 5 tall, must not already be the pickup target, and the
					// isInvincible rule must be off.
					if (!StatHelper.isAbilityActive(player, Stat.pickupCooldown) && target != PlayerHelper.getPickupTarget(player) && target.field_70131_O < 5 && !PlayerHelper.cantMove(player) && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen) && !PlayerHelper.isGrounded(player) && LegendsHelper.canLiftTarget(target) && !player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.isInvincible)) {
						if (target instanceof EntityPlayer) {
							// Creative-mode players can never be picked up.
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d) {
								PowersHandler.pickup(player, 10, target);
								target.func_70078_a(player);
								StatHelper.addEffect(player, Stat.pickupCooldown, 600, 0);
							}
						} else {
							PowersHandler.pickup(player, 10, target);
							target.func_70078_a(player);
							StatHelper.addEffect(player, Stat.pickupCooldown, 600, 0);
						}
					} else {
						// Any failed check lands here, including the cooldown and the target
						// already being held, so interacting again releases the current pickup
						// target and resets the pickup state.
						if (PlayerHelper.getPickupTarget(player) != null) {
							PlayerHelper.getPickupTarget(player).func_70078_a((Entity) null);
						}
						PowersHandler.pickup(player, 0, -1);
					}
				}
			}

			// The player rides the target only if the target is not already picked up, nothing is
			// riding the player, and the target is taller than 0.5.
			if (LegendsProperties.MOUNT.get(player) > 0 && LegendsProperties.PICKUP.get(target) <= 0) {
				if (!StatHelper.isAbilityActive(target, Stat.carryTimer) && player.field_70153_n == null && target.field_70131_O > .5f) {
					player.func_70078_a(target);
					PowersHandler.mountTimer(player, 10);
				}
			}

			// Carry allows a lower height limit than pickup (under 3 against under 5). It uses the
			// same server-side, movement and invincibility checks but no cooldown and no grounded
			// check.
			if (target != PlayerHelper.getCarriedTarget(player) && LegendsProperties.CARRY.get(player) > 0) {
				if (target.field_70131_O < 3 && !PlayerHelper.cantMove(player) && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen) && LegendsHelper.canLiftTarget(target) && !player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.isInvincible)) {
					if (target instanceof EntityPlayer) {
						if (!((EntityPlayer) target).field_71075_bZ.field_75098_d) {
							target.func_70078_a(player);
							PowersHandler.setCarriedEntity(player, target);
							PowersHandler.carryTimer(player, 10);
							// CARRY is cleared after one successful carry, so it must be set again
							// before the next one.
							LegendsProperties.CARRY.set(player, 0);
						}
					} else {
						target.func_70078_a(player);
						PowersHandler.setCarriedEntity(player, target);
						PowersHandler.carryTimer(player, 10);
						LegendsProperties.CARRY.set(player, 0);
					}
				}
			}

		}

	}

	@SubscribeEvent
	public void breakSpeed(net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed event) {
		event.entityPlayer.field_70170_p.func_82736_K();

		if (LegendsHelper.getCharacter(event.entityPlayer) instanceof IKiller) {
			// The killer and speedster branches only raise a speed below 5 to 5 and never lower a
			// faster one. Bedrock and creative players are left alone.
			if (event.entityPlayer.field_82175_bq && event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !event.entityPlayer.field_71075_bZ.field_75098_d) {
				if (event.originalSpeed < 5) {
					event.newSpeed = 5;
				}
			}
		} else if (PlayerHelper.isSpeedster(event.entityPlayer)) {
			if (event.entityPlayer.field_82175_bq && event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !event.entityPlayer.field_71075_bZ.field_75098_d) {
				if (event.originalSpeed < 5) {
					event.newSpeed = 5;
				}
			}
		} else if (StatHelper.isAbilityActive(event.entityPlayer, Stat.strength)) {
			// Needs a strength level of 4 or more, that is amplifier 3 or more. Unlike the two
			// branches above, this one does not require the player to be swinging.
			if (StatHelper.getEffect(event.entityPlayer, Stat.strength).amplifier + 1 >= 4) {
				if (event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !event.entityPlayer.field_71075_bZ.field_75098_d) {
					if (event.entityPlayer.field_70170_p.func_147439_a(event.x, event.y, event.z).func_149712_f(event.entityPlayer.field_70170_p, event.x, event.y, event.z) <= 1.00f) {
						if (event.originalSpeed < 5) {
							event.newSpeed = 5;
						}
					} else {
						// Harder blocks get a speed floor equal to the strength level; amplifier 5
						// gives a floor of 6.
						if (event.originalSpeed < StatHelper.getEffect(event.entityPlayer, Stat.strength).amplifier + 1) {
							event.newSpeed = StatHelper.getEffect(event.entityPlayer, Stat.strength).amplifier + 1;
						}
					}
				}
			}
		}
		// This runs after every branch above and assigns rather than raises the speed. An active
		// chainsaw in cut mode therefore gets 20 even on bedrock, in creative, or where a branch
		// set a higher value.
		if (event.entityPlayer.func_71045_bC() != null && event.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemChainsaw && ItemChainsaw.isActive(event.entityPlayer.func_71045_bC()) && ItemChainsaw.isInCutMode(event.entityPlayer.func_71045_bC())) {
			event.newSpeed = 20.0F;
		}
	}

	@SubscribeEvent
	public void onGameRules(WorldEvent.Load event) {
		World world = event.world;
		GameRules gameRules = world.func_82736_K();
		if (gameRules != null) {
			if (!gameRules.func_82765_e(LegendsGameRules.nonDestructiveMode)) {
				gameRules.func_82769_a(LegendsGameRules.nonDestructiveMode, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.healthBoost)) {
				gameRules.func_82769_a(LegendsGameRules.healthBoost, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.noClipping)) {
				gameRules.func_82769_a(LegendsGameRules.noClipping, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.forceTP)) {
				gameRules.func_82769_a(LegendsGameRules.forceTP, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.stealth)) {
				gameRules.func_82769_a(LegendsGameRules.stealth, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.blockSpread)) {
				gameRules.func_82769_a(LegendsGameRules.blockSpread, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.creatureSpawning)) {
				gameRules.func_82769_a(LegendsGameRules.creatureSpawning, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.blockEntities)) {
				gameRules.func_82769_a(LegendsGameRules.blockEntities, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.knockback)) {
				gameRules.func_82769_a(LegendsGameRules.knockback, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.blindness)) {
				gameRules.func_82769_a(LegendsGameRules.blindness, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.freezing)) {
				gameRules.func_82769_a(LegendsGameRules.freezing, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.weaponRestrictions)) {
				gameRules.func_82769_a(LegendsGameRules.weaponRestrictions, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.breakBlocks)) {
				gameRules.func_82769_a(LegendsGameRules.breakBlocks, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.pickPocketing)) {
				gameRules.func_82769_a(LegendsGameRules.pickPocketing, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.staticIce)) {
				gameRules.func_82769_a(LegendsGameRules.staticIce, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.friendlyFire)) {
				gameRules.func_82769_a(LegendsGameRules.friendlyFire, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.safeOuterSpace)) {
				gameRules.func_82769_a(LegendsGameRules.safeOuterSpace, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.specials)) {
				gameRules.func_82769_a(LegendsGameRules.specials, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.sit)) {
				gameRules.func_82769_a(LegendsGameRules.sit, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.worldBossBar)) {
				gameRules.func_82769_a(LegendsGameRules.worldBossBar, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.noEvents)) {
				gameRules.func_82769_a(LegendsGameRules.noEvents, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.slowmo)) {
				gameRules.func_82769_a(LegendsGameRules.slowmo, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.quests)) {
				gameRules.func_82769_a(LegendsGameRules.quests, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.legacy)) {
				gameRules.func_82769_a(LegendsGameRules.legacy, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.isInvincible)) {
				gameRules.func_82769_a(LegendsGameRules.isInvincible, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.canPlaceBlocks)) {
				gameRules.func_82769_a(LegendsGameRules.canPlaceBlocks, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.doCreatureSpawning)) {
				gameRules.func_82769_a(LegendsGameRules.doCreatureSpawning, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.generateModdedOres)) {
				gameRules.func_82769_a(LegendsGameRules.generateModdedOres, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.limitSpeed)) {
				gameRules.func_82769_a(LegendsGameRules.limitSpeed, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.canCollectSouls)) {
				gameRules.func_82769_a(LegendsGameRules.canCollectSouls, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.switchingSuits)) {
				gameRules.func_82769_a(LegendsGameRules.switchingSuits, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.canDropSpecialItems)) {
				gameRules.func_82769_a(LegendsGameRules.canDropSpecialItems, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.bypassCharacterRanks)) {
				gameRules.func_82769_a(LegendsGameRules.bypassCharacterRanks, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.dropStatsOnDeath)) {
				gameRules.func_82769_a(LegendsGameRules.dropStatsOnDeath, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.skillPointsFromMining)) {
				gameRules.func_82769_a(LegendsGameRules.skillPointsFromMining, "false");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.useLegendsItem)) {
				gameRules.func_82769_a(LegendsGameRules.useLegendsItem, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.detachSuits)) {
				gameRules.func_82769_a(LegendsGameRules.detachSuits, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.weaponsDamageCap)) {
				gameRules.func_82769_a(LegendsGameRules.weaponsDamageCap, "true");
			}
			if (!gameRules.func_82765_e(LegendsGameRules.dimensionTravel)) {
				gameRules.func_82769_a(LegendsGameRules.dimensionTravel, "true");
			}
			if (!gameRules.func_82765_e(SuperHeroesGameRules.speedForce)) {
				gameRules.func_82769_a(SuperHeroesGameRules.speedForce, "true");
			}
			if (!gameRules.func_82765_e(SuperHeroesGameRules.detachMarks)) {
				gameRules.func_82769_a(SuperHeroesGameRules.detachMarks, "true");
			}
			if (!gameRules.func_82765_e(SuperHeroesGameRules.blackFlashArmorReset)) {
				gameRules.func_82769_a(SuperHeroesGameRules.blackFlashArmorReset, "true");
			}
			if (!gameRules.func_82765_e(SuperHeroesGameRules.quantumZone)) {
				gameRules.func_82769_a(SuperHeroesGameRules.quantumZone, "true");
			}
			if (!gameRules.func_82765_e(KaijuGameRules.kaijuDestruction)) {
				gameRules.func_82769_a(KaijuGameRules.kaijuDestruction, "true");
			}
			if (!gameRules.func_82765_e(KaijuGameRules.areMechsAllowed)) {
				gameRules.func_82769_a(KaijuGameRules.areMechsAllowed, "true");
			}
			if (!gameRules.func_82765_e(KaijuGameRules.kaijuEnabled)) {
				gameRules.func_82769_a(KaijuGameRules.kaijuEnabled, "true");
			}
		}

	}

	@SubscribeEvent
	public void onCreatureSpawn(LivingSpawnEvent.CheckSpawn event) {
		GameRules gameRules = event.entity.field_70170_p.func_82736_K();
		// When doCreatureSpawning is off, every non-player living entity is refused at the spawn
		// check. The default set on world load is "true".
		if (!gameRules.func_82766_b(LegendsGameRules.doCreatureSpawning)) {
			if (event.entity instanceof EntityLivingBase && !(event.entity instanceof EntityPlayer)) {
				event.setResult(Event.Result.DENY);
			}
		}

	}

	/**
	 * Subscribing to the base LivingSpawnEvent also receives its subtypes. INightSpawn entities
	 * are denied in all of them while the world reports daytime.
	 */
	@SubscribeEvent
	public void onSpawningEvent(LivingSpawnEvent event) {
		if (event.entity instanceof INightSpawn) {
			if (event.entity.field_70170_p.func_72935_r()) {
				event.setResult(Event.Result.DENY);
			}
		}
	}

	@SubscribeEvent
	public void onEntityDrop(LivingDropsEvent event) {
		// Drop chances: 2% organ (meta 3) from zombies and runners, 5% organ (meta 4) from
		// witches, and 10% soul from ghasts.
		if ((event.entityLiving instanceof EntityZombie || event.entityLiving instanceof EntityRunner) && event.entityLiving.field_70170_p.field_73012_v.nextInt(100) < 2) {
			event.entityLiving.func_70099_a(new ItemStack(RegisterItems.organ, 1, 3), 1.0f);
		}
		if (event.entityLiving instanceof EntityWitch && event.entityLiving.field_70170_p.field_73012_v.nextInt(20) == 0) {
			event.entityLiving.func_70099_a(new ItemStack(RegisterItems.organ, 1, 4), (int) (1 + (Math.random() * 2)));
		}
		if (event.entityLiving instanceof EntityGhast && event.entityLiving.field_70170_p.field_73012_v.nextInt(10) == 0) {
			event.entityLiving.func_145779_a(RegisterItems.soul, 1);
		}
		// Items from optional packs are referenced only when that pack's flag is on. Wolves drop a
		// tooth only if untamed, at 10%.
		if (LegendsPacks.horror && event.entityLiving instanceof EntityWolf && !((EntityWolf) event.entityLiving).func_70909_n() && event.entityLiving.field_70170_p.field_73012_v.nextInt(10) == 0) {
			event.entityLiving.func_145779_a(RegisterItemsHorror.wolfTooth, 1);
		}
		if (LegendsPacks.superheroes && event.entityLiving instanceof EntityCaveSpider && event.entityLiving.field_70170_p.field_73012_v.nextInt(2) == 0) {
			// 50% chance, then 1 or 2 silk.
			event.entityLiving.func_145779_a(RegisterItemsSuperHeroes.radioactiveSilk, event.entityLiving.field_70170_p.field_73012_v.nextInt(2) + 1);
		}
	}

}
