/*
 * Spawns eight time remnants around a player and runs a timed area attack while the REMNANT_ARMY
 * property counts down. start sets the counter and adds the remnants. timers lowers the counter by
 * one at the end of each player tick, and onAbilities reads it on every living update to damage
 * and slow hostile entities nearby. The counter is the only state these three methods share, so
 * anything that sets it to zero ends the attack.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.interfaces.IRemnantArmy;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.entities.mobs.EntityTimeRemnant;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityRemnantArmy extends TimedAbility {

	public AbilityRemnantArmy(String name, String display) {
		super(name, display);
	}

	public AbilityRemnantArmy(String name, String display, int defDur) {
		super(name, display, defDur);
	}

	@Override
	public String getDescription() {
		return "Create an army of time remnants to aid you in battle for 8 seconds.";
	}

	/**
	 * This form takes an extra trailID, so it overloads the two-argument start rather than
	 * overriding it. Only this form sets the counter and spawns remnants.
	 */
	public void start(EntityPlayer player, int defDur, int trailID) {

		super.start(player, defDur);
		// The counter is set only once it has run out, so starting again while the army is active
		// neither refreshes nor extends it. defDur 8 stores 160.
		if (LegendsProperties.REMNANT_ARMY.get(player) <= 0) {

			LegendsProperties.REMNANT_ARMY.set(player, defDur * 20);
		}

		// This runs outside the field_72995_K check below, so it happens even where no remnant is
		// spawned.
		player.func_71029_a(LegendsAchievements.timeRemnant);

		for (int i = 0; i < 8; i++) {

			// Spawning happens only when field_72995_K is false. Otherwise the loop runs eight
			// times and does nothing.
			if (!player.field_70170_p.field_72995_K) {
				EntityTimeRemnant entity = new EntityTimeRemnant(player.field_70170_p, player);
				// Each remnant starts at the player's field_70165_t and field_70161_v, with 1
				// added to field_70163_u, and takes the player's field_70177_z.
				entity.func_70012_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, player.field_70177_z, 0.0F);

				entity.setOwner(player);
				entity.setTrail(trailID);
				entity.setTargetToTrack(entity, null);
				entity.getOwner().func_130011_c(null);

				entity.setMode(1);

				// Slots 1 to 4 are copied one at a time from the player. A null slot is skipped
				// and left unset on the remnant.
				if (player.func_71124_b(1) != null) {
					entity.func_70062_b(1, player.func_71124_b(1));
				}

				if (player.func_71124_b(2) != null) {
					entity.func_70062_b(2, player.func_71124_b(2));
				}

				if (player.func_71124_b(3) != null) {
					entity.func_70062_b(3, player.func_71124_b(3));
				}

				if (player.func_71124_b(4) != null) {
					entity.func_70062_b(4, player.func_71124_b(4));
				}

				player.field_70170_p.func_72838_d(entity);
			}
		}
	}

	@SubscribeEvent
	public void timers(TickEvent.PlayerTickEvent event) {
		if ((event.player instanceof EntityPlayer)) {
			EntityPlayer player = event.player;
			if (event.phase == TickEvent.Phase.END) {

				// Only a positive counter is decremented. The clamp then returns any negative
				// value written elsewhere to 0.
				if (LegendsProperties.REMNANT_ARMY.get(player) > 0) {
					LegendsProperties.REMNANT_ARMY.incrWithoutNotify(player, -1);
				}
				LegendsProperties.REMNANT_ARMY.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
			}
		}
	}

	@SubscribeEvent
	public void onAbilities(LivingEvent.LivingUpdateEvent event) {

		event.entity.field_70170_p.func_82736_K();
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;

			// While the counter is positive this runs on every update event, so targets in range
			// are hit again on each update, not once per start.
			if (LegendsProperties.REMNANT_ARMY.get(player) > 0) {

				// If the player's type no longer implements IRemnantArmy, the counter is set to
				// zero instead, which ends the attack early.
				if (PlayerHelper.getPlayerType(player) instanceof IRemnantArmy) {

					// Candidates come from the world query over field_70121_D.func_72314_b(10, 5,
					// 10). Only EntityLivingBase entries that pass canBeTouched go further.
					List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 5, 10));

					for (int i = 0; i < entities.size(); i++) {
						Entity nearby = (Entity) entities.get(i);
						if ((nearby instanceof EntityLivingBase)) {
							EntityLivingBase entity = (EntityLivingBase) nearby;

							if (PlayerHelper.canBeTouched(player, entity)) {

								if ((entity instanceof EntityPlayer)) {

									// A player is hit only if they are neither a guild-mate nor an
									// ally and canAOEHit allows it. They take 5 blunt damage, a
									// stagger of 10 with sync true, and slowness 100 with
									// amplifier 2.
									if ((!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) && (!GuildHelper.isAllied(player, (EntityPlayer) entity)) && LegendsHelper.canAOEHit(player, entity)) {

										DamageHelper.attack((EntityPlayer) entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 5);
										TimedAbility.stagger.start((EntityPlayer) entity, 10, true);
										LegendsEffects.addSlowness(entity, 100, 2);
									}
								} else if ((!(entity instanceof EntityPlayer)) && LegendsHelper.canAOEHit(player, entity)) {
									// Non-players skip the guild checks and the stagger, but take
									// the same blunt damage and slowness.
									DamageHelper.attack(entity, player, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, false), 5);

									LegendsEffects.addSlowness(entity, 100, 2);
								}

							}
						}
					}

				} else {

					LegendsProperties.REMNANT_ARMY.set(player, 0);
				}
			}
		}
	}
}
