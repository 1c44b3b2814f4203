/*
 * Logo item that adds only a client-side icon to its base, loaded from the logos texture folder.
 */
package com.ralnonia.legends.items.logos;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemLogoRalnonia extends ItemCategoryLogos
{
    public ItemLogoRalnonia()
    {
        super();
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        // Written to the single icon field on the client, so every stack of this item uses it.
        this.field_77791_bV = reg.func_94245_a("legends:logos/tihyologo");
    }
}
