/*
 * Defines a pillar-style block with separate side and end textures, minable only with a pickaxe of
 * harvest level 3 and listed in a creative tab. On the client, icon registration fills both
 * textures and the side lookup reads the side one, so registration must run before any rendering.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;

public class BlockAncientDebris extends BlockRotatedPillar {
    protected BlockAncientDebris(Material mat) {
        super(mat);
        this.setHarvestLevel("pickaxe", 3);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }

    /**
     * The argument is ignored, so every side face shows the same registered side icon.
     */
    @SideOnly(Side.CLIENT)
    protected IIcon func_150163_b(int side){
        return this.field_149761_L;
    }
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg) {
        field_149761_L = reg.func_94245_a("legends:ancient_debris_side");
        // The end texture goes into the inherited end field, which the parent pillar uses for the
        // capped faces.
        field_150164_N = reg.func_94245_a("legends:ancient_debris_top");

    }
}
