package com.ralnonia.horror.client.renders.blocks;

import com.ralnonia.horror.client.models.blocks.ModelAltar;
import com.ralnonia.legends.client.renders.blocks.TileEntityRenderFacingModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the altar model on its block, turned to the side the block's metadata faces.
 */
public class TileEntityRenderAltar extends TileEntityRenderFacingModel
{
    private final ModelAltar model = new ModelAltar();

    public TileEntityRenderAltar()
    {
        super(new ResourceLocation("horror:textures/models/altar.png"));
    }

    @Override
    protected void renderModel()
    {
        this.model.renderModel(0.0625F);
    }
}
