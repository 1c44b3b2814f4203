/*
 * A stack-of-64 crafting material. It always draws with the enchantment glint and shows one blue
 * "Tier 1" line in its tooltip.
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

public class ItemBlueGem extends Item {
	
	public ItemBlueGem(String type) {
		super();
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:blue_gem");
	}
	
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		// This line is added below the item name in the hover tooltip, and it is the same for
		// every stack.
		list.add(LegendsChatFormat.blue + "Tier 1");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public boolean func_77636_d(ItemStack itemstack) {
		return true;
	}

}
