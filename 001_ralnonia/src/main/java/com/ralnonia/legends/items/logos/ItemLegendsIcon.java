/*
 * Defines a single non-stackable item whose damage value selects one of several display icons, one
 * per IconType constant. Damage 0 shows the base token texture, and damage n shows the icon of the
 * constant whose ordinal is n - 1. IconType.create builds stacks with that offset.
 */
package com.ralnonia.legends.items.logos;

import com.ralnonia.legends.items.RegisterItems;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemLegendsIcon extends Item {
	
	/**
	 * Indexed by IconType ordinal and filled during icon registration.
	 */
	private IIcon[] icons;
	
	public ItemLegendsIcon() {
		super();
		func_77625_d(1);
		func_77637_a(null);
		func_111206_d("legends:misc/token");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int damage) {
		// Damage 1 gives icons[0], which is ORIGIN. Damage above the constant count clamps to the
		// last icon, so 20 gives icons[12], which is SHINY. Zero or negative damage gives the base
		// icon.
		return damage > 0 ? icons[Math.min(damage, icons.length) - 1] : field_77791_bV;
	}
	
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// The super call registers the texture name set in the constructor, and that becomes the
		// base icon for damage 0.
		super.func_94581_a(iconRegister);
		icons = new IIcon[IconType.values().length];
		for (IconType type : IconType.values()) {
			icons[type.ordinal()] = iconRegister.func_94245_a("legends:" + type.iconString);
		}
	}

	public static enum IconType {
		ORIGIN("icons/origin"),
		PAINTJOB("icons/paintjob"),
		KAIJU("icons/kaiju"),
		MECHAGODZILLA("icons/mechagodzilla"),
		TIER1("icons/robin"),
		TIER2("icons/redhood"),
		TIER3("icons/joker"),
		TIER4("icons/spiderman"),
		TIER5("icons/vader"),
		TIER6("icons/krueger"),
		BADASSIUM("icons/badassium"),
		HEROBRINE("icons/herobrine"),
		SHINY("icons/shiny");
		
		private final String iconString;
		
		private IconType(final String icon) {
			this.iconString = icon;
		}
		
		public ItemStack create() {
			// Adds 1 to the ordinal to match the minus one in the icon lookup, so damage 0 stays
			// free for the base icon.
			return new ItemStack(RegisterItems.LegendsIcon, 1, ordinal() + 1);
		}
		
	}

}
