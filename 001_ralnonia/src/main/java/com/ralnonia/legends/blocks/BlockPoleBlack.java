package com.ralnonia.legends.blocks;

import net.minecraft.block.material.Material;

/**
 * A thin upright metal post, a quarter of a block wide.
 */
public class BlockPoleBlack extends BlockPole {

	public BlockPoleBlack(Material material) {
		super(material, "legends:pole_black");
	}
}
