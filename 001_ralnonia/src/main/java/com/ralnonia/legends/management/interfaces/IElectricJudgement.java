/*
 * Per-player int strength; its signature matches IForceLightning's, so one method serves both.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IElectricJudgement {
    int getLightningStrength(EntityPlayer player);
}
