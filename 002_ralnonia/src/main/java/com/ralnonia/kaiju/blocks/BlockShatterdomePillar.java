/*
 * Sets up a block made of Material.field_151573_f that needs a level-3 pickaxe and creates a new
 * TileEntityShatterdomePillar for each placement. Whether it joins the kaiju creative tab depends
 * on LegendsPacks.kaiju.
 */
package com.ralnonia.kaiju.blocks;

import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdomePillar;
import com.ralnonia.kaiju.management.KaijuCreativeTabs;
import com.ralnonia.legends.blocks.BlockModelContainer;
import com.ralnonia.legends.management.LegendsPacks;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The shatterdome's pillar: drawn by its tile entity's renderer, built like the shatterdome itself.
 */
public class BlockShatterdomePillar extends BlockModelContainer {

	protected BlockShatterdomePillar() {
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149711_c(10.0F);
		this.func_149752_b(2000.0F);
		// The flag is read once, when the block is constructed, so changing LegendsPacks.kaiju
		// afterwards does not move an existing block between tabs.
		if (LegendsPacks.kaiju) {
			this.func_149647_a(KaijuCreativeTabs.blocksTab);
		} else {
			this.func_149647_a(null);
		}
	}

	public void func_149651_a(IIconRegister reg) {
		this.field_149761_L = reg.func_94245_a("sum:heromaker_tile");
	}

	/**
	 * The metadata is ignored, so every call returns a fresh, identical
	 * TileEntityShatterdomePillar.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityShatterdomePillar();
	}
}
