package com.ralnonia.superheroes.handlers;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

// Per-tick player timer handling: counts down cooldowns and durations for each power
// and adjusts stage and orb values every tick.
public class SuperheroesCommonEventHandler
{

	/**
	 * Subscribed handler that ticks every player-bound countdown, stage animation and orb value.
	 * Only the player and the phase are read from the event; all state lives in LegendsProperties.
	 */
	@SubscribeEvent
	public void timers(TickEvent.PlayerTickEvent event)
	{
		event.player.field_70170_p.func_82736_K();

		if (event.player instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.player;
			LegendsHelper.getCharacter(player);
			
			// PlayerTickEvent fires twice per player per tick, at START and at END. Acting only on
			// END makes every counter below move exactly once per tick. Without this check every
			// rate doubles, so a 20-tick cooldown would end after 10 ticks. No side check is made,
			// so this runs on every side where the event fires for this player.
			if (event.phase == TickEvent.Phase.END)
			{
				// COUNTDOWN-ISH
				
				// Slow Motion
				if (LegendsProperties.SLOW_MOTION.get(player) > 0)
				{
					LegendsProperties.SLOW_MOTION.incrWithoutNotify(player, -1);
				}
				// This is the pattern most blocks below follow. A positive counter drops by one
				// per tick and stops at 0, and the clamp lifts any negative value written
				// elsewhere back to 0. The Integer.MAX_VALUE upper bound leaves large values
				// alone. For example, 20 reaches 0 after 20 ticks and then stays there. Each such
				// block touches only its own property, so their order does not matter except where
				// a later read depends on an earlier write, as noted.
				LegendsProperties.SLOW_MOTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Phasing
				if (LegendsProperties.PHASING_DAMAGE_IMMUNITY.get(player) > 0)
				{
					LegendsProperties.PHASING_DAMAGE_IMMUNITY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.PHASING_DAMAGE_IMMUNITY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				if (LegendsProperties.PHASING_COOLDOWN.get(player) > 0)
				{
					LegendsProperties.PHASING_COOLDOWN.incrWithoutNotify(player, -1);
				}
				// This cooldown is capped at 1000, unlike the others. A larger value is cut down
				// after this tick's decrement. For example, 1500 becomes 1499 and then 1000, so at
				// most 1000 more ticks remain.
				LegendsProperties.PHASING_COOLDOWN.clampWithoutNotify(player, 0, 1000);
				
				// Solar Drainage
				if (LegendsProperties.SOLAR_DRAINAGE.get(player) > 0)
				{
					LegendsProperties.SOLAR_DRAINAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SOLAR_DRAINAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// HEAT ARRAY
				if (LegendsProperties.HEAT_ARRAY.get(player) > 0)
				{
					LegendsProperties.HEAT_ARRAY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HEAT_ARRAY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// RECKLESSNESS
				if (LegendsProperties.RECKLESSNESS.get(player) > 0)
				{
					LegendsProperties.RECKLESSNESS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.RECKLESSNESS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SPEEDSTER LIGHTNING THROW
				if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW.get(player) > 0)
				{
					LegendsProperties.SPEEDSTER_LIGHTNING_THROW.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEEDSTER_LIGHTNING_THROW.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SPEED FORCE TRAPS
				if (LegendsProperties.SPEED_FORCE_TRAP.get(player) > 0)
				{
					LegendsProperties.SPEED_FORCE_TRAP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEED_FORCE_TRAP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// DETECTIVE MODE
				if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
				{
					LegendsProperties.DETECTIVE_MODE.incrWithoutNotify(player, -1);
					// The emp check runs only while detective mode is active. When it passes, the
					// mode drops to 0 at once instead of running out. It uses the notifying set,
					// unlike the routine countdown.
					if (player.func_70644_a(LegendsEffects.emp)) {LegendsProperties.DETECTIVE_MODE.set(player, 0);}
				}
				LegendsProperties.DETECTIVE_MODE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// The range is cleared whenever the mode is not running. This check comes after
				// the clamp, so a mode that was just zeroed by the emp check, or that ran out,
				// clears its range on the same tick. The guard avoids a write when the range is
				// already 0.
				if (LegendsProperties.DETECTIVE_MODE.get(player) <= 0 && LegendsProperties.DETECTIVE_MODE_RANGE.get(player) != 0)
				{
					LegendsProperties.DETECTIVE_MODE_RANGE.set(player, 0);
				}
				
				// ROBIN'S RECKONING
				if (LegendsProperties.ROBINS_RECKONING.get(player) > 0)
				{
					LegendsProperties.ROBINS_RECKONING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ROBINS_RECKONING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// BRASH UNDERTAKING
				if (LegendsProperties.BRASH_UNDERTAKING.get(player) > 0)
				{
					LegendsProperties.BRASH_UNDERTAKING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BRASH_UNDERTAKING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// IDENTITY
				if (LegendsProperties.IDENTITY.get(player) > 0)
				{
					LegendsProperties.IDENTITY.incrWithoutNotify(player, -1);
					// The emp check works as it does for detective mode. It runs only while
					// identity is positive and zeroes it at once.
					if (player.func_70644_a(LegendsEffects.emp)) {LegendsProperties.IDENTITY.set(player, 0);}
				}
				LegendsProperties.IDENTITY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// Identity is also zeroed whenever neither the Robin Drake suit check nor the Red
				// Robin suit check passes. This applies with or without an emp. This reset uses
				// setWithoutNotify, while the emp reset above uses set.
				if (!SuitCheckerHelper.isWearingRobinDrake(player) && !SuitCheckerHelper.isWearingRedRobin(player) && LegendsProperties.IDENTITY.get(player) > 0)
				{
					LegendsProperties.IDENTITY.setWithoutNotify(player, 0);
				}
				
				// GUNSLINGER
				if (LegendsProperties.GUNSLINGER.get(player) > 0)
				{
					LegendsProperties.GUNSLINGER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GUNSLINGER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ADRENALINE
				if (LegendsProperties.ADRENALINE.get(player) > 0)
				{
					LegendsProperties.ADRENALINE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ADRENALINE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// HULK
				if (LegendsProperties.HULK_SMASH.get(player) > 0)
				{
					LegendsProperties.HULK_SMASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HULK_SMASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.WORLD_BREAKER.get(player) > 0)
				{
					LegendsProperties.WORLD_BREAKER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WORLD_BREAKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.HEATED_RAGE.get(player) > 0)
				{
					LegendsProperties.HEATED_RAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HEATED_RAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.GAMMA_TRACKING.get(player) > 0)
				{
					LegendsProperties.GAMMA_TRACKING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GAMMA_TRACKING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// J'ONN J'ONZZ
				if (LegendsProperties.FEAR_TOXIN.get(player) > 0)
				{
					LegendsProperties.FEAR_TOXIN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FEAR_TOXIN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.FEAR_UNBOUND.get(player) > 0)
				{
					LegendsProperties.FEAR_UNBOUND.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FEAR_UNBOUND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// MISC
				if (LegendsProperties.SHELL_DEFENSE.get(player) > 0)
				{
					LegendsProperties.SHELL_DEFENSE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SHELL_DEFENSE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Shazam
				if (LegendsProperties.SHAZAM.get(player) > 0)
				{
					LegendsProperties.SHAZAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SHAZAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Lightning Barrage
				if (LegendsProperties.LIGHTNING_BARRAGE.get(player) > 0)
				{
					LegendsProperties.LIGHTNING_BARRAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIGHTNING_BARRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Asgardian Butcher
				if (LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0)
				{
					LegendsProperties.ASGARDIAN_BUTCHER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ASGARDIAN_BUTCHER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Bow Bash
				if (LegendsProperties.BOW_BASH.get(player) > 0)
				{
					LegendsProperties.BOW_BASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BOW_BASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Double Arrow Combo
				if (LegendsProperties.DOUBLE_ARROWS.get(player) > 0)
				{
					LegendsProperties.DOUBLE_ARROWS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DOUBLE_ARROWS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// YOU HAVE FAILED THIS CITY
				if (LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player) > 0)
				{
					LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// KICK BACKFLIP
				if (LegendsProperties.KICK_BACKFLIP.get(player) > 0)
				{
					LegendsProperties.KICK_BACKFLIP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.KICK_BACKFLIP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// BATON BASH
				if (LegendsProperties.BATON_BASH.get(player) > 0)
				{
					LegendsProperties.BATON_BASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BATON_BASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SHIELD SLICE
				if (LegendsProperties.SHIELD_SLICE.get(player) > 0)
				{
					LegendsProperties.SHIELD_SLICE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SHIELD_SLICE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// KATANA BLITZ
				if (LegendsProperties.KATANA_BLITZ.get(player) > 0)
				{
					LegendsProperties.KATANA_BLITZ.incrWithoutNotify(player, -1);
				}
				LegendsProperties.KATANA_BLITZ.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// POWER WITHIN
				if (LegendsProperties.POWER_WITHIN.get(player) > 0)
				{
					LegendsProperties.POWER_WITHIN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.POWER_WITHIN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SOLAR BEAM
				if (LegendsProperties.SOLAR_BEAM.get(player) > 0)
				{
					LegendsProperties.SOLAR_BEAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SOLAR_BEAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// CANNONBALL
				if (LegendsProperties.CANNONBALL.get(player) > 0)
				{
					LegendsProperties.CANNONBALL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.CANNONBALL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// GIANT
				if (LegendsProperties.GIANT.get(player) > 0)
				{
					LegendsProperties.GIANT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GIANT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// STINGERS
				if (LegendsProperties.STINGERS.get(player) > 0)
				{
					LegendsProperties.STINGERS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STINGERS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// PANTHER
				if (LegendsProperties.PANTHERS_PREY.get(player) > 0)
				{
					LegendsProperties.PANTHERS_PREY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.PANTHERS_PREY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// BLACK PANTHER
				if (LegendsProperties.KINETIC_BURST.get(player) > 0)
				{
					LegendsProperties.KINETIC_BURST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.KINETIC_BURST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.INSTANT_KILL_MODE.get(player) > 0)
				{
					LegendsProperties.INSTANT_KILL_MODE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.INSTANT_KILL_MODE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ROCKET FLIGHT
				if (LegendsProperties.ROCKET_FLIGHT.get(player) > 0)
				{
					LegendsProperties.ROCKET_FLIGHT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ROCKET_FLIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ARSENAL BARRAGE
				if (LegendsProperties.ARSENAL_BARRAGE.get(player) > 0)
				{
					LegendsProperties.ARSENAL_BARRAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ARSENAL_BARRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.MICRO_PROJECTILES.get(player) > 0)
				{
					LegendsProperties.MICRO_PROJECTILES.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MICRO_PROJECTILES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
							
				if (LegendsProperties.MARK7_POD.get(player) > 0)
				{
					LegendsProperties.MARK7_POD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MARK7_POD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// STAGES
				
				// PANTHER ARMOR
				if (PlayerHelper.getPantherStage(player) > 0 && PlayerHelper.getPantherStage(player) < 25)
				{
					LegendsProperties.PANTHER_STAGE.incrWithoutNotify(player, 1);
				}
				else if (PlayerHelper.getPantherStage(player) > 26 && PlayerHelper.getPantherStage(player) <= 50)
				{
					LegendsProperties.PANTHER_STAGE.incrWithoutNotify(player, -1);
				}
				// A value above 50 matches neither branch, so the clamp pulls it to 50 and it
				// starts falling toward 26 on the next tick.
				LegendsProperties.PANTHER_STAGE.clampWithoutNotify(player, 0, 50);
								
				// IRON MAN HELMETS
				if (LegendsProperties.TOGGLE_HELMET.get(player) && PlayerHelper.getHelmetStage(player) < 4)
				{
					if (PlayerHelper.getHelmetStage(player) <= 3)
					{
						LegendsProperties.HELMET_STAGE.incrWithoutNotify(player, 1);
					}
				} else
					if (!LegendsProperties.TOGGLE_HELMET.get(player) && PlayerHelper.getHelmetStage(player) > 0)
					{
						LegendsProperties.HELMET_STAGE.incrWithoutNotify(player, -1);
					}
				
				// ANT-MAN
				if (PlayerHelper.getAntManStage(player) > 0 && PlayerHelper.getAntManStage(player) < 30)
				{
					LegendsProperties.ANTMAN_STAGE.incrWithoutNotify(player, 1);
				}
				else if (PlayerHelper.getAntManStage(player) > 31 && PlayerHelper.getAntManStage(player) <= 60)
				{
					LegendsProperties.ANTMAN_STAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ANTMAN_STAGE.clampWithoutNotify(player, 0, 60);
				
				// IRON MAN
				if (LegendsHelper.getTicks(player) % 3 == 0)
				{
					if (PlayerHelper.getMark5Stage(player) > 0 && PlayerHelper.getMark5Stage(player) < 34)
					{
						LegendsProperties.MARK5_STAGE.incrWithoutNotify(player, 1);
					}
					else if (PlayerHelper.getMark5Stage(player) > 35 && PlayerHelper.getMark5Stage(player) <= 68)
					{
						LegendsProperties.MARK5_STAGE.incrWithoutNotify(player, -1);
					}
				}
				LegendsProperties.MARK5_STAGE.clampWithoutNotify(player, 0, 68);
				
				// IRON SPIDER
				if (PlayerHelper.getIronSpiderStage(player) > 0 && PlayerHelper.getIronSpiderStage(player) < 9)
				{
					LegendsProperties.IRONSPIDER_STAGE.incrWithoutNotify(player, 1);
				}
				else if (PlayerHelper.getIronSpiderStage(player) > 10 && PlayerHelper.getIronSpiderStage(player) <= 18)
				{
					LegendsProperties.IRONSPIDER_STAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IRONSPIDER_STAGE.clampWithoutNotify(player, 0, 18);
				
				// SYMBIOTE STAGE
				if (PlayerHelper.getSymbioteStage(player) > 0 && PlayerHelper.getSymbioteStage(player) < 7)
				{
					if (PlayerHelper.getAnimationTicks(player) % 2 == 0)
					{
						LegendsProperties.SYMBIOTE_STAGE.incrWithoutNotify(player, 1);
					}
				}
				else if (PlayerHelper.getSymbioteStage(player) > 8 && PlayerHelper.getSymbioteStage(player) <= 14)
				{
					if (PlayerHelper.getAnimationTicks(player) % 2 == 0)
					{
						LegendsProperties.SYMBIOTE_STAGE.incrWithoutNotify(player, -1);
					}
				}
				LegendsProperties.SYMBIOTE_STAGE.clampWithoutNotify(player, 0, 14);
				
				// symbiote
				if (PlayerHelper.getSymbioteArmLength(player) >= -1.0F && PlayerHelper.getSymbioteArmLength(player) < 1.2F)
				{
					if (LegendsProperties.TENTACLE_CHOKE.get(player) > 0)
					{
						if (PlayerHelper.getSymbioteArmLength(player) < 0.3F)
						{
							LegendsProperties.SYMBIOTE_ARM_LENGTH.incrWithoutNotify(player, 0.1F);
						}
					} else
						LegendsProperties.SYMBIOTE_ARM_LENGTH.incrWithoutNotify(player, 0.1F);
				}
				// Below -1.0 the growth branch is skipped. The clamp lifts the value to -1.0 and
				// growth resumes on the next tick.
				LegendsProperties.SYMBIOTE_ARM_LENGTH.clampWithoutNotify(player, -1.0F, 1.2F);
				
							
				if (LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.get(player) > 0)
				{
					LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BOSSBATTLE_KINGPIN_TAKEDOWN_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// MINIGUN
				if (LegendsProperties.MINIGUN.get(player) > 0)
				{
					LegendsProperties.MINIGUN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MINIGUN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.GAUNTLET_RIFLES.get(player) > 0)
				{
					LegendsProperties.GAUNTLET_RIFLES.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GAUNTLET_RIFLES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// CYCLOPS
				if (LegendsProperties.HEAT_VISION.get(player) > 0)
				{
					LegendsProperties.HEAT_VISION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HEAT_VISION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ICEMAN
				if (LegendsProperties.FREEZE_BREATH.get(player) > 0)
				{
					LegendsProperties.FREEZE_BREATH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FREEZE_BREATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SUPER_BREATH.get(player) > 0)
				{
					LegendsProperties.SUPER_BREATH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUPER_BREATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// HUMAN TORCH
				if (LegendsProperties.SUPER_FLARE.get(player) > 0)
				{
					// This has to stay before the flare orb update below, because its thresholds
					// read the decremented value.
					LegendsProperties.SUPER_FLARE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUPER_FLARE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// The cap is picked from SUPER_FLARE after its countdown above has already run
				// this tick. Above 80 the cap is 1, otherwise 17. The step is 0.1 above 90,
				// otherwise 0.4. The test comes before the step, so the orb can pass the cap by
				// less than one step. With SUPER_FLARE at 85 the orb goes 0 → 0.4 → 0.8 → 1.2 and
				// stops, because the clamp only trims at 17. Nothing here lowers the orb; a
				// smaller value has to be written elsewhere. Once SUPER_FLARE drops to 80 or
				// below, the cap becomes 17 and 0.4 steps take 1.2 to 17 in 40 ticks, with the
				// clamp trimming the last step.
				if (LegendsProperties.SUPER_FLARE_ORB.get(player) < (LegendsProperties.SUPER_FLARE.get(player) > 80 ? 1 : 17))
				{
					LegendsProperties.SUPER_FLARE_ORB.incrWithoutNotify(player, LegendsProperties.SUPER_FLARE.get(player) > 90 ? 0.1F : 0.4F);
				}
				LegendsProperties.SUPER_FLARE_ORB.clampWithoutNotify(player, 0.0F, 17.0F);
				
				// BATMAN
				if (LegendsProperties.BAT_SWARM.get(player) > 0)
				{
					LegendsProperties.BAT_SWARM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BAT_SWARM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BAT_GLARE.get(player) > 0)
				{
					LegendsProperties.BAT_GLARE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BAT_GLARE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				//KRYPTONITE
				if (LegendsProperties.KRYPTONITE_POISONING.get(player) >= 1)
				{
					LegendsProperties.KRYPTONITE_POISONING.incrWithoutNotify(player, 1);
				}
				LegendsProperties.KRYPTONITE_POISONING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// The poisoning resets whenever the inventory check against a kryptonite block
				// stack returns false. The inner guard skips the notifying set when the value is
				// already 0. The check runs every tick whether or not the player is poisoned.
				if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterBlocksSuperHeroes.kryptonite)))
				{
					if (LegendsProperties.KRYPTONITE_POISONING.get(player)>0)
					{
						LegendsProperties.KRYPTONITE_POISONING.set(player, 0);
					}
				}
				
				// FLASH
				if (LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) >= 1 && LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) < 10)
				{
					LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.incrWithoutNotify(player, 1);
				} else
				{
					LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.setWithoutNotify(player, 0);
				}
				LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.clampWithoutNotify(player, 0, 10);
				// The name reads like a flag, but any positive value here counts down one per tick
				// like a timer.
				if (LegendsProperties.IS_CATCHING_LIGHTNING.get(player) > 0)
				{
					LegendsProperties.IS_CATCHING_LIGHTNING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IS_CATCHING_LIGHTNING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// This uses the same one-shot count-up as the windup, with a top of 35. A vortex
				// started at 1 reaches 35 after 34 ticks and is 0 on the next tick.
				if (LegendsProperties.VORTEX_TRAP.get(player) >= 1 && LegendsProperties.VORTEX_TRAP.get(player) < 35)
				{
					LegendsProperties.VORTEX_TRAP.incrWithoutNotify(player, 1);
				} else
				{
					LegendsProperties.VORTEX_TRAP.setWithoutNotify(player, 0);
				}
				LegendsProperties.VORTEX_TRAP.clampWithoutNotify(player, 0, 35);
				if (LegendsProperties.SPEEDSTER_SEISMOKINESIS.get(player) > 0)
				{
					LegendsProperties.SPEEDSTER_SEISMOKINESIS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEEDSTER_SEISMOKINESIS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.THE_SPEED_FORCE.get(player) > 0)
				{
					LegendsProperties.THE_SPEED_FORCE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.THE_SPEED_FORCE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0)
				{
					LegendsProperties.LIGHTNING_GAUNTLET.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIGHTNING_GAUNTLET.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.AURA_TEAR.get(player) > 0)
				{
					LegendsProperties.AURA_TEAR.incrWithoutNotify(player, -1);
				}
				LegendsProperties.AURA_TEAR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This is a counter despite the IS_ prefix. Any positive value counts down one per
				// tick.
				if (LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) > 0)
				{
					LegendsProperties.IS_SPEED_FORCE_AURA_GONE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IS_SPEED_FORCE_AURA_GONE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This uses the same one-shot count-up, with a top of 10. Any value outside 1..9
				// is reset to 0.
				if (LegendsProperties.NECK_SNAP.get(player) >= 1 && LegendsProperties.NECK_SNAP.get(player) < 10)
				{
					LegendsProperties.NECK_SNAP.incrWithoutNotify(player, 1);
				} else
				{
					LegendsProperties.NECK_SNAP.setWithoutNotify(player, 0);
				}
				LegendsProperties.NECK_SNAP.clampWithoutNotify(player, 0, 10);
				

				if (LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0)
				{
					LegendsProperties.SNAPPY_SHOCKWAVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SNAPPY_SHOCKWAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LIGHTNING_INJECTION.get(player) > 0)
				{
					LegendsProperties.LIGHTNING_INJECTION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIGHTNING_INJECTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.INVISIBLE_VIBRATIONS.get(player) > 0)
				{
					LegendsProperties.INVISIBLE_VIBRATIONS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.INVISIBLE_VIBRATIONS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.HELMET_BARRAGE.get(player) > 0)
				{
					LegendsProperties.HELMET_BARRAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HELMET_BARRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SONIC_PUNCH.get(player) > 0)
				{
					LegendsProperties.SONIC_PUNCH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SONIC_PUNCH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SPEED_FORCE_CONDUIT.get(player) > 0)
				{
					LegendsProperties.SPEED_FORCE_CONDUIT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEED_FORCE_CONDUIT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ELECTRO
				if (LegendsProperties.ELECTRO_BLAST.get(player) > 0)
				{
					LegendsProperties.ELECTRO_BLAST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ELECTRO_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
			
				if (LegendsProperties.INFINITE_MASS_PUNCH.get(player) > 0)
				{
					LegendsProperties.INFINITE_MASS_PUNCH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.INFINITE_MASS_PUNCH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// QUICKSILVER
				if (LegendsProperties.SPEED_TRANSFER.get(player) > 0)
				{
					LegendsProperties.SPEED_TRANSFER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEED_TRANSFER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) > 0)
				{
					LegendsProperties.TEMPORARY_SPEED_FORCE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TEMPORARY_SPEED_FORCE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SPEED_DRAIN.get(player) > 0)
				{
					LegendsProperties.SPEED_DRAIN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEED_DRAIN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.PISTOL_RELOAD.get(player) > 0)
				{
					LegendsProperties.PISTOL_RELOAD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.PISTOL_RELOAD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BRACELET_BASH.get(player) > 0)
				{
					LegendsProperties.BRACELET_BASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BRACELET_BASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ENERGY_NEGATION.get(player) > 0)
				{
					LegendsProperties.ENERGY_NEGATION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ENERGY_NEGATION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.PULSE_WAVE.get(player) > 0)
				{
					LegendsProperties.PULSE_WAVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.PULSE_WAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.TURTLE_CHAINS.get(player) > 0)
				{
					LegendsProperties.TURTLE_CHAINS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TURTLE_CHAINS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.COLD_GUN_COOLDOWN.get(player) > 0)
				{
					LegendsProperties.COLD_GUN_COOLDOWN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.COLD_GUN_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.COLD_GUN_BEAM.get(player) > 0)
				{
					LegendsProperties.COLD_GUN_BEAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.COLD_GUN_BEAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BLIZZARD.get(player) > 0)
				{
					LegendsProperties.BLIZZARD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BLIZZARD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.FIRE_STORM.get(player) > 0)
				{
					LegendsProperties.FIRE_STORM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FIRE_STORM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.CANARY_CRY.get(player) > 0)
				{
					LegendsProperties.CANARY_CRY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.CANARY_CRY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.CANARY_SCREAM.get(player) > 0)
				{
					LegendsProperties.CANARY_SCREAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.CANARY_SCREAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BLEEDING_CRY.get(player) > 0)
				{
					LegendsProperties.BLEEDING_CRY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BLEEDING_CRY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.DISRUPTION.get(player) > 0)
				{
					LegendsProperties.DISRUPTION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DISRUPTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.JOKER_PISTOL_RELOAD.get(player) > 0)
				{
					LegendsProperties.JOKER_PISTOL_RELOAD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.JOKER_PISTOL_RELOAD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This counts down like the other timers. It is not reset in one step.
				if (LegendsProperties.JOKER_PISTOL_FLAG.get(player) > 0)
				{
					LegendsProperties.JOKER_PISTOL_FLAG.incrWithoutNotify(player, -1);
				}
				LegendsProperties.JOKER_PISTOL_FLAG.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.JOY_BUZZER.get(player) > 0)
				{
					LegendsProperties.JOY_BUZZER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.JOY_BUZZER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.THUNDER_WAVE.get(player) > 0)
				{
					// This has to stay before the thunder wave orb update below, because its
					// thresholds read the decremented value.
					LegendsProperties.THUNDER_WAVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.THUNDER_WAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This follows the same rules as the super flare orb, with thresholds 20 and 30
				// and a top cap of 10. THUNDER_WAVE has already counted down this tick. With
				// THUNDER_WAVE at 35 the orb climbs 0.1 per tick to about 1. At 25 it climbs 0.4
				// per tick and can stop at 1.2. At 20 or below it climbs 0.4 per tick to 10, which
				// takes 25 ticks from 0.
				if (LegendsProperties.THUNDER_WAVE_ORB.get(player) < (LegendsProperties.THUNDER_WAVE.get(player) > 20 ? 1 : 10))
				{
					LegendsProperties.THUNDER_WAVE_ORB.incrWithoutNotify(player, LegendsProperties.THUNDER_WAVE.get(player) > 30 ? 0.1F : 0.4F);
				}
				LegendsProperties.THUNDER_WAVE_ORB.clampWithoutNotify(player, 0.0F, 10.0F);
				
				if (LegendsProperties.ELECTRO_BALL.get(player) > 0)
				{
					LegendsProperties.ELECTRO_BALL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ELECTRO_BALL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// The orb grows by 0.1 per tick until it reaches 1.0, which takes about 10 ticks
				// from 0. The clamp trims float overshoot.
				if (LegendsProperties.ELECTRO_BALL_ORB.get(player) < 1)
				{
					LegendsProperties.ELECTRO_BALL_ORB.incrWithoutNotify(player, 1 * 0.1F);
				}
				LegendsProperties.ELECTRO_BALL_ORB.clampWithoutNotify(player, 0.0F, 1.0F);
				
				if (LegendsProperties.THUNDER_CLAP.get(player) > 0)
				{
					LegendsProperties.THUNDER_CLAP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.THUNDER_CLAP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				
				// This is a counter, not a flag. Any positive value counts down to 0.
				if (LegendsProperties.WAS_BLACK_FLASH.get(player) > 0)
				{
					LegendsProperties.WAS_BLACK_FLASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WAS_BLACK_FLASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.STORM_STRIKER.get(player) > 0)
				{
					LegendsProperties.STORM_STRIKER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STORM_STRIKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.THUNDER_POUND.get(player) > 0)
				{
					LegendsProperties.THUNDER_POUND.incrWithoutNotify(player, -1);
				}
				LegendsProperties.THUNDER_POUND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.GOD_BLAST.get(player) > 0)
				{
					LegendsProperties.GOD_BLAST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GOD_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.GOD_OF_THUNDER.get(player) > 0)
				{
					LegendsProperties.GOD_OF_THUNDER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GOD_OF_THUNDER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LIGHTNING_VORTEX.get(player) > 0)
				{
					LegendsProperties.LIGHTNING_VORTEX.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIGHTNING_VORTEX.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// THOR
				if (LegendsProperties.WARRIORS_MADNESS.get(player) > 0)
				{
					LegendsProperties.WARRIORS_MADNESS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WARRIORS_MADNESS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BIFROST.get(player) > 0)
				{
					LegendsProperties.BIFROST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BIFROST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.WEAPON_OF_A_KING.get(player) > 0)
				{
					LegendsProperties.WEAPON_OF_A_KING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WEAPON_OF_A_KING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// IRON MAN
				if (LegendsProperties.REPULSOR.get(player) > 0)
				{
					LegendsProperties.REPULSOR.incrWithoutNotify(player, -1);
				}
				LegendsProperties.REPULSOR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.REPULSOR_BEAM.get(player) > 0)
				{
					LegendsProperties.REPULSOR_BEAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.REPULSOR_BEAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.HAND_CANNON.get(player) > 0)
				{
					LegendsProperties.HAND_CANNON.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HAND_CANNON.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.UNIBEAM.get(player) > 0)
				{
					LegendsProperties.UNIBEAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.UNIBEAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.POWER_DIVE.get(player) > 0)
				{
					LegendsProperties.POWER_DIVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.POWER_DIVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) > 0)
				{
					LegendsProperties.UNIBEAM_WEAK_SPECIAL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.UNIBEAM_WEAK_SPECIAL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.STRIKER_MISSILE.get(player) > 0)
				{
					LegendsProperties.STRIKER_MISSILE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STRIKER_MISSILE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.TELESCOPIC_VISION.get(player) > 0)
				{
					LegendsProperties.TELESCOPIC_VISION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TELESCOPIC_VISION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LASER.get(player) > 0)
				{
					LegendsProperties.LASER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LASER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.IRONMAN_LASER.get(player) > 0)
				{
					LegendsProperties.IRONMAN_LASER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IRONMAN_LASER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0)
				{
					LegendsProperties.IRONMAN_OVERCHARGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IRONMAN_OVERCHARGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.TRI_LASER.get(player) > 0)
				{
					LegendsProperties.TRI_LASER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TRI_LASER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Cap
				if (LegendsProperties.SUPER_SOLDIER.get(player) > 0)
				{
					LegendsProperties.SUPER_SOLDIER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUPER_SOLDIER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.DROP_KICK.get(player) > 0)
				{
					LegendsProperties.DROP_KICK.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DROP_KICK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This counts down on its own, separate from DROP_KICK above. Neither counter
				// resets the other.
				if (LegendsProperties.DROP_KICK_TIMER.get(player) > 0)
				{
					LegendsProperties.DROP_KICK_TIMER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DROP_KICK_TIMER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.UNBREAKABLE_WILL.get(player) > 0)
				{
					LegendsProperties.UNBREAKABLE_WILL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.UNBREAKABLE_WILL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SONIC_BATARANG.get(player) > 0)
				{
					LegendsProperties.SONIC_BATARANG.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SONIC_BATARANG.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// THE THING
				if (LegendsProperties.TECTONIC_FURY.get(player) > 0)
				{
					LegendsProperties.TECTONIC_FURY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TECTONIC_FURY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.RUBBLE.get(player) > 0)
				{
					LegendsProperties.RUBBLE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.RUBBLE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SPIDER-MAN
				if (LegendsProperties.SPIDER_SENSE_ALERT.get(player) > 0)
				{
					LegendsProperties.SPIDER_SENSE_ALERT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPIDER_SENSE_ALERT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.WEB_BARRAGE.get(player) > 0)
				{
					LegendsProperties.WEB_BARRAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WEB_BARRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// HULK
				if (LegendsProperties.LOSE_CONTROL_HULK.get(player) > 0)
				{
					LegendsProperties.LOSE_CONTROL_HULK.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LOSE_CONTROL_HULK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// HAWKEYE
				if (LegendsProperties.HUMAN_BULLET.get(player) > 0)
				{
					LegendsProperties.HUMAN_BULLET.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HUMAN_BULLET.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ANT-MAN
				if (LegendsProperties.QUANTUM_ZONE.get(player) > 0)
				{
					LegendsProperties.QUANTUM_ZONE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.QUANTUM_ZONE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				if (LegendsProperties.REGULATOR_MELTDOWN.get(player) > 0)
				{
					LegendsProperties.REGULATOR_MELTDOWN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.REGULATOR_MELTDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				if (LegendsProperties.FLIGHT_OF_THE_WASP.get(player) > 0)
				{
					LegendsProperties.FLIGHT_OF_THE_WASP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FLIGHT_OF_THE_WASP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SPARROW
				if (LegendsProperties.STING_RAY.get(player) > 0)
				{
					LegendsProperties.STING_RAY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STING_RAY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// CARNAGE/IRON SPIDER
				if (LegendsProperties.WEB_BULLET.get(player) > 0)
				{
					LegendsProperties.WEB_BULLET.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WEB_BULLET.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SPIDER-MAN 2099
				if (LegendsProperties.SPIDER_MAN_LANDING.get(player) > 0)
				{
					LegendsProperties.SPIDER_MAN_LANDING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPIDER_MAN_LANDING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ARACHNID_EXPLOSIVE.get(player) > 0)
				{
					LegendsProperties.ARACHNID_EXPLOSIVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ARACHNID_EXPLOSIVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Arsenal
				if (LegendsProperties.HARD_LIGHT_SHIELD.get(player) > 0)
				{
					LegendsProperties.HARD_LIGHT_SHIELD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.HARD_LIGHT_SHIELD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Deadpool
				if (LegendsProperties.FLYING_SPIN_KICK.get(player) > 0)
				{
					LegendsProperties.FLYING_SPIN_KICK.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FLYING_SPIN_KICK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BERSERK_RAGE.get(player) > 0)
				{
					LegendsProperties.BERSERK_RAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BERSERK_RAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.FURY_SWIPES.get(player) > 0)
				{
					LegendsProperties.FURY_SWIPES.incrWithoutNotify(player, -1);
				}
				LegendsProperties.FURY_SWIPES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SLICE.get(player) > 0)
				{
					LegendsProperties.SLICE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SLICE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
								
				// She-Hulk
				if (LegendsProperties.BODY_SLAM.get(player) > 0)
				{
					LegendsProperties.BODY_SLAM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BODY_SLAM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.GAMMA_CLOUD.get(player) > 0)
				{
					LegendsProperties.GAMMA_CLOUD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.GAMMA_CLOUD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Ender Wiggin
				if (LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0)
				{
					LegendsProperties.TWIRLING_MARKSMAN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TWIRLING_MARKSMAN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SLIDING_SWEEP.get(player) > 0)
				{
					LegendsProperties.SLIDING_SWEEP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SLIDING_SWEEP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Solar Guy
				if (LegendsProperties.SOLAR_BLAST.get(player) > 0)
				{
					LegendsProperties.SOLAR_BLAST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SOLAR_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Eddie Brock
				if (LegendsProperties.VENOMOUS_BITE.get(player) > 0)
				{
					LegendsProperties.VENOMOUS_BITE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.VENOMOUS_BITE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Carnage
				if (LegendsProperties.ACCELERATED_DECOY.get(player) > 0)
				{
					LegendsProperties.ACCELERATED_DECOY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ACCELERATED_DECOY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.EXWIFE.get(player) > 0)
				{
					LegendsProperties.EXWIFE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.EXWIFE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.MICRO_MUNITION_RING.get(player) > 0)
				{
					LegendsProperties.MICRO_MUNITION_RING.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MICRO_MUNITION_RING.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Machine Man
				if (LegendsProperties.ANTITANK_MISSILE.get(player) > 0)
				{
					LegendsProperties.ANTITANK_MISSILE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ANTITANK_MISSILE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) > 0)
				{
					LegendsProperties.ANTITANK_MISSILE_LEFT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ANTITANK_MISSILE_LEFT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) > 0)
				{
					LegendsProperties.ANTITANK_MISSILE_BOTH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ANTITANK_MISSILE_BOTH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Silver Sable
				if (LegendsProperties.CLAW_TIMER.get(player) > 0 && LegendsProperties.CLAW_TIMER.get(player) < 6)
				{
					LegendsProperties.CLAW_TIMER.incrWithoutNotify(player, 1);
				}
				else if (LegendsProperties.CLAW_TIMER.get(player) > 7 && LegendsProperties.CLAW_TIMER.get(player) <= 12)
				{
					LegendsProperties.CLAW_TIMER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.CLAW_TIMER.clampWithoutNotify(player, 0, 12);
				

				if (LegendsProperties.WAKANDA_FOREVER.get(player) > 0)
				{
					LegendsProperties.WAKANDA_FOREVER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WAKANDA_FOREVER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Thor
				if (LegendsProperties.SUMMON_MJOLNIR.get(player) > 0)
				{
					LegendsProperties.SUMMON_MJOLNIR.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUMMON_MJOLNIR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.DROPPED_MJOLNIR.get(player) > 0)
				{
					LegendsProperties.DROPPED_MJOLNIR.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DROPPED_MJOLNIR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Thunderer
				if (LegendsProperties.SUMMON_STORMBREAKER.get(player) > 0)
				{
					LegendsProperties.SUMMON_STORMBREAKER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUMMON_STORMBREAKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				if (LegendsProperties.DROPPED_STORMBREAKER.get(player) > 0)
				{
					LegendsProperties.DROPPED_STORMBREAKER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.DROPPED_STORMBREAKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// All-Thunder
				if (LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) > 0)
				{
					LegendsProperties.SUMMON_ASGARDWEAPONS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUMMON_ASGARDWEAPONS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				if (LegendsProperties.MJOLNIRS_MIGHT.get(player) > 0)
				{
					LegendsProperties.MJOLNIRS_MIGHT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MJOLNIRS_MIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				
				// Captain America
				if (LegendsProperties.SHIELD_BASH.get(player) > 0)
				{
					LegendsProperties.SHIELD_BASH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SHIELD_BASH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.WAR_BREAKER.get(player) > 0)
				{
					LegendsProperties.WAR_BREAKER.incrWithoutNotify(player, -1);
				}
				LegendsProperties.WAR_BREAKER.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Captain Ultimate
				if (LegendsProperties.SUPER_SONIC_PUNCH.get(player) > 0)
				{
					LegendsProperties.SUPER_SONIC_PUNCH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SUPER_SONIC_PUNCH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// This is a counter despite the IS_ prefix. Any positive value counts down one per
				// tick.
				if (LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player) > 0)
				{
					LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// The orb grows by 1 per tick up to 100, so it takes 100 ticks from 0. Nothing
				// here lowers it.
				if (LegendsProperties.PARTICLE_ACCELERATOR_ORB.get(player) < 100)
				{
					LegendsProperties.PARTICLE_ACCELERATOR_ORB.incrWithoutNotify(player, 1.0F);
				}
				LegendsProperties.PARTICLE_ACCELERATOR_ORB.clampWithoutNotify(player, 0.0F, 100.0F);
				
				// SPIDER-WOMAN
				if (LegendsProperties.SPIDER_STINGERS.get(player) > 0)
				{
					LegendsProperties.SPIDER_STINGERS.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPIDER_STINGERS.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				//Carnage
				if (LegendsProperties.MARK_OF_KAINE.get(player) > 0)
				{
					LegendsProperties.MARK_OF_KAINE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MARK_OF_KAINE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Venom
				if (LegendsProperties.VENOM_PUNCH.get(player) > 0)
				{
					LegendsProperties.VENOM_PUNCH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.VENOM_PUNCH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.MEGA_VENOM_BLAST.get(player) > 0)
				{
					LegendsProperties.MEGA_VENOM_BLAST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.MEGA_VENOM_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SUPERMAN
				if (LegendsProperties.KRYPTONIAN_COMBAT.get(player) > 0)
				{
					LegendsProperties.KRYPTONIAN_COMBAT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.KRYPTONIAN_COMBAT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// Colossus
				if (LegendsProperties.IS_IN_ADAMANTIUM_BATH.get(player) > 0)
				{
					LegendsProperties.IS_IN_ADAMANTIUM_BATH.incrWithoutNotify(player, -1);
				}
				LegendsProperties.IS_IN_ADAMANTIUM_BATH.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// RAVAGE 2099
				if (LegendsProperties.TRIGGER_SCENT.get(player) > 0)
				{
					LegendsProperties.TRIGGER_SCENT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TRIGGER_SCENT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.TOOTH_AND_NAIL.get(player) > 0)
				{
					LegendsProperties.TOOTH_AND_NAIL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TOOTH_AND_NAIL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// ALIEN QUEEN
				if (LegendsProperties.REVERSE_TIME.get(player) > 0)
				{
					LegendsProperties.REVERSE_TIME.incrWithoutNotify(player, -1);
				}
				LegendsProperties.REVERSE_TIME.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// RAVAGE
				if (LegendsProperties.SYMBIOTE_BITE.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_BITE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTE_BITE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// SYMBIOTE
				if (LegendsProperties.ARM_RECOIL.get(player) > 0)
				{
					LegendsProperties.ARM_RECOIL.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ARM_RECOIL.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ARM_GRAB.get(player) > 0)
				{
					LegendsProperties.ARM_GRAB.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ARM_GRAB.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// This countdown has to stay after the arm-length update above, which reads the
				// value from before this decrement.
				if (LegendsProperties.TENTACLE_CHOKE.get(player) > 0)
				{
					LegendsProperties.TENTACLE_CHOKE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TENTACLE_CHOKE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ARM_BLADES.get(player) > 0)
				{
					LegendsProperties.ARM_BLADES.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ARM_BLADES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// COCOONED
				if (LegendsProperties.COCOONED.get(player) > 0)
				{
					LegendsProperties.COCOONED.incrWithoutNotify(player, -1);
				}
				LegendsProperties.COCOONED.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				// The cocoon type is cleared once the cocoon counter has run out, using the same
				// pattern as the detective mode range.
				if (LegendsProperties.COCOONED.get(player) <= 0 && LegendsProperties.COCOONED_TYPE.get(player) != 0)
				{
					LegendsProperties.COCOONED_TYPE.set(player, 0);
				}
				
				// GENERAL
				if (LegendsProperties.SYMBIOTE_FLIGHT.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_FLIGHT.incrWithoutNotify(player, -1);
					// The symbiote flight check runs only while the counter is positive, after
					// this tick's decrement. Flight is cut to 0 if the morph check says the player
					// is not a symbiote, or if either listed Venom suit check passes.
					if (!MorphHelper.isSymbiote(player) || SuitCheckerHelper.isWearingVenomLeePrice(player) || SuitCheckerHelper.isWearingVenom2099(player))
					{
						LegendsProperties.SYMBIOTE_FLIGHT.set(player, 0);
					}
				}
				LegendsProperties.SYMBIOTE_FLIGHT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_SHIELD.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTE_SHIELD.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ENGAGEMENT.get(player) > 0)
				{
					LegendsProperties.ENGAGEMENT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ENGAGEMENT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ENTANGLEMENT.get(player) > 0)
				{
					LegendsProperties.ENTANGLEMENT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ENTANGLEMENT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SYMBIOTE_FANG.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_FANG.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTE_FANG.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LIVING_WEAPON.get(player) > 0)
				{
					LegendsProperties.LIVING_WEAPON.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIVING_WEAPON.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SYMBIOTE_WAVE.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_WAVE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTE_WAVE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SYMBIOTES_RAGE.get(player) > 0)
				{
					LegendsProperties.SYMBIOTES_RAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTES_RAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.ACIDIC_SNACK.get(player) > 0)
				{
					LegendsProperties.ACIDIC_SNACK.incrWithoutNotify(player, -1);
				}
				LegendsProperties.ACIDIC_SNACK.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.SYMBIOTE_FANG_COOLDOWN.get(player) > 0)
				{
					LegendsProperties.SYMBIOTE_FANG_COOLDOWN.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SYMBIOTE_FANG_COOLDOWN.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) > 0)
				{
					LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.LIQUID_FORM.get(player) > 0)
				{
					LegendsProperties.LIQUID_FORM.incrWithoutNotify(player, -1);
				}
				LegendsProperties.LIQUID_FORM.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// XECUTIONER
				if (LegendsProperties.SPIDER_SLINGSHOT.get(player) > 0)
				{
					LegendsProperties.SPIDER_SLINGSHOT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPIDER_SLINGSHOT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				if (LegendsProperties.BULLY_MCGUIRE.get(player) > 0)
				{
					LegendsProperties.BULLY_MCGUIRE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BULLY_MCGUIRE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// CERISE
				if (LegendsProperties.PSYCHIC_PREDICTION.get(player) > 0)
				{
					LegendsProperties.PSYCHIC_PREDICTION.incrWithoutNotify(player, -1);
				}
				LegendsProperties.PSYCHIC_PREDICTION.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// PSYLOCKE
				if (LegendsProperties.CONSTRICT.get(player) > 0)
				{
					LegendsProperties.CONSTRICT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.CONSTRICT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
								
				if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0)
				{
					LegendsProperties.TELEPATHIC_ASSAULT.incrWithoutNotify(player, -1);
				}
				LegendsProperties.TELEPATHIC_ASSAULT.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// NICK FURY
				if (LegendsProperties.STEADY_GROUND.get(player) > 0)
				{
					LegendsProperties.STEADY_GROUND.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STEADY_GROUND.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
				
				// BAT-MAN
				if (LegendsProperties.BATMAN_HELP.get(player) > 0)
				{
					LegendsProperties.BATMAN_HELP.incrWithoutNotify(player, -1);
				}
				LegendsProperties.BATMAN_HELP.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
			}
		}
	}

}
