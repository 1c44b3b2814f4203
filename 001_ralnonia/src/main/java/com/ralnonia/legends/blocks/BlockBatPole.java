package com.ralnonia.legends.blocks;

import net.minecraft.block.material.Material;

/**
 * A thin upright metal post, a quarter of a block wide.
 */
public class BlockBatPole extends BlockPole {

	public BlockBatPole(Material material) {
		super(material, "legends:bat_pole");
	}
}
