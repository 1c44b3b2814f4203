/*
 * Defines Bat Form for the vampire legacy. A key press at full cooldown sets a duration of 1 and a
 * cooldown of 50. execute morphs the player into MorphRegistry.bat and plays the takeoff sound,
 * but only if useAbility allows it and no weakness applies. Hypnosis and Hypnosis Mastery refuse
 * to act while MorphHelper.isMorphed reports true.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerMorphBat extends LegacyPower
{
	/**
	 * Static list shared by all instances, filled with the vampire legacy by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "morphVampireBat";
	}

	@Override
	public String getDisplayName()
	{
		return "Bat Form";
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
		return "30";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{	
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
		}		
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			// Nothing here checks whether the player is already morphed; each passing use calls
			// morph again with the bat entry.
			MorphHelper.morph(player, MorphRegistry.bat);
			// Volume 3.0 and pitch 1.0 are fixed, unlike the randomized pitch used for the Heat
			// Wave sound.
			player.field_70170_p.func_72956_a(player, "mob.bat.takeoff", 3.0F, 1.0F);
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
		return "Transform into a bat, granting yourself the ability to fly at the expense of defense.";
	}
}
