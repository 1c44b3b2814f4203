/*
 * Implements a thin, single-use case block that stands 0.2 high and faces by the placer's yaw.
 * When a player without armor, per SuitCheckerHelper, activates it, PowersHandler.mark5Case runs
 * for that player and the block is removed. It keeps a TileEntityMark5Case and drops its own item.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityMark5Case;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockMark5Case extends BlockContainer {
	
	private static boolean field_149934_M;
	
	public BlockMark5Case(Material mat) {
		
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(3.5F);
		this.func_149752_b(5.0F);
		// The bounds cover the full width and depth but only 0.2 of the height.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1F, 0.2F, 1F);
		
		if (LegendsPacks.superheroes == true)
			this.func_149647_a(SuperHeroesCreativeTabs.sumWeaponsTab);
		else
			this.func_149647_a(null);
	}
	
	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("sum:heromaker_tile");
	}
	
	@Override
    public Item func_149650_a(int metadata, Random rand, int fortune)
    {
        // The block drops its own item, and quantityDropped keeps the count at one.
        return Item.func_150898_a(RegisterBlocksSuperHeroes.mark5Case);
    }
	
	public int quantityDropped()
    {
        return 1;
    }
	
	@Override
	public int func_149645_b() 
	{ 
		return -1; 
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		String playerName = player.func_110124_au().toString();
		// The cast relies on func_149915_a always creating a TileEntityMark5Case here.
		TileEntityMark5Case tile = (TileEntityMark5Case)world.func_147438_o(x, y, z);
		if (tile != null)
		{
			// A player already wearing armor gets nothing and the block stays. The method still
			// returns true.
			if (!SuitCheckerHelper.hasArmorOn(player))
			{
				PowersHandler.mark5Case(player, true);
				// The block is removed right after the handler call, so each case can be used only
				// once.
				world.func_147468_f(x, y, z);
			}
		}
		return true;
	}
	
	@Override
	public boolean func_149662_c() 
	{ 
		return false; 
	}
	
	@Override
	public boolean func_149716_u()
    {
        return true;
    }
	
	@Override
	public boolean func_149686_d()
    {
        return false;
    }
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) 
	{
		return new TileEntityMark5Case ();
	}
	
	/**
	 * On the server, chooses a facing from solid neighbours, defaulting to 3. The checks run in
	 * order and later ones win. For example, with north and west solid but south and east open,
	 * the result is 5 rather than 3. If both sides of an axis are solid or both open, that axis
	 * changes nothing.
	 */
	private void func_149930_e(World world, int posX, int posY, int posZ)
    {
        if (!world.field_72995_K)
        {
            Block northBlock = world.func_147439_a(posX, posY, posZ - 1);
            Block southBlock = world.func_147439_a(posX, posY, posZ + 1);
            Block westBlock = world.func_147439_a(posX - 1, posY, posZ);
            Block eastBlock = world.func_147439_a(posX + 1, posY, posZ);
            byte meta = 3;

            if (northBlock.func_149730_j() && !southBlock.func_149730_j())
                meta = 3;
            
            if (southBlock.func_149730_j() && !northBlock.func_149730_j())
            	meta = 2;
            
            if (westBlock.func_149730_j() && !eastBlock.func_149730_j())
            	meta = 5;
            
            if (eastBlock.func_149730_j() && !westBlock.func_149730_j())
                meta = 4;

            world.func_72921_c(posX, posY, posZ, meta, 2);
        }
    }
	
	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entitylivingbase, ItemStack itemstack)
    {
		// Uses the same yaw-to-quarter mapping. For yaw 180: 2 + 0.5 = 2.5, which floors to 2,
		// giving metadata 3. Only the metadata is written, not a new block.
		int rotation = MathHelper.func_76128_c((double)(entitylivingbase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		
		if (rotation == 0)
            world.func_72921_c(posX, posY, posZ, 2, 2);
		if (rotation == 1)
            world.func_72921_c(posX, posY, posZ, 5, 2);
		if (rotation == 2)
            world.func_72921_c(posX, posY, posZ, 3, 2);
		if (rotation == 3)
            world.func_72921_c(posX, posY, posZ, 4, 2);
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z)
	{
		// Picking the block in creative returns the case item.
		return Item.func_150898_a(RegisterBlocksSuperHeroes.mark5Case);
	}	
}
