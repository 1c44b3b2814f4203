package com.ralnonia.legends.items;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Food that is also a seed: used on the top of its soil block with air above, it plants its crop
 * there and one is used up.
 */
public class ItemLegendsSeedFood extends ItemFood {
	private final Block crop;
	private final Block soil;

	public ItemLegendsSeedFood(int healAmount, float saturation, Block crop, Block soil) {
		super(healAmount, saturation, false);
		this.crop = crop;
		this.soil = soil;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (side != 1) {
			return false;
		}
		if (world.func_147439_a(x, y, z) == this.soil && world.func_147437_c(x, y + 1, z)) {
			world.func_147449_b(x, y + 1, z, this.crop);
			--stack.field_77994_a;
			return true;
		}
		return false;
	}
}
