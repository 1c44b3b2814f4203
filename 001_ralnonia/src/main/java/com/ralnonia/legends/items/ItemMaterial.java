package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * Plain crafting material that stacks to 64; its icon is the one named when it is made.
 */
public class ItemMaterial extends Item {
	private final String iconName;

	public ItemMaterial(String iconName) {
		super();
		this.iconName = iconName;
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a(this.iconName);
	}
}
