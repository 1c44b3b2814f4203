/*
 * Stackable material item that registers one icon under the legends ingots path, with no other
 * behaviour.
 */
package com.ralnonia.legends.items.ingots;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemRedDiamond
extends Item {
    public ItemRedDiamond(String id) {
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    @SideOnly(value=Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        // The joined path is "legends:ingots/reddiamond", with no "ingot" suffix.
        this.field_77791_bV = reg.func_94245_a("legends:ingots" + '/' + "reddiamond");
    }
}
