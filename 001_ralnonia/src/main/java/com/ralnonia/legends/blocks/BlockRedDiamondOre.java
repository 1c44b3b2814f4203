/*
 * An ore block needing harvest level 3 that drops one RegisterItems.redDiamond per break, scaled
 * up by fortune. It grants 3 to 6 experience and reports a fixed 5 from dropAmount for ITokenDrop.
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

public class BlockRedDiamondOre extends Block implements ITokenDrop{
	public BlockRedDiamondOre(Material mat){
		super(mat);
		setHarvestLevel("pickaxe", 3);
		func_149647_a(CreativeTabs.field_78030_b);
	}
	
	@Override
	public void func_149651_a(IIconRegister reg){
		this.field_149761_L = reg.func_94245_a("legends:reddiamondore");
	}
	
	private Random rand = new Random();
	
	@Override
	public int getExpDrop(IBlockAccess blockAccess, int metadata, int fortune){
		// nextInt(4) yields 0 to 3, so experience ranges from 3 to 6.
		return 3 + rand.nextInt(4);
	}
	
	@Override
	public Item func_149650_a(int meta, Random rand, int fortune){
		return RegisterItems.redDiamond;
	}
	
	 @Override
	public int func_149745_a(Random rand){
		return 1;
	}
	
	@Override
	public int dropAmount(){
		return 5;
	}
	
	 @Override
 	 public int func_149679_a(int amount, Random rand){
         // Scaling only applies when the dropped item differs from the block's own item. For
         // example, amount 2 gives nextInt(4) - 1, in -1..2, which is clamped to 0..2. The result
         // is 1×(j+1), from 1 to 3, where 1 is twice as likely since both -1 and 0 become 0.
         if (amount > 0 && Item.func_150898_a(this) != func_149650_a(0, rand, amount)){
             int j = rand.nextInt(amount + 2) - 1;

             if (j < 0) j = 0;
             return func_149745_a(rand) * (j + 1);

         }
         return func_149745_a(rand);
     }
}
