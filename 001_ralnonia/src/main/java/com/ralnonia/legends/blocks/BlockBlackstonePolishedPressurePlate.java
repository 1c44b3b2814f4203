/*
 * Defines a pressure plate whose texture name is given at construction and later turned into an
 * icon in the legends namespace.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockBlackstonePolishedPressurePlate extends BlockPressurePlate {
    /**
     * Kept because icon registration runs after construction; a name x becomes the icon legends:x.
     */
    private String texture="";

    protected BlockBlackstonePolishedPressurePlate(String texture, Material mat, BlockPressurePlate.Sensitivity sensitivity) {
        super(texture, mat, sensitivity);
        this.texture=texture;
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister reg) {
        this.field_149761_L=reg.func_94245_a("legends:" + texture);

    }
}
