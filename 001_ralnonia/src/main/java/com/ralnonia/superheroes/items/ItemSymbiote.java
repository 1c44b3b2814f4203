/*
 * Defines an item that stacks to one, sits in the items creative tab and, on the client, registers
 * the sum:misc/symbiote_tube_full icon. It defines no right-click action of its own.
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
		this.field_77777_bU = 1;
		this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("sum:misc/symbiote_tube_full");
	}

	/**
	 * Adds a two-line blue tooltip. Both lines are added on every call, whatever the stack, player
	 * or flag.
	 */
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag) {
		list.add(LegendsChatFormat.blue + "Right-Click Symbiote Chamber");
		list.add(LegendsChatFormat.blue + "to deposit");
	}
}
