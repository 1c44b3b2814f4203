/*
 * Defines an assignable Force power, registered only for the sith_warrior legacy and listing
 * forceFear as its parent. A key press checks cooldown, weakness, Force energy and whether other
 * Force abilities may be used. It then drains 100 energy and sets a duration of 4 and a cooldown
 * of 1000 on the slot found by getName. While LegacyHelper.useAbility reports that slot as active
 * and the player has no weakness, execute calls PowersHandler.forceHorror with the player's rank.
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

public class LegacyPowerForceHorror extends LegacyPower implements IForcePower{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceHorror";
	}

	@Override
	public String getDisplayName() {
		return "Force Horror";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 8;
	}

	@Override
	public String getCost() {
		return "30";
	}

	@Override
	public int getDrainAmount() {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The cooldown must equal the maximum LegacyHelper returns for the slot; any other value
		// makes the press do nothing and send no message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// With the drain at 100, a player holding 99 energy gets the weak message and
				// nothing is drained.
				if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
				{
					if (PlayerHelper.canUseOtherForceAbilities(player))
					{
						// Energy is drained before duration and cooldown are written, and only
						// after every check has passed.
						PlayerHelper.drainForceAmount(player, getDrainAmount());
						LegacyHelper.setDuration(player, getAssignedKey(player), 4);
						LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
					}
					else
					{
						StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
					}
				}
				else
				{
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			PowersHandler.forceHorror(player, LegacyHelper.getRank(player));
		}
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
	public LegacyPower getParent() {
		return LegacyRegistry.forceFear;
	}

	@Override
	public String getDescription() {
		return "Send multiple enemies into a catatonic state of fear and panic, heightening the ability of Force Fear.";
	}

}
