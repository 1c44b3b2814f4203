/*
 * Declares the first Beastial Strength passive for the werewolf legacy, with cost 20. It carries
 * only metadata: name, type, two parent powers and offsets. Its keyPressed and execute have empty
 * bodies, so pressing a key does nothing here.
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

public class LegacyPowerBeastialStrength1 extends LegacyPower
{
	/**
	 * Static and shared by all instances; addToLegacy passes it to LegacyHelper.addPowerToLegacy,
	 * and getLegacies returns it unchanged.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "beastialStrength1";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Beastial Strength";
	}

	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		// Looked up by the name "beastialStrength1"; the display name matches the second tier's,
		// so this string is what tells the two apart.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{

	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// Unlike the second tier, this tier names two parents: furySwipes here and slash from
		// getParent2.
		return LegacyRegistry.furySwipes;
	}

	@Override
	public LegacyPower getParent2(EntityPlayer player) 
	{
		return LegacyRegistry.slash;
	}

	@Override
	public String getDescription(EntityPlayer player) {

		return "Increase your strength as you become more used to your beastblood.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 1;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 8;
	}
}
