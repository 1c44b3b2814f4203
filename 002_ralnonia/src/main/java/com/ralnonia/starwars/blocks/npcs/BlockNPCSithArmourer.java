package com.ralnonia.starwars.blocks.npcs;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The Sith armourer: a block drawn as its NPC, facing whoever placed it. Right-click opens its screen
 * (GUI 224) on the server.
 */
public class BlockNPCSithArmourer extends BlockNPC {

	public BlockNPCSithArmourer(Material mat) {
		super(mat, 224, TileEntityNPCSithArmourer.class);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityNPCSithArmourer();
	}
}
