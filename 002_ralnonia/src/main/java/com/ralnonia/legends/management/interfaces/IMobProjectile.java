/*
 * Extends ILegendsProjectile, narrowing getShooter's return type from Entity to EntityLivingBase.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.EntityLivingBase;

public interface IMobProjectile extends ILegendsProjectile {
    public EntityLivingBase getShooter();
}
