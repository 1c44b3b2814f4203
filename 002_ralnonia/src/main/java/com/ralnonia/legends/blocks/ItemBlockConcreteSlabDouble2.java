/*
 * Item form of the double concrete slab for the second eight colours; the damage value selects the
 * colour suffix and becomes the placed metadata.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockConcreteSlabDouble2 extends ItemBlock {

	static final String[] SUBNAMES = {"light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};
	
	public ItemBlockConcreteSlabDouble2(Block block) {
		super(block);
		this.func_77656_e( 0 );
		this.func_77627_a( true );
	}
	public String func_77667_c(ItemStack itemStack) {
		int i = itemStack.func_77960_j();
		// Damage outside 0 to 7 falls back to index 0 (".light_gray"); damage 1 gives ".cyan".
		if (i < 0 || i >= SUBNAMES.length) {
			i = 0;
		}

		return super.func_77658_a() + "." + SUBNAMES[i];
	}
	public int func_77647_b(int meta) {
		return meta;
	}
}
