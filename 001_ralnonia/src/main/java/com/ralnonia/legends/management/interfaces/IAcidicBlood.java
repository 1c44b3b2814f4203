/*
 * Declares one per-player boolean check, hasAcidicBlood, with no default.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IAcidicBlood {
    public boolean hasAcidicBlood(EntityPlayer player);

}
