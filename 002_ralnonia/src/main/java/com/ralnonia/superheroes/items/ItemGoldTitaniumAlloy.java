/*
 * Defines one item with seven metadata subtypes named by SUBNAMES. Each subtype gets its own icon
 * and its own name suffix, and the creative tab lists one stack per subtype. A metadata value past
 * the end of the array falls back to index 0 both for the icon and for the name.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemGoldTitaniumAlloy extends Item
{
    public ItemGoldTitaniumAlloy()
    {
        super();

        this.func_77627_a(true);
        this.func_77625_d(64);
        this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
    }

    @SideOnly(Side.CLIENT)
    private IIcon[] texture;
    /**
     * The array index is the metadata value: meta 2 means "gold" and the icon
     * sum:misc/goldtitaniumalloy_gold.
     */
    static final String[] SUBNAMES = {"unpainted", "red", "gold", "silver", "orange", "blue", "black"};

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        // Built in SUBNAMES order so that texture[i] matches SUBNAMES[i].
        this.texture = new IIcon[SUBNAMES.length];
        for (int i = 0; i < SUBNAMES.length; i++)
        {
            this.texture[i] = iconRegister.func_94245_a("sum:misc/goldtitaniumalloy_" + SUBNAMES[i]);
        }
    }

    @Override
    public IIcon func_77617_a(int meta)
    {
        if (meta >= SUBNAMES.length)
        {
            meta = 0;             // Set invalid meta values to default
        }
        return this.texture[meta];
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs creativeTabs, List list)
    {
        for (int i = 0; i < SUBNAMES.length; i++)
        {
            list.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    public String func_77667_c(ItemStack item)
    {
        // Damage 5 gives the base name plus ".blue", while damage 9 falls back to ".unpainted".
        return this.func_77658_a() + "." + SUBNAMES[getDamage(item) < SUBNAMES.length ? getDamage(item) : 0];
    }
}
