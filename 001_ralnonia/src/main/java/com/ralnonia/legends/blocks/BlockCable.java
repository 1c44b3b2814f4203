package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityCable;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A cable; its tile entity lets its own renderer draw it, so no standard block model is drawn.
 */
public class BlockCable extends BlockModelContainer {

	public BlockCable(Material material) {
		super(material);
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("legends:cable");
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityCable();
	}
}
