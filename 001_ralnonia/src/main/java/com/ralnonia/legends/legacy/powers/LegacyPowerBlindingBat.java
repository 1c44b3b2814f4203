/*
 * Defines Blinding Bat, an assignable power with cost 40 for the vampire legacy, triggered through
 * keyPressed. It needs the cooldown at its maximum, the class check returning false and the player
 * not morphed. It also needs PlayerHelper to report no animation. It then calls
 * PowersHandler.blindingBat and sets the cooldown to 400.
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

public class LegacyPowerBlindingBat extends LegacyPower
{
	/**
	 * One static list for all instances, filled through addToLegacy and returned by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "blindingBat";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Blinding Bat";
	}

	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 40;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// This is the reverse of the werewolf Battle Cry rule: being morphed blocks this power,
		// and it does so silently, like a cooldown not at its maximum.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !MorphHelper.isMorphed(player))
		{
			// Only the animation state is checked here; no move counters are read.
			if(!PlayerHelper.isInAnimation(player))
			{
				// The effect runs only when field_72995_K is false, but the cooldown write below
				// runs either way.
				if(!player.field_70170_p.field_72995_K)
					PowersHandler.blindingBat(player, 1);
				
				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
			}
			else {
				
				if(!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
			}	
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
	}

	@Override
	public void addToLegacy() {

		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.batAttack;
	}

	@Override
	public String getDescription(EntityPlayer player) {

		return "Blind your opponents with a swarm of bats, dealing 10 damage while temporarily blinding and grounding them.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -1;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -5;
	}
}
