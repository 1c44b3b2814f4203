/*
 * A plain stackable item: the constructor caps stacks at 64 and assigns a creative tab, and on the
 * client its icon is registered from the weapons bullet texture path.
 */
package com.ralnonia.legends.items.weapons;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemBullet extends Item {

    public ItemBullet(String s) {
        func_77625_d(64);
        func_77637_a(CreativeTabs.field_78035_l);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        field_77791_bV = reg.func_94245_a("legends:weapons/bullet");
    }
}
