/*
 * Item form of a double concrete slab. Its name gets one of eight colour suffixes chosen by the
 * stack's damage, and the damage also becomes the placed block's metadata.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockConcreteSlabDouble extends ItemBlock {

	final static String[] SUBNAMES = { "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray" };
	
	public ItemBlockConcreteSlabDouble (Block block) {
		super(block);
		this.func_77627_a(true);
	}
	
	@Override
	public String func_77667_c (ItemStack itemStack) {
		int index = itemStack.func_77960_j();
		// Damage outside 0..7 falls back to index 0, so damage 9 gives a name ending in .white.
		if (index < 0 || index >= SUBNAMES.length) index = 0;
		return super.func_77658_a() + "." + SUBNAMES[index];
	}
	
	@Override
	public int func_77647_b (int meta) {
		return meta;
    }
	
}
