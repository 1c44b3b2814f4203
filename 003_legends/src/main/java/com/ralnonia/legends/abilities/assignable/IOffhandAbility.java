package com.ralnonia.legends.abilities.assignable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.LivingEntity;

/**
 * Used to animate an empty offhand. The swing progress takes a client player and partial ticks, so
 * it is read only on the client.
 */
public interface IOffhandAbility
{
	/**
	 * Animates the empty offhand when no item is in the offhand slot
	 * @param player The player to animate
	 * @return Whether to substitute an ability animation on the empty offhand
	 */
	boolean isOffhandActive(LivingEntity player);

	/**
	 * Gets the swing progress of the empty offhand
	 * @param player The player to animate
	 * @param partialTicks Argument provided by Minecraft
	 * @return The swing progress
	 */
	float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks);
}
