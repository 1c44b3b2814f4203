/*
 * Defines an assignable Force power that spends Force energy on a key press and then, while
 * LegacyHelper reports its slot as in use, calls PowersHandler.forceFlash from execute. keyPressed
 * arms the slot by setting a duration of 4 and a cooldown of 1000. execute never checks energy
 * itself and depends on that earlier arming. The slot is found by matching getName, and only the
 * jedi_sentinel legacy receives the power.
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

public class LegacyPowerForceFlash extends LegacyPower implements IForcePower{

	/**
	 * Static, so every instance shares one list; addToLegacy fills it and getLegacies returns the
	 * same object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceFlash";
	}

	@Override
	public String getDisplayName() {
		return "Force-Flash";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 7;
	}

	@Override
	public String getCost() {
		return "40";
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
		// Proceeds only when the slot's cooldown equals its maximum. A weakness then ends the
		// press with no message, while too little energy (for example 15 against the drain of 20)
		// sends the weak message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
				{
					if (PlayerHelper.canUseOtherForceAbilities(player))
					{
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
			// Passes the player's rank from LegacyHelper, not the fixed 7 from getRank.
			PowersHandler.forceFlash(player, LegacyHelper.getRank(player));
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Create a bright flash of light to temporarily blind opponents. Lasts for 10 seconds.";
	}

}
