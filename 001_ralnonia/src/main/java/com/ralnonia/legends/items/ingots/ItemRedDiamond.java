/*
 * A red diamond item kept with the ingots, with construction settings and a client texture but no
 * token drop amount.
 */
package com.ralnonia.legends.items.ingots;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemRedDiamond extends Item {

    /**
     * Passes 64 and CreativeTabs.field_78035_l to inherited Item methods.
     */
    public ItemRedDiamond(String tag) {
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78035_l);
    }
    
    /**
     * Client-only. It registers legends:ingots/reddiamond and stores the icon it returns.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister IIR) {
        this.field_77791_bV = IIR.func_94245_a("legends:ingots/reddiamond");
    }
}
