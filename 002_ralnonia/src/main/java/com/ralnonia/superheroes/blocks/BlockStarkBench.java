/*
 * Implements a bench block 0.9 high that faces by the placer's yaw and keeps a
 * TileEntityStarkBench holding an owner string. Activation lets an unclaimed bench be claimed, or
 * lets its current owner reuse it, and opens GUI 75 on the server. Any other player is ignored
 * with no message. The bench drops itself.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkBench;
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

public class BlockStarkBench extends BlockContainer {
	
	private static boolean field_149934_M;
	private int coolTime = 100;
	/**
	 * Held on the block object, so all benches share it. It is reset on each activation before the
	 * tile's owner is copied in.
	 */
	public String ownerName = "";
	
	public BlockStarkBench(Material mat) {
		
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(3.5F);
		this.func_149752_b(5.0F);
		// The bounds cover the full width and depth but only 0.9 of the height.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.9F, 1.0F);
		
		if (LegendsPacks.superheroes == true)
			this.func_149647_a(SuperHeroesCreativeTabs.sumBlocksTab);
		else
			this.func_149647_a(null);
	}
	
	@Override
	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("sum:heromaker_tile");
	}
	
	@Override
    public Item func_149650_a(int metadata, Random rand, int fortune)
    {
        // The bench drops its own item, and quantityDropped keeps the count at one.
        return Item.func_150898_a(RegisterBlocksSuperHeroes.starkBench);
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
		this.ownerName = "";
		TileEntityStarkBench tile = (TileEntityStarkBench)world.func_147438_o(x, y, z);
		if (tile != null)
		{
			String owner = tile.getOwner();
			this.ownerName = owner;
			// setOwner runs on both sides, and only the GUI opening is limited to the server. A
			// bench owned by someone else gets no reply.
			if (owner.equals("") || owner.equals(playerName))
			{
				tile.setOwner(playerName);
				if (!world.field_72995_K)
					player.openGui(Main.modInstance, 75, world, x, y, z);
			}
		}
		// The method returns true even when the claim is refused, so the click is always consumed.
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
		return new TileEntityStarkBench ();
	}
	
	/**
	 * Uses the same neighbour-based facing as the case block. Later checks override earlier ones,
	 * and the default is 3.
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
		// For yaw 270: 3 + 0.5 = 3.5, which floors to 3, giving metadata 4. Yaw 0 gives 0.5, which
		// floors to 0, giving metadata 2.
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
		// Picking the block in creative returns the bench item.
		return Item.func_150898_a(RegisterBlocksSuperHeroes.starkBench);
	}
}
