/*
 * Writes the player's terror radius, and optionally a terror duration, into player properties
 * while abilities are not void. The range is also passed to the base run as its amplifier.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class StatusTerror extends StatusAbility {

	public StatusTerror(String name, String displayName) {
		super(name, displayName);
	}
	public StatusTerror(String name, String displayName, int amplifier) {
		super(name, displayName, amplifier);
	}
	@Override
	public String getDescription() {
		return "Instill fear in your enemies, causing them to tremble in your presence. "
				+ "All players within your terror radius are grounded and given the Scared debuff.";
	}
	@Override
	public void run(EntityPlayer player, int range) {
		if(!PlayerHelper.areAbilitiesVoid(player))
			if(LegendsProperties.TERROR_RANGE.get(player) != range)
				LegendsProperties.TERROR_RANGE.set(player, range);
		super.run(player, range);
	}
	public void run(EntityPlayer player, int range, int duration) {
		if(!PlayerHelper.areAbilitiesVoid(player)) {
			// The duration is stored multiplied by 20, e.g. 5 becomes 100. The comparison uses the
			// scaled value, so a same-duration call writes nothing.
			if(LegendsProperties.TERROR.get(player) != duration*20)
				LegendsProperties.TERROR.set(player, duration * 20);
			if(LegendsProperties.TERROR_RANGE.get(player) != range)
				LegendsProperties.TERROR_RANGE.set(player, range);
		}
		super.run(player, range);
	}

}
