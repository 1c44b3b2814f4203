/*
 * Defines an assignable power for the sith_inquisitor legacy that costs 40 and drains 20 force
 * energy. It calls PowersHandler.deadlySight and then sets a 400 cooldown. keyPressed gates the
 * effect on a ready cooldown and getWeaknesses returning false, then on having enough energy, then
 * on canUseOtherForceAbilities. The last two gates send a message to the player when they fail.
 * Unlike the Crucitorn power, it does not check whether a force or lightsaber move is already in
 * use. Its parent is forceSpeed.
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

public class LegacyPowerDeadlySight extends LegacyPower implements IForcePower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "deadlySight";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Deadly Sight";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) 
	{
		return 40;
	}
	
	@Override
	public int getDrainAmount() 
	{
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		
		// If the cooldown is not at its maximum, or getWeaknesses returns true, the press is
		// ignored with no message.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			
			// The check is inclusive. With 19 energy the weak message is sent, while with 20 the
			// press moves on to the ability check.
			if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					// The drain, the effect call with argument 1, and the 400 cooldown all run
					// only when every gate passes.
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					PowersHandler.deadlySight(player, 1);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
				}
				else 
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());		
			}
			else 
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());	
		}
	}

	@Override
	public void execute(EntityPlayer player) 
	{
		
		
	}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// The parent is fixed, whatever the player's legacy class.
		return LegacyRegistry.forceSpeed;
	}
	
	@Override
	public String getDescription(EntityPlayer player) 
	{
		return  "Transfer your hate and anger into energy and burn victims just by looking at them. Deals 5 base damage while setting "
				+ "the target on fire for 4 seconds, regardless of their fire resistance.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) 
	{
		return 7;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		return 2;
	}

}
