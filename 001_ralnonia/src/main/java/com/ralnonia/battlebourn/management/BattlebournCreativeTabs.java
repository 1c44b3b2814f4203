/*
 * Defines the mobs creative tab and picks the item used as its icon.
 */
package com.ralnonia.battlebourn.management;

import com.ralnonia.battlebourn.items.RegisterItemsBattlebourn;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsPacks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class BattlebournCreativeTabs {
    public static CreativeTabs mobsTab = new CreativeTabs("mobsBattlebourn") {
        public Item func_78016_d() {
            // Checks LegendsPacks.battlebourn on each call: the Vrykir logo item when the flag is
            // set, otherwise the shared token.
            if (LegendsPacks.battlebourn) return RegisterItemsBattlebourn.vrykirLogo;
            return RegisterItems.token;
        }
    };
}
