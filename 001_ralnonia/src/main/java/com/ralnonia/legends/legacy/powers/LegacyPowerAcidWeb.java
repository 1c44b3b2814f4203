/*
 * Registers a passive acid web power costing 30 under the webcrawler legacy, with flameWeb as its
 * parent. keyPressed and execute are both empty, so pressing its key or executing it changes
 * nothing here. The class only supplies its name, type, cost, description and offsets.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerAcidWeb extends LegacyPower
{
	/**
	 * Shared by all instances. addToLegacy passes it to addPowerToLegacy, and getLegacies returns
	 * the same object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName()
	{
		return "acidWeb";
	}
	
	public String getDisplayName(EntityPlayer player)
    {
        return "Acid Web";
    }
	
	public PowerType getType(EntityPlayer player)
    {
        return PowerType.passive;
    }
	
	public int getCost(EntityPlayer player)
    {
        return 30;
    }
	
	public int getAssignedKey(EntityPlayer player)
    {
        // Resolved by name on each call, even though no key press does anything for this passive
        // power.
        return LegacyHelper.findAbility(player, this.getName());
    }

	public void keyPressed(EntityPlayer player)
	{
		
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
		return LegacyRegistry.flameWeb;
    }
	
	public String getDescription(EntityPlayer player)
    {
        return "Corrodes target for 5 seconds.";
    }
	
	public int getXOffset(EntityPlayer player)
    {
		return -7;
    }

	public int getYOffset(EntityPlayer player)
    {
		return 0;
    }
}
