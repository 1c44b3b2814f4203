/*
 * Single-item stack in the items creative tab, with a fixed icon and no behaviour beyond what Item
 * provides.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Plain item, one per stack: a syringe filled with kryptonite.
 */
public class ItemKryptoniteSyringe extends Item {

	public ItemKryptoniteSyringe() {
		this.field_77777_bU = 1;
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		// Client only: the icon is looked up by this sum-domain key when icons are registered.
		this.field_77791_bV = reg.func_94245_a("sum:misc/kryptonite_syringe");
	}
}
