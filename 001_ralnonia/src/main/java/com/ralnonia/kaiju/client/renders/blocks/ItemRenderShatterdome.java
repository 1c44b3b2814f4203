package com.ralnonia.kaiju.client.renders.blocks;

import com.ralnonia.legends.client.renders.blocks.ItemRenderTileEntity;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws the shatterdome block as an item by handing the given tile entity to the block's own renderer.
 */
public class ItemRenderShatterdome extends ItemRenderTileEntity
{
	public ItemRenderShatterdome(TileEntitySpecialRenderer render, TileEntity entity)
	{
		super(render, entity);
	}
}
