/*
 * An ore block mined with a pickaxe at harvest level 0 that drops a fixed vanilla item with damage
 * value 11, one to three at a time, and gives no experience.
 */
package com.ralnonia.legends.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

public class BlockLimoniteOre extends Block{
	public BlockLimoniteOre(Material mat){
		super(mat);
		setHarvestLevel("pickaxe", 0);
		func_149647_a(CreativeTabs.field_78030_b);
	}
	
	 @Override
	public void func_149651_a(IIconRegister reg){
		this.field_149761_L = reg.func_94245_a("legends:limoniteore");
	}
	
	private Random rand = new Random();
	
	@Override
	public int getExpDrop(IBlockAccess blockAccess, int metadata, int fortune){
		// nextInt(1) can only return 0, so the experience from this block is always 0.
		return 0 + rand.nextInt(1);
	}
	
	 @Override
	public Item func_149650_a(int meta, Random rand, int fortune){
		return Items.field_151100_aR;
	}
	
	@Override
	public int func_149692_a(int meta){
		// The meta argument is ignored, so every break reports damage value 11.
		return 11;
	}
	
	@Override
	public int func_149745_a(Random rand){
		// nextInt(3) yields 0 to 2, so the count ranges from 1 to 3.
		return 1+ rand.nextInt(3);
	}
}
