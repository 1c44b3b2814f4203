package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the symbiote cocoon shot as a flat square of its texture, 0.75 blocks wide, always facing the camera.
 */
@SideOnly(Side.CLIENT)
public class RenderWebCocoon extends RenderFlatProjectile
{
    public RenderWebCocoon()
    {
        super("sum:textures/models/weapons/web_cocoon.png", 0.75F);
    }
}
