package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.superheroes.client.models.items.ModelCapShield;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the shield model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderCapShield extends RenderModelProjectile
{
    public RenderCapShield()
    {
        super("sum:textures/models/weapons/cap_shield.png", new ModelCapShield());
    }
}
