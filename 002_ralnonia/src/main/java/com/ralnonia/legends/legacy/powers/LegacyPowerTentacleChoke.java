/*
 * Defines an assignable rank-2 symbiote power. When triggered, it morphs the player into the
 * symbiote morph and runs the tentacle choke each time execute passes its checks. keyPressed
 * starts the power only when the key's cooldown is full, writing a duration of 50 and a cooldown
 * of 200 to the key slot found by name. execute then acts while LegacyHelper.useAbility accepts
 * that slot. The static legacies list is filled by addToLegacy and returned by getLegacies.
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
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerTentacleChoke extends LegacyPower
{

	/**
	 * Static, so every instance of this class shares one list; it stays empty until addToLegacy
	 * runs.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "tentacleChoke";
	}

	@Override
	public String getDisplayName() 
	{
		return "Tentacle Choke";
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
		return "50";
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		// The slot is looked up by the string from getName, so changing that string changes which
		// slot every cooldown and duration call in this class reads and writes.
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		// Starts only when the current cooldown equals its maximum; any other value makes the
		// press do nothing.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			// Every argument after the first is read back from the player's current values, so
			// only the first float slot changes, to -1.
			PlayerHelper.setFloatVariables(player, -1, PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player), PlayerHelper.getAsgardianForging(player), PlayerHelper.getLegacySpeedsterTrailColor(player), PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player), PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
			// The last argument is 1 / (0.8 + 0.4·r) for r in [0, 1), so it ranges from just above
			// 0.83 up to 1.25.
			player.field_70170_p.func_72956_a(player, "sum:symbiotehit", 2.0F, 1.0F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
			LegacyHelper.setDuration(player, getAssignedKey(player), 50);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
		}
	}

	@Override
	public void execute(EntityPlayer player) 
	{
		if (LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			// When getWeaknesses returns true, both the morph and the choke are skipped for this
			// call.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				MorphHelper.morphInto(player, MorphRegistry.symbiote);
				// The morph is applied before the choke, at level 2, on every call that passes
				// both checks.
				PowersHandler.tentacleChoke(player, 2);
			}
		}
	}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}
	
	@Override
	public String getDescription()
	{
		return "Extend your arm out and choke your opponent with your tentacle. Though you have a reach of 5 blocks, its recommended to close the distance between you and your target as quickly as possible because when you are only one block away, close enough so your left hand is choking as well, you become immune to damage (like the traditional choke). Lasts 5 seconds.";
	}

}
