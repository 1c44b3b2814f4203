/*
 * Defines the five horror creative tabs as anonymous CreativeTabs subclasses held in static
 * fields. Each tab's icon method checks LegendsPacks.horror at the moment it is called. When the
 * flag is on, the tab shows a horror item, a block item or a vanilla item. When it is off, every
 * tab falls back to RegisterItems.token.
 */
package com.ralnonia.horror.management;

import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.horror.characters.MichaelMyers;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsPacks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class HorrorCreativeTabs {

    /**
     * The constructor string is the tab label, which the client looks up under the itemGroup.
     * translation key.
     */
    public static CreativeTabs suitsTab = new CreativeTabs("suitsHorror") {
        @Override
        public Item func_78016_d() {
            if(LegendsPacks.horror) {
                return MichaelMyers.michaelMyersHelmet;
            }else {
                return RegisterItems.token;
            }
        }
    };

    public static CreativeTabs mobsTab = new CreativeTabs("mobsHorror") {
        @Override
        public Item func_78016_d() {
            if(LegendsPacks.horror) {
                // A vanilla item, so this tab's icon does not depend on horror items being
                // registered.
                return Items.field_151144_bL;
            }else {
                return RegisterItems.token;
            }
        }
    };

    public static CreativeTabs blocksTab = new CreativeTabs("blocksHorror") {
        @Override
        public Item func_78016_d() {
            if(LegendsPacks.horror) {
                // The altar is a block, so its item form is looked up from the block.
                return Item.func_150898_a(RegisterBlocksHorror.altar);
            }else {
                return RegisterItems.token;
            }
        }
    };

    public static CreativeTabs weaponsTab = new CreativeTabs("weaponsHorror") {
        @Override
        public Item func_78016_d() {
            if(LegendsPacks.horror) {
                return RegisterItemsHorror.myersKnife;
            }else {
                return RegisterItems.token;
            }
        }
    };

    public static CreativeTabs itemsTab = new CreativeTabs("itemsHorror") {
        @Override
        public Item func_78016_d() {
            if(LegendsPacks.horror) {
                return RegisterItemsHorror.necronomicon;
            }else {
                return RegisterItems.token;
            }
        }
    };


}
