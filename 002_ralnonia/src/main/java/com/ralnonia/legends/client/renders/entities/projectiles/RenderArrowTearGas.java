package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the arrow model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderArrowTearGas extends RenderArrowGreen
{
    public RenderArrowTearGas()
    {
        super("sum:textures/models/weapons/arrows/green_arrow/arrow_tear_gas.png");
    }
}
