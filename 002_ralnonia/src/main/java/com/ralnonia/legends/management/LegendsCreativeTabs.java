/*
 * Defines five creative-inventory tabs as static fields. Each is an anonymous CreativeTabs
 * subclass whose icon method returns an item from the block, item or legacy-suit registries. The
 * static field is read each time the method is called, so those registries must be filled before a
 * tab's icon is requested.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class LegendsCreativeTabs {
    public static CreativeTabs galacticBlocksTab = new CreativeTabs("galacticBlocks") {
        @Override
        public Item func_78016_d() {
            // func_150898_a turns the block into its item form, so a block can serve as this tab's
            // icon.
            return Item.func_150898_a(RegisterBlocks.galacticMap);
        }
    };
    public static CreativeTabs legacyTab = new CreativeTabs("legacy") {
        @Override
        public Item func_78016_d() {
            return LegacyDefaultSuit.helmet;
        }
    };
    public static CreativeTabs suitsRalnoniaTab = new CreativeTabs("suitsRalnonia") {
        @Override
        public Item func_78016_d() {
            return RegisterItems.RalnoniaLogo;
        }
    };
    public static CreativeTabs suitsOtherTab = new CreativeTabs("suitsOther") {
        @Override
        public Item func_78016_d() {
            return RegisterItems.OtherLogo;
        }
    };
    public static CreativeTabs suitsAltTab = new CreativeTabs("suitsAlt") {
        @Override
        public Item func_78016_d() {
            return RegisterItems.AltLogo;
        }
    };

}
