package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the fire storm as a flat square of its texture, 1.0 blocks wide, always facing the camera.
 */
@SideOnly(Side.CLIENT)
public class RenderFireStorm extends RenderFlatProjectile
{
    public RenderFireStorm()
    {
        super("sum:textures/particles/fire_storm.png", 1.0F);
    }
}
