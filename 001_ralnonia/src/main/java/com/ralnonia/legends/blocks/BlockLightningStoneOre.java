/*
 * An ore block that drops RegisterItems.lightningIngot, one per base roll, and lets fortune
 * multiply that count. It reports experience of 3 to 6, drawn from its own Random, and dropAmount
 * returns a fixed 3.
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

public class BlockLightningStoneOre extends Block implements ITokenDrop {
	
	public BlockLightningStoneOre(Material mat){
		 super(mat);
	        setHarvestLevel("pickaxe", 3);
	        this.func_149715_a(0.3F);
	        func_149647_a(CreativeTabs.field_78030_b);
	        

	}
	
	public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("legends:lightningore");
	}
	
	 private Random rand = new Random();
     
     
     public int getExpDrop(IBlockAccess iblock, int metadata, int fortune) {
     	// nextInt(4) gives 0 to 3, so experience is 3 to 6.
     	return 3 + rand.nextInt(4);
     }
	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		return RegisterItems.lightningIngot;
	}
	public int func_149745_a(Random rand)
    {
        return 1;
    }
	 public int dropAmount()
	    {
	        return 3;
	    }

	@Override
	 public int func_149679_a(int fortune, Random rand)
	    {
	        // The fortune bonus applies only when the dropped item differs from this block's own
	        // item, which holds here because the drop is always the ingot.
	        if (fortune > 0 && Item.func_150898_a(this) != this.func_149650_a(0, rand, fortune))
	        {
	            // j starts at -1 to fortune and is clamped to 0, so the count is multiplied by 1
	            // to fortune+1. For example, fortune 2 draws 0 to 3, giving j of -1, 0, 1 or 2 and
	            // counts of 1, 1, 2 or 3.
	            int j = rand.nextInt(fortune + 2) - 1;

	            if (j < 0)
	            {
	                j = 0;
	            }

	            return this.func_149745_a(rand) * (j + 1);
	        }
	        else
	        {
	            return this.func_149745_a(rand);
	        }
	    }

}
