package com.ralnonia.legends.client.renders.stands;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the Steve stand with the model it is given; the second number is the shadow size. The
 * third is not read: the callers pass 0, and the model is drawn at its built size.
 */
public class RenderSteveStand extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("legends:textures/models/misc/steve_stand.png");

    public RenderSteveStand(ModelBase model, float shadowSize, float scale)
    {
        super(model, shadowSize);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}
