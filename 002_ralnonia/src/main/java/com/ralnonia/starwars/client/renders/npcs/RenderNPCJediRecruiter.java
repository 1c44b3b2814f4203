/*
 * Renders every entity it is given the same way: func_110775_a ignores the entity and returns the
 * khubari texture, drawn on the ModelJediMobTunic2 passed to the superclass in the constructor.
 */
package com.ralnonia.starwars.client.renders.npcs;

import com.ralnonia.starwars.client.models.mobs.ModelJediMobTunic2;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderNPCJediRecruiter extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("starwars:textures/models/mobs/jedi/khubari.png");

    public RenderNPCJediRecruiter()
    {
        super(new ModelJediMobTunic2(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) 
    {
        return texture;
    }

}
