package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityLockedDoor;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A door that keeps a TileEntityLockedDoor in each half: its owner and permitted users, which
 * /lock reads and edits.
 */
public class BlockDoorLocked extends BlockDoor implements ITileEntityProvider {

	public BlockDoorLocked(Material material) {
		super(material);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityLockedDoor();
	}
}
