/*
 * Defines the reality stone item, built like the other stones: value 1, no creative tab, and an
 * icon under sum:infinitystones.
 */
package com.ralnonia.superheroes.items.infinitystones;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemRealityStone extends Item {

	public ItemRealityStone() {
		this.func_77625_d(1);
		this.func_77637_a(null);
	}
	
	/**
	 * Client-only, so server code must never call this method; the server build lacks it.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV=iconRegister.func_94245_a("sum:infinitystones/reality_stone");
	}
	
}
