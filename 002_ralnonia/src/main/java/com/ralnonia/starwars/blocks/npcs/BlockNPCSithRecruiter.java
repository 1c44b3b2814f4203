package com.ralnonia.starwars.blocks.npcs;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The Sith recruiter, who offers the Sith initiation quest: a block drawn as its NPC, facing whoever placed it. Right-click opens its screen
 * (GUI 225) on the server.
 */
public class BlockNPCSithRecruiter extends BlockNPC {

	public BlockNPCSithRecruiter(Material mat) {
		super(mat, 225, TileEntityNPCSithRecruiter.class);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityNPCSithRecruiter();
	}
}
