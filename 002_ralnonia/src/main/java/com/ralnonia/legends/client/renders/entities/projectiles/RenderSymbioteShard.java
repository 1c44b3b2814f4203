package com.ralnonia.legends.client.renders.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the symbiote shard as a flat square of its texture, 0.5 blocks wide, always facing the camera.
 */
@SideOnly(Side.CLIENT)
public class RenderSymbioteShard extends RenderFlatProjectile
{
    public RenderSymbioteShard()
    {
        super("sum:textures/models/weapons/symbiote_shard.png", 0.5F);
    }
}
