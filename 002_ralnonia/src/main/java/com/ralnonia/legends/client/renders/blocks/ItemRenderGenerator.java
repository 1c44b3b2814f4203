package com.ralnonia.legends.client.renders.blocks;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws the generator block as an item by handing the given tile entity to the block's own renderer.
 */
public class ItemRenderGenerator extends ItemRenderTileEntity
{
    public ItemRenderGenerator(TileEntitySpecialRenderer render, TileEntity entity)
    {
        super(render, entity);
    }
}
