/*
 * Key-bound healing power for the symbiote legacy. A key press at full cooldown sets a duration of
 * 100 and a cooldown of 700. While useAbility reports the slot in use and no weakness is reported,
 * each execute calls LegendsAbilities.regeneration with 5. If the legacy is also active and the
 * player wears the legacy suit, it calls the armor-repair routine as well.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerHealing extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "healing";
	}

	@Override
	public String getDisplayName()
	{
		return "Healing";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 4;
	}

	@Override
	public String getCost()
	{
		return "50";
	}

	@Override
	public int getAssignedKey(EntityPlayer entity)
	{
		return LegacyHelper.findAbility(entity, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer entity)
	{
		if(LegacyHelper.getCooldown(entity, this.getAssignedKey(entity)) == LegacyHelper.getCooldownMax(entity, this.getAssignedKey(entity)))
		{
			// These are the longest duration and cooldown among the key-bound powers here.
			LegacyHelper.setDuration(entity, this.getAssignedKey(entity), 100);
			LegacyHelper.setCooldown(entity, this.getAssignedKey(entity), 700);
		}

	}

	@Override
	public void execute(EntityPlayer entity)
	{
		if(LegacyHelper.useAbility(entity, this.getAssignedKey(entity)) && !LegacyHelper.getLegacyClass(entity).getWeaknesses(entity))
		{
			LegendsAbilities.regeneration(entity, 5);
			if(LegacyHelper.isActive(entity) && LegacyHelper.isPlayerWearingLegacySuit(entity))
			{
				// The last argument is true only on ticks divisible by 20: tick 40 gives true and
				// tick 41 gives false, so the flag is set once in every 20 ticks.
				DamageHelper.repairArmorOvertime(entity, 1, LegendsHelper.getTicks(entity) % 20 == 0);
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
		return "Use your healing factor to regenerate and repair durability. Repairs 5-6 durability and gives regeneration 5.";
	}

}
