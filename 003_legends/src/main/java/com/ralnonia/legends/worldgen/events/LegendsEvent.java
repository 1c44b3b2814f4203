/*
 * Abstract contract for a named world event: subclasses decide when it may run and whether it
 * triggers, start it in three forms, stop it and advance it on each update.
 */
package com.ralnonia.legends.worldgen.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class LegendsEvent {

	public abstract String getName();

	public abstract boolean conditions(Level level);

	public abstract boolean initiate(Level level);

	public abstract void start(Level level);

	public abstract void start(Level level, LivingEntity entity);

	public abstract void start(Level level, LivingEntity senderEntity, LivingEntity victimEntity);

	public abstract void stop(Level level);

	public abstract void update(Level level);

	/**
	 * The messages and displayConditions default to empty or no-op, so subclasses override only
	 * what they use.
	 */
	public String beginMessage() {
		return "";
	}

	public String endMessage() {
		return "";
	}

	public void displayConditions(Player player) {}

}
