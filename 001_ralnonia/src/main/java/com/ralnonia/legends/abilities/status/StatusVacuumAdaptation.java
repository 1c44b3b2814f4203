/*
 * Applies the vacuumAdaptation effect for 10 at amplifier 1 while abilities are not void, then
 * always runs the base ability with amplifier 1.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

public class StatusVacuumAdaptation extends StatusAbility {

	public StatusVacuumAdaptation(String name, String displayName) {
		super(name, displayName);
	}

	public StatusVacuumAdaptation(String name, String displayName, int amplifier) {
		super(name, displayName, amplifier);
	}
	@Override
	public String getDescription() {
		return "Able to survive in outer space without need of external aid.";
	}
	@Override
	public void run(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.vacuumAdaptation, 10, 1);
		super.run(player, 1);
	}
	
}
