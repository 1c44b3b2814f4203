/*
 * Item form of the single concrete slab in the first eight colours. It is linked to the
 * concreteSlab and concreteSlabDouble blocks so that stacking slabs can form the double block, and
 * its damage value names the colour.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.item.ItemSlab;
import net.minecraft.item.ItemStack;

public class ItemBlockConcreteSlab extends ItemSlab {

	static final String[] SUBNAMES = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray"};
	
	public ItemBlockConcreteSlab(Block block) {
		super(block, (BlockSlab)RegisterBlocks.concreteSlab, (BlockSlab)RegisterBlocks.concreteSlabDouble, false);
		// Max damage 0 with subtypes enabled makes the damage value a variant index rather than
		// wear.
		this.func_77656_e( 0 );
		this.func_77627_a( true );
	}
	public String func_77667_c(ItemStack itemStack) {
		int i = itemStack.func_77960_j();
		// Out-of-range damage such as 9 falls back to index 0 and so to ".white"; damage 3 gives
		// ".light_blue".
		if (i < 0 || i >= SUBNAMES.length) {
			i = 0;
		}

		return super.func_77658_a() + "." + SUBNAMES[i];
	}
	public int func_77647_b(int meta) {
		return meta;
	}
}
