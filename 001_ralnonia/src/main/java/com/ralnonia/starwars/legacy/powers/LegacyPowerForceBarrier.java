/*
 * Defines the Force Barrier power, given to all three Jedi and all three Sith classes. keyPressed
 * requires a fully recharged key slot, free hands, enough energy and permission to use other Force
 * abilities. If the FORCE_BARRIER property is not already set, it then starts the barrier through
 * PowersHandler.forceBarrier and sets a 100 cooldown. Where the power sits in the tree depends on
 * the player's class: Sith classes place it under Force Push with one pair of offsets, other
 * classes under Force Deflection with another.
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
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceBarrier extends LegacyPower implements IForcePower
{

	/**
	 * Shared by every instance of this class and filled only by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName()
	{
		return "forceBarrier";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Force Barrier";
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
    	return 40;
    }
	
	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, this.getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player)
    {
		//is not recharging AND has no weakness AND isn't already using the force or a lightsaber move
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// Energy and permission are tested together, so the weak-energy message is sent when
			// either fails. For example, 50 energy with permission refused still gets that
			// message.
			if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount() && PlayerHelper.canUseOtherForceAbilities(player))
			{
				// When the barrier property is already true, the press does nothing: no effect, no
				// cooldown and no message.
				if (!LegendsProperties.FORCE_BARRIER.get(player).booleanValue())
				{
					// PowersHandler.forceBarrier runs only when player.field_70170_p.field_72995_K
					// is false. The cooldown below is set whatever that value is.
					if (!player.field_70170_p.field_72995_K)
					{
						PowersHandler.forceBarrier(player, true);
					}
					
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 100);
				}
			}
			else
			{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
    }
	
	@Override
	public void onHold(EntityPlayer player)
	{
		
	}
	
	@Override
	public void execute(EntityPlayer player)
	{
		
	}
	
	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerForceBarrier.legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// The same three-way Sith test appears in getXOffset and getYOffset. Change all three
		// together so the parent and the offsets stay in step.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
		{
			//use offset of sith move
			return LegacyRegistry.forcePush;
		}
		
		return LegacyRegistry.forceDeflection;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Create a shield from force energy that can be used to protect those inside as well as repel those outside. "
				+ "Only guild members are allowed inside the barrier. Right-click toggles off.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player)
	{
		// Sith classes get the offset pair (-7, -2) and every other class gets (5, -7).
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
		{
			return -7;
		}
		
		return 5;
	}
	
	@Override
	public int getYOffset(EntityPlayer player)
	{
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
		{
			return -2;
		}
		
		return -7;
	}
}
