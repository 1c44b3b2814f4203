/*
 * Base for abilities with an on/off state, and holder of one static phase, wallRunning and
 * chestburster instance each, which the subclasses' event handlers refer to.
 */
package com.ralnonia.legends.abilities.toggleable;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public abstract class ToggleableAbility extends Ability {

	public static final AbilityPhase phase = new AbilityPhase("phase", "Phase");
	public static final AbilityWallRunning wallRunning = new AbilityWallRunning("wallRunning", "Wall Running");
	public static final AbilityChestburster chestburster = new AbilityChestburster("chestburster", "Chestburster");
	/**
	 * One value per ability instance, not per player. Any player's set call overwrites what
	 * isActive returns for everyone.
	 */
	boolean state;

	public ToggleableAbility(String name, String displayName) {
		super(name, displayName);
		state = false;
	}

	public ToggleableAbility(String name, String displayName, boolean state) {
		super(name, displayName);
		this.state = state;
	}

	public boolean isActive() {
		return state;
	}

	/**
	 * Returns null in this class.
	 */
	public LegendsProperties<?> ability() {
		return null;
	}

	public void set(EntityPlayer player, boolean state) {
		this.state = state;
	}

}
