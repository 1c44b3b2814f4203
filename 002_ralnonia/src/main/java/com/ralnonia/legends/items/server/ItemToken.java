/*
 * Stackable basic currency token, listed in the misc creative tab with its own icon. Its two-line
 * tooltip labels it as currency and names the deposit command. Unlike the gem and the other token,
 * it shows no token value and defines no use action.
 */
package com.ralnonia.legends.items.server;

import com.ralnonia.legends.management.LegendsChatFormat;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemToken extends Item
{
    public ItemToken(String name)
    {
        // Up to 64 tokens per stack.
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78026_f);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("legends:misc/token");
    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
        list.add(LegendsChatFormat.gold + LegendsChatFormat.bold + "Currency");
        list.add(LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens deposit to add to funds");
    }
}
