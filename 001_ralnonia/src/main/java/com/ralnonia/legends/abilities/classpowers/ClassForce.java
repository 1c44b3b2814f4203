/*
 * Force class move: run starts the forceDash timed ability and tracks readiness in
 * FORCE_DASH_COOLDOWN.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class ClassForce extends ClassAbility {

	public ClassForce(String name, String dis, String abilityName) {
		super(name, dis, abilityName);
	}

	@Override
	public String getDescription() {
		return "Dash forwards using the Force, dodging incoming attacks.";
	}

	@Override
	public LegendsProperties<Integer> cooldown(EntityPlayer player) {
		return LegendsProperties.FORCE_DASH_COOLDOWN;
	}
	
	@Override
	public void run(EntityPlayer player) {
		// Unlike the other moves here, this needs field_70122_E to be true and skips the
		// perception check. It also refuses while a Force power or lightsaber move is in use, so
		// they cannot overlap. The dash starts with 10, and the cooldown resets to 50.
		if(getCooldown(player)<=0&&!PlayerHelper.cantMove(player)&&!PlayerHelper.isCrawling(player)
				&&player.field_70122_E&&!PlayerHelper.isUsingForce(player)&&!PlayerHelper.isUsingLightsaberMove(player))
		{
			TimedAbility.forceDash.start(player, 10);
			setCooldown(player, 50);
		}
	}
}
