package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.superheroes.client.models.items.ModelMjolnirSwinging;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the hammer model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderMjolnir extends RenderModelProjectile
{
    public RenderMjolnir()
    {
        super("sum:textures/models/weapons/mjolnir.png", new ModelMjolnirSwinging(), 0.7F);
    }
}
