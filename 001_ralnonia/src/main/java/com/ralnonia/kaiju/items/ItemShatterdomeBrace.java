/*
 * Item class behind RegisterItemsKaiju.shatterdomeBrace, crafted around a bronze block in
 * KaijuRecipeManager and consumed, with the console and pillars, by the shatterdomeOff recipe.
 */
package com.ralnonia.kaiju.items;

import com.ralnonia.kaiju.management.KaijuCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemShatterdomeBrace extends Item {

    public ItemShatterdomeBrace() {
        this.func_77625_d(64);
        this.func_77637_a(KaijuCreativeTabs.itemsTab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        // The path follows the same "kaiju:misc/" pattern as the other items here.
        field_77791_bV = reg.func_94245_a("kaiju:misc/shatterdomebrace");
    }
}
