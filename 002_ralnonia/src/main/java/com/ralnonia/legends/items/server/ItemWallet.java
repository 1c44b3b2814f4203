/*
 * Single-stack wallet whose one color variant lives in the damage value. Its icon, creative list
 * entry and unlocalized name all follow the SUBNAMES array. Right-clicking it on the server opens
 * mod GUI 68 for the player.
 */
package com.ralnonia.legends.items.server;

import com.ralnonia.legends.main.Main;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemWallet extends Item
{
    public ItemWallet(String name)
    {
        // Subtypes are on, so each color keeps its own name and icon.
        this.func_77627_a(true);
        this.func_77625_d(1);
        this.func_77637_a(CreativeTabs.field_78026_f);
    }
    
    @Override
    public int func_77626_a(ItemStack stack)
    {
        // Use duration of 1 tick.
        return 1;
    }
    
    @SideOnly(Side.CLIENT)
    private IIcon[] texture;
    /**
     * Adding a color here adds its icon (legends:wallet_<color>), its creative entry and its name
     * suffix together.
     */
    static final String[] SUBNAMES = new String[] { "black" };
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        texture = new IIcon[SUBNAMES.length];
        for (int i = 0; i < SUBNAMES.length; i++)
        {
            texture[i] = reg.func_94245_a("legends:wallet_" + SUBNAMES[i]);
        }
    }
    
    @Override
    public IIcon func_77617_a(int i)
    {
        // Damage past the last color falls back to the first color's icon.
        if (i >= SUBNAMES.length)
            i = 0;
        return texture[i];
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list)
    {
        for (int i = 0; i < SUBNAMES.length; i++)
        {
            // One stack per color, with damage equal to its index in SUBNAMES.
            list.add(new ItemStack(item, 1, i));
        }
    }
    
    @Override
    public String func_77667_c(ItemStack item)
    {
        // There is no fallback here, so damage must be 0, the only valid index while the array
        // holds a single color.
        return this.func_77658_a() + "." + SUBNAMES[getDamage(item)];
    }
    
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        list.add(EnumChatFormatting.BLUE + "Right-Click to open");
        list.add(EnumChatFormatting.BLUE + "- Stores Money");
    }
    
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // Opening only on the server lets Forge open the matching screen on the client; the
        // coordinates are passed as zeros.
        if (!world.field_72995_K)
        {
            // 68 must match the id that the mod's registered GUI handler responds to.
            player.openGui(Main.modInstance, 68, world, 0, 0, 0);
        }
        return stack;
    }
}
