/*
 * Gives a player a short-range flurry while the STAGGERING_STRIKES counter is positive. start sets
 * the counter and timers lowers it by one at the end of each player tick. onAbilities damages and
 * slows living entities next to the player on every update, and also staggers the players among
 * them. The counter is the only state these methods share.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityStaggeringStrikes extends TimedAbility {

	public AbilityStaggeringStrikes(String name, String display) {
		super(name, display);
	}

	public AbilityStaggeringStrikes(String name, String display, int defDur) {
		super(name, display, defDur);
	}

	@Override
	public String getDescription() {

		return "Strike your target multiple times in rapid succession," + " increasing your damage output while staggering opponents for 5 seconds.";
	}

	@Override
	public void start(EntityPlayer player, int duration) {
		super.start(player, duration);

		// Stores duration * 20, so duration 5 stores 100. Unlike the REMNANT_ARMY start, this
		// overwrites a running counter, so restarting refreshes it.
		if (LegendsProperties.STAGGERING_STRIKES.get(player) != (duration * 20)) {

			LegendsProperties.STAGGERING_STRIKES.set(player, duration * 20);
		}
	}

	@SubscribeEvent
	public void timers(TickEvent.PlayerTickEvent event) {
		if ((event.player instanceof EntityPlayer)) {
			EntityPlayer player = event.player;
			if (event.phase == TickEvent.Phase.END) {

				// Decrement and then clamp, so the counter never stays negative.
				if (LegendsProperties.STAGGERING_STRIKES.get(player) > 0) {
					LegendsProperties.STAGGERING_STRIKES.incrWithoutNotify(player, -1);
				}
				LegendsProperties.STAGGERING_STRIKES.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
			}
		}
	}

	@SubscribeEvent
	public void onAbilities(LivingEvent.LivingUpdateEvent event) {

		event.entity.field_70170_p.func_82736_K();
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;

			if (LegendsProperties.STAGGERING_STRIKES.get(player) > 0) {

				// The search box is field_70121_D.func_72314_b(2, 2, 2), much smaller than the
				// (10, 5, 10) box used by AbilityRemnantArmy. Hits repeat on every update while
				// the counter lasts.
				List entities = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));

				for (int i = 0; i < entities.size(); i++) {
					Entity nearby = (Entity) entities.get(i);
					if ((nearby instanceof EntityLivingBase)) {
						EntityLivingBase entity = (EntityLivingBase) nearby;

						if (PlayerHelper.canBeTouched(player, entity)) {

							if ((entity instanceof EntityPlayer)) {

								// A player is hit only if they are outside the attacker's guild
								// and alliances and pass canAOEHit. The damage comes from
								// getProperDamage with base 2 and flags true, false, followed by
								// slowness 100 with amplifier 10 and TimedAbility.stagger.start
								// with 5.
								if ((!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) && (!GuildHelper.isAllied(player, (EntityPlayer) entity)) && LegendsHelper.canAOEHit(player, entity)) {

									DamageHelper.attack((EntityPlayer) entity, player, LegendsDamageSource.causeCombatDamage(entity, player, 5), DamageHelper.getProperDamage(entity, player, 2, true, false));
									LegendsEffects.addSlowness(entity, 100, 10);
									TimedAbility.stagger.start(entity, 5);
								}
							} else if ((!(entity instanceof EntityPlayer)) && (LegendsHelper.canAOEHit(player, entity))) {

								// Non-players get no stagger, and their base damage adds the
								// attacker's strength amplifier to 2, so amplifier 3 gives base 5.
								// It is passed with flags false, false.
								DamageHelper.attack(entity, player, LegendsDamageSource.causeCombatDamage(entity, player, 5), DamageHelper.getProperDamage(entity, player, StatusAbility.strength.getAmplifier(player) + 2, false, false));
								LegendsEffects.addSlowness(entity, 100, 10);
							}

						}
					}
				}
			}
		}
	}
}
