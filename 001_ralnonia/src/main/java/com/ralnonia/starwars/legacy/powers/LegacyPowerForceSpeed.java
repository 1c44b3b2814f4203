/*
 * Defines Force Speed, an assignable power given to all three Jedi and all three Sith classes,
 * with forceSight as its parent. The work is split between a key press that starts it and execute,
 * which applies it. keyPressed checks the cooldown and the legacy class's getWeaknesses, then
 * needs 50 energy and canUseOtherForceAbilities. On success it drains energy, sets a duration of
 * 100 when field_72995_K is false, sets a cooldown of 200 and plays force_speed. execute calls
 * PowersHandler.forceSpeed(player, 20, 20) only while LegacyHelper.useAbility returns true. Tree
 * offsets depend on whether the player's class is one of the three Sith classes.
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
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceSpeed extends LegacyPower implements IForcePower
{	
	/**
	 * Static list shared by every instance, empty until addToLegacy fills it; getLegacies returns
	 * it directly.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

	@Override
	public String getName() 
	{	
		return "forceSpeed";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Force Speed";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.assignable;
	}
	
	@Override
	public int getCost(EntityPlayer player) 
	{
		return 20;
	}
	
	@Override
	public int getDrainAmount() 
	{
		return 50;
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) 
	{	
		// Unlike the other powers in this package, a press is not refused while another Force
		// power or lightsaber move is running; only the full-cooldown test and getWeaknesses gate
		// it, and a failed gate sends no message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{		
			// The drain is 50, so energy 50 passes because the test is >=, while 49 sends the weak
			// message and spends nothing.
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) 
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					// The duration is written only when field_72995_K on field_70170_p is false,
					// while the cooldown and the func_72956_a sound call below run regardless of
					// that flag.
					if (!player.field_70170_p.field_72995_K)
						LegacyHelper.setDuration(player, getAssignedKey(player), 100);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
					player.field_70170_p.func_72956_a(player, StarWarsSounds.force_speed, 1.0f, 1.0f);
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
		// Both conditions are tested again on every call, so forceSpeed is applied only on calls
		// where useAbility returns true and getWeaknesses is false, no matter what keyPressed set
		// up.
		if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			PowersHandler.forceSpeed(player, 20, 20);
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
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) 
	{
		return LegacyRegistry.forceSight;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Augments your speed by channeling the Force through your legs for 5 seconds. Drains 30 energy.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) 
	{
		// Any class other than sith_warrior, sith_inquisitor or sith_assassin, for example
		// jedi_guardian, gets 2; the three Sith classes get 7.
		if(LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)
			return 2;
		else
			return 7;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		// Uses the same class test as getXOffset: 3 for every non-Sith class, 4 for the three Sith
		// classes.
		if(LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor && LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)
			return 3;
		else
			return 4;
	}

}
