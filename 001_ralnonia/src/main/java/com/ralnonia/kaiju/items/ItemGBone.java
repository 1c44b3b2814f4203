/*
 * Defines a stackable item listed in KaijuCreativeTabs.itemsTab whose icon is taken from the
 * "kaiju:misc/gbone" path.
 */
package com.ralnonia.kaiju.items;

import com.ralnonia.kaiju.management.KaijuCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemGBone extends Item {

    public ItemGBone() {
        this.func_77625_d(64);
        this.func_77637_a(KaijuCreativeTabs.itemsTab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        field_77791_bV = reg.func_94245_a("kaiju:misc/gbone");
    }
}
