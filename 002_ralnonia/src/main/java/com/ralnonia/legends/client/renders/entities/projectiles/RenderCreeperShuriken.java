package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.horror.client.models.items.ModelTheCreeperShuriken;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the shuriken model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderCreeperShuriken extends RenderModelProjectile
{
    public RenderCreeperShuriken()
    {
        super("horror:textures/models/weapons/creeper_shuriken.png", new ModelTheCreeperShuriken());
    }
}
