package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;

/**
 * A wall made of the given block, showing that block's faces; it is thinner than a full block.
 */
public class BlockBlackstonePolishedWall extends BlockBlackstoneWall {

	public BlockBlackstonePolishedWall(Block base) {
		super(base);
	}
}
