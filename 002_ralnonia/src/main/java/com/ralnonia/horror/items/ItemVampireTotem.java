/*
 * A plain crafting-style item that stacks to 64, sits in a vanilla creative tab and loads its icon
 * from the horror domain.
 */
package com.ralnonia.horror.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemVampireTotem extends Item {

	public ItemVampireTotem() {
		super();
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78035_l);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("horror:misc/vampiretotem");
    }
}
