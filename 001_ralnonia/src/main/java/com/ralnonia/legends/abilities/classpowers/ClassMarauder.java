/*
 * Marauder class move: run starts the lunge timed ability, using LUNGING_COOLDOWN and the
 * inherited maximum of 50.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassMarauder extends ClassAbility {

	public ClassMarauder(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Lunge forwards, slashing at the pursuing victim. Deals 5 to 10 damage while voiding incoming attacks.";
	}

	@Override
	public LegendsProperties<Integer> cooldown(EntityPlayer player) {
		return LegendsProperties.LUNGING_COOLDOWN;
	}

	@Override
	public void run(EntityPlayer player) {
		// Uses the same gate as the hunter pounce: cooldown at 0 or below, able to move, no
		// slowness and no perception effect. The lunge starts with 1, and the cooldown resets to
		// 50, half the pounce's 100.
		if(getCooldown(player)<=0&&!PlayerHelper.cantMove(player)&&!LegendsEffects.hasSlowness(player)&&!player.func_82165_m(LegendsEffects.perception.field_76415_H))
		{
			TimedAbility.lunge.start(player, 1);
			setCooldown(player, 50);
		}
	}

}
