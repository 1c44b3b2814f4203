/*
 * Defines a vampire rank-3 power that stays active only while its key is held and the player is
 * off the ground, and runs PowersHandler.transvection at level 1 during that time. keyPressed does
 * nothing. onHold re-arms a duration of 2 on each call that passes its checks, and execute acts
 * whenever LegacyHelper.useAbility accepts the key slot.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerTransvection extends LegacyPower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "transvection";
	}

	@Override
	public String getDisplayName() 
	{
		return "Transvection";
	}

	@Override
	public PowerType getType() 
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank() 
	{
		return 3;
	}

	@Override
	public String getCost() 
	{
		return "50";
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
		// All three conditions must hold: the player is not morphed, not grounded, and
		// getWeaknesses returns false. If any fails, the duration is not refreshed.
		if (!MorphHelper.isMorphed(player))
		{
			if (!PlayerHelper.isGrounded(player))
			{
				if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
				{
					LegacyHelper.setDuration(player, getAssignedKey(player), 2);
				}
			}
		}

	}
	
	@Override
	public void execute(EntityPlayer player) 
	{
		// getWeaknesses is checked again here, so the effect is skipped on a weakness even if
		// duration is left over from an earlier hold.
		if (LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				PowersHandler.transvection(player, 1);
			}
		}
	}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}
	
	@Override
	public String getDescription()
	{
		return "Hover in the air, granting yourself the ability to levitate.";
	}
}
