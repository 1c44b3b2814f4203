/*
 * Defines a silicon ore block that any pickaxe can mine (harvest level 0) and that uses the
 * legends:siliconore icon. Each break drops two silicon items and 1 to 2 experience, and
 * ITokenDrop reports a token drop amount of 1.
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

public class BlockSiliconOre extends Block implements ITokenDrop {

	public BlockSiliconOre(Material mat) {
		super(mat);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}
	@Override
    public void func_149651_a(IIconRegister reg){
        this.field_149761_L = reg.func_94245_a("legends:siliconore");
    }
	/**
	 * One generator per block instance, shared by every experience roll for this ore.
	 */
	private Random rand = new Random();

    public int getExpDrop(IBlockAccess world, int metadata, int fortune) {
          // nextInt(2) returns 0 or 1, so the experience is 1 or 2.
          return 1+rand.nextInt(2);
   
    }
    @Override
    public Item func_149650_a(int meta, Random rand, int fortune) {
        return RegisterItems.silicon;

    }
    @Override
    public int func_149745_a(Random rand){
        // nextInt(1) can only return 0, so every break drops exactly 2 silicon.
        return (2+rand.nextInt(1));
    }
	@Override
	public int dropAmount() {
		return 1;
	}

}
