/*
 * Declares an item with no use logic: field_77777_bU is 64 rather than the 1 that several sibling
 * items use, and it sits in SuperHeroesCreativeTabs.sumItemsTab.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemPymParticle  extends Item {
	
	public ItemPymParticle() {
		super();
		
		field_77777_bU = 64;
		
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}
	
    /**
     * Marked SideOnly CLIENT, so the method is missing on the server and must only be called from
     * client code.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("sum:misc/pym_particle");
    }	
	
}
