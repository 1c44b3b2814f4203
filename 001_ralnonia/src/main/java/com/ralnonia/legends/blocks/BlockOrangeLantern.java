/*
 * Sets light emission and a creative tab in the constructor and registers one icon,
 * legends:orange_lantern; it sets no tool requirement.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Light-emitting decorative block set to the highest brightness value.
 */
public class BlockOrangeLantern extends Block {
    public BlockOrangeLantern(Material mat) {
        super(mat);
        // The value 1.0F is scaled to the top light level of 15.
        this.func_149715_a(1.0F);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }

    @Override
    public void func_149651_a(IIconRegister reg) {
        this.field_149761_L = reg.func_94245_a("legends:orange_lantern");
    }
}
