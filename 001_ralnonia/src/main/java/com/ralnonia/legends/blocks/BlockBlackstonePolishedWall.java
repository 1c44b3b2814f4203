package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;

/**
 * A wall made of the given block, showing that block's faces; it is thinner than a full block.
 */
public class BlockBlackstonePolishedWall extends Block {

	private final Block base;

	public BlockBlackstonePolishedWall(Block base) {
		super(base.func_149688_o());
		this.base = base;
		this.setHarvestLevel("pickaxe", 0);
		this.func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 1.0F, 0.75F);
		this.func_149647_a(CreativeTabs.field_78031_c);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		return this.base.func_149691_a(side, meta);
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}
}
