package com.ralnonia.legends.items.tools;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

/**
 * Pickaxe over a caller-supplied material; the only additions are a creative tab and the
 * blackiron/pickaxe icon.
 */
public class ItemBlackIronPick extends ItemPickaxe{

	public ItemBlackIronPick(Item.ToolMaterial mat) {
		super(mat);
		func_77637_a(CreativeTabs.field_78040_i);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister icon) {
    	field_77791_bV = icon.func_94245_a("legends:blackiron/pickaxe");
    }
}
