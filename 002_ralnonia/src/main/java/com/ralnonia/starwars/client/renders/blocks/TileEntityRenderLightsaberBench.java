package com.ralnonia.starwars.client.renders.blocks;

import com.ralnonia.legends.client.renders.blocks.TileEntityRenderFacingModel;
import com.ralnonia.starwars.client.models.blocks.ModelLightsaberForge;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the lightsaber forge model on its block, turned to the side the block's metadata faces.
 */
public class TileEntityRenderLightsaberBench extends TileEntityRenderFacingModel
{
    private final ModelLightsaberForge model = new ModelLightsaberForge();

    public TileEntityRenderLightsaberBench()
    {
        this("starwars:textures/models/lightsaber_forge.png");
    }

    /** The same forge model under another texture. */
    protected TileEntityRenderLightsaberBench(String texture)
    {
        super(new ResourceLocation(texture));
    }

    @Override
    protected void renderModel()
    {
        this.model.renderModel(0.0625F);
    }
}
