/*
 * Money item with nine denominations encoded in the stack's damage value. SUBNAMES supplies each
 * denomination's name suffix, the creative list offers one stack per index, and every index shares
 * the same dollar icon.
 */
package com.ralnonia.legends.items.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemMoney extends Item
{
    public ItemMoney(String name)
    {
        // Subtypes are on, so stacks with different damage values count as different items and do
        // not merge.
        this.func_77627_a(true);
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78026_f);
    }
    
    @SideOnly(Side.CLIENT)
    private IIcon[] texture;
    /**
     * A stack's damage value is its index here; damage 5, for example, is fifty.
     */
    static final String[] SUBNAMES = new String[] {"one", "two", "five", "ten", "twenty", "fifty", "onehundred", "onethousand", "onehundredthousand"};
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        // One slot per denomination, all filled with the same texture, so the icon lookup below
        // needs no special case.
        texture = new IIcon[SUBNAMES.length];
        for (int i=0; i < SUBNAMES.length; i++)
        {
            texture[i] = reg.func_94245_a("legends:dollar");
        }
    }
    
    @Override
    public IIcon func_77617_a(int i)
    {
        // Only values of 9 and above are redirected to index 0.
        if (i >= SUBNAMES.length) i = 0;
        return texture[i];
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list)
    {
        for(int i=0; i < SUBNAMES.length; i++)
        {
            // One stack of each denomination, in array order, with damage equal to its index.
            list.add(new ItemStack(item, 1, i));
        }
    }
    
    @Override    
    public String func_77667_c(ItemStack item)
    {
        // Damage indexes SUBNAMES without the redirect above, so it has to be 0 to 8; damage 3
        // gives the base name plus .ten.
        return this.func_77658_a() + "." + SUBNAMES[getDamage(item)];
    }
}
