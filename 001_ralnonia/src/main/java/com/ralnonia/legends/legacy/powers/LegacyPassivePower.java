package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.legacy.PowerType;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A passive power with no key: nothing runs here, the handlers that check whether it is learned
 * do its work.
 */
public abstract class LegacyPassivePower extends LegacyListPower {

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return 0;
	}

	@Override
	public void keyPressed(EntityPlayer player) {
	}
}
