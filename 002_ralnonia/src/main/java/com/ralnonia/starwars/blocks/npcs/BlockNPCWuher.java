package com.ralnonia.starwars.blocks.npcs;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The cantina keeper Wuher: a block drawn as its NPC, facing whoever placed it. Right-click opens its screen
 * (GUI 229) on the server.
 */
public class BlockNPCWuher extends BlockNPC {

	public BlockNPCWuher(Material mat) {
		super(mat, 229, TileEntityNPCWuher.class);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityNPCWuher();
	}
}
