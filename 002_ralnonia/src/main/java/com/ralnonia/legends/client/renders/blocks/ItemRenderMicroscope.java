package com.ralnonia.legends.client.renders.blocks;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws the microscope block as an item by handing the given tile entity to the block's own renderer.
 */
public class ItemRenderMicroscope extends ItemRenderTileEntity
{
    public ItemRenderMicroscope(TileEntitySpecialRenderer render, TileEntity entity)
    {
        super(render, entity);
    }
}
