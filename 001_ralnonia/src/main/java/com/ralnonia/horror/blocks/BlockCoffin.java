/*
 * Implements a coffin as two block instances, chosen by the constructor flag: closed instances
 * create TileEntityCoffin and opened ones create TileEntityCoffinOpened. Activation while
 * player.func_70093_af() is true, and func_149699_a, swap the block at the position to the other
 * instance through updateRotations. The swap carries the tile's metadata across, so the facing set
 * at placement survives. Otherwise, an opened coffin places the player inside with a yaw taken
 * from getBedDirection, while a closed one only sends a chat message. Morphed players whose size
 * is above 1.0 are refused either way.
 */
package com.ralnonia.horror.blocks;

import com.ralnonia.horror.blocks.tileentities.TileEntityCoffin;
import com.ralnonia.horror.blocks.tileentities.TileEntityCoffinOpened;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.PlayerHelper;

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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockCoffin extends BlockContainer
{
	/**
	 * Fixed for each instance. It selects the tile type, the branch taken in func_149727_a, and
	 * the tile class that updateRotations casts to.
	 */
	private boolean opened = false;
	
	public BlockCoffin(Material mat, boolean isOpened)
	{
		super(mat);
		opened = isOpened;
		// Only 0.56 high, so the player is later placed at y + 0.9375, above these bounds.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.56F, 1.0F);
		// Only the closed instance can appear in the creative tab, and only if LegendsPacks.horror
		// is set at construction.
		if(!isOpened)
		{
			if(LegendsPacks.horror) this.func_149647_a(HorrorCreativeTabs.blocksTab);
			else this.func_149647_a(null);
		}
		else this.func_149647_a(null);
	}
	
	@Override
    public void func_149651_a(final IIconRegister reg) {
        this.field_149761_L = reg.func_94245_a("legends:blank");
    }
	
	/**
	 * Both instances drop the closed coffin item, so breaking an opened coffin also yields
	 * RegisterBlocksHorror.coffin.
	 */
	@Override
    public Item func_149650_a(int meta, Random rand, int fortune)
	{
        return Item.func_150898_a(RegisterBlocksHorror.coffin);
    }
	
    public int quantityDropped() {
        return 1;
    }

    @Override
    public int func_149645_b() {
        return -1;
    }
    
    @Override
    public boolean func_149727_a(World world, int x, int y, int z,  EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
    	if(!opened)
    	{
    		TileEntityCoffin tile = (TileEntityCoffin)world.func_147438_o(x, y, z);
    		if(tile != null)
    		{
    			// A player is refused only when morphed and their size is not at most 1.0. A size
    			// of 1.0 passes, 1.2 is refused, and unmorphed players always pass.
    			if(PlayerHelper.isMorphed(player) && !(PlayerHelper.getSize(player) <= 1.0F))
    			{
		    		if(!world.field_72995_K)
		    		{
		    			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't fit in coffin."));
		    		}
    			}
    			else
    			{
	    			if(player.func_70093_af())
	    			{
	    	        	if(!world.field_72995_K)
	    	        	{
	    	        		// Inside this branch opened is false, so the swap always goes to
	    	        		// RegisterBlocksHorror.coffinOpen.
	    	        		if(!opened) updateRotations(RegisterBlocksHorror.coffinOpen, world, x, y, z);
	    	        		else updateRotations(RegisterBlocksHorror.coffin, world, x, y, z);
	    	        	}
	    			}
	    			else
	    			{
	    				if(!world.field_72995_K)
	    				{
	    					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must open coffin first."));
	    				}
	    			}
    			}
    		}
    	}
    	else
    	{
    		TileEntityCoffinOpened tile = (TileEntityCoffinOpened)world.func_147438_o(x, y, z);
    		if(tile != null)
    		{
    			if(PlayerHelper.isMorphed(player) && !(PlayerHelper.getSize(player) <= 1.0F))
    			{
		    		if(!world.field_72995_K)
		    		{
		    			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't fit in coffin."));
		    		}
    			}
    			else
    			{
	    			if(player.func_70093_af())
	    			{
	    	        	if(!world.field_72995_K)
	    	        	{
	    	        		// Here opened is true, so the swap always goes to
	    	        		// RegisterBlocksHorror.coffin.
	    	        		if(!opened) updateRotations(RegisterBlocksHorror.coffinOpen, world, x, y, z);
	    	        		else updateRotations(RegisterBlocksHorror.coffin, world, x, y, z);
	    	        	}
	    			}
	    			else if(world.func_72899_e(x, y, z))
	    			{
	    				int direction = world.func_147439_a(x, y, z).getBedDirection(world, x, y, z);
	    				float offX = 0.5F, offZ = 0.5F;
	    				float rotations = 0.0F;
	    				// Directions 0–3 map to yaws 90, -90, 180 and 0. Any other value keeps yaw
	    				// 0. The offsets are always 0.5, which centres the player in x and z.
	    				switch(direction)
	    				{
		    				case 0:
		        				offX = 0.5F; offZ = 0.5F; rotations = 90.0F;
		        				break;
		    				case 1:
		    					offX = 0.5F; offZ = 0.5F; rotations = -90.0F;
		        				break;
		    				case 2:
		    					offX = 0.5F; offZ = 0.5F; rotations = 180.0F;
		        				break;
		    				case 3:
		        				offX = 0.5F; offZ = 0.5F; rotations = 0.0F;
		        				break;
	    				}
	    				
	    				// The coffin state is set with the same yaw before moving the player. For
	    				// example, direction 2 at (10, 64, -3) moves the player to (10.5, 64.9375,
	    				// -2.5) facing 180.
	    				PlayerHelper.setInCoffin(player, true, rotations);
	    				
	    				player.func_70080_a(x + offX, y + 0.9375F, z + offZ, rotations, 0.0F);
	    			}
    			}
    		}
    	}
    	
    	return true;
    }
    

    @Override
    public boolean func_149662_c() {
        return false;
    }
    
    @Override
    public boolean func_149716_u() {
        return true;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
    
    @Override
    public TileEntity func_149915_a(World world, int metadata)
    {
    	// The metadata argument is ignored; only the opened flag decides which tile is created.
    	if(opened) return new TileEntityCoffinOpened();
        return new TileEntityCoffin();
    }
    
    /**
     * Uses the same neighbour order as the altar: the default is 3, and the last matching check
     * among north, south, west and east wins.
     */
    private void func_149930_e(World world, int posX, int posY, int posZ)
    {
        if (!world.field_72995_K)
        {
            Block blockNorth = world.func_147439_a(posX, posY, posZ - 1);
            Block blockSouth = world.func_147439_a(posX, posY, posZ + 1);
            Block blockWest = world.func_147439_a(posX - 1, posY, posZ);
            Block blockEast = world.func_147439_a(posX + 1, posY, posZ);
            byte direction = 3;

            if (blockNorth.func_149730_j() && !blockSouth.func_149730_j())
            {
                direction = 3;
            }

            if (blockSouth.func_149730_j() && !blockNorth.func_149730_j())
            {
                direction = 2;
            }

            if (blockWest.func_149730_j() && !blockEast.func_149730_j())
            {
                direction = 5;
            }

            if (blockEast.func_149730_j() && !blockWest.func_149730_j())
            {
                direction = 4;
            }

            world.func_72921_c(posX, posY, posZ, direction, 2);
        }
    }
    
    /**
     * Reads the metadata of the current tile before replacing the block, so the new block keeps
     * the facing. The same value is then written again with func_72921_c, both times with flag 2.
     * If the cast tile is null, nothing changes.
     */
    private void updateRotations(Block blockTo, World world, int posX, int posY, int posZ)
    {
        if (!world.field_72995_K)
        {
        	if(!opened)
        	{
	        	TileEntityCoffin tile = (TileEntityCoffin)world.func_147438_o(posX, posY, posZ);
	        	if(tile != null)
	        	{
		        	world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
		        	world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
	        	}
        	}
        	else
        	{
	        	TileEntityCoffinOpened tile = (TileEntityCoffinOpened)world.func_147438_o(posX, posY, posZ);
	        	if(tile != null)
	        	{
		        	world.func_147465_d(posX, posY, posZ, blockTo, tile.func_145832_p(), 2);
		        	world.func_72921_c(posX, posY, posZ, tile.func_145832_p(), 2);
	        	}
        	}
        }
    }
    
    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack stack)
    {
        // Uses the same yaw-to-metadata mapping as the altar, storing 2–5. Yaw 180, for example,
        // gives index 2 and metadata 3.
        int facing = MathHelper.func_76128_c((double)(placer.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

        if (facing == 0)
        {
            world.func_72921_c(posX, posY, posZ, 2, 2);
        }
        if (facing == 1)
        {
            world.func_72921_c(posX, posY, posZ, 5, 2);
        }
        if (facing == 2)
        {
            world.func_72921_c(posX, posY, posZ, 3, 2);
        }
        if (facing == 3)
        {
            world.func_72921_c(posX, posY, posZ, 4, 2);
        }
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
        // The pick result is the closed coffin item for both instances.
        return Item.func_150898_a(RegisterBlocksHorror.coffin);
    }
    
    @Override
    public void func_149699_a(World world, int x, int y, int z,  EntityPlayer player)
    {
    	// Performs the same swap as activation while func_70093_af() is true, but without the
    	// morph size check. The null-tile guard still applies inside updateRotations.
    	if(!world.field_72995_K)
    	{
    		if(!opened) updateRotations(RegisterBlocksHorror.coffinOpen, world, x, y, z);
    		else updateRotations(RegisterBlocksHorror.coffin, world, x, y, z);
    	}
    }
    
    @Override
    public void func_149726_b(World world, int x, int y, int z)
    {
    	if(!world.field_72995_K)
        {
    		// An opened coffin schedules itself through func_147464_a with delay 4, then rewrites
    		// the position as coffinOpen. A closed one rewrites itself as coffin, so each instance
    		// re-applies its own type with the tile's metadata.
    		if(opened)
    		{
    			world.func_147464_a(x, y, z, this, 4);
    			updateRotations(RegisterBlocksHorror.coffinOpen, world, x, y, z);
    		}
    		else if(!opened) updateRotations(RegisterBlocksHorror.coffin, world, x, y, z);
        }
    }
    
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighborBlock)
    {
    	if(!world.field_72995_K)
        {
    		// On a neighbour change the same re-apply runs as when the block is added, including
    		// the delay-4 schedule for opened coffins.
    		if(opened)
    		{
    			world.func_147464_a(x, y, z, this, 4);
    			updateRotations(RegisterBlocksHorror.coffinOpen, world, x, y, z);
    		}
    		else if(!opened) updateRotations(RegisterBlocksHorror.coffin, world, x, y, z);
        }
    }
    
    @Override
    public void func_149674_a(World world, int x, int y, int z,  Random rand)
    {
    	if(!world.field_72995_K)
    	{
    		// Only opened instances act here, rewriting the position as coffinOpen; closed coffins
    		// do nothing.
    		if(opened) updateRotations(RegisterBlocksHorror.coffinOpen, world, x, y, z);
    	}
    }
}
