package com.ralnonia.legends.abilities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Implemented by abilities that render an image at their user. Only getLocation and tickRate must
 * be supplied: isActive defaults to true and rotation to 0.
 */
public interface IPhotonAbility
{
	/**
	 * Gets the resource location used to render the ability
	 * @param user The user entity of the ability.
	 * @return The resource location
	 */
	ResourceLocation getLocation(LivingEntity user);

	/**
	 * Checks whether this ability is active.
	 * @param user The user entity of the ability.
	 * @return Whether this ability is active for the user.
	 */
	default boolean isActive(LivingEntity user)
	{ return true; }

	/**
	 * The tick rate of the ability
	 * @return The tick rate
	 */
	int tickRate(LivingEntity user);

	/**
	 * Sets how much the grid should rotate with time.
	 * @return The amount of rotation.
	 */
	default int getAutoRotate(LivingEntity user)
	{ return 0; }

	/**
	 * Returns a custom offset of where the image should be placed.
	 * @return The offset to apply
	 */
	default BlockPos getParticlePosition(LivingEntity user)
	{ return BlockPos.f_121853_; }
}
