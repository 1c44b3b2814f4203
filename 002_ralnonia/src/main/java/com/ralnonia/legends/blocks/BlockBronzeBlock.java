/*
 * Defines a block needing a level-1 pickaxe, listed under CreativeTabs.field_78030_b with the icon
 * legends:bronzeblock.
 */
package com.ralnonia.legends.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBronzeBlock extends Block{
	
	public BlockBronzeBlock(Material mat)
	{
        super(mat);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}
	
	/**
	 * Registers the block's icon
	 */
	public void func_149651_a(IIconRegister iconRegister)
	{
			this.field_149761_L = iconRegister.func_94245_a("legends:bronzeblock");
	}
    
    @Override
    public int func_149745_a(Random rand)
    {
        return 1;
    }
    
}
