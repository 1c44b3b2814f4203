/*
 * Defines the vampire Hypnosis power. keyPressed refuses while the player is morphed and sends a
 * red bold chat message instead. Otherwise it arms a duration of 4 and a cooldown of 250, but only
 * when the cooldown is at its maximum, the legacy class reports no weakness and the hypnotic
 * strength is above zero. execute then calls PowersHandler.hypnosis with 1 and poses the right
 * arm.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerHypnosis extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "hypnosis";
	}

	@Override
	public String getDisplayName()
	{
		return "Hypnosis";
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
		// The morph check comes first, so a morphed player gets the message even when the cooldown
		// is not at its maximum.
		if (!MorphHelper.isMorphed(player))
		{
			if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
			{
				// A failed weakness or strength check leaves duration and cooldown untouched, so
				// the player can press again at once; strength 0 never arms the power.
				if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player) && PlayerHelper.getHypnoticStrength(player) > 0)
				{
					LegacyHelper.setDuration(player, getAssignedKey(player), 4);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 250);
				}
			}
		}
		else
		{
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Must return to human form to hypnotize."));
		}		
	}

	@Override
	public void execute(EntityPlayer player)
	{
		// The weakness is checked again at execution time, not only when arming.
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			PowersHandler.hypnosis(player, 1);
			PowersHandler.aimingRightArm(player, 1, 0);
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
		return "Cause your victim to lose control and begin hallucinating. The effectiveness of this depends on their Mental Defense. Lasts for 10 seconds.";
	}
}
