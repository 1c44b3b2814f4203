/*
 * Reuses all of BlockArmorStand's two-half placement, click-to-swap and drop logic, and overrides
 * only the hooks that name the block, recognize and cast its tile, read and write its owner, and
 * create a TileEntityArmorCase.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorCase;

import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Two-block armor case, built and used as the armor stand.
 */
public class BlockArmorCase extends BlockArmorStand {

	@Override
	protected Block getStandBlock()
	{
		return RegisterBlocks.armorCase;
	}

	@Override
	protected boolean isStand(TileEntity tile)
	{
		// A click on a top half uses this to test the block below before moving down to it.
		return tile instanceof TileEntityArmorCase;
	}

	@Override
	protected IInventory getStand(TileEntity tile)
	{
		return (TileEntityArmorCase)tile;
	}

	@Override
	protected String getOwner(IInventory tile)
	{
		return ((TileEntityArmorCase)tile).getOwner();
	}

	@Override
	protected void setOwner(IInventory tile, String owner)
	{
		((TileEntityArmorCase)tile).setOwner(owner);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityArmorCase();
	}
}
