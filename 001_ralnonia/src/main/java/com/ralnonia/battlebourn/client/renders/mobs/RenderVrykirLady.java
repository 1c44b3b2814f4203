package com.ralnonia.battlebourn.client.renders.mobs;

import com.ralnonia.battlebourn.client.models.mobs.ModelVrykirLady;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws every Vrykir lady with the Vrykir lady model and its one skin.
 */
public class RenderVrykirLady extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("battlebourn:textures/mobs/vrykir_lady.png");

    public RenderVrykirLady()
    {
        super(new ModelVrykirLady(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}
