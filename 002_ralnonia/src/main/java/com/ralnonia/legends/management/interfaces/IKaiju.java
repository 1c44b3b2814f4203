/*
 * Declares one float width computed from a host living entity.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.EntityLivingBase;

public interface IKaiju {
    float getKaijuWidth(EntityLivingBase host);
}
