/*
 * Defines Force Wound for the three Sith legacies. keyPressed spends 30 Force energy and arms the
 * forceWound slot with a duration of 4 and a cooldown of 1000. execute calls
 * PowersHandler.forceWound with the player's legacy rank while that slot is in use. A failed
 * energy or override check tells the player why through StarWarsHelper, but a failed cooldown or
 * weakness check does not.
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

public class LegacyPowerForceWound extends LegacyPower implements IForcePower
{
	/**
	 * Static and shared; addToLegacy hands it to LegacyHelper once for each of the warrior,
	 * inquisitor and assassin legacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "forceWound";
	}

	@Override
	public String getDisplayName()
	{
		return "Force Wound";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 2;
	}

	@Override
	public String getCost()
	{
		return "20";
	}

	@Override
	public int getDrainAmount()
	{
		return 30;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// A cooldown that is not at its maximum, or an active weakness, drops the press with no
		// message.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			// With 29 energy this check fails against the drain of 30 and the weak message is
			// sent.
			if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
			{
				if(PlayerHelper.canUseOtherForceAbilities(player))
				{
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					LegacyHelper.setDuration(player, this.getAssignedKey(player), 4);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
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

	@Override
	public void execute(EntityPlayer player)
	{
		// Both the slot approval and a fresh weakness check must hold before the wound effect is
		// applied with the player's rank.
		if(LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))	PowersHandler.forceWound(player, LegacyHelper.getRank(player));
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	public String getDescription() {	
		return "Telekinetically apply pressure to your opponent's organs and body, causing immense pain.";
	}

}
