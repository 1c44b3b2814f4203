/*
 * Declares the mod's six creative tabs as static anonymous CreativeTabs subclasses, each
 * overriding the icon method. Every tab shows a Star Wars item as its icon when
 * LegendsPacks.starwars is true and falls back to RegisterItems.token otherwise.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.characters.DarthVader;
import com.ralnonia.starwars.items.RegisterItemsStarWars;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * Tabs are created when this class is first loaded, but icons are only fetched when the icon
 * method runs.
 */
public class StarWarsCreativeTabs
{
	/**
	 * Character Suits Creative Tab
	 */
	public static CreativeTabs charactersTab = new CreativeTabs("swcharacters") {
		// The flag is read on each call, so the icon follows the current value of
		// LegendsPacks.starwars rather than its value when the tab was built.
		public Item func_78016_d()
		{
			if (LegendsPacks.starwars){
				return DarthVader.vaderHelmet;
			}
			return RegisterItems.token;
		}
	};

	/**
	 * Blocks Creative Tab
	 */
	public static CreativeTabs blocksTab = new CreativeTabs("swblocks") {
		public Item func_78016_d()
		{
			if (LegendsPacks.starwars){
				// The holocron is a block, so it is converted to its item form before being
				// returned as the icon.
				return Item.func_150898_a(RegisterBlocksStarWars.jediHolocron);
			}
			return RegisterItems.token;
		}
	};

	/**
	 * Items Creative Tab
	 */
	public static CreativeTabs itemsTab = new CreativeTabs("switems") {
		public Item func_78016_d()
		{
			if (LegendsPacks.starwars){
				return RegisterItemsStarWars.focusingCrystal;
			}
			return RegisterItems.token;
		}
	};

	/**
	 * Crystals Creative Tab
	 */
	public static CreativeTabs crystalsTab = new CreativeTabs("swcrystals") {
		public Item func_78016_d()
		{
			if (LegendsPacks.starwars){
				return RegisterItemsStarWars.kyberCrystal;
			}
			return RegisterItems.token;
		}
	};
	/**
	 * Lightsaber Components Tab
	 */
	public static CreativeTabs lightsaberTab = new CreativeTabs("swlightsaber") {
		public Item func_78016_d()
		{
			if (LegendsPacks.starwars){
				return RegisterItemsStarWars.lightsaber;
			}
			return RegisterItems.token;
		}
	};

	/**
	 * Weapons Creative Tab
	 */
	public static CreativeTabs weaponsTab = new CreativeTabs("swweapons") {
		public Item func_78016_d()
		{
			if (LegendsPacks.starwars){
				// As in the other tabs, the returned item must already be assigned by the time the
				// icon is requested, or the method returns null.
				return RegisterItemsStarWars.mandoBlaster;
			}
			return RegisterItems.token;
		}
	};
}
