/*
 * Defines the rank 1 assignable Force Jump power, registered for six Jedi and Sith legacies and
 * named as parent by Force Leap. keyPressed arms the getName slot with a duration of 2 and a
 * cooldown of 100. It does so only after checks on cooldown, weakness, energy,
 * player.field_70122_E and whether other Force abilities may be used. execute then calls
 * PowersHandler.forceJump with a fixed strength of 1 while useAbility reports the slot active and
 * no weakness applies.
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

public class LegacyPowerForceJump extends LegacyPower implements IForcePower{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceJump";
	}

	@Override
	public String getDisplayName() {
		return "Force Jump";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 1;
	}

	@Override
	public String getCost() {
		return "5";
	}

	@Override
	public int getDrainAmount() {
		return 10;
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
					// When player.field_70122_E is false the press ends here without a message,
					// even though the energy check already passed.
					if (player.field_70122_E)
					{
						if (PlayerHelper.canUseOtherForceAbilities(player))
						{
							// With a drain of 10 and 30 energy the checks pass and
							// drainForceAmount is asked for 10; the cooldown of 100 set next is a
							// tenth of the 1000 used by the Fear powers.
							PlayerHelper.drainForceAmount(player, getDrainAmount());
							LegacyHelper.setDuration(player, getAssignedKey(player), 2);
							LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
						}
						else
						{
							StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
						}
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
			// Strength is fixed at 1 rather than taken from the player's rank, and execute does
			// not re-check player.field_70122_E.
			PowersHandler.forceJump(player, 1);
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Augments your speed by channeling the Force through your legs.";
	}
}
