/*
 * A plain item with no behaviour of its own: the constructor sets field_77777_bU to 64 and puts it
 * in SuperHeroesCreativeTabs.sumItemsTab, and the client-only method stores the icon registered
 * under "sum:misc/unstable_molecule".
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemUnstableMolecule extends Item{

	public ItemUnstableMolecule(){
		super();
		field_77777_bU = 64;
		func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}

    @SideOnly(Side.CLIENT)
    @Override
	public void func_94581_a(IIconRegister reg) {
		field_77791_bV = reg.func_94245_a("sum:misc/unstable_molecule");
	}
}
