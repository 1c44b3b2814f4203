/*
 * Defines a Force power that fires on a single key press, for the sith_warrior legacy, with
 * forcePush as its parent. Once the cooldown equals its maximum and no weakness applies,
 * keyPressed requires 20 energy and permission to use other Force abilities. It then drains 20 at
 * once and sets a duration of 1 and a cooldown of 500. execute then fires
 * PowersHandler.forceDestruction at the player's legacy rank. A failed energy or permission check
 * sends the weak or overridden message instead and changes nothing.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceDestruction extends LegacyPower implements IForcePower{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerForceDestruction() {}

	@Override
	public String getName() {
		return "forceDestruction";
	}

	@Override
	public String getDisplayName() {
		return "Force Destruction";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 5;
	}

	@Override
	public String getCost() {
		return "35";
	}

	@Override
	public int getDrainAmount() {
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// With a drain of 20, a player at 19 energy gets the weak message and one at 20
			// passes.
			if(PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				if(PlayerHelper.canUseOtherForceAbilities(player)){
					PlayerHelper.drainForceAmount(player, getDrainAmount());
					// Duration 1 is shorter than the 4 used by Confusion and Fear, and unlike them
					// no sound is played after the cooldown is set.
					LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
				}else{
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				}
				
			}else{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			PowersHandler.forceDestruction(player, LegacyHelper.getRank(player));
	}

	@Override
	public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(){
		return LegacyRegistry.forcePush;
	}

	@Override
	public String getDescription() {
		return "Create a massive energy field and throw it in any direction, destroying everything on impact. Does 50 durability damage.";
	}
}
