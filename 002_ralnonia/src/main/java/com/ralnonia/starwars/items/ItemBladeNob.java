/*
 * A lightsaber add-on with six variants told apart by damage value. The creative listing emits
 * damage 0 to 5, and the unlocalized name takes its suffix from SUBNAMES by that same value. All
 * variants share one icon and one fixed tooltip.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemBladeNob extends ItemLightsaberBasicPart {

	public ItemBladeNob() {
		this.func_77625_d(64);
		this.func_77627_a(true);
		this.func_77637_a(StarWarsCreativeTabs.itemsTab);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("starwars:lightsaber/bladenob");

	}

	/**
	 * Holds one suffix per variant, indexed by damage value, and its length sets how many stacks
	 * the listing produces.
	 */
	static final String[] SUBNAMES = { "101", "111", "121", "131", "141",
			"151" };

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {
		for (int ix = 0; ix < SUBNAMES.length; ++ix) {
			list.add(new ItemStack(item, 1, ix));
		}
	}

	@Override
	public String func_77667_c(ItemStack itemStack) {
		// Damage 2 gives the base name plus ".121". A damage value below 0 or above 5 falls
		// outside SUBNAMES and throws.
		return super.func_77658_a() + "." + SUBNAMES[this.getDamage(itemStack)];
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add("Usage:");
		list.add("  " + "Add-On");
		list.add("Function:");
		list.add("  " + "Adjusts lightsaber blade");
		list.add("  " + "length.");
	}
}
