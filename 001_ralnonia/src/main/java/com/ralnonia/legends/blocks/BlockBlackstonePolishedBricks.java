/*
 * Defines a plain full cube with one texture on every face, placed in a creative tab. The
 * constructor sets no harvest tool or level.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

public class BlockBlackstonePolishedBricks extends Block{


    protected BlockBlackstonePolishedBricks(Material mat) {
        super(mat);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }


    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg) {
        field_149761_L = reg.func_94245_a("legends:polished_blackstone_bricks");
    }
}
