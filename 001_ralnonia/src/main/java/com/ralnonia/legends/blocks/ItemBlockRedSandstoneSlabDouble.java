/*
 * Item form of the double red sandstone slab. Every stack shares one unlocalized name, and the
 * stack's damage is used unchanged as block metadata.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockRedSandstoneSlabDouble extends ItemBlock {
	
	public ItemBlockRedSandstoneSlabDouble(Block block) {
		super(block);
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
