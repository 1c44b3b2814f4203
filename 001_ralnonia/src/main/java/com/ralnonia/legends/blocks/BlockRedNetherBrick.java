/*
 * A decorative block in the building blocks creative tab that a level-0 pickaxe harvests, drawn
 * with one texture on all six faces.
 */
package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Single-icon stone block that any pickaxe tier harvests.
 */
public class BlockRedNetherBrick extends Block {
    public BlockRedNetherBrick(Material mat) {
        super(mat);
        this.setHarvestLevel("pickaxe", 0);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }

    @Override
    public void func_149651_a(IIconRegister reg) {
        // One icon covers every side and every metadata value.
        this.field_149761_L = reg.func_94245_a("legends:red_nether_brick");
    }
}
