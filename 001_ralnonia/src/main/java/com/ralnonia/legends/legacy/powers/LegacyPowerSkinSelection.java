/*
 * Free customizable power whose key press flips the player's CUSTOM_TEXTURE property between 0 and
 * 1 and starts a 40 cooldown on the bound slot. Unlike the combat powers, it has no weakness, side
 * or other-move check, and addToLegacy registers it with no legacy.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSkinSelection extends LegacyPower {

	/**
	 * Shared static list; nothing in this class adds to it, so getLegacies returns it as other
	 * code leaves it.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName() {
		return "skinSelection";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Skin Selection";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.customizable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			int op = LegendsProperties.CUSTOM_TEXTURE.get(player);
			
			// 0 becomes 1 and 1 becomes 0; any other value, say 2, is left as it is, yet the
			// cooldown below is still set.
			if (op == 0) {
				LegendsProperties.CUSTOM_TEXTURE.set(player, 1);
			} else if (op == 1) {
				LegendsProperties.CUSTOM_TEXTURE.set(player, 0);
			}
			
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Cycles through skins to set to player.";
	}

}
