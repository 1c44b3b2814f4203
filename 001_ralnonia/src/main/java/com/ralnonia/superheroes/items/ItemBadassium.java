/*
 * Stackable item in the items creative tab with one fixed icon and no behaviour beyond the base
 * Item.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Plain crafting material, named "vibraniumCore".
 */
public class ItemBadassium extends Item {

	public ItemBadassium() {
		this.field_77777_bU = 64;
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		// Client only: the icon is fetched by its sum-domain key when icons are registered.
		this.field_77791_bV = reg.func_94245_a("sum:misc/vibranium_core");
	}
}
