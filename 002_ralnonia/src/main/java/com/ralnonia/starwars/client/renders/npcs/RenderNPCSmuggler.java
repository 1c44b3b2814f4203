/*
 * Renders every entity it is given the same way: func_110775_a ignores the entity and returns the
 * smuggler1 texture, drawn on a ModelHuman taken from the legends package.
 */
package com.ralnonia.starwars.client.renders.npcs;

import com.ralnonia.legends.client.models.ModelHuman;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderNPCSmuggler extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("starwars:textures/models/mobs/smuggler/smuggler1.png");

    public RenderNPCSmuggler()
    {
        super(new ModelHuman(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) 
    {
        return texture;
    }

}
