/*
 * Keeps a speedster's charge meter (SPEEDSTER_CHARGE) between 0 and 100 through three event
 * handlers that share that one property. Each living update on the server raises charge every 100
 * ticks while the player moves at or above a threshold speed, lowers it when below, and zeroes it
 * for non-speedsters. Each player tick then clamps the value, because the raise step can overshoot
 * 100 and the lowering step can go below 0. A right-click into the air with an empty hand at full
 * charge and full speed starts the overclock timed ability.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.characters.Flash;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class StatusSpeedsterCharge extends StatusAbility {

	public StatusSpeedsterCharge(String name, String displayName) {
		super(name, displayName);
	}
	public StatusSpeedsterCharge(String name, String displayName, int amplifier) {
		super(name, displayName, amplifier);
	}
	
	@Override
	public String getDescription() {
		return "As a speedster, you build up charge as you run. Charge can be expelled to boost certain moves or set yourself in an overclock state. "
		+TimedAbility.overclock.getDescription();
	}
	@Override
	public void run(EntityPlayer player, int amplifier) {
		super.run(player, amplifier);
	}
	@SubscribeEvent
	public void timers(TickEvent.PlayerTickEvent event)
	{
		if(!(event.player instanceof EntityPlayer)) 
			return;
		EntityPlayer player = (EntityPlayer) event.player;
		// Clamping only in the END phase lets the living-update changes of the same tick land
		// first, so the stored value is back within 0..100 before the next tick.
		if(event.phase == TickEvent.Phase.END)
			{
			LegendsProperties.SPEEDSTER_CHARGE.clampWithoutNotify(player, 0, 100);
			}
		}
	@SubscribeEvent
	public void onAbilities(LivingEvent.LivingUpdateEvent event) {
		event.entity.field_70170_p.func_82736_K();
		if (!(event.entity instanceof EntityPlayer))
			return;
		EntityPlayer player = (EntityPlayer) event.entity;
		// Speed needed to build charge: the normal maximum, or a fixed level while transferring or draining speed
		int speed = LegendsProperties.SPEED_TRANSFER.get(player)>0 || LegendsProperties.SPEED_DRAIN.get(player)>0 ? 
				LegendsProperties.TEMPORARY_SPEED_FORCE.get(player)>0 || StatHelper.isAbilityActive(player, Stat.speedForceBuff) ? 
				70 : 20 : PlayerHelper.getMaxSpeedLevel(player);
		
		if(PlayerHelper.isSpeedster(player)){
			// Being inside the speed force zone counts as fast enough, whatever the speed level.
			if(PlayerHelper.getSpeedLevel(player) >= speed || LegendsZones.isInSpeedForce(player)) {
				// The check is <= 100 rather than < 100, so a Flash at 100 still gains 10 and
				// reaches 110; the END-phase clamp in timers then brings it back to 100. The
				// world-side flag keeps the change to one side only.
				if(LegendsProperties.SPEEDSTER_CHARGE.get(player) <= 100 && 
						PlayerHelper.isMoving(player) && LegendsHelper.getTicks(player)%100==0 && !player.field_70170_p.field_72995_K)
					LegendsProperties.SPEEDSTER_CHARGE.incr(player, LegendsHelper.getCharacter(player) != null && 
					LegendsHelper.getCharacter(player) instanceof Flash || SuitCheckerHelper.isWearingBlackFlash(player) ? 10 : 5);
			}
			else {
				// Too slow: every 100 ticks charge drops by 10, e.g. 5 becomes -5 and is clamped
				// to 0 at tick end.
				if(!player.field_70170_p.field_72995_K && LegendsProperties.SPEEDSTER_CHARGE.get(player) != 0 && 
						LegendsHelper.getTicks(player)%100==0)
					LegendsProperties.SPEEDSTER_CHARGE.incr(player, -10);
			}
		}
		else {
			// A player who is not a speedster never keeps charge, e.g. after switching character.
			if(!player.field_70170_p.field_72995_K && LegendsProperties.SPEEDSTER_CHARGE.get(player) != 0)
				LegendsProperties.SPEEDSTER_CHARGE.set(player, 0);
		}
	}
	@SubscribeEvent
	public void onInteract(PlayerInteractEvent event) {
		EntityPlayer player = event.entityPlayer;
		// Every condition must hold: empty hand, charge at least 100, speed at its maximum, no
		// cooldown, stagger, frozen or antHill effect, solid state, and a right-click into air.
		// Block clicks do not trigger it.
		if(player.func_71045_bC() == null && PlayerHelper.getSpeedsterChargeAmount(player) >= 100 && 
				PlayerHelper.getSpeedLevel(player) >= PlayerHelper.getMaxSpeedLevel(player)
				&& !StatHelper.isAbilityActive(player, Stat.abilityCooldown) && !StatHelper.isAbilityActive(player, Stat.staggered)
				&& !StatHelper.isAbilityActive(player, Stat.frozen) && !StatHelper.isAbilityActive(player, Stat.antHill)
				&& PlayerHelper.isSolid(player) && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR)
			TimedAbility.overclock.start(player, 10);
	}

}
