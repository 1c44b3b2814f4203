package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A power that keeps the legacies it is added to and does nothing on execute.
 */
public abstract class LegacyListPower extends LegacyPower {

	protected final List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
}
