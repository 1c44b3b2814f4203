package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the bullet as a flat square of its texture, 0.25 blocks wide, always facing the camera.
 */
@SideOnly(Side.CLIENT)
public class RenderBullet extends RenderFlatProjectile
{
    public RenderBullet()
    {
        super("sum:textures/models/weapons/bullet.png", 0.25F);
    }
}
