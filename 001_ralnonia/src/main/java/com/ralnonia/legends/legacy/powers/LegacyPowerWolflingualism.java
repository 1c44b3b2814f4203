/*
 * Defines Wolflingualism, a passive werewolf power costing 20 that names poisonFangs as its
 * parent. Its key and execute hooks do nothing. The description promises 15% reduced damage from
 * wolves and werewolves, but nothing in this class changes damage.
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

public class LegacyPowerWolflingualism extends LegacyPower {

	/**
	 * Static, shared by all instances, and filled by addToLegacy with the werewolf legacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "wolflingualism";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Wolflingualism";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Still looks up a key by name, as every power in these files does, even though this one
		// is passive.
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		//passive
	}

	@Override
	public void execute(EntityPlayer player) {
		//passive
	}

	@Override
	public void addToLegacy(){
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player){
		return LegacyRegistry.poisonFangs;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Hone your canine instincts, making others of your kind less susceptible to hurting you. You take 15% reduced damage from wolves and other werewolves.";
	}

	/**
	 * Only the position offsets and the parent link give this power any presence beyond its
	 * description.
	 */
	@Override
	public int getXOffset(EntityPlayer player) {
		return 12;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 7;
	}

}
