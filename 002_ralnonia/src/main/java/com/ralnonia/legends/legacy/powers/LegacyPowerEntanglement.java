/*
 * Special power for the symbiote legacy. A key press arms the slot with a duration of 1 and a
 * cooldown of 1000, but only while the cooldown equals its maximum. When useAbility succeeds and
 * getWeaknesses returns false, execute morphs the player into the symbiote form and then calls
 * PowersHandler.entanglement with 10.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerEntanglement extends LegacyPower {

	/**
	 * Static list shared by all instances, filled by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	/** Ability Info Below **/
	@Override
	public String getName() {
		return "entanglement";
	}
	@Override
	public String getDisplayName() {
		return "Entanglement";
	}
	@Override
	public PowerType getType() {
		return PowerType.special;
	}
	@Override
	public int getRank() {
		return 2;
	}
	@Override
	public String getCost() {
		return "100";
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			// The same arming pattern as the other assignable powers, but with a cooldown of 1000
			// against a duration of 1.
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}
	}
	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// The morph call comes first, so whatever state it sets is already in place when
				// the entanglement call runs.
				MorphHelper.morphInto(player, MorphRegistry.symbiote);
				// The argument 10 is passed straight through to the handler.
				PowersHandler.entanglement(player, 10);
			}
		}
	}
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}	
	
	@Override
	public String getDescription() {
		return "Use your tentacles to rapidly attack anything in front of you, stunning it as well. Your tentacles give you a small aoe (2 block radius) and allow each punch to stun and ground opponents. Depending on how many hits are successful, the ability does around 124 durability damage, with the tentacles passively doing 40 durability.";
	}	
}
