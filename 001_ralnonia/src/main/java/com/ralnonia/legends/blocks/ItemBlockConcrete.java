/*
 * Item form of a block with colour subtypes; both its translation key and its placed metadata come
 * from the stack's damage value.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * One item per colour of BlockConcrete.SUBNAMES; the damage value is the colour.
 */
public class ItemBlockConcrete extends ItemBlock {

    public ItemBlockConcrete(Block block) {
        super(block);
        this.func_77627_a(true);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        int x = stack.func_77960_j();
        // Damage that is negative or past the end of SUBNAMES falls back to index 0 rather than
        // indexing outside the array.
        if (x < 0 || x >= BlockConcrete.SUBNAMES.length) {
            x = 0;
        }
        return super.func_77658_a() + "." + BlockConcrete.SUBNAMES[x];
    }

    @Override
    public int func_77647_b(int meta) {
        return meta;
    }
}
