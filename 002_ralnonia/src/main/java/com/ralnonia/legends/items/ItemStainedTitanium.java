/*
 * Defines one item whose metadata picks one of ten colour variants listed in SUBNAMES. The
 * client-side icon method builds one icon per list entry. The icon lookup and the name builder
 * both index that list by metadata, and any value at or past the list length falls back to index
 * 0. The sub-item method adds one stack for each variant, with metadata 0 through 9.
 */
package com.ralnonia.legends.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemStainedTitanium
extends Item {
    /**
     * Holds one icon per SUBNAMES entry in the same order; it stays null until func_94581_a runs.
     */
    @SideOnly(value=Side.CLIENT
    )
    private IIcon[] texture;
    /**
     * Each entry's position is the stored metadata, so reordering the entries changes which colour
     * existing stacks show.
     */
    static final String[] SUBNAMES = new String[]{ "white", "red", "orange", "yellow", "green", "blue", "purple", "pink", "brown", "black"};

    public ItemStainedTitanium(String id) {
        this.func_77627_a(true);
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78035_l);
    }

    @SideOnly(value=Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        this.texture = new IIcon[SUBNAMES.length];
        // Example: index 2 builds the path "legends:ingots/titanium_orange".
        for (int i = 0; i < SUBNAMES.length; ++i)
            this.texture[i] = reg.func_94245_a("legends:ingots" + '/' + "titanium" + '_' + SUBNAMES[i]);
    }

    @Override
    public IIcon func_77617_a(int meta) {
        if (meta >= SUBNAMES.length)
            meta = 0;
        return this.texture[meta];
    }

    @Override
    @SideOnly(value=Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {
        for (int i = 0; i < SUBNAMES.length; ++i)
            list.add(new ItemStack(item, 1, i));
    }

    public String func_77667_c(ItemStack item) {
        int meta = this.getDamage((ItemStack)item);
        if (meta >= SUBNAMES.length)
            meta = 0;
        // Example: metadata 3 gives the base name plus ".yellow", and metadata 12 falls back to
        // ".white".
        return this.func_77658_a() + '.' + SUBNAMES[meta];
    }
}
