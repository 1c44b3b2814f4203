/*
 * Keeps a thin, solid-less blood layer that carries a TileEntityBlood, and lets it stay only above
 * a block whose func_149662_c is true. That test runs both when placement is checked and whenever
 * any neighbour changes; this block's own func_149662_c is false, so blood can never rest on
 * blood.
 */
package com.ralnonia.legends.blocks;

import java.util.Random;

import com.ralnonia.legends.blocks.tileentities.TileEntityBlood;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A thin pool of blood lying on a solid block: nothing collides with it, it drops nothing, and it
 * goes when the block under it goes.
 */
public class BlockBlood extends BlockContainer {

	public BlockBlood() {
		super(Material.field_151594_q);
		// Full width and depth but only 0.0625 high, one sixteenth of a block, which gives the
		// flat layer.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:blood");
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// A null box means there is nothing to collide with, so entities pass straight through.
		return null;
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		// Both the inherited placement rule and the test of the block below must pass.
		return super.func_149742_c(world, x, y, z) && world.func_147439_a(x, y - 1, z).func_149662_c();
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		// This runs for a change at any neighbour, so the support below is checked again each
		// time.
		if (!world.func_147439_a(x, y - 1, z).func_149662_c()) {
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityBlood();
	}
}
