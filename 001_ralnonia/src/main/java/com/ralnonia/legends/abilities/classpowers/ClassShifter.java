/*
 * Shifter class move: run starts the shifterDodge timed ability, with readiness held in
 * SHIFTER_DODGE_COOLDOWN and the inherited maximum of 50.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassShifter extends ClassAbility {

	public ClassShifter(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Distort your body to be more fluid, dodging incoming attacks.";
	}

	@Override
	public LegendsProperties<Integer> cooldown(EntityPlayer player) { return LegendsProperties.SHIFTER_DODGE_COOLDOWN; }


	@Override
	public void run(EntityPlayer player) {
		// Shares the intangible submerge's checks for crawling, animation, HEAT_VISION and
		// STEADY_GROUND, but does not look at SOLAR_BLAST or SOLAR_BEAM, so those two properties
		// do not block it.
		if(getCooldown(player)<=0&&!PlayerHelper.cantMove(player)&&!PlayerHelper.isCrawling(player)&&!PlayerHelper.isInAnimation(player)
				&& LegendsProperties.HEAT_VISION.get(player)<=0&& LegendsProperties.STEADY_GROUND.get(player)<=0
					&&!player.func_82165_m(LegendsEffects.perception.field_76415_H))
		{
			// Starts with 15 and resets the cooldown to 50, matching the inherited getCooldownMax.
			TimedAbility.shifterDodge.start(player,15);
			setCooldown(player, 50);
		}
	}


}
