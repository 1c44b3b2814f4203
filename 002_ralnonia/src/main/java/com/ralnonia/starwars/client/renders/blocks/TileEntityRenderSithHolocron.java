package com.ralnonia.starwars.client.renders.blocks;

import com.ralnonia.legends.client.renders.blocks.TileEntityRenderFacingModel;
import com.ralnonia.starwars.client.models.blocks.ModelSithHolocron;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the Sith holocron model on its block, turned to the side the block's metadata faces.
 */
public class TileEntityRenderSithHolocron extends TileEntityRenderFacingModel
{
    private final ModelSithHolocron model = new ModelSithHolocron();

    public TileEntityRenderSithHolocron()
    {
        super(new ResourceLocation("starwars:textures/models/sith_holocron.png"));
    }

    @Override
    protected void renderModel()
    {
        this.model.renderModel(0.0625F);
    }
}
