/*
 * Defines an assignable Force power for the sith_inquisitor legacy only, with forceFear as its
 * parent; its rank 8 and drain 100 match Force Horror's, while its cost string is "40". keyPressed
 * arms the slot found by getName with a duration of 4 and a cooldown of 1000 after passing the
 * cooldown, weakness, energy and ability checks. execute then calls PowersHandler.forceInsanity
 * with the player's rank whenever useAbility reports that slot active and no weakness applies.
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

public class LegacyPowerForceInsanity extends LegacyPower implements IForcePower{

	/**
	 * One static list per class, shared by all instances and returned directly by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceInsanity";
	}

	@Override
	public String getDisplayName() {
		return "Force Insanity";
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
		return "40";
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
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
				{
					// When the energy check passes but other Force abilities are blocked, the
					// overridden message is sent and neither energy, duration nor cooldown
					// changes.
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
			// The rank comes from LegacyHelper.getRank for the player, so the value passed can
			// differ from the power's own getRank of 8.
			PowersHandler.forceInsanity(player, LegacyHelper.getRank(player));
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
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
		return "The most powerful variant of Force Fear, Force Insanity spreads beyond the effects of Force Horror, increasing the range and "
				+ "severity of the attack. Deals an additional 10 durabiltity damage.";
	}

}
