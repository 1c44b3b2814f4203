/*
 * Sets the player's STEALTH flag to the requested state when PlayerHelper.canStealth allows it,
 * and forces it off otherwise. Nothing changes while abilities are void. The base run is always
 * called with amplifier 1.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class StatusStealth extends StatusAbility {
	
	public StatusStealth(String name, String displayName) {
		super(name, displayName);
	}
	public StatusStealth(String name, String displayName, int amplifier) {
		super(name, displayName, amplifier);
	}
	@Override
	public String getDescription() {
		return "Able to vanish in the dark when not morphed.";
	}
	public void run(EntityPlayer player, boolean stealthed) {
		if(!PlayerHelper.areAbilitiesVoid(player)) {
			if(PlayerHelper.canStealth(player)) {
				// The flag is written only when it differs from the stored value, so repeated
				// calls with the same state make no further set calls.
				if(LegendsProperties.STEALTH.get(player) != stealthed) {
					LegendsProperties.STEALTH.set(player, stealthed);
				}
			}
			else if(LegendsProperties.STEALTH.get(player)){
				LegendsProperties.STEALTH.set(player, false);
			}
		}
		super.run(player, 1);
	}

}
