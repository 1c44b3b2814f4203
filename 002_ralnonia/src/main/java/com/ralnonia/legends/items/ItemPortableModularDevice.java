/*
 * A single-count device item with a blank icon and one description line. Its use hook calls
 * Main.proxy.openScanner for the player and does nothing else.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPortableModularDevice extends Item {

	public ItemPortableModularDevice(String name) {
		// Sets the inherited field_77777_bU to 1 directly, the same way the observatory handlink
		// does.
		super.field_77777_bU = 1;
		func_77637_a(CreativeTabs.field_78026_f);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg){
		this.field_77791_bV = reg.func_94245_a("legends:blank");
	}

	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		list.add(LegendsChatFormat.blue + "A portable device with many uses");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
		// The scanner opens only when world.field_72995_K is true. Otherwise the use does nothing,
		// and the stack is returned unchanged in both cases.
		if (world.field_72995_K){
			Main.proxy.openScanner(player);
		}
		return stack;
	}
}
