/*
 * Renders every entity it is given the same way: func_110775_a ignores the entity and returns the
 * wuher texture, drawn on the ModelWuher passed to the superclass in the constructor.
 */
package com.ralnonia.starwars.client.renders.npcs;

import com.ralnonia.starwars.client.models.mobs.ModelWuher;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderNPCWuher extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("starwars:textures/models/mobs/wuher.png");

    public RenderNPCWuher()
    {
        super(new ModelWuher(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) 
    {
        return texture;
    }

}
