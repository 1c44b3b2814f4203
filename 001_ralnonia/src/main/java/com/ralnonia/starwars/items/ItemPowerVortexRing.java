/*
 * Stackable lightsaber part item that sets only its creative tab, its icon and a two-line tooltip,
 * inheriting the rest from ItemLightsaberBasicPart.
 */
package com.ralnonia.starwars.items;

import com.ralnonia.starwars.management.StarWarsCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemPowerVortexRing extends ItemLightsaberBasicPart {
    public ItemPowerVortexRing() {
        this.func_77625_d(64);
        func_77637_a(StarWarsCreativeTabs.itemsTab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        // The text before the colon is the resource domain and the rest is the icon path within
        // it.
        this.field_77791_bV = reg.func_94245_a("starwars:lightsaber/powervortexring");
    }

    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
        // A heading line followed by a value indented by two spaces, the same layout
        // ItemRecognitionChip uses.
        list.add("Usage:");
        list.add("  Core Lightsaber Component");
    }
}
