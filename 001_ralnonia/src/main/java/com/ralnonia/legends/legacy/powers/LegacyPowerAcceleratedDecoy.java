/*
 * Defines a special power costing 100 for the webcrawler legacy. Its key press runs
 * PowersHandler.acceleratedDecoy with the value 10 and then sets the assigned key's cooldown to
 * 1000. That happens only when the cooldown on that key equals its maximum and none of a set of
 * move properties is above zero. execute is empty, so all the work happens in keyPressed.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerAcceleratedDecoy extends LegacyPower
{
	/**
	 * Static, so every instance shares one list. addToLegacy hands it to
	 * LegacyHelper.addPowerToLegacy, and getLegacies returns that same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName()
	{
		return "acceleratedDecoy";
	}
	
	public String getDisplayName(EntityPlayer player)
    {
        return "Accelerated Decoy";
    }
	
	public PowerType getType(EntityPlayer player)
    {
        return PowerType.special;
    }
	
	public int getCost(EntityPlayer player)
    {
        return 100;
    }
	
	public int getAssignedKey(EntityPlayer player)
    {
        // The slot is looked up by getName's string on each call, so changing that string changes
        // which slot is found.
        return LegacyHelper.findAbility(player, this.getName());
    }

	public void keyPressed(EntityPlayer player)
	{
		// Java binds && tighter than ||, so having learned organicWebs lifts both the EMP test and
		// the underwater test, while the cooldown and property checks still apply. For example, a
		// player hit by an EMP who knows organicWebs can still trigger the decoy. This power does
		// not check getWeaknesses, unlike the others here.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && (!LegendsWeaknesses.wasHitWithEMP(player) && !LegendsMathHelper.isUnderwater(player) || LegacyHelper.hasLearnedPower(player, LegacyRegistry.organicWebs)) && LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && LegendsProperties.SWEEP_KICK.get(player) <= 0 && LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 && LegendsProperties.WEB_BARRAGE.get(player) <= 0 && LegendsProperties.VENOMOUS_BITE.get(player) <= 0 && LegendsProperties.WEB_BULLET.get(player) <= 0 && LegendsProperties.WEB_BARRAGE.get(player) <= 0 && LegendsProperties.VENOMOUS_BITE.get(player) <= 0 && LegendsProperties.STINGERS.get(player) <= 0 && LegendsProperties.MARK_OF_KAINE.get(player) <= 0 && LegendsProperties.VENOM_PUNCH.get(player) <= 0 && LegendsProperties.MEGA_VENOM_BLAST.get(player) <= 0)
		{
			PowersHandler.acceleratedDecoy(player, 10);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}
	}

	public void execute(EntityPlayer player)
	{

	}
	
	public void addToLegacy()
    {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
    }
	
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

	public LegacyPower getParent(EntityPlayer player)
    {
		return LegacyRegistry.venomousBite;
    }
	
	public String getDescription(EntityPlayer player)
    {
        return "Move so fast you vanish, leaving a body double in your place for enemies to attack. Deals around 80 damage, staggering opponents. Lasts 10 seconds.";
    }
	
	public int getXOffset(EntityPlayer player)
    {
		return 6;
    }

	public int getYOffset(EntityPlayer player)
    {
		return 10;
    }
}
