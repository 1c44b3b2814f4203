package com.ralnonia.legends.blocks.tileentities;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile entity of the cable block. It holds nothing: it is there so the cable is drawn by its own
 * renderer, as a block and as an item.
 */
public class TileEntityCable extends TileEntity {
}
