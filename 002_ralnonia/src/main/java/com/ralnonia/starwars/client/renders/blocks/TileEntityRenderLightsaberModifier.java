package com.ralnonia.starwars.client.renders.blocks;

import com.ralnonia.legends.client.renders.blocks.TileEntityRenderFacingModel;
import com.ralnonia.starwars.client.models.blocks.ModelLightsaberModifier;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the lightsaber modifier model on its block, turned to the side the block's metadata faces.
 */
public class TileEntityRenderLightsaberModifier extends TileEntityRenderFacingModel
{
    private final ModelLightsaberModifier model = new ModelLightsaberModifier();

    public TileEntityRenderLightsaberModifier()
    {
        super(new ResourceLocation("starwars:textures/models/lightsaber_modifier.png"));
    }

    @Override
    protected void renderModel()
    {
        this.model.renderModel(0.0625F);
    }
}
