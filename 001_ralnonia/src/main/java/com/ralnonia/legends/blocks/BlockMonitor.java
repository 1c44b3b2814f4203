/*
 * A container block that gets a new TileEntityMonitor for each placement. It is taller than a full
 * cube and reports render type -1 and non-opaque, non-normal rendering. On placement it turns the
 * placer's yaw into a facing value of 2 to 5 and stores it as metadata with flag 2. A right-click
 * reads the block at its position and returns false.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.tileentities.TileEntityMonitor;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockMonitor extends BlockContainer{

	public BlockMonitor(Material mat) {
		super(mat);
		setHarvestLevel("pickaxe", 0);
		// The bounds reach 1.2 in height, so the block's shape rises above its own cube space.
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.2F, 1.0F);
		func_149647_a(CreativeTabs.field_78031_c);
	}

	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a("legends:heromaker_tile");
	}
	
	public int quantityDropped()
	{
		return 1;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		world.func_147439_a(x, y, z);

		// Returning false reports the activation as not handled.
		return false;
	}
	
	public int func_149645_b()
    {
        return -1;
    }
	
	/**
	 * Both rendering queries return false, so the block is not treated as an opaque standard cube.
	 */
	public boolean func_149662_c()
    {
        return false;
    }
	
	public boolean func_149686_d()
    {
        return false;
    }
	
	/**
	 * The metadata is not read; every placement gets the same kind of tile.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityMonitor();
	}
	
	private void func_149930_e(World world, int posX, int posY, int posZ)
	   {
	       if (!world.field_72995_K)
	       {
	           Block blockNorth = world.func_147439_a(posX, posY, posZ - 1);
	           Block blockSouth = world.func_147439_a(posX, posY, posZ + 1);
	           Block blockWest = world.func_147439_a(posX - 1, posY, posZ);
	           Block blockEast = world.func_147439_a(posX + 1, posY, posZ);
	           byte facing = 3;

	           if (blockNorth.func_149730_j() && !blockSouth.func_149730_j())
	           {
	               facing = 3;
	           }

	           if (blockSouth.func_149730_j() && !blockNorth.func_149730_j())
	           {
	               facing = 2;
	           }

	           if (blockWest.func_149730_j() && !blockEast.func_149730_j())
	           {
	               facing = 5;
	           }

	           if (blockEast.func_149730_j() && !blockWest.func_149730_j())
	           {
	               facing = 4;
	           }

	           world.func_72921_c(posX, posY, posZ, facing, 2);
	       }
	   }
	
	@Override
	public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack stack)
	{
	    // The yaw is scaled to quarter turns and rounded to the nearest one. For example, yaw 90
	    // gives 90*4/360 + 0.5 = 1.5, floored to 1. Yaw -90 gives -0.5, floored to -1, and & 3
	    // turns that into 3, so every yaw maps to 0..3.
	    int rotation = MathHelper.func_76128_c((double)(placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
	    
      // The four quarter turns map to facings 0→2, 1→5, 2→3 and 3→4, so exactly one branch writes
      // the metadata.
      if(rotation == 0){
    	  world.func_72921_c(posX, posY, posZ, 2, 2);
      }
      if(rotation == 1){
    	  world.func_72921_c(posX, posY, posZ, 5, 2);
      }
      if(rotation == 2){
    	  world.func_72921_c(posX, posY, posZ, 3, 2);
      }
      if(rotation == 3){
    	  world.func_72921_c(posX, posY, posZ, 4, 2);
      }
	            
	    }
	/**
	 * Runs the inherited break handling.
	 */
	@Override
	   public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
	       super.func_149749_a(world, x, y, z, block, meta);
	   }

}
