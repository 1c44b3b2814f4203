/*
 * A small torch-like block in the decorations tab that is drawn as a non-full cube and has no
 * collision box. It can only be placed on an opaque block, and it drops as an item once that
 * support is gone.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A torch burning with soul fire. It stands on a solid block, nothing collides with it, and it
 * drops when the block under it goes.
 */
public class BlockSoulTorch extends Block {

	public BlockSoulTorch() {
		super(Material.field_151594_q);
		// Bounds run from 0.4 to 0.6 in X and Z and from 0 to 0.6 in height, which makes a thin
		// post 0.2 wide.
		this.func_149676_a(0.4F, 0.0F, 0.4F, 0.6F, 0.6F, 0.6F);
		this.func_149647_a(CreativeTabs.field_78031_c);
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:soul_torch");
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
		return null;
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z) {
		return super.func_149742_c(world, x, y, z) && world.func_147439_a(x, y - 1, z).func_149662_c();
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		if (!world.func_147439_a(x, y - 1, z).func_149662_c()) {
			// Metadata is read before the block is set to air, so the drop matches what was
			// placed.
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}
}
