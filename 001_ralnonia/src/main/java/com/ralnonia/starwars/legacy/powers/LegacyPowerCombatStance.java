/*
 * Defines a zero-cost customizable power that moves the player's combat stance number forward by
 * one on each key press, wrapping from 10 back to 0. It then puts the power's key slot on a
 * cooldown of 40. The slot is found from the power's name through LegacyHelper, and that slot
 * index is used for both the cooldown check and the cooldown reset. execute does nothing, so all
 * of the behaviour lives in keyPressed.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerCombatStance extends LegacyPower
{
	
	/**
	 * Static, so every instance shares one list. addToLegacy fills it and getLegacies returns that
	 * same list object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "lightsaberCombatStance";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Combat Stance";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.customizable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// The slot is looked up by matching getName(), so changing that string changes which key
		// slot is resolved.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
		// The stance only advances when the slot's current cooldown equals its maximum. With any
		// other cooldown value the press does nothing.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
		{
			// Only one branch runs because of the else-if chain, and each branch re-reads the
			// stance. For example, stance 3 becomes 4 and stance 10 becomes 0. A stance outside
			// 0..10 matches no branch and stays as it is.
			if (PlayerHelper.getCombatStance(player) == 0)
				PlayerHelper.setCombatStance(player, 1);
			else if (PlayerHelper.getCombatStance(player) == 1)
				PlayerHelper.setCombatStance(player, 2);
			else if (PlayerHelper.getCombatStance(player) == 2)
				PlayerHelper.setCombatStance(player, 3);
			else if (PlayerHelper.getCombatStance(player) == 3)
				PlayerHelper.setCombatStance(player, 4);
			else if (PlayerHelper.getCombatStance(player) == 4)
				PlayerHelper.setCombatStance(player, 5);
			else if (PlayerHelper.getCombatStance(player) == 5)
				PlayerHelper.setCombatStance(player, 6);
			else if (PlayerHelper.getCombatStance(player) == 6)
				PlayerHelper.setCombatStance(player, 7);
			else if (PlayerHelper.getCombatStance(player) == 7)
				PlayerHelper.setCombatStance(player, 8);
			else if (PlayerHelper.getCombatStance(player) == 8)
				PlayerHelper.setCombatStance(player, 9);
			else if (PlayerHelper.getCombatStance(player) == 9)
				PlayerHelper.setCombatStance(player, 10);
			else if (PlayerHelper.getCombatStance(player) == 10)
				PlayerHelper.setCombatStance(player, 0);
			
			// This runs after the chain, so the cooldown is set even when no stance branch
			// matched.
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		
		
	}

	@Override
	public void addToLegacy() 
	{
		// Each call passes the shared list together with one registry legacy. The six calls cover
		// three jedi legacies and three sith legacies.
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
	public String getDescription(EntityPlayer player)
	{
		return  "Cycles through 9 lightsaber combat stances to set to player.\n\n"
				+ "It doesn't have to stay in your loadout. Unassign when changed to your liking.";
	}


}
