/*
 * Beskar ingot item: the constructor passes 64 to func_77625_d and puts it in the items tab, and
 * the client takes its icon from starwars:ingots/beskar.
 */
package com.ralnonia.starwars.items.ingots;

import com.ralnonia.legends.management.interfaces.ITokenDrop;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemBeskarIngot extends Item implements ITokenDrop {

    public ItemBeskarIngot() {
        this.func_77625_d(64);
        this.func_77637_a(StarWarsCreativeTabs.itemsTab);
    }
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        this.field_77791_bV = register.func_94245_a("starwars:ingots/beskar");
    }
    public int dropAmount() {
        // Fixed ITokenDrop amount of 3, one more than the durasteel ingot reports.
        return 3;
    }
}
