/*
 * A platinum ingot item with construction settings, a client texture, and an ITokenDrop amount
 * larger than most.
 */
package com.ralnonia.legends.items.ingots;

import com.ralnonia.legends.management.interfaces.ITokenDrop;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemPlatinumIngot extends Item implements ITokenDrop {

    /**
     * Calls inherited Item methods with 64 and the CreativeTabs.field_78035_l tab.
     */
    public ItemPlatinumIngot(String tag) {
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78035_l);
    }
    
    /**
     * Runs only on the client, registering legends:ingots/platinumingot and keeping the resulting
     * icon.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister IIR) {
        this.field_77791_bV = IIR.func_94245_a("legends:ingots/platinumingot");
    }

	/**
	 * Returns 2, twice the 1 that aluminium, copper or tin give; only tungsten matches it.
	 */
	@Override
	public int dropAmount() {
		return 2;
	}
}
