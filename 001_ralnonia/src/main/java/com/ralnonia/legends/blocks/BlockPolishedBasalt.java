/*
 * A pillar block that loads a separate side texture and top texture for use by the inherited
 * rotated-pillar logic. It is mined with a pickaxe at harvest level 0.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;

public class BlockPolishedBasalt extends BlockRotatedPillar{

	protected BlockPolishedBasalt(Material mat) {
		super(mat);
		setHarvestLevel("pickaxe", 0);
		func_149647_a(CreativeTabs.field_78030_b);
	}
	@SideOnly(Side.CLIENT)
	protected IIcon func_150163_b(int side){ return this.field_149761_L; }
	
	 @Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg){
		this.field_149761_L = reg.func_94245_a("legends:polished_basalt_side");
		this.field_150164_N = reg.func_94245_a("legends:polished_basalt_top");
	}
}
