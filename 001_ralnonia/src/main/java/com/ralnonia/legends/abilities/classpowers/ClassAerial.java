/*
 * Aerial class move, whose readiness is tracked in DIVING_COOLDOWN.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassAerial extends ClassAbility {

	public ClassAerial(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Can dive through attacks.";
	}

	@Override
	public LegendsProperties<Integer> cooldown(EntityPlayer player) {
		return LegendsProperties.DIVING_COOLDOWN;
	}

	@Override
	public void run(EntityPlayer player) {
		// Starts the dive with argument 1 only when the cooldown has run out, the player can move
		// and func_82165_m reports no perception effect; it then resets the cooldown to 50, the
		// inherited getCooldownMax.
		if(getCooldown(player)<=0&&!PlayerHelper.cantMove(player)&&!player.func_82165_m(LegendsEffects.perception.field_76415_H))
		{
			TimedAbility.dive.start(player, 1);
			setCooldown(player,50);
		}
	}

}
