package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntitySmoker;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The smoker, in an unlit and a lit block (RegisterBlocks.smoker and smokerLit), built as the blast
 * furnace; a click opens the smoker screen (GUI 237).
 */
public class BlockSmoker extends BlockBlastFurnace {

	public BlockSmoker(boolean isLit) {
		super(isLit, "smoker", 237);
	}

	@Override
	protected Block getUnlitBlock() {
		return RegisterBlocks.smoker;
	}

	/**
	 * Swaps the block at the position for the lit or unlit smoker, keeping its facing and tile.
	 */
	public static void updateBlockState(boolean lit, World world, int x, int y, int z) {
		updateBlockState(lit ? RegisterBlocks.smokerLit : RegisterBlocks.smoker, world, x, y, z);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntitySmoker();
	}
}
