/*
 * An ore block that drops a fixed vanilla item, 2 to 6 per break, and grants 3 to 7 experience.
 * Through ITokenDrop it reports 1 to 3 from dropAmount. Experience and dropAmount draw from the
 * block's own Random field, while the drop count uses the Random passed in.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.management.interfaces.ITokenDrop;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

public class BlockNetherGoldOre extends Block implements ITokenDrop{
	protected BlockNetherGoldOre(Material mat) {
		super(mat);
		setHarvestLevel("pickaxe", 0);
		func_149647_a(CreativeTabs.field_78030_b);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg){
		this.field_149761_L = reg.func_94245_a("legends:nether_gold_ore");
	}
	
	private Random rand = new Random();
	
	@Override
	public int getExpDrop(IBlockAccess blockAccess, int metadata, int fortune){
		// nextInt(5) yields 0 to 4, so experience ranges from 3 to 7 and fortune has no effect.
		return 3 + rand.nextInt(5);
	}
	
	 @Override
	public Item func_149650_a(int meta, Random rand, int fortune){
		return Items.field_151074_bl;
	}
	
	@Override
	public int func_149745_a(Random rand){
		// The count ranges from 2 to 6; there is no fortune override, so the inherited handling
		// applies.
		return 2 + rand.nextInt(5);
	}

	@Override
	public int dropAmount(){
		// Each call rolls again, giving 1 to 3.
		return 1 + rand.nextInt(3);
	}
}
