package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.horror.client.models.items.ModelTheCreeperDagger;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the dagger model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderCreeperDagger extends RenderModelProjectile
{
    public RenderCreeperDagger()
    {
        super("horror:textures/models/weapons/creeper_dagger.png", new ModelTheCreeperDagger());
    }
}
