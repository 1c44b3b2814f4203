package com.ralnonia.starwars.client.renders.blocks;

import com.ralnonia.legends.client.renders.blocks.TileEntityRenderFacingModel;
import com.ralnonia.starwars.client.models.blocks.ModelSuitForge;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the suit forge model on its block, turned to the side the block's metadata faces.
 */
public class TileEntityRenderSuitForge extends TileEntityRenderFacingModel
{
    private final ModelSuitForge model = new ModelSuitForge();

    public TileEntityRenderSuitForge()
    {
        super(new ResourceLocation("starwars:textures/models/suit_forge.png"));
    }

    @Override
    protected void renderModel()
    {
        this.model.renderModel(0.0625F);
    }
}
