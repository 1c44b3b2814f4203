package com.ralnonia.legends.client.renders.blocks;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws the monitor block as an item by handing the given tile entity to the block's own renderer.
 */
public class ItemRenderMonitor extends ItemRenderTileEntity
{
    public ItemRenderMonitor(TileEntitySpecialRenderer render, TileEntity entity)
    {
        super(render, entity);
    }
}
