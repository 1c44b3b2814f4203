package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.superheroes.client.models.items.ModelIceShard;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the shard model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderIceShard extends RenderModelProjectile
{
    public RenderIceShard()
    {
        super("sum:textures/models/weapons/ice_shard.png", new ModelIceShard());
    }
}
