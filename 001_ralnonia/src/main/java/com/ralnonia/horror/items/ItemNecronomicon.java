/*
 * Defines the tome item. Its right-click acts only when world.field_72995_K is set, and then hands
 * the player to Main.proxy.openNecronomicon. Its tooltip adds one dark red line. The constructor
 * writes 1 straight into the inherited field_77777_bU, where the sibling items call func_77625_d
 * instead.
 */
package com.ralnonia.horror.items;

import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemNecronomicon extends Item {

	public ItemNecronomicon() {
		this.field_77777_bU = 1;
		this.func_77637_a(HorrorCreativeTabs.itemsTab);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("horror:misc/necronomicon");
	}
	
	public void func_77624_a(ItemStack stack,
			EntityPlayer player, List tooltip, boolean advanced) {
		tooltip.add(LegendsChatFormat.dark_red + "Tome of secrets and rituals");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
    	if (world.field_72995_K) {
    		Main.proxy.openNecronomicon(player);
    	}
    	// The stack is returned unchanged, so using the tome never uses it up.
    	return stack;
    }
	
}
