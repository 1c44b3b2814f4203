package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.PowerType;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A power the player assigns to a key of their choice.
 */
public abstract class LegacyAssignablePower extends LegacyListPower {

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
}
