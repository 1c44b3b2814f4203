/*
 * A pickaxe block that, on each drop roll, yields either the vanilla item Items.field_151074_bl or
 * itself, and fortune raises the chance of the former.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class BlockGildedBlackstone extends Block {

	protected BlockGildedBlackstone(Material mat) {
		super(mat);
		setHarvestLevel("pickaxe", 0);
		func_149647_a(CreativeTabs.field_78030_b);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("legends:gilded_blackstone");
	}
	
	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		
		// Fortune is capped at 3 so the bound 10 - fortune*3 stays at least 1; fortune 0 gives a 1
		// in 10 chance, fortune 2 gives 1 in 4, and fortune 3 gives 1 in 1.
		if (fortune > 3) {
			fortune = 3;
		}
		return rand.nextInt(10 - fortune * 3) == 0 ? Items.field_151074_bl : Item.func_150898_a(this);
	}

}
