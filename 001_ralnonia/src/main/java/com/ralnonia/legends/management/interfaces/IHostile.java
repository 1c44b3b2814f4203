/*
 * Extends IMob; dependsOnLightLevel is true unless an implementer overrides it.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.monster.IMob;

public interface IHostile extends IMob
{
	default boolean dependsOnLightLevel(){return true;}
}
