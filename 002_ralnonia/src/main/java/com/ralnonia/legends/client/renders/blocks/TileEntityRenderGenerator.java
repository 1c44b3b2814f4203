package com.ralnonia.legends.client.renders.blocks;

import com.ralnonia.legends.client.models.blocks.ModelGenerator;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the generator model on its block, turned to the side the block's metadata faces.
 */
public class TileEntityRenderGenerator extends TileEntityRenderFacingModel
{
    private final ModelGenerator model = new ModelGenerator();

    public TileEntityRenderGenerator()
    {
        super(new ResourceLocation("legends:textures/models/tech/generator.png"));
    }

    @Override
    protected void renderModel()
    {
        this.model.renderModel(0.0625F);
    }
}
