package com.ralnonia.starwars.blocks.npcs;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The Jedi armourer: a block drawn as its NPC, facing whoever placed it. Right-click opens its screen
 * (GUI 223) on the server.
 */
public class BlockNPCJediArmourer extends BlockNPC {

	public BlockNPCJediArmourer(Material mat) {
		super(mat, 223, TileEntityNPCJediArmourer.class);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityNPCJediArmourer();
	}
}
