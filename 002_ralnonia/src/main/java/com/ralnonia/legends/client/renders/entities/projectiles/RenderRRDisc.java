package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the Red Robin's disc as a flat square of its texture, 0.5 blocks wide, always facing the camera.
 */
@SideOnly(Side.CLIENT)
public class RenderRRDisc extends RenderFlatProjectile
{
    public RenderRRDisc()
    {
        super("sum:textures/models/weapons/rrdisc.png", 0.5F);
    }
}
