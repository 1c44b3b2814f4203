/*
 * Defines a fence gate that draws every face from one texture named after the id given at
 * construction.
 */
package com.ralnonia.legends.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class BlockLegendsGate extends BlockFenceGate
{
	private final String texture;

	/**
	 * Only id is kept, as the texture suffix; the base class is built with its no-argument
	 * constructor, and mat is not read.
	 */
	public BlockLegendsGate(String id, Material mat)
	{
		texture = id;
	}
	
	@SideOnly(Side.CLIENT)

    public void func_149651_a(IIconRegister reg)
    {
        this.field_149761_L = reg.func_94245_a("legends:" + texture);
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	    public IIcon func_149691_a(int side, int meta)
	    {
	        // The same icon is returned for every side and every metadata value.
	        return this.field_149761_L;
	       
	    }
	
}
