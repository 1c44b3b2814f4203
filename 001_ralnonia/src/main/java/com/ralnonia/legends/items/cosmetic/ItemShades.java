package com.ralnonia.legends.items.cosmetic;

import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Shades to put on: right-click wears them (SHADES) and uses the item up; the shades legacy
 * power takes them off again into the inventory.
 */
public class ItemShades extends Item {
	private final String iconName;

	public ItemShades(String iconName) {
		this.iconName = iconName;
		this.func_77625_d(1);
		this.func_77637_a(CreativeTabs.field_78026_f);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a(this.iconName);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (!LegendsProperties.SHADES.get(player)) {
			LegendsProperties.SHADES.set(player, true);
			--stack.field_77994_a;
		}
		return stack;
	}
}
