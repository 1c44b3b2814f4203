/*
 * Plain solid block listed in a creative tab. It is harvestable with a shovel at level 0 and takes
 * its icon from legends:galactic/mars_rock.
 */
package com.ralnonia.legends.blocks.galactic;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockMarsRock extends Block {

	public BlockMarsRock(Material mat) {
		super(mat);
		this.setHarvestLevel("shovel", 0);
		this.func_149647_a(CreativeTabs.field_78030_b);
	}
	
	@Override
    public void func_149651_a(IIconRegister reg) {
		field_149761_L = reg.func_94245_a("legends:galactic/mars_rock");
    }

}
