/*
 * Runs speedster powers each tick for every player and scales fall damage by speed level. On each
 * living update, a player whose abilities are not void goes through a fixed order of steps: clear
 * stale vibration, apply vibration cures, read speed keys on the client and clamp the level, boost
 * movement, set burning and trail state, run touch attacks on nearby living entities, and
 * regenerate. The level read through PlayerHelper feeds almost every branch. When that level
 * changes earlier in a tick, every later check in the same tick already sees the new value.
 */
package com.ralnonia.superheroes.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.lightning.EntityLightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/**
 * Subscribed event handler; both methods check that the entity is an EntityPlayer and skip any
 * other entity.
 */
public class SpeedForceEventHandler {

	private float speedMagnifier;
	private float speedCap;

	/**
	 * Handles one player per living update, on both client and server; the key and water-running
	 * steps run only on the client.
	 */
	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
	{
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entity;

			final LegendsCharacter character = LegendsHelper.getCharacter(player);
			
			if (!PlayerHelper.areAbilitiesVoid(player))
			{
				// Clears a vibrating flag left on a player who is no longer a speedster, so the
				// state cannot persist after losing the power.
				if (!PlayerHelper.isSpeedster(player) && PlayerHelper.isVibrating(player))
				{
					player.refreshDisplayName();
					PlayerHelper.setVibrating(player, false);
				}
				
			if (PlayerHelper.isSpeedster(player))
			{				
				//STEP ASSIST WHILE ABOVE SPEED LEVEL 1
				if (PlayerHelper.getSpeedLevel(player) > 1)
				{
					LegendsAbilities.stepAssist(player, 2);
				}
				//CHECK TO REMOVE VIBRATING EFFECTS
				if (PlayerHelper.isVibrating(player))
				{
					// While vibrating, these effects are removed every tick, so they cannot stay
					// on the player for more than one tick.
					player.func_82170_o(Potion.field_76436_u.field_76415_H); //POISON
					player.func_82170_o(LegendsEffects.poison.field_76415_H); //POISON
					player.func_82170_o(Potion.field_76438_s.field_76415_H); //HUNGER
					player.func_82170_o(Potion.field_76437_t.field_76415_H); //WEAKNESS
				}
				//CLIENT SIDE: ADJUST SPEED LEVEL WITH KEYS
				if (player.field_70170_p.field_72995_K)
				{					
					if (PlayerHelper.isSpeedster(player))
					{
						int minSpeed = 1;
						// The cap is 70 with temporary speed force or the buff, or 20 without
						// them, but only while speed transfer or drain is above zero; otherwise it
						// is the player's own maximum level.
						int maxSpeed = (LegendsProperties.SPEED_TRANSFER.get(player) > 0 || LegendsProperties.SPEED_DRAIN.get(player) > 0 ? (LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) > 0 || StatHelper.isAbilityActive(player, Stat.speedForceBuff) ? 70 : 20) : PlayerHelper.getMaxSpeedLevel(player));
						
						// Only the local client's own player reacts to keys; the other key must be
						// released, and no menu may be open.
						if (player == Minecraft.func_71410_x().field_71439_g && KeyHandler.F_KEY.func_151470_d() && !KeyHandler.R_KEY.func_151470_d() && !KeyHandler.C_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 1))
						{
							//INCREMENT UP SPEED
							if (PlayerHelper.getSpeedLevel(player) < maxSpeed) PlayerHelper.increaseSpeedLevel(player, 5);
						}
						else if (player == Minecraft.func_71410_x().field_71439_g && KeyHandler.C_KEY.func_151470_d() && !player.func_70093_af() && !KeyHandler.R_KEY.func_151470_d() && !KeyHandler.F_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 2))
						{
							//INCREMENT DOWN SPEED
							if (PlayerHelper.getSpeedLevel(player) > minSpeed) PlayerHelper.increaseSpeedLevel(player, -5);
						}
						else if (player == Minecraft.func_71410_x().field_71439_g && KeyHandler.C_KEY.func_151470_d() && player.func_70093_af() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 2))
						{
							//RESET SPEED LEVEL
							PlayerHelper.setSpeedLevel(player, minSpeed);
						}					
						// Steps of 5 can overshoot, so the level is clamped afterwards: with a cap
						// of 20, level 18 plus 5 gives 23, which is clamped to 20; level 3 minus 5
						// gives -2, which is raised to 1. This clamp also lowers the level when
						// the cap shrinks.
						LegendsProperties.SPEED_LEVEL.clampWithoutNotify(player, minSpeed, maxSpeed);
						
						//CAN ONLY RUN ON WATER WITH SPEED FORCE BUFF OR AT SPEED LEVEL 25 AND OVER
						if (PlayerHelper.getSpeedLevel(player) >= 25 || StatHelper.isAbilityActive(player, Stat.speedForceBuff))
						{
							PowersHandler.waterRunning(player);
						}
					}
				}
				//APPLY SPEED WHILE MOVING ON THE GROUND
				if (player.field_70122_E && (player.field_70701_bs != 0.0F || player.field_70702_br != 0.0F) && PlayerHelper.getSpeedLevel(player) > 1 && !player.func_70090_H() && !PlayerHelper.cantMove(player))
				{
					if (character != null && character instanceof ISpeedster)
					{

						if (PlayerHelper.isSpeedCapped(player))
						{
							// While speed capped, the second argument stops at 40: level 55 passes
							// 55 and 40.
							LegendsAbilities.speedSynced(player, PlayerHelper.getSpeedLevel(player), Math.min(PlayerHelper.getSpeedLevel(player), 40));
						}
						else
						{
							LegendsAbilities.speedSynced(player, PlayerHelper.getSpeedLevel(player), PlayerHelper.getSpeedLevel(player));
						}
					}
					else
					{
						if (PlayerHelper.isSpeedCapped(player))
						{
							LegendsAbilities.speedSynced(player, PlayerHelper.getSpeedLevel(player), Math.min(PlayerHelper.getSpeedLevel(player), 40));
						}
						else
						{
							LegendsAbilities.speedSynced(player, PlayerHelper.getSpeedLevel(player), PlayerHelper.getSpeedLevel(player));
						}
					}
				}
				
				//CHECK TO SEE IF BURNING
				if (LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) > 0 && (PlayerHelper.getSpeedLevel(player) > 1 || StatHelper.isAbilityActive(player, Stat.speedForceBuff)))
				{
					if (PlayerHelper.isSpeedster(player) && PlayerHelper.isMoving(player))
					{
						// While the aura-gone flag is set, a fast or buffed speedster takes 5 burn
						// damage and is set alight on every tick of movement.
						player.func_70097_a(LegendsDamageSource.causeBurnDamage(player, player, 0, false), 5.0F);
						player.func_70015_d(2);
					}
				}
				else if (PlayerHelper.getSpeedLevel(player) >= 2 || StatHelper.isAbilityActive(player, Stat.speedForceBuff))
				{
					// Without the aura-gone flag, any speed above 1 or the buff keeps the player
					// from burning.
					LegendsHelper.extinguish(player);
				}
				
				if (PlayerHelper.getSpeedLevel(player) <= 1 && !StatHelper.isAbilityActive(player, Stat.speedForceBuff))
				{
					if (PlayerHelper.getSpeedLevel(player) <= 1 && !StatHelper.isAbilityActive(player, Stat.speedForceBuff) && PlayerHelper.isTrailVisible(player))
					{
						// Both branches set trail type 0: a slow player with a visible trail, and
						// a fast or buffed player whose trail is not visible.
						PlayerHelper.setTrailType(player, 0);
					}
				}
				else if (!PlayerHelper.isTrailVisible(player))
				{
					PlayerHelper.setTrailType(player, 0);
				}
				
				//CHECK TO SEE IF TOUCHING ENTITY
				if (player.field_82175_bq && PlayerHelper.getSpeedLevel(player) >= 20 && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player) && player.field_70154_o == null && PlayerHelper.isSolid(player))
				{
					// Searches the player's box, widened by 2 on each horizontal side and 1
					// vertically, for other entities.
					List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2.0D, 1.0D, 2.0D));

					for (int i = 0; i < list.size(); ++i)
					{
						Entity entity = (Entity)list.get(i);

						// Lightning trail entities are excluded, so the speedster's own trail is
						// not struck.
						if (entity != null && entity instanceof EntityLivingBase && !(entity instanceof EntityLightningTrail))
						{
							EntityLivingBase victim = (EntityLivingBase)entity;

							if (victim != null && PlayerHelper.canBeTouched(player, victim) && LegendsHelper.isInSameWorld(player, victim))
							{
								if (victim instanceof EntityPlayer)
								{
									// Guild mates and allies are never hit.
									if (!GuildHelper.isInSameGuild(player, (EntityPlayer)victim) && !GuildHelper.isAllied(player, (EntityPlayer)victim))
									{
										if (LegendsHelper.canAOEHit(player, victim))
										{
											if (LegendsProperties.VIBRATING_HAND.get(player))
											{
												final EntityPlayer playerTarget = (EntityPlayer)victim;
												// dmg is max minus half and a quarter of max, which
												// leaves one quarter: a max of 20 gives 5. With
												// fortitude active, half its amplifier is added
												// while the sum stays below max: an amplifier of 4
												// gives 7.
												final float dmg = playerTarget.func_110138_aP() - ((playerTarget.func_110138_aP() / 2.0F) + (playerTarget.func_110138_aP() / 4.0F));
												final float healthReduction = (StatHelper.isAbilityActive(playerTarget, Stat.fortitude) ? ((dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2) < playerTarget.func_110138_aP() ? dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2 : dmg) : dmg);
												
												((EntityPlayer)victim).func_70606_j(healthReduction);
												// Health is first set to healthReduction (a quarter of
												// the maximum, more with fortitude), and then a hit
												// scaled from 100 follows.
												DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeChestbursterDamage(playerTarget, player, 10), DamageHelper.getProperDamage(playerTarget, player, 100.0F, true, false));
												// Slowness at strength 2 for 150 is added after the
												// hit.
												LegendsEffects.addSlowness(playerTarget, 150, 2);
											}
											else if (LegendsProperties.FATAL_TOUCH.get(player))
											{
												final EntityPlayer playerTarget = (EntityPlayer)victim;
												final float dmg = playerTarget.func_110138_aP() - ((playerTarget.func_110138_aP() / 2.0F) + (playerTarget.func_110138_aP() / 4.0F));
												final float healthReduction = (StatHelper.isAbilityActive(playerTarget, Stat.fortitude) ? ((dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2) < playerTarget.func_110138_aP() ? dmg + StatHelper.getEffect(playerTarget, Stat.fortitude).amplifier / 2 : dmg) : dmg);

												((EntityPlayer)victim).func_70606_j(healthReduction);
												DamageHelper.attack(playerTarget, player, LegendsDamageSource.causeChestbursterDamage(playerTarget, player, 10), DamageHelper.getProperDamage(playerTarget, player, 100.0F, true, false));
												// Fatal touch repeats the vibrating-hand hit, then
												// staggers the target; a speedster target is also
												// sent to the speed force for 60.
												PowersHandler.staggeredSync(playerTarget, 5);
												if (PlayerHelper.isSpeedster(playerTarget))
												{
													PowersHandler.sendToSpeedForce(playerTarget, 60);
												}
											}
											else
											{
												// With neither touch flag, another player takes an
												// ordinary combat hit scaled from 1.0.
												DamageHelper.attack((EntityPlayer)victim, player, LegendsDamageSource.causeCombatDamage(victim, player, 0), DamageHelper.getProperDamage(victim, player, 1.0F, true, false));
											}
										}
									}
								}
								else if (!(victim instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, victim))
								{
									if (LegendsProperties.VIBRATING_HAND.get(player) || LegendsProperties.FATAL_TOUCH.get(player))
									{
										// For non-player victims, either flag sets health straight
										// to a quarter of max without a separate hit: a max of 40
										// leaves 10.
										victim.func_70606_j(victim.func_110138_aP() - ((victim.func_110138_aP() / 2.0F) + (victim.func_110138_aP() / 4.0F)));
									}
									else
									{
										// Otherwise the non-player victim is hit with damage
										// scaled from the player's strength.
										DamageHelper.attack(victim, player, LegendsDamageSource.causeCombatDamage(victim, player, 0), DamageHelper.getProperDamage(victim, player, LegendsAbilities.getStrength(player), false, false));
									}
								}
							}
						}
					}
				}
				
				//REGENERATE WHEN IN THE SPEED FORCE
				if (!SuitCheckerHelper.isWearingZoom(player) || (SuitCheckerHelper.isWearingZoom(player) && !SuitCheckerHelper.isWearingZoomCW(player)))
				if (LegendsZones.isInSpeedForce(player) && LegendsProperties.SPEED_FORCE_TRAP.get(player) <= 0 && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
				{
					// The outer check has no braces and guards only this if. The player
					// regenerates unless both the Zoom and ZoomCW suit checks are true, and the
					// player must also be in the speed force zone with no trap and no aura-gone
					// flag.
					LegendsAbilities.regeneration(player, 3);
				}
				
				if (StatHelper.isAbilityActive(player, Stat.speedForceBuff))
				{
					// This is separate from the zone check, so a buffed player inside the speed
					// force calls regeneration twice in one tick.
					LegendsAbilities.regeneration(player, 3);
				}
			}
			else
			{
				// Non-speedsters whose abilities are not void get speedForce with 0 on every tick.
				LegendsAbilities.speedForce(player, 0);
			}
			// Runs after the speedster branch, so a speedster with temporary speed force or the
			// buff, moving on the ground, makes a second speedSynced call in the same tick with
			// 70. Non-speedsters in that state get 20 instead.
			if ((LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) > 0 || StatHelper.isAbilityActive(player, Stat.speedForceBuff)) && player.field_70122_E && (player.field_70701_bs != 0.0F || player.field_70702_br != 0.0F) && !player.func_70090_H() && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player))
			{
				if (!PlayerHelper.isSpeedster(player))
				{
					LegendsAbilities.speedSynced(player, 20, 20);
				}
				else
				{
					LegendsAbilities.speedSynced(player, 70, 70);
				}
			}
			}
			else
			{
				// When abilities are void, only speedForce with 0 runs; all the steps above are
				// skipped.
				LegendsAbilities.speedForce(player, 0);
			}
		}
	}

	/**
	 * Shortens the fall distance for speedsters before damage is worked out from it.
	 */
	@SubscribeEvent
	public void fallDamage(LivingFallEvent event)
	{
		if (event.entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entityLiving;

			if (player != null && PlayerHelper.isSpeedster(player))
			{
				// The distance is divided by the speed level, so level 1 leaves it unchanged and
				// level 10 turns a 20-block fall into 2.
				event.distance /= PlayerHelper.getSpeedLevel(player);
			}
		}
	}
}
