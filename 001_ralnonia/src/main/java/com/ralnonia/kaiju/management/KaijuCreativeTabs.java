/*
 * Declares five creative tabs whose func_78016_d override picks an item each time it runs: a
 * kaiju-pack item when LegendsPacks.kaiju is true, otherwise the shared RegisterItems.token. The
 * choice is made on each call, not at construction, so the pack flag and the registry fields may
 * be filled in after these static tabs are created.
 */
package com.ralnonia.kaiju.management;

import com.ralnonia.kaiju.blocks.RegisterBlocksKaiju;
import com.ralnonia.kaiju.items.RegisterItemsKaiju;
import com.ralnonia.kaiju.mechs.Kiryu;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsPacks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class KaijuCreativeTabs {

    public static CreativeTabs mobsTab = new CreativeTabs("kaijuMobs") {
        public Item func_78016_d() {
            if (LegendsPacks.kaiju) {
                return Items.field_151110_aK;
            } else {
                return RegisterItems.token;
            }
        }
    };

    public static CreativeTabs blocksTab = new CreativeTabs("kaijuBlocks") {
        public Item func_78016_d() {
            if (LegendsPacks.kaiju) {
                // The blocks and trophies tabs show blocks, so they pass the block through
                // Item.func_150898_a to get the Item this method must return.
                return Item.func_150898_a(RegisterBlocksKaiju.shatterdome);
            } else {
                return RegisterItems.token;
            }
        }
    };

    public static CreativeTabs itemsTab = new CreativeTabs("kaijuItems") {
        public Item func_78016_d() {
            if (LegendsPacks.kaiju) {
                // Gives null if RegisterItemsKaiju.initItems has not run yet, since gCell is unset
                // until then.
                return RegisterItemsKaiju.gCell;
            } else {
                return RegisterItems.token;
            }
        }
    };

    public static CreativeTabs trophiesTab = new CreativeTabs("kaijuTrophies") {
        public Item func_78016_d() {
            if (LegendsPacks.kaiju) {
                return Item.func_150898_a(RegisterBlocksKaiju.godzillaSkull);
            } else {
                return RegisterItems.token;
            }
        }
    };

    public static CreativeTabs mechsTab = new CreativeTabs("kaijuMechs") {
        public Item func_78016_d() {
            if (LegendsPacks.kaiju) {
                return Kiryu.kiryuHelmet;
            } else {
                return RegisterItems.token;
            }
        }
    };
}
