package com.ralnonia.legends.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Storage block of red diamond; needs a pickaxe of harvest level 3, like its ore.
 */
public class BlockRedDiamondBlock extends Block {
    public BlockRedDiamondBlock(Material mat) {
        super(mat);
        this.setHarvestLevel("pickaxe", 3);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }

    @Override
    public void func_149651_a(IIconRegister reg) {
        this.field_149761_L = reg.func_94245_a("legends:reddiamondblock");
    }
}
