/*
 * Defines a sapphire ore block that needs a pickaxe of harvest level 3 and uses the
 * legends:sapphireore icon. Each break drops one sapphire item and 3 to 6 experience, and
 * ITokenDrop reports a token drop amount of 2.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.interfaces.ITokenDrop;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

public class BlockSapphireOre extends Block implements ITokenDrop {

	public BlockSapphireOre(Material mat) {
		super(mat);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}
	@Override
    public void func_149651_a(IIconRegister reg){
        this.field_149761_L = reg.func_94245_a("legends:sapphireore");
    }
	/**
	 * One generator per block instance, so every experience roll for this ore draws from it.
	 */
	private Random rand = new Random();

    public int getExpDrop(IBlockAccess world, int metadata, int fortune) {
          // nextInt(4) gives 0 to 3, so the result is 3 to 6; the fortune argument is not used.
          return 3+rand.nextInt(4);
   
    }
    @Override
    public Item func_149650_a(int meta, Random rand, int fortune) {
        return RegisterItems.sapphire;
    }
    @Override
    public int func_149745_a(Random rand){
        // The count is fixed at one sapphire, whatever the random source gives.
        return 1;
    }
	@Override
	public int dropAmount() {
		return 2;
	}
}
