/*
 * Defines a special speedster power, a child of speedForce, that starts
 * PowersHandler.invisibleVibrations with an argument of 10 when its key is pressed. The usual
 * gates come first: a full cooldown and a false weaknesses check. After that, the
 * IS_SPEED_FORCE_AURA_GONE counter decides both whether the effect runs and whether the cooldown
 * starts. Unlike the combo-style powers, a blocked press sends no chat message.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerInvisibleVibrations extends LegacyPower {
	
	/**
	 * Static list shared by every instance, filled by addToLegacy with the speedster legacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "invisibleVibrations";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Invisible Vibrations";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Looked up through findAbility by getName(), so the name string must match the stored
		// ability; keyPressed calls this up to three times.
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
			return;
		if (LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			return;
			
		// Both conditions must hold for the handler to run; when field_72995_K is true the press
		// skips the handler but still reaches the cooldown step below if the counter is zero or
		// less.
		if (!player.field_70170_p.field_72995_K && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0) {
		  PowersHandler.invisibleVibrations(player, 10);
		}
		// A press blocked by the aura counter does not start the 1000 cooldown.
		if (LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
	}

	@Override
	public void execute(EntityPlayer player) {

	}
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.speedForce;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Vibrate your molecules so fast, you become invisible to the naked eye while taking 75% reduced damage. When in this state, your punches deal 2 extra damage"
				+ " per hit and stun for 2 seconds. Lasts for 10 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return -1;
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		return -1;
	}

}
