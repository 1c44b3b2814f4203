package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the wing-ding as a flat square of its texture, 0.5 blocks wide, always facing the camera.
 */
@SideOnly(Side.CLIENT)
public class RenderWingDing extends RenderFlatProjectile
{
    public RenderWingDing()
    {
        super("sum:textures/models/weapons/wingding.png", 0.5F);
    }
}
