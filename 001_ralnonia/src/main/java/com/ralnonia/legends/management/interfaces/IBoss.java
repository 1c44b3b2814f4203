package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.EntityLivingBase;

public interface IBoss {
    public int tokenAmount(); // get the amount of tokens being used for a boss
    /**
     * Takes EntityLivingBase, so the killer need not be a player.
     */
    public void giveLoot(EntityLivingBase killer); // gives the killer loot and a reward
    public boolean hasCustomDisplay();

}
