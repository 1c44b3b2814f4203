package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the ice grenade as a flat square of its texture, 0.5 blocks wide, always facing the camera.
 */
@SideOnly(Side.CLIENT)
public class RenderIceGrenade extends RenderFlatProjectile
{
    public RenderIceGrenade()
    {
        super("sum:textures/models/weapons/ice_grenade.png", 0.5F);
    }
}
