/*
 * Stackable lightsaber add-on item that sets only its creative tab, its icon and its tooltip text,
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

public class ItemRecognitionChip extends ItemLightsaberBasicPart {
    public ItemRecognitionChip() {
        this.func_77625_d(64);
        func_77637_a(StarWarsCreativeTabs.itemsTab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        // The domain before the colon matches the other lightsaber parts, so the icon sits beside
        // theirs under lightsaber/.
        this.field_77791_bV = reg.func_94245_a("starwars:lightsaber/recognitionchip");
    }

    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
        list.add("Usage:");
        list.add("  Add-On");
        // Each add call is one tooltip line, so the function sentence is split over three indented
        // entries under its heading.
        list.add("Function:");
        list.add("  Electrocutes any user that");
        list.add("  tries to use the lightsaber");
        list.add("  that is not the owner.");
    }
}
