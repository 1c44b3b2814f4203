package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the wrist dart as a flat square of its texture, 0.25 blocks wide, always facing the camera.
 */
@SideOnly(Side.CLIENT)
public class RenderWristDart extends RenderFlatProjectile
{
    public RenderWristDart()
    {
        super("sum:textures/models/weapons/wrist_dart.png", 0.25F);
    }
}
