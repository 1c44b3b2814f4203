package com.ralnonia.superheroes.blocks.tileentities;

import com.ralnonia.legends.blocks.tileentities.TileEntityMachine;
import com.ralnonia.legends.client.gui.starkaccelerator.StarkAcceleratorRecipes;
import com.ralnonia.superheroes.blocks.BlockStarkAccelerator;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

/**
 * The Stark accelerator's inventory and work: slot 0 holds what is accelerated, slot 1 the result.
 * It works only while its block is the powered accelerator, on what StarkAcceleratorRecipes knows;
 * losing power halfway destroys the item being worked on.
 */
public class TileEntityStarkAccelerator extends TileEntityMachine {

	public static final int COOK_TIME = 200;

	public TileEntityStarkAccelerator() {
		super(2, COOK_TIME);
	}

	@Override
	protected ItemStack getResult(ItemStack input) {
		return StarkAcceleratorRecipes.smelting().getSmeltingResult(input);
	}

	public boolean isPowered() {
		Block block = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		return block instanceof BlockStarkAccelerator && ((BlockStarkAccelerator) block).isPowered;
	}

	@Override
	public void func_145845_h() {
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
			return;
		}
		if (!this.isPowered()) {
			if (this.cookTime > 0) {
				this.cookTime = 0;
				this.func_70298_a(0, 1);
			}
		} else if (this.canCook()) {
			if (++this.cookTime == COOK_TIME) {
				this.cookTime = 0;
				this.cookItem();
			}
		} else {
			this.cookTime = 0;
		}
	}

	@Override
	public String func_145825_b() {
		return "container.starkAccelerator";
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return slot == 0;
	}
}
