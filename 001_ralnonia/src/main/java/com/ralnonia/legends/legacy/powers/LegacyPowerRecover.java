/*
 * Defines Recover, an assignable power of the weaponX legacy costing 25. It works in two steps. A
 * key press arms it by writing a duration of 200 and a cooldown of 800 to its key. Later calls of
 * execute then apply regeneration at level 10 while LegacyHelper.useAbility returns true for that
 * key. The static legacies list is filled by addToLegacy and shared by every instance.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerRecover extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "recover";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Recover";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 25;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// This keyPressed checks neither getWeaknesses nor any other move; it only writes the
			// duration and cooldown, and only when the cooldown value equals its maximum. The
			// weakness check is applied later, in execute, on each call.
			LegacyHelper.setDuration(player, this.getAssignedKey(player), 200);
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 800);
		}
		
	}

	
	
	@Override
	public void execute(EntityPlayer player) {
		
		// Regeneration 10 is applied only on calls where LegacyHelper.useAbility returns true for
		// this power's key and the legacy reports no weaknesses. The setDuration write in
		// keyPressed is the only step in this class that prepares that key before execute.
		if(LegacyHelper.useAbility(player, this.getAssignedKey(player))) {
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
		
				LegendsAbilities.regeneration(player, 10);
			}	
		}
		
	}
	
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
		
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your advanced healing factor to regenerate health. Increases regeneration to 10 for 10 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 0;
	}
}
