/*
 * Lets jedi-legacy players turn on a per-player CLEANSE_CRYSTAL flag in LegendsProperties with a
 * key press, then puts the key slot on a 40 cooldown. The flag is only set to true here and
 * nothing in this class clears it. The power needs at least 1 force energy but drains none, and
 * its onHold and execute are empty.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerCrystalPurification extends LegacyPower implements IForcePower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "crystalPurification";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Cleanse Crystal";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.defaultAbility;
	}

	@Override
	public int getCost(EntityPlayer player) 
	{
		return 0;
	}
	
	@Override
	public int getDrainAmount() 
	{
		return 1;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		
		// All three conditions must hold: the cooldown is at its maximum, energy is at least 1,
		// and CLEANSE_CRYSTAL is currently false. While the flag stays true, further presses do
		// nothing.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))
				&& PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()
				&& !LegendsProperties.CLEANSE_CRYSTAL.get(player))
		{
			// The flag write happens only when player.field_70170_p.field_72995_K is false.
			if (!player.field_70170_p.field_72995_K)
			{
				LegendsProperties.CLEANSE_CRYSTAL.set(player, true);
			}
				
			// This sits outside the guard above, so the cooldown is set on either value of
			// player.field_70170_p.field_72995_K.
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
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
		// Only the three jedi legacies receive this power.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}
	
	@Override
	public String getDescription(EntityPlayer player) 
	{
		return  "Use the power of the light side to purify a kyber crystal, cleansing it. Hold desired crystal in hand when cleansing. Right-click toggles off. \n"
				+ "Silver = Red \n"
				+ "White = Red Acolyte \n"
				+ "Gray = Blood Red, Dark Red";
	}
}
