/*
 * Gives a non-phasing player the stepAssist effect for 10 while abilities are not void, and then
 * always runs the base ability.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

public class StatusStepAssist extends StatusAbility {

	public StatusStepAssist(String name, String displayName) {
		super(name, displayName);
	}
	public StatusStepAssist(String name, String displayName, int amplifier) {
		super(name, displayName, amplifier);
	}
	@Override
	public String getDescription() {
		return "Able to step up blocks without stopping.";
	}
	@Override
	public void run(EntityPlayer player, int amplifier) {
		if(!PlayerHelper.areAbilitiesVoid(player) && !PlayerHelper.isPhasing(player))
		{
			// The effect amplifier is zero-based, so ability amplifier 1 becomes effect level 0.
			StatHelper.addEffect(player, Stat.stepAssist, 10, amplifier-1);
		}
		super.run(player, amplifier);
	}

}
