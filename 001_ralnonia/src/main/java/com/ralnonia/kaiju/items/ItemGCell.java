/*
 * Item class behind RegisterItemsKaiju.gCell, which KaijuCreativeTabs.itemsTab returns while
 * LegendsPacks.kaiju is true; its icon path is "kaiju:misc/gcell".
 */
package com.ralnonia.kaiju.items;

import com.ralnonia.kaiju.management.KaijuCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemGCell extends Item {

    public ItemGCell() {
        this.func_77625_d(64);
        // Reading itemsTab here makes KaijuCreativeTabs initialise if it has not been loaded yet.
        this.func_77637_a(KaijuCreativeTabs.itemsTab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        field_77791_bV = reg.func_94245_a("kaiju:misc/gcell");
    }
}
