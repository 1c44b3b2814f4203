/*
 * Defines a plain tungsten ore block that needs a pickaxe of harvest level 2, uses the
 * legends:tungstenore icon and shares the ores' creative tab.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockTungstenOre extends Block {

	public BlockTungstenOre(Material mat) {
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}
	@Override
    public void func_149651_a(IIconRegister reg){
        this.field_149761_L = reg.func_94245_a("legends:tungstenore");
    }

}
