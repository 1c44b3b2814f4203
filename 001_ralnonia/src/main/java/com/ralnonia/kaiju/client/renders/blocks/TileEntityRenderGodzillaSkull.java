package com.ralnonia.kaiju.client.renders.blocks;

import com.ralnonia.kaiju.client.models.blocks.ModelGodzillaSkull;
import com.ralnonia.legends.client.renders.blocks.TileEntityRenderFacingModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the Godzilla skull model on its block, turned to the side the block's metadata faces.
 */
public class TileEntityRenderGodzillaSkull extends TileEntityRenderFacingModel
{
	private final ModelGodzillaSkull model = new ModelGodzillaSkull();

	public TileEntityRenderGodzillaSkull()
	{
		super(new ResourceLocation("kaiju:textures/models/godzilla_skull.png"));
	}

	@Override
	protected void renderModel()
	{
		this.model.renderModel(0.0625F);
	}
}
