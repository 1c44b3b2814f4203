/*
 * Declares a token amount and a loot-giving call aimed at one entity.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.EntityLivingBase;

public interface IBoss {
    public int tokenAmount();
    public void giveLoot(EntityLivingBase player);
}
