/*
 * Defines the seven creative inventory tabs for the Star Wars content, each created when this
 * class is first loaded. Six tabs pick their icon each time it is asked for: a Star Wars item when
 * LegendsPacks.starwars is set, otherwise a fallback item. The mobs tab always uses the same
 * vanilla item.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.characters.Anakin;
import com.ralnonia.starwars.items.RegisterItemsStarWars;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class StarWarsCreativeTabs {

    /**
     * Unlike the other tabs, this one falls back to a vanilla item rather than
     * RegisterItems.blackIronIngot.
     */
    public static CreativeTabs charactersTab = new CreativeTabs("swcharacters") {
        @Override
        public Item func_78016_d()
        {
            // The flag is read on every call, so its value at the time of the icon lookup, not at
            // class load, decides the icon.
            if (LegendsPacks.starwars) {
                return Anakin.anakinHelmet;
            }
            else {
                return Items.field_151163_ad;
            }
        }
    };

    public static CreativeTabs blocksTab = new CreativeTabs("swblocks") {
        @Override
        public Item func_78016_d()
        {
            if (LegendsPacks.starwars) {
                // The holocron is a block, so it is turned into its Item form, because the icon
                // method must return an Item.
                return Item.func_150898_a(RegisterBlocksStarWars.jediHolocron);
            }
            else {
                return RegisterItems.blackIronIngot;
            }
        }
    };

    public static CreativeTabs itemsTab = new CreativeTabs("switems") {
        @Override
        public Item func_78016_d()
        {
            if (LegendsPacks.starwars) {
                return RegisterItemsStarWars.focusingCrystal;
            }
            else {
                return RegisterItems.blackIronIngot;
            }
        }
    };

    public static CreativeTabs crystalsTab = new CreativeTabs("swcrystals") {
        @Override
        public Item func_78016_d()
        {
            if (LegendsPacks.starwars) {
                return RegisterItemsStarWars.kyberCrystal;
            }
            else {
                return RegisterItems.blackIronIngot;
            }
        }
    };

    public static CreativeTabs lightsaberTab = new CreativeTabs("swlightsaber") {
        @Override
        public Item func_78016_d()
        {
            if (LegendsPacks.starwars) {
                return RegisterItemsStarWars.lightsaber;
            }
            else {
                return RegisterItems.blackIronIngot;
            }
        }
    };

    public static CreativeTabs weaponsTab = new CreativeTabs("swweapons") {
        @Override
        public Item func_78016_d()
        {
            if (LegendsPacks.starwars) {
                return RegisterItemsStarWars.mandoBlaster;
            }
            else {
                return RegisterItems.blackIronIngot;
            }
        }
    };

    /**
     * There is no flag check here, so this icon stays the same whether or not the Star Wars pack
     * is on.
     */
    public static CreativeTabs mobsTab = new CreativeTabs("swmobs") {
        @Override
        public Item func_78016_d()
        {
            return Items.field_151110_aK;
        }
    };
}
