package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.superheroes.client.models.items.ModelSmokePellet;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the pellet model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderSmokePellet extends RenderModelProjectile
{
    public RenderSmokePellet()
    {
        super("sum:textures/models/weapons/smoke_pellet.png", new ModelSmokePellet(), 0.2F);
    }
}
