package com.ralnonia.starwars.items;

import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Plain currency item worth a thousand credits; only its icon and creative tab are set.
 */
public class ItemGalacticCredit1000 extends Item {

    public ItemGalacticCredit1000() {
        this.func_77625_d(64);
        this.func_77637_a(StarWarsCreativeTabs.itemsTab);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg) {
        this.field_77791_bV = reg.func_94245_a("starwars:misc/" + "galactic_credit_1000");
    }
}
