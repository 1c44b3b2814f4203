/*
 * Stackable currency gem, listed in the misc creative tab and drawn with an enchantment glint. Its
 * tooltip states a fixed value of 2005 tokens and names the chat command that deposits it. It
 * defines no use action.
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

public class ItemGeneralGem extends Item
{
    public ItemGeneralGem(String name)
    {
        // Up to 64 gems per stack.
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78026_f);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("legends:misc/generalgem");
    }
    
    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
        // The color and bold codes are concatenated ahead of the text, so both apply to the whole
        // line.
        list.add(LegendsChatFormat.gold + LegendsChatFormat.bold + "Worth 2005 Tokens");
        list.add(LegendsChatFormat.red + LegendsChatFormat.bold + "/tokens deposit to add to funds");
    }
    
    @Override
    public boolean func_77636_d(ItemStack stack)
    {
        // Returning true for every stack draws the enchanted glint regardless of its contents.
        return true;
    }
}
