/*
 * Declares three per-entity lookups, each chosen from the given living entity: a Lightning for the
 * aura, a LightningShield for the shield and a LightningStream for the stream.
 */
package com.ralnonia.legends.management.interfaces;

import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningShield;
import com.ralnonia.legends.management.lightning.LightningStream;

import net.minecraft.entity.EntityLivingBase;

public interface ILightning {
    public Lightning getLightningAuraColor(EntityLivingBase player);
    public LightningShield getLightningShieldColor(EntityLivingBase player);
    public LightningStream getLightningStreamColor(EntityLivingBase player);
}
