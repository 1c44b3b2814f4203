/*
 * Implements an ore block that needs a pickaxe of level 3, drops one palladium item, gives 1 to 4
 * experience, and reports a drop amount of 3 through ITokenDrop.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.interfaces.ITokenDrop;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

public class BlockPalladiumOre extends Block implements ITokenDrop {
	
	public BlockPalladiumOre (Material mat)
	{
		super (mat);
		this.setHarvestLevel("pickaxe", 3);
        if (LegendsPacks.superheroes == true)
            this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
        else
            this.func_149647_a(null);
	}
	
	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("sum:palladiumore");
	}
	
	/**
	 * The generator belongs to each instance and is used only for the experience roll.
	 */
	private Random rand = new Random();
	
	@Override
	public int getExpDrop(IBlockAccess world, int metadata, int fortune) {
        // nextInt(4) gives 0 to 3, so the experience ranges from 1 to 4 and ignores fortune.
        return 1 + this.rand.nextInt(4);
    }
	
	@Override
    public Item func_149650_a(int metadata, Random rand, int fortune)
    {
        return RegisterItemsSuperHeroes.palladium;
    }
	
	@Override
	public int func_149745_a(Random rand)
	{
		// The count is fixed at one, whatever the fortune.
		return 1;
	}
	
	@Override
	public int dropAmount()
	{
		// This value is reported through ITokenDrop and is separate from the item count above.
		return 3;	
	}

}
