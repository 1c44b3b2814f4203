/*
 * Returns the lights texture resource for a given living entity.
 */
package com.ralnonia.legends.utils.interfaces;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public interface ILights {
    ResourceLocation getLightsTexture(LivingEntity livingEntity);
}
