package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.horror.client.models.items.ModelMachete;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the machete model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderMachete extends RenderModelProjectile
{
    public RenderMachete()
    {
        super("horror:textures/models/weapons/machete.png", new ModelMachete());
    }
}
