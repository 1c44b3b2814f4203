/*
 * The public constructor uses the legends:pole texture, and the protected one takes another name
 * so subclasses keep the same shape, tool and tab. That texture is registered as the only icon.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

/**
 * A thin upright metal post, a quarter of a block wide.
 */
public class BlockPole extends Block {

	private final String texture;

	public BlockPole(Material material) {
		this(material, "legends:pole");
	}

	protected BlockPole(Material material, String texture) {
		super(material);
		this.texture = texture;
		this.setHarvestLevel("pickaxe", 0);
		// On x and z the bounds run from 0.375 to 0.625, a centred quarter block, and y spans the
		// full height.
		this.func_149676_a(0.375F, 0.0F, 0.375F, 0.625F, 1.0F, 0.625F);
		this.func_149647_a(CreativeTabs.field_78031_c);
	}

	@Override
	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a(this.texture);
	}

	/**
	 * Not opaque and not a full cube, so faces around the thin post are still drawn.
	 */
	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}
}
