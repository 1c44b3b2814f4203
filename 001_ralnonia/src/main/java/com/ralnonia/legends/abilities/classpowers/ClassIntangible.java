/*
 * Intangible class move: run starts the submerge timed ability, with PHASE_SINK_COOLDOWN as its
 * per-player cooldown and a maximum of 100.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassIntangible extends ClassAbility {

	public ClassIntangible(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Can dodge attacks by submerging in the ground, reappearing elsewhere.";
	}

	@Override
	public int getCooldownMax() { return 100;}

	@Override
	public LegendsProperties<Integer> cooldown(EntityPlayer player) {
		return LegendsProperties.PHASE_SINK_COOLDOWN;
	}
	
	@Override
	public void run(EntityPlayer player) {
		// Besides the cooldown, movement, crawling, animation and perception checks, the submerge
		// is refused while any of HEAT_VISION, STEADY_GROUND, SOLAR_BLAST or SOLAR_BEAM is above 0
		// for the player, so it cannot begin during those powers.
		if(getCooldown(player)<=0 && !PlayerHelper.cantMove(player) && !PlayerHelper.isCrawling(player) && !PlayerHelper.isInAnimation(player)
				&& LegendsProperties.HEAT_VISION.get(player) <= 0 && LegendsProperties.STEADY_GROUND.get(player) <= 0
					&& LegendsProperties.SOLAR_BLAST.get(player) <= 0 && LegendsProperties.SOLAR_BEAM.get(player) <= 0
						&&!player.func_82165_m(LegendsEffects.perception.field_76415_H) )
		{
			// Starts with 35, the largest start argument among these moves, and resets the
			// cooldown to 100 to match getCooldownMax.
			TimedAbility.submerge.start(player,35);
			setCooldown(player, 100);
		}
	}
}
