/*
 * Defines a plain full cube using one texture on all faces, minable with a pickaxe at level 0 and
 * shown in a creative tab. The same icon is also drawn by the button block, which looks it up
 * through RegisterBlocks.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBlackstonePolished extends Block{


    protected BlockBlackstonePolished(Material mat) {
        super(mat);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }


    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg) {
        field_149761_L = reg.func_94245_a("legends:polished_blackstone");
    }
}
