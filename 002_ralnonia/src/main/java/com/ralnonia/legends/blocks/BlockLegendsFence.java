/*
 * Defines a fence that passes its id to the fence base class and also keeps that id as the texture
 * name.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockFence;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockLegendsFence extends BlockFence
{
	private final String texture;

	public BlockLegendsFence(String id, Material mat)
	{
		super(id, mat);
		texture = id;
	}
	
	@SideOnly(Side.CLIENT)

    public void func_149651_a(IIconRegister reg)
    {
        // For an id of "x" the texture looked up is legends:x.
        this.field_149761_L = reg.func_94245_a("legends:" + texture);
    }
}
