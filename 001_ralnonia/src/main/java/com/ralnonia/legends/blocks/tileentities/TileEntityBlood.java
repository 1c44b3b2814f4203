package com.ralnonia.legends.blocks.tileentities;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile entity of a blood pool block; it keeps no state of its own.
 */
public class TileEntityBlood extends TileEntity {
}
