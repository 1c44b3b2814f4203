/*
 * Item form of a block with subtypes, naming each stack from its damage value.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * SUBNAMES holds only "grey", so every stack gets the same key suffix.
 */
public class ItemBlockPole extends ItemBlock {

    static final String[] SUBNAMES = new String[] {"grey"};

    public ItemBlockPole(Block block){
        super(block);
        this.func_77627_a(true);
    }

	@Override
    public String func_77667_c(ItemStack stack) {
        int x = stack.func_77960_j();
		// Damage outside SUBNAMES, negatives included, falls back to index 0 rather than throwing.
		if (x < 0 || x >= SUBNAMES.length) {
			x = 0;
        }
		return super.func_77658_a() + "." + SUBNAMES[x];
	}

	/**
	 * Damage becomes the placed block's metadata unchanged.
	 */
	@Override
    public int func_77647_b(int meta) {
        return meta;
    }
}
