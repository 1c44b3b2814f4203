/*
 * Active form of a three-block-tall computer whose screen is locked to an owner. A right-click by
 * the owner, or by anyone while it is unclaimed, claims it. A normal click marks the tile entity
 * active and opens GUI 78 on the server. A sneak-click marks it inactive and swaps in the
 * batcomputer2 block, carrying the metadata and the tile entity across. Breaking or picking this
 * block yields the batcomputer2 item, and placing it stores a facing taken from the placer's yaw.
 */
package com.ralnonia.superheroes.blocks;

import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer2;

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

public class BlockBatcomputerOn2 extends BlockContainer
{
	/**
	 * One block object serves every placed copy, so this field is cleared at the start of each
	 * click instead of being kept per position.
	 */
	public String ownerName = "";
	
	private static boolean field_149934_M;
    
	public BlockBatcomputerOn2(Material mat)
	{
		super(mat);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(3.5F);
        this.func_149752_b(5.0F);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 3.0F, 1.0F);
		this.func_149647_a(null);
	}
	
	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("sum:batcomputer_tile");
	}
	
	public Item func_149650_a(int metadata, Random rand, int fortune)
    {
        return Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputer2);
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
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{	
		// The player's unique id string is what gets stored as the owner.
		String playerName = player.func_110124_au().toString();
		ownerName = "";
		
		TileEntityBatcomputer2 tile = ((TileEntityBatcomputer2)world.func_147438_o(x, y, z));
		if(tile != null)
		{
			ownerName = tile.getOwner();
			
			// An empty owner means the block is unclaimed. Any other player falls through, and the
			// click is still consumed.
			if(ownerName.equals("") || ownerName.equals(playerName))
			{
				tile.setOwner(playerName);
				
				if (!player.func_70093_af())
				{
					tile.setActivated(true);
					if(!world.field_72995_K) player.openGui(Main.modInstance, 78, world, x, y, z);
				}
				else
				{
					tile.setActivated(false);
					
					// Sneak-click swaps back to the inactive block, keeping metadata and tile entity
					if(!world.field_72995_K)
					{
						// Metadata and the tile entity are read before the swap because setting a
						// new block resets both at this position.
						int meta = world.func_72805_g(x, y, z);
						TileEntity tileEntity = world.func_147438_o(x, y, z);
						
						field_149934_M = true;
						world.func_147449_b(x, y, z, RegisterBlocksSuperHeroes.batcomputer2);
						field_149934_M = false;
						
						// Restoring the metadata keeps the facing. The saved tile entity is then
						// revalidated and re-attached, so the owner and state survive the swap.
						world.func_72921_c(x, y, z, meta, 2);
						
						if(tileEntity != null)
					    {
							tileEntity.func_145829_t();
							world.func_147455_a(x, y, z, tileEntity);
					    }
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Keeps the low two bits; for example, meta 5 gives 1.
	 */
	public static int func_149999_b(int meta)
    {
        return meta & 3;
    }
	
	@Override
	public boolean func_149662_c()
	{		
		return false;
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int i)
	{
		return new TileEntityBatcomputer2();
	}
	
	private void func_149930_e(World world, int posX, int posY, int posZ){
		if (!world.field_72995_K){
			Block block = world.func_147439_a(posX, posY, posZ - 1);
			Block block1 = world.func_147439_a(posX, posY, posZ + 1);
			Block block2 = world.func_147439_a(posX - 1, posY, posZ);
			Block block3 = world.func_147439_a(posX + 1, posY, posZ);
			byte b0 = 3;

			// Later checks override earlier ones, so a one-sided x-axis pair beats a z-axis pair:
			// solid blocks only at z+1 and x+1 give 4. Without any one-sided pair, the facing
			// stays 3.
			if (block.func_149730_j() && !block1.func_149730_j()) b0 = 3;
			if (block1.func_149730_j() && !block.func_149730_j()) b0 = 2;
			if (block2.func_149730_j() && !block3.func_149730_j()) b0 = 5;
			if (block3.func_149730_j() && !block2.func_149730_j()) b0 = 4;

			world.func_72921_c(posX, posY, posZ, b0, 2);
		}
	}
	
	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase entityLiving, ItemStack stack)
	{
		// Yaw is turned into a quarter index, and &3 folds negative values. Yaw 90 gives 1.5,
		// floored to 1, so metadata 5. Yaw -90 gives floor(-0.5) = -1, so index 3 and metadata 4.
		int rotation = MathHelper.func_76128_c(entityLiving.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		if (rotation == 0) world.func_72921_c(posX, posY, posZ, 2, 2);
		if (rotation == 1) world.func_72921_c(posX, posY, posZ, 5, 2);
		if (rotation == 2) world.func_72921_c(posX, posY, posZ, 3, 2);
		if (rotation == 3) world.func_72921_c(posX, posY, posZ, 4, 2);
	}
	
	@SideOnly(Side.CLIENT)
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputer2);
	}
}
