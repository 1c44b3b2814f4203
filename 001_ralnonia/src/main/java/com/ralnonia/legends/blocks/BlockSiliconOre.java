/*
 * An ore block mined with a pickaxe at harvest level 0 that drops RegisterItems.silicon, two per
 * break, multiplied under fortune. It grants 1 to 2 experience and reports a fixed 1 from
 * dropAmount for ITokenDrop.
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

public class BlockSiliconOre extends Block implements ITokenDrop{
	public BlockSiliconOre(Material mat){
		super(mat);
		setHarvestLevel("pickaxe", 0);
		func_149647_a(CreativeTabs.field_78030_b);
	}
	
	 @Override
	public void func_149651_a(IIconRegister reg){
		this.field_149761_L = reg.func_94245_a("legends:siliconore");
	}
	
	private Random rand = new Random();
	
	@Override
	public int getExpDrop(IBlockAccess blockAccess, int metadata, int fortune){
		// nextInt(2) yields 0 or 1, so experience is 1 or 2.
		return 1 + rand.nextInt(2);
	}
	
	 @Override
	public Item func_149650_a(int meta, Random rand, int fortune){
		return RegisterItems.silicon;
	}
	
	 @Override
	public int func_149745_a(Random rand){
		// nextInt(1) is always 0, so the base count is always 2.
		return 2 + rand.nextInt(1);
	}

	@Override
	public int dropAmount(){
		return 1;
	}
	
	 @Override
	 public int func_149679_a(int amount, Random rand){
        // Multiplying is skipped without fortune or when the dropped item is the block's own item.
        if (amount > 0 && Item.func_150898_a(this) != func_149650_a(0, rand, amount)){
            int j = rand.nextInt(amount + 2) - 1;

            if (j < 0) j = 0;
            
            // For amount 3, j runs -1..3 and is clamped to 0..3, so the count is 2×(j+1), from 2
            // to 8.
            return func_149745_a(rand) * (j + 1);
	    }
	    return func_149745_a(rand);
	}	
}
