/*
 * Applies the waterBreathing effect for 10 at amplifier 0 while abilities are not void. The base
 * ability then runs with amplifier 1 in every case.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

public class StatusWaterBreathing extends StatusAbility {

	public StatusWaterBreathing(String name, String displayName) {
		super(name, displayName);
	}
	public StatusWaterBreathing(String name, String displayName, int amplifier) {
		super(name, displayName, amplifier);
	}
	@Override
	public String getDescription() {
		return "Able to breathe underwater.";
	}
	@Override
	public void run(EntityPlayer player) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.waterBreathing, 10, 0);
		super.run(player, 1);
	}
	
}
