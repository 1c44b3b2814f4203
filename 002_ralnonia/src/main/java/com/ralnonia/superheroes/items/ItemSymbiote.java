/*
 * Declares an item in SuperHeroesCreativeTabs.sumItemsTab with field_77777_bU set to 1. Apart from
 * its client-side icon, its only behaviour is a two-line hint that points to the Symbiote Chamber.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemSymbiote extends Item {
	public ItemSymbiote() {
		super();
		field_77777_bU = 1;
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}
	
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("sum:misc/symbiote_tube_full");
    }	
    
    /**
     * Appends two blue lines to the list it is given, one instruction split across two rows; the
     * stack, the player and the boolean are not read.
     */
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
    {
        list.add(LegendsChatFormat.blue + "Right-Click Symbiote Chamber");
        list.add(LegendsChatFormat.blue + "to deposit");
    }	    
}
