/*
 * An edible seed giving 1 hunger and 0.3 saturation; it plants the coffea crop block on the soil
 * block passed to the base class. It stacks to 64.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.blocks.RegisterBlocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;

public class ItemCoffeeBeans extends ItemLegendsSeedFood {
	
	public ItemCoffeeBeans(String name) {
		// The arguments are hunger, saturation, the crop block to place, then the block it may be
		// planted on.
		super(1, 0.3f, RegisterBlocks.coffea, Blocks.field_150458_ak);
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:misc/coffee_beans");
	}

}
