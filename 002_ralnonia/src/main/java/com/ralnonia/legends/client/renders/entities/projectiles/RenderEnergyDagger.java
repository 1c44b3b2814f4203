package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.superheroes.client.models.items.ModelEnergyDagger;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the dagger model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderEnergyDagger extends RenderModelProjectile
{
    public RenderEnergyDagger()
    {
        super("sum:textures/models/weapons/energy_dagger.png", new ModelEnergyDagger());
    }
}
