/*
 * A stack-of-64 crafting material whose tooltip is a fixed four-line note, two lines in blue and
 * two in red, about where it is used.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemCrystalGlassPrism extends Item {
	
	public ItemCrystalGlassPrism(String type) {
		super();
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:crystal_glass_prism");
	}
	
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		// Each list entry is one tooltip line under the item name, so the wording is split across
		// pairs of entries to keep lines short.
		list.add(LegendsChatFormat.blue + "Used in the Stark Accelerator");
		list.add(LegendsChatFormat.blue + "to create Badassium.");
		// The red pair warns about a machine condition; the item itself does nothing to enforce
		// it.
		list.add(LegendsChatFormat.red + "* Must keep generator powered");
		list.add(LegendsChatFormat.red + "  or it will be destroyed!");
	}

}
