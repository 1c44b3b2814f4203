/*
 * A fabric item with eleven colour variants chosen by metadata. The damage value indexes SUBNAMES
 * for the icon and for the unlocalized name, and the creative list shows one stack per entry.
 * Metadata at or above the array length falls back to index 0.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemFabric extends Item {
	
	@SideOnly(Side.CLIENT)
	private IIcon texture[];
	
	/**
	 * A stack's metadata is its position in this array, so reordering entries would change the
	 * colour of existing stacks.
	 */
	static final String[] SUBNAMES = {"white", "red", "orange", "yellow", "green", "grey", "blue", "purple", "pink", "brown", "black"};
	
	public ItemFabric(String name) {
		super();
		this.func_77627_a(true);
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		// The array is sized from SUBNAMES so icon indexes line up with metadata; index 1 loads
		// "legends:fabric_red".
		texture = new IIcon[SUBNAMES.length];
		for (int i = 0; i < SUBNAMES.length; i++) {
			texture[i] = reg.func_94245_a("legends:fabric_" + SUBNAMES[i]);
		}
	}
	
	@Override
	public IIcon func_77617_a(int meta) { 
		// Out-of-range values fall back to white; metadata 12 shows the white icon.
		if (meta >= SUBNAMES.length) meta = 0;
		return texture[meta];
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {
		for (int i = 0; i < SUBNAMES.length; i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}
	
	@Override
	public String func_77667_c(ItemStack item) { 
		int meta = getDamage(item);
		if (meta >= SUBNAMES.length) meta = 0;
		// For example, metadata 3 gives the base name plus ".yellow", so each colour can have its
		// own translation key.
		return this.func_77658_a() + "." + SUBNAMES[meta];
    }

}
