/*
 * Juggernaut class move: run starts the ramming timed ability, with RAMMING_COOLDOWN as its
 * cooldown and a maximum of 100.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassJuggernaut extends ClassAbility {

	public ClassJuggernaut(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Can ram into opponents, voiding damage and knocking them back.";
	}

	@Override
	public int getCooldownMax(){
		return 100;
	}

	@Override
	public LegendsProperties<Integer> cooldown(EntityPlayer player) {
		return LegendsProperties.RAMMING_COOLDOWN;
	}

	@Override
	public void run(EntityPlayer player) {
		// Uses the same ground checks as the controller roll, requiring not flying and
		// func_70090_H false, but has no slowness check.
		if(getCooldown(player)<=0&&!PlayerHelper.cantMove(player)&&!PlayerHelper.isFlying(player)&&!player.func_70090_H()&&!player.func_82165_m(LegendsEffects.perception.field_76415_H))
		{
			// Starts with 2 and sets the cooldown to 100, so the move becomes usable again only
			// once the property drops to 0 or below.
			TimedAbility.ramming.start(player, 2);
			setCooldown(player, 100);
		}
	}

}
