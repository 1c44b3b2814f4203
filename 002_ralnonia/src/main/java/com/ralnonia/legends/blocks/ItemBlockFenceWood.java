/*
 * Item form of a block that names each stack by the inherited name plus one of five wood suffixes,
 * picked by the stack's value.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemBlockFenceWood extends ItemBlock {

    @SideOnly(Side.CLIENT)
    private IIcon[] texture;
    static final String[] SUBNAMES = new String[] {"spruce", "birch", "jungle", "acacia", "big_oak"};

    public ItemBlockFenceWood(Block block) {
        super(block);
        this.func_77627_a(true);
    }

    public int func_77647_b(int damage) {
        return damage;
    }

    public String func_77667_c(ItemStack stack) {
        int x = stack.func_77960_j();
		// Values below 0 or above 4 fall back to index 0, so a value of 7 gives the "spruce"
		// suffix instead of an array error.
		if (x < 0 || x >= SUBNAMES.length) {
			x = 0;
		}
        return super.func_77658_a() + "." + SUBNAMES[x];
    }

}
