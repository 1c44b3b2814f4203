package com.ralnonia.starwars.blocks.npcs;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The smuggler: a block drawn as its NPC, facing whoever placed it. Right-click opens its screen
 * (GUI 230) on the server.
 */
public class BlockNPCSmuggler extends BlockNPC {

	public BlockNPCSmuggler(Material mat) {
		super(mat, 230, TileEntityNPCSmuggler.class);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityNPCSmuggler();
	}
}
