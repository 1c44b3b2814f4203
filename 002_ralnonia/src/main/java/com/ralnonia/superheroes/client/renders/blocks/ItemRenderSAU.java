package com.ralnonia.superheroes.client.renders.blocks;

import com.ralnonia.legends.client.renders.blocks.ItemRenderTileEntity;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws the suit assembly unit block as an item by handing the given tile entity to the block's own renderer.
 */
public class ItemRenderSAU extends ItemRenderTileEntity
{
	public ItemRenderSAU(TileEntitySpecialRenderer render, TileEntity entity)
	{
		super(render, entity);
	}
}
