/*
 * Declares how much durability damage applies, given the attacking living entity.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.EntityLivingBase;

public interface ICustomDurDamage {
    public int durabilityDamage(EntityLivingBase attacker);
}
