/*
 * Defines a block that needs pickaxe level 3, appears in the horror creative tab, drops
 * RegisterItemsHorror.fossilizedDevonianRemains and gives random experience.
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.management.interfaces.ITokenDrop;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

public class BlockPreservedDevonianRemains extends Block implements ITokenDrop {
	public BlockPreservedDevonianRemains(Material mat) {
		super(mat);
		setHarvestLevel("pickaxe", 3);
		func_149647_a(HorrorCreativeTabs.blocksTab);
	}
	
	@Override
	public void func_149651_a(IIconRegister reg){
		this.field_149761_L = reg.func_94245_a("horror:preserved_devonian_remains");
	}
	
	/**
	 * One Random is shared by every call on this block instance. getExpDrop adds 0 to 3 to 3,
	 * giving 3 to 6 inclusive whatever the metadata or fortune.
	 */
	private Random rand = new Random();
	public int getExpDrop(IBlockAccess blockAccess, int metadata, int fortune){
		return 3 + rand.nextInt(4); 
	}
	
	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune){
		return RegisterItemsHorror.fossilizedDevonianRemains;
	}
	
	public int func_149745_a(Random rand){
		return 1;
	}

	/**
	 * Returns 3 for ITokenDrop, separate from the 1 that func_149745_a returns.
	 */
	@Override
	public int dropAmount(){return 3;}
}
