/*
 * Runs a speed mirage for a player through the SPEED_MIRAGE counter. start sets the counter and
 * timers lowers it by one at the end of each player tick. onAbilities spawns one body double when
 * the counter reads exactly 190, and onHit cancels any attack on a player that
 * LegendsDamageSource.canSpeedMirageCounter accepts. start, timers and onAbilities share only the
 * counter.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.entities.mobs.EntityBodyDouble;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilitySpeedMirage extends TimedAbility {

	public AbilitySpeedMirage(String name, String display) {
		super(name, display);
	}

	public AbilitySpeedMirage(String name, String display, int defDur) {
		super(name, display, defDur);
	}

	@Override
	public String getDescription() {
		return "Move so fast you create an illusion of yourself in another position." + " Confuses opponents as to your position, making you immune to most forms of damage for 10 seconds.";
	}

	@Override
	public void start(EntityPlayer player, int defDur) {
		super.start(player, defDur);
		// The counter is set only once it is spent, so restarting mid-effect doesn't extend it.
		// defDur 10 stores 200.
		if (LegendsProperties.SPEED_MIRAGE.get(player) <= 0) {

			LegendsProperties.SPEED_MIRAGE.set(player, defDur * 20);
		}
	}

	@SubscribeEvent
	public void timers(TickEvent.PlayerTickEvent event) {
		if ((event.player instanceof EntityPlayer)) {
			EntityPlayer player = event.player;
			if (event.phase == TickEvent.Phase.END) {

				// Decrement and then clamp, so a negative value returns to 0.
				if (LegendsProperties.SPEED_MIRAGE.get(player) > 0) {
					LegendsProperties.SPEED_MIRAGE.incrWithoutNotify(player, -1);
				}
				LegendsProperties.SPEED_MIRAGE.clampWithoutNotify(player, 0, Integer.MAX_VALUE);
			}
		}
	}

	@SubscribeEvent
	public void onAbilities(LivingEvent.LivingUpdateEvent event) {

		event.entity.field_70170_p.func_82736_K();
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;

			// The exact match on 190 spawns a single double, ten decrements after a start with
			// defDur 10 (200). A start that stores less than 190, such as defDur 9 (180), never
			// reaches that value and spawns none. Spawning also needs field_72995_K to be false.
			if ((LegendsProperties.SPEED_MIRAGE.get(player) > 0) && !player.field_70170_p.field_72995_K && (LegendsProperties.SPEED_MIRAGE.get(player) == 190)) {

				EntityBodyDouble entity = new EntityBodyDouble(player.field_70170_p, player);
				entity.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);

				entity.setOwner(player);
				// The double is given the player as owner and the player's speedster trail type.
				entity.setType(PlayerHelper.getSpeedsterTrailType(player));
				entity.setTargetToTrack(entity, null);
				entity.getOwner().func_130011_c(null);

				// Slots 1 to 4 are copied from the player when they are non-null, the same way
				// AbilityRemnantArmy copies them to its remnants.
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
	public void onHit(LivingAttackEvent event) {
		if ((event.entity instanceof EntityPlayer)) {
			EntityPlayer player = (EntityPlayer) event.entity;
			// Canceling the Forge attack event stops the attack before damage is applied. The
			// decision rests entirely on canSpeedMirageCounter.
			if (LegendsDamageSource.canSpeedMirageCounter(player, event.source)) {

				event.setCanceled(true);
			}
		}
	}
}
