/*
 * A package item held one per stack and kept out of the creative tabs. It renders the shared
 * package icon and a three-line dark red tooltip saying it is for use on one server only. It adds
 * no use action.
 */
package com.ralnonia.legends.items.packages;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class ItemSupersPackage extends Item
{
    public ItemSupersPackage(String name)
    {
        // A stack size of 1 means each package occupies its own slot.
        this.func_77625_d(1);
        this.func_77637_a(null);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("legends:misc/package");
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        // Appended in sequence so the three lines read as one sentence; the color code is repeated
        // because it applies per line.
        list.add(EnumChatFormatting.DARK_RED + "This item is to only");
        list.add(EnumChatFormatting.DARK_RED + "be used on the official");
        list.add(EnumChatFormatting.DARK_RED + "Superheroes Unlimited Server.");
    }


}
