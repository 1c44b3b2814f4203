package com.ralnonia.legends.client.renders.entities.projectiles;

import com.ralnonia.superheroes.client.models.items.ModelArrowGreen;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the arrow model at the projectile's position, turned to its interpolated yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderArrowGreen extends RenderModelProjectile
{
    public RenderArrowGreen()
    {
        this("sum:textures/models/weapons/arrows/green_arrow/arrow.png");
    }

    /** The same arrow model under another texture. */
    protected RenderArrowGreen(String texture)
    {
        super(texture, new ModelArrowGreen());
    }
}
