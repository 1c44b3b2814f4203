/*
 * Defines a wolverine rank-2 assignable climbing power whose parent is the upgraded-claws power.
 * Each onHold call re-arms a duration of 4. execute then runs the same
 * LegendsAbilities.wallClimbing(player, 2) as the passive climbing power, but only while
 * useAbility accepts the slot and the toggleClaws ability is active.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerWallClimbingClaws extends LegacyPower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "wallClimbingClaws";
	}

	@Override
	public String getDisplayName() 
	{
		return "Wall Climbing";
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
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		
	}

	@Override
	public void onHold(EntityPlayer player) 
	{
		// There is no cooldown, weakness or claw check here, so every hold call writes 4 whatever
		// the claw state.
		LegacyHelper.setDuration(player, getAssignedKey(player), 4);
	}
	
	@Override
	public void execute(EntityPlayer player) 
	{
		if (LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			// With toggleClaws inactive, no climbing happens even while duration remains.
			if (AbilityHelper.isAbilityActive(player, Ability.toggleClaws))
			{
				LegendsAbilities.wallClimbing(player, 2);
			}
		}
	}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.wolverine);
	}

	@Override
	public LegacyPower getParent() 
	{
		// Ties this power to LegacyRegistry.upgradedClaws, the passive claw power.
		return LegacyRegistry.upgradedClaws;
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}
	
	@Override
	public String getDescription()
	{
		return "Use your claws to scale walls. By shifting, you can also latch on to vertical surfaces.";
	}

}
