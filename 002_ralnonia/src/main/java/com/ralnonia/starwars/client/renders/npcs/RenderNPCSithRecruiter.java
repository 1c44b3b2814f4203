/*
 * Renders every entity it is given the same way: func_110775_a ignores the entity and returns the
 * evo texture, drawn on the ModelSithMobTunic1 passed to the superclass in the constructor.
 */
package com.ralnonia.starwars.client.renders.npcs;

import com.ralnonia.starwars.client.models.mobs.ModelSithMobTunic1;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderNPCSithRecruiter extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("starwars:textures/models/mobs/sith/evo.png");

    public RenderNPCSithRecruiter()
    {
        super(new ModelSithMobTunic1(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) 
    {
        return texture;
    }

}
