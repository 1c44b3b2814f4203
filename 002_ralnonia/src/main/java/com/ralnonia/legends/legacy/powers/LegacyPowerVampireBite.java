/*
 * Defines a vampire rank-1 assignable power costing 0 that arms a bite and runs it with fangs
 * shown. keyPressed checks, in order, a full cooldown, that the player is either unmorphed or in
 * the vampire beast morph, and that mist form is not active. Only then does it write a duration of
 * 1 and a cooldown of 150. execute runs the bite at level 3 and sets fangs on while
 * LegacyHelper.useAbility accepts the slot.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerVampireBite extends LegacyPower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
        return "vampireBite";
    }

	@Override
	public String getDisplayName() 
	{
		return "Vampiric Bite";
	}

	@Override
	public PowerType getType() 
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank() 
	{
		return 1;
	}

	@Override
	public String getCost() 
	{
		return "0";
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			// The vampire beast morph is the only morph let through; any other morph goes to the
			// matching else branch.
			if (!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player))
			{
				if (!AbilityHelper.isAbilityActive(player, Ability.mistForm))
				{
					// This duration of 1 is the shortest written by any power here, against 50 for
					// the choke and the barrage.
					LegacyHelper.setDuration(player, getAssignedKey(player), 1);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 150);
				}
				else
				{
					// An active mist form blocks the bite and sends the same red message as the
					// morph branch.
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
				}
			}
			else
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
			}
		}
		else
		{
			// Reached when the cooldown is not full; the message text is identical to the one in
			// the other two branches.
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if (LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			// The bite runs at level 3 first, then fangs are set on in the same call.
			PowersHandler.vampireBite(player, 3);
			PowersHandler.vampireFangs(player, true);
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
		return "Bite your victums when fangs are out, causing them to bleed. Sucking the blood of your victims increases your blood meter and repairs durability (approximately 6 durability). This ability works even in sunlight.";
	}
	
}
