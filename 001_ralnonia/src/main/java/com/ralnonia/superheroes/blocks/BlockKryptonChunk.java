/*
 * A plain block needing harvest level 2 with a pickaxe, always given
 * SuperHeroesCreativeTabs.sumBlocksTab regardless of LegendsPacks, with "sum:krypton_chunk" as the
 * name passed to the icon register.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockKryptonChunk  extends Block
{
	public BlockKryptonChunk(Material mat)
	{
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
	}
	
	@Override
	public void func_149651_a(IIconRegister reg) 
	{
		this.field_149761_L = reg.func_94245_a("sum:krypton_chunk");
	}
}
