/*
 * Declares one per-player boolean reporting whether hypnotizing is active.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IHypnosisMastery {
    public boolean isHypnotizing(EntityPlayer player);
}
