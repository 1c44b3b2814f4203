package com.ralnonia.kaiju.client.renders.blocks;

import com.ralnonia.kaiju.client.models.blocks.ModelShatterdome;
import com.ralnonia.legends.client.renders.blocks.TileEntityRenderFacingModel;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the shatterdome pillar model on its block, turned to the side the block's metadata faces.
 */
public class TileEntityRenderShatterdomePillar extends TileEntityRenderFacingModel
{
	private final ModelShatterdome model = new ModelShatterdome();

	public TileEntityRenderShatterdomePillar()
	{
		super(new ResourceLocation("kaiju:textures/models/shatterdome.png"));
	}

	@Override
	protected void renderModel()
	{
		this.model.renderPillar(0.0625F);
	}
}
