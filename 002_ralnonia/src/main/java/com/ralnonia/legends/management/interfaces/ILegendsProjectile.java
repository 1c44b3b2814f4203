/*
 * Declares a projectile's float damage, int piercing count and shooter entity.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.Entity;

public interface ILegendsProjectile {

    public float getDamageAmount();
    public int getPiercing();
    public Entity getShooter();


}
