package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.superheroes.client.models.items.ModelStormbreaker;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the axe model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderStormbreaker extends RenderModelProjectile
{
    public RenderStormbreaker()
    {
        super("sum:textures/models/weapons/stormbreaker.png", new ModelStormbreaker(), 0.7F);
    }
}
