package com.ralnonia.starwars.client.renders.blocks;

import com.ralnonia.legends.client.renders.blocks.TileEntityRenderFacingModel;
import com.ralnonia.starwars.client.models.blocks.ModelJediHolocron;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the Jedi holocron model on its block, turned to the side the block's metadata faces.
 */
public class TileEntityRenderJediHolocron extends TileEntityRenderFacingModel
{
    private final ModelJediHolocron model = new ModelJediHolocron();

    public TileEntityRenderJediHolocron()
    {
        super(new ResourceLocation("starwars:textures/models/jedi_holocron.png"));
    }

    @Override
    protected void renderModel()
    {
        this.model.renderModel(0.0625F);
    }
}
