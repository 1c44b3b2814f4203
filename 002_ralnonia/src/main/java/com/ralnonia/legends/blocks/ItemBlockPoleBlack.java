/*
 * Item form of a block that names each stack by the inherited name plus the single "black" suffix.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockPoleBlack extends ItemBlock {

    static final String[] SUBNAMES = new String[] {"black"};

    public ItemBlockPoleBlack(Block block){
        super(block);
        this.func_77627_a(true);
    }

	@Override
    public String func_77667_c(ItemStack stack) {
        int x = stack.func_77960_j();
		// With one entry, any value other than 0, such as 3 or -1, is mapped back to index 0.
		if (x < 0 || x >= SUBNAMES.length) {
			x = 0;
        }
		return super.func_77658_a() + "." + SUBNAMES[x];
	}

	@Override
    public int func_77647_b(int meta) {
        return meta;
    }
}
