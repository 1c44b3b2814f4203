package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.superheroes.client.models.items.ModelRShuriken;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the shuriken model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderRShuriken extends RenderModelProjectile
{
    public RenderRShuriken()
    {
        super("sum:textures/models/weapons/rshuriken.png", new ModelRShuriken());
    }
}
