package com.ralnonia.starwars.blocks.npcs;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The Jedi recruiter, who offers the Jedi initiation quest: a block drawn as its NPC, facing whoever placed it. Right-click opens its screen
 * (GUI 225) on the server.
 */
public class BlockNPCJediRecruiter extends BlockNPC {

	public BlockNPCJediRecruiter(Material mat) {
		super(mat, 225, TileEntityNPCJediRecruiter.class);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityNPCJediRecruiter();
	}
}
