package com.ralnonia.kaiju.client.renders.blocks;

import org.lwjgl.opengl.GL11;

/**
 * Draws the Godzilla skull model on its block, turned to the side the block's metadata faces, at half size.
 */
public class TileEntityRenderGodzillaSkullSmall extends TileEntityRenderGodzillaSkull
{
	@Override
	protected void renderModel()
	{
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		super.renderModel();
	}
}
