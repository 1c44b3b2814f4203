/*
 * Defines four creative tabs as static instances of anonymous CreativeTabs subclasses, created
 * when this class first loads; each one names its tab by the string passed in.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class LegendsCreativeTabs {

    public static CreativeTabs legacyTab = new CreativeTabs("legacy") {
        // Reads the item field each time it is called, not when the tab is built, so the tab can
        // exist before the item is assigned.
        public Item func_78016_d() {
            return LegacyDefaultSuit.helmet;
        }
    };

    public static CreativeTabs suitsOtherTab = new CreativeTabs("suitsOther") {
        public Item func_78016_d() {
            return RegisterItems.OtherLogo;
        }
    };

    public static CreativeTabs suitsAltTab = new CreativeTabs("suitsAlt") {
        public Item func_78016_d() {
            return RegisterItems.AltLogo;
        }
    };

    public static CreativeTabs blueprintsTab = new CreativeTabs("blueprints") {
        public Item func_78016_d() {
            return RegisterItems.BlueprintIcon;
        }
    };

}
