/*
 * Durasteel ingot item, built like the beskar ingot: 64 is passed to func_77625_d, the item sits
 * in the items tab, and the client icon comes from starwars:ingots/durasteel.
 */
package com.ralnonia.starwars.items.ingots;

import com.ralnonia.legends.management.interfaces.ITokenDrop;
import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemDurasteelIngot extends Item implements ITokenDrop {

    public ItemDurasteelIngot() {
        this.func_77625_d(64);
        this.func_77637_a(StarWarsCreativeTabs.itemsTab);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        this.field_77791_bV = register.func_94245_a("starwars:ingots/durasteel");
    }

    public int dropAmount() {
        // Fixed ITokenDrop amount of 2, one less than the beskar ingot reports.
        return 2;
    }
}
