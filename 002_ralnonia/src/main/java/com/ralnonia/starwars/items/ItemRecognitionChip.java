/*
 * Defines a stackable lightsaber add-on item in the Star Wars items tab, with its own texture and
 * a tooltip that describes the add-on's purpose.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemRecognitionChip extends ItemLightsaberBasicPart {

	public ItemRecognitionChip() {
		func_77625_d(64);

		this.func_77637_a(StarWarsCreativeTabs.itemsTab);
	}	

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(final IIconRegister iconRegister)	{
		this.field_77791_bV = iconRegister.func_94245_a("starwars:"
				+ "lightsaber/recognitionchip");
	}
	
	@Override
	public void func_77624_a(final ItemStack itemstack,
			final EntityPlayer player, final List list, final boolean advanced) {
		// Tooltip lines are appended to the caller's list in display order; this class holds only
		// the description and no electrocution logic.
		list.add("Usage:");
		list.add("  Add-On");
		list.add("Function:");
		list.add("  Electrocutes any user that");
		list.add("  tries to use the lightsaber");
		list.add("  that is not the owner.");
	}
}
