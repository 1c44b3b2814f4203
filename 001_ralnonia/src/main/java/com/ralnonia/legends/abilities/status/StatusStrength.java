/*
 * Grants the strength effect, with the level capped at 20. An active effect is replaced only by a
 * stronger one. getAmplifier reports the active effect's level in place of the stored amplifier.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.player.EntityPlayer;

public class StatusStrength extends StatusAbility {

	public StatusStrength(String name, String displayName) {
		super(name, displayName);
	}
	public StatusStrength(String name, String displayName, int amplifier) {
		super(name, displayName, amplifier);
	}
	@Override
	public String getDescription() {
		return "The amount of attack damage you deal with each punch. Durability damage is 10% of your attack damage. "
				+ "Extra weapon damage is not applied if not using the proper weapons.";
	}
	@Override
	public int getAmplifier(EntityPlayer player) {
		// Effects store a zero-based amplifier, so a stored 4 is reported as strength 5. Without
		// the effect, the constructor's amplifier is returned.
		if(StatHelper.isAbilityActive(player, Stat.strength))
			return StatHelper.getEffect(player, Stat.strength).amplifier+1;
		return amplifier;
	}
	@Override
	public void run(EntityPlayer player, int amplifier) {
		// Cap: a request of 25 is treated as 20.
		if(amplifier > 20)
			amplifier = 20;
		// Example: with strength 8 active (stored 7), run(12) adds stored 11, while run(5) leaves
		// the stronger effect in place.
		if(!PlayerHelper.areAbilitiesVoid(player) && (!StatHelper.isAbilityActive(player, Stat.strength) || 
				(StatHelper.isAbilityActive(player, Stat.strength) && 
				StatHelper.getEffect(player, Stat.strength).amplifier+1 < amplifier)))
			StatHelper.addEffect(player, Stat.strength, 10, amplifier-1);
		super.run(player, amplifier);
	}

}
