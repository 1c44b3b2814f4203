package com.ralnonia.legends.client.renders.blocks;

import com.ralnonia.legends.client.models.blocks.ModelSuitRepairsUnit;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the suit repairs unit model on its block, turned to the side the block's metadata faces.
 */
public class TileEntityRenderSRU extends TileEntityRenderFacingModel
{
    private final ModelSuitRepairsUnit model = new ModelSuitRepairsUnit();

    public TileEntityRenderSRU()
    {
        super(new ResourceLocation("legends:textures/models/tech/suit_repairs_unit.png"));
    }

    @Override
    protected void renderModel()
    {
        this.model.renderModel(0.0625F);
    }
}
