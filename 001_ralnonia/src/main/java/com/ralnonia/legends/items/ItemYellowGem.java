package com.ralnonia.legends.items;

import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Tier 3 crafting gem, between the green (Tier 2) and orange (Tier 4) gems; it always renders with
 * the enchantment glint and stacks to 64.
 */
public class ItemYellowGem extends ItemBlueGem {
	public ItemYellowGem(String unlocalizedName) {
		super(unlocalizedName);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("legends:yellow_gem");
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		list.add(LegendsChatFormat.yellow + "Tier 3");
	}
}
