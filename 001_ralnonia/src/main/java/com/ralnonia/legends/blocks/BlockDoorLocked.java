package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityLockedDoor;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A door that keeps a TileEntityLockedDoor in each half: its owner and permitted users, which
 * /lock reads and edits. Placed, it is locked to the one who placed it.
 */
public class BlockDoorLocked extends BlockDoor implements ITileEntityProvider {

	public BlockDoorLocked(Material material) {
		super(material);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityLockedDoor();
	}

	/** Placed as its lower half: the upper half is added, and both are locked with the placer as owner. */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		world.func_147465_d(x, y + 1, z, this, 8, 2);
		for (int half = 0; half < 2; half++) {
			TileEntityLockedDoor tile = (TileEntityLockedDoor) world.func_147438_o(x, y + half, z);
			tile.setOwner(placer.func_110124_au().toString());
			tile.setLocked(true);
		}
	}
}
