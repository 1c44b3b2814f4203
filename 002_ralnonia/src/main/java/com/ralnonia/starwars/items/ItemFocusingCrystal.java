/*
 * A lightsaber add-on whose variants are the entries of
 * LightsaberExtentions.getFocusingCrystals(). The creative listing builds one stack per index
 * through CrystalHelper, and the display name and tooltip look the stack up by
 * CrystalHelper.getFocusingCrystalID. Indexes 8 to 19 share one core_lens texture and are the only
 * ones given a colour from LightsaberColors, while every other index loads its own texture and
 * gets -1. The icons array is filled at registration and read later by the icon lookup, so
 * registration has to run first.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;
import com.ralnonia.starwars.management.LightsaberExtentions;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;

public class ItemFocusingCrystal extends ItemLightsaberBasicPart {

	/**
	 * Holds one slot per crystal index, filled by func_94581_a. With 64 slots, only crystal lists
	 * of up to 64 entries fit.
	 */
	public IIcon[] icons = new IIcon[64];

	public ItemFocusingCrystal() {
		this.func_77627_a(true);
		this.func_77637_a(StarWarsCreativeTabs.itemsTab);
	}

	@Override
	public String func_77653_i(ItemStack itemstack) {
		// The shown name is whatever LightsaberExtentions returns for the stack's crystal ID,
		// which is read through CrystalHelper.
		return LightsaberExtentions.getFocusingCrystalName(CrystalHelper.getFocusingCrystalID(itemstack));
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Lists one stack per crystal index, each built by CrystalHelper.createFocusingCrystal
		// from that index.
		for (int i = 0; i < LightsaberExtentions.getFocusingCrystals().length; ++i) {
			list.add(CrystalHelper.createFocusingCrystal(i));
		}
	}

	@Override
	public IIcon func_77617_a(int meta) {
		// The requested meta goes to MathHelper.func_76125_a together with 0 and the last crystal
		// index, and the result picks the icon. With 20 crystals, for example, the upper bound
		// passed is 19.
		int j = MathHelper.func_76125_a(meta, 0, LightsaberExtentions.getFocusingCrystals().length - 1);
		return icons[j];
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		if (CrystalHelper.getFocusingCrystalID(itemstack) == 0) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("\u00A79  " + "+1 Attack Damage");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 1) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Black");
			list.add("\u00A79  " + "+1 Attack Damage");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 2) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("\u00A79  " + "+3 Attack Damage");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 3) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Minor Instability");
			list.add("\u00A79  " + "+1 Attack Damage");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 4) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Compresses Blade");
			list.add("\u00A79  " + "+1 Attack Damage");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 5) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Blade Illumination");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 6) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Changes Blade Shape");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 7) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Increases Pointiness");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 8) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Blue");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 9) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Green");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 10) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Yellow");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 11) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Red");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 12) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Orange");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 13) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Purple");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 14) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Silver");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 15) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Cyan");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 16) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Magenta");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 17) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Pink");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 18) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Indigo");
		} else if (CrystalHelper.getFocusingCrystalID(itemstack) == 19) {
			list.add("Usage:");
			list.add("  " + "Add-On");
			list.add("Function:");
			list.add("  " + "Turns Core Black");
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		// Indexes 8 to 19 all load core_lens instead of their own entry, which leaves their colour
		// returned by func_82790_a as what tells them apart. Every other index loads the texture
		// named by its crystal entry.
		for (int j = 0; j < LightsaberExtentions.getFocusingCrystals().length; ++j) {
			icons[j] = reg.func_94245_a("starwars:lightsaber/extentions/"
					+ (j >= 8 && j <= 19 ? "core_lens" : LightsaberExtentions.getFocusingCrystals()[j]));
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack itemstack, int metadata) {
		// Only values 8 to 19 from func_77960_j() are tinted, each through a fixed slot of
		// LightsaberColors.getColors(). For example, 11 reads slot 12 and 18 reads slot 29. Any
		// other value returns -1.
		int i = itemstack.func_77960_j();

		if (i >= 8 && i <= 19) {
			if (i == 8)
				return LightsaberColors.getColors()[3];
			if (i == 9)
				return LightsaberColors.getColors()[6];
			if (i == 10)
				return LightsaberColors.getColors()[8];
			if (i == 11)
				return LightsaberColors.getColors()[12];
			if (i == 12)
				return LightsaberColors.getColors()[16];
			if (i == 13)
				return LightsaberColors.getColors()[19];
			if (i == 14)
				return LightsaberColors.getColors()[24];
			if (i == 15)
				return LightsaberColors.getColors()[26];
			if (i == 16)
				return LightsaberColors.getColors()[27];
			if (i == 17)
				return LightsaberColors.getColors()[28];
			if (i == 18)
				return LightsaberColors.getColors()[29];
			if (i == 19)
				return 25;
			else
				return LightsaberColors.getColors()[i];
		} else
			return -1;
	}
}
