/*
 * Block of a material chosen by the caller; it passes null to func_149647_a and loads one fixed
 * icon.
 */
package com.ralnonia.starwars.blocks.dynamic;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockDynamicStarWarsBlock71 extends Block {

    public BlockDynamicStarWarsBlock71(Material mat) {
        super(mat);
        func_149647_a(null);
    }

    @Override
    public void func_149651_a(IIconRegister reg) {
        // The icon name does not depend on the material, so every instance uses this same texture
        // name.
        field_149761_L = reg.func_94245_a("starwars:blank");
    }

}
