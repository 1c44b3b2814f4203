/*
 * A container block with a TileEntitySecurityBlock and no creative tab. On the server, a
 * right-click opens GUI 227 for a player whose HolocronI security clearance is at least 1. If the
 * tile has no owner yet, that player becomes its owner.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntitySecurityBlock;
import com.ralnonia.legends.holocron1.HolocronI;
import com.ralnonia.legends.main.Main;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockSecurityBlock extends BlockContainer
{
	/**
	 * One field on the shared block object, so it holds the owner read from whichever tile was
	 * clicked last.
	 */
	public EntityPlayer owner;
	
	public BlockSecurityBlock(Material mat)
	{
		super(mat);
		func_149647_a(null);
	}
	
	@Override
	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("legends:security_block");
	}
	  
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{		
		// All tile, clearance and ownership work runs only on the server side.
		if (!world.field_72995_K)
		{
			TileEntitySecurityBlock tile = (TileEntitySecurityBlock)world.func_147438_o(x, y, z);
			
	 		// The tile is cast without a type check; a null tile skips the whole interaction.
	 		if (tile != null)
			{
				owner = tile.getOwner(world);
	 					
				if (HolocronI.getSecurityClearance(player) >= 1)
				{
					if (!world.field_72995_K)
					{
						player.openGui(Main.modInstance, 227, world, x, y, z);
					}
						
					// Ownership is only set while the tile reports none, so the first cleared
					// player keeps it and later clicks leave it unchanged.
					if (owner == null)
					{
						tile.setOwner(player);
					}
				}
			}
		}
		// The click is reported as handled on both sides, even when clearance is below 1 or no
		// tile exists.
		return true;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntitySecurityBlock();
	}
}
