package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.horror.client.models.items.ModelChuckyKnife;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the knife model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderChuckyKnife extends RenderModelProjectile
{
    public RenderChuckyKnife()
    {
        super("horror:textures/models/weapons/chucky_knife.png", new ModelChuckyKnife());
    }
}
