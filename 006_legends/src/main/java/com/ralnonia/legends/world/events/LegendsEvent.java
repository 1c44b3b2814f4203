/*
 * Contract for a named world event: a condition check, initiation, start with zero, one or two
 * entities, stop and update. Begin and end messages default to empty strings, and
 * displayConditions does nothing unless overridden.
 */
package com.ralnonia.legends.world.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class LegendsEvent {

	public abstract String getName();

	public abstract boolean conditions(Level world);

	public abstract boolean initiate(Level world);

	public abstract void start(Level world);

	public abstract void start(Level world, LivingEntity entityA);

	public abstract void start(Level world, LivingEntity entityA, LivingEntity entityB);

	public abstract void stop(Level world);

	public abstract void update(Level world);

	public String beginMessage() {
		return "";
	}

	public String endMessage() {
		return "";
	}

	public void displayConditions(Player player) {
	}
}
