package com.ralnonia.legends.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemRecord;

/**
 * A music disc of the mod; the name picks the record ("records." + name) it plays.
 */
public class MusicDisc extends ItemRecord {

	public MusicDisc(String name) {
		super(name);
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
}
