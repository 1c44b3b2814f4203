/*
 * Stackable material item that registers one icon under the legends ingots path and implements
 * ITokenDrop with a drop amount of 1.
 */
package com.ralnonia.legends.items.ingots;

import com.ralnonia.legends.management.interfaces.ITokenDrop;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemCopperIngot
extends Item implements ITokenDrop {
    public ItemCopperIngot(String id) {
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    @SideOnly(value=Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        // The name and "ingot" join with no separator, giving "legends:ingots/copperingot".
        this.field_77791_bV = reg.func_94245_a("legends:ingots" + '/' + "copper" + "ingot");
    }

    @Override
    public int dropAmount() {
        return 1;
    }
}
