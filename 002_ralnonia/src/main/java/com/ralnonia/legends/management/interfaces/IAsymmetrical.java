/*
 * Declares width and height offsets that implementers compute per living entity.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.EntityLivingBase;

public interface IAsymmetrical {
    public float getWidthOffset(EntityLivingBase player);
    public float getHeightOffset(EntityLivingBase player);
}
