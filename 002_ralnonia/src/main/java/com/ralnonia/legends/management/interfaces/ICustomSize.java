/*
 * Declares four float values computed from a living entity: a size, a player offset, a distance
 * offset and an eye height.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.EntityLivingBase;

public interface ICustomSize {
    public float getSupposedSize(EntityLivingBase player);
    public float getPlayerOffset(EntityLivingBase player);
    public float getDistanceOffset(EntityLivingBase player);
    public float getEyeHeight(EntityLivingBase player);
}
