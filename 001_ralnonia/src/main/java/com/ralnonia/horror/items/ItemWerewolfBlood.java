/*
 * Declares an item with no behaviour beyond setup: the constructor passes 64 to func_77625_d and
 * files it under the horror items tab, and the client-only icon hook binds
 * horror:misc/werewolf_blood.
 */
package com.ralnonia.horror.items;

import com.ralnonia.horror.management.HorrorCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemWerewolfBlood extends Item {

	public ItemWerewolfBlood() {
		this.func_77625_d(64);
		this.func_77637_a(HorrorCreativeTabs.itemsTab);
	}
	
	@SideOnly( Side.CLIENT )
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		 this.field_77791_bV = iconRegister.func_94245_a("horror:misc/werewolf_blood");
	}
	
}
