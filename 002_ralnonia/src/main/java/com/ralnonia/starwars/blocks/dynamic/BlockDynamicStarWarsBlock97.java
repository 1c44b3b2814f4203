/*
 * A plain block that hands its Material to Block unchanged and overrides only the icon
 * registration.
 */
package com.ralnonia.starwars.blocks.dynamic;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockDynamicStarWarsBlock97 extends Block {
    
    public BlockDynamicStarWarsBlock97(Material mat)
    {
        super(mat);
        this.func_149647_a(null);
    }
    
    @Override
    public void func_149651_a(IIconRegister reg)
    {
    // Every instance asks the register for the same "starwars:blank" name.
    field_149761_L = reg.func_94245_a("starwars:blank");
    }

}
