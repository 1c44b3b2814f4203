/*
 * Declares three float size lookups: a width per living entity, plus collision width and height
 * per entity.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public interface IKaiju {
    public float getKaijuWidth(EntityLivingBase e);
    public float getCollisionWidth(Entity e);
    public float getCollisionHeight(Entity e);

}
