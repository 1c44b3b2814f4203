/*
 * Defines an assignable power that costs 50 and drains 25 force energy when it fires through
 * PowersHandler.crucitorn. It then sets an 800 cooldown on its key slot. keyPressed applies a
 * chain of gates in order: a ready cooldown and getWeaknesses returning false, then no force or
 * lightsaber move already in use, then enough energy, then canUseOtherForceAbilities. Failing one
 * of the last two sends a message to the player. The power is registered only to jedi_sentinel and
 * names malacia as its parent.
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

public class LegacyPowerCrucitorn extends LegacyPower implements IForcePower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "crucitorn";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Crucitorn";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) 
	{
		return 50;
	}
	
	@Override
	public int getDrainAmount() 
	{
		return 25;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		
		// The press proceeds only if the cooldown equals its maximum and the legacy class's
		// getWeaknesses returns false. If either check fails, nothing happens and no message is
		// sent.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			
			// If the player is already using force or a lightsaber move, the press is dropped
			// silently.
			if (!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
			{
				
				// The check is inclusive. With 24 energy the weak message is sent, while with
				// exactly 25 the power goes on to the next gate.
				if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
				{
					if (PlayerHelper.canUseOtherForceAbilities(player))
					{
						// Drain, effect and cooldown happen together and only here, in this order.
						// The argument 1 is passed to PowersHandler.crucitorn unchanged.
						PlayerHelper.drainForceAmount(player, this.getDrainAmount());
						PowersHandler.crucitorn(player, 1);
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 800);
					}
					else 
						StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());		
				}
				else 
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());	
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) 
	{
		
		
	}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// The parent is fixed and does not depend on the player.
		return LegacyRegistry.malacia;
	}
	
	@Override
	public String getDescription(EntityPlayer player) 
	{
		return  "Alter the pain tolerance of a target, making minor scratches feel like deep wounds. "
				+ "When applied, the target takes 1.5x more damage for 10 seconds. Deals 10 base damage.";
	}
	
	/**
	 * These offsets are constants, the same for every player.
	 */
	@Override
	public int getXOffset(EntityPlayer player) 
	{
		return -8;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		return -6;
	}

}
