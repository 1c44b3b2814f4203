/*
 * Item form of the blackstone slab, linking the single and double blocks from RegisterBlocks
 * through ItemSlab. Every stack has one name, and stack damage passes straight into block
 * metadata.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.item.ItemSlab;
import net.minecraft.item.ItemStack;

public class ItemBlockBlackstoneSlab extends ItemSlab {
	
	public ItemBlockBlackstoneSlab(Block block) {
		super(block, (BlockSlab) RegisterBlocks.blackstoneSlab, (BlockSlab) RegisterBlocks.blackstoneSlabDouble, false);
		this.func_77656_e(0);
		this.func_77627_a(true);
    }
	
	@Override
	public String func_77667_c(ItemStack itemStack) {
		return super.func_77658_a();
	}
	
	@Override
    public int func_77647_b(int meta) {
		return meta;
    }

}
