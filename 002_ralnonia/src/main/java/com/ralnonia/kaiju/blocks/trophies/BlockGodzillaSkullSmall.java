package com.ralnonia.kaiju.blocks.trophies;

import com.ralnonia.kaiju.blocks.RegisterBlocksKaiju;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityGodzillaSkullSmall;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Trophy block drawn by its tile entity's renderer; the placer's facing is kept in metadata 2 to 5.
 */
public class BlockGodzillaSkullSmall extends BlockGodzillaSkull {

	public BlockGodzillaSkullSmall(Material mat) {
		super(mat);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		return Item.func_150898_a(RegisterBlocksKaiju.godzillaSkullSmall);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityGodzillaSkullSmall();
	}
}
