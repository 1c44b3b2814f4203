/*
 * Kiryu class move: run starts the roar attack and also triggers a roar through PowersHandler,
 * with ROARING_COOLDOWN as its cooldown and a maximum of 200.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassKiryu extends ClassAbility {

	public ClassKiryu(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Release an intimidating roar at opponents, decreasing their defense. Damage done to them is increased by 20% for 5 seconds.";
	}

	@Override
	public int getCooldownMax() {
		return 200;
	}

	@Override
	public LegendsProperties<Integer> cooldown(EntityPlayer player) {
		return LegendsProperties.ROARING_COOLDOWN;
	}



	@Override
	public void run(EntityPlayer player) {
		// Checks no movement state: only the cooldown, ABSOLUTE_ZERO_CANNON being 0 or below, and
		// the perception effect gate the roar.
		if(getCooldown(player)<=0 && LegendsProperties.ABSOLUTE_ZERO_CANNON.get(player)<=0
				&&!player.func_82165_m(LegendsEffects.perception.field_76415_H) )
		{
			TimedAbility.roarAttack.start(player,1);

			// The third argument is 1 plus a random double in [0,5) cast to int, giving a whole
			// number from 1 to 5; for example, a random 0.93 gives 1 + 4.65 = 5.65, truncated to
			// 5.
			PowersHandler.kaijuRoars(player, "kiryu", (int)(1+ (Math.random()*5)),2);
			setCooldown(player,200);
		}
	}
}
